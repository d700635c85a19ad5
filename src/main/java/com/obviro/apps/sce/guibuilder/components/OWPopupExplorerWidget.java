package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;

import java.awt.event.MouseEvent;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
 * Invisible component whose popup field holds the name of another widget. It generates an abstract
 * do<name>() method and a concrete body that shows that widget's popup.
 */
public class OWPopupExplorerWidget extends OWInvisibleComponent implements IOWDependentComponent
{
	String popup;

    public OWPopupExplorerWidget()
    {
    	super( createWidgetPanel( "P", new JPopupMenu() ) );
    	// Starts empty, which generates a do method with an empty body.
    	popup = "";

    	try
    	{
			addProperty(OWComponentPropertyFactory.getOWComponentProperty( "popup", OWPopupExplorerWidget.class ) );
    	}
    	catch(Exception e)
    	{
    		System.out.println("Error adding property to OWPopupExplorerWidget!");
    		e.printStackTrace();
    	}
    }

  	/**
  	 * Set the widget name and ripple the change to the rendered widget
   	 */
	public void setName( String name )
	{
	  	// Example: name "pm1" gives the tooltip "pm1 -  Popup menu", with two spaces because of
	  	// the two literals.
	  	setToolTipText(name + " - " + " Popup menu");

      	super.setName( name );
	}

    /**
     * Method to get the popup explorer property
     */
    public String getPopup()
    {
        return popup;
    }

    /**
     * Set the popup for this widget
     */
    public void setPopup( String popup )
    {
        this.popup = popup;
    }

	////////////////////////////////////////////////////////////////////////////
	// Listener Interfaces
	////////////////////////////////////////////////////////////////////////////

  	/**
  	 * Double click handler for the popup explorer
  	 *
   	 * @param  me The inbound mouse event
   	 */
	public void onDoubleClick(MouseEvent me)
	{
        super.startPropertyEditor("items");
	}

	////////////////////////////////////////////////////////////////////////////
	// IOWGeneratableSource Interface (overrides)
	////////////////////////////////////////////////////////////////////////////

	/**
   	 * Method for getting the generic source set, adds the abstract do method
   	 *
     * @return TreeSet The sourcefields for the component
   	 */
	public TreeSet getGenericSourceSet(OWCodeGenSettings settings,
		OWFormComposerComponentInfo info)
	{
		TreeSet sourceSet = super.getGenericSourceSet( settings, info );

		StringBuffer methBuff = new StringBuffer( 100 );
		// Example: name "pm1" gives "protected abstract void dopm1();". The GUI source sets emit a
		// body with the same do<name> signature, so the widget name must form a valid Java
		// identifier.
		methBuff.append("\n  protected abstract void do" + getName()
		  + "();//abstract call to do popup menu");

		sourceSet.add( new OWSourceObject( "OTHER",
	    		1, methBuff.toString()	) );

		return sourceSet;
	}

