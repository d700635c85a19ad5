package com.obviro.common.layout;

import org.apache.log4j.Logger;

/**
 * <p/>
 * Title: OWGridCell
 * </p>
 * <p/>
 * Description:
 * The class represent the attributes of a cell, such as width, height, stretchX etc.
 * </p>
 */
public class OWGridCell implements Cloneable {

    /*positions that initiated by 0 points. */
    private double left = 0.0d;
    private double top = 0.0d;

    //the height and width of this cell.
    private double height = 0.0d;
    private double width = 0.0d;

    //the origin left, top, height and width for this cell.
    private double originalLeft = 0.0d;
    private double originalTop = 0.0d;
    private double originalHeight = 0.0d;
    private double originalWidth = 0.0d;
    /**
     * Both flags default to false, so the scale methods leave the size unchanged until stretching
     * is enabled.
     */
    private boolean stretchX, stretchY;
    private static final Logger log = Logger.getLogger(OWGridCell.class);

    /**
     * Create a OWGridCell Instance.
     */
    public OWGridCell() {
    }

    /**
     * Scale the width of this cell by current / prev if the width can be stretched.
     */
    public void scaleWidth(double current, double prev) {
        if (log.isTraceEnabled())
            log.trace("OWGridCell scaleWidth #################################################");
        // Multiplies by the ratio: width 100, current 300, prev 200 gives 150. A prev of 0 gives
        // Infinity or NaN rather than an exception.
        if (stretchWidth())
            width = (width) * (current / prev);
    }

    /**
     * Scale the height of this cell by current / prev if the height can be stretched.
     */
    public void scaleHeight(double current, double prev) {

        // Same rule as scaleWidth, applied to the height.
        if (stretchHeight())
            height = (height) * (current / prev);
    }

    /**
     * set the left coordinate to the given paramter.
     */
    public void setLeft(double l) {
        left = l;
    }

    /**
     * get the left coordinate value.
     */
    public double getLeft() {
        return left;
    }

    /**
     * set the top coordinate to the given paramter.
     */
    public void setTop(double t) {
        top = t;
    }

    /**
     * get the top coordinate value.
     */
    public double getTop() {
        return top;
    }

    /**
     * set the height to the given value.
     */
    public void setHeight(double h) {
        height = h;
    }

    /**
     * get the height value.
     */
    public double getHeight() {
        return height;
    }

    /**
     * set the width to the given value.
     */
    public void setWidth(double w) {
        if (log.isTraceEnabled())
            log.trace("setWidth ################################################# setting to " + w);
        width = w;
    }

    /**
     * get the width value.
     */
    public double getWidth() {
        return width;
    }

    /**
     * Mark the width can be stretched when the container is resized.
     */
    public void stretchWidth(boolean tmp) {
        stretchX = tmp;
    }

    /**
     * return true if this cell's width can be stretched.
     */
    public boolean stretchWidth() {
        return stretchX;
    }

    /**
     * Mark the height can be stretched when the container is resized.
     */
    public void stretchHeight(boolean tmp) {
        stretchY = tmp;
    }

    /**
     * return true if this cell's height can be stretched.
     */
    public boolean stretchHeight() {
        return stretchY;
    }

    /**
     * Clone this cell to the new one.
     *
     * @return Object the clone of OWGridCell.
     */
    public Object clone() {
        Object o = new Object();
        try {
            // Every field is primitive, so the field-by-field copy shares no state with the
            // original.
            o = super.clone();
        } catch (Exception e) {
        }
        return o;
    }

    /**
     * Store the current position and size as the original ones.
     */
    public void setOriginalPosition() {
        // Records the current bounds as the original bounds.
        this.originalLeft = this.left;
        this.originalTop = this.top;
        this.originalHeight = this.height;
        this.originalWidth = this.width;
    }

}// end OWGridCell
