/*
 * Builds and runs the "Monitor Users" form: a 20-pixel strip on top, a table titled "Current
 * Logged In Users" in the middle and a bar of five buttons at the bottom. Every constructor runs
 * onCreate, which creates each component, places it in nested grid layouts and then calls
 * setGUIDefaults to apply sizes, bounds, colours and fonts. Lifecycle callbacks and button clicks
 * are turned into named triggers ("initFormTrig", "refreshTrig", "killUserTrig" and others). A
 * trigger goes to the form controller when one is set and to the local handleTrigger otherwise,
 * and around button triggers the controller is marked busy. Listener start and stop walk the child
 * components and hand this form's controller to any nested runtime form, and the reflective
 * get/set/call methods reach components by the names given to setName.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

/**
 * This is subclass which contains the GUI information.
 */
public class OWUserMonitorFormJAVAGUI extends OWUserMonitorFormGENERIC {
  java.awt.event.MouseEvent mouseEvent = null;
  /**
   * Flag that only setReference and getReference touch in this class.
   */
  boolean isReference = false;
  /**
   * Each public component field below is null until onCreate creates it, so setGUIDefaults,
   * getScreenData and setScreenData depend on onCreate having run first.
   */
  public com.obviro.common.widget.components.OWPanel listenerPanel = null;
  public com.obviro.common.widget.components.OWPanel buttonPanel = null;
  public com.obviro.common.widget.components.OWFCButton2 btnSendMessage = null;
  public com.obviro.common.widget.components.OWFCButton2 refreshButton = null;
  public com.obviro.common.widget.components.OWButton helpEvbelixButton = null;
  public com.obviro.common.widget.components.OWButton closeButton = null;
  public com.obviro.common.widget.components.OWFCButton2 killButton = null;
  public com.obviro.common.widget.components.OWPanel userPanel = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget userTableExplorer = null;

