package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Form for naming a group, with OK, Cancel and Help buttons. Every lifecycle hook is wrapped in
 * pre_ and post_ calls, and each hook except onClose runs the reference-panel check right after
 * its pre_ call.
 */
public class OWAppGroupPanelJAVAGUI extends com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppGroupPanelGENERIC
{
	MouseEvent mouseEvent = null;
	boolean isReference = false;

	// Fields
	public OWFCLabel groupNameLabel = null;
	public OWFCTextField groupNameTextField = null;
	public OWPanel Panel1 = null;
	public OWButton cancelButton = null;
	public OWButton okButton = null;
	public OWButton helpButton = null;

	public OWAppGroupPanelJAVAGUI()
	{
		super();
		try
		{
			// onCreate runs only after the superclass constructor has finished. Any failure is
			// printed and rethrown unchecked with the class name only; the original exception is
			// not attached as the cause.
			onCreate( );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public OWAppGroupPanelJAVAGUI(String pId)
	{
		super(pId);
		try
		{
			onCreate( );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public OWAppGroupPanelJAVAGUI(Hashtable pFormProps)
	{
		super(pFormProps);
		try
		{
			onCreate( );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}



/**
* Returns a new thread object to be used for the thread member functions
* @param pWork an object that implements the IOWFormThreadWork interface
* @return a new thread object
*/
public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
	return new OWFormThread(pWork);
  }



/**
* Return form type
* @return form type as int value
*/
public int getFormType()
  {
	return 1;
  }





/**
* Is called after init and before the form is shown
*/
public void onShow()
  {
	// The title is set before the init trigger runs, so the trigger can still change it.
	pre_onShow();
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "onShow");
	// Explicitly set the form's title
	setTitle(this.Form1_title);
	//
	// Process an automatic trigger if a form controller is
	// not attached.  If the form is attached to a form controller
	// this is handled in the processTrigger method defined in the
	// form controller
	//
	if (getFormController() == null)
	  {
		// Without a controller, trigger errors are printed and swallowed, so post_onShow still
		// runs. With a controller, an exception from processTrigger is not caught here and skips
		// post_onShow.
		try
		  {
			handleTrigger("initFormTrigger");
		  } // end try
		catch (Exception e)
		  {
			System.out.println("Exception in handle trigger : " + "initFormTrigger");
			e.printStackTrace();
		  }
	  } // end if
	else
	  {
		getFormController().processTrigger("initFormTrigger", this);
	  } // end if else
	post_onShow();
  } // end onShow





/**
* Is called just before the form is closed
*/
public void onClose()
  {
	pre_onClose();
	// The superclass close runs before listeners are stopped. A failure while stopping is only
	// printed, so post_onClose always runs.
	super.onClose();
	checkComponentInstancesForReferencePanel(this, "onClose");
	try
	  {
		stopListeners();
	  } // end try
	catch (Exception e)
	  {
		e.printStackTrace();
	  } // end if fail
	post_onClose();
  } // end onClose





/**
* Is called immediately after the form is shown
*/
public void onVisible()
 {
	pre_onVisible();
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "onVisible");
	if (getFormController() != null)
	  {
		getFormController().setIcon(new OWImageInfo("com.obviro.common.images.ow_open_package_icon_16x16", "", 0));
	  } // end if
	// With no controller, the icon is skipped, a stack trace is dumped to help locate the caller,
	// and showing continues.
	if (getFormController() == null)
	  {
		System.out.println("Cant set icon, form controller null!");
		Thread.dumpStack();
	  } // end if
// The focus request is queued on the event thread so that it runs after the current event has
// finished, once the form is on screen.
SwingUtilities.invokeLater(new OWMethodRunner(groupNameTextField, "requestFocus"));
	// Makes OK respond to the Enter key on this form.
	OWWindowUtils.setButtonAsDefaultOnForm(this.okButton);
	post_onVisible();
  }



/**
* Is called when the user returns to the form
*/
public void onActivate()
  {
	pre_onActivate();
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "onActivate");
	if (getFormController() != null)
	  {
		getFormController().setBusy(true);
	  } // end if
	if (getFormController() != null)
	  {
		getFormController().setBusy(false);
	  } // end if
	post_onActivate();
  } // end onActivate





/**
* Is called when the user leaves the form
*/
public void onDeactivate()
  {
	pre_onDeactivate();
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "onDeactivate");
	post_onDeactivate();
  } // end onDeactivate




/**
* Is called when the form is initialized
*/
public void onInit()
  {
	pre_onInit();
	super.onInit();
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "onInit");





