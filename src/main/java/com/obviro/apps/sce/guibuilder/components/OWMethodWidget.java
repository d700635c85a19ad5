package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.beangeneration.OWTagComment;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormVariable;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Invisible bind component that keeps its bindings in methodBind. The inherited "bind" property is
 * hidden from the designer, and setBind moves anything set into it across to methodBind.
 */
public class OWMethodWidget extends OWInvisibleBindComponent implements IOWDependentComponent
{
  /**
   *   The method binding for this method widget
   */
  private OWFormMethodBindProperty methodBind;

  public OWMethodWidget()
  {
  	// The 11 passed here is the same value setBind gives each fresh bind, so keep the two in step.
  	super( createWidgetPanel( "M", "fc_method_widget_icon_32x32.gif" ), 11 );
  	methodBind = new OWFormMethodBindProperty();

  	// Add the databinding property
  	try
  	{
     	// A failure here is only printed. Construction still completes, so the widget can exist
     	// without the methodBind property having been added.
     	addProperty(OWComponentPropertyFactory.getOWComponentProperty( "methodBind", OWMethodWidget.class ) );

      	// Make the bind not visible
     	getOWProperty( "bind" ).setDesignTimeVisible(false);
  	}
  	catch(Exception ep)
  	{
      	System.out.println("Error adding property to OWMethodWidget!");
      	ep.printStackTrace();
  	}

  }

  public void setName(String key)
	{
      	// Set the name on the GUI
      	super.setName(key);
	}

	////////////////////////////////////////////////////////////////////////////
	// Bindable Component Interface (overrides)
	////////////////////////////////////////////////////////////////////////////

    /**
   * Get the data binding property
   *
   * @return OWFormBindProperty The data binding for this method widget
   */
  public OWFormBindProperty getBind()
  {
      // setBind always replaces bind with a new empty one, so this never returns the bindings that
      // were passed in.
      return bind;
  }

  /**
   * Convert the passed binding into the method binding (if it holds any
   * bindings) and reset the bind to a new, empty OWFormBindProperty.
   *
   * @param bind OWFormBindProperty The new data binding
   */
  public void setBind(OWFormBindProperty bind)
  {
      // Convert the passed bindings into the method binding
      if(bind != null)
      {
          // Null or empty bindings leave the current methodBind untouched; only the bind below is
          // reset.
          if(bind.getBindings() != null && bind.getBindings().size() != 0)
          {
              OWFormMethodBindProperty mbind = 
                                  OWFormMethodBindProperty.getConvert(bind);
              setMethodBind(mbind);
          }
      }

    // Reset the bind to point to a new one
    this.bind = new OWFormBindProperty();
    // The reset runs on every call, including when bind is null.
    this.bind.setBindType(11);
  }

    /**
     * Set the method binding
     *
     * @param mbind OWFormMethodBindProperty The method binding
     */
    public void setMethodBind(OWFormMethodBindProperty mbind)
    {
        // No null check is made here. addMethod, deleteMethod and getGenericSourceSet all
        // dereference methodBind, so they throw if it is set to null.
        this.methodBind = mbind;
    }

    /**
     * get the method binding
     *
     * @return OWFormMethodBindProperty The property for the methods
     */
    public OWFormMethodBindProperty getMethodBind()
    {
        return methodBind;
    }

    /**
     * Add a method with the given binding property to this method widget
     *
     * @param mbind OWFormMethodBindObject The method to add
     */
    public void addMethod(OWFormMethodBindObject mbind)
    {
        // methodBind is created empty in the constructor, so methods can be added before setBind
        // is ever called.
        methodBind.addMethodBindObject(mbind);
    }

    /**
     * Remove a method from this method widget
   *
     * @param methBind OWFormMethodBindObject The method to remove
     */
    public void deleteMethod(OWFormMethodBindObject methBind)
    {
        methodBind.removeMethodBindObject(methBind);
    }

  /**
   * Event handler for double click
   *
   * @param me MouseEvent the mouse event for the bean
   */
  public void onDoubleClick(MouseEvent me)
  {
      // Do the property editor for the databinding
      super.startPropertyEditor("methodBind");
  }

	////////////////////////////////////////////////////////////////////////////
	// IOWGeneratableSource Interface (overrides)
	////////////////////////////////////////////////////////////////////////////

