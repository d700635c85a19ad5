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
    protected String                    Form1_title               = "Evbelix Application Framework";    // form title common field
    protected OWExplorerModel           mainToolbarStyleModel     = null;
	protected OWExplorerTableModel      mainToolbarColHeaderStyleModel = null;
    protected OWExplorerTableModel      mainToolbarRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  mainToolbarStyleRoot      = null;
	protected IOWExplorerNodeContainer  mainToolbarColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainToolbarRowHeaderStyleRoot = null;
    /**
     * The selected item, text and value strings start as non-null empty strings, so they can be
     * compared or appended to before any selection without a null check.
     */
    protected String                    mainToolbar_selectedItem     = new String(); 
    protected String                    mainToolbar_selectedText     = new String();
    protected String                    mainToolbar_selectedValue    = new String();
    protected OWExplorerModel           mainExplorerStyleModel    = null;                       // main explorer panel
	protected OWExplorerTableModel      mainExplorerColHeaderStyleModel = null;
    protected OWExplorerTableModel      mainExplorerRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  mainExplorerStyleRoot     = null;
	protected IOWExplorerNodeContainer  mainExplorerColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainExplorerRowHeaderStyleRoot = null;
    protected String                    mainExplorer_selectedItem    = new String();
    protected String                    mainExplorer_selectedText    = new String();
    protected String                    mainExplorer_selectedValue   = new String();
    protected String                    formLauncher_image        = new String();     
    protected OWExplorerModel           mainMenuStyleModel        = null;                       // main menu
	protected OWExplorerTableModel      mainMenuColHeaderStyleModel = null;
    protected OWExplorerTableModel      mainMenuRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  mainMenuStyleRoot         = null;
	protected IOWExplorerNodeContainer  mainMenuColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  mainMenuRowHeaderStyleRoot = null;
    protected String                    mainMenu_selectedItem        = new String();
    protected String                    mainMenu_selectedText        = new String();
    protected String                    mainMenu_selectedValue       = new String();
    
    public void onShow() {
    	super.onShow();
        
    }
    abstract public void getScreenData();
    abstract public void setScreenData();
    abstract public void setReference(boolean pReference);
    abstract public boolean getReference();
    /**
     * OWLaunchPanelGENERIC - Default constructor.
     */
    public OWLaunchPanelGENERIC()
    {
        super();
        this.setFrameworkName("");
        // This runs inside the superclass constructor chain. Any override of onGenericCreate or of
        // the __main*Init methods therefore runs before the subclass's own field initializers. The
        // toolbar, explorer and menu are initialised in that order in every constructor.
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
        // This constructor sets no id, unlike the String constructor. Any id must come from what
        // super(pFormProps) does with the table.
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
     * Called from every constructor, so calling it again later repeats all three initialisations.
     */
    public void onGenericCreate()
    {
    	__mainToolbarInit();
    	__mainExplorerInit();
    	__mainMenuInit();
    	return;
    }
    public void initListeners() throws Exception
    {
        return;
    } 
    abstract public Vector readModel(String pModelName);
    
    public void storeModel(IOWRuntime pRuntimeObject)
    {
        // A null model name is passed on, so the two-argument storeModel must accept null.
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
        return 758;
    }

    /**
     * getFormHeight - method to get the default form height.
     *
     * @return - will return <code>int</code> value of the default form height.
     */
    public int getFormHeight()
    {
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
        	// Any trigger name containing a dot goes to the superclass before the local names are
        	// checked, so a local trigger must not contain a dot or it will never reach the
        	// branches below. A null name throws NullPointerException here, and the catch passes
        	// it on. A name with no dot that matches none of the branches is ignored and sets
        	// nothing on the controller.
        	if(pTriggerName.indexOf(".")>-1)
            {
            	super.handleTrigger(pTriggerName);
                return;
            }
        	
        	// Every local trigger below turns off setUseGetScreenData after its action, except
        	// exitAppFrameworkTrigger. The flag is only set when a form controller is present, so
        	// with no controller the action still runs.
        	if(pTriggerName.equals("maximizeTrigger"))
            {
        		maximizeWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("closeTrigger"))
            {
                removePanel();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("minimiseTrigger"))
            {
                minimizeWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("loadEntitiesTrigger"))
            {
                loadEntityList();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("showAboutPanelTrigger"))
            {
                showAboutPanel();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("tileWindowsTrigger"))
            {
                tileWindows();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("cascadeWindowsTrigger"))
            {
                cascadeWindows();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("undockTrigger"))
            {
                undockWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("windowStateTrigger"))
            {
                toggleWindowState();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if(pTriggerName.equals("launchEntityTrigger"))
            {
                launchEntity();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            
            if (pTriggerName.equals("exitAppFrameworkTrigger"))
            {
                doexitAppAction();
                if (getFormController()!=null)
                {
                    // This is the only branch that turns setUseGetScreenData on. A new trigger
                    // copied from another branch gets false instead.
                    getFormController().setUseGetScreenData(true);
                }
                return;
            }
            if (pTriggerName.equals("changeLaunchMode"))
            {
                changeLaunchMode();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            if (pTriggerName.equals("changeViewType"))
            {
                changeViewType();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            if (pTriggerName.equals("selectLastWindowTrigger"))
            {
                this.selectLastWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            if (pTriggerName.equals("selectPreviousWindowTrigger"))
            {
                this.selectPreviousWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
            if (pTriggerName.equals("selectNextWindowTrigger"))
            {
                this.selectNextWindow();
                if (getFormController()!=null)
                {
                    getFormController().setUseGetScreenData(false);
                }
                return;
            }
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
            // The exception is passed on unchanged. Since handleTrigger already declares
            // Exception, this block adds no wrapping or logging.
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
        // Only direct children are visited here. Each child form then handles its own children
        // through its own stopListeners.
        Component lComponents[] = getComponents();
        for(int i = 0; i < lComponents.length; i++)
        {
            // A child that implements IOWRuntimeForm is also cast to OWFCParentPanel. Such a child
            // that is not an OWFCParentPanel raises ClassCastException and stops the loop. The
            // controller is handed to the child before the child's stopListeners runs.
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
        // This is static so the form can be described without an instance. The names it reports
        // are for OWLaunchPanel, not for this base class.
        OWRuntimeFormInfo lRuntimeFormInfo = new OWRuntimeFormInfo();
        OWImageInfo                 lImageInfo       = new OWImageInfo();
        OWFormAssociationSet        lFormAssociationSet = new OWFormAssociationSet();
        Vector        lKeyList;
        lKeyList = new Vector();
        // The short name, the full class name and the title must stay in step with the concrete
        // form class and with Form1_title.
        lRuntimeFormInfo.setFormName("OWLaunchPanel");
        lRuntimeFormInfo.setFullFormName("com.obviro.evbelix.apps.appframework.OWLaunchPanel");
        lRuntimeFormInfo.setToolTipText("Main Application Framework Panel");
        lRuntimeFormInfo.setTitle("Evbelix Application Framework");
        lImageInfo.setImageType("gif");
        lImageInfo.setPathType(0);
        lImageInfo.setEmpty(false);
        lImageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");
        lRuntimeFormInfo.setIconInfo(lImageInfo);
        return lRuntimeFormInfo;
    }
    
    /**
     * The title is read from the cached field, not from the superclass. A title set on the
     * superclass without going through setTitle here is not returned.
     */
    public String getTitle()
    {
    	return Form1_title;
    }
    
    /**
     * The superclass is updated first, then the cached field, so getTitle returns the same value
     * that was passed in.
     */
    public void setTitle(String pValue)
    {
    	super.setTitle(pValue);
    	this.Form1_title = pValue;
    }
}
