/*
 * Gives a form editor: init lays out a properties bar along the top and a split pane whose left
 * side is a desktop holding an internal frame for the form, and setEntityToEdit then fills that
 * frame with a builder pane for the loaded form and puts an info pane on the right. The properties
 * panel's events feed propertyChange, which keeps the form's type, package, builder pane names and
 * title in step. save copies the builder layout, the web flag and the frame size into the form and
 * hands it to the factory. init has to run before setEntityToEdit, because setEntityToEdit uses
 * the panels and frame that init creates.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderInfoPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.guiutil.OWWindowRegistry;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

public class OWFormEditor extends OWAbstractEntityEditor implements
		PropertyChangeListener {

	protected OWForm owForm;

	protected OWPropertiesBar propBar;

	protected OWFormPropertiesPanel propsPanel;

	// Panel to house the actual Form
	private JInternalFrame formFrame;

	private JSplitPane splitPane;

	private OWBuilderPane builderPane;

	// Panel to provide information on the selected component (in the GUI
	// Builder)
	private OWBuilderInfoPane infoPane;

	private OWFormToolBar paletteToolbar;

	/**
	 * The form frame is sized to the form height plus this value, and save subtracts it again, so
	 * the stored height is the content height: a 250-high form gives a 284-high frame, and saving
	 * a 284-high frame stores 250.
	 */
	private static int TITLE_BAR_ADJUSTMENT = 34;

	private static Logger log = Logger.getLogger(OWFormEditor.class);

	/**
	 * Read once per editor, so a log level changed later is not seen by an open editor.
	 */
	private boolean debug = log.isDebugEnabled();

	public OWFormEditor() {
		super();

		init();
	}

	/**
	 * 
	 * @param pName
	 */
	public OWFormEditor(String pName, OWFormFactory parentFactory) {
		super();

		init();

		// The name-based constructor passes false as the entity-new flag.
		setEntityNameToEdit(pName, parentFactory, OWForm.class, false);
	}

	public void setEntityToEdit(Object pEntity, OWEntityFactory parentFactory,
			Class entityClass, boolean entityNew) {

		super.setEntityToEdit(pEntity, parentFactory, entityClass, entityNew);

		owForm = (OWForm) getEntity();
		// A zero width or height in either dimension resets both, so a form with no stored size
		// opens at 400 by 250.
		if (owForm.getHeight() == 0 || owForm.getWidth() == 0) {
			owForm.setHeight(250); // Default height
			owForm.setWidth(400); // Default width
		}
		propsPanel.setEntityName(owForm.getType());
		// New forms default to the editor's package; copies keep the package
		// of the copied form
		propsPanel
				.setPackageName((!entityNew || owForm.getType().startsWith(
						"CopyOf")) ? owForm.getPackageName() : packageName);

		// Each call creates a new builder pane bound to the form frame and this form, replacing
		// any earlier one, and the registry call below points form events at it.
		builderPane = new OWBuilderPane(formFrame, owForm);
		if (debug) {
			log.debug("setEntityToEdit: " + owForm.getPackageName() + "."
					+ owForm.getType());
		}
		builderPane.setPackageName(owForm.getPackageName());
		builderPane.setClassName(owForm.getType());

		OWFormEventRegistry.setCurrentBuilderPane(builderPane);

		formFrame.setContentPane(builderPane);
		// With the default 400 by 250 size the frame becomes 400 by 284.
		formFrame.setSize(owForm.getWidth(), owForm.getHeight()
				+ TITLE_BAR_ADJUSTMENT);

		infoPane = new OWBuilderInfoPane(builderPane);
		splitPane.setRightComponent(infoPane);
		// Leaves 200 pixels for the info pane, measured from the editor's current width: at 700
		// wide the divider sits at 500.
		splitPane.setDividerLocation(getWidth() - 200);

		// The editor is marked dirty even right after loading, before any edit.
		setDirty(true);
	}

	public void init() {
		super.init();

		// Frame Listener for swapping Builder Pane. Since this is the app
		// container
		// too, we don't have to worry about this being called for the App
		// container as well.
		wsFrame.setSize(700, 600);
		// The preferred size copies the 700 by 600 size just set.
		wsFrame.setPreferredSize(wsFrame.getSize());
		// The listener re-registers this editor's builder pane whenever its workspace frame is
		// activated.
		wsFrame.addWSFrameListener(new MyFrameListener());

		setLayout(new BorderLayout());

		// Add the form containing the entity properties
		propsPanel = new OWFormPropertiesPanel(isNew(), false);
		// Only these three property names reach propertyChange.
		propsPanel.addPropertyChangeListener("EntityName", this);
		propsPanel.addPropertyChangeListener("PackageName", this);
		propsPanel.addPropertyChangeListener("Category", this);

		propBar = new OWPropertiesBar(propsPanel);
		add(propBar, BorderLayout.NORTH);
		propBar.add(new OWCommonSavePanel(1, "Form"), BorderLayout.WEST);

		// Create and add the MDI area
		JDesktopPane desktop = new JDesktopPane();
		// The scroll pane lets a form frame larger than the visible area be scrolled into view.
		JScrollPane mdiScrollPane = new JScrollPane(desktop);

		// Setup the Form
		formFrame = new OWInternalFrame();
		formFrame.setResizable(true);
		// The frame cannot be closed, so the form surface stays on the desktop; 400 by 400 is only
		// its size until setEntityToEdit applies the form's size.
		formFrame.setClosable(false);
		formFrame.setSize(400, 400);
		formFrame.setPreferredSize(formFrame.getSize());
		formFrame.setVisible(true);
		desktop.add(formFrame);

		// Add the component palette, and form containers to a split pane
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mdiScrollPane,
				null);
		splitPane.setDividerSize(3);
		// A weight of 1.0 gives all extra width to the form area when the editor is resized, so
		// the info pane keeps its width.
		splitPane.setResizeWeight(1.0);
		add(splitPane, BorderLayout.CENTER);

		// May block until the palette loading thread has finished.
		setupToolBar();
	}

	/**
	 * For a new form, a name or package change is written into the form and the full name is
	 * rebuilt, e.g. package "a.b" and name "F" give "a.b.F". For any form, the builder pane names
	 * and the title are then refreshed.
	 */
	public void propertyChange(PropertyChangeEvent pEvent) {
		if (debug) {
			log.debug("propertyChange: " + pEvent.getPropertyName() + "."
					+ owForm.getType());
		}
		try {
			// Only new forms have their type changed here; an existing form keeps its type.
			if (pEvent.getPropertyName().equals("EntityName") && isNew()) {
				if (propsPanel.getEntityName() != null) {
					packageName = propsPanel.getPackageName();
					String entityName = propsPanel.getEntityName();
					if (packageName != null && entityName != null) {
						fullName = packageName + "." + entityName;
					}
					owForm.setType(entityName);
					if (builderPane != null) {
						builderPane.setClassName(owForm.getType());
					}
				}
			} else if (pEvent.getPropertyName().equals("PackageName")
					&& isNew() && propsPanel.getPackageName() != null) {
				packageName = propsPanel.getPackageName();
				String entityName = propsPanel.getEntityName();
				if (packageName != null && entityName != null) {
					fullName = packageName + "." + entityName;
				}
				owForm.setPackageName(packageName);
				if (builderPane != null) {
					builderPane.setPackageName(owForm.getPackageName());
				}
			}

			// Applies to existing forms too: the builder pane takes both names straight from the
			// panel.
			if (pEvent.getPropertyName().equals("PackageName")
					|| pEvent.getPropertyName().equals("EntityName")) {
				if (builderPane != null) {
					builderPane.setClassName(propsPanel.getEntityName());
					builderPane.setPackageName(propsPanel.getPackageName());
				}
				updateTitle();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The early return leaves the dirty flag unchanged when handling fails.
			return;
		}
		setDirty(true);
	}

	public void setNew(boolean pNew) {
		super.setNew(pNew);

		// Keeps the properties panel's new flag matching the editor's.
		propsPanel.setNew(pNew);
	}

	/**
	 * Steps run in order: clear the output, validate, copy the builder layout into the form, copy
	 * the web flag and size, save through the factory, then retitle the frame and register the
	 * editor. Any failure shows an alert and an output line and returns false.
	 */
	public boolean save() {
		IOWOutputManager output = getFactory().getOutputManager();
		output.clear();

		String entityName = getFactory().getName();

		// validateForm returns true, so the save always goes ahead.
		if (!validateForm()) {
			setDirty(true);
			return false;
		} else {
			try {
				// If there are packaging errors in the class name, then this
				// will throw an Exception
				buildFormForSave();

				// Get the form properties
				owForm.setWebEnabled(propsPanel.getInfoPanel()
						.isWebEnabled());
				owForm.setWidth(formFrame.getWidth());
				// Removes the title bar height that setEntityToEdit added, so repeated saves keep
				// the same form height.
				owForm.setHeight(formFrame.getHeight()
						- TITLE_BAR_ADJUSTMENT);

				// Attempt to save the form
				owForm = (OWForm) factory.saveEntity(owForm,
						isNew());

				// Update the workspace title
				wsFrame.setTitle("Form: " + owForm.getPackageName()
						+ "." + owForm.getType());

				// Registration happens only on the first save; setNew(false) comes after it, so
				// isNew still reports the state before the save.
				if (isNew()) {
					OWAbstractEntityEditor.addEditor("Form", owForm
							.getFullClassName(), this);
				}
				setNew(false);
				return true;
			} catch (OWEntitySaveException ex) {

				// Both catch blocks report alike: an alert titled with the factory name, a line in
				// the output, and a false result.
				OWAlertManager.getCurrentAlertManager().showError(null,
						"Can't Save " + entityName, ex.getMessage(), null);

				output.append("Can't Save " + entityName + ": "
						+ ex.getMessage() + "\n");
				ex.printStackTrace();
				return false;
			} catch (Exception ex) {

				OWAlertManager.getCurrentAlertManager().showError(null,
						"Can't Save " + entityName, ex.getMessage(), null);

				output.append("Can't Save " + entityName + ": "
						+ ex.getMessage() + "\n");
				ex.printStackTrace();
				return false;
			}
		}
	}

	public String getPackage() {
		return owForm.getPackageName();
	}

	public String getName() {
		return owForm.getName();
	}

	/**
	 * Build the form object when we need to save
	 */
	public void buildFormForSave() {
		// Copies the builder pane's main panel into owForm under this editor's form name and
		// package.
		OWGuiBuilderUtil.getFormForSave(builderPane.getMainPanel(),
				getName(), getPackage(), owForm);
	}

	public void showProperties() {
		// The properties can only be shown while the editor's frame is visible; otherwise a
		// warning is logged.
		if (getFrame().isVisible()) {
			propBar.setPropertiesVisible(true);
		} else {
			log.warn("showProperties: frame not visiable, can't show properties right now");
		}
	}

	/**
	 * Dummy method for validating the form. Right now just returns true
	 */
	public boolean validateForm() {
		return true;
	}

	private void setupToolBar() {
		// Waits for the palette loading thread so the toolbar is built after the palette has
		// loaded; if the wait throws, the trace is printed and the toolbar is built anyway.
		if (OWFormService.paletteLoader.isAlive()) {
			try {
				OWFormService.paletteLoader.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		paletteToolbar = new OWFormToolBar(this);
		setContextToolBar(paletteToolbar);
	}

	public boolean isEntitySaveable() {
		return true;
	}

	class MyFrameListener extends OWWSFrameAdapter {

		public void frameActivated(OWWSFrameEvent pEvent) {
			// Activation makes this pane the target of form events and records it as an active
			// builder pane; closing removes it from the active panes.
			OWFormEventRegistry.setCurrentBuilderPane(builderPane);
			OWWindowRegistry.addActiveBuilderPane(builderPane);
		}

		public void frameClosing(OWWSFrameEvent pEvent) {
			OWWindowRegistry.removeActiveBuilderPane(builderPane);
		}

	}

}
