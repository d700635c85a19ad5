package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGuiBuilderDefs;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

/**
 * Invisible bind widget. Its onReceive value is passed to the code generator as listener code and
 * is also tracked as a dependency on a component of that name.
 */
public class OWEventListenerWidget extends OWInvisibleBindComponent implements IOWFormBindObjectComponent, IOWDependentComponent
{

  String onreceive = "";

  public OWEventListenerWidget() 
  {
    super(createWidgetPanel("L",IOWGuiBuilderDefs.EVENT_LISTENER_WIDGET_ICON_FILE), 2);

    try
    {
      // This property name must match getOnReceive/setOnReceive.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("onReceive",OWEventListenerWidget.class));
    }
    catch(Exception ex)
    {
      System.out.println("Error adding property to OWEventListenerWidget!");
      ex.printStackTrace();
    }


  }

  public void setName(String newName)
  {
    super.setName(newName);
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
	//set the source set
	TreeSet codeGenObjects = super.getGenericSourceSet(codegensettings,codecalls);

    //assign the onreceive code
    StringBuffer methodstring = new StringBuffer(100);

    String oncodestring = getOnReceive();
    // A null or whitespace-only onReceive generates no listener code. An ON_EVBELIX_ACTION_TEXT
    // entry is still added, with empty text.
    if((oncodestring != null) && (oncodestring.trim().length() != 0))
    {
      methodstring.append(OWGBCodeGenUtil.getEventListenerCodeString(this,oncodestring,codegensettings));
    }

    codeGenObjects.add(new OWSourceObject("ON_EVBELIX_ACTION_TEXT",1,methodstring.toString()));

	//return the enhanced set
	return codeGenObjects;
  }

  /**
	* Returns the set of html source objects required to realize this component
	*/
   public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
   {
	 //set the source set
	 TreeSet codeGenObjects = super.getHtmlGUISourceSet(codegensettings,codecalls);

	 //assign the setappletlistenerenabled() for eventlistener widget
	 StringBuffer contstring = new StringBuffer(100);
	 // Each HTML form containing this widget enables the applet listener on creation, and its
	 // setter section marks the form as updated.
	 contstring.append("\n    webForm.setAppletListenerEnabled(true);");
	 codeGenObjects.add(new OWSourceObject("ON_CREATE_TEXT",1, contstring.toString()));


	 //assign the setformupdated(true) for eventlistener widget
	 StringBuffer settmethodstring = new StringBuffer(100);
	 settmethodstring.append("\n    webForm.setFormUpdated(true);");
	  codeGenObjects.add(new OWSourceObject("SETTER",3, settmethodstring.toString()));

	//return the enhanced set
	return codeGenObjects;
   }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
	//set the source set
	TreeSet codeGenObjects = super.getJavaGUISourceSet(codegensettings,codecalls);

	return codeGenObjects;
  }

  public String getOnReceive()
  {
    return onreceive;
  }

  public void setOnReceive(String newCodeString)
  {
    // The old value is captured before assignment so the property change event carries both
    // values.
    String oldval = this.onreceive;
    this.onreceive = newCodeString;

    //fire the property change...
    firePropertyChange("onReceive",oldval,newCodeString);
  }

  //region resolveDependentObjectChange
  /**
   *  Called by framework when name has changed for dependent object
   */
  public void resolveDependentObjectChange(String oldobjectname, String newobjectname)
  {
    //resolve dependent objects in subcalsses via call to super method
    super.resolveDependentObjectChange(oldobjectname,newobjectname);

    // A rename must match the whole onReceive value exactly, including case. The field is assigned
    // directly, so no property change is fired.
    if((onreceive != null) && (onreceive.trim().length() != 0))
    {
      if(oldobjectname.equals(onreceive))
      {
        //found a dependent object
        onreceive = newobjectname;
      }
    }
  }
  //endregion

  //region getInputDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) where this object
   * must be produced (generated or named if hand coded.) Override this method in widgets
   * which have "input" dependencies.
   *
   * For example, set will contain a string list of data_source components that this
   * explorer displays data from.
   */
  public TreeSet getInputDependentComponents()
  {
	TreeSet returnset = super.getInputDependentComponents();

	return returnset;
  }
  //endregion

  //region getOutputDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) where objects
   * that depend on this component must be produced (generated or named if hand coded.) Override this method for composers and displays.
   *
   * For example, set will contain a string list of data_source components that call methods on this object
   * (such as calling insertData, or executeCommand from the selected event of a composer).
   */
  public TreeSet getOutputDependentComponents()
  {
	TreeSet returnset = super.getOutputDependentComponents();

	// A blank onReceive contributes no dependency.
	if((onreceive != null) && (onreceive.trim().length() != 0))
	{
	  returnset.add(onreceive);
	}

	return returnset;
  }
  //endregion

  //region getDependentComponents()
  /**
   * Returns the set of dependencies (as string names of objects) for this component.
   * Note: this method simply does a union of getInputDependentComponents and getOutputDependentComponents.
   */
  public TreeSet getDependentComponents()
  {
	// The TreeSet drops names reported by both getters and returns them in natural string order.
	TreeSet returnset = new TreeSet();

	returnset.addAll(getInputDependentComponents());
	returnset.addAll(getOutputDependentComponents());
	return returnset;
  }
  //endregion

  //region getDependentEvbelixObjects
  /**
	 * Returns a set of data source objects dependent upon by this component.
	 * (e.g., for window assemblies, OW 4GL code, query tables etc.)
	 */
	public TreeSet getDependentEvbelixObjects()
	{
	  return super.getDependentEvbelixObjects();
	}
	//endregion

  public boolean isHTMLCapable()
  {
	return true;
  }
}
