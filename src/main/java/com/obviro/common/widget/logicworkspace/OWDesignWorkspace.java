/*
 * Hosts editable design components (logicon faces, connection faces, connector faces, annotations
 * and annotation links) on a Swing panel. It keeps its own list of them and mirrors every addition
 * and removal into a workspace store. Mouse and key events from the panel and its children are
 * routed into this one object, and the tool mode (select, place or connect) together with the
 * link-pressed flag decides which path a press, drag or release takes. Dragging works through
 * rubberbands: a press builds one band per selected component plus bands for the attached
 * connections, drags update them, and the release writes their extents back into component
 * properties and clears them. An optional component mediator approves deletions and creates
 * connections and logicons, so selection, focus, band and mediator state are shared across all the
 * handlers.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.builderpane.IOWRubberband;
import com.obviro.apps.sce.guibuilder.builderpane.IOWRubberbandFactory;
import com.obviro.apps.sce.guibuilder.builderpane.OWPlainRubberband;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.core.logicworkspace.IOWDesignWorkspaceStore;
import com.obviro.core.logicworkspace.IOWLogicon;
import com.obviro.core.logicworkspace.OWDesignWorkspaceStore;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * The panel is the mouse, key and property listener both for itself and for every component it
 * holds, so each handler compares the event source against this panel and against child component
 * types to pick an action.
 */
