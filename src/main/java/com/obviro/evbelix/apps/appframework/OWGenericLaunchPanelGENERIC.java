/*
 * Abstract base for the application framework's main launch panel. Its constructors build
 * in-memory style models and node trees for a toolbar, an explorer and a menu, and those styles
 * carry action names. handleTrigger maps each action name to a method that drives components
 * addressed by name ("formLauncher", "mainToolbar", "mainExplorer") through the inherited
 * callMethod, getPropertyValue and setPropertyValue. Those methods flip launcher settings, step
 * through or arrange open windows, undock one, show the about dialog, route an exit, open the form
 * double-clicked in the explorer, or fill the explorer from a rule-engine call. Subclasses supply
 * model storage and screen-data transfer, which action() chains together.
 */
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
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;
import com.obviro.runtime.OWEvent;
import java.util.StringTokenizer;
import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import java.awt.Color;
import java.awt.Font;
import javax.swing.SwingConstants;

/**
 * Being abstract, the class is only instantiated through a subclass, which must implement the
 * screen-data, reference, readModel and two-argument storeModel methods declared here. The
 * listener callbacks exceptionOccurred, disconnectOccurred and action come from IOWEventListener.
 * The runtime-form methods such as handleTrigger, stopListeners and getTitle serve the form
 * controller obtained through getFormController.
 */
