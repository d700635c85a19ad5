/*
 * Lets a JTable edit a cell whose value is itself a JComponent. The editor hands back that
 * component as the editing widget and reports it unchanged as the edited value, so stopping an
 * edit stores the same object back into the cell.
 */
package com.obviro.apps.bombrowser;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Editor used to handle any JComponent placed as entry in the
 * TableModel; the pair of JComponentCellRenderer.
 */
public class JComponentCellEditor extends AbstractCellEditor implements TableCellEditor
{
	/**
	 * The component of the cell edited last; null until the first edit starts.
	 */
	private JComponent component;

	/**
	 * The cell value itself is the editing component.
	 */
	public Component getTableCellEditorComponent(JTable table,
	                                             Object value,
	                                             boolean isSelected,
	                                             int row, int column)
	{
		component = (JComponent)value;
		return component;
	}

	/**
	 * The component edited, which is the cell value.
	 */
	public Object getCellEditorValue()
	{
		return component;
	}
}