  /**
   * Method for getting the generic source set, the basic semantic information
   * For a databinding
   *
   * @param settings The settings for the information to generate
   * @param info The composer information
   * @return TreeSet The sourcefields
   */
	public TreeSet getGenericSourceSet(OWCodeGenSettings settings,
    OWFormComposerComponentInfo info)
	{
      // Initialise a few frequently used variables
      OWFormMethodBindProperty mbind = methodBind;
      String methodDataText = "";
      String systemActionText = "";
      String systemDisconnectText = "";
      String systemExceptionText = "";

      // Create the tree set and add all the elements
      TreeSet sourceSet = super.getGenericSourceSet(settings, info);

      // Clear out the contents of the array (empty all items generated
      // by the databinding property itself)
      sourceSet.clear();

      // A binding marked to save with compile errors contributes nothing at all, not even the user
      // methods, because the superclass entries were already cleared above.
      if(mbind.isSaveWithCompileErrors())
      {
          return sourceSet;
      }

      // Get the methods and separate out the system methods, add the user
      // other methods
      StringBuffer  methodText = getMethodText( mbind, settings,
    		  	getName()	);

      // For the system methods, process them into their types
      // (0 = action, 1 = disconnect, 2 = exception)
      systemActionText = getSystemMethodText( mbind, settings,
          getName(), 0 )
          .toString();
      // Each subtype takes only the first matching system method. An empty result means that
      // section is left out of the class.
      systemDisconnectText = getSystemMethodText( mbind, settings,
          getName(), 1 )
          .toString();
      systemExceptionText = getSystemMethodText( mbind, settings,
          getName(), 2 )
          .toString();

      // Add the user defined methods
      sourceSet.add(new OWSourceObject( "ON_FORM_METHOD_TEXT",
          1, methodText.toString() ) );

      // If there is any text in one of the system methods, add the text
      // (otherwise add nothing - its not needed in the class)
      if(systemActionText.length() > 0)
      {
          // System sections are added only when they have text. The user method entry above is
          // always added, even when it is empty.
          sourceSet.add( new OWSourceObject(
              "ON_FORM_SYSTEM_METHOD_TEXT_ACTION",
                  1,
                      systemActionText ) );
      }
      if(systemDisconnectText.length() > 0)
      {
          sourceSet.add( new OWSourceObject(
              "ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT",
                  1,
                      systemDisconnectText ) );
      }
      if(systemExceptionText.length() > 0)
      {
          sourceSet.add( new OWSourceObject(
               "ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION",
                  1,
                      systemExceptionText ) );
      }

      // Set the imports for the methods
      Iterator iter = mbind.getImportsIterator();
      while(iter.hasNext())
      {
          // Each import becomes its own source object under the same key.
          String importName = (String)iter.next();
          OWSourceObject sourceObject = new OWSourceObject(
        		  "ON_FORM_METHOD_IMPORTS",
        		  		1, importName);
          sourceSet.add(sourceObject);
      }

      // Set any implements for the methods
      iter = mbind.getImplementsIterator();
      while(iter.hasNext())
      {
          String implementName = (String)iter.next();
          OWSourceObject sourceObject = new OWSourceObject(
        		  "ON_FORM_IMPLEMENTS",
        		  		1, implementName);
          sourceSet.add(sourceObject);
      }

      //If any variables are added to this widget
      iter = mbind.getVariablesIterator();
      while(iter.hasNext())
      {
      	OWFormVariable formVar = (OWFormVariable)iter.next();
      	StringBuffer varText = new StringBuffer();
      	// Each variable declaration starts on a new line with two-space indentation.
      	varText.append("\n");
      	varText.append(OWFormBuilder.getFormVariableDeclarationString(formVar, "  "));

      	OWSourceObject sourceObject = new OWSourceObject(
      			"ON_FORM_VARIABLE",
      					1,  varText.toString() );
      	sourceSet.add(sourceObject);
      }

      return sourceSet;
	}

  /**
   * Return a string buffer with the text for the user defined methods
   *
   * @param methodBind OWFormMethodBindProperty The methods to get the text
   *                   for
   * @param settings OWCodeGenSettings The settings for the project
   * @param widgetName String The name of the module that houses the methods
   * @return StringBuffer The methods written out
   */
  public static StringBuffer getMethodText( OWFormMethodBindProperty methodBind,
  		OWCodeGenSettings settings, String widgetName	)
  {
    // Writes every method whose type is not 1 (the system type), in the iterator's order. Returns
    // an empty buffer when there are none.
    Iterator iter = methodBind.getMethodsIterator();
    OWFormMethodBindObject methBind;
    Vector docLines = new Vector();
    StringBuffer methodText = new StringBuffer("");

      while(iter.hasNext())
      {
          methBind = (OWFormMethodBindObject)iter.next();
          // Method type 1 is a system method
          if( methBind.getMethodType() != 1 )
          {
              // Add the text for this method, first add the tagged comments
              // of the method (if they are available)
              String textFormName = new String("(via method widget:")
                  .concat(widgetName).concat(")");
              // Example: widget "mw1" and a method whose keyString is "doIt" give "(via method
              // widget:mw1)" and "User defined method : doIt".
              String commentText = new String(
                  "User defined method : ").concat(methBind.keyString());

              // Add the java doc
              if(settings != null)
              {
                 // docLines is shared across iterations. It is cleared here so each method's doc
                 // comment holds only its own three lines.
                 docLines.removeAllElements();
                 docLines.add(new OWTagComment(
                		 1, commentText));
                 docLines.add(new OWTagComment(
                		 1,
                		 textFormName ));
                 // commentText is reused for the method's own comment, which becomes the third doc
                 // line.
                 commentText = methBind.getCommentText();
                 docLines.add(new OWTagComment(
                		 1, commentText));
                 methodText.append(settings.getOWDocBuilder()
                 	.getCommentString(16, docLines,
                         2));
              }

            // When settings is null, methods are still written out, just without a doc comment.
            methodText.append("\n ");
            methodText.append(OWFormBuilder.getMethodString(methBind));
          }
      }

      return  methodText;
  }

