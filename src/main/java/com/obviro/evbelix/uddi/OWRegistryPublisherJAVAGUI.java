package com.obviro.evbelix.uddi;

import java.util.Hashtable;

/**
 * Swing form for the registry publisher. Each lifecycle method calls its pre_ hook first and its
 * post_ hook last, and in between runs checkComponentInstancesForReferencePanel with the event
 * name.
 */
public class OWRegistryPublisherJAVAGUI extends com.obviro.evbelix.uddi.OWRegistryPublisherGENERIC  {

	/**
	 * The component fields below all start as null.
	 */
	java.awt.event.MouseEvent mouseEvent = null;
	boolean isReference = false;
  public com.obviro.common.widget.components.OWPanel publishButtonPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteButton = null;
	public com.obviro.common.widget.components.OWFCButton2 cancelButton = null;
	public com.obviro.common.widget.components.OWFCButton2 continueButton = null;
	public com.obviro.common.widget.components.OWFCButton2 publishButton = null;
  public com.obviro.common.widget.components.OWPanel registrySelectionPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 getInfoButton = null;
	public com.obviro.common.widget.components.OWFCButton2 refreshProfilesButton = null;
	public com.obviro.common.widget.components.OWFCLabel profileLabel = null;
	
	
	
	public com.obviro.common.widget.components.explorer.OWGDataWidget profilesComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel displayMessageLabel = null;
  public com.obviro.common.widget.components.OWPanel publishInfoPanel = null;
  public com.obviro.common.widget.components.OWPanel publishInRegPanel = null;
	public com.obviro.common.widget.components.OWFCLabel publishInRegValue = null;
	public com.obviro.common.widget.components.OWFCLabel publishInRegLabel = null;
	public com.obviro.common.widget.components.OWTabbedPaneContainer publishTabbedPane = null;
  public com.obviro.common.widget.components.OWTabPanelContainer pubBusTab = null;
  public com.obviro.common.widget.components.OWPanel pubBusinessPanel = null;
  public com.obviro.common.widget.components.OWPanel serviceDetailsPanel = null;
  public com.obviro.common.widget.components.OWPanel selectEvbelixServPanel = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget evbelixServiceList = null;
  public com.obviro.common.widget.components.OWPanel servClassPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteServClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editServClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addServClassButton = null;
	public com.obviro.common.widget.components.OWFCLabel servClassLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget servClassTable = null;
  public com.obviro.common.widget.components.OWPanel bindTemplatePanel = null;
	public com.obviro.common.widget.components.OWFCTextArea bindDescValue = null;
	public javax.swing.JScrollPane bindDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget bindURLTypeComboBox = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget selectBindTMComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel selectBindTMLabel = null;
	public com.obviro.common.widget.components.OWFCTextField bindAccessPtValue = null;
	public com.obviro.common.widget.components.OWFCLabel bindURLTypeLabel = null;
	public com.obviro.common.widget.components.OWFCLabel bindDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel bindAccessPtLabel = null;
  public com.obviro.common.widget.components.OWPanel registerServPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 addEvbelixServButton = null;
	public com.obviro.common.widget.components.OWFCLabel serviceForBusValue = null;
	public com.obviro.common.widget.components.OWFCLabel serviceForBusLabel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteServButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editServButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addServButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredServTable = null;
  public com.obviro.common.widget.components.OWPanel servNameDescPanel = null;
	public com.obviro.common.widget.components.OWFCTextArea servDescValue = null;
	public javax.swing.JScrollPane servDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCTextField servKeyValue = null;
	public com.obviro.common.widget.components.OWFCLabel servKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField servNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel servDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel servNameLabel = null;
	public com.obviro.common.widget.components.OWPanel businessDetailsPanel = null;
  public com.obviro.common.widget.components.OWPanel contactDetailsPanel = null;
	public com.obviro.common.widget.components.OWFCTextField busContDescValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContEmailValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContTelValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContAddrValue = null;
	public com.obviro.common.widget.components.OWFCLabel busContDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContEmailLabel = null;
	public com.obviro.common.widget.components.OWFCTextField busContNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel busContTelLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContAddrLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContNameLabel = null;
  public com.obviro.common.widget.components.OWPanel busIdentPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 delBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCLabel busIdentLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busIdentTable = null;
  public com.obviro.common.widget.components.OWPanel busClassPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 delBusClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusClassButton = null;
	public com.obviro.common.widget.components.OWFCLabel busClassLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busClassTable = null;
	public com.obviro.common.widget.components.OWPanel busDiscURLPanel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busDiscURLComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel busURLLabel = null;
  public com.obviro.common.widget.components.OWPanel busContactPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteBusContButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusContButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusContButton = null;
	public com.obviro.common.widget.components.OWFCLabel busContactLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busContactTable = null;
  public com.obviro.common.widget.components.OWPanel busNameDescPanel = null;
	public com.obviro.common.widget.components.OWFCTextField busKeyValue = null;
	public com.obviro.common.widget.components.OWFCTextArea busDescValue = null;
	public javax.swing.JScrollPane busDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCLabel busKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField busNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel busDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busNameLabel = null;
  public com.obviro.common.widget.components.OWPanel registeredBusPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 busServiceButton = null;
	public com.obviro.common.widget.components.OWFCButton2 viewBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredBusTable = null;
  public com.obviro.common.widget.components.OWTabPanelContainer pubTMTab = null;
  public com.obviro.common.widget.components.OWPanel pubTMPanel = null;
  public com.obviro.common.widget.components.OWPanel tMDetailsPanel = null;
	public com.obviro.common.widget.components.OWFCTextArea tMDescValue = null;
	public javax.swing.JScrollPane tMDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCTextArea tMOverviewDescValue = null;
	public javax.swing.JScrollPane tMOverviewDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCLabel tMDescLabel = null;
	public com.obviro.common.widget.components.OWFCTextField tMKeyValue = null;
	public com.obviro.common.widget.components.OWFCLabel tMKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField tMNameValue = null;
	public com.obviro.common.widget.components.OWFCTextField tMOverviewURLValue = null;
	public com.obviro.common.widget.components.OWFCLabel tMOverviewURLLabel = null;
	public com.obviro.common.widget.components.OWFCLabel tMOverviewDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel tMNameLabel = null;
  public com.obviro.common.widget.components.OWPanel registeredTMPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 viewTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addTMButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredTMTable = null;
	
	
	
