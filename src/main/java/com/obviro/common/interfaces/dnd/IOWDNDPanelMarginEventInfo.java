/*
 * Panel drop info that also carries which margin the drop falls on, as one of the placement
 * constants.
 */
package com.obviro.common.interfaces.dnd;

public interface IOWDNDPanelMarginEventInfo extends IOWDNDPanelEventInfo {
	/**
	 * The four sides are numbered 1 to 4, and UNKNOWN is -1.
	 */
	public static final int TOP = 1;
	public static final int LEFT = 2;
	public static final int BOTTOM = 3;
	public static final int RIGHT = 4;
	public static final int UNKNOWN = -1;

	public int getPlacement();

	public void setPlacement(int placement);
}
