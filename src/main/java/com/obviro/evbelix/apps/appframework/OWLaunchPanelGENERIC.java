/*
 * Abstract base for the application framework's main launch panel. Every constructor ends by
 * building three style-and-node models: a toolbar of window-navigation and mode buttons, an
 * explorer holding package and form styles, and a File/Window/Help menu. Styles carry trigger
 * names in onAction or onMouseDoubleClick, and handleTrigger matches those names to action
 * methods. The action methods work on child components addressed by the names formLauncher,
 * mainToolbar and mainExplorer, through callMethod, getPropertyValue and setPropertyValue, and
 * most of them catch and print their own exceptions. Subclasses supply the screen-data, reference
 * and model hooks, and action(OWEvent) stores each event through storeModel before calling
 * setScreenData.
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
import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;
import com.obviro.runtime.OWEvent;
import java.util.StringTokenizer;

/**
 * OWLaunchPanelGENERIC
 * 
 * Base class for the form implementation
 */
public abstract class OWLaunchPanelGENERIC 
                                    extends    OWFCParentPanel 
                                    implements IOWEventListener, 
                                               IOWFormUserMethods, 
                                               IOWRuntimeForm {
    private String                      id                        = null;
    private int                         editMode                  = 1;
    private IOWRuleEngineClient         ruleEngineClient          = null;
    /**
     * Title cache that getTitle returns. It holds this default text until setTitle is called, and
     * setTitle writes both the superclass title and this field, so the two agree only for changes
     * made through setTitle.
     */
    protected String                    Form1_title               = "Evbelix Application Framework";    // form title common field
    /**
     * Style model for the toolbar. __mainToolbarInit registers every toolbar style in it and then
     * hangs the button and separator nodes under its root, so it must exist before any node is
     * added.
     */
    protected OWExplorerModel           mainToolbarStyleModel     = null;
	/**
	 * Column-header table model for the toolbar, built with type 1 as the comment in
	 * __mainToolbarInit records. Only its root is cached, and no header rows are added to it in
	 * this class.
	 */
	protected OWExplorerTableModel      mainToolbarColHeaderStyleModel = null;
    /**
     * Row-header table model for the toolbar, built with type 2. Like the column-header model, it
     * gets a cached root but no content here.
     */
    protected OWExplorerTableModel      mainToolbarRowHeaderStyleModel = null;
    /**
     * Root of the toolbar style model, cached by __mainToolbarInit right after the model is
     * created. All thirteen toolbar nodes are added to it directly, so the toolbar is a flat list
     * with no nested nodes.
     */
    protected IOWExplorerNodeContainer  mainToolbarStyleRoot      = null;
	protected IOWExplorerNodeContainer  mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainToolbarRowHeaderStyleRoot = null;
    /**
     * Toolbar selection strings. They start as empty strings rather than null, so a subclass can
     * call String methods on them before any selection has been recorded.
     */
    protected String                    mainToolbar_selectedItem     = new String(); 
    protected String                    mainToolbar_selectedText     = new String();
    protected String                    mainToolbar_selectedValue    = new String();
    /**
     * Style model for the main explorer. __mainExplorerInit gives it only packageStyle and
     * formStyle and adds no nodes, and loadEntityList later replaces the styles and root on the
     * mainExplorer component itself.
     */
    protected OWExplorerModel           mainExplorerStyleModel    = null;                       // main explorer panel
	protected OWExplorerTableModel      mainExplorerColHeaderStyleModel = null;
    protected OWExplorerTableModel      mainExplorerRowHeaderStyleModel = null;
    /**
     * Root of the explorer's style model as created at init time. loadEntityList installs a new
     * root on the mainExplorer component, not into this field, so this reference keeps pointing at
     * the original empty root.
     */
    protected IOWExplorerNodeContainer  mainExplorerStyleRoot     = null;
	protected IOWExplorerNodeContainer  mainExplorerColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainExplorerRowHeaderStyleRoot = null;
    /**
     * Explorer selection strings, empty rather than null from construction. launchEntity does not
     * read them; it asks the mainExplorer component for its selected value directly.
     */
    protected String                    mainExplorer_selectedItem    = new String();
    protected String                    mainExplorer_selectedText    = new String();
    protected String                    mainExplorer_selectedValue   = new String();
    /**
     * Starts as an empty string. This class never assigns it again, so any value comes from a
     * subclass.
     */
    protected String                    formLauncher_image        = new String();     
    /**
     * Style model for the main menu, filled by __mainMenuInit with fourteen styles and a
     * three-level tree of File, Window and Help entries.
     */
    protected OWExplorerModel           mainMenuStyleModel        = null;                       // main menu
	protected OWExplorerTableModel      mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel      mainMenuRowHeaderStyleModel = null;
    /**
     * Root of the menu style model. Only the File, Window and Help nodes are added to it; every
     * menu item is added to its parent's node container instead.
     */
    protected IOWExplorerNodeContainer  mainMenuStyleRoot         = null;
	protected IOWExplorerNodeContainer  mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainMenuRowHeaderStyleRoot = null;
    /**
     * Menu selection strings, initialised to empty strings rather than null, like the toolbar and
     * explorer selection fields.
     */
    protected String                    mainMenu_selectedItem        = new String();
    protected String                    mainMenu_selectedText        = new String();
    protected String                    mainMenu_selectedValue       = new String();
    
    public void onShow() {
    	super.onShow();
        
    }
    /**
     * Abstract screen-data pair that each subclass implements. action(OWEvent) calls setScreenData
     * after every stored event, so its implementation runs once per incoming event.
     */
    abstract public void getScreenData();
    abstract public void setScreenData();
    /**
     * Abstract accessor pair for a boolean reference flag. Each concrete subclass must provide it;
     * this class neither sets nor reads the flag.
     */
    abstract public void setReference(boolean pReference);
    abstract public boolean getReference();
    /**
     * OWLaunchPanelGENERIC - Default constructor.
     */
    public OWLaunchPanelGENERIC()
    {
        super();
        this.setFrameworkName("");
        // onGenericCreate is the last step of every constructor and runs after the superclass is
        // built and the framework name is set to the empty string. It is public and can be
        // overridden, and Java runs subclass field initializers only after this constructor
        // returns, so an override runs before the subclass's own fields are initialised.
        onGenericCreate();
    }

    /**
     * OWLaunchPanelGENERIC - Constructor specifying an ID.
     * 
     * @param pId The id for the form.
     */
    public OWLaunchPanelGENERIC(String pId)
    {
        super();
        // The id goes through setId before any model is built. The default constructor never calls
        // setId, so only this constructor gives the panel an id at construction.
        this.setId(pId);
        this.setFrameworkName("");
        onGenericCreate();
    }

    /**
     * OWLaunchPanelGENERIC - Constructor specifying form hashtable parameters.
     * 
     * @param pFormProps The hashtable with properties used to initialise the structure.
     */
    public OWLaunchPanelGENERIC(Hashtable pFormProps)
    {
        // The property hashtable goes only to the superclass constructor; this class reads nothing
        // from it. Framework name and models are then set up exactly as in the other two
        // constructors.
        super(pFormProps);
        this.setFrameworkName("");
        onGenericCreate();
    }
    
    public void onCreate()
    {
    	super.onCreate();
    	return;
    }
    public void onClose()
    {
    	super.onClose();
    	return;
    }
    /**
     * Builds the toolbar, explorer and menu models in that order. Each init method assigns fresh
     * objects to all six of its model and root fields, so calling this again replaces those field
     * references and the nodes reachable through them.
     */
    public void onGenericCreate()
    {
    	__mainToolbarInit();
    	__mainExplorerInit();
    	__mainMenuInit();
    	return;
    }
    /**
     * Registers nothing at this level and cannot throw, despite the throws clause. Child forms are
     * handled separately, in stopListeners.
     */
    public void initListeners() throws Exception
    {
        return;
    } 
    /**
     * Abstract; each subclass returns a Vector for the named model.
     */
    abstract public Vector readModel(String pModelName);
    
    /**
     * Convenience overload that stores with a null model name. action(OWEvent) uses it for every
     * event, so the two-argument subclass implementation must accept null for pModelName.
     */
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        storeModel(null, pRuntimeObject);
    }
    abstract public void storeModel(String pModelName, IOWRuntime pRuntimeObject);
    

    /**
     * getFormWidth - method to get the default form width.
     *
     * @return - will return <code>int</code> value of the default form width.
     */
    public int getFormWidth()
    {
        // Default form width paired with getFormHeight, giving a default size of 758 by 506.
        // Overriding one without the other changes the aspect of the default form.
        return 758;
    }

    /**
     * getFormHeight - method to get the default form height.
     *
     * @return - will return <code>int</code> value of the default form height.
     */
    public int getFormHeight()
    {
        // Default height matching the 758 width in getFormWidth.
        return 506;
    }
    /**
     * handleTrigger - method used to handle a trigger.
     *
     * @param pTriggerName The name of the trigger that has been activated.
     *
     * @exception Exception If error occurs during processing.
     */
    public void handleTrigger(String pTriggerName)
        throws Exception
    {
        try
        {
        	// Any name containing a dot, for example "a.b", goes to the inherited handleTrigger
        	// and none of the local names below are tested. A null name throws
        	// NullPointerException here, and the catch block passes it on unchanged.
        	if(pTriggerName.indexOf(".")>-1)
            {
            	super.handleTrigger(pTriggerName);
                return;
            }
        	
        	// Every local branch compares with case-sensitive equals, runs one action method, and
        	// then, only if a form controller exists, sets its useGetScreenData flag before
        	// returning. A name that matches no branch falls out of the try with no effect and no
        	// error.
        	if(pTriggerName.equals("maximizeTrigger"))
            {
        		// maximizeWindow forwards to the formLauncher component. The controller flag is
        		// set false afterwards, the same as for every local trigger except the exit
        		// trigger.
        		maximizeWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // The close trigger maps to removePanel, which asks formLauncher to remove its current
            // panel; the method is not named after the trigger.
            if(pTriggerName.equals("closeTrigger"))
            {
                removePanel();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // Note the British spelling in the trigger string. The sender must use exactly
            // "minimiseTrigger", even though the method it reaches is minimizeWindow.
            if(pTriggerName.equals("minimiseTrigger"))
            {
                minimizeWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // loadEntityList rebuilds the explorer's styles and tree from a rule-engine call and
            // refreshes the view, all inside its own try block.
            if(pTriggerName.equals("loadEntitiesTrigger"))
            {
                loadEntityList();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This is the onAction of aboutStyle, used by the About item under Help in the main
            // menu. showAboutPanel opens the about form as a dialog.
            if(pTriggerName.equals("showAboutPanelTrigger"))
            {
                showAboutPanel();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is the onAction of tileWindowsStyle on the toolbar and of tileStyle in the
            // Window menu, so both controls arrive here.
            if(pTriggerName.equals("tileWindowsTrigger"))
            {
                tileWindows();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is the onAction of cascadeWindowsStyle on the toolbar and of cascadeStyle
            // in the Window menu.
            if(pTriggerName.equals("cascadeWindowsTrigger"))
            {
                cascadeWindows();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is the onAction of undockStyle. undockWindow only acts when the selected
            // container is an OWInternalFrame.
            if(pTriggerName.equals("undockTrigger"))
            {
                undockWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is the onAction of windowStateStyle. toggleWindowState flips the toolbar
            // item and formLauncher's maximizeOnOpen between the maximize and normal states.
            if(pTriggerName.equals("windowStateTrigger"))
            {
                toggleWindowState();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is raised by a double-click on any explorer node styled with formStyle, as
            // set in __mainExplorerInit. launchEntity then opens the form named by the selected
            // node's value.
            if(pTriggerName.equals("launchEntityTrigger"))
            {
                launchEntity();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            // This name is sent by exitAppStyle on the toolbar and exitStyle in the File menu. It
            // is the only branch that sets useGetScreenData to true. It exits through
            // doexitAppAction's route call, not through exitAppFramework's terminate.
            if (pTriggerName.equals("exitAppFrameworkTrigger"))
            {
                doexitAppAction();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(true);
                }
                return;
            }
            // This name is the onAction of windowTypeStyle. Unlike most names here it has no
            // Trigger suffix, and the style string must match it exactly.
            if (pTriggerName.equals("changeLaunchMode"))
            {
                changeLaunchMode();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // This name is the onAction of viewTypeStyle, the toolbar button whose node starts
            // with the value "tree".
            if (pTriggerName.equals("changeViewType"))
            {
                changeViewType();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // This name is sent by lastWindowStyle on the toolbar and lastStyle in the Window
            // menu. It reaches formLauncher's showLastPanelContainer.
            if (pTriggerName.equals("selectLastWindowTrigger"))
            {
                this.selectLastWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // This name is sent by prevWindowStyle and the menu's prevStyle, and it reaches
            // showPreviousPanelContainer.
            if (pTriggerName.equals("selectPreviousWindowTrigger"))
            {
                this.selectPreviousWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // This name is sent by nextWindowStyle and the menu's nextStyle, and it reaches
            // showNextPanelContainer.
            if (pTriggerName.equals("selectNextWindowTrigger"))
            {
                this.selectNextWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            // This name is sent by firstWindowStyle and the menu's firstStyle, and it reaches
            // showFirstPanelContainer.
            if (pTriggerName.equals("selectFirstWindowTrigger"))
            {
                this.selectFirstWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
        }
        catch(Exception ex)
        {
            // Rethrows the same exception object unchanged. Most action methods catch and print
            // their own failures, so exceptions seen here come mainly from the dotted delegation,
            // a null name, doexitAppAction, or busy-flag calls made outside a try.
            throw ex;
        }
    }

    /**
     * stopListeners - method used to untie listeners from the child forms of this form.
     *
     * @exception Exception If error occurs during processing.
     */
    @Override
	public void stopListeners() throws Exception
    {
        // Visits only the direct children of this panel. A nested form is reached only if a
        // child's own stopListeners goes on to visit its children.
        Component lComponents[] = getComponents();
        for(int i = 0; i < lComponents.length; i++)
        {
            // For each child that is an IOWRuntimeForm, this panel's form controller is handed
            // down first, through setFormController with true. Only then is the child told to stop
            // its listeners, so the child works with the parent's controller during shutdown.
            // Children of other types are skipped.
            if(lComponents[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)lComponents[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)lComponents[i]).stopListeners();
            }
        }
    }
    /**
     * getRuntimeFormInfo - static method available without entity instance for
     * retrieving runtime information about this form.
     *
     * @return - will return <code>OWRuntimeFormInfo</code> object
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        // Static, so callers can read the form metadata without constructing a panel and running
        // the three init methods. The names describe the concrete form OWLaunchPanel in this
        // package, not this abstract class.
        OWRuntimeFormInfo lRuntimeFormInfo = new OWRuntimeFormInfo();
        OWImageInfo                 lImageInfo       = new OWImageInfo();
        OWFormAssociationSet        lFormAssociationSet = new OWFormAssociationSet();
        Vector        lKeyList;
        lKeyList = new Vector();
        lRuntimeFormInfo.setFormName("OWLaunchPanel");
        lRuntimeFormInfo.setFullFormName("com.obviro.evbelix.apps.appframework.OWLaunchPanel");
        lRuntimeFormInfo.setToolTipText("Main Application Framework Panel");
        lRuntimeFormInfo.setTitle("Evbelix Application Framework");
        // The icon is a gif addressed by a dotted resource path with path type 0. Every icon in
        // the style models below uses the same scheme.
        lImageInfo.setImageType("gif");
        lImageInfo.setPathType(0);
        lImageInfo.setEmpty(false);
        lImageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        lRuntimeFormInfo.setIconInfo(lImageInfo);
        return lRuntimeFormInfo;
    }
    
    /**
     * Returns the cached field rather than asking the superclass, so a title changed on the
     * superclass by any route other than setTitle is not reflected here.
     */
    public String getTitle()
    {
    	return Form1_title;
    }
    
    /**
     * Sets the superclass title first and the cache second, keeping getTitle consistent with the
     * displayed title after each call through this method.
     */
    public void setTitle(String pValue)
    {
    	super.setTitle(pValue);
    	this.Form1_title = pValue;
    }


  /**
   * Builds all toolbar styles first and the toolbar nodes second. Each OWExplorerStyleInfo has
   * every property set explicitly and is registered with addStyle under the string given to
   * setName. A node then refers back to it by passing that same string to setStyleID. The nodes go
   * under the root in add order: first, previous, next and last window, a separator, view type,
   * window type and window state, a separator, cascade and tile, a separator, and exit.
   */
  private void __mainToolbarInit() {
    mainToolbarStyleModel = new OWExplorerModel();
    // 1: column header table, 2: row header table
    mainToolbarColHeaderStyleModel = new OWExplorerTableModel(1);
    mainToolbarRowHeaderStyleModel = new OWExplorerTableModel(2);

    // Roots are read only after their models exist. Every node below is added through
    // mainToolbarStyleRoot, so this assignment must come before the first add call.
    mainToolbarStyleRoot = mainToolbarStyleModel.getRoot();
    mainToolbarColHeaderStyleRoot = mainToolbarColHeaderStyleModel.getRoot();
    mainToolbarRowHeaderStyleRoot = mainToolbarRowHeaderStyleModel.getRoot();

    // Style for an "Edit Form (MDI)" button, with the gif icon af_editform_mdi and an empty
    // onAction. It carries no trigger name for handleTrigger to match.
    OWExplorerStyleInfo mainToolbar_editFormMdiStyle = new OWExplorerStyleInfo();
    // Properties are set even when null or empty, for every style in this method, so each style's
    // state is fully spelled out in this code rather than left to whatever OWExplorerStyleInfo
    // starts with.
    mainToolbar_editFormMdiStyle.setDNDData(null);
    mainToolbar_editFormMdiStyle.setOWBorder(null);
    mainToolbar_editFormMdiStyle.setAccelerator(null);
    mainToolbar_editFormMdiStyle.setActionCommand("");
    // Grey 204,204,204 background with black, bold, 12-point Dialog text; every toolbar style in
    // this method uses these same colours and font.
    mainToolbar_editFormMdiStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_editFormMdiStyle.setComponentAttribState(null);
    // A new OWConstraintsInfo is created for each style; no constraints object is passed to more
    // than one style in this method.
    OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_editFormMdiStyle.setConstraints(
        mainToolbar_editFormMdiStyleconstraints);

    mainToolbar_editFormMdiStyle.setDisabledIcon(null);
    mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);
    mainToolbar_editFormMdiStyle.setEditable(false);
    mainToolbar_editFormMdiStyle.setEnabled(true);
    mainToolbar_editFormMdiStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_editFormMdiStyle.setForeground(new Color(0, 0, 0));

    // Height, width, x and y are 0 in every toolbar style here, so none of them sets an explicit
    // size or position.
    mainToolbar_editFormMdiStyle.setHeight(0);
    mainToolbar_editFormMdiStyle.setHelpID(null);
    // Icon centred, with the text position trailing. The text is empty for every toolbar style, so
    // each button shows only its icon, with the tooltip as its label.
    mainToolbar_editFormMdiStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormMdiStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    // Icon descriptor: marked non-empty, gif type, path type 0, and a dotted resource path. Each
    // icon-bearing style builds its own OWImageInfo.
    OWImageInfo mainToolbar_editFormMdiStyleicon = new OWImageInfo();
    mainToolbar_editFormMdiStyleicon.setEmpty(false);
    mainToolbar_editFormMdiStyleicon.setImageType("gif");
    mainToolbar_editFormMdiStyleicon.setPath(
        "com.obviro.common.images.af_editform_mdi");
    mainToolbar_editFormMdiStyleicon.setPathType(0);
    mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);
    mainToolbar_editFormMdiStyle.setMenuWidget(0);

    mainToolbar_editFormMdiStyle.setMessageID(null);
    mainToolbar_editFormMdiStyle.setMnemonic(0);
    // This string is the key used elsewhere: nodes pass it to setStyleID, and loadEntityList
    // passes explorer style names to getStyle. Renaming a style therefore means changing every
    // matching string by hand.
    mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");
    // An empty onAction means this button sends no trigger. Compare windowTypeStyle and the
    // window-navigation styles, whose onAction strings match branches of handleTrigger exactly.
    mainToolbar_editFormMdiStyle.setOnAction("");
    mainToolbar_editFormMdiStyle.setOnDragOff(null);
    mainToolbar_editFormMdiStyle.setOnDropOn(null);
    // The mouse handlers are empty strings while the node collapse and expand handlers are null.
    // Toolbar styles set no handler of either kind except onAction.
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
    // toolbarWidget is 1 on every button style. separatorStyle is the only toolbar style set to 2.
    mainToolbar_editFormMdiStyle.setToolbarWidget(1);
    mainToolbar_editFormMdiStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormMdiStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_editFormMdiStyle.setVisible(true);
    mainToolbar_editFormMdiStyle.setWidth(0);
    mainToolbar_editFormMdiStyle.setX(0);
    mainToolbar_editFormMdiStyle.setY(0);
    // Registration makes the style reachable by its name. The local object is not touched again in
    // this method once added.
    mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);
    // Style for a "Launch Form (MDI)" button. It matches editFormMdiStyle except for the icon
    // af_launchform_mdi, its name and its tooltip, and it also has an empty onAction.
    OWExplorerStyleInfo mainToolbar_launchFormMdiStyle = new
        OWExplorerStyleInfo();
    mainToolbar_launchFormMdiStyle.setDNDData(null);
    mainToolbar_launchFormMdiStyle.setOWBorder(null);
    mainToolbar_launchFormMdiStyle.setAccelerator(null);
    mainToolbar_launchFormMdiStyle.setActionCommand("");
    mainToolbar_launchFormMdiStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchFormMdiStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchFormMdiStyle.setConstraints(
        mainToolbar_launchFormMdiStyleconstraints);

    mainToolbar_launchFormMdiStyle.setDisabledIcon(null);
    mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchFormMdiStyle.setEditable(false);
    mainToolbar_launchFormMdiStyle.setEnabled(true);
    mainToolbar_launchFormMdiStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchFormMdiStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchFormMdiStyle.setHeight(0);
    mainToolbar_launchFormMdiStyle.setHelpID(null);
    mainToolbar_launchFormMdiStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(SwingConstants.
        TRAILING);
    OWImageInfo mainToolbar_launchFormMdiStyleicon = new OWImageInfo();
    mainToolbar_launchFormMdiStyleicon.setEmpty(false);
    mainToolbar_launchFormMdiStyleicon.setImageType("gif");
    mainToolbar_launchFormMdiStyleicon.setPath(
        "com.obviro.common.images.af_launchform_mdi");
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
    mainToolbar_launchFormMdiStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setVisible(true);
    mainToolbar_launchFormMdiStyle.setWidth(0);
    mainToolbar_launchFormMdiStyle.setX(0);
    mainToolbar_launchFormMdiStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);
    // Style for an "Edit Form" button, with the icon af_editform and an empty onAction. Otherwise
    // it is set up like the MDI edit style above.
    OWExplorerStyleInfo mainToolbar_editFormStyle = new OWExplorerStyleInfo();
    mainToolbar_editFormStyle.setDNDData(null);
    mainToolbar_editFormStyle.setOWBorder(null);
    mainToolbar_editFormStyle.setAccelerator(null);
    mainToolbar_editFormStyle.setActionCommand("");
    mainToolbar_editFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_editFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_editFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_editFormStyle.setConstraints(
        mainToolbar_editFormStyleconstraints);

    mainToolbar_editFormStyle.setDisabledIcon(null);
    mainToolbar_editFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_editFormStyle.setEditable(false);
    mainToolbar_editFormStyle.setEnabled(true);
    mainToolbar_editFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_editFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_editFormStyle.setHeight(0);
    mainToolbar_editFormStyle.setHelpID(null);
    mainToolbar_editFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_editFormStyleicon = new OWImageInfo();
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
    mainToolbar_editFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setVisible(true);
    mainToolbar_editFormStyle.setWidth(0);
    mainToolbar_editFormStyle.setX(0);
    mainToolbar_editFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);
    // Separator style: no icon, empty tooltip, and toolbarWidget 2 instead of 1. The three
    // "(Separator)" nodes in the toolbar tree all point at it through the styleID
    // "separatorStyle".
    OWExplorerStyleInfo mainToolbar_separatorStyle = new OWExplorerStyleInfo();
    mainToolbar_separatorStyle.setDNDData(null);
    mainToolbar_separatorStyle.setOWBorder(null);
    mainToolbar_separatorStyle.setAccelerator(null);
    mainToolbar_separatorStyle.setActionCommand("");
    mainToolbar_separatorStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_separatorStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_separatorStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_separatorStyle.setConstraints(
        mainToolbar_separatorStyleconstraints);

    mainToolbar_separatorStyle.setDisabledIcon(null);
    mainToolbar_separatorStyle.setDisabledSelectedIcon(null);
    mainToolbar_separatorStyle.setEditable(false);
    mainToolbar_separatorStyle.setEnabled(true);
    mainToolbar_separatorStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_separatorStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_separatorStyle.setHeight(0);
    mainToolbar_separatorStyle.setHelpID(null);
    mainToolbar_separatorStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    // The icon is set to null; every other toolbar style in this method receives an OWImageInfo.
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
    mainToolbar_separatorStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setVisible(true);
    mainToolbar_separatorStyle.setWidth(0);
    mainToolbar_separatorStyle.setX(0);
    mainToolbar_separatorStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);
    // Style for a "Launch Form" button, with the icon af_launchform and no trigger.
    // launchTypeStyle below reuses the same icon path.
    OWExplorerStyleInfo mainToolbar_launchFormStyle = new OWExplorerStyleInfo();
    mainToolbar_launchFormStyle.setDNDData(null);
    mainToolbar_launchFormStyle.setOWBorder(null);
    mainToolbar_launchFormStyle.setAccelerator(null);
    mainToolbar_launchFormStyle.setActionCommand("");
    mainToolbar_launchFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchFormStyle.setConstraints(
        mainToolbar_launchFormStyleconstraints);

    mainToolbar_launchFormStyle.setDisabledIcon(null);
    mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchFormStyle.setEditable(false);
    mainToolbar_launchFormStyle.setEnabled(true);
    mainToolbar_launchFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchFormStyle.setHeight(0);
    mainToolbar_launchFormStyle.setHelpID(null);
    mainToolbar_launchFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_launchFormStyleicon = new OWImageInfo();
    mainToolbar_launchFormStyleicon.setEmpty(false);
    mainToolbar_launchFormStyleicon.setImageType("gif");
    mainToolbar_launchFormStyleicon.setPath(
        "com.obviro.common.images.af_launchform");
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
    mainToolbar_launchFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setVisible(true);
    mainToolbar_launchFormStyle.setWidth(0);
    mainToolbar_launchFormStyle.setX(0);
    mainToolbar_launchFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);
    // Launch-mode button. It starts with the icon fc_formlauncher_32x32 and the tooltip "Launch as
    // MDI Form", and its onAction changeLaunchMode is matched in handleTrigger. That handler later
    // replaces the icon and tooltip on the selected toolbar item each time it toggles
    // formLauncher's viewType.
    OWExplorerStyleInfo mainToolbar_windowTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_windowTypeStyle.setDNDData(null);
    mainToolbar_windowTypeStyle.setOWBorder(null);
    mainToolbar_windowTypeStyle.setAccelerator(null);
    mainToolbar_windowTypeStyle.setActionCommand("");
    mainToolbar_windowTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_windowTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_windowTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_windowTypeStyle.setConstraints(
        mainToolbar_windowTypeStyleconstraints);

    mainToolbar_windowTypeStyle.setDisabledIcon(null);
    mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_windowTypeStyle.setEditable(false);
    mainToolbar_windowTypeStyle.setEnabled(true);
    mainToolbar_windowTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_windowTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_windowTypeStyle.setHeight(0);
    mainToolbar_windowTypeStyle.setHelpID(null);
    mainToolbar_windowTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_windowTypeStyleicon = new OWImageInfo();
    mainToolbar_windowTypeStyleicon.setEmpty(false);
    mainToolbar_windowTypeStyleicon.setImageType("gif");
    mainToolbar_windowTypeStyleicon.setPath(
        "com.obviro.common.images.fc_formlauncher_32x32");
    mainToolbar_windowTypeStyleicon.setPathType(0);
    mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);
    mainToolbar_windowTypeStyle.setMenuWidget(0);

    mainToolbar_windowTypeStyle.setMessageID(null);
    mainToolbar_windowTypeStyle.setMnemonic(0);
    mainToolbar_windowTypeStyle.setName("windowTypeStyle");
    // This trigger name has no Trigger suffix. It must equal the string tested in handleTrigger
    // character for character, or a click does nothing.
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
    mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");
    mainToolbar_windowTypeStyle.setToolbarWidget(1);
    mainToolbar_windowTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setVisible(true);
    mainToolbar_windowTypeStyle.setWidth(0);
    mainToolbar_windowTypeStyle.setX(0);
    mainToolbar_windowTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);
    // Next-window button with the icon af_next_32x32. Its trigger selectNextWindowTrigger reaches
    // selectNextWindow, which calls formLauncher's showNextPanelContainer.
    OWExplorerStyleInfo mainToolbar_nextWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_nextWindowStyle.setDNDData(null);
    mainToolbar_nextWindowStyle.setOWBorder(null);
    mainToolbar_nextWindowStyle.setAccelerator(null);
    mainToolbar_nextWindowStyle.setActionCommand("");
    mainToolbar_nextWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_nextWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_nextWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_nextWindowStyle.setConstraints(
        mainToolbar_nextWindowStyleconstraints);

    mainToolbar_nextWindowStyle.setDisabledIcon(null);
    mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_nextWindowStyle.setEditable(false);
    mainToolbar_nextWindowStyle.setEnabled(true);
    mainToolbar_nextWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_nextWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_nextWindowStyle.setHeight(0);
    mainToolbar_nextWindowStyle.setHelpID(null);
    mainToolbar_nextWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_nextWindowStyleicon = new OWImageInfo();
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
    mainToolbar_nextWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setVisible(true);
    mainToolbar_nextWindowStyle.setWidth(0);
    mainToolbar_nextWindowStyle.setX(0);
    mainToolbar_nextWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);
    // Last-window button with the icon af_last_32x32. Its trigger selectLastWindowTrigger reaches
    // selectLastWindow and formLauncher's showLastPanelContainer.
    OWExplorerStyleInfo mainToolbar_lastWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_lastWindowStyle.setDNDData(null);
    mainToolbar_lastWindowStyle.setOWBorder(null);
    mainToolbar_lastWindowStyle.setAccelerator(null);
    mainToolbar_lastWindowStyle.setActionCommand("");
    mainToolbar_lastWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_lastWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_lastWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_lastWindowStyle.setConstraints(
        mainToolbar_lastWindowStyleconstraints);

    mainToolbar_lastWindowStyle.setDisabledIcon(null);
    mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_lastWindowStyle.setEditable(false);
    mainToolbar_lastWindowStyle.setEnabled(true);
    mainToolbar_lastWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_lastWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_lastWindowStyle.setHeight(0);
    mainToolbar_lastWindowStyle.setHelpID(null);
    mainToolbar_lastWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_lastWindowStyleicon = new OWImageInfo();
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
    mainToolbar_lastWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setVisible(true);
    mainToolbar_lastWindowStyle.setWidth(0);
    mainToolbar_lastWindowStyle.setX(0);
    mainToolbar_lastWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);
    // Previous-window button with the icon af_prev_32x32. Its trigger selectPreviousWindowTrigger
    // reaches selectPreviousWindow and showPreviousPanelContainer.
    OWExplorerStyleInfo mainToolbar_prevWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_prevWindowStyle.setDNDData(null);
    mainToolbar_prevWindowStyle.setOWBorder(null);
    mainToolbar_prevWindowStyle.setAccelerator(null);
    mainToolbar_prevWindowStyle.setActionCommand("");
    mainToolbar_prevWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_prevWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_prevWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_prevWindowStyle.setConstraints(
        mainToolbar_prevWindowStyleconstraints);

    mainToolbar_prevWindowStyle.setDisabledIcon(null);
    mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_prevWindowStyle.setEditable(false);
    mainToolbar_prevWindowStyle.setEnabled(true);
    mainToolbar_prevWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_prevWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_prevWindowStyle.setHeight(0);
    mainToolbar_prevWindowStyle.setHelpID(null);
    mainToolbar_prevWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_prevWindowStyleicon = new OWImageInfo();
    mainToolbar_prevWindowStyleicon.setEmpty(false);
    mainToolbar_prevWindowStyleicon.setImageType("gif");
    mainToolbar_prevWindowStyleicon.setPath(
        "com.obviro.common.images.af_prev_32x32");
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
    mainToolbar_prevWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setVisible(true);
    mainToolbar_prevWindowStyle.setWidth(0);
    mainToolbar_prevWindowStyle.setX(0);
    mainToolbar_prevWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);
    // First-window button with the icon af_first_32x32. Its trigger selectFirstWindowTrigger
    // reaches selectFirstWindow and showFirstPanelContainer. Its node is the first one added to
    // the toolbar.
    OWExplorerStyleInfo mainToolbar_firstWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_firstWindowStyle.setDNDData(null);
    mainToolbar_firstWindowStyle.setOWBorder(null);
    mainToolbar_firstWindowStyle.setAccelerator(null);
    mainToolbar_firstWindowStyle.setActionCommand("");
    mainToolbar_firstWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_firstWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_firstWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_firstWindowStyle.setConstraints(
        mainToolbar_firstWindowStyleconstraints);

    mainToolbar_firstWindowStyle.setDisabledIcon(null);
    mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_firstWindowStyle.setEditable(false);
    mainToolbar_firstWindowStyle.setEnabled(true);
    mainToolbar_firstWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_firstWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_firstWindowStyle.setHeight(0);
    mainToolbar_firstWindowStyle.setHelpID(null);
    mainToolbar_firstWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_firstWindowStyleicon = new OWImageInfo();
    mainToolbar_firstWindowStyleicon.setEmpty(false);
    mainToolbar_firstWindowStyleicon.setImageType("gif");
    mainToolbar_firstWindowStyleicon.setPath(
        "com.obviro.common.images.af_first_32x32");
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
    mainToolbar_firstWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setVisible(true);
    mainToolbar_firstWindowStyle.setWidth(0);
    mainToolbar_firstWindowStyle.setX(0);
    mainToolbar_firstWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);
    // View-type button. Its initial icon is fc_explorer_new_32x32, and its trigger changeViewType
    // flips the selected toolbar value between "tree" and "explorer", switching mainExplorer's
    // viewType and this icon to match.
    OWExplorerStyleInfo mainToolbar_viewTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_viewTypeStyle.setDNDData(null);
    mainToolbar_viewTypeStyle.setOWBorder(null);
    mainToolbar_viewTypeStyle.setAccelerator(null);
    mainToolbar_viewTypeStyle.setActionCommand("");
    mainToolbar_viewTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_viewTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_viewTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_viewTypeStyle.setConstraints(
        mainToolbar_viewTypeStyleconstraints);

    mainToolbar_viewTypeStyle.setDisabledIcon(null);
    mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_viewTypeStyle.setEditable(false);
    mainToolbar_viewTypeStyle.setEnabled(true);
    mainToolbar_viewTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_viewTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_viewTypeStyle.setHeight(0);
    mainToolbar_viewTypeStyle.setHelpID(null);
    mainToolbar_viewTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_viewTypeStyleicon = new OWImageInfo();
    mainToolbar_viewTypeStyleicon.setEmpty(false);
    mainToolbar_viewTypeStyleicon.setImageType("gif");
    mainToolbar_viewTypeStyleicon.setPath(
        "com.obviro.common.images.fc_explorer_new_32x32");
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
    mainToolbar_viewTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setVisible(true);
    mainToolbar_viewTypeStyle.setWidth(0);
    mainToolbar_viewTypeStyle.setX(0);
    mainToolbar_viewTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);
    // Exit button with the icon af_stop_32x32. Its trigger exitAppFrameworkTrigger makes
    // handleTrigger route "APP EXIT" through the form controller and then set useGetScreenData to
    // true.
    OWExplorerStyleInfo mainToolbar_exitAppStyle = new OWExplorerStyleInfo();
    mainToolbar_exitAppStyle.setDNDData(null);
    mainToolbar_exitAppStyle.setOWBorder(null);
    mainToolbar_exitAppStyle.setAccelerator(null);
    mainToolbar_exitAppStyle.setActionCommand("");
    mainToolbar_exitAppStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_exitAppStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_exitAppStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);

    mainToolbar_exitAppStyle.setDisabledIcon(null);
    mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);
    mainToolbar_exitAppStyle.setEditable(false);
    mainToolbar_exitAppStyle.setEnabled(true);
    mainToolbar_exitAppStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_exitAppStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_exitAppStyle.setHeight(0);
    mainToolbar_exitAppStyle.setHelpID(null);
    mainToolbar_exitAppStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_exitAppStyleicon = new OWImageInfo();
    mainToolbar_exitAppStyleicon.setEmpty(false);
    mainToolbar_exitAppStyleicon.setImageType("gif");
    mainToolbar_exitAppStyleicon.setPath(
        "com.obviro.common.images.af_stop_32x32");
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
    mainToolbar_exitAppStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setVisible(true);
    mainToolbar_exitAppStyle.setWidth(0);
    mainToolbar_exitAppStyle.setX(0);
    mainToolbar_exitAppStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);
    // "Run Mode" style. It reuses launchFormStyle's af_launchform icon path and has an empty
    // onAction, so it carries no trigger, unlike windowTypeStyle.
    OWExplorerStyleInfo mainToolbar_launchTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_launchTypeStyle.setDNDData(null);
    mainToolbar_launchTypeStyle.setOWBorder(null);
    mainToolbar_launchTypeStyle.setAccelerator(null);
    mainToolbar_launchTypeStyle.setActionCommand("");
    mainToolbar_launchTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchTypeStyle.setConstraints(
        mainToolbar_launchTypeStyleconstraints);

    mainToolbar_launchTypeStyle.setDisabledIcon(null);
    mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchTypeStyle.setEditable(false);
    mainToolbar_launchTypeStyle.setEnabled(true);
    mainToolbar_launchTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchTypeStyle.setHeight(0);
    mainToolbar_launchTypeStyle.setHelpID(null);
    mainToolbar_launchTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_launchTypeStyleicon = new OWImageInfo();
    mainToolbar_launchTypeStyleicon.setEmpty(false);
    mainToolbar_launchTypeStyleicon.setImageType("gif");
    mainToolbar_launchTypeStyleicon.setPath(
        "com.obviro.common.images.af_launchform");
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
    mainToolbar_launchTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setVisible(true);
    mainToolbar_launchTypeStyle.setWidth(0);
    mainToolbar_launchTypeStyle.setX(0);
    mainToolbar_launchTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);
    // "Add Form" style with the icon af_addform_32x32 and an empty onAction.
    OWExplorerStyleInfo mainToolbar_newFormStyle = new OWExplorerStyleInfo();
    mainToolbar_newFormStyle.setDNDData(null);
    mainToolbar_newFormStyle.setOWBorder(null);
    mainToolbar_newFormStyle.setAccelerator(null);
    mainToolbar_newFormStyle.setActionCommand("");
    mainToolbar_newFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_newFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_newFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);

    mainToolbar_newFormStyle.setDisabledIcon(null);
    mainToolbar_newFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_newFormStyle.setEditable(false);
    mainToolbar_newFormStyle.setEnabled(true);
    mainToolbar_newFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_newFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_newFormStyle.setHeight(0);
    mainToolbar_newFormStyle.setHelpID(null);
    mainToolbar_newFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_newFormStyleicon = new OWImageInfo();
    mainToolbar_newFormStyleicon.setEmpty(false);
    mainToolbar_newFormStyleicon.setImageType("gif");
    mainToolbar_newFormStyleicon.setPath(
        "com.obviro.common.images.af_addform_32x32");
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
    mainToolbar_newFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setVisible(true);
    mainToolbar_newFormStyle.setWidth(0);
    mainToolbar_newFormStyle.setX(0);
    mainToolbar_newFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);
    // Window-state button. It starts as "Maximize On Open" with the icon af_maximize_32x32,
    // matching its node's initial value "maximize". toggleWindowState changes the icon, tooltip
    // and value together, so all three keep describing the same state.
    OWExplorerStyleInfo mainToolbar_windowStateStyle = new OWExplorerStyleInfo();
    mainToolbar_windowStateStyle.setDNDData(null);
    mainToolbar_windowStateStyle.setOWBorder(null);
    mainToolbar_windowStateStyle.setAccelerator(null);
    mainToolbar_windowStateStyle.setActionCommand("");
    mainToolbar_windowStateStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_windowStateStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_windowStateStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_windowStateStyle.setConstraints(
        mainToolbar_windowStateStyleconstraints);

    mainToolbar_windowStateStyle.setDisabledIcon(null);
    mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);
    mainToolbar_windowStateStyle.setEditable(false);
    mainToolbar_windowStateStyle.setEnabled(true);
    mainToolbar_windowStateStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_windowStateStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_windowStateStyle.setHeight(0);
    mainToolbar_windowStateStyle.setHelpID(null);
    mainToolbar_windowStateStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_windowStateStyleicon = new OWImageInfo();
    mainToolbar_windowStateStyleicon.setEmpty(false);
    mainToolbar_windowStateStyleicon.setImageType("gif");
    mainToolbar_windowStateStyleicon.setPath(
        "com.obviro.common.images.af_maximize_32x32");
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
    mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");
    mainToolbar_windowStateStyle.setToolbarWidget(1);
    mainToolbar_windowStateStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setVisible(true);
    mainToolbar_windowStateStyle.setWidth(0);
    mainToolbar_windowStateStyle.setX(0);
    mainToolbar_windowStateStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);
    // "Delete Form" style with the icon af_delete_32x32 and an empty onAction.
    OWExplorerStyleInfo mainToolbar_deleteFormStyle = new OWExplorerStyleInfo();
    mainToolbar_deleteFormStyle.setDNDData(null);
    mainToolbar_deleteFormStyle.setOWBorder(null);
    mainToolbar_deleteFormStyle.setAccelerator(null);
    mainToolbar_deleteFormStyle.setActionCommand("");
    mainToolbar_deleteFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_deleteFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_deleteFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_deleteFormStyle.setConstraints(
        mainToolbar_deleteFormStyleconstraints);

    mainToolbar_deleteFormStyle.setDisabledIcon(null);
    mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_deleteFormStyle.setEditable(false);
    mainToolbar_deleteFormStyle.setEnabled(true);
    mainToolbar_deleteFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_deleteFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_deleteFormStyle.setHeight(0);
    mainToolbar_deleteFormStyle.setHelpID(null);
    mainToolbar_deleteFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_deleteFormStyleicon = new OWImageInfo();
    mainToolbar_deleteFormStyleicon.setEmpty(false);
    mainToolbar_deleteFormStyleicon.setImageType("gif");
    mainToolbar_deleteFormStyleicon.setPath(
        "com.obviro.common.images.af_delete_32x32");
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
    mainToolbar_deleteFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setVisible(true);
    mainToolbar_deleteFormStyle.setWidth(0);
    mainToolbar_deleteFormStyle.setX(0);
    mainToolbar_deleteFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);
    // Undock style with the icon af_unlock_32x32. Its onAction undockTrigger reaches undockWindow,
    // which reopens a selected internal frame as a separate frame.
    OWExplorerStyleInfo mainToolbar_undockStyle = new OWExplorerStyleInfo();
    mainToolbar_undockStyle.setDNDData(null);
    mainToolbar_undockStyle.setOWBorder(null);
    mainToolbar_undockStyle.setAccelerator(null);
    mainToolbar_undockStyle.setActionCommand("");
    mainToolbar_undockStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_undockStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_undockStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);

    mainToolbar_undockStyle.setDisabledIcon(null);
    mainToolbar_undockStyle.setDisabledSelectedIcon(null);
    mainToolbar_undockStyle.setEditable(false);
    mainToolbar_undockStyle.setEnabled(true);
    mainToolbar_undockStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_undockStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_undockStyle.setHeight(0);
    mainToolbar_undockStyle.setHelpID(null);
    mainToolbar_undockStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_undockStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_undockStyleicon = new OWImageInfo();
    mainToolbar_undockStyleicon.setEmpty(false);
    mainToolbar_undockStyleicon.setImageType("gif");
    mainToolbar_undockStyleicon.setPath(
        "com.obviro.common.images.af_unlock_32x32");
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
    mainToolbar_undockStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_undockStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_undockStyle.setVisible(true);
    mainToolbar_undockStyle.setWidth(0);
    mainToolbar_undockStyle.setX(0);
    mainToolbar_undockStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);
    // Cascade button. Its trigger cascadeWindowsTrigger reaches cascadeWindows and formLauncher's
    // cascadeAll.
    OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle = new
        OWExplorerStyleInfo();
    mainToolbar_cascadeWindowsStyle.setDNDData(null);
    mainToolbar_cascadeWindowsStyle.setOWBorder(null);
    mainToolbar_cascadeWindowsStyle.setAccelerator(null);
    mainToolbar_cascadeWindowsStyle.setActionCommand("");
    mainToolbar_cascadeWindowsStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_cascadeWindowsStyle.setConstraints(
        mainToolbar_cascadeWindowsStyleconstraints);

    mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);
    mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);
    mainToolbar_cascadeWindowsStyle.setEditable(false);
    mainToolbar_cascadeWindowsStyle.setEnabled(true);
    mainToolbar_cascadeWindowsStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_cascadeWindowsStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_cascadeWindowsStyle.setHeight(0);
    mainToolbar_cascadeWindowsStyle.setHelpID(null);
    mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(SwingConstants.
        TRAILING);
    OWImageInfo mainToolbar_cascadeWindowsStyleicon = new OWImageInfo();
    mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
    // The image type here is the empty string, as in tileWindowsStyle, while the other toolbar
    // icons use "gif".
    mainToolbar_cascadeWindowsStyleicon.setImageType("");
    mainToolbar_cascadeWindowsStyleicon.setPath(
        "com.obviro.common.images.af_cascade_windows_32x32");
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
    mainToolbar_cascadeWindowsStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(SwingConstants.CENTER
        );
    mainToolbar_cascadeWindowsStyle.setVisible(true);
    mainToolbar_cascadeWindowsStyle.setWidth(0);
    mainToolbar_cascadeWindowsStyle.setX(0);
    mainToolbar_cascadeWindowsStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);
    // Tile button. Its trigger tileWindowsTrigger reaches tileWindows and formLauncher's tileAll.
    // Its icon type is also the empty string.
    OWExplorerStyleInfo mainToolbar_tileWindowsStyle = new OWExplorerStyleInfo();
    mainToolbar_tileWindowsStyle.setDNDData(null);
    mainToolbar_tileWindowsStyle.setOWBorder(null);
    mainToolbar_tileWindowsStyle.setAccelerator(null);
    mainToolbar_tileWindowsStyle.setActionCommand("");
    mainToolbar_tileWindowsStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_tileWindowsStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_tileWindowsStyle.setConstraints(
        mainToolbar_tileWindowsStyleconstraints);

    mainToolbar_tileWindowsStyle.setDisabledIcon(null);
    mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);
    mainToolbar_tileWindowsStyle.setEditable(false);
    mainToolbar_tileWindowsStyle.setEnabled(true);
    mainToolbar_tileWindowsStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_tileWindowsStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_tileWindowsStyle.setHeight(0);
    mainToolbar_tileWindowsStyle.setHelpID(null);
    mainToolbar_tileWindowsStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_tileWindowsStyleicon = new OWImageInfo();
    mainToolbar_tileWindowsStyleicon.setEmpty(false);
    mainToolbar_tileWindowsStyleicon.setImageType("");
    mainToolbar_tileWindowsStyleicon.setPath(
        "com.obviro.common.images.af_tile_windows_32x32");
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
    mainToolbar_tileWindowsStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setVisible(true);
    mainToolbar_tileWindowsStyle.setWidth(0);
    mainToolbar_tileWindowsStyle.setX(0);
    mainToolbar_tileWindowsStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);
    // Toolbar buttons are nodes that point at styles. Each node gets empty text, a name, a styleID
    // naming a registered style, and a value. It is wrapped in an OWExplorerNodeContainer, and the
    // container, not the bare node, is added to the root.
    IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName(
        "firstWindowNode");
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID(
        "firstWindowStyle");
    // Empty value. Only the view-type and window-state nodes carry a value, and changeViewType and
    // toggleWindowState compare their state against the toolbar's selectedValue.
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_firstWindowNodemainToolbarStyleRootItem);
    // Added directly to the root. The sequence of add calls fixes the order of the toolbar nodes,
    // starting with this one.
    mainToolbarStyleRoot.add(
        mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer);
    // Previous-window node, second in the toolbar. It uses prevWindowStyle and has an empty value.
    IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName(
        "prevWindowNode");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID(
        "prevWindowStyle");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_prevWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer);
    // Next-window node, third. It is linked to nextWindowStyle by styleID.
    IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName(
        "nextWindowNode");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID(
        "nextWindowStyle");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_nextWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer);
    // Last-window node, fourth, linked to lastWindowStyle. Together the four navigation nodes form
    // the first group before a separator.
    IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID(
        "lastWindowStyle");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_lastWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer);
    // First separator. It has the text "(Separator)", an empty name and separatorStyle, so it
    // cannot be told apart from the other two separators by name.
    IOWExplorerNode mainToolbar1mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar1mainToolbarStyleRootItem.setName("");
    mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar1mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar1mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer);
    // The value "tree" is the starting state for changeViewType. The first run sees a value other
    // than "explorer" and so sets "explorer", mainExplorer viewType 1 and the
    // fc_explorer_new_32x32 icon.
    IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");
    IOWExplorerNodeContainer
        mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar_viewTypeNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer);
    // Launch-mode node using windowTypeStyle, with an empty value. changeLaunchMode tracks its
    // state in formLauncher's viewType, not in this value.
    IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID(
        "windowTypeStyle");
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_windowTypeNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer);
    // The value "maximize" is the starting state for toggleWindowState. The first run sees a value
    // other than "normal" and switches to "normal", the af_normal_32x32 icon and maximizeOnOpen
    // false.
    IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setName(
        "windowStateNode");
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID(
        "windowStateStyle");
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");
    IOWExplorerNodeContainer
        mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_windowStateNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_windowStateNodemainToolbarStyleRootItemContainer);
    // Second separator, closing the group of view type, launch mode and window state.
    IOWExplorerNode mainToolbar2mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar2mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar2mainToolbarStyleRootItem.setName("");
    mainToolbar2mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar2mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar2mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar2mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar2mainToolbarStyleRootItemContainer);
    // Cascade node using cascadeWindowsStyle, first of the window-arrangement pair.
    IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName(
        "cascadeWindowsNode");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID(
        "cascadeWindowsStyle");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer);
    // Tile node using tileWindowsStyle, the second of the pair.
    IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName(
        "tileWindowsNode");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID(
        "tileWindowsStyle");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_tileWindowsNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer);
    // Third separator, placed just before the exit button.
    IOWExplorerNode mainToolbar3mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar3mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar3mainToolbarStyleRootItem.setName("");
    mainToolbar3mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar3mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar3mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar3mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar3mainToolbarStyleRootItemContainer);
    // Exit node using exitAppStyle, added last, so it ends the toolbar.
    IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_exitAppNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_exitAppNodemainToolbarStyleRootItemContainer);
  }


