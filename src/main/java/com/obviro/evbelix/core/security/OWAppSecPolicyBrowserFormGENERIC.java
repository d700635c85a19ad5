/*
 * Abstract base form that lets a user browse application security policies by category and edit
 * one policy at a time, while subclasses supply screen-data transfer, the reference flag and model
 * input and output. Construction builds initial explorer models for a category tree and a policy
 * table. The initFormTrig trigger then runs initForm, which names the two widgets, creates an
 * OWSecurityAPI and reloads both widgets from it. Trigger names reach handleTrigger and are
 * dispatched to the handlers: a category fills the table, a row opens the edit panel for that
 * policy id, and save writes the value back and reloads the category. The edit panel shows one of
 * three value sub-panels, chosen by the policy's units string, and all widgets are reached by name
 * through callMethod, getPropertyValue and setPropertyValue.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWHelpUtility;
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
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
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
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * A concrete subclass must implement the screen-data, reference and model methods; this class
 * supplies the layout models, the trigger dispatch and the policy browsing and editing logic that
 * calls the security API.
 */
public abstract class OWAppSecPolicyBrowserFormGENERIC extends OWFCParentPanel implements IOWEventListener,IOWFormUserMethods,IOWRuntimeForm {
  // Non-visual members
  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  // Visual members
  protected String OWAppSecurityPolicyForm_title="Application Security Policy";
  /**
   * Its visibility is switched by setButtonPanelVisible through the property name "buttonPanel".
   */
  public IOWGStandardPanel buttonPanel = null;

  /**
   * A value stored for the widget's text
   */
  protected String helpEvbelixButton_text = new String();

  public IOWGButton helpEvbelixButton = null;
  /**
   * A value stored for the widget's text
   */
  protected String closeEvbelixButton_text = new String();

  public IOWGButton closeEvbelixButton = null;
  public IOWGSplitPane policySplitPane = null;
  public IOWGStandardPanel policyTree = null;
  /**
   * Model for the category tree: __policyTreeExplorerInit registers the two node styles and the
   * initial nodes here, while the column and row header models below are created but given no
   * styles or nodes.
   */
  protected OWExplorerModel policyTreeExplorerStyleModel = null;
  protected OWExplorerTableModel policyTreeExplorerColHeaderStyleModel = null;
  protected OWExplorerTableModel policyTreeExplorerRowHeaderStyleModel = null;
  /**
   * Roots are cached from the three models right after they are created so the init code can add
   * node containers directly under them.
   */
  protected IOWExplorerNodeContainer policyTreeExplorerStyleRoot = null;
  protected IOWExplorerNodeContainer policyTreeExplorerColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer policyTreeExplorerRowHeaderStyleRoot = null;
  /**
   * A value storing the selected item in the widget
   */
  protected String policyTreeExplorer_selectedItem = new String();
  /**
   * A value storing the text of the widget's selected item
   */
  protected String policyTreeExplorer_selectedText = new String();
  /**
   * A value storing the value of the widget's selected item
   */
  protected String policyTreeExplorer_selectedValue = new String();

  public IOWGDataWidget policyTreeExplorer = null;
  public IOWGStandardPanel policyDetail = null;
  public IOWGSplitPane detailSplitPane = null;
  public IOWGStandardPanel policyTable = null;
  /**
   * Models for the policy table: the style model holds one row of three cells, the column header
   * model holds the "Policy" and "Setting" headers, and the row header model holds one blank row
   * using the shared rowStyle.
   */
  protected OWExplorerModel policyTableExplorerStyleModel = null;
  protected OWExplorerTableModel policyTableExplorerColHeaderStyleModel = null;
  protected OWExplorerTableModel policyTableExplorerRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer policyTableExplorerStyleRoot = null;
  protected IOWExplorerNodeContainer policyTableExplorerColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer policyTableExplorerRowHeaderStyleRoot = null;
  /**
   * A value storing the selected item in the widget
   */
  protected String policyTableExplorer_selectedItem = new String();
  /**
   * A value storing the text of the widget's selected item
   */
  protected String policyTableExplorer_selectedText = new String();
  /**
   * A value storing the value of the widget's selected item
   */
  protected String policyTableExplorer_selectedValue = new String();

  public IOWGDataWidget policyTableExplorer = null;
  /**
   * Hidden by every populatePolicyTable call and shown again only by clickPolicy once a row with a
   * policy id has been picked.
   */
  public IOWGStandardPanel policyEdit = null;

  /**
   * A value stored for the widget's text
   */
  protected String policyIdLabel_text = new String();

  /**
   * Holds the id of the policy being edited; setPolicyPanel writes it and saveButtonClick reads it
   * back to know which policy to update.
   */
  public IOWGLabel policyIdLabel = null;
  public IOWGStandardPanel descPanel = null;

  /**
   * A value stored for the widget's text
   */
  protected String descTextArea_text = new String();

  public IOWGTextArea descTextArea = null;
  public JScrollPane descTextAreaSCROLLPANE = null;
  /**
   * A value stored for the widget's text
   */
  protected String descLabel_text = new String();

  public IOWGLabel descLabel = null;
  public IOWGStandardPanel savePanel = null;

  /**
   * A value stored for the widget's text
   */
  protected String saveButton_text = new String();

  public IOWGButton saveButton = null;
  /**
   * The boolean, text and spinner panels are shown one at a time: each set*PolicyPanel method
   * makes its own panel visible and hides the other two.
   */
  public IOWGStandardPanel booleanPanel = null;
  /**
   * A value stored for the widget's selected state
   */
  protected boolean valueCheckBox_selected;
  /**
   * A value stored for the widget's text
   */
  protected String valueCheckBox_text = new String();

  public IOWGCheckBox valueCheckBox = null;
  public IOWGStandardPanel textPanel = null;

  /**
   * A value stored for the widget's text
   */
  protected String valueTextArea_text = new String();

  public IOWGTextArea valueTextArea = null;
  public JScrollPane valueTextAreaSCROLLPANE = null;
  /**
   * A value stored for the widget's text
   */
  protected String nameLabelTxt_text = new String();

  public IOWGLabel nameLabelTxt = null;
  public IOWGStandardPanel spinnerPanel = null;

  /**
   * A value stored for the widget's text
   */
  protected String unitLabel_text = new String();

  public IOWGLabel unitLabel = null;
  /**
   * A value stored for the widget's text
   */
  protected String nameLabelSpin_text = new String();

