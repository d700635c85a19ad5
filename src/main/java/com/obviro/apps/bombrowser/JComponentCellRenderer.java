package com.obviro.apps.bombrowser;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer used to handle any JComponent placed as entry in the 
 * TableModel. 
 */
class JComponentCellRenderer implements TableCellRenderer
{

	
	/**
	 * The cell value itself is the rendered component.
	 */
	public Component getTableCellRendererComponent(JTable table,
            								   Object value,
    										   boolean isSelected,
             								   boolean hasFocus,
             								   int row, int column) 
    {
	     // A value that is not a JComponent throws ClassCastException. Selection and focus are not
	     // applied to it.
	     return (JComponent)value;
    } 
}
