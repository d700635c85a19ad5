package com.obviro.apps.ruleengine;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWSet;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This is the model for the rule parameter table.  It keeps a vector of
 * OWAttributeValuePair rows.
 */
class OWRuleParamTableModel extends AbstractTableModel
{

   /**
    *  Column names for input table of parameters.
    */
   private static String[] sColumns =
   {
      "Name", "Value"
   };

   private boolean isOldEventFirst = true;

   private String filterParam = null;

   private boolean isEditable = true;

   protected Vector vParams = new Vector();

   public OWRuleParamTableModel()
   {
      filterParam = "";
   }

   /**
    *  Returns a vector of rows - each row is an OWAttributeValuePair.
    */
   public Vector getData()
   {
      return vParams;
   }

   /**
    *  Sets the data of this parameter table.  Dataset is a vector, where each
    *  row is an OWAttributeValuePair.
    */
   private void setData(Vector data)
   {
      vParams = data;
   }

   /**
    * Deletes from index 0 until the model is empty. Like addNewRow and deleteRow, it fires no
    * table events, so the caller must notify any view.
    */
   public void removeAllRows()
   {
      int size = getRowCount();

      while (getRowCount() > 0)
      {
         deleteRow(0);
      }
   }

   /**
    *  Returns number of rows in this parameter table.
    */
   public int getRowCount()
   {
      return vParams.size();
   }

   public Class getColumnClass(int iCol)
   {
      return String.class;
   }

   public int getColumnCount()
   {
      return sColumns.length;
   }

   public String getColumnName(int iCol)
   {
      return sColumns[iCol];
   }

   public void setEditable(boolean ed)
   {
      isEditable = ed;
   }

   /**
    * Values that are an OWSet are never editable, whatever setEditable says. Names are never
    * editable. iRow must be in range, because getParameterAt returns null otherwise.
    */
   public boolean isCellEditable(int iRow, int iCol)
   {
     OWAttributeValuePair rp = getParameterAt(iRow);
     Object o = rp.getValue();
     if(o instanceof OWSet)
     {
       return false;
     }

      switch (iCol)
      {
         case 0:
            return false;
         case 1:
            return isEditable;
         default:
            return false;
      }
   }

   /**
    *  Adds a new row to this parameter table.
    */
   public void addNewRow(OWAttributeValuePair rp)
   {
      // Inserting at the current size appends the row at the end.
      int iRow = getRowCount();
      vParams.insertElementAt(rp, iRow);
   }

   public void addNewRow(String key, Object value)
   {
      OWAttributeValuePair rp = new OWAttributeValuePair(key, value);
      addNewRow(rp);
   }

   /**
    *  Delete the row at the given iRow.
    */
   private boolean deleteRow(int iRow)
   {
      if (iRow >= 0 && iRow < getRowCount())
      {
         vParams.removeElementAt(iRow);
         return true;
      }
      else
         return false;
   }

   public OWAttributeValuePair getParameterAt(int iRow)
   {
      if (iRow >= 0 && iRow < getRowCount())
      {
         return (OWAttributeValuePair) vParams.elementAt(iRow);
      }
      else
         return null;
   }

   public Object getValueAt(int iRow, int iCol)
   {
      // An out-of-range row or an unknown column returns an empty string instead of throwing.
      if (iRow >= 0 && iRow < getRowCount())
      {
         OWAttributeValuePair rp =
            (OWAttributeValuePair) vParams.elementAt(iRow);
         switch (iCol)
         {
            case 0:
               return rp.getAttributeName();
            case 1:
               //regular param value
               return rp.getValue();
            default:
               return "";
         }
      }
      else
         return "";
   }

   public void setValueAt(Object aValue, int iRow, int iCol)
   {
      // Only column 1 is written and reported to listeners. Column 0 and out-of-range cells are
      // silently ignored.
      if (iRow >= 0 && iRow < getRowCount() && iCol >= 0 && iCol < 2)
      {
         OWAttributeValuePair rp =
            (OWAttributeValuePair) vParams.elementAt(iRow);
         if (iCol == 1)
         {
            rp.setValue(aValue);
            fireTableCellUpdated(iRow, iCol);
         }
         else
            return;

      }
   }

}