  public IOWGLabel nameLabelSpin = null;
  /**
   * A value stored for the widget's value
   */
  protected int valueSpinner_value;
  public IOWGSpinner valueSpinner = null;
  /**
   * Widget and style names used by the handlers; they are null until initForm assigns them, so
   * handlers run before initForm pass null names to callMethod.
   */
  public String POLICY_TREE;
  public String POLICY_TABLE;
  public String SECURITY_PKG;
  public String POLICY_OBJECT;
  /**
   * Created by initForm; every handler that reads or updates policies goes through this instance,
   * so calling them before initForm fails and the exception is caught and printed.
   */
  public IOWSecurityAPI securityAPI;
  /**
   * Style id given to category nodes in setPolicyTree; it must equal the name registered in
   * __policyTreeExplorerInit so that those nodes fire clickPolicyCategoryTrig.
   */
  public String POLICY_CATEGORY_STYLE;

  // Non-visual methods
  /**
   *  Executed for the form's onShow event.
   */
  public void onShow()
  {
    super.onShow();
  }
  /**
   *  This method must be overridden by a class that extends this class.
   *  Saves the client data held in the form.
   */
  public abstract void getScreenData();

  /**
   *  This method must be overridden by a class that extends this class.
   *  Populates the form with data.
   */
  public abstract void setScreenData();

  /**
   *  This method must be overridden by a class that extends this class.
   *  Non-visual property for determining if a widget is a reference widget.
   * @param pReference status
   */
  public abstract void setReference(boolean pReference);

  /**
   *  This method must be overridden by a class that extends this class.
   *  Non-visual property for determining if a widget is a reference widget.
   *  @return boolean true if a reference widget
   */
  public abstract boolean getReference();

  /**
   *  Constructor for an OWForm which takes no parameters and therefore does not
   *  have any non-visual UI properties set.
   */
  public OWAppSecPolicyBrowserFormGENERIC() {
    // All three constructors end with onGenericCreate after setFrameworkName, so the explorer
    // models exist before any trigger can fire.
    super();
    
    setFrameworkName("");
    
    onGenericCreate();
  }

  /**
   *  Constructor for an OWForm with the given id.
   *  @param pId
   */
  public OWAppSecPolicyBrowserFormGENERIC(String pId) {
    super();

    // The id is set before the explorer models are built; the Hashtable constructor does not call
    // setId and leaves that to the properties passed to the superclass.
    setId(pId);
    
    setFrameworkName("");
    
    onGenericCreate();
  }

  /**
   *  Constructor for an OWForm with the given form properties.
   *
   *  @param pFormProps
   */
  public OWAppSecPolicyBrowserFormGENERIC(Hashtable pFormProps) {

    // We super call OWFCParentPanel(...)
    super(pFormProps);

    // Same tail as the other constructors, applied after the superclass has taken the form
    // properties.
    setFrameworkName("");
    
    onGenericCreate();
  }

  /**
   *  Executed for the form's onCreate event.
   */
  public void onCreate() {
    super.onCreate();
  }

  /**
   *  Executed for the form's onClose event.
   */
  public void onClose() {
    super.onClose();

  }

  /**
   *  Executed when the form is constructed; initializes the explorer widgets.
   */
  public void onGenericCreate() {
    // Tree and table models are built independently of each other, so the order of these two calls
    // does not matter.
    __policyTreeExplorerInit();
    __policyTableExplorerInit();
  }

  /**
   * @throws Exception
   */
  public void initListeners() throws Exception {

  }

  /**
   *  Reads the named model of this form.
   *
   * @param pModelName String representing the name of the action->attribute map.
   *
   * @return
   */
  public abstract Vector readModel(String pModelName);

  /**
   *  Stores the model data into the runtime.  This method
   *  calls "storeModel( String pModelName,IOWRuntime pRuntimeObject)" with no data set.
   *
   * @see #storeModel( String pModelName,IOWRuntime pRuntimeObject)
   *
   * @param pRuntimeObject IOWRuntime runtime for data I/O.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    // Stores the inner map of data residing inside this container
    storeModel(null,pRuntimeObject);
  }

  /**
   *  Stores the inner map of data residing inside this container.
   *
   * @see #readModel(String s)
   *
   * @param pDataSet String mapping description set.
   * @param pRuntimeObject IOWRuntime runtime associated with a form.
   */
  public abstract void storeModel(String pDataSet,IOWRuntime pRuntimeObject);

  /**
   *  The default on screen width of a form in pixels.
   *  Default is 750.
   * @return
   */
  public int getFormWidth()
  {
    // Fixed size of 750 by 550 pixels, independent of the form's contents.
    return 750;
  }

  /**
   *  The default on screen height of a form in pixels.
   *  Default is 550.
   * @return
   */
  public int getFormHeight()
  {
    return 550;
  }