/**
 * Creates the explorer's style model with the two styles that loadEntityList later fetches by
 * name, packageStyle and formStyle. No nodes are added here, so the explorer tree stays empty
 * until loadEntityList installs a root built from the rule-engine result.
 */
private void __mainExplorerInit(){
  mainExplorerStyleModel = new OWExplorerModel();
  // 1 = column header model, 2 = row header model
  mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
  mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);

  mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
  mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
  mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

    // Package node style with the icon ow_open_package_icon_16x16 and a bold 11-point font, one
    // point smaller than the toolbar and menu styles. It carries no triggers.
    OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
    mainExplorer_packageStyle.setDNDData(null);
    mainExplorer_packageStyle.setOWBorder(null);
    mainExplorer_packageStyle.setAccelerator(null);
    mainExplorer_packageStyle.setActionCommand("");
    mainExplorer_packageStyle.setBackground(new Color(204,204,204));
    mainExplorer_packageStyle.setComponentAttribState(null);
    OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
    mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
    mainExplorer_packageStyle.setDisabledIcon(null);
    mainExplorer_packageStyle.setDisabledSelectedIcon(null);
    mainExplorer_packageStyle.setEditable(false);
    mainExplorer_packageStyle.setEnabled(true);
    mainExplorer_packageStyle.setFont(new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,11));
    mainExplorer_packageStyle.setForeground(new Color(  0,  0,  0));
    mainExplorer_packageStyle.setHeight(0);
    // The explorer styles use empty strings for helpID, subThemeID and themeID, where the toolbar
    // styles pass null for those properties.
    mainExplorer_packageStyle.setHelpID("");
    mainExplorer_packageStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainExplorer_packageStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
    mainExplorer_packageStyleicon.setEmpty(false);
    mainExplorer_packageStyleicon.setImageType("gif");
    mainExplorer_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
    mainExplorer_packageStyleicon.setPathType(0);
    mainExplorer_packageStyle.setIcon(mainExplorer_packageStyleicon);
    mainExplorer_packageStyle.setMenuWidget(0);
    mainExplorer_packageStyle.setMessageID(null);
    mainExplorer_packageStyle.setMnemonic(0);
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
    mainExplorer_packageStyle.setSelected(false);
    mainExplorer_packageStyle.setSelectedIcon(null);
    mainExplorer_packageStyle.setSort(0);
    mainExplorer_packageStyle.setSourceKey(null);
    mainExplorer_packageStyle.setSubThemeID("");
    mainExplorer_packageStyle.setTableWidget(0);
    mainExplorer_packageStyle.setTag(null);
    mainExplorer_packageStyle.setTargetKeys(null);
    mainExplorer_packageStyle.setText("");
    mainExplorer_packageStyle.setThemeCompID(null);
    mainExplorer_packageStyle.setThemeID("");
    mainExplorer_packageStyle.setToolTipText("");
    mainExplorer_packageStyle.setToolbarWidget(1);
    mainExplorer_packageStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainExplorer_packageStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainExplorer_packageStyle.setVisible(true);
    mainExplorer_packageStyle.setWidth(0);
    mainExplorer_packageStyle.setX(0);
    mainExplorer_packageStyle.setY(0);
    // Registered under the name "packageStyle". loadEntityList calls getStyle with this exact
    // string and appends the result to the new style set it installs.
    mainExplorerStyleModel.addStyle(mainExplorer_packageStyle);

    // Form node style with the icon ow_form_icon_16x16. Its double-click handler is the only
    // trigger in the explorer.
    OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
    mainExplorer_formStyle.setDNDData(null);
    mainExplorer_formStyle.setOWBorder(null);
    mainExplorer_formStyle.setAccelerator(null);
    mainExplorer_formStyle.setActionCommand("");
    mainExplorer_formStyle.setBackground(new Color(204,204,204));
    mainExplorer_formStyle.setComponentAttribState(null);
    OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
    mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
    mainExplorer_formStyle.setDisabledIcon(null);
    mainExplorer_formStyle.setDisabledSelectedIcon(null);
    mainExplorer_formStyle.setEditable(false);
    mainExplorer_formStyle.setEnabled(true);
    mainExplorer_formStyle.setFont(new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,11));
    mainExplorer_formStyle.setForeground(new Color(  0,  0,  0));
    mainExplorer_formStyle.setHeight(0);
    mainExplorer_formStyle.setHelpID("");
    mainExplorer_formStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainExplorer_formStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainExplorer_formStyleicon = new OWImageInfo();
    mainExplorer_formStyleicon.setEmpty(false);
    mainExplorer_formStyleicon.setImageType("gif");
    mainExplorer_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
    mainExplorer_formStyleicon.setPathType(0);
    mainExplorer_formStyle.setIcon(mainExplorer_formStyleicon);
    mainExplorer_formStyle.setMenuWidget(0);
    mainExplorer_formStyle.setMessageID(null);
    mainExplorer_formStyle.setMnemonic(0);
    mainExplorer_formStyle.setName("formStyle");
    mainExplorer_formStyle.setOnAction("");
    mainExplorer_formStyle.setOnDragOff(null);
    mainExplorer_formStyle.setOnDropOn(null);
    mainExplorer_formStyle.setOnMouseClick("");
    // A double-click on a node with this style raises launchEntityTrigger. That node's value must
    // hold at least two ';'-separated tokens for launchEntity to open anything.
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
    mainExplorer_formStyle.setSelected(false);
    mainExplorer_formStyle.setSelectedIcon(null);
    mainExplorer_formStyle.setSort(0);
    mainExplorer_formStyle.setSourceKey(null);
    mainExplorer_formStyle.setSubThemeID("");
    mainExplorer_formStyle.setTableWidget(0);
    mainExplorer_formStyle.setTag(null);
    mainExplorer_formStyle.setTargetKeys(null);
    mainExplorer_formStyle.setText("");
    mainExplorer_formStyle.setThemeCompID(null);
    mainExplorer_formStyle.setThemeID("");
    mainExplorer_formStyle.setToolTipText("");
    mainExplorer_formStyle.setToolbarWidget(1);
    mainExplorer_formStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainExplorer_formStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainExplorer_formStyle.setVisible(true);
    mainExplorer_formStyle.setWidth(0);
    mainExplorer_formStyle.setX(0);
    mainExplorer_formStyle.setY(0);
    // Registered as "formStyle". loadEntityList passes this same object to the rule call's
    // parameter set before re-adding it to the installed styles.
    mainExplorerStyleModel.addStyle(mainExplorer_formStyle);

}


