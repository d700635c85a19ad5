/*
 * A read-only Swing table model that stores one Object[3] row per rule in a Vector: the rule name,
 * the event name as text, and the event selector. addNewRow builds a row from an OWRuleInfo, and
 * deleteRow and removeAllRows take rows out. getValueAt and getRuleNameAt read rows back by index.
 * None of these methods fires a change event, so a caller that changes rows must notify the table
 * itself, as the table mouse adapter does after a removal.
 */
package com.obviro.apps.ruleengine;

import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.OWEventSelector;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the rules which are waiting for an event. 
 */
class OWRuleTableModel extends AbstractTableModel {

  /**
   * The length of this array sets getColumnCount, so each stored row needs at least this many
   * entries.
   */
  private static String[] sColumns = {
    "Rules Waiting On Events",
    "Events",
    "Selector String"
  };
  private boolean isOldEventFirst  = true;

  private String filterParam = null;

  protected Vector vRules = new Vector();

  public OWRuleTableModel() {
    super();
    filterParam = "";
  }

  public Vector getData() {
    return vRules;
  }

  private void setData(Vector v) {
    vRules = v;
  }

  public void removeAllRows() {
    int count = getRowCount();
    // Each deletion shifts the remaining rows down, so index 0 stays valid while the count is
    // above zero.
    while (getRowCount() > 0)
      this.deleteRow(0);
  }

  public int getRowCount() {
    return vRules.size();
  }

  public Class getColumnClass(int col) {
    // Only index 6 maps to OWEventSelector, so indexes 0 to 2 all report String.class.
    if (col == 6) {
      return OWEventSelector.class;
    }
    return String.class;
  }

  public int getColumnCount() {
    return sColumns.length;
  }

  public String getColumnName(int col) {
    return sColumns[col];
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public void addNewRow(OWRuleInfo info) {
    int idx = 0;
    idx = getRowCount();

    Object[] row = new Object[3];

    row[0] = info.getRuleName();
    // Appending "" turns a null event name into the text "null" instead of a null cell.
    row[1] = info.getEventName() + "";
    row[2] = info.getEventSelector();

    // idx equals the current size, so the row is appended at the end.
    vRules.insertElementAt(row,idx);
  }

  protected boolean deleteRow(int idx) {
    if ((idx >= 0) && (idx < getRowCount())) {
      vRules.removeElementAt(idx);
      return true;
    }
    return false;
  }

  
  public String getRuleNameAt(int idx) {
    if ((idx >= 0) && (idx < getRowCount())) {
      // rows are stored as Object[] by addNewRow
      Object row[] = (Object[])vRules.elementAt(idx);
      return (String)row[0];
    }
    return null;
  }

  public Object getValueAt(int row, int col) {
    // An out-of-range row or column yields "" rather than an exception, e.g. row 5 in a three-row
    // model.
    if ((row < 0) || (row >= getRowCount()))
      return "";
    if ((col < 0) || (col >= getColumnCount()))
      return "";
    Object o[] = (Object[])vRules.elementAt(row);
    return o[col];
  }

}
