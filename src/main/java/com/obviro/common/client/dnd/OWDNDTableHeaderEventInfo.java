/*
 * Holds the column and row given at construction and reports them through its getters.
 */
package com.obviro.common.client.dnd;

import com.obviro.common.interfaces.dnd.IOWDNDTableHeaderEventInfo;

/**
 * A drop on a table header: the column and the row of the cell. The index of the event is the
 * column. Fields are package-visible so subclass toString methods can read them.
 */
public class OWDNDTableHeaderEventInfo implements IOWDNDTableHeaderEventInfo {
	int colIndex;
	int rowIndex;

	public OWDNDTableHeaderEventInfo(int colIndex, int rowIndex) {
		this.colIndex = colIndex;
		this.rowIndex = rowIndex;
	}

	public int getIndex() {
		return colIndex;
	}

	public int getColIndex() {
		return colIndex;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public String toString() {
		// Every part starts with a line break, so the text starts with one too; column 2 and row 5
		// give "\nOWDNDTableHeaderEventInfo\nColumnIndex: 2\nRowIndex: 5".
		StringBuffer buf = new StringBuffer();
		buf.append("\nOWDNDTableHeaderEventInfo");
		buf.append("\nColumnIndex: " + colIndex);
		buf.append("\nRowIndex: " + rowIndex);
		return buf.toString();
	}
}
