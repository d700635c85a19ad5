package com.obviro.apps.sce.guibuilder.builderpane;

public class OWUndoableAction implements Cloneable {
  public OWUndoableAction getCopy() {
    OWUndoableAction action = null;

    try {
      // Shallow copy: the fields are shared by reference, and since they are all Strings the copy
      // is not changed through the original.
      action = (OWUndoableAction) super.clone();
    }
    catch (Exception ee) {
      // On failure the trace is printed and null is returned.
      ee.printStackTrace();
    }

    return action;
  }

  public OWUndoableAction() {
  }

  private String compName;

  /**
   * Gets the component name
   * @return java.lang.String
   */
  public String getCompName() {
    return compName;
  }

  /**
   * Sets the comp name
   * @param compName java.lang.String compname
   */
  public void setCompName(String compName) {
    this.compName = compName;
  }

  private String xml;

  /**
   * Gets xml
   * @return
   */
  public String getXml() {
    return xml;
  }

  /**
   * Sets xml
   * @param xml
   */
  public void setXml(String xml) {
    this.xml = xml;
  }

  private String propertyTag;

  /**
   * Gets property tag
   * @return java.lang.String propertyTag
   */
  public String getPropertyTag() {
    return propertyTag;
  }

  /**
   * Sets property tag
   * @param propertyTag java.lang.String property tag
   */
  public void setPropertyTag(String propertyTag) {
    this.propertyTag = propertyTag;
  }

  private String parentName;

  /**
   * Gets parent name
   * @return
   */
  public String getParentName() {
    return parentName;
  }

  /**
   * Sets parent name, cut off at the last occurrence of "JComponent"
   * @param parentName
   */
  public void setParentName(String parentName) {
    if (parentName != null) {
      String t = new String(parentName);
      // Example: "panelAJComponent1" becomes "panelA". With lastIndexOf, "aJComponentbJComponentc"
      // becomes "aJComponentb". A name without "JComponent" is kept whole, and null stays null.
      int inx = t.lastIndexOf("JComponent");
      if (inx != -1) {
        t = t.substring(0, inx);
      }
      parentName = t;
    }

    this.parentName = parentName;
  }
}
