/*
 * Builds a role browser form: a data table widget stacked above a bordered panel holding Add,
 * Edit, Delete and Close buttons, each placed by its own OWGridLayout. Every constructor calls
 * onCreate, which clears the form, sets the outer grid, creates and adds every component, and
 * finally calls setGUIDefaults to apply names, bounds, colours and fonts. The lifecycle methods
 * (onShow, onClose, onVisible, onActivate, onDeactivate, onInit) each call an inherited pre_
 * method, then checkComponentInstancesForReferencePanel with the event name, then an inherited
 * post_ method. getScreenData and setScreenData copy the four button captions to and from
 * inherited fields. The reflection helpers reach any child by the name given with setName.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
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

public class OWRoleBrowserFormJAVAGUI extends OWRoleBrowserFormGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Flag that only setReference writes and getReference returns; nothing else in this class reads
   * it.
   */
  boolean isReference = false;

  /**
   * Created in onCreate; it stays null until then, so setGUIDefaults and any lookup by name need
   * onCreate to have run first.
   */
  public com.obviro.common.widget.components.explorer.OWGDataWidget roleTableExplorer = null;
  public OWPanel buttonPanel = null;

  /**
   * All four buttons are created in onCreate and added to buttonPanel, not to the form itself, so
   * they are only reached by recursing into children.
   */
  public OWFCButton2 editButton = null;
  public OWFCButton2 closeButton = null;
  public OWFCButton2 deleteButton = null;
  public OWFCButton2 addButton = null;

  /**
   * Any exception from onCreate is printed and then rethrown as a RuntimeException naming the
   * concrete class, so construction fails instead of returning a half-built form.
   */
  public OWRoleBrowserFormJAVAGUI() {
    super();
    try {
      onCreate();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new RuntimeException("Error during construction of form : "
              + this.getClass().getName());
    }
  }

  /**
   * Same as the no-argument constructor, but the superclass first receives the view name before
   * onCreate builds the components.
   */
  public OWRoleBrowserFormJAVAGUI(String view_name) {
    super(view_name);
    try {
      onCreate();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new RuntimeException("Error during construction of form : "
              + this.getClass().getName());
    }
  }

  /**
   * Same as the other constructors, with the superclass configured from the given property table
   * before onCreate runs.
   */
  public OWRoleBrowserFormJAVAGUI(Hashtable formProps) {
    super(formProps);
    try {
      onCreate();
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new RuntimeException("Error during construction of form : "
              + this.getClass().getName());
    }
  }

  /**
   * Returns a new OWFormThread wrapping the given work on each call; no thread object is cached by
   * this form.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork ft_work) {
    return new OWFormThread(ft_work);
  }

  public int getFormType() {
    return 1;
  }

  /**
   * The title comes from roleBrowserForm_title, which onCreate sets to "Roles", so the form must
   * have been created before it is shown.
   */
  public void onShow() {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    this.setTitle(roleBrowserForm_title);
    post_onShow();
  }

  /**
   * super.onClose runs before the component check and before listeners are stopped.
   */
  public void onClose() {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is only printed, so post_onClose still runs and closing
    // completes.
    try {
      stopListeners();
    } catch (Exception e) {
      e.printStackTrace();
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
    // The controller may be null when no controller is attached, so each use is guarded
    // separately.
    if (this.getFormController() != null) {
      this.getFormController().setBusy(true);
    }

    if (this.getFormController() != null) {
      this.getFormController().setBusy(false);
    }

    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  /**
   * The inherited initialisation in super.onInit runs before the component check, between the pre_
   * and post_ calls.
   */
  public void onInit() {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }

  /**
   * Dereferences every component field without null checks, so it must only run after onCreate has
   * created them; onCreate calls it as its last build step.
   */
  public void setGUIDefaults() {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

    // Mouse handlers are registered by name as strings; the widget is given the names, not code
    // references.
    roleTableExplorer.setOnMouseClick("clickRoleTrig");
    roleTableExplorer.setOnMouseDoubleClick("doubleClickRoleTrig");
    roleTableExplorer.setOnMousePopup("");
    roleTableExplorer.setOnMouseClick("clickRoleTrig");
    roleTableExplorer.setOnMouseDoubleClick("doubleClickRoleTrig");
    roleTableExplorer.setOnMousePopup("");
    roleTableExplorer.setName("roleTableExplorer");
    // These bounds match the outer grid: x 5 is the 5-pixel first column and the 455 width is the
    // second column; y 5 follows the first 5-pixel row and the 377 height is the second row.
    roleTableExplorer.setBounds(new Rectangle(5, 5, 455, 377));
    roleTableExplorer.setTabIndex(0);
    OWThemeUtility.setForeground(roleTableExplorer, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(roleTableExplorer, new javax.swing.plaf.ColorUIResource(
            -3355444));
    roleTableExplorer.setEnabled(true);
    roleTableExplorer.setAllowDrop(false);
    roleTableExplorer.setAllowDrag(false);
    roleTableExplorer.setVisible(true);
    roleTableExplorer.setOpaque(true);
    OWThemeUtility.setFont(roleTableExplorer, new Font("Dialog.plain", 0, 12));
    roleTableExplorer.setViewType(6);

    buttonPanel.setBorderTitle("");
    buttonPanel.setBorderVisible(true);
    buttonPanel.setPreferredSize(new Dimension(455, 50));
    buttonPanel.setName("buttonPanel");
    // y 390 is 5 + 377 + 8, the three outer grid rows above the button panel, and 455 by 50 is its
    // grid cell.
    buttonPanel.setBounds(new Rectangle(5, 390, 455, 50));
    buttonPanel.setTabIndex(-1);
    OWThemeUtility.setForeground(buttonPanel, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(buttonPanel, new javax.swing.plaf.ColorUIResource(
            -3355444));
    buttonPanel.setEnabled(true);
    buttonPanel.setAllowDrop(false);
    buttonPanel.setAllowDrag(false);
    buttonPanel.setVisible(true);
    buttonPanel.setOpaque(true);
    OWThemeUtility.setFont(buttonPanel, new Font("Dialog.plain", 0, 12));
    editButton.setName("editButton");
    // The button x positions (13, 123, 233, 343) step by 110, that is one 100-pixel button column
    // plus one 10-pixel gap column of the panel grid; y 10 is the panel's first row.
    editButton.setBounds(new Rectangle(123, 10, 100, 35));
    editButton.setToolTipText("Edit");
    editButton.setTabIndex(0);
    OWThemeUtility.setForeground(editButton, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(editButton, new javax.swing.plaf.ColorUIResource(
            -3355444));
    editButton.setEnabled(true);
    editButton.setAllowDrop(false);
    editButton.setAllowDrag(false);
    editButton.setVisible(true);
    editButton.setOpaque(true);
    OWThemeUtility.setFont(editButton, new Font("Dialog.bold", Font.BOLD, 12));
    closeButton.setName("closeButton");
    closeButton.setBounds(new Rectangle(343, 10, 100, 35));
    closeButton.setToolTipText("Close");
    closeButton.setTabIndex(0);
    OWThemeUtility.setForeground(closeButton, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(closeButton, new javax.swing.plaf.ColorUIResource(
            -3355444));
    closeButton.setEnabled(true);
    closeButton.setAllowDrop(false);
    closeButton.setAllowDrag(false);
    closeButton.setVisible(true);
    closeButton.setOpaque(true);
    OWThemeUtility.setFont(closeButton, new Font("Dialog.bold", Font.BOLD, 12));
    deleteButton.setName("deleteButton");
    deleteButton.setBounds(new Rectangle(233, 10, 100, 35));
    deleteButton.setToolTipText("Delete");
    deleteButton.setTabIndex(0);
    OWThemeUtility.setForeground(deleteButton, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(deleteButton, new javax.swing.plaf.ColorUIResource(
            -3355444));
    deleteButton.setEnabled(true);
    deleteButton.setAllowDrop(false);
    deleteButton.setAllowDrag(false);
    deleteButton.setVisible(true);
    deleteButton.setOpaque(true);
    OWThemeUtility.setFont(deleteButton, new Font("Dialog.bold", Font.BOLD, 12));
    addButton.setName("addButton");
    addButton.setBounds(new Rectangle(13, 10, 100, 35));
    addButton.setToolTipText("Add");
    addButton.setTabIndex(0);
    OWThemeUtility.setForeground(addButton, new javax.swing.plaf.ColorUIResource(
            -16777216));
    OWThemeUtility.setBackground(addButton, new javax.swing.plaf.ColorUIResource(
            -3355444));
    addButton.setEnabled(true);
    addButton.setAllowDrop(false);
    addButton.setAllowDrag(false);
    addButton.setVisible(true);
    addButton.setOpaque(true);
    OWThemeUtility.setFont(addButton, new Font("Dialog.bold", Font.BOLD, 12));

    post_setGUIDefaults();
  }

  /**
   * Builds the whole component tree. Order matters: the outer layout is set before children are
   * added, each child gets its constraints as it is added, the buttons are added after buttonPanel
   * exists, and setGUIDefaults runs only once every field is assigned.
   */
  public void onCreate() {
    super.onCreate();

    //Setting the size of the form
    this.removeAll();
    this.setSize(super.getFormWidth(), super.getFormHeight());

    // Six rows (5, 377, 8, 50, 5, 5) and three columns (5, 455, 5) add up to 450 by 465 pixels,
    // the size getPreferredSize returns. Only the 377 row and the 455 column are added with true
    // as the second argument.
    OWGridLayout cntr2_layout = new OWGridLayout();
    cntr2_layout.addRow(new Double("5"), false);
    cntr2_layout.addRow(new Double("377"), true);
    cntr2_layout.addRow(new Double("8"), false);
    cntr2_layout.addRow(new Double("50"), false);
    cntr2_layout.addRow(new Double("5"), false);
    cntr2_layout.addRow(new Double("5"), false);
    cntr2_layout.addColumn(new Double("5"), false);
    cntr2_layout.addColumn(new Double("455"), true);
    cntr2_layout.addColumn(new Double("5"), false);
    this.setLayout(cntr2_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    // A failure to apply the theme background is printed and ignored, so the form still gets built
    // without it.
    try {
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this, new Color(-3223858));
    } catch (Exception e) {
      e.printStackTrace();
    }

    //Initializing the UI component variables
    this.setName("roleBrowserForm");
    // Stored in the inherited field so that onShow can apply it as the window title later.
    roleBrowserForm_title = "Roles";

    roleTableExplorer = new com.obviro.common.widget.components.explorer.OWGDataWidget();
    roleTableExplorer.setName("roleTableExplorer");
    roleTableExplorer.setFloatable(true);
    roleTableExplorer.setSort(1);
    roleTableExplorer.setClip(0);
    roleTableExplorer.setLines(0);
    roleTableExplorer.setAutoResizeMode(4);
    roleTableExplorer.setSelectionMode(0);
    roleTableExplorer.setCellHeightSpacing(1);
    roleTableExplorer.setCellWidthSpacing(1);
    roleTableExplorer.setRowSelectionAllowed(true);
    roleTableExplorer.setColSelectionAllowed(false);
    roleTableExplorer.setViewCount(0);
    roleTableExplorer.setOrientation(0);
    roleTableExplorer.setStretch(0);
    roleTableExplorer.setAutoToolTipPolicy(0);
    roleTableExplorer.setVerticalAlignment(1);
    roleTableExplorer.setHorizontalAlignment(2);
    roleTableExplorer.setScrollToRow(-1);
    roleTableExplorer.setSelectionBackground(new Color(-3355393));
    roleTableExplorer.setSelectionForeground(new Color(-16777216));
    roleTableExplorer.setLinesColor(new Color(-6710887));
    // The data, column header and row header models come from inherited fields, so they must exist
    // before onCreate runs; the superclass constructors run before it.
    roleTableExplorer.setModel(this.roleTableExplorerStyleModel);
    roleTableExplorer.setColumnHeaderModel(this
            .roleTableExplorerColHeaderStyleModel);
    roleTableExplorer.setRowHeaderModel(this.roleTableExplorerRowHeaderStyleModel);
    roleTableExplorer.setAutoRefresh(true);
    roleTableExplorer.setViewType(6);

    OWGridConstraints roleTableExplorer_constraints = new OWGridConstraints();
    // Row 2 and column 2 point at the 377-pixel row and the 455-pixel column of the outer grid,
    // skipping the 5-pixel margins, which matches the bounds set later in setGUIDefaults.
    roleTableExplorer_constraints.row = 2;
    roleTableExplorer_constraints.column = 2;
    roleTableExplorer_constraints.rowspan = 1;
    roleTableExplorer_constraints.colspan = 1;
    roleTableExplorer_constraints.fill = 4;
    roleTableExplorer_constraints.anchor = 108;
    roleTableExplorer_constraints.insets.top = 0;
    roleTableExplorer_constraints.insets.left = 0;
    roleTableExplorer_constraints.insets.bottom = 0;
    roleTableExplorer_constraints.insets.right = 0;
    roleTableExplorer_constraints.preferredHeight = 403;
    roleTableExplorer_constraints.preferredWidth = 482;
    this.add(roleTableExplorer, roleTableExplorer_constraints);

    buttonPanel = new OWPanel();
    buttonPanel.setName("buttonPanel");

    OWGridConstraints buttonPanel_constraints = new OWGridConstraints();
    // Row 4 is the 50-pixel row, below the 8-pixel spacer in row 3, and column 2 is the same
    // 455-pixel column the table uses.
    buttonPanel_constraints.row = 4;
    buttonPanel_constraints.column = 2;
    buttonPanel_constraints.rowspan = 1;
    buttonPanel_constraints.colspan = 1;
    buttonPanel_constraints.fill = 4;
    buttonPanel_constraints.anchor = 108;
    buttonPanel_constraints.insets.top = 0;
    buttonPanel_constraints.insets.left = 0;
    buttonPanel_constraints.insets.bottom = 0;
    buttonPanel_constraints.insets.right = 0;
    buttonPanel_constraints.preferredHeight = 250;
    buttonPanel_constraints.preferredWidth = 400;

    // Three rows (10, 35, 10) and nine columns: two outer 12-pixel columns added with true, and
    // four 100-pixel button columns separated by 10-pixel gaps. The buttons sit in even columns 2,
    // 4, 6 and 8 of row 2.
    OWGridLayout buttonPanel_layout = new OWGridLayout();
    buttonPanel_layout.addRow(new Double("10"), false);
    buttonPanel_layout.addRow(new Double("35"), false);
    buttonPanel_layout.addRow(new Double("10"), false);
    buttonPanel_layout.addColumn(new Double("12"), true);
    buttonPanel_layout.addColumn(new Double("100"), false);
    buttonPanel_layout.addColumn(new Double("10"), false);
    buttonPanel_layout.addColumn(new Double("100"), false);
    buttonPanel_layout.addColumn(new Double("10"), false);
    buttonPanel_layout.addColumn(new Double("100"), false);
    buttonPanel_layout.addColumn(new Double("10"), false);
    buttonPanel_layout.addColumn(new Double("100"), false);
    buttonPanel_layout.addColumn(new Double("12"), true);
    // The panel's layout is set before the panel is added to the form and before any button is
    // added to it.
    buttonPanel.setLayout(buttonPanel_layout);
    this.add(buttonPanel, buttonPanel_constraints);

    editButton = new OWFCButton2();
    editButton.setName("editButton");
    editButton.setText("Edit");
    editButton.setMnemonic(69);
    editButton.setActionCommand("edit");
    editButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconedit", "gif"));
    editButton.setRolloverEnabled(false);
    editButton.setHorizontalAlignment(0);
    editButton.setHorizontalTextPosition(OWFCButton2.LEADING);
    editButton.setVerticalAlignment(0);
    editButton.setVerticalTextPosition(0);

    OWGridConstraints editButton_constraints = new OWGridConstraints();
    editButton_constraints.row = 2;
    // Column 4 is the second button slot, so Edit sits right of Add at column 2 and left of Delete
    // at column 6.
    editButton_constraints.column = 4;
    editButton_constraints.rowspan = 1;
    editButton_constraints.colspan = 1;
    editButton_constraints.fill = 4;
    editButton_constraints.anchor = 108;
    editButton_constraints.insets.top = 0;
    editButton_constraints.insets.left = 0;
    editButton_constraints.insets.bottom = 0;
    editButton_constraints.insets.right = 0;
    editButton_constraints.preferredHeight = 27;
    editButton_constraints.preferredWidth = 79;
    buttonPanel.add(editButton, editButton_constraints);

    closeButton = new OWFCButton2();
    closeButton.setName("closeButton");
    closeButton.setText("Close");
    closeButton.setMnemonic(76);
    closeButton.setActionCommand("close");
    closeButton.setImageInfo(new OWImageInfo(
            "com.obviro.common.images.btn_cancel_small", "gif"));
    closeButton.setRolloverEnabled(false);
    closeButton.setHorizontalAlignment(0);
    closeButton.setHorizontalTextPosition(OWFCButton2.LEADING);
    closeButton.setVerticalAlignment(0);
    closeButton.setVerticalTextPosition(0);

    OWGridConstraints closeButton_constraints = new OWGridConstraints();
    closeButton_constraints.row = 2;
    // Column 8 is the last button slot, so Close is the rightmost button.
    closeButton_constraints.column = 8;
    closeButton_constraints.rowspan = 1;
    closeButton_constraints.colspan = 1;
    closeButton_constraints.fill = 4;
    closeButton_constraints.anchor = 108;
    closeButton_constraints.insets.top = 0;
    closeButton_constraints.insets.left = 0;
    closeButton_constraints.insets.bottom = 0;
    closeButton_constraints.insets.right = 0;
    closeButton_constraints.preferredHeight = 27;
    closeButton_constraints.preferredWidth = 79;
    buttonPanel.add(closeButton, closeButton_constraints);

    deleteButton = new OWFCButton2();
    deleteButton.setName("deleteButton");
    deleteButton.setText("Delete");
    deleteButton.setMnemonic(68);
    deleteButton.setActionCommand("delete");
    deleteButton.setImageInfo(new OWImageInfo(
            "com.obviro.common.images.lr_panel_delete", "gif"));
    deleteButton.setRolloverEnabled(false);
    deleteButton.setHorizontalAlignment(0);
    deleteButton.setHorizontalTextPosition(OWFCButton2.LEADING);
    deleteButton.setVerticalAlignment(0);
    deleteButton.setVerticalTextPosition(0);

    OWGridConstraints deleteButton_constraints = new OWGridConstraints();
    deleteButton_constraints.row = 2;
    deleteButton_constraints.column = 6;
    deleteButton_constraints.rowspan = 1;
    deleteButton_constraints.colspan = 1;
    deleteButton_constraints.fill = 4;
    deleteButton_constraints.anchor = 108;
    deleteButton_constraints.insets.top = 0;
    deleteButton_constraints.insets.left = 0;
    deleteButton_constraints.insets.bottom = 0;
    deleteButton_constraints.insets.right = 0;
    deleteButton_constraints.preferredHeight = 27;
    deleteButton_constraints.preferredWidth = 79;
    buttonPanel.add(deleteButton, deleteButton_constraints);

    addButton = new OWFCButton2();
    addButton.setName("addButton");
    addButton.setText("Add");
    addButton.setMnemonic(65);
    addButton.setActionCommand("add");
    addButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconadd", "gif"));
    addButton.setRolloverEnabled(false);
    addButton.setHorizontalAlignment(0);
    addButton.setHorizontalTextPosition(OWFCButton2.LEADING);
    addButton.setVerticalAlignment(0);
    addButton.setVerticalTextPosition(0);

    OWGridConstraints addButton_constraints = new OWGridConstraints();
    addButton_constraints.row = 2;
    // Column 2 is the first button slot, right after the leading 12-pixel column, so Add is the
    // leftmost button even though it is created last.
    addButton_constraints.column = 2;
    addButton_constraints.rowspan = 1;
    addButton_constraints.colspan = 1;
    addButton_constraints.fill = 4;
    addButton_constraints.anchor = 108;
    addButton_constraints.insets.top = 0;
    addButton_constraints.insets.left = 0;
    addButton_constraints.insets.bottom = 0;
    addButton_constraints.insets.right = 0;
    addButton_constraints.preferredHeight = 27;
    addButton_constraints.preferredWidth = 79;
    buttonPanel.add(addButton, addButton_constraints);
    // Runs after every component exists; moving it earlier would hit still-null fields.
    // post_onCreate runs only after the defaults are in place.
    setGUIDefaults();
    post_onCreate();
  }

  /**
   * Copies each button's current caption into its inherited text field; setScreenData does the
   * reverse, so a caption survives a round trip through these fields.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    editButton_text = editButton.getText();
    closeButton_text = closeButton.getText();
    deleteButton_text = deleteButton.getText();
    addButton_text = addButton.getText();
  }

  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    editButton.setText(editButton_text);
    closeButton.setText(closeButton_text);
    deleteButton.setText(deleteButton_text);
    addButton.setText(addButton_text);
  }

  /**
   * Walks the component tree depth-first. A child that implements IOWRuntimeForm first gets this
   * form's controller and then has its own initListeners called, and the walk does not go into it.
   * Any other Container is searched recursively. Every IOWRuntimeForm found must also be an
   * OWFCParentPanel, or the cast throws a ClassCastException that leaves the method.
   */
  private void initAllCompsListeners(Component[] comps) throws Exception {
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel) comps[i]).initListeners();
      } else if (comps[i] instanceof Container) {
        //recursive
        initAllCompsListeners(((Container) comps[i]).getComponents());
      }
    }

  }

  /**
   * Inherited listeners start first, then every runtime form nested anywhere below this form, for
   * example one placed inside buttonPanel.
   */
  public void initListeners() throws Exception {
    super.initListeners();
    Component[] comps = getComponents();
    initAllCompsListeners(comps);
  }

  public void setReference(boolean isRef) {
    isReference = isRef;
  }

  public boolean getReference() {
    return isReference;
  }

  /**
   * Stops the inherited listeners first, then those of each direct child that implements
   * IOWRuntimeForm, after giving it this form's controller; unlike initListeners, this loop does
   * not recurse into plain containers.
   */
  public void stopListeners() throws Exception {
    super.stopListeners();
    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++) {
      if (comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) comps[i]).stopListeners();
      }
    }

  }

  /**
   * 465 is 5 + 455 + 5 and 450 is 5 + 377 + 8 + 50 + 5 + 5, the sums of the outer grid's columns
   * and rows, so the preferred size does not follow any later resize.
   */
  public java.awt.Dimension getPreferredSize() {
    return new java.awt.Dimension(465, 450);
  }

  /**
   * Finds the child by the name given with setName, for example "editButton", and reads the named
   * property through OWReflectionUtil; a name that finds no component throws an Exception that
   * quotes the name.
   */
  public Object getGUIPropertyValue(String component_name,
          String property_name) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
            component_name);

    if (comp == null) {
      throw new Exception(component_name + " is an invalid component name!");
    }

    Object obj_value = OWReflectionUtil.getObjectPropertyValue(comp,
            property_name);

    return obj_value;
  }

  /**
   * Same name lookup as getGUIPropertyValue; an unknown component name throws before any property
   * is written.
   */
  public void setGUIPropertyValue(String component_name,
          String property_name, Object property_value) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
            component_name);

    if (comp == null) {
      throw new Exception(component_name + " is an invalid component name!");
    }

    OWReflectionUtil.setObjectPropertyValue(comp, property_name, property_value);
  }

  /**
   * Looks up the child by name, then invokes the named method with the single input object and
   * returns whatever that call returns; an unknown component name throws before anything is
   * invoked.
   */
  public Object callGUIMethod(String component_name, String method_name,
          Object input_object) throws Exception {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this,
            component_name);

    if (comp == null) {
      throw new Exception(component_name + " is an invalid component name!");
    }

    return OWReflectionUtil.invokeComponentMethod(comp, method_name,
            input_object);
  }

  public Vector readModel(String root_node_name) {
    Vector retVec = new Vector();
    return retVec;
  }

  public void storeModel(String root_node_name, IOWRuntime runtimeObject) {
    Object obj = null;
  }
}
