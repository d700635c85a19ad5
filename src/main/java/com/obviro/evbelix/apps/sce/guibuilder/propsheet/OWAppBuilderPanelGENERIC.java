/*
 * Provides the base of a dialog panel for choosing which forms belong to a framework, arranging
 * them into nested groups, and writing that layout into each form's stored associations. It builds
 * three explorer trees. One lists every form by package. One holds the editable grouping. One
 * keeps a snapshot of the grouping as it was first loaded. UI events arrive as trigger names in
 * handleTrigger, which dispatches to the editing methods; those methods reach the widgets only by
 * name, through callMethod, getPropertyValue and setPropertyValue. initForm must run first to fill
 * the trees from the portal query client. okClicked can then strip the old associations using the
 * snapshot and add one new association per form in the edited tree, saving each form through the
 * meta API client.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherUtils;
import com.obviro.core.classloaders.OWPortalDBQueryClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Subclasses supply screen-data transfer, the reference flag and model reading and storing; this
 * class keeps the tree styles and all editing logic. Every widget name passed to callMethod or the
 * property methods, such as "selectedFormsTree", "formLauncher" or "messagePanel", has to match a
 * component of the built panel for these methods to reach it.
 */
public abstract class OWAppBuilderPanelGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm { 


	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;


	public void onShow() {
		super.onShow ();
	}
	/**
	 * setScreenData is called by action right after the event has been stored, so an
	 * implementation can assume the model is already up to date when it runs.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * Each constructor sets the same fixed framework name and then calls onGenericCreate to build
	 * the style models of the three trees. This constructor leaves the id unset, so initForm skips
	 * filling the name field and loads the framework forms with a null id.
	 */
	public OWAppBuilderPanelGENERIC() { 
		setFrameworkName("Redcell");
		onGenericCreate(); 
	} 
	/**
	 * The id is recorded before setup, and getId later returns it: initForm shows it in the name
	 * field, loadAvailableFormsList uses it as the framework to query, and okClicked replaces it
	 * with the edited name.
	 */
	public OWAppBuilderPanelGENERIC(String pId) { 
		setId(pId);
		setFrameworkName("Redcell");
		onGenericCreate(); 
	} 
	/**
	 * Hands the property table to the superclass constructor first, then runs the same
	 * framework-name and tree-style setup as the other constructors.
	 */
	public OWAppBuilderPanelGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("Redcell");
		onGenericCreate();
	}
	public void onCreate() {
		super.onCreate();
	}
	public void onClose() {
		super.onClose();
	}
	/**
	 * The three init steps only build style models held in fields and touch no widget, so their
	 * order among themselves does not matter. Because constructors call this public method, a
	 * subclass override runs before the subclass's own field initialisers, and any fields it reads
	 * still hold default values.
	 */
	public  void onGenericCreate() {

		__availableFormsTreeInit();
		__oldSelectedFormsTreeInit();
		__selectedFormsTreeInit();
	}
	public void initListeners() throws Exception {
	}
	public abstract Vector readModel(String pId);

	/**
	 * Single-argument form that forwards with a null id to the abstract two-argument storeModel;
	 * action uses this path when an event arrives.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) { 
		storeModel(null, pRuntimeObject); 
	}

	public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

	/**
	 * Fixed dialog width in pixels; together with getFormHeight this gives a 708 by 441 form
	 * whatever the content.
	 */
	public int getFormWidth() {
		return 708;
	}
	public int getFormHeight() {
		return 441;
	}
	/**
	 * Routes a trigger name to its handler. Any name containing a dot goes to the superclass
	 * unchanged. Otherwise the name is compared with each known trigger in turn, the first match
	 * runs, and the method returns. A name without a dot that matches nothing falls through and
	 * the method returns without doing anything. Names are compared case-sensitively with equals.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// indexOf returns -1 when there is no dot, so only dotted names such as a qualified
			// trigger reach the superclass handler; for example "panel.init" goes up, while
			// "initTrigger" is handled here.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			if (pTriggerName.equals("removeFormTrigger")) {
				removeForm();

				// The null check lets a trigger run before a form controller is attached. Every
				// branch below repeats this step after its handler, so a new trigger added here
				// should do the same to behave like the others.
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("changeGroupNameTrigger")) {
				changeGroupName();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("removeSelectedNodesTrigger")) {
				removeSelectedNodes();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addGroupTrigger")) {
				addGroup();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired when the user clicks in the edited tree; it recomputes which move, shift and
			// delete buttons are enabled for the new selection.
			if (pTriggerName.equals("selectedFormsTreeClickedTrigger")) {
				selectedFormsTreeClicked();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("shiftRightTrigger")) {
				shiftRight();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("shiftLeftTrigger")) {
				shiftLeft();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("moveLastTrigger")) {
				moveLast();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("movePreviousTrigger")) {
				movePrevious();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("moveFirstTrigger")) {
				moveFirst();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("moveNextTrigger")) {
				moveNext();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addSubGroupTrigger")) {
				addSubGroup();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addFormTrigger")) {
				addForm();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Loads the framework name and both form trees, so this trigger must fire before any
			// editing trigger has data to work on.
			if (pTriggerName.equals("initTrigger")) {
				initForm();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// "Trigger1" is the trigger that applies the edited layout to the stored forms through
			// okClicked.
			if (pTriggerName.equals("Trigger1")) {
				okClicked();

				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		} catch (Exception _ex) {
			// Rethrows the caught exception unchanged. Most handlers already catch and print their
			// own exceptions, so in practice this mainly passes on failures from the superclass
			// handler and from getFormController.
			throw _ex;
		}
	}



	/**
	 * For every child component that is a runtime form, passes this panel's form controller down
	 * before stopping that child's listeners. The cast to OWFCParentPanel assumes each such child
	 * is also a panel of that type; any other IOWRuntimeForm child would raise a
	 * ClassCastException here.
	 */
	public void stopListeners() throws Exception {
		Component _comps[] = getComponents();
		for (int i = 0;i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
	/**
	 * Static descriptor giving the form name, fully qualified class name, empty tooltip and title.
	 * It is built fresh on each call, so callers can change the result without touching shared
	 * state.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _iconInfo = new OWImageInfo();
		OWFormAssociationSet _set = new OWFormAssociationSet();
		Vector _images = new Vector();
		_info.setFormName("OWAppBuilderPanel");
		_info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppBuilderPanel");
		_info.setToolTipText("");
		_info.setTitle("Edit Framework Properties...");
		return _info;
	}
	/**
	 * Title text kept alongside the superclass title. getTitle reads this field rather than asking
	 * the superclass, so setTitle has to update both for them to stay equal.
	 */
	protected String appBuilderPanel_title = "Edit Framework Properties...";	public String getTitle() {
		return appBuilderPanel_title;
	}
	/**
	 * Updates the superclass title first and then the local copy that getTitle returns.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		appBuilderPanel_title = pValue;
	}
	protected boolean RemoveOrigPropsCheckBox_selected;
	protected String RemoveOrigPropsCheckBox_text = new String();
	protected String frameworkNameTextField_text = new String();
	protected String Label1_text = new String();
	/**
	 * Each tree gets a node model plus column-header and row-header table models. The roots of all
	 * three are cached in the matching Root fields once the models exist.
	 */
	protected OWExplorerModel availableFormsTreeStyleModel = null;
	protected OWExplorerTableModel availableFormsTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel availableFormsTreeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer availableFormsTreeStyleRoot = null;
	protected IOWExplorerNodeContainer availableFormsTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer availableFormsTreeRowHeaderStyleRoot = null;
	protected String availableFormsTree_selectedItem = new String();
	protected String availableFormsTree_selectedText = new String();
	protected String availableFormsTree_selectedValue = new String();
	/**
	 * Builds the styles of the tree that lists every available form. A package style is used for
	 * package folders, and a form style is used for form leaves. Its node model and root are
	 * filled later by loadAvailableFormsList, which looks the two styles up by name.
	 */
	protected String formLauncher_image = new String();private void __availableFormsTreeInit() {
availableFormsTreeStyleModel = new OWExplorerModel();
availableFormsTreeColHeaderStyleModel = new OWExplorerTableModel(1);
availableFormsTreeRowHeaderStyleModel = new OWExplorerTableModel(2);
// Roots are read once, right after their models are created; if a model were replaced later, these
// fields would still point at the old roots.
availableFormsTreeStyleRoot = availableFormsTreeStyleModel.getRoot();
availableFormsTreeColHeaderStyleRoot = availableFormsTreeColHeaderStyleModel.getRoot();
availableFormsTreeRowHeaderStyleRoot = availableFormsTreeRowHeaderStyleModel.getRoot();

// ****** packageStyle ******
OWExplorerStyleInfo availableFormsTree_packageStyle = new OWExplorerStyleInfo();
// Every style property is set explicitly. Most are null, empty or zero, so the only settings with
// an effect here are the colours, font, icon, name and event hooks.
availableFormsTree_packageStyle.setDNDData(null);
availableFormsTree_packageStyle.setOWBorder(null);
availableFormsTree_packageStyle.setAccelerator(null);
availableFormsTree_packageStyle.setActionCommand("");
availableFormsTree_packageStyle.setBackground(new Color(204, 204, 204));
availableFormsTree_packageStyle.setComponentAttribState(null);
OWConstraintsInfo availableFormsTree_packageStyleconstraints = new OWConstraintsInfo();
availableFormsTree_packageStyle.setConstraints(availableFormsTree_packageStyleconstraints);
availableFormsTree_packageStyle.setDisabledIcon(null);
availableFormsTree_packageStyle.setDisabledSelectedIcon(null);
availableFormsTree_packageStyle.setEditable(false);
availableFormsTree_packageStyle.setEnabled(true);
availableFormsTree_packageStyle.setFont(new Font("Dialog.plain", 0, 12));
availableFormsTree_packageStyle.setForeground(new Color(51, 0, 51));
availableFormsTree_packageStyle.setHeight(0);
availableFormsTree_packageStyle.setHelpID(null);
availableFormsTree_packageStyle.setHorizontalAlignment(SwingConstants.CENTER);
availableFormsTree_packageStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo availableFormsTree_packageStyleicon = new OWImageInfo();
availableFormsTree_packageStyleicon.setEmpty(false);
availableFormsTree_packageStyleicon.setImageType("");
availableFormsTree_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
availableFormsTree_packageStyleicon.setPathType(0);
	
	availableFormsTree_packageStyle.setIcon(availableFormsTree_packageStyleicon);
availableFormsTree_packageStyle.setMenuWidget(0);
availableFormsTree_packageStyle.setMessageID(null);
availableFormsTree_packageStyle.setMnemonic(0);
// The name "packageStyle" is the key used in three places. loadAvailableFormsList fetches this
// style by name, the portal query client receives it for package nodes, and addForm compares it to
// refuse adding a package.
availableFormsTree_packageStyle.setName("packageStyle");
availableFormsTree_packageStyle.setOnAction("");
availableFormsTree_packageStyle.setOnDragOff(null);
availableFormsTree_packageStyle.setOnDropOn(null);
availableFormsTree_packageStyle.setOnMouseClick("");
availableFormsTree_packageStyle.setOnMouseDoubleClick("");
availableFormsTree_packageStyle.setOnMousePopup("");
availableFormsTree_packageStyle.setOnNodeCollapsed(null);
availableFormsTree_packageStyle.setOnNodeExpanded(null);
availableFormsTree_packageStyle.setOnNodeWillCollapse(null);
availableFormsTree_packageStyle.setOnNodeWillExpand(null);
availableFormsTree_packageStyle.setOpaque(true);
availableFormsTree_packageStyle.setPressedIcon(null);
availableFormsTree_packageStyle.setReserved1Tag(null);
availableFormsTree_packageStyle.setReserved2Tag(null);
availableFormsTree_packageStyle.setRolloverEnabled(false);
availableFormsTree_packageStyle.setRolloverIcon(null);
availableFormsTree_packageStyle.setRolloverSelectedIcon(null);
availableFormsTree_packageStyle.setSelected(false);
availableFormsTree_packageStyle.setSelectedIcon(null);
availableFormsTree_packageStyle.setSort(0);
availableFormsTree_packageStyle.setSourceKey(null);
availableFormsTree_packageStyle.setSubThemeID(null);
availableFormsTree_packageStyle.setTableWidget(0);
availableFormsTree_packageStyle.setTag(null);
availableFormsTree_packageStyle.setTargetKeys(null);
availableFormsTree_packageStyle.setText("");
availableFormsTree_packageStyle.setThemeCompID(null);
availableFormsTree_packageStyle.setThemeID(null);
availableFormsTree_packageStyle.setToolTipText("");
availableFormsTree_packageStyle.setToolbarWidget(1);
availableFormsTree_packageStyle.setVerticalAlignment(SwingConstants.CENTER);
availableFormsTree_packageStyle.setVerticalTextPosition(0);
availableFormsTree_packageStyle.setVisible(true);
availableFormsTree_packageStyle.setWidth(0);
availableFormsTree_packageStyle.setX(0);
availableFormsTree_packageStyle.setY(0);
// Registering the style with the model is what makes it available under its name; a style built
// but not added here could not be found by getStyle.
availableFormsTreeStyleModel.addStyle(availableFormsTree_packageStyle);
	
// ****** formStyle ******
OWExplorerStyleInfo availableFormsTree_formStyle = new OWExplorerStyleInfo();
availableFormsTree_formStyle.setDNDData(null);
availableFormsTree_formStyle.setOWBorder(null);
availableFormsTree_formStyle.setAccelerator(null);
availableFormsTree_formStyle.setActionCommand("");
availableFormsTree_formStyle.setBackground(new Color(255, 255, 255));
availableFormsTree_formStyle.setComponentAttribState(null);
OWConstraintsInfo availableFormsTree_formStyleconstraints = new OWConstraintsInfo();
availableFormsTree_formStyle.setConstraints(availableFormsTree_formStyleconstraints);
availableFormsTree_formStyle.setDisabledIcon(null);
availableFormsTree_formStyle.setDisabledSelectedIcon(null);
availableFormsTree_formStyle.setEditable(false);
availableFormsTree_formStyle.setEnabled(true);
availableFormsTree_formStyle.setFont(new Font("Dialog.plain", 0, 12));
availableFormsTree_formStyle.setForeground(new Color(0, 0, 0));
availableFormsTree_formStyle.setHeight(0);
availableFormsTree_formStyle.setHelpID(null);
availableFormsTree_formStyle.setHorizontalAlignment(SwingConstants.CENTER);
availableFormsTree_formStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo availableFormsTree_formStyleicon = new OWImageInfo();
availableFormsTree_formStyleicon.setEmpty(false);
availableFormsTree_formStyleicon.setImageType("");
availableFormsTree_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
availableFormsTree_formStyleicon.setPathType(0);
	
	availableFormsTree_formStyle.setIcon(availableFormsTree_formStyleicon);
availableFormsTree_formStyle.setMenuWidget(0);
availableFormsTree_formStyle.setMessageID(null);
availableFormsTree_formStyle.setMnemonic(0);
// "formStyle" must match the style ID of form nodes, because addForm, removeForm and the
// getNodesWithStyle lookups in okClicked and deleteOldAssociations all test for this exact name.
availableFormsTree_formStyle.setName("formStyle");
availableFormsTree_formStyle.setOnAction("");
availableFormsTree_formStyle.setOnDragOff(null);
availableFormsTree_formStyle.setOnDropOn(null);
availableFormsTree_formStyle.setOnMouseClick("");
// A double click on a form in the available tree fires "addFormTrigger", which handleTrigger
// routes to addForm. This gives the same result as the add button for the currently selected form.
availableFormsTree_formStyle.setOnMouseDoubleClick("addFormTrigger");
availableFormsTree_formStyle.setOnMousePopup("");
availableFormsTree_formStyle.setOnNodeCollapsed(null);
availableFormsTree_formStyle.setOnNodeExpanded(null);
availableFormsTree_formStyle.setOnNodeWillCollapse(null);
availableFormsTree_formStyle.setOnNodeWillExpand(null);
availableFormsTree_formStyle.setOpaque(true);
availableFormsTree_formStyle.setPressedIcon(null);
availableFormsTree_formStyle.setReserved1Tag(null);
availableFormsTree_formStyle.setReserved2Tag(null);
availableFormsTree_formStyle.setRolloverEnabled(false);
availableFormsTree_formStyle.setRolloverIcon(null);
availableFormsTree_formStyle.setRolloverSelectedIcon(null);
availableFormsTree_formStyle.setSelected(false);
availableFormsTree_formStyle.setSelectedIcon(null);
availableFormsTree_formStyle.setSort(0);
availableFormsTree_formStyle.setSourceKey(null);
availableFormsTree_formStyle.setSubThemeID(null);
availableFormsTree_formStyle.setTableWidget(0);
availableFormsTree_formStyle.setTag(null);
availableFormsTree_formStyle.setTargetKeys(null);
availableFormsTree_formStyle.setText("");
availableFormsTree_formStyle.setThemeCompID(null);
availableFormsTree_formStyle.setThemeID(null);
availableFormsTree_formStyle.setToolTipText("");
availableFormsTree_formStyle.setToolbarWidget(1);
availableFormsTree_formStyle.setVerticalAlignment(SwingConstants.CENTER);
availableFormsTree_formStyle.setVerticalTextPosition(0);
availableFormsTree_formStyle.setVisible(true);
availableFormsTree_formStyle.setWidth(0);
availableFormsTree_formStyle.setX(0);
availableFormsTree_formStyle.setY(0);
availableFormsTreeStyleModel.addStyle(availableFormsTree_formStyle);
	
}
protected OWExplorerModel oldSelectedFormsTreeStyleModel = null;
	protected OWExplorerTableModel oldSelectedFormsTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel oldSelectedFormsTreeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer oldSelectedFormsTreeStyleRoot = null;
	protected IOWExplorerNodeContainer oldSelectedFormsTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer oldSelectedFormsTreeRowHeaderStyleRoot = null;
	protected String oldSelectedFormsTree_selectedItem = new String();
	protected String oldSelectedFormsTree_selectedText = new String();
	protected String oldSelectedFormsTree_selectedValue = new String();
/**
 * Builds the styles for the snapshot tree. That tree receives a clone of the framework's grouping
 * at load time, and deleteOldAssociations reads it to find the forms whose associations should be
 * cleared. It has the same form and group style names as the edited tree, so cloned nodes keep
 * resolving to a style.
 */
private void __oldSelectedFormsTreeInit() {
oldSelectedFormsTreeStyleModel = new OWExplorerModel();
oldSelectedFormsTreeColHeaderStyleModel = new OWExplorerTableModel(1);
oldSelectedFormsTreeRowHeaderStyleModel = new OWExplorerTableModel(2);
oldSelectedFormsTreeStyleRoot = oldSelectedFormsTreeStyleModel.getRoot();
oldSelectedFormsTreeColHeaderStyleRoot = oldSelectedFormsTreeColHeaderStyleModel.getRoot();
oldSelectedFormsTreeRowHeaderStyleRoot = oldSelectedFormsTreeRowHeaderStyleModel.getRoot();

// ****** formStyle ******
OWExplorerStyleInfo oldSelectedFormsTree_formStyle = new OWExplorerStyleInfo();
oldSelectedFormsTree_formStyle.setDNDData(null);
oldSelectedFormsTree_formStyle.setOWBorder(null);
oldSelectedFormsTree_formStyle.setAccelerator(null);
oldSelectedFormsTree_formStyle.setActionCommand("");
oldSelectedFormsTree_formStyle.setBackground(new Color(255, 255, 255));
oldSelectedFormsTree_formStyle.setComponentAttribState(null);
OWConstraintsInfo oldSelectedFormsTree_formStyleconstraints = new OWConstraintsInfo();
oldSelectedFormsTree_formStyle.setConstraints(oldSelectedFormsTree_formStyleconstraints);
oldSelectedFormsTree_formStyle.setDisabledIcon(null);
oldSelectedFormsTree_formStyle.setDisabledSelectedIcon(null);
oldSelectedFormsTree_formStyle.setEditable(false);
oldSelectedFormsTree_formStyle.setEnabled(true);
oldSelectedFormsTree_formStyle.setFont(new Font("Dialog.plain", 0, 12));
oldSelectedFormsTree_formStyle.setForeground(new Color(0, 0, 0));
oldSelectedFormsTree_formStyle.setHeight(0);
oldSelectedFormsTree_formStyle.setHelpID(null);
oldSelectedFormsTree_formStyle.setHorizontalAlignment(SwingConstants.CENTER);
oldSelectedFormsTree_formStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo oldSelectedFormsTree_formStyleicon = new OWImageInfo();
oldSelectedFormsTree_formStyleicon.setEmpty(false);
oldSelectedFormsTree_formStyleicon.setImageType("");
oldSelectedFormsTree_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
oldSelectedFormsTree_formStyleicon.setPathType(0);
	
	oldSelectedFormsTree_formStyle.setIcon(oldSelectedFormsTree_formStyleicon);
oldSelectedFormsTree_formStyle.setMenuWidget(0);
oldSelectedFormsTree_formStyle.setMessageID(null);
oldSelectedFormsTree_formStyle.setMnemonic(0);
oldSelectedFormsTree_formStyle.setName("formStyle");
oldSelectedFormsTree_formStyle.setOnAction("");
oldSelectedFormsTree_formStyle.setOnDragOff(null);
oldSelectedFormsTree_formStyle.setOnDropOn(null);
oldSelectedFormsTree_formStyle.setOnMouseClick("");
// The snapshot tree has no click or double-click hooks, so the user cannot start any editing
// trigger from it.
oldSelectedFormsTree_formStyle.setOnMouseDoubleClick("");
oldSelectedFormsTree_formStyle.setOnMousePopup("");
oldSelectedFormsTree_formStyle.setOnNodeCollapsed(null);
oldSelectedFormsTree_formStyle.setOnNodeExpanded(null);
oldSelectedFormsTree_formStyle.setOnNodeWillCollapse(null);
oldSelectedFormsTree_formStyle.setOnNodeWillExpand(null);
oldSelectedFormsTree_formStyle.setOpaque(true);
oldSelectedFormsTree_formStyle.setPressedIcon(null);
oldSelectedFormsTree_formStyle.setReserved1Tag(null);
oldSelectedFormsTree_formStyle.setReserved2Tag(null);
oldSelectedFormsTree_formStyle.setRolloverEnabled(false);
oldSelectedFormsTree_formStyle.setRolloverIcon(null);
oldSelectedFormsTree_formStyle.setRolloverSelectedIcon(null);
oldSelectedFormsTree_formStyle.setSelected(false);
oldSelectedFormsTree_formStyle.setSelectedIcon(null);
oldSelectedFormsTree_formStyle.setSort(0);
oldSelectedFormsTree_formStyle.setSourceKey(null);
oldSelectedFormsTree_formStyle.setSubThemeID(null);
oldSelectedFormsTree_formStyle.setTableWidget(0);
oldSelectedFormsTree_formStyle.setTag(null);
oldSelectedFormsTree_formStyle.setTargetKeys(null);
oldSelectedFormsTree_formStyle.setText("");
oldSelectedFormsTree_formStyle.setThemeCompID(null);
oldSelectedFormsTree_formStyle.setThemeID(null);
oldSelectedFormsTree_formStyle.setToolTipText("");
oldSelectedFormsTree_formStyle.setToolbarWidget(1);
oldSelectedFormsTree_formStyle.setVerticalAlignment(SwingConstants.CENTER);
oldSelectedFormsTree_formStyle.setVerticalTextPosition(0);
oldSelectedFormsTree_formStyle.setVisible(true);
oldSelectedFormsTree_formStyle.setWidth(0);
oldSelectedFormsTree_formStyle.setX(0);
oldSelectedFormsTree_formStyle.setY(0);
oldSelectedFormsTreeStyleModel.addStyle(oldSelectedFormsTree_formStyle);
	
// ****** groupStyle ******
OWExplorerStyleInfo oldSelectedFormsTree_groupStyle = new OWExplorerStyleInfo();
oldSelectedFormsTree_groupStyle.setDNDData(null);
oldSelectedFormsTree_groupStyle.setOWBorder(null);
oldSelectedFormsTree_groupStyle.setAccelerator(null);
oldSelectedFormsTree_groupStyle.setActionCommand("");
oldSelectedFormsTree_groupStyle.setBackground(new Color(255, 255, 255));
oldSelectedFormsTree_groupStyle.setComponentAttribState(null);
OWConstraintsInfo oldSelectedFormsTree_groupStyleconstraints = new OWConstraintsInfo();
oldSelectedFormsTree_groupStyle.setConstraints(oldSelectedFormsTree_groupStyleconstraints);
oldSelectedFormsTree_groupStyle.setDisabledIcon(null);
oldSelectedFormsTree_groupStyle.setDisabledSelectedIcon(null);
oldSelectedFormsTree_groupStyle.setEditable(false);
oldSelectedFormsTree_groupStyle.setEnabled(true);
oldSelectedFormsTree_groupStyle.setFont(new Font("Dialog.plain", 0, 12));
oldSelectedFormsTree_groupStyle.setForeground(new Color(0, 0, 0));
oldSelectedFormsTree_groupStyle.setHeight(0);
oldSelectedFormsTree_groupStyle.setHelpID(null);
oldSelectedFormsTree_groupStyle.setHorizontalAlignment(SwingConstants.CENTER);
oldSelectedFormsTree_groupStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo oldSelectedFormsTree_groupStyleicon = new OWImageInfo();
oldSelectedFormsTree_groupStyleicon.setEmpty(false);
oldSelectedFormsTree_groupStyleicon.setImageType("");
oldSelectedFormsTree_groupStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
oldSelectedFormsTree_groupStyleicon.setPathType(0);
	
	oldSelectedFormsTree_groupStyle.setIcon(oldSelectedFormsTree_groupStyleicon);
oldSelectedFormsTree_groupStyle.setMenuWidget(0);
oldSelectedFormsTree_groupStyle.setMessageID(null);
oldSelectedFormsTree_groupStyle.setMnemonic(0);
// "groupStyle" is the style ID given to group containers by the portal query client when the
// framework is loaded. It is also the ID addGroup and addSubGroup give to new containers, and
// selectedFormsTreeClicked tests for it.
oldSelectedFormsTree_groupStyle.setName("groupStyle");
oldSelectedFormsTree_groupStyle.setOnAction("");
oldSelectedFormsTree_groupStyle.setOnDragOff(null);
oldSelectedFormsTree_groupStyle.setOnDropOn(null);
oldSelectedFormsTree_groupStyle.setOnMouseClick("");
oldSelectedFormsTree_groupStyle.setOnMouseDoubleClick("");
oldSelectedFormsTree_groupStyle.setOnMousePopup("");
oldSelectedFormsTree_groupStyle.setOnNodeCollapsed(null);
oldSelectedFormsTree_groupStyle.setOnNodeExpanded(null);
oldSelectedFormsTree_groupStyle.setOnNodeWillCollapse(null);
oldSelectedFormsTree_groupStyle.setOnNodeWillExpand(null);
oldSelectedFormsTree_groupStyle.setOpaque(true);
oldSelectedFormsTree_groupStyle.setPressedIcon(null);
oldSelectedFormsTree_groupStyle.setReserved1Tag(null);
oldSelectedFormsTree_groupStyle.setReserved2Tag(null);
oldSelectedFormsTree_groupStyle.setRolloverEnabled(false);
oldSelectedFormsTree_groupStyle.setRolloverIcon(null);
oldSelectedFormsTree_groupStyle.setRolloverSelectedIcon(null);
oldSelectedFormsTree_groupStyle.setSelected(false);
oldSelectedFormsTree_groupStyle.setSelectedIcon(null);
oldSelectedFormsTree_groupStyle.setSort(0);
oldSelectedFormsTree_groupStyle.setSourceKey(null);
oldSelectedFormsTree_groupStyle.setSubThemeID(null);
oldSelectedFormsTree_groupStyle.setTableWidget(0);
oldSelectedFormsTree_groupStyle.setTag(null);
oldSelectedFormsTree_groupStyle.setTargetKeys(null);
oldSelectedFormsTree_groupStyle.setText("");
oldSelectedFormsTree_groupStyle.setThemeCompID(null);
oldSelectedFormsTree_groupStyle.setThemeID(null);
oldSelectedFormsTree_groupStyle.setToolTipText("");
oldSelectedFormsTree_groupStyle.setToolbarWidget(1);
oldSelectedFormsTree_groupStyle.setVerticalAlignment(SwingConstants.CENTER);
oldSelectedFormsTree_groupStyle.setVerticalTextPosition(0);
oldSelectedFormsTree_groupStyle.setVisible(true);
oldSelectedFormsTree_groupStyle.setWidth(0);
oldSelectedFormsTree_groupStyle.setX(0);
oldSelectedFormsTree_groupStyle.setY(0);
oldSelectedFormsTreeStyleModel.addStyle(oldSelectedFormsTree_groupStyle);
	
}
protected String statusMessageTextField_text = new String();
	protected String changeGroupButton_text = new String();
	protected String groupNameTextField_text = new String();
	protected String groupNameLabel_text = new String();
	protected String shiftRightButton_text = new String();
	protected String shiftLeftButton_text = new String();
	protected String addSiblingGroup_text = new String();
	protected String addChildGroup_text = new String();
	protected String deleteButton_text = new String();
	protected String lastButton_text = new String();
	protected String firstButton_text = new String();
	protected String downButton_text = new String();
	protected String upButton_text = new String();
	protected OWExplorerModel selectedFormsTreeStyleModel = null;
	protected OWExplorerTableModel selectedFormsTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel selectedFormsTreeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer selectedFormsTreeStyleRoot = null;
	protected IOWExplorerNodeContainer selectedFormsTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer selectedFormsTreeRowHeaderStyleRoot = null;
	protected String selectedFormsTree_selectedItem = new String();
	protected String selectedFormsTree_selectedText = new String();
	protected String selectedFormsTree_selectedValue = new String();
/**
 * Builds the styles for the edited tree that holds the framework's groups and forms. Its two style
 * names have to match those of the snapshot tree, because loadAvailableFormsList fills both from
 * the same query result.
 */
private void __selectedFormsTreeInit() {
selectedFormsTreeStyleModel = new OWExplorerModel();
selectedFormsTreeColHeaderStyleModel = new OWExplorerTableModel(1);
selectedFormsTreeRowHeaderStyleModel = new OWExplorerTableModel(2);
selectedFormsTreeStyleRoot = selectedFormsTreeStyleModel.getRoot();
selectedFormsTreeColHeaderStyleRoot = selectedFormsTreeColHeaderStyleModel.getRoot();
selectedFormsTreeRowHeaderStyleRoot = selectedFormsTreeRowHeaderStyleModel.getRoot();

// ****** formStyle ******
OWExplorerStyleInfo selectedFormsTree_formStyle = new OWExplorerStyleInfo();
selectedFormsTree_formStyle.setDNDData(null);
selectedFormsTree_formStyle.setOWBorder(null);
selectedFormsTree_formStyle.setAccelerator(null);
selectedFormsTree_formStyle.setActionCommand("");
selectedFormsTree_formStyle.setBackground(new Color(255, 255, 255));
selectedFormsTree_formStyle.setComponentAttribState(null);
OWConstraintsInfo selectedFormsTree_formStyleconstraints = new OWConstraintsInfo();
selectedFormsTree_formStyle.setConstraints(selectedFormsTree_formStyleconstraints);
selectedFormsTree_formStyle.setDisabledIcon(null);
selectedFormsTree_formStyle.setDisabledSelectedIcon(null);
selectedFormsTree_formStyle.setEditable(false);
selectedFormsTree_formStyle.setEnabled(true);
selectedFormsTree_formStyle.setFont(new Font("Dialog.plain", 0, 12));
selectedFormsTree_formStyle.setForeground(new Color(0, 0, 0));
selectedFormsTree_formStyle.setHeight(0);
selectedFormsTree_formStyle.setHelpID(null);
selectedFormsTree_formStyle.setHorizontalAlignment(SwingConstants.CENTER);
selectedFormsTree_formStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo selectedFormsTree_formStyleicon = new OWImageInfo();
selectedFormsTree_formStyleicon.setEmpty(false);
selectedFormsTree_formStyleicon.setImageType("");
selectedFormsTree_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
selectedFormsTree_formStyleicon.setPathType(0);
	
	selectedFormsTree_formStyle.setIcon(selectedFormsTree_formStyleicon);
selectedFormsTree_formStyle.setMenuWidget(0);
selectedFormsTree_formStyle.setMessageID(null);
selectedFormsTree_formStyle.setMnemonic(0);
selectedFormsTree_formStyle.setName("formStyle");
selectedFormsTree_formStyle.setOnAction("");
selectedFormsTree_formStyle.setOnDragOff(null);
selectedFormsTree_formStyle.setOnDropOn(null);
selectedFormsTree_formStyle.setOnMouseClick("");
// No double-click action is set here; all changes to this tree go through the button triggers
// handled in handleTrigger.
selectedFormsTree_formStyle.setOnMouseDoubleClick("");
selectedFormsTree_formStyle.setOnMousePopup("");
selectedFormsTree_formStyle.setOnNodeCollapsed(null);
selectedFormsTree_formStyle.setOnNodeExpanded(null);
selectedFormsTree_formStyle.setOnNodeWillCollapse(null);
selectedFormsTree_formStyle.setOnNodeWillExpand(null);
selectedFormsTree_formStyle.setOpaque(true);
selectedFormsTree_formStyle.setPressedIcon(null);
selectedFormsTree_formStyle.setReserved1Tag(null);
selectedFormsTree_formStyle.setReserved2Tag(null);
selectedFormsTree_formStyle.setRolloverEnabled(false);
selectedFormsTree_formStyle.setRolloverIcon(null);
selectedFormsTree_formStyle.setRolloverSelectedIcon(null);
selectedFormsTree_formStyle.setSelected(false);
selectedFormsTree_formStyle.setSelectedIcon(null);
selectedFormsTree_formStyle.setSort(0);
selectedFormsTree_formStyle.setSourceKey(null);
selectedFormsTree_formStyle.setSubThemeID(null);
selectedFormsTree_formStyle.setTableWidget(0);
selectedFormsTree_formStyle.setTag(null);
selectedFormsTree_formStyle.setTargetKeys(null);
selectedFormsTree_formStyle.setText("");
selectedFormsTree_formStyle.setThemeCompID(null);
selectedFormsTree_formStyle.setThemeID(null);
selectedFormsTree_formStyle.setToolTipText("");
selectedFormsTree_formStyle.setToolbarWidget(1);
selectedFormsTree_formStyle.setVerticalAlignment(SwingConstants.CENTER);
selectedFormsTree_formStyle.setVerticalTextPosition(0);
selectedFormsTree_formStyle.setVisible(true);
selectedFormsTree_formStyle.setWidth(0);
selectedFormsTree_formStyle.setX(0);
selectedFormsTree_formStyle.setY(0);
selectedFormsTreeStyleModel.addStyle(selectedFormsTree_formStyle);
	
// ****** groupStyle ******
OWExplorerStyleInfo selectedFormsTree_groupStyle = new OWExplorerStyleInfo();
selectedFormsTree_groupStyle.setDNDData(null);
selectedFormsTree_groupStyle.setOWBorder(null);
selectedFormsTree_groupStyle.setAccelerator(null);
selectedFormsTree_groupStyle.setActionCommand("");
selectedFormsTree_groupStyle.setBackground(new Color(255, 255, 255));
selectedFormsTree_groupStyle.setComponentAttribState(null);
OWConstraintsInfo selectedFormsTree_groupStyleconstraints = new OWConstraintsInfo();
selectedFormsTree_groupStyle.setConstraints(selectedFormsTree_groupStyleconstraints);
selectedFormsTree_groupStyle.setDisabledIcon(null);
selectedFormsTree_groupStyle.setDisabledSelectedIcon(null);
selectedFormsTree_groupStyle.setEditable(false);
selectedFormsTree_groupStyle.setEnabled(true);
selectedFormsTree_groupStyle.setFont(new Font("Dialog.plain", 0, 12));
selectedFormsTree_groupStyle.setForeground(new Color(0, 0, 0));
selectedFormsTree_groupStyle.setHeight(0);
selectedFormsTree_groupStyle.setHelpID(null);
selectedFormsTree_groupStyle.setHorizontalAlignment(SwingConstants.CENTER);
selectedFormsTree_groupStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
OWImageInfo selectedFormsTree_groupStyleicon = new OWImageInfo();
selectedFormsTree_groupStyleicon.setEmpty(false);
selectedFormsTree_groupStyleicon.setImageType("");
selectedFormsTree_groupStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
selectedFormsTree_groupStyleicon.setPathType(0);
	
	selectedFormsTree_groupStyle.setIcon(selectedFormsTree_groupStyleicon);
selectedFormsTree_groupStyle.setMenuWidget(0);
selectedFormsTree_groupStyle.setMessageID(null);
selectedFormsTree_groupStyle.setMnemonic(0);
// The group style has no trigger either. Group names are changed through the group name text field
// and changeGroupName, which become visible when a group is clicked.
selectedFormsTree_groupStyle.setName("groupStyle");
selectedFormsTree_groupStyle.setOnAction("");
selectedFormsTree_groupStyle.setOnDragOff(null);
selectedFormsTree_groupStyle.setOnDropOn(null);
selectedFormsTree_groupStyle.setOnMouseClick("");
selectedFormsTree_groupStyle.setOnMouseDoubleClick("");
selectedFormsTree_groupStyle.setOnMousePopup("");
selectedFormsTree_groupStyle.setOnNodeCollapsed(null);
selectedFormsTree_groupStyle.setOnNodeExpanded(null);
selectedFormsTree_groupStyle.setOnNodeWillCollapse(null);
selectedFormsTree_groupStyle.setOnNodeWillExpand(null);
selectedFormsTree_groupStyle.setOpaque(true);
selectedFormsTree_groupStyle.setPressedIcon(null);
selectedFormsTree_groupStyle.setReserved1Tag(null);
selectedFormsTree_groupStyle.setReserved2Tag(null);
selectedFormsTree_groupStyle.setRolloverEnabled(false);
selectedFormsTree_groupStyle.setRolloverIcon(null);
selectedFormsTree_groupStyle.setRolloverSelectedIcon(null);
selectedFormsTree_groupStyle.setSelected(false);
selectedFormsTree_groupStyle.setSelectedIcon(null);
selectedFormsTree_groupStyle.setSort(0);
selectedFormsTree_groupStyle.setSourceKey(null);
selectedFormsTree_groupStyle.setSubThemeID(null);
selectedFormsTree_groupStyle.setTableWidget(0);
selectedFormsTree_groupStyle.setTag(null);
selectedFormsTree_groupStyle.setTargetKeys(null);
selectedFormsTree_groupStyle.setText("");
selectedFormsTree_groupStyle.setThemeCompID(null);
selectedFormsTree_groupStyle.setThemeID(null);
selectedFormsTree_groupStyle.setToolTipText("");
selectedFormsTree_groupStyle.setToolbarWidget(1);
selectedFormsTree_groupStyle.setVerticalAlignment(SwingConstants.CENTER);
selectedFormsTree_groupStyle.setVerticalTextPosition(0);
selectedFormsTree_groupStyle.setVisible(true);
selectedFormsTree_groupStyle.setWidth(0);
selectedFormsTree_groupStyle.setX(0);
selectedFormsTree_groupStyle.setY(0);
selectedFormsTreeStyleModel.addStyle(selectedFormsTree_groupStyle);
	
}
/**
 * Copies the form selected in the available tree into the edited tree. If the edited tree is
 * empty, a group is created first through addSubGroup, so the form always has a container. Nothing
 * is added when no node is selected in the available tree, or when that node is a package. The
 * copy is inserted and then selected.
 */
public void addForm() {
try {
		Boolean _isEmpty = (Boolean)callMethod("selectedFormsTree", "isEmpty", null);

		// addSubGroup opens the group dialog. If the user gives no name, no group is created, and
		// the form is then added only if the edited tree reports a selected container.
		if (_isEmpty) {
			// add a group first
			addSubGroup ();	
		}

		Integer _selectedCount = (Integer)callMethod("selectedFormsTree", "getSelectionCount", null);
		// Only prints a message when the selection count is not one; execution goes on, and the
		// target below is the single container reported by the tree's selectedNodeContainer
		// property.
		if (_selectedCount.intValue() != 1) {
			System.out.println("Only 1 node can be selected!");
		}
		OWExplorerNodeContainer _selectedNode = (OWExplorerNodeContainer)getPropertyValue("availableFormsTree", "selectedNodeContainer");
		
		if (_selectedNode == null || _selectedNode.getNode().getStyleID().equals("packageStyle")) {
			return;
		}
		// Cloning leaves the node in the available tree untouched, so the same form can be added
		// again or removed from the edited tree without affecting the list.
		OWExplorerNodeContainer _formNodeContainer = (OWExplorerNodeContainer)_selectedNode.clone();
		OWExplorerNode _formNode = (OWExplorerNode)_formNodeContainer.getNode();

		if (_formNode != null) {
			// The clone gets the edited tree's form style name, which is what okClicked and
			// removeForm look for.
			_formNode.setStyleID("formStyle");
		}
	
		OWExplorerNodeContainer _targetSelectedNode = (OWExplorerNodeContainer)getPropertyValue("selectedFormsTree", "selectedNodeContainer");

		if (_targetSelectedNode != null) {
			// A form cannot hold children, so when a form is selected the new form goes into that
			// form's parent group instead. For example, with form B selected in group G, the new
			// form is added to G next to B.
			if (_targetSelectedNode.getStyleID().equalsIgnoreCase("formStyle")) {
				_targetSelectedNode = (OWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[] {_targetSelectedNode});
			}
			// Nothing is added when the edited tree has no selected container. Selecting the new
			// node afterwards makes it the target for the next add or move.
			callMethod("selectedFormsTree", "addNode", new Object[]{_targetSelectedNode, _formNode});
			callMethod("selectedFormsTree", "selectNode", new Object[] {_formNode});
		}
	

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Creates a group at the same level as the current selection. The group dialog returns a string,
 * and when that string is non-empty a group container is built from it. The new group is placed in
 * the selection's parent container. When nothing is selected, it goes under the root.
 */
public void addGroup() {
try {

		OWExplorerNodeContainer _selectedNode = (OWExplorerNodeContainer)getPropertyValue("availableFormsTree", "selectedNodeContainer");
		OWExplorerNodeContainer _targetSelectedNode = (OWExplorerNodeContainer)getPropertyValue("selectedFormsTree", "selectedNodeContainer");
		Object[] _params  =  {
			"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppGroupPanelJAVAGUI",
			""
		};

		// The dialog blocks until closed and returns the value the group panel produces; a null
		// return would fail at the equals check below and be printed by the catch.
		String _id = (String)callMethod("formLauncher", "showDialog", _params);

		if (_targetSelectedNode == null) {
			_targetSelectedNode = (OWExplorerNodeContainer)getPropertyValue("selectedFormsTree", "root");
		}
		else if (_targetSelectedNode.getNode().getStyleID().equalsIgnoreCase("formStyle")) {
			_targetSelectedNode = (OWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[]{_targetSelectedNode});
			_targetSelectedNode = (OWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[]{_targetSelectedNode});
		
		} else {
			_targetSelectedNode = (OWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[]{_targetSelectedNode});
		
		}

		// The parent to use is worked out before this check, but the tree is changed only when the
		// dialog returns a non-empty string.
		if (!_id.equals("")) {
			OWExplorerNodeContainer _newGroupNode = new OWExplorerNodeContainer("", _id, "", "groupStyle");
			callMethod("selectedFormsTree", "addNode", new Object[] {_targetSelectedNode, _newGroupNode});
			callMethod("selectedFormsTree", "selectNode", new Object[] {_newGroupNode});
		}
	

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Creates a group inside the current selection. With a group selected, the new group becomes its
 * child. With a form selected, the new group goes into that form's group. With nothing selected,
 * it goes under the root. addForm also calls this when the edited tree is empty.
 */
public void addSubGroup() {
try {
		OWExplorerNodeContainer _selectedNode = (OWExplorerNodeContainer)getPropertyValue("availableFormsTree", "selectedNodeContainer");
		OWExplorerNodeContainer _targetSelectedNode = (OWExplorerNodeContainer)getPropertyValue("selectedFormsTree", "selectedNodeContainer");
		Object[] _params  =  {
			"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppGroupPanelJAVAGUI",
			""
		};

		String _id = (String)callMethod("formLauncher", "showDialog", _params);

		if (_targetSelectedNode == null) {
			_targetSelectedNode = (OWExplorerNodeContainer)getPropertyValue("selectedFormsTree", "root");
		}
		else if (_targetSelectedNode.getNode().getStyleID().equalsIgnoreCase("formStyle")) {
			_targetSelectedNode = (OWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[]{_targetSelectedNode});
		}

		if (!_id.equals("")) {
			OWExplorerNodeContainer _newGroupNode = new OWExplorerNodeContainer("", _id, "", "groupStyle");
			callMethod("selectedFormsTree", "addNode", new Object[] {_targetSelectedNode, _newGroupNode});
			callMethod("selectedFormsTree", "selectNode", new Object[] {_newGroupNode});
		}


} catch (Exception _e) {
	_e.printStackTrace();
}
}
public void cancelClicked() {
}
/**
 * Writes the text of the group name field onto the selected node of the edited tree. Only groups
 * show that field, so in normal use the node renamed is a group.
 */
public void changeGroupName() {
try {
	String _groupName = (String)getPropertyValue("groupNameTextField", "text");
	setPropertyValue("selectedFormsTree", "selectedText", _groupName);
	
} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Clears the associations of every form in the snapshot tree, the grouping as first loaded, before
 * okClicked writes new ones. Each form is loaded by name, its first props component has its whole
 * association set emptied, and the form is saved.
 */
public void deleteOldAssociations () {
	Vector _associationsToRemove = new Vector ();
	JTextField _messageTextField = new JTextField ();
	String _oldFrameworkName;
	String _formName;

	OWFormAssociationProperty _association;
	OWFormAssociationSetProperty _associationSet;
	OWFormComponent _formComp;
	try {
		_oldFrameworkName = this.getId ();
		// The group name widgets are hidden and the status field is shown before the id check, so
		// the panel switches to status mode even when nothing is then deleted.
		setPropertyValue("groupNameLabel", "visible", Boolean.FALSE);
		setPropertyValue("changeGroupButton", "visible", Boolean.FALSE);
		setPropertyValue("groupNameTextField", "visible", Boolean.FALSE);
		setPropertyValue("statusMessageTextField", "visible", Boolean.TRUE);
		// The status field is found by name among the message panel's children. If no child has
		// that name, the field created above is kept and status text goes to a component that is
		// not on screen. A child with a null name would throw here.
		Component[] _comps = (Component[])callMethod("messagePanel", "getComponents", null);
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i].getName ().equals ("statusMessageTextField")) {
				_messageTextField = (JTextField)_comps[i];
			}
		}
		// If the old framework name is null or empty, don't do anything.
		if (_oldFrameworkName == null || _oldFrameworkName.length() == 0)
			return;
		_oldFrameworkName = "Redcell";
		OWMetaAPIClient _metaAPIClient = new OWMetaAPIClient();
		// Forms are taken from the snapshot tree and not from the edited one, so forms the user
		// removed during this edit still have their associations cleared.
		Vector _formNodes = (Vector)callMethod("oldSelectedFormsTree", "getNodesWithStyle", new Object[] {"formStyle"});
		Enumeration _formNodeList = _formNodes.elements();
		IOWExplorerNode _formNode;
		while (_formNodeList.hasMoreElements()) {
			// Get an OWForm Object.
			_formNode = (IOWExplorerNode)_formNodeList.nextElement();
			_formName = _formNode.getValue();
			// The node value is assumed to end with ";Form", which is 5 characters. For example,
			// "pkg.OrderForm;Form" becomes "pkg.OrderForm". A value shorter than the suffix
			// throws, and the catch then stops processing the remaining forms.
			_formName = _formName.substring(0, _formName.length() - ";Form".length());
			OWForm _owForm = _metaAPIClient.getOWForm(_formName);
			// do logic to modify associations.
			Enumeration _formCompList = _owForm.getFormComponentsAsVector().elements();
			while (_formCompList.hasMoreElements()) {
				_formComp = (OWFormComponent) _formCompList.nextElement();
				
				// Only the first component whose class name ends with "OWFormPropsComponent" is
				// changed; the break below skips any later ones in the same form.
				if (_formComp.getComponentClass ().endsWith ("OWFormPropsComponent")) {
					// Modify the Associations.
					_associationSet = (OWFormAssociationSetProperty) _formComp.getProperty ("associations");
					if (_associationSet == null) {
						_associationSet = new OWFormAssociationSetProperty ();
					}
					// All associations are first copied into a separate vector, which is cleared
					// per form, and then removed from the set one by one. Removing while
					// enumerating the same Vector would make the enumeration skip elements. The
					// result is an empty set, with every framework's associations removed, not
					// just one framework's.
					Enumeration _associationList = _associationSet.associations.elements ();
					_associationsToRemove.clear ();
					while (_associationList.hasMoreElements ()) {
						_association = (OWFormAssociationProperty)_associationList.nextElement ();
						_associationsToRemove.add (_association);
					}

					Enumeration _removeList = _associationsToRemove.elements ();
					while (_removeList.hasMoreElements ()) {
						_associationSet.associations.remove (_removeList.nextElement ());
					}
					// The property is removed and added again so that the form component holds the
					// changed set under "associations", including when the set was newly created
					// because none existed.
					_formComp.removeProperty ("associations");
					_formComp.addProperty ("associations", _associationSet);
					_messageTextField.setText("Removing Association from : " + _formName + "...");
					// paintImmediately redraws the status field at once, because this loop runs
					// without returning control to the UI, and a normal repaint would only show
					// after it ends.
					_messageTextField.paintImmediately (0, 0, 400, 50);
					_metaAPIClient.updateObject (_owForm);
					break;
				}
			}
		}
	} catch (Exception _e) {
		_e.printStackTrace();
	}
}
/**
 * Fills the framework name field from the id, when there is one, and then loads all three trees.
 * It is run by "initTrigger" and must come before any editing.
 */
public void initForm() {
try {
		String _id = getId();
		if (_id != null) {
			setPropertyValue("frameworkNameTextField", "text", getId());
		}
		loadAvailableFormsList ();

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Fills the three trees. The available tree gets every form, grouped by package. The edited tree
 * gets the current framework's groups and forms. The snapshot tree gets a clone of that same
 * grouping. The first node of the edited tree is then selected. Any failure is printed, which can
 * leave some trees filled and others empty.
 */
public void loadAvailableFormsList () {
	String _frameworkName;
	OWExplorerStyleInfo _formStyle = new OWExplorerStyleInfo();
	OWPortalDBQueryClient _portalQueryClient;

	Vector _newStyles = new Vector();
	try {
		// Initialize this panel.
		_frameworkName = this.getId();
		_portalQueryClient = new OWPortalDBQueryClient();
		_formStyle = (OWExplorerStyleInfo) callMethod("availableFormsTree", "getStyle", new Object [] {"formStyle"});
		OWExplorerStyleInfo _packageStyle = (OWExplorerStyleInfo) callMethod("availableFormsTree", "getStyle", new Object [] {"packageStyle"});
		// The query client receives the form style, the package style name and the empty style
		// vector. The package and form styles are then appended, so the tree's style list ends
		// with these two after anything the query added.
		OWExplorerNodeContainer _rootNode = _portalQueryClient.getFormNodes(_formStyle, _newStyles, "packageStyle", false, false);
		_newStyles.add(_packageStyle);
		_newStyles.add(_formStyle);
		// Add all the Explorer items, and the packageStyles to the <availableFormsTree> Explorer, so we can
		// see packages and all the Forms in them in a tree-based format.
		callMethod("availableFormsTree", "setStyles", new Object[]{_newStyles});
		callMethod ("availableFormsTree",  "setRoot", new Object[] {_rootNode});
		callMethod("availableFormsTree", "refresh" ,null);
		// Initialize the <selectedFormsTree> portion.
		// This part loads a list of the forms known by the Framework.
		OWExplorerNodeContainer _availableFormsRoot = _portalQueryClient.getFormNodesForFramework (_frameworkName, "groupStyle", "formStyle", false);
		// The framework's grouping is loaded using the current id and the group and form style
		// names, so its nodes match the styles of the edited and snapshot trees.
		callMethod("selectedFormsTree", "setRoot", new Object[] {_availableFormsRoot});
		callMethod("selectedFormsTree", "refresh" ,null);
		// The snapshot tree gets a clone, so it does not share a root object with the edited tree;
		// edits made afterwards in the edited tree are not made through this root.
		_availableFormsRoot = (OWExplorerNodeContainer)_availableFormsRoot.clone ();
		callMethod("oldSelectedFormsTree", "setRoot", new Object[] {_availableFormsRoot});
		callMethod("oldSelectedFormsTree", "refresh" ,null);
		// "FIRST" asks the tree to select its first node, which gives the move and add actions a
		// starting target right after loading.
		callMethod("selectedFormsTree", "selectNode", new Object[] {"FIRST"});
	} catch (Exception _e) {
		_e.printStackTrace ();
	}

}
/**
 * The selected node is passed to the tree's own move operation and then selected again, so the
 * selection follows the node to its new place. moveLast, moveNext and movePrevious follow the same
 * pattern with their matching tree operation.
 */
public void moveFirst() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		callMethod("selectedFormsTree", "moveFirst", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});

} catch (Exception _e) {
	_e.printStackTrace();
}
}
public void moveLast() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		callMethod("selectedFormsTree", "moveLast", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});

} catch (Exception _e) {
	_e.printStackTrace();
}
}
public void moveNext() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		callMethod("selectedFormsTree", "moveNext", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});

} catch (Exception _e) {
	_e.printStackTrace();
}
}
public void movePrevious() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		callMethod("selectedFormsTree", "movePrevious", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Applies the edited layout to the stored forms after the user confirms. If the checkbox is set,
 * old associations are first cleared through deleteOldAssociations. The id is replaced with the
 * edited framework name. Then each form in the edited tree gets one new association that records
 * its group path and its position. The panel is marked busy for the whole run and marked not busy
 * at the end, even after a failure, because the catch swallows it.
 */
public void okClicked() {

	String _frameworkName;
	String _newFrameworkName;
	String _formName;
	int _index;
	Object _formNodePath[]; // For finding tree index of nodes in the selected forms tree.

	OWForm _owForm;
	OWFormAssociationProperty _association;
	OWFormAssociationSetProperty _associationSet;
	OWFormAssociationGroupProperty _group;
	OWFormComponent _formComp;
	JTextField _messageTextField = new JTextField ();
	getFormController ().setBusy(true);
	try {
		Dialog _dialog = (Dialog)OWFormLauncherUtils.getPanelWindow(this);
		// Declining the confirmation clears the busy flag and returns before anything is read or
		// written.
		if (OWDialogUtils.displayConfirmDialog(_dialog, "Re-Rendering Forms", "This operation will re-render all effected forms, resetting their \"Associations\" property. Are you sure you want to do this?") == false) {
			getFormController ().setBusy(false);
			return;
		}
		// Delete the OLD associations properly.
		Boolean _removeProps = (Boolean) getPropertyValue("RemoveOrigPropsCheckBox", "selected");
		// Old associations are removed before the new ones are added, so with the checkbox set,
		// each form ends with only the association added below.
		if (_removeProps.booleanValue())
			deleteOldAssociations ();
		Component[] _comps = (Component[]) callMethod("messagePanel", "getComponents", null);
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i].getName ().equals ("statusMessageTextField")) {
				_messageTextField = (JTextField)_comps[i];
			}
		}
		_frameworkName = this.getId ();
		_newFrameworkName = (String) getPropertyValue ("frameworkNameTextField", "text");
		// From here the panel's id is the edited name, so a later initForm or load uses the new
		// name.
		this.setId (_newFrameworkName);
		OWMetaAPIClient _metaAPIClient = new OWMetaAPIClient();
		Vector _formNodes = (Vector)callMethod("selectedFormsTree", "getNodesWithStyle", new Object[] {"formStyle"});
		Enumeration _formNodeList = _formNodes.elements();
		IOWExplorerNode _formNode;
		while (_formNodeList.hasMoreElements()) {
			// Get an OWForm Object.
			_formNode = (IOWExplorerNode)_formNodeList.nextElement();
			// The node path and the node's index among its siblings are read from the edited tree
			// before the form is loaded. The path supplies the groups, and the index supplies the
			// form's own position.
			_formNodePath = (IOWExplorerNode[]) callMethod("selectedFormsTree", "getNodePathForNode", new Object[] {_formNode});
			_index = ((Integer)callMethod("selectedFormsTree", "getIndex", new Object[] {_formNode})).intValue();
			_formName = _formNode.getValue();
			_formName = _formName.substring (0, _formName.length() - ";Form".length());
			_owForm = _metaAPIClient.getOWForm(_formName);
			// do logic to modify associations.
			Enumeration _formCompList = _owForm.getFormComponentsAsVector().elements();
			while (_formCompList.hasMoreElements()) {
				_formComp = (OWFormComponent) _formCompList.nextElement();
				
				if (_formComp.getComponentClass ().endsWith ("OWFormPropsComponent")) {
					// Modify the Associations.
					_associationSet = (OWFormAssociationSetProperty) _formComp.getProperty ("associations");
					if (_associationSet == null) {
						_associationSet = new OWFormAssociationSetProperty ();
					}
					// A new association is built for each form and added to whatever set the form
					// already has. If old associations were not cleared, the form keeps them
					// alongside this one.
					_association = new OWFormAssociationProperty ();
					_association.frameworkName = new String (_newFrameworkName);
					
					Vector _groups = new Vector ();
					// Every path entry except the last, which is left out, becomes a group holding
					// that entry's text and its 1-based position among its siblings. For example,
					// a path of three entries whose first two have indexes 0 and 2 gives groups at
					// positions 1 and 3.
					for (int i = 0; i < _formNodePath.length - 1; i++) {
						_group = new OWFormAssociationGroupProperty ();
						_group.groupName = ((IOWExplorerNode)_formNodePath[i]).getText();
						_group.position = ((Integer)callMethod("selectedFormsTree", "getIndex", new Object[] {_formNodePath[i]})).intValue() + 1;
						_groups.add (_group);
					}
					_association.groups = _groups;
					// The form's own position is also 1-based; a form that is the third child of
					// its group gets position 3.
					_association.position = _index+1;
					_associationSet.associations.add (_association);
					_formComp.removeProperty ("associations");
					_formComp.addProperty ("associations", _associationSet);
					_messageTextField.setText("Adding Association to : " + _formName + "...");
					_messageTextField.paintImmediately (0, 0, 400, 50);
					// Each form is saved as soon as its association is added, so a failure partway
					// leaves earlier forms saved and later ones unchanged.
					_metaAPIClient.updateObject (_owForm);
					break;
				}
			}
		}
		_messageTextField.setText("Done.");
		_messageTextField.paintImmediately (0, 0, 400, 50);

		// This success dialog is reached only when every form was processed without an exception.
		OWDialogUtils.displaySuccessDialog(_dialog, "Operation Complete", "Operation Complete. You will have to restart the OCC\nfor your changes to take affect.");
	} catch (Exception _e) {
		_e.printStackTrace();
	}
	// Runs after both the success path and a caught exception; only the early return on a declined
	// confirmation clears the flag on its own.
	getFormController ().setBusy(false);
}
/**
 * Removes the selected node from the edited tree only when it is a form; with a group or nothing
 * selected it does nothing. Whole groups are removed through the separate removeSelectedNodes
 * trigger.
 */