  /**
   * Method to get the system method text
   *
   * @param methodBind   OWFormMethodBindProperty The methods to resolve
   * @param settings     OWCodeGenSettings The code generation settings
   * @param widgetName   String The class name for the method widget
   * @param specialType  int The special system method type
   * @return StringBuffer The System method text
   */
  public static StringBuffer getSystemMethodText(
      OWFormMethodBindProperty methodBind,
      OWCodeGenSettings settings,
      String widgetName,
      int specialType )
  {
    // Returns the text of the first system method (type 1) whose subtype equals specialType. Later
    // ones with the same subtype are ignored, and an empty buffer is returned if none match.
    Iterator iter = methodBind.getMethodsIterator();
    OWFormMethodBindObject methBind;
    StringBuffer methodText = new StringBuffer("");

      while(iter.hasNext())
      {
          methBind = (OWFormMethodBindObject)iter.next();
          // Method type 1 is a system method
          if( methBind.getMethodType() == 1)
          {
              if(methBind.getMethodSubType() == specialType)
              {
                  methodText.append(methBind.getMethodText());
                  break;
              }
          }
      }

    return methodText;
  }

	////////////////////////////////////////////////////////////////////////////
	// IOWGeneratableSource Interface (overrides)
	////////////////////////////////////////////////////////////////////////////

	/**
   * Method for getting the html gui source set, the basic semantic information
   * For a databinding
   *
   * @param settings The settings for the code generation
   * @param info The composer component information
   * @return TreeSet The generic source fields for the widget
   */
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings,
      OWFormComposerComponentInfo info)
	{
	  TreeSet sourceSet = super.getHtmlGUISourceSet(settings, info);

      // Return the generated source set
      return sourceSet;
	}

	/**
   * Method for getting the java gui source set, the basic semantic information
   * For a databinding
   *
   * @param settings The settings for the code generation
   * @param info The composer component information
   * @return TreeSet The generic source fields for the widget
   */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings,
      OWFormComposerComponentInfo info)
	{
	  TreeSet sourceSet = super.getJavaGUISourceSet(settings, info);

      return sourceSet;
	}

	////////////////////////////////////////////////////////////////////////////
	// IOWDependentComponents Interface Methods (overrides)
	////////////////////////////////////////////////////////////////////////////

  /**
   * Update references to a dependent object that has been renamed
   *
   * @param oldName The old name of the dependent object
   * @param newName The new name of the dependent object
   */
  public void resolveDependentObjectChange(String oldName, String newName)
  {
    super.resolveDependentObjectChange(oldName, newName);
  }

	/**
	 * Return any dependent components
   */
	public TreeSet getDependentComponents()
  {
    // Union of input and output dependents; names present in both appear once.
    TreeSet depSet = new TreeSet();
    depSet.addAll(getInputDependentComponents());
    depSet.addAll(getOutputDependentComponents());
    return depSet;
  }

	/**
	 * Return any dependent components
   */
	public TreeSet getInputDependentComponents()
	{
		// Use the super class implementation
		return super.getInputDependentComponents();
	}

	/**
	 * Return dependent output components
   */
	public TreeSet getOutputDependentComponents()
  {
    return super.getOutputDependentComponents();
  }

  /**
   * Get the dependent object names that this has some interaction with
   * and must be updated based on a rename
   * @return TreeSet The dependent object names
   */
  public TreeSet getDependentEvbelixObjects()
  {
    return super.getDependentEvbelixObjects();
	}

  /**
   * Perform necessary cleanups when this dies
   */
  public void deleteComponent()
  {
    super.deleteComponent();

    // If an input dependent component was removed notify any object
    // that has a trigger object field the null value for this widget
    TreeSet inputComps = getInputDependentComponents();
    Object callerObject = null;
    // Runs after super.deleteComponent. Every component that implements
    // IOWFormTriggerObjectComponent has each "widgetName.inputKey" reference resolved to null. The
    // cast requires such components to also implement IOWDependentComponent, otherwise a
    // ClassCastException is thrown.
    Vector allComps = OWGuiBuilderUtil.getAllOWComponentsFromTree(this.getParent());
    for(Iterator iter=allComps.iterator(); iter.hasNext(); )
    {
      OWComponent comp = (OWComponent)iter.next();
      if(comp instanceof IOWFormTriggerObjectComponent)
      {
        for(Iterator iter2=inputComps.iterator(); iter2.hasNext(); )
        {
          String inputDepKey = (String)iter2.next();
          ((IOWDependentComponent)comp).
              resolveDependentObjectChange(getName()+"."+
                  inputDepKey, null);
        }
      }
    }
  }

	////////////////////////////////////////////////////////////////////////////
	// IOWIsHTMLCapable Interface
	////////////////////////////////////////////////////////////////////////////

  /**
   * IS this capable of being an HTML comonent
   *
   * @return boolean true (HTML Capable)
   */
  public boolean isHTMLCapable()
  {
    // Always HTML capable.
    return true;
  }
}
