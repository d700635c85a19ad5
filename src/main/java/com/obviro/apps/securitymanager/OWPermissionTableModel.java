/*
 * Table model with one row per permission, each row an Object array of an OWPrincipalInfo (name
 * and role flag) and the actions string, shown as the Principal and Actions columns. Its mutators
 * raise no table events, so callers refresh the JTable themselves.
 */
package com.obviro.apps.securitymanager;

import com.obviro.core.security.OWPermission;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class OWPermissionTableModel extends AbstractTableModel {
	private static String [] columnNames = {"Principal", "Actions"};

	private Vector rowData = new Vector() ;

	/**
	 * Returns the live row vector, not a copy, so changes made through it change the table's rows.
	 */
	public Vector getDataVector() {
		return rowData;
	}

	public void setDataVector(Vector data) {
		rowData = data;
	}

	/**
	 * With three rows, the first call, deleteRow(3), is rejected as out of range; after that, rows
	 * 2, 1 and 0 are removed in turn.
	 */
	public void removeAllRows() {
		int count = getRowCount();
		while(getRowCount() > 0) {
			deleteRow(count);
			count--;
		}
	}

	protected boolean deleteRow(int deletedRow) {
		if(deletedRow < 0 || deletedRow >= getRowCount()) {
			return false;
		}
		rowData.removeElementAt(deletedRow);
		return true;
	}


	public int getRowCount() {
		return rowData.size();
	}


	public Class getColumnClass(int col) {
		return String.class;
	}
  
	public int getColumnCount() {
		return columnNames.length;
	}
  
	public String getColumnName(int col) {
		return columnNames[col];
	}
  
	public boolean isCellEditable(int row, int col) {
		return false;	
	}  
  
	public void addNewRow(Object obj) {
		int size = getRowCount();
		if ( obj instanceof OWPermission )
		{
			OWPermission permission = (OWPermission) obj;
			OWPrincipalInfo info =
				new OWPrincipalInfo(permission.getName(),permission.getRoleFlag());
			Object sobj[] = {(Object)info, (Object)permission.getActions()};
			rowData.insertElementAt(sobj, size);
		}
  }
  
	public void setValueAt(Object val, int row, int col) {	
  
	}   
	
	/**
	 * Out-of-range rows and unknown columns give "" instead of throwing.
	 */
	public Object getValueAt(int row, int col) {
	  Object ret = null;
		if(row < 0 || row >= getRowCount()) {
			return "";
		} 
	  Object obj[] = (Object [])rowData.elementAt(row);
		switch(col) {
		  case 0:
				ret = obj[0];
				break;
		  case 1:
				ret = obj[1];
				break;
		  default:
		  	ret = "";
		}
	  return ret;
	}
}
