/*
 * Holds an ordered list of form associations and a user tag. clone copies the whole tree down to
 * the groups, toString concatenates each association's text, and equals is identity.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/** A set of form associations.
 */

public class OWFormAssociationSet implements Serializable, Cloneable {

  public Vector<OWFormAssociation> associations;
  public String userTag;

  public OWFormAssociationSet() {

    associations = new Vector<OWFormAssociation>();
  }

	/**
	 * Each association is cloned in order, and through it each of its groups, so changes to the
	 * copy do not reach the original; userTag is shared.
	 */
	public Object clone()
	throws CloneNotSupportedException
	{
    Enumeration<OWFormAssociation> eN = associations.elements();
    Vector<OWFormAssociation> newAssociations = new Vector<OWFormAssociation>(associations.size());
		OWFormAssociationSet fas = new OWFormAssociationSet();
    while (eN.hasMoreElements()) {
      newAssociations.add((OWFormAssociation) eN.nextElement().clone());
    }

    fas.associations = newAssociations;
    fas.userTag = userTag;
		return fas;
	}

  public String toString() {
    StringBuffer sb = new StringBuffer(512);
    OWFormAssociation tempAssociation = null;
    Enumeration<OWFormAssociation> eN = associations.elements();

    sb.append("[OWFormAssociation\n");

    while (eN.hasMoreElements()) {
      tempAssociation = eN.nextElement();
      sb.append(tempAssociation.toString());
    }
    sb.append("]\n");

    return sb.toString();
  }

  /**
   * Identity only, so two sets with equal contents are still unequal.
   */
  public boolean equals(Object obj) {
    return (obj == this) ? true : false;
  }


}
