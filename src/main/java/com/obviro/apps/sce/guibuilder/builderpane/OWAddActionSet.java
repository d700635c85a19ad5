package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;

import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Records an add. Undoing it removes the components, and its inverse is a delete action set.
 */
public class OWAddActionSet extends OWActionSet {

	/**
	 * Log4j logger
	 */
	private static final Logger log = Logger.getLogger(OWAddActionSet.class);

	/**
	 * Constructor
	 * 
	 * @param selectionSet
	 *            selection set
	 * @param components
	 *            components to use for action set
	 */
	public OWAddActionSet(OWSelectionSet selectionSet, Vector components) {

		// The null tag is stored as an empty string.
		super(selectionSet, components, null);
	}

	/**
	 * Default constructor
	 */
	public OWAddActionSet() {
		super();
	}

	/**
	 * Returns the action that can make undo for this action.
	 * 
	 * @param form
	 * @return Undo of this redo. A null is returned if this action fails.
	 */
	public OWActionSet getRedoActionSet(OWBuilderPane form) {

		// The inverse of an add is a delete over copies of the same actions.
		OWActionSet redoSet = new OWDeleteActionSet();
		redoSet.setSelectionSet(getSelectionSet());
		redoSet.setActions(getActionsCopy());
		redoSet.setPropertyTag("");
		return (redoSet);
	}

	/**
	 * Undoes the add by removing the added components.
	 * 
	 * @param owActionManager
	 * @param form
	 * @return boolean true if succeeded, false otherwise.
	 */
	public boolean undo(OWActionManager owActionManager, OWBuilderPane form) {

		Enumeration enumeration = getActions().elements();
		Vector redoStore = new Vector();
		Object gen = null;
		Container parent;
		String compName;

		log.trace("UNDO ADD");

		try {
			while (enumeration.hasMoreElements()) {

				OWUndoableAction ua = (OWUndoableAction) enumeration.nextElement();
				compName = ua.getCompName();
				gen = OWGuiBuilderUtil.getOWComponentWithName(form, compName);

				// A missing component ends the undo with false. Components already removed earlier
				// in the loop stay removed.
				if (gen == null)
					return (false);
				
				// The parent is read before removal, because removing a child from an AWT
				// container clears its parent.
				parent = ((OWBuilderComponent) gen).getParent();
				((OWBuilderComponent) gen).deleteComponent();
				parent.remove((OWBuilderComponent) gen);
				
				parent.validate();
				parent.repaint();

			}

			((OWRootBuilderPanel)form.getMainPanel()).selectPanel();
			((OWRootBuilderPanel)form.getMainPanel()).requestFocus();
			

		} catch (Exception e) {
			// Any exception, such as a failed cast, makes the undo report false.
			e.printStackTrace();
			return (false);
		}

		return (true);
	}

	/**
	 * Returns the text describing the add. Should be something like "4
	 * components added"
	 * 
	 * @return Description of the add action-
	 */
	public String getDescription() {

		int componentCount = getCount();
		// The singular form is used only for exactly one, so zero gives "0 components added".
		if (componentCount == 1) {
			return (componentCount + " component added");
		} else {
			return (componentCount + " components added");
		}
	}

}
