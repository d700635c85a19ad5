/*
 * Editor panel for an application entity, with Properties, Forms and Security tabs on a
 * non-resizable 300 by 410 frame. setEntityToEdit copies the OWApplication model into the widgets.
 * After that, propertyChange writes most property edits straight back into the model and marks the
 * editor dirty. The security settings differ: the checkbox, form name and retries reach the model
 * only in save, which then hands the model to the factory and replaces owApplication with the
 * saved result. The Forms tab pushes its form list into the model whenever it reports a Dirty
 * change.
 */
package com.obviro.apps.occ.apps;

import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.classes.OWStatusTextField;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWSelectJavaObjectDialog;
import com.obviro.apps.occ.packages.OWPackageExplorer;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.widget.components.OWSpinner;
import com.obviro.core.metamodel.base.OWApplication;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class OWAppEditor
	extends OWAbstractEntityEditor
	implements PropertyChangeListener, ActionListener {
	/**
	 * The model being edited; replaced by the factory's returned object after each successful
	 * save.
	 */
	protected OWApplication owApplication;
	private JTabbedPane mainTabbedPane;
	private OWAppInfoPanel propsPanel;
	private OWFormsPanel formsPanel;
	private JPanel securityPanel;
	private JCheckBox useSecurityCB;
	private OWStatusTextField securityFormTF;
	private JButton selectFormBtn;
	private JButton selectSubFormBtn;
	private OWSpinner retriesSpinner;
	private OWPackageExplorer packageExplorer;
	private JList formList;
	private OWSelectEntityDialog selectEntityDialog;
	private OWSelectJavaObjectDialog selectSubClassDialog;

	public OWAppEditor() {
		super();
		init();
	}

	public OWAppEditor(String pAppName, OWAppFactory factory) {
		super();
		init();
		// Passes false for the copy flag, so this editor opens the named application as an
		// original.
		setEntityNameToEdit(pAppName, factory, factory.getEntityClass(), false);
	}

	public void setEntityToEdit(Object entity, OWEntityFactory factory, Class entityClass, boolean isCopy) {
		super.setEntityToEdit(entity, factory, entityClass, isCopy);
		// Widgets are filled only after the superclass has stored the entity, since owApplication
		// is read from getEntity.
		owApplication = (OWApplication)getEntity();
		propsPanel.setEntityName(owApplication.getType());
		// Example: a copy whose type is "Report" takes the editor's current packageName, while a
		// non-copy, or a copy whose type begins with "CopyOf", keeps the model's own package name.
		propsPanel.setPackageName((!isCopy) || (owApplication.getType().startsWith("CopyOf")) ? owApplication.getPackageName() : packageName);

		propsPanel.setCategoryName(owApplication.getCategoryName());
		propsPanel.setWebEnabled(owApplication.isWebEnabled());
		propsPanel.setUseTheme(owApplication.getUseTheme());
		propsPanel.setThemeID(owApplication.getThemeID());
		propsPanel.setSubThemeID(owApplication.getSubThemeID());
		// Size category 3 shows as maximised; any other value shows as not maximised.
		propsPanel.setMaximizeWindow(owApplication.getSizeCategory() == 3);
		int autoStartFlag = owApplication.getAutoStartFlag();
		// Bit flags: 1 BOM client, 2 rule client, 4 auto-close. Example: a flag of 5 ticks BOM
		// client and auto-close but not rule client.
		propsPanel.setAutoStartBOMClient((autoStartFlag & 1) > 0);
		propsPanel.setAutoStartRuleClient((autoStartFlag & 2) > 0);
		propsPanel.setAutoCloseWindow((autoStartFlag & 4) > 0);
		propsPanel.setUseTheme(owApplication.isUseTheme());
		propsPanel.setThemeID(owApplication.getThemeID());
		propsPanel.setSubThemeID(owApplication.getSubThemeID());
		useSecurityCB.setSelected(owApplication.isEvbelixSecurity());
		// Enables or disables the security widgets to match the checkbox just set.
		toggleSecurityItems();
		String formName = owApplication.getSecurityFormName();
		securityFormTF.setText(formName);
		if (formName != null) {
			securityFormTF.setStatusText("Security Form: " + formName);
		} else {
			securityFormTF.setStatusText("Security Form: <none>");
		}
		securityFormTF.setToolTipText(securityFormTF.getStatusText());
		retriesSpinner.setValue(owApplication.getNumberOfRetries());
		formsPanel.setForms(owApplication.getForms());
		// Runs last, so the dirty state ends as isCopy regardless of any setDirty call made by
		// listeners while the widgets above were filled.
		setDirty(isCopy);
	}

	protected void init() {
		super.init();
		setLayout(new java.awt.BorderLayout());
		wsFrame.setSize(300, 410);
		wsFrame.setResizable(false);

		mainTabbedPane = new JTabbedPane();

		propsPanel = new OWAppInfoPanel(isNew());
		mainTabbedPane.addTab("Properties", propsPanel);

		formsPanel = new OWFormsPanel();
		mainTabbedPane.addTab("Forms", formsPanel);

		// Only the Dirty property of the Forms tab is watched; propertyChange copies its forms
		// into the model on each such event.
		formsPanel.addPropertyChangeListener("Dirty", this);

		buildSecurityPanel();

		JPanel tempScrollPane = new JPanel(new BorderLayout());
		tempScrollPane.add(securityPanel, BorderLayout.NORTH);
		mainTabbedPane.addTab("Security", tempScrollPane);

		add(new OWCommonSavePanel(1, "Application"), BorderLayout.NORTH);
		add(mainTabbedPane, BorderLayout.CENTER);
		// Listeners are added once every panel exists; propertyChange tells events apart by
		// comparing the source with these fields.
		propsPanel.addPropertyChangeListener("EntityName", this);
		propsPanel.addPropertyChangeListener("PackageName", this);
		propsPanel.addPropertyChangeListener("CategoryName", this);
		propsPanel.addPropertyChangeListener("WebEnabled", this);
		propsPanel.addPropertyChangeListener("AutoCloseWindow", this);
		propsPanel.addPropertyChangeListener("MaximizeWindow", this);
		propsPanel.addPropertyChangeListener("AutoStartBOMClient", this);
		propsPanel.addPropertyChangeListener("AutoStartRuleClient", this);
		propsPanel.addPropertyChangeListener("UseTheme", this);
		propsPanel.addPropertyChangeListener("ThemeID", this);
		propsPanel.addPropertyChangeListener("SubThemeID", this);
		// Edits in the form field and spinner come back through propertyChange, checkbox clicks
		// through actionPerformed.
		useSecurityCB.addActionListener(this);
		securityFormTF.addPropertyChangeListener("Text", this);
		retriesSpinner.addSpinnerListener(this);

		// Restricts the form picker to entities of type Form.
		HashSet allowedEntities = new HashSet();
		allowedEntities.add("Form");
		selectEntityDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().getMainFrame(), allowedEntities, "Select Form");
		selectEntityDialog.setEntityLabel("Form:");
		selectSubClassDialog =
			new OWSelectJavaObjectDialog(OWWorkSpace.getWorkSpace().getMainFrame(), "Select Subclassed Form", "Subclass:");
		setupMenu();
		setupToolbar();

	}

	private void buildSecurityPanel() {
		securityPanel = new JPanel();
		// Each component name in this layout string must match a key passed to securityPanel.add
		// below.
		securityPanel.setLayout(
			new HtmlLayout(
				"<TABLE ROWS=3 COLS=3>"
					+ "<TR><TD HORZ=right HPAD=6 component=UseSecurityLabel><TD COLSPAN=2 HORZ=left component=UseSecurityCB>"
					+ "<TR><TD HORZ=right HPAD=6 component=FormLabel><TD COLSPAN=2 VERT=top HORZ=max>"
					+ "<TABLE COLS=3 ROWS=1><TR><TD VERT=top HORZ=max COMPONENT=FormField></TD><TD VERT=top HORZ=right COMPONENT=FormBtn></TD>"
					+ "<TD VERT=top HORZ=right COMPONENT=SubFormBtn></TD></TABLE></TD>"
					+ "<TR><TD HORZ=right COMPONENT=RetriesLabel></TD><TD COLSPAN=2 HORZ=left component=RetriesField></TABLE>"));

		securityPanel.add("UseSecurityLabel", new JLabel("Use Security:", SwingConstants.RIGHT));
		useSecurityCB = new JCheckBox();
		securityPanel.add("UseSecurityCB", useSecurityCB);

		securityPanel.add("FormLabel", new JLabel("Form:", SwingConstants.RIGHT));
		securityFormTF = new OWStatusTextField();
		securityPanel.add("FormField", securityFormTF);

		// Both picker buttons load the same icon from beside OWEntityInfoPanel.
		selectFormBtn = new JButton(new ImageIcon(OWEntityInfoPanel.class.getResource("images/select.gif")));
		selectFormBtn.setToolTipText("Select a Security Form");
		selectFormBtn.setMargin(new Insets(0, 0, 0, 0));
		securityPanel.add("FormBtn", selectFormBtn);
		selectSubFormBtn = new JButton(new ImageIcon(OWEntityInfoPanel.class.getResource("images/select.gif")));
		selectSubFormBtn.setToolTipText("Select a Sub-Classed Security Form");
		selectSubFormBtn.setMargin(new Insets(0, 0, 0, 0));
		securityPanel.add("SubFormBtn", selectSubFormBtn);
		selectFormBtn.addActionListener(this);
		selectSubFormBtn.addActionListener(this);

		retriesSpinner = new OWSpinner(0, 50, 3);
		securityPanel.add("RetriesLabel", new JLabel("Retries:", SwingConstants.RIGHT));
		securityPanel.add("RetriesField", retriesSpinner);
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e) {
		String formName = null;
		// Picking with either button marks the editor dirty even when no name comes back.
		if (e.getSource() == selectSubFormBtn) {
			formName = selectSubClassForm();
			setDirty(true);
		} else if (e.getSource() == selectFormBtn) {
			formName = selectEvbelixForm();
			setDirty(true);
		}
		if (formName != null) {
			securityFormTF.setText(formName);
			securityFormTF.setStatusText("Security Form: " + formName);
		} else {
			securityFormTF.setStatusText("Security Form: <none>");
		}
		// Clicking the checkbox marks the editor dirty and enables or disables the security
		// widgets to match it.
		if (e.getSource() == useSecurityCB) {
			setDirty(true);
			toggleSecurityItems();
		}
	}

	private void toggleSecurityItems() {
		securityFormTF.setEnabled(useSecurityCB.isSelected());
		selectFormBtn.setEnabled(useSecurityCB.isSelected());
		selectSubFormBtn.setEnabled(useSecurityCB.isSelected());
		retriesSpinner.setEnabled(useSecurityCB.isSelected());
	}

	private void setupToolbar() {}

	private void setupMenu() {}

	/**
	 * Method: propertyChange
	 *
	 * @param evt PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		Object eventSource = evt.getSource();
		// Any Text change on the security form field marks the editor dirty.
		if (eventSource == securityFormTF) {
			setDirty(true);
		}

		if (eventSource == retriesSpinner) {
			// The spinner marks the editor dirty only when its value differs from the retries
			// stored in the model; the model itself is updated in save.
			if (retriesSpinner.getValue() != owApplication.getNumberOfRetries()) {
				setDirty(true);
			}
		} else if (eventSource == formsPanel) {
			if (evt.getPropertyName().equals("Dirty")) {
				// The forms panel's own dirty flag is mirrored here, and its current forms are
				// copied into the model.
				setDirty(((Boolean)evt.getNewValue()).booleanValue());
				owApplication.setForms(formsPanel.getForms());
			}
		} else if (eventSource == propsPanel) {

			if (evt.getPropertyName().equals("WebEnabled")) {
				owApplication.setWebEnabled(propsPanel.isWebEnabled());
			}
			if (evt.getPropertyName().equals("CategoryName")) {
				owApplication.setCategoryName(propsPanel.getCategoryName());
			}
			if (evt.getPropertyName().equals("MaximizeWindow")) {
				owApplication.setSizeCategory(
					propsPanel.isMaximizeWindow() ? 3 : 0);
			}
			if (evt.getPropertyName().equals("UseTheme")) {
				owApplication.setUseTheme(propsPanel.isUseTheme());
			}
			if (evt.getPropertyName().equals("ThemeID")) {
				owApplication.setThemeID(propsPanel.getThemeID());
			}
			if (evt.getPropertyName().equals("SubThemeID")) {
				owApplication.setSubThemeID(propsPanel.getSubThemeID());
			}
			// The mask is rebuilt from all three checkboxes rather than toggling one bit. Example:
			// BOM client and auto-close ticked give 1 | 4 = 5.
			if (evt.getPropertyName().equals("AutoStartBOMClient") || evt.getPropertyName().equals("AutoStartRuleClient")
				|| evt.getPropertyName().equals("AutoCloseWindow")) {
				int mask = 0;
				if (propsPanel.isAutoStartBOMClient()) {
					mask = mask | 1;
				}
				if (propsPanel.isAutoStartRuleClient()) {
					mask = mask | 2;
				}
				if (propsPanel.isAutoCloseWindow()) {
					mask = mask | 4;
				}
				owApplication.setAutoStartFlag(mask);
			}
			try {
				// Name and package reach the model only while the entity is new; for an existing
				// entity they still update the title and dirty flag.
				if (evt.getPropertyName().equals("EntityName") && isNew()) {
					if (propsPanel.getEntityName() != null) {
						packageName = propsPanel.getPackageName();
						String entityNamey = propsPanel.getEntityName();
						if (packageName != null && entityNamey != null) {
							// fullName is rebuilt only when both parts are set, otherwise it keeps
							// its last value. Example: package "sales" and name "Orders" give
							// "sales.Orders".
							fullName = packageName + "." + entityNamey;
							fullName = (fullName);
						}
						owApplication.setType(entityNamey);
					}
				} else if (evt.getPropertyName().equals("PackageName") && isNew()) {
					if (propsPanel.getPackageName() != null) {
						packageName = propsPanel.getPackageName();
						String entityNamey = propsPanel.getEntityName();
						if (packageName != null && entityNamey != null) {
							fullName = packageName + "." + entityNamey;
							fullName = (fullName);
						}
						owApplication.setPackageName(packageName);
					}
				}
				if (evt.getPropertyName().equals("PackageName") || evt.getPropertyName().equals("EntityName")) {
					updateTitle();
				}
			} catch (Exception e) {
				// On failure the trace is printed and the method returns before setDirty, so this
				// event leaves the dirty flag untouched.
				e.printStackTrace();
				return;
			}
			setDirty(true);
		}
	}

	public void setNew(boolean pNew) {
		super.setNew(pNew);
		// propsPanel is null until init builds it, so calls before then reach only the superclass.
		if (propsPanel != null) {
			propsPanel.setNew(pNew);
		}
	}

	public boolean save() {
		factory.getOutputManager().clear();
		try {
			// Security settings are not written by the listeners, so they are copied from the
			// widgets into the model here, just before the factory saves it.
			owApplication.setEvbelixSecurity(useSecurityCB.isSelected());
			owApplication.setSecurityFormName(securityFormTF.getText());
			owApplication.setNumberOfRetries(retriesSpinner.getValue());
			// The factory's result replaces the model, so later edits go to the saved object.
			owApplication = (OWApplication)factory.saveEntity(owApplication, isNew());
			wsFrame.setTitle("Application: " + owApplication.getPackageName() + "." + owApplication.getType());
			// Checked before setNew(false) below, so the editor is registered under its full class
			// name only on the first save of a new application.
			if (isNew()) {
				addEditor("Application", owApplication.getFullClassName(), this);
			}
			setNew(false);
			setDirty(false);
			return true;
		} catch (OWEntitySaveException ese) {
			String errText = "An Error Occured while Saving the Application. " + ese.getMessage();
			OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving Application", errText, ese);
			setDirty(true);
			return false;
		}
	}

	public boolean isEntitySaveable() {
		// An application can be saved only when it exists and has at least one form; a null or
		// empty form vector gives false.
		if (owApplication == null) {
			return false;
		}
		Vector appForms = owApplication.getForms();
		if (appForms == null || appForms.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Select a Evbelix Form
	 *
	 * @return String The name of the selected form
	 */
	protected String selectEvbelixForm() {
		OWWorkSpace.getWorkSpace().centerWindow(selectEntityDialog);
		selectEntityDialog.show();
		// A dialog result of 2 returns null, which actionPerformed treats as no selection; any
		// other result returns the chosen entity name.
		if (selectEntityDialog.getResult() == 2) {
			return null;
		}
		return selectEntityDialog.getSelectedEntityName();
	}

	/**
	 * Select a subclassed security form
	 *
	 * @return String The name of the selected form
	 */
	protected String selectSubClassForm() {
		OWWorkSpace.getWorkSpace().centerWindow(selectSubClassDialog);
		selectSubClassDialog.show();
		// Same rule as the form picker above: result 2 gives null, otherwise the chosen class name
		// is returned.
		if (selectSubClassDialog.getResult() == 2) {
			return null;
		}
		return selectSubClassDialog.getSelectedClassName();
	}

}
