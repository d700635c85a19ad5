package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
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

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Abstract base of the method editor form. Subclasses supply the screen-data transfer, the
 * reference flag and model reading and storing. This class builds the item models for the combos
 * and tables and routes triggers.
 */
public abstract class OWMethodWidgetPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  private String id=null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  //Form Properties
    protected String MethodWidget_title = "Method Widget Editor";

    public void onShow(){
      super.onShow();

    }
    /**
     * Implementations move values between the widgets and the protected *_text, *_selected and
     * *_selected* fields below; setScreenData goes the other way.
     */
    public abstract void getScreenData();
    public abstract void setScreenData();
    public abstract void setReference(boolean val);
    public abstract boolean getReference();
  
  //Components Properties
    protected String lblStatus_text = new String();
    /**
     * The *_selected flags default to false, and the String fields start as empty strings, never
     * null, until a subclass reassigns them.
     */
    protected boolean fullyQualifiedChk_selected;
    protected String fullyQualifiedChk_text = new String();
    protected boolean newLineChk_selected;
    protected String newLineChk_text = new String();
    protected String btnRender_text = new String();
    protected String btnCancel_text = new String();
    protected String btnCheck_text = new String();
    protected String Label3_text = new String();
    protected boolean cbFinal_selected;
    protected String cbFinal_text = new String();
    protected boolean cbSynchronized_selected;
    protected String cbSynchronized_text = new String();
    protected boolean cbStatic_selected;
    protected String cbStatic_text = new String();
    protected OWExplorerModel comboAccessStyleModel =  null;
    protected OWExplorerTableModel  comboAccessColHeaderStyleModel = null;
    protected OWExplorerTableModel  comboAccessRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  comboAccessStyleRoot = null;
    protected IOWExplorerNodeContainer  comboAccessColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  comboAccessRowHeaderStyleRoot = null;
  protected String comboAccess_selectedItem = new String();
  protected String comboAccess_selectedText = new String();
  protected String comboAccess_selectedValue = new String();
    protected String downBtn_text = new String();
    protected String upBtn_text = new String();
    protected String updateParamBtn_text = new String();
    protected String paramSystemBtn_text = new String();
    protected String paramClassBtn_text = new String();
    protected String paramDeleteBtn_text = new String();
    protected String paramIntrinsicBtn_text = new String();
    protected OWExplorerModel MethodParameterTableStyleModel =  null;
    protected OWExplorerTableModel  MethodParameterTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  MethodParameterTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  MethodParameterTableStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodParameterTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodParameterTableRowHeaderStyleRoot = null;
  protected String MethodParameterTable_selectedItem = new String();
  protected String MethodParameterTable_selectedText = new String();
  protected String MethodParameterTable_selectedValue = new String();
    protected String removeExcBtn_text = new String();
    protected String addExcBtn_text = new String();
    protected OWExplorerModel MethodExceptionTableStyleModel =  null;
    protected OWExplorerTableModel  MethodExceptionTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  MethodExceptionTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableRowHeaderStyleRoot = null;
  protected String MethodExceptionTable_selectedItem = new String();
  protected String MethodExceptionTable_selectedText = new String();
  protected String MethodExceptionTable_selectedValue = new String();
    protected String commentTextArea_text = new String();
    protected String Label2_text = new String();
    protected String lblReturnType_text = new String();
    protected String rtnSystemBtn_text = new String();
    protected String rtnClassBtn_text = new String();
    protected String rtnDeleteBtn_text = new String();
    protected String rtnIntrinsicBtn_text = new String();
    protected String RenameMethodButton_text = new String();
    protected String DeleteMethodButton_text = new String();
    protected String AddMethodButton_text = new String();
    protected OWExplorerModel methodNameComboStyleModel =  null;
    protected OWExplorerTableModel  methodNameComboColHeaderStyleModel = null;
    protected OWExplorerTableModel  methodNameComboRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  methodNameComboStyleRoot = null;
    protected IOWExplorerNodeContainer  methodNameComboColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  methodNameComboRowHeaderStyleRoot = null;
  /**
   * The three selection strings of each list are separate fields. Setting one does not update the
   * other two.
   */
  protected String methodNameCombo_selectedItem = new String();
  protected String methodNameCombo_selectedText = new String();
  protected String methodNameCombo_selectedValue = new String();
    protected String Label1_text = new String();
    protected OWExplorerModel errorListStyleModel =  null;
    protected OWExplorerTableModel  errorListColHeaderStyleModel = null;
    protected OWExplorerTableModel  errorListRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  errorListStyleRoot = null;
    protected IOWExplorerNodeContainer  errorListColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  errorListRowHeaderStyleRoot = null;
  protected String errorList_selectedItem = new String();
  protected String errorList_selectedText = new String();
  protected String errorList_selectedValue = new String();
    protected String crackImplementsBtn_text = new String();
    protected String deleteImplements_text = new String();
    protected String addImplementsBtn_text = new String();
    protected OWExplorerModel ImplementsTableStyleModel =  null;
    protected OWExplorerTableModel  ImplementsTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  ImplementsTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  ImplementsTableStyleRoot = null;
    protected IOWExplorerNodeContainer  ImplementsTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  ImplementsTableRowHeaderStyleRoot = null;
  protected String ImplementsTable_selectedItem = new String();
  protected String ImplementsTable_selectedText = new String();
  protected String ImplementsTable_selectedValue = new String();
    protected String renameVariable_text = new String();
    protected String addSysVarBtn_text = new String();
    protected String addClsVarBtn_text = new String();
    protected String deleteVarBtm_text = new String();
    protected String addIntrVarBtn_text = new String();
    protected OWExplorerModel formVariablesTableStyleModel =  null;
    protected OWExplorerTableModel  formVariablesTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  formVariablesTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  formVariablesTableStyleRoot = null;
    protected IOWExplorerNodeContainer  formVariablesTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  formVariablesTableRowHeaderStyleRoot = null;
  protected String formVariablesTable_selectedItem = new String();
  protected String formVariablesTable_selectedText = new String();
  protected String formVariablesTable_selectedValue = new String();
    protected String addSysImportsBtn_text = new String();
    protected String addClsImportsBtn_text = new String();
    protected String deleteImportsBtn_text = new String();
    protected OWExplorerModel FormImportsTableStyleModel =  null;
    protected OWExplorerTableModel  FormImportsTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  FormImportsTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  FormImportsTableStyleRoot = null;
    protected IOWExplorerNodeContainer  FormImportsTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  FormImportsTableRowHeaderStyleRoot = null;
  protected String FormImportsTable_selectedItem = new String();
  protected String FormImportsTable_selectedText = new String();
  protected String FormImportsTable_selectedValue = new String();

  
  /**
   * This constructor and the String one call the implicit no-argument super constructor; only the
   * Hashtable one passes form properties up.
   */
  public OWMethodWidgetPanelGENERIC(){
    
    
    // The framework name is set before onGenericCreate so the item models are built under it.
    setFrameworkName("");
      // This class's field initializers have already run, so the null defaults above do not
      // overwrite the models built here. A subclass that overrides onGenericCreate runs before its
      // own field initializers, which then replace whatever it assigned.
      this.onGenericCreate();
      
  }
  public OWMethodWidgetPanelGENERIC(String pId)
  {
    
      // The id is set before the framework name and the models, so it is already present during
      // onGenericCreate.
      this.setId(pId);
      
    
    setFrameworkName("");
      this.onGenericCreate();
      
  }
  public OWMethodWidgetPanelGENERIC(Hashtable pFormProps){
    super(pFormProps);
    
    
    setFrameworkName("");
      this.onGenericCreate();
      
  }
  
  public void onCreate(){
    super.onCreate();
    }
  
  public void onClose(){
    super.onClose();
  }
  
  /**
   * Builds every item model in a fixed order. It runs once per constructor call, and calling it
   * again replaces the models and roots with new, separate instances.
   */
  public void onGenericCreate(){
    this.__comboAccessInit();
    this.__MethodParameterTableInit();
    this.__MethodExceptionTableInit();
    this.__methodNameComboInit();
    this.__errorListInit();
    this.__ImplementsTableInit();
    this.__formVariablesTableInit();
    this.__FormImportsTableInit();
    
    
  }

  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pParams);
    /**
     * Stores with no parameters; every storeModel(String, IOWRuntime) implementation must accept a
     * null pParams.
     */
    public void storeModel(IOWRuntime pRtObject)
    {
      this.storeModel(null,pRtObject);

    }
    public abstract void storeModel(String pParams, IOWRuntime pRtObject);
    /**
     * Fixed design size, 918 by 710 pixels, independent of the current component size.
     */
    public int getFormWidth()
    {
    return 918;
    }
    public int getFormHeight()
    {
    return 710;
    }

    /**
     * A null triggerName throws NullPointerException at indexOf.
     */
    public void handleTrigger(String triggerName ) throws Exception
  {
    try
    {
      // Any name containing a dot is passed to the superclass unchanged and skips the flag reset
      // below.
      if ((triggerName.indexOf(".")) > -1)
      {
        super.handleTrigger(triggerName);
        return;
      }
      // Only focusLostOnName is handled here. Every other dotless name returns at once, so it
      // neither calls nameOnTableChange nor clears the flag.
      if (triggerName.equals("focusLostOnName"))
      {
        nameOnTableChange();
      }
      else
      {
        return;
      }
    }
    catch (Exception e)
    {
      // The exception is rethrown as is. A failure in nameOnTableChange therefore leaves the
      // use-getScreenData flag set.
      throw e;
    }
    //clear the usegetscreendata flag of the form controller after the name focus change.
    if(getFormController()!=null)
      getFormController().setUseGetScreenData(false);
  }

  /**
   * Walks only the direct children. Nested forms are reached only if a child's own stopListeners
   * walks further.
   */
  public void stopListeners() throws Exception
  {
    Component[] comps = getComponents();
  
    for(int i=0; i<comps.length; i++)
    {
      // Each child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the cast
      // throws ClassCastException. The controller is handed over before the child stops its
      // listeners.
      if(comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)comps[i] ).setFormController( getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

    /**
     * Static description used without an instance. The form name and full name drop the GENERIC
     * suffix, so they name the concrete OWMethodWidgetPanel class.
     */
    public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo(){
      com.obviro.runtime.OWRuntimeFormInfo retVal = new com.obviro.runtime.OWRuntimeFormInfo();
      com.obviro.common.widget.components.OWImageInfo iconInfo = new com.obviro.common.widget.components.OWImageInfo();
  
      com.obviro.runtime.OWFormAssociationSet formAssociations = new com.obviro.runtime.OWFormAssociationSet();
    
      Vector SerializableFormInfos = new Vector(); 
    
      
      retVal.setFormName("OWMethodWidgetPanel");
      retVal.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMethodWidgetPanel");
      retVal.setToolTipText("");
      retVal.setTitle("Method Widget Editor");
      iconInfo.setImageType("");
      iconInfo.setPathType(0);
      iconInfo.setEmpty(false);
      // The icon is located by this dotted path. Renaming that image resource breaks the lookup.
      iconInfo.setPath("com.obviro.common.images.sce_main_frame_icon");
      retVal.setIconInfo(iconInfo);
    
      
 
    
      return retVal; 
    }


    public String getTitle(){
        return MethodWidget_title;

    }
    /**
     * Keeps the superclass title and MethodWidget_title in step, because getTitle reads only the
     * local field.
     */
    public void setTitle(String pTitle){
        super.setTitle(pTitle);
        MethodWidget_title = pTitle;
        
    }

  /**
   * The column-header and row-header models take different constructor arguments, 1 and 2. The
   * style root and the two header roots are read from their models only after those models exist.
   */
  private void __comboAccessInit()
  {
    

    comboAccessStyleModel = new OWExplorerModel();
    comboAccessColHeaderStyleModel = new OWExplorerTableModel(1);
    comboAccessRowHeaderStyleModel = new OWExplorerTableModel(2);
    comboAccessStyleRoot = comboAccessStyleModel.getRoot();
    comboAccessColHeaderStyleRoot = comboAccessColHeaderStyleModel.getRoot();
    comboAccessRowHeaderStyleRoot = comboAccessRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo comboAccess_Style1= new OWExplorerStyleInfo();
    comboAccess_Style1.setDNDData(null);
    comboAccess_Style1.setOWBorder(null);
    comboAccess_Style1.setAccelerator(null);
    comboAccess_Style1.setActionCommand("");
    // White background and black foreground; font style 0 is Font.PLAIN at 12 points.
    comboAccess_Style1.setBackground(new Color(255,255,255));
    comboAccess_Style1.setComponentAttribState(null);
    OWConstraintsInfo comboAccess_Style1constraints = new OWConstraintsInfo();
    comboAccess_Style1.setConstraints(comboAccess_Style1constraints);
    comboAccess_Style1.setDisabledIcon(null);
    comboAccess_Style1.setDisabledSelectedIcon(null);
    comboAccess_Style1.setEditable(false);
    comboAccess_Style1.setEnabled(true);
    comboAccess_Style1.setFont(new Font("Dialog.plain",0,12));
    comboAccess_Style1.setForeground(new Color(0,0,0));
    comboAccess_Style1.setGroupId(0);
    comboAccess_Style1.setHeight(0);
    comboAccess_Style1.setHelpID("");
    comboAccess_Style1.setHorizontalAlignment(2);
    comboAccess_Style1.setHorizontalTextPosition(0);
    comboAccess_Style1.setIcon(null);
    comboAccess_Style1.setMenuWidget(0);
    comboAccess_Style1.setMessageID("");
    comboAccess_Style1.setMnemonic(0);
    // The name Style1 must match the setStyleID value on every node below, or the nodes lose this
    // style.
    comboAccess_Style1.setName("Style1");
    comboAccess_Style1.setOnAction("");
    comboAccess_Style1.setOnDragOff(null);
    comboAccess_Style1.setOnDropOn(null);
    comboAccess_Style1.setOnMouseClick("");
    comboAccess_Style1.setOnMouseDoubleClick("");
    comboAccess_Style1.setOnMousePopup("");
    comboAccess_Style1.setOnNodeCollapsed("");
    comboAccess_Style1.setOnNodeExpanded("");
    comboAccess_Style1.setOnNodeWillCollapse("");
    comboAccess_Style1.setOnNodeWillExpand("");
    comboAccess_Style1.setOpaque(true);
    comboAccess_Style1.setPressedIcon(null);
    comboAccess_Style1.setReserved1Tag("");
    comboAccess_Style1.setReserved2Tag("");
    comboAccess_Style1.setRolloverEnabled(false);
    comboAccess_Style1.setRolloverIcon(null);
    comboAccess_Style1.setRolloverSelectedIcon(null);
    comboAccess_Style1.setSelected(false);
    comboAccess_Style1.setSelectedIcon(null);
    comboAccess_Style1.setSort(0);
    comboAccess_Style1.setSourceKey(null);
    comboAccess_Style1.setSubThemeID("");
    comboAccess_Style1.setTableWidget(0);
    comboAccess_Style1.setTag("");
    comboAccess_Style1.setTargetKeys(null);
    comboAccess_Style1.setText("");
    comboAccess_Style1.setThemeCompID("");
    comboAccess_Style1.setThemeID("");
    comboAccess_Style1.setToolTipText("");
    comboAccess_Style1.setToolbarWidget(1);
    comboAccess_Style1.setVerticalAlignment(0);
    comboAccess_Style1.setVerticalTextPosition(0);
    comboAccess_Style1.setVisible(true);
    comboAccess_Style1.setWidth(0);
    comboAccess_Style1.setX(0);
    comboAccess_Style1.setY(0);
    // The style is registered before any node refers to it.
    comboAccessStyleModel.addStyle(comboAccess_Style1);
    IOWExplorerNode comboAccess_public_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_public_nodecomboAccessStyleRootItem.setText("public");
    comboAccess_public_nodecomboAccessStyleRootItem.setName("public_node");
    comboAccess_public_nodecomboAccessStyleRootItem.setStyleID("Style1");
    // Values follow display order, not Java modifier order: public is "0", private "1", default
    // "2", protected "3". Code that reads comboAccess_selectedValue depends on this mapping, so
    // reordering or inserting nodes changes what each value means.
    comboAccess_public_nodecomboAccessStyleRootItem.setValue("0");
    IOWExplorerNodeContainer comboAccess_public_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_public_nodecomboAccessStyleRootItem);
    // The order of add calls sets the order the entries appear in the combo.
    comboAccessStyleRoot.add(comboAccess_public_nodecomboAccessStyleRootItemContainer);

    IOWExplorerNode comboAccess_private_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_private_nodecomboAccessStyleRootItem.setText("private");
    comboAccess_private_nodecomboAccessStyleRootItem.setName("private_node");
    comboAccess_private_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_private_nodecomboAccessStyleRootItem.setValue("1");
    IOWExplorerNodeContainer comboAccess_private_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_private_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_private_nodecomboAccessStyleRootItemContainer);

    IOWExplorerNode comboAccess_default_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_default_nodecomboAccessStyleRootItem.setText("default");
    comboAccess_default_nodecomboAccessStyleRootItem.setName("default_node");
    comboAccess_default_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_default_nodecomboAccessStyleRootItem.setValue("2");
    IOWExplorerNodeContainer comboAccess_default_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_default_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_default_nodecomboAccessStyleRootItemContainer);

    IOWExplorerNode comboAccess_protected_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_protected_nodecomboAccessStyleRootItem.setText("protected");
    comboAccess_protected_nodecomboAccessStyleRootItem.setName("protected_node");
    comboAccess_protected_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_protected_nodecomboAccessStyleRootItem.setValue("3");
    IOWExplorerNodeContainer comboAccess_protected_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_protected_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_protected_nodecomboAccessStyleRootItemContainer);

  }

}
