/*
 * Holds the row and column element lists that OWGridLayout2 reads to size its table; the lists are
 * stored as given, not copied.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.interfaces.IOWLayoutData;

import java.util.List;

public class OWGridLayoutData implements IOWLayoutData{

	List<OWGridLayoutElement> rows;

	List<OWGridLayoutElement> columns;

	/**
	 * Both lists start null and must be set before the data reaches OWGridLayout2.
	 */
	public OWGridLayoutData() {
		this(null, null);
	}

	public OWGridLayoutData(List<OWGridLayoutElement> rows, List<OWGridLayoutElement> columns) {
		super();
		this.rows = rows;
		this.columns = columns;
	}

	public void setRows(List<OWGridLayoutElement> rows) {
		this.rows = rows;
	}

	public List<OWGridLayoutElement> getRows() {
		return rows;
	}

	public void setColumns(List<OWGridLayoutElement> columns) {
		this.columns = columns;
	}

	public List<OWGridLayoutElement> getColumns() {
		return columns;
	}

	public void setGrid(List<OWGridLayoutElement> rows, List<OWGridLayoutElement> columns) {
		this.rows = rows;
		this.columns = columns;
	}
}
