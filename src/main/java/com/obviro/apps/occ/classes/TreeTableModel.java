package com.obviro.apps.occ.classes;

import javax.swing.tree.TreeModel;

/**
 * Columns are zero based. The node arguments, including setValueAt's row, are tree nodes from this
 * TreeModel, not row indexes.
 */
public interface TreeTableModel extends TreeModel
{

    /**
     * Number of columns in the table.
     * 
     * @return number of columns in the table
     */
    public int getColumnCount();

    /**
     * Name of column.
     * 
     * @param column
     *            zero based column number
     * @return name of column number
     */
    public String getColumnName(int column);

    /**
     * Data type of the column.
     */
    public Class getColumnClass(int column);

    /**
     * Value of the node at the column.
     */
    public Object getValueAt(Object node, int column);

    /**
     * Is the column cell editable?
     */
    public boolean isCellEditable(Object node, int column);

    /**
     * Set the value at row and column to aValue.
     */
    public void setValueAt(Object aValue, Object row, int column);
}
