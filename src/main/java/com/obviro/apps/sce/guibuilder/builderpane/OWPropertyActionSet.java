package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.layout.OWLayoutManager;

import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Undoable set of property changes. Each action holds a component name, a property tag and XML for
 * the value to restore.
 */
public class OWPropertyActionSet extends OWActionSet {

	/**
	 * Constructor
	 * @param selectionSet selection to which this action set applies.
	 * @param oldActions actions that were performed on the selection items.
	 * @param parentNames unique names of the parents of the selection items.
	 * This can be used to find the components in the restored state.
	 * @param propertyTag property name so we know the type of transaction this
	 * represents.
	 */
	public OWPropertyActionSet(OWSelectionSet ss, Vector oldActions, Hashtable parentNames, String propertyTag) {
		super(ss, oldActions, parentNames, propertyTag);
	}

	/**
	 * Get an action set that represents the redo of this action set.
	 * @param bp builder pane in which this actions set will be restored through
	 * a "redo".
	 * @return a redo action set that is the equivalent of the undo action that this
	 * action set represents.
	 */
	public OWActionSet getRedoActionSet(OWBuilderPane bp) {
		// Stays null if a component is missing or an exception occurs.
		OWPropertyActionSet owPropAS = null;
		Vector propRedos = new Vector(getActions().size());
		Enumeration components = getActions().elements();
		try {
			while (components.hasMoreElements()) {
				OWUndoableAction undo = (OWUndoableAction) components.nextElement();
				OWComponent comp = getSelectionSet().getOWComponentFromXMLString(undo.getXml());
				OWComponent actionComponent = OWGuiBuilderUtil.getOWComponentWithName(bp, undo.getCompName());
				if (actionComponent == null) {
					// Can't find the component.
					return null;
				}
				// Snapshots the live component as it is when this method is called.
				propRedos.add(actionComponent.clone());
			}
			// Create a new redo property action set.
			owPropAS = new OWPropertyActionSet(getSelectionSet(), propRedos,
				getParentNames(), getPropertyTag());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return owPropAS;
	}

	/**
	 * Get the name of the action set for presentation in UI.
	 * @return the property tag followed by " changed".
	 */
	public String getDescription() {
		return getPropertyTag() + " changed";
	}

	/**
	 * Default per property undo method. It assumes that the number of properties
	 * element's corresponds with the number of OWComponents.
	 * @param oam action manager initiating this request.
	 * @param bp builder pane containing the property change undo set.
	 * @return true if the undo operation succeeded, false otherwise.
	 */
	public boolean undo(OWActionManager oam, OWBuilderPane bp) {
		Enumeration acts = getActions().elements();
		Vector newToSel = new Vector();
		OWRootBuilderPanel mainPanel = (OWRootBuilderPanel) bp.getMainPanel();
		try {
			while (acts.hasMoreElements()) {
				// Get the Component(s) to undo the property change for.
				OWUndoableAction act = (OWUndoableAction) acts.nextElement();
				// Components are located by name, so they must still exist under that name. A miss
				// returns false, and changes already applied by earlier actions in this loop
				// remain.
				OWComponent comp = OWGuiBuilderUtil.getOWComponentWithName(bp,
					act.getCompName());
				if (comp == null) {
					// Can't find the component.
					return false;
				}
				Container parent = comp.getParent();
				// Create an OWComponent from this action's property change xml.
				OWComponent newOWComp = getSelectionSet().getOWComponentFromXMLString(act.getXml());
				String propertyName = act.getPropertyTag();
				// Removed so the restoring setProperty calls below do not reach the action
				// manager.
				comp.removePropertyChangeListener(oam);
				comp.getJComponent().removePropertyChangeListener(oam);	
				// Put the component back on the action's parent panel at
				// the previous location.
				if (propertyName.equals("constraints")) {
					LayoutManager layoutManager = parent.getLayout();
					if (layoutManager instanceof OWLayoutManager) {
						OWLayoutManager owLayout = (OWLayoutManager) layoutManager;
						// These properties must be Integers. Anything else throws, and undo
						// returns false.
						int x = ((Integer) newOWComp.getProperty("x")).intValue();
						int y = ((Integer) newOWComp.getProperty("y")).intValue();
						int height = ((Integer) newOWComp.getProperty("height")).intValue();
						int width = ((Integer) newOWComp.getProperty("width")).intValue();
						// Use utility methods to set the actual location before the wrap.
						owLayout.resizeComponent(comp, x, y, height, width);
						// Applied to both the OWComponent and its wrapped JComponent.
						owLayout.resizeComponent(comp.getJComponent(), x, y, height, width);
					}
				} else {
					// A form property is also pushed to the root builder panel, so the form frame
					// reflects it.
					if (comp instanceof OWFormPropsComponent) {
						bp.getRootBuilderPanel().setProperty(propertyName,
							newOWComp.getProperty(propertyName));
						comp.setProperty(propertyName,
							newOWComp.getProperty(propertyName));
					} else {
						// Set the property value on the component itself.
						comp.setProperty(propertyName, newOWComp.getProperty(propertyName));
					}
				}
				// Make it visible.
				parent.validate();
				parent.repaint();
			}
			// After undo, the selection moves to the main panel.
			mainPanel.selectPanel();
			mainPanel.requestFocus();
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}

}
