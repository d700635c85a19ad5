/*
 * Keeps one TableCellEditor per row number, keyed by the boxed row index, so a later row lookup
 * can return that row's own editor.
 */
package com.obviro.common.widget.components;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

public class OWRowEditorModel
{
  private Hashtable editorTable;
  
  public OWRowEditorModel()
  {
    editorTable = new Hashtable();
  }
  
  public OWRowEditorModel(int row, TableCellEditor editor)
  {
    editorTable = new Hashtable();
    editorTable.put(new Integer(row), editor);
  }
  
  public void setRowEditor(int row, TableCellEditor editor)
  {
    editorTable.put(new Integer(row), editor);
  }
  
  public void removeRowEditor(int row){
	  editorTable.remove(new Integer(row));
  }
  
  public TableCellEditor getRowEditor(int row)
  {
    // Returns null for a row that has no editor set or whose editor was removed.
    return (TableCellEditor)editorTable.get(new Integer(row));
  }
}
