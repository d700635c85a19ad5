package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/******************************************************************
* Table data model for the properties of an event
******************************************************************/
class OWEvwPropertiesTableModel extends AbstractTableModel 
{
    private static final Logger log = Logger.getLogger(OWEvwPropertiesTableModel.class);

    private OWEvwEvent owEvwEvent;
    private Vector vPropertyValues;
    private JTable parentTable;

    /**
     * Indexes 0 and 1 are used directly in getValueAt, isCellEditable and setValueAt; reordering
     * these names changes which column is editable.
     */
    public static final String[] sColumns = {"Name", "Value"};
    public static final int NUM_COLUMNS = sColumns.length;

    public OWEvwPropertiesTableModel(JTable parentTable, OWEvwEvent owEvwEvent) 
    {
        super();
        this.owEvwEvent = owEvwEvent;
        this.parentTable = parentTable;

        // Properties are read once here. Changes made to the event afterwards do not show in this
        // model.
        vPropertyValues = this.owEvwEvent.getWrappedOWEvent().readProperties();
    }

    public OWEvwEvent getData()
    {
        return this.owEvwEvent;
    } 

    /* (non-Javadoc)
    * @see javax.swing.table.TableModel#getRowCount()
    */
    public int getRowCount() 
    {
        return vPropertyValues.size();
    }

    public Class getColumnClass(int col) 
    {
        return String.class;
    }

    public int getColumnCount() 
    {
        return sColumns.length;
    }

    public String getColumnName(int column) 
    {
        // A column outside 0..1 throws ArrayIndexOutOfBoundsException.
        return sColumns[column];
    }

    /**
    * Returns true only for the value column.
    * @param row  the row whose value is to be queried
    * @param column  the column whose value is to be queried
    * @return  true if the cell is editable
    * @see #setValueAt
    */
    public boolean isCellEditable(int row, int col) 
    {
        boolean retval = false;

        // Only the Value column accepts edits.
        if (col == 1)
        {
            retval = true;
        }

        return retval;
    }

    public Object getValueAt(int row, int column) 
    {
        StringBuffer strReturn = new StringBuffer("");

        OWAttributeValuePair valuePair;

        // A row out of range yields an empty string instead of an exception.
        if (row < 0 || row >= getRowCount()) 
        {
            return "";
        } 
        else 
        {
            valuePair = (OWAttributeValuePair) vPropertyValues.elementAt(row);

            switch (column) 
            {
                case 0:
                    return valuePair.getAttributeName();
                case 1:
                    return valuePair.getValue();
                default:
                    return "???";
            }
        }
    }

    /**
     * Edits to the Value column are written to the pair and then stored in the event. On a
     * failure, the old value is written back.
     */
    public void setValueAt(Object aValue, int row, int column) 
    {
        boolean error = false;
        
        if (column == 1)
        {
            String oldValue = "0";
            OWAttributeValuePair tempValuePair = (OWAttributeValuePair) vPropertyValues.elementAt(row);
            Object oldObject = tempValuePair.getValue();

            try
            {
                // A null value is kept as an empty string, so the restore below writes "" rather
                // than null.
                if (tempValuePair.getValue() == null)
                    oldValue = "";
                else
                    oldValue = tempValuePair.getValue().toString();

                tempValuePair.setValue((String) aValue);

                owEvwEvent.getWrappedOWEvent().storeProperty(tempValuePair);
            }
            catch (NumberFormatException e)
            {
                error = true;
                // NumberFormatException from setting or storing the value is reported as a bad
                // numeric entry.
                OWDialogUtils.displayProblemDialog("Invalid entry!", "Invalid numerical entry");
            }
            catch (ClassCastException e)
            {
                error = true;
                oldValue = null;    // Back it off, won't be able to restore old value.
                OWDialogUtils.displayProblemDialog("Invalid entry!", "Can't convert string to non-intrinsic");
            }
            catch (Exception e)
            {
                log.error("Invalid Value", e);
                error = true;
            }

            if (error == true)
            {
                Vector tempRow = new Vector();
                tempRow.addElement( new String( (String)getValueAt(row, 1)));

                tempRow.addElement( (String) aValue);
                // Rollback: when the old value can be restored, it goes back into the pair and is
                // stored in the event again. Otherwise the event was not changed, and the pair
                // gets its old object back without a store.
                if (oldValue != null)
                {
                    tempValuePair.setValue(oldValue);

                    owEvwEvent.getWrappedOWEvent().storeProperty(tempValuePair);
                }
                else
                {
                    tempValuePair.setValue(oldObject);
                }
                // Insert then remove at row+1 puts the pair back at the same index without
                // changing the size. For example, row 2 of 5 entries: the insert makes 6, removing
                // index 3 leaves 5.
                vPropertyValues.insertElementAt(tempValuePair, row);
                vPropertyValues.removeElementAt(row+1);          // +1 to remove off old row, not the newly inserted row
            }
        }
    }
}
