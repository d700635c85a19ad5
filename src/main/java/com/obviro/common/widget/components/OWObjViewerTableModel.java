package com.obviro.common.widget.components;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * 
 * This class represents the table model for the object attribute viewer panel.
 * 
 * 
 * @see     javax.swing.table.AbstractTableModel
 */
class OWObjViewerTableModel extends AbstractTableModel {

	/** The column names. */
	public static final String[] sColumns =
		{
			"Attribute",
			"Value"};
	/** The number of columns. */
	public static final int NUM_COLUMNS = sColumns.length;

	/**
	 * getValueAt casts every element to String, so any other element type throws
	 * ClassCastException there.
	 */
	protected Vector vAttribs = new Vector();

	/**
	 * OWObjViewerTableModel constructor comment. Calls setDefaultData() to
	 * initialize the cells with values.
	 * 
	 * 
	 */
	OWObjViewerTableModel() {
		setDefaultData();
	}

	/**
	 * 
	 * Public accesser method to retrieve the vector of attributes.
	 * 
	 * @return	the table data.
	 * @see     setData
	 * @see     setDefaultData
	 */
	public Vector getData() {
		return vAttribs;
	}

	/**
	 * 
	 * Public mutator method to set the table data.
	 * 
	 * @param	pAttribs	a Vector to be set as table data.
	 * @see     getData
	 * @see     setDefaultData
	 */
	public void setData(Vector pAttribs) {
		// The given Vector is kept as is, not copied, and no table event is fired. It must not be
		// null, because getRowCount calls size on it.
		vAttribs = pAttribs;
	}

	/**
	 * 
	 * Populates the default table data.
	 * 
	 * @see     getData
	 * @see     setData
	 */
	public void setDefaultData() {

		// This clears whichever Vector is current, including one handed in through setData.
		vAttribs.removeAllElements();

		String s;
		s = new String("Test1");
		vAttribs.addElement(s);

		s = new String("Test2");
		vAttribs.addElement(s);

		s = new String("Test3");
		vAttribs.addElement(s);

		s = new String("Test4");
		vAttribs.addElement(s);
	}

	/**
	 * Returns the number of rows in the table.
	 * @return	the number of rows.
	 */
	public int getRowCount() {
		return vAttribs.size();
	}

	/**
	 * Returns the number of columns in the table.
	 * @return	the number of columns.
	 */
	public int getColumnCount() {
		return sColumns.length;
	}

	/**
	 * Returns the name of the column given by index.
	 * @param	column	the column number.
	 * @return	the column name.
	 */
	public String getColumnName(int column) {
		// A column outside 0..1 throws ArrayIndexOutOfBoundsException.
		return sColumns[column];
	}

	/**
	 * Checks is a cell editable.
	 * @param	row		the row number.
	 * @param	column	the column number.
	 * @return	always false, no cell is editable.
	 */
	public boolean isCellEditable(int row, int column) {
		return false;
	}

	/**
	 * Returns the value for the cell at row and column.
	 * @param	row		the row number.
	 * @param	column	the column number.
	 * @return	the value for the cell at row and column.
	 */
	public Object getValueAt(int row, int column) {
		String s = "";

		// An out-of-range row returns an empty string instead of throwing.
		if ((row < 0) || (row >= getRowCount())) {
			return s;
		}

		s = (String) vAttribs.elementAt(row);

		// Both columns show the same stored string.
		switch (column) {
			case 0 : // Add Attribute
				return (s.toString());
			case 1 : // Add Value
				return (s.toString());
		}
		return "";
	}

}
