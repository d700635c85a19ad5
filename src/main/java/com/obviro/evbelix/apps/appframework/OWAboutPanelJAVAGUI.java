package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSeparator;
import com.obviro.common.widget.components.OWFCTextArea;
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

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ColorUIResource;

public class OWAboutPanelJAVAGUI extends OWAboutPanelGENERIC 
{

	MouseEvent mouseEvent = null;

	boolean isReference = false;
	public OWPanel messagePanel = null;
	public OWFCTextArea messageTextArea = null;
	public JScrollPane messageTextAreaSCROLLPANE = null;
	public OWFCLabel webSiteLabel = null;
	public OWFCLabel Label1 = null;
	public OWFCLabel versionLabel = null;
	public OWFCLabel productLabel = null;
	public OWImageBox doradoImage = null;
	public OWFCSeparator panelSeparator = null;
	public OWPanel copyrightPanel = null;
	public OWFCTextArea copyrightTextArea = null;
	public JScrollPane copyrightTextAreaSCROLLPANE = null;

	public OWAboutPanelJAVAGUI() 
	{
		super();
		try 
		{
			// onCreate runs from the constructor, after the superclass constructor, so the whole
			// component tree exists once construction returns. The stack trace is printed here
			// because the RuntimeException below carries only the class name, not the original
			// exception.
			onCreate();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/** Creates the form with the given id. */
	public OWAboutPanelJAVAGUI(String id) {
		super(id);
		try {
			// Same construction step as the no-argument constructor. A failure again surfaces only
			// as a RuntimeException naming the class.
			onCreate();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/** Creates the form with the given form properties. */
	public OWAboutPanelJAVAGUI(Hashtable formProps) 
	{
		super(formProps);
		try 
		{
			// Same construction step and failure handling as the other constructors, with the form
			// properties passed to the superclass first.
			onCreate();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	/** Returns the thread that runs the given form work. */
	public IOWFormThread getFormThread(IOWFormThreadWork work) {
		// A new OWFormThread is created on each call. Nothing is kept or reused between calls.
		return new OWFormThread(work);
	}

	/** Returns the Form type. */
	public int getFormType() {
		return 1;
	}

	/** onShow callback of BasePanel. */
	public void onShow() {
		pre_onShow();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onShow");
		// The title is stored by onCreate and applied again on every show, after the pre_onShow
		// hook and before the init trigger runs.
		this.setTitle(Form1_title);
		// With a form controller, the init trigger goes through it. Without one, the form handles
		// the trigger itself, and any exception is printed and swallowed so post_onShow still
		// runs.
		if (getFormController() == null) {
			try {
				handleTrigger("initFormTrigger");
			} catch (Exception ex) {
				System.out.println("Exception in handle trigger : initFormTrigger");
				ex.printStackTrace();
			}
		} else {
			getFormController().processTrigger("initFormTrigger", OWAboutPanelJAVAGUI.this);
		}
		post_onShow();
	}

	/** Override this callback method for doing any special processing on Form Close. */
	public void onClose() 
	{

		pre_onClose();
		// Superclass close handling runs before the listeners are stopped. A failure in
		// stopListeners is only printed, so post_onClose is still reached.
		super.onClose();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onClose");
		try 
		{
			stopListeners();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		post_onClose();
	}

	/**
	 * onVisible() call back method.
	 */
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onVisible");
		// The icon is set only when a controller exists. Without one, nothing is thrown: a message
		// and the current stack are printed, and post_onVisible still runs.
		if (getFormController() != null) {
			getFormController().setIcon(new OWImageInfo("com.obviro.common.images.ow_blade_icon_16x16", "gif", 0));
		}
		if (getFormController() == null) {
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();

	}

	/**
	 * onActivate() call back method.
	 */
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onActivate");
		if (getFormController() != null) {
			getFormController().setBusy(true);
		}
		if (getFormController() != null) {
			getFormController().setBusy(false);
		}

		post_onActivate();

	}

	/**
	 * onDeactivate() call back method.
	 */
	public void onDeactivate() 
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onDeactivate");
		post_onDeactivate();
	}

	/**
	 * Initializes the form.
	 */
	public void onInit() 
	{
		pre_onInit();
		// Superclass initialisation runs between the pre and post hooks. The reference-panel check
		// comes after it.
		super.onInit();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "onInit");
		post_onInit();

	}

	/**
	 * Applies the default GUI properties to every component of the form.
	 */
	public void setGUIDefaults() {

		// Every component field is used below without a null check, so this must run only after
		// onCreate has built the components. onCreate calls it after the last component is added.
		// Called earlier, it throws NullPointerException.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "setGUIDefaults");

		// __Property- Border Title
		messagePanel.setBorderTitle("");
		// __Property- Border Visible
		messagePanel.setBorderVisible( true );
		// __Property- PreferedSize
		messagePanel.setPreferredSize( new Dimension(399,183) );
		// __Property- Component Name
		messagePanel.setName( "messagePanel" );
		// __Property- Component Bounds
		messagePanel.setBounds( new Rectangle(0,0,399,183) );
		// __Property- Tab Index
		messagePanel.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( messagePanel, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( messagePanel, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		messagePanel.setEnabled( true );
		// __Property- AllowDrop
		messagePanel.setAllowDrop( false );
		// __Property- AllowDrag
		messagePanel.setAllowDrag( false );
		// __Property- Visibility
		messagePanel.setVisible( true );
		// __Property- Opaque
		messagePanel.setOpaque( true );
		// __Property- Font
		OWThemeUtility.setFont( messagePanel, new Font( "Dialog.plain", Font.PLAIN, 12 ));

		// __Property- SelectAllOnTab
		messageTextArea.setSelectAllOnTab( false );
		// __Property- SelectAllOnFocus
		messageTextArea.setSelectAllOnFocus( false );
		// __Property- WordWrap
		messageTextArea.setLineWrap( true );
		// __Property- UseTabsEtc
		messageTextArea.setUseTabChar( true );
		// __Property- Value
		messageTextArea.setText( "Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders.\n" );
		// __Property- Editable
		messageTextArea.setEditable( false );
		// __Property- Component Name
		messageTextArea.setName( "messageTextArea" );
		// __Property- Component Bounds
		messageTextAreaSCROLLPANE.setBounds( new Rectangle(136,67,256,87) );
		// __Property- Tab Index
		messageTextArea.setTabIndex( 0 );
		// __Property- Foreground
		OWThemeUtility.setForeground( messageTextArea, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( messageTextArea, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		messageTextArea.setEnabled( true );
		// __Property- AllowDrop
		messageTextArea.setAllowDrop( false );
		// __Property- AllowDrag
		messageTextArea.setAllowDrag( false );
		// __Property- Visibility
		messageTextArea.setVisible( true );
		// __Property- Opaque
		messageTextArea.setOpaque( true );
		// __Property- Font
		OWThemeUtility.setFont( messageTextArea, new Font( "Dialog.plain", Font.PLAIN, 11 ));

		// __Property- Border
		messageTextAreaSCROLLPANE.setBorder( new BevelBorder( BevelBorder.LOWERED, new Color( 255, 255, 255 ), new Color( 255, 255, 255 ),
				new Color( 142, 142, 142 ), new Color( 99, 99, 99 )));
		// __Property- Border
		messageTextArea.setBorder( BorderFactory.createEmptyBorder());

		// __Property- Text
		webSiteLabel.setText( "http://www.examplesoft.example" );
		// __Property- HorizontalAlignment
		webSiteLabel.setHorizontalAlignment( SwingConstants.LEFT );
		// __Property- VerticalAlignment
		webSiteLabel.setVerticalAlignment( SwingConstants.CENTER );
		// __Property- DisplayedMnemonic
		webSiteLabel.setDisplayedMnemonic( 0 );
		// __Property- HorizontalTextPosition
		webSiteLabel.setHorizontalTextPosition( SwingConstants.TRAILING );
		// __Property- VerticalTextPosition
		webSiteLabel.setVerticalTextPosition( SwingConstants.CENTER );
		// __Property- Component Name
		webSiteLabel.setName( "webSiteLabel" );
		// __Property- Component Bounds
		webSiteLabel.setBounds( new Rectangle(136,158,263,17) );
		// __Property- Tab Index
		webSiteLabel.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( webSiteLabel, new ColorUIResource( new Color( 0x999999 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( webSiteLabel, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		webSiteLabel.setEnabled( true );
		// __Property- AllowDrop
		webSiteLabel.setAllowDrop( false );
		// __Property- AllowDrag
		webSiteLabel.setAllowDrag( false );
		// __Property- Visibility
		webSiteLabel.setVisible( true );
		// __Property- Opaque
		webSiteLabel.setOpaque( false );
		// __Property- Font
		OWThemeUtility.setFont( webSiteLabel, new Font( "Dialog.bold", Font.BOLD, 12 ));

		// __Property- Text
		Label1.setText( "Examplesoft Corp." );
		// __Property- HorizontalAlignment
		Label1.setHorizontalAlignment( SwingConstants.LEFT );
		// __Property- VerticalAlignment
		Label1.setVerticalAlignment( SwingConstants.CENTER );
		// __Property- DisplayedMnemonic
		Label1.setDisplayedMnemonic( 0 );
		// __Property- HorizontalTextPosition
		Label1.setHorizontalTextPosition( SwingConstants.TRAILING );
		// __Property- VerticalTextPosition
		Label1.setVerticalTextPosition( SwingConstants.CENTER );
		// __Property- Component Name
		Label1.setName( "Label1" );
		// __Property- Component Bounds
		Label1.setBounds( new Rectangle(136,45,263,14) );
		// __Property- Tab Index
		Label1.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( Label1, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( Label1, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		Label1.setEnabled( true );
		// __Property- AllowDrop
		Label1.setAllowDrop( false );
		// __Property- AllowDrag
		Label1.setAllowDrag( false );
		// __Property- Visibility
		Label1.setVisible( true );
		// __Property- Opaque
		Label1.setOpaque( false );
		// __Property- Font
		OWThemeUtility.setFont( Label1, new Font( "Dialog.bold", Font.BOLD, 12 ));

		// __Property- Text
		versionLabel.setText( "Version 1.0" );
		// __Property- HorizontalAlignment
		versionLabel.setHorizontalAlignment( SwingConstants.LEFT );
		// __Property- VerticalAlignment
		versionLabel.setVerticalAlignment( SwingConstants.CENTER );
		// __Property- DisplayedMnemonic
		versionLabel.setDisplayedMnemonic( 0 );
		// __Property- HorizontalTextPosition
		versionLabel.setHorizontalTextPosition( SwingConstants.TRAILING );
		// __Property- VerticalTextPosition
		versionLabel.setVerticalTextPosition( SwingConstants.CENTER );
		// __Property- Component Name
		versionLabel.setName( "versionLabel" );
		// __Property- Component Bounds
		versionLabel.setBounds( new Rectangle(136,25,263,20) );
		// __Property- Tab Index
		versionLabel.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( versionLabel, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( versionLabel, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		versionLabel.setEnabled( true );
		// __Property- AllowDrop
		versionLabel.setAllowDrop( false );
		// __Property- AllowDrag
		versionLabel.setAllowDrag( false );
		// __Property- Visibility
		versionLabel.setVisible( true );
		// __Property- Opaque
		versionLabel.setOpaque( false );
		// __Property- Font
		OWThemeUtility.setFont( versionLabel, new Font( "SansSerif.italic", Font.ITALIC, 12 ));

		// __Property- Text
		productLabel.setText( "Evbelix, Application Framework" );
		// __Property- HorizontalAlignment
		productLabel.setHorizontalAlignment( SwingConstants.LEFT );
		// __Property- VerticalAlignment
		productLabel.setVerticalAlignment( SwingConstants.CENTER );
		// __Property- DisplayedMnemonic
		productLabel.setDisplayedMnemonic( 0 );
		// __Property- HorizontalTextPosition
		productLabel.setHorizontalTextPosition( SwingConstants.TRAILING );
		// __Property- VerticalTextPosition
		productLabel.setVerticalTextPosition( SwingConstants.CENTER );
		// __Property- Component Name
		productLabel.setName( "productLabel" );
		// __Property- Component Bounds
		productLabel.setBounds( new Rectangle(136,8,263,17) );
		// __Property- Tab Index
		productLabel.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( productLabel, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( productLabel, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		productLabel.setEnabled( true );
		// __Property- AllowDrop
		productLabel.setAllowDrop( false );
		// __Property- AllowDrag
		productLabel.setAllowDrag( false );
		// __Property- Visibility
		productLabel.setVisible( true );
		// __Property- Opaque
		productLabel.setOpaque( false );
		// __Property- Font
		OWThemeUtility.setFont( productLabel, new Font( "SansSerif.italic", Font.ITALIC, 16 ));

		// __Property- CenterImage
		doradoImage.setCenter( true );
		doradoImage.setStretch( 0 );
		// __Property- Image
		doradoImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));
		// __Property- Component Name
		doradoImage.setName( "doradoImage" );
		// __Property- Component Bounds
		doradoImage.setBounds( new Rectangle(9,7,118,167) );
		// __Property- Tab Index
		doradoImage.setTabIndex( 0 );
		// __Property- Foreground
		OWThemeUtility.setForeground( doradoImage, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( doradoImage, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		doradoImage.setEnabled( true );
		// __Property- AllowDrop
		doradoImage.setAllowDrop( false );
		// __Property- AllowDrag
		doradoImage.setAllowDrag( false );
		// __Property- Visibility
		doradoImage.setVisible( true );
		// __Property- Opaque
		doradoImage.setOpaque( true );
		// __Property- Font
		OWThemeUtility.setFont( doradoImage, new Font( "Dialog.plain", Font.PLAIN, 12 ));

		// __Property- Component Name
		panelSeparator.setName( "panelSeparator" );
		// __Property- Component Bounds
		panelSeparator.setBounds( new Rectangle(10,188,379,2) );
		// __Property- Tab Index
		panelSeparator.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( panelSeparator, new ColorUIResource( new Color( 0x999999 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( panelSeparator, new ColorUIResource( new Color( 0xffffff )));
		// __Property- Enabled
		panelSeparator.setEnabled( true );
		// __Property- AllowDrop
		panelSeparator.setAllowDrop( false );
		// __Property- AllowDrag
		panelSeparator.setAllowDrag( false );
		// __Property- Visibility
		panelSeparator.setVisible( true );
		// __Property- Opaque
		panelSeparator.setOpaque( false );
		// __Property- Font
		OWThemeUtility.setFont( panelSeparator, new Font( "Dialog.plain", Font.PLAIN, 12 ));

		// __Property- Border Title
		copyrightPanel.setBorderTitle("");
		// __Property- Border Visible
		copyrightPanel.setBorderVisible( true );
		// __Property- PreferedSize
		copyrightPanel.setPreferredSize( new Dimension(399,120) );
		// __Property- Component Name
		copyrightPanel.setName( "copyrightPanel" );
		// __Property- Component Bounds
		copyrightPanel.setBounds( new Rectangle(0,185,399,120) );
		// __Property- Tab Index
		copyrightPanel.setTabIndex( -1 );
		// __Property- Foreground
		OWThemeUtility.setForeground( copyrightPanel, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( copyrightPanel, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		copyrightPanel.setEnabled( true );
		// __Property- AllowDrop
		copyrightPanel.setAllowDrop( false );
		// __Property- AllowDrag
		copyrightPanel.setAllowDrag( false );
		// __Property- Visibility
		copyrightPanel.setVisible( true );
		// __Property- Opaque
		copyrightPanel.setOpaque( true );
		// __Property- Font
		OWThemeUtility.setFont( copyrightPanel, new Font( "Dialog.plain", Font.PLAIN, 12 ));

		// __Property- SelectAllOnTab
		copyrightTextArea.setSelectAllOnTab( false );
		// __Property- SelectAllOnFocus
		copyrightTextArea.setSelectAllOnFocus( false );
		// __Property- WordWrap
		copyrightTextArea.setLineWrap( true );
		// __Property- UseTabsEtc
		copyrightTextArea.setUseTabChar( true );
		// __Property- Value
		copyrightTextArea.setText( "WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law.\n" );
		// __Property- Editable
		copyrightTextArea.setEditable( false );
		// __Property- Component Name
		copyrightTextArea.setName( "copyrightTextArea" );
		// __Property- Component Bounds
		copyrightTextAreaSCROLLPANE.setBounds( new Rectangle(10,7,382,108) );
		// __Property- Tab Index
		copyrightTextArea.setTabIndex( 0 );
		// __Property- Foreground
		OWThemeUtility.setForeground( copyrightTextArea, new ColorUIResource( new Color( 0 )));
		// __Property- Backgroud
		OWThemeUtility.setBackground( copyrightTextArea, new ColorUIResource( new Color( 0xcccccc )));
		// __Property- Enabled
		copyrightTextArea.setEnabled( true );
		// __Property- AllowDrop
		copyrightTextArea.setAllowDrop( false );
		// __Property- AllowDrag
		copyrightTextArea.setAllowDrag( false );
		// __Property- Visibility
		copyrightTextArea.setVisible( true );
		// __Property- Opaque
		copyrightTextArea.setOpaque( true );
		// __Property- Font
		OWThemeUtility.setFont( copyrightTextArea, new Font( "Arial", Font.PLAIN, 10 ));

		// __Property- Border
		copyrightTextAreaSCROLLPANE.setBorder( BorderFactory.createCompoundBorder( new LineBorder( new Color( 204, 204, 204 ), 0 ),
				new BevelBorder( BevelBorder.RAISED, new Color( 255, 255, 255 ), new Color( 255, 255, 255 ), new Color( 142, 142, 142 ),
				new Color( 99, 99, 99 ))));
		// __Property- Border
		copyrightTextArea.setBorder( BorderFactory.createEmptyBorder());

		post_setGUIDefaults();

	}

	/**
	 * Instantiate each Components place it in correct position, set GUI defaults, Set LayoutManager etc.
	 */
	public void onCreate() {
		super.onCreate();
		// Clears any children first, so the components added below are the only ones. A second
		// call to onCreate would otherwise add a second set beside the first.
		this.removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());

		/* Layout Information */
		OWGridLayout layout0 = new OWGridLayout();
		layout0.addRow(new Double("183"), false);
		layout0.addRow(new Double("2"), false);
		layout0.addRow(new Double("120"), true);
		layout0.addColumn(new Double("399"), true);
		this.setLayout(layout0);

		// __Property- AllowDrag
		this.setAllowDrag(false);

		// __Property- AllowDrop
		this.setAllowDrop(false);

		// __Property- Backgroud
		try {
			// The theme utility instance is obtained before its setter is used. A failure is
			// printed and construction carries on, leaving the form's background as it was.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color( -3223858 ));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// __Property- Component Name
		this.setName( "Form1" );

		// __Property- Title
		Form1_title = "About Evbelix, Application Framework";

		// Initialize the component and its constraits, Add the Component to Container
		/* Component 'messagePanel' of Type 'OWPanel' is added to Container */
		messagePanel = new OWPanel();

		// __Name
		messagePanel.setName("messagePanel");

		OWGridConstraints messagePanelConstraints = new OWGridConstraints();
		messagePanelConstraints.row = 1;
		messagePanelConstraints.column = 1;
		messagePanelConstraints.rowspan = 1;
		messagePanelConstraints.colspan = 1;
		messagePanelConstraints.fill = 4;
		messagePanelConstraints.anchor = 108;
		messagePanelConstraints.insets.top = 0;
		messagePanelConstraints.insets.left = 0;
		messagePanelConstraints.insets.bottom = 0;
		messagePanelConstraints.insets.right = 0;
		messagePanelConstraints.preferredHeight = 250;
		messagePanelConstraints.preferredWidth = 400;

		/* Layout Information */
		OWGridLayout messagePanel_layout = new OWGridLayout();
		// Rows 1 to 5 of column 2 hold productLabel, versionLabel, Label1, the message text area
		// and webSiteLabel, in that order. The last row, 7 high, holds no component. Column 1, 136
		// wide, is taken by doradoImage across rows 1 to 5.
		messagePanel_layout.addRow(new Double("25"), true);
		messagePanel_layout.addRow(new Double("20"), true);
		messagePanel_layout.addRow(new Double("14"), true);
		messagePanel_layout.addRow(new Double("98"), true);
		messagePanel_layout.addRow(new Double("17"), true);
		messagePanel_layout.addRow(new Double("7"), true);
		messagePanel_layout.addColumn(new Double("136"), false);
		messagePanel_layout.addColumn(new Double("263"), true);
		messagePanel.setLayout(messagePanel_layout);

		this.add(messagePanel, messagePanelConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component messageTextArea
		messageTextArea = new OWFCTextArea();

		// __Name
		messageTextArea.setName("messageTextArea");

		// __SelectAllOnTab
		messageTextArea.setSelectAllOnTab(false);

		// __SelectAllOnFocus
		messageTextArea.setSelectAllOnFocus(false);

		// __WordWrap
		messageTextArea.setLineWrap(true);

		// __UseTabsEtc
		messageTextArea.setUseTabChar(true);

		// __Value
		messageTextArea.setText(
			"Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders.\n");

		// __Editable
		messageTextArea.setEditable(false);

		// Storing the current value of component(s)
		messageTextArea_text =
			"Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders.\n";

		/* Layout Information */

		OWGridConstraints messageTextAreaConstraints = new OWGridConstraints();
		messageTextAreaConstraints.row = 4;
		messageTextAreaConstraints.column = 2;
		messageTextAreaConstraints.rowspan = 1;
		messageTextAreaConstraints.colspan = 1;
		messageTextAreaConstraints.fill = 4;
		messageTextAreaConstraints.anchor = 108;
		messageTextAreaConstraints.insets.top = 7;
		messageTextAreaConstraints.insets.left = 0;
		messageTextAreaConstraints.insets.bottom = 5;
		messageTextAreaConstraints.insets.right = 7;
		messageTextAreaConstraints.preferredHeight = 37;
		messageTextAreaConstraints.preferredWidth = 57;

		// The scroll pane, not the text area, goes into the grid. That is why setGUIDefaults puts
		// the bounds and bevel border on the scroll pane and gives the text area an empty border.
		// With the 7 right inset, its width is 263 - 7 = 256.
		messageTextAreaSCROLLPANE = new JScrollPane(messageTextArea);
		messagePanel.add(messageTextAreaSCROLLPANE, messageTextAreaConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component webSiteLabel
		webSiteLabel = new OWFCLabel();

		// __Name
		webSiteLabel.setName("webSiteLabel");

		// Storing the current value of component(s)
		webSiteLabel_text = "http://www.examplesoft.example";

		/* Layout Information */

		OWGridConstraints webSiteLabelConstraints = new OWGridConstraints();
		webSiteLabelConstraints.row = 5;
		webSiteLabelConstraints.column = 2;
		webSiteLabelConstraints.rowspan = 1;
		webSiteLabelConstraints.colspan = 1;
		webSiteLabelConstraints.fill = 4;
		webSiteLabelConstraints.anchor = 108;
		webSiteLabelConstraints.insets.top = 0;
		webSiteLabelConstraints.insets.left = 0;
		webSiteLabelConstraints.insets.bottom = 0;
		webSiteLabelConstraints.insets.right = 0;
		webSiteLabelConstraints.preferredHeight = 17;
		webSiteLabelConstraints.preferredWidth = 38;

		messagePanel.add(webSiteLabel, webSiteLabelConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component Label1
		Label1 = new OWFCLabel();

		// __Name
		Label1.setName("Label1");

		// Storing the current value of component(s)
		Label1_text = "Examplesoft Corp.";

		/* Layout Information */

		OWGridConstraints Label1Constraints = new OWGridConstraints();
		Label1Constraints.row = 3;
		Label1Constraints.column = 2;
		Label1Constraints.rowspan = 1;
		Label1Constraints.colspan = 1;
		Label1Constraints.fill = 4;
		Label1Constraints.anchor = 108;
		Label1Constraints.insets.top = 0;
		Label1Constraints.insets.left = 0;
		Label1Constraints.insets.bottom = 0;
		Label1Constraints.insets.right = 0;
		Label1Constraints.preferredHeight = 17;
		Label1Constraints.preferredWidth = 38;

		messagePanel.add(Label1, Label1Constraints);

		// ----------------------------------------------------------------------------------------- 

		// component versionLabel
		versionLabel = new OWFCLabel();

		// __Name
		versionLabel.setName("versionLabel");

		// Storing the current value of component(s)
		versionLabel_text = "Version 1.0";

		/* Layout Information */

		OWGridConstraints versionLabelConstraints = new OWGridConstraints();
		versionLabelConstraints.row = 2;
		versionLabelConstraints.column = 2;
		versionLabelConstraints.rowspan = 1;
		versionLabelConstraints.colspan = 1;
		versionLabelConstraints.fill = 4;
		versionLabelConstraints.anchor = 108;
		versionLabelConstraints.insets.top = 0;
		versionLabelConstraints.insets.left = 0;
		versionLabelConstraints.insets.bottom = 0;
		versionLabelConstraints.insets.right = 0;
		versionLabelConstraints.preferredHeight = 17;
		versionLabelConstraints.preferredWidth = 38;

		messagePanel.add(versionLabel, versionLabelConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component productLabel
		productLabel = new OWFCLabel();

		// __Name
		productLabel.setName("productLabel");

		// Storing the current value of component(s)
		productLabel_text = "Evbelix, Application Framework";

		/* Layout Information */

		OWGridConstraints productLabelConstraints = new OWGridConstraints();
		productLabelConstraints.row = 1;
		productLabelConstraints.column = 2;
		productLabelConstraints.rowspan = 1;
		productLabelConstraints.colspan = 1;
		productLabelConstraints.fill = 2;
		productLabelConstraints.anchor = 104;
		productLabelConstraints.insets.top = 0;
		productLabelConstraints.insets.left = 0;
		productLabelConstraints.insets.bottom = 0;
		productLabelConstraints.insets.right = 0;
		productLabelConstraints.preferredHeight = 17;
		productLabelConstraints.preferredWidth = 38;

		messagePanel.add(productLabel, productLabelConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component doradoImage
		doradoImage = new OWImageBox();

		// __Name
		doradoImage.setName("doradoImage");

		// __CenterImage
		doradoImage.setCenter(true);
		doradoImage.setStretch(0);

		// __Image
		doradoImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));

		// __Text
		doradoImage.setText("");

		// __Mnemonic
		doradoImage.setMnemonic(0);

		// __ActionCommand
		doradoImage.setActionCommand("");

		// __Image
		doradoImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));

		// __Rollover
		doradoImage.setRolloverEnabled(false);

		// __HorizontalAlignment
		doradoImage.setHorizontalAlignment(SwingConstants.CENTER);

		// __HorizontalTextPosition
		doradoImage.setHorizontalTextPosition(SwingConstants.TRAILING);

		// __VerticalAlignment
		doradoImage.setVerticalAlignment(SwingConstants.CENTER);

		// __VerticalTextPosition
		doradoImage.setVerticalTextPosition(SwingConstants.CENTER);

		/* Layout Information */

		OWGridConstraints doradoImageConstraints = new OWGridConstraints();
		doradoImageConstraints.row = 1;
		doradoImageConstraints.column = 1;
		// Spans the five upper rows of column 1. Its width follows from the column and insets: 136
		// - 9 - 9 = 118, the width given to its bounds in setGUIDefaults.
		doradoImageConstraints.rowspan = 5;
		doradoImageConstraints.colspan = 1;
		doradoImageConstraints.fill = 4;
		doradoImageConstraints.anchor = 108;
		doradoImageConstraints.insets.top = 7;
		doradoImageConstraints.insets.left = 9;
		doradoImageConstraints.insets.bottom = 2;
		doradoImageConstraints.insets.right = 9;
		doradoImageConstraints.preferredHeight = 238;
		doradoImageConstraints.preferredWidth = 123;

		messagePanel.add(doradoImage, doradoImageConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component panelSeparator
		panelSeparator = new OWFCSeparator();

		// __Name
		panelSeparator.setName("panelSeparator");

		// __Orientation
		panelSeparator.setOrientation(SwingConstants.HORIZONTAL);

		/* Layout Information */

		OWGridConstraints panelSeparatorConstraints = new OWGridConstraints();
		panelSeparatorConstraints.row = 2;
		panelSeparatorConstraints.column = 1;
		panelSeparatorConstraints.rowspan = 1;
		panelSeparatorConstraints.colspan = 1;
		panelSeparatorConstraints.fill = 2;
		panelSeparatorConstraints.anchor = 108;
		panelSeparatorConstraints.insets.top = 10;
		panelSeparatorConstraints.insets.left = 10;
		panelSeparatorConstraints.insets.bottom = 0;
		panelSeparatorConstraints.insets.right = 10;
		panelSeparatorConstraints.preferredHeight = 5;
		panelSeparatorConstraints.preferredWidth = 5;

		this.add(panelSeparator, panelSeparatorConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component copyrightPanel
		copyrightPanel = new OWPanel();

		// __Name
		copyrightPanel.setName("copyrightPanel");

		/* Layout Information */

		OWGridConstraints copyrightPanelConstraints = new OWGridConstraints();
		copyrightPanelConstraints.row = 3;
		copyrightPanelConstraints.column = 1;
		copyrightPanelConstraints.rowspan = 1;
		copyrightPanelConstraints.colspan = 1;
		copyrightPanelConstraints.fill = 4;
		copyrightPanelConstraints.anchor = 108;
		copyrightPanelConstraints.insets.top = 0;
		copyrightPanelConstraints.insets.left = 0;
		copyrightPanelConstraints.insets.bottom = 0;
		copyrightPanelConstraints.insets.right = 0;
		copyrightPanelConstraints.preferredHeight = 250;
		copyrightPanelConstraints.preferredWidth = 400;

		/* Layout Information */
		OWGridLayout copyrightPanel_layout = new OWGridLayout();
		copyrightPanel_layout.addRow(new Double("120"), true);
		copyrightPanel_layout.addColumn(new Double("399"), true);
		copyrightPanel.setLayout(copyrightPanel_layout);

		this.add(copyrightPanel, copyrightPanelConstraints);

		// ----------------------------------------------------------------------------------------- 

		// component copyrightTextArea
		copyrightTextArea = new OWFCTextArea();

		// __Name
		copyrightTextArea.setName("copyrightTextArea");

		// __SelectAllOnTab
		copyrightTextArea.setSelectAllOnTab(false);

		// __SelectAllOnFocus
		copyrightTextArea.setSelectAllOnFocus(false);

		// __WordWrap
		copyrightTextArea.setLineWrap(true);

		// __UseTabsEtc
		copyrightTextArea.setUseTabChar(true);

		// __Value
		copyrightTextArea.setText(
			"WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law.\n");

		// __Editable
		copyrightTextArea.setEditable(false);

		// Storing the current value of component(s)
		copyrightTextArea_text =
			"WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law.\n";

		/* Layout Information */

		OWGridConstraints copyrightTextAreaConstraints = new OWGridConstraints();
		copyrightTextAreaConstraints.row = 1;
		copyrightTextAreaConstraints.column = 1;
		copyrightTextAreaConstraints.rowspan = 1;
		copyrightTextAreaConstraints.colspan = 1;
		copyrightTextAreaConstraints.fill = 4;
		copyrightTextAreaConstraints.anchor = 108;
		copyrightTextAreaConstraints.insets.top = 7;
		copyrightTextAreaConstraints.insets.left = 10;
		copyrightTextAreaConstraints.insets.bottom = 5;
		copyrightTextAreaConstraints.insets.right = 7;
		copyrightTextAreaConstraints.preferredHeight = 37;
		copyrightTextAreaConstraints.preferredWidth = 57;

		copyrightTextAreaSCROLLPANE = new JScrollPane(copyrightTextArea);
		copyrightPanel.add(copyrightTextAreaSCROLLPANE, copyrightTextAreaConstraints);

		// ----------------------------------------------------------------------------------------- 

		setGUIDefaults();

		post_onCreate();
	}

	/**
	 * Copies the values shown by the GUI components into the form's data fields.
	 */
	public void getScreenData() {

		// The reverse of setScreenData. It reads the seven text-bearing components, including the
		// image box, into their _text fields. The panels and the separator carry no stored value.
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "getScreenData");
		messageTextArea_text = messageTextArea.getText();
		webSiteLabel_text = webSiteLabel.getText();
		Label1_text = Label1.getText();
		versionLabel_text = versionLabel.getText();
		productLabel_text = productLabel.getText();
		doradoImage_text = doradoImage.getText();
		copyrightTextArea_text = copyrightTextArea.getText();
	}

	/**
	 * Copies the form's data fields into the GUI components.
	 */
	public void setScreenData() {
		// After this runs, the components show the _text values assigned in onCreate, not the text
		// set in setGUIDefaults. When a label or message changes, the onCreate value must change
		// with it, or a later setScreenData puts the old text back.
		checkComponentInstancesForReferencePanel(OWAboutPanelJAVAGUI.this, "setScreenData");

		// Component messageTextArea
		messageTextArea.setText(messageTextArea_text);

		// Component webSiteLabel
		webSiteLabel.setText(webSiteLabel_text);

		// Component Label1
		Label1.setText(Label1_text);

		// Component versionLabel
		versionLabel.setText(versionLabel_text);

		// Component productLabel
		productLabel.setText(productLabel_text);

		// Component doradoImage
		doradoImage.setText(doradoImage_text);

		// Component copyrightTextArea
		copyrightTextArea.setText(copyrightTextArea_text);

	}

	/**
	 * Walks the component tree depth first. A plain Container is searched recursively, but an
	 * embedded form is not entered. It is given this form's controller and then starts its own
	 * listeners, so its children are left to it. An empty array ends that branch.
	 */
	private void initAllCompsListeners(Component comps[]) throws Exception {

		for (int i = 0; i < comps.length; i++) {
			// The form test comes before the Container test. If the order were reversed, an
			// embedded form that is also a Container would be searched as a plain container and
			// would not be given the controller.
			if (comps[i] instanceof IOWRuntimeForm) {

				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)comps[i]).initListeners();

			} else if (comps[i] instanceof Container) {
				initAllCompsListeners(((Container)comps[i]).getComponents());

			}
		}

	}

	/** Function used to start the all listeners */
	public void initListeners() throws Exception {
		// Superclass listeners start first, then those of embedded forms anywhere in the tree
		// below this form.
		super.initListeners();

		Component comps[] = getComponents();
		initAllCompsListeners(comps);

	}

	/** Sets whether the Form is a reference or not */
	public void setReference(boolean reference) {
		isReference = reference;
	}

	/** Check whether the Form is a reference or not */
	public boolean getReference() {
		return isReference;
	}

	/**
	 * Stops the listeners of the embedded forms placed directly on this form.
	 */
	public void stopListeners() throws Exception {
		super.stopListeners();
		Component comps[] = getComponents();

		for (int i = 0; i < comps.length; i++) {
			// Each embedded form is handed this form's controller before it is stopped, the same
			// order used when listeners start.
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	/** Gets the value of Preferred Size of the Component */
	public Dimension getPreferredSize() {
		// Matches the outer grid built in onCreate: one 399-wide column, and rows of 183 + 2 + 120
		// = 305. A change to those rows or that column needs the same change here.
		return new Dimension(399, 305);
	}

	/* GUI facade methods */

	/** Gets a Component's property value. */
	public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
		// Components are found by the names given with setName in onCreate, so renaming one there
		// changes the name callers must pass. An unknown name throws a checked Exception rather
		// than returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(OWAboutPanelJAVAGUI.this, componentName);
		if (comp == null) {
			throw new Exception(componentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(comp, propertyName);
	}

	/** Sets a component's property value. */
	public void setGUIPropertyValue(String componentName, String propertyName, Object propertyValue) throws Exception {
		// Same name lookup and the same exception for an unknown name as getGUIPropertyValue.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(OWAboutPanelJAVAGUI.this, componentName);
		if (comp == null) {
			throw new Exception(componentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(comp, propertyName, propertyValue);
	}

	/** Invokes a components method with the given parameter. */
	public Object callGUIMethod(String componentName, String methodName, Object param) throws Exception {
		// Same name lookup and failure as the property methods. The result is whatever the invoked
		// method returns.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(OWAboutPanelJAVAGUI.this, componentName);
		if (comp == null) {
			throw new Exception(componentName + " is an invalid component name!");
		}

		return OWReflectionUtil.invokeComponentMethod(comp, methodName, param);
	}

	public Vector readModel(String objectName) {
		Vector retVec = new Vector();

		return retVec;
	}

	public void storeModel(String objectName, IOWRuntime objectMapObject) {
		Object obj = null;
	}

}
