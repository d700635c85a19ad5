/*
 * Concrete Swing layout for the three-button strip. onCreate builds the grid and the Cancel, OK
 * and Help buttons, then setGUIDefaults applies names, bounds, colours and fonts. Each lifecycle
 * callback wraps its work in matching pre_ and post_ hooks and calls
 * checkComponentInstancesForReferencePanel with the callback's name. Listener setup walks the
 * component tree and hands each nested runtime form this form's controller. Reflection helpers let
 * callers read, write or invoke members of a child by its component name, and the model methods
 * keep no data.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

public class OWButtonPanelJAVAGUI extends OWButtonPanelGENERIC {

  MouseEvent mouseEvent = null;
  /**
   * Backing value for setReference and getReference; false until set.
   */
  boolean isReference=false;
  public OWButton cancelButton = null;
  public OWButton okButton = null;
  public OWButton helpButton = null;


  /**
   * onCreate runs only after the whole parent constructor chain, including onGenericCreate, has
   * finished. Any failure is printed and rethrown as an unchecked exception naming the concrete
   * class, so construction fails instead of returning a half-built form.
   */
  public OWButtonPanelJAVAGUI() {
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

public OWButtonPanelJAVAGUI(String pId) {
super(pId);
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
}

public OWButtonPanelJAVAGUI(java.util.Hashtable pFormProps) {
super(pFormProps);
    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
}

 /**
  * A new OWFormThread wrapping the given work is created on every call.
  */
 public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
   return new OWFormThread(pWork);
 }

  public int getFormType() {
    return 1;
  }

  /**
   * Reapplies the stored title through setTitle, which also writes it back into Form1_title.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(Form1_title);
    post_onShow();
  }

  /**
   * Failures while stopping listeners are only printed, so post_onClose still runs if
   * stopListeners throws.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    try {
      stopListeners();
    }
    catch (Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");

    if (getFormController() != null) {
      getFormController().setBusy(true);
    }

    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }


  /**
   * Must run after onCreate has created the three buttons, because each field is dereferenced
   * here. Bounds agree with the grid: help starts at x 4, the first column's 4-pixel left inset.
   * OK ends at 415, which is 325 plus 93 minus its 3-pixel right inset. Cancel starts at 421, the
   * third column's start of 418 plus its 3-pixel inset.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      cancelButton.setName("cancelButton");
      cancelButton.setBounds(new Rectangle(421, 6, 95, 27));
      cancelButton.setTabIndex(0);
      OWThemeUtility.setForeground(cancelButton, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(cancelButton, new ColorUIResource(-3355444));
      cancelButton.setEnabled(true);
      cancelButton.setAllowDrop(false);
      cancelButton.setAllowDrag(false);
      cancelButton.setVisible(true);
      cancelButton.setOpaque(true);
      // Font style 1 is Font.BOLD, at 12 points.
      OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", 1, 12));

      okButton.setName("okButton");
      okButton.setBounds(new Rectangle(335, 6, 80, 27));
      okButton.setTabIndex(0);
      OWThemeUtility.setForeground(okButton, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(okButton, new ColorUIResource(-3355444));
      okButton.setEnabled(true);
      okButton.setAllowDrop(false);
      okButton.setAllowDrag(false);
      okButton.setVisible(true);
      okButton.setOpaque(true);
      OWThemeUtility.setFont(okButton, new Font("Dialog.bold", 1, 12));

      helpButton.setName("helpButton");
      helpButton.setBounds(new Rectangle(4, 6, 84, 27));
      helpButton.setTabIndex(0);
      OWThemeUtility.setForeground(helpButton, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(helpButton, new ColorUIResource(-3355444));
      helpButton.setEnabled(true);
      helpButton.setAllowDrop(false);
      helpButton.setAllowDrag(false);
      helpButton.setVisible(true);
      helpButton.setOpaque(true);
      OWThemeUtility.setFont(helpButton, new Font("Dialog.bold", 1, 12));
    post_setGUIDefaults();
  }

  /**
   * removeAll clears any earlier children, so a repeated onCreate rebuilds the panel instead of
   * adding duplicate buttons. The size comes from the parent's 520 by 39.
   */
  public void onCreate() {
    super.onCreate();
    removeAll();
    setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // One 39-pixel row and three columns of 325, 93 and 102 pixels, which add up to the 520-pixel
    // form width.
    _layout.addRow(new Double("39"), false);
    _layout.addColumn(new Double("325"), true);
    _layout.addColumn(new Double("93"), false);
    _layout.addColumn(new Double("102"), false);
    setLayout(_layout);

    setAllowDrag(false);
    setAllowDrop(false);
    // A theme failure is printed, and construction carries on without this background.
    try {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    }
    catch (Exception _e) {
      _e.printStackTrace();
    }

    setName("Form1");
    Form1_title = "";

    cancelButton = new OWButton();
    cancelButton.setName("cancelButton");
    cancelButton.setButtonType(4);
    cancelButton.setShowIcon(true);
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(0);
    cancelButton.setActionCommand("");
    cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
    cancelButton.setRolloverEnabled(false);
    cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
    cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    cancelButton.setVerticalAlignment(SwingConstants.CENTER);
    cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
    // Grid positions are 1-based: column 3 is the last of the three columns added above, and help
    // sits in column 1.
    _cancelButtonConstraints.row = 1;
    _cancelButtonConstraints.column = 3;
    _cancelButtonConstraints.rowspan = 1;
    _cancelButtonConstraints.colspan = 1;
    _cancelButtonConstraints.fill = java.awt.GridBagConstraints.BOTH;
    _cancelButtonConstraints.anchor = 106;
    _cancelButtonConstraints.insets.top = 0;
    _cancelButtonConstraints.insets.left = 3;
    _cancelButtonConstraints.insets.bottom = 0;
    _cancelButtonConstraints.insets.right = 0;
    _cancelButtonConstraints.preferredHeight = 27;
    _cancelButtonConstraints.preferredWidth = 95;
    add(cancelButton, _cancelButtonConstraints);

    okButton = new OWButton();
    okButton.setName("okButton");
    okButton.setButtonType(7);
    okButton.setShowIcon(true);
    okButton.setText("OK");
    okButton.setMnemonic(0);
    okButton.setActionCommand("");
    okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
    okButton.setRolloverEnabled(false);
    okButton.setHorizontalAlignment(SwingConstants.CENTER);
    okButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    okButton.setVerticalAlignment(SwingConstants.CENTER);
    okButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _okButtonConstraints = new OWGridConstraints();
    _okButtonConstraints.row = 1;
    _okButtonConstraints.column = 2;
    _okButtonConstraints.rowspan = 1;
    _okButtonConstraints.colspan = 1;
    _okButtonConstraints.fill = java.awt.GridBagConstraints.BOTH;
    _okButtonConstraints.anchor = 102;
    _okButtonConstraints.insets.top = 0;
    _okButtonConstraints.insets.left = 0;
    _okButtonConstraints.insets.bottom = 0;
    _okButtonConstraints.insets.right = 3;
    _okButtonConstraints.preferredHeight = 27;
    _okButtonConstraints.preferredWidth = 80;
    add(okButton, _okButtonConstraints);

    helpButton = new OWButton();
    helpButton.setName("helpButton");
    helpButton.setButtonType(2);
    helpButton.setShowIcon(true);
    helpButton.setText("Help");
    helpButton.setMnemonic(0);
    helpButton.setActionCommand("");
    helpButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/help16.gif", ""));
    helpButton.setRolloverEnabled(false);
    helpButton.setHorizontalAlignment(SwingConstants.CENTER);
    helpButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    helpButton.setVerticalAlignment(SwingConstants.CENTER);
    helpButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _helpButtonConstraints = new OWGridConstraints();
    _helpButtonConstraints.row = 1;
    _helpButtonConstraints.column = 1;
    _helpButtonConstraints.rowspan = 1;
    _helpButtonConstraints.colspan = 1;
    _helpButtonConstraints.fill = java.awt.GridBagConstraints.BOTH;
    _helpButtonConstraints.anchor = 106;
    _helpButtonConstraints.insets.top = 0;
    _helpButtonConstraints.insets.left = 4;
    _helpButtonConstraints.insets.bottom = 0;
    _helpButtonConstraints.insets.right = 0;
    _helpButtonConstraints.preferredHeight = 27;
    _helpButtonConstraints.preferredWidth = 84;
    add(helpButton, _helpButtonConstraints);

    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Only the reference-panel check runs; nothing is read from the buttons.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
  }

  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
  }

  /**
   * Recursive walk. A nested runtime form gets this form's controller and sets up its own
   * listeners without being descended into, while any other container is searched further. Runtime
   * forms must also be OWFCParentPanel instances for the casts to succeed.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception{
    for (int i=0; i<pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception {
    super.initListeners();

    java.awt.Component[] _comps = getComponents();

    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  public boolean getReference() {
    return isReference;
  }

 /**
  * Only top-level components are visited here; each runtime-form child is given this form's
  * controller before it is stopped.
  */
 public void stopListeners() throws Exception {
  super.stopListeners();

  java.awt.Component[] _comps = getComponents();

  for (int i=0; i<_comps.length; i++) {
    if (_comps[i] instanceof IOWRuntimeForm) {
      ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
      ((IOWRuntimeForm)_comps[i]).stopListeners();
    }
  }
 }

 /**
  * Fixed to the 520 by 39 form size rather than computed from the children; a new Dimension is
  * returned on each call.
  */
 public Dimension getPreferredSize() {
   return new Dimension(520, 39);
 }

  /**
   * Finds a component in this container by the name given with setName, such as okButton, and
   * reads the named property by reflection. An unknown name raises a checked Exception instead of
   * returning null.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }
  /**
   * Same lookup as getGUIPropertyValue, then writes the value by reflection.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }
  /**
   * Same lookup, then invokes the named method on the component with the single parameter and
   * returns its result.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

    /**
     * Returns a new empty vector whatever name is asked for.
     */
    public java.util.Vector readModel(String pName)
    {
        java.util.Vector _retVec = new java.util.Vector();
      return _retVec;
    }
    /**
     * Nothing is stored; both arguments are ignored.
     */
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
      Object _obj = null;
    }
}
