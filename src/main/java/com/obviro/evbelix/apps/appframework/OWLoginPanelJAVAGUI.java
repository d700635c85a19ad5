/*
 * Builds and runs a login form. Every constructor calls onCreate, which lays out a 310 by 247
 * pixel grid holding three image boxes and an inner panel; that panel holds the user name and
 * password fields, two message labels, and Logon and Cancel buttons. onCreate then calls
 * setGUIDefaults to set each control's look, text and absolute bounds. The inherited *_text fields
 * mirror the control texts: getScreenData fills them and setScreenData writes them back. Pressing
 * either button marks the form controller busy, fires loginTrigger or cancelTrigger through the
 * controller (or through handleTrigger when there is none), then clears busy. Listener setup and
 * teardown also reach embedded runtime forms, and controls can be found by name through reflective
 * helpers or by fixed OW_SEC_ user property keys.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

/**
 * Every component field stays null until onCreate assigns it. All three constructors call
 * onCreate, so every method that touches a component relies on construction having finished
 * without error.
 */
public class OWLoginPanelJAVAGUI extends OWLoginPanelGENERIC
{

	MouseEvent	mouseEvent	= null;

	/**
	 * Stored by setReference and returned by getReference. It starts false, and nothing else in
	 * the class changes it.
	 */
	boolean		isReference	= false;

	// GUI Component Instances
	public com.obviro.common.widget.components.OWImageBox ImageBox2 = null;
	/**
	 * ImageBox1 and ImageBox2 form the top row of the outer grid, with ImageBox2 in the narrow
	 * right column. leftImage fills the left cell of the lower row. All three are added straight
	 * to the form, not to Panel1.
	 */
	public com.obviro.common.widget.components.OWImageBox ImageBox1 = null;
	/**
	 * Inner container with its own seven-column grid. The labels, text fields and buttons declared
	 * below are all added to it rather than to the form.
	 */
	public com.obviro.common.widget.components.OWPanel Panel1 = null;
	/**
	 * lblRetries and lblErrors start with empty text. They are published under the
	 * OW_SEC_RETRY_LABEL and OW_SEC_ERROR_LABEL user property keys, so holders of the form can
	 * fetch them without these fields.
	 */
	public com.obviro.common.widget.components.OWFCLabel lblRetries = null;
	public com.obviro.common.widget.components.OWFCLabel lblErrors = null;
	public com.obviro.common.widget.components.OWFCTextField nameTextField = null;
	public com.obviro.common.widget.components.OWFCPasswordField passwordTextField = null;
	public com.obviro.common.widget.components.OWFCButton2 loginButton = null;
	public com.obviro.common.widget.components.OWFCLabel passwordLabel = null;
	public com.obviro.common.widget.components.OWFCLabel userNameLabel = null;
	public com.obviro.common.widget.components.OWFCButton2 cancelButton = null;
	public com.obviro.common.widget.components.OWImageBox leftImage = null;

	/**
	 * Constructor for top-level Form.</br></br> If onCreate throws an exception, a RuntimeException will be raised.
	 */
	public OWLoginPanelJAVAGUI()
	{
		// The superclass is built first because onCreate reads the form width and height from it
		// through getFormWidth and getFormHeight.
		super();
		try
		{

			// Call onCreate to setup graphics for the form.
			onCreate();
		}
		catch (Exception _e)
		{
			// The stack trace is printed here because the RuntimeException thrown next carries
			// only the class name in its message.
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}
	}

	/**
	 * This Constructor is used for all embedded containers.</br></br> If onCreate throws an exception, a RuntimeException will be raised.
	 * 
	 * @param pId
	 *            The id of the embedded container.
	 */
	public OWLoginPanelJAVAGUI(String pId)
	{
		// The container id goes to the superclass before onCreate builds the components, exactly
		// as in the no-argument constructor.
		super(pId);

		try
		{

			// Call onCreate to setup graphics for the form.
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}
	}

