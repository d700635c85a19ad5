package com.obviro.common.layout;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * One grid row. height changes with scaling, while originalHeight is fixed at construction and is
 * the base for every scale.
 */
public class OWGridRow implements Cloneable, Serializable {
  /**
   * DEFAULT_HEIGHT is the default height value used when there is no
   * height for a particular row.
   */
  public static final int DEFAULT_HEIGHT = 25;


  /**
   * DEFAULT_STRETCHABLE is the default stretchable setting used when
   * there is no stretchable setting for a particular row.
   */
  public static final boolean DEFAULT_STRETCHABLE = true;

  
  /**
   * The current height of the row.  As the layout is resized, this
   * details the current height of the row.
   *
   * Use getHeight & setHeight to access, do not
   * access directly.
   */
  private double height;


  /**
   * The height of the row when the original layout was made.  This
   * is the "original" height, which is used to calculate stretch factors.
   * 
   * Use getOriginalHeight to access, do not access directly.
   */
  private double originalHeight;

  /**
   * Whether or not the row's height can be stretched.
   *
   * Use isStretchable to access, do not access directly.
   */
  private boolean canStretch;
  /**
   * Set to true here and copied by clone. Nothing else in this class reads it.
   */
  private boolean saveCanStretch;

  private static Logger log = Logger.getLogger(OWGridRow.class);

  /**
   * Create a new row object with specified height and stretchable flag
   *
   * @param newHeight The initial height of the row.
   * @param newStretchable If the row is stretchable.
   */
  public OWGridRow(double newHeight, boolean newStretchable) {

    height = newHeight;
    originalHeight = newHeight; // never changes
    canStretch = newStretchable;
    saveCanStretch = true;
  }

  /**
   * Create a new non-stretchable row object of height 0 and log an error,
   * as this constructor is not meant to be called
   */
  public OWGridRow() {
    this(0.0, false);
    log.error("OWGridRow is an internal class, do not call default constructor");
  }

  /**
   * The copy's original height is this row's current height. A copy of a scaled row therefore
   * scales from its scaled size.
   */
  public Object clone() {
    OWGridRow newRow = new OWGridRow(height,canStretch);
    newRow.saveCanStretch = saveCanStretch;
    return newRow;
  }

  /**
   * Set whether this row is stretchable or not.
   *
   * @param newStretch New stretchable status of the row.
   *
   * @see #isStretchable
   */
  public void isStretchable(boolean newStretch) {
    canStretch = newStretch;
  }

  /**
   * Return whether or not this row is stretchable.
   *
   * @return true if row is stretchable, false if not.
   *
   * @see #isStretchable
   */
  public boolean isStretchable() {
    return canStretch;
  }

  /**
   * Get the current height of the row, which is stored in height.
   *
   * @return The height of the row.
   *
   * @see #setHeight
   */
  public double getHeight() {
    return height;
  }


  /**
   * Set the new height of the row.
   * If the height value is not a number, it is set to a default value of 1.
   *
   * @param newHeight New height for the row.
   *
   * @see #getHeight
   */
  public void setHeight(double newHeight) {


    // if height is NAN (not a number), set it to a default height of 1.
    if (Double.isNaN(newHeight)) {
      // NaN becomes 1 here. addRow in the data model maps NaN to 0 instead.
      newHeight = 1;
    }

    height = newHeight;
  }


  /**
   * Scale the height of the row by a multiple in relation to the initial value
   * of the grid and the available height the component currently uses
   *
   * @param availableHeight The height of the grid required for the new scaling
   * @param originalGridHeight The height of the grid at top modification before scaling
   */
  public void scaleHeight(double availableHeight, double originalGridHeight) {

    // We can stretch the Row so calc new height
    if (isStretchable()) {

      // A stretchable row takes its share of availableHeight in proportion to its original height.
      // Example: originals 20 and 60 (grid 80) with 160 available give 40 and 120. A zero or
      // negative input gives 0. Fixed rows keep their height.
      if ((originalGridHeight > 0) & (availableHeight > 0))
        height = availableHeight * (originalHeight / originalGridHeight);
      else
        height = 0;
    }
  }

  /**
   * Return the original height of the row, used as the base for scaling.
   *
   * @return The original height of the row before scaling
   */
  public double getOriginalHeight() {
    return originalHeight;
  }

} // end OWGridRow class