	post_onInit();
  }







/**
* Applies the GUI property defaults to the form's components.
* It is called at the end of the onCreate method.
*/
public void setGUIDefaults()
  {
	// Reapplies text, bounds, colours and fonts to components that onCreate already created.
	// Calling this before onCreate fails on the null fields.
	pre_setGUIDefaults();

	//Ensure that this is not a reference panel, since
	//that prohibits use of this method as the components
	//are not instantiated for a reference panel
	checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
	this.groupNameLabel.setText("Group Name:");
	this.groupNameLabel.setHorizontalAlignment(OWFCLabel.LEFT);
	this.groupNameLabel.setVerticalAlignment(OWFCLabel.CENTER);
	this.groupNameLabel.setDisplayedMnemonic(0);
	this.groupNameLabel.setHorizontalTextPosition(OWFCLabel.TRAILING);
	this.groupNameLabel.setVerticalTextPosition(OWFCLabel.CENTER);
	this.groupNameLabel.setName("groupNameLabel");
	// The label covers x 5 to 131, and the text field starts at 136. Panel1 starts at y 29, just
	// below the 29-pixel first row.
	this.groupNameLabel.setBounds(new Rectangle(5, 0, 126, 29));
	this.groupNameLabel.setTabIndex(-1);
	OWThemeUtility.setForeground(this.groupNameLabel, new javax.swing.plaf.ColorUIResource(-10066279));
	OWThemeUtility.setBackground(this.groupNameLabel, new javax.swing.plaf.ColorUIResource( -3355444));
	this.groupNameLabel.setEnabled(true);
	this.groupNameLabel.setAllowDrop(false);
	this.groupNameLabel.setAllowDrag(false);
	this.groupNameLabel.setVisible(true);
	this.groupNameLabel.setOpaque(false);
	OWThemeUtility.setFont(this.groupNameLabel, new Font("Dialog.bold", Font.BOLD, 12));
	this.groupNameTextField.setSelectAllOnTab(false);
	this.groupNameTextField.setSelectAllOnFocus(true);
	this.groupNameTextField.setText("");
	this.groupNameTextField.setEditable(true);
	this.groupNameTextField.setName("groupNameTextField");
	this.groupNameTextField.setBounds(new Rectangle(136, 4, 287, 21));
	this.groupNameTextField.setTabIndex(0);
	OWThemeUtility.setForeground(this.groupNameTextField, new javax.swing.plaf.ColorUIResource(-16777216));
	OWThemeUtility.setBackground(this.groupNameTextField, new javax.swing.plaf.ColorUIResource( -1));
	this.groupNameTextField.setEnabled(true);
	this.groupNameTextField.setAllowDrop(false);
	this.groupNameTextField.setAllowDrag(false);
	this.groupNameTextField.setVisible(true);
	this.groupNameTextField.setOpaque(true);
	OWThemeUtility.setFont(this.groupNameTextField, new Font("Dialog.plain", Font.PLAIN, 12));
	this.Panel1.setBorderTitle("");
	this.Panel1.setBorderVisible(true);
	this.Panel1.setPreferredSize(new Dimension(431, 36));
	this.Panel1.setName("Panel1");
	this.Panel1.setBounds(new Rectangle(0, 29, 431, 36));
	this.Panel1.setTabIndex( -1);
	OWThemeUtility.setForeground(this.Panel1, new javax.swing.plaf.ColorUIResource(-16777216));
	OWThemeUtility.setBackground(this.Panel1, new javax.swing.plaf.ColorUIResource( -3355444));
	this.Panel1.setEnabled(true);
	this.Panel1.setAllowDrop(false);
	this.Panel1.setAllowDrag(false);
	this.Panel1.setVisible(true);
	this.Panel1.setOpaque(true);
	OWThemeUtility.setFont(this.Panel1, new Font("Dialog.plain", Font.PLAIN, 12));
	this.cancelButton.setName("cancelButton");
	// Inside Panel1 the buttons sit at x 4 to 88 for Help, 246 to 326 for OK and 332 to 427 for
	// Cancel, within its 431-pixel width.
	this.cancelButton.setBounds(new Rectangle(332, 6, 95, 27));
	this.cancelButton.setTabIndex(0);
	OWThemeUtility.setForeground(this.cancelButton, new javax.swing.plaf.ColorUIResource(-16777216));
	OWThemeUtility.setBackground(this.cancelButton, new javax.swing.plaf.ColorUIResource( -3355444));
	this.cancelButton.setEnabled(true);
	this.cancelButton.setAllowDrop(false);
	this.cancelButton.setAllowDrag(false);
	this.cancelButton.setVisible(true);
	this.cancelButton.setOpaque(true);
	OWThemeUtility.setFont(this.cancelButton, new Font("Dialog.bold", Font.BOLD, 12));
	this.okButton.setName("okButton");
	this.okButton.setBounds(new Rectangle(246, 6, 80, 27));
	this.okButton.setTabIndex(0);
	OWThemeUtility.setForeground(this.okButton, new javax.swing.plaf.ColorUIResource(-16777216));
	OWThemeUtility.setBackground(this.okButton, new javax.swing.plaf.ColorUIResource( -3355444));
	this.okButton.setEnabled(true);
	this.okButton.setAllowDrop(false);
	this.okButton.setAllowDrag(false);
	this.okButton.setVisible(true);
	this.okButton.setOpaque(true);
	OWThemeUtility.setFont(this.okButton, new Font("Dialog.bold", Font.BOLD, 12));
	this.helpButton.setName("helpButton");
	this.helpButton.setBounds(new Rectangle(4, 6, 84, 27));
	this.helpButton.setTabIndex(0);
	OWThemeUtility.setForeground(this.helpButton, new javax.swing.plaf.ColorUIResource(-16777216));
	OWThemeUtility.setBackground(this.helpButton, new javax.swing.plaf.ColorUIResource( -3355444));
	this.helpButton.setEnabled(true);
	this.helpButton.setAllowDrop(false);
	this.helpButton.setAllowDrag(false);
	this.helpButton.setVisible(true);
	this.helpButton.setOpaque(true);
	OWThemeUtility.setFont(this.helpButton, new Font("Dialog.bold", Font.BOLD, 12));
	post_setGUIDefaults();
  } // end setGUIDefaults





