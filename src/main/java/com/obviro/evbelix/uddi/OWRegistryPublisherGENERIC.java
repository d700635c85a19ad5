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
	 * Holds the default title. It stays in step with the superclass title only when the title is
	 * changed through setTitle on this class.
	 */
	protected String registryPublisherForm_title = "UDDI Registry Publisher";

	// START: Utility methods
	public void onShow(){super.onShow();}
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
	 * The id is set before the framework name and before the init methods run.
	 */
	public OWRegistryPublisherGENERIC(String pId) {
		this.setId(pId);
		setFrameworkName("");
		this.onGenericCreate();
	}
	/**
	 * The property table goes to the superclass constructor. That constructor runs before this
	 * class's field initializers, so while it runs, the fields here are still null, zero or false.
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
	 * Runs from every constructor, after this class's field initializers but before any subclass
	 * field initializer or constructor body. The init methods called here must not rely on
	 * subclass fields already being set. The calls below fix the order in which the twelve lists,
	 * tables and combo boxes are set up.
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

	protected String deleteButton_text = new String();
	protected String cancelButton_text = new String();
	protected String continueButton_text = new String();
	protected String publishButton_text = new String();
	protected String getInfoButton_text = new String();
	protected String refreshProfilesButton_text = new String();
	protected String profileLabel_text = new String();
	/**
	 * The style models and style roots of every control start as null. Code reading them must
	 * allow for null until they are assigned.
	 */
	protected OWExplorerModel profilesComboBoxStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel profilesComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer profilesComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer profilesComboBoxRowHeaderStyleRoot = null;
	/**
	 * The selected item, text and value of each list, table and combo box start as non-null
	 * strings. Code can therefore call methods on them before any selection without a null check.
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

	public abstract Vector readModel(String pModelName);
	/**
	 * Passes a null model name. The two-argument form must therefore accept null as the model
	 * name.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		this.storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	public void initListeners() throws Exception {
	}
	/**
	 * The form reports a fixed width and height. They do not follow the panel's current size.
	 */
	public int getFormWidth() {
		return 701;
	}
	public int getFormHeight() {
		return 888;
	}
	/**
	 * Routes a trigger name to its handler. Names containing a dot go to the superclass untouched.
	 * Every other name is matched exactly and case-sensitively against the list below. A name that
	 * matches nothing falls through and is ignored without error. A null name throws
	 * NullPointerException from the first check.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// The dot test runs before any exact match. So a qualified name such as
			// "x.initTrigger" never reaches the local initPanel handler, even if its last part
			// matches.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
			// Each branch keeps the same order: run the handler; then, only when a form controller
			// is present, switch off setUseGetScreenData; then return. The flag changes only after
			// the handler returns normally, so if the handler throws, the flag keeps its earlier
			// value. New triggers should keep this shape so that a match never falls into the next
			// test.
			if (pTriggerName.equals("clearMessageTrigger")) {
				clearDisplayMessage();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("initTrigger")) {
				initPanel();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deleteButtonTrigger")) {
				deleteButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("publishButtonTrigger")) {
				publishButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("cancelButtonTrigger")) {
				cancelButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("continueButtonTrigger")) {
				continueButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("reloadProfileTrigger")) {
				reloadRegistryProfiles();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("getInfoTrigger")) {
				getInfoButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("profileSelectedTrigger")) {
				profileSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("evbelixServiceSelectedTrigger")) {
				evbelixServiceSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// The message is cleared before the handler, not after, so any message the handler
			// sets stays on screen. The add, edit and delete buttons for services, businesses and
			// tModels clear first. Selection triggers leave the current message in place.
			if (pTriggerName.equals("addEvbelixServButtonTrigger")) {
				clearDisplayMessage();
				addEvbelixServButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("serviceSelectedTrigger")) {
				registeredServiceSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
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
			if (pTriggerName.equals("busContactSelectedTrigger")) {
				businessContactSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Unlike the other delete, edit and add buttons, the three business contact buttons do
			// not clear the display message first.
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
			if (pTriggerName.equals("businessSelectedTrigger")) {
				registeredBusinessSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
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
			if (pTriggerName.equals("addTMButtonTrigger")) {
				clearDisplayMessage();
				addTMButtonPressed();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("tMSelectedTrigger")) {
				registeredTModelSelected();
				if (this.getFormController() != null) {
					this.getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}
		catch (Exception ex) {
			// The caught exception is rethrown as the same object. Callers see the handler's or
			// superclass's own exception type and message.
			throw ex;
		}}
	public void stopListeners() throws Exception {
		// Only direct children are visited, and only children are stopped here, not this panel
		// itself. Forms nested deeper are stopped only if their own parent form passes the call
		// on.
		Component c[] = getComponents();
		for (int i = 0; i < c.length; i++) {
			// Any child implementing IOWRuntimeForm is cast to OWFCParentPanel, so such a child
			// must also extend that class. Otherwise a ClassCastException ends the loop and the
			// later children are not stopped. Each child gets this form's controller before it is
			// told to stop, so it stops under the same controller as its parent.
			if (c[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) c[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) c[i]).stopListeners();
			}
		}
	}
	/**
	 * Builds a new description on every call; nothing is cached between calls. The full form name
	 * is a plain string naming a class in this package and is not checked against any class, so
	 * renaming that class leaves it stale. The title literal here is separate from the
	 * registryPublisherForm_title default, and changing one does not change the other.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo ii = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector associationVec = new Vector();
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
	/**
	 * Returns the cached field, not the superclass value. A title set on the superclass by any
	 * other route is not seen here.
	 */
	public String getTitle() {
		return registryPublisherForm_title;
	}
	/**
	 * Pushes the title to the superclass first, then caches it for getTitle. Both steps are needed
	 * to keep the two values equal.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		registryPublisherForm_title = pValue;
	}
}
