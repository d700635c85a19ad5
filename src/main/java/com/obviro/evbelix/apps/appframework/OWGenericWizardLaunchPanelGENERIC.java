package com.obviro.evbelix.apps.appframework;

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
 * Abstract base for the wizard launch panel. Subclasses supply screen data, reference state and
 * model storage, and this class routes the panel's named triggers.
 */
public abstract class OWGenericWizardLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
    private String id = null;
    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    protected String Form1_title = "Evbelix Wizard Application Framework";
    protected OWExplorerModel mainToolbarStyleModel = null;
    protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
    protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainToolbarStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;
    /**
     * Selection strings start empty rather than null, so they can be read before anything is
     * selected.
     */
    protected String mainToolbar_selectedItem = new String();
    protected String mainToolbar_selectedText = new String();
    protected String mainToolbar_selectedValue = new String();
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

    protected OWExplorerModel mainMenuStyleModel = null;
    protected OWExplorerTableModel mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel mainMenuRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainMenuStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuRowHeaderStyleRoot = null;
    protected String mainMenu_selectedItem = new String();
    protected String mainMenu_selectedText = new String();
    protected String mainMenu_selectedValue = new String();


    @Override
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();


    public abstract void setScreenData();


    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    /**
     * Every constructor sets the framework name before onGenericCreate, so the init helpers run
     * with it already in place. The Hashtable constructor leaves the id unset.
     */
    public OWGenericWizardLaunchPanelGENERIC() {
        super();
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    public OWGenericWizardLaunchPanelGENERIC(String pId) {
        super();
        setId(pId);
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    public OWGenericWizardLaunchPanelGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("Redcell");
        onGenericCreate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Runs the toolbar, explorer and menu init steps in that order, once per construction.
     */
    public void onGenericCreate() {
        __mainToolbarInit();
        __mainExplorerInit();
        __mainMenuInit();
    }

    @Override
    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String pModelName);

    public void storeModel(IOWRuntime pRuntimeObject) {
        // Stores with a null model name.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

    public int getFormWidth() {
        // The form has a fixed size of 758 by 506.
        return 758;
    }

    public int getFormHeight() {
        return 506;
    }

    @Override
    public void handleTrigger(String pTriggerName) throws Exception {
        // A null trigger name throws NullPointerException at the indexOf check. Any exception is
        // rethrown unchanged.
        try 
		{         
            if (pTriggerName.indexOf(".") > -1) 
			{
				// Dotted trigger names are handled by the superclass
                super.handleTrigger(pTriggerName);
                return;
            }
            // Each handled trigger sets the controller's screen-data flag only after its action
            // runs, and only when a controller is attached. The About and exit triggers set it to
            // true; every other trigger sets it to false.
            if (pTriggerName.equals("loadEntitiesTrigger")) {
                removeJavaOnlyRelated();
                loadEntityList();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("showAboutPanelTrigger")) {
                doflaShowAbout();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(true);
                return;
            }
            if (pTriggerName.equals("tileWindowsTrigger")) {
                tileWindows();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("cascadeWindowsTrigger")) {
                cascadeWindows();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("undockTrigger")) {
                undockWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("windowStateTrigger")) {
                toggleWindowState();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("launchEntityTrigger")) {
                launchEntity();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("exitAppFrameworkTrigger")) {
                doexitAppAction();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(true);
                return;
            }
            if (pTriggerName.equals("changeLaunchMode")) {
                changeLaunchMode();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("changeViewType")) {
                changeViewType();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("selectLastWindowTrigger")) {
                selectLastWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("selectPreviousWindowTrigger")) {
                selectPreviousWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("selectNextWindowTrigger")) {
                selectNextWindow();
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
            if (pTriggerName.equals("selectFirstWindowTrigger")) {
                selectFirstWindow();
				// An undotted name that matches none of these triggers is ignored: nothing runs
				// and the flag is left as it was.
				if (getFormController() != null)
                   getFormController().setUseGetScreenData(false);
                return;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public void stopListeners() throws Exception {
        // Only direct child components are visited. Any child that implements IOWRuntimeForm must
        // also be an OWFCParentPanel, or the cast throws ClassCastException.
        Component[] comps = this.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static, and builds a new info object on every call. It registers the form as
     * OWGenericWizardLaunchPanel, not under this class's own name.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        OWImageInfo imageInfo = new OWImageInfo();
        OWFormAssociationSet formAssocSet = new OWFormAssociationSet();
        Vector controlInfoVector = new Vector();
        info.setFormName("OWGenericWizardLaunchPanel");
        info.setFullFormName("com.obviro.evbelix.apps.appframework.OWGenericWizardLaunchPanel");
        info.setToolTipText("Main Wizard Application Framework Panel");
        info.setTitle("Evbelix Wizard Application Framework");
        imageInfo.setImageType("gif");
        // With path type 0, the icon path is a dotted name with no file extension, and the gif
        // type is given separately.
        imageInfo.setPathType(0);
        imageInfo.setEmpty(false);
        imageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        info.setIconInfo(imageInfo);
        return info;
    }

    public String getTitle() {
        return Form1_title;
    }

    @Override
    public void setTitle(String pValue) {
        // Form1_title is kept in step with the superclass so getTitle returns the last value set
        // here. Until then it returns the field's default.
        super.setTitle(pValue);
        Form1_title = pValue;
    }

}
