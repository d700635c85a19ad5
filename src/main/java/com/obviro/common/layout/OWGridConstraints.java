package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormGridConstraintsProperty;

import java.awt.Insets;
import java.io.Serializable;

/**
 * This class represents the grid cell constraints data structure for each
 * individual cell.
 */
public class OWGridConstraints extends OWConstraints implements Serializable, Cloneable
{

  /*
   * Public Constants
   */

  /*
   *  Position Constants
   */
    public static final int NORTH = 100; // Centered at the top
    public static final int NORTHEAST = 101; // To the right of the top
    public static final int EAST = 102; // To the right, vertically centered
    public static final int SOUTHEAST = 103;
    public static final int SOUTH = 104; // Centered at the bottom
    public static final int SOUTHWEST = 105; // To the left of the bottom
    public static final int WEST = 106; // To the left, vertically centered
    public static final int NORTHWEST = 107; // To the left of the top
    public static final int CENTER = 108; // Centered in vertical and horizontal directions

  /*
   * Fill direction modifiers
   */
    public static final int NONE = 1;
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 3;
    public static final int BOTH = 4;


  /*
   * Class Data Members
   */

  //
  // Row of this cell
  //
  public int row;

  //
  // Column of this cell
  //
  public int column;

  //
  // Number of rows this cell spans
  //
  public int rowspan;

  //
  // Number of columns this cell spans
  //
  public int colspan;

  //
  // External Padding.  Empty space on each edge of cell that is not part of
  // the style.  Value 0 is the default.
  // Example: for a Button with Anchor =  NORTH, top value pad will put empty
  // space in that amount between the Button and the top edge of cell
  //
  public Insets insets;

 //
  // Anchor Position. Where the contents should be positioned inside the Container
  // when the Container is shrunk. Constants defined above are directional.
  //
    // Options: NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST, NORTHWEST and CENTER
  // Default is CENTER
  //
  public int anchor;

  // Fill Position. Where the contents should stretch to occupy Container area
  // when the Container grows. Constants defined above are directional.
  // Default is BOTH.
  //
  public int fill;

  //
  // Size of the widget when created
    //
    public int preferredHeight;
    public int preferredWidth;

    // To turn on/off web verification messages in getJavaSource
    private static final boolean SHOW_CONTRAINTS_WEB_ISSUE =
                        new Boolean(System.getProperty("OWWebVerify.grid_constraints", "false")).booleanValue();



  /*
   * Public Constructors
   */

  public OWGridConstraints()
  {
    //set constraints
    row = 1;
    // Rows and columns count from 1.
    column = 1;
    fill = BOTH;
    anchor = CENTER;
    rowspan = 1;
    colspan = 1;
    insets = new Insets(0, 0, 0, 0);
    // 0 means unset; the dialog then shows the component's own preferred size.
    preferredHeight = 0;                  // flag for unset size
    preferredWidth = 0;
  }

  public OWGridConstraints(int rowVal, int columnVal, int fillVal, int anchorVal)
  // Custom constructor
  {
    //set constraints
    row = rowVal;
    column = columnVal;

    fill = fillVal;
    anchor = anchorVal;

    rowspan = 1;
    colspan = 1;

    insets = new Insets(0, 0, 0, 0);

    preferredHeight = 0;                  // flag for unset size
    preferredWidth = 0;
  }
    public Object clone()
    {
        // simply copy variables from the current object into the new object :)
        OWGridConstraints newObj = new OWGridConstraints();
        newObj.row = row;
        newObj.column = column;
        newObj.fill = fill;
        newObj.anchor = anchor;
        newObj.rowspan = rowspan;
        newObj.colspan= colspan;
        // Copied field by field into the new Insets, so the clone never shares an Insets object
        // with this one.
        newObj.insets.top = insets.top;
        newObj.insets.left = insets.left;
        newObj.insets.bottom = insets.bottom;
        newObj.insets.right = insets.right;
        newObj.preferredHeight = preferredHeight;
        newObj.preferredWidth = preferredWidth;

        return newObj;
    }

  /**
   *  Public Methods
   */

