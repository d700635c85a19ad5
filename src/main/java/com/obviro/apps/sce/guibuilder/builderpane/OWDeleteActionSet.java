/*
 * Records a deletion of one or more components as an undoable action set. Each stored action keeps
 * the deleted component's name, its parent's name and its XML. undo rebuilds each component from
 * that XML under its parent, in the order the actions are stored. getRedoActionSet wraps the same
 * selection set and a copy of the actions in an OWAddActionSet.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWDeleteActionSet extends OWActionSet {
    private static final Logger log = Logger
	    .getLogger(OWDeleteActionSet.class);

    public OWDeleteActionSet() {
    }

    public OWDeleteActionSet(OWSelectionSet selSet, Vector actions) {
	// For example, 3 actions give the text "3 components deleted."; this form always uses the
	// plural and ends with a period, while getDescription builds its own text.
	super(selSet, actions, actions.size() + " components deleted.");
    }

    /**
     * Method getDescription
     * 
     * @return String
     */
    public String getDescription() {
	int n = getCount();
	// The word is singular only for exactly one, so a count of 0 gives "0 components deleted".
	if (n == 1) {
	    return n + " component deleted";
	} else {
	    return n + " components deleted";
	}
    }

    public OWActionSet getRedoActionSet(OWBuilderPane builderPane) {
	OWActionSet redoActions = new OWAddActionSet();
	redoActions.setSelectionSet(getSelectionSet());
	redoActions.setActions(getActionsCopy());

	// The property tag is set to an empty string on the returned set.
	redoActions.setPropertyTag("");
	return redoActions;
    }

    public boolean undo(OWActionManager actionManager,
	    OWBuilderPane builderPane) {

	Enumeration enumeration = getActions().elements();
	Vector affectedComponents = new Vector();
	Container parentComp;

	log.trace("UNDO");
	try {
	    while (enumeration.hasMoreElements()) {
		OWUndoableAction act = (OWUndoableAction) enumeration
			.nextElement();
		OWComponent parentComponent = OWGuiBuilderUtil
			.getOWComponentWithName(builderPane, act
				.getParentName());

		// When no component with the stored parent name exists, the builder pane's main panel
		// becomes the container.
		if (parentComponent == null) {
		    parentComp = builderPane.getMainPanel();
		} else {
		    parentComp = (Container) parentComponent.getJComponent();
		}

		OWBuilderComponent c = (OWBuilderComponent) OWGuiBuilderUtil
			.getOWComponentWithName(builderPane, act.getCompName());
		// If a component with this name already exists, undo stops and returns false, and any
		// components restored earlier in this loop stay in place.
		if (c != null) {
		    // component already present
		    return false;
		}

		// Because actions are handled in order, a parent restored by an earlier action can be
		// found by name when a later child is looked up.
		getSelectionSet().addOWComponentFromXMLString(act.getXml(),
			parentComp);

		// The container is validated and then repainted, so the restored child is laid out before
		// it is drawn.
		parentComp.validate();
		parentComp.repaint();
	    }

	    return true;
	} catch (Exception ex) {
	    ex.printStackTrace();
	    return false;
	}
    }

}
