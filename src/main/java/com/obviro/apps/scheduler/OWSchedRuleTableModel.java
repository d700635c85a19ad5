package com.obviro.apps.scheduler;

import com.obviro.core.scheduler.OWScheduleItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model class that displays the rules in a table.
 */
class OWSchedRuleTableModel
    extends AbstractTableModel
{
    /**
     * The order of these headers must match the case numbers in getValueAt. getColumnClass also
     * finds the Boolean columns by these exact strings, so renaming "At Startup", "Enable" or
     * "Recover" makes that column a String column again.
     */
    private static String[] sColumns =
        { "Rule/Event Name", "Start Date", "Start Time", "End Date", "End Time", "Execution Interval", "Action",
                "At Startup", "Enable", "Recover" };
    private boolean isOldEventFirst = true;
    private String filterParam = null;
    /**
     * Each start or end instant is split across two columns, one using this short date format and
     * one using the short time format below, both in the default locale.
     */
    private DateFormat dateFormat = DateFormat.getDateInstance (DateFormat.SHORT);
    private DateFormat timeFormat = DateFormat.getTimeInstance (DateFormat.SHORT);

    /**
     * Variable that contains the rules
     */
    protected Vector vRules = new Vector();

    /**
     * Constructor to create a new instance of OWSchedRuleTableModel
     *
     */
    public OWSchedRuleTableModel ()
    {
        filterParam = "";
    }

    /**
     * Return the data contained by the model.
     *
     * @return Vector
     */
    public Vector getData ()
    {
        // Returns the model's own vector, not a copy. Changes made through it fire no table
        // events.
        return vRules;
    }

    /**
     * Replaces the data contained by the model.
     *
     * @param vRules  The new rules
     */
    private void setData (Vector vRules)
    {
        this.vRules = vRules;
    }

    /**
     * Removes all rows from the model.
     */
    public void removeAllRows ()
    {
        int rows = getRowCount ();

        // Always removes index 0 until the vector is empty, because each removal shifts the
        // remaining rows down. No table event is fired.
        while (getRowCount () > 0)
        {
            deleteRow (0);
        }
    }

    /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should display.
     *
     * @return the number of rows in the model
     */
    public int getRowCount ()
    {
        return vRules.size ();
    }

    /**
     * Returns the most specialized common superclass of all the cell values
     * in the specified column. This is used by the <code>JTable</code> to set
     * up a default renderer and editor for the column.
     *
     * @param column the column being queried
     * @return the most specialized suberclass all cell values in the column
     * @see JTable#setDefaultRenderer
     * @see JTable#setDefaultEditor
     */
    public Class getColumnClass (int column)
    {
        // Returning Boolean makes a JTable use its check-box renderer for these three columns.
        // They are matched by header text from sColumns.
        if (getColumnName (column).equals ("At Startup") || getColumnName (column).equals ("Enable")
            || getColumnName (column).equals ("Recover"))
        {
            return Boolean.class;
        }
        else
        {
            return String.class;
        }
    }

    /**
     * Return the number of columns in the model. A <code>JTable</code> uses
     * this method to determine how many columns it should create and display by
     * default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     */
    public int getColumnCount ()
    {
        return sColumns.length;
    }

    /**
     * Returns the header of the given column.
     */
    public String getColumnName (int col)
    {
        // A col outside 0..9 throws ArrayIndexOutOfBoundsException.
        return sColumns[col];
    }

    /**
     * Cells of this model are never editable.
     *
     * @param rowIndex, The row to examine
     * @param columnIndex, The column to examine
     * @return boolean, always false
     */
    public boolean isCellEditable (int rowIndex, int columnIndex)
    {
        return false;
    }

    /**
     * Appends a new row for the given schedule item.
     *
     * @param rule The new rule to schedule.
     */
    public void addNewRow (OWScheduleItem rule)
    {
        int row = getRowCount ();

        // Inserting at index size() appends to the end. No table event is fired here.
        vRules.insertElementAt (rule, row);
    }

    /**
     * Deletes the attribute at the specified row.
     *
     * @param row int, The index to delete.
     * @return boolean, True if the row was deleted, false if the row did not
     * exist.
     */
    protected boolean deleteRow (int row)
    {
        // Negative or too-large rows are ignored and return false instead of throwing.
        if (row >= 0 && row < getRowCount ())
        {
            vRules.removeElementAt (row);

            return true;
        }

        return false;
    }

    private String getFormatedDateString (Date dateDate)
    {
        String sDate = new String (dateDate.toString ());

        return sDate;
    }

    /**
     * Get the OWScheduleItem at a specified row
     *
     * @param iRow int, the row
     * @return OWScheduleItem, the rule/event
     */
    public OWScheduleItem getScheduleItemAt (int iRow)
    {
        // Returns null for any row outside 0..size()-1.
        if (iRow >= 0 && iRow < getRowCount ())
        {
            OWScheduleItem thisRule = (OWScheduleItem) vRules.elementAt (iRow);

            return thisRule;
        }

        return null;
    }

    /**
     * Returns the value for the cell at <code>iColumn</code> and
     * <code>iRow</code>.
     *
     * @param   iRow           the row whose value is to be queried
     * @param   iColumn        the column whose value is to be queried
     * @return  the value at row and column
     */
    public Object getValueAt (int iRow, int iColumn)
    {
        OWScheduleItem thisRule;

        // A row out of range, or a column outside 0..9, yields an empty string.
        if (iRow >= 0 && iRow < getRowCount ())
        {
            thisRule = (OWScheduleItem) vRules.elementAt (iRow);

            switch (iColumn)
            {
                case 0: // Name
                    return thisRule.getEJBName ();

                case 1: // Start Date
                    // getStartDate is taken as milliseconds since the epoch, as Date(long)
                    // expects.
                    return dateFormat.format (new Date (thisRule.getStartDate ()));

                case 2: // Start Time
                    return timeFormat.format (new Date (thisRule.getStartDate ()));

                case 3: // End Date
                    // An explicit end date wins. Otherwise an occurrence count above zero is
                    // shown, and zero or a negative count shows "None".
                    if (thisRule.getHasEndDate ())
                    {
                        return dateFormat.format (new Date (thisRule.getEndDate ()));
                    }
                    else if (thisRule.getOccurrences () > 0)
                    {
                        // For example, 5 occurrences gives "After 5 occurrences".
                        return "After " + thisRule.getOccurrences () + " occurrences";
                    }
                    else
                    {
                        return "None";
                    }

                case 4: // End Time
                    if (thisRule.getHasEndDate ())
                    {
                        return timeFormat.format (new Date (thisRule.getEndDate ()));
                    }
                    else
                    {
                        return "None";
                    }

                case 5: // Interval

                    // The flags are compared as a whole value, not bit by bit. A combined value
                    // such as 64 | 8 = 72 matches no case and shows "Unknown".
                    switch (thisRule.getSchedFlags ())
                    {
                        case 256:

                            // An interval of 1 or less, including 0 or negative, gives the
                            // singular label. For example, flag 64 with interval 3 gives "Every 3
                            // Weeks".
                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Years");
                            }
                            else
                            {
                                return new String ("Yearly");
                            }

                        case 128:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Months");
                            }
                            else
                            {
                                return new String ("Monthly");
                            }

                        case 64:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Weeks");
                            }
                            else
                            {
                                return new String ("Weekly");
                            }

                        case 16:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Weekdays");
                            }
                            else
                            {
                                return new String ("Weekdays");
                            }

                        case 32:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Weekends");
                            }
                            else
                            {
                                return new String ("Weekends");
                            }

                        case 8:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Days");
                            }
                            else
                            {
                                return new String ("Daily");
                            }

                        case 4:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Hours");
                            }
                            else
                            {
                                return new String ("Hourly");
                            }

                        // Flags 2 and 1024 both display as a minute interval.
                        case 2:
                        case 1024:

                            if (thisRule.getInterval () > 1)
                            {
                                return new String ("Every " + thisRule.getInterval () + " Minutes");
                            }
                            else
                            {
                                return new String ("Each Minute");
                            }

                        // Flags 512, 1 and 2048 ignore the interval.
                        case 512:
                            {
                                return new String ("Finished");
                            }
                        case 1:
                            {
                                return new String ("Once Only");
                            }
                        case 2048:
                            {
                                return new String ("At Startup Only");
                            }
                        default:
                            return new String ("Unknown");
                    }

                case 6: // Action

                    switch (thisRule.getAction ())
                    {
                        case 20:
                            return new String ("Emit Event");

                        case 10:
                            return new String ("Load Rule");

                        case 5:
                            return new String ("Call Rule");

                        case 15:
                            return new String ("Unload Rule");
                    }

                // Columns 7, 8 and 9 return Boolean values to match the Boolean class that
                // getColumnClass reports for them.
                case 7: // Rule Loaded at Startup

                    if (thisRule.getStartupFlag ())
                    {
                        return new Boolean (true);
                    }
                    else
                    {
                        return new Boolean (false);
                    }

                case 8:

                    if (thisRule.getEnabled ())
                    {
                        return new Boolean (true);
                    }
                    else
                    {
                        return new Boolean (false);
                    }

                case 9:

                    if (thisRule.getRecover ())
                    {
                        return new Boolean (true);
                    }
                    else
                    {
                        return new Boolean (false);
                    }
            }
        }

        return "";
    }
}
