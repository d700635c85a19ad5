package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValues;
import com.obviro.runtime.OWVector;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.apache.log4j.Logger;

//.............................................................................

public class OWBOMBrowserTable extends JTable
{

//.................................................
//  Member Variables
//.................................................
  private static final Logger log = Logger.getLogger(OWBOMBrowserTable.class);
  private Hashtable beanInfoTable = new Hashtable();
  private boolean    hashMode = false;
  private boolean    editMode = false;
  private OWTypeMap  typeMap  = null;
  private String     hashTableName = "";

  private DateFormat dateFormatShort = DateFormat.getDateInstance(DateFormat.SHORT);
  private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
//.................................................
//  Static/Public data types
//.................................................
  public static final String[] sColumns =
    {"Attribute", "Type", "Value"};
  public static final String[] hColumns =
    {"Attribute", "Type", "Entry Name", "Value"};

//.................................................
//  Local Data
//.................................................
  DefaultTableModel model;
  Object cellComponents[][] = null;
  private JComponentCellEditor cellEditor;
  private static final int ROW_HEIGHT = 20;


//---------------------------------------------------------------------------
//  Methods
//---------------------------------------------------------------------------
  /**
   * Constructor
   */
  public OWBOMBrowserTable()
  {
    super();
    initTable();
  }

  /**
   * Turn hash mode on/off.
   * In hash mode the table shows hash table data rather than attributes.
   */
  public void setHashMode(boolean hashMode)
  {

    // model is null only until initTable has run; once set, it is never cleared.
    if (model == null)
    {
      return;
    }
    else if (hashMode != this.hashMode)
    {
      this.hashMode = hashMode;
      // Switching back only renames the columns. setColumnIdentifiers with three names also cuts
      // the column count to three.
      if (this.hashMode == false)
      {
        model.setColumnIdentifiers(sColumns);
      }
      else
      {
        // Entering hash mode starts a fresh, empty four-column model, so any rows already shown
        // are dropped.
        model = new DefaultTableModel(OWBOMBrowserTable.hColumns, 0);
        setModel(model);
      }
    }
  }

  public void setHashTableName(String tableName)
  {
    this.hashTableName = new String(tableName);
  }

  /**
   * Turn edit mode on/off.
   */
  public void setEditMode(boolean editMode)
  {
    this.editMode = editMode;
  }

  /**
   * Add a new hash table entry row
   */
  public void addNewRow(String name, String type, String entryName)
  {
    // Existing rows are copied with getValueAt rather than from cellComponents, so values edited
    // in the table are carried over. The column count must follow hashMode because setupTable
    // writes column 3 only in hash mode.
    Object tempComponents[][];
    if (cellComponents == null)
    {
      // In hash mode the Entry Name column starts empty and entryName goes into the Value column.
      // In attribute mode it goes into the Value column too.
      if (hashMode)
      {
        cellComponents = new Object[1][4];
        cellComponents[0][0] = new String(name);
        cellComponents[0][1] = new String(type);
        cellComponents[0][2] = new String("");
        cellComponents[0][3] = new String(entryName);
      }
      else
      {
        cellComponents = new Object[1][3];
        cellComponents[0][0] = new String(name);
        cellComponents[0][1] = new String(type);
        cellComponents[0][2] = new String(entryName);
      }
    }
    else
    {
      int cols = ((hashMode) ? 4 : 3);
      tempComponents = new Object[cellComponents.length + 1][cols];
      for (int i = 0; i < cellComponents.length; i++)
      {
        for (int j = 0; j < cols; j++)
        {
          tempComponents[i][j] = getValueAt(i,j);
        }
      }
      tempComponents[cellComponents.length][0] = new String(name);
      tempComponents[cellComponents.length][1] = new String(type);
      if (hashMode)
      {
        tempComponents[cellComponents.length][2] = new String("");
        tempComponents[cellComponents.length][3] = new String(entryName);
      }
      else
      {
        tempComponents[cellComponents.length][2] = new String(entryName);
      }
      cellComponents = null;
      cellComponents = tempComponents;
    }
    setupTable();
  }

  /**
   * Clear the data from the table.
   */
  public void clear()
  {
    // The model is emptied directly because setupTable would do nothing without cellComponents.
    cellComponents = null;
    model.setNumRows(0);
    refresh();
  }

