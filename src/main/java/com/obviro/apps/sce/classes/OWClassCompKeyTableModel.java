package com.obviro.apps.sce.classes;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

//=======================================================
//Class: OWClassCompKeyTableModel
//=======================================================
class OWClassCompKeyTableModel extends AbstractTableModel {

	/** Static array for the column names */
	public final static String[] sColumns = { "Attribute" };

	/** Static value for the number of columns */
	public final static int NUM_COLUMNS = sColumns.length;

	/** Protected Vector for the data */
	protected Vector vKeyAttribs;

	/**
	 * Constructor
	 */
	public OWClassCompKeyTableModel() {
		vKeyAttribs = new Vector();
	}

	/**
	 * Constructor that accepts initial data
	 * 
	 * @param vKeyAttribs
	 */
	public OWClassCompKeyTableModel(Vector vKeyAttribs) {
		// Keeps the caller's Vector itself, so changes made through this model show up in it.
		this.vKeyAttribs = vKeyAttribs;
	}

	/**
	 * getData
	 * 
	 * @return Vector
	 */
	public Vector getData() {
		return vKeyAttribs;
	}

	/**
	 * setData
	 * 
	 * @param vKeyAttribs
	 */
	public void setData(Vector vKeyAttribs) {
		this.vKeyAttribs = vKeyAttribs;
	}

	/**
	 * getRowCount
	 * 
	 * @return int
	 */
	public int getRowCount() {
		return vKeyAttribs.size();
	}

	/**
	 * getColumnCount
	 * 
	 * @return int
	 */
	public int getColumnCount() {
		return sColumns.length;
	}

	/**
	 * getColumnName
	 * 
	 * @param c
	 *            column index
	 * @return String
	 */
	public String getColumnName(int c) {
		return sColumns[c];
	}

	/**
	 * isCellEditable
	 * 
	 * @param r
	 *            row
	 * @param c
	 *            column
	 * @return boolean
	 */
	public boolean isCellEditable(int r, int c) {
		return false;
	}

	/**
	 * getValueAt
	 * 
	 * @param r
	 *            row
	 * @param c
	 *            column
	 * @return Object
	 */
	public Object getValueAt(int r, int c) {
		// Out-of-range rows give an empty string, where getAttribAt gives null. The column is
		// ignored.
		if ((r >= 0) && (r < getRowCount())) {
			return (String) vKeyAttribs.elementAt(r);
		} else {
			return "";
		}
	}

	/**
	 * getAttribAt
	 * 
	 * @param r
	 *            row
	 * @return String
	 */
	public String getAttribAt(int r) {
		if ((r >= 0) && (r < getRowCount())) {
			return (String) vKeyAttribs.elementAt(r);
		} else {
			return null;
		}
	}

	/**
	 * addNewRow
	 * 
	 * @param pos
	 * @param newVal
	 */
	public void addNewRow(int pos, String newVal) {
		Object oVal = null;
		// only add non-duplicates
		for (Enumeration e = vKeyAttribs.elements(); e.hasMoreElements();) {
			oVal = e.nextElement();
			// Elements must be non-null Strings, since each is cast and compared. An equal value
			// already present means nothing is added.
			if (((String) oVal).equals(newVal)) {
				oVal = null;
				return;
			}
		}

		// A position outside 0..size-1 appends. For example, with 3 rows, pos 3 or -1 adds at the
		// end, and pos 1 inserts before the current second row.
		if ((pos < 0) || (pos >= getRowCount())) {
			vKeyAttribs.addElement(newVal);
		} else {
			vKeyAttribs.insertElementAt(newVal, pos);
		}
	}

	/**
	 * deleteElement
	 * 
	 * @param s
	 */
	public void deleteElement(String s) {
		// find the element and delete it
		Object oVal = null;
		for (Enumeration e = vKeyAttribs.elements(); e.hasMoreElements();) {
			oVal = e.nextElement();
			if (((String) oVal).equals(s)) {
				// Only the first equal entry is removed. Returning at once keeps the enumeration
				// from being used after the Vector has changed.
				vKeyAttribs.removeElement((String) oVal);
				oVal = null;
				return;
			}
		}
	}

	/**
	 * getRowNum
	 * 
	 * @param s
	 * @return int
	 */
	public int getRowNum(String s) {
		// get the index of the element
		int pos = 0;
		Object oVal = null;
		for (Enumeration e = vKeyAttribs.elements(); e.hasMoreElements(); pos++) {
			oVal = e.nextElement();
			if (((String) oVal).equals(s)) {
				oVal = null;
				// Rows count from 0. The result is -1 when the value is absent.
				return pos;
			}
		}

		return -1;
	}

	/**
	 * deleteRow
	 * 
	 * @param row
	 * @return boolean
	 */
	public boolean deleteRow(int row) {
		// An out-of-range row returns false instead of throwing.
		if ((row >= 0) && (row < getRowCount())) {
			vKeyAttribs.removeElementAt(row);
			return true;
		}
		return false;
	}

	/**
	 * removeAll
	 */
	public void removeAll() {
		vKeyAttribs.removeAllElements();
	}
}
