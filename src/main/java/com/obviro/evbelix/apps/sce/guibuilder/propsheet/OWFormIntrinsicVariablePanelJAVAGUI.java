/*
 * Builds and runs the Swing dialog for adding an intrinsic form variable: a name field, a type
 * chooser, an Array check box, an access sub-panel, an init-string field and OK and Cancel
 * buttons. Each constructor calls onCreate, which places the widgets on an OWGridLayout by row and
 * column and then calls setGUIDefaults to set their text, bounds, colours and fonts. Each
 * lifecycle handler wraps its work in the parent's pre_ and post_ hooks. getScreenData and
 * setScreenData copy widget values to and from the inherited _text and _selected fields. Listener
 * setup and teardown reach nested runtime forms, and the reflection helpers read, write or invoke
 * component members by the names given in onCreate.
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
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing variant of the panel. Its widget fields, the title and text fields and the pre_ and post_
 * hooks are inherited from OWFormIntrinsicVariablePanelGENERIC, and this class assigns and
 * configures them.
 */
public class OWFormIntrinsicVariablePanelJAVAGUI
  extends OWFormIntrinsicVariablePanelGENERIC
{
  /**
   * Stores mouse event parameters of the latest Mouse Event
   */
  MouseEvent mouseEvent = null;

  /**
   * Whether the component is reference or instance (instance by default)
   */
  boolean isReference = false;

  /**
   * Constructor
   */
  public OWFormIntrinsicVariablePanelJAVAGUI()
  {
    // The parent constructor runs before onCreate, so onCreate sees whatever the parent set up,
    // including the form width and height it sizes the panel with.
    super();

    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      // A failure in onCreate leaves the form partly built, so construction is aborted. Callers
      // get only a RuntimeException naming the class, while the cause's stack trace goes to
      // standard error.
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public OWFormIntrinsicVariablePanelJAVAGUI(String pId)
  {
    // Same build sequence and failure handling as the no-argument constructor; only the parent
    // receives the id.
    super(pId);

    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public OWFormIntrinsicVariablePanelJAVAGUI(Hashtable pFormProps)
  {
    // Same build sequence and failure handling as the other constructors; only the parent
    // constructor receives the property table.
    super(pFormProps);

    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    // A new OWFormThread wraps the given work on every call; this form keeps no reference to it.
    return new OWFormThread(pWork);
  }

  /**
   * Fixed type code; no state of this panel changes it.
   */
  public int getFormType()
  {
    return 1;
  }

  /**
   * Event which occurs when Control is to be shown
   */
  public void onShow()
  {
    // Every lifecycle handler here keeps one order: the pre_ hook, then
    // checkComponentInstancesForReferencePanel with the handler's own name, then the handler's
    // work, then the post_ hook.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    // The title is read from the field that onCreate sets to "Add Intrinsic Form Variable", so a
    // change to that field before showing changes the caption.
    setTitle(OWFormIntrinsicVariablePanel_title);
    post_onShow();
  }

  /**
   * Event which occurs when page is closing
   */
  public void onClose()
  {
    pre_onClose();

    // The parent's close logic and the reference check both run before the listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");

    // An Exception from stopping listeners is printed and swallowed, so a child that fails to stop
    // cannot keep post_onClose from running.
    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      //ignore any exceptions at the time of closing
      _e.printStackTrace();
    }
    post_onClose();
  }

  /**
   * Event which occurs after Control becomes visible
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    // The focus request is queued with invokeLater, so it runs on the event thread after the work
    // in progress there, once the form is showing. It relies on tfName, which onCreate creates.
    SwingUtilities.invokeLater(new OWMethodRunner((OWFCTextField) tfName, "requestFocus"));
    // Hands btnOK to OWWindowUtils to become the form's default button.
    OWWindowUtils.setButtonAsDefaultOnForm((JButton) btnOK);
    post_onVisible();
  }

  /**
   * Generated Code: Event which occurs when Control gets activated on top
   */

  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");

    // Each controller call is guarded because the form may have no controller. Busy is set and
    // then cleared with no work in between, so activation ends with the controller not busy.
    if (getFormController() != null)
    {
      getFormController().setBusy(true);
    }

    if (getFormController() != null)
    {
      getFormController().setBusy(false);
    }

    post_onActivate();
  }

  /**
   * Event which occurs when this Control loses top status
   */
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * Generated Code: Event which occurs before this form becomes top status
   */

  public void onInit()
  {
    // super.onInit runs between the pre_ hook and the reference check, so the parent's init work
    // is finished before post_onInit.
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Sets each widget's text, alignment, absolute bounds, tab index, colours, drag and drop flags,
   * visibility and font. onCreate calls it once every widget has been created and added.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    // Each cast assumes the field holds the concrete widget type created in onCreate; any other
    // type there throws ClassCastException.
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    ((OWFCLabel) lblNoTypeMod).setText("(Variable Type cannot be edited)");
    ((OWFCLabel) lblNoTypeMod).setHorizontalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblNoTypeMod).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblNoTypeMod).setDisplayedMnemonic(0);
    ((OWFCLabel) lblNoTypeMod).setHorizontalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblNoTypeMod).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblNoTypeMod).setName("lblNoTypeMod");
    ((OWFCLabel) lblNoTypeMod).setBounds(new java.awt.Rectangle(12, 42, 274, 24));
    // The bounds match the grid cell from onCreate. Row 4 starts at y 12+24+6 = 42, and columns 2
    // to 5 span 60+9+94+111 = 274 pixels from x 12. Tab index -1 is given to the labels and
    // accessPanel, and 0 to the inputs and buttons.
    lblNoTypeMod.setTabIndex(-1);
    OWThemeUtility.setForeground(lblNoTypeMod, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(lblNoTypeMod, new ColorUIResource(-3355444));
    lblNoTypeMod.setEnabled(true);
    lblNoTypeMod.setAllowDrop(false);
    lblNoTypeMod.setAllowDrag(false);
    // lblNoTypeMod starts hidden. It covers the same row 4 cells as lblType and comboType.
    lblNoTypeMod.setVisible(false);
    lblNoTypeMod.setOpaque(false);
    OWThemeUtility.setFont(lblNoTypeMod, new Font("Dialog.bolditalic", Font.BOLD | Font.ITALIC, 12));

    ((OWFCLabel) lblAccess).setText("Access:");
    ((OWFCLabel) lblAccess).setHorizontalAlignment(SwingConstants.RIGHT);
    ((OWFCLabel) lblAccess).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblAccess).setDisplayedMnemonic(0);
    ((OWFCLabel) lblAccess).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblAccess).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblAccess).setName("lblAccess");
    ((OWFCLabel) lblAccess).setBounds(new java.awt.Rectangle(12, 78, 60, 37));
    lblAccess.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAccess, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(lblAccess, new ColorUIResource(-3355444));
    lblAccess.setEnabled(true);
    lblAccess.setAllowDrop(false);
    lblAccess.setAllowDrag(false);
    lblAccess.setVisible(true);
    lblAccess.setOpaque(false);
    OWThemeUtility.setFont(lblAccess, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWFCTextField) tfInitString).setSelectAllOnTab(false);
    ((OWFCTextField) tfInitString).setSelectAllOnFocus(false);
    ((OWFCTextField) tfInitString).setText("");
    ((OWFCTextField) tfInitString).setEditable(true);
    ((OWFCTextField) tfInitString).setName("tfInitString");
    ((OWFCTextField) tfInitString).setBounds(new java.awt.Rectangle(81, 127, 326, 24));
    // Row 8 lies at y 42+24+12+37+12 = 127, and columns 4 to 7 give 94+111+10+111 = 326 pixels
    // from x 81, which matches the bounds set just above.
    tfInitString.setTabIndex(0);
    OWThemeUtility.setForeground(tfInitString, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(tfInitString, new ColorUIResource(Color.white));
    tfInitString.setEnabled(true);
    tfInitString.setAllowDrop(false);
    tfInitString.setAllowDrag(false);
    tfInitString.setVisible(true);
    tfInitString.setOpaque(true);
    OWThemeUtility.setFont(tfInitString, new Font("Dialog.plain", Font.PLAIN, 12));

    ((OWFCLabel) Label1).setText("Init Str:");
    ((OWFCLabel) Label1).setHorizontalAlignment(SwingConstants.RIGHT);
    ((OWFCLabel) Label1).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) Label1).setDisplayedMnemonic(0);
    ((OWFCLabel) Label1).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) Label1).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) Label1).setName("Label1");
    ((OWFCLabel) Label1).setBounds(new java.awt.Rectangle(12, 127, 60, 24));
    Label1.setTabIndex(-1);
    OWThemeUtility.setForeground(Label1, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(Label1, new ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    OWThemeUtility.setFont(Label1, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWButton) btnOK).setName("btnOK");
    ((OWButton) btnOK).setBounds(new java.awt.Rectangle(175, 160, 111, 24));
    // Row 10 lies at y 127+24+9 = 160, and column 5 starts at x 81+94 = 175.
    btnOK.setTabIndex(0);
    OWThemeUtility.setForeground(btnOK, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(btnOK, new ColorUIResource(-3355444));
    btnOK.setEnabled(true);
    btnOK.setAllowDrop(false);
    btnOK.setAllowDrag(false);
    btnOK.setVisible(true);
    btnOK.setOpaque(true);
    OWThemeUtility.setFont(btnOK, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWButton) btnCancel).setName("btnCancel");
    ((OWButton) btnCancel).setBounds(new java.awt.Rectangle(296, 160, 111, 24));
    // Column 7 starts at x 175+111+10 = 296, so Cancel sits right of OK, separated by the 10-pixel
    // column.
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWFCCheckBox) cbArray).setName("cbArray");
    ((OWFCCheckBox) cbArray).setBounds(new java.awt.Rectangle(296, 42, 111, 24));
    cbArray.setTabIndex(0);
    OWThemeUtility.setForeground(cbArray, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(cbArray, new ColorUIResource(-3355444));
    cbArray.setEnabled(true);
    cbArray.setAllowDrop(false);
    cbArray.setAllowDrag(false);
    cbArray.setVisible(true);
    cbArray.setOpaque(false);
    OWThemeUtility.setFont(cbArray, new Font("Dialog.bold", Font.BOLD, 12));

    // Each run of setGUIDefaults clears any tick placed in the box by the user or by
    // setScreenData.
    cbArray.setSelected(false);

    ((OWGDataWidget) comboType).setOnMouseClick("");
    ((OWGDataWidget) comboType).setOnMouseDoubleClick("");
    ((OWGDataWidget) comboType).setOnMousePopup("");
    comboType.setOnMouseClick("");
    comboType.setOnMouseDoubleClick("");
    comboType.setOnMousePopup("");
    ((OWGDataWidget) comboType).setName("comboType");
    ((OWGDataWidget) comboType).setBounds(new java.awt.Rectangle(81, 42, 205, 24));
    comboType.setTabIndex(0);
    OWThemeUtility.setForeground(comboType, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(comboType, new ColorUIResource(-3355444));
    comboType.setEnabled(true);
    comboType.setAllowDrop(false);
    comboType.setAllowDrag(false);
    comboType.setVisible(true);
    comboType.setOpaque(true);
    OWThemeUtility.setFont(comboType, new Font("Elephant", Font.BOLD, 12));

    ((OWGDataWidget) comboType).setViewType(7);

    ((OWFCTextField) tfName).setSelectAllOnTab(false);
    ((OWFCTextField) tfName).setSelectAllOnFocus(false);
    ((OWFCTextField) tfName).setText("");
    ((OWFCTextField) tfName).setEditable(true);
    ((OWFCTextField) tfName).setName("tfName");
    ((OWFCTextField) tfName).setBounds(new java.awt.Rectangle(81, 12, 205, 24));
    // tfName's text was just set to empty, so, like tfInitString, it loses any entered value each
    // time these defaults run.
    tfName.setTabIndex(0);
    OWThemeUtility.setForeground(tfName, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(tfName, new ColorUIResource(Color.white));
    tfName.setEnabled(true);
    tfName.setAllowDrop(false);
    tfName.setAllowDrag(false);
    tfName.setVisible(true);
    tfName.setOpaque(true);
    OWThemeUtility.setFont(tfName, new Font("Dialog.plain", Font.PLAIN, 12));

    ((OWFCLabel) lblType).setText("Type:");
    ((OWFCLabel) lblType).setHorizontalAlignment(SwingConstants.RIGHT);
    ((OWFCLabel) lblType).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblType).setDisplayedMnemonic(0);
    ((OWFCLabel) lblType).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblType).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblType).setName("lblType");
    ((OWFCLabel) lblType).setBounds(new java.awt.Rectangle(12, 42, 60, 24));
    lblType.setTabIndex(-1);
    OWThemeUtility.setForeground(lblType, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(lblType, new ColorUIResource(-3355444));
    lblType.setEnabled(true);
    lblType.setAllowDrop(false);
    lblType.setAllowDrag(false);
    lblType.setVisible(true);
    lblType.setOpaque(false);
    OWThemeUtility.setFont(lblType, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWFCLabel) lblName).setText("Name:");
    ((OWFCLabel) lblName).setHorizontalAlignment(SwingConstants.RIGHT);
    ((OWFCLabel) lblName).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel) lblName).setDisplayedMnemonic(0);
    ((OWFCLabel) lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel) lblName).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel) lblName).setName("lblName");
    ((OWFCLabel) lblName).setBounds(new java.awt.Rectangle(12, 12, 60, 24));
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName, new ColorUIResource(-10066279));
    OWThemeUtility.setBackground(lblName, new ColorUIResource(-3355444));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName, new Font("Dialog.bold", Font.BOLD, 12));

    ((OWFormMethodAccessPanelJAVAGUI) accessPanel).setPreferredSize(new java.awt.Dimension(326, 37));
    ((OWFormMethodAccessPanelJAVAGUI) accessPanel).setName("accessPanel");
    ((OWFormMethodAccessPanelJAVAGUI) accessPanel).setBounds(new java.awt.Rectangle(81, 78, 326, 37));
    // accessPanel's 326 by 37 size equals the cell it fills: columns 4 to 7 of row 6, the 37-pixel
    // row.
    accessPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(accessPanel, new ColorUIResource(Color.black));
    OWThemeUtility.setBackground(accessPanel, new ColorUIResource(-3223858));
    accessPanel.setEnabled(true);
    accessPanel.setAllowDrop(false);
    accessPanel.setAllowDrag(false);
    accessPanel.setVisible(true);
    accessPanel.setOpaque(true);
    OWThemeUtility.setFont(accessPanel, new Font("Dialog.plain", Font.PLAIN, 12));

    // post_setGUIDefaults runs last, so hook code sees every default set above and can override
    // it.
    post_setGUIDefaults();
  }

  /**
   * Rebuilds the panel's children. It clears them, sizes the panel from the parent's form width
   * and height, installs the grid, and creates each widget with its constraints. It then calls
   * setGUIDefaults and post_onCreate.
   */
  public void onCreate()
  {
    super.onCreate();

    // removeAll comes first, so a repeated onCreate does not add a second copy of each widget.
    this.removeAll();
    this.setSize(super.getFormWidth(), super.getFormHeight());

    // Row heights and column widths are in pixels, and constraint indexes count from 1: row 2 is
    // the first 24-pixel row and column 4 is the 94-pixel column. The base sizes add up to 431
    // wide and 187 high. Only the 9-pixel row and the 94-pixel column are added with true.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("12"), false);
    _layout.addRow(new Double("24"), false);
    _layout.addRow(new Double("6"), false);
    _layout.addRow(new Double("24"), false);
    _layout.addRow(new Double("12"), false);
    _layout.addRow(new Double("37"), false);
    _layout.addRow(new Double("12"), false);
    _layout.addRow(new Double("24"), false);
    _layout.addRow(new Double("9"), true);
    _layout.addRow(new Double("24"), false);
    _layout.addRow(new Double("3"), false);
    _layout.addColumn(new Double("12"), false);
    _layout.addColumn(new Double("60"), false);
    _layout.addColumn(new Double("9"), false);
    _layout.addColumn(new Double("94"), true);
    _layout.addColumn(new Double("111"), false);
    _layout.addColumn(new Double("10"), false);
    _layout.addColumn(new Double("111"), false);
    _layout.addColumn(new Double("24"), false);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    // If the theme lookup fails, the error is printed and ignored, the background keeps its
    // default, and construction goes on.
    try
    {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }

    this.setName("OWFormIntrinsicVariablePanel");
    OWFormIntrinsicVariablePanel_title = "Add Intrinsic Form Variable";
    // Each block creates one widget and gives it the name that the reflection helpers look it up
    // by. It stores the widget's initial text in the matching _text field for setScreenData, then
    // adds the widget with grid constraints.
    lblNoTypeMod = new OWFCLabel();
    ((OWFCLabel) lblNoTypeMod).setName("lblNoTypeMod");
    lblNoTypeMod_text = "(Variable Type cannot be edited)";
    // lblNoTypeMod spans columns 2 to 5 of row 4, the same cells that lblType and comboType
    // occupy.
    OWGridConstraints _lblNoTypeModConstraints = new OWGridConstraints();
    _lblNoTypeModConstraints.row = 4;
    _lblNoTypeModConstraints.column = 2;
    _lblNoTypeModConstraints.rowspan = 1;
    _lblNoTypeModConstraints.colspan = 4;
    _lblNoTypeModConstraints.fill = 4;
    _lblNoTypeModConstraints.anchor = 108;
    _lblNoTypeModConstraints.insets.top = 0;
    _lblNoTypeModConstraints.insets.left = 0;
    _lblNoTypeModConstraints.insets.bottom = 0;
    _lblNoTypeModConstraints.insets.right = 0;
    _lblNoTypeModConstraints.preferredHeight = 18;
    _lblNoTypeModConstraints.preferredWidth = 38;
    this.add((OWFCLabel) lblNoTypeMod, _lblNoTypeModConstraints);

    lblAccess = new OWFCLabel();
    ((OWFCLabel) lblAccess).setName("lblAccess");
    lblAccess_text = "Access:";
    OWGridConstraints _lblAccessConstraints = new OWGridConstraints();
    _lblAccessConstraints.row = 6;
    _lblAccessConstraints.column = 2;
    _lblAccessConstraints.rowspan = 1;
    _lblAccessConstraints.colspan = 1;
    _lblAccessConstraints.fill = 4;
    _lblAccessConstraints.anchor = 108;
    _lblAccessConstraints.insets.top = 0;
    _lblAccessConstraints.insets.left = 0;
    _lblAccessConstraints.insets.bottom = 0;
    _lblAccessConstraints.insets.right = 0;
    _lblAccessConstraints.preferredHeight = 17;
    _lblAccessConstraints.preferredWidth = 38;
    this.add((OWFCLabel) lblAccess, _lblAccessConstraints);

    // tfInitString starts empty both in the widget and in tfInitString_text, so the field and the
    // widget agree before any edit.
    tfInitString = new OWFCTextField();
    ((OWFCTextField) tfInitString).setName("tfInitString");
    ((OWFCTextField) tfInitString).setSelectAllOnTab(false);
    ((OWFCTextField) tfInitString).setSelectAllOnFocus(false);
    ((OWFCTextField) tfInitString).setText("");
    ((OWFCTextField) tfInitString).setEditable(true);
    tfInitString_text = "";
    OWGridConstraints _tfInitStringConstraints = new OWGridConstraints();
    _tfInitStringConstraints.row = 8;
    _tfInitStringConstraints.column = 4;
    _tfInitStringConstraints.rowspan = 1;
    _tfInitStringConstraints.colspan = 4;
    _tfInitStringConstraints.fill = 4;
    _tfInitStringConstraints.anchor = 108;
    _tfInitStringConstraints.insets.top = 0;
    _tfInitStringConstraints.insets.left = 0;
    _tfInitStringConstraints.insets.bottom = 0;
    _tfInitStringConstraints.insets.right = 0;
    _tfInitStringConstraints.preferredHeight = 21;
    _tfInitStringConstraints.preferredWidth = 4;
    this.add((OWFCTextField) tfInitString, _tfInitStringConstraints);

    Label1 = new OWFCLabel();
    ((OWFCLabel) Label1).setName("Label1");
    Label1_text = "Init Str:";
    OWGridConstraints _Label1Constraints = new OWGridConstraints();
    _Label1Constraints.row = 8;
    _Label1Constraints.column = 2;
    _Label1Constraints.rowspan = 1;
    _Label1Constraints.colspan = 1;
    _Label1Constraints.fill = 4;
    _Label1Constraints.anchor = 108;
    _Label1Constraints.insets.top = 0;
    _Label1Constraints.insets.left = 0;
    _Label1Constraints.insets.bottom = 0;
    _Label1Constraints.insets.right = 0;
    _Label1Constraints.preferredHeight = 17;
    _Label1Constraints.preferredWidth = 38;
    this.add((OWFCLabel) Label1, _Label1Constraints);

    // The action command set here is the string that action events from the OK button carry.
    btnOK = new OWButton();
    ((OWButton) btnOK).setName("btnOK");
    ((OWButton) btnOK).setButtonType(7);
    ((OWButton) btnOK).setShowIcon(true);
    btnOK.setText("OK");
    btnOK.setMnemonic(0);
    btnOK.setActionCommand("OwareButton1");
    ((OWButton) btnOK).setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
    btnOK.setRolloverEnabled(false);
    btnOK.setHorizontalAlignment(SwingConstants.CENTER);
    btnOK.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnOK.setVerticalAlignment(SwingConstants.CENTER);
    btnOK.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnOKConstraints = new OWGridConstraints();
    _btnOKConstraints.row = 10;
    _btnOKConstraints.column = 5;
    _btnOKConstraints.rowspan = 1;
    _btnOKConstraints.colspan = 1;
    _btnOKConstraints.fill = 4;
    _btnOKConstraints.anchor = 108;
    _btnOKConstraints.insets.top = 0;
    _btnOKConstraints.insets.left = 0;
    _btnOKConstraints.insets.bottom = 0;
    _btnOKConstraints.insets.right = 0;
    _btnOKConstraints.preferredHeight = 27;
    _btnOKConstraints.preferredWidth = 71;
    this.add((OWButton) btnOK, _btnOKConstraints);

    btnCancel = new OWButton();
    ((OWButton) btnCancel).setName("btnCancel");
    ((OWButton) btnCancel).setButtonType(4);
    ((OWButton) btnCancel).setShowIcon(true);
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(0);
    btnCancel.setActionCommand("Button1");
    ((OWButton) btnCancel).setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
    btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
    btnCancel.setVerticalAlignment(SwingConstants.CENTER);
    btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
    _btnCancelConstraints.row = 10;
    _btnCancelConstraints.column = 7;
    _btnCancelConstraints.rowspan = 1;
    _btnCancelConstraints.colspan = 1;
    _btnCancelConstraints.fill = 4;
    _btnCancelConstraints.anchor = 108;
    _btnCancelConstraints.insets.top = 0;
    _btnCancelConstraints.insets.left = 0;
    _btnCancelConstraints.insets.bottom = 0;
    _btnCancelConstraints.insets.right = 0;
    _btnCancelConstraints.preferredHeight = 27;
    _btnCancelConstraints.preferredWidth = 93;
    this.add((OWButton) btnCancel, _btnCancelConstraints);

    // cbArray sits in row 4, column 7, to the right of comboType, and starts unselected.
    cbArray = new OWFCCheckBox();
    ((OWFCCheckBox) cbArray).setName("cbArray");
    cbArray.setSelected(false);
    cbArray.setText("Array");
    cbArray.setMnemonic(0);
    cbArray.setActionCommand("CheckBox");
    cbArray.setRolloverEnabled(false);
    cbArray.setHorizontalAlignment(SwingConstants.LEFT);
    cbArray.setHorizontalTextPosition(SwingConstants.TRAILING);
    cbArray.setVerticalAlignment(SwingConstants.CENTER);
    cbArray.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _cbArrayConstraints = new OWGridConstraints();
    _cbArrayConstraints.row = 4;
    _cbArrayConstraints.column = 7;
    _cbArrayConstraints.rowspan = 1;
    _cbArrayConstraints.colspan = 1;
    _cbArrayConstraints.fill = 4;
    _cbArrayConstraints.anchor = 108;
    _cbArrayConstraints.insets.top = 0;
    _cbArrayConstraints.insets.left = 0;
    _cbArrayConstraints.insets.bottom = 0;
    _cbArrayConstraints.insets.right = 0;
    _cbArrayConstraints.preferredHeight = 25;
    _cbArrayConstraints.preferredWidth = 56;
    this.add((OWFCCheckBox) cbArray, _cbArrayConstraints);

    comboType = new OWGDataWidget();
    ((OWGDataWidget) comboType).setName("comboType");
    comboType.setFloatable(true);
    comboType.setSort(0);
    comboType.setClip(0);
    ((OWGDataWidget) comboType).setLines(0);
    ((OWGDataWidget) comboType).setAutoResizeMode(0);
    comboType.setSelectionMode(0);
    comboType.setCellHeightSpacing(6);
    comboType.setCellWidthSpacing(1);
    comboType.setRowSelectionAllowed(true);
    comboType.setColSelectionAllowed(false);
    comboType.setViewCount(6);
    comboType.setOrientation(0);
    comboType.setStretch(0);
    comboType.setAutoToolTipPolicy(0);
    comboType.setVerticalAlignment(SwingConstants.TOP);
    comboType.setHorizontalAlignment(SwingConstants.LEFT);
    comboType.setScrollToRow(-1);
    comboType.setSelectionBackground(new java.awt.Color(-3355393));
    comboType.setSelectionForeground(new java.awt.Color(-16777216));
    comboType.setLinesColor(new java.awt.Color(-6710887));
    // The three models are read from inherited fields at this point, so a model assigned to those
    // fields later is not picked up by these calls.
    comboType.setModel(comboTypeStyleModel);
    comboType.setColumnHeaderModel(comboTypeColHeaderStyleModel);
    comboType.setRowHeaderModel(comboTypeRowHeaderStyleModel);
    comboType.setAutoRefresh(true);
    comboType.setViewType(7);
    OWGridConstraints _comboTypeConstraints = new OWGridConstraints();
    _comboTypeConstraints.row = 4;
    _comboTypeConstraints.column = 4;
    _comboTypeConstraints.rowspan = 1;
    _comboTypeConstraints.colspan = 2;
    _comboTypeConstraints.fill = 4;
    _comboTypeConstraints.anchor = 108;
    _comboTypeConstraints.insets.top = 0;
    _comboTypeConstraints.insets.left = 0;
    _comboTypeConstraints.insets.bottom = 0;
    _comboTypeConstraints.insets.right = 0;
    _comboTypeConstraints.preferredHeight = 109;
    _comboTypeConstraints.preferredWidth = 75;
    this.add((OWGDataWidget) comboType, _comboTypeConstraints);

    // tfName spans columns 4 and 5 of row 2, 94+111 = 205 pixels wide. It is the field that
    // onVisible focuses.
    tfName = new OWFCTextField();
    ((OWFCTextField) tfName).setName("tfName");
    ((OWFCTextField) tfName).setSelectAllOnTab(false);
    ((OWFCTextField) tfName).setSelectAllOnFocus(false);
    ((OWFCTextField) tfName).setText("");
    ((OWFCTextField) tfName).setEditable(true);
    tfName_text = "";
    OWGridConstraints _tfNameConstraints = new OWGridConstraints();
    _tfNameConstraints.row = 2;
    _tfNameConstraints.column = 4;
    _tfNameConstraints.rowspan = 1;
    _tfNameConstraints.colspan = 2;
    _tfNameConstraints.fill = 4;
    _tfNameConstraints.anchor = 108;
    _tfNameConstraints.insets.top = 0;
    _tfNameConstraints.insets.left = 0;
    _tfNameConstraints.insets.bottom = 0;
    _tfNameConstraints.insets.right = 0;
    _tfNameConstraints.preferredHeight = 21;
    _tfNameConstraints.preferredWidth = 4;
    this.add((OWFCTextField) tfName, _tfNameConstraints);

    lblType = new OWFCLabel();
    ((OWFCLabel) lblType).setName("lblType");
    lblType_text = "Type:";
    OWGridConstraints _lblTypeConstraints = new OWGridConstraints();
    _lblTypeConstraints.row = 4;
    _lblTypeConstraints.column = 2;
    _lblTypeConstraints.rowspan = 1;
    _lblTypeConstraints.colspan = 1;
    _lblTypeConstraints.fill = 4;
    _lblTypeConstraints.anchor = 108;
    _lblTypeConstraints.insets.top = 0;
    _lblTypeConstraints.insets.left = 0;
    _lblTypeConstraints.insets.bottom = 0;
    _lblTypeConstraints.insets.right = 0;
    _lblTypeConstraints.preferredHeight = 17;
    _lblTypeConstraints.preferredWidth = 30;
    this.add((OWFCLabel) lblType, _lblTypeConstraints);

    lblName = new OWFCLabel();
    ((OWFCLabel) lblName).setName("lblName");
    lblName_text = "Name:";
    OWGridConstraints _lblNameConstraints = new OWGridConstraints();
    _lblNameConstraints.row = 2;
    _lblNameConstraints.column = 2;
    _lblNameConstraints.rowspan = 1;
    _lblNameConstraints.colspan = 1;
    _lblNameConstraints.fill = 4;
    _lblNameConstraints.anchor = 108;
    _lblNameConstraints.insets.top = 0;
    _lblNameConstraints.insets.left = 0;
    _lblNameConstraints.insets.bottom = 0;
    _lblNameConstraints.insets.right = 0;
    _lblNameConstraints.preferredHeight = 17;
    _lblNameConstraints.preferredWidth = 36;
    this.add((OWFCLabel) lblName, _lblNameConstraints);

    // accessPanel is a nested OWFormMethodAccessPanelJAVAGUI. If it implements IOWRuntimeForm,
    // initListeners and stopListeners hand it this form's controller.
    accessPanel = new OWFormMethodAccessPanelJAVAGUI();
    ((OWFormMethodAccessPanelJAVAGUI) accessPanel).setName("accessPanel");
    OWGridConstraints _accessPanelConstraints = new OWGridConstraints();
    _accessPanelConstraints.row = 6;
    _accessPanelConstraints.column = 4;
    _accessPanelConstraints.rowspan = 1;
    _accessPanelConstraints.colspan = 4;
    _accessPanelConstraints.fill = 4;
    _accessPanelConstraints.anchor = 108;
    _accessPanelConstraints.insets.top = 0;
    _accessPanelConstraints.insets.left = 0;
    _accessPanelConstraints.insets.bottom = 0;
    _accessPanelConstraints.insets.right = 0;
    _accessPanelConstraints.preferredHeight = 30;
    _accessPanelConstraints.preferredWidth = 330;
    this.add((OWFormMethodAccessPanelJAVAGUI) accessPanel, _accessPanelConstraints);

    // setGUIDefaults must come after every add, since it casts and configures each widget field.
    // post_onCreate then runs on a fully built panel.
    setGUIDefaults();
    post_onCreate();

  }

  // Copies the component values into the form's data fields

  public void getScreenData()
  {
    // Reads the current widget values into the _text and _selected fields. comboType and
    // accessPanel have no mirrored field here and are not copied.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    lblNoTypeMod_text = lblNoTypeMod.getText();
    lblAccess_text = lblAccess.getText();
    tfInitString_text = tfInitString.getText();
    Label1_text = Label1.getText();
    cbArray_selected = cbArray.isSelected();
    cbArray_text = cbArray.getText();
    tfName_text = tfName.getText();
    lblType_text = lblType.getText();
    lblName_text = lblName.getText();
  }

  /**
   * Reverse of getScreenData: each field is pushed into its widget, and a null _text field is
   * passed to setText as it is.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    lblNoTypeMod.setText(lblNoTypeMod_text);
    lblAccess.setText(lblAccess_text);
    tfInitString.setText(tfInitString_text);
    Label1.setText(Label1_text);
    cbArray.setSelected(cbArray_selected);
    cbArray.setText(cbArray_text);
    tfName.setText(tfName_text);
    lblType.setText(lblType_text);
    lblName.setText(lblName_text);
  }

  /**
   * Walks the component tree depth first. A child that implements IOWRuntimeForm gets this form's
   * controller and initializes its own listeners, and the walk does not descend into it. Any other
   * Container is searched recursively. Each IOWRuntimeForm child must also be an OWFCParentPanel,
   * or the cast throws ClassCastException. The first exception stops the walk.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i = 0; i < pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
        ((OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container) pComps[i]).getComponents());
      }
    }
  }

  // This method is overridden to initialize listeners for the components.

  public void initListeners() throws Exception
  {
    // The parent's listeners start before any nested runtime form found in the component tree.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  /**
   * Generated Code:
   * Sets if the class panel is reference or not for given container component
   */
  public void setReference(boolean pIsReference)
  {
    // Only records the flag; getReference returns it, and nothing else in this class reads it.
    isReference = pIsReference;
  }

  public boolean getReference()
  {
    return isReference;
  }

  //	<START:RUNTIME OVERRIDDEN>

  public void stopListeners() throws Exception
  {
    // Unlike initListeners, only direct children are checked. Each runtime-form child is handed
    // the controller again before it stops, and it must also be an OWFCParentPanel for the cast.
    // An exception from one child ends the loop, and onClose then prints it.
    super.stopListeners();
    Component[] _comps = this.getComponents();
    for(int i=0;i<_comps.length;i++)
    {
      if(_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

//	<END:RUNTIME OVERRIDDEN>


  public Dimension getPreferredSize()
  {
    // A fixed 441 by 186 is returned, whatever the layout or the current size.
    return new Dimension(441, 186);
  }

  /**
   * Gets the value of a component property by component and property names
   *
   * @throws java.lang.Exception if no component has the given name
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
          throws Exception
  {
    // Looks the component up by the name set with setName in onCreate, such as "tfName" or
    // "btnOK".
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

    if (_comp==null)
    {
      // A failed lookup becomes an Exception whose message, for a name "foo", reads "foo is an
      // invalid component name!".
      throw new Exception(pComponentName + " is an invalid component name!");
    }

    // Only a component found under this panel is passed on, so the property read never receives
    // null.
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Sets the values of component properties by component and property names
   *
   * @throws java.lang.Exception if no component has the given name
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                  Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

    if (_comp==null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }

    // Same name check as getGUIPropertyValue; nothing is written when the name matches no
    // component.
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
            pPropertyValue);
  }

  /**
   * Generated Code: Calls the component method by given component and method names.
   * Given parameter is used as an argument and also null is accepted in case no argument
   * is necessary;
   *
   * @throws java.lang.Exception if no component has the given name
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
          throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
            pComponentName);

    if (_comp==null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }

    // After the name check, whatever the invoked method returns is passed back to the caller.
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }
  
    
  public Vector readModel(String pName)
	{
		Vector _retVec = new Vector();
		// to be implemented
		return _retVec;
	}
  
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
		// to be implemented
	}

}