  /**
   * Get whether a given cell is editable or not.
   */
  public boolean isCellEditable(int row, int col)
  {
    // Dont overide if not in edit mode
    if (hashMode == false && editMode && col == 2)
    {
      // Outside hash mode, the Value cell can be edited only in edit mode and only for rows whose
      // type is a standard type.
      String colType = (String)getValueAt(row, 1);

      if (OWBOMUtil.isStandardType(colType))
      {
        return true;
      }
    }
    else if (hashMode && col == 2)
    {
      // In hash mode the Entry Name column is editable only on rows whose Value reads "Empty": the
      // placeholder row or a null entry. This does not depend on editMode. Column 3 must hold a
      // String.
      if (((String)getValueAt(row,3)).equals("Empty"))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    return false;
  }

  /**
   * Initialization and construction work
   */
  private void initTable()
  {
    model = new DefaultTableModel(sColumns, 0);
    setModel(model);
  }

  /**
   * Refresh the table.
   */
  public void refresh()
  {
    repaint();
    validate();
  }

  /**
   * Stick all the data from a set into the table.
   * <br>Each item in the set is shown by its string form.
   */
  public void setCollection(OWSet collection, String rootName)
  {
    cellComponents = null;
    String className = OWUtility.stripPkgNameFromClassName(collection.getType().getName());

    int cnt = collection.size();
    // An empty set in edit mode gives five blank rows to fill in, all with the bare rootName as
    // path. An empty set outside edit mode gives no rows.
    if ((cnt == 0) && (editMode))
    {
      cellComponents = new Object[5][3]; // Always 5 rows
      for (int i = 0; i < 5; i++)
      {
        cellComponents[i][0] = new String(rootName);
        cellComponents[i][1] = new String(className);
        cellComponents[i][2] = new String("");
      }
    }
    else
    {
      cellComponents = new Object[cnt][3];
      Vector options = new Vector();
      Object next;
      for (int i = 0; i < cnt; i++)
      {
        next = collection.elementAt(i);
        // The path is rootName plus the element index, e.g. "parts[2]". toString is called on
        // every element, so elements must not be null.
        String path = rootName + "[" + i + "]";
        OWFieldDef fDef = new OWFieldDef(path, className, next.toString());
        cellComponents[i][0] = new String(path);
        cellComponents[i][1] = new String(className);
        cellComponents[i][2] = new String(next.toString());
      }
    }
    setupTable();
  }

  /**
   * Stick all the data from a Collection into the table.
   * <br>Each item in the collection is shown by its class name and
   * string form.
   */
  public void setCollection(Collection collection, String rootName)
  {
    cellComponents = null;
    cellComponents = new Object[collection.size()][3];
    int i = 0;
    for (Iterator tar_iter = collection.iterator(); tar_iter.hasNext(); i++)
    {
      Object next = tar_iter.next();
      String path = rootName + "[" + i + "]";
      // Each row's type is that element's own class without its package, so a mixed collection
      // shows mixed types. Indexes follow iterator order.
      String className = OWUtility.stripPkgNameFromClassName(next.getClass().getName());
      OWFieldDef fDef = new OWFieldDef(path, className, next.toString());
      cellComponents[i][0] = new String(path);
      cellComponents[i][1] = new String(className);
      cellComponents[i][2] = new String(next.toString());
    }
    setupTable();
  }

  /**
   * This routine sets the table up using the cellComponents array.
   */
  public void setupTable()
  {
    // Set the number of rows.
    int rowSize = (cellComponents != null  ? cellComponents.length : 0);
    model.setNumRows(rowSize);

    // Set the renderer
    setDefaultRenderer(javax.swing.JComponent.class, new JComponentCellRenderer());

    // Set the editor
    cellEditor = new JComponentCellEditor();
    setDefaultEditor(javax.swing.JComponent.class, cellEditor);

    // Put the data in
    for (int i = 0; i < rowSize; i++)
    {
      setValueAt(cellComponents[i][0], i, 0);
      setValueAt(cellComponents[i][1], i, 1);
      setValueAt(cellComponents[i][2], i, 2);
      // Column 3 exists only in hash mode, so rows must have four entries there and at least three
      // otherwise.
      if (hashMode)
      {
        setValueAt(cellComponents[i][3], i, 3);
      }
    }
    refresh();
  }

  /**
   * Stick all the data from a Hashtable into the table.
   * <br>The keys of the table are displayed as the Entry Name's.
   * The values are displayed by their KEY.
   */
  public void setDictionary(OWHashtable collection, String rootName)
  {
    cellComponents = null;
    // Unlike the set form, the type column keeps the full class name.
    String className = (collection.getType()).getName();
    // An empty dictionary in edit mode gets one placeholder row with path "root[]" and Value
    // "Empty". That Value is what makes its Entry Name editable.
    if ((collection.size() == 0) && (editMode))
    {
      cellComponents = new Object[1][4]; // Always 1 row
      cellComponents[0][0] = new String(rootName + "[" + "]");
      cellComponents[0][1] = new String(className);
      cellComponents[0][2] = new String("");
      cellComponents[0][3] = new String("Empty");
    }
    else
    {
      Vector options = new Vector();
      Enumeration enum1 = collection.keys();
      // One row per key, in the order keys() returns. Keys must be Strings and values OWBeans, or
      // the casts throw.
      cellComponents = new Object[collection.size()][4];
      int i = 0;
      while (enum1.hasMoreElements())
      {
        String eleKey = (String)(enum1.nextElement());
        OWBean next = (OWBean)collection.get(eleKey);
        String nextClass = "";
        String nextKEY;
        if (next == null)
        {
          nextKEY = new String("Empty");
        }
        else
        {
          try
          {
            // The Value column shows "Key = " plus the KEY. A null entry shows "Empty", and a bean
            // without KEY support shows "No Key".
            nextKEY = "Key = " + next.getKEY();
          }
          catch (OWNotImplementedException ex)
          {
            nextKEY = "No Key";
          }
          if (nextKEY == null || nextKEY.length() == 0)
          {
            nextKEY = "No Key";
          }
        }
        String path = rootName + "[" + eleKey + "]";
        OWFieldDef fDef = new OWFieldDef(path, className, nextKEY);
        cellComponents[i][0] = new String(path);
        cellComponents[i][1] = new String(className);
        cellComponents[i][2] = new String(eleKey);
        cellComponents[i][3] = new String(nextKEY);
        i++;
      }
    }
    setupTable();
  }

  /**
   * Stick all the data from a Vector into the table.
   * <br>Each entry is shown by its index and its KEY.
   */
  public void setVector(OWVector collection, String rootName)
  {
    cellComponents = null;
    String className = (collection.getType()).getName();
    int cnt = collection.size();
    if ((cnt == 0) && (editMode))
    {
      cellComponents = new Object[1][3]; // Always 1 row
      cellComponents[0][0] = new String(rootName);
      cellComponents[0][1] = new String(className);
      // The empty placeholder row here has only three columns, and its Value itself reads "Empty".
      cellComponents[0][2] = new String("Empty");
    }
    else
    {
      cellComponents = new Object[cnt][3];
      // For each value in the vector, insert it into the array.
      Vector options = new Vector();
      Object next;
      for (int i = 0; i < cnt; i++)
      {
        next = collection.elementAt(i);
        String nextClass = "";
        String nextKEY;
        if (next == null)
        {
          nextKEY = new String("Empty");
        }
        else
        {
          try
          {
            // Unlike setDictionary, the KEY is shown without a "Key = " prefix.
            nextKEY = ((OWBean)next).getKEY();
          }
          catch (OWNotImplementedException ex)
          {
            nextKEY = "No Key";
          }
          if (nextKEY == null || nextKEY.length() == 0)
          {
            nextKEY = "No Key";
          }
        }
        String path = rootName + "[" + i + "]";
        cellComponents[i][0] = new String(path);
        cellComponents[i][1] = new String(className);
        cellComponents[i][2] = new String(nextKEY);
      }
    }
    setupTable();
  }

  /**
   * Set the data, or attributes of a provided bean.
   * A null bean leaves the table empty.
   */
  public void setData(OWBean bean)
  {
    OWBeanInfo beanInfo = null;
    java.util.Vector propNames = new java.util.Vector();
    // Clear out the cellComponents
    cellComponents = null;

    // Let's now set the data up in the table
    if (bean != null)
    {
      // For a null bean propNames stays empty, the loop is skipped and setupTable leaves zero
      // rows.
      beanInfo = getBeanInfo(bean);
      propNames  = bean.readPropertyNames();
      // Rows get four slots, but outside hash mode setupTable reads only the first three.
      cellComponents = new Object[propNames.size()][4];
    }
    int i=0;
    Object value;
    for (Iterator tar_iter = propNames.iterator(); tar_iter.hasNext(); i++)
    {
      String eProp = (String)tar_iter.next();
      OWValidValues wValueObj = null;
      String attribType = new String("");
      if (beanInfo != null)
      {
        try
        {
          wValueObj = beanInfo.getOWValidValues(eProp);
        }
        catch (Exception e)
        {
          wValueObj = null;
        }
      }

      value = bean.readProperty(eProp);

      if (value != null)
      {
        attribType = new String(value.getClass().getName());
        // Types known to OWTypeMap lose their package, e.g. "java.lang.Integer" becomes "Integer".
        // Other types keep their full name, which is why the system types below are compared with
        // full names.
        if (OWTypeMap.getAttribValueType(attribType) >= 0)
        {
          attribType = (OWUtility.stripPkgNameFromClassName(new String(attribType)));
        }
      }
      else
      {
        // With no value, the type comes from the type map. Without a map this returns before
        // setupTable, so the shown rows are not replaced.
        attribType = getType(eProp);
        if(attribType == null)
        {
          OWDialogUtils.displayProblemDialog("Error", "Can't get class for attribute " + eProp);
          return;
        }
      }

      String nextKEY = "";
      if (value != null)
      {
        nextKEY = value.toString();
      }

      String tempAttribType = attribType;
      // Special System Types
      if (attribType.equals("com.obviro.runtime.OWSet"))
      {
        if (value != null)
        {
          OWSet nextOWSet = (OWSet)value;
          String className = OWUtility.stripPkgNameFromClassName((nextOWSet.getType()).getName());
          // Collection attributes show a summary instead of their content, e.g. "Set of Parts"
          // with "3 items". Only the set form strips the package.
          tempAttribType = "Set of " + className + "s";
          int cnt = nextOWSet.size();
          nextKEY = cnt + " items";
        }
      }
      else if (attribType.equals("com.obviro.runtime.OWVector"))
      {
        if (value != null)
        {
          OWVector nextOWVector = ((OWVector)value);
          String className = (nextOWVector.getType()).getName();
          tempAttribType = "Vector of " + className;
          int cnt = nextOWVector.size();
          nextKEY = cnt + " items";
        }
      }
      else if (attribType.equals("com.obviro.runtime.OWHashtable"))
      {
        if (value != null)
        {
          OWHashtable nextOWHashtable = ((OWHashtable)value);
          String className = (nextOWHashtable.getType()).getName();
          tempAttribType = "Dictionary of " + className;
          int cnt = nextOWHashtable.size();
          nextKEY = cnt + " items";
        }
      }
      else if (attribType.equals("Date"))
      {
        if (value != null)
        {
          nextKEY = value.toString();
        }
      }
      cellComponents[i][0] = new String(eProp);
      cellComponents[i][1] = new String(tempAttribType);
      // Outside edit mode every value is plain text. In edit mode a valid-values list takes
      // precedence over the type-specific editors below, even for Boolean and Date.
      if (editMode == false)
      {
        cellComponents[i][2] = new String(nextKEY);
      }
      else if (wValueObj != null)
      {
        JComboBox comp = new JComboBox(wValueObj.getValidValues());
        comp.setBackground(getBackground());
        if (value != null && value instanceof Date)
        {
          // Dates are preselected in OWDate string form so they can match an entry in the list.
          String temp = new OWDate((Date)value).toString();
          comp.setSelectedItem(temp);
        }
        else
        {
          comp.setSelectedItem(nextKEY);
        }
        cellComponents[i][2] = comp;
      }
      else if (attribType.equals("Boolean"))
      {
        JCheckBox comp = new JCheckBox("");
        comp.setSelected(false);
        comp.setBackground(getBackground());
        // The box is checked only for exactly "true".
        if (nextKEY.equals("true"))
        {
          comp.setSelected(true);
        }
        cellComponents[i][2] = comp;

      }
      else if (attribType.equals("Date"))
      {
        OWBOMCalendarPanel comp = new OWBOMCalendarPanel((Date)value);
        comp.setBackground(getBackground());
        cellComponents[i][2] = comp;
      }
      else if (attribType.equals("Integer") || attribType.equals("Long"))
      {
        JTextField comp = new JTextField();
        comp.setDocument(new OWNumberDocument(false, true));
        comp.setText(nextKEY);
        comp.setBackground(getBackground());
        cellComponents[i][2] = comp;
      }
      else if (attribType.equals("Float") || attribType.equals("Double"))
      {
        JTextField comp = new JTextField();
        comp.setDocument(new OWNumberDocument(true, true));
        // new BigDecimal(double) prints the exact binary value, e.g. 0.1 shows as
        // 0.1000000000000000055511151231257827021181583404541015625.
        comp.setText((value != null) ? new BigDecimal(((Number)value).doubleValue()).toString() : nextKEY);
        comp.setBackground(getBackground());
        cellComponents[i][2] = comp;

      }
      else
      {
        JTextField comp = new JTextField();
        comp.setText(nextKEY);
        comp.setBackground(getBackground());
        cellComponents[i][2] = comp;
      }
    } // for
    setupTable();
  }

//-----------------------------------------------------------------------------
//  Routine: getBeanInfo()
//-----------------------------------------------------------------------------
/**
 * This routine gets the OWBeanInfo object.
 * <br>Creates an OWBeanInfo object for the class.
 * If an object exists for the class in
 * memory, it just uses that object.
 *
 * @param OWBean to search for
 * @return OWBeanInfo for the bean. If no bean info can be created, then
 *         null is returned.
 */
  private OWBeanInfo getBeanInfo(OWBean bean)
  {
    // BeanInfo objects are cached per bean class name. Hashtable rejects null values, so a failed
    // lookup is never cached. Each later call tries again and may show its dialog again.
    String beanClass = (bean.getClass()).getName();
    OWBeanInfo beanInfo = null;
    beanInfo = (OWBeanInfo)beanInfoTable.get(beanClass);
    if (beanInfo == null)
    {
      try
      {
        beanInfo = newBeanInfo(beanClass);
        beanInfoTable.put(beanClass, beanInfo);
      }
      catch (Exception e)
      {
        beanInfo = null;
      }
    }
    return beanInfo;
  }


  /**
   * Set the column widths
   */
  public void setColumnWidths(int[] cols)
  {
    // cols must not be longer than the column count. Auto-resize is turned off so the preferred
    // widths are kept.
    TableColumnModel tCols = this.getColumnModel();
    for (int i = 0; i < cols.length; i++)
    {
      tCols.getColumn(i).setPreferredWidth(cols[i]);
    }
    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Set the row height
    this.setRowHeight(ROW_HEIGHT);
    refresh();
  }

  /**
   * Return the array of OWFieldDef's corresponding to the table data.
   * If a regular TextField is used, then the value will be returned as a String.
   * A ComboBox on a Date attribute gives back a Java Date, a calendar panel
   * gives back its date, and a null cell is returned as an empty String.
   */
  public Vector getData()
  {
    // Needs a table filled by one of the set methods, because cellComponents gives the row count.
    // Values are read back from the model, so they include edits.
    Vector vData = new Vector();

    for (int i = 0, iLen = cellComponents.length; i < iLen; i++)
    {
      vData.add(new OWFieldDef(
          (String) getObjectAt(i, 0),
          (String) getObjectAt(i, 1),
          getObjectAt(i, 2)));
    }
    return vData;
  }

  /**
   * Helper routine to return Object data cast to the type of the column.
   */
  private Object getObjectAt(int row, int col)
  {
    // The more specific component checks come before the toString fallback. A null cell becomes
    // "".
    Object tempObj = getValueAt(row, col);
    if (tempObj != null)
    {
      if (tempObj instanceof JComboBox)
      {
        if (col == 2)
        {
          // Need to discern if Dates are involved
          Object typeObj = getValueAt(row, 1);

          // Date is a String by this time...
          if (typeObj instanceof String)
          {
            // A combo box is turned into a Java Date only in the Value column, and only when the
            // type column reads exactly "Date".
            if (((String)typeObj).equals("Date"))
            {
              OWDate tempDate = null;
              try
              {
                tempDate = new OWDate((String)((JComboBox)tempObj).
                                      getSelectedItem());
              }
              catch (OWDateFormatterException e)
              {
                e.printStackTrace();
              }
              if (tempDate != null)
              {
                return tempDate.getJavaDate();
              }
            }
          }
        }
        return (String)((JComboBox)tempObj).getSelectedItem();
      }
      else if (tempObj instanceof JTextField)
      {
        return ((JTextField)tempObj).getText();
      }
      else if (tempObj instanceof JCheckBox)
      {
        if (((JCheckBox)tempObj).isSelected())
        {
                        return new String("true");
        }
        else
        {
                        return new String("false");
        }
      }
      else if (tempObj instanceof OWBOMCalendarPanel)
      {
        return ((OWBOMCalendarPanel)tempObj).getValue();
      }
      else
      {
        return new String(tempObj.toString());
      }
    }
    else
    {
      return new String("");
    }
  }

  /**
   * Get the renderer of a particular cell by
   * looking up the cell's renderer or, if none is defined,
   * finding the default renderer for that particular column
   * class.
   */
  public TableCellRenderer getCellRenderer(int row, int column)
  {
    TableCellRenderer cellRenderer = getColumnModel().getColumn(column).
        getCellRenderer();
    if (cellRenderer == null)
    {
      Class columnClass = getColumnClass(column);
      // A plain Object column is resolved by the class of the cell value so that component cells
      // reach the JComponent renderer. A null cell keeps the column class.
      if (columnClass.equals(Object.class) && getValueAt(row, column) != null)
      {
        columnClass = getValueAt(row, column).getClass();
      }
      cellRenderer = getDefaultRenderer(columnClass);
    }
    return cellRenderer;
  }


  /**
   * Get the editor of a particular cell by
   * looking up the cell's editor or, if none is defined,
   * finding the default editor for that particular column
   * class.
   */
  public TableCellEditor getCellEditor(int row, int column)
  {
    TableCellEditor cellEditor = getColumnModel().getColumn(column).getCellEditor();
    if (cellEditor == null)
    {
      Class columnClass = getColumnClass(column);
      // The same per-value lookup as getCellRenderer, so component cells reach the JComponent
      // editor.
      if (columnClass.equals(Object.class) && getValueAt(row, column) != null)
      {
        columnClass = getValueAt(row, column).getClass();
      }
      cellEditor = getDefaultEditor(columnClass);
    }
    return cellEditor;
  }

  //---------------------------------------------------------------------------
//
//  Routine: newBeanInfo
//
//---------------------------------------------------------------------------
  /**
   * Creates an OWBeanInfo object for a class by loading and instantiating
   * the class named className + "Info".
   *
   * @param className is name of class.
   */
  private OWBeanInfo newBeanInfo(String className)
      throws
      Exception, ClassNotFoundException
  {
    Object beanInfo = null;
    Class c1;
    try
    {
      // Loads the class named className plus "Info", e.g. "a.b.Part" gives "a.b.PartInfo". It uses
      // this class's loader and needs a public no-arg constructor.
      c1 = this.getClass().getClassLoader().loadClass(className + "Info");
      log.trace( "calling newInstance: "+className +"Info");
      beanInfo = (OWBeanInfo)c1.newInstance();
      log.trace("Out of newInstance");
    }
    catch (ClassNotFoundException cnf)
    {
      // A missing Info class shows a dialog and yields null. Other exceptions show a dialog and
      // are rethrown.
      OWDialogUtils.popExceptionDialog("Class Not Found", cnf, true);
      return null;
    }
    catch (Exception ex)
    {
      OWDialogUtils.popExceptionDialog("Critical Error creating object instance",
                                       ex, true);
      throw ex;
    }
    catch (Throwable thr)
    {
      OWDialogUtils.popExceptionDialog("Critical Error creating object instance",
                                       (Exception)thr, true);
      return null;
    }
    return (OWBeanInfo)beanInfo;
  }

  /**
   * Set the TypeMap
   */
  public void setTypeMap(OWTypeMap typeMap)
  {
    this.typeMap = typeMap;
  }

  /**
   * Get the Type in String form for a given attribute
   */
  private String getType(String attribute)
  {
    // The type map fills the buffer. null is returned only when no map is set.
    StringBuffer attribType = new StringBuffer("");
    if (typeMap != null)
    {
      typeMap.getType(attribute, attribType);
      return attribType.toString();
    }
    return null;
  }

}
