/*
 * Holds the rows of the query-by-attributes table as a Vector of OWFormQueryAttribObject, mapping
 * each row's four fields to the Concat, Name, Relation and Value columns. Edits write straight
 * into the shared row objects, fire a cell update and then call the parent table's fireChange.
 * Deleting never leaves the table empty: when one row is left, it is blanked instead of removed.
 * The first row's concat cell is read-only, and it is cleared whenever another row moves into
 * index 0.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.core.metamodel.base.OWFormQueryAttribObject;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Class that contains the model for the table in the Query-by-Attributes GUI.
 */
	
class
OWQryByAttribTableModel extends AbstractTableModel{

	/**
	 * Column order must match the case numbers in getValueAt and setValueAt.
	 */
	private static String[] sColumns = new String[]{
		"Concat",
		"Name",
		"Relation",
		"Value"
	};

	//Vector of OWFormQueryAttribObject
	private Vector rowData; 
	private OWQryByAttribTable parentTable;
/**************************************************************************/	
	public OWQryByAttribTableModel(OWQryByAttribTable parent) {
		super();
		parentTable = parent;
		rowData = new Vector();
	}
/**************************************************************************/	
	public String getColumnName(int col){
		return sColumns[col];
	}

/**************************************************************************/	
	public int getRowCount() {
		return rowData.size();

	}
/**************************************************************************/	

	public Vector getRowData(){
		// Returns the live vector, not a copy, so a caller that changes it changes the table
		// without firing any event.
		return rowData;
	}
/**************************************************************************/	
	public Object getValueAt(int row, int col){
		// Out-of-range rows give an empty string instead of throwing.
		if (row < 0 || row >= rowData.size()){
			return "";
		}
		OWFormQueryAttribObject obj = null;
		if (obj == null){
			obj = (OWFormQueryAttribObject)rowData.elementAt(row);
		}

		switch(col){
			case 0:{
				return obj.getConcatOperator();
			}
			case 1:{
				return obj.getAttribName();
			}
			case 2:{
				return obj.getRelationOperator(); 
			}
			case 3: {
				return obj.getAttribValue();
			}
			default: return "Error";
		}
	}
/**************************************************************************/
	public int getColumnCount(){
		return sColumns.length;
	}
/**************************************************************************/
	public void addNewRow(){
		// New rows hold four empty strings and are appended after the last row.
		OWFormQueryAttribObject obj = new OWFormQueryAttribObject("", "", "", "");

		rowData.insertElementAt(obj, rowData.size());
		fireTableDataChanged();
	}
/**************************************************************************/

public boolean
isCellEditable(int row, int col) {
  // Only cell (0,0) is locked; every other cell, including the concat cell of later rows, is
  // editable.
  if (row>0 || col>0)
    return true;
  else
    return false;  // do not allow concat to be edited in row zero
}
/**************************************************************************/
public void
setData(Vector atribQObjs){// gotta be Vector of OWFormQueryAttribObject
	// The caller's vector becomes the model's storage by reference, and no table event is fired
	// here.
	rowData = atribQObjs;
}

/**************************************************************************/
protected boolean
deleteRow(int index){
	if (index<0 || index >= rowData.size())
	    return false;

	// With a single row left, its fields are cleared in place, so deleting the only row leaves one
	// row of empty strings.
	if (rowData.size()==1){
		OWFormQueryAttribObject obj = (OWFormQueryAttribObject)rowData.elementAt(0);
		obj.setRelationOperator(new String(""));
		obj.setAttribName(new String(""));
		obj.setConcatOperator(new String(""));
		obj.setAttribValue(new String(""));
	}
	else{
	    rowData.removeElementAt(index);
	    // After row 0 is removed, the next row slides to index 0 and loses its concat operator;
	    // for example, rows [A, OR B] become [B] with a blank concat.
	    if ((index == 0) && (rowData.size()>0)) {
		OWFormQueryAttribObject firstObj = (OWFormQueryAttribObject)rowData.elementAt(index);
		firstObj.setConcatOperator(new String(""));
	    }
	}

	fireTableDataChanged();
	return true;
}
/**************************************************************************/
public OWFormQueryAttribObject
getParameterAt(int index){

	// Gives null for any index outside the rows.
	if (index>=0 && index<rowData.size())
		return (OWFormQueryAttribObject)rowData.elementAt(index);
	return null;
}
/**************************************************************************/

public void
setValueAt(Object value, int row, int col) {

    //TO DO : use classes from bom for better type casing.
    //Also need to check bad entries...

	if (row < 0 || row >= rowData.size())
	    return;

    // Null values are ignored; any other value is stored as a new String copy of its toString.
    if (value == null)
	return;

    OWFormQueryAttribObject obj = (OWFormQueryAttribObject)rowData.elementAt(row);

	if (obj == null)
	    return;

	switch(col) {
	case 0:
	    {
		obj.setConcatOperator(new String(value.toString()));
		break;
	    }
	case 1:
	    {
		obj.setAttribName(new String(value.toString()));
		break;
	    }
	case 2: 
	    {
		obj.setRelationOperator(new String(value.toString()));
		break;
	    }
	case 3:
	    {
		obj.setAttribValue(new String(value.toString()));
		break;
	    }
	default:break;
	}
	fireTableCellUpdated(row, col);
	// The parent is notified only after the cell event, so the table already shows the new value.
	parentTable.fireChange();
 }
}
