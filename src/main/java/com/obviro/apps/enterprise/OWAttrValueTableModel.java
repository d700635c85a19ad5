/*
 * A DefaultTableModel whose column 0 is read-only while every later column can be edited; both
 * constructors only pass their arguments on to the superclass.
 */
package com.obviro.apps.enterprise;

import javax.swing.table.DefaultTableModel;

public class OWAttrValueTableModel extends DefaultTableModel{

	public OWAttrValueTableModel() {
		super();
	}
   
     public OWAttrValueTableModel(int rowCount, int columnCount) {
        super(rowCount,columnCount);
     }
    
    /**
     * Only columns after the first one are editable.
     */
    public boolean isCellEditable (int row, int column)
    {
        if(column>0){
        	return true;
        }else{
        	return false;
        }
    }
    
}
