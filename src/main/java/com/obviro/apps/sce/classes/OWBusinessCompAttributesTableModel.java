package com.obviro.apps.sce.classes;

import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the component properties table
 * 
 * 
 */
public class OWBusinessCompAttributesTableModel extends AbstractTableModel {

	/** The number of columns */
	final private int COLUMN_COUNT = 2;

	/** Tree map of all the properties */
	private TreeMap properties = null;

	/** The array of property keys */
	private Object[] propertyKeys = null;

	/**
	 * OWBusinessCompAttributesTableModel constructor.
	 * 
	 * @param properties
	 *        the treemap containing all of the properties and their values.
	 */
	public OWBusinessCompAttributesTableModel(TreeMap properties) {
		this.properties = properties;
		// Rows follow the map's sorted key order, taken once here. The map itself is kept, not
		// copied.
		this.propertyKeys = properties.keySet().toArray();
	}

	/**
	 * getColumnCount
	 * 
	 * @return
	 */
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	/**
	 * getValueAt
	 * 
	 * @param iRow
	 * @param iCol
	 * @return
	 */
	public Object getValueAt(int iRow, int iCol) {
		// Column 0 is the property's Boolean value, column 1 its name.
		if (iCol == 0)
			return (Boolean) (this.properties.get((String) propertyKeys[iRow]));
		else
			return (String) propertyKeys[iRow];
	}

	/**
	 * getRowCount
	 * 
	 * @return
	 */
	public int getRowCount() {
		return this.propertyKeys.length;
	}

	/**
	 * getColumnName
	 * 
	 * @param column
	 * @return
	 */
	public String getColumnName(int column) {
		String sReturn;
		if (column == 1) {
			sReturn = "Properties";
		} else {
			sReturn = "";
		}
		return sReturn;
	}

	/**
	 * getColumnClass
	 * 
	 * @param modelColumn
	 * @return
	 */
	public Class getColumnClass(int modelColumn) {
		// The class comes from row 0: Boolean for column 0, so JTable draws check boxes, and
		// String for column 1.
		return getValueAt(0, modelColumn).getClass();
	}

	/**
	 * isCellEditable
	 * 
	 * @param rowIndex
	 * @param colIndex
	 * @return
	 */
	public boolean isCellEditable(int rowIndex, int colIndex) {
		// Only the check box column is editable; names are fixed.
		return colIndex == 0;
	}

	/**
	 * setValueAt
	 * 
	 * @param value
	 * @param row
	 * @param col
	 */
	public void setValueAt(Object value, int row, int col) {
		// Writes into the caller's map. The event lets listeners pass the change on.
		this.properties.put((String) propertyKeys[row], (Boolean) value);

		fireTableCellUpdated(row, col);
	}

}
