/*
 * Builds and runs a three-tab Swing form for editing a user account. The General tab holds
 * identity and password fields, the Contact tab holds contact numbers, and the Security tab holds
 * account and password dates and a two-list role picker; Save and Cancel buttons sit below the
 * tabs. Each constructor calls onCreate, which nests OWGridLayout panels, creates every component,
 * then calls setGUIDefaults for bounds, colours and fonts, and finally post_onCreate. Lifecycle
 * methods wrap their work in pre_ and post_ hooks. getScreenData and setScreenData copy widget
 * state to and from inherited mirror fields. Reflection helpers reach components by their setName
 * value.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWDateSelect;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWLeftRightListPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing form built on OWUserFormGENERIC. The mirror fields such as userIdTextField_text,
 * the userForm_title field and the pre_ and post_ hooks called here are inherited, since none is
 * declared in this class. Every component field is public, so other code can reach a widget
 * directly as well as through the name-based reflection helpers at the end of the class.
 */
public class OWUserFormJAVAGUI extends OWUserFormGENERIC {
    MouseEvent mouseEvent = null;

    //---------------------------------------------------------------------
    // Generic data member(s)
    //---------------------------------------------------------------------
    boolean isReference = false;

    //---------------------------------------------------------------------
    // GUI data member(s)
    //---------------------------------------------------------------------
    //userForm
    //---------------------------------------------------------------------
    public OWPanel buttonPanel = null;
    /**
     * Each component field starts null and is assigned only inside onCreate. setGUIDefaults,
     * getScreenData and setScreenData dereference these fields without checks, so calling any of
     * them before onCreate has run throws NullPointerException. These explicit null initializers
     * run after the superclass constructor returns and before the constructor body calls onCreate.
     */
    public OWFCButton2 cancelButton = null;
    public OWFCButton2 saveButton = null;
    /**
     * Holds the three tab containers, added in the order generalTab, contactTab, securityTab.
     * onCreate then calls setSelectedIndex(0) on it.
     */
    public OWTabbedPaneContainer tabbedPanel = null;
    /**
     * First tab added to tabbedPanel. It wraps generalPanel, which lays out the identity and
     * password fields in a 15-row, 5-column grid totalling 377 pixels high.
     */
    public OWTabPanelContainer generalTab = null;
    public OWPanel generalPanel = null;
    public OWFCCheckBox forcePwdChgCheckBox = null;
    public OWFCTextField userIdTextField = null;
    public OWFCPasswordField passwordField = null;
    public OWFCLabel passwordLabel = null;
    public OWFCPasswordField confirmPasswordField = null;
    public OWFCLabel confirmPasswordLabel = null;
    public OWFCLabel middleNameLabel = null;
    public OWFCLabel lastNameLabel = null;
    public OWFCTextField lastNameTextField = null;
    public OWFCLabel firstNameLabel = null;
    public OWFCTextField firstNameTextField = null;
    public OWFCTextField middleNameTextField = null;
    public OWFCLabel userIdLabel = null;
    /**
     * Second tab, wrapping contactPanel with the email, phone and fax fields. setGUIDefaults gives
     * it zero bounds and makes it invisible at first.
     */
    public OWTabPanelContainer contactTab = null;
    public OWPanel contactPanel = null;
    public OWFCTextField emailTextField = null;
    public OWFCLabel emailLabel = null;
    public OWFCTextField phoneNoTextField = null;
    public OWFCTextField faxNoTextField = null;
    public OWFCLabel faxNumberLabel = null;
    public OWFCLabel phoneNumberLabel = null;
    /**
     * Third tab, wrapping securityPanel with three date selectors, two check boxes, their labels
     * and the role lists. Like contactTab, it gets zero bounds and is made invisible in
     * setGUIDefaults.
     */
    public OWTabPanelContainer securityTab = null;
    public OWPanel securityPanel = null;
    public OWFCCheckBox passwordExpireCheckBox = null;
    public OWFCCheckBox acctExpireCheckBox = null;
    /**
     * onCreate configures the three date selectors identically, and they differ only in grid row.
     * setGUIDefaults disables the password-expiry selector and enables the two account selectors.
     */
    public OWDateSelect passwordExpireDateSelect = null;
    public OWDateSelect acctExpireDateSelect = null;
    public OWDateSelect acctEffectiveDateSelect = null;
    public OWFCLabel passwordExpireLabel = null;
    public OWFCLabel acctExpireLabel = null;
    public OWFCLabel acctEffectiveLabel = null;
    public OWFCLabel rolesAvailableLabel = null;
    public OWFCLabel rolesAssignedLabel = null;
    /**
     * Two-list role picker. onCreate hands it empty left and right data, and neither getScreenData
     * nor setScreenData touches it, so role data has to be read from or written to this panel
     * directly.
     */
    public OWLeftRightListPanel leftRightRolesListPanel = null;

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Constructor(s)
    //---------------------------------------------------------------------
    public OWUserFormJAVAGUI() {
        // Builds the whole widget tree during construction. By this point the superclass
        // constructor has finished and the field initializers have set every component field to
        // null, so onCreate starts from a clean set of references.
        try {
            this.onCreate();
        } catch (Exception ex) {
            // The trace is printed here because the RuntimeException built next is given only a
            // message naming the concrete class, for example OWUserFormJAVAGUI. The printed output
            // is where the details of the onCreate failure appear.
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build sequence as the no-argument constructor, after the superclass has received pId.
     * Any exception from onCreate ends construction with a RuntimeException naming the class.
     */
    public OWUserFormJAVAGUI(String pId) {
        super(pId);
        try {
            this.onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same sequence again, with pFormProps handed to the superclass constructor first. Any state
     * the superclass sets from that table therefore exists before onCreate builds the components.
     */
    public OWUserFormJAVAGUI(Hashtable pFormProps) {
        super(pFormProps);
        try {
            this.onCreate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Thread method(s)
    //---------------------------------------------------------------------
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
        // Creates a new OWFormThread wrapping pWork on every call. Nothing is cached, so two calls
        // return two distinct thread objects even for the same work.
        return new OWFormThread(pWork);
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Form method(s)
    //---------------------------------------------------------------------
    public int getFormType() {
        // Returns the fixed value 1 whatever the form's state. Only callers of getFormType give
        // that value a meaning.
        return 1;
    }

    public void onShow() {
        // Each lifecycle method here has the same order: pre_ hook, then the reference-panel check
        // tagged with the method's own name, then the step's own work, then the post_ hook. An
        // overridden hook therefore runs before and after the step's work.
        this.pre_onShow();

        // The second argument is the name of the lifecycle step, here "onShow". Every caller in
        // this class passes its own method name, so a new lifecycle method should do the same.
        checkComponentInstancesForReferencePanel(this, "onShow");

        // The title comes from userForm_title, which onCreate sets to "User". onShow is the only
        // place this class passes that field to setTitle, so a changed value reaches the window
        // when onShow runs.
        setTitle(this.userForm_title);

        this.post_onShow();
    }

    public void onClose() {
        this.pre_onClose();

        // The superclass close runs after pre_onClose and before the reference-panel check and the
        // listener shutdown. The check therefore sees the form after the superclass has done its
        // part.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");

        // Stopping listeners is wrapped so that a failure is printed and swallowed. post_onClose
        // still runs, and onClose returns normally to its caller even when a nested form fails to
        // stop.
        try {
            this.stopListeners();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.post_onClose();
    }

    /**
     * Becoming visible changes no widget state here. Only the two hooks and the reference-panel
     * check run.
     */
    public void onVisible() {
        this.pre_onVisible();

        checkComponentInstancesForReferencePanel(this, "onVisible");

        this.post_onVisible();
    }

    public void onActivate() {
        this.pre_onActivate();

        checkComponentInstancesForReferencePanel(this, "onActivate");
        // The busy flag is set and then cleared straight away. getFormController is re-read and
        // null-checked before each of the two calls, so with no controller the method runs only
        // the hooks and the check, and with one it leaves busy false.
        if (this.getFormController() != null)
            this.getFormController().setBusy(true);

        if (this.getFormController() != null)
            this.getFormController().setBusy(false);

        this.post_onActivate();
    }

    /**
     * Deactivation does nothing beyond the two hooks and the reference-panel check.
     */
    public void onDeactivate() {
        this.pre_onDeactivate();

        checkComponentInstancesForReferencePanel(this, "onDeactivate");

        this.post_onDeactivate();
    }

    public void onInit() {
        this.pre_onInit();

        // super.onInit runs before the check, so the check sees whatever state the superclass
        // initialization leaves behind.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");


        this.post_onInit();
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // GUI method(s)
    //---------------------------------------------------------------------
    public void setGUIDefaults() {

        // Applies position, colour, font, enablement and visibility to every component. onCreate
        // calls it once the whole tree exists, and it needs every component field to be non-null.
        // pre_setGUIDefaults runs before any property here is applied, so a hook sees the freshly
        // built components.
        this.pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

        // buttonPanel
        this.buttonPanel.setBorderTitle("");
        this.buttonPanel.setBorderVisible(true);
        // The preferred size of 420 by 48 equals the form's 420-wide column and 48-high row. The
        // grid constraints built for this panel in onCreate carry separate preferred values of 400
        // by 250.
        this.buttonPanel.setPreferredSize(new Dimension(420, 48));
        this.buttonPanel.setName("buttonPanel");
        // The rectangle matches the form grid. Form columns of 5, 420 and 5 put this panel at x 5,
        // and form rows of 10, 406 and 4 above it give y 10 + 406 + 4 = 420.
        this.buttonPanel.setBounds(new java.awt.Rectangle(5, 420, 420, 48));
        this.buttonPanel.setTabIndex(-1);
        // ColorUIResource takes a packed 0xRRGGBB value. Black foreground and 0xcccccc grey
        // background recur for panels, tabs, buttons and labels, text fields use a 0xffffff
        // background, and labels use 0x666699 for their text.
        OWThemeUtility.setForeground(this.buttonPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.buttonPanel, new ColorUIResource(0xcccccc));
        this.buttonPanel.setEnabled(true);
        this.buttonPanel.setAllowDrop(false);
        this.buttonPanel.setAllowDrag(false);
        this.buttonPanel.setVisible(true);
        this.buttonPanel.setOpaque(true);
        // java.awt.Font takes a name, a style and a point size, where style 0 is Font.PLAIN and 1
        // is Font.BOLD. Panels, tabs, inputs and the role list use plain 12 point, while labels,
        // buttons, check boxes and the tabbed pane use bold 12 point.
        OWThemeUtility.setFont(this.buttonPanel, new java.awt.Font("Dialog.plain", 0, 12));

        // cancelButton
        this.cancelButton.setName("cancelButton");
        // Cancel sits in the buttonPanel column that starts after 104 + 100 + 10 = 214 pixels. It
        // is at y 10, below the 10-pixel top row, and is 100 wide and 35 high like that column and
        // row.
        this.cancelButton.setBounds(new java.awt.Rectangle(214, 10, 100, 35));
        this.cancelButton.setToolTipText("Cancel");
        this.cancelButton.setTabIndex(0);
        OWThemeUtility.setForeground(this.cancelButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.cancelButton, new ColorUIResource(0xcccccc));
        this.cancelButton.setEnabled(true);
        this.cancelButton.setAllowDrop(false);
        this.cancelButton.setAllowDrag(false);
        this.cancelButton.setVisible(true);
        this.cancelButton.setOpaque(true);
        OWThemeUtility.setFont(this.cancelButton, new java.awt.Font("Dialog.bold", 1, 12));

        // saveButton
        this.saveButton.setName("saveButton");
        // Save takes the buttonPanel column starting at x 104, just after the first column. Save
        // therefore appears to the left of Cancel, with a 10-pixel gap between them.
        this.saveButton.setBounds(new java.awt.Rectangle(104, 10, 100, 35));
        this.saveButton.setToolTipText("Save");
        this.saveButton.setTabIndex(0);
        OWThemeUtility.setForeground(this.saveButton, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.saveButton, new ColorUIResource(0xcccccc));
        this.saveButton.setEnabled(true);
        this.saveButton.setAllowDrop(false);
        this.saveButton.setAllowDrag(false);
        this.saveButton.setVisible(true);
        this.saveButton.setOpaque(true);
        OWThemeUtility.setFont(this.saveButton, new java.awt.Font("Dialog.bold", 1, 12));

        // tabbedPanel
        this.tabbedPanel.setPreferredSize(new Dimension(420, 406));
        // The tabbed pane fills the form's 420-wide column and 406-high row. It is offset by the
        // 5-pixel left column and the 10-pixel top row, giving the rectangle 5, 10, 420, 406.
        this.tabbedPanel.setName("tabbedPanel");
        this.tabbedPanel.setBounds(new java.awt.Rectangle(5, 10, 420, 406));
        this.tabbedPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.tabbedPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.tabbedPanel, new ColorUIResource(0xcccccc));
        this.tabbedPanel.setEnabled(true);
        this.tabbedPanel.setAllowDrop(false);
        this.tabbedPanel.setAllowDrag(false);
        this.tabbedPanel.setVisible(true);
        this.tabbedPanel.setOpaque(true);
        OWThemeUtility.setFont(this.tabbedPanel, new java.awt.Font("Dialog.bold", 1, 12));

        // generalTab
        this.generalTab.setPreferredSize(new Dimension(399, 321));
        // Only generalTab among the three tabs gets a non-zero size and stays visible here.
        // contactTab and securityTab get zero bounds and are made invisible, which matches
        // onCreate selecting index 0.
        this.generalTab.setName("generalTab");
        this.generalTab.setBounds(new java.awt.Rectangle(2, 26, 399, 321));
        this.generalTab.setToolTipText("User");
        this.generalTab.setTabIndex(-1);
        OWThemeUtility.setForeground(this.generalTab, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.generalTab, new ColorUIResource(0xcccccc));
        this.generalTab.setEnabled(true);
        this.generalTab.setAllowDrop(false);
        this.generalTab.setAllowDrag(false);
        this.generalTab.setVisible(true);
        this.generalTab.setOpaque(true);
        OWThemeUtility.setFont(this.generalTab, new java.awt.Font("Dialog.plain", 0, 12));

        // generalPanel
        this.generalPanel.setBorderTitle("");
        this.generalPanel.setBorderVisible(true);
        // The general, contact and security panels are each sized 415 by 377. That is the single
        // cell of the grid each tab received in onCreate.
        this.generalPanel.setPreferredSize(new Dimension(415, 377));
        this.generalPanel.setName("generalPanel");
        this.generalPanel.setBounds(new java.awt.Rectangle(0, 0, 415, 377));
        this.generalPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.generalPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.generalPanel, new ColorUIResource(0xcccccc));
        this.generalPanel.setEnabled(true);
        this.generalPanel.setAllowDrop(false);
        this.generalPanel.setAllowDrag(false);
        this.generalPanel.setVisible(true);
        this.generalPanel.setOpaque(true);
        OWThemeUtility.setFont(this.generalPanel, new java.awt.Font("Dialog.plain", 0, 12));

        // forcePwdChgCheckBox
        this.forcePwdChgCheckBox.setName("forcePwdChgCheckBox");
        // Row starts in generalPanel come from summing its row heights. Rows 20, 25, 5, 25, 5, 25,
        // 5, 25, 30, 25, 5, 25 and 15 give y 235 for row 14, and columns of 5, 118 and 5 give x
        // 128 for column 4.
        this.forcePwdChgCheckBox.setBounds(new java.awt.Rectangle(128, 235, 194, 25));
        this.forcePwdChgCheckBox.setTabIndex(0);
        OWThemeUtility.setForeground(this.forcePwdChgCheckBox, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.forcePwdChgCheckBox, new ColorUIResource(0xcccccc));
        this.forcePwdChgCheckBox.setEnabled(true);
        this.forcePwdChgCheckBox.setAllowDrop(false);
        this.forcePwdChgCheckBox.setAllowDrag(false);
        this.forcePwdChgCheckBox.setVisible(true);
        this.forcePwdChgCheckBox.setOpaque(false);
        OWThemeUtility.setFont(this.forcePwdChgCheckBox, new java.awt.Font("Dialog.bold", 1, 12));
        // The check box begins unticked, repeating the false set in onCreate. setScreenData later
        // replaces the state from forcePwdChgCheckBox_selected whenever it is called.
        this.forcePwdChgCheckBox.setSelected(false);

        // userIdTextField
        this.userIdTextField.setSelectAllOnTab(false);
        // Every text and password field in this method follows the same pattern. Select-all is off
        // for both tabbing and focus, the text starts empty and the field is editable.
        this.userIdTextField.setSelectAllOnFocus(false);
        this.userIdTextField.setText("");
        this.userIdTextField.setEditable(true);
        this.userIdTextField.setName("userIdTextField");
        // User ID is at grid row 2, column 4. That gives y 20 after the first 20-pixel row, x 128,
        // and a width of 194 matching the field column.
        this.userIdTextField.setBounds(new java.awt.Rectangle(128, 20, 194, 25));
        this.userIdTextField.setToolTipText("Enter a user ID");
        this.userIdTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.userIdTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.userIdTextField, new ColorUIResource(0xffffff));
        this.userIdTextField.setEnabled(true);
        this.userIdTextField.setAllowDrop(false);
        this.userIdTextField.setAllowDrag(false);
        this.userIdTextField.setVisible(true);
        this.userIdTextField.setOpaque(true);
        OWThemeUtility.setFont(this.userIdTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // passwordField
        this.passwordField.setSelectAllOnTab(false);
        this.passwordField.setSelectAllOnFocus(false);
        this.passwordField.setText("");
        this.passwordField.setEditable(true);
        this.passwordField.setName("passwordField");
        // Password uses grid row 10, which starts at y 165 because rows 1 to 9 add up to
        // 20+25+5+25+5+25+5+25+30 = 165. The 30-pixel row 9 opens a visible gap between the name
        // fields and the password pair.
        this.passwordField.setBounds(new java.awt.Rectangle(128, 165, 194, 25));
        this.passwordField.setToolTipText("Enter password");
        this.passwordField.setTabIndex(0);
        OWThemeUtility.setForeground(this.passwordField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.passwordField, new ColorUIResource(0xffffff));
        this.passwordField.setEnabled(true);
        this.passwordField.setAllowDrop(false);
        this.passwordField.setAllowDrag(false);
        this.passwordField.setVisible(true);
        this.passwordField.setOpaque(true);
        OWThemeUtility.setFont(this.passwordField, new java.awt.Font("Dialog.plain", 0, 12));

        // passwordLabel
        this.passwordLabel.setText("Password");
        // Labels beside fields are right-aligned so their text ends next to the field in column 4.
        // The two role labels on the security tab are left-aligned instead.
        this.passwordLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.passwordLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.passwordLabel.setDisplayedMnemonic(0);
        this.passwordLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.passwordLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.passwordLabel.setName("passwordLabel");
        // Labels take column 2 of generalPanel, at x 5 and 118 wide. Each label shares its row,
        // and so its y, with the field it names.
        this.passwordLabel.setBounds(new java.awt.Rectangle(5, 165, 118, 25));
        this.passwordLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.passwordLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.passwordLabel, new ColorUIResource(0xcccccc));
        this.passwordLabel.setEnabled(true);
        this.passwordLabel.setAllowDrop(false);
        this.passwordLabel.setAllowDrag(false);
        this.passwordLabel.setVisible(true);
        this.passwordLabel.setOpaque(false);
        OWThemeUtility.setFont(this.passwordLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // confirmPasswordField
        this.confirmPasswordField.setSelectAllOnTab(false);
        this.confirmPasswordField.setSelectAllOnFocus(false);
        this.confirmPasswordField.setText("");
        this.confirmPasswordField.setEditable(true);
        this.confirmPasswordField.setName("confirmPasswordField");
        // Confirm Password is grid row 12, at y 165 + 25 + 5 = 195. That places it directly under
        // the password field with a 5-pixel gap.
        this.confirmPasswordField.setBounds(new java.awt.Rectangle(128, 195, 194, 25));
        this.confirmPasswordField.setToolTipText("Type password again");
        this.confirmPasswordField.setTabIndex(0);
        OWThemeUtility.setForeground(this.confirmPasswordField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.confirmPasswordField, new ColorUIResource(0xffffff));
        this.confirmPasswordField.setEnabled(true);
        this.confirmPasswordField.setAllowDrop(false);
        this.confirmPasswordField.setAllowDrag(false);
        this.confirmPasswordField.setVisible(true);
        this.confirmPasswordField.setOpaque(true);
        OWThemeUtility.setFont(this.confirmPasswordField, new java.awt.Font("Dialog.plain", 0, 12));

        // confirmPasswordLabel
        this.confirmPasswordLabel.setText("Confirm Password");
        this.confirmPasswordLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.confirmPasswordLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.confirmPasswordLabel.setDisplayedMnemonic(0);
        this.confirmPasswordLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.confirmPasswordLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.confirmPasswordLabel.setName("confirmPasswordLabel");
        this.confirmPasswordLabel.setBounds(new java.awt.Rectangle(5, 195, 118, 25));
        this.confirmPasswordLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.confirmPasswordLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.confirmPasswordLabel, new ColorUIResource(0xcccccc));
        this.confirmPasswordLabel.setEnabled(true);
        this.confirmPasswordLabel.setAllowDrop(false);
        this.confirmPasswordLabel.setAllowDrag(false);
        this.confirmPasswordLabel.setVisible(true);
        this.confirmPasswordLabel.setOpaque(false);
        OWThemeUtility.setFont(this.confirmPasswordLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // middleNameLabel
        this.middleNameLabel.setText("Middle Name");
        this.middleNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.middleNameLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.middleNameLabel.setDisplayedMnemonic(0);
        this.middleNameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.middleNameLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.middleNameLabel.setName("middleNameLabel");
        this.middleNameLabel.setBounds(new java.awt.Rectangle(5, 110, 118, 25));
        this.middleNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.middleNameLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.middleNameLabel, new ColorUIResource(0xcccccc));
        this.middleNameLabel.setEnabled(true);
        this.middleNameLabel.setAllowDrop(false);
        this.middleNameLabel.setAllowDrag(false);
        this.middleNameLabel.setVisible(true);
        this.middleNameLabel.setOpaque(false);
        OWThemeUtility.setFont(this.middleNameLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // lastNameLabel
        this.lastNameLabel.setText("Last Name");
        this.lastNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.lastNameLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.lastNameLabel.setDisplayedMnemonic(0);
        this.lastNameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.lastNameLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.lastNameLabel.setName("lastNameLabel");
        // The Last Name label is in row 4 at y 50, above First Name in row 6 at y 80. The
        // on-screen order is therefore User ID, Last Name, First Name, Middle Name, whatever order
        // these blocks appear in.
        this.lastNameLabel.setBounds(new java.awt.Rectangle(5, 50, 118, 25));
        this.lastNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.lastNameLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.lastNameLabel, new ColorUIResource(0xcccccc));
        this.lastNameLabel.setEnabled(true);
        this.lastNameLabel.setAllowDrop(false);
        this.lastNameLabel.setAllowDrag(false);
        this.lastNameLabel.setVisible(true);
        this.lastNameLabel.setOpaque(false);
        OWThemeUtility.setFont(this.lastNameLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // lastNameTextField
        this.lastNameTextField.setSelectAllOnTab(false);
        this.lastNameTextField.setSelectAllOnFocus(false);
        this.lastNameTextField.setText("");
        this.lastNameTextField.setEditable(true);
        this.lastNameTextField.setName("lastNameTextField");
        this.lastNameTextField.setBounds(new java.awt.Rectangle(128, 50, 194, 25));
        this.lastNameTextField.setToolTipText("Enter last name");
        this.lastNameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.lastNameTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.lastNameTextField, new ColorUIResource(0xffffff));
        this.lastNameTextField.setEnabled(true);
        this.lastNameTextField.setAllowDrop(false);
        this.lastNameTextField.setAllowDrag(false);
        this.lastNameTextField.setVisible(true);
        this.lastNameTextField.setOpaque(true);
        OWThemeUtility.setFont(this.lastNameTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // firstNameLabel
        this.firstNameLabel.setText("First Name");
        this.firstNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.firstNameLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.firstNameLabel.setDisplayedMnemonic(0);
        this.firstNameLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.firstNameLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.firstNameLabel.setName("firstNameLabel");
        this.firstNameLabel.setBounds(new java.awt.Rectangle(5, 80, 118, 25));
        this.firstNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.firstNameLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.firstNameLabel, new ColorUIResource(0xcccccc));
        this.firstNameLabel.setEnabled(true);
        this.firstNameLabel.setAllowDrop(false);
        this.firstNameLabel.setAllowDrag(false);
        this.firstNameLabel.setVisible(true);
        this.firstNameLabel.setOpaque(false);
        OWThemeUtility.setFont(this.firstNameLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // firstNameTextField
        this.firstNameTextField.setSelectAllOnTab(false);
        this.firstNameTextField.setSelectAllOnFocus(false);
        this.firstNameTextField.setText("");
        this.firstNameTextField.setEditable(true);
        this.firstNameTextField.setName("firstNameTextField");
        this.firstNameTextField.setBounds(new java.awt.Rectangle(128, 80, 194, 25));
        this.firstNameTextField.setToolTipText("Enter first name");
        this.firstNameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.firstNameTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.firstNameTextField, new ColorUIResource(0xffffff));
        this.firstNameTextField.setEnabled(true);
        this.firstNameTextField.setAllowDrop(false);
        this.firstNameTextField.setAllowDrag(false);
        this.firstNameTextField.setVisible(true);
        this.firstNameTextField.setOpaque(true);
        OWThemeUtility.setFont(this.firstNameTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // middleNameTextField
        this.middleNameTextField.setSelectAllOnTab(false);
        this.middleNameTextField.setSelectAllOnFocus(false);
        this.middleNameTextField.setText("");
        this.middleNameTextField.setEditable(true);
        this.middleNameTextField.setName("middleNameTextField");
        this.middleNameTextField.setBounds(new java.awt.Rectangle(128, 110, 194, 25));
        this.middleNameTextField.setToolTipText("Enter middle name");
        this.middleNameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.middleNameTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.middleNameTextField, new ColorUIResource(0xffffff));
        this.middleNameTextField.setEnabled(true);
        this.middleNameTextField.setAllowDrop(false);
        this.middleNameTextField.setAllowDrag(false);
        this.middleNameTextField.setVisible(true);
        this.middleNameTextField.setOpaque(true);
        OWThemeUtility.setFont(this.middleNameTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // userIdLabel
        this.userIdLabel.setText("User ID");
        this.userIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.userIdLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.userIdLabel.setDisplayedMnemonic(0);
        this.userIdLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.userIdLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.userIdLabel.setName("userIdLabel");
        this.userIdLabel.setBounds(new java.awt.Rectangle(5, 20, 118, 25));
        this.userIdLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.userIdLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.userIdLabel, new ColorUIResource(0xcccccc));
        this.userIdLabel.setEnabled(true);
        this.userIdLabel.setAllowDrop(false);
        this.userIdLabel.setAllowDrag(false);
        this.userIdLabel.setVisible(true);
        this.userIdLabel.setOpaque(false);
        OWThemeUtility.setFont(this.userIdLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // contactTab
        this.contactTab.setPreferredSize(new Dimension(0, 0));
        // contactTab starts with zero preferred size and zero bounds, the same as securityTab.
        // Only generalTab is given real dimensions in this method.
        this.contactTab.setName("contactTab");
        this.contactTab.setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        this.contactTab.setTabIndex(-1);
        OWThemeUtility.setForeground(this.contactTab, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.contactTab, new ColorUIResource(0xcccccc));
        this.contactTab.setEnabled(true);
        this.contactTab.setAllowDrop(false);
        this.contactTab.setAllowDrag(false);
        this.contactTab.setVisible(false);
        this.contactTab.setOpaque(true);
        OWThemeUtility.setFont(this.contactTab, new java.awt.Font("Dialog.plain", 0, 12));

        // contactPanel
        this.contactPanel.setBorderTitle("");
        this.contactPanel.setBorderVisible(true);
        this.contactPanel.setPreferredSize(new Dimension(415, 377));
        this.contactPanel.setName("contactPanel");
        this.contactPanel.setBounds(new java.awt.Rectangle(0, 0, 415, 377));
        this.contactPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.contactPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.contactPanel, new ColorUIResource(0xcccccc));
        this.contactPanel.setEnabled(true);
        this.contactPanel.setAllowDrop(false);
        this.contactPanel.setAllowDrag(false);
        this.contactPanel.setVisible(true);
        this.contactPanel.setOpaque(true);
        OWThemeUtility.setFont(this.contactPanel, new java.awt.Font("Dialog.plain", 0, 12));

        // emailTextField
        this.emailTextField.setSelectAllOnTab(false);
        this.emailTextField.setSelectAllOnFocus(false);
        this.emailTextField.setText("");
        this.emailTextField.setEditable(true);
        this.emailTextField.setName("emailTextField");
        // contactPanel columns of 5, 120, 5, 198 and 87 put its labels at x 5 and 120 wide, and
        // its fields at x 130 and 198 wide. That is slightly wider than the General tab. The email
        // field sets no tool tip, unlike phone and fax.
        this.emailTextField.setBounds(new java.awt.Rectangle(130, 20, 198, 25));
        this.emailTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.emailTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.emailTextField, new ColorUIResource(0xffffff));
        this.emailTextField.setEnabled(true);
        this.emailTextField.setAllowDrop(false);
        this.emailTextField.setAllowDrag(false);
        this.emailTextField.setVisible(true);
        this.emailTextField.setOpaque(true);
        OWThemeUtility.setFont(this.emailTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // emailLabel
        this.emailLabel.setText("Email");
        this.emailLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.emailLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.emailLabel.setDisplayedMnemonic(0);
        this.emailLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.emailLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.emailLabel.setName("emailLabel");
        // Email, phone and fax are rows 2, 4 and 6 of contactPanel. Rows of 20, 25 and 5 put them
        // at y 20, 50 and 80.
        this.emailLabel.setBounds(new java.awt.Rectangle(5, 20, 120, 25));
        this.emailLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.emailLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.emailLabel, new ColorUIResource(0xcccccc));
        this.emailLabel.setEnabled(true);
        this.emailLabel.setAllowDrop(false);
        this.emailLabel.setAllowDrag(false);
        this.emailLabel.setVisible(true);
        this.emailLabel.setOpaque(false);
        OWThemeUtility.setFont(this.emailLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // phoneNoTextField
        this.phoneNoTextField.setSelectAllOnTab(false);
        this.phoneNoTextField.setSelectAllOnFocus(false);
        this.phoneNoTextField.setText("");
        this.phoneNoTextField.setEditable(true);
        this.phoneNoTextField.setName("phoneNoTextField");
        this.phoneNoTextField.setBounds(new java.awt.Rectangle(130, 50, 198, 25));
        this.phoneNoTextField.setToolTipText("Enter phone number");
        this.phoneNoTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.phoneNoTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.phoneNoTextField, new ColorUIResource(0xffffff));
        this.phoneNoTextField.setEnabled(true);
        this.phoneNoTextField.setAllowDrop(false);
        this.phoneNoTextField.setAllowDrag(false);
        this.phoneNoTextField.setVisible(true);
        this.phoneNoTextField.setOpaque(true);
        OWThemeUtility.setFont(this.phoneNoTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // faxNoTextField
        this.faxNoTextField.setSelectAllOnTab(false);
        this.faxNoTextField.setSelectAllOnFocus(false);
        this.faxNoTextField.setText("");
        this.faxNoTextField.setEditable(true);
        this.faxNoTextField.setName("faxNoTextField");
        this.faxNoTextField.setBounds(new java.awt.Rectangle(130, 80, 198, 25));
        this.faxNoTextField.setToolTipText("Enter fax number");
        this.faxNoTextField.setTabIndex(0);
        OWThemeUtility.setForeground(this.faxNoTextField, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.faxNoTextField, new ColorUIResource(0xffffff));
        this.faxNoTextField.setEnabled(true);
        this.faxNoTextField.setAllowDrop(false);
        this.faxNoTextField.setAllowDrag(false);
        this.faxNoTextField.setVisible(true);
        this.faxNoTextField.setOpaque(true);
        OWThemeUtility.setFont(this.faxNoTextField, new java.awt.Font("Dialog.plain", 0, 12));

        // faxNumberLabel
        this.faxNumberLabel.setText("Fax Number");
        this.faxNumberLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.faxNumberLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.faxNumberLabel.setDisplayedMnemonic(0);
        this.faxNumberLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.faxNumberLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.faxNumberLabel.setName("faxNumberLabel");
        this.faxNumberLabel.setBounds(new java.awt.Rectangle(5, 80, 120, 25));
        this.faxNumberLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.faxNumberLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.faxNumberLabel, new ColorUIResource(0xcccccc));
        this.faxNumberLabel.setEnabled(true);
        this.faxNumberLabel.setAllowDrop(false);
        this.faxNumberLabel.setAllowDrag(false);
        this.faxNumberLabel.setVisible(true);
        this.faxNumberLabel.setOpaque(false);
        OWThemeUtility.setFont(this.faxNumberLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // phoneNumberLabel
        this.phoneNumberLabel.setText("Phone Number");
        this.phoneNumberLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.phoneNumberLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.phoneNumberLabel.setDisplayedMnemonic(0);
        this.phoneNumberLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.phoneNumberLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.phoneNumberLabel.setName("phoneNumberLabel");
        this.phoneNumberLabel.setBounds(new java.awt.Rectangle(5, 50, 120, 25));
        this.phoneNumberLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.phoneNumberLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.phoneNumberLabel, new ColorUIResource(0xcccccc));
        this.phoneNumberLabel.setEnabled(true);
        this.phoneNumberLabel.setAllowDrop(false);
        this.phoneNumberLabel.setAllowDrag(false);
        this.phoneNumberLabel.setVisible(true);
        this.phoneNumberLabel.setOpaque(false);
        OWThemeUtility.setFont(this.phoneNumberLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // securityTab
        this.securityTab.setPreferredSize(new Dimension(0, 0));
        this.securityTab.setName("securityTab");
        this.securityTab.setBounds(new java.awt.Rectangle(0, 0, 0, 0));
        this.securityTab.setTabIndex(-1);
        OWThemeUtility.setForeground(this.securityTab, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.securityTab, new ColorUIResource(0xcccccc));
        this.securityTab.setEnabled(true);
        this.securityTab.setAllowDrop(false);
        this.securityTab.setAllowDrag(false);
        this.securityTab.setVisible(false);
        this.securityTab.setOpaque(true);
        OWThemeUtility.setFont(this.securityTab, new java.awt.Font("Dialog.plain", 0, 12));

        // securityPanel
        this.securityPanel.setBorderTitle("");
        this.securityPanel.setBorderVisible(true);
        this.securityPanel.setPreferredSize(new Dimension(415, 377));
        this.securityPanel.setName("securityPanel");
        this.securityPanel.setBounds(new java.awt.Rectangle(0, 0, 415, 377));
        this.securityPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.securityPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.securityPanel, new ColorUIResource(0xcccccc));
        this.securityPanel.setEnabled(true);
        this.securityPanel.setAllowDrop(false);
        this.securityPanel.setAllowDrag(false);
        this.securityPanel.setVisible(true);
        this.securityPanel.setOpaque(true);
        OWThemeUtility.setFont(this.securityPanel, new java.awt.Font("Dialog.plain", 0, 12));

        // passwordExpireCheckBox
        this.passwordExpireCheckBox.setName("passwordExpireCheckBox");
        // securityPanel columns of 16, 5, 45, 113, 10, 42, 156 and 25 start at x 0, 16, 21, 66,
        // 179, 189, 231 and 387. This check box is in column 3 at x 21, and its row 6 starts at y
        // 80 after rows of 20, 25, 5, 25 and 5.
        this.passwordExpireCheckBox.setBounds(new java.awt.Rectangle(21, 80, 46, 25));
        this.passwordExpireCheckBox.setTabIndex(0);
        OWThemeUtility.setForeground(this.passwordExpireCheckBox, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.passwordExpireCheckBox, new ColorUIResource(0xcccccc));
        // The password-expiry check box, its date selector and its label all start disabled here.
        // The account-expiry and account-effective controls are enabled. Nothing else in this
        // class calls setEnabled on these three, so turning them on has to go through the public
        // fields or the reflection helpers.
        this.passwordExpireCheckBox.setEnabled(false);
        this.passwordExpireCheckBox.setAllowDrop(false);
        this.passwordExpireCheckBox.setAllowDrag(false);
        this.passwordExpireCheckBox.setVisible(true);
        this.passwordExpireCheckBox.setOpaque(false);
        OWThemeUtility.setFont(this.passwordExpireCheckBox, new java.awt.Font("Dialog.bold", 1, 12));
        this.passwordExpireCheckBox.setSelected(false);

        // acctExpireCheckBox
        this.acctExpireCheckBox.setName("acctExpireCheckBox");
        // The account-expiry controls are grid row 4 at y 50, one row above password expiry at y
        // 80. The account-effective row above both has a label and a date selector but no check
        // box.
        this.acctExpireCheckBox.setBounds(new java.awt.Rectangle(21, 50, 46, 25));
        this.acctExpireCheckBox.setTabIndex(0);
        OWThemeUtility.setForeground(this.acctExpireCheckBox, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.acctExpireCheckBox, new ColorUIResource(0xcccccc));
        this.acctExpireCheckBox.setEnabled(true);
        this.acctExpireCheckBox.setAllowDrop(false);
        this.acctExpireCheckBox.setAllowDrag(false);
        this.acctExpireCheckBox.setVisible(true);
        this.acctExpireCheckBox.setOpaque(false);
        OWThemeUtility.setFont(this.acctExpireCheckBox, new java.awt.Font("Dialog.bold", 1, 12));
        this.acctExpireCheckBox.setSelected(false);

        // passwordExpireDateSelect
        this.passwordExpireDateSelect.setName("passwordExpireDateSelect");
        // The date selectors span columns 6 and 7 of securityPanel, 42 + 156 pixels starting near
        // x 189. Each shares its row with its label and any check box.
        this.passwordExpireDateSelect.setBounds(new java.awt.Rectangle(191, 80, 199, 25));
        this.passwordExpireDateSelect.setTabIndex(0);
        // Date selectors get a background but no foreground colour here, unlike every other
        // component in this method.
        OWThemeUtility.setBackground(this.passwordExpireDateSelect, new ColorUIResource(0xcccccc));
        this.passwordExpireDateSelect.setEnabled(false);
        this.passwordExpireDateSelect.setAllowDrop(false);
        this.passwordExpireDateSelect.setAllowDrag(false);
        this.passwordExpireDateSelect.setVisible(true);
        this.passwordExpireDateSelect.setOpaque(true);
        OWThemeUtility.setFont(this.passwordExpireDateSelect, new java.awt.Font("Dialog.plain", 0, 12));

        // acctExpireDateSelect
        this.acctExpireDateSelect.setName("acctExpireDateSelect");
        this.acctExpireDateSelect.setBounds(new java.awt.Rectangle(191, 50, 199, 25));
        this.acctExpireDateSelect.setTabIndex(0);
        OWThemeUtility.setBackground(this.acctExpireDateSelect, new ColorUIResource(0xcccccc));
        this.acctExpireDateSelect.setEnabled(true);
        this.acctExpireDateSelect.setAllowDrop(false);
        this.acctExpireDateSelect.setAllowDrag(false);
        this.acctExpireDateSelect.setVisible(true);
        this.acctExpireDateSelect.setOpaque(true);
        OWThemeUtility.setFont(this.acctExpireDateSelect, new java.awt.Font("Dialog.plain", 0, 12));

        // acctEffectiveDateSelect
        this.acctEffectiveDateSelect.setName("acctEffectiveDateSelect");
        this.acctEffectiveDateSelect.setBounds(new java.awt.Rectangle(191, 20, 199, 25));
        this.acctEffectiveDateSelect.setTabIndex(0);
        OWThemeUtility.setBackground(this.acctEffectiveDateSelect, new ColorUIResource(0xcccccc));
        this.acctEffectiveDateSelect.setEnabled(true);
        this.acctEffectiveDateSelect.setAllowDrop(false);
        this.acctEffectiveDateSelect.setAllowDrag(false);
        this.acctEffectiveDateSelect.setVisible(true);
        this.acctEffectiveDateSelect.setOpaque(true);
        OWThemeUtility.setFont(this.acctEffectiveDateSelect, new java.awt.Font("Dialog.plain", 0, 12));

        // passwordExpireLabel
        this.passwordExpireLabel.setText("Password Expires");
        this.passwordExpireLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.passwordExpireLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.passwordExpireLabel.setDisplayedMnemonic(0);
        this.passwordExpireLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.passwordExpireLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.passwordExpireLabel.setName("passwordExpireLabel");
        // The expiry and effective labels use column 4, which starts at x 66 after 16 + 5 + 45.
        // Each label sits between its check box and its date selector.
        this.passwordExpireLabel.setBounds(new java.awt.Rectangle(67, 80, 114, 25));
        this.passwordExpireLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.passwordExpireLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.passwordExpireLabel, new ColorUIResource(0xcccccc));
        this.passwordExpireLabel.setEnabled(false);
        this.passwordExpireLabel.setAllowDrop(false);
        this.passwordExpireLabel.setAllowDrag(false);
        this.passwordExpireLabel.setVisible(true);
        this.passwordExpireLabel.setOpaque(false);
        OWThemeUtility.setFont(this.passwordExpireLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // acctExpireLabel
        this.acctExpireLabel.setText("Account Expires");
        this.acctExpireLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.acctExpireLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.acctExpireLabel.setDisplayedMnemonic(0);
        this.acctExpireLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.acctExpireLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.acctExpireLabel.setName("acctExpireLabel");
        this.acctExpireLabel.setBounds(new java.awt.Rectangle(67, 50, 114, 25));
        this.acctExpireLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.acctExpireLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.acctExpireLabel, new ColorUIResource(0xcccccc));
        this.acctExpireLabel.setEnabled(true);
        this.acctExpireLabel.setAllowDrop(false);
        this.acctExpireLabel.setAllowDrag(false);
        this.acctExpireLabel.setVisible(true);
        this.acctExpireLabel.setOpaque(false);
        OWThemeUtility.setFont(this.acctExpireLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // acctEffectiveLabel
        this.acctEffectiveLabel.setText("Account Effective");
        this.acctEffectiveLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.acctEffectiveLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.acctEffectiveLabel.setDisplayedMnemonic(0);
        this.acctEffectiveLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.acctEffectiveLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.acctEffectiveLabel.setName("acctEffectiveLabel");
        this.acctEffectiveLabel.setBounds(new java.awt.Rectangle(67, 20, 114, 25));
        this.acctEffectiveLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.acctEffectiveLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.acctEffectiveLabel, new ColorUIResource(0xcccccc));
        this.acctEffectiveLabel.setEnabled(true);
        this.acctEffectiveLabel.setAllowDrop(false);
        this.acctEffectiveLabel.setAllowDrag(false);
        this.acctEffectiveLabel.setVisible(true);
        this.acctEffectiveLabel.setOpaque(false);
        OWThemeUtility.setFont(this.acctEffectiveLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // rolesAvailableLabel
        this.rolesAvailableLabel.setText("Available Roles");
        // The role labels sit on row 8 at y 120, after rows summing to 20+25+5+25+5+25+15 = 120.
        // Available Roles is over the left of the list at x 21, and Assigned Roles is over the
        // right near x 231.
        this.rolesAvailableLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        this.rolesAvailableLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.rolesAvailableLabel.setDisplayedMnemonic(0);
        this.rolesAvailableLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.rolesAvailableLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.rolesAvailableLabel.setName("rolesAvailableLabel");
        this.rolesAvailableLabel.setBounds(new java.awt.Rectangle(21, 120, 160, 25));
        this.rolesAvailableLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.rolesAvailableLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.rolesAvailableLabel, new ColorUIResource(0xcccccc));
        this.rolesAvailableLabel.setEnabled(true);
        this.rolesAvailableLabel.setAllowDrop(false);
        this.rolesAvailableLabel.setAllowDrag(false);
        this.rolesAvailableLabel.setVisible(true);
        this.rolesAvailableLabel.setOpaque(false);
        OWThemeUtility.setFont(this.rolesAvailableLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // rolesAssignedLabel
        this.rolesAssignedLabel.setText("Assigned Roles");
        this.rolesAssignedLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        this.rolesAssignedLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.rolesAssignedLabel.setDisplayedMnemonic(0);
        this.rolesAssignedLabel.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.rolesAssignedLabel.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        this.rolesAssignedLabel.setName("rolesAssignedLabel");
        this.rolesAssignedLabel.setBounds(new java.awt.Rectangle(234, 120, 156, 25));
        this.rolesAssignedLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(this.rolesAssignedLabel, new ColorUIResource(0x666699));
        OWThemeUtility.setBackground(this.rolesAssignedLabel, new ColorUIResource(0xcccccc));
        this.rolesAssignedLabel.setEnabled(true);
        this.rolesAssignedLabel.setAllowDrop(false);
        this.rolesAssignedLabel.setAllowDrag(false);
        this.rolesAssignedLabel.setVisible(true);
        this.rolesAssignedLabel.setOpaque(false);
        OWThemeUtility.setFont(this.rolesAssignedLabel, new java.awt.Font("Dialog.bold", 1, 12));

        // leftRightRolesListPanel
        this.leftRightRolesListPanel.setName("leftRightRolesListPanel");
        // The role list fills row 9, the 220-pixel row starting at y 145. It spans from x 21
        // across most of the panel width, below the two role labels.
        this.leftRightRolesListPanel.setBounds(new java.awt.Rectangle(21, 145, 369, 220));
        this.leftRightRolesListPanel.setToolTipText("Assign roles to the user");
        // This panel alone uses tab index 1. Inputs, buttons and check boxes use 0, while
        // containers and labels use -1.
        this.leftRightRolesListPanel.setTabIndex(1);
        OWThemeUtility.setForeground(this.leftRightRolesListPanel, new ColorUIResource(0x000000));
        OWThemeUtility.setBackground(this.leftRightRolesListPanel, new ColorUIResource(0xcccccc));
        this.leftRightRolesListPanel.setEnabled(true);
        this.leftRightRolesListPanel.setAllowDrop(false);
        this.leftRightRolesListPanel.setAllowDrag(false);
        this.leftRightRolesListPanel.setVisible(true);
        this.leftRightRolesListPanel.setOpaque(true);
        OWThemeUtility.setFont(this.leftRightRolesListPanel, new java.awt.Font("Dialog.plain", 0, 12));

        // post_setGUIDefaults runs after every default above is applied. An override can therefore
        // replace any of these values.
        this.post_setGUIDefaults();
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Form CONSTRUCTION GUI code
    //---------------------------------------------------------------------
    public void onCreate() {
        // The superclass creation step runs before this method touches its own container, layout
        // or children.
        super.onCreate();
        // Clears any existing children so each call of onCreate starts from an empty container.
        // Without this, a second call would add a second set of panels beside the first.
        this.removeAll();
        // The initial size comes from the superclass getters, not from the grid totals below.
        // getPreferredSize reports its own fixed 429 by 473.
        this.setSize(super.getFormWidth(), super.getFormHeight());
        // Form grid rows of 10, 406, 4, 48 and 5 sum to 473, and columns of 5, 420 and 5 sum to
        // 430. Constraint indices start at 1: row 2 is the 406-high tab area and row 4 is the
        // 48-high button strip, matching the sizes those children get.
        OWGridLayout formLayout = new OWGridLayout();
        formLayout.addRow(new Double("10"), false);
        formLayout.addRow(new Double("406"), false);
        formLayout.addRow(new Double("4"), false);
        formLayout.addRow(new Double("48"), true);
        formLayout.addRow(new Double("5"), false);

        formLayout.addColumn(new Double("5"), false);
        formLayout.addColumn(new Double("420"), false);
        formLayout.addColumn(new Double("5"), false);
        // The layout is installed before any child is added, because each add call below passes
        // OWGridConstraints meant for this grid.
        this.setLayout(formLayout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);

        //Theme - Set Form Background color
        try {
            // getInstance is called and its result discarded before setBackground. Both calls sit
            // inside the try, so a theming failure is printed and construction moves on to naming
            // the form and building its children.
            com.obviro.common.guiutil.OWThemeUtility.getInstance();
            com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(0xcecece));
        } catch (Exception ex) {
            ex.printStackTrace();
            // We have to continue through errors
        }

        // The form name and title are set before any child is built. onShow later passes
        // userForm_title to setTitle.
        this.setName("userForm"); //FORM NAME
        this.userForm_title = "User";

        //BEGIN Panel - buttonPanel
        this.buttonPanel = new OWPanel();
        // buttonPanel goes to form row 4, column 2, the 48 by 420 cell below the tabs. Its own
        // grid of rows 10, 35, 10 and columns 104, 100, 10, 100, 105 frames the two buttons.
        this.buttonPanel.setName("buttonPanel");
        OWGridConstraints buttonPanelConstraints = new OWGridConstraints();
        buttonPanelConstraints.row = 4;
        buttonPanelConstraints.column = 2;
        buttonPanelConstraints.rowspan = 1;
        buttonPanelConstraints.colspan = 1;
        // Every constraint in this method repeats fill 4, anchor 108 and zero insets. Spans are 1
        // except where colspan is set wider on the security tab.
        buttonPanelConstraints.fill = 4;
        buttonPanelConstraints.anchor = 108;
        buttonPanelConstraints.insets.top = 0;
        buttonPanelConstraints.insets.left = 0;
        buttonPanelConstraints.insets.bottom = 0;
        buttonPanelConstraints.insets.right = 0;
        // Preferred values in the constraints depend on the kind of widget. Panels get 250 by 400,
        // buttons 27 by 79, text fields 21 by 4, labels 17 by 38, check boxes 25 by 83, date
        // selectors 31 by 110, and tabs 0 by 0.
        buttonPanelConstraints.preferredHeight = 250;
        buttonPanelConstraints.preferredWidth = 400;
        OWGridLayout buttonPanelLayout = new OWGridLayout();
        buttonPanelLayout.addRow(new Double("10"), false);
        buttonPanelLayout.addRow(new Double("35"), false);
        buttonPanelLayout.addRow(new Double("10"), false);
        buttonPanelLayout.addColumn(new Double("104"), false);
        buttonPanelLayout.addColumn(new Double("100"), false);
        buttonPanelLayout.addColumn(new Double("10"), false);
        buttonPanelLayout.addColumn(new Double("100"), false);
        buttonPanelLayout.addColumn(new Double("105"), false);
        this.buttonPanel.setLayout(buttonPanelLayout);
        // buttonPanel is added to the form before its buttons exist. Each button is then added to
        // buttonPanel, not to the form.
        this.add(buttonPanel, buttonPanelConstraints);
        //BEGIN Member of buttonPanel - cancelButton  (OWFCButton2)
        this.cancelButton = new OWFCButton2();
        this.cancelButton.setName("cancelButton");
        this.cancelButton.setText("Cancel");
        // Each button receives its own mnemonic key code, 76 here and 83 for Save, while the check
        // boxes and tabs pass 0.
        this.cancelButton.setMnemonic(76);
        // The action commands "cancel" and "save" are what ActionEvent.getActionCommand returns
        // for these buttons. Any handler comparing against them must use these exact strings.
        this.cancelButton.setActionCommand("cancel");
        // The button image is given as a dotted name plus a separate "gif" extension.
        this.cancelButton.setImageInfo(new OWImageInfo("com.obviro.common.images.btn_cancel_small", "gif"));
        this.cancelButton.setRolloverEnabled(false);
        this.cancelButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.cancelButton.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.cancelButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.cancelButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        OWGridConstraints OWInnerButton1Constraints = new OWGridConstraints();
        // Cancel goes into buttonPanel row 2, column 4. That is the second 100-pixel column, after
        // the 10-pixel gap column.
        OWInnerButton1Constraints.row = 2;
        OWInnerButton1Constraints.column = 4;
        OWInnerButton1Constraints.rowspan = 1;
        OWInnerButton1Constraints.colspan = 1;
        OWInnerButton1Constraints.fill = 4;
        OWInnerButton1Constraints.anchor = 108;
        OWInnerButton1Constraints.insets.top = 0;
        OWInnerButton1Constraints.insets.left = 0;
        OWInnerButton1Constraints.insets.bottom = 0;
        OWInnerButton1Constraints.insets.right = 0;
        OWInnerButton1Constraints.preferredHeight = 27;
        OWInnerButton1Constraints.preferredWidth = 79;
        this.buttonPanel.add(cancelButton, OWInnerButton1Constraints);
        //END Member of buttonPanel
        //BEGIN Member of buttonPanel - saveButton  (OWFCButton2)
        this.saveButton = new OWFCButton2();
        this.saveButton.setName("saveButton");
        this.saveButton.setText("Save");
        this.saveButton.setMnemonic(83);
        this.saveButton.setActionCommand("save");
        this.saveButton.setImageInfo(new OWImageInfo("com.obviro.common.images.save", "gif"));
        this.saveButton.setRolloverEnabled(false);
        this.saveButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        this.saveButton.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.saveButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.saveButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        OWGridConstraints OWInnerButton2Constraints = new OWGridConstraints();
        // Save goes into buttonPanel column 2, the first 100-pixel column, in the same 35-pixel
        // row as Cancel.
        OWInnerButton2Constraints.row = 2;
        OWInnerButton2Constraints.column = 2;
        OWInnerButton2Constraints.rowspan = 1;
        OWInnerButton2Constraints.colspan = 1;
        OWInnerButton2Constraints.fill = 4;
        OWInnerButton2Constraints.anchor = 108;
        OWInnerButton2Constraints.insets.top = 0;
        OWInnerButton2Constraints.insets.left = 0;
        OWInnerButton2Constraints.insets.bottom = 0;
        OWInnerButton2Constraints.insets.right = 0;
        OWInnerButton2Constraints.preferredHeight = 27;
        OWInnerButton2Constraints.preferredWidth = 79;
        this.buttonPanel.add(saveButton, OWInnerButton2Constraints);
        //END Member of buttonPanel
        //BEGIN Member of userForm - tabbedPanel  (OWTabbedPaneContainer)
        this.tabbedPanel = new OWTabbedPaneContainer();
        // tabbedPanel takes form row 2, column 2, directly above the button strip. Its own grid
        // has one 406 by 420 cell, and each of the three tabs is added to row 1, column 1 of it.
        this.tabbedPanel.setName("tabbedPanel");
        // Tabs are placed along the top edge using JTabbedPane.TOP.
        this.tabbedPanel.setTabPlacement(javax.swing.JTabbedPane.TOP);
        OWGridConstraints tabbedPanelConstraints = new OWGridConstraints();
        tabbedPanelConstraints.row = 2;
        tabbedPanelConstraints.column = 2;
        tabbedPanelConstraints.rowspan = 1;
        tabbedPanelConstraints.colspan = 1;
        tabbedPanelConstraints.fill = 4;
        tabbedPanelConstraints.anchor = 108;
        tabbedPanelConstraints.insets.top = 0;
        tabbedPanelConstraints.insets.left = 0;
        tabbedPanelConstraints.insets.bottom = 0;
        tabbedPanelConstraints.insets.right = 0;
        tabbedPanelConstraints.preferredHeight = 250;
        tabbedPanelConstraints.preferredWidth = 400;
        OWGridLayout tabbedPanelLayout = new OWGridLayout();
        tabbedPanelLayout.addRow(new Double("406"), true);
        tabbedPanelLayout.addColumn(new Double("420"), true);
        this.tabbedPanel.setLayout(tabbedPanelLayout);
        this.add(tabbedPanel, tabbedPanelConstraints);
        //BEGIN Member of tabbedPanel - generalTab  (OWTabPanelContainer)
        this.generalTab = new OWTabPanelContainer();
        this.generalTab.setName("generalTab");
        OWGridConstraints generalTabConstraints = new OWGridConstraints();
        // generalTab, contactTab and securityTab all use row 1, column 1 of tabbedPanel. They are
        // added in the order general, contact, security.
        generalTabConstraints.row = 1;
        generalTabConstraints.column = 1;
        generalTabConstraints.rowspan = 1;
        generalTabConstraints.colspan = 1;
        generalTabConstraints.fill = 4;
        generalTabConstraints.anchor = 108;
        generalTabConstraints.insets.top = 0;
        generalTabConstraints.insets.left = 0;
        generalTabConstraints.insets.bottom = 0;
        generalTabConstraints.insets.right = 0;
        // Tab constraints carry a preferred width and height of 0, unlike the 250 by 400 given to
        // the panels inside them.
        generalTabConstraints.preferredHeight = 0;
        generalTabConstraints.preferredWidth = 0;
        OWGridLayout generalTabLayout = new OWGridLayout();
        // Each tab holds a single 377 by 415 cell, which its panel fills.
        generalTabLayout.addRow(new Double("377"), true);
        generalTabLayout.addColumn(new Double("415"), true);
        this.generalTab.setLayout(generalTabLayout);
        this.tabbedPanel.add(generalTab, generalTabConstraints);
        //BEGIN Member of generalTab - generalPanel  (OWPanel)
        this.generalPanel = new OWPanel();
        this.generalPanel.setName("generalPanel");
        OWGridConstraints generalPanelConstraints = new OWGridConstraints();
        generalPanelConstraints.row = 1;
        generalPanelConstraints.column = 1;
        generalPanelConstraints.rowspan = 1;
        generalPanelConstraints.colspan = 1;
        generalPanelConstraints.fill = 4;
        generalPanelConstraints.anchor = 108;
        generalPanelConstraints.insets.top = 0;
        generalPanelConstraints.insets.left = 0;
        generalPanelConstraints.insets.bottom = 0;
        generalPanelConstraints.insets.right = 0;
        generalPanelConstraints.preferredHeight = 250;
        generalPanelConstraints.preferredWidth = 400;
        OWGridLayout generalPanelLayout = new OWGridLayout();
        // generalPanel rows alternate 25-pixel field rows with 5-pixel gaps. A 30-pixel row before
        // the passwords and a 15-pixel row before the check box separate the groups, and a final
        // 117-pixel row brings the total to 377.
        generalPanelLayout.addRow(new Double("20"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("5"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("5"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("5"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("30"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("5"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("15"), false);
        generalPanelLayout.addRow(new Double("25"), false);
        generalPanelLayout.addRow(new Double("117"), true);
        // The columns are a 5-pixel margin, 118 for labels, a 5-pixel gap, 194 for fields and a
        // 30-pixel right margin. Labels therefore sit at x 5 and fields at x 128.
        generalPanelLayout.addColumn(new Double("5"), false);
        generalPanelLayout.addColumn(new Double("118"), false);
        generalPanelLayout.addColumn(new Double("5"), false);
        generalPanelLayout.addColumn(new Double("194"), false);
        generalPanelLayout.addColumn(new Double("30"), false);
        this.generalPanel.setLayout(generalPanelLayout);
        this.generalTab.add(generalPanel, generalPanelConstraints);
        //BEGIN Member of generalPanel - forcePwdChgCheckBox  (OWFCCheckBox)
        this.forcePwdChgCheckBox = new OWFCCheckBox();
        this.forcePwdChgCheckBox.setName("forcePwdChgCheckBox");
        this.forcePwdChgCheckBox.setSelected(false);
        this.forcePwdChgCheckBox.setText("Force Password Change");
        this.forcePwdChgCheckBox.setMnemonic(0);
        this.forcePwdChgCheckBox.setActionCommand("");
        this.forcePwdChgCheckBox.setRolloverEnabled(false);
        this.forcePwdChgCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        this.forcePwdChgCheckBox.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.forcePwdChgCheckBox.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.forcePwdChgCheckBox.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        OWGridConstraints forcePwdChgCheckBoxConstraints = new OWGridConstraints();
        // The force-password-change check box is grid row 14, below the confirm field. It sits in
        // the field column rather than the label column.
        forcePwdChgCheckBoxConstraints.row = 14;
        forcePwdChgCheckBoxConstraints.column = 4;
        forcePwdChgCheckBoxConstraints.rowspan = 1;
        forcePwdChgCheckBoxConstraints.colspan = 1;
        forcePwdChgCheckBoxConstraints.fill = 4;
        forcePwdChgCheckBoxConstraints.anchor = 108;
        forcePwdChgCheckBoxConstraints.insets.top = 0;
        forcePwdChgCheckBoxConstraints.insets.left = 0;
        forcePwdChgCheckBoxConstraints.insets.bottom = 0;
        forcePwdChgCheckBoxConstraints.insets.right = 0;
        forcePwdChgCheckBoxConstraints.preferredHeight = 25;
        forcePwdChgCheckBoxConstraints.preferredWidth = 83;
        this.generalPanel.add(forcePwdChgCheckBox, forcePwdChgCheckBoxConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - userIdTextField  (OWFCTextField)
        this.userIdTextField = new OWFCTextField();
        this.userIdTextField.setName("userIdTextField");
        this.userIdTextField.setSelectAllOnTab(false);
        this.userIdTextField.setSelectAllOnFocus(false);
        this.userIdTextField.setText("");
        this.userIdTextField.setEditable(true);
        // Seeds the inherited mirror field with the same empty text the widget received.
        // getScreenData and setScreenData therefore start from matching values.
        this.userIdTextField_text = "";
        OWGridConstraints userIdTextFieldConstraints = new OWGridConstraints();
        userIdTextFieldConstraints.row = 2;
        userIdTextFieldConstraints.column = 4;
        userIdTextFieldConstraints.rowspan = 1;
        userIdTextFieldConstraints.colspan = 1;
        userIdTextFieldConstraints.fill = 4;
        userIdTextFieldConstraints.anchor = 108;
        userIdTextFieldConstraints.insets.top = 0;
        userIdTextFieldConstraints.insets.left = 0;
        userIdTextFieldConstraints.insets.bottom = 0;
        userIdTextFieldConstraints.insets.right = 0;
        userIdTextFieldConstraints.preferredHeight = 21;
        userIdTextFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(userIdTextField, userIdTextFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - passwordField  (OWFCPasswordField)
        this.passwordField = new OWFCPasswordField();
        this.passwordField.setName("passwordField");
        this.passwordField.setSelectAllOnTab(false);
        this.passwordField.setSelectAllOnFocus(false);
        this.passwordField.setText("");
        this.passwordField.setEditable(true);
        this.passwordField_text = "";
        OWGridConstraints passwordFieldConstraints = new OWGridConstraints();
        passwordFieldConstraints.row = 10;
        passwordFieldConstraints.column = 4;
        passwordFieldConstraints.rowspan = 1;
        passwordFieldConstraints.colspan = 1;
        passwordFieldConstraints.fill = 4;
        passwordFieldConstraints.anchor = 108;
        passwordFieldConstraints.insets.top = 0;
        passwordFieldConstraints.insets.left = 0;
        passwordFieldConstraints.insets.bottom = 0;
        passwordFieldConstraints.insets.right = 0;
        passwordFieldConstraints.preferredHeight = 21;
        passwordFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(passwordField, passwordFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - passwordLabel  (OWFCLabel)
        this.passwordLabel = new OWFCLabel();
        this.passwordLabel.setName("passwordLabel");
        // For labels, onCreate stores the text only in the mirror field. The widget's own text is
        // set in setGUIDefaults, and again each time setScreenData copies this field back.
        this.passwordLabel_text = "Password";
        OWGridConstraints passwordLabelConstraints = new OWGridConstraints();
        passwordLabelConstraints.row = 10;
        passwordLabelConstraints.column = 2;
        passwordLabelConstraints.rowspan = 1;
        passwordLabelConstraints.colspan = 1;
        passwordLabelConstraints.fill = 4;
        passwordLabelConstraints.anchor = 108;
        passwordLabelConstraints.insets.top = 0;
        passwordLabelConstraints.insets.left = 0;
        passwordLabelConstraints.insets.bottom = 0;
        passwordLabelConstraints.insets.right = 0;
        passwordLabelConstraints.preferredHeight = 17;
        passwordLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(passwordLabel, passwordLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - confirmPasswordField  (OWFCPasswordField)
        this.confirmPasswordField = new OWFCPasswordField();
        this.confirmPasswordField.setName("confirmPasswordField");
        this.confirmPasswordField.setSelectAllOnTab(false);
        this.confirmPasswordField.setSelectAllOnFocus(false);
        this.confirmPasswordField.setText("");
        this.confirmPasswordField.setEditable(true);
        this.confirmPasswordField_text = "";
        OWGridConstraints confirmPasswordFieldConstraints = new OWGridConstraints();
        confirmPasswordFieldConstraints.row = 12;
        confirmPasswordFieldConstraints.column = 4;
        confirmPasswordFieldConstraints.rowspan = 1;
        confirmPasswordFieldConstraints.colspan = 1;
        confirmPasswordFieldConstraints.fill = 4;
        confirmPasswordFieldConstraints.anchor = 108;
        confirmPasswordFieldConstraints.insets.top = 0;
        confirmPasswordFieldConstraints.insets.left = 0;
        confirmPasswordFieldConstraints.insets.bottom = 0;
        confirmPasswordFieldConstraints.insets.right = 0;
        confirmPasswordFieldConstraints.preferredHeight = 21;
        confirmPasswordFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(confirmPasswordField, confirmPasswordFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - confirmPasswordLabel  (OWFCLabel)
        this.confirmPasswordLabel = new OWFCLabel();
        this.confirmPasswordLabel.setName("confirmPasswordLabel");
        this.confirmPasswordLabel_text = "Confirm Password";
        OWGridConstraints confirmPasswordLabelConstraints = new OWGridConstraints();
        confirmPasswordLabelConstraints.row = 12;
        confirmPasswordLabelConstraints.column = 2;
        confirmPasswordLabelConstraints.rowspan = 1;
        confirmPasswordLabelConstraints.colspan = 1;
        confirmPasswordLabelConstraints.fill = 4;
        confirmPasswordLabelConstraints.anchor = 108;
        confirmPasswordLabelConstraints.insets.top = 0;
        confirmPasswordLabelConstraints.insets.left = 0;
        confirmPasswordLabelConstraints.insets.bottom = 0;
        confirmPasswordLabelConstraints.insets.right = 0;
        confirmPasswordLabelConstraints.preferredHeight = 17;
        confirmPasswordLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(confirmPasswordLabel, confirmPasswordLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - middleNameLabel  (OWFCLabel)
        this.middleNameLabel = new OWFCLabel();
        this.middleNameLabel.setName("middleNameLabel");
        this.middleNameLabel_text = "Middle Name";
        OWGridConstraints middleNameLabelConstraints = new OWGridConstraints();
        middleNameLabelConstraints.row = 8;
        middleNameLabelConstraints.column = 2;
        middleNameLabelConstraints.rowspan = 1;
        middleNameLabelConstraints.colspan = 1;
        middleNameLabelConstraints.fill = 4;
        middleNameLabelConstraints.anchor = 108;
        middleNameLabelConstraints.insets.top = 0;
        middleNameLabelConstraints.insets.left = 0;
        middleNameLabelConstraints.insets.bottom = 0;
        middleNameLabelConstraints.insets.right = 0;
        middleNameLabelConstraints.preferredHeight = 17;
        middleNameLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(middleNameLabel, middleNameLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - lastNameLabel  (OWFCLabel)
        this.lastNameLabel = new OWFCLabel();
        this.lastNameLabel.setName("lastNameLabel");
        this.lastNameLabel_text = "Last Name";
        OWGridConstraints lastNameLabelConstraints = new OWGridConstraints();
        lastNameLabelConstraints.row = 4;
        lastNameLabelConstraints.column = 2;
        lastNameLabelConstraints.rowspan = 1;
        lastNameLabelConstraints.colspan = 1;
        lastNameLabelConstraints.fill = 4;
        lastNameLabelConstraints.anchor = 108;
        lastNameLabelConstraints.insets.top = 0;
        lastNameLabelConstraints.insets.left = 0;
        lastNameLabelConstraints.insets.bottom = 0;
        lastNameLabelConstraints.insets.right = 0;
        lastNameLabelConstraints.preferredHeight = 17;
        lastNameLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(lastNameLabel, lastNameLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - lastNameTextField  (OWFCTextField)
        this.lastNameTextField = new OWFCTextField();
        this.lastNameTextField.setName("lastNameTextField");
        this.lastNameTextField.setSelectAllOnTab(false);
        this.lastNameTextField.setSelectAllOnFocus(false);
        this.lastNameTextField.setText("");
        this.lastNameTextField.setEditable(true);
        this.lastNameTextField_text = "";
        OWGridConstraints lastNameTextFieldConstraints = new OWGridConstraints();
        lastNameTextFieldConstraints.row = 4;
        lastNameTextFieldConstraints.column = 4;
        lastNameTextFieldConstraints.rowspan = 1;
        lastNameTextFieldConstraints.colspan = 1;
        lastNameTextFieldConstraints.fill = 4;
        lastNameTextFieldConstraints.anchor = 108;
        lastNameTextFieldConstraints.insets.top = 0;
        lastNameTextFieldConstraints.insets.left = 0;
        lastNameTextFieldConstraints.insets.bottom = 0;
        lastNameTextFieldConstraints.insets.right = 0;
        lastNameTextFieldConstraints.preferredHeight = 21;
        lastNameTextFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(lastNameTextField, lastNameTextFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - firstNameLabel  (OWFCLabel)
        this.firstNameLabel = new OWFCLabel();
        this.firstNameLabel.setName("firstNameLabel");
        this.firstNameLabel_text = "First Name";
        OWGridConstraints firstNameLabelConstraints = new OWGridConstraints();
        firstNameLabelConstraints.row = 6;
        firstNameLabelConstraints.column = 2;
        firstNameLabelConstraints.rowspan = 1;
        firstNameLabelConstraints.colspan = 1;
        firstNameLabelConstraints.fill = 4;
        firstNameLabelConstraints.anchor = 108;
        firstNameLabelConstraints.insets.top = 0;
        firstNameLabelConstraints.insets.left = 0;
        firstNameLabelConstraints.insets.bottom = 0;
        firstNameLabelConstraints.insets.right = 0;
        firstNameLabelConstraints.preferredHeight = 17;
        firstNameLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(firstNameLabel, firstNameLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - firstNameTextField  (OWFCTextField)
        this.firstNameTextField = new OWFCTextField();
        this.firstNameTextField.setName("firstNameTextField");
        this.firstNameTextField.setSelectAllOnTab(false);
        this.firstNameTextField.setSelectAllOnFocus(false);
        this.firstNameTextField.setText("");
        this.firstNameTextField.setEditable(true);
        this.firstNameTextField_text = "";
        OWGridConstraints firstNameTextFieldConstraints = new OWGridConstraints();
        firstNameTextFieldConstraints.row = 6;
        firstNameTextFieldConstraints.column = 4;
        firstNameTextFieldConstraints.rowspan = 1;
        firstNameTextFieldConstraints.colspan = 1;
        firstNameTextFieldConstraints.fill = 4;
        firstNameTextFieldConstraints.anchor = 108;
        firstNameTextFieldConstraints.insets.top = 0;
        firstNameTextFieldConstraints.insets.left = 0;
        firstNameTextFieldConstraints.insets.bottom = 0;
        firstNameTextFieldConstraints.insets.right = 0;
        firstNameTextFieldConstraints.preferredHeight = 21;
        firstNameTextFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(firstNameTextField, firstNameTextFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - middleNameTextField  (OWFCTextField)
        this.middleNameTextField = new OWFCTextField();
        this.middleNameTextField.setName("middleNameTextField");
        this.middleNameTextField.setSelectAllOnTab(false);
        this.middleNameTextField.setSelectAllOnFocus(false);
        this.middleNameTextField.setText("");
        this.middleNameTextField.setEditable(true);
        this.middleNameTextField_text = "";
        OWGridConstraints middleNameTextFieldConstraints = new OWGridConstraints();
        middleNameTextFieldConstraints.row = 8;
        middleNameTextFieldConstraints.column = 4;
        middleNameTextFieldConstraints.rowspan = 1;
        middleNameTextFieldConstraints.colspan = 1;
        middleNameTextFieldConstraints.fill = 4;
        middleNameTextFieldConstraints.anchor = 108;
        middleNameTextFieldConstraints.insets.top = 0;
        middleNameTextFieldConstraints.insets.left = 0;
        middleNameTextFieldConstraints.insets.bottom = 0;
        middleNameTextFieldConstraints.insets.right = 0;
        middleNameTextFieldConstraints.preferredHeight = 21;
        middleNameTextFieldConstraints.preferredWidth = 4;
        this.generalPanel.add(middleNameTextField, middleNameTextFieldConstraints);
        //END Member of generalPanel
        //BEGIN Member of generalPanel - userIdLabel  (OWFCLabel)
        this.userIdLabel = new OWFCLabel();
        this.userIdLabel.setName("userIdLabel");
        this.userIdLabel_text = "User ID";
        OWGridConstraints userIdLabelConstraints = new OWGridConstraints();
        userIdLabelConstraints.row = 2;
        userIdLabelConstraints.column = 2;
        userIdLabelConstraints.rowspan = 1;
        userIdLabelConstraints.colspan = 1;
        userIdLabelConstraints.fill = 4;
        userIdLabelConstraints.anchor = 108;
        userIdLabelConstraints.insets.top = 0;
        userIdLabelConstraints.insets.left = 0;
        userIdLabelConstraints.insets.bottom = 0;
        userIdLabelConstraints.insets.right = 0;
        userIdLabelConstraints.preferredHeight = 17;
        userIdLabelConstraints.preferredWidth = 38;
        this.generalPanel.add(userIdLabel, userIdLabelConstraints);
        //END Member of generalPanel
        //BEGIN Member of tabbedPanel - contactTab  (OWTabPanelContainer)
        this.contactTab = new OWTabPanelContainer();
        // contactTab is added to the same tabbedPanel cell as generalTab and securityTab.
        this.contactTab.setName("contactTab");
        OWGridConstraints contactTabConstraints = new OWGridConstraints();
        contactTabConstraints.row = 1;
        contactTabConstraints.column = 1;
        contactTabConstraints.rowspan = 1;
        contactTabConstraints.colspan = 1;
        contactTabConstraints.fill = 4;
        contactTabConstraints.anchor = 108;
        contactTabConstraints.insets.top = 0;
        contactTabConstraints.insets.left = 0;
        contactTabConstraints.insets.bottom = 0;
        contactTabConstraints.insets.right = 0;
        contactTabConstraints.preferredHeight = 0;
        contactTabConstraints.preferredWidth = 0;
        OWGridLayout contactTabLayout = new OWGridLayout();
        contactTabLayout.addRow(new Double("377"), true);
        contactTabLayout.addColumn(new Double("415"), true);
        this.contactTab.setLayout(contactTabLayout);
        this.tabbedPanel.add(contactTab, contactTabConstraints);
        //BEGIN Member of contactTab - contactPanel  (OWPanel)
        this.contactPanel = new OWPanel();
        this.contactPanel.setName("contactPanel");
        OWGridConstraints contactPanelConstraints = new OWGridConstraints();
        contactPanelConstraints.row = 1;
        contactPanelConstraints.column = 1;
        contactPanelConstraints.rowspan = 1;
        contactPanelConstraints.colspan = 1;
        contactPanelConstraints.fill = 4;
        contactPanelConstraints.anchor = 108;
        contactPanelConstraints.insets.top = 0;
        contactPanelConstraints.insets.left = 0;
        contactPanelConstraints.insets.bottom = 0;
        contactPanelConstraints.insets.right = 0;
        contactPanelConstraints.preferredHeight = 250;
        contactPanelConstraints.preferredWidth = 400;
        OWGridLayout contactPanelLayout = new OWGridLayout();
        // contactPanel uses seven rows summing to 110 and five columns summing to 415. Its three
        // fields fill rows 2, 4 and 6.
        contactPanelLayout.addRow(new Double("20"), false);
        contactPanelLayout.addRow(new Double("25"), false);
        contactPanelLayout.addRow(new Double("5"), false);
        contactPanelLayout.addRow(new Double("25"), false);
        contactPanelLayout.addRow(new Double("5"), false);
        contactPanelLayout.addRow(new Double("25"), false);
        contactPanelLayout.addRow(new Double("5"), false);
        contactPanelLayout.addColumn(new Double("5"), false);
        contactPanelLayout.addColumn(new Double("120"), false);
        contactPanelLayout.addColumn(new Double("5"), false);
        contactPanelLayout.addColumn(new Double("198"), false);
        contactPanelLayout.addColumn(new Double("87"), false);
        this.contactPanel.setLayout(contactPanelLayout);
        this.contactTab.add(contactPanel, contactPanelConstraints);
        //BEGIN Member of contactPanel - emailTextField  (OWFCTextField)
        this.emailTextField = new OWFCTextField();
        this.emailTextField.setName("emailTextField");
        this.emailTextField.setSelectAllOnTab(false);
        this.emailTextField.setSelectAllOnFocus(false);
        this.emailTextField.setText("");
        this.emailTextField.setEditable(true);
        this.emailTextField_text = "";
        OWGridConstraints emailTextFieldConstraints = new OWGridConstraints();
        emailTextFieldConstraints.row = 2;
        emailTextFieldConstraints.column = 4;
        emailTextFieldConstraints.rowspan = 1;
        emailTextFieldConstraints.colspan = 1;
        emailTextFieldConstraints.fill = 4;
        emailTextFieldConstraints.anchor = 108;
        emailTextFieldConstraints.insets.top = 0;
        emailTextFieldConstraints.insets.left = 0;
        emailTextFieldConstraints.insets.bottom = 0;
        emailTextFieldConstraints.insets.right = 0;
        emailTextFieldConstraints.preferredHeight = 21;
        emailTextFieldConstraints.preferredWidth = 4;
        this.contactPanel.add(emailTextField, emailTextFieldConstraints);
        //END Member of contactPanel
        //BEGIN Member of contactPanel - emailLabel  (OWFCLabel)
        this.emailLabel = new OWFCLabel();
        this.emailLabel.setName("emailLabel");
        this.emailLabel_text = "Email";
        OWGridConstraints emailLabelConstraints = new OWGridConstraints();
        emailLabelConstraints.row = 2;
        emailLabelConstraints.column = 2;
        emailLabelConstraints.rowspan = 1;
        emailLabelConstraints.colspan = 1;
        emailLabelConstraints.fill = 4;
        emailLabelConstraints.anchor = 108;
        emailLabelConstraints.insets.top = 0;
        emailLabelConstraints.insets.left = 0;
        emailLabelConstraints.insets.bottom = 0;
        emailLabelConstraints.insets.right = 0;
        emailLabelConstraints.preferredHeight = 17;
        emailLabelConstraints.preferredWidth = 38;
        this.contactPanel.add(emailLabel, emailLabelConstraints);
        //END Member of contactPanel
        //BEGIN Member of contactPanel - phoneNoTextField  (OWFCTextField)
        this.phoneNoTextField = new OWFCTextField();
        this.phoneNoTextField.setName("phoneNoTextField");
        this.phoneNoTextField.setSelectAllOnTab(false);
        this.phoneNoTextField.setSelectAllOnFocus(false);
        this.phoneNoTextField.setText("");
        this.phoneNoTextField.setEditable(true);
        this.phoneNoTextField_text = "";
        OWGridConstraints phoneNoTextFieldConstraints = new OWGridConstraints();
        phoneNoTextFieldConstraints.row = 4;
        phoneNoTextFieldConstraints.column = 4;
        phoneNoTextFieldConstraints.rowspan = 1;
        phoneNoTextFieldConstraints.colspan = 1;
        phoneNoTextFieldConstraints.fill = 4;
        phoneNoTextFieldConstraints.anchor = 108;
        phoneNoTextFieldConstraints.insets.top = 0;
        phoneNoTextFieldConstraints.insets.left = 0;
        phoneNoTextFieldConstraints.insets.bottom = 0;
        phoneNoTextFieldConstraints.insets.right = 0;
        phoneNoTextFieldConstraints.preferredHeight = 21;
        phoneNoTextFieldConstraints.preferredWidth = 4;
        this.contactPanel.add(phoneNoTextField, phoneNoTextFieldConstraints);
        //END Member of contactPanel
        //BEGIN Member of contactPanel - faxNoTextField  (OWFCTextField)
        this.faxNoTextField = new OWFCTextField();
        this.faxNoTextField.setName("faxNoTextField");
        this.faxNoTextField.setSelectAllOnTab(false);
        this.faxNoTextField.setSelectAllOnFocus(false);
        this.faxNoTextField.setText("");
        this.faxNoTextField.setEditable(true);
        this.faxNoTextField_text = "";
        OWGridConstraints faxNoTextFieldConstraints = new OWGridConstraints();
        faxNoTextFieldConstraints.row = 6;
        faxNoTextFieldConstraints.column = 4;
        faxNoTextFieldConstraints.rowspan = 1;
        faxNoTextFieldConstraints.colspan = 1;
        faxNoTextFieldConstraints.fill = 4;
        faxNoTextFieldConstraints.anchor = 108;
        faxNoTextFieldConstraints.insets.top = 0;
        faxNoTextFieldConstraints.insets.left = 0;
        faxNoTextFieldConstraints.insets.bottom = 0;
        faxNoTextFieldConstraints.insets.right = 0;
        faxNoTextFieldConstraints.preferredHeight = 21;
        faxNoTextFieldConstraints.preferredWidth = 4;
        this.contactPanel.add(faxNoTextField, faxNoTextFieldConstraints);
        //END Member of contactPanel
        //BEGIN Member of contactPanel - faxNumberLabel  (OWFCLabel)
        this.faxNumberLabel = new OWFCLabel();
        this.faxNumberLabel.setName("faxNumberLabel");
        this.faxNumberLabel_text = "Fax Number";
        OWGridConstraints faxNumberLabelConstraints = new OWGridConstraints();
        faxNumberLabelConstraints.row = 6;
        faxNumberLabelConstraints.column = 2;
        faxNumberLabelConstraints.rowspan = 1;
        faxNumberLabelConstraints.colspan = 1;
        faxNumberLabelConstraints.fill = 4;
        faxNumberLabelConstraints.anchor = 108;
        faxNumberLabelConstraints.insets.top = 0;
        faxNumberLabelConstraints.insets.left = 0;
        faxNumberLabelConstraints.insets.bottom = 0;
        faxNumberLabelConstraints.insets.right = 0;
        faxNumberLabelConstraints.preferredHeight = 17;
        faxNumberLabelConstraints.preferredWidth = 38;
        this.contactPanel.add(faxNumberLabel, faxNumberLabelConstraints);
        //END Member of contactPanel
        //BEGIN Member of contactPanel - phoneNumberLabel  (OWFCLabel)
        this.phoneNumberLabel = new OWFCLabel();
        this.phoneNumberLabel.setName("phoneNumberLabel");
        this.phoneNumberLabel_text = "Phone Number";
        OWGridConstraints phoneNumberLabelConstraints = new OWGridConstraints();
        phoneNumberLabelConstraints.row = 4;
        phoneNumberLabelConstraints.column = 2;
        phoneNumberLabelConstraints.rowspan = 1;
        phoneNumberLabelConstraints.colspan = 1;
        phoneNumberLabelConstraints.fill = 4;
        phoneNumberLabelConstraints.anchor = 108;
        phoneNumberLabelConstraints.insets.top = 0;
        phoneNumberLabelConstraints.insets.left = 0;
        phoneNumberLabelConstraints.insets.bottom = 0;
        phoneNumberLabelConstraints.insets.right = 0;
        phoneNumberLabelConstraints.preferredHeight = 17;
        phoneNumberLabelConstraints.preferredWidth = 38;
        this.contactPanel.add(phoneNumberLabel, phoneNumberLabelConstraints);
        //END Member of contactPanel
        //BEGIN Member of tabbedPanel - securityTab  (OWTabPanelContainer)
        this.securityTab = new OWTabPanelContainer();
        this.securityTab.setName("securityTab");
        OWGridConstraints securityTabConstraints = new OWGridConstraints();
        securityTabConstraints.row = 1;
        securityTabConstraints.column = 1;
        securityTabConstraints.rowspan = 1;
        securityTabConstraints.colspan = 1;
        securityTabConstraints.fill = 4;
        securityTabConstraints.anchor = 108;
        securityTabConstraints.insets.top = 0;
        securityTabConstraints.insets.left = 0;
        securityTabConstraints.insets.bottom = 0;
        securityTabConstraints.insets.right = 0;
        securityTabConstraints.preferredHeight = 0;
        securityTabConstraints.preferredWidth = 0;
        OWGridLayout securityTabLayout = new OWGridLayout();
        securityTabLayout.addRow(new Double("377"), true);
        securityTabLayout.addColumn(new Double("415"), true);
        this.securityTab.setLayout(securityTabLayout);
        this.tabbedPanel.add(securityTab, securityTabConstraints);
        //BEGIN Member of securityTab - securityPanel  (OWPanel)
        this.securityPanel = new OWPanel();
        this.securityPanel.setName("securityPanel");
        OWGridConstraints securityPanelConstraints = new OWGridConstraints();
        securityPanelConstraints.row = 1;
        securityPanelConstraints.column = 1;
        securityPanelConstraints.rowspan = 1;
        securityPanelConstraints.colspan = 1;
        securityPanelConstraints.fill = 4;
        securityPanelConstraints.anchor = 108;
        securityPanelConstraints.insets.top = 0;
        securityPanelConstraints.insets.left = 0;
        securityPanelConstraints.insets.bottom = 0;
        securityPanelConstraints.insets.right = 0;
        securityPanelConstraints.preferredHeight = 250;
        securityPanelConstraints.preferredWidth = 400;
        OWGridLayout securityPanelLayout = new OWGridLayout();
        // securityPanel rows of 20, 25, 5, 25, 5, 25, 15, 25, 220 and 11 sum to 376. They put the
        // three date rows at y 20, 50 and 80, the role labels at y 120, and the 220-pixel list row
        // at y 145.
        securityPanelLayout.addRow(new Double("20"), false);
        securityPanelLayout.addRow(new Double("25"), false);
        securityPanelLayout.addRow(new Double("5"), false);
        securityPanelLayout.addRow(new Double("25"), false);
        securityPanelLayout.addRow(new Double("5"), false);
        securityPanelLayout.addRow(new Double("25"), false);
        securityPanelLayout.addRow(new Double("15"), false);
        securityPanelLayout.addRow(new Double("25"), false);
        securityPanelLayout.addRow(new Double("220"), false);
        securityPanelLayout.addRow(new Double("11"), false);
        // The column widths 16, 5, 45, 113, 10, 42, 156 and 25 sum to 412. Five of the eight
        // columns pass true; the 45, 156 and 25 columns pass false.
        securityPanelLayout.addColumn(new Double("16"), true);
        securityPanelLayout.addColumn(new Double("5"), true);
        securityPanelLayout.addColumn(new Double("45"), false);
        securityPanelLayout.addColumn(new Double("113"), true);
        securityPanelLayout.addColumn(new Double("10"), true);
        securityPanelLayout.addColumn(new Double("42"), true);
        securityPanelLayout.addColumn(new Double("156"), false);
        securityPanelLayout.addColumn(new Double("25"), false);
        this.securityPanel.setLayout(securityPanelLayout);
        this.securityTab.add(securityPanel, securityPanelConstraints);
        //BEGIN Member of securityPanel - passwordExpireCheckBox  (OWFCCheckBox)
        this.passwordExpireCheckBox = new OWFCCheckBox();
        this.passwordExpireCheckBox.setName("passwordExpireCheckBox");
        this.passwordExpireCheckBox.setSelected(false);
        this.passwordExpireCheckBox.setText("");
        this.passwordExpireCheckBox.setMnemonic(0);
        // The action commands "passwordExpire" and "AcctExpire" differ in capitalisation. A
        // handler must compare against these exact strings.
        this.passwordExpireCheckBox.setActionCommand("passwordExpire");
        this.passwordExpireCheckBox.setRolloverEnabled(false);
        this.passwordExpireCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.passwordExpireCheckBox.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.passwordExpireCheckBox.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.passwordExpireCheckBox.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        OWGridConstraints passwordExpireCheckBoxConstraints = new OWGridConstraints();
        // Password expiry is row 6 and account expiry is row 4, both in column 3. The
        // account-effective row 2 has no check box.
        passwordExpireCheckBoxConstraints.row = 6;
        passwordExpireCheckBoxConstraints.column = 3;
        passwordExpireCheckBoxConstraints.rowspan = 1;
        passwordExpireCheckBoxConstraints.colspan = 1;
        passwordExpireCheckBoxConstraints.fill = 4;
        passwordExpireCheckBoxConstraints.anchor = 108;
        passwordExpireCheckBoxConstraints.insets.top = 0;
        passwordExpireCheckBoxConstraints.insets.left = 0;
        passwordExpireCheckBoxConstraints.insets.bottom = 0;
        passwordExpireCheckBoxConstraints.insets.right = 0;
        passwordExpireCheckBoxConstraints.preferredHeight = 25;
        passwordExpireCheckBoxConstraints.preferredWidth = 83;
        this.securityPanel.add(passwordExpireCheckBox, passwordExpireCheckBoxConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - acctExpireCheckBox  (OWFCCheckBox)
        this.acctExpireCheckBox = new OWFCCheckBox();
        this.acctExpireCheckBox.setName("acctExpireCheckBox");
        this.acctExpireCheckBox.setSelected(false);
        this.acctExpireCheckBox.setText("");
        this.acctExpireCheckBox.setMnemonic(0);
        this.acctExpireCheckBox.setActionCommand("AcctExpire");
        this.acctExpireCheckBox.setRolloverEnabled(false);
        this.acctExpireCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        this.acctExpireCheckBox.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
        this.acctExpireCheckBox.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        this.acctExpireCheckBox.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
        OWGridConstraints acctExpireCheckBoxConstraints = new OWGridConstraints();
        acctExpireCheckBoxConstraints.row = 4;
        acctExpireCheckBoxConstraints.column = 3;
        acctExpireCheckBoxConstraints.rowspan = 1;
        acctExpireCheckBoxConstraints.colspan = 1;
        acctExpireCheckBoxConstraints.fill = 4;
        acctExpireCheckBoxConstraints.anchor = 108;
        acctExpireCheckBoxConstraints.insets.top = 0;
        acctExpireCheckBoxConstraints.insets.left = 0;
        acctExpireCheckBoxConstraints.insets.bottom = 0;
        acctExpireCheckBoxConstraints.insets.right = 0;
        acctExpireCheckBoxConstraints.preferredHeight = 25;
        acctExpireCheckBoxConstraints.preferredWidth = 83;
        this.securityPanel.add(acctExpireCheckBox, acctExpireCheckBoxConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - passwordExpireDateSelect  (OWDateSelect)
        this.passwordExpireDateSelect = new OWDateSelect();
        this.passwordExpireDateSelect.setName("passwordExpireDateSelect");
        this.passwordExpireDateSelect.setText("");
        // The three date selectors receive identical settings: empty text, "..." button text, the
        // title "Select a Date", the same flags and the same year limits. Only their grid row
        // differs.
        this.passwordExpireDateSelect.setButtonText("...");
        this.passwordExpireDateSelect.setCloseAfterSelect(false);
        this.passwordExpireDateSelect.setUseToday(false);
        this.passwordExpireDateSelect.setForceEditor(false);
        this.passwordExpireDateSelect.setAllowBlank(true);
        this.passwordExpireDateSelect.setMinYear(0);
        this.passwordExpireDateSelect.setMaxYear(0);
        this.passwordExpireDateSelect.setValidate(false);

        this.passwordExpireDateSelect.setTitle("Select a Date");
        this.passwordExpireDateSelect_text = "";

        OWGridConstraints passwordExpireDateSelectConstraints = new OWGridConstraints();
        passwordExpireDateSelectConstraints.row = 6;
        passwordExpireDateSelectConstraints.column = 6;
        passwordExpireDateSelectConstraints.rowspan = 1;
        // colspan 2 makes the selector cover columns 6 and 7, the 42-pixel and 156-pixel columns,
        // 198 pixels in all.
        passwordExpireDateSelectConstraints.colspan = 2;
        passwordExpireDateSelectConstraints.fill = 4;
        passwordExpireDateSelectConstraints.anchor = 108;
        passwordExpireDateSelectConstraints.insets.top = 0;
        passwordExpireDateSelectConstraints.insets.left = 0;
        passwordExpireDateSelectConstraints.insets.bottom = 0;
        passwordExpireDateSelectConstraints.insets.right = 0;
        passwordExpireDateSelectConstraints.preferredHeight = 31;
        passwordExpireDateSelectConstraints.preferredWidth = 110;
        this.securityPanel.add(passwordExpireDateSelect, passwordExpireDateSelectConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - acctExpireDateSelect  (OWDateSelect)
        this.acctExpireDateSelect = new OWDateSelect();
        this.acctExpireDateSelect.setName("acctExpireDateSelect");
        this.acctExpireDateSelect.setText("");
        this.acctExpireDateSelect.setButtonText("...");
        this.acctExpireDateSelect.setCloseAfterSelect(false);
        this.acctExpireDateSelect.setUseToday(false);
        this.acctExpireDateSelect.setForceEditor(false);
        this.acctExpireDateSelect.setAllowBlank(true);
        this.acctExpireDateSelect.setMinYear(0);
        this.acctExpireDateSelect.setMaxYear(0);
        this.acctExpireDateSelect.setValidate(false);

        this.acctExpireDateSelect.setTitle("Select a Date");
        this.acctExpireDateSelect_text = "";

        OWGridConstraints acctExpireDateSelectConstraints = new OWGridConstraints();
        acctExpireDateSelectConstraints.row = 4;
        acctExpireDateSelectConstraints.column = 6;
        acctExpireDateSelectConstraints.rowspan = 1;
        acctExpireDateSelectConstraints.colspan = 2;
        acctExpireDateSelectConstraints.fill = 4;
        acctExpireDateSelectConstraints.anchor = 108;
        acctExpireDateSelectConstraints.insets.top = 0;
        acctExpireDateSelectConstraints.insets.left = 0;
        acctExpireDateSelectConstraints.insets.bottom = 0;
        acctExpireDateSelectConstraints.insets.right = 0;
        acctExpireDateSelectConstraints.preferredHeight = 31;
        acctExpireDateSelectConstraints.preferredWidth = 110;
        this.securityPanel.add(acctExpireDateSelect, acctExpireDateSelectConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - acctEffectiveDateSelect  (OWDateSelect)
        this.acctEffectiveDateSelect = new OWDateSelect();
        this.acctEffectiveDateSelect.setName("acctEffectiveDateSelect");
        this.acctEffectiveDateSelect.setText("");
        this.acctEffectiveDateSelect.setButtonText("...");
        this.acctEffectiveDateSelect.setCloseAfterSelect(false);
        this.acctEffectiveDateSelect.setUseToday(false);
        this.acctEffectiveDateSelect.setForceEditor(false);
        this.acctEffectiveDateSelect.setAllowBlank(true);
        this.acctEffectiveDateSelect.setMinYear(0);
        this.acctEffectiveDateSelect.setMaxYear(0);
        this.acctEffectiveDateSelect.setValidate(false);

        this.acctEffectiveDateSelect.setTitle("Select a Date");
        this.acctEffectiveDateSelect_text = "";

        OWGridConstraints acctEffectiveDateSelectConstraints = new OWGridConstraints();
        acctEffectiveDateSelectConstraints.row = 2;
        acctEffectiveDateSelectConstraints.column = 6;
        acctEffectiveDateSelectConstraints.rowspan = 1;
        acctEffectiveDateSelectConstraints.colspan = 2;
        acctEffectiveDateSelectConstraints.fill = 4;
        acctEffectiveDateSelectConstraints.anchor = 108;
        acctEffectiveDateSelectConstraints.insets.top = 0;
        acctEffectiveDateSelectConstraints.insets.left = 0;
        acctEffectiveDateSelectConstraints.insets.bottom = 0;
        acctEffectiveDateSelectConstraints.insets.right = 0;
        acctEffectiveDateSelectConstraints.preferredHeight = 31;
        acctEffectiveDateSelectConstraints.preferredWidth = 110;
        this.securityPanel.add(acctEffectiveDateSelect, acctEffectiveDateSelectConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - passwordExpireLabel  (OWFCLabel)
        this.passwordExpireLabel = new OWFCLabel();
        this.passwordExpireLabel.setName("passwordExpireLabel");
        this.passwordExpireLabel_text = "Password Expires";
        OWGridConstraints passwordExpireLabelConstraints = new OWGridConstraints();
        passwordExpireLabelConstraints.row = 6;
        passwordExpireLabelConstraints.column = 4;
        passwordExpireLabelConstraints.rowspan = 1;
        passwordExpireLabelConstraints.colspan = 1;
        passwordExpireLabelConstraints.fill = 4;
        passwordExpireLabelConstraints.anchor = 108;
        passwordExpireLabelConstraints.insets.top = 0;
        passwordExpireLabelConstraints.insets.left = 0;
        passwordExpireLabelConstraints.insets.bottom = 0;
        passwordExpireLabelConstraints.insets.right = 0;
        passwordExpireLabelConstraints.preferredHeight = 17;
        passwordExpireLabelConstraints.preferredWidth = 38;
        this.securityPanel.add(passwordExpireLabel, passwordExpireLabelConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - acctExpireLabel  (OWFCLabel)
        this.acctExpireLabel = new OWFCLabel();
        this.acctExpireLabel.setName("acctExpireLabel");
        this.acctExpireLabel_text = "Account Expires";
        OWGridConstraints acctExpireLabelConstraints = new OWGridConstraints();
        acctExpireLabelConstraints.row = 4;
        acctExpireLabelConstraints.column = 4;
        acctExpireLabelConstraints.rowspan = 1;
        acctExpireLabelConstraints.colspan = 1;
        acctExpireLabelConstraints.fill = 4;
        acctExpireLabelConstraints.anchor = 108;
        acctExpireLabelConstraints.insets.top = 0;
        acctExpireLabelConstraints.insets.left = 0;
        acctExpireLabelConstraints.insets.bottom = 0;
        acctExpireLabelConstraints.insets.right = 0;
        acctExpireLabelConstraints.preferredHeight = 17;
        acctExpireLabelConstraints.preferredWidth = 38;
        this.securityPanel.add(acctExpireLabel, acctExpireLabelConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - acctEffectiveLabel  (OWFCLabel)
        this.acctEffectiveLabel = new OWFCLabel();
        this.acctEffectiveLabel.setName("acctEffectiveLabel");
        this.acctEffectiveLabel_text = "Account Effective";
        OWGridConstraints acctEffectiveLabelConstraints = new OWGridConstraints();
        acctEffectiveLabelConstraints.row = 2;
        acctEffectiveLabelConstraints.column = 4;
        acctEffectiveLabelConstraints.rowspan = 1;
        acctEffectiveLabelConstraints.colspan = 1;
        acctEffectiveLabelConstraints.fill = 4;
        acctEffectiveLabelConstraints.anchor = 108;
        acctEffectiveLabelConstraints.insets.top = 0;
        acctEffectiveLabelConstraints.insets.left = 0;
        acctEffectiveLabelConstraints.insets.bottom = 0;
        acctEffectiveLabelConstraints.insets.right = 0;
        acctEffectiveLabelConstraints.preferredHeight = 17;
        acctEffectiveLabelConstraints.preferredWidth = 38;
        this.securityPanel.add(acctEffectiveLabel, acctEffectiveLabelConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - rolesAvailableLabel  (OWFCLabel)
        this.rolesAvailableLabel = new OWFCLabel();
        this.rolesAvailableLabel.setName("rolesAvailableLabel");
        this.rolesAvailableLabel_text = "Available Roles";
        OWGridConstraints rolesAvailableLabelConstraints = new OWGridConstraints();
        // Available Roles spans columns 3 and 4, 45 + 113 = 158 pixels, over the left side of the
        // role list.
        rolesAvailableLabelConstraints.row = 8;
        rolesAvailableLabelConstraints.column = 3;
        rolesAvailableLabelConstraints.rowspan = 1;
        rolesAvailableLabelConstraints.colspan = 2;
        rolesAvailableLabelConstraints.fill = 4;
        rolesAvailableLabelConstraints.anchor = 108;
        rolesAvailableLabelConstraints.insets.top = 0;
        rolesAvailableLabelConstraints.insets.left = 0;
        rolesAvailableLabelConstraints.insets.bottom = 0;
        rolesAvailableLabelConstraints.insets.right = 0;
        rolesAvailableLabelConstraints.preferredHeight = 17;
        rolesAvailableLabelConstraints.preferredWidth = 38;
        this.securityPanel.add(rolesAvailableLabel, rolesAvailableLabelConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - rolesAssignedLabel  (OWFCLabel)
        this.rolesAssignedLabel = new OWFCLabel();
        this.rolesAssignedLabel.setName("rolesAssignedLabel");
        this.rolesAssignedLabel_text = "Assigned Roles";
        OWGridConstraints rolesAssignedLabelConstraints = new OWGridConstraints();
        // Assigned Roles takes only column 7, the 156-pixel column, over the right side of the
        // role list.
        rolesAssignedLabelConstraints.row = 8;
        rolesAssignedLabelConstraints.column = 7;
        rolesAssignedLabelConstraints.rowspan = 1;
        rolesAssignedLabelConstraints.colspan = 1;
        rolesAssignedLabelConstraints.fill = 4;
        rolesAssignedLabelConstraints.anchor = 108;
        rolesAssignedLabelConstraints.insets.top = 0;
        rolesAssignedLabelConstraints.insets.left = 0;
        rolesAssignedLabelConstraints.insets.bottom = 0;
        rolesAssignedLabelConstraints.insets.right = 0;
        rolesAssignedLabelConstraints.preferredHeight = 17;
        rolesAssignedLabelConstraints.preferredWidth = 38;
        this.securityPanel.add(rolesAssignedLabel, rolesAssignedLabelConstraints);
        //END Member of securityPanel
        //BEGIN Member of securityPanel - leftRightRolesListPanel  (OWLeftRightListPanel)
        this.leftRightRolesListPanel = new OWLeftRightListPanel();
        this.leftRightRolesListPanel.setName("leftRightRolesListPanel");
        // Both role lists start from new empty Vectors, so the picker holds no roles until data is
        // supplied through leftRightRolesListPanel.
        Vector leftRightRolesListPanelLeftData = new Vector();
        Vector leftRightRolesListPanelRightData = new Vector();
        // Items may be moved in both directions between the two lists.
        this.leftRightRolesListPanel.setMoveLeftObjects(true);
        this.leftRightRolesListPanel.setMoveRightObjects(true);
        this.leftRightRolesListPanel.setLeftData(leftRightRolesListPanelLeftData);
        this.leftRightRolesListPanel.setRightData(leftRightRolesListPanelRightData);
        this.leftRightRolesListPanel.setUseLeftLabel(true);
        this.leftRightRolesListPanel.setLeftLabelText("");
        this.leftRightRolesListPanel.setUseRightLabel(true);
        this.leftRightRolesListPanel.setRightLabelText("");
        // The up, down, top, bottom and delete buttons are switched off on both sides, although
        // their text and tool tips are still set. The four transfer buttons labelled >, <, >> and
        // << further down are the only ones switched on.
        this.leftRightRolesListPanel.setUseLeftUpButton(false);
        this.leftRightRolesListPanel.setLeftUpText("");
        this.leftRightRolesListPanel.setLeftUpToolTipText("Move up");
        this.leftRightRolesListPanel.setUseRightUpButton(false);
        this.leftRightRolesListPanel.setRightUpText("");
        this.leftRightRolesListPanel.setRightUpToolTipText("Move up");
        this.leftRightRolesListPanel.setUseLeftDownButton(false);
        this.leftRightRolesListPanel.setLeftDownText("");
        this.leftRightRolesListPanel.setLeftDownToolTipText("Move down");
        this.leftRightRolesListPanel.setUseRightDownButton(false);
        this.leftRightRolesListPanel.setRightDownText("");
        this.leftRightRolesListPanel.setRightDownToolTipText("Move down");
        this.leftRightRolesListPanel.setUseLeftTopButton(false);
        this.leftRightRolesListPanel.setLeftTopText("");
        this.leftRightRolesListPanel.setLeftTopToolTipText("Move to the top of the list");
        this.leftRightRolesListPanel.setUseRightTopButton(false);
        this.leftRightRolesListPanel.setRightTopText("");
        this.leftRightRolesListPanel.setRightTopToolTipText("Move to the top of the list");
        this.leftRightRolesListPanel.setUseLeftBottomButton(false);
        this.leftRightRolesListPanel.setLeftBottomText("");
        this.leftRightRolesListPanel.setLeftBottomToolTipText("Move to the bottom of the list");
        this.leftRightRolesListPanel.setUseRightBottomButton(false);
        this.leftRightRolesListPanel.setRightBottomText("");
        this.leftRightRolesListPanel.setRightBottomToolTipText("Move to the bottom of the list");
        this.leftRightRolesListPanel.setUseLeftDeleteButton(false);
        this.leftRightRolesListPanel.setLeftDeleteText("");
        this.leftRightRolesListPanel.setLeftDeleteToolTipText("Delete the selected item(s)");
        this.leftRightRolesListPanel.setUseRightDeleteButton(false);
        this.leftRightRolesListPanel.setRightDeleteText("");
        this.leftRightRolesListPanel.setRightDeleteToolTipText("Delete the selected item(s)");
        this.leftRightRolesListPanel.setUseLeftToRightButton(true);
        this.leftRightRolesListPanel.setLeftToRightText(">");
        this.leftRightRolesListPanel.setUseRightToLeftButton(true);
        this.leftRightRolesListPanel.setRightToLeftText("<");
        this.leftRightRolesListPanel.setUseAllLeftToRightButton(true);
        this.leftRightRolesListPanel.setAllLeftToRightText(">>");
        this.leftRightRolesListPanel.setUseAllRightToLeftButton(true);
        this.leftRightRolesListPanel.setAllRightToLeftText("<<");
        OWGridConstraints leftRightRolesListPanelConstraints = new OWGridConstraints();
        // The list sits in row 9, the 220-pixel row, and spans five columns from column 3:
        // 45+113+10+42+156 = 366 pixels.
        leftRightRolesListPanelConstraints.row = 9;
        leftRightRolesListPanelConstraints.column = 3;
        leftRightRolesListPanelConstraints.rowspan = 1;
        leftRightRolesListPanelConstraints.colspan = 5;
        leftRightRolesListPanelConstraints.fill = 4;
        leftRightRolesListPanelConstraints.anchor = 108;
        leftRightRolesListPanelConstraints.insets.top = 0;
        leftRightRolesListPanelConstraints.insets.left = 0;
        leftRightRolesListPanelConstraints.insets.bottom = 0;
        leftRightRolesListPanelConstraints.insets.right = 0;
        leftRightRolesListPanelConstraints.preferredHeight = 181;
        leftRightRolesListPanelConstraints.preferredWidth = 591;
        this.securityPanel.add(leftRightRolesListPanel, leftRightRolesListPanelConstraints);
        //END Member of securityPanel
        //END Member of securityTab
        this.tabbedPanel.setSelectedIndex(0);
        // Index 0 passed to setSelectedIndex just above is generalTab, the first tab added. Titles
        // are given only after all three tabs have been added to tabbedPanel.
        this.generalTab.setTitle("General");
        this.generalTab.setMnemonic(0);
        this.contactTab.setTitle("Contact");
        this.contactTab.setMnemonic(0);
        this.securityTab.setTitle("Security");
        this.securityTab.setMnemonic(0);

        // setGUIDefaults must run after every component above exists, because it dereferences each
        // field. Moving this call earlier would throw NullPointerException.
        this.setGUIDefaults();

        // post_onCreate is the final step, after the defaults, so hook code sees the finished and
        // styled tree.
        this.post_onCreate();

    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Get/Set Screen data method(s)
    //---------------------------------------------------------------------
    public void getScreenData() {
        // Copies the state of every widget except the role picker into the inherited mirror
        // fields. Label and button texts are read as well, so the mirrors also pick up text
        // changed on those widgets at runtime.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        // Mirror fields for the buttons are filled only here; onCreate does not seed
        // cancelButton_text or saveButton_text.
        this.cancelButton_text = this.cancelButton.getText();
        this.saveButton_text = this.saveButton.getText();
        this.forcePwdChgCheckBox_selected = this.forcePwdChgCheckBox.isSelected();
        this.forcePwdChgCheckBox_text = this.forcePwdChgCheckBox.getText();
        this.userIdTextField_text = this.userIdTextField.getText();
        // The password fields are read through getPassword and turned into a String, rather than
        // with getText as for the plain text fields.
        this.passwordField_text = new String(this.passwordField.getPassword());
        this.passwordLabel_text = this.passwordLabel.getText();
        this.confirmPasswordField_text = new String(this.confirmPasswordField.getPassword());
        this.confirmPasswordLabel_text = this.confirmPasswordLabel.getText();
        this.middleNameLabel_text = this.middleNameLabel.getText();
        this.lastNameLabel_text = this.lastNameLabel.getText();
        this.lastNameTextField_text = this.lastNameTextField.getText();
        this.firstNameLabel_text = this.firstNameLabel.getText();
        this.firstNameTextField_text = this.firstNameTextField.getText();
        this.middleNameTextField_text = this.middleNameTextField.getText();
        this.userIdLabel_text = this.userIdLabel.getText();
        this.emailTextField_text = this.emailTextField.getText();
        this.emailLabel_text = this.emailLabel.getText();
        this.phoneNoTextField_text = this.phoneNoTextField.getText();
        this.faxNoTextField_text = this.faxNoTextField.getText();
        this.faxNumberLabel_text = this.faxNumberLabel.getText();
        this.phoneNumberLabel_text = this.phoneNumberLabel.getText();
        // Each check box contributes both its ticked state and its text to the mirrors.
        this.passwordExpireCheckBox_selected = this.passwordExpireCheckBox.isSelected();
        this.passwordExpireCheckBox_text = this.passwordExpireCheckBox.getText();
        this.acctExpireCheckBox_selected = this.acctExpireCheckBox.isSelected();
        this.acctExpireCheckBox_text = this.acctExpireCheckBox.getText();
        // Date selectors are read as raw text with no date parsing. The mirror holds exactly what
        // the widget shows, including an empty string.
        this.passwordExpireDateSelect_text = this.passwordExpireDateSelect.getText();
        this.acctExpireDateSelect_text = this.acctExpireDateSelect.getText();
        this.acctEffectiveDateSelect_text = this.acctEffectiveDateSelect.getText();
        this.passwordExpireLabel_text = this.passwordExpireLabel.getText();
        this.acctExpireLabel_text = this.acctExpireLabel.getText();
        this.acctEffectiveLabel_text = this.acctEffectiveLabel.getText();
        this.rolesAvailableLabel_text = this.rolesAvailableLabel.getText();
        this.rolesAssignedLabel_text = this.rolesAssignedLabel.getText();
    }

    public void setScreenData() {
        // Writes each mirror field back into the same widget getScreenData read it from, in the
        // same order. The role lists are again left untouched.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        this.cancelButton.setText(this.cancelButton_text);
        this.saveButton.setText(this.saveButton_text);
        this.forcePwdChgCheckBox.setSelected(this.forcePwdChgCheckBox_selected);
        this.forcePwdChgCheckBox.setText(this.forcePwdChgCheckBox_text);
        this.userIdTextField.setText(this.userIdTextField_text);
        // Passwords are written back with setText from the mirror String.
        this.passwordField.setText(this.passwordField_text);
        this.passwordLabel.setText(this.passwordLabel_text);
        this.confirmPasswordField.setText(this.confirmPasswordField_text);
        this.confirmPasswordLabel.setText(this.confirmPasswordLabel_text);
        this.middleNameLabel.setText(this.middleNameLabel_text);
        this.lastNameLabel.setText(this.lastNameLabel_text);
        this.lastNameTextField.setText(this.lastNameTextField_text);
        this.firstNameLabel.setText(this.firstNameLabel_text);
        this.firstNameTextField.setText(this.firstNameTextField_text);
        this.middleNameTextField.setText(this.middleNameTextField_text);
        this.userIdLabel.setText(this.userIdLabel_text);
        this.emailTextField.setText(this.emailTextField_text);
        this.emailLabel.setText(this.emailLabel_text);
        this.phoneNoTextField.setText(this.phoneNoTextField_text);
        this.faxNoTextField.setText(this.faxNoTextField_text);
        this.faxNumberLabel.setText(this.faxNumberLabel_text);
        this.phoneNumberLabel.setText(this.phoneNumberLabel_text);
        // Each check box's state is set before its text, matching the order in which getScreenData
        // reads them.
        this.passwordExpireCheckBox.setSelected(this.passwordExpireCheckBox_selected);
        this.passwordExpireCheckBox.setText(this.passwordExpireCheckBox_text);
        this.acctExpireCheckBox.setSelected(this.acctExpireCheckBox_selected);
        this.acctExpireCheckBox.setText(this.acctExpireCheckBox_text);
        this.passwordExpireDateSelect.setText(this.passwordExpireDateSelect_text);
        this.acctExpireDateSelect.setText(this.acctExpireDateSelect_text);
        this.acctEffectiveDateSelect.setText(this.acctEffectiveDateSelect_text);
        this.passwordExpireLabel.setText(this.passwordExpireLabel_text);
        this.acctExpireLabel.setText(this.acctExpireLabel_text);
        this.acctEffectiveLabel.setText(this.acctEffectiveLabel_text);
        this.rolesAvailableLabel.setText(this.rolesAvailableLabel_text);
        this.rolesAssignedLabel.setText(this.rolesAssignedLabel_text);
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Listener(s) initialization/destruction method(s)
    //---------------------------------------------------------------------
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        // Walks a child array recursively. A nested form receives this form's controller and then
        // starts its own listeners, and the walk does not go inside it. Any other Container is
        // searched further down for nested forms.
        for (int i = 0; i < pComps.length; i++) {
            // A child that implements IOWRuntimeForm is then cast to OWFCParentPanel. Every nested
            // form placed in this tree must also be an OWFCParentPanel, or that cast throws
            // ClassCastException.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } else if (pComps[i] instanceof Container) {
                // Swing components are Containers, so this branch covers plain panels, tabs and
                // widgets alike. A component with no children returns an empty array, which ends
                // that branch.
                initAllCompsListeners(((Container) pComps[i]).getComponents());
            }
        }
    }

    /**
     * Superclass listeners start first. Nested forms under this one are then found at any depth
     * through ordinary containers.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] comps = this.getComponents();
        // The walk begins at this form's direct children, so the form itself is not passed to
        // initAllCompsListeners.
        initAllCompsListeners(comps);
    }

    /**
     * Stores the reference flag, which starts false. In this class it is read only by
     * getReference.
     */
    public void setReference(boolean pIsReference) {
        this.isReference = pIsReference;
    }

    /**
     * Returns the value last given to setReference, or false if setReference has never been
     * called.
     */
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners, then the listeners of nested forms found among the direct
     * children.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] comps = this.getComponents();
        // This loop checks only the top-level child array. initAllCompsListeners, by contrast,
        // searches through containers at every depth.
        for (int i = 0; i < comps.length; i++) {
            // Before each nested form is stopped it is handed this form's controller again, via
            // the same OWFCParentPanel cast that initAllCompsListeners requires.
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) comps[i]).stopListeners();
            }
        }
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Runtime/reference method(s)
    //---------------------------------------------------------------------
    public Dimension getPreferredSize() {
        // A fixed preferred size. Its height of 473 equals the form's grid rows 10+406+4+48+5,
        // while the grid columns sum to 430.
        return new Dimension(429, 473);
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Component-Util method(s)
    //---------------------------------------------------------------------
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Finds the component by the name given with setName in onCreate, such as "passwordField"
        // or "leftRightRolesListPanel", then reads pPropertyName from it by reflection.
        Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        // An unknown name ends in a checked Exception whose message quotes that name, rather than
        // in a null return.
        if (comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
    }

    /**
     * Writes one property on a named component. The lookup and the unknown-name Exception work as
     * in getGUIPropertyValue.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
    }

    /**
     * Invokes pMethodName on the named component with the single argument pParam and returns the
     * result of that call.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
    }

    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Model method(s)
    //---------------------------------------------------------------------

    /**
     * Returns an empty model for any name.
     */
    public java.util.Vector readModel(String pName) {
        // Builds a new Vector on every call and ignores pName, so each caller gets its own empty
        // instance.
        java.util.Vector retVec = new java.util.Vector();
        return retVec;
    }

    /**
     * Stores nothing; this form keeps no model.
     */
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
        Object obj = null;
    }

    //---------------------------------------------------------------------
}