	/**
	 * All three constructors pass their argument to the superclass and then call onCreate, so
	 * onCreate runs only after the superclass is fully built.
	 */
	public OWRegistryPublisherJAVAGUI() {
		//null constructor
		super();
		// Any exception from onCreate is printed and rethrown as a RuntimeException naming only
		// this class, so a caller sees the construction failure but not its original cause; the
		// stack trace on the console is the only record of it.
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	public OWRegistryPublisherJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}
	public OWRegistryPublisherJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	
	/**
	 * Returns a new thread object for the given work on every call; nothing is cached or reused.
	 */
	public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork){
    return new com.obviro.runtime.OWFormThread(pWork);
  }
 
	public int getFormType() {
		return 1;
	}
	public void onShow() {
		pre_onShow();
		// The title is set after the reference-panel check and before post_onShow, so that hook
		// sees the final title.
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(registryPublisherForm_title);
		post_onShow();
	}
	public void onClose() {
		pre_onClose();
		// The superclass close runs before the reference-panel check and before listeners are
		// stopped.
		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure to stop listeners is only printed, so post_onClose always runs after
		// super.onClose has finished.
		try {
			stopListeners();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		post_onClose();
	}
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// The icon is set only when a controller exists; otherwise a message and a stack dump go
		// to the console and the form stays visible without an icon.
		if (getFormController() != null) // set form icon
			getFormController().setIcon(
					new com.obviro.common.widget.components.OWImageInfo(
							"com.obviro.common.images.sce_main_frame_icon", "",
							0));
		if (getFormController() == null) {
			System.out
					.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is set and cleared within the same call, so it always ends false when this
		// method returns; both steps are skipped when there is no controller.
		if (getFormController() != null)
			getFormController().setBusy(true);
		if (getFormController() != null)
			getFormController().setBusy(false);
		post_onActivate();
	}
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass initialises first, and the reference-panel check follows, so both are
		// done before initTrigger fires.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		
		
		if (getFormController() == null) {
			try {
				// Without a controller the trigger is run locally, and any exception is logged and
				// swallowed, so post_onInit still runs and initialisation carries on with whatever
				// state the trigger left.
				handleTrigger("initTrigger");
			} catch (Exception ex) {
				System.out.println("Exception in handle trigger : initTrigger");
				ex.printStackTrace();
			}
		} else {
			// With a controller the trigger is handed to it instead, so exceptions here are not
			// caught by this method.
			getFormController().processTrigger("initTrigger", this);
		}
		post_onInit();
	}
}
