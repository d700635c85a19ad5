package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGuiBuilderDefs;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;

import java.util.TreeSet;

/**
 * Invisible bind component that passes 4 to the superclass where OWMethodWidget passes 11. All
 * source generation and dependency handling defer to the superclass.
 */
public class OWObjectWidget extends OWInvisibleBindComponent
    implements IOWFormBindObjectComponent,
    IOWDependentComponent
{
  public OWObjectWidget()
  {
    super( createWidgetPanel("O",
        IOWGuiBuilderDefs.OBJECT_WIDGET_ICON_FILE),
        4);
  }

  public void setName(String key)
	{
      // Set the name on the GUI
      super.setName(key);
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
      // Create the tree set and add all the elements
      TreeSet sourceSet = super.getGenericSourceSet(settings, info);

      // The superclass set is returned as is. OWMethodWidget, by contrast, clears it before adding
      // its own entries.
      return sourceSet;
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
      // Union of input and output dependents; a name present in both appears once.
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
