/*
 * Holds the binding settings of a form data source: a class name, an action type, an action class
 * name and a Vector of bindings. Besides plain accessors, it has a clone that copies these four
 * values into a new instance.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

public class OWFormDSBindProperty
  implements Serializable, Cloneable
{
  private String bcClassName = "";
  /**
   * Action type starts at 1 until setActionType changes it, and no range is checked.
   */
  private int actionType = 1;
  private String actionClassName = "";
  private Vector bindings;

  public String getBCClassName()
  {
    return this.bcClassName;
  }

  public void setBCClassName(String name) {
    this.bcClassName = name;
  }

  public int getActionType() {
    return this.actionType;
  }

  public void setActionType(int type) {
    this.actionType = type;
  }

  public String getActionClassName() {
    return this.actionClassName;
  }

  public void setActionClassName(String name) {
    this.actionClassName = name;
  }

  public Vector getBindings() {
    return this.bindings;
  }

  public void setBindings(Vector bindings) {
    this.bindings = bindings;
  }

  /**
   * Builds a new object through the setters rather than super.clone. The strings are immutable,
   * but the bindings Vector is passed by reference, so the clone and the original share one Vector
   * and its elements.
   */
  public Object clone()
  {
    OWFormDSBindProperty clonedProperty = new OWFormDSBindProperty();
    clonedProperty.setBCClassName(getBCClassName());
    clonedProperty.setActionType(getActionType());
    clonedProperty.setActionClassName(getActionClassName());
    clonedProperty.setBindings(getBindings());
    return clonedProperty;
  }
}