/**
 * Builds the whole component tree. It must run before setGUIDefaults and the screen-data methods,
 * because those dereference the component fields, which stay null until this method assigns them.
 */
public void onCreate()
  {
	super.onCreate();
	// Clears existing children first, so running this again does not leave duplicate components.
	this.removeAll();
	this.setSize(super.getFormWidth(), super.getFormHeight());
	OWGridLayout formLayout = new OWGridLayout();
	// Row heights 29 and 36 add up to the 65 returned by getPreferredSize. Column widths 130 and
	// 300 add up to 430.
	formLayout.addRow(new Double("29"), true);
	formLayout.addRow(new Double("36"), false);
	formLayout.addColumn(new Double("130"), true);
	formLayout.addColumn(new Double("300"), true);
	this.setLayout(formLayout);
	this.setAllowDrag(false);
	this.setAllowDrop(false);
	try
	  {
		// The return value is not used.
		OWThemeUtility.getInstance();
		// A theme failure is only printed. Creation continues with the default background.
		OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
	  } // end try
	catch (Exception e)
	  {
		e.printStackTrace();
	  } // end if fail
	this.setName("Form1");
	this.Form1_title = "Add Group";
	this.groupNameLabel = new OWFCLabel();
	this.groupNameLabel.setName("groupNameLabel");
	 this.groupNameLabel_text = "Group Name:";
	{
	OWGridConstraints l_groupNameLabel_constraints = new OWGridConstraints();
	// Grid rows and columns start at 1. This layout has two rows and two columns, so Panel1 goes
	// in row 2 with colspan 2 to cover the full width.
	l_groupNameLabel_constraints.row = 1;
	l_groupNameLabel_constraints.column = 1;
	l_groupNameLabel_constraints.rowspan = 1;
	l_groupNameLabel_constraints.colspan = 1;
	l_groupNameLabel_constraints.fill = 4;
	l_groupNameLabel_constraints.anchor = 108;
	l_groupNameLabel_constraints.insets.top = 0;
	l_groupNameLabel_constraints.insets.left = 5;
	l_groupNameLabel_constraints.insets.bottom = 0;
	l_groupNameLabel_constraints.insets.right = 0;
	l_groupNameLabel_constraints.preferredHeight = 17;
	l_groupNameLabel_constraints.preferredWidth = 38;
	this.add(this.groupNameLabel, l_groupNameLabel_constraints);
	} // End new scope
	this.groupNameTextField = new OWFCTextField();
	this.groupNameTextField.setName("groupNameTextField");
	this.groupNameTextField.setSelectAllOnTab(false);
	this.groupNameTextField.setSelectAllOnFocus(true);
	this.groupNameTextField.setText("");
	this.groupNameTextField.setEditable(true);
	this.groupNameTextField_text = "";
	{
	OWGridConstraints l_groupNameTextField_constraints = new OWGridConstraints();
	l_groupNameTextField_constraints.row = 1;
	l_groupNameTextField_constraints.column = 2;
	l_groupNameTextField_constraints.rowspan = 1;
	l_groupNameTextField_constraints.colspan = 1;
	l_groupNameTextField_constraints.fill = 2;
	l_groupNameTextField_constraints.anchor = 108;
	l_groupNameTextField_constraints.insets.top = 0;
	l_groupNameTextField_constraints.insets.left = 5;
	l_groupNameTextField_constraints.insets.bottom = 0;
	l_groupNameTextField_constraints.insets.right = 8;
	l_groupNameTextField_constraints.preferredHeight = 21;
	l_groupNameTextField_constraints.preferredWidth = 4;
	this.add(this.groupNameTextField, l_groupNameTextField_constraints);
	} // End new scope
	this.Panel1 = new OWPanel();
	this.Panel1.setName("Panel1");
	{
	OWGridConstraints l_Panel1_constraints = new OWGridConstraints();
	l_Panel1_constraints.row = 2;
	l_Panel1_constraints.column = 1;
	l_Panel1_constraints.rowspan = 1;
	l_Panel1_constraints.colspan = 2;
	l_Panel1_constraints.fill = 4;
	l_Panel1_constraints.anchor = 108;
	l_Panel1_constraints.insets.top = 0;
	l_Panel1_constraints.insets.left = 0;
	l_Panel1_constraints.insets.bottom = 0;
	l_Panel1_constraints.insets.right = 0;
	l_Panel1_constraints.preferredHeight = 250;
	l_Panel1_constraints.preferredWidth = 400;
	// Button bar grid: columns of 236, 93 and 102 add up to 431, the form width. Help goes in
	// column 1, OK in column 2, Cancel in column 3.
	OWGridLayout panel1_layout = new OWGridLayout();
	panel1_layout.addRow(new Double("39"), false);
	panel1_layout.addColumn(new Double("236"), true);
	panel1_layout.addColumn(new Double("93"), false);
	panel1_layout.addColumn(new Double("102"), false);
	this.Panel1.setLayout(panel1_layout);
	this.add(this.Panel1, l_Panel1_constraints);
	} // End new scope
	this.cancelButton = new OWButton();
	this.cancelButton.setName("cancelButton");
	this.cancelButton.setButtonType(4);
	this.cancelButton.setShowIcon(true);
	this.cancelButton.setText("Cancel");
	this.cancelButton.setMnemonic(0);
	this.cancelButton.setActionCommand("");
	this.cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButton_onAction"));
	this.cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
	this.cancelButton.setRolloverEnabled(false);
	this.cancelButton.setHorizontalAlignment(OWButton.CENTER);
	this.cancelButton.setHorizontalTextPosition(OWButton.TRAILING);
	this.cancelButton.setVerticalAlignment(OWButton.CENTER);
	this.cancelButton.setVerticalTextPosition(OWButton.CENTER);
	{
	OWGridConstraints l_cancelButton_constraints = new OWGridConstraints();
	l_cancelButton_constraints.row = 1;
	l_cancelButton_constraints.column = 3;
	l_cancelButton_constraints.rowspan = 1;
	l_cancelButton_constraints.colspan = 1;
	l_cancelButton_constraints.fill = 1;
	l_cancelButton_constraints.anchor = 106;
	l_cancelButton_constraints.insets.top = 0;
	l_cancelButton_constraints.insets.left = 3;
	l_cancelButton_constraints.insets.bottom = 0;
	l_cancelButton_constraints.insets.right = 0;
	l_cancelButton_constraints.preferredHeight = 27;
	l_cancelButton_constraints.preferredWidth = 95;
	// The buttons are added to Panel1, not to the form, so their row and column refer to Panel1's
	// own grid.
	this.Panel1.add(this.cancelButton, l_cancelButton_constraints);
	} // End new scope
	this.okButton = new OWButton();
	this.okButton.setName("okButton");
	this.okButton.setButtonType(7);
	this.okButton.setShowIcon(true);
	this.okButton.setText("OK");
	this.okButton.setMnemonic(0);
	this.okButton.setActionCommand("");
	this.okButton.addActionListener(new OWMethodActionAdapter(this, "okButton_onAction"));
	this.okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
	this.okButton.setRolloverEnabled(false);
	this.okButton.setHorizontalAlignment(OWButton.CENTER);
	this.okButton.setHorizontalTextPosition(OWButton.TRAILING);
	this.okButton.setVerticalAlignment(OWButton.CENTER);
	this.okButton.setVerticalTextPosition(OWButton.CENTER);
	{
	OWGridConstraints l_okButton_constraints = new OWGridConstraints();
	l_okButton_constraints.row = 1;
	l_okButton_constraints.column = 2;
	l_okButton_constraints.rowspan = 1;
	l_okButton_constraints.colspan = 1;
	l_okButton_constraints.fill = 1;
	l_okButton_constraints.anchor = 102;
	l_okButton_constraints.insets.top = 0;
	l_okButton_constraints.insets.left = 0;
	l_okButton_constraints.insets.bottom = 0;
	l_okButton_constraints.insets.right = 3;
	l_okButton_constraints.preferredHeight = 27;
	l_okButton_constraints.preferredWidth = 80;
	this.Panel1.add(this.okButton, l_okButton_constraints);
	} // End new scope
	// Unlike OK and Cancel, no action listener is attached to this button here.
	this.helpButton = new OWButton();
	this.helpButton.setName("helpButton");
	this.helpButton.setHelpFile("FormComposer");
	this.helpButton.setButtonType(2);
	this.helpButton.setShowIcon(true);
	this.helpButton.setText("Help");
	this.helpButton.setMnemonic(0);
	this.helpButton.setActionCommand("");
	this.helpButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/help16.gif", ""));
	this.helpButton.setRolloverEnabled(false);
	this.helpButton.setHorizontalAlignment(OWButton.CENTER);
	this.helpButton.setHorizontalTextPosition(OWButton.TRAILING);
	this.helpButton.setVerticalAlignment(OWButton.CENTER);
	this.helpButton.setVerticalTextPosition(OWButton.CENTER);
	{
	OWGridConstraints l_helpButton_constraints = new OWGridConstraints();
	l_helpButton_constraints.row = 1;
	l_helpButton_constraints.column = 1;
	l_helpButton_constraints.rowspan = 1;
	l_helpButton_constraints.colspan = 1;
	l_helpButton_constraints.fill = 1;
	l_helpButton_constraints.anchor = 106;
	l_helpButton_constraints.insets.top = 0;
	l_helpButton_constraints.insets.left = 4;
	l_helpButton_constraints.insets.bottom = 0;
	l_helpButton_constraints.insets.right = 0;
	l_helpButton_constraints.preferredHeight = 27;
	l_helpButton_constraints.preferredWidth = 84;
	this.Panel1.add(this.helpButton, l_helpButton_constraints);
	} // End new scope
	// Defaults are applied only after every component exists and has been added. post_onCreate
	// runs last, so it sees the finished form.
	this.setGUIDefaults();
	this.post_onCreate();
  } // end onCreate





