package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGuiBuilderDefs;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;

import java.util.TreeSet;

/**
 * Invisible bind widget that adds no source and no dependencies of its own. Every generator and
 * dependency method returns what OWInvisibleBindComponent produces.
 */
public class OWEventWidget extends OWInvisibleBindComponent implements IOWFormBindObjectComponent, IOWDependentComponent
{
  public OWEventWidget() 
  {
    super(createWidgetPanel("E",IOWGuiBuilderDefs.EVENT_WIDGET_ICON_FILE), 1);
  }

  public void setName(String newName)
  {
    super.setName(newName);
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
	//set the source set
	TreeSet codeGenObjects = super.getGenericSourceSet(codegensettings,codecalls);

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

	//return the enhanced set
	return codeGenObjects;
   }

  public TreeSet getJavaGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
	//set the source set
	TreeSet codeGenObjects = super.getJavaGUISourceSet(codegensettings,codecalls);

	return codeGenObjects;
  }

  //region resolveDependentObjectChange
  /**
   *  Called by framework when name has changed for dependent object
   */
  public void resolveDependentObjectChange(String oldobjectname, String newobjectname)
  {
    //resolve dependent objects in subcalsses via call to super method
    super.resolveDependentObjectChange(oldobjectname,newobjectname);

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
	// The union is built in a fresh set, so the sets returned by the two getters are left
	// unchanged. Names present in both collapse to one entry.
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
	// Reports HTML support. Its HTML source is exactly what the superclass produces.
	return true;
  }
}
