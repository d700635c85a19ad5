/*
 * Builds a small dialog for picking a package and then a form: two data widgets with labels
 * "Package:" and "Form:" sit above a row of Help, OK and Cancel buttons. Each constructor calls
 * onCreate, which places the components on a three-row, two-column grid and then calls
 * setGUIDefaults for bounds, colours, fonts and trigger names. The lifecycle methods wrap their
 * work between pre_ and post_ calls and send the "initFormTrigger" and "showFormTrigger" names
 * either to the form controller or, when there is none, to handleTrigger. Listener setup and
 * teardown walk the child components and pass this form's controller to nested runtime forms. The
 * reflection helpers find a child by its setName value and read, write or invoke on it.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWThemeUtility;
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

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Form for choosing a package and a form.
 */
public class OWFormChooserPanelJAVAGUI extends OWFormChooserPanelGENERIC {
    MouseEvent mouseEvent = null;

    // Value set by setReference()
    boolean isReference = false;
    // Component declarations...
    public OWGDataWidget formComboBox = null;
    /**
     * These component fields stay null until onCreate builds them, and setGUIDefaults,
     * getScreenData and setScreenData dereference them all, so none of those may run before
     * onCreate. Label2 labels the form widget and Label1 labels the package widget.
     */
    public OWFCLabel Label2 = null;
    public OWFCLabel Label1 = null;
    public OWGDataWidget packageComboBox = null;
    /**
     * The three buttons are added to buttonPanel rather than to this form, so they are not among
     * this form's direct children.
     */
    public OWPanel buttonPanel = null;
    public OWButton cancelButton = null;
    public OWButton okButton = null;
    public OWButton helpButton = null;

    /**
     * Calls onCreate after the superclass constructor. Any exception is printed and replaced by a
     * RuntimeException whose message names only the class, so the cause shows up only in the
     * printed stack trace.
     */
    public OWFormChooserPanelJAVAGUI() {
        super();
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, except that the id goes to the superclass constructor
     * before onCreate runs.
     */
    public OWFormChooserPanelJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same as the no-argument constructor, except that the property table goes to the superclass
     * constructor before onCreate runs.
     */
    public OWFormChooserPanelJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Each call builds a new OWFormThread around the given work; nothing is cached or reused.
        return new OWFormThread(pWork);
    }

    /**
     * Gets the form type.
     *
     * @return the form type .
     */
    public int getFormType() {
        // Returns the constant 1 whatever the form's state.
        return 1;
    }

