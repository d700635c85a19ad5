package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

/*
 * Declares the GUI component fields for the Java method widget panel and sets
 * up their default look, size, and behaviour in setGUIDefaults.
 */
public class OWMethodWidgetPanelJAVAGUI extends OWMethodWidgetPanelGENERIC {

	 
	/**
	 * Every component field starts null and is only dereferenced in setGUIDefaults, so each one
	 * must be assigned before that method runs, or the first setter called on it throws
	 * NullPointerException.
	 */
	public com.obviro.common.widget.components.OWFCLabel lblStatus = null  ;
	public com.obviro.common.widget.components.OWPanel mainButtonPanel = null  ;
	public com.obviro.common.widget.components.OWFCCheckBox fullyQualifiedChk = null  ;
	public com.obviro.common.widget.components.OWFCCheckBox newLineChk = null  ;
	public com.obviro.common.widget.components.OWButton btnRender = null  ;
	public com.obviro.common.widget.components.OWButton btnCancel = null  ;
	public com.obviro.common.widget.components.OWButton btnCheck = null  ;
	public com.obviro.common.widget.components.OWTabbedPaneContainer MethodWidgetTabbedPane = null  ;
	public com.obviro.common.widget.components.OWTabPanelContainer MethodWidget_MethodsTab = null  ;
	public com.obviro.common.widget.components.OWPanel Panel3 = null  ;
	public com.obviro.common.widget.components.OWFCLabel Label3 = null  ;
	public com.obviro.common.widget.components.OWFCCheckBox cbFinal = null  ;
	public com.obviro.common.widget.components.OWFCCheckBox cbSynchronized = null  ;
	public com.obviro.common.widget.components.OWFCCheckBox cbStatic = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget comboAccess = null  ;
	public com.obviro.common.widget.components.OWSplitPaneContainer SplitPane2 = null  ;
	public com.obviro.common.widget.components.OWPanel SplitPane1Left = null  ;
	public com.obviro.common.widget.components.OWPanel MethodParamPanel = null  ;
	public com.obviro.common.widget.components.OWPanel Panel5 = null  ;
	public com.obviro.common.widget.components.OWFCButton2 downBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 upBtn = null  ;
	public com.obviro.common.widget.components.OWPanel parametersAddPanel = null  ;
	public com.obviro.common.widget.components.OWFCButton2 updateParamBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 paramSystemBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 paramClassBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 paramDeleteBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 paramIntrinsicBtn = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget MethodParameterTable = null  ;
	public com.obviro.common.widget.components.OWPanel SplitPane1Right = null  ;
	public com.obviro.common.widget.components.OWPanel MethodExceptionPanel = null  ;
	public com.obviro.common.widget.components.OWPanel ExceptionAddRemoveBtnPanel = null  ;
	public com.obviro.common.widget.components.OWFCButton2 removeExcBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addExcBtn = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget MethodExceptionTable = null  ;
	public com.obviro.common.widget.components.OWPanel CommentPanel = null  ;
	public com.obviro.common.widget.components.OWFCTextArea commentTextArea = null  ;
	public javax.swing.JScrollPane commentTextAreaSCROLLPANE = null  ;
	public com.obviro.common.widget.components.OWPanel MethodReturnTypePanel = null  ;
	public com.obviro.common.widget.components.OWFCLabel Label2 = null  ;
	public com.obviro.common.widget.components.OWFCLabel lblReturnType = null  ;
	public com.obviro.common.widget.components.OWPanel MethodParamAddPanel = null  ;
	public com.obviro.common.widget.components.OWFCButton2 rtnSystemBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 rtnClassBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 rtnDeleteBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 rtnIntrinsicBtn = null  ;
	public com.obviro.common.widget.components.OWPanel MethodNamePanel = null  ;
	public com.obviro.common.widget.components.OWFCButton2 RenameMethodButton = null  ;
	public com.obviro.common.widget.components.OWFCButton2 DeleteMethodButton = null  ;
	public com.obviro.common.widget.components.OWFCButton2 AddMethodButton = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget methodNameCombo = null  ;
	public com.obviro.common.widget.components.OWFCLabel Label1 = null  ;
	public com.obviro.common.widget.components.OWTabPanelContainer MethodWidget_TextTab = null  ;
	public com.obviro.common.widget.components.OWPanel MethodTextMainPanel = null  ;
	public com.obviro.common.widget.components.OWSplitPaneContainer sp = null  ;
	public com.obviro.common.widget.components.OWPanel textEditorPanel = null  ;
	public com.obviro.common.widget.components.OWPanel errorPanel = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget errorList = null  ;
	public com.obviro.common.widget.components.OWTabPanelContainer MethodWidget_FormVarTab = null  ;
	public com.obviro.common.widget.components.OWPanel FormVariablesMainPanel = null  ;
	public com.obviro.common.widget.components.OWPanel Panel2 = null  ;
	public com.obviro.common.widget.components.OWPanel Panel4 = null  ;
	public com.obviro.common.widget.components.OWPanel Panel1 = null  ;
	public com.obviro.common.widget.components.OWFCButton2 crackImplementsBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 deleteImplements = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addImplementsBtn = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget ImplementsTable = null  ;
	public com.obviro.common.widget.components.OWPanel formVariablesPanel = null  ;
	public com.obviro.common.widget.components.OWPanel Panel7 = null  ;
	public com.obviro.common.widget.components.OWFCButton2 renameVariable = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addSysVarBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addClsVarBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 deleteVarBtm = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addIntrVarBtn = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget formVariablesTable = null  ;
	public com.obviro.common.widget.components.OWPanel FormImportsPanel = null  ;
	public com.obviro.common.widget.components.OWPanel Panel6 = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addSysImportsBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 addClsImportsBtn = null  ;
	public com.obviro.common.widget.components.OWFCButton2 deleteImportsBtn = null  ;
	public com.obviro.common.widget.components.explorer.OWGDataWidget FormImportsTable = null  ;

