package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Keeps bounded undo and redo stacks of action sets, with the newest entry first in each list. It
 * listens to container and property changes on the builder pane and records them.
 */
public class OWActionManager implements PropertyChangeListener, ContainerListener {

	/**
	 * Log4j logger
	 */
	private static final Logger log = Logger.getLogger(OWActionManager.class);

	/** default maxUndo value */
	public static final int DEFAULT_MAX_UNDO = 50;

	/** Undo and Redo stacks */
	private LinkedList undoStack;
	private LinkedList redoStack;

	/** Maximum number of elements in the undo and redo stacks */
	private int maxUndo;

	/** Associated selection set */
	private OWSelectionSet selectionSet;

	/** builder pane */
	private OWBuilderPane builderPane;

	/**
	 * Class constructor. Creates the empty undo and redo stacks.
	 * 
	 * @param selectionSet
	 *            Builder Pane Selection Set.
	 * @param builderPane
	 *            Builder Pane
	 */
	public OWActionManager(OWSelectionSet selectionSet, OWBuilderPane builderPane) {

		this.selectionSet = selectionSet;
		this.builderPane = builderPane;

		this.maxUndo = DEFAULT_MAX_UNDO;
		undoStack = new LinkedList();
		redoStack = new LinkedList();

		// Container adds and removes on the builder pane are recorded automatically from here on.
		OWFormEventRegistry.addContainerListener(this, this.builderPane);
	}

	/**
	 * Pushes an action set onto the undo stack. Excess entries on the bottom are deleted.
	 */
	public void addUndoActionSet(OWActionSet as) {

		undoStack.addFirst(as);
		redoStack.clear();

		// Drops the oldest entries from the bottom. A maxUndo of 0 leaves the stack empty after
		// every push.
		while (undoStack.size() > getMaxUndo()) {
			undoStack.removeLast();
		}

	}

	/**
	 * Memory of components added
	 * 
	 * @param components
	 *            components added.
	 */
	public void componentsAdded(Vector components) {

		// An empty vector records nothing.
		if (components.size() == 0) {
			return;
		}

		// Only the first component is checked. If it has no parent, the whole add goes unrecorded.
		Component component = (Component) components.get(0);
		if (component.getParent() == null) {
			return;
		}

		OWActionSet as = new OWAddActionSet(selectionSet, components);
		addUndoActionSet(as);
	}

	/**
	 * Retuns the number of calls to undo remaining on the undo stack.
	 * 
	 * @return int number of undo stack entries.
	 */
	public int getUndoCount() {
		return undoStack.size();
	}

	/**
	 * Retuns the number of calls to redo remaining on the redo stack.
	 * 
	 * @return int number of redo stack entries.
	 */
	public int getRedoCount() {
		return redoStack.size();
	}

	/**
	 * Returns the label describing the next undo action.
	 * 
	 * @return String expalining the next undo action or a empty string.
	 */
	public String getUndoDescription() {
		String Description = new String("");

		if (getUndoCount() > 0) {
			OWActionSet as = null;
			as = (OWActionSet) undoStack.get(0);
			Description = as.getDescription();
		}

		return Description;
	}

	/**
	 * Returns the label describing the next redo action.
	 * 
	 * @return String expalining the next redo action or a empty string.
	 */
	public String getRedoDescription() {

		String description = new String("");

		if (getRedoCount() > 0) {

			OWActionSet as = null;
			as = (OWActionSet) redoStack.get(0);
			description = as.getDescription();
		}

		return description;
	}

	/**
	 * Memories the components whose properties are to be changed its properties.
	 * 
	 * @param components
	 *            components whose properties are to be changed.
	 * @param propertyTag
	 *            propertyTag
	 */
	public void componentsChanged(Vector components, String propertyTag) {

		Hashtable parentNames = null;

		parentNames = new Hashtable(components.size());
		// Every component must have a parent here. The table is keyed by component name, so two
		// components with the same name keep only the last parent name.
		for (int i = 0; i < components.size(); i++) {
			Component comp = (Component) components.get(i);
			String pName = comp.getParent().getName();
			String cName = comp.getName();
			parentNames.put(cName, pName);

		}

		OWActionSet as = new OWPropertyActionSet(selectionSet, components, parentNames, propertyTag);
		addUndoActionSet(as);

	}

	/**
	 * Memories the components whose properties are to be changed its properties.
	 * 
	 * @param components
	 *            components whose properties are to be changed.
	 * @param parentNames
	 *            parentNames
	 * @param propertyTag
	 *            propertyTag
	 */
	public void componentsChanged(Vector components, Hashtable parentNames, String propertyTag) {

		OWActionSet as = new OWPropertyActionSet(selectionSet, components, parentNames, propertyTag);
		addUndoActionSet(as);
	}

	/**
	 * Memories the components deleted.
	 * 
	 * @param components
	 *            components deleted
	 */
	public void componentsDeleted(Vector components) {

		OWActionSet as = new OWDeleteActionSet(selectionSet, components);
		addUndoActionSet(as);

	}

