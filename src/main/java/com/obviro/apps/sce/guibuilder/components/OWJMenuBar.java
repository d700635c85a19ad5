/*
 * Designer-side wrapper around an OWFCMenuBar that keeps a tree of menu item descriptions in an
 * OWFormMenuItemsProperty and mirrors that tree onto the live Swing components and into generated
 * source. setItems and layoutComponent both call refreshMenu, which clears the bar and re-adds
 * each top-level item, while setupItem recursively rebuilds each JMenu's children. Both methods
 * find each item's component by name in the parent container, so a named component must already
 * exist there for the live menu to show it. Code generation walks the same tree through
 * getMenuBarCreateCode and the recursive getAddMenuItemStringMenuItems, emitting a removeAll call
 * followed by add calls.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.common.widget.components.OWFCMenuBar;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JSeparator;

public class OWJMenuBar extends OWSwingComponent
{
  /**
   * Holds the item tree that refreshMenu and the code generator both read; setItems replaces it
   * whole, while resolveDependentObjectChange edits it in place.
   */
  private OWFormMenuItemsProperty menuItems = new OWFormMenuItemsProperty(1);

  public OWJMenuBar()
  {
    super(new OWFCMenuBar());

    try
    {
      // Registers the "items" property so that the editor opened by onDoubleClick can edit it; on
      // failure the trace is printed and the bar is left without that property.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("items", OWJMenuBar.class));
    }
    catch(Exception _e)
    {
      System.out.println("Error adding property to OWJMenuBar!");
      _e.printStackTrace();
    }
  }

  public String getComponentTypeString( int renderTarget )
  {
    // Render target 1 maps to the Swing widget class name and 2 to the web one; any other value
    // prints a message and falls through to the "Error" return.
    if( renderTarget == 1 )
    {
      return "OWFCMenuBar";
    }
    else if( renderTarget == 2 )
    {
      return "OWWebMenuBar";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
    }
    return "Error";
  }
 
  public String getComponentTypeString()
  {
    return "IOWGComponent";
  }


  public void setName(String _aName)
  {
    // With name "mb1" the tooltip reads "mb1 -  Frame menubar", with two spaces before "Frame"
    // because of the extra concatenation.
    setToolTipText( _aName + " - " + " Frame menubar" );
    super.setName(_aName);
  }

  /**
   * getItems
   *
   * @return OWFormMenuItemsProperty
   */
  public OWFormMenuItemsProperty getItems()
  {
    return menuItems;
  }

  /**
   * setItems
   *
   * @param _aMenuItemsProperty OWFormMenuItemsProperty
   */
  public void setItems(OWFormMenuItemsProperty _aMenuItemsProperty)
  {
    menuItems = _aMenuItemsProperty;
    // Rebuilds the live bar before notifying, so listeners already see the new items in place; the
    // old value is passed as null.
    refreshMenu();
    // notify.......
    firePropertyChange("items", null, _aMenuItemsProperty);

  }

  public void onDoubleClick(MouseEvent _e)
  {
    // start the popup prop sheet !
    super.startPropertyEditor("items");
  }

  /**
   * getGenericSourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getGenericSourceSet( OWCodeGenSettings _targetLang,
                                      OWFormComposerComponentInfo _fcInfo )
  {
    return super.getGenericSourceSet( _targetLang, _fcInfo );
  }


  /**
   * getHtmlGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getHtmlGUISourceSet( OWCodeGenSettings _targetLang,
                                      OWFormComposerComponentInfo _fcInfo )
  {
    // Yields an empty set ordered by the source-object comparator, so no HTML is produced for the
    // bar, in line with isHTMLCapable returning false.
    TreeSet sourceSet = new TreeSet(OWSourceObject.getSourceObjectComparator());

    return sourceSet;
  }

  /**
   * getJavaGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getJavaGUISourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo  )
  {

    TreeSet sourceSet = super.getJavaGUISourceSet( _targetLang, _fcInfo );

    // Appends the menu construction code built from the current item tree to the inherited Java
    // source set.
    sourceSet.add(new OWSourceObject("ON_CREATE_INIT_TEXT", 1, getMenuBarCreateCode()));

    return sourceSet;
  }

  private String getAddMenuItemStringMenuItems( String parentName,
                                                Vector menuItems )
  {
     StringBuffer code = new StringBuffer(100);
     int i;

     // A null or empty list ends the recursion, so an item without children adds nothing beyond
     // its own add call.
     if ( menuItems == null || menuItems.size() == 0 )
        return "";

     String itemName = "";
     // Only direct children of the bar are cast to OWFCMenuBar; at deeper levels parentName is a
     // menu's name, so the cast is to JComponent.
     String castType = parentName.equals( getName() ) ? "OWFCMenuBar" : "javax.swing.JComponent";

     for ( i = 0; i < menuItems.size(); i ++ )
     {
       OWFormMenuItemObject mi = (OWFormMenuItemObject) menuItems.elementAt(i);

       itemName = mi.getName();

       // Example: bar "mb" holding menu "file", which holds "open" and a separator, yields
       // ((OWFCMenuBar)mb).add(file); then ((javax.swing.JComponent)file).add(open); then
       // ((javax.swing.JComponent)file).add(new JSeparator()); each on its own indented line.
       if ( mi.isSeparator() )
       {
         // add a separator insertion !
         code.append   ( "\n    ((" + castType + ")" + parentName + ").add(new JSeparator());" );
       }
       else
       {
         code.append   ( "\n    ((" + castType + ")" + parentName + ").add(" + itemName + ");" );

       }

       // get the menu items usin recursive call!
       code.append   ( getAddMenuItemStringMenuItems( itemName, mi.getItems() ) );
      }

      return code.toString();
  }

  private String getMenuBarCreateCode()
  {

    StringBuffer code = new StringBuffer(100);

    // clear the menu bar
    code.append   ( "\n    ((OWFCMenuBar)" + getName() + ").removeAll();" );

    // The generator reads the items through getMenuItemsAsVector, while refreshMenu reads the
    // root's children through getMenuRoot().
    Vector items = getItems().getMenuItemsAsVector();

    code.append   ( "\n    " + getAddMenuItemStringMenuItems( getName(), items ) );

    return code.toString();
  }


  public void resolveDependentObjectChange( String _oldObjectName, String _newObjectName )
  {
    super.resolveDependentObjectChange( _oldObjectName, _newObjectName );
    // After the base class handles the rename, matching entries in the item tree are renamed too,
    // so later refreshes and generated code resolve the new name.
    menuItems.renameMenuItem( _oldObjectName, _newObjectName);
  }

  /**
   * getInputDependentComponents
   *
   * @return TreeSet
   */
  public TreeSet getInputDependentComponents()
  {
    return super.getInputDependentComponents();
  }

  /**
   * getOutputDependentComponents
   *
   * @return TreeSet
   */
  public TreeSet getOutputDependentComponents()
  {
    return super.getOutputDependentComponents();
  }

  /**
   * getDependentComponents
   *
   * @return TreeSet
   */
  public TreeSet getDependentComponents()
  {
    // Merges the base dependency set with the input and output sets; being a TreeSet, it keeps
    // each name once.
    TreeSet names = super.getDependentComponents();

    // get set of input dependencies
    names.addAll(getInputDependentComponents());

    // get set of output dependencies
    names.addAll(getOutputDependentComponents());

    return names;
  }

  /**
   * getDependentEvbelixObjects
   *
   * @return TreeSet
   */
  public TreeSet getDependentEvbelixObjects()
  {
    return super.getDependentEvbelixObjects();
  }

  /**
   * layoutComponent
   */
  public void layoutComponent( int _layoutType)
  {

    // Rebuilds the live menu after the base layout, then revalidates this component and, when it
    // has a parent, revalidates and repaints the parent so the new items are sized and drawn.
    super.layoutComponent( _layoutType );
    // refresh the menu
    refreshMenu();
    validate();

    if ( getParent() != null )
    {
      getParent().validate();
      getParent().repaint();
    }

  }

  public void refreshMenu()
  {
    // add the menu items to the menubar.....
    JComponent _jc = getJComponent();
    // Clearing first keeps repeated refreshes from adding the same items twice.
    _jc.removeAll();

    Vector items = getItems().getMenuRoot().getItems();

    for( int i = 0; i < items.size(); i++ )
    {
      OWFormMenuItemObject mi = (OWFormMenuItemObject) items.get(i);

      // setupItem runs before the item is added, so a JMenu already holds its children when it
      // joins the bar.
      setupItem( mi );

      if (mi.isSeparator())
      {
        // add a separator to the menu!
        _jc.add( new JSeparator() );
      }
      else
      {
        // add the item to the menu ?
        try
        {
          // Any exception during lookup or add, including a null lookup result, is swallowed, so
          // an unresolved item is silently left out.
          _jc.add( OWGuiBuilderUtil.getOWComponentWithName(getParent(), mi.getName()).getJComponent());
        }
        catch(Exception _e)
        {
        }
      }
    }

  }

  protected void setupItem( OWFormMenuItemObject _menuItem )
  {
    // Only entries whose component is an OWJMenu get children; separators and plain items return
    // at once.
    if (_menuItem.isSeparator())
    {
      return;
    }

    OWComponent comp = OWGuiBuilderUtil.getOWComponentWithName(getParent(), _menuItem.getName());
    if (!(comp instanceof OWJMenu))
    {
      return;
    }

    JMenu menuItem = (JMenu)comp.getJComponent();
    // Clearing the menu first makes the rebuild idempotent across refreshes.
    menuItem.removeAll();

    Vector items = _menuItem.getItems();
    for( int i = 0; i < items.size(); i++ )
    {
      OWFormMenuItemObject mi = (OWFormMenuItemObject) items.get(i);

      // Depth-first: a nested menu is filled before it is attached to its parent menu.
      setupItem( mi );

      if( mi.isSeparator() )
      {
        // add a separator to the menu!
        menuItem.addSeparator();
      }
      else
      {
       // add the item to the menu ?

       OWComponent comp2 = OWGuiBuilderUtil.getOWComponentWithName(getParent(), mi.getName());
       // A missing component is reported on stdout and skipped, unlike refreshMenu, which skips it
       // silently.
       if (comp2 != null)
       {
         menuItem.add ( comp2.getJComponent() );
       }
       else
       {
         System.out.println("\n\n\n\nBig time warning, could not find :" + mi.getName() + "\n\n\n");
       }
      }
    }
  }


  public boolean isHTMLCapable()
  {
    return false;
  }

  /**
   * getPropertiesList
   *
   * @param _sourceLang String
   * @return List
   */

  public List<String> getPropertiesList( String _sourceLang )
  {
    // Returns null rather than a list of property names.
    return null;
  }

}
