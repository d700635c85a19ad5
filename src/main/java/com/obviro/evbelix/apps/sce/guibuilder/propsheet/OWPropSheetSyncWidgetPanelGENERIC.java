/*
 * Drives a property-sheet panel where the user picks explorer widgets on a form to keep in sync
 * and marks one of them as the master. The selection travels as an XML-serialized
 * OWSyncExplorerProperty carried in the panel id. The "InitTrigger" handler parses that XML into
 * the SyncList explorer and fills the WidgetTree explorer with candidate widgets. The "okTrigger"
 * handler rebuilds the property from the SyncList children, writes it back with setId and closes
 * the panel. Named triggers route through handleTrigger to the add, remove, set-master and
 * button-enabling methods, which share state only through the widgets they read and write by name.
 * Every constructor builds the explorer style models first, and subclasses supply the model
 * transfer methods.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWDOComponentNode;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtil;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWXMLConversionUtils;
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
import com.obviro.common.widget.components.formlauncher.OWFormLauncherUtils;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metamodel.base.OWSyncExplorerProperty;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Declared abstract so that a subclass must implement readModel, the two-argument storeModel,
 * getScreenData, setScreenData and the reference accessors; the panel is also its own event
 * listener and runtime form.
 */
public abstract class OWPropSheetSyncWidgetPanelGENERIC extends OWFCParentPanel
	implements
		IOWEventListener,
		IOWFormUserMethods,
		IOWRuntimeForm

