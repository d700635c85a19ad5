/*
 * A tree node for form data items, where each node carries text, name, value and a style id, plus
 * a Vector of child nodes. clone copies the whole subtree recursively, so a cloned tree can be
 * edited without touching the source nodes.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormDataItemObject
  implements Serializable, Cloneable
{
  private String text;
  private String name;
  private String value;
  private Vector children = new Vector();
  private String styleid;

  /**
   * Starts all four strings empty rather than null so callers can read them without a null check,
   * and children starts as an empty Vector.
   */
  public OWFormDataItemObject()
  {
    this.text = new String();
    this.name = new String();
    this.value = new String();
    this.styleid = new String();
  }

  public String getText()
  {
    return this.text;
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getValue()
  {
    return this.value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getStyleid()
  {
    return this.styleid;
  }

  public void setStyleid(String styleid)
  {
    this.styleid = styleid;
  }

  public Vector getChildren()
  {
    return this.children;
  }

  public void setChildren(Vector children)
  {
    this.children = children;
  }

  /**
   * children must be non-null and hold only OWFormDataItemObject elements, or the cast below
   * throws ClassCastException. Strings are shared since they are immutable, while each child is
   * cloned in turn, so a three-level tree yields three levels of new nodes.
   */
  public Object clone()
  {
    Enumeration childrenEnum = this.children.elements();

    Vector children_clone = new Vector();
    OWFormDataItemObject clonedDataItemObject = new OWFormDataItemObject();
    clonedDataItemObject.setText(this.text);
    clonedDataItemObject.setName(this.name);
    clonedDataItemObject.setValue(this.value);
    clonedDataItemObject.setStyleid(this.styleid);
    while (childrenEnum.hasMoreElements()) {
      OWFormDataItemObject child = 
        (OWFormDataItemObject)childrenEnum.nextElement();
      children_clone.add(child.clone());
    }
    clonedDataItemObject.setChildren(children_clone);
    return clonedDataItemObject;
  }
}
