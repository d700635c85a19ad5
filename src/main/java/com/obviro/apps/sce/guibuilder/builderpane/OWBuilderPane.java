/*
 * Hosts one form being designed inside a JInternalFrame and keeps the frame, the form's property
 * component and the designer's selection in step. initBuilderPane must run first: it turns the
 * form's component list into a root builder panel, or makes a default form properties component
 * when the list has none, and wires listeners on the frame, the root panel and the palette. Size
 * and position flow both ways: resizing the root panel writes into the form properties component,
 * and updateFrameByFormPropsComponent pushes those properties back onto the frame. Palette mouse
 * releases go through addComponent to the per-pane OWSelectionSet, which also holds the focus
 * panel that newEvbelixObject adds into. panelClosing tears this down and nulls the fields.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWGroupableComponent;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWJAbstractButton;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJButtonGroup;
import com.obviro.apps.sce.guibuilder.components.OWJLabel;
import com.obviro.apps.sce.guibuilder.components.OWJMenuBar;
import com.obviro.apps.sce.guibuilder.components.OWJRootBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteComponent;
import com.obviro.common.layout.OWFlowLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.layout.OWXYLayout;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.interfaces.IOWBuilderPane;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormGridConstraintsProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as the component builder for one form, and as the listener for its frame's property
 * changes, its root panel's resizes, a tabbed pane's change and palette mouse events.
 */
