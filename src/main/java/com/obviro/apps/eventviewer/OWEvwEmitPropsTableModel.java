/*
 * Read-only Swing table model that lists the properties of one runtime event, one row per
 * attribute-value pair, with the value in the first column and the attribute name in the second.
 * setData must be called before the table asks for rows, since the row count comes from the vector
 * it reads.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class OWEvwEmitPropsTableModel extends AbstractTableModel
{
  /**
   * Column order is fixed by this array: index 0 is the value and index 1 the name, matching
   * getValueAt.
   */
  public final static String[] sColumns = {"Value", "Name"};
  public final static int NUM_COLUMNS   = sColumns.length;

  private OWEvwRuntimeEvent owEvwRuntimeEvent;
  private Vector vProperties;
  private JTable parentTable;

  public OWEvwEmitPropsTableModel()
  {
  }

  public OWEvwRuntimeEvent getData()
  {
    return this.owEvwRuntimeEvent;
  }

  public void setData(OWEvwRuntimeEvent owEvwRuntimeEvent)
  {
    this.owEvwRuntimeEvent = owEvwRuntimeEvent;
    vProperties = this.owEvwRuntimeEvent.getOWEvent().readProperties();
  }

	public int getRowCount()
  {
    return vProperties.size();
  }

	public Class getColumnClass(int column)
  {
    return String.class;
  }

  public int getColumnCount()
  {
    return sColumns.length;
  }

	public String getColumnName(int column)
  {
    return sColumns[column];
  }

  public boolean isCellEditable(int row, int col)
  {
    return false;
  }

  public Object getValueAt(int row, int col)
  {
    StringBuffer buffer = new StringBuffer("");

    // Rows outside the current property vector render as an empty string rather than throwing.
    if (row<0 || row >= this.getRowCount())
      return "";

    OWAttributeValuePair propValuePair = 
                         (OWAttributeValuePair)vProperties.elementAt(row);
    switch (col)
    {
      case 0  : // OW Property Value
                Object valObj = propValuePair.getValue();
                // A null value shows as an empty cell.
                if( valObj != null)
                  return valObj.toString();
                else
                  return "";
      case 1  : // value here is the OW property name
                return propValuePair.getAttributeName().toString();
    }

    return "";
  }
}
