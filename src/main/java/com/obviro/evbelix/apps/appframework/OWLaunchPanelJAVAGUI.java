/*
 * Builds and drives a launch panel: a menu widget above a panel that holds a toolbar widget over a
 * split pane, whose two halves hold an explorer widget and a form launcher showing an image. Every
 * constructor calls onCreate, which creates and nests the components and then calls setGUIDefaults
 * to give each one its bounds, colors and fonts, so the public component fields are null until
 * onCreate has run. The lifecycle methods onInit, onShow, onVisible, onActivate, onDeactivate and
 * onClose each wrap their work between pre_ and post_ hooks, and onInit fires loadEntitiesTrigger
 * either through the form controller or locally. initListeners and stopListeners pass the
 * controller on to embedded runtime forms, and the three GUI methods reach a child by the name it
 * was given in onCreate, using reflection.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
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
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The style models, Form1_title, the pre_/post_ hooks and the form controller used below are not
 * declared in this class and come from the superclass chain.
 */
public class OWLaunchPanelJAVAGUI extends com.obviro.evbelix.apps.appframework.OWLaunchPanelGENERIC {

    java.awt.event.MouseEvent mouseEvent = null;

    /**
     * Backs setReference and getReference; starts false, and nothing else in this class reads it.
     */
    boolean isReference = false;

    // FIELDS
    public OWPanel Panel1 = null;
    /**
     * These component fields stay null until onCreate assigns them; setGUIDefaults dereferences
     * every one of them, so it must not run before onCreate.
     */
    public OWGDataWidget mainToolbar = null;
    public OWSplitPaneContainer splitPane = null;
    public OWPanel splitPaneLeftPanel = null;
    public OWGDataWidget mainExplorer = null;
    public OWPanel splitPaneRightPanel = null;
    /**
     * Besides sitting in the component tree, the launcher is handed to the superclass through
     * setFormLauncher, both in onCreate and again in setGUIDefaults.
     */
    public OWFormLauncher formLauncher = null;
    public OWGDataWidget mainMenu = null;

    /**
     * The superclass initialises first, then the component tree is built; any exception from
     * onCreate is printed and rethrown as an unchecked RuntimeException naming the concrete class,
     * so the constructor never returns a partly built panel.
     */
    public OWLaunchPanelJAVAGUI() {
        super();
        try {
            onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }

    }

