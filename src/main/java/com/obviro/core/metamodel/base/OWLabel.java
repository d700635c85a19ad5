/*
 * Wraps one label string, with copying helpers and a runtime form prefixed by "OW_".
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWLabel implements Serializable, IOWBaseDefs, Cloneable {
  private String label = null;

  //--------------------------------------
  // Constructor(s) for this class
  //--------------------------------------

  public OWLabel() {
  }

  public OWLabel(OWLabel a) {
    // The source label must be non-null here and in copy, since new String rejects null; clone
    // handles a null label.
    this.label = new String(a.getLabel());
  }


  public OWLabel(String label) {
    this.label = label;
  }

  public Object clone() {
    if (this.label != null)
        return new OWLabel(new String(this.label));
       else     
        return new OWLabel();
}



  // -----------------------------------------------------------------------------------------------------------
  //toString
  // -----------------------------------------------------------------------------------------------------------
  public String toString() {
    StringBuffer strB = new StringBuffer();
    strB.append("\nLabel = " + label);
    return strB.toString();
  }

  public String getLabel() { return label; }
  /**
   * E.g. label "Name" gives "OW_Name"; a null label gives "OW_null" through string concatenation.
   */
  public String getRuntimeLabel() { return "OW_" + label; }
  public void setLabel(String label) { this.label = label; }

  public OWLabel copy() {
    return new OWLabel(new String(getLabel()));
  }
}
