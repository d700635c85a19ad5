/*
 * Builds and drives a Swing form for changing a password: three password fields with labels, a
 * read-only error area, and OK and Cancel buttons, placed on nested grid layouts. Each constructor
 * runs onCreate, which creates the components, places them on the grids, stores the inputs and
 * buttons as user properties, and then applies visual defaults through setGUIDefaults. The
 * lifecycle callbacks wrap their work between inherited pre_ and post_ hooks; onVisible focuses
 * the old-password field and makes OK the default button, and onClose stops listeners.
 * getScreenData and setScreenData copy text between the widgets and inherited string fields, and
 * the name-based GUI methods reach components through the names given with setName.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.common.widget.components.OWFCTextArea;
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
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing half of the change-password form; the inherited base supplies the title and the *_text
 * string fields that onCreate, getScreenData and setScreenData read and write.
 */
public class OWChangePasswordFormJAVAGUI extends OWChangePasswordFormGENERIC {

	MouseEvent mouseEvent = null;

    /**
     * Set only through setReference and read only by getReference in this class; nothing here
     * changes behaviour based on it.
     */
    boolean isReference = false;
	
    //Components
	public OWFCTextArea errorTextArea = null;
	public JScrollPane errorTextAreaSCROLLPANE = null;
	public OWPanel buttonPanel = null;
	public OWButton cancelButton = null;
	public OWButton okButton = null;
	public OWPanel ChangePasswordPanel = null;
	public OWFCLabel OldPasswordLabel = null;
	public OWFCPasswordField confirmPasswordField = null;
	public OWFCPasswordField newPasswordField = null;
	public OWFCPasswordField oldPasswordField = null;
	public OWFCLabel ConfirmNewLabel = null;
	public OWFCLabel newPasswordLabel = null;




		
	/**
	 * Every constructor runs onCreate, so all component fields are non-null once construction
	 * returns. Any exception is printed and rethrown as an unchecked RuntimeException, so a caller
	 * never gets a half-built form.
	 */
	public OWChangePasswordFormJAVAGUI() 
	{
		super();
		try 
		{
			onCreate();
		} 
		catch (Exception _e) 
		{
			_e.printStackTrace();
			// Only the class name goes into the message; the cause is not chained, so the printed
			// stack trace is the only record of what failed.
			throw new RuntimeException("Error during construction of form : " +this.getClass().getName());		
		}
	}
	