	/**
	 * Gives each component fixed pixel bounds, colours, fonts and flags. Sibling bounds tile their
	 * parent edge to edge, so changing one size usually means shifting its neighbours too. The pre
	 * hook runs before any component is touched, and the post hook runs only after every component
	 * below is configured.
	 */
	public void setGUIDefaults() {
		this.pre_setGUIDefaults();
		// Runs before the first setter below; every setter from here on assumes its field is
		// already non-null.
		this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults" );
		// The three outer rows stack with no gaps, all 908 wide. The tabbed pane fills y 0 to 652,
		// mainButtonPanel fills 652 to 687 (652 + 35), and this label fills 687 to 711 (687 + 24).
		lblStatus.setText("Current Status");
		// In SwingConstants, 2 is LEFT, 0 is CENTER, 4 is RIGHT and 11 is TRAILING. The same
		// integers recur for the other labels below.
		lblStatus.setHorizontalAlignment( 2);
		lblStatus.setVerticalAlignment( 0);
		// Key code 0 is KeyEvent.VK_UNDEFINED, so no mnemonic is shown.
		lblStatus.setDisplayedMnemonic( 0);
		lblStatus.setHorizontalTextPosition( 11);
		lblStatus.setVerticalTextPosition( 0);
	    lblStatus.setName( "lblStatus" );
	   lblStatus.setBounds( new java.awt.Rectangle( 0, 687, 908, 24) );
	 // Labels and containers get tab index -1 throughout, and input components get 0.
	 lblStatus.setTabIndex( -1 );
	 // ColorUIResource(int) reads 0xAARRGGBB and ignores the alpha byte. -10066279 is 0xFF666699,
	 // the same (102, 102, 153) used for the titled-border captions. -1 is white, -16777216 is
	 // black, and -3355444 is 0xFFCCCCCC, the (204, 204, 204) grey behind most components.
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( lblStatus,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( lblStatus, new javax.swing.plaf.ColorUIResource( -1 ) );
	lblStatus.setEnabled ( true );
	lblStatus.setAllowDrop( false );
	lblStatus.setAllowDrag( false);
	 lblStatus.setVisible ( true );
	 // Under the standard ComponentUI.update a non-opaque component's background is not filled, so
	 // the white set above does not show while this stays false.
	 lblStatus.setOpaque ( false );
	 // Style 1 is Font.BOLD and 0 is Font.PLAIN, both at 12 points.
	 com.obviro.common.guiutil.OWThemeUtility.setFont( lblStatus,  new java.awt.Font("Dialog.bold", 1, 12) );
	// BevelBorder arguments run highlight outer, highlight inner, shadow outer, shadow inner: two
	// white highlights over (178, 178, 178) and (124, 124, 124) shadows.
	lblStatus.setBorder(new javax.swing.border.BevelBorder ( javax.swing.border.BevelBorder.LOWERED, new java.awt.Color( 255, 255, 255),  new java.awt.Color( 255, 255, 255), new java.awt.Color( 178, 178, 178), new java.awt.Color( 124, 124, 124)));
		mainButtonPanel.setBorderTitle("");
		mainButtonPanel.setBorderVisible(true);
	 mainButtonPanel.setPreferredSize( new java.awt.Dimension( 908,  35 ) );
	    mainButtonPanel.setName( "mainButtonPanel" );
	   mainButtonPanel.setBounds( new java.awt.Rectangle( 0, 652, 908, 35) );
	 mainButtonPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( mainButtonPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( mainButtonPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	mainButtonPanel.setEnabled ( true );
	mainButtonPanel.setAllowDrop( false );
	mainButtonPanel.setAllowDrag( false);
	 mainButtonPanel.setVisible ( true );
	 mainButtonPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( mainButtonPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	    // Left to right the bar holds fullyQualifiedChk (x 0 to 119), newLineChk (119 to 566),
	    // btnCancel (578 to 676), btnCheck (688 to 786) and btnRender (798 to 896). The three
	    // buttons are 98 wide and 12 apart, and they are set up in a different order from how they
	    // appear on screen.
	    fullyQualifiedChk.setName( "fullyQualifiedChk" );
	   fullyQualifiedChk.setBounds( new java.awt.Rectangle( 0, 4, 119, 24) );
	 fullyQualifiedChk.setToolTipText( "View all classes with fully qualified path" );
	 fullyQualifiedChk.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( fullyQualifiedChk,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( fullyQualifiedChk, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	fullyQualifiedChk.setEnabled ( true );
	fullyQualifiedChk.setAllowDrop( false );
	fullyQualifiedChk.setAllowDrag( false);
	 fullyQualifiedChk.setVisible ( true );
	 fullyQualifiedChk.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( fullyQualifiedChk,  new java.awt.Font("Dialog.bold", 1, 12) );
	 // After setSelected, this line also begins newLineChk's setup. Each check box below is joined
	 // to the next component on one line in the same way.
	 fullyQualifiedChk.setSelected(false); 	    newLineChk.setName( "newLineChk" );
	   newLineChk.setBounds( new java.awt.Rectangle( 119, 4, 447, 24) );
	 newLineChk.setToolTipText( "Method Parameters will appear in a new line,,," );
	 newLineChk.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( newLineChk,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( newLineChk, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	newLineChk.setEnabled ( true );
	newLineChk.setAllowDrop( false );
	newLineChk.setAllowDrag( false);
	 newLineChk.setVisible ( true );
	 newLineChk.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( newLineChk,  new java.awt.Font("Dialog.bold", 1, 12) );
	 newLineChk.setSelected(false); 	    btnRender.setName( "btnRender" );
	   btnRender.setBounds( new java.awt.Rectangle( 798, 4, 98, 24) );
	 btnRender.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( btnRender,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( btnRender, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	btnRender.setEnabled ( true );
	btnRender.setAllowDrop( false );
	btnRender.setAllowDrag( false);
	 btnRender.setVisible ( true );
	 btnRender.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( btnRender,  new java.awt.Font("Dialog.bold", 1, 12) );
	    btnCancel.setName( "btnCancel" );
	   btnCancel.setBounds( new java.awt.Rectangle( 578, 4, 98, 24) );
	 btnCancel.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( btnCancel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( btnCancel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	btnCancel.setEnabled ( true );
	btnCancel.setAllowDrop( false );
	btnCancel.setAllowDrag( false);
	 btnCancel.setVisible ( true );
	 btnCancel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( btnCancel,  new java.awt.Font("Dialog.bold", 1, 12) );
	    btnCheck.setName( "btnCheck" );
	   btnCheck.setBounds( new java.awt.Rectangle( 688, 4, 98, 24) );
	 btnCheck.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( btnCheck,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( btnCheck, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	btnCheck.setEnabled ( true );
	btnCheck.setAllowDrop( false );
	btnCheck.setAllowDrag( false);
	 btnCheck.setVisible ( true );
	 btnCheck.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( btnCheck,  new java.awt.Font("Dialog.bold", 1, 12) );
	 // Preferred size repeats the width and height of the bounds, here and for most containers
	 // below. Keep both in step when resizing.
	 MethodWidgetTabbedPane.setPreferredSize( new java.awt.Dimension( 908,  652 ) );
	    MethodWidgetTabbedPane.setName( "MethodWidgetTabbedPane" );
	   MethodWidgetTabbedPane.setBounds( new java.awt.Rectangle( 0, 0, 908, 652) );
	 MethodWidgetTabbedPane.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodWidgetTabbedPane,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodWidgetTabbedPane, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodWidgetTabbedPane.setEnabled ( true );
	MethodWidgetTabbedPane.setAllowDrop( false );
	MethodWidgetTabbedPane.setAllowDrag( false);
	 MethodWidgetTabbedPane.setVisible ( true );
	 MethodWidgetTabbedPane.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidgetTabbedPane,  new java.awt.Font("Dialog.bold", 1, 12) );
	// Each tab container gets zero preferred size and zero bounds; only its contents carry
	// dimensions.
	MethodWidget_MethodsTab.setPreferredSize( new java.awt.Dimension( 0,  0 ) );
	    MethodWidget_MethodsTab.setName( "MethodWidget_MethodsTab" );
	   MethodWidget_MethodsTab.setBounds( new java.awt.Rectangle( 0, 0, 0, 0) );
	 MethodWidget_MethodsTab.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodWidget_MethodsTab,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodWidget_MethodsTab, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodWidget_MethodsTab.setEnabled ( true );
	MethodWidget_MethodsTab.setAllowDrop( false );
	MethodWidget_MethodsTab.setAllowDrag( false);
	 MethodWidget_MethodsTab.setVisible ( true );
	 MethodWidget_MethodsTab.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidget_MethodsTab,  new java.awt.Font("Dialog.plain", 0, 12) );
// Empty inset of 5 pixels on all four sides.
MethodWidget_MethodsTab.setBorder(new javax.swing.border.EmptyBorder ( new java.awt.Insets ( 5,5,5,5)));
		// The methods tab stacks top to bottom: MethodNamePanel y 2 to 45, Panel3 49 to 94,
		// SplitPane2 94 to 385, MethodReturnTypePanel 389 to 471, and CommentPanel 475 to 624. 624
		// is also the height of the main panels on the other two tabs.
		Panel3.setBorderTitle("");
		Panel3.setBorderVisible(true);
	 Panel3.setPreferredSize( new java.awt.Dimension( 878,  45 ) );
	    Panel3.setName( "Panel3" );
	   Panel3.setBounds( new java.awt.Rectangle( 0, 49, 878, 45) );
	 Panel3.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel3,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel3, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel3.setEnabled ( true );
	Panel3.setAllowDrop( false );
	Panel3.setAllowDrag( false);
	 Panel3.setVisible ( true );
	 Panel3.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel3,  new java.awt.Font("Dialog.plain", 0, 12) );
	// Across Panel3 the row runs Label3 x 0 to 75, comboAccess 81 to 231, cbStatic 235 to 300,
	// cbSynchronized 300 to 410 and cbFinal 410 to 475. That is the reverse of the order in which
	// the three check boxes are set up below.
	Label3.setText("Modifiers:");
	// Right alignment (4) puts "Modifiers:" against the edge nearest comboAccess.
	Label3.setHorizontalAlignment( 4);
	Label3.setVerticalAlignment( 0);
	Label3.setDisplayedMnemonic( 0);
	Label3.setHorizontalTextPosition( 11);
	Label3.setVerticalTextPosition( 0);
	    Label3.setName( "Label3" );
	   Label3.setBounds( new java.awt.Rectangle( 0, 0, 75, 45) );
	 Label3.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Label3,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Label3, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Label3.setEnabled ( true );
	Label3.setAllowDrop( false );
	Label3.setAllowDrag( false);
	 Label3.setVisible ( true );
	 Label3.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Label3,  new java.awt.Font("Dialog.bold", 1, 12) );
	    cbFinal.setName( "cbFinal" );
	   cbFinal.setBounds( new java.awt.Rectangle( 410, 0, 65, 45) );
	 cbFinal.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( cbFinal,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( cbFinal, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	cbFinal.setEnabled ( true );
	cbFinal.setAllowDrop( false );
	cbFinal.setAllowDrag( false);
	 cbFinal.setVisible ( true );
	 cbFinal.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( cbFinal,  new java.awt.Font("Dialog.bold", 1, 12) );
	 cbFinal.setSelected(false); 	    cbSynchronized.setName( "cbSynchronized" );
	   cbSynchronized.setBounds( new java.awt.Rectangle( 300, 0, 110, 45) );
	 cbSynchronized.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( cbSynchronized,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( cbSynchronized, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	cbSynchronized.setEnabled ( true );
	cbSynchronized.setAllowDrop( false );
	cbSynchronized.setAllowDrag( false);
	 cbSynchronized.setVisible ( true );
	 cbSynchronized.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( cbSynchronized,  new java.awt.Font("Dialog.bold", 1, 12) );
	 cbSynchronized.setSelected(false); 	    cbStatic.setName( "cbStatic" );
	   cbStatic.setBounds( new java.awt.Rectangle( 235, 0, 65, 45) );
	 cbStatic.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( cbStatic,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( cbStatic, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	cbStatic.setEnabled ( true );
	cbStatic.setAllowDrop( false );
	cbStatic.setAllowDrag( false);
	 cbStatic.setVisible ( true );
	 cbStatic.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( cbStatic,  new java.awt.Font("Dialog.bold", 1, 12) );
	 cbStatic.setSelected(false); 	    comboAccess.setOnMouseClick( "" );
	    comboAccess.setOnMouseDoubleClick( "" );
	    comboAccess.setOnMousePopup( "" );
	 comboAccess.setOnMouseClick( "" );
	 comboAccess.setOnMouseDoubleClick( "" );
	 comboAccess.setOnMousePopup( "" );
	    comboAccess.setName( "comboAccess" );
	   // At 25 high starting at y 10, the combo leaves 10 pixels above and below it in the
	   // 45-pixel row (10 + 25 + 10).
	   comboAccess.setBounds( new java.awt.Rectangle( 81, 10, 150, 25) );
	 comboAccess.setTabIndex( 0 );
	 // -13434829 is 0xFF330033, the colour (51, 0, 51).
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( comboAccess,  new javax.swing.plaf.ColorUIResource( -13434829 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( comboAccess, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	comboAccess.setEnabled ( true );
	comboAccess.setAllowDrop( false );
	comboAccess.setAllowDrag( false);
	 comboAccess.setVisible ( true );
	 comboAccess.setOpaque ( true );
	 // If no font named Elephant is installed, Java substitutes the Dialog logical font.
	 com.obviro.common.guiutil.OWThemeUtility.setFont( comboAccess,  new java.awt.Font("Elephant", 1, 12) );
	 // Same view type 7 as methodNameCombo.
	 comboAccess.setViewType( 7  );
	 SplitPane2.setPreferredSize( new java.awt.Dimension( 878,  291 ) );
	    SplitPane2.setName( "SplitPane2" );
	   SplitPane2.setBounds( new java.awt.Rectangle( 0, 94, 878, 291) );
	 SplitPane2.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( SplitPane2,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( SplitPane2, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	SplitPane2.setEnabled ( true );
	SplitPane2.setAllowDrop( false );
	SplitPane2.setAllowDrag( false);
	 SplitPane2.setVisible ( true );
	 SplitPane2.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( SplitPane2,  new java.awt.Font("Dialog.plain", 0, 12) );
		SplitPane1Left.setBorderTitle("");
		SplitPane1Left.setBorderVisible(true);
	 SplitPane1Left.setPreferredSize( new java.awt.Dimension( 413,  291 ) );
	    SplitPane1Left.setName( "SplitPane1Left" );
	   SplitPane1Left.setBounds( new java.awt.Rectangle( 0, 0, 413, 291) );
	 SplitPane1Left.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( SplitPane1Left,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( SplitPane1Left, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	SplitPane1Left.setEnabled ( true );
	SplitPane1Left.setAllowDrop( false );
	SplitPane1Left.setAllowDrag( false);
	 SplitPane1Left.setVisible ( true );
	 SplitPane1Left.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( SplitPane1Left,  new java.awt.Font("Dialog.plain", 0, 12) );
		// Inside this 408-wide panel, Panel5 spans x 6 to 44, MethodParameterTable 44 to 350, and
		// parametersAddPanel 350 to 402. All three start just below the title, at y 22 to 26.
		MethodParamPanel.setBorderTitle("Parameters");
		MethodParamPanel.setBorderVisible(true);
	 MethodParamPanel.setPreferredSize( new java.awt.Dimension( 408,  281 ) );
	    MethodParamPanel.setName( "MethodParamPanel" );
	   MethodParamPanel.setBounds( new java.awt.Rectangle( 2, 4, 408, 281) );
	 MethodParamPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodParamPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodParamPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodParamPanel.setEnabled ( true );
	MethodParamPanel.setAllowDrop( false );
	MethodParamPanel.setAllowDrag( false);
	 MethodParamPanel.setVisible ( true );
	 MethodParamPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodParamPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// This explicit TitledBorder is set after setBorderTitle and repeats its caption, so a title
	// change has to be made in both places. It uses a lowered EtchedBorder with a white highlight
	// and a (142, 142, 142) shadow, and a bold 12-point caption in (102, 102, 153).
	MethodParamPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Parameters", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		Panel5.setBorderTitle("");
		Panel5.setBorderVisible(true);
	 Panel5.setPreferredSize( new java.awt.Dimension( 38,  253 ) );
	    Panel5.setName( "Panel5" );
	   Panel5.setBounds( new java.awt.Rectangle( 6, 22, 38, 253) );
	 Panel5.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel5,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel5, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel5.setEnabled ( true );
	Panel5.setAllowDrop( false );
	Panel5.setAllowDrag( false);
	 Panel5.setVisible ( true );
	 Panel5.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel5,  new java.awt.Font("Dialog.plain", 0, 12) );
	    downBtn.setName( "downBtn" );
	   // upBtn at y 87 sits above downBtn at y 135. Both are 30 high, leaving 18 pixels between
	   // them (135 - 117).
	   downBtn.setBounds( new java.awt.Rectangle( 0, 135, 35, 30) );
	 downBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( downBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( downBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	downBtn.setEnabled ( true );
	downBtn.setAllowDrop( false );
	downBtn.setAllowDrag( false);
	 downBtn.setVisible ( true );
	 downBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( downBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    upBtn.setName( "upBtn" );
	   upBtn.setBounds( new java.awt.Rectangle( 0, 87, 35, 30) );
	 upBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( upBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( upBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	upBtn.setEnabled ( true );
	upBtn.setAllowDrop( false );
	upBtn.setAllowDrag( false);
	 upBtn.setVisible ( true );
	 upBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( upBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
		parametersAddPanel.setBorderTitle("");
		parametersAddPanel.setBorderVisible(true);
	 parametersAddPanel.setPreferredSize( new java.awt.Dimension( 52,  245 ) );
	    parametersAddPanel.setName( "parametersAddPanel" );
	   parametersAddPanel.setBounds( new java.awt.Rectangle( 350, 26, 52, 245) );
	 parametersAddPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( parametersAddPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( parametersAddPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	parametersAddPanel.setEnabled ( true );
	parametersAddPanel.setAllowDrop( false );
	parametersAddPanel.setAllowDrag( false);
	 parametersAddPanel.setVisible ( true );
	 parametersAddPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( parametersAddPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	    // The five buttons stack in 42-pixel cells 6 apart: paramIntrinsicBtn at y 0,
	    // paramClassBtn at 48, paramSystemBtn at 96, updateParamBtn at 144 and paramDeleteBtn at
	    // 192. The stack ends at 234 inside the 245-high panel.
	    updateParamBtn.setName( "updateParamBtn" );
	   updateParamBtn.setBounds( new java.awt.Rectangle( 3, 144, 42, 42) );
	 updateParamBtn.setToolTipText( "Rename currently selected Parameter..." );
	 updateParamBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( updateParamBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( updateParamBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	updateParamBtn.setEnabled ( true );
	updateParamBtn.setAllowDrop( false );
	updateParamBtn.setAllowDrag( false);
	 updateParamBtn.setVisible ( true );
	 updateParamBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( updateParamBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    paramSystemBtn.setName( "paramSystemBtn" );
	   paramSystemBtn.setBounds( new java.awt.Rectangle( 3, 96, 42, 42) );
	 paramSystemBtn.setToolTipText( "Add a System class as Parameter..." );
	 paramSystemBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( paramSystemBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( paramSystemBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	paramSystemBtn.setEnabled ( true );
	paramSystemBtn.setAllowDrop( false );
	paramSystemBtn.setAllowDrag( false);
	 paramSystemBtn.setVisible ( true );
	 paramSystemBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( paramSystemBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    paramClassBtn.setName( "paramClassBtn" );
	   paramClassBtn.setBounds( new java.awt.Rectangle( 3, 48, 42, 42) );
	 paramClassBtn.setToolTipText( "Add an Evbelix class as  Parameter..." );
	 paramClassBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( paramClassBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( paramClassBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	paramClassBtn.setEnabled ( true );
	paramClassBtn.setAllowDrop( false );
	paramClassBtn.setAllowDrag( false);
	 paramClassBtn.setVisible ( true );
	 paramClassBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( paramClassBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    paramDeleteBtn.setName( "paramDeleteBtn" );
	   paramDeleteBtn.setBounds( new java.awt.Rectangle( 3, 192, 42, 42) );
	 paramDeleteBtn.setToolTipText( "Delete currently selected Parameter..." );
	 paramDeleteBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( paramDeleteBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( paramDeleteBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	paramDeleteBtn.setEnabled ( true );
	paramDeleteBtn.setAllowDrop( false );
	paramDeleteBtn.setAllowDrag( false);
	 paramDeleteBtn.setVisible ( true );
	 paramDeleteBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( paramDeleteBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    paramIntrinsicBtn.setName( "paramIntrinsicBtn" );
	   paramIntrinsicBtn.setBounds( new java.awt.Rectangle( 3, 0, 42, 42) );
	 paramIntrinsicBtn.setToolTipText( "Add an Intrinsic Parameter..." );
	 paramIntrinsicBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( paramIntrinsicBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( paramIntrinsicBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	paramIntrinsicBtn.setEnabled ( true );
	paramIntrinsicBtn.setAllowDrop( false );
	paramIntrinsicBtn.setAllowDrag( false);
	 paramIntrinsicBtn.setVisible ( true );
	 paramIntrinsicBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( paramIntrinsicBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	 MethodParameterTable.setOnMouseClick( "" );
	    MethodParameterTable.setOnMouseDoubleClick( "" );
	    MethodParameterTable.setOnMousePopup( "" );
	 MethodParameterTable.setOnMouseClick( "" );
	 MethodParameterTable.setOnMouseDoubleClick( "" );
	 MethodParameterTable.setOnMousePopup( "" );
	    MethodParameterTable.setName( "MethodParameterTable" );
	   MethodParameterTable.setBounds( new java.awt.Rectangle( 44, 22, 306, 253) );
	 MethodParameterTable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodParameterTable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodParameterTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	MethodParameterTable.setEnabled ( true );
	MethodParameterTable.setAllowDrop( false );
	MethodParameterTable.setAllowDrag( false);
	 MethodParameterTable.setVisible ( true );
	 MethodParameterTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodParameterTable,  new java.awt.Font("Dialog.plain", 0, 12) );
	 // View type 6, shared with formVariablesTable.
	 MethodParameterTable.setViewType( 6  );
		SplitPane1Right.setBorderTitle("");
		SplitPane1Right.setBorderVisible(true);
	 SplitPane1Right.setPreferredSize( new java.awt.Dimension( 457,  291 ) );
	    SplitPane1Right.setName( "SplitPane1Right" );
	   SplitPane1Right.setBounds( new java.awt.Rectangle( 0, 0, 457, 291) );
	 SplitPane1Right.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( SplitPane1Right,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( SplitPane1Right, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	SplitPane1Right.setEnabled ( true );
	SplitPane1Right.setAllowDrop( false );
	SplitPane1Right.setAllowDrag( false);
	 SplitPane1Right.setVisible ( true );
	 SplitPane1Right.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( SplitPane1Right,  new java.awt.Font("Dialog.plain", 0, 12) );
		MethodExceptionPanel.setBorderTitle("Exceptions");
		MethodExceptionPanel.setBorderVisible(true);
	 MethodExceptionPanel.setPreferredSize( new java.awt.Dimension( 452,  281 ) );
	    MethodExceptionPanel.setName( "MethodExceptionPanel" );
	   MethodExceptionPanel.setBounds( new java.awt.Rectangle( 2, 4, 452, 281) );
	 MethodExceptionPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodExceptionPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodExceptionPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	// Component.setEnabled does not cascade to children, so the buttons and table placed inside
	// this panel are still enabled on their own below.
	MethodExceptionPanel.setEnabled (false );
	MethodExceptionPanel.setAllowDrop( false );
	MethodExceptionPanel.setAllowDrag( false);
	 MethodExceptionPanel.setVisible ( true );
	 MethodExceptionPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodExceptionPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// The caption here is also repeated from setBorderTitle, as on the parameters panel.
	MethodExceptionPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Exceptions", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		// Inside the 452-wide exceptions panel, MethodExceptionTable spans x 6 to 406 and this
		// button column spans 406 to 446.
		ExceptionAddRemoveBtnPanel.setBorderTitle("");
		ExceptionAddRemoveBtnPanel.setBorderVisible(true);
	 ExceptionAddRemoveBtnPanel.setPreferredSize( new java.awt.Dimension( 40,  253 ) );
	    ExceptionAddRemoveBtnPanel.setName( "ExceptionAddRemoveBtnPanel" );
	   ExceptionAddRemoveBtnPanel.setBounds( new java.awt.Rectangle( 406, 22, 40, 253) );
	 ExceptionAddRemoveBtnPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( ExceptionAddRemoveBtnPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( ExceptionAddRemoveBtnPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	ExceptionAddRemoveBtnPanel.setEnabled ( true );
	ExceptionAddRemoveBtnPanel.setAllowDrop( false );
	ExceptionAddRemoveBtnPanel.setAllowDrag( false);
	 ExceptionAddRemoveBtnPanel.setVisible ( true );
	 ExceptionAddRemoveBtnPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( ExceptionAddRemoveBtnPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	    // addExcBtn at y 20 sits above removeExcBtn at y 56; both are 24 pixels square.
	    removeExcBtn.setName( "removeExcBtn" );
	   removeExcBtn.setBounds( new java.awt.Rectangle( 7, 56, 24, 24) );
	 removeExcBtn.setToolTipText( "Delete selected Exception..." );
	 removeExcBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( removeExcBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( removeExcBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	removeExcBtn.setEnabled ( true );
	removeExcBtn.setAllowDrop( false );
	removeExcBtn.setAllowDrag( false);
	 removeExcBtn.setVisible ( true );
	 removeExcBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( removeExcBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addExcBtn.setName( "addExcBtn" );
	   addExcBtn.setBounds( new java.awt.Rectangle( 7, 20, 24, 24) );
	 addExcBtn.setToolTipText( "Add Exception this method throws..." );
	 addExcBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addExcBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addExcBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addExcBtn.setEnabled ( true );
	addExcBtn.setAllowDrop( false );
	addExcBtn.setAllowDrag( false);
	 addExcBtn.setVisible ( true );
	 addExcBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addExcBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	 MethodExceptionTable.setOnMouseClick( "" );
	    MethodExceptionTable.setOnMouseDoubleClick( "" );
	    MethodExceptionTable.setOnMousePopup( "" );
	 MethodExceptionTable.setOnMouseClick( "" );
	 MethodExceptionTable.setOnMouseDoubleClick( "" );
	 MethodExceptionTable.setOnMousePopup( "" );
	    MethodExceptionTable.setName( "MethodExceptionTable" );
	   MethodExceptionTable.setBounds( new java.awt.Rectangle( 6, 22, 400, 253) );
	 MethodExceptionTable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodExceptionTable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodExceptionTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	MethodExceptionTable.setEnabled ( true );
	MethodExceptionTable.setAllowDrop( false );
	MethodExceptionTable.setAllowDrag( false);
	 MethodExceptionTable.setVisible ( true );
	 MethodExceptionTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodExceptionTable,  new java.awt.Font("Dialog.plain", 0, 12) );
	 MethodExceptionTable.setViewType( 5  );
		CommentPanel.setBorderTitle("Comment");
		CommentPanel.setBorderVisible(true);
	 CommentPanel.setPreferredSize( new java.awt.Dimension( 878,  149 ) );
	    CommentPanel.setName( "CommentPanel" );
	   CommentPanel.setBounds( new java.awt.Rectangle( 0, 475, 878, 149) );
	 CommentPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( CommentPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( CommentPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	CommentPanel.setEnabled ( true );
	CommentPanel.setAllowDrop( false );
	CommentPanel.setAllowDrag( false);
	 CommentPanel.setVisible ( true );
	 CommentPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( CommentPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// The caption repeats the setBorderTitle value above.
	CommentPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Comment", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
	 commentTextArea.setSelectAllOnTab( false );
	 commentTextArea.setSelectAllOnFocus( false );
	 commentTextArea.setLineWrap( false );
	 commentTextArea.setUseTabChar( true );
	 // The area starts holding a single newline, so its text is not empty even before anything is
	 // typed.
	 commentTextArea.setText( "\n" );
	    commentTextArea.setEditable( true );
	    commentTextArea.setName( "commentTextArea" );
	    // Bounds go on the scroll pane, not on commentTextArea. The pane spans x 9 to 869 and y 25
	    // to 140 inside the 878 by 149 CommentPanel.
	    commentTextAreaSCROLLPANE.setBounds( new java.awt.Rectangle( 9, 25, 860, 115) );
	 commentTextArea.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( commentTextArea,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 // -1114113 is 0xFFEEFFFF, the pale cyan (238, 255, 255), also used behind errorList.
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( commentTextArea, new javax.swing.plaf.ColorUIResource( -1114113 ) );
	commentTextArea.setEnabled ( true );
	commentTextArea.setAllowDrop( false );
	commentTextArea.setAllowDrag( false);
	 commentTextArea.setVisible ( true );
	 commentTextArea.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( commentTextArea,  new java.awt.Font("Dialog.plain", 0, 12) );
		MethodReturnTypePanel.setBorderTitle("Return Type");
		MethodReturnTypePanel.setBorderVisible(true);
	 MethodReturnTypePanel.setPreferredSize( new java.awt.Dimension( 874,  82 ) );
	    MethodReturnTypePanel.setName( "MethodReturnTypePanel" );
	   MethodReturnTypePanel.setBounds( new java.awt.Rectangle( 2, 389, 874, 82) );
	 MethodReturnTypePanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodReturnTypePanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodReturnTypePanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodReturnTypePanel.setEnabled ( true );
	MethodReturnTypePanel.setAllowDrop( false );
	MethodReturnTypePanel.setAllowDrag( false);
	 MethodReturnTypePanel.setVisible ( true );
	 MethodReturnTypePanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodReturnTypePanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// The caption repeats the setBorderTitle value above.
	MethodReturnTypePanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Return Type", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
	// Across the return-type panel, Label2 spans x 6 to 47, lblReturnType 54 to 718, and
	// MethodParamAddPanel 718 to 868 inside the 874 width.
	Label2.setText("Type:");
	Label2.setHorizontalAlignment( 4);
	Label2.setVerticalAlignment( 0);
	Label2.setDisplayedMnemonic( 0);
	Label2.setHorizontalTextPosition( 11);
	Label2.setVerticalTextPosition( 0);
	    Label2.setName( "Label2" );
	   Label2.setBounds( new java.awt.Rectangle( 6, 38, 41, 22) );
	 Label2.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Label2,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Label2, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Label2.setEnabled ( true );
	Label2.setAllowDrop( false );
	Label2.setAllowDrag( false);
	 Label2.setVisible ( true );
	 Label2.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Label2,  new java.awt.Font("Dialog.bold", 1, 12) );
	// The return type shows "void" until it is set otherwise.
	lblReturnType.setText("void");
	lblReturnType.setHorizontalAlignment( 2);
	lblReturnType.setVerticalAlignment( 0);
	lblReturnType.setDisplayedMnemonic( 0);
	lblReturnType.setHorizontalTextPosition( 11);
	lblReturnType.setVerticalTextPosition( 0);
	    lblReturnType.setName( "lblReturnType" );
	   lblReturnType.setBounds( new java.awt.Rectangle( 54, 38, 664, 22) );
	 lblReturnType.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( lblReturnType,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( lblReturnType, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	lblReturnType.setEnabled ( true );
	lblReturnType.setAllowDrop( false );
	lblReturnType.setAllowDrag( false);
	 lblReturnType.setVisible ( true );
	 lblReturnType.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( lblReturnType,  new java.awt.Font("Dialog.bold", 1, 12) );
	lblReturnType.setBorder(new javax.swing.border.EtchedBorder ( javax.swing.border.EtchedBorder.LOWERED, new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)));
		MethodParamAddPanel.setBorderTitle("");
		MethodParamAddPanel.setBorderVisible(true);
	 MethodParamAddPanel.setPreferredSize( new java.awt.Dimension( 150,  50 ) );
	    MethodParamAddPanel.setName( "MethodParamAddPanel" );
	   MethodParamAddPanel.setBounds( new java.awt.Rectangle( 718, 24, 150, 50) );
	 MethodParamAddPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodParamAddPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodParamAddPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodParamAddPanel.setEnabled ( true );
	MethodParamAddPanel.setAllowDrop( false );
	MethodParamAddPanel.setAllowDrag( false);
	 MethodParamAddPanel.setVisible ( true );
	 MethodParamAddPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodParamAddPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	    // In MethodParamAddPanel, rtnIntrinsicBtn sits at x 2, rtnClassBtn at 52 and rtnSystemBtn
	    // at 102. Each is 46 wide with 4-pixel gaps between them.
	    rtnSystemBtn.setName( "rtnSystemBtn" );
	   rtnSystemBtn.setBounds( new java.awt.Rectangle( 102, 4, 46, 42) );
	 rtnSystemBtn.setToolTipText( "Set a System class return type..." );
	 rtnSystemBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( rtnSystemBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( rtnSystemBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	rtnSystemBtn.setEnabled ( true );
	rtnSystemBtn.setAllowDrop( false );
	rtnSystemBtn.setAllowDrag( false);
	 rtnSystemBtn.setVisible ( true );
	 rtnSystemBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( rtnSystemBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    rtnClassBtn.setName( "rtnClassBtn" );
	   rtnClassBtn.setBounds( new java.awt.Rectangle( 52, 4, 46, 42) );
	 rtnClassBtn.setToolTipText( "Set an Evbelix Class return type..." );
	 rtnClassBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( rtnClassBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( rtnClassBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	rtnClassBtn.setEnabled ( true );
	rtnClassBtn.setAllowDrop( false );
	rtnClassBtn.setAllowDrag( false);
	 rtnClassBtn.setVisible ( true );
	 rtnClassBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( rtnClassBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    rtnDeleteBtn.setName( "rtnDeleteBtn" );
	   rtnDeleteBtn.setBounds( new java.awt.Rectangle( 102, 4, 46, 42) );
	 rtnDeleteBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( rtnDeleteBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( rtnDeleteBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	rtnDeleteBtn.setEnabled ( true );
	rtnDeleteBtn.setAllowDrop( false );
	rtnDeleteBtn.setAllowDrag( false);
	 rtnDeleteBtn.setVisible ( true );
	 rtnDeleteBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( rtnDeleteBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    rtnIntrinsicBtn.setName( "rtnIntrinsicBtn" );
	   rtnIntrinsicBtn.setBounds( new java.awt.Rectangle( 2, 4, 46, 42) );
	 rtnIntrinsicBtn.setToolTipText( "Set a Intrinsic return type..." );
	 rtnIntrinsicBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( rtnIntrinsicBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( rtnIntrinsicBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	rtnIntrinsicBtn.setEnabled ( true );
	rtnIntrinsicBtn.setAllowDrop( false );
	rtnIntrinsicBtn.setAllowDrag( false);
	 rtnIntrinsicBtn.setVisible ( true );
	 rtnIntrinsicBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( rtnIntrinsicBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
		// Across MethodNamePanel, Label1 spans x 7 to 53 and methodNameCombo 59 to 559.
		// AddMethodButton, DeleteMethodButton and RenameMethodButton follow at 568, 596 and 624,
		// each 22 wide with 6-pixel gaps.
		MethodNamePanel.setBorderTitle("");
		MethodNamePanel.setBorderVisible(true);
	 MethodNamePanel.setPreferredSize( new java.awt.Dimension( 874,  43 ) );
	    MethodNamePanel.setName( "MethodNamePanel" );
	   MethodNamePanel.setBounds( new java.awt.Rectangle( 2, 2, 874, 43) );
	 MethodNamePanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodNamePanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodNamePanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodNamePanel.setEnabled ( true );
	MethodNamePanel.setAllowDrop( false );
	MethodNamePanel.setAllowDrag( false);
	 MethodNamePanel.setVisible ( true );
	 MethodNamePanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodNamePanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	    RenameMethodButton.setName( "RenameMethodButton" );
	   RenameMethodButton.setBounds( new java.awt.Rectangle( 624, 12, 22, 31) );
	 RenameMethodButton.setToolTipText( "Rename Method" );
	 RenameMethodButton.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( RenameMethodButton,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( RenameMethodButton, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	RenameMethodButton.setEnabled ( true );
	RenameMethodButton.setAllowDrop( false );
	RenameMethodButton.setAllowDrag( false);
	 RenameMethodButton.setVisible ( true );
	 RenameMethodButton.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( RenameMethodButton,  new java.awt.Font("Dialog.bold", 1, 12) );
	    DeleteMethodButton.setName( "DeleteMethodButton" );
	   DeleteMethodButton.setBounds( new java.awt.Rectangle( 596, 12, 22, 31) );
	 DeleteMethodButton.setToolTipText( "Delete Method" );
	 DeleteMethodButton.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( DeleteMethodButton,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( DeleteMethodButton, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	DeleteMethodButton.setEnabled ( true );
	DeleteMethodButton.setAllowDrop( false );
	DeleteMethodButton.setAllowDrag( false);
	 DeleteMethodButton.setVisible ( true );
	 DeleteMethodButton.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( DeleteMethodButton,  new java.awt.Font("Dialog.bold", 1, 12) );
	    AddMethodButton.setName( "AddMethodButton" );
	   AddMethodButton.setBounds( new java.awt.Rectangle( 568, 12, 22, 31) );
	 AddMethodButton.setToolTipText( "Add New Method" );
	 AddMethodButton.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( AddMethodButton,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( AddMethodButton, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	AddMethodButton.setEnabled ( true );
	AddMethodButton.setAllowDrop( false );
	AddMethodButton.setAllowDrag( false);
	 AddMethodButton.setVisible ( true );
	 AddMethodButton.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( AddMethodButton,  new java.awt.Font("Dialog.bold", 1, 12) );
	 methodNameCombo.setOnMouseClick( "" );
	    methodNameCombo.setOnMouseDoubleClick( "" );
	    methodNameCombo.setOnMousePopup( "" );
	 methodNameCombo.setOnMouseClick( "" );
	 methodNameCombo.setOnMouseDoubleClick( "" );
	 methodNameCombo.setOnMousePopup( "" );
	    methodNameCombo.setName( "methodNameCombo" );
	   methodNameCombo.setBounds( new java.awt.Rectangle( 59, 12, 500, 31) );
	 methodNameCombo.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( methodNameCombo,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( methodNameCombo, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	methodNameCombo.setEnabled ( true );
	methodNameCombo.setAllowDrop( false );
	methodNameCombo.setAllowDrag( false);
	 methodNameCombo.setVisible ( true );
	 methodNameCombo.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( methodNameCombo,  new java.awt.Font("Dialog.bold", 1, 12) );
	 methodNameCombo.setViewType( 7  );
	Label1.setText("Name:");
	Label1.setHorizontalAlignment( 4);
	Label1.setVerticalAlignment( 0);
	Label1.setDisplayedMnemonic( 0);
	// Unlike the other labels, text position here is 4 (RIGHT) rather than 11 (TRAILING). In a
	// left-to-right orientation the two place the text the same way.
	Label1.setHorizontalTextPosition( 4);
	Label1.setVerticalTextPosition( 0);
	    Label1.setName( "Label1" );
	   Label1.setBounds( new java.awt.Rectangle( 7, 12, 46, 31) );
	 Label1.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Label1,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Label1, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Label1.setEnabled ( true );
	Label1.setAllowDrop( false );
	Label1.setAllowDrag( false);
	 Label1.setVisible ( true );
	 Label1.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Label1,  new java.awt.Font("Dialog.bold", 1, 12) );
	MethodWidget_TextTab.setPreferredSize( new java.awt.Dimension( 0,  0 ) );
	    MethodWidget_TextTab.setName( "MethodWidget_TextTab" );
	   MethodWidget_TextTab.setBounds( new java.awt.Rectangle( 0, 0, 0, 0) );
	 MethodWidget_TextTab.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodWidget_TextTab,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 // -10066433 is 0xFF6665FF, the colour (102, 101, 255).
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodWidget_TextTab, new javax.swing.plaf.ColorUIResource( -10066433 ) );
	MethodWidget_TextTab.setEnabled ( true );
	MethodWidget_TextTab.setAllowDrop( false );
	MethodWidget_TextTab.setAllowDrag( false);
	 // The text tab and the form-variables tab start hidden; only MethodWidget_MethodsTab is set
	 // visible in this method.
	 MethodWidget_TextTab.setVisible (false );
	 MethodWidget_TextTab.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidget_TextTab,  new java.awt.Font("Dialog.plain", 0, 12) );
		MethodTextMainPanel.setBorderTitle("");
		MethodTextMainPanel.setBorderVisible(true);
	 MethodTextMainPanel.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    MethodTextMainPanel.setName( "MethodTextMainPanel" );
	   MethodTextMainPanel.setBounds( new java.awt.Rectangle( 0, 0, 903, 624) );
	 MethodTextMainPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodTextMainPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodTextMainPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodTextMainPanel.setEnabled ( true );
	MethodTextMainPanel.setAllowDrop( false );
	MethodTextMainPanel.setAllowDrag( false);
	 MethodTextMainPanel.setVisible ( true );
	 MethodTextMainPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodTextMainPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	 // sp matches MethodTextMainPanel at 903 by 624. textEditorPanel is 615 high and errorPanel
	 // only 1 high, so the error area starts collapsed.
	 sp.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    sp.setName( "sp" );
	   sp.setBounds( new java.awt.Rectangle( 0, 0, 903, 624) );
	 sp.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( sp,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( sp, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	sp.setEnabled ( true );
	sp.setAllowDrop( false );
	sp.setAllowDrag( false);
	 sp.setVisible ( true );
	 sp.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( sp,  new java.awt.Font("Dialog.plain", 0, 12) );
		textEditorPanel.setBorderTitle("");
		textEditorPanel.setBorderVisible(true);
	 textEditorPanel.setPreferredSize( new java.awt.Dimension( 903,  615 ) );
	    textEditorPanel.setName( "textEditorPanel" );
	   textEditorPanel.setBounds( new java.awt.Rectangle( 0, 0, 903, 615) );
	 textEditorPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( textEditorPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( textEditorPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	textEditorPanel.setEnabled ( true );
	textEditorPanel.setAllowDrop( false );
	textEditorPanel.setAllowDrag( false);
	 textEditorPanel.setVisible ( true );
	 textEditorPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( textEditorPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
		errorPanel.setBorderTitle("");
		errorPanel.setBorderVisible(true);
	 errorPanel.setPreferredSize( new java.awt.Dimension( 903,  1 ) );
	    errorPanel.setName( "errorPanel" );
	   errorPanel.setBounds( new java.awt.Rectangle( 0, 0, 903, 1) );
	 errorPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( errorPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( errorPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	errorPanel.setEnabled ( true );
	errorPanel.setAllowDrop( false );
	errorPanel.setAllowDrag( false);
	 errorPanel.setVisible ( true );
	 errorPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( errorPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	 errorList.setOnMouseClick( "" );
	    errorList.setOnMouseDoubleClick( "" );
	    errorList.setOnMousePopup( "" );
	 errorList.setOnMouseClick( "" );
	 errorList.setOnMouseDoubleClick( "" );
	 errorList.setOnMousePopup( "" );
	    errorList.setName( "errorList" );
	   // errorList starts 901 wide and zero high inside the 1-pixel errorPanel.
	   errorList.setBounds( new java.awt.Rectangle( 0, 0, 901, 0) );
	 errorList.setTabIndex( 0 );
	 // -16764109 is 0xFF003333, giving text colour (0, 51, 51).
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( errorList,  new javax.swing.plaf.ColorUIResource( -16764109 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( errorList, new javax.swing.plaf.ColorUIResource( -1114113 ) );
	errorList.setEnabled ( true );
	errorList.setAllowDrop( false );
	errorList.setAllowDrag( false);
	 errorList.setVisible ( true );
	 errorList.setOpaque ( true );
	 // If no font named Arial Bold is installed, Java substitutes the Dialog logical font.
	 com.obviro.common.guiutil.OWThemeUtility.setFont( errorList,  new java.awt.Font("Arial Bold", 1, 12) );
	 errorList.setViewType( 5  );
	MethodWidget_FormVarTab.setPreferredSize( new java.awt.Dimension( 0,  0 ) );
	    MethodWidget_FormVarTab.setName( "MethodWidget_FormVarTab" );
	   MethodWidget_FormVarTab.setBounds( new java.awt.Rectangle( 0, 0, 0, 0) );
	 MethodWidget_FormVarTab.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodWidget_FormVarTab,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodWidget_FormVarTab, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	MethodWidget_FormVarTab.setEnabled ( true );
	MethodWidget_FormVarTab.setAllowDrop( false );
	MethodWidget_FormVarTab.setAllowDrag( false);
	 MethodWidget_FormVarTab.setVisible (false );
	 MethodWidget_FormVarTab.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidget_FormVarTab,  new java.awt.Font("Dialog.plain", 0, 12) );
		// The form-variables tab stacks top to bottom: FormImportsPanel y 4 to 243,
		// formVariablesPanel 251 to 459, and Panel2 463 to 624. That is the reverse of the order
		// in which they are set up.
		FormVariablesMainPanel.setBorderTitle("");
		FormVariablesMainPanel.setBorderVisible(true);
	 FormVariablesMainPanel.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    FormVariablesMainPanel.setName( "FormVariablesMainPanel" );
	   FormVariablesMainPanel.setBounds( new java.awt.Rectangle( 0, 0, 903, 624) );
	 FormVariablesMainPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( FormVariablesMainPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( FormVariablesMainPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	FormVariablesMainPanel.setEnabled ( true );
	FormVariablesMainPanel.setAllowDrop( false );
	FormVariablesMainPanel.setAllowDrag( false);
	 FormVariablesMainPanel.setVisible ( true );
	 FormVariablesMainPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( FormVariablesMainPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
		Panel2.setBorderTitle("Implements");
		Panel2.setBorderVisible(true);
	 Panel2.setPreferredSize( new java.awt.Dimension( 903,  161 ) );
	    Panel2.setName( "Panel2" );
	   Panel2.setBounds( new java.awt.Rectangle( 0, 463, 903, 161) );
	 Panel2.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel2,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel2, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel2.setEnabled ( true );
	Panel2.setAllowDrop( false );
	Panel2.setAllowDrag( false);
	 Panel2.setVisible ( true );
	 Panel2.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel2,  new java.awt.Font("Dialog.plain", 0, 12) );
	// A null inner border makes TitledBorder use the look-and-feel's "TitledBorder.border", unlike
	// the explicit etched borders on the other titled panels.
	Panel2.setBorder(new javax.swing.border.TitledBorder (null, 
				"Implements", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		// Panel4 sits inside Panel2 at x 5 to 898. Within it, ImplementsTable spans 0 to 842 and
		// the button column Panel1 spans 842 to 893.
		Panel4.setBorderTitle("");
		Panel4.setBorderVisible(true);
	 Panel4.setPreferredSize( new java.awt.Dimension( 893,  135 ) );
	    Panel4.setName( "Panel4" );
	   Panel4.setBounds( new java.awt.Rectangle( 5, 21, 893, 135) );
	 Panel4.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel4,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel4, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel4.setEnabled ( true );
	Panel4.setAllowDrop( false );
	Panel4.setAllowDrag( false);
	 Panel4.setVisible ( true );
	 Panel4.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel4,  new java.awt.Font("Dialog.plain", 0, 12) );
		Panel1.setBorderTitle("");
		Panel1.setBorderVisible(true);
	 Panel1.setPreferredSize( new java.awt.Dimension( 51,  135 ) );
	    Panel1.setName( "Panel1" );
	   Panel1.setBounds( new java.awt.Rectangle( 842, 0, 51, 135) );
	 Panel1.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel1,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel1, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel1.setEnabled ( true );
	Panel1.setAllowDrop( false );
	Panel1.setAllowDrag( false);
	 Panel1.setVisible ( true );
	 Panel1.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel1,  new java.awt.Font("Dialog.plain", 0, 12) );
	    // Top to bottom the column holds addImplementsBtn at y 15, crackImplementsBtn at 53 and
	    // deleteImplements at 91. Each is 32 high with 6-pixel gaps.
	    crackImplementsBtn.setName( "crackImplementsBtn" );
	   crackImplementsBtn.setBounds( new java.awt.Rectangle( 5, 53, 42, 32) );
	 crackImplementsBtn.setToolTipText( "Copy methods from selected Interface" );
	 crackImplementsBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( crackImplementsBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( crackImplementsBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	crackImplementsBtn.setEnabled ( true );
	crackImplementsBtn.setAllowDrop( false );
	crackImplementsBtn.setAllowDrag( false);
	 crackImplementsBtn.setVisible ( true );
	 crackImplementsBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( crackImplementsBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    deleteImplements.setName( "deleteImplements" );
	   deleteImplements.setBounds( new java.awt.Rectangle( 5, 91, 42, 32) );
	 deleteImplements.setToolTipText( "Delete selected Interface" );
	 deleteImplements.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( deleteImplements,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( deleteImplements, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	deleteImplements.setEnabled ( true );
	deleteImplements.setAllowDrop( false );
	deleteImplements.setAllowDrag( false);
	 deleteImplements.setVisible ( true );
	 deleteImplements.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( deleteImplements,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addImplementsBtn.setName( "addImplementsBtn" );
	   addImplementsBtn.setBounds( new java.awt.Rectangle( 5, 15, 42, 32) );
	 addImplementsBtn.setToolTipText( "Add Interface to Implement" );
	 addImplementsBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addImplementsBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addImplementsBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addImplementsBtn.setEnabled ( true );
	addImplementsBtn.setAllowDrop( false );
	addImplementsBtn.setAllowDrag( false);
	 addImplementsBtn.setVisible ( true );
	 addImplementsBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addImplementsBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	 ImplementsTable.setOnMouseClick( "" );
	    ImplementsTable.setOnMouseDoubleClick( "" );
	    ImplementsTable.setOnMousePopup( "" );
	 ImplementsTable.setOnMouseClick( "" );
	 ImplementsTable.setOnMouseDoubleClick( "" );
	 ImplementsTable.setOnMousePopup( "" );
	    ImplementsTable.setName( "ImplementsTable" );
	   ImplementsTable.setBounds( new java.awt.Rectangle( 0, 0, 842, 135) );
	 ImplementsTable.setTabIndex( 0 );
	 // -10066177 is 0xFF6666FF, the colour (102, 102, 255).
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( ImplementsTable,  new javax.swing.plaf.ColorUIResource( -10066177 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( ImplementsTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	ImplementsTable.setEnabled ( true );
	ImplementsTable.setAllowDrop( false );
	ImplementsTable.setAllowDrag( false);
	 ImplementsTable.setVisible ( true );
	 ImplementsTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( ImplementsTable,  new java.awt.Font("Dialog.bold", 1, 12) );
	 ImplementsTable.setViewType( 5  );
		formVariablesPanel.setBorderTitle("Variables");
		formVariablesPanel.setBorderVisible(true);
	 formVariablesPanel.setPreferredSize( new java.awt.Dimension( 899,  208 ) );
	    formVariablesPanel.setName( "formVariablesPanel" );
	   formVariablesPanel.setBounds( new java.awt.Rectangle( 2, 251, 899, 208) );
	 formVariablesPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( formVariablesPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( formVariablesPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	formVariablesPanel.setEnabled ( true );
	formVariablesPanel.setAllowDrop( false );
	formVariablesPanel.setAllowDrag( false);
	 formVariablesPanel.setVisible ( true );
	 formVariablesPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( formVariablesPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// The caption repeats the setBorderTitle value above.
	formVariablesPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Variables", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		// Panel7 spans x 779 to 893 beside formVariablesTable (6 to 779) and holds a two-column
		// grid of 42-high rows. The left column at x 3 holds intrinsic at y 0, class at 48 and
		// delete at 96. The right column at x 57 holds system at y 0 and rename at 48.
		Panel7.setBorderTitle("");
		Panel7.setBorderVisible(true);
	 Panel7.setPreferredSize( new java.awt.Dimension( 114,  172 ) );
	    Panel7.setName( "Panel7" );
	   Panel7.setBounds( new java.awt.Rectangle( 779, 26, 114, 172) );
	 Panel7.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel7,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel7, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel7.setEnabled ( true );
	Panel7.setAllowDrop( false );
	Panel7.setAllowDrag( false);
	 Panel7.setVisible ( true );
	 Panel7.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel7,  new java.awt.Font("Dialog.plain", 0, 12) );
	    renameVariable.setName( "renameVariable" );
	   renameVariable.setBounds( new java.awt.Rectangle( 57, 48, 47, 42) );
	 renameVariable.setToolTipText( "Edit currently selected Parameter..." );
	 renameVariable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( renameVariable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( renameVariable, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	renameVariable.setEnabled ( true );
	renameVariable.setAllowDrop( false );
	renameVariable.setAllowDrag( false);
	 renameVariable.setVisible ( true );
	 renameVariable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( renameVariable,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addSysVarBtn.setName( "addSysVarBtn" );
	   addSysVarBtn.setBounds( new java.awt.Rectangle( 57, 0, 47, 42) );
	 addSysVarBtn.setToolTipText( "Add a System class as Parameter..." );
	 addSysVarBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addSysVarBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addSysVarBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addSysVarBtn.setEnabled ( true );
	addSysVarBtn.setAllowDrop( false );
	addSysVarBtn.setAllowDrag( false);
	 addSysVarBtn.setVisible ( true );
	 addSysVarBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addSysVarBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addClsVarBtn.setName( "addClsVarBtn" );
	   addClsVarBtn.setBounds( new java.awt.Rectangle( 3, 48, 48, 42) );
	 addClsVarBtn.setToolTipText( "Add an Evbelix class as  Parameter..." );
	 addClsVarBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addClsVarBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addClsVarBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addClsVarBtn.setEnabled ( true );
	addClsVarBtn.setAllowDrop( false );
	addClsVarBtn.setAllowDrag( false);
	 addClsVarBtn.setVisible ( true );
	 addClsVarBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addClsVarBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    deleteVarBtm.setName( "deleteVarBtm" );
	   deleteVarBtm.setBounds( new java.awt.Rectangle( 3, 96, 48, 42) );
	 deleteVarBtm.setToolTipText( "Delete currently selected Parameter..." );
	 deleteVarBtm.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( deleteVarBtm,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( deleteVarBtm, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	deleteVarBtm.setEnabled ( true );
	deleteVarBtm.setAllowDrop( false );
	deleteVarBtm.setAllowDrag( false);
	 deleteVarBtm.setVisible ( true );
	 deleteVarBtm.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( deleteVarBtm,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addIntrVarBtn.setName( "addIntrVarBtn" );
	   addIntrVarBtn.setBounds( new java.awt.Rectangle( 3, 0, 48, 42) );
	 addIntrVarBtn.setToolTipText( "Add an Intrinsic Parameter..." );
	 addIntrVarBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addIntrVarBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addIntrVarBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addIntrVarBtn.setEnabled ( true );
	addIntrVarBtn.setAllowDrop( false );
	addIntrVarBtn.setAllowDrag( false);
	 addIntrVarBtn.setVisible ( true );
	 addIntrVarBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addIntrVarBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	 formVariablesTable.setOnMouseClick( "" );
	    formVariablesTable.setOnMouseDoubleClick( "" );
	    formVariablesTable.setOnMousePopup( "" );
	 formVariablesTable.setOnMouseClick( "" );
	 formVariablesTable.setOnMouseDoubleClick( "" );
	 formVariablesTable.setOnMousePopup( "" );
	    formVariablesTable.setName( "formVariablesTable" );
	   formVariablesTable.setBounds( new java.awt.Rectangle( 6, 22, 773, 180) );
	 formVariablesTable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( formVariablesTable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( formVariablesTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	formVariablesTable.setEnabled ( true );
	formVariablesTable.setAllowDrop( false );
	formVariablesTable.setAllowDrag( false);
	 formVariablesTable.setVisible ( true );
	 formVariablesTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( formVariablesTable,  new java.awt.Font("Dialog.plain", 0, 12) );
	 formVariablesTable.setViewType( 6  );
		FormImportsPanel.setBorderTitle("Imports");
		FormImportsPanel.setBorderVisible(true);
	 FormImportsPanel.setPreferredSize( new java.awt.Dimension( 899,  239 ) );
	    FormImportsPanel.setName( "FormImportsPanel" );
	   FormImportsPanel.setBounds( new java.awt.Rectangle( 2, 4, 899, 239) );
	 FormImportsPanel.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( FormImportsPanel,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( FormImportsPanel, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	FormImportsPanel.setEnabled ( true );
	FormImportsPanel.setAllowDrop( false );
	FormImportsPanel.setAllowDrag( false);
	 FormImportsPanel.setVisible ( true );
	 FormImportsPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( FormImportsPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	// The caption repeats the setBorderTitle value above.
	FormImportsPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Imports", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		// Panel6 spans x 830 to 893 beside FormImportsTable (6 to 830). Its buttons stack
		// addClsImportsBtn at y 0, addSysImportsBtn at 48 and deleteImportsBtn at 96.
		Panel6.setBorderTitle("");
		Panel6.setBorderVisible(true);
	 Panel6.setPreferredSize( new java.awt.Dimension( 63,  203 ) );
	    Panel6.setName( "Panel6" );
	   Panel6.setBounds( new java.awt.Rectangle( 830, 26, 63, 203) );
	 Panel6.setTabIndex( -1 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( Panel6,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( Panel6, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	Panel6.setEnabled ( true );
	Panel6.setAllowDrop( false );
	Panel6.setAllowDrag( false);
	 Panel6.setVisible ( true );
	 Panel6.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( Panel6,  new java.awt.Font("Dialog.plain", 0, 12) );
	    addSysImportsBtn.setName( "addSysImportsBtn" );
	   addSysImportsBtn.setBounds( new java.awt.Rectangle( 3, 48, 42, 42) );
	 addSysImportsBtn.setToolTipText( "Add a System class as Parameter..." );
	 addSysImportsBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addSysImportsBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addSysImportsBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addSysImportsBtn.setEnabled ( true );
	addSysImportsBtn.setAllowDrop( false );
	addSysImportsBtn.setAllowDrag( false);
	 addSysImportsBtn.setVisible ( true );
	 addSysImportsBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addSysImportsBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    addClsImportsBtn.setName( "addClsImportsBtn" );
	   addClsImportsBtn.setBounds( new java.awt.Rectangle( 3, 0, 42, 42) );
	 addClsImportsBtn.setToolTipText( "Add an Evbelix class as  Parameter..." );
	 addClsImportsBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( addClsImportsBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( addClsImportsBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	addClsImportsBtn.setEnabled ( true );
	addClsImportsBtn.setAllowDrop( false );
	addClsImportsBtn.setAllowDrag( false);
	 addClsImportsBtn.setVisible ( true );
	 addClsImportsBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( addClsImportsBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	    deleteImportsBtn.setName( "deleteImportsBtn" );
	   deleteImportsBtn.setBounds( new java.awt.Rectangle( 3, 96, 42, 42) );
	 deleteImportsBtn.setToolTipText( "Delete currently selected Parameter..." );
	 deleteImportsBtn.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( deleteImportsBtn,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( deleteImportsBtn, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	deleteImportsBtn.setEnabled ( true );
	deleteImportsBtn.setAllowDrop( false );
	deleteImportsBtn.setAllowDrag( false);
	 deleteImportsBtn.setVisible ( true );
	 deleteImportsBtn.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( deleteImportsBtn,  new java.awt.Font("Dialog.bold", 1, 12) );
	 FormImportsTable.setOnMouseClick( "" );
	    FormImportsTable.setOnMouseDoubleClick( "" );
	    FormImportsTable.setOnMousePopup( "" );
	 FormImportsTable.setOnMouseClick( "" );
	 FormImportsTable.setOnMouseDoubleClick( "" );
	 FormImportsTable.setOnMousePopup( "" );
	    FormImportsTable.setName( "FormImportsTable" );
	   FormImportsTable.setBounds( new java.awt.Rectangle( 6, 22, 824, 211) );
	 FormImportsTable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( FormImportsTable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( FormImportsTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	FormImportsTable.setEnabled ( true );
	FormImportsTable.setAllowDrop( false );
	FormImportsTable.setAllowDrag( false);
	 FormImportsTable.setVisible ( true );
	 FormImportsTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( FormImportsTable,  new java.awt.Font("Dialog.plain", 0, 12) );
	 FormImportsTable.setViewType( 5  );
		// Runs only after every component above is configured, so anything it sets overrides these
		// defaults.
		this.post_setGUIDefaults();
	}
}