{
	//************************************************************************
	//                                      Variables
	//************************************************************************
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	/**
	 * Backing value for getTitle, which returns only this field; setTitle keeps it in step with
	 * the superclass title.
	 */
	protected String OWPropSheetSyncWidgetPanel_title = "";

	protected String doneButton_text = new String();
	protected String cancelButton_text = new String();
	protected String okButton_text = new String();

	/**
	 * Null until __SyncListInit runs from the constructor and replaces it with a model holding the
	 * DEFAULT_STYLE and MASTER_NODE styles.
	 */
	protected OWExplorerModel SyncListStyleModel = null;
	protected OWExplorerTableModel SyncListColHeaderStyleModel = null;
	protected OWExplorerTableModel SyncListRowHeaderStyleModel = null;
	/**
	 * Roots of the three SyncList models, captured from getRoot right after each model is built,
	 * so they belong to the models created by the latest __SyncListInit call.
	 */
	protected IOWExplorerNodeContainer SyncListStyleRoot = null;
	protected IOWExplorerNodeContainer SyncListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer SyncListRowHeaderStyleRoot = null;
	protected String SyncList_selectedItem = new String();
	protected String SyncList_selectedText = new String();
	protected String SyncList_selectedValue = new String();

	protected String setMasterBtn_text = new String();
	protected String removeBtn_text = new String();
	protected String SyncWidgetLabel_text = new String();
	protected String AddToListBtn_text = new String();
	protected String WidgetsLabel_text = new String();
		
	/**
	 * Null until __WidgetTreeInit replaces it with a model holding the COMPONENT_STYLE and
	 * CONTAINER_STYLE styles.
	 */
	protected OWExplorerModel WidgetTreeStyleModel = null;
	protected OWExplorerTableModel WidgetTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel WidgetTreeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer WidgetTreeStyleRoot = null;
	protected IOWExplorerNodeContainer WidgetTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer WidgetTreeRowHeaderStyleRoot = null;
	protected String WidgetTree_selectedItem = new String();
	protected String WidgetTree_selectedText = new String();
	protected String WidgetTree_selectedValue = new String();

	protected String MasterWidgetName_text = new String();
	protected String MasterWidgetLabel_text = new String();
	

	//************************************************************************
	//                                  Abstract Methods
	//************************************************************************
	
	public void onShow() {
		super.onShow();
	}
	
	/**
	 * Transfers the appropriate fields from the rule model to the GUI fields.
	 */
	public abstract	void getScreenData();
	/**
	 * Transfers the appropriate GUI fields to the modifiable copy of the rule model.
	 */
	public abstract	void setScreenData();
	/**
	 * Indicates whether the model was obtained by reference in the call to readModel.
	 */
	 public abstract	void setReference(boolean pReference);
	/**
	 * This method will return the parameter that was last set on a call to setReference.
	 */
	 public abstract boolean	getReference();

	//************************************************************************
	//                                  Public Methods
	//************************************************************************
		
    public OWPropSheetSyncWidgetPanelGENERIC () {
        // Every constructor ends in onGenericCreate, so the explorer style models exist before any
        // trigger runs. Each constructor also clears the framework name to an empty string.
        super();
        setFrameworkName( "" );
        onGenericCreate();
        }
        
    public OWPropSheetSyncWidgetPanelGENERIC (String pId) {
		super();
		// Sets the id before the style models are built. initialize later parses the id as the XML
		// of the sync selection, so this argument must hold that XML for InitTrigger to succeed.
		setId(pId);
		setFrameworkName( "" );
		onGenericCreate();
        }
        
    public OWPropSheetSyncWidgetPanelGENERIC (Hashtable pFormProps) {
        // Hands the form properties straight to the superclass constructor and sets no id here.
        super(pFormProps);
        setFrameworkName( "" );
        onGenericCreate();
        }
        

	//************************************************************************
	//                                  IOWForm
	//************************************************************************

	public void onCreate() {
		super.onCreate();
        }

	public void onClose() {
        super.onClose();
	}

	//************************************************************************
	//                                  Constructor Methods
	//************************************************************************
	
    public void onGenericCreate() {
        // Builds both explorer style sets. Each call replaces the models and roots with fresh ones
        // and discards any styles that were added before.
        __SyncListInit(); 
        __WidgetTreeInit();
        }

    public void initListeners() throws Exception{
    	
    }
 
	 public abstract	Vector readModel(String	pName);
	 
	public void storeModel(	IOWRuntime pRuntimeObject) {
		// Delegates with a null name, so the subclass's two-argument storeModel must accept null.
		storeModel(	null, pRuntimeObject);
		}
	 public abstract	void storeModel(String pName, IOWRuntime pRuntimeObject);
		
	public int getFormWidth() {
		// Fixed design width of 477, paired with the fixed height of 318 below; neither value
		// depends on the panel's content.
		return 477;
		}
		
	public int getFormHeight() {
		return 318;
		}


	/**
	 * Dispatches by exact, case-sensitive trigger name. A name matching none of the branches is
	 * ignored without error.
	 */
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Any name containing a dot goes to the superclass before the local names are checked,
			// so a local trigger name must never contain a dot.
			if(pTriggerName.indexOf(".") > -1)
			{
				super.handleTrigger(pTriggerName);
			}
			else if(pTriggerName.equals("SyncBtnEnableTrigger"))
			{
				// Each handled branch then turns off the controller's use-get-screen-data flag
				// when a controller is attached. A panel with no controller skips that step
				// instead of failing on null.
				enableRemoveMasterBtn();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("okTrigger"))
			{
				okClicked();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("removeTrigger"))
			{
				removeSyncWidgets();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("setMasterTrigger"))
			{
				setAsMaster();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("enableAddTrigger"))
			{
				enableAddToList();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("AddToListTrigger"))
			{
				addToSyncList();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
			else if(pTriggerName.equals("InitTrigger"))
			{
				initialize();
				if(getFormController()!=null)
					getFormController().setUseGetScreenData(false);
			}
	   }
	   catch (Exception e)
	   {
		   // Rethrown unchanged. The local handlers catch their own exceptions, so what arrives
		   // here comes from super.handleTrigger, the controller calls, or a null trigger name
		   // failing at indexOf.
		   throw e;
	   }
	}

	public void stopListeners() throws Exception
	{

		// Walks only the direct child components. Each child that is a runtime form first receives
		// this panel's form controller and then stops its own listeners.
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			// Such a child is also cast to OWFCParentPanel, so it must extend that class;
			// otherwise a ClassCastException ends the loop and propagates to the caller.
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(),true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
	
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{

		// Builds a static descriptor with a fixed form name, full name and title and an empty
		// tooltip; nothing in it depends on an instance.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _associateSet = new OWFormAssociationSet();
		Vector _events = new Vector();

		_info.setFormName("OWPropSheetSyncWidgetPanel");

		// Names OWPropSheetSyncWidgetPanel rather than this GENERIC class, so a rename of that
		// class must be mirrored here and in the short name above.
		_info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWPropSheetSyncWidgetPanel");

		_info.setToolTipText("");
		_info.setTitle("OWPropSheetSyncWidgetPanel");
		
		return _info;
	}

	 //************************************************************************
   //                                  Generated Code
   //************************************************************************

	public String getTitle() {
		return OWPropSheetSyncWidgetPanel_title;
		}

	public void setTitle(String pValue) {
        // Updates the superclass title first, then the local copy that getTitle returns.
        super.setTitle(pValue);
		OWPropSheetSyncWidgetPanel_title = pValue;
		}



	/**
	 * Creates a fresh explorer model and two table models for SyncList, captures their roots, then
	 * registers two styles by name. Nodes refer to these styles only through the strings
	 * DEFAULT_STYLE and MASTER_NODE, which addToSyncList, FillSyncedWidgetsList, initialize and
	 * setAsMaster pass verbatim. Renaming a style here therefore requires changing those literals
	 * too.
	 */
	private void __SyncListInit () {

        ;
        SyncListStyleModel = new OWExplorerModel ();
        SyncListColHeaderStyleModel = new OWExplorerTableModel (
                 1);
        SyncListRowHeaderStyleModel = new OWExplorerTableModel (
                 2);

        SyncListStyleRoot = SyncListStyleModel.getRoot ();
        SyncListColHeaderStyleRoot = SyncListColHeaderStyleModel.getRoot ();
        SyncListRowHeaderStyleRoot = SyncListRowHeaderStyleModel.getRoot ();

        // Every SyncList node added in this class starts with this style: a plain 12-point Dialog
        // font (style 0 is Font.PLAIN) on a white background.
        OWExplorerStyleInfo SyncList_DEFAULT_STYLE = new OWExplorerStyleInfo (); 

        SyncList_DEFAULT_STYLE.setDNDData (null); 

        SyncList_DEFAULT_STYLE.setOWBorder (null); 

        SyncList_DEFAULT_STYLE.setAccelerator (null); 

        SyncList_DEFAULT_STYLE.setActionCommand (""); 

        SyncList_DEFAULT_STYLE.setBackground (new java.awt.Color (255, 255, 255)); 

        SyncList_DEFAULT_STYLE.setComponentAttribState (null); 

        // Each style gets its own empty constraints object, so changing one style's constraints
        // later does not affect another.
        OWConstraintsInfo SyncList_DEFAULT_STYLEconstraints = 
                new OWConstraintsInfo (); 

        SyncList_DEFAULT_STYLE.setConstraints (SyncList_DEFAULT_STYLEconstraints);

        SyncList_DEFAULT_STYLE.setDisabledIcon (null); 

        SyncList_DEFAULT_STYLE.setDisabledSelectedIcon (null); 

        SyncList_DEFAULT_STYLE.setEditable (false); 

        SyncList_DEFAULT_STYLE.setEnabled (true); 

        SyncList_DEFAULT_STYLE.setFont (new java.awt.Font ("Dialog.plain", 0, 12)); 

        SyncList_DEFAULT_STYLE.setForeground (new java.awt.Color (102,102,255)); 

        SyncList_DEFAULT_STYLE.setHeight (0); 

        SyncList_DEFAULT_STYLE.setHelpID (""); 

        SyncList_DEFAULT_STYLE.setHorizontalAlignment (2); 

        SyncList_DEFAULT_STYLE.setHorizontalTextPosition (2); 

        SyncList_DEFAULT_STYLE.setIcon (null); 

        SyncList_DEFAULT_STYLE.setMenuWidget (0); 

        SyncList_DEFAULT_STYLE.setMessageID (null); 

        SyncList_DEFAULT_STYLE.setMnemonic (0); 

        SyncList_DEFAULT_STYLE.setName ("DEFAULT_STYLE"); 

        SyncList_DEFAULT_STYLE.setOnAction (""); 

        SyncList_DEFAULT_STYLE.setOnDragOff (null); 

        SyncList_DEFAULT_STYLE.setOnDropOn (null); 

        SyncList_DEFAULT_STYLE.setOnMouseClick (""); 

        SyncList_DEFAULT_STYLE.setOnMouseDoubleClick (""); 

        SyncList_DEFAULT_STYLE.setOnMousePopup (""); 

        SyncList_DEFAULT_STYLE.setOnNodeCollapsed (null); 

        SyncList_DEFAULT_STYLE.setOnNodeExpanded (null); 

        SyncList_DEFAULT_STYLE.setOnNodeWillCollapse (null); 

        SyncList_DEFAULT_STYLE.setOnNodeWillExpand (null); 

        SyncList_DEFAULT_STYLE.setOpaque (true); 

        SyncList_DEFAULT_STYLE.setPressedIcon (null); 

        SyncList_DEFAULT_STYLE.setReserved1Tag (null); 

        SyncList_DEFAULT_STYLE.setReserved2Tag (null); 

        SyncList_DEFAULT_STYLE.setRolloverEnabled (false); 

        SyncList_DEFAULT_STYLE.setRolloverIcon (null); 

        SyncList_DEFAULT_STYLE.setRolloverSelectedIcon (null); 

        SyncList_DEFAULT_STYLE.setSelected (false); 

        SyncList_DEFAULT_STYLE.setSelectedIcon (null); 

        SyncList_DEFAULT_STYLE.setSort (0); 

        SyncList_DEFAULT_STYLE.setSourceKey (null); 

        SyncList_DEFAULT_STYLE.setSubThemeID (""); 

        SyncList_DEFAULT_STYLE.setTableWidget (0); 

        SyncList_DEFAULT_STYLE.setTag (null); 

        SyncList_DEFAULT_STYLE.setTargetKeys (null); 

        SyncList_DEFAULT_STYLE.setText (""); 

        SyncList_DEFAULT_STYLE.setThemeCompID (null); 

        SyncList_DEFAULT_STYLE.setThemeID (""); 

        SyncList_DEFAULT_STYLE.setToolTipText (""); 

        SyncList_DEFAULT_STYLE.setToolbarWidget (1); 

        SyncList_DEFAULT_STYLE.setVerticalAlignment (0); 

        SyncList_DEFAULT_STYLE.setVerticalTextPosition (0); 

        SyncList_DEFAULT_STYLE.setVisible (true); 

        SyncList_DEFAULT_STYLE.setWidth (0); 

        SyncList_DEFAULT_STYLE.setX (0); 

        SyncList_DEFAULT_STYLE.setY (0); 

        SyncListStyleModel.addStyle (SyncList_DEFAULT_STYLE);

        // Matches DEFAULT_STYLE except for its name, a bold font (style 1 is Font.BOLD) and a
        // different horizontal text position value. The master therefore shows as the bold entry
        // in the list.
        OWExplorerStyleInfo SyncList_MASTER_NODE = new OWExplorerStyleInfo (); 

        SyncList_MASTER_NODE.setDNDData (null); 

        SyncList_MASTER_NODE.setOWBorder (null); 

        SyncList_MASTER_NODE.setAccelerator (null); 

        SyncList_MASTER_NODE.setActionCommand (""); 

        SyncList_MASTER_NODE.setBackground (new java.awt.Color (255, 255, 255)); 

        SyncList_MASTER_NODE.setComponentAttribState (null); 

        OWConstraintsInfo SyncList_MASTER_NODEconstraints = 
                new OWConstraintsInfo (); 

        SyncList_MASTER_NODE.setConstraints (SyncList_MASTER_NODEconstraints);

        SyncList_MASTER_NODE.setDisabledIcon (null); 

        SyncList_MASTER_NODE.setDisabledSelectedIcon (null); 

        SyncList_MASTER_NODE.setEditable (false); 

        SyncList_MASTER_NODE.setEnabled (true); 

        SyncList_MASTER_NODE.setFont (new java.awt.Font ("Dialog.bold", 1, 12)); 

        SyncList_MASTER_NODE.setForeground (new java.awt.Color (102,102,255)); 

        SyncList_MASTER_NODE.setHeight (0); 

        SyncList_MASTER_NODE.setHelpID (""); 

        SyncList_MASTER_NODE.setHorizontalAlignment (2); 

        SyncList_MASTER_NODE.setHorizontalTextPosition (0); 

        SyncList_MASTER_NODE.setIcon (null); 

        SyncList_MASTER_NODE.setMenuWidget (0); 

        SyncList_MASTER_NODE.setMessageID (null); 

        SyncList_MASTER_NODE.setMnemonic (0); 

        SyncList_MASTER_NODE.setName ("MASTER_NODE"); 

        SyncList_MASTER_NODE.setOnAction (""); 

        SyncList_MASTER_NODE.setOnDragOff (null); 

        SyncList_MASTER_NODE.setOnDropOn (null); 

        SyncList_MASTER_NODE.setOnMouseClick (""); 

        SyncList_MASTER_NODE.setOnMouseDoubleClick (""); 

        SyncList_MASTER_NODE.setOnMousePopup (""); 

        SyncList_MASTER_NODE.setOnNodeCollapsed (null); 

        SyncList_MASTER_NODE.setOnNodeExpanded (null); 

        SyncList_MASTER_NODE.setOnNodeWillCollapse (null); 

        SyncList_MASTER_NODE.setOnNodeWillExpand (null); 

        SyncList_MASTER_NODE.setOpaque (true); 

        SyncList_MASTER_NODE.setPressedIcon (null); 

        SyncList_MASTER_NODE.setReserved1Tag (null); 

        SyncList_MASTER_NODE.setReserved2Tag (null); 

        SyncList_MASTER_NODE.setRolloverEnabled (false); 

        SyncList_MASTER_NODE.setRolloverIcon (null); 

        SyncList_MASTER_NODE.setRolloverSelectedIcon (null); 

        SyncList_MASTER_NODE.setSelected (false); 

        SyncList_MASTER_NODE.setSelectedIcon (null); 

        SyncList_MASTER_NODE.setSort (0); 

        SyncList_MASTER_NODE.setSourceKey (null); 

        SyncList_MASTER_NODE.setSubThemeID (""); 

        SyncList_MASTER_NODE.setTableWidget (0); 

        SyncList_MASTER_NODE.setTag (null); 

        SyncList_MASTER_NODE.setTargetKeys (null); 

        SyncList_MASTER_NODE.setText (""); 

        SyncList_MASTER_NODE.setThemeCompID (null); 

        SyncList_MASTER_NODE.setThemeID (""); 

        SyncList_MASTER_NODE.setToolTipText (""); 

        SyncList_MASTER_NODE.setToolbarWidget (1); 

        SyncList_MASTER_NODE.setVerticalAlignment (0); 

        SyncList_MASTER_NODE.setVerticalTextPosition (0); 

        SyncList_MASTER_NODE.setVisible (true); 

        SyncList_MASTER_NODE.setWidth (0); 

        SyncList_MASTER_NODE.setX (0); 

        SyncList_MASTER_NODE.setY (0); 

        SyncListStyleModel.addStyle (SyncList_MASTER_NODE);
    	}

	/**
	 * Same structure as the SyncList setup, for the WidgetTree explorer, registering
	 * COMPONENT_STYLE and CONTAINER_STYLE. No method in this class assigns these styles to nodes,
	 * so they apply only to tree nodes that carry these exact style names.
	 */
	private void __WidgetTreeInit () {

        ;
        WidgetTreeStyleModel = new OWExplorerModel ();
        WidgetTreeColHeaderStyleModel = new OWExplorerTableModel (
                 1);
        WidgetTreeRowHeaderStyleModel = new OWExplorerTableModel (
                 2);

        WidgetTreeStyleRoot = WidgetTreeStyleModel.getRoot ();
        WidgetTreeColHeaderStyleRoot = WidgetTreeColHeaderStyleModel.getRoot ();
        WidgetTreeRowHeaderStyleRoot = WidgetTreeRowHeaderStyleModel.getRoot ();

        // Component entries use a plain Dialog font and an image resource as their icon.
        OWExplorerStyleInfo WidgetTree_COMPONENT_STYLE = new OWExplorerStyleInfo (); 

        WidgetTree_COMPONENT_STYLE.setDNDData (null); 

        WidgetTree_COMPONENT_STYLE.setOWBorder (null); 

        WidgetTree_COMPONENT_STYLE.setAccelerator (null); 

        WidgetTree_COMPONENT_STYLE.setActionCommand (""); 

        WidgetTree_COMPONENT_STYLE.setBackground (new java.awt.Color (255, 255, 255)); 

        WidgetTree_COMPONENT_STYLE.setComponentAttribState (null); 

        OWConstraintsInfo WidgetTree_COMPONENT_STYLEconstraints = 
                new OWConstraintsInfo (); 

        WidgetTree_COMPONENT_STYLE.setConstraints (WidgetTree_COMPONENT_STYLEconstraints);

        WidgetTree_COMPONENT_STYLE.setDisabledIcon (null); 

        WidgetTree_COMPONENT_STYLE.setDisabledSelectedIcon (null); 

        WidgetTree_COMPONENT_STYLE.setEditable (false); 

        WidgetTree_COMPONENT_STYLE.setEnabled (true); 

        WidgetTree_COMPONENT_STYLE.setFont (new java.awt.Font ("Dialog.plain", 0, 12)); 

        WidgetTree_COMPONENT_STYLE.setForeground (new java.awt.Color (102,101,255)); 

        WidgetTree_COMPONENT_STYLE.setHeight (0); 

        WidgetTree_COMPONENT_STYLE.setHelpID (""); 

        WidgetTree_COMPONENT_STYLE.setHorizontalAlignment (0); 

        WidgetTree_COMPONENT_STYLE.setHorizontalTextPosition (11); 

        OWImageInfo WidgetTree_COMPONENT_STYLEicon = 
                new OWImageInfo (); 

        WidgetTree_COMPONENT_STYLEicon.setEmpty (false); 

        WidgetTree_COMPONENT_STYLEicon.setImageType (""); 

        // The icon path is a resource name under com.obviro.common.images, not a file path.
        WidgetTree_COMPONENT_STYLEicon.setPath ("com.obviro.common.images.fc_ct_comppanel_16x16"); 

        WidgetTree_COMPONENT_STYLEicon.setPathType (0); 

        WidgetTree_COMPONENT_STYLE.setIcon (WidgetTree_COMPONENT_STYLEicon);

        WidgetTree_COMPONENT_STYLE.setMenuWidget (0); 

        WidgetTree_COMPONENT_STYLE.setMessageID (null); 

        WidgetTree_COMPONENT_STYLE.setMnemonic (0); 

        WidgetTree_COMPONENT_STYLE.setName ("COMPONENT_STYLE"); 

        WidgetTree_COMPONENT_STYLE.setOnAction (""); 

        WidgetTree_COMPONENT_STYLE.setOnDragOff (null); 

        WidgetTree_COMPONENT_STYLE.setOnDropOn (null); 

        WidgetTree_COMPONENT_STYLE.setOnMouseClick (""); 

        WidgetTree_COMPONENT_STYLE.setOnMouseDoubleClick (""); 

        WidgetTree_COMPONENT_STYLE.setOnMousePopup (""); 

        WidgetTree_COMPONENT_STYLE.setOnNodeCollapsed (null); 

        WidgetTree_COMPONENT_STYLE.setOnNodeExpanded (null); 

        WidgetTree_COMPONENT_STYLE.setOnNodeWillCollapse (null); 

        WidgetTree_COMPONENT_STYLE.setOnNodeWillExpand (null); 

        WidgetTree_COMPONENT_STYLE.setOpaque (true); 

        WidgetTree_COMPONENT_STYLE.setPressedIcon (null); 

        WidgetTree_COMPONENT_STYLE.setReserved1Tag (null); 

        WidgetTree_COMPONENT_STYLE.setReserved2Tag (null); 

        WidgetTree_COMPONENT_STYLE.setRolloverEnabled (false); 

        WidgetTree_COMPONENT_STYLE.setRolloverIcon (null); 

        WidgetTree_COMPONENT_STYLE.setRolloverSelectedIcon (null); 

        WidgetTree_COMPONENT_STYLE.setSelected (false); 

        WidgetTree_COMPONENT_STYLE.setSelectedIcon (null); 

        WidgetTree_COMPONENT_STYLE.setSort (0); 

        WidgetTree_COMPONENT_STYLE.setSourceKey (null); 

        WidgetTree_COMPONENT_STYLE.setSubThemeID (""); 

        WidgetTree_COMPONENT_STYLE.setTableWidget (0); 

        WidgetTree_COMPONENT_STYLE.setTag (null); 

        WidgetTree_COMPONENT_STYLE.setTargetKeys (null); 

        WidgetTree_COMPONENT_STYLE.setText (""); 

        WidgetTree_COMPONENT_STYLE.setThemeCompID (null); 

        WidgetTree_COMPONENT_STYLE.setThemeID (""); 

        WidgetTree_COMPONENT_STYLE.setToolTipText (""); 

        WidgetTree_COMPONENT_STYLE.setToolbarWidget (1); 

        WidgetTree_COMPONENT_STYLE.setVerticalAlignment (0); 

        WidgetTree_COMPONENT_STYLE.setVerticalTextPosition (0); 

        WidgetTree_COMPONENT_STYLE.setVisible (true); 

        WidgetTree_COMPONENT_STYLE.setWidth (0); 

        WidgetTree_COMPONENT_STYLE.setX (0); 

        WidgetTree_COMPONENT_STYLE.setY (0); 

        WidgetTreeStyleModel.addStyle (WidgetTree_COMPONENT_STYLE);

        // Identical to COMPONENT_STYLE apart from its name and its icon resource.
        OWExplorerStyleInfo WidgetTree_CONTAINER_STYLE = new OWExplorerStyleInfo (); 

        WidgetTree_CONTAINER_STYLE.setDNDData (null); 

        WidgetTree_CONTAINER_STYLE.setOWBorder (null); 

        WidgetTree_CONTAINER_STYLE.setAccelerator (null); 

        WidgetTree_CONTAINER_STYLE.setActionCommand (""); 

        WidgetTree_CONTAINER_STYLE.setBackground (new java.awt.Color (255, 255, 255)); 

        WidgetTree_CONTAINER_STYLE.setComponentAttribState (null); 

        OWConstraintsInfo WidgetTree_CONTAINER_STYLEconstraints = 
                new OWConstraintsInfo (); 

        WidgetTree_CONTAINER_STYLE.setConstraints (WidgetTree_CONTAINER_STYLEconstraints);

        WidgetTree_CONTAINER_STYLE.setDisabledIcon (null); 

        WidgetTree_CONTAINER_STYLE.setDisabledSelectedIcon (null); 

        WidgetTree_CONTAINER_STYLE.setEditable (false); 

        WidgetTree_CONTAINER_STYLE.setEnabled (true); 

        WidgetTree_CONTAINER_STYLE.setFont (new java.awt.Font ("Dialog.plain", 0, 12)); 

        WidgetTree_CONTAINER_STYLE.setForeground (new java.awt.Color (102,101,255)); 

        WidgetTree_CONTAINER_STYLE.setHeight (0); 

        WidgetTree_CONTAINER_STYLE.setHelpID (""); 

        WidgetTree_CONTAINER_STYLE.setHorizontalAlignment (0); 

        WidgetTree_CONTAINER_STYLE.setHorizontalTextPosition (11); 

        OWImageInfo WidgetTree_CONTAINER_STYLEicon = 
                new OWImageInfo (); 

        WidgetTree_CONTAINER_STYLEicon.setEmpty (false); 

        WidgetTree_CONTAINER_STYLEicon.setImageType (""); 

        WidgetTree_CONTAINER_STYLEicon.setPath ("com.obviro.common.images.fc_ct_component_16x16"); 

        WidgetTree_CONTAINER_STYLEicon.setPathType (0); 

        WidgetTree_CONTAINER_STYLE.setIcon (WidgetTree_CONTAINER_STYLEicon);

        WidgetTree_CONTAINER_STYLE.setMenuWidget (0); 

        WidgetTree_CONTAINER_STYLE.setMessageID (null); 

        WidgetTree_CONTAINER_STYLE.setMnemonic (0); 

        WidgetTree_CONTAINER_STYLE.setName ("CONTAINER_STYLE"); 

        WidgetTree_CONTAINER_STYLE.setOnAction (""); 

        WidgetTree_CONTAINER_STYLE.setOnDragOff (null); 

        WidgetTree_CONTAINER_STYLE.setOnDropOn (null); 

        WidgetTree_CONTAINER_STYLE.setOnMouseClick (""); 

        WidgetTree_CONTAINER_STYLE.setOnMouseDoubleClick (""); 

        WidgetTree_CONTAINER_STYLE.setOnMousePopup (""); 

        WidgetTree_CONTAINER_STYLE.setOnNodeCollapsed (null); 

        WidgetTree_CONTAINER_STYLE.setOnNodeExpanded (null); 

        WidgetTree_CONTAINER_STYLE.setOnNodeWillCollapse (null); 

        WidgetTree_CONTAINER_STYLE.setOnNodeWillExpand (null); 

        WidgetTree_CONTAINER_STYLE.setOpaque (true); 

        WidgetTree_CONTAINER_STYLE.setPressedIcon (null); 

        WidgetTree_CONTAINER_STYLE.setReserved1Tag (null); 

        WidgetTree_CONTAINER_STYLE.setReserved2Tag (null); 

        WidgetTree_CONTAINER_STYLE.setRolloverEnabled (false); 

        WidgetTree_CONTAINER_STYLE.setRolloverIcon (null); 

        WidgetTree_CONTAINER_STYLE.setRolloverSelectedIcon (null); 

        WidgetTree_CONTAINER_STYLE.setSelected (false); 

        WidgetTree_CONTAINER_STYLE.setSelectedIcon (null); 

        WidgetTree_CONTAINER_STYLE.setSort (0); 

        WidgetTree_CONTAINER_STYLE.setSourceKey (null); 

        WidgetTree_CONTAINER_STYLE.setSubThemeID (""); 

        WidgetTree_CONTAINER_STYLE.setTableWidget (0); 

        WidgetTree_CONTAINER_STYLE.setTag (null); 

        WidgetTree_CONTAINER_STYLE.setTargetKeys (null); 

        WidgetTree_CONTAINER_STYLE.setText (""); 

        WidgetTree_CONTAINER_STYLE.setThemeCompID (null); 

        WidgetTree_CONTAINER_STYLE.setThemeID (""); 

        WidgetTree_CONTAINER_STYLE.setToolTipText (""); 

        WidgetTree_CONTAINER_STYLE.setToolbarWidget (1); 

        WidgetTree_CONTAINER_STYLE.setVerticalAlignment (0); 

        WidgetTree_CONTAINER_STYLE.setVerticalTextPosition (0); 

        WidgetTree_CONTAINER_STYLE.setVisible (true); 

        WidgetTree_CONTAINER_STYLE.setWidth (0); 

        WidgetTree_CONTAINER_STYLE.setX (0); 

        WidgetTree_CONTAINER_STYLE.setY (0); 

        WidgetTreeStyleModel.addStyle (WidgetTree_CONTAINER_STYLE);
    	}

	 //************************************************************************
   //							    Custom Methods
   //************************************************************************

public void FillSyncedWidgetsList()
{
	// Appends one DEFAULT_STYLE node per stored name to whatever SyncList already holds, without
	// checking for duplicates, so a second call lists every name twice. It parses the id again
	// itself, so the id must still hold the same XML that initialize read.
	try
	{
		OWSyncExplorerProperty _syncData = new OWSyncExplorerProperty();
		// getId must return XML for an OWSyncExplorerProperty. A parse failure or a failed cast is
		// caught below before any node is added, and the list stays unchanged.
		_syncData = (OWSyncExplorerProperty) OWXMLConversionUtils.getObjectFromXMLString(getId());

		OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
		Vector widgetList = _syncData.getComponentList();
		for(int i=0;i< widgetList.size();i++)
		{
			// The widget name becomes the node text that addToSyncList, enableAddToList,
			// initialize and okClicked compare against or store.
			_rootNode.add(new OWExplorerNodeContainer("",(String )widgetList.elementAt(i),"","DEFAULT_STYLE"));
		}
	
		// The changed root is set back and refreshed so the explorer redraws the new children.
		callMethod("SyncList","setRoot", new Object[]{_rootNode});
		callMethod("SyncList","refresh", null);
	}
	catch(Exception _e)
	{
		// The error is printed and swallowed, so initialize carries on with the master styling and
		// the widget tree.
		System.out.println("Error in FillSyncedWidgetsList method:="+_e.getMessage());
		_e.printStackTrace();
	}		
}


public void addToSyncList()
{
	// Adds the binding name of the WidgetTree selection to SyncList when no child already has that
	// text. It does nothing when nothing is selected or the selected node is not bindable.
	try
	{
		// The selection must be an OWDOComponentNode; any other node type throws a
		// ClassCastException, which the catch below prints.
		OWDOComponentNode _componentTreeNode = (OWDOComponentNode )callMethod("WidgetTree","getSelectedNode", null);
		if(_componentTreeNode == null)
		  return;
		if(_componentTreeNode.isBindable())
		{
			String _componentName = _componentTreeNode.getBindingName();
			OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
			boolean _addFlag = true;
			// Scans every child even after a match. The loop only ever clears the flag, so the
			// result is the same as stopping at the first match.
			Enumeration _children = _rootNode.getChildren().elements();
			while(_children.hasMoreElements())
			{
				OWExplorerNodeContainer _child = (OWExplorerNodeContainer)_children.nextElement();
				String _testNode = _child.getText();
				// Example: with children A and B, adding B finds a match and leaves the list as A,
				// B, while adding C appends it, giving A, B, C.
				if(_testNode.equals(_componentName))
				{
					_addFlag = false;
				}
			}
			if(_addFlag)
			{
				_rootNode.add(new OWExplorerNodeContainer("",_componentName,"","DEFAULT_STYLE"));
				// After a successful add, the remove, set-master and add buttons are disabled. The
				// user must make a new selection so that the enable triggers turn them back on.
				setPropertyValue("removeBtn", "enabled", new Boolean(false));
				setPropertyValue("setMasterBtn", "enabled", new Boolean(false));
				setPropertyValue("AddToListBtn", "enabled", new Boolean(false));
			}
			// The root is reset and refreshed even when nothing was added, which leaves the list
			// unchanged but redraws it.
			callMethod("SyncList","setRoot", new Object[]{_rootNode});
			callMethod("SyncList","refresh", null);
		}
	}
	catch(Exception _e)
	{
		System.out.println("Error in addBindingToTable method:="+_e.getMessage());
		_e.printStackTrace();
	}
}


public void enableAddToList()
{

	try
	{
		// Recomputes the add button from scratch on each call. It first disables the button and
		// restores its normal label, then enables it only for a bindable selection whose text is
		// not yet in SyncList.
		OWDOComponentNode _componentTreeNode = (OWDOComponentNode )callMethod("WidgetTree","getSelectedNode", null);
		setPropertyValue("AddToListBtn", "enabled", new Boolean(false));
		setPropertyValue("AddToListBtn", "text", "Add Widget to Sync List >>");
		if(_componentTreeNode == null)
			setPropertyValue("AddToListBtn", "enabled", new Boolean(false));
		else
		{
			if(_componentTreeNode.isBindable())
			{
				OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
				boolean _foundFlag = false;
				Enumeration _children = _rootNode.getChildren().elements();
				while(_children.hasMoreElements())
				{
					OWExplorerNodeContainer _child = (OWExplorerNodeContainer)_children.nextElement();
					String _testNode = _child.getText();
					// Compares against the tree node's display text, whereas addToSyncList stores
					// and compares the binding name.
					if(_testNode.equals(_componentTreeNode.getText()))
					{
						_foundFlag = true;
					}
				}
				if(!_foundFlag)
				{
					setPropertyValue("AddToListBtn", "enabled", new Boolean(true));
				}
				else 
				{
					setPropertyValue("AddToListBtn", "enabled", new Boolean(false));
				}
			}
			else 
			{
				setPropertyValue("AddToListBtn", "enabled", new Boolean(false));
				// A non-bindable selection leaves the button disabled and relabels it; the next
				// call restores the normal label.
				setPropertyValue("AddToListBtn", "text", "Invalid Explorer Widget");
			}
		}
	}
	catch(Exception _e)
	{
		// Only the message is printed, with no stack trace, and the button keeps whatever state it
		// had reached, which is disabled once the first setPropertyValue has run.
		System.out.println("Error in EnableAddToList method:="+_e.getMessage());
	}
}


public void enableRemoveMasterBtn()
{
	try
	{
		// Enables remove and set-master as soon as any SyncList node is selected. It never
		// disables them, so clearing the selection leaves them enabled until addToSyncList or
		// removeSyncWidgets turns them off.
		IOWExplorerNode _nodes = (IOWExplorerNode )callMethod("SyncList", "getSelectedNode", null);
		if(_nodes == null)
			return;
		setPropertyValue("removeBtn", "enabled", new Boolean(true));
		setPropertyValue("setMasterBtn", "enabled", new Boolean(true));
	}
	catch(Exception _e)
	{
		System.out.println("Error in EnableRemoveMasterBtn method:="+_e.getMessage());
	}
}


public void fillWidgetTree()
{
		try
		{
			// Replaces the WidgetTree root with the explorer-widget components that OWFCMetaUtil
			// finds on the form, so any earlier tree content is discarded rather than merged.
			OWFCMetaUtil _FCMetaUtil = new OWFCMetaUtil();
			IOWExplorerNodeContainer _rootNode = _FCMetaUtil.findExplorerWidgetComponentsOnForm();
			callMethod("WidgetTree", "setRoot", new Object[]{_rootNode});
			callMethod("WidgetTree", "refresh", null);
		}
		catch(Exception _e)
		{
			System.out.println("Error in Widget Tree method:="+_e.getMessage());
			_e.printStackTrace();
		}
}

	
public void initialize()
{
	try
	{
		// The order matters here. SyncList is filled before the master styling because the styling
		// loop walks the SyncList children, and the widget tree is filled last. Any exception
		// while parsing the id or styling therefore skips fillWidgetTree and leaves the tree
		// empty.
		OWFCMetaUtil _FCMetaUtil = new OWFCMetaUtil();
		OWSyncExplorerProperty _syncData = new OWSyncExplorerProperty();
		// Example: XML holding components A, B, C with master B fills A, B, C, shows B in
		// MasterWidgetName, styles B as MASTER_NODE and styles A and C as DEFAULT_STYLE.
		_syncData = (OWSyncExplorerProperty)OWXMLConversionUtils.getObjectFromXMLString(getId());
		if(_syncData.getComponentList().size()>0)
		{
			FillSyncedWidgetsList();
		}

		// An empty master string means no master: MasterWidgetName keeps its current text, and the
		// nodes keep the DEFAULT_STYLE given by FillSyncedWidgetsList.
		if(!_syncData.getMasterWidget().equals(""))
		{
			setPropertyValue("MasterWidgetName","Text",_syncData.getMasterWidget());
			OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
			Enumeration _children = _rootNode.getChildren().elements();
			while(_children.hasMoreElements())
			{
				OWExplorerNodeContainer _child = (OWExplorerNodeContainer)_children.nextElement();
				IOWExplorerNode _node = _child.getNode();
				if(_syncData.getMasterWidget().equals(_node.getText()))
				{
					_node.setStyleID("MASTER_NODE");
				}
				else
				{
					_node.setStyleID("DEFAULT_STYLE");
				}
			}
			// Refreshes only after restyling; FillSyncedWidgetsList has already refreshed after
			// loading the names.
			callMethod("SyncList","refresh", null);
		}					
		fillWidgetTree();
	}
	catch(Exception _e)
	{
		System.out.println("Error in Initialize method:="+_e.getMessage());
		_e.printStackTrace();
	}
}


public void okClicked() 
 {
	try
	{
		// The warnings below never block saving. After either dialog the method still serializes
		// the current list and closes the panel.
		String _masterWidget = (String)getPropertyValue("MasterWidgetName", "Text" );
		OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
		Vector _rootChildren = _rootNode.getChildren();
		// Example: no master with one listed widget shows the two-point warning, a chosen master
		// with one widget shows the one-point warning, and no master with three widgets shows no
		// dialog. All three cases then save.
		if(_masterWidget.equals("<none selected>") && _rootChildren.size()<2)
		{
			OWDialogUtils.displayInformationDialog(null, "WARNING:  Incomplete Selections", 
				"Your synchronization selection is incomplete."+ '\n' + '\n'
				+"1. A Master widget MUST be selected to initialize the synchronization of all other widgets in the list."+'\n'
				+"2. Obviously - you should select at least 2 widget to Synchronize."+'\n'+'\n');
		}
		else if(_rootChildren.size()<2)
		{
			OWDialogUtils.displayInformationDialog(null, "WARNING:  Incomplete Selections", 
				"Your synchronization selection is incomplete."+ '\n' + '\n'
					+"1. Obviously - you should select at least 2 widget to Synchronize.");
		}
		
		if(_masterWidget.equals("<none selected>"))
		{
			_masterWidget = "";
		}
		
		OWSyncExplorerProperty _syncData = new OWSyncExplorerProperty();
		_syncData.setMasterWidget(_masterWidget);
		Vector _syncVector = new Vector();
		// Names are stored in SyncList display order, and FillSyncedWidgetsList reproduces that
		// order on the next initialize.
		Enumeration _children = _rootChildren.elements();
		while(_children.hasMoreElements())
		{
			OWExplorerNodeContainer _child = (OWExplorerNodeContainer)_children.nextElement();
			_syncVector.addElement(_child.getText());
		}
		_syncData.setComponentList(_syncVector);
		String _xml = OWXMLConversionUtils.getXMLStringFromObject(_syncData);
		// Writing the XML into the id is how the result leaves the panel. Closing comes only after
		// setId, so a serialization failure is caught and leaves the panel open.
		setId(_xml);
		OWFormLauncherUtils.closePanelContainer(this);
	}
	catch(Exception _e)
	{
		System.out.println("Error in okClicked method:="+_e.getMessage());
		_e.printStackTrace();
	}		
 }

 public void removeSyncWidgets() 
 {
  	try
  	{
		// A null result returns before the buttons are touched. An empty array skips the dialog
		// but still disables remove and set-master.
		Object[] _nodes  = (Object [])callMethod("SyncList", "getSelectedNodes", null);
		if(_nodes == null)
			return;
		String _masterWidget = (String)getPropertyValue("MasterWidgetName", "Text" );
		if (_nodes.length > 0) 
		{
			// Example: with three nodes selected, the prompt asks whether the 3 selected Widget(s)
			// are to be removed.
			String message = new String("Are you sure the " + _nodes.length
				+ " selected Widget(s) are to be removed?");
			if (OWDialogUtils.displayConfirmDialog(this, "Remove Widgets", message)) 
			{
				for (int i = 0; i < _nodes.length; i++) 
				{
					if(_masterWidget.equals(((OWExplorerNode)_nodes[i]).getText()))
					{
						setPropertyValue("MasterWidgetName", "Text", "<none selected>");
					}
				}
				// Removal happens only after the user confirms. Declining leaves the list and the
				// master untouched, but the buttons below are still disabled.
				callMethod("SyncList", "removeSelectedNodes", null );
			}
	    }
		setPropertyValue("removeBtn", "enabled", new Boolean(false));
		setPropertyValue("setMasterBtn", "enabled", new Boolean(false));
	}
	catch(Exception _e)
 	{
		System.out.println("Error in RemoveSyncWidgets:="+_e.getMessage());
		_e.printStackTrace();
	}
 }


public void setAsMaster()
{
	try
	{
		// Takes the single selected SyncList node and returns early when there is none. Its text
		// goes into MasterWidgetName, which okClicked later reads as the master.
		OWExplorerNode _syncNode = (OWExplorerNode )callMethod("SyncList", "getSelectedNode", null);
		if(_syncNode == null)
			return;
		String _syncName = _syncNode.getText();
		setPropertyValue("MasterWidgetName", "Text", _syncName);
		OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer )callMethod("SyncList", "getRoot", null);
		Enumeration _children = _rootNode.getChildren().elements();

		while(_children.hasMoreElements())
		{
			OWExplorerNodeContainer _child = (OWExplorerNodeContainer)_children.nextElement();
			IOWExplorerNode _node = _child.getNode();
			// Every child is reset to DEFAULT_STYLE before the selection gets MASTER_NODE, so a
			// previous master loses its bold style.
			_node.setStyleID("DEFAULT_STYLE");
	  	}
		_syncNode.setStyleID("MASTER_NODE");
		// Also enables doneButton; no method in this class disables it again.
		setPropertyValue("doneButton", "enabled", new Boolean(true));
		callMethod("SyncList","refresh", null);
	}
	catch(Exception _e)
	{
		System.out.println("Error in addBindingToTable method:="+_e.getMessage());
		_e.printStackTrace();
	}
 }
	
	
	
   //************************************************************************
   //                              Runtime Methods
   //************************************************************************

public void exceptionOccurred( Exception pException )
{
	// Exceptions delivered to this listener are only printed, and the panel state is left
	// unchanged.
	pException.printStackTrace();
}

public void disconnectOccurred( String pFailureDescription ){
	// Disconnects are reported to standard error with the given reason, and nothing else is done.
	System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
}

public void action(OWEvent pEvent){
	// The event is first passed to the one-argument storeModel, and only afterwards does
	// setScreenData copy the GUI fields into the model copy, so a subclass can rely on that order.
	storeModel(pEvent);
	setScreenData();
}
	

}
