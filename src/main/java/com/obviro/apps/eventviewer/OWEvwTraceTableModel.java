package com.obviro.apps.eventviewer;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWEvent;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class is the <code>TableModel</code> for the event viewer's table.
 */
class OWEvwTraceTableModel extends AbstractTableModel {
    // The Columns
    private static String[] sColumns = {"Time", "Event", "Description",
                                 "Parameters", "Param"};

    /**
     * Upper bound on kept rows until setMaxRowCount changes it.
     */
    private static final int DEFAULT_MAX_ROWS = 200;
    private int maxRowCount = DEFAULT_MAX_ROWS;

    // Specifying whether the old events will show up first or last.
    private boolean isOldEventFirst = true;

    // Specify the name of the param that will show up
    // in the 5th column.
    private String filterParam = null;

    // The EvwRuntimeEvents
    protected Vector vRuntimeEvents = new Vector();

    /**
     * Creates a new <code>OWEvwTraceTableModel</code>.
     */
    public OWEvwTraceTableModel() {
        filterParam = "";
        // sColumns is static, so every model instance shares this header label, and creating a
        // model resets it to the empty filter form.
        sColumns[4] = "<>";
    }

    /**
     * Gets the data.
     *
     * @return a Vector holding the data that this table model depends on.
     */
    public Vector getData() {
        // Returns the live Vector, not a copy. setIsOldEventFirst replaces the field, and a Vector
        // fetched earlier then no longer tracks the model.
        return vRuntimeEvents;
    }

    /**
     * Sets the data.
     *
     * @param vRuntimeEvents A Vector that holds the rows of data for this table.
     * Each object in this vector should be an OWEvwRuntimeEvent object.
     */
    private void setData(Vector vRuntimeEvents) {
        this.vRuntimeEvents = vRuntimeEvents;
    }

    /**
     * Remove all the rows in this table model.
     */
    public void removeAllRows() {
        // Always removes index 0, so no index runs past the end. The inner check keeps the loop
        // harmless if the count drops early. No event is fired; callers must repaint.
        for (int i = getRowCount(); i > 0; i--) {
            if (getRowCount() > 0) {
                deleteRow(0);
            }
        }

    }

    /**
     * Gets the row count of this table model.
     *
     * @return The number of rows in this table.
     */
    public int getRowCount() {
        return vRuntimeEvents.size();
    }

    /**
     * Returns the most specific superclass for all the cell values in the
     * column.
     *
     * @returns The most specific superclass for all the cell values in the
     * column.
     *
     * @param columnIndex The specified column index of this table.
     */
    public Class getColumnClass(int columnIndex) {
        return String.class;
    }

    /**
     * Gets the column count.
     *
     * @return The number of columns in this table.
     */
    public int getColumnCount() {
        return sColumns.length;
    }

    /**
     * Gets the column name at the specified column index.
     *
     * @param columnIndex The specified column index
     */
    public String getColumnName(int columnIndex) {
        return sColumns[columnIndex];
    }

    /**
     * Gets whether the cell at the specified row and column index is editable.
     *
     * @returns true if the cell at the specified row and column index is
     * editable. false otherwise.
     *
     * @param rowIndex The specified row index of the cell to be, or not to be,
     * edited/
     * @param columnIndex The specified column index of the cell to be, or not
     * to be, edited/
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Gets the value of the cell at the specified row and column index.
     *
     * @returns The value of the cell at the specified row and column index.
     *
     * @param rowIndex The specified row index.
     * @param columnIndex The specified column index.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {

        // An out-of-range row or unknown column yields an empty string instead of an exception, so
        // a stale view index draws blank cells.
        if ((rowIndex >= 0) && (rowIndex < this.getRowCount())) {

            OWEvwRuntimeEvent evwRuntimeEvent = (OWEvwRuntimeEvent)vRuntimeEvents.
                    elementAt(rowIndex);
            OWEvent evt = evwRuntimeEvent.getOWEvent();

            switch (columnIndex) {
                // date column
                case 0:
                    return getFormatedDateString(evwRuntimeEvent.getDate());

                    // text column
                case 1:
                    return evt.get_OW_Name();

                case 2:
                    return evt.get_OW_Text();

                    // all parameters
                case 3:
                    return evwRuntimeEvent.getParameterDisplayString();

                case 4:
                    // Value of the attribute named by filterParam; see getParamByFilter for the
                    // placeholder texts.
                    return getParamByFilter(evt);

                default:
                    break;
            }
        }

        return "";
    }

    /**
     * Sets the param  that should show up
     * in the fifth (last) column.
     *
     * @param filterParam The name of the filter param.
     */
    public void setFilterParam(String filterParam) {
        this.filterParam = new String(filterParam);
        // Only the shared header array changes here. The table shows the new label after a
        // HEADER_ROW table event.
        OWEvwTraceTableModel.sColumns[4] = "<" + this.filterParam + ">";
    }

    public String getFilterParam() {
        return filterParam;
    }

