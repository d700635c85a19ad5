/*
 * Builds a logon form: two header images, a left image and a bordered inner panel holding user
 * name and password fields, error and retry labels, and Logon and Cancel buttons, all placed on
 * nested grid layouts. onCreate creates every widget, sets the grids and registers the key widgets
 * as user properties under OW_SEC_* names, then calls setGUIDefaults to apply fixed bounds,
 * colours and fonts. The lifecycle hooks (onInit, onShow, onVisible, onActivate, onDeactivate,
 * onClose) each run their work between the matching pre_ and post_ calls and call
 * checkComponentInstancesForReferencePanel first. getScreenData and setScreenData copy text
 * between the widgets and the inherited *_text fields in both directions. initListeners and
 * stopListeners pass the form controller to nested forms, and the reflection helpers reach any
 * child component by the name it was given with setName.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageBox;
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

import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Takes loginPanel_title, the *_text fields and the pre_/post_ hooks from OWSecurityPanelGENERIC;
 * every public widget field below stays null until onCreate assigns it, so nothing may touch them
 * before construction finishes.
 */
public class OWSecurityPanelJAVAGUI extends OWSecurityPanelGENERIC
{

    MouseEvent mouseEvent = null;
    /**
     * Written only by setReference and returned by getReference in this class.
     */
    boolean isReference = false;

    public OWImageBox ImageBox2 = null;

    public OWImageBox ImageBox1 = null;

    /**
     * Inner container for the labels, fields and buttons; it gets its own eight-row, seven-column
     * grid in onCreate, while the images sit directly on this form.
     */
    public OWPanel Panel1 = null;

    /**
     * Starts with empty text; onCreate registers it under OW_SEC_RETRY_LABEL so code that looks up
     * that key can fill it.
     */
    public OWFCLabel lblRetries = null;

    /**
     * Starts with empty text and sits in the top row of Panel1; it is registered under
     * OW_SEC_ERROR_LABEL.
     */
    public OWFCLabel lblErrors = null;

    public OWFCTextField nameTextField = null;

    /**
     * Read through getPassword in getScreenData; it is registered under OW_SEC_PASSWORD_TEXT and
     * gets focus in onVisible.
     */
    public OWFCPasswordField passwordTextField = null;

    public OWFCButton2 loginButton = null;

    public OWFCLabel passwordLabel = null;

    public OWFCLabel userNameLabel = null;

    public OWFCButton2 cancelButton = null;

    public OWImageBox leftImage = null;


