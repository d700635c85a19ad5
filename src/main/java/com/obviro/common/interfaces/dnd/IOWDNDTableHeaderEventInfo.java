/*
 * Drag-and-drop event info for a table header, giving an index plus column and row indexes.
 */
package com.obviro.common.interfaces.dnd;

public interface IOWDNDTableHeaderEventInfo extends IOWDNDEventInfo {
	public int getIndex();

	public int getColIndex();

	public int getRowIndex();
}
