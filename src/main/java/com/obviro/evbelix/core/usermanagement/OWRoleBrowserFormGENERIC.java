/*
 * An abstract Swing panel base for a form that lists roles in an explorer table. Every constructor
 * ends in onGenericCreate, which builds a body model, a column-header model and a row-header
 * model, and fills them with styles and starting nodes. Subclasses supply the data transfer in
 * getScreenData, setScreenData, readModel and storeModel, and fill the empty clickRole and
 * doubleClickRole hooks. handleTrigger sends the two click trigger names to those hooks and passes
 * dotted names to the superclass. action stores an incoming event and then refreshes the widgets
 * through setScreenData.
 */
package com.obviro.evbelix.core.usermanagement;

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
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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
import java.util.Hashtable;
import java.util.Vector;

/**
 * Generated base form for browsing roles.
 */
public abstract class OWRoleBrowserFormGENERIC extends OWFCParentPanel implements IOWEventListener,IOWFormUserMethods,IOWRuntimeForm 
{ 
	private String id = null;
    
    /**
     * The edit mode state of the form.
     */        
    private int editMode=1; 
    private  IOWRuleEngineClient ruleEngineClient = null; 
    
	/**
	 * Title kept beside the superclass title. getTitle returns it and setTitle updates both. Its
	 * starting value matches the title that getRuntimeFormInfo reports.
	 */
	protected  String roleBrowserForm_title ="Roles"; 
	/**
	 * Body model for the role table. It holds the row style and the node tree. The two header
	 * models below are built by __roleTableExplorerInit with different constructor arguments. All
	 * three stay null until onGenericCreate runs.
	 */
	protected   OWExplorerModel roleTableExplorerStyleModel =null;
	protected   OWExplorerTableModel roleTableExplorerColHeaderStyleModel =null;
	protected   OWExplorerTableModel roleTableExplorerRowHeaderStyleModel =null;
	/**
	 * Roots taken from each model's getRoot, so the init method can attach nodes to them. They are
	 * only set once the models exist.
	 */
	protected    IOWExplorerNodeContainer roleTableExplorerStyleRoot =null;
	protected    IOWExplorerNodeContainer roleTableExplorerColHeaderStyleRoot =null;
	protected    IOWExplorerNodeContainer roleTableExplorerRowHeaderStyleRoot=null; 
	/**
	 * Selection state of the role table. These start as empty strings, not null.
	 */
	protected    String roleTableExplorer_selectedItem =new String(); 
	protected    String roleTableExplorer_selectedText =new String(); 
	protected    String roleTableExplorer_selectedValue =new String(); 
	/**
	 * Button captions. Like the selection fields, they start empty rather than null.
	 */
	protected    String editButton_text =new String(); 
	protected    String closeButton_text =new String(); 
	protected    String deleteButton_text =new String(); 
	protected    String addButton_text =new String(); 
    
	
		
	 /**
	  * Adds nothing; it only delegates to the superclass.
	  */
	 public void onShow() {
		 super.onShow();

    }		/**
     * Transfer the data from each of the screen widgets into the model
	 */
    public  abstract  void getScreenData();
	
	/**
	 * Transfer the data from the model into each of the screen widgets
	 */
	public  abstract  void setScreenData();
	
	/**
	 * Set the reference type of the stateful data to the screen widgets.
	 */
	public  abstract  void setReference(boolean pReference) ;
	
	/**
	 * Get the reference type of the stateful data to the screen widgets
	 */
	public abstract boolean getReference();
    /**
    * The default Constructor
    */
    public OWRoleBrowserFormGENERIC() {
		// The framework name is set before onGenericCreate builds the explorer models. This
		// constructor calls no setId.
		setFrameworkName(""); 
		onGenericCreate() ;
	} 
		
    /**
    * Constructor 
    * @param pId String id for this form.
    */
    public OWRoleBrowserFormGENERIC(String pId) {
        // The id is applied first, then the framework name, then the widget models, the same order
        // as the other constructors.
        setId(pId);
		setFrameworkName(""); 
		onGenericCreate() ; 
    }
    
	/**
	 * Constructor 
	 * @param pFormProps Hashtable props
	 */
	public OWRoleBrowserFormGENERIC(Hashtable pFormProps) {
		// The property table goes to the superclass constructor before this class sets its
		// framework name and builds its models.
		super(pFormProps);	
		setFrameworkName("");
		onGenericCreate() ; 
	} 
	
