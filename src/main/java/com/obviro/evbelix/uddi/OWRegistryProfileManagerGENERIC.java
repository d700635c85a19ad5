/*
 * Abstract form panel for managing registry profiles. It lists the stored profiles in
 * profilesComboBox, shows the details of the selected one, and lets the user create, edit and
 * delete profiles through SOAP rule calls. Control enters through handleTrigger, which maps
 * trigger names to the button handlers. New and edit open an entry state, their add or update
 * button opens a confirmation, and yesButtonPressed then runs addProfile, updateProfile or
 * deleteProfile according to the CONFIRM_WHAT user property. initPanel must run first, because it
 * creates the shared user properties: the SOAP client, a debug flag, and PROFILE_DETAILS_MAP,
 * which maps each profile name to its NPRegistryProfile and must stay in step with the nodes under
 * the profilesComboBox root.
 */
package com.obviro.evbelix.uddi;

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
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Subclasses supply the methods declared abstract below. Everything else reaches its widgets by
 * component name through getPropertyValue, setPropertyValue and callMethod, so those names must
 * match the form's components. The profile and button methods catch their own exceptions and print
 * the stack trace, so a failure leaves the form in whatever partial state it had reached.
 */
public abstract class OWRegistryProfileManagerGENERIC extends OWFCParentPanel implements IOWEventListener,
																														  	IOWFormUserMethods, 
																															IOWRuntimeForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * The subclass provides the screen-data methods; action calls setScreenData after each event
	 * it stores.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	/**
	 * Backs getTitle. setTitle keeps this field equal to the value it passes to the superclass.
	 */
	protected String registryProfileManagerForm_title = "Registry Profile Manager";
	protected String newButton_text = new String();
	protected String  helpButton_text = new String();
	protected String  closeButton_text = new String();
	protected String  noButton_text = new String();
	protected String  yesButton_text = new String();
	protected String  confirmLabel_text = new String();
	protected String  deleteButton_text = new String();
	protected String  editButton_text = new String();
	protected String  addButton_text = new String();
	protected String  updateButton_text = new String();
	protected String  cancelButton_text = new String();
	protected String  displayMessageLabel_text = new String();
	protected String  editProfileLabel_text = new String();
	protected String  newProfileLabel_text = new String();
	protected boolean  includeCheckBox_selected;
	protected String  includeCheckBox_text = new String();
	protected String  profileIntroLabel_text = new String();
	/**
	 * These six regTypeComboBox models and roots stay null until __regTypeComboBoxInit runs from
	 * onGenericCreate, which every constructor calls.
	 */
	protected OWExplorerModel regTypeComboBoxStyleModel = null;
	protected OWExplorerTableModel regTypeComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel regTypeComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer regTypeComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer regTypeComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer regTypeComboBoxRowHeaderStyleRoot = null;
	protected String  regTypeComboBox_selectedItem = new String();
	protected String  regTypeComboBox_selectedText = new String();
	protected String  regTypeComboBox_selectedValue = new String();
	protected String  passwordField_text = new String();
	protected String  userNameTextField_text = new String();
	protected String  publishURLTextField_text = new String();
	protected String  inquiryURLTextField_text = new String();
	protected String  registryTypeValue_text = new String();
	protected String  registryVersionValue_text = new String();
	protected String  passwdLabel_text = new String();
	protected String  userNameLabel_text = new String();
	protected String  publishURLLabel_text = new String();
	protected String  inquiryURLLabel_text = new String();
	protected String  registryVerLabel_text = new String();
	protected String  registryTypeLabel_text = new String();
	protected String  newProfileNameTextField_text = new String();
	protected String  profileName_text = new String();
	/**
	 * Same arrangement as the regTypeComboBox fields above; these are filled by
	 * __profilesComboBoxInit during construction.
	 */
	protected OWExplorerModel profilesComboBoxStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer profilesComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxRowHeaderStyleRoot = null;
	protected String  profilesComboBox_selectedItem = new String();
	protected String  profilesComboBox_selectedText = new String();
	protected String  profilesComboBox_selectedValue = new String();
  
	
	public void onShow() {
		super.onShow();
	}

	/**
	 * Every constructor ends with onGenericCreate, so both combo-box models exist before any
	 * trigger can arrive.
	 */
	public OWRegistryProfileManagerGENERIC() {
		setFrameworkName("");
        onGenericCreate();
	}
	/**
	 * Same as the no-argument constructor, after recording pId through setId.
	 */
	public OWRegistryProfileManagerGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
        onGenericCreate();
	}

	/**
	 * Passes the form properties to the superclass first, then runs the same set-up as the other
	 * constructors.
	 */
	public OWRegistryProfileManagerGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
        onGenericCreate();
	}
  

	public void onCreate() { 
		super.onCreate();
	}
	public void onClose() { 
    	super.onClose();
	}
    
	/**
	 * Builds the style models for both combo boxes. The two init methods write separate fields, so
	 * the order between them does not matter.
	 */
	public void onGenericCreate() {
		__regTypeComboBoxInit();
		__profilesComboBoxInit();

	}
	
	public void initListeners()	throws Exception{
    
}

	public abstract Vector readModel(String pModelName);
    
	/**
	 * Delegates to the abstract two-argument overload with a null model name.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
	}
    
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	
	/**
	 * Fixed form size reported to the runtime; getFormHeight supplies the other dimension.
	 */
	public int getFormWidth()
	{
		return 601;
	}
	public int getFormHeight()
	{
		return 506;
	}

	/**
	 * Sends a trigger name to its handler. A name that contains a dot goes whole to the
	 * superclass. Each recognised name runs its handler and then, when a form controller exists,
	 * turns off setUseGetScreenData. A name without a dot that is not listed does nothing.
	 * Matching uses equals, so it is exact and case-sensitive. pTriggerName must not be null,
	 * because indexOf would throw before any check.
	 */
	public void handleTrigger(String pTriggerName) throws Exception{
		try {
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);  
				return;
			}
			if (pTriggerName.equals("initTrigger")) {
				initPanel();       
				if (getFormController() != null)
				{
					// Clearing this flag after the handler is repeated in every branch below; a
					// new trigger branch should do the same.
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("cancelTrigger")) {
				cancelButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("updateTrigger")) {
				updateButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addTrigger")) {
				addButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("newTrigger")) {
				newButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("noTrigger")) {
				noButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("yesTrigger")) {
				yesButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("helpTrigger")) {
				helpButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deleteTrigger")) {
				deleteButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("editTrigger")) {
				editButtonPressed();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// closeTrigger is the only branch with two steps: closeButtonPressed runs first, then
			// the route that exits the application.
			if (pTriggerName.equals("closeTrigger")) {
				closeButtonPressed();       
				docloseManagerAction();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// This trigger only validates. It sets PROFILE_NAMING_ERROR and possibly a message,
			// but adds nothing.
			if (pTriggerName.equals("enterProfileNameTrigger")) {
				checkNewProfileName();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Raised by clicks on nodes that use profileStyle, as configured in
			// __profilesComboBoxInit.
			if (pTriggerName.equals("profileSelectedTrigger")) {
				profileComboSelected();       
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		} catch (Exception e) {
			// Rethrown unchanged, so the caller sees the original exception.
			throw e;
		}
	}
	/**
	 * For each child component that is itself a runtime form, hands over this form's controller
	 * (with the true flag) and then stops that child's listeners. Such a child must also be an
	 * OWFCParentPanel, because the cast requires it.
	 */
	public void stopListeners()	throws Exception{
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Routes the APP EXIT command through the form controller. It is reached only from the
	 * closeTrigger branch.
	 */
	private void docloseManagerAction()
	{			
		getFormController().route("APP EXIT");
	}

	/**
	 * Static metadata read by the runtime: short and full form name, tooltip, title and icon path.
	 * The names point to the concrete OWRegistryProfileManager class, not to this abstract one.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _owFormAssociations = new OWFormAssociationSet();
		Vector _partsToPublish = new Vector();
		_info.setFormName("OWRegistryProfileManager");
		_info.setFullFormName("com.obviro.evbelix.uddi.OWRegistryProfileManager");
		_info.setToolTipText("");
		_info.setTitle("Registry Profile Manager");
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);
		_imageInfo.setPath("com.obviro.common.images.sce_main_frame_icon");
		_info.setIconInfo(_imageInfo);
		return _info;
	}
	public String getTitle()
	{
		return registryProfileManagerForm_title;
	}
	/**
	 * Updates the superclass first, then the local copy that getTitle returns, so the two never
	 * differ after a call.
	 */
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		registryProfileManagerForm_title = pValue;
	}
    
	/**
	 * Creates the main, column-header and row-header models for regTypeComboBox and keeps each
	 * root. Only the main model receives a style and a node. The style is registered under the
	 * name ComboBoxStyle, and the node refers to it by that string through setStyleID, so the two
	 * strings must change together.
	 */
	private void __regTypeComboBoxInit() {
		regTypeComboBoxStyleModel = new OWExplorerModel();
		regTypeComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		regTypeComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		regTypeComboBoxStyleRoot = regTypeComboBoxStyleModel.getRoot();
		regTypeComboBoxColHeaderStyleRoot = regTypeComboBoxColHeaderStyleModel.getRoot(); 
		regTypeComboBoxRowHeaderStyleRoot = regTypeComboBoxRowHeaderStyleModel.getRoot(); 
		OWExplorerStyleInfo regTypeComboBox_ComboBoxStyle = new OWExplorerStyleInfo();
		regTypeComboBox_ComboBoxStyle.setDNDData(null);
		regTypeComboBox_ComboBoxStyle.setOWBorder(null);
		regTypeComboBox_ComboBoxStyle.setAccelerator(null);
		regTypeComboBox_ComboBoxStyle.setActionCommand("");
		regTypeComboBox_ComboBoxStyle.setBackground(new Color (255, 255, 255));
		regTypeComboBox_ComboBoxStyle.setComponentAttribState(null);
		OWConstraintsInfo regTypeComboBox_ComboBoxStyleconstraints = new OWConstraintsInfo();
		regTypeComboBox_ComboBoxStyle.setConstraints(regTypeComboBox_ComboBoxStyleconstraints);
		regTypeComboBox_ComboBoxStyle.setDisabledIcon(null);
		regTypeComboBox_ComboBoxStyle.setDisabledSelectedIcon(null);
		regTypeComboBox_ComboBoxStyle.setEditable(false);
		regTypeComboBox_ComboBoxStyle.setEnabled(true);
		regTypeComboBox_ComboBoxStyle.setFont(new Font("Dialog.plain", 0, 12));
		regTypeComboBox_ComboBoxStyle.setForeground(new Color (0, 0, 0));
		regTypeComboBox_ComboBoxStyle.setGroupId(0);
		regTypeComboBox_ComboBoxStyle.setHeight(0);
		regTypeComboBox_ComboBoxStyle.setHelpID("");
		regTypeComboBox_ComboBoxStyle.setHorizontalAlignment(2);
		regTypeComboBox_ComboBoxStyle.setHorizontalTextPosition(2);
		regTypeComboBox_ComboBoxStyle.setIcon(null);
		regTypeComboBox_ComboBoxStyle.setMenuWidget(0);
		regTypeComboBox_ComboBoxStyle.setMessageID("");
		regTypeComboBox_ComboBoxStyle.setMnemonic(0);
		regTypeComboBox_ComboBoxStyle.setName("ComboBoxStyle");
		regTypeComboBox_ComboBoxStyle.setOnAction("");
		regTypeComboBox_ComboBoxStyle.setOnDragOff(null);
		regTypeComboBox_ComboBoxStyle.setOnDropOn(null);
		regTypeComboBox_ComboBoxStyle.setOnMouseClick("");
		regTypeComboBox_ComboBoxStyle.setOnMouseDoubleClick("");
		regTypeComboBox_ComboBoxStyle.setOnMousePopup("");
		regTypeComboBox_ComboBoxStyle.setOnNodeCollapsed(null);
		regTypeComboBox_ComboBoxStyle.setOnNodeExpanded(null);
		regTypeComboBox_ComboBoxStyle.setOnNodeWillCollapse(null);
		regTypeComboBox_ComboBoxStyle.setOnNodeWillExpand(null);
		regTypeComboBox_ComboBoxStyle.setOpaque(true);
		regTypeComboBox_ComboBoxStyle.setPressedIcon(null);
		regTypeComboBox_ComboBoxStyle.setReserved1Tag("");
		regTypeComboBox_ComboBoxStyle.setReserved2Tag("");
		regTypeComboBox_ComboBoxStyle.setRolloverEnabled(false);
		regTypeComboBox_ComboBoxStyle.setRolloverIcon(null);
		regTypeComboBox_ComboBoxStyle.setRolloverSelectedIcon(null);
		regTypeComboBox_ComboBoxStyle.setSelected(false);
		regTypeComboBox_ComboBoxStyle.setSelectedIcon(null);
		regTypeComboBox_ComboBoxStyle.setSort(0);
		regTypeComboBox_ComboBoxStyle.setSourceKey(null);
		regTypeComboBox_ComboBoxStyle.setSubThemeID("");
		regTypeComboBox_ComboBoxStyle.setTableWidget(0);
		regTypeComboBox_ComboBoxStyle.setTag("");
		regTypeComboBox_ComboBoxStyle.setTargetKeys(null);
		regTypeComboBox_ComboBoxStyle.setText("");
		regTypeComboBox_ComboBoxStyle.setThemeCompID("");
		regTypeComboBox_ComboBoxStyle.setThemeID("");
		regTypeComboBox_ComboBoxStyle.setToolTipText("");
		regTypeComboBox_ComboBoxStyle.setToolbarWidget(1);
		regTypeComboBox_ComboBoxStyle.setVerticalAlignment(0);
		regTypeComboBox_ComboBoxStyle.setVerticalTextPosition(0);
		regTypeComboBox_ComboBoxStyle.setVisible(true);
		regTypeComboBox_ComboBoxStyle.setWidth(0);
		regTypeComboBox_ComboBoxStyle.setX(0);
		regTypeComboBox_ComboBoxStyle.setY(0);
		regTypeComboBoxStyleModel.addStyle(regTypeComboBox_ComboBoxStyle);
		 // The single registry type offered, with text and value UDDI and name uddi. addProfile
		 // and updateProfile read the selected text of this combo as the profile's registry type.
		 IOWExplorerNode regTypeComboBox_uddiregTypeComboBoxStyleRootItem = new OWExplorerNode();
		 regTypeComboBox_uddiregTypeComboBoxStyleRootItem.setText("UDDI");
		 regTypeComboBox_uddiregTypeComboBoxStyleRootItem.setName("uddi");
		 regTypeComboBox_uddiregTypeComboBoxStyleRootItem.setStyleID("ComboBoxStyle");
		 regTypeComboBox_uddiregTypeComboBoxStyleRootItem.setValue("UDDI");
		 IOWExplorerNodeContainer regTypeComboBox_uddiregTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(regTypeComboBox_uddiregTypeComboBoxStyleRootItem);
		 regTypeComboBoxStyleRoot.add(regTypeComboBox_uddiregTypeComboBoxStyleRootItemContainer);
	}
    
	/**
	 * Builds the profilesComboBox models the same way as __regTypeComboBoxInit. The difference is
	 * a style named profileStyle that carries an icon and a click trigger, plus three preset
	 * entries. profileComboSelected acts only on nodes whose style ID equals this style name.
	 */
	private void __profilesComboBoxInit() {
		profilesComboBoxStyleModel = new OWExplorerModel();
		profilesComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		profilesComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		profilesComboBoxStyleRoot = profilesComboBoxStyleModel.getRoot();
		profilesComboBoxColHeaderStyleRoot = profilesComboBoxColHeaderStyleModel.getRoot(); 
		profilesComboBoxRowHeaderStyleRoot = profilesComboBoxRowHeaderStyleModel.getRoot(); 
		OWExplorerStyleInfo profilesComboBox_profileStyle = new OWExplorerStyleInfo();
		profilesComboBox_profileStyle.setDNDData(null);
		profilesComboBox_profileStyle.setOWBorder(null);
		profilesComboBox_profileStyle.setAccelerator(null);
		profilesComboBox_profileStyle.setActionCommand("");
		profilesComboBox_profileStyle.setBackground(new Color (230, 238, 238));
		profilesComboBox_profileStyle.setComponentAttribState(null);
		OWConstraintsInfo profilesComboBox_profileStyleconstraints = new OWConstraintsInfo();
		profilesComboBox_profileStyle.setConstraints(profilesComboBox_profileStyleconstraints);
		profilesComboBox_profileStyle.setDisabledIcon(null);
		profilesComboBox_profileStyle.setDisabledSelectedIcon(null);
		profilesComboBox_profileStyle.setEditable(false);
		profilesComboBox_profileStyle.setEnabled(true);
		profilesComboBox_profileStyle.setFont(new Font("Arial", 0, 12));
		profilesComboBox_profileStyle.setForeground(new Color (0, 0, 0));
		profilesComboBox_profileStyle.setGroupId(0);
		profilesComboBox_profileStyle.setHeight(0);
		profilesComboBox_profileStyle.setHelpID("");
		profilesComboBox_profileStyle.setHorizontalAlignment(10);
		profilesComboBox_profileStyle.setHorizontalTextPosition(11);
		OWImageInfo profilesComboBox_profileStyleicon = new OWImageInfo();
		profilesComboBox_profileStyleicon.setEmpty(false);
		profilesComboBox_profileStyleicon.setImageType("");
		profilesComboBox_profileStyleicon.setPath("com.obviro.common.images.registry16");
		profilesComboBox_profileStyleicon.setPathType(0);
		profilesComboBox_profileStyle.setIcon(profilesComboBox_profileStyleicon);
		profilesComboBox_profileStyle.setMenuWidget(0);
		profilesComboBox_profileStyle.setMessageID("");
		profilesComboBox_profileStyle.setMnemonic(0);
		profilesComboBox_profileStyle.setName("profileStyle");
		profilesComboBox_profileStyle.setOnAction("");
		profilesComboBox_profileStyle.setOnDragOff(null);
		profilesComboBox_profileStyle.setOnDropOn(null);
		// A click on any node with this style raises profileSelectedTrigger, which handleTrigger
		// sends to profileComboSelected.
		profilesComboBox_profileStyle.setOnMouseClick("profileSelectedTrigger");
		profilesComboBox_profileStyle.setOnMouseDoubleClick("");
		profilesComboBox_profileStyle.setOnMousePopup("");
		profilesComboBox_profileStyle.setOnNodeCollapsed(null);
		profilesComboBox_profileStyle.setOnNodeExpanded(null);
		profilesComboBox_profileStyle.setOnNodeWillCollapse(null);
		profilesComboBox_profileStyle.setOnNodeWillExpand(null);
		profilesComboBox_profileStyle.setOpaque(true);
		profilesComboBox_profileStyle.setPressedIcon(null);
		profilesComboBox_profileStyle.setReserved1Tag("");
		profilesComboBox_profileStyle.setReserved2Tag("");
		profilesComboBox_profileStyle.setRolloverEnabled(false);
		profilesComboBox_profileStyle.setRolloverIcon(null);
		profilesComboBox_profileStyle.setRolloverSelectedIcon(null);
		profilesComboBox_profileStyle.setSelected(false);
		profilesComboBox_profileStyle.setSelectedIcon(null);
		profilesComboBox_profileStyle.setSort(0);
		profilesComboBox_profileStyle.setSourceKey(null);
		profilesComboBox_profileStyle.setSubThemeID("");
		profilesComboBox_profileStyle.setTableWidget(0);
		profilesComboBox_profileStyle.setTag("");
		profilesComboBox_profileStyle.setTargetKeys(null);
		profilesComboBox_profileStyle.setText("");
		profilesComboBox_profileStyle.setThemeCompID("");
		profilesComboBox_profileStyle.setThemeID("");
		profilesComboBox_profileStyle.setToolTipText("");
		profilesComboBox_profileStyle.setToolbarWidget(1);
		profilesComboBox_profileStyle.setVerticalAlignment(0);
		profilesComboBox_profileStyle.setVerticalTextPosition(0);
		profilesComboBox_profileStyle.setVisible(true);
		profilesComboBox_profileStyle.setWidth(0);
		profilesComboBox_profileStyle.setX(0);
		profilesComboBox_profileStyle.setY(0);
		profilesComboBoxStyleModel.addStyle(profilesComboBox_profileStyle);
		 // Preset entries carry display text only; their name and value are empty.
		 // populateProfileNameList calls clearNodes on the combo before it adds the profiles
		 // returned by the server.
		 IOWExplorerNode profilesComboBox1profilesComboBoxStyleRootItem = new OWExplorerNode();
		 profilesComboBox1profilesComboBoxStyleRootItem.setText("IBM UDDI Public Registry");
		 profilesComboBox1profilesComboBoxStyleRootItem.setName("");
		 profilesComboBox1profilesComboBoxStyleRootItem.setStyleID("profileStyle");
		 profilesComboBox1profilesComboBoxStyleRootItem.setValue("");
		 IOWExplorerNodeContainer profilesComboBox1profilesComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(profilesComboBox1profilesComboBoxStyleRootItem);
		 profilesComboBoxStyleRoot.add(profilesComboBox1profilesComboBoxStyleRootItemContainer);
		 IOWExplorerNode profilesComboBox2profilesComboBoxStyleRootItem = new OWExplorerNode();
		 profilesComboBox2profilesComboBoxStyleRootItem.setText("Microsoft UDDI Public Registry");
		 profilesComboBox2profilesComboBoxStyleRootItem.setName("");
		 profilesComboBox2profilesComboBoxStyleRootItem.setStyleID("profileStyle");
		 profilesComboBox2profilesComboBoxStyleRootItem.setValue("");
		 IOWExplorerNodeContainer profilesComboBox2profilesComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(profilesComboBox2profilesComboBoxStyleRootItem);
		 profilesComboBoxStyleRoot.add(profilesComboBox2profilesComboBoxStyleRootItemContainer);
		 IOWExplorerNode profilesComboBox3profilesComboBoxStyleRootItem = new OWExplorerNode();
		 profilesComboBox3profilesComboBoxStyleRootItem.setText("XMethods UDDI Registry");
		 profilesComboBox3profilesComboBoxStyleRootItem.setName("");
		 profilesComboBox3profilesComboBoxStyleRootItem.setStyleID("profileStyle");
		 profilesComboBox3profilesComboBoxStyleRootItem.setValue("");
		 IOWExplorerNodeContainer profilesComboBox3profilesComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(profilesComboBox3profilesComboBoxStyleRootItem);
		 profilesComboBoxStyleRoot.add(profilesComboBox3profilesComboBoxStyleRootItemContainer);
	}

	/**
	 * Saves the new profile typed in entry mode. It reads the form's fields into an
	 * NPRegistryProfile, sends it to the addRegistryProfile rule, then appends a node to the
	 * profiles combo and caches the profile in PROFILE_DETAILS_MAP. Afterwards it returns to view
	 * mode and selects the new entry. It is called from yesButtonPressed after addButtonPressed
	 * has validated the name and the user has confirmed.
	 */
	public void addProfile () {
		try {
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			String _profileName = (String)getPropertyValue ("newProfileNameTextField", "text");
			// All three conditions must hold: a details map exists, the name is not empty, and no
			// cached profile has that name. Example: with Dev and Test cached, entering Test or an
			// empty name goes to the else branch.
			if ((_profDetMap != null) && (_profileName.length() > 0) && (!_profDetMap.keySet().contains (_profileName))) {
				String _regType = (String)this.callMethod ("regTypeComboBox", "getSelectedText", null);
				String _inqURL = (String)getPropertyValue ("inquiryURLTextField", "text");
				String _pubURL = (String)getPropertyValue ("publishURLTextField", "text");
				String _username = (String)getPropertyValue ("userNameTextField", "text");
				String _pwd = (String)getPropertyValue ("passwordField", "text");
				boolean _inclIn = ((Boolean)getPropertyValue ("includeCheckBox", "selected")).booleanValue ();
				OWSoapClient _soapClient = (OWSoapClient)getUserProperty ("soapClient");
				if (_soapClient != null) {
					RegistryProfileEvent _regProfEvent = new RegistryProfileEvent ();
					// The new profile travels in the event's own profile vector, as that vector's
					// only element.
					OWBaseVector _profVec = _regProfEvent.getRegistryProfiles ();
					NPRegistryProfile _npReg = new NPRegistryProfile ();
					_npReg.setName (_profileName);
					_npReg.setRegistryType (_regType);
					// The version is always written as 1.0, whatever registryVersionValue shows.
					_npReg.setRegistryVersion ("1.0");
					_npReg.setInquiryURL (_inqURL);
					_npReg.setPublishURL (_pubURL);
					_npReg.setUserName (_username);
					_npReg.setPassword (_pwd);
					_npReg.setIncludeInSearch (_inclIn);
					_profVec.add (_npReg);
					// The rule is named both by string and by the addRegistryProfile class name.
					_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule ("addRegistryProfile", 
																																	  addRegistryProfile.class.getName(), 
																																	  _regProfEvent);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod ("profilesComboBox", "getRoot", null);
					if (_rootNode != null) {
						// Name, text and value are all the profile name. This keeps lookups by
						// node name and by selected text pointing at the same map key.
						IOWExplorerNodeContainer _profNodeCont = new OWExplorerNodeContainer (_profileName, _profileName, _profileName, "profileStyle");
						_rootNode.add (_profNodeCont);
						// The profile is cached only when its node was added, so the combo and the
						// map gain the entry together.
						_profDetMap.put (_profileName, _npReg);
					}
					else {
						System.out.println ("profilesComboBox Root Node Is NULL!!!");
					}
				}
				else {
					System.out.println ("SOAP CLIENT IS NULL in addProfile()");
				}
				// Back to view mode: the intro label is shown and both entry-mode labels are
				// hidden.
				setPropertyValue ("newProfileLabel", "visible", new Boolean (false));
				setPropertyValue ("editProfileLabel", "visible", new Boolean (false));
				setPropertyValue ("profileIntroLabel", "visible", new Boolean (true));
				toggleFieldsEditableOff ();
				// The new node was appended to the root, so selecting the last child selects it
				// and shows its details.
				selectLastProfile ();
				// The label is emptied first, then the result message is written.
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "Profile " + _profileName + " added successfully.");
			}
			else {
				// An empty name and a duplicate name both end here with the same message.
				System.out.println ("No profile name entered or Profile Name already exist!");
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "Profile Name Entered already exist.");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Leaves entry mode without saving. It restores the view labels and read-only fields, then
	 * reloads the still-selected profile's details over whatever was typed.
	 */
	public void cancelModifyProfiles () {
		try {
			setPropertyValue ("newProfileLabel", "visible", new Boolean (false));
			setPropertyValue ("editProfileLabel", "visible", new Boolean (false));
			setPropertyValue ("profileIntroLabel", "visible", new Boolean (true));
			toggleFieldsEditableOff ();
			profileComboSelected ();
			clearDisplayMessage ();
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Validates the name typed for a new profile and reports through the PROFILE_NAMING_ERROR user
	 * property, which addButtonPressed reads straight afterwards. The flag is reset to false
	 * first, so an error from an earlier check cannot block the next one. It becomes true for an
	 * empty name or one already a key of the details map. With no details map the flag stays false
	 * and no message is set.
	 */
	public void checkNewProfileName () {
		try {
			putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (false));
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			String _profileName = (String)getPropertyValue ("newProfileNameTextField", "text");
			if (_profDetMap != null) {
				if (_profileName.length() == 0) {
					setPropertyValue ("displayMessageLabel", "text", "Please enter a profile name.");
					putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (true));
				}
				else {
					if (_profDetMap.keySet().contains (_profileName)) {
						setPropertyValue ("displayMessageLabel", "text", "Profile Name already exist.");
						putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (true));
					}
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Validates a rename and reports through PROFILE_NAMING_ERROR, like checkNewProfileName, but a
	 * profile may keep its own name. Example: with Dev and Test cached and Dev being edited, the
	 * check set is {Test}, so Dev or Prod passes and Test fails. Unlike the new-profile check, an
	 * empty name or a missing map both set the error and the prompt.
	 */
	public void checkUpdateProfileName () {
		try {
			putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (false));
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			String _updateKey = (String)this.callMethod ("profilesComboBox", "getSelectedText", null);
			String _profileName = (String)getPropertyValue ("newProfileNameTextField", "text");
			if ((_profDetMap != null) && (_profileName.length() > 0)) {
				Set _tempCheckList = new HashSet ();
				_tempCheckList.addAll (_profDetMap.keySet ());
				// The key being edited is the combo's selected text. That text still holds the old
				// name, because the rename has not happened yet.
				_tempCheckList.remove (_updateKey);
				if (_tempCheckList.contains (_profileName)) {
					setPropertyValue ("displayMessageLabel", "text", "There is already a profile of that name - " + _profileName + ".");
					putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (true));
				}
			}
			else {
				setPropertyValue ("displayMessageLabel", "text", "Please enter a profile name.");
				putUserProperty ("PROFILE_NAMING_ERROR", new Boolean (true));
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Runs the new-profile clearing first and then overrides its include default. The checkbox
	 * ends unselected, and the registry type and version labels end empty.
	 */
	public void clearAllValues () {
		try {
			clearValuesForNewProfile ();
			setPropertyValue ("registryTypeValue", "text", new String (""));
			setPropertyValue ("registryVersionValue", "text", new String (""));
			setPropertyValue ("includeCheckBox", "selected", new Boolean (false));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	public void clearDisplayMessage () {
		try {
			setPropertyValue ("displayMessageLabel", "text", "");
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Empties the entry fields for a fresh profile and preselects include. registryTypeValue is
	 * left unchanged.
	 */
	public void clearValuesForNewProfile () {
		try {
			setPropertyValue ("registryVersionValue", "text", new String (""));
			setPropertyValue ("inquiryURLTextField", "text", new String (""));
			setPropertyValue ("publishURLTextField", "text", new String (""));
			setPropertyValue ("userNameTextField", "text", new String (""));
			setPropertyValue ("passwordField", "text", new String (""));
			setPropertyValue ("includeCheckBox", "selected", new Boolean (true));
			setPropertyValue ("newProfileNameTextField", "text", new String (""));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Deletes the profile currently selected in profilesComboBox, identified by its selected text.
	 * The server call carries only that name as the update key, with no profile in the event's
	 * vector. The cache entry and the selected node are then removed. selectLastProfile then picks
	 * the new last profile or, when none remain, adds the No Registry Profiles Found placeholder.
	 */
	public void deleteProfile () {
		try {
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			String _profileName = (String)this.callMethod ("profilesComboBox", "getSelectedText", null);
			if ((_profDetMap != null) && (_profileName != null)) {
				OWSoapClient _soapClient = (OWSoapClient)getUserProperty ("soapClient");
				if (_soapClient != null) {
					RegistryProfileEvent _regProfEvent = new RegistryProfileEvent ();
					_regProfEvent.setUpdateKey (_profileName);
					_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule ("deleteRegistryProfile", 
																																		  deleteRegistryProfile.class.getName(), 
																																		  _regProfEvent);
					// The cache entry is removed only after the call returns. An exception from
					// the call skips this step and everything after it.
					_profDetMap.remove (_profileName);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod ("profilesComboBox", "getRoot", null);
					if (_rootNode != null) {
						IOWExplorerNodeContainer _profNodeCont = (IOWExplorerNodeContainer)this.callMethod ("profilesComboBox", "getSelectedNodeContainer", null);
						// The node removed is the one currently selected, which is the node whose
						// text supplied _profileName.
						_rootNode.remove (_profNodeCont);
					}
					else {
						System.out.println ("profilesComboBox Root Node Is NULL!!!");
					}
				}
				else {
					System.out.println ("SOAP CLIENT IS NULL in deleteProfile()");
				}
				toggleFieldsEditableOff ();
				selectLastProfile ();
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "Profile " + _profileName + " deleted successfully.");
			}
			else {
				System.out.println ("No Selected Profile Name!");
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "No Profile Name Selected.");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Locks every entry control while a confirmation is pending, including the name field and the
	 * registry type combo, which toggleFieldsEditableOff leaves alone. enableInputControls sets
	 * each of these back to true.
	 */
	public void disableInputControls () {
		try {
			setPropertyValue ("newProfileNameTextField", "editable", new Boolean (false));
			setPropertyValue ("regTypeComboBox", "enabled", new Boolean (false));
			setPropertyValue ("inquiryURLTextField", "editable", new Boolean (false));
			setPropertyValue ("publishURLTextField", "editable", new Boolean (false));
			setPropertyValue ("userNameTextField", "editable", new Boolean (false));
			setPropertyValue ("passwordField", "editable", new Boolean (false));
			setPropertyValue ("includeCheckBox", "enabled", new Boolean (false));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Opens edit mode for the selected profile. Its name is copied into the name field so it can
	 * be renamed, and the details already shown by profileComboSelected become editable.
	 * updateProfile later treats the combo's selected text as the old name and this field as the
	 * new one.
	 */
	public void editProfile () {
		try {
			String _profName = (String)this.callMethod ("profilesComboBox", "getSelectedText", null);
			setPropertyValue ("newProfileNameTextField", "text", _profName);
			setPropertyValue ("profileIntroLabel", "visible", new Boolean (false));
			setPropertyValue ("newProfileLabel", "visible", new Boolean (false));
			setPropertyValue ("editProfileLabel", "visible", new Boolean (true));
			toggleFieldsEditableOn ();
			clearDisplayMessage ();
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Changes only editability, never visibility. hideConfirmation follows it with
	 * toggleFieldsEditableOff, which makes the detail fields read-only again.
	 */
	public void enableInputControls () {
		try {
			setPropertyValue ("newProfileNameTextField", "editable", new Boolean (true));
			setPropertyValue ("regTypeComboBox", "enabled", new Boolean (true));
			setPropertyValue ("inquiryURLTextField", "editable", new Boolean (true));
			setPropertyValue ("publishURLTextField", "editable", new Boolean (true));
			setPropertyValue ("userNameTextField", "editable", new Boolean (true));
			setPropertyValue ("passwordField", "editable", new Boolean (true));
			setPropertyValue ("includeCheckBox", "enabled", new Boolean (true));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Runs on initTrigger and creates the shared state the other actions read: the SOAP client,
	 * DEBUG_ON off, the confirmation flag off and a new, empty details map. It then fills the
	 * combo from the server. Calling it again replaces the map, so earlier cached details are
	 * dropped.
	 */
	public void initPanel () {
		try {
			// The endpoint comes from the system property evbelix.webservices.adminrouter.
			OWSoapClient _soapClient = new OWSoapClient (System.getProperty ("evbelix.webservices.adminrouter"));
			putUserProperty ("soapClient", _soapClient);
			// profileComboSelected prints its trace lines only while this is true.
			putUserProperty ("DEBUG_ON", new Boolean (false));
			putUserProperty ("IS_CONFIRMATION_STATE", new Boolean (false));
			Map _profileDetailsMap = new HashMap ();
			putUserProperty ("PROFILE_DETAILS_MAP", _profileDetailsMap);
			populateProfileNameList ();
			// the profile the combo shows is selected: its details show
			profileComboSelected ();
			setPropertyValue ("displayMessageLabel", "text", "Ready");
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Opens entry mode for a brand-new profile: the new-profile label is shown, fields become
	 * editable and are emptied, and include starts selected.
	 */
	public void newProfile () {
		try {
			setPropertyValue ("profileIntroLabel", "visible", new Boolean (false));
			setPropertyValue ("editProfileLabel", "visible", new Boolean (false));
			setPropertyValue ("newProfileLabel", "visible", new Boolean (true));
			toggleFieldsEditableOn ();
			clearValuesForNewProfile ();
			clearDisplayMessage ();
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Only prompts for an empty name. Unlike checkNewProfileName, it neither checks for duplicates
	 * nor sets PROFILE_NAMING_ERROR.
	 */
	public void newProfileNameEntered () {
		try {
			String _profileName = (String)getPropertyValue ("newProfileNameTextField", "text");
			if (_profileName.length() == 0) {
				setPropertyValue ("displayMessageLabel", "text", "Please enter a profile name.");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Rebuilds the profiles combo from the getRegistryProfiles rule. The reply's profile vector
	 * becomes one profileStyle node per profile, and each profile is also cached in
	 * PROFILE_DETAILS_MAP under its name. With a null client or a null reply, only a console line
	 * is printed and the combo is left as it was.
	 */
	public void populateProfileNameList () {
		try {
			OWSoapClient _soapClient = (OWSoapClient)getUserProperty ("soapClient");
			if (_soapClient != null) {
				RegistryProfileEvent _regProfEvent = new RegistryProfileEvent ();
				_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule ("getRegistryProfiles", 
																																		  getRegistryProfiles.class.getName(), 
																																		  _regProfEvent);
				if (_regProfEvent != null) {
					// Fields are emptied before the list is rebuilt. The caller chooses which
					// profile's details to show afterwards; initPanel does this through
					// profileComboSelected.
					clearAllValues ();				
					OWBaseVector _profVec = _regProfEvent.getRegistryProfiles ();
					this.callMethod ("profilesComboBox", "clearNodes", null);
					this.callMethod ("profilesComboBox", "refresh", null);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod ("profilesComboBox", "getRoot", null);
					if (_rootNode != null) {
						IOWExplorerNodeContainer _profNodeCont = null;
						// With no profiles, one placeholder node is shown. It passes an empty
						// string where profile nodes pass profileStyle, so profileComboSelected
						// ignores it.
						if (_profVec.size () == 0) {
							_profNodeCont = new OWExplorerNodeContainer ("NO_PROFILES", "No Registry Profiles Found", "", "");
							_rootNode.add (_profNodeCont);
						}
						else {
							Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
							// initPanel always creates the map first; this branch covers a call
							// made without it.
							if (_profDetMap == null) {
								_profDetMap = new HashMap ();
								putUserProperty ("PROFILE_DETAILS_MAP", _profDetMap);
							}
							NPRegistryProfile _profile = null;
							String _name = null;
							for (Iterator _profs=_profVec.iterator(); _profs.hasNext();) {
								_profile = (NPRegistryProfile)_profs.next();
								_name = _profile.getName ();
								_profNodeCont = new OWExplorerNodeContainer (_name, _name, _name, "profileStyle");
								_rootNode.add (_profNodeCont);
								// A name that appears twice gets two nodes, and the later profile
								// replaces the earlier one in the map.
								_profDetMap.put (_name, _profile);
							}
						}
						// The same root is set back on the combo and the combo is refreshed after
						// the nodes are added.
						this.callMethod ("profilesComboBox", "setRoot", new Object[]{_rootNode});
						this.callMethod ("profilesComboBox", "refresh", null);
					}
				}
				else {
					System.out.println ("CALL RULE getRegistryProfiles returns NULL event in:populateProfileNameList()");
				}
			}
			else {
				System.out.println ("SOAP CLIENT IS NULL in populateProfileNameList()");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Copies the selected profile's cached details into the detail fields. The selected node's
	 * name is the lookup key into PROFILE_DETAILS_MAP, and only nodes styled profileStyle are
	 * treated as profiles. It runs on a click, and it is also called directly after initial
	 * loading, after cancelling and from selectLastProfile.
	 */
	public void profileComboSelected () {
		try {
			Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");
			// A missing DEBUG_ON counts as off.
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue () : false;
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod ("profilesComboBox", "getSelectedNode", null);
			// Nodes that are not profiles, such as the placeholder, are skipped here, leaving the
			// fields as they were.
			if ((_selectedNode != null) && (_selectedNode.getStyleID().equals ("profileStyle"))) {
				String _profName = _selectedNode.getName ();
				if (debugOn) {
					System.out.println ("Selected Node Name : " + _profName);
				}
				Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
				if (_profDetMap != null) {
					// The node name equals the key used when the node was created or renamed,
					// because those paths set name, text and value together.
					NPRegistryProfile _np = (NPRegistryProfile)_profDetMap.get (_profName);
					if (debugOn && (_np == null)) {
						System.out.println ("_np is null!!!");
					}
					setPropertyValue ("registryTypeValue", "text", _np.getRegistryType ());
					setPropertyValue ("registryVersionValue", "text", _np.getRegistryVersion ());
					setPropertyValue ("inquiryURLTextField", "text", _np.getInquiryURL ());
					setPropertyValue ("publishURLTextField", "text", _np.getPublishURL ());
					setPropertyValue ("userNameTextField", "text", _np.getUserName ());
					setPropertyValue ("passwordField", "text", _np.getPassword ());
					setPropertyValue ("includeCheckBox", "selected", new Boolean (_np.getIncludeInSearch ()));
				}
			}
			else {
				if (debugOn) {
					System.out.println ("Selected NODE IS NULL in profileComboSelected()!");
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Selects the last child of the profiles root and shows its details. After an add it lands on
	 * the node just appended; after a delete it lands on whichever profile is now last. An empty
	 * root instead gets the placeholder node and cleared fields. A null root or a null child list
	 * leaves everything unchanged.
	 */
	public void selectLastProfile () {
		try {
			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod ("profilesComboBox", "getRoot", null);
			if (_rootNode != null) {
				List _children = _rootNode.getChildren ();			
				if (_children != null) {
					int _nCnt = _children.size ();
					IOWExplorerNodeContainer _lastNode = null;
					if (_nCnt > 0) {
						// The child at index size minus one: with three children, index 2. The
						// combo is refreshed before the selection is made.
						_lastNode = (IOWExplorerNodeContainer)_children.get (_nCnt - 1);
						this.callMethod ("profilesComboBox", "refresh", null);
						this.callMethod ("profilesComboBox", "selectNode", new Object[]{_lastNode});
						// selecting a node here fires no trigger: its details are shown as a click shows them
						profileComboSelected ();
					}
					else {
						// A root left with no children, as after deleting the only profile, gets
						// the placeholder node, and the fields are cleared because there is
						// nothing to show.
						_lastNode = new OWExplorerNodeContainer ("NO_PROFILES", "No Registry Profiles Found", "", "");
						_rootNode.add (_lastNode);
						this.callMethod ("profilesComboBox", "refresh", null);
						clearAllValues ();
					}					
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * View mode: the profiles combo and the read-only registry type label replace the name field
	 * and the type combo, and the detail fields become read-only. toggleFieldsEditableOn sets each
	 * of these to the opposite value.
	 */
	public void toggleFieldsEditableOff () {
		try {
			setPropertyValue ("profilesComboBox", "visible", new Boolean (true));
			setPropertyValue ("newProfileNameTextField", "visible", new Boolean (false));
			setPropertyValue ("registryTypeValue", "visible", new Boolean (true));
			setPropertyValue ("regTypeComboBox", "visible", new Boolean (false));
			setPropertyValue ("inquiryURLTextField", "editable", new Boolean (false));
			setPropertyValue ("publishURLTextField", "editable", new Boolean (false));
			setPropertyValue ("userNameTextField", "editable", new Boolean (false));
			setPropertyValue ("passwordField", "editable", new Boolean (false));
			setPropertyValue ("includeCheckBox", "enabled", new Boolean (false));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Entry mode used by new and edit: the name field and the type combo take the places of the
	 * profiles combo and the type label.
	 */
	public void toggleFieldsEditableOn () {
		try {
			setPropertyValue ("profilesComboBox", "visible", new Boolean (false));
			setPropertyValue ("newProfileNameTextField", "visible", new Boolean (true));
			setPropertyValue ("registryTypeValue", "visible", new Boolean (false));
			setPropertyValue ("regTypeComboBox", "visible", new Boolean (true));
			setPropertyValue ("inquiryURLTextField", "editable", new Boolean (true));
			setPropertyValue ("publishURLTextField", "editable", new Boolean (true));
			setPropertyValue ("userNameTextField", "editable", new Boolean (true));
			setPropertyValue ("passwordField", "editable", new Boolean (true));
			setPropertyValue ("includeCheckBox", "enabled", new Boolean (true));
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Saves changes to the profile being edited. The combo's selected text is the old name, used
	 * as the update key; the name field holds the new name. A fresh NPRegistryProfile built from
	 * the fields is sent to the updateRegistryProfile rule. The selected node and the cache are
	 * then brought in line with the new name, and the form returns to view mode with that node
	 * reselected.
	 */
	public void updateProfile () {
		try {
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			String _updateKey = (String)this.callMethod ("profilesComboBox", "getSelectedText", null);
			String _profileName = (String)getPropertyValue ("newProfileNameTextField", "text");
			if ((_profDetMap != null) && (_profileName.length() > 0)) {
				Set _tempCheckList = new HashSet ();
				_tempCheckList.addAll (_profDetMap.keySet ());
				_tempCheckList.remove (_updateKey);
				// Example: with Dev and Test cached and Dev being edited, the set is {Test}.
				// Saving as Dev or Prod proceeds; saving as Test reports a duplicate.
				if (!_tempCheckList.contains (_profileName)) {
					String _regType = (String)this.callMethod ("regTypeComboBox", "getSelectedText", null);
					String _inqURL = (String)getPropertyValue ("inquiryURLTextField", "text");
					String _pubURL = (String)getPropertyValue ("publishURLTextField", "text");
					String _username = (String)getPropertyValue ("userNameTextField", "text");
					String _pwd = (String)getPropertyValue ("passwordField", "text");
					boolean _inclIn = ((Boolean)getPropertyValue ("includeCheckBox", "selected")).booleanValue ();
					OWSoapClient _soapClient = (OWSoapClient)getUserProperty ("soapClient");
					if (_soapClient != null) {
						RegistryProfileEvent _regProfEvent = new RegistryProfileEvent ();
						OWBaseVector _profVec = _regProfEvent.getRegistryProfiles ();
						NPRegistryProfile _npReg = new NPRegistryProfile ();
						_npReg.setName (_profileName);
						_npReg.setRegistryType (_regType);
						// As in addProfile, the version is written as 1.0.
						_npReg.setRegistryVersion ("1.0");
						_npReg.setInquiryURL (_inqURL);
						_npReg.setPublishURL (_pubURL);
						_npReg.setUserName (_username);
						_npReg.setPassword (_pwd);
						_npReg.setIncludeInSearch (_inclIn);
						_profVec.add (_npReg);
						// The update key tells the rule which stored profile to replace; the
						// profile in the vector may carry a different, new name.
						_regProfEvent.setUpdateKey (_updateKey);
						_regProfEvent = (RegistryProfileEvent)_soapClient.clientCallrule ("updateRegistryProfile", 
																																			  updateRegistryProfile.class.getName(), 
																																			  _regProfEvent);
						IOWExplorerNode _profNode = (IOWExplorerNode)this.callMethod ("profilesComboBox", "getSelectedNode", null);
						if (_profNode != null) {
							// On a rename all three node labels change together and the old cache
							// key is dropped. Renaming Dev to Prod leaves a node named Prod and no
							// Dev key.
							if (!_updateKey.equals (_profileName)) {//profile was renamed
								_profNode.setName (_profileName);
								_profNode.setText (_profileName);
								_profNode.setValue (_profileName);
								_profDetMap.remove (_updateKey);
								this.callMethod ("profilesComboBox", "refresh", null);
							}
							// Put after any removal, so a rename leaves a single entry under the
							// new name, and an edit without a rename replaces the old details.
							_profDetMap.put (_profileName, _npReg);
						}
						else {
							System.out.println ("ERROR!!! : profilesComboBox Root Node Is NULL!!!");
						}
	
						setPropertyValue ("newProfileLabel", "visible", new Boolean (false));
						setPropertyValue ("editProfileLabel", "visible", new Boolean (false));
						setPropertyValue ("profileIntroLabel", "visible", new Boolean (true));
						toggleFieldsEditableOff ();
						if (_profNode != null) {
							// Reselects the edited node after the switch back to view mode.
							this.callMethod ("profilesComboBox", "selectNode", new Object[]{_profNode});
						}
						clearDisplayMessage ();
						// The message names the old name: renaming Dev to Prod shows Profile Dev
						// updated successfully.
						setPropertyValue ("displayMessageLabel", "text", "Profile " + _updateKey + " updated successfully.");
					}
					else {
						System.out.println ("SOAP CLIENT IS NULL in updateProfile()");
					}
				}
				else {
					System.out.println ("Profile Name already exist!");
					clearDisplayMessage ();
					setPropertyValue ("displayMessageLabel", "text", "Profile Name Entered already exist.");
				}
			}
			else {
				System.out.println ("No profile name entered.");
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "Please Enter a Profile Name.");
			}
		}
		catch (Exception ex) {
			ex.printStackTrace ();
		}
	}

	/**
	 * Validates the typed name and, only when PROFILE_NAMING_ERROR is present and false, records
	 * CONFIRM_NEW and shows the confirmation. addProfile runs later, from yesButtonPressed.
	 */
	public void addButtonPressed() {
		
		try{
			checkNewProfileName();
			Boolean _isNameValid = (Boolean)getUserProperty("PROFILE_NAMING_ERROR");
			if (_isNameValid != null && !_isNameValid.booleanValue())
			{
				putUserProperty ("CONFIRM_WHAT", new String ("CONFIRM_NEW"));
				setPropertyValue("addButton", "enabled", new Boolean(false));
				setPropertyValue("cancelButton", "enabled", new Boolean(false));
				setPropertyValue("confirmLabel", "text", new String("Confirm add new profile ? "));
				showConfirmation();
			}
			else
			{
			// On a bad name, the field's own text is written back to it and the form stays in
			// entry mode, with checkNewProfileName's message shown.
			setPropertyValue("newProfileNameTextField", "text", (String)getPropertyValue("newProfileNameTextField", "text"));
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Disables all eight action buttons; the yes and no buttons are not touched.
	 */
	public void allButtonsDisable() {
		
		try{
			setPropertyValue("newButton", "enabled", new Boolean(false));
			setPropertyValue("addButton", "enabled", new Boolean(false));
			setPropertyValue("editButton", "enabled", new Boolean(false));
			setPropertyValue("updateButton", "enabled", new Boolean(false));
			setPropertyValue("deleteButton", "enabled", new Boolean(false));
			setPropertyValue("closeButton", "enabled", new Boolean(false));
			setPropertyValue("cancelButton", "enabled", new Boolean(false));
			setPropertyValue("helpButton", "enabled", new Boolean(false));

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Restores the view-mode set: new, edit, delete, close and help are enabled. Add, update and
	 * cancel belong to entry mode and stay disabled.
	 */
	public void allButtonsEnable() {
		
		try{
			setPropertyValue("newButton", "enabled", new Boolean(true));
			setPropertyValue("addButton", "enabled", new Boolean(false));
			setPropertyValue("editButton", "enabled", new Boolean(true));
			setPropertyValue("updateButton", "enabled", new Boolean(false));
			setPropertyValue("deleteButton", "enabled", new Boolean(true));
			setPropertyValue("closeButton", "enabled", new Boolean(true));
			setPropertyValue("cancelButton", "enabled", new Boolean(false));
			setPropertyValue("helpButton", "enabled", new Boolean(true));

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Hides all eight action buttons; showConfirmation calls this so that only the yes and no
	 * buttons remain.
	 */
	public void allButtonsHide() {
		
		try{
			setPropertyValue("newButton", "visible", new Boolean(false));
			setPropertyValue("addButton", "visible", new Boolean(false));
			setPropertyValue("editButton", "visible", new Boolean(false));
			setPropertyValue("updateButton", "visible", new Boolean(false));
			setPropertyValue("deleteButton", "visible", new Boolean(false));
			setPropertyValue("closeButton", "visible", new Boolean(false));
			setPropertyValue("cancelButton", "visible", new Boolean(false));
			setPropertyValue("helpButton", "visible", new Boolean(false));

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Visibility counterpart of allButtonsEnable: add, update and cancel stay hidden outside entry
	 * mode.
	 */
	public void allButtonsVisible() {
		
		try{
			setPropertyValue("newButton", "visible", new Boolean(true));
			setPropertyValue("addButton", "visible", new Boolean(false));
			setPropertyValue("editButton", "visible", new Boolean(true));
			setPropertyValue("updateButton", "visible", new Boolean(false));
			setPropertyValue("deleteButton", "visible", new Boolean(true));
			setPropertyValue("closeButton", "visible", new Boolean(true));
			setPropertyValue("cancelButton", "visible", new Boolean(false));
			setPropertyValue("helpButton", "visible", new Boolean(true));

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Abandons entry mode: fields and details go back to the selected profile, then the view-mode
	 * buttons are enabled and shown.
	 */
	public void cancelButtonPressed() {
		
		try{
			cancelModifyProfiles();
			allButtonsEnable();
			allButtonsVisible();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Runs on closeTrigger just before docloseManagerAction; it does nothing here.
	 */
	public void closeButtonPressed() {
		
	}
	/**
	 * Asks for confirmation only when at least one profile is cached; the deletion itself waits
	 * for yesButtonPressed. The profile deleted is whichever is selected at the moment yes is
	 * pressed.
	 */
	public void deleteButtonPressed() {
		try {

			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			if (_profDetMap != null && ( ! _profDetMap.keySet().isEmpty()) )
			{
				putUserProperty ("CONFIRM_WHAT", new String ("CONFIRM_DELETE"));
				setPropertyValue("confirmLabel", "text", new String("Confirm delete profile ? "));
				showConfirmation();
			}
			else
			{
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "No Profile To Delete.");
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	/**
	 * Opens edit mode only when at least one profile is cached. Edit swaps update in for edit and
	 * cancel in for close, and help stays usable.
	 */
	public void editButtonPressed() {
		
		try{
			Map _profDetMap = (Map)getUserProperty ("PROFILE_DETAILS_MAP");		
			if (_profDetMap != null && ( ! _profDetMap.keySet().isEmpty()) )
			{
				editProfile();
				allButtonsDisable();
				setPropertyValue("editButton", "visible", new Boolean(false));
				setPropertyValue("updateButton", "visible", new Boolean(true));
				setPropertyValue("updateButton", "enabled", new Boolean(true));
				setPropertyValue("closeButton", "visible", new Boolean(false));
				setPropertyValue("cancelButton", "visible", new Boolean(true));
				setPropertyValue("cancelButton", "enabled", new Boolean(true));
				setPropertyValue("helpButton", "enabled", new Boolean(true));
			}
			else
			{
				clearDisplayMessage ();
				setPropertyValue ("displayMessageLabel", "text", "No Profile To Update.");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Only writes a fixed message to the message label.
	 */
	public void helpButtonPressed() {
		
		try{
			setPropertyValue("displayMessageLabel", "text", "No Help Available for now.");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Ends the confirmation state: hides the prompt and the yes and no buttons, and brings back
	 * the view-mode buttons. enableInputControls runs before toggleFieldsEditableOff, so the
	 * detail fields end read-only and the checkbox disabled, while the hidden name field and type
	 * combo stay usable for the next entry.
	 */
	public void hideConfirmation() {
		
		try{
			setPropertyValue("confirmLabel", "visible", new Boolean(false));
			setPropertyValue("yesButton", "enabled", new Boolean(false));
			setPropertyValue("yesButton", "visible", new Boolean(false));
			setPropertyValue("noButton", "enabled", new Boolean(false));
			setPropertyValue("noButton", "visible", new Boolean(false));
			allButtonsVisible();
			allButtonsEnable();
			enableInputControls();
			toggleFieldsEditableOff();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Opens new-profile entry mode and swaps add in for new and cancel in for close; help stays
	 * enabled.
	 */
	public void newButtonPressed() {
		
		try{
			newProfile ();
			allButtonsDisable();
			setPropertyValue("newButton", "visible", new Boolean(false));
			setPropertyValue("addButton", "visible", new Boolean(true));
			setPropertyValue("addButton", "enabled", new Boolean(true));
			setPropertyValue("closeButton", "visible", new Boolean(false));
			setPropertyValue("cancelButton", "visible", new Boolean(true));
			setPropertyValue("cancelButton", "enabled", new Boolean(true));
			setPropertyValue("helpButton", "enabled", new Boolean(true));
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Declines any pending confirmation. The prompt closes, the entry is abandoned through
	 * cancelModifyProfiles, which reloads the selected profile, and the message is blanked.
	 * Because hideConfirmation restores view mode, the user returns to browsing rather than to the
	 * entry form.
	 */
	public void noButtonPressed() {
		try{
			String _confirm = (String)getUserProperty ("CONFIRM_WHAT");
			if (_confirm != null) {
				if (_confirm.equals ("CONFIRM_NEW")) {
				}
				else if (_confirm.equals ("CONFIRM_EDIT")) {
				}
				else if (_confirm.equals ("CONFIRM_DELETE")) {
				}
			}
			hideConfirmation ();
			cancelModifyProfiles ();
			clearDisplayMessage ();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Enters the confirmation state: all eight action buttons are disabled and hidden, the prompt
	 * and the yes and no buttons appear, and every input is locked until hideConfirmation runs.
	 */
	public void showConfirmation() {
		
		try{
			allButtonsDisable();
			allButtonsHide();
			setPropertyValue("confirmLabel", "visible", new Boolean(true));
			setPropertyValue("yesButton", "enabled", new Boolean(true));
			setPropertyValue("yesButton", "visible", new Boolean(true));
			setPropertyValue("noButton", "enabled", new Boolean(true));
			setPropertyValue("noButton", "visible", new Boolean(true));
			clearDisplayMessage();
			disableInputControls();

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Validates a rename through checkUpdateProfileName and, only when PROFILE_NAMING_ERROR is
	 * present and false, records CONFIRM_EDIT and shows the confirmation. updateProfile runs
	 * later, from yesButtonPressed.
	 */
	public void updateButtonPressed() {
		
		try{
			checkUpdateProfileName();
			Boolean _isNameValid = (Boolean)getUserProperty("PROFILE_NAMING_ERROR");
			if (_isNameValid != null && !_isNameValid.booleanValue())
			{
				putUserProperty ("CONFIRM_WHAT", new String ("CONFIRM_EDIT"));
				setPropertyValue("updateButton", "enabled", new Boolean(false));
				setPropertyValue("cancelButton", "enabled", new Boolean(false));
				setPropertyValue("confirmLabel", "text", new String("Confirm edit profile ? "));
				showConfirmation();
			}
			else
			{
				setPropertyValue("newProfileNameTextField", "text", (String)getPropertyValue("newProfileNameTextField", "text"));
			}

		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * Carries out the confirmed action named by CONFIRM_WHAT: CONFIRM_NEW adds, CONFIRM_EDIT
	 * updates and CONFIRM_DELETE deletes, while any other value just clears the message. The
	 * confirmation is then closed in every case.
	 */
	public void yesButtonPressed() {
		
		try{
			String _confirm = (String)getUserProperty ("CONFIRM_WHAT");
			String _actionResult = "";
			if (_confirm != null) {
				if (_confirm.equals ("CONFIRM_NEW")) {
					addProfile ();
				}
				else if (_confirm.equals ("CONFIRM_EDIT")) {
					updateProfile ();
				}
				else if (_confirm.equals ("CONFIRM_DELETE")) {
					deleteProfile ();
				} 
				else {
					clearDisplayMessage ();
				}
				// Read after the action and written back below, so the action's outcome message is
				// what stays shown. With no CONFIRM_WHAT, _actionResult stays empty and the label
				// ends blank.
				_actionResult = (String)getPropertyValue ("displayMessageLabel", "text");
			}
			hideConfirmation ();
			setPropertyValue ("displayMessageLabel", "text", _actionResult);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
/**
 * Listener callback: the exception is printed and not rethrown.
 */
public void exceptionOccurred(Exception pException){
  pException.printStackTrace();
}
/**
 * The disconnect reason is printed to standard error only.
 */
public void disconnectOccurred(String pFailureDescription){
  System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}

/**
 * Stores the incoming event through storeModel, then calls the subclass's setScreenData, in that
 * order.
 */
public void action(OWEvent pEvent){
  storeModel(pEvent);
  setScreenData();
}}