private void doexitAppAction(){
  // Routes the string "APP EXIT" through the form controller with no null check. A null controller
  // raises NullPointerException, which handleTrigger's catch block rethrows before its own
  // controller check is reached.
  getFormController().route("APP EXIT");
}

	/**
	 * Builds the main menu style models and the menu node tree.
	 */
	@SuppressWarnings("all")
	private void __mainMenuInit()
	{

		// Same three-model layout as the toolbar and explorer: a style model plus type-1 and
		// type-2 header table models, each with a cached root.
		mainMenuStyleModel = new OWExplorerModel();
		mainMenuColHeaderStyleModel = new OWExplorerTableModel(1);
		mainMenuRowHeaderStyleModel = new OWExplorerTableModel(2);
		mainMenuStyleRoot = mainMenuStyleModel.getRoot();
		mainMenuColHeaderStyleRoot = mainMenuColHeaderStyleModel.getRoot();
		mainMenuRowHeaderStyleRoot = mainMenuRowHeaderStyleModel.getRoot();

		// Top-level File menu style with an accelerator of key code 70, no modifiers and
		// onKeyRelease false. It has no onAction.
		OWExplorerStyleInfo mainMenu_fileStyle = new OWExplorerStyleInfo();
		mainMenu_fileStyle.setDNDData(null);
		mainMenu_fileStyle.setOWBorder(null);
		// Only the File, Window and Help styles and the Exit item receive an OWAcceleratorInfo.
		// Every other menu style passes null.
		OWAcceleratorInfo mainMenu_fileStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_fileStyleaccelerator.setEmpty(false);
		mainMenu_fileStyleaccelerator.setKeyCode(70);
		mainMenu_fileStyleaccelerator.setModifiers(0);
		mainMenu_fileStyleaccelerator.setOnKeyRelease(false);
		mainMenu_fileStyle.setAccelerator(mainMenu_fileStyleaccelerator);
		mainMenu_fileStyle.setActionCommand("");
		mainMenu_fileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_fileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_fileStyleconstraints = new OWConstraintsInfo();
		mainMenu_fileStyle.setConstraints(mainMenu_fileStyleconstraints);
		mainMenu_fileStyle.setDisabledIcon(null);
		mainMenu_fileStyle.setDisabledSelectedIcon(null);
		// The menu styles do not call setEditable, setSelected, setSort or setTableWidget, so
		// those keep the OWExplorerStyleInfo defaults. The toolbar and explorer styles set all of
		// them.
		mainMenu_fileStyle.setEnabled(true);
		mainMenu_fileStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_fileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_fileStyle.setHeight(0);
		mainMenu_fileStyle.setHelpID(null);
		// The alignment and text-position values are raw integers here, where the toolbar code
		// passes SwingConstants fields.
		mainMenu_fileStyle.setHorizontalAlignment(10);
		mainMenu_fileStyle.setHorizontalTextPosition(11);
		mainMenu_fileStyle.setIcon(null);
		mainMenu_fileStyle.setMenuWidget(0);
		mainMenu_fileStyle.setMessageID(null);
		mainMenu_fileStyle.setMnemonic(0);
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
		mainMenu_fileStyle.setReserved1Tag(null);
		mainMenu_fileStyle.setReserved2Tag(null);
		mainMenu_fileStyle.setRolloverEnabled(false);
		mainMenu_fileStyle.setRolloverIcon(null);
		mainMenu_fileStyle.setRolloverSelectedIcon(null);
		mainMenu_fileStyle.setSelectedIcon(null);
		mainMenu_fileStyle.setSourceKey(null);
		mainMenu_fileStyle.setSubThemeID(null);
		mainMenu_fileStyle.setTag(null);
		mainMenu_fileStyle.setTargetKeys(null);
		mainMenu_fileStyle.setText("");
		mainMenu_fileStyle.setThemeCompID(null);
		mainMenu_fileStyle.setThemeID(null);
		mainMenu_fileStyle.setToolTipText("");
		// toolbarWidget is 1 on every menu style too. menuWidget is 0 everywhere except
		// separatorStyle.
		mainMenu_fileStyle.setToolbarWidget(1);
		mainMenu_fileStyle.setVerticalAlignment(0);
		mainMenu_fileStyle.setVerticalTextPosition(0);
		mainMenu_fileStyle.setVisible(true);
		mainMenu_fileStyle.setWidth(0);
		mainMenu_fileStyle.setX(0);
		mainMenu_fileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_fileStyle);

		// "newStyle" has no accelerator, icon or trigger.
		OWExplorerStyleInfo mainMenu_newStyle = new OWExplorerStyleInfo();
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
		mainMenu_newStyle.setEnabled(true);
		mainMenu_newStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_newStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newStyle.setHeight(0);
		mainMenu_newStyle.setHelpID(null);
		mainMenu_newStyle.setHorizontalAlignment(10);
		mainMenu_newStyle.setHorizontalTextPosition(11);
		mainMenu_newStyle.setIcon(null);
		mainMenu_newStyle.setMenuWidget(0);
		mainMenu_newStyle.setMessageID(null);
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
		mainMenu_newStyle.setReserved1Tag(null);
		mainMenu_newStyle.setReserved2Tag(null);
		mainMenu_newStyle.setRolloverEnabled(false);
		mainMenu_newStyle.setRolloverIcon(null);
		mainMenu_newStyle.setRolloverSelectedIcon(null);
		mainMenu_newStyle.setSelectedIcon(null);
		mainMenu_newStyle.setSourceKey(null);
		mainMenu_newStyle.setSubThemeID(null);
		mainMenu_newStyle.setTag(null);
		mainMenu_newStyle.setTargetKeys(null);
		mainMenu_newStyle.setText("");
		mainMenu_newStyle.setThemeCompID(null);
		mainMenu_newStyle.setThemeID(null);
		mainMenu_newStyle.setToolTipText("");
		mainMenu_newStyle.setToolbarWidget(1);
		mainMenu_newStyle.setVerticalAlignment(0);
		mainMenu_newStyle.setVerticalTextPosition(0);
		mainMenu_newStyle.setVisible(true);
		mainMenu_newStyle.setWidth(0);
		mainMenu_newStyle.setX(0);
		mainMenu_newStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newStyle);

		// "newFormStyle" in the menu model shares its name with a toolbar style, but the two live
		// in separate style models, so the names do not clash.
		OWExplorerStyleInfo mainMenu_newFormStyle = new OWExplorerStyleInfo();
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
		mainMenu_newFormStyle.setEnabled(true);
		mainMenu_newFormStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_newFormStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newFormStyle.setHeight(0);
		mainMenu_newFormStyle.setHelpID(null);
		mainMenu_newFormStyle.setHorizontalAlignment(10);
		mainMenu_newFormStyle.setHorizontalTextPosition(11);
		mainMenu_newFormStyle.setIcon(null);
		mainMenu_newFormStyle.setMenuWidget(0);
		mainMenu_newFormStyle.setMessageID(null);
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
		mainMenu_newFormStyle.setReserved1Tag(null);
		mainMenu_newFormStyle.setReserved2Tag(null);
		mainMenu_newFormStyle.setRolloverEnabled(false);
		mainMenu_newFormStyle.setRolloverIcon(null);
		mainMenu_newFormStyle.setRolloverSelectedIcon(null);
		mainMenu_newFormStyle.setSelectedIcon(null);
		mainMenu_newFormStyle.setSourceKey(null);
		mainMenu_newFormStyle.setSubThemeID(null);
		mainMenu_newFormStyle.setTag(null);
		mainMenu_newFormStyle.setTargetKeys(null);
		mainMenu_newFormStyle.setText("");
		mainMenu_newFormStyle.setThemeCompID(null);
		mainMenu_newFormStyle.setThemeID(null);
		mainMenu_newFormStyle.setToolTipText("");
		mainMenu_newFormStyle.setToolbarWidget(1);
		mainMenu_newFormStyle.setVerticalAlignment(0);
		mainMenu_newFormStyle.setVerticalTextPosition(0);
		mainMenu_newFormStyle.setVisible(true);
		mainMenu_newFormStyle.setWidth(0);
		mainMenu_newFormStyle.setX(0);
		mainMenu_newFormStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newFormStyle);

		// Menu separator style. Its name, "separatorStyle", matches the toolbar's separator but is
		// registered in the menu model.
		OWExplorerStyleInfo mainMenu_separatorStyle = new OWExplorerStyleInfo();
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
		mainMenu_separatorStyle.setEnabled(true);
		mainMenu_separatorStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_separatorStyle.setForeground(new Color(0, 0, 0));
		mainMenu_separatorStyle.setHeight(0);
		mainMenu_separatorStyle.setHelpID(null);
		mainMenu_separatorStyle.setHorizontalAlignment(10);
		mainMenu_separatorStyle.setHorizontalTextPosition(11);
		mainMenu_separatorStyle.setIcon(null);
		// menuWidget 1 is set only on this style. Both separator nodes in the Window menu
		// reference it by name.
		mainMenu_separatorStyle.setMenuWidget(1);
		mainMenu_separatorStyle.setMessageID(null);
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
		mainMenu_separatorStyle.setReserved1Tag(null);
		mainMenu_separatorStyle.setReserved2Tag(null);
		mainMenu_separatorStyle.setRolloverEnabled(false);
		mainMenu_separatorStyle.setRolloverIcon(null);
		mainMenu_separatorStyle.setRolloverSelectedIcon(null);
		mainMenu_separatorStyle.setSelectedIcon(null);
		mainMenu_separatorStyle.setSourceKey(null);
		mainMenu_separatorStyle.setSubThemeID(null);
		mainMenu_separatorStyle.setTag(null);
		mainMenu_separatorStyle.setTargetKeys(null);
		mainMenu_separatorStyle.setText("");
		mainMenu_separatorStyle.setThemeCompID(null);
		mainMenu_separatorStyle.setThemeID(null);
		mainMenu_separatorStyle.setToolTipText("");
		mainMenu_separatorStyle.setToolbarWidget(1);
		mainMenu_separatorStyle.setVerticalAlignment(0);
		mainMenu_separatorStyle.setVerticalTextPosition(0);
		mainMenu_separatorStyle.setVisible(true);
		mainMenu_separatorStyle.setWidth(0);
		mainMenu_separatorStyle.setX(0);
		mainMenu_separatorStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_separatorStyle);

		// Exit item style with key code 88 as its accelerator. It carries the same
		// exitAppFrameworkTrigger as the toolbar's exit button, so both reach the same branch of
		// handleTrigger.
		OWExplorerStyleInfo mainMenu_exitStyle = new OWExplorerStyleInfo();
		mainMenu_exitStyle.setDNDData(null);
		mainMenu_exitStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_exitStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_exitStyleaccelerator.setEmpty(false);
		mainMenu_exitStyleaccelerator.setKeyCode(88);
		mainMenu_exitStyleaccelerator.setModifiers(0);
		mainMenu_exitStyleaccelerator.setOnKeyRelease(false);
		mainMenu_exitStyle.setAccelerator(mainMenu_exitStyleaccelerator);
		mainMenu_exitStyle.setActionCommand("");
		mainMenu_exitStyle.setBackground(new Color(204, 204, 204));
		mainMenu_exitStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_exitStyleconstraints = new OWConstraintsInfo();
		mainMenu_exitStyle.setConstraints(mainMenu_exitStyleconstraints);
		mainMenu_exitStyle.setDisabledIcon(null);
		mainMenu_exitStyle.setDisabledSelectedIcon(null);
		mainMenu_exitStyle.setEnabled(true);
		mainMenu_exitStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_exitStyle.setForeground(new Color(0, 0, 0));
		mainMenu_exitStyle.setHeight(0);
		mainMenu_exitStyle.setHelpID(null);
		mainMenu_exitStyle.setHorizontalAlignment(10);
		mainMenu_exitStyle.setHorizontalTextPosition(11);
		mainMenu_exitStyle.setIcon(null);
		mainMenu_exitStyle.setMenuWidget(0);
		mainMenu_exitStyle.setMessageID(null);
		mainMenu_exitStyle.setMnemonic(0);
		mainMenu_exitStyle.setName("exitStyle");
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
		mainMenu_exitStyle.setReserved1Tag(null);
		mainMenu_exitStyle.setReserved2Tag(null);
		mainMenu_exitStyle.setRolloverEnabled(false);
		mainMenu_exitStyle.setRolloverIcon(null);
		mainMenu_exitStyle.setRolloverSelectedIcon(null);
		mainMenu_exitStyle.setSelectedIcon(null);
		mainMenu_exitStyle.setSourceKey(null);
		mainMenu_exitStyle.setSubThemeID(null);
		mainMenu_exitStyle.setTag(null);
		mainMenu_exitStyle.setTargetKeys(null);
		mainMenu_exitStyle.setText("");
		mainMenu_exitStyle.setThemeCompID(null);
		mainMenu_exitStyle.setThemeID(null);
		mainMenu_exitStyle.setToolTipText("");
		mainMenu_exitStyle.setToolbarWidget(1);
		mainMenu_exitStyle.setVerticalAlignment(0);
		mainMenu_exitStyle.setVerticalTextPosition(0);
		mainMenu_exitStyle.setVisible(true);
		mainMenu_exitStyle.setWidth(0);
		mainMenu_exitStyle.setX(0);
		mainMenu_exitStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_exitStyle);

		// Top-level Window menu style with key code 87 as its accelerator and no onAction.
		OWExplorerStyleInfo mainMenu_windowStyle = new OWExplorerStyleInfo();
		mainMenu_windowStyle.setDNDData(null);
		mainMenu_windowStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_windowStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_windowStyleaccelerator.setEmpty(false);
		mainMenu_windowStyleaccelerator.setKeyCode(87);
		mainMenu_windowStyleaccelerator.setModifiers(0);
		mainMenu_windowStyleaccelerator.setOnKeyRelease(false);
		mainMenu_windowStyle.setAccelerator(mainMenu_windowStyleaccelerator);
		mainMenu_windowStyle.setActionCommand("");
		mainMenu_windowStyle.setBackground(new Color(204, 204, 204));
		mainMenu_windowStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_windowStyleconstraints = new OWConstraintsInfo();
		mainMenu_windowStyle.setConstraints(mainMenu_windowStyleconstraints);
		mainMenu_windowStyle.setDisabledIcon(null);
		mainMenu_windowStyle.setDisabledSelectedIcon(null);
		mainMenu_windowStyle.setEnabled(true);
		mainMenu_windowStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_windowStyle.setForeground(new Color(0, 0, 0));
		mainMenu_windowStyle.setHeight(0);
		mainMenu_windowStyle.setHelpID(null);
		mainMenu_windowStyle.setHorizontalAlignment(10);
		mainMenu_windowStyle.setHorizontalTextPosition(11);
		mainMenu_windowStyle.setIcon(null);
		mainMenu_windowStyle.setMenuWidget(0);
		mainMenu_windowStyle.setMessageID(null);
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
		mainMenu_windowStyle.setReserved1Tag(null);
		mainMenu_windowStyle.setReserved2Tag(null);
		mainMenu_windowStyle.setRolloverEnabled(false);
		mainMenu_windowStyle.setRolloverIcon(null);
		mainMenu_windowStyle.setRolloverSelectedIcon(null);
		mainMenu_windowStyle.setSelectedIcon(null);
		mainMenu_windowStyle.setSourceKey(null);
		mainMenu_windowStyle.setSubThemeID(null);
		mainMenu_windowStyle.setTag(null);
		mainMenu_windowStyle.setTargetKeys(null);
		mainMenu_windowStyle.setText("");
		mainMenu_windowStyle.setThemeCompID(null);
		mainMenu_windowStyle.setThemeID(null);
		mainMenu_windowStyle.setToolTipText("");
		mainMenu_windowStyle.setToolbarWidget(1);
		mainMenu_windowStyle.setVerticalAlignment(0);
		mainMenu_windowStyle.setVerticalTextPosition(0);
		mainMenu_windowStyle.setVisible(true);
		mainMenu_windowStyle.setWidth(0);
		mainMenu_windowStyle.setX(0);
		mainMenu_windowStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_windowStyle);

		// Cascade item style with onAction cascadeWindowsTrigger, the same trigger as the
		// toolbar's cascade button.
		OWExplorerStyleInfo mainMenu_cascadeStyle = new OWExplorerStyleInfo();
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
		mainMenu_cascadeStyle.setEnabled(true);
		mainMenu_cascadeStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_cascadeStyle.setForeground(new Color(0, 0, 0));
		mainMenu_cascadeStyle.setHeight(0);
		mainMenu_cascadeStyle.setHelpID(null);
		mainMenu_cascadeStyle.setHorizontalAlignment(10);
		mainMenu_cascadeStyle.setHorizontalTextPosition(11);
		mainMenu_cascadeStyle.setIcon(null);
		mainMenu_cascadeStyle.setMenuWidget(0);
		mainMenu_cascadeStyle.setMessageID(null);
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
		mainMenu_cascadeStyle.setReserved1Tag(null);
		mainMenu_cascadeStyle.setReserved2Tag(null);
		mainMenu_cascadeStyle.setRolloverEnabled(false);
		mainMenu_cascadeStyle.setRolloverIcon(null);
		mainMenu_cascadeStyle.setRolloverSelectedIcon(null);
		mainMenu_cascadeStyle.setSelectedIcon(null);
		mainMenu_cascadeStyle.setSourceKey(null);
		mainMenu_cascadeStyle.setSubThemeID(null);
		mainMenu_cascadeStyle.setTag(null);
		mainMenu_cascadeStyle.setTargetKeys(null);
		mainMenu_cascadeStyle.setText("");
		mainMenu_cascadeStyle.setThemeCompID(null);
		mainMenu_cascadeStyle.setThemeID(null);
		mainMenu_cascadeStyle.setToolTipText("");
		mainMenu_cascadeStyle.setToolbarWidget(1);
		mainMenu_cascadeStyle.setVerticalAlignment(0);
		mainMenu_cascadeStyle.setVerticalTextPosition(0);
		mainMenu_cascadeStyle.setVisible(true);
		mainMenu_cascadeStyle.setWidth(0);
		mainMenu_cascadeStyle.setX(0);
		mainMenu_cascadeStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_cascadeStyle);

		// Tile item style with onAction tileWindowsTrigger, shared with the toolbar's tile button.
		OWExplorerStyleInfo mainMenu_tileStyle = new OWExplorerStyleInfo();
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
		mainMenu_tileStyle.setEnabled(true);
		mainMenu_tileStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_tileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_tileStyle.setHeight(0);
		mainMenu_tileStyle.setHelpID(null);
		mainMenu_tileStyle.setHorizontalAlignment(10);
		mainMenu_tileStyle.setHorizontalTextPosition(11);
		mainMenu_tileStyle.setIcon(null);
		mainMenu_tileStyle.setMenuWidget(0);
		mainMenu_tileStyle.setMessageID(null);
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
		mainMenu_tileStyle.setReserved1Tag(null);
		mainMenu_tileStyle.setReserved2Tag(null);
		mainMenu_tileStyle.setRolloverEnabled(false);
		mainMenu_tileStyle.setRolloverIcon(null);
		mainMenu_tileStyle.setRolloverSelectedIcon(null);
		mainMenu_tileStyle.setSelectedIcon(null);
		mainMenu_tileStyle.setSourceKey(null);
		mainMenu_tileStyle.setSubThemeID(null);
		mainMenu_tileStyle.setTag(null);
		mainMenu_tileStyle.setTargetKeys(null);
		mainMenu_tileStyle.setText("");
		mainMenu_tileStyle.setThemeCompID(null);
		mainMenu_tileStyle.setThemeID(null);
		mainMenu_tileStyle.setToolTipText("");
		mainMenu_tileStyle.setToolbarWidget(1);
		mainMenu_tileStyle.setVerticalAlignment(0);
		mainMenu_tileStyle.setVerticalTextPosition(0);
		mainMenu_tileStyle.setVisible(true);
		mainMenu_tileStyle.setWidth(0);
		mainMenu_tileStyle.setX(0);
		mainMenu_tileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_tileStyle);

		// First item style. It sends selectFirstWindowTrigger, the string used by the toolbar's
		// firstWindowStyle.
		OWExplorerStyleInfo mainMenu_firstStyle = new OWExplorerStyleInfo();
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
		mainMenu_firstStyle.setEnabled(true);
		mainMenu_firstStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_firstStyle.setForeground(new Color(0, 0, 0));
		mainMenu_firstStyle.setHeight(0);
		mainMenu_firstStyle.setHelpID(null);
		mainMenu_firstStyle.setHorizontalAlignment(10);
		mainMenu_firstStyle.setHorizontalTextPosition(11);
		mainMenu_firstStyle.setIcon(null);
		mainMenu_firstStyle.setMenuWidget(0);
		mainMenu_firstStyle.setMessageID(null);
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
		mainMenu_firstStyle.setReserved1Tag(null);
		mainMenu_firstStyle.setReserved2Tag(null);
		mainMenu_firstStyle.setRolloverEnabled(false);
		mainMenu_firstStyle.setRolloverIcon(null);
		mainMenu_firstStyle.setRolloverSelectedIcon(null);
		mainMenu_firstStyle.setSelectedIcon(null);
		mainMenu_firstStyle.setSourceKey(null);
		mainMenu_firstStyle.setSubThemeID(null);
		mainMenu_firstStyle.setTag(null);
		mainMenu_firstStyle.setTargetKeys(null);
		mainMenu_firstStyle.setText("");
		mainMenu_firstStyle.setThemeCompID(null);
		mainMenu_firstStyle.setThemeID(null);
		mainMenu_firstStyle.setToolTipText("");
		mainMenu_firstStyle.setToolbarWidget(1);
		mainMenu_firstStyle.setVerticalAlignment(0);
		mainMenu_firstStyle.setVerticalTextPosition(0);
		mainMenu_firstStyle.setVisible(true);
		mainMenu_firstStyle.setWidth(0);
		mainMenu_firstStyle.setX(0);
		mainMenu_firstStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_firstStyle);

		// Previous item style. It sends selectPreviousWindowTrigger, shared with prevWindowStyle.
		OWExplorerStyleInfo mainMenu_prevStyle = new OWExplorerStyleInfo();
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
		mainMenu_prevStyle.setEnabled(true);
		mainMenu_prevStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_prevStyle.setForeground(new Color(0, 0, 0));
		mainMenu_prevStyle.setHeight(0);
		mainMenu_prevStyle.setHelpID(null);
		mainMenu_prevStyle.setHorizontalAlignment(10);
		mainMenu_prevStyle.setHorizontalTextPosition(11);
		mainMenu_prevStyle.setIcon(null);
		mainMenu_prevStyle.setMenuWidget(0);
		mainMenu_prevStyle.setMessageID(null);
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
		mainMenu_prevStyle.setReserved1Tag(null);
		mainMenu_prevStyle.setReserved2Tag(null);
		mainMenu_prevStyle.setRolloverEnabled(false);
		mainMenu_prevStyle.setRolloverIcon(null);
		mainMenu_prevStyle.setRolloverSelectedIcon(null);
		mainMenu_prevStyle.setSelectedIcon(null);
		mainMenu_prevStyle.setSourceKey(null);
		mainMenu_prevStyle.setSubThemeID(null);
		mainMenu_prevStyle.setTag(null);
		mainMenu_prevStyle.setTargetKeys(null);
		mainMenu_prevStyle.setText("");
		mainMenu_prevStyle.setThemeCompID(null);
		mainMenu_prevStyle.setThemeID(null);
		mainMenu_prevStyle.setToolTipText("");
		mainMenu_prevStyle.setToolbarWidget(1);
		mainMenu_prevStyle.setVerticalAlignment(0);
		mainMenu_prevStyle.setVerticalTextPosition(0);
		mainMenu_prevStyle.setVisible(true);
		mainMenu_prevStyle.setWidth(0);
		mainMenu_prevStyle.setX(0);
		mainMenu_prevStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_prevStyle);

		// Next item style. It sends selectNextWindowTrigger, shared with nextWindowStyle.
		OWExplorerStyleInfo mainMenu_nextStyle = new OWExplorerStyleInfo();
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
		mainMenu_nextStyle.setEnabled(true);
		mainMenu_nextStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_nextStyle.setForeground(new Color(0, 0, 0));
		mainMenu_nextStyle.setHeight(0);
		mainMenu_nextStyle.setHelpID(null);
		mainMenu_nextStyle.setHorizontalAlignment(10);
		mainMenu_nextStyle.setHorizontalTextPosition(11);
		mainMenu_nextStyle.setIcon(null);
		mainMenu_nextStyle.setMenuWidget(0);
		mainMenu_nextStyle.setMessageID(null);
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
		mainMenu_nextStyle.setReserved1Tag(null);
		mainMenu_nextStyle.setReserved2Tag(null);
		mainMenu_nextStyle.setRolloverEnabled(false);
		mainMenu_nextStyle.setRolloverIcon(null);
		mainMenu_nextStyle.setRolloverSelectedIcon(null);
		mainMenu_nextStyle.setSelectedIcon(null);
		mainMenu_nextStyle.setSourceKey(null);
		mainMenu_nextStyle.setSubThemeID(null);
		mainMenu_nextStyle.setTag(null);
		mainMenu_nextStyle.setTargetKeys(null);
		mainMenu_nextStyle.setText("");
		mainMenu_nextStyle.setThemeCompID(null);
		mainMenu_nextStyle.setThemeID(null);
		mainMenu_nextStyle.setToolTipText("");
		mainMenu_nextStyle.setToolbarWidget(1);
		mainMenu_nextStyle.setVerticalAlignment(0);
		mainMenu_nextStyle.setVerticalTextPosition(0);
		mainMenu_nextStyle.setVisible(true);
		mainMenu_nextStyle.setWidth(0);
		mainMenu_nextStyle.setX(0);
		mainMenu_nextStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_nextStyle);

		// Last item style. It sends selectLastWindowTrigger, shared with lastWindowStyle.
		OWExplorerStyleInfo mainMenu_lastStyle = new OWExplorerStyleInfo();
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
		mainMenu_lastStyle.setEnabled(true);
		mainMenu_lastStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_lastStyle.setForeground(new Color(0, 0, 0));
		mainMenu_lastStyle.setHeight(0);
		mainMenu_lastStyle.setHelpID(null);
		mainMenu_lastStyle.setHorizontalAlignment(10);
		mainMenu_lastStyle.setHorizontalTextPosition(11);
		mainMenu_lastStyle.setIcon(null);
		mainMenu_lastStyle.setMenuWidget(0);
		mainMenu_lastStyle.setMessageID(null);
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
		mainMenu_lastStyle.setReserved1Tag(null);
		mainMenu_lastStyle.setReserved2Tag(null);
		mainMenu_lastStyle.setRolloverEnabled(false);
		mainMenu_lastStyle.setRolloverIcon(null);
		mainMenu_lastStyle.setRolloverSelectedIcon(null);
		mainMenu_lastStyle.setSelectedIcon(null);
		mainMenu_lastStyle.setSourceKey(null);
		mainMenu_lastStyle.setSubThemeID(null);
		mainMenu_lastStyle.setTag(null);
		mainMenu_lastStyle.setTargetKeys(null);
		mainMenu_lastStyle.setText("");
		mainMenu_lastStyle.setThemeCompID(null);
		mainMenu_lastStyle.setThemeID(null);
		mainMenu_lastStyle.setToolTipText("");
		mainMenu_lastStyle.setToolbarWidget(1);
		mainMenu_lastStyle.setVerticalAlignment(0);
		mainMenu_lastStyle.setVerticalTextPosition(0);
		mainMenu_lastStyle.setVisible(true);
		mainMenu_lastStyle.setWidth(0);
		mainMenu_lastStyle.setX(0);
		mainMenu_lastStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_lastStyle);

		// Top-level Help menu style with key code 72 as its accelerator and no onAction.
		OWExplorerStyleInfo mainMenu_helpStyle = new OWExplorerStyleInfo();
		mainMenu_helpStyle.setDNDData(null);
		mainMenu_helpStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_helpStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_helpStyleaccelerator.setEmpty(false);
		mainMenu_helpStyleaccelerator.setKeyCode(72);
		mainMenu_helpStyleaccelerator.setModifiers(0);
		mainMenu_helpStyleaccelerator.setOnKeyRelease(false);
		mainMenu_helpStyle.setAccelerator(mainMenu_helpStyleaccelerator);
		mainMenu_helpStyle.setActionCommand("");
		mainMenu_helpStyle.setBackground(new Color(204, 204, 204));
		mainMenu_helpStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_helpStyleconstraints = new OWConstraintsInfo();
		mainMenu_helpStyle.setConstraints(mainMenu_helpStyleconstraints);
		mainMenu_helpStyle.setDisabledIcon(null);
		mainMenu_helpStyle.setDisabledSelectedIcon(null);
		mainMenu_helpStyle.setEnabled(true);
		mainMenu_helpStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_helpStyle.setForeground(new Color(0, 0, 0));
		mainMenu_helpStyle.setHeight(0);
		mainMenu_helpStyle.setHelpID(null);
		mainMenu_helpStyle.setHorizontalAlignment(10);
		mainMenu_helpStyle.setHorizontalTextPosition(11);
		mainMenu_helpStyle.setIcon(null);
		mainMenu_helpStyle.setMenuWidget(0);
		mainMenu_helpStyle.setMessageID(null);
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
		mainMenu_helpStyle.setReserved1Tag(null);
		mainMenu_helpStyle.setReserved2Tag(null);
		mainMenu_helpStyle.setRolloverEnabled(false);
		mainMenu_helpStyle.setRolloverIcon(null);
		mainMenu_helpStyle.setRolloverSelectedIcon(null);
		mainMenu_helpStyle.setSelectedIcon(null);
		mainMenu_helpStyle.setSourceKey(null);
		mainMenu_helpStyle.setSubThemeID(null);
		mainMenu_helpStyle.setTag(null);
		mainMenu_helpStyle.setTargetKeys(null);
		mainMenu_helpStyle.setText("");
		mainMenu_helpStyle.setThemeCompID(null);
		mainMenu_helpStyle.setThemeID(null);
		mainMenu_helpStyle.setToolTipText("");
		mainMenu_helpStyle.setToolbarWidget(1);
		mainMenu_helpStyle.setVerticalAlignment(0);
		mainMenu_helpStyle.setVerticalTextPosition(0);
		mainMenu_helpStyle.setVisible(true);
		mainMenu_helpStyle.setWidth(0);
		mainMenu_helpStyle.setX(0);
		mainMenu_helpStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_helpStyle);

		// About item style. Its onAction showAboutPanelTrigger opens the about panel through
		// formLauncher's showDialog.
		OWExplorerStyleInfo mainMenu_aboutStyle = new OWExplorerStyleInfo();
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
		mainMenu_aboutStyle.setEnabled(true);
		mainMenu_aboutStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_aboutStyle.setForeground(new Color(0, 0, 0));
		mainMenu_aboutStyle.setHeight(0);
		mainMenu_aboutStyle.setHelpID(null);
		mainMenu_aboutStyle.setHorizontalAlignment(10);
		mainMenu_aboutStyle.setHorizontalTextPosition(11);
		mainMenu_aboutStyle.setIcon(null);
		mainMenu_aboutStyle.setMenuWidget(0);
		mainMenu_aboutStyle.setMessageID(null);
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
		mainMenu_aboutStyle.setReserved1Tag(null);
		mainMenu_aboutStyle.setReserved2Tag(null);
		mainMenu_aboutStyle.setRolloverEnabled(false);
		mainMenu_aboutStyle.setRolloverIcon(null);
		mainMenu_aboutStyle.setRolloverSelectedIcon(null);
		mainMenu_aboutStyle.setSelectedIcon(null);
		mainMenu_aboutStyle.setSourceKey(null);
		mainMenu_aboutStyle.setSubThemeID(null);
		mainMenu_aboutStyle.setTag(null);
		mainMenu_aboutStyle.setTargetKeys(null);
		mainMenu_aboutStyle.setText("");
		mainMenu_aboutStyle.setThemeCompID(null);
		mainMenu_aboutStyle.setThemeID(null);
		mainMenu_aboutStyle.setToolTipText("");
		mainMenu_aboutStyle.setToolbarWidget(1);
		mainMenu_aboutStyle.setVerticalAlignment(0);
		mainMenu_aboutStyle.setVerticalTextPosition(0);
		mainMenu_aboutStyle.setVisible(true);
		mainMenu_aboutStyle.setWidth(0);
		mainMenu_aboutStyle.setX(0);
		mainMenu_aboutStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_aboutStyle);

		// Menu nodes carry visible text, unlike the toolbar nodes. Top-level entries go under
		// mainMenuStyleRoot and items go under their parent's container, giving File > Exit,
		// Window > Cascade, Tile, separator, First, Previous, Next, Last, separator, and Help >
		// About.
		IOWExplorerNode mainMenu_fileNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_fileNodemainMenuStyleRootItem.setText("File");
		mainMenu_fileNodemainMenuStyleRootItem.setName("fileNode");
		mainMenu_fileNodemainMenuStyleRootItem.setStyleID("fileStyle");
		mainMenu_fileNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_fileNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_fileNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_fileNodemainMenuStyleRootItemContainer);

		// The Exit item has an empty name, so it is identified only through its style, exitStyle.
		IOWExplorerNode mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setText("Exit");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setStyleID("exitStyle");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem);
		// Added to the File container, not to the root, which makes Exit a child of File.
		mainMenu_fileNodemainMenuStyleRootItemContainer.add(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer);

		// Window node, the second top-level entry, using windowStyle and its accelerator.
		IOWExplorerNode mainMenu_windowNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_windowNodemainMenuStyleRootItem.setText("Window");
		mainMenu_windowNodemainMenuStyleRootItem.setName("windowNode");
		mainMenu_windowNodemainMenuStyleRootItem.setStyleID("windowStyle");
		mainMenu_windowNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_windowNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_windowNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_windowNodemainMenuStyleRootItemContainer);

		// Cascade is the first Window item; it has an empty name and uses cascadeStyle.
		IOWExplorerNode mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Cascade");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("cascadeStyle");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// The Tile item is named "tileNode" and is added to the Window container after Cascade.
		IOWExplorerNode mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Tile");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("tileNode");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("tileStyle");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Separator between the arrangement items and the navigation items. It uses the menu's
		// separatorStyle.
		IOWExplorerNode mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// The navigation items run First, Previous, Next and Last in add order. This one uses
		// firstStyle.
		IOWExplorerNode mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("First");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("firstNode");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("firstStyle");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Previous item using prevStyle.
		IOWExplorerNode mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Previous");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("prevNode");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("prevStyle");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Next item using nextStyle.
		IOWExplorerNode mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Next");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("nextNode");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("nextStyle");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Last item using lastStyle, the final navigation entry.
		IOWExplorerNode mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Last");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("lastNode");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("lastStyle");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Second separator, added as the last child of Window, so the Window menu ends with a
		// separator.
		IOWExplorerNode mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		// Help node, the third and last top-level entry.
		IOWExplorerNode mainMenu_helpNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_helpNodemainMenuStyleRootItem.setText("Help");
		mainMenu_helpNodemainMenuStyleRootItem.setName("helpNode");
		mainMenu_helpNodemainMenuStyleRootItem.setStyleID("helpStyle");
		mainMenu_helpNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_helpNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_helpNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_helpNodemainMenuStyleRootItemContainer);

		// About, the only child of Help.
		IOWExplorerNode mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setText("About");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setName("aboutNode");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setStyleID("aboutStyle");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem);
		mainMenu_helpNodemainMenuStyleRootItemContainer.add(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer);
	}		
	    
    public void cascadeWindows()
    {
	    try{
	    	// Asks formLauncher to cascade all windows, passing no argument. A failure is printed
	    	// and swallowed, so handleTrigger still goes on to set the controller flag.
	    	callMethod("formLauncher", "cascadeAll", null);
	    }
	    catch(Exception _e){
	    	_e.printStackTrace();
	    }
	}
	
	/**
	 * Toggles formLauncher's integer viewType between 1 and 2 and updates the selected toolbar
	 * item to match. Reading 1 writes 2, with fc_evbelix_form_widget_icon_32x32 and "Launch Form
	 * in Separate Frame". Reading 2, or any other value, writes 1, with fc_formlauncher_32x32 and
	 * "Launch MDI Form".
	 */
	public void changeLaunchMode()
	{
		 
		 
	    try
		{
			// viewType must come back as an Integer. A null or a different type throws before
			// setBusy(true) runs, although the setBusy(false) after the try still runs.
			int _viewType = ((Integer)this.getPropertyValue("formLauncher", "viewType")).intValue();
							this.getFormController().setBusy(true);		
			// Only the exact value 1 becomes 2; every other value, including 0 or 3, becomes 1.
			if (_viewType == 1)			
				_viewType = 2;
			else
				_viewType = 1;
				
			// The new mode is written to formLauncher before the toolbar is touched, so the
			// launcher already uses it even if the icon or tooltip update then fails.
			setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			
			if (_viewType == 1){
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_formlauncher_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch MDI Form");
			}
			else{
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch Form in Separate Frame");
			}
			
			// Refresh after both toolbar calls so the new icon and tooltip are shown together.
			callMethod("mainToolbar", "refresh", null);
		}catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		
		// Placed outside the try, so busy is cleared whether or not the toggle succeeded. A null
		// form controller here throws out of the method.
		this.getFormController().setBusy(false);
	}
	
	
	/**
	 * Toggles the explorer between two views, driven by the toolbar's selectedValue compared
	 * without regard to case. "explorer" becomes "tree", with mainExplorer viewType 3 and the
	 * fc_tree_new_32x32 icon. Any other value becomes "explorer", with viewType 1 and
	 * fc_explorer_new_32x32.
	 */
	public void changeViewType()
	{
		try{
			// A null selectedValue throws NullPointerException at the comparison below. It is
			// caught and printed before any property has been changed.
			String _toolbarButtonValue = (String) getPropertyValue("mainToolbar","selectedValue"); 
			if(_toolbarButtonValue.equalsIgnoreCase("explorer")){
				// The new value is written first in each branch, so the next call compares against
				// the state just chosen.
				setPropertyValue("mainToolbar", "selectedValue", "tree");
				setPropertyValue("mainExplorer", "viewType", new Integer(3));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_tree_new_32x32");
				
			}else{
				setPropertyValue("mainToolbar", "selectedValue", "explorer");
				setPropertyValue("mainExplorer", "viewType", new Integer(1));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_explorer_new_32x32");

			}
			
			 // One refresh covers the value and icon changes made in either branch.
			 callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
			
		}
	
	}

    public void exitAppFramework()
	{
		// Terminates the form controller directly. handleTrigger's exitAppFrameworkTrigger branch
		// goes through doexitAppAction instead of this method.
		this.getFormController().terminate();
	}

    /**
     * Opens the form named by the explorer's selected value. The value is split on ';', the first
     * token is taken as the entity name and the second is skipped. For example, "Customer;com.pkg"
     * shows the panel "CustomerJAVAGUI" with an empty second parameter.
     */
    public void launchEntity()
	{
		try
		{
			System.out.println("Lanch Entity called.............................");
			// The callMethod result is cast to String. A null value makes the StringTokenizer
			// constructor throw, and the catch block below prints it.
			String _value = (String) callMethod("mainExplorer","getSelectedValue",null);
			System.out.println("selected Value::::....."+_value);
			// Busy is set only after the selection is read. Every path still reaches the
			// setBusy(false) at the end, because the catch block does not return.
			this.getFormController().setBusy(true);
			StringTokenizer _tokenizer = new StringTokenizer(_value,";");
			// nextToken throws NoSuchElementException for an empty value. The skip call below also
			// throws when the value contains no ';', as in "Customer", so such a value opens
			// nothing.
			String _entityName = _tokenizer.nextToken();
			// skip the package token
			_tokenizer.nextToken();
			// "JAVAGUI" is appended to the entity name to form the panel name. The empty second
			// element matches the parameter shape used by showAboutPanel.
			Object[] _formParms =  new Object[]{_entityName + "JAVAGUI", ""};
			callMethod("formLauncher", "showPanel", _formParms);
						
		}
		catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		// Always clears busy, including after a caught failure; a null controller here would throw
		// out of the method.
		this.getFormController().setBusy(false);
	}

    /**
     * Rebuilds the explorer from the rule-engine result. It fetches formStyle and packageStyle by
     * name, passes formStyle into the parameter set, runs the getAllForms rule, and installs the
     * returned styles plus the two base styles and the returned root on mainExplorer before
     * refreshing.
     */
    public void loadEntityList() {
		try {
			IOWRuleEngineClient _ruleEngine = this.getFormController()
					.getRuleEngineClient();

			// A null client is only reported on the console and execution continues. The later
			// callRule then throws, the catch block prints the trace, and the explorer keeps its
			// previous content.
			if (_ruleEngine == null) {
				System.out.println("Unable to retrieve rule engine!");
			}

			// The getAllFormsParamSet instance carries the rule's input and output: it is given
			// formStyle before the call and read afterwards for new styles and a root node.
			getAllFormsParamSet _paramSet = new getAllFormsParamSet();
			// Both lookups use the names registered in __mainExplorerInit, so those styles must
			// keep the names "formStyle" and "packageStyle".
			OWExplorerStyleInfo _formStyle = (OWExplorerStyleInfo) this
					.callMethod("mainExplorer", "getStyle", "formStyle");

			OWExplorerStyleInfo _packageStyle = (OWExplorerStyleInfo) this
					.callMethod("mainExplorer", "getStyle", "packageStyle");
			_paramSet.setFormStyle(_formStyle);
			// The rule is named by its fully qualified string. Any exception it throws skips every
			// explorer update below.
			_ruleEngine.callRule("com.obviro.evbelix.apps.appframework."
					+ "getAllForms", _paramSet);
			// The returned styles are extended with formStyle and packageStyle, so setStyles
			// installs the two base styles alongside the new ones. If the vector is null, add
			// throws and the catch block prints the trace.
			Vector _newStyles = _paramSet.getNewStyles();
			_newStyles.add(_formStyle);
			_newStyles.add(_packageStyle);
			OWExplorerNodeContainer _rootNode = _paramSet
					.getRootNode();
			System.out.println("...................root node in "
					+ "Load entity List::::" + _rootNode);

			// Styles are installed before the root whose nodes name them by styleID, and refresh
			// comes last so the view draws the finished model.
			this.callMethod("mainExplorer", "setStyles", _newStyles);
			this.callMethod("mainExplorer", "setRoot", _rootNode);
			this.callMethod("mainExplorer", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();

		}
	}    

    public void maximizeWindow()
	{
		try
		{
			System.out.println("maximize method Called...........................");
			// Forwards to formLauncher's maximizeWindow after a console trace line. Failures are
			// printed, not thrown.
			callMethod("formLauncher", "maximizeWindow", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void minimizeWindow()
	{
	    try
		{
			System.out.println("minimize method Called...........................");
			// Forwards to formLauncher's minimizeWindow. This is the target of the
			// "minimiseTrigger" spelling in handleTrigger.
			callMethod("formLauncher", "minimizeWindow", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void removePanel()
	{
		try
		{
			System.out.println("close method Called...........................");
			// Asks formLauncher to remove its current panel. It is reached through closeTrigger,
			// and failures are printed only.
			callMethod("formLauncher", "removePanel", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}    

    public void selectFirstWindow()
	{
		try
		{
			// formLauncher brings its first panel container forward. No argument is passed, and a
			// failure leaves the selection unchanged and is printed.
			callMethod("formLauncher", "showFirstPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void selectLastWindow()
	{
		try
		{
			// Selects the last panel container in formLauncher.
			callMethod("formLauncher", "showLastPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}


    public void selectNextWindow()
	{
		try
		{
			// Steps formLauncher to the next panel container.
			callMethod("formLauncher", "showNextPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}    

    public void selectPreviousWindow()
	{
		try
		{
			System.out.println("select previous Window Called...........................");
			// Steps formLauncher to the previous panel container, after a console trace line.
			callMethod("formLauncher", "showPreviousPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void showAboutPanel()
	{
		// Busy is raised outside the try, so a null controller throws before the dialog is
		// attempted. Once raised, busy is cleared even if showDialog fails.
		this.getFormController().setBusy(true);
		try
		{
			// The about form is identified by its fully qualified class name, with an empty second
			// parameter. It goes to showDialog rather than showPanel.
			Object[] _formParms = new Object[]{"com.obviro.evbelix.apps.appframework.OWAboutPanelJAVAGUI", ""};
			callMethod("formLauncher", "showDialog", _formParms);
		}
		catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		this.getFormController().setBusy(false);
	}

    public void tileWindows()
	{
		try
		{
		    // Asks formLauncher to tile all windows, with no argument; a failure is printed and
		    // swallowed.
		    callMethod("formLauncher", "tileAll", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}


    /**
     * Switches how formLauncher opens new windows. A current selectedValue of exactly "normal"
     * switches to maximize: af_maximize_32x32, "Maximize On Open", maximizeOnOpen true. Any other
     * value switches to normal: af_normal_32x32, "Default Dimensions On Open", maximizeOnOpen
     * false.
     */
    public void toggleWindowState()
	{
		try
		{
			// A null value throws at the equals call below. It is caught and printed before any
			// property is written.
			String _selectedValue = (String) getPropertyValue("mainToolbar", "selectedValue");
					
			if (_selectedValue.equals("normal"))
			{				
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_maximize_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Maximize On Open");
				// The value is written alongside the icon and tooltip, so the next call reads the
				// state just chosen and flips it back.
				setPropertyValue("mainToolbar", "selectedValue", "maximize");				
				// Boolean.TRUE is the setting formLauncher reads as maximizeOnOpen; the else
				// branch writes Boolean.FALSE.
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.TRUE);
				
			}
			else 
			{
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_normal_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Default Dimensions On Open");
				setPropertyValue("mainToolbar", "selectedValue", "normal");			
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.FALSE);
			}
		
			// A single refresh after all four writes in either branch.
			callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/**
	 * Reopens the selected internal window as a separate frame. For an OWInternalFrame it calls
	 * showPanel with the panel's class name and id while formLauncher's viewType is temporarily 2,
	 * and then restores the previous viewType.
	 */
	public void undockWindow()
	{
		this.getFormController().setBusy(true);
		try
		{
									
			// The selected container is cast to IOWLaunchableFrame; an object of any other type
			// throws ClassCastException, which the catch block prints.
			IOWLaunchableFrame _frame = (IOWLaunchableFrame) 
					callMethod("formLauncher", "getSelectedPanelContainer", null);
				
			if (_frame == null)
			{
				// With no selection, busy is cleared here, because this early return skips the
				// setBusy(false) at the end of the method.
				this.getFormController().setBusy(false);
				return;
			}
			
			// The id is read before the type check, so it can travel with the class name. A frame
			// that is not an OWInternalFrame gets no further action beyond the busy toggle.
			String _id = _frame.getPanel().getId();

			// Launch a separate frame for the internal frame
			if (_frame instanceof OWInternalFrame)
			{
				Object _formParms[] = new Object[]{_frame.getPanel().getClass().getName(), _id};
				// Saves the current mode so the temporary switch can be undone after showPanel.
				int _viewType = ((Integer)this.getPropertyValue("formLauncher", "viewType")).intValue();
				// changeLaunchMode pairs viewType 2 with the "Launch Form in Separate Frame"
				// tooltip, so showPanel runs in that mode here.
				setPropertyValue("formLauncher", "viewType", new Integer(2));
				
				callMethod("formLauncher", "showPanel", _formParms);
				// Restores the saved mode, so the user's chosen launch mode is unchanged after an
				// undock.
				setPropertyValue("formLauncher", "viewType", new Integer(_viewType));	
			}
			
		} catch (Exception _e) {
		    _e.printStackTrace();
		}
		
		// Clears busy on the normal path, the non-internal-frame path and after a caught
		// exception.
		this.getFormController().setBusy(false);
	}

	public void exceptionOccurred(Exception pException) 
	{
		// Prints the reported exception's stack trace and takes no other action; the panel's state
		// is left as it was.
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription)
	{
		// Writes the failure description to standard error. The panel takes no other action on a
		// disconnect.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	public void action(OWEvent pEvent)
	{
		// Every event is stored through the one-argument storeModel, which passes a null model
		// name to the subclass's storeModel, with the event supplied as its IOWRuntime. The
		// subclass's setScreenData then runs once the event has been stored.
		this.storeModel(pEvent);
		this.setScreenData();
	}
}