    public void update(IOWFormConstraintsProperty pro)
    {
        // Throws ClassCastException unless given the grid form of the property.
        OWFormGridConstraintsProperty prop = (OWFormGridConstraintsProperty)pro;
        row = prop.row;
        column = prop.column;
        fill = prop.fill;
        anchor = prop.anchor;
        // The property's height and width are spans in cells, not pixels.
        rowspan = prop.height;
        colspan= prop.width;
        // Values are copied into this object's existing Insets rather than adopting the property's
        // instance.
        insets.top = prop.insets.top;
        insets.left = prop.insets.left;
        insets.bottom = prop.insets.bottom;
        insets.right = prop.insets.right;
        preferredHeight = prop.preferredHeight;
        preferredWidth = prop.preferredWidth;
    }

    public IOWFormConstraintsProperty getPropertyObject()
    {
        OWFormGridConstraintsProperty pro = new OWFormGridConstraintsProperty();
        pro.row = row;
        pro.column = column;
        pro.fill = fill;
        pro.anchor = anchor;
        pro.height = rowspan;
        pro.width = colspan;
        pro.preferredHeight = preferredHeight;
        pro.preferredWidth = preferredWidth;
        // A new Insets, so the property and these constraints do not share one.
        pro.insets = new Insets (insets.top, insets.left, insets.bottom, insets.right);
        return (IOWFormConstraintsProperty)pro;
    }

  public StringBuffer getJavaSource(String name)
  {
      StringBuffer sb = new StringBuffer(512);
      sb.append("\n    OWGridConstraints " + name + " = new OWGridConstraints();");
      sb.append("\n    " + name + ".row = " + String.valueOf(row) + ";");
      sb.append("\n    " + name + ".column = " + String.valueOf(column) + ";");
      sb.append("\n    " + name + ".rowspan = " + String.valueOf(rowspan) + ";");
      sb.append("\n    " + name + ".colspan = " + String.valueOf(colspan) + ";");
      // Fill and anchor are written as raw numbers, not constant names, so generated source
      // depends on these constant values never changing.
      sb.append("\n    " + name + ".fill = " + String.valueOf(fill) + ";");
      sb.append("\n    " + name + ".anchor = " + String.valueOf(anchor) + ";");
      sb.append("\n    " + name + ".insets.top = " + String.valueOf(insets.top) + ";");
      sb.append("\n    " + name + ".insets.left = " + String.valueOf(insets.left) + ";");
      sb.append("\n    " + name + ".insets.bottom = " + String.valueOf(insets.bottom) + ";");
      sb.append("\n    " + name + ".insets.right = " + String.valueOf(insets.right) + ";");
      sb.append("\n    " + name + ".preferredHeight = " + String.valueOf(preferredHeight) + ";");
      sb.append("\n    " + name + ".preferredWidth = " + String.valueOf(preferredWidth) + ";");

      // The checks below only print warnings; the generated source is the same either way.
      if (SHOW_CONTRAINTS_WEB_ISSUE)
      {
          if ((insets.top != 0) ||
              (insets.left != 0) ||
              (insets.bottom != 0) ||
              (insets.right != 0))
          {
              System.out.println("Component has inset constraints (" + insets.toString() + ") " +
                                 "which may not appear correct on web -> " + name);
          }
          if (fill != BOTH)
          {
              System.out.println("Component has fill constraints (" + fill + ") " +
                                 "which may not appear correct on web. Fill should be 'both' -> " + name);
          }
          if (anchor != CENTER)
          {
              System.out.println("Component has anchor constraints (" + anchor + ") " +
                                 "which may not appear correct on web. Anchor should be 'center' -> " + name);
          }
      }
    return sb;
  }

  //
  // This is a really sneaky little method.  It is used to tell the constraints
  // dialog box which specific grid constraints dialog window, from many choices,
  // should be created by this class.  The use of this method allows code in the
  // Constraints dialog to be generic to all layout's constraints.
 //
  public String getConstraintsDialogClassName()
  {
    // Must match the package and class name of OWGridConstraintsDialog.
    return new String("com.obviro.common.layout.OWGridConstraintsDialog");
  }


  //
  // Short description of the cell location for display.
  //
  public String getDescription()
  {
    // Example: row 2, column 3 gives "R:2, C:3".
    return "R:" + String.valueOf(row) + ", C:" + String.valueOf(column);
  }

}
