package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

/**
 * Registry browser form: its components, constructors and the form lifecycle
 * callbacks (show, close, visible, activate, deactivate, init).
 */
public class OWRegistryBrowserJAVAGUI extends OWRegistryBrowserGENERIC {
	
	MouseEvent mouseEvent = null;

	boolean isReference = false;

	// declare form components
	public OWFCLabel displayMessageLabel = null;

    public OWPanel registryBrowserPanel = null;

    public OWTabbedPaneContainer searchTabbedPane = null;

    public OWTabPanelContainer searchTab = null;

    public OWPanel searchPanel = null;

    public OWPanel searchButtonPanel = null;

    public OWFCButton2 searchButton = null;

    public OWPanel optionPanel = null;

    public OWGDataWidget maxRowComboBox = null;

    public OWFCLabel maxRowLabel = null;

    public OWFCCheckBox exactMatchCheckBox = null;

    public OWFCCheckBox caseSensitiveCheckBox = null;


    public OWPanel sortByPanel = null;

    public IOWButtonGroup byNameDateButtonGroup = null;

    public IOWButtonGroup ascDescDateButtonGroup = null;

    public IOWButtonGroup ascDescNameButtonGroup = null;

    public OWFCRadioButton descDateRadioButton = null;

    public OWFCRadioButton ascDateRadioButton = null;

    public OWFCRadioButton ascNameRadioButton = null;

    public OWFCRadioButton descNameRadioButton = null;    
    
    public OWFCCheckBox byDateCheckBox = null;

    public OWFCCheckBox byNameCheckBox = null;

	
	public OWPanel startWithPanel = null;
	
	public OWFCTextField startWithTextField = null;
	
	public OWPanel searchForPanel = null;

    public OWGDataWidget searchByTypeComboBox = null;

	public OWPanel searchInPanel = null;

    public OWFCButton2 clearSelectionButton = null;

    public OWFCButton2 refreshProfilesButton = null;

    public OWFCCheckBox selectAllCheckBox = null;

    public OWFCLabel profilesLabel = null;

    public OWGDataWidget profilesList = null;

	
	public OWTabPanelContainer resultsTab = null;

    public OWSplitPaneContainer resultSplitPane = null;

    public OWPanel resultTreeSplitPane = null;

    public OWPanel resultPanel = null;

    public OWPanel resultTreePanel = null;

    public OWFCButton2 findInResultButton = null;

    public OWFCTextField searchInResultTextField = null;

    public OWGDataWidget resultTree = null;

    public OWPanel resultButtonPanel = null;

    public OWFCButton2 viewWSDLButton = null;

    public OWFCButton2 integrateWSDLButton = null;

    public OWPanel resultSearchForPanel = null;

    public OWFCLabel searchForTypeLabel = null;

    public OWPanel resultDetailsSplitPane = null;

    public OWPanel noDetailsPanel = null;

    public OWPanel tModelInstanceDetailsPanel = null;

    public OWPanel tMDetailsPanel = null;

    public OWFCLabel tMDescValue = null;

    public OWFCLabel tMDescLabel = null;

    public OWFCLabel tMKeyValue = null;

    public OWFCLabel tMKeyLabel = null;

    public OWFCLabel tMOverviewURLValue = null;

    public OWFCLabel tMOverviewURLLabel = null;

    public OWFCLabel tMOverviewDescValue = null;

    public OWFCLabel tMOverviewDescLabel = null;

    public OWFCLabel tMNameValue = null;

    public OWFCLabel tMNameLabel = null;

    public OWPanel tMInstPanel = null;

    public OWFCLabel tMInstDescValue = null;

    public OWFCLabel tMInstDescLabel = null;

    public OWFCLabel tMInstNameValue = null;

    public OWFCLabel tMInstNameLabel = null;

    public OWPanel businessDetailsPanel = null;

    public OWPanel busDiscURLPanel = null;

    public OWGDataWidget busDiscURLComboBox = null;

    public OWFCLabel busDiscURLLabel = null;

    public OWPanel busIdentPanel = null;

    public OWFCLabel busIdentLabel = null;

    public OWGDataWidget busIdentTable = null;

    public OWPanel busClassPanel = null;

    public OWFCLabel busClassLabel = null;

    public OWGDataWidget busClassTable = null;

    public OWPanel busContactPanel = null;

    public OWFCLabel busContactLabel = null;

    public OWGDataWidget busContactTable = null;

    public OWPanel busNameDescPanel = null;

    public OWFCLabel busKeyValue = null;

    public OWFCLabel busKeyLabel = null;

