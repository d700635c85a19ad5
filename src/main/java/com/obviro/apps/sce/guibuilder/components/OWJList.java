package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCList;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;

import javax.swing.DefaultListModel;

/**
 * Keeps a list model in step with the "items" property. The "text" value is the selected entry.
 */
public class OWJList extends OWSwingComponent implements IOWDependentComponent
 {

 private OWFCList list;
 /**
  * The constructor installs a local model, not this field. The field stays null until the first
  * non-null setItems installs a fresh model.
  */
 private DefaultListModel model = null;
 /**
  * Starts empty, not null.
  */
 private String text = "";

 public String getComponentTypeString(int uiType)
   {
   if (uiType == 1)
     return "OWFCList";
   else if (uiType == 2)
     return "OWWebListBox";
   else
     {
     System.out.println("internal error on getting ComponentTypeString");
     return "Error";
     }
   }

 public String getComponentTypeString()
   {
   return "IOWGComponent";
   }


 public OWJList()
   {
   super(new OWFCList());

   DefaultListModel model = new DefaultListModel();
   list = (OWFCList) getWrappedComponent();
   list.setModel(model);

   // Add PropertyDescriptor objects named "text" and "items" to component's
   // List<PropertyDescriptor> owProperties reference.
   try
    {
    // Component specific properties
    addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJList.class));
    addProperty(OWComponentPropertyFactory.getOWComponentProperty("items",OWJList.class));
    }
   catch (Exception ex)
    {
    System.out.println("Error adding property to OWJList!");
    ex.printStackTrace();
    }
   }

 public void setText(String text)
   {
   // The old value reported is the current selection, not the stored text. The text is stored even
   // if no item matches it.
   String oldVal = (String)list.getSelectedValue();
   list.setSelectedValue(text, true);
   this.text = text;
   firePropertyChange("text", oldVal, text);
   }

 public String getText()
   {
   return text;
   }

 /**
  * Starts as an empty list, so size() is safe before any setItems.
  */
 private OWFormStringListProperty stringList = new OWFormStringListProperty();

 public void setItems(OWFormStringListProperty newValue)
   {
   OWFormStringListProperty oldValue = getItems();
   String strOldSelected = getText();
   // A null list is stored as an empty list, then the method returns: the rows shown stay as they
   // were and no event fires.
   stringList = (newValue == null) ? new OWFormStringListProperty() : newValue;

   // TBD - some very basic handling of nulls, etc. Do we need to prevent null assignments, etc?
   if (newValue == null)
    return;

   if (model == null)
    {
    model = new DefaultListModel();
    list.setModel(model);
    }

   //Remove all previous rows from the list
   if (model.getSize() > 0)
    model.removeAllElements();

   for(int i=0;i<stringList.size();i++)
    model.addElement(stringList.elementAt(i));

   if (model.getSize() > 0 )
    {
    // Reselects the stored text. Index 0 is used only when that text is null, for example after
    // setText(null).
    if (strOldSelected != null)
     list.setSelectedValue(strOldSelected, true);
   else
    list.setSelectedIndex(0);
    }

   //
   // fire the change with old/new values
   //
   firePropertyChange("items", oldValue, newValue);
   }

  public OWFormStringListProperty getItems()
   {
   return stringList;
   }

 /**
  * Divides the component height by the height of the first row. Example: height 100
  * and rows of 16 give 100 / 16 = 6.
  */
 private int getVisibleItemCount()
   {
   int itemCount = -1;
   Rectangle rect = list.getCellBounds(0, 0);
   if (rect != null)
    {
    double h = getHeight() / rect.getHeight();
    itemCount = (int) h;
    }
   else
    {
    // If no bounds are available, for example when the list is empty, the number of items is used
    // instead.
    itemCount = stringList.size();
    }
   return itemCount;
   }

 /**
  * onDoubleClick(MouseEvent) handler method for double-click
  *   event on underlying GUI component - opens the property editor
  *   for the list items.
  * @param e java.awt.event.MouseEvent
  */
 public void onDoubleClick(MouseEvent e)
   {
   // A double-click opens the editor for "items", not for "text".
   super.startPropertyEditor("items");
   }

  // BEAN CODE GENERATION INTERFACE METHODS.

  /**
   * getGenericSourceSet(OWCodeGenSettings)
   * Gets the 'generic' source pieces for this component (if any). Generic pieces
   * are those shared across parameter JavaBeans (Java and Html).
   *
   * @return TreeSet - a list of OWSourceObject objects with pieces of source code
   *
   */
  public TreeSet getGenericSourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    TreeSet sourceSet = super.getGenericSourceSet(owSettings, owCompInfo);

    StringBuffer buf = new StringBuffer(512);
    buf.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(),"text",String.class));

    OWSourceObject sourceDecl = new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, buf.toString());
    sourceSet.add(sourceDecl);

    return sourceSet;
    }

  /**
   * getHtmlGUISourceSet(OWCodeGenSettings)
   * Gets the source for the HTML flavor GUI. Pieces are separated by inclusion criteria (e.g. onCreate, etc.)
   * @return TreeSet - list of OWSourceObject pieces of source code
   */

  public TreeSet getHtmlGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    TreeSet sourceSet = super.getHtmlGUISourceSet(owSettings, owCompInfo);

    //
    // for web, add the initial list of text values
    //
    StringBuffer strBuf = new StringBuffer(stringList.size() * 20);
    strBuf.append("  " + owSettings.getOWDocBuilder().getQuickCommentString("add initial string values for list box",6) );
    for (int i=0;i<stringList.size();i++)
     {
     String entry = (String) stringList.elementAt(i);
     // Each item is quoted with its quotes and backslashes escaped. Items A and B on lst give
     // ((OWWebListBox)lst).addItem((String)"A"); and the same for B.
     strBuf.append("\n    ((OWWebListBox)" + getName() + ").addItem((String)\"" + OWGBCodeGenUtil.escapeJavaString(entry) + "\");");
     }
    // Items go in at priority 1 and the selection at 2. The selection can only match once the
    // items are present.
    OWSourceObject listModelText = new OWSourceObject("ON_CREATE_TEXT", 1, strBuf.toString());
    sourceSet.add(listModelText);

    StringBuffer valuesBuf = new StringBuffer(100);
    valuesBuf.append("\n    ((OWWebListBox)" + getName() + ").setSelectedValue(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ",true);");
    // The visible count comes from the list height in the builder at the time of generation.
    valuesBuf.append("\n    ((OWWebListBox)" + getName() + ").setVisibleItemCount(" + getVisibleItemCount() + ");");
    OWSourceObject listModelText2 = new OWSourceObject("ON_CREATE_TEXT", 2, valuesBuf.toString());
    sourceSet.add(listModelText2);

    //
    // reset any settings here as well on the onReset() method
    // Note that this is a 'reset' for Web - you can redefine
    // what is selected or not
    //
    StringBuffer resetBuf = new StringBuffer(100);
    resetBuf.append("\n    ((OWWebListBox)" + getName() + ").setSelectedValue(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ",true);");
    OWSourceObject listSetDefaultText = new OWSourceObject("SET_GUI_DEFAULT_TEXT",2,resetBuf.toString());
    sourceSet.add(listSetDefaultText);

    return sourceSet;
    }



  //
  // Builds the Java GUI source: the list model with its initial items and the
  // selected value, plus the onReset() selection.
  //
  public TreeSet getJavaGUISourceSet(OWCodeGenSettings owSettings, OWFormComposerComponentInfo owCompInfo)
    {
    // pass this parent call to accumulate property name - property editor type values
    TreeSet sourceSet = super.getJavaGUISourceSet(owSettings, owCompInfo);

    //
    // Generate the source to add the individual text items to the list box
    // and to set the selected value.
    //
    StringBuffer strBuf = new StringBuffer(100);
    // The model variable is the component name plus Model, for example lstModel.
    strBuf.append("\n    DefaultListModel " + getName() + "Model = new DefaultListModel();" + owSettings.getOWDocBuilder().getQuickCommentString("create a list model for list box") );
    strBuf.append("\n" + owSettings.getOWDocBuilder().getQuickCommentString("add initial string values for list box",2) );
    for (int i=0;i<stringList.size();i++)
     {
     String entry = (String) stringList.elementAt(i);
     strBuf.append("\n    " + getName() + "Model.addElement((String)\"" + OWGBCodeGenUtil.escapeJavaString(entry) + "\");");
     }
    strBuf.append("\n    ((OWFCList)" + getName() + ").setModel(" + getName() + "Model);");
    // Index 0 is selected first, so a stored text that matches no item can still leave a row
    // selected.
    if (stringList.size() > 0)
      strBuf.append("\n   ((OWFCList)" + getName() + ").setSelectedIndex(0);");

    strBuf.append("\n    ((OWFCList)" + getName() + ").setSelectedValue(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ",true);");

    StringBuffer initGUIBuf= new StringBuffer(100);

    initGUIBuf.append("\n    ((OWFCList)" + getName() + ").setSelectedValue(" + "\"" + OWGBCodeGenUtil.escapeJavaString(getText()) + "\"" + ",true);");

    // Reset only reselects the stored text; the items are not rebuilt.
    OWSourceObject listModelText = new OWSourceObject("SET_GUI_DEFAULT_TEXT", 2, initGUIBuf.toString());
    sourceSet.add(listModelText);

    listModelText = new OWSourceObject("ON_CREATE_TEXT", 2, strBuf.toString());
    sourceSet.add(listModelText);

    return sourceSet;
    }

  /**
   * isHTMLCapable() - returns a boolean indicating if the object can be presented in HTML output.
   *                   should be used to determine whether or not to include the HTML output if
   *                   selected on the Code Generator Wizard.
   * @return boolean
   */
  public boolean isHTMLCapable()
    {
    return true;
    }

  public List<String> getPropertiesList(String prefix)
    {
    // Contributes no property lines and returns null, not an empty list.
    return null;
    }

 }
