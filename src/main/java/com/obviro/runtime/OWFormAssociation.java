/*
 * Ties a form to a framework by name and position, plus an ordered list of groups. clone makes a
 * deep copy of the group list by cloning each group. toString nests each group's text inside its
 * own, and equals is identity.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  The association of a form with a framework and its groups.
 */

public class OWFormAssociation
          implements Serializable, Cloneable {

  public String frameworkName;
  public Vector<OWFormAssociationGroup> groups;
  public int position;

  public OWFormAssociation() {
    groups = new Vector<OWFormAssociationGroup>();
    frameworkName = new String("");
    position = 0;
  }

  /**
   * Each group is cloned, so editing the copy's groups leaves the original unchanged; the
   * framework name string is shared.
   */
  public Object clone()
  throws CloneNotSupportedException {
    OWFormAssociation fa = new OWFormAssociation();
    Enumeration<OWFormAssociationGroup> eN = groups.elements();
    Vector<OWFormAssociationGroup> newGroups =
      new Vector<OWFormAssociationGroup>(groups.size());

    fa.frameworkName = frameworkName;
    fa.position = position;

    while (eN.hasMoreElements()) {
      newGroups.add((OWFormAssociationGroup) eN.nextElement().clone());
    }

    fa.groups = newGroups;

    return fa;
  }


  public String toString() {
    StringBuffer sb = new StringBuffer(512);
    OWFormAssociationGroup tempGroup = null;
    Enumeration<OWFormAssociationGroup> eN = groups.elements();

    sb.append(
      "  [OWFormAssociation - Framework Name: " +
      frameworkName +
      ", Position: " +
      position +
      "\n");

    while (eN.hasMoreElements()) {
      tempGroup = eN.nextElement();
      sb.append(tempGroup.toString());
    }
    sb.append("  ]\n");

    return sb.toString();
  }

  /**
   * Identity only, so a clone never equals its original.
   */
  public boolean equals(Object obj) {
    return (obj == this) ? true : false;
  }
}
