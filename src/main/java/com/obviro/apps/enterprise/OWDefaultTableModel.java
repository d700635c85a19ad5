package com.obviro.apps.enterprise;

import java.util.Collections;

import javax.swing.table.DefaultTableModel;

/**
 * The table model overriding the default behavior of the isCellEditable() method and exposing the sorting method.
 * The cells are not editable.
 */
public class OWDefaultTableModel extends DefaultTableModel{

	/**
	 * Sorting the same column again inverts sortFlag, while switching columns keeps the current
	 * flag. modelIndex starts at 0, so the first sort of column 0 already inverts it.
	 */
	protected boolean sortFlag = true;
    protected int modelIndex;

   /**
    * The default constructor.
    */
	public OWDefaultTableModel() {
		super();
	}
   
     public OWDefaultTableModel(int rowCount, int columnCount) {
        super(rowCount,columnCount);
     }
    
    /**
     * Always returns false.
     */
    public boolean isCellEditable (int row, int column)
    {
        return false;
    }
    
    /**
     * Sorts the table.
     */
    public void sortTable(int columnIndex) {
        // A negative index leaves the row order unchanged.
        if (columnIndex < 0) {
            return;
        }
            
        if (modelIndex == columnIndex) {
            sortFlag = !sortFlag;
        }
        else {
            modelIndex = columnIndex;
        }
        // Reorders the rows of dataVector in place.
        Collections.sort(dataVector, new OWRowComparator(modelIndex, sortFlag));
    }

}
