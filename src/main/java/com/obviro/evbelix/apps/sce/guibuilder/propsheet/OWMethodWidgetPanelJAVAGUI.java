/*
 * Builds and runs a method editor panel with three tabs: method signature details (name,
 * modifiers, parameters, exceptions, return type, comment), a text view with an error list, and
 * form-level imports, variables and implemented interfaces. Below the tabs sit a row of check
 * boxes and buttons and a status line. onCreate first builds the whole widget tree with nested
 * grid, border and XY constraints, then calls setGUIDefaults, which gives each widget its name,
 * absolute bounds, colours, fonts and borders. getScreenData and setScreenData copy button, label
 * and check-box text and check-box selection between the widgets and the matching *_text and
 * *_selected fields, in both directions. Each lifecycle handler runs between its pre_ and post_
 * hook, and initListeners passes the form controller down to nested runtime forms. The
 * get/set/call GUI helpers reach any widget by the name onCreate gave it, through reflection.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import javax.swing.JScrollPane;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import java.awt.Color;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.util.Vector;

/**
 * Method widget panel of the Java GUI editor: the fields for its widgets,
 * the constructors, and the form lifecycle callbacks.
 */
public class OWMethodWidgetPanelJAVAGUI
    extends OWMethodWidgetPanelGENERIC
{


  MouseEvent mouseEvent = null;
  /**
   * Reference flag, written only by setReference and read only by getReference; stays false until
   * setReference is called.
   */
  boolean isReference = false;
  /**
   * Every constructor runs the matching superclass constructor first and then onCreate, which
   * builds the whole widget tree. If onCreate throws, its stack trace is printed and a
   * RuntimeException naming this class takes its place, so construction never returns normally
   * with the widget fields left half-assigned.
   */
  public OWMethodWidgetPanelJAVAGUI()
  {
    super();
    try
    {
      // Must run after super(): onCreate reads getFormWidth and getFormHeight from the superclass
      // and assigns every widget field that later handlers dereference.
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The thrown RuntimeException carries only the message text; the original exception and its
      // cause are visible only in the trace printed on the line before.
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  /**
   * Same construction path as the no-argument constructor, except that the id goes to the
   * superclass before onCreate builds the widgets.
   */
  public OWMethodWidgetPanelJAVAGUI(String pId)
  {
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  /**
   * Same construction path again, handing the form property table to the superclass; onCreate then
   * runs against whatever state the superclass set up from those properties.
   */
  public OWMethodWidgetPanelJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  /** 
   * Implemented by panel forms to construct work thread
   * 
   * @param pWork IOWFormThreadWork contains work delegate
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork); // Override to create work thread based on IOWFormThread subclass
  }
  /**
   * Returns the constant 1 on every call, independent of any field or widget state.
   */
  @Override
  public int getFormType()
  {
    return 1;
  }
  /*
   * Form controls.
   */
   public OWFCLabel lblReturnType = null;
  /**
   * Widget fields start null and only onCreate assigns them. setGUIDefaults, getScreenData and
   * setScreenData dereference them without null checks, so none of those may run before onCreate.
   * lblStatus is the status line in the bottom 24-pixel row of the form, and lblReturnType
   * (declared just above) shows the current return type, which setGUIDefaults sets to "void".
   */
  public OWFCLabel lblStatus = null;
  /**
   * Container for the middle 35-pixel row of the form: the two check boxes on the left and the
   * Cancel, Check and Render buttons on the right.
   */
  public OWPanel mainButtonPanel = null;
  /**
   * Check box captioned "Show Paths"; getScreenData copies its selection into
   * fullyQualifiedChk_selected and setScreenData copies it back.
   */
  public OWFCCheckBox fullyQualifiedChk = null;
  /**
   * Check box captioned "Show params on new lines", sitting in the wide second column of
   * mainButtonPanel.
   */
  public OWFCCheckBox newLineChk = null;
  /**
   * Render button, in the rightmost button column (grid column 8) of mainButtonPanel.
   */
  public OWButton btnRender = null;
  /**
   * Cancel button, in the first button column (grid column 4), left of btnCheck.
   */
  public OWButton btnCancel = null;
  /**
   * Check button, between Cancel and Render in grid column 6.
   */
  public OWButton btnCheck = null;
  /**
   * First tab of MethodWidgetTabbedPane, titled "Methods". setSelectedIndex(0) selects it, and it
   * is the only tab that setGUIDefaults leaves visible.
   */
  public OWTabPanelContainer MethodWidget_MethodsTab = null;
  /**
   * Row holding the "Modifiers:" label, the access combo and the static, synchronized and final
   * check boxes.
   */
  public OWPanel Panel3 = null;
  public OWFCLabel Label3 = null;
  /**
   * Modifier check boxes; each one's selection round-trips through a matching *_selected field in
   * getScreenData and setScreenData.
   */
  public OWFCCheckBox cbFinal = null;
  public OWFCCheckBox cbSynchronized = null;
  public OWFCCheckBox cbStatic = null;
  /**
   * Access choice widget placed right of "Modifiers:". Its rows come from comboAccessStyleModel
   * and the related header models set in onCreate, not from getScreenData or setScreenData.
   */
  public OWGDataWidget comboAccess = null;
  /**
   * Split container whose two sides are SplitPane1Left (parameters) and SplitPane1Right
   * (exceptions); onCreate puts its divider at 413, the width of the left side.
   */
  public OWSplitPaneContainer SplitPane2 = null;
  public OWPanel SplitPane1Left = null;
  /**
   * Box titled "Parameters" that holds the move buttons, the parameter table and the add, rename
   * and delete buttons.
   */
  public OWPanel MethodParamPanel = null;
  /**
   * Narrow column holding upBtn and downBtn to the left of the parameter table.
   */
  public OWPanel Panel5 = null;
  public OWFCButton2 downBtn = null;
  public OWFCButton2 upBtn = null;
  /**
   * Vertical strip of five parameter buttons to the right of the parameter table.
   */
  public OWPanel parametersAddPanel = null;
  public OWFCButton2 updateParamBtn = null;
  public OWFCButton2 paramSystemBtn = null;
  public OWFCButton2 paramClassBtn = null;
  public OWFCButton2 paramDeleteBtn = null;
  public OWFCButton2 paramIntrinsicBtn = null;
  /**
   * Parameter table. It is the only widget in this class with a focus listener, bound to
   * MethodParameterTable_onFocusLost.
   */
  public OWGDataWidget MethodParameterTable = null;
  public OWPanel SplitPane1Right = null;
  /**
   * Box titled "Exceptions". setGUIDefaults disables this panel itself but leaves its table and
   * buttons enabled.
   */
  public OWPanel MethodExceptionPanel = null;
  public OWPanel ExceptionAddRemoveBtnPanel = null;
  public OWFCButton2 removeExcBtn = null;
  public OWFCButton2 addExcBtn = null;
  /**
   * Exception table; it is sorted, and its selection mode is set to the same value as
   * ImplementsTable's.
   */
  public OWGDataWidget MethodExceptionTable = null;
  /**
   * Box titled "Comment" at the bottom of the Methods tab, spanning both of its columns.
   */
  public OWPanel CommentPanel = null;
  public OWFCTextArea commentTextArea = null;
  /**
   * Scroll pane wrapped around commentTextArea. This, not the text area, is the child of
   * CommentPanel, which is why setGUIDefaults gives the bounds to it.
   */
  public JScrollPane commentTextAreaSCROLLPANE = null;
  /**
   * Box titled "Return Type", holding the "Type:" label, lblReturnType and the return-type
   * buttons.
   */
  public OWPanel MethodReturnTypePanel = null;
  public OWFCLabel Label2 = null;
  /**
   * Holds the four return-type buttons (intrinsic, class, system, delete) in three 50-pixel
   * columns at the right end of MethodReturnTypePanel.
   */
  public OWPanel MethodParamAddPanel = null;
  public OWFCButton2 rtnSystemBtn = null;
  public OWFCButton2 rtnClassBtn = null;
  public OWFCButton2 rtnDeleteBtn = null;
  public OWFCButton2 rtnIntrinsicBtn = null;
  /**
   * Top row of the Methods tab: the "Name:" label, methodNameCombo and the add, delete and rename
   * method buttons.
   */
  public OWPanel MethodNamePanel = null;
  public OWFCButton2 RenameMethodButton = null;
  public OWFCButton2 DeleteMethodButton = null;
  public OWFCButton2 AddMethodButton = null;
  /**
   * Method name chooser, filled from methodNameComboStyleModel; it shows six entries (view count
   * 6) against comboAccess's four.
   */
  public OWGDataWidget methodNameCombo = null;
  public OWFCLabel Label1 = null;
  /**
   * Second tab, titled "Text". It uses a border layout and is made invisible in setGUIDefaults.
   */
  public OWTabPanelContainer MethodWidget_TextTab = null;
  public OWPanel MethodTextMainPanel = null;
  /**
   * Split container inside the Text tab, with textEditorPanel on one side and errorPanel on the
   * other; its divider sits at 615.
   */
  public OWSplitPaneContainer sp = null;
  public OWPanel textEditorPanel = null;
  public OWPanel errorPanel = null;
  /**
   * Error list inside errorPanel; it spans both of that panel's 1-pixel rows.
   */
  public OWGDataWidget errorList = null;
  /**
   * Tab container that fills the 651-pixel top row of the form and holds the Methods, Text and
   * Form Level tabs, added in that order.
   */
  public OWTabbedPaneContainer MethodWidgetTabbedPane = null;
  /**
   * Third tab, titled "Form Level". Like the Text tab, setGUIDefaults makes it invisible.
   */
  public OWTabPanelContainer MethodWidget_FormVarTab = null;
  public OWPanel FormVariablesMainPanel = null;
  /**
   * Box titled "Implements", placed in the bottom row of the Form Level tab.
   */
  public OWPanel Panel2 = null;
  /**
   * Inner panel of the Implements box: the interface table on the left, the button column Panel1
   * on the right.
   */
  public OWPanel Panel4 = null;
  /**
   * Button column for interfaces: add in grid row 2, copy in row 4, delete in row 6.
   */
  public OWPanel Panel1 = null;
  public OWFCButton2 crackImplementsBtn = null;
  public OWFCButton2 deleteImplements = null;
  public OWFCButton2 addImplementsBtn = null;
  /**
   * Interface table; its selection mode is set to the same value as MethodExceptionTable's.
   */
  public OWGDataWidget ImplementsTable = null;
  /**
   * Box titled "Variables", in the middle row of the Form Level tab.
   */
  public OWPanel formVariablesPanel = null;
  /**
   * Two-by-three button grid for variables, right of formVariablesTable.
   */
  public OWPanel Panel7 = null;
  public OWFCButton2 renameVariable = null;
  public OWFCButton2 addSysVarBtn = null;
  public OWFCButton2 addClsVarBtn = null;
  public OWFCButton2 deleteVarBtm = null;
  public OWFCButton2 addIntrVarBtn = null;
  /**
   * Form variable table, sorted, using the same view type (6) as MethodParameterTable.
   */
  public OWGDataWidget formVariablesTable = null;
  /**
   * Box titled "Imports", in the top row of the Form Level tab.
   */
  public OWPanel FormImportsPanel = null;
  /**
   * Button column for imports, right of FormImportsTable.
   */
  public OWPanel Panel6 = null;
  public OWFCButton2 addSysImportsBtn = null;
  public OWFCButton2 addClsImportsBtn = null;
  public OWFCButton2 deleteImportsBtn = null;
  /**
   * Import table; it spans the first two of FormImportsPanel's three columns.
   */
  public OWGDataWidget FormImportsTable = null;
  
  
  /*
   * Form event handlers
   */


public void onShow()
  {
    // The pre_ hook runs first and the post_ hook last. Between them come the reference-panel
    // check, which is passed this handler's name, and the window title. The title comes from
    // MethodWidget_title, which onCreate sets to "Method Widget Editor".
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(MethodWidget_title);
    post_onShow();
  }
  public void onClose()
  {
    // The superclass close logic runs after pre_onClose but before the reference check and before
    // listeners are stopped here.
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    try
    {
      // A failure in stopListeners is printed and swallowed, so post_onClose still runs and
      // onClose itself never throws because of it.
      stopListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    post_onClose();
  }
  public void onVisible()
  {
    // The icon is applied only when a form controller exists.
    pre_onVisible();
	checkComponentInstancesForReferencePanel(this, "onVisible");
  // The two checks of getFormController test the same condition in opposite ways, so exactly one
  // branch runs for each controller state.
  if (getFormController() != null)
  {
    getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon", "", 0));
  }
  if (getFormController() == null)
  {
    // With no controller the handler prints a message and a stack dump of the current thread, then
    // still reaches post_onVisible instead of throwing.
    System.out.println("Cant set icon, form controller null!");
    Thread.dumpStack();
  }
    post_onVisible();
  }
  public void onActivate()
  {
    // Whenever a controller is present, it is left with busy set to false once this handler
    // returns.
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
    // Only the hooks and the reference check run here; no widget or field changes on deactivation.
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }
/**
 * onInit event handler
 */
  public void onInit()
  {
    // The superclass init runs between pre_onInit and the reference check, so the check sees any
    // state the superclass sets up.
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }


	/**
	 * Applies the fixed appearance of every widget that onCreate built: names, absolute bounds,
	 * tab indexes, colours, fonts, borders, tooltips and the enabled, visible, opaque and
	 * drag/drop flags. onCreate calls it at its end. Called any earlier, it throws
	 * NullPointerException on the first null widget field. The bounds reproduce the grid cells
	 * chosen in onCreate, so resizing a row or column there means updating the matching numbers
	 * here.
	 */
	public void setGUIDefaults() {
		this.pre_setGUIDefaults();
		this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults" );
		// Horizontal alignment 2 is SwingConstants.LEFT and text position 11 is
		// SwingConstants.TRAILING, so the status text sits at the left with the information icon
		// from onCreate before it.
		lblStatus.setText("Current Status");
		lblStatus.setHorizontalAlignment( 2);
		lblStatus.setVerticalAlignment( 0);
		lblStatus.setDisplayedMnemonic( 0);
		lblStatus.setHorizontalTextPosition( 11);
		lblStatus.setVerticalTextPosition( 0);
	    lblStatus.setName( "lblStatus" );
	   // y = 687 is the 652 pixels of the tabbed pane plus the 35 of mainButtonPanel, which leaves
	   // the label in the bottom 24-pixel band of the 710-pixel form.
	   lblStatus.setBounds( new java.awt.Rectangle( 0, 687, 908, 24) );
	 lblStatus.setTabIndex( -1 );
	 // Uses the same foreground value as the field labels Label1 to Label3 and lblReturnType. The
	 // background matches the tables, not the grey value most panels share.
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( lblStatus,  new javax.swing.plaf.ColorUIResource( -10066279 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( lblStatus, new javax.swing.plaf.ColorUIResource( -1 ) );
	lblStatus.setEnabled ( true );
	lblStatus.setAllowDrop( false );
	lblStatus.setAllowDrag( false);
	 lblStatus.setVisible ( true );
	 lblStatus.setOpaque ( false );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( lblStatus,  new java.awt.Font("Dialog.bold", 1, 12) );
	// A lowered bevel border with two light and two darker grey edges sets the status line apart
	// from the button bar above it.
	lblStatus.setBorder(new javax.swing.border.BevelBorder ( javax.swing.border.BevelBorder.LOWERED, new java.awt.Color( 255, 255, 255),  new java.awt.Color( 255, 255, 255), new java.awt.Color( 178, 178, 178), new java.awt.Color( 124, 124, 124)));
		// An empty border title with the border visible; the panel keeps the default border rather
		// than a titled one.
		mainButtonPanel.setBorderTitle("");
		mainButtonPanel.setBorderVisible(true);
	 mainButtonPanel.setPreferredSize( new java.awt.Dimension( 908,  35 ) );
	    mainButtonPanel.setName( "mainButtonPanel" );
	   // Bounds (0, 652, 908, 35) put the panel directly below the 652-pixel tabbed pane and
	   // across the full 908-pixel width.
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
	    fullyQualifiedChk.setName( "fullyQualifiedChk" );
	   // x 0 and width 119 fill grid column 1 of mainButtonPanel; y 4 skips the 4-pixel first row
	   // of that panel's grid.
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
	 // This line ends fullyQualifiedChk with setSelected(false) and, after the statement break,
	 // begins newLineChk with its name. Split the two apart before editing either block.
	 fullyQualifiedChk.setSelected(false); 	    newLineChk.setName( "newLineChk" );
	   // x 119 starts right after the 119-pixel first column, and width 447 is the stretchable
	   // second column.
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
	 // The newLineChk block ends here, and the same line begins the btnRender block.
	 newLineChk.setSelected(false); 	    btnRender.setName( "btnRender" );
	   // Column 8 starts at 119 + 447 + 12 + 98 + 12 + 98 + 12 = 798, and its width is one
	   // 98-pixel button column.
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
	   // Column 4 starts at 119 + 447 + 12 = 578, the first button slot after the 12-pixel spacer
	   // column.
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
	   // Column 6 starts at 578 + 98 + 12 = 688, between Cancel and Render.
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
	 MethodWidgetTabbedPane.setPreferredSize( new java.awt.Dimension( 908,  652 ) );
	    MethodWidgetTabbedPane.setName( "MethodWidgetTabbedPane" );
	   // Covers the top band of the form, 908 by 652, with mainButtonPanel beginning exactly at y
	   // 652.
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
	// The zero preferred size and zero bounds match the zero preferredHeight and preferredWidth
	// its constraints get in onCreate; the tab container sizes it.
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
// Five-pixel empty margin on every side of the Methods tab content.
MethodWidget_MethodsTab.setBorder(new javax.swing.border.EmptyBorder ( new java.awt.Insets ( 5,5,5,5)));
		Panel3.setBorderTitle("");
		Panel3.setBorderVisible(true);
	 // y 49 equals the height of the Methods tab's first grid row, so this modifiers row begins
	 // right below the name row.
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
	Label3.setText("Modifiers:");
	// Alignment 4 is SwingConstants.RIGHT, which pushes "Modifiers:" against the access combo at
	// its right.
	Label3.setHorizontalAlignment( 4);
	Label3.setVerticalAlignment( 0);
	Label3.setDisplayedMnemonic( 0);
	Label3.setHorizontalTextPosition( 11);
	Label3.setVerticalTextPosition( 0);
	    Label3.setName( "Label3" );
	   // Fills grid column 1 of Panel3: 75 wide and the full 45-pixel row tall.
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
	   // Column 7 starts at 75 + 6 + 150 + 4 + 65 + 110 = 410, so final is the rightmost modifier.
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
	 // cbFinal's block ends and cbSynchronized's block starts on this one line.
	 cbFinal.setSelected(false); 	    cbSynchronized.setName( "cbSynchronized" );
	   // Column 6 starts at 235 + 65 = 300 and is 110 wide, wider than the other two check boxes.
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
	 // cbSynchronized's block ends and cbStatic's block starts on this line.
	 cbSynchronized.setSelected(false); 	    cbStatic.setName( "cbStatic" );
	   // Column 5 starts at 75 + 6 + 150 + 4 = 235, making static the leftmost modifier even
	   // though onCreate builds it last.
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
	 // cbStatic's block ends here and comboAccess's starts. Each of the three mouse handler names
	 // is set to "" twice in a row.
	 cbStatic.setSelected(false); 	    comboAccess.setOnMouseClick( "" );
	    comboAccess.setOnMouseDoubleClick( "" );
	    comboAccess.setOnMousePopup( "" );
	 comboAccess.setOnMouseClick( "" );
	 comboAccess.setOnMouseDoubleClick( "" );
	 comboAccess.setOnMousePopup( "" );
	    comboAccess.setName( "comboAccess" );
	   // x 81 = 75 + 6 (label column plus spacer). The 10-pixel top and bottom insets in onCreate
	   // turn the 45-pixel row into y 10 and height 25.
	   comboAccess.setBounds( new java.awt.Rectangle( 81, 10, 150, 25) );
	 comboAccess.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( comboAccess,  new javax.swing.plaf.ColorUIResource( -13434829 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( comboAccess, new javax.swing.plaf.ColorUIResource( -3355444 ) );
	comboAccess.setEnabled ( true );
	comboAccess.setAllowDrop( false );
	comboAccess.setAllowDrag( false);
	 comboAccess.setVisible ( true );
	 comboAccess.setOpaque ( true );
	 // The only widget given the "Elephant" face; every other widget uses a Dialog or Arial font.
	 com.obviro.common.guiutil.OWThemeUtility.setFont( comboAccess,  new java.awt.Font("Elephant", 1, 12) );
	 // View type 7, the same value onCreate gives this widget and methodNameCombo.
	 comboAccess.setViewType( 7  );
	 SplitPane2.setPreferredSize( new java.awt.Dimension( 878,  291 ) );
	    SplitPane2.setName( "SplitPane2" );
	   // y 94 = 49 + 45, the first two rows of the Methods tab, and height 291 matches the
	   // stretchable third row.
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
	 // 413 wide, equal to SplitPane2's divider location, so the left side exactly fills the space
	 // before the divider.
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
		// The "Parameters" title is given both here and in the TitledBorder passed to setBorder
		// below, which is applied afterwards.
		MethodParamPanel.setBorderTitle("Parameters");
		MethodParamPanel.setBorderVisible(true);
	 MethodParamPanel.setPreferredSize( new java.awt.Dimension( 408,  281 ) );
	    MethodParamPanel.setName( "MethodParamPanel" );
	   // Offsets 2 and 4 come from the left and top insets in onCreate. Width 408 = 412 - 2 - 2
	   // and height 281 = 289 - 4 - 4, taken from SplitPane1Left's grid cell.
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
	// The TitledBorder wraps a lowered EtchedBorder and draws the caption in bold 12-point Dialog
	// at the top edge. The same construction is reused for the Exceptions, Comment, Return Type,
	// Variables and Imports boxes.
	MethodParamPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Parameters", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		Panel5.setBorderTitle("");
		Panel5.setBorderVisible(true);
	 Panel5.setPreferredSize( new java.awt.Dimension( 38,  253 ) );
	    Panel5.setName( "Panel5" );
	   // Column 1 of MethodParamPanel, 38 wide and 253 tall, at the (6, 22) offset that all of
	   // this box's children share.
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
	   // downBtn sits 48 pixels below upBtn (87 versus 135): the 30-pixel button row plus the
	   // 18-pixel gap row between them.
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
	   // The 86-pixel first row of Panel5 puts this button roughly a third of the way down the
	   // column.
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
	   // x 350 = 44 + 306, right after the parameter table. The 4-pixel top and bottom insets give
	   // y 26 = 22 + 4 and height 245 = 253 - 8.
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
	    updateParamBtn.setName( "updateParamBtn" );
	   // Row 7 lies three 48-pixel steps (42-pixel button plus 6-pixel gap) down: 3 × 48 = 144.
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
	   // Row 5, two steps down: 2 × 48 = 96.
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
	   // Row 3, one step down at 48.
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
	   // Row 9, the last button row: 4 × 48 = 192. Below it only the 11-pixel filler row remains.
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
	   // Row 1 at the top of the strip, y 0. The x of 3 in all five buttons is the 3-pixel first
	   // column.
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
	   // x 44 = 6 + 38, immediately right of Panel5. Width 306 is the stretchable middle column of
	   // MethodParamPanel.
	   MethodParameterTable.setBounds( new java.awt.Rectangle( 44, 22, 306, 253) );
	 MethodParameterTable.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( MethodParameterTable,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 // Its background shares a value with the other tables and lblStatus, which differs from the
	 // grey shared by most panels.
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodParameterTable, new javax.swing.plaf.ColorUIResource( -1 ) );
	MethodParameterTable.setEnabled ( true );
	MethodParameterTable.setAllowDrop( false );
	MethodParameterTable.setAllowDrag( false);
	 MethodParameterTable.setVisible ( true );
	 MethodParameterTable.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodParameterTable,  new java.awt.Font("Dialog.plain", 0, 12) );
	 // View type 6, also used by formVariablesTable; the exception, error, implements and import
	 // tables use 5.
	 MethodParameterTable.setViewType( 6  );
		SplitPane1Right.setBorderTitle("");
		SplitPane1Right.setBorderVisible(true);
	 SplitPane1Right.setPreferredSize( new java.awt.Dimension( 457,  291 ) );
	    SplitPane1Right.setName( "SplitPane1Right" );
	   // Width 457 = 878 - 413 - 8: SplitPane2's width, less the left side and the 8-pixel divider
	   // that onCreate sets.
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
	// Only this panel is disabled. Its children set their own enabled flag to true below, and this
	// code does not pass the disabled state down to them.
	MethodExceptionPanel.setEnabled (false );
	MethodExceptionPanel.setAllowDrop( false );
	MethodExceptionPanel.setAllowDrag( false);
	 MethodExceptionPanel.setVisible ( true );
	 MethodExceptionPanel.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodExceptionPanel,  new java.awt.Font("Dialog.plain", 0, 12) );
	MethodExceptionPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Exceptions", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		ExceptionAddRemoveBtnPanel.setBorderTitle("");
		ExceptionAddRemoveBtnPanel.setBorderVisible(true);
	 ExceptionAddRemoveBtnPanel.setPreferredSize( new java.awt.Dimension( 40,  253 ) );
	    ExceptionAddRemoveBtnPanel.setName( "ExceptionAddRemoveBtnPanel" );
	   // x 406 = 6 + 400, right of the 400-pixel exception table column.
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
	    removeExcBtn.setName( "removeExcBtn" );
	   // Row 4 starts at 20 + 24 + 12 = 56, below addExcBtn and a 12-pixel gap.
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
	   // Row 2, column 2: x 7 after the 7-pixel first column and y 20 after the 20-pixel first
	   // row; the button is 24 pixels square.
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
	   // The table takes column 1 of MethodExceptionPanel, 400 wide and the full 253-pixel row.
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
	   // Placed in the last row of the Methods tab, spanning both columns at the full 878-pixel
	   // width.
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
	CommentPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Comment", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
	 // Tab characters are kept as text rather than moving focus, and line wrapping is off, so long
	 // comment lines scroll sideways in the scroll pane.
	 commentTextArea.setSelectAllOnTab( false );
	 commentTextArea.setSelectAllOnFocus( false );
	 commentTextArea.setLineWrap( false );
	 commentTextArea.setUseTabChar( true );
	 // The initial text "\n" also appears in onCreate, both on the widget and in
	 // commentTextArea_text. Change all three together, or setScreenData will restore a different
	 // default.
	 commentTextArea.setText( "\n" );
	    commentTextArea.setEditable( true );
	    commentTextArea.setName( "commentTextArea" );
	    // Bounds go on the scroll pane because the pane, not the text area, is the child of
	    // CommentPanel. The 3-pixel insets from onCreate fall inside the (9, 25) origin.
	    commentTextAreaSCROLLPANE.setBounds( new java.awt.Rectangle( 9, 25, 860, 115) );
	 commentTextArea.setTabIndex( 0 );
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( commentTextArea,  new javax.swing.plaf.ColorUIResource( -16777216 ) );
	 // Its background value matches errorList's and no other widget's.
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
	   // The 4-pixel top inset from onCreate shows in y 389, just under the parameter and
	   // exception split.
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
	MethodReturnTypePanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Return Type", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
	Label2.setText("Type:");
	// Right-aligned like "Modifiers:", so "Type:" sits against lblReturnType.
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
	// The default return type is shown as "void". onCreate puts the same text into
	// lblReturnType_text, so setScreenData keeps it unless that field changes.
	lblReturnType.setText("void");
	lblReturnType.setHorizontalAlignment( 2);
	lblReturnType.setVerticalAlignment( 0);
	lblReturnType.setDisplayedMnemonic( 0);
	lblReturnType.setHorizontalTextPosition( 11);
	lblReturnType.setVerticalTextPosition( 0);
	    lblReturnType.setName( "lblReturnType" );
	   // x 54 = 6 + 41 + 7: the box offset, the 41-pixel label column and the 7-pixel spacer.
	   // Width 664 is the stretchable third column.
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
	// A plain lowered etched border, without a title, frames the return type text.
	lblReturnType.setBorder(new javax.swing.border.EtchedBorder ( javax.swing.border.EtchedBorder.LOWERED, new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)));
		MethodParamAddPanel.setBorderTitle("");
		MethodParamAddPanel.setBorderVisible(true);
	 MethodParamAddPanel.setPreferredSize( new java.awt.Dimension( 150,  50 ) );
	    MethodParamAddPanel.setName( "MethodParamAddPanel" );
	   // x 718 = 54 + 664, so the button group fills the 150-pixel fourth column, spanning all
	   // three rows of MethodReturnTypePanel.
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
	    rtnSystemBtn.setName( "rtnSystemBtn" );
	   // Column 3 starts at 50 + 50 = 100, and the 2-pixel left inset gives 102. The 4-pixel top
	   // and bottom insets leave a 42-pixel-tall button in the 50-pixel row.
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
	   // Column 2: 50 + 2 inset = 52, width 50 - 2 - 2 = 46.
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
	   // rtnDeleteBtn gets the same bounds, (102, 4, 46, 42), as rtnSystemBtn, and onCreate places
	   // both in row 1, column 3. Unlike the other three return-type buttons it has no tooltip.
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
	   // Column 1 with the 2-pixel inset on each side: x 2, width 46.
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
		MethodNamePanel.setBorderTitle("");
		MethodNamePanel.setBorderVisible(true);
	 MethodNamePanel.setPreferredSize( new java.awt.Dimension( 874,  43 ) );
	    MethodNamePanel.setName( "MethodNamePanel" );
	   // The (2, 2) origin comes from the left and top insets. Height 43 = 49 - 2 - 4 takes the
	   // top and bottom insets from the 49-pixel first row.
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
	   // The three method buttons step 28 pixels apart (22-pixel button plus 6-pixel spacer
	   // column): add at 568, delete at 596, rename at 624.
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
	   // Middle of the three method buttons, grid column 7.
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
	   // First of the three method buttons, grid column 5, right after the 9-pixel spacer column.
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
	   // x 59 = 53 + 6, after the label column and its spacer. y 12 skips MethodNamePanel's
	   // 12-pixel first row.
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
	// Text position 4 (SwingConstants.RIGHT) here, where the other labels use 11
	// (SwingConstants.TRAILING).
	Label1.setHorizontalTextPosition( 4);
	Label1.setVerticalTextPosition( 0);
	    Label1.setName( "Label1" );
	   // The 7-pixel left inset from onCreate gives x 7 and width 53 - 7 = 46.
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
	 // The Text tab's background value differs from the grey used by the other tabs.
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( MethodWidget_TextTab, new javax.swing.plaf.ColorUIResource( -10066433 ) );
	MethodWidget_TextTab.setEnabled ( true );
	MethodWidget_TextTab.setAllowDrop( false );
	MethodWidget_TextTab.setAllowDrag( false);
	 // The Text tab starts hidden; the Form Level tab is hidden the same way further down.
	 MethodWidget_TextTab.setVisible (false );
	 MethodWidget_TextTab.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidget_TextTab,  new java.awt.Font("Dialog.plain", 0, 12) );
		MethodTextMainPanel.setBorderTitle("");
		MethodTextMainPanel.setBorderVisible(true);
	 MethodTextMainPanel.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    MethodTextMainPanel.setName( "MethodTextMainPanel" );
	   // Fills the Text tab at 903 by 624, the size its single grid cell declares in onCreate.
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
	 sp.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    sp.setName( "sp" );
	   // Same 903 by 624 area as its parent panel. The two children split it at the 615 divider.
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
	   // 615 tall, matching sp's divider location, so the editor side takes almost all of the
	   // split.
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
	   // 1 pixel tall: 615 + 8 (divider) + 1 = 624, the full height of sp.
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
	   // Zero height inside the 1-pixel errorPanel, so the list only shows once the divider moves.
	   errorList.setBounds( new java.awt.Rectangle( 0, 0, 901, 0) );
	 errorList.setTabIndex( 0 );
	 // This foreground value is used by errorList alone. Its "Arial Bold" font is also unique
	 // here.
	 com.obviro.common.guiutil.OWThemeUtility.setForeground( errorList,  new javax.swing.plaf.ColorUIResource( -16764109 ) );
	 com.obviro.common.guiutil.OWThemeUtility.setBackground( errorList, new javax.swing.plaf.ColorUIResource( -1114113 ) );
	errorList.setEnabled ( true );
	errorList.setAllowDrop( false );
	errorList.setAllowDrag( false);
	 errorList.setVisible ( true );
	 errorList.setOpaque ( true );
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
	 // Hidden like the Text tab. Only the Methods tab remains visible after setGUIDefaults.
	 MethodWidget_FormVarTab.setVisible (false );
	 MethodWidget_FormVarTab.setOpaque ( true );
	 com.obviro.common.guiutil.OWThemeUtility.setFont( MethodWidget_FormVarTab,  new java.awt.Font("Dialog.plain", 0, 12) );
		FormVariablesMainPanel.setBorderTitle("");
		FormVariablesMainPanel.setBorderVisible(true);
	 FormVariablesMainPanel.setPreferredSize( new java.awt.Dimension( 903,  624 ) );
	    FormVariablesMainPanel.setName( "FormVariablesMainPanel" );
	   // Fills the Form Level tab; its three grid rows hold imports, variables and interfaces, top
	   // to bottom.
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
	   // y 463 = 247 + 216, below the imports and variables rows.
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
	// Passing null as the inner border makes TitledBorder draw the look-and-feel default border,
	// where the other titled boxes here use an explicit etched border.
	Panel2.setBorder(new javax.swing.border.TitledBorder (null, 
				"Implements", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		Panel4.setBorderTitle("");
		Panel4.setBorderVisible(true);
	 Panel4.setPreferredSize( new java.awt.Dimension( 893,  135 ) );
	    Panel4.setName( "Panel4" );
	   // The (5, 21) offset places Panel4 inside the Implements box, 893 by 135.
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
	   // x 842, right after the 842-pixel interface table column, and 51 wide.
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
	    crackImplementsBtn.setName( "crackImplementsBtn" );
	   // Row 4 starts at 15 + 32 + 6 = 53, the middle of the three interface buttons.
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
	   // Row 6 starts at 53 + 32 + 6 = 91, the lowest button in the column.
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
	   // Row 2 at y 15, after the 15-pixel top row.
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
	   // Fills column 1 of Panel4: 842 wide and the full 135-pixel row.
	   ImplementsTable.setBounds( new java.awt.Rectangle( 0, 0, 842, 135) );
	 ImplementsTable.setTabIndex( 0 );
	 // The table's foreground value is unique to it; its background matches the other tables.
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
	   // y 251 = 247 + 4: the imports row height plus this box's 4-pixel top inset.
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
	formVariablesPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Variables", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		Panel7.setBorderTitle("");
		Panel7.setBorderVisible(true);
	 Panel7.setPreferredSize( new java.awt.Dimension( 114,  172 ) );
	    Panel7.setName( "Panel7" );
	   // x 779 = 6 + 773, right of the variable table.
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
	   // Column 4 starts at 3 + 48 + 6 = 57, and row 3 at 42 + 6 = 48.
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
	   // Column 4, row 1: top of the right-hand button column.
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
	   // Column 2, row 3: the second button in the left-hand column.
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
	   // Column 2, row 5 at y 96 = 2 × 48: the bottom left button.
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
	   // Column 2, row 1: top left, at the 3-pixel column offset.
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
	   // 773 wide and 180 tall at (6, 22); Panel7 begins where this table ends.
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
	   // y 4 is the top inset. Height 239 = 247 - 8 takes the 4-pixel insets from both edges of
	   // the 247-pixel row.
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
	FormImportsPanel.setBorder(new javax.swing.border.TitledBorder (new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.LOWERED,new java.awt.Color( 255, 255, 255),  new java.awt.Color( 142, 142, 142)), 
				"Imports", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
				javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", 1, 12),
					new java.awt.Color( 102, 102, 153)));
		Panel6.setBorderTitle("");
		Panel6.setBorderVisible(true);
	 Panel6.setPreferredSize( new java.awt.Dimension( 63,  203 ) );
	    Panel6.setName( "Panel6" );
	   // x 830 = 6 + 824, directly after FormImportsTable's width.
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
	   // Row 3 at y 48, under addClsImportsBtn.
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
	   // Row 1 at the top of Panel6, y 0.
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
	   // Row 5 at y 96. Panel6's rows below it (9, 6, 42, 7) hold no widget.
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
	   // 824 wide because the table spans two of FormImportsPanel's columns.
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
		// The post_ hook runs only after every widget has its defaults, so it can override any of
		// them.
		this.post_setGUIDefaults();
	}

    /**
     * Builds the whole component tree: the three-row form grid, the button bar, the status line
     * and the three tabs with their nested panels, tables and buttons. Each widget gets its grid,
     * border or XY constraints before being added to its parent. All widget fields are assigned
     * here, which is why setGUIDefaults is called at the end and not before. The constructors call
     * this method, and any exception it throws turns into a RuntimeException there.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Clears existing children first, so a second call rebuilds the tree instead of stacking a
        // duplicate set of widgets on the old one.
        this.removeAll();
        // The initial size comes from the superclass form width and height; the grid below then
        // divides that area.
        setSize(super.getFormWidth(), super.getFormHeight());
        // Three rows (651 tabbed pane, 35 button bar, 24 status line) and one 908 column. 651 + 35
        // + 24 = 710, the height getPreferredSize reports. Only the first row and the column pass
        // true as the second argument.
        OWGridLayout _layout = new OWGridLayout();
        _layout.addRow(new Double("651"), true);
        _layout.addRow(new Double("35"), false);
        _layout.addRow(new Double("24"), false);
        _layout.addColumn(new Double("908"), true);
        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
        try {
            // The getInstance result is discarded. Both theme calls share this try, so a failure
            // in either only prints a trace and construction continues.
            com.obviro.common.guiutil.OWThemeUtility.getInstance();
            com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
        this.setName("MethodWidget");
        // The title is stored here but applied only later, by onShow through setTitle.
        this.MethodWidget_title = "Method Widget Editor";
        lblStatus = new OWFCLabel();
        lblStatus.setName("lblStatus");
        // The field is seeded with the same text setGUIDefaults puts on the label, so
        // getScreenData and setScreenData start in agreement.
        lblStatus_text = "Current Status";
        try {
            // The icon is loaded from a named blob. On any exception the class name and message
            // are printed, joined with no separator, and a blob-not-found icon takes its place, so
            // a missing image never stops construction.
            lblStatus.setIcon(new javax.swing.ImageIcon(new com.obviro.runtime.OWBlob(
                    "com.obviro.common.images.information16", "").getData()));
        }
        catch (Exception _e) {
            System.out.println(this.getClass().getName() + _e.getMessage());
            lblStatus.setIcon(com.obviro.common.guiutil.OWImageUtils.getBlobNotFoundImageIcon());
        }
        lblStatus.setIconTextGap(4);
        OWGridConstraints _lblStatusConstraints = new OWGridConstraints();
        // Rows and columns are numbered from 1. Row 3 is the 24-pixel status row of the form grid.
        _lblStatusConstraints.row = 3;
        _lblStatusConstraints.column = 1;
        _lblStatusConstraints.rowspan = 1;
        _lblStatusConstraints.colspan = 1;
        _lblStatusConstraints.fill = 4;
        _lblStatusConstraints.anchor = 108;
        _lblStatusConstraints.insets.top = 0;
        _lblStatusConstraints.insets.left = 0;
        _lblStatusConstraints.insets.bottom = 0;
        _lblStatusConstraints.insets.right = 0;
        _lblStatusConstraints.preferredHeight = 17;
        _lblStatusConstraints.preferredWidth = 38;
        // lblStatus is added to the form before the button bar and the tab container, though it
        // sits below both. Placement comes from the constraints, not the add order.
        add(lblStatus, _lblStatusConstraints);
        mainButtonPanel = new OWPanel();
        mainButtonPanel.setName("mainButtonPanel");
        OWGridConstraints _mainButtonPanelConstraints = new OWGridConstraints();
        // Row 2 of the form grid, the fixed 35-pixel band.
        _mainButtonPanelConstraints.row = 2;
        _mainButtonPanelConstraints.column = 1;
        _mainButtonPanelConstraints.rowspan = 1;
        _mainButtonPanelConstraints.colspan = 1;
        _mainButtonPanelConstraints.fill = 4;
        _mainButtonPanelConstraints.anchor = 108;
        _mainButtonPanelConstraints.insets.top = 0;
        _mainButtonPanelConstraints.insets.left = 0;
        _mainButtonPanelConstraints.insets.bottom = 0;
        _mainButtonPanelConstraints.insets.right = 0;
        _mainButtonPanelConstraints.preferredHeight = 250;
        _mainButtonPanelConstraints.preferredWidth = 400;
        // Three rows (4, 24, 7) and nine columns. Only the 447-pixel second column passes true,
        // and 12-pixel spacers separate the three 98-pixel button columns.
        OWGridLayout mainButtonPanel_layout = new OWGridLayout();
        mainButtonPanel_layout.addRow(new Double("4"), false);
        mainButtonPanel_layout.addRow(new Double("24"), false);
        mainButtonPanel_layout.addRow(new Double("7"), false);
        mainButtonPanel_layout.addColumn(new Double("119"), false);
        mainButtonPanel_layout.addColumn(new Double("447"), true);
        mainButtonPanel_layout.addColumn(new Double("12"), false);
        mainButtonPanel_layout.addColumn(new Double("98"), false);
        mainButtonPanel_layout.addColumn(new Double("12"), false);
        mainButtonPanel_layout.addColumn(new Double("98"), false);
        mainButtonPanel_layout.addColumn(new Double("12"), false);
        mainButtonPanel_layout.addColumn(new Double("98"), false);
        mainButtonPanel_layout.addColumn(new Double("12"), false);
        mainButtonPanel.setLayout(mainButtonPanel_layout);
        add(mainButtonPanel, _mainButtonPanelConstraints);
        fullyQualifiedChk = new OWFCCheckBox();
        fullyQualifiedChk.setName("fullyQualifiedChk");
        fullyQualifiedChk.setSelected(false);
        fullyQualifiedChk.setText("Show Paths");
        // Mnemonic 80 is KeyEvent.VK_P, the P of "Paths".
        fullyQualifiedChk.setMnemonic(80);
        // The action command "CheckBox2" is shared with cbSynchronized, and "CheckBox" with
        // newLineChk, cbFinal and cbStatic, so a command string alone does not tell which box
        // fired.
        fullyQualifiedChk.setActionCommand("CheckBox2");
        fullyQualifiedChk.setRolloverEnabled(false);
        fullyQualifiedChk.setHorizontalAlignment(2);
        fullyQualifiedChk.setHorizontalTextPosition(11);
        fullyQualifiedChk.setVerticalAlignment(0);
        fullyQualifiedChk.setVerticalTextPosition(0);
        OWGridConstraints _fullyQualifiedChkConstraints = new OWGridConstraints();
        // Row 2, column 1: the 24-pixel middle row of mainButtonPanel, in the 119-pixel first
        // column.
        _fullyQualifiedChkConstraints.row = 2;
        _fullyQualifiedChkConstraints.column = 1;
        _fullyQualifiedChkConstraints.rowspan = 1;
        _fullyQualifiedChkConstraints.colspan = 1;
        _fullyQualifiedChkConstraints.fill = 4;
        _fullyQualifiedChkConstraints.anchor = 106;
        _fullyQualifiedChkConstraints.insets.top = 0;
        _fullyQualifiedChkConstraints.insets.left = 0;
        _fullyQualifiedChkConstraints.insets.bottom = 0;
        _fullyQualifiedChkConstraints.insets.right = 0;
        _fullyQualifiedChkConstraints.preferredHeight = 25;
        _fullyQualifiedChkConstraints.preferredWidth = 83;
        mainButtonPanel.add(fullyQualifiedChk, _fullyQualifiedChkConstraints);
        newLineChk = new OWFCCheckBox();
        newLineChk.setName("newLineChk");
        newLineChk.setSelected(false);
        newLineChk.setText("Show params on new lines");
        // Mnemonic 78 is KeyEvent.VK_N, the N of "new".
        newLineChk.setMnemonic(78);
        newLineChk.setActionCommand("CheckBox");
        newLineChk.setRolloverEnabled(false);
        newLineChk.setHorizontalAlignment(2);
        newLineChk.setHorizontalTextPosition(11);
        newLineChk.setVerticalAlignment(0);
        newLineChk.setVerticalTextPosition(0);
        OWGridConstraints _newLineChkConstraints = new OWGridConstraints();
        _newLineChkConstraints.row = 2;
        // Column 2 is the 447-pixel column, so this check box takes any extra width given to the
        // bar.
        _newLineChkConstraints.column = 2;
        _newLineChkConstraints.rowspan = 1;
        _newLineChkConstraints.colspan = 1;
        _newLineChkConstraints.fill = 4;
        _newLineChkConstraints.anchor = 108;
        _newLineChkConstraints.insets.top = 0;
        _newLineChkConstraints.insets.left = 0;
        _newLineChkConstraints.insets.bottom = 0;
        _newLineChkConstraints.insets.right = 0;
        _newLineChkConstraints.preferredHeight = 25;
        _newLineChkConstraints.preferredWidth = 83;
        mainButtonPanel.add(newLineChk, _newLineChkConstraints);
        btnRender = new OWButton();
        btnRender.setName("btnRender");
        // The three main buttons get different button types (0 Render, 4 Cancel, 5 Check); each
        // type is set together with its own icon and caption.
        btnRender.setButtonType(0);
        btnRender.setShowIcon(true);
        btnRender.setText("Render");
        btnRender.setMnemonic(0);
        btnRender.setActionCommand("OwareButton2");
        // These three buttons name their images by slash-separated resource paths, while the
        // OWFCButton2 widgets below use dotted image names.
        btnRender.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("/com/obviro/common/images/save16.gif", ""));
        btnRender.setRolloverEnabled(false);
        btnRender.setHorizontalAlignment(0);
        btnRender.setHorizontalTextPosition(11);
        btnRender.setVerticalAlignment(0);
        btnRender.setVerticalTextPosition(0);
        OWGridConstraints _btnRenderConstraints = new OWGridConstraints();
        _btnRenderConstraints.row = 2;
        // Column 8, the last 98-pixel button column, before the final 12-pixel spacer.
        _btnRenderConstraints.column = 8;
        _btnRenderConstraints.rowspan = 1;
        _btnRenderConstraints.colspan = 1;
        _btnRenderConstraints.fill = 4;
        _btnRenderConstraints.anchor = 108;
        _btnRenderConstraints.insets.top = 0;
        _btnRenderConstraints.insets.left = 0;
        _btnRenderConstraints.insets.bottom = 0;
        _btnRenderConstraints.insets.right = 0;
        _btnRenderConstraints.preferredHeight = 27;
        _btnRenderConstraints.preferredWidth = 71;
        mainButtonPanel.add(btnRender, _btnRenderConstraints);
        btnCancel = new OWButton();
        btnCancel.setName("btnCancel");
        btnCancel.setButtonType(4);
        btnCancel.setShowIcon(true);
        btnCancel.setText("Cancel");
        btnCancel.setMnemonic(0);
        btnCancel.setActionCommand("OwareButton1");
        btnCancel.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
        btnCancel.setRolloverEnabled(false);
        btnCancel.setHorizontalAlignment(0);
        btnCancel.setHorizontalTextPosition(11);
        btnCancel.setVerticalAlignment(0);
        btnCancel.setVerticalTextPosition(0);
        OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
        _btnCancelConstraints.row = 2;
        // Column 4, the first button column after the stretchable check-box column and a spacer.
        _btnCancelConstraints.column = 4;
        _btnCancelConstraints.rowspan = 1;
        _btnCancelConstraints.colspan = 1;
        _btnCancelConstraints.fill = 4;
        _btnCancelConstraints.anchor = 108;
        _btnCancelConstraints.insets.top = 0;
        _btnCancelConstraints.insets.left = 0;
        _btnCancelConstraints.insets.bottom = 0;
        _btnCancelConstraints.insets.right = 0;
        _btnCancelConstraints.preferredHeight = 27;
        _btnCancelConstraints.preferredWidth = 71;
        mainButtonPanel.add(btnCancel, _btnCancelConstraints);
        btnCheck = new OWButton();
        btnCheck.setName("btnCheck");
        btnCheck.setButtonType(5);
        btnCheck.setShowIcon(true);
        btnCheck.setText("Check");
        btnCheck.setMnemonic(0);
        btnCheck.setActionCommand("Button1");
        btnCheck.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("/com/obviro/common/images/iconrulecheck.gif", ""));
        btnCheck.setRolloverEnabled(false);
        btnCheck.setHorizontalAlignment(0);
        btnCheck.setHorizontalTextPosition(11);
        btnCheck.setVerticalAlignment(0);
        btnCheck.setVerticalTextPosition(0);
        OWGridConstraints _btnCheckConstraints = new OWGridConstraints();
        _btnCheckConstraints.row = 2;
        // Column 6, so the visual order left to right is Cancel, Check, Render, not the order they
        // are built in.
        _btnCheckConstraints.column = 6;
        _btnCheckConstraints.rowspan = 1;
        _btnCheckConstraints.colspan = 1;
        _btnCheckConstraints.fill = 4;
        _btnCheckConstraints.anchor = 108;
        _btnCheckConstraints.insets.top = 0;
        _btnCheckConstraints.insets.left = 0;
        _btnCheckConstraints.insets.bottom = 0;
        _btnCheckConstraints.insets.right = 0;
        _btnCheckConstraints.preferredHeight = 27;
        _btnCheckConstraints.preferredWidth = 71;
        mainButtonPanel.add(btnCheck, _btnCheckConstraints);
        MethodWidgetTabbedPane = new OWTabbedPaneContainer();
        MethodWidgetTabbedPane.setName("MethodWidgetTabbedPane");
        MethodWidgetTabbedPane.setTabPlacement(1);
        OWGridConstraints _MethodWidgetTabbedPaneConstraints = new OWGridConstraints();
        // Row 1 of the form grid, the 651-pixel row that takes the remaining height.
        _MethodWidgetTabbedPaneConstraints.row = 1;
        _MethodWidgetTabbedPaneConstraints.column = 1;
        _MethodWidgetTabbedPaneConstraints.rowspan = 1;
        _MethodWidgetTabbedPaneConstraints.colspan = 1;
        _MethodWidgetTabbedPaneConstraints.fill = 4;
        _MethodWidgetTabbedPaneConstraints.anchor = 108;
        _MethodWidgetTabbedPaneConstraints.insets.top = 0;
        _MethodWidgetTabbedPaneConstraints.insets.left = 0;
        _MethodWidgetTabbedPaneConstraints.insets.bottom = 0;
        _MethodWidgetTabbedPaneConstraints.insets.right = 0;
        _MethodWidgetTabbedPaneConstraints.preferredHeight = 250;
        _MethodWidgetTabbedPaneConstraints.preferredWidth = 400;
        // One 652-by-908 cell, which each tab added below fills in turn.
        OWGridLayout MethodWidgetTabbedPane_layout = new OWGridLayout();
        MethodWidgetTabbedPane_layout.addRow(new Double("652"), true);
        MethodWidgetTabbedPane_layout.addColumn(new Double("908"), true);
        MethodWidgetTabbedPane.setLayout(MethodWidgetTabbedPane_layout);
        add(MethodWidgetTabbedPane, _MethodWidgetTabbedPaneConstraints);
        MethodWidget_MethodsTab = new OWTabPanelContainer();
        MethodWidget_MethodsTab.setName("MethodWidget_MethodsTab");
        OWGridConstraints _MethodWidget_MethodsTabConstraints = new OWGridConstraints();
        // Each tab gets row 1, column 1 of the tabbed pane's grid with zero preferred size; the
        // tab container decides which one shows.
        _MethodWidget_MethodsTabConstraints.row = 1;
        _MethodWidget_MethodsTabConstraints.column = 1;
        _MethodWidget_MethodsTabConstraints.rowspan = 1;
        _MethodWidget_MethodsTabConstraints.colspan = 1;
        _MethodWidget_MethodsTabConstraints.fill = 4;
        _MethodWidget_MethodsTabConstraints.anchor = 108;
        _MethodWidget_MethodsTabConstraints.insets.top = 0;
        _MethodWidget_MethodsTabConstraints.insets.left = 0;
        _MethodWidget_MethodsTabConstraints.insets.bottom = 0;
        _MethodWidget_MethodsTabConstraints.insets.right = 0;
        _MethodWidget_MethodsTabConstraints.preferredHeight = 0;
        _MethodWidget_MethodsTabConstraints.preferredWidth = 0;
        // Five rows (name 49, modifiers 45, parameter/exception split 291, return type 89, comment
        // 149) and two columns of 413 and 464. Sections that span the width use colspan 2.
        OWGridLayout MethodWidget_MethodsTab_layout = new OWGridLayout();
        MethodWidget_MethodsTab_layout.addRow(new Double("49"), false);
        MethodWidget_MethodsTab_layout.addRow(new Double("45"), false);
        MethodWidget_MethodsTab_layout.addRow(new Double("291"), true);
        MethodWidget_MethodsTab_layout.addRow(new Double("89"), false);
        MethodWidget_MethodsTab_layout.addRow(new Double("149"), true);
        MethodWidget_MethodsTab_layout.addColumn(new Double("413"), false);
        MethodWidget_MethodsTab_layout.addColumn(new Double("464"), false);
        MethodWidget_MethodsTab.setLayout(MethodWidget_MethodsTab_layout);
        MethodWidgetTabbedPane.add(MethodWidget_MethodsTab, _MethodWidget_MethodsTabConstraints);
        Panel3 = new OWPanel();
        Panel3.setName("Panel3");
        OWGridConstraints _Panel3Constraints = new OWGridConstraints();
        // Row 2, spanning both columns (colspan 2), as the full-width modifiers row.
        _Panel3Constraints.row = 2;
        _Panel3Constraints.column = 1;
        _Panel3Constraints.rowspan = 1;
        _Panel3Constraints.colspan = 2;
        _Panel3Constraints.fill = 4;
        _Panel3Constraints.anchor = 108;
        _Panel3Constraints.insets.top = 0;
        _Panel3Constraints.insets.left = 0;
        _Panel3Constraints.insets.bottom = 0;
        _Panel3Constraints.insets.right = 0;
        _Panel3Constraints.preferredHeight = 250;
        _Panel3Constraints.preferredWidth = 400;
        // Columns 75, 6, 150, 4, 65, 110, 65 and 403 add up to 878, the width setGUIDefaults gives
        // Panel3. Only the last, 403-pixel column passes true.
        OWGridLayout Panel3_layout = new OWGridLayout();
        Panel3_layout.addRow(new Double("45"), true);
        Panel3_layout.addColumn(new Double("75"), false);
        Panel3_layout.addColumn(new Double("6"), false);
        Panel3_layout.addColumn(new Double("150"), false);
        Panel3_layout.addColumn(new Double("4"), false);
        Panel3_layout.addColumn(new Double("65"), false);
        Panel3_layout.addColumn(new Double("110"), false);
        Panel3_layout.addColumn(new Double("65"), false);
        Panel3_layout.addColumn(new Double("403"), true);
        Panel3.setLayout(Panel3_layout);
        MethodWidget_MethodsTab.add(Panel3, _Panel3Constraints);
        Label3 = new OWFCLabel();
        Label3.setName("Label3");
        // Only the backing field gets the caption here; setGUIDefaults writes "Modifiers:" onto
        // the label itself.
        Label3_text = "Modifiers:";
        OWGridConstraints _Label3Constraints = new OWGridConstraints();
        _Label3Constraints.row = 1;
        _Label3Constraints.column = 1;
        _Label3Constraints.rowspan = 1;
        _Label3Constraints.colspan = 1;
        _Label3Constraints.fill = 4;
        _Label3Constraints.anchor = 108;
        _Label3Constraints.insets.top = 0;
        _Label3Constraints.insets.left = 0;
        _Label3Constraints.insets.bottom = 0;
        _Label3Constraints.insets.right = 0;
        _Label3Constraints.preferredHeight = 17;
        _Label3Constraints.preferredWidth = 38;
        Panel3.add(Label3, _Label3Constraints);
        cbFinal = new OWFCCheckBox();
        cbFinal.setName("cbFinal");
        cbFinal.setSelected(false);
        cbFinal.setText("final");
        cbFinal.setMnemonic(0);
        cbFinal.setActionCommand("CheckBox");
        cbFinal.setRolloverEnabled(false);
        cbFinal.setHorizontalAlignment(2);
        cbFinal.setHorizontalTextPosition(11);
        cbFinal.setVerticalAlignment(0);
        cbFinal.setVerticalTextPosition(0);
        OWGridConstraints _cbFinalConstraints = new OWGridConstraints();
        _cbFinalConstraints.row = 1;
        // Column 7: the final box is built first but placed rightmost of the three modifiers.
        _cbFinalConstraints.column = 7;
        _cbFinalConstraints.rowspan = 1;
        _cbFinalConstraints.colspan = 1;
        _cbFinalConstraints.fill = 4;
        _cbFinalConstraints.anchor = 108;
        _cbFinalConstraints.insets.top = 0;
        _cbFinalConstraints.insets.left = 0;
        _cbFinalConstraints.insets.bottom = 0;
        _cbFinalConstraints.insets.right = 0;
        _cbFinalConstraints.preferredHeight = 25;
        _cbFinalConstraints.preferredWidth = 83;
        Panel3.add(cbFinal, _cbFinalConstraints);
        cbSynchronized = new OWFCCheckBox();
        cbSynchronized.setName("cbSynchronized");
        cbSynchronized.setSelected(false);
        cbSynchronized.setText("synchronized");
        cbSynchronized.setMnemonic(0);
        cbSynchronized.setActionCommand("CheckBox2");
        cbSynchronized.setRolloverEnabled(false);
        cbSynchronized.setHorizontalAlignment(2);
        cbSynchronized.setHorizontalTextPosition(11);
        cbSynchronized.setVerticalAlignment(0);
        cbSynchronized.setVerticalTextPosition(0);
        OWGridConstraints _cbSynchronizedConstraints = new OWGridConstraints();
        _cbSynchronizedConstraints.row = 1;
        // Column 6, the 110-pixel column between static and final.
        _cbSynchronizedConstraints.column = 6;
        _cbSynchronizedConstraints.rowspan = 1;
        _cbSynchronizedConstraints.colspan = 1;
        _cbSynchronizedConstraints.fill = 4;
        _cbSynchronizedConstraints.anchor = 108;
        _cbSynchronizedConstraints.insets.top = 0;
        _cbSynchronizedConstraints.insets.left = 0;
        _cbSynchronizedConstraints.insets.bottom = 0;
        _cbSynchronizedConstraints.insets.right = 0;
        _cbSynchronizedConstraints.preferredHeight = 25;
        _cbSynchronizedConstraints.preferredWidth = 83;
        Panel3.add(cbSynchronized, _cbSynchronizedConstraints);
        cbStatic = new OWFCCheckBox();
        cbStatic.setName("cbStatic");
        cbStatic.setSelected(false);
        cbStatic.setText("static");
        cbStatic.setMnemonic(0);
        cbStatic.setActionCommand("CheckBox");
        cbStatic.setRolloverEnabled(false);
        cbStatic.setHorizontalAlignment(2);
        cbStatic.setHorizontalTextPosition(11);
        cbStatic.setVerticalAlignment(0);
        cbStatic.setVerticalTextPosition(0);
        OWGridConstraints _cbStaticConstraints = new OWGridConstraints();
        _cbStaticConstraints.row = 1;
        // Column 5, right after the 4-pixel spacer that follows the access combo.
        _cbStaticConstraints.column = 5;
        _cbStaticConstraints.rowspan = 1;
        _cbStaticConstraints.colspan = 1;
        _cbStaticConstraints.fill = 4;
        _cbStaticConstraints.anchor = 108;
        _cbStaticConstraints.insets.top = 0;
        _cbStaticConstraints.insets.left = 0;
        _cbStaticConstraints.insets.bottom = 0;
        _cbStaticConstraints.insets.right = 0;
        _cbStaticConstraints.preferredHeight = 25;
        _cbStaticConstraints.preferredWidth = 83;
        Panel3.add(cbStatic, _cbStaticConstraints);
        comboAccess = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        comboAccess.setName("comboAccess");
        // Configures the data widget that shows the access choices. The models assigned below
        // supply the rows, the column header and the row header.
        comboAccess.setFloatable(true);
        comboAccess.setSort(0);
        comboAccess.setClip(0);
        comboAccess.setLines(0);
        comboAccess.setAutoResizeMode(0);
        comboAccess.setSelectionMode(0);
        comboAccess.setCellHeightSpacing(4);
        comboAccess.setCellWidthSpacing(1);
        comboAccess.setRowSelectionAllowed(true);
        comboAccess.setColSelectionAllowed(false);
        comboAccess.setViewCount(4);
        comboAccess.setOrientation(0);
        comboAccess.setStretch(0);
        comboAccess.setAutoToolTipPolicy(0);
        comboAccess.setVerticalAlignment(1);
        comboAccess.setHorizontalAlignment(2);
        comboAccess.setScrollToRow(-1);
        comboAccess.setSelectionBackground(new Color(-3355393));
        comboAccess.setSelectionForeground(new Color(-16777216));
        comboAccess.setLinesColor(new Color(-6710887));
        // The three models are taken from the fields comboAccessStyleModel,
        // comboAccessColHeaderStyleModel and comboAccessRowHeaderStyleModel as they stand at this
        // moment.
        comboAccess.setModel(comboAccessStyleModel);
        comboAccess.setColumnHeaderModel(comboAccessColHeaderStyleModel);
        comboAccess.setRowHeaderModel(comboAccessRowHeaderStyleModel);
        comboAccess.setAutoRefresh(true);
        comboAccess.setViewType(7);
        OWGridConstraints _comboAccessConstraints = new OWGridConstraints();
        _comboAccessConstraints.row = 1;
        _comboAccessConstraints.column = 3;
        _comboAccessConstraints.rowspan = 1;
        _comboAccessConstraints.colspan = 1;
        _comboAccessConstraints.fill = 4;
        _comboAccessConstraints.anchor = 108;
        // The 10-pixel top and bottom insets shrink the 45-pixel row to a 25-pixel-tall combo,
        // matching the bounds set in setGUIDefaults.
        _comboAccessConstraints.insets.top = 10;
        _comboAccessConstraints.insets.left = 0;
        _comboAccessConstraints.insets.bottom = 10;
        _comboAccessConstraints.insets.right = 0;
        _comboAccessConstraints.preferredHeight = 112;
        _comboAccessConstraints.preferredWidth = 109;
        Panel3.add(comboAccess, _comboAccessConstraints);
        SplitPane2 = new OWSplitPaneContainer();
        SplitPane2.setName("SplitPane2");
        // The divider is 8 pixels wide and starts at 413, and one-touch expansion is off. onCreate
        // sets the location again after both sides are added.
        SplitPane2.setOrientation(1);
        SplitPane2.setDividerSize(8);
        SplitPane2.setContinuousLayout(false);
        SplitPane2.setOneTouchExpandable(false);
        SplitPane2.setResizeWeight(0.0);
        SplitPane2.setDividerLocation(413);
        OWGridConstraints _SplitPane2Constraints = new OWGridConstraints();
        // Row 3 of the Methods tab, the 291-pixel row, spanning both columns.
        _SplitPane2Constraints.row = 3;
        _SplitPane2Constraints.column = 1;
        _SplitPane2Constraints.rowspan = 1;
        _SplitPane2Constraints.colspan = 2;
        _SplitPane2Constraints.fill = 4;
        _SplitPane2Constraints.anchor = 108;
        _SplitPane2Constraints.insets.top = 0;
        _SplitPane2Constraints.insets.left = 0;
        _SplitPane2Constraints.insets.bottom = 0;
        _SplitPane2Constraints.insets.right = 0;
        _SplitPane2Constraints.preferredHeight = 250;
        _SplitPane2Constraints.preferredWidth = 400;
        OWGridLayout SplitPane2_layout = new OWGridLayout();
        SplitPane2_layout.addRow(new Double("291"), true);
        SplitPane2_layout.addColumn(new Double("878"), true);
        SplitPane2.setLayout(SplitPane2_layout);
        MethodWidget_MethodsTab.add(SplitPane2, _SplitPane2Constraints);
        SplitPane1Left = new OWPanel();
        SplitPane1Left.setName("SplitPane1Left");
        // Children of a split container get OWXYConstraints (x, y, width, height), not grid cells.
        // Here the left side is 413 by 291 at the origin.
        OWXYConstraints _SplitPane1LeftConstraints = new OWXYConstraints();
        _SplitPane1LeftConstraints.setX(0);
        _SplitPane1LeftConstraints.setY(0);
        _SplitPane1LeftConstraints.setHeight(291);
        _SplitPane1LeftConstraints.setWidth(413);
        // One 289-by-412 cell, which MethodParamPanel fills less its insets.
        OWGridLayout SplitPane1Left_layout = new OWGridLayout();
        SplitPane1Left_layout.addRow(new Double("289"), true);
        SplitPane1Left_layout.addColumn(new Double("412"), true);
        SplitPane1Left.setLayout(SplitPane1Left_layout);
        SplitPane2.add(SplitPane1Left, _SplitPane1LeftConstraints);
        MethodParamPanel = new OWPanel();
        MethodParamPanel.setName("MethodParamPanel");
        OWGridConstraints _MethodParamPanelConstraints = new OWGridConstraints();
        _MethodParamPanelConstraints.row = 1;
        _MethodParamPanelConstraints.column = 1;
        _MethodParamPanelConstraints.rowspan = 1;
        _MethodParamPanelConstraints.colspan = 1;
        _MethodParamPanelConstraints.fill = 4;
        _MethodParamPanelConstraints.anchor = 108;
        // Insets of 4 top and bottom and 2 left and right leave the 408-by-281 area seen in
        // setGUIDefaults.
        _MethodParamPanelConstraints.insets.top = 4;
        _MethodParamPanelConstraints.insets.left = 2;
        _MethodParamPanelConstraints.insets.bottom = 4;
        _MethodParamPanelConstraints.insets.right = 2;
        _MethodParamPanelConstraints.preferredHeight = 250;
        _MethodParamPanelConstraints.preferredWidth = 400;
        // Columns of 38 (move buttons), 306 (table, passed true) and 52 (edit buttons).
        OWGridLayout MethodParamPanel_layout = new OWGridLayout();
        MethodParamPanel_layout.addRow(new Double("253"), true);
        MethodParamPanel_layout.addColumn(new Double("38"), false);
        MethodParamPanel_layout.addColumn(new Double("306"), true);
        MethodParamPanel_layout.addColumn(new Double("52"), false);
        MethodParamPanel.setLayout(MethodParamPanel_layout);
        SplitPane1Left.add(MethodParamPanel, _MethodParamPanelConstraints);
        Panel5 = new OWPanel();
        Panel5.setName("Panel5");
        OWGridConstraints _Panel5Constraints = new OWGridConstraints();
        _Panel5Constraints.row = 1;
        _Panel5Constraints.column = 1;
        _Panel5Constraints.rowspan = 1;
        _Panel5Constraints.colspan = 1;
        _Panel5Constraints.fill = 4;
        _Panel5Constraints.anchor = 108;
        _Panel5Constraints.insets.top = 0;
        _Panel5Constraints.insets.left = 0;
        _Panel5Constraints.insets.bottom = 0;
        _Panel5Constraints.insets.right = 0;
        _Panel5Constraints.preferredHeight = 250;
        _Panel5Constraints.preferredWidth = 400;
        // Rows 86, 30, 18, 30 and 88: upBtn in row 2, the 18-pixel gap in row 3, downBtn in row 4.
        // The outer rows pass true.
        OWGridLayout Panel5_layout = new OWGridLayout();
        Panel5_layout.addRow(new Double("86"), true);
        Panel5_layout.addRow(new Double("30"), false);
        Panel5_layout.addRow(new Double("18"), false);
        Panel5_layout.addRow(new Double("30"), false);
        Panel5_layout.addRow(new Double("88"), true);
        Panel5_layout.addColumn(new Double("35"), false);
        Panel5.setLayout(Panel5_layout);
        MethodParamPanel.add(Panel5, _Panel5Constraints);
        downBtn = new OWFCButton2();
        downBtn.setName("downBtn");
        downBtn.setText("");
        downBtn.setMnemonic(0);
        downBtn.setActionCommand("Button2");
        downBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.gr_down", ""));
        downBtn.setRolloverEnabled(false);
        downBtn.setHorizontalAlignment(0);
        downBtn.setHorizontalTextPosition(11);
        downBtn.setVerticalAlignment(0);
        downBtn.setVerticalTextPosition(0);
        OWGridConstraints _downBtnConstraints = new OWGridConstraints();
        // Row 4, under the gap row, for the down arrow.
        _downBtnConstraints.row = 4;
        _downBtnConstraints.column = 1;
        _downBtnConstraints.rowspan = 1;
        _downBtnConstraints.colspan = 1;
        _downBtnConstraints.fill = 4;
        _downBtnConstraints.anchor = 108;
        _downBtnConstraints.insets.top = 0;
        _downBtnConstraints.insets.left = 0;
        _downBtnConstraints.insets.bottom = 0;
        _downBtnConstraints.insets.right = 0;
        _downBtnConstraints.preferredHeight = 27;
        _downBtnConstraints.preferredWidth = 79;
        Panel5.add(downBtn, _downBtnConstraints);
        upBtn = new OWFCButton2();
        upBtn.setName("upBtn");
        upBtn.setText("");
        upBtn.setMnemonic(0);
        upBtn.setActionCommand("Button1");
        upBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.gr_up", ""));
        upBtn.setRolloverEnabled(false);
        upBtn.setHorizontalAlignment(0);
        upBtn.setHorizontalTextPosition(11);
        upBtn.setVerticalAlignment(0);
        upBtn.setVerticalTextPosition(0);
        OWGridConstraints _upBtnConstraints = new OWGridConstraints();
        // Row 2, above the gap row, for the up arrow.
        _upBtnConstraints.row = 2;
        _upBtnConstraints.column = 1;
        _upBtnConstraints.rowspan = 1;
        _upBtnConstraints.colspan = 1;
        _upBtnConstraints.fill = 4;
        _upBtnConstraints.anchor = 108;
        _upBtnConstraints.insets.top = 0;
        _upBtnConstraints.insets.left = 0;
        _upBtnConstraints.insets.bottom = 0;
        _upBtnConstraints.insets.right = 0;
        _upBtnConstraints.preferredHeight = 27;
        _upBtnConstraints.preferredWidth = 79;
        Panel5.add(upBtn, _upBtnConstraints);
        parametersAddPanel = new OWPanel();
        parametersAddPanel.setName("parametersAddPanel");
        OWGridConstraints _parametersAddPanelConstraints = new OWGridConstraints();
        _parametersAddPanelConstraints.row = 1;
        // Column 3 of MethodParamPanel, right of the table, with 4-pixel top and bottom insets.
        _parametersAddPanelConstraints.column = 3;
        _parametersAddPanelConstraints.rowspan = 1;
        _parametersAddPanelConstraints.colspan = 1;
        _parametersAddPanelConstraints.fill = 4;
        _parametersAddPanelConstraints.anchor = 108;
        _parametersAddPanelConstraints.insets.top = 4;
        _parametersAddPanelConstraints.insets.left = 0;
        _parametersAddPanelConstraints.insets.bottom = 4;
        _parametersAddPanelConstraints.insets.right = 0;
        _parametersAddPanelConstraints.preferredHeight = 250;
        _parametersAddPanelConstraints.preferredWidth = 400;
        // Five 42-pixel button rows, each followed by a 6-pixel gap, and an 11-pixel last row that
        // passes true. The 3, 42 and 7 columns centre the buttons horizontally.
        OWGridLayout parametersAddPanel_layout = new OWGridLayout();
        parametersAddPanel_layout.addRow(new Double("42"), false);
        parametersAddPanel_layout.addRow(new Double("6"), false);
        parametersAddPanel_layout.addRow(new Double("42"), false);
        parametersAddPanel_layout.addRow(new Double("6"), false);
        parametersAddPanel_layout.addRow(new Double("42"), false);
        parametersAddPanel_layout.addRow(new Double("6"), false);
        parametersAddPanel_layout.addRow(new Double("42"), false);
        parametersAddPanel_layout.addRow(new Double("6"), false);
        parametersAddPanel_layout.addRow(new Double("42"), false);
        parametersAddPanel_layout.addRow(new Double("11"), true);
        parametersAddPanel_layout.addColumn(new Double("3"), false);
        parametersAddPanel_layout.addColumn(new Double("42"), false);
        parametersAddPanel_layout.addColumn(new Double("7"), true);
        parametersAddPanel.setLayout(parametersAddPanel_layout);
        MethodParamPanel.add(parametersAddPanel, _parametersAddPanelConstraints);
        updateParamBtn = new OWFCButton2();
        updateParamBtn.setName("updateParamBtn");
        updateParamBtn.setText("");
        updateParamBtn.setMnemonic(0);
        updateParamBtn.setActionCommand("Button1");
        updateParamBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.edit16", ""));
        updateParamBtn.setRolloverEnabled(false);
        updateParamBtn.setHorizontalAlignment(0);
        updateParamBtn.setHorizontalTextPosition(11);
        updateParamBtn.setVerticalAlignment(0);
        updateParamBtn.setVerticalTextPosition(0);
        OWGridConstraints _updateParamBtnConstraints = new OWGridConstraints();
        // Row 7, the fourth button slot.
        _updateParamBtnConstraints.row = 7;
        _updateParamBtnConstraints.column = 2;
        _updateParamBtnConstraints.rowspan = 1;
        _updateParamBtnConstraints.colspan = 1;
        _updateParamBtnConstraints.fill = 4;
        _updateParamBtnConstraints.anchor = 108;
        _updateParamBtnConstraints.insets.top = 0;
        _updateParamBtnConstraints.insets.left = 0;
        _updateParamBtnConstraints.insets.bottom = 0;
        _updateParamBtnConstraints.insets.right = 0;
        _updateParamBtnConstraints.preferredHeight = 27;
        _updateParamBtnConstraints.preferredWidth = 81;
        parametersAddPanel.add(updateParamBtn, _updateParamBtnConstraints);
        paramSystemBtn = new OWFCButton2();
        paramSystemBtn.setName("paramSystemBtn");
        paramSystemBtn.setText("");
        paramSystemBtn.setMnemonic(0);
        paramSystemBtn.setActionCommand("Button5");
        paramSystemBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_java_param", ""));
        paramSystemBtn.setRolloverEnabled(false);
        paramSystemBtn.setHorizontalAlignment(0);
        paramSystemBtn.setHorizontalTextPosition(11);
        paramSystemBtn.setVerticalAlignment(0);
        paramSystemBtn.setVerticalTextPosition(0);
        OWGridConstraints _paramSystemBtnConstraints = new OWGridConstraints();
        // Row 5, the third button slot.
        _paramSystemBtnConstraints.row = 5;
        _paramSystemBtnConstraints.column = 2;
        _paramSystemBtnConstraints.rowspan = 1;
        _paramSystemBtnConstraints.colspan = 1;
        _paramSystemBtnConstraints.fill = 4;
        _paramSystemBtnConstraints.anchor = 108;
        _paramSystemBtnConstraints.insets.top = 0;
        _paramSystemBtnConstraints.insets.left = 0;
        _paramSystemBtnConstraints.insets.bottom = 0;
        _paramSystemBtnConstraints.insets.right = 0;
        _paramSystemBtnConstraints.preferredHeight = 47;
        _paramSystemBtnConstraints.preferredWidth = 69;
        parametersAddPanel.add(paramSystemBtn, _paramSystemBtnConstraints);
        paramClassBtn = new OWFCButton2();
        paramClassBtn.setName("paramClassBtn");
        paramClassBtn.setText("");
        paramClassBtn.setMnemonic(0);
        paramClassBtn.setActionCommand("Button6");
        paramClassBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_class_param", ""));
        paramClassBtn.setRolloverEnabled(false);
        paramClassBtn.setHorizontalAlignment(0);
        paramClassBtn.setHorizontalTextPosition(11);
        paramClassBtn.setVerticalAlignment(0);
        paramClassBtn.setVerticalTextPosition(0);
        OWGridConstraints _paramClassBtnConstraints = new OWGridConstraints();
        // Row 3, the second button slot.
        _paramClassBtnConstraints.row = 3;
        _paramClassBtnConstraints.column = 2;
        _paramClassBtnConstraints.rowspan = 1;
        _paramClassBtnConstraints.colspan = 1;
        _paramClassBtnConstraints.fill = 4;
        _paramClassBtnConstraints.anchor = 108;
        _paramClassBtnConstraints.insets.top = 0;
        _paramClassBtnConstraints.insets.left = 0;
        _paramClassBtnConstraints.insets.bottom = 0;
        _paramClassBtnConstraints.insets.right = 0;
        _paramClassBtnConstraints.preferredHeight = 47;
        _paramClassBtnConstraints.preferredWidth = 65;
        parametersAddPanel.add(paramClassBtn, _paramClassBtnConstraints);
        paramDeleteBtn = new OWFCButton2();
        paramDeleteBtn.setName("paramDeleteBtn");
        paramDeleteBtn.setText("");
        paramDeleteBtn.setMnemonic(0);
        paramDeleteBtn.setActionCommand("Button7");
        paramDeleteBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        paramDeleteBtn.setRolloverEnabled(false);
        paramDeleteBtn.setHorizontalAlignment(0);
        paramDeleteBtn.setHorizontalTextPosition(11);
        paramDeleteBtn.setVerticalAlignment(0);
        paramDeleteBtn.setVerticalTextPosition(0);
        OWGridConstraints _paramDeleteBtnConstraints = new OWGridConstraints();
        // Row 9, the last button slot, above the 11-pixel filler.
        _paramDeleteBtnConstraints.row = 9;
        _paramDeleteBtnConstraints.column = 2;
        _paramDeleteBtnConstraints.rowspan = 1;
        _paramDeleteBtnConstraints.colspan = 1;
        _paramDeleteBtnConstraints.fill = 4;
        _paramDeleteBtnConstraints.anchor = 108;
        _paramDeleteBtnConstraints.insets.top = 0;
        _paramDeleteBtnConstraints.insets.left = 0;
        _paramDeleteBtnConstraints.insets.bottom = 0;
        _paramDeleteBtnConstraints.insets.right = 0;
        _paramDeleteBtnConstraints.preferredHeight = 27;
        _paramDeleteBtnConstraints.preferredWidth = 81;
        parametersAddPanel.add(paramDeleteBtn, _paramDeleteBtnConstraints);
        paramIntrinsicBtn = new OWFCButton2();
        paramIntrinsicBtn.setName("paramIntrinsicBtn");
        paramIntrinsicBtn.setText("");
        paramIntrinsicBtn.setMnemonic(0);
        paramIntrinsicBtn.setActionCommand("Button8");
        paramIntrinsicBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_intrinsic_param", ""));
        paramIntrinsicBtn.setRolloverEnabled(false);
        paramIntrinsicBtn.setHorizontalAlignment(0);
        paramIntrinsicBtn.setHorizontalTextPosition(11);
        paramIntrinsicBtn.setVerticalAlignment(0);
        paramIntrinsicBtn.setVerticalTextPosition(0);
        OWGridConstraints _paramIntrinsicBtnConstraints = new OWGridConstraints();
        // Row 1, the first button slot, so the intrinsic add button sits at the top of the strip.
        _paramIntrinsicBtnConstraints.row = 1;
        _paramIntrinsicBtnConstraints.column = 2;
        _paramIntrinsicBtnConstraints.rowspan = 1;
        _paramIntrinsicBtnConstraints.colspan = 1;
        _paramIntrinsicBtnConstraints.fill = 4;
        _paramIntrinsicBtnConstraints.anchor = 108;
        _paramIntrinsicBtnConstraints.insets.top = 0;
        _paramIntrinsicBtnConstraints.insets.left = 0;
        _paramIntrinsicBtnConstraints.insets.bottom = 0;
        _paramIntrinsicBtnConstraints.insets.right = 0;
        _paramIntrinsicBtnConstraints.preferredHeight = 47;
        _paramIntrinsicBtnConstraints.preferredWidth = 67;
        parametersAddPanel.add(paramIntrinsicBtn, _paramIntrinsicBtnConstraints);
        MethodParameterTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        MethodParameterTable.setName("MethodParameterTable");
        MethodParameterTable.setFloatable(true);
        // Sort is set to 0 here and in the combos and ImplementsTable; the exception, variable and
        // import tables set it to 1.
        MethodParameterTable.setSort(0);
        MethodParameterTable.setClip(0);
        MethodParameterTable.setLines(0);
        MethodParameterTable.setAutoResizeMode(4);
        MethodParameterTable.setSelectionMode(0);
        MethodParameterTable.setCellHeightSpacing(1);
        MethodParameterTable.setCellWidthSpacing(1);
        MethodParameterTable.setRowSelectionAllowed(true);
        MethodParameterTable.setColSelectionAllowed(false);
        MethodParameterTable.setViewCount(0);
        MethodParameterTable.setOrientation(0);
        MethodParameterTable.setStretch(0);
        MethodParameterTable.setAutoToolTipPolicy(0);
        MethodParameterTable.setVerticalAlignment(1);
        MethodParameterTable.setHorizontalAlignment(2);
        MethodParameterTable.setScrollToRow(-1);
        MethodParameterTable.setSelectionBackground(new Color(-3355393));
        MethodParameterTable.setSelectionForeground(new Color(-16777216));
        MethodParameterTable.setLinesColor(new Color(-6710887));
        MethodParameterTable.setModel(MethodParameterTableStyleModel);
        MethodParameterTable.setColumnHeaderModel(MethodParameterTableColHeaderStyleModel);
        MethodParameterTable.setRowHeaderModel(MethodParameterTableRowHeaderStyleModel);
        MethodParameterTable.setAutoRefresh(true);
        MethodParameterTable.setViewType(6);
        // The focus-lost handler is named by a string. Renaming MethodParameterTable_onFocusLost
        // means changing this string too, or the adapter will look for a method that no longer
        // exists.
        MethodParameterTable.addFocusListener(new com.obviro.common.guiutil.OWMethodFocusAdapter(this, null, "MethodParameterTable_onFocusLost"));
        OWGridConstraints _MethodParameterTableConstraints = new OWGridConstraints();
        // Column 2 of MethodParamPanel, between the move buttons and the edit buttons.
        _MethodParameterTableConstraints.row = 1;
        _MethodParameterTableConstraints.column = 2;
        _MethodParameterTableConstraints.rowspan = 1;
        _MethodParameterTableConstraints.colspan = 1;
        _MethodParameterTableConstraints.fill = 4;
        _MethodParameterTableConstraints.anchor = 108;
        _MethodParameterTableConstraints.insets.top = 0;
        _MethodParameterTableConstraints.insets.left = 0;
        _MethodParameterTableConstraints.insets.bottom = 0;
        _MethodParameterTableConstraints.insets.right = 0;
        _MethodParameterTableConstraints.preferredHeight = 403;
        _MethodParameterTableConstraints.preferredWidth = 482;
        MethodParamPanel.add(MethodParameterTable, _MethodParameterTableConstraints);
        SplitPane1Right = new OWPanel();
        SplitPane1Right.setName("SplitPane1Right");
        // The right side of the split is 457 by 291, also at the origin of its own side.
        OWXYConstraints _SplitPane1RightConstraints = new OWXYConstraints();
        _SplitPane1RightConstraints.setX(0);
        _SplitPane1RightConstraints.setY(0);
        _SplitPane1RightConstraints.setHeight(291);
        _SplitPane1RightConstraints.setWidth(457);
        OWGridLayout SplitPane1Right_layout = new OWGridLayout();
        SplitPane1Right_layout.addRow(new Double("289"), true);
        SplitPane1Right_layout.addColumn(new Double("456"), true);
        SplitPane1Right.setLayout(SplitPane1Right_layout);
        SplitPane2.add(SplitPane1Right, _SplitPane1RightConstraints);
        MethodExceptionPanel = new OWPanel();
        MethodExceptionPanel.setName("MethodExceptionPanel");
        OWGridConstraints _MethodExceptionPanelConstraints = new OWGridConstraints();
        _MethodExceptionPanelConstraints.row = 1;
        _MethodExceptionPanelConstraints.column = 1;
        _MethodExceptionPanelConstraints.rowspan = 1;
        _MethodExceptionPanelConstraints.colspan = 1;
        _MethodExceptionPanelConstraints.fill = 4;
        _MethodExceptionPanelConstraints.anchor = 108;
        _MethodExceptionPanelConstraints.insets.top = 4;
        _MethodExceptionPanelConstraints.insets.left = 2;
        _MethodExceptionPanelConstraints.insets.bottom = 4;
        _MethodExceptionPanelConstraints.insets.right = 2;
        _MethodExceptionPanelConstraints.preferredHeight = 250;
        _MethodExceptionPanelConstraints.preferredWidth = 400;
        // One 253-pixel row and columns of 400 (table) and 39 (buttons), both passing true.
        OWGridLayout MethodExceptionPanel_layout = new OWGridLayout();
        MethodExceptionPanel_layout.addRow(new Double("253"), true);
        MethodExceptionPanel_layout.addColumn(new Double("400"), true);
        MethodExceptionPanel_layout.addColumn(new Double("39"), true);
        MethodExceptionPanel.setLayout(MethodExceptionPanel_layout);
        SplitPane1Right.add(MethodExceptionPanel, _MethodExceptionPanelConstraints);
        ExceptionAddRemoveBtnPanel = new OWPanel();
        ExceptionAddRemoveBtnPanel.setName("ExceptionAddRemoveBtnPanel");
        OWGridConstraints _ExceptionAddRemoveBtnPanelConstraints = new OWGridConstraints();
        _ExceptionAddRemoveBtnPanelConstraints.row = 1;
        // Column 2 of the exceptions box, right of the table.
        _ExceptionAddRemoveBtnPanelConstraints.column = 2;
        _ExceptionAddRemoveBtnPanelConstraints.rowspan = 1;
        _ExceptionAddRemoveBtnPanelConstraints.colspan = 1;
        _ExceptionAddRemoveBtnPanelConstraints.fill = 4;
        _ExceptionAddRemoveBtnPanelConstraints.anchor = 108;
        _ExceptionAddRemoveBtnPanelConstraints.insets.top = 0;
        _ExceptionAddRemoveBtnPanelConstraints.insets.left = 0;
        _ExceptionAddRemoveBtnPanelConstraints.insets.bottom = 0;
        _ExceptionAddRemoveBtnPanelConstraints.insets.right = 0;
        _ExceptionAddRemoveBtnPanelConstraints.preferredHeight = 250;
        _ExceptionAddRemoveBtnPanelConstraints.preferredWidth = 400;
        // Rows 20, 24, 12, 24 and 172 and columns 7, 24 and 8 frame two 24-pixel buttons with a
        // 12-pixel gap.
        OWGridLayout ExceptionAddRemoveBtnPanel_layout = new OWGridLayout();
        ExceptionAddRemoveBtnPanel_layout.addRow(new Double("20"), true);
        ExceptionAddRemoveBtnPanel_layout.addRow(new Double("24"), false);
        ExceptionAddRemoveBtnPanel_layout.addRow(new Double("12"), false);
        ExceptionAddRemoveBtnPanel_layout.addRow(new Double("24"), false);
        ExceptionAddRemoveBtnPanel_layout.addRow(new Double("172"), true);
        ExceptionAddRemoveBtnPanel_layout.addColumn(new Double("7"), true);
        ExceptionAddRemoveBtnPanel_layout.addColumn(new Double("24"), false);
        ExceptionAddRemoveBtnPanel_layout.addColumn(new Double("8"), true);
        ExceptionAddRemoveBtnPanel.setLayout(ExceptionAddRemoveBtnPanel_layout);
        MethodExceptionPanel.add(ExceptionAddRemoveBtnPanel, _ExceptionAddRemoveBtnPanelConstraints);
        removeExcBtn = new OWFCButton2();
        removeExcBtn.setName("removeExcBtn");
        removeExcBtn.setText("");
        removeExcBtn.setMnemonic(0);
        // Action command "Button2" also appears on downBtn, addImplementsBtn, addClsVarBtn and
        // addClsImportsBtn, so it does not identify this button on its own.
        removeExcBtn.setActionCommand("Button2");
        removeExcBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        removeExcBtn.setRolloverEnabled(false);
        removeExcBtn.setHorizontalAlignment(0);
        removeExcBtn.setHorizontalTextPosition(11);
        removeExcBtn.setVerticalAlignment(0);
        removeExcBtn.setVerticalTextPosition(0);
        OWGridConstraints _removeExcBtnConstraints = new OWGridConstraints();
        // Row 4, under addExcBtn's row 2 and the 12-pixel gap row.
        _removeExcBtnConstraints.row = 4;
        _removeExcBtnConstraints.column = 2;
        _removeExcBtnConstraints.rowspan = 1;
        _removeExcBtnConstraints.colspan = 1;
        _removeExcBtnConstraints.fill = 4;
        _removeExcBtnConstraints.anchor = 108;
        _removeExcBtnConstraints.insets.top = 0;
        _removeExcBtnConstraints.insets.left = 0;
        _removeExcBtnConstraints.insets.bottom = 0;
        _removeExcBtnConstraints.insets.right = 0;
        _removeExcBtnConstraints.preferredHeight = 27;
        _removeExcBtnConstraints.preferredWidth = 51;
        ExceptionAddRemoveBtnPanel.add(removeExcBtn, _removeExcBtnConstraints);
        addExcBtn = new OWFCButton2();
        addExcBtn.setName("addExcBtn");
        addExcBtn.setText("");
        addExcBtn.setMnemonic(0);
        addExcBtn.setActionCommand("Button1");
        addExcBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.add16", ""));
        addExcBtn.setRolloverEnabled(false);
        addExcBtn.setHorizontalAlignment(0);
        addExcBtn.setHorizontalTextPosition(11);
        addExcBtn.setVerticalAlignment(0);
        addExcBtn.setVerticalTextPosition(0);
        OWGridConstraints _addExcBtnConstraints = new OWGridConstraints();
        // Row 2, the first 24-pixel row after the 20-pixel top row.
        _addExcBtnConstraints.row = 2;
        _addExcBtnConstraints.column = 2;
        _addExcBtnConstraints.rowspan = 1;
        _addExcBtnConstraints.colspan = 1;
        _addExcBtnConstraints.fill = 4;
        _addExcBtnConstraints.anchor = 108;
        _addExcBtnConstraints.insets.top = 0;
        _addExcBtnConstraints.insets.left = 0;
        _addExcBtnConstraints.insets.bottom = 0;
        _addExcBtnConstraints.insets.right = 0;
        _addExcBtnConstraints.preferredHeight = 27;
        _addExcBtnConstraints.preferredWidth = 51;
        ExceptionAddRemoveBtnPanel.add(addExcBtn, _addExcBtnConstraints);
        MethodExceptionTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        MethodExceptionTable.setName("MethodExceptionTable");
        MethodExceptionTable.setFloatable(true);
        MethodExceptionTable.setSort(1);
        MethodExceptionTable.setClip(0);
        MethodExceptionTable.setLines(0);
        MethodExceptionTable.setAutoResizeMode(4);
        // Selection mode 2, like ImplementsTable; the other tables and combos use 0.
        MethodExceptionTable.setSelectionMode(2);
        MethodExceptionTable.setCellHeightSpacing(1);
        MethodExceptionTable.setCellWidthSpacing(1);
        MethodExceptionTable.setRowSelectionAllowed(true);
        MethodExceptionTable.setColSelectionAllowed(false);
        MethodExceptionTable.setViewCount(0);
        MethodExceptionTable.setOrientation(0);
        MethodExceptionTable.setStretch(0);
        MethodExceptionTable.setAutoToolTipPolicy(0);
        MethodExceptionTable.setVerticalAlignment(1);
        MethodExceptionTable.setHorizontalAlignment(2);
        MethodExceptionTable.setScrollToRow(-1);
        MethodExceptionTable.setSelectionBackground(new Color(-3355393));
        MethodExceptionTable.setSelectionForeground(new Color(-16777216));
        MethodExceptionTable.setLinesColor(new Color(-6710887));
        MethodExceptionTable.setModel(MethodExceptionTableStyleModel);
        MethodExceptionTable.setColumnHeaderModel(MethodExceptionTableColHeaderStyleModel);
        MethodExceptionTable.setRowHeaderModel(MethodExceptionTableRowHeaderStyleModel);
        MethodExceptionTable.setAutoRefresh(true);
        MethodExceptionTable.setViewType(5);
        OWGridConstraints _MethodExceptionTableConstraints = new OWGridConstraints();
        _MethodExceptionTableConstraints.row = 1;
        _MethodExceptionTableConstraints.column = 1;
        _MethodExceptionTableConstraints.rowspan = 1;
        _MethodExceptionTableConstraints.colspan = 1;
        _MethodExceptionTableConstraints.fill = 4;
        _MethodExceptionTableConstraints.anchor = 108;
        _MethodExceptionTableConstraints.insets.top = 0;
        _MethodExceptionTableConstraints.insets.left = 0;
        _MethodExceptionTableConstraints.insets.bottom = 0;
        _MethodExceptionTableConstraints.insets.right = 0;
        _MethodExceptionTableConstraints.preferredHeight = 403;
        _MethodExceptionTableConstraints.preferredWidth = 482;
        MethodExceptionPanel.add(MethodExceptionTable, _MethodExceptionTableConstraints);
        CommentPanel = new OWPanel();
        CommentPanel.setName("CommentPanel");
        OWGridConstraints _CommentPanelConstraints = new OWGridConstraints();
        // Row 5 of the Methods tab, the 149-pixel bottom row, spanning both columns.
        _CommentPanelConstraints.row = 5;
        _CommentPanelConstraints.column = 1;
        _CommentPanelConstraints.rowspan = 1;
        _CommentPanelConstraints.colspan = 2;
        _CommentPanelConstraints.fill = 4;
        _CommentPanelConstraints.anchor = 108;
        _CommentPanelConstraints.insets.top = 0;
        _CommentPanelConstraints.insets.left = 0;
        _CommentPanelConstraints.insets.bottom = 0;
        _CommentPanelConstraints.insets.right = 0;
        _CommentPanelConstraints.preferredHeight = 250;
        _CommentPanelConstraints.preferredWidth = 400;
        OWGridLayout CommentPanel_layout = new OWGridLayout();
        CommentPanel_layout.addRow(new Double("121"), true);
        CommentPanel_layout.addColumn(new Double("866"), true);
        CommentPanel.setLayout(CommentPanel_layout);
        MethodWidget_MethodsTab.add(CommentPanel, _CommentPanelConstraints);
        // The text area starts with a single newline, and commentTextArea_text is seeded to the
        // same value so the screen-data copy starts in agreement.
        commentTextArea = new OWFCTextArea();
        commentTextArea.setName("commentTextArea");
        commentTextArea.setSelectAllOnTab(false);
        commentTextArea.setSelectAllOnFocus(false);
        commentTextArea.setLineWrap(false);
        commentTextArea.setUseTabChar(true);
        commentTextArea.setText("\n");
        commentTextArea.setEditable(true);
        commentTextArea_text = "\n";
        OWGridConstraints _commentTextAreaConstraints = new OWGridConstraints();
        _commentTextAreaConstraints.row = 1;
        _commentTextAreaConstraints.column = 1;
        _commentTextAreaConstraints.rowspan = 1;
        _commentTextAreaConstraints.colspan = 1;
        _commentTextAreaConstraints.fill = 4;
        _commentTextAreaConstraints.anchor = 108;
        _commentTextAreaConstraints.insets.top = 3;
        _commentTextAreaConstraints.insets.left = 3;
        _commentTextAreaConstraints.insets.bottom = 3;
        _commentTextAreaConstraints.insets.right = 3;
        _commentTextAreaConstraints.preferredHeight = 37;
        _commentTextAreaConstraints.preferredWidth = 57;
        // The scroll pane is created here and added in the text area's place with the text area's
        // constraints, so the 3-pixel insets apply to the pane.
        commentTextAreaSCROLLPANE = new javax.swing.JScrollPane(commentTextArea);
        CommentPanel.add(commentTextAreaSCROLLPANE, _commentTextAreaConstraints);
        MethodReturnTypePanel = new OWPanel();
        MethodReturnTypePanel.setName("MethodReturnTypePanel");
        OWGridConstraints _MethodReturnTypePanelConstraints = new OWGridConstraints();
        // Row 4, the 89-pixel row under the parameter/exception split, spanning both columns.
        _MethodReturnTypePanelConstraints.row = 4;
        _MethodReturnTypePanelConstraints.column = 1;
        _MethodReturnTypePanelConstraints.rowspan = 1;
        _MethodReturnTypePanelConstraints.colspan = 2;
        _MethodReturnTypePanelConstraints.fill = 4;
        _MethodReturnTypePanelConstraints.anchor = 108;
        _MethodReturnTypePanelConstraints.insets.top = 4;
        _MethodReturnTypePanelConstraints.insets.left = 2;
        _MethodReturnTypePanelConstraints.insets.bottom = 4;
        _MethodReturnTypePanelConstraints.insets.right = 2;
        _MethodReturnTypePanelConstraints.preferredHeight = 250;
        _MethodReturnTypePanelConstraints.preferredWidth = 400;
        // Rows 15, 22 and 16 centre the 22-pixel text line. Columns are 41 (label), 7 (gap), 664
        // (type text, passing true) and 150 (buttons).
        OWGridLayout MethodReturnTypePanel_layout = new OWGridLayout();
        MethodReturnTypePanel_layout.addRow(new Double("15"), true);
        MethodReturnTypePanel_layout.addRow(new Double("22"), false);
        MethodReturnTypePanel_layout.addRow(new Double("16"), true);
        MethodReturnTypePanel_layout.addColumn(new Double("41"), false);
        MethodReturnTypePanel_layout.addColumn(new Double("7"), false);
        MethodReturnTypePanel_layout.addColumn(new Double("664"), true);
        MethodReturnTypePanel_layout.addColumn(new Double("150"), false);
        MethodReturnTypePanel.setLayout(MethodReturnTypePanel_layout);
        MethodWidget_MethodsTab.add(MethodReturnTypePanel, _MethodReturnTypePanelConstraints);
        Label2 = new OWFCLabel();
        Label2.setName("Label2");
        // The caption is stored only in Label2_text here; setGUIDefaults sets "Type:" on the
        // label.
        Label2_text = "Type:";
        OWGridConstraints _Label2Constraints = new OWGridConstraints();
        _Label2Constraints.row = 2;
        _Label2Constraints.column = 1;
        _Label2Constraints.rowspan = 1;
        _Label2Constraints.colspan = 1;
        _Label2Constraints.fill = 4;
        _Label2Constraints.anchor = 108;
        _Label2Constraints.insets.top = 0;
        _Label2Constraints.insets.left = 0;
        _Label2Constraints.insets.bottom = 0;
        _Label2Constraints.insets.right = 0;
        _Label2Constraints.preferredHeight = 17;
        _Label2Constraints.preferredWidth = 38;
        MethodReturnTypePanel.add(Label2, _Label2Constraints);
        lblReturnType = new OWFCLabel();
        lblReturnType.setName("lblReturnType");
        // The backing field starts as "void", matching what setGUIDefaults writes on the label.
        lblReturnType_text = "void";
        OWGridConstraints _lblReturnTypeConstraints = new OWGridConstraints();
        _lblReturnTypeConstraints.row = 2;
        _lblReturnTypeConstraints.column = 3;
        _lblReturnTypeConstraints.rowspan = 1;
        _lblReturnTypeConstraints.colspan = 1;
        _lblReturnTypeConstraints.fill = 4;
        _lblReturnTypeConstraints.anchor = 108;
        _lblReturnTypeConstraints.insets.top = 0;
        _lblReturnTypeConstraints.insets.left = 0;
        _lblReturnTypeConstraints.insets.bottom = 0;
        _lblReturnTypeConstraints.insets.right = 0;
        _lblReturnTypeConstraints.preferredHeight = 1;
        _lblReturnTypeConstraints.preferredWidth = 1;
        MethodReturnTypePanel.add(lblReturnType, _lblReturnTypeConstraints);
        MethodParamAddPanel = new OWPanel();
        MethodParamAddPanel.setName("MethodParamAddPanel");
        OWGridConstraints _MethodParamAddPanelConstraints = new OWGridConstraints();
        _MethodParamAddPanelConstraints.row = 1;
        // Column 4, spanning all three rows (rowspan 3), so the 50-pixel-tall buttons fit beside
        // the 22-pixel text line.
        _MethodParamAddPanelConstraints.column = 4;
        _MethodParamAddPanelConstraints.rowspan = 3;
        _MethodParamAddPanelConstraints.colspan = 1;
        _MethodParamAddPanelConstraints.fill = 4;
        _MethodParamAddPanelConstraints.anchor = 108;
        _MethodParamAddPanelConstraints.insets.top = 2;
        _MethodParamAddPanelConstraints.insets.left = 0;
        _MethodParamAddPanelConstraints.insets.bottom = 2;
        _MethodParamAddPanelConstraints.insets.right = 0;
        _MethodParamAddPanelConstraints.preferredHeight = 250;
        _MethodParamAddPanelConstraints.preferredWidth = 400;
        // Three 50-pixel columns in one 50-pixel row; only the last column passes true.
        OWGridLayout MethodParamAddPanel_layout = new OWGridLayout();
        MethodParamAddPanel_layout.addRow(new Double("50"), true);
        MethodParamAddPanel_layout.addColumn(new Double("50"), false);
        MethodParamAddPanel_layout.addColumn(new Double("50"), false);
        MethodParamAddPanel_layout.addColumn(new Double("50"), true);
        MethodParamAddPanel.setLayout(MethodParamAddPanel_layout);
        MethodReturnTypePanel.add(MethodParamAddPanel, _MethodParamAddPanelConstraints);
        rtnSystemBtn = new OWFCButton2();
        rtnSystemBtn.setName("rtnSystemBtn");
        rtnSystemBtn.setText("");
        rtnSystemBtn.setMnemonic(0);
        // Action command "Button4" is also on rtnDeleteBtn and addIntrVarBtn.
        rtnSystemBtn.setActionCommand("Button4");
        rtnSystemBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_java_param", ""));
        rtnSystemBtn.setRolloverEnabled(false);
        rtnSystemBtn.setHorizontalAlignment(0);
        rtnSystemBtn.setHorizontalTextPosition(11);
        rtnSystemBtn.setVerticalAlignment(0);
        rtnSystemBtn.setVerticalTextPosition(0);
        OWGridConstraints _rtnSystemBtnConstraints = new OWGridConstraints();
        _rtnSystemBtnConstraints.row = 1;
        // Column 3 with insets of 4 and 2 on each side, the cell rtnDeleteBtn also uses below.
        _rtnSystemBtnConstraints.column = 3;
        _rtnSystemBtnConstraints.rowspan = 1;
        _rtnSystemBtnConstraints.colspan = 1;
        _rtnSystemBtnConstraints.fill = 4;
        _rtnSystemBtnConstraints.anchor = 108;
        _rtnSystemBtnConstraints.insets.top = 4;
        _rtnSystemBtnConstraints.insets.left = 2;
        _rtnSystemBtnConstraints.insets.bottom = 4;
        _rtnSystemBtnConstraints.insets.right = 2;
        _rtnSystemBtnConstraints.preferredHeight = 47;
        _rtnSystemBtnConstraints.preferredWidth = 69;
        MethodParamAddPanel.add(rtnSystemBtn, _rtnSystemBtnConstraints);
        rtnClassBtn = new OWFCButton2();
        rtnClassBtn.setName("rtnClassBtn");
        rtnClassBtn.setText("");
        rtnClassBtn.setMnemonic(0);
        rtnClassBtn.setActionCommand("Button3");
        rtnClassBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_class_param", ""));
        rtnClassBtn.setRolloverEnabled(false);
        rtnClassBtn.setHorizontalAlignment(0);
        rtnClassBtn.setHorizontalTextPosition(11);
        rtnClassBtn.setVerticalAlignment(0);
        rtnClassBtn.setVerticalTextPosition(0);
        OWGridConstraints _rtnClassBtnConstraints = new OWGridConstraints();
        _rtnClassBtnConstraints.row = 1;
        // Column 2, the middle of the three return-type slots.
        _rtnClassBtnConstraints.column = 2;
        _rtnClassBtnConstraints.rowspan = 1;
        _rtnClassBtnConstraints.colspan = 1;
        _rtnClassBtnConstraints.fill = 4;
        _rtnClassBtnConstraints.anchor = 108;
        _rtnClassBtnConstraints.insets.top = 4;
        _rtnClassBtnConstraints.insets.left = 2;
        _rtnClassBtnConstraints.insets.bottom = 4;
        _rtnClassBtnConstraints.insets.right = 2;
        _rtnClassBtnConstraints.preferredHeight = 47;
        _rtnClassBtnConstraints.preferredWidth = 65;
        MethodParamAddPanel.add(rtnClassBtn, _rtnClassBtnConstraints);
        rtnDeleteBtn = new OWFCButton2();
        rtnDeleteBtn.setName("rtnDeleteBtn");
        rtnDeleteBtn.setText("");
        rtnDeleteBtn.setMnemonic(0);
        rtnDeleteBtn.setActionCommand("Button4");
        rtnDeleteBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        rtnDeleteBtn.setRolloverEnabled(false);
        rtnDeleteBtn.setHorizontalAlignment(0);
        rtnDeleteBtn.setHorizontalTextPosition(11);
        rtnDeleteBtn.setVerticalAlignment(0);
        rtnDeleteBtn.setVerticalTextPosition(0);
        OWGridConstraints _rtnDeleteBtnConstraints = new OWGridConstraints();
        _rtnDeleteBtnConstraints.row = 1;
        // Row 1, column 3 again, the same cell as rtnSystemBtn; with the same bounds in
        // setGUIDefaults the two buttons occupy one area.
        _rtnDeleteBtnConstraints.column = 3;
        _rtnDeleteBtnConstraints.rowspan = 1;
        _rtnDeleteBtnConstraints.colspan = 1;
        _rtnDeleteBtnConstraints.fill = 4;
        _rtnDeleteBtnConstraints.anchor = 108;
        _rtnDeleteBtnConstraints.insets.top = 4;
        _rtnDeleteBtnConstraints.insets.left = 2;
        _rtnDeleteBtnConstraints.insets.bottom = 4;
        _rtnDeleteBtnConstraints.insets.right = 2;
        _rtnDeleteBtnConstraints.preferredHeight = 27;
        _rtnDeleteBtnConstraints.preferredWidth = 81;
        MethodParamAddPanel.add(rtnDeleteBtn, _rtnDeleteBtnConstraints);
        rtnIntrinsicBtn = new OWFCButton2();
        rtnIntrinsicBtn.setName("rtnIntrinsicBtn");
        rtnIntrinsicBtn.setText("");
        rtnIntrinsicBtn.setMnemonic(0);
        rtnIntrinsicBtn.setActionCommand("Button1");
        rtnIntrinsicBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_intrinsic_param", ""));
        rtnIntrinsicBtn.setRolloverEnabled(false);
        rtnIntrinsicBtn.setHorizontalAlignment(0);
        rtnIntrinsicBtn.setHorizontalTextPosition(11);
        rtnIntrinsicBtn.setVerticalAlignment(0);
        rtnIntrinsicBtn.setVerticalTextPosition(0);
        OWGridConstraints _rtnIntrinsicBtnConstraints = new OWGridConstraints();
        _rtnIntrinsicBtnConstraints.row = 1;
        // Column 1, the leftmost return-type slot.
        _rtnIntrinsicBtnConstraints.column = 1;
        _rtnIntrinsicBtnConstraints.rowspan = 1;
        _rtnIntrinsicBtnConstraints.colspan = 1;
        _rtnIntrinsicBtnConstraints.fill = 4;
        _rtnIntrinsicBtnConstraints.anchor = 108;
        _rtnIntrinsicBtnConstraints.insets.top = 4;
        _rtnIntrinsicBtnConstraints.insets.left = 2;
        _rtnIntrinsicBtnConstraints.insets.bottom = 4;
        _rtnIntrinsicBtnConstraints.insets.right = 2;
        _rtnIntrinsicBtnConstraints.preferredHeight = 47;
        _rtnIntrinsicBtnConstraints.preferredWidth = 67;
        MethodParamAddPanel.add(rtnIntrinsicBtn, _rtnIntrinsicBtnConstraints);
        MethodNamePanel = new OWPanel();
        MethodNamePanel.setName("MethodNamePanel");
        OWGridConstraints _MethodNamePanelConstraints = new OWGridConstraints();
        // Row 1 of the Methods tab, spanning both columns, with insets of 2 top, left and right
        // and 4 at the bottom.
        _MethodNamePanelConstraints.row = 1;
        _MethodNamePanelConstraints.column = 1;
        _MethodNamePanelConstraints.rowspan = 1;
        _MethodNamePanelConstraints.colspan = 2;
        _MethodNamePanelConstraints.fill = 4;
        _MethodNamePanelConstraints.anchor = 108;
        _MethodNamePanelConstraints.insets.top = 2;
        _MethodNamePanelConstraints.insets.left = 2;
        _MethodNamePanelConstraints.insets.bottom = 4;
        _MethodNamePanelConstraints.insets.right = 2;
        _MethodNamePanelConstraints.preferredHeight = 250;
        _MethodNamePanelConstraints.preferredWidth = 400;
        // Two rows (12 spacer, 31 content) and eleven columns: label 53, gap 6, name 499, gap 9,
        // then three 22-pixel button columns separated by 6, a 12-pixel column passing true, and
        // 216 to finish.
        OWGridLayout MethodNamePanel_layout = new OWGridLayout();
        MethodNamePanel_layout.addRow(new Double("12"), false);
        MethodNamePanel_layout.addRow(new Double("31"), true);
        MethodNamePanel_layout.addColumn(new Double("53"), false);
        MethodNamePanel_layout.addColumn(new Double("6"), false);
        MethodNamePanel_layout.addColumn(new Double("499"), true);
        MethodNamePanel_layout.addColumn(new Double("9"), false);
        MethodNamePanel_layout.addColumn(new Double("22"), false);
        MethodNamePanel_layout.addColumn(new Double("6"), false);
        MethodNamePanel_layout.addColumn(new Double("22"), false);
        MethodNamePanel_layout.addColumn(new Double("6"), false);
        MethodNamePanel_layout.addColumn(new Double("22"), false);
        MethodNamePanel_layout.addColumn(new Double("12"), true);
        MethodNamePanel_layout.addColumn(new Double("216"), false);
        MethodNamePanel.setLayout(MethodNamePanel_layout);
        MethodWidget_MethodsTab.add(MethodNamePanel, _MethodNamePanelConstraints);
        RenameMethodButton = new OWFCButton2();
        RenameMethodButton.setName("RenameMethodButton");
        RenameMethodButton.setText("");
        RenameMethodButton.setMnemonic(0);
        RenameMethodButton.setActionCommand("RenameMethodButton");
        RenameMethodButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.edit16", ""));
        RenameMethodButton.setRolloverEnabled(false);
        RenameMethodButton.setHorizontalAlignment(0);
        RenameMethodButton.setHorizontalTextPosition(11);
        RenameMethodButton.setVerticalAlignment(0);
        RenameMethodButton.setVerticalTextPosition(0);
        OWGridConstraints _RenameMethodButtonConstraints = new OWGridConstraints();
        _RenameMethodButtonConstraints.row = 2;
        // Column 9, the last of the three 22-pixel button columns.
        _RenameMethodButtonConstraints.column = 9;
        _RenameMethodButtonConstraints.rowspan = 1;
        _RenameMethodButtonConstraints.colspan = 1;
        _RenameMethodButtonConstraints.fill = 4;
        _RenameMethodButtonConstraints.anchor = 108;
        _RenameMethodButtonConstraints.insets.top = 0;
        _RenameMethodButtonConstraints.insets.left = 0;
        _RenameMethodButtonConstraints.insets.bottom = 0;
        _RenameMethodButtonConstraints.insets.right = 0;
        _RenameMethodButtonConstraints.preferredHeight = 27;
        _RenameMethodButtonConstraints.preferredWidth = 79;
        MethodNamePanel.add(RenameMethodButton, _RenameMethodButtonConstraints);
        DeleteMethodButton = new OWFCButton2();
        DeleteMethodButton.setName("DeleteMethodButton");
        DeleteMethodButton.setText("");
        DeleteMethodButton.setMnemonic(0);
        DeleteMethodButton.setActionCommand("DeleteMethodButton");
        DeleteMethodButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        DeleteMethodButton.setRolloverEnabled(false);
        DeleteMethodButton.setHorizontalAlignment(0);
        DeleteMethodButton.setHorizontalTextPosition(11);
        DeleteMethodButton.setVerticalAlignment(0);
        DeleteMethodButton.setVerticalTextPosition(0);
        OWGridConstraints _DeleteMethodButtonConstraints = new OWGridConstraints();
        _DeleteMethodButtonConstraints.row = 2;
        // Column 7, the middle button column.
        _DeleteMethodButtonConstraints.column = 7;
        _DeleteMethodButtonConstraints.rowspan = 1;
        _DeleteMethodButtonConstraints.colspan = 1;
        _DeleteMethodButtonConstraints.fill = 4;
        _DeleteMethodButtonConstraints.anchor = 108;
        _DeleteMethodButtonConstraints.insets.top = 0;
        _DeleteMethodButtonConstraints.insets.left = 0;
        _DeleteMethodButtonConstraints.insets.bottom = 0;
        _DeleteMethodButtonConstraints.insets.right = 0;
        _DeleteMethodButtonConstraints.preferredHeight = 27;
        _DeleteMethodButtonConstraints.preferredWidth = 79;
        MethodNamePanel.add(DeleteMethodButton, _DeleteMethodButtonConstraints);
        AddMethodButton = new OWFCButton2();
        AddMethodButton.setName("AddMethodButton");
        AddMethodButton.setText("");
        AddMethodButton.setMnemonic(0);
        AddMethodButton.setActionCommand("AddMethodButton");
        AddMethodButton.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.add16", ""));
        AddMethodButton.setRolloverEnabled(false);
        AddMethodButton.setHorizontalAlignment(0);
        AddMethodButton.setHorizontalTextPosition(11);
        AddMethodButton.setVerticalAlignment(0);
        AddMethodButton.setVerticalTextPosition(0);
        OWGridConstraints _AddMethodButtonConstraints = new OWGridConstraints();
        _AddMethodButtonConstraints.row = 2;
        // Column 5, the first button column after the 9-pixel gap.
        _AddMethodButtonConstraints.column = 5;
        _AddMethodButtonConstraints.rowspan = 1;
        _AddMethodButtonConstraints.colspan = 1;
        _AddMethodButtonConstraints.fill = 4;
        _AddMethodButtonConstraints.anchor = 108;
        _AddMethodButtonConstraints.insets.top = 0;
        _AddMethodButtonConstraints.insets.left = 0;
        _AddMethodButtonConstraints.insets.bottom = 0;
        _AddMethodButtonConstraints.insets.right = 0;
        _AddMethodButtonConstraints.preferredHeight = 27;
        _AddMethodButtonConstraints.preferredWidth = 79;
        MethodNamePanel.add(AddMethodButton, _AddMethodButtonConstraints);
        methodNameCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        methodNameCombo.setName("methodNameCombo");
        methodNameCombo.setFloatable(true);
        methodNameCombo.setSort(0);
        methodNameCombo.setClip(0);
        methodNameCombo.setLines(0);
        methodNameCombo.setAutoResizeMode(0);
        methodNameCombo.setSelectionMode(0);
        methodNameCombo.setCellHeightSpacing(6);
        methodNameCombo.setCellWidthSpacing(1);
        methodNameCombo.setRowSelectionAllowed(true);
        methodNameCombo.setColSelectionAllowed(false);
        // View count 6 against comboAccess's 4; its spacing of 6 between rows is also larger.
        methodNameCombo.setViewCount(6);
        methodNameCombo.setOrientation(0);
        methodNameCombo.setStretch(0);
        methodNameCombo.setAutoToolTipPolicy(0);
        methodNameCombo.setVerticalAlignment(1);
        methodNameCombo.setHorizontalAlignment(2);
        methodNameCombo.setScrollToRow(-1);
        methodNameCombo.setSelectionBackground(new Color(-3355393));
        methodNameCombo.setSelectionForeground(new Color(-16777216));
        methodNameCombo.setLinesColor(new Color(-6710887));
        methodNameCombo.setModel(methodNameComboStyleModel);
        methodNameCombo.setColumnHeaderModel(methodNameComboColHeaderStyleModel);
        methodNameCombo.setRowHeaderModel(methodNameComboRowHeaderStyleModel);
        methodNameCombo.setAutoRefresh(true);
        methodNameCombo.setViewType(7);
        OWGridConstraints _methodNameComboConstraints = new OWGridConstraints();
        _methodNameComboConstraints.row = 2;
        // Column 3, the 499-pixel name column that passes true.
        _methodNameComboConstraints.column = 3;
        _methodNameComboConstraints.rowspan = 1;
        _methodNameComboConstraints.colspan = 1;
        _methodNameComboConstraints.fill = 4;
        _methodNameComboConstraints.anchor = 108;
        _methodNameComboConstraints.insets.top = 0;
        _methodNameComboConstraints.insets.left = 0;
        _methodNameComboConstraints.insets.bottom = 0;
        _methodNameComboConstraints.insets.right = 0;
        _methodNameComboConstraints.preferredHeight = 41;
        _methodNameComboConstraints.preferredWidth = 67;
        MethodNamePanel.add(methodNameCombo, _methodNameComboConstraints);
        Label1 = new OWFCLabel();
        Label1.setName("Label1");
        Label1_text = "Name:";
        OWGridConstraints _Label1Constraints = new OWGridConstraints();
        _Label1Constraints.row = 2;
        _Label1Constraints.column = 1;
        _Label1Constraints.rowspan = 1;
        _Label1Constraints.colspan = 1;
        _Label1Constraints.fill = 4;
        _Label1Constraints.anchor = 108;
        _Label1Constraints.insets.top = 0;
        // The 7-pixel left inset is the only non-zero inset in this row.
        _Label1Constraints.insets.left = 7;
        _Label1Constraints.insets.bottom = 0;
        _Label1Constraints.insets.right = 0;
        _Label1Constraints.preferredHeight = 17;
        _Label1Constraints.preferredWidth = 38;
        MethodNamePanel.add(Label1, _Label1Constraints);
        MethodWidget_TextTab = new OWTabPanelContainer();
        MethodWidget_TextTab.setName("MethodWidget_TextTab");
        OWGridConstraints _MethodWidget_TextTabConstraints = new OWGridConstraints();
        _MethodWidget_TextTabConstraints.row = 1;
        _MethodWidget_TextTabConstraints.column = 1;
        _MethodWidget_TextTabConstraints.rowspan = 1;
        _MethodWidget_TextTabConstraints.colspan = 1;
        _MethodWidget_TextTabConstraints.fill = 4;
        _MethodWidget_TextTabConstraints.anchor = 108;
        _MethodWidget_TextTabConstraints.insets.top = 0;
        _MethodWidget_TextTabConstraints.insets.left = 0;
        _MethodWidget_TextTabConstraints.insets.bottom = 0;
        _MethodWidget_TextTabConstraints.insets.right = 0;
        _MethodWidget_TextTabConstraints.preferredHeight = 0;
        _MethodWidget_TextTabConstraints.preferredWidth = 0;
        // The Text tab uses a border layout, so its single child goes to "Center" and fills it.
        OWBorderLayout MethodWidget_TextTab_layout = new OWBorderLayout();
        MethodWidget_TextTab.setLayout(MethodWidget_TextTab_layout);
        MethodWidgetTabbedPane.add(MethodWidget_TextTab, _MethodWidget_TextTabConstraints);
        MethodTextMainPanel = new OWPanel();
        MethodTextMainPanel.setName("MethodTextMainPanel");
        OWBorderConstraints _MethodTextMainPanelConstraints = new OWBorderConstraints();
        // Center position with useDefaultSize set; the 20-pixel preferred size is given alongside
        // it.
        _MethodTextMainPanelConstraints.position = "Center";
        _MethodTextMainPanelConstraints.useDefaultSize = true;
        _MethodTextMainPanelConstraints.preferredHeight = 20;
        _MethodTextMainPanelConstraints.preferredWidth = 20;
        OWGridLayout MethodTextMainPanel_layout = new OWGridLayout();
        MethodTextMainPanel_layout.addRow(new Double("624"), true);
        MethodTextMainPanel_layout.addColumn(new Double("903"), true);
        MethodTextMainPanel.setLayout(MethodTextMainPanel_layout);
        MethodWidget_TextTab.add(MethodTextMainPanel, _MethodTextMainPanelConstraints);
        sp = new OWSplitPaneContainer();
        sp.setName("sp");
        // Orientation 0 here against 1 for SplitPane2. One-touch expansion is on, so the nearly
        // hidden error side can be opened with one click.
        sp.setOrientation(0);
        sp.setDividerSize(8);
        sp.setContinuousLayout(false);
        sp.setOneTouchExpandable(true);
        sp.setResizeWeight(0.0);
        sp.setDividerLocation(615);
        OWGridConstraints _spConstraints = new OWGridConstraints();
        // One 624-by-903 grid cell in MethodTextMainPanel, filled by the split container.
        _spConstraints.row = 1;
        _spConstraints.column = 1;
        _spConstraints.rowspan = 1;
        _spConstraints.colspan = 1;
        _spConstraints.fill = 4;
        _spConstraints.anchor = 108;
        _spConstraints.insets.top = 0;
        _spConstraints.insets.left = 0;
        _spConstraints.insets.bottom = 0;
        _spConstraints.insets.right = 0;
        _spConstraints.preferredHeight = 250;
        _spConstraints.preferredWidth = 400;
        OWGridLayout sp_layout = new OWGridLayout();
        sp_layout.addRow(new Double("624"), true);
        sp_layout.addColumn(new Double("903"), true);
        sp.setLayout(sp_layout);
        MethodTextMainPanel.add(sp, _spConstraints);
        textEditorPanel = new OWPanel();
        textEditorPanel.setName("textEditorPanel");
        // Top side of the split at the origin, 903 by 615, the same height as the divider
        // location.
        OWXYConstraints _textEditorPanelConstraints = new OWXYConstraints();
        _textEditorPanelConstraints.setX(0);
        _textEditorPanelConstraints.setY(0);
        _textEditorPanelConstraints.setHeight(615);
        _textEditorPanelConstraints.setWidth(903);
        OWGridLayout textEditorPanel_layout = new OWGridLayout();
        textEditorPanel_layout.addRow(new Double("614"), true);
        textEditorPanel_layout.addColumn(new Double("901"), true);
        textEditorPanel.setLayout(textEditorPanel_layout);
        sp.add(textEditorPanel, _textEditorPanelConstraints);
        errorPanel = new OWPanel();
        errorPanel.setName("errorPanel");
        // Second side of the split, only 1 pixel tall. Its grid has two 1-pixel rows.
        OWXYConstraints _errorPanelConstraints = new OWXYConstraints();
        _errorPanelConstraints.setX(0);
        _errorPanelConstraints.setY(0);
        _errorPanelConstraints.setHeight(1);
        _errorPanelConstraints.setWidth(903);
        OWGridLayout errorPanel_layout = new OWGridLayout();
        errorPanel_layout.addRow(new Double("1"), true);
        errorPanel_layout.addRow(new Double("1"), true);
        errorPanel_layout.addColumn(new Double("901"), true);
        errorPanel.setLayout(errorPanel_layout);
        sp.add(errorPanel, _errorPanelConstraints);
        errorList = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        errorList.setName("errorList");
        errorList.setFloatable(true);
        errorList.setSort(0);
        errorList.setClip(0);
        errorList.setLines(0);
        errorList.setAutoResizeMode(0);
        errorList.setSelectionMode(0);
        errorList.setCellHeightSpacing(1);
        errorList.setCellWidthSpacing(1);
        errorList.setRowSelectionAllowed(true);
        errorList.setColSelectionAllowed(false);
        errorList.setViewCount(0);
        errorList.setOrientation(0);
        errorList.setStretch(0);
        errorList.setAutoToolTipPolicy(0);
        errorList.setVerticalAlignment(1);
        errorList.setHorizontalAlignment(2);
        errorList.setScrollToRow(-1);
        errorList.setSelectionBackground(new Color(-3355393));
        errorList.setSelectionForeground(new Color(-16777216));
        errorList.setLinesColor(new Color(-6710887));
        errorList.setModel(errorListStyleModel);
        errorList.setColumnHeaderModel(errorListColHeaderStyleModel);
        errorList.setRowHeaderModel(errorListRowHeaderStyleModel);
        errorList.setAutoRefresh(true);
        errorList.setViewType(5);
        OWGridConstraints _errorListConstraints = new OWGridConstraints();
        _errorListConstraints.row = 1;
        _errorListConstraints.column = 1;
        // Rowspan 2 covers both 1-pixel rows of errorPanel, so the list takes the whole panel.
        _errorListConstraints.rowspan = 2;
        _errorListConstraints.colspan = 1;
        _errorListConstraints.fill = 4;
        _errorListConstraints.anchor = 108;
        _errorListConstraints.insets.top = 0;
        _errorListConstraints.insets.left = 0;
        _errorListConstraints.insets.bottom = 0;
        _errorListConstraints.insets.right = 0;
        _errorListConstraints.preferredHeight = 187;
        _errorListConstraints.preferredWidth = 82;
        errorPanel.add(errorList, _errorListConstraints);
        MethodWidget_FormVarTab = new OWTabPanelContainer();
        MethodWidget_FormVarTab.setName("MethodWidget_FormVarTab");
        OWGridConstraints _MethodWidget_FormVarTabConstraints = new OWGridConstraints();
        // Same row 1, column 1 cell of the tabbed pane as the other two tabs.
        _MethodWidget_FormVarTabConstraints.row = 1;
        _MethodWidget_FormVarTabConstraints.column = 1;
        _MethodWidget_FormVarTabConstraints.rowspan = 1;
        _MethodWidget_FormVarTabConstraints.colspan = 1;
        _MethodWidget_FormVarTabConstraints.fill = 4;
        _MethodWidget_FormVarTabConstraints.anchor = 108;
        _MethodWidget_FormVarTabConstraints.insets.top = 0;
        _MethodWidget_FormVarTabConstraints.insets.left = 0;
        _MethodWidget_FormVarTabConstraints.insets.bottom = 0;
        _MethodWidget_FormVarTabConstraints.insets.right = 0;
        _MethodWidget_FormVarTabConstraints.preferredHeight = 0;
        _MethodWidget_FormVarTabConstraints.preferredWidth = 0;
        // Border layout again; FormVariablesMainPanel goes to its Center.
        OWBorderLayout MethodWidget_FormVarTab_layout = new OWBorderLayout();
        MethodWidget_FormVarTab.setLayout(MethodWidget_FormVarTab_layout);
        MethodWidgetTabbedPane.add(MethodWidget_FormVarTab, _MethodWidget_FormVarTabConstraints);
        FormVariablesMainPanel = new OWPanel();
        FormVariablesMainPanel.setName("FormVariablesMainPanel");
        OWBorderConstraints _FormVariablesMainPanelConstraints = new OWBorderConstraints();
        _FormVariablesMainPanelConstraints.position = "Center";
        _FormVariablesMainPanelConstraints.useDefaultSize = true;
        _FormVariablesMainPanelConstraints.preferredHeight = 20;
        _FormVariablesMainPanelConstraints.preferredWidth = 20;
        // Rows 247 (imports), 216 (variables) and 160 (interfaces) over one 903-pixel column; all
        // three pass true.
        OWGridLayout FormVariablesMainPanel_layout = new OWGridLayout();
        FormVariablesMainPanel_layout.addRow(new Double("247"), true);
        FormVariablesMainPanel_layout.addRow(new Double("216"), true);
        FormVariablesMainPanel_layout.addRow(new Double("160"), true);
        FormVariablesMainPanel_layout.addColumn(new Double("903"), true);
        FormVariablesMainPanel.setLayout(FormVariablesMainPanel_layout);
        MethodWidget_FormVarTab.add(FormVariablesMainPanel, _FormVariablesMainPanelConstraints);
        Panel2 = new OWPanel();
        Panel2.setName("Panel2");
        OWGridConstraints _Panel2Constraints = new OWGridConstraints();
        // Row 3, the bottom 160-pixel row of the Form Level tab.
        _Panel2Constraints.row = 3;
        _Panel2Constraints.column = 1;
        _Panel2Constraints.rowspan = 1;
        _Panel2Constraints.colspan = 1;
        _Panel2Constraints.fill = 4;
        _Panel2Constraints.anchor = 108;
        _Panel2Constraints.insets.top = 0;
        _Panel2Constraints.insets.left = 0;
        _Panel2Constraints.insets.bottom = 0;
        _Panel2Constraints.insets.right = 0;
        _Panel2Constraints.preferredHeight = 250;
        _Panel2Constraints.preferredWidth = 400;
        OWGridLayout Panel2_layout = new OWGridLayout();
        Panel2_layout.addRow(new Double("135"), true);
        Panel2_layout.addColumn(new Double("893"), true);
        Panel2.setLayout(Panel2_layout);
        FormVariablesMainPanel.add(Panel2, _Panel2Constraints);
        Panel4 = new OWPanel();
        Panel4.setName("Panel4");
        OWGridConstraints _Panel4Constraints = new OWGridConstraints();
        _Panel4Constraints.row = 1;
        _Panel4Constraints.column = 1;
        _Panel4Constraints.rowspan = 1;
        _Panel4Constraints.colspan = 1;
        _Panel4Constraints.fill = 4;
        _Panel4Constraints.anchor = 108;
        _Panel4Constraints.insets.top = 0;
        _Panel4Constraints.insets.left = 0;
        _Panel4Constraints.insets.bottom = 0;
        _Panel4Constraints.insets.right = 0;
        _Panel4Constraints.preferredHeight = 250;
        _Panel4Constraints.preferredWidth = 400;
        // Columns 842 (table, passing true) and 51 (buttons, fixed).
        OWGridLayout Panel4_layout = new OWGridLayout();
        Panel4_layout.addRow(new Double("135"), true);
        Panel4_layout.addColumn(new Double("842"), true);
        Panel4_layout.addColumn(new Double("51"), false);
        Panel4.setLayout(Panel4_layout);
        Panel2.add(Panel4, _Panel4Constraints);
        Panel1 = new OWPanel();
        Panel1.setName("Panel1");
        OWGridConstraints _Panel1Constraints = new OWGridConstraints();
        _Panel1Constraints.row = 1;
        // Column 2 of Panel4, the fixed 51-pixel button column.
        _Panel1Constraints.column = 2;
        _Panel1Constraints.rowspan = 1;
        _Panel1Constraints.colspan = 1;
        _Panel1Constraints.fill = 4;
        _Panel1Constraints.anchor = 108;
        _Panel1Constraints.insets.top = 0;
        _Panel1Constraints.insets.left = 0;
        _Panel1Constraints.insets.bottom = 0;
        _Panel1Constraints.insets.right = 0;
        _Panel1Constraints.preferredHeight = 250;
        _Panel1Constraints.preferredWidth = 400;
        // Rows 15, 32, 6, 32, 6, 32 and 12 hold three 32-pixel buttons. Columns 4, 42 and 4 centre
        // them.
        OWGridLayout Panel1_layout = new OWGridLayout();
        Panel1_layout.addRow(new Double("15"), false);
        Panel1_layout.addRow(new Double("32"), false);
        Panel1_layout.addRow(new Double("6"), false);
        Panel1_layout.addRow(new Double("32"), false);
        Panel1_layout.addRow(new Double("6"), false);
        Panel1_layout.addRow(new Double("32"), false);
        Panel1_layout.addRow(new Double("12"), true);
        Panel1_layout.addColumn(new Double("4"), true);
        Panel1_layout.addColumn(new Double("42"), false);
        Panel1_layout.addColumn(new Double("4"), true);
        Panel1.setLayout(Panel1_layout);
        Panel4.add(Panel1, _Panel1Constraints);
        crackImplementsBtn = new OWFCButton2();
        crackImplementsBtn.setName("crackImplementsBtn");
        crackImplementsBtn.setText("");
        crackImplementsBtn.setMnemonic(0);
        // Action command "Button1" is shared with deleteImplements and several other buttons, so
        // handlers cannot tell these two apart by command.
        crackImplementsBtn.setActionCommand("Button1");
        crackImplementsBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.copy", ""));
        crackImplementsBtn.setRolloverEnabled(false);
        crackImplementsBtn.setHorizontalAlignment(0);
        crackImplementsBtn.setHorizontalTextPosition(11);
        crackImplementsBtn.setVerticalAlignment(0);
        crackImplementsBtn.setVerticalTextPosition(0);
        OWGridConstraints _crackImplementsBtnConstraints = new OWGridConstraints();
        // Row 4, the middle of the three interface buttons.
        _crackImplementsBtnConstraints.row = 4;
        _crackImplementsBtnConstraints.column = 2;
        _crackImplementsBtnConstraints.rowspan = 1;
        _crackImplementsBtnConstraints.colspan = 1;
        _crackImplementsBtnConstraints.fill = 4;
        _crackImplementsBtnConstraints.anchor = 108;
        _crackImplementsBtnConstraints.insets.top = 0;
        _crackImplementsBtnConstraints.insets.left = 0;
        _crackImplementsBtnConstraints.insets.bottom = 0;
        _crackImplementsBtnConstraints.insets.right = 0;
        _crackImplementsBtnConstraints.preferredHeight = 27;
        _crackImplementsBtnConstraints.preferredWidth = 51;
        Panel1.add(crackImplementsBtn, _crackImplementsBtnConstraints);
        deleteImplements = new OWFCButton2();
        deleteImplements.setName("deleteImplements");
        deleteImplements.setText("");
        deleteImplements.setMnemonic(0);
        deleteImplements.setActionCommand("Button1");
        deleteImplements.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteImplements.setRolloverEnabled(false);
        deleteImplements.setHorizontalAlignment(0);
        deleteImplements.setHorizontalTextPosition(11);
        deleteImplements.setVerticalAlignment(0);
        deleteImplements.setVerticalTextPosition(0);
        OWGridConstraints _deleteImplementsConstraints = new OWGridConstraints();
        // Row 6, the lowest button row.
        _deleteImplementsConstraints.row = 6;
        _deleteImplementsConstraints.column = 2;
        _deleteImplementsConstraints.rowspan = 1;
        _deleteImplementsConstraints.colspan = 1;
        _deleteImplementsConstraints.fill = 4;
        _deleteImplementsConstraints.anchor = 108;
        _deleteImplementsConstraints.insets.top = 0;
        _deleteImplementsConstraints.insets.left = 0;
        _deleteImplementsConstraints.insets.bottom = 0;
        _deleteImplementsConstraints.insets.right = 0;
        _deleteImplementsConstraints.preferredHeight = 27;
        _deleteImplementsConstraints.preferredWidth = 51;
        Panel1.add(deleteImplements, _deleteImplementsConstraints);
        addImplementsBtn = new OWFCButton2();
        addImplementsBtn.setName("addImplementsBtn");
        addImplementsBtn.setText("");
        addImplementsBtn.setMnemonic(0);
        addImplementsBtn.setActionCommand("Button2");
        addImplementsBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.add16", ""));
        addImplementsBtn.setRolloverEnabled(false);
        addImplementsBtn.setHorizontalAlignment(0);
        addImplementsBtn.setHorizontalTextPosition(11);
        addImplementsBtn.setVerticalAlignment(0);
        addImplementsBtn.setVerticalTextPosition(0);
        OWGridConstraints _addImplementsBtnConstraints = new OWGridConstraints();
        // Row 2, the first button row after the 15-pixel top row.
        _addImplementsBtnConstraints.row = 2;
        _addImplementsBtnConstraints.column = 2;
        _addImplementsBtnConstraints.rowspan = 1;
        _addImplementsBtnConstraints.colspan = 1;
        _addImplementsBtnConstraints.fill = 4;
        _addImplementsBtnConstraints.anchor = 108;
        _addImplementsBtnConstraints.insets.top = 0;
        _addImplementsBtnConstraints.insets.left = 0;
        _addImplementsBtnConstraints.insets.bottom = 0;
        _addImplementsBtnConstraints.insets.right = 0;
        _addImplementsBtnConstraints.preferredHeight = 27;
        _addImplementsBtnConstraints.preferredWidth = 51;
        Panel1.add(addImplementsBtn, _addImplementsBtnConstraints);
        ImplementsTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        ImplementsTable.setName("ImplementsTable");
        ImplementsTable.setFloatable(true);
        ImplementsTable.setSort(0);
        ImplementsTable.setClip(0);
        ImplementsTable.setLines(0);
        ImplementsTable.setAutoResizeMode(0);
        ImplementsTable.setSelectionMode(2);
        ImplementsTable.setCellHeightSpacing(1);
        ImplementsTable.setCellWidthSpacing(1);
        ImplementsTable.setRowSelectionAllowed(true);
        ImplementsTable.setColSelectionAllowed(false);
        ImplementsTable.setViewCount(0);
        ImplementsTable.setOrientation(0);
        ImplementsTable.setStretch(0);
        ImplementsTable.setAutoToolTipPolicy(0);
        ImplementsTable.setVerticalAlignment(1);
        ImplementsTable.setHorizontalAlignment(2);
        ImplementsTable.setScrollToRow(-1);
        ImplementsTable.setSelectionBackground(new Color(-3355393));
        ImplementsTable.setSelectionForeground(new Color(-16777216));
        ImplementsTable.setLinesColor(new Color(-6710887));
        ImplementsTable.setModel(ImplementsTableStyleModel);
        ImplementsTable.setColumnHeaderModel(ImplementsTableColHeaderStyleModel);
        ImplementsTable.setRowHeaderModel(ImplementsTableRowHeaderStyleModel);
        ImplementsTable.setAutoRefresh(true);
        ImplementsTable.setViewType(5);
        OWGridConstraints _ImplementsTableConstraints = new OWGridConstraints();
        // Column 1 of Panel4, the 842-pixel stretchable column.
        _ImplementsTableConstraints.row = 1;
        _ImplementsTableConstraints.column = 1;
        _ImplementsTableConstraints.rowspan = 1;
        _ImplementsTableConstraints.colspan = 1;
        _ImplementsTableConstraints.fill = 4;
        _ImplementsTableConstraints.anchor = 108;
        _ImplementsTableConstraints.insets.top = 0;
        _ImplementsTableConstraints.insets.left = 0;
        _ImplementsTableConstraints.insets.bottom = 0;
        _ImplementsTableConstraints.insets.right = 0;
        _ImplementsTableConstraints.preferredHeight = 187;
        _ImplementsTableConstraints.preferredWidth = 82;
        Panel4.add(ImplementsTable, _ImplementsTableConstraints);
        formVariablesPanel = new OWPanel();
        formVariablesPanel.setName("formVariablesPanel");
        OWGridConstraints _formVariablesPanelConstraints = new OWGridConstraints();
        // Row 2 of the Form Level tab, with 4-pixel top and bottom and 2-pixel side insets.
        _formVariablesPanelConstraints.row = 2;
        _formVariablesPanelConstraints.column = 1;
        _formVariablesPanelConstraints.rowspan = 1;
        _formVariablesPanelConstraints.colspan = 1;
        _formVariablesPanelConstraints.fill = 4;
        _formVariablesPanelConstraints.anchor = 108;
        _formVariablesPanelConstraints.insets.top = 4;
        _formVariablesPanelConstraints.insets.left = 2;
        _formVariablesPanelConstraints.insets.bottom = 4;
        _formVariablesPanelConstraints.insets.right = 2;
        _formVariablesPanelConstraints.preferredHeight = 250;
        _formVariablesPanelConstraints.preferredWidth = 400;
        // One 180-pixel row and columns of 773 (table) and 113 (buttons), both passing true.
        OWGridLayout formVariablesPanel_layout = new OWGridLayout();
        formVariablesPanel_layout.addRow(new Double("180"), true);
        formVariablesPanel_layout.addColumn(new Double("773"), true);
        formVariablesPanel_layout.addColumn(new Double("113"), true);
        formVariablesPanel.setLayout(formVariablesPanel_layout);
        FormVariablesMainPanel.add(formVariablesPanel, _formVariablesPanelConstraints);
        Panel7 = new OWPanel();
        Panel7.setName("Panel7");
        OWGridConstraints _Panel7Constraints = new OWGridConstraints();
        _Panel7Constraints.row = 1;
        // Column 2 of formVariablesPanel, right of the table.
        _Panel7Constraints.column = 2;
        _Panel7Constraints.rowspan = 1;
        _Panel7Constraints.colspan = 1;
        _Panel7Constraints.fill = 4;
        _Panel7Constraints.anchor = 108;
        _Panel7Constraints.insets.top = 4;
        _Panel7Constraints.insets.left = 0;
        _Panel7Constraints.insets.bottom = 4;
        _Panel7Constraints.insets.right = 0;
        _Panel7Constraints.preferredHeight = 250;
        _Panel7Constraints.preferredWidth = 400;
        // Four 42-pixel rows with 6-pixel gaps and a 1-pixel last row. Columns 3, 48, 6 and 47
        // make two button columns.
        OWGridLayout Panel7_layout = new OWGridLayout();
        Panel7_layout.addRow(new Double("42"), false);
        Panel7_layout.addRow(new Double("6"), false);
        Panel7_layout.addRow(new Double("42"), false);
        Panel7_layout.addRow(new Double("6"), false);
        Panel7_layout.addRow(new Double("42"), false);
        Panel7_layout.addRow(new Double("6"), false);
        Panel7_layout.addRow(new Double("42"), false);
        Panel7_layout.addRow(new Double("1"), true);
        Panel7_layout.addColumn(new Double("3"), false);
        Panel7_layout.addColumn(new Double("48"), false);
        Panel7_layout.addColumn(new Double("6"), false);
        Panel7_layout.addColumn(new Double("47"), false);
        Panel7.setLayout(Panel7_layout);
        formVariablesPanel.add(Panel7, _Panel7Constraints);
        renameVariable = new OWFCButton2();
        renameVariable.setName("renameVariable");
        renameVariable.setText("");
        renameVariable.setMnemonic(0);
        // Its action command is empty, unlike every other button in this class.
        renameVariable.setActionCommand("");
        renameVariable.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.edit16", ""));
        renameVariable.setRolloverEnabled(false);
        renameVariable.setHorizontalAlignment(0);
        renameVariable.setHorizontalTextPosition(11);
        renameVariable.setVerticalAlignment(0);
        renameVariable.setVerticalTextPosition(0);
        OWGridConstraints _renameVariableConstraints = new OWGridConstraints();
        // Row 3, column 4: right-hand column, second row.
        _renameVariableConstraints.row = 3;
        _renameVariableConstraints.column = 4;
        _renameVariableConstraints.rowspan = 1;
        _renameVariableConstraints.colspan = 1;
        _renameVariableConstraints.fill = 4;
        _renameVariableConstraints.anchor = 108;
        _renameVariableConstraints.insets.top = 0;
        _renameVariableConstraints.insets.left = 0;
        _renameVariableConstraints.insets.bottom = 0;
        _renameVariableConstraints.insets.right = 0;
        _renameVariableConstraints.preferredHeight = 27;
        _renameVariableConstraints.preferredWidth = 81;
        Panel7.add(renameVariable, _renameVariableConstraints);
        addSysVarBtn = new OWFCButton2();
        addSysVarBtn.setName("addSysVarBtn");
        addSysVarBtn.setText("");
        addSysVarBtn.setMnemonic(0);
        addSysVarBtn.setActionCommand("Button1");
        addSysVarBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_java_param", ""));
        addSysVarBtn.setRolloverEnabled(false);
        addSysVarBtn.setHorizontalAlignment(0);
        addSysVarBtn.setHorizontalTextPosition(11);
        addSysVarBtn.setVerticalAlignment(0);
        addSysVarBtn.setVerticalTextPosition(0);
        OWGridConstraints _addSysVarBtnConstraints = new OWGridConstraints();
        // Row 1, column 4: top of the right-hand column.
        _addSysVarBtnConstraints.row = 1;
        _addSysVarBtnConstraints.column = 4;
        _addSysVarBtnConstraints.rowspan = 1;
        _addSysVarBtnConstraints.colspan = 1;
        _addSysVarBtnConstraints.fill = 4;
        _addSysVarBtnConstraints.anchor = 108;
        _addSysVarBtnConstraints.insets.top = 0;
        _addSysVarBtnConstraints.insets.left = 0;
        _addSysVarBtnConstraints.insets.bottom = 0;
        _addSysVarBtnConstraints.insets.right = 0;
        _addSysVarBtnConstraints.preferredHeight = 47;
        _addSysVarBtnConstraints.preferredWidth = 69;
        Panel7.add(addSysVarBtn, _addSysVarBtnConstraints);
        addClsVarBtn = new OWFCButton2();
        addClsVarBtn.setName("addClsVarBtn");
        addClsVarBtn.setText("");
        addClsVarBtn.setMnemonic(0);
        addClsVarBtn.setActionCommand("Button2");
        addClsVarBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_class_param", ""));
        addClsVarBtn.setRolloverEnabled(false);
        addClsVarBtn.setHorizontalAlignment(0);
        addClsVarBtn.setHorizontalTextPosition(11);
        addClsVarBtn.setVerticalAlignment(0);
        addClsVarBtn.setVerticalTextPosition(0);
        OWGridConstraints _addClsVarBtnConstraints = new OWGridConstraints();
        // Row 3, column 2: left-hand column, second row.
        _addClsVarBtnConstraints.row = 3;
        _addClsVarBtnConstraints.column = 2;
        _addClsVarBtnConstraints.rowspan = 1;
        _addClsVarBtnConstraints.colspan = 1;
        _addClsVarBtnConstraints.fill = 4;
        _addClsVarBtnConstraints.anchor = 108;
        _addClsVarBtnConstraints.insets.top = 0;
        _addClsVarBtnConstraints.insets.left = 0;
        _addClsVarBtnConstraints.insets.bottom = 0;
        _addClsVarBtnConstraints.insets.right = 0;
        _addClsVarBtnConstraints.preferredHeight = 47;
        _addClsVarBtnConstraints.preferredWidth = 65;
        Panel7.add(addClsVarBtn, _addClsVarBtnConstraints);
        deleteVarBtm = new OWFCButton2();
        deleteVarBtm.setName("deleteVarBtm");
        deleteVarBtm.setText("");
        deleteVarBtm.setMnemonic(0);
        deleteVarBtm.setActionCommand("Button3");
        deleteVarBtm.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteVarBtm.setRolloverEnabled(false);
        deleteVarBtm.setHorizontalAlignment(0);
        deleteVarBtm.setHorizontalTextPosition(11);
        deleteVarBtm.setVerticalAlignment(0);
        deleteVarBtm.setVerticalTextPosition(0);
        OWGridConstraints _deleteVarBtmConstraints = new OWGridConstraints();
        // Row 5, column 2: left-hand column, third row, under addClsVarBtn.
        _deleteVarBtmConstraints.row = 5;
        _deleteVarBtmConstraints.column = 2;
        _deleteVarBtmConstraints.rowspan = 1;
        _deleteVarBtmConstraints.colspan = 1;
        _deleteVarBtmConstraints.fill = 4;
        _deleteVarBtmConstraints.anchor = 108;
        _deleteVarBtmConstraints.insets.top = 0;
        _deleteVarBtmConstraints.insets.left = 0;
        _deleteVarBtmConstraints.insets.bottom = 0;
        _deleteVarBtmConstraints.insets.right = 0;
        _deleteVarBtmConstraints.preferredHeight = 27;
        _deleteVarBtmConstraints.preferredWidth = 81;
        Panel7.add(deleteVarBtm, _deleteVarBtmConstraints);
        addIntrVarBtn = new OWFCButton2();
        addIntrVarBtn.setName("addIntrVarBtn");
        addIntrVarBtn.setText("");
        addIntrVarBtn.setMnemonic(0);
        addIntrVarBtn.setActionCommand("Button4");
        addIntrVarBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_intrinsic_param", ""));
        addIntrVarBtn.setRolloverEnabled(false);
        addIntrVarBtn.setHorizontalAlignment(0);
        addIntrVarBtn.setHorizontalTextPosition(11);
        addIntrVarBtn.setVerticalAlignment(0);
        addIntrVarBtn.setVerticalTextPosition(0);
        OWGridConstraints _addIntrVarBtnConstraints = new OWGridConstraints();
        // Row 1, column 2: top of the left-hand column.
        _addIntrVarBtnConstraints.row = 1;
        _addIntrVarBtnConstraints.column = 2;
        _addIntrVarBtnConstraints.rowspan = 1;
        _addIntrVarBtnConstraints.colspan = 1;
        _addIntrVarBtnConstraints.fill = 4;
        _addIntrVarBtnConstraints.anchor = 108;
        _addIntrVarBtnConstraints.insets.top = 0;
        _addIntrVarBtnConstraints.insets.left = 0;
        _addIntrVarBtnConstraints.insets.bottom = 0;
        _addIntrVarBtnConstraints.insets.right = 0;
        _addIntrVarBtnConstraints.preferredHeight = 47;
        _addIntrVarBtnConstraints.preferredWidth = 67;
        Panel7.add(addIntrVarBtn, _addIntrVarBtnConstraints);
        formVariablesTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        formVariablesTable.setName("formVariablesTable");
        formVariablesTable.setFloatable(true);
        formVariablesTable.setSort(1);
        formVariablesTable.setClip(0);
        formVariablesTable.setLines(0);
        formVariablesTable.setAutoResizeMode(4);
        formVariablesTable.setSelectionMode(0);
        formVariablesTable.setCellHeightSpacing(1);
        formVariablesTable.setCellWidthSpacing(1);
        formVariablesTable.setRowSelectionAllowed(true);
        formVariablesTable.setColSelectionAllowed(false);
        formVariablesTable.setViewCount(0);
        formVariablesTable.setOrientation(0);
        formVariablesTable.setStretch(0);
        formVariablesTable.setAutoToolTipPolicy(0);
        formVariablesTable.setVerticalAlignment(1);
        formVariablesTable.setHorizontalAlignment(2);
        formVariablesTable.setScrollToRow(-1);
        formVariablesTable.setSelectionBackground(new Color(-3355393));
        formVariablesTable.setSelectionForeground(new Color(-16777216));
        formVariablesTable.setLinesColor(new Color(-6710887));
        formVariablesTable.setModel(formVariablesTableStyleModel);
        formVariablesTable.setColumnHeaderModel(formVariablesTableColHeaderStyleModel);
        formVariablesTable.setRowHeaderModel(formVariablesTableRowHeaderStyleModel);
        formVariablesTable.setAutoRefresh(true);
        formVariablesTable.setViewType(6);
        OWGridConstraints _formVariablesTableConstraints = new OWGridConstraints();
        _formVariablesTableConstraints.row = 1;
        _formVariablesTableConstraints.column = 1;
        _formVariablesTableConstraints.rowspan = 1;
        _formVariablesTableConstraints.colspan = 1;
        _formVariablesTableConstraints.fill = 4;
        _formVariablesTableConstraints.anchor = 108;
        _formVariablesTableConstraints.insets.top = 0;
        _formVariablesTableConstraints.insets.left = 0;
        _formVariablesTableConstraints.insets.bottom = 0;
        _formVariablesTableConstraints.insets.right = 0;
        // A 1-by-1 preferred size; the grid cell gives the table its 773-by-180 area.
        _formVariablesTableConstraints.preferredHeight = 1;
        _formVariablesTableConstraints.preferredWidth = 1;
        formVariablesPanel.add(formVariablesTable, _formVariablesTableConstraints);
        FormImportsPanel = new OWPanel();
        FormImportsPanel.setName("FormImportsPanel");
        OWGridConstraints _FormImportsPanelConstraints = new OWGridConstraints();
        // Row 1 of the Form Level tab, with the same insets as the Variables box.
        _FormImportsPanelConstraints.row = 1;
        _FormImportsPanelConstraints.column = 1;
        _FormImportsPanelConstraints.rowspan = 1;
        _FormImportsPanelConstraints.colspan = 1;
        _FormImportsPanelConstraints.fill = 4;
        _FormImportsPanelConstraints.anchor = 108;
        _FormImportsPanelConstraints.insets.top = 4;
        _FormImportsPanelConstraints.insets.left = 2;
        _FormImportsPanelConstraints.insets.bottom = 4;
        _FormImportsPanelConstraints.insets.right = 2;
        _FormImportsPanelConstraints.preferredHeight = 250;
        _FormImportsPanelConstraints.preferredWidth = 400;
        // One 211-pixel row and columns of 209, 614 and 63, all passing true. The table spans the
        // first two, the buttons take the third.
        OWGridLayout FormImportsPanel_layout = new OWGridLayout();
        FormImportsPanel_layout.addRow(new Double("211"), true);
        FormImportsPanel_layout.addColumn(new Double("209"), true);
        FormImportsPanel_layout.addColumn(new Double("614"), true);
        FormImportsPanel_layout.addColumn(new Double("63"), true);
        FormImportsPanel.setLayout(FormImportsPanel_layout);
        FormVariablesMainPanel.add(FormImportsPanel, _FormImportsPanelConstraints);
        Panel6 = new OWPanel();
        Panel6.setName("Panel6");
        OWGridConstraints _Panel6Constraints = new OWGridConstraints();
        _Panel6Constraints.row = 1;
        // Column 3, the 63-pixel button column.
        _Panel6Constraints.column = 3;
        _Panel6Constraints.rowspan = 1;
        _Panel6Constraints.colspan = 1;
        _Panel6Constraints.fill = 4;
        _Panel6Constraints.anchor = 108;
        _Panel6Constraints.insets.top = 4;
        _Panel6Constraints.insets.left = 0;
        _Panel6Constraints.insets.bottom = 4;
        _Panel6Constraints.insets.right = 0;
        _Panel6Constraints.preferredHeight = 250;
        _Panel6Constraints.preferredWidth = 400;
        // Rows 42, 6, 42, 6, 42, then 9, 6, 42 and 7. Only rows 1, 3 and 5 hold buttons, and the 9
        // and 7 rows pass true.
        OWGridLayout Panel6_layout = new OWGridLayout();
        Panel6_layout.addRow(new Double("42"), false);
        Panel6_layout.addRow(new Double("6"), false);
        Panel6_layout.addRow(new Double("42"), false);
        Panel6_layout.addRow(new Double("6"), false);
        Panel6_layout.addRow(new Double("42"), false);
        Panel6_layout.addRow(new Double("9"), true);
        Panel6_layout.addRow(new Double("6"), false);
        Panel6_layout.addRow(new Double("42"), false);
        Panel6_layout.addRow(new Double("7"), true);
        Panel6_layout.addColumn(new Double("3"), false);
        Panel6_layout.addColumn(new Double("42"), false);
        Panel6_layout.addColumn(new Double("184"), false);
        Panel6.setLayout(Panel6_layout);
        FormImportsPanel.add(Panel6, _Panel6Constraints);
        addSysImportsBtn = new OWFCButton2();
        addSysImportsBtn.setName("addSysImportsBtn");
        addSysImportsBtn.setText("");
        addSysImportsBtn.setMnemonic(0);
        addSysImportsBtn.setActionCommand("Button1");
        addSysImportsBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_java_param", ""));
        addSysImportsBtn.setRolloverEnabled(false);
        addSysImportsBtn.setHorizontalAlignment(0);
        addSysImportsBtn.setHorizontalTextPosition(11);
        addSysImportsBtn.setVerticalAlignment(0);
        addSysImportsBtn.setVerticalTextPosition(0);
        OWGridConstraints _addSysImportsBtnConstraints = new OWGridConstraints();
        // Row 3, the second button slot.
        _addSysImportsBtnConstraints.row = 3;
        _addSysImportsBtnConstraints.column = 2;
        _addSysImportsBtnConstraints.rowspan = 1;
        _addSysImportsBtnConstraints.colspan = 1;
        _addSysImportsBtnConstraints.fill = 4;
        _addSysImportsBtnConstraints.anchor = 108;
        _addSysImportsBtnConstraints.insets.top = 0;
        _addSysImportsBtnConstraints.insets.left = 0;
        _addSysImportsBtnConstraints.insets.bottom = 0;
        _addSysImportsBtnConstraints.insets.right = 0;
        _addSysImportsBtnConstraints.preferredHeight = 47;
        _addSysImportsBtnConstraints.preferredWidth = 69;
        Panel6.add(addSysImportsBtn, _addSysImportsBtnConstraints);
        addClsImportsBtn = new OWFCButton2();
        addClsImportsBtn.setName("addClsImportsBtn");
        addClsImportsBtn.setText("");
        addClsImportsBtn.setMnemonic(0);
        addClsImportsBtn.setActionCommand("Button2");
        addClsImportsBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.sce_add_class_param", ""));
        addClsImportsBtn.setRolloverEnabled(false);
        addClsImportsBtn.setHorizontalAlignment(0);
        addClsImportsBtn.setHorizontalTextPosition(11);
        addClsImportsBtn.setVerticalAlignment(0);
        addClsImportsBtn.setVerticalTextPosition(0);
        OWGridConstraints _addClsImportsBtnConstraints = new OWGridConstraints();
        // Row 1, the top button slot.
        _addClsImportsBtnConstraints.row = 1;
        _addClsImportsBtnConstraints.column = 2;
        _addClsImportsBtnConstraints.rowspan = 1;
        _addClsImportsBtnConstraints.colspan = 1;
        _addClsImportsBtnConstraints.fill = 4;
        _addClsImportsBtnConstraints.anchor = 108;
        _addClsImportsBtnConstraints.insets.top = 0;
        _addClsImportsBtnConstraints.insets.left = 0;
        _addClsImportsBtnConstraints.insets.bottom = 0;
        _addClsImportsBtnConstraints.insets.right = 0;
        _addClsImportsBtnConstraints.preferredHeight = 47;
        _addClsImportsBtnConstraints.preferredWidth = 65;
        Panel6.add(addClsImportsBtn, _addClsImportsBtnConstraints);
        deleteImportsBtn = new OWFCButton2();
        deleteImportsBtn.setName("deleteImportsBtn");
        deleteImportsBtn.setText("");
        deleteImportsBtn.setMnemonic(0);
        deleteImportsBtn.setActionCommand("Button3");
        deleteImportsBtn.setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteImportsBtn.setRolloverEnabled(false);
        deleteImportsBtn.setHorizontalAlignment(0);
        deleteImportsBtn.setHorizontalTextPosition(11);
        deleteImportsBtn.setVerticalAlignment(0);
        deleteImportsBtn.setVerticalTextPosition(0);
        OWGridConstraints _deleteImportsBtnConstraints = new OWGridConstraints();
        // Row 5, the third button slot.
        _deleteImportsBtnConstraints.row = 5;
        _deleteImportsBtnConstraints.column = 2;
        _deleteImportsBtnConstraints.rowspan = 1;
        _deleteImportsBtnConstraints.colspan = 1;
        _deleteImportsBtnConstraints.fill = 4;
        _deleteImportsBtnConstraints.anchor = 108;
        _deleteImportsBtnConstraints.insets.top = 0;
        _deleteImportsBtnConstraints.insets.left = 0;
        _deleteImportsBtnConstraints.insets.bottom = 0;
        _deleteImportsBtnConstraints.insets.right = 0;
        _deleteImportsBtnConstraints.preferredHeight = 27;
        _deleteImportsBtnConstraints.preferredWidth = 81;
        Panel6.add(deleteImportsBtn, _deleteImportsBtnConstraints);
        FormImportsTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
        FormImportsTable.setName("FormImportsTable");
        FormImportsTable.setFloatable(true);
        FormImportsTable.setSort(1);
        FormImportsTable.setClip(0);
        FormImportsTable.setLines(0);
        FormImportsTable.setAutoResizeMode(4);
        FormImportsTable.setSelectionMode(0);
        FormImportsTable.setCellHeightSpacing(1);
        FormImportsTable.setCellWidthSpacing(1);
        FormImportsTable.setRowSelectionAllowed(true);
        FormImportsTable.setColSelectionAllowed(false);
        FormImportsTable.setViewCount(0);
        FormImportsTable.setOrientation(0);
        FormImportsTable.setStretch(0);
        FormImportsTable.setAutoToolTipPolicy(0);
        FormImportsTable.setVerticalAlignment(1);
        FormImportsTable.setHorizontalAlignment(2);
        FormImportsTable.setScrollToRow(-1);
        FormImportsTable.setSelectionBackground(new Color(-3355393));
        FormImportsTable.setSelectionForeground(new Color(-16777216));
        FormImportsTable.setLinesColor(new Color(-6710887));
        FormImportsTable.setModel(FormImportsTableStyleModel);
        FormImportsTable.setColumnHeaderModel(FormImportsTableColHeaderStyleModel);
        FormImportsTable.setRowHeaderModel(FormImportsTableRowHeaderStyleModel);
        FormImportsTable.setAutoRefresh(true);
        FormImportsTable.setViewType(5);
        OWGridConstraints _FormImportsTableConstraints = new OWGridConstraints();
        _FormImportsTableConstraints.row = 1;
        _FormImportsTableConstraints.column = 1;
        _FormImportsTableConstraints.rowspan = 1;
        // Colspan 2 spreads the table across the 209 and 614 columns, 823 pixels in the grid.
        _FormImportsTableConstraints.colspan = 2;
        _FormImportsTableConstraints.fill = 4;
        _FormImportsTableConstraints.anchor = 108;
        _FormImportsTableConstraints.insets.top = 0;
        _FormImportsTableConstraints.insets.left = 0;
        _FormImportsTableConstraints.insets.bottom = 0;
        _FormImportsTableConstraints.insets.right = 0;
        _FormImportsTableConstraints.preferredHeight = 403;
        _FormImportsTableConstraints.preferredWidth = 482;
        FormImportsPanel.add(FormImportsTable, _FormImportsTableConstraints);
        // Runs only after all three tabs are added; index 0 is the Methods tab.
        MethodWidgetTabbedPane.setSelectedIndex(0);
        // Titles and mnemonics are set after the tabs are in the container. 77, 84 and 76 are
        // KeyEvent.VK_M, VK_T and VK_L, the first letters of "Methods", "Text" and the L of
        // "Level".
        MethodWidget_MethodsTab.setTitle("Methods");
        MethodWidget_MethodsTab.setMnemonic(77);
        // Both divider locations are applied a second time now that both sides of each split
        // container have been added.
        SplitPane2.setDividerLocation(413);
        MethodWidget_TextTab.setTitle("Text");
        MethodWidget_TextTab.setMnemonic(84);
        sp.setDividerLocation(615);
        MethodWidget_FormVarTab.setTitle("Form Level");
        MethodWidget_FormVarTab.setMnemonic(76);
        // setGUIDefaults must come after every widget field above is assigned. post_onCreate runs
        // last, so it sees the widgets with their defaults applied.
        this.setGUIDefaults();
        this.post_onCreate();
    }

   /**
    * Copies the current text of every label, check box and button, and the selection of every
    * check box, into the matching *_text and *_selected fields. The data widgets are not copied;
    * their content stays in the models set in onCreate. It must mirror setScreenData: a widget
    * added to one method needs a matching line in the other.
    */
   public void getScreenData() {
      checkComponentInstancesForReferencePanel(this,"getScreenData");
      this.lblStatus_text= lblStatus.getText();
      // Each check box contributes two values, its selection and its caption, so both are restored
      // together by setScreenData.
      this.fullyQualifiedChk_selected= fullyQualifiedChk.isSelected();
      this.fullyQualifiedChk_text= fullyQualifiedChk.getText();
      this.newLineChk_selected= newLineChk.isSelected();
      this.newLineChk_text= newLineChk.getText();
      this.Label3_text= Label3.getText();
      this.cbFinal_selected= cbFinal.isSelected();
      this.cbFinal_text= cbFinal.getText();
      this.cbSynchronized_selected= cbSynchronized.isSelected();
      this.cbSynchronized_text= cbSynchronized.getText();
      this.cbStatic_selected= cbStatic.isSelected();
      this.cbStatic_text= cbStatic.getText();
      this.downBtn_text= downBtn.getText();
      this.upBtn_text= upBtn.getText();
      this.updateParamBtn_text= updateParamBtn.getText();
      this.paramSystemBtn_text= paramSystemBtn.getText();
      this.paramClassBtn_text= paramClassBtn.getText();
      this.paramDeleteBtn_text= paramDeleteBtn.getText();
      this.paramIntrinsicBtn_text= paramIntrinsicBtn.getText();
      this.removeExcBtn_text= removeExcBtn.getText();
      this.addExcBtn_text= addExcBtn.getText();
      // The comment text is the main editable content copied here; the other entries are mostly
      // fixed captions.
      this.commentTextArea_text= commentTextArea.getText();
      this.Label2_text= Label2.getText();
      this.lblReturnType_text= lblReturnType.getText();
      this.rtnSystemBtn_text= rtnSystemBtn.getText();
      this.rtnClassBtn_text= rtnClassBtn.getText();
      this.rtnDeleteBtn_text= rtnDeleteBtn.getText();
      this.rtnIntrinsicBtn_text= rtnIntrinsicBtn.getText();
      this.RenameMethodButton_text= RenameMethodButton.getText();
      this.DeleteMethodButton_text= DeleteMethodButton.getText();
      this.AddMethodButton_text= AddMethodButton.getText();
      this.Label1_text= Label1.getText();
      this.crackImplementsBtn_text= crackImplementsBtn.getText();
      this.deleteImplements_text= deleteImplements.getText();
      this.addImplementsBtn_text= addImplementsBtn.getText();
      this.renameVariable_text= renameVariable.getText();
      this.addSysVarBtn_text= addSysVarBtn.getText();
      this.addClsVarBtn_text= addClsVarBtn.getText();
      this.deleteVarBtm_text= deleteVarBtm.getText();
      this.addIntrVarBtn_text= addIntrVarBtn.getText();
      this.addSysImportsBtn_text= addSysImportsBtn.getText();
      this.addClsImportsBtn_text= addClsImportsBtn.getText();
      this.deleteImportsBtn_text= deleteImportsBtn.getText();
   }

   /**
    * Writes every *_text and *_selected field back onto its widget, in the same order
    * getScreenData reads them. It overwrites whatever setGUIDefaults or the user left on screen,
    * so the fields must be filled before it is called.
    */
   public void setScreenData() {
      checkComponentInstancesForReferencePanel(this,"setScreenData");
      // The label and button captions come back from their fields too, so any caption changed at
      // runtime survives a get/set round trip.
      lblStatus.setText(this.lblStatus_text);
      fullyQualifiedChk.setSelected(this.fullyQualifiedChk_selected);
      fullyQualifiedChk.setText(this.fullyQualifiedChk_text);
      newLineChk.setSelected(this.newLineChk_selected);
      newLineChk.setText(this.newLineChk_text);
      Label3.setText(this.Label3_text);
      cbFinal.setSelected(this.cbFinal_selected);
      cbFinal.setText(this.cbFinal_text);
      cbSynchronized.setSelected(this.cbSynchronized_selected);
      cbSynchronized.setText(this.cbSynchronized_text);
      cbStatic.setSelected(this.cbStatic_selected);
      cbStatic.setText(this.cbStatic_text);
      downBtn.setText(this.downBtn_text);
      upBtn.setText(this.upBtn_text);
      updateParamBtn.setText(this.updateParamBtn_text);
      paramSystemBtn.setText(this.paramSystemBtn_text);
      paramClassBtn.setText(this.paramClassBtn_text);
      paramDeleteBtn.setText(this.paramDeleteBtn_text);
      paramIntrinsicBtn.setText(this.paramIntrinsicBtn_text);
      removeExcBtn.setText(this.removeExcBtn_text);
      addExcBtn.setText(this.addExcBtn_text);
      commentTextArea.setText(this.commentTextArea_text);
      Label2.setText(this.Label2_text);
      lblReturnType.setText(this.lblReturnType_text);
      rtnSystemBtn.setText(this.rtnSystemBtn_text);
      rtnClassBtn.setText(this.rtnClassBtn_text);
      rtnDeleteBtn.setText(this.rtnDeleteBtn_text);
      rtnIntrinsicBtn.setText(this.rtnIntrinsicBtn_text);
      RenameMethodButton.setText(this.RenameMethodButton_text);
      DeleteMethodButton.setText(this.DeleteMethodButton_text);
      AddMethodButton.setText(this.AddMethodButton_text);
      Label1.setText(this.Label1_text);
      crackImplementsBtn.setText(this.crackImplementsBtn_text);
      deleteImplements.setText(this.deleteImplements_text);
      addImplementsBtn.setText(this.addImplementsBtn_text);
      renameVariable.setText(this.renameVariable_text);
      addSysVarBtn.setText(this.addSysVarBtn_text);
      addClsVarBtn.setText(this.addClsVarBtn_text);
      deleteVarBtm.setText(this.deleteVarBtm_text);
      addIntrVarBtn.setText(this.addIntrVarBtn_text);
      addSysImportsBtn.setText(this.addSysImportsBtn_text);
      addClsImportsBtn.setText(this.addClsImportsBtn_text);
      deleteImportsBtn.setText(this.deleteImportsBtn_text);
   }
   /**
    * Walks the component tree depth-first. A child that is an IOWRuntimeForm receives this form's
    * controller and runs its own initListeners, and its children are not searched here. Any other
    * Container is searched recursively. The cast assumes every IOWRuntimeForm child is an
    * OWFCParentPanel; any other implementation throws ClassCastException. Exceptions from a
    * child's initListeners propagate to the caller.
    */
   private void initAllCompsListeners(Component[] pComps ) throws Exception {
        for(int i=0;i<pComps.length;i++) {
            if(pComps[i] instanceof IOWRuntimeForm) {
               ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
               ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if(pComps[i] instanceof Container) { // recursive
               // Plain containers such as OWPanel are descended into, which is how forms nested
               // inside the tab panels are reached.
               initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
   }
   /**
    * The superclass listeners start first, then the whole child tree of this panel is searched for
    * nested runtime forms.
    */
   public void initListeners() throws Exception {
        super.initListeners();
        Component[] _comps = this.getComponents();
        initAllCompsListeners(_comps);
   }
   /**
    * Sets the flag that getReference returns.
    */
   public void setReference(boolean pIsReference) {
      this.isReference=pIsReference;
   }
   /**
    * Returns the last value passed to setReference, or false if it was never called.
    */
   public boolean getReference() {
      return this.isReference ;
   }
   /**
    * Stops the superclass listeners, then those of the runtime forms among this panel's direct
    * children. Only getComponents of this panel is examined; there is no recursion like the one in
    * initAllCompsListeners. Each such child first gets the controller again and is cast to
    * OWFCParentPanel, under the same assumption as in initListeners.
    */
   public void stopListeners() throws Exception {
      super.stopListeners();
      Component[] _comps=this.getComponents();
      for(int i=0;i<_comps.length;i++) {
         if(_comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
         }
      }
   }
   /**
    * Always reports 918 by 710, whatever size the layout or setSize gives. 710 equals the form
    * grid's rows, 651 + 35 + 24.
    */
   public Dimension getPreferredSize() {
       return  new Dimension(918, 710);
   }
   /**
    * Runs when the parameter table loses focus, through the focus adapter registered in onCreate.
    * Either way it raises the trigger "focusLostOnName".
    */
   public void MethodParameterTable_onFocusLost(FocusEvent pFocusEvent) {
      // The source must be a Component, which holds because the listener is registered only on
      // MethodParameterTable. The parent found here is passed on only in the controller branch.
      Component _parentObj=((Component)pFocusEvent.getSource()).getParent();
	  // Without a controller the trigger is handled locally, and any exception is printed so that
	  // focus handling never throws.
	  if(getFormController()==null) {
	      try {
              handleTrigger("focusLostOnName");
          } catch (Exception _e) {
              System.out.println("Exception in handle trigger : focusLostOnName");
              _e.printStackTrace();
          }
      } else {
          // With a controller the trigger is delegated to it together with the table's parent
          // component as context.
          getFormController().processTrigger("focusLostOnName", _parentObj);
      }
   }

    /**
     * Looks up a widget by the name given in onCreate, such as "MethodParameterTable", and reads
     * one property from it by reflection. An unknown name raises an Exception naming the
     * component.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // The lookup searches within this panel, so only names set on widgets of this form are
        // found.
        Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(_comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        // Errors from reading the property are not caught here and reach the caller.
        return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
    }

    /**
     * Same lookup as getGUIPropertyValue, but writes the given value into the named property. The
     * value must suit the property, or the reflection utility's exception is passed on.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(_comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
    }

    /**
     * Finds the named widget and invokes one of its methods by name with a single argument,
     * returning whatever that method returns. An unknown component name raises an Exception before
     * any invocation.
     */
    public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception {
       Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
       if(_comp==null) 
          throw new Exception(pComponentName+" is an invalid component name!");
       return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
    }

   public Vector readModel(String pName) {
      Vector _retVec=new Vector();
      return _retVec ;
   }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object _obj=null;
   }
}