public abstract class OWGenericLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	
	/**
	 * Holds null until something assigns it. The String constructor hands its argument to setId
	 * rather than writing this field directly, so where the id ends up depends on setId.
	 */
	private String id = null;
	
    /**
     * Only forwards to the superclass. An override in a subclass keeps whatever the superclass
     * does on show only if it still calls super.onShow().
     */
    public void onShow() {
        super.onShow();
    }
    
    private int editMode = 1;
    
    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Abstract transfer from screen to model. handleTrigger never calls it directly; it only sets
     * the controller's use-get-screen-data flag after each handled trigger, true for exit and
     * false for the rest.
     */
    public abstract void getScreenData();
    /**
     * Called by action() right after the event has been stored into the model. An implementation
     * therefore has to read what the model now holds and push it onto the screen.
     */
    public abstract void setScreenData();
    /**
     * Abstract reference flag accessors, left entirely to the subclass. Nothing in this class
     * reads or sets the flag itself.
     */
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    /**
     * Backing value for getTitle. It starts with the same text as the title in getRuntimeFormInfo,
     * and setTitle rewrites it after updating the superclass, so the two stay in step.
     */
    protected String Form1_title = "Evbelix Application Framework";

    // Toolbar Item: mainToolbar
    protected OWExplorerModel mainToolbarStyleModel = null;
    /**
     * __mainToolbarInit constructs the column-header and row-header table models with the
     * arguments 1 and 2. The toolbar puts no nodes into either of them; all toolbar nodes go into
     * the main style model's root.
     */
    protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
    protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
    /**
     * Root containers fetched once from the three models right after those models are built. The
     * toolbar's node tree is attached under mainToolbarStyleRoot, and the two header roots stay
     * empty.
     */
    protected IOWExplorerNodeContainer mainToolbarStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;
    /**
     * These start as empty, non-null strings. The methods in this class read the toolbar selection
     * through getPropertyValue("mainToolbar", "selectedValue") rather than from these fields.
     */
    protected String mainToolbar_selectedItem = new String();
    protected String mainToolbar_selectedText = new String();
    protected String mainToolbar_selectedValue = new String();

    // Explorer Item: mainExplorer
    protected OWExplorerModel mainExplorerStyleModel = null;
    /**
     * Same arrangement as the toolbar fields. __mainExplorerInit fills only the main style model,
     * with the package and form styles, and adds no nodes to any root. The tree that is shown
     * arrives later through loadEntityList's setRoot call on the component.
     */
    protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;
    protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainExplorerStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot = null;
    /**
     * launchEntity reads the explorer selection through callMethod("mainExplorer",
     * "getSelectedValue") rather than from these strings, which start empty.
     */
    protected String mainExplorer_selectedItem = new String();
    protected String mainExplorer_selectedText = new String();
    protected String mainExplorer_selectedValue = new String();

    /**
     * Empty, non-null image string for the form launcher. Everywhere else in this class the
     * launcher is reached only by the component name "formLauncher".
     */
    protected String formLauncher_image = new String();

    // Menu Item: mainMenu
    protected OWExplorerModel mainMenuStyleModel = null;
    /**
     * Built by __mainMenuInit. Unlike the explorer, the menu gets its whole node tree at
     * construction: File, Window and Help containers sit under mainMenuStyleRoot, each with child
     * items.
     */
    protected OWExplorerTableModel mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel mainMenuRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer mainMenuStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer mainMenuRowHeaderStyleRoot = null;
    /**
     * These start as empty, non-null strings, like the toolbar and explorer selection fields.
     */
    protected String mainMenu_selectedItem = new String();
    protected String mainMenu_selectedText = new String();
    protected String mainMenu_selectedValue = new String();

    /**
     * Every constructor follows the same order: superclass construction, then the framework name,
     * then onGenericCreate. As a result the toolbar, explorer and menu models all exist before the
     * constructor returns.
     */
    public OWGenericLaunchPanelGENERIC () {
        super();
        // loadEntityList reads this name back through getFrameworkName and places it in the rule's
        // parameter set. Changing it here therefore changes what that rule is asked about.
        setFrameworkName("Redcell");
        // This runs during construction. An override in a subclass executes before that subclass's
        // own field initializers, because Java runs those only after the superclass constructor
        // finishes.
        onGenericCreate();
    }

    /**
     * Same as the no-argument form, but an id is assigned through setId first, before the
     * framework name and the models are set up.
     */
    public OWGenericLaunchPanelGENERIC (String pId) {
        super();
        setId(pId);
        setFrameworkName("Redcell");
        onGenericCreate();
    }
    /**
     * Passes the form property table to the superclass constructor, then does the same
     * framework-name and model setup as the other two constructors.
     */
    public OWGenericLaunchPanelGENERIC (java.util.Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("Redcell");
        onGenericCreate();
    }
    
    
    /**
     * Plain pass-through to the superclass. The models are built by onGenericCreate in the
     * constructors, not here.
     */
    public void onCreate() {
        super.onCreate();
    }   

    /**
     * Plain pass-through to the superclass on close. Anything a subclass adds should sit around
     * the super call.
     */
    public void onClose() {
        super.onClose();
    }
        
    /**
     * Builds the three component models in a fixed order: toolbar, explorer, menu. Each builder
     * assigns fresh model objects to its fields, so calling this again replaces all three sets
     * instead of adding to them.
     */
    public void onGenericCreate() {
        // Create the toolbar items
        __mainToolbarInit();
        // Create the explorer items
        __mainExplorerInit();
        // Create the menu items
        __mainMenuInit();
    }
    
    /**
     * Empty body: this panel starts no listeners of its own. stopListeners, by contrast, walks the
     * child forms.
     */
    public void initListeners()throws Exception {
    }
    
    // Read Function Prototype
    public abstract Vector readModel(String pModelName);

    // Store Function Prototype
    public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
        // Delegates to the two-argument form with a null model name. action() reaches the model
        // through this overload, so the subclass's two-argument version must accept a null name.
        storeModel(null,pRuntimeObject);
    }
    // Store Function Prototype
    public abstract void storeModel(String pModelName,com.obviro.runtime.IOWRuntime pRuntimeObject);

    /**
     * The form reports a fixed design size of 758 by 506. These are constants and do not track the
     * live component size.
     */
    public int getFormWidth()       { return 758; }
    public int getFormHeight()    { return 506; }

    /**
     * Dispatches an action name. Dotted names go to the superclass. Each known plain name runs its
     * method and then sets the controller's use-get-screen-data flag. Any other plain name,
     * including an empty one, falls through to the final return without effect. A null name throws
     * NullPointerException at indexOf, which the catch rethrows unchanged.
     */
    public void handleTrigger(String pTriggerName)throws Exception {
        try {
            // called trigger using superclass naming convention
            if (pTriggerName.indexOf(".") > -1) {
                super.handleTrigger(pTriggerName); 
                return;
            }
        
            // Comparisons are exact and case-sensitive. The names compared here are the action
            // strings set on styles in the three init methods, for example launchEntityTrigger on
            // the explorer's formStyle double-click. This first one reloads the explorer tree
            // through loadEntityList.
            if (pTriggerName.equals("loadEntitiesTrigger")) {
                this.loadEntityList();
            // The flag is only set when a controller exists. With no controller the action has
            // still run and the branch simply returns.
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // This name is the action of the menu's aboutStyle, so choosing Help, About ends in
            // showAboutPanel.
            if (pTriggerName.equals("showAboutPanelTrigger")) {
                this.showAboutPanel();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Both the toolbar's tileWindowsStyle and the menu's tileStyle use this name, so the
            // button and the Window menu item run the same tileWindows.
            if (pTriggerName.equals("tileWindowsTrigger")) {
                this.tileWindows();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Shared by the toolbar's cascadeWindowsStyle and the menu's cascadeStyle, the same
            // way as the tile trigger.
            if (pTriggerName.equals("cascadeWindowsTrigger")) {
                this.cascadeWindows();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Set only on the toolbar's undockStyle. undockWindow reopens the selected internal
            // frame through the launcher.
            if (pTriggerName.equals("undockTrigger")) {
                this.undockWindow();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Set on windowStateStyle. toggleWindowState flips the launcher's maximize-on-open
            // setting and the button's look.
            if (pTriggerName.equals("windowStateTrigger")) {
                this.toggleWindowState();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Fired by a double-click on any explorer node using formStyle, as configured in
            // __mainExplorerInit.
            if (pTriggerName.equals("launchEntityTrigger")) {
                this.launchEntity();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // This is the only branch that sets the flag to true. It runs doexitAppAction, which
            // routes "APP EXIT", rather than exitAppFramework, which would terminate the
            // controller directly.
            if (pTriggerName.equals("exitAppFrameworkTrigger")) {
                this.doexitAppAction();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(true);
            }
            return;
            }

            // Unlike the other names, this one has no "Trigger" suffix; it is the action string on
            // windowTypeStyle and must be matched exactly as written.
            if (pTriggerName.equals("changeLaunchMode")) {
                this.changeLaunchMode();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // Also suffix-free; it is the action on viewTypeStyle and toggles the explorer between
            // two view types.
            if (pTriggerName.equals("changeViewType")) {
                this.changeViewType();
            if (getFormController() != null) {
                getFormController().setUseGetScreenData(false);
            }
            return;
            }

            // The four window-navigation names each appear twice, on a toolbar style and on a
            // Window menu style. Either source runs the same launcher call.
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
            // Reached by any plain name that matched nothing above. No flag is set on the
            // controller in that case.
            return;
			}

        catch (Exception  ex) {
            // Rethrows whatever was raised, without wrapping. The window, toolbar and explorer
            // helpers catch and print exceptions raised inside their own try blocks, so those
            // exceptions do not arrive here.
            throw ex;
    }
    }

    /**
     * Walks only the direct children returned by getComponents. Deeper forms are reached only if a
     * child's own stopListeners goes further down.
     */
    public void stopListeners()throws Exception {
        // Passivate Subform Associations if possible
        Component _comps[] = getComponents();
        for (int _i = 0; _i < _comps.length; _i++) {
            // A child that implements IOWRuntimeForm must also be an OWFCParentPanel. Otherwise
            // the cast below throws ClassCastException, which stops the loop before the remaining
            // children are handled.
            if (_comps[_i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                // Stop the Subform's Listeners by passing down the current form controller
                ((OWFCParentPanel)_comps[_i]).setFormController(getFormController(),true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[_i]).stopListeners();
            }
        }
    }

    /**
     * Static, so it can be called without an instance. It reports a short name, a full class name,
     * a tooltip, a title and an icon, and builds a fresh OWRuntimeFormInfo on every call.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _imageInfo = new OWImageInfo();
        OWFormAssociationSet _setVector = new OWFormAssociationSet();
        Vector _assocVector = new Vector();
        // Both the short and the full name point at OWGenericLaunchPanel in this package, without
        // the GENERIC suffix of this abstract class.
        _info.setFormName("OWGenericLaunchPanel");
        _info.setFullFormName("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel");
        _info.setToolTipText("Main Application Framework Panel");
        // Same text as the initial Form1_title. Before any setTitle call, the runtime info and
        // getTitle therefore agree.
        _info.setTitle("Evbelix Application Framework");
        _imageInfo.setImageType("gif");
        // Set Java Resource Location
        _imageInfo.setPathType(0);
        _imageInfo.setEmpty(false);
        // A dotted resource name paired with path type 0. Every toolbar and explorer icon in this
        // class uses the same pairing.
        _imageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        _info.setIconInfo(_imageInfo);

        return _info;
    }
    
       /**
        * Answers from the cached field rather than from the superclass. It returns the last value
        * passed to setTitle, or the initial title if setTitle was never called.
        */
       public String getTitle() {
        return this.Form1_title;
    }

    /**
     * The superclass is updated first and the cache after it. If super.setTitle throws, the cached
     * title keeps its old value and getTitle still returns it.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        // Caching here is what makes getTitle reflect the change, since getTitle never consults
        // the superclass.
        this.Form1_title = pValue;
    }



	// Builds the main toolbar: its style models, the style of each item and the nodes that place them.
	private void __mainToolbarInit()  {

//embedded data section:
		this.mainToolbarStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();


		// Column-header and row-header models are built with the arguments 1 and 2, matching the
		// explorer and the menu. The toolbar never adds nodes to them.
		this.mainToolbarColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);


		this.mainToolbarRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);


		// Each root is taken right after its model is created and kept in a field. The add calls
		// further down therefore go straight into the main model's tree.
		this.mainToolbarStyleRoot = mainToolbarStyleModel.getRoot();


		this.mainToolbarColHeaderStyleRoot = mainToolbarColHeaderStyleModel.getRoot();


		this.mainToolbarRowHeaderStyleRoot = mainToolbarRowHeaderStyleModel.getRoot();


		/* ----- style: editFormMdiStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_editFormMdiStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Every toolbar style follows one template: gray RGB 204,204,204 background, black bold
		// 12-point font, its own empty constraints, enabled, opaque, neither editable nor
		// selected, and no rollover. What varies from style to style is the name, icon, tooltip,
		// action name and toolbar widget value.
		mainToolbar_editFormMdiStyle.setDNDData(null);
		mainToolbar_editFormMdiStyle.setOWBorder(null);
		mainToolbar_editFormMdiStyle.setAccelerator(null);
		mainToolbar_editFormMdiStyle.setActionCommand("");
		mainToolbar_editFormMdiStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_editFormMdiStyle.setComponentAttribState(null);
		// Each style gets a freshly created OWConstraintsInfo, so the styles do not hand the same
		// constraints instance to one another.
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_editFormMdiStyle.setConstraints(mainToolbar_editFormMdiStyleconstraints);


		mainToolbar_editFormMdiStyle.setDisabledIcon(null);

		mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);

		mainToolbar_editFormMdiStyle.setEditable(false);
		mainToolbar_editFormMdiStyle.setEnabled(true);
		// The font name "Dialog.bold" is combined with Font.BOLD at 12 points. Every toolbar and
		// menu style builds its own Font with these same arguments.
		mainToolbar_editFormMdiStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_editFormMdiStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_editFormMdiStyle.setHeight(0);
		mainToolbar_editFormMdiStyle.setHelpID(null);
		mainToolbar_editFormMdiStyle.setHorizontalAlignment(0);
		mainToolbar_editFormMdiStyle.setHorizontalTextPosition(11);
		// Each style creates its own OWImageInfo, which names a resource by dotted path, image
		// type and path type 0.
		com.obviro.common.widget.components.OWImageInfo mainToolbar_editFormMdiStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_editFormMdiStyleicon.setEmpty(false);
		mainToolbar_editFormMdiStyleicon.setImageType("gif");
		mainToolbar_editFormMdiStyleicon.setPath("com.obviro.common.images.af_editform_mdi");
		mainToolbar_editFormMdiStyleicon.setPathType(0);


		mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);


		mainToolbar_editFormMdiStyle.setMenuWidget(0);
		mainToolbar_editFormMdiStyle.setMessageID(null);
		mainToolbar_editFormMdiStyle.setMnemonic(0);
		// The style name is the key that toolbar nodes pass to setStyleID. Renaming a style means
		// renaming every node that points at it.
		mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");
		// An empty action name means this style ties its button to no handleTrigger branch. Only
		// styles with a non-empty onAction reach one of those branches.
		mainToolbar_editFormMdiStyle.setOnAction("");
		mainToolbar_editFormMdiStyle.setOnDragOff(null);
		mainToolbar_editFormMdiStyle.setOnDropOn(null);
		mainToolbar_editFormMdiStyle.setOnMouseClick("");
		mainToolbar_editFormMdiStyle.setOnMouseDoubleClick("");
		mainToolbar_editFormMdiStyle.setOnMousePopup("");
		mainToolbar_editFormMdiStyle.setOnNodeCollapsed(null);
		mainToolbar_editFormMdiStyle.setOnNodeExpanded(null);
		mainToolbar_editFormMdiStyle.setOnNodeWillCollapse(null);
		mainToolbar_editFormMdiStyle.setOnNodeWillExpand(null);
		mainToolbar_editFormMdiStyle.setOpaque(true);

		mainToolbar_editFormMdiStyle.setPressedIcon(null);

		mainToolbar_editFormMdiStyle.setReserved1Tag(null);

		mainToolbar_editFormMdiStyle.setReserved2Tag(null);

		mainToolbar_editFormMdiStyle.setRolloverEnabled(false);

		mainToolbar_editFormMdiStyle.setRolloverIcon(null);

		mainToolbar_editFormMdiStyle.setRolloverSelectedIcon(null);

		mainToolbar_editFormMdiStyle.setSelected(false);

		mainToolbar_editFormMdiStyle.setSelectedIcon(null);

		mainToolbar_editFormMdiStyle.setSort(0);
		mainToolbar_editFormMdiStyle.setSourceKey(null);
		mainToolbar_editFormMdiStyle.setSubThemeID(null);
		mainToolbar_editFormMdiStyle.setTableWidget(0);
		mainToolbar_editFormMdiStyle.setTag(null);
		mainToolbar_editFormMdiStyle.setTargetKeys(null);
		mainToolbar_editFormMdiStyle.setText("");
		mainToolbar_editFormMdiStyle.setThemeCompID(null);
		mainToolbar_editFormMdiStyle.setThemeID(null);
		mainToolbar_editFormMdiStyle.setToolTipText("Edit Form (MDI)");
		// Toolbar widget value 1 is shared by every toolbar style except separatorStyle, which
		// uses 2.
		mainToolbar_editFormMdiStyle.setToolbarWidget(1);
		mainToolbar_editFormMdiStyle.setVerticalAlignment(0);
		mainToolbar_editFormMdiStyle.setVerticalTextPosition(0);
		mainToolbar_editFormMdiStyle.setVisible(true);
		mainToolbar_editFormMdiStyle.setWidth(0);
		mainToolbar_editFormMdiStyle.setX(0);
		mainToolbar_editFormMdiStyle.setY(0);


		// Registers the style in the main style model. The node section later in this method
		// refers to styles only by name.
		mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);


		/* ----- style: launchFormMdiStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchFormMdiStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Same template as editFormMdiStyle, differing only in name, icon path and tooltip. It has
		// no action name either.
		mainToolbar_launchFormMdiStyle.setDNDData(null);
		mainToolbar_launchFormMdiStyle.setOWBorder(null);
		mainToolbar_launchFormMdiStyle.setAccelerator(null);
		mainToolbar_launchFormMdiStyle.setActionCommand("");
		mainToolbar_launchFormMdiStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchFormMdiStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchFormMdiStyle.setConstraints(mainToolbar_launchFormMdiStyleconstraints);


		mainToolbar_launchFormMdiStyle.setDisabledIcon(null);

		mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setEditable(false);
		mainToolbar_launchFormMdiStyle.setEnabled(true);
		mainToolbar_launchFormMdiStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchFormMdiStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchFormMdiStyle.setHeight(0);
		mainToolbar_launchFormMdiStyle.setHelpID(null);
		mainToolbar_launchFormMdiStyle.setHorizontalAlignment(0);
		mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchFormMdiStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchFormMdiStyleicon.setEmpty(false);
		mainToolbar_launchFormMdiStyleicon.setImageType("gif");
		mainToolbar_launchFormMdiStyleicon.setPath("com.obviro.common.images.af_launchform_mdi");
		mainToolbar_launchFormMdiStyleicon.setPathType(0);


		mainToolbar_launchFormMdiStyle.setIcon(mainToolbar_launchFormMdiStyleicon);


		mainToolbar_launchFormMdiStyle.setMenuWidget(0);
		mainToolbar_launchFormMdiStyle.setMessageID(null);
		mainToolbar_launchFormMdiStyle.setMnemonic(0);
		mainToolbar_launchFormMdiStyle.setName("launchFormMdiStyle");
		mainToolbar_launchFormMdiStyle.setOnAction("");
		mainToolbar_launchFormMdiStyle.setOnDragOff(null);
		mainToolbar_launchFormMdiStyle.setOnDropOn(null);
		mainToolbar_launchFormMdiStyle.setOnMouseClick("");
		mainToolbar_launchFormMdiStyle.setOnMouseDoubleClick("");
		mainToolbar_launchFormMdiStyle.setOnMousePopup("");
		mainToolbar_launchFormMdiStyle.setOnNodeCollapsed(null);
		mainToolbar_launchFormMdiStyle.setOnNodeExpanded(null);
		mainToolbar_launchFormMdiStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchFormMdiStyle.setOnNodeWillExpand(null);
		mainToolbar_launchFormMdiStyle.setOpaque(true);

		mainToolbar_launchFormMdiStyle.setPressedIcon(null);

		mainToolbar_launchFormMdiStyle.setReserved1Tag(null);

		mainToolbar_launchFormMdiStyle.setReserved2Tag(null);

		mainToolbar_launchFormMdiStyle.setRolloverEnabled(false);

		mainToolbar_launchFormMdiStyle.setRolloverIcon(null);

		mainToolbar_launchFormMdiStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setSelected(false);

		mainToolbar_launchFormMdiStyle.setSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setSort(0);
		mainToolbar_launchFormMdiStyle.setSourceKey(null);
		mainToolbar_launchFormMdiStyle.setSubThemeID(null);
		mainToolbar_launchFormMdiStyle.setTableWidget(0);
		mainToolbar_launchFormMdiStyle.setTag(null);
		mainToolbar_launchFormMdiStyle.setTargetKeys(null);
		mainToolbar_launchFormMdiStyle.setText("");
		mainToolbar_launchFormMdiStyle.setThemeCompID(null);
		mainToolbar_launchFormMdiStyle.setThemeID(null);
		mainToolbar_launchFormMdiStyle.setToolTipText("Launch Form (MDI)");
		mainToolbar_launchFormMdiStyle.setToolbarWidget(1);
		mainToolbar_launchFormMdiStyle.setVerticalAlignment(0);
		mainToolbar_launchFormMdiStyle.setVerticalTextPosition(0);
		mainToolbar_launchFormMdiStyle.setVisible(true);
		mainToolbar_launchFormMdiStyle.setWidth(0);
		mainToolbar_launchFormMdiStyle.setX(0);
		mainToolbar_launchFormMdiStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);


		/* ----- style: editFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_editFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Same template again, with the af_editform icon and the tooltip "Edit Form". There is no
		// action name.
		mainToolbar_editFormStyle.setDNDData(null);
		mainToolbar_editFormStyle.setOWBorder(null);
		mainToolbar_editFormStyle.setAccelerator(null);
		mainToolbar_editFormStyle.setActionCommand("");
		mainToolbar_editFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_editFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_editFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_editFormStyle.setConstraints(mainToolbar_editFormStyleconstraints);


		mainToolbar_editFormStyle.setDisabledIcon(null);

		mainToolbar_editFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_editFormStyle.setEditable(false);
		mainToolbar_editFormStyle.setEnabled(true);
		mainToolbar_editFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_editFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_editFormStyle.setHeight(0);
		mainToolbar_editFormStyle.setHelpID(null);
		mainToolbar_editFormStyle.setHorizontalAlignment(0);
		mainToolbar_editFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_editFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_editFormStyleicon.setEmpty(false);
		mainToolbar_editFormStyleicon.setImageType("gif");
		mainToolbar_editFormStyleicon.setPath("com.obviro.common.images.af_editform");
		mainToolbar_editFormStyleicon.setPathType(0);


		mainToolbar_editFormStyle.setIcon(mainToolbar_editFormStyleicon);


		mainToolbar_editFormStyle.setMenuWidget(0);
		mainToolbar_editFormStyle.setMessageID(null);
		mainToolbar_editFormStyle.setMnemonic(0);
		mainToolbar_editFormStyle.setName("editFormStyle");
		mainToolbar_editFormStyle.setOnAction("");
		mainToolbar_editFormStyle.setOnDragOff(null);
		mainToolbar_editFormStyle.setOnDropOn(null);
		mainToolbar_editFormStyle.setOnMouseClick("");
		mainToolbar_editFormStyle.setOnMouseDoubleClick("");
		mainToolbar_editFormStyle.setOnMousePopup("");
		mainToolbar_editFormStyle.setOnNodeCollapsed(null);
		mainToolbar_editFormStyle.setOnNodeExpanded(null);
		mainToolbar_editFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_editFormStyle.setOnNodeWillExpand(null);
		mainToolbar_editFormStyle.setOpaque(true);

		mainToolbar_editFormStyle.setPressedIcon(null);

		mainToolbar_editFormStyle.setReserved1Tag(null);

		mainToolbar_editFormStyle.setReserved2Tag(null);

		mainToolbar_editFormStyle.setRolloverEnabled(false);

		mainToolbar_editFormStyle.setRolloverIcon(null);

		mainToolbar_editFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_editFormStyle.setSelected(false);

		mainToolbar_editFormStyle.setSelectedIcon(null);

		mainToolbar_editFormStyle.setSort(0);
		mainToolbar_editFormStyle.setSourceKey(null);
		mainToolbar_editFormStyle.setSubThemeID(null);
		mainToolbar_editFormStyle.setTableWidget(0);
		mainToolbar_editFormStyle.setTag(null);
		mainToolbar_editFormStyle.setTargetKeys(null);
		mainToolbar_editFormStyle.setText("");
		mainToolbar_editFormStyle.setThemeCompID(null);
		mainToolbar_editFormStyle.setThemeID(null);
		mainToolbar_editFormStyle.setToolTipText("Edit Form");
		mainToolbar_editFormStyle.setToolbarWidget(1);
		mainToolbar_editFormStyle.setVerticalAlignment(0);
		mainToolbar_editFormStyle.setVerticalTextPosition(0);
		mainToolbar_editFormStyle.setVisible(true);
		mainToolbar_editFormStyle.setWidth(0);
		mainToolbar_editFormStyle.setX(0);
		mainToolbar_editFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);


		/* ----- style: separatorStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_separatorStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The separator template: no icon, an empty tooltip and toolbar widget 2. Three toolbar
		// nodes with the text "(Separator)" and an empty name point at it.
		mainToolbar_separatorStyle.setDNDData(null);
		mainToolbar_separatorStyle.setOWBorder(null);
		mainToolbar_separatorStyle.setAccelerator(null);
		mainToolbar_separatorStyle.setActionCommand("");
		mainToolbar_separatorStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_separatorStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_separatorStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_separatorStyle.setConstraints(mainToolbar_separatorStyleconstraints);


		mainToolbar_separatorStyle.setDisabledIcon(null);

		mainToolbar_separatorStyle.setDisabledSelectedIcon(null);

		mainToolbar_separatorStyle.setEditable(false);
		mainToolbar_separatorStyle.setEnabled(true);
		mainToolbar_separatorStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_separatorStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_separatorStyle.setHeight(0);
		mainToolbar_separatorStyle.setHelpID(null);
		mainToolbar_separatorStyle.setHorizontalAlignment(0);
		mainToolbar_separatorStyle.setHorizontalTextPosition(11);

		// This is the one toolbar style that passes null to setIcon; every other toolbar style
		// passes an OWImageInfo.
		mainToolbar_separatorStyle.setIcon(null);


		mainToolbar_separatorStyle.setMenuWidget(0);
		mainToolbar_separatorStyle.setMessageID(null);
		mainToolbar_separatorStyle.setMnemonic(0);
		mainToolbar_separatorStyle.setName("separatorStyle");
		mainToolbar_separatorStyle.setOnAction("");
		mainToolbar_separatorStyle.setOnDragOff(null);
		mainToolbar_separatorStyle.setOnDropOn(null);
		mainToolbar_separatorStyle.setOnMouseClick("");
		mainToolbar_separatorStyle.setOnMouseDoubleClick("");
		mainToolbar_separatorStyle.setOnMousePopup("");
		mainToolbar_separatorStyle.setOnNodeCollapsed(null);
		mainToolbar_separatorStyle.setOnNodeExpanded(null);
		mainToolbar_separatorStyle.setOnNodeWillCollapse(null);
		mainToolbar_separatorStyle.setOnNodeWillExpand(null);
		mainToolbar_separatorStyle.setOpaque(true);

		mainToolbar_separatorStyle.setPressedIcon(null);

		mainToolbar_separatorStyle.setReserved1Tag(null);

		mainToolbar_separatorStyle.setReserved2Tag(null);

		mainToolbar_separatorStyle.setRolloverEnabled(false);

		mainToolbar_separatorStyle.setRolloverIcon(null);

		mainToolbar_separatorStyle.setRolloverSelectedIcon(null);

		mainToolbar_separatorStyle.setSelected(false);

		mainToolbar_separatorStyle.setSelectedIcon(null);

		mainToolbar_separatorStyle.setSort(0);
		mainToolbar_separatorStyle.setSourceKey(null);
		mainToolbar_separatorStyle.setSubThemeID(null);
		mainToolbar_separatorStyle.setTableWidget(0);
		mainToolbar_separatorStyle.setTag(null);
		mainToolbar_separatorStyle.setTargetKeys(null);
		mainToolbar_separatorStyle.setText("");
		mainToolbar_separatorStyle.setThemeCompID(null);
		mainToolbar_separatorStyle.setThemeID(null);
		mainToolbar_separatorStyle.setToolTipText("");
		mainToolbar_separatorStyle.setToolbarWidget(2);
		mainToolbar_separatorStyle.setVerticalAlignment(0);
		mainToolbar_separatorStyle.setVerticalTextPosition(0);
		mainToolbar_separatorStyle.setVisible(true);
		mainToolbar_separatorStyle.setWidth(0);
		mainToolbar_separatorStyle.setX(0);
		mainToolbar_separatorStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);


		/* ----- style: launchFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Same template, with the af_launchform icon and the tooltip "Launch Form". There is no
		// action name.
		mainToolbar_launchFormStyle.setDNDData(null);
		mainToolbar_launchFormStyle.setOWBorder(null);
		mainToolbar_launchFormStyle.setAccelerator(null);
		mainToolbar_launchFormStyle.setActionCommand("");
		mainToolbar_launchFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchFormStyle.setConstraints(mainToolbar_launchFormStyleconstraints);


		mainToolbar_launchFormStyle.setDisabledIcon(null);

		mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchFormStyle.setEditable(false);
		mainToolbar_launchFormStyle.setEnabled(true);
		mainToolbar_launchFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchFormStyle.setHeight(0);
		mainToolbar_launchFormStyle.setHelpID(null);
		mainToolbar_launchFormStyle.setHorizontalAlignment(0);
		mainToolbar_launchFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchFormStyleicon.setEmpty(false);
		mainToolbar_launchFormStyleicon.setImageType("gif");
		mainToolbar_launchFormStyleicon.setPath("com.obviro.common.images.af_launchform");
		mainToolbar_launchFormStyleicon.setPathType(0);


		mainToolbar_launchFormStyle.setIcon(mainToolbar_launchFormStyleicon);


		mainToolbar_launchFormStyle.setMenuWidget(0);
		mainToolbar_launchFormStyle.setMessageID(null);
		mainToolbar_launchFormStyle.setMnemonic(0);
		mainToolbar_launchFormStyle.setName("launchFormStyle");
		mainToolbar_launchFormStyle.setOnAction("");
		mainToolbar_launchFormStyle.setOnDragOff(null);
		mainToolbar_launchFormStyle.setOnDropOn(null);
		mainToolbar_launchFormStyle.setOnMouseClick("");
		mainToolbar_launchFormStyle.setOnMouseDoubleClick("");
		mainToolbar_launchFormStyle.setOnMousePopup("");
		mainToolbar_launchFormStyle.setOnNodeCollapsed(null);
		mainToolbar_launchFormStyle.setOnNodeExpanded(null);
		mainToolbar_launchFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchFormStyle.setOnNodeWillExpand(null);
		mainToolbar_launchFormStyle.setOpaque(true);

		mainToolbar_launchFormStyle.setPressedIcon(null);

		mainToolbar_launchFormStyle.setReserved1Tag(null);

		mainToolbar_launchFormStyle.setReserved2Tag(null);

		mainToolbar_launchFormStyle.setRolloverEnabled(false);

		mainToolbar_launchFormStyle.setRolloverIcon(null);

		mainToolbar_launchFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchFormStyle.setSelected(false);

		mainToolbar_launchFormStyle.setSelectedIcon(null);

		mainToolbar_launchFormStyle.setSort(0);
		mainToolbar_launchFormStyle.setSourceKey(null);
		mainToolbar_launchFormStyle.setSubThemeID(null);
		mainToolbar_launchFormStyle.setTableWidget(0);
		mainToolbar_launchFormStyle.setTag(null);
		mainToolbar_launchFormStyle.setTargetKeys(null);
		mainToolbar_launchFormStyle.setText("");
		mainToolbar_launchFormStyle.setThemeCompID(null);
		mainToolbar_launchFormStyle.setThemeID(null);
		mainToolbar_launchFormStyle.setToolTipText("Launch Form");
		mainToolbar_launchFormStyle.setToolbarWidget(1);
		mainToolbar_launchFormStyle.setVerticalAlignment(0);
		mainToolbar_launchFormStyle.setVerticalTextPosition(0);
		mainToolbar_launchFormStyle.setVisible(true);
		mainToolbar_launchFormStyle.setWidth(0);
		mainToolbar_launchFormStyle.setX(0);
		mainToolbar_launchFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);


		/* ----- style: windowTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_windowTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The button behind the launch-mode toggle. Its action name maps to changeLaunchMode,
		// which swaps the selected toolbar item's icon and tooltip to show the current launcher
		// mode.
		mainToolbar_windowTypeStyle.setDNDData(null);
		mainToolbar_windowTypeStyle.setOWBorder(null);
		mainToolbar_windowTypeStyle.setAccelerator(null);
		mainToolbar_windowTypeStyle.setActionCommand("");
		mainToolbar_windowTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_windowTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_windowTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_windowTypeStyle.setConstraints(mainToolbar_windowTypeStyleconstraints);


		mainToolbar_windowTypeStyle.setDisabledIcon(null);

		mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_windowTypeStyle.setEditable(false);
		mainToolbar_windowTypeStyle.setEnabled(true);
		mainToolbar_windowTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_windowTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_windowTypeStyle.setHeight(0);
		mainToolbar_windowTypeStyle.setHelpID(null);
		mainToolbar_windowTypeStyle.setHorizontalAlignment(0);
		mainToolbar_windowTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_windowTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_windowTypeStyleicon.setEmpty(false);
		mainToolbar_windowTypeStyleicon.setImageType("gif");
		mainToolbar_windowTypeStyleicon.setPath("com.obviro.common.images.fc_formlauncher_32x32");
		mainToolbar_windowTypeStyleicon.setPathType(0);


		mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);


		mainToolbar_windowTypeStyle.setMenuWidget(0);
		mainToolbar_windowTypeStyle.setMessageID(null);
		mainToolbar_windowTypeStyle.setMnemonic(0);
		mainToolbar_windowTypeStyle.setName("windowTypeStyle");
		// handleTrigger compares against this exact string, so the branch there and this value
		// have to change together.
		mainToolbar_windowTypeStyle.setOnAction("changeLaunchMode");
		mainToolbar_windowTypeStyle.setOnDragOff(null);
		mainToolbar_windowTypeStyle.setOnDropOn(null);
		mainToolbar_windowTypeStyle.setOnMouseClick("");
		mainToolbar_windowTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_windowTypeStyle.setOnMousePopup("");
		mainToolbar_windowTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_windowTypeStyle.setOnNodeExpanded(null);
		mainToolbar_windowTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_windowTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_windowTypeStyle.setOpaque(true);

		mainToolbar_windowTypeStyle.setPressedIcon(null);

		mainToolbar_windowTypeStyle.setReserved1Tag(null);

		mainToolbar_windowTypeStyle.setReserved2Tag(null);

		mainToolbar_windowTypeStyle.setRolloverEnabled(false);

		mainToolbar_windowTypeStyle.setRolloverIcon(null);

		mainToolbar_windowTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_windowTypeStyle.setSelected(false);

		mainToolbar_windowTypeStyle.setSelectedIcon(null);

		mainToolbar_windowTypeStyle.setSort(0);
		mainToolbar_windowTypeStyle.setSourceKey(null);
		mainToolbar_windowTypeStyle.setSubThemeID(null);
		mainToolbar_windowTypeStyle.setTableWidget(0);
		mainToolbar_windowTypeStyle.setTag(null);
		mainToolbar_windowTypeStyle.setTargetKeys(null);
		mainToolbar_windowTypeStyle.setText("");
		mainToolbar_windowTypeStyle.setThemeCompID(null);
		mainToolbar_windowTypeStyle.setThemeID(null);
		// Initial tooltip only. changeLaunchMode later replaces it with "Launch MDI Form" or
		// "Launch Form in Separate Frame", depending on the launcher's new viewType.
		mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");
		mainToolbar_windowTypeStyle.setToolbarWidget(1);
		mainToolbar_windowTypeStyle.setVerticalAlignment(0);
		mainToolbar_windowTypeStyle.setVerticalTextPosition(0);
		mainToolbar_windowTypeStyle.setVisible(true);
		mainToolbar_windowTypeStyle.setWidth(0);
		mainToolbar_windowTypeStyle.setX(0);
		mainToolbar_windowTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);


		/* ----- style: nextWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_nextWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Navigation button. Its action selectNextWindowTrigger is handled by selectNextWindow,
		// which asks formLauncher for its next panel container.
		mainToolbar_nextWindowStyle.setDNDData(null);
		mainToolbar_nextWindowStyle.setOWBorder(null);
		mainToolbar_nextWindowStyle.setAccelerator(null);
		mainToolbar_nextWindowStyle.setActionCommand("");
		mainToolbar_nextWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_nextWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_nextWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_nextWindowStyle.setConstraints(mainToolbar_nextWindowStyleconstraints);


		mainToolbar_nextWindowStyle.setDisabledIcon(null);

		mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_nextWindowStyle.setEditable(false);
		mainToolbar_nextWindowStyle.setEnabled(true);
		mainToolbar_nextWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_nextWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_nextWindowStyle.setHeight(0);
		mainToolbar_nextWindowStyle.setHelpID(null);
		mainToolbar_nextWindowStyle.setHorizontalAlignment(0);
		mainToolbar_nextWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_nextWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_nextWindowStyleicon.setEmpty(false);
		mainToolbar_nextWindowStyleicon.setImageType("gif");
		mainToolbar_nextWindowStyleicon.setPath("com.obviro.common.images.af_next_32x32");
		mainToolbar_nextWindowStyleicon.setPathType(0);


		mainToolbar_nextWindowStyle.setIcon(mainToolbar_nextWindowStyleicon);


		mainToolbar_nextWindowStyle.setMenuWidget(0);
		mainToolbar_nextWindowStyle.setMessageID(null);
		mainToolbar_nextWindowStyle.setMnemonic(0);
		mainToolbar_nextWindowStyle.setName("nextWindowStyle");
		mainToolbar_nextWindowStyle.setOnAction("selectNextWindowTrigger");
		mainToolbar_nextWindowStyle.setOnDragOff(null);
		mainToolbar_nextWindowStyle.setOnDropOn(null);
		mainToolbar_nextWindowStyle.setOnMouseClick("");
		mainToolbar_nextWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_nextWindowStyle.setOnMousePopup("");
		mainToolbar_nextWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_nextWindowStyle.setOnNodeExpanded(null);
		mainToolbar_nextWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_nextWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_nextWindowStyle.setOpaque(true);

		mainToolbar_nextWindowStyle.setPressedIcon(null);

		mainToolbar_nextWindowStyle.setReserved1Tag(null);

		mainToolbar_nextWindowStyle.setReserved2Tag(null);

		mainToolbar_nextWindowStyle.setRolloverEnabled(false);

		mainToolbar_nextWindowStyle.setRolloverIcon(null);

		mainToolbar_nextWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_nextWindowStyle.setSelected(false);

		mainToolbar_nextWindowStyle.setSelectedIcon(null);

		mainToolbar_nextWindowStyle.setSort(0);
		mainToolbar_nextWindowStyle.setSourceKey(null);
		mainToolbar_nextWindowStyle.setSubThemeID(null);
		mainToolbar_nextWindowStyle.setTableWidget(0);
		mainToolbar_nextWindowStyle.setTag(null);
		mainToolbar_nextWindowStyle.setTargetKeys(null);
		mainToolbar_nextWindowStyle.setText("");
		mainToolbar_nextWindowStyle.setThemeCompID(null);
		mainToolbar_nextWindowStyle.setThemeID(null);
		mainToolbar_nextWindowStyle.setToolTipText("Next Window");
		mainToolbar_nextWindowStyle.setToolbarWidget(1);
		mainToolbar_nextWindowStyle.setVerticalAlignment(0);
		mainToolbar_nextWindowStyle.setVerticalTextPosition(0);
		mainToolbar_nextWindowStyle.setVisible(true);
		mainToolbar_nextWindowStyle.setWidth(0);
		mainToolbar_nextWindowStyle.setX(0);
		mainToolbar_nextWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);


		/* ----- style: lastWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_lastWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Navigation button with action selectLastWindowTrigger. selectLastWindow calls the
		// launcher's showLastPanelContainer.
		mainToolbar_lastWindowStyle.setDNDData(null);
		mainToolbar_lastWindowStyle.setOWBorder(null);
		mainToolbar_lastWindowStyle.setAccelerator(null);
		mainToolbar_lastWindowStyle.setActionCommand("");
		mainToolbar_lastWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_lastWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_lastWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_lastWindowStyle.setConstraints(mainToolbar_lastWindowStyleconstraints);


		mainToolbar_lastWindowStyle.setDisabledIcon(null);

		mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_lastWindowStyle.setEditable(false);
		mainToolbar_lastWindowStyle.setEnabled(true);
		mainToolbar_lastWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_lastWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_lastWindowStyle.setHeight(0);
		mainToolbar_lastWindowStyle.setHelpID(null);
		mainToolbar_lastWindowStyle.setHorizontalAlignment(0);
		mainToolbar_lastWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_lastWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_lastWindowStyleicon.setEmpty(false);
		mainToolbar_lastWindowStyleicon.setImageType("gif");
		mainToolbar_lastWindowStyleicon.setPath("com.obviro.common.images.af_last_32x32");
		mainToolbar_lastWindowStyleicon.setPathType(0);


		mainToolbar_lastWindowStyle.setIcon(mainToolbar_lastWindowStyleicon);


		mainToolbar_lastWindowStyle.setMenuWidget(0);
		mainToolbar_lastWindowStyle.setMessageID(null);
		mainToolbar_lastWindowStyle.setMnemonic(0);
		mainToolbar_lastWindowStyle.setName("lastWindowStyle");
		mainToolbar_lastWindowStyle.setOnAction("selectLastWindowTrigger");
		mainToolbar_lastWindowStyle.setOnDragOff(null);
		mainToolbar_lastWindowStyle.setOnDropOn(null);
		mainToolbar_lastWindowStyle.setOnMouseClick("");
		mainToolbar_lastWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_lastWindowStyle.setOnMousePopup("");
		mainToolbar_lastWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_lastWindowStyle.setOnNodeExpanded(null);
		mainToolbar_lastWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_lastWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_lastWindowStyle.setOpaque(true);

		mainToolbar_lastWindowStyle.setPressedIcon(null);

		mainToolbar_lastWindowStyle.setReserved1Tag(null);

		mainToolbar_lastWindowStyle.setReserved2Tag(null);

		mainToolbar_lastWindowStyle.setRolloverEnabled(false);

		mainToolbar_lastWindowStyle.setRolloverIcon(null);

		mainToolbar_lastWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_lastWindowStyle.setSelected(false);

		mainToolbar_lastWindowStyle.setSelectedIcon(null);

		mainToolbar_lastWindowStyle.setSort(0);
		mainToolbar_lastWindowStyle.setSourceKey(null);
		mainToolbar_lastWindowStyle.setSubThemeID(null);
		mainToolbar_lastWindowStyle.setTableWidget(0);
		mainToolbar_lastWindowStyle.setTag(null);
		mainToolbar_lastWindowStyle.setTargetKeys(null);
		mainToolbar_lastWindowStyle.setText("");
		mainToolbar_lastWindowStyle.setThemeCompID(null);
		mainToolbar_lastWindowStyle.setThemeID(null);
		mainToolbar_lastWindowStyle.setToolTipText("Last Window");
		mainToolbar_lastWindowStyle.setToolbarWidget(1);
		mainToolbar_lastWindowStyle.setVerticalAlignment(0);
		mainToolbar_lastWindowStyle.setVerticalTextPosition(0);
		mainToolbar_lastWindowStyle.setVisible(true);
		mainToolbar_lastWindowStyle.setWidth(0);
		mainToolbar_lastWindowStyle.setX(0);
		mainToolbar_lastWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);


		/* ----- style: prevWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_prevWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Navigation button with action selectPreviousWindowTrigger. selectPreviousWindow calls
		// showPreviousPanelContainer.
		mainToolbar_prevWindowStyle.setDNDData(null);
		mainToolbar_prevWindowStyle.setOWBorder(null);
		mainToolbar_prevWindowStyle.setAccelerator(null);
		mainToolbar_prevWindowStyle.setActionCommand("");
		mainToolbar_prevWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_prevWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_prevWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_prevWindowStyle.setConstraints(mainToolbar_prevWindowStyleconstraints);


		mainToolbar_prevWindowStyle.setDisabledIcon(null);

		mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_prevWindowStyle.setEditable(false);
		mainToolbar_prevWindowStyle.setEnabled(true);
		mainToolbar_prevWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_prevWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_prevWindowStyle.setHeight(0);
		mainToolbar_prevWindowStyle.setHelpID(null);
		mainToolbar_prevWindowStyle.setHorizontalAlignment(0);
		mainToolbar_prevWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_prevWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_prevWindowStyleicon.setEmpty(false);
		mainToolbar_prevWindowStyleicon.setImageType("gif");
		mainToolbar_prevWindowStyleicon.setPath("com.obviro.common.images.af_prev_32x32");
		mainToolbar_prevWindowStyleicon.setPathType(0);


		mainToolbar_prevWindowStyle.setIcon(mainToolbar_prevWindowStyleicon);


		mainToolbar_prevWindowStyle.setMenuWidget(0);
		mainToolbar_prevWindowStyle.setMessageID(null);
		mainToolbar_prevWindowStyle.setMnemonic(0);
		mainToolbar_prevWindowStyle.setName("prevWindowStyle");
		mainToolbar_prevWindowStyle.setOnAction("selectPreviousWindowTrigger");
		mainToolbar_prevWindowStyle.setOnDragOff(null);
		mainToolbar_prevWindowStyle.setOnDropOn(null);
		mainToolbar_prevWindowStyle.setOnMouseClick("");
		mainToolbar_prevWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_prevWindowStyle.setOnMousePopup("");
		mainToolbar_prevWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_prevWindowStyle.setOnNodeExpanded(null);
		mainToolbar_prevWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_prevWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_prevWindowStyle.setOpaque(true);

		mainToolbar_prevWindowStyle.setPressedIcon(null);

		mainToolbar_prevWindowStyle.setReserved1Tag(null);

		mainToolbar_prevWindowStyle.setReserved2Tag(null);

		mainToolbar_prevWindowStyle.setRolloverEnabled(false);

		mainToolbar_prevWindowStyle.setRolloverIcon(null);

		mainToolbar_prevWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_prevWindowStyle.setSelected(false);

		mainToolbar_prevWindowStyle.setSelectedIcon(null);

		mainToolbar_prevWindowStyle.setSort(0);
		mainToolbar_prevWindowStyle.setSourceKey(null);
		mainToolbar_prevWindowStyle.setSubThemeID(null);
		mainToolbar_prevWindowStyle.setTableWidget(0);
		mainToolbar_prevWindowStyle.setTag(null);
		mainToolbar_prevWindowStyle.setTargetKeys(null);
		mainToolbar_prevWindowStyle.setText("");
		mainToolbar_prevWindowStyle.setThemeCompID(null);
		mainToolbar_prevWindowStyle.setThemeID(null);
		mainToolbar_prevWindowStyle.setToolTipText("Previous Window");
		mainToolbar_prevWindowStyle.setToolbarWidget(1);
		mainToolbar_prevWindowStyle.setVerticalAlignment(0);
		mainToolbar_prevWindowStyle.setVerticalTextPosition(0);
		mainToolbar_prevWindowStyle.setVisible(true);
		mainToolbar_prevWindowStyle.setWidth(0);
		mainToolbar_prevWindowStyle.setX(0);
		mainToolbar_prevWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);


		/* ----- style: firstWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_firstWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Navigation button with action selectFirstWindowTrigger. selectFirstWindow calls
		// showFirstPanelContainer.
		mainToolbar_firstWindowStyle.setDNDData(null);
		mainToolbar_firstWindowStyle.setOWBorder(null);
		mainToolbar_firstWindowStyle.setAccelerator(null);
		mainToolbar_firstWindowStyle.setActionCommand("");
		mainToolbar_firstWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_firstWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_firstWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_firstWindowStyle.setConstraints(mainToolbar_firstWindowStyleconstraints);


		mainToolbar_firstWindowStyle.setDisabledIcon(null);

		mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_firstWindowStyle.setEditable(false);
		mainToolbar_firstWindowStyle.setEnabled(true);
		mainToolbar_firstWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_firstWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_firstWindowStyle.setHeight(0);
		mainToolbar_firstWindowStyle.setHelpID(null);
		mainToolbar_firstWindowStyle.setHorizontalAlignment(0);
		mainToolbar_firstWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_firstWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_firstWindowStyleicon.setEmpty(false);
		mainToolbar_firstWindowStyleicon.setImageType("gif");
		mainToolbar_firstWindowStyleicon.setPath("com.obviro.common.images.af_first_32x32");
		mainToolbar_firstWindowStyleicon.setPathType(0);


		mainToolbar_firstWindowStyle.setIcon(mainToolbar_firstWindowStyleicon);


		mainToolbar_firstWindowStyle.setMenuWidget(0);
		mainToolbar_firstWindowStyle.setMessageID(null);
		mainToolbar_firstWindowStyle.setMnemonic(0);
		mainToolbar_firstWindowStyle.setName("firstWindowStyle");
		mainToolbar_firstWindowStyle.setOnAction("selectFirstWindowTrigger");
		mainToolbar_firstWindowStyle.setOnDragOff(null);
		mainToolbar_firstWindowStyle.setOnDropOn(null);
		mainToolbar_firstWindowStyle.setOnMouseClick("");
		mainToolbar_firstWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_firstWindowStyle.setOnMousePopup("");
		mainToolbar_firstWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_firstWindowStyle.setOnNodeExpanded(null);
		mainToolbar_firstWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_firstWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_firstWindowStyle.setOpaque(true);

		mainToolbar_firstWindowStyle.setPressedIcon(null);

		mainToolbar_firstWindowStyle.setReserved1Tag(null);

		mainToolbar_firstWindowStyle.setReserved2Tag(null);

		mainToolbar_firstWindowStyle.setRolloverEnabled(false);

		mainToolbar_firstWindowStyle.setRolloverIcon(null);

		mainToolbar_firstWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_firstWindowStyle.setSelected(false);

		mainToolbar_firstWindowStyle.setSelectedIcon(null);

		mainToolbar_firstWindowStyle.setSort(0);
		mainToolbar_firstWindowStyle.setSourceKey(null);
		mainToolbar_firstWindowStyle.setSubThemeID(null);
		mainToolbar_firstWindowStyle.setTableWidget(0);
		mainToolbar_firstWindowStyle.setTag(null);
		mainToolbar_firstWindowStyle.setTargetKeys(null);
		mainToolbar_firstWindowStyle.setText("");
		mainToolbar_firstWindowStyle.setThemeCompID(null);
		mainToolbar_firstWindowStyle.setThemeID(null);
		mainToolbar_firstWindowStyle.setToolTipText("First Window");
		mainToolbar_firstWindowStyle.setToolbarWidget(1);
		mainToolbar_firstWindowStyle.setVerticalAlignment(0);
		mainToolbar_firstWindowStyle.setVerticalTextPosition(0);
		mainToolbar_firstWindowStyle.setVisible(true);
		mainToolbar_firstWindowStyle.setWidth(0);
		mainToolbar_firstWindowStyle.setX(0);
		mainToolbar_firstWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);


		/* ----- style: viewTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_viewTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The view-type toggle. changeViewType flips the selected toolbar value between "tree" and
		// "explorer" and swaps the selected icon between fc_tree_new_32x32 and
		// fc_explorer_new_32x32.
		mainToolbar_viewTypeStyle.setDNDData(null);
		mainToolbar_viewTypeStyle.setOWBorder(null);
		mainToolbar_viewTypeStyle.setAccelerator(null);
		mainToolbar_viewTypeStyle.setActionCommand("");
		mainToolbar_viewTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_viewTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_viewTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_viewTypeStyle.setConstraints(mainToolbar_viewTypeStyleconstraints);


		mainToolbar_viewTypeStyle.setDisabledIcon(null);

		mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_viewTypeStyle.setEditable(false);
		mainToolbar_viewTypeStyle.setEnabled(true);
		mainToolbar_viewTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_viewTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_viewTypeStyle.setHeight(0);
		mainToolbar_viewTypeStyle.setHelpID(null);
		mainToolbar_viewTypeStyle.setHorizontalAlignment(0);
		mainToolbar_viewTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_viewTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_viewTypeStyleicon.setEmpty(false);
		mainToolbar_viewTypeStyleicon.setImageType("gif");
		// The icon starts as the explorer image. The paired node's value starts as "tree", which
		// changeViewType treats as not "explorer".
		mainToolbar_viewTypeStyleicon.setPath("com.obviro.common.images.fc_explorer_new_32x32");
		mainToolbar_viewTypeStyleicon.setPathType(0);


		mainToolbar_viewTypeStyle.setIcon(mainToolbar_viewTypeStyleicon);


		mainToolbar_viewTypeStyle.setMenuWidget(0);
		mainToolbar_viewTypeStyle.setMessageID(null);
		mainToolbar_viewTypeStyle.setMnemonic(0);
		mainToolbar_viewTypeStyle.setName("viewTypeStyle");
		mainToolbar_viewTypeStyle.setOnAction("changeViewType");
		mainToolbar_viewTypeStyle.setOnDragOff(null);
		mainToolbar_viewTypeStyle.setOnDropOn(null);
		mainToolbar_viewTypeStyle.setOnMouseClick("");
		mainToolbar_viewTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_viewTypeStyle.setOnMousePopup("");
		mainToolbar_viewTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_viewTypeStyle.setOnNodeExpanded(null);
		mainToolbar_viewTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_viewTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_viewTypeStyle.setOpaque(true);

		mainToolbar_viewTypeStyle.setPressedIcon(null);

		mainToolbar_viewTypeStyle.setReserved1Tag(null);

		mainToolbar_viewTypeStyle.setReserved2Tag(null);

		mainToolbar_viewTypeStyle.setRolloverEnabled(false);

		mainToolbar_viewTypeStyle.setRolloverIcon(null);

		mainToolbar_viewTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_viewTypeStyle.setSelected(false);

		mainToolbar_viewTypeStyle.setSelectedIcon(null);

		mainToolbar_viewTypeStyle.setSort(0);
		mainToolbar_viewTypeStyle.setSourceKey(null);
		mainToolbar_viewTypeStyle.setSubThemeID(null);
		mainToolbar_viewTypeStyle.setTableWidget(0);
		mainToolbar_viewTypeStyle.setTag(null);
		mainToolbar_viewTypeStyle.setTargetKeys(null);
		mainToolbar_viewTypeStyle.setText("");
		mainToolbar_viewTypeStyle.setThemeCompID(null);
		mainToolbar_viewTypeStyle.setThemeID(null);
		mainToolbar_viewTypeStyle.setToolTipText("Change View Type");
		mainToolbar_viewTypeStyle.setToolbarWidget(1);
		mainToolbar_viewTypeStyle.setVerticalAlignment(0);
		mainToolbar_viewTypeStyle.setVerticalTextPosition(0);
		mainToolbar_viewTypeStyle.setVisible(true);
		mainToolbar_viewTypeStyle.setWidth(0);
		mainToolbar_viewTypeStyle.setX(0);
		mainToolbar_viewTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);


		/* ----- style: exitAppStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_exitAppStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Its action is exitAppFrameworkTrigger, the same name the menu's exitStyle uses, so the
		// toolbar button and File, Exit both end in doexitAppAction.
		mainToolbar_exitAppStyle.setDNDData(null);
		mainToolbar_exitAppStyle.setOWBorder(null);
		mainToolbar_exitAppStyle.setAccelerator(null);
		mainToolbar_exitAppStyle.setActionCommand("");
		mainToolbar_exitAppStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_exitAppStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_exitAppStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);


		mainToolbar_exitAppStyle.setDisabledIcon(null);

		mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);

		mainToolbar_exitAppStyle.setEditable(false);
		mainToolbar_exitAppStyle.setEnabled(true);
		mainToolbar_exitAppStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_exitAppStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_exitAppStyle.setHeight(0);
		mainToolbar_exitAppStyle.setHelpID(null);
		mainToolbar_exitAppStyle.setHorizontalAlignment(0);
		mainToolbar_exitAppStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_exitAppStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_exitAppStyleicon.setEmpty(false);
		mainToolbar_exitAppStyleicon.setImageType("gif");
		mainToolbar_exitAppStyleicon.setPath("com.obviro.common.images.af_stop_32x32");
		mainToolbar_exitAppStyleicon.setPathType(0);


		mainToolbar_exitAppStyle.setIcon(mainToolbar_exitAppStyleicon);


		mainToolbar_exitAppStyle.setMenuWidget(0);
		mainToolbar_exitAppStyle.setMessageID(null);
		mainToolbar_exitAppStyle.setMnemonic(0);
		mainToolbar_exitAppStyle.setName("exitAppStyle");
		mainToolbar_exitAppStyle.setOnAction("exitAppFrameworkTrigger");
		mainToolbar_exitAppStyle.setOnDragOff(null);
		mainToolbar_exitAppStyle.setOnDropOn(null);
		mainToolbar_exitAppStyle.setOnMouseClick("");
		mainToolbar_exitAppStyle.setOnMouseDoubleClick("");
		mainToolbar_exitAppStyle.setOnMousePopup("");
		mainToolbar_exitAppStyle.setOnNodeCollapsed(null);
		mainToolbar_exitAppStyle.setOnNodeExpanded(null);
		mainToolbar_exitAppStyle.setOnNodeWillCollapse(null);
		mainToolbar_exitAppStyle.setOnNodeWillExpand(null);
		mainToolbar_exitAppStyle.setOpaque(true);

		mainToolbar_exitAppStyle.setPressedIcon(null);

		mainToolbar_exitAppStyle.setReserved1Tag(null);

		mainToolbar_exitAppStyle.setReserved2Tag(null);

		mainToolbar_exitAppStyle.setRolloverEnabled(false);

		mainToolbar_exitAppStyle.setRolloverIcon(null);

		mainToolbar_exitAppStyle.setRolloverSelectedIcon(null);

		mainToolbar_exitAppStyle.setSelected(false);

		mainToolbar_exitAppStyle.setSelectedIcon(null);

		mainToolbar_exitAppStyle.setSort(0);
		mainToolbar_exitAppStyle.setSourceKey(null);
		mainToolbar_exitAppStyle.setSubThemeID(null);
		mainToolbar_exitAppStyle.setTableWidget(0);
		mainToolbar_exitAppStyle.setTag(null);
		mainToolbar_exitAppStyle.setTargetKeys(null);
		mainToolbar_exitAppStyle.setText("");
		mainToolbar_exitAppStyle.setThemeCompID(null);
		mainToolbar_exitAppStyle.setThemeID(null);
		mainToolbar_exitAppStyle.setToolTipText("Exit Application Framework");
		mainToolbar_exitAppStyle.setToolbarWidget(1);
		mainToolbar_exitAppStyle.setVerticalAlignment(0);
		mainToolbar_exitAppStyle.setVerticalTextPosition(0);
		mainToolbar_exitAppStyle.setVisible(true);
		mainToolbar_exitAppStyle.setWidth(0);
		mainToolbar_exitAppStyle.setX(0);
		mainToolbar_exitAppStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);


		/* ----- style: launchTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The template with no action name. It reuses the af_launchform icon path of
		// launchFormStyle and has the tooltip "Run Mode".
		mainToolbar_launchTypeStyle.setDNDData(null);
		mainToolbar_launchTypeStyle.setOWBorder(null);
		mainToolbar_launchTypeStyle.setAccelerator(null);
		mainToolbar_launchTypeStyle.setActionCommand("");
		mainToolbar_launchTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchTypeStyle.setConstraints(mainToolbar_launchTypeStyleconstraints);


		mainToolbar_launchTypeStyle.setDisabledIcon(null);

		mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchTypeStyle.setEditable(false);
		mainToolbar_launchTypeStyle.setEnabled(true);
		mainToolbar_launchTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchTypeStyle.setHeight(0);
		mainToolbar_launchTypeStyle.setHelpID(null);
		mainToolbar_launchTypeStyle.setHorizontalAlignment(0);
		mainToolbar_launchTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchTypeStyleicon.setEmpty(false);
		mainToolbar_launchTypeStyleicon.setImageType("gif");
		mainToolbar_launchTypeStyleicon.setPath("com.obviro.common.images.af_launchform");
		mainToolbar_launchTypeStyleicon.setPathType(0);


		mainToolbar_launchTypeStyle.setIcon(mainToolbar_launchTypeStyleicon);


		mainToolbar_launchTypeStyle.setMenuWidget(0);
		mainToolbar_launchTypeStyle.setMessageID(null);
		mainToolbar_launchTypeStyle.setMnemonic(0);
		mainToolbar_launchTypeStyle.setName("launchTypeStyle");
		mainToolbar_launchTypeStyle.setOnAction("");
		mainToolbar_launchTypeStyle.setOnDragOff(null);
		mainToolbar_launchTypeStyle.setOnDropOn(null);
		mainToolbar_launchTypeStyle.setOnMouseClick("");
		mainToolbar_launchTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_launchTypeStyle.setOnMousePopup("");
		mainToolbar_launchTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_launchTypeStyle.setOnNodeExpanded(null);
		mainToolbar_launchTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_launchTypeStyle.setOpaque(true);

		mainToolbar_launchTypeStyle.setPressedIcon(null);

		mainToolbar_launchTypeStyle.setReserved1Tag(null);

		mainToolbar_launchTypeStyle.setReserved2Tag(null);

		mainToolbar_launchTypeStyle.setRolloverEnabled(false);

		mainToolbar_launchTypeStyle.setRolloverIcon(null);

		mainToolbar_launchTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchTypeStyle.setSelected(false);

		mainToolbar_launchTypeStyle.setSelectedIcon(null);

		mainToolbar_launchTypeStyle.setSort(0);
		mainToolbar_launchTypeStyle.setSourceKey(null);
		mainToolbar_launchTypeStyle.setSubThemeID(null);
		mainToolbar_launchTypeStyle.setTableWidget(0);
		mainToolbar_launchTypeStyle.setTag(null);
		mainToolbar_launchTypeStyle.setTargetKeys(null);
		mainToolbar_launchTypeStyle.setText("");
		mainToolbar_launchTypeStyle.setThemeCompID(null);
		mainToolbar_launchTypeStyle.setThemeID(null);
		mainToolbar_launchTypeStyle.setToolTipText("Run Mode");
		mainToolbar_launchTypeStyle.setToolbarWidget(1);
		mainToolbar_launchTypeStyle.setVerticalAlignment(0);
		mainToolbar_launchTypeStyle.setVerticalTextPosition(0);
		mainToolbar_launchTypeStyle.setVisible(true);
		mainToolbar_launchTypeStyle.setWidth(0);
		mainToolbar_launchTypeStyle.setX(0);
		mainToolbar_launchTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);


		/* ----- style: newFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_newFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The template with the af_addform_32x32 icon and the tooltip "Add Form". There is no
		// action name.
		mainToolbar_newFormStyle.setDNDData(null);
		mainToolbar_newFormStyle.setOWBorder(null);
		mainToolbar_newFormStyle.setAccelerator(null);
		mainToolbar_newFormStyle.setActionCommand("");
		mainToolbar_newFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_newFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_newFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);


		mainToolbar_newFormStyle.setDisabledIcon(null);

		mainToolbar_newFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_newFormStyle.setEditable(false);
		mainToolbar_newFormStyle.setEnabled(true);
		mainToolbar_newFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_newFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_newFormStyle.setHeight(0);
		mainToolbar_newFormStyle.setHelpID(null);
		mainToolbar_newFormStyle.setHorizontalAlignment(0);
		mainToolbar_newFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_newFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_newFormStyleicon.setEmpty(false);
		mainToolbar_newFormStyleicon.setImageType("gif");
		mainToolbar_newFormStyleicon.setPath("com.obviro.common.images.af_addform_32x32");
		mainToolbar_newFormStyleicon.setPathType(0);


		mainToolbar_newFormStyle.setIcon(mainToolbar_newFormStyleicon);


		mainToolbar_newFormStyle.setMenuWidget(0);
		mainToolbar_newFormStyle.setMessageID(null);
		mainToolbar_newFormStyle.setMnemonic(0);
		mainToolbar_newFormStyle.setName("newFormStyle");
		mainToolbar_newFormStyle.setOnAction("");
		mainToolbar_newFormStyle.setOnDragOff(null);
		mainToolbar_newFormStyle.setOnDropOn(null);
		mainToolbar_newFormStyle.setOnMouseClick("");
		mainToolbar_newFormStyle.setOnMouseDoubleClick("");
		mainToolbar_newFormStyle.setOnMousePopup("");
		mainToolbar_newFormStyle.setOnNodeCollapsed(null);
		mainToolbar_newFormStyle.setOnNodeExpanded(null);
		mainToolbar_newFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_newFormStyle.setOnNodeWillExpand(null);
		mainToolbar_newFormStyle.setOpaque(true);

		mainToolbar_newFormStyle.setPressedIcon(null);

		mainToolbar_newFormStyle.setReserved1Tag(null);

		mainToolbar_newFormStyle.setReserved2Tag(null);

		mainToolbar_newFormStyle.setRolloverEnabled(false);

		mainToolbar_newFormStyle.setRolloverIcon(null);

		mainToolbar_newFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_newFormStyle.setSelected(false);

		mainToolbar_newFormStyle.setSelectedIcon(null);

		mainToolbar_newFormStyle.setSort(0);
		mainToolbar_newFormStyle.setSourceKey(null);
		mainToolbar_newFormStyle.setSubThemeID(null);
		mainToolbar_newFormStyle.setTableWidget(0);
		mainToolbar_newFormStyle.setTag(null);
		mainToolbar_newFormStyle.setTargetKeys(null);
		mainToolbar_newFormStyle.setText("");
		mainToolbar_newFormStyle.setThemeCompID(null);
		mainToolbar_newFormStyle.setThemeID(null);
		mainToolbar_newFormStyle.setToolTipText("Add Form");
		mainToolbar_newFormStyle.setToolbarWidget(1);
		mainToolbar_newFormStyle.setVerticalAlignment(0);
		mainToolbar_newFormStyle.setVerticalTextPosition(0);
		mainToolbar_newFormStyle.setVisible(true);
		mainToolbar_newFormStyle.setWidth(0);
		mainToolbar_newFormStyle.setX(0);
		mainToolbar_newFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);


		/* ----- style: windowStateStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_windowStateStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Its action windowStateTrigger runs toggleWindowState, which swaps this icon between
		// af_maximize_32x32 and af_normal_32x32 and sets the launcher's maximizeOnOpen to match.
		mainToolbar_windowStateStyle.setDNDData(null);
		mainToolbar_windowStateStyle.setOWBorder(null);
		mainToolbar_windowStateStyle.setAccelerator(null);
		mainToolbar_windowStateStyle.setActionCommand("");
		mainToolbar_windowStateStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_windowStateStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_windowStateStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_windowStateStyle.setConstraints(mainToolbar_windowStateStyleconstraints);


		mainToolbar_windowStateStyle.setDisabledIcon(null);

		mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);

		mainToolbar_windowStateStyle.setEditable(false);
		mainToolbar_windowStateStyle.setEnabled(true);
		mainToolbar_windowStateStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_windowStateStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_windowStateStyle.setHeight(0);
		mainToolbar_windowStateStyle.setHelpID(null);
		mainToolbar_windowStateStyle.setHorizontalAlignment(0);
		mainToolbar_windowStateStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_windowStateStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_windowStateStyleicon.setEmpty(false);
		mainToolbar_windowStateStyleicon.setImageType("gif");
		mainToolbar_windowStateStyleicon.setPath("com.obviro.common.images.af_maximize_32x32");
		mainToolbar_windowStateStyleicon.setPathType(0);


		mainToolbar_windowStateStyle.setIcon(mainToolbar_windowStateStyleicon);


		mainToolbar_windowStateStyle.setMenuWidget(0);
		mainToolbar_windowStateStyle.setMessageID(null);
		mainToolbar_windowStateStyle.setMnemonic(0);
		mainToolbar_windowStateStyle.setName("windowStateStyle");
		mainToolbar_windowStateStyle.setOnAction("windowStateTrigger");
		mainToolbar_windowStateStyle.setOnDragOff(null);
		mainToolbar_windowStateStyle.setOnDropOn(null);
		mainToolbar_windowStateStyle.setOnMouseClick("");
		mainToolbar_windowStateStyle.setOnMouseDoubleClick("");
		mainToolbar_windowStateStyle.setOnMousePopup("");
		mainToolbar_windowStateStyle.setOnNodeCollapsed(null);
		mainToolbar_windowStateStyle.setOnNodeExpanded(null);
		mainToolbar_windowStateStyle.setOnNodeWillCollapse(null);
		mainToolbar_windowStateStyle.setOnNodeWillExpand(null);
		mainToolbar_windowStateStyle.setOpaque(true);

		mainToolbar_windowStateStyle.setPressedIcon(null);

		mainToolbar_windowStateStyle.setReserved1Tag(null);

		mainToolbar_windowStateStyle.setReserved2Tag(null);

		mainToolbar_windowStateStyle.setRolloverEnabled(false);

		mainToolbar_windowStateStyle.setRolloverIcon(null);

		mainToolbar_windowStateStyle.setRolloverSelectedIcon(null);

		mainToolbar_windowStateStyle.setSelected(false);

		mainToolbar_windowStateStyle.setSelectedIcon(null);

		mainToolbar_windowStateStyle.setSort(0);
		mainToolbar_windowStateStyle.setSourceKey(null);
		mainToolbar_windowStateStyle.setSubThemeID(null);
		mainToolbar_windowStateStyle.setTableWidget(0);
		mainToolbar_windowStateStyle.setTag(null);
		mainToolbar_windowStateStyle.setTargetKeys(null);
		mainToolbar_windowStateStyle.setText("");
		mainToolbar_windowStateStyle.setThemeCompID(null);
		mainToolbar_windowStateStyle.setThemeID(null);
		// Matches the tooltip that toggleWindowState writes when it switches maximizing on. The
		// button therefore starts looking like the maximize state its node value "maximize" names.
		mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");
		mainToolbar_windowStateStyle.setToolbarWidget(1);
		mainToolbar_windowStateStyle.setVerticalAlignment(0);
		mainToolbar_windowStateStyle.setVerticalTextPosition(0);
		mainToolbar_windowStateStyle.setVisible(true);
		mainToolbar_windowStateStyle.setWidth(0);
		mainToolbar_windowStateStyle.setX(0);
		mainToolbar_windowStateStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);


		/* ----- style: deleteFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_deleteFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// The template with the af_delete_32x32 icon and the tooltip "Delete Form". There is no
		// action name.
		mainToolbar_deleteFormStyle.setDNDData(null);
		mainToolbar_deleteFormStyle.setOWBorder(null);
		mainToolbar_deleteFormStyle.setAccelerator(null);
		mainToolbar_deleteFormStyle.setActionCommand("");
		mainToolbar_deleteFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_deleteFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_deleteFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_deleteFormStyle.setConstraints(mainToolbar_deleteFormStyleconstraints);


		mainToolbar_deleteFormStyle.setDisabledIcon(null);

		mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_deleteFormStyle.setEditable(false);
		mainToolbar_deleteFormStyle.setEnabled(true);
		mainToolbar_deleteFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_deleteFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_deleteFormStyle.setHeight(0);
		mainToolbar_deleteFormStyle.setHelpID(null);
		mainToolbar_deleteFormStyle.setHorizontalAlignment(0);
		mainToolbar_deleteFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_deleteFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_deleteFormStyleicon.setEmpty(false);
		mainToolbar_deleteFormStyleicon.setImageType("gif");
		mainToolbar_deleteFormStyleicon.setPath("com.obviro.common.images.af_delete_32x32");
		mainToolbar_deleteFormStyleicon.setPathType(0);


		mainToolbar_deleteFormStyle.setIcon(mainToolbar_deleteFormStyleicon);


		mainToolbar_deleteFormStyle.setMenuWidget(0);
		mainToolbar_deleteFormStyle.setMessageID(null);
		mainToolbar_deleteFormStyle.setMnemonic(0);
		mainToolbar_deleteFormStyle.setName("deleteFormStyle");
		mainToolbar_deleteFormStyle.setOnAction("");
		mainToolbar_deleteFormStyle.setOnDragOff(null);
		mainToolbar_deleteFormStyle.setOnDropOn(null);
		mainToolbar_deleteFormStyle.setOnMouseClick("");
		mainToolbar_deleteFormStyle.setOnMouseDoubleClick("");
		mainToolbar_deleteFormStyle.setOnMousePopup("");
		mainToolbar_deleteFormStyle.setOnNodeCollapsed(null);
		mainToolbar_deleteFormStyle.setOnNodeExpanded(null);
		mainToolbar_deleteFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_deleteFormStyle.setOnNodeWillExpand(null);
		mainToolbar_deleteFormStyle.setOpaque(true);

		mainToolbar_deleteFormStyle.setPressedIcon(null);

		mainToolbar_deleteFormStyle.setReserved1Tag(null);

		mainToolbar_deleteFormStyle.setReserved2Tag(null);

		mainToolbar_deleteFormStyle.setRolloverEnabled(false);

		mainToolbar_deleteFormStyle.setRolloverIcon(null);

		mainToolbar_deleteFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_deleteFormStyle.setSelected(false);

		mainToolbar_deleteFormStyle.setSelectedIcon(null);

		mainToolbar_deleteFormStyle.setSort(0);
		mainToolbar_deleteFormStyle.setSourceKey(null);
		mainToolbar_deleteFormStyle.setSubThemeID(null);
		mainToolbar_deleteFormStyle.setTableWidget(0);
		mainToolbar_deleteFormStyle.setTag(null);
		mainToolbar_deleteFormStyle.setTargetKeys(null);
		mainToolbar_deleteFormStyle.setText("");
		mainToolbar_deleteFormStyle.setThemeCompID(null);
		mainToolbar_deleteFormStyle.setThemeID(null);
		mainToolbar_deleteFormStyle.setToolTipText("Delete Form");
		mainToolbar_deleteFormStyle.setToolbarWidget(1);
		mainToolbar_deleteFormStyle.setVerticalAlignment(0);
		mainToolbar_deleteFormStyle.setVerticalTextPosition(0);
		mainToolbar_deleteFormStyle.setVisible(true);
		mainToolbar_deleteFormStyle.setWidth(0);
		mainToolbar_deleteFormStyle.setX(0);
		mainToolbar_deleteFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);


		/* ----- style: undockStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_undockStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Its action undockTrigger runs undockWindow, which reopens the selected internal frame's
		// panel with the launcher temporarily in viewType 2.
		mainToolbar_undockStyle.setDNDData(null);
		mainToolbar_undockStyle.setOWBorder(null);
		mainToolbar_undockStyle.setAccelerator(null);
		mainToolbar_undockStyle.setActionCommand("");
		mainToolbar_undockStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_undockStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_undockStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);


		mainToolbar_undockStyle.setDisabledIcon(null);

		mainToolbar_undockStyle.setDisabledSelectedIcon(null);

		mainToolbar_undockStyle.setEditable(false);
		mainToolbar_undockStyle.setEnabled(true);
		mainToolbar_undockStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_undockStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_undockStyle.setHeight(0);
		mainToolbar_undockStyle.setHelpID(null);
		mainToolbar_undockStyle.setHorizontalAlignment(0);
		mainToolbar_undockStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_undockStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_undockStyleicon.setEmpty(false);
		mainToolbar_undockStyleicon.setImageType("gif");
		mainToolbar_undockStyleicon.setPath("com.obviro.common.images.af_unlock_32x32");
		mainToolbar_undockStyleicon.setPathType(0);


		mainToolbar_undockStyle.setIcon(mainToolbar_undockStyleicon);


		mainToolbar_undockStyle.setMenuWidget(0);
		mainToolbar_undockStyle.setMessageID(null);
		mainToolbar_undockStyle.setMnemonic(0);
		mainToolbar_undockStyle.setName("undockStyle");
		mainToolbar_undockStyle.setOnAction("undockTrigger");
		mainToolbar_undockStyle.setOnDragOff(null);
		mainToolbar_undockStyle.setOnDropOn(null);
		mainToolbar_undockStyle.setOnMouseClick("");
		mainToolbar_undockStyle.setOnMouseDoubleClick("");
		mainToolbar_undockStyle.setOnMousePopup("");
		mainToolbar_undockStyle.setOnNodeCollapsed(null);
		mainToolbar_undockStyle.setOnNodeExpanded(null);
		mainToolbar_undockStyle.setOnNodeWillCollapse(null);
		mainToolbar_undockStyle.setOnNodeWillExpand(null);
		mainToolbar_undockStyle.setOpaque(true);

		mainToolbar_undockStyle.setPressedIcon(null);

		mainToolbar_undockStyle.setReserved1Tag(null);

		mainToolbar_undockStyle.setReserved2Tag(null);

		mainToolbar_undockStyle.setRolloverEnabled(false);

		mainToolbar_undockStyle.setRolloverIcon(null);

		mainToolbar_undockStyle.setRolloverSelectedIcon(null);

		mainToolbar_undockStyle.setSelected(false);

		mainToolbar_undockStyle.setSelectedIcon(null);

		mainToolbar_undockStyle.setSort(0);
		mainToolbar_undockStyle.setSourceKey(null);
		mainToolbar_undockStyle.setSubThemeID(null);
		mainToolbar_undockStyle.setTableWidget(0);
		mainToolbar_undockStyle.setTag(null);
		mainToolbar_undockStyle.setTargetKeys(null);
		mainToolbar_undockStyle.setText("");
		mainToolbar_undockStyle.setThemeCompID(null);
		mainToolbar_undockStyle.setThemeID(null);
		mainToolbar_undockStyle.setToolTipText("Undock Window");
		mainToolbar_undockStyle.setToolbarWidget(1);
		mainToolbar_undockStyle.setVerticalAlignment(0);
		mainToolbar_undockStyle.setVerticalTextPosition(0);
		mainToolbar_undockStyle.setVisible(true);
		mainToolbar_undockStyle.setWidth(0);
		mainToolbar_undockStyle.setX(0);
		mainToolbar_undockStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);


		/* ----- style: cascadeWindowsStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Its action cascadeWindowsTrigger is shared with the menu's cascadeStyle, so this button
		// and Window, Cascade both run cascadeWindows.
		mainToolbar_cascadeWindowsStyle.setDNDData(null);
		mainToolbar_cascadeWindowsStyle.setOWBorder(null);
		mainToolbar_cascadeWindowsStyle.setAccelerator(null);
		mainToolbar_cascadeWindowsStyle.setActionCommand("");
		mainToolbar_cascadeWindowsStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_cascadeWindowsStyle.setConstraints(mainToolbar_cascadeWindowsStyleconstraints);


		mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);

		mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setEditable(false);
		mainToolbar_cascadeWindowsStyle.setEnabled(true);
		mainToolbar_cascadeWindowsStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_cascadeWindowsStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_cascadeWindowsStyle.setHeight(0);
		mainToolbar_cascadeWindowsStyle.setHelpID(null);
		mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(0);
		mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_cascadeWindowsStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
		mainToolbar_cascadeWindowsStyleicon.setImageType("");
		mainToolbar_cascadeWindowsStyleicon.setPath("com.obviro.common.images.af_cascade_windows_32x32");
		mainToolbar_cascadeWindowsStyleicon.setPathType(0);


		mainToolbar_cascadeWindowsStyle.setIcon(mainToolbar_cascadeWindowsStyleicon);


		mainToolbar_cascadeWindowsStyle.setMenuWidget(0);
		mainToolbar_cascadeWindowsStyle.setMessageID(null);
		mainToolbar_cascadeWindowsStyle.setMnemonic(0);
		mainToolbar_cascadeWindowsStyle.setName("cascadeWindowsStyle");
		mainToolbar_cascadeWindowsStyle.setOnAction("cascadeWindowsTrigger");
		mainToolbar_cascadeWindowsStyle.setOnDragOff(null);
		mainToolbar_cascadeWindowsStyle.setOnDropOn(null);
		mainToolbar_cascadeWindowsStyle.setOnMouseClick("");
		mainToolbar_cascadeWindowsStyle.setOnMouseDoubleClick("");
		mainToolbar_cascadeWindowsStyle.setOnMousePopup("");
		mainToolbar_cascadeWindowsStyle.setOnNodeCollapsed(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeExpanded(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeWillCollapse(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeWillExpand(null);
		mainToolbar_cascadeWindowsStyle.setOpaque(true);

		mainToolbar_cascadeWindowsStyle.setPressedIcon(null);

		mainToolbar_cascadeWindowsStyle.setReserved1Tag(null);

		mainToolbar_cascadeWindowsStyle.setReserved2Tag(null);

		mainToolbar_cascadeWindowsStyle.setRolloverEnabled(false);

		mainToolbar_cascadeWindowsStyle.setRolloverIcon(null);

		mainToolbar_cascadeWindowsStyle.setRolloverSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setSelected(false);

		mainToolbar_cascadeWindowsStyle.setSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setSort(0);
		mainToolbar_cascadeWindowsStyle.setSourceKey(null);
		mainToolbar_cascadeWindowsStyle.setSubThemeID(null);
		mainToolbar_cascadeWindowsStyle.setTableWidget(0);
		mainToolbar_cascadeWindowsStyle.setTag(null);
		mainToolbar_cascadeWindowsStyle.setTargetKeys(null);
		mainToolbar_cascadeWindowsStyle.setText("");
		mainToolbar_cascadeWindowsStyle.setThemeCompID(null);
		mainToolbar_cascadeWindowsStyle.setThemeID(null);
		mainToolbar_cascadeWindowsStyle.setToolTipText("Cascade Windows");
		mainToolbar_cascadeWindowsStyle.setToolbarWidget(1);
		mainToolbar_cascadeWindowsStyle.setVerticalAlignment(0);
		mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(0);
		mainToolbar_cascadeWindowsStyle.setVisible(true);
		mainToolbar_cascadeWindowsStyle.setWidth(0);
		mainToolbar_cascadeWindowsStyle.setX(0);
		mainToolbar_cascadeWindowsStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);


		/* ----- style: tileWindowsStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_tileWindowsStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Its action tileWindowsTrigger is shared with the menu's tileStyle, so this button and
		// Window, Tile both run tileWindows.
		mainToolbar_tileWindowsStyle.setDNDData(null);
		mainToolbar_tileWindowsStyle.setOWBorder(null);
		mainToolbar_tileWindowsStyle.setAccelerator(null);
		mainToolbar_tileWindowsStyle.setActionCommand("");
		mainToolbar_tileWindowsStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_tileWindowsStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_tileWindowsStyle.setConstraints(mainToolbar_tileWindowsStyleconstraints);


		mainToolbar_tileWindowsStyle.setDisabledIcon(null);

		mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setEditable(false);
		mainToolbar_tileWindowsStyle.setEnabled(true);
		mainToolbar_tileWindowsStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_tileWindowsStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_tileWindowsStyle.setHeight(0);
		mainToolbar_tileWindowsStyle.setHelpID(null);
		mainToolbar_tileWindowsStyle.setHorizontalAlignment(0);
		mainToolbar_tileWindowsStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_tileWindowsStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_tileWindowsStyleicon.setEmpty(false);
		mainToolbar_tileWindowsStyleicon.setImageType("");
		mainToolbar_tileWindowsStyleicon.setPath("com.obviro.common.images.af_tile_windows_32x32");
		mainToolbar_tileWindowsStyleicon.setPathType(0);


		mainToolbar_tileWindowsStyle.setIcon(mainToolbar_tileWindowsStyleicon);


		mainToolbar_tileWindowsStyle.setMenuWidget(0);
		mainToolbar_tileWindowsStyle.setMessageID(null);
		mainToolbar_tileWindowsStyle.setMnemonic(0);
		mainToolbar_tileWindowsStyle.setName("tileWindowsStyle");
		mainToolbar_tileWindowsStyle.setOnAction("tileWindowsTrigger");
		mainToolbar_tileWindowsStyle.setOnDragOff(null);
		mainToolbar_tileWindowsStyle.setOnDropOn(null);
		mainToolbar_tileWindowsStyle.setOnMouseClick("");
		mainToolbar_tileWindowsStyle.setOnMouseDoubleClick("");
		mainToolbar_tileWindowsStyle.setOnMousePopup("");
		mainToolbar_tileWindowsStyle.setOnNodeCollapsed(null);
		mainToolbar_tileWindowsStyle.setOnNodeExpanded(null);
		mainToolbar_tileWindowsStyle.setOnNodeWillCollapse(null);
		mainToolbar_tileWindowsStyle.setOnNodeWillExpand(null);
		mainToolbar_tileWindowsStyle.setOpaque(true);

		mainToolbar_tileWindowsStyle.setPressedIcon(null);

		mainToolbar_tileWindowsStyle.setReserved1Tag(null);

		mainToolbar_tileWindowsStyle.setReserved2Tag(null);

		mainToolbar_tileWindowsStyle.setRolloverEnabled(false);

		mainToolbar_tileWindowsStyle.setRolloverIcon(null);

		mainToolbar_tileWindowsStyle.setRolloverSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setSelected(false);

		mainToolbar_tileWindowsStyle.setSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setSort(0);
		mainToolbar_tileWindowsStyle.setSourceKey(null);
		mainToolbar_tileWindowsStyle.setSubThemeID(null);
		mainToolbar_tileWindowsStyle.setTableWidget(0);
		mainToolbar_tileWindowsStyle.setTag(null);
		mainToolbar_tileWindowsStyle.setTargetKeys(null);
		mainToolbar_tileWindowsStyle.setText("");
		mainToolbar_tileWindowsStyle.setThemeCompID(null);
		mainToolbar_tileWindowsStyle.setThemeID(null);
		mainToolbar_tileWindowsStyle.setToolTipText("Tile Windows");
		mainToolbar_tileWindowsStyle.setToolbarWidget(1);
		mainToolbar_tileWindowsStyle.setVerticalAlignment(0);
		mainToolbar_tileWindowsStyle.setVerticalTextPosition(0);
		mainToolbar_tileWindowsStyle.setVisible(true);
		mainToolbar_tileWindowsStyle.setWidth(0);
		mainToolbar_tileWindowsStyle.setX(0);
		mainToolbar_tileWindowsStyle.setY(0);


		// With this call all 19 toolbar styles are registered, before any toolbar node is created
		// below.
		mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);




//end embedded data section.


//embedded data section:

		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// Each node is wrapped in an OWExplorerNodeContainer and appended to mainToolbarStyleRoot.
		// The order of the add calls is first, previous, next, last, separator, view type, window
		// type, window state, separator, cascade, tile, separator, exit.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName("firstWindowNode");
		// The style ID must equal the name passed to setName on a registered style, here
		// firstWindowStyle.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID("firstWindowStyle");
		// Navigation nodes carry empty values; the methods they trigger never read the toolbar
		// selection.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_firstWindowNodemainToolbarStyleRootItem);


		// Appending directly to the root keeps the toolbar flat; nothing is nested under another
		// node.
		mainToolbarStyleRoot.add(mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer);


		// Previous-window button, using prevWindowStyle and its selectPreviousWindowTrigger
		// action.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName("prevWindowNode");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID("prevWindowStyle");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_prevWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer);


		// Next-window button, using nextWindowStyle.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName("nextWindowNode");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID("nextWindowStyle");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_nextWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer);


		// Last-window button, using lastWindowStyle, which closes the navigation group before the
		// first separator.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID("lastWindowStyle");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_lastWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar1mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// Separator nodes carry the text "(Separator)" and an empty name. Only the style ID
		// separatorStyle marks them, and all three separators reuse that one style.
		mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");
		mainToolbar1mainToolbarStyleRootItem.setName("");
		mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar1mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar1mainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer);


		// View-type button, whose node value is the state that changeViewType reads and rewrites.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");
		// Initial value of the view-type button. changeViewType treats anything other than
		// "explorer", including this "tree", as a switch to the explorer layout: it sets the value
		// to "explorer" and mainExplorer's viewType to 1.
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_viewTypeNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer);


		// Launch-mode button. Its empty value is never consulted, because changeLaunchMode reads
		// the launcher's viewType instead.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID("windowTypeStyle");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_windowTypeNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer);


		// Window-state button, the one whose value toggleWindowState reads.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setName("windowStateNode");
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID("windowStateStyle");
		// Starting value "maximize". toggleWindowState compares the selected value with "normal",
		// so the first toggle from here takes the else branch: it sets the value to "normal",
		// shows af_normal_32x32 and turns maximizeOnOpen off.
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_windowStateNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_windowStateNodemainToolbarStyleRootItemContainer);


		// Second separator, between the launch-setting buttons and the window-arrangement buttons.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar2mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar2mainToolbarStyleRootItem.setText("(Separator)");
		mainToolbar2mainToolbarStyleRootItem.setName("");
		mainToolbar2mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar2mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar2mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar2mainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar2mainToolbarStyleRootItemContainer);


		// Cascade button, using cascadeWindowsStyle.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName("cascadeWindowsNode");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID("cascadeWindowsStyle");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer);


		// Tile button, using tileWindowsStyle.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName("tileWindowsNode");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID("tileWindowsStyle");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_tileWindowsNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer);


		// Third separator, placed before the exit button.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar3mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar3mainToolbarStyleRootItem.setText("(Separator)");
		mainToolbar3mainToolbarStyleRootItem.setName("");
		mainToolbar3mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar3mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar3mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar3mainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar3mainToolbarStyleRootItemContainer);


		// Exit button, the last node appended, using exitAppStyle.
		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_exitAppNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_exitAppNodemainToolbarStyleRootItemContainer);


//end embedded data section.

	}

  /**
   * Asks formLauncher to cascade its windows through callMethod with no arguments. Failures are
   * printed and swallowed, so handleTrigger still sets its flag afterwards.
   */
  public void cascadeWindows() {
    try {
      callMethod("formLauncher","cascadeAll",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  /**
   * Toggles the launcher's viewType between 1 and 2 and updates the selected toolbar item to
   * match. Any value other than 1 becomes 1: reading 1 stores 2, while reading 2 or 0 stores 1.
   */
  public void changeLaunchMode() {
    try {
      // Unboxed from an Integer. A null or non-Integer property fails here, before busy is set,
      // and the catch prints the exception.
      int _viewType = ((Integer)getPropertyValue("formLauncher","viewType")).intValue();
      // The busy flag is raised only after the current mode has been read, and the setBusy(false)
      // after the try lowers it on every path.
      this.getFormController().setBusy(true);
      if ( _viewType == 1 ) {
        _viewType = 2;
      }
      else {
        _viewType = 1;
      }
      // The new mode is stored before the toolbar is touched, so the launcher changes even if the
      // icon update below throws.
      setPropertyValue("formLauncher","viewType",new Integer(_viewType));
      // Mode 1 shows the form-launcher icon and "Launch MDI Form"; mode 2 shows the form widget
      // icon and "Launch Form in Separate Frame". Both calls act on the toolbar's selected item.
      if ( _viewType == 1 ) {
        callMethod("mainToolbar","setSelectedIcon","com.obviro.common.images.fc_formlauncher_32x32");
        callMethod("mainToolbar","setSelectedToolTipText","Launch MDI Form");
      }
      else {
        callMethod("mainToolbar","setSelectedIcon","com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
        callMethod("mainToolbar","setSelectedToolTipText","Launch Form in Separate Frame");
      }
      // A single refresh after icon and tooltip are both set, so the toolbar redraws once with
      // both changes.
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    // Placed outside the try, so busy is cleared after success and after a caught failure alike.
    this.getFormController().setBusy(false);
  }

  /**
   * Flips between two explorer layouts based on the toolbar's selected value. "explorer" switches
   * to viewType 3 with the tree icon; anything else switches to viewType 1 with the explorer icon.
   * The selected value is rewritten each time, so the next call goes the other way.
   */
  public void changeViewType() {
    try {
      String _toolbarButtonValue = (String)getPropertyValue("mainToolbar","selectedValue");
      // equalsIgnoreCase, so "Explorer" also matches. A null selected value throws
      // NullPointerException here, and the catch below prints it.
      if ( _toolbarButtonValue.equalsIgnoreCase("explorer") ) {
        setPropertyValue("mainToolbar","selectedValue","tree");
        setPropertyValue("mainExplorer","viewType",new Integer(3));
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.fc_tree_new_32x32");
      }
      else {
        setPropertyValue("mainToolbar","selectedValue","explorer");
        setPropertyValue("mainExplorer","viewType",new Integer(1));
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.fc_explorer_new_32x32");
      }
      // Refreshes once, after the value, the explorer viewType and the icon have all changed.
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    } 
  }
 
  /**
   * Terminates the form controller directly, with no route message. The exit trigger goes through
   * doexitAppAction instead.
   */
  public void exitAppFramework() {
    this.getFormController().terminate();
  }

  /**
   * Opens the form for the explorer's selected node. The value is split on ";", the first piece
   * plus "JAVAGUI" names the panel, and the panel is shown with an empty second argument. For the
   * value "Orders;x" the call is showPanel("OrdersJAVAGUI", "").
   */
  public void launchEntity() {
    try {
      // Fetched before busy is set. A failure here skips setBusy(true), and the setBusy(false) at
      // the end still runs.
      String _value = (String)callMethod("mainExplorer","getSelectedValue",null);
      this.getFormController().setBusy(true);
      StringTokenizer _tokenizer = new StringTokenizer(_value,";");
      String _entityName = _tokenizer.nextToken();
      // The second token is read and dropped, but it must exist. A value without ";", such as
      // "Orders", makes this call throw NoSuchElementException and nothing opens. An empty value
      // throws at the first nextToken, and a null value throws when the tokenizer is created.
      _tokenizer.nextToken();
      // The two-element array is the argument list callMethod hands to the launcher's showPanel.
      Object _formParms[] = {_entityName + "JAVAGUI", ""};
      callMethod("formLauncher","showPanel",_formParms);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    // Outside the try, so the busy flag drops whether or not the panel opened.
    this.getFormController().setBusy(false);
  }
  
  /**
   * Rebuilds the explorer tree through the rule engine. It fetches the explorer's formStyle and
   * packageStyle by name, runs the getAllFormsForFramework rule with the framework name and the
   * form style, then installs the returned styles and root node and refreshes. Failures are
   * printed and not rethrown.
   */
  public void loadEntityList() {
    try {
      // The rule-engine client comes from the form controller on each call, so this method needs a
      // controller that can supply one.
      IOWRuleEngineClient _ruleEngine = this.getFormController().getRuleEngineClient();
      String _frameworkName = this.getFrameworkName();
      getAllFormsForFrameworkParamSet _paramSet = new getAllFormsForFrameworkParamSet();
      // These names must match the ones set in __mainExplorerInit; a renamed style would come back
      // as whatever getStyle returns for an unknown name.
      OWExplorerStyleInfo _formStyle = (OWExplorerStyleInfo)callMethod("mainExplorer","getStyle","formStyle");
      OWExplorerStyleInfo _packageStyle = (OWExplorerStyleInfo)callMethod("mainExplorer","getStyle","packageStyle");      
      _paramSet.setFormStyle(_formStyle);
      _paramSet.setFrameworkName(_frameworkName);
      // The rule is named by its full dotted path. Its results are read back from _paramSet
      // afterwards, through getNewStyles and getRootNode.
      _ruleEngine.callRule("com.obviro.evbelix.apps.appframework.getAllFormsForFramework",_paramSet);
      Vector _newStyles = _paramSet.getNewStyles();
      // The two fetched styles are appended to the rule's style list. The vector given to
      // setStyles then holds them alongside any styles the rule created.
      _newStyles.add(_formStyle);
      _newStyles.add(_packageStyle);
      OWExplorerNodeContainer _rootNode = _paramSet.getRootNode();
      // Styles first, then the root, then a refresh, so the redraw happens after both have been
      // installed.
      callMethod("mainExplorer","setStyles",_newStyles);
      callMethod("mainExplorer","setRoot",_rootNode);
      callMethod("mainExplorer","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
 
 /**
  * Asks the launcher to bring its first panel container forward. Any exception is printed and
  * swallowed.
  */
 public void selectFirstWindow() {
    try {
      callMethod("formLauncher","showFirstPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  /**
   * Same pattern for the last panel container.
   */
  public void selectLastWindow() {
    try {
      callMethod("formLauncher","showLastPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  /**
   * Same pattern for the next panel container. Which container counts as next is decided by the
   * launcher.
   */
  public void selectNextWindow() {
    try {
      callMethod("formLauncher","showNextPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  /**
   * Same pattern for the previous panel container.
   */
  public void selectPreviousWindow() {
    try {
      callMethod("formLauncher","showPreviousPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  /**
   * Opens the about panel as a dialog through the launcher's showDialog, passing the panel's full
   * class name and the id "Test1". The busy flag is held for the duration of the call.
   */
  public void showAboutPanel() {
    this.getFormController().setBusy(true);
    try {
      Object _formParms[] = {"com.obviro.evbelix.apps.appframework.OWAboutPanelJAVAGUI","Test1"};
      // The value returned by showDialog is cast to String. A non-String result throws
      // ClassCastException, which the catch prints, and busy is still cleared afterwards.
      String _id = (String)callMethod("formLauncher","showDialog",_formParms);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    this.getFormController().setBusy(false);
  }

  /**
   * Asks the launcher to tile all its windows. Errors are printed, matching cascadeWindows.
   */
  public void tileWindows() {
    try {
      callMethod("formLauncher","tileAll",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  /**
   * Flips the launcher between maximizing new windows and opening them at default size, keeping
   * the toolbar's selected icon, tooltip and value in step. "normal" switches to maximize; any
   * other value, including "maximize" and an empty string, switches to normal.
   */
  public void toggleWindowState() {
    try {
      String _selectedValue = (String)getPropertyValue("mainToolbar","selectedValue");
      // A case-sensitive equals, unlike changeViewType, so "Normal" takes the else branch. A null
      // selected value throws NullPointerException, which is caught below.
      if ( _selectedValue.equals("normal") ) {
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.af_maximize_32x32");
        setPropertyValue("mainToolbar","selectedToolTipText","Maximize On Open");
        // The value is rewritten to "maximize", so the next call sees something other than
        // "normal" and switches back.
        setPropertyValue("mainToolbar","selectedValue","maximize");
        setPropertyValue("formLauncher","maximizeOnOpen",Boolean.TRUE);
      }
      else {
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.af_normal_32x32");
        setPropertyValue("mainToolbar","selectedToolTipText","Default Dimensions On Open");
        // Storing "normal" here is what the next call's comparison looks for.
        setPropertyValue("mainToolbar","selectedValue","normal");
        setPropertyValue("formLauncher","maximizeOnOpen",Boolean.FALSE);
      }
      // One refresh after all four properties are set, so the toolbar redraws with the new icon
      // and tooltip together.
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  /**
   * Moves the selected internal window into its own frame. It reads the panel's class name and id,
   * switches the launcher to viewType 2, shows the panel again under the same id, then restores
   * the saved viewType.
   */
  public void undockWindow() {
    this.getFormController().setBusy(true);
    try {
      IOWLaunchableFrame _frame = (IOWLaunchableFrame)callMethod("formLauncher","getSelectedPanelContainer",null);    
      // With nothing selected, busy is cleared here, because the early return skips the
      // setBusy(false) at the end of the method.
      if( _frame == null ) {
        this.getFormController().setBusy(false);
        return;
      }

      // The id is read from the selected panel and reused below, so the reopened panel carries the
      // same id.
      String _id = _frame.getPanel().getId();
      // Frames of any other IOWLaunchableFrame type are left as they are, and the method just
      // clears busy.
      if(( _frame instanceof OWInternalFrame ) ) {
        Object _formParms[] = {_frame.getPanel().getClass().getName(),_id};
        // The current mode is saved so the temporary switch to 2 does not change the mode used by
        // later launches.
        int _viewType = ((Integer)getPropertyValue("formLauncher","viewType")).intValue();
        setPropertyValue("formLauncher","viewType",new Integer(2));
        callMethod("formLauncher","showPanel",_formParms);
        // Restores the mode saved before the switch, so the launch-mode button stays accurate.
        setPropertyValue("formLauncher","viewType",new Integer(_viewType));
      }
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    this.getFormController().setBusy(false);
  }
  
  /**
   * Listener callback for errors: prints the stack trace and nothing more.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }
  
  /**
   * Listener callback for disconnects: writes the reason to standard error and continues.
   */
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
  
  /**
   * Stores the event through the one-argument storeModel, which passes a null model name, then
   * asks the subclass to redisplay. Storing comes first so setScreenData sees the stored event.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();
  }

	// Builds the explorer models and registers the package and form node styles.
	private void __mainExplorerInit() { 
		// Builds the same three models as the toolbar, but only the main style model gets content:
		// the package and form styles. No nodes are added, and the visible tree comes from
		// loadEntityList.
		mainExplorerStyleModel = new OWExplorerModel();
		mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
		mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);
		mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
		mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
		mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
		// Template shared by both explorer styles: gray background, black Dialog.bold at 11 points
		// in style 1 (Font.BOLD), and alignment taken from SwingConstants. Unlike the toolbar
		// styles, these never call setEditable, setSelected, setSort or setTableWidget, so those
		// keep OWExplorerStyleInfo's defaults.
		mainExplorer_packageStyle.setDNDData(null);
		mainExplorer_packageStyle.setOWBorder(null);
		mainExplorer_packageStyle.setAccelerator(null);
		mainExplorer_packageStyle.setActionCommand("");
		mainExplorer_packageStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_packageStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
		mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
		mainExplorer_packageStyle.setDisabledIcon(null);
		mainExplorer_packageStyle.setDisabledSelectedIcon(null);
		mainExplorer_packageStyle.setEnabled(true);
		mainExplorer_packageStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_packageStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_packageStyle.setHeight(0);
		mainExplorer_packageStyle.setHelpID(null);
		mainExplorer_packageStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
		mainExplorer_packageStyleicon.setEmpty(false);
		mainExplorer_packageStyleicon.setImageType("gif");
		// Package nodes show the ow_open_package_icon_16x16 resource.
		mainExplorer_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
		mainExplorer_packageStyleicon.setPathType(0);
		mainExplorer_packageStyle.setIcon(mainExplorer_packageStyleicon);
		mainExplorer_packageStyle.setMenuWidget(0);
		mainExplorer_packageStyle.setMessageID(null);
		mainExplorer_packageStyle.setMnemonic(0);
		// loadEntityList looks this style up by the name "packageStyle" and re-adds it to the
		// styles it installs, so this name and that lookup must change together.
		mainExplorer_packageStyle.setName("packageStyle");
		mainExplorer_packageStyle.setOnAction("");
		mainExplorer_packageStyle.setOnDragOff(null);
		mainExplorer_packageStyle.setOnDropOn(null);
		mainExplorer_packageStyle.setOnMouseClick("");
		mainExplorer_packageStyle.setOnMouseDoubleClick("");
		mainExplorer_packageStyle.setOnMousePopup("");
		mainExplorer_packageStyle.setOnNodeCollapsed(null);
		mainExplorer_packageStyle.setOnNodeExpanded(null);
		mainExplorer_packageStyle.setOnNodeWillCollapse(null);
		mainExplorer_packageStyle.setOnNodeWillExpand(null);
		mainExplorer_packageStyle.setOpaque(true);
		mainExplorer_packageStyle.setPressedIcon(null);
		mainExplorer_packageStyle.setReserved1Tag(null);
		mainExplorer_packageStyle.setReserved2Tag(null);
		mainExplorer_packageStyle.setRolloverEnabled(false);
		mainExplorer_packageStyle.setRolloverIcon(null);
		mainExplorer_packageStyle.setRolloverSelectedIcon(null);
		mainExplorer_packageStyle.setSelectedIcon(null);
		mainExplorer_packageStyle.setSourceKey(null);
		mainExplorer_packageStyle.setSubThemeID(null);
		mainExplorer_packageStyle.setTag(null);
		mainExplorer_packageStyle.setTargetKeys(null);
		mainExplorer_packageStyle.setText("");
		mainExplorer_packageStyle.setThemeCompID(null);
		mainExplorer_packageStyle.setThemeID(null);
		mainExplorer_packageStyle.setToolTipText("");
		mainExplorer_packageStyle.setToolbarWidget(1);
		mainExplorer_packageStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVisible(true);
		mainExplorer_packageStyle.setWidth(0);
		mainExplorer_packageStyle.setX(0);
		mainExplorer_packageStyle.setY(0);
	
		// Registered before formStyle. getStyle in loadEntityList finds both styles by name, not
		// by position.
		mainExplorerStyleModel.addStyle(mainExplorer_packageStyle);

		OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
		// Same template as packageStyle, differing only in name, form icon and double-click
		// action.
		mainExplorer_formStyle.setDNDData(null);
		mainExplorer_formStyle.setOWBorder(null);
		mainExplorer_formStyle.setAccelerator(null);
		mainExplorer_formStyle.setActionCommand("");
		mainExplorer_formStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_formStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
		mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
		mainExplorer_formStyle.setDisabledIcon(null);
		mainExplorer_formStyle.setDisabledSelectedIcon(null);
		mainExplorer_formStyle.setEnabled(true);
		mainExplorer_formStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_formStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_formStyle.setHeight(0);
		mainExplorer_formStyle.setHelpID(null);
		mainExplorer_formStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_formStyleicon = new OWImageInfo();
		mainExplorer_formStyleicon.setEmpty(false);
		mainExplorer_formStyleicon.setImageType("gif");
		mainExplorer_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
		mainExplorer_formStyleicon.setPathType(0);
		mainExplorer_formStyle.setIcon(mainExplorer_formStyleicon);
		mainExplorer_formStyle.setMenuWidget(0);
		mainExplorer_formStyle.setMessageID(null);
		mainExplorer_formStyle.setMnemonic(0);
		// loadEntityList fetches this style by name, hands it to the rule as the form style and
		// re-adds it afterwards.
		mainExplorer_formStyle.setName("formStyle");
		mainExplorer_formStyle.setOnAction("");
		mainExplorer_formStyle.setOnDragOff(null);
		mainExplorer_formStyle.setOnDropOn(null);
		mainExplorer_formStyle.setOnMouseClick("");
		// Double-clicking a node with this style fires launchEntityTrigger, which runs
		// launchEntity on the selected node's value.
		mainExplorer_formStyle.setOnMouseDoubleClick("launchEntityTrigger");
		mainExplorer_formStyle.setOnMousePopup("");
		mainExplorer_formStyle.setOnNodeCollapsed(null);
		mainExplorer_formStyle.setOnNodeExpanded(null);
		mainExplorer_formStyle.setOnNodeWillCollapse(null);
		mainExplorer_formStyle.setOnNodeWillExpand(null);
		mainExplorer_formStyle.setOpaque(true);
		mainExplorer_formStyle.setPressedIcon(null);
		mainExplorer_formStyle.setReserved1Tag(null);
		mainExplorer_formStyle.setReserved2Tag(null);
		mainExplorer_formStyle.setRolloverEnabled(false);
		mainExplorer_formStyle.setRolloverIcon(null);
		mainExplorer_formStyle.setRolloverSelectedIcon(null);
		mainExplorer_formStyle.setSelectedIcon(null);
		mainExplorer_formStyle.setSourceKey(null);
		mainExplorer_formStyle.setSubThemeID(null);
		mainExplorer_formStyle.setTag(null);
		mainExplorer_formStyle.setTargetKeys(null);
		mainExplorer_formStyle.setText("");
		mainExplorer_formStyle.setThemeCompID(null);
		mainExplorer_formStyle.setThemeID(null);
		mainExplorer_formStyle.setToolTipText("");
		mainExplorer_formStyle.setToolbarWidget(1);
		mainExplorer_formStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVisible(true);
		mainExplorer_formStyle.setWidth(0);
		mainExplorer_formStyle.setX(0);
		mainExplorer_formStyle.setY(0);
	
		mainExplorerStyleModel.addStyle(mainExplorer_formStyle);

	}

	/**
	 * Sends the message "APP EXIT" through the form controller's route. After this call,
	 * handleTrigger sets the use-get-screen-data flag to true.
	 */
	private void doexitAppAction() {
		getFormController().route("APP EXIT");
	}

	/**
	 * Builds the main menu: its style model, its header and row header models, and the tree of menu nodes with
	 * their styles.
	 */
	private void __mainMenuInit() {
		// The menu models are built like the toolbar's. Its tree goes under mainMenuStyleRoot as
		// three top-level containers, each holding its items as child containers.
		mainMenuStyleModel = new OWExplorerModel();
		mainMenuColHeaderStyleModel = new OWExplorerTableModel(1);
		mainMenuRowHeaderStyleModel = new OWExplorerTableModel(2);
		mainMenuStyleRoot = mainMenuStyleModel.getRoot();
		mainMenuColHeaderStyleRoot = mainMenuColHeaderStyleModel.getRoot();
		mainMenuRowHeaderStyleRoot = mainMenuRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo mainMenu_fileStyle = new OWExplorerStyleInfo();
		// Menu style template: gray background, black bold 12-point Dialog.bold, group id 0 and
		// horizontal alignment 10. It uses empty strings where toolbar styles pass null for help
		// ID, message ID, reserved tags, theme IDs and tag.
		mainMenu_fileStyle.setDNDData(null);
		mainMenu_fileStyle.setOWBorder(null);
		// Exactly four menu styles get an accelerator descriptor: fileStyle, exitStyle,
		// windowStyle and helpStyle. Each is built fresh with a key code, modifiers 8 and key
		// release off; every other menu style passes null.
		OWAcceleratorInfo mainMenu_fileStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_fileStyleaccelerator.setEmpty(false);
		mainMenu_fileStyleaccelerator.setKeyCode(70);
		mainMenu_fileStyleaccelerator.setModifiers(8);
		mainMenu_fileStyleaccelerator.setOnKeyRelease(false);
		mainMenu_fileStyle.setAccelerator(mainMenu_fileStyleaccelerator);
		mainMenu_fileStyle.setActionCommand("");
		mainMenu_fileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_fileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_fileStyleconstraints = new OWConstraintsInfo();
		mainMenu_fileStyle.setConstraints(mainMenu_fileStyleconstraints);
		mainMenu_fileStyle.setDisabledIcon(null);
		mainMenu_fileStyle.setDisabledSelectedIcon(null);
		mainMenu_fileStyle.setEditable(false);
		mainMenu_fileStyle.setEnabled(true);
		mainMenu_fileStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_fileStyle.setForeground(new Color(0, 0, 0));
		// Group id is set only on menu styles; toolbar and explorer styles never call setGroupId.
		mainMenu_fileStyle.setGroupId(0);
		mainMenu_fileStyle.setHeight(0);
		mainMenu_fileStyle.setHelpID("");
		mainMenu_fileStyle.setHorizontalAlignment(10);
		mainMenu_fileStyle.setHorizontalTextPosition(11);
		mainMenu_fileStyle.setIcon(null);
		mainMenu_fileStyle.setMenuWidget(0);
		mainMenu_fileStyle.setMessageID("");
		mainMenu_fileStyle.setMnemonic(0);
		// The File top-level node names this style through setStyleID.
		mainMenu_fileStyle.setName("fileStyle");
		mainMenu_fileStyle.setOnAction("");
		mainMenu_fileStyle.setOnDragOff(null);
		mainMenu_fileStyle.setOnDropOn(null);
		mainMenu_fileStyle.setOnMouseClick("");
		mainMenu_fileStyle.setOnMouseDoubleClick("");
		mainMenu_fileStyle.setOnMousePopup("");
		mainMenu_fileStyle.setOnNodeCollapsed(null);
		mainMenu_fileStyle.setOnNodeExpanded(null);
		mainMenu_fileStyle.setOnNodeWillCollapse(null);
		mainMenu_fileStyle.setOnNodeWillExpand(null);
		mainMenu_fileStyle.setOpaque(true);
		mainMenu_fileStyle.setPressedIcon(null);
		mainMenu_fileStyle.setReserved1Tag("");
		mainMenu_fileStyle.setReserved2Tag("");
		mainMenu_fileStyle.setRolloverEnabled(false);
		mainMenu_fileStyle.setRolloverIcon(null);
		mainMenu_fileStyle.setRolloverSelectedIcon(null);
		mainMenu_fileStyle.setSelected(false);
		mainMenu_fileStyle.setSelectedIcon(null);
		mainMenu_fileStyle.setSort(0);
		mainMenu_fileStyle.setSourceKey(null);
		mainMenu_fileStyle.setSubThemeID("");
		mainMenu_fileStyle.setTableWidget(0);
		mainMenu_fileStyle.setTag("");
		mainMenu_fileStyle.setTargetKeys(null);
		mainMenu_fileStyle.setText("");
		mainMenu_fileStyle.setThemeCompID("");
		mainMenu_fileStyle.setThemeID("");
		mainMenu_fileStyle.setToolTipText("");
		mainMenu_fileStyle.setToolbarWidget(1);
		mainMenu_fileStyle.setVerticalAlignment(0);
		mainMenu_fileStyle.setVerticalTextPosition(0);
		mainMenu_fileStyle.setVisible(true);
		mainMenu_fileStyle.setWidth(0);
		mainMenu_fileStyle.setX(0);
		mainMenu_fileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_fileStyle);
		OWExplorerStyleInfo mainMenu_newStyle = new OWExplorerStyleInfo();
		// newStyle follows the menu template with no accelerator and no action name.
		mainMenu_newStyle.setDNDData(null);
		mainMenu_newStyle.setOWBorder(null);
		mainMenu_newStyle.setAccelerator(null);
		mainMenu_newStyle.setActionCommand("");
		mainMenu_newStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newStyleconstraints = new OWConstraintsInfo();
		mainMenu_newStyle.setConstraints(mainMenu_newStyleconstraints);
		mainMenu_newStyle.setDisabledIcon(null);
		mainMenu_newStyle.setDisabledSelectedIcon(null);
		mainMenu_newStyle.setEditable(false);
		mainMenu_newStyle.setEnabled(true);
		mainMenu_newStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_newStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newStyle.setGroupId(0);
		mainMenu_newStyle.setHeight(0);
		mainMenu_newStyle.setHelpID("");
		mainMenu_newStyle.setHorizontalAlignment(10);
		mainMenu_newStyle.setHorizontalTextPosition(11);
		mainMenu_newStyle.setIcon(null);
		mainMenu_newStyle.setMenuWidget(0);
		mainMenu_newStyle.setMessageID("");
		mainMenu_newStyle.setMnemonic(0);
		mainMenu_newStyle.setName("newStyle");
		mainMenu_newStyle.setOnAction("");
		mainMenu_newStyle.setOnDragOff(null);
		mainMenu_newStyle.setOnDropOn(null);
		mainMenu_newStyle.setOnMouseClick("");
		mainMenu_newStyle.setOnMouseDoubleClick("");
		mainMenu_newStyle.setOnMousePopup("");
		mainMenu_newStyle.setOnNodeCollapsed(null);
		mainMenu_newStyle.setOnNodeExpanded(null);
		mainMenu_newStyle.setOnNodeWillCollapse(null);
		mainMenu_newStyle.setOnNodeWillExpand(null);
		mainMenu_newStyle.setOpaque(true);
		mainMenu_newStyle.setPressedIcon(null);
		mainMenu_newStyle.setReserved1Tag("");
		mainMenu_newStyle.setReserved2Tag("");
		mainMenu_newStyle.setRolloverEnabled(false);
		mainMenu_newStyle.setRolloverIcon(null);
		mainMenu_newStyle.setRolloverSelectedIcon(null);
		mainMenu_newStyle.setSelected(false);
		mainMenu_newStyle.setSelectedIcon(null);
		mainMenu_newStyle.setSort(0);
		mainMenu_newStyle.setSourceKey(null);
		mainMenu_newStyle.setSubThemeID("");
		mainMenu_newStyle.setTableWidget(0);
		mainMenu_newStyle.setTag("");
		mainMenu_newStyle.setTargetKeys(null);
		mainMenu_newStyle.setText("");
		mainMenu_newStyle.setThemeCompID("");
		mainMenu_newStyle.setThemeID("");
		mainMenu_newStyle.setToolTipText("");
		mainMenu_newStyle.setToolbarWidget(1);
		mainMenu_newStyle.setVerticalAlignment(0);
		mainMenu_newStyle.setVerticalTextPosition(0);
		mainMenu_newStyle.setVisible(true);
		mainMenu_newStyle.setWidth(0);
		mainMenu_newStyle.setX(0);
		mainMenu_newStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newStyle);
		OWExplorerStyleInfo mainMenu_newFormStyle = new OWExplorerStyleInfo();
		// newFormStyle is the same template again, with no accelerator and no action name.
		mainMenu_newFormStyle.setDNDData(null);
		mainMenu_newFormStyle.setOWBorder(null);
		mainMenu_newFormStyle.setAccelerator(null);
		mainMenu_newFormStyle.setActionCommand("");
		mainMenu_newFormStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newFormStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newFormStyleconstraints = new OWConstraintsInfo();
		mainMenu_newFormStyle.setConstraints(mainMenu_newFormStyleconstraints);
		mainMenu_newFormStyle.setDisabledIcon(null);
		mainMenu_newFormStyle.setDisabledSelectedIcon(null);
		mainMenu_newFormStyle.setEditable(false);
		mainMenu_newFormStyle.setEnabled(true);
		mainMenu_newFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_newFormStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newFormStyle.setGroupId(0);
		mainMenu_newFormStyle.setHeight(0);
		mainMenu_newFormStyle.setHelpID("");
		mainMenu_newFormStyle.setHorizontalAlignment(10);
		mainMenu_newFormStyle.setHorizontalTextPosition(11);
		mainMenu_newFormStyle.setIcon(null);
		mainMenu_newFormStyle.setMenuWidget(0);
		mainMenu_newFormStyle.setMessageID("");
		mainMenu_newFormStyle.setMnemonic(0);
		mainMenu_newFormStyle.setName("newFormStyle");
		mainMenu_newFormStyle.setOnAction("");
		mainMenu_newFormStyle.setOnDragOff(null);
		mainMenu_newFormStyle.setOnDropOn(null);
		mainMenu_newFormStyle.setOnMouseClick("");
		mainMenu_newFormStyle.setOnMouseDoubleClick("");
		mainMenu_newFormStyle.setOnMousePopup("");
		mainMenu_newFormStyle.setOnNodeCollapsed(null);
		mainMenu_newFormStyle.setOnNodeExpanded(null);
		mainMenu_newFormStyle.setOnNodeWillCollapse(null);
		mainMenu_newFormStyle.setOnNodeWillExpand(null);
		mainMenu_newFormStyle.setOpaque(true);
		mainMenu_newFormStyle.setPressedIcon(null);
		mainMenu_newFormStyle.setReserved1Tag("");
		mainMenu_newFormStyle.setReserved2Tag("");
		mainMenu_newFormStyle.setRolloverEnabled(false);
		mainMenu_newFormStyle.setRolloverIcon(null);
		mainMenu_newFormStyle.setRolloverSelectedIcon(null);
		mainMenu_newFormStyle.setSelected(false);
		mainMenu_newFormStyle.setSelectedIcon(null);
		mainMenu_newFormStyle.setSort(0);
		mainMenu_newFormStyle.setSourceKey(null);
		mainMenu_newFormStyle.setSubThemeID("");
		mainMenu_newFormStyle.setTableWidget(0);
		mainMenu_newFormStyle.setTag("");
		mainMenu_newFormStyle.setTargetKeys(null);
		mainMenu_newFormStyle.setText("");
		mainMenu_newFormStyle.setThemeCompID("");
		mainMenu_newFormStyle.setThemeID("");
		mainMenu_newFormStyle.setToolTipText("");
		mainMenu_newFormStyle.setToolbarWidget(1);
		mainMenu_newFormStyle.setVerticalAlignment(0);
		mainMenu_newFormStyle.setVerticalTextPosition(0);
		mainMenu_newFormStyle.setVisible(true);
		mainMenu_newFormStyle.setWidth(0);
		mainMenu_newFormStyle.setX(0);
		mainMenu_newFormStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newFormStyle);
		OWExplorerStyleInfo mainMenu_separatorStyle = new OWExplorerStyleInfo();
		// The menu separator differs from the other menu styles only in its name and in menu
		// widget 1 where they use 0. Two Window-menu nodes use it.
		mainMenu_separatorStyle.setDNDData(null);
		mainMenu_separatorStyle.setOWBorder(null);
		mainMenu_separatorStyle.setAccelerator(null);
		mainMenu_separatorStyle.setActionCommand("");
		mainMenu_separatorStyle.setBackground(new Color(204, 204, 204));
		mainMenu_separatorStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_separatorStyleconstraints = new OWConstraintsInfo();
		mainMenu_separatorStyle.setConstraints(mainMenu_separatorStyleconstraints);
		mainMenu_separatorStyle.setDisabledIcon(null);
		mainMenu_separatorStyle.setDisabledSelectedIcon(null);
		mainMenu_separatorStyle.setEditable(false);
		mainMenu_separatorStyle.setEnabled(true);
		mainMenu_separatorStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_separatorStyle.setForeground(new Color(0, 0, 0));
		mainMenu_separatorStyle.setGroupId(0);
		mainMenu_separatorStyle.setHeight(0);
		mainMenu_separatorStyle.setHelpID("");
		mainMenu_separatorStyle.setHorizontalAlignment(10);
		mainMenu_separatorStyle.setHorizontalTextPosition(11);
		mainMenu_separatorStyle.setIcon(null);
		mainMenu_separatorStyle.setMenuWidget(1);
		mainMenu_separatorStyle.setMessageID("");
		mainMenu_separatorStyle.setMnemonic(0);
		mainMenu_separatorStyle.setName("separatorStyle");
		mainMenu_separatorStyle.setOnAction("");
		mainMenu_separatorStyle.setOnDragOff(null);
		mainMenu_separatorStyle.setOnDropOn(null);
		mainMenu_separatorStyle.setOnMouseClick("");
		mainMenu_separatorStyle.setOnMouseDoubleClick("");
		mainMenu_separatorStyle.setOnMousePopup("");
		mainMenu_separatorStyle.setOnNodeCollapsed(null);
		mainMenu_separatorStyle.setOnNodeExpanded(null);
		mainMenu_separatorStyle.setOnNodeWillCollapse(null);
		mainMenu_separatorStyle.setOnNodeWillExpand(null);
		mainMenu_separatorStyle.setOpaque(true);
		mainMenu_separatorStyle.setPressedIcon(null);
		mainMenu_separatorStyle.setReserved1Tag("");
		mainMenu_separatorStyle.setReserved2Tag("");
		mainMenu_separatorStyle.setRolloverEnabled(false);
		mainMenu_separatorStyle.setRolloverIcon(null);
		mainMenu_separatorStyle.setRolloverSelectedIcon(null);
		mainMenu_separatorStyle.setSelected(false);
		mainMenu_separatorStyle.setSelectedIcon(null);
		mainMenu_separatorStyle.setSort(0);
		mainMenu_separatorStyle.setSourceKey(null);
		mainMenu_separatorStyle.setSubThemeID("");
		mainMenu_separatorStyle.setTableWidget(0);
		mainMenu_separatorStyle.setTag("");
		mainMenu_separatorStyle.setTargetKeys(null);
		mainMenu_separatorStyle.setText("");
		mainMenu_separatorStyle.setThemeCompID("");
		mainMenu_separatorStyle.setThemeID("");
		mainMenu_separatorStyle.setToolTipText("");
		mainMenu_separatorStyle.setToolbarWidget(1);
		mainMenu_separatorStyle.setVerticalAlignment(0);
		mainMenu_separatorStyle.setVerticalTextPosition(0);
		mainMenu_separatorStyle.setVisible(true);
		mainMenu_separatorStyle.setWidth(0);
		mainMenu_separatorStyle.setX(0);
		mainMenu_separatorStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_separatorStyle);
		OWExplorerStyleInfo mainMenu_exitStyle = new OWExplorerStyleInfo();
		// The Exit item: it has an accelerator and the action exitAppFrameworkTrigger, the same
		// action as the toolbar's exit button.
		mainMenu_exitStyle.setDNDData(null);
		mainMenu_exitStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_exitStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_exitStyleaccelerator.setEmpty(false);
		mainMenu_exitStyleaccelerator.setKeyCode(88);
		mainMenu_exitStyleaccelerator.setModifiers(8);
		mainMenu_exitStyleaccelerator.setOnKeyRelease(false);
		mainMenu_exitStyle.setAccelerator(mainMenu_exitStyleaccelerator);
		mainMenu_exitStyle.setActionCommand("");
		mainMenu_exitStyle.setBackground(new Color(204, 204, 204));
		mainMenu_exitStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_exitStyleconstraints = new OWConstraintsInfo();
		mainMenu_exitStyle.setConstraints(mainMenu_exitStyleconstraints);
		mainMenu_exitStyle.setDisabledIcon(null);
		mainMenu_exitStyle.setDisabledSelectedIcon(null);
		mainMenu_exitStyle.setEditable(false);
		mainMenu_exitStyle.setEnabled(true);
		mainMenu_exitStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_exitStyle.setForeground(new Color(0, 0, 0));
		mainMenu_exitStyle.setGroupId(0);
		mainMenu_exitStyle.setHeight(0);
		mainMenu_exitStyle.setHelpID("");
		mainMenu_exitStyle.setHorizontalAlignment(10);
		mainMenu_exitStyle.setHorizontalTextPosition(11);
		mainMenu_exitStyle.setIcon(null);
		mainMenu_exitStyle.setMenuWidget(0);
		mainMenu_exitStyle.setMessageID("");
		mainMenu_exitStyle.setMnemonic(0);
		mainMenu_exitStyle.setName("exitStyle");
		// Through handleTrigger, this ends in doexitAppAction and sets the controller flag to
		// true.
		mainMenu_exitStyle.setOnAction("exitAppFrameworkTrigger");
		mainMenu_exitStyle.setOnDragOff(null);
		mainMenu_exitStyle.setOnDropOn(null);
		mainMenu_exitStyle.setOnMouseClick("");
		mainMenu_exitStyle.setOnMouseDoubleClick("");
		mainMenu_exitStyle.setOnMousePopup("");
		mainMenu_exitStyle.setOnNodeCollapsed(null);
		mainMenu_exitStyle.setOnNodeExpanded(null);
		mainMenu_exitStyle.setOnNodeWillCollapse(null);
		mainMenu_exitStyle.setOnNodeWillExpand(null);
		mainMenu_exitStyle.setOpaque(true);
		mainMenu_exitStyle.setPressedIcon(null);
		mainMenu_exitStyle.setReserved1Tag("");
		mainMenu_exitStyle.setReserved2Tag("");
		mainMenu_exitStyle.setRolloverEnabled(false);
		mainMenu_exitStyle.setRolloverIcon(null);
		mainMenu_exitStyle.setRolloverSelectedIcon(null);
		mainMenu_exitStyle.setSelected(false);
		mainMenu_exitStyle.setSelectedIcon(null);
		mainMenu_exitStyle.setSort(0);
		mainMenu_exitStyle.setSourceKey(null);
		mainMenu_exitStyle.setSubThemeID("");
		mainMenu_exitStyle.setTableWidget(0);
		mainMenu_exitStyle.setTag("");
		mainMenu_exitStyle.setTargetKeys(null);
		mainMenu_exitStyle.setText("");
		mainMenu_exitStyle.setThemeCompID("");
		mainMenu_exitStyle.setThemeID("");
		mainMenu_exitStyle.setToolTipText("");
		mainMenu_exitStyle.setToolbarWidget(1);
		mainMenu_exitStyle.setVerticalAlignment(0);
		mainMenu_exitStyle.setVerticalTextPosition(0);
		mainMenu_exitStyle.setVisible(true);
		mainMenu_exitStyle.setWidth(0);
		mainMenu_exitStyle.setX(0);
		mainMenu_exitStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_exitStyle);
		OWExplorerStyleInfo mainMenu_windowStyle = new OWExplorerStyleInfo();
		// Heads the Window menu. It has an accelerator and no action, so choosing the heading
		// itself triggers nothing.
		mainMenu_windowStyle.setDNDData(null);
		mainMenu_windowStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_windowStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_windowStyleaccelerator.setEmpty(false);
		mainMenu_windowStyleaccelerator.setKeyCode(87);
		mainMenu_windowStyleaccelerator.setModifiers(8);
		mainMenu_windowStyleaccelerator.setOnKeyRelease(false);
		mainMenu_windowStyle.setAccelerator(mainMenu_windowStyleaccelerator);
		mainMenu_windowStyle.setActionCommand("");
		mainMenu_windowStyle.setBackground(new Color(204, 204, 204));
		mainMenu_windowStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_windowStyleconstraints = new OWConstraintsInfo();
		mainMenu_windowStyle.setConstraints(mainMenu_windowStyleconstraints);
		mainMenu_windowStyle.setDisabledIcon(null);
		mainMenu_windowStyle.setDisabledSelectedIcon(null);
		mainMenu_windowStyle.setEditable(false);
		mainMenu_windowStyle.setEnabled(true);
		mainMenu_windowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_windowStyle.setForeground(new Color(0, 0, 0));
		mainMenu_windowStyle.setGroupId(0);
		mainMenu_windowStyle.setHeight(0);
		mainMenu_windowStyle.setHelpID("");
		mainMenu_windowStyle.setHorizontalAlignment(10);
		mainMenu_windowStyle.setHorizontalTextPosition(11);
		mainMenu_windowStyle.setIcon(null);
		mainMenu_windowStyle.setMenuWidget(0);
		mainMenu_windowStyle.setMessageID("");
		mainMenu_windowStyle.setMnemonic(0);
		mainMenu_windowStyle.setName("windowStyle");
		mainMenu_windowStyle.setOnAction("");
		mainMenu_windowStyle.setOnDragOff(null);
		mainMenu_windowStyle.setOnDropOn(null);
		mainMenu_windowStyle.setOnMouseClick("");
		mainMenu_windowStyle.setOnMouseDoubleClick("");
		mainMenu_windowStyle.setOnMousePopup("");
		mainMenu_windowStyle.setOnNodeCollapsed(null);
		mainMenu_windowStyle.setOnNodeExpanded(null);
		mainMenu_windowStyle.setOnNodeWillCollapse(null);
		mainMenu_windowStyle.setOnNodeWillExpand(null);
		mainMenu_windowStyle.setOpaque(true);
		mainMenu_windowStyle.setPressedIcon(null);
		mainMenu_windowStyle.setReserved1Tag("");
		mainMenu_windowStyle.setReserved2Tag("");
		mainMenu_windowStyle.setRolloverEnabled(false);
		mainMenu_windowStyle.setRolloverIcon(null);
		mainMenu_windowStyle.setRolloverSelectedIcon(null);
		mainMenu_windowStyle.setSelected(false);
		mainMenu_windowStyle.setSelectedIcon(null);
		mainMenu_windowStyle.setSort(0);
		mainMenu_windowStyle.setSourceKey(null);
		mainMenu_windowStyle.setSubThemeID("");
		mainMenu_windowStyle.setTableWidget(0);
		mainMenu_windowStyle.setTag("");
		mainMenu_windowStyle.setTargetKeys(null);
		mainMenu_windowStyle.setText("");
		mainMenu_windowStyle.setThemeCompID("");
		mainMenu_windowStyle.setThemeID("");
		mainMenu_windowStyle.setToolTipText("");
		mainMenu_windowStyle.setToolbarWidget(1);
		mainMenu_windowStyle.setVerticalAlignment(0);
		mainMenu_windowStyle.setVerticalTextPosition(0);
		mainMenu_windowStyle.setVisible(true);
		mainMenu_windowStyle.setWidth(0);
		mainMenu_windowStyle.setX(0);
		mainMenu_windowStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_windowStyle);
		OWExplorerStyleInfo mainMenu_cascadeStyle = new OWExplorerStyleInfo();
		// Window, Cascade: action cascadeWindowsTrigger, no accelerator.
		mainMenu_cascadeStyle.setDNDData(null);
		mainMenu_cascadeStyle.setOWBorder(null);
		mainMenu_cascadeStyle.setAccelerator(null);
		mainMenu_cascadeStyle.setActionCommand("");
		mainMenu_cascadeStyle.setBackground(new Color(204, 204, 204));
		mainMenu_cascadeStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_cascadeStyleconstraints = new OWConstraintsInfo();
		mainMenu_cascadeStyle.setConstraints(mainMenu_cascadeStyleconstraints);
		mainMenu_cascadeStyle.setDisabledIcon(null);
		mainMenu_cascadeStyle.setDisabledSelectedIcon(null);
		mainMenu_cascadeStyle.setEditable(false);
		mainMenu_cascadeStyle.setEnabled(true);
		mainMenu_cascadeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_cascadeStyle.setForeground(new Color(0, 0, 0));
		mainMenu_cascadeStyle.setGroupId(0);
		mainMenu_cascadeStyle.setHeight(0);
		mainMenu_cascadeStyle.setHelpID("");
		mainMenu_cascadeStyle.setHorizontalAlignment(10);
		mainMenu_cascadeStyle.setHorizontalTextPosition(11);
		mainMenu_cascadeStyle.setIcon(null);
		mainMenu_cascadeStyle.setMenuWidget(0);
		mainMenu_cascadeStyle.setMessageID("");
		mainMenu_cascadeStyle.setMnemonic(0);
		mainMenu_cascadeStyle.setName("cascadeStyle");
		mainMenu_cascadeStyle.setOnAction("cascadeWindowsTrigger");
		mainMenu_cascadeStyle.setOnDragOff(null);
		mainMenu_cascadeStyle.setOnDropOn(null);
		mainMenu_cascadeStyle.setOnMouseClick("");
		mainMenu_cascadeStyle.setOnMouseDoubleClick("");
		mainMenu_cascadeStyle.setOnMousePopup("");
		mainMenu_cascadeStyle.setOnNodeCollapsed(null);
		mainMenu_cascadeStyle.setOnNodeExpanded(null);
		mainMenu_cascadeStyle.setOnNodeWillCollapse(null);
		mainMenu_cascadeStyle.setOnNodeWillExpand(null);
		mainMenu_cascadeStyle.setOpaque(true);
		mainMenu_cascadeStyle.setPressedIcon(null);
		mainMenu_cascadeStyle.setReserved1Tag("");
		mainMenu_cascadeStyle.setReserved2Tag("");
		mainMenu_cascadeStyle.setRolloverEnabled(false);
		mainMenu_cascadeStyle.setRolloverIcon(null);
		mainMenu_cascadeStyle.setRolloverSelectedIcon(null);
		mainMenu_cascadeStyle.setSelected(false);
		mainMenu_cascadeStyle.setSelectedIcon(null);
		mainMenu_cascadeStyle.setSort(0);
		mainMenu_cascadeStyle.setSourceKey(null);
		mainMenu_cascadeStyle.setSubThemeID("");
		mainMenu_cascadeStyle.setTableWidget(0);
		mainMenu_cascadeStyle.setTag("");
		mainMenu_cascadeStyle.setTargetKeys(null);
		mainMenu_cascadeStyle.setText("");
		mainMenu_cascadeStyle.setThemeCompID("");
		mainMenu_cascadeStyle.setThemeID("");
		mainMenu_cascadeStyle.setToolTipText("");
		mainMenu_cascadeStyle.setToolbarWidget(1);
		mainMenu_cascadeStyle.setVerticalAlignment(0);
		mainMenu_cascadeStyle.setVerticalTextPosition(0);
		mainMenu_cascadeStyle.setVisible(true);
		mainMenu_cascadeStyle.setWidth(0);
		mainMenu_cascadeStyle.setX(0);
		mainMenu_cascadeStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_cascadeStyle);
		OWExplorerStyleInfo mainMenu_tileStyle = new OWExplorerStyleInfo();
		// Window, Tile: action tileWindowsTrigger, no accelerator.
		mainMenu_tileStyle.setDNDData(null);
		mainMenu_tileStyle.setOWBorder(null);
		mainMenu_tileStyle.setAccelerator(null);
		mainMenu_tileStyle.setActionCommand("");
		mainMenu_tileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_tileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_tileStyleconstraints = new OWConstraintsInfo();
		mainMenu_tileStyle.setConstraints(mainMenu_tileStyleconstraints);
		mainMenu_tileStyle.setDisabledIcon(null);
		mainMenu_tileStyle.setDisabledSelectedIcon(null);
		mainMenu_tileStyle.setEditable(false);
		mainMenu_tileStyle.setEnabled(true);
		mainMenu_tileStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_tileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_tileStyle.setGroupId(0);
		mainMenu_tileStyle.setHeight(0);
		mainMenu_tileStyle.setHelpID("");
		mainMenu_tileStyle.setHorizontalAlignment(10);
		mainMenu_tileStyle.setHorizontalTextPosition(11);
		mainMenu_tileStyle.setIcon(null);
		mainMenu_tileStyle.setMenuWidget(0);
		mainMenu_tileStyle.setMessageID("");
		mainMenu_tileStyle.setMnemonic(0);
		mainMenu_tileStyle.setName("tileStyle");
		mainMenu_tileStyle.setOnAction("tileWindowsTrigger");
		mainMenu_tileStyle.setOnDragOff(null);
		mainMenu_tileStyle.setOnDropOn(null);
		mainMenu_tileStyle.setOnMouseClick("");
		mainMenu_tileStyle.setOnMouseDoubleClick("");
		mainMenu_tileStyle.setOnMousePopup("");
		mainMenu_tileStyle.setOnNodeCollapsed(null);
		mainMenu_tileStyle.setOnNodeExpanded(null);
		mainMenu_tileStyle.setOnNodeWillCollapse(null);
		mainMenu_tileStyle.setOnNodeWillExpand(null);
		mainMenu_tileStyle.setOpaque(true);
		mainMenu_tileStyle.setPressedIcon(null);
		mainMenu_tileStyle.setReserved1Tag("");
		mainMenu_tileStyle.setReserved2Tag("");
		mainMenu_tileStyle.setRolloverEnabled(false);
		mainMenu_tileStyle.setRolloverIcon(null);
		mainMenu_tileStyle.setRolloverSelectedIcon(null);
		mainMenu_tileStyle.setSelected(false);
		mainMenu_tileStyle.setSelectedIcon(null);
		mainMenu_tileStyle.setSort(0);
		mainMenu_tileStyle.setSourceKey(null);
		mainMenu_tileStyle.setSubThemeID("");
		mainMenu_tileStyle.setTableWidget(0);
		mainMenu_tileStyle.setTag("");
		mainMenu_tileStyle.setTargetKeys(null);
		mainMenu_tileStyle.setText("");
		mainMenu_tileStyle.setThemeCompID("");
		mainMenu_tileStyle.setThemeID("");
		mainMenu_tileStyle.setToolTipText("");
		mainMenu_tileStyle.setToolbarWidget(1);
		mainMenu_tileStyle.setVerticalAlignment(0);
		mainMenu_tileStyle.setVerticalTextPosition(0);
		mainMenu_tileStyle.setVisible(true);
		mainMenu_tileStyle.setWidth(0);
		mainMenu_tileStyle.setX(0);
		mainMenu_tileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_tileStyle);
		OWExplorerStyleInfo mainMenu_firstStyle = new OWExplorerStyleInfo();
		// Window, First: action selectFirstWindowTrigger, the same action as the toolbar's
		// first-window button.
		mainMenu_firstStyle.setDNDData(null);
		mainMenu_firstStyle.setOWBorder(null);
		mainMenu_firstStyle.setAccelerator(null);
		mainMenu_firstStyle.setActionCommand("");
		mainMenu_firstStyle.setBackground(new Color(204, 204, 204));
		mainMenu_firstStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_firstStyleconstraints = new OWConstraintsInfo();
		mainMenu_firstStyle.setConstraints(mainMenu_firstStyleconstraints);
		mainMenu_firstStyle.setDisabledIcon(null);
		mainMenu_firstStyle.setDisabledSelectedIcon(null);
		mainMenu_firstStyle.setEditable(false);
		mainMenu_firstStyle.setEnabled(true);
		mainMenu_firstStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_firstStyle.setForeground(new Color(0, 0, 0));
		mainMenu_firstStyle.setGroupId(0);
		mainMenu_firstStyle.setHeight(0);
		mainMenu_firstStyle.setHelpID("");
		mainMenu_firstStyle.setHorizontalAlignment(10);
		mainMenu_firstStyle.setHorizontalTextPosition(11);
		mainMenu_firstStyle.setIcon(null);
		mainMenu_firstStyle.setMenuWidget(0);
		mainMenu_firstStyle.setMessageID("");
		mainMenu_firstStyle.setMnemonic(0);
		mainMenu_firstStyle.setName("firstStyle");
		mainMenu_firstStyle.setOnAction("selectFirstWindowTrigger");
		mainMenu_firstStyle.setOnDragOff(null);
		mainMenu_firstStyle.setOnDropOn(null);
		mainMenu_firstStyle.setOnMouseClick("");
		mainMenu_firstStyle.setOnMouseDoubleClick("");
		mainMenu_firstStyle.setOnMousePopup("");
		mainMenu_firstStyle.setOnNodeCollapsed(null);
		mainMenu_firstStyle.setOnNodeExpanded(null);
		mainMenu_firstStyle.setOnNodeWillCollapse(null);
		mainMenu_firstStyle.setOnNodeWillExpand(null);
		mainMenu_firstStyle.setOpaque(true);
		mainMenu_firstStyle.setPressedIcon(null);
		mainMenu_firstStyle.setReserved1Tag("");
		mainMenu_firstStyle.setReserved2Tag("");
		mainMenu_firstStyle.setRolloverEnabled(false);
		mainMenu_firstStyle.setRolloverIcon(null);
		mainMenu_firstStyle.setRolloverSelectedIcon(null);
		mainMenu_firstStyle.setSelected(false);
		mainMenu_firstStyle.setSelectedIcon(null);
		mainMenu_firstStyle.setSort(0);
		mainMenu_firstStyle.setSourceKey(null);
		mainMenu_firstStyle.setSubThemeID("");
		mainMenu_firstStyle.setTableWidget(0);
		mainMenu_firstStyle.setTag("");
		mainMenu_firstStyle.setTargetKeys(null);
		mainMenu_firstStyle.setText("");
		mainMenu_firstStyle.setThemeCompID("");
		mainMenu_firstStyle.setThemeID("");
		mainMenu_firstStyle.setToolTipText("");
		mainMenu_firstStyle.setToolbarWidget(1);
		mainMenu_firstStyle.setVerticalAlignment(0);
		mainMenu_firstStyle.setVerticalTextPosition(0);
		mainMenu_firstStyle.setVisible(true);
		mainMenu_firstStyle.setWidth(0);
		mainMenu_firstStyle.setX(0);
		mainMenu_firstStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_firstStyle);
		OWExplorerStyleInfo mainMenu_prevStyle = new OWExplorerStyleInfo();
		// Window, Previous: action selectPreviousWindowTrigger.
		mainMenu_prevStyle.setDNDData(null);
		mainMenu_prevStyle.setOWBorder(null);
		mainMenu_prevStyle.setAccelerator(null);
		mainMenu_prevStyle.setActionCommand("");
		mainMenu_prevStyle.setBackground(new Color(204, 204, 204));
		mainMenu_prevStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_prevStyleconstraints = new OWConstraintsInfo();
		mainMenu_prevStyle.setConstraints(mainMenu_prevStyleconstraints);
		mainMenu_prevStyle.setDisabledIcon(null);
		mainMenu_prevStyle.setDisabledSelectedIcon(null);
		mainMenu_prevStyle.setEditable(false);
		mainMenu_prevStyle.setEnabled(true);
		mainMenu_prevStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_prevStyle.setForeground(new Color(0, 0, 0));
		mainMenu_prevStyle.setGroupId(0);
		mainMenu_prevStyle.setHeight(0);
		mainMenu_prevStyle.setHelpID("");
		mainMenu_prevStyle.setHorizontalAlignment(10);
		mainMenu_prevStyle.setHorizontalTextPosition(11);
		mainMenu_prevStyle.setIcon(null);
		mainMenu_prevStyle.setMenuWidget(0);
		mainMenu_prevStyle.setMessageID("");
		mainMenu_prevStyle.setMnemonic(0);
		mainMenu_prevStyle.setName("prevStyle");
		mainMenu_prevStyle.setOnAction("selectPreviousWindowTrigger");
		mainMenu_prevStyle.setOnDragOff(null);
		mainMenu_prevStyle.setOnDropOn(null);
		mainMenu_prevStyle.setOnMouseClick("");
		mainMenu_prevStyle.setOnMouseDoubleClick("");
		mainMenu_prevStyle.setOnMousePopup("");
		mainMenu_prevStyle.setOnNodeCollapsed(null);
		mainMenu_prevStyle.setOnNodeExpanded(null);
		mainMenu_prevStyle.setOnNodeWillCollapse(null);
		mainMenu_prevStyle.setOnNodeWillExpand(null);
		mainMenu_prevStyle.setOpaque(true);
		mainMenu_prevStyle.setPressedIcon(null);
		mainMenu_prevStyle.setReserved1Tag("");
		mainMenu_prevStyle.setReserved2Tag("");
		mainMenu_prevStyle.setRolloverEnabled(false);
		mainMenu_prevStyle.setRolloverIcon(null);
		mainMenu_prevStyle.setRolloverSelectedIcon(null);
		mainMenu_prevStyle.setSelected(false);
		mainMenu_prevStyle.setSelectedIcon(null);
		mainMenu_prevStyle.setSort(0);
		mainMenu_prevStyle.setSourceKey(null);
		mainMenu_prevStyle.setSubThemeID("");
		mainMenu_prevStyle.setTableWidget(0);
		mainMenu_prevStyle.setTag("");
		mainMenu_prevStyle.setTargetKeys(null);
		mainMenu_prevStyle.setText("");
		mainMenu_prevStyle.setThemeCompID("");
		mainMenu_prevStyle.setThemeID("");
		mainMenu_prevStyle.setToolTipText("");
		mainMenu_prevStyle.setToolbarWidget(1);
		mainMenu_prevStyle.setVerticalAlignment(0);
		mainMenu_prevStyle.setVerticalTextPosition(0);
		mainMenu_prevStyle.setVisible(true);
		mainMenu_prevStyle.setWidth(0);
		mainMenu_prevStyle.setX(0);
		mainMenu_prevStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_prevStyle);
		OWExplorerStyleInfo mainMenu_nextStyle = new OWExplorerStyleInfo();
		// Window, Next: action selectNextWindowTrigger.
		mainMenu_nextStyle.setDNDData(null);
		mainMenu_nextStyle.setOWBorder(null);
		mainMenu_nextStyle.setAccelerator(null);
		mainMenu_nextStyle.setActionCommand("");
		mainMenu_nextStyle.setBackground(new Color(204, 204, 204));
		mainMenu_nextStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_nextStyleconstraints = new OWConstraintsInfo();
		mainMenu_nextStyle.setConstraints(mainMenu_nextStyleconstraints);
		mainMenu_nextStyle.setDisabledIcon(null);
		mainMenu_nextStyle.setDisabledSelectedIcon(null);
		mainMenu_nextStyle.setEditable(false);
		mainMenu_nextStyle.setEnabled(true);
		mainMenu_nextStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_nextStyle.setForeground(new Color(0, 0, 0));
		mainMenu_nextStyle.setGroupId(0);
		mainMenu_nextStyle.setHeight(0);
		mainMenu_nextStyle.setHelpID("");
		mainMenu_nextStyle.setHorizontalAlignment(10);
		mainMenu_nextStyle.setHorizontalTextPosition(11);
		mainMenu_nextStyle.setIcon(null);
		mainMenu_nextStyle.setMenuWidget(0);
		mainMenu_nextStyle.setMessageID("");
		mainMenu_nextStyle.setMnemonic(0);
		mainMenu_nextStyle.setName("nextStyle");
		mainMenu_nextStyle.setOnAction("selectNextWindowTrigger");
		mainMenu_nextStyle.setOnDragOff(null);
		mainMenu_nextStyle.setOnDropOn(null);
		mainMenu_nextStyle.setOnMouseClick("");
		mainMenu_nextStyle.setOnMouseDoubleClick("");
		mainMenu_nextStyle.setOnMousePopup("");
		mainMenu_nextStyle.setOnNodeCollapsed(null);
		mainMenu_nextStyle.setOnNodeExpanded(null);
		mainMenu_nextStyle.setOnNodeWillCollapse(null);
		mainMenu_nextStyle.setOnNodeWillExpand(null);
		mainMenu_nextStyle.setOpaque(true);
		mainMenu_nextStyle.setPressedIcon(null);
		mainMenu_nextStyle.setReserved1Tag("");
		mainMenu_nextStyle.setReserved2Tag("");
		mainMenu_nextStyle.setRolloverEnabled(false);
		mainMenu_nextStyle.setRolloverIcon(null);
		mainMenu_nextStyle.setRolloverSelectedIcon(null);
		mainMenu_nextStyle.setSelected(false);
		mainMenu_nextStyle.setSelectedIcon(null);
		mainMenu_nextStyle.setSort(0);
		mainMenu_nextStyle.setSourceKey(null);
		mainMenu_nextStyle.setSubThemeID("");
		mainMenu_nextStyle.setTableWidget(0);
		mainMenu_nextStyle.setTag("");
		mainMenu_nextStyle.setTargetKeys(null);
		mainMenu_nextStyle.setText("");
		mainMenu_nextStyle.setThemeCompID("");
		mainMenu_nextStyle.setThemeID("");
		mainMenu_nextStyle.setToolTipText("");
		mainMenu_nextStyle.setToolbarWidget(1);
		mainMenu_nextStyle.setVerticalAlignment(0);
		mainMenu_nextStyle.setVerticalTextPosition(0);
		mainMenu_nextStyle.setVisible(true);
		mainMenu_nextStyle.setWidth(0);
		mainMenu_nextStyle.setX(0);
		mainMenu_nextStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_nextStyle);
		OWExplorerStyleInfo mainMenu_lastStyle = new OWExplorerStyleInfo();
		// Window, Last: action selectLastWindowTrigger.
		mainMenu_lastStyle.setDNDData(null);
		mainMenu_lastStyle.setOWBorder(null);
		mainMenu_lastStyle.setAccelerator(null);
		mainMenu_lastStyle.setActionCommand("");
		mainMenu_lastStyle.setBackground(new Color(204, 204, 204));
		mainMenu_lastStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_lastStyleconstraints = new OWConstraintsInfo();
		mainMenu_lastStyle.setConstraints(mainMenu_lastStyleconstraints);
		mainMenu_lastStyle.setDisabledIcon(null);
		mainMenu_lastStyle.setDisabledSelectedIcon(null);
		mainMenu_lastStyle.setEditable(false);
		mainMenu_lastStyle.setEnabled(true);
		mainMenu_lastStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_lastStyle.setForeground(new Color(0, 0, 0));
		mainMenu_lastStyle.setGroupId(0);
		mainMenu_lastStyle.setHeight(0);
		mainMenu_lastStyle.setHelpID("");
		mainMenu_lastStyle.setHorizontalAlignment(10);
		mainMenu_lastStyle.setHorizontalTextPosition(11);
		mainMenu_lastStyle.setIcon(null);
		mainMenu_lastStyle.setMenuWidget(0);
		mainMenu_lastStyle.setMessageID("");
		mainMenu_lastStyle.setMnemonic(0);
		mainMenu_lastStyle.setName("lastStyle");
		mainMenu_lastStyle.setOnAction("selectLastWindowTrigger");
		mainMenu_lastStyle.setOnDragOff(null);
		mainMenu_lastStyle.setOnDropOn(null);
		mainMenu_lastStyle.setOnMouseClick("");
		mainMenu_lastStyle.setOnMouseDoubleClick("");
		mainMenu_lastStyle.setOnMousePopup("");
		mainMenu_lastStyle.setOnNodeCollapsed(null);
		mainMenu_lastStyle.setOnNodeExpanded(null);
		mainMenu_lastStyle.setOnNodeWillCollapse(null);
		mainMenu_lastStyle.setOnNodeWillExpand(null);
		mainMenu_lastStyle.setOpaque(true);
		mainMenu_lastStyle.setPressedIcon(null);
		mainMenu_lastStyle.setReserved1Tag("");
		mainMenu_lastStyle.setReserved2Tag("");
		mainMenu_lastStyle.setRolloverEnabled(false);
		mainMenu_lastStyle.setRolloverIcon(null);
		mainMenu_lastStyle.setRolloverSelectedIcon(null);
		mainMenu_lastStyle.setSelected(false);
		mainMenu_lastStyle.setSelectedIcon(null);
		mainMenu_lastStyle.setSort(0);
		mainMenu_lastStyle.setSourceKey(null);
		mainMenu_lastStyle.setSubThemeID("");
		mainMenu_lastStyle.setTableWidget(0);
		mainMenu_lastStyle.setTag("");
		mainMenu_lastStyle.setTargetKeys(null);
		mainMenu_lastStyle.setText("");
		mainMenu_lastStyle.setThemeCompID("");
		mainMenu_lastStyle.setThemeID("");
		mainMenu_lastStyle.setToolTipText("");
		mainMenu_lastStyle.setToolbarWidget(1);
		mainMenu_lastStyle.setVerticalAlignment(0);
		mainMenu_lastStyle.setVerticalTextPosition(0);
		mainMenu_lastStyle.setVisible(true);
		mainMenu_lastStyle.setWidth(0);
		mainMenu_lastStyle.setX(0);
		mainMenu_lastStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_lastStyle);
		OWExplorerStyleInfo mainMenu_helpStyle = new OWExplorerStyleInfo();
		// Heads the Help menu. It has an accelerator and no action.
		mainMenu_helpStyle.setDNDData(null);
		mainMenu_helpStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_helpStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_helpStyleaccelerator.setEmpty(false);
		mainMenu_helpStyleaccelerator.setKeyCode(72);
		mainMenu_helpStyleaccelerator.setModifiers(8);
		mainMenu_helpStyleaccelerator.setOnKeyRelease(false);
		mainMenu_helpStyle.setAccelerator(mainMenu_helpStyleaccelerator);
		mainMenu_helpStyle.setActionCommand("");
		mainMenu_helpStyle.setBackground(new Color(204, 204, 204));
		mainMenu_helpStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_helpStyleconstraints = new OWConstraintsInfo();
		mainMenu_helpStyle.setConstraints(mainMenu_helpStyleconstraints);
		mainMenu_helpStyle.setDisabledIcon(null);
		mainMenu_helpStyle.setDisabledSelectedIcon(null);
		mainMenu_helpStyle.setEditable(false);
		mainMenu_helpStyle.setEnabled(true);
		mainMenu_helpStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_helpStyle.setForeground(new Color(0, 0, 0));
		mainMenu_helpStyle.setGroupId(0);
		mainMenu_helpStyle.setHeight(0);
		mainMenu_helpStyle.setHelpID("");
		mainMenu_helpStyle.setHorizontalAlignment(10);
		mainMenu_helpStyle.setHorizontalTextPosition(11);
		mainMenu_helpStyle.setIcon(null);
		mainMenu_helpStyle.setMenuWidget(0);
		mainMenu_helpStyle.setMessageID("");
		mainMenu_helpStyle.setMnemonic(0);
		mainMenu_helpStyle.setName("helpStyle");
		mainMenu_helpStyle.setOnAction("");
		mainMenu_helpStyle.setOnDragOff(null);
		mainMenu_helpStyle.setOnDropOn(null);
		mainMenu_helpStyle.setOnMouseClick("");
		mainMenu_helpStyle.setOnMouseDoubleClick("");
		mainMenu_helpStyle.setOnMousePopup("");
		mainMenu_helpStyle.setOnNodeCollapsed(null);
		mainMenu_helpStyle.setOnNodeExpanded(null);
		mainMenu_helpStyle.setOnNodeWillCollapse(null);
		mainMenu_helpStyle.setOnNodeWillExpand(null);
		mainMenu_helpStyle.setOpaque(true);
		mainMenu_helpStyle.setPressedIcon(null);
		mainMenu_helpStyle.setReserved1Tag("");
		mainMenu_helpStyle.setReserved2Tag("");
		mainMenu_helpStyle.setRolloverEnabled(false);
		mainMenu_helpStyle.setRolloverIcon(null);
		mainMenu_helpStyle.setRolloverSelectedIcon(null);
		mainMenu_helpStyle.setSelected(false);
		mainMenu_helpStyle.setSelectedIcon(null);
		mainMenu_helpStyle.setSort(0);
		mainMenu_helpStyle.setSourceKey(null);
		mainMenu_helpStyle.setSubThemeID("");
		mainMenu_helpStyle.setTableWidget(0);
		mainMenu_helpStyle.setTag("");
		mainMenu_helpStyle.setTargetKeys(null);
		mainMenu_helpStyle.setText("");
		mainMenu_helpStyle.setThemeCompID("");
		mainMenu_helpStyle.setThemeID("");
		mainMenu_helpStyle.setToolTipText("");
		mainMenu_helpStyle.setToolbarWidget(1);
		mainMenu_helpStyle.setVerticalAlignment(0);
		mainMenu_helpStyle.setVerticalTextPosition(0);
		mainMenu_helpStyle.setVisible(true);
		mainMenu_helpStyle.setWidth(0);
		mainMenu_helpStyle.setX(0);
		mainMenu_helpStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_helpStyle);
		OWExplorerStyleInfo mainMenu_aboutStyle = new OWExplorerStyleInfo();
		// Help, About: action showAboutPanelTrigger, which handleTrigger routes to showAboutPanel.
		mainMenu_aboutStyle.setDNDData(null);
		mainMenu_aboutStyle.setOWBorder(null);
		mainMenu_aboutStyle.setAccelerator(null);
		mainMenu_aboutStyle.setActionCommand("");
		mainMenu_aboutStyle.setBackground(new Color(204, 204, 204));
		mainMenu_aboutStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_aboutStyleconstraints = new OWConstraintsInfo();
		mainMenu_aboutStyle.setConstraints(mainMenu_aboutStyleconstraints);
		mainMenu_aboutStyle.setDisabledIcon(null);
		mainMenu_aboutStyle.setDisabledSelectedIcon(null);
		mainMenu_aboutStyle.setEditable(false);
		mainMenu_aboutStyle.setEnabled(true);
		mainMenu_aboutStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
		mainMenu_aboutStyle.setForeground(new Color(0, 0, 0));
		mainMenu_aboutStyle.setGroupId(0);
		mainMenu_aboutStyle.setHeight(0);
		mainMenu_aboutStyle.setHelpID("");
		mainMenu_aboutStyle.setHorizontalAlignment(10);
		mainMenu_aboutStyle.setHorizontalTextPosition(11);
		mainMenu_aboutStyle.setIcon(null);
		mainMenu_aboutStyle.setMenuWidget(0);
		mainMenu_aboutStyle.setMessageID("");
		mainMenu_aboutStyle.setMnemonic(0);
		mainMenu_aboutStyle.setName("aboutStyle");
		mainMenu_aboutStyle.setOnAction("showAboutPanelTrigger");
		mainMenu_aboutStyle.setOnDragOff(null);
		mainMenu_aboutStyle.setOnDropOn(null);
		mainMenu_aboutStyle.setOnMouseClick("");
		mainMenu_aboutStyle.setOnMouseDoubleClick("");
		mainMenu_aboutStyle.setOnMousePopup("");
		mainMenu_aboutStyle.setOnNodeCollapsed(null);
		mainMenu_aboutStyle.setOnNodeExpanded(null);
		mainMenu_aboutStyle.setOnNodeWillCollapse(null);
		mainMenu_aboutStyle.setOnNodeWillExpand(null);
		mainMenu_aboutStyle.setOpaque(true);
		mainMenu_aboutStyle.setPressedIcon(null);
		mainMenu_aboutStyle.setReserved1Tag("");
		mainMenu_aboutStyle.setReserved2Tag("");
		mainMenu_aboutStyle.setRolloverEnabled(false);
		mainMenu_aboutStyle.setRolloverIcon(null);
		mainMenu_aboutStyle.setRolloverSelectedIcon(null);
		mainMenu_aboutStyle.setSelected(false);
		mainMenu_aboutStyle.setSelectedIcon(null);
		mainMenu_aboutStyle.setSort(0);
		mainMenu_aboutStyle.setSourceKey(null);
		mainMenu_aboutStyle.setSubThemeID("");
		mainMenu_aboutStyle.setTableWidget(0);
		mainMenu_aboutStyle.setTag("");
		mainMenu_aboutStyle.setTargetKeys(null);
		mainMenu_aboutStyle.setText("");
		mainMenu_aboutStyle.setThemeCompID("");
		mainMenu_aboutStyle.setThemeID("");
		mainMenu_aboutStyle.setToolTipText("");
		mainMenu_aboutStyle.setToolbarWidget(1);
		mainMenu_aboutStyle.setVerticalAlignment(0);
		mainMenu_aboutStyle.setVerticalTextPosition(0);
		mainMenu_aboutStyle.setVisible(true);
		mainMenu_aboutStyle.setWidth(0);
		mainMenu_aboutStyle.setX(0);
		mainMenu_aboutStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_aboutStyle);

		// Menu tree: File holds Exit; Window holds Cascade, Tile, a separator, First, Previous,
		// Next, Last and a trailing separator; Help holds About. Items are added to their parent's
		// container rather than the root, which nests them under the top-level entries.
		IOWExplorerNode mainMenu_fileNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_fileNodemainMenuStyleRootItem.setText("File");
		mainMenu_fileNodemainMenuStyleRootItem.setName("fileNode");
		mainMenu_fileNodemainMenuStyleRootItem.setStyleID("fileStyle");
		mainMenu_fileNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_fileNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_fileNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_fileNodemainMenuStyleRootItemContainer);
		// The Exit item has an empty name; it is tied to its behaviour only through exitStyle.
		IOWExplorerNode mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setText("Exit");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setStyleID("exitStyle");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem);
		// Adding to the File container instead of mainMenuStyleRoot is what puts Exit inside File.
		mainMenu_fileNodemainMenuStyleRootItemContainer.add(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer);
		// The Window top-level entry, with windowStyle carrying its accelerator.
		IOWExplorerNode mainMenu_windowNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_windowNodemainMenuStyleRootItem.setText("Window");
		mainMenu_windowNodemainMenuStyleRootItem.setName("windowNode");
		mainMenu_windowNodemainMenuStyleRootItem.setStyleID("windowStyle");
		mainMenu_windowNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_windowNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_windowNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_windowNodemainMenuStyleRootItemContainer);
		// Cascade is first in the Window menu and, like Exit, has an empty name.
		IOWExplorerNode mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Cascade");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("cascadeStyle");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// Tile follows Cascade in the Window menu.
		IOWExplorerNode mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Tile");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("tileNode");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("tileStyle");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// The first Window-menu separator, between the arrangement items and the navigation items.
		IOWExplorerNode mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// The navigation items follow in the same order as the toolbar's: First, Previous, Next,
		// Last.
		IOWExplorerNode mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("First");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("firstNode");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("firstStyle");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		IOWExplorerNode mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Previous");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("prevNode");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("prevStyle");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		IOWExplorerNode mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Next");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("nextNode");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("nextStyle");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		IOWExplorerNode mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Last");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("lastNode");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("lastStyle");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// The trailing separator closes the Window menu after Last.
		IOWExplorerNode mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);
		// The Help top-level entry, appended last to the menu root.
		IOWExplorerNode mainMenu_helpNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_helpNodemainMenuStyleRootItem.setText("Help");
		mainMenu_helpNodemainMenuStyleRootItem.setName("helpNode");
		mainMenu_helpNodemainMenuStyleRootItem.setStyleID("helpStyle");
		mainMenu_helpNodemainMenuStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainMenu_helpNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(mainMenu_helpNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_helpNodemainMenuStyleRootItemContainer);
		// About is the only item under Help.
		IOWExplorerNode mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setText("About");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setName("aboutNode");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setStyleID("aboutStyle");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem);
		mainMenu_helpNodemainMenuStyleRootItemContainer.add(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer);

	}
}
