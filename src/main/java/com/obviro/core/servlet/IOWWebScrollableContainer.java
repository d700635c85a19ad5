/*
 * Declares the scroll state of a container as plain getters and setters for its scroll bar width,
 * design size, scroll-pane flag and scroll point.
 */
package com.obviro.core.servlet;

import java.awt.Dimension;
import java.awt.Point;

public interface IOWWebScrollableContainer
{
    /**
     * Defines the value for scroll bar widths
     */
    public static final int SCROLLBAR_WIDTH = 17;
    
	/**
	 * SCROLLBAR_WIDTH holds 17 as a shared value next to this per-instance width.
	 */
	public int getScrollBarWidth();

	public void setScrollBarWidth(int w);

	public void setDesignSize(Dimension d);

	public Dimension getDesignSize();

	public void setUseScrollPane(boolean b);

	public boolean isUseScrollPane();

	public Point getScrollPoint();
	
	public void setScrollPoint(Point pScrollPoint);
}
