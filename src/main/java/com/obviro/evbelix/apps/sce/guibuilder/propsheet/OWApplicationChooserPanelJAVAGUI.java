/*
 * Builds a small chooser form with two list widgets, one for a package and one for a sequence,
 * each with a label on its left, above a row of Help, OK and Cancel buttons, all placed on an
 * OWGridLayout. Each constructor calls onCreate, which builds the components, adds them with grid
 * constraints and then calls setGUIDefaults to apply names, bounds, colours and fonts, so the
 * fields are null until onCreate has run. The lifecycle methods wrap their work in pre_ and post_
 * hooks from the superclass. The show and init triggers go through the form controller when one is
 * set, and through handleTrigger otherwise. Label texts move between the widgets and the inherited
 * Label1_text and Label2_text fields, and any named component can be read, written or called by
 * name through OWReflectionUtil.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class OWApplicationChooserPanelJAVAGUI
    extends OWApplicationChooserPanelGENERIC
{
  MouseEvent mouseEvent = null;
  /**
   * Set by setReference and returned by getReference; nothing else in this class reads or writes
   * it.
   */
  boolean isReference = false;
  /**
   * Lower list widget, in grid row 2, column 2, next to the "Sequence:" label; setGUIDefaults
   * gives it only empty mouse trigger names.
   */
  public OWGDataWidget formComboBox = null;
  public OWFCLabel Label2 = null;
  public OWFCLabel Label1 = null;
  /**
   * Upper list widget, in grid row 1, column 2; setGUIDefaults sets its mouse-click trigger name
   * to "loadFormsTrigger", the only non-empty trigger name this form assigns.
   */
  public OWGDataWidget packageComboBox = null;
  /**
   * Nested panel on the bottom grid row spanning both columns; it has its own three-column grid
   * holding the help, OK and cancel buttons.
   */
  public OWPanel buttonPanel = null;
  public OWButton cancelButton = null;
  public OWButton okButton = null;
  public OWButton helpButton = null;

  /**
   * Builds the whole form at once; any exception from onCreate has its stack trace printed and is
   * rethrown as an unchecked RuntimeException whose message carries only the concrete class name.
   */
  public OWApplicationChooserPanelJAVAGUI()
  {
    try
    {
      onCreate();
    } catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }


  public OWApplicationChooserPanelJAVAGUI(String pId)
  {
    // The id reaches the superclass before onCreate runs, so superclass state is set up before any
    // component exists.
    super(pId);
    try
    {
      onCreate();
    } catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }


  public OWApplicationChooserPanelJAVAGUI(Hashtable pFormProps)
  {
    // The property table is handed to the superclass first, for the same reason as the id
    // constructor: onCreate runs on an initialised superclass.
    super(pFormProps);
    try
    {
      onCreate();
    } catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
 {
   // Wraps the given work in a new OWFormThread on every call; no thread is cached or reused.
   return new OWFormThread(pWork);
 }


  public int getFormType()
  {
    return 1;
  }

  public void onShow()
  {
    // Order matters: pre hook, title, trigger, post hook, so the title set in onCreate is in place
    // before showFormTrigger runs.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this,"onShow");
    // Form1_title holds "Choose a sequence:" from onCreate unless something has changed it since.
    setTitle(Form1_title);
    // With no controller, a failing handleTrigger is printed and swallowed so post_onShow still
    // runs; the controller path has no try block here.
    if (getFormController() == null)
    {
      try
      {
        handleTrigger("showFormTrigger");
      } catch (Exception _e)
      {
        System.out.println("Exception in handle trigger : showFormTrigger");
        _e.printStackTrace();
      }
    } else
    {
      getFormController().processTrigger("showFormTrigger", this);
    }
    post_onShow();
  }

  public void onClose()
  {
    pre_onClose();
    // The superclass close runs before this form's listeners are stopped.
    super.onClose();
    checkComponentInstancesForReferencePanel(this,"onClose");
    // A failure in stopListeners is only printed, so post_onClose always gets a chance to run.
    try
    {
      stopListeners();
    } catch (Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this,"onVisible");
    post_onVisible();
  }

  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this,"onActivate");
    // Each setBusy call checks the controller for null on its own, so a form without a controller
    // passes through with no effect.
    if (getFormController()!=null)
     getFormController().setBusy(true);
    if (getFormController()!=null)
     getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this,"onDeactivate");
    post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    // Superclass initialisation finishes before initFormTrigger fires, so the trigger sees a fully
    // initialised form.
    super.onInit();
    checkComponentInstancesForReferencePanel(this,"onInit");
    // Same dispatch rule as onShow: handleTrigger with printed and swallowed errors when there is
    // no controller, processTrigger otherwise.
    if (getFormController() == null)
    {
      try
      {
        handleTrigger("initFormTrigger");
      } catch (Exception _e)
      {
        System.out.println("Exception in handle trigger : initFormTrigger");
        _e.printStackTrace();
      }
    } else
    {
      getFormController().processTrigger("initFormTrigger", this);
    }
    post_onInit();
  }


  /**
   * Applies visual settings to components that onCreate has already built; called at the end of
   * onCreate, so calling it earlier would dereference null fields.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
    this.formComboBox.setOnMouseClick("");
    this.formComboBox.setOnMouseDoubleClick("");
    this.formComboBox.setOnMousePopup("");
    this.formComboBox.setOnMouseClick("");
    this.formComboBox.setOnMouseDoubleClick("");
    this.formComboBox.setOnMousePopup("");
    this.formComboBox.setName("formComboBox");
    // Absolute bounds agree with the grid: x 86 is the first column's width and y 38 is the first
    // row's height, so this widget starts in row 2, column 2.
    this.formComboBox.setBounds(new Rectangle(86, 38, 302, 25));
    this.formComboBox.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.formComboBox, new ColorUIResource(-10066177));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.formComboBox, new ColorUIResource(-3355444));
    this.formComboBox.setEnabled(true);
    this.formComboBox.setAllowDrop(false);
    this.formComboBox.setAllowDrag(false);
    this.formComboBox.setVisible(true);
    this.formComboBox.setOpaque(true);
    // Font style 1 is Font.BOLD; the buttonPanel further down uses style 0, Font.PLAIN.
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.formComboBox, new Font("Elephant", 1, 12));
    this.formComboBox.setViewType(7);
    // Label text is written directly here; setScreenData can later overwrite it from Label2_text.
    this.Label2.setText("Sequence:");
    this.Label2.setHorizontalAlignment(4);
    this.Label2.setVerticalAlignment(0);
    this.Label2.setDisplayedMnemonic(0);
    this.Label2.setHorizontalTextPosition(11);
    this.Label2.setVerticalTextPosition(0);
    this.Label2.setName("Label2");
    this.Label2.setBounds(new Rectangle(0, 42, 81, 17));
    // Labels and the button panel get tab index -1, while the two list widgets and the three
    // buttons get 0.
    this.Label2.setTabIndex( -1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label2, new ColorUIResource(-10066279));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label2, new ColorUIResource(-3355444));
    this.Label2.setEnabled(true);
    this.Label2.setAllowDrop(false);
    this.Label2.setAllowDrag(false);
    this.Label2.setVisible(true);
    this.Label2.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label2, new Font("Dialog.bold", 1, 12));
    this.Label1.setText("Package:");
    this.Label1.setHorizontalAlignment(4);
    this.Label1.setVerticalAlignment(0);
    this.Label1.setDisplayedMnemonic(0);
    this.Label1.setHorizontalTextPosition(11);
    this.Label1.setVerticalTextPosition(0);
    this.Label1.setName("Label1");
    this.Label1.setBounds(new Rectangle(0, 0, 81, 38));
    this.Label1.setTabIndex( -1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label1, new ColorUIResource(-10066279));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label1, new ColorUIResource(-3355444));
    this.Label1.setEnabled(true);
    this.Label1.setAllowDrop(false);
    this.Label1.setAllowDrag(false);
    this.Label1.setVisible(true);
    this.Label1.setOpaque(false);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label1, new Font("Dialog.bold", 1, 12));
    // The click trigger name is set here, after onCreate, so it is in place before initListeners
    // or any trigger dispatch runs.
    this.packageComboBox.setOnMouseClick("loadFormsTrigger");
    this.packageComboBox.setOnMouseDoubleClick("");
    this.packageComboBox.setOnMousePopup("");
    this.packageComboBox.setOnMouseClick("loadFormsTrigger");
    this.packageComboBox.setOnMouseDoubleClick("");
    this.packageComboBox.setOnMousePopup("");
    this.packageComboBox.setName("packageComboBox");
    // Starts at y 7 inside the 38-pixel first row, next to Label1, which spans 0 to 38 vertically.
    this.packageComboBox.setBounds(new Rectangle(86, 7, 302, 25));
    this.packageComboBox.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.packageComboBox, new ColorUIResource(-10066177));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.packageComboBox, new ColorUIResource(-3355444));
    this.packageComboBox.setEnabled(true);
    this.packageComboBox.setAllowDrop(false);
    this.packageComboBox.setAllowDrag(false);
    this.packageComboBox.setVisible(true);
    this.packageComboBox.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.packageComboBox, new Font("Elephant", 1, 12));
    this.packageComboBox.setViewType(7);
    this.buttonPanel.setBorderTitle("");
    this.buttonPanel.setBorderVisible(true);
    this.buttonPanel.setPreferredSize(new Dimension(388, 36));
    this.buttonPanel.setName("buttonPanel");
    // Panel top 71 is rows 38 + 33, and 71 + 36 = 107 is the height getPreferredSize returns; its
    // width of 388 matches as well.
    this.buttonPanel.setBounds(new Rectangle(0, 71, 388, 36));
    this.buttonPanel.setTabIndex( -1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.buttonPanel, new ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.buttonPanel, new ColorUIResource(-3355444));
    this.buttonPanel.setEnabled(true);
    this.buttonPanel.setAllowDrop(false);
    this.buttonPanel.setAllowDrag(false);
    this.buttonPanel.setVisible(true);
    this.buttonPanel.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.buttonPanel, new Font("Dialog.plain", 0, 12));
    this.cancelButton.setName("cancelButton");
    // Cancel starts at x 289: the panel columns are 193 and 93 wide, so column 3 begins at 286,
    // plus the left inset of 3.
    this.cancelButton.setBounds(new Rectangle(289, 6, 95, 27));
    this.cancelButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.cancelButton, new ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.cancelButton, new ColorUIResource(-3355444));
    this.cancelButton.setEnabled(true);
    this.cancelButton.setAllowDrop(false);
    this.cancelButton.setAllowDrag(false);
    this.cancelButton.setVisible(true);
    this.cancelButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.cancelButton, new Font("Dialog.bold", 1, 12));
    this.okButton.setName("okButton");
    // OK spans 203 to 283: column 2 ends at 193 + 93 = 286, less the right inset of 3, with a
    // width of 80.
    this.okButton.setBounds(new Rectangle(203, 6, 80, 27));
    this.okButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.okButton, new ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.okButton, new ColorUIResource(-3355444));
    this.okButton.setEnabled(true);
    this.okButton.setAllowDrop(false);
    this.okButton.setAllowDrag(false);
    this.okButton.setVisible(true);
    this.okButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.okButton, new Font("Dialog.bold", 1, 12));
    this.helpButton.setName("helpButton");
    // Help sits at x 4 because of its left inset of 4 in column 1.
    this.helpButton.setBounds(new Rectangle(4, 6, 84, 27));
    this.helpButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.helpButton, new ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.helpButton, new ColorUIResource(-3355444));
    this.helpButton.setEnabled(true);
    this.helpButton.setAllowDrop(false);
    this.helpButton.setAllowDrag(false);
    this.helpButton.setVisible(true);
    this.helpButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.helpButton, new Font("Dialog.bold", 1, 12));
    post_setGUIDefaults();
  }

  public void onCreate()
  {
    // The superclass runs its own creation first; removeAll then drops any children already
    // present, so a repeated onCreate does not add the components twice.
    super.onCreate();
    removeAll();
    // Size comes from the superclass's form width and height, not from getPreferredSize.
    setSize(super.getFormWidth(),super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // Three rows of 38, 33 and 36 pixels add up to 107, and the two columns of 86 and 301 add up
    // to 387, the form's designed size.
    _layout.addRow(new Double("38"), false);
    _layout.addRow(new Double("33"), true);
    _layout.addRow(new Double("36"), false);
    _layout.addColumn(new Double("86"), true);
    _layout.addColumn(new Double("301"), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
    // The theme utility instance is fetched before the background is set, and any failure is only
    // printed so the rest of the form is still built.
    com.obviro.common.guiutil.OWThemeUtility.getInstance();
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new Color(-3223858));
    } catch (Exception _e)
    {
      _e.printStackTrace();
    }
    setName("Form1");

    // Read by onShow when it sets the window title.
    Form1_title = "Choose a sequence:";
    formComboBox = new OWGDataWidget();
    formComboBox.setName("formComboBox");
    formComboBox.setFloatable(true);
    formComboBox.setSort( 0);
    formComboBox.setClip( 0);
    formComboBox.setLines( 0);
    formComboBox.setAutoResizeMode( 0);
    formComboBox.setSelectionMode( 0);
    formComboBox.setCellHeightSpacing(6);
    formComboBox.setCellWidthSpacing(1);
    formComboBox.setRowSelectionAllowed(true);
    formComboBox.setColSelectionAllowed(false);
    formComboBox.setViewCount(6);
    formComboBox.setOrientation( 0);
    formComboBox.setStretch( 0);
    formComboBox.setAutoToolTipPolicy( 0);
    formComboBox.setVerticalAlignment( 1);
    formComboBox.setHorizontalAlignment( 2);
    formComboBox.setScrollToRow( -1);
    formComboBox.setSelectionBackground(new Color(-3355393));
    formComboBox.setSelectionForeground(new Color( -16777216));
    formComboBox.setLinesColor(new Color(-6710887));
    // The widget keeps whatever model objects the inherited fields refer to at this moment;
    // assigning new objects to those fields later does not change the widget unless setModel is
    // called again.
    formComboBox.setModel(formComboBoxStyleModel);
    formComboBox.setColumnHeaderModel(formComboBoxColHeaderStyleModel);
    formComboBox.setRowHeaderModel(formComboBoxRowHeaderStyleModel);
    formComboBox.setAutoRefresh(true);
    formComboBox.setViewType(7);
    OWGridConstraints _formComboBoxConstraints = new OWGridConstraints();
    // Grid indices start at 1 here: the form has three rows and two columns, and the components
    // use rows 1 to 3 and columns 1 to 2.
    _formComboBoxConstraints.row = 2;
    _formComboBoxConstraints.column = 2;
    _formComboBoxConstraints.rowspan = 1;
    _formComboBoxConstraints.colspan = 1;
    _formComboBoxConstraints.fill = 2;
    _formComboBoxConstraints.anchor = 100;
    _formComboBoxConstraints.insets.top = 0;
    _formComboBoxConstraints.insets.left = 0;
    _formComboBoxConstraints.insets.bottom = 0;
    _formComboBoxConstraints.insets.right = 0;
    _formComboBoxConstraints.preferredHeight = 25;
    _formComboBoxConstraints.preferredWidth = 130;
    add(formComboBox, _formComboBoxConstraints);
    Label2 = new OWFCLabel();
    Label2.setName("Label2");
    // Only the backing field is set here; the visible text comes from setGUIDefaults and
    // setScreenData.
    Label2_text = "Sequence:";
    OWGridConstraints _Label2Constraints = new OWGridConstraints();
    _Label2Constraints.row = 2;
    _Label2Constraints.column = 1;
    _Label2Constraints.rowspan = 1;
    _Label2Constraints.colspan = 1;
    _Label2Constraints.fill = 2;
    _Label2Constraints.anchor = 100;
    _Label2Constraints.insets.top = 4;
    _Label2Constraints.insets.left = 0;
    _Label2Constraints.insets.bottom = 0;
    _Label2Constraints.insets.right = 5;
    _Label2Constraints.preferredHeight = 17;
    _Label2Constraints.preferredWidth = 38;
    add(Label2, _Label2Constraints);
    Label1 = new OWFCLabel();
    Label1.setName("Label1");
    Label1_text = "Package:";
    OWGridConstraints _Label1Constraints = new OWGridConstraints();
    _Label1Constraints.row = 1;
    _Label1Constraints.column = 1;
    _Label1Constraints.rowspan = 1;
    _Label1Constraints.colspan = 1;
    _Label1Constraints.fill = 4;
    _Label1Constraints.anchor = 108;
    _Label1Constraints.insets.top = 0;
    _Label1Constraints.insets.left = 0;
    _Label1Constraints.insets.bottom = 0;
    _Label1Constraints.insets.right = 5;
    _Label1Constraints.preferredHeight = 17;
    _Label1Constraints.preferredWidth = 38;
    add(Label1, _Label1Constraints);
    packageComboBox = new OWGDataWidget();
    packageComboBox.setName("packageComboBox");
    packageComboBox.setFloatable(true);
    packageComboBox.setSort( 0);
    packageComboBox.setClip( 0);
    packageComboBox.setLines( 0);
    packageComboBox.setAutoResizeMode( 0);
    packageComboBox.setSelectionMode( 0);
    packageComboBox.setCellHeightSpacing(6);
    packageComboBox.setCellWidthSpacing(1);
    packageComboBox.setRowSelectionAllowed(true);
    packageComboBox.setColSelectionAllowed(false);
    packageComboBox.setViewCount(6);
    packageComboBox.setOrientation( 0);
    packageComboBox.setStretch( 0);
    packageComboBox.setAutoToolTipPolicy( 0);
    packageComboBox.setVerticalAlignment( 1);
    packageComboBox.setHorizontalAlignment( 2);
    packageComboBox.setScrollToRow( -1);
    packageComboBox.setSelectionBackground(new Color(-3355393));
    packageComboBox.setSelectionForeground(new Color( -16777216));
    packageComboBox.setLinesColor(new Color(-6710887));
    packageComboBox.setModel(packageComboBoxStyleModel);
    packageComboBox.setColumnHeaderModel(packageComboBoxColHeaderStyleModel);
    packageComboBox.setRowHeaderModel(packageComboBoxRowHeaderStyleModel);
    packageComboBox.setAutoRefresh(true);
    packageComboBox.setViewType(7);
    OWGridConstraints _packageComboBoxConstraints = new OWGridConstraints();
    _packageComboBoxConstraints.row = 1;
    _packageComboBoxConstraints.column = 2;
    _packageComboBoxConstraints.rowspan = 1;
    _packageComboBoxConstraints.colspan = 1;
    _packageComboBoxConstraints.fill = 2;
    _packageComboBoxConstraints.anchor = 108;
    _packageComboBoxConstraints.insets.top = 0;
    _packageComboBoxConstraints.insets.left = 0;
    _packageComboBoxConstraints.insets.bottom = 0;
    _packageComboBoxConstraints.insets.right = 0;
    _packageComboBoxConstraints.preferredHeight = 25;
    _packageComboBoxConstraints.preferredWidth = 130;
    add(packageComboBox, _packageComboBoxConstraints);
    buttonPanel = new OWPanel();
    buttonPanel.setName("buttonPanel");
    OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
    // Bottom row, spanning both columns through colspan 2, so the buttons can use the full width
    // of 388.
    _buttonPanelConstraints.row = 3;
    _buttonPanelConstraints.column = 1;
    _buttonPanelConstraints.rowspan = 1;
    _buttonPanelConstraints.colspan = 2;
    _buttonPanelConstraints.fill = 4;
    _buttonPanelConstraints.anchor = 108;
    _buttonPanelConstraints.insets.top = 0;
    _buttonPanelConstraints.insets.left = 0;
    _buttonPanelConstraints.insets.bottom = 0;
    _buttonPanelConstraints.insets.right = 0;
    _buttonPanelConstraints.preferredHeight = 250;
    _buttonPanelConstraints.preferredWidth = 400;
    // The panel's own grid has one 39-pixel row and columns of 193, 93 and 102, which add up to
    // the form width of 388.
    OWGridLayout buttonPanel_layout = new OWGridLayout();
    buttonPanel_layout.addRow(new Double("39"), false);
    buttonPanel_layout.addColumn(new Double("193"), true);
    buttonPanel_layout.addColumn(new Double("93"), false);
    buttonPanel_layout.addColumn(new Double("102"), false);
    buttonPanel.setLayout(buttonPanel_layout);
    add(buttonPanel, _buttonPanelConstraints);
    cancelButton = new OWButton();
    cancelButton.setName("cancelButton");
    cancelButton.setButtonType( 4);
    cancelButton.setShowIcon(true);
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic( 0);
    cancelButton.setActionCommand("");
    // The icon path is a classpath resource inside the common images package.
    cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
    cancelButton.setRolloverEnabled(false);
    cancelButton.setHorizontalAlignment( 0);
    cancelButton.setHorizontalTextPosition( 11);
    cancelButton.setVerticalAlignment( 0);
    cancelButton.setVerticalTextPosition( 0);
    OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
    _cancelButtonConstraints.row = 1;
    _cancelButtonConstraints.column = 3;
    _cancelButtonConstraints.rowspan = 1;
    _cancelButtonConstraints.colspan = 1;
    _cancelButtonConstraints.fill = 1;
    _cancelButtonConstraints.anchor = 106;
    _cancelButtonConstraints.insets.top = 0;
    _cancelButtonConstraints.insets.left = 3;
    _cancelButtonConstraints.insets.bottom = 0;
    _cancelButtonConstraints.insets.right = 0;
    _cancelButtonConstraints.preferredHeight = 27;
    _cancelButtonConstraints.preferredWidth = 95;
    // Added to buttonPanel, not to the form, so its row and column refer to the panel's grid: row
    // 1, column 3.
    buttonPanel.add(cancelButton, _cancelButtonConstraints);
    okButton = new OWButton();
    okButton.setName("okButton");
    okButton.setButtonType( 7);
    okButton.setShowIcon(true);
    okButton.setText("OK");
    okButton.setMnemonic( 0);
    okButton.setActionCommand("");
    okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
    okButton.setRolloverEnabled(false);
    okButton.setHorizontalAlignment( 0);
    okButton.setHorizontalTextPosition( 11);
    okButton.setVerticalAlignment( 0);
    okButton.setVerticalTextPosition( 0);
    OWGridConstraints _okButtonConstraints = new OWGridConstraints();
    _okButtonConstraints.row = 1;
    _okButtonConstraints.column = 2;
    _okButtonConstraints.rowspan = 1;
    _okButtonConstraints.colspan = 1;
    _okButtonConstraints.fill = 1;
    _okButtonConstraints.anchor = 102;
    _okButtonConstraints.insets.top = 0;
    _okButtonConstraints.insets.left = 0;
    _okButtonConstraints.insets.bottom = 0;
    _okButtonConstraints.insets.right = 3;
    _okButtonConstraints.preferredHeight = 27;
    _okButtonConstraints.preferredWidth = 80;
    buttonPanel.add(okButton, _okButtonConstraints);
    helpButton = new OWButton();
    helpButton.setName("helpButton");
    // Only the help button is given a help file name.
    helpButton.setHelpFile("FormComposer");
    helpButton.setButtonType( 2);
    helpButton.setShowIcon(true);
    helpButton.setText("Help");
    helpButton.setMnemonic( 0);
    helpButton.setActionCommand("");
    helpButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/help16.gif", ""));
    helpButton.setRolloverEnabled(false);
    helpButton.setHorizontalAlignment( 0);
    helpButton.setHorizontalTextPosition( 11);
    helpButton.setVerticalAlignment( 0);
    helpButton.setVerticalTextPosition( 0);
    OWGridConstraints _helpButtonConstraints = new OWGridConstraints();
    _helpButtonConstraints.row = 1;
    _helpButtonConstraints.column = 1;
    _helpButtonConstraints.rowspan = 1;
    _helpButtonConstraints.colspan = 1;
    _helpButtonConstraints.fill = 1;
    _helpButtonConstraints.anchor = 106;
    _helpButtonConstraints.insets.top = 0;
    _helpButtonConstraints.insets.left = 4;
    _helpButtonConstraints.insets.bottom = 0;
    _helpButtonConstraints.insets.right = 0;
    _helpButtonConstraints.preferredHeight = 27;
    _helpButtonConstraints.preferredWidth = 84;
    buttonPanel.add(helpButton, _helpButtonConstraints);

    // Must come after every component is created; post_onCreate then runs last, with defaults
    // already applied.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies only the two label texts back into their fields; selections in the list widgets are not
   * captured here.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    Label2_text = Label2.getText();
    Label1_text = Label1.getText();
  }

  /**
   * Reverse of getScreenData: pushes Label1_text and Label2_text into the labels and leaves the
   * list widgets untouched.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    Label2.setText(Label2_text);
    Label1.setText(Label1_text);
  }

  /**
   * Walks the component tree recursively. Each nested IOWRuntimeForm is cast to OWFCParentPanel,
   * given this form's controller and asked to start its own listeners, and the walk does not
   * descend into it. Other containers are searched further; a runtime form that is not an
   * OWFCParentPanel makes the cast throw ClassCastException.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    for (int i=0; i<pComps.length; i++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception
  {
    // The superclass listeners start before those of any nested forms.
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }


  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }


  public boolean getReference()
  {
    return isReference;
  }

  /**
   * Stops the superclass listeners first, then those of nested runtime forms. This loop looks only
   * at direct children, so a runtime form inside a plain container is not reached here.
   */
  public void stopListeners() throws Exception
  {
    super.stopListeners();
    Component[] _comps = getComponents();
    for (int i=0; i<_comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  public Dimension getPreferredSize()
  {
    // Fixed size, independent of the components: width 388 is the button panel's width, and height
    // 107 is the three grid rows of 38, 33 and 36.
    return new Dimension(388,107);
  }


  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws
      Exception
  {
    // A null lookup result becomes a checked Exception naming the requested component, so callers
    // see the bad name rather than a NullPointerException from the property read.
    Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }


  public void setGUIPropertyValue(String pComponentName, String pPropertyName,
                                  Object pPropertyValue) throws Exception
  {
    // Same lookup and error rule as getGUIPropertyValue; the new value is applied through
    // OWReflectionUtil.setObjectPropertyValue.
    Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }


  public Object callGUIMethod(String pComponentName, String pMethodName,
                              Object pParam) throws Exception
  {
    // The component is found by name as in the property methods; the single parameter and the
    // return value pass straight through invokeComponentMethod.
    Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this, pComponentName);

    if (_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");

    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }


  public Vector readModel(String pName)
  {
    // Returns a new empty Vector on every call, whatever the name, so callers never get null.
    Vector _retVec = new Vector();
    return _retVec;
  }


  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    // Neither argument is read, so calling this leaves the form's state as it was.
    Object _obj = null;
  }

}