/**
 * Copies widget text into the _text fields; setScreenData copies the other way. Both dereference
 * the component fields, so onCreate must have run first.
 */
public void getScreenData()
  {
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "getScreenData");
		groupNameLabel_text = groupNameLabel.getText();
		groupNameTextField_text = groupNameTextField.getText();
  }


public void setScreenData()
  {
	//Ensure that this is not a reference panel, since
	//that prohibits use of this method
	checkComponentInstancesForReferencePanel(this, "setScreenData");
		groupNameLabel.setText(groupNameLabel_text);
		groupNameTextField.setText(groupNameTextField_text);
  }


//Init all components
private void initAllCompsListeners(Component[] pComps) throws Exception
  {
	for (int i = 0; i < pComps.length; i++)
	  {
		// The cast assumes every IOWRuntimeForm found here is an OWFCParentPanel; any other
		// implementation throws ClassCastException.
		if (pComps[i] instanceof IOWRuntimeForm)
		  {
			((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
			((OWFCParentPanel)pComps[i]).initListeners();
		  }
		else
		if (pComps[i] instanceof Container)
		initAllCompsListeners(((Container)pComps[i]).getComponents());
	  } // end for i ...
	
  } // end initAllCompsListeners





// This method will initialize any listeners and set
// the form controller for any parented components
// within this component that implement
// IOWRuntimeForm
public void initListeners() throws Exception
  {
	// The superclass listeners start before any nested forms start theirs.
	super.initListeners();
	Component[] comps = this.getComponents();
	initAllCompsListeners(comps);
  } // end initListeners





/**
 * Only stores the flag; nothing in this class reads it besides getReference.
 */
public void setReference(boolean pIsReference)
  {
	this.isReference = pIsReference;
  }



public boolean getReference()
  {
	return this.isReference;
  }



// This method will stop the listeners of any parented
// components within the form or component that implement
// IOWRuntimeForm
public void stopListeners() throws Exception
  {
	super.stopListeners();
	Component[] comps = this.getComponents();
	// Only direct children are checked here, whereas initListeners walks the whole tree. Each
	// child is handed the current controller before it is stopped.
	for (int i = 0; i < comps.length; i++)
	  {
		if(comps[i] instanceof IOWRuntimeForm)
		  {
			((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
			((IOWRuntimeForm)comps[i]).stopListeners();
		  }
	  } // end for i ...
} // end stopListeners





/**
 * 431 is the button bar width, and 65 is the two grid rows of 29 and 36.
 */
public java.awt.Dimension getPreferredSize()
  {
	return new java.awt.Dimension(431, 65);
  }





public void cancelButton_onAction(ActionEvent pActionEvent)
  {
	Component parentObj = (Component)pActionEvent.getSource();
	// Busy is set before the trigger and cleared in finally, so it is cleared even if
	// processTrigger throws. handleTrigger errors are printed and swallowed. The button is passed
	// as the trigger source, where onShow passes the form.
	if (getFormController() != null)
	  {
		getFormController().setBusy(true);
	  } // end if
	try
	  {
		if (getFormController() == null)
		  {
			try
			  {
				handleTrigger("cancelClickedTrigger");
			  } // end try
			catch (Exception e1)
			  {
				System.out.println("Exception in handle trigger : " + "cancelClickedTrigger");
				e1.printStackTrace();
			  }
		  } // end if
		else
		  {
			getFormController().processTrigger("cancelClickedTrigger", parentObj);
		  } // end if else
	  } // end try
	finally
	  {
		if (getFormController() != null)
		  {
			getFormController().setBusy(false);
		  } // end if
	  } // end try finally
  } // end cancelButton_onAction




public void okButton_onAction(ActionEvent pActionEvent)
  {
	Component parentObj = (Component)pActionEvent.getSource();
	// Same busy and trigger handling as cancelButton_onAction, using okClickedTrigger.
	if (getFormController() != null)
	  {
		getFormController().setBusy(true);
	  } // end if
	try
	  {
		if (getFormController() == null)
		  {
			try
			  {
				handleTrigger("okClickedTrigger");
			  } // end try
			catch (Exception e1)
			  {
				System.out.println("Exception in handle trigger : " + "okClickedTrigger");
				e1.printStackTrace();
			  }
		  } // end if
		else
		  {
			getFormController().processTrigger("okClickedTrigger", parentObj);
		  } // end if else
	  } // end try
	finally
	  {
		if (getFormController() != null)
		  {
			getFormController().setBusy(false);
		  } // end if
	  } // end try finally
  } // end okButton_onAction






/**
 * Looks the component up by the name given to setName in onCreate. An unknown name throws a
 * checked Exception instead of returning null.
 */
public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
	Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if (comp == null)
	  {
		throw new Exception(pComponentName + " is an invalid component name!");
	  } // end if
	return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
  }


// Will allow the user (programmatically) to set the value of a SETTABLE
// property using the name of the component and property.
// By passing in the name of the component, the method will search for the object
// within the form and invoke the setter method with the object argument pPropertyValue.
// This method is typically used in conjunction with getGUIPropertyValue(String pComponentName, String pPropertyName)
public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
	// An unknown component name throws before any setter is called.
	Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if (comp == null)
	  {
		throw new Exception(pComponentName + " is an invalid component name!");
	  } // end if
	OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
  }



// Will allow the user (programmatically) to invoke a method on any Swing component.
// By passing in the name of the component, the method will search for the object
// within the form and invoke the method on the object.  The object argument
// pParam must match the signature of the method.
public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
	// An unknown component name throws before any method is invoked.
	Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
	if (comp == null)
	  {
		throw new Exception(pComponentName + " is an invalid component name!");
	  } // end if
	return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
  }




// Read model is for container or visual forms that support models for data tables
// or other custom UI components.  This form has no models, so an empty Vector
// is returned.
public Vector readModel(String pName)
  {
	// Returns a new empty Vector on every call, never null, whatever the name.
	Vector retVec = new Vector();
	return retVec;
  }





// Store model is for container or visual forms that support models for data tables
// or other custom UI components.  This form stores no models.
public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
	// Both arguments are ignored.
	Object obj = null;
  }

}