	/**
	 * Called when the form is created
	 */
    public void onCreate() {
    	// Only delegates. Subclasses that override it should keep the super call.
    	super.onCreate();
    }
    
	/**
	 * Called when the form is closed
	 */
    public void onClose() {
    	// Only delegates to the superclass close handling.
    	super.onClose();
    } 	
   
    /**
     * Initializes the generated widgets of the form
     */
    public  void  onGenericCreate()  {  
		// The only work done here. Because every constructor calls this method, an override in a
		// subclass runs during this class's constructor, before the subclass's own field
		// initializers have run.
		__roleTableExplorerInit();
     } 

	/**
	 * Does nothing in this form
	 */
	public void initListeners() throws Exception {
	}
	
	/**
	 * A subclass returns the model data for the given id as a Vector.
	 */
	public abstract  Vector readModel(String pModelId) ;   
    
    /**
     * Store the data of the form into the specified object
     * @param pRuntimeObject IOWRuntime target object
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
    // The single-argument form passes a null model id to the two-argument abstract version.
    storeModel(null,pRuntimeObject);
	
    }

    /**
     * Store the data of the form into the specified object
     * @param pModelId the identifier
     * @param pRuntimeObject An <code>IOWRuntime</code> target object
     */
	public  abstract void storeModel(String pModelId , IOWRuntime pRuntimeObject) ; 
	
	/**
	 * Get the width of the form
	 */
	public  int getFormWidth() {
		// A fixed width in pixels. It does not depend on content or window size.
		return 465;
	 }

	/**
	 * Get the height of the form
	 */
	public int getFormHeight() {
		// A fixed height in pixels, paired with the 465-pixel width.
		return 450;
	 }

    /**
      * Invokes the trigger function with the given name. Names containing a dot
      * are passed on to the superclass.
      * 
      * @param pTriggerName name of the trigger that you want invoked. 
     */ 
    public  void handleTrigger(String pTriggerName) throws Exception { 
		// The catch block rethrows the same exception unchanged, so a failure from any branch
		// reaches the caller as it was thrown.
		try {
			// Any name that holds a dot, such as "a.b", goes to the superclass and nothing further
			// is checked here.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}

			// Matching is exact and case-sensitive. After the hook runs, the controller, if one
			// exists, is told not to use getScreenData. With no controller that step is skipped. A
			// name matching neither branch returns with no action.
			if(pTriggerName.equals("doubleClickRoleTrig")){
				doubleClickRole(); 
				if(getFormController()!=null)getFormController().setUseGetScreenData(false); 
				return; 
				} 

			// Same pattern as the double-click branch: run clickRole, then switch off
			// getScreenData on the controller when there is one.
			if(pTriggerName.equals("clickRoleTrig")){
				clickRole(); 
				if(getFormController()!=null)getFormController().setUseGetScreenData(false); 
				return; 
				} 

		} catch (Exception ex) {
			// Rethrows rather than wrapping, so the declared Exception keeps its original type.
			throw ex;
		}
    }

