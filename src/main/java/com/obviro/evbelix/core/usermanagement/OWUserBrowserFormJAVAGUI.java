/*
 * Builds and drives the Swing screen for browsing users: a search strip (a data widget, a text
 * field and a Search button) above a user table, a column of Disable, Enable and Reset Password
 * buttons to its right, and a row of Add, Edit and Close buttons below. Every constructor calls
 * onCreate, which clears the form, installs nested grid layouts, creates each widget into its
 * public field, places it with grid constraints and then calls setGUIDefaults, which dereferences
 * all of those fields. Each lifecycle hook wraps its work in the inherited pre_ and post_ calls.
 * getScreenData and setScreenData copy widget text to and from inherited _text fields, and the
 * reflection helpers reach any child by the name given to it with setName.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Inherits the models, the _text fields, the title field and the pre_/post_ hooks that this class
 * reads and calls but does not declare.
 */
public class OWUserBrowserFormJAVAGUI extends OWUserBrowserFormGENERIC{
	
	MouseEvent mouseEvent = null;
	/**
	 * Written only by setReference and read only by getReference; nothing else in this class
	 * consults it.
	 */
	boolean     isReference = false;  //Default false
	
	/**
	 * Each widget field stays null until onCreate assigns it, so setGUIDefaults, getScreenData and
	 * setScreenData cannot run before onCreate.
	 */
	public OWPanel actionPanel = null;
	
	public OWFCButton2 resetPwdButton = null;
	
	public OWFCButton2 disableButton = null;
	
	public OWFCButton2 unlockUserButton = null;
	
	public OWPanel searchPanel = null;
	
	/**
	 * A data widget of the same class as the user table, given its own style, column-header and
	 * row-header models and a different view type.
	 */
	public OWGDataWidget searchComboBox = null;
	
	public OWFCButton2 searchButton = null;
	
	public OWFCTextField searchTextField = null;
	
	/**
	 * Holds the user table; setGUIDefaults binds its single and double clicks to named triggers.
	 */
	public OWGDataWidget userTableExplorer = null;
	
	public OWPanel buttonPanel = null;
	
	public OWFCButton2 editButton = null;
	
	public OWFCButton2 closeButton = null;
	
	public OWFCButton2 addButton = null;
	
