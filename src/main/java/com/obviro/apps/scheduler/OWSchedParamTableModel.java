/*
 * Holds schedule parameters as a Vector of OWAttributeValuePair rows, shown in two String columns:
 * Name and Value. Rows are appended by addNewRow and cleared by removeAllRows. Reads check bounds,
 * so an out-of-range row gives "" from getValueAt or null from getParameterAt. Only the Value
 * column can be edited, and only while setEditable has not switched editing off; an edit updates
 * the pair in place and fires a cell update.
 */
package com.obviro.apps.scheduler;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Represents a table model for schedule parameters as name/value pairs.
 *
 */
class OWSchedParamTableModel extends AbstractTableModel
{

    /**
     * The header names; their count gives getColumnCount = 2.
     */
    private static String[] sColumns = {"Name", "Value"};

    private boolean isOldEventFirst = true;
    private String filterParam = null;
    private boolean isEditable = true;

    /**
     * Each element must be an OWAttributeValuePair, because getValueAt, getParameterAt and
     * setValueAt cast to it.
     */
    protected Vector vParams = new Vector();

    public OWSchedParamTableModel()
    {
        super();
        filterParam = "";
    }

    public Vector getData()
    {
        return vParams;
    }

    private void setData(Vector v)
    {
        vParams = v;
    }

    public void removeAllRows()
    {
        int i = getRowCount();

        i = getRowCount();
        // Always deletes index 0, since each removal shifts the remaining rows down; three rows
        // take three passes.
        while (getRowCount() > 0)
        {
            deleteRow(0);
        }
    }

    public int getRowCount()
    {
        return vParams.size();
    }

    /**
     * Returns most specific superclass for all the cell values in the column.
     * This is used by the JTable to set up a default renderer and editor for the column.
     * Returns common ancestor class of all cells in given column
     */
    public Class getColumnClass(int columnIndex)
    {
        // Every column reports String, so JTable uses its default string renderer and editor even
        // when a Value holds another type.
        return String.class;
    }

    public int getColumnCount()
    {
        return sColumns.length;
    }

    public String getColumnName(int index)
    {
        return sColumns[index];
    }

    public void setEditable(boolean editable)
    {
        isEditable = editable;
    }

    public boolean isCellEditable(int rowIndex, int colIndex)
    {
        boolean editable = false;

        // Column 0 is never editable, column 1 follows isEditable, and any other index is not
        // editable.
        switch (colIndex)
        {
            case 0:
                editable = false;
                break;
            case 1:
                editable = this.isEditable;
                break;
        }
        return editable;
    }

    public void addNewRow(OWAttributeValuePair avp)
    {
        int i = getRowCount();
        // Inserting at index size() appends, so rows keep the order they were added in.
        vParams.insertElementAt(avp, i);
    }

    public void addNewRow(String sName, Object oValue)
    {
        addNewRow(new OWAttributeValuePair(sName, oValue));
    }

    private boolean deleteRow(int inRow)
    {
        if (inRow >= 0 && inRow < getRowCount())
        {
            vParams.removeElementAt(inRow);
            return true;
        }
        return false;
    }

    public OWAttributeValuePair getParameterAt(int inRow)
    {
        // Returns null for an index outside 0..size-1; for example, row 3 of a three-row table
        // gives null.
        if (inRow >= 0 && inRow < getRowCount())
        {
            return (OWAttributeValuePair) vParams.elementAt(inRow);
        }
        return null;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        if (rowIndex >= 0 && rowIndex < getRowCount())
        {
            OWAttributeValuePair ap = (OWAttributeValuePair) vParams.elementAt(rowIndex);
            switch (columnIndex)
            {
                case 0:
                    return ap.getAttributeName();
                case 1:
                    return ap.getValue();
                // An unknown column index gives an empty string rather than an exception.
                default:
                    return "";
            }
        }
        return "";
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        if (rowIndex < 0 || rowIndex >= getRowCount())
            return;
        // Writes to any column other than 1 are ignored, as are writes to an out-of-range row.
        if (columnIndex == 1)
        {
            OWAttributeValuePair ap = (OWAttributeValuePair) vParams.elementAt(rowIndex);
            ap.setValue(value);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

}