  public OWUserMonitorFormJAVAGUI(){
    super();
    try {
      // Layout is built inside the constructor, so a fully constructed form always has its
      // components, unless onCreate threw, in which case construction fails.
      onCreate();
    } catch (Exception _e) {
      // The original exception is printed here because the RuntimeException thrown next carries
      // only the class name, not the cause.
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());     
    }
  }

  public OWUserMonitorFormJAVAGUI(String pId){
    super(pId);
    try {
      // Same construction path as the no-argument constructor, after the superclass has taken the
      // id.
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());     
    }
  }

  public OWUserMonitorFormJAVAGUI(java.util.Hashtable pFormProps){
    // Same construction path again, after the superclass has taken the property table.
    super(pFormProps);
    try {
      onCreate();
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + this.getClass().getName());     
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    // Each call wraps the given work in a new OWFormThread; no thread object is kept or reused by
    // this form.
    return new OWFormThread(pWork);
  }

  public int getFormType() {
    // Returns the constant 1 whatever the form's state.
    return 1;
  }

  /**** Form construction related code here *****/ 

  /**
   * Form callback.
   *  This call back is invoked when form is visible to the user. 
   *  This triggers 'onShow' callback
   */
  public void onShow() {
    pre_onShow();

    // Every lifecycle callback and data copy in this class first calls this check with its own
    // name as the second argument.
    checkComponentInstancesForReferencePanel(this, "onShow");
    // The title is the string stored in onCreate, so a title change made after construction and
    // before showing is what appears here.
    setTitle(this.OWUserMonitorForm_title);

    // Showing the form always fires "refreshTrig", the same trigger as the Refresh button, so the
    // user table is filled each time the form is shown.
    if (getFormController() == null) {
      try {
        // Without a controller the trigger runs locally, and any exception is printed and
        // swallowed so that post_onShow still runs.
        handleTrigger("refreshTrig");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "refreshTrig");
        _e.printStackTrace();
      }
    } else {
      // With a controller the form itself is passed as the source, whereas the button handlers
      // pass the clicked component.
      getFormController().processTrigger("refreshTrig", this);
    }
    post_onShow();
  }

  /**
   * Form callback.
   *  This call back is invoked when form is closed. 
   *  This triggers 'onClose' callback
   */
  public void onClose() {
    pre_onClose();

    // The superclass close runs before the listeners are stopped, and post_onClose runs last.
    super.onClose();

    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      // Failures while stopping listeners are printed and not rethrown, so post_onClose is still
      // reached.
      stopListeners();
    } catch (Exception _e) {
      _e.printStackTrace();
    }
    post_onClose();
  }

  /**
   * Form callback.
   *  This call back is invoked when form is visible to the user. 
   *  This triggers 'onVisible' callback
   */
  public void onVisible() {
    // Only the pre and post hooks and the reference check run on this callback; no trigger is
    // fired.
    pre_onVisible();

    checkComponentInstancesForReferencePanel(this, "onVisible");
    post_onVisible();
  }

  /**
   * Form callback.
   *  This call back is invoked when form gets activated. 
   *  This triggers 'onActivate' callback
   */
  public void onActivate() {
    pre_onActivate();

    checkComponentInstancesForReferencePanel(this, "onActivate");
    // Busy is switched on and then straight back off, with no work between the two calls.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    if (getFormController() != null) {
      getFormController().setBusy(false);      
    }

    post_onActivate();
  }

  /**
   * Form callback.
   *  This call back is invoked when form gets de-activated. 
   *  This triggers 'onDeactivate' callback
   */
  public void onDeactivate() {
    // Like onVisible, this callback fires no trigger.
    pre_onDeactivate();

    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * Form callback.
   *  This call back is invoked when form is invoked and initialized. 
   *  This triggers 'onInit' callback
   */
  public void onInit() {
    pre_onInit();

    // The superclass init runs before "initFormTrig" is dispatched, so the trigger sees whatever
    // state super.onInit sets up.
    super.onInit();

    checkComponentInstancesForReferencePanel(this, "onInit");
    if (getFormController() == null) {
      try {
        // Local path: a failure in "initFormTrig" is printed and swallowed, and post_onInit still
        // runs.
        handleTrigger("initFormTrig");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "initFormTrig");
        _e.printStackTrace();
      }
    } else {
      // Controller path: exceptions from processTrigger are not caught here and skip post_onInit.
      getFormController().processTrigger("initFormTrig", this);
    }
    post_onInit();
  }

  /**
   * Sets default values for GUI component properties
   */
  public void setGUIDefaults(){
    pre_setGUIDefaults();

    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    // Every component field is dereferenced with no null check, which is why onCreate calls this
    // only after building all of them.
    this.listenerPanel.setBorderTitle("");
    this.listenerPanel.setBorderVisible(false);
    this.listenerPanel.setPreferredSize(new java.awt.Dimension(526, 20));
    this.listenerPanel.setName("listenerPanel");
    // Bounds mirror the outer grid: x=2 because the first column is 2 wide, and the strip sits at
    // y=0 with its 20-pixel row height.
    this.listenerPanel.setBounds(new java.awt.Rectangle(2, 0, 526, 20));
    this.listenerPanel.setTabIndex(-1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.listenerPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.listenerPanel, new javax.swing.plaf.ColorUIResource(-3355444));
    this.listenerPanel.setEnabled(true);
    this.listenerPanel.setAllowDrop(false);
    this.listenerPanel.setAllowDrag(false);
    this.listenerPanel.setVisible(true);
    this.listenerPanel.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.listenerPanel, new java.awt.Font("Dialog.plain",java. awt.Font.PLAIN,12));
    this.buttonPanel.setBorderTitle("");
    this.buttonPanel.setBorderVisible(false);
    this.buttonPanel.setPreferredSize(new java.awt.Dimension(526, 54));
    this.buttonPanel.setName("buttonPanel");
    // y=440 follows from the rows above it: the 20-pixel strip plus the 420-pixel table row.
    this.buttonPanel.setBounds(new java.awt.Rectangle(2, 440, 526, 54));
    this.buttonPanel.setTabIndex(-1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.buttonPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.buttonPanel, new javax.swing.plaf.ColorUIResource(-3355444));
    this.buttonPanel.setEnabled(true);
    this.buttonPanel.setAllowDrop(false);
    this.buttonPanel.setAllowDrag(false);
    this.buttonPanel.setVisible(true);
    this.buttonPanel.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.buttonPanel, new java.awt.Font("Dialog.plain",java. awt.Font.PLAIN,12));
    this.btnSendMessage.setName("btnSendMessage");
    // Button x values follow the button grid, each being the previous x plus its width plus the
    // spacer: kill at 8 with width 80, then 8+80+5=93 here, 93+130+5=228 for Close, 228+90+5=323
    // for Help and 323+90+6=419 for Refresh.
    this.btnSendMessage.setBounds(new java.awt.Rectangle(93, 10, 130, 30));
    this.btnSendMessage.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.btnSendMessage, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.btnSendMessage, new javax.swing.plaf.ColorUIResource(-3355444));
    this.btnSendMessage.setEnabled(true);
    this.btnSendMessage.setAllowDrop(false);
    this.btnSendMessage.setAllowDrag(false);
    this.btnSendMessage.setVisible(true);
    this.btnSendMessage.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.btnSendMessage, new java.awt.Font("Dialog.bold",java. awt.Font.BOLD,12));
    this.refreshButton.setName("refreshButton");
    // 419 is the Help button's 323 plus its width of 90 plus the 6-wide spacer before the last
    // fixed column.
    this.refreshButton.setBounds(new java.awt.Rectangle(419, 10, 100, 30));
    this.refreshButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.refreshButton, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.refreshButton, new javax.swing.plaf.ColorUIResource(-3355444));
    this.refreshButton.setEnabled(true);
    this.refreshButton.setAllowDrop(false);
    this.refreshButton.setAllowDrag(false);
    this.refreshButton.setVisible(true);
    this.refreshButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.refreshButton, new java.awt.Font("Dialog.bold",java. awt.Font.BOLD,12));
    this.helpEvbelixButton.setName("helpEvbelixButton");
    this.helpEvbelixButton.setBounds(new java.awt.Rectangle(323, 10, 90, 30));
    this.helpEvbelixButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.helpEvbelixButton, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.helpEvbelixButton, new javax.swing.plaf.ColorUIResource(-3355444));
    this.helpEvbelixButton.setEnabled(true);
    this.helpEvbelixButton.setAllowDrop(false);
    this.helpEvbelixButton.setAllowDrag(false);
    this.helpEvbelixButton.setVisible(true);
    this.helpEvbelixButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.helpEvbelixButton, new java.awt.Font("Dialog.bold",java. awt.Font.BOLD,12));
    this.closeButton.setName("closeButton");
    this.closeButton.setBounds(new java.awt.Rectangle(228, 10, 90, 30));
    this.closeButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.closeButton, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.closeButton, new javax.swing.plaf.ColorUIResource(-3355444));
    this.closeButton.setEnabled(true);
    this.closeButton.setAllowDrop(false);
    this.closeButton.setAllowDrag(false);
    this.closeButton.setVisible(true);
    this.closeButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.closeButton, new java.awt.Font("Dialog.bold",java. awt.Font.BOLD,12));
    this.killButton.setName("killButton");
    // The leftmost button, in the second grid column after the 7-wide leading column.
    this.killButton.setBounds(new java.awt.Rectangle(8, 10, 80, 30));
    this.killButton.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.killButton, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.killButton, new javax.swing.plaf.ColorUIResource(-3355444));
    this.killButton.setEnabled(true);
    this.killButton.setAllowDrop(false);
    this.killButton.setAllowDrag(false);
    this.killButton.setVisible(true);
    this.killButton.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.killButton, new java.awt.Font("Dialog.bold",java. awt.Font.BOLD,12));
    this.userPanel.setBorderTitle("");
    this.userPanel.setBorderVisible(false);
    this.userPanel.setPreferredSize(new java.awt.Dimension(526, 420));
    this.userPanel.setName("userPanel");
    // y=20 places the table panel directly under the 20-pixel strip, and its 526x420 size equals
    // the middle grid cell.
    this.userPanel.setBounds(new java.awt.Rectangle(2, 20, 526, 420));
    this.userPanel.setTabIndex(-1);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.userPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.userPanel, new javax.swing.plaf.ColorUIResource(-3355444));
    this.userPanel.setEnabled(true);
    this.userPanel.setAllowDrop(false);
    this.userPanel.setAllowDrag(false);
    this.userPanel.setVisible(true);
    this.userPanel.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.userPanel, new java.awt.Font("Dialog.plain",java. awt.Font.PLAIN,12));
    // Single clicks on a table row are routed by trigger name to "clickRowTrig"; double click and
    // popup are given empty names.
    this.userTableExplorer.setOnMouseClick("clickRowTrig");
    this.userTableExplorer.setOnMouseDoubleClick("");
    this.userTableExplorer.setOnMousePopup("");
    this.userTableExplorer.setOnMouseClick("clickRowTrig");
    this.userTableExplorer.setOnMouseDoubleClick("");
    this.userTableExplorer.setOnMousePopup("");
    this.userTableExplorer.setName("userTableExplorer");
    // The table fills the whole user panel, so its origin is 0,0 inside that panel rather than in
    // form coordinates.
    this.userTableExplorer.setBounds(new java.awt.Rectangle(0, 0, 526, 420));
    this.userTableExplorer.setTabIndex(0);
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.userTableExplorer, new javax.swing.plaf.ColorUIResource(-16777216));
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this.userTableExplorer, new javax.swing.plaf.ColorUIResource(-3355444));
    this.userTableExplorer.setEnabled(true);
    this.userTableExplorer.setAllowDrop(false);
    this.userTableExplorer.setAllowDrag(false);
    this.userTableExplorer.setVisible(true);
    this.userTableExplorer.setOpaque(true);
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.userTableExplorer, new java.awt.Font("Dialog.plain",java. awt.Font.PLAIN,12));
    // The heading shown above the user list is drawn as a titled border on the table itself, not
    // on the surrounding panel.
    this.userTableExplorer.setBorder(new javax.swing.border.TitledBorder(null,"Current Logged In Users",javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,javax.swing.border.TitledBorder.TOP,new java.awt.Font("Dialog",java. awt.Font.BOLD,12),new java.awt.Color(102,102,153)));
    this.userTableExplorer.setViewType(6);
    post_setGUIDefaults();
  }

  /**
   * Does the layout of the form
   */
  public void onCreate(){
    // The superclass onCreate runs first, then removeAll clears any existing children so a
    // repeated onCreate does not add a second copy of every component.
    super.onCreate();

    this.removeAll();
    // Size is taken from the superclass form width and height, not from the grid rows and columns
    // below.
    this.setSize(super.getFormWidth(), super.getFormHeight());

    // Outer grid: rows of 20, 420, 54 and 1 pixels and columns of 2 and 526; the second flag is
    // true only on the 420 row and the 526 column.
    com.obviro.common.layout.OWGridLayout _layout = new com.obviro.common.layout.OWGridLayout();
    _layout.addRow(new Double("20"),false);
    _layout.addRow(new Double("420"),true);
    _layout.addRow(new Double("54"),false);
    _layout.addRow(new Double("1"),false);
    _layout.addColumn(new Double("2"),false);
    _layout.addColumn(new Double("526"),true);
    this.setLayout(_layout);

    this.setAllowDrag(false);
    this.setAllowDrop(false);

    try{
      com.obviro.common.guiutil.OWThemeUtility.getInstance();
      // Theme lookup and background setting are wrapped so that a theme failure is printed and the
      // rest of the layout still gets built.
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
    } catch (Exception _e) {
      _e.printStackTrace();
    }

    this.setName("OWUserMonitorForm");
    // Stored here and read by onShow to set the window title.
    this.OWUserMonitorForm_title = "Monitor Users";
    this.listenerPanel = new com.obviro.common.widget.components.OWPanel();
    this.listenerPanel.setName("listenerPanel");
    com.obviro.common.layout.OWGridConstraints _listenerPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    // Row and column numbers count from 1, so row 1 column 2 is the 20-high, 526-wide cell;
    // setBounds in setGUIDefaults agrees with x=2.
    _listenerPanelConstraints.row = 1;
    _listenerPanelConstraints.column = 2;
    _listenerPanelConstraints.rowspan = 1;
    _listenerPanelConstraints.colspan = 1;
    _listenerPanelConstraints.fill = 4;
    _listenerPanelConstraints.anchor = 108;
    _listenerPanelConstraints.insets.top = 0;
    _listenerPanelConstraints.insets.left = 0;
    _listenerPanelConstraints.insets.bottom = 0;
    _listenerPanelConstraints.insets.right = 0;
    _listenerPanelConstraints.preferredHeight = 250;
    _listenerPanelConstraints.preferredWidth = 400;
    // The strip uses an XY layout sized to its 20x526 cell; nothing is added to it in this class.
    com.obviro.common.layout.OWXYLayout listenerPanel_layout = new com.obviro.common.layout.OWXYLayout();
    listenerPanel_layout.setHeight(20);
    listenerPanel_layout.setWidth(526);
    this.listenerPanel.setLayout(listenerPanel_layout);
    this.add(this.listenerPanel, _listenerPanelConstraints);
    this.buttonPanel = new com.obviro.common.widget.components.OWPanel();
    this.buttonPanel.setName("buttonPanel");
    com.obviro.common.layout.OWGridConstraints _buttonPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    // Row 3 is the 54-pixel button row below the table.
    _buttonPanelConstraints.row = 3;
    _buttonPanelConstraints.column = 2;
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
    com.obviro.common.layout.OWGridLayout buttonPanel_layout = new com.obviro.common.layout.OWGridLayout();
    // Inner rows of 10, 30 and 10 center the 30-pixel buttons vertically, matching y=10 and height
    // 30 in setGUIDefaults.
    buttonPanel_layout.addRow(new Double("10"),false);
    buttonPanel_layout.addRow(new Double("30"),false);
    buttonPanel_layout.addRow(new Double("10"),false);
    // Columns alternate padding and button widths: 7, 80, 5, 130, 5, 90, 5, 90, 6, 100, 7, where
    // the two outer 7-wide columns are the only ones flagged true.
    buttonPanel_layout.addColumn(new Double("7"),true);
    buttonPanel_layout.addColumn(new Double("80"),false);
    buttonPanel_layout.addColumn(new Double("5"),false);
    buttonPanel_layout.addColumn(new Double("130"),false);
    buttonPanel_layout.addColumn(new Double("5"),false);
    buttonPanel_layout.addColumn(new Double("90"),false);
    buttonPanel_layout.addColumn(new Double("5"),false);
    buttonPanel_layout.addColumn(new Double("90"),false);
    buttonPanel_layout.addColumn(new Double("6"),false);
    buttonPanel_layout.addColumn(new Double("100"),false);
    buttonPanel_layout.addColumn(new Double("7"),true);
    this.buttonPanel.setLayout(buttonPanel_layout);
    this.add(this.buttonPanel, _buttonPanelConstraints);
    this.btnSendMessage = new com.obviro.common.widget.components.OWFCButton2();
    this.btnSendMessage.setName("btnSendMessage");
    this.btnSendMessage.setText("Send Message");
    this.btnSendMessage.setMnemonic(75);
    this.btnSendMessage.setActionCommand("");
    // The string names the handler method btnSendMessage_onAction declared in this class; renaming
    // either one without the other unlinks the button.
    this.btnSendMessage.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "btnSendMessage_onAction"));
    this.btnSendMessage.setRolloverEnabled(false);
    this.btnSendMessage.setHorizontalAlignment(0);
    this.btnSendMessage.setHorizontalTextPosition(11);
    this.btnSendMessage.setVerticalAlignment(0);
    this.btnSendMessage.setVerticalTextPosition(0);
    com.obviro.common.layout.OWGridConstraints _btnSendMessageConstraints = new com.obviro.common.layout.OWGridConstraints();
    _btnSendMessageConstraints.row = 2;
    // Column 4 is the 130-wide column, the widest button slot.
    _btnSendMessageConstraints.column = 4;
    _btnSendMessageConstraints.rowspan = 1;
    _btnSendMessageConstraints.colspan = 1;
    _btnSendMessageConstraints.fill = 4;
    _btnSendMessageConstraints.anchor = 108;
    _btnSendMessageConstraints.insets.top = 0;
    _btnSendMessageConstraints.insets.left = 0;
    _btnSendMessageConstraints.insets.bottom = 0;
    _btnSendMessageConstraints.insets.right = 0;
    _btnSendMessageConstraints.preferredHeight = 27;
    _btnSendMessageConstraints.preferredWidth = 79;
    this.buttonPanel.add(this.btnSendMessage, _btnSendMessageConstraints);
    this.refreshButton = new com.obviro.common.widget.components.OWFCButton2();
    this.refreshButton.setName("refreshButton");
    this.refreshButton.setText("Refresh");
    this.refreshButton.setMnemonic(82);
    this.refreshButton.setActionCommand("");
    this.refreshButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "refreshButton_onAction"));
    this.refreshButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.evbelix.core.usermanagement.searchImage",""));
    this.refreshButton.setRolloverEnabled(false);
    this.refreshButton.setHorizontalAlignment(0);
    this.refreshButton.setHorizontalTextPosition(11);
    this.refreshButton.setVerticalAlignment(0);
    this.refreshButton.setVerticalTextPosition(0);
    com.obviro.common.layout.OWGridConstraints _refreshButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
    _refreshButtonConstraints.row = 2;
    // Column 10 is the 100-wide slot, the last button before the trailing padding.
    _refreshButtonConstraints.column = 10;
    _refreshButtonConstraints.rowspan = 1;
    _refreshButtonConstraints.colspan = 1;
    _refreshButtonConstraints.fill = 4;
    _refreshButtonConstraints.anchor = 108;
    _refreshButtonConstraints.insets.top = 0;
    _refreshButtonConstraints.insets.left = 0;
    _refreshButtonConstraints.insets.bottom = 0;
    _refreshButtonConstraints.insets.right = 0;
    _refreshButtonConstraints.preferredHeight = 27;
    _refreshButtonConstraints.preferredWidth = 79;
    this.buttonPanel.add(this.refreshButton, _refreshButtonConstraints);
    this.helpEvbelixButton = new com.obviro.common.widget.components.OWButton();
    this.helpEvbelixButton.setName("helpEvbelixButton");
    this.helpEvbelixButton.setButtonType(2);
    this.helpEvbelixButton.setShowIcon(true);
    this.helpEvbelixButton.setText("Help");
    this.helpEvbelixButton.setMnemonic(0);
    this.helpEvbelixButton.setActionCommand("");
    // The string must match helpEvbelixButton_onAction below.
    this.helpEvbelixButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "helpEvbelixButton_onAction"));
    this.helpEvbelixButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("/com/obviro/common/images/help16.gif",""));
    this.helpEvbelixButton.setRolloverEnabled(false);
    this.helpEvbelixButton.setHorizontalAlignment(0);
    this.helpEvbelixButton.setHorizontalTextPosition(11);
    this.helpEvbelixButton.setVerticalAlignment(0);
    this.helpEvbelixButton.setVerticalTextPosition(0);
    com.obviro.common.layout.OWGridConstraints _helpEvbelixButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
    _helpEvbelixButtonConstraints.row = 2;
    // Column 8 is the second 90-wide slot, placing Help between Close and Refresh.
    _helpEvbelixButtonConstraints.column = 8;
    _helpEvbelixButtonConstraints.rowspan = 1;
    _helpEvbelixButtonConstraints.colspan = 1;
    _helpEvbelixButtonConstraints.fill = 4;
    _helpEvbelixButtonConstraints.anchor = 108;
    _helpEvbelixButtonConstraints.insets.top = 0;
    _helpEvbelixButtonConstraints.insets.left = 0;
    _helpEvbelixButtonConstraints.insets.bottom = 0;
    _helpEvbelixButtonConstraints.insets.right = 0;
    _helpEvbelixButtonConstraints.preferredHeight = 27;
    _helpEvbelixButtonConstraints.preferredWidth = 71;
    this.buttonPanel.add(this.helpEvbelixButton, _helpEvbelixButtonConstraints);
    this.closeButton = new com.obviro.common.widget.components.OWButton();
    this.closeButton.setName("closeButton");
    this.closeButton.setButtonType(9);
    this.closeButton.setShowIcon(true);
    this.closeButton.setText("Close");
    this.closeButton.setMnemonic(0);
    this.closeButton.setActionCommand("");
    this.closeButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "closeButton_onAction"));
    this.closeButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif",""));
    this.closeButton.setRolloverEnabled(false);
    this.closeButton.setHorizontalAlignment(0);
    this.closeButton.setHorizontalTextPosition(11);
    this.closeButton.setVerticalAlignment(0);
    this.closeButton.setVerticalTextPosition(0);
    com.obviro.common.layout.OWGridConstraints _closeButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
    _closeButtonConstraints.row = 2;
    // Column 6 is the first 90-wide slot, right after Send Message.
    _closeButtonConstraints.column = 6;
    _closeButtonConstraints.rowspan = 1;
    _closeButtonConstraints.colspan = 1;
    _closeButtonConstraints.fill = 4;
    _closeButtonConstraints.anchor = 108;
    _closeButtonConstraints.insets.top = 0;
    _closeButtonConstraints.insets.left = 0;
    _closeButtonConstraints.insets.bottom = 0;
    _closeButtonConstraints.insets.right = 0;
    _closeButtonConstraints.preferredHeight = 27;
    _closeButtonConstraints.preferredWidth = 71;
    this.buttonPanel.add(this.closeButton, _closeButtonConstraints);
    this.killButton = new com.obviro.common.widget.components.OWFCButton2();
    this.killButton.setName("killButton");
    this.killButton.setText("Kill");
    this.killButton.setMnemonic(75);
    this.killButton.setActionCommand("");
    this.killButton.addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this, "killButton_onAction"));
    this.killButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.gr_delete",""));
    this.killButton.setRolloverEnabled(false);
    this.killButton.setHorizontalAlignment(0);
    this.killButton.setHorizontalTextPosition(11);
    this.killButton.setVerticalAlignment(0);
    this.killButton.setVerticalTextPosition(0);
    com.obviro.common.layout.OWGridConstraints _killButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
    _killButtonConstraints.row = 2;
    // Column 2 is the 80-wide slot, so Kill is the leftmost button.
    _killButtonConstraints.column = 2;
    _killButtonConstraints.rowspan = 1;
    _killButtonConstraints.colspan = 1;
    _killButtonConstraints.fill = 4;
    _killButtonConstraints.anchor = 108;
    _killButtonConstraints.insets.top = 0;
    _killButtonConstraints.insets.left = 0;
    _killButtonConstraints.insets.bottom = 0;
    _killButtonConstraints.insets.right = 0;
    _killButtonConstraints.preferredHeight = 27;
    _killButtonConstraints.preferredWidth = 79;
    this.buttonPanel.add(this.killButton, _killButtonConstraints);
    this.userPanel = new com.obviro.common.widget.components.OWPanel();
    this.userPanel.setName("userPanel");
    com.obviro.common.layout.OWGridConstraints _userPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
    // Row 2 is the 420-pixel middle row, between the strip and the buttons.
    _userPanelConstraints.row = 2;
    _userPanelConstraints.column = 2;
    _userPanelConstraints.rowspan = 1;
    _userPanelConstraints.colspan = 1;
    _userPanelConstraints.fill = 4;
    _userPanelConstraints.anchor = 108;
    _userPanelConstraints.insets.top = 0;
    _userPanelConstraints.insets.left = 0;
    _userPanelConstraints.insets.bottom = 0;
    _userPanelConstraints.insets.right = 0;
    _userPanelConstraints.preferredHeight = 250;
    _userPanelConstraints.preferredWidth = 400;
    com.obviro.common.layout.OWGridLayout userPanel_layout = new com.obviro.common.layout.OWGridLayout();
    // A single 420x526 cell, so the one table added below fills the panel.
    userPanel_layout.addRow(new Double("420"),true);
    userPanel_layout.addColumn(new Double("526"),true);
    this.userPanel.setLayout(userPanel_layout);
    this.add(this.userPanel, _userPanelConstraints);
    this.userTableExplorer = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    this.userTableExplorer.setName("userTableExplorer");
    this.userTableExplorer.setFloatable(true);
    this.userTableExplorer.setSort(1);
    this.userTableExplorer.setClip(0);
    this.userTableExplorer.setLines(0);
    this.userTableExplorer.setAutoResizeMode(4);
    this.userTableExplorer.setSelectionMode(0);
    this.userTableExplorer.setCellHeightSpacing(1);
    this.userTableExplorer.setCellWidthSpacing(1);
    this.userTableExplorer.setRowSelectionAllowed(true);
    this.userTableExplorer.setColSelectionAllowed(false);
    this.userTableExplorer.setViewCount(0);
    this.userTableExplorer.setOrientation(0);
    this.userTableExplorer.setStretch(0);
    this.userTableExplorer.setAutoToolTipPolicy(0);
    this.userTableExplorer.setVerticalAlignment(1);
    this.userTableExplorer.setHorizontalAlignment(2);
    this.userTableExplorer.setScrollToRow(-1);
    this.userTableExplorer.setSelectionBackground(new java.awt.Color(-3355393));
    this.userTableExplorer.setSelectionForeground(new java.awt.Color(-16777216));
    this.userTableExplorer.setLinesColor(new java.awt.Color(-6710887));
    // The three models come from inherited fields, and the table gets whatever those fields hold
    // at this point in construction.
    this.userTableExplorer.setModel(this.userTableExplorerStyleModel);
    this.userTableExplorer.setColumnHeaderModel(this.userTableExplorerColHeaderStyleModel);
    this.userTableExplorer.setRowHeaderModel(this.userTableExplorerRowHeaderStyleModel);
    this.userTableExplorer.setAutoRefresh(true);
    this.userTableExplorer.setViewType(6);
    com.obviro.common.layout.OWGridConstraints _userTableExplorerConstraints = new com.obviro.common.layout.OWGridConstraints();
    // The user panel has one cell, so row 1 column 1 is that whole cell.
    _userTableExplorerConstraints.row = 1;
    _userTableExplorerConstraints.column = 1;
    _userTableExplorerConstraints.rowspan = 1;
    _userTableExplorerConstraints.colspan = 1;
    _userTableExplorerConstraints.fill = 4;
    _userTableExplorerConstraints.anchor = 108;
    _userTableExplorerConstraints.insets.top = 0;
    _userTableExplorerConstraints.insets.left = 0;
    _userTableExplorerConstraints.insets.bottom = 0;
    _userTableExplorerConstraints.insets.right = 0;
    _userTableExplorerConstraints.preferredHeight = 403;
    _userTableExplorerConstraints.preferredWidth = 453;
    this.userPanel.add(this.userTableExplorer, _userTableExplorerConstraints);
    // Must stay after every component is created, because setGUIDefaults dereferences all the
    // component fields.
    this.setGUIDefaults();
    this.post_onCreate();  
  }

  /**
   * Copies Screen  data into Form_bean
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    // Only the texts of Send Message, Refresh and Kill are copied into the inherited text fields;
    // the Help and Close buttons take no part.
    btnSendMessage_text=btnSendMessage.getText();

    refreshButton_text=refreshButton.getText();

    killButton_text=killButton.getText();

  }

  /**
   * Copies Form bean data into Screen
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    // Writes the same three inherited text fields back to the buttons, the reverse of
    // getScreenData.
    btnSendMessage.setText(this.btnSendMessage_text);
    refreshButton.setText(this.refreshButton_text);
    killButton.setText(this.killButton_text);
  }

  private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
  {
    // Depth-first walk: a nested runtime form gets this form's controller and starts its own
    // listeners and is not searched further, while any other container is searched recursively and
    // plain components are skipped.
    for (int i = 0; i < pComps.length; i++) {
      // The cast to OWFCParentPanel assumes every component that implements IOWRuntimeForm is such
      // a panel; any other class would throw ClassCastException here.
      if (pComps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof java.awt.Container) {
        initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception
  {
    // The superclass listeners start before those of the nested forms.
    super.initListeners();
    java.awt.Component[] _comps = this.getComponents();
    // Starts from the direct children, and initAllCompsListeners descends from there.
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

  public void stopListeners() throws Exception
  {
    // The superclass listeners stop first, then those of the nested forms.
    super.stopListeners();
    java.awt.Component[] _comps = this.getComponents();
    // Unlike initListeners, only direct children are examined, so a runtime form nested inside an
    // ordinary panel is not reached here.
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  public java.awt.Dimension getPreferredSize()
  {
    // A fixed size that ignores the grid: the rows add up to 20+420+54+1=495 and the columns to
    // 2+526=528.
    return new java.awt.Dimension(605, 494);
  }

  /** 
   * Event wrapper for the following event on the component
   *  Event name = onAction
   *  Handler = sendMessageTrigger trigger in the control code
   * 
   * @param pActionEvent The AWT Event passed from the UI component 
   */
  public  void btnSendMessage_onAction(java.awt.event.ActionEvent pActionEvent) {
    // The event source is cast to Component and later passed to the controller as the trigger's
    // source.
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    // Busy is set before dispatch and cleared in the finally block, so it is reset even when
    // processTrigger throws.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // call the user java class code and handle the trig actions
    try {
      // Without a controller, a failure in "sendMessageTrigger" is printed and swallowed; with a
      // controller it propagates to the caller after busy is cleared.
      if (getFormController() == null) {
        try {
          //handle the trigger in OWForm
          handleTrigger("sendMessageTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "sendMessageTrigger");
          _e.printStackTrace();
        }    
      } else {
        // call the form controller and handle the trig actions
        getFormController().processTrigger("sendMessageTrigger", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  /** 
   * Event wrapper for the following event on the component
   *  Event name = onAction
   *  Handler = refreshTrig trigger in the control code
   * 
   * @param pActionEvent The AWT Event passed from the UI component 
   */
  public  void refreshButton_onAction(java.awt.event.ActionEvent pActionEvent) {
    // Same pattern as the send handler, but it fires "refreshTrig", the trigger onShow also fires.
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // call the user java class code and handle the trig actions
    try {
      // Local handler failures are printed and swallowed; controller failures propagate after the
      // finally block.
      if (getFormController() == null) {
        try {
          //handle the trigger in OWForm
          handleTrigger("refreshTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "refreshTrig");
          _e.printStackTrace();
        }    
      } else {
        // call the form controller and handle the trig actions
        getFormController().processTrigger("refreshTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  /** 
   * Event wrapper for the following event on the component
   *  Event name = onAction
   *  Handler = helpTrig trigger in the control code
   * 
   * @param pActionEvent The AWT Event passed from the UI component 
   */
  public  void helpEvbelixButton_onAction(java.awt.event.ActionEvent pActionEvent) {
    // Same busy-and-dispatch pattern, firing "helpTrig".
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // call the user java class code and handle the trig actions
    try {
      if (getFormController() == null) {
        try {
          //handle the trigger in OWForm
          handleTrigger("helpTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "helpTrig");
          _e.printStackTrace();
        }    
      } else {
        // call the form controller and handle the trig actions
        getFormController().processTrigger("helpTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  /** 
   * Event wrapper for the following event on the component
   *  Event name = onAction
   *  Handler = closeTrig trigger in the control code
   * 
   * @param pActionEvent The AWT Event passed from the UI component 
   */
  public  void closeButton_onAction(java.awt.event.ActionEvent pActionEvent) {
    // Same busy-and-dispatch pattern, firing "closeTrig".
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // call the user java class code and handle the trig actions
    try {
      if (getFormController() == null) {
        try {
          //handle the trigger in OWForm
          handleTrigger("closeTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "closeTrig");
          _e.printStackTrace();
        }    
      } else {
        // call the form controller and handle the trig actions
        getFormController().processTrigger("closeTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  /** 
   * Event wrapper for the following event on the component
   *  Event name = onAction
   *  Handler = killUserTrig trigger in the control code
   * 
   * @param pActionEvent The AWT Event passed from the UI component 
   */
  public  void killButton_onAction(java.awt.event.ActionEvent pActionEvent) {
    // Same busy-and-dispatch pattern, firing "killUserTrig"; which user is affected is left to the
    // trigger handler.
    java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    // call the user java class code and handle the trig actions
    try {
      if (getFormController() == null) {
        try {
          //handle the trigger in OWForm
          handleTrigger("killUserTrig");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : " + "killUserTrig");
          _e.printStackTrace();
        }    
      } else {
        // call the form controller and handle the trig actions
        getFormController().processTrigger("killUserTrig", _parentObj);
      }
    } finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }

  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    // Component names are the strings given to setName in onCreate, such as "killButton" or
    // "userTableExplorer"; any other name gives null and the exception below.
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    // The property is read reflectively from the located component, so the property name must
    // match what the component exposes.
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    // Writes the value reflectively and returns nothing; an unknown component name has already
    // thrown above.
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }    

  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    // One argument is passed to the named method, and its result is returned to the caller.
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

  public java.util.Vector readModel(String pName)
  {
    // Returns a new empty Vector on every call, whatever name is given.
    java.util.Vector _retVec = new java.util.Vector();
    return _retVec;
  }

  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
    java.lang.Object _obj = null;


    // pRuntimeObject is dereferenced without a check and must be non-null, while pObjectName may
    // be null because every comparison checks it first.
    if (pRuntimeObject.get_OW_Name().equals("evbelix.security.OWSecurityClientTerminationEvent")) {
      if (pObjectName != null && pObjectName.equals("terminationListener")) {
      }
    }
    // Each check pairs one security event name with one listener name; here the logoff event is
    // paired with "logoffListener".
    if (pRuntimeObject.get_OW_Name().equals("evbelix.security.OWSecurityLogoffEvent")) {
      if (pObjectName != null && pObjectName.equals("logoffListener")) {
      }
    }
    // The logon event is paired with "logonListener".
    if (pRuntimeObject.get_OW_Name().equals("evbelix.security.OWSecurityLogonEvent")) {
      if (pObjectName != null && pObjectName.equals("logonListener")) {
      }
    }
    // The logged-on event is paired with "loggedOnListener".
    if (pRuntimeObject.get_OW_Name().equals("evbelix.security.OWSecurityLoggedOnEvent")) {
      if (pObjectName != null && pObjectName.equals("loggedOnListener")) {
      }
    }
  }

}