public void removeForm() {
try {
		IOWExplorerNode _node = (IOWExplorerNode)callMethod("selectedFormsTree", "getSelectedNode", null);
		if (_node != null) {
			String _style = _node.getStyleID();
			if (_style.equalsIgnoreCase("formStyle")){
				removeSelectedNodes();
			}
		}

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Removes every selected node of the edited tree. All move, shift and delete buttons are then
 * disabled, because no node is left selected; the next tree click turns them back on through
 * selectedFormsTreeClicked.
 */
public void removeSelectedNodes() {
try {
		callMethod("selectedFormsTree", "removeSelectedNodes", null);

		setPropertyValue("shiftLeftButton", "enabled", Boolean.FALSE);
		setPropertyValue("shiftRightButton", "enabled", Boolean.FALSE);
		setPropertyValue("upButton", "enabled", Boolean.FALSE);
		setPropertyValue("downButton", "enabled", Boolean.FALSE);
		setPropertyValue("firstButton", "enabled", Boolean.FALSE);
		setPropertyValue("lastButton", "enabled", Boolean.FALSE);
		setPropertyValue("deleteButton", "enabled", Boolean.FALSE);

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Works out from the clicked node which buttons may be used, and shows the group name editor only
 * for groups. The tree reports whether the node is first, last, leftmost or rightmost. Those
 * values are then adjusted for nesting rules: a node may move right only when the sibling before
 * it is a group. Each button is enabled when its limit has not been reached.
 */
public void selectedFormsTreeClicked() {
try {

		String _style;
		Boolean _isRightMost;
		Boolean _isLeftMost;
		Boolean _isTopMost;
		Boolean _isBottomMost;
		Integer _selectionCount;
		boolean _enableDelete;
		IOWExplorerNodeContainer _selectedNodeContainer = (IOWExplorerNodeContainer)getPropertyValue("selectedFormsTree","selectedNodeContainer");
		IOWExplorerNode _selectedNode;
		
		if (_selectedNodeContainer == null) {
			_selectedNode = null;
		
		} else {
			_selectedNode = _selectedNodeContainer.getNode();
		}
		
		if (_selectedNode != null) {
			_style = _selectedNode.getStyleID();
			Object[] _params = {_selectedNode};
			_isRightMost = (Boolean)callMethod("selectedFormsTree", "isRightmost", _params);
			_isLeftMost = (Boolean)callMethod("selectedFormsTree", "isLeftmost", _params);
			_isTopMost = (Boolean)callMethod("selectedFormsTree", "isFirst", _params);
			_isBottomMost = (Boolean)callMethod("selectedFormsTree","isLast",_params);
			_selectionCount = (Integer)callMethod("selectedFormsTree", "getSelectionCount", null);
			// Delete is enabled whenever at least one node is selected, whatever its style.
			_enableDelete = _selectionCount.intValue() > 0;
			
			// The parent's child list gives the clicked node's index, which is used to look at the
			// sibling directly before it.
			IOWExplorerNodeContainer  _parentNodeContainer = (IOWExplorerNodeContainer)callMethod("selectedFormsTree", "getParentContainer", new Object[] {_selectedNodeContainer});
			Vector _siblings = _parentNodeContainer.getChildren();
			int _nodeIndex = _siblings.indexOf(_selectedNodeContainer);
			
			// For a group, the tree's answer on shifting right is kept unless the previous sibling
			// is a form, in which case shifting right is blocked, since a group cannot go inside a
			// form.
			if (_selectedNode.getStyleID().equalsIgnoreCase ("groupStyle")) {
				if (_nodeIndex > 0) {
					IOWExplorerNodeContainer _siblingNodeContainer = (IOWExplorerNodeContainer)_siblings.get(_nodeIndex - 1);
					if (!_siblingNodeContainer.getNode().getStyleID().equalsIgnoreCase ("groupStyle")) {
						_isRightMost = Boolean.TRUE;
					}
				}
				setPropertyValue ("groupNameLabel", "visible", Boolean.TRUE);
				setPropertyValue ("changeGroupButton", "visible", Boolean.TRUE);
				setPropertyValue ("groupNameTextField", "visible", Boolean.TRUE);
				setPropertyValue ("groupNameTextField", "text", _selectedNode.getText ());
			} else {
				// For a form with a previous sibling, shifting right is allowed exactly when that
				// sibling is a group it could move into; a form that is first among its siblings
				// keeps the tree's own answer.
				if (_nodeIndex > 0) {
					IOWExplorerNodeContainer _siblingNodeContainer = (IOWExplorerNodeContainer)_siblings.get(_nodeIndex - 1);
					if (_siblingNodeContainer.getNode().getStyleID().equalsIgnoreCase ("groupStyle")) {
						_isRightMost = Boolean.FALSE;
					}
					else {
						_isRightMost = Boolean.TRUE;
					}
				}
				IOWExplorerNode[] _nodePath = (IOWExplorerNode[])callMethod("selectedFormsTree", "getNodePathForNode", _params);
				// A form whose path has two entries or fewer cannot shift left. For example, a
				// path of length 2 disables the button, while length 3 enables it.
				_isLeftMost = new Boolean (_nodePath.length <= 2);
				setPropertyValue ("groupNameLabel", "visible", Boolean.FALSE);
				setPropertyValue ("changeGroupButton", "visible", Boolean.FALSE);
				setPropertyValue ("groupNameTextField", "visible", Boolean.FALSE);
			}
		} else {
			// With no selection, every limit is treated as reached, so all navigation and delete
			// buttons end up disabled.
			_style = "";
			_isRightMost = Boolean.TRUE;
			_isLeftMost = Boolean.TRUE;
			_isTopMost = Boolean.TRUE;
			_isBottomMost = Boolean.TRUE;
			_selectionCount = new Integer (0);
			_enableDelete = false;
		}
		// Each button is enabled as the inverse of its limit; up and first share the top limit,
		// and down and last share the bottom limit.
		setPropertyValue("shiftLeftButton", "enabled", new Boolean(!_isLeftMost.booleanValue()));
		setPropertyValue("shiftRightButton", "enabled", new Boolean(!_isRightMost.booleanValue()));
		setPropertyValue("upButton", "enabled", new Boolean(!_isTopMost.booleanValue()));
		setPropertyValue("firstButton", "enabled", new Boolean(!_isTopMost.booleanValue()));
		setPropertyValue("downButton", "enabled", new Boolean(!_isBottomMost.booleanValue()));
		setPropertyValue("lastButton", "enabled", new Boolean(!_isBottomMost.booleanValue()));
		setPropertyValue("deleteButton", "enabled", new Boolean(_enableDelete));

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Moves the selected node one level out through the tree's shift operation and then selects it
 * again so the selection follows it.
 */
public void shiftLeft() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		Object _parent = callMethod("selectedFormsTree", "getParentContainer", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "shiftLeft", new Object[] {_selectedNode});
		callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Moves the selected node one level in, under the sibling before it, and selects it again; nothing
 * happens when no node is selected.
 */
public void shiftRight() {
try {
		Object _selectedNode = getPropertyValue("selectedFormsTree", "selectedNode");
		if (_selectedNode != null) {
			callMethod("selectedFormsTree", "shiftRight", new Object[] {_selectedNode});
			callMethod("selectedFormsTree", "selectNode", new Object[] {_selectedNode});
		}

} catch (Exception _e) {
	_e.printStackTrace();
}
}
/**
 * Listener callbacks only report the problem: the exception's stack trace goes to the error
 * stream, and a disconnect prints its reason there. Neither changes the panel's state.
 */
public void exceptionOccurred(Exception pException) {
	pException.printStackTrace();
} 
public void disconnectOccurred(String pFailureDescription) {
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
} 
/**
 * The event is passed on as the runtime object to storeModel, which forwards with a null id.
 * setScreenData then runs, so the screen is refreshed from the model after each event.
 */
public void action(OWEvent pEvent) {
	storeModel(pEvent);
	setScreenData();
}



} 
// end class OWAppBuilderPanelGENERIC