	public OWChangePasswordFormJAVAGUI(String pId) {
		super(pId);
		try 
		{
			onCreate();
		} 
		catch (Exception _e) 
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " +this.getClass().getName());		
		}
	}
	

	public OWChangePasswordFormJAVAGUI(Hashtable pFormProps) 
	{
		super(pFormProps);
		try 
		{
			onCreate();	
		} 
		catch (Exception _e) 
		{
			_e.printStackTrace();		
			throw new RuntimeException("Error during construction of form : " +this.getClass().getName());		
		}
	}

	/**
	 * Returns a new OWFormThread wrapping the given work on each call; no thread object is cached
	 * or reused.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
	    return new OWFormThread(pWork);
	}

	public  int getFormType() 
	{
        return 1;
	}
	
	/**
	 * The title is set from ChangePasswordForm_title, which onCreate fills with "Change Password",
	 * so onShow depends on onCreate having run first.
	 */
	public void onShow() 
	{
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(this.ChangePasswordForm_title);
		post_onShow();
	}
    
	/**
	 * super.onClose runs before the listeners are stopped, and stopListeners sits in its own try
	 * block so that an exception there is printed and post_onClose still runs.
	 */
	public void onClose() 
	{
		pre_onClose();
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		super.onClose();		
		checkComponentInstancesForReferencePanel(this, "onClose");
		try 
		{
			stopListeners();		
		} 
		catch (Exception _e) 
		{
			_e.printStackTrace();
		}	
		post_onClose();	
	}
	
    /**
     * Sets the frame icon only when a form controller is attached; without one it prints a message
     * and a stack trace and carries on, so focus and the default button are still set up.
     */
    public void onVisible() 
    {
    		pre_onVisible();
    		//Check to see if we are being used as a reference panel - if so, this won't be honored
    		checkComponentInstancesForReferencePanel(this, "onVisible");
    		if (getFormController() != null)
    		{
    			getFormController().setIcon(
    					new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixFrameIcon","", 0));
    		}	
    		if (getFormController() == null)
    		{
    			System.out.println("Cant set icon, form controller null!");
    			Thread.dumpStack();
    		}
    		// requestFocus is queued with invokeLater rather than called directly, so it runs on
    		// the event thread after the current event finishes, once the window is visible and
    		// able to accept focus.
    		SwingUtilities.invokeLater(new OWMethodRunner(oldPasswordField, "requestFocus"));
    		// Registers okButton as the form's default button, so it is the button the form treats
    		// as its default action.
    		OWWindowUtils.setButtonAsDefaultOnForm(okButton);

    		
 
    		post_onVisible();
    }

    public void onActivate() 
    {
		pre_onActivate();
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "onActivate");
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

	public void onDeactivate() {
		pre_onDeactivate();
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}	
	
	/**
	 * Calls the base onInit between its own pre and post hooks; onInit does not rebuild
	 * components, which onCreate already created.
	 */
	public void onInit() 
	{
		pre_onInit();
		super.onInit();
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}	
    
    /**
     * Re-applies bounds, colours, fonts and flags to every component, so it must run only after
     * onCreate has built them; otherwise the first field access throws a NullPointerException.
     * Several settings repeat ones made in onCreate, so calling it again restores the defaults,
     * including emptying all three password fields.
     */
    public void setGUIDefaults()	
    {
		pre_setGUIDefaults();
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    		// The error area is read-only and disabled, so the user cannot type in it; its text
    		// starts as a single newline, the same value onCreate stores in errorTextArea_text.
    		this.errorTextArea.setSelectAllOnTab(false);
    		this.errorTextArea.setSelectAllOnFocus(false);
    		this.errorTextArea.setLineWrap(false);
    		this.errorTextArea.setUseTabChar(true);
    		this.errorTextArea.setText("\n");
		    this.errorTextArea.setEditable(false);
    		this.errorTextArea.setName("errorTextArea");
    		// Bounds are set on the scroll pane rather than on the text area, because the scroll
    		// pane is the component placed on the form grid. Its box (10, 6, 367, 37) is the cell
    		// at row 2, column 2 of that grid: x = 10 from the first column, y = 6 from the first
    		// row.
    		this.errorTextAreaSCROLLPANE.setBounds(new Rectangle(10, 6, 367, 37));
    		this.errorTextArea.setTabIndex(0);
    		OWThemeUtility.setForeground(errorTextArea, new javax.swing.plaf.ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(errorTextArea, new javax.swing.plaf.ColorUIResource(-3355444));
   		// Disabling the area as well as making it non-editable also keeps it out of user
   		// interaction; setScreenData can still change its text.
   		this.errorTextArea.setEnabled(false);
    		this.errorTextArea.setAllowDrop(false);
    		this.errorTextArea.setAllowDrag(false);
    		this.errorTextArea.setVisible(true);
    		this.errorTextArea.setOpaque(true);
    		OWThemeUtility.setFont(errorTextArea, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.errorTextAreaSCROLLPANE.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
    		this.errorTextArea.setBorder(BorderFactory.createEmptyBorder());
    		this.buttonPanel.setBorderTitle("");
    		this.buttonPanel.setBorderVisible(true);
    		// Preferred size 367 x 40 matches the form's column 2 width and row 4 height, the cell
    		// the button panel fills.
    		this.buttonPanel.setPreferredSize(new Dimension(367, 40));
    		this.buttonPanel.setName("buttonPanel");
    		this.buttonPanel.setBounds(new Rectangle(10, 148, 367, 40));
    		this.buttonPanel.setTabIndex(-1);
    		OWThemeUtility.setForeground(buttonPanel, new ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(buttonPanel, new ColorUIResource(-3355444));
    		this.buttonPanel.setEnabled(true);
    		this.buttonPanel.setAllowDrop(false);
    		this.buttonPanel.setAllowDrag(false);
    		this.buttonPanel.setVisible(true);
    		this.buttonPanel.setOpaque(true);
    		OWThemeUtility.setFont(buttonPanel, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.cancelButton.setName("cancelButton");
    		// x = 191 is the start of column 4 in the button panel grid: 76 + 100 + 15. The same
    		// 100 x 25 size is the width of that column and the height of row 2.
    		this.cancelButton.setBounds(new Rectangle(191, 8, 100, 25));
    		this.cancelButton.setTabIndex(0);
    		OWThemeUtility.setForeground(cancelButton, new ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(cancelButton, new ColorUIResource(-3355444));
    		this.cancelButton.setEnabled(true);
    		this.cancelButton.setAllowDrop(false);
    		this.cancelButton.setAllowDrag(false);
    		this.cancelButton.setVisible(true);
    		this.cancelButton.setOpaque(true);
    		OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", Font.BOLD, 12));
    		this.okButton.setName("okButton");
    		// x = 76 is where column 2 of the button panel grid starts, after the first 76-pixel
    		// column, and y = 8 follows the first 8-pixel row.
    		this.okButton.setBounds(new Rectangle(76, 8, 100, 25));
    		this.okButton.setTabIndex(0);
    		OWThemeUtility.setForeground(okButton, new ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(okButton, new ColorUIResource(-3355444));
    		this.okButton.setEnabled(true);
    		this.okButton.setAllowDrop(false);
    		this.okButton.setAllowDrag(false);
    		this.okButton.setVisible(true);
    		this.okButton.setOpaque(true);
    		OWThemeUtility.setFont(okButton, new Font("Dialog.bold", Font.BOLD, 12));
    		this.ChangePasswordPanel.setBorderTitle("");
    		this.ChangePasswordPanel.setBorderVisible(true);
    		this.ChangePasswordPanel.setPreferredSize(new Dimension(367, 105));
    		this.ChangePasswordPanel.setName("ChangePasswordPanel");
    		// y = 43 is the sum of the form's first two rows, 6 + 37, so the panel sits directly
    		// under the error area in row 3.
    		this.ChangePasswordPanel.setBounds(new Rectangle(10, 43, 367, 105));
    		this.ChangePasswordPanel.setTabIndex(-1);
    		OWThemeUtility.setForeground(ChangePasswordPanel, new javax.swing.plaf.ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(ChangePasswordPanel, new javax.swing.plaf.ColorUIResource(-3355444));
   		this.ChangePasswordPanel.setEnabled(true);
    		this.ChangePasswordPanel.setAllowDrop(false);
    		this.ChangePasswordPanel.setAllowDrag(false);
    		this.ChangePasswordPanel.setVisible(true);
    		this.ChangePasswordPanel.setOpaque(true);
    		OWThemeUtility.setFont(ChangePasswordPanel, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.OldPasswordLabel.setText("Old Password");
    		this.OldPasswordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    		this.OldPasswordLabel.setVerticalAlignment(SwingConstants.CENTER);
    		// The displayed mnemonic O matches the old password field's focus accelerator 'O' set
    		// below, so the letter underlined on the label is the same key that moves focus to the
    		// field; the New and Confirm pairs use N and F in the same way.
    		this.OldPasswordLabel.setDisplayedMnemonic(KeyEvent.VK_O);
    		this.OldPasswordLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
    		this.OldPasswordLabel.setVerticalTextPosition(SwingConstants.CENTER);
    		this.OldPasswordLabel.setName("OldPasswordLabel");
    		this.OldPasswordLabel.setBounds(new Rectangle(13, 10, 108, 25));
    		this.OldPasswordLabel.setTabIndex(-1);
    		OWThemeUtility.setForeground(OldPasswordLabel, new javax.swing.plaf.ColorUIResource(-10066279));
    		OWThemeUtility.setBackground(OldPasswordLabel, new javax.swing.plaf.ColorUIResource(-3355444));
    		this.OldPasswordLabel.setEnabled(true);
    		this.OldPasswordLabel.setAllowDrop(false);
    		this.OldPasswordLabel.setAllowDrag(false);
    		this.OldPasswordLabel.setVisible(true);
    		this.OldPasswordLabel.setOpaque(false);
    		OWThemeUtility.setFont(OldPasswordLabel, new Font("Dialog.bold", Font.BOLD, 12));
    		this.confirmPasswordField.setSelectAllOnTab(false);
    		this.confirmPasswordField.setSelectAllOnFocus(false);
    		this.confirmPasswordField.setText("");
		    this.confirmPasswordField.setEditable(true);
		    // F rather than C because the accelerator letter has to appear in "Confirm Password"
		    // for the label to underline it, and F does.
		    this.confirmPasswordField.setFocusAccelerator('F');
    		this.confirmPasswordField.setName("confirmPasswordField");
    		// The three fields share x = 128 (13 + 108 + 7 across the panel's first three columns)
    		// and differ only in y: 10, 40 and 70, the starts of rows 2, 4 and 6.
    		this.confirmPasswordField.setBounds(new Rectangle(128, 70, 223, 25));
    		this.confirmPasswordField.setTabIndex(0);
    		OWThemeUtility.setForeground(confirmPasswordField, new javax.swing.plaf.ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(confirmPasswordField, new javax.swing.plaf.ColorUIResource(-1));
    		this.confirmPasswordField.setEnabled(true);
    		this.confirmPasswordField.setAllowDrop(false);
    		this.confirmPasswordField.setAllowDrag(false);
    		this.confirmPasswordField.setVisible(true);
    		this.confirmPasswordField.setOpaque(true);
    		OWThemeUtility.setFont(confirmPasswordField, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.newPasswordField.setSelectAllOnTab(false);
    		this.newPasswordField.setSelectAllOnFocus(false);
    		this.newPasswordField.setText("");
		    this.newPasswordField.setEditable(true);
		    this.newPasswordField.setFocusAccelerator('N');
    		this.newPasswordField.setName("newPasswordField");
    		this.newPasswordField.setBounds(new Rectangle(128, 40, 223, 25));
    		this.newPasswordField.setTabIndex(0);
    		OWThemeUtility.setForeground(newPasswordField, new javax.swing.plaf.ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(newPasswordField, new javax.swing.plaf.ColorUIResource(-1));
    		this.newPasswordField.setEnabled(true);
    		this.newPasswordField.setAllowDrop(false);
    		this.newPasswordField.setAllowDrag(false);
    		this.newPasswordField.setVisible(true);
    		this.newPasswordField.setOpaque(true);
    		OWThemeUtility.setFont(newPasswordField, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.oldPasswordField.setSelectAllOnTab(false);
    		this.oldPasswordField.setSelectAllOnFocus(false);
    		this.oldPasswordField.setText("");
		    this.oldPasswordField.setEditable(true);
		    this.oldPasswordField.setFocusAccelerator('O');
    		this.oldPasswordField.setName("oldPasswordField");
    		this.oldPasswordField.setBounds(new Rectangle(128, 10, 223, 25));
    		this.oldPasswordField.setTabIndex(0);
    		OWThemeUtility.setForeground(oldPasswordField, new javax.swing.plaf.ColorUIResource(-16777216));
    		OWThemeUtility.setBackground(oldPasswordField, new javax.swing.plaf.ColorUIResource(-1));
    		this.oldPasswordField.setEnabled(true);
    		this.oldPasswordField.setAllowDrop(false);
    		this.oldPasswordField.setAllowDrag(false);
    		this.oldPasswordField.setVisible(true);
    		this.oldPasswordField.setOpaque(true);
    		OWThemeUtility.setFont(oldPasswordField, new Font("Dialog.plain", Font.PLAIN, 12));
    		this.ConfirmNewLabel.setText("Confirm Password");
    		this.ConfirmNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    		this.ConfirmNewLabel.setVerticalAlignment(SwingConstants.CENTER);
    		this.ConfirmNewLabel.setDisplayedMnemonic(KeyEvent.VK_F);
    		this.ConfirmNewLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
    		this.ConfirmNewLabel.setVerticalTextPosition(SwingConstants.CENTER);
    		this.ConfirmNewLabel.setName("ConfirmNewLabel");
    		// The labels sit at x = 13 with width 108, the panel's second column, on the same rows
    		// as their fields, so each label lines up beside its field.
    		this.ConfirmNewLabel.setBounds(new Rectangle(13, 70, 108, 25));
    		this.ConfirmNewLabel.setTabIndex(-1);
    		OWThemeUtility.setForeground(ConfirmNewLabel, new javax.swing.plaf.ColorUIResource(-10066279));
    		OWThemeUtility.setBackground(ConfirmNewLabel, new javax.swing.plaf.ColorUIResource(-3355444));
    		this.ConfirmNewLabel.setEnabled(true);
    		this.ConfirmNewLabel.setAllowDrop(false);
    		this.ConfirmNewLabel.setAllowDrag(false);
    		this.ConfirmNewLabel.setVisible(true);
    		this.ConfirmNewLabel.setOpaque(false);
    		OWThemeUtility.setFont(ConfirmNewLabel, new Font("Dialog.bold", Font.BOLD, 12));
    		this.newPasswordLabel.setText("New Password");
    		this.newPasswordLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    		this.newPasswordLabel.setVerticalAlignment(SwingConstants.CENTER);
    		this.newPasswordLabel.setDisplayedMnemonic(KeyEvent.VK_N);
    		this.newPasswordLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
    		this.newPasswordLabel.setVerticalTextPosition(SwingConstants.CENTER);
    		this.newPasswordLabel.setName("newPasswordLabel");
    		this.newPasswordLabel.setBounds(new Rectangle(13, 40, 108, 25));
    		this.newPasswordLabel.setTabIndex(-1);
    		OWThemeUtility.setForeground(newPasswordLabel, new javax.swing.plaf.ColorUIResource(-10066279));
    		OWThemeUtility.setBackground(newPasswordLabel, new javax.swing.plaf.ColorUIResource(-3355444));
    		this.newPasswordLabel.setEnabled(true);
    		this.newPasswordLabel.setAllowDrop(false);
    		this.newPasswordLabel.setAllowDrag(false);
    		this.newPasswordLabel.setVisible(true);
    		this.newPasswordLabel.setOpaque(false);
    		OWThemeUtility.setFont(newPasswordLabel, new Font("Dialog.bold", Font.BOLD, 12));
		post_setGUIDefaults();
    }
    /**
     * Clears the form, sets its size, and builds the whole component tree. Component fields are
     * assigned in the order they are added, and setGUIDefaults runs only after the last one,
     * because it touches every field.
     */
    public  void onCreate() {
    		super.onCreate();
		// Removing all children first means the form never keeps components from an earlier build
		// when onCreate runs on an already populated container.
		this.removeAll();
		// The size comes from the base form's width and height, not from the grid totals below.
		setSize(super.getFormWidth(), super.getFormHeight());

        // Form grid: rows 6, 37, 105, 40, 29 and columns 10, 367, 10, giving a 387 x 217 area.
        // Constraint indices start at 1, so row 2 column 2 is the 367 x 37 cell at (10, 6) used by
        // the error area.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("6"), false);
        _layout.addRow(new Double("37"), false);
        _layout.addRow(new Double("105"), false);
        _layout.addRow(new Double("40"), false);
        _layout.addRow(new Double("29"), false);
        _layout.addColumn(new Double("10"), false);
        _layout.addColumn(new Double("367"), false);
        _layout.addColumn(new Double("10"), false);
        this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		// Theme lookup and background are guarded, so a theme failure is printed and construction
		// continues with whatever background the form already has.
		try {
            OWThemeUtility.getInstance();
            OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		this.setName("ChangePasswordForm");
		//Form Title
        this.ChangePasswordForm_title = "Change Password";
		//errorTextArea
		this.errorTextArea = new OWFCTextArea();
		this.errorTextArea.setName("errorTextArea");
		this.errorTextArea.setSelectAllOnTab(false);
		this.errorTextArea.setSelectAllOnFocus(false);
		this.errorTextArea.setLineWrap(false);
		this.errorTextArea.setUseTabChar(true);
		this.errorTextArea.setText("\n");
		this.errorTextArea.setEditable(false);
		// The inherited text field is seeded with the same value as the widget, so an immediate
		// setScreenData leaves the area unchanged.
		this.errorTextArea_text = "\n";
        OWGridConstraints _errorTextAreaConstraints = new OWGridConstraints();
        _errorTextAreaConstraints.row = 2;
        _errorTextAreaConstraints.column = 2;
        _errorTextAreaConstraints.rowspan = 1;
        _errorTextAreaConstraints.colspan = 1;
        _errorTextAreaConstraints.fill = 4;
        _errorTextAreaConstraints.anchor = 108;
        _errorTextAreaConstraints.insets.top = 0;
        _errorTextAreaConstraints.insets.left = 0;
        _errorTextAreaConstraints.insets.bottom = 0;
        _errorTextAreaConstraints.insets.right = 0;
        _errorTextAreaConstraints.preferredHeight = 37;
        _errorTextAreaConstraints.preferredWidth = 57;
		// The text area is wrapped in a JScrollPane and the scroll pane, not the area, is added to
		// the grid; setGUIDefaults styles both, so this field must be set before setGUIDefaults
		// runs.
		errorTextAreaSCROLLPANE = new JScrollPane(errorTextArea);
		this.add(errorTextAreaSCROLLPANE,_errorTextAreaConstraints);
		//buttonPanel
		this.buttonPanel = new OWPanel();
		this.buttonPanel.setName("buttonPanel");
        OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
        _buttonPanelConstraints.row = 4;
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
        // Button panel grid: rows 8, 25, 6 and columns 76, 100, 15, 100, 76. OK goes in column 2
        // and Cancel in column 4, with the 15-pixel column as the gap between them; the outer rows
        // and columns are added with true, the button cells with false.
        OWGridLayout buttonPanel_layout = new OWGridLayout();
        buttonPanel_layout.addRow( new Double("8") , true);
        buttonPanel_layout.addRow( new Double("25"), false);
        buttonPanel_layout.addRow( new Double("6") , true);
        buttonPanel_layout.addColumn( new Double("76"), true);
        buttonPanel_layout.addColumn( new Double("100"), false);
        buttonPanel_layout.addColumn( new Double("15"), false);
        buttonPanel_layout.addColumn( new Double("100"), false);
        buttonPanel_layout.addColumn( new Double("76"), true);
        this.buttonPanel.setLayout(buttonPanel_layout);
		// buttonPanel sits in row 4 of the form, below ChangePasswordPanel in row 3, matching the
		// y = 148 in setGUIDefaults (6 + 37 + 105).
		this.add(buttonPanel,_buttonPanelConstraints);
		//cancelButton
		this.cancelButton = new OWButton();
		this.cancelButton.setName("cancelButton");
		this.cancelButton.setButtonType(4);
		this.cancelButton.setShowIcon(true);
		this.cancelButton.setText("Cancel");
		this.cancelButton.setMnemonic(KeyEvent.VK_UNDEFINED);
		this.cancelButton.setActionCommand("OwareButton1");
		this.cancelButton.setImageInfo(
				new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif",""));
		this.cancelButton.setRolloverEnabled(false);
		this.cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		this.cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		this.cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
        _cancelButtonConstraints.row = 2;
        _cancelButtonConstraints.column = 4;
        _cancelButtonConstraints.rowspan = 1;
        _cancelButtonConstraints.colspan = 1;
        _cancelButtonConstraints.fill = 4;
        _cancelButtonConstraints.anchor = 108;
        _cancelButtonConstraints.insets.top = 0;
        _cancelButtonConstraints.insets.left = 0;
        _cancelButtonConstraints.insets.bottom = 0;
        _cancelButtonConstraints.insets.right = 0;
        _cancelButtonConstraints.preferredHeight = 27;
        _cancelButtonConstraints.preferredWidth = 93;
		// Cancel is added to buttonPanel, not to the form, so its row and column refer to the
		// button panel's own grid.
		this.buttonPanel.add(cancelButton,_cancelButtonConstraints);
		//okButton
		this.okButton = new OWButton();
		this.okButton.setName("okButton");
		this.okButton.setButtonType(7);
		this.okButton.setShowIcon(true);
		this.okButton.setText("OK");
		this.okButton.setMnemonic(KeyEvent.VK_UNDEFINED);
		this.okButton.setActionCommand("Button1");
		this.okButton.setImageInfo(
				new OWImageInfo("/com/obviro/common/images/iconok16.gif",""));
		this.okButton.setRolloverEnabled(false);
		this.okButton.setHorizontalAlignment(SwingConstants.CENTER);
		this.okButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.okButton.setVerticalAlignment(SwingConstants.CENTER);
		this.okButton.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _okButtonConstraints = new OWGridConstraints();
        _okButtonConstraints.row = 2;
        _okButtonConstraints.column = 2;
        _okButtonConstraints.rowspan = 1;
        _okButtonConstraints.colspan = 1;
        _okButtonConstraints.fill = 4;
        _okButtonConstraints.anchor = 108;
        _okButtonConstraints.insets.top = 0;
        _okButtonConstraints.insets.left = 0;
        _okButtonConstraints.insets.bottom = 0;
        _okButtonConstraints.insets.right = 0;
        _okButtonConstraints.preferredHeight = 27;
        _okButtonConstraints.preferredWidth = 71;
		this.buttonPanel.add(this.okButton,_okButtonConstraints);
		//ChangePasswordPanel
		this.ChangePasswordPanel = new OWPanel();
		this.ChangePasswordPanel.setName("ChangePasswordPanel");
        OWGridConstraints _ChangePasswordPanelConstraints = new OWGridConstraints();
        _ChangePasswordPanelConstraints.row = 3;
        _ChangePasswordPanelConstraints.column = 2;
        _ChangePasswordPanelConstraints.rowspan = 1;
        _ChangePasswordPanelConstraints.colspan = 1;
        _ChangePasswordPanelConstraints.fill = 4;
        _ChangePasswordPanelConstraints.anchor = 108;
        _ChangePasswordPanelConstraints.insets.top = 0;
        _ChangePasswordPanelConstraints.insets.left = 0;
        _ChangePasswordPanelConstraints.insets.bottom = 0;
        _ChangePasswordPanelConstraints.insets.right = 0;
        _ChangePasswordPanelConstraints.preferredHeight = 250;
        _ChangePasswordPanelConstraints.preferredWidth = 400;
        // Panel grid: seven rows alternating 10, then 25-pixel field rows separated by 5-pixel
        // gaps, and five columns 13, 108, 7, 223, 16. Labels use column 2 and fields column 4, on
        // rows 2, 4 and 6.
        OWGridLayout ChangePasswordPanel_layout = new OWGridLayout();
        ChangePasswordPanel_layout.addRow( new Double("10"), false);
        ChangePasswordPanel_layout.addRow( new Double("25"), false);
        ChangePasswordPanel_layout.addRow( new Double("5") , false);
        ChangePasswordPanel_layout.addRow( new Double("25"), false);
        ChangePasswordPanel_layout.addRow( new Double("5") , false);
        ChangePasswordPanel_layout.addRow( new Double("25"), false);
        ChangePasswordPanel_layout.addRow( new Double("5") , false);
        ChangePasswordPanel_layout.addColumn( new Double("13") , true);
        ChangePasswordPanel_layout.addColumn( new Double("108"), false);
        ChangePasswordPanel_layout.addColumn( new Double("7")  , true);
        ChangePasswordPanel_layout.addColumn( new Double("223"), true);
        ChangePasswordPanel_layout.addColumn( new Double("16") , true);
        this.ChangePasswordPanel.setLayout(ChangePasswordPanel_layout);
		this.add(ChangePasswordPanel,_ChangePasswordPanelConstraints);
		//OldPasswordLabel
		this.OldPasswordLabel = new OWFCLabel();
		this.OldPasswordLabel.setName("OldPasswordLabel");
		// Label text is kept only in the inherited OldPasswordLabel_text here; the widget gets its
		// text in setGUIDefaults, so the label is blank until that call.
		this.OldPasswordLabel_text = "Old Password";
        OWGridConstraints _OldPasswordLabelConstraints = new OWGridConstraints();
        _OldPasswordLabelConstraints.row = 2;
        _OldPasswordLabelConstraints.column = 2;
        _OldPasswordLabelConstraints.rowspan = 1;
        _OldPasswordLabelConstraints.colspan = 1;
        _OldPasswordLabelConstraints.fill = 4;
        _OldPasswordLabelConstraints.anchor = 108;
        _OldPasswordLabelConstraints.insets.top = 0;
        _OldPasswordLabelConstraints.insets.left = 0;
        _OldPasswordLabelConstraints.insets.bottom = 0;
        _OldPasswordLabelConstraints.insets.right = 0;
        _OldPasswordLabelConstraints.preferredHeight = 17;
        _OldPasswordLabelConstraints.preferredWidth = 38;
		this.ChangePasswordPanel.add(OldPasswordLabel,_OldPasswordLabelConstraints);
		//confirmPasswordField
		this.confirmPasswordField = new OWFCPasswordField();
		this.confirmPasswordField.setName("confirmPasswordField");
		this.confirmPasswordField.setSelectAllOnTab(false);
		this.confirmPasswordField.setSelectAllOnFocus(false);
		this.confirmPasswordField.setText("");
		this.confirmPasswordField.setEditable(true);
		// The field's accelerator is set both here and in setGUIDefaults; changing the letter
		// means changing both places and the label's mnemonic.
		this.confirmPasswordField.setFocusAccelerator('F');
		this.confirmPasswordField_text = "";
        OWGridConstraints _confirmPasswordFieldConstraints = new OWGridConstraints();
        // Row 6 is the third 25-pixel row (y = 70), so the confirm field sits last, under old (row
        // 2) and new (row 4).
        _confirmPasswordFieldConstraints.row = 6;
        _confirmPasswordFieldConstraints.column = 4;
        _confirmPasswordFieldConstraints.rowspan = 1;
        _confirmPasswordFieldConstraints.colspan = 1;
        _confirmPasswordFieldConstraints.fill = 4;
        _confirmPasswordFieldConstraints.anchor = 108;
        _confirmPasswordFieldConstraints.insets.top = 0;
        _confirmPasswordFieldConstraints.insets.left = 0;
        _confirmPasswordFieldConstraints.insets.bottom = 0;
        _confirmPasswordFieldConstraints.insets.right = 0;
        _confirmPasswordFieldConstraints.preferredHeight = 21;
        _confirmPasswordFieldConstraints.preferredWidth = 4;
		this.ChangePasswordPanel.add(confirmPasswordField,_confirmPasswordFieldConstraints);
		//newPasswordField
		this.newPasswordField = new OWFCPasswordField();
		this.newPasswordField.setName("newPasswordField");
		this.newPasswordField.setSelectAllOnTab(false);
		this.newPasswordField.setSelectAllOnFocus(false);
		this.newPasswordField.setText("");
		this.newPasswordField.setEditable(true);
		this.newPasswordField.setFocusAccelerator('N');
		this.newPasswordField_text = "";
        OWGridConstraints _newPasswordFieldConstraints = new OWGridConstraints();
        _newPasswordFieldConstraints.row = 4;
        _newPasswordFieldConstraints.column = 4;
        _newPasswordFieldConstraints.rowspan = 1;
        _newPasswordFieldConstraints.colspan = 1;
        _newPasswordFieldConstraints.fill = 4;
        _newPasswordFieldConstraints.anchor = 108;
        _newPasswordFieldConstraints.insets.top = 0;
        _newPasswordFieldConstraints.insets.left = 0;
        _newPasswordFieldConstraints.insets.bottom = 0;
        _newPasswordFieldConstraints.insets.right = 0;
        _newPasswordFieldConstraints.preferredHeight = 21;
        _newPasswordFieldConstraints.preferredWidth = 4;
		this.ChangePasswordPanel.add(newPasswordField,_newPasswordFieldConstraints);
		//oldPasswordField
		this.oldPasswordField = new OWFCPasswordField();
		this.oldPasswordField.setName("oldPasswordField");
		this.oldPasswordField.setSelectAllOnTab(false);
		this.oldPasswordField.setSelectAllOnFocus(false);
		this.oldPasswordField.setText("");
		this.oldPasswordField.setEditable(true);
		this.oldPasswordField.setFocusAccelerator('O');
		this.oldPasswordField_text = "";
        OWGridConstraints _oldPasswordFieldConstraints = new OWGridConstraints();
        _oldPasswordFieldConstraints.row = 2;
        _oldPasswordFieldConstraints.column = 4;
        _oldPasswordFieldConstraints.rowspan = 1;
        _oldPasswordFieldConstraints.colspan = 1;
        _oldPasswordFieldConstraints.fill = 4;
        _oldPasswordFieldConstraints.anchor = 108;
        _oldPasswordFieldConstraints.insets.top = 0;
        _oldPasswordFieldConstraints.insets.left = 0;
        _oldPasswordFieldConstraints.insets.bottom = 0;
        _oldPasswordFieldConstraints.insets.right = 0;
        _oldPasswordFieldConstraints.preferredHeight = 21;
        _oldPasswordFieldConstraints.preferredWidth = 4;
		this.ChangePasswordPanel.add(oldPasswordField,_oldPasswordFieldConstraints);
		//ConfirmNewLabel
		this.ConfirmNewLabel = new OWFCLabel();
		this.ConfirmNewLabel.setName("ConfirmNewLabel");
		this.ConfirmNewLabel_text = "Confirm Password";
        OWGridConstraints _ConfirmNewLabelConstraints = new OWGridConstraints();
        _ConfirmNewLabelConstraints.row = 6;
        _ConfirmNewLabelConstraints.column = 2;
        _ConfirmNewLabelConstraints.rowspan = 1;
        _ConfirmNewLabelConstraints.colspan = 1;
        _ConfirmNewLabelConstraints.fill = 4;
        _ConfirmNewLabelConstraints.anchor = 108;
        _ConfirmNewLabelConstraints.insets.top = 0;
        _ConfirmNewLabelConstraints.insets.left = 0;
        _ConfirmNewLabelConstraints.insets.bottom = 0;
        _ConfirmNewLabelConstraints.insets.right = 0;
        _ConfirmNewLabelConstraints.preferredHeight = 17;
        _ConfirmNewLabelConstraints.preferredWidth = 38;
		this.ChangePasswordPanel.add(ConfirmNewLabel,_ConfirmNewLabelConstraints);
		//newPasswordLabel
		this.newPasswordLabel = new OWFCLabel();
		this.newPasswordLabel.setName("newPasswordLabel");
		this.newPasswordLabel_text = "New Password";
        OWGridConstraints _newPasswordLabelConstraints = new OWGridConstraints();
        _newPasswordLabelConstraints.row = 4;
        _newPasswordLabelConstraints.column = 2;
        _newPasswordLabelConstraints.rowspan = 1;
        _newPasswordLabelConstraints.colspan = 1;
        _newPasswordLabelConstraints.fill = 4;
        _newPasswordLabelConstraints.anchor = 108;
        _newPasswordLabelConstraints.insets.top = 0;
        _newPasswordLabelConstraints.insets.left = 0;
        _newPasswordLabelConstraints.insets.bottom = 0;
        _newPasswordLabelConstraints.insets.right = 0;
        _newPasswordLabelConstraints.preferredHeight = 17;
        _newPasswordLabelConstraints.preferredWidth = 38;
		this.ChangePasswordPanel.add(newPasswordLabel,_newPasswordLabelConstraints);
		//register the security components under their user property keys
		this.putUserProperty("OW_SEC_PASSWORD_TEXT", oldPasswordField);
		this.putUserProperty("OW_SEC_OK_BUTTON", okButton);
		this.putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);
		this.putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);
		this.putUserProperty("OW_SEC_NEW_PASSWORD_TEXT", newPasswordField);
		this.putUserProperty("OW_SEC_CONFIRM_PASSWORD_TEXT", confirmPasswordField);
		this.putUserProperty("OW_SEC_ERROR_TEXT", errorTextArea);
		// Must stay after every component has been created and added, since setGUIDefaults
		// dereferences all of them.
		setGUIDefaults();
		post_onCreate();	
	}
	
	/**
	 * Copies current widget contents into the inherited *_text strings. Password fields are read
	 * with getPassword and turned into new Strings; labels and the error area are read with
	 * getText.
	 */
	public void getScreenData()
	{
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		this.errorTextArea_text = this.errorTextArea.getText();
		this.OldPasswordLabel_text = this.OldPasswordLabel.getText();
		// An empty field gives a zero-length char array, so the stored text becomes "" rather than
		// null.
		this.confirmPasswordField_text = new String(this.confirmPasswordField.getPassword());
		this.newPasswordField_text = new String(this.newPasswordField.getPassword());
		this.oldPasswordField_text = new String(this.oldPasswordField.getPassword());
		this.ConfirmNewLabel_text = this.ConfirmNewLabel.getText();
		this.newPasswordLabel_text = this.newPasswordLabel.getText();
	}
	
	/**
	 * Pushes the inherited *_text strings back into the widgets in the reverse direction of
	 * getScreenData, so a get followed by a set leaves every widget's text as it was.
	 */
	public void setScreenData()
	{	
		//Check to see if we are being used as a reference panel - if so, this won't be honored
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		this.errorTextArea.setText(this.errorTextArea_text);
		this.OldPasswordLabel.setText(this.OldPasswordLabel_text);
		this.confirmPasswordField.setText(this.confirmPasswordField_text);
		this.newPasswordField.setText(this.newPasswordField_text);
		// Whatever oldPasswordField_text holds becomes the visible content of the old password
		// field; after onCreate it is "", so the field stays empty.
		this.oldPasswordField.setText(this.oldPasswordField_text);
		this.ConfirmNewLabel.setText(this.ConfirmNewLabel_text);
		this.newPasswordLabel.setText(this.newPasswordLabel_text);
	}
    
    /**
     * Walks a component array depth-first. A component that is an IOWRuntimeForm is given this
     * form's controller and has its listeners started, and the walk does not descend into it; any
     * other Container is searched recursively, so nested forms inside plain panels or scroll panes
     * are still found.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception
    {
    	for (int i = 0; i < pComps.length; i++) 
    	{
            // A matching component is cast to OWFCParentPanel for both calls, so each nested form
            // reached here has to be an OWFCParentPanel, or a ClassCastException propagates out of
            // initListeners.
            if (pComps[i] instanceof IOWRuntimeForm) 
            {
                ((OWFCParentPanel) pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel) pComps[i]).initListeners();
            } 
            else
            {
                // Components that are neither forms nor containers are skipped; Swing components
                // are Containers, so most children are descended into and the recursion ends at
                // components with no children.
                if (pComps[i] instanceof Container)
                {
                    this.initAllCompsListeners(((Container)pComps[i]).getComponents());
                }
            }
        }  	
    }
    
    /**
     * Starts this form's own listeners through the base class first, then those of any nested
     * forms found anywhere below it.
     */
    public void initListeners() throws Exception 
    {
        super.initListeners();
        //go through all components and init the listeners of nested forms
        Component[] _comps = getComponents();
        this.initAllCompsListeners(_comps);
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
     * Stops this form's listeners, then those of nested forms. Unlike initListeners, only the
     * direct children are checked, so a nested form inside an intermediate panel is not reached
     * here.
     */
    public void stopListeners() throws Exception
    {
        super.stopListeners();
        //go through the direct child components and stop the listeners of nested forms
        Component[] _comps = getComponents();

        for (int i = 0; i < _comps.length; i++) {

            // The nested form is handed this form's controller again before its listeners are
            // stopped, in the same order initAllCompsListeners uses when starting them.
            if (_comps[i] instanceof IOWRuntimeForm) {

                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);

                ((IOWRuntimeForm) _comps[i]).stopListeners();

            }
        }
    }
	/**
	 * Returns a fixed 369 x 203 size on every call; it is not computed from the grid rows and
	 * columns set in onCreate.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(369, 203);
	}
	
	/**
	 * Finds a component by the name given with setName (for example "okButton") and reads a
	 * property from it by reflection. An unknown name throws an Exception naming it, so renaming a
	 * component in onCreate breaks callers that use the old name.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		// Property lookup and access errors from the reflection helper are not caught and
		// propagate to the caller.
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}
	
	/**
	 * Same name lookup as getGUIPropertyValue, then writes the property by reflection; a bad
	 * component name throws before anything is changed.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}
	
	/**
	 * Resolves the component by name and invokes the named method on it with one argument,
	 * returning that method's result.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

    //Model hooks; this form reads and stores no model data
    public Vector readModel(String pName)
    {
       // A new empty Vector is returned on every call, never null, whatever name is passed.
       Vector _retVec = new Vector();
       return _retVec;
    }
    
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object _obj = null;
    }

}
