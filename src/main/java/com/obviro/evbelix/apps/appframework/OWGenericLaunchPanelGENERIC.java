package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Vector;

/**
 * Base form for the application framework launch panel. Subclasses supply the screen-data,
 * reference and model read/store methods declared abstract below.
 */
public abstract class OWGenericLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	
	private String id = null;
	
    public void onShow() {
        super.onShow();
    }
    
    private int editMode = 1;
    
    private IOWRuleEngineClient ruleEngineClient = null;
    public abstract void getScreenData();
    public abstract void setScreenData();
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    protected String Form1_title = "Evbelix Application Framework";

    // Toolbar Item: mainToolbar
    protected OWExplorerModel mainToolbarStyleModel = null;
    protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
    protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainToolbarStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;
    /**
     * Selection strings start empty, not null, so they can be compared before anything is
     * selected.
     */
    protected String mainToolbar_selectedItem = new String();
    protected String mainToolbar_selectedText = new String();
    protected String mainToolbar_selectedValue = new String();

    // Explorer Item: mainExplorer
    protected OWExplorerModel mainExplorerStyleModel = null;
    protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;
    protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainExplorerStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot = null;
    protected String mainExplorer_selectedItem = new String();
    protected String mainExplorer_selectedText = new String();
    protected String mainExplorer_selectedValue = new String();

    protected String formLauncher_image = new String();

    // Menu Item: mainMenu
    protected OWExplorerModel mainMenuStyleModel = null;
    protected OWExplorerTableModel mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel mainMenuRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainMenuStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuRowHeaderStyleRoot = null;
    protected String mainMenu_selectedItem = new String();
    protected String mainMenu_selectedText = new String();
    protected String mainMenu_selectedValue = new String();

    /**
     * All constructors call onGenericCreate last, so the toolbar, explorer and menu are set up in
     * that fixed order. Because this runs from the constructor, a subclass override runs before
     * the subclass's own field initializers.
     */
    public OWGenericLaunchPanelGENERIC () {
        super();
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    public OWGenericLaunchPanelGENERIC (String pId) {
        super();
        setId(pId);
        setFrameworkName("Redcell");
        onGenericCreate();
    }
    /**
     * This constructor does not call setId.
     */
    public OWGenericLaunchPanelGENERIC (java.util.Hashtable pFormProps) {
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
        
    public void onGenericCreate() {
        // Create the toolbar items
        __mainToolbarInit();
        // Create the explorer items
        __mainExplorerInit();
        // Create the menu items
        __mainMenuInit();
    }
    
    public void initListeners()throws Exception {
    }
    
    // Read Function Prototype
    public abstract Vector readModel(String pModelName);

    // Store Function Prototype
    public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
        // Delegates with a null model name; the two-argument form must accept null.
        storeModel(null,pRuntimeObject);
    }
    // Store Function Prototype
    public abstract void storeModel(String pModelName,com.obviro.runtime.IOWRuntime pRuntimeObject);

    /**
     * Fixed design size of 758 by 506; the width and height do not depend on content.
     */
    public int getFormWidth()       { return 758; }
    public int getFormHeight()    { return 506; }

    /**
     * Dispatches a trigger by exact, case-sensitive name. Each branch runs its action and then
     * returns, so at most one action runs per call.
     */
    public void handleTrigger(String pTriggerName)throws Exception {
        // A name containing a dot follows the superclass naming convention and is handed on to the
        // superclass unchanged.
        try {
            // called trigger using superclass naming convention
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName); 
                return;
            }
        
            if (pTriggerName.equals("loadEntitiesTrigger")) {
                this.loadEntityList();
            // After a local action, the controller is told not to use getScreenData. The null
            // check lets triggers run before a form controller is attached.
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("showAboutPanelTrigger")) {
                this.showAboutPanel();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("tileWindowsTrigger")) {
                this.tileWindows();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("cascadeWindowsTrigger")) {
                this.cascadeWindows();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("undockTrigger")) {
                this.undockWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("windowStateTrigger")) {
                this.toggleWindowState();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("launchEntityTrigger")) {
                this.launchEntity();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // This is the only trigger that sets setUseGetScreenData to true; every other local
            // trigger sets it to false.
            if (pTriggerName.equals("exitAppFrameworkTrigger")) {
                this.doexitAppAction();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(true);
            }
            return;
            }

            if (pTriggerName.equals("changeLaunchMode")) {
                this.changeLaunchMode();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("changeViewType")) {
                this.changeViewType();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("selectLastWindowTrigger")) {
                this.selectLastWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("selectPreviousWindowTrigger")) {
                this.selectPreviousWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("selectNextWindowTrigger")) {
                this.selectNextWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            if (pTriggerName.equals("selectFirstWindowTrigger")) {
                this.selectFirstWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }
            // Any other name without a dot is ignored silently, with no error and no controller
            // change.
            return;
			}

        catch (Exception  ex) {
            // The exception is rethrown as is, so the caller sees the original exception and stack
            // trace.
            throw ex;
    }
    }

    /**
     * Stops listeners only on direct child components that are runtime forms; deeper descendants
     * are reached only if each child stops its own.
     */
    public void stopListeners()throws Exception {
        // Passivate Subform Associations if possible
        Component _comps[] = getComponents();
        for (int _i = 0; _i < _comps.length; _i++) {
            // Every child that implements IOWRuntimeForm is also cast to OWFCParentPanel, so it
            // must be one, or a ClassCastException is thrown. The controller is passed down before
            // stopListeners is called so the subform stops with this form's controller.
            if (_comps[_i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                // Stop the Subform's Listeners by passing down the current form controller
                ((OWFCParentPanel)_comps[_i]).setFormController(getFormController(),true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[_i]).stopListeners();
            }
        }
    }

    /**
     * Static, so form metadata can be read without creating the panel. Each call builds a new info
     * object with an empty association set.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _setVector = new OWFormAssociationSet();
        Vector _assocVector = new Vector();
        _info.setFormName("OWGenericLaunchPanel");
        _info.setFullFormName("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel");
        _info.setToolTipText("Main Application Framework Panel");
        _info.setTitle("Evbelix Application Framework");
        _imageInfo.setImageType("gif");
        // Set Java Resource Location
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        _imageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        _info.setIconInfo(_imageInfo);

        return _info;
    }
    
       public String getTitle() {
        return this.Form1_title;
    }

    /**
     * Keeps Form1_title in step with the superclass, because getTitle returns the field rather
     * than asking the superclass.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        this.Form1_title = pValue;
    }
    
   
}
