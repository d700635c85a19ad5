package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * a TableCellRenderer that just returns a control
 *
 */
class JComponentCellRenderer implements TableCellRenderer {
    
    /**
     * return the component
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)     {
        // Cell values must themselves be JComponents, or this cast throws ClassCastException. The
        // value is returned as the painted component, so nothing is wrapped or copied.
        return(JComponent)value;
    }
}
