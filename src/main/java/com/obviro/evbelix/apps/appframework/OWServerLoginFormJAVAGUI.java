/*
 * Builds and runs a Swing logon form laid out by a three-row grid: a 70-pixel image strip, a
 * 272-pixel panel and a 52-pixel button row. The panel holds user id, password and app server
 * fields, a read-only error area and a titled privacy warning; the button row holds Logon and
 * Cancel. Every constructor runs onCreate, which creates the widgets, nests them in grid panels,
 * registers them under OW_SEC_* user properties, and only then calls setGUIDefaults, which needs
 * every widget to exist. Each lifecycle hook brackets its work with pre_ and post_ calls.
 * getScreenData and setScreenData copy text between the widgets and their matching *_text fields,
 * and the GUI reflection methods reach widgets by the names onCreate gives them.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCPasswordField;
import com.obviro.common.widget.components.OWFCTextArea;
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
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * The widgets and their *_text mirrors are assigned here but not declared here, so they come from
 * OWServerLoginFormGENERIC or one of its own superclasses.
 */
public class OWServerLoginFormJAVAGUI extends 	OWServerLoginFormGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Set by setReference and returned by getReference; it starts false, and no other code in this
	 * class reads it.
	 */
	boolean isReference = false;
	
	/**
	 * Superclass setup runs first, then onCreate builds the widgets. If onCreate throws, the
	 * exception is printed and a RuntimeException naming this class is thrown instead, so the
	 * caller never receives a half-built form.
	 */
	public OWServerLoginFormJAVAGUI() 
	{
		super();

		try 
		{

			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}
	
	/**
	 * Same as the no-argument constructor, except that pId goes to the superclass before onCreate
	 * builds anything.
	 */
	public OWServerLoginFormJAVAGUI(String pId) 
	{
		super(pId);

		try 
		{

			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}

	/**
	 * pFormProps goes to the superclass before onCreate runs. Anything the superclass derives from
	 * it is therefore in place when onCreate sizes the form with getFormWidth and getFormHeight.
	 */
	public OWServerLoginFormJAVAGUI(Hashtable pFormProps) 
	{
		super(pFormProps);

		try 
		{

			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}

	

	/**
	 * Returns a new OWFormThread wrapping pWork on each call; this form keeps no reference to it.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

	public int getFormType(){ return 1; }
	

	//Runtime event handling

	public void onShow() 
	{
	    pre_onShow();
		// Passes this form and the hook's name to the reference-panel check, as each lifecycle
		// hook, setGUIDefaults and the two screen-data methods here do.
		checkComponentInstancesForReferencePanel(this,"onShow");
				
		// loginForm_title is set to "Logon" in onCreate, so the window shows that title unless the
		// field is changed before onShow runs.
		setTitle(loginForm_title);

		post_onShow();
	}

	public void onClose()
	{
		pre_onClose();
		// The inherited close logic runs before the reference check and before the listeners are
		// stopped below.
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");
		// Failures while stopping listeners are only printed. Closing is never aborted, and
		// post_onClose always runs.
		try
		{
			stopListeners();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();

		checkComponentInstancesForReferencePanel(this,"onVisible");
		
		// The icon is set only when a form controller is attached. Without one, the message and
		// stack dump below go to the console and the icon is left as it was.
		if(getFormController() != null)
		{
			getFormController().setIcon(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixFrameIcon","",0));
		}

		if(getFormController() == null)
		{
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}

		// The trgInit trigger follows the same split. With no controller this form handles it
		// itself, and any exception is printed rather than thrown. With a controller, the
		// controller processes the trigger and receives this form along with it.
		if(getFormController() == null)
		{
		        try
                        {
                                handleTrigger("trgInit");
                        }
                        catch(Exception _e)
                        {
                                System.out.println("Exception in handle trigger : trgInit");
                                _e.printStackTrace();
                        }
                }
                else
                {
		        getFormController().processTrigger("trgInit",this);
                }

		// OWMethodRunner is given the user id field and the method name requestFocus. invokeLater
		// queues it on the event dispatch thread, so it runs after the current event has finished,
		// including the trgInit handling above.
		SwingUtilities.invokeLater(new OWMethodRunner(userIdTextField,"requestFocus"));

		// The cast needs the OWFCButton2 that onCreate puts in loginButton to be a JButton;
		// otherwise a ClassCastException is thrown here, on every visible event.
		OWWindowUtils.setButtonAsDefaultOnForm((JButton)loginButton);

		post_onVisible();
	}
	
	

	public void onActivate() 
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this,"onActivate");

		/*$start - run time flow*/
		//$start - compile
		

		if(getFormController() != null)
		{
			// Each controller call has its own null check. With no controller neither block runs.
			// With one, busy is set to true and then straight back to false, so the controller is
			// not busy when the hook ends.
			getFormController().setBusy(true);
		}

		if(getFormController() != null)
		{
			getFormController().setBusy(false);
		}
		
		//$end - compile
		/*$end - run time flow*/
		

		post_onActivate();
	}

	public void onDeactivate()
	{
		// Only the reference check runs between the pre_ and post_ calls; this form adds no other
		// deactivation work.
		pre_onDeactivate();

		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		
		post_onDeactivate();
	}

	public void onInit()
	{
		pre_onInit();
		// The inherited onInit runs after pre_onInit and before post_onInit, so those hooks see
		// the form before and after the inherited setup.
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");
		
		post_onInit();
	}
	

	//Gui methods
	public void setGUIDefaults()
	{
		// Applies bounds, colours, fonts and flags to every widget onCreate built, so it must not
		// run before onCreate has assigned them all, or the first dereference throws a
		// NullPointerException. It also resets the user id, password, app server and error text to
		// empty, so calling it a second time discards anything already typed.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

		/*$start - gui (as user bean, rt checkbox, title, )*/
                        
		((OWPanel)imagePanel).setBorderTitle("");

		((OWPanel)imagePanel).setBorderVisible(true);

	        ((OWPanel)imagePanel).setPreferredSize(new Dimension(285 ,70));
	

		((OWPanel)imagePanel).setName("imagePanel");
		((OWPanel)imagePanel).setBounds(new Rectangle(0,0,285,70));
		// Containers and labels get tab index -1; the image boxes, buttons and input widgets get
		// 0.
		imagePanel.setTabIndex(-1);
		// The colour ints are packed RGB values as ColorUIResource reads them: -16777216 is black,
		// -1 (used below for input backgrounds) is white, and -3355444 is the gray shared by most
		// widgets.
		OWThemeUtility.setForeground(imagePanel,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(imagePanel,new ColorUIResource(-3355444));
		imagePanel.setEnabled(true);
		imagePanel.setAllowDrop(false);
		imagePanel.setAllowDrag(false);
		imagePanel.setVisible(true);
		imagePanel.setOpaque(true);
		// Font style 0 is Font.PLAIN and 1 is Font.BOLD, matching the Dialog.plain and Dialog.bold
		// names they are paired with.
		OWThemeUtility.setFont(imagePanel,new java.awt.Font("Dialog.plain",0,12));



		loginFillerImageBox.setCenter(false);
	

		// The filler gets stretch 1 and the top image box gets 0. Its bounds put it at x=275 with
		// width 10, which is the second column of imagePanel's grid, right after the 275-pixel
		// first column.
		loginFillerImageBox.setStretch(1);
	

		loginFillerImageBox.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));
	

		((OWImageBox)loginFillerImageBox).setName("loginFillerImageBox");
		((OWImageBox)loginFillerImageBox).setBounds(new Rectangle(275,0,10,70));
		loginFillerImageBox.setTabIndex(0);
		OWThemeUtility.setForeground(loginFillerImageBox,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(loginFillerImageBox,new ColorUIResource(-3355444));
		loginFillerImageBox.setEnabled(true);
		loginFillerImageBox.setAllowDrop(false);
		loginFillerImageBox.setAllowDrag(false);
		loginFillerImageBox.setVisible(true);
		loginFillerImageBox.setOpaque(true);
		OWThemeUtility.setFont(loginFillerImageBox,new java.awt.Font("Dialog.plain",0,12));



		loginTopImageBox.setCenter(false);
	

		loginTopImageBox.setStretch(0);
	

		loginTopImageBox.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));
	

		((OWImageBox)loginTopImageBox).setName("loginTopImageBox");
		((OWImageBox)loginTopImageBox).setBounds(new Rectangle(0,0,275,70));
		loginTopImageBox.setTabIndex(0);
		OWThemeUtility.setForeground(loginTopImageBox,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(loginTopImageBox,new ColorUIResource(-3355444));
		loginTopImageBox.setEnabled(true);
		loginTopImageBox.setAllowDrop(false);
		loginTopImageBox.setAllowDrag(false);
		loginTopImageBox.setVisible(true);
		loginTopImageBox.setOpaque(true);
		OWThemeUtility.setFont(loginTopImageBox,new java.awt.Font("Dialog.plain",0,12));
                        
		((OWPanel)buttonPanel).setBorderTitle("");

		((OWPanel)buttonPanel).setBorderVisible(true);

	        ((OWPanel)buttonPanel).setPreferredSize(new Dimension(285 ,52));
	

		((OWPanel)buttonPanel).setName("buttonPanel");
		((OWPanel)buttonPanel).setBounds(new Rectangle(0,342,285,52));
		// The y of 342 in the bounds above is the 70-pixel image row plus the 272-pixel login row
		// of the form grid built in onCreate.
		buttonPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(buttonPanel,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(buttonPanel,new ColorUIResource(-3355444));
		buttonPanel.setEnabled(true);
		buttonPanel.setAllowDrop(false);
		buttonPanel.setAllowDrag(false);
		buttonPanel.setVisible(true);
		buttonPanel.setOpaque(true);
		OWThemeUtility.setFont(buttonPanel,new java.awt.Font("Dialog.plain",0,12));




		((OWFCButton2)cancelButton).setName("cancelButton");
		((OWFCButton2)cancelButton).setBounds(new Rectangle(159,11,97,25));
		// x=159 follows buttonPanel's grid: columns of 33, 98 and 27 pixels sum to 158 before the
		// 97-pixel fourth column. The 11-pixel first row gives y=11, and the 25-pixel second row
		// gives the height.
		cancelButton.setTabIndex(0);
		OWThemeUtility.setForeground(cancelButton,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(cancelButton,new ColorUIResource(-3355444));
		cancelButton.setEnabled(true);
		cancelButton.setAllowDrop(false);
		cancelButton.setAllowDrag(false);
		cancelButton.setVisible(true);
		cancelButton.setOpaque(true);
		OWThemeUtility.setFont(cancelButton,new java.awt.Font("Dialog.bold",1,12));




		((OWFCButton2)loginButton).setName("loginButton");
		((OWFCButton2)loginButton).setBounds(new Rectangle(34,11,98,25));
		// The Logon button takes the 98-pixel second column after the 33-pixel first one, at the
		// same y and height as cancelButton.
		loginButton.setTabIndex(0);
		OWThemeUtility.setForeground(loginButton,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(loginButton,new ColorUIResource(-3355444));
		loginButton.setEnabled(true);
		loginButton.setAllowDrop(false);
		loginButton.setAllowDrag(false);
		loginButton.setVisible(true);
		loginButton.setOpaque(true);
		OWThemeUtility.setFont(loginButton,new java.awt.Font("Dialog.bold",1,12));
                        
		((OWPanel)loginPanel).setBorderTitle("");

		((OWPanel)loginPanel).setBorderVisible(true);

	        ((OWPanel)loginPanel).setPreferredSize(new Dimension(285 ,272));
	

		((OWPanel)loginPanel).setName("loginPanel");
		((OWPanel)loginPanel).setBounds(new Rectangle(0,70,285,272));
		// loginPanel's y of 70 in the bounds above places it directly under the 70-pixel image
		// strip.
		loginPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(loginPanel,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(loginPanel,new ColorUIResource(-3355444));
		loginPanel.setEnabled(true);
		loginPanel.setAllowDrop(false);
		loginPanel.setAllowDrag(false);
		loginPanel.setVisible(true);
		loginPanel.setOpaque(true);
		OWThemeUtility.setFont(loginPanel,new java.awt.Font("Dialog.plain",0,12));




		((OWFCTextArea)errorTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)errorTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)errorTextArea).setLineWrap(true);
		((OWFCTextArea)errorTextArea).setUseTabChar(true);
		errorTextArea.setText("");
		// The error area is non-editable and, a few lines below, disabled, so the user can neither
		// type in it nor give it focus; any text it shows must be set through setText.
		errorTextArea.setEditable(false);
		((OWFCTextArea)errorTextArea).setName("errorTextArea");
		// The bounds go on the scroll pane because that, not the text area, is what onCreate adds
		// to loginPanel. y=105 is the sum of loginPanel's first eight rows (5+5+25+5+25+5+25+10),
		// and width 261 spans the 70, 5 and 186-pixel columns.
		errorTextAreaSCROLLPANE.setBounds(new Rectangle(17,105,261,34));
		errorTextArea.setTabIndex(0);
		OWThemeUtility.setForeground(errorTextArea,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(errorTextArea,new ColorUIResource(-3355444));
		errorTextArea.setEnabled(false);
		errorTextArea.setAllowDrop(false);
		errorTextArea.setAllowDrag(false);
		errorTextArea.setVisible(true);
		errorTextArea.setOpaque(true);
		OWThemeUtility.setFont(errorTextArea,new java.awt.Font("Dialog.plain",0,12));
		//$start - gui (add custom scrollbar)
		errorTextAreaSCROLLPANE.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
		((OWFCTextArea)errorTextArea).setBorder(BorderFactory.createEmptyBorder());

		//$end - gui (add custom scrollbar)

                        
		((OWPanel)Panel1).setBorderTitle("Privacy Warning");

		((OWPanel)Panel1).setBorderVisible(true);

	        ((OWPanel)Panel1).setPreferredSize(new Dimension(261 ,120));
	

		((OWPanel)Panel1).setName("Panel1");
		((OWPanel)Panel1).setBounds(new Rectangle(17,146,261,120));
		// Panel1 is titled through setBorderTitle and then, at the end of this block, gets an
		// explicit TitledBorder with a bold Dialog font and an RGB 102,102,153 colour.
		Panel1.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel1,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Panel1,new ColorUIResource(-3355444));
		Panel1.setEnabled(true);
		Panel1.setAllowDrop(false);
		Panel1.setAllowDrag(false);
		Panel1.setVisible(true);
		Panel1.setOpaque(true);
		OWThemeUtility.setFont(Panel1,new java.awt.Font("Dialog.plain",0,12));
		((OWPanel)Panel1).setBorder(new TitledBorder(null,"Privacy Warning",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.TOP,new java.awt.Font("Dialog",1,12),new Color(102,102,153)));




		((OWFCTextArea)privacyWarningTextField).setSelectAllOnTab(false);
		((OWFCTextArea)privacyWarningTextField).setSelectAllOnFocus(false);
		((OWFCTextArea)privacyWarningTextField).setLineWrap(true);
		((OWFCTextArea)privacyWarningTextField).setUseTabChar(true);
		// The warning text is a single newline, both here and in onCreate. setScreenData later
		// writes privacyWarningTextField_text into it, so that field decides what is shown.
		privacyWarningTextField.setText("\n");
		privacyWarningTextField.setEditable(false);
		((OWFCTextArea)privacyWarningTextField).setName("privacyWarningTextField");
		// As with the error area, the bounds go on the scroll pane, which is the component
		// actually added to Panel1.
		privacyWarningTextFieldSCROLLPANE.setBounds(new Rectangle(15,21,231,94));
		privacyWarningTextField.setTabIndex(0);
		OWThemeUtility.setForeground(privacyWarningTextField,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(privacyWarningTextField,new ColorUIResource(-3355444));
		privacyWarningTextField.setEnabled(true);
		privacyWarningTextField.setAllowDrop(false);
		privacyWarningTextField.setAllowDrag(false);
		privacyWarningTextField.setVisible(true);
		privacyWarningTextField.setOpaque(true);
		OWThemeUtility.setFont(privacyWarningTextField,new java.awt.Font("Dialog.plain",0,12));
		//$start - gui (add custom scrollbar)
		privacyWarningTextFieldSCROLLPANE.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
		((OWFCTextArea)privacyWarningTextField).setBorder(BorderFactory.createEmptyBorder());

		//$end - gui (add custom scrollbar)




	((OWFCTextField)appServerTextField).setSelectAllOnTab(false);
	((OWFCTextField)appServerTextField).setSelectAllOnFocus(false);
	appServerTextField.setText("");
	appServerTextField.setEditable(true);
	((OWFCTextField)appServerTextField).setFocusAccelerator('A');
	((OWFCTextField)appServerTextField).setName("appServerTextField");
	((OWFCTextField)appServerTextField).setBounds(new Rectangle(92,70,186,25));
	// y=70 is where loginPanel's row 7 starts (5+5+25+5+25+5), and x=92 is 17+70+5, the start of
	// the 186-pixel fourth column that all three input fields share.
	appServerTextField.setTabIndex(0);
	OWThemeUtility.setForeground(appServerTextField,new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(appServerTextField,new ColorUIResource(-1));
	appServerTextField.setEnabled(true);
	appServerTextField.setAllowDrop(false);
	appServerTextField.setAllowDrag(false);
	appServerTextField.setVisible(true);
	appServerTextField.setOpaque(true);
	OWThemeUtility.setFont(appServerTextField,new java.awt.Font("Dialog.plain",0,12));



		// Alignment 4 is SwingConstants.RIGHT, 0 is CENTER, and text position 11 is TRAILING.
		// Mnemonic 65 is 'A', the same letter given to appServerTextField as its focus
		// accelerator.
		appServerLabel.setText("App Server:");

		((OWFCLabel)appServerLabel).setHorizontalAlignment(4);
		((OWFCLabel)appServerLabel).setVerticalAlignment(0);
		((OWFCLabel)appServerLabel).setDisplayedMnemonic(65);
		((OWFCLabel)appServerLabel).setHorizontalTextPosition(11);
		((OWFCLabel)appServerLabel).setVerticalTextPosition(0);

		((OWFCLabel)appServerLabel).setName("appServerLabel");
		((OWFCLabel)appServerLabel).setBounds(new Rectangle(17,70,70,25));
		appServerLabel.setTabIndex(-1);
		// Only this label gets foreground -16764109; the password and user id labels use black.
		OWThemeUtility.setForeground(appServerLabel,new ColorUIResource(-16764109));
		OWThemeUtility.setBackground(appServerLabel,new ColorUIResource(-3355444));
		appServerLabel.setEnabled(true);
		appServerLabel.setAllowDrop(false);
		appServerLabel.setAllowDrag(false);
		appServerLabel.setVisible(true);
		// The labels are not opaque, so the panel's gray shows behind their text.
		appServerLabel.setOpaque(false);
		OWThemeUtility.setFont(appServerLabel,new java.awt.Font("Dialog.bold",1,12));



	((OWFCTextField)userIdTextField).setSelectAllOnTab(false);
	((OWFCTextField)userIdTextField).setSelectAllOnFocus(false);
	// y=10 is the start of loginPanel's row 3, after the two 5-pixel spacer rows.
	userIdTextField.setText("");
	userIdTextField.setEditable(true);
	((OWFCTextField)userIdTextField).setFocusAccelerator('U');
	((OWFCTextField)userIdTextField).setName("userIdTextField");
	((OWFCTextField)userIdTextField).setBounds(new Rectangle(92,10,186,25));
	userIdTextField.setTabIndex(0);
	OWThemeUtility.setForeground(userIdTextField,new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(userIdTextField,new ColorUIResource(-1));
	userIdTextField.setEnabled(true);
	userIdTextField.setAllowDrop(false);
	userIdTextField.setAllowDrag(false);
	userIdTextField.setVisible(true);
	userIdTextField.setOpaque(true);
	OWThemeUtility.setFont(userIdTextField,new java.awt.Font("Dialog.plain",0,12));


	((OWFCPasswordField)passwordTextField).setSelectAllOnTab(false);
	((OWFCPasswordField)passwordTextField).setSelectAllOnFocus(false);
	// y=40 is row 5 of loginPanel: the 10 pixels above row 3, plus its 25, plus a 5-pixel spacer.
	passwordTextField.setText("");
	passwordTextField.setEditable(true);
	((OWFCPasswordField)passwordTextField).setFocusAccelerator('P');
	((OWFCPasswordField)passwordTextField).setName("passwordTextField");
	((OWFCPasswordField)passwordTextField).setBounds(new Rectangle(92,40,186,25));
	passwordTextField.setTabIndex(0);
	OWThemeUtility.setForeground(passwordTextField,new ColorUIResource(-16777216));
	OWThemeUtility.setBackground(passwordTextField,new ColorUIResource(-1));
	passwordTextField.setEnabled(true);
	passwordTextField.setAllowDrop(false);
	passwordTextField.setAllowDrag(false);
	passwordTextField.setVisible(true);
	passwordTextField.setOpaque(true);
	OWThemeUtility.setFont(passwordTextField,new java.awt.Font("Dialog.plain",0,12));



		// Mnemonic 80 is 'P', matching the password field's focus accelerator.
		passwordLabel.setText("Password:");

		((OWFCLabel)passwordLabel).setHorizontalAlignment(4);
		((OWFCLabel)passwordLabel).setVerticalAlignment(0);
		((OWFCLabel)passwordLabel).setDisplayedMnemonic(80);
		((OWFCLabel)passwordLabel).setHorizontalTextPosition(11);
		((OWFCLabel)passwordLabel).setVerticalTextPosition(0);

		((OWFCLabel)passwordLabel).setName("passwordLabel");
		((OWFCLabel)passwordLabel).setBounds(new Rectangle(17,40,70,25));
		passwordLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(passwordLabel,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(passwordLabel,new ColorUIResource(-3355444));
		passwordLabel.setEnabled(true);
		passwordLabel.setAllowDrop(false);
		passwordLabel.setAllowDrag(false);
		passwordLabel.setVisible(true);
		passwordLabel.setOpaque(false);
		OWThemeUtility.setFont(passwordLabel,new java.awt.Font("Dialog.bold",1,12));



		// Mnemonic 85 is 'U', matching userIdTextField's accelerator. This label's bounds (y=9,
		// height 22) differ from the other labels, in line with its different grid constraints in
		// onCreate.
		userIdLabel.setText("User Id:");

		((OWFCLabel)userIdLabel).setHorizontalAlignment(4);
		((OWFCLabel)userIdLabel).setVerticalAlignment(0);
		((OWFCLabel)userIdLabel).setDisplayedMnemonic(85);
		((OWFCLabel)userIdLabel).setHorizontalTextPosition(11);
		((OWFCLabel)userIdLabel).setVerticalTextPosition(0);

		((OWFCLabel)userIdLabel).setName("userIdLabel");
		((OWFCLabel)userIdLabel).setBounds(new Rectangle(17,9,70,22));
		userIdLabel.setTabIndex(-1);
		OWThemeUtility.setForeground(userIdLabel,new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(userIdLabel,new ColorUIResource(-3355444));
		userIdLabel.setEnabled(true);
		userIdLabel.setAllowDrop(false);
		userIdLabel.setAllowDrag(false);
		userIdLabel.setVisible(true);
		userIdLabel.setOpaque(false);
		OWThemeUtility.setFont(userIdLabel,new java.awt.Font("Dialog.bold",1,12));

		/*$end - gui*/

		post_setGUIDefaults();
	}

	//Beanified code
	public void onCreate()
	{
		// removeAll runs after the inherited onCreate and drops anything already on the form, so
		// the widget tree below is always built onto an empty container.
		super.onCreate();
		removeAll();
						
		// The size comes from the superclass, not from the grid rows below, whose heights sum to
		// 394 pixels.
		setSize(super.getFormWidth(),super.getFormHeight());
		// Three rows of 70, 272 and 52 pixels in a single 285-pixel column. The constraints below
		// address these rows and columns starting at 1, so row 3 is the button strip.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("70"), false);
		_layout.addRow(new Double("272"), true);
		_layout.addRow(new Double("52"), false);
		_layout.addColumn(new Double("285"), true);
		setLayout(_layout);

		setAllowDrag(false);
		setAllowDrop(false);	
						
                try
                {
                        // A theme failure is only printed, so construction continues without the
                        // custom background.
                        OWThemeUtility.getInstance();
                        OWThemeUtility.setBackground(this, new Color(-3223858));
                }catch(Exception _e)
                {
                        _e.printStackTrace();
                }

		setName("loginForm");

		// Read by onShow, which sets it as the window title.
		loginForm_title="Logon";

		//$start - beanify (insert components as beans)
		imagePanel = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel)imagePanel).setName("imagePanel");
		// Row 1 of the form grid. Every child added in this method uses fill 4 and anchor 108,
		// except userIdLabel.
		OWGridConstraints _imagePanelConstraints = new OWGridConstraints();
		_imagePanelConstraints.row = 1;
		_imagePanelConstraints.column = 1;
		_imagePanelConstraints.rowspan = 1;
		_imagePanelConstraints.colspan = 1;
		_imagePanelConstraints.fill = 4;
		_imagePanelConstraints.anchor = 108;
		_imagePanelConstraints.insets.top = 0;
		_imagePanelConstraints.insets.left = 0;
		_imagePanelConstraints.insets.bottom = 0;
		_imagePanelConstraints.insets.right = 0;
		_imagePanelConstraints.preferredHeight = 250;
		_imagePanelConstraints.preferredWidth = 400;
		
		//Add panel layout code
		OWGridLayout imagePanel_layout = new OWGridLayout();
		// One 70-pixel row split into columns of 275 and 10 pixels, together the 285-pixel width
		// of the form column: the top image goes in the first, the filler in the second.
		imagePanel_layout.addRow(new Double("70"), true);
		imagePanel_layout.addColumn(new Double("275"), false);
		imagePanel_layout.addColumn(new Double("10"), true);
		((com.obviro.common.widget.components.OWPanel)imagePanel).setLayout(imagePanel_layout);
		//End of the panel layout code
		add((com.obviro.common.widget.components.OWPanel)imagePanel,_imagePanelConstraints);

		
		// Both image boxes are created, configured and added to imagePanel here, before
		// setGUIDefaults sets their bounds and colours.
		loginFillerImageBox= new OWImageBox();

		((OWImageBox)loginFillerImageBox).setName("loginFillerImageBox");
      		loginFillerImageBox.setCenter(false);
      		loginFillerImageBox.setStretch(1);
      		loginFillerImageBox.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));
		loginFillerImageBox.setText("");
		loginFillerImageBox.setMnemonic(0);
		loginFillerImageBox.setActionCommand("");
		((OWImageBox)loginFillerImageBox).setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));
		loginFillerImageBox.setRolloverEnabled(false);
		loginFillerImageBox.setHorizontalAlignment(0);
		loginFillerImageBox.setHorizontalTextPosition(11);
		loginFillerImageBox.setVerticalAlignment(0);
		loginFillerImageBox.setVerticalTextPosition(0);


		OWGridConstraints _loginFillerImageBoxConstraints = new OWGridConstraints();
		_loginFillerImageBoxConstraints.row = 1;
		// Column 2 of imagePanel, the 10-pixel strip to the right of loginTopImageBox.
		_loginFillerImageBoxConstraints.column = 2;
		_loginFillerImageBoxConstraints.rowspan = 1;
		_loginFillerImageBoxConstraints.colspan = 1;
		_loginFillerImageBoxConstraints.fill = 4;
		_loginFillerImageBoxConstraints.anchor = 108;
		_loginFillerImageBoxConstraints.insets.top = 0;
		_loginFillerImageBoxConstraints.insets.left = 0;
		_loginFillerImageBoxConstraints.insets.bottom = 0;
		_loginFillerImageBoxConstraints.insets.right = 0;
		_loginFillerImageBoxConstraints.preferredHeight = 10;
		_loginFillerImageBoxConstraints.preferredWidth = 10;
		
		((com.obviro.common.widget.components.OWPanel)imagePanel).add((OWImageBox)loginFillerImageBox,_loginFillerImageBoxConstraints);


		//Regular Code
		
		loginTopImageBox= new OWImageBox();

		((OWImageBox)loginTopImageBox).setName("loginTopImageBox");
      		loginTopImageBox.setCenter(false);
      		loginTopImageBox.setStretch(0);
      		loginTopImageBox.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));
		loginTopImageBox.setText("");
		loginTopImageBox.setMnemonic(0);
		loginTopImageBox.setActionCommand("");
		((OWImageBox)loginTopImageBox).setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));
		loginTopImageBox.setRolloverEnabled(false);
		loginTopImageBox.setHorizontalAlignment(0);
		loginTopImageBox.setHorizontalTextPosition(11);
		loginTopImageBox.setVerticalAlignment(0);
		loginTopImageBox.setVerticalTextPosition(0);


		OWGridConstraints _loginTopImageBoxConstraints = new OWGridConstraints();
		_loginTopImageBoxConstraints.row = 1;
		// Column 1 of imagePanel, the 275-pixel cell at its left edge.
		_loginTopImageBoxConstraints.column = 1;
		_loginTopImageBoxConstraints.rowspan = 1;
		_loginTopImageBoxConstraints.colspan = 1;
		_loginTopImageBoxConstraints.fill = 4;
		_loginTopImageBoxConstraints.anchor = 108;
		_loginTopImageBoxConstraints.insets.top = 0;
		_loginTopImageBoxConstraints.insets.left = 0;
		_loginTopImageBoxConstraints.insets.bottom = 0;
		_loginTopImageBoxConstraints.insets.right = 0;
		_loginTopImageBoxConstraints.preferredHeight = 70;
		_loginTopImageBoxConstraints.preferredWidth = 280;
		
		((com.obviro.common.widget.components.OWPanel)imagePanel).add((OWImageBox)loginTopImageBox,_loginTopImageBoxConstraints);


		//End Regular Code
								

		//Regular Code
		
		buttonPanel = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel)buttonPanel).setName("buttonPanel");
		OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
		// Row 3 of the form grid, the 52-pixel strip at the bottom.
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
		
		//Add panel layout code
		OWGridLayout buttonPanel_layout = new OWGridLayout();
		// The buttons sit in the 25-pixel middle row. Columns of 33, 98, 27, 97 and 29 pixels put
		// loginButton in column 2 and cancelButton in column 4, with the 27-pixel column as the
		// gap between them.
		buttonPanel_layout.addRow(new Double("11"), false);
		buttonPanel_layout.addRow(new Double("25"), false);
		buttonPanel_layout.addRow(new Double("15"), false);
		buttonPanel_layout.addColumn(new Double("33"), true);
		buttonPanel_layout.addColumn(new Double("98"), false);
		buttonPanel_layout.addColumn(new Double("27"), false);
		buttonPanel_layout.addColumn(new Double("97"), false);
		buttonPanel_layout.addColumn(new Double("29"), true);
		((com.obviro.common.widget.components.OWPanel)buttonPanel).setLayout(buttonPanel_layout);
		//End of the panel layout code
		add((com.obviro.common.widget.components.OWPanel)buttonPanel,_buttonPanelConstraints);

		
		cancelButton= new OWFCButton2();

		((OWFCButton2)cancelButton).setName("cancelButton");
		cancelButton.setText("Cancel");
		// Mnemonic 67 is 'C', the first letter of "Cancel".
		cancelButton.setMnemonic(67);
		cancelButton.setActionCommand("");
		cancelButton.setRolloverEnabled(false);
		cancelButton.setHorizontalAlignment(0);
		cancelButton.setHorizontalTextPosition(11);
		cancelButton.setVerticalAlignment(0);
		cancelButton.setVerticalTextPosition(0);


		OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
		_cancelButtonConstraints.row = 2;
		// Column 4 of buttonPanel, the 97-pixel cell right of the gap column.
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
		_cancelButtonConstraints.preferredWidth = 73;
		
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((OWFCButton2)cancelButton,_cancelButtonConstraints);


		//End Regular Code
								

		//Regular Code
		
		loginButton= new OWFCButton2();

		((OWFCButton2)loginButton).setName("loginButton");
		loginButton.setText("Logon");
		// Mnemonic 76 is 'L', the first letter of "Logon".
		loginButton.setMnemonic(76);
		loginButton.setActionCommand("");
		loginButton.setRolloverEnabled(false);
		loginButton.setHorizontalAlignment(0);
		loginButton.setHorizontalTextPosition(11);
		loginButton.setVerticalAlignment(0);
		loginButton.setVerticalTextPosition(0);


		OWGridConstraints _loginButtonConstraints = new OWGridConstraints();
		_loginButtonConstraints.row = 2;
		// Column 2 of buttonPanel, the 98-pixel cell after the 33-pixel left margin.
		_loginButtonConstraints.column = 2;
		_loginButtonConstraints.rowspan = 1;
		_loginButtonConstraints.colspan = 1;
		_loginButtonConstraints.fill = 4;
		_loginButtonConstraints.anchor = 108;
		_loginButtonConstraints.insets.top = 0;
		_loginButtonConstraints.insets.left = 0;
		_loginButtonConstraints.insets.bottom = 0;
		_loginButtonConstraints.insets.right = 0;
		_loginButtonConstraints.preferredHeight = 27;
		_loginButtonConstraints.preferredWidth = 69;
		
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((OWFCButton2)loginButton,_loginButtonConstraints);


		//End Regular Code
								

		//Regular Code
		
		loginPanel = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel)loginPanel).setName("loginPanel");
		OWGridConstraints _loginPanelConstraints = new OWGridConstraints();
		// Row 2 of the form grid, the 272-pixel middle band.
		_loginPanelConstraints.row = 2;
		_loginPanelConstraints.column = 1;
		_loginPanelConstraints.rowspan = 1;
		_loginPanelConstraints.colspan = 1;
		_loginPanelConstraints.fill = 4;
		_loginPanelConstraints.anchor = 108;
		_loginPanelConstraints.insets.top = 0;
		_loginPanelConstraints.insets.left = 0;
		_loginPanelConstraints.insets.bottom = 0;
		_loginPanelConstraints.insets.right = 0;
		_loginPanelConstraints.preferredHeight = 250;
		_loginPanelConstraints.preferredWidth = 400;
		
		//Add panel layout code
		OWGridLayout loginPanel_layout = new OWGridLayout();
		// Rows alternate spacers and content: rows 3, 5 and 7 (25 pixels each) hold user id,
		// password and app server, row 9 (34) holds the error area, and row 11 (120) holds Panel1.
		// Columns are a 17-pixel margin, 70 for labels, a 5-pixel gap, 186 for fields, then 12 and
		// 5.
		loginPanel_layout.addRow(new Double("5"), false);
		loginPanel_layout.addRow(new Double("5"), false);
		loginPanel_layout.addRow(new Double("25"), false);
		loginPanel_layout.addRow(new Double("5"), false);
		loginPanel_layout.addRow(new Double("25"), false);
		loginPanel_layout.addRow(new Double("5"), false);
		loginPanel_layout.addRow(new Double("25"), false);
		loginPanel_layout.addRow(new Double("10"), false);
		loginPanel_layout.addRow(new Double("34"), false);
		loginPanel_layout.addRow(new Double("6"), true);
		loginPanel_layout.addRow(new Double("120"), false);
		loginPanel_layout.addRow(new Double("6"), false);
		loginPanel_layout.addColumn(new Double("17"), false);
		loginPanel_layout.addColumn(new Double("70"), false);
		loginPanel_layout.addColumn(new Double("5"), false);
		loginPanel_layout.addColumn(new Double("186"), false);
		loginPanel_layout.addColumn(new Double("12"), false);
		loginPanel_layout.addColumn(new Double("5"), false);
		((com.obviro.common.widget.components.OWPanel)loginPanel).setLayout(loginPanel_layout);
		//End of the panel layout code
		add((com.obviro.common.widget.components.OWPanel)loginPanel,_loginPanelConstraints);

		
		// Created, filled and added to loginPanel inside a JScrollPane further down, before
		// setGUIDefaults styles it.
		errorTextArea= new OWFCTextArea();

		((OWFCTextArea)errorTextArea).setName("errorTextArea");
		((OWFCTextArea)errorTextArea).setSelectAllOnTab(false);
		((OWFCTextArea)errorTextArea).setSelectAllOnFocus(false);
		((OWFCTextArea)errorTextArea).setLineWrap(true);
		((OWFCTextArea)errorTextArea).setUseTabChar(true);
		errorTextArea.setText("");
		errorTextArea.setEditable(false);
		// The mirror field starts with the same text as the widget, so setScreenData before any
		// getScreenData leaves the area unchanged.
		errorTextArea_text = "";

		OWGridConstraints _errorTextAreaConstraints = new OWGridConstraints();
		_errorTextAreaConstraints.row = 9;
		_errorTextAreaConstraints.column = 2;
		_errorTextAreaConstraints.rowspan = 1;
		// Spanning columns 2 to 4 gives 70+5+186 = 261 pixels, the width setGUIDefaults uses for
		// the error area's scroll pane.
		_errorTextAreaConstraints.colspan = 3;
		_errorTextAreaConstraints.fill = 4;
		_errorTextAreaConstraints.anchor = 108;
		_errorTextAreaConstraints.insets.top = 0;
		_errorTextAreaConstraints.insets.left = 0;
		_errorTextAreaConstraints.insets.bottom = 0;
		_errorTextAreaConstraints.insets.right = 0;
		_errorTextAreaConstraints.preferredHeight = 37;
		_errorTextAreaConstraints.preferredWidth = 57;
		// The scroll pane, not the text area, is added to loginPanel, so lookups of loginPanel's
		// direct children see errorTextAreaSCROLLPANE here.
		errorTextAreaSCROLLPANE = new JScrollPane((OWFCTextArea)errorTextArea);
		((com.obviro.common.widget.components.OWPanel)loginPanel).add(errorTextAreaSCROLLPANE,_errorTextAreaConstraints);


		//End Regular Code
								

		//Regular Code
		
		Panel1 = new com.obviro.common.widget.components.OWPanel();

		((com.obviro.common.widget.components.OWPanel)Panel1).setName("Panel1");
		OWGridConstraints _Panel1Constraints = new OWGridConstraints();
		// Row 11 of loginPanel, the 120-pixel band near the bottom, spanning the same three
		// columns as the error area.
		_Panel1Constraints.row = 11;
		_Panel1Constraints.column = 2;
		_Panel1Constraints.rowspan = 1;
		_Panel1Constraints.colspan = 3;
		_Panel1Constraints.fill = 4;
		_Panel1Constraints.anchor = 108;
		_Panel1Constraints.insets.top = 0;
		_Panel1Constraints.insets.left = 0;
		_Panel1Constraints.insets.bottom = 0;
		_Panel1Constraints.insets.right = 0;
		_Panel1Constraints.preferredHeight = 250;
		_Panel1Constraints.preferredWidth = 400;
		
		//Add panel layout code
		OWGridLayout Panel1_layout = new OWGridLayout();
		// One 94-pixel row and columns of 10, 230 and 10 pixels; the privacy text goes in the
		// 230-pixel middle column.
		Panel1_layout.addRow(new Double("94"), true);
		Panel1_layout.addColumn(new Double("10"), false);
		Panel1_layout.addColumn(new Double("230"), true);
		Panel1_layout.addColumn(new Double("10"), true);
		((com.obviro.common.widget.components.OWPanel)Panel1).setLayout(Panel1_layout);
		//End of the panel layout code
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((com.obviro.common.widget.components.OWPanel)Panel1,_Panel1Constraints);

		
		privacyWarningTextField= new OWFCTextArea();

		((OWFCTextArea)privacyWarningTextField).setName("privacyWarningTextField");
		((OWFCTextArea)privacyWarningTextField).setSelectAllOnTab(false);
		((OWFCTextArea)privacyWarningTextField).setSelectAllOnFocus(false);
		((OWFCTextArea)privacyWarningTextField).setLineWrap(true);
		((OWFCTextArea)privacyWarningTextField).setUseTabChar(true);
		privacyWarningTextField.setText("\n");
		privacyWarningTextField.setEditable(false);
		// The mirror field starts with the same single newline as the widget.
		privacyWarningTextField_text = "\n";

		OWGridConstraints _privacyWarningTextFieldConstraints = new OWGridConstraints();
		_privacyWarningTextFieldConstraints.row = 1;
		_privacyWarningTextFieldConstraints.column = 2;
		_privacyWarningTextFieldConstraints.rowspan = 1;
		_privacyWarningTextFieldConstraints.colspan = 1;
		_privacyWarningTextFieldConstraints.fill = 4;
		_privacyWarningTextFieldConstraints.anchor = 108;
		_privacyWarningTextFieldConstraints.insets.top = 0;
		_privacyWarningTextFieldConstraints.insets.left = 0;
		_privacyWarningTextFieldConstraints.insets.bottom = 0;
		_privacyWarningTextFieldConstraints.insets.right = 0;
		_privacyWarningTextFieldConstraints.preferredHeight = 37;
		_privacyWarningTextFieldConstraints.preferredWidth = 57;
		// The text area is wrapped in its own scroll pane, and that pane is what Panel1 holds.
		privacyWarningTextFieldSCROLLPANE = new JScrollPane((OWFCTextArea)privacyWarningTextField);
		((com.obviro.common.widget.components.OWPanel)Panel1).add(privacyWarningTextFieldSCROLLPANE,_privacyWarningTextFieldConstraints);



	
	// Created, set up and added to loginPanel in the block below; setGUIDefaults later sets its
	// bounds and colours.
	appServerTextField= new OWFCTextField();

	((OWFCTextField)appServerTextField).setName("appServerTextField");
	((OWFCTextField)appServerTextField).setSelectAllOnTab(false);
	((OWFCTextField)appServerTextField).setSelectAllOnFocus(false);
	appServerTextField.setText("");
	appServerTextField.setEditable(true);
	((OWFCTextField)appServerTextField).setFocusAccelerator('A');
	// The mirror field starts empty, like the widget.
	appServerTextField_text = "";

		OWGridConstraints _appServerTextFieldConstraints = new OWGridConstraints();
		// Row 7, column 4: the field cell level with appServerLabel in column 2.
		_appServerTextFieldConstraints.row = 7;
		_appServerTextFieldConstraints.column = 4;
		_appServerTextFieldConstraints.rowspan = 1;
		_appServerTextFieldConstraints.colspan = 1;
		_appServerTextFieldConstraints.fill = 4;
		_appServerTextFieldConstraints.anchor = 108;
		_appServerTextFieldConstraints.insets.top = 0;
		_appServerTextFieldConstraints.insets.left = 0;
		_appServerTextFieldConstraints.insets.bottom = 0;
		_appServerTextFieldConstraints.insets.right = 0;
		_appServerTextFieldConstraints.preferredHeight = 21;
		_appServerTextFieldConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCTextField)appServerTextField,_appServerTextFieldConstraints);


		//regular code
		
		appServerLabel= new OWFCLabel();

		((OWFCLabel)appServerLabel).setName("appServerLabel");
		// The widget's own text is set in setGUIDefaults; this only primes the mirror field that
		// setScreenData writes back.
		appServerLabel_text = "App Server:";

		OWGridConstraints _appServerLabelConstraints = new OWGridConstraints();
		_appServerLabelConstraints.row = 7;
		_appServerLabelConstraints.column = 2;
		_appServerLabelConstraints.rowspan = 1;
		_appServerLabelConstraints.colspan = 1;
		_appServerLabelConstraints.fill = 4;
		_appServerLabelConstraints.anchor = 108;
		_appServerLabelConstraints.insets.top = 0;
		_appServerLabelConstraints.insets.left = 0;
		_appServerLabelConstraints.insets.bottom = 0;
		_appServerLabelConstraints.insets.right = 0;
		_appServerLabelConstraints.preferredHeight = 17;
		_appServerLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCLabel)appServerLabel,_appServerLabelConstraints);


		//End regular code
								

		//regular code
		
		userIdTextField= new OWFCTextField();

		((OWFCTextField)userIdTextField).setName("userIdTextField");
		((OWFCTextField)userIdTextField).setSelectAllOnTab(false);
		((OWFCTextField)userIdTextField).setSelectAllOnFocus(false);
		// Starts empty; onVisible later moves focus into this field.
		userIdTextField.setText("");
		userIdTextField.setEditable(true);
		((OWFCTextField)userIdTextField).setFocusAccelerator('U');
		userIdTextField_text = "";

		OWGridConstraints _userIdTextFieldConstraints = new OWGridConstraints();
		// Row 3, column 4: the first field cell, level with userIdLabel.
		_userIdTextFieldConstraints.row = 3;
		_userIdTextFieldConstraints.column = 4;
		_userIdTextFieldConstraints.rowspan = 1;
		_userIdTextFieldConstraints.colspan = 1;
		_userIdTextFieldConstraints.fill = 4;
		_userIdTextFieldConstraints.anchor = 108;
		_userIdTextFieldConstraints.insets.top = 0;
		_userIdTextFieldConstraints.insets.left = 0;
		_userIdTextFieldConstraints.insets.bottom = 0;
		_userIdTextFieldConstraints.insets.right = 0;
		_userIdTextFieldConstraints.preferredHeight = 21;
		_userIdTextFieldConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCTextField)userIdTextField,_userIdTextFieldConstraints);


		//End regular code
						
		//regular code
		
		passwordTextField= new OWFCPasswordField();

		((OWFCPasswordField)passwordTextField).setName("passwordTextField");
		((OWFCPasswordField)passwordTextField).setSelectAllOnTab(false);
		((OWFCPasswordField)passwordTextField).setSelectAllOnFocus(false);
		// Starts empty; getScreenData reads it back with getPassword.
		passwordTextField.setText("");
		passwordTextField.setEditable(true);
		((OWFCPasswordField)passwordTextField).setFocusAccelerator('P');
		passwordTextField_text = "";

		OWGridConstraints _passwordTextFieldConstraints = new OWGridConstraints();
		// Row 5, column 4, between the user id and app server rows.
		_passwordTextFieldConstraints.row = 5;
		_passwordTextFieldConstraints.column = 4;
		_passwordTextFieldConstraints.rowspan = 1;
		_passwordTextFieldConstraints.colspan = 1;
		_passwordTextFieldConstraints.fill = 4;
		_passwordTextFieldConstraints.anchor = 108;
		_passwordTextFieldConstraints.insets.top = 0;
		_passwordTextFieldConstraints.insets.left = 0;
		_passwordTextFieldConstraints.insets.bottom = 0;
		_passwordTextFieldConstraints.insets.right = 0;
		_passwordTextFieldConstraints.preferredHeight = 21;
		_passwordTextFieldConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCPasswordField)passwordTextField,_passwordTextFieldConstraints);


		//End regular code
								

		//regular code
		
		passwordLabel= new OWFCLabel();

		((OWFCLabel)passwordLabel).setName("passwordLabel");
		// Primes the mirror field with the label's text, which setGUIDefaults also sets directly
		// on the widget.
		passwordLabel_text = "Password:";

		OWGridConstraints _passwordLabelConstraints = new OWGridConstraints();
		// Row 5, column 2, the label cell beside passwordTextField.
		_passwordLabelConstraints.row = 5;
		_passwordLabelConstraints.column = 2;
		_passwordLabelConstraints.rowspan = 1;
		_passwordLabelConstraints.colspan = 1;
		_passwordLabelConstraints.fill = 4;
		_passwordLabelConstraints.anchor = 108;
		_passwordLabelConstraints.insets.top = 0;
		_passwordLabelConstraints.insets.left = 0;
		_passwordLabelConstraints.insets.bottom = 0;
		_passwordLabelConstraints.insets.right = 0;
		_passwordLabelConstraints.preferredHeight = 17;
		_passwordLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCLabel)passwordLabel,_passwordLabelConstraints);


		//End regular code
								

		//regular code
		
		userIdLabel= new OWFCLabel();

		((OWFCLabel)userIdLabel).setName("userIdLabel");
		// Primes the mirror field; setGUIDefaults sets the same text on the widget.
		userIdLabel_text = "User Id:";

		OWGridConstraints _userIdLabelConstraints = new OWGridConstraints();
		_userIdLabelConstraints.row = 3;
		_userIdLabelConstraints.column = 2;
		_userIdLabelConstraints.rowspan = 1;
		_userIdLabelConstraints.colspan = 1;
		// Unlike every other child in this method, this label uses fill 2, anchor 104 and a
		// 4-pixel bottom inset.
		_userIdLabelConstraints.fill = 2;
		_userIdLabelConstraints.anchor = 104;
		_userIdLabelConstraints.insets.top = 0;
		_userIdLabelConstraints.insets.left = 0;
		_userIdLabelConstraints.insets.bottom = 4;
		_userIdLabelConstraints.insets.right = 0;
		_userIdLabelConstraints.preferredHeight = 22;
		_userIdLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)loginPanel).add((OWFCLabel)userIdLabel,_userIdLabelConstraints);


		//End regular code
						
		//$end - beanify (insert components as beans)

		//$start - beanify (call stored procedure)
		
		/* $start - mapping users to known security properties */

		putUserProperty("OW_SEC_USERNAME_TEXT",userIdTextField);
		// Together with the call above, registers the credential fields, the app server field, the
		// error area and both buttons under fixed OW_SEC_* keys, so code holding only those keys
		// can reach these widgets.
		putUserProperty("OW_SEC_PASSWORD_TEXT",passwordTextField);
		putUserProperty("OW_SEC_OK_BUTTON",loginButton);
		putUserProperty("OW_SEC_CANCEL_BUTTON",cancelButton);
		putUserProperty("OW_SEC_CANCEL_BUTTON",cancelButton);
		putUserProperty("OW_SEC_SERVER_NAME_TEXT",appServerTextField);
		putUserProperty("OW_SEC_ERROR_TEXT",errorTextArea);
		// This entry maps the key to a fully qualified form class name held as a String, not to a
		// component on this form.
		putUserProperty("OW_SEC_CHANGE_PASSWORD_FORM_NAME","com.obviro.evbelix.apps.appframework.OWChangePasswordForm");

		/* $end - mapping users to known security properties */
		//$end - beanify (call stored procedure)
		
		setGUIDefaults();
		// post_onCreate runs only after setGUIDefaults has styled every widget, so it sees the
		// finished form.
		post_onCreate();
	}

	

	

	public void getScreenData()
	{
		// Copies each widget's current text into its *_text field, the reverse of setScreenData.
		// The image boxes and buttons are included, so their text round-trips as well.
		checkComponentInstancesForReferencePanel(this,"getScreenData");
		

        	loginFillerImageBox_text = loginFillerImageBox.getText();
        	loginTopImageBox_text = loginTopImageBox.getText();
        

        	cancelButton_text = cancelButton.getText();
        
     	
        	loginButton_text = loginButton.getText();
        
    	
        	errorTextArea_text = errorTextArea.getText();
        
    	
        	privacyWarningTextField_text = privacyWarningTextField.getText();
        
    	

	appServerTextField_text = appServerTextField.getText();
	appServerLabel_text = appServerLabel.getText();
	userIdTextField_text = userIdTextField.getText();
	//getPassword returns a char array, stored here as a string
	passwordTextField_text = new String(passwordTextField.getPassword());
	// The label text is read back as well, so a label changed at run time is kept in its mirror
	// field.
	passwordLabel_text = passwordLabel.getText();
	userIdLabel_text = userIdLabel.getText();
	

        
	}

	public void setScreenData()
	{
		
		// Writes every *_text field back into its widget. The password widget is filled from the
		// plain String in passwordTextField_text through setText.
		checkComponentInstancesForReferencePanel(this,"setScreenData");
		

        	loginFillerImageBox.setText(loginFillerImageBox_text);
    		loginTopImageBox.setText(loginTopImageBox_text);
        

        	cancelButton.setText(cancelButton_text);
    		loginButton.setText(loginButton_text);
        

        	errorTextArea.setText(errorTextArea_text);
    		privacyWarningTextField.setText(privacyWarningTextField_text);
        

	// These six fields are the text inputs and their labels; values left by getScreenData put back
	// exactly what was read.
	appServerTextField.setText(appServerTextField_text);
	appServerLabel.setText(appServerLabel_text);
	userIdTextField.setText(userIdTextField_text);
	passwordTextField.setText(passwordTextField_text);
	passwordLabel.setText(passwordLabel_text);
	userIdLabel.setText(userIdLabel_text);
	

        
	}

	

	

	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		// Walks the component tree depth first, starting from the array given.
		for(int i = 0; i < pComps.length; i++)
		{
			// A nested runtime form gets this form's controller and starts its own listeners, and
			// the walk does not go inside it. The cast requires every IOWRuntimeForm found here to
			// be an OWFCParentPanel, or a ClassCastException is thrown.
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if(pComps[i] instanceof java.awt.Container)
			{
				// Any other container, such as loginPanel or a JScrollPane, is searched
				// recursively, so runtime forms nested at any depth are reached.
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception
	{
		// This form's own listeners start through the superclass before those of any nested
		// runtime forms.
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

	public void stopListeners() throws Exception
	{
		// This form's listeners stop first. The loop then checks only the direct children returned
		// by getComponents and does not search inside containers the way initAllCompsListeners
		// does.
		super.stopListeners();
		Component[] _comps = getComponents();
		for(int i = 0; i < _comps.length; i++)
		{
			// Each runtime form found gets this form's controller again before its listeners are
			// stopped.
			if(_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	
		public Dimension getPreferredSize()
		{
			// A fixed 295 by 393 size, independent of the form grid and of getFormWidth and
			// getFormHeight.
			return new Dimension(295,393);
		}
	

	//Reflection access to named components of this form
	
	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{
		// Searches this form's component tree for a component whose name matches, using the names
		// set in onCreate such as "userIdTextField". If none is found, an Exception naming the bad
		// name is thrown instead of a value being returned.
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
	{
		// Same name lookup as getGUIPropertyValue. An unknown name throws before any property is
		// changed.
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
		// Same name lookup. The single pParam and the method name are handed to OWReflectionUtil,
		// and whatever it returns is passed back.
		Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if(_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
	}

	
	public Vector readModel(String pName)
	{
		// pName is not consulted; each call returns a new empty Vector.
		Vector _retVec = new Vector();
		return _retVec;
	}

	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
}
