package com.obviro.core.servlet;

/**
 * Defines the common web attributes.
 */
public interface IOWWebDefs
{
    /**
     * Both deltas are 5 pixels, so modal dialogs are offset by the same amount horizontally and
     * vertically.
     */
    public static final int X_PIXEL_DELTA = 5;  // Value used for Modal dialog spacing
	public static final int Y_PIXEL_DELTA = 5;  // Value used for Modal dialog spacing
	
	// html type event listener constants -- for attaching a DIV layer to end or begining of the end <body> tag 
	public static final int END_HTML = 1;
	public static final int BEGIN_HTML = 2;
}
