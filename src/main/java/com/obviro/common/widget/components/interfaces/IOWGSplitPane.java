/*
 * Two-part container with a divider whose size and location can be set and read. Its orientation
 * is coded by the constants below.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：分割面板可分割为左右两块或上下两块
 */
public interface IOWGSplitPane extends IOWGComponent,IOWGContainer {

    /**
     * The split orientations are coded as 1 and 0, passed to setOrientation as a plain int.
     */
    public static final int HORIZONTAL_SPLIT = 1;
    public static final int VERTICAL_SPLIT = 0;

    public int getDividerSize();

    public void setDividerSize(int dimension);

    public int getDividerLocation();

    /**
     * Overloads pick by argument type. setDividerLocation(1) calls the int version, while
     * setDividerLocation(1.0) calls this double version.
     */
    public void setDividerLocation(double fraction);

    public void setDividerLocation(int location);

    public void setOrientation(int orientation);

    public int getOrientation();
}