    /**
     * Gets the specified param value of the specified event.
     *
     * @returns the specified param value of the specified event.
     * @param evt The event of interest.
     */
    private String getParamByFilter(OWEvent evt) {
        // There are three distinct results. "null props" means the event has no property
        // enumeration. "\"null\"" means the attribute exists with a null value. An empty string
        // means no name matched. The first matching attribute wins.
        Enumeration enAttributeValuePairs = evt.readPropertiesEnum();
        if (enAttributeValuePairs != null) {
            while (enAttributeValuePairs.hasMoreElements()) {
                OWAttributeValuePair pair = (OWAttributeValuePair)enAttributeValuePairs.
                        nextElement();
                if (filterParam.equals(pair.getAttributeName())) {
                    if (pair.getValue() == null) {
                        return "\"null\"";
                    }
                    return pair.getValue().toString();
                }
            }
            return "";
        }
        return "null props";
    }

    /**
     * Adds a new row in the table. The new OWEvwRuntimeEvent is inserted at the
     * end of the vector if old events come first, otherwise at the beginning.
     *
     * @param evt The newly developed event that we should put into the table.
     */
    public void addNewRow(OWEvent evt) {
        OWEvwRuntimeEvent evwRuntimeEvent = new OWEvwRuntimeEvent(evt);
        // The time stamped is when the row was added here, not a time carried by the event.
        evwRuntimeEvent.setDate(new Date());

        int rowCount = getRowCount();

        if (isOldEventFirst) {

            // rowCount is the index just past the last row, so this appends.
            vRuntimeEvents.insertElementAt(evwRuntimeEvent, rowCount);
        } else {

            vRuntimeEvents.insertElementAt(evwRuntimeEvent, 0);
        }
        // rowCount is the size before the insert, and at most one row is dropped per call. With
        // old events first and the default limit, 200 rows become 201, then index 0, the oldest,
        // is removed, leaving 200.
        if (rowCount >= maxRowCount) {
            if (isOldEventFirst) {
                deleteRow(0);
            } else {
                deleteRow(rowCount);
            }
        }
    }

    /**
     * Deletes the specified row in this table model.
     *
     * @returns true If the deletion was successful; false if it is not.
     *
     * @param rowIndex The specified row index.
     */
    private boolean deleteRow(int rowIndex) {
        if ((rowIndex >= 0) && (rowIndex < getRowCount())) {
            vRuntimeEvents.removeElementAt(rowIndex);
            return true;
        }
        return false;
    }

    /**
     * Gets the String text of the specified Date object.
     *
     * @param date The Date object to be converted.
     * @returns the String text of the specified Date object.
     */
    private String getFormatedDateString(Date date) {
        // Date.toString uses the default time zone and a fixed format, so the Time column is not
        // localized.
        return new String(date.toString());
    }

    /**
     * Gets the OWEvwRuntimeEvent object of the specified row index.
     *
     * @param rowIndex The specified row index.
     */
    public OWEvwRuntimeEvent getEvwRuntimeEventAt(int rowIndex) {
        // Returns null for an out-of-range index, so callers must check.
        if ((rowIndex >= 0) && (rowIndex < this.getRowCount())) {
            return (OWEvwRuntimeEvent)vRuntimeEvents.elementAt(rowIndex);
        }
        return null;
    }

    /**
     * Sets whether the old events should show up first or last.
     *
     * @param isOldEventFirst true to show the old events first.
     */
    public void setIsOldEventFirst(boolean isOldEventFirst) {
        if (this.isOldEventFirst == isOldEventFirst) {
            return;
        }

        this.isOldEventFirst = isOldEventFirst;

        // Reversing keeps the newest event at the end the flag now names. No model event is fired;
        // the caller repaints.
        Vector vReverseEvents = new Vector();

        for (int i = vRuntimeEvents.size() - 1; i >= 0; i--) {
            vReverseEvents.addElement(vRuntimeEvents.elementAt(i));
        }

        vRuntimeEvents = vReverseEvents;
    }

    public boolean getIsOldEntryFirst() {
        return isOldEventFirst;
    }

    /**
     * Sets the maximum number of rows that should appear in
     * this table model.
     *
     * @param maxRowCount The maximum number of rows that should appear in
     * this table model.
     */
    public void setMaxRowCount(int maxRowCount) {
        if (this.maxRowCount == maxRowCount) {
            return;
        }

        // A value of zero or less is ignored and the old limit kept.
        if (maxRowCount > 0) {
            this.maxRowCount = maxRowCount;
            int rowCount = getRowCount();
            // rowCount is taken before the loop, so the number of deletions is fixed. The oldest
            // rows go: from the front when old events come first, otherwise from the end. For
            // example, 250 rows with a new limit of 200 deletes 50.
            if (isOldEventFirst) {
                for (int i = 0; i < rowCount - this.maxRowCount; i++) {
                    deleteRow(0);
                }
            } else {
                for (int i = 0; i < rowCount - this.maxRowCount; i++) {
                    deleteRow(getRowCount() - 1);
                }

            }
        }
    }

    /**
     * Returns the maximum number of rows that appear in this table model.
     * @returns the maximum number of rows that appear in this table model.
     */
    public int getMaxRowCount() {
        return maxRowCount;
    }
}
