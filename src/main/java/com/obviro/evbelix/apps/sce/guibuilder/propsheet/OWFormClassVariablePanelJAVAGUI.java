/*
 * Builds a dialog form with a Name field, a class chooser panel, an Array checkbox, an Init String
 * field, an access panel and OK and Cancel buttons, titled "Add Class Form Variable". Each
 * constructor runs onCreate, which places every widget on a 16-row by 9-column grid and then
 * applies setGUIDefaults. The lifecycle callbacks each run their work between the base class's
 * pre_ and post_ hooks. getScreenData and setScreenData copy values between the widgets and
 * inherited fields. Listener setup and teardown hand the shared form controller to nested forms,
 * and widgets can be read, set or called reflectively by name.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Form class that owns the widget fields below and fills them in onCreate; every field stays null
 * until onCreate has run, so any method that touches a widget needs construction to have finished.
 */
public class OWFormClassVariablePanelJAVAGUI extends OWFormClassVariablePanelGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Flag set by setReference and returned by getReference; nothing else in this class reads it.
   */
  boolean isReference = false;

  //UI defined uninitialized variables
  public com.obviro.common.widget.components.OWFCTextField tfInitString  = null;
  /**
   * Caption label for tfInitString, placed in the same grid row (row 11) to its left.
   */
  public com.obviro.common.widget.components.OWFCLabel       Label2         = null;
  public com.obviro.common.widget.components.OWFCCheckBox  cbArray        = null;
  /**
   * Nested chooser form covering four grid rows under the Name row; added as one child of this
   * form.
   */
  public OWMetaObjectChooserJAVAGUI          classPanel     = null;
  public com.obviro.common.widget.components.OWFCLabel       lblAccess      = null;
  public com.obviro.common.widget.components.OWButton        btnOK          = null;
  public com.obviro.common.widget.components.OWButton        btnCancel      = null;
  public com.obviro.common.widget.components.OWFCTextField  tfName         = null;
  public com.obviro.common.widget.components.OWFCLabel       lblName        = null;
  /**
   * Nested access form beside lblAccess in grid row 13.
   */
  public OWFormMethodAccessPanelJAVAGUI              accessPanel    = null;

  /**
   * Builds the widgets right after the implicit super() call. Any exception from onCreate is
   * printed and rethrown as an unchecked RuntimeException naming the class, so a half-built form
   * is never returned.
   */
  public OWFormClassVariablePanelJAVAGUI() {
    try {
      onCreate();
    } catch (Exception err) {
      err.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Passes the id to the base class before onCreate runs, so onCreate and its super.onCreate
   * already see it; failures are wrapped the same way as in the no-arg constructor.
   */
  public OWFormClassVariablePanelJAVAGUI(String pId) {
    super(pId);
    try {
      onCreate();
    } catch (Exception err) {
      err.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Same as the other constructors, but hands the property table to the base class first.
   */
  public OWFormClassVariablePanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception err) {
      err.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  /**
   * Returns a new OWFormThread wrapping the given work on each call; nothing is cached or started
   * here.
   */
  public com.obviro.runtime.IOWFormThread getFormThread(final com.obviro.runtime.IOWFormThreadWork pWork) {
    return new com.obviro.runtime.OWFormThread(pWork);
  }

  /**
   * Always reports form type 1; the value is fixed and does not depend on state.
   */
  @Override
  public int getFormType() {
    return 1;
  }


  /**
   * Sets the window title from OWFormClassVariablePanel_title, which onCreate assigns, so the
   * title only shows correctly after construction has completed.
   */
  @Override
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    this.setTitle(OWFormClassVariablePanel_title);
    post_onShow();
  }

  /**
   * Runs the base close logic before stopping listeners. An exception from stopListeners is only
   * printed, so post_onClose still runs and closing never fails on listener teardown.
   */
  @Override
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      stopListeners();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    post_onClose();
  }

  /**
   * Called when the form becomes visible: moves keyboard focus to the Name field and registers OK
   * as the form's default button.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    // requestFocus is queued with invokeLater, so it runs after the current event has been
    // processed rather than during the visibility callback.
    Runnable focusRequest = new OWMethodRunner(tfName, "requestFocus");
    SwingUtilities.invokeLater(focusRequest);
    // Makes btnOK the default button of the window that holds this form.
    OWWindowUtils.setButtonAsDefaultOnForm(btnOK);
    post_onVisible();
  }

  /**
   * Both busy calls are guarded by a null check on the form controller; with no controller the
   * method only runs the hooks and the component check.
   */
  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    // The busy flag is set and then cleared with no work between, so the controller is left not
    // busy when this returns.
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

  /**
   * super.onInit runs before the component check, between the pre and post hooks; no form-specific
   * init is done here.
   */
  @Override
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    post_onInit();
  }

  /**
   * Reapplies fixed appearance to every widget: text, alignment, bounds, tab index, theme colours,
   * font, drag/drop and visibility. Every widget field must already exist, so this is only safe
   * after onCreate has built them; onCreate calls it as its second-to-last step.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    //Default Values

    ////////////////////////////
    // OWFCTextField Properties
    ////////////////////////////
    tfInitString.setSelectAllOnTab(false);
    tfInitString.setSelectAllOnFocus(false);
    // Clearing the text here wipes anything typed into Init String, so calling setGUIDefaults
    // again after the user edits will reset the field.
    tfInitString.setText("");
    tfInitString.setEditable(true);

    tfInitString.setName("tfInitString");

    // Absolute bounds match the grid cell from onCreate: column 4 with span 2 starts at x
    // 12+60+9=81 and is 125+111=236 wide; row 11 starts at y 150, the sum of rows 1 to 10.
    tfInitString.setBounds(new Rectangle(81, 150, 236, 24));
    tfInitString.setTabIndex(0);

    OWThemeUtility.setForeground(tfInitString, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(tfInitString, new ColorUIResource(new Color(255,255,255)));
    
    tfInitString.setEnabled(true);
    tfInitString.setAllowDrop(false);
    tfInitString.setAllowDrag(false);
    tfInitString.setVisible(true);
    tfInitString.setOpaque(true);
    OWThemeUtility.setFont(tfInitString, new Font("Dialog.plain",Font.PLAIN,12));

    /////////////////////////////
    // OWFCLabel Instance Properties
    /////////////////////////////

    Label2.setText("Init String:");
    Label2.setHorizontalAlignment(OWFCLabel.RIGHT);
    Label2.setVerticalAlignment(OWFCLabel.CENTER);
    Label2.setDisplayedMnemonic(0);
    Label2.setHorizontalTextPosition(OWFCLabel.TRAILING);
    Label2.setVerticalTextPosition(OWFCLabel.CENTER);

    Label2.setName("Label2");

    Label2.setBounds(new Rectangle(12, 150, 60, 24));
    // Labels and the two nested panels use tab index -1 while the inputs and buttons use 0.
    Label2.setTabIndex(-1);

    OWThemeUtility.setForeground(Label2, new ColorUIResource(new Color(102,102,153)));
    OWThemeUtility.setBackground(Label2, new ColorUIResource(new Color(204,204,204)));

    Label2.setEnabled(true);
    Label2.setAllowDrop(false);
    Label2.setAllowDrag(false);
    Label2.setVisible(true);
    Label2.setOpaque(false);
    OWThemeUtility.setFont(Label2, new Font("Dialog.bold",Font.BOLD,12));

    //////////////////////////////
    // OWFCCheckBox Properties
    //////////////////////////////
    cbArray.setName("cbArray");

    cbArray.setBounds(new Rectangle(81, 120, 236, 24));
    cbArray.setTabIndex(0);

    OWThemeUtility.setForeground(cbArray,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(cbArray,new ColorUIResource(new Color(204,204,204)));
    cbArray.setEnabled(true);
    cbArray.setAllowDrop(false);
    cbArray.setAllowDrag(false);
    cbArray.setVisible(true);
    cbArray.setOpaque(false);

    OWThemeUtility.setFont(cbArray, new Font("Dialog.bold",Font.BOLD,12));
    cbArray.setSelected(false);

    ////////////////////////////////////
    // OWMetaObjectChooser Properties
    ////////////////////////////////////
    classPanel.setPreferredSize(new Dimension(440, 72));

    classPanel.setName("classPanel");

    classPanel.setBounds(new Rectangle(12, 42, 440, 72));
    classPanel.setTabIndex(-1);

    OWThemeUtility.setForeground(classPanel, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(classPanel, new ColorUIResource(new Color(206,206,206)));
    
    classPanel.setEnabled(true);
    classPanel.setAllowDrop(false);
    classPanel.setAllowDrag(false);
    classPanel.setVisible(true);
    classPanel.setOpaque(true);

    OWThemeUtility.setFont(classPanel, new Font("Dialog.plain", Font.PLAIN,12));
    
    
    /////////////////////////
    // OWFCLabel Properties
    /////////////////////////
    lblAccess.setText("Access:");
    lblAccess.setHorizontalAlignment(OWFCLabel.RIGHT);
    lblAccess.setVerticalAlignment(OWFCLabel.CENTER);
    lblAccess.setDisplayedMnemonic(0);
    lblAccess.setHorizontalTextPosition(OWFCLabel.TRAILING);
    lblAccess.setVerticalTextPosition(OWFCLabel.CENTER);

    lblAccess.setName("lblAccess");

    lblAccess.setBounds(new Rectangle(12, 180, 60, 37));
    lblAccess.setTabIndex(-1);

    OWThemeUtility.setForeground(lblAccess, new ColorUIResource(new Color(102,102,153)));
    OWThemeUtility.setBackground(lblAccess, new ColorUIResource(new Color(204,204,204)));
    lblAccess.setEnabled(true);
    lblAccess.setAllowDrop(false);
    lblAccess.setAllowDrag(false);
    lblAccess.setVisible(true);
    lblAccess.setOpaque(false);

    OWThemeUtility.setFont(lblAccess,new Font("Dialog.bold",Font.BOLD,12));
    
    //////////////////////////
    // OWButton Properties
    //////////////////////////

    btnOK.setName("btnOK");

    btnOK.setBounds(new Rectangle(206, 228, 111, 24));
    btnOK.setTabIndex(0);

    OWThemeUtility.setForeground(btnOK, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(btnOK, new ColorUIResource(new Color(204,204,204)));
    
    btnOK.setEnabled(true);
    btnOK.setAllowDrop(false);
    btnOK.setAllowDrag(false);
    btnOK.setVisible(true);
    btnOK.setOpaque(true);

    OWThemeUtility.setFont(btnOK, new Font("Dialog.bold",Font.BOLD,12));

    /////////////////////////////
    // OWButton2 Properties
    /////////////////////////////

    btnCancel.setName("btnCancel");

    btnCancel.setBounds(new Rectangle(341, 228, 111, 24));

    btnCancel.setTabIndex(0);

    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(new Color(204,204,204)));
    
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);

    OWThemeUtility.setFont(btnCancel,new Font("Dialog.bold",Font.BOLD,12));
    
    ///////////////////////////////
    // OWFCTextField Properties
    ///////////////////////////////
    tfName.setSelectAllOnTab(false);
    tfName.setSelectAllOnFocus(false);
    // As with tfInitString, this resets the Name field to empty.
    tfName.setText("");
    tfName.setEditable(true);

    tfName.setName("tfName");

    tfName.setBounds(new Rectangle(81, 12, 236, 24));
    tfName.setTabIndex(0);

    OWThemeUtility.setForeground(tfName, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(tfName, new ColorUIResource(new Color(255,255,255)));
    
    tfName.setEnabled(true);
    tfName.setAllowDrop(false);
    tfName.setAllowDrag(false);
    tfName.setVisible(true);
    tfName.setOpaque(true);

    OWThemeUtility.setFont(tfName, new Font("Dialog.plain", Font.PLAIN,12));

    /////////////////////////
    // OWFCLabel Properties
    /////////////////////////
    lblName.setText("Name:");
    lblName.setHorizontalAlignment(OWFCLabel.RIGHT);
    lblName.setVerticalAlignment(OWFCLabel.CENTER);
    lblName.setDisplayedMnemonic(0);
    lblName.setHorizontalTextPosition(OWFCLabel.TRAILING);
    lblName.setVerticalTextPosition(OWFCLabel.CENTER);

    lblName.setName("lblName");

    lblName.setBounds(new Rectangle(12, 12, 60, 24));
    lblName.setTabIndex(-1);

    OWThemeUtility.setForeground(lblName, new ColorUIResource(new Color(102,102,153)));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(new Color(204,204,204)));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    
    OWThemeUtility.setFont(lblName, new Font("Dialog.bold",Font.BOLD,12));

    ///////////////////////////////
    // OWFormMethodAccessPanel Properties
    ///////////////////////////////
    accessPanel.setPreferredSize(new Dimension(371, 37));

    accessPanel.setName("accessPanel");

    accessPanel.setBounds(new Rectangle(81, 180, 371, 37));
    accessPanel.setTabIndex(-1);

    OWThemeUtility.setForeground(accessPanel, new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(accessPanel, new ColorUIResource(new Color(206,206,206)));
    accessPanel.setEnabled(true);
    accessPanel.setAllowDrop(false);
    accessPanel.setAllowDrag(false);
    accessPanel.setVisible(true);
    accessPanel.setOpaque(true);
    OWThemeUtility.setFont(accessPanel, new Font("Dialog.plain", Font.PLAIN,12));

    // The post hook runs only after all widget defaults are set.
    post_setGUIDefaults();
  }

  /**
   * Builds the whole form: base creation, a clean child list, size, grid layout, background,
   * title, then each widget with its grid constraints. The order matters: setGUIDefaults at the
   * end configures widgets that must already have been created and added above.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // Removing existing children first means a second onCreate call rebuilds the form instead of
    // adding a duplicate set of widgets.
    removeAll();
    // Initial size comes from the base class's form width and height; getPreferredSize below
    // reports a fixed size instead.
    this.setSize(super.getFormWidth(), super.getFormHeight());

    // Sixteen rows summing to 255 pixels (12+24+6+24+12+24+12+6+24+6+24+6+37+11+24+3) and nine
    // columns summing to 465. The constraints below count rows and columns from 1: row 2 is the
    // 24-pixel band at y 12, and column 4 is the 125-pixel band at x 81.
    OWGridLayout layout = new OWGridLayout();
    layout.addRow(new Double("12"), false);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("12"), false);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("12"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("37"), false);
    // The 11-pixel row is the only row added with the flag set to true.
    layout.addRow(new Double("11"), true);
    layout.addRow(new Double("24"), false);
    layout.addRow(new Double("3"), false);
    // Among the columns, only the 125-pixel and the 6-pixel columns get the flag set to true.
    layout.addColumn(new Double("12"), false);
    layout.addColumn(new Double("60"), false);
    layout.addColumn(new Double("9"), false);
    // Text fields and the checkbox span this column and the 111-pixel one after it, giving the
    // 236-pixel width used in setGUIDefaults.
    layout.addColumn(new Double("125"), true);
    layout.addColumn(new Double("111"), false);
    layout.addColumn(new Double("6"), true);
    layout.addColumn(new Double("17"), false);
    layout.addColumn(new Double("111"), false);
    layout.addColumn(new Double("14"), false);

    this.setLayout(layout);

    this.setAllowDrag(false);
    this.setAllowDrop(false);

    // A failure to get the theme utility or set the background is printed and ignored, so the form
    // is still built with default colours.
    try {
      OWThemeUtility.getInstance();
     OWThemeUtility.setBackground(this, new Color(206,206,206));
    } catch (Exception touiExcep) {
      touiExcep.printStackTrace();
    }

    this.setName("OWFormClassVariablePanel");
    // Stored in an inherited field that onShow later applies as the window title.
    OWFormClassVariablePanel_title = "Add Class Form Variable";
    //////////////////////////
    // OWFCTextField Container
    //////////////////////////
    tfInitString                        = new com.obviro.common.widget.components.OWFCTextField();
    tfInitString.setName("tfInitString");
    tfInitString.setSelectAllOnTab(false);
    tfInitString.setSelectAllOnFocus(false);
    tfInitString.setText("");
    tfInitString.setEditable(true);
    // Seeds the inherited text field that getScreenData and setScreenData keep in sync with the
    // widget.
    tfInitString_text="";
    OWGridConstraints tfInitStringConstraints = new OWGridConstraints();
    // Row 11 and column 4 place the field to the right of Label2, which sits in column 2 of the
    // same row.
    tfInitStringConstraints.row = 11;
    tfInitStringConstraints.column = 4;
    tfInitStringConstraints.rowspan = 1;
    tfInitStringConstraints.colspan = 2;
    tfInitStringConstraints.fill = 4;
    tfInitStringConstraints.anchor = 108;
    tfInitStringConstraints.insets.top = 0;
    tfInitStringConstraints.insets.left = 0;
    tfInitStringConstraints.insets.bottom = 0;
    tfInitStringConstraints.insets.right = 0;
    tfInitStringConstraints.preferredHeight = 21;
    tfInitStringConstraints.preferredWidth = 4;
    // Each widget gets its own constraints object; the grid settings live in that object, not in
    // the widget.
    add(tfInitString, tfInitStringConstraints);
    /////////////////////
    // OWFCLabel Container
    /////////////////////
    Label2              = new com.obviro.common.widget.components.OWFCLabel();
    Label2.setName("Label2");
    Label2_text="Init String:";
    OWGridConstraints Label2Constraints = new OWGridConstraints();
    Label2Constraints.row = 11;
    Label2Constraints.column = 2;
    Label2Constraints.rowspan = 1;
    Label2Constraints.colspan = 1;
    Label2Constraints.fill = 4;
    Label2Constraints.anchor = 108;
    Label2Constraints.insets.top = 0;
    Label2Constraints.insets.left = 0;
    Label2Constraints.insets.bottom = 0;
    Label2Constraints.insets.right = 0;
    Label2Constraints.preferredHeight = 17;
    Label2Constraints.preferredWidth = 36;
    add(Label2, Label2Constraints);
    //////////////////////////
    // OWFCCheckBox Container
    ///////////////////////////
    cbArray             = new com.obviro.common.widget.components.OWFCCheckBox();
    cbArray.setName("cbArray");
    cbArray.setSelected(false);
    cbArray.setText("Array");
    cbArray.setMnemonic(0);
    cbArray.setActionCommand("CheckBox");
    cbArray.setRolloverEnabled(false);
    cbArray.setHorizontalAlignment(OWFCCheckBox.LEFT);
    cbArray.setHorizontalTextPosition(OWFCCheckBox.TRAILING);
    cbArray.setVerticalAlignment(OWFCCheckBox.CENTER);
    cbArray.setVerticalTextPosition(OWFCCheckBox.CENTER);
    OWGridConstraints cbArrayConstraints = new OWGridConstraints();
    cbArrayConstraints.row = 9;
    cbArrayConstraints.column = 4;
    cbArrayConstraints.rowspan = 1;
    cbArrayConstraints.colspan = 2;
    cbArrayConstraints.fill = 4;
    cbArrayConstraints.anchor = 108;
    cbArrayConstraints.insets.top = 0;
    cbArrayConstraints.insets.left = 0;
    cbArrayConstraints.insets.bottom = 0;
    cbArrayConstraints.insets.right = 0;
    cbArrayConstraints.preferredHeight = 25;
    cbArrayConstraints.preferredWidth = 56;
    add(cbArray, cbArrayConstraints);
    //////////////////////////////////
    // OWMetaObjectChooser Container
    //////////////////////////////////
    classPanel          = new OWMetaObjectChooserJAVAGUI ();
    classPanel.setName("classPanel");
    OWGridConstraints classPanelConstraints = new OWGridConstraints();
    // Starting at row 4 with rowspan 4 covers rows 4 to 7, and colspan 7 runs from column 2 to
    // column 8, almost the full form width.
    classPanelConstraints.row = 4;
    classPanelConstraints.column = 2;
    classPanelConstraints.rowspan = 4;
    classPanelConstraints.colspan = 7;
    classPanelConstraints.fill = 4;
    classPanelConstraints.anchor = 108;
    classPanelConstraints.insets.top = 0;
    classPanelConstraints.insets.left = 0;
    classPanelConstraints.insets.bottom = 0;
    classPanelConstraints.insets.right = 0;
    classPanelConstraints.preferredHeight = 78;
    classPanelConstraints.preferredWidth = 150;
    add(classPanel, classPanelConstraints);
    ///////////////////////
    // OWFCLabel2 Container
    ///////////////////////
    lblAccess           = new com.obviro.common.widget.components.OWFCLabel();
    lblAccess.setName("lblAccess");
    lblAccess_text="Access:";
    OWGridConstraints lblAccessConstraints = new OWGridConstraints();
    lblAccessConstraints.row = 13;
    lblAccessConstraints.column = 2;
    lblAccessConstraints.rowspan = 1;
    lblAccessConstraints.colspan = 1;
    lblAccessConstraints.fill = 4;
    lblAccessConstraints.anchor = 108;
    lblAccessConstraints.insets.top = 0;
    lblAccessConstraints.insets.left = 0;
    lblAccessConstraints.insets.bottom = 0;
    lblAccessConstraints.insets.right = 0;
    lblAccessConstraints.preferredHeight = 17;
    lblAccessConstraints.preferredWidth = 38;
    add(lblAccess, lblAccessConstraints);
    ////////////////////////
    // OWButton Container
    ////////////////////////
    btnOK               = new com.obviro.common.widget.components.OWButton();
    btnOK.setName("btnOK");
    btnOK.setButtonType(7);
    btnOK.setShowIcon(true);
    btnOK.setText("OK");
    btnOK.setMnemonic(0);
    btnOK.setActionCommand("OwareButton1");
    // Icon loaded from the classpath path given; the second argument is an empty string.
    btnOK.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif",""));
    btnOK.setRolloverEnabled(false);
    btnOK.setHorizontalAlignment(OWButton.CENTER);
    btnOK.setHorizontalTextPosition(OWButton.TRAILING);
    btnOK.setVerticalAlignment(OWButton.CENTER);
    btnOK.setVerticalTextPosition(OWButton.CENTER);
    OWGridConstraints btnOKConstraints = new OWGridConstraints();
    // Row 15 is the 24-pixel band at y 228, below the 11-pixel spacer row; OK sits in column 5 and
    // Cancel in column 8, with the 6 and 17 pixel columns between them.
    btnOKConstraints.row = 15;
    btnOKConstraints.column = 5;
    btnOKConstraints.rowspan = 1;
    btnOKConstraints.colspan = 1;
    btnOKConstraints.fill = 4;
    btnOKConstraints.anchor = 108;
    btnOKConstraints.insets.top = 0;
    btnOKConstraints.insets.left = 0;
    btnOKConstraints.insets.bottom = 0;
    btnOKConstraints.insets.right = 0;
    btnOKConstraints.preferredHeight = 27;
    btnOKConstraints.preferredWidth = 71;
    add(btnOK, btnOKConstraints);
    //////////////////////////////
    // OWButton2 Container
    /////////////////////////////
    btnCancel           = new com.obviro.common.widget.components.OWButton();
    btnCancel.setName("btnCancel");
    btnCancel.setButtonType(4);
    btnCancel.setShowIcon(true);
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(0);
    btnCancel.setActionCommand("Button1");
    btnCancel.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif",""));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(OWButton.CENTER);
    btnCancel.setHorizontalTextPosition(OWButton.TRAILING);
    btnCancel.setVerticalAlignment(OWButton.CENTER);
    btnCancel.setVerticalTextPosition(OWButton.CENTER);
    OWGridConstraints btnCancelConstraints = new OWGridConstraints();
    btnCancelConstraints.row = 15;
    btnCancelConstraints.column = 8;
    btnCancelConstraints.rowspan = 1;
    btnCancelConstraints.colspan = 1;
    btnCancelConstraints.fill = 4;
    btnCancelConstraints.anchor = 108;
    btnCancelConstraints.insets.top = 0;
    btnCancelConstraints.insets.left = 0;
    btnCancelConstraints.insets.bottom = 0;
    btnCancelConstraints.insets.right = 0;
    btnCancelConstraints.preferredHeight = 27;
    btnCancelConstraints.preferredWidth = 93;
    add(btnCancel, btnCancelConstraints);
    //////////////////////////
    // OWFCTextField2 Container
    //////////////////////////
    tfName              = new com.obviro.common.widget.components.OWFCTextField();
    tfName.setName("tfName");
    tfName.setSelectAllOnTab(false);
    tfName.setSelectAllOnFocus(false);
    tfName.setText("");
    tfName.setEditable(true);
    tfName_text="";
    OWGridConstraints tfNameConstraints = new OWGridConstraints();
    // Row 2 puts the Name field at the top of the form, at y 12 after the 12-pixel margin row.
    tfNameConstraints.row = 2;
    tfNameConstraints.column = 4;
    tfNameConstraints.rowspan = 1;
    tfNameConstraints.colspan = 2;
    tfNameConstraints.fill = 4;
    tfNameConstraints.anchor = 108;
    tfNameConstraints.insets.top = 0;
    tfNameConstraints.insets.left = 0;
    tfNameConstraints.insets.bottom = 0;
    tfNameConstraints.insets.right = 0;
    tfNameConstraints.preferredHeight = 21;
    tfNameConstraints.preferredWidth = 4;
    add(tfName, tfNameConstraints);
    /////////////////////////
    // OWFCLabel2 Container1
    /////////////////////////
    lblName             = new com.obviro.common.widget.components.OWFCLabel();
    lblName.setName("lblName");
    lblName_text="Name:";
    OWGridConstraints lblNameConstraints = new OWGridConstraints();
    lblNameConstraints.row = 2;
    lblNameConstraints.column = 2;
    lblNameConstraints.rowspan = 1;
    lblNameConstraints.colspan = 1;
    lblNameConstraints.fill = 4;
    lblNameConstraints.anchor = 108;
    lblNameConstraints.insets.top = 0;
    lblNameConstraints.insets.left = 0;
    lblNameConstraints.insets.bottom = 0;
    lblNameConstraints.insets.right = 0;
    lblNameConstraints.preferredHeight = 17;
    lblNameConstraints.preferredWidth = 36;
    add(lblName, lblNameConstraints);
    /////////////////////////////////////
    // OWFormMethodAccessPanel Container
    /////////////////////////////////////
    accessPanel         = new OWFormMethodAccessPanelJAVAGUI ();
    accessPanel.setName("accessPanel");
    OWGridConstraints accessPanelConstraints = new OWGridConstraints();
    accessPanelConstraints.row = 13;
    accessPanelConstraints.column = 4;
    accessPanelConstraints.rowspan = 1;
    accessPanelConstraints.colspan = 5;
    accessPanelConstraints.fill = 4;
    accessPanelConstraints.anchor = 108;
    accessPanelConstraints.insets.top = 0;
    accessPanelConstraints.insets.left = 0;
    accessPanelConstraints.insets.bottom = 0;
    accessPanelConstraints.insets.right = 0;
    accessPanelConstraints.preferredHeight = 30;
    accessPanelConstraints.preferredWidth = 330;
    add(accessPanel, accessPanelConstraints);
    // setGUIDefaults must run after every widget above has been created, since it dereferences
    // each field.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies widget state into the inherited fields: text for the text fields, labels and checkbox,
   * plus the checkbox's selected state. It reads every widget, so it needs onCreate to have run
   * first.
   */
  @Override
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    tfInitString_text= tfInitString.getText();
    Label2_text= Label2.getText();
    cbArray_selected= cbArray.isSelected();
    cbArray_text= cbArray.getText();
    lblAccess_text= lblAccess.getText();
    tfName_text= tfName.getText();
    lblName_text= lblName.getText();
  }

  /**
   * Reverse of getScreenData: pushes the inherited field values back into the widgets. A field
   * never filled in beforehand writes its current value, so an empty seeded text clears the
   * widget.
   */
  @Override
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    tfInitString.setText(tfInitString_text);
    Label2.setText(Label2_text);
    cbArray.setSelected(cbArray_selected);
    cbArray.setText(cbArray_text);
    lblAccess.setText(lblAccess_text);
    tfName.setText(tfName_text);
    lblName.setText(lblName_text);
  }

  /**
   * Walks the component tree depth first. A component that implements IOWRuntimeForm is cast to
   * OWFCParentPanel, so any such component must also be one; it gets this form's controller and
   * starts its own listeners, and the walk does not go inside it. Any other Container is searched
   * recursively, which reaches nested forms at any depth.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      if (pComps[i] instanceof IOWRuntimeForm)  {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        // Recurse into plain containers so forms nested inside ordinary panels are found too.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Starts this form's own listeners first, then those of every nested form found by the recursive
   * walk over the direct children.
   */
  @Override
  public void initListeners() throws Exception {
    super.initListeners();
    Component comps[] = this.getComponents();
    initAllCompsListeners(comps);
  }

  /**
   * Only stores the flag; it does not change any widget.
   */
  @Override
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }

  /**
   * Stops the base listeners, then those of nested forms. Unlike initListeners, this checks only
   * direct children, so a form nested inside a plain panel is not reached here. Each child form
   * gets the controller again right before it stops.
   */
  @Override
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component comps[] = this.getComponents();
    for (int i = 0; i < comps.length; i++) {
      // The same IOWRuntimeForm-to-OWFCParentPanel cast as in initAllCompsListeners applies here.
      if (comps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

  //----------------------------------------------------------------------------//
  //-------------------------- Preferred size of form --------------------------//
  //----------------------------------------------------------------------------//
  @Override
  public Dimension getPreferredSize() {
    // Fixed size that does not depend on the layout: the height 255 equals the sum of the grid
    // rows, and the width is one pixel more than the 465-pixel column total.
    return new Dimension(466, 255);
  }
  //----------------------------------------------------------------------------------//
  //-------------------------- END Preferred size of form ---------------------------//
  //----------------------------------------------------------------------------------//
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    // Looks up the component by the name given with setName in onCreate, such as "tfName" or
    // "btnOK". An unknown name throws an Exception naming it instead of returning null.
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }

  /**
   * Same name lookup as getGUIPropertyValue, then sets the property reflectively; the property
   * name and value type must suit the component found.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
  }

  /**
   * Finds the component by name and invokes the named method with one argument, returning what
   * that method returns.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }

  /**
   * Ignores the name and returns a new empty Vector on every call.
   */
  @Override
  public Vector readModel(String pName) {
    Vector retVec = new Vector();
    return retVec;
  }

  @Override
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    Object obj = null;
  }
}
