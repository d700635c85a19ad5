/*
 * A JTable subclass that only adds saveLastEdit, for code that reads the model while a cell may
 * still be open.
 */
package com.obviro.common.guiutil;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/** A JTable that can commit the cell being edited, e.g. before its model is read. */
public class OWTable extends JTable
{
    public OWTable()
    {
    }

    public OWTable(TableModel model)
    {
        super(model);
    }

    /** Stores the value of the cell being edited in the model; does nothing when no cell is edited. */
    public void saveLastEdit()
    {
        TableCellEditor editor = getCellEditor();
        // stopCellEditing returns false when the editor rejects its value; the edit is then
        // cancelled, so the model keeps its old value and editing still ends.
        if (isEditing() && editor != null && !editor.stopCellEditing())
            editor.cancelCellEditing();
    }
}
