package com.obviro.common.layout;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * This class is the container for the column in the grid. It holds the
 * column's width and whether it can stretch.
 */
public class OWGridColumn implements Cloneable, Serializable
{
  public static final int DEFAULT_WIDTH = 25;
  public static final boolean DEFAULT_STRETCHABLE = true;

  //
  // Width of the column.
  // Note: The original width variable designates the width specified by
  // the user when the column was first added.  This width cannot be changed
  // except when setting constraints, moving a column, or deleting a column.
  // Consequently, the original width is never modified, but width is
  //
  protected double width;
  protected double originalWidth;

  //
  // Whether this column stretches when the container is resized.
  //
  protected boolean canStretch;
  protected boolean saveCanStretch; // Grab save value in case of BMD switch

  private static final Logger log = Logger.getLogger(OWGridColumn.class);

  /**
   * Public Constructors
   */

  /**
   *  create a new column
   */
  public OWGridColumn(double width, boolean stretch)
  {
    this.width = width;
    this.originalWidth = width;
    this.canStretch = stretch;
    // Starts true whatever the stretch argument is, so restoreStretchable before any
    // saveStretchable makes the column stretchable.
    this.saveCanStretch = true;
  }

    public OWGridColumn()
    {
      this(0, false);
      log.error("OWGridColumn is an internal class, do not call default constructor");
    }


    /**
     *  Public Methods
     */

    public Object clone()
    {
      // The clone's originalWidth is this column's current width, not its originalWidth.
      OWGridColumn col = new OWGridColumn(width, canStretch);
      col.saveCanStretch = saveCanStretch;
      return col;
    }

    /**
     * When the container is resized, all of it's contents need to resize too.
     */

    public void scaleWidth(double new_total_width, double old_total_width)
    {
      // Fixed columns keep their width on resize.
      if (canStretch)
      {
        // Calculate the scale factors
        // Only should be called in actual dimensions (not BMD)
        if ((new_total_width > 0) && (old_total_width > 0))
        {
            // Scales from originalWidth, not the current width, so repeated resizes do not
            // compound. Example: original 50, old total 200, new total 300 gives 75.
            width = new_total_width * (originalWidth / old_total_width);
        }
        else
        {
            // A non-positive total collapses a stretchable column to zero width.
            width = 0;
        }
      }
    }

    public void saveStretchable()
    {
         saveCanStretch = canStretch;
    }

    public void restoreStretchable()
    {
         canStretch = saveCanStretch;
    }

    /**
     *  Some get/set methods
     */

    public boolean isStretchable()
    {
      return canStretch;
    }

    public void isStretchable(boolean stretch)
    {
      canStretch = stretch;
    }

    public double getWidth()
    {
      return width;
    }

    public double getOriginalWidth()
    {
      return originalWidth;
    }

    public void setWidth(double w)
    {
     if (log.isTraceEnabled())
     {
         log.trace("OWGridColumn - setWidth ######################## to " + w);
     }
     // A NaN width becomes 1 so it cannot spread into layout arithmetic.
     if (Double.isNaN(w)) w = 1;
      this.width = w;
    }

}
