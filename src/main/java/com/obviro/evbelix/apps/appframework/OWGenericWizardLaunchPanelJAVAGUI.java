/*
 * Builds a form whose top row is a menu data widget and whose body panel stacks a toolbar data
 * widget above a split pane. The split pane holds two panels, one with an explorer data widget and
 * one with a form launcher. Each constructor calls onCreate, which assembles this tree and ends
 * with setGUIDefaults, so all component fields exist before bounds, colours and fonts are applied.
 * Lifecycle callbacks run their work between pre_ and post_ hooks and go through the form
 * controller when one is attached. Listener setup and teardown reach nested runtime forms, and
 * reflection helpers find components by the names given with setName.
 */
package com.obviro.evbelix.apps.appframework;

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
import com.obviro.common.widget.components.formlauncher.OWFormLauncherAction;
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

import javax.swing.plaf.ColorUIResource;

public class OWGenericWizardLaunchPanelJAVAGUI extends OWGenericWizardLaunchPanelGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Read and written only through setReference and getReference in this class; nothing shown here
   * acts on its value.
   */
  boolean isReference = false;
	
	/** @label Panel1 **/
	public OWPanel Panel1 = null;
	
	/** @label mainToolbar **/
	public OWGDataWidget mainToolbar = null;
	
	/** @label splitPane **/
	public OWSplitPaneContainer splitPane = null;
	
	/** @label splitPaneLeftPanel **/
	public OWPanel splitPaneLeftPanel = null;
	
	/** @label mainExplorer **/
	public OWGDataWidget mainExplorer = null;
	
	/** @label splitPaneRightPanel **/
	public OWPanel splitPaneRightPanel = null;
	
	/** @label flaShowAbout **/
	public OWFormLauncherAction flaShowAbout = null;
	
	/** @label formLauncher **/
	public OWFormLauncher formLauncher = null;
	
	/** @label mainMenu **/
	public OWGDataWidget mainMenu = null;
	
	/**
	 * Builds the full component tree right away. Any exception from onCreate is printed and
	 * replaced by a RuntimeException naming the concrete class, so the caller never receives a
	 * half-built form; the original exception survives only in the printed stack trace.
	 */
	public OWGenericWizardLaunchPanelJAVAGUI () {
		super ();
		try {
			onCreate ();
		}
		catch ( Exception pEx ) {
			pEx.printStackTrace ();
			throw new RuntimeException ( "Error during construction of form : " + this.getClass ().getName () );
		}

	}
	
	/**
	 * Same construction path as the no-argument form, after the superclass receives the
	 * identifier.
	 */
	public OWGenericWizardLaunchPanelJAVAGUI ( String pId ) {
		super ( pId );
		try {
			onCreate ();
		}
		catch ( Exception pEx ) {
			pEx.printStackTrace ();
			throw new RuntimeException ( "Error during construction of form : " + this.getClass ().getName () );
		}

	}

	/**
	 * Same construction path again, after the superclass receives the property table.
	 */
	public OWGenericWizardLaunchPanelJAVAGUI ( Hashtable pFormProps ) {
		super ( pFormProps );
		try {
			onCreate ();
		}
		catch ( Exception pEx ) {
			pEx.printStackTrace ();
			throw new RuntimeException ( "Error during construction of form : " + this.getClass ().getName () );
		}
	}

  /**
   * Each call wraps the given work in a new OWFormThread; no thread is reused or cached here.
   */
  public IOWFormThread getFormThread ( IOWFormThreadWork pWork ) {
    return new OWFormThread ( pWork );
  }

	public int getFormType () {
		return 1;
	}
	
	public void onShow () {
 		pre_onShow ();
		checkComponentInstancesForReferencePanel ( this, "onShow" );
		// Form1_title is assigned in onCreate, which every constructor runs, so the title is
		// already set before any show.
		setTitle ( Form1_title );
		post_onShow ();
	}
	
	public void onClose () {
 		pre_onClose ();
		// The superclass close runs before the reference-panel check and before listeners are
		// stopped.
		super.onClose ();
		checkComponentInstancesForReferencePanel ( this, "onClose" );
		// A failure while stopping listeners is printed and swallowed, so post_onClose is still
		// reached.
		try {
			((OWGenericWizardLaunchPanelJAVAGUI)this).stopListeners ();
		}
		catch ( Exception pEx ) { pEx.printStackTrace (); }
		post_onClose ();
	}
	
	public void onVisible () {
 		pre_onVisible ();
		checkComponentInstancesForReferencePanel ( this, "onVisible" );
		// The icon is set only when a controller is attached. Without one, the form logs a message
		// and dumps the current stack, but it still goes on to post_onVisible.
		if ( getFormController () != null ) {
		  getFormController ().setIcon ( new OWImageInfo ( "com.obviro.common.images.ow_blade_icon_16x16", "gif", 0 ) );
		}
		if ( getFormController () == null ) {
		  System.out.println ( "Cant set icon, form controller null!" );
		  Thread.dumpStack();
		}

		post_onVisible ();
	}
	
	public void onActivate () {
 		pre_onActivate ();
		checkComponentInstancesForReferencePanel ( this, "onActivate" );
  	// The busy flag is raised and then lowered with no work between the two calls, so the last
  	// call always asks for not busy. Each call is guarded separately against a missing controller.
  	if ( getFormController () != null ) {
  		getFormController ().setBusy ( true );
  	}
		
		if ( getFormController () != null ) {
			getFormController ().setBusy ( false );
		}
		post_onActivate ();
	}
	
	public void onDeactivate () {
 		pre_onDeactivate ();
		checkComponentInstancesForReferencePanel ( this, "onDeactivate" );
		post_onDeactivate ();
	}
	
	public void onInit () {
 		pre_onInit ();
		super.onInit ();
		checkComponentInstancesForReferencePanel ( this, "onInit" );
  	// Without a controller, the trigger runs directly through handleTrigger and any failure is
  	// printed, so initialisation continues. With a controller, the trigger is handed to
  	// processTrigger together with this form, and exceptions are not caught here.
  	if ( getFormController () == null ) {
  		try  {
  			handleTrigger ( "loadEntitiesTrigger" );
  		}
  		catch ( Exception pEx ) {
  			System.out.println ( "Exception in handle trigger : loadEntitiesTrigger" );
  			pEx.printStackTrace ();
  		}
  	}
  	else {
  		getFormController ().processTrigger ( "loadEntitiesTrigger", this );
  	}
		
		
		post_onInit ();
	}

	/**
	 * Applies geometry, colour, font and state to every component created in onCreate, so it must
	 * run after those fields are assigned; onCreate calls it last. Each component's bounds fit
	 * inside its parent, as the numbers below trace.
	 */
	public void setGUIDefaults () {
		pre_setGUIDefaults ();
 		checkComponentInstancesForReferencePanel ( this, "setGUIDefaults" );
Panel1.setBorderTitle("");
Panel1.setBorderVisible ( true );
Panel1.setPreferredSize ( new Dimension( 758, 487 ) );
Panel1.setName ( "Panel1" );
// Starts at y 19, directly under the 19-pixel-high mainMenu. It fills the remaining 487 of the 506
// total height that getPreferredSize reports.
Panel1.setBounds ( new Rectangle ( 0, 19, 758, 487 ));
Panel1.setTabIndex ( -1 );
OWThemeUtility.setForeground ( Panel1, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( Panel1, new ColorUIResource ( -3355444 ));
Panel1.setEnabled ( true );
Panel1.setAllowDrop ( false );
Panel1.setAllowDrag ( false );
Panel1.setVisible ( true );
Panel1.setOpaque ( true );
OWThemeUtility.setFont ( Panel1, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainToolbar.setOnMouseClick ( "" );
mainToolbar.setOnMouseDoubleClick ( "" );
mainToolbar.setOnMousePopup ( "" );
mainToolbar.setOnMouseClick ( "" );
mainToolbar.setOnMouseDoubleClick ( "" );
mainToolbar.setOnMousePopup ( "" );
mainToolbar.setName ( "mainToolbar" );
// Occupies y 0 to 43 inside Panel1. The split pane starts at y 43 with height 444, so 43 + 444 =
// 487 fills Panel1 exactly.
mainToolbar.setBounds ( new Rectangle ( 0, 0, 758, 43 ));
mainToolbar.setTabIndex ( 0 );
OWThemeUtility.setForeground ( mainToolbar, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( mainToolbar, new ColorUIResource ( -3355444 ));
mainToolbar.setEnabled ( true );
mainToolbar.setAllowDrop ( false );
mainToolbar.setAllowDrag ( false );
mainToolbar.setVisible ( true );
mainToolbar.setOpaque ( true );
OWThemeUtility.setFont ( mainToolbar, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainToolbar.setViewType ( 4 );
splitPane.setPreferredSize ( new Dimension( 758, 444 ) );
splitPane.setName ( "splitPane" );
splitPane.setBounds ( new Rectangle ( 0, 43, 758, 444 ));
splitPane.setTabIndex ( -1 );
OWThemeUtility.setForeground ( splitPane, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( splitPane, new ColorUIResource ( -3355444 ));
splitPane.setEnabled ( true );
splitPane.setAllowDrop ( false );
splitPane.setAllowDrag ( false );
splitPane.setVisible ( true );
splitPane.setOpaque ( true );
OWThemeUtility.setFont ( splitPane, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
splitPaneLeftPanel.setBorderTitle("");
splitPaneLeftPanel.setBorderVisible ( true );
splitPaneLeftPanel.setPreferredSize ( new Dimension( 242, 444 ) );
splitPaneLeftPanel.setName ( "splitPaneLeftPanel" );
// The two split-pane panel widths plus the 8-pixel divider set in onCreate add up to the split
// pane width: 242 + 8 + 508 = 758.
splitPaneLeftPanel.setBounds ( new Rectangle ( 0, 0, 242, 444 ));
splitPaneLeftPanel.setTabIndex ( -1 );
OWThemeUtility.setForeground ( splitPaneLeftPanel, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( splitPaneLeftPanel, new ColorUIResource ( -3355444 ));
splitPaneLeftPanel.setEnabled ( true );
splitPaneLeftPanel.setAllowDrop ( false );
splitPaneLeftPanel.setAllowDrag ( false );
splitPaneLeftPanel.setVisible ( true );
splitPaneLeftPanel.setOpaque ( true );
OWThemeUtility.setFont ( splitPaneLeftPanel, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainExplorer.setOnMouseClick ( "" );
mainExplorer.setOnMouseDoubleClick ( "" );
mainExplorer.setOnMousePopup ( "" );
mainExplorer.setOnMouseClick ( "" );
mainExplorer.setOnMouseDoubleClick ( "" );
mainExplorer.setOnMousePopup ( "" );
mainExplorer.setName ( "mainExplorer" );
// One pixel narrower and two pixels shorter than its 242 by 444 panel. This matches the 241 by 442
// grid cell that onCreate gives the left panel's layout.
mainExplorer.setBounds ( new Rectangle ( 0, 0, 241, 442 ));
mainExplorer.setTabIndex ( 0 );
OWThemeUtility.setForeground ( mainExplorer, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( mainExplorer, new ColorUIResource ( -1644814 ));
mainExplorer.setEnabled ( true );
mainExplorer.setAllowDrop ( false );
mainExplorer.setAllowDrag ( false );
mainExplorer.setVisible ( true );
mainExplorer.setOpaque ( true );
OWThemeUtility.setFont ( mainExplorer, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainExplorer.setViewType ( 3 );
splitPaneRightPanel.setBorderTitle("");
splitPaneRightPanel.setBorderVisible ( true );
splitPaneRightPanel.setPreferredSize ( new Dimension( 508, 444 ) );
splitPaneRightPanel.setName ( "splitPaneRightPanel" );
splitPaneRightPanel.setBounds ( new Rectangle ( 0, 0, 508, 444 ));
splitPaneRightPanel.setTabIndex ( -1 );
OWThemeUtility.setForeground ( splitPaneRightPanel, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( splitPaneRightPanel, new ColorUIResource ( -3355444 ));
splitPaneRightPanel.setEnabled ( true );
splitPaneRightPanel.setAllowDrop ( false );
splitPaneRightPanel.setAllowDrag ( false );
splitPaneRightPanel.setVisible ( true );
splitPaneRightPanel.setOpaque ( true );
OWThemeUtility.setFont ( splitPaneRightPanel, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
// Passes the same launcher instance that onCreate already handed to setFormLauncher, before its
// properties are applied again.
setFormLauncher ( formLauncher );
formLauncher.setImageCentered ( false );
formLauncher.setImageStretchType ( 0 );
formLauncher.setMaximizeOnOpen ( true );
formLauncher.setCenterOnOpen ( true );
formLauncher.setViewType ( 1 );
formLauncher.setName ( "formLauncher" );
// The 507 by 442 size matches the single grid cell that onCreate sets up for the right panel.
formLauncher.setBounds ( new Rectangle ( 0, 0, 507, 442 ));
formLauncher.setTabIndex ( 1 );
OWThemeUtility.setForeground ( formLauncher, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( formLauncher, new ColorUIResource ( -6381873 ));
formLauncher.setEnabled ( true );
formLauncher.setAllowDrop ( false );
formLauncher.setAllowDrag ( false );
formLauncher.setVisible ( true );
formLauncher.setOpaque ( true );
OWThemeUtility.setFont ( formLauncher, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainMenu.setOnMouseClick ( "" );
mainMenu.setOnMouseDoubleClick ( "" );
mainMenu.setOnMousePopup ( "" );
mainMenu.setOnMouseClick ( "" );
mainMenu.setOnMouseDoubleClick ( "" );
mainMenu.setOnMousePopup ( "" );
mainMenu.setName ( "mainMenu" );
// The menu belongs to the form itself rather than to Panel1, and it spans the full 758 width at y
// 0.
mainMenu.setBounds ( new Rectangle ( 0, 0, 758, 19 ));
mainMenu.setTabIndex ( 0 );
OWThemeUtility.setForeground ( mainMenu, new ColorUIResource ( -16777216 ));
OWThemeUtility.setBackground ( mainMenu, new ColorUIResource ( -3355444 ));
mainMenu.setEnabled ( true );
mainMenu.setAllowDrop ( false );
mainMenu.setAllowDrag ( false );
mainMenu.setVisible ( true );
mainMenu.setOpaque ( true );
OWThemeUtility.setFont ( mainMenu, new Font ("Dialog.plain", Font.PLAIN, 12 ) );
mainMenu.setViewType ( 2 );

 		post_setGUIDefaults ();
	}
	  
	
	/**
	 * Rebuilds the form from scratch. removeAll clears earlier direct children so a repeat call
	 * does not stack duplicates. The tree is then assembled top down, with each container given
	 * its layout before its children are added; setGUIDefaults and post_onCreate run last.
	 */
	public void onCreate () {
		super.onCreate ();
		removeAll ();
		
		// The size comes from the superclass form width and height, not from getPreferredSize,
		// which returns a fixed 758 by 506.
		setSize ( super.getFormWidth ( ), super.getFormHeight ( ) );
		OWBorderLayout layout = new OWBorderLayout ( );
		setLayout ( layout );
		setToolTipText ( "Main Wizard Application Framework Panel" );
		setAllowDrag ( false );
		setAllowDrop ( false );
		OWBorderConstraints constraints;
		try { 
			// A theme failure only prints its trace, so construction carries on without the custom
			// background.
			OWThemeUtility.getInstance ( ).setBackground ( this, new Color ( -3223858 ) );
		}
		catch ( Exception pEx ) { pEx.printStackTrace (); }
		
// Name and title are assigned here; onShow later passes Form1_title to setTitle.
setName ( "Form1" );
Form1_title = "Evbelix Wizard Application Framework";
Panel1 = new OWPanel ();
Panel1.setName ( "Panel1" );
//////////////////////////////
// Create Constraints
//////////////////////////////
constraints = new OWBorderConstraints ();
// Panel1 takes the center of the form's border layout, leaving the north slot for mainMenu, which
// is added at the end.
constraints.position = "Center";
constraints.useDefaultSize = true;
constraints.preferredHeight = 20;
constraints.preferredWidth = 20;
OWBorderLayout Panel1_layout = new OWBorderLayout ();
//////////////////////////////
//set the layout for the container
//////////////////////////////
Panel1.setLayout ( Panel1_layout );
//////////////////////////////
// add the component to this container
//////////////////////////////
add ( Panel1, constraints );
mainToolbar = new OWGDataWidget ();
mainToolbar.setName ( "mainToolbar" );
//////////////////////////////
//set mainToolbar specific properties
//////////////////////////////
mainToolbar.setFloatable ( true );
mainToolbar.setSort ( 0 );
mainToolbar.setClip ( 0 );
mainToolbar.setLines ( 0 );
mainToolbar.setAutoResizeMode ( 0 );
mainToolbar.setSelectionMode ( 0 );
mainToolbar.setCellHeightSpacing ( 1 );
mainToolbar.setCellWidthSpacing ( 1 );
mainToolbar.setRowSelectionAllowed ( true );
mainToolbar.setColSelectionAllowed ( false );
mainToolbar.setViewCount ( 0 );
mainToolbar.setOrientation ( 0 );
mainToolbar.setStretch ( 0 );
mainToolbar.setAutoToolTipPolicy ( 0 );
mainToolbar.setVerticalAlignment ( 1 );
mainToolbar.setHorizontalAlignment ( 2 );
mainToolbar.setScrollToRow ( -1 );
mainToolbar.setSelectionBackground ( new Color ( -3355393 ) );
mainToolbar.setSelectionForeground ( new Color ( -16777216 ) );
mainToolbar.setLinesColor ( new Color ( -16777216 ) );
// The three style models are inherited fields read at this moment, so the widget receives whatever
// values they hold when onCreate runs.
mainToolbar.setModel ( mainToolbarStyleModel );
mainToolbar.setColumnHeaderModel ( mainToolbarColHeaderStyleModel );
mainToolbar.setRowHeaderModel ( mainToolbarRowHeaderStyleModel );
mainToolbar.setAutoRefresh(true);
mainToolbar.setViewType ( 4 );
//////////////////////////////
// Create Constraints
//////////////////////////////
constraints = new OWBorderConstraints ();
// The toolbar takes the north slot of Panel1, and the split pane added next takes its center.
constraints.position = "North";
constraints.useDefaultSize = true;
constraints.preferredHeight = 47;
constraints.preferredWidth = 500;
//////////////////////////////
// add the component to this container
//////////////////////////////
Panel1.add ( mainToolbar, constraints );
splitPane = new OWSplitPaneContainer ();
splitPane.setName ( "splitPane" );
//////////////////////////////
//set splitPane specific properties
//////////////////////////////
splitPane.setOrientation ( 1 );
splitPane.setDividerSize ( 8 );
splitPane.setContinuousLayout ( false );
splitPane.setOneTouchExpandable ( false );
splitPane.setResizeWeight ( 0d );
splitPane.setDividerLocation ( -1 );
//////////////////////////////
// Create Constraints
//////////////////////////////
constraints = new OWBorderConstraints ();
constraints.position = "Center";
constraints.useDefaultSize = true;
constraints.preferredHeight = 20;
constraints.preferredWidth = 20;
OWGridLayout splitPane_layout = new OWGridLayout ();
// A single 444 by 758 cell, matching the split pane's bounds in setGUIDefaults.
splitPane_layout.addRow ( new Double ("444"), true );
splitPane_layout.addColumn ( new Double ("758"), true );
//////////////////////////////
//set the layout for the container
//////////////////////////////
splitPane.setLayout ( splitPane_layout );
//////////////////////////////
// add the component to this container
//////////////////////////////
Panel1.add ( splitPane, constraints );
splitPaneLeftPanel = new OWPanel ();
splitPaneLeftPanel.setName ( "splitPaneLeftPanel" );
//////////////////////////////
// Create Constraints
//////////////////////////////
OWXYConstraints xyconstraints = new OWXYConstraints ();
// Both split-pane panels get x 0, y 0 and height 444; only their widths differ, 242 here and 508
// for the second panel.
xyconstraints.setX ( 0 );
xyconstraints.setY ( 0 );
xyconstraints.setHeight ( 444 );
xyconstraints.setWidth ( 242 );
OWGridLayout splitPaneLeftPanel_layout = new OWGridLayout ();
// The one row and one column give the panel a single 442 by 241 cell, which the explorer fills
// through its grid constraints.
splitPaneLeftPanel_layout.addRow ( new Double ("442"), true );
splitPaneLeftPanel_layout.addColumn ( new Double ("241"), true );
//////////////////////////////
//set the layout for the container
//////////////////////////////
splitPaneLeftPanel.setLayout ( splitPaneLeftPanel_layout );
//////////////////////////////
// add the component to this container
//////////////////////////////
splitPane.add ( splitPaneLeftPanel, xyconstraints );
mainExplorer = new OWGDataWidget ();
mainExplorer.setName ( "mainExplorer" );
//////////////////////////////
//set mainExplorer specific properties
//////////////////////////////
mainExplorer.setFloatable ( true );
mainExplorer.setSort ( 0 );
mainExplorer.setClip ( 0 );
mainExplorer.setLines ( 0 );
mainExplorer.setAutoResizeMode ( 0 );
mainExplorer.setSelectionMode ( 0 );
mainExplorer.setCellHeightSpacing ( 1 );
mainExplorer.setCellWidthSpacing ( 1 );
mainExplorer.setRowSelectionAllowed ( true );
mainExplorer.setColSelectionAllowed ( false );
mainExplorer.setViewCount ( 0 );
mainExplorer.setOrientation ( 0 );
mainExplorer.setStretch ( 0 );
mainExplorer.setAutoToolTipPolicy ( 0 );
mainExplorer.setVerticalAlignment ( 1 );
mainExplorer.setHorizontalAlignment ( 2 );
mainExplorer.setScrollToRow ( -1 );
mainExplorer.setSelectionBackground ( new Color ( -3355393 ) );
mainExplorer.setSelectionForeground ( new Color ( -16777216 ) );
mainExplorer.setLinesColor ( new Color ( -16777216 ) );
mainExplorer.setModel ( mainExplorerStyleModel );
mainExplorer.setColumnHeaderModel ( mainExplorerColHeaderStyleModel );
mainExplorer.setRowHeaderModel ( mainExplorerRowHeaderStyleModel );
mainExplorer.setAutoRefresh(true);
mainExplorer.setViewType ( 3 );
//////////////////////////////
// Create Constraints
//////////////////////////////
OWGridConstraints gridconstraints = new OWGridConstraints ();
gridconstraints.row = 1;
gridconstraints.column = 1;
gridconstraints.rowspan = 1;
gridconstraints.colspan = 1;
gridconstraints.fill = 4;
gridconstraints.anchor = 108;
gridconstraints.insets.top = 0;
gridconstraints.insets.left = 0;
gridconstraints.insets.bottom = 0;
gridconstraints.insets.right = 0;
gridconstraints.preferredHeight = 323;
gridconstraints.preferredWidth = 3;
//////////////////////////////
// add the component to this container
//////////////////////////////
splitPaneLeftPanel.add ( mainExplorer, gridconstraints );
splitPaneRightPanel = new OWPanel ();
splitPaneRightPanel.setName ( "splitPaneRightPanel" );
//////////////////////////////
// Create Constraints
//////////////////////////////
xyconstraints = new OWXYConstraints ();
xyconstraints.setX ( 0 );
xyconstraints.setY ( 0 );
xyconstraints.setHeight ( 444 );
xyconstraints.setWidth ( 508 );
OWGridLayout splitPaneRightPanel_layout = new OWGridLayout ();
splitPaneRightPanel_layout.addRow ( new Double ("442"), true );
splitPaneRightPanel_layout.addColumn ( new Double ("507"), true );
//////////////////////////////
//set the layout for the container
//////////////////////////////
splitPaneRightPanel.setLayout ( splitPaneRightPanel_layout );
//////////////////////////////
// add the component to this container
//////////////////////////////
splitPane.add ( splitPaneRightPanel, xyconstraints );
flaShowAbout = new OWFormLauncherAction ();
flaShowAbout.setName ( "flaShowAbout" );
//////////////////////////////
//set flaShowAbout specific properties
//////////////////////////////
flaShowAbout.setFormLauncher ( "formLauncher" );
// The action refers to its launcher by the string formLauncher rather than by object, so the
// launcher's setName value below must keep that exact name. The form to open is given by its fully
// qualified class name.
flaShowAbout.setFormName ( "com.obviro.evbelix.apps.appframework.OWAboutPanel" );
flaShowAbout.setFormId ( "" );
flaShowAbout.setFormAction ( 0 );
flaShowAbout.setFormShowAs ( 3 );
flaShowAbout.setFormCenterOnOpen ( 1 );
flaShowAbout.setFormMaximizeOnOpen ( 0 );
//////////////////////////////
// add the component to this container
//////////////////////////////
add ( flaShowAbout );
// Registered with setFormLauncher right after creation, before it is placed into the right panel.
formLauncher = new OWFormLauncher ();
formLauncher.setName ( "formLauncher" );
//setFormlauncher
setFormLauncher ( formLauncher );
//////////////////////////////
//set formLauncher specific properties
//////////////////////////////
formLauncher.setImageCentered ( false );
formLauncher.setImageStretchType ( 0 );
formLauncher.setMaximizeOnOpen ( true );
formLauncher.setCenterOnOpen ( true );
formLauncher.setViewType ( 1 );
//////////////////////////////
// Create Constraints
//////////////////////////////
gridconstraints = new OWGridConstraints ();
gridconstraints.row = 1;
gridconstraints.column = 1;
gridconstraints.rowspan = 1;
gridconstraints.colspan = 1;
gridconstraints.fill = 4;
gridconstraints.anchor = 108;
gridconstraints.insets.top = 0;
gridconstraints.insets.left = 0;
gridconstraints.insets.bottom = 0;
gridconstraints.insets.right = 0;
gridconstraints.preferredHeight = 3;
gridconstraints.preferredWidth = 3;
//////////////////////////////
// add the component to this container
//////////////////////////////
splitPaneRightPanel.add ( formLauncher, gridconstraints );
mainMenu = new OWGDataWidget ();
mainMenu.setName ( "mainMenu" );
//////////////////////////////
//set mainMenu specific properties
//////////////////////////////
mainMenu.setFloatable ( true );
mainMenu.setSort ( 0 );
mainMenu.setClip ( 0 );
mainMenu.setLines ( 0 );
mainMenu.setAutoResizeMode ( 0 );
mainMenu.setSelectionMode ( 0 );
mainMenu.setCellHeightSpacing ( 1 );
mainMenu.setCellWidthSpacing ( 1 );
mainMenu.setRowSelectionAllowed ( true );
mainMenu.setColSelectionAllowed ( false );
mainMenu.setViewCount ( 0 );
mainMenu.setOrientation ( 0 );
mainMenu.setStretch ( 0 );
mainMenu.setAutoToolTipPolicy ( 0 );
mainMenu.setVerticalAlignment ( 1 );
mainMenu.setHorizontalAlignment ( 2 );
mainMenu.setScrollToRow ( -1 );
mainMenu.setSelectionBackground ( new Color ( -3355393 ) );
mainMenu.setSelectionForeground ( new Color ( -16777216 ) );
mainMenu.setLinesColor ( new Color ( -16777216 ) );
mainMenu.setModel ( mainMenuStyleModel );
mainMenu.setColumnHeaderModel ( mainMenuColHeaderStyleModel );
mainMenu.setRowHeaderModel ( mainMenuRowHeaderStyleModel );
mainMenu.setAutoRefresh(true);
mainMenu.setViewType ( 2 );
//////////////////////////////
// Create Constraints
//////////////////////////////
constraints = new OWBorderConstraints ();
// mainMenu takes the north slot of the form itself, above Panel1 in the center.
constraints.position = "North";
constraints.useDefaultSize = true;
constraints.preferredHeight = 20;
constraints.preferredWidth = 20;
//////////////////////////////
// add the component to this container
//////////////////////////////
add ( mainMenu, constraints );
// Set again now that both split-pane panels have been added.
splitPane.setDividerLocation ( -1 );
// Defaults run only after every component field above is assigned, because setGUIDefaults
// dereferences each of them.
setGUIDefaults();
post_onCreate ();
	
	} 
	  
	
	/**
	 * Fixed size: width 758 is the full row, and height 506 is the 19-pixel menu plus the
	 * 487-pixel Panel1.
	 */
	public Dimension getPreferredSize () {
		return new Dimension ( 758, 506 );
	}
	
	public void getScreenData () {
  	checkComponentInstancesForReferencePanel ( this, "getScreenData" );
	}
	
	public void setScreenData () {
  	checkComponentInstancesForReferencePanel ( this, "setScreenData" );
	}
	
	/**
	 * Walks the component tree depth first. A runtime form receives this form's controller and is
	 * told to start its listeners, and its own children are not walked from here. Any other
	 * container is searched recursively. Every IOWRuntimeForm found must also be an
	 * OWFCParentPanel, or the cast throws ClassCastException.
	 */
	private void initAllCompsListeners ( Component [ ] pComps ) throws Exception {
		for ( int i = 0; i < pComps.length; i++ ) {
			if ( pComps [ i ] instanceof IOWRuntimeForm ) {
				( ( OWFCParentPanel ) pComps [ i ] ).setFormController ( getFormController (), true );
				( ( OWFCParentPanel ) pComps [ i ] ).initListeners ();
			}
			else if ( pComps [ i ] instanceof Container ) {
				initAllCompsListeners ( ( ( Container ) pComps [ i ] ).getComponents () );
			}
		}
	}
	/**
	 * Superclass listeners start first. Then every nested runtime form below this form is reached
	 * through the recursive walk.
	 */
	public void initListeners () throws Exception{
		super.initListeners();
		Component [ ] comps = getComponents ();
		initAllCompsListeners ( comps );
	}

	public void setReference ( boolean pIsReference ){
		isReference = pIsReference;
	}

	public boolean getReference () {
		return isReference;
	}

	/**
	 * Superclass listeners stop first. Only the direct children of this form are then checked,
	 * with no recursive walk.
	 */
	public void stopListeners () throws Exception {
		super.stopListeners ();
		Component [ ] comps = getComponents ();
		//stop the runtime listeners
		for ( int i = 0; i < comps.length; i++ ) {
			// A runtime form found here receives the controller again before being told to stop.
			// Like the start path, it must also be an OWFCParentPanel for the cast to succeed.
			if ( comps[i] instanceof IOWRuntimeForm ) {
				( ( OWFCParentPanel ) comps [ i ] ).setFormController ( getFormController (), true );
				( ( IOWRuntimeForm ) comps [i] ).stopListeners ();
			}
		}
	}
	
	
	/**
	 * Runs the launch action for the about panel; a failure is printed and not passed on to the
	 * caller.
	 */
	public void doflaShowAbout () {
		try {
			flaShowAbout.go ();
		}
		catch ( Exception pEx ) {
			pEx.printStackTrace ();
		}
	}


/**
	@param pComponentName - component name, as it exists in the GUI defaults method
	@param pPropertyName - property name that corresponds to an actual java or owware component property
	
	@returns	the property value of pPropertyName, as a generic object
	@throws 	Exception
	**/
public Object getGUIPropertyValue (String pComponentName, String pPropertyName) throws Exception {
		// Lookup uses the names set with setName in onCreate, such as mainExplorer. An unknown
		// name raises an Exception carrying that name instead of returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp==null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
	}

	public void setGUIPropertyValue (String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception{
		// Same name lookup as the getter, after which the property is written by reflection.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp==null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
	}

  /*@param pComponentName component name, as it exists in the GUI defaults method**/
	public Object callGUIMethod (String pComponentName, String pMethodName, Object pParam) throws Exception {
		// Same name lookup, after which the named method is invoked by reflection with the single
		// argument and its result is returned.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(comp==null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
	}

	public Vector readModel ( String pName ) {
		Vector retVec = new Vector ();
		return retVec;
	}

	public void storeModel ( String pObjectName, IOWRuntime pRuntimeObject ) {
		Object obj = null;
		
	}
	
}