public class OWBuilderPane extends OWPanel implements IOWComponentBuilder, IOWBuilderPane, MouseListener, ComponentListener, IOWFocusPanelTracker, PropertyChangeListener,
		ChangeListener {
	public static final boolean		debugOn				= false;
	/**
	 * Default form size, used for a form without properties and returned by getFormWidth and
	 * getFormHeight once formPropsComponent is null.
	 */
	public static final int		   DEFAULT_FORM_WIDTH	  = 400;
	public static final int		   DEFAULT_FORM_HEIGHT	 = 250;
	public static final int			  TITLE_BAR_HEIGHT		= 24;

	/**
	 * Swing component of the root builder panel; resizes are heard on it and every component walk
	 * starts from it.
	 */
	private Container					mainPanel			   = null;
	private OWJRootBuilderPanel		  owJRootBuilderPanel	 = null;
	private OWFormPropsComponent		 formPropsComponent	  = null;
	private OWSelectionSet			   selectionSet			= null;
	private Container					focusPanel			  = null;
	private JInternalFrame			   jif					 = null;
	/**
	 * Set only when initBuilderPane receives a non-null form, so setInitialDimensions and
	 * stateChanged need a form to have been passed.
	 */
	private Dimension					initialDimensions;
	private OWComponentTree			  componentTree		   = null;

	private String					   packagename			 = null;
	private String					   classname			   = null;

	public String getPackageName() {
		return packagename;
	}

	public String getClassName() {
		return classname;
	}

	public void setPackageName(String name) {
		packagename = name;
	}

	public void setClassName(String name) {
		classname = name;
	}

	public OWBuilderPane(JInternalFrame inFrame) {
		initBuilderPane(inFrame, null);
	}

	public OWBuilderPane(JInternalFrame inFrame, OWForm inForm) {
		initBuilderPane(inFrame, inForm);
	}

	public void setComponentTree(OWComponentTree tree) {
		componentTree = tree;
	}

	public OWComponentTree getComponentTree() {
		return componentTree;
	}

	public OWJBuilderPanel getRootBuilderPanel() {
		return owJRootBuilderPanel;
	}

	/**
	 * Runs once: it removes itself from the tabbed pane that fired it, so later tab switches do
	 * not reselect the panel or reset its size.
	 */
	public void stateChanged(ChangeEvent event) {
		((OWRootBuilderPanel) mainPanel).selectPanel();
		((JTabbedPane) event.getSource()).removeChangeListener(this);
		setInitialDimensions();
	}

	/**
	 * Writes the saved form size into the properties component, reshapes the frame from it, then
	 * refreshes every component found under the root panel so each one redraws against the new
	 * size.
	 */
	public void setInitialDimensions() {
		formPropsComponent.setHeight(initialDimensions.height);
		formPropsComponent.setWidth(initialDimensions.width);
		updateFrameByFormPropsComponent();
		Enumeration enumC = getComponentsEnum();
		while (enumC.hasMoreElements()) {
			OWComponent comp = (OWComponent) enumC.nextElement();
			comp.refresh();
		}
	}

	/**
	 * Restores the frame's previous height or width while the form is locked.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		if (evt.getSource().equals(jif)) {
			// The listener is taken off while setSize runs so that any property change the
			// restoring call fires is not handled again, and it is put back afterwards even when
			// the form is unlocked.
			jif.removePropertyChangeListener(this);
			if (formPropsComponent.isLocked()) {
				if (propertyName.equals("height")) {
					jif.setSize(jif.getWidth(), ((Integer) evt.getOldValue()).intValue());
				}
				if (propertyName.equals("width")) {
					jif.setSize(((Integer) evt.getOldValue()).intValue(), jif.getHeight());
				}
			}
			jif.addPropertyChangeListener(this);
		}
	}

	/**
	 * The order matters: the properties component and layout must exist before the root panel is
	 * built, and the root panel must be added and set up before the focus panel and the selection
	 * can point at it.
	 */
	public void initBuilderPane(JInternalFrame inFrame, OWForm inForm) {
		Vector owComponentsVector;
		IOWFormLayoutProperty layoutManager;
		OWFormGridConstraintsProperty gridConstraints;
		OWGridLayout mainbuilderpanelayout = new OWGridLayout();
		OWGridConstraints mainbuilderpaneconstraint = new OWGridConstraints();
		jif = inFrame;
		// Removing before adding keeps a second call from registering this pane twice on the same
		// frame.
		jif.removePropertyChangeListener(this);
		jif.addPropertyChangeListener(this);
		selectionSet = OWSelectionSet.getSelectionSet(this);
		owComponentsVector = OWGuiBuilderUtil.getOWComponentsVectorFromOWForm(inForm);
		// Null when there is no form or its component list holds no form properties component; the
		// default branch below then creates one.
		formPropsComponent = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(owComponentsVector);
		initButtonGroups(owComponentsVector);
		// A single grid cell that the root panel is placed in at row 1, column 1.
		mainbuilderpanelayout.addRow(DEFAULT_FORM_WIDTH, true);
		mainbuilderpanelayout.addColumn(DEFAULT_FORM_HEIGHT, true);
		setLayout(mainbuilderpanelayout);
		// Default form: XY layout of 400 by 250, named "Form1". The list is created if needed, so
		// the root panel always receives one that contains the properties component.
		if (formPropsComponent == null) {
			OWXYLayout temp = new OWXYLayout(DEFAULT_FORM_WIDTH, DEFAULT_FORM_HEIGHT);
			layoutManager = temp.getPropertyObject();
			formPropsComponent = new OWFormPropsComponent();
			formPropsComponent.setLayoutManager(layoutManager);
			formPropsComponent.setWidth(DEFAULT_FORM_WIDTH);
			formPropsComponent.setHeight(DEFAULT_FORM_HEIGHT);
			formPropsComponent.setCompileType(1);
			formPropsComponent.setName("Form1");
			if (owComponentsVector == null) {
				owComponentsVector = new Vector(20);
			}
			owComponentsVector.add(formPropsComponent);
		} else {
			layoutManager = formPropsComponent.getLayoutManager();
		}
		owJRootBuilderPanel = new OWJRootBuilderPanel(owComponentsVector, selectionSet, layoutManager);
		mainbuilderpaneconstraint.row = 1;
		mainbuilderpaneconstraint.column = 1;
		mainbuilderpaneconstraint.fill = 4;
		gridConstraints = (OWFormGridConstraintsProperty) mainbuilderpaneconstraint.getPropertyObject();
		owJRootBuilderPanel.initComponent();
		mainPanel = owJRootBuilderPanel.getJComponent();
		// Same remove-then-add guard as for the frame, so the resize listener is never doubled.
		mainPanel.removeComponentListener(this);
		mainPanel.addComponentListener(this);
		add(owJRootBuilderPanel, mainbuilderpaneconstraint);
		owJRootBuilderPanel.setConstraints(gridConstraints);
		owJRootBuilderPanel.setupComponent(this);
		setFocusPanel(mainPanel);
		selectionSet.setFocusPanel(mainPanel);
		// The form itself starts as the selected item.
		selectionSet.add(formPropsComponent);
		if (inForm != null) {
			initialDimensions = new Dimension(inForm.getWidth(), inForm.getHeight());
			setSize(inForm.getWidth(), inForm.getHeight());
			inForm.setTitle(inForm.getTitle());
			if (jif != null) {
				jif.setTitle(formPropsComponent.getTitle());
			}
		}
		// Makes this pane receive mouse events from palette components, which arrive in
		// mouseReleased; panelClosing removes the pane's listeners from the registry.
		OWFormEventRegistry.addPaletteComponentMouseListener(this);
	}

	public OWFormPropsComponent getFormPropsComponent() {
		return formPropsComponent;
	}

	/**
	 * Links each button group to the groupable components named in its bindings.
	 */
	private void initButtonGroups(Vector owComponentsVector) {
		// A null list means there are no groups to link.
		if (owComponentsVector == null) {
			return;
		}
		Iterator iter = owComponentsVector.iterator();
		OWComponent owComponent;
		OWJButtonGroup owJButtonGroup;
		OWFormBindProperty bindProperty;
		// For each button group with a bind property, every binding's in-object name is matched
		// against the names of groupable components in the same list. For example, bindings "rb1"
		// and "rb2" with two radio buttons of those names give a two-entry table, passed as both
		// arguments to setBindings. A repeated name keeps the last match, and a group with no
		// match is left unchanged.
		while (iter.hasNext()) {
			owComponent = (OWComponent) iter.next();
			if (owComponent instanceof OWJButtonGroup) {
				owJButtonGroup = (OWJButtonGroup) owComponent;
				bindProperty = owJButtonGroup.getBind();
				if (bindProperty != null) {
					Object[] objects = owComponentsVector.toArray();
					Vector bindings = bindProperty.getBindings();
					if (bindings == null) {
						bindings = new Vector();
					}
					Iterator bindingsIterator = bindings.iterator();
					Hashtable buttonTable = new Hashtable();
					while (bindingsIterator.hasNext()) {
						OWFormBindProperty bindPropertyObject = (OWFormBindProperty) bindingsIterator.next();
						String inobjectname = bindPropertyObject.getInObject();
						for (int i = 0; i < objects.length; i++) {
							if ((objects[i] instanceof IOWGroupableComponent) && ((OWComponent) objects[i]).getName().equals(inobjectname)) {
								buttonTable.put(inobjectname, (IOWGroupableComponent) objects[i]);
							}
						}
					}
					if (buttonTable.size() > 0) {
						owJButtonGroup.setBindings(buttonTable, buttonTable);
					}
				}
			}
		}
	}

	/**
	 * Size comes from the resized root panel but position from the frame. A frame at (50, 30)
	 * whose panel becomes 420 by 260 stores width 420, height 260, x 50, y 30.
	 */
	public void componentResized(ComponentEvent e) {
		Component comp = (Component) e.getSource();
		Rectangle bounds = comp.getBounds();
		Rectangle parentBounds = jif.getBounds();
		formPropsComponent.setHeight(bounds.height);
		formPropsComponent.setWidth(bounds.width);
		formPropsComponent.setX(parentBounds.x);
		formPropsComponent.setY(parentBounds.y);
	}

	public void componentShown(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	public OWSelectionSet getSelectionSet() {
		return selectionSet;
	}

	/**
	 * Rebuilt on every call by walking the component tree under mainPanel; nothing is cached.
	 */
	public Enumeration getComponentsEnum() {
		return OWGuiBuilderUtil.getAllOWComponentsFromTree(mainPanel).elements();
	}

	public Vector getComponentsVector() {
		return OWGuiBuilderUtil.getAllOWComponentsFromTree(mainPanel);
	}

	public Vector getComponentsVector(boolean inboolean) {
		return OWGuiBuilderUtil.getAllOWComponentsFromTree(mainPanel, inboolean);
	}

	public Container getMainPanel() {
		return mainPanel;
	}

	public String getUniqueOWComponentNameByClass(Class theClass) {
		return OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this, theClass);
	}

	private String getUniqueNameForObject(JComponent obj) {
		String name = getUniqueOWComponentNameByClass(obj.getClass());
		return name;
	}

	public Vector getSelectedComponentsVector() {
		return selectionSet.getSelectedComponents();
	}

	public Enumeration getSelectedComponentsEnum() {
		return selectionSet.getSelectedComponents().elements();
	}

	public int getSelectedComponentsCount() {
		return selectionSet.getSelectedComponents().size();
	}

	public JInternalFrame getJIF() {
		return jif;
	}

	/**
	 * The old and new values always differ, so every call notifies listeners of "internalChange".
	 */
	public void refreshPropertySheet() {
		this.firePropertyChange("internalChange", "-1", "0");
	}

	public void deselectAll() {
		selectionSet.removeAll();
	}

	/**
	 * Colours the root panel instead of this pane. Before mainPanel is set, the call does nothing.
	 */
	public void setBackground(Color aColor) {
		if (mainPanel != null) {
			((Component) mainPanel).setBackground(aColor);
		}
	}

	/**
	 * 
	 * @param newComponent
	 *            the new OW component to be added
	 * @param aRect
	 *            the location that the new OW component is to be added
	 */
	public void newEvbelixObject(OWComponent newComponent, Rectangle aRect, boolean refresh) {
		OWLayoutManager layout;
		Component child;

		// The children are captured from the original focus panel before the pane may switch and
		// before the new component is added, so the refresh loop below only covers components that
		// already existed.
		Container pane = getFocusPanel();
		Enumeration children = OWGuiBuilderUtil.getAllOWComponentsFromTree(pane).elements();

		// When exactly one standard builder panel is selected, the new component goes into that
		// panel, and it becomes the focus panel.
		if (selectionSet.getCount() == 1 && selectionSet.elementAt(0) instanceof OWJStandardBuilderPanel) {
			pane = (OWStandardBuilderPanel) ((OWJStandardBuilderPanel) selectionSet.elementAt(0)).getJComponent();
			setFocusPanel(pane);
		}
		// The target container's layout must be an OWLayoutManager; it supplies the new
		// component's default constraints.
		layout = (OWLayoutManager) pane.getLayout();

		// The selection is cleared first so that only the new component ends up selected.
		selectionSet.removeAll();

		// A null or blank name is replaced by a name made unique for the component's class.
		if (newComponent.getName() == null || newComponent.getName().trim().length() == 0) {
			newComponent.setName(getUniqueNameForObject(newComponent));
		}
		newComponent.initComponent();
		if (newComponent instanceof OWSwingComponent) {
			((OWSwingComponent) newComponent).setConstraints(layout.createConstraints().getPropertyObject());
		}
		if (newComponent instanceof OWJAbstractButton) {
			// By default, set the button text with the component name
			((OWJAbstractButton) newComponent).setText(newComponent.getName());
		}
		if (newComponent instanceof OWJLabel) {
			// By default, set the label text with the component name
			((OWJLabel) newComponent).setText(newComponent.getName());
		}
		// Only builder components are added to the pane. Outside a flow layout the new component
		// is also brought to the front.
		if (newComponent instanceof OWBuilderComponent) {
			pane.add(newComponent);
			if (!(layout instanceof OWFlowLayout)) {
				((OWBuilderComponent) newComponent).bringToFront();
			}
			((OWBuilderComponent) newComponent).select(true);
		}
		// A null rectangle places the component at the origin with zero size.
		if (aRect == null) {
			aRect = new Rectangle(0, 0, 0, 0);
		}
		newComponent.setBounds(aRect);
		pane.validate();
		pane.repaint();
		// Refresh the existing components after we add a new one.
		while (children.hasMoreElements()) {
			child = (Component) children.nextElement();
			if (child instanceof OWComponent) {
				((OWComponent) child).refresh();
			} else if (child instanceof OWJMenuBar) {
				((OWJMenuBar) child).refreshMenu();
			}
		}
		// A second validate and repaint picks up changes made while refreshing the existing
		// components.
		pane.validate();
		pane.repaint();
		// The selection set is told about the new component last, after it is placed and laid out.
		selectionSet.componentAdded(newComponent);
	}

	public OWComponent getFocusedComponent() {
		return (selectionSet.getFocusedComponent());
	}

	/**
	 * The rectangle is handed to this pane's own layout as the add constraint.
	 */
	public void newSwingObject(JComponent comp, Rectangle aRect) {
		add(comp, aRect);
	}

	/**
	 * The root panel's listener is removed before mainPanel is nulled, and the static selection
	 * set and listener registries drop this pane. After this call, methods that use selectionSet
	 * or mainPanel throw NullPointerException.
	 */
	public void panelClosing() {
		// We need to go through everything and break any links involving the OWBuilderPane...
		removeAll();
		((OWBuilderPanel) mainPanel).panelClosing();
		mainPanel.removeComponentListener(this);
		owJRootBuilderPanel.removeComponent();
		mainPanel = null;
		owJRootBuilderPanel = null;
		formPropsComponent = null;
		selectionSet = null;
		focusPanel = null;
		jif = null;
		OWSelectionSet.removeSelectionSetForBuilderPane(this);
		OWFormEventRegistry.removeContainerListenersForBuilderPane(this);
		return;
	}

	/**
	 * Walks up the parents and returns the nearest enclosing internal frame, or null if there is
	 * none. The local variable shadows the field, so the field is not changed.
	 */
	public JInternalFrame getJInternalFrame(Component component) {
		Container parent = component.getParent();
		JInternalFrame jif = null;
		while (parent != null) {
			if (parent instanceof JInternalFrame) {
				jif = (JInternalFrame) parent;
				break;
			} else {
				parent = parent.getParent();
			}
		}
		return jif;
	}

	/**
	 * If reshaping throws, the stack trace is printed and the root pane falls back to a 200 by 200
	 * minimum and preferred size. Colour, tooltip and title are still copied afterwards.
	 */
	public void updateFrameByFormPropsComponent() {
		if (jif != null && formPropsComponent != null) {
			try {
				formPropsComponent.reshapeFrame();
			} catch (Exception ex) {
				ex.printStackTrace();
				jif.getRootPane().setMinimumSize(new Dimension(200, 200));
				jif.getRootPane().setPreferredSize(new Dimension(200, 200));
			}
			// This goes through the override above, so it colours the root panel.
			this.setBackground(formPropsComponent.getBackground());
			this.setToolTipText(formPropsComponent.getToolTipText());
			jif.setBackground(formPropsComponent.getBackground());
			jif.setToolTipText(formPropsComponent.getToolTipText());
			jif.setTitle(formPropsComponent.getTitle());
		}
	}

	/**
	 * Removing and re-adding moves the component to the end of the focus panel's child list before
	 * selecting it. Components that are not builder components are ignored.
	 */
	public void setFocusItem(OWComponent obj) {
		if (obj instanceof OWBuilderComponent) {
			OWBuilderComponent aTemp = (OWBuilderComponent) obj;
			selectionSet.removeAll();
			getFocusPanel().remove(aTemp);
			getFocusPanel().add(aTemp);
			aTemp.select(true);
		}
	}

	/**
	 * These getters fall back to fixed values once formPropsComponent is null, for example after
	 * panelClosing.
	 */
	public String getFormTitle() {
		if (formPropsComponent != null) {
			return formPropsComponent.getTitle();
		} else {
			return "ErrorTitle";
		}
	}

	public int getFormWidth() {
		if (formPropsComponent != null) {
			return formPropsComponent.getWidth();
		} else {
			return DEFAULT_FORM_WIDTH;
		}
	}

	public int getFormHeight() {
		if (formPropsComponent != null) {
			return formPropsComponent.getHeight();
		} else {
			return DEFAULT_FORM_HEIGHT;
		}
	}

	/*******************************************
	 * Mouse Listener Interface Methods
	 ******************************************/
	// Invoked when the mouse has been clicked on a component.
	public void mouseClicked(MouseEvent e) {
	}

	// Invoked when a mouse button has been pressed on a component.
	public void mousePressed(MouseEvent e) {
	}

	// Invoked when a mouse button has been released on a component.
	public void mouseReleased(MouseEvent evt) {
		// The source is cast to a palette component, because this listener is registered on
		// palette components. Shift marks it engaged and a double click creates it at once; any
		// exception is printed, not passed on.
		OWPaletteComponent newComp = (OWPaletteComponent) evt.getSource();
		try {
			newComp.setEngaged(evt.isShiftDown());
			addComponent(newComp, (evt.getClickCount() == 2));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Invoked when the mouse enters a component.
	public void mouseEntered(MouseEvent e) {
	}

	// Invoked when the mouse exits a component.
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Creates the palette component's object straight away without the createOK check. The finally
	 * block restores the default cursor even when creation fails.
	 */
	public void addComponentNow(OWPaletteComponent newComp) throws Exception {
		OWSelectionSet activeSelectionSet;
		Window win;
		activeSelectionSet = OWSelectionSet.getSelectionSet(this);
		win = SwingUtilities.windowForComponent(this);
		win.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			activeSelectionSet.setActiveComponent(newComp);
			activeSelectionSet.createActiveComponent(null);
		} catch (Exception ex) {
			throw ex;
		} finally {
			win.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * createOK decides whether the palette component may be used here. With forceCreate false it
	 * only becomes the active component, and nothing is created in this call.
	 */
	private void addComponent(OWPaletteComponent newComp, boolean forceCreate) throws Exception {
		OWSelectionSet activeSelectionSet;
		Window win;
		boolean bValid;
		activeSelectionSet = OWSelectionSet.getSelectionSet(this);
		win = SwingUtilities.windowForComponent(this);
		win.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			bValid = newComp.createOK(this);
			if (bValid) {
				activeSelectionSet.setActiveComponent(newComp);
				if (forceCreate) {
					activeSelectionSet.createActiveComponent(null);
				}
			}
		} catch (Exception ex) {
			throw ex;
		} finally {
			win.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Builder components select themselves, while the form properties component is added to the
	 * set directly. Any other type leaves the selection empty.
	 */
	public void selectComponent(OWComponent component) {
		OWSelectionSet activeSelectionSet = OWSelectionSet.getSelectionSet(this);
		activeSelectionSet.removeAll();
		if (component instanceof OWBuilderComponent) {
			((OWBuilderComponent) component).select(true);
		} else if (component instanceof OWFormPropsComponent) { // only used for OWFormPropsComponent
			activeSelectionSet.add(component);
		}
	}

	public void selectForm() {
		selectComponent(formPropsComponent);
	}

	public Vector getOWComponentsByClassTypeVector(Class clazz) {
		return OWGuiBuilderUtil.getOWComponentsByClassTypeVector(this, clazz);
	}

	/**
	 * The focus panel is held by the selection set, so everything sharing this pane's set sees the
	 * same one.
	 */
	public Container getFocusPanel() {
		return selectionSet.getFocusPanel();
	}

	public void setFocusPanel(Container inContainer) {
		selectionSet.setFocusPanel(inContainer);
	}

}
