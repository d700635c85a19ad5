package com.obviro.common.layout;

import info.clearthought.layout.TableLayoutConstants;

/**
 * Basic layout element holding a single extent.
 */
public class OWGridLayoutElement
implements TableLayoutConstants
{

   // fixed amount
   public static final double MINIMUM_EXTENT = -1.0;

  // fixed components amount
  private double extent;


  /**
   * Without an argument the extent is MINIMUM_EXTENT, -1.0.
   */
  public OWGridLayoutElement() {
    this(MINIMUM_EXTENT);
  }

  /**
   * Any value is stored as given, including negatives and NaN.
   */
  public OWGridLayoutElement(double requestedExtent) {
    extent = requestedExtent;
  }

  public void setExtent(double requestedExtent) {
    extent = requestedExtent;
  }

  public double getExtent() {
    return extent;
  }

  /**
   * Return the info about the object in a string
  */
  public String toString() {
    StringBuffer sb = new StringBuffer();

    sb.append("\nOWGridLayoutElement(toString)");
    sb.append("\nExtent: " + extent);
    return sb.toString();
  }





}
