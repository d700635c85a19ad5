/*
 * Builds and runs a form with a name row, a split pane that lists available forms on the left and
 * a tree of selected forms with grouping and ordering buttons on the right, and a Help/OK/Cancel
 * row. Every constructor runs onCreate, which builds the whole component tree and then calls
 * setGUIDefaults to apply bounds, colors, fonts and visibility, so both must finish before any
 * other method touches a component field. Clicks on the tree buttons reach the *_onAction methods
 * through OWMethodActionAdapter; each maps to one named trigger and sends it to the form
 * controller when one is set, or to handleTrigger when none is. getScreenData and setScreenData
 * copy text and selection state between the widgets and the matching inherited *_text and
 * *_selected fields. The reflection helpers find any child by the name given to it with setName.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * The *_text and *_selected fields, the tree style models and appBuilderPanel_title used below are
 * not declared in this class, so they come from OWAppBuilderPanelGENERIC; this class fills them,
 * reads them and hands them to widgets, but the superclass owns them. Each lifecycle method here
 * brackets its work with a pre_ hook and a post_ hook and calls
 * checkComponentInstancesForReferencePanel with its own name.
 */
public class OWAppBuilderPanelJAVAGUI extends OWAppBuilderPanelGENERIC {

  MouseEvent mouseEvent = null;
  /**
   * Set and read only through setReference and getReference; nothing else in this class looks at
   * it.
   */
  boolean isReference = false;