    /**
     * Triggered when the form is shown.
     */
    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        // Form1_title is assigned "Choose a form:" in onCreate, so the title depends on onCreate
        // having run.
        setTitle(Form1_title);
        // With no controller, handleTrigger runs here, and its exceptions are printed and
        // swallowed so post_onShow still runs. With a controller, processTrigger gets this form,
        // and anything it throws leaves the method before post_onShow.
        if (getFormController() == null) {
            try {
                handleTrigger("showFormTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : showFormTrigger");
                _e.printStackTrace();
            }
        }
        else
            getFormController().processTrigger("showFormTrigger", this);
        post_onShow();
    }

    /**
     * called when the form is closed
     */
    public void onClose() {
        pre_onClose();
        // super.onClose runs before the component check and before the listeners are stopped.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is only printed, so it does not keep post_onClose
        // from running.
        try {
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
    }

    /**
     * called when the form is visible
     */
    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * Triggered when the form is activated.
     */
    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if (getFormController() != null)
            getFormController().setBusy(true);
        if (getFormController() != null)
            getFormController().setBusy(false);
        post_onActivate();
    }

    /**
     * Triggered when the form is deactivated.
     */
    public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    /**
     * Triggered when the form is initialized.
     */
    public void onInit() {
        pre_onInit();
        // super.onInit runs before the init trigger, so whatever the superclass sets up there is
        // already in place when the trigger fires.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // Routes the trigger the same way as onShow: handleTrigger with exceptions printed and
        // swallowed when there is no controller, otherwise the controller's processTrigger with
        // this form.
        if (getFormController() == null) {
            try {
                handleTrigger("initFormTrigger");
            } catch (Exception _e) {
                System.out.println("Exception in handle trigger : initFormTrigger");
                _e.printStackTrace();
            }
        }
        else
            getFormController().processTrigger("initFormTrigger", this);
        post_onInit();
    }

    /**
     * Sets the defaults of the GUI.
     */
    public void setGUIDefaults() {
        // onCreate calls this at its end, once every component field has been built; a call before
        // then would fail on the null fields.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        // All three mouse trigger names of the form widget are empty strings, so clicking it names
        // no trigger.
        formComboBox.setOnMouseClick("");
        formComboBox.setOnMouseDoubleClick("");
        formComboBox.setOnMousePopup("");
        formComboBox.setOnMouseClick("");
        formComboBox.setOnMouseDoubleClick("");
        formComboBox.setOnMousePopup("");
        formComboBox.setName("formComboBox");
        // The bounds stack the two widgets at x 86 with width 302: the package widget covers y 7
        // to 32 and the form widget y 38 to 63. The button panel then runs from y 71 to 107, which
        // matches the height that getPreferredSize returns.
        formComboBox.setBounds(new Rectangle(86, 38, 302, 25));
        formComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(formComboBox,new javax.swing.plaf.ColorUIResource(-10066177));
        OWThemeUtility.setBackground(formComboBox,new javax.swing.plaf.ColorUIResource(-3355444));
        formComboBox.setEnabled(true);
        formComboBox.setAllowDrop(false);
        formComboBox.setAllowDrag(false);
        formComboBox.setVisible(true);
        formComboBox.setOpaque(true);
        OWThemeUtility.setFont(formComboBox,new Font("Elephant", Font.BOLD, 12));
        formComboBox.setViewType(7);
        // The label text is set straight away here; Label2_text holds the same "Form:" value, and
        // setScreenData copies that field onto the label.
        Label2.setText("Form:");
        Label2.setHorizontalAlignment(4);
        Label2.setVerticalAlignment(0);
        Label2.setDisplayedMnemonic(0);
        Label2.setHorizontalTextPosition(11);
        Label2.setVerticalTextPosition(0);
        Label2.setName("Label2");
        Label2.setBounds(new Rectangle(0, 42, 81, 17));
        Label2.setTabIndex(-1);
        OWThemeUtility.setForeground(Label2,new javax.swing.plaf.ColorUIResource(-10066279));
        OWThemeUtility.setBackground(Label2,new javax.swing.plaf.ColorUIResource(-3355444));
        Label2.setEnabled(true);
        Label2.setAllowDrop(false);
        Label2.setAllowDrag(false);
        Label2.setVisible(true);
        Label2.setOpaque(false);
        OWThemeUtility.setFont(Label2,new java.awt.Font("Dialog.bold", Font.BOLD, 12));
        Label1.setText("Package:");
        Label1.setHorizontalAlignment(4);
        Label1.setVerticalAlignment(0);
        Label1.setDisplayedMnemonic(0);
        Label1.setHorizontalTextPosition(11);
        Label1.setVerticalTextPosition(0);
        Label1.setName("Label1");
        // Label1 is 38 high starting at y 0, which covers the package widget's 7-to-32 band, while
        // Label2 is only 17 high at y 42 beside the form widget.
        Label1.setBounds(new Rectangle(0, 0, 81, 38));
        Label1.setTabIndex(-1);
        OWThemeUtility.setForeground(Label1,new javax.swing.plaf.ColorUIResource(-10066279));
        OWThemeUtility.setBackground(Label1,new javax.swing.plaf.ColorUIResource(-3355444));
        Label1.setEnabled(true);
        Label1.setAllowDrop(false);
        Label1.setAllowDrag(false);
        Label1.setVisible(true);
        Label1.setOpaque(false);
        OWThemeUtility.setFont(Label1,new java.awt.Font("Dialog.bold", Font.BOLD, 12));
        // The package widget's mouse click carries the trigger name "loadFormsTrigger". It is the
        // only non-empty mouse trigger name set anywhere in this form.
        packageComboBox.setOnMouseClick("loadFormsTrigger");
        packageComboBox.setOnMouseDoubleClick("");
        packageComboBox.setOnMousePopup("");
        packageComboBox.setOnMouseClick("loadFormsTrigger");
        packageComboBox.setOnMouseDoubleClick("");
        packageComboBox.setOnMousePopup("");
        packageComboBox.setName("packageComboBox");
        packageComboBox.setBounds(new Rectangle(86, 7, 302, 25));
        packageComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(packageComboBox,new javax.swing.plaf.ColorUIResource(-10066177));
        OWThemeUtility.setBackground(packageComboBox,new javax.swing.plaf.ColorUIResource(-3355444));
        packageComboBox.setEnabled(true);
        packageComboBox.setAllowDrop(false);
        packageComboBox.setAllowDrag(false);
        packageComboBox.setVisible(true);
        packageComboBox.setOpaque(true);
        OWThemeUtility.setFont(packageComboBox,new java.awt.Font("Elephant", Font.BOLD, 12));
        packageComboBox.setViewType(7);
        buttonPanel.setBorderTitle("");
        buttonPanel.setBorderVisible(true);
        // The preferred size of 388 by 36 matches the panel bounds below, and 388 is also the full
        // width of the 86 plus 302 widget layout.
        buttonPanel.setPreferredSize(new java.awt.Dimension(388, 36));
        buttonPanel.setName("buttonPanel");
        buttonPanel.setBounds(new Rectangle(0, 71, 388, 36));
        buttonPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(buttonPanel,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(buttonPanel,new javax.swing.plaf.ColorUIResource(-3355444));
        buttonPanel.setEnabled(true);
        buttonPanel.setAllowDrop(false);
        buttonPanel.setAllowDrag(false);
        buttonPanel.setVisible(true);
        buttonPanel.setOpaque(true);
        OWThemeUtility.setFont(buttonPanel,new java.awt.Font("Dialog.plain", Font.PLAIN, 12));
        cancelButton.setName("cancelButton");
        // Button bounds are relative to buttonPanel: Help at x 4 width 84, OK at x 203 width 80,
        // and Cancel at x 289 width 95, so Cancel ends at 384, inside the panel's 388.
        cancelButton.setBounds(new Rectangle(289, 6, 95, 27));
        cancelButton.setTabIndex(0);
        OWThemeUtility.setForeground(cancelButton,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(cancelButton,new javax.swing.plaf.ColorUIResource(-3355444));
        cancelButton.setEnabled(true);
        cancelButton.setAllowDrop(false);
        cancelButton.setAllowDrag(false);
        cancelButton.setVisible(true);
        cancelButton.setOpaque(true);
        OWThemeUtility.setFont(cancelButton,new java.awt.Font("Dialog.bold", Font.BOLD, 12));
        okButton.setName("okButton");
        okButton.setBounds(new Rectangle(203, 6, 80, 27));
        okButton.setTabIndex(0);
        OWThemeUtility.setForeground(okButton,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(okButton,new javax.swing.plaf.ColorUIResource(-3355444));
        okButton.setEnabled(true);
        okButton.setAllowDrop(false);
        okButton.setAllowDrag(false);
        okButton.setVisible(true);
        okButton.setOpaque(true);
        OWThemeUtility.setFont(okButton,new java.awt.Font("Dialog.bold", Font.BOLD, 12));
        helpButton.setName("helpButton");
        helpButton.setBounds(new Rectangle(4, 6, 84, 27));
        helpButton.setTabIndex(0);
        OWThemeUtility.setForeground(helpButton,new javax.swing.plaf.ColorUIResource(-16777216));
        OWThemeUtility.setBackground(helpButton,new javax.swing.plaf.ColorUIResource(-3355444));
        helpButton.setEnabled(true);
        helpButton.setAllowDrop(false);
        helpButton.setAllowDrag(false);
        helpButton.setVisible(true);
        helpButton.setOpaque(true);
        OWThemeUtility.setFont(helpButton,new java.awt.Font("Dialog.bold", Font.BOLD, 12));
        post_setGUIDefaults();
    }

    /**
     * Creates the GUI.
     */
    public void onCreate() {
        // removeAll runs after super.onCreate, so a repeated call rebuilds from an empty container
        // instead of adding a second set of children.
        super.onCreate();
        removeAll();
        // The size comes from the superclass's form width and height, not from getPreferredSize.
        setSize(super.getFormWidth(), super.getFormHeight());
        OWGridLayout _layout = new OWGridLayout();
        // The row heights 38, 33 and 36 add up to 107, the preferred height. The constraints below
        // count rows and columns from 1: row 1 holds the package widget, row 2 the form widget,
        // and row 3 the button panel.
        _layout.addRow(new Double("38"), false);
        _layout.addRow(new Double("33"), true);
        _layout.addRow(new Double("36"), false);
        _layout.addColumn(new Double("86"), true);
        _layout.addColumn(new Double("301"), true);
        setLayout(_layout);
        setAllowDrag(false);
        setAllowDrop(false);
        try {
            // A theming failure is only printed, so construction goes on without the background
            // colour.
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this,new java.awt.Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        setName("Form1");
        // onShow reads this field when it sets the window title.
        Form1_title = "Choose a form:";

        // Constructs the Component: formComboBox
        formComboBox = new OWGDataWidget();
        formComboBox.setName("formComboBox");
        formComboBox.setFloatable(true);
        formComboBox.setSort(0);
        formComboBox.setClip(0);
        formComboBox.setLines(0);
        formComboBox.setAutoResizeMode(0);
        formComboBox.setSelectionMode(0);
        formComboBox.setCellHeightSpacing(6);
        formComboBox.setCellWidthSpacing(1);
        formComboBox.setRowSelectionAllowed(true);
        formComboBox.setColSelectionAllowed(false);
        formComboBox.setViewCount(6);
        formComboBox.setOrientation(0);
        formComboBox.setStretch(0);
        formComboBox.setAutoToolTipPolicy(0);
        formComboBox.setVerticalAlignment(1);
        formComboBox.setHorizontalAlignment(2);
        formComboBox.setScrollToRow(-1);
        formComboBox.setSelectionBackground(new java.awt.Color(-3355393));
        formComboBox.setSelectionForeground(new java.awt.Color(-16777216));
        formComboBox.setLinesColor(new java.awt.Color(-6710887));
        // The three model fields are not declared in this class, so they come from the superclass;
        // the package widget below uses its own set in the same way.
        formComboBox.setModel(formComboBoxStyleModel);
        formComboBox.setColumnHeaderModel(formComboBoxColHeaderStyleModel);
        formComboBox.setRowHeaderModel(formComboBoxRowHeaderStyleModel);
        formComboBox.setAutoRefresh(true);
        formComboBox.setViewType(7);

        // Row 2, column 2 puts the form widget to the right of Label2 and under the package
        // widget.
        OWGridConstraints _formComboBoxConstraints = new OWGridConstraints();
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

        // Constructs the Component: Label2
        Label2 = new OWFCLabel();
        Label2.setName("Label2");
        // Label2_text is the field that getScreenData and setScreenData keep in step with this
        // label.
        Label2_text = "Form:";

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

        // Constructs the Component: Label1
        Label1 = new OWFCLabel();
        Label1.setName("Label1");
        Label1_text = "Package:";

        OWGridConstraints _Label1Constraints = new OWGridConstraints();
        // Row 1, column 1 puts Label1 to the left of the package widget, with a 5-pixel right
        // inset between them.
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

        // Constructs the Component: packageComboBox
        packageComboBox = new OWGDataWidget();
        packageComboBox.setName("packageComboBox");
        packageComboBox.setFloatable(true);
        packageComboBox.setSort(0);
        packageComboBox.setClip(0);
        packageComboBox.setLines(0);
        packageComboBox.setAutoResizeMode(0);
        packageComboBox.setSelectionMode(0);
        packageComboBox.setCellHeightSpacing(6);
        packageComboBox.setCellWidthSpacing(1);
        packageComboBox.setRowSelectionAllowed(true);
        packageComboBox.setColSelectionAllowed(false);
        packageComboBox.setViewCount(6);
        packageComboBox.setOrientation(0);
        packageComboBox.setStretch(0);
        packageComboBox.setAutoToolTipPolicy(0);
        packageComboBox.setVerticalAlignment(1);
        packageComboBox.setHorizontalAlignment(2);
        packageComboBox.setScrollToRow(-1);
        packageComboBox.setSelectionBackground(new java.awt.Color(-3355393));
        packageComboBox.setSelectionForeground(new java.awt.Color(-16777216));
        packageComboBox.setLinesColor(new java.awt.Color(-6710887));
        packageComboBox.setModel(packageComboBoxStyleModel);
        packageComboBox.setColumnHeaderModel(packageComboBoxColHeaderStyleModel);
        packageComboBox.setRowHeaderModel(packageComboBoxRowHeaderStyleModel);
        packageComboBox.setAutoRefresh(true);
        packageComboBox.setViewType(7);

        // Row 1, column 2 puts the package widget above the form widget, beside Label1.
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

        // Constructs the Component: buttonPanel
        buttonPanel = new OWPanel();
        buttonPanel.setName("buttonPanel");

        OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
        _buttonPanelConstraints.row = 3;
        _buttonPanelConstraints.column = 1;
        _buttonPanelConstraints.rowspan = 1;
        // A colspan of 2 lets the button panel cover both grid columns of the bottom row.
        _buttonPanelConstraints.colspan = 2;
        _buttonPanelConstraints.fill = 4;
        _buttonPanelConstraints.anchor = 108;
        _buttonPanelConstraints.insets.top = 0;
        _buttonPanelConstraints.insets.left = 0;
        _buttonPanelConstraints.insets.bottom = 0;
        _buttonPanelConstraints.insets.right = 0;
        _buttonPanelConstraints.preferredHeight = 250;
        _buttonPanelConstraints.preferredWidth = 400;
        // The panel has its own one-row grid with columns 193, 93 and 102 wide. Help goes in
        // column 1, OK in column 2 and Cancel in column 3, so Help sits alone on the left.
        OWGridLayout buttonPanel_layout = new OWGridLayout();
        buttonPanel_layout.addRow(new Double("39"), false);
        buttonPanel_layout.addColumn(new Double("193"), true);
        buttonPanel_layout.addColumn(new Double("93"), false);
        buttonPanel_layout.addColumn(new Double("102"), false);
        buttonPanel.setLayout(buttonPanel_layout);
        add(buttonPanel, _buttonPanelConstraints);

        // Constructs the Component: cancelButton
        cancelButton = new OWButton();
        cancelButton.setName("cancelButton");
        cancelButton.setButtonType(4);
        cancelButton.setShowIcon(true);
        cancelButton.setText("Cancel");
        cancelButton.setMnemonic(0);
        cancelButton.setActionCommand("");
        // The icon is given as an absolute classpath resource path; the second argument is an
        // empty string.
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
        buttonPanel.add(cancelButton, _cancelButtonConstraints);

        // Constructs the Component: okButton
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

        // Constructs the Component: helpButton
        helpButton = new OWButton();
        helpButton.setName("helpButton");
        // Of the three buttons, only Help is given a help file name, "FormComposer".
        helpButton.setHelpFile("FormComposer");
        helpButton.setButtonType(2);
        helpButton.setShowIcon(true);
        helpButton.setText("Help");
        helpButton.setMnemonic(0);
        helpButton.setActionCommand("");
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

        // This must come after every component above has been built, because setGUIDefaults
        // dereferences each field; post_onCreate runs last.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies the label texts from the screen into the form's fields.
     */
    public void getScreenData() {
        // Only the two label texts are copied into fields; the selections in the package and form
        // widgets are not read here.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        Label2_text = Label2.getText();
        Label1_text = Label1.getText();
    }

    /**
     * Puts the form's label text fields onto the screen.
     */
    public void setScreenData() {
        // Reverses getScreenData by writing Label2_text and Label1_text back onto the labels,
        // which replaces the texts set in setGUIDefaults.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        Label2.setText(Label2_text);
        Label1.setText(Label1_text);
    }

    /**
     * Traverse over the components and initializes the listeners;
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Searches the component tree depth first. A child that is an IOWRuntimeForm gets this
        // form's controller and has its listeners started, and this loop does not look inside it.
        // Any other Container is searched further, which is how forms nested in panels are
        // reached.
        for (int i = 0; i < pComps.length; i++) {
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Initializes the listeners.
     */
    public void initListeners() throws Exception {
        // The superclass listeners start first; then the direct children are handed to the
        // recursive walk.
        super.initListeners();

        Component[] _comps = getComponents();

        initAllCompsListeners(_comps);
    }

    /**
     * Sets the reference flag.
     */
    public void setReference(boolean pIsReference) {
        // The flag is only stored here and returned by getReference; no other code in this class
        // reads it.
        isReference = pIsReference;
    }

    /**
     * Gets the reference.
     */
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops all listeners.
     */
    public void stopListeners() throws Exception {
        // The superclass listeners stop first. Unlike initListeners, this loop checks only direct
        // children and does not search inside containers such as buttonPanel. Each nested runtime
        // form gets the controller again just before it is stopped.
        super.stopListeners();
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * Gets the preferred size of the object.
     */
    public Dimension getPreferredSize() {
        // A fixed 388 by 107, which equals the outer extent of the bounds set in setGUIDefaults (x
        // 0 to 388, y 0 to 107), whatever the contents.
        return new Dimension(388, 107);
    }

    /**
     * This method returns the value of the passed in property from the
     * component with the passed in name.
     *
     * @param pComponentName
     *            the name of the GUI component. If no component is found an
     *            exception will be raised.
     * @param pPropertyName
     *            the name of the property.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // pComponentName must match a name given with setName in onCreate, such as
        // "packageComboBox" or "okButton". A null lookup result becomes an Exception naming the
        // bad name.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    /**
     * This method will set the value of the property to the passed in propValue
     * from the component with the passed in name.
     *
     * @param pComponentName
     *            the name of the GUI component. If no component is found an
     *            exception will be raised.
     * @param pPropertyName
     *            the name of the property.
     * @param pPropertyValue
     *            The new value to be set.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        // Uses the same name lookup and null check as getGUIPropertyValue, then sets the property
        // on the component it finds.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /**
     * This method will execute the passed in method with the passed in param
     * values and return the result.
     *
     * @param pComponentName
     *            the name of the GUI component. If no component is found an
     *            exception will be raised.
     * @param pMethodName
     *            the name of the method to execute.
     * @param pParam
     *            Execution parameters.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        // Uses the same name lookup and null check as the property methods, then invokes the named
        // method with pParam and returns its result.
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    /**
     * Reads the model; returns an empty list.
     */
    public Vector readModel(String pName) {
        // Ignores pName and returns a new empty Vector on each call, so callers always get a
        // fresh, modifiable list.
        Vector _retVec = new Vector();
        return _retVec;
    }

    /**
     * Stores the model; does nothing.
     */
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object _obj = null;
    }
}
