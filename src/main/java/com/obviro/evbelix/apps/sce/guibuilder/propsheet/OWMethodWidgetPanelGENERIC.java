/*
 * Defines the abstract base of a method-editing form panel: it fixes the form's size, title and
 * runtime description, and builds the explorer models behind its combo boxes, lists and tables.
 * Each constructor sets an empty framework name and then calls onGenericCreate, which fills eight
 * groups of protected model fields before a subclass constructor body runs. Subclasses supply
 * getScreenData, setScreenData, readModel and the two-argument storeModel, and read or write the
 * protected text, selection and model fields. Runtime callbacks arrive through handleTrigger,
 * stopListeners and action, and action stores an event's model before calling setScreenData.
 */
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
import javax.swing.SwingConstants;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWEvent;

/**
 * Extends OWFCParentPanel, from which it inherits getFormController, setFrameworkName and the
 * fallback handleTrigger; the three interfaces add event, user-method and runtime-form callbacks.
 * Being abstract, it cannot be created as is: a subclass must implement the screen-data, reference
 * and model methods declared below.
 */
public abstract class OWMethodWidgetPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  private String id=null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  //Form Properties
    protected String MethodWidget_title = "Method Widget Editor";

    /**
     * Adds nothing to the superclass's show handling; a subclass that overrides onShow should
     * still call super.onShow so that handling keeps running.
     */
    public void onShow(){
      // The call is the whole body, so showing this panel behaves exactly as showing its
      // superclass panel does.
      super.onShow();

    }
    /**
     * Abstract, with no arguments and no result, so an implementation can only act through object
     * state such as the protected fields below; no method in this class calls it.
     */
    public abstract void getScreenData();
    /**
     * Called by action right after storeModel, so an implementation sees whatever storeModel
     * recorded from the event; like getScreenData it must work through object state.
     */
    public abstract void setScreenData();
    /**
     * setReference and getReference are a pair that subclasses implement; nothing in this class
     * calls either one, so their meaning comes from the subclass alone.
     */
    public abstract void setReference(boolean val);
    public abstract boolean getReference();
  
  //Components Properties
    protected String lblStatus_text = new String();
    /**
     * Check-box state is kept as a selected flag plus a text field per box; the boolean flags have
     * no initializer and so take Java's default of false.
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
    /**
     * Each list-like control has the same six fields: a style model with its root container, and
     * two table models with their roots. These null initializers run after the superclass
     * constructor returns and before the constructor body calls onGenericCreate, so the models
     * built there are what remain; anything that filled these fields from inside a superclass
     * constructor would see them reset to null.
     */
    protected OWExplorerModel comboAccessStyleModel =  null;
    protected OWExplorerTableModel  comboAccessColHeaderStyleModel = null;
    protected OWExplorerTableModel  comboAccessRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  comboAccessStyleRoot = null;
    protected IOWExplorerNodeContainer  comboAccessColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  comboAccessRowHeaderStyleRoot = null;
  /**
   * Selection strings for the access combo; no method in this class writes them after
   * construction, so they keep their empty start values until subclass code changes them.
   */
  protected String comboAccess_selectedItem = new String();
  protected String comboAccess_selectedText = new String();
  protected String comboAccess_selectedValue = new String();
    /**
     * Caption fields for the remaining buttons; like the other _text fields they start empty, and
     * this class never assigns them again.
     */
    protected String downBtn_text = new String();
    protected String upBtn_text = new String();
    protected String updateParamBtn_text = new String();
    protected String paramSystemBtn_text = new String();
    protected String paramClassBtn_text = new String();
    protected String paramDeleteBtn_text = new String();
    protected String paramIntrinsicBtn_text = new String();
    /**
     * Fields for the method-parameter table, filled by __MethodParameterTableInit; its
     * column-header root is the one that receives the Type, Name and Array nodes.
     */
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
    /**
     * Fields for the exception table, filled by __MethodExceptionTableInit, which registers one
     * style and adds no nodes, so all three roots start empty.
     */
    protected OWExplorerModel MethodExceptionTableStyleModel =  null;
    protected OWExplorerTableModel  MethodExceptionTableColHeaderStyleModel = null;
    protected OWExplorerTableModel  MethodExceptionTableRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  MethodExceptionTableRowHeaderStyleRoot = null;
  protected String MethodExceptionTable_selectedItem = new String();
  protected String MethodExceptionTable_selectedText = new String();
  protected String MethodExceptionTable_selectedValue = new String();
    /**
     * Text for the comment area; like the label and button text fields it starts empty, and this
     * class leaves it to subclass code.
     */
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
    /**
     * Fields for the method-name combo, filled by __methodNameComboInit; unlike the access combo,
     * its style root receives no nodes during construction.
     */
    protected OWExplorerModel methodNameComboStyleModel =  null;
    protected OWExplorerTableModel  methodNameComboColHeaderStyleModel = null;
    protected OWExplorerTableModel  methodNameComboRowHeaderStyleModel = null;
    protected IOWExplorerNodeContainer  methodNameComboStyleRoot = null;
    protected IOWExplorerNodeContainer  methodNameComboColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer  methodNameComboRowHeaderStyleRoot = null;
  protected String methodNameCombo_selectedItem = new String();
  protected String methodNameCombo_selectedText = new String();
  protected String methodNameCombo_selectedValue = new String();
    protected String Label1_text = new String();
    /**
     * Fields for the error list, filled by __errorListInit with a single listStyle style and no
     * nodes.
     */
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
    /**
     * Fields for the implements table; __ImplementsTableInit gives its listStyle a grey background
     * where the other list styles are white.
     */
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
    /**
     * Fields for the form-variables table; __formVariablesTableInit gives it the parameter table's
     * four cell styles plus initStringStyle and a fourth column header.
     */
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
    /**
     * Fields for the imports table; __FormImportsTableInit is the only init method here that puts
     * icons on styles, and it adds six styles to each header model.
     */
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
   * No-argument constructor: the implicit super() call runs first, then the field initializers,
   * then the two steps below; no id is set on this path.
   */
  public OWMethodWidgetPanelGENERIC(){
    
    
    // All three constructors make these same two calls in this order, so a change to one
    // construction path should be mirrored in the other two to keep them alike.
    setFrameworkName("");
      // Builds all eight control models; after this call each model and root field holds an object
      // created during this construction.
      this.onGenericCreate();
      
  }
  /**
   * Constructor taking an id; it relies on the implicit no-argument super() before its own body
   * runs.
   */
  public OWMethodWidgetPanelGENERIC(String pId)
  {
    
      // The id is passed to setId before the framework name and models are set up, so it is
      // already in place for anything onGenericCreate, or a subclass override of it, reads.
      this.setId(pId);
      
    
    setFrameworkName("");
      this.onGenericCreate();
      
  }
  /**
   * Constructor taking form properties; the table goes straight to the superclass constructor, and
   * this class does not read it itself.
   */
  public OWMethodWidgetPanelGENERIC(Hashtable pFormProps){
    // Must be the first statement; the property table is handled by the superclass before this
    // class's field initializers and model building run.
    super(pFormProps);
    
    
    setFrameworkName("");
      this.onGenericCreate();
      
  }
  
  /**
   * Only forwards to the superclass; no model work happens here because every constructor has
   * already called onGenericCreate.
   */
  public void onCreate(){
    super.onCreate();
    }
  
  /**
   * Only forwards to the superclass; this class releases none of the models it built.
   */
  public void onClose(){
    super.onClose();
  }
  
  /**
   * Public, so a caller can run it again; each call replaces all eight groups of model fields with
   * new, freshly filled models, dropping any nodes added since the previous call. The eight calls
   * are independent of one another, so their order only decides which group is rebuilt first.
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

  /**
   * Empty, and declared to throw Exception so overriding classes may throw; this class registers
   * no listeners of its own.
   */
  public void initListeners() throws Exception {
  }

  /**
   * Implemented by subclasses; takes a parameter string and returns a Vector, and no method in
   * this class calls it.
   */
  public abstract Vector readModel(String pParams);
    /**
     * Convenience overload: it passes a null parameter string to the abstract two-argument form,
     * so every implementation of that form must accept null for pParams.
     */
    public void storeModel(IOWRuntime pRtObject)
    {
      this.storeModel(null,pRtObject);

    }
    /**
     * Receives null pParams when reached through the one-argument overload above, and whatever
     * string a direct caller passes otherwise.
     */
    public abstract void storeModel(String pParams, IOWRuntime pRtObject);
    /**
     * Fixed width returned as a literal; together with getFormHeight it gives a form of 918 by
     * 710.
     */
    public int getFormWidth()
    {
    // Returned as a constant rather than measured from the laid-out components, so resizing
    // controls does not change what this method reports.
    return 918;
    }
    public int getFormHeight()
    {
    return 710;
    }

    /**
     * Routes a named trigger: a name containing a dot goes to the superclass, the name
     * focusLostOnName runs nameOnTableChange, and any other name is ignored. Only the
     * focusLostOnName path reaches the final step that clears the controller's use-get-screen-data
     * flag. A null name makes indexOf throw NullPointerException, which the catch block passes on
     * unchanged.
     */
    public void handleTrigger(String triggerName ) throws Exception
  {
    try
    {
      // A dot anywhere counts: for "a.b" indexOf returns 1 and for ".x" it returns 0, both above
      // -1, so both go to the superclass; "focusLostOnName" has no dot, indexOf gives -1 and the
      // checks below run.
      if ((triggerName.indexOf(".")) > -1)
      {
        // The superclass handles qualified names, and the return right after it means this class's
        // flag clearing is skipped for them.
        super.handleTrigger(triggerName);
        return;
      }
      // Exact, case-sensitive match through equals; "FocusLostOnName" would fall to the else
      // branch and be ignored.
      if (triggerName.equals("focusLostOnName"))
      {
        // Runs the overridable handler, which does nothing unless a subclass overrides it, so in
        // this class the only visible effect of this trigger is the flag clearing after the try
        // block.
        nameOnTableChange();
      }
      else
      {
        // Unknown names leave through this return, so they neither reach a handler nor clear the
        // flag; a name such as "save" does nothing here.
        return;
      }
    }
    catch (Exception e)
    {
      // The exception is rethrown as is, so a failure in super.handleTrigger or nameOnTableChange
      // leaves the method before the flag clearing below; the null check there keeps a panel
      // without a form controller from failing on focusLostOnName.
      throw e;
    }
    //clear the usegetscreendata flag of the form controller after the name focus change.
    if(getFormController()!=null)
      getFormController().setUseGetScreenData(false);
  }

  /**
   * Walks the direct children of this panel: each one that is a runtime form first receives this
   * panel's form controller and is then told to stop its listeners, so the child works with the
   * parent's controller while it stops.
   */
  public void stopListeners() throws Exception
  {
    // getComponents returns only immediate children, so nested forms are reached only if each
    // child's own stopListeners walks further; when a child is another panel of this kind, the
    // same loop repeats one level down.
    Component[] comps = getComponents();
  
    // An index loop over the array captured above, so children added or removed during the walk do
    // not change which ones are visited.
    for(int i=0; i<comps.length; i++)
    {
      // A child passing this test is then cast to OWFCParentPanel, so each IOWRuntimeForm child
      // must also be one, or the cast throws ClassCastException and the remaining children are not
      // reached; an exception from a child's stopListeners also ends the loop.
      if(comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)comps[i] ).setFormController( getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

    /**
     * Static, so the form can be described without creating a panel; each call builds and returns
     * a new info object, so one caller's changes to it do not reach later calls.
     */
    public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo(){
      // A fresh info object; only the names, tooltip, title and icon set below are filled in.
      com.obviro.runtime.OWRuntimeFormInfo retVal = new com.obviro.runtime.OWRuntimeFormInfo();
      com.obviro.common.widget.components.OWImageInfo iconInfo = new com.obviro.common.widget.components.OWImageInfo();
  
      com.obviro.runtime.OWFormAssociationSet formAssociations = new com.obviro.runtime.OWFormAssociationSet();
    
      Vector SerializableFormInfos = new Vector(); 
    
      
      // Both names refer to OWMethodWidgetPanel, without this class's GENERIC suffix, so the
      // description points at that class in this package rather than at this abstract one.
      retVal.setFormName("OWMethodWidgetPanel");
      retVal.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWMethodWidgetPanel");
      // Empty tooltip text, so the description carries no hover text for this form.
      retVal.setToolTipText("");
      // Same text as the default of MethodWidget_title; the two are separate literals, so editing
      // one does not change the other.
      retVal.setTitle("Method Widget Editor");
      // The icon is given an empty image type, path type 0, a not-empty flag and a dotted resource
      // path; these four values are all it carries.
      iconInfo.setImageType("");
      iconInfo.setPathType(0);
      iconInfo.setEmpty(false);
      iconInfo.setPath("com.obviro.common.images.sce_main_frame_icon");
      retVal.setIconInfo(iconInfo);
    
      
 
    
      return retVal; 
    }


    /**
     * Returns this class's field rather than asking the superclass, so the answer is the default
     * title or the last value passed to setTitle here.
     */
    public String getTitle(){
        return MethodWidget_title;

    }
    /**
     * Keeps two copies of the title in step: the superclass gets the new value first, then the
     * field that getTitle reads. If super.setTitle throws, the field keeps its old value.
     */
    public void setTitle(String pTitle){
        super.setTitle(pTitle);
        MethodWidget_title = pTitle;
        
    }

  /**
   * Builds the access combo's models: one style named Style1 and four nodes, public, private,
   * default and protected, appended in that order with values "0" to "3". The header models are
   * created but receive no styles or nodes.
   */
  private void __comboAccessInit()
  {
    

    comboAccessStyleModel = new OWExplorerModel();
    // The model stored in the ColHeader field is built with 1 and the one in the RowHeader field
    // with 2; each init method in this class keeps this pairing, so swapping the arguments would
    // swap what the two fields hold.
    comboAccessColHeaderStyleModel = new OWExplorerTableModel(1);
    comboAccessRowHeaderStyleModel = new OWExplorerTableModel(2);
    // The roots are kept in fields so nodes can be added without asking the model again; each
    // stays tied to the model it came from and no longer matches if a model field is replaced
    // without its root field.
    comboAccessStyleRoot = comboAccessStyleModel.getRoot();
    // Adding nodes to the ColHeader or RowHeader root would populate those header models, which
    // this method leaves empty.
    comboAccessColHeaderStyleRoot = comboAccessColHeaderStyleModel.getRoot();
    comboAccessRowHeaderStyleRoot = comboAccessRowHeaderStyleModel.getRoot();
    // One style object carries every visual and event setting; most setters below receive null,
    // empty strings or zero, and only a few values differ between controls.
    OWExplorerStyleInfo comboAccess_Style1= new OWExplorerStyleInfo();
    comboAccess_Style1.setDNDData(null);
    comboAccess_Style1.setOWBorder(null);
    comboAccess_Style1.setAccelerator(null);
    comboAccess_Style1.setActionCommand("");
    // White background, then a black foreground and a 12-point font whose style 0 is Font.PLAIN.
    comboAccess_Style1.setBackground(new Color(255,255,255));
    comboAccess_Style1.setComponentAttribState(null);
    // A new, empty constraints object for each style, so no two styles in this class share a
    // constraints instance.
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
    // 2 is the value of SwingConstants.LEFT, which the other init methods pass by name; the text
    // position 0 here is SwingConstants.CENTER, where those methods pass LEFT.
    comboAccess_Style1.setHorizontalAlignment(2);
    comboAccess_Style1.setHorizontalTextPosition(0);
    comboAccess_Style1.setIcon(null);
    comboAccess_Style1.setMenuWidget(0);
    comboAccess_Style1.setMessageID("");
    comboAccess_Style1.setMnemonic(0);
    // This name is what the nodes below give as their style ID; the link is by equal strings, so
    // renaming the style without renaming the IDs breaks it.
    comboAccess_Style1.setName("Style1");
    comboAccess_Style1.setOnAction("");
    comboAccess_Style1.setOnDragOff(null);
    comboAccess_Style1.setOnDropOn(null);
    comboAccess_Style1.setOnMouseClick("");
    comboAccess_Style1.setOnMouseDoubleClick("");
    comboAccess_Style1.setOnMousePopup("");
    // The four node-event setters receive empty strings here, where the other init methods in this
    // class pass null, so code reading these handlers has to accept either.
    comboAccess_Style1.setOnNodeCollapsed("");
    comboAccess_Style1.setOnNodeExpanded("");
    comboAccess_Style1.setOnNodeWillCollapse("");
    comboAccess_Style1.setOnNodeWillExpand("");
    // Opaque and visible, with rollover off and selected false, the settings shared by all styles
    // in this class except arrayStyleSelected, which is selected.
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
    // Toolbar widget 1 and table widget 0, the same pair the plain list and text styles in this
    // class use.
    comboAccess_Style1.setToolbarWidget(1);
    comboAccess_Style1.setVerticalAlignment(0);
    comboAccess_Style1.setVerticalTextPosition(0);
    comboAccess_Style1.setVisible(true);
    comboAccess_Style1.setWidth(0);
    comboAccess_Style1.setX(0);
    comboAccess_Style1.setY(0);
    // Registered before any node is added, so the style the nodes name already exists in the model
    // when they join the root.
    comboAccessStyleModel.addStyle(comboAccess_Style1);
    // Each node is built, named and valued, then wrapped in an OWExplorerNodeContainer; the
    // container, not the bare node, is what the root accepts.
    IOWExplorerNode comboAccess_public_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    // The text is what the entry shows; the name and value set next are separate strings.
    comboAccess_public_nodecomboAccessStyleRootItem.setText("public");
    comboAccess_public_nodecomboAccessStyleRootItem.setName("public_node");
    comboAccess_public_nodecomboAccessStyleRootItem.setStyleID("Style1");
    // Values are strings: public holds "0", private "1", default "2" and protected "3", so code
    // mapping a value back to an access word has to use exactly this table.
    comboAccess_public_nodecomboAccessStyleRootItem.setValue("0");
    IOWExplorerNodeContainer comboAccess_public_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_public_nodecomboAccessStyleRootItem);
    // Appending sets the position: public comes first and protected last; inserting a node earlier
    // in this sequence shifts the positions of the later ones but not their values.
    comboAccessStyleRoot.add(comboAccess_public_nodecomboAccessStyleRootItemContainer);

    // Text and name differ: the text is the plain keyword and the name adds a _node suffix, so
    // lookups by name need the suffixed form.
    IOWExplorerNode comboAccess_private_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_private_nodecomboAccessStyleRootItem.setText("private");
    comboAccess_private_nodecomboAccessStyleRootItem.setName("private_node");
    comboAccess_private_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_private_nodecomboAccessStyleRootItem.setValue("1");
    // Wrapped and appended like the public node, directly under the root, so all four entries sit
    // at one level.
    IOWExplorerNodeContainer comboAccess_private_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_private_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_private_nodecomboAccessStyleRootItemContainer);

    // The entry for package access uses the word default as its text, since that access level has
    // no keyword in Java.
    IOWExplorerNode comboAccess_default_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_default_nodecomboAccessStyleRootItem.setText("default");
    comboAccess_default_nodecomboAccessStyleRootItem.setName("default_node");
    comboAccess_default_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_default_nodecomboAccessStyleRootItem.setValue("2");
    IOWExplorerNodeContainer comboAccess_default_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_default_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_default_nodecomboAccessStyleRootItemContainer);

    // Last node; with value "3" it ends the sequence, so another access entry would need a value
    // not yet used, such as "4", to keep values distinct.
    IOWExplorerNode comboAccess_protected_nodecomboAccessStyleRootItem =  new OWExplorerNode();
    comboAccess_protected_nodecomboAccessStyleRootItem.setText("protected");
    comboAccess_protected_nodecomboAccessStyleRootItem.setName("protected_node");
    comboAccess_protected_nodecomboAccessStyleRootItem.setStyleID("Style1");
    comboAccess_protected_nodecomboAccessStyleRootItem.setValue("3");
    IOWExplorerNodeContainer comboAccess_protected_nodecomboAccessStyleRootItemContainer = new OWExplorerNodeContainer(comboAccess_protected_nodecomboAccessStyleRootItem);
    comboAccessStyleRoot.add(comboAccess_protected_nodecomboAccessStyleRootItemContainer);

  }


	/**
	 * Builds the method-name combo's models with one style, ComboBoxStyle, and no nodes; the
	 * header models get neither styles nor nodes.
	 */
	private void __methodNameComboInit() {
		// Fresh models on each call, so earlier nodes and styles are discarded when this method
		// runs again through onGenericCreate.
		methodNameComboStyleModel = new OWExplorerModel();
		methodNameComboColHeaderStyleModel = new OWExplorerTableModel(1);
		methodNameComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		methodNameComboStyleRoot = methodNameComboStyleModel.getRoot();
		methodNameComboColHeaderStyleRoot = methodNameComboColHeaderStyleModel.getRoot();
		methodNameComboRowHeaderStyleRoot = methodNameComboRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo methodNameCombo_ComboBoxStyle = new OWExplorerStyleInfo();
		methodNameCombo_ComboBoxStyle.setDNDData(null);
		methodNameCombo_ComboBoxStyle.setOWBorder(null);
		methodNameCombo_ComboBoxStyle.setAccelerator(null);
		methodNameCombo_ComboBoxStyle.setActionCommand("");
		methodNameCombo_ComboBoxStyle.setBackground(new java.awt.Color(255, 255, 255));
		methodNameCombo_ComboBoxStyle.setComponentAttribState(null);
		OWConstraintsInfo methodNameCombo_ComboBoxStyleconstraints = new OWConstraintsInfo();
		methodNameCombo_ComboBoxStyle.setConstraints(methodNameCombo_ComboBoxStyleconstraints);
		methodNameCombo_ComboBoxStyle.setDisabledIcon(null);
		methodNameCombo_ComboBoxStyle.setDisabledSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setEditable(false);
		methodNameCombo_ComboBoxStyle.setEnabled(true);
		methodNameCombo_ComboBoxStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		methodNameCombo_ComboBoxStyle.setForeground(new java.awt.Color(0, 0, 0));
		methodNameCombo_ComboBoxStyle.setGroupId(0);
		methodNameCombo_ComboBoxStyle.setHeight(0);
		methodNameCombo_ComboBoxStyle.setHelpID("");
		// Alignment and text position both use SwingConstants.LEFT by name, which equals the
		// literal 2 used in __comboAccessInit.
		methodNameCombo_ComboBoxStyle.setHorizontalAlignment(SwingConstants.LEFT);
		methodNameCombo_ComboBoxStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		methodNameCombo_ComboBoxStyle.setIcon(null);
		methodNameCombo_ComboBoxStyle.setMenuWidget(0);
		methodNameCombo_ComboBoxStyle.setMessageID("");
		methodNameCombo_ComboBoxStyle.setMnemonic(0);
		// Named ComboBoxStyle rather than Style1; any node later added to this root needs this
		// exact string as its style ID.
		methodNameCombo_ComboBoxStyle.setName("ComboBoxStyle");
		methodNameCombo_ComboBoxStyle.setOnAction("");
		methodNameCombo_ComboBoxStyle.setOnDragOff(null);
		methodNameCombo_ComboBoxStyle.setOnDropOn(null);
		methodNameCombo_ComboBoxStyle.setOnMouseClick("");
		methodNameCombo_ComboBoxStyle.setOnMouseDoubleClick("");
		methodNameCombo_ComboBoxStyle.setOnMousePopup("");
		// Null for the four node-event setters, against empty strings in __comboAccessInit.
		methodNameCombo_ComboBoxStyle.setOnNodeCollapsed(null);
		methodNameCombo_ComboBoxStyle.setOnNodeExpanded(null);
		methodNameCombo_ComboBoxStyle.setOnNodeWillCollapse(null);
		methodNameCombo_ComboBoxStyle.setOnNodeWillExpand(null);
		methodNameCombo_ComboBoxStyle.setOpaque(true);
		methodNameCombo_ComboBoxStyle.setPressedIcon(null);
		methodNameCombo_ComboBoxStyle.setReserved1Tag("");
		methodNameCombo_ComboBoxStyle.setReserved2Tag("");
		methodNameCombo_ComboBoxStyle.setRolloverEnabled(false);
		methodNameCombo_ComboBoxStyle.setRolloverIcon(null);
		methodNameCombo_ComboBoxStyle.setRolloverSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setSelected(false);
		methodNameCombo_ComboBoxStyle.setSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setSort(0);
		methodNameCombo_ComboBoxStyle.setSourceKey(null);
		methodNameCombo_ComboBoxStyle.setSubThemeID("");
		methodNameCombo_ComboBoxStyle.setTableWidget(0);
		methodNameCombo_ComboBoxStyle.setTag("");
		methodNameCombo_ComboBoxStyle.setTargetKeys(null);
		methodNameCombo_ComboBoxStyle.setText("");
		methodNameCombo_ComboBoxStyle.setThemeCompID("");
		methodNameCombo_ComboBoxStyle.setThemeID("");
		methodNameCombo_ComboBoxStyle.setToolTipText("");
		methodNameCombo_ComboBoxStyle.setToolbarWidget(1);
		methodNameCombo_ComboBoxStyle.setVerticalAlignment(0);
		methodNameCombo_ComboBoxStyle.setVerticalTextPosition(0);
		methodNameCombo_ComboBoxStyle.setVisible(true);
		methodNameCombo_ComboBoxStyle.setWidth(0);
		methodNameCombo_ComboBoxStyle.setX(0);
		methodNameCombo_ComboBoxStyle.setY(0);
		// The root is still empty when this method returns, so any method names the combo holds
		// have to be added to methodNameComboStyleRoot afterwards.
		methodNameComboStyleModel.addStyle(methodNameCombo_ComboBoxStyle);

	}

	/**
	 * Builds the error list's models: a single white style named listStyle, leaving the root and
	 * both header models empty.
	 */
	private void __errorListInit() {
		errorListStyleModel = new OWExplorerModel();
		errorListColHeaderStyleModel = new OWExplorerTableModel(1);
		errorListRowHeaderStyleModel = new OWExplorerTableModel(2);
		errorListStyleRoot = errorListStyleModel.getRoot();
		errorListColHeaderStyleRoot = errorListColHeaderStyleModel.getRoot();
		errorListRowHeaderStyleRoot = errorListRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo errorList_listStyle = new OWExplorerStyleInfo();
		errorList_listStyle.setDNDData(null);
		errorList_listStyle.setOWBorder(null);
		errorList_listStyle.setAccelerator(null);
		errorList_listStyle.setActionCommand("");
		errorList_listStyle.setBackground(new java.awt.Color(255, 255, 255));
		errorList_listStyle.setComponentAttribState(null);
		OWConstraintsInfo errorList_listStyleconstraints = new OWConstraintsInfo();
		errorList_listStyle.setConstraints(errorList_listStyleconstraints);
		errorList_listStyle.setDisabledIcon(null);
		errorList_listStyle.setDisabledSelectedIcon(null);
		errorList_listStyle.setEditable(false);
		errorList_listStyle.setEnabled(true);
		errorList_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		errorList_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		errorList_listStyle.setGroupId(0);
		errorList_listStyle.setHeight(0);
		errorList_listStyle.setHelpID("");
		errorList_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		errorList_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		errorList_listStyle.setIcon(null);
		errorList_listStyle.setMenuWidget(0);
		errorList_listStyle.setMessageID("");
		errorList_listStyle.setMnemonic(0);
		// Several controls use a style named listStyle, but each registers its own object in its
		// own model, so changing one does not affect the others.
		errorList_listStyle.setName("listStyle");
		errorList_listStyle.setOnAction("");
		errorList_listStyle.setOnDragOff(null);
		errorList_listStyle.setOnDropOn(null);
		errorList_listStyle.setOnMouseClick("");
		errorList_listStyle.setOnMouseDoubleClick("");
		errorList_listStyle.setOnMousePopup("");
		errorList_listStyle.setOnNodeCollapsed(null);
		errorList_listStyle.setOnNodeExpanded(null);
		errorList_listStyle.setOnNodeWillCollapse(null);
		errorList_listStyle.setOnNodeWillExpand(null);
		errorList_listStyle.setOpaque(true);
		errorList_listStyle.setPressedIcon(null);
		errorList_listStyle.setReserved1Tag("");
		errorList_listStyle.setReserved2Tag("");
		errorList_listStyle.setRolloverEnabled(false);
		errorList_listStyle.setRolloverIcon(null);
		errorList_listStyle.setRolloverSelectedIcon(null);
		errorList_listStyle.setSelected(false);
		errorList_listStyle.setSelectedIcon(null);
		errorList_listStyle.setSort(0);
		errorList_listStyle.setSourceKey(null);
		errorList_listStyle.setSubThemeID("");
		errorList_listStyle.setTableWidget(0);
		errorList_listStyle.setTag("");
		errorList_listStyle.setTargetKeys(null);
		errorList_listStyle.setText("");
		errorList_listStyle.setThemeCompID("");
		errorList_listStyle.setThemeID("");
		errorList_listStyle.setToolTipText("");
		errorList_listStyle.setToolbarWidget(1);
		errorList_listStyle.setVerticalAlignment(0);
		errorList_listStyle.setVerticalTextPosition(0);
		errorList_listStyle.setVisible(true);
		errorList_listStyle.setWidth(0);
		errorList_listStyle.setX(0);
		errorList_listStyle.setY(0);
		// Only the style model gets a style; the root remains empty, so entries in the error list
		// exist only once something adds them to errorListStyleRoot.
		errorListStyleModel.addStyle(errorList_listStyle);

	}

	/**
	 * Builds the implements table's models like the error list's, one listStyle with no nodes and
	 * no header styles, differing in background colour only.
	 */
	private void __ImplementsTableInit() {
		ImplementsTableStyleModel = new OWExplorerModel();
		ImplementsTableColHeaderStyleModel = new OWExplorerTableModel(1);
		ImplementsTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		ImplementsTableStyleRoot = ImplementsTableStyleModel.getRoot();
		ImplementsTableColHeaderStyleRoot = ImplementsTableColHeaderStyleModel.getRoot();
		ImplementsTableRowHeaderStyleRoot = ImplementsTableRowHeaderStyleModel.getRoot();
		// Named listStyle like the error list's style, but a separate object in a separate model.
		OWExplorerStyleInfo ImplementsTable_listStyle = new OWExplorerStyleInfo();
		ImplementsTable_listStyle.setDNDData(null);
		ImplementsTable_listStyle.setOWBorder(null);
		ImplementsTable_listStyle.setAccelerator(null);
		ImplementsTable_listStyle.setActionCommand("");
		// Grey background of 204, 204, 204 where the other list styles use white; the foreground
		// stays black.
		ImplementsTable_listStyle.setBackground(new java.awt.Color(204, 204, 204));
		ImplementsTable_listStyle.setComponentAttribState(null);
		OWConstraintsInfo ImplementsTable_listStyleconstraints = new OWConstraintsInfo();
		ImplementsTable_listStyle.setConstraints(ImplementsTable_listStyleconstraints);
		ImplementsTable_listStyle.setDisabledIcon(null);
		ImplementsTable_listStyle.setDisabledSelectedIcon(null);
		ImplementsTable_listStyle.setEditable(false);
		ImplementsTable_listStyle.setEnabled(true);
		ImplementsTable_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		ImplementsTable_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		ImplementsTable_listStyle.setGroupId(0);
		ImplementsTable_listStyle.setHeight(0);
		ImplementsTable_listStyle.setHelpID("");
		ImplementsTable_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		ImplementsTable_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		ImplementsTable_listStyle.setIcon(null);
		ImplementsTable_listStyle.setMenuWidget(0);
		ImplementsTable_listStyle.setMessageID("");
		ImplementsTable_listStyle.setMnemonic(0);
		ImplementsTable_listStyle.setName("listStyle");
		ImplementsTable_listStyle.setOnAction("");
		ImplementsTable_listStyle.setOnDragOff(null);
		ImplementsTable_listStyle.setOnDropOn(null);
		ImplementsTable_listStyle.setOnMouseClick("");
		ImplementsTable_listStyle.setOnMouseDoubleClick("");
		ImplementsTable_listStyle.setOnMousePopup("");
		ImplementsTable_listStyle.setOnNodeCollapsed(null);
		ImplementsTable_listStyle.setOnNodeExpanded(null);
		ImplementsTable_listStyle.setOnNodeWillCollapse(null);
		ImplementsTable_listStyle.setOnNodeWillExpand(null);
		ImplementsTable_listStyle.setOpaque(true);
		ImplementsTable_listStyle.setPressedIcon(null);
		ImplementsTable_listStyle.setReserved1Tag("");
		ImplementsTable_listStyle.setReserved2Tag("");
		ImplementsTable_listStyle.setRolloverEnabled(false);
		ImplementsTable_listStyle.setRolloverIcon(null);
		ImplementsTable_listStyle.setRolloverSelectedIcon(null);
		ImplementsTable_listStyle.setSelected(false);
		ImplementsTable_listStyle.setSelectedIcon(null);
		ImplementsTable_listStyle.setSort(0);
		ImplementsTable_listStyle.setSourceKey(null);
		ImplementsTable_listStyle.setSubThemeID("");
		ImplementsTable_listStyle.setTableWidget(0);
		ImplementsTable_listStyle.setTag("");
		ImplementsTable_listStyle.setTargetKeys(null);
		ImplementsTable_listStyle.setText("");
		ImplementsTable_listStyle.setThemeCompID("");
		ImplementsTable_listStyle.setThemeID("");
		ImplementsTable_listStyle.setToolTipText("");
		ImplementsTable_listStyle.setToolbarWidget(1);
		ImplementsTable_listStyle.setVerticalAlignment(0);
		ImplementsTable_listStyle.setVerticalTextPosition(0);
		ImplementsTable_listStyle.setVisible(true);
		ImplementsTable_listStyle.setWidth(0);
		ImplementsTable_listStyle.setX(0);
		ImplementsTable_listStyle.setY(0);
		ImplementsTableStyleModel.addStyle(ImplementsTable_listStyle);

	}

	/**
	 * Builds the MethodParameterTable models. Each row the panel adds holds a Type cell (listStyle),
	 * a Name cell (paramNameStyle) and an Array check box cell (arrayStyleSelected or
	 * arrayStyleNotSelected); the column headers name the three cells.
	 */
	private void __MethodParameterTableInit() {
		// Same model and root setup as the combos; below, four styles go into the style model and
		// one header style into both header models.
		MethodParameterTableStyleModel = new OWExplorerModel();
		MethodParameterTableColHeaderStyleModel = new OWExplorerTableModel(1);
		MethodParameterTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		MethodParameterTableStyleRoot = MethodParameterTableStyleModel.getRoot();
		MethodParameterTableColHeaderStyleRoot = MethodParameterTableColHeaderStyleModel.getRoot();
		MethodParameterTableRowHeaderStyleRoot = MethodParameterTableRowHeaderStyleModel.getRoot();
		// Style for the Type cell, set like the other white list styles in this class.
		OWExplorerStyleInfo MethodParameterTable_listStyle = new OWExplorerStyleInfo();
		MethodParameterTable_listStyle.setDNDData(null);
		MethodParameterTable_listStyle.setOWBorder(null);
		MethodParameterTable_listStyle.setAccelerator(null);
		MethodParameterTable_listStyle.setActionCommand("");
		MethodParameterTable_listStyle.setBackground(new java.awt.Color(255, 255, 255));
		MethodParameterTable_listStyle.setComponentAttribState(null);
		OWConstraintsInfo MethodParameterTable_listStyleconstraints = new OWConstraintsInfo();
		MethodParameterTable_listStyle.setConstraints(MethodParameterTable_listStyleconstraints);
		MethodParameterTable_listStyle.setDisabledIcon(null);
		MethodParameterTable_listStyle.setDisabledSelectedIcon(null);
		MethodParameterTable_listStyle.setEditable(false);
		MethodParameterTable_listStyle.setEnabled(true);
		MethodParameterTable_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		MethodParameterTable_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		MethodParameterTable_listStyle.setGroupId(0);
		MethodParameterTable_listStyle.setHeight(0);
		MethodParameterTable_listStyle.setHelpID("");
		MethodParameterTable_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		MethodParameterTable_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodParameterTable_listStyle.setIcon(null);
		MethodParameterTable_listStyle.setMenuWidget(0);
		MethodParameterTable_listStyle.setMessageID("");
		MethodParameterTable_listStyle.setMnemonic(0);
		MethodParameterTable_listStyle.setName("listStyle");
		MethodParameterTable_listStyle.setOnAction("");
		MethodParameterTable_listStyle.setOnDragOff(null);
		MethodParameterTable_listStyle.setOnDropOn(null);
		MethodParameterTable_listStyle.setOnMouseClick("");
		MethodParameterTable_listStyle.setOnMouseDoubleClick("");
		MethodParameterTable_listStyle.setOnMousePopup("");
		MethodParameterTable_listStyle.setOnNodeCollapsed(null);
		MethodParameterTable_listStyle.setOnNodeExpanded(null);
		MethodParameterTable_listStyle.setOnNodeWillCollapse(null);
		MethodParameterTable_listStyle.setOnNodeWillExpand(null);
		MethodParameterTable_listStyle.setOpaque(true);
		MethodParameterTable_listStyle.setPressedIcon(null);
		MethodParameterTable_listStyle.setReserved1Tag("");
		MethodParameterTable_listStyle.setReserved2Tag("");
		MethodParameterTable_listStyle.setRolloverEnabled(false);
		MethodParameterTable_listStyle.setRolloverIcon(null);
		MethodParameterTable_listStyle.setRolloverSelectedIcon(null);
		MethodParameterTable_listStyle.setSelected(false);
		MethodParameterTable_listStyle.setSelectedIcon(null);
		MethodParameterTable_listStyle.setSort(0);
		MethodParameterTable_listStyle.setSourceKey(null);
		MethodParameterTable_listStyle.setSubThemeID("");
		MethodParameterTable_listStyle.setTableWidget(0);
		MethodParameterTable_listStyle.setTag("");
		MethodParameterTable_listStyle.setTargetKeys(null);
		MethodParameterTable_listStyle.setText("");
		MethodParameterTable_listStyle.setThemeCompID("");
		MethodParameterTable_listStyle.setThemeID("");
		MethodParameterTable_listStyle.setToolTipText("");
		MethodParameterTable_listStyle.setToolbarWidget(1);
		MethodParameterTable_listStyle.setVerticalAlignment(0);
		MethodParameterTable_listStyle.setVerticalTextPosition(0);
		MethodParameterTable_listStyle.setVisible(true);
		MethodParameterTable_listStyle.setWidth(0);
		MethodParameterTable_listStyle.setX(0);
		MethodParameterTable_listStyle.setY(0);
		// Added first, so the style model holds listStyle, paramNameStyle, arrayStyleSelected and
		// arrayStyleNotSelected in that order.
		MethodParameterTableStyleModel.addStyle(MethodParameterTable_listStyle);
		// Name-cell style: apart from its name, each setting matches listStyle, so cells using
		// either look the same until one of the two is changed.
		OWExplorerStyleInfo MethodParameterTable_paramNameStyle = new OWExplorerStyleInfo();
		MethodParameterTable_paramNameStyle.setDNDData(null);
		MethodParameterTable_paramNameStyle.setOWBorder(null);
		MethodParameterTable_paramNameStyle.setAccelerator(null);
		MethodParameterTable_paramNameStyle.setActionCommand("");
		MethodParameterTable_paramNameStyle.setBackground(new java.awt.Color(255, 255, 255));
		MethodParameterTable_paramNameStyle.setComponentAttribState(null);
		OWConstraintsInfo MethodParameterTable_paramNameStyleconstraints = new OWConstraintsInfo();
		MethodParameterTable_paramNameStyle.setConstraints(MethodParameterTable_paramNameStyleconstraints);
		MethodParameterTable_paramNameStyle.setDisabledIcon(null);
		MethodParameterTable_paramNameStyle.setDisabledSelectedIcon(null);
		MethodParameterTable_paramNameStyle.setEditable(false);
		MethodParameterTable_paramNameStyle.setEnabled(true);
		MethodParameterTable_paramNameStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		MethodParameterTable_paramNameStyle.setForeground(new java.awt.Color(0, 0, 0));
		MethodParameterTable_paramNameStyle.setGroupId(0);
		MethodParameterTable_paramNameStyle.setHeight(0);
		MethodParameterTable_paramNameStyle.setHelpID("");
		MethodParameterTable_paramNameStyle.setHorizontalAlignment(SwingConstants.LEFT);
		MethodParameterTable_paramNameStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodParameterTable_paramNameStyle.setIcon(null);
		MethodParameterTable_paramNameStyle.setMenuWidget(0);
		MethodParameterTable_paramNameStyle.setMessageID("");
		MethodParameterTable_paramNameStyle.setMnemonic(0);
		MethodParameterTable_paramNameStyle.setName("paramNameStyle");
		MethodParameterTable_paramNameStyle.setOnAction("");
		MethodParameterTable_paramNameStyle.setOnDragOff(null);
		MethodParameterTable_paramNameStyle.setOnDropOn(null);
		MethodParameterTable_paramNameStyle.setOnMouseClick("");
		MethodParameterTable_paramNameStyle.setOnMouseDoubleClick("");
		MethodParameterTable_paramNameStyle.setOnMousePopup("");
		MethodParameterTable_paramNameStyle.setOnNodeCollapsed(null);
		MethodParameterTable_paramNameStyle.setOnNodeExpanded(null);
		MethodParameterTable_paramNameStyle.setOnNodeWillCollapse(null);
		MethodParameterTable_paramNameStyle.setOnNodeWillExpand(null);
		MethodParameterTable_paramNameStyle.setOpaque(true);
		MethodParameterTable_paramNameStyle.setPressedIcon(null);
		MethodParameterTable_paramNameStyle.setReserved1Tag("");
		MethodParameterTable_paramNameStyle.setReserved2Tag("");
		MethodParameterTable_paramNameStyle.setRolloverEnabled(false);
		MethodParameterTable_paramNameStyle.setRolloverIcon(null);
		MethodParameterTable_paramNameStyle.setRolloverSelectedIcon(null);
		MethodParameterTable_paramNameStyle.setSelected(false);
		MethodParameterTable_paramNameStyle.setSelectedIcon(null);
		MethodParameterTable_paramNameStyle.setSort(0);
		MethodParameterTable_paramNameStyle.setSourceKey(null);
		MethodParameterTable_paramNameStyle.setSubThemeID("");
		MethodParameterTable_paramNameStyle.setTableWidget(0);
		MethodParameterTable_paramNameStyle.setTag("");
		MethodParameterTable_paramNameStyle.setTargetKeys(null);
		MethodParameterTable_paramNameStyle.setText("");
		MethodParameterTable_paramNameStyle.setThemeCompID("");
		MethodParameterTable_paramNameStyle.setThemeID("");
		MethodParameterTable_paramNameStyle.setToolTipText("");
		MethodParameterTable_paramNameStyle.setToolbarWidget(1);
		MethodParameterTable_paramNameStyle.setVerticalAlignment(0);
		MethodParameterTable_paramNameStyle.setVerticalTextPosition(0);
		MethodParameterTable_paramNameStyle.setVisible(true);
		MethodParameterTable_paramNameStyle.setWidth(0);
		MethodParameterTable_paramNameStyle.setX(0);
		MethodParameterTable_paramNameStyle.setY(0);
		MethodParameterTableStyleModel.addStyle(MethodParameterTable_paramNameStyle);
		// First of two check-box styles; it and arrayStyleNotSelected differ only in name and in
		// the selected flag, so a cell's array state is carried by which of the two style IDs it
		// names.
		OWExplorerStyleInfo MethodParameterTable_arrayStyleSelected = new OWExplorerStyleInfo();
		MethodParameterTable_arrayStyleSelected.setDNDData(null);
		MethodParameterTable_arrayStyleSelected.setOWBorder(null);
		MethodParameterTable_arrayStyleSelected.setAccelerator(null);
		MethodParameterTable_arrayStyleSelected.setActionCommand("");
		MethodParameterTable_arrayStyleSelected.setBackground(new java.awt.Color(255, 255, 255));
		MethodParameterTable_arrayStyleSelected.setComponentAttribState(null);
		OWConstraintsInfo MethodParameterTable_arrayStyleSelectedconstraints = new OWConstraintsInfo();
		MethodParameterTable_arrayStyleSelected.setConstraints(MethodParameterTable_arrayStyleSelectedconstraints);
		MethodParameterTable_arrayStyleSelected.setDisabledIcon(null);
		MethodParameterTable_arrayStyleSelected.setDisabledSelectedIcon(null);
		MethodParameterTable_arrayStyleSelected.setEditable(false);
		MethodParameterTable_arrayStyleSelected.setEnabled(true);
		MethodParameterTable_arrayStyleSelected.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		MethodParameterTable_arrayStyleSelected.setForeground(new java.awt.Color(0, 0, 0));
		MethodParameterTable_arrayStyleSelected.setGroupId(0);
		MethodParameterTable_arrayStyleSelected.setHeight(0);
		MethodParameterTable_arrayStyleSelected.setHelpID("");
		MethodParameterTable_arrayStyleSelected.setHorizontalAlignment(SwingConstants.LEFT);
		MethodParameterTable_arrayStyleSelected.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodParameterTable_arrayStyleSelected.setIcon(null);
		MethodParameterTable_arrayStyleSelected.setMenuWidget(0);
		MethodParameterTable_arrayStyleSelected.setMessageID("");
		MethodParameterTable_arrayStyleSelected.setMnemonic(0);
		MethodParameterTable_arrayStyleSelected.setName("arrayStyleSelected");
		MethodParameterTable_arrayStyleSelected.setOnAction("");
		MethodParameterTable_arrayStyleSelected.setOnDragOff(null);
		MethodParameterTable_arrayStyleSelected.setOnDropOn(null);
		MethodParameterTable_arrayStyleSelected.setOnMouseClick("");
		MethodParameterTable_arrayStyleSelected.setOnMouseDoubleClick("");
		MethodParameterTable_arrayStyleSelected.setOnMousePopup("");
		MethodParameterTable_arrayStyleSelected.setOnNodeCollapsed(null);
		MethodParameterTable_arrayStyleSelected.setOnNodeExpanded(null);
		MethodParameterTable_arrayStyleSelected.setOnNodeWillCollapse(null);
		MethodParameterTable_arrayStyleSelected.setOnNodeWillExpand(null);
		MethodParameterTable_arrayStyleSelected.setOpaque(true);
		MethodParameterTable_arrayStyleSelected.setPressedIcon(null);
		MethodParameterTable_arrayStyleSelected.setReserved1Tag("");
		MethodParameterTable_arrayStyleSelected.setReserved2Tag("");
		MethodParameterTable_arrayStyleSelected.setRolloverEnabled(false);
		MethodParameterTable_arrayStyleSelected.setRolloverIcon(null);
		MethodParameterTable_arrayStyleSelected.setRolloverSelectedIcon(null);
		// True here and false in arrayStyleNotSelected; besides their names this is the one
		// setting the two array styles differ in.
		MethodParameterTable_arrayStyleSelected.setSelected(true);
		MethodParameterTable_arrayStyleSelected.setSelectedIcon(null);
		MethodParameterTable_arrayStyleSelected.setSort(0);
		MethodParameterTable_arrayStyleSelected.setSourceKey(null);
		MethodParameterTable_arrayStyleSelected.setSubThemeID("");
		// Table widget 1, where the text styles use 0; the array styles of this table and of
		// formVariablesTable are the only ones in this class with 1.
		MethodParameterTable_arrayStyleSelected.setTableWidget(1);
		MethodParameterTable_arrayStyleSelected.setTag("");
		MethodParameterTable_arrayStyleSelected.setTargetKeys(null);
		MethodParameterTable_arrayStyleSelected.setText("");
		MethodParameterTable_arrayStyleSelected.setThemeCompID("");
		MethodParameterTable_arrayStyleSelected.setThemeID("");
		MethodParameterTable_arrayStyleSelected.setToolTipText("");
		MethodParameterTable_arrayStyleSelected.setToolbarWidget(1);
		MethodParameterTable_arrayStyleSelected.setVerticalAlignment(0);
		MethodParameterTable_arrayStyleSelected.setVerticalTextPosition(0);
		MethodParameterTable_arrayStyleSelected.setVisible(true);
		MethodParameterTable_arrayStyleSelected.setWidth(0);
		MethodParameterTable_arrayStyleSelected.setX(0);
		MethodParameterTable_arrayStyleSelected.setY(0);
		MethodParameterTableStyleModel.addStyle(MethodParameterTable_arrayStyleSelected);
		OWExplorerStyleInfo MethodParameterTable_arrayStyleNotSelected = new OWExplorerStyleInfo();
		MethodParameterTable_arrayStyleNotSelected.setDNDData(null);
		MethodParameterTable_arrayStyleNotSelected.setOWBorder(null);
		MethodParameterTable_arrayStyleNotSelected.setAccelerator(null);
		MethodParameterTable_arrayStyleNotSelected.setActionCommand("");
		MethodParameterTable_arrayStyleNotSelected.setBackground(new java.awt.Color(255, 255, 255));
		MethodParameterTable_arrayStyleNotSelected.setComponentAttribState(null);
		OWConstraintsInfo MethodParameterTable_arrayStyleNotSelectedconstraints = new OWConstraintsInfo();
		MethodParameterTable_arrayStyleNotSelected.setConstraints(MethodParameterTable_arrayStyleNotSelectedconstraints);
		MethodParameterTable_arrayStyleNotSelected.setDisabledIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setDisabledSelectedIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setEditable(false);
		MethodParameterTable_arrayStyleNotSelected.setEnabled(true);
		MethodParameterTable_arrayStyleNotSelected.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		MethodParameterTable_arrayStyleNotSelected.setForeground(new java.awt.Color(0, 0, 0));
		MethodParameterTable_arrayStyleNotSelected.setGroupId(0);
		MethodParameterTable_arrayStyleNotSelected.setHeight(0);
		MethodParameterTable_arrayStyleNotSelected.setHelpID("");
		MethodParameterTable_arrayStyleNotSelected.setHorizontalAlignment(SwingConstants.LEFT);
		MethodParameterTable_arrayStyleNotSelected.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodParameterTable_arrayStyleNotSelected.setIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setMenuWidget(0);
		MethodParameterTable_arrayStyleNotSelected.setMessageID("");
		MethodParameterTable_arrayStyleNotSelected.setMnemonic(0);
		MethodParameterTable_arrayStyleNotSelected.setName("arrayStyleNotSelected");
		MethodParameterTable_arrayStyleNotSelected.setOnAction("");
		MethodParameterTable_arrayStyleNotSelected.setOnDragOff(null);
		MethodParameterTable_arrayStyleNotSelected.setOnDropOn(null);
		MethodParameterTable_arrayStyleNotSelected.setOnMouseClick("");
		MethodParameterTable_arrayStyleNotSelected.setOnMouseDoubleClick("");
		MethodParameterTable_arrayStyleNotSelected.setOnMousePopup("");
		MethodParameterTable_arrayStyleNotSelected.setOnNodeCollapsed(null);
		MethodParameterTable_arrayStyleNotSelected.setOnNodeExpanded(null);
		MethodParameterTable_arrayStyleNotSelected.setOnNodeWillCollapse(null);
		MethodParameterTable_arrayStyleNotSelected.setOnNodeWillExpand(null);
		MethodParameterTable_arrayStyleNotSelected.setOpaque(true);
		MethodParameterTable_arrayStyleNotSelected.setPressedIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setReserved1Tag("");
		MethodParameterTable_arrayStyleNotSelected.setReserved2Tag("");
		MethodParameterTable_arrayStyleNotSelected.setRolloverEnabled(false);
		MethodParameterTable_arrayStyleNotSelected.setRolloverIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setRolloverSelectedIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setSelected(false);
		MethodParameterTable_arrayStyleNotSelected.setSelectedIcon(null);
		MethodParameterTable_arrayStyleNotSelected.setSort(0);
		MethodParameterTable_arrayStyleNotSelected.setSourceKey(null);
		MethodParameterTable_arrayStyleNotSelected.setSubThemeID("");
		MethodParameterTable_arrayStyleNotSelected.setTableWidget(1);
		MethodParameterTable_arrayStyleNotSelected.setTag("");
		MethodParameterTable_arrayStyleNotSelected.setTargetKeys(null);
		MethodParameterTable_arrayStyleNotSelected.setText("");
		MethodParameterTable_arrayStyleNotSelected.setThemeCompID("");
		MethodParameterTable_arrayStyleNotSelected.setThemeID("");
		MethodParameterTable_arrayStyleNotSelected.setToolTipText("");
		MethodParameterTable_arrayStyleNotSelected.setToolbarWidget(1);
		MethodParameterTable_arrayStyleNotSelected.setVerticalAlignment(0);
		MethodParameterTable_arrayStyleNotSelected.setVerticalTextPosition(0);
		MethodParameterTable_arrayStyleNotSelected.setVisible(true);
		MethodParameterTable_arrayStyleNotSelected.setWidth(0);
		MethodParameterTable_arrayStyleNotSelected.setX(0);
		MethodParameterTable_arrayStyleNotSelected.setY(0);
		MethodParameterTableStyleModel.addStyle(MethodParameterTable_arrayStyleNotSelected);
		// Header style for all three column headers: grey background, bold font and centred text.
		OWExplorerStyleInfo MethodParameterTable_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
		MethodParameterTable_Header_STANDARD_HEADER.setDNDData(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOWBorder(null);
		MethodParameterTable_Header_STANDARD_HEADER.setAccelerator(null);
		MethodParameterTable_Header_STANDARD_HEADER.setActionCommand("");
		// The grey 204 background sets header cells apart from the white data cells.
		MethodParameterTable_Header_STANDARD_HEADER.setBackground(new java.awt.Color(204, 204, 204));
		MethodParameterTable_Header_STANDARD_HEADER.setComponentAttribState(null);
		OWConstraintsInfo MethodParameterTable_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
		MethodParameterTable_Header_STANDARD_HEADER.setConstraints(MethodParameterTable_Header_STANDARD_HEADERconstraints);
		MethodParameterTable_Header_STANDARD_HEADER.setDisabledIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setEditable(false);
		MethodParameterTable_Header_STANDARD_HEADER.setEnabled(true);
		// Font style 1 is Font.BOLD, the one font difference from the cell styles, which use style
		// 0.
		MethodParameterTable_Header_STANDARD_HEADER.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		MethodParameterTable_Header_STANDARD_HEADER.setForeground(new java.awt.Color(0, 0, 0));
		MethodParameterTable_Header_STANDARD_HEADER.setGroupId(0);
		MethodParameterTable_Header_STANDARD_HEADER.setHeight(0);
		MethodParameterTable_Header_STANDARD_HEADER.setHelpID("");
		// Centred alignment with left text position; SwingConstants.CENTER has the value 0.
		MethodParameterTable_Header_STANDARD_HEADER.setHorizontalAlignment(SwingConstants.CENTER);
		MethodParameterTable_Header_STANDARD_HEADER.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodParameterTable_Header_STANDARD_HEADER.setIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setMenuWidget(0);
		MethodParameterTable_Header_STANDARD_HEADER.setMessageID("");
		MethodParameterTable_Header_STANDARD_HEADER.setMnemonic(0);
		MethodParameterTable_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
		MethodParameterTable_Header_STANDARD_HEADER.setOnAction("");
		MethodParameterTable_Header_STANDARD_HEADER.setOnDragOff(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOnDropOn(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOnMouseClick("");
		MethodParameterTable_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
		MethodParameterTable_Header_STANDARD_HEADER.setOnMousePopup("");
		MethodParameterTable_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOnNodeExpanded(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
		MethodParameterTable_Header_STANDARD_HEADER.setOpaque(true);
		MethodParameterTable_Header_STANDARD_HEADER.setPressedIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setReserved1Tag("");
		MethodParameterTable_Header_STANDARD_HEADER.setReserved2Tag("");
		MethodParameterTable_Header_STANDARD_HEADER.setRolloverEnabled(false);
		MethodParameterTable_Header_STANDARD_HEADER.setRolloverIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setSelected(false);
		MethodParameterTable_Header_STANDARD_HEADER.setSelectedIcon(null);
		MethodParameterTable_Header_STANDARD_HEADER.setSort(0);
		MethodParameterTable_Header_STANDARD_HEADER.setSourceKey(null);
		MethodParameterTable_Header_STANDARD_HEADER.setSubThemeID("");
		MethodParameterTable_Header_STANDARD_HEADER.setTableWidget(0);
		MethodParameterTable_Header_STANDARD_HEADER.setTag("");
		MethodParameterTable_Header_STANDARD_HEADER.setTargetKeys(null);
		MethodParameterTable_Header_STANDARD_HEADER.setText("");
		MethodParameterTable_Header_STANDARD_HEADER.setThemeCompID("");
		MethodParameterTable_Header_STANDARD_HEADER.setThemeID("");
		MethodParameterTable_Header_STANDARD_HEADER.setToolTipText("");
		MethodParameterTable_Header_STANDARD_HEADER.setToolbarWidget(1);
		MethodParameterTable_Header_STANDARD_HEADER.setVerticalAlignment(0);
		MethodParameterTable_Header_STANDARD_HEADER.setVerticalTextPosition(0);
		MethodParameterTable_Header_STANDARD_HEADER.setVisible(true);
		MethodParameterTable_Header_STANDARD_HEADER.setWidth(0);
		MethodParameterTable_Header_STANDARD_HEADER.setX(0);
		MethodParameterTable_Header_STANDARD_HEADER.setY(0);
		// The same style object is registered in both header models rather than two copies.
		MethodParameterTableColHeaderStyleModel.addStyle(MethodParameterTable_Header_STANDARD_HEADER);
		// The row-header model gets the style but, unlike the column-header root, no nodes, so no
		// row-header labels exist after construction.
		MethodParameterTableRowHeaderStyleModel.addStyle(MethodParameterTable_Header_STANDARD_HEADER);
		// Headers are appended Type, Name, Array; each header node has an empty name and value,
		// and only its text differs.
		IOWExplorerNode MethodParameterTable1MethodParameterTableColHeaderStyleRootItem = new OWExplorerNode();
		MethodParameterTable1MethodParameterTableColHeaderStyleRootItem.setText("Type");
		MethodParameterTable1MethodParameterTableColHeaderStyleRootItem.setName("");
		MethodParameterTable1MethodParameterTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		MethodParameterTable1MethodParameterTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer MethodParameterTable1MethodParameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(MethodParameterTable1MethodParameterTableColHeaderStyleRootItem);
		MethodParameterTableColHeaderStyleRoot.add(MethodParameterTable1MethodParameterTableColHeaderStyleRootItemContainer);
		IOWExplorerNode MethodParameterTable2MethodParameterTableColHeaderStyleRootItem = new OWExplorerNode();
		MethodParameterTable2MethodParameterTableColHeaderStyleRootItem.setText("Name");
		MethodParameterTable2MethodParameterTableColHeaderStyleRootItem.setName("");
		MethodParameterTable2MethodParameterTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		MethodParameterTable2MethodParameterTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer MethodParameterTable2MethodParameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(MethodParameterTable2MethodParameterTableColHeaderStyleRootItem);
		MethodParameterTableColHeaderStyleRoot.add(MethodParameterTable2MethodParameterTableColHeaderStyleRootItemContainer);
		// Third and last header; a fourth column needs another node like this one, as
		// __formVariablesTableInit adds for Init String.
		IOWExplorerNode MethodParameterTable3MethodParameterTableColHeaderStyleRootItem = new OWExplorerNode();
		MethodParameterTable3MethodParameterTableColHeaderStyleRootItem.setText("Array");
		MethodParameterTable3MethodParameterTableColHeaderStyleRootItem.setName("");
		MethodParameterTable3MethodParameterTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		MethodParameterTable3MethodParameterTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer MethodParameterTable3MethodParameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(MethodParameterTable3MethodParameterTableColHeaderStyleRootItem);
		// With this append the column-header root holds three containers.
		MethodParameterTableColHeaderStyleRoot.add(MethodParameterTable3MethodParameterTableColHeaderStyleRootItemContainer);
	}

	/**
	 * Same steps as __ImplementsTableInit, applied to the MethodExceptionTable fields: the rows the
	 * panel adds are single listStyle nodes.
	 */
	private void __MethodExceptionTableInit() {
		MethodExceptionTableStyleModel = new OWExplorerModel();
		MethodExceptionTableColHeaderStyleModel = new OWExplorerTableModel(1);
		MethodExceptionTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		MethodExceptionTableStyleRoot = MethodExceptionTableStyleModel.getRoot();
		MethodExceptionTableColHeaderStyleRoot = MethodExceptionTableColHeaderStyleModel.getRoot();
		MethodExceptionTableRowHeaderStyleRoot = MethodExceptionTableRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo MethodExceptionTable_listStyle = new OWExplorerStyleInfo();
		MethodExceptionTable_listStyle.setDNDData(null);
		MethodExceptionTable_listStyle.setOWBorder(null);
		MethodExceptionTable_listStyle.setAccelerator(null);
		MethodExceptionTable_listStyle.setActionCommand("");
		MethodExceptionTable_listStyle.setBackground(new java.awt.Color(255, 255, 255));
		MethodExceptionTable_listStyle.setComponentAttribState(null);
		OWConstraintsInfo MethodExceptionTable_listStyleconstraints = new OWConstraintsInfo();
		MethodExceptionTable_listStyle.setConstraints(MethodExceptionTable_listStyleconstraints);
		MethodExceptionTable_listStyle.setDisabledIcon(null);
		MethodExceptionTable_listStyle.setDisabledSelectedIcon(null);
		MethodExceptionTable_listStyle.setEditable(false);
		MethodExceptionTable_listStyle.setEnabled(true);
		MethodExceptionTable_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		MethodExceptionTable_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		MethodExceptionTable_listStyle.setGroupId(0);
		MethodExceptionTable_listStyle.setHeight(0);
		MethodExceptionTable_listStyle.setHelpID("");
		MethodExceptionTable_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		MethodExceptionTable_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		MethodExceptionTable_listStyle.setIcon(null);
		MethodExceptionTable_listStyle.setMenuWidget(0);
		MethodExceptionTable_listStyle.setMessageID("");
		MethodExceptionTable_listStyle.setMnemonic(0);
		MethodExceptionTable_listStyle.setName("listStyle");
		MethodExceptionTable_listStyle.setOnAction("");
		MethodExceptionTable_listStyle.setOnDragOff(null);
		MethodExceptionTable_listStyle.setOnDropOn(null);
		MethodExceptionTable_listStyle.setOnMouseClick("");
		MethodExceptionTable_listStyle.setOnMouseDoubleClick("");
		MethodExceptionTable_listStyle.setOnMousePopup("");
		MethodExceptionTable_listStyle.setOnNodeCollapsed(null);
		MethodExceptionTable_listStyle.setOnNodeExpanded(null);
		MethodExceptionTable_listStyle.setOnNodeWillCollapse(null);
		MethodExceptionTable_listStyle.setOnNodeWillExpand(null);
		MethodExceptionTable_listStyle.setOpaque(true);
		MethodExceptionTable_listStyle.setPressedIcon(null);
		MethodExceptionTable_listStyle.setReserved1Tag("");
		MethodExceptionTable_listStyle.setReserved2Tag("");
		MethodExceptionTable_listStyle.setRolloverEnabled(false);
		MethodExceptionTable_listStyle.setRolloverIcon(null);
		MethodExceptionTable_listStyle.setRolloverSelectedIcon(null);
		MethodExceptionTable_listStyle.setSelected(false);
		MethodExceptionTable_listStyle.setSelectedIcon(null);
		MethodExceptionTable_listStyle.setSort(0);
		MethodExceptionTable_listStyle.setSourceKey(null);
		MethodExceptionTable_listStyle.setSubThemeID("");
		MethodExceptionTable_listStyle.setTableWidget(0);
		MethodExceptionTable_listStyle.setTag("");
		MethodExceptionTable_listStyle.setTargetKeys(null);
		MethodExceptionTable_listStyle.setText("");
		MethodExceptionTable_listStyle.setThemeCompID("");
		MethodExceptionTable_listStyle.setThemeID("");
		MethodExceptionTable_listStyle.setToolTipText("");
		MethodExceptionTable_listStyle.setToolbarWidget(1);
		MethodExceptionTable_listStyle.setVerticalAlignment(0);
		MethodExceptionTable_listStyle.setVerticalTextPosition(0);
		MethodExceptionTable_listStyle.setVisible(true);
		MethodExceptionTable_listStyle.setWidth(0);
		MethodExceptionTable_listStyle.setX(0);
		MethodExceptionTable_listStyle.setY(0);
		// After this call the style model holds one style and all three roots are empty, so
		// exception rows exist only once something adds them to MethodExceptionTableStyleRoot.
		MethodExceptionTableStyleModel.addStyle(MethodExceptionTable_listStyle);
	}

	/**
	 * Builds the formVariablesTable models: the rows are those of MethodParameterTable plus an
	 * InitString cell (initStringStyle).
	 */
	private void __formVariablesTableInit() {
		// Repeats the parameter-table setup for form variables: the same four cell styles with
		// identical settings, one more style for the Init String column, and one header style
		// shared by both header models.
		formVariablesTableStyleModel = new OWExplorerModel();
		formVariablesTableColHeaderStyleModel = new OWExplorerTableModel(1);
		formVariablesTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		formVariablesTableStyleRoot = formVariablesTableStyleModel.getRoot();
		formVariablesTableColHeaderStyleRoot = formVariablesTableColHeaderStyleModel.getRoot();
		formVariablesTableRowHeaderStyleRoot = formVariablesTableRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo formVariablesTable_listStyle = new OWExplorerStyleInfo();
		formVariablesTable_listStyle.setDNDData(null);
		formVariablesTable_listStyle.setOWBorder(null);
		formVariablesTable_listStyle.setAccelerator(null);
		formVariablesTable_listStyle.setActionCommand("");
		formVariablesTable_listStyle.setBackground(new java.awt.Color(255, 255, 255));
		formVariablesTable_listStyle.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_listStyleconstraints = new OWConstraintsInfo();
		formVariablesTable_listStyle.setConstraints(formVariablesTable_listStyleconstraints);
		formVariablesTable_listStyle.setDisabledIcon(null);
		formVariablesTable_listStyle.setDisabledSelectedIcon(null);
		formVariablesTable_listStyle.setEditable(false);
		formVariablesTable_listStyle.setEnabled(true);
		formVariablesTable_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		formVariablesTable_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_listStyle.setGroupId(0);
		formVariablesTable_listStyle.setHeight(0);
		formVariablesTable_listStyle.setHelpID("");
		formVariablesTable_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		formVariablesTable_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_listStyle.setIcon(null);
		formVariablesTable_listStyle.setMenuWidget(0);
		formVariablesTable_listStyle.setMessageID("");
		formVariablesTable_listStyle.setMnemonic(0);
		formVariablesTable_listStyle.setName("listStyle");
		formVariablesTable_listStyle.setOnAction("");
		formVariablesTable_listStyle.setOnDragOff(null);
		formVariablesTable_listStyle.setOnDropOn(null);
		formVariablesTable_listStyle.setOnMouseClick("");
		formVariablesTable_listStyle.setOnMouseDoubleClick("");
		formVariablesTable_listStyle.setOnMousePopup("");
		formVariablesTable_listStyle.setOnNodeCollapsed(null);
		formVariablesTable_listStyle.setOnNodeExpanded(null);
		formVariablesTable_listStyle.setOnNodeWillCollapse(null);
		formVariablesTable_listStyle.setOnNodeWillExpand(null);
		formVariablesTable_listStyle.setOpaque(true);
		formVariablesTable_listStyle.setPressedIcon(null);
		formVariablesTable_listStyle.setReserved1Tag("");
		formVariablesTable_listStyle.setReserved2Tag("");
		formVariablesTable_listStyle.setRolloverEnabled(false);
		formVariablesTable_listStyle.setRolloverIcon(null);
		formVariablesTable_listStyle.setRolloverSelectedIcon(null);
		formVariablesTable_listStyle.setSelected(false);
		formVariablesTable_listStyle.setSelectedIcon(null);
		formVariablesTable_listStyle.setSort(0);
		formVariablesTable_listStyle.setSourceKey(null);
		formVariablesTable_listStyle.setSubThemeID("");
		formVariablesTable_listStyle.setTableWidget(0);
		formVariablesTable_listStyle.setTag("");
		formVariablesTable_listStyle.setTargetKeys(null);
		formVariablesTable_listStyle.setText("");
		formVariablesTable_listStyle.setThemeCompID("");
		formVariablesTable_listStyle.setThemeID("");
		formVariablesTable_listStyle.setToolTipText("");
		formVariablesTable_listStyle.setToolbarWidget(1);
		formVariablesTable_listStyle.setVerticalAlignment(0);
		formVariablesTable_listStyle.setVerticalTextPosition(0);
		formVariablesTable_listStyle.setVisible(true);
		formVariablesTable_listStyle.setWidth(0);
		formVariablesTable_listStyle.setX(0);
		formVariablesTable_listStyle.setY(0);
		// The cell styles are registered in the same order as in the parameter table, listStyle
		// first.
		formVariablesTableStyleModel.addStyle(formVariablesTable_listStyle);
		OWExplorerStyleInfo formVariablesTable_paramNameStyle = new OWExplorerStyleInfo();
		formVariablesTable_paramNameStyle.setDNDData(null);
		formVariablesTable_paramNameStyle.setOWBorder(null);
		formVariablesTable_paramNameStyle.setAccelerator(null);
		formVariablesTable_paramNameStyle.setActionCommand("");
		formVariablesTable_paramNameStyle.setBackground(new java.awt.Color(255, 255, 255));
		formVariablesTable_paramNameStyle.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_paramNameStyleconstraints = new OWConstraintsInfo();
		formVariablesTable_paramNameStyle.setConstraints(formVariablesTable_paramNameStyleconstraints);
		formVariablesTable_paramNameStyle.setDisabledIcon(null);
		formVariablesTable_paramNameStyle.setDisabledSelectedIcon(null);
		formVariablesTable_paramNameStyle.setEditable(false);
		formVariablesTable_paramNameStyle.setEnabled(true);
		formVariablesTable_paramNameStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		formVariablesTable_paramNameStyle.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_paramNameStyle.setGroupId(0);
		formVariablesTable_paramNameStyle.setHeight(0);
		formVariablesTable_paramNameStyle.setHelpID("");
		formVariablesTable_paramNameStyle.setHorizontalAlignment(SwingConstants.LEFT);
		formVariablesTable_paramNameStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_paramNameStyle.setIcon(null);
		formVariablesTable_paramNameStyle.setMenuWidget(0);
		formVariablesTable_paramNameStyle.setMessageID("");
		formVariablesTable_paramNameStyle.setMnemonic(0);
		formVariablesTable_paramNameStyle.setName("paramNameStyle");
		formVariablesTable_paramNameStyle.setOnAction("");
		formVariablesTable_paramNameStyle.setOnDragOff(null);
		formVariablesTable_paramNameStyle.setOnDropOn(null);
		formVariablesTable_paramNameStyle.setOnMouseClick("");
		formVariablesTable_paramNameStyle.setOnMouseDoubleClick("");
		formVariablesTable_paramNameStyle.setOnMousePopup("");
		formVariablesTable_paramNameStyle.setOnNodeCollapsed(null);
		formVariablesTable_paramNameStyle.setOnNodeExpanded(null);
		formVariablesTable_paramNameStyle.setOnNodeWillCollapse(null);
		formVariablesTable_paramNameStyle.setOnNodeWillExpand(null);
		formVariablesTable_paramNameStyle.setOpaque(true);
		formVariablesTable_paramNameStyle.setPressedIcon(null);
		formVariablesTable_paramNameStyle.setReserved1Tag("");
		formVariablesTable_paramNameStyle.setReserved2Tag("");
		formVariablesTable_paramNameStyle.setRolloverEnabled(false);
		formVariablesTable_paramNameStyle.setRolloverIcon(null);
		formVariablesTable_paramNameStyle.setRolloverSelectedIcon(null);
		formVariablesTable_paramNameStyle.setSelected(false);
		formVariablesTable_paramNameStyle.setSelectedIcon(null);
		formVariablesTable_paramNameStyle.setSort(0);
		formVariablesTable_paramNameStyle.setSourceKey(null);
		formVariablesTable_paramNameStyle.setSubThemeID("");
		formVariablesTable_paramNameStyle.setTableWidget(0);
		formVariablesTable_paramNameStyle.setTag("");
		formVariablesTable_paramNameStyle.setTargetKeys(null);
		formVariablesTable_paramNameStyle.setText("");
		formVariablesTable_paramNameStyle.setThemeCompID("");
		formVariablesTable_paramNameStyle.setThemeID("");
		formVariablesTable_paramNameStyle.setToolTipText("");
		formVariablesTable_paramNameStyle.setToolbarWidget(1);
		formVariablesTable_paramNameStyle.setVerticalAlignment(0);
		formVariablesTable_paramNameStyle.setVerticalTextPosition(0);
		formVariablesTable_paramNameStyle.setVisible(true);
		formVariablesTable_paramNameStyle.setWidth(0);
		formVariablesTable_paramNameStyle.setX(0);
		formVariablesTable_paramNameStyle.setY(0);
		formVariablesTableStyleModel.addStyle(formVariablesTable_paramNameStyle);
		OWExplorerStyleInfo formVariablesTable_arrayStyleSelected = new OWExplorerStyleInfo();
		formVariablesTable_arrayStyleSelected.setDNDData(null);
		formVariablesTable_arrayStyleSelected.setOWBorder(null);
		formVariablesTable_arrayStyleSelected.setAccelerator(null);
		formVariablesTable_arrayStyleSelected.setActionCommand("");
		formVariablesTable_arrayStyleSelected.setBackground(new java.awt.Color(255, 255, 255));
		formVariablesTable_arrayStyleSelected.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_arrayStyleSelectedconstraints = new OWConstraintsInfo();
		formVariablesTable_arrayStyleSelected.setConstraints(formVariablesTable_arrayStyleSelectedconstraints);
		formVariablesTable_arrayStyleSelected.setDisabledIcon(null);
		formVariablesTable_arrayStyleSelected.setDisabledSelectedIcon(null);
		formVariablesTable_arrayStyleSelected.setEditable(false);
		formVariablesTable_arrayStyleSelected.setEnabled(true);
		formVariablesTable_arrayStyleSelected.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		formVariablesTable_arrayStyleSelected.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_arrayStyleSelected.setGroupId(0);
		formVariablesTable_arrayStyleSelected.setHeight(0);
		formVariablesTable_arrayStyleSelected.setHelpID("");
		formVariablesTable_arrayStyleSelected.setHorizontalAlignment(SwingConstants.LEFT);
		formVariablesTable_arrayStyleSelected.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_arrayStyleSelected.setIcon(null);
		formVariablesTable_arrayStyleSelected.setMenuWidget(0);
		formVariablesTable_arrayStyleSelected.setMessageID("");
		formVariablesTable_arrayStyleSelected.setMnemonic(0);
		formVariablesTable_arrayStyleSelected.setName("arrayStyleSelected");
		formVariablesTable_arrayStyleSelected.setOnAction("");
		formVariablesTable_arrayStyleSelected.setOnDragOff(null);
		formVariablesTable_arrayStyleSelected.setOnDropOn(null);
		formVariablesTable_arrayStyleSelected.setOnMouseClick("");
		formVariablesTable_arrayStyleSelected.setOnMouseDoubleClick("");
		formVariablesTable_arrayStyleSelected.setOnMousePopup("");
		formVariablesTable_arrayStyleSelected.setOnNodeCollapsed(null);
		formVariablesTable_arrayStyleSelected.setOnNodeExpanded(null);
		formVariablesTable_arrayStyleSelected.setOnNodeWillCollapse(null);
		formVariablesTable_arrayStyleSelected.setOnNodeWillExpand(null);
		formVariablesTable_arrayStyleSelected.setOpaque(true);
		formVariablesTable_arrayStyleSelected.setPressedIcon(null);
		formVariablesTable_arrayStyleSelected.setReserved1Tag("");
		formVariablesTable_arrayStyleSelected.setReserved2Tag("");
		formVariablesTable_arrayStyleSelected.setRolloverEnabled(false);
		formVariablesTable_arrayStyleSelected.setRolloverIcon(null);
		formVariablesTable_arrayStyleSelected.setRolloverSelectedIcon(null);
		// As in the parameter table, selected is true in arrayStyleSelected and false in each
		// other style of this table.
		formVariablesTable_arrayStyleSelected.setSelected(true);
		formVariablesTable_arrayStyleSelected.setSelectedIcon(null);
		formVariablesTable_arrayStyleSelected.setSort(0);
		formVariablesTable_arrayStyleSelected.setSourceKey(null);
		formVariablesTable_arrayStyleSelected.setSubThemeID("");
		formVariablesTable_arrayStyleSelected.setTableWidget(1);
		formVariablesTable_arrayStyleSelected.setTag("");
		formVariablesTable_arrayStyleSelected.setTargetKeys(null);
		formVariablesTable_arrayStyleSelected.setText("");
		formVariablesTable_arrayStyleSelected.setThemeCompID("");
		formVariablesTable_arrayStyleSelected.setThemeID("");
		formVariablesTable_arrayStyleSelected.setToolTipText("");
		formVariablesTable_arrayStyleSelected.setToolbarWidget(1);
		formVariablesTable_arrayStyleSelected.setVerticalAlignment(0);
		formVariablesTable_arrayStyleSelected.setVerticalTextPosition(0);
		formVariablesTable_arrayStyleSelected.setVisible(true);
		formVariablesTable_arrayStyleSelected.setWidth(0);
		formVariablesTable_arrayStyleSelected.setX(0);
		formVariablesTable_arrayStyleSelected.setY(0);
		formVariablesTableStyleModel.addStyle(formVariablesTable_arrayStyleSelected);
		OWExplorerStyleInfo formVariablesTable_arrayStyleNotSelected = new OWExplorerStyleInfo();
		formVariablesTable_arrayStyleNotSelected.setDNDData(null);
		formVariablesTable_arrayStyleNotSelected.setOWBorder(null);
		formVariablesTable_arrayStyleNotSelected.setAccelerator(null);
		formVariablesTable_arrayStyleNotSelected.setActionCommand("");
		formVariablesTable_arrayStyleNotSelected.setBackground(new java.awt.Color(255, 255, 255));
		formVariablesTable_arrayStyleNotSelected.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_arrayStyleNotSelectedconstraints = new OWConstraintsInfo();
		formVariablesTable_arrayStyleNotSelected.setConstraints(formVariablesTable_arrayStyleNotSelectedconstraints);
		formVariablesTable_arrayStyleNotSelected.setDisabledIcon(null);
		formVariablesTable_arrayStyleNotSelected.setDisabledSelectedIcon(null);
		formVariablesTable_arrayStyleNotSelected.setEditable(false);
		formVariablesTable_arrayStyleNotSelected.setEnabled(true);
		formVariablesTable_arrayStyleNotSelected.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		formVariablesTable_arrayStyleNotSelected.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_arrayStyleNotSelected.setGroupId(0);
		formVariablesTable_arrayStyleNotSelected.setHeight(0);
		formVariablesTable_arrayStyleNotSelected.setHelpID("");
		formVariablesTable_arrayStyleNotSelected.setHorizontalAlignment(SwingConstants.LEFT);
		formVariablesTable_arrayStyleNotSelected.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_arrayStyleNotSelected.setIcon(null);
		formVariablesTable_arrayStyleNotSelected.setMenuWidget(0);
		formVariablesTable_arrayStyleNotSelected.setMessageID("");
		formVariablesTable_arrayStyleNotSelected.setMnemonic(0);
		formVariablesTable_arrayStyleNotSelected.setName("arrayStyleNotSelected");
		formVariablesTable_arrayStyleNotSelected.setOnAction("");
		formVariablesTable_arrayStyleNotSelected.setOnDragOff(null);
		formVariablesTable_arrayStyleNotSelected.setOnDropOn(null);
		formVariablesTable_arrayStyleNotSelected.setOnMouseClick("");
		formVariablesTable_arrayStyleNotSelected.setOnMouseDoubleClick("");
		formVariablesTable_arrayStyleNotSelected.setOnMousePopup("");
		formVariablesTable_arrayStyleNotSelected.setOnNodeCollapsed(null);
		formVariablesTable_arrayStyleNotSelected.setOnNodeExpanded(null);
		formVariablesTable_arrayStyleNotSelected.setOnNodeWillCollapse(null);
		formVariablesTable_arrayStyleNotSelected.setOnNodeWillExpand(null);
		formVariablesTable_arrayStyleNotSelected.setOpaque(true);
		formVariablesTable_arrayStyleNotSelected.setPressedIcon(null);
		formVariablesTable_arrayStyleNotSelected.setReserved1Tag("");
		formVariablesTable_arrayStyleNotSelected.setReserved2Tag("");
		formVariablesTable_arrayStyleNotSelected.setRolloverEnabled(false);
		formVariablesTable_arrayStyleNotSelected.setRolloverIcon(null);
		formVariablesTable_arrayStyleNotSelected.setRolloverSelectedIcon(null);
		formVariablesTable_arrayStyleNotSelected.setSelected(false);
		formVariablesTable_arrayStyleNotSelected.setSelectedIcon(null);
		formVariablesTable_arrayStyleNotSelected.setSort(0);
		formVariablesTable_arrayStyleNotSelected.setSourceKey(null);
		formVariablesTable_arrayStyleNotSelected.setSubThemeID("");
		formVariablesTable_arrayStyleNotSelected.setTableWidget(1);
		formVariablesTable_arrayStyleNotSelected.setTag("");
		formVariablesTable_arrayStyleNotSelected.setTargetKeys(null);
		formVariablesTable_arrayStyleNotSelected.setText("");
		formVariablesTable_arrayStyleNotSelected.setThemeCompID("");
		formVariablesTable_arrayStyleNotSelected.setThemeID("");
		formVariablesTable_arrayStyleNotSelected.setToolTipText("");
		formVariablesTable_arrayStyleNotSelected.setToolbarWidget(1);
		formVariablesTable_arrayStyleNotSelected.setVerticalAlignment(0);
		formVariablesTable_arrayStyleNotSelected.setVerticalTextPosition(0);
		formVariablesTable_arrayStyleNotSelected.setVisible(true);
		formVariablesTable_arrayStyleNotSelected.setWidth(0);
		formVariablesTable_arrayStyleNotSelected.setX(0);
		formVariablesTable_arrayStyleNotSelected.setY(0);
		formVariablesTableStyleModel.addStyle(formVariablesTable_arrayStyleNotSelected);
		// Style for the Init String column; apart from its name its settings match listStyle, with
		// table widget 0 like the other text cells.
		OWExplorerStyleInfo formVariablesTable_initStringStyle = new OWExplorerStyleInfo();
		formVariablesTable_initStringStyle.setDNDData(null);
		formVariablesTable_initStringStyle.setOWBorder(null);
		formVariablesTable_initStringStyle.setAccelerator(null);
		formVariablesTable_initStringStyle.setActionCommand("");
		formVariablesTable_initStringStyle.setBackground(new java.awt.Color(255, 255, 255));
		formVariablesTable_initStringStyle.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_initStringStyleconstraints = new OWConstraintsInfo();
		formVariablesTable_initStringStyle.setConstraints(formVariablesTable_initStringStyleconstraints);
		formVariablesTable_initStringStyle.setDisabledIcon(null);
		formVariablesTable_initStringStyle.setDisabledSelectedIcon(null);
		formVariablesTable_initStringStyle.setEditable(false);
		formVariablesTable_initStringStyle.setEnabled(true);
		formVariablesTable_initStringStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		formVariablesTable_initStringStyle.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_initStringStyle.setGroupId(0);
		formVariablesTable_initStringStyle.setHeight(0);
		formVariablesTable_initStringStyle.setHelpID("");
		formVariablesTable_initStringStyle.setHorizontalAlignment(SwingConstants.LEFT);
		formVariablesTable_initStringStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_initStringStyle.setIcon(null);
		formVariablesTable_initStringStyle.setMenuWidget(0);
		formVariablesTable_initStringStyle.setMessageID("");
		formVariablesTable_initStringStyle.setMnemonic(0);
		formVariablesTable_initStringStyle.setName("initStringStyle");
		formVariablesTable_initStringStyle.setOnAction("");
		formVariablesTable_initStringStyle.setOnDragOff(null);
		formVariablesTable_initStringStyle.setOnDropOn(null);
		formVariablesTable_initStringStyle.setOnMouseClick("");
		formVariablesTable_initStringStyle.setOnMouseDoubleClick("");
		formVariablesTable_initStringStyle.setOnMousePopup("");
		formVariablesTable_initStringStyle.setOnNodeCollapsed(null);
		formVariablesTable_initStringStyle.setOnNodeExpanded(null);
		formVariablesTable_initStringStyle.setOnNodeWillCollapse(null);
		formVariablesTable_initStringStyle.setOnNodeWillExpand(null);
		formVariablesTable_initStringStyle.setOpaque(true);
		formVariablesTable_initStringStyle.setPressedIcon(null);
		formVariablesTable_initStringStyle.setReserved1Tag("");
		formVariablesTable_initStringStyle.setReserved2Tag("");
		formVariablesTable_initStringStyle.setRolloverEnabled(false);
		formVariablesTable_initStringStyle.setRolloverIcon(null);
		formVariablesTable_initStringStyle.setRolloverSelectedIcon(null);
		formVariablesTable_initStringStyle.setSelected(false);
		formVariablesTable_initStringStyle.setSelectedIcon(null);
		formVariablesTable_initStringStyle.setSort(0);
		formVariablesTable_initStringStyle.setSourceKey(null);
		formVariablesTable_initStringStyle.setSubThemeID("");
		formVariablesTable_initStringStyle.setTableWidget(0);
		formVariablesTable_initStringStyle.setTag("");
		formVariablesTable_initStringStyle.setTargetKeys(null);
		formVariablesTable_initStringStyle.setText("");
		formVariablesTable_initStringStyle.setThemeCompID("");
		formVariablesTable_initStringStyle.setThemeID("");
		formVariablesTable_initStringStyle.setToolTipText("");
		formVariablesTable_initStringStyle.setToolbarWidget(1);
		formVariablesTable_initStringStyle.setVerticalAlignment(0);
		formVariablesTable_initStringStyle.setVerticalTextPosition(0);
		formVariablesTable_initStringStyle.setVisible(true);
		formVariablesTable_initStringStyle.setWidth(0);
		formVariablesTable_initStringStyle.setX(0);
		formVariablesTable_initStringStyle.setY(0);
		formVariablesTableStyleModel.addStyle(formVariablesTable_initStringStyle);
		// Same grey, bold, centred header style as in the parameter table, but a separate object,
		// so changing one table's header style leaves the other's as it is.
		OWExplorerStyleInfo formVariablesTable_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
		formVariablesTable_Header_STANDARD_HEADER.setDNDData(null);
		formVariablesTable_Header_STANDARD_HEADER.setOWBorder(null);
		formVariablesTable_Header_STANDARD_HEADER.setAccelerator(null);
		formVariablesTable_Header_STANDARD_HEADER.setActionCommand("");
		formVariablesTable_Header_STANDARD_HEADER.setBackground(new java.awt.Color(204, 204, 204));
		formVariablesTable_Header_STANDARD_HEADER.setComponentAttribState(null);
		OWConstraintsInfo formVariablesTable_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
		formVariablesTable_Header_STANDARD_HEADER.setConstraints(formVariablesTable_Header_STANDARD_HEADERconstraints);
		formVariablesTable_Header_STANDARD_HEADER.setDisabledIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setEditable(false);
		formVariablesTable_Header_STANDARD_HEADER.setEnabled(true);
		formVariablesTable_Header_STANDARD_HEADER.setFont(new java.awt.Font("Dialog.bold", 1, 12));
		formVariablesTable_Header_STANDARD_HEADER.setForeground(new java.awt.Color(0, 0, 0));
		formVariablesTable_Header_STANDARD_HEADER.setGroupId(0);
		formVariablesTable_Header_STANDARD_HEADER.setHeight(0);
		formVariablesTable_Header_STANDARD_HEADER.setHelpID("");
		formVariablesTable_Header_STANDARD_HEADER.setHorizontalAlignment(SwingConstants.CENTER);
		formVariablesTable_Header_STANDARD_HEADER.setHorizontalTextPosition(SwingConstants.LEFT);
		formVariablesTable_Header_STANDARD_HEADER.setIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setMenuWidget(0);
		formVariablesTable_Header_STANDARD_HEADER.setMessageID("");
		formVariablesTable_Header_STANDARD_HEADER.setMnemonic(0);
		formVariablesTable_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
		formVariablesTable_Header_STANDARD_HEADER.setOnAction("");
		formVariablesTable_Header_STANDARD_HEADER.setOnDragOff(null);
		formVariablesTable_Header_STANDARD_HEADER.setOnDropOn(null);
		formVariablesTable_Header_STANDARD_HEADER.setOnMouseClick("");
		formVariablesTable_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
		formVariablesTable_Header_STANDARD_HEADER.setOnMousePopup("");
		formVariablesTable_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
		formVariablesTable_Header_STANDARD_HEADER.setOnNodeExpanded(null);
		formVariablesTable_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
		formVariablesTable_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
		formVariablesTable_Header_STANDARD_HEADER.setOpaque(true);
		formVariablesTable_Header_STANDARD_HEADER.setPressedIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setReserved1Tag("");
		formVariablesTable_Header_STANDARD_HEADER.setReserved2Tag("");
		formVariablesTable_Header_STANDARD_HEADER.setRolloverEnabled(false);
		formVariablesTable_Header_STANDARD_HEADER.setRolloverIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setSelected(false);
		formVariablesTable_Header_STANDARD_HEADER.setSelectedIcon(null);
		formVariablesTable_Header_STANDARD_HEADER.setSort(0);
		formVariablesTable_Header_STANDARD_HEADER.setSourceKey(null);
		formVariablesTable_Header_STANDARD_HEADER.setSubThemeID("");
		formVariablesTable_Header_STANDARD_HEADER.setTableWidget(0);
		formVariablesTable_Header_STANDARD_HEADER.setTag("");
		formVariablesTable_Header_STANDARD_HEADER.setTargetKeys(null);
		formVariablesTable_Header_STANDARD_HEADER.setText("");
		formVariablesTable_Header_STANDARD_HEADER.setThemeCompID("");
		formVariablesTable_Header_STANDARD_HEADER.setThemeID("");
		formVariablesTable_Header_STANDARD_HEADER.setToolTipText("");
		formVariablesTable_Header_STANDARD_HEADER.setToolbarWidget(1);
		formVariablesTable_Header_STANDARD_HEADER.setVerticalAlignment(0);
		formVariablesTable_Header_STANDARD_HEADER.setVerticalTextPosition(0);
		formVariablesTable_Header_STANDARD_HEADER.setVisible(true);
		formVariablesTable_Header_STANDARD_HEADER.setWidth(0);
		formVariablesTable_Header_STANDARD_HEADER.setX(0);
		formVariablesTable_Header_STANDARD_HEADER.setY(0);
		// Shared between both header models here too, while the row-header root receives no nodes.
		formVariablesTableColHeaderStyleModel.addStyle(formVariablesTable_Header_STANDARD_HEADER);
		formVariablesTableRowHeaderStyleModel.addStyle(formVariablesTable_Header_STANDARD_HEADER);
		// Four column-header nodes in the order Type, Name, Array, Init String; the first three
		// repeat the parameter table's headers word for word.
		IOWExplorerNode formVariablesTable1formVariablesTableColHeaderStyleRootItem = new OWExplorerNode();
		formVariablesTable1formVariablesTableColHeaderStyleRootItem.setText("Type");
		formVariablesTable1formVariablesTableColHeaderStyleRootItem.setName("");
		formVariablesTable1formVariablesTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		formVariablesTable1formVariablesTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer formVariablesTable1formVariablesTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(formVariablesTable1formVariablesTableColHeaderStyleRootItem);
		formVariablesTableColHeaderStyleRoot.add(formVariablesTable1formVariablesTableColHeaderStyleRootItemContainer);
		IOWExplorerNode formVariablesTable2formVariablesTableColHeaderStyleRootItem = new OWExplorerNode();
		formVariablesTable2formVariablesTableColHeaderStyleRootItem.setText("Name");
		formVariablesTable2formVariablesTableColHeaderStyleRootItem.setName("");
		formVariablesTable2formVariablesTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		formVariablesTable2formVariablesTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer formVariablesTable2formVariablesTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(formVariablesTable2formVariablesTableColHeaderStyleRootItem);
		formVariablesTableColHeaderStyleRoot.add(formVariablesTable2formVariablesTableColHeaderStyleRootItemContainer);
		IOWExplorerNode formVariablesTable3formVariablesTableColHeaderStyleRootItem = new OWExplorerNode();
		formVariablesTable3formVariablesTableColHeaderStyleRootItem.setText("Array");
		formVariablesTable3formVariablesTableColHeaderStyleRootItem.setName("");
		formVariablesTable3formVariablesTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		formVariablesTable3formVariablesTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer formVariablesTable3formVariablesTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(formVariablesTable3formVariablesTableColHeaderStyleRootItem);
		formVariablesTableColHeaderStyleRoot.add(formVariablesTable3formVariablesTableColHeaderStyleRootItemContainer);
		// Fourth header, the one the parameter table does not have; its text contains a space,
		// unlike the other three.
		IOWExplorerNode formVariablesTable4formVariablesTableColHeaderStyleRootItem = new OWExplorerNode();
		formVariablesTable4formVariablesTableColHeaderStyleRootItem.setText("Init String");
		formVariablesTable4formVariablesTableColHeaderStyleRootItem.setName("");
		formVariablesTable4formVariablesTableColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		formVariablesTable4formVariablesTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer formVariablesTable4formVariablesTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(formVariablesTable4formVariablesTableColHeaderStyleRootItem);
		formVariablesTableColHeaderStyleRoot.add(formVariablesTable4formVariablesTableColHeaderStyleRootItemContainer);
	}

  /**
   * Builds the imports table's models: one listStyle for cells and six header styles, each added
   * to both header models. No nodes are created, so all three roots are empty afterwards.
   */
  private void __FormImportsTableInit()

  {
    // Same order as the other init methods: models first, then their roots from getRoot.
    FormImportsTableStyleModel=new OWExplorerModel();
    FormImportsTableColHeaderStyleModel=new OWExplorerTableModel(1);
    FormImportsTableRowHeaderStyleModel=new OWExplorerTableModel(2);
    FormImportsTableStyleRoot=FormImportsTableStyleModel.getRoot();
    FormImportsTableColHeaderStyleRoot=FormImportsTableColHeaderStyleModel.getRoot();
    FormImportsTableRowHeaderStyleRoot=FormImportsTableRowHeaderStyleModel.getRoot();

    // Cell style for import rows, set like the other white list styles but with numeric alignment
    // values.
    OWExplorerStyleInfo FormImportsTable_listStyle=new OWExplorerStyleInfo();
    FormImportsTable_listStyle.setDNDData(null);
    FormImportsTable_listStyle.setOWBorder(null);
    FormImportsTable_listStyle.setAccelerator(null);
    FormImportsTable_listStyle.setActionCommand("");
    FormImportsTable_listStyle.setBackground(new Color(255,255,255));
    FormImportsTable_listStyle.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_listStyleconstraints=new OWConstraintsInfo();
    FormImportsTable_listStyle.setConstraints(FormImportsTable_listStyleconstraints);
    FormImportsTable_listStyle.setDisabledIcon(null);
    FormImportsTable_listStyle.setDisabledSelectedIcon(null);
    FormImportsTable_listStyle.setEditable(false);
    FormImportsTable_listStyle.setEnabled(true);
    FormImportsTable_listStyle.setFont(new Font("Dialog.plain",0,12));
    FormImportsTable_listStyle.setForeground(new Color(0,0,0));
    FormImportsTable_listStyle.setGroupId(0);
    FormImportsTable_listStyle.setHeight(0);
    FormImportsTable_listStyle.setHelpID("");
    // 2 is SwingConstants.LEFT for both alignment and text position, the same values the other
    // list styles pass by name.
    FormImportsTable_listStyle.setHorizontalAlignment(2);
    FormImportsTable_listStyle.setHorizontalTextPosition(2);
    FormImportsTable_listStyle.setIcon(null);
    FormImportsTable_listStyle.setMenuWidget(0);
    FormImportsTable_listStyle.setMessageID("");
    FormImportsTable_listStyle.setMnemonic(0);
    FormImportsTable_listStyle.setName("listStyle");
    FormImportsTable_listStyle.setOnAction("");
    FormImportsTable_listStyle.setOnDragOff(null);
    FormImportsTable_listStyle.setOnDropOn(null);
    FormImportsTable_listStyle.setOnMouseClick("");
    FormImportsTable_listStyle.setOnMouseDoubleClick("");
    FormImportsTable_listStyle.setOnMousePopup("");
    FormImportsTable_listStyle.setOnNodeCollapsed(null);
    FormImportsTable_listStyle.setOnNodeExpanded(null);
    FormImportsTable_listStyle.setOnNodeWillCollapse(null);
    FormImportsTable_listStyle.setOnNodeWillExpand(null);
    FormImportsTable_listStyle.setOpaque(true);
    FormImportsTable_listStyle.setPressedIcon(null);
    FormImportsTable_listStyle.setReserved1Tag("");
    FormImportsTable_listStyle.setReserved2Tag("");
    FormImportsTable_listStyle.setRolloverEnabled(false);
    FormImportsTable_listStyle.setRolloverIcon(null);
    FormImportsTable_listStyle.setRolloverSelectedIcon(null);
    FormImportsTable_listStyle.setSelected(false);
    FormImportsTable_listStyle.setSelectedIcon(null);
    FormImportsTable_listStyle.setSort(0);
    FormImportsTable_listStyle.setSourceKey(null);
    FormImportsTable_listStyle.setSubThemeID("");
    FormImportsTable_listStyle.setTableWidget(0);
    FormImportsTable_listStyle.setTag("");
    FormImportsTable_listStyle.setTargetKeys(null);
    FormImportsTable_listStyle.setText("");
    FormImportsTable_listStyle.setThemeCompID("");
    FormImportsTable_listStyle.setThemeID("");
    FormImportsTable_listStyle.setToolTipText("");
    FormImportsTable_listStyle.setToolbarWidget(1);
    FormImportsTable_listStyle.setVerticalAlignment(0);
    FormImportsTable_listStyle.setVerticalTextPosition(0);
    FormImportsTable_listStyle.setVisible(true);
    FormImportsTable_listStyle.setWidth(0);
    FormImportsTable_listStyle.setX(0);
    FormImportsTable_listStyle.setY(0);
    FormImportsTableStyleModel.addStyle(FormImportsTable_listStyle);

    // First header style, with background 204, 204, 255 and foreground 102, 102, 153;
    // STANDARD_HEADER below uses the same pair.
    OWExplorerStyleInfo FormImportsTable_Header_NOTES_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_NOTES_STYLE.setDNDData(null);
    FormImportsTable_Header_NOTES_STYLE.setOWBorder(null);
    FormImportsTable_Header_NOTES_STYLE.setAccelerator(null);
    FormImportsTable_Header_NOTES_STYLE.setActionCommand("");
    FormImportsTable_Header_NOTES_STYLE.setBackground(new Color(204,204,255));
    FormImportsTable_Header_NOTES_STYLE.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_NOTES_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_NOTES_STYLE.setConstraints(FormImportsTable_Header_NOTES_STYLEconstraints);
    FormImportsTable_Header_NOTES_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setEditable(false);
    FormImportsTable_Header_NOTES_STYLE.setEnabled(true);
    // Bold 12-point font, as in all six header styles of this table.
    FormImportsTable_Header_NOTES_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_NOTES_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_NOTES_STYLE.setGroupId(0);
    FormImportsTable_Header_NOTES_STYLE.setHeight(0);
    FormImportsTable_Header_NOTES_STYLE.setHelpID("");
    // 10 and 11 are SwingConstants.LEADING and TRAILING, so alignment and text position follow the
    // component's orientation rather than fixed left and right.
    FormImportsTable_Header_NOTES_STYLE.setHorizontalAlignment(10);
    FormImportsTable_Header_NOTES_STYLE.setHorizontalTextPosition(11);
    // Icon info for this style: flagged not empty, with an empty image type, path type 0 and a
    // dotted resource path; the four grey header styles below fill their icons the same way.
    OWImageInfo FormImportsTable_Header_NOTES_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_NOTES_STYLEicon.setEmpty(false);
    FormImportsTable_Header_NOTES_STYLEicon.setImageType("");
    // Each icon path is a dotted resource name under com.obviro.common.images, taken as given; the
    // five icons in this method all use path type 0.
    FormImportsTable_Header_NOTES_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
    FormImportsTable_Header_NOTES_STYLEicon.setPathType(0);
    FormImportsTable_Header_NOTES_STYLE.setIcon(FormImportsTable_Header_NOTES_STYLEicon);
    FormImportsTable_Header_NOTES_STYLE.setMenuWidget(0);
    FormImportsTable_Header_NOTES_STYLE.setMessageID("");
    FormImportsTable_Header_NOTES_STYLE.setMnemonic(0);
    FormImportsTable_Header_NOTES_STYLE.setName("NOTES_STYLE");
    FormImportsTable_Header_NOTES_STYLE.setOnAction("");
    FormImportsTable_Header_NOTES_STYLE.setOnDragOff(null);
    FormImportsTable_Header_NOTES_STYLE.setOnDropOn(null);
    FormImportsTable_Header_NOTES_STYLE.setOnMouseClick("");
    FormImportsTable_Header_NOTES_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_NOTES_STYLE.setOnMousePopup("");
    FormImportsTable_Header_NOTES_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_NOTES_STYLE.setOpaque(true);
    FormImportsTable_Header_NOTES_STYLE.setPressedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setReserved1Tag("");
    FormImportsTable_Header_NOTES_STYLE.setReserved2Tag("");
    FormImportsTable_Header_NOTES_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_NOTES_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setSelected(false);
    FormImportsTable_Header_NOTES_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setSort(0);
    FormImportsTable_Header_NOTES_STYLE.setSourceKey(null);
    FormImportsTable_Header_NOTES_STYLE.setSubThemeID("");
    FormImportsTable_Header_NOTES_STYLE.setTableWidget(0);
    FormImportsTable_Header_NOTES_STYLE.setTag("");
    FormImportsTable_Header_NOTES_STYLE.setTargetKeys(null);
    FormImportsTable_Header_NOTES_STYLE.setText("");
    FormImportsTable_Header_NOTES_STYLE.setThemeCompID("");
    FormImportsTable_Header_NOTES_STYLE.setThemeID("");
    FormImportsTable_Header_NOTES_STYLE.setToolTipText("");
    FormImportsTable_Header_NOTES_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_NOTES_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_NOTES_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_NOTES_STYLE.setVisible(true);
    FormImportsTable_Header_NOTES_STYLE.setWidth(0);
    FormImportsTable_Header_NOTES_STYLE.setX(0);
    FormImportsTable_Header_NOTES_STYLE.setY(0);
    // Registered in both header models, as are the five header styles after it, so each model ends
    // with six header styles and no header nodes.
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_NOTES_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_NOTES_STYLE);

    // Differs from NOTES_STYLE in name, in having no icon and in centred alignment, 0 being
    // SwingConstants.CENTER, while keeping text position 11.
    OWExplorerStyleInfo FormImportsTable_Header_STANDARD_HEADER=new OWExplorerStyleInfo();
    FormImportsTable_Header_STANDARD_HEADER.setDNDData(null);
    FormImportsTable_Header_STANDARD_HEADER.setOWBorder(null);
    FormImportsTable_Header_STANDARD_HEADER.setAccelerator(null);
    FormImportsTable_Header_STANDARD_HEADER.setActionCommand("");
    // Same colours as NOTES_STYLE, so on screen the two differ in icon and alignment only.
    FormImportsTable_Header_STANDARD_HEADER.setBackground(new Color(204,204,255));
    FormImportsTable_Header_STANDARD_HEADER.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_STANDARD_HEADERconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_STANDARD_HEADER.setConstraints(FormImportsTable_Header_STANDARD_HEADERconstraints);
    FormImportsTable_Header_STANDARD_HEADER.setDisabledIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setEditable(false);
    FormImportsTable_Header_STANDARD_HEADER.setEnabled(true);
    FormImportsTable_Header_STANDARD_HEADER.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_STANDARD_HEADER.setForeground(new Color(102,102,153));
    FormImportsTable_Header_STANDARD_HEADER.setGroupId(0);
    FormImportsTable_Header_STANDARD_HEADER.setHeight(0);
    FormImportsTable_Header_STANDARD_HEADER.setHelpID("");
    FormImportsTable_Header_STANDARD_HEADER.setHorizontalAlignment(0);
    FormImportsTable_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
    FormImportsTable_Header_STANDARD_HEADER.setIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setMenuWidget(0);
    FormImportsTable_Header_STANDARD_HEADER.setMessageID("");
    FormImportsTable_Header_STANDARD_HEADER.setMnemonic(0);
    FormImportsTable_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
    FormImportsTable_Header_STANDARD_HEADER.setOnAction("");
    FormImportsTable_Header_STANDARD_HEADER.setOnDragOff(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnDropOn(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnMouseClick("");
    FormImportsTable_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
    FormImportsTable_Header_STANDARD_HEADER.setOnMousePopup("");
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeExpanded(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
    FormImportsTable_Header_STANDARD_HEADER.setOpaque(true);
    FormImportsTable_Header_STANDARD_HEADER.setPressedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setReserved1Tag("");
    FormImportsTable_Header_STANDARD_HEADER.setReserved2Tag("");
    FormImportsTable_Header_STANDARD_HEADER.setRolloverEnabled(false);
    FormImportsTable_Header_STANDARD_HEADER.setRolloverIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setSelected(false);
    FormImportsTable_Header_STANDARD_HEADER.setSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setSort(0);
    FormImportsTable_Header_STANDARD_HEADER.setSourceKey(null);
    FormImportsTable_Header_STANDARD_HEADER.setSubThemeID("");
    FormImportsTable_Header_STANDARD_HEADER.setTableWidget(0);
    FormImportsTable_Header_STANDARD_HEADER.setTag("");
    FormImportsTable_Header_STANDARD_HEADER.setTargetKeys(null);
    FormImportsTable_Header_STANDARD_HEADER.setText("");
    FormImportsTable_Header_STANDARD_HEADER.setThemeCompID("");
    FormImportsTable_Header_STANDARD_HEADER.setThemeID("");
    FormImportsTable_Header_STANDARD_HEADER.setToolTipText("");
    FormImportsTable_Header_STANDARD_HEADER.setToolbarWidget(1);
    FormImportsTable_Header_STANDARD_HEADER.setVerticalAlignment(0);
    FormImportsTable_Header_STANDARD_HEADER.setVerticalTextPosition(0);
    FormImportsTable_Header_STANDARD_HEADER.setVisible(true);
    FormImportsTable_Header_STANDARD_HEADER.setWidth(0);
    FormImportsTable_Header_STANDARD_HEADER.setX(0);
    FormImportsTable_Header_STANDARD_HEADER.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_STANDARD_HEADER);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_STANDARD_HEADER);

    // First of four grey-backed styles with icons; ROW_ITALIAN, ROW_GERMAN, AMERICAN_STYLE and
    // JAPAN_STYLE differ only in name and icon path.
    OWExplorerStyleInfo FormImportsTable_Header_ROW_ITALIAN=new OWExplorerStyleInfo();
    FormImportsTable_Header_ROW_ITALIAN.setDNDData(null);
    FormImportsTable_Header_ROW_ITALIAN.setOWBorder(null);
    FormImportsTable_Header_ROW_ITALIAN.setAccelerator(null);
    FormImportsTable_Header_ROW_ITALIAN.setActionCommand("");
    // Grey 204 background, against the 204, 204, 255 background of the first two header styles.
    FormImportsTable_Header_ROW_ITALIAN.setBackground(new Color(204,204,204));
    FormImportsTable_Header_ROW_ITALIAN.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_ROW_ITALIANconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_ROW_ITALIAN.setConstraints(FormImportsTable_Header_ROW_ITALIANconstraints);
    FormImportsTable_Header_ROW_ITALIAN.setDisabledIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setDisabledSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setEditable(false);
    FormImportsTable_Header_ROW_ITALIAN.setEnabled(true);
    FormImportsTable_Header_ROW_ITALIAN.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_ROW_ITALIAN.setForeground(new Color(102,102,153));
    FormImportsTable_Header_ROW_ITALIAN.setGroupId(0);
    FormImportsTable_Header_ROW_ITALIAN.setHeight(0);
    FormImportsTable_Header_ROW_ITALIAN.setHelpID("");
    FormImportsTable_Header_ROW_ITALIAN.setHorizontalAlignment(0);
    // Text position 0 as well as alignment 0, both SwingConstants.CENTER, where NOTES_STYLE and
    // STANDARD_HEADER use 11 for text position.
    FormImportsTable_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_ROW_ITALIANicon=new OWImageInfo();
    FormImportsTable_Header_ROW_ITALIANicon.setEmpty(false);
    FormImportsTable_Header_ROW_ITALIANicon.setImageType("");
    FormImportsTable_Header_ROW_ITALIANicon.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
    FormImportsTable_Header_ROW_ITALIANicon.setPathType(0);
    FormImportsTable_Header_ROW_ITALIAN.setIcon(FormImportsTable_Header_ROW_ITALIANicon);
    FormImportsTable_Header_ROW_ITALIAN.setMenuWidget(0);
    FormImportsTable_Header_ROW_ITALIAN.setMessageID("");
    FormImportsTable_Header_ROW_ITALIAN.setMnemonic(0);
    FormImportsTable_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
    FormImportsTable_Header_ROW_ITALIAN.setOnAction("");
    FormImportsTable_Header_ROW_ITALIAN.setOnDragOff(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnDropOn(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnMouseClick("");
    FormImportsTable_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
    FormImportsTable_Header_ROW_ITALIAN.setOnMousePopup("");
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeCollapsed(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeExpanded(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeWillCollapse(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeWillExpand(null);
    FormImportsTable_Header_ROW_ITALIAN.setOpaque(true);
    FormImportsTable_Header_ROW_ITALIAN.setPressedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setReserved1Tag("");
    FormImportsTable_Header_ROW_ITALIAN.setReserved2Tag("");
    FormImportsTable_Header_ROW_ITALIAN.setRolloverEnabled(false);
    FormImportsTable_Header_ROW_ITALIAN.setRolloverIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setRolloverSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setSelected(false);
    FormImportsTable_Header_ROW_ITALIAN.setSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setSort(0);
    FormImportsTable_Header_ROW_ITALIAN.setSourceKey(null);
    FormImportsTable_Header_ROW_ITALIAN.setSubThemeID("");
    FormImportsTable_Header_ROW_ITALIAN.setTableWidget(0);
    FormImportsTable_Header_ROW_ITALIAN.setTag("");
    FormImportsTable_Header_ROW_ITALIAN.setTargetKeys(null);
    FormImportsTable_Header_ROW_ITALIAN.setText("");
    FormImportsTable_Header_ROW_ITALIAN.setThemeCompID("");
    FormImportsTable_Header_ROW_ITALIAN.setThemeID("");
    FormImportsTable_Header_ROW_ITALIAN.setToolTipText("");
    FormImportsTable_Header_ROW_ITALIAN.setToolbarWidget(1);
    FormImportsTable_Header_ROW_ITALIAN.setVerticalAlignment(0);
    FormImportsTable_Header_ROW_ITALIAN.setVerticalTextPosition(0);
    FormImportsTable_Header_ROW_ITALIAN.setVisible(true);
    FormImportsTable_Header_ROW_ITALIAN.setWidth(0);
    FormImportsTable_Header_ROW_ITALIAN.setX(0);
    FormImportsTable_Header_ROW_ITALIAN.setY(0);
    // Like the others it goes into both header models; the styles are registered in the order they
    // are built.
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_ITALIAN);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_ITALIAN);

    OWExplorerStyleInfo FormImportsTable_Header_ROW_GERMAN=new OWExplorerStyleInfo();
    FormImportsTable_Header_ROW_GERMAN.setDNDData(null);
    FormImportsTable_Header_ROW_GERMAN.setOWBorder(null);
    FormImportsTable_Header_ROW_GERMAN.setAccelerator(null);
    FormImportsTable_Header_ROW_GERMAN.setActionCommand("");
    FormImportsTable_Header_ROW_GERMAN.setBackground(new Color(204,204,204));
    FormImportsTable_Header_ROW_GERMAN.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_ROW_GERMANconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_ROW_GERMAN.setConstraints(FormImportsTable_Header_ROW_GERMANconstraints);
    FormImportsTable_Header_ROW_GERMAN.setDisabledIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setDisabledSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setEditable(false);
    FormImportsTable_Header_ROW_GERMAN.setEnabled(true);
    FormImportsTable_Header_ROW_GERMAN.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_ROW_GERMAN.setForeground(new Color(102,102,153));
    FormImportsTable_Header_ROW_GERMAN.setGroupId(0);
    FormImportsTable_Header_ROW_GERMAN.setHeight(0);
    FormImportsTable_Header_ROW_GERMAN.setHelpID("");
    FormImportsTable_Header_ROW_GERMAN.setHorizontalAlignment(0);
    FormImportsTable_Header_ROW_GERMAN.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_ROW_GERMANicon=new OWImageInfo();
    FormImportsTable_Header_ROW_GERMANicon.setEmpty(false);
    FormImportsTable_Header_ROW_GERMANicon.setImageType("");
    FormImportsTable_Header_ROW_GERMANicon.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
    FormImportsTable_Header_ROW_GERMANicon.setPathType(0);
    FormImportsTable_Header_ROW_GERMAN.setIcon(FormImportsTable_Header_ROW_GERMANicon);
    FormImportsTable_Header_ROW_GERMAN.setMenuWidget(0);
    FormImportsTable_Header_ROW_GERMAN.setMessageID("");
    FormImportsTable_Header_ROW_GERMAN.setMnemonic(0);
    FormImportsTable_Header_ROW_GERMAN.setName("ROW_GERMAN");
    FormImportsTable_Header_ROW_GERMAN.setOnAction("");
    FormImportsTable_Header_ROW_GERMAN.setOnDragOff(null);
    FormImportsTable_Header_ROW_GERMAN.setOnDropOn(null);
    FormImportsTable_Header_ROW_GERMAN.setOnMouseClick("");
    FormImportsTable_Header_ROW_GERMAN.setOnMouseDoubleClick("");
    FormImportsTable_Header_ROW_GERMAN.setOnMousePopup("");
    FormImportsTable_Header_ROW_GERMAN.setOnNodeCollapsed(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeExpanded(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeWillCollapse(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeWillExpand(null);
    FormImportsTable_Header_ROW_GERMAN.setOpaque(true);
    FormImportsTable_Header_ROW_GERMAN.setPressedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setReserved1Tag("");
    FormImportsTable_Header_ROW_GERMAN.setReserved2Tag("");
    FormImportsTable_Header_ROW_GERMAN.setRolloverEnabled(false);
    FormImportsTable_Header_ROW_GERMAN.setRolloverIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setRolloverSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setSelected(false);
    FormImportsTable_Header_ROW_GERMAN.setSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setSort(0);
    FormImportsTable_Header_ROW_GERMAN.setSourceKey(null);
    FormImportsTable_Header_ROW_GERMAN.setSubThemeID("");
    FormImportsTable_Header_ROW_GERMAN.setTableWidget(0);
    FormImportsTable_Header_ROW_GERMAN.setTag("");
    FormImportsTable_Header_ROW_GERMAN.setTargetKeys(null);
    FormImportsTable_Header_ROW_GERMAN.setText("");
    FormImportsTable_Header_ROW_GERMAN.setThemeCompID("");
    FormImportsTable_Header_ROW_GERMAN.setThemeID("");
    FormImportsTable_Header_ROW_GERMAN.setToolTipText("");
    FormImportsTable_Header_ROW_GERMAN.setToolbarWidget(1);
    FormImportsTable_Header_ROW_GERMAN.setVerticalAlignment(0);
    FormImportsTable_Header_ROW_GERMAN.setVerticalTextPosition(0);
    FormImportsTable_Header_ROW_GERMAN.setVisible(true);
    FormImportsTable_Header_ROW_GERMAN.setWidth(0);
    FormImportsTable_Header_ROW_GERMAN.setX(0);
    FormImportsTable_Header_ROW_GERMAN.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_GERMAN);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_GERMAN);

    // Its name ends in _STYLE rather than starting with ROW_, though apart from the icon path its
    // settings match the two ROW_ styles above.
    OWExplorerStyleInfo FormImportsTable_Header_AMERICAN_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_AMERICAN_STYLE.setDNDData(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOWBorder(null);
    FormImportsTable_Header_AMERICAN_STYLE.setAccelerator(null);
    FormImportsTable_Header_AMERICAN_STYLE.setActionCommand("");
    FormImportsTable_Header_AMERICAN_STYLE.setBackground(new Color(204,204,204));
    FormImportsTable_Header_AMERICAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_AMERICAN_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_AMERICAN_STYLE.setConstraints(FormImportsTable_Header_AMERICAN_STYLEconstraints);
    FormImportsTable_Header_AMERICAN_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setEditable(false);
    FormImportsTable_Header_AMERICAN_STYLE.setEnabled(true);
    FormImportsTable_Header_AMERICAN_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_AMERICAN_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_AMERICAN_STYLE.setGroupId(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHeight(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHelpID("");
    FormImportsTable_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_AMERICAN_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_AMERICAN_STYLEicon.setEmpty(false);
    FormImportsTable_Header_AMERICAN_STYLEicon.setImageType("");
    FormImportsTable_Header_AMERICAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
    FormImportsTable_Header_AMERICAN_STYLEicon.setPathType(0);
    FormImportsTable_Header_AMERICAN_STYLE.setIcon(FormImportsTable_Header_AMERICAN_STYLEicon);
    FormImportsTable_Header_AMERICAN_STYLE.setMenuWidget(0);
    FormImportsTable_Header_AMERICAN_STYLE.setMessageID("");
    FormImportsTable_Header_AMERICAN_STYLE.setMnemonic(0);
    FormImportsTable_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
    FormImportsTable_Header_AMERICAN_STYLE.setOnAction("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnDragOff(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnDropOn(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnMouseClick("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnMousePopup("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOpaque(true);
    FormImportsTable_Header_AMERICAN_STYLE.setPressedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setReserved1Tag("");
    FormImportsTable_Header_AMERICAN_STYLE.setReserved2Tag("");
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSelected(false);
    FormImportsTable_Header_AMERICAN_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSort(0);
    FormImportsTable_Header_AMERICAN_STYLE.setSourceKey(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSubThemeID("");
    FormImportsTable_Header_AMERICAN_STYLE.setTableWidget(0);
    FormImportsTable_Header_AMERICAN_STYLE.setTag("");
    FormImportsTable_Header_AMERICAN_STYLE.setTargetKeys(null);
    FormImportsTable_Header_AMERICAN_STYLE.setText("");
    FormImportsTable_Header_AMERICAN_STYLE.setThemeCompID("");
    FormImportsTable_Header_AMERICAN_STYLE.setThemeID("");
    FormImportsTable_Header_AMERICAN_STYLE.setToolTipText("");
    FormImportsTable_Header_AMERICAN_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_AMERICAN_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_AMERICAN_STYLE.setVisible(true);
    FormImportsTable_Header_AMERICAN_STYLE.setWidth(0);
    FormImportsTable_Header_AMERICAN_STYLE.setX(0);
    FormImportsTable_Header_AMERICAN_STYLE.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_AMERICAN_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_AMERICAN_STYLE);

    // Last of the six header styles; apart from its name and icon path it repeats AMERICAN_STYLE.
    OWExplorerStyleInfo FormImportsTable_Header_JAPAN_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_JAPAN_STYLE.setDNDData(null);
    FormImportsTable_Header_JAPAN_STYLE.setOWBorder(null);
    FormImportsTable_Header_JAPAN_STYLE.setAccelerator(null);
    FormImportsTable_Header_JAPAN_STYLE.setActionCommand("");
    FormImportsTable_Header_JAPAN_STYLE.setBackground(new Color(204,204,204));
    FormImportsTable_Header_JAPAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_JAPAN_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_JAPAN_STYLE.setConstraints(FormImportsTable_Header_JAPAN_STYLEconstraints);
    FormImportsTable_Header_JAPAN_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setEditable(false);
    FormImportsTable_Header_JAPAN_STYLE.setEnabled(true);
    FormImportsTable_Header_JAPAN_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_JAPAN_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_JAPAN_STYLE.setGroupId(0);
    FormImportsTable_Header_JAPAN_STYLE.setHeight(0);
    FormImportsTable_Header_JAPAN_STYLE.setHelpID("");
    FormImportsTable_Header_JAPAN_STYLE.setHorizontalAlignment(0);
    FormImportsTable_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_JAPAN_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_JAPAN_STYLEicon.setEmpty(false);
    FormImportsTable_Header_JAPAN_STYLEicon.setImageType("");
    FormImportsTable_Header_JAPAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
    FormImportsTable_Header_JAPAN_STYLEicon.setPathType(0);
    FormImportsTable_Header_JAPAN_STYLE.setIcon(FormImportsTable_Header_JAPAN_STYLEicon);
    FormImportsTable_Header_JAPAN_STYLE.setMenuWidget(0);
    FormImportsTable_Header_JAPAN_STYLE.setMessageID("");
    FormImportsTable_Header_JAPAN_STYLE.setMnemonic(0);
    FormImportsTable_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
    FormImportsTable_Header_JAPAN_STYLE.setOnAction("");
    FormImportsTable_Header_JAPAN_STYLE.setOnDragOff(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnDropOn(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnMouseClick("");
    FormImportsTable_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_JAPAN_STYLE.setOnMousePopup("");
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_JAPAN_STYLE.setOpaque(true);
    FormImportsTable_Header_JAPAN_STYLE.setPressedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setReserved1Tag("");
    FormImportsTable_Header_JAPAN_STYLE.setReserved2Tag("");
    FormImportsTable_Header_JAPAN_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_JAPAN_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setSelected(false);
    FormImportsTable_Header_JAPAN_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setSort(0);
    FormImportsTable_Header_JAPAN_STYLE.setSourceKey(null);
    FormImportsTable_Header_JAPAN_STYLE.setSubThemeID("");
    FormImportsTable_Header_JAPAN_STYLE.setTableWidget(0);
    FormImportsTable_Header_JAPAN_STYLE.setTag("");
    FormImportsTable_Header_JAPAN_STYLE.setTargetKeys(null);
    FormImportsTable_Header_JAPAN_STYLE.setText("");
    FormImportsTable_Header_JAPAN_STYLE.setThemeCompID("");
    FormImportsTable_Header_JAPAN_STYLE.setThemeID("");
    FormImportsTable_Header_JAPAN_STYLE.setToolTipText("");
    FormImportsTable_Header_JAPAN_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_JAPAN_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_JAPAN_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_JAPAN_STYLE.setVisible(true);
    FormImportsTable_Header_JAPAN_STYLE.setWidth(0);
    FormImportsTable_Header_JAPAN_STYLE.setX(0);
    FormImportsTable_Header_JAPAN_STYLE.setY(0);
    // After these two calls each header model holds all six styles; no header nodes are added
    // here, so header labels exist only once nodes are added to FormImportsTableColHeaderStyleRoot
    // or FormImportsTableRowHeaderStyleRoot.
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_JAPAN_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_JAPAN_STYLE);

  }

  /**
   * Handler for the table's onTableChange event; does nothing by default.
   */
  public void nameOnTableChange()
  {
  }


  /**
   * Handles an exception by printing its stack trace.
   * @param pException This parameter is the exception that occurred.
   */
  public void exceptionOccurred( Exception pException )
  {
    // The trace goes to standard error and the exception is not rethrown, so the caller carries
    // on; a null argument makes this line throw NullPointerException.
    pException.printStackTrace();
  }

  /**
   * This method is invoked when a disconnect has occurred
   * between the client and server. It reports the reason on System.err.
   * @param pFailureDescription A message indicating what
   * went wrong.
   */
  public void disconnectOccurred( String pFailureDescription )
  {
    // String concatenation turns a null description into the word null rather than failing; no
    // reconnect or state change happens here.
    System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
  }

  /**
   * This method implements the {@link IOWEventListener} interface. It stores the
   * model from the event that was fired and then calls {@link #setScreenData}.
   * @param pEvent An event object representing the event that was fired.
   */
  public void action( OWEvent pEvent )
  {
    // Runs before setScreenData, so whatever storeModel records from the event is in place when
    // the subclass's setScreenData runs.
    storeModel(pEvent);
    // Abstract here, so the subclass decides how the stored model reaches the screen; if
    // storeModel throws, this line is skipped and the exception leaves action.
    setScreenData();
  }
}