	/**
   	 * Method for getting the generic html gui source set
   	 *
     * @return TreeSet The sourcefields for the component
   	 */
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings,
	    OWFormComposerComponentInfo info)
	{
      // Add the processing field
      TreeSet sourceSet = super.getHtmlGUISourceSet(settings, info);
	    sourceSet.add( new OWSourceObject(
	      "DECLARATION_TEXT",
		      1, "\n  " +
			      "public OWWebExplorer " + getName() + " = null;" ) );
	    sourceSet.add( new OWSourceObject( "ON_CREATE_TEXT",
		    0, "\n    " + getName()
		    + " = new OWWebExplorer();" ) );

	    sourceSet.add( new OWSourceObject( "OTHER",
	    	3,getHtmlPopupTriggerCode()));

	    return sourceSet;
	}

	/**
   	 * Method for getting the generic java gui source set
   	 *
     * @return TreeSet The sourcefields for the component
   	 */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings,
	    OWFormComposerComponentInfo info)
	{
      String name = getName();
      // Add the processing field
	    TreeSet sourceSet = super.getJavaGUISourceSet(settings, info);
      sourceSet.add( new OWSourceObject(
            "DECLARATION_TEXT",
            1, "\n  " +
	    "public JPopupMenu " + name + " = null;" ) );

	    sourceSet.add( new OWSourceObject( "ON_CREATE_TEXT",
                                             0, "\n    " + name
                                             + " = new JPopupMenu();" ) );

	    sourceSet.add( new OWSourceObject( "OTHER",
                                             3,getPopupTriggerCode()));

	    return sourceSet;
	}

	/**
   	 * Method for getting an added popup menu strings (used recursive with
   	 * other menu items
   	 *
   	 * @param parentName The name of the containing menu item or window or Menu
   	 * @param menuItems The set of items to add to the previous one
   	 * @return String the string describing all the menu elements to add
   	 */
	private String getAddMenuItemStringMenuItems(String parentName, Vector menuItems)
	{
	    // Recursive. Null or empty input gives "". Each item is added to its parent, with
	    // separators added as new JSeparator, and then the item's own sub-items are added to it by
	    // name. Example: parent "menu" holding "a", which holds "b", gives "menu.add(a);" then
	    // "a.add(b);".
	    if(menuItems == null || menuItems.size()==0) return "";
	    StringBuffer textBuff = new StringBuffer(100);
	    OWFormMenuItemObject item = null;
	    String prefix = "";
	    for(int i=0; i<menuItems.size(); i++)
	    {
		item = (OWFormMenuItemObject)menuItems.elementAt(i);

		// Get the name of the item
		String itemName = item.getName();

		// Add the item to the parent
		if(item.isSeparator())
		{
		    textBuff.append("\n      " + parentName + ".add(new JSeparator());");
		}
		else
		{
		    textBuff.append("\n      " + parentName + ".add(" + itemName + ");");
		}

		// Add it's sub items
		textBuff.append(getAddMenuItemStringMenuItems(itemName, item.getItems()));
	    }

	    return textBuff.toString();
	}

	/**
   	 * Build the do method that shows the popup for HTML forms
	 */
	private String getHtmlPopupTriggerCode()
	{
	  StringBuffer textBuff =new StringBuffer(100);
	  String name = getName();
	  textBuff.append("\n  public void do" + name + "() //do method for popup");
		textBuff.append("\n  {");
	  // The try body is generated only when a popup name is set. Otherwise the do method is empty,
	  // and the same applies after a rename to null.
	  if ( ( popup != null ) && ( popup.length() > 0 ) )
	  {
	    textBuff.append("\n    try");
	    textBuff.append("\n    {");
	    textBuff.append("\n");
	    textBuff.append("\n      " + getPopup() + ".setVisible(true);");
	    textBuff.append("\n    }");
	    textBuff.append("\n    catch(Exception _e)");
	    textBuff.append("\n    {");
	    textBuff.append("\n       System.out.println(\"Could not bring up popup " + name  + "\"" + ");");
	    textBuff.append("\n       _e.printStackTrace();");
	    textBuff.append("\n    }");
	  }
	    textBuff.append("\n  }");
	  return textBuff.toString();
	}
	private String getPopupTriggerCode()
	{
	  StringBuffer textBuff =new StringBuffer(100);
	  String name = getName();
	  textBuff.append("\n  public void do" + name + "() //do method for popup");
		textBuff.append("\n  {");
	  // These two locals are always declared in the generated method, even when no popup is set.
	  textBuff.append("\n    OWMouseInfo _mouseInfo = getMouseInfo();\n");
	  textBuff.append("\n    JPopupMenu _popupMenu;\n");
	  if ( ( popup != null ) && ( popup.length() > 0 ) )
	  {
	    textBuff.append("\n    try");
	    textBuff.append("\n    {");
	    textBuff.append("\n");
		// The generated code shows the menu only when the named widget wraps an OWPopupExplorer;
		// otherwise it does nothing. Exceptions, including a failed cast, are printed by the
		// generated code rather than thrown.
		textBuff.append("\n      if(((OWExplorerWidget)" + getPopup() + ").getWrappedComponent() instanceof OWPopupExplorer)");
		textBuff.append("\n      {");
		textBuff.append("\n        _popupMenu = (JPopupMenu)((OWExplorerWidget) " + getPopup() + ").getWrappedComponent();");
		textBuff.append("\n        _popupMenu.show((Component) _mouseInfo.getComponent(), _mouseInfo.getX(), _mouseInfo.getY());");
		textBuff.append("\n      }");
	    textBuff.append("\n    }");
	    textBuff.append("\n    catch(Exception _e)");
	    textBuff.append("\n    {");
	    textBuff.append("\n       System.out.println(\"Could not bring up popup " + name  + "\"" + ");");
	    textBuff.append("\n       _e.printStackTrace();");
	    textBuff.append("\n    }");
	  }
	    textBuff.append("\n  }");
	    textBuff.append("\n");
	  return textBuff.toString();
	}

	////////////////////////////////////////////////////////////////////////////
	// IOWDependentComponents Interface Methods (overrides)
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Return any dependent components
     */
	public java.util.TreeSet getInputDependentComponents()
	{
		// No input or output dependents, so getDependentComponents is always empty. The only
		// rename link is through resolveDependentObjectChange.
		return new TreeSet();
	}

	/**
	 * Return dependent output components
     */
	public java.util.TreeSet getOutputDependentComponents()
	{
		return new TreeSet();
	}

    /**
     * Get the dependent object names that this has some interaction with
     * and must be updated based on a rename
     * @return TreeSet The dependent object names
     */
    public TreeSet getDependentEvbelixObjects()
    {
        return new TreeSet();
	}

    /**
     * Return all dependent components (input and output)
     * @return TreeSet The dependent components
     */
    public TreeSet getDependentComponents()
    {
        TreeSet treeSet = new TreeSet();
        treeSet.addAll(getInputDependentComponents());
        treeSet.addAll(getOutputDependentComponents());
        return treeSet;
    }

    /**
     * Update the popup reference if the named object has been renamed
     *
     * @param oldName The old name of the dependent object
     * @param newName The new name of the dependent object
     */
    public void resolveDependentObjectChange(String oldName, String newName)
    {
        // Exact name match only. A null newName clears the reference, after which the trigger code
        // emits an empty body.
        if(popup != null && popup.equals(oldName))
        {
            popup = newName;
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // IOWIsHTMLCapable Interface
    ////////////////////////////////////////////////////////////////////////////

    /**
     * IS this capable of being an HTML comonent
     *
     * @return boolean false (HTML Capable)
     */
    public boolean isHTMLCapable()
    {
      // Unlike the method and object widgets, this reports false.
      return false;
    }

}