  /**
   *  Use this method to control assigning the fired trigger to a form method.
   *  Trigger names containing a "." are passed to the super method.
   *
   * @param pTriggerName
   * @throws Exception
   */
  public void handleTrigger(String pTriggerName) throws Exception {
    // Dispatches a trigger name to its handler by exact string match; after each handled name the
    // form controller's use-getScreenData flag is set, but only when a controller exists, and
    // closeTrig is the only name that sets it to true. Unknown names without a dot are ignored.
    try {
      // Any name containing a dot, such as "a.b", is handled entirely by the superclass and none
      // of the local names below are checked.
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }

      // initFormTrig has to come before the other local triggers because initForm assigns the
      // widget names and the security API they use.
      if (pTriggerName.equals("initFormTrig"))
      {
        initForm();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("helpTrig"))
      {
        helpButtonClick();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("closeTrig"))
      {
        // Closing routes the exit first and only then sets the flag to true, unlike every other
        // branch.
        docloseFormAction();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(true);
        return;
      }
      else if (pTriggerName.equals("clickRootTrig"))
      {
        clickRoot();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("clickPolicyCategoryTrig"))
      {
        clickPolicyCategory();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("clickPolicyTrig"))
      {
        clickPolicy();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if (pTriggerName.equals("saveTrig"))
      {
        saveButtonClick();
        if (getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else
        return;
    } catch (Exception ex) {
      // The exception is passed on unchanged; the catch adds no wrapping or logging.
      throw ex;
    }

  }

  /**
   *  Turns off the listeners of the child forms in this container.
   *
   * @throws Exception
   */
  public void stopListeners() throws Exception {
    // Need to call this to turn off all the listeners of the data widgets in this container
    Component[] comps = getComponents();
    // Visits only the direct child components; a child that implements IOWRuntimeForm must also be
    // an OWFCParentPanel or the cast throws. The parent's controller is copied into the child
    // before its listeners are stopped, so the child shuts down under the same controller.
    for (int i=0;i<comps.length;i++)
      if (comps[i] instanceof IOWRuntimeForm) {
        // Replicate the form controller of the "this" form.
        ((OWFCParentPanel) comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm) comps[i]).stopListeners();
      }
  }

  /**
   * Static description of the form for the runtime: only the short name, the fully qualified name,
   * an empty tool tip and the title are set on the returned info, and the title matches the
   * default held in the title field.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo image = new OWImageInfo();
    OWFormAssociationSet formAssociation = new OWFormAssociationSet();
    Vector events = new Vector();

    info.setFormName("OWAppSecPolicyBrowserForm");
    info.setFullFormName("com.obviro.evbelix.core.security.OWAppSecPolicyBrowserForm");
    info.setToolTipText("");
    info.setTitle("Application Security Policy");

    return info;
  }

  // Visual Accessor methods
  /**
   *  Return the property value of "title" from "OWAppSecPolicyBrowserForm".
   */
  public String getTitle() {
    return OWAppSecurityPolicyForm_title;
  }
  /**
   *  Sets the property value of "title" for "OWAppSecPolicyBrowserForm".
   */
  public void setTitle(String pValue) {
    // The superclass is updated first and the field second, so getTitle returns the last value
    // passed through this method.
    super.setTitle(pValue);
    OWAppSecurityPolicyForm_title=pValue;
  }

  private void docloseFormAction()
  {
    // Unlike the guarded calls in handleTrigger, this requires getFormController() to be non-null.
    getFormController().route("APP EXIT");
  }
  /**
   * Builds the tree's style model: two styles, "policyStyle" and "policyCategoryStyle", that
   * differ in icon path, name and bound triggers, and an initial tree of one root with three
   * category children. populatePolicyCategoryTree later clears the tree widget's nodes and
   * rebuilds them from the security API.
   */
  private void __policyTreeExplorerInit() {
    policyTreeExplorerStyleModel       = new OWExplorerModel();
    policyTreeExplorerColHeaderStyleModel   = new OWExplorerTableModel(1);
    policyTreeExplorerRowHeaderStyleModel  = new OWExplorerTableModel(2);
    policyTreeExplorerStyleRoot        = policyTreeExplorerStyleModel.getRoot();  
    policyTreeExplorerColHeaderStyleRoot    = policyTreeExplorerColHeaderStyleModel.getRoot();  
    policyTreeExplorerRowHeaderStyleRoot    = policyTreeExplorerRowHeaderStyleModel.getRoot();  
    OWExplorerStyleInfo policyTreeExplorer_policyStyle = new OWExplorerStyleInfo();
    policyTreeExplorer_policyStyle.setDNDData(null);
    policyTreeExplorer_policyStyle.setOWBorder(null);
    policyTreeExplorer_policyStyle.setZIndex(0);
    policyTreeExplorer_policyStyle.setAccelerator(null);
    policyTreeExplorer_policyStyle.setActionCommand("");
    policyTreeExplorer_policyStyle.setAllowDrag(false);
    policyTreeExplorer_policyStyle.setAllowDrop(false);
    policyTreeExplorer_policyStyle.setBackground(new Color(204, 204, 204));
    policyTreeExplorer_policyStyle.setComponentAttribState(null);
    OWConstraintsInfo policyTreeExplorer_policyStyleconstraints = new OWConstraintsInfo();
    
    policyTreeExplorer_policyStyle.setConstraints(policyTreeExplorer_policyStyleconstraints);
    policyTreeExplorer_policyStyle.setDisabledIcon(null);
    policyTreeExplorer_policyStyle.setDisabledSelectedIcon(null);
    policyTreeExplorer_policyStyle.setEditable(false);
    policyTreeExplorer_policyStyle.setEnabled(true);
    policyTreeExplorer_policyStyle.setFont(new Font("Dialog.plain", 0, 12));
    policyTreeExplorer_policyStyle.setForeground(new Color(0, 0, 0));
    policyTreeExplorer_policyStyle.setGroupId(0);
    policyTreeExplorer_policyStyle.setHeight(0);
    policyTreeExplorer_policyStyle.setHelpID("");
    policyTreeExplorer_policyStyle.setHorizontalAlignment(0);
    policyTreeExplorer_policyStyle.setHorizontalTextPosition(11);
    
    OWImageInfo policyTreeExplorer_policyStyleicon = new OWImageInfo();
    policyTreeExplorer_policyStyleicon.setEmpty(false);
    policyTreeExplorer_policyStyleicon.setImageType("");
    policyTreeExplorer_policyStyleicon.setPath("com.obviro.evbelix.core.security.securityPolicy");
    policyTreeExplorer_policyStyleicon.setPathType(0);
    
    policyTreeExplorer_policyStyle.setIcon(policyTreeExplorer_policyStyleicon);
    policyTreeExplorer_policyStyle.setMenuWidget(0);
    policyTreeExplorer_policyStyle.setMessageID("");
    policyTreeExplorer_policyStyle.setMnemonic(0);
    policyTreeExplorer_policyStyle.setName("policyStyle");
    policyTreeExplorer_policyStyle.setOnAction("");
    policyTreeExplorer_policyStyle.setOnDragOff("");
    policyTreeExplorer_policyStyle.setOnDropOn("");
    // Clicking a policyStyle node or collapsing it fires clickRootTrig, which empties the policy
    // table and hides the edit panel.
    policyTreeExplorer_policyStyle.setOnMouseClick("clickRootTrig");
    policyTreeExplorer_policyStyle.setOnMouseDoubleClick("");
    policyTreeExplorer_policyStyle.setOnMousePopup("");
    policyTreeExplorer_policyStyle.setOnNodeCollapsed("clickRootTrig");
    policyTreeExplorer_policyStyle.setOnNodeExpanded("");
    policyTreeExplorer_policyStyle.setOnNodeWillCollapse("");
    policyTreeExplorer_policyStyle.setOnNodeWillExpand("");
    policyTreeExplorer_policyStyle.setOpaque(true);
    policyTreeExplorer_policyStyle.setPressedIcon(null);
    policyTreeExplorer_policyStyle.setReserved1Tag("");
    policyTreeExplorer_policyStyle.setReserved2Tag("");
    policyTreeExplorer_policyStyle.setRolloverEnabled(false);
    policyTreeExplorer_policyStyle.setRolloverIcon(null);
    policyTreeExplorer_policyStyle.setRolloverSelectedIcon(null);
    policyTreeExplorer_policyStyle.setSelected(false);
    policyTreeExplorer_policyStyle.setSelectedIcon(null);
    policyTreeExplorer_policyStyle.setSort(1);
    policyTreeExplorer_policyStyle.setSourceKey(null);
    policyTreeExplorer_policyStyle.setSubThemeID("");
    policyTreeExplorer_policyStyle.setTabIndex(0);
    policyTreeExplorer_policyStyle.setTableWidget(0);
    policyTreeExplorer_policyStyle.setTag("");
    policyTreeExplorer_policyStyle.setTargetKeys(null);
    policyTreeExplorer_policyStyle.setText("");
    policyTreeExplorer_policyStyle.setThemeCompID("");
    policyTreeExplorer_policyStyle.setThemeID("");
    policyTreeExplorer_policyStyle.setToolTipText("");
    policyTreeExplorer_policyStyle.setToolbarWidget(1);
    policyTreeExplorer_policyStyle.setVerticalAlignment(0);
    policyTreeExplorer_policyStyle.setVerticalTextPosition(0);
    policyTreeExplorer_policyStyle.setVisible(true);
    policyTreeExplorer_policyStyle.setWidth(0);
    policyTreeExplorer_policyStyle.setX(0);
    policyTreeExplorer_policyStyle.setY(0);
    
    // The style is registered under its name so that nodes can refer to it through
    // setStyleID("policyStyle").
    policyTreeExplorerStyleModel.addStyle(policyTreeExplorer_policyStyle);
    
    
    OWExplorerStyleInfo policyTreeExplorer_policyCategoryStyle = new OWExplorerStyleInfo();
    policyTreeExplorer_policyCategoryStyle.setDNDData(null);
    policyTreeExplorer_policyCategoryStyle.setOWBorder(null);
    policyTreeExplorer_policyCategoryStyle.setZIndex(0);
    policyTreeExplorer_policyCategoryStyle.setAccelerator(null);
    policyTreeExplorer_policyCategoryStyle.setActionCommand("");
    policyTreeExplorer_policyCategoryStyle.setAllowDrag(false);
    policyTreeExplorer_policyCategoryStyle.setAllowDrop(false);
    policyTreeExplorer_policyCategoryStyle.setBackground(new Color(204, 204, 204));
    policyTreeExplorer_policyCategoryStyle.setComponentAttribState(null);
    OWConstraintsInfo policyTreeExplorer_policyCategoryStyleconstraints = new OWConstraintsInfo();
    
    policyTreeExplorer_policyCategoryStyle.setConstraints(policyTreeExplorer_policyCategoryStyleconstraints);
    policyTreeExplorer_policyCategoryStyle.setDisabledIcon(null);
    policyTreeExplorer_policyCategoryStyle.setDisabledSelectedIcon(null);
    policyTreeExplorer_policyCategoryStyle.setEditable(false);
    policyTreeExplorer_policyCategoryStyle.setEnabled(true);
    policyTreeExplorer_policyCategoryStyle.setFont(new Font("Dialog.plain", 0, 12));
    policyTreeExplorer_policyCategoryStyle.setForeground(new Color(0, 0, 0));
    policyTreeExplorer_policyCategoryStyle.setGroupId(0);
    policyTreeExplorer_policyCategoryStyle.setHeight(0);
    policyTreeExplorer_policyCategoryStyle.setHelpID("");
    policyTreeExplorer_policyCategoryStyle.setHorizontalAlignment(0);
    policyTreeExplorer_policyCategoryStyle.setHorizontalTextPosition(11);
    
    OWImageInfo policyTreeExplorer_policyCategoryStyleicon = new OWImageInfo();
    policyTreeExplorer_policyCategoryStyleicon.setEmpty(false);
    policyTreeExplorer_policyCategoryStyleicon.setImageType("");
    policyTreeExplorer_policyCategoryStyleicon.setPath("com.obviro.evbelix.core.security.policyCategory");
    policyTreeExplorer_policyCategoryStyleicon.setPathType(0);
    
    policyTreeExplorer_policyCategoryStyle.setIcon(policyTreeExplorer_policyCategoryStyleicon);
    policyTreeExplorer_policyCategoryStyle.setMenuWidget(0);
    policyTreeExplorer_policyCategoryStyle.setMessageID("");
    policyTreeExplorer_policyCategoryStyle.setMnemonic(0);
    policyTreeExplorer_policyCategoryStyle.setName("policyCategoryStyle");
    // Category nodes fire clickPolicyCategoryTrig from their action event rather than from a mouse
    // click.
    policyTreeExplorer_policyCategoryStyle.setOnAction("clickPolicyCategoryTrig");
    policyTreeExplorer_policyCategoryStyle.setOnDragOff("");
    policyTreeExplorer_policyCategoryStyle.setOnDropOn("");
    policyTreeExplorer_policyCategoryStyle.setOnMouseClick("");
    policyTreeExplorer_policyCategoryStyle.setOnMouseDoubleClick("");
    policyTreeExplorer_policyCategoryStyle.setOnMousePopup("");
    policyTreeExplorer_policyCategoryStyle.setOnNodeCollapsed("");
    policyTreeExplorer_policyCategoryStyle.setOnNodeExpanded("");
    policyTreeExplorer_policyCategoryStyle.setOnNodeWillCollapse("");
    policyTreeExplorer_policyCategoryStyle.setOnNodeWillExpand("");
    policyTreeExplorer_policyCategoryStyle.setOpaque(true);
    policyTreeExplorer_policyCategoryStyle.setPressedIcon(null);
    policyTreeExplorer_policyCategoryStyle.setReserved1Tag("");
    policyTreeExplorer_policyCategoryStyle.setReserved2Tag("");
    policyTreeExplorer_policyCategoryStyle.setRolloverEnabled(false);
    policyTreeExplorer_policyCategoryStyle.setRolloverIcon(null);
    policyTreeExplorer_policyCategoryStyle.setRolloverSelectedIcon(null);
    policyTreeExplorer_policyCategoryStyle.setSelected(false);
    policyTreeExplorer_policyCategoryStyle.setSelectedIcon(null);
    policyTreeExplorer_policyCategoryStyle.setSort(1);
    policyTreeExplorer_policyCategoryStyle.setSourceKey(null);
    policyTreeExplorer_policyCategoryStyle.setSubThemeID("");
    policyTreeExplorer_policyCategoryStyle.setTabIndex(0);
    policyTreeExplorer_policyCategoryStyle.setTableWidget(0);
    policyTreeExplorer_policyCategoryStyle.setTag("");
    policyTreeExplorer_policyCategoryStyle.setTargetKeys(null);
    policyTreeExplorer_policyCategoryStyle.setText("");
    policyTreeExplorer_policyCategoryStyle.setThemeCompID("");
    policyTreeExplorer_policyCategoryStyle.setThemeID("");
    policyTreeExplorer_policyCategoryStyle.setToolTipText("");
    policyTreeExplorer_policyCategoryStyle.setToolbarWidget(1);
    policyTreeExplorer_policyCategoryStyle.setVerticalAlignment(0);
    policyTreeExplorer_policyCategoryStyle.setVerticalTextPosition(0);
    policyTreeExplorer_policyCategoryStyle.setVisible(true);
    policyTreeExplorer_policyCategoryStyle.setWidth(0);
    policyTreeExplorer_policyCategoryStyle.setX(0);
    policyTreeExplorer_policyCategoryStyle.setY(0);
    
    // After this call the model knows both style names used by the nodes below and by
    // setPolicyTree.
    policyTreeExplorerStyleModel.addStyle(policyTreeExplorer_policyCategoryStyle);
    
    // Each node is wrapped in its own container, and children are added to the parent's container
    // rather than to the node itself.
    IOWExplorerNode policyTreeExplorer1policyTreeExplorerStyleRootItem = new OWExplorerNode();
            policyTreeExplorer1policyTreeExplorerStyleRootItem.setText("App Security Policy");
            policyTreeExplorer1policyTreeExplorerStyleRootItem.setName("");
            policyTreeExplorer1policyTreeExplorerStyleRootItem.setStyleID("policyStyle");
            policyTreeExplorer1policyTreeExplorerStyleRootItem.setValue("");
            IOWExplorerNodeContainer policyTreeExplorer1policyTreeExplorerStyleRootItemContainer = new OWExplorerNodeContainer(policyTreeExplorer1policyTreeExplorerStyleRootItem);
            policyTreeExplorerStyleRoot.add(policyTreeExplorer1policyTreeExplorerStyleRootItemContainer);
                    
                IOWExplorerNode policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem = new OWExplorerNode();
                        policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setText("Password Constraints");
                        policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setName("");
                        policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setStyleID("policyCategoryStyle");
                        policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setValue("");
                        IOWExplorerNodeContainer policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem);
                        policyTreeExplorer1policyTreeExplorerStyleRootItemContainer.add(policyTreeExplorer2policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer);
                    
                IOWExplorerNode policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem = new OWExplorerNode();
                        policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setText("Password Policy");
                        policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setName("");
                        policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setStyleID("policyCategoryStyle");
                        policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setValue("");
                        IOWExplorerNodeContainer policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem);
                        policyTreeExplorer1policyTreeExplorerStyleRootItemContainer.add(policyTreeExplorer3policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer);
                    
