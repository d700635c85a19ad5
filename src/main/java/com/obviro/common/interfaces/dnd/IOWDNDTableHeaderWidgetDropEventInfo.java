/*
 * Table header drop info that also supplies the explorer node container that was dropped.
 */
package com.obviro.common.interfaces.dnd;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

public interface IOWDNDTableHeaderWidgetDropEventInfo extends
		IOWDNDTableHeaderEventInfo {
	public IOWExplorerNodeContainer getDroppedNodeContainer();
}