public class OWDesignWorkspace extends JPanel implements IOWRubberbandFactory,
		IOWMediatorRegister, MouseListener, MouseMotionListener, PropertyChangeListener, KeyListener {

	// ===============================
	// Private Data Members
	// ===============================

	private static final Logger log = Logger.getLogger(OWDesignWorkspace.class);
	/**
	 * Values for toolMode. Select is the resting mode that selectMode restores, place is set while
	 * a placeholder follows the mouse, and connect is entered when a press lands on a non-input
	 * connector.
	 */
	private static final int TOOLMODE_SELECT = 0;
	private static final int TOOLMODE_PLACE = 1;
	private static final int TOOLMODE_CONNECT = 2;
	/**
	 * Values written to toolState by cleanupTool, makeConnection and reInitRulePanel.
	 */
	private static final int TOOLSTATE_IDLE = 0;
	private static final int TOOLSTATE_1COMP = 1;
	private static final int TOOLSTATE_2COMP = 2;
	private static final Color HIGHLIGHT_COLOR = new Color(50, 20, 128);
	private static final Color NORMAL_COLOR = Color.black;
	/**
	 * Colour of the line that paint draws from the start component to the pointer while an
	 * annotation link is being dragged.
	 */
	private static final Color DASHEDLINE_DRAG_COLOR = Color.red;

	/**
	 * Set through setComponentMediator. The delete paths check it for null, but connecting,
	 * placing logicons and finishing an annotation link call it directly, so it must be set before
	 * those tools are used.
	 */
	private IOWComponentMediator componentMediator = null;

	/**
	 * Receives the model object behind each logicon, connection, annotation and annotation link
	 * face when it is added to or removed from the panel.
	 */
	private IOWDesignWorkspaceStore designWorkspaceStore = null;

	/**
	 * When false, every mouse handler returns at once and startPlace does nothing, so the
	 * workspace becomes view-only; key handling is not affected.
	 */
	private boolean isEditMode = true;
	/**
	 * Every OWComponent added through add or addConnectorFace, in insertion order; labels are
	 * children of the panel but never entries here. Area selection, changeSelection and
	 * clearAllComponents walk this list rather than the panel's children.
	 */
	private Vector componentList = null;
	/**
	 * Selected components in the order addFocusItem appended them. On release,
	 * processMouseReleased pairs entry n of this vector with entry n of rubberbandVector, so both
	 * must be built in the same order.
	 */
	private Vector selection = new Vector(10);
	/**
	 * The component most recently given focus by addFocusItem; deselectAll, remove and
	 * removeFocusFromItem reset it to null.
	 */
	private OWComponent focusedComponent = null;
	/**
	 * The single active band: an area-selection band started on a panel press, or the
	 * connection-drawing band started on an output connector. It is set to null once its drag is
	 * finished.
	 */
	private IOWRubberband rubberband = null;
	/**
	 * Drag bands, one per selected component, created on a press and consumed and cleared on
	 * release.
	 */
	private Vector rubberbandVector = new Vector(10);
	/**
	 * Bands for connections attached to dragged logicons, built by addConnectionRubberbands; their
	 * connection faces stay hidden until the release redraws them.
	 */
	private Vector rubberConnVector = new Vector(10);
	/**
	 * The component that received the drag press and had this panel added as its mouse motion
	 * listener; the release removes that listener again.
	 */
	private OWComponent rubberbandSource = null;
	/**
	 * Pointer position in the coordinate space of the last event's source. Connect-mode drags
	 * convert it to panel coordinates, and while an annotation link is dragged it stays relative
	 * to the start component.
	 */
	private int currentMouseX = 0;
	private int currentMouseY = 0;
	private Map labelMap = null;
	/**
	 * Placeholder that follows the pointer in place mode until a release on the panel turns it
	 * into a real component.
	 */
	private OWComponent placeComponent = null;
	/**
	 * Output connector where a connection drag began, and the input connector it is being joined
	 * to.
	 */
	private OWConnectorFace firstConnector = null;
	private OWConnectorFace secondConnector = null;
	/**
	 * Component on which an annotation link drag began and the annotation face it ended on; both
	 * are cleared after every release in link mode.
	 */
	private OWComponent startLinkComponent = null;
	private OWAnnotationFace endLinkAnnotation = null;
	/**
	 * While true, presses, drags, releases and painting follow the annotation-link path instead of
	 * the normal tools.
	 */
	private boolean linkPressed = false;

	private int toolMode = TOOLMODE_SELECT;
	private int toolState = TOOLSTATE_IDLE;

	/**
	 * Uses a fresh OWDesignWorkspaceStore as the model store.
	 */
	public OWDesignWorkspace() {
		this(new OWDesignWorkspaceStore());
	}

	/**
	 * Only mouse and key listeners are registered here. The panel becomes its own mouse motion
	 * listener only while a drag or a placement is in progress, so plain pointer moves are ignored
	 * the rest of the time.
	 */
	public OWDesignWorkspace(IOWDesignWorkspaceStore designWorkspaceStore) {
		if (log.isTraceEnabled()) {
			log.trace("creating OWDesignWorkspace ...");
		}
		this.designWorkspaceStore = designWorkspaceStore;

		setBackground(Color.white);
		// With a null layout, children keep the bounds set on them, which the bounds properties
		// written in add rely on.
		setLayout(null);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		addMouseListener(this);
		addKeyListener(this);
		setDoubleBuffered(false);

		componentList = new Vector(20, 10);

		labelMap = new HashMap();
	}

	/**
	 * Places a component on the panel and registers its model object in the store according to its
	 * type. All current children are detached first and re-added after the new component, so the
	 * new component and any labels added for it get the lowest child indexes, which Swing paints
	 * on top. The new component ends up as the only selection and the focused component.
	 */
	public void add(OWComponent component, Rectangle rec) {
		// clear the current selection
		deselectAll();

		// remove all child components so the new component is added first
		// and lies on top; the removed ones are put back afterwards
		Component[] comps = getComponents();
		removeAll();
		// set the appearance of the component that it gets added graphically.
		try {
			// A null rectangle keeps the component's own bounds and skips the location update of
			// the model and labels.
			if (rec != null) {
				component.setProperty("x", new Integer(rec.x));
				component.setProperty("y", new Integer(rec.y));
				component.setProperty("width", new Integer(rec.width));
				component.setProperty("height", new Integer(rec.height));
				// For logicon faces this also writes the position into the logicon property and
				// moves the labels; for annotations it updates the annotation property.
				updateComponentLocation(component, rec.x, rec.y);
			}
		} catch (OWNoSuchPropertyException ex) {
			// A missing property only prints the trace. The component is still added with whatever
			// bounds were applied before the failure.
			ex.printStackTrace();
		}
		componentList.add(component);
		
		// Types not matched by any branch below, such as connector faces, are only added to the
		// panel and the list and are not registered in the store.
		if (component instanceof OWLogiconFace) {
			OWLogiconFace logiconFace = (OWLogiconFace) component;
			designWorkspaceStore.addLogicon(logiconFace.getLogicon());
			// addLabel adds the labels while the old children are still detached, so the labels
			// receive lower indexes than the component itself and are painted above it.
			addLabel(logiconFace);

			logiconFace.setIsLabelVisible(logiconFace.getLogicon().getProperty().isLabelVisible());
		} else if (component instanceof OWConnectionFace) {
			OWConnectionFace connFace = (OWConnectionFace) component;
			designWorkspaceStore.addConnection(connFace.getConnection());
			addLabel(connFace);
			connFace.setIsLabelVisible(connFace.getConnection().getProperty().isLabelVisible());
			// Connection labels sit at the lower-right corner of the start connector, with the
			// read-only label offset by the label's size. With connector bounds (100,40,10,10) and
			// a 30x12 label, the label goes to (110,50) and the read-only label to (140,62).
			Rectangle bounds = connFace.getStartConnectorFace().getBounds();
			connFace.getLabel().setLocation(bounds.x + bounds.width, bounds.y + bounds.height);
			connFace.getReadOnlyLabel().setLocation(
					bounds.x + bounds.width + connFace.getLabel().getWidth(),
					bounds.y + bounds.height + connFace.getLabel().getHeight());
			
		} else if (component instanceof OWAnnotationFace) {
			designWorkspaceStore.addOtherComponent(((OWAnnotationFace) component)
					.getAnnotation());
		} else if (component instanceof OWAnnotationLinkFace) {
			if (log.isTraceEnabled())
				log.trace("Designworkspaceinfo add link.");
			designWorkspaceStore.addOtherComponent(((OWAnnotationLinkFace) component)
					.getAnnotationLink());
		}

		add((Component) component);
		// propertyChange on this panel takes no action, so this registration only matters if that
		// method is filled in.
		component.addPropertyChangeListener(this);

		// put the removed components back
		for (int i = 0; i < comps.length; i++) {
			add(comps[i]);
		}
		// deselectAll ran at the start, so the new component becomes the only selection.
		addFocusItem(component);
		repaint();
	}

	/**
	 * Same detach-and-re-add stacking as add, but the connector gets no store entry, no labels and
	 * no selection; it is only listed, placed and listened to.
	 */
	public void addConnectorFace(OWConnectorFace connFace, Rectangle rec) {
		// clear the current selection
		deselectAll();

		// remove all child components so the new component is added first
		// and lies on top; the removed ones are put back afterwards
		Component[] comps = getComponents();
		removeAll();
		// set the appearance of the component that it gets added graphically.
		try {
			if (rec != null) {
				connFace.setProperty("x", new Integer(rec.x));
				connFace.setProperty("y", new Integer(rec.y));
				connFace.setProperty("width", new Integer(rec.width));
				connFace.setProperty("height", new Integer(rec.height));
			}
		} catch (OWNoSuchPropertyException ex) {
			ex.printStackTrace();
		}
		componentList.add(connFace);
		connFace.repaint();

		add((Component) connFace);
		connFace.addPropertyChangeListener(this);

		// put the removed components back
		for (int i = 0; i < comps.length; i++) {
			add(comps[i]);
		}
		repaint();
	}

	/**
	 * Fires a "newFocus" property change with the old and the new focus, then makes the component
	 * focused, gives it a move cursor (annotation links excepted), appends it to the selection and
	 * highlights it. No duplicate check is made, so calling this twice for one component without a
	 * deselectAll in between lists it twice in the selection.
	 */
	public void addFocusItem(OWComponent component) {
		if (log.isTraceEnabled())
			log.trace("Add Focus on component!");
		
		// JComponent.firePropertyChange sends no event when the old and the new value are equal
		// and non-null, so refocusing the same component is silent.
		firePropertyChange("newFocus", focusedComponent, component);

		focusedComponent = component;
		if (!(component instanceof OWAnnotationLinkFace))
			focusedComponent.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		selection.add(component);
		setHighlight(component, true);
	}

	/**
	 * The editable label takes the panel background so it blends with the workspace. Both labels
	 * are added at the bounds they already have.
	 */
	public void addLabel(IOWComponentFace component) {
		OWLogicComponentLabel label = component.getLabel();
		label.setBackground(getBackground());
		addIt(label, label.getBounds());

		OWLogicComponentReadOnlyLabel readOnlyLabel = component
				.getReadOnlyLabel();
		addIt(readOnlyLabel, readOnlyLabel.getBounds());
	}

	/**
	 * With the null layout, the component keeps the bounds it already has; the rectangle argument
	 * is not applied here.
	 */
	public void addIt(JComponent component, Rectangle rec) {
		add((Component) component);
		repaint();
	}

	/**
	 * Makes the first logicon face whose logicon name equals the text the only selection. If that
	 * face is already focused, or no name matches, the selection stays as it is. A null text never
	 * matches, because equals returns false for null.
	 */
	public void changeSelection(String text) {
		IOWLogicon iowLogicon = null;
		Enumeration componentEn = getComponentsEnum();

		while (componentEn.hasMoreElements()) {
			OWComponent nextObj = (OWComponent) componentEn.nextElement();

			// only change the selection for OWLogiconFace items
			if (nextObj instanceof OWLogiconFace) {
				iowLogicon = ((OWLogiconFace) nextObj).getLogicon();
				if (iowLogicon.getName().equals(text)) {
					// Skipping the focused face avoids clearing the selection and firing another
					// focus change for a no-op.
					if (focusedComponent != nextObj) {
						deselectAll();
						addFocusItem(nextObj);
						repaint();
					}
					break;
				}
			}
		}
		return;
	}

	/**
	 * Cancel and stop all tools
	 */
	public void cleanupTool() {

		// Drag bands are stopped and dropped before deselecting, so no band is left drawing for a
		// component that is no longer selected.
		removeRubberBanding();
		deselectAll();

		// Select the components that are within the drag rectangle
		if (rubberband != null) {
			// An unfinished area-selection band is still honoured: components whose bounds
			// intersect its final extents become selected before the tool is reset.
			rubberband.stopRubberbandDrag();
			Rectangle rect = rubberband.getDragExtents();

			rubberband = null;
			Enumeration en = null;
			en = getComponentsEnum();
			while (en.hasMoreElements()) {
				OWComponent nextObj = (OWComponent) en.nextElement();

				if (!(nextObj instanceof OWConnectorFace && nextObj instanceof OWConnectionFace && nextObj instanceof OWAnnotationLinkFace)
						&& rect.intersects(nextObj.getBounds())) {
					addFocusItem(nextObj);
				}
			}
		}

		if (placeComponent != null) {
			// Resolves to the OWComponent overload of remove, which also takes the placeholder out
			// of the store, the list and the selection if it was entered there.
			remove(placeComponent);
		}
		// Listeners are stripped from every child here; selectMode adds them back right after
		// calling this method.
		removeComponentMouseListeners();

		// Connector highlights are cleared explicitly because deselectAll only touches the
		// selection, and connectors are not kept there by the connect tool.
		if (firstConnector != null) {
			setHighlight(firstConnector, false);
			firstConnector.repaint();
			firstConnector = null;
		}
		if (secondConnector != null) {
			setHighlight(secondConnector, false);
			secondConnector.repaint();
			secondConnector = null;
		}
		toolState = TOOLSTATE_IDLE;
	}

	/**
	 * Selects every listed component and runs the normal delete. Logicons that are not deleteable,
	 * or that the mediator refuses, stay on the panel, and a refused connection stops the whole
	 * deletion.
	 */
	public void clearAllComponents() {
		if (!selection.isEmpty()) {
			deselectAll();
		}
		selection.addAll(componentList);
		deleteSelectedComponents();
	}

	/**
	 * Band factory for callers that need a band tied to this panel. getGraphics returns null while
	 * the panel is not displayable, so bands made before the panel is shown receive no graphics.
	 */
	public IOWRubberband createRubberband(JComponent parent, int id) {
		return new OWPlainRubberband(getGraphics(), parent, id);
	}

	/**
	 * Replaces the selection with the given component, then runs the common delete path, which
	 * also removes its connections and annotation links.
	 */
	public void deleteComponent(OWComponent focusComponent) {
		this.deselectAll();
		addFocusItem(focusComponent);
		deleteSelectedComponents();
	}

	/**
	 * Delete the component from the design panel along with any attached connections.
	 * 
	 */
	public void deleteSelectedComponents() {
		if (log.isTraceEnabled()) {
			int index = 0;
			for (Iterator it = selection.iterator(); it.hasNext(); index++)
				log.trace("Selection vector item : " + (OWComponent) it.next());
			log.trace("Selection count : " + index);
		}

		// Sets drop duplicates, so a connection that is both selected and attached to a selected
		// logicon is deleted once. HashSet iteration order is unspecified, so deletion within each
		// set does not follow selection order.
		Set connectionsToDelete = new HashSet();
		Set otherObjectsToDelete = new HashSet();
		OWComponent component = null;

		// Consolidate a list of LogiconFaces and ConnectionFaces into Sets and
		// iterate through the selection collection.

		for (Iterator it = selection.iterator(); it.hasNext();) {
			component = (OWComponent) it.next();
			if (component instanceof OWConnectionFace) {
				connectionsToDelete.add(component);
			} else if (component instanceof OWLogiconFace) {
				// A logicon that is not deleteable is skipped entirely, and so are its attached
				// connections unless they were selected themselves.
				if (((OWLogiconFace) component).isDeleteable()) {
					otherObjectsToDelete.add(component);
					findConnectionsForDelete((OWLogiconFace) component, connectionsToDelete);
				}
			} else {
				otherObjectsToDelete.add(component);
			}
		}

		try {
			// Delete connections in all cases
			OWConnectionFace connection = null;
			Iterator connectionIt = connectionsToDelete.iterator();
			if (log.isTraceEnabled())
				log.trace("Number of connections to be deleted: " + connectionsToDelete.size());
			while (connectionIt.hasNext()) {
				connection = (OWConnectionFace) connectionIt.next();
				// Connections go before every other component, so their links to connectors are
				// cut before any logicon is cleaned up. A connection that is not deleteable is
				// passed over silently.
				if (connection.isDeleteable()) {
					// abort the whole deletion if the component mediator refuses to delete
					// the connection.
					if (componentMediator != null) {
						if (componentMediator.handleDeleteConnectionFace(connection) == false) {
							if (log.isTraceEnabled())
								log.trace("DELETE CONNECTION FAILED!!!! BREAK DELETION!@!@!@!");
							// Returning here keeps the deletions already done, skips every
							// remaining connection and all other components, and leaves the
							// selection and highlights untouched.
							return;
						}
					}

					// make sure any shared connectors are 'fixed up' prior to delete.
					cleanupBeforeDelete(connection);
					connection.setVisible(false);
					if (log.isTraceEnabled())
						log.trace("Delete connection: " + connection);
					remove(connection);
					if (componentMediator != null) {
						componentMediator.handleConnectionFaceDeleted();
					}
				}
			}

			// Delete all other selections
			OWComponent otherComponent = null;
			for (Iterator otherComponentIterator = otherObjectsToDelete.iterator(); otherComponentIterator
					.hasNext();) {
				otherComponent = (OWComponent) otherComponentIterator.next();
				// Unlike a refused connection, a refused logicon only skips that logicon, and the
				// loop continues with the rest.
				if (otherComponent instanceof OWLogiconFace) {

					OWLogiconFace logiconFace = (OWLogiconFace) otherComponent;
					if (logiconFace.isDeleteable()) {
						if (componentMediator != null) {
							if (componentMediator.handleDeleteLogiconFace(logiconFace) == false) {
								continue;
							}
						}
						cleanupBeforeDelete(logiconFace);
						logiconFace.setVisible(false);
						if (log.isTraceEnabled())
							log.trace("remove logicon from Wksp");
						remove(logiconFace);
						if (componentMediator != null) {
							componentMediator.handleLogiconFaceDeleted();
						}
					}
				} else if (otherComponent instanceof OWConnectorFace) {
					OWConnectorFace connector = (OWConnectorFace) otherComponent;
					// Only remove the connector if its parent may be deleted as well.
					if (connector.getParentComponent().isDeleteable() == true) {
						connector.setVisible(false);
						if (log.isTraceEnabled())
							log.trace("remove connector from Wksp");
						remove(connector);
					}
				} else {
					if (log.isTraceEnabled())
						log.trace("removing other component");
					// Annotations and annotation links first drop their links to the faces at both
					// ends, then leave the panel.
					cleanupBeforeDelete(otherComponent);
					otherComponent.setVisible(false);
					remove(otherComponent);
				}
			}

			// unselect all previously selected objects
			deselectAll();
			return;
		} catch (Exception exception) {
			// Any runtime failure during removal is reported in a dialog; components removed
			// before the failure stay removed.
			OWDialogUtils.popExceptionDialog("Error deleting component(s)", exception, true);
		}
	}

	/**
	 * Turns off the highlight of each selected component and empties the selection and focus.
	 * Cursors set by addFocusItem are left as they are; removeFocusFromItem is the method that
	 * resets a cursor.
	 */
	public void deselectAll() {
		Enumeration en;
		OWComponent key;
		for (en = selection.elements(); en.hasMoreElements();) {
			key = (OWComponent) en.nextElement();
			setHighlight(key, false);
		}

		focusedComponent = null;
		selection.clear();
	}

	/**
	 * Adds every connection face on every connector of the logicon to the set. A null connector
	 * list or a null face list contributes nothing.
	 */
	private void findConnectionsForDelete(OWLogiconFace logiconFace, Set connectionsToDelete) {
		Vector connectors = logiconFace.getConnectors();
		int numFaces;
		OWConnectorFace connectorFace = null;
		if (connectors != null) {
			int numConnectors = connectors.size();
			for (int i = 0; i < numConnectors; i++) {
				connectorFace = (OWConnectorFace) connectors.elementAt(i);
				Vector faces = connectorFace.getConnectionFaces();
				if (faces != null) {
					numFaces = faces.size();
					for (int j = 0; j < numFaces; j++) {
						connectionsToDelete.add((OWConnectionFace) faces.elementAt(j));
					}
				}
			}
		}
	}

	/**
	 * Enumerates the workspace's own list rather than a copy.
	 */
	public Enumeration getComponentsEnum() {

		return componentList.elements();
	}

	/**
	 * Returns the internal list itself, so changes made by the caller alter what the workspace
	 * selects and deletes.
	 */
	public Vector getComponentsVector() {

		return componentList;
	}

	/**
	 * The point is in the coordinate space of the last event source, and it is (0,0) after the
	 * pointer has left the panel.
	 */
	public Point getCurrentLocation() {

		return new Point(currentMouseX, currentMouseY);
	}

	public IOWDesignWorkspaceStore getDesignWorkspaceStore() {

		return designWorkspaceStore;
	}

	public OWComponent getFocusedComponent() {
		return focusedComponent;
	}

	/**
	 * Reports -1 only when selection is null; otherwise the number of entries, which counts a
	 * component twice if it was focused twice.
	 */
	public int getSelectedComponentsCount() {
		int count = -1;

		if (selection != null) {
			count = selection.size();
		}
		return count;
	}

	public OWLogiconFace getSelectedLogiconFace() {
		OWLogiconFace logFace = null;

		if (focusedComponent != null) {
			if (focusedComponent instanceof OWLogiconFace) {
				logFace = (OWLogiconFace) focusedComponent;
			}
		}
		return logFace;
	}

	/**
	 * Prints each child that is an OWComponent to standard output in child order, so labels and
	 * other plain children are left out.
	 */
	public void listObjects() {
		Component comp;
		int count = getComponentCount();
		for (int i = 0; i < count; i++) {
			comp = getComponent(i);
			if (comp instanceof OWComponent) {
				OWComponent nextObj = (OWComponent) comp;
				System.out.println(nextObj.toString());
			}
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Escape is acted on only in keyReleased; here it is just logged.
	 */
	public void keyPressed(KeyEvent e) {
		int iKey = e.getKeyCode();
		if (iKey == KeyEvent.VK_ESCAPE) {
			if (log.isTraceEnabled())
				log.trace("Escape pressed!!!!");
		}
	}

	/**
	 * Keys arrive only while the panel holds keyboard focus, which the mouse handlers request
	 * through grabFocus and requestFocus.
	 */
	public void keyReleased(KeyEvent e) {
		int iKey = e.getKeyCode();
		if (iKey == KeyEvent.VK_DELETE) {
			// The mediator, when present, decides how to delete; without it the user confirms in a
			// dialog that has no parent window.
			if (componentMediator != null) {
				componentMediator.handleDeleteButtonPressed();
			} else {
				int confirm = JOptionPane.showConfirmDialog(null,
						"Are you sure you want to delete objects?", "Delete Selected Objects",
						JOptionPane.YES_NO_OPTION);
				if (confirm != JOptionPane.YES_OPTION) {
					return;
				}
				deleteSelectedComponents();
			}
		}
		// select tool
		else if (iKey == KeyEvent.VK_S) {
			// S switches to the select tool, dropping drag bands and the current selection.
			removeRubberBanding();
			focusedComponent = null;
			deselectAll();

			selectMode();
		} else if (iKey == KeyEvent.VK_ESCAPE) {
			System.out.println("Escape released!!!!");
			// Escape cancels only a placement in progress. placeComponent is cleared before
			// selectMode, so cleanupTool does not call remove on the placeholder.
			if (toolMode == TOOLMODE_PLACE && placeComponent != null) {
				if (log.isTraceEnabled())
					log.trace("Escape place component!!!!");
				placeComponent = null;
				selectMode();
			}
		}
	}

	/**
	 * In link mode clicks are ignored. A single click without Ctrl on a component replaces the
	 * selection with it, and a click on a connector only clears the selection. Double clicks and
	 * Ctrl clicks leave the selection alone.
	 */
	public void mouseClicked(MouseEvent e) {
		if (!isEditMode)
			return;

		if (!isLinkPressed()) {
			currentMouseX = e.getX();
			currentMouseY = e.getY();
			// Clicking empty workspace takes keyboard focus so the Delete, S and Escape keys reach
			// keyReleased.
			if (e.getSource() == this)
				grabFocus();
			if (e.getSource() instanceof OWComponent) {
				if (e.getClickCount() != 2 && !e.isControlDown()) {
					deselectAll();
					if (!(e.getSource() instanceof OWConnectorFace)) {
						addFocusItem((OWComponent) e.getSource());
					}
				}
			}

		}
	}

	public void mouseDragged(MouseEvent e) {
		if (!isEditMode)
			return;
		if (!isLinkPressed()) {
			Object source = e.getSource();
			// In connect mode only drags reported by a connector move the band, and the event
			// point is shifted into panel coordinates. A connector at (200,50) reporting (4,3)
			// gives (204,53).
			if (toolMode == TOOLMODE_CONNECT) {
				if (!(source instanceof OWConnectorFace))
					return;
				OWConnectorFace connectorFace = (OWConnectorFace) source;
				currentMouseX = connectorFace.getX() + e.getX();
				currentMouseY = connectorFace.getY() + e.getY();
				redrawRubberband();
				return;
			}

			currentMouseX = e.getX();
			currentMouseY = e.getY();

			redrawRubberband();
		} else if (startLinkComponent != null) {
			e.consume();
			currentMouseX = e.getX();
			currentMouseY = e.getY();
			repaint();

		}

	}

	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * Leaving the panel resets the stored point, so a placement started afterwards begins at the
	 * panel origin.
	 */
	public void mouseExited(MouseEvent e) {
		currentMouseX = 0;
		currentMouseY = 0;
	}

	public void mouseMoved(MouseEvent e) {
		if (!isEditMode)
			return;
		currentMouseX = e.getX();
		currentMouseY = e.getY();

		// Only moves over the panel itself drive the placeholder band; the panel becomes its own
		// motion listener in startComponentPlace.
		if (e.getSource() == this && toolMode == TOOLMODE_PLACE) {
			redrawRubberband();
		}
	}

	public void mousePressed(MouseEvent e) {
		if (!isEditMode)
			return;
		currentMouseX = e.getX();
		currentMouseY = e.getY();

		// Left presses start selection, dragging or connecting; right presses go to the mediator;
		// other buttons do nothing.
		if (!isLinkPressed()) {
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				leftMousePressed(e);
			} else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
				rightMousePressed(e);
			}
		} else {
			// Start Annotation Link Connection Phase
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				if (log.isTraceEnabled())
					log.trace("detect first press");
				// A link can start only on a logicon or a connection face. That face then reports
				// drags to this panel, so mouseDragged can track the pointer.
				if (!(e.getSource() instanceof OWLogiconFace)
						&& !(e.getSource() instanceof OWConnectionFace)) {
					if (log.isTraceEnabled())
						log.trace("First press must be on Logicon");
				} else {
					startLinkComponent = (OWComponent) e.getSource();
					startLinkComponent.addMouseMotionListener(this);
					if (log.isTraceEnabled())
						log.trace("First press on Logicon");
					if (log.isTraceEnabled())
						log.trace("First Mouse X : " + currentMouseX);
					if (log.isTraceEnabled())
						log.trace("First Mouse Y : " + currentMouseY);
				}
			}
		}
	}

	/**
	 * Failures during a normal release are shown in a dialog. The layout is validated and the
	 * panel repainted in every case, so faces hidden during a drag are drawn again.
	 */
	public void mouseReleased(MouseEvent e) {
		if (!isEditMode)
			return;
		if (!isLinkPressed()) {
			try {
				processMouseReleased(e);
			} catch (Exception exception) {
				OWDialogUtils.popExceptionDialog("Error updating component(s)", exception, true);
			}
		} else
			processMouseReleasedForAnnotationLink(e);
		validate();
		repaint();
	}

	/**
	 * Children are painted first. Outside link mode the bands are drawn later through
	 * builderPainter, queued on the event dispatch thread so they appear over the freshly painted
	 * children.
	 */
	public void paint(Graphics g) {
		super.paint(g);

		if (!isLinkPressed()) {
			SwingUtilities.invokeLater(new builderPainter());
		} else {
			if (log.isTraceEnabled())
				log.trace("Design Workspace Paint()");
			// The drag line runs from the centre of the start component to the pointer, whose
			// point is relative to that component. A start at (100,100) sized 40x20 with the
			// pointer at (70,5) gives a line from (120,110) to (170,105).
			if (startLinkComponent != null && endLinkAnnotation == null) {
				g.setColor(DASHEDLINE_DRAG_COLOR);

				g.drawLine(startLinkComponent.getX() + startLinkComponent.getWidth() / 2,
						startLinkComponent.getY() + startLinkComponent.getHeight() / 2,
						startLinkComponent.getX() + currentMouseX, startLinkComponent.getY()
								+ currentMouseY);
			}
		}

	}

	public void panelClosing() {
	}

	/**
	 * Registered on each component passed to add or addConnectorFace, but takes no action.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
	}

	/**
	 * redraws all the rubberbands on the current repaint location
	 */
	public void redrawRubberband() {
		// Pushes the current pointer position to the area or connect band, to every drag band and
		// to every connection band; empty vectors are skipped.
		if (rubberband != null) {
			rubberband.updateRubberband(currentMouseX, currentMouseY);
		}
		if (rubberbandVector.size() > 0) {
			IOWRubberband jRband;
			for (Enumeration e = rubberbandVector.elements(); e.hasMoreElements();) {
				jRband = (IOWRubberband) e.nextElement();
				jRband.updateRubberband(currentMouseX, currentMouseY);
			}
		}
		if (rubberConnVector.size() > 0) {
			IOWRubberband jRband;
			for (Enumeration e = rubberConnVector.elements(); e.hasMoreElements();) {
				jRband = (IOWRubberband) e.nextElement();
				jRband.updateRubberband(currentMouseX, currentMouseY);
			}
		}
	}

	/**
	 * Remove the component from the design panel.
	 * 
	 */
	public void remove(OWComponent component) {

		if (log.isTraceEnabled())
			log.trace("Remove Component" + component.toString());

		component.removeMouseListener(this);
		component.removePropertyChangeListener(this);
		super.remove((Component) component);
		// Remove the wrapped JComponent from the workspace as well.
		super.remove(component.getJComponent());
									
		
		// The focus is cleared before the component leaves the selection, so nothing goes on
		// referring to a removed face.
		if (component == focusedComponent) {
			focusedComponent = null;
		}

		if (component instanceof OWLogiconFace) {

			designWorkspaceStore.removeLogicon(((OWLogiconFace) component).getLogicon());

			removeLabel((OWLogiconFace) component);
		} else if (component instanceof OWConnectionFace) {
			if (log.isTraceEnabled())
				log.trace("designWorkspaceStore.removeConnection");
			designWorkspaceStore.removeConnection(((OWConnectionFace) component).getConnection());
			if (log.isTraceEnabled())
				log.trace("remove Connection from Wksp");
			removeLabel((OWConnectionFace) component);
		} else if (component instanceof OWAnnotationFace) {
			designWorkspaceStore
					.removeOtherComponent(((OWAnnotationFace) component).getAnnotation());
		} else if (component instanceof OWAnnotationLinkFace) {
			designWorkspaceStore
					.removeOtherComponent(((OWAnnotationLinkFace) component).getAnnotationLink());
		}

		// remove it from internal collections to reflect that it has been
		// removed from the design panel
		selection.remove(component);
		componentList.remove(component);
		setHighlight(component, false);
		repaint();
		return;
	}

	/**
	 * Undoes addFocusItem for a single component: default cursor, focus cleared if it was this
	 * component, one selection entry removed and highlight turned off.
	 */
	public void removeFocusFromItem(OWComponent component) {
		component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (component == focusedComponent) {
			focusedComponent = null;
		}
		selection.remove(component);
		setHighlight(component, false);
	}

	/**
	 * Uses Container.remove directly, since the labels are plain children and are never listed or
	 * registered in the store.
	 */
	public void removeLabel(IOWComponentFace component) {
		super.remove(component.getLabel());
		super.remove(component.getReadOnlyLabel());
		repaint();
	}

	/**
	 * Order matters: cleanupTool strips the listeners from every child, then selectMode re-adds
	 * them under the select mode, so full connectors stay without a listener. Requesting focus
	 * lets the keyboard shortcuts work at once.
	 */
	public void selectMode() {
		this.cleanupTool();
		toolMode = TOOLMODE_SELECT;
		addComponentMouseListeners();
		this.validate();
		this.repaint();
		this.requestFocus();
	}

	public void setComponentMediator(IOWComponentMediator componentMediator) {
		this.componentMediator = componentMediator;
	}

	public void setDesignWorkspaceStore(IOWDesignWorkspaceStore designWorkspaceStore) {
		this.designWorkspaceStore = designWorkspaceStore;
	}

	/**
	 * Turning edit mode off does not cancel a drag or a placement already in progress.
	 */
	public void setEditMode(boolean b) {
		isEditMode = b;
	}

	/**
	 * Connectors have no highlight, and types not listed here are ignored.
	 */
	public void setHighlight(OWComponent component, boolean hl) {
		if (component instanceof OWLogiconFace) {
			((OWLogiconFace) component).setIsHighlighted(hl);
		}

		else if (component instanceof OWConnectionFace) {
			((OWConnectionFace) component).setIsHighlighted(hl);
		}

		else if (component instanceof OWConnectorFace) {
			// connectors are not highlighted
			;
		} else if (component instanceof OWAnnotationFace) {
			((OWAnnotationFace) component).setIsHighlighted(hl);
		} else if (component instanceof OWAnnotationLinkFace) {
			((OWAnnotationLinkFace) component).setIsHighlighted(hl);
		}

		return;
	}

	/**
	 * Changing the mode in either direction also discards any half-made link, so a later release
	 * cannot pair an old start with a new end.
	 */
	public void setLinkPressed(boolean linkPressed) {
		this.linkPressed = linkPressed;
		this.startLinkComponent = null;
		this.endLinkAnnotation = null;
	}

	/**
	 * The placeholder starts hidden at the last pointer position, with width and height taken from
	 * the rectangle; its x and y are not used. The rectangle must not be null. Old drag bands are
	 * cleared first, so the band added by startComponentPlace is the only one, which matches the
	 * single-entry selection.
	 */
	public void startPlace(IOWClickAndDropFace component, Rectangle rec) {
		if (!isEditMode)
			return;
		rubberbandVector.clear();
		deselectAll();
		placeComponent = (OWComponent) component;
		placeComponent.setVisible(false);
		toolMode = TOOLMODE_PLACE;

		try {
			placeComponent.setX(currentMouseX);
			placeComponent.setY(currentMouseY);
			placeComponent.setProperty("width", new Integer(rec.width));
			placeComponent.setProperty("height", new Integer(rec.height));
		} catch (OWNoSuchPropertyException ex) {
			ex.printStackTrace();
		}

		startComponentPlace();
	}

	/**
	 * Moves and update the component location of the specified OWComponent at the specified (x,y) coordinates.
	 * 
	 * @param component
	 * @param x
	 * @param y
	 */
	public void updateComponentLocation(OWComponent component, int x, int y) {
		// This should only be done for OWLogiconFaces or OWAnnotationFaces.
		if (component instanceof OWLogiconFace) {
			try {
				if (((OWLogiconFace) component).getLogicon() != null)
					((OWLogiconFace) component).getLogicon().getProperty().updatePositionXY(x, y);
			} catch (Exception e) {
				e.printStackTrace();
			}

			IOWComponentFace componentFace = ((IOWComponentFace) component);
			if (componentFace.getLabel() != null)
				componentFace.getLabel().setLocation(x, y);

			if (componentFace.getReadOnlyLabel() != null)
				componentFace.getReadOnlyLabel().setLocation(
						x + componentFace.getLabel().getWidth(),
						y + componentFace.getLabel().getHeight());

		} else if (component instanceof OWAnnotationFace) {
			((OWAnnotationFace) component).getAnnotation().getProperty().updatePositionXY(x, y);
		}
	}

	/**
	 * Returns the first child, in child order, that is an input connector containing the point, or
	 * null if there is none. The point must be in panel coordinates.
	 */
	protected OWConnectorFace findInputConnector(int x, int y) {
		int count = getComponentCount();

		Component comp;
		for (int i = 0; i < count; i++) {
			comp = getComponent(i);
			if (comp instanceof OWConnectorFace) {
				OWConnectorFace connectFace = (OWConnectorFace) comp;
				if (connectFace.getConnector().isInputType()) {
					if (connectFace.getBounds().contains(x, y)) {
						return connectFace;
					}
				}
			}
		}
		return null;
	}

	/**
	 * A connector that reports itself full gets no listener, so presses on it cannot start a new
	 * connection. Every other child, labels included, listens to this panel.
	 */
	private void addComponentMouseListeners() {
		Component mouseComp;
		int count = getComponentCount();
		for (int i = 0; i < count; i++) {
			mouseComp = getComponent(i);
			if ((mouseComp instanceof OWConnectorFace)) {
				if (((OWConnectorFace) mouseComp).isFull() == false) {
					mouseComp.addMouseListener(this);
				}
			} else {
				mouseComp.addMouseListener(this);
			}
		}
	}

	/**
	 * For each connector of a dragged logicon, its connection faces are hidden and bands stand in
	 * for them. A single connection gets a band anchored on the connector's side: type 1 when this
	 * connector is the start, type 2 when it is the end. A connector with several connections gets
	 * one band covering all of them. Bands start at the press point.
	 */
	private void addConnectionRubberbands(OWLogiconFace _logicon, Point _origin) {

		if (log.isTraceEnabled())
			log.trace("addConnectionRubberbands");

		Vector connectors = _logicon.getConnectors();

		OWConnectorFace connector;
		if (connectors != null) {
			int numConnectors = connectors.size();
			if (log.isTraceEnabled())
				log.trace("number of connectors = " + numConnectors);
			for (int x = 0; x < numConnectors; x++) {
				connector = (OWConnectorFace) connectors.elementAt(x);
				Vector faces = connector.getConnectionFaces();
				int numFaces = 0;
				if (faces != null) {
					numFaces = faces.size();
				}
				if (numFaces != 0) {

					if (numFaces == 1) {
						OWConnectionFace connFace = (OWConnectionFace) faces.elementAt(0);
						if (connFace != null) {
							connFace.setVisible(false);
							connFace.repaint();
							validate();

							IOWRubberband rbSingle = null;

							// Look for a band that the logicon at the far end has already made for
							// this connection. If both ends of A.out to B.in are dragged, A first
							// gets a type 1 band; when B is processed, the lookup with type 1 and
							// A.out finds that band, stops it and replaces it with a band built
							// from the connection alone.
							if (connFace.getStartConnectorFace() == connector) {
								if (log.isTraceEnabled())
									log.trace("No. of connection = 1: " + connFace.getName()
											+ "connector name:" + connector.getName());

								// Drawing from startConnectorFace
								// Check if rubberband for connection already exists
								OWConnRubberband rubberBand = findRubberBand(rubberConnVector,
										connFace, connFace.getEndConnectorFace(), 2);
								if (rubberBand != null) {
									if (log.isTraceEnabled())
										log.trace("Already Rubber Band for connection from "
												+ connector.getName());
									// When the matching band has type 4, no new band is created
									// and the existing one stays in rubberConnVector.
									if (rubberBand.getRubberbandType() != 4) {
										rubberBand.stopRubberbandDrag(); // close the dashedline
											// rectangle
										rubberConnVector.remove(rubberBand);
										rbSingle = new OWConnRubberband(getGraphics(), connFace);
									}
								} else {
									rbSingle = new OWConnRubberband(getGraphics(), connFace
											.getStartConnectorFace(), connFace
											.getEndConnectorFace(),
											1, connFace);
								}

							} else if (connFace.getEndConnectorFace() == connector) {
								if (log.isTraceEnabled())
									log.trace("No. of connection = 1: _connector name:"
											+ connector.getName());

								// Drawing from endConnectorFace
								// Check if rubberband for connection already exists
								OWConnRubberband rubberBand = findRubberBand(rubberConnVector,
										connFace, connFace.getStartConnectorFace(),
										1);
								if (rubberBand != null) {
									if (log.isTraceEnabled())
										log.trace("Already Rubber Band for connection from "
												+ connector.getName());
									if (rubberBand.getRubberbandType() != 4) {
										rubberBand.stopRubberbandDrag(); // close the dashedline
											// rectangle
										rubberConnVector.remove(rubberBand);
										rbSingle = new OWConnRubberband(getGraphics(), connFace);
									}
								} else {
									rbSingle = new OWConnRubberband(getGraphics(), connFace
											.getStartConnectorFace(), connFace
											.getEndConnectorFace(),
											2, connFace);
								}
							}

							if (rbSingle != null) {
								rubberConnVector.add(rbSingle);

								// Start animating the dashed line
								rbSingle.startRubberbandDrag(_origin.x, _origin.y,
										15);
							}
							// turn off rubberband for connection
							OWConnRubberband rubberband = findRubberBand(rubberbandVector, connFace);
							if (rubberband != null) {
								rubberband.stopRubberbandDrag();
								rubberband.setRubberbandType(6);
							}
						}
					} // end - [numFaces=1]
					else if (numFaces > 1) {
						if (log.isTraceEnabled())
							log.trace("More than 1 connection for " + connector.getName());
						OWConnectionFace connFace = null;
						for (int y = 0; y < numFaces; y++) {
							connFace = (OWConnectionFace) faces.elementAt(y);
							if (connFace != null) {
								connFace.setVisible(false);
								connFace.repaint();
							}
						}
						validate();
						IOWRubberband rbMulti = null;
						rbMulti = new OWConnRubberband(getGraphics(), connector);
						if (log.isTraceEnabled())
							log.trace("RubberBand Multiple connections for " + connector.getName());
						rubberConnVector.add(rbMulti);

						// Start animating the dashed line
						rbMulti.startRubberbandDrag(_origin.x, _origin.y,
								15);
					} // end - [numFaces>1]
				}
			} // end - [for x]
		} else {
			if (log.isTraceEnabled())
				log.trace("connectors is null");
		}
	}

	/**
	 * Finds a band carrying this connection that is anchored on the given connector: reqRBandType
	 * 1 compares start connectors and 2 compares end connectors, and any other value never
	 * matches. Type 4 bands are compared through the connection's own connectors, other types
	 * through the band's start or end component. Every entry is cast to OWConnRubberband.
	 */
	private OWConnRubberband findRubberBand(Vector rubberbandVector, OWConnectionFace connFace,
			OWConnectorFace sConnFace, int reqRBandType) {
		if (rubberbandVector != null && rubberbandVector.size() > 0) {
			Enumeration e = rubberbandVector.elements();

			while (e != null && e.hasMoreElements()) {
				OWConnRubberband obj = (OWConnRubberband) e.nextElement();

				for (OWConnectionFace conn : (Vector<OWConnectionFace>) obj.getConnections()) {

					if (conn == connFace) {
						if (obj.getRubberbandType() == 4) {
							if ((reqRBandType == 1 && connFace
									.getStartConnectorFace() == sConnFace)
									|| (reqRBandType == 2 && connFace
											.getEndConnectorFace() == sConnFace)) {
								return obj;
							}
						} else if ((reqRBandType == 1 && obj
								.getStartComponent() == sConnFace)
								|| (reqRBandType == 2 && obj
										.getEndComponent() == sConnFace)) {
							return obj;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first OWConnRubberband whose single connection is the given face; other band
	 * kinds are skipped.
	 */
	private OWConnRubberband findRubberBand(Vector rubberbandVector, OWConnectionFace owConnFace) {
		if (rubberbandVector != null && rubberbandVector.size() > 0) {
			Enumeration e = rubberbandVector.elements();

			while (e != null && e.hasMoreElements()) {
				IOWRubberband band = (IOWRubberband) e.nextElement();
				if (band instanceof OWConnRubberband) {
					if (owConnFace == ((OWConnRubberband) band).getConnection())
						return (OWConnRubberband) band;
				}
			}
		}
		return null;
	}

	// =============================
	// Miscellaneous Utility Methods
	// =============================
	public void cleanupBeforeDelete(OWComponent component) {
		if (component instanceof OWConnectionFace) {
			OWConnectionFace connectionFace = (OWConnectionFace) component;

			removeConnectorsFromConnection(connectionFace, null);

			if (!connectionFace.getAnnotationLinkFaces().isEmpty()) {
				OWAnnotationLinkFace annotationLinkFace = null;
				for (Iterator it = connectionFace.getAnnotationLinkFaces().iterator(); it.hasNext();) {
					annotationLinkFace = (OWAnnotationLinkFace) it.next();
					annotationLinkFace.getEndAnnotationFace().removeAnnotationLinkFace(
							annotationLinkFace);
					// Removing through the iterator drops the link from the face's own list, so
					// the loop can run without a concurrent modification failure.
					it.remove();
					remove(annotationLinkFace);
				}
			}

			return;
		} else if (component instanceof OWLogiconFace) {
			OWLogiconFace logiconFace = (OWLogiconFace) component;
			OWConnectorFace connectorFace = null;
			int numFaces;
			Vector connectors = logiconFace.getConnectors();
			if (connectors != null) {
				int numConnectors = connectors.size();
				for (int i = 0; i < numConnectors; i++) {
					connectorFace = (OWConnectorFace) connectors.elementAt(i);
					Vector faces2 = connectorFace.getConnectionFaces();
					numFaces = 0;
					if (faces2 != null)
						numFaces = faces2.size();
					for (int j = 0; j < numFaces; j++) {
						OWConnectionFace cFace = (OWConnectionFace) faces2.elementAt(j);
						removeConnectorsFromConnection(cFace, connectorFace);
						remove(cFace);
					}

					// Each connector is removed only after its connections, so no connection is
					// left pointing at a connector that is gone.
					remove(connectorFace);
				}
			}

			if (!logiconFace.getAnnotationLinkFaces().isEmpty()) {
				OWAnnotationLinkFace annotationLinkFace = null;
				for (Iterator it = logiconFace.getAnnotationLinkFaces().iterator(); it.hasNext();) {
					annotationLinkFace = (OWAnnotationLinkFace) it.next();
					annotationLinkFace.getEndAnnotationFace().removeAnnotationLinkFace(
							annotationLinkFace);
					it.remove();
					remove(annotationLinkFace);
				}
			}

		} else if (component instanceof OWAnnotationFace) {
			OWAnnotationFace annotationFace = (OWAnnotationFace) component;
			if (!annotationFace.getAnnotationLinkFaces().isEmpty()) {
				OWAnnotationLinkFace annotationLinkFace = null;
				for (Iterator it = annotationFace.getAnnotationLinkFaces().iterator(); it.hasNext();) {
					annotationLinkFace = (OWAnnotationLinkFace) it.next();
					((IOWAnnotateableFace) annotationLinkFace.getStartComponentFace())
							.removeAnnotationLinkFace(annotationLinkFace);
					it.remove();
					remove(annotationLinkFace);
				}
			}
			annotationFace.removeSizers(this);
		} else if (component instanceof OWAnnotationLinkFace) {
			OWAnnotationLinkFace annotationLinkFace = (OWAnnotationLinkFace) component;

			((IOWAnnotateableFace) annotationLinkFace.getStartComponentFace())
					.removeAnnotationLinkFace(annotationLinkFace);
			annotationLinkFace.getEndAnnotationFace().removeAnnotationLinkFace(annotationLinkFace);
		}
	}

	/**
	 * True when the start component already has a link to the chosen annotation, which keeps a
	 * second identical link from being created.
	 */
	private boolean isAnnotationLinkExist() {
		if (startLinkComponent != null && endLinkAnnotation != null) {
			for (OWAnnotationLinkFace link : (Vector<OWAnnotationLinkFace>) ((IOWAnnotateableFace) startLinkComponent)
					.getAnnotationLinkFaces())
				if (link.getEndAnnotationFace() == endLinkAnnotation)
					return true;
		}
		return false;
	}

	private boolean isLinkPressed() {
		return linkPressed;
	}

	/**
	 * Branch order decides the outcome: a press on the panel, then on an already-selected
	 * component, then by component type. Because selected components are checked first, pressing
	 * any member of a multi-selection drags the whole selection without changing it.
	 */
	private void leftMousePressed(MouseEvent e) {
		currentMouseX = e.getX();
		currentMouseY = e.getY();
		if (log.isTraceEnabled())
			log.trace("leftmousepressed xy = " + currentMouseX + "," + currentMouseY);
		// make sure we pressed on the workspace and if so then start selection.
		if (e.getSource() == this) {
			if (log.isTraceEnabled())
				log.trace("start selection drag");
			// if placing or connecting, don't do anything
			// except request focus.
			if (toolMode == TOOLMODE_PLACE || toolMode == TOOLMODE_CONNECT) {
				if (log.isTraceEnabled())
					log.trace("place or connect mode: returning");
				requestFocus();
				return;
			}

			// Deselect the currently focused component.
			if (focusedComponent != null) {
				focusedComponent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				focusedComponent = null;
			}

			// Create new rubberband
			this.rubberband = new OWPlainRubberband(getGraphics(), new Rectangle(e.getX(), e.getY(),
					1, 1), 1);
			this.rubberband.startRubberbandDrag(e.getX(), e.getY(),
					6);
			removeMouseMotionListener(this);
			addMouseMotionListener(this);

		} else if (selection.contains(e.getSource())) {
			// the pressed component is already selected: drag the whole selection
			if (log.isTraceEnabled())
				log.trace("start component drag");
			OWComponent owObj = null;
			IOWRubberband rband = null;
			for (Enumeration en_sel = selection.elements(); en_sel.hasMoreElements();) {
				owObj = (OWComponent) en_sel.nextElement();
				if (log.isTraceEnabled())
					log.trace("object type = ");
				// Each selected component gets one band, in selection order, so the release can
				// pair bands with components by position.
				if (owObj instanceof OWConnectionFace) {
					rband = new OWConnRubberband(this, getGraphics(), (OWConnectionFace) owObj,
							new Point(e.getX(), e.getY()));
					rubberbandVector.add(rband);
					// Start rubberband for connection only if rubberband doesn't exists
					if (findRubberBand(rubberConnVector, (OWConnectionFace) owObj) != null) {
						if (log.isTraceEnabled())
							log.trace("turning off rubberband");
						((OWConnRubberband) rband)
								.setRubberbandType(6);
					} else
						// Start conn rubberband if the conn is moving
						rband.startRubberbandDrag(currentMouseX, currentMouseY,
								15);
				} else if (owObj instanceof OWLogiconFace) {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(e.getX(), e.getY(), 15);

					// add connection rubberbands if Logicon has any connections
					addConnectionRubberbands((OWLogiconFace) owObj, e.getPoint());
				} else if (owObj instanceof OWAnnotationLinkFace && selection.size() <= 1) {
					continue;
				} else {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(e.getX(), e.getY(), 15);
				}
			}

			rubberbandSource = (OWComponent) e.getSource();
			rubberbandSource.addMouseMotionListener(this);

		} else if (e.getSource() instanceof OWConnectorFace) {
			if (log.isTraceEnabled())
				log.trace("connector face");
			OWConnectorFace connectorFace = (OWConnectorFace) e.getSource();
			// Only output connectors start a connection; pressing an input connector does nothing.
			if (!connectorFace.getConnector().isInputType()) {
				firstConnector = (OWConnectorFace) e.getSource();
				toolMode = TOOLMODE_CONNECT;
				this.rubberband = new OWConnRubberband(this, getGraphics(), firstConnector, new Point(
						e.getX(), e.getY()));
				firstConnector.addMouseMotionListener(this);
				if (log.isTraceEnabled())
					log.trace("starting rubberbanding");
			}
		}
		/**
		 * toggle the highlight on whatever was just clicked if it was a connectionface
		 */
		else if (e.getSource() instanceof OWConnectionFace) {
			if (log.isTraceEnabled())
				log.trace("connection face");
			// deselect current objects
			// if a control key is being held then the selected objects will not be deselected
			if (focusedComponent != null && !e.isControlDown()) {
				deselectAll();
			}

			OWComponent connFace = (OWComponent) e.getSource();
			addFocusItem(connFace);
			if (connFace instanceof OWLogiconFace) {
				((OWLogiconFace) connFace).setConnectorVisibility(false);
			}
			// drag the connectors if selected are connected
			OWComponent owObj = null;
			IOWRubberband rband = null;
			// Bands are rebuilt for the whole selection, not just the newly pressed component, so
			// with Ctrl held every selected item moves together.
			for (Enumeration en_sel = selection.elements(); en_sel.hasMoreElements();) {
				owObj = (OWComponent) en_sel.nextElement();

				if (owObj instanceof OWConnectionFace) {
					rband = new OWConnRubberband(this, getGraphics(), (OWConnectionFace) owObj,
							new Point(e.getX(), e.getY()));
					rubberbandVector.add(rband);
					// Start rubberband for connection only if rubberband doesn't exists
					if (findRubberBand(rubberConnVector, (OWConnectionFace) owObj) != null) {
						((OWConnRubberband) rband)
								.setRubberbandType(6);
					} else
						// Start conn rubberband if the conn is moving
						rband.startRubberbandDrag(currentMouseX, currentMouseY,
								15);

				} else if (owObj instanceof OWLogiconFace) {

					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);

					// add multiple connection rubberbands if Logicon has any connections
					addConnectionRubberbands((OWLogiconFace) owObj, e.getPoint());
				} else {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);
				}
			}

			rubberbandSource = (OWComponent) e.getSource();
			rubberbandSource.addMouseMotionListener(this);

		} else if (e.getSource() instanceof OWLogiconFace) {
			if (log.isTraceEnabled())
				log.trace("logicon face");
			// deselect current objects
			// if a control key is being held then the selected objects will not be deselected
			if (focusedComponent != null && !e.isControlDown()) {
				deselectAll();
			}

			OWLogiconFace logFace = (OWLogiconFace) e.getSource();
			addFocusItem(logFace);
			if (logFace instanceof OWLogiconFace) {
				logFace.setConnectorVisibility(false);
			}
			// drag the connectors if selected are connected
			OWComponent owObj = null;
			IOWRubberband rband = null;
			for (Enumeration en_sel = selection.elements(); en_sel.hasMoreElements();) {
				owObj = (OWComponent) en_sel.nextElement();
				if (owObj instanceof OWConnectionFace) {
					rband = new OWConnRubberband(this, getGraphics(), (OWConnectionFace) owObj,
							new Point(e.getX(), e.getY()));
					rubberbandVector.add(rband);
					// Start rubberband for connection only if rubberband doesn't exists
					if (findRubberBand(rubberConnVector, (OWConnectionFace) owObj) != null) {
						((OWConnRubberband) rband)
								.setRubberbandType(6);
					} else
						// Start conn rubberband if the conn is moving
						rband.startRubberbandDrag(currentMouseX, currentMouseY,
								15);

				} else if (owObj instanceof OWLogiconFace) {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);
					if (log.isTraceEnabled())
						log.trace("calling addConnectionRubberbands");
					addConnectionRubberbands((OWLogiconFace) owObj, e.getPoint());
				} else {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);
				}
			}

			rubberbandSource = (OWLogiconFace) e.getSource();
			rubberbandSource.addMouseMotionListener(this);
		} else if (e.getSource() instanceof OWAnnotationLinkFace) {
			if (log.isTraceEnabled())
				log.trace("Annotation Link Face");
			// deselect current objects
			if (focusedComponent != null) {
				deselectAll();
			}

			OWAnnotationLinkFace linkFace = (OWAnnotationLinkFace) e.getSource();
			addFocusItem((OWComponent) linkFace);
		} else if (e.getSource() instanceof OWComponent) {
			// for all other components: annotations etc...
			if (log.isTraceEnabled())
				log.trace("Other OWComponent");
			// if control isdown dont deselect objects.
			if (focusedComponent != null && !e.isControlDown())
				deselectAll();

			// Add this focus item.
			addFocusItem((OWComponent) e.getSource());

			// drag this object & connections if selected objects are connected
			OWComponent owObj = null;

			IOWRubberband rband = null;

			// Set up rubberbands for all selected components right now.
			for (Enumeration en_sel = selection.elements(); en_sel.hasMoreElements();) {
				owObj = (OWComponent) en_sel.nextElement();

				if (owObj instanceof OWConnectionFace) {
					rband = new OWConnRubberband(this, getGraphics(), (OWConnectionFace) owObj,
							new Point(e.getX(), e.getY()));

					rubberbandVector.add(rband);
					// Start rubberband for connection only if rubberband doesn't exists
					if (findRubberBand(rubberConnVector, (OWConnectionFace) owObj) != null) {
						((OWConnRubberband) rband)
								.setRubberbandType(6);
					} else
						// Start conn rubberband if the conn is moving
						rband.startRubberbandDrag(currentMouseX, currentMouseY,
								15);

				} else if (owObj instanceof OWLogiconFace) {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);

					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);
					if (log.isTraceEnabled())
						log.trace("calling addConnectionRubberbands");
					// add multiple connection rubberbands if Logicon has any connections
					addConnectionRubberbands((OWLogiconFace) owObj, e.getPoint());
				} else {
					rband = new OWPlainRubberband(getGraphics(), (JComponent) owObj,
							5);
					rubberbandVector.add(rband);
					rband.startRubberbandDrag(currentMouseX, currentMouseY,
							15);
				}
			}

			rubberbandSource = (OWComponent) e.getSource();
			rubberbandSource.addMouseMotionListener(this);
		}

		// Keyboard focus follows every left press so the shortcut keys keep working.
		requestFocus();
	}

	/**
	 * Builds a connection between the two chosen connectors through the mediator and places it on
	 * the panel. Joining a connector to itself is refused, keeps the first connector and leaves
	 * toolState at 1COMP. On failure, any half-made connection is removed and the tool is reset.
	 * Returns null whenever no connection was made.
	 */
	private OWConnectionFace makeConnection() {
		OWConnectionFace conn = null;

		if ((firstConnector != null) && (secondConnector != null)) {
			if (firstConnector == secondConnector) {
				OWDialogUtils.displayProblemDialog("Error",
						"Can't connect element to itself");
				toolState = TOOLSTATE_1COMP;
				secondConnector = null;
				return conn;
			}
			try {

				// The first connector's out type is the connection type, and the mediator builds
				// the face for it.
				String connectionId = firstConnector.getConnector().getConnectionOutType();

				conn = componentMediator.handleCreateConnectionFace(null, connectionId,
						firstConnector, secondConnector);

				Rectangle bounds = conn.getBounds();

				if (log.isTraceEnabled())
					log.trace("Connection bounds " + bounds);
				// put connection face on design panel
				add(conn, bounds);

				conn.repaint();
				// let the firstConnector know it has a connection
				firstConnector.getParentComponent().addDynamicConnector(firstConnector, this);

				conn.addMouseListener(this);

				addLabel(conn);
			} catch (Exception exception) {
				OWDialogUtils.popExceptionDialog("Problem Creating Connection", exception, true);
				if (conn != null && conn.getConnection() != null) {
					if (firstConnector != null) {
						firstConnector.setConnectionOut(null);
					}
					remove(conn);
				}
				firstConnector = null;
				secondConnector = null;
				toolState = TOOLSTATE_IDLE;
				return null;
			}

		}
		toolState = TOOLSTATE_IDLE;
		return conn;
	}

	/**
	 * Handles the end of every normal gesture in turn: finishing a connection, finishing area
	 * selection, committing drag bands to component bounds, redrawing connections, and completing
	 * a placement.
	 */
	private void processMouseReleased(MouseEvent e) {
		Object source = e.getSource();

		if (toolMode == TOOLMODE_CONNECT) {
			if (source instanceof OWConnectorFace) {
				// The release point is relative to the first connector, so it is shifted into
				// panel space: a connector at (300,120) reporting (45,6) probes (345,126). Missing
				// every input connector leaves connect mode.
				OWConnectorFace inputConnector = findInputConnector(firstConnector.getX() + e.getX(),
						firstConnector.getY() + e.getY());
				if (inputConnector == null) {
					// not on the input connector, turn off connection mode
					deselectAll();
					firstConnector = null;
					toolMode = TOOLMODE_SELECT;
					this.rubberband = null;
				} else if (inputConnector == firstConnector) {
					firstConnector = null;
				} else if (!inputConnector.getConnector().isInputType()) {
					firstConnector = null;
				} else {
					secondConnector = inputConnector;
					OWConnectionFace conn = this.makeConnection();

					if (firstConnector != null) {
						firstConnector.removeMouseMotionListener(this);
						firstConnector.removeMouseListener(this);
					}

					secondConnector = null;
					firstConnector = null;

					deselectAll();

					toolMode = TOOLMODE_SELECT;
					this.rubberband = null;

					// The mediator is notified even when makeConnection returned null.
					componentMediator.handleConnectionFaceCreated(conn);
				}
			}
			// In connect mode the release never reaches the selection or drag handling below.
			return;
		}

		if (this.rubberband != null) {
			this.rubberband.stopRubberbandDrag();
			Rectangle rect = this.rubberband.getDragExtents();

			this.rubberband = null;

			/*
			 * Deselect all the currently selected connections.
			 */
			deselectAll();

			// Select the components that are within the drag rectangle
			OWComponent nextObj;
			Enumeration connEn;

			for (connEn = getComponentsEnum(); connEn.hasMoreElements();) {
				nextObj = (OWComponent) connEn.nextElement();

				if (nextObj instanceof OWConnectorFace) {
					continue;
				}

				Rectangle nextObjectRectangle = nextObj.getBounds();

				// A real drag selects every non-connector it touches. A bare click gives a 1x1
				// rectangle, so only components containing the point are selected: a click at
				// (105,62) on a component at (100,60) tests contains(5,2).
				if (rect.intersects(nextObjectRectangle)) {
					int rectX = rect.x - nextObjectRectangle.x;
					int rectY = rect.y - nextObjectRectangle.y;

					// If the area is empty, select only the component under the point.
					if (!((rect.height > 1 || rect.width > 1) || nextObj.contains(rectX, rectY))) {
						continue; // move on to next component
					}
					addFocusItem(nextObj);
				}
			}
		}

		if (rubberbandVector == null) {
			if (log.isTraceEnabled())
				log.trace("Error: rubberbandVector is null");
		}

		// adjust logicons based on the rubberband drag extents
		if (rubberbandVector.size() > 0) {
			IOWRubberband jRband;
			Enumeration bandEn;
			Enumeration selEn;
			OWComponent owObj = null;
			Vector jDragedComp = new Vector();
			boolean isComponentDragged = false;

			// Bands and selection are paired by position. When their counts differ, both are
			// cleared and no bounds are committed.
			if (rubberbandVector.size() != selection.size()) {
				if (log.isTraceEnabled())
					log.trace("Error : rubberbandVector size (" + rubberbandVector.size()
							+ ") != selection.size (" + selection.size() + ")");
				rubberbandVector.clear();
				selection.clear();
			}

			Rectangle dragBox;

			for (bandEn = rubberbandVector.elements(), selEn = selection.elements(); bandEn.hasMoreElements();) {
				jRband = (IOWRubberband) bandEn.nextElement();
				owObj = (OWComponent) selEn.nextElement();

				// Stop the drag operation
				jRband.stopRubberbandDrag();

				// Set bounds of the component that got dragged
				dragBox = jRband.getDragExtents();

				try {
					if (owObj instanceof OWConnectionFace) {
						if (jRband instanceof OWConnRubberband) {
							((OWConnectionFace) owObj)
									.setPoints(((OWConnRubberband) jRband).getPoints());
						}
					} else {
						// Any change of position marks the drag as a real move, which later
						// decides whether multi-connection bands relocate their connections.
						if (owObj.getX() != dragBox.x || owObj.getY() != dragBox.y) {
							isComponentDragged = true;
						}
						if (owObj instanceof OWConnectorFace) {
							// For a dragged connector: Move the connector to new (valid) location
							((OWConnectorFace) owObj).moveConnector(dragBox);
						} else {
							Dimension size = getSize();
							// The new corner must lie within 0 to the panel width and 0 to the
							// panel height, inclusive. On an 800x600 panel x=800 is accepted and
							// x=810 is refused with a dialog.
							if (dragBox.x > size.getWidth() || dragBox.y > size.getHeight()
									|| dragBox.x < 0 || dragBox.y < 0) {
								// Can't make the positional update if the new location is
								// outside the workspace -- put up an error dialog and do NOT
								// position the component.
								if (owObj instanceof OWLogiconFace) {
									OWDialogUtils.displayProblemDialog("Error",
											"Can't move component "
													+ ((OWLogiconFace) owObj).getLogicon().getName()
													+ " out of workspace");
								} else {
									OWDialogUtils
											.displayProblemDialog("Error",
													"Can't move component out of workspace");
								}
								// Refused components keep their old bounds and have their
								// connectors adjusted after all bands are processed.
								jDragedComp.add(owObj);
							} else {
								owObj.setProperty("x", new Integer(dragBox.x));
								owObj.setProperty("y", new Integer(dragBox.y));
								owObj.setProperty("width", new Integer(dragBox.width));
								owObj.setProperty("height", new Integer(dragBox.height));

								updateComponentLocation(owObj, dragBox.x, dragBox.y);
							}
						}
					}
				} catch (OWNoSuchPropertyException ex) {
					ex.printStackTrace();
				}

				// Connectors follow each logicon after every commit, whether or not it moved.
				if (owObj instanceof OWLogiconFace) {
					((OWLogiconFace) owObj).adjustConnectorLocations();
				} else if (owObj instanceof OWAnnotationLinkFace) {
					if (log.isTraceEnabled())
						log.trace("Update Annotation link location");
					((OWAnnotationLinkFace) owObj).updateLocation();
				}
			}

			// Clear the rubberband collection
			rubberbandVector.clear();

			OWConnRubberband connRBand;
			OWConnectionFace owConn;
			Vector vConns;

			// Process the connection rubberbands
			for (bandEn = rubberConnVector.elements(); bandEn.hasMoreElements();) {
				connRBand = (OWConnRubberband) bandEn.nextElement();
				if (connRBand.getRubberbandType() == 1
						|| connRBand.getRubberbandType() == 2
						|| connRBand.getRubberbandType() == 5) {
					// Get a single connection from the dragged band
					owConn = connRBand.getConnection();
					owConn.setPoints(connRBand.getPoints());
					owConn.setVisible(true);
					owConn.repaint();
					if (log.isTraceEnabled()) {
						log.trace("processMouseReleased(): 1)Connection Face re_Drawn for RubberBand Type: "
								+ owConn.getName());
						log.trace("processMouseReleased(): 2)StartConnector name: "
								+ owConn.getStartConnectorFace().getName());
						log.trace("processMouseReleased(): 3)EndConnector name: "
								+ owConn.getEndConnectorFace().getName());
					}
					// Update the connection label as well
					Rectangle bounds = owConn.getStartConnectorFace().getBounds();
					owConn.getLabel().setLocation(bounds.x + bounds.width,
							bounds.y + bounds.height);
					owConn.getReadOnlyLabel().setLocation(
							bounds.x + bounds.width + owConn.getLabel().getWidth(),
							bounds.y + bounds.height + owConn.getLabel().getHeight());
				} else {
					// Get all connections from the dragged band
					vConns = connRBand.getConnections();

					if (vConns != null) {
						for (Enumeration f = vConns.elements(); f.hasMoreElements();) {
							owConn = (OWConnectionFace) f.nextElement();
							if (owConn != null) {
								if (isComponentDragged) {
									owConn.updateLocation();
									if (log.isTraceEnabled()) {
										log.trace("processMouseReleased(): 1)Connection Face Moved"
												+ owConn.getName());
										log.trace("processMouseReleased(): 2)StartConnector name: "
												+ owConn.getStartConnectorFace().getName());
										log.trace("processMouseReleased(): 3)EndConnector name: "
												+ owConn.getEndConnectorFace().getName());
									}

									// Update the connection label as well
									Rectangle bounds = owConn.getStartConnectorFace().getBounds();
									owConn.getLabel().setLocation(bounds.x + bounds.width,
											bounds.y + bounds.height);
									owConn.getReadOnlyLabel().setLocation(
											bounds.x + bounds.width + owConn.getLabel().getWidth(),
											bounds.y + bounds.height + owConn.getLabel().getHeight());
								}
								// Make Connection face visible now
								owConn.setVisible(true);
								owConn.repaint();
							}
						}
					}
				}
			}

			// Clear the rubberband collection
			rubberConnVector.clear();

			// Remove from rubberband source
			if (rubberbandSource != null) {
				rubberbandSource.removeMouseMotionListener(this);
			}
			rubberbandSource = null;

			if (!jDragedComp.isEmpty()) {
				if (log.isTraceEnabled())
					log.trace("Components dragged out of place: " + jDragedComp.size());
				for (Iterator it = jDragedComp.iterator(); it.hasNext();) {
					owObj = (OWComponent) it.next();
					if (owObj instanceof OWLogiconFace) {
						((OWLogiconFace) owObj).adjustConnectors();
					}
				}
			}
		} // end - [adjust logicons based on the rubberband drag extents]

		// Place an icon
		if (e.getSource() == this && toolMode == TOOLMODE_PLACE) {

			// if we have a place component, then place it
			if (this.placeComponent != null) {
				if (log.isTraceEnabled())
					log.trace("Place it in Workspace!");

				boolean handledObject = true;
				// Logicons are created through the component mediator
				if (placeComponent instanceof OWLogiconFace) {
					// Create logicon using the component mediator
					IOWLogicon logicon = ((OWLogiconFace) placeComponent).getLogicon();
					OWLogiconFace logiconFace = null;
					if (logicon != null) {
						logiconFace = componentMediator.handleCreateLogiconFace(logicon, logicon
								.getType(), null);
					} else {
						JButton jbutton = (JButton) placeComponent.getJComponent();
						if (jbutton != null) {
							logiconFace = componentMediator.handleCreateLogiconFace(null, jbutton
									.getName(), null);
						}
					}

					// Update the bounds of newly created logiconFace in the similar
					// way as for the place holder.
					if (logiconFace != null) {
						logiconFace.setWidth(placeComponent.getBounds().width);
						logiconFace.setHeight(placeComponent.getBounds().height);
					}
					placeComponent = logiconFace;
					handledObject = (placeComponent != null);

				}

				if (handledObject) {
					// add the component to the workspace
					add(placeComponent, new Rectangle(currentMouseX, currentMouseY, placeComponent
							.getWidth(), placeComponent.getHeight()));

					placeComponent.setVisible(true);
					if (log.isTraceEnabled())
						log.trace("Set place component visible!");

					if (placeComponent instanceof OWLogiconFace) {
						((OWLogiconFace) placeComponent).placeConnectors(this); // see if we need to
						// place connectors too
						if (log.isTraceEnabled())
							log.trace("Place connectors of Logicon!");
						componentMediator
								.handleLogiconFaceCreated((OWLogiconFace) placeComponent);
					}

					try {

						// now deselect all objects
						this.deselectAll();

						// if ctrl down, place another copy of the component.
						if (e.isControlDown()) {
							IOWClickAndDropFace newComp = null;

							if (placeComponent instanceof OWLogiconFace) {
								componentMediator
										.handleCopyLogiconFace((OWLogiconFace) placeComponent);

							} else { // clone the component.
								newComp = (IOWClickAndDropFace) placeComponent.clone();
								if (newComp == null) {
									// put up user message
									OWDialogUtils.displayProblemDialog("Error",
											"Unable to clone component");
									placeComponent = null;
									selectMode();
								} else {
									startPlace(newComp, new Rectangle(0, 0,
											placeComponent.getWidth(), placeComponent.getHeight()));
								}
							}
						} else { // control not down, just reset.
							placeComponent = null;
							selectMode();
						}
						// Only runs when the steps above complete without an exception.
						componentMediator.handleToggleOtherInputs(true);
					} catch (Exception exception) {
						placeComponent = null;
						selectMode();
						OWDialogUtils.popExceptionDialog("Error placing component.", exception, true);
					}
				} else { // problem with placing component
					placeComponent = null;
					selectMode();
					OWDialogUtils.displayProblemDialog("Error placing component.",
							"Fail to place component in workspace.\nSee associated exception dialog.");
				}
			}
		}
	}

	/**
	 * A link is made only when the release comes from the face where the drag started. The release
	 * point is shifted into panel space, and the first annotation face containing it becomes the
	 * end: a start at (40,200) releasing at (150,-30) tests (190,170).
	 */
	private void processMouseReleasedForAnnotationLink(MouseEvent e) {
		currentMouseX = e.getX();
		currentMouseY = e.getY();
		if (e.getSource() instanceof IOWAnnotateableFace) {
			if (e.getSource() == startLinkComponent) {

				if (log.isTraceEnabled())
					log.trace("Check for release on annotation...");

				for (OWComponent owObj : (Vector<OWComponent>) componentList) {
					if (owObj instanceof OWAnnotationFace) {
						if (log.isTraceEnabled())
							log.trace("Annotation face found");
						OWAnnotationFace annotationFace = (OWAnnotationFace) owObj;
						annotationFace.getBounds();
						if (annotationFace.getBounds().contains(
								startLinkComponent.getX() + e.getX(),
								startLinkComponent.getY() + e.getY())) {
							if (log.isTraceEnabled())
								log.trace("Released on Annotation");
							endLinkAnnotation = annotationFace;

							// An existing link between the same two faces is not duplicated, and
							// the mediator is notified only when a new link is made.
							if (!isAnnotationLinkExist()) {
								try {
									// Adjust the annotation link line
									if (log.isTraceEnabled())
										log.trace("Create Annotation Link Face");
									OWAnnotationLinkFace connFace = new OWAnnotationLinkFace(
											startLinkComponent, endLinkAnnotation);

									Rectangle bounds = connFace.getBounds();

									if (log.isTraceEnabled())
										log.trace("Annotation link bounds " + bounds);
									if (log.isTraceEnabled())
										log.trace("Add link Face");
									// put link face on design panel
									add(connFace, bounds);
									if (log.isTraceEnabled())
										log.trace("paint Link Face");
									connFace.repaint();

									((IOWAnnotateableFace) startLinkComponent)
											.addAnnotationLinkFace(connFace);
									endLinkAnnotation.addAnnotationLinkFace(connFace);
									connFace.addMouseListener(this);
								} catch (Exception exception) {
									exception.printStackTrace();
								}

								componentMediator.handleAnnotationLinkButtonReleased();
							}

							break;
						}
					}
				}
			}
		}
		// Every release in link mode, successful or not, clears the pending link endpoints.
		startLinkComponent = null;
		endLinkAnnotation = null;
		return;
	}

	/**
	 * Resets tool mode and state only, leaving bands, selection and listeners untouched.
	 */
	private void reInitRulePanel() {
		toolMode = TOOLMODE_SELECT;
		toolState = TOOLSTATE_IDLE;
	}

	/**
	 * Strips the panel's mouse listener from every child, labels included, so presses on children
	 * no longer reach this panel.
	 */
	private void removeComponentMouseListeners() {
		Component mouseComp;
		int count = getComponentCount();
		for (int i = 0; i < count; i++) {
			mouseComp = getComponent(i);
			mouseComp.removeMouseListener(this);
		}
	}

	/**
	 * Detaches the connection from both of its connectors. An output connector gets the panel's
	 * mouse listener back, since it may have lost it while full and can now start a new
	 * connection.
	 */
	private void removeConnectorsFromConnection(OWConnectionFace connectionFace,
			OWConnectorFace connectorFace) {
		OWConnectorFace startFace = connectionFace.getStartConnectorFace();
		OWConnectorFace endFace = connectionFace.getEndConnectorFace();
		if (connectionFace != null) {

			if (startFace != null) {
				startFace.removeConnection(connectionFace);
				if (!startFace.getConnector().isInputType()) {
					startFace.addMouseListener(this);
				}
			}
			if (endFace != null) {
				endFace.removeConnection(connectionFace);
				if (!endFace.getConnector().isInputType()) {
					endFace.addMouseListener(this);
				}
			}
		}
	}

	/**
	 * Each drag band is stopped so it stops drawing; its extents are discarded. A failure on one
	 * band is reported and the rest are still stopped. Connection bands are dropped without being
	 * stopped.
	 */
	private void removeRubberBanding() {

		if (rubberbandVector.size() > 0) {
			IOWRubberband jRband;
			Enumeration e = rubberbandVector.elements();
			selection.elements();
			while (e.hasMoreElements()) {
				try {
					jRband = (IOWRubberband) e.nextElement();
					jRband.stopRubberbandDrag();
					jRband.getDragExtents();
				} catch (Exception exception) {
					OWDialogUtils.popExceptionDialog("Error removing rubberbanding", exception, true);
				}
			}
			rubberbandVector.clear();
		}
		
		rubberConnVector.clear();
	}

	/**
	 * Only right presses on the empty workspace reach the mediator, and never while a placement is
	 * in progress.
	 */
	private void rightMousePressed(MouseEvent e) {

		// if we pressed on the workspace, let the component mediator
		// handle the right click.
		if (e.getSource() == this && componentMediator != null) {

			// Block right clicks when placing new components
			if (toolMode == TOOLMODE_PLACE || placeComponent != null)
				return;

			componentMediator.handleDesignWorkspaceSingleRightClicked(e);
		}
	}

	/**
	 * Makes the placeholder the only selection and gives it a band that follows the pointer. Child
	 * listeners are stripped so presses on other components do not interfere, and the panel
	 * becomes its own motion listener so mouseMoved can drive the band. One band and one selected
	 * item keep the release pairing aligned.
	 */
	private void startComponentPlace() {
		toolMode = TOOLMODE_PLACE;
		if (placeComponent != null) {
			removeComponentMouseListeners();
			focusedComponent = null;
			deselectAll();
			addFocusItem(placeComponent);

			// let the place holder follow the mouse
			IOWRubberband rband = new OWPlainRubberband(getGraphics(), (JComponent) placeComponent,
					5);
			rubberbandVector.add(rband);
			rband.startRubberbandDrag(currentMouseX, currentMouseY, 15);

			rubberbandSource = placeComponent;
			rubberbandSource.addMouseMotionListener(this);
			removeMouseMotionListener(this);
			addMouseMotionListener(this);
		} else {
			if (log.isTraceEnabled())
				log.trace("Error in startComponentPlace() : placeComponent is NULL!");
		}
	}

	// ===================================
	// internal classes
	// ===================================

	/**
	 * Our internal runnable used to paint the rubber bands and the placeholder in EVENT THREAD
	 */
	public class builderPainter implements Runnable {
		/**
		 * Present the event dispatch thread with a builderPainter, it is up to it to process it when it considers the
		 * time is right.
		 */
		public void run() {
			// Runs on the event dispatch thread after a paint and draws every drag band and every
			// connection band over the children.
			IOWRubberband jRband;
			if (rubberbandVector.size() > 0) {
				for (Enumeration e = rubberbandVector.elements(); e.hasMoreElements();) {
					jRband = (IOWRubberband) e.nextElement();
					jRband.drawBand();
				}
			}
			if (rubberConnVector.size() > 0) {
				for (Enumeration e = rubberConnVector.elements(); e.hasMoreElements();) {
					jRband = (IOWRubberband) e.nextElement();
					jRband.drawBand();
				}
			}

			// Diagnostic pass that only logs annotation link faces, when trace logging is on.
			if (log.isTraceEnabled() && !componentList.isEmpty()) {
				for (Iterator it = componentList.iterator(); it.hasNext();) {
					OWComponent comp = (OWComponent) it.next();

					if (comp instanceof OWAnnotationLinkFace) {
						log.trace("Link Face Found.");
					}
				}
			}
		} // end run
	}
}
