/*
 * Abstract base of a Swing form that browses and edits a UDDI registry. It lists registry
 * profiles, loads the businesses, services, bindings and tModels of one profile, and publishes or
 * deletes them through rule-engine calls. Each constructor builds the style models of the form's
 * lists and tables, and handleTrigger routes trigger names to handler methods; the styles name
 * those triggers in their onMouseClick strings. Handlers share state through user properties:
 * detail maps keyed by registry key, the registry auth string and URLs, and CONTINUE_WHAT, which
 * names the pending add, edit or delete. A button press sets CONTINUE_WHAT, continue checks the
 * inputs, and publish or delete dispatches on CONTINUE_WHAT.
 */
package com.obviro.evbelix.uddi;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import java.awt.Color;
import java.awt.Font;
import javax.swing.SwingConstants;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.evbelix.webservices.ListDeployedServices;
import com.obviro.evbelix.webservices.ListServicesEvent;
import com.obviro.runtime.OWBaseVector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.uddi4j.datatype.business.BusinessEntity;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

/**
 * Base panel of the UDDI registry publisher form: holds the form's field state,
 * constructors, form lifecycle hooks, and the trigger dispatch that routes named
 * triggers to their handlers.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Kept in step with the panel title. setTitle writes both this field and the superclass title,
	 * while getTitle returns only this field. A title set on the superclass by any other route is
	 * therefore not what getTitle reports.
	 */
	protected String registryPublisherForm_title = "UDDI Registry Publisher";

	// START: Utility methods
	public void onShow(){super.onShow();}
	/**
	 * Hooks that a concrete form must supply. Of these, only setScreenData is called in this
	 * class: action calls it after the event has been stored through storeModel.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	// END: Utility methods

	public OWRegistryPublisherGENERIC() {
		setFrameworkName("");
		this.onGenericCreate();
	}
	/**
	 * Sets the id through the inherited setId before the models are built. Otherwise it works like
	 * the no-argument constructor.
	 */
	public OWRegistryPublisherGENERIC(String pId) {
		this.setId(pId);
		setFrameworkName("");
		this.onGenericCreate();
	}
	/**
	 * Java requires super(pFormProps) to come first, so the form properties reach the superclass
	 * before the style models are built.
	 */
	public OWRegistryPublisherGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		this.onGenericCreate();
	}
	public void onCreate() {
		super.onCreate();
	}
	public void onClose() {
		super.onClose();
	}
	/**
	 * Builds the node model, the two header models, the styles and any starting nodes for each
	 * list, combo box and table, with one private init method per widget. Each init method writes
	 * only its own six model and root fields, so the order of the calls here does not matter. This
	 * method is public and called from the constructors, so an override in a subclass runs before
	 * that subclass's field initializers.
	 */
	public void onGenericCreate() {
		this.__profilesComboBoxInit();
		this.__evbelixServiceListInit();
		this.__servClassTableInit();
		this.__bindURLTypeComboBoxInit();
		this.__selectBindTMComboBoxInit();
		this.__registeredServTableInit();
		this.__busIdentTableInit();
		this.__busClassTableInit();
		this.__busDiscURLComboBoxInit();
		this.__busContactTableInit();
		this.__registeredBusTableInit();
		this.__registeredTMTableInit();
	}

	/**
	 * One String per label, button and value field. Each starts as an empty string, not null.
	 */
	protected String deleteButton_text = new String();
	protected String cancelButton_text = new String();
	protected String continueButton_text = new String();
	protected String publishButton_text = new String();
	protected String getInfoButton_text = new String();
	protected String refreshProfilesButton_text = new String();
	protected String profileLabel_text = new String();
	/**
	 * Each list, combo box and table has six fields: an explorer model for its nodes, a
	 * column-header table model (kind 1), a row-header table model (kind 2), and the root
	 * container of each of the three. All six stay null until the matching init method runs from
	 * onGenericCreate.
	 */
	protected OWExplorerModel profilesComboBoxStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer profilesComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxRowHeaderStyleRoot = null;
	/**
	 * Selected item, text and value of the profile combo box. They start empty, like the matching
	 * trio kept for every other list widget below.
	 */
	protected String profilesComboBox_selectedItem = new String();
	protected String profilesComboBox_selectedText = new String();
	protected String profilesComboBox_selectedValue = new String();
	protected String displayMessageLabel_text = new String();
	protected String publishInRegValue_text = new String();
	protected String publishInRegLabel_text = new String();
	protected OWExplorerModel evbelixServiceListStyleModel = null;
	protected OWExplorerTableModel evbelixServiceListColHeaderStyleModel = null;
	protected OWExplorerTableModel evbelixServiceListRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer evbelixServiceListStyleRoot = null;
	protected IOWExplorerNodeContainer evbelixServiceListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer evbelixServiceListRowHeaderStyleRoot = null;
	protected String evbelixServiceList_selectedItem = new String();
	protected String evbelixServiceList_selectedText = new String();
	protected String evbelixServiceList_selectedValue = new String();
	protected String deleteServClassButton_text = new String();
	protected String editServClassButton_text = new String();
	protected String addServClassButton_text = new String();
	protected String servClassLabel_text = new String();
	protected OWExplorerModel servClassTableStyleModel = null;
	protected OWExplorerTableModel servClassTableColHeaderStyleModel = null;
	protected OWExplorerTableModel servClassTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer servClassTableStyleRoot = null;
	protected IOWExplorerNodeContainer servClassTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer servClassTableRowHeaderStyleRoot = null;
	protected String servClassTable_selectedItem = new String();
	protected String servClassTable_selectedText = new String();
	protected String servClassTable_selectedValue = new String();
	protected String bindDescValue_text = new String();
	protected OWExplorerModel bindURLTypeComboBoxStyleModel = null;
	protected OWExplorerTableModel bindURLTypeComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel bindURLTypeComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer bindURLTypeComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer bindURLTypeComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer bindURLTypeComboBoxRowHeaderStyleRoot = null;
	protected String bindURLTypeComboBox_selectedItem = new String();
	protected String bindURLTypeComboBox_selectedText = new String();
	protected String bindURLTypeComboBox_selectedValue = new String();
	protected OWExplorerModel selectBindTMComboBoxStyleModel = null;
	protected OWExplorerTableModel selectBindTMComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel selectBindTMComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxRowHeaderStyleRoot = null;
	protected String selectBindTMComboBox_selectedItem = new String();
	protected String selectBindTMComboBox_selectedText = new String();
	protected String selectBindTMComboBox_selectedValue = new String();
	protected String selectBindTMLabel_text = new String();
	protected String bindAccessPtValue_text = new String();
	protected String bindURLTypeLabel_text = new String();
	protected String bindDescLabel_text = new String();
	protected String bindAccessPtLabel_text = new String();
	protected String addEvbelixServButton_text = new String();
	protected String serviceForBusValue_text = new String();
	protected String serviceForBusLabel_text = new String();
	protected String deleteServButton_text = new String();
	protected String editServButton_text = new String();
	protected String addServButton_text = new String();
	protected OWExplorerModel registeredServTableStyleModel = null;
	protected OWExplorerTableModel registeredServTableColHeaderStyleModel = null;
	protected OWExplorerTableModel registeredServTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer registeredServTableStyleRoot = null;
	protected IOWExplorerNodeContainer registeredServTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer registeredServTableRowHeaderStyleRoot = null;
	protected String registeredServTable_selectedItem = new String();
	protected String registeredServTable_selectedText = new String();
	protected String registeredServTable_selectedValue = new String();
	protected String servDescValue_text = new String();
	protected String servKeyValue_text = new String();
	protected String servKeyLabel_text = new String();
	protected String servNameValue_text = new String();
	protected String servDescLabel_text = new String();
	protected String servNameLabel_text = new String();
	protected String busContDescValue_text = new String();
	protected String busContEmailValue_text = new String();
	protected String busContTelValue_text = new String();
	protected String busContAddrValue_text = new String();
	protected String busContDescLabel_text = new String();
	protected String busContEmailLabel_text = new String();
	protected String busContNameValue_text = new String();
	protected String busContTelLabel_text = new String();
	protected String busContAddrLabel_text = new String();
	protected String busContNameLabel_text = new String();
	protected String delBusIdentButton_text = new String();
	protected String editBusIdentButton_text = new String();
	protected String addBusIdentButton_text = new String();
	protected String busIdentLabel_text = new String();
	protected OWExplorerModel busIdentTableStyleModel = null;
	protected OWExplorerTableModel busIdentTableColHeaderStyleModel = null;
	protected OWExplorerTableModel busIdentTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer busIdentTableStyleRoot = null;
	protected IOWExplorerNodeContainer busIdentTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer busIdentTableRowHeaderStyleRoot = null;
	protected String busIdentTable_selectedItem = new String();
	protected String busIdentTable_selectedText = new String();
	protected String busIdentTable_selectedValue = new String();
	protected String delBusClassButton_text = new String();
	protected String editBusClassButton_text = new String();
	protected String addBusClassButton_text = new String();
	protected String busClassLabel_text = new String();
	protected OWExplorerModel busClassTableStyleModel = null;
	protected OWExplorerTableModel busClassTableColHeaderStyleModel = null;
	protected OWExplorerTableModel busClassTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer busClassTableStyleRoot = null;
	protected IOWExplorerNodeContainer busClassTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer busClassTableRowHeaderStyleRoot = null;
	protected String busClassTable_selectedItem = new String();
	protected String busClassTable_selectedText = new String();
	protected String busClassTable_selectedValue = new String();
	protected OWExplorerModel busDiscURLComboBoxStyleModel = null;
	protected OWExplorerTableModel busDiscURLComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel busDiscURLComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer busDiscURLComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer busDiscURLComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer busDiscURLComboBoxRowHeaderStyleRoot = null;
	protected String busDiscURLComboBox_selectedItem = new String();
	protected String busDiscURLComboBox_selectedText = new String();
	protected String busDiscURLComboBox_selectedValue = new String();
	protected String busURLLabel_text = new String();
	protected String deleteBusContButton_text = new String();
	protected String editBusContButton_text = new String();
	protected String addBusContButton_text = new String();
	protected String busContactLabel_text = new String();
	protected OWExplorerModel busContactTableStyleModel = null;
	protected OWExplorerTableModel busContactTableColHeaderStyleModel = null;
	protected OWExplorerTableModel busContactTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer busContactTableStyleRoot = null;
	protected IOWExplorerNodeContainer busContactTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer busContactTableRowHeaderStyleRoot = null;
	protected String busContactTable_selectedItem = new String();
	protected String busContactTable_selectedText = new String();
	protected String busContactTable_selectedValue = new String();
	protected String busKeyValue_text = new String();
	protected String busDescValue_text = new String();
	protected String busKeyLabel_text = new String();
	protected String busNameValue_text = new String();
	protected String busDescLabel_text = new String();
	protected String busNameLabel_text = new String();
	protected String busServiceButton_text = new String();
	protected String viewBusButton_text = new String();
	protected String deleteBusButton_text = new String();
	protected String editBusButton_text = new String();
	protected String addBusButton_text = new String();
	protected OWExplorerModel registeredBusTableStyleModel = null;
	protected OWExplorerTableModel registeredBusTableColHeaderStyleModel = null;
	protected OWExplorerTableModel registeredBusTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer registeredBusTableStyleRoot = null;
	protected IOWExplorerNodeContainer registeredBusTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer registeredBusTableRowHeaderStyleRoot = null;
	protected String registeredBusTable_selectedItem = new String();
	protected String registeredBusTable_selectedText = new String();
	protected String registeredBusTable_selectedValue = new String();
	protected String tMDescValue_text = new String();
	protected String tMOverviewDescValue_text = new String();
	protected String tMDescLabel_text = new String();
	protected String tMKeyValue_text = new String();
	protected String tMKeyLabel_text = new String();
	protected String tMNameValue_text = new String();
	protected String tMOverviewURLValue_text = new String();
	protected String tMOverviewURLLabel_text = new String();
	protected String tMOverviewDescLabel_text = new String();
	protected String tMNameLabel_text = new String();
	protected String viewTMButton_text = new String();
	protected String deleteTMButton_text = new String();
	protected String editTMButton_text = new String();
	protected String addTMButton_text = new String();
	protected OWExplorerModel registeredTMTableStyleModel = null;
	protected OWExplorerTableModel registeredTMTableColHeaderStyleModel = null;
	protected OWExplorerTableModel registeredTMTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer registeredTMTableStyleRoot = null;
	protected IOWExplorerNodeContainer registeredTMTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer registeredTMTableRowHeaderStyleRoot = null;
	protected String registeredTMTable_selectedItem = new String();
	protected String registeredTMTable_selectedText = new String();
	protected String registeredTMTable_selectedValue = new String();

	/**
	 * storeModel(IOWRuntime) forwards to the two-argument form with a null model name. A subclass
	 * therefore implements only the two-argument version, and action reaches it through this path.
	 */
	public abstract Vector readModel(String pModelName);
	public void storeModel(IOWRuntime pRuntimeObject) {
		this.storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	public void initListeners() throws Exception {
	}
	/**
	 * Fixed size reported to the runtime: 701 wide and 888 high, whatever the content.
	 */
	public int getFormWidth() {
		return 701;
	}
	public int getFormHeight() {
		return 888;
	}
	/**
	 * Maps one trigger name to one handler. A name containing a dot goes to the superclass
	 * unchanged. Any other known name runs its handler, turns off the controller's
	 * use-get-screen-data flag when a controller is set, and returns. An unknown name without a
	 * dot does nothing. A null name throws NullPointerException from indexOf. The names compared
	 * here must match the onMouseClick strings set in the init methods, such as
	 * profileSelectedTrigger.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// Example: "panel.initTrigger" contains a dot, so this class never handles it, even
			// though the part after the dot matches a name below.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			// Only empties displayMessageLabel. Like every branch, it then stops the controller
			// from using getScreenData for this trigger.
			if (pTriggerName.equals("clearMessageTrigger")) {
				clearDisplayMessage();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// initPanel creates the SOAP client and every shared map. Handlers that read those
			// user properties expect this trigger to have run first.
			if (pTriggerName.equals("initTrigger")) {
				initPanel();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Carries out a delete already confirmed through continue. deleteButtonPressed reads
			// CONTINUE_WHAT to choose between business, service and tModel.
			if (pTriggerName.equals("deleteButtonTrigger")) {
				deleteButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Runs the add or edit confirmed through continue, chosen by CONTINUE_WHAT.
			if (pTriggerName.equals("publishButtonTrigger")) {
				publishButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Backs out of the pending step named in CONTINUE_WHAT. Nothing is sent to the
			// registry.
			if (pTriggerName.equals("cancelButtonTrigger")) {
				cancelButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Second step of every action. It checks the inputs for CONTINUE_WHAT and then either
			// enables publish or finishes a contact change.
			if (pTriggerName.equals("continueButtonTrigger")) {
				continueButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Reloads the profile list and resets every table. Get Info must then be run again
			// before anything can be published.
			if (pTriggerName.equals("reloadProfileTrigger")) {
				reloadRegistryProfiles();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Loads the chosen profile's registry contents and stores the auth string that the
			// later publish and delete calls use.
			if (pTriggerName.equals("getInfoTrigger")) {
				getInfoButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on profileStyle nodes, as set in __profilesComboBoxInit.
			if (pTriggerName.equals("profileSelectedTrigger")) {
				profileSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on serviceStyle nodes, as set in __evbelixServiceListInit.
			if (pTriggerName.equals("evbelixServiceSelectedTrigger")) {
				evbelixServiceSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// The branches that start a new step clear the message label first, so a message from
			// an earlier publish does not linger. The contact-button and selection branches leave
			// the label as it is.
			if (pTriggerName.equals("addEvbelixServButtonTrigger")) {
				clearDisplayMessage();
				addEvbelixServButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on regServStyle rows, as set in __registeredServTableInit.
			if (pTriggerName.equals("serviceSelectedTrigger")) {
				registeredServiceSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Only prepares the delete. The registry call happens later in deleteButtonPressed,
			// after continue.
			if (pTriggerName.equals("deleteServButtonTrigger")) {
				clearDisplayMessage();
				deleteServButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("editServButtonTrigger")) {
				clearDisplayMessage();
				editServButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addServButtonTrigger")) {
				clearDisplayMessage();
				addServButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on busContactStyle cells, as set in __busContactTableInit.
			if (pTriggerName.equals("busContactSelectedTrigger")) {
				businessContactSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Contact-button branches do not clear the message label, unlike the business, service
			// and tModel buttons.
			if (pTriggerName.equals("deleteBusContButtonTrigger")) {
				deleteBusContButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("editBusContButtonTrigger")) {
				editBusContButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addBusContButtonTrigger")) {
				addBusContButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on regBusStyle rows, as set in __registeredBusTableInit.
			if (pTriggerName.equals("businessSelectedTrigger")) {
				registeredBusinessSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Only prepares the delete. The selected row's key must match the key shown in
			// busKeyValue.
			if (pTriggerName.equals("deleteBusButtonTrigger")) {
				clearDisplayMessage();
				deleteBusButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("editBusButtonTrigger")) {
				clearDisplayMessage();
				editBusButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Rebuilds the service table from the service keys of the selected business.
			if (pTriggerName.equals("busServiceButtonTrigger")) {
				clearDisplayMessage();
				busServiceButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("addBusButtonTrigger")) {
				clearDisplayMessage();
				addBusButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Only prepares the delete. deleteSelectedTModel runs later from deleteButtonPressed.
			if (pTriggerName.equals("deleteTMButtonTrigger")) {
				clearDisplayMessage();
				deleteTMButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("editTMButtonTrigger")) {
				clearDisplayMessage();
				editTMButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Clears and unlocks the tModel fields and records ADD_TMODEL.
			if (pTriggerName.equals("addTMButtonTrigger")) {
				clearDisplayMessage();
				addTMButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Fired by clicks on regTMStyle rows, as set in __registeredTMTableInit.
			if (pTriggerName.equals("tMSelectedTrigger")) {
				registeredTModelSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}
		catch (Exception ex) {
			throw ex;
		}}
	/**
	 * Stops the listeners of each direct child component that is itself a runtime form. Each such
	 * child must also be an OWFCParentPanel, because it is cast to one to receive this form's
	 * controller before its own stopListeners runs. Only direct children are visited here. Deeper
	 * forms are reached only if a child's stopListeners walks its own children.
	 */
	public void stopListeners() throws Exception {
		Component c[] = getComponents();
		for (int i = 0; i < c.length; i++) {
			if (c[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) c[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) c[i]).stopListeners();
			}
		}
	}
	/**
	 * Static description of the form for the runtime: short and full form names, title, empty
	 * tooltip and icon path.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo ii = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector associationVec = new Vector();
		// The names given here are OWRegistryPublisher, not this GENERIC class, so lookups by
		// these names point at that class.
		info.setFormName("OWRegistryPublisher");
		info.setFullFormName("com.obviro.evbelix.uddi.OWRegistryPublisher");
		info.setToolTipText("");
		info.setTitle("UDDI Registry Publisher");
		ii.setImageType("");
		ii.setPathType(0);
		ii.setEmpty(false);
		ii.setPath("com.obviro.common.images.sce_main_frame_icon");
		info.setIconInfo(ii);
		return info;
	}
	public String getTitle() {
		return registryPublisherForm_title;
	}
	/**
	 * Updates the superclass first, then the field that getTitle returns.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		registryPublisherForm_title = pValue;
	}
	/**
	 * Builds the profile combo box model with one style, profileStyle, and one starting node that
	 * uses it. Clicking a node with this style fires profileSelectedTrigger. profileSelected and
	 * getInfoButtonPressed accept a node only when its style ID is profileStyle, so the name must
	 * stay the same in all three places. populateProfileNameList later clears these nodes and adds
	 * one node per registry profile.
	 */
	private void __profilesComboBoxInit()
	{
		profilesComboBoxStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		// 1 = column header model, 2 = row header model
		profilesComboBoxColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		profilesComboBoxRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		// The three roots are kept in fields, and the starting node below is added through the
		// node root.
		profilesComboBoxStyleRoot = profilesComboBoxStyleModel.getRoot();
		profilesComboBoxColHeaderStyleRoot = profilesComboBoxColHeaderStyleModel.getRoot();
		profilesComboBoxRowHeaderStyleRoot = profilesComboBoxRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo profilesComboBox_profileStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		profilesComboBox_profileStyle.setDNDData(null);
		profilesComboBox_profileStyle.setOWBorder(null);
		profilesComboBox_profileStyle.setAccelerator(null);
		profilesComboBox_profileStyle.setActionCommand("");
		// Background RGB 230,238,238 is the same as the row styles of the registered business,
		// service and tModel tables.
		profilesComboBox_profileStyle.setBackground(new java.awt.Color(230,238,238));
		profilesComboBox_profileStyle.setComponentAttribState(null);

		com.obviro.common.widget.components.OWConstraintsInfo profilesComboBox_profileStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		profilesComboBox_profileStyle.setConstraints(profilesComboBox_profileStyleconstraints);

		profilesComboBox_profileStyle.setDisabledIcon(null);
		profilesComboBox_profileStyle.setDisabledSelectedIcon(null);
		profilesComboBox_profileStyle.setEditable(false);
		profilesComboBox_profileStyle.setEnabled(true);
		profilesComboBox_profileStyle.setFont(new java.awt.Font("Arial",java.awt.Font.PLAIN,12));
		profilesComboBox_profileStyle.setForeground(new java.awt.Color(0,0,0));
		profilesComboBox_profileStyle.setGroupId(0);
		profilesComboBox_profileStyle.setHeight(0);
		profilesComboBox_profileStyle.setHelpID("");
		// LEADING and TRAILING follow the component orientation, so icon and text change sides in
		// a right-to-left layout.
		profilesComboBox_profileStyle.setHorizontalAlignment(javax.swing.JLabel.LEADING);
		profilesComboBox_profileStyle.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);

		com.obviro.common.widget.components.OWImageInfo profilesComboBox_profileStyleicon = new com.obviro.common.widget.components.OWImageInfo();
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
		// A trigger name here is what makes a click reach handleTrigger. Most styles in this file
		// leave this field empty.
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
		profilesComboBox_profileStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
		profilesComboBox_profileStyle.setVerticalTextPosition(javax.swing.JLabel.CENTER);
		profilesComboBox_profileStyle.setVisible(true);
		profilesComboBox_profileStyle.setWidth(0);
		profilesComboBox_profileStyle.setX(0);
		profilesComboBox_profileStyle.setY(0);
		// The style is registered under the name profileStyle, and nodes pick it by that name
		// through setStyleID.
		profilesComboBoxStyleModel.addStyle(profilesComboBox_profileStyle);
		com.obviro.common.widget.components.explorer.IOWExplorerNode profilesComboBox1profilesComboBoxStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// Starting node with fixed text and an empty name and value. populateProfileNameList
		// clears the combo box's nodes before it adds the real profiles.
		profilesComboBox1profilesComboBoxStyleRootItem.setText("Sample UDDI Registry");
		profilesComboBox1profilesComboBoxStyleRootItem.setName("");
		profilesComboBox1profilesComboBoxStyleRootItem.setStyleID("profileStyle");
		profilesComboBox1profilesComboBoxStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer profilesComboBox1profilesComboBoxStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(profilesComboBox1profilesComboBoxStyleRootItem);
		profilesComboBoxStyleRoot.add(profilesComboBox1profilesComboBoxStyleRootItemContainer);
	}
	/**
	 * Builds the deployed-service list model with one style, serviceStyle. evbelixServiceSelected
	 * enables the continue button only when a node with this style is selected.
	 * addEvbelixServButtonPressed adds one node per deployed service with this style.
	 */
	private void __evbelixServiceListInit()
	{
		evbelixServiceListStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		// 1 = column header model, 2 = row header model
		evbelixServiceListColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		evbelixServiceListRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		evbelixServiceListStyleRoot = evbelixServiceListStyleModel.getRoot();
		evbelixServiceListColHeaderStyleRoot = evbelixServiceListColHeaderStyleModel.getRoot();
		evbelixServiceListRowHeaderStyleRoot = evbelixServiceListRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo evbelixServiceList_serviceStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		evbelixServiceList_serviceStyle.setDNDData(null);
		evbelixServiceList_serviceStyle.setOWBorder(null);
		evbelixServiceList_serviceStyle.setAccelerator(null);
		evbelixServiceList_serviceStyle.setActionCommand("");
		evbelixServiceList_serviceStyle.setBackground(new java.awt.Color(230,238,238));
		evbelixServiceList_serviceStyle.setComponentAttribState(null);

		com.obviro.common.widget.components.OWConstraintsInfo evbelixServiceList_serviceStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		evbelixServiceList_serviceStyle.setConstraints(evbelixServiceList_serviceStyleconstraints);

		evbelixServiceList_serviceStyle.setDisabledIcon(null);
		evbelixServiceList_serviceStyle.setDisabledSelectedIcon(null);
		evbelixServiceList_serviceStyle.setEditable(false);
		evbelixServiceList_serviceStyle.setEnabled(true);
		evbelixServiceList_serviceStyle.setFont(new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		evbelixServiceList_serviceStyle.setForeground(new java.awt.Color(102,102,0));
		evbelixServiceList_serviceStyle.setGroupId(0);
		evbelixServiceList_serviceStyle.setHeight(0);
		evbelixServiceList_serviceStyle.setHelpID("");
		// Absolute LEFT and RIGHT are used here, unlike the LEADING and TRAILING of the profile
		// style, so this list keeps its layout in a right-to-left orientation.
		evbelixServiceList_serviceStyle.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		evbelixServiceList_serviceStyle.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);

		com.obviro.common.widget.components.OWImageInfo evbelixServiceList_serviceStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		evbelixServiceList_serviceStyleicon.setEmpty(false);
		evbelixServiceList_serviceStyleicon.setImageType("gif");
		evbelixServiceList_serviceStyleicon.setPath("com.obviro.common.images.icongear");
		evbelixServiceList_serviceStyleicon.setPathType(0);
		evbelixServiceList_serviceStyle.setIcon(evbelixServiceList_serviceStyleicon);

		evbelixServiceList_serviceStyle.setMenuWidget(0);
		evbelixServiceList_serviceStyle.setMessageID("");
		evbelixServiceList_serviceStyle.setMnemonic(0);
		evbelixServiceList_serviceStyle.setName("serviceStyle");
		evbelixServiceList_serviceStyle.setOnAction("");
		evbelixServiceList_serviceStyle.setOnDragOff(null);
		evbelixServiceList_serviceStyle.setOnDropOn(null);
		// Clicking a listed service fires evbelixServiceSelectedTrigger, which enables continue.
		evbelixServiceList_serviceStyle.setOnMouseClick("evbelixServiceSelectedTrigger");
		evbelixServiceList_serviceStyle.setOnMouseDoubleClick("");
		evbelixServiceList_serviceStyle.setOnMousePopup("");
		evbelixServiceList_serviceStyle.setOnNodeCollapsed(null);
		evbelixServiceList_serviceStyle.setOnNodeExpanded(null);
		evbelixServiceList_serviceStyle.setOnNodeWillCollapse(null);
		evbelixServiceList_serviceStyle.setOnNodeWillExpand(null);
		evbelixServiceList_serviceStyle.setOpaque(true);
		evbelixServiceList_serviceStyle.setPressedIcon(null);
		evbelixServiceList_serviceStyle.setReserved1Tag("");
		evbelixServiceList_serviceStyle.setReserved2Tag("");
		evbelixServiceList_serviceStyle.setRolloverEnabled(false);
		evbelixServiceList_serviceStyle.setRolloverIcon(null);
		evbelixServiceList_serviceStyle.setRolloverSelectedIcon(null);
		evbelixServiceList_serviceStyle.setSelected(false);
		evbelixServiceList_serviceStyle.setSelectedIcon(null);
		evbelixServiceList_serviceStyle.setSort(0);
		evbelixServiceList_serviceStyle.setSourceKey(null);
		evbelixServiceList_serviceStyle.setSubThemeID("");
		evbelixServiceList_serviceStyle.setTableWidget(0);
		evbelixServiceList_serviceStyle.setTag("");
		evbelixServiceList_serviceStyle.setTargetKeys(null);
		evbelixServiceList_serviceStyle.setText("");
		evbelixServiceList_serviceStyle.setThemeCompID("");
		evbelixServiceList_serviceStyle.setThemeID("");
		evbelixServiceList_serviceStyle.setToolTipText("");
		evbelixServiceList_serviceStyle.setToolbarWidget(1);
		evbelixServiceList_serviceStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
		evbelixServiceList_serviceStyle.setVerticalTextPosition(javax.swing.JLabel.CENTER);
		evbelixServiceList_serviceStyle.setVisible(true);
		evbelixServiceList_serviceStyle.setWidth(0);
		evbelixServiceList_serviceStyle.setX(0);
		evbelixServiceList_serviceStyle.setY(0);
		// Registered as serviceStyle, the style ID that evbelixServiceSelected checks.
		evbelixServiceListStyleModel.addStyle(evbelixServiceList_serviceStyle);
		com.obviro.common.widget.components.explorer.IOWExplorerNode evbelixServiceList1owareServiceListStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// Starting node with fixed text and serviceStyle. addEvbelixServButtonPressed clears the
		// list before adding the deployed services.
		evbelixServiceList1owareServiceListStyleRootItem.setText("Sample Service ID");
		evbelixServiceList1owareServiceListStyleRootItem.setName("");
		evbelixServiceList1owareServiceListStyleRootItem.setStyleID("serviceStyle");
		evbelixServiceList1owareServiceListStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer evbelixServiceList1owareServiceListStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(evbelixServiceList1owareServiceListStyleRootItem);
		evbelixServiceListStyleRoot.add(evbelixServiceList1owareServiceListStyleRootItemContainer);
	}

	/**
	 * Builds the service classification table: a cell style, a header style shared by both header
	 * models, one cell node, two column headers and four row-header nodes. The cell style is named
	 * busContactStyle, the same name the identifier, class and contact tables use. Each table has
	 * its own model, so the shared name refers to a different style object in each.
	 */
	private void __servClassTableInit(){ 
		servClassTableStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		servClassTableColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		servClassTableRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		servClassTableStyleRoot = servClassTableStyleModel.getRoot();
		servClassTableColHeaderStyleRoot = servClassTableColHeaderStyleModel.getRoot();
		servClassTableRowHeaderStyleRoot = servClassTableRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo servClassTable_busContactStyle = null;
		servClassTable_busContactStyle= new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		servClassTable_busContactStyle.setDNDData(null);
		servClassTable_busContactStyle.setOWBorder(null);
		servClassTable_busContactStyle.setAccelerator(null);
		servClassTable_busContactStyle.setActionCommand("");
		servClassTable_busContactStyle.setBackground(new java.awt.Color(255, 255, 255));
		servClassTable_busContactStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo servClassTable_busContactStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		servClassTable_busContactStyle.setConstraints(servClassTable_busContactStyleconstraints);
		servClassTable_busContactStyle.setDisabledIcon(null);
		servClassTable_busContactStyle.setDisabledSelectedIcon(null);
		servClassTable_busContactStyle.setEditable(false);
		// The cells are read-only and disabled, and this style has no click trigger, so selecting
		// in this table reaches no handler in this class.
		servClassTable_busContactStyle.setEnabled(false);
		servClassTable_busContactStyle.setFont(new java.awt.Font("Dialog.plain", 0, 11));
		servClassTable_busContactStyle.setForeground(new java.awt.Color(0, 0, 0));
		servClassTable_busContactStyle.setGroupId(0);
		servClassTable_busContactStyle.setHeight(0);
		servClassTable_busContactStyle.setHelpID("");
		// 0 is SwingConstants.CENTER, used here for both alignment and text position.
		servClassTable_busContactStyle.setHorizontalAlignment(0);
		servClassTable_busContactStyle.setHorizontalTextPosition(0);
		servClassTable_busContactStyle.setIcon(null);
		servClassTable_busContactStyle.setMenuWidget(0);
		servClassTable_busContactStyle.setMessageID("");
		servClassTable_busContactStyle.setMnemonic(0);
		servClassTable_busContactStyle.setName("busContactStyle");
		servClassTable_busContactStyle.setOnAction("");
		servClassTable_busContactStyle.setOnDragOff(null);
		servClassTable_busContactStyle.setOnDropOn(null);
		servClassTable_busContactStyle.setOnMouseClick("");
		servClassTable_busContactStyle.setOnMouseDoubleClick("");
		servClassTable_busContactStyle.setOnMousePopup("");
		servClassTable_busContactStyle.setOnNodeCollapsed(null);
		servClassTable_busContactStyle.setOnNodeExpanded(null);
		servClassTable_busContactStyle.setOnNodeWillCollapse(null);
		servClassTable_busContactStyle.setOnNodeWillExpand(null);
		servClassTable_busContactStyle.setOpaque(true);
		servClassTable_busContactStyle.setPressedIcon(null);
		servClassTable_busContactStyle.setReserved1Tag("");
		servClassTable_busContactStyle.setReserved2Tag("");
		servClassTable_busContactStyle.setRolloverEnabled(false);
		servClassTable_busContactStyle.setRolloverIcon(null);
		servClassTable_busContactStyle.setRolloverSelectedIcon(null);
		servClassTable_busContactStyle.setSelected(false);
		servClassTable_busContactStyle.setSelectedIcon(null);
		servClassTable_busContactStyle.setSort(0);
		servClassTable_busContactStyle.setSourceKey(null);
		servClassTable_busContactStyle.setSubThemeID("");
		servClassTable_busContactStyle.setTableWidget(0);
		servClassTable_busContactStyle.setTag("");
		servClassTable_busContactStyle.setTargetKeys(null);
		servClassTable_busContactStyle.setText("");
		servClassTable_busContactStyle.setThemeCompID("");
		servClassTable_busContactStyle.setThemeID("");
		servClassTable_busContactStyle.setToolTipText("");
		servClassTable_busContactStyle.setToolbarWidget(1);
		servClassTable_busContactStyle.setVerticalAlignment(0);
		servClassTable_busContactStyle.setVerticalTextPosition(0);
		servClassTable_busContactStyle.setVisible(true);
		servClassTable_busContactStyle.setWidth(0);
		servClassTable_busContactStyle.setX(0);
		servClassTable_busContactStyle.setY(0);
		// The cell style is added to the node model only. The header style below goes into the two
		// header models.
		servClassTableStyleModel.addStyle(servClassTable_busContactStyle);
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo servClassTable_Header_servClassHeaderStyle = null;
		servClassTable_Header_servClassHeaderStyle= new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		servClassTable_Header_servClassHeaderStyle.setDNDData(null);
		servClassTable_Header_servClassHeaderStyle.setOWBorder(null);
		servClassTable_Header_servClassHeaderStyle.setAccelerator(null);
		servClassTable_Header_servClassHeaderStyle.setActionCommand("");
		servClassTable_Header_servClassHeaderStyle.setBackground(new java.awt.Color(204, 204, 204));
		servClassTable_Header_servClassHeaderStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo servClassTable_Header_servClassHeaderStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		servClassTable_Header_servClassHeaderStyle.setConstraints(servClassTable_Header_servClassHeaderStyleconstraints);
		servClassTable_Header_servClassHeaderStyle.setDisabledIcon(null);
		servClassTable_Header_servClassHeaderStyle.setDisabledSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setEditable(false);
		servClassTable_Header_servClassHeaderStyle.setEnabled(false);
		servClassTable_Header_servClassHeaderStyle.setFont(new java.awt.Font("Dialog.plain", 0, 11));
		servClassTable_Header_servClassHeaderStyle.setForeground(new java.awt.Color(0, 0, 0));
		servClassTable_Header_servClassHeaderStyle.setGroupId(0);
		servClassTable_Header_servClassHeaderStyle.setHeight(0);
		servClassTable_Header_servClassHeaderStyle.setHelpID("");
		// 2 is SwingConstants.LEFT, so header text sits at the left while the cells are centred.
		servClassTable_Header_servClassHeaderStyle.setHorizontalAlignment(2);
		servClassTable_Header_servClassHeaderStyle.setHorizontalTextPosition(0);
		servClassTable_Header_servClassHeaderStyle.setIcon(null);
		servClassTable_Header_servClassHeaderStyle.setMenuWidget(0);
		servClassTable_Header_servClassHeaderStyle.setMessageID("");
		servClassTable_Header_servClassHeaderStyle.setMnemonic(0);
		servClassTable_Header_servClassHeaderStyle.setName("servClassHeaderStyle");
		servClassTable_Header_servClassHeaderStyle.setOnAction("");
		servClassTable_Header_servClassHeaderStyle.setOnDragOff(null);
		servClassTable_Header_servClassHeaderStyle.setOnDropOn(null);
		servClassTable_Header_servClassHeaderStyle.setOnMouseClick("");
		servClassTable_Header_servClassHeaderStyle.setOnMouseDoubleClick("");
		servClassTable_Header_servClassHeaderStyle.setOnMousePopup("");
		servClassTable_Header_servClassHeaderStyle.setOnNodeCollapsed(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeExpanded(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillCollapse(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillExpand(null);
		servClassTable_Header_servClassHeaderStyle.setOpaque(true);
		servClassTable_Header_servClassHeaderStyle.setPressedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setReserved1Tag("");
		servClassTable_Header_servClassHeaderStyle.setReserved2Tag("");
		servClassTable_Header_servClassHeaderStyle.setRolloverEnabled(false);
		servClassTable_Header_servClassHeaderStyle.setRolloverIcon(null);
		servClassTable_Header_servClassHeaderStyle.setRolloverSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setSelected(false);
		servClassTable_Header_servClassHeaderStyle.setSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setSort(0);
		servClassTable_Header_servClassHeaderStyle.setSourceKey(null);
		servClassTable_Header_servClassHeaderStyle.setSubThemeID("");
		servClassTable_Header_servClassHeaderStyle.setTableWidget(0);
		servClassTable_Header_servClassHeaderStyle.setTag("");
		servClassTable_Header_servClassHeaderStyle.setTargetKeys(null);
		servClassTable_Header_servClassHeaderStyle.setText("");
		servClassTable_Header_servClassHeaderStyle.setThemeCompID("");
		servClassTable_Header_servClassHeaderStyle.setThemeID("");
		servClassTable_Header_servClassHeaderStyle.setToolTipText("");
		servClassTable_Header_servClassHeaderStyle.setToolbarWidget(1);
		servClassTable_Header_servClassHeaderStyle.setVerticalAlignment(0);
		servClassTable_Header_servClassHeaderStyle.setVerticalTextPosition(0);
		servClassTable_Header_servClassHeaderStyle.setVisible(true);
		servClassTable_Header_servClassHeaderStyle.setWidth(0);
		servClassTable_Header_servClassHeaderStyle.setX(0);
		servClassTable_Header_servClassHeaderStyle.setY(0);
		// The same header style object is added to both the column-header and the row-header
		// model.
		servClassTableColHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		servClassTableRowHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		// One cell node with fixed text, using the cell style by its name busContactStyle.
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable1servClassTableStyleRootItem.setText("XMethods");
		servClassTable1servClassTableStyleRootItem.setName("");
		servClassTable1servClassTableStyleRootItem.setStyleID("busContactStyle");
		servClassTable1servClassTableStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableStyleRootItem);
		servClassTableStyleRoot.add(servClassTable1servClassTableStyleRootItemContainer);
		// Two column headers, Name and Value, in that order.
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable1servClassTableColHeaderStyleRootItem.setText("Name");
		servClassTable1servClassTableColHeaderStyleRootItem.setName("");
		servClassTable1servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable1servClassTableColHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable1servClassTableColHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable2servClassTableColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable2servClassTableColHeaderStyleRootItem.setText("Value");
		servClassTable2servClassTableColHeaderStyleRootItem.setName("");
		servClassTable2servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable2servClassTableColHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable2servClassTableColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable2servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable2servClassTableColHeaderStyleRootItemContainer);
		// Four row-header nodes with empty text, each naming its own style ID.
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable1servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		servClassTable1servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable1servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable2servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable2servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		servClassTable2servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable2servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable2servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable2servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable3servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable3servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		servClassTable3servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable3servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable3servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable3servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable4servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable4servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		servClassTable4servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable4servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable4servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable4servClassTableRowHeaderStyleRootItemContainer);
	}
	
	/**
	 * Fills the binding URL-type combo box with seven fixed nodes: http, https, mailto, phone,
	 * fax, ftp and other. Each node has the same name, text and value. registeredServiceSelected
	 * matches a stored URL type against the node text, so these texts must equal the URL-type
	 * strings that come back from the registry. addEvbelixService selects child 0.
	 */
	private void __bindURLTypeComboBoxInit() {
		bindURLTypeComboBoxStyleModel = new OWExplorerModel();
		bindURLTypeComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		bindURLTypeComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		bindURLTypeComboBoxStyleRoot = bindURLTypeComboBoxStyleModel.getRoot();
		bindURLTypeComboBoxColHeaderStyleRoot = bindURLTypeComboBoxColHeaderStyleModel.getRoot();
		bindURLTypeComboBoxRowHeaderStyleRoot = bindURLTypeComboBoxRowHeaderStyleModel.getRoot();
		// start style
		OWExplorerStyleInfo bindURLTypeComboBox_bindURLTypeStyle = new OWExplorerStyleInfo();
		bindURLTypeComboBox_bindURLTypeStyle.setDNDData(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOWBorder(null);
		bindURLTypeComboBox_bindURLTypeStyle.setAccelerator(null);
		bindURLTypeComboBox_bindURLTypeStyle.setActionCommand("");
		bindURLTypeComboBox_bindURLTypeStyle.setBackground(new java.awt.Color(255,255,255));
		bindURLTypeComboBox_bindURLTypeStyle.setComponentAttribState(null);
		OWConstraintsInfo bindURLTypeComboBox_bindURLTypeStyleconstraints = new OWConstraintsInfo();
		bindURLTypeComboBox_bindURLTypeStyle.setConstraints(bindURLTypeComboBox_bindURLTypeStyleconstraints);
		bindURLTypeComboBox_bindURLTypeStyle.setDisabledIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setDisabledSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setEditable(false);
		bindURLTypeComboBox_bindURLTypeStyle.setEnabled(true);
		bindURLTypeComboBox_bindURLTypeStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		bindURLTypeComboBox_bindURLTypeStyle.setForeground(new java.awt.Color(0,0,0));
		bindURLTypeComboBox_bindURLTypeStyle.setGroupId(0);
		bindURLTypeComboBox_bindURLTypeStyle.setHeight(0);
		bindURLTypeComboBox_bindURLTypeStyle.setHelpID("");
		// 2 is SwingConstants.LEFT, used for both alignment and text position.
		bindURLTypeComboBox_bindURLTypeStyle.setHorizontalAlignment(2);
		bindURLTypeComboBox_bindURLTypeStyle.setHorizontalTextPosition(2);
		bindURLTypeComboBox_bindURLTypeStyle.setIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setMenuWidget(0);
		bindURLTypeComboBox_bindURLTypeStyle.setMessageID("");
		bindURLTypeComboBox_bindURLTypeStyle.setMnemonic(0);
		bindURLTypeComboBox_bindURLTypeStyle.setName("bindURLTypeStyle");
		bindURLTypeComboBox_bindURLTypeStyle.setOnAction("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnDragOff(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnDropOn(null);
		// No click trigger. A chosen URL type is only read when addNewService or
		// editSelectedService builds the binding.
		bindURLTypeComboBox_bindURLTypeStyle.setOnMouseClick("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnMouseDoubleClick("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnMousePopup("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeCollapsed(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeExpanded(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeWillCollapse(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeWillExpand(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOpaque(true);
		bindURLTypeComboBox_bindURLTypeStyle.setPressedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setReserved1Tag("");
		bindURLTypeComboBox_bindURLTypeStyle.setReserved2Tag("");
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverEnabled(false);
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSelected(false);
		bindURLTypeComboBox_bindURLTypeStyle.setSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSort(0);
		bindURLTypeComboBox_bindURLTypeStyle.setSourceKey(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSubThemeID("");
		bindURLTypeComboBox_bindURLTypeStyle.setTableWidget(0);
		bindURLTypeComboBox_bindURLTypeStyle.setTag("");
		bindURLTypeComboBox_bindURLTypeStyle.setTargetKeys(null);
		bindURLTypeComboBox_bindURLTypeStyle.setText("");
		bindURLTypeComboBox_bindURLTypeStyle.setThemeCompID("");
		bindURLTypeComboBox_bindURLTypeStyle.setThemeID("");
		bindURLTypeComboBox_bindURLTypeStyle.setToolTipText("");
		bindURLTypeComboBox_bindURLTypeStyle.setToolbarWidget(1);
		bindURLTypeComboBox_bindURLTypeStyle.setVerticalAlignment(0);
		bindURLTypeComboBox_bindURLTypeStyle.setVerticalTextPosition(0);
		bindURLTypeComboBox_bindURLTypeStyle.setVisible(true);
		bindURLTypeComboBox_bindURLTypeStyle.setWidth(0);
		bindURLTypeComboBox_bindURLTypeStyle.setX(0);
		bindURLTypeComboBox_bindURLTypeStyle.setY(0);
		// Registered as bindURLTypeStyle, the style that all seven nodes below name.
		bindURLTypeComboBoxStyleModel.addStyle(bindURLTypeComboBox_bindURLTypeStyle);
		// start http Node
		IOWExplorerNode bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		// http is added first. Its place as child 0 is what addEvbelixService relies on when it
		// selects the first child.
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setText("http");
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setName("http");
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setValue("http");
		IOWExplorerNodeContainer bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItemContainer);
		// start https Node
		IOWExplorerNode bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setText("https");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setName("https");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setValue("https");
		IOWExplorerNodeContainer bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItemContainer);
		// start mailto Node
		IOWExplorerNode bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setText("mailto");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setName("mailto");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setValue("mailto");
		IOWExplorerNodeContainer bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItemContainer);
		// start phone Node
		IOWExplorerNode bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setText("phone");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setName("phone");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setValue("phone");
		IOWExplorerNodeContainer bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItemContainer);
		// start fax Node
		IOWExplorerNode bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setText("fax");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setName("fax");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setValue("fax");
		IOWExplorerNodeContainer bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItemContainer);
		// start ftp Node
		IOWExplorerNode bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setText("ftp");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setName("ftp");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setValue("ftp");
		IOWExplorerNodeContainer bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItemContainer);
		// start other Node
		IOWExplorerNode bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		// other is added last. When a stored URL type matches none of the node texts,
		// registeredServiceSelected's search loop ends on the last node, so this node is the one
		// it selects.
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setText("other");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setName("other");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setValue("other");
		IOWExplorerNodeContainer bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem);
		
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItemContainer);
	}


	/**
	 * Registers only the tModel style, tMStyle, and adds no nodes. getInfoButtonPressed and
	 * addNewTModel fill this combo box with one node per tModel. The node's value is the tModel
	 * key that addNewService and editSelectedService look up in TMODEL_DETAILS_MAP.
	 */
	private void __selectBindTMComboBoxInit() {
		selectBindTMComboBoxStyleModel = new OWExplorerModel();
		selectBindTMComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		selectBindTMComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		selectBindTMComboBoxStyleRoot = selectBindTMComboBoxStyleModel.getRoot();
		selectBindTMComboBoxColHeaderStyleRoot = selectBindTMComboBoxColHeaderStyleModel.getRoot();
		selectBindTMComboBoxRowHeaderStyleRoot = selectBindTMComboBoxRowHeaderStyleModel.getRoot();
		// start tMStyle
		OWExplorerStyleInfo selectBindTMComboBox_tMStyle = new OWExplorerStyleInfo();
		selectBindTMComboBox_tMStyle.setDNDData(null);
		selectBindTMComboBox_tMStyle.setOWBorder(null);
		selectBindTMComboBox_tMStyle.setAccelerator(null);
		selectBindTMComboBox_tMStyle.setActionCommand("");
		selectBindTMComboBox_tMStyle.setBackground(new java.awt.Color(255,255,255));
		selectBindTMComboBox_tMStyle.setComponentAttribState(null);
		OWConstraintsInfo selectBindTMComboBox_tMStyleconstraints = new OWConstraintsInfo();
		
		selectBindTMComboBox_tMStyle.setConstraints(selectBindTMComboBox_tMStyleconstraints);
		selectBindTMComboBox_tMStyle.setDisabledIcon(null);
		selectBindTMComboBox_tMStyle.setDisabledSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setEditable(false);
		selectBindTMComboBox_tMStyle.setEnabled(true);
		selectBindTMComboBox_tMStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		selectBindTMComboBox_tMStyle.setForeground(new java.awt.Color(0,0,0));
		selectBindTMComboBox_tMStyle.setGroupId(0);
		selectBindTMComboBox_tMStyle.setHeight(0);
		selectBindTMComboBox_tMStyle.setHelpID("");
		// 10 and 11 are SwingConstants.LEADING and TRAILING, written as numbers.
		selectBindTMComboBox_tMStyle.setHorizontalAlignment(10);
		selectBindTMComboBox_tMStyle.setHorizontalTextPosition(11);
		OWImageInfo selectBindTMComboBox_tMStyleicon = new OWImageInfo();
		selectBindTMComboBox_tMStyleicon.setEmpty(false);
		selectBindTMComboBox_tMStyleicon.setImageType("");
		selectBindTMComboBox_tMStyleicon.setPath("com.obviro.common.images.ws_tmodel16");
		selectBindTMComboBox_tMStyleicon.setPathType(0);
		selectBindTMComboBox_tMStyle.setIcon(selectBindTMComboBox_tMStyleicon);
		selectBindTMComboBox_tMStyle.setMenuWidget(0);
		selectBindTMComboBox_tMStyle.setMessageID("");
		selectBindTMComboBox_tMStyle.setMnemonic(0);
		selectBindTMComboBox_tMStyle.setName("tMStyle");
		selectBindTMComboBox_tMStyle.setOnAction("");
		selectBindTMComboBox_tMStyle.setOnDragOff(null);
		selectBindTMComboBox_tMStyle.setOnDropOn(null);
		// No click trigger, as with the URL-type combo box. The selection is read only when a
		// service is published.
		selectBindTMComboBox_tMStyle.setOnMouseClick("");
		selectBindTMComboBox_tMStyle.setOnMouseDoubleClick("");
		selectBindTMComboBox_tMStyle.setOnMousePopup("");
		selectBindTMComboBox_tMStyle.setOnNodeCollapsed(null);
		selectBindTMComboBox_tMStyle.setOnNodeExpanded(null);
		selectBindTMComboBox_tMStyle.setOnNodeWillCollapse(null);
		selectBindTMComboBox_tMStyle.setOnNodeWillExpand(null);
		selectBindTMComboBox_tMStyle.setOpaque(true);
		selectBindTMComboBox_tMStyle.setPressedIcon(null);
		selectBindTMComboBox_tMStyle.setReserved1Tag("");
		selectBindTMComboBox_tMStyle.setReserved2Tag("");
		selectBindTMComboBox_tMStyle.setRolloverEnabled(false);
		selectBindTMComboBox_tMStyle.setRolloverIcon(null);
		selectBindTMComboBox_tMStyle.setRolloverSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setSelected(false);
		selectBindTMComboBox_tMStyle.setSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setSort(0);
		selectBindTMComboBox_tMStyle.setSourceKey(null);
		selectBindTMComboBox_tMStyle.setSubThemeID("");
		selectBindTMComboBox_tMStyle.setTableWidget(0);
		selectBindTMComboBox_tMStyle.setTag("");
		selectBindTMComboBox_tMStyle.setTargetKeys(null);
		selectBindTMComboBox_tMStyle.setText("");
		selectBindTMComboBox_tMStyle.setThemeCompID("");
		selectBindTMComboBox_tMStyle.setThemeID("");
		selectBindTMComboBox_tMStyle.setToolTipText("");
		selectBindTMComboBox_tMStyle.setToolbarWidget(1);
		selectBindTMComboBox_tMStyle.setVerticalAlignment(0);
		selectBindTMComboBox_tMStyle.setVerticalTextPosition(0);
		selectBindTMComboBox_tMStyle.setVisible(true);
		selectBindTMComboBox_tMStyle.setWidth(0);
		selectBindTMComboBox_tMStyle.setX(0);
		selectBindTMComboBox_tMStyle.setY(0);
		// Style name tMStyle. The nodes added later by getInfoButtonPressed and addNewTModel carry
		// this style ID.
		selectBindTMComboBoxStyleModel.addStyle(selectBindTMComboBox_tMStyle);
	}

    /**
     * Builds the style models, styles and header nodes of the table busIdentTable.
     */
    private void __busIdentTableInit() {
        // All four locals are declared null up front and assigned below. Apart from that the
        // method builds the same set as __servClassTableInit: cell style, shared header style, one
        // cell node, Name and Value columns and four row-header nodes.
        OWExplorerStyleInfo busIdentTable_busContactStyle = null;
        OWConstraintsInfo busIdentTable_busContactStyleconstraints = null;
        OWExplorerStyleInfo busIdentTable_Header_busIdentHeaderStyle = null;
        OWConstraintsInfo busIdentTable_Header_busIdentHeaderStyleconstraints = null;
        busIdentTableStyleModel = new OWExplorerModel();
        busIdentTableColHeaderStyleModel = new OWExplorerTableModel(1);
        busIdentTableRowHeaderStyleModel = new OWExplorerTableModel(2);
        busIdentTableStyleRoot = busIdentTableStyleModel.getRoot();
        busIdentTableColHeaderStyleRoot = busIdentTableColHeaderStyleModel.getRoot();
        busIdentTableRowHeaderStyleRoot = busIdentTableRowHeaderStyleModel.getRoot();
        busIdentTable_busContactStyle = new OWExplorerStyleInfo();
        busIdentTable_busContactStyle.setDNDData(null);
        busIdentTable_busContactStyle.setOWBorder(null);
        busIdentTable_busContactStyle.setAccelerator(null);
        busIdentTable_busContactStyle.setActionCommand("");
        busIdentTable_busContactStyle.setBackground(new Color(255, 255, 255));
        busIdentTable_busContactStyle.setComponentAttribState(null);
        busIdentTable_busContactStyleconstraints = new OWConstraintsInfo();
        busIdentTable_busContactStyle.setConstraints(busIdentTable_busContactStyleconstraints);
        busIdentTable_busContactStyle.setDisabledIcon(null);
        busIdentTable_busContactStyle.setDisabledSelectedIcon(null);
        busIdentTable_busContactStyle.setEditable(false);
        busIdentTable_busContactStyle.setEnabled(false);
        busIdentTable_busContactStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_busContactStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_busContactStyle.setGroupId(0);
        busIdentTable_busContactStyle.setHeight(0);
        busIdentTable_busContactStyle.setHelpID("");
        busIdentTable_busContactStyle.setHorizontalAlignment(0);
        busIdentTable_busContactStyle.setHorizontalTextPosition(0);
        busIdentTable_busContactStyle.setIcon(null);
        busIdentTable_busContactStyle.setMenuWidget(0);
        busIdentTable_busContactStyle.setMessageID("");
        busIdentTable_busContactStyle.setMnemonic(0);
        // Named busContactStyle like the other tables' cell styles. The nodes in this table refer
        // to it by that name within this table's own model.
        busIdentTable_busContactStyle.setName("busContactStyle");
        busIdentTable_busContactStyle.setOnAction("");
        busIdentTable_busContactStyle.setOnDragOff(null);
        busIdentTable_busContactStyle.setOnDropOn(null);
        busIdentTable_busContactStyle.setOnMouseClick("");
        busIdentTable_busContactStyle.setOnMouseDoubleClick("");
        busIdentTable_busContactStyle.setOnMousePopup("");
        busIdentTable_busContactStyle.setOnNodeCollapsed(null);
        busIdentTable_busContactStyle.setOnNodeExpanded(null);
        busIdentTable_busContactStyle.setOnNodeWillCollapse(null);
        busIdentTable_busContactStyle.setOnNodeWillExpand(null);
        busIdentTable_busContactStyle.setOpaque(true);
        busIdentTable_busContactStyle.setPressedIcon(null);
        busIdentTable_busContactStyle.setReserved1Tag("");
        busIdentTable_busContactStyle.setReserved2Tag("");
        busIdentTable_busContactStyle.setRolloverEnabled(false);
        busIdentTable_busContactStyle.setRolloverIcon(null);
        busIdentTable_busContactStyle.setRolloverSelectedIcon(null);
        busIdentTable_busContactStyle.setSelected(false);
        busIdentTable_busContactStyle.setSelectedIcon(null);
        busIdentTable_busContactStyle.setSort(0);
        busIdentTable_busContactStyle.setSourceKey(null);
        busIdentTable_busContactStyle.setSubThemeID("");
        busIdentTable_busContactStyle.setTableWidget(0);
        busIdentTable_busContactStyle.setTag("");
        busIdentTable_busContactStyle.setTargetKeys(null);
        busIdentTable_busContactStyle.setText("");
        busIdentTable_busContactStyle.setThemeCompID("");
        busIdentTable_busContactStyle.setThemeID("");
        busIdentTable_busContactStyle.setToolTipText("");
        busIdentTable_busContactStyle.setToolbarWidget(1);
        busIdentTable_busContactStyle.setVerticalAlignment(0);
        busIdentTable_busContactStyle.setVerticalTextPosition(0);
        busIdentTable_busContactStyle.setVisible(true);
        busIdentTable_busContactStyle.setWidth(0);
        busIdentTable_busContactStyle.setX(0);
        busIdentTable_busContactStyle.setY(0);
        // The cell style goes to the node model. The header style built next goes to both header
        // models.
        busIdentTableStyleModel.addStyle(busIdentTable_busContactStyle);
        busIdentTable_Header_busIdentHeaderStyle = new OWExplorerStyleInfo();
        busIdentTable_Header_busIdentHeaderStyle.setDNDData(null);
        busIdentTable_Header_busIdentHeaderStyle.setOWBorder(null);
        busIdentTable_Header_busIdentHeaderStyle.setAccelerator(null);
        busIdentTable_Header_busIdentHeaderStyle.setActionCommand("");
        busIdentTable_Header_busIdentHeaderStyle.setBackground(new Color(204, 204, 204));
        busIdentTable_Header_busIdentHeaderStyle.setComponentAttribState(null);
        busIdentTable_Header_busIdentHeaderStyleconstraints = new OWConstraintsInfo();
        busIdentTable_Header_busIdentHeaderStyle.setConstraints(busIdentTable_Header_busIdentHeaderStyleconstraints);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setEditable(false);
        busIdentTable_Header_busIdentHeaderStyle.setEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_Header_busIdentHeaderStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_Header_busIdentHeaderStyle.setGroupId(0);
        busIdentTable_Header_busIdentHeaderStyle.setHeight(0);
        busIdentTable_Header_busIdentHeaderStyle.setHelpID("");
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalAlignment(2);
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setMenuWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setMessageID("");
        busIdentTable_Header_busIdentHeaderStyle.setMnemonic(0);
        busIdentTable_Header_busIdentHeaderStyle.setName("busIdentHeaderStyle");
        busIdentTable_Header_busIdentHeaderStyle.setOnAction("");
        busIdentTable_Header_busIdentHeaderStyle.setOnDragOff(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnDropOn(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseDoubleClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMousePopup("");
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeCollapsed(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeExpanded(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillCollapse(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillExpand(null);
        busIdentTable_Header_busIdentHeaderStyle.setOpaque(true);
        busIdentTable_Header_busIdentHeaderStyle.setPressedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setReserved1Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setReserved2Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setRolloverEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSelected(false);
        busIdentTable_Header_busIdentHeaderStyle.setSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSort(0);
        busIdentTable_Header_busIdentHeaderStyle.setSourceKey(null);
        busIdentTable_Header_busIdentHeaderStyle.setSubThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setTableWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setTag("");
        busIdentTable_Header_busIdentHeaderStyle.setTargetKeys(null);
        busIdentTable_Header_busIdentHeaderStyle.setText("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeCompID("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setToolTipText("");
        busIdentTable_Header_busIdentHeaderStyle.setToolbarWidget(1);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalAlignment(0);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setVisible(true);
        busIdentTable_Header_busIdentHeaderStyle.setWidth(0);
        busIdentTable_Header_busIdentHeaderStyle.setX(0);
        busIdentTable_Header_busIdentHeaderStyle.setY(0);
        // The same header style object goes to both header models, as in the other tables.
        busIdentTableColHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        busIdentTableRowHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        {
            // The braces only limit the scope of the node locals. The nodes are one cell, two
            // column headers and four row headers.
            IOWExplorerNode busIdentTable1busIdentTableStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableStyleRootItem.setText("XMethods");
            busIdentTable1busIdentTableStyleRootItem.setName("");
            busIdentTable1busIdentTableStyleRootItem.setStyleID("busContactStyle");
            busIdentTable1busIdentTableStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableStyleRootItem);
            busIdentTableStyleRoot.add(busIdentTable1busIdentTableStyleRootItemContainer);
            IOWExplorerNode busIdentTable1busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableColHeaderStyleRootItem.setText("Name");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable1busIdentTableColHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableColHeaderStyleRootItem.setText("Value");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable2busIdentTableColHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable1busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable1busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable2busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable3busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable3busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable3busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable3busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable4busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable4busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable4busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable4busIdentTableRowHeaderStyleRootItemContainer);
        }
    }



 /**
  * Builds the business contact table with cell style busContactStyle, a shared header style, five
  * column headers and four row-header nodes, and no starting rows. The five columns Name,
  * Description, Email, Tel. and Address fix the cell order. addNewBusContact writes cells in that
  * order, and addNewBusiness, editSelectedBusiness and editBusContButtonPressed read them back by
  * index 0 to 4.
  */
 private void __busContactTableInit()
  {
  busContactTableStyleModel = new OWExplorerModel();
  busContactTableColHeaderStyleModel = new OWExplorerTableModel(1);
  busContactTableRowHeaderStyleModel = new OWExplorerTableModel(2);
  busContactTableStyleRoot = busContactTableStyleModel.getRoot();
  busContactTableColHeaderStyleRoot = busContactTableColHeaderStyleModel.getRoot();
  busContactTableRowHeaderStyleRoot = busContactTableRowHeaderStyleModel.getRoot();

  OWExplorerStyleInfo busContactTable_busContactStyle = new OWExplorerStyleInfo();
  busContactTable_busContactStyle.setDNDData(null);
  busContactTable_busContactStyle.setOWBorder(null);
  busContactTable_busContactStyle.setAccelerator(null);
  busContactTable_busContactStyle.setActionCommand("");
  busContactTable_busContactStyle.setBackground(new Color(255, 255, 255));
  busContactTable_busContactStyle.setComponentAttribState(null);
  OWConstraintsInfo busContactTable_busContactStyleconstraints = new OWConstraintsInfo();
  busContactTable_busContactStyle.setConstraints(busContactTable_busContactStyleconstraints);
  busContactTable_busContactStyle.setDisabledIcon(null);
  busContactTable_busContactStyle.setDisabledSelectedIcon(null);
  busContactTable_busContactStyle.setEditable(false);
  busContactTable_busContactStyle.setEnabled(false);
  busContactTable_busContactStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
  busContactTable_busContactStyle.setForeground(new Color(0, 0, 0));
  busContactTable_busContactStyle.setGroupId(0);
  busContactTable_busContactStyle.setHeight(0);
  busContactTable_busContactStyle.setHelpID("");
  busContactTable_busContactStyle.setHorizontalAlignment(0);
  busContactTable_busContactStyle.setHorizontalTextPosition(0);
  busContactTable_busContactStyle.setIcon(null);
  busContactTable_busContactStyle.setMenuWidget(0);
  busContactTable_busContactStyle.setMessageID("");
  busContactTable_busContactStyle.setMnemonic(0);
  busContactTable_busContactStyle.setName("busContactStyle");
  busContactTable_busContactStyle.setOnAction("");
  busContactTable_busContactStyle.setOnDragOff(null);
  busContactTable_busContactStyle.setOnDropOn(null);
  // Unlike the other cell styles here, this one has a click trigger. Selecting a contact runs
  // businessContactSelected, which enables the contact edit and delete buttons only while the
  // business name field is editable.
  busContactTable_busContactStyle.setOnMouseClick("busContactSelectedTrigger");
  busContactTable_busContactStyle.setOnMouseDoubleClick("");
  busContactTable_busContactStyle.setOnMousePopup("");
  busContactTable_busContactStyle.setOnNodeCollapsed(null);
  busContactTable_busContactStyle.setOnNodeExpanded(null);
  busContactTable_busContactStyle.setOnNodeWillCollapse(null);
  busContactTable_busContactStyle.setOnNodeWillExpand(null);
  busContactTable_busContactStyle.setOpaque(true);
  busContactTable_busContactStyle.setPressedIcon(null);
  busContactTable_busContactStyle.setReserved1Tag("");
  busContactTable_busContactStyle.setReserved2Tag("");
  busContactTable_busContactStyle.setRolloverEnabled(false);
  busContactTable_busContactStyle.setRolloverIcon(null);
  busContactTable_busContactStyle.setRolloverSelectedIcon(null);
  busContactTable_busContactStyle.setSelected(false);
  busContactTable_busContactStyle.setSelectedIcon(null);
  busContactTable_busContactStyle.setSort(0);
  busContactTable_busContactStyle.setSourceKey(null);
  busContactTable_busContactStyle.setSubThemeID("");
  busContactTable_busContactStyle.setTableWidget(0);
  busContactTable_busContactStyle.setTag("");
  busContactTable_busContactStyle.setTargetKeys(null);
  busContactTable_busContactStyle.setText("");
  busContactTable_busContactStyle.setThemeCompID("");
  busContactTable_busContactStyle.setThemeID("");
  busContactTable_busContactStyle.setToolTipText("");
  busContactTable_busContactStyle.setToolbarWidget(1);
  busContactTable_busContactStyle.setVerticalAlignment(0);
  busContactTable_busContactStyle.setVerticalTextPosition(0);
  busContactTable_busContactStyle.setVisible(true);
  busContactTable_busContactStyle.setWidth(0);
  busContactTable_busContactStyle.setX(0);
  busContactTable_busContactStyle.setY(0);
  // Registered as busContactStyle. addNewBusContact, editSelectedBusContact and
  // registeredBusinessSelected give every contact row and cell this style ID.
  busContactTableStyleModel.addStyle(busContactTable_busContactStyle);

  OWExplorerStyleInfo busContactTable_Header_busContactHeaderStyle = new OWExplorerStyleInfo();
  busContactTable_Header_busContactHeaderStyle.setDNDData(null);
  busContactTable_Header_busContactHeaderStyle.setOWBorder(null);
  busContactTable_Header_busContactHeaderStyle.setAccelerator(null);
  busContactTable_Header_busContactHeaderStyle.setActionCommand("");
  busContactTable_Header_busContactHeaderStyle.setBackground(new Color(204, 204, 204));
  busContactTable_Header_busContactHeaderStyle.setComponentAttribState(null);
  OWConstraintsInfo busContactTable_Header_busContactHeaderStyleconstraints = new OWConstraintsInfo();
  busContactTable_Header_busContactHeaderStyle.setConstraints(busContactTable_Header_busContactHeaderStyleconstraints);
  busContactTable_Header_busContactHeaderStyle.setDisabledIcon(null);
  busContactTable_Header_busContactHeaderStyle.setDisabledSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setEditable(false);
  busContactTable_Header_busContactHeaderStyle.setEnabled(false);
  busContactTable_Header_busContactHeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
  busContactTable_Header_busContactHeaderStyle.setForeground(new Color(0, 0, 0));
  busContactTable_Header_busContactHeaderStyle.setGroupId(0);
  busContactTable_Header_busContactHeaderStyle.setHeight(0);
  busContactTable_Header_busContactHeaderStyle.setHelpID("");
  busContactTable_Header_busContactHeaderStyle.setHorizontalAlignment(2);
  busContactTable_Header_busContactHeaderStyle.setHorizontalTextPosition(0);
  busContactTable_Header_busContactHeaderStyle.setIcon(null);
  busContactTable_Header_busContactHeaderStyle.setMenuWidget(0);
  busContactTable_Header_busContactHeaderStyle.setMessageID("");
  busContactTable_Header_busContactHeaderStyle.setMnemonic(0);
  busContactTable_Header_busContactHeaderStyle.setName("busContactHeaderStyle");
  busContactTable_Header_busContactHeaderStyle.setOnAction("");
  busContactTable_Header_busContactHeaderStyle.setOnDragOff(null);
  busContactTable_Header_busContactHeaderStyle.setOnDropOn(null);
  busContactTable_Header_busContactHeaderStyle.setOnMouseClick("");
  busContactTable_Header_busContactHeaderStyle.setOnMouseDoubleClick("");
  busContactTable_Header_busContactHeaderStyle.setOnMousePopup("");
  busContactTable_Header_busContactHeaderStyle.setOnNodeCollapsed(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeExpanded(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeWillCollapse(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeWillExpand(null);
  busContactTable_Header_busContactHeaderStyle.setOpaque(true);
  busContactTable_Header_busContactHeaderStyle.setPressedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setReserved1Tag("");
  busContactTable_Header_busContactHeaderStyle.setReserved2Tag("");
  busContactTable_Header_busContactHeaderStyle.setRolloverEnabled(false);
  busContactTable_Header_busContactHeaderStyle.setRolloverIcon(null);
  busContactTable_Header_busContactHeaderStyle.setRolloverSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setSelected(false);
  busContactTable_Header_busContactHeaderStyle.setSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setSort(0);
  busContactTable_Header_busContactHeaderStyle.setSourceKey(null);
  busContactTable_Header_busContactHeaderStyle.setSubThemeID("");
  busContactTable_Header_busContactHeaderStyle.setTableWidget(0);
  busContactTable_Header_busContactHeaderStyle.setTag("");
  busContactTable_Header_busContactHeaderStyle.setTargetKeys(null);
  busContactTable_Header_busContactHeaderStyle.setText("");
  busContactTable_Header_busContactHeaderStyle.setThemeCompID("");
  busContactTable_Header_busContactHeaderStyle.setThemeID("");
  busContactTable_Header_busContactHeaderStyle.setToolTipText("");
  busContactTable_Header_busContactHeaderStyle.setToolbarWidget(1);
  busContactTable_Header_busContactHeaderStyle.setVerticalAlignment(0);
  busContactTable_Header_busContactHeaderStyle.setVerticalTextPosition(0);
  busContactTable_Header_busContactHeaderStyle.setVisible(true);
  busContactTable_Header_busContactHeaderStyle.setWidth(0);
  busContactTable_Header_busContactHeaderStyle.setX(0);
  busContactTable_Header_busContactHeaderStyle.setY(0);
  // The header style is shared by both header models.
  busContactTableColHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStyle);
  busContactTableRowHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStyle);

  // Column order is 0 Name, 1 Description, 2 Email, 3 Tel., 4 Address. Rows built by
  // addNewBusContact and editSelectedBusContact keep this order.
  IOWExplorerNode busContactTable1busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable1busContactTableColHeaderStyleRootItem.setText("Name");
busContactTable1busContactTableColHeaderStyleRootItem.setName("");
busContactTable1busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable1busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable1busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable1busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable2busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable2busContactTableColHeaderStyleRootItem.setText("Description");
busContactTable2busContactTableColHeaderStyleRootItem.setName("");
busContactTable2busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable2busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable2busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable2busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable3busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable3busContactTableColHeaderStyleRootItem.setText("Email");
busContactTable3busContactTableColHeaderStyleRootItem.setName("");
busContactTable3busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable3busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable3busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable3busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable4busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable4busContactTableColHeaderStyleRootItem.setText("Tel.");
busContactTable4busContactTableColHeaderStyleRootItem.setName("");
busContactTable4busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable4busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable4busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable4busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable5busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable5busContactTableColHeaderStyleRootItem.setText("Address");
busContactTable5busContactTableColHeaderStyleRootItem.setName("");
busContactTable5busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable5busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable5busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable5busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable5busContactTableColHeaderStyleRootItemContainer);

  // Four row-header nodes with empty text, as in the other tables.
  IOWExplorerNode busContactTable1busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable1busContactTableRowHeaderStyleRootItem.setText("");
busContactTable1busContactTableRowHeaderStyleRootItem.setName("");
busContactTable1busContactTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
busContactTable1busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable1busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable1busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable2busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable2busContactTableRowHeaderStyleRootItem.setText("");
busContactTable2busContactTableRowHeaderStyleRootItem.setName("");
busContactTable2busContactTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
busContactTable2busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable2busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable2busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable3busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable3busContactTableRowHeaderStyleRootItem.setText("");
busContactTable3busContactTableRowHeaderStyleRootItem.setName("");
busContactTable3busContactTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
busContactTable3busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable3busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable3busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable4busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable4busContactTableRowHeaderStyleRootItem.setText("");
busContactTable4busContactTableRowHeaderStyleRootItem.setName("");
busContactTable4busContactTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
busContactTable4busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable4busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable4busContactTableRowHeaderStyleRootItemContainer);
  }

	/**
	 * Builds the registered tModel table: row style regTMStyle, a header style shared by both
	 * header models, two columns (tModel Name and Description) and four row-header nodes. Each
	 * tModel is later added as a regTMStyle row container with a name cell and a description cell,
	 * all three carrying the tModel key as value. registeredTModelSelected, editTMButtonPressed
	 * and deleteTMButtonPressed accept only regTMStyle nodes.
	 */
	private void __registeredTMTableInit() {
		registeredTMTableStyleModel = new OWExplorerModel();
		registeredTMTableColHeaderStyleModel = new OWExplorerTableModel(1);
		registeredTMTableRowHeaderStyleModel = new OWExplorerTableModel(2);

		registeredTMTableStyleRoot = registeredTMTableStyleModel.getRoot();
		registeredTMTableColHeaderStyleRoot = registeredTMTableColHeaderStyleModel.getRoot();
		registeredTMTableRowHeaderStyleRoot = registeredTMTableRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo registeredTMTable_regTMStyle = new OWExplorerStyleInfo();
		registeredTMTable_regTMStyle.setDNDData(null);
		registeredTMTable_regTMStyle.setOWBorder(null);
		registeredTMTable_regTMStyle.setAccelerator(null);
		registeredTMTable_regTMStyle.setActionCommand("");
		registeredTMTable_regTMStyle.setBackground(new Color(230, 238, 238));
		registeredTMTable_regTMStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredTMTable_regTMStyleconstraints = new OWConstraintsInfo();
		registeredTMTable_regTMStyle.setConstraints(registeredTMTable_regTMStyleconstraints);
		registeredTMTable_regTMStyle.setDisabledIcon(null);
		registeredTMTable_regTMStyle.setDisabledSelectedIcon(null);
		registeredTMTable_regTMStyle.setEditable(false);
		registeredTMTable_regTMStyle.setEnabled(false);
		registeredTMTable_regTMStyle.setFont(new Font("Dialog.plain", 0, 11));
		registeredTMTable_regTMStyle.setForeground(new Color(0, 0, 0));
		registeredTMTable_regTMStyle.setGroupId(0);
		registeredTMTable_regTMStyle.setHeight(0);
		registeredTMTable_regTMStyle.setHelpID("");
		// LEFT alignment with CENTER text position for the rows. The header style below uses
		// LEADING instead.
		registeredTMTable_regTMStyle.setHorizontalAlignment(SwingConstants.LEFT);
		registeredTMTable_regTMStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setIcon(null);
		registeredTMTable_regTMStyle.setMenuWidget(0);
		registeredTMTable_regTMStyle.setMessageID("");
		registeredTMTable_regTMStyle.setMnemonic(0);
		registeredTMTable_regTMStyle.setName("regTMStyle");
		registeredTMTable_regTMStyle.setOnAction("");
		registeredTMTable_regTMStyle.setOnDragOff(null);
		registeredTMTable_regTMStyle.setOnDropOn(null);
		// Clicking a tModel row fires tMSelectedTrigger, which runs registeredTModelSelected.
		registeredTMTable_regTMStyle.setOnMouseClick("tMSelectedTrigger");
		registeredTMTable_regTMStyle.setOnMouseDoubleClick("");
		registeredTMTable_regTMStyle.setOnMousePopup("");
		registeredTMTable_regTMStyle.setOnNodeCollapsed(null);
		registeredTMTable_regTMStyle.setOnNodeExpanded(null);
		registeredTMTable_regTMStyle.setOnNodeWillCollapse(null);
		registeredTMTable_regTMStyle.setOnNodeWillExpand(null);
		registeredTMTable_regTMStyle.setOpaque(true);
		registeredTMTable_regTMStyle.setPressedIcon(null);
		registeredTMTable_regTMStyle.setReserved1Tag("");
		registeredTMTable_regTMStyle.setReserved2Tag("");
		registeredTMTable_regTMStyle.setRolloverEnabled(false);
		registeredTMTable_regTMStyle.setRolloverIcon(null);
		registeredTMTable_regTMStyle.setRolloverSelectedIcon(null);
		registeredTMTable_regTMStyle.setSelected(false);
		registeredTMTable_regTMStyle.setSelectedIcon(null);
		registeredTMTable_regTMStyle.setSort(0);
		registeredTMTable_regTMStyle.setSourceKey(null);
		registeredTMTable_regTMStyle.setSubThemeID("");
		registeredTMTable_regTMStyle.setTableWidget(0);
		registeredTMTable_regTMStyle.setTag("");
		registeredTMTable_regTMStyle.setTargetKeys(null);
		registeredTMTable_regTMStyle.setText("");
		registeredTMTable_regTMStyle.setThemeCompID("");
		registeredTMTable_regTMStyle.setThemeID("");
		registeredTMTable_regTMStyle.setToolTipText("");
		registeredTMTable_regTMStyle.setToolbarWidget(1);
		registeredTMTable_regTMStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setVisible(true);
		registeredTMTable_regTMStyle.setWidth(0);
		registeredTMTable_regTMStyle.setX(0);
		registeredTMTable_regTMStyle.setY(0);
		registeredTMTableStyleModel.addStyle(registeredTMTable_regTMStyle);

		OWExplorerStyleInfo registeredTMTable_Header_regTMHeaderStyle = new OWExplorerStyleInfo();
		registeredTMTable_Header_regTMHeaderStyle.setDNDData(null);
		registeredTMTable_Header_regTMHeaderStyle.setOWBorder(null);
		registeredTMTable_Header_regTMHeaderStyle.setAccelerator(null);
		registeredTMTable_Header_regTMHeaderStyle.setActionCommand("");
		registeredTMTable_Header_regTMHeaderStyle.setBackground(new Color(204, 204, 204));
		registeredTMTable_Header_regTMHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredTMTable_Header_regTMHeaderStyleconstraints = new OWConstraintsInfo();
		registeredTMTable_Header_regTMHeaderStyle.setConstraints(registeredTMTable_Header_regTMHeaderStyleconstraints);
		registeredTMTable_Header_regTMHeaderStyle.setDisabledIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setDisabledSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setEditable(false);
		registeredTMTable_Header_regTMHeaderStyle.setEnabled(false);
		// The headers use a 12-point font of their own, different from the 11-point Dialog font of
		// the rows.
		registeredTMTable_Header_regTMHeaderStyle.setFont(new Font("Tahoma", 0, 12));
		registeredTMTable_Header_regTMHeaderStyle.setForeground(new Color(0, 0, 0));
		registeredTMTable_Header_regTMHeaderStyle.setGroupId(0);
		registeredTMTable_Header_regTMHeaderStyle.setHeight(0);
		registeredTMTable_Header_regTMHeaderStyle.setHelpID("");
		// LEADING follows the component orientation, unlike the absolute LEFT of the row style.
		registeredTMTable_Header_regTMHeaderStyle.setHorizontalAlignment(SwingConstants.LEADING);
		registeredTMTable_Header_regTMHeaderStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setMenuWidget(0);
		registeredTMTable_Header_regTMHeaderStyle.setMessageID("");
		registeredTMTable_Header_regTMHeaderStyle.setMnemonic(0);
		registeredTMTable_Header_regTMHeaderStyle.setName("regTMHeaderStyle");
		registeredTMTable_Header_regTMHeaderStyle.setOnAction("");
		registeredTMTable_Header_regTMHeaderStyle.setOnDragOff(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnDropOn(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnMouseClick("");
		registeredTMTable_Header_regTMHeaderStyle.setOnMouseDoubleClick("");
		registeredTMTable_Header_regTMHeaderStyle.setOnMousePopup("");
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeCollapsed(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeExpanded(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeWillCollapse(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeWillExpand(null);
		registeredTMTable_Header_regTMHeaderStyle.setOpaque(true);
		registeredTMTable_Header_regTMHeaderStyle.setPressedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setReserved1Tag("");
		registeredTMTable_Header_regTMHeaderStyle.setReserved2Tag("");
		registeredTMTable_Header_regTMHeaderStyle.setRolloverEnabled(false);
		registeredTMTable_Header_regTMHeaderStyle.setRolloverIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setRolloverSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setSelected(false);
		registeredTMTable_Header_regTMHeaderStyle.setSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setSort(0);
		registeredTMTable_Header_regTMHeaderStyle.setSourceKey(null);
		registeredTMTable_Header_regTMHeaderStyle.setSubThemeID("");
		registeredTMTable_Header_regTMHeaderStyle.setTableWidget(0);
		registeredTMTable_Header_regTMHeaderStyle.setTag("");
		registeredTMTable_Header_regTMHeaderStyle.setTargetKeys(null);
		registeredTMTable_Header_regTMHeaderStyle.setText("");
		registeredTMTable_Header_regTMHeaderStyle.setThemeCompID("");
		registeredTMTable_Header_regTMHeaderStyle.setThemeID("");
		registeredTMTable_Header_regTMHeaderStyle.setToolTipText("");
		registeredTMTable_Header_regTMHeaderStyle.setToolbarWidget(1);
		registeredTMTable_Header_regTMHeaderStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setVisible(true);
		registeredTMTable_Header_regTMHeaderStyle.setWidth(0);
		registeredTMTable_Header_regTMHeaderStyle.setX(0);
		registeredTMTable_Header_regTMHeaderStyle.setY(0);
		// The same header style object goes into both header models.
		registeredTMTableColHeaderStyleModel.addStyle(registeredTMTable_Header_regTMHeaderStyle);
		registeredTMTableRowHeaderStyleModel.addStyle(registeredTMTable_Header_regTMHeaderStyle);

		// Two column headers. Every tModel row added later has two cells in this order: name, then
		// description.
		IOWExplorerNode registeredTMTable1registeredTMTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setText("tModel Name");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setName("");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setStyleID("regTMHeaderStyle");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable1registeredTMTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable1registeredTMTableColHeaderStyleRootItem);
		registeredTMTableColHeaderStyleRoot
				.add(registeredTMTable1registeredTMTableColHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable2registeredTMTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setText("Description");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setName("");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setStyleID("regTMHeaderStyle");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable2registeredTMTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable2registeredTMTableColHeaderStyleRootItem);
		registeredTMTableColHeaderStyleRoot
				.add(registeredTMTable2registeredTMTableColHeaderStyleRootItemContainer);
		// Four row-header nodes with empty text, each naming its own style ID.
		IOWExplorerNode registeredTMTable1registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable1registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable1registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable1registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable2registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable2registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable2registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable2registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable3registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable3registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable3registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable3registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable4registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable4registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable4registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable4registeredTMTableRowHeaderStyleRootItemContainer);

	}


	//-- busClassTable - init
	private void __busClassTableInit()
	{

		//-- instantiate TableModels (1 = column header, 2 = row header)
		busClassTableStyleModel = new OWExplorerModel();
		// Same layout as __servClassTableInit and __busIdentTableInit: a cell style without a
		// click trigger, a header style shared by both header models, one fixed cell node, Name
		// and Value columns and four row-header nodes.
		busClassTableColHeaderStyleModel = new OWExplorerTableModel(1);
		busClassTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		busClassTableStyleRoot = busClassTableStyleModel.getRoot();
		busClassTableColHeaderStyleRoot = busClassTableColHeaderStyleModel.getRoot();
		busClassTableRowHeaderStyleRoot = busClassTableRowHeaderStyleModel.getRoot();

		//-- create StyleInfos
		OWExplorerStyleInfo busClassTable_busContactStyle = new OWExplorerStyleInfo();
		busClassTable_busContactStyle.setDNDData(null);
		busClassTable_busContactStyle.setOWBorder(null);
		busClassTable_busContactStyle.setAccelerator(null);
		busClassTable_busContactStyle.setActionCommand("");
		busClassTable_busContactStyle.setBackground(new Color(255, 255, 255));
		busClassTable_busContactStyle.setComponentAttribState(null);
		OWConstraintsInfo busClassTable_busContactStyleconstraints = new OWConstraintsInfo();
		busClassTable_busContactStyle.setConstraints(busClassTable_busContactStyleconstraints);
		busClassTable_busContactStyle.setDisabledIcon(null);
		busClassTable_busContactStyle.setDisabledSelectedIcon(null);
		busClassTable_busContactStyle.setEditable(false);
		busClassTable_busContactStyle.setEnabled(false);
		busClassTable_busContactStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_busContactStyle.setForeground(new Color(0, 0, 0));
		busClassTable_busContactStyle.setGroupId(0);
		busClassTable_busContactStyle.setHeight(0);
		busClassTable_busContactStyle.setHelpID("");
		busClassTable_busContactStyle.setHorizontalAlignment(0);
		busClassTable_busContactStyle.setHorizontalTextPosition(0);
		busClassTable_busContactStyle.setIcon(null);
		busClassTable_busContactStyle.setMenuWidget(0);
		busClassTable_busContactStyle.setMessageID("");
		busClassTable_busContactStyle.setMnemonic(0);
		busClassTable_busContactStyle.setName("busContactStyle");
		busClassTable_busContactStyle.setOnAction("");
		busClassTable_busContactStyle.setOnDragOff(null);
		busClassTable_busContactStyle.setOnDropOn(null);
		// No click trigger, so selecting a classification reaches no handler in this class.
		busClassTable_busContactStyle.setOnMouseClick("");
		busClassTable_busContactStyle.setOnMouseDoubleClick("");
		busClassTable_busContactStyle.setOnMousePopup("");
		busClassTable_busContactStyle.setOnNodeCollapsed(null);
		busClassTable_busContactStyle.setOnNodeExpanded(null);
		busClassTable_busContactStyle.setOnNodeWillCollapse(null);
		busClassTable_busContactStyle.setOnNodeWillExpand(null);
		busClassTable_busContactStyle.setOpaque(true);
		busClassTable_busContactStyle.setPressedIcon(null);
		busClassTable_busContactStyle.setReserved1Tag("");
		busClassTable_busContactStyle.setReserved2Tag("");
		busClassTable_busContactStyle.setRolloverEnabled(false);
		busClassTable_busContactStyle.setRolloverIcon(null);
		busClassTable_busContactStyle.setRolloverSelectedIcon(null);
		busClassTable_busContactStyle.setSelected(false);
		busClassTable_busContactStyle.setSelectedIcon(null);
		busClassTable_busContactStyle.setSort(0);
		busClassTable_busContactStyle.setSourceKey(null);
		busClassTable_busContactStyle.setSubThemeID("");
		busClassTable_busContactStyle.setTableWidget(0);
		busClassTable_busContactStyle.setTag("");
		busClassTable_busContactStyle.setTargetKeys(null);
		busClassTable_busContactStyle.setText("");
		busClassTable_busContactStyle.setThemeCompID("");
		busClassTable_busContactStyle.setThemeID("");
		busClassTable_busContactStyle.setToolTipText("");
		busClassTable_busContactStyle.setToolbarWidget(1);
		busClassTable_busContactStyle.setVerticalAlignment(0);
		busClassTable_busContactStyle.setVerticalTextPosition(0);
		busClassTable_busContactStyle.setVisible(true);
		busClassTable_busContactStyle.setWidth(0);
		busClassTable_busContactStyle.setX(0);
		busClassTable_busContactStyle.setY(0);
		busClassTableStyleModel.addStyle(busClassTable_busContactStyle);
		OWExplorerStyleInfo busClassTable_Header_busClassHeaderStyle = new OWExplorerStyleInfo();
		busClassTable_Header_busClassHeaderStyle.setDNDData(null);
		busClassTable_Header_busClassHeaderStyle.setOWBorder(null);
		busClassTable_Header_busClassHeaderStyle.setAccelerator(null);
		busClassTable_Header_busClassHeaderStyle.setActionCommand("");
		busClassTable_Header_busClassHeaderStyle.setBackground(new Color(204, 204, 204));
		busClassTable_Header_busClassHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo busClassTable_Header_busClassHeaderStyleconstraints = new OWConstraintsInfo();
		busClassTable_Header_busClassHeaderStyle.setConstraints(busClassTable_Header_busClassHeaderStyleconstraints);
		busClassTable_Header_busClassHeaderStyle.setDisabledIcon(null);
		busClassTable_Header_busClassHeaderStyle.setDisabledSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setEditable(false);
		busClassTable_Header_busClassHeaderStyle.setEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_Header_busClassHeaderStyle.setForeground(new Color(0, 0, 0));
		busClassTable_Header_busClassHeaderStyle.setGroupId(0);
		busClassTable_Header_busClassHeaderStyle.setHeight(0);
		busClassTable_Header_busClassHeaderStyle.setHelpID("");
		busClassTable_Header_busClassHeaderStyle.setHorizontalAlignment(2);
		busClassTable_Header_busClassHeaderStyle.setHorizontalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setIcon(null);
		busClassTable_Header_busClassHeaderStyle.setMenuWidget(0);
		busClassTable_Header_busClassHeaderStyle.setMessageID("");
		busClassTable_Header_busClassHeaderStyle.setMnemonic(0);
		busClassTable_Header_busClassHeaderStyle.setName("busClassHeaderStyle");
		busClassTable_Header_busClassHeaderStyle.setOnAction("");
		busClassTable_Header_busClassHeaderStyle.setOnDragOff(null);
		busClassTable_Header_busClassHeaderStyle.setOnDropOn(null);
		busClassTable_Header_busClassHeaderStyle.setOnMouseClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMouseDoubleClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMousePopup("");
		busClassTable_Header_busClassHeaderStyle.setOnNodeCollapsed(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeExpanded(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillCollapse(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillExpand(null);
		busClassTable_Header_busClassHeaderStyle.setOpaque(true);
		busClassTable_Header_busClassHeaderStyle.setPressedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setReserved1Tag("");
		busClassTable_Header_busClassHeaderStyle.setReserved2Tag("");
		busClassTable_Header_busClassHeaderStyle.setRolloverEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setRolloverIcon(null);
		busClassTable_Header_busClassHeaderStyle.setRolloverSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSelected(false);
		busClassTable_Header_busClassHeaderStyle.setSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSort(0);
		busClassTable_Header_busClassHeaderStyle.setSourceKey(null);
		busClassTable_Header_busClassHeaderStyle.setSubThemeID("");
		busClassTable_Header_busClassHeaderStyle.setTableWidget(0);
		busClassTable_Header_busClassHeaderStyle.setTag("");
		busClassTable_Header_busClassHeaderStyle.setTargetKeys(null);
		busClassTable_Header_busClassHeaderStyle.setText("");
		busClassTable_Header_busClassHeaderStyle.setThemeCompID("");
		busClassTable_Header_busClassHeaderStyle.setThemeID("");
		busClassTable_Header_busClassHeaderStyle.setToolTipText("");
		busClassTable_Header_busClassHeaderStyle.setToolbarWidget(1);
		busClassTable_Header_busClassHeaderStyle.setVerticalAlignment(0);
		busClassTable_Header_busClassHeaderStyle.setVerticalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setVisible(true);
		busClassTable_Header_busClassHeaderStyle.setWidth(0);
		busClassTable_Header_busClassHeaderStyle.setX(0);
		busClassTable_Header_busClassHeaderStyle.setY(0);
		// The same header style object goes into both header models.
		busClassTableColHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);
		busClassTableRowHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);

		//-- create root items
		IOWExplorerNode busClassTable1busClassTableStyleRootItem = new OWExplorerNode();
		// One cell node with fixed text, styled busContactStyle within this table's model.
		busClassTable1busClassTableStyleRootItem.setText("XMethods");
		busClassTable1busClassTableStyleRootItem.setName("");
		busClassTable1busClassTableStyleRootItem.setStyleID("busContactStyle");
		busClassTable1busClassTableStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableStyleRootItem);
		busClassTableStyleRoot.add(busClassTable1busClassTableStyleRootItemContainer);
		IOWExplorerNode busClassTable1busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableColHeaderStyleRootItem.setText("Name");
		busClassTable1busClassTableColHeaderStyleRootItem.setName("");
		busClassTable1busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable1busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable1busClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableColHeaderStyleRootItem.setText("Value");
		busClassTable2busClassTableColHeaderStyleRootItem.setName("");
		busClassTable2busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable2busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable2busClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable1busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable1busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable1busClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		busClassTable1busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable1busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		busClassTable2busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable2busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable3busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable3busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		busClassTable3busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable3busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable3busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable3busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable4busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable4busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		busClassTable4busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable4busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable4busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable4busClassTableRowHeaderStyleRootItemContainer);
	}

    /**
     * Build the combo box's style models and register its style information.
     */
    private void __busDiscURLComboBoxInit() {
        // Only the style busDiscoveryStyle is registered here, and no node is added.
        // registeredBusinessSelected fills the combo box with one node per discovery URL, using
        // the URL as name, text and value.
        busDiscURLComboBoxStyleModel = new OWExplorerModel();
        busDiscURLComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
        busDiscURLComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);

        busDiscURLComboBoxStyleRoot = busDiscURLComboBoxStyleModel.getRoot();
        busDiscURLComboBoxColHeaderStyleRoot = busDiscURLComboBoxColHeaderStyleModel.getRoot();
        busDiscURLComboBoxRowHeaderStyleRoot = busDiscURLComboBoxRowHeaderStyleModel.getRoot();

        final OWExplorerStyleInfo busDiscURLComboBox_busDiscoveryStyle = new OWExplorerStyleInfo();
        busDiscURLComboBox_busDiscoveryStyle.setDNDData(null);
        busDiscURLComboBox_busDiscoveryStyle.setOWBorder(null);
        busDiscURLComboBox_busDiscoveryStyle.setAccelerator(null);
        busDiscURLComboBox_busDiscoveryStyle.setActionCommand("");
        busDiscURLComboBox_busDiscoveryStyle.setBackground(new Color(255, 255, 255));
        busDiscURLComboBox_busDiscoveryStyle.setComponentAttribState(null);
        final OWConstraintsInfo busDiscURLComboBox_busDiscoveryStyleconstraints = new OWConstraintsInfo();
        busDiscURLComboBox_busDiscoveryStyle.setConstraints(busDiscURLComboBox_busDiscoveryStyleconstraints);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setDisabledSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setEditable(false);
        busDiscURLComboBox_busDiscoveryStyle.setEnabled(true);
        busDiscURLComboBox_busDiscoveryStyle.setFont(new Font("Dialog.plain", 0, 11));
        busDiscURLComboBox_busDiscoveryStyle.setForeground(new Color(0, 51, 102));
        busDiscURLComboBox_busDiscoveryStyle.setGroupId(0);
        busDiscURLComboBox_busDiscoveryStyle.setHeight(0);
        busDiscURLComboBox_busDiscoveryStyle.setHelpID("");
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalAlignment(2);
        busDiscURLComboBox_busDiscoveryStyle.setHorizontalTextPosition(2);
        busDiscURLComboBox_busDiscoveryStyle.setIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setMenuWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setMessageID("");
        busDiscURLComboBox_busDiscoveryStyle.setMnemonic(0);
        busDiscURLComboBox_busDiscoveryStyle.setName("busDiscoveryStyle");
        busDiscURLComboBox_busDiscoveryStyle.setOnAction("");
        busDiscURLComboBox_busDiscoveryStyle.setOnDragOff(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnDropOn(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMouseDoubleClick("");
        busDiscURLComboBox_busDiscoveryStyle.setOnMousePopup("");
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeCollapsed(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeExpanded(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillCollapse(null);
        busDiscURLComboBox_busDiscoveryStyle.setOnNodeWillExpand(null);
        busDiscURLComboBox_busDiscoveryStyle.setOpaque(true);
        busDiscURLComboBox_busDiscoveryStyle.setPressedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setReserved1Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setReserved2Tag("");
        busDiscURLComboBox_busDiscoveryStyle.setRolloverEnabled(false);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setRolloverSelectedIcon(null);
        // This style is the only one in this form created with selected set to true.
        busDiscURLComboBox_busDiscoveryStyle.setSelected(true);
        busDiscURLComboBox_busDiscoveryStyle.setSelectedIcon(null);
        busDiscURLComboBox_busDiscoveryStyle.setSort(0);
        busDiscURLComboBox_busDiscoveryStyle.setSourceKey(null);
        busDiscURLComboBox_busDiscoveryStyle.setSubThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setTableWidget(0);
        busDiscURLComboBox_busDiscoveryStyle.setTag("");
        busDiscURLComboBox_busDiscoveryStyle.setTargetKeys(null);
        busDiscURLComboBox_busDiscoveryStyle.setText("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeCompID("");
        busDiscURLComboBox_busDiscoveryStyle.setThemeID("");
        busDiscURLComboBox_busDiscoveryStyle.setToolTipText("");
        busDiscURLComboBox_busDiscoveryStyle.setToolbarWidget(1);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalAlignment(0);
        busDiscURLComboBox_busDiscoveryStyle.setVerticalTextPosition(0);
        busDiscURLComboBox_busDiscoveryStyle.setVisible(true);
        busDiscURLComboBox_busDiscoveryStyle.setWidth(0);
        busDiscURLComboBox_busDiscoveryStyle.setX(0);
        busDiscURLComboBox_busDiscoveryStyle.setY(0);

        // Registered as busDiscoveryStyle, the style ID of the URL nodes that
        // registeredBusinessSelected adds.
        busDiscURLComboBoxStyleModel.addStyle(busDiscURLComboBox_busDiscoveryStyle);
    }
	/**
	 * Builds the style models and column headers of the registeredServ table, as __registeredTMTableInit does for tModels.
	 */
	private void __registeredServTableInit() {
		// Same construction as the tModel table, with regServStyle rows and Service Name and
		// Description columns.
		registeredServTableStyleModel = new OWExplorerModel();
		registeredServTableColHeaderStyleModel = new OWExplorerTableModel(1);
		registeredServTableRowHeaderStyleModel = new OWExplorerTableModel(2);

		registeredServTableStyleRoot = registeredServTableStyleModel.getRoot();
		registeredServTableColHeaderStyleRoot = registeredServTableColHeaderStyleModel.getRoot();
		registeredServTableRowHeaderStyleRoot = registeredServTableRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo registeredServTable_regServStyle = new OWExplorerStyleInfo();
		registeredServTable_regServStyle.setDNDData(null);
		registeredServTable_regServStyle.setOWBorder(null);
		registeredServTable_regServStyle.setAccelerator(null);
		registeredServTable_regServStyle.setActionCommand("");
		registeredServTable_regServStyle.setBackground(new Color(230, 238, 238));
		registeredServTable_regServStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredServTable_regServStyleconstraints = new OWConstraintsInfo();
		registeredServTable_regServStyle.setConstraints(registeredServTable_regServStyleconstraints);
		registeredServTable_regServStyle.setDisabledIcon(null);
		registeredServTable_regServStyle.setDisabledSelectedIcon(null);
		registeredServTable_regServStyle.setEditable(false);
		registeredServTable_regServStyle.setEnabled(false);
		registeredServTable_regServStyle.setFont(new Font("Dialog.plain", 0, 11));
		registeredServTable_regServStyle.setForeground(new Color(0, 0, 0));
		registeredServTable_regServStyle.setGroupId(0);
		registeredServTable_regServStyle.setHeight(0);
		registeredServTable_regServStyle.setHelpID("");
		registeredServTable_regServStyle.setHorizontalAlignment(SwingConstants.LEFT);
		registeredServTable_regServStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredServTable_regServStyle.setIcon(null);
		registeredServTable_regServStyle.setMenuWidget(0);
		registeredServTable_regServStyle.setMessageID("");
		registeredServTable_regServStyle.setMnemonic(0);
		registeredServTable_regServStyle.setName("regServStyle");
		registeredServTable_regServStyle.setOnAction("");
		registeredServTable_regServStyle.setOnDragOff(null);
		registeredServTable_regServStyle.setOnDropOn(null);
		// Clicking a regServStyle row fires serviceSelectedTrigger. addNewService,
		// busServiceButtonPressed and editSelectedService build rows with this style, and the
		// service handlers accept only nodes that have it.
		registeredServTable_regServStyle.setOnMouseClick("serviceSelectedTrigger");
		registeredServTable_regServStyle.setOnMouseDoubleClick("");
		registeredServTable_regServStyle.setOnMousePopup("");
		registeredServTable_regServStyle.setOnNodeCollapsed(null);
		registeredServTable_regServStyle.setOnNodeExpanded(null);
		registeredServTable_regServStyle.setOnNodeWillCollapse(null);
		registeredServTable_regServStyle.setOnNodeWillExpand(null);
		registeredServTable_regServStyle.setOpaque(true);
		registeredServTable_regServStyle.setPressedIcon(null);
		registeredServTable_regServStyle.setReserved1Tag("");
		registeredServTable_regServStyle.setReserved2Tag("");
		registeredServTable_regServStyle.setRolloverEnabled(false);
		registeredServTable_regServStyle.setRolloverIcon(null);
		registeredServTable_regServStyle.setRolloverSelectedIcon(null);
		registeredServTable_regServStyle.setSelected(false);
		registeredServTable_regServStyle.setSelectedIcon(null);
		registeredServTable_regServStyle.setSort(0);
		registeredServTable_regServStyle.setSourceKey(null);
		registeredServTable_regServStyle.setSubThemeID("");
		registeredServTable_regServStyle.setTableWidget(0);
		registeredServTable_regServStyle.setTag("");
		registeredServTable_regServStyle.setTargetKeys(null);
		registeredServTable_regServStyle.setText("");
		registeredServTable_regServStyle.setThemeCompID("");
		registeredServTable_regServStyle.setThemeID("");
		registeredServTable_regServStyle.setToolTipText("");
		registeredServTable_regServStyle.setToolbarWidget(1);
		registeredServTable_regServStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredServTable_regServStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredServTable_regServStyle.setVisible(true);
		registeredServTable_regServStyle.setWidth(0);
		registeredServTable_regServStyle.setX(0);
		registeredServTable_regServStyle.setY(0);
		registeredServTableStyleModel.addStyle(registeredServTable_regServStyle);

		OWExplorerStyleInfo registeredServTable_Header_regServHeaderStyle = new OWExplorerStyleInfo();
		registeredServTable_Header_regServHeaderStyle.setDNDData(null);
		registeredServTable_Header_regServHeaderStyle.setOWBorder(null);
		registeredServTable_Header_regServHeaderStyle.setAccelerator(null);
		registeredServTable_Header_regServHeaderStyle.setActionCommand("");
		registeredServTable_Header_regServHeaderStyle.setBackground(new Color(204, 204, 204));
		registeredServTable_Header_regServHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredServTable_Header_regServHeaderStyleconstraints = new OWConstraintsInfo();
		registeredServTable_Header_regServHeaderStyle.setConstraints(registeredServTable_Header_regServHeaderStyleconstraints);
		registeredServTable_Header_regServHeaderStyle.setDisabledIcon(null);
		registeredServTable_Header_regServHeaderStyle.setDisabledSelectedIcon(null);
		registeredServTable_Header_regServHeaderStyle.setEditable(false);
		registeredServTable_Header_regServHeaderStyle.setEnabled(false);
		registeredServTable_Header_regServHeaderStyle.setFont(new Font("Tahoma", 0, 12));
		registeredServTable_Header_regServHeaderStyle.setForeground(new Color(0, 0, 0));
		registeredServTable_Header_regServHeaderStyle.setGroupId(0);
		registeredServTable_Header_regServHeaderStyle.setHeight(0);
		registeredServTable_Header_regServHeaderStyle.setHelpID("");
		registeredServTable_Header_regServHeaderStyle.setHorizontalAlignment(SwingConstants.LEADING);
		registeredServTable_Header_regServHeaderStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredServTable_Header_regServHeaderStyle.setIcon(null);
		registeredServTable_Header_regServHeaderStyle.setMenuWidget(0);
		registeredServTable_Header_regServHeaderStyle.setMessageID("");
		registeredServTable_Header_regServHeaderStyle.setMnemonic(0);
		registeredServTable_Header_regServHeaderStyle.setName("regServHeaderStyle");
		registeredServTable_Header_regServHeaderStyle.setOnAction("");
		registeredServTable_Header_regServHeaderStyle.setOnDragOff(null);
		registeredServTable_Header_regServHeaderStyle.setOnDropOn(null);
		registeredServTable_Header_regServHeaderStyle.setOnMouseClick("");
		registeredServTable_Header_regServHeaderStyle.setOnMouseDoubleClick("");
		registeredServTable_Header_regServHeaderStyle.setOnMousePopup("");
		registeredServTable_Header_regServHeaderStyle.setOnNodeCollapsed(null);
		registeredServTable_Header_regServHeaderStyle.setOnNodeExpanded(null);
		registeredServTable_Header_regServHeaderStyle.setOnNodeWillCollapse(null);
		registeredServTable_Header_regServHeaderStyle.setOnNodeWillExpand(null);
		registeredServTable_Header_regServHeaderStyle.setOpaque(true);
		registeredServTable_Header_regServHeaderStyle.setPressedIcon(null);
		registeredServTable_Header_regServHeaderStyle.setReserved1Tag("");
		registeredServTable_Header_regServHeaderStyle.setReserved2Tag("");
		registeredServTable_Header_regServHeaderStyle.setRolloverEnabled(false);
		registeredServTable_Header_regServHeaderStyle.setRolloverIcon(null);
		registeredServTable_Header_regServHeaderStyle.setRolloverSelectedIcon(null);
		registeredServTable_Header_regServHeaderStyle.setSelected(false);
		registeredServTable_Header_regServHeaderStyle.setSelectedIcon(null);
		registeredServTable_Header_regServHeaderStyle.setSort(0);
		registeredServTable_Header_regServHeaderStyle.setSourceKey(null);
		registeredServTable_Header_regServHeaderStyle.setSubThemeID("");
		registeredServTable_Header_regServHeaderStyle.setTableWidget(0);
		registeredServTable_Header_regServHeaderStyle.setTag("");
		registeredServTable_Header_regServHeaderStyle.setTargetKeys(null);
		registeredServTable_Header_regServHeaderStyle.setText("");
		registeredServTable_Header_regServHeaderStyle.setThemeCompID("");
		registeredServTable_Header_regServHeaderStyle.setThemeID("");
		registeredServTable_Header_regServHeaderStyle.setToolTipText("");
		registeredServTable_Header_regServHeaderStyle.setToolbarWidget(1);
		registeredServTable_Header_regServHeaderStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredServTable_Header_regServHeaderStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredServTable_Header_regServHeaderStyle.setVisible(true);
		registeredServTable_Header_regServHeaderStyle.setWidth(0);
		registeredServTable_Header_regServHeaderStyle.setX(0);
		registeredServTable_Header_regServHeaderStyle.setY(0);
		// The header style is shared by both header models.
		registeredServTableColHeaderStyleModel.addStyle(registeredServTable_Header_regServHeaderStyle);
		registeredServTableRowHeaderStyleModel.addStyle(registeredServTable_Header_regServHeaderStyle);

		// Each service row holds a name cell and a description cell, both valued with the service
		// key.
		IOWExplorerNode registeredServTable1registeredServTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable1registeredServTableColHeaderStyleRootItem.setText("Service Name");
		registeredServTable1registeredServTableColHeaderStyleRootItem.setName("");
		registeredServTable1registeredServTableColHeaderStyleRootItem.setStyleID("regServHeaderStyle");
		registeredServTable1registeredServTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable1registeredServTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable1registeredServTableColHeaderStyleRootItem);
		registeredServTableColHeaderStyleRoot
				.add(registeredServTable1registeredServTableColHeaderStyleRootItemContainer);
		IOWExplorerNode registeredServTable2registeredServTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable2registeredServTableColHeaderStyleRootItem.setText("Description");
		registeredServTable2registeredServTableColHeaderStyleRootItem.setName("");
		registeredServTable2registeredServTableColHeaderStyleRootItem.setStyleID("regServHeaderStyle");
		registeredServTable2registeredServTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable2registeredServTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable2registeredServTableColHeaderStyleRootItem);
		registeredServTableColHeaderStyleRoot
				.add(registeredServTable2registeredServTableColHeaderStyleRootItemContainer);
		// Four row-header nodes with empty text, each naming its own style ID.
		IOWExplorerNode registeredServTable1registeredServTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable1registeredServTableRowHeaderStyleRootItem.setText("");
		registeredServTable1registeredServTableRowHeaderStyleRootItem.setName("");
		registeredServTable1registeredServTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		registeredServTable1registeredServTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable1registeredServTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable1registeredServTableRowHeaderStyleRootItem);
		registeredServTableRowHeaderStyleRoot
				.add(registeredServTable1registeredServTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredServTable2registeredServTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable2registeredServTableRowHeaderStyleRootItem.setText("");
		registeredServTable2registeredServTableRowHeaderStyleRootItem.setName("");
		registeredServTable2registeredServTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		registeredServTable2registeredServTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable2registeredServTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable2registeredServTableRowHeaderStyleRootItem);
		registeredServTableRowHeaderStyleRoot
				.add(registeredServTable2registeredServTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredServTable3registeredServTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable3registeredServTableRowHeaderStyleRootItem.setText("");
		registeredServTable3registeredServTableRowHeaderStyleRootItem.setName("");
		registeredServTable3registeredServTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		registeredServTable3registeredServTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable3registeredServTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable3registeredServTableRowHeaderStyleRootItem);
		registeredServTableRowHeaderStyleRoot
				.add(registeredServTable3registeredServTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredServTable4registeredServTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredServTable4registeredServTableRowHeaderStyleRootItem.setText("");
		registeredServTable4registeredServTableRowHeaderStyleRootItem.setName("");
		registeredServTable4registeredServTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		registeredServTable4registeredServTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredServTable4registeredServTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredServTable4registeredServTableRowHeaderStyleRootItem);
		registeredServTableRowHeaderStyleRoot
				.add(registeredServTable4registeredServTableRowHeaderStyleRootItemContainer);

	}
	/**
	 * Builds the style models and column headers of the registeredBus table, as __registeredTMTableInit does for tModels.
	 */
	private void __registeredBusTableInit() {
		// Same construction as the tModel table, with regBusStyle rows and Business Name and
		// Description columns.
		registeredBusTableStyleModel = new OWExplorerModel();
		registeredBusTableColHeaderStyleModel = new OWExplorerTableModel(1);
		registeredBusTableRowHeaderStyleModel = new OWExplorerTableModel(2);

		registeredBusTableStyleRoot = registeredBusTableStyleModel.getRoot();
		registeredBusTableColHeaderStyleRoot = registeredBusTableColHeaderStyleModel.getRoot();
		registeredBusTableRowHeaderStyleRoot = registeredBusTableRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo registeredBusTable_regBusStyle = new OWExplorerStyleInfo();
		registeredBusTable_regBusStyle.setDNDData(null);
		registeredBusTable_regBusStyle.setOWBorder(null);
		registeredBusTable_regBusStyle.setAccelerator(null);
		registeredBusTable_regBusStyle.setActionCommand("");
		registeredBusTable_regBusStyle.setBackground(new Color(230, 238, 238));
		registeredBusTable_regBusStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredBusTable_regBusStyleconstraints = new OWConstraintsInfo();
		registeredBusTable_regBusStyle.setConstraints(registeredBusTable_regBusStyleconstraints);
		registeredBusTable_regBusStyle.setDisabledIcon(null);
		registeredBusTable_regBusStyle.setDisabledSelectedIcon(null);
		registeredBusTable_regBusStyle.setEditable(false);
		registeredBusTable_regBusStyle.setEnabled(false);
		registeredBusTable_regBusStyle.setFont(new Font("Dialog.plain", 0, 11));
		registeredBusTable_regBusStyle.setForeground(new Color(0, 0, 0));
		registeredBusTable_regBusStyle.setGroupId(0);
		registeredBusTable_regBusStyle.setHeight(0);
		registeredBusTable_regBusStyle.setHelpID("");
		registeredBusTable_regBusStyle.setHorizontalAlignment(SwingConstants.LEFT);
		registeredBusTable_regBusStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredBusTable_regBusStyle.setIcon(null);
		registeredBusTable_regBusStyle.setMenuWidget(0);
		registeredBusTable_regBusStyle.setMessageID("");
		registeredBusTable_regBusStyle.setMnemonic(0);
		registeredBusTable_regBusStyle.setName("regBusStyle");
		registeredBusTable_regBusStyle.setOnAction("");
		registeredBusTable_regBusStyle.setOnDragOff(null);
		registeredBusTable_regBusStyle.setOnDropOn(null);
		// Clicking a regBusStyle row fires businessSelectedTrigger. The business handlers check
		// for this style before they read a node's value as a business key.
		registeredBusTable_regBusStyle.setOnMouseClick("businessSelectedTrigger");
		registeredBusTable_regBusStyle.setOnMouseDoubleClick("");
		registeredBusTable_regBusStyle.setOnMousePopup("");
		registeredBusTable_regBusStyle.setOnNodeCollapsed(null);
		registeredBusTable_regBusStyle.setOnNodeExpanded(null);
		registeredBusTable_regBusStyle.setOnNodeWillCollapse(null);
		registeredBusTable_regBusStyle.setOnNodeWillExpand(null);
		registeredBusTable_regBusStyle.setOpaque(true);
		registeredBusTable_regBusStyle.setPressedIcon(null);
		registeredBusTable_regBusStyle.setReserved1Tag("");
		registeredBusTable_regBusStyle.setReserved2Tag("");
		registeredBusTable_regBusStyle.setRolloverEnabled(false);
		registeredBusTable_regBusStyle.setRolloverIcon(null);
		registeredBusTable_regBusStyle.setRolloverSelectedIcon(null);
		registeredBusTable_regBusStyle.setSelected(false);
		registeredBusTable_regBusStyle.setSelectedIcon(null);
		registeredBusTable_regBusStyle.setSort(0);
		registeredBusTable_regBusStyle.setSourceKey(null);
		registeredBusTable_regBusStyle.setSubThemeID("");
		registeredBusTable_regBusStyle.setTableWidget(0);
		registeredBusTable_regBusStyle.setTag("");
		registeredBusTable_regBusStyle.setTargetKeys(null);
		registeredBusTable_regBusStyle.setText("");
		registeredBusTable_regBusStyle.setThemeCompID("");
		registeredBusTable_regBusStyle.setThemeID("");
		registeredBusTable_regBusStyle.setToolTipText("");
		registeredBusTable_regBusStyle.setToolbarWidget(1);
		registeredBusTable_regBusStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredBusTable_regBusStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredBusTable_regBusStyle.setVisible(true);
		registeredBusTable_regBusStyle.setWidth(0);
		registeredBusTable_regBusStyle.setX(0);
		registeredBusTable_regBusStyle.setY(0);
		registeredBusTableStyleModel.addStyle(registeredBusTable_regBusStyle);

		OWExplorerStyleInfo registeredBusTable_Header_regBusHeaderStyle = new OWExplorerStyleInfo();
		registeredBusTable_Header_regBusHeaderStyle.setDNDData(null);
		registeredBusTable_Header_regBusHeaderStyle.setOWBorder(null);
		registeredBusTable_Header_regBusHeaderStyle.setAccelerator(null);
		registeredBusTable_Header_regBusHeaderStyle.setActionCommand("");
		registeredBusTable_Header_regBusHeaderStyle.setBackground(new Color(204, 204, 204));
		registeredBusTable_Header_regBusHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredBusTable_Header_regBusHeaderStyleconstraints = new OWConstraintsInfo();
		registeredBusTable_Header_regBusHeaderStyle.setConstraints(registeredBusTable_Header_regBusHeaderStyleconstraints);
		registeredBusTable_Header_regBusHeaderStyle.setDisabledIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setDisabledSelectedIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setEditable(false);
		registeredBusTable_Header_regBusHeaderStyle.setEnabled(false);
		// The headers use a 12-point font of their own, as in the service and tModel tables.
		registeredBusTable_Header_regBusHeaderStyle.setFont(new Font("Tahoma", 0, 12));
		registeredBusTable_Header_regBusHeaderStyle.setForeground(new Color(0, 0, 0));
		registeredBusTable_Header_regBusHeaderStyle.setGroupId(0);
		registeredBusTable_Header_regBusHeaderStyle.setHeight(0);
		registeredBusTable_Header_regBusHeaderStyle.setHelpID("");
		registeredBusTable_Header_regBusHeaderStyle.setHorizontalAlignment(SwingConstants.LEADING);
		registeredBusTable_Header_regBusHeaderStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredBusTable_Header_regBusHeaderStyle.setIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setMenuWidget(0);
		registeredBusTable_Header_regBusHeaderStyle.setMessageID("");
		registeredBusTable_Header_regBusHeaderStyle.setMnemonic(0);
		registeredBusTable_Header_regBusHeaderStyle.setName("regBusHeaderStyle");
		registeredBusTable_Header_regBusHeaderStyle.setOnAction("");
		registeredBusTable_Header_regBusHeaderStyle.setOnDragOff(null);
		registeredBusTable_Header_regBusHeaderStyle.setOnDropOn(null);
		registeredBusTable_Header_regBusHeaderStyle.setOnMouseClick("");
		registeredBusTable_Header_regBusHeaderStyle.setOnMouseDoubleClick("");
		registeredBusTable_Header_regBusHeaderStyle.setOnMousePopup("");
		registeredBusTable_Header_regBusHeaderStyle.setOnNodeCollapsed(null);
		registeredBusTable_Header_regBusHeaderStyle.setOnNodeExpanded(null);
		registeredBusTable_Header_regBusHeaderStyle.setOnNodeWillCollapse(null);
		registeredBusTable_Header_regBusHeaderStyle.setOnNodeWillExpand(null);
		registeredBusTable_Header_regBusHeaderStyle.setOpaque(true);
		registeredBusTable_Header_regBusHeaderStyle.setPressedIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setReserved1Tag("");
		registeredBusTable_Header_regBusHeaderStyle.setReserved2Tag("");
		registeredBusTable_Header_regBusHeaderStyle.setRolloverEnabled(false);
		registeredBusTable_Header_regBusHeaderStyle.setRolloverIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setRolloverSelectedIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setSelected(false);
		registeredBusTable_Header_regBusHeaderStyle.setSelectedIcon(null);
		registeredBusTable_Header_regBusHeaderStyle.setSort(0);
		registeredBusTable_Header_regBusHeaderStyle.setSourceKey(null);
		registeredBusTable_Header_regBusHeaderStyle.setSubThemeID("");
		registeredBusTable_Header_regBusHeaderStyle.setTableWidget(0);
		registeredBusTable_Header_regBusHeaderStyle.setTag("");
		registeredBusTable_Header_regBusHeaderStyle.setTargetKeys(null);
		registeredBusTable_Header_regBusHeaderStyle.setText("");
		registeredBusTable_Header_regBusHeaderStyle.setThemeCompID("");
		registeredBusTable_Header_regBusHeaderStyle.setThemeID("");
		registeredBusTable_Header_regBusHeaderStyle.setToolTipText("");
		registeredBusTable_Header_regBusHeaderStyle.setToolbarWidget(1);
		registeredBusTable_Header_regBusHeaderStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredBusTable_Header_regBusHeaderStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredBusTable_Header_regBusHeaderStyle.setVisible(true);
		registeredBusTable_Header_regBusHeaderStyle.setWidth(0);
		registeredBusTable_Header_regBusHeaderStyle.setX(0);
		registeredBusTable_Header_regBusHeaderStyle.setY(0);
		registeredBusTableColHeaderStyleModel.addStyle(registeredBusTable_Header_regBusHeaderStyle);
		registeredBusTableRowHeaderStyleModel.addStyle(registeredBusTable_Header_regBusHeaderStyle);

		// Each business row container and both of its cells carry the business key as value, so
		// getValue gives the key whichever of the three is selected. getName differs: the row and
		// its name cell give the business name, and the description cell gives the description.
		IOWExplorerNode registeredBusTable1registeredBusTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable1registeredBusTableColHeaderStyleRootItem.setText("Business Name");
		registeredBusTable1registeredBusTableColHeaderStyleRootItem.setName("");
		registeredBusTable1registeredBusTableColHeaderStyleRootItem.setStyleID("regBusHeaderStyle");
		registeredBusTable1registeredBusTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable1registeredBusTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable1registeredBusTableColHeaderStyleRootItem);
		registeredBusTableColHeaderStyleRoot
				.add(registeredBusTable1registeredBusTableColHeaderStyleRootItemContainer);
		IOWExplorerNode registeredBusTable2registeredBusTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable2registeredBusTableColHeaderStyleRootItem.setText("Description");
		registeredBusTable2registeredBusTableColHeaderStyleRootItem.setName("");
		registeredBusTable2registeredBusTableColHeaderStyleRootItem.setStyleID("regBusHeaderStyle");
		registeredBusTable2registeredBusTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable2registeredBusTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable2registeredBusTableColHeaderStyleRootItem);
		registeredBusTableColHeaderStyleRoot
				.add(registeredBusTable2registeredBusTableColHeaderStyleRootItemContainer);
		IOWExplorerNode registeredBusTable1registeredBusTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable1registeredBusTableRowHeaderStyleRootItem.setText("");
		registeredBusTable1registeredBusTableRowHeaderStyleRootItem.setName("");
		registeredBusTable1registeredBusTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		registeredBusTable1registeredBusTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable1registeredBusTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable1registeredBusTableRowHeaderStyleRootItem);
		registeredBusTableRowHeaderStyleRoot
				.add(registeredBusTable1registeredBusTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredBusTable2registeredBusTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable2registeredBusTableRowHeaderStyleRootItem.setText("");
		registeredBusTable2registeredBusTableRowHeaderStyleRootItem.setName("");
		registeredBusTable2registeredBusTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		registeredBusTable2registeredBusTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable2registeredBusTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable2registeredBusTableRowHeaderStyleRootItem);
		registeredBusTableRowHeaderStyleRoot
				.add(registeredBusTable2registeredBusTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredBusTable3registeredBusTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable3registeredBusTableRowHeaderStyleRootItem.setText("");
		registeredBusTable3registeredBusTableRowHeaderStyleRootItem.setName("");
		registeredBusTable3registeredBusTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		registeredBusTable3registeredBusTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable3registeredBusTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable3registeredBusTableRowHeaderStyleRootItem);
		registeredBusTableRowHeaderStyleRoot
				.add(registeredBusTable3registeredBusTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredBusTable4registeredBusTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredBusTable4registeredBusTableRowHeaderStyleRootItem.setText("");
		registeredBusTable4registeredBusTableRowHeaderStyleRootItem.setName("");
		registeredBusTable4registeredBusTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		registeredBusTable4registeredBusTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredBusTable4registeredBusTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredBusTable4registeredBusTableRowHeaderStyleRootItem);
		registeredBusTableRowHeaderStyleRoot
				.add(registeredBusTable4registeredBusTableRowHeaderStyleRootItemContainer);

	}


	/**
	 * Starts adding a business. It makes name and description editable and empty, clears the key,
	 * the contact table and the discovery URLs, and enables only the add-contact button. It then
	 * shows the business panel, locks profile, tabs and business controls, and records
	 * ADD_BUSINESS before showing continue and cancel. Nothing reaches the registry until
	 * continueButtonPressed accepts a name and publishButtonPressed calls addNewBusiness.
	 */
	public void addBusButtonPressed() {

		try {

			Boolean _debugon = (Boolean) this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

			this.setPropertyValue("busNameValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busNameValue", "text", "");

			this.setPropertyValue("busDescValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busDescValue", "text", "");

			// The key is emptied because the registry assigns it. addNewBusiness writes the
			// returned key back into this field.
			this.setPropertyValue("busKeyValue", "text", "");
			this.setPropertyValue("addBusContButton", "enabled", new Boolean(
					true));
			this.setPropertyValue("editBusContButton", "enabled",
					new Boolean(false));
			this.setPropertyValue("deleteBusContButton", "enabled",
					new Boolean(false));

			// The contact table must be emptied because addNewBusiness sends every row in it as a
			// contact of the new business.
			this.callMethod("busContactTable", "clearNodes", null);
			this.callMethod("busContactTable", "refresh", null);

			// Discovery URLs are cleared as well, so the panel shows nothing left over from the
			// business viewed before.
			this.callMethod("busDiscURLComboBox", "clearNodes", null);
			this.callMethod("busDiscURLComboBox", "refresh", null);

			this.showBusinessDetails();
			this.disableInputForEditBus();

			// CONTINUE_WHAT is set before the confirm buttons appear, so continueButtonPressed and
			// cancelButtonPressed both see ADD_BUSINESS.
			this.putUserProperty("CONTINUE_WHAT", "ADD_BUSINESS");
			this.showConfirmButtons();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Opens the contact form for a new contact. All five contact fields become editable and empty,
	 * and the contact table panel is swapped for the details panel. The current CONTINUE_WHAT,
	 * such as ADD_BUSINESS, is saved in PREVIOUS_CONTINUE_WHAT and replaced by
	 * ADD_BUSINESS_CONTACT. Continue or cancel restores it, which returns the form to the business
	 * step.
	 */
	public void addBusContButtonPressed() {

		try {

			this.setPropertyValue("busContNameValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContNameValue", "text", "");
			this.setPropertyValue("busContDescValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContDescValue", "text", "");
			this.setPropertyValue("busContEmailValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContEmailValue", "text", "");
			this.setPropertyValue("busContTelValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContTelValue", "text", "");
			this.setPropertyValue("busContAddrValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContAddrValue", "text", "");

			this.showBusContactDetails();

			// Only one earlier step can be saved, because PREVIOUS_CONTINUE_WHAT holds a single
			// value. Contact steps therefore do not nest.
			this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String) this.getUserProperty("CONTINUE_WHAT"));
			this.putUserProperty("CONTINUE_WHAT", "ADD_BUSINESS_CONTACT");

			this.showConfirmButtons();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Appends one row to the contact table from the five contact fields. The row container's name,
	 * text and value are the current row count as a string. Its five cells, in the order name,
	 * description, email, telephone, address, carry the same row number as value, which
	 * editSelectedBusContact reads back. Example: with rows "0" and "1" present, the new row is
	 * "2". Exceptions are only printed, so continueButtonPressed still restores the business step
	 * afterwards.
	 */
	public void addNewBusContact() {

		try {

			Boolean _debugon = (Boolean) this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

			String _name = (String) this.getPropertyValue("busContNameValue", "text");
			String _desc = (String) this.getPropertyValue("busContDescValue", "text");
			String _email = (String) this.getPropertyValue("busContEmailValue", "text");
			String _tel = (String) this.getPropertyValue("busContTelValue", "text");
			String _addr = (String) this.getPropertyValue("busContAddrValue", "text");

			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) this.callMethod(
					"busContactTable", "getRoot", null);

			IOWExplorerNodeContainer _rowNode = null;

			// Counts only the root's direct children, one per row.
			String _rowCnt = String.valueOf(_rootNode.getChildren().size());

			if (debugOn)
				System.out.println("_rowCnt : " + _rowCnt);

			_rowNode = new OWExplorerNodeContainer(_rowCnt, _rowCnt, _rowCnt, "busContactStyle");
			_rootNode.add(_rowNode);
			_rowNode.add(new OWExplorerNodeContainer(_name, _name, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_desc, _desc, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_email, _email, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_tel, _tel, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_addr, _addr, _rowCnt, "busContactStyle"));

			// Setting the same root and then refreshing makes the table show the new row. Most
			// changes to a table tree in this class end with this pair.
			this.callMethod("busContactTable", "setRoot", new Object[] { _rootNode });
			this.callMethod("busContactTable", "refresh", null);

			// continueButtonPressed calls hideBusContactDetails again right after this, which only
			// repeats the same two visibility settings.
			this.hideBusContactDetails();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
 
	//Populates npBus with data from the text fields and the contact node table
	//and then publishes to UDDI server/emulator using the "PublishToUDDI" rule,
	//then sets the business key returned from the published object.
	//If business is published successfully then it adds new business key,
	//details and contacts to BUSINESS_DETAILS_MAP.
	//Finally it adds a new node at the bottom of the business node table.
	public void addNewBusiness()
	{
		try
		{
			// Nothing is published without a form controller that has a rule-engine client. The
			// else branch only prints a message.
			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				// busKey is read here but replaced by the key the registry returns.
				// addBusButtonPressed left the field empty.
				String busName=(String)getPropertyValue("busNameValue","text");
				String busDesc=(String)getPropertyValue("busDescValue","text");			
				String busKey=(String)getPropertyValue("busKeyValue","text");
				PublishBusinessEvent evt=new PublishBusinessEvent();
				NPBusinessDetail npBus=new NPBusinessDetail();

				// The auth string and publish URL are those stored by the last successful
				// getInfoButtonPressed.
				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));
				npBus.setName(busName);
				npBus.setDescription(busDesc);	
			
				OWBaseVector contacts=npBus.getContacts();
				IOWExplorerNodeContainer contactNode=(IOWExplorerNodeContainer)callMethod("busContactTable","getRoot",null);
				IOWExplorerNodeContainer _nodeCont=null;		 	
				// Each contact row is read by cell index: 0 name, 1 description, 2 email, 3
				// telephone, 4 address, matching the columns of __busContactTableInit. Email,
				// telephone and address each go in as a single entry. A row with fewer than five
				// cells throws here; the catch prints it and nothing is published.
				for(Iterator i=contactNode.getChildren().iterator();i.hasNext();)
				{	
					_nodeCont=(IOWExplorerNodeContainer)i.next();
					Vector _sns=_nodeCont.getChildren();
					NPContact npCont=new NPContact();
					npCont.setName(((IOWExplorerNodeContainer)_sns.get(0)).getNode().getText());
					npCont.setDescription(((IOWExplorerNodeContainer)_sns.get(1)).getNode().getText());
					npCont.getEmail().add(((IOWExplorerNodeContainer)_sns.get(2)).getNode().getText());
					npCont.getTelephoneNumbers().add(((IOWExplorerNodeContainer)_sns.get(3)).getNode().getText());
					npCont.getAddresses().add(((IOWExplorerNodeContainer)_sns.get(4)).getNode().getText());
					contacts.add(npCont);				
				}

				evt.getBusinessDetails().add(npBus);
				// The event returned by the rule replaces evt. Only its status and its first
				// business detail are read.
				evt=(PublishBusinessEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				// Status 1 is the only value treated as success. Any other status prints a message
				// and leaves the tables and maps unchanged.
				if(evt.getStatus()==1)//SUCCESS
				{
					NPBusinessDetail busDetail=(NPBusinessDetail)evt.getBusinessDetails().get(0);
					busKey=busDetail.getKey();
					// A missing or empty key is also treated as not published, and no message is
					// printed.
					if(busKey!=null && busKey.length()>0)
					{
						setPropertyValue("busKeyValue","text",busKey);// NOI18N
						// Layout of a BUSINESS_DETAILS_MAP entry, shared with its other readers
						// and writers: 0 name, 1 key, 2 description, 3 contacts, 4
						// classifications, 5 identifiers, 6 discovery URLs, 7 service keys.
						// Indexes 3 to 6 come from the returned detail, not from the form, and a
						// new business starts with an empty service-key list.
						Map busDetMap=(Map)getUserProperty("BUSINESS_DETAILS_MAP");					
						List busInfos=new Vector();
						busInfos.add(busName);
						busInfos.add(busKey);
						busInfos.add(busDesc);
						busInfos.add(busDetail.getContacts());
						busInfos.add(busDetail.getClassifications());
						busInfos.add(busDetail.getIdentifiers());
						busInfos.add(busDetail.getDiscoveryURLs());
						busInfos.add(new Vector());//Services
						busDetMap.put(busKey,busInfos);

						// The new row is appended at the bottom of the table. The row container
						// and both of its cells carry the business key as value.
						IOWExplorerNodeContainer rootNode=(IOWExplorerNodeContainer)callMethod("registeredBusTable","getRoot",null);
						IOWExplorerNodeContainer rowNode=null;
						//Business name-key
						rowNode = new OWExplorerNodeContainer(busName, busName,busKey, "regBusStyle");// NOI18N
						rootNode.add(rowNode);
						//Business name					
						rowNode.add(new OWExplorerNodeContainer(busName, busName,busKey,"regBusStyle"));// NOI18N
						//Business description
						rowNode.add(new OWExplorerNodeContainer(busDesc, busDesc,busKey,"regBusStyle"));// NOI18N

						callMethod("registeredBusTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredBusTable","refresh",null);// NOI18N
						// Publish is disabled after success. The new row is then selected, so the
						// registeredBusinessSelected call that publishButtonPressed makes next
						// shows this business.
						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N

						//Select the new node
						callMethod("registeredBusTable","selectNode",new Object[]{rowNode});// NOI18N
						setPropertyValue("displayMessageLabel", "text", "Business published successfully");                                                        
					}//Business successfully published
				}
				else //Business NOT successfully published
					System.out.println("Event return ERROR in addNewBusiness()!!!");
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}	    
	}
	/**
	 * Publishes a new service under the business selected in registeredBusTable. The service has
	 * one binding, built from the access point, the binding description, the selected URL type and
	 * the selected tModel. On success the service and its first binding are recorded in the detail
	 * maps and a row is appended to registeredServTable. IS_ADD_SERVICE_SUCCESS becomes true only
	 * at the very end of a successful publish.
	 */
	public void addNewService()
	{
		try
		{
			Boolean _debugon=(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn=_debugon!=null?_debugon.booleanValue():false;
			// Set false before any early return, so addEvbelixService never reads a true left over
			// from an earlier call.
			putUserProperty("IS_ADD_SERVICE_SUCCESS",new Boolean(false));

			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				IOWExplorerNode busNode=(IOWExplorerNode)callMethod("registeredBusTable","getSelectedNode",null);// NOI18N
				String busKey=null;
				if(busNode==null)
				{
					System.out.println("Selected Bus Node is NULL!!!");							  
					return;
				}

				// The node's value is taken as the business key. No style check is made here, so
				// the value of whichever node is selected is used.
				busKey=busNode.getValue();

				if(busKey==null)
				{
					System.out.println("Selected Business Key is NULL!!!");							  
					return;
				}

				String servName=(String)getPropertyValue("servNameValue","text");// NOI18N
				String  servDesc=(String)getPropertyValue("servDescValue","text");// NOI18N			
				String servKey=(String)getPropertyValue("servKeyValue","text");// NOI18N
				PublishServiceEvent evt=new PublishServiceEvent();
				NPServiceDetail npServ=new NPServiceDetail();//service to be published

				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));
				evt.setBusinessKey(busKey);

				npServ.setName(servName);
				npServ.setDescription(servDesc);	
		
				NPBindingDetail npBind=new NPBindingDetail();//binding to be added to npServ
				npBind.setAccessPoint((String)getPropertyValue("bindAccessPtValue","text"));// NOI18N
				npBind.setDescription((String)getPropertyValue("bindDescValue","text"));// NOI18N
				// The URL type is the text of the selected node, such as https. With no selection
				// this throws, and the catch prints it.
				npBind.setURLType(((IOWExplorerNode)callMethod("bindURLTypeComboBox","getSelectedNode",null)).getText());// NOI18N
				NPTModelInstDetails npTMInst=new NPTModelInstDetails();//added to npBind
				NPTModelDetails npTM=new NPTModelDetails();//added to npTMInst, selected from the tModel combobox
				// The tModel combo box nodes carry the tModel key as value, as added by
				// getInfoButtonPressed and addNewTModel.
				String selTMKey=((IOWExplorerNode)callMethod("selectBindTMComboBox","getSelectedNode",null)).getValue();// NOI18N
				Map tMDetMap=(Map)getUserProperty("TMODEL_DETAILS_MAP");

				// tModel info layout: 0 name, 1 description, 2 key, 3 overview URL, 4 overview
				// description. A key not found in the map leaves npTM empty, and it is still sent.
				List tMInfos=(List)tMDetMap.get(selTMKey);

				if(tMInfos!=null)
				{
					npTM.setName((String)tMInfos.get(0));
					npTM.setDescription((String)tMInfos.get(1));
					npTM.setKey(selTMKey);
					npTM.setOverviewURL((String)tMInfos.get(3));
					npTM.setOverviewDescription((String)tMInfos.get(4));
				}

				// The nesting sent to the rule is service, then binding, then tModel instance,
				// then tModel details.
				npTMInst.setTModeldetails(npTM);
				npBind.getTModelInstanceDetails().add(npTMInst);
				npServ.getBindingDetails().add(npBind);
				evt.getServiceDetails().add(npServ);
				// The same PublishToUDDI rule handles business, service and tModel events, told
				// apart by the event type.
				evt=(PublishServiceEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				if(evt.getStatus()==1)//SUCCESS
				{
					npServ=(NPServiceDetail)evt.getServiceDetails().get(0);
					servKey=npServ.getKey();
					if(servKey!=null && servKey.length()>0)
					{
						setPropertyValue("servKeyValue","text",servKey);// NOI18N			  
						Map busDetMap=(Map)getUserProperty("BUSINESS_DETAILS_MAP");
						// The selected business must have an entry in BUSINESS_DETAILS_MAP. The
						// new service key is appended to that entry's list at index 7.
						List busInfos=(List)busDetMap.get(busKey);
						((List)busInfos.get(7)).add(servKey);//Add servKey to the Business' Services vector
						// SERVICE_DETAILS_MAP and BINDING_DETAILS_MAP are expected to exist, as
						// created by initPanel or getInfoButtonPressed.
						Map servDetMap=(Map)getUserProperty("SERVICE_DETAILS_MAP");                        
						Map bindDetMap=(Map)getUserProperty("BINDING_DETAILS_MAP");
						//Adding service Info to map 
						List servInfos=new Vector();
						servInfos.add(servName); // 0. Name
						servInfos.add(servKey); // 1. Service Key
						servInfos.add(servDesc);// 2. Service Description

						// 3. classifications
						servInfos.add(npServ.getClassifications());                       
                    
						// 4. Binding keys for binding details
						List servBindKeys=new Vector();
						OWBaseVector servBinds=npServ.getBindingDetails();
                                                
						// Only the first binding returned is recorded.
						if (servBinds!=null && !servBinds.isEmpty())
						{
							npBind=(NPBindingDetail)servBinds.get(0);
							String bindKey=npBind.getKey();                         
                             
							servBindKeys.add(bindKey);
							// Binding info layout: 0 access point, 1 binding key, 2 URL type, 3
							// description, 4 tModel keys. registeredServiceSelected reads indexes
							// 0, 2, 3 and 4.
							List bindInfos=new Vector();
							bindInfos.add(npBind.getAccessPoint());
							bindInfos.add(bindKey);
							bindInfos.add(npBind.getURLType());
							bindInfos.add(npBind.getDescription());		   
							
							List bindTMKeys=new Vector();    
							OWBaseVector bindTMInsts=npBind.getTModelInstanceDetails();

							// Only the first tModel instance is read, and its tModel key is kept
							// only when it is non-empty.
							if (bindTMInsts!=null && !bindTMInsts.isEmpty())
							{
								npTMInst=(NPTModelInstDetails)bindTMInsts.get(0);
								String tMInstName=npTMInst.getName();

								npTM= npTMInst.getTModeldetails();
								if(npTM!=null)
								{
									String tMName=npTM.getName();
									String tMDesc=npTM.getDescription();
									String tMKey=npTM.getKey();
									String tMOverviewURL=npTM.getOverviewURL();
									String tMOverviewDesc=npTM.getOverviewDescription();

									if(tMKey!=null && tMKey.length()>0)
									{
                                                                                              
										List tMInstInfos=new Vector();
										tMInstInfos.add(tMInstName);                                      
										tMInstInfos.add(npTMInst.getDescription());
										tMInstInfos.add(tMName);
										tMInstInfos.add(tMDesc);
										tMInstInfos.add(tMKey);
										tMInstInfos.add(tMOverviewURL);
										tMInstInfos.add(tMOverviewDesc);
										bindTMKeys.add(tMKey);                                             
									}//add tModel Key info to vector
								}
								else
                                                                {
                                                                    if (debugOn)                              
									System.out.println("TM instances details is null for :"+npBind.getAccessPoint());                              
                                                                }

								// The binding entry is put into BINDING_DETAILS_MAP inside this
								// branch, that is, when the returned binding has tModel instances.
								bindInfos.add(bindTMKeys);                          
								bindDetMap.put(bindKey,bindInfos);
							}//bindTMInsts has tModel
						}//servBinds has binding
						else
                                                {
                                                    if (debugOn)System.out.println("binding details is null for :"+servName); 
                                                }
						servInfos.add(servBindKeys);

						servDetMap.put(servKey,servInfos);

						IOWExplorerNodeContainer rootNode=
								(IOWExplorerNodeContainer)callMethod("registeredServTable","getRoot",null);// NOI18N
						IOWExplorerNodeContainer rowNode=null;
						//Service name-key
						rowNode = new OWExplorerNodeContainer(servName, servName,servKey, "regServStyle");// NOI18N
						// The new row is appended at the bottom. The row container and its two
						// cells carry the service key as value.
						rootNode.add(rowNode);
						//Service name					
						rowNode.add(new OWExplorerNodeContainer(servName, servName,servKey,"regServStyle"));// NOI18N
						//Service description
						rowNode.add(new OWExplorerNodeContainer(servDesc, servDesc,servKey,"regServStyle"));// NOI18N

						callMethod("registeredServTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredServTable","refresh",null);// NOI18N
						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N
						//Select the new node
						callMethod("registeredServTable","selectNode",new Object[]{rowNode});
						setPropertyValue("displayMessageLabel", "text", "Service published successfully");
						// Set last, after the table, the selection and the message have been
						// updated.
						putUserProperty("IS_ADD_SERVICE_SUCCESS",new Boolean(true));
					}//servKey != null
				}
                                
				else
				{
					System.out.println("Event return ERROR in addNewService()!!!");
				}//evt.status ==1 
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			} 
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}	 
	}
	/**
	 * Publishes a new tModel from the five tModel fields. No key is set on the tModel sent; the
	 * key the registry returns is stored in tMKeyValue and TMODEL_DETAILS_MAP. A row is appended
	 * to registeredTMTable and a node to selectBindTMComboBox, and IS_ADD_TMODEL_SUCCESS becomes
	 * true. The flag is set false on entry, so addEvbelixService always reads this call's result.
	 */
	public void addNewTModel()
	{
		try  
		{
			putUserProperty("IS_ADD_TMODEL_SUCCESS",new Boolean(false));
                        
			if(getFormController()!=null && getFormController().getRuleEngineClient()!=null)
			{
				String tMName=(String) getPropertyValue("tMNameValue","text"); // NOI18N
				String tMDesc=(String) getPropertyValue("tMDescValue","text");// NOI18N			
				String tMKey=(String) getPropertyValue("tMKeyValue","text");// NOI18N
				String tMOverviewURL=(String) getPropertyValue("tMOverviewURLValue","text");// NOI18N
				String tMOverviewDesc=(String) getPropertyValue("tMOverviewDescValue","text");// NOI18N
				PublishTModelEvent evt=new PublishTModelEvent();
				NPTModelDetails npTM=new NPTModelDetails();		 

				evt.setAuthString((String)getUserProperty("CURRENT_REG_AUTH_STRING"));
				evt.setPublishURL((String)getUserProperty("CURRENT_REG_PUBLISH_URL"));		
				npTM.setName(tMName);
				npTM.setDescription(tMDesc);
				npTM.setOverviewURL(tMOverviewURL);
				npTM.setOverviewDescription(tMOverviewDesc);

				evt.getTModelDetails().add(npTM);
				evt=(PublishTModelEvent)getFormController().getRuleEngineClient().
						callRule("com.obviro.evbelix.uddi.PublishToUDDI",evt); //NOI18N

				if(evt.getStatus()==1)//SUCCESS
				{
					// Only the first tModel detail in the returned event is read.
					tMKey=((NPTModelDetails)evt.getTModelDetails().get(0)).getKey();		  
					if(tMKey!=null && tMKey.length()>0)
					{
						setPropertyValue("tMKeyValue","text",tMKey);// NOI18N			  
						Map tMDetMap=(Map)getUserProperty("TMODEL_DETAILS_MAP");					
						// Same five-entry layout that getInfoButtonPressed uses and addNewService
						// reads: name, description, key, overview URL, overview description.
						List tMInfos=new Vector();
						tMInfos.add(tMName);
						tMInfos.add(tMDesc);
						tMInfos.add(tMKey);
						tMInfos.add(tMOverviewURL);
						tMInfos.add(tMOverviewDesc);
						tMDetMap.put(tMKey,tMInfos);

						IOWExplorerNodeContainer rootNode=(IOWExplorerNodeContainer)
								callMethod("registeredTMTable","getRoot",null);// NOI18N
						IOWExplorerNodeContainer rowNode=null;
						//TModel name-key
						rowNode = new OWExplorerNodeContainer(tMName, tMName,tMKey, "regTMStyle");// NOI18N
						rootNode.add(rowNode);
						//TModel name					
						rowNode.add(new OWExplorerNodeContainer(tMName, tMName,tMKey,"regTMStyle"));// NOI18N
						//TModel description
						rowNode.add(new OWExplorerNodeContainer(tMDesc, tMDesc,tMKey,"regTMStyle"));// NOI18N

						callMethod("registeredTMTable","setRoot",new Object[]{rootNode});// NOI18N
						callMethod("registeredTMTable","refresh",null);// NOI18N

						//Refresh select tModel combobox
						callMethod("selectBindTMComboBox","addNodeToRoot",// NOI18N
								new Object[]{new OWExplorerNodeContainer(tMKey,tMName, tMKey,"tMStyle")});// NOI18N
						// The node added just above goes to the end of the combo box.
						// addEvbelixService relies on that when it selects the last child.
						// deleteSelectedTModel relies on the combo box and the table keeping the
						// same order.
						callMethod("selectBindTMComboBox","refresh",null);// NOI18N

						setPropertyValue("publishButton","enabled",new Boolean(false));// NOI18N
						//Select the new node
						callMethod("registeredTMTable","selectNode",new Object[]{rowNode});// NOI18N
						setPropertyValue("displayMessageLabel", "text", "TModel published successfully");                                                        
						// Set only after both the table row and the combo node exist.
						putUserProperty("IS_ADD_TMODEL_SUCCESS",new Boolean(true));
					}//TModel successfully published
				}                
				else //TModel NOT successfully published
				{
					System.out.println("Event return ERROR in addNewTModel()!!!");
				}
			}
			else
			{
				System.out.println("getRuleEngineClient() is null!!!");	
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}	
	/**
	 * Lists the services deployed through the SOAP client in evbelixServiceList, caches name,
	 * description, access point and WSDL location in EVBELIX_SERVICES_MAP, then switches the form to
	 * the confirm step.
	 */
	public void addEvbelixServButtonPressed()
	{  
		try{
			Boolean _debugon=(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn=_debugon!=null?_debugon.booleanValue():false;
			// initPanel creates this SOAP client. Without it nothing is listed.
			OWSoapClient _soapClient=(OWSoapClient)getUserProperty("soapClient");

			if(_soapClient==null){

				System.out.println("SOAP CLIENT IS NULL IN addEvbelixServButtonPressed()");
				return;
			}
		  
			ListServicesEvent _listServicesEvent = new ListServicesEvent(); 
			// The reply replaces the request event. A null reply stops here and the form stays as
			// it was.
			_listServicesEvent = (ListServicesEvent)_soapClient.clientCallrule("ListDeployedServices",ListDeployedServices.class.getName(),_listServicesEvent);
			if(_listServicesEvent==null){
				System.out.println("ListServiceEvent is null.");		
				return;
			}
			ArrayList _deployedServices = _listServicesEvent.getDeployedServiceNames().getCollection();

			// With no deployed services only a message is shown, and the form stays in its current
			// step.
			if(_deployedServices.size()==0){

				setPropertyValue("displayMessageLabel", "text", "No Evbelix Web Service is deployed.");          
				return;
			}
			// The descriptions list is walked in step with the names list, so it must hold at
			// least as many entries. A shorter list throws NoSuchElementException inside the loop,
			// which the catch prints.
			ArrayList _descriptions = _listServicesEvent.getDeployedServiceDescriptions().getCollection();
			//Remove all children nodes:
			callMethod("evbelixServiceList","clearNodes",null);
			callMethod("evbelixServiceList", "refresh", null);

			IOWExplorerNodeContainer _rootNode  = (IOWExplorerNodeContainer)callMethod("evbelixServiceList", "getRoot", null); 
			if(_rootNode==null) return;

			Map _evbelixServsMap = (Map)getUserProperty("EVBELIX_SERVICES_MAP");        		

			if(_evbelixServsMap==null)
			{
				_evbelixServsMap=new HashMap();
			}
		 
			// Every listed service gets the same access point, the soap router system property. If
			// the property is missing, nothing is listed and only an error is printed.
			String _accessPt = System.getProperty("evbelix.webservices.soaprouter");   
			if( _accessPt!= null){

				// This keeps everything up to and including the last '/'. For example,
				// "a/b/router" becomes "a/b/", so a service named "Svc" gets "a/b/WSDL?Svc" (the WSDL
				// servlet takes the service from the query string). With no '/', the prefix is empty.
				String _wsdlLoc = _accessPt.substring(0,_accessPt.lastIndexOf('/')+1);
				if(debugOn)System.out.println("_wdsl loc "+_wsdlLoc);            
          
				Iterator _descs = _descriptions.iterator();
				List _owServInfo = null;
				// Each service becomes a serviceStyle node named after the service, and its info
				// list is stored under that name: 0 name, 1 description, 2 access point, 3 WSDL
				// location. addEvbelixService reads indexes 1 to 3.
				for(Iterator _servs = _deployedServices.iterator();_servs.hasNext();){

					String _serviceName = (String)_servs.next();
					String _desc = (String)_descs.next();
					_rootNode.add(new OWExplorerNodeContainer(_serviceName, _serviceName, _serviceName, "serviceStyle"));
					_owServInfo = new Vector();
					_owServInfo.add(_serviceName); // Name
					_owServInfo.add(_desc);        // Description
					_owServInfo.add(_accessPt);    // Access Point
					_owServInfo.add(_wsdlLoc+"WSDL?"+_serviceName); //WSDL
					_evbelixServsMap.put(_serviceName,_owServInfo); 
				}
      
				callMethod("evbelixServiceList", "setRoot", new Object[]{_rootNode});
				callMethod("evbelixServiceList", "refresh", null);
				// The list panel replaces the service name and binding panels, and the business
				// and service controls are locked while a service is chosen.
				showEvbelixServicesSelection();
         
				disableInputForEditServ();
				disableInputForEditBus();
				putUserProperty("CONTINUE_WHAT","ADD_EVBELIX_SERVICE");
				showConfirmButtons();
				// Continue starts disabled. evbelixServiceSelected enables it once a serviceStyle
				// node is clicked.
				setPropertyValue("continueButton","enabled",new Boolean(false));

			}else{
				System.out.println("Error getting Evbelix Deployed Services: Access Point is null!");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
    /**
     * Publishes the deployed service chosen in evbelixServiceList, first as a tModel and then as a
     * service, through the normal publish methods. It fills the tModel fields and calls
     * addNewTModel; only if that succeeds does it fill the service and binding fields and call
     * addNewService. The tModel's overview URL is the service's WSDL location. The service
     * description fills every description field. The service is published under the business
     * selected in registeredBusTable, as addNewService requires.
     */
    public void addEvbelixService()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("evbelixServiceList", "getSelectedNode", null);
            if (_selectedNode != null) {
                Map _evbelixServsMap = (Map)getUserProperty ("EVBELIX_SERVICES_MAP");
                if (_evbelixServsMap == null) {
                    System.out.println ("EVBELIX_SERVICES_MAP is NULL!");
                    return;
                }
                // Nodes are named after their service, and that name is the map key used by
                // addEvbelixServButtonPressed.
                String _servName = _selectedNode.getName();
                List _servInfos = (List)_evbelixServsMap.get (_servName);
                if (_servInfos == null) {
                    System.out.println ("Error: _servInfos is NULL!");
                    return;
                }
                String _servDesc = (String)_servInfos.get (1);
                String _accessPt = (String)_servInfos.get (2);
                String _wsdlLoc = (String)_servInfos.get (3);
                
                setPropertyValue ("tMNameValue", "text", _servName);
                setPropertyValue ("tMDescValue", "text", _servDesc);
                // Empty key fields mark new entries; the registry assigns the keys.
                setPropertyValue ("tMKeyValue", "text", "");
                setPropertyValue ("tMOverviewURLValue", "text", _wsdlLoc);
                setPropertyValue ("tMOverviewDescValue", "text", _servDesc);
                addNewTModel();

                // addNewTModel sets this flag to false on entry, so it is never null here.
                if (((Boolean)getUserProperty ("IS_ADD_TMODEL_SUCCESS")).booleanValue()) {
                    setPropertyValue ("servNameValue", "text", _servName);
                    setPropertyValue ("servDescValue", "text", _servDesc);
                    setPropertyValue ("servKeyValue", "text", "");
                    setPropertyValue ("bindAccessPtValue", "text", _accessPt);
                    setPropertyValue ("bindDescValue", "text", _servDesc);

                    // Set combobox in the Binding Information
                    IOWExplorerNodeContainer _rootNode =
                        (IOWExplorerNodeContainer)callMethod("bindURLTypeComboBox", "getRoot", 
                                                             null);
                    // The first node in the drop down list is the Access Point
                    callMethod("bindURLTypeComboBox", "selectNode", new Object[] {
                        (IOWExplorerNodeContainer)_rootNode.getChildren().get(0)});
                    // Select the latest refreshed TModel in the list
                    _rootNode =
                        (IOWExplorerNodeContainer)callMethod("selectBindTMComboBox", "getRoot", 
                                                             null);
                    // Example: three tModels loaded plus the one just published give four
                    // children, so index 3, the new tModel, is selected.
                    List _tms = _rootNode.getChildren();
                    callMethod("selectBindTMComboBox", "selectNode", new Object[] {
                        (IOWExplorerNodeContainer)_tms.get (_tms.size()-1) });                                                             

                    // addNewService reads the fields and combo selections set above. It sets
                    // IS_ADD_SERVICE_SUCCESS false on entry, so the test below sees this call's
                    // result.
                    addNewService();
                    if (((Boolean)getUserProperty ("IS_ADD_SERVICE_SUCCESS")).booleanValue()) {
                        setPropertyValue ("displayMessageLabel", "text", 
                            "Evbelix Deployed Web Service " + _servName +
                            " successfully published!");
                    } else {
                        System.out.println("Fail to create service for Evbelix deployed " +
                            "Web Service - " + _servName + "!!!");
                        setPropertyValue ("displayMessageLabel", "text", 
                            "Fail to publish Evbelix Deployed Web Service " +
                            _servName);
                    }
                } else {
                    System.out.println("Fail to create TModel for Evbelix deployed " +
                        "Web Service - " + _servName + "!!!");
                    setPropertyValue ("displayMessageLabel", "text", 
                        "Fail to publish Evbelix Deployed Web Service " +
                        _servName);
                }
                
            } else {
                System.out.println ("No EvbeLix Deployed Web Service selected!");
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Starts adding a service. It clears and unlocks the service and binding fields, enables the
     * URL-type and tModel combo boxes, shows the service panels, locks the service and business
     * controls, and records ADD_SERVICE. The service will go under the business row selected in
     * registeredBusTable, a table that disableInputForEditBus disables for the duration of the
     * step.
     */
    public void addServButtonPressed()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            setPropertyValue ("servNameValue", "editable", new Boolean(true));
            setPropertyValue ("servNameValue", "text", "");
            setPropertyValue ("servDescValue", "editable", new Boolean(true));
            setPropertyValue ("servDescValue", "text", "");
            setPropertyValue ("servKeyValue", "text", "");
            setPropertyValue ("bindAccessPtValue", "editable", new Boolean(true));
            setPropertyValue ("bindAccessPtValue", "text", "");
            setPropertyValue ("bindDescValue", "editable", new Boolean(true));
            setPropertyValue ("bindDescValue", "text", "");
            
            setPropertyValue ("bindURLTypeComboBox", "enabled", new Boolean(true));
            setPropertyValue ("selectBindTMComboBox", "enabled", new Boolean(true));

            showServiceDetails();
            disableInputForEditServ();
            disableInputForEditBus();

            putUserProperty ("CONTINUE_WHAT", "ADD_SERVICE");
            showConfirmButtons();
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Starts adding a tModel. It clears the fields and unlocks all of them except the key, locks
     * profile, tabs and tModel controls, records ADD_TMODEL and shows the detail panel.
     * continueButtonPressed then requires a name and an overview URL.
     */
    public void addTMButtonPressed()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            setPropertyValue ("tMNameValue", "editable", new Boolean(true));
            setPropertyValue ("tMNameValue", "text", "");
            setPropertyValue ("tMDescValue", "editable", new Boolean(true));
            setPropertyValue ("tMDescValue", "text", "");
            setPropertyValue ("tMKeyValue", "text", "");
            setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(true));
            setPropertyValue ("tMOverviewURLValue", "text", "");
            setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(true));
            setPropertyValue ("tMOverviewDescValue", "text", "");

            disableInputForEditTM();
            putUserProperty ("CONTINUE_WHAT", "ADD_TMODEL");
            showConfirmButtons();
            setPropertyValue ("tMDetailsPanel", "visible", new Boolean(true));
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Lists the services of the selected business. The business key comes from the selected
     * regBusStyle node, and the service keys from index 7 of that key's BUSINESS_DETAILS_MAP
     * entry. registeredServTable is rebuilt with one row per key that has an entry in
     * SERVICE_DETAILS_MAP; keys without an entry are skipped with a message. The service panel
     * then replaces the business panel.
     */
    public void busServiceButtonPressed()
    {
        try{
            BusinessEntity _busEntity = new BusinessEntity();

            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("registeredBusTable", "getSelectedNode", null);
            if (_selectedNode!=null && _selectedNode.getStyleID().equals ("regBusStyle")) {
                String _busName = _selectedNode.getName();
                String _busKey = _selectedNode.getValue();
                if (debugOn) 
                    System.out.println ("Selected Node Name : " + _busName +
                            ", BusKey: " + _busKey);
                if (_busKey == null) {
                    System.out.println ("_busKey is NULL in busServiceButtonPressed()!!!");
                    return;
                }
                Map _busDetMap = (Map)getUserProperty ("BUSINESS_DETAILS_MAP");
                if (_busDetMap == null) {
                    System.out.println ("BUSINESS_DETAILS_MAP is NULL in " +
                        "busServiceButtonPressed()!!!");
                    return;
                }
                // A business key missing from the map makes get return null, so the chained get(7)
                // throws and the catch prints it.
                List _servKeys = (List)((List)_busDetMap.get (_busKey)).get (7); //SVKEY
                if (_servKeys == null) {
                    System.out.println ("BUSINESS_DETAILS_MAP get service keys is null!!!");
                    return;
                }
                Map _servDetMap = (Map)getUserProperty ("SERVICE_DETAILS_MAP");
                if (_servDetMap == null) {
                    System.out.println ("SERVICE_DETAILS_MAP is NULL in busServiceButtonPressed()!!!");
                    return;
                }
                
                // Shows the selected node's name. That is the business name for the row and its
                // name cell, but the description for the description cell.
                setPropertyValue ("serviceForBusValue", "text", _busName);
                // Load Services
                callMethod("registeredServTable", "clearNodes", null);
                callMethod("registeredServTable", "refresh", null);
                IOWExplorerNodeContainer _servRootNode = (IOWExplorerNodeContainer)
                        callMethod("registeredServTable", "getRoot", null);
                IOWExplorerNodeContainer _servNodeCont = null;
                for (Iterator _sKeys = _servKeys.iterator(); _sKeys.hasNext();) {
                    List _servInfos = (List)_servDetMap.get ((String)_sKeys.next());
                    if (_servInfos != null) {
                        // Service detail entries are ordered name, key, description. This order
                        // differs from the entries read in addEvbelixService.
                        String _servName = (String)_servInfos.get(0);
                        String _servKey = (String)_servInfos.get(1);
                        String _servDesc = (String)_servInfos.get(2);
                        _servNodeCont = new OWExplorerNodeContainer(
                                                _servName, _servName, _servKey,
                                                "regServStyle");
                        _servNodeCont.add (
                                    new OWExplorerNodeContainer(_servName,
                                                                _servName, 
                                                                _servKey,
                                                                "regServStyle"));
                        _servNodeCont.add(
                                    new OWExplorerNodeContainer(_servDesc,
                                                                _servDesc, 
                                                                _servKey,
                                                                "regServStyle"));
                        _servRootNode.add (_servNodeCont);
                    } else
                        System.out.println ("_servInfos is null!!!");
                } 
                callMethod("registeredServTable", "setRoot", 
                    new Object[] {_servRootNode});
                callMethod("registeredServTable", "refresh", null);

                // registeredServiceSelected runs against the rebuilt table. With no service row
                // selected, it hides the service details and disables edit and delete until a row
                // is clicked.
                showBusinessServiceDetails();
                registeredServiceSelected();
            } else 
                if (debugOn)
                    System.out.println ("Selected NODE IS NULL in busServiceButtonPressed()!");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Sets the three contact buttons from the business-edit state and the contact selection. An
     * editable busNameValue is the sign that a business is being added or edited. In that state
     * add is enabled, and edit and delete are enabled only when a busContactStyle node is
     * selected. Outside that state all three are disabled.
     */
    public void businessContactSelected()
    {
        try{
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            // A null property value throws here when the Boolean is unboxed; the catch prints it
            // and the buttons stay as they were.
            boolean _edit = ((Boolean)getPropertyValue ("busNameValue", "editable")).booleanValue();
            if (_edit) {
                IOWExplorerNode _selectedNode =
                    (IOWExplorerNode)callMethod("busContactTable", "getSelectedNode", null);
                if (_selectedNode!=null && _selectedNode.getStyleID().equals("busContactStyle")) {
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(true));
                } else {
                    if (debugOn)
                        System.out.println ("Selected NODE IS NULL in businessContactSelected()!");
                    if (debugOn && _selectedNode != null)
                        System.out.println ("or node Style is not busContactStyle but :" + 
                            _selectedNode.getStyleID());
                    // only Add button will be enabled
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(true));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                }
            } else {
                if (debugOn)
                    System.out.println ("NOT IN EDIT MODE...");
                setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Undoes the pending step named in CONTINUE_WHAT: it unlocks the matching controls, hides
     * continue and cancel, and shows the selected item's details again. Nothing is sent to the
     * registry. Business, tModel, service and deployed-service steps all end with publish disabled
     * but visible and delete hidden. A contact step instead restores PREVIOUS_CONTINUE_WHAT and
     * returns to the contact table, leaving the business step's buttons untouched.
     */
    public void cancelButtonPressed()
    {
        try{
            String _cancel = (String)getUserProperty ("CONTINUE_WHAT");
            if (_cancel != null) {
                if (_cancel.equals ("ADD_BUSINESS") || 
                        _cancel.equals ("EDIT_BUSINESS") ||
                        _cancel.equals ("DELETE_BUSINESS")) {
                    enableInputForEditBus();
                    hideConfirmButtons();
                    registeredBusinessSelected();
                    // hideConfirmButtons has just enabled publish, so it is disabled again and the
                    // cancelled step cannot be published.
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                // TModel
                } else if (_cancel.equals ("ADD_TMODEL") || 
                        _cancel.equals ("EDIT_TMODEL") ||
                        _cancel.equals ("DELETE_TMODEL")) {
                    enableInputForEditTM();
                    hideConfirmButtons();
                    registeredTModelSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                    // Set them back to read-only
                    setPropertyValue ("tMNameValue", "editable", new Boolean(false));
                    setPropertyValue ("tMDescValue", "editable", new Boolean(false));
                    setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(false));
                    setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(false));
                // Service
                } else if (_cancel.equals ("ADD_SERVICE") ||
                        _cancel.equals ("EDIT_SERVICE") ||
                        _cancel.equals ("DELETE_SERVICE")) {
                    enableInputForEditBus();
                    enableInputForEditServ();
                    hideConfirmButtons();
                    registeredServiceSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                } else if (_cancel.equals ("ADD_BUSINESS_CONTACT") ||
                        _cancel.equals ("EDIT_BUSINESS_CONTACT") ||
                        _cancel.equals ("DELETE_BUSINESS_CONTACT")) {
                    putUserProperty ("CONTINUE_WHAT",
                            (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
                    // The table is enabled again because deleteBusContButtonPressed disabled it.
                    setPropertyValue ("busContactTable", "enabled", new Boolean(true));
                    hideBusContactDetails();
                } else if (_cancel.equals ("ADD_EVBELIX_SERVICE")) {
                    enableInputForEditBus();
                    enableInputForEditServ();
                    // Continue is enabled again because addEvbelixServButtonPressed disabled it
                    // for the selection step.
                    setPropertyValue ("continueButton", "enabled", new Boolean(true));
                    hideConfirmButtons();
                    hideEvbelixServicesSelection();
                    registeredServiceSelected();
                    setPropertyValue ("publishButton", "enabled", new Boolean(false));
                    setPropertyValue ("publishButton", "visible", new Boolean(true));
                    setPropertyValue ("deleteButton", "visible", new Boolean(false));
                }
            } else {
                System.out.println ("ERROR: CONTINUE_WHAT unknown!");
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearDisplayMessage()
    {
        try{
            setPropertyValue ("displayMessageLabel", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Empties the business table and the name, description and key fields. The detail maps are not
     * touched.
     */
    public void clearRegisteredBusinesses()
    {
        try{ 
            callMethod("registeredBusTable", "clearNodes", null);
            callMethod("registeredBusTable", "refresh", null);
            setPropertyValue ("busNameValue", "text", "");
            setPropertyValue ("busDescValue", "text", "");
            setPropertyValue ("busKeyValue", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Clears the profile name shown as published-in and the business, service and tModel tables.
     * The detail maps, the auth string and selectBindTMComboBox are not cleared here.
     */
    public void clearRegisteredInfos()
    {
        try{ 
            setPropertyValue ("publishInRegValue", "text", "");
            clearRegisteredBusinesses();
            clearRegisteredServices();
            clearRegisteredTModels();
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    public void clearRegisteredServices()
    {
        try{ 
            callMethod("registeredServTable", "clearNodes", null);
            callMethod("registeredServTable", "refresh", null);
            setPropertyValue ("servNameValue", "text", "");
            setPropertyValue ("servDescValue", "text", "");
            setPropertyValue ("servKeyValue", "text", "");
            setPropertyValue ("bindAccessPtValue", "text", "");
            setPropertyValue ("bindDescValue", "text", "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Only the table is emptied; the five tModel fields keep their text.
     */
    public void clearRegisteredTModels()
    {
        try{ 
            callMethod("registeredTMTable", "clearNodes", null);
            callMethod("registeredTMTable", "refresh", null);
        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Second step of each action. It checks the inputs for the step in CONTINUE_WHAT; if they
     * pass, it hides continue, keeps cancel visible and locks the inputs. hideConfirmButtons
     * enables publish, and publish then runs the step. Deletes need no input and swap publish for
     * the delete button. Contact steps finish right here, without publish, and restore the
     * business step from PREVIOUS_CONTINUE_WHAT. A failed check only sets a message, so the user
     * can correct the input and press continue again.
     */
    public void continueButtonPressed()
    {
        try{ 
            String _continue = (String)getUserProperty ("CONTINUE_WHAT");
            if (_continue != null) {
              // Business Info
              if (_continue.equals ("ADD_BUSINESS") || _continue.equals ("EDIT_BUSINESS")) {
                  String _busName = (String)getPropertyValue ("busNameValue", "text");
                  // A null text throws here and is printed by the catch. An empty name keeps the
                  // step open with a message.
                  if (_busName.length() > 0) {
                      hideConfirmButtons();
                      // hideConfirmButtons hid cancel as well, so cancel is shown again to allow
                      // backing out before publish.
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      // Disable input boxes
                      setPropertyValue ("busNameValue", "editable", new Boolean(false));
                      setPropertyValue ("busDescValue", "editable", new Boolean(false));
                      setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                      setPropertyValue ("busDiscURLComboBox", "enabled", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "Please enter business name.");
                  }
              // Deleting a business, service or TModel
              } else if (_continue.equals ("DELETE_BUSINESS") ||
                         _continue.equals ("DELETE_SERVICE") ||
                         _continue.equals ("DELETE_TMODEL")) {
                  hideConfirmButtons();
                  setPropertyValue ("cancelButton", "visible", new Boolean(true));
                  // For deletes the delete button takes publish's place, and deleteButtonPressed
                  // then dispatches on the same CONTINUE_WHAT.
                  setPropertyValue ("publishButton", "visible", new Boolean(false));
                  setPropertyValue ("deleteButton", "visible", new Boolean(true));
              // TModel Info
              } else if (_continue.equals ("ADD_TMODEL") || _continue.equals ("EDIT_TMODEL")) {
                  String _tMName = (String)getPropertyValue ("tMNameValue", "text");
                  String _overURL = (String)getPropertyValue ("tMOverviewURLValue", "text");
                  // Both lengths must be above zero. Example: a name with an empty overview URL
                  // keeps the step open.
                  if (_tMName.length() > 0 && _overURL.length() > 0) {
                      hideConfirmButtons();
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      setPropertyValue ("tMNameValue", "editable", new Boolean(false));
                      setPropertyValue ("tMDescValue", "editable", new Boolean(false));
                      setPropertyValue ("tMOverviewURLValue", "editable", new Boolean(false));
                      setPropertyValue ("tMOverviewDescValue", "editable", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "TModel name and Overview URL are required to add/edit a TModel.");
                  }
              // Service Info
              } else if (_continue.equals ("ADD_SERVICE") || _continue.equals ("EDIT_SERVICE")) {
                  String _servName = (String)getPropertyValue ("servNameValue", "text");
                  String _accPt = (String)getPropertyValue ("bindAccessPtValue", "text");
                  // Only the service name and the access point are checked here.
                  if (_servName.length() > 0 && _accPt.length() > 0) {
                      hideConfirmButtons();
                      setPropertyValue ("cancelButton", "visible", new Boolean(true));
                      setPropertyValue ("servNameValue", "editable", new Boolean(false));
                      setPropertyValue ("servDescValue", "editable", new Boolean(false));
                      setPropertyValue ("bindAccessPtValue", "editable", new Boolean(false));
                      setPropertyValue ("bindURLTypeComboBox", "enabled", new Boolean(false));
                      setPropertyValue ("bindDescValue", "editable", new Boolean(false));
                      setPropertyValue ("selectBindTMComboBox", "enabled", new Boolean(false));
                  } else {
                      setPropertyValue ("displayMessageLabel", "text", "Service name, Access Point and TModel selection are required to add/edit a service.");
                  }
              // Business Contact Info
              } else if (_continue.equals ("ADD_BUSINESS_CONTACT")) {
                  // Contact steps do not go through publish. The row is added now, and the
                  // business step resumes with its own continue state.
                  addNewBusContact();
                  hideBusContactDetails();
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              } else if (_continue.equals ("EDIT_BUSINESS_CONTACT")) {
                  editSelectedBusContact();
                  hideBusContactDetails();
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              } else if (_continue.equals ("DELETE_BUSINESS_CONTACT")) {
                  // The row chosen in deleteBusContButtonPressed is removed, and the table that
                  // method disabled is enabled again.
                  deleteSelectedBusContact();
                  setPropertyValue ("busContactTable", "enabled", new Boolean(true));
                  hideBusContactDetails();
                  putUserProperty ("CONTINUE_WHAT",
                    (String)getUserProperty ("PREVIOUS_CONTINUE_WHAT"));
              // Evbelix Deployed Web Services
              } else if (_continue.equals ("ADD_EVBELIX_SERVICE")) {
                  hideConfirmButtons();
                  setPropertyValue ("cancelButton", "visible", new Boolean(true));
                  // The deployed service list is locked after confirming, so the selected node
                  // that addEvbelixService reads stays the one confirmed.
                  setPropertyValue ("evbelixServiceList", "enabled", new Boolean(false));
              }
            } else {
                System.out.println ("ERROR: CONTINUE_WHAT unknown!");
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

    /**
     * Prepares deleting the selected business. The selected row's key must equal the key shown in
     * busKeyValue, filled by registeredBusinessSelected, so the delete targets the business whose
     * details are on screen; if the keys differ, nothing happens. It then locks the fields and
     * controls, shows the business panel and records DELETE_BUSINESS.
     */
    public void deleteBusButtonPressed()
    {
        try{ 
            Boolean _debugon = (Boolean)getUserProperty ("DEBUG_ON");    
            boolean debugOn = (_debugon!=null ? _debugon.booleanValue() : false);

            IOWExplorerNode _selectedNode =
                (IOWExplorerNode)callMethod("registeredBusTable", "getSelectedNode", null);
            if (_selectedNode!=null && _selectedNode.getStyleID().equals ("regBusStyle")) {
                String _busName = _selectedNode.getName();
                String _busKey = _selectedNode.getValue();
                if (debugOn) System.out.println ("Selected Node Name : " + _busName);
                // A null key or a key different from the displayed one skips the step without a
                // message.
                if (_busKey != null && _busKey.equals ((String)getPropertyValue ("busKeyValue", "text"))) {// Is currently selected
                    setPropertyValue ("busNameValue", "editable", new Boolean(false));
                    setPropertyValue ("busDescValue", "editable", new Boolean(false));
                    setPropertyValue ("addBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("editBusContButton", "enabled", new Boolean(false));
                    setPropertyValue ("deleteBusContButton", "enabled", new Boolean(false));
                    disableInputForEditBus();
                    showBusinessDetails();
                    putUserProperty ("CONTINUE_WHAT", "DELETE_BUSINESS");
                    showConfirmButtons();
                }
            } else {
                System.out.println ("Selected NODE IS NULL in registeredBusTable!");
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }     
    }

	/**
	 * Marks the selected contact row for deletion. The contact buttons and the table are disabled,
	 * so the selection is not changed through them until continue removes the row or cancel
	 * enables the table again. The current step is saved in PREVIOUS_CONTINUE_WHAT and replaced by
	 * DELETE_BUSINESS_CONTACT. No confirm buttons are shown here; the continue and cancel of the
	 * business step are used.
	 */
	public void deleteBusContButtonPressed() {
		try {
			setPropertyValue("addBusContButton", "enabled", new Boolean(false));
			setPropertyValue("editBusContButton", "enabled", new Boolean(false));
			setPropertyValue("deleteBusContButton", "enabled", new Boolean(false));
			setPropertyValue("busContactTable", "enabled", new Boolean(false));
			
			this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String)this.getUserProperty("CONTINUE_WHAT"));
			this.putUserProperty("CONTINUE_WHAT", "DELETE_BUSINESS_CONTACT");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	/**
	 * Carries out the delete confirmed through continue, chosen by CONTINUE_WHAT. It then unlocks
	 * the matching controls, refreshes the details for whatever is now selected, and puts publish
	 * back in place of delete. Any other CONTINUE_WHAT value skips the delete but still resets the
	 * buttons.
	 */
	public void deleteButtonPressed() {
		try {
			String _delete = (String)this.getUserProperty("CONTINUE_WHAT");
			if (_delete != null) {
				if (_delete.equals("DELETE_BUSINESS")) {
					this.deleteSelectedBusiness();				
					this.enableInputForEditBus();
					this.registeredBusinessSelected();
				} else if (_delete.equals("DELETE_SERVICE")) {
					this.deleteSelectedService();
					this.enableInputForEditServ();
					this.enableInputForEditBus();
					this.registeredServiceSelected();
				} else if (_delete.equals("DELETE_TMODEL")) {
					this.deleteSelectedTModel();
					this.enableInputForEditTM();
					this.registeredTModelSelected();
				} 		
				
				// These run for every non-null CONTINUE_WHAT, including values that matched no
				// delete above.
				setPropertyValue("publishButton", "enabled", new Boolean(false));
				setPropertyValue("publishButton", "visible", new Boolean(true));
				setPropertyValue("deleteButton", "visible", new Boolean(false));
				setPropertyValue("cancelButton", "visible", new Boolean(false));								
				
			} else System.out.println("ERROR: CONTINUE_WHAT unknown!");		
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	/**
	 * Removes the selected contact row container from the table and updates the contact buttons.
	 * The change stays in the table until the business is published by addNewBusiness or
	 * editSelectedBusiness, which read the table rows.
	 */
	public void deleteSelectedBusContact() {
		try {
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;						
			IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getSelectedNodeContainer", null );
			if (_rowNodeCont != null) {
				///// REMOVE A BUSINESS CONTACT FROM BUSINESS CONTACTS TABLE //////////////////////////////////////////	  		
				this.callMethod("busContactTable", "removeNode", new Object[] { _rowNodeCont });
				this.callMethod("busContactTable", "refresh", null);
				this.businessContactSelected();
			} else {
				System.out.println("Selected Contact Node Cont is null!");	
			}
		} catch(Exception ex) {
			ex.printStackTrace();	
		}
	}
	
	/**
	 * Deletes the business whose key is shown in busKeyValue through the DeleteUDDI rule. On
	 * success it removes that key from BUSINESS_DETAILS_MAP and removes the selected row from the
	 * table.
	 */
	public void deleteSelectedBusiness() {
		try {
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				String _busKey = (String)this.getPropertyValue("busKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE BUSINESS //
				DeleteBusinessEvent _evt = new DeleteBusinessEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setBusinessKey(_busKey);
				_evt = (DeleteBusinessEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				// On any status other than 1, the error number, code and info are printed and
				// nothing local changes.
				if (_evt.getStatus() == 1) {
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _busDetMap = (Map)this.getUserProperty("BUSINESS_DETAILS_MAP");
					_busDetMap.remove(_busKey); 
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredBusTable", "getSelectedNodeContainer", null);
					this.callMethod("registeredBusTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredBusTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "Business deleted successfully");
				} else {
					System.out.println("Event return ERROR in deleteSelectedBusiness()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}
	
	/**
	 * Deletes the service whose key is shown in servKeyValue through the DeleteUDDI rule. The
	 * business key comes from the selected business row and is used only to update the local maps.
	 * On success the key is removed from that business's service-key list at index 7 and from
	 * SERVICE_DETAILS_MAP, and the selected service row is removed.
	 */
	public void deleteSelectedService() {
		try {
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				IOWExplorerNode _busNode = (IOWExplorerNode)this.callMethod( "registeredBusTable", "getSelectedNode", null);
				String _busKey = null;
				if (_busNode == null || _busNode.getValue() == null) {
					System.out.println("Selected Business Key is NULL!!!");
					return;
				}
				_busKey = _busNode.getValue();
				String _servKey = (String)this.getPropertyValue("servKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE SERVICE //
				DeleteServiceEvent _evt = new DeleteServiceEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setServiceKey(_servKey);
				_evt = (DeleteServiceEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				if (_evt.getStatus() == 1) {
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _busDetMap = (Map)this.getUserProperty("BUSINESS_DETAILS_MAP");
					// get(7) is the service-key list. remove(_servKey) takes the Object overload
					// because the key is a String, so it drops the first equal key rather than an
					// index.
					List _busInfos = (List)(_busDetMap.get(_busKey));
					((List)(_busInfos.get(7))).remove(_servKey);
					Map _servDetMap = (Map)this.getUserProperty("SERVICE_DETAILS_MAP");
					_servDetMap.remove(_servKey);					
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredServTable", "getSelectedNodeContainer", null);
					this.callMethod("registeredServTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredServTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "Service deleted successfully");
				} else {
					System.out.println("Event return ERROR in deleteSelectedService()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}			
	
	/**
	 * Deletes the tModel shown in tMKeyValue through the DeleteUDDI rule. On success it removes
	 * the tModel from TMODEL_DETAILS_MAP, registeredTMTable and selectBindTMComboBox. The combo
	 * node is found by position: the index of the first table row whose name equals the selected
	 * row's name. This works because getInfoButtonPressed and addNewTModel add each tModel to the
	 * table and the combo box together, keeping the same order.
	 */
	public void deleteSelectedTModel() {
		try {
			if ((this.getFormController() != null) && (this.getFormController().getRuleEngineClient() != null)) {		
				String _tMKey = (String)this.getPropertyValue("tMKeyValue", "text");
				// SEND THROUGH AN EVENT TO DELETE TMODEL //
				DeleteTModelEvent _evt = new DeleteTModelEvent();
				_evt.setAuthString((String)this.getUserProperty("CURRENT_REG_AUTH_STRING"));
				_evt.setPublishURL((String)this.getUserProperty("CURRENT_REG_PUBLISH_URL"));
				_evt.setTModelKey(_tMKey);
				_evt = (DeleteTModelEvent)this.getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.DeleteUDDI", _evt);		
				if (_evt.getStatus() == 1) {	
					// MAKE APPROPRIATE CHANGES TO DATA STRUCTURE AND RELOAD TABLE //
					Map _tMDetMap = (Map)this.getUserProperty("TMODEL_DETAILS_MAP");
					_tMDetMap.remove(_tMKey);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)this.callMethod( "registeredTMTable", "getRoot", null);
					IOWExplorerNodeContainer _rowNode = (IOWExplorerNodeContainer)this.callMethod( "registeredTMTable", "getSelectedNodeContainer", null);

					// for removal from selectBindTMComboBox //
					int _index2 = 0;
					// Example: with rows A, B and C and C selected, the index comes out as 2, so
					// the third combo node is removed. The index is computed before the table row
					// is removed, while that row is still counted.
					Iterator _tms = _rootNode.getChildren().iterator();
					while (_tms.hasNext()) {
						IOWExplorerNodeContainer _childNode = (IOWExplorerNodeContainer)_tms.next();
						if (_childNode.getNode().getName().equals(_rowNode.getNode().getName())) {
							break;
						} else _index2 ++;
					}				
										
					this.callMethod("registeredTMTable", "removeNode", new Object[] { _rowNode });
					this.callMethod("registeredTMTable", "refresh", null);
					setPropertyValue("displayMessageLabel", "text", "TModel deleted successfully");
				
					// remove the same TModel from the binding TModel combo box //
					_rootNode = (IOWExplorerNodeContainer)this.callMethod( "selectBindTMComboBox", "getRoot", null);
					this.callMethod("selectBindTMComboBox", "removeNode", new Object[] { (IOWExplorerNodeContainer)_rootNode.getChildren().get(_index2) });
					this.callMethod("selectBindTMComboBox", "refresh", null);
				} else {
					System.out.println("Event return ERROR in deleteSelectedTModel()!!!");
					System.out.println("Event Error No:" + _evt.getErrorNumber());
					System.out.println("Event Error Code:" + _evt.getErrorCode());
					System.out.println("Event Error Info:" + _evt.getErrorInfo());
				}										
			} else System.out.println("getRuleEngineClient() is null!!!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}
	
	/**
	 * Prepares deleting the selected service, but only when its key equals servKeyValue, the
	 * service whose details are shown; a mismatch returns without a message. It locks the service
	 * and binding fields, both combo boxes and the business and service controls, then records
	 * DELETE_SERVICE.
	 */
	public void deleteServButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredServTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regServStyle"))) {
				String _servName = _selectedNode.getName();
				String _servKey = _selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _servName);
				if (_servKey == null || !_servKey.equals((String)this.getPropertyValue("servKeyValue", "text"))) return;
				
				setPropertyValue("servNameValue", "editable", new Boolean(false));
				setPropertyValue("servDescValue", "editable", new Boolean(false));
				setPropertyValue("bindAccessPtValue", "editable", new Boolean(false));
				setPropertyValue("bindDescValue", "editable", new Boolean(false));
				setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(false));
				setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(false));
				
				this.disableInputForEditBus();
				this.disableInputForEditServ();
				this.showServiceDetails();
				
				this.putUserProperty("CONTINUE_WHAT", "DELETE_SERVICE");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredServTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}		
	
	/**
	 * Prepares deleting the selected tModel. It checks only that the node has a key, not that the
	 * key matches tMKeyValue. deleteSelectedTModel deletes the key in tMKeyValue, which
	 * registeredTModelSelected set from the selected row.
	 */
	public void deleteTMButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredTMTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regTMStyle"))) {
				String _tMName = _selectedNode.getName();
				String _tMKey = _selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _tMName);
				if (_tMKey == null) return;
				
				setPropertyValue("tMNameValue", "editable", new Boolean(false));
				setPropertyValue("tMDescValue", "editable", new Boolean(false));
				setPropertyValue("tMOverviewURLValue", "editable", new Boolean(false));
				setPropertyValue("tMOverviewDescValue", "editable", new Boolean(false));
				
				this.disableInputForEditTM();
				
				this.putUserProperty("CONTINUE_WHAT", "DELETE_TMODEL");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredTMTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}	
	
	public void disableInputControls() {		
	
	}
	
	/**
	 * Disables profile selection, Get Info, profile refresh, both publish tabs, the business
	 * table, every business button and the discovery URL combo box, so the form stays on the
	 * current step. enableInputForEditBus sets the same eleven widgets back to enabled.
	 */
	public void disableInputForEditBus() {
		try {
			setPropertyValue("profilesComboBox", "enabled", new Boolean(false));
			setPropertyValue("getInfoButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			setPropertyValue("pubBusTab", "enabled", new Boolean(false));
			setPropertyValue("pubTMTab", "enabled", new Boolean(false));
			setPropertyValue("registeredBusTable", "enabled", new Boolean(false));
			setPropertyValue("addBusButton", "enabled", new Boolean(false));
			setPropertyValue("editBusButton", "enabled", new Boolean(false));
			setPropertyValue("deleteBusButton", "enabled", new Boolean(false));
			setPropertyValue("busServiceButton", "enabled", new Boolean(false));
			setPropertyValue("busDiscURLComboBox", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
	
	/**
	 * Disables the service table, the service buttons, the business-services button and the
	 * deployed-service button. enableInputForEditServ later re-enables add and list but keeps edit
	 * and delete disabled.
	 */
	public void disableInputForEditServ() {
		try {
			setPropertyValue("registeredServTable", "enabled", new Boolean(false));
			setPropertyValue("addServButton", "enabled", new Boolean(false));
			setPropertyValue("editServButton", "enabled", new Boolean(false));
			setPropertyValue("deleteServButton", "enabled", new Boolean(false));
			setPropertyValue("busServiceButton", "enabled", new Boolean(false));
			setPropertyValue("addEvbelixServButton", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
	
	/**
	 * Tab-level lock for tModel steps: profile controls, both tabs, the tModel table and its three
	 * buttons. enableInputForEditTM reverses it.
	 */
	public void disableInputForEditTM() {
		try {
			setPropertyValue("profilesComboBox", "enabled", new Boolean(false));
			setPropertyValue("getInfoButton", "enabled", new Boolean(false));
			setPropertyValue("refreshProfilesButton", "enabled", new Boolean(false));
			setPropertyValue("pubBusTab", "enabled", new Boolean(false));
			setPropertyValue("pubTMTab", "enabled", new Boolean(false));
			setPropertyValue("registeredTMTable", "enabled", new Boolean(false));
			setPropertyValue("addTMButton", "enabled", new Boolean(false));
			setPropertyValue("editTMButton", "enabled", new Boolean(false));
			setPropertyValue("deleteTMButton", "enabled", new Boolean(false));
		} catch(Exception ex) {
			ex.printStackTrace();	
		}		
	}	
	
	/**
	 * Opens the shown business for editing, only when the selected row's key equals busKeyValue.
	 * It unlocks name and description and clears the contact selection.
	 */
	public void editBusButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "registeredBusTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("regBusStyle"))) {
				String _busName = _selectedNode.getName();
				String _busKey = _selectedNode.getValue();
				
				if (debugOn) System.out.println("Selected Node Name : " + _busName);
				if (_busKey == null || !_busKey.equals((String)this.getPropertyValue("busKeyValue", "text"))) return;
				
				setPropertyValue("busNameValue", "editable", new Boolean(true));
				setPropertyValue("busDescValue", "editable", new Boolean(true));
				// With busNameValue now editable and no contact selected, businessContactSelected
				// enables only the add-contact button.
				callMethod("busContactTable", "clearSelection", null); 
				this.businessContactSelected();

				this.disableInputForEditBus();
				this.showBusinessDetails();
				this.putUserProperty("CONTINUE_WHAT", "EDIT_BUSINESS");
				this.showConfirmButtons();
			} else System.out.println("Selected NODE IS NULL in registeredBusTable!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}
	
	/**
	 * Loads the selected contact row into the five contact fields for editing. The selected node
	 * is expected to be a cell; its parent container is the row, whose five children are read by
	 * index in column order. A row without exactly five cells is refused with a message. The
	 * current step is saved in PREVIOUS_CONTINUE_WHAT and replaced by EDIT_BUSINESS_CONTACT, and
	 * continueButtonPressed then calls editSelectedBusContact.
	 */
	public void editBusContButtonPressed() {
		try {	
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;							
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "busContactTable", "getSelectedNode", null);
			if (_selectedNode != null && (_selectedNode.getStyleID().equals("busContactStyle"))) {
				IOWExplorerNodeContainer _selectedRowCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getParentContainer", new Object[] { _selectedNode } );
				String _contName = _selectedRowCont.getNode().getName();
				
				if (debugOn) System.out.println("Selected Row Name : " + _contName);				
				Vector _contDet = _selectedRowCont.getChildren();
				// Five cells is the layout addNewBusContact and editSelectedBusContact build. Any
				// other count returns before anything changes.
				if (_contName == null || _contDet == null || _contDet.size() != 5) {
					System.out.println("_contName is " + _contName + ", or _contDet is " + _contDet);					
					if (_contDet != null) System.out.println("and _contDet.size() = " + _contDet.size());
					return;
				}
				
				setPropertyValue("busContNameValue", "editable", new Boolean(true));
				setPropertyValue("busContDescValue", "editable", new Boolean(true));
				setPropertyValue("busContEmailValue", "editable", new Boolean(true));
				setPropertyValue("busContTelValue", "editable", new Boolean(true));
				setPropertyValue("busContAddrValue", "editable", new Boolean(true));	
				setPropertyValue("busContNameValue", "text", ((IOWExplorerNodeContainer)_contDet.get(0)).getNode().getText());
				setPropertyValue("busContDescValue", "text", ((IOWExplorerNodeContainer)_contDet.get(1)).getNode().getText());
				setPropertyValue("busContEmailValue", "text", ((IOWExplorerNodeContainer)_contDet.get(2)).getNode().getText());
				setPropertyValue("busContTelValue", "text", ((IOWExplorerNodeContainer)_contDet.get(3)).getNode().getText());
				setPropertyValue("busContAddrValue", "text", ((IOWExplorerNodeContainer)_contDet.get(4)).getNode().getText());			
									
				this.showBusContactDetails();
				this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String)this.getUserProperty("CONTINUE_WHAT"));
				this.putUserProperty("CONTINUE_WHAT", "EDIT_BUSINESS_CONTACT");
			} else System.out.println("Selected NODE IS NULL in editBusContButtonPressed()!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}					
	}		

	/**
	 * Rewrites the selected contact row from the five contact fields. The row container is
	 * emptied, and five new cells are added in column order, each carrying the selected cell's
	 * value, which is the row number addNewBusContact gave it. Example: editing a cell of row "1"
	 * rebuilds row "1" with five cells valued "1". The change stays local until the business is
	 * published.
	 */
	public void editSelectedBusContact() {
		try {
			Boolean _debugon = (Boolean)this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;						
			String _name = (String)this.getPropertyValue("busContNameValue", "text");
			String _desc = (String)this.getPropertyValue("busContDescValue", "text");						
			String _email = (String)this.getPropertyValue("busContEmailValue", "text");
			String _tel = (String)this.getPropertyValue("busContTelValue", "text");						
			String _addr = (String)this.getPropertyValue("busContAddrValue", "text");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)this.callMethod( "busContactTable", "getSelectedNode", null);
			if (_selectedNode != null) {
				// The value of a contact cell is its row number, used as the value of every
				// rebuilt cell.
				String _rowName	= _selectedNode.getValue(); 
				// container for the selected contact row; its children are rebuilt from the edited values //
				IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer)this.callMethod( "busContactTable", "getParentContainer", new Object[] { _selectedNode } );
				if (_rowNodeCont != null && _rowName != null) {
					_rowNodeCont.removeAll();
					_rowNodeCont.add(new OWExplorerNodeContainer(_name, _name, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_desc, _desc, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_email, _email, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_tel, _tel, _rowName, "busContactStyle"));
					_rowNodeCont.add(new OWExplorerNodeContainer(_addr, _addr, _rowName, "busContactStyle"));
					
					this.callMethod( "busContactTable", "refresh", null );
					if (debugOn) System.out.println("Contact row name: " + _rowNodeCont.getNode().getName());
					if (debugOn) System.out.println("Contact row style ID: " + _rowNodeCont.getNode().getStyleID());
				
					this.hideBusContactDetails();
				} else System.out.println("Selected Contact Row Cont is null!");				
			} else System.out.println("Selected Contact Node is null!");
		} catch(Exception ex) {
			ex.printStackTrace();	
		}			
	}
    /**
     * Republishes the shown business through the PublishToUDDI rule, with its key, the edited name
     * and description, and every row of the contact table. The selected row's key must equal
     * busKeyValue. On success the returned key is used to store a new map entry and to update the
     * row's name, text, value and cells. The service keys at index 7 carry over from the old
     * entry.
     */
    public void editSelectedBusiness() {
        try {
            IOWExplorerNode _selectedNode;
            IOWExplorerNodeContainer _rowNodeCont;
            IOWExplorerNode _rowNode;
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

            _selectedNode = (IOWExplorerNode) callMethod("registeredBusTable", "getSelectedNode", null);
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regBusStyle")) {
                _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredBusTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Bus Row Container is Null!");
                    return;
                }
                String _busKey = (String) getPropertyValue("busKeyValue", "text");
                if (debugOn) {
                    System.out.println("Update bus key: " + _busKey);
                }
                // Editing proceeds only for the business whose key is displayed. A mismatch prints
                // a message and sends nothing.
                if (_busKey != null && _busKey.equals(_selectedNode.getValue())) {
                    if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                        System.out.println("editSelectedBusiness() ruleEngineClient null!");
                        return;
                    }
                    String _busName = (String) getPropertyValue("busNameValue", "text");
                    String _busDesc = (String) getPropertyValue("busDescValue", "text");

                    PublishBusinessEvent _evt = new PublishBusinessEvent();
                    NPBusinessDetail _npBus = new NPBusinessDetail();
                    _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                    _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                    _npBus.setKey(_busKey);
                    _npBus.setName(_busName);
                    _npBus.setDescription(_busDesc);
                    OWBaseVector _contacts = _npBus.getContacts();
                    IOWExplorerNodeContainer _contactNode, _nodeCont;
                    _contactNode = (IOWExplorerNodeContainer) callMethod("busContactTable", "getRoot", null);
                    // Contact rows are read by cell index 0 to 4, exactly as in addNewBusiness.
                    Iterator _iter = _contactNode.getChildren().iterator();
                    _nodeCont = null;
                    while (_iter.hasNext()) {
                        _nodeCont = (IOWExplorerNodeContainer) _iter.next();
                        Vector _sns = _nodeCont.getChildren();
                        NPContact _npCont = new NPContact();

                        _npCont.setName(((IOWExplorerNodeContainer) _sns.get(0)).getNode().getText());
                        _npCont.setDescription(((IOWExplorerNodeContainer) _sns.get(1)).getNode().getText());
                        _npCont.getEmail().add(((IOWExplorerNodeContainer) _sns.get(2)).getNode().getText());
                        _npCont.getTelephoneNumbers().add(((IOWExplorerNodeContainer) _sns.get(3)).getNode().getText());
                        _npCont.getAddresses().add(((IOWExplorerNodeContainer) _sns.get(4)).getNode().getText());

                        _contacts.add(_npCont);
                    }
                    _evt.getBusinessDetails().add(_npBus);
                    _evt = (PublishBusinessEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                    if (_evt.getStatus() == 1) {
                        NPBusinessDetail _busDetail = (NPBusinessDetail) _evt.getBusinessDetails().get(0);
                        _busKey = _busDetail.getKey();
                        if (_busKey != null && _busKey.length() > 0) {
                            setPropertyValue("busKeyValue", "text", _busKey);
                            Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
                            List _busInfos = new Vector();
                            _busInfos.add(_busName);
                            _busInfos.add(_busKey);
                            _busInfos.add(_busDesc);
                            _busInfos.add(_busDetail.getContacts());
                            _busInfos.add(_busDetail.getClassifications());
                            _busInfos.add(_busDetail.getIdentifiers());
                            _busInfos.add(_busDetail.getDiscoveryURLs());
                            // Index 7 keeps the service keys already cached for this business,
                            // or starts as an empty list if none are cached.
                            List _oldBusInfos = (List) _busDetMap.get(_selectedNode.getValue());
                            _busInfos.add(_oldBusInfos != null ? _oldBusInfos.get(7) : new Vector());
                            _busDetMap.put(_busKey, _busInfos);

                            // The row node is changed in place and its cells are rebuilt, so the
                            // business keeps its position in the table.
                            _rowNode = _rowNodeCont.getNode();
                            _rowNode.setName(_busName);
                            _rowNode.setText(_busName);
                            _rowNode.setValue(_busKey);
                            _rowNodeCont.removeAll();

                            _rowNodeCont.add(new OWExplorerNodeContainer(_busName, _busName, _busKey, "regBusStyle"));
                            _rowNodeCont.add(new OWExplorerNodeContainer(_busDesc, _busDesc, _busKey, "regBusStyle"));
                            callMethod("registeredBusTable", "refresh", null);
                            setPropertyValue("publishButton", "enabled", new Boolean(false));
                            callMethod("registeredBusTable", "selectNode", new Object[]{_rowNodeCont});
                            setPropertyValue("displayMessageLabel", "text", "Business published successfully");
                        }
                    } else {
                        System.out.println("Event return ERROR in editSelectedBusiness()!!!");
                    }
                } else {
                    System.out.println("Select Business Node Key does not match");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedBusiness().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Republishes the selected service with its existing key, the key of the selected business row
     * and one binding built from the form fields, the same way addNewService builds it. On success
     * it stores new service and binding entries and updates the table row in place.
     */
    public void editSelectedService() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredServTable", "getSelectedNode", null);
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regServStyle")) {
                IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredServTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Service Row Container is NULL!!!");
                    return;
                }
                if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                    System.out.println("getRuleEngineClient() is null!!!");
                    return;
                }
                IOWExplorerNode _busNode = (IOWExplorerNode) callMethod("registeredBusTable", "getSelectedNode", null);
                String _busKey = null;
                if (_busNode == null) {
                    System.out.println("Selected Bus Node is NULL!!!");
                    return;
                }
                _busKey = _busNode.getValue();
                if (_busKey == null) {
                    System.out.println("Selected Business Key is NULL!!!");
                    return;
                }
                String _servName = (String) getPropertyValue("servNameValue", "text");
                String _servDesc = (String) getPropertyValue("servDescValue", "text");
                String _servKey = (String) getPropertyValue("servKeyValue", "text");

                PublishServiceEvent _evt = new PublishServiceEvent();
                NPServiceDetail _npServ = new NPServiceDetail();
                _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                _evt.setBusinessKey(_busKey);
                _npServ.setName(_servName);
                // The key set here makes the publish an update of the existing service rather than
                // a new one.
                _npServ.setKey(_servKey);
                _npServ.setDescription(_servDesc);

                NPBindingDetail _npBind = new NPBindingDetail();
                _npBind.setAccessPoint((String) getPropertyValue("bindAccessPtValue", "text"));
                _npBind.setDescription((String) getPropertyValue("bindDescValue", "text"));
                _npBind.setURLType(((IOWExplorerNode) callMethod("bindURLTypeComboBox", "getSelectedNode", null)).getText());
                NPTModelInstDetails _npTMInst = new NPTModelInstDetails();
                NPTModelDetails _npTM = new NPTModelDetails();
                String _selTMKey = ((IOWExplorerNode) callMethod("selectBindTMComboBox", "getSelectedNode", null)).getValue();
                Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
                List _tMInfos = (List) _tMDetMap.get(_selTMKey);
                if (_tMInfos != null) {
                    _npTM.setName((String) _tMInfos.get(0));
                    _npTM.setDescription((String) _tMInfos.get(1));
                    _npTM.setKey(_selTMKey);
                    _npTM.setOverviewURL((String) _tMInfos.get(3));
                    _npTM.setOverviewDescription((String) _tMInfos.get(4));
                }
                _npTMInst.setTModeldetails(_npTM);
                _npBind.getTModelInstanceDetails().add(_npTMInst);
                _npServ.getBindingDetails().add(_npBind);
                _evt.getServiceDetails().add(_npServ);

                _evt = (PublishServiceEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                if (_evt.getStatus() == 1) {
                    _npServ = (NPServiceDetail) _evt.getServiceDetails().get(0);
                    _servKey = _npServ.getKey();
                    if (_servKey != null && _servKey.length() > 0) {
                        setPropertyValue("servKeyValue", "text", _servKey);
                        Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
                        List _busInfos = (List) _busDetMap.get(_busKey);
                        // entry 7 of the business info holds its service keys
                        ((List) (_busInfos.get(7))).add(_servKey);
                        Map _servDetMap = (Map) getUserProperty("SERVICE_DETAILS_MAP");
                        List _servInfos = new Vector();
                        Map _bindDetMap = (Map) getUserProperty("BINDING_DETAILS_MAP");
                        _servInfos.add(_servName);
                        _servInfos.add(_servKey);
                        _servInfos.add(_servDesc);
                        _servInfos.add(_npServ.getClassifications());
                        List _servBindKeys = new Vector();
                        OWBaseVector _servBinds = _npServ.getBindingDetails();
                        if (_servBinds != null && !_servBinds.isEmpty()) {
                            _npBind = (NPBindingDetail) _servBinds.get(0);
                            String _bindKey = _npBind.getKey();
                            _servBindKeys.add(_bindKey);
                            List _bindInfos = new Vector();
                            _bindInfos.add(_npBind.getAccessPoint());
                            _bindInfos.add(_bindKey);
                            _bindInfos.add(_npBind.getURLType());
                            _bindInfos.add(_npBind.getDescription());
                            List _bindTMKeys = new Vector();

                            OWBaseVector _bindTMInsts = _npBind.getTModelInstanceDetails();
                            if (_bindTMInsts != null && !_bindTMInsts.isEmpty()) {
                                _npTMInst = (NPTModelInstDetails) _bindTMInsts.get(0);
                                String _tMInstName, _tMKey, _tMDesc, _tMOverviewURL, _tMOverviewDesc, _tMName;
                                _tMInstName = _npTMInst.getName();
                                _npTM = _npTMInst.getTModeldetails();
                                if (_npTM != null) {
                                    _tMName = _npTM.getName();
                                    _tMDesc = _npTM.getDescription();
                                    _tMKey = _npTM.getKey();
                                    _tMOverviewURL = _npTM.getOverviewURL();
                                    _tMOverviewDesc = _npTM.getOverviewDescription();

                                    if (_tMKey != null && _tMKey.length() > 0) {
                                        List _tMInstInfos = new Vector();
                                        _tMInstInfos.add(_tMInstName);
                                        _tMInstInfos.add(_npTMInst.getDescription());
                                        _tMInstInfos.add(_tMName);
                                        _tMInstInfos.add(_tMDesc);
                                        _tMInstInfos.add(_tMKey);
                                        _tMInstInfos.add(_tMOverviewURL);
                                        _tMInstInfos.add(_tMOverviewDesc);
                                        _bindTMKeys.add(_tMKey);
                                    }
                                } else {
                                    if (debugOn) {
                                        System.out.println("TM instances details is null for :" + _npBind.getAccessPoint());
                                    }
                                }
                                _bindInfos.add(_bindTMKeys);
                                _bindDetMap.put(_bindKey, _bindInfos);
                            }
                        } else {
                            if (debugOn) {
                                System.out.println("binding details is null for :" + _servName);
                            }
                        }
                        _servInfos.add(_servBindKeys);
                        _servDetMap.put(_servKey, _servInfos);

                        // The row node is changed in place and its two cells rebuilt, so the row
                        // keeps its position.
                        IOWExplorerNode _rowNode = _rowNodeCont.getNode();
                        _rowNodeCont.removeAll();
                        _rowNode.setName(_servName);
                        _rowNode.setText(_servName);
                        _rowNode.setValue(_servKey);
                        _rowNodeCont.add(new OWExplorerNodeContainer(_servName, _servName, _servKey, "regServStyle"));
                        _rowNodeCont.add(new OWExplorerNodeContainer(_servDesc, _servDesc, _servKey, "regServStyle"));
                        callMethod("registeredServTable", "refresh", null);
                        setPropertyValue("publishButton", "enabled", new Boolean(false));
                        callMethod("registeredServTable", "selectNode", new Object[]{_rowNodeCont});
                        setPropertyValue("displayMessageLabel", "text", "Service published successfully");
                    }
                } else {
                    System.out.println("Event return ERROR in editSelectedService()!!!");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedService().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Republishes the selected tModel from the five tModel fields, including its key. On success
     * it stores a new TMODEL_DETAILS_MAP entry under the returned key and updates the table row in
     * place.
     */
    public void editSelectedTModel() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredTMTable", "getSelectedNode", null);
            if (_selectedNode != null && _selectedNode.getStyleID().equals("regTMStyle")) {
                IOWExplorerNodeContainer _rowNodeCont = (IOWExplorerNodeContainer) callMethod("registeredTMTable", "getParentContainer", new Object[]{_selectedNode});
                if (_rowNodeCont == null) {
                    System.out.println("Selected Service Row Container is NULL!!!");
                    return;
                }
                if (getFormController() == null || getFormController().getRuleEngineClient() == null) {
                    System.out.println("getRuleEngineClient() is null!!!");
                    return;
                }
                String _tMName = (String) getPropertyValue("tMNameValue", "text");
                String _tMDesc = (String) getPropertyValue("tMDescValue", "text");
                String _tMKey = (String) getPropertyValue("tMKeyValue", "text");
                String _tMOverviewURL = (String) getPropertyValue("tMOverviewURLValue", "text");
                String _tMOverviewDesc = (String) getPropertyValue("tMOverviewDescValue", "text");

                PublishTModelEvent _evt = new PublishTModelEvent();
                NPTModelDetails _npTM = new NPTModelDetails();
                _evt.setAuthString((String) getUserProperty("CURRENT_REG_AUTH_STRING"));
                _evt.setPublishURL((String) getUserProperty("CURRENT_REG_PUBLISH_URL"));
                _npTM.setName(_tMName);
                // Sending the existing key makes this an update of that tModel rather than a new
                // one.
                _npTM.setKey(_tMKey);
                _npTM.setDescription(_tMDesc);
                _npTM.setOverviewURL(_tMOverviewURL);
                _npTM.setOverviewDescription(_tMOverviewDesc);
                _evt.getTModelDetails().add(_npTM);

                _evt = (PublishTModelEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);

                if (_evt.getStatus() == 1) {
                    _npTM = (NPTModelDetails) _evt.getTModelDetails().get(0);
                    _tMKey = _npTM.getKey();
                    if (_tMKey != null && _tMKey.length() > 0) {
                        setPropertyValue("tMKeyValue", "text", _tMKey);
                        Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
                        List _tMInfos = new Vector();
                        _tMInfos.add(_tMName);
                        _tMInfos.add(_tMDesc);
                        _tMInfos.add(_tMKey);
                        _tMInfos.add(_tMOverviewURL);
                        _tMInfos.add(_tMOverviewDesc);
                        _tMDetMap.put(_tMKey, _tMInfos);

                        IOWExplorerNode _rowNode = _rowNodeCont.getNode();
                        _rowNodeCont.removeAll();
                        _rowNode.setName(_tMName);
                        _rowNode.setText(_tMName);
                        _rowNode.setValue(_tMKey);
                        _rowNodeCont.add(new OWExplorerNodeContainer(_tMName, _tMName, _tMKey, "regTMStyle"));
                        _rowNodeCont.add(new OWExplorerNodeContainer(_tMDesc, _tMDesc, _tMKey, "regTMStyle"));
                        callMethod("registeredTMTable", "refresh", null);
                        setPropertyValue("publishButton", "enabled", new Boolean(false));
                        callMethod("registeredTMTable", "selectNode", new Object[]{_rowNodeCont});
                        setPropertyValue("displayMessageLabel", "text", "TModel published successfully");
                    }
                } else {
                    System.out.println("Event return ERROR in editSelectedTModel()!!!");
                }
            } else {
                System.out.println("Select Business Node is null for editSelectedTModel().");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the shown service for editing when the selected row's key equals servKeyValue. It
     * unlocks name, description, access point and binding description, enables both combo boxes,
     * locks the business and service controls and records EDIT_SERVICE.
     */
    public void editServButtonPressed() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredServTable", "getSelectedNode", null);

            if (_selectedNode != null && _selectedNode.getStyleID().equals("regServStyle")) {
                String _servName = _selectedNode.getName();
                String _servKey = _selectedNode.getValue();
                if (debugOn) {
                    System.out.println("Selected Node Name : " + _servName);
                }
                if (_servKey != null && _servKey.equals((String) getPropertyValue("servKeyValue", "text"))) {
                    setPropertyValue("servNameValue", "editable", new Boolean(true));
                    setPropertyValue("servDescValue", "editable", new Boolean(true));
                    setPropertyValue("bindAccessPtValue", "editable", new Boolean(true));
                    setPropertyValue("bindDescValue", "editable", new Boolean(true));

                    setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(true));
                    setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(true));

                    showServiceDetails();
                    disableInputForEditServ();
                    disableInputForEditBus();
                    setPropertyValue("addBusContButton", "enabled", new Boolean(true));
                    putUserProperty("CONTINUE_WHAT", "EDIT_SERVICE");
                    showConfirmButtons();
                }
            } else {
                System.out.println("Selected NODE IS NULL in registeredBusTable!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the selected tModel for editing; it needs only a non-null key on the node. The fields
     * being edited are the ones registeredTModelSelected filled from that row.
     */
    public void editTMButtonPressed() {
        try {
            Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
            boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;
            IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("registeredTMTable", "getSelectedNode", null);

            if (_selectedNode != null && _selectedNode.getStyleID().equals("regTMStyle")) {
                String _tMName = _selectedNode.getName();
                String _tMKey = _selectedNode.getValue();
                if (debugOn) {
                    System.out.println("Selected Node Name : " + _tMName);
                }
                if (_tMKey != null) {
                    setPropertyValue("tMNameValue", "editable", new Boolean(true));
                    setPropertyValue("tMDescValue", "editable", new Boolean(true));

                    setPropertyValue("tMOverviewURLValue", "editable", new Boolean(true));
                    setPropertyValue("tMOverviewDescValue", "editable", new Boolean(true));

                    putUserProperty("CONTINUE_WHAT", "EDIT_TMODEL");

                    disableInputForEditTM();
                    setPropertyValue("tMDetailsPanel", "visible", new Boolean(true));
                    showConfirmButtons();
                }
            } else {
                System.out.println("Selected NODE IS NULL in registeredTMTable!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void enableInputControls() {
    }

    public void enableInputForEditBus() {
        try {
            setPropertyValue("profilesComboBox", "enabled", new Boolean(true));
            setPropertyValue("getInfoButton", "enabled", new Boolean(true));
            setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
            setPropertyValue("pubBusTab", "enabled", new Boolean(true));
            setPropertyValue("pubTMTab", "enabled", new Boolean(true));
            setPropertyValue("registeredBusTable", "enabled", new Boolean(true));
            setPropertyValue("addBusButton", "enabled", new Boolean(true));
            setPropertyValue("editBusButton", "enabled", new Boolean(true));
            setPropertyValue("deleteBusButton", "enabled", new Boolean(true));
            setPropertyValue("busServiceButton", "enabled", new Boolean(true));
            setPropertyValue("busDiscURLComboBox", "enabled", new Boolean(true));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Re-enables the service table, the add buttons and the business-services button, and returns
     * the service and binding fields and the combo boxes to read-only. Edit and delete stay
     * disabled until registeredServiceSelected enables them for a selected row.
     */
    public void enableInputForEditServ() {
        try {
            setPropertyValue("registeredServTable", "enabled", new Boolean(true));
            setPropertyValue("addServButton", "enabled", new Boolean(true));
            setPropertyValue("editServButton", "enabled", new Boolean(false));
            setPropertyValue("deleteServButton", "enabled", new Boolean(false));
            setPropertyValue("busServiceButton", "enabled", new Boolean(true));
            setPropertyValue("addEvbelixServButton", "enabled", new Boolean(true));
            setPropertyValue("servNameValue", "editable", new Boolean(false));
            setPropertyValue("servDescValue", "editable", new Boolean(false));
            setPropertyValue("bindAccessPtValue", "editable", new Boolean(false));
            setPropertyValue("bindDescValue", "editable", new Boolean(false));

            setPropertyValue("bindURLTypeComboBox", "enabled", new Boolean(false));
            setPropertyValue("selectBindTMComboBox", "enabled", new Boolean(false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	/**
	 * Reverses disableInputForEditTM and also makes the four tModel fields read-only. Unlike the
	 * service case, edit and delete are enabled at once.
	 */
	public void enableInputForEditTM()
   {
   	try
   	{
   		setPropertyValue("profilesComboBox", "enabled", new Boolean(true));
   		setPropertyValue("getInfoButton", "enabled", new Boolean(true));
   		setPropertyValue("refreshProfilesButton", "enabled", new Boolean(true));
   		setPropertyValue("pubBusTab", "enabled", new Boolean(true));
   		setPropertyValue("pubTMTab", "enabled", new Boolean(true));
   		setPropertyValue("registeredTMTable", "enabled", new Boolean(true));
   		setPropertyValue("addTMButton", "enabled", new Boolean(true));
   		setPropertyValue("editTMButton", "enabled", new Boolean(true));
   		setPropertyValue("deleteTMButton", "enabled", new Boolean(true));   		
   		setPropertyValue("tMNameValue", "editable", new Boolean(false));
   		setPropertyValue("tMDescValue", "editable", new Boolean(false));
   		setPropertyValue("tMOverviewURLValue", "editable", new Boolean(false));
   		setPropertyValue("tMOverviewDescValue", "editable", new Boolean(false));
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }
   
   /**
    * Loads the registry contents of the selected profile. The profile is looked up in
    * PROFILE_DETAILS_MAP by node name, the four detail maps are emptied or created, and the
    * PublishToUDDI rule is called with the profile's URLs and credentials. On success the returned
    * auth string and the URLs are stored for later publish and delete calls, the business table
    * and the maps are rebuilt, and the tModel table and binding combo box are rebuilt together.
    * Finally the publish tab and the add-business button are enabled.
    */
   public void getInfoButtonPressed()
   {   
   	try
   	{
   		// Disable Get Information button
   		setPropertyValue("getInfoButton", "enabled", new Boolean(false));	
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("profilesComboBox", "getSelectedNode", null);
      	if (_selectedNode != null && (_selectedNode.getStyleID()).equals("profileStyle"))
		   {
		    	String _profName = _selectedNode.getName();
		    	if (debugOn)
		      	System.out.println("Selected Node Name : "+_profName);
		    	// Profiles are stored by name in populateProfileNameList, so the node name is the
		    	// lookup key.
		    	Map _profDetMap = (Map) getUserProperty("PROFILE_DETAILS_MAP");
		    	if (_profDetMap != null)
		    	{
		    		NPRegistryProfile _np = (NPRegistryProfile)_profDetMap.get(_profName);
		    		if (_np == null)
		    		{
		    			System.out.println("Registry Profile Map get NPRegistryProfile is null!!!");
		    			return;
		    		}
		    		// Maps that exist are cleared in place, so a reference to one of them held
		    		// elsewhere sees the new contents. Missing maps are created and stored.
		    		Map _busDetMap = (Map) getUserProperty("BUSINESS_DETAILS_MAP");
		    		if (_busDetMap != null)
		    			_busDetMap.clear();
		    		else
		    		{
		    			_busDetMap = new HashMap();
		    			putUserProperty("BUSINESS_DETAILS_MAP",_busDetMap);
		    		}
		    		Map _servDetMap = (Map) getUserProperty("SERVICE_DETAILS_MAP");
		    		if (_servDetMap != null)
		    			_servDetMap.clear();
		    		else
		    		{
		    			_servDetMap = new HashMap();
		    			putUserProperty("SERVICE_DETAILS_MAP",_servDetMap);
		    		}
		    		Map _bindDetMap = (Map) getUserProperty("BINDING_DETAILS_MAP");
		    		if (_bindDetMap != null)
		    			_bindDetMap.clear();
		    		else
		    		{
		    			_bindDetMap = new HashMap();
		    			putUserProperty("BINDING_DETAILS_MAP",_bindDetMap);
		    		}
		    		Map _tMDetMap = (Map) getUserProperty("TMODEL_DETAILS_MAP");
		    		if (_tMDetMap != null)
		    			_tMDetMap.clear();
		    		else
		    		{
		    			_tMDetMap = new HashMap();
		    			putUserProperty("TMODEL_DETAILS_MAP",_tMDetMap);
		    		}		    		
		    		// Everything the rule needs comes from the stored profile; nothing is read
		    		// from the form fields.
		    		String _inquiryURL = _np.getInquiryURL();
		    		String _publishURL = _np.getPublishURL();
		    		String _userName = _np.getUserName();
		    		String _password = _np.getPassword();
		    		
		    		// Fire External event to GetRegisteredInfo
		    		if (getFormController() != null && getFormController().getRuleEngineClient() != null)
		    		{
		    			GetRegisteredInfoEvent _evt = new GetRegisteredInfoEvent();
		    			_evt.setInquiryURL(_inquiryURL);
		    			_evt.setPublishURL(_publishURL);
		    			_evt.setUserID(_userName);
		    			_evt.setPassword(_password);
		    			_evt = (GetRegisteredInfoEvent) getFormController().getRuleEngineClient().callRule("com.obviro.evbelix.uddi.PublishToUDDI", _evt);
		    			if (_evt.getStatus() == 1)
					   {
		    				//Save current authentication string
		    				putUserProperty("CURRENT_REG_AUTH_STRING", _evt.getAuthString());
		    				// Save current registry URLs
		    				putUserProperty("CURRENT_REG_PUBLISH_URL", _publishURL);
		    				putUserProperty("CURRENT_REG_INQUIRY_URL", _inquiryURL);
		    				callMethod("registeredBusTable", "clearNodes", null);
		    				callMethod("registeredBusTable", "refresh", null);
		    				IOWExplorerNodeContainer _busRootNode = (IOWExplorerNodeContainer) callMethod("registeredBusTable", "getRoot", null);
				
		    				IOWExplorerNodeContainer _busNodeCont = null;
		    				Iterator _buses =  _evt.getRegisteredBusinesses().iterator();
							
		    				// Each business becomes a row with name and description cells valued
		    				// by its key, and an info list in the layout 0 name, 1 key, 2
		    				// description, 3 contacts, 4 classifications, 5 identifiers, 6
		    				// discovery URLs, 7 service keys.
		    				while (_buses.hasNext())
		    				{
		    					NPBusinessDetail _busDetail = (NPBusinessDetail) _buses.next();
		    					String _busName = _busDetail.getName();
		    					String _busKey = _busDetail.getKey();
		    					String _busDesc = _busDetail.getDescription();
		    					_busNodeCont = new OWExplorerNodeContainer(_busName, _busName, _busKey,"regBusStyle"); 
		    					_busNodeCont.add(new OWExplorerNodeContainer(_busName, _busName, _busKey,"regBusStyle")); 
		    					_busNodeCont.add(new OWExplorerNodeContainer(_busDesc, _busDesc, _busKey,"regBusStyle"));
		    					List _busInfos = new Vector();
		    					_busInfos.add(_busName);
		    					_busInfos.add(_busKey);
		    					_busInfos.add(_busDesc);
		    					_busInfos.add(_busDetail.getContacts());
		    					_busInfos.add(_busDetail.getClassifications());
		    					_busInfos.add(_busDetail.getIdentifiers());
		    					_busInfos.add(_busDetail.getDiscoveryURLs());
		    					List _busServKeys = new Vector();		    					
		    					OWBaseVector _busServs = _busDetail.getServiceDetails();
		    					if (_busServs != null)
		    					{
		    						Iterator _servs = _busServs.iterator();
		    						// Every service of the business is stored with all its
		    						// bindings. Each binding records the keys of those tModel
		    						// instances whose tModel has a non-empty key.
		    						while (_servs.hasNext())
		    						{
		    							NPServiceDetail _servDetail = (NPServiceDetail) _servs.next();
				    					String _servName = _servDetail.getName();
				    					String _servKey = _servDetail.getKey();	
				    					// Save service keys
				    					_busServKeys.add(_servKey);
				    					List _servInfos = new Vector();
				    					_servInfos.add(_servName);
				    					_servInfos.add(_servKey);
				    					_servInfos.add(_servDetail.getDescription());
				    					_servInfos.add(_servDetail.getClassifications());
				    					List _servBindKeys = new Vector();
				    					OWBaseVector _servBinds = _servDetail.getBindingDetails();
				    					if (_servBinds != null)
				    					{
				    						Iterator _binds = _servBinds.iterator();
				    						while (_binds.hasNext())
				    						{
				    							NPBindingDetail _bindDetail = (NPBindingDetail)_binds.next();
				    							String _bindAcPt = _bindDetail.getAccessPoint();
				    							String _bindKey = _bindDetail.getKey();
				    							// Save binding keys
						    					_servBindKeys.add(_bindKey);
				    							List _bindInfos = new Vector();
				    							_bindInfos.add(_bindAcPt);
				    							_bindInfos.add(_bindKey);
				    							_bindInfos.add(_bindDetail.getURLType());
				    							_bindInfos.add(_bindDetail.getDescription());
				    							List _bindTMKeys = new Vector();
		    									OWBaseVector _bindTMInsts = _bindDetail.getTModelInstanceDetails();
		    									if (_bindTMInsts != null)
		    									{
		    										Iterator _tms = _bindTMInsts.iterator();
		    										while (_tms.hasNext())
		    										{
		    											NPTModelInstDetails _tMInstDetails = (NPTModelInstDetails) _tms.next();
		    											
		    											String _tMInstName = _tMInstDetails.getName();
		    											NPTModelDetails _tMDetails = _tMInstDetails.getTModeldetails();
		    											if (_tMDetails != null)
			    										{
			    											String _tMName = _tMDetails.getName();
		    												String _tMDesc = _tMDetails.getDescription();
		    												String _tMKey = _tMDetails.getKey();
		    												String _tMOverviewURL = _tMDetails.getOverviewURL();
		    												String _tMOverviewDesc = _tMDetails.getOverviewDescription();
	    											   		if (_tMKey != null && _tMKey.length() > 0 )
		    													{
		    														List _tMInstInfos = new Vector();
		    														_tMInstInfos.add(_tMInstName);
		    														_tMInstInfos.add(_tMInstDetails.getDescription());
		    														_tMInstInfos.add(_tMName);
		    														_tMInstInfos.add(_tMDesc);
		    														_tMInstInfos.add(_tMKey);
		    														_tMInstInfos.add(_tMOverviewURL);
		    														_tMInstInfos.add(_tMOverviewDesc);
		    														// Save TModel keys.
		    														_bindTMKeys.add(_tMKey);
		    														
		    													}
			    										}
		    										}
		    									}
		    									else
		    									{
		    										if (debugOn)
		    											System.out.println("TM instances details is null for :"+_bindAcPt);
		    									}
		    									// A binding whose tModel instance list is null still
		    									// gets an entry, with an empty key list.
		    									_bindInfos.add(_bindTMKeys);
		    									_bindDetMap.put(_bindKey,_bindInfos);
				    						}	
				    					}
				    					else
				    					{
				    						if (debugOn)
				    							System.out.println("binding details is null for :"+_servName);
				    					}
				    					_servInfos.add(_servBindKeys);
				    					_servDetMap.put(_servKey,_servInfos);
		    						}
		    					}
		    					else
		    					{
		    						if (debugOn)
		    							System.out.println("service details is null for :"+_busName);
		    					}
		    					// Save business info
		    					_busInfos.add(_busServKeys);
		    					// The service-key list was just added as the eighth element, index
		    					// 7, the index that busServiceButtonPressed and the service add
		    					// and delete paths use.
		    					_busDetMap.put(_busKey,_busInfos);
		    					_busRootNode.add(_busNodeCont);
		    				}
		    				//Add root node to tree
		    				callMethod("registeredBusTable", "setRoot", new Object[] {_busRootNode});
		    				callMethod("registeredBusTable", "refresh", null);
		    				
		    				// Select TModel binding combo box.		    				
		    				callMethod("selectBindTMComboBox", "clearNodes", null);
		    				callMethod("selectBindTMComboBox", "refresh", null);
		    				IOWExplorerNodeContainer _selTMRootNode = (IOWExplorerNodeContainer) callMethod("selectBindTMComboBox", "getRoot", null);
		    				// Registered TModels
		    				callMethod("registeredTMTable", "clearNodes", null);
		    				callMethod("registeredTMTable", "refresh", null);
		    				IOWExplorerNodeContainer _tMRootNode = (IOWExplorerNodeContainer) callMethod("registeredTMTable", "getRoot", null);
		    				IOWExplorerNodeContainer _tMNodeCont = null;
		    				Iterator _tMs =  _evt.getRegisteredTModels().iterator();
		    				// Only tModels with a non-empty key are shown. Each goes to the table
		    				// as a regTMStyle row and to the combo box as a tMStyle node valued by
		    				// its key, in the same order, which the index lookup in
		    				// deleteSelectedTModel depends on.
		    				while (_tMs.hasNext())
    						{
    							NPTModelDetails _tMDetails = (NPTModelDetails) _tMs.next();
    							String _tMName = _tMDetails.getName();
    							String _tMDesc = _tMDetails.getDescription();
    							String _tMKey = _tMDetails.getKey();
    							String _tMOverviewURL = _tMDetails.getOverviewURL();
    							String _tMOverviewDesc = _tMDetails.getOverviewDescription();
    							if (_tMKey != null && _tMKey.length() > 0)
				    			{
    								_tMNodeCont = new OWExplorerNodeContainer(_tMName, _tMName, _tMKey,"regTMStyle"); 
    								_tMNodeCont.add(new OWExplorerNodeContainer(_tMName, _tMName, _tMKey,"regTMStyle"));
    								_tMNodeCont.add(new OWExplorerNodeContainer(_tMDesc, _tMDesc, _tMKey,"regTMStyle"));
    								List _tMInfos = new Vector();
    								_tMInfos.add(_tMName);
    								_tMInfos.add(_tMDesc);
    								_tMInfos.add(_tMKey);
    								_tMInfos.add(_tMOverviewURL);
    								_tMInfos.add(_tMOverviewDesc);
    								_tMDetMap.put(_tMKey,_tMInfos);
    								_tMRootNode.add(_tMNodeCont);
					    			// Select TModel binding combo box.
					    			_selTMRootNode.add(new OWExplorerNodeContainer(_tMKey, _tMName, _tMKey,"tMStyle"));
				    			}
    						}
    		    			
    						// Add root node to Registered TModel table
    						callMethod("registeredTMTable", "setRoot", new Object[] {_tMRootNode});
    						callMethod("registeredTMTable", "refresh", null);
    						// Select TModel binding combo box.
    						callMethod("selectBindTMComboBox", "setRoot", new Object[] {_selTMRootNode});
    						callMethod("selectBindTMComboBox", "refresh", null);
    						setPropertyValue("publishInRegValue", "text", _profName);
    						// Enable publish tab
    						setPropertyValue("publishTabbedPane", "enabled", new Boolean(true));
    						// The add-business button and the publish tab enabled just above stay
    						// disabled from reloadRegistryProfiles until a load succeeds.
    						setPropertyValue("addBusButton", "enabled", new Boolean(true));
    						// Clear message display
    						clearDisplayMessage();				    						
		    			}
		    			else
		    			{
		    				System.out.println("Event return ERROR in getInfoButtonPressed()!!!");
		    			}
		    		}
		    		else
		    		{
		    			System.out.println("getRuleEngineClient() is null!!!");	
		    		}
		    	}
		    	else
		    	{
		    		System.out.println("PROFILE_DETAILS_MAP is null in getInfoButtonPressed()!");
		    	}
	    	}
	    	else
	    	{
	    		System.out.println("Selected Profile NODE IS NULL in getInfoButtonPressed()!");
	    	}
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   /**
    * Shows the contact table panel and hides the contact detail panel. showBusContactDetails does
    * the reverse.
    */
   public void hideBusContactDetails()
   {
   	try
   	{
   		setPropertyValue("busContactPanel", "visible", new Boolean(true));
   		setPropertyValue("contactDetailsPanel", "visible", new Boolean(false));
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   /**
    * Hides both the service and the business panel. registeredBusinessSelected and
    * reloadRegistryProfiles use it when nothing is selected.
    */
   public void hideBusServDetails()
   {
      try
      {
         // Hide service details
         setPropertyValue("serviceDetailsPanel", "visible", new Boolean(false));
         // Hide business details
         setPropertyValue("businessDetailsPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Hides continue and cancel and enables publish. Callers that must not leave publish available
    * disable it again right after, as cancelButtonPressed does. continueButtonPressed leaves it
    * enabled so the confirmed step can be published.
    */
   public void hideConfirmButtons()
   {
      try
      {
         setPropertyValue("continueButton", "visible", new Boolean(false));
         setPropertyValue("cancelButton", "visible", new Boolean(false));
         setPropertyValue("publishButton", "enabled", new Boolean(true));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void hideEvbelixServicesSelection()
   {
      try
      {
         setPropertyValue("selectEvbelixServPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }	
   }

   /**
    * Hides the binding and service name panels, the pair that showServiceDetails shows.
    */
   public void hideServiceDetails()
   {
      try
      {
         //Hide template panel
         setPropertyValue("bindTemplatePanel", "visible", new Boolean(false));
         // Hide Service name desc panel
         setPropertyValue("servNameDescPanel", "visible", new Boolean(false));
      }
      catch (Exception ex)    
      {
         ex.printStackTrace();
      }
   }

   /**
    * Sets up the shared state of the form; initTrigger runs it. It creates a SOAP client for the
    * admin router named by a system property, turns debug output off, and creates an empty map for
    * profiles, businesses, services, bindings, tModels, business services and deployed services.
    * It sets NOTHING as the pending step, then loads the profiles and resets the tables through
    * reloadRegistryProfiles. Handlers that read these properties expect this to have run.
    */
   public void initPanel()
   {   
	   try
	   {
         //Initialise SOAP client.
         OWSoapClient _soapClient = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
		   // addEvbelixServButtonPressed and populateProfileNameList read the client from this
		   // property and stop when it is missing.
		   putUserProperty("soapClient",_soapClient);    
	   	 
         putUserProperty("DEBUG_ON", new Boolean(false));
         putUserProperty("PROFILE_DETAILS_MAP", new HashMap());
         putUserProperty("BUSINESS_DETAILS_MAP", new HashMap());
         putUserProperty("SERVICE_DETAILS_MAP", new HashMap());
         putUserProperty("BINDING_DETAILS_MAP", new HashMap());
         putUserProperty("TMODEL_DETAILS_MAP", new HashMap());
         putUserProperty("BUSINESS_SERVICES_MAP",new HashMap());
         putUserProperty("EVBELIX_SERVICES_MAP", new HashMap());
	   	 // Initialise NONE
         putUserProperty("CONTINUE_WHAT","NOTHING");
         // NOTHING, set for CONTINUE_WHAT just above and here for the earlier step, matches no
         // branch in continue, cancel or publish, so pressing them before a step starts runs no
         // step.
         putUserProperty("PREVIOUS_CONTINUE_WHAT","NOTHING");
         putUserProperty("PUBLISH_WHAT","NOTHING");
         // Runs last, after the SOAP client and the profile map exist, because loading the
         // profiles needs both.
         reloadRegistryProfiles();
	   }
  	   catch (Exception ex)    
	   {
  	      ex.printStackTrace();
	   }
   }

   /**
    * Enables continue only while a serviceStyle node is selected in the deployed-service list, so
    * a deployed-service step cannot be confirmed without a choice.
    */
   public void evbelixServiceSelected()
   {
   	try
   	{
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("evbelixServiceList", "getSelectedNode", null);     
	    if (_selectedNode != null && (_selectedNode.getStyleID()).equals("serviceStyle"))
	    {
	    	setPropertyValue("continueButton", "enabled", new Boolean(true));
	    }
	    else
	    {
	    	if (debugOn)
	    		System.out.println("Selected NODE IS NULL in evbelixServiceSelected()!");
	    	setPropertyValue("continueButton", "enabled", new Boolean(false));	
	    }
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   /**
    * Fetches the registry profiles over SOAP and rebuilds the profile combo box. Each profile
    * whose include-in-search flag is set gets one profileStyle node and is stored by name in
    * PROFILE_DETAILS_MAP. Profiles are keyed by name, so when two share a name the map keeps only
    * the later one.
    */
   public void populateProfileNameList()
   {
      try
      {
         OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
         if (_soapClient != null)
         {
            RegistryProfileEvent _regProfEvent = new RegistryProfileEvent();
            _regProfEvent = (RegistryProfileEvent) _soapClient.clientCallrule("getRegistryProfiles",getRegistryProfiles.class.getName(), _regProfEvent);
            if (_regProfEvent != null)
            {  
				OWBaseVector _profVec =  _regProfEvent.getRegistryProfiles();
				// Now create Explorer NODES
				callMethod("profilesComboBox", "clearNodes", null);
				callMethod("profilesComboBox", "refresh", null);
				IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("profilesComboBox", "getRoot", null);
				if (_rootNode != null)
				{   
		            IOWExplorerNodeContainer _profNodeCont = null;
					// An empty result adds a single node with an empty style ID. profileSelected
					// ignores it, so Get Info stays disabled.
					if (_profVec.size() == 0 )
					{
						_profNodeCont = new OWExplorerNodeContainer("NO_PROFILES", "No Registry Profiles Found", "","");    
						_rootNode.add(_profNodeCont);
					}
					else
					{
						Map _profDetMap = (Map) getUserProperty("PROFILE_DETAILS_MAP");
						if (_profDetMap == null)
						{
								_profDetMap = new HashMap();
								putUserProperty("PROFILE_DETAILS_MAP",_profDetMap);
						}			
						NPRegistryProfile _profile = null;
			    		Iterator _profs = _profVec.iterator();
						while (_profs.hasNext())
						{
							_profile = (NPRegistryProfile) _profs.next();
							// Profiles with the flag off are neither listed nor stored in the map.
							if (_profile.getIncludeInSearch())
							{
								String _name = _profile.getName();
								_profNodeCont = new OWExplorerNodeContainer(_name, _name, _name, "profileStyle");    
								_rootNode.add(_profNodeCont);
								_profDetMap.put(_name, _profile);
							}

						}
					}
					callMethod("profilesComboBox", "setRoot", new Object[] {_rootNode});
					callMethod("profilesComboBox", "refresh", null);
				}
            }
            else
            	System.out.println("CALL RULE getRegistryProfiles returns NULL event in:populateProfileNameList()");
         }
         else
         	System.out.println("SOAP CLIENT IS NULL in populateProfileNameList()");
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }

   public void populateRegBusinessInfo()
   {
   	try
   	{
   		Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
   		boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;   		
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
   }

   public void populateTModelDetails()
   {
   }

   /**
    * Enables Get Info when a profileStyle node is selected. Any other selection leaves the button
    * as it was.
    */
   public void profileSelected()
   {
   	try
   	{
   		IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("profilesComboBox", "getSelectedNode", null);
      	if (_selectedNode != null && (_selectedNode.getStyleID()).equals("profileStyle"))
      	{
      		setPropertyValue("getInfoButton", "enabled", new Boolean(true));
      	}
   	}
   	catch (Exception ex)
   	{
   		ex.printStackTrace();
   	}
  }

   /**
    * Runs the step confirmed through continue, chosen by CONTINUE_WHAT, then restores the controls
    * and shows the selected item again. The publish methods report failure only on the console and
    * by leaving the tables unchanged, so the follow-up calls run either way. Publish is then
    * disabled and cancel hidden. CONTINUE_WHAT keeps its value, so the next action must set it
    * again.
    */
   public void publishButtonPressed()
   {
      try
      {
         // Publish button pressed
         String _publish = (String) getUserProperty("CONTINUE_WHAT");
         if (_publish != null)
         {
            if (_publish.equals("ADD_BUSINESS"))
            {
               addNewBusiness();
               // Disable/Enable input
               enableInputForEditBus();
               registeredBusinessSelected();
            }
            else if (_publish.equals("EDIT_BUSINESS"))
            {
               editSelectedBusiness();
               // Disable/Enable input
               enableInputForEditBus();
               // Select New business
               registeredBusinessSelected();
            }
            else if (_publish.equals("ADD_SERVICE"))
            {
               addNewService();
               // Disable/Enable input
               enableInputForEditServ();
               enableInputForEditBus();
               registeredServiceSelected();
            }
         	else if (_publish.equals("EDIT_SERVICE"))
	        {
	            editSelectedService();
	            // Disable/Enable input
	            enableInputForEditServ();
	            enableInputForEditBus();
	            registeredServiceSelected();
	        }
            else if (_publish.equals("ADD_TMODEL"))
            {
               addNewTModel();
               // Disable/Enable input
               enableInputForEditTM();
               registeredTModelSelected();
            }
            else if (_publish.equals("EDIT_TMODEL"))
            {
               editSelectedTModel();
               // Disable/Enable input
               enableInputForEditTM();
               registeredTModelSelected();
            }
            else if (_publish.equals("ADD_EVBELIX_SERVICE"))
            {
            	// Publishes a tModel and then a service. The deployed-service list panel is hidden
            	// afterwards and continue enabled again.
            	addEvbelixService();
            	// Disable/enable input
            	enableInputForEditServ();
            	enableInputForEditBus();
            	// Enable continue button
            	setPropertyValue("continueButton", "enabled", new Boolean(true));
            	registeredServiceSelected();
            	// Hide EVBELIX Select panel
            	hideEvbelixServicesSelection();
            }
            // Disable publish button and hide cancel button
            setPropertyValue("publishButton", "enabled", new Boolean(false));
            // Runs for every non-null CONTINUE_WHAT, even one that matched no branch above.
            setPropertyValue("cancelButton", "visible", new Boolean(false));
         }
         else
         {
            System.out.println("ERROR: CONTINUE_WHAT unknown!");         
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }
	/**
	 * Shows the selected business from BUSINESS_DETAILS_MAP: name, key and description, a contact
	 * table rebuilt from the stored contacts, and the discovery URL combo box, all read-only. The
	 * business panel becomes visible and edit, delete and services are enabled. With no
	 * regBusStyle node selected it hides the business and service panels and disables those three
	 * buttons. Publish, cancel and delete call it to reset the panel to the current selection.
	 */
	public void registeredBusinessSelected()
	{
		try
		{	
			Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon!=null?_debugon.booleanValue():false;

			if(debugOn) System.out.println("business Selected");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredBusTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regBusStyle"))
			{
				String _busName = _selectedNode.getName();
				String _busKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_busName);

				if(_busKey != null)
				{     
					Map _detailMap = (Map)getUserProperty("BUSINESS_DETAILS_MAP");

					if(_detailMap != null)
					{
						List _details = (List)_detailMap.get(_busKey);
						if(_details != null)
						{
							setPropertyValue("busNameValue","text",(String)_details.get(0));
							setPropertyValue("busKeyValue","text",(String)_details.get(1));
							setPropertyValue("busDescValue","text",(String)_details.get(2));

							OWBaseVector _contacts = (OWBaseVector)_details.get(3);
							if(_contacts!=null)      
							{
								callMethod("busContactTable","clearNodes",null);   
								callMethod("busContactTable","refresh",null);

								IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("busContactTable","getRoot",null);

								IOWExplorerNodeContainer _contactNode = null;
								// Rows are numbered from 0 as strings. A contact with several
								// emails, telephone numbers or addresses gets one main row with
								// the first of each, plus one extra row per further value with
								// only that column filled.
								int _rowCnt =0;

								Iterator _conts = _contacts.iterator(); 
								while(_conts.hasNext())
								{
									NPContact _contact = (NPContact)_conts.next();

									String _name = _contact.getName();
									String _rowName = String.valueOf(_rowCnt);
									_contactNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
									_rootNode.add(_contactNode);
									_contactNode.add(new OWExplorerNodeContainer(_name,_name,_rowName,"busContactStyle"));  

									String _desc = _contact.getDescription(); 
									_contactNode.add(new OWExplorerNodeContainer(_desc,_desc,_rowName,"busContactStyle"));

									OWSet _emails = _contact.getEmail();
									Iterator _mails = _emails.iterator();
									if(_mails.hasNext())
									{
										String _email = (String)_mails.next();
										_contactNode.add(new OWExplorerNodeContainer(_email,_email,_rowName,"busContactStyle"));  
									}
									// Example: a contact with two emails gets its main row plus an
									// extra row whose name, description, telephone and address
									// cells are empty and whose email cell holds the second email.
									while(_mails.hasNext())
									{
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extEmailNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										String _email = (String)_mails.next();
										_extEmailNode.add(new OWExplorerNodeContainer(_email,_email,_rowName,"busContactStyle"));
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //phone
										_extEmailNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //address

										_rootNode.add(_extEmailNode);
									}

									OWSet _tels = _contact.getTelephoneNumbers();
									Iterator _teles = _tels.iterator();
									if(_teles.hasNext())
									{
										String _tel = (String)_teles.next();
										_contactNode.add(new OWExplorerNodeContainer(_tel,_tel,_rowName,"busContactStyle"));   
									}
									while(_teles.hasNext())
									{
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extTelNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //email
										String _tel = (String)_teles.next();
										_extTelNode.add(new OWExplorerNodeContainer(_tel,_tel,_rowName,"busContactStyle"));
										_extTelNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //address
										_rootNode.add(_extTelNode);
									}

									OWSet _adds = _contact.getAddresses();
									Iterator _addrs = _adds.iterator();
									if(_addrs.hasNext())
									{
										String _addr = (String)_addrs.next();
										_contactNode.add(new OWExplorerNodeContainer(_addr,_addr,_rowName,"busContactStyle"));   
									}
									while(_addrs.hasNext())
									{
										_rowCnt++;
										_rowName = String.valueOf(_rowCnt);
										IOWExplorerNodeContainer _extAddNode = new OWExplorerNodeContainer(_rowName,_rowName,_rowName,"busContactStyle");
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //NAME
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //description
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //email
										_extAddNode.add(new OWExplorerNodeContainer("","",_rowName,"busContactStyle"));   //phone

										String _addr = (String)_addrs.next();
										_extAddNode.add(new OWExplorerNodeContainer(_addr,_addr,_rowName,"busContactStyle"));
										_rootNode.add(_extAddNode);
									}
								}

								callMethod("busContactTable","setRoot",new Object[] {_rootNode});
								callMethod("busContactTable","refresh",null);
							}

							// Index 6 holds the discovery URLs. Each becomes a busDiscoveryStyle
							// node with the URL as name, text and value.
							OWSet _discURLs = (OWSet)_details.get(6); 
							if(_discURLs!=null)
							{
								callMethod("busDiscURLComboBox","clearNodes",null); 
								callMethod("busDiscURLComboBox","refresh",null);

								IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod("busDiscURLComboBox","getRoot",null);

								Iterator _urls = _discURLs.iterator();
								while(_urls.hasNext()) 
								{
									String _url = (String)_urls.next();
									if(debugOn) System.out.println("Discovery URL :"+_url);
									_rootNode.add(new OWExplorerNodeContainer(_url,_url,_url,"busDiscoveryStyle"));
								} 
								callMethod("busDiscURLComboBox","setRoot",new Object[] {_rootNode});
								callMethod("busDiscURLComboBox","refresh",null); 
							}
							// Everything becomes read-only: the contact buttons are disabled, and
							// the edit and delete steps later unlock what they need.
							setPropertyValue("businessDetailsPanel","visible",new Boolean(true));
							setPropertyValue("busNameValue","editable",new Boolean(false));
							setPropertyValue("busDescValue","editable",new Boolean(false));
							setPropertyValue("addBusContButton","enabled",new Boolean(false));
							setPropertyValue("editBusContButton","enabled",new Boolean(false));
							setPropertyValue("deleteBusContButton","enabled",new Boolean(false));

							showBusinessDetails();
							setPropertyValue("busServiceButton","enabled",new Boolean(true));
							setPropertyValue("editBusButton","enabled",new Boolean(true));
							setPropertyValue("deleteBusButton","enabled",new Boolean(true)); 
						} 
					    else 
					    	System.out.println("_details is null!!!");
					}
				}
			} 
			else 
			{
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredBusinessSelected()!");

                    		hideBusServDetails();
				setPropertyValue("busServiceButton","enabled",new Boolean(false));
				setPropertyValue("editBusButton","enabled",new Boolean(false));
				setPropertyValue("deleteBusButton","enabled",new Boolean(false));   
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}


	/**
	 * Shows the selected service from SERVICE_DETAILS_MAP: name, key and description, then from
	 * its first binding the access point, description, URL type and first tModel, the last two
	 * selected in their combo boxes. Without a regServStyle selection it hides the service panels
	 * and disables edit and delete. A missing binding-key list or binding map returns before the
	 * panels are shown.
	 */
	public void registeredServiceSelected()
	{   
		try
		{     
				Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
                		boolean debugOn = _debugon!=null?_debugon.booleanValue():false;
                	IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredServTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regServStyle")) 
			{
				String _servName = _selectedNode.getName();
				String _servKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_servName);
       
				if(_servKey!=null)
				{ 
					Map _servDetMap = (Map)getUserProperty("SERVICE_DETAILS_MAP");

					if(_servDetMap != null)
					{
						List _servInfos = (List)_servDetMap.get(_servKey);
						if(_servInfos != null)
						{
							//WHEN DETAIL ENTRIES CHANGE CHANGE HERE ALSO !!!!!!
							setPropertyValue("servNameValue","text",(String)_servInfos.get(0)); 
							setPropertyValue("servKeyValue","text",(String)_servInfos.get(1));
							setPropertyValue("servDescValue","text",(String)_servInfos.get(2));

							// Index 4 of the service entry is the binding-key list; index 3 holds
							// the classifications.
							List _bindKeys = (List)_servInfos.get(4);
							if(_bindKeys == null)
							{
								System.out.println("binding keys is null!!!");
								return;
							}
							Map _bindDetMap = (Map)getUserProperty("BINDING_DETAILS_MAP");
							if(_bindDetMap == null)
							{
								System.out.println("BINDING_DETAILS_MAP is null!!!");
								return;
							}

							if(!_bindKeys.isEmpty())
							{
								List _bindInfos = (List)_bindDetMap.get((String)_bindKeys.get(0));
								//WHEN DETAIL ENTRIES CHANGE CHANGE HERE ALSO !!!!!!
								setPropertyValue("bindAccessPtValue","text",(String)_bindInfos.get(0));
								// The URL type is matched against the node text. The loop keeps
								// the last node it visited, so an unmatched type selects the last
								// node, which __bindURLTypeComboBoxInit makes other. Example: a
								// stored type of mailto stops at the third node.
								String _urlTyp = (String)_bindInfos.get(2);
								IOWExplorerNodeContainer _urlRN = (IOWExplorerNodeContainer)callMethod("bindURLTypeComboBox","getRoot",null);
								IOWExplorerNodeContainer _uNode = null;
								Iterator _iterURLs = _urlRN.getChildren().iterator();
								while(_iterURLs.hasNext())
								{
									_uNode = (IOWExplorerNodeContainer)_iterURLs.next();
									if(_uNode.getNode().getText().equals(_urlTyp)) break;
								}
								callMethod("bindURLTypeComboBox","selectNode",new Object[]{_uNode});

								setPropertyValue("bindDescValue","text",(String)_bindInfos.get(3));

								List _tMKeys = (List)_bindInfos.get(4);
								if(_tMKeys!= null && !_tMKeys.isEmpty())	
								{
									// The tModel node is matched by value, the tModel key. Unlike
									// the URL loop, this one resets to null after each miss, so
									// when nothing matches, null is passed to selectNode.
									String _firstTMKey = (String)_tMKeys.get(0);
									IOWExplorerNodeContainer _tmK = (IOWExplorerNodeContainer)callMethod("selectBindTMComboBox","getRoot",null);
									IOWExplorerNodeContainer _tmNode = null;
									Iterator _iterTKs = _tmK.getChildren().iterator();
									while(_iterTKs.hasNext())
									{
										_tmNode = (IOWExplorerNodeContainer)_iterTKs.next();
										if(_tmNode.getNode().getValue().equals(_firstTMKey)) break; 
										_tmNode = null;
									}
									callMethod("selectBindTMComboBox","selectNode",new Object[]{_tmNode});
								}
							}

							showServiceDetails();
							setPropertyValue("editServButton","enabled",new Boolean(true));
							setPropertyValue("deleteServButton","enabled",new Boolean(true));   
						} 
						else 
							System.out.println("_servInfos is null!!!");
					}     
					else   
					  System.out.println("SERVICE_DETAILS_MAP is NULL in registeredServiceSelected()!!!");
				} 
				else
					System.out.println("_servKey is NULL in registeredServiceSelected()!!!");
			} 
			else 
			{
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredServiceSelected()!");

				hideServiceDetails();
				setPropertyValue("editServButton","enabled",new Boolean(false));
				setPropertyValue("deleteServButton","enabled",new Boolean(false));  
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}


	/**
	 * Fills the five tModel fields from TMODEL_DETAILS_MAP for the selected regTMStyle row, shows
	 * the detail panel and enables edit and delete. Without such a row it hides the panel and
	 * disables both buttons. A key missing from the map only prints a message and leaves the
	 * fields as they were.
	 */
	public void registeredTModelSelected()
	{   
		try
		{
			Boolean _debugon =(Boolean)getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon!=null?_debugon.booleanValue():false;
			if(debugOn) System.out.println("TModel Selected");
			IOWExplorerNode _selectedNode = (IOWExplorerNode)callMethod("registeredTMTable","getSelectedNode",null);

			if(_selectedNode!=null && _selectedNode.getStyleID().equals("regTMStyle")) 
			{
				String _tMName = _selectedNode.getName();
				String _tMKey = _selectedNode.getValue();
				if(debugOn) System.out.println("Selected Node Name : "+_tMName);

				if(_tMKey!=null)
				{     
					Map _detailMap = (Map)getUserProperty("TMODEL_DETAILS_MAP");

					if(_detailMap!=null)
					{
						List _details = (List)_detailMap.get(_tMKey); 
						if(_details!=null)
						{
							setPropertyValue("tMNameValue","text",(String)_details.get(0));
							setPropertyValue("tMDescValue","text",(String)_details.get(1));
							setPropertyValue("tMKeyValue","text",(String)_details.get(2));
							setPropertyValue("tMOverviewURLValue","text",(String)_details.get(3));
							setPropertyValue("tMOverviewDescValue","text",(String)_details.get(4));
							setPropertyValue("editTMButton","enabled",new Boolean(true));
							setPropertyValue("deleteTMButton","enabled",new Boolean(true));   
							setPropertyValue("tMDetailsPanel","visible",new Boolean(true));  
						} 
						else 
							System.out.println("_details is null!!!");
					} 
					else 
						System.out.println("TMODEL_DETAILS_MAP is null!!!");
				}
			} 
			else       //IF FALSE DISABLE THE BUTTONS
			{
				if(debugOn) System.out.println("Selected NODE IS NULL in registeredTModelSelected()!");

				setPropertyValue("tMDetailsPanel","visible",new Boolean(false)); 
				setPropertyValue("editTMButton","enabled",new Boolean(false));
				setPropertyValue("deleteTMButton","enabled",new Boolean(false));    
			}
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();     
		}
	}



	/**
	 * Reloads the profile list and returns the form to its starting state: tables and fields
	 * cleared, business and service panels hidden, the publish tab disabled and set back to its
	 * first page, and the business buttons disabled. Get Info becomes available again only when a
	 * profile is selected.
	 */
	public void reloadRegistryProfiles() 
	{
		try
		{

			populateProfileNameList();

			clearRegisteredInfos();  // clear all these to be sure
			hideBusServDetails();
			hideServiceDetails();

			setPropertyValue("publishTabbedPane","enabled",new Boolean(false));  
			// Selects index 0, the first page of the publish tabs.
			setPropertyValue("publishTabbedPane","selectedIndex",new Integer(0));

			// Also disable the buttons
			setPropertyValue("addBusButton","enabled",new Boolean(false));
			setPropertyValue("editBusButton","enabled",new Boolean(false));
			setPropertyValue("deleteBusButton","enabled",new Boolean(false));
			setPropertyValue("busServiceButton","enabled",new Boolean(false));

			setPropertyValue("displayMessageLabel","text","Ready");
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();     
		}
	}




	/**
	 * Swaps the contact table panel for the contact detail panel, the reverse of
	 * hideBusContactDetails.
	 */
	public void showBusContactDetails()
	{
		try
		{
			setPropertyValue("busContactPanel","visible",new Boolean(false));
			setPropertyValue("contactDetailsPanel","visible",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();    
		}
	}


	/**
	 * Shows the business panel and hides the service panel. showBusinessServiceDetails does the
	 * reverse.
	 */
	public void showBusinessDetails()
	{
		try
		{
			setPropertyValue("serviceDetailsPanel","visible",new Boolean(false));
			setPropertyValue("businessDetailsPanel","visible",new Boolean(true));  
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}

	/**
	 * Shows the service panel in place of the business panel, as busServiceButtonPressed needs.
	 */
	public void showBusinessServiceDetails()
	{
		try
		{
			setPropertyValue("serviceDetailsPanel","visible",new Boolean(true));
			setPropertyValue("businessDetailsPanel","visible",new Boolean(false));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Shows continue and cancel and disables publish. Business, service and tModel steps begin
	 * this way, as does adding a contact. hideConfirmButtons reverses it.
	 */
	public void showConfirmButtons()
	{
		try
		{
			setPropertyValue("continueButton","visible",new Boolean(true));
			setPropertyValue("cancelButton","visible",new Boolean(true));
			setPropertyValue("publishButton","enabled",new Boolean(false));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();    
		}
	}


	/**
	 * Replaces the service name and binding panels with the deployed-service list panel and
	 * enables the list. continueButtonPressed disables the list again once the choice is
	 * confirmed.
	 */
	public void showEvbelixServicesSelection()
	{
		try
		{
			setPropertyValue("selectEvbelixServPanel","visible",new Boolean(true));
			setPropertyValue("servNameDescPanel","visible",new Boolean(false));  
			setPropertyValue("bindTemplatePanel","visible",new Boolean(false));
			setPropertyValue("evbelixServiceList","enabled",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();  
		}
	}

	/**
	 * Shows the binding and service name panels, the pair that hideServiceDetails hides.
	 */
	public void showServiceDetails()
	{
		try
		{
			setPropertyValue("bindTemplatePanel","visible",new Boolean(true));
			setPropertyValue("servNameDescPanel","visible",new Boolean(true));
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Makes the business fields read-only and disables the contact buttons, the same settings
	 * registeredBusinessSelected applies when it shows a business.
	 */
	public void viewOnlySelectedBusiness()
	{
		try
		{
			setPropertyValue("busNameValue","editable",new Boolean(false));
			setPropertyValue("busDescValue","editable",new Boolean(false));
			setPropertyValue("addBusContButton","enabled",new Boolean(false));
			setPropertyValue("editBusContButton","enabled",new Boolean(false));
			setPropertyValue("deleteBusContButton","enabled",new Boolean(false)); 
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();   
		}
	}



	/**
	 * Listener callback that only prints the stack trace. Nothing in the form is reset.
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	/**
	 * Called when a disconnect occurred.
	 *
	 * @param pFailureDescription  a text description of the failure
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	/**
	 * Stores the event through storeModel, which passes it to the subclass with a null model name,
	 * then lets the subclass push its data to the screen with setScreenData. The event is accepted
	 * as an IOWRuntime, since that is the only one-argument storeModel.
	 */
	public void action(OWEvent pEvent)
	{
		storeModel(pEvent);
		setScreenData();
	}
}
