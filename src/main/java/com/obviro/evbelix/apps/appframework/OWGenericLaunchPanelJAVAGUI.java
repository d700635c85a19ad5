/*
 * Builds a fixed application-frame form: a menu strip across the top and, beneath it, a panel
 * holding a toolbar above a split pane that has an explorer widget on the left and a form launcher
 * on the right. Every constructor runs onCreate, which clears the form, builds and nests all
 * components, and then calls setGUIDefaults to apply sizes, bounds, colours and fonts to the
 * fields it has just filled. The lifecycle methods (onShow, onInit, onClose and others) each wrap
 * their work in pre_ and post_ hooks and pass their own name to the reference-panel check.
 * Listener setup and teardown reach nested runtime forms among the child components. Named
 * children can also be read, written or called by reflection through the GUI property methods.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Concrete Swing-side form on top of the generic launch-panel base, which supplies the hooks, the
 * style models, Form1_title and the form controller used below.
 */
public class OWGenericLaunchPanelJAVAGUI
	extends OWGenericLaunchPanelGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Holds the value passed to setReference; in this class it is only read back by getReference.
   */
  boolean isReference = false;

  /**
   * Each component field stays null until onCreate assigns it, so setGUIDefaults and anything else
   * that dereferences these fields must run after onCreate.
   */
  public com.obviro.common.widget.components.OWPanel Panel1 = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget
	  mainToolbar = null;
  public com.obviro.common.widget.components.OWSplitPaneContainer splitPane = null;
  public com.obviro.common.widget.components.OWPanel splitPaneLeftPanel = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget
	  mainExplorer = null;
  public com.obviro.common.widget.components.OWPanel splitPaneRightPanel = null;
  public com.obviro.common.widget.components.formlauncher.OWFormLauncher
	  formLauncher = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget mainMenu = null;

  /**
   * Each constructor builds the whole component tree at once; any exception from onCreate is
   * printed and rethrown as a RuntimeException naming the concrete class, so a half-built form is
   * never returned.
   */
  public OWGenericLaunchPanelJAVAGUI() {
	try {
	  onCreate();
	} catch (Exception ex) {
	  ex.printStackTrace();
	  throw new RuntimeException("Error during construction of form : "
								 + this.getClass().getName());
	}
  }

  /**
   * Same as the no-argument constructor, but the id first goes to the base-class constructor, so
   * the base is set up before onCreate runs.
   */
  public OWGenericLaunchPanelJAVAGUI(String id) {
	super(id);
	try {
	  onCreate();
	} catch (Exception ex) {
	  ex.printStackTrace();
	  throw new RuntimeException("Error during construction of form : "
								 + this.getClass().getName());
	}
  }

  /**
   * Passes the property table to the base before onCreate, which reads the form width and height
   * back from the base.
   */
  public OWGenericLaunchPanelJAVAGUI(Hashtable formProps) {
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
   * Returns a new OWFormThread wrapping the given work on every call; no thread is kept or reused
   * here.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork work) {
	return new OWFormThread(work);
  }

  /**
   * Always reports form type 1.
   */
  public int getFormType() {
	return 1;
  }

  /**
   * The title set here is the Form1_title value assigned in onCreate, so changing that assignment
   * changes what appears when the form is shown.
   */
  public void onShow() {
	pre_onShow();
	checkComponentInstancesForReferencePanel(this, "onShow");
	setTitle(Form1_title);
	post_onShow();
  }

  /**
   * The base close logic runs before this form's listeners are stopped.
   */
  public void onClose() {
	pre_onClose();
	super.onClose();
	checkComponentInstancesForReferencePanel(this, "onClose");
	// Listener-stopping failures are printed and swallowed so that post_onClose still runs.
	try {
	  stopListeners();
	} catch (Exception ex) {
	  ex.printStackTrace();
	}
	post_onClose();
  }

  /**
   * Sets the window icon through the form controller; without a controller there is nowhere to set
   * it, so only a message and a stack dump are printed.
   */
  public void onVisible() {
	pre_onVisible();
	checkComponentInstancesForReferencePanel(this, "onVisible");
	if (getFormController() != null) {

	  getFormController().setIcon(new OWImageInfo(
		  "com.obviro.common.images.ow_blade_icon_16x16", "gif",
		  0));

	}
	if (getFormController() == null) {
	  System.out.println("Cant set icon, form controller null!");
	  Thread.dumpStack();
	}

	post_onVisible();
  }

  /**
   * When a controller exists, the form is set busy and then cleared again straight away; without
   * one, only the hooks and the reference-panel check run.
   */
  public void onActivate() {
	pre_onActivate();
	checkComponentInstancesForReferencePanel(this, "onActivate");
	if (getFormController() != null) {
	  // mark the form busy
	  getFormController().setBusy(true);
	}
	if (getFormController() != null) {
	  // clear the busy state again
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
   * Fires loadEntitiesTrigger after the base init, either through the controller or, when there is
   * none, directly on this form.
   */
  public void onInit() {
	pre_onInit();
	super.onInit();
	checkComponentInstancesForReferencePanel(this, "onInit");
	// The direct path catches and prints any exception from handleTrigger, so init goes on to
	// post_onInit; the controller path has no such catch.
	if (getFormController() == null) {
	  try {
		handleTrigger("loadEntitiesTrigger");
	  } catch (Exception ex) {
		System.out.println("Exception in handle trigger : loadEntitiesTrigger");
		ex.printStackTrace();
	  }
	} else {
	  // Passes this form as the trigger source so the controller can resolve the handler against
	  // it.
	  getFormController().processTrigger("loadEntitiesTrigger", this);
	}
	post_onInit();
  }

  /**
   * Reapplies the designed geometry and styling to every component; it dereferences each component
   * field, so it is only valid after onCreate has assigned them, and onCreate calls it as its last
   * building step.
   */
  public void setGUIDefaults() {
	pre_setGUIDefaults();
	checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

	// Panel1 starts at y=19, directly under the 19-pixel-high mainMenu, and its 487 height plus
	// those 19 gives the 506 reported by getPreferredSize.
	Panel1.setBorderTitle("");
	Panel1.setBorderVisible(true);
	Panel1.setPreferredSize(new java.awt.Dimension(758, 487));
	Panel1.setName("Panel1");
	Panel1.setBounds(new java.awt.Rectangle(0, 19, 758, 487));
	Panel1.setTabIndex( -1);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(Panel1,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(Panel1,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	Panel1.setEnabled(true);
	Panel1.setAllowDrop(false);
	Panel1.setAllowDrag(false);
	Panel1.setVisible(true);
	Panel1.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(Panel1,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	// Blank handler names are set for click, double-click and popup on each of the three data
	// widgets.
	mainToolbar.setOnMouseClick("");
	mainToolbar.setOnMouseDoubleClick("");
	mainToolbar.setOnMousePopup("");
	mainToolbar.setOnMouseClick("");
	mainToolbar.setOnMouseDoubleClick("");
	mainToolbar.setOnMousePopup("");
	mainToolbar.setName("mainToolbar");
	// Toolbar occupies the top 43 pixels of Panel1, so the split pane below starts at y=43 and 43
	// + 444 fills Panel1's 487.
	mainToolbar.setBounds(new java.awt.Rectangle(0, 0, 758, 43));
	mainToolbar.setTabIndex(0);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(mainToolbar,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(mainToolbar,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	mainToolbar.setEnabled(true);
	mainToolbar.setAllowDrop(false);
	mainToolbar.setAllowDrag(false);
	mainToolbar.setVisible(true);
	mainToolbar.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(mainToolbar,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	// View type 4 matches the value onCreate gave the toolbar; each data widget is given the same
	// view type in both methods (toolbar 4, explorer 3, menu 2).
	mainToolbar.
		setViewType(4);

	splitPane.setPreferredSize(new java.awt.Dimension(758, 444));
	splitPane.setName("splitPane");
	splitPane.setBounds(new java.awt.Rectangle(0, 43, 758, 444));
	splitPane.setTabIndex( -1);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(splitPane,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(splitPane,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	splitPane.setEnabled(true);
	splitPane.setAllowDrop(false);
	splitPane.setAllowDrag(false);
	splitPane.setVisible(true);
	splitPane.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(splitPane,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	splitPaneLeftPanel.setBorderTitle("");
	splitPaneLeftPanel.setBorderVisible(true);
	// Left 242 plus right 508 plus the divider size of 8 set in onCreate gives the full 758 width
	// of the split pane.
	splitPaneLeftPanel.setPreferredSize(new java.awt.Dimension(242, 444));
	splitPaneLeftPanel.setName("splitPaneLeftPanel");
	splitPaneLeftPanel.setBounds(new java.awt.Rectangle(0, 0, 242, 444));
	splitPaneLeftPanel.setTabIndex( -1);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(splitPaneLeftPanel,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(splitPaneLeftPanel,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	splitPaneLeftPanel.setEnabled(true);
	splitPaneLeftPanel.setAllowDrop(false);
	splitPaneLeftPanel.setAllowDrag(false);
	splitPaneLeftPanel.setVisible(true);
	splitPaneLeftPanel.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(splitPaneLeftPanel,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	mainExplorer.setOnMouseClick("");
	mainExplorer.setOnMouseDoubleClick("");
	mainExplorer.setOnMousePopup("");
	mainExplorer.setOnMouseClick("");
	mainExplorer.setOnMouseDoubleClick("");
	mainExplorer.setOnMousePopup("");
	mainExplorer.setName("mainExplorer");
	// Explorer is one pixel narrower and two shorter than its 242x444 host panel; the launcher is
	// sized the same way (507x442 inside 508x444).
	mainExplorer.setBounds(new java.awt.Rectangle(0, 0, 241, 442));
	mainExplorer.setTabIndex(0);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(mainExplorer,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	// The explorer is the only component given a background different from the shared one used
	// elsewhere.
	com.obviro.common.guiutil.OWThemeUtility.setBackground(mainExplorer,
		new javax.swing.plaf.
		ColorUIResource(
			-1644814));
	mainExplorer.setEnabled(true);
	mainExplorer.setAllowDrop(false);
	mainExplorer.setAllowDrag(false);
	mainExplorer.setVisible(true);
	mainExplorer.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(mainExplorer,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	mainExplorer.
		setViewType(3);

	splitPaneRightPanel.setBorderTitle("");
	splitPaneRightPanel.setBorderVisible(true);
	splitPaneRightPanel.setPreferredSize(new java.awt.Dimension(508, 444));
	splitPaneRightPanel.setName("splitPaneRightPanel");
	splitPaneRightPanel.setBounds(new java.awt.Rectangle(0, 0, 508, 444));
	splitPaneRightPanel.setTabIndex( -1);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(splitPaneRightPanel,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(splitPaneRightPanel,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	splitPaneRightPanel.setEnabled(true);
	splitPaneRightPanel.setAllowDrop(false);
	splitPaneRightPanel.setAllowDrag(false);
	splitPaneRightPanel.setVisible(true);
	splitPaneRightPanel.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(splitPaneRightPanel,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	// Registers the launcher with the base again, as onCreate already did, and repeats its
	// open-behaviour settings.
	setFormLauncher(formLauncher);
	formLauncher.setImageCentered(false);
	formLauncher.setImageStretchType(0);
	formLauncher.setMaximizeOnOpen(true);
	formLauncher.setCenterOnOpen(true);

	formLauncher.setViewType(1);
	formLauncher.setName("formLauncher");
	formLauncher.setBounds(new java.awt.Rectangle(0, 0, 507, 442));
	formLauncher.setTabIndex(1);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(formLauncher,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(formLauncher,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	formLauncher.setEnabled(true);
	formLauncher.setAllowDrop(false);
	formLauncher.setAllowDrag(false);
	formLauncher.setVisible(true);
	formLauncher.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(formLauncher,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

	mainMenu.setOnMouseClick("");
	mainMenu.setOnMouseDoubleClick("");
	mainMenu.setOnMousePopup("");
	mainMenu.setOnMouseClick("");
	mainMenu.setOnMouseDoubleClick("");
	mainMenu.setOnMousePopup("");
	mainMenu.setName("mainMenu");
	mainMenu.setBounds(new java.awt.Rectangle(0, 0, 758, 19));
	mainMenu.setTabIndex(0);
	com.obviro.common.guiutil.OWThemeUtility.setForeground(mainMenu,
		new javax.swing.plaf.
		ColorUIResource(
			-16777216));
	com.obviro.common.guiutil.OWThemeUtility.setBackground(mainMenu,
		new javax.swing.plaf.
		ColorUIResource(
			-3355444));
	mainMenu.setEnabled(true);
	mainMenu.setAllowDrop(false);
	mainMenu.setAllowDrag(false);
	mainMenu.setVisible(true);
	mainMenu.setOpaque(true);
	com.obviro.common.guiutil.OWThemeUtility.setFont(mainMenu,
		new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
	mainMenu.
		setViewType(2);

	post_setGUIDefaults();
  }

  /**
   * Rebuilds the whole form from scratch: base setup, then the component tree from the outside in,
   * then setGUIDefaults and the post_onCreate hook.
   */
  public void onCreate() {

	super.onCreate();

	// Clears any existing children first so that running onCreate again does not stack a second
	// copy of the component tree.
	removeAll();

	// Size comes from the base class's form dimensions, not from the fixed getPreferredSize
	// values.
	setSize(super.getFormWidth(), super.getFormHeight());

	com.obviro.common.layout.OWBorderLayout OWBorderLayout1 = new
		com.obviro.common.layout.OWBorderLayout();
	setLayout(OWBorderLayout1);
	setToolTipText("Main Application Framework Panel");

	setAllowDrag(false);
	setAllowDrop(false);
	// Theme failures are printed and ignored, so the form is still built with its default
	// background.
	try {
	  com.obviro.common.guiutil.OWThemeUtility.getInstance();
	  com.obviro.common.guiutil.OWThemeUtility.setBackground(this,
		  new Color( -3223858));
	} catch (Exception ex) {
	  ex.printStackTrace();
	}
	setName("Form1");
	// Stored in the inherited title field and applied later by onShow.
	Form1_title = "Evbelix Application Framework";

	Panel1 = new com.obviro.common.widget.components.OWPanel();
	Panel1.setName("Panel1");
	com.obviro.common.layout.OWBorderConstraints Panel1Constraints =
		new com.obviro.common.layout.OWBorderConstraints();
	Panel1Constraints.position = "Center";
	Panel1Constraints.useDefaultSize = true;
	Panel1Constraints.preferredHeight = 20;
	Panel1Constraints.preferredWidth = 20;
	com.obviro.common.layout.OWBorderLayout Panel1Layout =
		new com.obviro.common.layout.OWBorderLayout();

	Panel1.setLayout(Panel1Layout);
	// Panel1 fills the centre of the form's border layout; mainMenu is added to the north slot
	// further down.
	this.add(Panel1, Panel1Constraints);

	mainToolbar = new com.obviro.common.widget.components.explorer.OWGDataWidget();
	mainToolbar.setName("mainToolbar");

	mainToolbar.setFloatable(true);

	mainToolbar.setSort(0);

	mainToolbar.setClip(0);

	mainToolbar.setLines(0);

	mainToolbar.setAutoResizeMode(0);

	mainToolbar.setSelectionMode(0);

	mainToolbar.setCellHeightSpacing(1);

	mainToolbar.setCellWidthSpacing(1);

	mainToolbar.setRowSelectionAllowed(true);

	mainToolbar.setColSelectionAllowed(false);

	mainToolbar.setViewCount(0);

	mainToolbar.setOrientation(0);

	mainToolbar.setStretch(0);

	mainToolbar.setAutoToolTipPolicy(0);

	mainToolbar.setVerticalAlignment(1);

	mainToolbar.setHorizontalAlignment(2);

	mainToolbar.setScrollToRow( -1);

	mainToolbar.setSelectionBackground(new Color( -3355393));

	mainToolbar.setSelectionForeground(new Color( -16777216));

	mainToolbar.setLinesColor(new Color( -16777216));

	// The data, column-header and row-header models are inherited style models; each of the three
	// data widgets gets its own set.
	mainToolbar.setModel(mainToolbarStyleModel);

	mainToolbar.setColumnHeaderModel(mainToolbarColHeaderStyleModel);

	mainToolbar.setRowHeaderModel(mainToolbarRowHeaderStyleModel);

	mainToolbar.setAutoRefresh(true);

	mainToolbar.setViewType(4);

	com.obviro.common.layout.OWBorderConstraints mainToolbarConstraints =
		new com.obviro.common.layout.OWBorderConstraints();
	mainToolbarConstraints.position = "North";
	mainToolbarConstraints.useDefaultSize = true;
	mainToolbarConstraints.preferredHeight = 47;
	mainToolbarConstraints.preferredWidth = 500;

	// Toolbar sits in Panel1's north slot and the split pane in its centre, so the toolbar stays
	// above the explorer and launcher.
	Panel1.add(mainToolbar, mainToolbarConstraints);

	splitPane = new com.obviro.common.widget.components.OWSplitPaneContainer();
	splitPane.setName("splitPane");

	splitPane.setOrientation(1);

	splitPane.setDividerSize(8);

	splitPane.setContinuousLayout(false);

	splitPane.setOneTouchExpandable(false);

	splitPane.setResizeWeight(0);

	splitPane.setDividerLocation( -1);

	com.obviro.common.layout.OWBorderConstraints splitPaneConstraints =
		new com.obviro.common.layout.OWBorderConstraints();
	splitPaneConstraints.position = "Center";
	splitPaneConstraints.useDefaultSize = true;
	splitPaneConstraints.preferredHeight = 20;
	splitPaneConstraints.preferredWidth = 20;
	com.obviro.common.layout.OWGridLayout splitPaneLayout =
		new com.obviro.common.layout.OWGridLayout();
	// Single-cell grid sized to the split pane's 758x444 extent.
	splitPaneLayout.addRow(new Double("444"), true);
	splitPaneLayout.addColumn(new Double("758"), true);

	splitPane.setLayout(splitPaneLayout);
	Panel1.add(splitPane, splitPaneConstraints);

	splitPaneLeftPanel = new com.obviro.common.widget.components.OWPanel();
	splitPaneLeftPanel.setName("splitPaneLeftPanel");
	com.obviro.common.layout.OWXYConstraints splitPaneLeftPanelConstraints =
		new com.obviro.common.layout.OWXYConstraints();
	splitPaneLeftPanelConstraints.setX(0);
	splitPaneLeftPanelConstraints.setY(0);
	splitPaneLeftPanelConstraints.setHeight(444);
	splitPaneLeftPanelConstraints.setWidth(242);
	com.obviro.common.layout.OWGridLayout splitPaneLeftPanelLayout =
		new com.obviro.common.layout.OWGridLayout();
	splitPaneLeftPanelLayout.addRow(new Double("442"), true);
	splitPaneLeftPanelLayout.addColumn(new Double("241"), true);
	splitPaneLeftPanel.setLayout(splitPaneLeftPanelLayout);
	// Both halves are added with XY constraints at (0,0); their left and right placement comes
	// from the split pane, not from these coordinates.
	splitPane.add(splitPaneLeftPanel, splitPaneLeftPanelConstraints);

	mainExplorer = new com.obviro.common.widget.components.explorer.
		OWGDataWidget();
	mainExplorer.setName("mainExplorer");

	mainExplorer.setFloatable(true);

	mainExplorer.setSort(0);

	mainExplorer.setClip(0);

	mainExplorer.setLines(0);

	mainExplorer.setAutoResizeMode(0);

	mainExplorer.setSelectionMode(0);

	mainExplorer.setCellHeightSpacing(1);

	mainExplorer.setCellWidthSpacing(1);

	mainExplorer.setRowSelectionAllowed(true);

	mainExplorer.setColSelectionAllowed(false);

	mainExplorer.setViewCount(0);

	mainExplorer.setOrientation(0);

	mainExplorer.setStretch(0);

	mainExplorer.setAutoToolTipPolicy(0);

	mainExplorer.setVerticalAlignment(1);

	mainExplorer.setHorizontalAlignment(2);

	mainExplorer.setScrollToRow( -1);

	mainExplorer.setSelectionBackground(new Color( -3355393));

	mainExplorer.setSelectionForeground(new Color( -16777216));

	mainExplorer.setLinesColor(new Color( -16777216));

	mainExplorer.setModel(mainExplorerStyleModel);

	mainExplorer.setColumnHeaderModel(mainExplorerColHeaderStyleModel);

	mainExplorer.setRowHeaderModel(mainExplorerRowHeaderStyleModel);

	mainExplorer.setAutoRefresh(true);

	mainExplorer.setViewType(3);

	com.obviro.common.layout.OWGridConstraints mainExplorerConstraints =
		new com.obviro.common.layout.OWGridConstraints();
	mainExplorerConstraints.row = 1;
	mainExplorerConstraints.column = 1;
	mainExplorerConstraints.rowspan = 1;
	mainExplorerConstraints.colspan = 1;
	mainExplorerConstraints.fill = 4;
	mainExplorerConstraints.anchor = 108;
	mainExplorerConstraints.insets.top = 0;
	mainExplorerConstraints.insets.left = 0;
	mainExplorerConstraints.insets.bottom = 0;
	mainExplorerConstraints.insets.right = 0;
	mainExplorerConstraints.preferredHeight = 323;
	mainExplorerConstraints.preferredWidth = 3;

	// The explorer fills the single grid cell (row 1, column 1) of the left panel; the launcher is
	// placed the same way in the right panel.
	splitPaneLeftPanel.add(mainExplorer, mainExplorerConstraints);

	splitPaneRightPanel = new com.obviro.common.widget.components.OWPanel();
	splitPaneRightPanel.setName("splitPaneRightPanel");
	com.obviro.common.layout.OWXYConstraints splitPaneRightPanelConstraints =
		new com.obviro.common.layout.OWXYConstraints();
	splitPaneRightPanelConstraints.setX(0);
	splitPaneRightPanelConstraints.setY(0);
	splitPaneRightPanelConstraints.setHeight(444);
	splitPaneRightPanelConstraints.setWidth(508);
	com.obviro.common.layout.OWGridLayout splitPaneRightPanelLayout =
		new com.obviro.common.layout.OWGridLayout();
	splitPaneRightPanelLayout.addRow(new Double("442"), true);
	splitPaneRightPanelLayout.addColumn(new Double("507"), true);
	splitPaneRightPanel.setLayout(splitPaneRightPanelLayout);
	splitPane.add(splitPaneRightPanel, splitPaneRightPanelConstraints);

	formLauncher = new com.obviro.common.widget.components.formlauncher.
		OWFormLauncher();
	formLauncher.setName("formLauncher");

	setFormLauncher(formLauncher);
	formLauncher.setImageCentered(false);
	formLauncher.setImageStretchType(0);
	formLauncher.setMaximizeOnOpen(true);
	formLauncher.setCenterOnOpen(true);

	formLauncher.setViewType(1);

	// If the desktop image cannot be loaded, the class name and error message are printed and the
	// not-found placeholder image is used, so the launcher always has an image.
	try {
	  formLauncher.setImage(new OWImageInfo(
		  "com.obviro.common.images.sce_main_desktop_image", "jpg",
		  0));
	} catch (Exception ex) {
	  System.out.println(this.getClass().getName() + ex.getMessage());
	  formLauncher.setImage(OWImageUtils.getBlobNotFoundImageInfo());
	}

	com.obviro.common.layout.OWGridConstraints formLauncherConstraints =
		new com.obviro.common.layout.OWGridConstraints();
	formLauncherConstraints.row = 1;
	formLauncherConstraints.column = 1;
	formLauncherConstraints.rowspan = 1;
	formLauncherConstraints.colspan = 1;
	formLauncherConstraints.fill = 4;
	formLauncherConstraints.anchor = 108;
	formLauncherConstraints.insets.top = 0;
	formLauncherConstraints.insets.left = 0;
	formLauncherConstraints.insets.bottom = 0;
	formLauncherConstraints.insets.right = 0;
	formLauncherConstraints.preferredHeight = 3;
	formLauncherConstraints.preferredWidth = 3;

	splitPaneRightPanel.add(formLauncher, formLauncherConstraints);

	mainMenu = new com.obviro.common.widget.components.explorer.OWGDataWidget();
	mainMenu.setName("mainMenu");

	mainMenu.setFloatable(true);

	mainMenu.setSort(0);

	mainMenu.setClip(0);

	mainMenu.setLines(0);

	mainMenu.setAutoResizeMode(0);

	mainMenu.setSelectionMode(0);

	mainMenu.setCellHeightSpacing(1);

	mainMenu.setCellWidthSpacing(1);

	mainMenu.setRowSelectionAllowed(true);

	mainMenu.setColSelectionAllowed(false);

	mainMenu.setViewCount(0);

	mainMenu.setOrientation(0);

	mainMenu.setStretch(0);

	mainMenu.setAutoToolTipPolicy(0);

	mainMenu.setVerticalAlignment(1);

	mainMenu.setHorizontalAlignment(2);

	mainMenu.setScrollToRow( -1);

	mainMenu.setSelectionBackground(new Color( -3355393));

	mainMenu.setSelectionForeground(new Color( -16777216));

	mainMenu.setLinesColor(new Color( -16777216));

	mainMenu.setModel(mainMenuStyleModel);

	mainMenu.setColumnHeaderModel(mainMenuColHeaderStyleModel);

	mainMenu.setRowHeaderModel(mainMenuRowHeaderStyleModel);

	mainMenu.setAutoRefresh(true);

	mainMenu.setViewType(2);

	com.obviro.common.layout.OWBorderConstraints mainMenuConstraints =
		new com.obviro.common.layout.OWBorderConstraints();
	mainMenuConstraints.position = "North";
	mainMenuConstraints.useDefaultSize = true;
	mainMenuConstraints.preferredHeight = 20;
	mainMenuConstraints.preferredWidth = 20;

	// mainMenu goes in this form's own north slot, above Panel1, which is why Panel1's defaults
	// start at y=19.
	this.add(mainMenu, mainMenuConstraints);

	splitPane.setDividerLocation( -1);

	// Must follow the construction above, since setGUIDefaults dereferences every component field
	// assigned in this method.
	setGUIDefaults();

	post_onCreate();
  }

  public void getScreenData() {
	checkComponentInstancesForReferencePanel(this, "getScreenData");
  }

  public void setScreenData() {
	checkComponentInstancesForReferencePanel(this, "setScreenData");
  }

  /**
   * Walks the component tree depth first; each nested runtime form found gets this form's
   * controller and its listeners started, and the walk does not go inside it.
   */
  private void initAllCompsListeners(Component[] c) throws Exception {
	for (int i = 0; i < c.length; i++) {
	  // The runtime-form test must come before the container test; with the order swapped, a
	  // nested form would be walked as a plain container and never receive the controller.
	  if (c[i] instanceof IOWRuntimeForm) {
		((OWFCParentPanel) c[i]).setFormController(getFormController(), true);
		((OWFCParentPanel) c[i]).initListeners();
	  } else if (c[i] instanceof java.awt.Container) {
		// Plain containers such as Panel1 and the split-pane halves are searched recursively, so
		// forms placed deep inside the layout are still reached.
		initAllCompsListeners( ( (java.awt.Container) c[i]).getComponents());
	  }
	}
  }

  /**
   * Base listeners start first, then those of any nested runtime forms found anywhere below this
   * form.
   */
  public void initListeners() throws Exception {

	super.initListeners();

	java.awt.Component[] c = getComponents();

	initAllCompsListeners(c);

  }

  public void setReference(boolean flag) {
	isReference = flag;
  }

  public boolean getReference() {
	return isReference;
  }

  /**
   * Unlike initListeners, this loop looks only at direct children of this form and does not
   * recurse into containers.
   */
  public void stopListeners() throws Exception {

	super.stopListeners();

	java.awt.Component[] c = this.getComponents();

	for (int i = 0; i < c.length; i++) {
	  // The controller is attached again before stopping, so the child stops with the same
	  // controller this form holds.
	  if (c[i] instanceof IOWRuntimeForm) {
		( (OWFCParentPanel) c[i]).setFormController(getFormController(), true);
		( (IOWRuntimeForm) c[i]).stopListeners();
	  }
	}

  }

  /**
   * Fixed at 758 wide and 19 (menu) + 487 (Panel1) = 506 high, whatever the actual size set in
   * onCreate.
   */
  public Dimension getPreferredSize() {

	return new Dimension(758, 506);

  }

  /**
   * Looks up a child by the name given to it in onCreate, for example "formLauncher", and reads
   * the requested property from it by reflection.
   */
  public Object getGUIPropertyValue(String comp, String prop) throws
																	Exception {

	Component propsourcecomp =
		com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
		comp);

	// An unknown name fails here with an Exception naming it, before any reflective access is
	// tried; the setter and callGUIMethod below check the same way.
	if (propsourcecomp == null) {
	  throw new Exception("" + comp + " is an invalid component name!");
	}

	return com.obviro.common.utility.OWReflectionUtil.
		getObjectPropertyValue(propsourcecomp, prop);

  }

  /**
   * Resolves the named child the same way as getGUIPropertyValue, then writes the value to the
   * property by reflection.
   */
  public void setGUIPropertyValue(String comp, String prop, Object value) throws
	  Exception {

	Component propsourcecomp =
		com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
		comp);

	if (propsourcecomp == null) {
	  throw new Exception("" + comp + " is an invalid component name!");
	}

	com.obviro.common.utility.OWReflectionUtil.
		setObjectPropertyValue(propsourcecomp, prop, value);

  }

  /**
   * Invokes the named method on the named child with the given params and returns whatever that
   * call returns.
   */
  public Object callGUIMethod(String comp, String method, Object params) throws
	  Exception {

	Component propsourcecomp =
		com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
		comp);

	if (propsourcecomp == null) {
	  throw new Exception("" + comp + " is an invalid component name!");
	}

	return com.obviro.common.utility.OWReflectionUtil.
		invokeComponentMethod(propsourcecomp, method, params);

  }

  /**
   * Returns a new, empty Vector on each call whatever objectName is, so callers get an empty
   * result, never null.
   */
  public Vector readModel(String objectName) {
	Vector retVec = new Vector();

	return retVec;
  }

  public void storeModel(String objectName, IOWRuntime runtimeObject) {

	Object obj = null;
  }
}