	/**
	 * This constructor creates the form from a table of form properties.</br></br> If onCreate throws an exception, a RuntimeException will be
	 * raised.
	 * 
	 * @param pFormProps
	 *            The form properties
	 */
	public OWLoginPanelJAVAGUI(Hashtable pFormProps)
	{
		// The property table is handed to the superclass first; onCreate then sizes the form from
		// whatever width and height the superclass holds.
		super(pFormProps);

		try
		{

			// Call onCreate to setup graphics for the form.
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ getClass().getName());
		}
	}

	/**
	 * Returns the form thread for the current container.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Returns a new thread object wrapping the given work on each call. The panel keeps no
		// reference to it.
		return new OWFormThread(pWork);
	}

	/**
	 * Returns the type of the form.
	 * 
	 * @return The form type code 1
	 */
	public int getFormType()
	{
		// Always returns 1, whichever constructor built the form.
		return 1;
	}

	/**
	 * onShow
	 */
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// The title comes from loginPanel_title, which onCreate sets to "Logon". It is applied
		// between the pre_ and post_ hooks, so either hook can see or change it.
		setTitle(loginPanel_title);
		post_onShow();
	}

	/**
	 * onClose
	 */
	public void onClose()
	{
		pre_onClose();
		// The superclass close logic runs before this panel's and its embedded forms' listeners
		// are stopped.
		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{

			// Any exception from stopping listeners is printed and swallowed, so post_onClose
			// still runs even when teardown fails.
			stopListeners();

		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		post_onClose();
	}

	/**
	 * onVisible
	 */
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");

		// invokeLater queues the focus request on the Swing event thread after events already
		// waiting there. The method is named only by the string "requestFocus", which
		// OWMethodRunner is given along with the field.
		javax.swing.SwingUtilities.invokeLater(new OWMethodRunner(nameTextField, "requestFocus"));

		// The login button is handed to the window utility as the form's default button each time
		// the form becomes visible.
		OWWindowUtils.setButtonAsDefaultOnForm(loginButton);

		post_onVisible();
	}

	/**
	 * onActivate
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// set busy to TRUE in the form controller
		if (getFormController() != null)
		{
			// Busy is set true and then straight back to false with no work in between, so a
			// present controller ends this call not busy.
			getFormController().setBusy(true);
		}

		// set busy to FALSE in the form controller
		if (getFormController() != null)
		{
			getFormController().setBusy(false);
		}
		post_onActivate();
	}

	/**
	 * onDeactivate
	 */
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	/**
	 * onInit
	 */
	public void onInit()
	{
		pre_onInit();
		// The superclass initialisation runs between this form's pre_ and post_ hooks, after the
		// reference-panel check's counterpart ordering used elsewhere.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Sets all the GUI Defaults
	 */
	public void setGUIDefaults()
	{
		// Must run after onCreate has created every component, because each one is dereferenced
		// without a null check; onCreate calls it as its last step before post_onCreate. A later
		// call also clears the texts of both text fields and both message labels.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		ImageBox2.setCenter(false);
		ImageBox2.setStretch(1);
		ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
		ImageBox2.setName("ImageBox2");
		// The bounds repeat the grid cells computed in onCreate. ImageBox2 starts at x=279, which
		// is 118+161 (the first two column widths), and is 31 wide, the third column. It is 70
		// high, the first row.
		ImageBox2.setBounds(new java.awt.Rectangle(279, 0, 31, 70));
		ImageBox2.setTabIndex(0);
		OWThemeUtility.setForeground(ImageBox2, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(ImageBox2, new javax.swing.plaf.ColorUIResource(-3355444));
		ImageBox2.setEnabled(true);
		ImageBox2.setAllowDrop(false);
		ImageBox2.setAllowDrag(false);
		ImageBox2.setVisible(true);
		ImageBox2.setOpaque(true);
		// Font style 0 is Font.PLAIN and style 1 is Font.BOLD, as used for the labels and buttons
		// below; every control uses size 12.
		OWThemeUtility.setFont(ImageBox2, new Font("Dialog.plain", 0, 12));

		ImageBox1.setCenter(false);
		ImageBox1.setStretch(0);
		ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
		ImageBox1.setName("ImageBox1");
		// ImageBox1 spans the first two columns: 118+161 gives the 279 pixel width, and the height
		// 70 is the top row.
		ImageBox1.setBounds(new java.awt.Rectangle(0, 0, 279, 70));
		ImageBox1.setTabIndex(0);
		OWThemeUtility.setForeground(ImageBox1, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(ImageBox1, new javax.swing.plaf.ColorUIResource(-3355444));
		ImageBox1.setEnabled(true);
		ImageBox1.setAllowDrop(false);
		ImageBox1.setAllowDrag(false);
		ImageBox1.setVisible(true);
		ImageBox1.setOpaque(true);
		OWThemeUtility.setFont(ImageBox1, new Font("Dialog.plain", 0, 12));

		Panel1.setBorderTitle("");
		Panel1.setBorderVisible(true);
		Panel1.setPreferredSize(new java.awt.Dimension(192, 177));
		Panel1.setName("Panel1");
		// Panel1 sits right of the 118 pixel left column and below the 70 pixel top row. Its 192
		// pixel width is 161+31, and 177 is the lower row's height.
		Panel1.setBounds(new java.awt.Rectangle(118, 70, 192, 177));
		Panel1.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel1, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(Panel1, new javax.swing.plaf.ColorUIResource(-1));
		Panel1.setEnabled(true);
		Panel1.setAllowDrop(false);
		Panel1.setAllowDrag(false);
		Panel1.setVisible(true);
		Panel1.setOpaque(true);
		OWThemeUtility.setFont(Panel1, new Font("Dialog.plain", 0, 12));

		// Clearing the text here means any retry message shown before a repeated setGUIDefaults
		// call is lost.
		lblRetries.setText("");
		lblRetries.setHorizontalAlignment(SwingConstants.RIGHT);
		lblRetries.setVerticalAlignment(SwingConstants.CENTER);
		lblRetries.setDisplayedMnemonic(0);
		lblRetries.setHorizontalTextPosition(SwingConstants.TRAILING);
		lblRetries.setVerticalTextPosition(SwingConstants.CENTER);
		lblRetries.setName("lblRetries");
		// Coordinates are inside Panel1. y=117 is the sum of the first five inner rows,
		// 24+23+24+22+24. The width 165 covers columns two to six: 10+63+12+5+75.
		lblRetries.setBounds(new java.awt.Rectangle(15, 117, 165, 24));
		lblRetries.setTabIndex(-1);
		OWThemeUtility.setForeground(lblRetries, new javax.swing.plaf.ColorUIResource(-10066279));
		OWThemeUtility.setBackground(lblRetries, new javax.swing.plaf.ColorUIResource(-3355444));
		lblRetries.setEnabled(true);
		lblRetries.setAllowDrop(false);
		lblRetries.setAllowDrag(false);
		lblRetries.setVisible(true);
		lblRetries.setOpaque(false);
		OWThemeUtility.setFont(lblRetries, new Font("Dialog.bold", 1, 12));

		lblErrors.setText("");
		lblErrors.setHorizontalAlignment(SwingConstants.RIGHT);
		lblErrors.setVerticalAlignment(SwingConstants.CENTER);
		lblErrors.setDisplayedMnemonic(0);
		lblErrors.setHorizontalTextPosition(SwingConstants.TRAILING);
		lblErrors.setVerticalTextPosition(SwingConstants.CENTER);
		lblErrors.setName("lblErrors");
		// y=0 places the error label in the first inner row, above the user name label. It has the
		// same 165 pixel width as the retry label.
		lblErrors.setBounds(new java.awt.Rectangle(15, 0, 165, 24));
		lblErrors.setTabIndex(-1);
		OWThemeUtility.setForeground(lblErrors, new javax.swing.plaf.ColorUIResource(-10066279));
		OWThemeUtility.setBackground(lblErrors, new javax.swing.plaf.ColorUIResource(-3355444));
		lblErrors.setEnabled(true);
		lblErrors.setAllowDrop(false);
		lblErrors.setAllowDrag(false);
		lblErrors.setVisible(true);
		lblErrors.setOpaque(false);
		OWThemeUtility.setFont(lblErrors, new Font("Dialog.bold", 1, 12));

		nameTextField.setSelectAllOnTab(false);
		nameTextField.setSelectAllOnFocus(false);
		// Clearing the field here means a repeated setGUIDefaults call discards any user name
		// already typed.
		nameTextField.setText("");
		nameTextField.setEditable(true);
		nameTextField.setFocusAccelerator('U');
		nameTextField.setName("nameTextField");
		// y=47 is 24+23, the start of the third inner row, directly under the user name label.
		nameTextField.setBounds(new java.awt.Rectangle(15, 47, 165, 24));
		nameTextField.setTabIndex(0);
		OWThemeUtility.setForeground(nameTextField, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(nameTextField, new javax.swing.plaf.ColorUIResource(-3355444));
		nameTextField.setEnabled(true);
		nameTextField.setAllowDrop(false);
		nameTextField.setAllowDrag(false);
		nameTextField.setVisible(true);
		nameTextField.setOpaque(true);
		OWThemeUtility.setFont(nameTextField, new Font("Dialog.plain", 0, 12));

		passwordTextField.setSelectAllOnTab(false);
		passwordTextField.setSelectAllOnFocus(false);
		// The password field is cleared the same way, so a repeated call drops any entered
		// password.
		passwordTextField.setText("");
		passwordTextField.setEditable(true);
		passwordTextField.setFocusAccelerator('P');
		passwordTextField.setName("passwordTextField");
		// y=93 is 24+23+24+22, the start of the fifth inner row.
		passwordTextField.setBounds(new java.awt.Rectangle(15, 93, 165, 24));
		passwordTextField.setTabIndex(0);
		OWThemeUtility.setForeground(passwordTextField, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(passwordTextField, new javax.swing.plaf.ColorUIResource(-1));
		passwordTextField.setEnabled(true);
		passwordTextField.setAllowDrop(false);
		passwordTextField.setAllowDrag(false);
		passwordTextField.setVisible(true);
		passwordTextField.setOpaque(true);
		OWThemeUtility.setFont(passwordTextField, new Font("Dialog.plain", 0, 12));

		loginButton.setName("loginButton");
		// x=25 is 15+10, the start of inner column three. The width 75 is 63+12 because the button
		// spans columns three and four; y=141 is the start of row seven.
		loginButton.setBounds(new java.awt.Rectangle(25, 141, 75, 24));
		loginButton.setTabIndex(0);
		OWThemeUtility.setForeground(loginButton, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(loginButton, new javax.swing.plaf.ColorUIResource(-3355444));
		loginButton.setEnabled(true);
		loginButton.setAllowDrop(false);
		loginButton.setAllowDrag(false);
		loginButton.setVisible(true);
		loginButton.setOpaque(true);
		OWThemeUtility.setFont(loginButton, new Font("Dialog.bold", 1, 12));

		passwordLabel.setText("Password:");
		passwordLabel.setHorizontalAlignment(SwingConstants.LEFT);
		passwordLabel.setVerticalAlignment(SwingConstants.CENTER);
		passwordLabel.setDisplayedMnemonic(80);
		passwordLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
		passwordLabel.setVerticalTextPosition(SwingConstants.CENTER);
		passwordLabel.setName("passwordLabel");
		// y=71 is 24+23+24, the start of the fourth inner row, the one between the two text
		// fields.
		passwordLabel.setBounds(new java.awt.Rectangle(15, 71, 73, 22));
		passwordLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(passwordLabel, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(passwordLabel, new javax.swing.plaf.ColorUIResource(-3355444));
		passwordLabel.setEnabled(true);
		passwordLabel.setAllowDrop(false);
		passwordLabel.setAllowDrag(false);
		passwordLabel.setVisible(true);
		passwordLabel.setOpaque(false);
		OWThemeUtility.setFont(passwordLabel, new Font("Dialog.bold", 1, 12));

		userNameLabel.setText("User Name:");
		userNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		userNameLabel.setVerticalAlignment(SwingConstants.CENTER);
		userNameLabel.setDisplayedMnemonic(85);
		userNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
		userNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
		userNameLabel.setName("userNameLabel");
		userNameLabel.setBounds(new java.awt.Rectangle(15, 21, 73, 22));
		userNameLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(userNameLabel, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(userNameLabel, new javax.swing.plaf.ColorUIResource(-3355444));
		userNameLabel.setEnabled(true);
		userNameLabel.setAllowDrop(false);
		userNameLabel.setAllowDrag(false);
		userNameLabel.setVisible(true);
		userNameLabel.setOpaque(false);
		OWThemeUtility.setFont(userNameLabel, new Font("Dialog.bold", 1, 12));

		cancelButton.setName("cancelButton");
		// x=105 is 15+10+63+12+5, the start of inner column six, whose width is the button's 75.
		// The 5 pixel column before it separates the two buttons.
		cancelButton.setBounds(new java.awt.Rectangle(105, 141, 75, 24));
		cancelButton.setTabIndex(0);
		OWThemeUtility.setForeground(cancelButton, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(cancelButton, new javax.swing.plaf.ColorUIResource(-3355444));
		cancelButton.setEnabled(true);
		cancelButton.setAllowDrop(false);
		cancelButton.setAllowDrag(false);
		cancelButton.setVisible(true);
		cancelButton.setOpaque(true);
		OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", 1, 12));

		leftImage.setCenter(true);
		leftImage.setStretch(1);
		leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
		leftImage.setName("leftImage");
		// leftImage fills the left cell of the lower outer row: x=0, y=70, 118 wide and 177 high.
		leftImage.setBounds(new java.awt.Rectangle(0, 70, 118, 177));
		leftImage.setTabIndex(0);
		OWThemeUtility.setForeground(leftImage, new javax.swing.plaf.ColorUIResource(0));
		OWThemeUtility.setBackground(leftImage, new javax.swing.plaf.ColorUIResource(-3355444));
		leftImage.setEnabled(true);
		leftImage.setAllowDrop(false);
		leftImage.setAllowDrag(false);
		leftImage.setVisible(true);
		leftImage.setOpaque(true);
		OWThemeUtility.setFont(leftImage, new Font("Dialog.plain", 0, 12));

		post_setGUIDefaults();
	}

	/**
	 * Creates the User Interface for the Form/DataSheet.
	 */
	public void onCreate()
	{
		// removeAll drops any existing children, so running onCreate again rebuilds the form
		// instead of adding a second copy of every control.
		super.onCreate();
		removeAll();
		// The size is taken from the superclass's form width and height, not from
		// getPreferredSize.
		setSize(super.getFormWidth(), super.getFormHeight());

		// The outer grid has two rows (70+177=247 pixels) and three columns (118+161+31=310
		// pixels), the same size getPreferredSize reports. The second argument is true only for
		// the 177 row and the 31 column.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("70"), false);
		_layout.addRow(new Double("177"), true);
		_layout.addColumn(new Double("118"), false);
		_layout.addColumn(new Double("161"), false);
		_layout.addColumn(new Double("31"), true);

		setLayout(_layout);

		setAllowDrag(false);
		setAllowDrop(false);
		try
		{
			// A failure to get the theme utility or set the background is printed and building
			// continues with the default background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
		setName("loginPanel");
		// loginPanel_title is inherited from the superclass; onShow passes it to setTitle.
		loginPanel_title = "Logon";
		ImageBox2 = new OWImageBox();
		ImageBox2.setName("ImageBox2");
		ImageBox2.setCenter(false);
		ImageBox2.setStretch(1);
		ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
		ImageBox2.setText("");
		ImageBox2.setMnemonic(0);
		ImageBox2.setActionCommand("");
		ImageBox2.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler", ""));
		ImageBox2.setRolloverEnabled(false);
		ImageBox2.setHorizontalAlignment(SwingConstants.CENTER);
		ImageBox2.setHorizontalTextPosition(SwingConstants.TRAILING);
		ImageBox2.setVerticalAlignment(SwingConstants.CENTER);
		ImageBox2.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _ImageBox2Constraints = new OWGridConstraints();
		// Rows and columns are counted from 1: ImageBox2 takes row 1, column 3 of the two-row,
		// three-column grid.
		_ImageBox2Constraints.row = 1;
		_ImageBox2Constraints.column = 3;
		_ImageBox2Constraints.rowspan = 1;
		_ImageBox2Constraints.colspan = 1;

		// Nearly every component uses fill 4 and anchor 108 with zero insets. The user name label
		// is the only one that uses different values.
		_ImageBox2Constraints.fill = 4;
		_ImageBox2Constraints.anchor = 108;
		_ImageBox2Constraints.insets.top = 0;
		_ImageBox2Constraints.insets.left = 0;
		_ImageBox2Constraints.insets.bottom = 0;
		_ImageBox2Constraints.insets.right = 0;
		_ImageBox2Constraints.preferredHeight = 10;
		_ImageBox2Constraints.preferredWidth = 10;
		add(ImageBox2, _ImageBox2Constraints);

		ImageBox1 = new OWImageBox();
		ImageBox1.setName("ImageBox1");
		ImageBox1.setCenter(false);
		ImageBox1.setStretch(0);
		ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
		ImageBox1.setText("");
		ImageBox1.setMnemonic(0);
		ImageBox1.setActionCommand("");
		ImageBox1.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top", ""));
		ImageBox1.setRolloverEnabled(false);
		ImageBox1.setHorizontalAlignment(SwingConstants.CENTER);
		ImageBox1.setHorizontalTextPosition(SwingConstants.TRAILING);
		ImageBox1.setVerticalAlignment(SwingConstants.CENTER);
		ImageBox1.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _ImageBox1Constraints = new OWGridConstraints();
		_ImageBox1Constraints.row = 1;
		_ImageBox1Constraints.column = 1;
		_ImageBox1Constraints.rowspan = 1;
		// colspan 2 from column 1 makes ImageBox1 cover the 118 and 161 pixel columns, matching
		// the 279 pixel width set in setGUIDefaults.
		_ImageBox1Constraints.colspan = 2;

		_ImageBox1Constraints.fill = 4;
		_ImageBox1Constraints.anchor = 108;
		_ImageBox1Constraints.insets.top = 0;
		_ImageBox1Constraints.insets.left = 0;
		_ImageBox1Constraints.insets.bottom = 0;
		_ImageBox1Constraints.insets.right = 0;
		_ImageBox1Constraints.preferredHeight = 10;
		_ImageBox1Constraints.preferredWidth = 10;
		add(ImageBox1, _ImageBox1Constraints);

		Panel1 = new OWPanel();
		Panel1.setName("Panel1");
		OWGridConstraints _Panel1Constraints = new OWGridConstraints();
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
		{
			// The inner grid has eight rows totalling 170 of Panel1's 177 pixels. Its seven
			// columns total 15+10+63+12+5+75+12=192 pixels, Panel1's width. Only the 10 pixel
			// column gets true as the second argument.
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
			Panel1_layout.addColumn(new Double("10"), true);
			Panel1_layout.addColumn(new Double("63"), false);
			Panel1_layout.addColumn(new Double("12"), false);
			Panel1_layout.addColumn(new Double("5"), false);
			Panel1_layout.addColumn(new Double("75"), false);
			Panel1_layout.addColumn(new Double("12"), false);
			Panel1.setLayout(Panel1_layout);
		}
		// The inner layout is installed before any control is added to Panel1, because their
		// constraints name rows and columns of that grid.
		add(Panel1, _Panel1Constraints);

		lblRetries = new OWFCLabel();
		lblRetries.setName("lblRetries");
		// The inherited lblRetries_text holder starts empty to match the label. getScreenData and
		// setScreenData keep the two in step afterwards.
		lblRetries_text = "";
		OWGridConstraints _lblRetriesConstraints = new OWGridConstraints();
		_lblRetriesConstraints.row = 6;
		_lblRetriesConstraints.column = 2;
		_lblRetriesConstraints.rowspan = 1;
		// colspan 5 from column 2 covers columns two to six, 165 pixels. That leaves a 15 pixel
		// margin on the left and 12 on the right, matching the bounds in setGUIDefaults.
		_lblRetriesConstraints.colspan = 5;

		_lblRetriesConstraints.fill = 4;
		_lblRetriesConstraints.anchor = 108;
		_lblRetriesConstraints.insets.top = 0;
		_lblRetriesConstraints.insets.left = 0;
		_lblRetriesConstraints.insets.bottom = 0;
		_lblRetriesConstraints.insets.right = 0;
		_lblRetriesConstraints.preferredHeight = 17;
		_lblRetriesConstraints.preferredWidth = 38;
		Panel1.add(lblRetries, _lblRetriesConstraints);

		lblErrors = new OWFCLabel();
		lblErrors.setName("lblErrors");
		lblErrors_text = "";
		OWGridConstraints _lblErrorsConstraints = new OWGridConstraints();
		// lblErrors sits in the first inner row, above everything else; lblRetries is in row 6,
		// just above the buttons.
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
		Panel1.add(lblErrors, _lblErrorsConstraints);

		nameTextField = new OWFCTextField();
		nameTextField.setName("nameTextField");
		nameTextField.setSelectAllOnTab(false);
		nameTextField.setSelectAllOnFocus(false);
		nameTextField.setText("");
		nameTextField.setEditable(true);
		nameTextField.setFocusAccelerator('U');
		// nameTextField_text mirrors the field; getScreenData refreshes it from what the user
		// typed.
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
		Panel1.add(nameTextField, _nameTextFieldConstraints);

		passwordTextField = new OWFCPasswordField();
		passwordTextField.setName("passwordTextField");
		passwordTextField.setSelectAllOnTab(false);
		passwordTextField.setSelectAllOnFocus(false);
		passwordTextField.setText("");
		passwordTextField.setEditable(true);
		passwordTextField.setFocusAccelerator('P');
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
		Panel1.add(passwordTextField, _passwordTextFieldConstraints);

		loginButton = new OWFCButton2();
		loginButton.setName("loginButton");
		loginButton.setText("Logon");
		loginButton.setMnemonic(76);
		loginButton.setActionCommand("");
		// The adapter is given the handler's name as a string that matches loginButton_onAction
		// below, so the string and the method name must be kept in step when renaming.
		loginButton.addActionListener(new OWMethodActionAdapter(this, "loginButton_onAction"));
		loginButton.setRolloverEnabled(false);
		loginButton.setHorizontalAlignment(SwingConstants.CENTER);
		loginButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		loginButton.setVerticalAlignment(SwingConstants.CENTER);
		loginButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _loginButtonConstraints = new OWGridConstraints();
		_loginButtonConstraints.row = 7;
		_loginButtonConstraints.column = 3;
		_loginButtonConstraints.rowspan = 1;
		// The login button spans columns three and four; the cancel button takes column six alone.
		// This leaves the 5 pixel column five between them.
		_loginButtonConstraints.colspan = 2;

		_loginButtonConstraints.fill = 4;
		_loginButtonConstraints.anchor = 108;
		_loginButtonConstraints.insets.top = 0;
		_loginButtonConstraints.insets.left = 0;
		_loginButtonConstraints.insets.bottom = 0;
		_loginButtonConstraints.insets.right = 0;
		_loginButtonConstraints.preferredHeight = 27;
		_loginButtonConstraints.preferredWidth = 79;
		Panel1.add(loginButton, _loginButtonConstraints);

		passwordLabel = new OWFCLabel();
		passwordLabel.setName("passwordLabel");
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
		Panel1.add(passwordLabel, _passwordLabelConstraints);

		userNameLabel = new OWFCLabel();
		userNameLabel.setName("userNameLabel");
		userNameLabel_text = "User Name:";
		OWGridConstraints _userNameLabelConstraints = new OWGridConstraints();
		_userNameLabelConstraints.row = 2;
		_userNameLabelConstraints.column = 2;
		_userNameLabelConstraints.rowspan = 1;
		_userNameLabelConstraints.colspan = 2;

		// The user name label is the only control with fill 2, anchor 104 and a bottom inset of 4.
		// Every other control uses fill 4, anchor 108 and no insets.
		_userNameLabelConstraints.fill = 2;
		_userNameLabelConstraints.anchor = 104;
		_userNameLabelConstraints.insets.top = 0;
		_userNameLabelConstraints.insets.left = 0;
		_userNameLabelConstraints.insets.bottom = 4;
		_userNameLabelConstraints.insets.right = 0;
		_userNameLabelConstraints.preferredHeight = 22;
		_userNameLabelConstraints.preferredWidth = 38;
		Panel1.add(userNameLabel, _userNameLabelConstraints);

		cancelButton = new OWFCButton2();
		cancelButton.setName("cancelButton");
		cancelButton.setText("Cancel");
		cancelButton.setMnemonic(67);
		cancelButton.setActionCommand("");
		// As for the login button, the string must match cancelButton_onAction below.
		cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButton_onAction"));
		cancelButton.setRolloverEnabled(false);
		cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
		cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
		cancelButton.setVerticalAlignment(SwingConstants.CENTER);
		cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
		OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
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
		Panel1.add(cancelButton, _cancelButtonConstraints);

		leftImage = new OWImageBox();
		leftImage.setName("leftImage");
		leftImage.setCenter(true);
		leftImage.setStretch(1);
		leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
		leftImage.setText("");
		leftImage.setMnemonic(0);
		leftImage.setActionCommand("");
		leftImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left", ""));
		leftImage.setRolloverEnabled(false);
		leftImage.setHorizontalAlignment(SwingConstants.CENTER);
		leftImage.setHorizontalTextPosition(SwingConstants.TRAILING);
		leftImage.setVerticalAlignment(SwingConstants.CENTER);
		leftImage.setVerticalTextPosition(SwingConstants.CENTER);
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
		// leftImage goes onto the form itself at row 2, column 1, beside Panel1 rather than inside
		// it.
		add(leftImage, _leftImageConstraints);

		// The message labels, both text fields and both buttons are registered under fixed OW_SEC_
		// keys. Code holding the form can then reach them through the user properties instead of
		// these public fields.
		putUserProperty("OW_SEC_RETRY_LABEL", lblRetries);
		putUserProperty("OW_SEC_ERROR_LABEL", lblErrors);
		putUserProperty("OW_SEC_USERNAME_TEXT", nameTextField);
		putUserProperty("OW_SEC_PASSWORD_TEXT", passwordTextField);
		putUserProperty("OW_SEC_OK_BUTTON", loginButton);
		putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);
		putUserProperty("OW_SEC_CANCEL_BUTTON", cancelButton);

		// Call setDefaults to set the GUI default properties
		setGUIDefaults();

		// post_onCreate runs last, after setGUIDefaults, so it sees the final property values and
		// bounds.
		post_onCreate();
	}

	/**
	 * Copies the current component values into the form's text fields.
	 */
	public void getScreenData()
	{
		// Reads every control, so it requires onCreate to have run; a null component field would
		// throw a NullPointerException.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		ImageBox2_text = ImageBox2.getText();
		ImageBox1_text = ImageBox1.getText();
		lblRetries_text = lblRetries.getText();
		lblErrors_text = lblErrors.getText();
		nameTextField_text = nameTextField.getText();
		// The password is read as a char array and turned into a String for the inherited
		// passwordTextField_text holder.
		passwordTextField_text = new String(passwordTextField.getPassword());
		loginButton_text = loginButton.getText();
		passwordLabel_text = passwordLabel.getText();
		userNameLabel_text = userNameLabel.getText();
		cancelButton_text = cancelButton.getText();
		leftImage_text = leftImage.getText();
	}

	/**
	 * Copies the form's text fields back into the components.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		// The reverse of getScreenData: each inherited *_text value is written back into its
		// control. A null holder is passed straight to the control's setText.
		ImageBox2.setText(ImageBox2_text);
		ImageBox1.setText(ImageBox1_text);
		lblRetries.setText(lblRetries_text);
		lblErrors.setText(lblErrors_text);
		nameTextField.setText(nameTextField_text);
		// The password field is filled from the stored String, mirroring the conversion in
		// getScreenData.
		passwordTextField.setText(passwordTextField_text);
		loginButton.setText(loginButton_text);
		passwordLabel.setText(passwordLabel_text);
		userNameLabel.setText(userNameLabel_text);
		cancelButton.setText(cancelButton_text);
		leftImage.setText(leftImage_text);
	}

	/**
	 * Used internally to initialize listeners for all embedded forms in a container, searching nested containers recursively
	 * 
	 * @param comps
	 * @throws Exception
	 */
	private void initAllCompsListeners(java.awt.Component[] comps) throws Exception
	{
		// A runtime form found in the array is given this form's controller before its listeners
		// start. It is not searched further here. Any other container is searched recursively.
		// Each runtime form found is cast to OWFCParentPanel, so one that is not an
		// OWFCParentPanel throws ClassCastException.
		for (int i = 0; i < comps.length; i++)
		{
			if ( comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel) comps[i]).initListeners();
			}
			else if (comps[i] instanceof java.awt.Container)
			{
				// Recursion follows the container nesting, so Panel1 and anything nested inside it
				// are searched too.
				initAllCompsListeners(((java.awt.Container) comps[i]).getComponents());
			}
		}
	}

	/**
	 * if a panel is used as a subform then we need to init listeners for its components
	 * 
	 * @throws Exception
	 */
	public void initListeners() throws Exception
	{
		// The superclass listeners start first, then those of every runtime form nested anywhere
		// in this panel's component tree.
		super.initListeners();
		java.awt.Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * Is required to determine if a panel is used as a reference panel
	 */

	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}

	/**
	 * Is required to determine if a panel is used as a reference panel
	 */

	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Stops the listeners of this panel and of its directly embedded forms
	 */

	public void stopListeners() throws Exception
	{
		// Unlike initListeners, only direct children are checked. A runtime form nested inside
		// another container, such as Panel1, is not reached by this loop.
		super.stopListeners();
		java.awt.Component[] _comps = this.getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if ( _comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}

	}

	/**
	 * Returns the fixed preferred size of the panel
	 */
	public Dimension getPreferredSize()
	{
		// Always 310 by 247, the sums of the outer grid's columns and rows. It does not depend on
		// the form size set in onCreate.
		return new Dimension(310, 247);
	}

	/**
	 * This event is called when the button loginButton is pressed.
	 */
	public void loginButton_onAction(java.awt.event.ActionEvent pActionEvent)
	{
		// The event source is cast to Component and passed to processTrigger; a source that is not
		// a Component throws ClassCastException before busy is set.
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();

		// set busy to TRUE in the form controller before processing the below
		// actions.
		if (getFormController() != null)
		{
			// Busy is set before the trigger runs. The finally block below clears it even when
			// processTrigger throws.
			getFormController().setBusy(true);
		}

		try
		{
			// With no controller, handleTrigger runs directly and any exception is printed and
			// swallowed. With a controller, an exception from processTrigger propagates to the
			// caller after busy is cleared.
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("loginTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : loginTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("loginTrigger", _parentObj);
			}
		}
		finally
		{
			// The controller is fetched again here. If it is null at this point, busy is not reset
			// on the one set earlier.
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * This event is called when the button cancelButton is pressed.
	 */
	public void cancelButton_onAction(java.awt.event.ActionEvent pActionEvent)
	{
		// Same flow as the login handler, but it fires cancelTrigger. The source is again cast to
		// Component and passed to processTrigger.
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();

		// set busy to TRUE in the form controller before processing the below
		// actions.
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}

		try
		{
			// No controller: cancelTrigger goes to handleTrigger, and any exception is printed and
			// discarded rather than rethrown.
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("cancelTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : cancelTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("cancelTrigger", _parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * This method returns GUI component property value in a GUI container.
	 * 
	 * @param pComponentName
	 *            Component name
	 * @param pPropertyName
	 *            Property name
	 * @throws Exception
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
			throws Exception
	{
		Component _comp = null;
		// Components are looked up by the names given with setName in onCreate, such as
		// "nameTextField" or "loginButton".
		_comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
		{
			// An unknown name fails with a checked Exception whose message contains the name. No
			// property access is attempted.
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		// The reflection helper reads the named property from the component found and returns its
		// value.
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp,
				pPropertyName);
	}

	/**
	 * This method sets GUI component property value in a GUI container.
	 * 
	 * @param pComponentName
	 *            Component name
	 * @param pPropertyName
	 *            Property name
	 * @param pPropertyValue
	 *            Property value
	 * @throws Exception
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
			Object pPropertyValue) throws Exception
	{
		Component _comp = null;
		_comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		// The value is written through the reflection helper; any exception it throws reaches the
		// caller.
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName,
				pPropertyValue);
	}

	/**
	 * This method calls a method of a GUI component in a GUI container.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
			throws Exception
	{
		Component _comp = null;
		_comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,
				pComponentName);
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		// Only one argument, pParam, is passed to the named method, and its return value is handed
		// back to the caller.
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName,
				pParam);
	}

	/**
	 * Returns an empty model
	 */
	public Vector readModel(String pName)
	{
		// Builds a new empty Vector on every call; pName is ignored.
		Vector _retVec = new Vector();
		return _retVec;
	}

	/**
	 * Stores nothing for this form
	 */
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		// The arguments are ignored and the local variable is never used, so the call has no
		// effect.
		Object _obj = null;
	}

}
