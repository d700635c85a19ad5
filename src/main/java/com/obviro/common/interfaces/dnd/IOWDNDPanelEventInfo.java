/*
 * Drag-and-drop event details for panels: the source and target parent components and an int
 * index.
 */
package com.obviro.common.interfaces.dnd;

import com.obviro.common.widget.components.interfaces.IOWRTGComponent;

public interface IOWDNDPanelEventInfo extends IOWDNDEventInfo {
	public IOWRTGComponent getSourceParent();

	public IOWRTGComponent getTargetParent();

	public int getIndex();
}
