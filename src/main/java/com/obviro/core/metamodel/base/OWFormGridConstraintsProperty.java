/*
 * Grid layout constraints for one component: cell position and span, insets, anchor, fill and
 * preferred size, all public. clone copies every field into a new instance, and equals compares
 * every field.
 */
package com.obviro.core.metamodel.base;

import java.awt.Insets;
import java.io.Serializable;

public class OWFormGridConstraintsProperty
  implements IOWFormConstraintsProperty, Serializable, Cloneable
{
  public int row;
  public int column;
  public int height;
  public int width;
  /**
   * Starts as zero insets. Each instance creates its own Insets here, so clone writes into the new
   * object's Insets and the copy never shares this one.
   */
  public Insets insets = new Insets(0, 0, 0, 0);
  public int anchor;
  public int fill;
  public int preferredHeight;
  public int preferredWidth;

  /**
   * Copies the four inset sides one by one rather than the Insets reference, so changing
   * insets.top on the clone leaves the original as it was.
   */
  public Object clone()
  {
    OWFormGridConstraintsProperty property = new OWFormGridConstraintsProperty();
    property.row = this.row;
    property.column = this.column;
    property.fill = this.fill;
    property.anchor = this.anchor;
    property.height = this.height;
    property.width = this.width;
    property.insets.top = this.insets.top;
    property.insets.left = this.insets.left;
    property.insets.bottom = this.insets.bottom;
    property.insets.right = this.insets.right;
    property.preferredWidth = this.preferredWidth;
    property.preferredHeight = this.preferredHeight;
    return property;
  }

  /**
   * Compares all twelve values, the four inset sides included, so constraints at row 2, column 1
   * with left inset 5 differ from the same constraints with left inset 0.
   */
  public boolean equals(Object o)
  {
    if ((o instanceof OWFormGridConstraintsProperty))
    {
      OWFormGridConstraintsProperty property = (OWFormGridConstraintsProperty)o;
      return (property.row == this.row) && 
        (property.column == this.column) && 
        (property.fill == this.fill) && 
        (property.anchor == this.anchor) && 
        (property.height == this.height) && 
        (property.width == this.width) && 
        (property.insets.top == this.insets.top) && 
        (property.insets.left == this.insets.left) && 
        (property.insets.bottom == this.insets.bottom) && 
        (property.insets.right == this.insets.right) && 
        (property.preferredWidth == this.preferredWidth) && 
        (property.preferredHeight == this.preferredHeight);
    }

    return false;
  }
}