    /**
     * The whole widget tree is built during construction by calling onCreate after the superclass
     * constructor. A failure is printed and rethrown as a RuntimeException whose message carries
     * only the concrete class name, so the caller never gets a partly built form.
     */
    public OWSecurityPanelJAVAGUI()
    {
        super();
        try
        {
            onCreate();
        }
        catch (final Exception pEx)
        {
            pEx.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Passes pId to the superclass first, then builds the widgets through onCreate with the same
     * failure handling as the no-argument constructor.
     */
    public OWSecurityPanelJAVAGUI(final String pId)
    {
        super(pId);
        try
        {
            onCreate();
        }
        catch (final Exception pEx)
        {
            pEx.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    /**
     * Hands pFormProps to the superclass before onCreate runs, so superclass state set from it,
     * such as the form width and height used in onCreate, is in place before the widgets are
     * built.
     */
    public OWSecurityPanelJAVAGUI(final Hashtable pFormProps)
    {
        super(pFormProps);
        try
        {
            onCreate();
        }
        catch (final Exception pEx)
        {
            pEx.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + getClass().getName());
        }
    }

    public IOWFormThread getFormThread(final IOWFormThreadWork pWork)
    {
        // Each call wraps pWork in a new OWFormThread; no thread object is kept or reused.
        return new OWFormThread(pWork);
    }

    public int getFormType()
    {
        return 1;
    }


    /**
     * The title comes from loginPanel_title, which onCreate sets to "Logon", so a value assigned
     * to that field before the form is shown is the one that appears.
     */
    public void onShow()
    {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        setTitle(loginPanel_title);
        post_onShow();
    }

    /**
     * The superclass close runs before this form's listeners are stopped, and both run between
     * pre_onClose and post_onClose.
     */
    public void onClose()
    {
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        try
        {
            // A failure to stop listeners is only printed, so post_onClose still runs and closing
            // never aborts on it.
            stopListeners();
        }
        catch (Exception _ex)
        {
            _ex.printStackTrace();
        }
        post_onClose();
    }

    public void onVisible()
    {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        // The focus request is queued on the Swing event thread with invokeLater, so it runs after
        // the events already pending for showing the window rather than during this call.
        SwingUtilities.invokeLater(new OWMethodRunner(passwordTextField, "requestFocus"));
        // Makes the Logon button the form's default button, so the default-button action of the
        // form goes to it.
        OWWindowUtils.setButtonAsDefaultOnForm(loginButton);
        post_onVisible();
    }

    public void onActivate()
    {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        if (getFormController() != null)
            getFormController().setBusy(true);
        if (getFormController() != null)
            getFormController().setBusy(false);
        post_onActivate();
    }

    public void onDeactivate()
    {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }






    /**
     * The superclass init runs before the init trigger, so anything it prepares is ready when the
     * trigger is handled.
     */
    public void onInit()
    {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // With no form controller the trigger is handled on this form and any exception is printed
        // and swallowed. With a controller, processTrigger receives the trigger name and this
        // form.
        if (getFormController() == null)
        {
            try
            {
                handleTrigger("initTrigger");
            }
            catch (Exception _Ex)
            {
                System.out.println("Exception in handle trigger : initTrigger");
                _Ex.printStackTrace();
            }
        }
        else
        {
            getFormController().processTrigger("initTrigger", this);
        }
        post_onInit();

    }


    /**
     * Every widget field must already be created, because each block dereferences its field
     * directly; onCreate calls this as its last building step. The bounds set here agree with the
     * cell arithmetic of the grids in onCreate, so a change to one should be matched in the other.
     */
    public void setGUIDefaults()
    {
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        //
        // ImageBox2
        //
        ImageBox2.setCenter(false);
        ImageBox2.setStretch(1);
        ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
        ImageBox2.setName("ImageBox2");
        // x 279 is the width of the first two main grid columns (118 + 161), and width 43 is the
        // third column, which matches row 1, column 3 in onCreate.
        ImageBox2.setBounds(new Rectangle(279,0,43,70));
        ImageBox2.setTabIndex(0);
        OWThemeUtility.setForeground(ImageBox2, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(ImageBox2, new ColorUIResource(0xffcccccc));
        ImageBox2.setEnabled(true);
        ImageBox2.setAllowDrop(false);
        ImageBox2.setAllowDrag(false);
        ImageBox2.setVisible(true);
        ImageBox2.setOpaque(true);
        OWThemeUtility.setFont(ImageBox2, new Font("Dialog.plain", 0, 12));
        //
        // ImageBox1
        //
        ImageBox1.setCenter(false);
        ImageBox1.setStretch(0);
        ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
        ImageBox1.setName("ImageBox1");
        ImageBox1.setBounds(new Rectangle(0,0,279,70));
        ImageBox1.setTabIndex(0);
        OWThemeUtility.setForeground(ImageBox1, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(ImageBox1, new ColorUIResource(0xffcccccc));
        ImageBox1.setEnabled(true);
        ImageBox1.setAllowDrop(false);
        ImageBox1.setAllowDrag(false);
        ImageBox1.setVisible(true);
        ImageBox1.setOpaque(true);
        OWThemeUtility.setFont(ImageBox1, new Font("Dialog.plain", 0, 12));
        //
        // Panel1
        //
        Panel1.setBorderTitle("");
        Panel1.setBorderVisible(true);
        Panel1.setPreferredSize(new Dimension(204,179));
        Panel1.setName("Panel1");
        // x 118 is the left column width, and width 204 is 161 + 43, the two columns that Panel1
        // spans in the main grid; height 179 is the second main row.
        Panel1.setBounds(new Rectangle(118,70,204,179));
        Panel1.setTabIndex(-1);
        OWThemeUtility.setForeground(Panel1, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(Panel1, new ColorUIResource(0xffffffff));
        Panel1.setEnabled(true);
        Panel1.setAllowDrop(false);
        Panel1.setAllowDrag(false);
        Panel1.setVisible(true);
        Panel1.setOpaque(true);
        OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", 0, 12));
        //
        // lblRetries
        //
        lblRetries.setText("");
        // The retry label uses a different horizontal alignment value from the other labels, which
        // all use 2.
        lblRetries.setHorizontalAlignment(4);
        lblRetries.setVerticalAlignment(0);
        lblRetries.setDisplayedMnemonic(0);
        lblRetries.setHorizontalTextPosition(11);
        lblRetries.setVerticalTextPosition(0);
        lblRetries.setName("lblRetries");
        // y 117 is the sum of Panel1 rows 1 to 5 (24 + 23 + 24 + 22 + 24), which is where row 6
        // starts, and width 177 is columns 2 to 6 (22 + 63 + 12 + 5 + 75).
        lblRetries.setBounds(new Rectangle(15,117,177,24));
        lblRetries.setTabIndex(-1);
        OWThemeUtility.setForeground(lblRetries, new ColorUIResource(0xff666699));
        OWThemeUtility.setBackground(lblRetries, new ColorUIResource(0xffcccccc));
        lblRetries.setEnabled(true);
        lblRetries.setAllowDrop(false);
        lblRetries.setAllowDrag(false);
        lblRetries.setVisible(true);
        lblRetries.setOpaque(false);
        OWThemeUtility.setFont(lblRetries, new Font("Dialog.bold", 1, 12));
        //
        // lblErrors
        //
        lblErrors.setText("");
        lblErrors.setHorizontalAlignment(2);
        lblErrors.setVerticalAlignment(0);
        lblErrors.setDisplayedMnemonic(0);
        lblErrors.setHorizontalTextPosition(11);
        lblErrors.setVerticalTextPosition(0);
        lblErrors.setName("lblErrors");
        // Row 1 of Panel1 starts at y 0. It spans the same five columns as the fields, so it is
        // 177 wide from x 15, after the 15-wide first column.
        lblErrors.setBounds(new Rectangle(15,0,177,24));
        lblErrors.setTabIndex(-1);
        OWThemeUtility.setForeground(lblErrors, new ColorUIResource(0xff666699));
        OWThemeUtility.setBackground(lblErrors, new ColorUIResource(0xffcccccc));
        lblErrors.setEnabled(true);
        lblErrors.setAllowDrop(false);
        lblErrors.setAllowDrag(false);
        lblErrors.setVisible(true);
        lblErrors.setOpaque(false);
        OWThemeUtility.setFont(lblErrors, new Font("Dialog.bold", 1, 12));
        //
        // nameTextField
        //
        nameTextField.setSelectAllOnTab(false);
        nameTextField.setSelectAllOnFocus(false);
        nameTextField.setText("");
        nameTextField.setEditable(true);
        // Same accelerator character as the focus accelerator given in onCreate; both places must
        // change together to stay in step.
        nameTextField.setFocusAccelerator('U');
        nameTextField.setName("nameTextField");
        // y 47 is rows 1 and 2 of Panel1 (24 + 23), so the field sits in row 3 as its grid
        // constraints say.
        nameTextField.setBounds(new Rectangle(15,47,177,24));
        nameTextField.setTabIndex(0);
        OWThemeUtility.setForeground(nameTextField, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(nameTextField, new ColorUIResource(0xffffffff));
        nameTextField.setEnabled(true);
        nameTextField.setAllowDrop(false);
        nameTextField.setAllowDrag(false);
        nameTextField.setVisible(true);
        nameTextField.setOpaque(true);
        OWThemeUtility.setFont(nameTextField, new Font("Dialog.plain", 0, 12));
        //
        // passwordTextField
        //
        passwordTextField.setSelectAllOnTab(false);
        passwordTextField.setSelectAllOnFocus(false);
        passwordTextField.setText("");
        passwordTextField.setEditable(true);
        // Accelerator 'P' here and 'U' on the name field are set again after onCreate already set
        // them, so a change needs both places.
        passwordTextField.setFocusAccelerator('P');
        passwordTextField.setName("passwordTextField");
        // y 93 is rows 1 to 4 (24 + 23 + 24 + 22), which is row 5 of Panel1.
        passwordTextField.setBounds(new Rectangle(15,93,177,24));
        passwordTextField.setTabIndex(0);
        OWThemeUtility.setForeground(passwordTextField, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(passwordTextField, new ColorUIResource(0xffffffff));
        passwordTextField.setEnabled(true);
        passwordTextField.setAllowDrop(false);
        passwordTextField.setAllowDrag(false);
        passwordTextField.setVisible(true);
        passwordTextField.setOpaque(true);
        OWThemeUtility.setFont(passwordTextField, new Font("Dialog.plain", 0, 12));
        //
        // loginButton
        //
        loginButton.setName("loginButton");
        // x 37 is columns 1 and 2 (15 + 22), and width 75 is columns 3 and 4 (63 + 12). y 141 is
        // rows 1 to 6 (24 + 23 + 24 + 22 + 24 + 24), so the button fills row 7, columns 3 to 4.
        loginButton.setBounds(new Rectangle(37,141,75,24));
        loginButton.setTabIndex(0);
        OWThemeUtility.setForeground(loginButton, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(loginButton, new ColorUIResource(0xffcccccc));
        loginButton.setEnabled(true);
        loginButton.setAllowDrop(false);
        loginButton.setAllowDrag(false);
        loginButton.setVisible(true);
        loginButton.setOpaque(true);
        OWThemeUtility.setFont(loginButton, new Font("Dialog.bold", 1, 12));
        //
        // passwordLabel
        //
        passwordLabel.setText("Password:");
        passwordLabel.setHorizontalAlignment(2);
        passwordLabel.setVerticalAlignment(0);
        passwordLabel.setDisplayedMnemonic(80);
        passwordLabel.setHorizontalTextPosition(11);
        passwordLabel.setVerticalTextPosition(0);
        passwordLabel.setName("passwordLabel");
        // Width 85 is columns 2 and 3 (22 + 63), and y 71 is the start of row 4 (24 + 23 + 24),
        // matching its two-column span.
        passwordLabel.setBounds(new Rectangle(15,71,85,22));
        passwordLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(passwordLabel, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(passwordLabel, new ColorUIResource(0xffcccccc));
        passwordLabel.setEnabled(true);
        passwordLabel.setAllowDrop(false);
        passwordLabel.setAllowDrag(false);
        passwordLabel.setVisible(true);
        passwordLabel.setOpaque(false);
        OWThemeUtility.setFont(passwordLabel, new Font("Dialog.bold", 1, 12));
        //
        // userNameLabel
        //
        userNameLabel.setText("User Name:");
        userNameLabel.setHorizontalAlignment(2);
        userNameLabel.setVerticalAlignment(0);
        userNameLabel.setDisplayedMnemonic(85);
        userNameLabel.setHorizontalTextPosition(11);
        userNameLabel.setVerticalTextPosition(0);
        userNameLabel.setName("userNameLabel");
        // Unlike its siblings, these bounds (y 21, height 22) do not equal its grid cell, row 2 at
        // y 24 with height 23. Its grid constraints in onCreate also differ, with a bottom inset
        // of 4 and other fill and anchor values.
        userNameLabel.setBounds(new Rectangle(15,21,85,22));
        userNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(userNameLabel, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(userNameLabel, new ColorUIResource(0xffcccccc));
        userNameLabel.setEnabled(true);
        userNameLabel.setAllowDrop(false);
        userNameLabel.setAllowDrag(false);
        userNameLabel.setVisible(true);
        userNameLabel.setOpaque(false);
        OWThemeUtility.setFont(userNameLabel, new Font("Dialog.bold", 1, 12));
        //
        // cancelButton
        //
        cancelButton.setName("cancelButton");
        // x 117 is columns 1 to 5 (15 + 22 + 63 + 12 + 5), putting it in column 6, which is 75
        // wide, beside the Logon button in row 7.
        cancelButton.setBounds(new Rectangle(117,141,75,24));
        cancelButton.setTabIndex(0);
        OWThemeUtility.setForeground(cancelButton, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(cancelButton, new ColorUIResource(0xffcccccc));
        cancelButton.setEnabled(true);
        cancelButton.setAllowDrop(false);
        cancelButton.setAllowDrag(false);
        cancelButton.setVisible(true);
        cancelButton.setOpaque(true);
        OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", 1, 12));
        //
        // leftImage
        //
        leftImage.setCenter(true);
        leftImage.setStretch(1);
        leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
        leftImage.setName("leftImage");
        // Fills main grid row 2, column 1: it starts below the 70-high header and is 118 wide and
        // 179 high.
        leftImage.setBounds(new Rectangle(0,70,118,179));
        leftImage.setTabIndex(0);
        OWThemeUtility.setForeground(leftImage, new ColorUIResource(0xff000000));
        OWThemeUtility.setBackground(leftImage, new ColorUIResource(0xffcccccc));
        leftImage.setEnabled(true);
        leftImage.setAllowDrop(false);
        leftImage.setAllowDrag(false);
        leftImage.setVisible(true);
        leftImage.setOpaque(true);
        OWThemeUtility.setFont(leftImage, new Font("Dialog.plain", 0, 12));

        post_setGUIDefaults();
    }


    /**
     * Builds the form from scratch: main grid, images, Panel1 with its own grid and children,
     * user-property registration, then defaults. Constructors call it, and the widget fields are
     * assigned here and nowhere else.
     */
    public void onCreate()
    {
        super.onCreate();
        // Clears existing children first, so a repeated call starts from an empty container
        // instead of adding a second set of widgets.
        removeAll();
        // The size comes from the superclass, which got it from the constructor arguments, while
        // getPreferredSize returns a fixed 322 x 249.
        setSize(super.getFormWidth(),super.getFormHeight());
        // Main grid: rows 70 and 179 give a height of 249, and columns 118, 161 and 43 give a
        // width of 322, the same size getPreferredSize returns. Only the last row and the last
        // column get true as the second argument.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("70"), false);
        _layout.addRow(new Double("179"), true);
        _layout.addColumn(new Double("118"), false);
        _layout.addColumn(new Double("161"), false);
        _layout.addColumn(new Double("43"), true);
        setLayout(_layout);
        setAllowDrag(false);
        setAllowDrop(false);
        // A theme failure is printed and ignored, so the form is still built, only without this
        // background.
        try
        {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(0xffcecece));
        }
        catch (Exception _ex)
        {
            _ex.printStackTrace();
        }
        setName("loginPanel");
        // Seeds the inherited title that onShow passes to setTitle.
        loginPanel_title = "Logon";
        //
        // ImageBox2
        //
        ImageBox2 = new OWImageBox();
        ImageBox2.setName("ImageBox2");
        ImageBox2.setCenter(false);
        ImageBox2.setStretch(1);
        ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
        ImageBox2.setText("");
        ImageBox2.setMnemonic(0  );
        ImageBox2.setActionCommand("");
        ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
        ImageBox2.setRolloverEnabled(false);
        ImageBox2.setHorizontalAlignment(0);
        ImageBox2.setHorizontalTextPosition(11);
        ImageBox2.setVerticalAlignment(0);
        ImageBox2.setVerticalTextPosition(0);
        // Grid indices count from 1. Row 1, column 3 is the 43-wide top-right cell, which agrees
        // with the x of 279 set in setGUIDefaults.
        OWGridConstraints _ImageBox2Constraints = new OWGridConstraints();
        _ImageBox2Constraints.row = 1;
        _ImageBox2Constraints.column = 3;
        _ImageBox2Constraints.rowspan = 1;
        _ImageBox2Constraints.colspan = 1;
        _ImageBox2Constraints.fill = 4;
        _ImageBox2Constraints.anchor = 108;
        _ImageBox2Constraints.insets.top = 0;
        _ImageBox2Constraints.insets.left = 0;
        _ImageBox2Constraints.insets.bottom = 0;
        _ImageBox2Constraints.insets.right = 0;
        _ImageBox2Constraints.preferredHeight = 10;
        _ImageBox2Constraints.preferredWidth = 10;
        add(ImageBox2,_ImageBox2Constraints);
        //
        // ImageBox1
        //
        ImageBox1 = new OWImageBox();
        ImageBox1.setName("ImageBox1");
        ImageBox1.setCenter(false);
        ImageBox1.setStretch(0);
        ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
        ImageBox1.setText("");
        ImageBox1.setMnemonic(0  );
        ImageBox1.setActionCommand("");
        ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
        ImageBox1.setRolloverEnabled(false);
        ImageBox1.setHorizontalAlignment(0);
        ImageBox1.setHorizontalTextPosition(11);
        ImageBox1.setVerticalAlignment(0);
        ImageBox1.setVerticalTextPosition(0);
        OWGridConstraints _ImageBox1Constraints = new OWGridConstraints();
        _ImageBox1Constraints.row = 1;
        _ImageBox1Constraints.column = 1;
        _ImageBox1Constraints.rowspan = 1;
        // Spanning columns 1 and 2 gives 118 + 161 = 279, the width setGUIDefaults uses for this
        // image.
        _ImageBox1Constraints.colspan = 2;
        _ImageBox1Constraints.fill = 4;
        _ImageBox1Constraints.anchor = 108;
        _ImageBox1Constraints.insets.top = 0;
        _ImageBox1Constraints.insets.left = 0;
        _ImageBox1Constraints.insets.bottom = 0;
        _ImageBox1Constraints.insets.right = 0;
        _ImageBox1Constraints.preferredHeight = 10;
        _ImageBox1Constraints.preferredWidth = 10;
        add(ImageBox1,_ImageBox1Constraints);
        //
        // Panel1
        //
        Panel1 = new OWPanel();
        Panel1.setName("Panel1");
        OWGridConstraints _Panel1Constraints = new OWGridConstraints();
        // Row 2, columns 2 and 3 of the main grid: the 204 x 179 area to the right of leftImage.
        _Panel1Constraints.row = 2;
        _Panel1Constraints.column = 2;
        _Panel1Constraints.rowspan = 1;
        _Panel1Constraints.colspan = 2;
        _Panel1Constraints.fill = 4;
        _Panel1Constraints.anchor = 108;
        _Panel1Constraints.insets.top = 0;
        _Panel1Constraints.insets.left = 0;
        _Panel1Constraints.insets.bottom = 0;
        _Panel1Constraints.insets.right = 0;
        _Panel1Constraints.preferredHeight = 250;
        _Panel1Constraints.preferredWidth = 400;
        // Panel1 columns sum to 204 (15 + 22 + 63 + 12 + 5 + 75 + 12), its full width, and its
        // rows sum to 170 of its 179 height. Only column 2 gets true as the second argument.
        OWGridLayout Panel1_layout = new OWGridLayout();
        Panel1_layout.addRow(new Double("24"), false);
        Panel1_layout.addRow(new Double("23"), false);
        Panel1_layout.addRow(new Double("24"), false);
        Panel1_layout.addRow(new Double("22"), false);
        Panel1_layout.addRow(new Double("24"), false);
        Panel1_layout.addRow(new Double("24"), false);
        Panel1_layout.addRow(new Double("24"), false);
        Panel1_layout.addRow(new Double("5"), false);
        Panel1_layout.addColumn(new Double("15"), false);
        Panel1_layout.addColumn(new Double("22"), true);
        Panel1_layout.addColumn(new Double("63"), false);
        Panel1_layout.addColumn(new Double("12"), false);
        Panel1_layout.addColumn(new Double("5"), false);
        Panel1_layout.addColumn(new Double("75"), false);
        Panel1_layout.addColumn(new Double("12"), false);
        Panel1.setLayout(Panel1_layout);
        add(Panel1,_Panel1Constraints);
        //
        // lblRetries
        //
        lblRetries = new OWFCLabel();
        lblRetries.setName("lblRetries");
        // Seeds the inherited text field so that a setScreenData call before any getScreenData
        // writes the same empty text back rather than whatever the field held.
        lblRetries_text = "";
        OWGridConstraints _lblRetriesConstraints = new OWGridConstraints();
        _lblRetriesConstraints.row = 6;
        _lblRetriesConstraints.column = 2;
        _lblRetriesConstraints.rowspan = 1;
        // Columns 2 to 6 leave columns 1 and 7 as the 15- and 12-wide side margins; all fields and
        // both message labels use this span.
        _lblRetriesConstraints.colspan = 5;
        _lblRetriesConstraints.fill = 4;
        _lblRetriesConstraints.anchor = 108;
        _lblRetriesConstraints.insets.top = 0;
        _lblRetriesConstraints.insets.left = 0;
        _lblRetriesConstraints.insets.bottom = 0;
        _lblRetriesConstraints.insets.right = 0;
        _lblRetriesConstraints.preferredHeight = 17;
        _lblRetriesConstraints.preferredWidth = 38;
        Panel1.add(lblRetries,_lblRetriesConstraints);
        //
        // lblErrors
        //
        lblErrors = new OWFCLabel();
        lblErrors.setName("lblErrors");
        lblErrors_text = "";
        OWGridConstraints _lblErrorsConstraints = new OWGridConstraints();
        // Row 1 puts the error label above the user name label. The retry label uses row 6,
        // between the password field and the buttons.
        _lblErrorsConstraints.row = 1;
        _lblErrorsConstraints.column = 2;
        _lblErrorsConstraints.rowspan = 1;
        _lblErrorsConstraints.colspan = 5;
        _lblErrorsConstraints.fill = 4;
        _lblErrorsConstraints.anchor = 108;
        _lblErrorsConstraints.insets.top = 0;
        _lblErrorsConstraints.insets.left = 0;
        _lblErrorsConstraints.insets.bottom = 0;
        _lblErrorsConstraints.insets.right = 0;
        _lblErrorsConstraints.preferredHeight = 17;
        _lblErrorsConstraints.preferredWidth = 38;
        Panel1.add(lblErrors,_lblErrorsConstraints);
        //
        // nameTextField
        //
        nameTextField = new OWFCTextField();
        nameTextField.setName("nameTextField");
        nameTextField.setSelectAllOnTab(false);
        nameTextField.setSelectAllOnFocus(false);
        nameTextField.setText("");
        nameTextField.setEditable(true);
        nameTextField.setFocusAccelerator('U');
        // Seeds the text that setScreenData will push into the field, so it matches the empty text
        // set just above.
        nameTextField_text = "";
        OWGridConstraints _nameTextFieldConstraints = new OWGridConstraints();
        _nameTextFieldConstraints.row = 3;
        _nameTextFieldConstraints.column = 2;
        _nameTextFieldConstraints.rowspan = 1;
        _nameTextFieldConstraints.colspan = 5;
        _nameTextFieldConstraints.fill = 4;
        _nameTextFieldConstraints.anchor = 108;
        _nameTextFieldConstraints.insets.top = 0;
        _nameTextFieldConstraints.insets.left = 0;
        _nameTextFieldConstraints.insets.bottom = 0;
        _nameTextFieldConstraints.insets.right = 0;
        _nameTextFieldConstraints.preferredHeight = 21;
        _nameTextFieldConstraints.preferredWidth = 4;
        Panel1.add(nameTextField,_nameTextFieldConstraints);
        //
        // passwordTextField
        //
        passwordTextField = new OWFCPasswordField();
        passwordTextField.setName("passwordTextField");
        passwordTextField.setSelectAllOnTab(false);
        passwordTextField.setSelectAllOnFocus(false);
        passwordTextField.setText("");
        passwordTextField.setEditable(true);
        passwordTextField.setFocusAccelerator('P');
        // Held as a String in the inherited field; getScreenData refills it from getPassword.
        passwordTextField_text = "";
        OWGridConstraints _passwordTextFieldConstraints = new OWGridConstraints();
        _passwordTextFieldConstraints.row = 5;
        _passwordTextFieldConstraints.column = 2;
        _passwordTextFieldConstraints.rowspan = 1;
        _passwordTextFieldConstraints.colspan = 5;
        _passwordTextFieldConstraints.fill = 4;
        _passwordTextFieldConstraints.anchor = 108;
        _passwordTextFieldConstraints.insets.top = 0;
        _passwordTextFieldConstraints.insets.left = 0;
        _passwordTextFieldConstraints.insets.bottom = 0;
        _passwordTextFieldConstraints.insets.right = 0;
        _passwordTextFieldConstraints.preferredHeight = 21;
        _passwordTextFieldConstraints.preferredWidth = 4;
        Panel1.add(passwordTextField,_passwordTextFieldConstraints);
        //
        // loginButton
        //
        loginButton = new OWFCButton2();
        loginButton.setName("loginButton");
        loginButton.setText("Logon");
        loginButton.setMnemonic(76  );
        loginButton.setActionCommand("");
        loginButton.setRolloverEnabled(false);
        loginButton.setHorizontalAlignment(0);
        loginButton.setHorizontalTextPosition(11);
        loginButton.setVerticalAlignment(0);
        loginButton.setVerticalTextPosition(0);
        OWGridConstraints _loginButtonConstraints = new OWGridConstraints();
        // Row 7, columns 3 and 4 (63 + 12 = 75 wide), so the Logon button ends where column 5
        // leaves a 5-wide gap before Cancel in column 6.
        _loginButtonConstraints.row = 7;
        _loginButtonConstraints.column = 3;
        _loginButtonConstraints.rowspan = 1;
        _loginButtonConstraints.colspan = 2;
        _loginButtonConstraints.fill = 4;
        _loginButtonConstraints.anchor = 108;
        _loginButtonConstraints.insets.top = 0;
        _loginButtonConstraints.insets.left = 0;
        _loginButtonConstraints.insets.bottom = 0;
        _loginButtonConstraints.insets.right = 0;
        _loginButtonConstraints.preferredHeight = 27;
        _loginButtonConstraints.preferredWidth = 79;
        Panel1.add(loginButton,_loginButtonConstraints);
        //
        // passwordLabel
        //
        passwordLabel = new OWFCLabel();
        passwordLabel.setName("passwordLabel");
        // Seeds the inherited text so that setScreenData writes "Password:", the same text
        // setGUIDefaults puts on the label. Otherwise setScreenData would overwrite it with the
        // field's earlier value.
        passwordLabel_text = "Password:";
        OWGridConstraints _passwordLabelConstraints = new OWGridConstraints();
        _passwordLabelConstraints.row = 4;
        _passwordLabelConstraints.column = 2;
        _passwordLabelConstraints.rowspan = 1;
        _passwordLabelConstraints.colspan = 2;
        _passwordLabelConstraints.fill = 4;
        _passwordLabelConstraints.anchor = 108;
        _passwordLabelConstraints.insets.top = 0;
        _passwordLabelConstraints.insets.left = 0;
        _passwordLabelConstraints.insets.bottom = 0;
        _passwordLabelConstraints.insets.right = 0;
        _passwordLabelConstraints.preferredHeight = 17;
        _passwordLabelConstraints.preferredWidth = 38;
        Panel1.add(passwordLabel,_passwordLabelConstraints);
        //
        // userNameLabel
        //
        userNameLabel = new OWFCLabel();
        userNameLabel.setName("userNameLabel");
        userNameLabel_text = "User Name:";
        OWGridConstraints _userNameLabelConstraints = new OWGridConstraints();
        _userNameLabelConstraints.row = 2;
        _userNameLabelConstraints.column = 2;
        _userNameLabelConstraints.rowspan = 1;
        _userNameLabelConstraints.colspan = 2;
        // The only child of Panel1 with fill 2, anchor 104 and a non-zero inset (bottom 4); the
        // other children use fill 4 and anchor 108 with zero insets.
        _userNameLabelConstraints.fill = 2;
        _userNameLabelConstraints.anchor = 104;
        _userNameLabelConstraints.insets.top = 0;
        _userNameLabelConstraints.insets.left = 0;
        _userNameLabelConstraints.insets.bottom = 4;
        _userNameLabelConstraints.insets.right = 0;
        _userNameLabelConstraints.preferredHeight = 22;
        _userNameLabelConstraints.preferredWidth = 38;
        Panel1.add(userNameLabel,_userNameLabelConstraints);
        //
        // cancelButton
        //
        cancelButton = new OWFCButton2();
        cancelButton.setName("cancelButton");
        cancelButton.setText("Cancel");
        cancelButton.setMnemonic(67  );
        cancelButton.setActionCommand("");
        cancelButton.setRolloverEnabled(false);
        cancelButton.setHorizontalAlignment(0);
        cancelButton.setHorizontalTextPosition(11);
        cancelButton.setVerticalAlignment(0);
        cancelButton.setVerticalTextPosition(0);
        OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
        // Column 6 is the 75-wide column, so Cancel matches the Logon button's width of 63 + 12.
        _cancelButtonConstraints.row = 7;
        _cancelButtonConstraints.column = 6;
        _cancelButtonConstraints.rowspan = 1;
        _cancelButtonConstraints.colspan = 1;
        _cancelButtonConstraints.fill = 4;
        _cancelButtonConstraints.anchor = 108;
        _cancelButtonConstraints.insets.top = 0;
        _cancelButtonConstraints.insets.left = 0;
        _cancelButtonConstraints.insets.bottom = 0;
        _cancelButtonConstraints.insets.right = 0;
        _cancelButtonConstraints.preferredHeight = 27;
        _cancelButtonConstraints.preferredWidth = 79;
        Panel1.add(cancelButton,_cancelButtonConstraints);
        //
        // leftImage
        //
        leftImage = new OWImageBox();
        leftImage.setName("leftImage");
        leftImage.setCenter(true);
        leftImage.setStretch(1);
        leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
        leftImage.setText("");
        leftImage.setMnemonic(0  );
        leftImage.setActionCommand("");
        leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
        leftImage.setRolloverEnabled(false);
        leftImage.setHorizontalAlignment(0);
        leftImage.setHorizontalTextPosition(11);
        leftImage.setVerticalAlignment(0);
        leftImage.setVerticalTextPosition(0);
        OWGridConstraints _leftImageConstraints = new OWGridConstraints();
        _leftImageConstraints.row = 2;
        _leftImageConstraints.column = 1;
        _leftImageConstraints.rowspan = 1;
        _leftImageConstraints.colspan = 1;
        _leftImageConstraints.fill = 4;
        _leftImageConstraints.anchor = 108;
        _leftImageConstraints.insets.top = 0;
        _leftImageConstraints.insets.left = 0;
        _leftImageConstraints.insets.bottom = 0;
        _leftImageConstraints.insets.right = 0;
        _leftImageConstraints.preferredHeight = 10;
        _leftImageConstraints.preferredWidth = 10;
        // Added to the form, not to Panel1, taking main grid row 2, column 1 beside the inner
        // panel.
        add(leftImage,_leftImageConstraints);


        // Publishes the widgets under fixed OW_SEC_* keys; code that works through those keys
        // relies on these exact names and on the fields being created above.
        putUserProperty("OW_SEC_RETRY_LABEL", lblRetries);
        putUserProperty("OW_SEC_ERROR_LABEL", lblErrors);
        putUserProperty("OW_SEC_USERNAME_TEXT", nameTextField);
        putUserProperty("OW_SEC_PASSWORD_TEXT", passwordTextField);
        putUserProperty("OW_SEC_OK_BUTTON", loginButton);
        putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);

        putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);
        // Must run after every widget above exists, because setGUIDefaults dereferences each
        // field; post_onCreate runs last so its code sees the fully styled form.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies the current text of every widget into the inherited *_text fields; it is the reverse
     * of setScreenData and needs the widgets built by onCreate.
     */
    public void getScreenData()
    {
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        ImageBox2_text = ImageBox2.getText();
        ImageBox1_text = ImageBox1.getText();
        lblRetries_text = lblRetries.getText();
        lblErrors_text = lblErrors.getText();
        nameTextField_text = nameTextField.getText();
        // The password is read through getPassword and turned into a new String, rather than
        // through getText like the other widgets.
        passwordTextField_text = new String(passwordTextField.getPassword());
        loginButton_text = loginButton.getText();
        passwordLabel_text = passwordLabel.getText();
        userNameLabel_text = userNameLabel.getText();
        cancelButton_text = cancelButton.getText();
        leftImage_text = leftImage.getText();
    }

    /**
     * Pushes the inherited *_text fields back into the widgets, including the password field,
     * overwriting whatever is on screen. Any field still null is passed to setText as null.
     */
    public void setScreenData()
    {
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        ImageBox2.setText(ImageBox2_text);
        ImageBox1.setText(ImageBox1_text);
        lblRetries.setText(lblRetries_text);
        lblErrors.setText(lblErrors_text);
        nameTextField.setText(nameTextField_text);
        passwordTextField.setText(passwordTextField_text);
        loginButton.setText(loginButton_text);
        passwordLabel.setText(passwordLabel_text);
        userNameLabel.setText(userNameLabel_text);
        cancelButton.setText(cancelButton_text);
        leftImage.setText(leftImage_text);
    }

    /**
     * Walks the component tree depth first. A child that is an IOWRuntimeForm gets this form's
     * controller and its own initListeners, and its subtree is not entered here. Any other
     * Container is searched recursively. Every IOWRuntimeForm found must also be an
     * OWFCParentPanel, or the cast throws ClassCastException.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
        for (int i = 0; i < pComps.length; i++)
        {
            if (pComps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container)
            {
                // Descends into plain containers such as Panel1, so forms nested at any depth are
                // reached.
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

    /**
     * The superclass listeners start first, then nested forms found anywhere under this form's
     * components.
     */
    public void initListeners() throws Exception
    {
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
     * Stops the superclass listeners first, then only forms that are direct children of this form.
     * Unlike initListeners, this does not descend into containers such as Panel1.
     */
    public void stopListeners() throws Exception
    {
        super.stopListeners();
        Component[] _comps = getComponents();
        for (int i = 0; i < _comps.length; i++)
        {
            if (_comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Fixed at the main grid totals: 118 + 161 + 43 = 322 wide and 70 + 179 = 249 high, regardless
     * of the size set in onCreate.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(322,249);
    }
    /**
     * pComponentName is matched against names given with setName, such as "lblErrors" or
     * "loginButton". An unknown name raises a checked Exception naming it, and reading the
     * property is left to OWReflectionUtil.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
    {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }

    /**
     * Finds the component by name as getGUIPropertyValue does and throws the same Exception for an
     * unknown name; writing the value is left to OWReflectionUtil.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
    {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /**
     * Name lookup and unknown-name failure work as in the property helpers; the method call on the
     * component, with pParam, is done by OWReflectionUtil.invokeComponentMethod, whose result is
     * returned.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
    {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null)
            throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }

    public Vector readModel(String pName)
    {
        Vector _retVec = new Vector();
        return _retVec;
    }
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object _obj = null;
    }


}
