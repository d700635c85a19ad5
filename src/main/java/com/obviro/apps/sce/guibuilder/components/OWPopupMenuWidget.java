/*
 * Represents a popup menu as an invisible design-time component and turns its menu item tree into
 * generated source. The items live in the menuItems property, which the "items" editor changes on
 * double-click and which renames update through resolveDependentObjectChange. Each generator adds
 * OWSourceObject entries to the superclass's TreeSet. The generic set declares an abstract
 * do<name>(), the HTML set adds an empty do<name>() body, and the Java set declares a JPopupMenu
 * field, creates it, and adds a do<name>() that rebuilds and shows the menu.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;

import java.awt.event.MouseEvent;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JPopupMenu;

public class OWPopupMenuWidget extends OWInvisibleComponent implements IOWDependentComponent
{
  //wrapper for the menu items which are added to the popup menu
  private OWFormMenuItemsProperty menuItems = null;

  public OWPopupMenuWidget()
  {
    // The design-time panel is labelled "P" and wraps a new JPopupMenu; the item list starts empty
    // until the editor or setItems fills it.
    super( createWidgetPanel("P", new JPopupMenu()) );
    menuItems = new OWFormMenuItemsProperty(2);

    try
    {
      // Registers "items" so that the editor opened in onDoubleClick can find it; if the factory
      // throws, the trace is printed and the widget is still built without that property.
      this.addProperty (
        OWComponentPropertyFactory.getOWComponentProperty("items", OWPopupMenuWidget.class));
    }
    catch(Exception e)
    {
      System.out.println("Error adding property to OWJPopupMenuWidget!");
      e.printStackTrace();
    }
  }//constr

  public void setName(String what)
  {
    // For the name "menu1" the tooltip becomes "menu1 -  Popup menu", with two spaces because each
    // concatenated piece carries one.
    this.setToolTipText(what+" - "+" Popup menu");
    super.setName(what);
  }//setName

  public OWFormMenuItemsProperty getItems()
  {
    return menuItems;
  }//getItems

  /**
   * Set is necessary to know when the property gets changed
   * this.firePropertyChange needs to be called!
   */
  public void setItems(OWFormMenuItemsProperty menuItems)
  {
    this.menuItems = menuItems;
    this.firePropertyChange("items",null, menuItems);
  }//setItems

  public void onDoubleClick(MouseEvent evt)
  {
    super.startPropertyEditor("items");
  }//onDoubleClick



  public TreeSet getGenericSourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)
  {

    TreeSet lineSet = super.getGenericSourceSet(genSettings, componentInfo);    
    StringBuffer sourceText = new StringBuffer(100);

    // The method name is "do" plus the component name, so "menu1" yields "protected abstract void
    // domenu1();", matching the do<name>() bodies that getHtmlGUISourceSet and getJavaGUISourceSet
    // emit.
    sourceText.append("\n  protected abstract void do"+this.getName()+"();//abstract call to do popup menu");        

    lineSet.add(new OWSourceObject("OTHER", 1,
                sourceText.toString()));
    return lineSet;
  }//getGenericSourceSet


  public TreeSet getHtmlGUISourceSet (OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)
  {
    TreeSet lineSet = super.getHtmlGUISourceSet(genSettings, componentInfo);
    StringBuffer sourceText = new StringBuffer(100);

    sourceText.append("\n  public void do"+this.getName()+"()");        
    sourceText.append("\n  {");
    sourceText.append("\n  }");
    sourceText.append("\n");

    lineSet.add (new OWSourceObject("OTHER", 3, 
                                    sourceText.toString()));
    return lineSet;
  }//getHtmlGUISourceSet


  public TreeSet getJavaGUISourceSet( OWCodeGenSettings genSettings, OWFormComposerComponentInfo componentInfo)

  {
    String jMenuClassName = "JPopupMenu";
    String componentName = this.getName();
    TreeSet lineSet = super.getJavaGUISourceSet(genSettings, componentInfo);


    //add source text to lineSet
    lineSet.add( new OWSourceObject("DECLARATION_TEXT",
                                      1, "\n  public "+jMenuClassName+" "+getName()+" = null;"));
    // The field is declared null under DECLARATION_TEXT and assigned under ON_CREATE_TEXT, so the
    // generated trigger method works on the instance made at creation.
    lineSet.add(new OWSourceObject("ON_CREATE_TEXT",
                                      0, "\n    "+this.getName()+" = new "+jMenuClassName+"();"));

    String popupTriggerMethodCode = getPopupTriggerCode();                                  
    lineSet.add(new OWSourceObject("OTHER",
                                    3, popupTriggerMethodCode));
    return lineSet;                                      
  }//getJavaGUISourceSet


  /**
   * Adds the code of the menu items with type "Item"
   * @param parentName the menu or menu item which is places on top of the current level
   * @param menuItems  a vector containing OWFormMenuItemObjects
   */
  private String getAddMenuItemStringMenuItems (String parentName, Vector menuItems)
  {
    StringBuffer lineSet = new StringBuffer(100);
    // A null or empty vector yields "", which also ends the recursion at items without children.
    if (menuItems != null  && menuItems.size() != 0)
    {
      OWFormMenuItemObject currentObject = null;
      String objName = "";
      // Walks depth-first: each item is added to its parent, then its own children are added to
      // it. For parent "pm" with items File (child Open) and a separator, the output is
      // pm.add(File); File.add(Open); pm.add(new JSeparator());.
      for (int i = 0; i < menuItems.size(); i++)
      {
        currentObject = (OWFormMenuItemObject) menuItems.elementAt(i);
        objName = currentObject.getName();

        if (currentObject.isSeparator())
        {
          lineSet.append("\n      "+parentName+".add(new JSeparator());");
        }
        else
        {
           lineSet.append("\n      "+parentName+".add("+objName+");");
        }

        lineSet.append(getAddMenuItemStringMenuItems(objName,currentObject.getItems()));

      }//for
      return lineSet.toString();

    }//if
    return "";
  }//getAddMenuItemStringMenuItems


  private String getPopupTriggerCode()
  {
    StringBuffer triggerText = new StringBuffer(100);

    triggerText.append("\n  public void do"+ this.getName() + "() //do method for popup");
    triggerText.append("\n  {");
    triggerText.append("\n    try");
    triggerText.append("\n    {");

    // The generated method empties the menu before adding the items again, so repeated calls never
    // leave duplicate entries.
    triggerText.append("\n      " + this.getName() + ".removeAll();");

     Vector itemList = this.getItems().getMenuItemsAsVector();
     triggerText.append("\n    "+ getAddMenuItemStringMenuItems(this.getName(), itemList));


    triggerText.append("\n    ");
    // The generated code reads mouseEvent without declaring it, so the surrounding generated code
    // must supply a variable of that name.
    triggerText.append("\n      " + this.getName() + ".show(mouseEvent.getComponent(),mouseEvent.getX(),mouseEvent.getY());");

    triggerText.append("\n    ");
    triggerText.append("\n    ");
    triggerText.append("\n    }");
    // Any failure inside the generated method is printed together with the popup's name instead of
    // propagating to the caller.
    triggerText.append("\n    catch(Exception _e)");
    triggerText.append("\n    {");
    triggerText.append("\n       System.out.println(" + "\"Could not bring up popup "+this.getName()+"\"" + ");");
    triggerText.append("\n       _e.printStackTrace();");
    triggerText.append("\n    }");
    triggerText.append("\n  }");
    triggerText.append("\n");

    return triggerText.toString();
  }//getPopupTriggerCode



  //IOWDependentComponent
  //===============================

  public java.util.TreeSet getInputDependentComponents ()
  {
    // The popup depends on no other component, so this method and the three below it each return a
    // new empty set.
    return new TreeSet();
  }//getInputDependentComponents

  public java.util.TreeSet getOutputDependentComponents ()
  {
    return new TreeSet();
  }//getOutputDependentComponents

  public java.util.TreeSet getDependentComponents ()
  {
    return new TreeSet();
  }//getDependentComponents

  public java.util.TreeSet getDependentEvbelixObjects ()
  {
    return new TreeSet();
  }//getDependentEvbelixObjects

  /**
   * If the rename affected the property
   */
  public void resolveDependentObjectChange (String oldName, String newName)
  {
    // Renames the matching menu items inside the item property, so later generated add(...) calls
    // use the new name.
    menuItems.renameMenuItem(oldName, newName);
  }//resolveDependentObjectChange

  public boolean isHTMLCapable()
  {
    return false;
  }//isHTMLCapable



}//class
