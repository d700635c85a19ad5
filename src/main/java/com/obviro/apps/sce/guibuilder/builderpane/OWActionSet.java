package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base for one recorded step. It holds one OWUndoableAction per component, each with the component
 * name, parent name, property tag and an XML snapshot taken at construction.
 */
public abstract class OWActionSet {

	/** used selection set */
	private OWSelectionSet selectionSet;

	/** Property Tag */
	private String propertyTag;

	/** Vector der einzelnen Aktionen */
	private Vector actions;

	/** Table of original parents */
	private Hashtable parentNames;

	/**
	 * Default constructor
	 */
	public OWActionSet() {
	}

	/**
	 * Constructor
	 * 
	 * @param selectionSet
	 *            selection set
	 * @param components
	 *            components to use for action set
	 * @param propertyTag
	 *            Property tag
	 */
	public OWActionSet(OWSelectionSet selectionSet, Vector components, String propertyTag) {

		// Without a table, parent names are read from the components' current parents.
		parentNames = null;
		initActionSet(selectionSet, components, propertyTag);
	}

	/**
	 * Constructor
	 * 
	 * @param selectionSet
	 *            selection set
	 * @param components
	 *            components to use for action set
	 * @param propertyTag
	 *            Property tag
	 */
	public OWActionSet(OWSelectionSet selectionSet, Vector components, Hashtable parentNames, String propertyTag) {

		this.parentNames = parentNames;
		initActionSet(selectionSet, components, propertyTag);
	}

	/**
	 * Initialize the action set
	 * 
	 * @param selectionSet
	 *            selection set
	 * @param components
	 *            components to use for action set
	 * @param propertyTag
	 *            Property tag
	 */
	private void initActionSet(OWSelectionSet selectionSet, Vector components, String propertyTag) {

		// The order matters here. The vector must exist before setComponents fills it. The tag and
		// selection set must also be set first, because every action copies the tag and takes its
		// XML from the selection set.
		actions = new Vector(components.size());

		this.selectionSet = selectionSet;
		setPropertyTag(propertyTag);
		setComponents(components);

	}

	/**
	 * Returns the number of components in the action set
	 * 
	 * @return int Number of components of the undo action set
	 */
	public int getCount() {
		return (actions.size());
	}

	/**
	 * Returns the action that can make undo for this action.
	 * 
	 * @param form
	 *            current form
	 * @return Undo of this redo. A null is returned if this action fails.
	 */
	public abstract OWActionSet getRedoActionSet(OWBuilderPane form);

	/**
	 * Performs the undo.
	 * 
	 * @param owActionManager
	 *            Undo memory
	 * @param form
	 *            current form
	 * @return boolean true if succeeded, false otherwise.
	 */
	public abstract boolean undo(OWActionManager owActionManager, OWBuilderPane form);

	/**
	 * Returns the text describing the undo
	 * 
	 * @return Description of the undo action-
	 */
	public abstract String getDescription();

	/**
	 * Getter for the property tag.
	 */
	public String getPropertyTag() {
		return (propertyTag);
	}

	/**
	 * Returns the table of original parents.
	 * 
	 * @return parentNames table of original parents.
	 */
	public Hashtable getParentNames() {
		return (parentNames);
	}

	/**
	 * Getter for the selection set element.
	 * 
	 * @return selectionSet
	 */
	public OWSelectionSet getSelectionSet() {
		return (this.selectionSet);
	}

	/**
	 * Setter for the selection set element.
	 * 
	 * @param selectionSet
	 *            Selection set whose items have to be undoed or redoed.
	 */
	public void setSelectionSet(OWSelectionSet selectionSet) {
		this.selectionSet = selectionSet;
	}

	/**
	 * Setter for the property tag field.
	 * 
	 * @param propertyTag
	 *            property tag.
	 */
	public void setPropertyTag(String propertyTag) {

		if (propertyTag == null) {
			// A null tag is stored as empty, so actions never receive a null tag.
			this.propertyTag = new String("");
		} else {
			this.propertyTag = propertyTag;
		}
	}

	/**
	 * Sets the components for this action set.
	 * 
	 * @param components
	 *            components to use for action set
	 */
	public void setComponents(Vector components) {

		Enumeration enumeration = components.elements();
		while (enumeration.hasMoreElements()) {
			Component comp = (Component) enumeration.nextElement();
			OWUndoableAction ua = new OWUndoableAction();
			ua.setCompName(comp.getName());
			ua.setPropertyTag(this.propertyTag);
			
			if (parentNames == null) {
				// Every component must have a parent when no table is given.
				ua.setParentName(comp.getParent().getName());
			} else {
				// The lookup is by component name. A name missing from the table gives a null
				// parent name.
				ua.setParentName((String) parentNames.get(comp.getName()));
			}
			
			// The XML is captured now, so later edits to the component do not alter the recorded
			// state.
			ua.setXml(selectionSet.getXMLStringForComponent(comp));
			actions.add(ua);
		}
	}

	/**
	 * Makes a copy of the components.
	 * 
	 * @return Vector A copy of the components.
	 */
	public Vector getActionsCopy() {

		Enumeration enumeration = actions.elements();

		Vector copy = new Vector();
		while (enumeration.hasMoreElements()) {
			OWUndoableAction ua = (OWUndoableAction) enumeration.nextElement();
			// Each action is copied, so the resulting set does not share entries with this one.
			copy.add(ua.getCopy());
		}
		return (copy);
	}

	/**
	 * Gets the components.
	 * @return components
	 */
	public Vector getActions() {
		// This returns the live vector, so changes to it affect this set.
		return (actions);
	}

	/**
	 * Sets the components.
	 * @param actions components
	 */
	public void setActions(Vector actions) {
		this.actions = actions;
	}

}
