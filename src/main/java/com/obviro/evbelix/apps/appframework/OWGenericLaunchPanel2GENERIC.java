/*
 * Abstract base for a launcher screen that opens other forms inside a form-launcher component and
 * keeps a window list and an entity explorer in step with it. Every constructor sets the framework
 * name and then calls onGenericCreate, which builds the style models for the window-list combo box
 * and the main explorer. handleTrigger maps trigger names to action methods. Those methods drive
 * the child components "formLauncher", "mainToolbar", "mainExplorer" and "windowListComboBox" by
 * name through callMethod, getPropertyValue and setPropertyValue. Subclasses supply the
 * screen-data, reference and model read/store methods, and action(OWEvent) relies on them.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherFormInfo;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Runs as a panel inside the form-controller runtime. It is abstract because getScreenData,
 * setScreenData, setReference, getReference, readModel and storeModel(String, IOWRuntime) must
 * come from a subclass.
 */
abstract public class OWGenericLaunchPanel2GENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	private String   id                     = null;

	private int             editMode               = 1;
	private IOWRuleEngineClient  ruleEngineClient       = null;


	/**
	 * Backing value for getTitle. It starts equal to the title that getRuntimeFormInfo reports,
	 * and setTitle overwrites it.
	 */
	protected String Form1_title="Redcell";
	/**
	 * Style model, column-header model and row-header model for the window-list combo box.
	 * __windowListComboBoxInit creates them fresh in each constructor.
	 */
	protected OWExplorerModel windowListComboBoxStyleModel = null;
	protected OWExplorerTableModel windowListComboBoxColHeaderStyleModel = null;

	protected OWExplorerTableModel windowListComboBoxRowHeaderStyleModel = null;

	/**
	 * Cached roots of the three combo-box models, taken right after the models are built.
	 */
	protected IOWExplorerNodeContainer windowListComboBoxStyleRoot;
	protected IOWExplorerNodeContainer windowListComboBoxColHeaderStyleRoot;
	protected IOWExplorerNodeContainer windowListComboBoxRowHeaderStyleRoot;
	/**
	 * Per-component value holders. Each starts as its own empty String instance rather than null,
	 * so a caller can call String methods on it before any value is assigned.
	 */
	protected String	windowListComboBox_selectedItem = new String();
	protected String	windowListComboBox_selectedText = new String();
	protected String	windowListComboBox_selectedValue = new String();
	protected String 	ImageBox4_image = new String();
	protected String 	ImageBox4_text = new String();
	protected String 	ImageBox3_image = new String();
	protected String 	ImageBox3_text = new String();
	/**
	 * Style and header models for the main explorer. __mainExplorerInit creates them, and
	 * loadEntityList later replaces the explorer's styles and root through callMethod.
	 */
	protected OWExplorerModel mainExplorerStyleModel = null;
	protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;

	protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;

	/**
	 * Cached roots of the main-explorer models. The placeholder package and form nodes are
	 * attached to mainExplorerStyleRoot.
	 */
	protected IOWExplorerNodeContainer mainExplorerStyleRoot;
	protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot;
	protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot;
	protected String	mainExplorer_selectedItem = new String();
	protected String	mainExplorer_selectedText = new String();
	protected String	mainExplorer_selectedValue = new String();
	protected String 	formLauncher_image = new String();
	protected String 	brandLabel_text = new String();
	protected String 	ImageBox2_image = new String();
	protected String 	ImageBox2_text = new String();
	protected String 	cascadeWindowsButton_text = new String();
	protected String 	tileLabelWhite_text = new String();
	protected String 	tileLabelBlack_text = new String();
	protected String 	cascadeLabelWhite_text = new String();
	protected String 	tileWindowsButton_text = new String();
	protected String 	ImageBox7_image = new String();
	protected String 	ImageBox7_text = new String();
	protected String 	prefsLabelWhite_text = new String();
	protected String 	Button6_text = new String();
	protected String 	controlsLabelWhite_text = new String();
	protected String 	Button5_text = new String();
	protected String 	Button4_text = new String();
	protected String 	homeLabelWhite_text = new String();
	protected String 	controlsLabelBlack_text = new String();
	protected String 	ImageBox6_image = new String();
	protected String 	ImageBox6_text = new String();
	protected String 	ImageBox5_image = new String();
	protected String 	ImageBox5_text = new String();
	protected String 	forwardWhiteLabel_text = new String();
	protected String 	Button1_text = new String();
	protected String 	backWhiteLabel_text = new String();
	protected String 	Button3_text = new String();
	protected String 	backBlackLabel_text = new String();
	protected String 	forwardBlackLabel_text = new String();
	protected String 	homeLabelBlack_text = new String();
	protected String 	prefsLabelBlack_text = new String();
	protected String 	cascadeLabelBlack_text = new String();
	protected String 	ImageBox1_image = new String();
	protected String 	ImageBox1_text = new String();

    /**
     * Called when the form is shown.
     */
    public void onShow(){
    	super.onShow();
    }

    /**
     * Get all data displayed on the screen through the component model + other non-component data
     */
    abstract public void getScreenData();

    /**
     * Set all data displayed on the screen through the component model + other non-component data.
     */
    abstract public void setScreenData();

    /**
     * Set a reference to the form
     */
    abstract public void setReference(boolean pReference);

    /**
     * Get a reference to the form
     */
    abstract public boolean getReference();
	
	/**
	 * No argument constructor for object instatiation.
	 */
    public OWGenericLaunchPanel2GENERIC(){
    	// The framework name must be set before any trigger runs, because loadEntityList reads it
    	// back with getFrameworkName and sends it to the rule engine.
    	setFrameworkName("Redcell");
    	onGenericCreate();
	}

    /**
     * Constructor for object instantiation.
     */
    public OWGenericLaunchPanel2GENERIC(String pId){
    	// The id is stored first, so the panel is identified before the style models are built.
    	setId(pId);
    	setFrameworkName("Redcell");
    	onGenericCreate();
    } 

    /**
     * Constructor for object instantiation that uses a hastable to initialize all the form properties.
     */
    public OWGenericLaunchPanel2GENERIC(Hashtable pFormProps){
    	// The property table goes to the parent constructor. The framework name is then forced to
    	// "Redcell" after it, and the explorer styles are rebuilt, whatever the table held.
    	super(pFormProps);
    	setFrameworkName("Redcell");
    	onGenericCreate();
    }


    /**
     * Called when the form is created.
     */
    public void onCreate(){
    	super.onCreate();
    }
    
    /**
     * Method called when panel is closed
     */
    public void onClose(){
    	super.onClose();
    }
    
    /**
     * Called from the constructors to set up the explorer style models.
     */
    public void onGenericCreate(){
    	//initialize explorer styles
		__windowListComboBoxInit();
		// The two init methods touch separate fields, so their order does not matter. Both must
		// finish before the components read their style models.
		__mainExplorerInit();
    }
    


    /**
    * Initializes the listeners; nothing to do here.
    */
    public void initListeners()throws Exception{

    }

    /**
    * This is a abstract method that must be implemented by the sub-class.
    *
    */
	public abstract Vector readModel( String pId );

    /**
    * Stores the model without an id.
    */
	public void storeModel( IOWRuntime pRuntimeObject ){
		// A null id is passed, leaving the subclass to decide how an anonymous store is keyed.
		storeModel( null , pRuntimeObject );
	}


    /**
    * This is a abstract method that must be implemented by the sub-class.
    *
    */
	public abstract void storeModel( String pId , IOWRuntime pRuntimeObject );

    /**
    * Returns the form width.
    */
    public int getFormWidth(){
    	// Fixed design width in pixels. Together with getFormHeight this gives a 758 x 600 form.
    	return 758;
    }

    /**
    * Returns the form height.
    */
    public int getFormHeight(){
    	return 600;
    }

    /**
     * Handle a trigger by name.
     */
	public void handleTrigger(String pTriggerName)throws Exception{
		// Names that contain a dot, for example "mainExplorer.x", go to the superclass unchanged.
		// Plain names are compared exactly, case-sensitive, against the trigger names below. A
		// plain name that matches none of them falls through and does nothing.
		try {
			
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			} 
			// After each handled trigger, the controller's use-get-screen-data flag is cleared,
			// but only when a controller is attached. A panel with no controller still runs the
			// action.
			if(pTriggerName.equals("windowListClickedTrigger")){ 
        		windowListClicked();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("listChangedTrigger")){ 
        		windowListChanged();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("tileWindowsTrigger")){ 
        		tileWindows();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("cascadeWindowsTrigger")){ 
        		cascadeWindows();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("selectPreviousTrigger")){ 
        		selectPreviousWindow();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("selectNextWindowTrigger")){ 
        		selectNextWindow();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			// "launchEntityTrigger" is the onAction value that __mainExplorerInit gives the
			// explorer's formStyle. Activating a form node in the explorer therefore arrives here
			// and runs launchEntity.
			if(pTriggerName.equals("launchEntityTrigger")){ 
        		launchEntity();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
			if(pTriggerName.equals("loadEntitiesTrigger")){ 
        		loadEntityList();
        		if (getFormController()!=null){
        			getFormController().setUseGetScreenData(false);
        		}
        		
        		return;
        	}
        }
        catch(Exception e){
			// Exceptions propagate to the caller unchanged. In practice the action methods catch
			// and print their own errors, so mostly failures from the superclass or the form
			// controller arrive here.
			throw e;
		}
        
	}

    /**
     * Stops the listeners of all child runtime forms.
     */
    public void stopListeners() throws Exception {
    	// Walks only the direct children of this panel. Each child that is a runtime form first
    	// receives this panel's controller and then stops its listeners. The cast requires every
    	// IOWRuntimeForm child to also be an OWFCParentPanel.
    	Component[] _comps=getComponents();
    	for (int i=0; i<_comps.length; i++) {
    		if (_comps[i] instanceof IOWRuntimeForm) {
    			((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
    			((IOWRuntimeForm)_comps[i]).stopListeners();
    		}
    	}	

    }

    /**
    * This method creates a OWRuntimeFormInfo object to describe this form
    */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {

        // Builds a static description of the form that can be read without creating an instance.
        // An icon, an association set and a style vector are also created here.
        OWRuntimeFormInfo _info               = new OWRuntimeFormInfo();
        OWImageInfo       _formIcon           = new OWImageInfo();
        OWFormAssociationSet _formAssociationSet = new OWFormAssociationSet();
        Vector            _styleDescVect      = new Vector();

        //Fully Qualified Form Name
        _info.setFormName("OWGenericLaunchPanel2");
        // The full name has no GENERIC suffix. launchEntity builds class names by appending
        // JAVAGUI, and the window-list methods strip such suffixes to get back to this form of the
        // name.
        _info.setFullFormName("com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel2");
        //Form Tool Tip
        _info.setToolTipText("");
        //Form Title
        _info.setTitle("Redcell");
        return _info;
    }
    public String getTitle(){
    	// Returns the value last passed to setTitle, or "Redcell" if setTitle was never called.
    	return Form1_title;
    }

    public void setTitle(String pValue){
    	// The parent's title is updated first and then the field, so getTitle and the parent
    	// report the same value afterwards.
    	super.setTitle(pValue);
    	Form1_title=pValue;
    }

	/**
	 * Builds the combo-box models and registers a single style named "ComboBoxStyle": white
	 * background, black plain 12-point Dialog font, an empty icon and no action. windowListChanged
	 * looks this style up by name and clones it as the default for each window entry.
	 */
	private void __windowListComboBoxInit() {
		windowListComboBoxStyleModel = new OWExplorerModel();
		windowListComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		windowListComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);		

		// The roots are read from the newly created models. A later call to this method replaces
		// both the models and the cached roots.
		windowListComboBoxStyleRoot = windowListComboBoxStyleModel.getRoot();
		windowListComboBoxColHeaderStyleRoot = windowListComboBoxColHeaderStyleModel.getRoot();
		windowListComboBoxRowHeaderStyleRoot = windowListComboBoxRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo windowListComboBox_ComboBoxStyle = new OWExplorerStyleInfo();
		windowListComboBox_ComboBoxStyle.setDNDData(null);
		windowListComboBox_ComboBoxStyle.setOWBorder(null);
		windowListComboBox_ComboBoxStyle.setAccelerator(null);
		windowListComboBox_ComboBoxStyle.setActionCommand("");
		windowListComboBox_ComboBoxStyle.setBackground(new Color (255, 255, 255));
		windowListComboBox_ComboBoxStyle.setComponentAttribState(null);
		OWConstraintsInfo windowListComboBox_ComboBoxStyleconstraints = new OWConstraintsInfo();
		windowListComboBox_ComboBoxStyle.setConstraints(windowListComboBox_ComboBoxStyleconstraints);
		windowListComboBox_ComboBoxStyle.setDisabledIcon(null);
		windowListComboBox_ComboBoxStyle.setDisabledSelectedIcon(null);
		windowListComboBox_ComboBoxStyle.setEditable( false );
		windowListComboBox_ComboBoxStyle.setEnabled(true);
		windowListComboBox_ComboBoxStyle.setFont(new Font ("Dialog.plain", Font.PLAIN, 12));
		windowListComboBox_ComboBoxStyle.setForeground(new Color (0, 0, 0));
		windowListComboBox_ComboBoxStyle.setGroupId( 0 );
		windowListComboBox_ComboBoxStyle.setHeight(0);
		windowListComboBox_ComboBoxStyle.setHelpID("");
		windowListComboBox_ComboBoxStyle.setHorizontalAlignment (SwingConstants.LEFT);
		windowListComboBox_ComboBoxStyle.setHorizontalTextPosition (SwingConstants.RIGHT);
		OWImageInfo windowListComboBox_ComboBoxStyleicon = new OWImageInfo();
			windowListComboBox_ComboBoxStyleicon.setClipBounds(null);
			windowListComboBox_ComboBoxStyleicon.setEmpty( true );
			windowListComboBox_ComboBoxStyleicon.setImageType("");
			windowListComboBox_ComboBoxStyleicon.setPath("");
			windowListComboBox_ComboBoxStyleicon.setPathType( 0 );
		windowListComboBox_ComboBoxStyle.setIcon(windowListComboBox_ComboBoxStyleicon);
		windowListComboBox_ComboBoxStyle.setMenuWidget(0);
		windowListComboBox_ComboBoxStyle.setMessageID("");
		windowListComboBox_ComboBoxStyle.setMnemonic(0);
		windowListComboBox_ComboBoxStyle.setName("ComboBoxStyle");
		windowListComboBox_ComboBoxStyle.setOnAction("");
		windowListComboBox_ComboBoxStyle.setOnDragOff (null);
		windowListComboBox_ComboBoxStyle.setOnDropOn (null);
		windowListComboBox_ComboBoxStyle.setOnMouseClick("");
		windowListComboBox_ComboBoxStyle.setOnMouseDoubleClick("");
		windowListComboBox_ComboBoxStyle.setOnMousePopup("");
		windowListComboBox_ComboBoxStyle.setOnNodeCollapsed (null);
		windowListComboBox_ComboBoxStyle.setOnNodeExpanded (null);
		windowListComboBox_ComboBoxStyle.setOnNodeWillCollapse (null);
		windowListComboBox_ComboBoxStyle.setOnNodeWillExpand (null);
		windowListComboBox_ComboBoxStyle.setOpaque(false);
		windowListComboBox_ComboBoxStyle.setPressedIcon(null);
		windowListComboBox_ComboBoxStyle.setReserved1Tag("");
		windowListComboBox_ComboBoxStyle.setReserved2Tag("");
		windowListComboBox_ComboBoxStyle.setRolloverEnabled(false);
		windowListComboBox_ComboBoxStyle.setRolloverIcon(null);
		windowListComboBox_ComboBoxStyle.setRolloverSelectedIcon(null);
		windowListComboBox_ComboBoxStyle.setSelected(false);
		windowListComboBox_ComboBoxStyle.setSelectedIcon(null);
		windowListComboBox_ComboBoxStyle.setSort(0);
		windowListComboBox_ComboBoxStyle.setSourceKey(null);
		windowListComboBox_ComboBoxStyle.setSubThemeID("");
		windowListComboBox_ComboBoxStyle.setTableWidget(0);
		windowListComboBox_ComboBoxStyle.setTag("");
		windowListComboBox_ComboBoxStyle.setTargetKeys(null);
		windowListComboBox_ComboBoxStyle.setText("");
		windowListComboBox_ComboBoxStyle.setThemeCompID("");
		windowListComboBox_ComboBoxStyle.setThemeID("");
		windowListComboBox_ComboBoxStyle.setToolTipText("");
		windowListComboBox_ComboBoxStyle.setToolbarWidget(1);
		windowListComboBox_ComboBoxStyle.setVerticalAlignment(SwingConstants.CENTER);
		windowListComboBox_ComboBoxStyle.setVerticalTextPosition( SwingConstants.CENTER );
		windowListComboBox_ComboBoxStyle.setVisible(true);
		windowListComboBox_ComboBoxStyle.setWidth(0);
		windowListComboBox_ComboBoxStyle.setX(0);
		windowListComboBox_ComboBoxStyle.setY(0);
		// The model can now resolve the name "ComboBoxStyle". Renaming it here would make the
		// getStyle lookup in windowListChanged return a style that no longer matches this one.
		windowListComboBoxStyleModel.addStyle( windowListComboBox_ComboBoxStyle );
	}
	/**
	 * Builds the explorer models with two named styles, "formStyle" and "packageStyle", and a
	 * placeholder tree. The tree has one package node that holds one form node, and both are
	 * labelled "New Node". loadEntityList fetches both styles by name and then replaces the tree.
	 */
	private void __mainExplorerInit() {
		mainExplorerStyleModel = new OWExplorerModel();
		mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
		mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);		

		mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
		mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
		mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
		mainExplorer_formStyle.setDNDData(null);
		mainExplorer_formStyle.setOWBorder(null);
		mainExplorer_formStyle.setAccelerator(null);
		mainExplorer_formStyle.setActionCommand("");
		mainExplorer_formStyle.setBackground(new Color (184, 184, 184));
		mainExplorer_formStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
		mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
		mainExplorer_formStyle.setDisabledIcon(null);
		mainExplorer_formStyle.setDisabledSelectedIcon(null);
		mainExplorer_formStyle.setEditable( false );
		mainExplorer_formStyle.setEnabled(true);
		mainExplorer_formStyle.setFont(new Font ("Dialog.bold", Font.BOLD, 11));
		mainExplorer_formStyle.setForeground(new Color (0, 0, 0));
		mainExplorer_formStyle.setHeight(0);
		mainExplorer_formStyle.setHelpID("");
		mainExplorer_formStyle.setHorizontalAlignment (SwingConstants.CENTER);
		mainExplorer_formStyle.setHorizontalTextPosition (SwingConstants.TRAILING);
		// The form style uses a 16x16 icon resolved from a resource path. The path is dotted, not
		// a file path, with path type 0.
		OWImageInfo mainExplorer_formStyleicon = new OWImageInfo();
			mainExplorer_formStyleicon.setEmpty( false );
			mainExplorer_formStyleicon.setImageType("");
			mainExplorer_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
			mainExplorer_formStyleicon.setPathType( 0 );
		mainExplorer_formStyle.setIcon(mainExplorer_formStyleicon);
		mainExplorer_formStyle.setMenuWidget(0);
		mainExplorer_formStyle.setMessageID("");
		mainExplorer_formStyle.setMnemonic(0);
		mainExplorer_formStyle.setName("formStyle");
		// This is the only style with an action. Form nodes fire launchEntityTrigger, while
		// package nodes have an empty action and fire nothing through this style.
		mainExplorer_formStyle.setOnAction("launchEntityTrigger");
		mainExplorer_formStyle.setOnDragOff (null);
		mainExplorer_formStyle.setOnDropOn (null);
		mainExplorer_formStyle.setOnMouseClick("");
		mainExplorer_formStyle.setOnMouseDoubleClick("");
		mainExplorer_formStyle.setOnMousePopup("");
		mainExplorer_formStyle.setOnNodeCollapsed (null);
		mainExplorer_formStyle.setOnNodeExpanded (null);
		mainExplorer_formStyle.setOnNodeWillCollapse (null);
		mainExplorer_formStyle.setOnNodeWillExpand (null);
		mainExplorer_formStyle.setOpaque(true);
		mainExplorer_formStyle.setPressedIcon(null);
		mainExplorer_formStyle.setReserved1Tag("");
		mainExplorer_formStyle.setReserved2Tag("");
		mainExplorer_formStyle.setRolloverEnabled(false);
		mainExplorer_formStyle.setRolloverIcon(null);
		mainExplorer_formStyle.setRolloverSelectedIcon(null);
		mainExplorer_formStyle.setSelected(false);
		mainExplorer_formStyle.setSelectedIcon(null);
		mainExplorer_formStyle.setSort(0);
		mainExplorer_formStyle.setSourceKey(null);
		mainExplorer_formStyle.setSubThemeID("SubTheme1");
		mainExplorer_formStyle.setTableWidget(0);
		mainExplorer_formStyle.setTag("");
		mainExplorer_formStyle.setTargetKeys(null);
		mainExplorer_formStyle.setText("");
		mainExplorer_formStyle.setThemeCompID("");
		mainExplorer_formStyle.setThemeID("Evbelix");
		mainExplorer_formStyle.setToolTipText("");
		mainExplorer_formStyle.setToolbarWidget(1);
		mainExplorer_formStyle.setVerticalAlignment(SwingConstants.CENTER);
		mainExplorer_formStyle.setVerticalTextPosition( SwingConstants.CENTER );
		mainExplorer_formStyle.setVisible(true);
		mainExplorer_formStyle.setWidth(0);
		mainExplorer_formStyle.setX(0);
		mainExplorer_formStyle.setY(0);
		// The style has to be in the model before it can be fetched as "formStyle" through
		// mainExplorer.getStyle.
		mainExplorerStyleModel.addStyle( mainExplorer_formStyle );
		OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
		mainExplorer_packageStyle.setDNDData(null);
		mainExplorer_packageStyle.setOWBorder(null);
		mainExplorer_packageStyle.setAccelerator(null);
		mainExplorer_packageStyle.setActionCommand("");
		mainExplorer_packageStyle.setBackground(new Color (184, 184, 184));
		mainExplorer_packageStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
		mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
		mainExplorer_packageStyle.setDisabledIcon(null);
		mainExplorer_packageStyle.setDisabledSelectedIcon(null);
		mainExplorer_packageStyle.setEditable( false );
		mainExplorer_packageStyle.setEnabled(true);
		mainExplorer_packageStyle.setFont(new Font ("Dialog.bold", Font.BOLD, 11));
		mainExplorer_packageStyle.setForeground(new Color (0, 0, 0));
		mainExplorer_packageStyle.setHeight(0);
		mainExplorer_packageStyle.setHelpID("");
		mainExplorer_packageStyle.setHorizontalAlignment (SwingConstants.CENTER);
		mainExplorer_packageStyle.setHorizontalTextPosition (SwingConstants.TRAILING);
		OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
			mainExplorer_packageStyleicon.setEmpty( false );
			mainExplorer_packageStyleicon.setImageType("");
			mainExplorer_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
			mainExplorer_packageStyleicon.setPathType( 0 );
		mainExplorer_packageStyle.setIcon(mainExplorer_packageStyleicon);
		mainExplorer_packageStyle.setMenuWidget(0);
		mainExplorer_packageStyle.setMessageID("");
		mainExplorer_packageStyle.setMnemonic(0);
		mainExplorer_packageStyle.setName("packageStyle");
		mainExplorer_packageStyle.setOnAction("");
		mainExplorer_packageStyle.setOnDragOff (null);
		mainExplorer_packageStyle.setOnDropOn (null);
		mainExplorer_packageStyle.setOnMouseClick("");
		mainExplorer_packageStyle.setOnMouseDoubleClick("");
		mainExplorer_packageStyle.setOnMousePopup("");
		mainExplorer_packageStyle.setOnNodeCollapsed (null);
		mainExplorer_packageStyle.setOnNodeExpanded (null);
		mainExplorer_packageStyle.setOnNodeWillCollapse (null);
		mainExplorer_packageStyle.setOnNodeWillExpand (null);
		mainExplorer_packageStyle.setOpaque(false);
		mainExplorer_packageStyle.setPressedIcon(null);
		mainExplorer_packageStyle.setReserved1Tag("");
		mainExplorer_packageStyle.setReserved2Tag("");
		mainExplorer_packageStyle.setRolloverEnabled(false);
		mainExplorer_packageStyle.setRolloverIcon(null);
		mainExplorer_packageStyle.setRolloverSelectedIcon(null);
		mainExplorer_packageStyle.setSelected(false);
		mainExplorer_packageStyle.setSelectedIcon(null);
		mainExplorer_packageStyle.setSort(0);
		mainExplorer_packageStyle.setSourceKey(null);
		mainExplorer_packageStyle.setSubThemeID("Space2");
		mainExplorer_packageStyle.setTableWidget(0);
		mainExplorer_packageStyle.setTag("");
		mainExplorer_packageStyle.setTargetKeys(null);
		mainExplorer_packageStyle.setText("");
		mainExplorer_packageStyle.setThemeCompID("");
		mainExplorer_packageStyle.setThemeID("Redcell");
		mainExplorer_packageStyle.setToolTipText("");
		mainExplorer_packageStyle.setToolbarWidget(1);
		mainExplorer_packageStyle.setVerticalAlignment(SwingConstants.CENTER);
		mainExplorer_packageStyle.setVerticalTextPosition( SwingConstants.CENTER );
		mainExplorer_packageStyle.setVisible(true);
		mainExplorer_packageStyle.setWidth(0);
		mainExplorer_packageStyle.setX(0);
		mainExplorer_packageStyle.setY(0);
		// "packageStyle" is registered after "formStyle". The two differ in icon, in opacity, in
		// their theme and sub-theme IDs, and in whether an action is set.
		mainExplorerStyleModel.addStyle( mainExplorer_packageStyle );

		// The top-level placeholder node uses packageStyle. Its empty value means launchEntity
		// would find no tokens if this node were activated.
		IOWExplorerNode mainExplorer1mainExplorerStyleRootItem = new OWExplorerNode();
		mainExplorer1mainExplorerStyleRootItem.setText("New Node");
		mainExplorer1mainExplorerStyleRootItem.setName("");
		mainExplorer1mainExplorerStyleRootItem.setStyleID("packageStyle");
		mainExplorer1mainExplorerStyleRootItem.setValue("");
		IOWExplorerNodeContainer mainExplorer1mainExplorerStyleRootItemContainer = new OWExplorerNodeContainer( mainExplorer1mainExplorerStyleRootItem );
		mainExplorerStyleRoot.add( mainExplorer1mainExplorerStyleRootItemContainer );

		IOWExplorerNode mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem = new OWExplorerNode();
		mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem.setText("New Node");
		mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem.setName("");
		mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem.setStyleID("formStyle");
		mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem.setValue("");
		IOWExplorerNodeContainer mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer( mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItem );
		// The child node is added under the package container, not under the root, which gives a
		// two-level tree.
		mainExplorer1mainExplorerStyleRootItemContainer.add( mainExplorer2mainExplorer1mainExplorerStyleRootItemContainerItemContainer );
	}

	/**
	 * Asks the launcher to cascade all open windows. Any error is printed and swallowed, so
	 * handleTrigger never sees it.
	 */
	public void cascadeWindows(){
		try{
			callMethod("formLauncher", "cascadeAll", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void changeLaunchMode(){
		try{
			// Toggles the launcher's view type. 1 becomes 2, and any other value becomes 1, so 2
			// becomes 1 and 0 also becomes 1. The toolbar's selected icon and tooltip are then set
			// to match the new mode.
			int _viewType=((Integer)getPropertyValue("formLauncher", "viewType")).intValue();
			getFormController().setBusy(true);
			if(_viewType==1){
				_viewType=2;
			}
			else{
				_viewType=1;
			}
			setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			if( _viewType== 1 ){
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_formlauncher_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch MDI Form");
			}
			else{
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch Form in Separate Frame");
			}
			callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
		// Runs after the try/catch, so the busy flag is cleared even when reading or setting the
		// view type fails.
		getFormController().setBusy(false);
	}

	/**
	 * Switches the toolbar and explorer between two states. A value equal to "explorer"
	 * (case-insensitive) becomes "tree" with explorer view type 3. Any other value, including
	 * "tree", becomes "explorer" with view type 1. A null selected value throws inside the try, is
	 * printed, and nothing changes.
	 */
	public void changeViewType(){
		String _toolbarButtonValue;
		try{
			_toolbarButtonValue=(String)getPropertyValue("mainToolbar", "selectedValue");
			if( _toolbarButtonValue.equalsIgnoreCase("explorer"))
			{
				setPropertyValue("mainToolbar", "selectedValue", "tree");
				setPropertyValue("mainExplorer", "viewType", new Integer(  3 ));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_tree_new_32x32");
			}
			else
			{
				setPropertyValue("mainToolbar", "selectedValue", "explorer");
				setPropertyValue("mainExplorer", "viewType", new Integer(  1 ));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_explorer_new_32x32");
			}
			callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void exitAppFramework(){
		// Ends the whole form controller, not just this panel.
		getFormController().terminate();
	}

	public void launchEntity(){
		String _value;
		String _entityName;
		try{
			// The selected explorer value must hold at least two ';'-separated tokens. For "a;b",
			// the first token "a" becomes the class name "aJAVAGUI" and is shown with an empty id.
			// The second token is only skipped. A value with one token throws
			// NoSuchElementException, which is printed, and no panel opens.
			_value=(String)callMethod("mainExplorer", "getSelectedValue", null);
			getFormController().setBusy(true);
			StringTokenizer _tokenizer = new StringTokenizer( _value , ";" );
			_entityName = _tokenizer.nextToken();
			_tokenizer.nextToken();
			Object[] _formParms = new Object[2];
			_formParms[0] = _entityName+"JAVAGUI";
			_formParms[1] = "";
			callMethod("formLauncher", "showPanel", _formParms);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
		// The busy flag is cleared after the catch, so a failed launch still releases it.
		getFormController().setBusy(false);	
	}

	/**
	 * Rebuilds the explorer contents from the rule engine. The current form style and the
	 * framework name are put in a parameter set. The rule named below fills the set with new
	 * styles and a root node. The explorer then gets those styles, that root and a refresh.
	 */
	public void loadEntityList(){
		IOWRuleEngineClient _ruleEngine;
		String _frameworkName;
		try{
			_ruleEngine=getFormController().getRuleEngineClient();
			_frameworkName=getFrameworkName();
			getAllFormsForFrameworkParamSet _paramSet = new getAllFormsForFrameworkParamSet();
			//Get form style from from explorer component
			OWExplorerStyleInfo _formStyle = (OWExplorerStyleInfo)callMethod("mainExplorer", "getStyle", "formStyle");
			OWExplorerStyleInfo _packageStyle =  (OWExplorerStyleInfo)callMethod("mainExplorer", "getStyle", "packageStyle");
			_paramSet.setFormStyle(_formStyle);
			_paramSet.setFrameworkName(_frameworkName);
			_ruleEngine.callRule("com.obviro.evbelix.apps.appframework.getAllFormsForFramework",_paramSet);
			Vector _newStyles = _paramSet.getNewStyles();
			// The two base styles are appended after the rule's styles. This keeps "formStyle" and
			// "packageStyle" resolvable by name for the next load and for the nodes that use them.
			_newStyles.add(_formStyle);
			_newStyles.add(_packageStyle);
			OWExplorerNodeContainer _rootNode = _paramSet.getRootNode();
			callMethod("mainExplorer", "setStyles", _newStyles);
			callMethod("mainExplorer", "setRoot", _rootNode);
			callMethod("mainExplorer", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void selectFirstWindow(){
		try{
			// The four select methods each ask the launcher to bring a different window forward:
			// first, last, next or previous. Errors are printed and swallowed.
			callMethod("formLauncher", "showFirstPanelContainer", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void selectLastWindow(){
		try{
			callMethod("formLauncher", "showLastPanelContainer", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void selectNextWindow(){
		try{
			callMethod("formLauncher", "showNextPanelContainer", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	public void selectPreviousWindow(){
		try{
			callMethod("formLauncher", "showPreviousPanelContainer", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	/**
	 * The busy flag is set before the try, so it is raised even if building the dialog parameters
	 * fails, and it is cleared again at the end.
	 */
	public void showAboutPanel(){
		getFormController().setBusy(true);
		try{
			Object[]	_formParms=new Object[2];
			_formParms[0]="com.obviro.evbelix.apps.appframework.OWAboutPanelJAVAGUI";
			// The dialog opens with the about panel's class name and the fixed id "Test1". The id
			// returned by showDialog is not used.
			_formParms[1]="Test1";
			String _id  = (String) callMethod("formLauncher", "showDialog",_formParms);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
		getFormController().setBusy(false);
	}

	public void tileWindows(){
		try{
			// Asks the launcher to tile all open windows. As with cascading, errors are only
			// printed.
			callMethod("formLauncher", "tileAll", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	/**
	 * Toggles maximise-on-open. Only the exact, case-sensitive value "normal" switches to
	 * "maximize" and sets maximizeOnOpen to true. Any other value switches back to "normal" and
	 * sets it to false, with a matching toolbar icon and tooltip.
	 */
	public void toggleWindowState(){
		String _selectedValue;
		try{
			_selectedValue=(String)getPropertyValue("mainToolbar", "selectedValue");
			if( _selectedValue.equals("normal")){
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_maximize_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Maximize On Open");
				setPropertyValue("mainToolbar", "selectedValue", "maximize");
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.TRUE);
			}
			else{
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_normal_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Default Dimensions On Open");
				setPropertyValue("mainToolbar", "selectedValue", "normal");
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.FALSE);
			}
			callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	/**
	 * Reopens the selected internal window in view type 2 under the same class name and id. The
	 * busy flag is raised first and cleared on every path, including the early return when nothing
	 * is selected.
	 */
	public void undockWindow(){
		getFormController().setBusy(true);
		try{
			IOWLaunchableFrame _frame = (IOWLaunchableFrame)callMethod("formLauncher", "getSelectedPanelContainer", null);
			if(_frame == null){
				getFormController().setBusy(false);
				return;
			}
			String _id = _frame.getPanel().getId();
			// Only internal frames are reopened. For any other frame type the method just clears
			// busy.
			if( _frame instanceof OWInternalFrame ){
				Object[]	_formParms=new Object[2];
				_formParms[0]=_frame.getPanel().getClass().getName();
				_formParms[1]= _id;
				// The launcher's current view type is saved, forced to 2 for this single showPanel
				// call, and then put back, so later launches keep the user's mode.
				int _viewType =((Integer) getPropertyValue("formLauncher", "viewType")).intValue();
				setPropertyValue("formLauncher", "viewType", new Integer(2));
				callMethod("formLauncher", "showPanel", _formParms);
				setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			}
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
		getFormController().setBusy(false);
	}

	/**
	 * Rebuilds the window-list combo from the launcher's open forms and then selects the entry for
	 * the frame currently in front. Each entry's value is "fullName,id" and its style is named
	 * fullName+id with no separator. For example, "a.Foo" with id "3" gives the value "a.Foo,3"
	 * and the style "a.Foo3".
	 */
	public void windowListChanged(){
		try{
			Vector _formInfoVect = (Vector )callMethod("formLauncher", "getAllFormInfo", null);
			Enumeration _formInfoEnum = _formInfoVect.elements();
			// A fresh root with empty fields is built on every call, so entries for closed windows
			// disappear.
			IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "","","");
			// "ComboBoxStyle" is the style registered in __windowListComboBoxInit. It goes first
			// in the style vector, followed by one style per open form.
			IOWExplorerStyleInfo _defaultStyle = (IOWExplorerStyleInfo)callMethod("windowListComboBox", "getStyle",new Object[]{"ComboBoxStyle"});//style for all nodes should be first time deafult style.
			Vector _styles = new Vector();
			_styles.add(_defaultStyle);
			while(_formInfoEnum.hasMoreElements()){
				OWFormLauncherFormInfo _formInfo = (OWFormLauncherFormInfo) _formInfoEnum.nextElement();
				String _formKey = _formInfo.getFullFormName() + "," + _formInfo.getId();
				String _formStyleName = _formInfo.getFullFormName() + _formInfo.getId();
				IOWExplorerStyleInfo _nodeStyle = (IOWExplorerStyleInfo)callMethod("windowListComboBox", "getStyle",new Object[]{_formStyleName});
				// An existing per-form style is reused. Otherwise the default style is cloned,
				// renamed and given the form's icon, so each window can show its own icon.
				if(_nodeStyle == null){
					_nodeStyle = (IOWExplorerStyleInfo)_defaultStyle.clone();
					_nodeStyle.setName(_formStyleName);
					_nodeStyle.setIcon(_formInfo.getIconInfo());
				}
				String _title;
				// A null or empty title falls back to the short form name, so no entry is shown
				// blank.
				if((_formInfo.getTitle() == null) || (_formInfo.getTitle().length() == 0))
					_title= _formInfo.getFormName();
				else _title = _formInfo.getTitle();
				IOWExplorerNodeContainer _nodeContainer = new OWExplorerNodeContainer("",_title, _formKey,_formStyleName);
				_root.add(_nodeContainer);
				_styles.add(_nodeStyle);
			}
			// The styles, the root and the refresh are applied in this order, and the current
			// window is matched only after the new entries exist.
			callMethod("windowListComboBox","setStyles",new Object[]{_styles});
			callMethod("windowListComboBox", "setRoot",new Object[]{_root});
			callMethod("windowListComboBox", "refresh", null);
			IOWLaunchableFrame _frame = (IOWLaunchableFrame)callMethod("formLauncher", "getSelectedPanelContainer", null);
			if(_frame != null) {
				String _currentFormName = _frame.getPanel().getClass().getName();
				String _id = _frame.getPanel().getId();
				
				// Both "JAVAGUI" and "GENERIC" are 7 characters long and "WEBGUI" is 6, so the
				// suffix is cut off. For example, "a.FooJAVAGUI" with id "3" becomes the path
				// "a.Foo,3". This is matched against each node's "value", so it finds an entry
				// only when the launcher's full form name equals the class name without its
				// suffix.
				if( _currentFormName.endsWith("JAVAGUI") || _currentFormName.endsWith("GENERIC") ){
						_currentFormName = _currentFormName.substring(0, _currentFormName.length() - 7 );
				} else if( _currentFormName.endsWith("WEBGUI")){
						_currentFormName = _currentFormName.substring(0, _currentFormName.length() - 6 );

				}
				
				IOWExplorerNodeContainer _nodeContainer = (IOWExplorerNodeContainer)callMethod("windowListComboBox", "getNodeContainerByPath",new Object[]{_currentFormName + "," + _id,"value"});
				callMethod("windowListComboBox","selectNode",new Object[]{_nodeContainer});
			}
		}
		catch(Exception _e){
			_e.printStackTrace();
		}

	}

	/**
	 * Shows the window chosen in the combo box. When no frame is open, or the chosen entry is the
	 * one already in front, nothing happens. This stops re-selecting the current window from
	 * reopening it.
	 */
	public void windowListClicked(){
		try{
			IOWLaunchableFrame _frame = (IOWLaunchableFrame)callMethod("formLauncher", "getSelectedPanelContainer", null);
			if(_frame != null) {
				String _currentFormName = _frame.getPanel().getClass().getName();
				String _currentFormId = _frame.getPanel().getId();
				
				// The same suffix stripping as in windowListChanged, so the lookup path matches
				// the "fullName,id" values stored in the combo entries.
				if (_currentFormName.endsWith("JAVAGUI") || _currentFormName.endsWith("GENERIC") ){
						_currentFormName = _currentFormName.substring(0, _currentFormName.length() - 7);
				} else if( _currentFormName.endsWith("WEBGUI")){
						_currentFormName = _currentFormName.substring(0, _currentFormName.length() - 6 );
				} 
				IOWExplorerNodeContainer _nodeContainer = (IOWExplorerNodeContainer)callMethod("windowListComboBox", "getNodeContainerByPath",new Object[]{_currentFormName + "," + _currentFormId,"value"});
				IOWExplorerNodeContainer _selectedNodeContainer =  (IOWExplorerNodeContainer)callMethod("windowListComboBox", "getSelectedNodeContainer", null);
				if(_selectedNodeContainer != null && ! _selectedNodeContainer.equals(_nodeContainer)){
					String _newFormKey = _selectedNodeContainer.getNode().getValue();
					String _newFormId = "";
					// The chosen key is split on commas. For "a.Foo,3" the launcher shows "a.Foo"
					// with id "3". A key without a comma gives an empty id.
					StringTokenizer _tokenizer = new StringTokenizer(_newFormKey, ",");
					String _newFormName = _tokenizer.nextToken();
					if(_tokenizer.hasMoreTokens()) _newFormId = _tokenizer.nextToken();
					callMethod("formLauncher", "showPanel", new Object[]{_newFormName,_newFormId});
				}
			}
		}
		catch(Exception _e){
			_e.printStackTrace();
		}
	}

	/**
	 * Prints the stack trace of the given exception.
	 */
    public void exceptionOccurred(Exception pException) {
        // Errors reported to this listener are only printed, and nothing is retried.
        pException.printStackTrace();
    }

    /**
    * Handles a remote connection failure or disconnect message.
    */
	public void disconnectOccurred(String pFailureDescription) {
	    // Log it to standard err.
	    System.err.println ("A disconnect occurred, reason: "+pFailureDescription);
	}

    /**
     * Stores the model from the event and refreshes the screen data.
     */
	public void action( OWEvent pEvent ) {
	    // The event is stored first, so setScreenData redraws the screen from the updated model.
	    storeModel( pEvent );
		setScreenData();
	}
}