	/**
	* Calling super's constructor
	*/
	public OWUserBrowserFormJAVAGUI() 
	{
		try 
		{
			// onCreate builds the whole widget tree here, so the form is fully populated as soon
			// as construction returns.
			onCreate();
		}
		catch(Exception exc) 
		{
			exc.printStackTrace();
			// A build failure is printed to standard error and rethrown unchecked with only the
			// class name in the message, so a caller never receives a half-built form.
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}
	
	public OWUserBrowserFormJAVAGUI(String pId)
	{
		// The superclass constructor runs first, so onCreate can call super.onCreate and read the
		// form width and height from the superclass.
		super(pId);
		try 
		{
			onCreate();
		}
		catch(Exception exc) 
		{
			exc.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}
	
	public OWUserBrowserFormJAVAGUI(Hashtable pFormProps)
	{
	// Same pattern as the other constructors, with the property table handed to the superclass
	// before the widgets are built.
	super(pFormProps);	
	try {
		onCreate();
		}catch(Exception e){e.printStackTrace();throw new RuntimeException("Error during construction of form : "+getClass().getName());}
	}
	
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// A new thread object wrapping the given work is created on every call; nothing is cached.
		return new OWFormThread(pWork);
	}
	
	public int getFormType() {
		return 1;
	}
	
	public void onShow() {
		pre_onShow();
		// Each hook passes its own name as the second argument, here "onShow".
		checkComponentInstancesForReferencePanel(this,"onShow");
		// The title comes from UserBrowserForm_title, which onCreate sets to "Users", and is
		// applied on every show rather than at construction.
		setTitle(UserBrowserForm_title);
		post_onShow();
	}
	
	public void onClose() {
		pre_onClose();
		// The superclass close runs before this form stops its listeners.
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");
		
		try{
		 // A failure while stopping listeners is printed and swallowed so that post_onClose still
		 // runs.
		 stopListeners(); } catch(Exception e) {e.printStackTrace(); };
		post_onClose();
	}
	
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this,"onVisible");
		post_onVisible();
	}
	
	public void onActivate() {
	     pre_onActivate();	     
	      checkComponentInstancesForReferencePanel(this,"onActivate");	      
		    // Both busy calls are guarded by a null check, so activation also works when no form
		    // controller is set.
		    if(getFormController() != null){getFormController().setBusy(true);}
	
  	

	      if(getFormController() != null){getFormController().setBusy(false);}
	    post_onActivate();
	}
	
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		post_onDeactivate();
	}
	
	public void onInit() {
		pre_onInit();
		// The superclass init runs between pre_onInit and the reference check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this,"onInit");
		post_onInit();
	}
	
	/**
	 * Method setGUIDefaults
	 * This method caters to the setting of the initial enabled,visible states of the GUI components
	 * 
	 * This method is invoked inside the onCreate method and acts on the OWFC components created
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
		// The fixed bounds repeat what the main grid yields for this cell: x 479 is the 9 and 470
		// columns, y 55 is the 10, 41 and 4 rows, and 145 by 396 is the cell at row 4, column 3.
		actionPanel.setBorderTitle("");
		actionPanel.setBorderVisible(true);
		actionPanel.setPreferredSize(new Dimension(145, 396));
	 
		actionPanel.setName("actionPanel");
		actionPanel.setBounds(new Rectangle(479, 55, 145, 396));
	
	   	actionPanel.setTabIndex(-1) ;
					  // Colours and fonts go through the theme utility rather than the component
					  // setters; the same foreground and background values recur for most widgets
					  // below.
					  OWThemeUtility.setForeground((IOWGComponent)actionPanel, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((IOWGComponent)actionPanel, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	actionPanel.setEnabled(true) ;
		actionPanel.setAllowDrop(false);
		actionPanel.setAllowDrag(false);
		
	    
		actionPanel.setVisible(true) ;
		actionPanel.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)actionPanel, new java.awt.Font("Dialog.plain", 0, 12));
		
		resetPwdButton.setName("resetPwdButton");
		// y 85 is the sum of the action panel rows above row 6 (10, 30, 7, 30, 8), and height 33
		// is that row's size.
		resetPwdButton.setBounds(new Rectangle(8, 85, 128, 33));
	
	  
	   	resetPwdButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)resetPwdButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)resetPwdButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	resetPwdButton.setEnabled(true) ;
		resetPwdButton.setAllowDrop(false);
		resetPwdButton.setAllowDrag(false);
		
	    
		resetPwdButton.setVisible(true) ;
		resetPwdButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)resetPwdButton, new java.awt.Font("Dialog.bold", 1, 12));
		
		disableButton.setName("disableButton");
		// At the top of the action panel: y 10 is its first row and height 30 its second.
		disableButton.setBounds(new Rectangle(8, 10, 128, 30));
		disableButton.setToolTipText("Delete");
	
	  
	   	disableButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)disableButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)disableButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	disableButton.setEnabled(true) ;
		disableButton.setAllowDrop(false);
		disableButton.setAllowDrag(false);
		
	    
		disableButton.setVisible(true) ;
		disableButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)disableButton, new java.awt.Font("Dialog.bold", 1, 12));
		
		unlockUserButton.setName("unlockUserButton");
		// y 47 is 10 + 30 + 7, the action panel rows above row 4.
		unlockUserButton.setBounds(new Rectangle(8, 47, 128, 30));
	
	  
	   	unlockUserButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)unlockUserButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)unlockUserButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	unlockUserButton.setEnabled(true) ;
		unlockUserButton.setAllowDrop(false);
		unlockUserButton.setAllowDrag(false);
		
	    
		unlockUserButton.setVisible(true) ;
		unlockUserButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)unlockUserButton, new java.awt.Font("Dialog.bold", 1, 12));
		
		searchPanel.setBorderTitle("");
		searchPanel.setBorderVisible(true);
		searchPanel.setPreferredSize(new Dimension(470, 41));
	 
		searchPanel.setName("searchPanel");
		// Matches row 2, column 2 of the main grid: x 9 and y 10 are the first column and row, and
		// 470 by 41 is the cell itself.
		searchPanel.setBounds(new Rectangle(9, 10, 470, 41));
	
	   	searchPanel.setTabIndex(-1) ;
					  OWThemeUtility.setForeground((IOWGComponent)searchPanel, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((IOWGComponent)searchPanel, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	searchPanel.setEnabled(true) ;
		searchPanel.setAllowDrop(false);
		searchPanel.setAllowDrag(false);
		
	    
		searchPanel.setVisible(true) ;
		searchPanel.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)searchPanel, new java.awt.Font("Dialog.plain", 0, 12));
		searchComboBox.setOnMouseClick("");
				searchComboBox.setOnMouseDoubleClick("");
				searchComboBox.setOnMousePopup("");
			
		
		searchComboBox.setOnMouseClick("");
				searchComboBox.setOnMouseDoubleClick("");
				searchComboBox.setOnMousePopup("");
			

		searchComboBox.setName("searchComboBox");
		// Fills the 115-wide first column of the search panel, 8 pixels down from its top row.
		searchComboBox.setBounds(new Rectangle(0, 8, 115, 25));
	
	  
	   	searchComboBox.setTabIndex(0) ;
		 OWThemeUtility.setForeground(searchComboBox, new javax.swing.plaf.ColorUIResource(-13421773));
				  OWThemeUtility.setBackground(searchComboBox, new javax.swing.plaf.ColorUIResource(-3355444));
				
	    
		searchComboBox.setEnabled(true) ;
		searchComboBox.setAllowDrop(false);
		searchComboBox.setAllowDrag(false);
		
	    
		searchComboBox.setVisible(true) ;
		searchComboBox.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)searchComboBox, new java.awt.Font("Arial Bold", 1, 12));
		// Sets the same view type as onCreate, so calling this method again keeps the widget's
		// view.
		searchComboBox.setViewType(7);
		searchButton.setName("searchButton");
		// x 368 is 115 + 243 + 10, the first three search panel columns, and width 101 is column
		// 4.
		searchButton.setBounds(new Rectangle(368, 8, 101, 25));
		searchButton.setToolTipText("Search");
	
	  
	   	searchButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)searchButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)searchButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	searchButton.setEnabled(true) ;
		searchButton.setAllowDrop(false);
		searchButton.setAllowDrag(false);
		
	    
		searchButton.setVisible(true) ;
		searchButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)searchButton, new java.awt.Font("Dialog.bold", 1, 12));
	
		searchTextField.setSelectAllOnTab(false);
		searchTextField.setSelectAllOnFocus(false);
		// Every run of this method empties the search box, so calling setGUIDefaults again
		// discards typed search text; searchTextField_text keeps its old value until getScreenData
		// reads the widget again.
		searchTextField.setText("");
		searchTextField.setEditable(true);
		searchTextField.setName("searchTextField");
		
		// x 115 starts right after the combo box's 115-wide column, and width 243 is column 2.
		searchTextField.setBounds(new Rectangle(115, 8, 243, 25));
		searchTextField.setToolTipText("Enter a search value");
		
	  
	   searchTextField.setTabIndex(0) ;
					   OWThemeUtility.setForeground((OWFCTextField)searchTextField, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCTextField)searchTextField, new javax.swing.plaf.ColorUIResource(-1));
					
	    
	   searchTextField.setEnabled(true) ;
		searchTextField.setAllowDrop(false);
		searchTextField.setAllowDrag(false);
		
	    
		searchTextField.setVisible(true) ;
		searchTextField.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)searchTextField, new java.awt.Font("Dialog.plain", 0, 12));
		userTableExplorer.setOnMouseClick("clickUserTrig");
				userTableExplorer.setOnMouseDoubleClick("doubleClickUserTrig");
				userTableExplorer.setOnMousePopup("");
			
		
		userTableExplorer.setOnMouseClick("clickUserTrig");
				userTableExplorer.setOnMouseDoubleClick("doubleClickUserTrig");
				userTableExplorer.setOnMousePopup("");
			

		userTableExplorer.setName("userTableExplorer");
		// y 55 places the table directly under the 41-tall search strip and the 4-pixel gap row.
		userTableExplorer.setBounds(new Rectangle(9, 55, 470, 396));
	
	  
	   	userTableExplorer.setTabIndex(0) ;
		 OWThemeUtility.setForeground(userTableExplorer, new javax.swing.plaf.ColorUIResource(-16777216));
				  OWThemeUtility.setBackground(userTableExplorer, new javax.swing.plaf.ColorUIResource(-3355444));
				
	    
		userTableExplorer.setEnabled(true) ;
		userTableExplorer.setAllowDrop(false);
		userTableExplorer.setAllowDrag(false);
		
	    
		userTableExplorer.setVisible(true) ;
		userTableExplorer.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)userTableExplorer, new java.awt.Font("Dialog.plain", 0, 12));
		userTableExplorer.setViewType(6);
		buttonPanel.setBorderTitle("");
		buttonPanel.setBorderVisible(true);
		buttonPanel.setPreferredSize(new Dimension(470, 60));
	 
		buttonPanel.setName("buttonPanel");
		// y 456 is 10 + 41 + 4 + 396 + 5, the main rows above row 6.
		buttonPanel.setBounds(new Rectangle(9, 456, 470, 60));
	
	   	buttonPanel.setTabIndex(-1) ;
					  OWThemeUtility.setForeground((IOWGComponent)buttonPanel, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((IOWGComponent)buttonPanel, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	buttonPanel.setEnabled(true) ;
		buttonPanel.setAllowDrop(false);
		buttonPanel.setAllowDrag(false);
		
	    
		buttonPanel.setVisible(true) ;
		buttonPanel.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)buttonPanel, new java.awt.Font("Dialog.plain", 0, 12));
		
		editButton.setName("editButton");
		// The three bottom buttons sit at x 75, 185 and 295, the starts of button panel columns 2,
		// 4 and 6 (75, then 100 plus 10 more for each step).
		editButton.setBounds(new Rectangle(185, 10, 100, 35));
		editButton.setToolTipText("Edit");
	
	  
	   	editButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)editButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)editButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	editButton.setEnabled(true) ;
		editButton.setAllowDrop(false);
		editButton.setAllowDrag(false);
		
	    
		editButton.setVisible(true) ;
		editButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)editButton, new java.awt.Font("Dialog.bold", 1, 12));
		
		closeButton.setName("closeButton");
		closeButton.setBounds(new Rectangle(295, 10, 100, 35));
		closeButton.setToolTipText("Close");
	
	  
	   	closeButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)closeButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)closeButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	closeButton.setEnabled(true) ;
		closeButton.setAllowDrop(false);
		closeButton.setAllowDrag(false);
		
	    
		closeButton.setVisible(true) ;
		closeButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)closeButton, new java.awt.Font("Dialog.bold", 1, 12));
		
		addButton.setName("addButton");
		addButton.setBounds(new Rectangle(75, 10, 100, 35));
		addButton.setToolTipText("Add");
	
	  
	   	addButton.setTabIndex(0) ;
					  OWThemeUtility.setForeground((OWFCButton2)addButton, new javax.swing.plaf.ColorUIResource(-16777216));
						OWThemeUtility.setBackground((OWFCButton2)addButton, new javax.swing.plaf.ColorUIResource(-3355444));
					
	    
	   	addButton.setEnabled(true) ;
		addButton.setAllowDrop(false);
		addButton.setAllowDrag(false);
		
	    
		addButton.setVisible(true) ;
		addButton.setOpaque(true);
		 OWThemeUtility.setFont((IOWGComponent)addButton, new java.awt.Font("Dialog.bold", 1, 12));
		// Runs last, after every widget has received its defaults.
		post_setGUIDefaults();
	}
	
	/**
	 * Builds the form from scratch and is reached from every constructor.
	 */
	public void onCreate() {
		super.onCreate();
		// Clearing existing children first keeps a repeated call from stacking a second copy of
		// every widget on the form.
		removeAll();
		// The form is sized from the superclass width and height before the layout is installed.
		setSize(super.getFormWidth(), super.getFormHeight());
		// Main grid, rows top to bottom: 10 margin, 41 search strip, 4 gap, 396 table and action
		// column, 5 gap, 60 button strip, 2 margin, 518 in all; columns 9, 470, 145 and 1. Only
		// the 396 row and the last column are added with a true flag.
		OWGridLayout layout = new OWGridLayout();
		// Rows are added top to bottom and columns left to right, and the constraint indices below
		// count in that order starting at 1.
		layout.addRow(new Double("10"), false);
		layout.addRow(new Double("41"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("396"), true);
		layout.addRow(new Double("5"), false);
		layout.addRow(new Double("60"), false);
		layout.addRow(new Double("2"), false);
		layout.addColumn(new Double("9"), false);
		layout.addColumn(new Double("470"), false);
		layout.addColumn(new Double("145"), false);
		layout.addColumn(new Double("1"), true);
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		// A theme failure is printed and ignored, so the form is still built without this
		// background colour.
		try {
					  // The returned instance is not kept; the static setBackground call follows
					  // it.
					  OWThemeUtility.getInstance() ;
					  OWThemeUtility.setBackground(this, new Color(-3223858));
						}
		catch(Exception e) {
			e.printStackTrace();
		}
		setName("UserBrowserForm");
		// The title is stored here and applied later by onShow.
		UserBrowserForm_title = "Users";
		actionPanel = new OWPanel();
		
		actionPanel.setName("actionPanel");
		// Row 4, column 3 is the 396-tall, 145-wide cell, the same area setGUIDefaults gives this
		// panel through its bounds.
		OWGridConstraints _actionPanelConstraints = new OWGridConstraints();
		_actionPanelConstraints.row = 4;
		_actionPanelConstraints.column = 3;
		_actionPanelConstraints.rowspan = 1;
		_actionPanelConstraints.colspan = 1;
		_actionPanelConstraints.fill = 4;
		_actionPanelConstraints.anchor = 108;
		_actionPanelConstraints.insets.top = 0;
		_actionPanelConstraints.insets.left = 0;
		_actionPanelConstraints.insets.bottom = 0;
		_actionPanelConstraints.insets.right = 0;
		_actionPanelConstraints.preferredHeight = 250;
		_actionPanelConstraints.preferredWidth = 400;
		// Inner grid of the action column: rows 10, 30, 7, 30, 8, 33, 10, 30, 238 and columns 7,
		// 128, 9, so each button placed in column 2 is 128 wide.
		OWGridLayout actionPanel_layout = new OWGridLayout();
		actionPanel_layout.addRow(new Double("10"), false);
		actionPanel_layout.addRow(new Double("30"), false);
		actionPanel_layout.addRow(new Double("7"), false);
		actionPanel_layout.addRow(new Double("30"), false);
		actionPanel_layout.addRow(new Double("8"), false);
		actionPanel_layout.addRow(new Double("33"), false);
		actionPanel_layout.addRow(new Double("10"), false);
		actionPanel_layout.addRow(new Double("30"), false);
		actionPanel_layout.addRow(new Double("238"), true);
		actionPanel_layout.addColumn(new Double("7"), true);
		actionPanel_layout.addColumn(new Double("128"), false);
		actionPanel_layout.addColumn(new Double("9"), true);
		actionPanel.setLayout(actionPanel_layout);
		// Each widget is assigned to its public field before it is added, so the field and the
		// component tree hold the same object.
		add(actionPanel, _actionPanelConstraints);
		
		// Placed in row 6, the 33-tall row, below Disable in row 2 and Enable in row 4.
		resetPwdButton = new OWFCButton2();
		resetPwdButton.setName("resetPwdButton");
		resetPwdButton.setText("Reset Password");
		resetPwdButton.setMnemonic(82);
		resetPwdButton.setActionCommand("");
		resetPwdButton.setRolloverEnabled(false);
		resetPwdButton.setHorizontalAlignment(0);
	    resetPwdButton.setHorizontalTextPosition(11);
		resetPwdButton.setVerticalAlignment(0);
	    resetPwdButton.setVerticalTextPosition(0);
		OWGridConstraints _resetPwdButtonConstraints = new OWGridConstraints();
		_resetPwdButtonConstraints.row = 6;
		_resetPwdButtonConstraints.column = 2;
		_resetPwdButtonConstraints.rowspan = 1;
		_resetPwdButtonConstraints.colspan = 1;
		_resetPwdButtonConstraints.fill = 4;
		_resetPwdButtonConstraints.anchor = 108;
		_resetPwdButtonConstraints.insets.top = 0;
		_resetPwdButtonConstraints.insets.left = 0;
		_resetPwdButtonConstraints.insets.bottom = 0;
		_resetPwdButtonConstraints.insets.right = 0;
		_resetPwdButtonConstraints.preferredHeight = 27;
		_resetPwdButtonConstraints.preferredWidth = 79;
		actionPanel.add(resetPwdButton, _resetPwdButtonConstraints);
		
		disableButton = new OWFCButton2();
		disableButton.setName("disableButton");
		disableButton.setText("Disable User");
		disableButton.setMnemonic(68);
		// Of the three action buttons, only this one has a non-empty action command.
		disableButton.setActionCommand("disable");
		disableButton.setRolloverEnabled(false);
		disableButton.setHorizontalAlignment(0);
	    disableButton.setHorizontalTextPosition(11);
		disableButton.setVerticalAlignment(0);
	    disableButton.setVerticalTextPosition(0);
		OWGridConstraints _disableButtonConstraints = new OWGridConstraints();
		_disableButtonConstraints.row = 2;
		_disableButtonConstraints.column = 2;
		_disableButtonConstraints.rowspan = 1;
		_disableButtonConstraints.colspan = 1;
		_disableButtonConstraints.fill = 4;
		_disableButtonConstraints.anchor = 108;
		_disableButtonConstraints.insets.top = 0;
		_disableButtonConstraints.insets.left = 0;
		_disableButtonConstraints.insets.bottom = 0;
		_disableButtonConstraints.insets.right = 0;
		_disableButtonConstraints.preferredHeight = 27;
		_disableButtonConstraints.preferredWidth = 79;
		actionPanel.add(disableButton, _disableButtonConstraints);
		
		// Labelled Enable User and placed in row 4, between Disable and Reset Password.
		unlockUserButton = new OWFCButton2();
		unlockUserButton.setName("unlockUserButton");
		unlockUserButton.setText("Enable User");
		unlockUserButton.setMnemonic(85);
		unlockUserButton.setActionCommand("");
		unlockUserButton.setRolloverEnabled(false);
		unlockUserButton.setHorizontalAlignment(0);
	    unlockUserButton.setHorizontalTextPosition(11);
		unlockUserButton.setVerticalAlignment(0);
	    unlockUserButton.setVerticalTextPosition(0);
		OWGridConstraints _unlockUserButtonConstraints = new OWGridConstraints();
		_unlockUserButtonConstraints.row = 4;
		_unlockUserButtonConstraints.column = 2;
		_unlockUserButtonConstraints.rowspan = 1;
		_unlockUserButtonConstraints.colspan = 1;
		_unlockUserButtonConstraints.fill = 4;
		_unlockUserButtonConstraints.anchor = 108;
		_unlockUserButtonConstraints.insets.top = 0;
		_unlockUserButtonConstraints.insets.left = 0;
		_unlockUserButtonConstraints.insets.bottom = 0;
		_unlockUserButtonConstraints.insets.right = 0;
		_unlockUserButtonConstraints.preferredHeight = 27;
		_unlockUserButtonConstraints.preferredWidth = 79;
		actionPanel.add(unlockUserButton, _unlockUserButtonConstraints);
		
		// Unlike the action panel, the search strip occupies only the 470-wide column, above the
		// table.
		searchPanel = new OWPanel();
		
		searchPanel.setName("searchPanel");
		OWGridConstraints _searchPanelConstraints = new OWGridConstraints();
		_searchPanelConstraints.row = 2;
		_searchPanelConstraints.column = 2;
		_searchPanelConstraints.rowspan = 1;
		_searchPanelConstraints.colspan = 1;
		_searchPanelConstraints.fill = 4;
		_searchPanelConstraints.anchor = 108;
		_searchPanelConstraints.insets.top = 0;
		_searchPanelConstraints.insets.left = 0;
		_searchPanelConstraints.insets.bottom = 0;
		_searchPanelConstraints.insets.right = 0;
		_searchPanelConstraints.preferredHeight = 250;
		_searchPanelConstraints.preferredWidth = 400;
		// Search strip grid: rows 8, 25, 7 and columns 115, 243, 10, 101, 1. The combo box takes
		// column 1, the text field column 2 and the button column 4, with column 3 as the gap
		// between them.
		OWGridLayout searchPanel_layout = new OWGridLayout();
		searchPanel_layout.addRow(new Double("8"), true);
		searchPanel_layout.addRow(new Double("25"), false);
		searchPanel_layout.addRow(new Double("7"), true);
		searchPanel_layout.addColumn(new Double("115"), false);
		searchPanel_layout.addColumn(new Double("243"), true);
		searchPanel_layout.addColumn(new Double("10"), false);
		searchPanel_layout.addColumn(new Double("101"), false);
		searchPanel_layout.addColumn(new Double("1"), false);
		searchPanel.setLayout(searchPanel_layout);
		add(searchPanel, _searchPanelConstraints);
		
		// Configured with the same sequence of setters as the user table but with its own models,
		// a view count of 6 and view type 7.
		searchComboBox = new OWGDataWidget();
		searchComboBox.setName("searchComboBox");
		 			
			searchComboBox.setFloatable(true);
			searchComboBox.setSort(0);
			searchComboBox.setClip(0);
			searchComboBox.setLines(0);
			searchComboBox.setAutoResizeMode(0);
			searchComboBox.setSelectionMode(0);
			searchComboBox.setCellHeightSpacing(6);
			searchComboBox.setCellWidthSpacing(1);
			searchComboBox.setRowSelectionAllowed(true);
			searchComboBox.setColSelectionAllowed(false);
			searchComboBox.setViewCount(6);
			searchComboBox.setOrientation(0);
			searchComboBox.setStretch(0);
			searchComboBox.setAutoToolTipPolicy(0);
			searchComboBox.setVerticalAlignment(1);
			searchComboBox.setHorizontalAlignment(2);
			searchComboBox.setScrollToRow(-1);
			searchComboBox.setSelectionBackground(new java.awt.Color(-3355393));
			searchComboBox.setSelectionForeground(new java.awt.Color(-16777216));
			searchComboBox.setLinesColor(new java.awt.Color(-6710887));
			// The three models are read from inherited fields at this point, so the widget gets
			// whatever they hold when onCreate runs.
			searchComboBox.setModel(searchComboBoxStyleModel);
			searchComboBox.setColumnHeaderModel(searchComboBoxColHeaderStyleModel);
			searchComboBox.setRowHeaderModel(searchComboBoxRowHeaderStyleModel);
			searchComboBox.setAutoRefresh(true);
		searchComboBox.setViewType(7);
		OWGridConstraints _searchComboBoxConstraints = new OWGridConstraints();
		_searchComboBoxConstraints.row = 2;
		_searchComboBoxConstraints.column = 1;
		_searchComboBoxConstraints.rowspan = 1;
		_searchComboBoxConstraints.colspan = 1;
		_searchComboBoxConstraints.fill = 4;
		_searchComboBoxConstraints.anchor = 108;
		_searchComboBoxConstraints.insets.top = 0;
		_searchComboBoxConstraints.insets.left = 0;
		_searchComboBoxConstraints.insets.bottom = 0;
		_searchComboBoxConstraints.insets.right = 0;
		_searchComboBoxConstraints.preferredHeight = 25;
		_searchComboBoxConstraints.preferredWidth = 31;
		searchPanel.add(searchComboBox, _searchComboBoxConstraints);
		
		searchButton = new OWFCButton2();
		searchButton.setName("searchButton");
		searchButton.setText("Search");
		searchButton.setMnemonic(72);
		searchButton.setActionCommand("search");
		searchButton.setImageInfo(new OWImageInfo("com.obviro.evbelix.core.usermanagement.searchImage",""));
		searchButton.setRolloverEnabled(false);
		searchButton.setHorizontalAlignment(0);
	    searchButton.setHorizontalTextPosition(11);
		searchButton.setVerticalAlignment(0);
	    searchButton.setVerticalTextPosition(0);
		OWGridConstraints _searchButtonConstraints = new OWGridConstraints();
		_searchButtonConstraints.row = 2;
		_searchButtonConstraints.column = 4;
		_searchButtonConstraints.rowspan = 1;
		_searchButtonConstraints.colspan = 1;
		_searchButtonConstraints.fill = 4;
		_searchButtonConstraints.anchor = 108;
		_searchButtonConstraints.insets.top = 0;
		_searchButtonConstraints.insets.left = 0;
		_searchButtonConstraints.insets.bottom = 0;
		_searchButtonConstraints.insets.right = 0;
		_searchButtonConstraints.preferredHeight = 27;
		_searchButtonConstraints.preferredWidth = 95;
		searchPanel.add(searchButton, _searchButtonConstraints);
		
		searchTextField = new OWFCTextField();
		searchTextField.setName("searchTextField");
		searchTextField.setSelectAllOnTab(false);
		searchTextField.setSelectAllOnFocus(false);
		searchTextField.setText("");
		searchTextField.setEditable(true);
		// The backing field is emptied together with the widget, so a setScreenData call before
		// any getScreenData writes back an empty box instead of an older value.
		searchTextField_text = "";
		OWGridConstraints _searchTextFieldConstraints = new OWGridConstraints();
		_searchTextFieldConstraints.row = 2;
		_searchTextFieldConstraints.column = 2;
		_searchTextFieldConstraints.rowspan = 1;
		_searchTextFieldConstraints.colspan = 1;
		_searchTextFieldConstraints.fill = 4;
		_searchTextFieldConstraints.anchor = 108;
		_searchTextFieldConstraints.insets.top = 0;
		_searchTextFieldConstraints.insets.left = 0;
		_searchTextFieldConstraints.insets.bottom = 0;
		_searchTextFieldConstraints.insets.right = 0;
		_searchTextFieldConstraints.preferredHeight = 21;
		_searchTextFieldConstraints.preferredWidth = 4;
		searchPanel.add(searchTextField, _searchTextFieldConstraints);
		
		// Differs from the combo box setup in sort 1, auto-resize mode 2, cell height spacing 1,
		// alignments 0, view count 0 and view type 6.
		userTableExplorer = new OWGDataWidget();
		userTableExplorer.setName("userTableExplorer");
		 			
			userTableExplorer.setFloatable(true);
			userTableExplorer.setSort(1);
			userTableExplorer.setClip(0);
			userTableExplorer.setLines(0);
			userTableExplorer.setAutoResizeMode(2);
			userTableExplorer.setSelectionMode(0);
			userTableExplorer.setCellHeightSpacing(1);
			userTableExplorer.setCellWidthSpacing(1);
			userTableExplorer.setRowSelectionAllowed(true);
			userTableExplorer.setColSelectionAllowed(false);
			userTableExplorer.setViewCount(0);
			userTableExplorer.setOrientation(0);
			userTableExplorer.setStretch(0);
			userTableExplorer.setAutoToolTipPolicy(0);
			userTableExplorer.setVerticalAlignment(0);
			userTableExplorer.setHorizontalAlignment(0);
			userTableExplorer.setScrollToRow(-1);
			userTableExplorer.setSelectionBackground(new java.awt.Color(-3355393));
			userTableExplorer.setSelectionForeground(new java.awt.Color(-16777216));
			userTableExplorer.setLinesColor(new java.awt.Color(-6710887));
			userTableExplorer.setModel(userTableExplorerStyleModel);
			userTableExplorer.setColumnHeaderModel(userTableExplorerColHeaderStyleModel);
			userTableExplorer.setRowHeaderModel(userTableExplorerRowHeaderStyleModel);
			userTableExplorer.setAutoRefresh(true);
		userTableExplorer.setViewType(6);
		OWGridConstraints _userTableExplorerConstraints = new OWGridConstraints();
		_userTableExplorerConstraints.row = 4;
		_userTableExplorerConstraints.column = 2;
		_userTableExplorerConstraints.rowspan = 1;
		_userTableExplorerConstraints.colspan = 1;
		_userTableExplorerConstraints.fill = 4;
		_userTableExplorerConstraints.anchor = 108;
		_userTableExplorerConstraints.insets.top = 0;
		_userTableExplorerConstraints.insets.left = 0;
		_userTableExplorerConstraints.insets.bottom = 0;
		_userTableExplorerConstraints.insets.right = 0;
		_userTableExplorerConstraints.preferredHeight = 403;
		_userTableExplorerConstraints.preferredWidth = 482;
		// The table goes straight onto the form at row 4, column 2, not into a sub-panel.
		add(userTableExplorer, _userTableExplorerConstraints);
		
		buttonPanel = new OWPanel();
		
		buttonPanel.setName("buttonPanel");
		OWGridConstraints _buttonPanelConstraints = new OWGridConstraints();
		_buttonPanelConstraints.row = 6;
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
		// Button strip grid: columns 75, 100, 10, 100, 10, 100, 75 sum to 470. Add, Edit and Close
		// take columns 2, 4 and 6, and the two outer 75 columns are the only ones added with a
		// true flag.
		OWGridLayout buttonPanel_layout = new OWGridLayout();
		buttonPanel_layout.addRow(new Double("10"), false);
		buttonPanel_layout.addRow(new Double("35"), false);
		buttonPanel_layout.addRow(new Double("10"), false);
		buttonPanel_layout.addColumn(new Double("75"), true);
		buttonPanel_layout.addColumn(new Double("100"), false);
		buttonPanel_layout.addColumn(new Double("10"), false);
		buttonPanel_layout.addColumn(new Double("100"), false);
		buttonPanel_layout.addColumn(new Double("10"), false);
		buttonPanel_layout.addColumn(new Double("100"), false);
		buttonPanel_layout.addColumn(new Double("75"), true);
		buttonPanel.setLayout(buttonPanel_layout);
		add(buttonPanel, _buttonPanelConstraints);
		
		editButton = new OWFCButton2();
		editButton.setName("editButton");
		editButton.setText("Edit");
		editButton.setMnemonic(69);
		editButton.setActionCommand("edit");
		editButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconedit","gif"));
		editButton.setRolloverEnabled(false);
		editButton.setHorizontalAlignment(0);
	    editButton.setHorizontalTextPosition(11);
		editButton.setVerticalAlignment(0);
	    editButton.setVerticalTextPosition(0);
		OWGridConstraints _editButtonConstraints = new OWGridConstraints();
		_editButtonConstraints.row = 2;
		_editButtonConstraints.column = 4;
		_editButtonConstraints.rowspan = 1;
		_editButtonConstraints.colspan = 1;
		_editButtonConstraints.fill = 4;
		_editButtonConstraints.anchor = 108;
		_editButtonConstraints.insets.top = 0;
		_editButtonConstraints.insets.left = 0;
		_editButtonConstraints.insets.bottom = 0;
		_editButtonConstraints.insets.right = 0;
		_editButtonConstraints.preferredHeight = 27;
		_editButtonConstraints.preferredWidth = 79;
		buttonPanel.add(editButton, _editButtonConstraints);
		
		closeButton = new OWFCButton2();
		closeButton.setName("closeButton");
		closeButton.setText("Close");
		closeButton.setMnemonic(76);
		closeButton.setActionCommand("close");
		closeButton.setImageInfo(new OWImageInfo("com.obviro.common.images.btn_cancel_small","gif"));
		closeButton.setRolloverEnabled(false);
		closeButton.setHorizontalAlignment(0);
	    closeButton.setHorizontalTextPosition(11);
		closeButton.setVerticalAlignment(0);
	    closeButton.setVerticalTextPosition(0);
		OWGridConstraints _closeButtonConstraints = new OWGridConstraints();
		_closeButtonConstraints.row = 2;
		_closeButtonConstraints.column = 6;
		_closeButtonConstraints.rowspan = 1;
		_closeButtonConstraints.colspan = 1;
		_closeButtonConstraints.fill = 4;
		_closeButtonConstraints.anchor = 108;
		_closeButtonConstraints.insets.top = 0;
		_closeButtonConstraints.insets.left = 0;
		_closeButtonConstraints.insets.bottom = 0;
		_closeButtonConstraints.insets.right = 0;
		_closeButtonConstraints.preferredHeight = 27;
		_closeButtonConstraints.preferredWidth = 79;
		buttonPanel.add(closeButton, _closeButtonConstraints);
		
		addButton = new OWFCButton2();
		addButton.setName("addButton");
		addButton.setText("Add");
		addButton.setMnemonic(65);
		addButton.setActionCommand("add");
		addButton.setImageInfo(new OWImageInfo("com.obviro.common.images.iconadd","gif"));
		addButton.setRolloverEnabled(false);
		addButton.setHorizontalAlignment(0);
	    addButton.setHorizontalTextPosition(11);
		addButton.setVerticalAlignment(0);
	    addButton.setVerticalTextPosition(0);
		OWGridConstraints _addButtonConstraints = new OWGridConstraints();
		_addButtonConstraints.row = 2;
		_addButtonConstraints.column = 2;
		_addButtonConstraints.rowspan = 1;
		_addButtonConstraints.colspan = 1;
		_addButtonConstraints.fill = 4;
		_addButtonConstraints.anchor = 108;
		_addButtonConstraints.insets.top = 0;
		_addButtonConstraints.insets.left = 0;
		_addButtonConstraints.insets.bottom = 0;
		_addButtonConstraints.insets.right = 0;
		_addButtonConstraints.preferredHeight = 27;
		_addButtonConstraints.preferredWidth = 79;
		buttonPanel.add(addButton, _addButtonConstraints);
		
		// Defaults are applied only after every field above is assigned, because setGUIDefaults
		// dereferences each one; calling it earlier would throw a NullPointerException.
		setGUIDefaults();
		// The last step, after the defaults are in place.
		post_onCreate();
	}
	
	/**
	 * The reverse of setScreenData; for example, after the user types into the search box, this
	 * call is what moves that text into searchTextField_text.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this,"getScreenData");
		resetPwdButton_text = resetPwdButton.getText();
				disableButton_text = disableButton.getText();
				unlockUserButton_text = unlockUserButton.getText();
			
				searchButton_text = searchButton.getText();
			
			searchTextField_text = searchTextField.getText();
			
				editButton_text = editButton.getText();
				closeButton_text = closeButton.getText();
				addButton_text = addButton.getText();
			
		
	}
	
	/**
	 * Overwrites the text of every listed widget, button captions included, from the _text fields;
	 * whatever a field holds, null included, is passed straight to setText.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this,"setScreenData");
		resetPwdButton.setText(resetPwdButton_text);
				disableButton.setText(disableButton_text);
				unlockUserButton.setText(unlockUserButton_text);
			
				searchButton.setText(searchButton_text);
			
			searchTextField.setText(searchTextField_text);
			
				editButton.setText(editButton_text);
				closeButton.setText(closeButton_text);
				addButton.setText(addButton_text);
			
	}
	
	/**
	 * Walks the component tree depth-first. A child that is a runtime form gets this form's
	 * controller and starts its own listeners, and the walk does not descend into it; any other
	 * container is searched recursively.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception
	{       
		// An empty array ends the walk at once.
		for(int i=0; i<pComps.length; i++)
		{
			// The test is for IOWRuntimeForm, but the calls go through an OWFCParentPanel cast, so
			// a runtime form child must also be of that panel type or a ClassCastException is
			// thrown.
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(
						getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();       
			}
			else if(pComps[i] instanceof Container)
			{
				// Plain containers only pass the walk through; they receive no controller.
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}
	
	public void initListeners() 
			throws Exception
	{
		// The form's own listeners start first, then those of nested runtime forms.
		super.initListeners();
		
		Component[] comps = getComponents();
		// Starting from the direct children, the recursive helper also reaches runtime forms
		// nested inside plain panels such as actionPanel or searchPanel.
		initAllCompsListeners(comps);
	}
	
	//This method is used to set this component as part of the reference panel.
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}
	
	public boolean getReference()
	{
		return isReference;
	}
	
	
	
	/**
	 * Stops the form's own listeners first, then those of runtime forms among the direct children
	 * only; unlike initListeners, it does not search nested containers.
	 */
	public void stopListeners() throws Exception{
		super.stopListeners();
		
		Component[] comps = getComponents();
		for (int i=0; i<comps.length; i++)
		{
			// Each such child is given this form's controller again just before its listeners
			// stop.
			if (comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
				((IOWRuntimeForm)comps[i]).stopListeners();                
			}
		}
	}
	
	public Dimension getPreferredSize() 
	{
		// A fixed size; 518 equals the sum of the main grid's row heights.
		return (new Dimension(622, 518) );
	}
	
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// The lookup uses the component name set with setName in onCreate, such as
		// "searchTextField".
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		// An unknown name raises a checked Exception naming it instead of returning null.
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
	}
	
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		// Same lookup and error as getGUIPropertyValue, after which the value is written
		// reflectively.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName, pPropertyValue);
	}
	
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception{
		// Same lookup and error again; the named method is invoked with the single parameter and
		// its result is returned.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if (comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		else
			return OWReflectionUtil.invokeComponentMethod(comp,pMethodName, pParam);
	}
	
	
	
	
	// Returns an empty model vector; this form keeps no named models of its own.
	public Vector readModel(String pName) 
	{  
		 // A new vector is made on every call, so a caller can fill it without affecting later
		 // calls.
		 Vector retVec = new Vector();
     
		return retVec;
	}  
	
	// Stores nothing; this form keeps no named models of its own.
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) 
	{
		Object obj =null;   
	}
}
