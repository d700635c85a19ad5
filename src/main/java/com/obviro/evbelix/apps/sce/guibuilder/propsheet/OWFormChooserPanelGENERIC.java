/*
 * Backs a dialog that lets the user pick a form by choosing a package in one combo box and a form
 * in another. The constructors build a style model for each combo box. The form controller then
 * drives the panel through handleTrigger. "initFormTrigger" caches a meta API client as the user
 * property "metaAPIClient" and fills the package list. "loadFormsTrigger" lists the forms of the
 * selected package, and "showFormTrigger" selects the package taken from the current id. loadForms
 * and loadPackages read that cached client back without creating one, so initForm has to run
 * first. okClicked writes the chosen "package.form" pair back as the id, and subclasses supply the
 * screen-data, reference and model storage methods.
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
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *	OWFormChooserPanel class
 */
public abstract class OWFormChooserPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  /**
   * Starts equal to the title in getRuntimeFormInfo; setTitle keeps it in step with the superclass
   * title so that getTitle returns the latest value.
   */
  protected String Form1_title = "Choose a form:";
  /**
   * Style model for the form combo box, with its column-header and row-header table models; all of
   * them are built by __formComboBoxInit during construction.
   */
  protected OWExplorerModel formComboBoxStyleModel = null;
  protected OWExplorerTableModel formComboBoxColHeaderStyleModel = null;
  protected OWExplorerTableModel formComboBoxRowHeaderStyleModel = null;
  /**
   * Roots cached from the three models above when they are created.
   */
  protected IOWExplorerNodeContainer formComboBoxStyleRoot = null;
  protected IOWExplorerNodeContainer formComboBoxColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer formComboBoxRowHeaderStyleRoot = null;
  protected String formComboBox_selectedItem = new String();
  protected String formComboBox_selectedText = new String();
  protected String formComboBox_selectedValue = new String();
  protected String Label2_text = new String();
  protected String Label1_text = new String();
  /**
   * Style model for the package combo box and its header models, built by __packageComboBoxInit
   * during construction.
   */
  protected OWExplorerModel packageComboBoxStyleModel = null;
  protected OWExplorerTableModel packageComboBoxColHeaderStyleModel = null;
  protected OWExplorerTableModel packageComboBoxRowHeaderStyleModel = null;
  /**
   * Roots cached from the package combo box models when they are created.
   */
  protected IOWExplorerNodeContainer packageComboBoxStyleRoot = null;
  protected IOWExplorerNodeContainer packageComboBoxColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer packageComboBoxRowHeaderStyleRoot = null;
  protected String packageComboBox_selectedItem = new String();
  protected String packageComboBox_selectedText = new String();
  protected String packageComboBox_selectedValue = new String();
  protected String cancelButton_text = new String();
  protected String okButton_text = new String();
  protected String helpButton_text = new String();

  @Override
  public void onShow() {
    super.onShow();
  }

  /**
   *	Abstract methods
   */
  public abstract void getScreenData();

  /**
   * Called by action after storeModel, so the screen is filled only once the model has been
   * stored.
   */
  public abstract void setScreenData();

  public abstract void setReference(boolean pValue);

  public abstract boolean getReference();

  /**
   *	Constructors
   */
  public OWFormChooserPanelGENERIC() {
    // All three constructors clear the framework name first and then build both combo box style
    // models. The panel therefore has its style models before any trigger can reach it.
    setFrameworkName("");
    onGenericCreate();
  }

  public OWFormChooserPanelGENERIC(String pId) {
    // The id is set before the style models are built, so later triggers such as showFormTrigger
    // can read it.
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public OWFormChooserPanelGENERIC(Hashtable pFormProps) {
    // The property table goes to the superclass; the remaining setup matches the other
    // constructors.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  /**
   *	onCreate generation
   */
  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   *	onClose() event
   */
  @Override
  public void onClose() {
    super.onClose();
  }

  /**
   *	onGenericCreate
   *	Does initializations that are common for all constructors.
   */
  public void onGenericCreate() {
    // Runs from every constructor. A subclass override would therefore run before that subclass's
    // own field initializers.
    __formComboBoxInit();
    __packageComboBoxInit();
  }

  /**
   *	Initialize the listeners.
   */
  @Override
  public void initListeners()
    throws Exception {}

  /**
   *	Abstract methods
   */
  public abstract Vector readModel(String pPackage);

  /**
   * Convenience form that uses a null key. action passes its event here.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);


  /**
   *	Gets the form width.
   */
  public int getFormWidth() {
    // Fixed size that does not depend on the panel's content; getFormHeight works the same way.
    return 388;
  }

  /**
   *	Gets the form height.
   */
  public int getFormHeight() {
    return 107;
  }

  /**
   *	Standard handleTrigger( __trigger__ ) call from the form controller.
   */
  @Override
  public void handleTrigger(String pTriggerName)
    throws Exception {
    // Trigger names containing a dot, such as "formComboBox.refresh", go to the superclass. Of the
    // names without a dot, only the three below are handled, and any other such name is ignored.
    try {
      if (pTriggerName.indexOf(".") > -1) {
        // Defer triggers in the form of object.trigger
        // to the internal component.
        super.handleTrigger(pTriggerName);
        return;
      }
      if (pTriggerName.equals("showFormTrigger")) {
        // After each handled trigger, the controller, when present, is told not to use
        // getScreenData.
        showForm();
        if (getFormController() != null) {
          getFormController().setUseGetScreenData(false);
        }
      } else {
        if (pTriggerName.equals("loadFormsTrigger")) {
          loadForms();
          if (getFormController() != null) {
            getFormController().setUseGetScreenData(false);
          }
        } else {
          if (pTriggerName.equals("initFormTrigger")) {
            initForm();
            if (getFormController() != null) {
              getFormController().setUseGetScreenData(false);
            }
          }
        }
      }
    } catch (Exception _ex) {
      // Rethrows the same exception unchanged, so callers see exactly what the trigger method
      // threw.
      throw _ex;
    }
  }

  /**
   *	Stops the listeners.
   */
  @Override
  public void stopListeners()
    throws Exception {
    // Looks only at direct children. Each child that implements IOWRuntimeForm is treated as an
    // OWFCParentPanel: it is first given this panel's controller and then told to stop its own
    // listeners.
    Component[] _comps = this.getComponents();
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   *	Gets the runtime information for this form.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo( ) {
    // Static, so the controller can describe the form without creating an instance.
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _set = new OWFormAssociationSet();
    Vector _windowListenersVec = new Vector();
    // Names the concrete subclass OWFormChooserPanel rather than this abstract class.
    _info.setFormName("OWFormChooserPanel");
    _info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormChooserPanel");
    _info.setToolTipText("");
    // Matches the default of Form1_title.
    _info.setTitle("Choose a form:");
    return _info;
  }

  /// Bean Implementation for this form
  public String getTitle() {
    return(this.Form1_title);
  }

  @Override
  public void setTitle(String pValue) {
    // Updates the superclass title and the local field together, so getTitle agrees with the
    // displayed title.
    super.setTitle(pValue);
    this.Form1_title = pValue;
  }

  // Init method for the formComboBox Component
  private void __formComboBoxInit() {
    // A fresh set of models is created on each call. Any nodes added to the earlier roots are
    // lost.
    this.formComboBoxStyleModel = new OWExplorerModel();
    this.formComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
    this.formComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.formComboBoxStyleRoot = this.formComboBoxStyleModel.getRoot();
    this.formComboBoxColHeaderStyleRoot = this.formComboBoxColHeaderStyleModel.getRoot();
    this.formComboBoxRowHeaderStyleRoot = this.formComboBoxRowHeaderStyleModel.getRoot();
    // A single style is defined and registered for this combo box.
    OWExplorerStyleInfo formComboBox_packageStyle = new OWExplorerStyleInfo();
    formComboBox_packageStyle.setDNDData(null);
    formComboBox_packageStyle.setOWBorder(null);
    formComboBox_packageStyle.setAccelerator(null);
    formComboBox_packageStyle.setActionCommand(new String());
    formComboBox_packageStyle.setBackground(new Color(255, 255, 255));
    formComboBox_packageStyle.setComponentAttribState(null);
    OWConstraintsInfo formComboBox_packageStyleconstraints = new OWConstraintsInfo();
    formComboBox_packageStyle.setConstraints(formComboBox_packageStyleconstraints);
    formComboBox_packageStyle.setDisabledIcon(null);
    formComboBox_packageStyle.setDisabledSelectedIcon(null);
    formComboBox_packageStyle.setEditable(false);
    formComboBox_packageStyle.setEnabled(true);
    // Style 0 is java.awt.Font.PLAIN, at 12 points.
    formComboBox_packageStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    formComboBox_packageStyle.setForeground(new java.awt.Color(0, 0, 0));
    formComboBox_packageStyle.setHeight(0);
    formComboBox_packageStyle.setHelpID(null);
    formComboBox_packageStyle.setHorizontalAlignment(javax.swing.JLabel.LEFT);
    formComboBox_packageStyle.setHorizontalTextPosition(javax.swing.AbstractButton.CENTER);
    formComboBox_packageStyle.setIcon(null);
    formComboBox_packageStyle.setMenuWidget(0);
    formComboBox_packageStyle.setMessageID(null);
    formComboBox_packageStyle.setMnemonic(0);
    formComboBox_packageStyle.setName("packageStyle");
    formComboBox_packageStyle.setOnAction(new String());
    formComboBox_packageStyle.setOnDragOff(null);
    formComboBox_packageStyle.setOnDropOn(null);
    formComboBox_packageStyle.setOnMouseClick(new String());
    formComboBox_packageStyle.setOnMouseDoubleClick(new String());
    formComboBox_packageStyle.setOnMousePopup(new String());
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
    formComboBox_packageStyle.setSort(0);
    formComboBox_packageStyle.setSourceKey(null);
    formComboBox_packageStyle.setSubThemeID(null);
    formComboBox_packageStyle.setTableWidget(0);
    formComboBox_packageStyle.setTag(null);
    formComboBox_packageStyle.setTargetKeys(null);
    formComboBox_packageStyle.setText(new String());
    formComboBox_packageStyle.setThemeCompID(null);
    formComboBox_packageStyle.setThemeID(null);
    formComboBox_packageStyle.setToolTipText(new String());
    formComboBox_packageStyle.setToolbarWidget(1);
    formComboBox_packageStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
    formComboBox_packageStyle.setVerticalTextPosition(javax.swing.AbstractButton.CENTER);
    formComboBox_packageStyle.setVisible(true);
    formComboBox_packageStyle.setWidth(0);
    formComboBox_packageStyle.setX(0);
    formComboBox_packageStyle.setY(0);
    // Registers the style so that nodes can refer to it by its name.
    this.formComboBoxStyleModel.addStyle(formComboBox_packageStyle);
  }


  // Init method for the packageComboBox Component
  private void __packageComboBoxInit() {
    // Same construction as the form combo box, but with separate model instances, so the two lists
    // never share nodes.
    this.packageComboBoxStyleModel = new OWExplorerModel();
    this.packageComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
    this.packageComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
    this.packageComboBoxStyleRoot = this.packageComboBoxStyleModel.getRoot();
    this.packageComboBoxColHeaderStyleRoot = this.packageComboBoxColHeaderStyleModel.getRoot();
    this.packageComboBoxRowHeaderStyleRoot = this.packageComboBoxRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo packageComboBox_packageStyle = new OWExplorerStyleInfo();
    packageComboBox_packageStyle.setDNDData(null);
    packageComboBox_packageStyle.setOWBorder(null);
    packageComboBox_packageStyle.setAccelerator(null);
    packageComboBox_packageStyle.setActionCommand(new String());
    packageComboBox_packageStyle.setBackground(new Color(255, 255, 255));
    packageComboBox_packageStyle.setComponentAttribState(null);
    OWConstraintsInfo packageComboBox_packageStyleconstraints = new OWConstraintsInfo();
    packageComboBox_packageStyle.setConstraints(packageComboBox_packageStyleconstraints);
    packageComboBox_packageStyle.setDisabledIcon(null);
    packageComboBox_packageStyle.setDisabledSelectedIcon(null);
    packageComboBox_packageStyle.setEditable(false);
    packageComboBox_packageStyle.setEnabled(true);
    packageComboBox_packageStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
    packageComboBox_packageStyle.setForeground(new java.awt.Color(0, 0, 0));
    packageComboBox_packageStyle.setHeight(0);
    packageComboBox_packageStyle.setHelpID(null);
    packageComboBox_packageStyle.setHorizontalAlignment(javax.swing.JLabel.LEFT);
    packageComboBox_packageStyle.setHorizontalTextPosition(javax.swing.AbstractButton.CENTER);
    packageComboBox_packageStyle.setIcon(null);
    packageComboBox_packageStyle.setMenuWidget(0);
    packageComboBox_packageStyle.setMessageID(null);
    packageComboBox_packageStyle.setMnemonic(0);
    packageComboBox_packageStyle.setName("packageStyle");
    packageComboBox_packageStyle.setOnAction(new String());
    packageComboBox_packageStyle.setOnDragOff(null);
    packageComboBox_packageStyle.setOnDropOn(null);
    packageComboBox_packageStyle.setOnMouseClick(new String());
    packageComboBox_packageStyle.setOnMouseDoubleClick(new String());
    packageComboBox_packageStyle.setOnMousePopup(new String());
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
    packageComboBox_packageStyle.setSort(0);
    packageComboBox_packageStyle.setSourceKey(null);
    packageComboBox_packageStyle.setSubThemeID(null);
    packageComboBox_packageStyle.setTableWidget(0);
    packageComboBox_packageStyle.setTag(null);
    packageComboBox_packageStyle.setTargetKeys(null);
    packageComboBox_packageStyle.setText(new String());
    packageComboBox_packageStyle.setThemeCompID(null);
    packageComboBox_packageStyle.setThemeID(null);
    packageComboBox_packageStyle.setToolTipText(new String());
    packageComboBox_packageStyle.setToolbarWidget(1);
    packageComboBox_packageStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
    packageComboBox_packageStyle.setVerticalTextPosition(javax.swing.AbstractButton.CENTER);
    packageComboBox_packageStyle.setVisible(true);
    packageComboBox_packageStyle.setWidth(0);
    packageComboBox_packageStyle.setX(0);
    packageComboBox_packageStyle.setY(0);
    // Registers the style named "packageStyle", which the nodes created in loadPackages refer to.
    this.packageComboBoxStyleModel.addStyle(packageComboBox_packageStyle);
  }

  public void initForm() {

    // An existing client in the user properties is reused. A new client is created only when none
    // is cached, and it is then stored for loadForms and loadPackages.
    OWMetaAPIClient _metaAPIClient = (OWMetaAPIClient)getUserProperty("metaAPIClient");
    if (_metaAPIClient == null) {
      try {
        // Design mode is switched on before the client is constructed.
        OWFCMetaUtility.setDesignMode(true);
        _metaAPIClient = new OWMetaAPIClient();
        putUserProperty("metaAPIClient", _metaAPIClient);
      }
      catch (Exception e) {
        // On failure the method returns before loadPackages, so the package list stays as it was.
        System.out.println("Could not get MetaAPI object()!");
        return;
      }
    }
    loadPackages();
  }

  // loadForms method
  public void loadForms() {
    try {
      // The selected value of the package combo box is the package name that loadPackages stored
      // as each node's value.
      OWMetaAPIClient _metaClient = (OWMetaAPIClient)this.getUserProperty("metaAPIClient");
      String _packageName = (String)this.getPropertyValue("packageComboBox", "selectedValue");
      Enumeration _formList;
      try {
        _formList = _metaClient.getOWFormObjectsNamesAsVector(_packageName).elements();
      }
      catch (OWMANotFoundException _ex) {
        _formList = new Vector().elements();  // If we can't get forms, get an empty Enumeration.
      }
      IOWExplorerNodeContainer _nodeContainer =
        (IOWExplorerNodeContainer)this.getPropertyValue("formComboBox", "root");
      // Clears the existing root in place, so each call replaces the form list instead of adding
      // to it.
      _nodeContainer.getChildren().clear();

      String _formName;
      while (_formList.hasMoreElements()) {
        _formName = (String)_formList.nextElement();
        // Display text comes from OWUtility.stripPkgNameFromClassName. The value is the name
        // exactly as the meta API returned it.
        _nodeContainer.add(new OWExplorerNodeContainer("", OWUtility.stripPkgNameFromClassName(_formName), _formName, "formStyle"));
      }
      // The root is written back and the combo box is refreshed so that the new node list is
      // shown.
      this.setPropertyValue("formComboBox", "root", _nodeContainer);
      this.callMethod("formComboBox", "refresh", null);
      String _id = this.getId();
      String _compPack = null;
      // With a non-empty id, the form whose display text matches the id's stripped name is looked
      // up and selected.
      if ((_id != null) && (_id.length() > 0)) {
        _packageName = OWUtility.getPkgNameFromClassName(_id);
        _formName = OWUtility.stripPkgNameFromClassName(_id);
        _nodeContainer =
          (IOWExplorerNodeContainer)this.callMethod("formComboBox", "getNodeContainerByPath",
                                                       new Object[] {_formName, "text"});
        // A null result means no form of the shown package has that text, so no form is selected.
        if (_nodeContainer != null) {
          this.callMethod("formComboBox", "selectNode", new Object[] {_nodeContainer});
        }

        _compPack = (String)this.getPropertyValue("packageComboBox", "selectedText");
        // Clears the id when the package combo box shows a different package. For example, id
        // "ui.Login" with package "admin" selected leaves the id as "". When no package text is
        // shown, the id is kept.
        if (_compPack != null && _compPack.length() > 0 && !_packageName.equals(_compPack)) {
          this.setId("");
        }
      }

    }
    catch (Exception _e) {
      // Errors are printed and not thrown, so handleTrigger never sees them.
      _e.printStackTrace();
    }
  }

  // loadPackages method
  public void loadPackages() {
    try {
      boolean _hasElements = false;
      OWMetaAPIClient _metaClient = (OWMetaAPIClient)getUserProperty("metaAPIClient");
      // Relies on initForm having cached the client. Without it, the call fails and the exception
      // is caught below, leaving the list unchanged.
      Enumeration _packageList = _metaClient.getPackageNamesAsVector().elements();
      // Unlike loadForms, this builds a new root on each call instead of clearing the current one.
      IOWExplorerNodeContainer _nodeContainer = new OWExplorerNodeContainer("", "", "", "");
      String _packageName;
      while (_packageList.hasMoreElements()) {
        _packageName = (String)_packageList.nextElement();
        // The display text and the value both hold the bare name. Nodes use
        // "packageStyle", the style registered in __packageComboBoxInit.
        _nodeContainer.add(new OWExplorerNodeContainer("", _packageName, _packageName, "packageStyle"));
        _hasElements = true;
      }
      // Installing the root and refreshing makes the new package list visible.
      this.setPropertyValue("packageComboBox", "root", _nodeContainer);
      this.callMethod("packageComboBox", "refresh", null);

    }
    catch (Exception _e) {
      _e.printStackTrace();
    }
  }

  // okClicked() method
  public void okClicked() {
    try {
      // Uses the display text of both combo boxes. For packages this is the bare name, and for
      // forms it is the stripped name.
      String _packageName = (String)this.getPropertyValue("packageComboBox", "selectedText");
      String _formName = (String)this.getPropertyValue("formComboBox", "selectedText");

      // Both parts must be non-empty. For example, package "ui" and form "Login" give id
      // "ui.Login", while an empty form choice gives "". A null text throws, and the exception is
      // printed with the id left unchanged.
      if ((_packageName.length() > 0) && (_formName.length() > 0)) {
        this.setId(_packageName + "." + _formName);
      }
      else {
        this.setId("");
      }
    }
    catch (Exception _e) {
      _e.printStackTrace();
    }
  }

  // showForm method
  public void showForm() {
    // Selects only the package. The matching form is selected later by loadForms, which also reads
    // the id.
    String _id = this.getId();
    if ((_id != null) && (_id.length() > 0)) {
      String _packageName = OWUtility.getPkgNameFromClassName(_id);
      String _formName = OWUtility.stripPkgNameFromClassName(_id);
      IOWExplorerNodeContainer _nodeContainer = null;
      try {
        // The package node is found by its display text, which loadPackages set to the package
        // name.
        _nodeContainer =
          (IOWExplorerNodeContainer)this.callMethod("packageComboBox", "getNodeContainerByPath",
                                                       new Object[] {_packageName, "text"});
        this.callMethod("packageComboBox", "selectNode", new Object[] {_nodeContainer});
      }
      catch (Exception _e) {
        _e.printStackTrace();
      }
    }
  }

  /**
   *	Exception occurred.
   */
  public void exceptionOccurred(Exception pException) {
    // Exceptions reported through the listener are only printed.
    pException.printStackTrace();
  }

  /**
   *	Disconnect occurred.
   */
  public void disconnectOccurred(String pFailureDescription) {
    // The disconnect reason goes to standard error, and no other action follows.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  /**
   *	Event occurred.
   */
  public void action(com.obviro.runtime.OWEvent pEvent) {
    // The event is stored as the model through the single-argument storeModel, which uses a null
    // key. The screen is then filled from it.
    storeModel(pEvent);
    setScreenData();
  }
}