	/**
	 * Each container add is recorded as a one-component add action set.
	 */
	public void componentAdded(ContainerEvent e) {

		Vector components = new Vector();
		Component comp = e.getChild();
		components.add(comp);

		log.trace("OWActionManager:componentAdded()- <ENTER>");
		componentsAdded(components);
	}

	public void componentRemoved(ContainerEvent e) {

		Vector components = new Vector();
		Component comp = e.getChild();
		components.add(comp);

		log.trace("OWActionManager:componentRemoved()- <ENTER>");
		componentsDeleted(components);
	}

	/**
	 * Memories the component whose property is to be changed its property.
	 * 
	 * @param propertyChangeEvent
	 *            PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {

		String name = propertyChangeEvent.getPropertyName();
		// Geometry, border, ancestor and constraints changes are never recorded.
		if (name.equals("x") || name.equals("y") || name.equals("border") || name.equals("height") || name.equals("width") || name.equals("ancestor") || name.equals("constraints")) {
			return;
		}

		Object oldValue = propertyChangeEvent.getOldValue();
		Object newValue = propertyChangeEvent.getNewValue();

		// A change with no old value is not recorded, because there is nothing to restore.
		if (oldValue == null) {
			return;
		}

		// A change that leaves the value equal is not recorded.
		if (oldValue.equals(newValue)) {
			return;
		}
		// Recorded actions refer to components by name. Renaming or changing the layout type
		// therefore clears both stacks instead of recording a step.
		if (name.equals("name") || name.equals("layoutType")) {
			undoStack.clear();
			redoStack.clear();
			return;
		}

		Vector components = new Vector(1);
		Hashtable parentNames = new Hashtable(1);

		Component compName = (Component) propertyChangeEvent.getSource();
		OWComponent component;

		if (compName instanceof OWComponent) {
			component = (OWComponent) compName;
		} else {

			String cName = compName.getName();

			// check if it is a wrapped object
			if ((cName != null) && (cName.lastIndexOf("JComponent") != -1)) {
				cName = cName.substring(0, cName.lastIndexOf("JComponent"));
			}

			component = OWGuiBuilderUtil.getOWComponentWithName(builderPane, cName);
		}

		try {
			// The clone gets the old value back, so the recorded snapshot shows the state before
			// the change.
			OWComponent cloned = (OWComponent) component.clone();
			cloned.setProperty(name, oldValue);
			components.add(cloned);
			String pName = component.getParent().getName();
			String cName = component.getName();
			parentNames.put(cName, pName);
			componentsChanged(components, parentNames, name);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Performs undo.
	 */
	public void undoLast() {

		if (undoStack.size() == 0)
			return;

		OWActionSet as = (OWActionSet) undoStack.getFirst();

		// The selection is cleared before the undo touches the pane.
		selectionSet.removeAll();

		// The inverse is built before undo runs, so it reflects the state the undo is about to
		// change.
		OWActionSet redoSet = as.getRedoActionSet(this.builderPane);
		if (redoSet != null) {
			if (as.undo(this, builderPane)) {
				redoStack.addFirst(redoSet);
				while (redoStack.size() > getMaxUndo()) {
					redoStack.removeLast();
				}
			} else {
				log.warn("*** UNDO FAILED ***");
			}
		}

		// The entry is dropped whether the undo succeeded, failed or produced no inverse.
		undoStack.removeFirst();
		
	}

	/**
	 * Performs redo.
	 */
	public void redoLast() {

		if (redoStack.size() == 0)
			return;

		OWActionSet as = (OWActionSet) redoStack.getFirst();
		// Redo reuses the same pattern. The redo entry's own undo performs the redo, and its
		// inverse goes back on the undo stack.
		OWActionSet redoSet = as.getRedoActionSet(this.builderPane);

		if (redoSet != null) {
			if (as.undo(this, builderPane)) {
				undoStack.addFirst(redoSet);
				while (undoStack.size() > getMaxUndo()) {
					undoStack.removeLast();
				}
			} else {
				log.warn("*** REDO FAILED ***");
			}
		}

		// The entry is removed regardless of the outcome.
		redoStack.remove(as);
	}

	/**
	 * @return maxUndo
	 */
	public int getMaxUndo() {
		return maxUndo;
	}

	/**
	 * @param maxUndo
	 *            number of redo and undo-steps.
	 */
	public void setMaxUndo(int maxUndo) {
		// Existing stacks are not trimmed until their next push.
		this.maxUndo = maxUndo;
	}

	public void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * For Debugging.
	 */
	private void printList() {

		OWActionSet as;

		for (int i = 0; i < undoStack.size(); i++) {
			as = (OWActionSet) undoStack.get(i);
			log.trace("UNDO " + i + ": " + as.getDescription());
		}

		for (int i = 0; i < redoStack.size(); i++) {
			as = (OWActionSet) redoStack.get(i);
			log.trace("REDO " + i + ": " + as.getDescription());
		}

	}

}
