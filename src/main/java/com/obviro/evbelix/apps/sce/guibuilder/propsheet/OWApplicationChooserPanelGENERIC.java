/*
 * Abstract base for a 388 by 107 panel that lets the user pick a package in one combo box and an
 * application object of that package in a second, and keeps the choice as a dotted id. Every
 * constructor sets an empty framework name and runs onGenericCreate, which builds the style models
 * and a default 'packageStyle' style for both combo boxes. Named triggers drive the rest:
 * initFormTrigger gets or creates the MetaAPI client kept in the 'metaAPIClient' user property and
 * fills the package list, loadFormsTrigger fills the form list for the selected package, and
 * showFormTrigger reselects the package named by the current id. okClicked writes the selection
 * back as the id, and initForm has to have stored the client before either loader runs, since both
 * read it from that user property.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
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
 * Subclasses provide screen-data transfer, the reference flag and model reading and storing; this
 * class holds the per-widget values and the two combo boxes' style models and roots.
 */
public abstract class OWApplicationChooserPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
  private String id = null;
  private int editMode  = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  /**
   * Cached title that getTitle returns; it starts equal to the title in getRuntimeFormInfo, and
   * setTitle keeps it equal to the superclass title.
   */
  protected String Form1_title = "Choose a sequence:";
  protected OWExplorerModel formComboBoxStyleModel = null;
  protected OWExplorerTableModel formComboBoxColHeaderStyleModel = null;
  protected OWExplorerTableModel formComboBoxRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer formComboBoxStyleRoot = null;
  protected IOWExplorerNodeContainer formComboBoxColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer formComboBoxRowHeaderStyleRoot = null;
  protected String formComboBox_selectedItem = new String();
  protected String formComboBox_selectedText = new String();
  protected String formComboBox_selectedValue = new String();
  protected String Label2_text = new String();
  protected String Label1_text = new String();
  protected OWExplorerModel packageComboBoxStyleModel = null;
  protected OWExplorerTableModel packageComboBoxColHeaderStyleModel = null;
  protected OWExplorerTableModel packageComboBoxRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer packageComboBoxStyleRoot = null;
  protected IOWExplorerNodeContainer packageComboBoxColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer packageComboBoxRowHeaderStyleRoot = null;
  protected String packageComboBox_selectedItem = new String();
  protected String packageComboBox_selectedText = new String();

  protected String packageComboBox_selectedValue = new String();
  protected String cancelButton_text = new String();
  protected String okButton_text = new String();
  protected String helpButton_text = new String();

    public void onShow()
    {
      super.onShow();
      
    }

    // Abstract methods should be defined in the extending class
    public abstract void getScreenData();
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

    
    
    /**
     * Every constructor ends with onGenericCreate, so both combo boxes' style models and roots
     * exist before any trigger handler or subclass code reaches them.
     */
    public OWApplicationChooserPanelGENERIC()
    {
      super();
      setFrameworkName("");
      onGenericCreate();
    }
    
  /**
   * Sets the id before onGenericCreate, so showForm and loadForms can later read the preselected
   * object, given as package plus '.' plus form name.
   */
  public OWApplicationChooserPanelGENERIC( String pId)
  {
    super();
    setId (pId);
    setFrameworkName("");
    onGenericCreate();
  }
  
  /**
   * The property table goes to the superclass constructor; no id is set here.
   */
  public OWApplicationChooserPanelGENERIC( Hashtable pFormProps)
  {
    super( pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }
  

  public void onCreate()
  {
    super.onCreate();
    
  }
  
    public void onClose()
    {
      super.onClose();
      
    }
    
    
  /**
   * Public and unguarded: calling it again replaces both combo boxes' models and roots with fresh
   * ones and drops their earlier styles.
   */
  public void onGenericCreate()
  {  
    __formComboBoxInit();
    __packageComboBoxInit();
  }
  
  /**
   * Left empty, so this panel registers no listeners of its own.
   */
  public void initListeners() throws Exception
  {  
  }
  
  public abstract Vector readModel(String pName);
  public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);
  
  /**
   * Single-argument form that stores under a null name, so subclass storeModel implementations
   * must accept a null pName.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    storeModel(null, pRuntimeObject);
  }

  /**
   * Fixed form size, 388 wide and 107 high, matching getFormHeight below.
   */
  public int getFormWidth() {
    return 388;
  }

  public int getFormHeight() {
    return 107;
  }

  /**
   * Any name containing a dot, for example 'child.someTrigger', goes straight to the superclass
   * and is never matched below. Each of the three known names runs its handler and then turns off
   * the controller's use of getScreenData when a controller exists. Any other dot-free name falls
   * through and does nothing.
   */
  public void handleTrigger(String pTriggerName) throws Exception
  {
    try
    {
      if (pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }

      if (pTriggerName.equals("showFormTrigger"))
      {
        showForm();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }

      if (pTriggerName.equals("loadFormsTrigger"))
      {
        loadForms();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }

      if (pTriggerName.equals("initFormTrigger"))
      {
        initForm();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }

    }
    catch (Exception _ex) {
      // The catch only rethrows, so callers see the handler's exception unchanged.
      throw _ex;
    }
  }
      
  /**
   * Walks only the direct child components. Each child that is an IOWRuntimeForm first gets this
   * panel's controller and then is told to stop its listeners; the cast to OWFCParentPanel
   * requires every such child to be that panel type or a ClassCastException is thrown.
   */
  public void stopListeners() throws Exception
  {
    Component _comps[] = getComponents();

    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static, so it can describe the form without an instance: it gives the short and fully
   * qualified form names, an empty tooltip and the default title.
   */
  static public OWRuntimeFormInfo getRuntimeFormInfo () {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo imageInfo = new OWImageInfo();
    OWFormAssociationSet pAS = new OWFormAssociationSet();
    Vector<OWFormAssociationSet> iVec = new Vector<OWFormAssociationSet>();
    _info.setFormName("OWApplicationChooserPanel");
    _info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWApplicationChooserPanel");
    _info.setToolTipText("");
    _info.setTitle("Choose a sequence:");
    return _info;
  }

  // Starting OVERALL_FORM properties
  
  public String getTitle () {
    return Form1_title;
  }

  /**
   * Updates the superclass title first, then the cached copy that getTitle returns.
   */
  public void setTitle (String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }
  
  // End OVERALL_FORM section
    
  // Formcombo (public) formComboBox
    
    
    private void __formComboBoxInit() {
        
            // Builds a fresh explorer model for the form combo and two header table models,
            // keeping each model's root in its own field.
            formComboBoxStyleModel = new OWExplorerModel();
            
            // Initialize Column Header Model
            formComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
            // Initialize Row Header Model
            formComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
            
            // Initialize Style Roots
            formComboBoxStyleRoot = formComboBoxStyleModel.getRoot();
            formComboBoxColHeaderStyleRoot = formComboBoxColHeaderStyleModel.getRoot();
            formComboBoxRowHeaderStyleRoot = formComboBoxRowHeaderStyleModel.getRoot();
    
      
      // Initialize Style Defaults
	   OWExplorerStyleInfo formComboBox_packageStyle = new OWExplorerStyleInfo();
	   // Default node style named 'packageStyle': white background, black 12-point Dialog font,
	   // not editable, enabled, opaque and visible. It takes effect only through the addStyle call
	   // at the end, after every field is set.
	   formComboBox_packageStyle.setDNDData(null);
	   formComboBox_packageStyle.setOWBorder(null);
	   formComboBox_packageStyle.setAccelerator(null);
	   formComboBox_packageStyle.setActionCommand("");
	   formComboBox_packageStyle.setBackground(new Color(255,255,255));
	   formComboBox_packageStyle.setComponentAttribState(null);
	   OWConstraintsInfo formComboBox_packageStyleconstraints = new OWConstraintsInfo();
	   formComboBox_packageStyle.setConstraints( formComboBox_packageStyleconstraints );
	   formComboBox_packageStyle.setDisabledIcon(null);
	   formComboBox_packageStyle.setDisabledSelectedIcon(null);
	   formComboBox_packageStyle.setEditable(false);
	   formComboBox_packageStyle.setEnabled(true);
	   formComboBox_packageStyle.setFont(new Font("Dialog.plain",0,12));
	   formComboBox_packageStyle.setForeground(new Color(0,0,0));
	   formComboBox_packageStyle.setHeight( 0 );
	   formComboBox_packageStyle.setHelpID(null);
	   formComboBox_packageStyle.setHorizontalAlignment(2);
	   formComboBox_packageStyle.setHorizontalTextPosition(0);
	   formComboBox_packageStyle.setIcon(null);
	   formComboBox_packageStyle.setMenuWidget( 0 );
	   formComboBox_packageStyle.setMessageID(null);
	   formComboBox_packageStyle.setMnemonic( 0 );
	   formComboBox_packageStyle.setName("packageStyle");
	   formComboBox_packageStyle.setOnAction("");
	   formComboBox_packageStyle.setOnDragOff(null);
	   formComboBox_packageStyle.setOnDropOn(null);
	   formComboBox_packageStyle.setOnMouseClick("");
	   formComboBox_packageStyle.setOnMouseDoubleClick("");
	   formComboBox_packageStyle.setOnMousePopup("");
	   formComboBox_packageStyle.setOnNodeCollapsed(null);
	   formComboBox_packageStyle.setOnNodeExpanded(null);
	   formComboBox_packageStyle.setOnNodeWillCollapse(null);
	   formComboBox_packageStyle.setOnNodeWillExpand(null);
	   formComboBox_packageStyle.setOpaque(true);
	   formComboBox_packageStyle.setPressedIcon(null);
	   formComboBox_packageStyle.setReserved1Tag(null);
	   formComboBox_packageStyle.setReserved2Tag(null);
	   formComboBox_packageStyle.setRolloverEnabled(false);
	   formComboBox_packageStyle.setRolloverIcon(null);
	   formComboBox_packageStyle.setRolloverSelectedIcon(null);
	   formComboBox_packageStyle.setSelected(false);
	   formComboBox_packageStyle.setSelectedIcon(null);
	   formComboBox_packageStyle.setSort( 0 );
	   formComboBox_packageStyle.setSourceKey(null);
	   formComboBox_packageStyle.setSubThemeID(null);
	   formComboBox_packageStyle.setTableWidget( 0 );
	   formComboBox_packageStyle.setTag(null);
	   formComboBox_packageStyle.setTargetKeys(null);
	   formComboBox_packageStyle.setText("");
	   formComboBox_packageStyle.setThemeCompID(null);
	   formComboBox_packageStyle.setThemeID(null);
	   formComboBox_packageStyle.setToolTipText("");
	   formComboBox_packageStyle.setToolbarWidget( 1 );
	   formComboBox_packageStyle.setVerticalAlignment(0);
	   formComboBox_packageStyle.setVerticalTextPosition(0);
	   formComboBox_packageStyle.setVisible(true);
	   formComboBox_packageStyle.setWidth( 0 );
	   formComboBox_packageStyle.setX( 0 );
	   formComboBox_packageStyle.setY( 0 );
	   formComboBoxStyleModel.addStyle(formComboBox_packageStyle);
    }
    
  // End Formcombo section
    
  // Formcombo (public) packageComboBox
    
    
    private void __packageComboBoxInit() {
        
            // Same construction as the form combo, with separate models and roots, so the two
            // combo boxes share no style state.
            packageComboBoxStyleModel = new OWExplorerModel();
            
            // Initialize Column Header Model
            packageComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
            // Initialize Row Header Model
            packageComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
            
            // Initialize Style Roots
            packageComboBoxStyleRoot = packageComboBoxStyleModel.getRoot();
            packageComboBoxColHeaderStyleRoot = packageComboBoxColHeaderStyleModel.getRoot();
            packageComboBoxRowHeaderStyleRoot = packageComboBoxRowHeaderStyleModel.getRoot();
    
      
      // Initialize Style Defaults
	   OWExplorerStyleInfo packageComboBox_packageStyle = new OWExplorerStyleInfo();
	   // Same defaults and the same 'packageStyle' name as the form combo's style; loadPackages
	   // gives each package node that style name.
	   packageComboBox_packageStyle.setDNDData(null);
	   packageComboBox_packageStyle.setOWBorder(null);
	   packageComboBox_packageStyle.setAccelerator(null);
	   packageComboBox_packageStyle.setActionCommand("");
	   packageComboBox_packageStyle.setBackground(new Color(255,255,255));
	   packageComboBox_packageStyle.setComponentAttribState(null);
	   OWConstraintsInfo packageComboBox_packageStyleconstraints = new OWConstraintsInfo();
	   packageComboBox_packageStyle.setConstraints( packageComboBox_packageStyleconstraints );
	   packageComboBox_packageStyle.setDisabledIcon(null);
	   packageComboBox_packageStyle.setDisabledSelectedIcon(null);
	   packageComboBox_packageStyle.setEditable(false);
	   packageComboBox_packageStyle.setEnabled(true);
	   packageComboBox_packageStyle.setFont(new Font("Dialog.plain",0,12));
	   packageComboBox_packageStyle.setForeground(new Color(0,0,0));
	   packageComboBox_packageStyle.setHeight( 0 );
	   packageComboBox_packageStyle.setHelpID(null);
	   packageComboBox_packageStyle.setHorizontalAlignment(2);
	   packageComboBox_packageStyle.setHorizontalTextPosition(0);
	   packageComboBox_packageStyle.setIcon(null);
	   packageComboBox_packageStyle.setMenuWidget( 0 );
	   packageComboBox_packageStyle.setMessageID(null);
	   packageComboBox_packageStyle.setMnemonic( 0 );
	   packageComboBox_packageStyle.setName("packageStyle");
	   packageComboBox_packageStyle.setOnAction("");
	   packageComboBox_packageStyle.setOnDragOff(null);
	   packageComboBox_packageStyle.setOnDropOn(null);
	   packageComboBox_packageStyle.setOnMouseClick("");
	   packageComboBox_packageStyle.setOnMouseDoubleClick("");
	   packageComboBox_packageStyle.setOnMousePopup("");
	   packageComboBox_packageStyle.setOnNodeCollapsed(null);
	   packageComboBox_packageStyle.setOnNodeExpanded(null);
	   packageComboBox_packageStyle.setOnNodeWillCollapse(null);
	   packageComboBox_packageStyle.setOnNodeWillExpand(null);
	   packageComboBox_packageStyle.setOpaque(true);
	   packageComboBox_packageStyle.setPressedIcon(null);
	   packageComboBox_packageStyle.setReserved1Tag(null);
	   packageComboBox_packageStyle.setReserved2Tag(null);
	   packageComboBox_packageStyle.setRolloverEnabled(false);
	   packageComboBox_packageStyle.setRolloverIcon(null);
	   packageComboBox_packageStyle.setRolloverSelectedIcon(null);
	   packageComboBox_packageStyle.setSelected(false);
	   packageComboBox_packageStyle.setSelectedIcon(null);
	   packageComboBox_packageStyle.setSort( 0 );
	   packageComboBox_packageStyle.setSourceKey(null);
	   packageComboBox_packageStyle.setSubThemeID(null);
	   packageComboBox_packageStyle.setTableWidget( 0 );
	   packageComboBox_packageStyle.setTag(null);
	   packageComboBox_packageStyle.setTargetKeys(null);
	   packageComboBox_packageStyle.setText("");
	   packageComboBox_packageStyle.setThemeCompID(null);
	   packageComboBox_packageStyle.setThemeID(null);
	   packageComboBox_packageStyle.setToolTipText("");
	   packageComboBox_packageStyle.setToolbarWidget( 1 );
	   packageComboBox_packageStyle.setVerticalAlignment(0);
	   packageComboBox_packageStyle.setVerticalTextPosition(0);
	   packageComboBox_packageStyle.setVisible(true);
	   packageComboBox_packageStyle.setWidth( 0 );
	   packageComboBox_packageStyle.setX( 0 );
	   packageComboBox_packageStyle.setY( 0 );
	   packageComboBoxStyleModel.addStyle(packageComboBox_packageStyle);
    }
    
  // End Formcombo section
    
  // Global methods for this panel (protected)
    
    public void initForm()
    {
       // Reuses a client already stored under 'metaAPIClient'. Only when none is stored does it
       // switch the meta utility into design mode, build a client and store it, where loadForms
       // and loadPackages will look it up.
       OWMetaAPIClient _metaAPIClient = (OWMetaAPIClient)
                              getUserProperty("metaAPIClient");

       // If not available then get access to it.
       if (_metaAPIClient == null)
       {
          try
          {
            OWFCMetaUtility.setDesignMode(true);
            _metaAPIClient = new OWMetaAPIClient();
            putUserProperty("metaAPIClient", _metaAPIClient);
          } 
          catch(Exception e)
          {
            // If the client cannot be built, the package list stays unloaded and only this message
            // reports it.
            System.out.println("Could not get MetaAPI object()!");
            return;
          }
       }

       // Load in the list of packages
       loadPackages();
    }
   
    
    public void loadForms()
    {
        try {
          Object _panel = (Object) this;
          
          // Get a reference to the MetaAPI client object
          OWMetaAPIClient _metaClient = 
              (OWMetaAPIClient)
                      ((OWFCParentPanel) _panel).getUserProperty("metaAPIClient");
          
          // Reads selectedValue, while the id check below compares against selectedText;
          // loadPackages puts the same package name into both.
          String _packageName = (String) 
                    getPropertyValue("packageComboBox", "selectedValue");
          
          // Get all the forms for a particular package
          Enumeration _formList;
            try 
            {	
              // A package unknown to the meta API gives an empty list, so the form combo is just
              // emptied instead of the load failing.
              _formList = _metaClient.getOWApplicationObjectsNamesAsVector(_packageName).elements();
            } catch ( OWMANotFoundException _ex){
              _formList = new Vector().elements();
            }
          
          
          // Clear the container of objects
          IOWExplorerNodeContainer _nodeContainer = 
                        (IOWExplorerNodeContainer)
                              getPropertyValue("formComboBox", "root");
          // Clears the current root's children in place, so no form of the previously selected
          // package is left when the same root is set back below.
          _nodeContainer.getChildren().clear();
          
          // Add all the objects into the container
          while (_formList.hasMoreElements())
          {
              // The second argument is the name with its package part stripped, the third is the
              // full name from the meta API, and 'formStyle' names the node style.
              String _formName = (String) _formList.nextElement();
              _nodeContainer.add(new OWExplorerNodeContainer("", 
                             OWUtility.stripPkgNameFromClassName(_formName), _formName, "formStyle") );
          }
          
          // Set the container in the combo box
          setPropertyValue("formComboBox", "root", _nodeContainer);
          // Refresh runs only after the rebuilt root has been set, the same order loadPackages
          // uses.
          callMethod("formComboBox", "refresh", null);
            
          // Attempt to default to the currently selected combo box selection 
          // based off the incoming form ID
          String _id = getId();
          String _compPack = null;
          // With a non-empty id, its form part is looked up by text and selected if found. If the
          // package combo shows a non-empty text that differs from the id's package part, the id
          // is reset to empty, so it no longer names a form outside the shown package.
          if (_id != null && _id.length() > 0) {
            // _packageName is reused here and now holds the id's package part, not the combo's
            // selected value.
            _packageName = OWUtility.getPkgNameFromClassName(_id);
            String _formName = OWUtility.stripPkgNameFromClassName(_id);
            _nodeContainer = (IOWExplorerNodeContainer) 
                      callMethod("formComboBox", "getNodeContainerByPath", new Object[] {_formName, "text"});
            if (_nodeContainer != null)
                callMethod("formComboBox", "selectNode", new Object[] {_nodeContainer});
            
            _compPack = (String) 
                      getPropertyValue("packageComboBox", "selectedText");
            if (_compPack != null && _compPack.length() > 0 && !_packageName.equals(_compPack))
              setId("");
          }     
        }
        catch (Exception _e)
        {
          // Any failure, such as no stored MetaAPI client, is printed and swallowed, leaving the
          // form combo in whatever state it reached.
          _e.printStackTrace();
        }
      }
    
    
    /**
     * Builds a new root on each call, so earlier package entries are replaced rather than added
     * to; errors are printed and swallowed.
     */
    public void loadPackages()
    {
      try {
        // Get a reference to the MetaAPI client object
        boolean _hasElements = false;
        OWMetaAPIClient _metaClient = 
           (OWMetaAPIClient) getUserProperty("metaAPIClient");
        
        // Get all the package names
        Enumeration _packageList = _metaClient.getPackageNamesAsVector().elements();

        // Fresh root with empty fields; the package nodes are added as its children.
        IOWExplorerNodeContainer _nodeContainer = new OWExplorerNodeContainer("", "", "", "");
          
        while (_packageList.hasMoreElements())
        {
            String _packageName = (String)_packageList.nextElement();
            // The displayed text and the value both hold the bare package name.
            _nodeContainer.add(new OWExplorerNodeContainer("", _packageName, _packageName, "packageStyle") );
            _hasElements = true;
        }
        // Set the root before refresh so the combo redraws from the new package nodes.
        setPropertyValue("packageComboBox", "root", _nodeContainer);
        callMethod("packageComboBox", "refresh", null);
      }
      catch (Exception _e)
      {
          _e.printStackTrace();
      }
    }
    
    
    /**
     * Joins the two selected texts with a dot, so package 'pkg' and form 'Form' give id
     * 'pkg.Form'. If either text is empty the id becomes empty. A null selection throws at
     * length(), which is only printed, and the id keeps its previous value.
     */
    public void okClicked()
    {
      try {
        String _packageName = (String)getPropertyValue("packageComboBox", "selectedText");
        String _formName = (String)getPropertyValue("formComboBox", "selectedText");
        if (_packageName.length() > 0 && _formName.length() > 0)
          setId(_packageName+"."+_formName);
        else
          setId("");
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }
    }
    
    
    /**
     * Selects the package whose text equals the id's package part; the form combo is left as it
     * is, since loadForms fills it and selects the form. An empty or null id changes nothing.
     */
    public void showForm()
    {
       String _id = getId();
       if (_id != null && _id.length() > 0) {
          String _packageName = OWUtility.getPkgNameFromClassName(_id);
          String _formName = OWUtility.stripPkgNameFromClassName(_id);
          try {
            IOWExplorerNodeContainer _nodeContainer = (IOWExplorerNodeContainer) 
                      callMethod("packageComboBox", "getNodeContainerByPath", new Object[] {_packageName, "text"});
            callMethod("packageComboBox", "selectNode", new Object[] {_nodeContainer});
          }
        catch (Exception _e)
        {
          _e.printStackTrace();
        }
    }
  }
    
    
    /**
     * Both listener callbacks only report, to standard output via the stack trace and to standard
     * error, and change no panel state.
     */
    public void exceptionOccurred(Exception pException)
    {
      pException.printStackTrace();
    }
   
    
    public void disconnectOccurred(String pFailureDescription)
    {
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

   // End  Global methods section
   
  
public void action(OWEvent pEvent)
{
  // Only the single-argument storeModel accepts one value, so OWEvent is passed as an IOWRuntime
  // and stored under a null name; setScreenData then runs with the updated model.
  storeModel(pEvent);
  setScreenData();
}

}
