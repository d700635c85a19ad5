/*
 * Adds the dropped explorer node container to the table-header event info for the header cell at
 * the given column and row. The container is null until setDroppedNodeContainer is called.
 */
package com.obviro.common.client.dnd;

import com.obviro.common.interfaces.dnd.IOWDNDTableHeaderWidgetDropEventInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

public class OWDNDTableHeaderWidgetDropEventInfo extends OWDNDTableHeaderEventInfo 
											implements IOWDNDTableHeaderWidgetDropEventInfo{

	IOWExplorerNodeContainer droppedNodeContainer = null;

	public OWDNDTableHeaderWidgetDropEventInfo(int colIndex, int rowIndex) {
		super(colIndex, rowIndex);
	}

	public void setDroppedNodeContainer(IOWExplorerNodeContainer droppedNodeContainer) {
		this.droppedNodeContainer = droppedNodeContainer;
	}

	/* (non-Javadoc)
	 * @see com.obviro.common.interfaces.dnd.IOWDNDTableHeaderWidgetDropEventInfo#getDroppedNodeContainer()
	 */
	public IOWExplorerNodeContainer getDroppedNodeContainer() {
		return droppedNodeContainer;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buf=new StringBuffer();
		buf.append("\nOWDNDTableHeaderWidgetDropEventInfo");
		buf.append("\nColumnIndex: "+colIndex);
		buf.append("\nRowIndex: "+rowIndex);
		// Both the container and its node are checked for null before the node text is read. A
		// drop without a node therefore still prints, as Node Text: NULL.
		if(droppedNodeContainer!=null&&droppedNodeContainer.getNode()!=null) buf.append("\nNode Text:  "+droppedNodeContainer.getNode().getText());
		else buf.append("\nNode Text: NULL ");
		return buf.toString();
	}
}