    /**
     * Same build path as the no-argument constructor, after super(pId) has run.
     */
    public OWLaunchPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }

    }

    /**
     * Same build path, with the form properties handed to the superclass first.
     */
    public OWLaunchPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);

        try {
            onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }

    }

    /**
     * Wraps the given work in a new OWFormThread on every call; no thread is kept by this class.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        return new OWFormThread(pWork);
    }

    @Override
    public int getFormType() {
        return 1;
    }

    @Override
    public void onShow() {
        // The title comes from Form1_title, which onCreate assigned, so this depends on onCreate
        // having run first.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(Form1_title);
        post_onShow();
    }

    @Override
    public void onClose() {
        pre_onClose();
        // super.onClose runs before the listeners are stopped; a failure in stopListeners is
        // printed and swallowed so that post_onClose is still reached.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try {
            stopListeners();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");

        // The icon can only be set through a form controller; with none, the method prints a
        // message, dumps the current stack and still goes on to post_onVisible without throwing.
        if (getFormController() != null) {
            getFormController().setIcon(new OWImageInfo("com.obviro.common.images.ow_blade_icon_16x16", "gif", 0));
        }
        if (getFormController() == null) {
            System.out.println("Cant set icon, form controller null!");
            Thread.dumpStack();
        }

        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");

        // Each step checks the controller on its own, so a null controller skips both; with a
        // controller, busy is set and then cleared within this same call.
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

    @Override
    public void onInit() {
        pre_onInit();
        // Order is pre hook, superclass init, reference check and then the trigger, so the trigger
        // fires only after super.onInit has returned.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");

        // Without a controller the trigger runs locally through handleTrigger, and any exception
        // is printed, not rethrown; with one, processTrigger receives the trigger name and this
        // form.
        if (getFormController() == null) {
            try {
                handleTrigger("loadEntitiesTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : " + "loadEntitiesTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("loadEntitiesTrigger", this);
        }

        post_onInit();
    }

    /**
     * Reapplies name, bounds, tab index, colors, font and the enabled, visible, opaque and
     * drag/drop flags to each component created in onCreate. The bounds repeat the layout
     * arithmetic: mainMenu covers y 0 to 19, and Panel1 starts at y 19 with a height of 487, so 19
     * + 487 = 506, the height that getPreferredSize returns.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        Panel1.setBorderTitle("");
        Panel1.setBorderVisible(true);
        Panel1.setPreferredSize(new java.awt.Dimension(758, 487));
        Panel1.setName("Panel1");
        Panel1.setBounds(new java.awt.Rectangle(0, 19, 758, 487));
        // Container panels get tab index -1, while the three data widgets get 0 and formLauncher
        // gets 1.
        Panel1.setTabIndex((-1));
        OWThemeUtility.setForeground(Panel1,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(Panel1,new javax.swing.plaf.ColorUIResource(-3355444));
        Panel1.setEnabled(true);
        Panel1.setAllowDrop(false);
        Panel1.setAllowDrag(false);
        Panel1.setVisible(true);
        Panel1.setOpaque(true);
        OWThemeUtility.setFont(Panel1,new java.awt.Font("Dialog.plain", 0, 12));
        // Each mouse handler name is set to an empty string.
        mainToolbar.setOnMouseClick("");
        mainToolbar.setOnMouseDoubleClick("");
        mainToolbar.setOnMousePopup("");
        mainToolbar.setOnMouseClick("");
        mainToolbar.setOnMouseDoubleClick("");
        mainToolbar.setOnMousePopup("");
        mainToolbar.setName("mainToolbar");
        // The toolbar spans the top 43 pixels of Panel1, and splitPane starts at y 43 with a
        // height of 444, so 43 + 444 = 487, Panel1's height.
        mainToolbar.setBounds(new java.awt.Rectangle(0, 0, 758, 43));
        mainToolbar.setTabIndex((0));
        OWThemeUtility.setForeground(mainToolbar,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(mainToolbar,new javax.swing.plaf.ColorUIResource(-3355444));
        mainToolbar.setEnabled(true);
        mainToolbar.setAllowDrop(false);
        mainToolbar.setAllowDrag(false);
        mainToolbar.setVisible(true);
        mainToolbar.setOpaque(true);
        OWThemeUtility.setFont(mainToolbar,new java.awt.Font("Dialog.plain", 0, 12));
        // Each data widget keeps the same view type number that onCreate gave it: 4 here, 3 for
        // mainExplorer and 2 for mainMenu.
        mainToolbar.setViewType((4));
        splitPane.setPreferredSize(new java.awt.Dimension(758, 444));
        splitPane.setName("splitPane");
        splitPane.setBounds(new java.awt.Rectangle(0, 43, 758, 444));
        splitPane.setTabIndex((-1));
        OWThemeUtility.setForeground(splitPane,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(splitPane,new javax.swing.plaf.ColorUIResource(-3355444));
        splitPane.setEnabled(true);
        splitPane.setAllowDrop(false);
        splitPane.setAllowDrag(false);
        splitPane.setVisible(true);
        splitPane.setOpaque(true);
        OWThemeUtility.setFont(splitPane,new java.awt.Font("Dialog.plain", 0, 12));
        splitPaneLeftPanel.setBorderTitle("");
        splitPaneLeftPanel.setBorderVisible(true);
        splitPaneLeftPanel.setPreferredSize(new java.awt.Dimension(242, 444));
        splitPaneLeftPanel.setName("splitPaneLeftPanel");
        // The two halves are 242 and 508 wide; with the divider size of 8 set in onCreate, 242 + 8
        // + 508 = 758, the full width of splitPane.
        splitPaneLeftPanel.setBounds(new java.awt.Rectangle(0, 0, 242, 444));
        splitPaneLeftPanel.setTabIndex((-1));
        OWThemeUtility.setForeground(splitPaneLeftPanel,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(splitPaneLeftPanel,new javax.swing.plaf.ColorUIResource(-3355444));
        splitPaneLeftPanel.setEnabled(true);
        splitPaneLeftPanel.setAllowDrop(false);
        splitPaneLeftPanel.setAllowDrag(false);
        splitPaneLeftPanel.setVisible(true);
        splitPaneLeftPanel.setOpaque(true);
        OWThemeUtility.setFont(splitPaneLeftPanel,new java.awt.Font("Dialog.plain", 0, 12));
        mainExplorer.setOnMouseClick("");
        mainExplorer.setOnMouseDoubleClick("");
        mainExplorer.setOnMousePopup("");
        mainExplorer.setOnMouseClick("");
        mainExplorer.setOnMouseDoubleClick("");
        mainExplorer.setOnMousePopup("");
        mainExplorer.setName("mainExplorer");
        // 241 x 442 matches the single grid cell that onCreate gave splitPaneLeftPanel, one pixel
        // narrower and two shorter than the panel itself.
        mainExplorer.setBounds(new java.awt.Rectangle(0, 0, 241, 442));
        mainExplorer.setTabIndex((0));
        OWThemeUtility.setForeground(mainExplorer,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        // Here the explorer's background value differs from the one shared by all the other
        // components.
        OWThemeUtility.setBackground(mainExplorer,new javax.swing.plaf.ColorUIResource(-3152897));
        mainExplorer.setEnabled(true);
        mainExplorer.setAllowDrop(false);
        mainExplorer.setAllowDrag(false);
        mainExplorer.setVisible(true);
        mainExplorer.setOpaque(true);
        OWThemeUtility.setFont(mainExplorer,new java.awt.Font("Dialog.plain", 0, 12));
        mainExplorer.setViewType((3));
        splitPaneRightPanel.setBorderTitle("");
        splitPaneRightPanel.setBorderVisible(true);
        splitPaneRightPanel.setPreferredSize(new java.awt.Dimension(508, 444));
        splitPaneRightPanel.setName("splitPaneRightPanel");
        splitPaneRightPanel.setBounds(new java.awt.Rectangle(0, 0, 508, 444));
        splitPaneRightPanel.setTabIndex((-1));
        OWThemeUtility.setForeground(splitPaneRightPanel,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(splitPaneRightPanel,new javax.swing.plaf.ColorUIResource(-3355444));
        splitPaneRightPanel.setEnabled(true);
        splitPaneRightPanel.setAllowDrop(false);
        splitPaneRightPanel.setAllowDrag(false);
        splitPaneRightPanel.setVisible(true);
        splitPaneRightPanel.setOpaque(true);
        OWThemeUtility.setFont(splitPaneRightPanel,new java.awt.Font("Dialog.plain", 0, 12));
        // The launcher is registered again before it is restyled; the image loaded in onCreate is
        // not set again here.
        setFormLauncher(formLauncher);
        formLauncher.setImageCentered(false);
        formLauncher.setImageStretchType((0));
        formLauncher.setMaximizeOnOpen(true);
        formLauncher.setCenterOnOpen(true);
        formLauncher.setViewType((1));
        formLauncher.setName("formLauncher");
        // 507 x 442 matches the single grid cell of splitPaneRightPanel.
        formLauncher.setBounds(new java.awt.Rectangle(0, 0, 507, 442));
        formLauncher.setTabIndex((1));
        OWThemeUtility.setForeground(formLauncher,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(formLauncher,new javax.swing.plaf.ColorUIResource(-3355444));
        formLauncher.setEnabled(true);
        formLauncher.setAllowDrop(false);
        formLauncher.setAllowDrag(false);
        formLauncher.setVisible(true);
        formLauncher.setOpaque(true);
        OWThemeUtility.setFont(formLauncher,new java.awt.Font("Dialog.plain", 0, 12));
        mainMenu.setOnMouseClick("");
        mainMenu.setOnMouseDoubleClick("");
        mainMenu.setOnMousePopup("");
        mainMenu.setOnMouseClick("");
        mainMenu.setOnMouseDoubleClick("");
        mainMenu.setOnMousePopup("");
        mainMenu.setName("mainMenu");
        mainMenu.setBounds(new java.awt.Rectangle(0, 0, 758, 19));
        mainMenu.setTabIndex((0));
        OWThemeUtility.setForeground(mainMenu,new javax.swing.plaf.ColorUIResource(java.awt.Color.black));
        OWThemeUtility.setBackground(mainMenu,new javax.swing.plaf.ColorUIResource(-3355444));
        mainMenu.setEnabled(true);
        mainMenu.setAllowDrop(false);
        mainMenu.setAllowDrag(false);
        mainMenu.setVisible(true);
        mainMenu.setOpaque(true);
        OWThemeUtility.setFont(mainMenu,new java.awt.Font("Dialog.plain", 0, 12));
        mainMenu.setViewType((2));

        // Runs only after every component has been restyled.
        post_setGUIDefaults();
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, and removeAll then drops every child already on the panel,
        // including any that super.onCreate may have added, so each call rebuilds the tree from
        // empty instead of stacking duplicates.
        super.onCreate();
        this.removeAll();
        // The initial size comes from the superclass form width and height, not from the fixed
        // size that getPreferredSize reports.
        this.setSize(super.getFormWidth(),super.getFormHeight());
        OWBorderLayout OWBorderLayout1 = new OWBorderLayout();
        this.setLayout(OWBorderLayout1);

        this.setToolTipText("Main Application Framework Panel");
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        // A theme failure while setting the background is printed and ignored, so construction
        // goes on.
        try {
            com.obviro.common.guiutil.OWThemeUtility.getInstance().setBackground(this, new Color(0xCECECE));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.setName("Form1");

        // Kept for onShow, which passes it to setTitle.
        Form1_title = "Evbelix Application Framework";

        //-->FIELD SETTINGS

        // Add Field Panel1
        Panel1 = new OWPanel();
        Panel1.setName("Panel1");
        // Panel1 takes the Center of the form's border layout, and mainMenu, added last, takes
        // North; the bounds in setGUIDefaults put the menu at y 0 and Panel1 at y 19.
        OWBorderConstraints tmpBC = new OWBorderConstraints();

        tmpBC.position = "Center";
        tmpBC.useDefaultSize = true;
        tmpBC.preferredHeight = 20;
        tmpBC.preferredWidth = 20;
        OWBorderLayout tmpLayout;
        tmpLayout = new OWBorderLayout();
        Panel1.setLayout(tmpLayout);
        this.add(Panel1, tmpBC);

        // Add Field mainToolbar
        mainToolbar = new OWGDataWidget();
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
        mainToolbar.setScrollToRow(-1);
        mainToolbar.setSelectionBackground(new Color(-3355393));
        mainToolbar.setSelectionForeground(new Color(-16777216));
        mainToolbar.setLinesColor(new Color(-16777216));
        mainToolbar.setModel(mainToolbarStyleModel);
        mainToolbar.setColumnHeaderModel(mainToolbarColHeaderStyleModel);
        mainToolbar.setRowHeaderModel(mainToolbarRowHeaderStyleModel);
        mainToolbar.setAutoRefresh(true);
        mainToolbar.setViewType((4));
        // A new constraints object is made before each add instead of changing the one already
        // passed for Panel1.
        tmpBC = new OWBorderConstraints();

        // Within Panel1, the toolbar goes North and splitPane goes Center.
        tmpBC.position = "North";
        tmpBC.useDefaultSize = true;
        tmpBC.preferredHeight = 47;
        tmpBC.preferredWidth = 500;
        Panel1.add(mainToolbar, tmpBC);

        // Add Field splitPane
        splitPane = new OWSplitPaneContainer();
        splitPane.setName("splitPane");
        splitPane.setOrientation(1);
        // This 8 is the divider in the 242 + 8 + 508 = 758 width split.
        splitPane.setDividerSize(8);
        splitPane.setContinuousLayout(false);

        splitPane.setOneTouchExpandable(false);
        splitPane.setResizeWeight(0.0);
        splitPane.setDividerLocation((-1));
        tmpBC = new OWBorderConstraints();

        tmpBC.position = "Center";
        tmpBC.useDefaultSize = true;
        tmpBC.preferredHeight = 20;
        tmpBC.preferredWidth = 20;
        OWGridLayout splitPaneLayout = new OWGridLayout();
        // One row of 444 and one column of 758 give the split pane a single cell of the size that
        // setGUIDefaults also assigns to it.
        splitPaneLayout.addRow(new Double(444), true);
        splitPaneLayout.addColumn(new Double(758), true);
        splitPane.setLayout(splitPaneLayout);
        Panel1.add(splitPane, tmpBC);

        // Add Field splitPaneLeftPanel
        splitPaneLeftPanel = new OWPanel();
        splitPaneLeftPanel.setName("splitPaneLeftPanel");
        // Both halves are added with XY constraints at 0,0 and their full size: 242 x 444 here,
        // and 508 x 444 for the right half.
        OWXYConstraints splitPaneLeftPanelConstraints = new OWXYConstraints();
        splitPaneLeftPanelConstraints.setX(0);
        splitPaneLeftPanelConstraints.setY(0);
        splitPaneLeftPanelConstraints.setHeight(444);
        splitPaneLeftPanelConstraints.setWidth(242);

        OWGridLayout splitPaneLeftPanelLayout = new OWGridLayout();
        // The one grid cell is 442 high and 241 wide, which is where mainExplorer goes.
        splitPaneLeftPanelLayout.addRow(new Double(442), true);
        splitPaneLeftPanelLayout.addColumn(new Double(241), true);
        splitPaneLeftPanel.setLayout(splitPaneLeftPanelLayout);
        splitPane.add(splitPaneLeftPanel, splitPaneLeftPanelConstraints);

        // Add Field mainExplorer
        mainExplorer = new OWGDataWidget();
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
        mainExplorer.setScrollToRow(-1);
        mainExplorer.setSelectionBackground(new Color(-3355393));
        mainExplorer.setSelectionForeground(new Color(-16777216));
        mainExplorer.setLinesColor(new Color(-16777216));
        mainExplorer.setModel(mainExplorerStyleModel);
        mainExplorer.setColumnHeaderModel(mainExplorerColHeaderStyleModel);
        mainExplorer.setRowHeaderModel(mainExplorerRowHeaderStyleModel);
        mainExplorer.setAutoRefresh(true);
        mainExplorer.setViewType((3));

        OWGridConstraints mainExplorerConstraints = new OWGridConstraints();
        // Row 1 and column 1 name the only cell of the grid built above; with a span of 1 x 1 and
        // zero insets, the explorer takes that whole cell.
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

        splitPaneLeftPanel.add(mainExplorer, mainExplorerConstraints);

        // Add Field splitPaneRightPanel
        splitPaneRightPanel = new OWPanel();
        splitPaneRightPanel.setName("splitPaneRightPanel");
        OWXYConstraints splitPaneRightPanelConstraints = new OWXYConstraints();
        splitPaneRightPanelConstraints.setX(0);
        splitPaneRightPanelConstraints.setY(0);
        splitPaneRightPanelConstraints.setHeight(444);
        splitPaneRightPanelConstraints.setWidth(508);

        OWGridLayout splitPaneRightPanelLayout = new OWGridLayout();
        splitPaneRightPanelLayout.addRow(new Double(442), true);
        splitPaneRightPanelLayout.addColumn(new Double(507), true);
        splitPaneRightPanel.setLayout(splitPaneRightPanelLayout);
        splitPane.add(splitPaneRightPanel, splitPaneRightPanelConstraints);

        // Add Field formLauncher
        formLauncher = new OWFormLauncher();
        formLauncher.setName("formLauncher");
        // Registered with the superclass as soon as it exists, before any image is loaded.
        this.setFormLauncher(formLauncher);
        formLauncher.setImageCentered(false);
        formLauncher.setImageStretchType((0));
        formLauncher.setMaximizeOnOpen(true);
        formLauncher.setCenterOnOpen(true);
        formLauncher.setViewType((1));
        // If the bundled image cannot be loaded, the class name and the exception message are
        // printed and the not-found image from OWImageUtils is set instead.
        try {
            formLauncher.setImage(new OWImageInfo("com.obviro.common.images.sce_main_desktop_image",
                    "jpg", 0));
        } catch (Exception ex) {
            System.out.println(this.getClass().getName() + ex.getMessage());
            formLauncher.setImage(OWImageUtils.getBlobNotFoundImageInfo());
        }

        // Same single-cell placement as mainExplorer, inside splitPaneRightPanel.
        OWGridConstraints formLauncherConstraints = new OWGridConstraints();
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

        // Add Field mainMenu
        mainMenu = new OWGDataWidget();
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
        mainMenu.setScrollToRow(-1);
        mainMenu.setSelectionBackground(new Color(-3355393));
        mainMenu.setSelectionForeground(new Color(-16777216));
        mainMenu.setLinesColor(new Color(-16777216));
        mainMenu.setModel(mainMenuStyleModel);
        mainMenu.setColumnHeaderModel(mainMenuColHeaderStyleModel);
        mainMenu.setRowHeaderModel(mainMenuRowHeaderStyleModel);
        mainMenu.setAutoRefresh(true);
        mainMenu.setViewType((2));
        tmpBC = new OWBorderConstraints();

        tmpBC.position = "North";
        tmpBC.useDefaultSize = true;
        tmpBC.preferredHeight = 20;
        tmpBC.preferredWidth = 20;
        // Added after Panel1 but into the North region; setGUIDefaults gives it a height of 19 at
        // y 0.
        this.add(mainMenu, tmpBC);

        //-->END OF FIELD SETTINGS

        splitPane.setDividerLocation((-1));

        //DEFAULTS AND TRIGGERS

        this.setGUIDefaults();
        // post_onCreate comes after setGUIDefaults, so the hook sees fully styled components.
        post_onCreate();

    }

    @Override
    public void getScreenData() {
        // Only runs the reference check; no component data is read here.
        checkComponentInstancesForReferencePanel(this, "getScreenData");

    } //getScreenData()

    @Override
    public void setScreenData() {
        // Only runs the reference check; nothing is written to the components.
        checkComponentInstancesForReferencePanel(this, "setScreenData");

    } //setScreenData()

    /**
     * Walks the tree depth first. A child that is an IOWRuntimeForm gets this form's controller
     * and runs its own initListeners, and the walk does not go inside it; any other Container is
     * searched recursively, and an empty array ends that branch. Each IOWRuntimeForm found is cast
     * to OWFCParentPanel, so it must be one, or the cast throws ClassCastException.
     */
    private void initAllCompsListeners(java.awt.Component[] pComps)throws Exception{
    for(int i=0;i<pComps.length;i++){
        if(pComps[i] instanceof IOWRuntimeForm){
            ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
            ((OWFCParentPanel)pComps[i]).initListeners();
        }
        else if(pComps[i] instanceof java.awt.Container){
            initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
        }
    }
}//initAllCompsListeners

    @Override
    public void initListeners()throws Exception{
    // The superclass listeners start before the embedded forms are reached.
    super.initListeners();
    java.awt.Component[] comps = getComponents();
    initAllCompsListeners(comps);

}//initListeners

    @Override
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }

    @Override
    public boolean getReference() {
        return isReference;
    }

    @Override
    public void stopListeners()throws Exception{
    // Only direct children are checked here, with none of the recursion into plain containers that
    // initListeners does. Each form found is handed the controller again before its own
    // stopListeners runs, and any exception ends the loop and reaches the caller.
    super.stopListeners();
    java.awt.Component[] comps = getComponents();
    for(int i=0;i<comps.length;i++){
        if(comps[i] instanceof IOWRuntimeForm){
            ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
            ((IOWRuntimeForm)comps[i]).stopListeners();
        }
    }
}

    @Override
    public Dimension getPreferredSize() {
        // A fixed size, independent of the children: 758 wide and 19 (mainMenu) + 43 (mainToolbar)
        // + 444 (splitPane) = 506 high.
        return new Dimension(758, 506);
    }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Looks the component up by the name set through setName in onCreate, such as
        // formLauncher; an unknown name throws a checked Exception that includes the name, and
        // otherwise the property is read by reflection.
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Same lookup and same failure as getGUIPropertyValue, then the value is written by
        // reflection.
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Same lookup, then the named method is invoked with the single parameter and its result
        // is returned.
        java.awt.Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }

    @Override
    public Vector readModel(String pName) {
        // Returns a new empty Vector for any name, so callers never get null.
        Vector retVec = new Vector();

        return retVec;
    }

    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object obj = null;
    }

} //OWLaunchPanelJAVAGUI