    public OWFCLabel busDescValue = null;

    public OWFCLabel busDescLabel = null;

    public OWFCLabel busNameValue = null;

    public OWFCLabel busNameLabel = null;

    public OWPanel serviceDetailsPanel = null;

    public OWPanel servClassPanel = null;

    public OWFCLabel servClassLabel = null;

    public OWGDataWidget servClassTable = null;

    public OWPanel servNameDescPanel = null;

    public OWFCLabel servKeyvalue = null;

    public OWFCLabel servKeyLabel = null;

    public OWFCLabel servDescValue = null;

    public OWFCLabel servDescLabel = null;

    public OWFCLabel servNameValue = null;

    public OWFCLabel servNameLabel = null;

    public OWPanel bindingDetailsPanel = null;

    public OWPanel bindTemplatePanel = null;

    public OWFCLabel bindKeyValue = null;

    public OWFCLabel bindKeyLabel = null;

    public OWFCLabel bindAccessPtURLTypeValue = null;

    public OWFCLabel bindURLLabel = null;

    public OWFCLabel bindDescValue = null;

    public OWFCLabel bindDescLabel = null;

    public OWFCLabel bindAccessPtValue = null;

    public OWFCLabel bindAccessPtLabel = null;

	

    /**
     * Each constructor passes its argument to the matching superclass constructor and then runs
     * onCreate, so components are created only after the base form exists.
     */
    public OWRegistryBrowserJAVAGUI() {
		super();

		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed here because the RuntimeException below does not carry
            // the original exception as its cause. A failing onCreate aborts construction, so no
            // half-built form is returned.
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}
	
	public OWRegistryBrowserJAVAGUI(String pId) {
		super(pId) ;
		
		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}
	
	public OWRegistryBrowserJAVAGUI(Hashtable pFormProps){
		super(pFormProps);
		
       		try {
			this.onCreate();
		} catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
    	}

    /**
     * A new OWFormThread is created on every call, so no thread instance is reused between work
     * items.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    public int getFormType() {
        return 1;
    }	
	
	/**
	 * Each lifecycle callback keeps the same order: the pre_ hook, the reference-panel check for
	 * that event, the event's own work, then the post_ hook.
	 */
	public void onShow() {
	    this.pre_onShow();
	    this.checkComponentInstancesForReferencePanel(this, "onShow");
            // The title is applied after the reference-panel check, so the post_onShow hook sees
            // the final title.
            setTitle(registryBrowserForm_title);
	    this.post_onShow();
	}
	
	public void onClose() {
	    this.pre_onClose();
	    // The base close runs before the reference-panel check and before the listeners are
	    // stopped.
	    super.onClose();
	   	
		this.checkComponentInstancesForReferencePanel(this, "onClose");

		// A failure in stopListeners is printed and swallowed, so post_onClose always runs once
		// super.onClose has returned.
		try {
			stopListeners();
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}
		this.post_onClose();
	}

    public void onVisible() {
        this.pre_onVisible();
        this.checkComponentInstancesForReferencePanel(this, "onVisible");

	// The icon is set only when a controller exists. Without one, the form still becomes visible,
	// and the stack dump shows which caller reached this point.
	if(getFormController() != null){
	getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon","",0));
	}
	if(getFormController() == null)
	{
		System.out.println("Cant set icon, form controller null!");
		Thread.dumpStack();
	}

        this.post_onVisible();
    }

	public void onActivate() {
	    this.pre_onActivate();
	    this.checkComponentInstancesForReferencePanel(this, "onActivate");
            // Mark the form busy
            if(getFormController() != null)
            {
                getFormController().setBusy(true);
            }

            // Clear the busy state
            if (getFormController() != null) {
                getFormController().setBusy(false);
            }

	    this.post_onActivate();
	}
	
	public void onDeactivate() {
	    this.pre_onDeactivate();
	    this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
	    this.post_onDeactivate();
	}
	
	/**
	 * With no form controller, the init trigger is handled directly, and its exceptions are only
	 * logged so that post_onInit still runs. With a controller, the trigger goes through
	 * processTrigger, and nothing is caught here.
	 */
	public void onInit() {
	    this.pre_onInit();
		super.onInit();
	    this.checkComponentInstancesForReferencePanel(this, "onInit");
		if (this.getFormController() == null) {
			try {
				this.handleTrigger("initTrigger");
			} catch (Exception e) {
				System.out.println("Exception in handle trigger : "+"initTrigger");
				e.printStackTrace();
			}
		} else
			this.getFormController().processTrigger("initTrigger", this);
	    this.post_onInit();
	}
}