	/**
	 * Stops the listeners of all contained runtime forms
	 */
	public void stopListeners() throws Exception {
		// Only direct child components are examined.
		Component[] comps = getComponents();
			for (int i = 0; i < comps.length; i++) {
				// Each runtime-form child is cast to OWFCParentPanel and given this form's
				// controller, with a true flag, before its own stopListeners is called. So each
				// child must also be an OWFCParentPanel, or the cast throws ClassCastException.
				if (comps[i] instanceof IOWRuntimeForm) {
					((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
					((IOWRuntimeForm)comps[i]).stopListeners();
				}
			}
	}
   
    /**
     * This will give information about the Evbelix widget(form)
     */
    public static  OWRuntimeFormInfo getRuntimeFormInfo() {
		
		// A static method, so it can describe the form without an instance. A fresh info object is
		// built on every call.
		OWRuntimeFormInfo formInfo = new OWRuntimeFormInfo();  
		OWImageInfo symbolicIconReference = new OWImageInfo();
		OWFormAssociationSet formAssociations = new OWFormAssociationSet();
		Vector tableDefaultEvents = new Vector();
		 		  // Sets the short name and the fully qualified class name of the form, with an
		 		  // empty tooltip.
		 		  formInfo.setFormName("OWRoleBrowserForm");
		formInfo.setFullFormName("com.obviro.evbelix.core.usermanagement.OWRoleBrowserForm");
		formInfo.setToolTipText("");

		// The same text as the starting value of roleBrowserForm_title.
		formInfo.setTitle("Roles");

		return formInfo;
    }
    
    /**
     * Returns the title of the form
     */
   
    public String getTitle() {
    	// Returns the local copy kept in step by setTitle, not the superclass value.
    	return roleBrowserForm_title;
    }
  
    public void setTitle(String pValue) {
    	// The superclass is updated first, then the field is overwritten, so getTitle returns the
    	// new value afterwards.
    	super.setTitle(pValue);
		roleBrowserForm_title = pValue;
    } 
    /**
     * Builds the three explorer models and caches their roots. It then creates a body row style
     * and a header style, and attaches the starting nodes: one tree under the body root, two
     * column headers and one row header. It is private and is called only from onGenericCreate.
     */
    private     void __roleTableExplorerInit(){ 
		roleTableExplorerStyleModel =new OWExplorerModel();
		roleTableExplorerColHeaderStyleModel =new OWExplorerTableModel(1); 
		roleTableExplorerRowHeaderStyleModel =new OWExplorerTableModel(2);
		   roleTableExplorerStyleRoot = roleTableExplorerStyleModel.getRoot();
		   roleTableExplorerColHeaderStyleRoot = roleTableExplorerColHeaderStyleModel.getRoot();
		   roleTableExplorerRowHeaderStyleRoot = roleTableExplorerRowHeaderStyleModel.getRoot(); 
		// The body row style: a white background, dark foreground, a plain 12-point Dialog font,
		// not editable, and sort set to 1.
		OWExplorerStyleInfo roleTableExplorer_roleRowStyle=new OWExplorerStyleInfo(); 
		roleTableExplorer_roleRowStyle.setDNDData(null); 
		roleTableExplorer_roleRowStyle.setOWBorder(null); 
		roleTableExplorer_roleRowStyle.setAccelerator(null); 
		roleTableExplorer_roleRowStyle.setActionCommand(""); 
		// RGB 255,255,255 is white.
		roleTableExplorer_roleRowStyle.setBackground(new Color(255,255,255));
		roleTableExplorer_roleRowStyle.setComponentAttribState(null); 
		OWConstraintsInfo roleTableExplorer_roleRowStyleconstraints=new  OWConstraintsInfo(); 
		roleTableExplorer_roleRowStyle.setConstraints(roleTableExplorer_roleRowStyleconstraints); 
		roleTableExplorer_roleRowStyle.setDisabledIcon(null); 
		roleTableExplorer_roleRowStyle.setDisabledSelectedIcon(null); 
		roleTableExplorer_roleRowStyle.setEditable(false); 
		roleTableExplorer_roleRowStyle.setEnabled(true); 
	    // Font style 0 is Font.PLAIN.
	    roleTableExplorer_roleRowStyle.setFont(new Font("Dialog.plain",0,12));
		roleTableExplorer_roleRowStyle.setForeground(new Color(0,51,51));
		roleTableExplorer_roleRowStyle.setGroupId(0); 
		roleTableExplorer_roleRowStyle.setHeight(0); 
		roleTableExplorer_roleRowStyle.setHelpID(""); 
		roleTableExplorer_roleRowStyle.setHorizontalAlignment(0); 
		roleTableExplorer_roleRowStyle.setHorizontalTextPosition(0); 
		roleTableExplorer_roleRowStyle.setIcon(null); 
		roleTableExplorer_roleRowStyle.setMenuWidget(0); 
		roleTableExplorer_roleRowStyle.setMessageID(""); 
		roleTableExplorer_roleRowStyle.setMnemonic(0); 
		// Body nodes point to this style by this name through setStyleID.
		roleTableExplorer_roleRowStyle.setName("roleRowStyle"); 
		roleTableExplorer_roleRowStyle.setOnAction(""); 
		roleTableExplorer_roleRowStyle.setOnDragOff(null); 
		roleTableExplorer_roleRowStyle.setOnDropOn(null); 
		roleTableExplorer_roleRowStyle.setOnMouseClick(""); 
		roleTableExplorer_roleRowStyle.setOnMouseDoubleClick(""); 
		roleTableExplorer_roleRowStyle.setOnMousePopup(""); 
		roleTableExplorer_roleRowStyle.setOnNodeCollapsed(null); 
		roleTableExplorer_roleRowStyle.setOnNodeExpanded(null); 
		roleTableExplorer_roleRowStyle.setOnNodeWillCollapse(null); 
		roleTableExplorer_roleRowStyle.setOnNodeWillExpand(null); 
		roleTableExplorer_roleRowStyle.setOpaque(true); 
		roleTableExplorer_roleRowStyle.setPressedIcon(null); 
		roleTableExplorer_roleRowStyle.setReserved1Tag(""); 
		roleTableExplorer_roleRowStyle.setReserved2Tag(""); 
		roleTableExplorer_roleRowStyle.setRolloverEnabled(false); 
		roleTableExplorer_roleRowStyle.setRolloverIcon(null); 
		roleTableExplorer_roleRowStyle.setRolloverSelectedIcon(null); 
		roleTableExplorer_roleRowStyle.setSelected(false); 
		roleTableExplorer_roleRowStyle.setSelectedIcon(null); 
		roleTableExplorer_roleRowStyle.setSort(1); 
		roleTableExplorer_roleRowStyle.setSourceKey(null); 
		roleTableExplorer_roleRowStyle.setSubThemeID(""); 
		roleTableExplorer_roleRowStyle.setTableWidget(0); 
		roleTableExplorer_roleRowStyle.setTag(""); 
		roleTableExplorer_roleRowStyle.setTargetKeys(null); 
		roleTableExplorer_roleRowStyle.setText(""); 
		roleTableExplorer_roleRowStyle.setThemeCompID(""); 
		roleTableExplorer_roleRowStyle.setThemeID(""); 
		roleTableExplorer_roleRowStyle.setToolTipText(""); 
		roleTableExplorer_roleRowStyle.setToolbarWidget(1); 
		roleTableExplorer_roleRowStyle.setVerticalAlignment(0); 
		roleTableExplorer_roleRowStyle.setVerticalTextPosition(0); 
		roleTableExplorer_roleRowStyle.setVisible(true); 
		roleTableExplorer_roleRowStyle.setWidth(0); 
		roleTableExplorer_roleRowStyle.setX(0); 
		roleTableExplorer_roleRowStyle.setY(0);
		// Registered only with the body model.
		roleTableExplorerStyleModel.addStyle(roleTableExplorer_roleRowStyle); 

		// The header style has the same name, "roleRowStyle", as the body style, but it is
		// registered only with the two header models. It uses a light grey background, a bold font
		// and sort 0.
		OWExplorerStyleInfo roleTableExplorer_Header_roleRowStyle=new OWExplorerStyleInfo(); 
		roleTableExplorer_Header_roleRowStyle.setDNDData(null); 
		roleTableExplorer_Header_roleRowStyle.setOWBorder(null); 
		roleTableExplorer_Header_roleRowStyle.setAccelerator(null); 
		roleTableExplorer_Header_roleRowStyle.setActionCommand(""); 
		// RGB 204,204,204 is a light grey.
		roleTableExplorer_Header_roleRowStyle.setBackground(new Color(204,204,204));
		roleTableExplorer_Header_roleRowStyle.setComponentAttribState(null); 
		OWConstraintsInfo roleTableExplorer_Header_roleRowStyleconstraints=new  OWConstraintsInfo(); 
		roleTableExplorer_Header_roleRowStyle.setConstraints(roleTableExplorer_Header_roleRowStyleconstraints); 
		roleTableExplorer_Header_roleRowStyle.setDisabledIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setDisabledSelectedIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setEditable(false); 
		roleTableExplorer_Header_roleRowStyle.setEnabled(true); 
	    // Font style 1 is Font.BOLD.
	    roleTableExplorer_Header_roleRowStyle.setFont(new Font("Dialog.bold",1,12));
		roleTableExplorer_Header_roleRowStyle.setForeground(new Color(102,102,153));
		roleTableExplorer_Header_roleRowStyle.setGroupId(0); 
		roleTableExplorer_Header_roleRowStyle.setHeight(0); 
		roleTableExplorer_Header_roleRowStyle.setHelpID(""); 
		roleTableExplorer_Header_roleRowStyle.setHorizontalAlignment(0); 
		roleTableExplorer_Header_roleRowStyle.setHorizontalTextPosition(0); 

		// Unlike the body style, which sets its icon to null, the header style gets an OWImageInfo
		// marked empty with a blank path.
		OWImageInfo roleTableExplorer_Header_roleRowStyleicon =new OWImageInfo(); 
		roleTableExplorer_Header_roleRowStyleicon.setClipBounds(null); 
		roleTableExplorer_Header_roleRowStyleicon.setEmpty(true); 
		roleTableExplorer_Header_roleRowStyleicon.setImageType(""); 
		roleTableExplorer_Header_roleRowStyleicon.setPath(""); 
		roleTableExplorer_Header_roleRowStyleicon.setPathType(0); 
		roleTableExplorer_Header_roleRowStyle.setIcon(roleTableExplorer_Header_roleRowStyleicon); 
		roleTableExplorer_Header_roleRowStyle.setMenuWidget(0); 
		roleTableExplorer_Header_roleRowStyle.setMessageID(""); 
		roleTableExplorer_Header_roleRowStyle.setMnemonic(0); 
		roleTableExplorer_Header_roleRowStyle.setName("roleRowStyle"); 
		roleTableExplorer_Header_roleRowStyle.setOnAction(""); 
		roleTableExplorer_Header_roleRowStyle.setOnDragOff(null); 
		roleTableExplorer_Header_roleRowStyle.setOnDropOn(null); 
		roleTableExplorer_Header_roleRowStyle.setOnMouseClick(""); 
		roleTableExplorer_Header_roleRowStyle.setOnMouseDoubleClick(""); 
		roleTableExplorer_Header_roleRowStyle.setOnMousePopup(""); 
		roleTableExplorer_Header_roleRowStyle.setOnNodeCollapsed(null); 
		roleTableExplorer_Header_roleRowStyle.setOnNodeExpanded(null); 
		roleTableExplorer_Header_roleRowStyle.setOnNodeWillCollapse(null); 
		roleTableExplorer_Header_roleRowStyle.setOnNodeWillExpand(null); 
		roleTableExplorer_Header_roleRowStyle.setOpaque(true); 
		roleTableExplorer_Header_roleRowStyle.setPressedIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setReserved1Tag(""); 
		roleTableExplorer_Header_roleRowStyle.setReserved2Tag(""); 
		roleTableExplorer_Header_roleRowStyle.setRolloverEnabled(false); 
		roleTableExplorer_Header_roleRowStyle.setRolloverIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setRolloverSelectedIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setSelected(false); 
		roleTableExplorer_Header_roleRowStyle.setSelectedIcon(null); 
		roleTableExplorer_Header_roleRowStyle.setSort(0); 
		roleTableExplorer_Header_roleRowStyle.setSourceKey(null); 
		roleTableExplorer_Header_roleRowStyle.setSubThemeID(""); 
		roleTableExplorer_Header_roleRowStyle.setTableWidget(0); 
		roleTableExplorer_Header_roleRowStyle.setTag(""); 
		roleTableExplorer_Header_roleRowStyle.setTargetKeys(null); 
		roleTableExplorer_Header_roleRowStyle.setText(""); 
		roleTableExplorer_Header_roleRowStyle.setThemeCompID(""); 
		roleTableExplorer_Header_roleRowStyle.setThemeID(""); 
		roleTableExplorer_Header_roleRowStyle.setToolTipText(""); 
		roleTableExplorer_Header_roleRowStyle.setToolbarWidget(1); 
		roleTableExplorer_Header_roleRowStyle.setVerticalAlignment(0); 
		roleTableExplorer_Header_roleRowStyle.setVerticalTextPosition(0); 
		roleTableExplorer_Header_roleRowStyle.setVisible(true); 
		roleTableExplorer_Header_roleRowStyle.setWidth(0); 
		roleTableExplorer_Header_roleRowStyle.setX(0); 
		roleTableExplorer_Header_roleRowStyle.setY(0);
		// The same style object goes to both header models, so the column and row headers share
		// one style instance.
		roleTableExplorerColHeaderStyleModel.addStyle(roleTableExplorer_Header_roleRowStyle);
		roleTableExplorerRowHeaderStyleModel.addStyle(roleTableExplorer_Header_roleRowStyle);

			// The single top-level node "RegularRole" uses roleRowStyle and is wrapped in a
			// container added to the body root.
			IOWExplorerNode roleTableExplorer1roleTableExplorerStyleRootItem=new OWExplorerNode();
			roleTableExplorer1roleTableExplorerStyleRootItem.setText("RegularRole"); 
			roleTableExplorer1roleTableExplorerStyleRootItem.setName(""); 
			roleTableExplorer1roleTableExplorerStyleRootItem.setStyleID("roleRowStyle"); 
			roleTableExplorer1roleTableExplorerStyleRootItem.setValue(""); 
			IOWExplorerNodeContainer roleTableExplorer1roleTableExplorerStyleRootItemContainer = new OWExplorerNodeContainer(roleTableExplorer1roleTableExplorerStyleRootItem);
			roleTableExplorerStyleRoot.add(roleTableExplorer1roleTableExplorerStyleRootItemContainer); 
				// "Admin" is added as a child of the "RegularRole" container. It has an empty
				// style id.
				IOWExplorerNode roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem=new OWExplorerNode();
				roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setText("Admin"); 
				roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setName(""); 
				roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setStyleID(""); 
				roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setValue(""); 
				IOWExplorerNodeContainer roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItem);
				roleTableExplorer1roleTableExplorerStyleRootItemContainer.add(roleTableExplorer2roleTableExplorer1roleTableExplorerStyleRootItemContainerItemContainer); 
					// "Administrator" is added to the same "RegularRole" container as "Admin", so
					// the two are siblings. The leading digit in the variable names does not give
					// tree depth.
					IOWExplorerNode roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem=new OWExplorerNode();
					roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setText("Administrator"); 
					roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setName(""); 
					roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setStyleID(""); 
					roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem.setValue(""); 
					IOWExplorerNodeContainer roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItem);
					roleTableExplorer1roleTableExplorerStyleRootItemContainer.add(roleTableExplorer3roleTableExplorer1roleTableExplorerStyleRootItemContainerItemContainer); 
			// Column headers are added in order, first "Role" and then "Description".
			IOWExplorerNode roleTableExplorer1roleTableExplorerColHeaderStyleRootItem=new OWExplorerNode();
			roleTableExplorer1roleTableExplorerColHeaderStyleRootItem.setText("Role"); 
			roleTableExplorer1roleTableExplorerColHeaderStyleRootItem.setName(""); 
			roleTableExplorer1roleTableExplorerColHeaderStyleRootItem.setStyleID(""); 
			roleTableExplorer1roleTableExplorerColHeaderStyleRootItem.setValue(""); 
			IOWExplorerNodeContainer roleTableExplorer1roleTableExplorerColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(roleTableExplorer1roleTableExplorerColHeaderStyleRootItem);
			roleTableExplorerColHeaderStyleRoot.add(roleTableExplorer1roleTableExplorerColHeaderStyleRootItemContainer); 
			IOWExplorerNode roleTableExplorer2roleTableExplorerColHeaderStyleRootItem=new OWExplorerNode();
			roleTableExplorer2roleTableExplorerColHeaderStyleRootItem.setText("Description"); 
			roleTableExplorer2roleTableExplorerColHeaderStyleRootItem.setName(""); 
			roleTableExplorer2roleTableExplorerColHeaderStyleRootItem.setStyleID(""); 
			roleTableExplorer2roleTableExplorerColHeaderStyleRootItem.setValue(""); 
			IOWExplorerNodeContainer roleTableExplorer2roleTableExplorerColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(roleTableExplorer2roleTableExplorerColHeaderStyleRootItem);
			roleTableExplorerColHeaderStyleRoot.add(roleTableExplorer2roleTableExplorerColHeaderStyleRootItemContainer); 
			// A single row-header node with empty text. It refers to roleRowStyle by name.
			IOWExplorerNode roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem=new OWExplorerNode();
			roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem.setText(""); 
			roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem.setName(""); 
			roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem.setStyleID("roleRowStyle"); 
			roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem.setValue(""); 
			IOWExplorerNodeContainer roleTableExplorer1roleTableExplorerRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(roleTableExplorer1roleTableExplorerRowHeaderStyleRootItem);
			roleTableExplorerRowHeaderStyleRoot.add(roleTableExplorer1roleTableExplorerRowHeaderStyleRootItemContainer); 
    }

   /**
    * Called when a role is clicked.
    */
    public void clickRole() {

    }

   /**
    * Called when a role is double clicked.
    */
    public void doubleClickRole() {

    }
/**
 * The exception is only printed to standard error. Nothing is rethrown or shown to the user.
 */
public void exceptionOccurred(Exception pException) {
	pException.printStackTrace();
}

/**
 * Writes the reason to standard error. A null reason prints as the text "null" through string
 * concatenation.
 */
public void disconnectOccurred(String pFailureDescription) {
	System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}

   /**
	* The default callback implementation. 
    * Stores the event into the model and refreshes the screen widgets.
    */
	public void action(OWEvent pEvent) {
		// The event is stored into the model before setScreenData copies the model into the
		// widgets. In the other order the widgets would show data from before this event.
		storeModel(pEvent);
		setScreenData();
	}


}