                IOWExplorerNode policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem = new OWExplorerNode();
                        policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setText("Login Policy");
                        policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setName("");
                        policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setStyleID("policyCategoryStyle");
                        policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem.setValue("");
                        IOWExplorerNodeContainer policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItem);
                        policyTreeExplorer1policyTreeExplorerStyleRootItemContainer.add(policyTreeExplorer4policyTreeExplorer1policyTreeExplorerStyleRootItemContainerItemContainer);
                    }

  /**
   * Builds the table's models: one rowStyle shared by both header models, a style-model row whose
   * three cells name the layout that setPolicyTable produces, two column headers and one blank row
   * header.
   */
  private void __policyTableExplorerInit() {
    policyTableExplorerStyleModel       = new OWExplorerModel();
    policyTableExplorerColHeaderStyleModel   = new OWExplorerTableModel(1);
    policyTableExplorerRowHeaderStyleModel  = new OWExplorerTableModel(2);
    policyTableExplorerStyleRoot        = policyTableExplorerStyleModel.getRoot();  
    policyTableExplorerColHeaderStyleRoot    = policyTableExplorerColHeaderStyleModel.getRoot();  
    policyTableExplorerRowHeaderStyleRoot    = policyTableExplorerRowHeaderStyleModel.getRoot();  
    OWExplorerStyleInfo policyTableExplorer_Header_rowStyle = new OWExplorerStyleInfo();
    policyTableExplorer_Header_rowStyle.setDNDData(null);
    policyTableExplorer_Header_rowStyle.setOWBorder(null);
    policyTableExplorer_Header_rowStyle.setAccelerator(null);
    policyTableExplorer_Header_rowStyle.setActionCommand("");
    policyTableExplorer_Header_rowStyle.setBackground(new Color(204, 204, 204));
    policyTableExplorer_Header_rowStyle.setComponentAttribState(null);
    OWConstraintsInfo policyTableExplorer_Header_rowStyleconstraints = new OWConstraintsInfo();
    
    policyTableExplorer_Header_rowStyle.setConstraints(policyTableExplorer_Header_rowStyleconstraints);
    policyTableExplorer_Header_rowStyle.setDisabledIcon(null);
    policyTableExplorer_Header_rowStyle.setDisabledSelectedIcon(null);
    policyTableExplorer_Header_rowStyle.setEditable(false);
    policyTableExplorer_Header_rowStyle.setEnabled(true);
    policyTableExplorer_Header_rowStyle.setFont(new Font("Dialog.plain", 0, 12));
    policyTableExplorer_Header_rowStyle.setForeground(new Color(0, 0, 0));
    policyTableExplorer_Header_rowStyle.setGroupId(0);
    policyTableExplorer_Header_rowStyle.setHeight(0);
    policyTableExplorer_Header_rowStyle.setHelpID("");
    policyTableExplorer_Header_rowStyle.setHorizontalAlignment(0);
    policyTableExplorer_Header_rowStyle.setHorizontalTextPosition(0);
    
    policyTableExplorer_Header_rowStyle.setIcon(null);
    policyTableExplorer_Header_rowStyle.setMenuWidget(0);
    policyTableExplorer_Header_rowStyle.setMessageID("");
    policyTableExplorer_Header_rowStyle.setMnemonic(0);
    policyTableExplorer_Header_rowStyle.setName("rowStyle");
    policyTableExplorer_Header_rowStyle.setOnAction("");
    policyTableExplorer_Header_rowStyle.setOnDragOff((String) null);
    policyTableExplorer_Header_rowStyle.setOnDropOn((String) null);
    policyTableExplorer_Header_rowStyle.setOnMouseClick("");
    policyTableExplorer_Header_rowStyle.setOnMouseDoubleClick("");
    policyTableExplorer_Header_rowStyle.setOnMousePopup("");
    policyTableExplorer_Header_rowStyle.setOnNodeCollapsed("");
    policyTableExplorer_Header_rowStyle.setOnNodeExpanded("");
    policyTableExplorer_Header_rowStyle.setOnNodeWillCollapse("");
    policyTableExplorer_Header_rowStyle.setOnNodeWillExpand("");
    policyTableExplorer_Header_rowStyle.setOpaque(true);
    policyTableExplorer_Header_rowStyle.setPressedIcon(null);
    policyTableExplorer_Header_rowStyle.setReserved1Tag("");
    policyTableExplorer_Header_rowStyle.setReserved2Tag("");
    policyTableExplorer_Header_rowStyle.setRolloverEnabled(false);
    policyTableExplorer_Header_rowStyle.setRolloverIcon(null);
    policyTableExplorer_Header_rowStyle.setRolloverSelectedIcon(null);
    policyTableExplorer_Header_rowStyle.setSelected(false);
    policyTableExplorer_Header_rowStyle.setSelectedIcon(null);
    policyTableExplorer_Header_rowStyle.setSort(0);
    policyTableExplorer_Header_rowStyle.setSourceKey(null);
    policyTableExplorer_Header_rowStyle.setSubThemeID("");
    policyTableExplorer_Header_rowStyle.setTableWidget(0);
    policyTableExplorer_Header_rowStyle.setTag("");
    policyTableExplorer_Header_rowStyle.setTargetKeys(null);
    policyTableExplorer_Header_rowStyle.setText("");
    policyTableExplorer_Header_rowStyle.setThemeCompID("");
    policyTableExplorer_Header_rowStyle.setThemeID("");
    policyTableExplorer_Header_rowStyle.setToolTipText("");
    policyTableExplorer_Header_rowStyle.setToolbarWidget(1);
    policyTableExplorer_Header_rowStyle.setVerticalAlignment(0);
    policyTableExplorer_Header_rowStyle.setVerticalTextPosition(0);
    policyTableExplorer_Header_rowStyle.setVisible(true);
    policyTableExplorer_Header_rowStyle.setWidth(0);
    policyTableExplorer_Header_rowStyle.setX(0);
    policyTableExplorer_Header_rowStyle.setY(0);
    
    // The same style object is registered in both header models, so a change to it applies to
    // column and row headers alike.
    policyTableExplorerColHeaderStyleModel.addStyle(policyTableExplorer_Header_rowStyle);
    policyTableExplorerRowHeaderStyleModel.addStyle(policyTableExplorer_Header_rowStyle);
    // Mirrors the row shape built by setPolicyTable: the row container carries the policy id and
    // its two children carry the name and the value with units.
    IOWExplorerNode policyTableExplorer1policyTableExplorerStyleRootItem = new OWExplorerNode();
            policyTableExplorer1policyTableExplorerStyleRootItem.setText("policyId");
            policyTableExplorer1policyTableExplorerStyleRootItem.setName("");
            policyTableExplorer1policyTableExplorerStyleRootItem.setStyleID("");
            policyTableExplorer1policyTableExplorerStyleRootItem.setValue("");
            IOWExplorerNodeContainer policyTableExplorer1policyTableExplorerStyleRootItemContainer = new OWExplorerNodeContainer(policyTableExplorer1policyTableExplorerStyleRootItem);
            policyTableExplorerStyleRoot.add(policyTableExplorer1policyTableExplorerStyleRootItemContainer);
                    
                IOWExplorerNode policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem = new OWExplorerNode();
                        policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setText("name");
                        policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setName("");
                        policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setStyleID("");
                        policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setValue("");
                        IOWExplorerNodeContainer policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItem);
                        policyTableExplorer1policyTableExplorerStyleRootItemContainer.add(policyTableExplorer2policyTableExplorer1policyTableExplorerStyleRootItemContainerItemContainer);
                    
                IOWExplorerNode policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem = new OWExplorerNode();
                        policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setText("setting + units");
                        policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setName("");
                        policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setStyleID("");
                        policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem.setValue("");
                        IOWExplorerNodeContainer policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItem);
                        policyTableExplorer1policyTableExplorerStyleRootItemContainer.add(policyTableExplorer3policyTableExplorer1policyTableExplorerStyleRootItemContainerItemContainer);
            
        //Now let us set the ColHeaderTableModel columns
        IOWExplorerNode policyTableExplorer1policyTableExplorerColHeaderStyleRootItem = new OWExplorerNode();
        policyTableExplorer1policyTableExplorerColHeaderStyleRootItem.setText("Policy");
        policyTableExplorer1policyTableExplorerColHeaderStyleRootItem.setName("");
        policyTableExplorer1policyTableExplorerColHeaderStyleRootItem.setStyleID("");
        policyTableExplorer1policyTableExplorerColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer policyTableExplorer1policyTableExplorerColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(policyTableExplorer1policyTableExplorerColHeaderStyleRootItem);
                    policyTableExplorerColHeaderStyleRoot.add(policyTableExplorer1policyTableExplorerColHeaderStyleRootItemContainer);
                    
                IOWExplorerNode policyTableExplorer2policyTableExplorerColHeaderStyleRootItem = new OWExplorerNode();
                        policyTableExplorer2policyTableExplorerColHeaderStyleRootItem.setText("Setting");
                        policyTableExplorer2policyTableExplorerColHeaderStyleRootItem.setName("");
                        policyTableExplorer2policyTableExplorerColHeaderStyleRootItem.setStyleID("");
                        policyTableExplorer2policyTableExplorerColHeaderStyleRootItem.setValue("");
                        IOWExplorerNodeContainer policyTableExplorer2policyTableExplorerColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(policyTableExplorer2policyTableExplorerColHeaderStyleRootItem);
                        policyTableExplorerColHeaderStyleRoot.add(policyTableExplorer2policyTableExplorerColHeaderStyleRootItemContainer);
            
        //Now let us set the RowHeaderTableModel rows
        IOWExplorerNode policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem = new OWExplorerNode();
        policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem.setText("");
        policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem.setName("");
        policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem.setStyleID("rowStyle");
        policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer policyTableExplorer1policyTableExplorerRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(policyTableExplorer1policyTableExplorerRowHeaderStyleRootItem);
                    policyTableExplorerRowHeaderStyleRoot.add(policyTableExplorer1policyTableExplorerRowHeaderStyleRootItemContainer);
                    }

  /**
   *  Shows the edit panel for the policy of the selected table row.
   */
  public void clickPolicy() {
    // Finds the policy id from the selected cell: setPolicyTable puts the id as the text of the
    // row container and the name and value in its children, so the parent of a selected cell is
    // the row whose node text is the id.
    try {
      IOWExplorerNodeContainer _selectedNode = (IOWExplorerNodeContainer)callMethod(POLICY_TABLE, "getSelectedNodeContainer", null);
      // The row's parent container holds the policy id
      IOWExplorerNodeContainer _policyNode = (IOWExplorerNodeContainer)callMethod(POLICY_TABLE, "getParentContainer", new Object[]{_selectedNode});
      // If there is no parent or it has no node, nothing is shown and the edit panel keeps its
      // current visibility.
      if ((_policyNode != null) && (_policyNode.getNode() != null)) {
        // The panel is filled before it is made visible, and the split pane is reset after it
        // becomes visible so the newly shown panel gets its preferred space.
        setPolicyPanel(_policyNode.getNode().getText());
        setPropertyValue("policyEdit", "visible", new Boolean(true));
        callMethod("detailSplitPane", "resetToPreferredSizes", null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   *  Fills the policy table with the policies of the selected category.
   */
  public void clickPolicyCategory() {
    try {
      // The selected node's text is the category name that setPolicyTree took from the security
      // API, and it is passed back unchanged; a null selection throws at getText and is caught and
      // printed.
      IOWExplorerNode _selectedTreeNode = (IOWExplorerNode)callMethod(POLICY_TREE, "getSelectedNode", null);
      populatePolicyTable(_selectedTreeNode.getText());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   *  Empties the policy table.
   */
  public void clickRoot() {
    // A null category clears the table and hides the edit panel without calling the security API.
    populatePolicyTable(null);
  }

  /**
   * Returns "true" or "false" from the check box; the result is null when the property read throws
   * or does not return a Boolean, because the exception is caught and printed.
   */
  public String getBooleanPolicyValue() {
    try {
      return ((Boolean)getPropertyValue("valueCheckBox", "selected")).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns the spinner value as decimal text, for example 15 becomes "15"; it returns null if the
   * read fails or the value is not an Integer.
   */
  public String getSpinnerPolicyValue() {
    try {
      return ((Integer)getPropertyValue("valueSpinner", "value")).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns the text area content unchanged, or null if the read fails.
   */
  public String getTextPolicyValue() {
    try {
      return (String)getPropertyValue("valueTextArea", "text");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * "boolean" and "text" name the kind of editor rather than a unit, so they map to an empty
   * string; any other value comes back unchanged, for example "minutes". A null argument throws at
   * equals.
   */
  public String getUnits(String pUnit) {
    if (pUnit.equals("boolean") || pUnit.equals("text")) return "";
    return pUnit;
  }

  public void helpButtonClick() {
    // Opens the help topic "ApplicationPolicy" from the given help set path through OWHelpUtility.
    OWHelpUtility.DisplayHelp("ApplicationPolicy","/help/OMC/oeconlinehelp.hs");
  }

  public void initForm() {
    // Names must be assigned before the populate calls below, which pass them to callMethod.
    POLICY_TREE = "policyTreeExplorer";
    POLICY_TABLE = "policyTableExplorer";
    POLICY_CATEGORY_STYLE = "policyCategoryStyle";
    SECURITY_PKG = "com.obviro.evbelix.core.security.";
    // Each initForm call replaces the API instance, and the two populate calls that follow depend
    // on it.
    securityAPI = new OWSecurityAPI();
    populatePolicyCategoryTree();
    // Starts with an empty table and a hidden edit panel until a category is chosen.
    populatePolicyTable(null);
  }

  public void populatePolicyCategoryTree() {
    try {
      // Clearing first keeps repeated calls from adding a second copy of the category nodes.
      callMethod(POLICY_TREE, "clearNodes", null);
      IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod(POLICY_TREE, "getRoot", null);
      setPolicyTree(_rootNode, securityAPI.getAppSecurityPolicyCategories());
      callMethod(POLICY_TREE, "refresh", null);
      // Expanding every node makes the categories visible without the user opening the top node.
      callMethod(POLICY_TREE, "expandAllNodes", null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void populatePolicyTable(String pPolicyCategory) {
    try {
      // The table is cleared even for a null category, which is how clickRoot and initForm empty
      // it.
      callMethod(POLICY_TABLE, "clearNodes", null);
      if (pPolicyCategory != null) {
        IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)callMethod(POLICY_TABLE, "getRoot", null);
        setPolicyTable(_rootNode, securityAPI.getAppSecurityPolicies(pPolicyCategory));
      }
      callMethod(POLICY_TABLE, "refresh", null);
      // Every reload hides the edit panel, including the reload done after a save, so the user
      // must pick a row again to keep editing.
      setPropertyValue("policyEdit", "visible", new Boolean(false));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void saveButtonClick() {
    try {
      // The id comes from the label that setPolicyPanel filled, so a save is meaningful only after
      // a row has been opened in the edit panel.
      String _policyId = (String)getPropertyValue("policyIdLabel", "text");
      String _policyDescription = (String)getPropertyValue("descTextArea", "text");
      // The stored policy is read again only for its category and units; the units choose which
      // widget supplies the new value.
      OWAppSecurityPolicy _policy = securityAPI.getAppSecurityPolicy(_policyId);
      String _policyCategory = _policy.getCategory();
      String _units = _policy.getUnits();
      String _policyValue = null;
      // Same units rule as setPolicyPanel: "boolean" reads the check box, "text" reads the text
      // area and anything else reads the spinner, so units "minutes" with the spinner at 15 gives
      // "15".
      if (_units.equals("boolean")) _policyValue = getBooleanPolicyValue();
      else if (_units.equals("text")) _policyValue = getTextPolicyValue();
      else _policyValue = getSpinnerPolicyValue();
      // The description and value are sent together; a null value from a failed read is passed on
      // as it is.
      securityAPI.updateAppSecurityPolicy(_policyId, _policyDescription, _policyValue);
      // Reloading the saved policy's category refreshes the table row with the new value and also
      // hides the edit panel.
      populatePolicyTable(_policyCategory);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * new Boolean(String) gives true only for "true" in any letter case, so any other stored value,
   * null included, shows an unticked box.
   */
  public void setBooleanPolicyPanel(OWAppSecurityPolicy pPolicy) {
    try {
      setPropertyValue("valueCheckBox", "text", pPolicy.getName());
      setPropertyValue("valueCheckBox", "selected", new Boolean(pPolicy.getValue()));
      setPropertyValue("booleanPanel", "visible", new Boolean(true));
      setPropertyValue("textPanel", "visible", new Boolean(false));
      setPropertyValue("spinnerPanel", "visible", new Boolean(false));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Failures are caught and printed, leaving the panel's visibility unchanged.
   */
  public void setButtonPanelVisible(boolean pVisible) {
    try {
      setPropertyValue("buttonPanel", "visible", new Boolean(pVisible));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fills the shared fields first, then picks the value sub-panel from the units string; if the
   * API call throws, nothing is changed.
   */
  public void setPolicyPanel(String pPolicyId) {
    try {
      // A null policy makes the getDescription call below throw, which is caught and printed after
      // the id label has not yet been touched.
      OWAppSecurityPolicy _policy = securityAPI.getAppSecurityPolicy(pPolicyId);
      setPropertyValue("policyIdLabel", "text", pPolicyId);
      setPropertyValue("descTextArea", "text", _policy.getDescription());
      String _units = _policy.getUnits();
      if (_units.equals("boolean")) setBooleanPolicyPanel(_policy);
      else if (_units.equals("text")) setTextPolicyPanel(_policy);
      else setSpinnerPolicyPanel(_policy);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds one row per policy in iteration order; an empty collection adds nothing, and a failure
   * partway keeps the rows already added.
   */
  public void setPolicyTable(IOWExplorerNodeContainer pRootNode, Collection pPolicyList) {
    try {
      OWAppSecurityPolicy _policy;
      Iterator _policyIter = pPolicyList.iterator();
      if (!_policyIter.hasNext()) return;
      IOWExplorerNodeContainer _policyRowNode;
      while (_policyIter.hasNext()) {
        _policy = (OWAppSecurityPolicy)_policyIter.next();
        // The second constructor argument is the text shown, here the policy id that clickPolicy
        // later reads from this row's node.
        _policyRowNode = new OWExplorerNodeContainer("", _policy.getPolicyId(), "", "");
        _policyRowNode.add(new OWExplorerNodeContainer("", _policy.getName(), "", ""));
        // Value and units joined by a space, for example "8" and "days" give "8 days", while a
        // boolean value "true" gives "true " because getUnits returns an empty string.
        _policyRowNode.add(new OWExplorerNodeContainer("",  _policy.getValue() + " " + getUnits(_policy.getUnits()), "", ""));
        pRootNode.add(_policyRowNode);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Wraps all categories under one top node using policyStyle, in the collection's iteration
   * order; an empty list still adds the top node with no children.
   */
  public void setPolicyTree(IOWExplorerNodeContainer pRootNode, Collection pCategoryList) {
    try {
      Iterator _policyGroupIter = pCategoryList.iterator();
      IOWExplorerNodeContainer _appPolicyNode = new OWExplorerNodeContainer("", "AppSecurityPolicy", "", "policyStyle");
      IOWExplorerNodeContainer _policyGroupNode = null;
      String _policyGroup = null;
      while (_policyGroupIter.hasNext()) {
        _policyGroup = (String)_policyGroupIter.next();
        // The category text set here is what clickPolicyCategory reads back and passes to
        // getAppSecurityPolicies.
        _policyGroupNode = new OWExplorerNodeContainer("", _policyGroup, "", POLICY_CATEGORY_STYLE);
        _appPolicyNode.add(_policyGroupNode);
      }
      // The top node is attached to the root only after all its children are built, so a failure
      // in the loop leaves the root without the top node.
      pRootNode.add(_appPolicyNode);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setSpinnerPolicyPanel(OWAppSecurityPolicy pPolicy) {
    try {
      setPropertyValue("nameLabelSpin", "text", pPolicy.getName());
      // Integer.valueOf throws NumberFormatException for a value such as "abc" or ""; it is caught
      // and printed, leaving the name label set but the spinner, unit label and panel visibility
      // unchanged.
      setPropertyValue("valueSpinner", "value", Integer.valueOf(pPolicy.getValue()));
      // The unit label shows the raw units string, for example "minutes".
      setPropertyValue("unitLabel", "text", pPolicy.getUnits());
      setPropertyValue("spinnerPanel", "visible", new Boolean(true));
      setPropertyValue("booleanPanel", "visible", new Boolean(false));
      setPropertyValue("textPanel", "visible", new Boolean(false));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setTextPolicyPanel(OWAppSecurityPolicy pPolicy) {
    try {
      setPropertyValue("nameLabelTxt", "text", pPolicy.getName());
      // The stored value is shown as is in the text area, and getTextPolicyValue reads it back the
      // same way on save.
      setPropertyValue("valueTextArea", "text", pPolicy.getValue());
      setPropertyValue("textPanel", "visible", new Boolean(true));
      setPropertyValue("booleanPanel", "visible", new Boolean(false));
      setPropertyValue("spinnerPanel", "visible", new Boolean(false));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Listener callback: the exception is only printed, and the form state is left as it is.
   */
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(String pFailureDescription) {
    // The reason is written to standard error only; no widget is updated.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  public void action(OWEvent pEvent) {
    // The event's data is stored first so that setScreenData fills the widgets from the updated
    // model.
    storeModel(pEvent);
    setScreenData();
  }

}
