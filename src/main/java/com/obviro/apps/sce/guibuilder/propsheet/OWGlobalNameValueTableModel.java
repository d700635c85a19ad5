/*
 * Holds the rows of the global name/value table as a Vector of OWFormBindProperty, one per row,
 * with column 0 showing the parameter name and column 1 the in-object value. Edits through
 * setValueAt refuse a name that any row already holds, then notify both the Swing listeners and
 * the owning table. getData turns the rows into a Hashtable keyed by parameter. deleteRow blanks
 * the last remaining row instead of removing it, so a table that starts with a row keeps at least
 * one.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

/**
 * This class extends the AbstractTableModel named OWGlobalNameValueTableModel.
 * It stores the value of the current state of the OWGlobalNameValueTable.
 * It supports the following capabilities:
 * <li>stores and maintains the row and cell values
 */
class OWGlobalNameValueTableModel extends AbstractTableModel {


    /**
     * Column headers; getColumnCount is taken from this array's length, so a new column here also
     * needs a case in getValueAt and setValueAt.
     */
    private static String[] sColumns = { "Global Name", "Value" };
    private Vector rowData;
    private OWGlobalNameValueTable parentTable;


	public OWGlobalNameValueTableModel(OWGlobalNameValueTable parentTable) {
	    super();
    	    this.parentTable=parentTable;
            rowData = new Vector();
    }

     public String getColumnName( int columnIndex ) {
        return sColumns[columnIndex];
    }


    public int getRowCount() {
        return rowData.size();
    }


    public Vector getRowData() {
        return rowData;
    }

    public Object getValueAt(int row, int col) {

        // A row index outside the data yields an empty string instead of throwing.
        if ( row < 0 || row >= rowData.size()  ) {
            return "";
        }

       OWFormBindProperty bind = (OWFormBindProperty) rowData.elementAt(row);

       switch(col) {
       case 0: return bind.getParam();
       case 1: return bind.getInObject();

       // Only columns 0 and 1 exist; any other index shows "Error".
       default: return "Error";
     }

    }


    public int getColumnCount() {
        return sColumns.length;
    }

   /**
     * Adds a new empty row
     */
  public void addNewRow() {
     // A new row starts with empty strings, so getData skips it until a name is typed.
     OWFormBindProperty bind = new OWFormBindProperty("","","");
     // Inserting at size() appends the row at the end.
     rowData.insertElementAt(bind, rowData.size());
     fireTableDataChanged();
  }
    
  /**
     * Returns true if the given cell is editable
     */
  public boolean isCellEditable(int row, int col) {

        // Every cell with non-negative indexes is editable, including the name column.
        if( row < 0 || col < 0)
            return false;

        return true;
  }


  /**
    * Returns the data representing the table in a hashtable. Skips duplicate parameter names.
    */
  public Hashtable getData() {

        if (rowData == null) { return null; }

        Hashtable data = new Hashtable();
        Vector params = new Vector();
        for (int i = 0; i < rowData.size(); i++) {
            OWFormBindProperty bind = (OWFormBindProperty) rowData.elementAt(i);
            String parameter = bind.getParam();
            // Blank names are skipped, and only the first row with a given name is kept: for names
            // "a", "a", "" the result has one entry, mapped to the first row's binding.
            if (parameter != null && parameter.trim().length() != 0) {
                if( params.indexOf(parameter) == -1) {
                      params.add(parameter);
                      data.put(parameter, bind);
                }
            }
        }
        return data;
  }

      public void setData(Vector globalNameValue) {
             // The vector is kept by reference, not copied, and no table event is fired here; its
             // elements must be OWFormBindProperty instances because the other methods cast them.
             rowData=globalNameValue;
 
      }



  	protected boolean deleteRow(int row) {
        	// An unselected table passes -1, which returns false and changes nothing.
        	if (row < 0 || row >= rowData.size()) {
            		return false;
        	}

                // With one row left, that row is cleared in place instead of removed, so this
                // method never empties the table.
                if(rowData.size() == 1) {
                    OWFormBindProperty bind = (OWFormBindProperty) rowData.elementAt(0);
                    bind.setParam( new String(""));
                    bind.setInObject( new String(""));
                } else {
                    rowData.removeElementAt(row);
                }

        	fireTableDataChanged();
        	return true;
     }

  /**
     * Set the editable cell value.
     */
    public void setValueAt(Object value, int row, int col) {

        if (value == null) { return; }
        
        // row must be a valid index, since Vector.elementAt throws for anything else.
        OWFormBindProperty bind = (OWFormBindProperty) rowData.elementAt(row);
        if (bind == null) { return; }

        if(col ==0 ) { //check for existing parameter
               String parameter = value.toString();

               // Only non-blank names are checked, so clearing a name is always accepted.
               if (parameter != null && parameter.trim().length() > 0) {
                   // A duplicate is reported and the edit dropped before any field changes, so no
                   // update event fires; the scan includes the edited row itself.
                   if(parameterAlreadyExists(parameter)) {                        
                       JOptionPane.showMessageDialog(null,  "Paramater " + parameter + " already defined!", "Error", JOptionPane.INFORMATION_MESSAGE); 
                       return;
                   }
               }
        
        }

        switch (col) {

        case 0:
            bind.setParam(new String(value.toString()));
            break;

        case 1:
            bind.setInObject(new String(value.toString()));
            break;

                default:
                  break;

        }


        fireTableCellUpdated(row, col);
        // After the cell event, the owning table is notified through fireChange.
        parentTable.fireChange();
    }


    /**
     * Compares exact, case-sensitive strings against every row, ignoring rows whose name is blank.
     */
    private boolean parameterAlreadyExists(String parameter) {

        if (rowData == null) {
            return false;
	}

        for (int i = 0; i < rowData.size(); i++) {
            OWFormBindProperty bind = (OWFormBindProperty) rowData.elementAt(i);
            String fromData = bind.getParam();
            if (fromData != null && fromData.trim().length() != 0) {
                if( fromData.equals(parameter)) {
                    return true;
                }

            }
        }

        return false;
   }



}
