/*
 * Wraps an OWFCTable as a form-designer component and writes the Java source that builds and fills
 * the table in a generated form. The column names live in one string-list property: setCols fires
 * a rename event for each old column and puts a placeholder model on the live table, and the
 * source-set methods read the same list. getJavaGUISourceSet bundles the startup settings from
 * getInitialSettingsString with the data-loading code from getJavaSetterString.
 * getGenericSourceSet declares a "data" vector and one String variable per column, and the
 * generated loading code reads from that vector.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCTable;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class OWJTable extends OWSwingComponent
{
  private OWFCTable table;

  // 1 = Java GUI, 2 = HTML GUI
  public String getComponentTypeString(int aEnvSpecifier)
  {
    // Maps the environment code to the runtime class named in generated casts: 1 gives the Swing
    // table class and 2 the web table class.
    if(aEnvSpecifier == 1)
      return "OWFCTable";
    else if(aEnvSpecifier == 2)
      return "OWWebTable";
    else
    {
      // Any other code is reported on the console and "Error" is returned in place of a class
      // name.
      System.out.println("internal error on getting ComponentTypeString");
      return "Error";
    }
  }

  public String getComponentTypeString()
  {
    return "IOWGComponent";
  }

  boolean editable=false;
  
  public OWJTable()
  {
    super(new OWFCTable());
    // The wrapped component is the OWFCTable passed to super, so this cast holds, and the field
    // saves casting on each later call.
    table = (OWFCTable)getWrappedComponent();
    
    try
    {
      // Each property is registered by name, so the designer can show it and reach it through the
      // matching get/set pair below.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("cols", OWJTable.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("autoResizeMode", OWJTable.class));      
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("editable", OWJTable.class));
    }
    catch (Exception e1)
    {
      System.out.println("Error adding property to OWJTable!");
      e1.printStackTrace();
    }
    
    // Starts each new table with three columns named Col1 to Col3.
    OWFormStringListProperty aProp = new OWFormStringListProperty();
    aProp.add("Col1");
    aProp.add("Col2");
    aProp.add("Col3");

        
    // stringList is already an empty list here, because field initializers run before the
    // constructor body, so this call fires no rename events and only installs the model.
    setCols(aProp);
  }

  /**
   * Holds the column names, in display order, that every code generator in this class reads.
   */
  private OWFormStringListProperty stringList = new OWFormStringListProperty();
  
  public void setCols(OWFormStringListProperty aLines)
  {
    // fire minor name change for every existing column
    OWFormStringListProperty lOld = stringList;
    // A "minorName" event is fired for each old column at its index, giving the old name and the
    // new one.
    String lName = "minorName";
    String lOld_s = null;
    String lNew_s = null;
    
    int lSize = -1;
    lSize = lOld.size();
    
    for(int i=0;i<lSize;i++)
    {
      lOld_s = (String)lOld.elementAt(i);
      // When the new list is shorter, the removed columns get an empty new name; for example,
      // going from [A,B,C] to [X] fires A→X, B→"" and C→"".
      if(aLines.size() > i) 
        lNew_s = (String)aLines.elementAt(i);
      else
        // IN CASE WE ARE CHANGING RE-LINE COUNT
        lNew_s = "";
      firePropertyChange(lName,lOld_s,lNew_s);
    }
        
    stringList = aLines;
    // A null list is stored, but the live table keeps its previous model.
    if(stringList == null)
      return;
    // The header vector goes straight into the placeholder model, so the preview shows exactly
    // these columns.
    table.setModel(new DummyTableModel(stringList.getVector()));
  }
  
  public boolean isEditable()
  {
    return editable;
  }
  
  public boolean getEditable()
  {
    return isEditable();
  }
  
  public void setEditable(boolean aEdit)
  {
    // Stored only here, and read when code is generated; the designer preview stays read-only
    // either way.
    editable=aEdit;
  }  

  public void setAutoResizeMode(Integer aVal)
  {
    int lResizeInt = aVal.intValue();
    Integer lAutoResizeMode = new Integer(table.getAutoResizeMode());
    // Only the five JTable resize constants are accepted.
    if (lResizeInt == JTable.AUTO_RESIZE_OFF || 
        lResizeInt == JTable.AUTO_RESIZE_NEXT_COLUMN || 
        lResizeInt == JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS || 
        lResizeInt == JTable.AUTO_RESIZE_LAST_COLUMN || 
        lResizeInt == JTable.AUTO_RESIZE_ALL_COLUMNS)
    {
      table.setAutoResizeMode(lResizeInt);
      firePropertyChange("autoResizeMode", lAutoResizeMode, aVal);
    }
    else
    {
      // A value that is not one of them leaves the mode as it was, and the event runs from -1 to
      // the current mode, so listeners learn the value that is really in force.
      table.setAutoResizeMode(lAutoResizeMode);
      firePropertyChange("autoResizeMode", new Integer(-1), lAutoResizeMode);
    }
  }
  
  public Integer getAutoResizeMode()
  {
    return new Integer(table.getAutoResizeMode());
  }
  
  /**
   * Model for the designer preview: it has the given headers and one row of blank cells, so the
   * column layout shows.
   */
  class DummyTableModel extends DefaultTableModel
  {
    public DummyTableModel(Vector aHeaders)
    {
      super(aHeaders, 0);
      Vector lDummy = new Vector();
      // addRow in DefaultTableModel pads or cuts a row to the column count, so these three blanks
      // fit a table of any width.
      lDummy.addElement(" "); lDummy.addElement(" "); lDummy.addElement(" ");
      this.addRow(lDummy);      
    }
    
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
  }
  
  public OWFormStringListProperty getCols()
  {
    return stringList;
  }

  public void onDoubleClick(MouseEvent e)
  {
    super.startPropertyEditor("cols");
  }

  public String toString()
  {
    return getName();
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings aSettings, OWFormComposerComponentInfo aCom)
  {    
    TreeSet lRetval = super.getGenericSourceSet(aSettings, aCom);

    StringBuffer lGenericModelVariable = new StringBuffer(200);
      
    lGenericModelVariable.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),"data",Vector.class));
    
    // For a table "t" with columns A and B, this adds two String variables named by
    // getModelVariableName, each set to null, after the "data" vector declaration.
    Enumeration colnames = this.getCols().elements();
    while(colnames.hasMoreElements())
    {
      String col = (String)colnames.nextElement();
      lGenericModelVariable.append("\n  String "+OWGBCodeGenUtil.getModelVariableName(getName(),col)+" = null;");
    }

    // All declarations go into one GENERIC_MODEL_VARIABLE entry, with the ordering key 1.
    lRetval.add(new OWSourceObject("GENERIC_MODEL_VARIABLE",1,lGenericModelVariable.toString()));
    
    return lRetval;
  }

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings aArgs,OWFormComposerComponentInfo aCom)
  {
    String name = getName();
    
    TreeSet lRetval = new TreeSet(OWSourceObject.getSourceObjectComparator());    
    
    return lRetval;
  }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings aArgs,OWFormComposerComponentInfo aCom)
  {
    TreeSet lRetval = super.getJavaGUISourceSet(aArgs, aCom);
    
    // Startup settings, getter and setter text each go in as their own entry, with the ordering
    // key 1.
    lRetval.add(new OWSourceObject("ON_CREATE_INIT_TEXT",1,getInitialSettingsString()));
    lRetval.add(new OWSourceObject("GETTER",1,getJavaGetterString()));
    lRetval.add(new OWSourceObject("SETTER",1,getJavaSetterString()));    
    
    return lRetval;
  }

  private String getJavaGetterString()
  {
    StringBuffer lRetval = new StringBuffer(200);
    return lRetval.toString();
  }
  
  private String getInitialSettingsString()
  {    
    StringBuffer lRetval = new StringBuffer(100);

    // In the generated code the resize mode is set before the model is replaced.
    lRetval.append("\n    ((OWFCTable)"+getName()+").setAutoResizeMode("+getAutoResizeMode()+");");

    OWFormStringListProperty cols = getCols();

    // A new empty model replaces the old one, so the editable flag and the columns below have to
    // be applied after it.
    lRetval.append("\n    ((OWFCTable)"+getName()+").setModel(new OWFCDefaultTableModel(0,0"+"));");
    lRetval.append("\n    ((OWFCDefaultTableModel)((OWFCTable)"+getName()+").getModel()).setEditable("+this.isEditable()+");");
    
    for(int i=0;i<cols.size();i++)
    {
      lRetval.append("\n    ((DefaultTableModel)((OWFCTable)"+getName()+").getModel())");
      // Each name is escaped before it goes inside the quotes, so a name with a quote or backslash
      // still yields a valid string literal.
      lRetval.append(".addColumn((String)\""+OWGBCodeGenUtil.escapeJavaString((String)cols.elementAt(i))+"\""+");");
    }
    
    return lRetval.toString();
  }
  
  private String getJavaSetterString()
  {
    StringBuffer lButton = new StringBuffer(100);
    StringBuffer lTableSetter = new StringBuffer(300);
    
    lTableSetter.append("\n    ");
    
    // The generated code reads its rows from the vector declared as "data" in getGenericSourceSet.
    String dataVectorName = OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"data");
    
    String table_dataObjs = getName()+"_dataobjs";
    String table_stateObjs = getName()+"_stateobjs";
    lTableSetter.append("\n    //start of table "+getName()+" setter");
    
    OWFormStringListProperty cols = getCols();
    
    // With no columns there is no header array or column state to build, so only a comment is
    // emitted.
    if(cols.size()>0)
    {
      lTableSetter.append("\n    try");
      lTableSetter.append("\n    {");
      lTableSetter.append("\n      String[] "+getName()+"_Cols = {");
      
      lTableSetter.append("\""+OWGBCodeGenUtil.escapeJavaString((String)cols.elementAt(0))+"\"");
      for(int i=1;i<cols.size();i++)
        lTableSetter.append(",\""+OWGBCodeGenUtil.escapeJavaString((String)cols.elementAt(i))+"\"");
      lTableSetter.append("};");
      // The generated cell array has one row per element of the data vector and one column per
      // defined column.
      lTableSetter.append("\n      String[][] "+table_dataObjs+" = new String["); 
      lTableSetter.append(""+dataVectorName+".size()");
  
      // Slot [i][0] keeps the model index of the column at view position i, and slot [i][1] keeps
      // its width.
      lTableSetter.append("][" + cols.size()+"];"); 

      //Save column state
      //int[0][0] is the model index, int[0][1] is the width
      lTableSetter.append("\n      int[][] "+table_stateObjs+" = new int["); 
      lTableSetter.append(""+cols.size());
      lTableSetter.append("][2];"); 
      String lTableBeanTemp = getName()+"_tableBean";
      String lAttribPosTemp = getName()+"_aPos";
      String lAttribPosEnumTemp = getName()+"_Vec_aPos";
      String lAttribPosElemTemp = getName()+"_Enum_aPos";
      String lSelectedRowTemp = getName()+"_selRow";
      String lBeanTemp = getName()+"_Bean";  
      String lColModelTemp = getName()+"_ColModel";  
      String lColTemp = getName()+"_Col";  
      String lCountTemp = dataVectorName+"_count";
    
      lTableSetter.append("\n      DefaultTableColumnModel "+lColModelTemp+" = null;");
      lTableSetter.append("\n      TableColumn "+lColTemp+" = null;");
      lTableSetter.append("\n      OWFCTableBean "+lTableBeanTemp+" = null;");  
      lTableSetter.append("\n      OWFCAttribPos "+lAttribPosTemp+" = null;");
      lTableSetter.append("\n      OWBean "+lBeanTemp+" = null;");
      lTableSetter.append("\n      Vector "+lAttribPosEnumTemp+" = null;");
      lTableSetter.append("\n      Enumeration "+lAttribPosElemTemp+" = null;");
      
      lTableSetter.append("\n      //save visual state");
      // The selection and the column layout are saved first, because the setDataVector call below
      // swaps in the whole model data and columns.
      lTableSetter.append("\n      int "+lSelectedRowTemp+" = ((OWFCTable)"+getName()+").getSelectedRow()"+";");
      lTableSetter.append("\n      "+lColModelTemp+" = "+"(DefaultTableColumnModel)((OWFCTable)"+getName()+").getColumnModel()"+";");
      lTableSetter.append("\n      for (int i = 0; i < " + cols.size() + "; i++)");
      lTableSetter.append("\n      {");
      lTableSetter.append("\n        "+lColTemp+" = "+lColModelTemp+".getColumn(i);");
      lTableSetter.append("\n        "+table_stateObjs+"[i][0] = "+lColTemp+".getModelIndex();");
      lTableSetter.append("\n        "+table_stateObjs+"[i][1] = "+lColTemp+".getWidth();");
      lTableSetter.append("\n      }");
    
      lTableSetter.append("\n      for (int "+lCountTemp+" = 0;");
      lTableSetter.append(""+lCountTemp+" < "+dataVectorName+".size()"+";");
      lTableSetter.append(""+lCountTemp+"++");
      lTableSetter.append(")");
      lTableSetter.append("\n      {");
      // Each element of the data vector has to be an OWFCTableBean, which pairs a bean with the
      // attribute-to-column positions.
      lTableSetter.append("\n        "+lTableBeanTemp+" = (OWFCTableBean)"+dataVectorName+".elementAt("+lCountTemp+");");
      lTableSetter.append("\n        "+lBeanTemp+" = "+lTableBeanTemp+".getBean();");  
      lTableSetter.append("\n        "+lAttribPosEnumTemp+" = "+lTableBeanTemp+".getAttribPositions();");
      lTableSetter.append("\n        "+lAttribPosElemTemp+" = "+lAttribPosEnumTemp+".elements();");
      lTableSetter.append("\n        while("+lAttribPosElemTemp+" != null && "+lAttribPosElemTemp+".hasMoreElements())");
      lTableSetter.append("\n        {");
      lTableSetter.append("\n          "+lAttribPosTemp+" = (OWFCAttribPos)"+lAttribPosElemTemp+".nextElement();");
      lTableSetter.append("\n      ");

      // getPos picks the column and getAttrib the property, and the value is joined with "" to
      // make a String, so a null property turns into the text "null".
      lTableSetter.append("\n          "+table_dataObjs+"["+lCountTemp+"]"+"["+lAttribPosTemp+".getPos()"+"]"+" = new String("+lBeanTemp+".readProperty("+lAttribPosTemp+".getAttrib()"+")"+"+"+"\""+"\""+");");
      lTableSetter.append("\n        }");
      lTableSetter.append("\n      }");
    
      lTableSetter.append("\n      ((DefaultTableModel)((OWFCTable)"+getName()+").getModel()).setDataVector("+table_dataObjs+","+getName()+"_Cols"+");");
      // A width of -1 asks sizeColumnsToFit to spread the width over all columns before the saved
      // widths are put back.
      lTableSetter.append("\n      ((OWFCTable)"+getName()+").sizeColumnsToFit(-1);");
    
      // getSelectedRow gives -1 when no row was selected, so the selection is only restored for a
      // real row.
      lTableSetter.append("\n      if("+lSelectedRowTemp+" >= 0)");
      lTableSetter.append("\n      {");
      lTableSetter.append("\n        ((OWFCTable)"+getName()+").setRowSelectionInterval("+lSelectedRowTemp+","+lSelectedRowTemp+");");
      lTableSetter.append("\n      }");
    
      // Puts the saved view order back: for each position i it finds the column whose model index
      // was saved there, moves it to i and gives it back its width.
      lTableSetter.append("\n      for (int i = 0; i < "+cols.size()+"; i++)");
      lTableSetter.append("\n      {");
      lTableSetter.append("\n        for (int j = 0; i < "+cols.size()+"; j++)");
      lTableSetter.append("\n        {");
      lTableSetter.append("\n          "+lColTemp+" = "+lColModelTemp+".getColumn(j);");
      lTableSetter.append("\n          if ("+lColTemp+".getModelIndex() == "+table_stateObjs+"[i][0])");
      lTableSetter.append("\n          {");
      lTableSetter.append("\n            "+lColModelTemp+".moveColumn(j,i);");
      lTableSetter.append("\n            "+lColTemp+".setWidth("+table_stateObjs+"[i][1]);");
      lTableSetter.append("\n            break;");
      lTableSetter.append("\n          }");
      lTableSetter.append("\n        }");
      lTableSetter.append("\n      }");
      lTableSetter.append("\n      ");
      lTableSetter.append("\n    }");
      // Any exception during loading is printed, and the form carries on.
      lTableSetter.append("\n    catch(Exception _e)");
      lTableSetter.append("\n    {");
      lTableSetter.append("\n      _e.printStackTrace();");
      lTableSetter.append("\n    }");
    
    }
    else
      lTableSetter.append("\n    //Table " + getName() + " defined with no columns, thus can't be 'set'");
      
    lTableSetter.append("\n    ");
    lTableSetter.append("\n    //end of table "+getName()+" setter");

    
    // The generated code repaints and validates the table before the data-loading block runs.
    lButton.append("\n    ((OWFCTable)"+getName()+").repaint();");    
    lButton.append("\n    ((OWFCTable)"+getName()+").validate();");
    lButton.append(lTableSetter);
        
    return lButton.toString();
  }

  public boolean isHTMLCapable()
  {
    return true;
  }

  public List<String> getPropertiesList(String aType)
  {
    return null;
  }  
  
  
}
