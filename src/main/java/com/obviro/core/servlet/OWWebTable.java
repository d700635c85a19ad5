/*
 * Web table whose data lives in a DefaultTableModel and a DefaultTableColumnModel, both of which
 * can be replaced by callers. Row count and column names are read from the table model on each
 * call. Selection and column fitting are not kept: the setters do nothing and getSelectedRow
 * returns 0. No change is recorded for any setter here.
 */
package com.obviro.core.servlet;

import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;

public class OWWebTable extends OWWebComponent {

	public String getJSType() {
		return "WT_TABLE";
	}

	private String text = null;

	private int size = 0;

	private String elements[][] = null;

	static final int DEFAULT_SIZE = 20;

	private Vector columns = new Vector();

	private DefaultTableModel tableModel = new DefaultTableModel();

	/** The current table column model. */
	private DefaultTableColumnModel tableColumnModel = new DefaultTableColumnModel();

	public OWWebTable() {
		super();
	}

	public OWWebTable(String str) {
		super();
		this.setText(str);
	}

	public void setText(String str) {
		text = str;
	}

	public String getText() {
		return text;
	}
	
	public int getRowSpan()
	{
		 // The row count is the size of the model's data vector, so a model holding three rows
		 // gives 3.
		 return tableModel.getDataVector().size();
	}

	
	public void setModel(DefaultTableModel model)
	{
		// Only the reference is replaced; later reads of row span and columns use the new model.
		tableModel=model;
	}
	
	public void setColumnModel(DefaultTableColumnModel model)
	{
		tableColumnModel=model;
	}
	
	public DefaultTableModel getModel()
	{
		return tableModel;
	}
	
	public void sizeColumnsToFit(int resizeMode)
	{
		
	}
	
	public int getSelectedRow()
	{
		return 0;
	}
	
	public void setRowSelectionInterval(int index1,int index2)
	{
		
	}

	public String getHTML() {
		
		return null;
	}
	
	
	public DefaultTableColumnModel getColumnModel()
	{
		return tableColumnModel;
	}


	/**
	 * Builds a new Vector of column names on each call, so editing the result does not touch the
	 * model. Columns "Id" and "Name" give ["Id", "Name"].
	 */
	public Vector getColumns()
	{
		Vector result=new Vector(10);
		for(int i=0;i<tableModel.getColumnCount();i++)
		{
			result.add(tableModel.getColumnName(i));
		}
		return result;
	}
	
	
	public int getColumnCount()
	{
		return tableModel.getColumnCount();
	}
	
}