  /**
   * Top row of the form, holding Label1, frameworkNameTextField and RemoveOrigPropsCheckBox in
   * columns of 129, 387 and 192 pixels, which add up to the 708-pixel form width. Like every
   * component field here it starts null and is assigned in onCreate. The field initializers run
   * after the superclass constructor returns and before the constructor bodies here call onCreate.
   */
  public OWPanel namePanel = null;

  
  /**
   * Starts selected, both where onCreate builds it and again in setGUIDefaults. getScreenData
   * copies its state into RemoveOrigPropsCheckBox_selected, and setScreenData writes that field
   * back, so the field holds the value the rest of the form sees between those calls.
   */
  public OWFCCheckBox RemoveOrigPropsCheckBox = null;

  
  /**
   * Editable text field in the middle column of namePanel; it selects all of its text when it
   * gains focus, but not when reached by Tab. Its contents are mirrored in
   * frameworkNameTextField_text by getScreenData and setScreenData.
   */
  public OWFCTextField frameworkNameTextField = null;

  
  /**
   * Its visible text is set only in setGUIDefaults; onCreate stores the same string in
   * Label1_text, and setScreenData later overwrites the label with whatever Label1_text holds.
   */
  public OWFCLabel Label1 = null;

  
  /**
   * Middle row of the form, 363 pixels high. It holds availablePanel (313 wide) and selectedPanel
   * (387 wide); with the divider size of 8 set in onCreate they make 313 + 8 + 387 = 708, the full
   * form width.
   */
  public OWSplitPaneContainer mainSplitPane = null;

  
  /**
   * Left side of the split pane. availableFormsTree and formLauncher are both placed in its single
   * grid cell (row 1, column 1); setGUIDefaults hides formLauncher, so only the tree shows unless
   * something makes the launcher visible.
   */
  public OWPanel availablePanel = null;

  
  /**
   * Its click, double-click and popup trigger names are set to empty strings, so unlike the
   * selected-forms trees it is given no trigger to start from mouse actions.
   */
  public OWGDataWidget availableFormsTree = null;

  
  /**
   * Registered with the form through setFormLauncher in onCreate and again in setGUIDefaults, then
   * hidden by setGUIDefaults while it shares a cell with availableFormsTree.
   */
  public OWFormLauncher formLauncher = null;

  
  /**
   * Right side of the split pane, titled "Selected Forms"; it holds only selectedFormPanel, which
   * is inset by 2 pixels on every side.
   */
  public OWPanel selectedPanel = null;

  
  /**
   * Three stacked rows: 270 pixels for the forms tree, 28 for messagePanel and 33 for the button
   * bar, totalling the 331-pixel height set in setGUIDefaults.
   */
  public OWPanel selectedFormPanel = null;

  
  /**
   * Shares row 1 of selectedFormPanel with selectedFormsTree and is given the same click and
   * double-click trigger names, but setGUIDefaults makes it invisible, so only selectedFormsTree
   * shows.
   */
  public OWGDataWidget oldSelectedFormsTree = null;

  
  /**
   * Row 2 of selectedFormPanel, split into three columns of 87, 197 and 87 pixels for
   * groupNameLabel, groupNameTextField and changeGroupButton. statusMessageTextField spans all
   * three columns on top of them; setGUIDefaults hides all four, leaving an empty band until code
   * elsewhere shows some of them.
   */
  public OWPanel messagePanel = null;

  
  /**
   * Spans all three columns of messagePanel and starts hidden with empty text; its text is
   * mirrored in statusMessageTextField_text.
   */
  public OWFCTextField statusMessageTextField = null;

  
  /**
   * Starts hidden; when clicked it sends changeGroupNameTrigger through
   * changeGroupButton_onAction.
   */
  public OWFCButton2 changeGroupButton = null;

  
  /**
   * Starts hidden with empty text; getScreenData copies its text into groupNameTextField_text.
   */
  public OWFCTextField groupNameTextField = null;

  
  /**
   * Starts hidden; its visible text comes from setGUIDefaults, while onCreate only stores "Group
   * Name:" in groupNameLabel_text.
   */
  public OWFCLabel groupNameLabel = null;

  
  /**
   * Button bar under the selected-forms tree. Its columns are 36, ten of 30 and 36 pixels, so 36 +
   * 300 + 36 = 372, the panel width; the nine buttons take columns 2 to 10 and column 11 stays
   * empty.
   */
  public OWPanel selectedFormButtonPanel = null;

  
  /**
   * Column 3; clicks send shiftRightTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 shiftRightButton = null;

  
  /**
   * Column 2; clicks send shiftLeftTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 shiftLeftButton = null;

  
  /**
   * Column 10; clicks send addGroupTrigger. It stays enabled, unlike the move and delete buttons.
   */
  public OWFCButton2 addSiblingGroup = null;

  
  /**
   * Column 9; clicks send addSubGroupTrigger. It stays enabled.
   */
  public OWFCButton2 addChildGroup = null;

  
  /**
   * Column 8; clicks send removeSelectedNodesTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 deleteButton = null;

  
  /**
   * Column 7; clicks send moveLastTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 lastButton = null;

  
  /**
   * Column 6; clicks send moveFirstTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 firstButton = null;

  
  /**
   * Column 5; clicks send moveNextTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 downButton = null;

  
  /**
   * Column 4; clicks send movePreviousTrigger. setGUIDefaults disables it.
   */
  public OWFCButton2 upButton = null;

  
  /**
   * The visible selected-forms tree. Its widget settings name selectedFormsTreeClickedTrigger for
   * a click and removeFormTrigger for a double click; no action method in this class handles those
   * names.
   */
  public OWGDataWidget selectedFormsTree = null;

  
  /**
   * Bottom row of the form, with columns of 513, 93 and 102 pixels (sum 708) for helpButton,
   * okButton and cancelButton.
   */
  public OWPanel buttonPanel = null;

  
  /**
   * No action listener is attached here; its behavior comes from the button type passed to
   * setButtonType in onCreate.
   */
  public OWButton cancelButton = null;

  
  /**
   * onVisible gives this button focus and passes it to OWWindowUtils.setButtonAsDefaultOnForm;
   * like cancelButton it gets no action listener here.
   */
  public OWButton okButton = null;

  
  /**
   * Carries the help file name "FormComposer" set in onCreate and gets no action listener here.
   */
  public OWButton helpButton = null;

  
  /**
   * Builds the full component tree at once. Any exception from onCreate has its stack trace
   * printed and is replaced by a RuntimeException whose message names only the concrete class, so
   * the cause appears only in the printed trace.
   */
  public OWAppBuilderPanelJAVAGUI() {
    try
    {
      onCreate();
    } catch(Exception _e)
    {
      _e.printStackTrace();
      throw new  RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Same as the no-argument constructor, but first passes pId to the superclass constructor before
   * onCreate builds the components.
   */
  public OWAppBuilderPanelJAVAGUI(String pId) {
    super(pId);
    try
    {
      onCreate();
    } catch(Exception _e)
    {
      _e.printStackTrace();
      throw new  RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Passes the property table to the superclass constructor, then builds the components;
   * construction failures are handled as in the other constructors.
   */
  public OWAppBuilderPanelJAVAGUI(Hashtable pFormProps) {
    super(pFormProps);
    try
    {
      onCreate();
    } catch(Exception _e)
    {
      _e.printStackTrace();
      throw new  RuntimeException("Error during construction of form : " + this.getClass().getName());
    }
  }

  /**
   * Wraps the given work in a new OWFormThread on every call; no thread is cached or reused.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    return (new OWFormThread(pWork));
  }

  public int getFormType() {
    return 1;
  }

  /**
   * Sets the window title from appBuilderPanel_title, which onCreate fills, then fires
   * initTrigger. With a controller the form itself is passed as the trigger source; without one
   * handleTrigger runs it, and any exception is printed and swallowed so post_onShow still runs.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(appBuilderPanel_title);
    if(getFormController() == null)
    {
      try
      {
        handleTrigger("initTrigger");
      } catch(Exception _e)
      {
        System.out.println("Exception in handle trigger : initTrigger");
        _e.printStackTrace();
      }
    } else
    {
      getFormController().processTrigger("initTrigger", this);
    }
    post_onShow();
  }

  /**
   * super.onClose runs before the reference check, and the stopListeners call is wrapped so that a
   * failure there is printed but does not stop post_onClose from running.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try
    {
      stopListeners();
    } catch(Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }

  /**
   * The focus request is queued with SwingUtilities.invokeLater, so OWMethodRunner calls
   * requestFocus on okButton only after the current event-dispatch work has finished, when the
   * form is on screen.
   */
  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    SwingUtilities.invokeLater(new OWMethodRunner(okButton,"requestFocus"));
    OWWindowUtils.setButtonAsDefaultOnForm(okButton);
    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if(getFormController() != null)
      getFormController().setBusy(true);
    if(getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * super.onInit runs between pre_onInit and the reference check, so the superclass initialization
   * is complete before the check and post_onInit.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Applies bounds, colors, fonts, visibility and enabled state to every component field, so it
   * may only run after onCreate has assigned all of them; onCreate calls it as its second-to-last
   * step. The absolute bounds match the grid sizes built in onCreate: for example namePanel is 708
   * by 39 at the origin and mainSplitPane starts at y 39. Several values repeat those set in
   * onCreate, so a change to one place may need the same change in the other.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    namePanel.setBorderTitle("");
    namePanel.setBorderVisible(true);
    namePanel.setPreferredSize(new Dimension(708, 39));
    namePanel.setName("namePanel");
    namePanel.setBounds(new Rectangle(0, 0, 708, 39));
    namePanel.setTabIndex(-1);
    OWThemeUtility.setForeground(namePanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(namePanel, new ColorUIResource( -3355444));
    namePanel.setEnabled(true);
    namePanel.setAllowDrop(false);
    namePanel.setAllowDrag(false);
    namePanel.setVisible(true);
    namePanel.setOpaque(true);
    OWThemeUtility.setFont(namePanel, new Font("Dialog.plain", Font.PLAIN, 12));

    RemoveOrigPropsCheckBox.setName("RemoveOrigPropsCheckBox");
    // x 516 is the sum of the first two namePanel columns (129 + 387), and the width 192 is the
    // third column.
    RemoveOrigPropsCheckBox.setBounds(new Rectangle(516, 0, 192, 39));
    RemoveOrigPropsCheckBox.setTabIndex(0);
    OWThemeUtility.setForeground(RemoveOrigPropsCheckBox, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(RemoveOrigPropsCheckBox, new ColorUIResource( -3355444));
    RemoveOrigPropsCheckBox.setEnabled(true);
    RemoveOrigPropsCheckBox.setAllowDrop(false);
    RemoveOrigPropsCheckBox.setAllowDrag(false);
    RemoveOrigPropsCheckBox.setVisible(true);
    RemoveOrigPropsCheckBox.setOpaque(false);
    OWThemeUtility.setFont(RemoveOrigPropsCheckBox, new Font("Dialog.bold", Font.BOLD, 12));
    // Re-selects the box even if it was cleared between onCreate and this call.
    RemoveOrigPropsCheckBox.setSelected(true);

    frameworkNameTextField.setSelectAllOnTab(false);
    frameworkNameTextField.setSelectAllOnFocus(true);
    frameworkNameTextField.setText("");
    frameworkNameTextField.setEditable(true);
    frameworkNameTextField.setName("frameworkNameTextField");
    // x 129 is where the second column starts; width 377 is that column's 387 pixels less the
    // 10-pixel right inset set in onCreate.
    frameworkNameTextField.setBounds(new Rectangle(129, 9, 377, 22));
    frameworkNameTextField.setTabIndex(0);
    OWThemeUtility.setForeground(frameworkNameTextField, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(frameworkNameTextField, new ColorUIResource( -1));
    frameworkNameTextField.setEnabled(true);
    frameworkNameTextField.setAllowDrop(false);
    frameworkNameTextField.setAllowDrag(false);
    frameworkNameTextField.setVisible(true);
    frameworkNameTextField.setOpaque(true);
    OWThemeUtility.setFont(frameworkNameTextField, new Font("Dialog.plain", Font.PLAIN, 12));

    // The only place in this class that writes the label's visible text directly.
    Label1.setText("Framework Name:");
    Label1.setHorizontalAlignment(2);
    Label1.setVerticalAlignment(0);
    Label1.setDisplayedMnemonic(0);
    Label1.setHorizontalTextPosition(11);
    Label1.setVerticalTextPosition(0);
    Label1.setName("Label1");
    // x 10 comes from the 10-pixel left inset in onCreate, and width 119 is the 129-pixel first
    // column less that inset.
    Label1.setBounds(new Rectangle(10, 0, 119, 39));
    Label1.setTabIndex( -1);
    OWThemeUtility.setForeground(Label1, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(Label1, new ColorUIResource( -3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    OWThemeUtility.setFont(Label1, new Font("Arial Bold", Font.BOLD, 12));

    mainSplitPane.setPreferredSize(new Dimension(708, 363));
    mainSplitPane.setName("mainSplitPane");
    // y 39 places the split pane directly under the 39-pixel name row.
    mainSplitPane.setBounds(new Rectangle(0, 39, 708, 363));
    mainSplitPane.setTabIndex( -1);
    OWThemeUtility.setForeground(mainSplitPane, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(mainSplitPane, new ColorUIResource( -3355444));
    mainSplitPane.setEnabled(true);
    mainSplitPane.setAllowDrop(false);
    mainSplitPane.setAllowDrag(false);
    mainSplitPane.setVisible(true);
    mainSplitPane.setOpaque(true);
    OWThemeUtility.setFont(mainSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));

    availablePanel.setBorderTitle("Available Forms");
    availablePanel.setBorderVisible(true);
    availablePanel.setPreferredSize(new Dimension(313, 363));
    availablePanel.setName("availablePanel");
    availablePanel.setBounds(new Rectangle(0, 0, 313, 363));
    availablePanel.setTabIndex( -1);
    OWThemeUtility.setForeground(availablePanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(availablePanel, new ColorUIResource( -3355444));
    availablePanel.setEnabled(true);
    availablePanel.setAllowDrop(false);
    availablePanel.setAllowDrag(false);
    availablePanel.setVisible(true);
    availablePanel.setOpaque(true);
    OWThemeUtility.setFont(availablePanel, new Font("Dialog.plain", Font.PLAIN, 12));
    // Installs an explicit TitledBorder after setBorderTitle and setBorderVisible, and this is the
    // last border change for the panel in this method.
    availablePanel.setBorder(new TitledBorder(null, "Available Forms", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));

    availableFormsTree.setOnMouseClick("");
    availableFormsTree.setOnMouseDoubleClick("");
    availableFormsTree.setOnMousePopup("");
    availableFormsTree.setOnMouseClick("");
    availableFormsTree.setOnMouseDoubleClick("");
    availableFormsTree.setOnMousePopup("");
    availableFormsTree.setName("availableFormsTree");
    // Offset (7, 23) inside availablePanel, with 298 by 331 pixels, the same frame used for
    // formLauncher and selectedFormPanel.
    availableFormsTree.setBounds(new Rectangle(7, 23, 298, 331));
    availableFormsTree.setTabIndex(0);
    OWThemeUtility.setForeground(availableFormsTree, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(availableFormsTree, new ColorUIResource( -1644817));
    availableFormsTree.setEnabled(true);
    availableFormsTree.setAllowDrop(false);
    availableFormsTree.setAllowDrag(false);
    availableFormsTree.setVisible(true);
    availableFormsTree.setOpaque(true);
    OWThemeUtility.setFont(availableFormsTree, new Font("Dialog.plain", Font.PLAIN, 12));
    availableFormsTree.setViewType(3);

    // Registers the launcher with the form a second time, after the registration in onCreate.
    setFormLauncher(formLauncher);
    formLauncher.setImageCentered(false);
    formLauncher.setImageStretchType(0);
    formLauncher.setMaximizeOnOpen(true);
    formLauncher.setCenterOnOpen(true);
    formLauncher.setViewType(1);
    formLauncher.setName("formLauncher");
    formLauncher.setBounds(new Rectangle(5, 21, 302, 335));
    formLauncher.setTabIndex(1);
    OWThemeUtility.setForeground(formLauncher, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(formLauncher, new ColorUIResource( -3355444));
    formLauncher.setEnabled(true);
    formLauncher.setAllowDrop(false);
    formLauncher.setAllowDrag(false);
    // Hidden so that availableFormsTree, which shares its grid cell, is the component shown.
    formLauncher.setVisible(false);
    formLauncher.setOpaque(true);
    OWThemeUtility.setFont(formLauncher, new Font("Dialog.plain", Font.PLAIN, 12));

    selectedPanel.setBorderTitle("Selected Forms");
    selectedPanel.setBorderVisible(true);
    selectedPanel.setPreferredSize(new Dimension(387, 363));
    selectedPanel.setName("selectedPanel");
    selectedPanel.setBounds(new Rectangle(0, 0, 387, 363));
    selectedPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(selectedPanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(selectedPanel, new ColorUIResource( -3355444));
    selectedPanel.setEnabled(true);
    selectedPanel.setAllowDrop(false);
    selectedPanel.setAllowDrag(false);
    selectedPanel.setVisible(true);
    selectedPanel.setOpaque(true);
    OWThemeUtility.setFont(selectedPanel, new Font("Dialog.plain", Font.PLAIN, 12));
    // As with availablePanel, the explicit TitledBorder set here comes after setBorderTitle.
    selectedPanel.setBorder(new TitledBorder(null, "Selected Forms", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));

    selectedFormPanel.setBorderTitle("");
    selectedFormPanel.setBorderVisible(true);
    selectedFormPanel.setPreferredSize(new Dimension(372, 331));
    selectedFormPanel.setName("selectedFormPanel");
    // 331 is the sum of the three row heights 270 + 28 + 33 defined for this panel in onCreate.
    selectedFormPanel.setBounds(new Rectangle(7, 23, 372, 331));
    selectedFormPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(selectedFormPanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(selectedFormPanel, new ColorUIResource( -3355444));
    selectedFormPanel.setEnabled(true);
    selectedFormPanel.setAllowDrop(false);
    selectedFormPanel.setAllowDrag(false);
    selectedFormPanel.setVisible(true);
    selectedFormPanel.setOpaque(true);
    OWThemeUtility.setFont(selectedFormPanel, new Font("Dialog.plain", Font.PLAIN, 12));

    oldSelectedFormsTree.setOnMouseClick("selectedFormsTreeClickedTrigger");
    oldSelectedFormsTree.setOnMouseDoubleClick("removeFormTrigger");
    oldSelectedFormsTree.setOnMousePopup("");
    oldSelectedFormsTree.setOnMouseClick("selectedFormsTreeClickedTrigger");
    oldSelectedFormsTree.setOnMouseDoubleClick("removeFormTrigger");
    oldSelectedFormsTree.setOnMousePopup("");
    oldSelectedFormsTree.setName("oldSelectedFormsTree");
    oldSelectedFormsTree.setBounds(new Rectangle(0, 0, 372, 270));
    oldSelectedFormsTree.setTabIndex(0);
    OWThemeUtility.setForeground(oldSelectedFormsTree, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(oldSelectedFormsTree, new ColorUIResource( -1));
    oldSelectedFormsTree.setEnabled(true);
    oldSelectedFormsTree.setAllowDrop(false);
    oldSelectedFormsTree.setAllowDrag(false);
    // Hidden so that selectedFormsTree, placed later in the same cell, is the tree shown.
    oldSelectedFormsTree.setVisible(false);
    oldSelectedFormsTree.setOpaque(true);
    OWThemeUtility.setFont(oldSelectedFormsTree, new Font("Dialog.plain", Font.PLAIN, 12));
    oldSelectedFormsTree.setViewType(3);

    messagePanel.setBorderTitle("");
    messagePanel.setBorderVisible(true);
    messagePanel.setPreferredSize(new Dimension(372, 28));
    messagePanel.setName("messagePanel");
    // y 270 is just below the 270-pixel tree row.
    messagePanel.setBounds(new Rectangle(0, 270, 372, 28));
    messagePanel.setTabIndex( -1);
    OWThemeUtility.setForeground(messagePanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(messagePanel, new ColorUIResource( -3355444));
    messagePanel.setEnabled(true);
    messagePanel.setAllowDrop(false);
    messagePanel.setAllowDrag(false);
    messagePanel.setVisible(true);
    messagePanel.setOpaque(true);
    OWThemeUtility.setFont(messagePanel, new Font("Dialog.plain", Font.PLAIN, 12));

    statusMessageTextField.setSelectAllOnTab(false);
    statusMessageTextField.setSelectAllOnFocus(false);
    statusMessageTextField.setText("");
    statusMessageTextField.setEditable(true);
    statusMessageTextField.setName("statusMessageTextField");
    statusMessageTextField.setBounds(new Rectangle(0, 0, 372, 28));
    statusMessageTextField.setTabIndex(0);
    OWThemeUtility.setForeground(statusMessageTextField, new ColorUIResource( -6750157));
    OWThemeUtility.setBackground(statusMessageTextField, new ColorUIResource( -3355444));
    statusMessageTextField.setEnabled(true);
    statusMessageTextField.setAllowDrop(false);
    statusMessageTextField.setAllowDrag(false);
    // The status field, the group label, the group text field and the change button are all hidden
    // here, so messagePanel shows none of its children at first.
    statusMessageTextField.setVisible(false);
    statusMessageTextField.setOpaque(true);
    OWThemeUtility.setFont(statusMessageTextField, new Font("Dialog.bold", Font.BOLD, 10));

    changeGroupButton.setName("changeGroupButton");
    changeGroupButton.setBounds(new Rectangle(285, 4, 83, 20));
    changeGroupButton.setTabIndex(0);
    OWThemeUtility.setForeground(changeGroupButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(changeGroupButton, new ColorUIResource( -3355444));
    changeGroupButton.setEnabled(true);
    changeGroupButton.setAllowDrop(false);
    changeGroupButton.setAllowDrag(false);
    changeGroupButton.setVisible(false);
    changeGroupButton.setOpaque(true);
    OWThemeUtility.setFont(changeGroupButton, new Font("Dialog.bold", Font.BOLD, 12));

    groupNameTextField.setSelectAllOnTab(false);
    groupNameTextField.setSelectAllOnFocus(false);
    groupNameTextField.setText("");
    groupNameTextField.setEditable(true);
    groupNameTextField.setName("groupNameTextField");
    groupNameTextField.setBounds(new Rectangle(87, 4, 194, 21));
    groupNameTextField.setTabIndex(0);
    OWThemeUtility.setForeground(groupNameTextField, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(groupNameTextField, new ColorUIResource( -1));
    groupNameTextField.setEnabled(true);
    groupNameTextField.setAllowDrop(false);
    groupNameTextField.setAllowDrag(false);
    groupNameTextField.setVisible(false);
    groupNameTextField.setOpaque(true);
    OWThemeUtility.setFont(groupNameTextField, new Font("Dialog.plain", Font.PLAIN, 12));

    groupNameLabel.setText("Group Name:");
    groupNameLabel.setHorizontalAlignment(4);
    groupNameLabel.setVerticalAlignment(0);
    groupNameLabel.setDisplayedMnemonic(0);
    groupNameLabel.setHorizontalTextPosition(11);
    groupNameLabel.setVerticalTextPosition(0);
    groupNameLabel.setName("groupNameLabel");
    groupNameLabel.setBounds(new Rectangle(0, 0, 83, 28));
    groupNameLabel.setTabIndex( -1);
    OWThemeUtility.setForeground(groupNameLabel, new ColorUIResource( -10066279));
    OWThemeUtility.setBackground(groupNameLabel, new ColorUIResource( -3355444));
    groupNameLabel.setEnabled(true);
    groupNameLabel.setAllowDrop(false);
    groupNameLabel.setAllowDrag(false);
    groupNameLabel.setVisible(false);
    groupNameLabel.setOpaque(false);
    OWThemeUtility.setFont(groupNameLabel, new Font("Dialog.bold", Font.BOLD, 12));

    selectedFormButtonPanel.setBorderTitle("");
    selectedFormButtonPanel.setBorderVisible(true);
    selectedFormButtonPanel.setPreferredSize(new Dimension(372, 33));
    selectedFormButtonPanel.setName("selectedFormButtonPanel");
    // y 298 is the 270-pixel tree row plus the 28-pixel message row.
    selectedFormButtonPanel.setBounds(new Rectangle(0, 298, 372, 33));
    selectedFormButtonPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(selectedFormButtonPanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(selectedFormButtonPanel, new ColorUIResource( -3355444));
    selectedFormButtonPanel.setEnabled(true);
    selectedFormButtonPanel.setAllowDrop(false);
    selectedFormButtonPanel.setAllowDrag(false);
    selectedFormButtonPanel.setVisible(true);
    selectedFormButtonPanel.setOpaque(true);
    OWThemeUtility.setFont(selectedFormButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));

    shiftRightButton.setName("shiftRightButton");
    // x 67 comes from the column start 36 + 30 = 66 plus the 1-pixel left inset; width 28 is the
    // 30-pixel column less the two 1-pixel insets.
    shiftRightButton.setBounds(new Rectangle(67, 3, 28, 30));
    shiftRightButton.setToolTipText("Shift Right");
    shiftRightButton.setTabIndex(0);
    OWThemeUtility.setForeground(shiftRightButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(shiftRightButton, new ColorUIResource( -3355444));
    // Disabled at start, as are the shift-left, move and delete buttons; only the two add-group
    // buttons start enabled.
    shiftRightButton.setEnabled(false);
    shiftRightButton.setAllowDrop(false);
    shiftRightButton.setAllowDrag(false);
    shiftRightButton.setVisible(true);
    shiftRightButton.setOpaque(true);
    OWThemeUtility.setFont(shiftRightButton, new Font("Dialog.bold", Font.BOLD, 12));

    shiftLeftButton.setName("shiftLeftButton");
    // Column 2 starts at 36, plus the 1-pixel inset, giving x 37.
    shiftLeftButton.setBounds(new Rectangle(37, 3, 28, 30));
    shiftLeftButton.setToolTipText("Shift Left");
    shiftLeftButton.setTabIndex(0);
    OWThemeUtility.setForeground(shiftLeftButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(shiftLeftButton, new ColorUIResource( -3355444));
    shiftLeftButton.setEnabled(false);
    shiftLeftButton.setAllowDrop(false);
    shiftLeftButton.setAllowDrag(false);
    shiftLeftButton.setVisible(true);
    shiftLeftButton.setOpaque(true);
    OWThemeUtility.setFont(shiftLeftButton, new Font("Dialog.bold", Font.BOLD, 12));

    addSiblingGroup.setName("addSiblingGroup");
    // Column n (n from 2) starts at 36 + 30 × (n − 2); for column 10 that is 276, plus the inset
    // gives 277.
    addSiblingGroup.setBounds(new Rectangle(277, 3, 28, 30));
    addSiblingGroup.setToolTipText("Add Group");
    addSiblingGroup.setTabIndex(0);
    OWThemeUtility.setForeground(addSiblingGroup, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(addSiblingGroup, new ColorUIResource( -3355444));
    addSiblingGroup.setEnabled(true);
    addSiblingGroup.setAllowDrop(false);
    addSiblingGroup.setAllowDrag(false);
    addSiblingGroup.setVisible(true);
    addSiblingGroup.setOpaque(true);
    OWThemeUtility.setFont(addSiblingGroup, new Font("Dialog.bold", Font.BOLD, 12));

    addChildGroup.setName("addChildGroup");
    addChildGroup.setBounds(new Rectangle(247, 3, 28, 30));
    addChildGroup.setToolTipText("Add Sub Group");
    addChildGroup.setTabIndex(0);
    OWThemeUtility.setForeground(addChildGroup, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(addChildGroup, new ColorUIResource( -3355444));
    addChildGroup.setEnabled(true);
    addChildGroup.setAllowDrop(false);
    addChildGroup.setAllowDrag(false);
    addChildGroup.setVisible(true);
    addChildGroup.setOpaque(true);
    OWThemeUtility.setFont(addChildGroup, new Font("Dialog.bold", Font.BOLD, 12));

    deleteButton.setName("deleteButton");
    // Column 8: 36 + 30 × 6 + 1 = 217.
    deleteButton.setBounds(new Rectangle(217, 3, 28, 30));
    deleteButton.setToolTipText("Delete");
    deleteButton.setTabIndex(0);
    OWThemeUtility.setForeground(deleteButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(deleteButton, new ColorUIResource( -3355444));
    deleteButton.setEnabled(false);
    deleteButton.setAllowDrop(false);
    deleteButton.setAllowDrag(false);
    deleteButton.setVisible(true);
    deleteButton.setOpaque(true);
    OWThemeUtility.setFont(deleteButton, new Font("Dialog.bold", Font.BOLD, 12));

    lastButton.setName("lastButton");
    lastButton.setBounds(new Rectangle(187, 3, 28, 30));
    lastButton.setToolTipText("Move To Last");
    lastButton.setTabIndex(0);
    OWThemeUtility.setForeground(lastButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(lastButton, new ColorUIResource( -3355444));
    lastButton.setEnabled(false);
    lastButton.setAllowDrop(false);
    lastButton.setAllowDrag(false);
    lastButton.setVisible(true);
    lastButton.setOpaque(true);
    OWThemeUtility.setFont(lastButton, new Font("Dialog.bold", Font.BOLD, 12));

    firstButton.setName("firstButton");
    firstButton.setBounds(new Rectangle(157, 3, 28, 30));
    firstButton.setToolTipText("Move To First");
    firstButton.setTabIndex(0);
    OWThemeUtility.setForeground(firstButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(firstButton, new ColorUIResource( -3355444));
    firstButton.setEnabled(false);
    firstButton.setAllowDrop(false);
    firstButton.setAllowDrag(false);
    firstButton.setVisible(true);
    firstButton.setOpaque(true);
    OWThemeUtility.setFont(firstButton, new Font("Dialog.bold", Font.BOLD, 12));

    downButton.setName("downButton");
    downButton.setBounds(new Rectangle(127, 3, 28, 30));
    downButton.setToolTipText("Move Down");
    downButton.setTabIndex(0);
    OWThemeUtility.setForeground(downButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(downButton, new ColorUIResource( -3355444));
    downButton.setEnabled(false);
    downButton.setAllowDrop(false);
    downButton.setAllowDrag(false);
    downButton.setVisible(true);
    downButton.setOpaque(true);
    OWThemeUtility.setFont(downButton, new Font("Dialog.bold", Font.BOLD, 12));

    upButton.setName("upButton");
    upButton.setBounds(new Rectangle(97, 3, 28, 30));
    upButton.setToolTipText("Move Up");
    upButton.setTabIndex(0);
    OWThemeUtility.setForeground(upButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(upButton, new ColorUIResource( -3355444));
    upButton.setEnabled(false);
    upButton.setAllowDrop(false);
    upButton.setAllowDrag(false);
    upButton.setVisible(true);
    upButton.setOpaque(true);
    OWThemeUtility.setFont(upButton, new Font("Dialog.bold", Font.BOLD, 12));

    selectedFormsTree.setOnMouseClick("selectedFormsTreeClickedTrigger");
    selectedFormsTree.setOnMouseDoubleClick("removeFormTrigger");
    selectedFormsTree.setOnMousePopup("");
    selectedFormsTree.setOnMouseClick("selectedFormsTreeClickedTrigger");
    selectedFormsTree.setOnMouseDoubleClick("removeFormTrigger");
    selectedFormsTree.setOnMousePopup("");
    selectedFormsTree.setName("selectedFormsTree");
    // Same frame as oldSelectedFormsTree; the two trees overlap exactly and only visibility
    // decides which is seen.
    selectedFormsTree.setBounds(new Rectangle(0, 0, 372, 270));
    selectedFormsTree.setTabIndex(0);
    OWThemeUtility.setForeground(selectedFormsTree, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(selectedFormsTree, new ColorUIResource( -1));
    selectedFormsTree.setEnabled(true);
    selectedFormsTree.setAllowDrop(false);
    selectedFormsTree.setAllowDrag(false);
    selectedFormsTree.setVisible(true);
    selectedFormsTree.setOpaque(true);
    OWThemeUtility.setFont(selectedFormsTree, new Font("Dialog.plain", Font.PLAIN, 12));
    selectedFormsTree.setViewType(3);

    buttonPanel.setBorderTitle("");
    buttonPanel.setBorderVisible(true);
    buttonPanel.setPreferredSize(new Dimension(708, 39));
    buttonPanel.setName("buttonPanel");
    // y 402 is the 39-pixel name row plus the 363-pixel split pane row.
    buttonPanel.setBounds(new Rectangle(0, 402, 708, 39));
    buttonPanel.setTabIndex( -1);
    OWThemeUtility.setForeground(buttonPanel, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(buttonPanel, new ColorUIResource( -3355444));
    buttonPanel.setEnabled(true);
    buttonPanel.setAllowDrop(false);
    buttonPanel.setAllowDrag(false);
    buttonPanel.setVisible(true);
    buttonPanel.setOpaque(true);
    OWThemeUtility.setFont(buttonPanel, new Font("Dialog.plain", Font.PLAIN, 12));

    cancelButton.setName("cancelButton");
    // x 609 is the start of the third column (513 + 93 = 606) plus the 3-pixel left inset.
    cancelButton.setBounds(new Rectangle(609, 6, 95, 27));
    cancelButton.setTabIndex(0);
    OWThemeUtility.setForeground(cancelButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(cancelButton, new ColorUIResource( -3355444));
    cancelButton.setEnabled(true);
    cancelButton.setAllowDrop(false);
    cancelButton.setAllowDrag(false);
    cancelButton.setVisible(true);
    cancelButton.setOpaque(true);
    OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", Font.BOLD, 12));

    okButton.setName("okButton");
    // x 523 is 513 + 93 − 3 − 80, which places the 80-pixel button against the 3-pixel right inset
    // of its 93-pixel column.
    okButton.setBounds(new Rectangle(523, 6, 80, 27));
    okButton.setTabIndex(0);
    OWThemeUtility.setForeground(okButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(okButton, new ColorUIResource( -3355444));
    okButton.setEnabled(true);
    okButton.setAllowDrop(false);
    okButton.setAllowDrag(false);
    okButton.setVisible(true);
    okButton.setOpaque(true);
    OWThemeUtility.setFont(okButton, new Font("Dialog.bold", Font.BOLD, 12));

    helpButton.setName("helpButton");
    // x 4 comes from the 4-pixel left inset of the first column.
    helpButton.setBounds(new Rectangle(4, 6, 84, 27));
    helpButton.setTabIndex(0);
    OWThemeUtility.setForeground(helpButton, new ColorUIResource( -16777216));
    OWThemeUtility.setBackground(helpButton, new ColorUIResource( -3355444));
    helpButton.setEnabled(true);
    helpButton.setAllowDrop(false);
    helpButton.setAllowDrag(false);
    helpButton.setVisible(true);
    helpButton.setOpaque(true);
    OWThemeUtility.setFont(helpButton, new Font("Dialog.bold", Font.BOLD, 12));

    // Runs after every component default is in place, so a post_setGUIDefaults override sees the
    // final settings.
    post_setGUIDefaults();
  }

  /**
   * Builds the component tree top-down: each container is created, given its grid or XY
   * constraints and its own grid, and added to its parent before its children are created and
   * added to it. Component names given with setName here are the keys used later by the reflection
   * helpers. The method ends with a second divider reset, setGUIDefaults and post_onCreate;
   * setGUIDefaults depends on every field assigned above it.
   */
  public void onCreate() {
    super.onCreate();
    // Clears any children already present, so a second call rebuilds the form instead of adding a
    // second copy of every component.
    removeAll();
    // The form size comes from the superclass values, not from the fixed 708 by 441 returned by
    // getPreferredSize.
    setSize(super.getFormWidth(), super.getFormHeight());
    OWGridLayout _layout = new OWGridLayout();
    // Rows of 39, 363 and 39 pixels give 441, the height that getPreferredSize reports; the single
    // 708-pixel column gives its width.
    _layout.addRow(new Double("39"), false);
    _layout.addRow(new Double("363"), true);
    _layout.addRow(new Double("39"), false);
    _layout.addColumn(new Double("708"), true);
    setLayout(_layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
      OWThemeUtility.getInstance();
      // Theme failures are printed and ignored, so the form is still built when the theme utility
      // cannot be set up.
      OWThemeUtility.setBackground(this, new Color( -3223858));
    } catch(Exception _e)
    {
      _e.printStackTrace();
    }
    setName("appBuilderPanel");
    // Read by onShow when it sets the window title.
    appBuilderPanel_title = "Edit Framework Properties...";

    namePanel = new OWPanel();
    namePanel.setName("namePanel");
    OWGridConstraints _namePanelConstraints = new OWGridConstraints();
    _namePanelConstraints.row = 1;
    _namePanelConstraints.column = 1;
    _namePanelConstraints.rowspan = 1;
    _namePanelConstraints.colspan = 1;
    _namePanelConstraints.fill = 4;
    _namePanelConstraints.anchor = 108;
    _namePanelConstraints.insets.top = 0;
    _namePanelConstraints.insets.left = 0;
    _namePanelConstraints.insets.bottom = 0;
    _namePanelConstraints.insets.right = 0;
    _namePanelConstraints.preferredHeight = 250;
    _namePanelConstraints.preferredWidth = 400;
    OWGridLayout namePanel_layout = new OWGridLayout();
    namePanel_layout.addRow(new Double("39"), false);
    namePanel_layout.addColumn(new Double("129"), false);
    namePanel_layout.addColumn(new Double("387"), true);
    namePanel_layout.addColumn(new Double("192"), true);
    namePanel.setLayout(namePanel_layout);
    // Row 1, column 1 of the form grid; fill and anchor use the same values as the other children
    // of the form.
    add(namePanel, _namePanelConstraints);
    RemoveOrigPropsCheckBox = new OWFCCheckBox();
    RemoveOrigPropsCheckBox.setName("RemoveOrigPropsCheckBox");
    RemoveOrigPropsCheckBox.setSelected(true);
    RemoveOrigPropsCheckBox.setText("Remove Original Properties");
    RemoveOrigPropsCheckBox.setMnemonic(0);
    RemoveOrigPropsCheckBox.setActionCommand("CheckBox");
    RemoveOrigPropsCheckBox.setRolloverEnabled(false);
    RemoveOrigPropsCheckBox.setHorizontalAlignment(2);
    RemoveOrigPropsCheckBox.setHorizontalTextPosition(11);
    RemoveOrigPropsCheckBox.setVerticalAlignment(0);
    RemoveOrigPropsCheckBox.setVerticalTextPosition(0);
    OWGridConstraints _RemoveOrigPropsCheckBoxConstraints = new OWGridConstraints();
    _RemoveOrigPropsCheckBoxConstraints.row = 1;
    _RemoveOrigPropsCheckBoxConstraints.column = 3;
    _RemoveOrigPropsCheckBoxConstraints.rowspan = 1;
    _RemoveOrigPropsCheckBoxConstraints.colspan = 1;
    _RemoveOrigPropsCheckBoxConstraints.fill = 4;
    _RemoveOrigPropsCheckBoxConstraints.anchor = 108;
    _RemoveOrigPropsCheckBoxConstraints.insets.top = 0;
    _RemoveOrigPropsCheckBoxConstraints.insets.left = 0;
    _RemoveOrigPropsCheckBoxConstraints.insets.bottom = 0;
    _RemoveOrigPropsCheckBoxConstraints.insets.right = 0;
    _RemoveOrigPropsCheckBoxConstraints.preferredHeight = 25;
    _RemoveOrigPropsCheckBoxConstraints.preferredWidth = 83;
    namePanel.add(RemoveOrigPropsCheckBox, _RemoveOrigPropsCheckBoxConstraints);
    frameworkNameTextField = new OWFCTextField();
    frameworkNameTextField.setName("frameworkNameTextField");
    frameworkNameTextField.setSelectAllOnTab(false);
    frameworkNameTextField.setSelectAllOnFocus(true);
    frameworkNameTextField.setText("");
    frameworkNameTextField.setEditable(true);
    // Keeps the mirror field in step with the empty text, so a setScreenData before any
    // getScreenData leaves the field empty.
    frameworkNameTextField_text = "";
    OWGridConstraints _frameworkNameTextFieldConstraints = new OWGridConstraints();
    _frameworkNameTextFieldConstraints.row = 1;
    _frameworkNameTextFieldConstraints.column = 2;
    _frameworkNameTextFieldConstraints.rowspan = 1;
    _frameworkNameTextFieldConstraints.colspan = 1;
    _frameworkNameTextFieldConstraints.fill = 2;
    _frameworkNameTextFieldConstraints.anchor = 108;
    _frameworkNameTextFieldConstraints.insets.top = 0;
    _frameworkNameTextFieldConstraints.insets.left = 0;
    _frameworkNameTextFieldConstraints.insets.bottom = 0;
    _frameworkNameTextFieldConstraints.insets.right = 10;
    _frameworkNameTextFieldConstraints.preferredHeight = 22;
    _frameworkNameTextFieldConstraints.preferredWidth = 4;
    namePanel.add(frameworkNameTextField, _frameworkNameTextFieldConstraints);
    Label1 = new OWFCLabel();
    Label1.setName("Label1");
    // Only the mirror field is set here; the label text itself is written later by setGUIDefaults.
    Label1_text = "Framework Name:";
    OWGridConstraints _Label1Constraints = new OWGridConstraints();
    _Label1Constraints.row = 1;
    _Label1Constraints.column = 1;
    _Label1Constraints.rowspan = 1;
    _Label1Constraints.colspan = 1;
    _Label1Constraints.fill = 4;
    _Label1Constraints.anchor = 108;
    _Label1Constraints.insets.top = 0;
    _Label1Constraints.insets.left = 10;
    _Label1Constraints.insets.bottom = 0;
    _Label1Constraints.insets.right = 0;
    _Label1Constraints.preferredHeight = 17;
    _Label1Constraints.preferredWidth = 38;
    namePanel.add(Label1, _Label1Constraints);
    mainSplitPane = new OWSplitPaneContainer();
    mainSplitPane.setName("mainSplitPane");
    mainSplitPane.setOrientation(1);
    // The divider width of 8 accounts for the gap between the 313-pixel and 387-pixel sides in the
    // 708-pixel width.
    mainSplitPane.setDividerSize(8);
    mainSplitPane.setContinuousLayout(false);
    mainSplitPane.setOneTouchExpandable(false);
    mainSplitPane.setResizeWeight(0D);
    // Set here before either side exists and set again at the end of onCreate after both sides
    // have been added.
    mainSplitPane.setDividerLocation( -1);
    OWGridConstraints _mainSplitPaneConstraints = new OWGridConstraints();
    _mainSplitPaneConstraints.row = 2;
    _mainSplitPaneConstraints.column = 1;
    _mainSplitPaneConstraints.rowspan = 1;
    _mainSplitPaneConstraints.colspan = 1;
    _mainSplitPaneConstraints.fill = 4;
    _mainSplitPaneConstraints.anchor = 108;
    _mainSplitPaneConstraints.insets.top = 0;
    _mainSplitPaneConstraints.insets.left = 0;
    _mainSplitPaneConstraints.insets.bottom = 0;
    _mainSplitPaneConstraints.insets.right = 0;
    _mainSplitPaneConstraints.preferredHeight = 250;
    _mainSplitPaneConstraints.preferredWidth = 400;
    OWGridLayout mainSplitPane_layout = new OWGridLayout();
    mainSplitPane_layout.addRow(new Double("363"), true);
    mainSplitPane_layout.addColumn(new Double("708"), true);
    mainSplitPane.setLayout(mainSplitPane_layout);
    add(mainSplitPane, _mainSplitPaneConstraints);
    availablePanel = new OWPanel();
    availablePanel.setName("availablePanel");
    // The split pane sides use XY constraints at (0, 0) with their full sizes, while their
    // contents use grid constraints.
    OWXYConstraints _availablePanelConstraints = new OWXYConstraints();
    _availablePanelConstraints.setX(0);
    _availablePanelConstraints.setY(0);
    _availablePanelConstraints.setHeight(363);
    _availablePanelConstraints.setWidth(313);
    OWGridLayout availablePanel_layout = new OWGridLayout();
    availablePanel_layout.addRow(new Double("335"), true);
    availablePanel_layout.addColumn(new Double("302"), true);
    availablePanel.setLayout(availablePanel_layout);
    mainSplitPane.add(availablePanel, _availablePanelConstraints);
    availableFormsTree = new OWGDataWidget();
    availableFormsTree.setName("availableFormsTree");
    availableFormsTree.setFloatable(true);
    availableFormsTree.setSort(0);
    availableFormsTree.setClip(0);
    availableFormsTree.setLines(0);
    availableFormsTree.setAutoResizeMode(0);
    availableFormsTree.setSelectionMode(0);
    availableFormsTree.setCellHeightSpacing(1);
    availableFormsTree.setCellWidthSpacing(1);
    availableFormsTree.setRowSelectionAllowed(true);
    availableFormsTree.setColSelectionAllowed(false);
    availableFormsTree.setViewCount(0);
    availableFormsTree.setOrientation(0);
    availableFormsTree.setStretch(0);
    availableFormsTree.setAutoToolTipPolicy(0);
    availableFormsTree.setVerticalAlignment(1);
    availableFormsTree.setHorizontalAlignment(2);
    availableFormsTree.setScrollToRow( -1);
    availableFormsTree.setSelectionBackground(new Color( -3355393));
    availableFormsTree.setSelectionForeground(new Color( -16777216));
    availableFormsTree.setLinesColor(new Color( -6710887));
    // These three model fields are not assigned in this class, so the tree takes whatever models
    // the superclass holds when onCreate runs.
    availableFormsTree.setModel(availableFormsTreeStyleModel);
    availableFormsTree.setColumnHeaderModel(availableFormsTreeColHeaderStyleModel);
    availableFormsTree.setRowHeaderModel(availableFormsTreeRowHeaderStyleModel);
    availableFormsTree.setAutoRefresh(true);
    availableFormsTree.setViewType(3);
    OWGridConstraints _availableFormsTreeConstraints = new OWGridConstraints();
    _availableFormsTreeConstraints.row = 1;
    _availableFormsTreeConstraints.column = 1;
    _availableFormsTreeConstraints.rowspan = 1;
    _availableFormsTreeConstraints.colspan = 1;
    _availableFormsTreeConstraints.fill = 4;
    _availableFormsTreeConstraints.anchor = 108;
    _availableFormsTreeConstraints.insets.top = 2;
    _availableFormsTreeConstraints.insets.left = 2;
    _availableFormsTreeConstraints.insets.bottom = 2;
    _availableFormsTreeConstraints.insets.right = 2;
    _availableFormsTreeConstraints.preferredHeight = 323;
    _availableFormsTreeConstraints.preferredWidth = 3;
    availablePanel.add(availableFormsTree, _availableFormsTreeConstraints);
    formLauncher = new OWFormLauncher();
    formLauncher.setName("formLauncher");
    // The launcher is registered with the form before its other settings are applied.
    setFormLauncher(formLauncher);
    formLauncher.setImageCentered(false);
    formLauncher.setImageStretchType(0);
    formLauncher.setMaximizeOnOpen(true);
    formLauncher.setCenterOnOpen(true);
    formLauncher.setViewType(1);
    OWGridConstraints _formLauncherConstraints = new OWGridConstraints();
    _formLauncherConstraints.row = 1;
    _formLauncherConstraints.column = 1;
    _formLauncherConstraints.rowspan = 1;
    _formLauncherConstraints.colspan = 1;
    _formLauncherConstraints.fill = 4;
    _formLauncherConstraints.anchor = 108;
    _formLauncherConstraints.insets.top = 0;
    _formLauncherConstraints.insets.left = 0;
    _formLauncherConstraints.insets.bottom = 0;
    _formLauncherConstraints.insets.right = 0;
    _formLauncherConstraints.preferredHeight = 3;
    _formLauncherConstraints.preferredWidth = 3;
    // Same row and column as availableFormsTree, so the two overlap inside availablePanel;
    // visibility decides which shows.
    availablePanel.add(formLauncher, _formLauncherConstraints);
    selectedPanel = new OWPanel();
    selectedPanel.setName("selectedPanel");
    OWXYConstraints _selectedPanelConstraints = new OWXYConstraints();
    _selectedPanelConstraints.setX(0);
    _selectedPanelConstraints.setY(0);
    _selectedPanelConstraints.setHeight(363);
    _selectedPanelConstraints.setWidth(387);
    OWGridLayout selectedPanel_layout = new OWGridLayout();
    selectedPanel_layout.addRow(new Double("335"), true);
    selectedPanel_layout.addColumn(new Double("376"), true);
    selectedPanel.setLayout(selectedPanel_layout);
    mainSplitPane.add(selectedPanel, _selectedPanelConstraints);
    selectedFormPanel = new OWPanel();
    selectedFormPanel.setName("selectedFormPanel");
    OWGridConstraints _selectedFormPanelConstraints = new OWGridConstraints();
    _selectedFormPanelConstraints.row = 1;
    _selectedFormPanelConstraints.column = 1;
    _selectedFormPanelConstraints.rowspan = 1;
    _selectedFormPanelConstraints.colspan = 1;
    _selectedFormPanelConstraints.fill = 4;
    _selectedFormPanelConstraints.anchor = 108;
    _selectedFormPanelConstraints.insets.top = 2;
    _selectedFormPanelConstraints.insets.left = 2;
    _selectedFormPanelConstraints.insets.bottom = 2;
    _selectedFormPanelConstraints.insets.right = 2;
    _selectedFormPanelConstraints.preferredHeight = 250;
    _selectedFormPanelConstraints.preferredWidth = 400;
    OWGridLayout selectedFormPanel_layout = new OWGridLayout();
    selectedFormPanel_layout.addRow(new Double("270"), true);
    selectedFormPanel_layout.addRow(new Double("28"), false);
    selectedFormPanel_layout.addRow(new Double("33"), false);
    selectedFormPanel_layout.addColumn(new Double("372"), true);
    selectedFormPanel.setLayout(selectedFormPanel_layout);
    selectedPanel.add(selectedFormPanel, _selectedFormPanelConstraints);
    oldSelectedFormsTree = new OWGDataWidget();
    oldSelectedFormsTree.setName("oldSelectedFormsTree");
    oldSelectedFormsTree.setFloatable(true);
    oldSelectedFormsTree.setSort(0);
    oldSelectedFormsTree.setClip(0);
    oldSelectedFormsTree.setLines(0);
    oldSelectedFormsTree.setAutoResizeMode(0);
    oldSelectedFormsTree.setSelectionMode(0);
    oldSelectedFormsTree.setCellHeightSpacing(1);
    oldSelectedFormsTree.setCellWidthSpacing(1);
    oldSelectedFormsTree.setRowSelectionAllowed(true);
    oldSelectedFormsTree.setColSelectionAllowed(false);
    oldSelectedFormsTree.setViewCount(0);
    oldSelectedFormsTree.setOrientation(0);
    oldSelectedFormsTree.setStretch(0);
    oldSelectedFormsTree.setAutoToolTipPolicy(0);
    oldSelectedFormsTree.setVerticalAlignment(1);
    oldSelectedFormsTree.setHorizontalAlignment(2);
    oldSelectedFormsTree.setScrollToRow( -1);
    oldSelectedFormsTree.setSelectionBackground(new Color( -3355393));
    oldSelectedFormsTree.setSelectionForeground(new Color( -16777216));
    oldSelectedFormsTree.setLinesColor(new Color( -6710887));
    oldSelectedFormsTree.setModel(oldSelectedFormsTreeStyleModel);
    oldSelectedFormsTree.setColumnHeaderModel(oldSelectedFormsTreeColHeaderStyleModel);
    oldSelectedFormsTree.setRowHeaderModel(oldSelectedFormsTreeRowHeaderStyleModel);
    oldSelectedFormsTree.setAutoRefresh(true);
    oldSelectedFormsTree.setViewType(3);
    OWGridConstraints _oldSelectedFormsTreeConstraints = new OWGridConstraints();
    _oldSelectedFormsTreeConstraints.row = 1;
    _oldSelectedFormsTreeConstraints.column = 1;
    _oldSelectedFormsTreeConstraints.rowspan = 1;
    _oldSelectedFormsTreeConstraints.colspan = 1;
    _oldSelectedFormsTreeConstraints.fill = 4;
    _oldSelectedFormsTreeConstraints.anchor = 108;
    _oldSelectedFormsTreeConstraints.insets.top = 0;
    _oldSelectedFormsTreeConstraints.insets.left = 0;
    _oldSelectedFormsTreeConstraints.insets.bottom = 0;
    _oldSelectedFormsTreeConstraints.insets.right = 0;
    _oldSelectedFormsTreeConstraints.preferredHeight = 323;
    _oldSelectedFormsTreeConstraints.preferredWidth = 3;
    // Placed in row 1 of selectedFormPanel, the same cell selectedFormsTree takes later.
    selectedFormPanel.add(oldSelectedFormsTree, _oldSelectedFormsTreeConstraints);
    messagePanel = new OWPanel();
    messagePanel.setName("messagePanel");
    OWGridConstraints _messagePanelConstraints = new OWGridConstraints();
    _messagePanelConstraints.row = 2;
    _messagePanelConstraints.column = 1;
    _messagePanelConstraints.rowspan = 1;
    _messagePanelConstraints.colspan = 1;
    _messagePanelConstraints.fill = 4;
    _messagePanelConstraints.anchor = 108;
    _messagePanelConstraints.insets.top = 0;
    _messagePanelConstraints.insets.left = 0;
    _messagePanelConstraints.insets.bottom = 0;
    _messagePanelConstraints.insets.right = 0;
    _messagePanelConstraints.preferredHeight = 250;
    _messagePanelConstraints.preferredWidth = 400;
    OWGridLayout messagePanel_layout = new OWGridLayout();
    messagePanel_layout.addRow(new Double("28"), true);
    messagePanel_layout.addColumn(new Double("87"), true);
    messagePanel_layout.addColumn(new Double("197"), true);
    messagePanel_layout.addColumn(new Double("87"), true);
    messagePanel.setLayout(messagePanel_layout);
    selectedFormPanel.add(messagePanel, _messagePanelConstraints);
    statusMessageTextField = new OWFCTextField();
    statusMessageTextField.setName("statusMessageTextField");
    statusMessageTextField.setSelectAllOnTab(false);
    statusMessageTextField.setSelectAllOnFocus(false);
    statusMessageTextField.setText("");
    statusMessageTextField.setEditable(true);
    statusMessageTextField_text = "";
    OWGridConstraints _statusMessageTextFieldConstraints = new OWGridConstraints();
    _statusMessageTextFieldConstraints.row = 1;
    _statusMessageTextFieldConstraints.column = 1;
    _statusMessageTextFieldConstraints.rowspan = 1;
    // A colspan of 3 stretches the status field over all of messagePanel, on top of the label,
    // text field and button added after it.
    _statusMessageTextFieldConstraints.colspan = 3;
    _statusMessageTextFieldConstraints.fill = 4;
    _statusMessageTextFieldConstraints.anchor = 108;
    _statusMessageTextFieldConstraints.insets.top = 0;
    _statusMessageTextFieldConstraints.insets.left = 0;
    _statusMessageTextFieldConstraints.insets.bottom = 0;
    _statusMessageTextFieldConstraints.insets.right = 0;
    _statusMessageTextFieldConstraints.preferredHeight = 21;
    _statusMessageTextFieldConstraints.preferredWidth = 4;
    messagePanel.add(statusMessageTextField, _statusMessageTextFieldConstraints);
    changeGroupButton = new OWFCButton2();
    changeGroupButton.setName("changeGroupButton");
    changeGroupButton.setText("Change");
    changeGroupButton.setMnemonic(0);
    changeGroupButton.setActionCommand("");
    // The handler is bound by its method name as a string, so renaming changeGroupButton_onAction
    // requires changing this string as well; the compiler will not catch a mismatch. The same
    // holds for every button bound with OWMethodActionAdapter below.
    changeGroupButton.addActionListener(new OWMethodActionAdapter(this, "changeGroupButton_onAction"));
    changeGroupButton.setRolloverEnabled(false);
    changeGroupButton.setHorizontalAlignment(0);
    changeGroupButton.setHorizontalTextPosition(11);
    changeGroupButton.setVerticalAlignment(0);
    changeGroupButton.setVerticalTextPosition(0);
    OWGridConstraints _changeGroupButtonConstraints = new OWGridConstraints();
    _changeGroupButtonConstraints.row = 1;
    _changeGroupButtonConstraints.column = 3;
    _changeGroupButtonConstraints.rowspan = 1;
    _changeGroupButtonConstraints.colspan = 1;
    _changeGroupButtonConstraints.fill = 4;
    _changeGroupButtonConstraints.anchor = 108;
    _changeGroupButtonConstraints.insets.top = 4;
    _changeGroupButtonConstraints.insets.left = 0;
    _changeGroupButtonConstraints.insets.bottom = 4;
    _changeGroupButtonConstraints.insets.right = 4;
    _changeGroupButtonConstraints.preferredHeight = 27;
    _changeGroupButtonConstraints.preferredWidth = 79;
    messagePanel.add(changeGroupButton, _changeGroupButtonConstraints);
    groupNameTextField = new OWFCTextField();
    groupNameTextField.setName("groupNameTextField");
    groupNameTextField.setSelectAllOnTab(false);
    groupNameTextField.setSelectAllOnFocus(false);
    groupNameTextField.setText("");
    groupNameTextField.setEditable(true);
    groupNameTextField_text = "";
    OWGridConstraints _groupNameTextFieldConstraints = new OWGridConstraints();
    _groupNameTextFieldConstraints.row = 1;
    _groupNameTextFieldConstraints.column = 2;
    _groupNameTextFieldConstraints.rowspan = 1;
    _groupNameTextFieldConstraints.colspan = 1;
    _groupNameTextFieldConstraints.fill = 2;
    _groupNameTextFieldConstraints.anchor = 108;
    _groupNameTextFieldConstraints.insets.top = 0;
    _groupNameTextFieldConstraints.insets.left = 0;
    _groupNameTextFieldConstraints.insets.bottom = 0;
    _groupNameTextFieldConstraints.insets.right = 4;
    _groupNameTextFieldConstraints.preferredHeight = 21;
    _groupNameTextFieldConstraints.preferredWidth = 4;
    messagePanel.add(groupNameTextField, _groupNameTextFieldConstraints);
    groupNameLabel = new OWFCLabel();
    groupNameLabel.setName("groupNameLabel");
    groupNameLabel_text = "Group Name:";
    OWGridConstraints _groupNameLabelConstraints = new OWGridConstraints();
    _groupNameLabelConstraints.row = 1;
    _groupNameLabelConstraints.column = 1;
    _groupNameLabelConstraints.rowspan = 1;
    _groupNameLabelConstraints.colspan = 1;
    _groupNameLabelConstraints.fill = 4;
    _groupNameLabelConstraints.anchor = 108;
    _groupNameLabelConstraints.insets.top = 0;
    _groupNameLabelConstraints.insets.left = 0;
    _groupNameLabelConstraints.insets.bottom = 0;
    _groupNameLabelConstraints.insets.right = 4;
    _groupNameLabelConstraints.preferredHeight = 17;
    _groupNameLabelConstraints.preferredWidth = 38;
    messagePanel.add(groupNameLabel, _groupNameLabelConstraints);
    selectedFormButtonPanel = new OWPanel();
    selectedFormButtonPanel.setName("selectedFormButtonPanel");
    OWGridConstraints _selectedFormButtonPanelConstraints = new OWGridConstraints();
    _selectedFormButtonPanelConstraints.row = 3;
    _selectedFormButtonPanelConstraints.column = 1;
    _selectedFormButtonPanelConstraints.rowspan = 1;
    _selectedFormButtonPanelConstraints.colspan = 1;
    _selectedFormButtonPanelConstraints.fill = 4;
    _selectedFormButtonPanelConstraints.anchor = 108;
    _selectedFormButtonPanelConstraints.insets.top = 0;
    _selectedFormButtonPanelConstraints.insets.left = 0;
    _selectedFormButtonPanelConstraints.insets.bottom = 0;
    _selectedFormButtonPanelConstraints.insets.right = 0;
    _selectedFormButtonPanelConstraints.preferredHeight = 250;
    _selectedFormButtonPanelConstraints.preferredWidth = 400;
    OWGridLayout selectedFormButtonPanel_layout = new OWGridLayout();
    selectedFormButtonPanel_layout.addRow(new Double("33"), true);
    // The two 36-pixel outer columns frame ten 30-pixel button columns; the outer ones are flagged
    // true and the button columns false.
    selectedFormButtonPanel_layout.addColumn(new Double("36"), true);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("30"), false);
    selectedFormButtonPanel_layout.addColumn(new Double("36"), true);
    selectedFormButtonPanel.setLayout(selectedFormButtonPanel_layout);
    selectedFormPanel.add(selectedFormButtonPanel, _selectedFormButtonPanelConstraints);
    shiftRightButton = new OWFCButton2();
    shiftRightButton.setName("shiftRightButton");
    shiftRightButton.setText("");
    shiftRightButton.setMnemonic(0);
    shiftRightButton.setActionCommand("");
    shiftRightButton.addActionListener(new OWMethodActionAdapter(this, "shiftRightButton_onAction"));
    // The icon is given by a resource name; the button text stays empty, so tooltips set in
    // setGUIDefaults are the only text these tree buttons carry.
    shiftRightButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconnext", ""));
    shiftRightButton.setRolloverEnabled(false);
    shiftRightButton.setHorizontalAlignment(0);
    shiftRightButton.setHorizontalTextPosition(11);
    shiftRightButton.setVerticalAlignment(0);
    shiftRightButton.setVerticalTextPosition(0);
    OWGridConstraints _shiftRightButtonConstraints = new OWGridConstraints();
    _shiftRightButtonConstraints.row = 1;
    _shiftRightButtonConstraints.column = 3;
    _shiftRightButtonConstraints.rowspan = 1;
    _shiftRightButtonConstraints.colspan = 1;
    _shiftRightButtonConstraints.fill = 4;
    _shiftRightButtonConstraints.anchor = 108;
    _shiftRightButtonConstraints.insets.top = 3;
    _shiftRightButtonConstraints.insets.left = 1;
    _shiftRightButtonConstraints.insets.bottom = 0;
    _shiftRightButtonConstraints.insets.right = 1;
    _shiftRightButtonConstraints.preferredHeight = 27;
    _shiftRightButtonConstraints.preferredWidth = 79;
    // Buttons are added in the order shift right, shift left, add sibling, add child, delete,
    // last, first, down, up, but their left-to-right placement follows the column numbers in their
    // constraints, not this order.
    selectedFormButtonPanel.add(shiftRightButton, _shiftRightButtonConstraints);
    shiftLeftButton = new OWFCButton2();
    shiftLeftButton.setName("shiftLeftButton");
    shiftLeftButton.setText("");
    shiftLeftButton.setMnemonic(0);
    shiftLeftButton.setActionCommand("");
    shiftLeftButton.addActionListener(new OWMethodActionAdapter(this, "shiftLeftButton_onAction"));
    shiftLeftButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconprev", ""));
    shiftLeftButton.setRolloverEnabled(false);
    shiftLeftButton.setHorizontalAlignment(0);
    shiftLeftButton.setHorizontalTextPosition(11);
    shiftLeftButton.setVerticalAlignment(0);
    shiftLeftButton.setVerticalTextPosition(0);
    OWGridConstraints _shiftLeftButtonConstraints = new OWGridConstraints();
    _shiftLeftButtonConstraints.row = 1;
    _shiftLeftButtonConstraints.column = 2;
    _shiftLeftButtonConstraints.rowspan = 1;
    _shiftLeftButtonConstraints.colspan = 1;
    _shiftLeftButtonConstraints.fill = 4;
    _shiftLeftButtonConstraints.anchor = 108;
    _shiftLeftButtonConstraints.insets.top = 3;
    _shiftLeftButtonConstraints.insets.left = 1;
    _shiftLeftButtonConstraints.insets.bottom = 0;
    _shiftLeftButtonConstraints.insets.right = 1;
    _shiftLeftButtonConstraints.preferredHeight = 27;
    _shiftLeftButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(shiftLeftButton, _shiftLeftButtonConstraints);
    addSiblingGroup = new OWFCButton2();
    addSiblingGroup.setName("addSiblingGroup");
    addSiblingGroup.setText("");
    addSiblingGroup.setMnemonic(0);
    addSiblingGroup.setActionCommand("");
    addSiblingGroup.addActionListener(new OWMethodActionAdapter(this, "addSiblingGroup_onAction"));
    addSiblingGroup.setImageInfo(new OWImageInfo("com.obviro.common.images.fc_add_item", ""));
    addSiblingGroup.setRolloverEnabled(false);
    addSiblingGroup.setHorizontalAlignment(0);
    addSiblingGroup.setHorizontalTextPosition(11);
    addSiblingGroup.setVerticalAlignment(0);
    addSiblingGroup.setVerticalTextPosition(0);
    OWGridConstraints _addSiblingGroupConstraints = new OWGridConstraints();
    _addSiblingGroupConstraints.row = 1;
    _addSiblingGroupConstraints.column = 10;
    _addSiblingGroupConstraints.rowspan = 1;
    _addSiblingGroupConstraints.colspan = 1;
    _addSiblingGroupConstraints.fill = 4;
    _addSiblingGroupConstraints.anchor = 108;
    _addSiblingGroupConstraints.insets.top = 3;
    _addSiblingGroupConstraints.insets.left = 1;
    _addSiblingGroupConstraints.insets.bottom = 0;
    _addSiblingGroupConstraints.insets.right = 1;
    _addSiblingGroupConstraints.preferredHeight = 27;
    _addSiblingGroupConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(addSiblingGroup, _addSiblingGroupConstraints);
    addChildGroup = new OWFCButton2();
    addChildGroup.setName("addChildGroup");
    addChildGroup.setText("");
    addChildGroup.setMnemonic(0);
    addChildGroup.setActionCommand("");
    addChildGroup.addActionListener(new OWMethodActionAdapter(this, "addChildGroup_onAction"));
    addChildGroup.setImageInfo(new OWImageInfo("com.obviro.common.images.fc_add_subitem", ""));
    addChildGroup.setRolloverEnabled(false);
    addChildGroup.setHorizontalAlignment(0);
    addChildGroup.setHorizontalTextPosition(11);
    addChildGroup.setVerticalAlignment(0);
    addChildGroup.setVerticalTextPosition(0);
    OWGridConstraints _addChildGroupConstraints = new OWGridConstraints();
    _addChildGroupConstraints.row = 1;
    _addChildGroupConstraints.column = 9;
    _addChildGroupConstraints.rowspan = 1;
    _addChildGroupConstraints.colspan = 1;
    _addChildGroupConstraints.fill = 4;
    _addChildGroupConstraints.anchor = 108;
    _addChildGroupConstraints.insets.top = 3;
    _addChildGroupConstraints.insets.left = 1;
    _addChildGroupConstraints.insets.bottom = 0;
    _addChildGroupConstraints.insets.right = 1;
    _addChildGroupConstraints.preferredHeight = 27;
    _addChildGroupConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(addChildGroup, _addChildGroupConstraints);
    deleteButton = new OWFCButton2();
    deleteButton.setName("deleteButton");
    deleteButton.setText("");
    deleteButton.setMnemonic(0);
    deleteButton.setActionCommand("");
    deleteButton.addActionListener(new OWMethodActionAdapter(this, "deleteButton_onAction"));
    deleteButton.setImageInfo(new OWImageInfo("com.obviro.common.images.icondelete", ""));
    deleteButton.setRolloverEnabled(false);
    deleteButton.setHorizontalAlignment(0);
    deleteButton.setHorizontalTextPosition(11);
    deleteButton.setVerticalAlignment(0);
    deleteButton.setVerticalTextPosition(0);
    OWGridConstraints _deleteButtonConstraints = new OWGridConstraints();
    _deleteButtonConstraints.row = 1;
    _deleteButtonConstraints.column = 8;
    _deleteButtonConstraints.rowspan = 1;
    _deleteButtonConstraints.colspan = 1;
    _deleteButtonConstraints.fill = 4;
    _deleteButtonConstraints.anchor = 108;
    _deleteButtonConstraints.insets.top = 3;
    _deleteButtonConstraints.insets.left = 1;
    _deleteButtonConstraints.insets.bottom = 0;
    _deleteButtonConstraints.insets.right = 1;
    _deleteButtonConstraints.preferredHeight = 27;
    _deleteButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(deleteButton, _deleteButtonConstraints);
    lastButton = new OWFCButton2();
    lastButton.setName("lastButton");
    lastButton.setText("");
    lastButton.setMnemonic(0);
    lastButton.setActionCommand("");
    lastButton.addActionListener(new OWMethodActionAdapter(this, "lastButton_onAction"));
    lastButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_alldown", ""));
    lastButton.setRolloverEnabled(false);
    lastButton.setHorizontalAlignment(0);
    lastButton.setHorizontalTextPosition(11);
    lastButton.setVerticalAlignment(0);
    lastButton.setVerticalTextPosition(0);
    OWGridConstraints _lastButtonConstraints = new OWGridConstraints();
    _lastButtonConstraints.row = 1;
    _lastButtonConstraints.column = 7;
    _lastButtonConstraints.rowspan = 1;
    _lastButtonConstraints.colspan = 1;
    _lastButtonConstraints.fill = 4;
    _lastButtonConstraints.anchor = 108;
    _lastButtonConstraints.insets.top = 3;
    _lastButtonConstraints.insets.left = 1;
    _lastButtonConstraints.insets.bottom = 0;
    _lastButtonConstraints.insets.right = 1;
    _lastButtonConstraints.preferredHeight = 27;
    _lastButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(lastButton, _lastButtonConstraints);
    firstButton = new OWFCButton2();
    firstButton.setName("firstButton");
    firstButton.setText("");
    firstButton.setMnemonic(0);
    firstButton.setActionCommand("");
    firstButton.addActionListener(new OWMethodActionAdapter(this, "firstButton_onAction"));
    firstButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_allup", ""));
    firstButton.setRolloverEnabled(false);
    firstButton.setHorizontalAlignment(0);
    firstButton.setHorizontalTextPosition(11);
    firstButton.setVerticalAlignment(0);
    firstButton.setVerticalTextPosition(0);
    OWGridConstraints _firstButtonConstraints = new OWGridConstraints();
    _firstButtonConstraints.row = 1;
    _firstButtonConstraints.column = 6;
    _firstButtonConstraints.rowspan = 1;
    _firstButtonConstraints.colspan = 1;
    _firstButtonConstraints.fill = 4;
    _firstButtonConstraints.anchor = 108;
    _firstButtonConstraints.insets.top = 3;
    _firstButtonConstraints.insets.left = 1;
    _firstButtonConstraints.insets.bottom = 0;
    _firstButtonConstraints.insets.right = 1;
    _firstButtonConstraints.preferredHeight = 27;
    _firstButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(firstButton, _firstButtonConstraints);
    downButton = new OWFCButton2();
    downButton.setName("downButton");
    downButton.setText("");
    downButton.setMnemonic(0);
    downButton.setActionCommand("");
    downButton.addActionListener(new OWMethodActionAdapter(this, "downButton_onAction"));
    downButton.setImageInfo(new OWImageInfo("com.obviro.common.images.icondown", ""));
    downButton.setRolloverEnabled(false);
    downButton.setHorizontalAlignment(0);
    downButton.setHorizontalTextPosition(11);
    downButton.setVerticalAlignment(0);
    downButton.setVerticalTextPosition(0);
    OWGridConstraints _downButtonConstraints = new OWGridConstraints();
    _downButtonConstraints.row = 1;
    _downButtonConstraints.column = 5;
    _downButtonConstraints.rowspan = 1;
    _downButtonConstraints.colspan = 1;
    _downButtonConstraints.fill = 4;
    _downButtonConstraints.anchor = 108;
    _downButtonConstraints.insets.top = 3;
    _downButtonConstraints.insets.left = 1;
    _downButtonConstraints.insets.bottom = 0;
    _downButtonConstraints.insets.right = 1;
    _downButtonConstraints.preferredHeight = 27;
    _downButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(downButton, _downButtonConstraints);
    upButton = new OWFCButton2();
    upButton.setName("upButton");
    upButton.setText("");
    upButton.setMnemonic(0);
    upButton.setActionCommand("");
    upButton.addActionListener(new OWMethodActionAdapter(this, "upButton_onAction"));
    upButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconup", ""));
    upButton.setRolloverEnabled(false);
    upButton.setHorizontalAlignment(0);
    upButton.setHorizontalTextPosition(11);
    upButton.setVerticalAlignment(0);
    upButton.setVerticalTextPosition(0);
    OWGridConstraints _upButtonConstraints = new OWGridConstraints();
    _upButtonConstraints.row = 1;
    _upButtonConstraints.column = 4;
    _upButtonConstraints.rowspan = 1;
    _upButtonConstraints.colspan = 1;
    _upButtonConstraints.fill = 4;
    _upButtonConstraints.anchor = 108;
    _upButtonConstraints.insets.top = 3;
    _upButtonConstraints.insets.left = 1;
    _upButtonConstraints.insets.bottom = 0;
    _upButtonConstraints.insets.right = 1;
    _upButtonConstraints.preferredHeight = 27;
    _upButtonConstraints.preferredWidth = 79;
    selectedFormButtonPanel.add(upButton, _upButtonConstraints);
    selectedFormsTree = new OWGDataWidget();
    selectedFormsTree.setName("selectedFormsTree");
    selectedFormsTree.setFloatable(true);
    selectedFormsTree.setSort(0);
    selectedFormsTree.setClip(0);
    selectedFormsTree.setLines(0);
    selectedFormsTree.setAutoResizeMode(0);
    selectedFormsTree.setSelectionMode(0);
    selectedFormsTree.setCellHeightSpacing(1);
    selectedFormsTree.setCellWidthSpacing(1);
    selectedFormsTree.setRowSelectionAllowed(true);
    selectedFormsTree.setColSelectionAllowed(false);
    selectedFormsTree.setViewCount(0);
    selectedFormsTree.setOrientation(0);
    selectedFormsTree.setStretch(0);
    selectedFormsTree.setAutoToolTipPolicy(0);
    selectedFormsTree.setVerticalAlignment(1);
    selectedFormsTree.setHorizontalAlignment(2);
    selectedFormsTree.setScrollToRow( -1);
    selectedFormsTree.setSelectionBackground(new Color( -3355393));
    selectedFormsTree.setSelectionForeground(new Color( -16777216));
    selectedFormsTree.setLinesColor(new Color( -6710887));
    selectedFormsTree.setModel(selectedFormsTreeStyleModel);
    selectedFormsTree.setColumnHeaderModel(selectedFormsTreeColHeaderStyleModel);
    selectedFormsTree.setRowHeaderModel(selectedFormsTreeRowHeaderStyleModel);
    selectedFormsTree.setAutoRefresh(true);
    selectedFormsTree.setViewType(3);
    OWGridConstraints _selectedFormsTreeConstraints = new OWGridConstraints();
    _selectedFormsTreeConstraints.row = 1;
    _selectedFormsTreeConstraints.column = 1;
    _selectedFormsTreeConstraints.rowspan = 1;
    _selectedFormsTreeConstraints.colspan = 1;
    _selectedFormsTreeConstraints.fill = 4;
    _selectedFormsTreeConstraints.anchor = 108;
    _selectedFormsTreeConstraints.insets.top = 0;
    _selectedFormsTreeConstraints.insets.left = 0;
    _selectedFormsTreeConstraints.insets.bottom = 0;
    _selectedFormsTreeConstraints.insets.right = 0;
    _selectedFormsTreeConstraints.preferredHeight = 323;
    _selectedFormsTreeConstraints.preferredWidth = 3;
    // Added last to row 1 of selectedFormPanel, over the hidden oldSelectedFormsTree.
    selectedFormPanel.add(selectedFormsTree, _selectedFormsTreeConstraints);
    buttonPanel = new OWPanel();
    buttonPanel.setName("buttonPanel");
    OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
    _buttonPanelConstraints.row = 3;
    _buttonPanelConstraints.column = 1;
    _buttonPanelConstraints.rowspan = 1;
    _buttonPanelConstraints.colspan = 1;
    _buttonPanelConstraints.fill = 4;
    _buttonPanelConstraints.anchor = 108;
    _buttonPanelConstraints.insets.top = 0;
    _buttonPanelConstraints.insets.left = 0;
    _buttonPanelConstraints.insets.bottom = 0;
    _buttonPanelConstraints.insets.right = 0;
    _buttonPanelConstraints.preferredHeight = 250;
    _buttonPanelConstraints.preferredWidth = 400;
    OWGridLayout buttonPanel_layout = new OWGridLayout();
    buttonPanel_layout.addRow(new Double("39"), false);
    buttonPanel_layout.addColumn(new Double("513"), true);
    buttonPanel_layout.addColumn(new Double("93"), false);
    buttonPanel_layout.addColumn(new Double("102"), false);
    buttonPanel.setLayout(buttonPanel_layout);
    // Row 3 of the form, directly under the split pane.
    add(buttonPanel, _buttonPanelConstraints);
    cancelButton = new OWButton();
    cancelButton.setName("cancelButton");
    cancelButton.setButtonType(4);
    cancelButton.setShowIcon(true);
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(0);
    cancelButton.setActionCommand("");
    cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
    cancelButton.setRolloverEnabled(false);
    cancelButton.setHorizontalAlignment(0);
    cancelButton.setHorizontalTextPosition(11);
    cancelButton.setVerticalAlignment(0);
    cancelButton.setVerticalTextPosition(0);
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
    // Cancel sits in column 3 with a 3-pixel left inset; OK sits in column 2 with a 3-pixel right
    // inset, leaving a 6-pixel gap between them.
    buttonPanel.add(cancelButton, _cancelButtonConstraints);
    okButton = new OWButton();
    okButton.setName("okButton");
    okButton.setButtonType(7);
    okButton.setShowIcon(true);
    okButton.setText("OK");
    okButton.setMnemonic(0);
    okButton.setActionCommand("");
    okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
    okButton.setRolloverEnabled(false);
    okButton.setHorizontalAlignment(0);
    okButton.setHorizontalTextPosition(11);
    okButton.setVerticalAlignment(0);
    okButton.setVerticalTextPosition(0);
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
    // The help topic is named by this string; the button has no listener of its own in this class.
    helpButton.setHelpFile("FormComposer");
    helpButton.setButtonType(2);
    helpButton.setShowIcon(true);
    helpButton.setText("Help");
    helpButton.setMnemonic(0);
    helpButton.setActionCommand("Button1");
    helpButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/help16.gif", ""));
    helpButton.setRolloverEnabled(false);
    helpButton.setHorizontalAlignment(0);
    helpButton.setHorizontalTextPosition(11);
    helpButton.setVerticalAlignment(0);
    helpButton.setVerticalTextPosition(0);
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
    // Reapplied now that both sides of the split pane have been added, so the divider position can
    // take them into account.
    mainSplitPane.setDividerLocation( -1);
    // Must stay after all component construction, because setGUIDefaults dereferences every
    // component field.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Pulls the current state of each widget into its inherited mirror field: the checkbox's
   * selection and text, and the text of the fields, labels and tree buttons. The tree widgets and
   * the launcher have no mirror fields and are not read.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    RemoveOrigPropsCheckBox_selected = RemoveOrigPropsCheckBox.isSelected();
    RemoveOrigPropsCheckBox_text = RemoveOrigPropsCheckBox.getText();
    frameworkNameTextField_text = frameworkNameTextField.getText();
    Label1_text = Label1.getText();
    statusMessageTextField_text = statusMessageTextField.getText();
    changeGroupButton_text = changeGroupButton.getText();
    groupNameTextField_text = groupNameTextField.getText();
    groupNameLabel_text = groupNameLabel.getText();
    shiftRightButton_text = shiftRightButton.getText();
    shiftLeftButton_text = shiftLeftButton.getText();
    addSiblingGroup_text = addSiblingGroup.getText();
    addChildGroup_text = addChildGroup.getText();
    deleteButton_text = deleteButton.getText();
    lastButton_text = lastButton.getText();
    firstButton_text = firstButton.getText();
    downButton_text = downButton.getText();
    upButton_text = upButton.getText();
  }

  /**
   * Pushes every mirror field back into its widget in the same order getScreenData reads them,
   * overwriting what the user typed; calling it with unchanged fields after getScreenData leaves
   * the widgets as they were.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    RemoveOrigPropsCheckBox.setSelected(RemoveOrigPropsCheckBox_selected);
    RemoveOrigPropsCheckBox.setText(RemoveOrigPropsCheckBox_text);
    frameworkNameTextField.setText(frameworkNameTextField_text);
    Label1.setText(Label1_text);
    statusMessageTextField.setText(statusMessageTextField_text);
    changeGroupButton.setText(changeGroupButton_text);
    groupNameTextField.setText(groupNameTextField_text);
    groupNameLabel.setText(groupNameLabel_text);
    shiftRightButton.setText(shiftRightButton_text);
    shiftLeftButton.setText(shiftLeftButton_text);
    addSiblingGroup.setText(addSiblingGroup_text);
    addChildGroup.setText(addChildGroup_text);
    deleteButton.setText(deleteButton_text);
    lastButton.setText(lastButton_text);
    firstButton.setText(firstButton_text);
    downButton.setText(downButton_text);
    upButton.setText(upButton_text);
  }

  /**
   * Walks the component tree depth first. A component that is an IOWRuntimeForm is given this
   * form's controller and has its listeners started, and its own children are not visited here;
   * any other Container is searched recursively. Forms found this way must also be OWFCParentPanel
   * instances, or the cast throws a ClassCastException.
   */
  private void initAllCompsListeners(Component []pComps) throws Exception{
      for (int i = 0; i < pComps.length; i++) {
          if (pComps[i] instanceof IOWRuntimeForm) {
               ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
               ((OWFCParentPanel)pComps[i]).initListeners();
          }
          else if (pComps[i] instanceof Container){
            // Recursion depth follows the nesting of containers; leaf components that are not
            // containers are skipped.
            initAllCompsListeners(((Container)pComps[i]).getComponents());
          }
      }
  }

    /**
     * The superclass listeners start first, then every embedded runtime form under this panel is
     * wired to the same controller.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    /**
     * Stores the flag only; no other method in this class changes its behavior based on it.
     */
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners, then checks only the direct children from getComponents;
     * each child that is an IOWRuntimeForm gets the controller assigned again before its
     * stopListeners is called. onClose catches and prints any exception this method throws.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if(_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Always 708 by 441, the width of the single form column and the sum of the three row heights
     * 39 + 363 + 39.
     */
    public Dimension getPreferredSize() {
        return new Dimension(708, 441);
  }

  /**
   * Sends changeGroupNameTrigger. When a controller is present, it is marked busy, gets the
   * trigger with the clicked button as source, and is cleared from busy in the finally block even
   * if processTrigger throws. When there is no controller, handleTrigger runs the trigger and any
   * exception is printed and swallowed. The other *_onAction methods follow the same pattern with
   * their own trigger names.
   */
  public void changeGroupButton_onAction(ActionEvent pActionEvent) {
    // The event source is cast to Component; these methods are bound only to buttons here, so the
    // source is the clicked button.
    Component _parentObj = (Component)pActionEvent.getSource();
    // The busy flag is set only when a controller exists at the start; with no controller the
    // trigger runs without it.
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("changeGroupNameTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : changeGroupNameTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("changeGroupNameTrigger", _parentObj);
      }
    } finally
    {
      // getFormController is called again here, so the busy flag is cleared on whatever controller
      // is current when the trigger finishes.
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern as changeGroupButton_onAction, for shiftRightTrigger.
   */
  public void shiftRightButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("shiftRightTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : shiftRightTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("shiftRightTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern, for shiftLeftTrigger.
   */
  public void shiftLeftButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("shiftLeftTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : shiftLeftTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("shiftLeftTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the add-sibling button sends addGroupTrigger.
   */
  public void addSiblingGroup_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("addGroupTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : addGroupTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("addGroupTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the add-child button sends addSubGroupTrigger.
   */
  public void addChildGroup_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("addSubGroupTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : addSubGroupTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("addSubGroupTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the delete button sends removeSelectedNodesTrigger.
   */
  public void deleteButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("removeSelectedNodesTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : removeSelectedNodesTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("removeSelectedNodesTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the last button sends moveLastTrigger.
   */
  public void lastButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("moveLastTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : moveLastTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("moveLastTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the first button sends moveFirstTrigger.
   */
  public void firstButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("moveFirstTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : moveFirstTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("moveFirstTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the down button sends moveNextTrigger.
   */
  public void downButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("moveNextTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : moveNextTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("moveNextTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Same pattern; the up button sends movePreviousTrigger.
   */
  public void upButton_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if(getFormController() != null)
      getFormController().setBusy(true);
    try
    {
      if(getFormController() == null)
      {
        try
        {
          handleTrigger("movePreviousTrigger");
        } catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : movePreviousTrigger");
          _e.printStackTrace();
        }
      } else
      {
        getFormController().processTrigger("movePreviousTrigger", _parentObj);
      }
    } finally
    {
      if(getFormController() != null)
        getFormController().setBusy(false);
    }
  }

  /**
   * Finds the child whose setName value matches pComponentName, for example "okButton", and reads
   * the named property from it. An unknown name throws an Exception naming the missing component
   * instead of returning null.
   */
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    else
      return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  /**
   * Uses the same lookup by component name; an unknown name throws before any property is touched,
   * otherwise the value is set through OWReflectionUtil.
   */
  public void setGUIPropertyValue(String pComponentName,String pPropertyName, Object pPropertyValue) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    else
      OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  /**
   * Uses the same lookup by component name and passes the single parameter to
   * OWReflectionUtil.invokeComponentMethod, returning its result; an unknown component name throws
   * an Exception.
   */
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if(_comp == null)
      throw new Exception(pComponentName + " is an invalid component name!");
    else
      return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  /**
   * Returns a new empty Vector on every call, whatever name is passed.
   */
  public Vector readModel(String pName) {
      Vector _retVec = new Vector();
      return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object _obj = null;
  }
}
