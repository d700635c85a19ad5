package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormBorderConstraintsProperty;

import java.io.Serializable;

/**
 * This clas defines constrains for objekts that are put in an OWBorderLayout
 */
public class OWBorderConstraints extends OWConstraints implements Cloneable, Serializable
{
  /**
   * Position names used by this layout; the no-argument constructor defaults to CENTER.
   */
  public static final String NORTH = "North";
  public static final String SOUTH = "South";
  public static final String EAST = "East";
  public static final String WEST = "West";
  public static final String CENTER = "Center";

  public static final String BEFORE_FIRST_LINE = "First";
 public static final String AFTER_LAST_LINE = "Last";
 public static final String BEFORE_LINE_BEGINS = "Before";
  public static final String AFTER_LINE_ENDS = "After";

  public String position = null;
  public boolean useDefaultSize = true;
  public int preferredHeight = 20;
  public int preferredWidth = 20;

  public OWBorderConstraints()
  {
    position = OWBorderConstraints.CENTER;
  }

  public OWBorderConstraints(String position)
  {
    this.position = position;
  }

  /**
   * Returns Java source code that recreates these border constraints
   *
   * @param name name of the variable in the generated code
   */
  public StringBuffer getJavaSource(String name)
  {
    // The generated code builds a fresh object and then sets all four fields, so the result does
    // not depend on the constructor defaults.
    StringBuffer sb = new StringBuffer(512);
    // to assure that this is the cell make a new object and not use default ones
    sb.append("\n    OWBorderConstraints" + " " + name + " = new OWBorderConstraints();");
    sb.append("\n    " + name + ".position = " + "\"" + this.position + "\"" + ";");
    sb.append("\n    " + name + ".useDefaultSize = " + this.useDefaultSize + ";");
    sb.append("\n    " + name + ".preferredHeight = " + this.preferredHeight + ";");
    sb.append("\n    " + name + ".preferredWidth = " + this.preferredWidth + ";");
    return sb;
  }

  public String getConstraintsDialogClassName()
  {
    return new String("com.obviro.common.layout.OWBorderConstraintsDialog");
  }

  /**
   * getPropertyObject() and update() copy the same four fields in opposite directions, so a new
   * field has to be added to both.
   */
  public IOWFormConstraintsProperty getPropertyObject()
  {
    OWFormBorderConstraintsProperty rv = new OWFormBorderConstraintsProperty();
    rv.position = position;
    rv.preferredHeight = preferredHeight;
    rv.preferredWidth = preferredWidth;
    rv.useDefaultSize = useDefaultSize;
    return rv;
  }

  public void update(IOWFormConstraintsProperty pConstraints)
  {
    // Any other IOWFormConstraintsProperty type fails here with a ClassCastException.
    OWFormBorderConstraintsProperty tConstraints = (OWFormBorderConstraintsProperty) pConstraints;
    position = tConstraints.position;
    preferredHeight = tConstraints.preferredHeight;
    preferredWidth = tConstraints.preferredWidth;
    useDefaultSize = tConstraints.useDefaultSize;
  }

  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }

  /**
   * Make a new instance
   */
  public Object clone()
  {
    return super.clone();
  }

  /**
   * Make a string that reprisents this object
   */
  public String toString()
  {
    // Holds no field values; getDescription() gives the readable position.
    return "BorderConstraints" + "[" + "]";
  }

  public String getDescription()
  {
    return position == null ? "<none>" : position;
  }
}
