/*
 * Builds a palette configuration form on a nested grid: a left list with Standard and User check
 * boxes above it, a right list headed by two buttons, and a copy button in the gap between the
 * two. Each constructor calls onCreate, which creates every component, places it with grid
 * constraints and then applies setGUIDefaults, so the component fields are non-null only after
 * onCreate has run. The lifecycle methods wrap their work in matching pre_ and post_ hooks and
 * first pass their own name to checkComponentInstancesForReferencePanel. getScreenData and
 * setScreenData move button texts and check box states between the components and the form's
 * *_text and *_selected fields. initListeners and stopListeners hand the form controller to nested
 * runtime forms, and the reflective helpers reach components by their setName value.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWUpDownListPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Form for GUI description.
 * 
 */
public class PanelConfigPaletteJAVAGUI extends PanelConfigPaletteGENERIC {

	/**
	 * mouse event
	 */
	MouseEvent mouseEvent = null;

	/**
	 * reference
	 */
	boolean isReference = false;


	/**
	 * OWGrid2 Visual Component
	 */
	public OWPanel RightMainPanel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWPanel RightSub1Panel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWFCButton2 ComboBox1 = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWFCButton2 LaunchDlgButton = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWUpDownListPanel RightListPanel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWPanel LeftMainPanel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWPanel LeftSub1Panel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWFCCheckBox Standard = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWFCCheckBox User = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWUpDownListPanel LeftListPanel = null;

	/**
	 * OWGrid2 Visual Component
	 */
	public OWFCButton2 CopyLeftToRight = null;


	/**
	 * Constructor for PanelConfigPaletteJAVAGUI
	 */
	public PanelConfigPaletteJAVAGUI() {
		// The superclass is built first, then onCreate fills the form. Any exception from onCreate
		// is printed and replaced by a RuntimeException that names the concrete class but carries
		// no cause, so the printed trace is the only place the original error shows up.
		super();
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}


	/**
	 * Constructor for PanelConfigPaletteJAVAGUI
	 * 
	 * @param pId Parameter for the Id of the panel
	 */
	public PanelConfigPaletteJAVAGUI(String pId) {
		// Same sequence as the no-argument constructor, with the id handed to the superclass
		// before onCreate builds the components.
		super(pId);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}


	/**
	 * Constructor for PanelConfigPaletteJAVAGUI
	 * 
	 * @param pFormProps Parameter for the formproperties
	 */
	public PanelConfigPaletteJAVAGUI(Hashtable pFormProps) {
		// Same sequence again, with the property table handed to the superclass before onCreate
		// runs.
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}
	}


	/**
	 * this method initializes the form thread
	 * 
	 * @param pWork Parameter for the worker
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
		// A new OWFormThread wrapping the given work is made on every call; the form keeps no
		// reference to it.
		return new OWFormThread(pWork);
	}

	/**
	 * this method returns the FormType. 
	 * 
	 * @return return the formtype
	 */
	public int getFormType() {
		// Constant 1 for this form, whatever its state.
		return 1;
	}


	/**
	 * this method is called whenever the form is shown.
	 */
	public void onShow() {
		// pre_onShow runs before anything else and post_onShow after the title is set, the same
		// hook pattern used by every lifecycle method here.
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");

		// onCreate sets Form1_title to an empty string, so unless something changes it first, the
		// title shown is empty.
		this.setTitle(this.Form1_title);
		post_onShow();
	}

	/**
	 * this method is called whenever the form is closed.
	 */
	public void onClose() {
		pre_onClose();
		// The superclass close runs before the reference check and before the listeners are
		// stopped.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");

		// A failure while stopping listeners is only printed, so post_onClose is still reached and
		// closing completes.
		try {
			stopListeners();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		post_onClose();
	}


	/**
	 * this method is called whenever the form becomes visible.
	 */
	public void onVisible() {
		pre_onVisible();
		// Only the hooks and the reference check run; no component is changed.
		checkComponentInstancesForReferencePanel(this, "onVisible");

		post_onVisible();
	}


	/**
	 * this method is called whenever the form is activated.
	 */
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");

		// Busy is switched on and straight back off with no work in between, so after activation
		// the controller is left not busy. Each call is guarded separately because
		// getFormController can return null.
		if (this.getFormController() != null)
			this.getFormController().setBusy(true);
		if (this.getFormController() != null)
			this.getFormController().setBusy(false);
		post_onActivate();
	}

	/**
	 * this method is called whenever the form is deactivated.
	 */
	public void onDeactivate() {
		pre_onDeactivate();
		// As with onVisible, only the hooks and the reference check run.
		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

	/**
	 * this method is called whenever the form is initialized.
	 */
	public void onInit() {
		pre_onInit();
		// The superclass initialization runs between the pre hook and the reference check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");

		post_onInit();
	}

	/**
	 * this method initializes all visual components for this form with their default/design-time values. 
	 */
	public void setGUIDefaults() {
		pre_setGUIDefaults();
		// Every component field is dereferenced below without a null check, so this must only run
		// after onCreate has created them; onCreate calls it as its last build step.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		// The bounds here match the grid cells built in onCreate: RightMainPanel starts at x 295 =
		// 249 + 46, the widths of the first two form columns, and at y 3, below the 3-pixel first
		// row.
		RightMainPanel.setBorderTitle("");
		RightMainPanel.setBorderVisible(false);
		RightMainPanel.setPreferredSize(new java.awt.Dimension(241,343));
		RightMainPanel.setName("RightMainPanel");
		RightMainPanel.setBounds(new java.awt.Rectangle(295,3,241,343));
		RightMainPanel.setTabIndex(-1);
		// Colours and fonts go through OWThemeUtility rather than the component setters. Every
		// component gets the same colour pair, except RightListPanel, whose background value
		// differs.
		OWThemeUtility.setForeground(RightMainPanel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(RightMainPanel, new ColorUIResource( -0x333334 ));
		RightMainPanel.setEnabled(true);
		RightMainPanel.setAllowDrop(false);
		RightMainPanel.setAllowDrag(false);
		RightMainPanel.setVisible(true);
		RightMainPanel.setOpaque(false);
		OWThemeUtility.setFont(RightMainPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		RightMainPanel.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(102, 102, 153)));

		RightSub1Panel.setBorderTitle("");
		// Unlike the two main panels, the header panels keep their border visible.
		RightSub1Panel.setBorderVisible(true);
		RightSub1Panel.setPreferredSize(new java.awt.Dimension(230,30));
		RightSub1Panel.setName("RightSub1Panel");
		// Width 230 equals the second column of RightMainPanel's grid, the cell this panel fills.
		RightSub1Panel.setBounds(new java.awt.Rectangle(6,5,230,30));
		RightSub1Panel.setTabIndex(-1);
		OWThemeUtility.setForeground(RightSub1Panel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(RightSub1Panel, new ColorUIResource( -0x333334 ));
		RightSub1Panel.setEnabled(true);
		RightSub1Panel.setAllowDrop(false);
		RightSub1Panel.setAllowDrag(false);
		RightSub1Panel.setVisible(true);
		RightSub1Panel.setOpaque(false);
		OWThemeUtility.setFont(RightSub1Panel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));

		// ComboBox1 holds an OWFCButton2, not a combo box. Its bounds, x 2 and width 191, follow
		// the first two columns of RightSub1Panel's grid.
		ComboBox1.setName("ComboBox1");
		ComboBox1.setBounds(new java.awt.Rectangle(2,0,191,30));
		ComboBox1.setTabIndex(0);
		OWThemeUtility.setForeground(ComboBox1, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(ComboBox1, new ColorUIResource( -0x333334 ));
		ComboBox1.setEnabled(true);
		ComboBox1.setAllowDrop(false);
		ComboBox1.setAllowDrag(false);
		ComboBox1.setVisible(true);
		ComboBox1.setOpaque(true);
		OWThemeUtility.setFont(ComboBox1, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

		LaunchDlgButton.setName("LaunchDlgButton");
		// x 193 = 2 + 191, right after ComboBox1, and width 35 is the third column of
		// RightSub1Panel's grid.
		LaunchDlgButton.setBounds(new java.awt.Rectangle(193,0,35,30));
		LaunchDlgButton.setTabIndex(0);
		OWThemeUtility.setForeground(LaunchDlgButton, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(LaunchDlgButton, new ColorUIResource( -0x333334 ));
		LaunchDlgButton.setEnabled(true);
		LaunchDlgButton.setAllowDrop(false);
		LaunchDlgButton.setAllowDrag(false);
		LaunchDlgButton.setVisible(true);
		LaunchDlgButton.setOpaque(true);
		OWThemeUtility.setFont(LaunchDlgButton, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

		RightListPanel.setName("RightListPanel");
		// Height 303 = 273 + 30, the two RightMainPanel rows this list spans.
		RightListPanel.setBounds(new java.awt.Rectangle(6,35,230,303));
		RightListPanel.setTabIndex(1);
		OWThemeUtility.setForeground(RightListPanel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(RightListPanel, new ColorUIResource( -0x313132 ));
		RightListPanel.setEnabled(true);
		RightListPanel.setAllowDrop(false);
		RightListPanel.setAllowDrag(false);
		RightListPanel.setVisible(true);
		RightListPanel.setOpaque(false);
		OWThemeUtility.setFont(RightListPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		LeftMainPanel.setBorderTitle("");
		LeftMainPanel.setBorderVisible(false);
		LeftMainPanel.setPreferredSize(new java.awt.Dimension(249,343));
		LeftMainPanel.setName("LeftMainPanel");
		// LeftMainPanel starts at x 0 with width 249, the first form column.
		LeftMainPanel.setBounds(new java.awt.Rectangle(0,3,249,343));
		LeftMainPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(LeftMainPanel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(LeftMainPanel, new ColorUIResource( -0x333334 ));
		LeftMainPanel.setEnabled(true);
		LeftMainPanel.setAllowDrop(false);
		LeftMainPanel.setAllowDrag(false);
		LeftMainPanel.setVisible(true);
		LeftMainPanel.setOpaque(false);
		OWThemeUtility.setFont(LeftMainPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		LeftMainPanel.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(102, 102, 153)));

		LeftSub1Panel.setBorderTitle("");
		LeftSub1Panel.setBorderVisible(true);
		LeftSub1Panel.setPreferredSize(new java.awt.Dimension(239,30));
		LeftSub1Panel.setName("LeftSub1Panel");
		// Width 239 is the single column of LeftMainPanel's grid.
		LeftSub1Panel.setBounds(new java.awt.Rectangle(5,5,239,30));
		LeftSub1Panel.setTabIndex(-1);
		OWThemeUtility.setForeground(LeftSub1Panel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(LeftSub1Panel, new ColorUIResource( -0x333334 ));
		LeftSub1Panel.setEnabled(true);
		LeftSub1Panel.setAllowDrop(false);
		LeftSub1Panel.setAllowDrag(false);
		LeftSub1Panel.setVisible(true);
		LeftSub1Panel.setOpaque(false);
		OWThemeUtility.setFont(LeftSub1Panel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		Standard.setName("Standard");
		// Standard fills the second LeftSub1Panel column: x 2 after the 2-pixel first column,
		// width 79.
		Standard.setBounds(new java.awt.Rectangle(2,0,79,30));
		Standard.setTabIndex(0);
		OWThemeUtility.setForeground(Standard, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(Standard, new ColorUIResource( -0x333334 ));
		Standard.setEnabled(true);
		Standard.setAllowDrop(false);
		Standard.setAllowDrag(false);
		Standard.setVisible(true);
		Standard.setOpaque(false);
		OWThemeUtility.setFont(Standard, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		// Selection is reset here as well as in onCreate, so calling setGUIDefaults after
		// setScreenData clears both check boxes again.
		Standard.setSelected(false);
		User.setName("User");
		// x 81 = 2 + 79, the start of the third LeftSub1Panel column.
		User.setBounds(new java.awt.Rectangle(81,0,79,30));
		User.setTabIndex(0);
		OWThemeUtility.setForeground(User, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(User, new ColorUIResource( -0x333334 ));
		User.setEnabled(true);
		User.setAllowDrop(false);
		User.setAllowDrag(false);
		User.setVisible(true);
		User.setOpaque(false);
		OWThemeUtility.setFont(User, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		User.setSelected(false);
		LeftListPanel.setName("LeftListPanel");
		// Same 303 height as RightListPanel, from the two LeftMainPanel rows it spans.
		LeftListPanel.setBounds(new java.awt.Rectangle(5,35,239,303));
		LeftListPanel.setTabIndex(1);
		OWThemeUtility.setForeground(LeftListPanel, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(LeftListPanel, new ColorUIResource( -0x333334 ));
		LeftListPanel.setEnabled(true);
		LeftListPanel.setAllowDrop(false);
		LeftListPanel.setAllowDrag(false);
		LeftListPanel.setVisible(true);
		LeftListPanel.setOpaque(false);
		OWThemeUtility.setFont(LeftListPanel, new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
		CopyLeftToRight.setName("CopyLeftToRight");
		// Width 30 is the 46-pixel middle form column less the 8-pixel left and right insets set
		// in onCreate. y 151 lies inside the 247-pixel third row, which starts at y 40 = 3 + 37.
		CopyLeftToRight.setBounds(new java.awt.Rectangle(257,151,30,27));
		CopyLeftToRight.setTabIndex(0);
		OWThemeUtility.setForeground(CopyLeftToRight, new ColorUIResource( -0x1000000 ));
		OWThemeUtility.setBackground(CopyLeftToRight, new ColorUIResource( -0x333334 ));
		CopyLeftToRight.setEnabled(true);
		CopyLeftToRight.setAllowDrop(false);
		CopyLeftToRight.setAllowDrag(false);
		CopyLeftToRight.setVisible(true);
		CopyLeftToRight.setOpaque(true);
		OWThemeUtility.setFont(CopyLeftToRight, new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));

		post_setGUIDefaults();
	}

	/**
	 * this method creates the layout and the visual components of the form.
	 */
	public void onCreate() {
		// removeAll after the superclass onCreate clears any children already on the form, so
		// running onCreate again rebuilds the form rather than stacking a second set of
		// components.
		super.onCreate();
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());

		// The form grid has four rows (3, 37, 247, 58) and three columns (249, 46, 240).
		// Constraints below count from 1, as RightMainPanel uses column 3 of the three.
		OWGridLayout _layout = new OWGridLayout();
		_layout.addRow(new Double("3"),false);
		_layout.addRow(new Double("37"),true);
		_layout.addRow(new Double("247"),true);
		_layout.addRow(new Double("58"),true);

		_layout.addColumn(new Double("249"),true);
		_layout.addColumn(new Double("46"),false);
		_layout.addColumn(new Double("240"),true);

		setLayout(_layout);
		setAllowDrag(false);
		setAllowDrop(false);

		try {
			// The getInstance result is not kept. A failure in it or in setting the background is
			// printed and does not stop the form from being built.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new java.awt.Color(0xffCCCCCC));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// The name and title are set before any component is added; onShow later copies
		// Form1_title into the window title.
		setName("Form1");
		Form1_title = "";
		// Each component follows the same order: create, setName, configure, build its
		// constraints, then add to its parent. setName matters because the reflective helpers at
		// the end look components up by this name.
		RightMainPanel = new OWPanel();
		RightMainPanel.setName("RightMainPanel");

		// RightMainPanel takes form column 3 and rows 2 to 4 (rowspan 3), everything below the
		// 3-pixel top row: 37 + 247 + 58 = 342 pixels.
		OWGridConstraints _RightMainPanelConstraints = new OWGridConstraints();
		_RightMainPanelConstraints.row = 2;
		_RightMainPanelConstraints.column = 3;
		_RightMainPanelConstraints.rowspan = 3;
		_RightMainPanelConstraints.colspan = 1;
		_RightMainPanelConstraints.fill = 4;
		_RightMainPanelConstraints.anchor = 108;
		_RightMainPanelConstraints.insets.top = 0;
		_RightMainPanelConstraints.insets.left = 0;
		_RightMainPanelConstraints.insets.bottom = 0;
		_RightMainPanelConstraints.insets.right = 0;
		_RightMainPanelConstraints.preferredHeight = 250;
		_RightMainPanelConstraints.preferredWidth = 400;

		// RightMainPanel's own grid has rows 30, 273, 30 and columns 1, 230; its children are all
		// placed in column 2.
		OWGridLayout RightMainPanel_layout = new OWGridLayout();
		RightMainPanel_layout.addRow(new Double("30"),false);
		RightMainPanel_layout.addRow(new Double("273"),true);
		RightMainPanel_layout.addRow(new Double("30"),false);

		RightMainPanel_layout.addColumn(new Double("1"),false);
		RightMainPanel_layout.addColumn(new Double("230"),true);

		RightMainPanel.setLayout(RightMainPanel_layout);
		// This panel is added to the form itself. The header panel and list below go into
		// RightMainPanel, so they can only be added once this panel exists.
		add(RightMainPanel,_RightMainPanelConstraints);
		RightSub1Panel = new OWPanel();
		RightSub1Panel.setName("RightSub1Panel");

		// Row 1, column 2 of RightMainPanel: the 30-pixel header row, beside the 1-pixel spacer
		// column.
		OWGridConstraints _RightSub1PanelConstraints = new OWGridConstraints();
		_RightSub1PanelConstraints.row = 1;
		_RightSub1PanelConstraints.column = 2;
		_RightSub1PanelConstraints.rowspan = 1;
		_RightSub1PanelConstraints.colspan = 1;
		_RightSub1PanelConstraints.fill = 4;
		_RightSub1PanelConstraints.anchor = 108;
		_RightSub1PanelConstraints.insets.top = 0;
		_RightSub1PanelConstraints.insets.left = 0;
		_RightSub1PanelConstraints.insets.bottom = 0;
		_RightSub1PanelConstraints.insets.right = 0;
		_RightSub1PanelConstraints.preferredHeight = 250;
		_RightSub1PanelConstraints.preferredWidth = 400;

		// The four columns 2, 191, 35, 2 add up to 230, the width of the cell this panel fills.
		OWGridLayout RightSub1Panel_layout = new OWGridLayout();
		RightSub1Panel_layout.addRow(new Double("30"),true);

		RightSub1Panel_layout.addColumn(new Double("2"),false);
		RightSub1Panel_layout.addColumn(new Double("191"),true);
		RightSub1Panel_layout.addColumn(new Double("35"),false);
		RightSub1Panel_layout.addColumn(new Double("2"),false);

		RightSub1Panel.setLayout(RightSub1Panel_layout);
		RightMainPanel.add(RightSub1Panel,_RightSub1PanelConstraints);
		ComboBox1 = new OWFCButton2();
		ComboBox1.setName("ComboBox1");
		// Text and action command are both empty, unlike LaunchDlgButton and CopyLeftToRight,
		// whose commands equal their names.
		ComboBox1.setText("");
		ComboBox1.setMnemonic(0);
		ComboBox1.setActionCommand("");
		ComboBox1.setRolloverEnabled(false);
		ComboBox1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		ComboBox1.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		ComboBox1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		ComboBox1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

		OWGridConstraints _ComboBox1Constraints = new OWGridConstraints();
		_ComboBox1Constraints.row = 1;
		_ComboBox1Constraints.column = 2;
		_ComboBox1Constraints.rowspan = 1;
		_ComboBox1Constraints.colspan = 1;
		_ComboBox1Constraints.fill = 4;
		_ComboBox1Constraints.anchor = 108;
		_ComboBox1Constraints.insets.top = 0;
		_ComboBox1Constraints.insets.left = 0;
		_ComboBox1Constraints.insets.bottom = 0;
		_ComboBox1Constraints.insets.right = 0;
		_ComboBox1Constraints.preferredHeight = 26;
		_ComboBox1Constraints.preferredWidth = 130;

		// Goes into RightSub1Panel column 2, 191 pixels wide; LaunchDlgButton takes column 3 next
		// to it.
		RightSub1Panel.add(ComboBox1,_ComboBox1Constraints);
		LaunchDlgButton = new OWFCButton2();
		LaunchDlgButton.setName("LaunchDlgButton");
		LaunchDlgButton.setText("");
		LaunchDlgButton.setMnemonic(0);
		LaunchDlgButton.setActionCommand("LaunchDlgButton");
		LaunchDlgButton.setRolloverEnabled(false);
		LaunchDlgButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		LaunchDlgButton.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		LaunchDlgButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		LaunchDlgButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

		OWGridConstraints _LaunchDlgButtonConstraints = new OWGridConstraints();
		_LaunchDlgButtonConstraints.row = 1;
		_LaunchDlgButtonConstraints.column = 3;
		_LaunchDlgButtonConstraints.rowspan = 1;
		_LaunchDlgButtonConstraints.colspan = 1;
		_LaunchDlgButtonConstraints.fill = 4;
		_LaunchDlgButtonConstraints.anchor = 108;
		_LaunchDlgButtonConstraints.insets.top = 0;
		_LaunchDlgButtonConstraints.insets.left = 0;
		_LaunchDlgButtonConstraints.insets.bottom = 0;
		_LaunchDlgButtonConstraints.insets.right = 0;
		_LaunchDlgButtonConstraints.preferredHeight = 27;
		_LaunchDlgButtonConstraints.preferredWidth = 71;

		RightSub1Panel.add(LaunchDlgButton,_LaunchDlgButtonConstraints);
		RightListPanel = new OWUpDownListPanel();
		RightListPanel.setName("RightListPanel");
		// Each list starts from its own new empty Vector.
		Vector _tmpRightListPanel_ListData = new Vector();
		RightListPanel.setListData(_tmpRightListPanel_ListData);
		// The right list shows the up, down, top, bottom, delete and add buttons and leaves modify
		// off; the left list below does the reverse for all but delete, which both lists show.
		RightListPanel.setUseUpButton(true);
		RightListPanel.setUpText("");

		RightListPanel.setUseDownButton(true);
		RightListPanel.setDownText("");

		RightListPanel.setUseTopButton(true);
		RightListPanel.setTopText("");

		RightListPanel.setUseBottomButton(true);
		RightListPanel.setBottomText("");

		RightListPanel.setUseDeleteButton(true);
		RightListPanel.setDeleteText("");

		RightListPanel.setUseModifyButton(false);
		RightListPanel.setModifyText("");
		RightListPanel.setModifyToolTipText("Modify the selected item");

		RightListPanel.setUseAddButton(true);
		RightListPanel.setAddText("");

		OWGridConstraints _RightListPanelConstraints = new OWGridConstraints();
		// Rows 2 and 3 of RightMainPanel, 273 + 30 = 303 pixels, below the header row.
		_RightListPanelConstraints.row = 2;
		_RightListPanelConstraints.column = 2;
		_RightListPanelConstraints.rowspan = 2;
		_RightListPanelConstraints.colspan = 1;
		_RightListPanelConstraints.fill = 4;
		_RightListPanelConstraints.anchor = 108;
		_RightListPanelConstraints.insets.top = 0;
		_RightListPanelConstraints.insets.left = 0;
		_RightListPanelConstraints.insets.bottom = 0;
		_RightListPanelConstraints.insets.right = 0;
		_RightListPanelConstraints.preferredHeight = 217;
		_RightListPanelConstraints.preferredWidth = 138;

		RightMainPanel.add(RightListPanel,_RightListPanelConstraints);
		LeftMainPanel = new OWPanel();
		LeftMainPanel.setName("LeftMainPanel");

		OWGridConstraints _LeftMainPanelConstraints = new OWGridConstraints();
		// Mirrors RightMainPanel, but in column 1 of the form.
		_LeftMainPanelConstraints.row = 2;
		_LeftMainPanelConstraints.column = 1;
		_LeftMainPanelConstraints.rowspan = 3;
		_LeftMainPanelConstraints.colspan = 1;
		_LeftMainPanelConstraints.fill = 4;
		_LeftMainPanelConstraints.anchor = 108;
		_LeftMainPanelConstraints.insets.top = 0;
		_LeftMainPanelConstraints.insets.left = 0;
		_LeftMainPanelConstraints.insets.bottom = 0;
		_LeftMainPanelConstraints.insets.right = 0;
		_LeftMainPanelConstraints.preferredHeight = 250;
		_LeftMainPanelConstraints.preferredWidth = 400;

		OWGridLayout LeftMainPanel_layout = new OWGridLayout();
		LeftMainPanel_layout.addRow(new Double("30"),false);
		LeftMainPanel_layout.addRow(new Double("273"),true);
		LeftMainPanel_layout.addRow(new Double("30"),false);

		// A single 239-pixel column, so LeftSub1Panel and LeftListPanel use column 1, not 2 as on
		// the right side.
		LeftMainPanel_layout.addColumn(new Double("239"),true);

		LeftMainPanel.setLayout(LeftMainPanel_layout);
		add(LeftMainPanel,_LeftMainPanelConstraints);
		LeftSub1Panel = new OWPanel();
		LeftSub1Panel.setName("LeftSub1Panel");

		OWGridConstraints _LeftSub1PanelConstraints = new OWGridConstraints();
		_LeftSub1PanelConstraints.row = 1;
		_LeftSub1PanelConstraints.column = 1;
		_LeftSub1PanelConstraints.rowspan = 1;
		_LeftSub1PanelConstraints.colspan = 1;
		_LeftSub1PanelConstraints.fill = 4;
		_LeftSub1PanelConstraints.anchor = 108;
		_LeftSub1PanelConstraints.insets.top = 0;
		_LeftSub1PanelConstraints.insets.left = 0;
		_LeftSub1PanelConstraints.insets.bottom = 0;
		_LeftSub1PanelConstraints.insets.right = 0;
		_LeftSub1PanelConstraints.preferredHeight = 250;
		_LeftSub1PanelConstraints.preferredWidth = 400;

		OWGridLayout LeftSub1Panel_layout = new OWGridLayout();
		LeftSub1Panel_layout.addRow(new Double("30"),true);

		// Columns 2, 79, 79, 78: Standard takes column 2, User column 3, and column 4 is left
		// empty.
		LeftSub1Panel_layout.addColumn(new Double("2"),false);
		LeftSub1Panel_layout.addColumn(new Double("79"),true);
		LeftSub1Panel_layout.addColumn(new Double("79"),true);
		LeftSub1Panel_layout.addColumn(new Double("78"),true);

		LeftSub1Panel.setLayout(LeftSub1Panel_layout);
		LeftMainPanel.add(LeftSub1Panel,_LeftSub1PanelConstraints);
		Standard = new OWFCCheckBox();
		Standard.setName("Standard");
		// Both check boxes start unselected here and are unselected again in setGUIDefaults.
		Standard.setSelected(false);
		Standard.setText("Standard");
		Standard.setMnemonic(0);
		Standard.setActionCommand("Standard");
		Standard.setRolloverEnabled(false);
		Standard.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		Standard.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		Standard.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		Standard.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

		OWGridConstraints _StandardConstraints = new OWGridConstraints();
		_StandardConstraints.row = 1;
		_StandardConstraints.column = 2;
		_StandardConstraints.rowspan = 1;
		_StandardConstraints.colspan = 1;
		_StandardConstraints.fill = 4;
		_StandardConstraints.anchor = 108;
		_StandardConstraints.insets.top = 0;
		_StandardConstraints.insets.left = 0;
		_StandardConstraints.insets.bottom = 0;
		_StandardConstraints.insets.right = 0;
		_StandardConstraints.preferredHeight = 25;
		_StandardConstraints.preferredWidth = 83;

		LeftSub1Panel.add(Standard,_StandardConstraints);
		User = new OWFCCheckBox();
		User.setName("User");
		User.setSelected(false);
		User.setText("User");
		User.setMnemonic(0);
		User.setActionCommand("User");
		User.setRolloverEnabled(false);
		User.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		User.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		User.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		User.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

		OWGridConstraints _UserConstraints = new OWGridConstraints();
		_UserConstraints.row = 1;
		_UserConstraints.column = 3;
		_UserConstraints.rowspan = 1;
		_UserConstraints.colspan = 1;
		_UserConstraints.fill = 4;
		_UserConstraints.anchor = 108;
		_UserConstraints.insets.top = 0;
		_UserConstraints.insets.left = 0;
		_UserConstraints.insets.bottom = 0;
		_UserConstraints.insets.right = 0;
		_UserConstraints.preferredHeight = 25;
		_UserConstraints.preferredWidth = 83;

		LeftSub1Panel.add(User,_UserConstraints);
		LeftListPanel = new OWUpDownListPanel();
		LeftListPanel.setName("LeftListPanel");
		Vector _tmpLeftListPanel_ListData = new Vector();
		LeftListPanel.setListData(_tmpLeftListPanel_ListData);
		// Every button on the left list gets a tooltip, but only delete and modify are shown.
		LeftListPanel.setUseUpButton(false);
		LeftListPanel.setUpText("");
		LeftListPanel.setUpToolTipText("Move up");

		LeftListPanel.setUseDownButton(false);
		LeftListPanel.setDownText("");
		LeftListPanel.setDownToolTipText("Move down");

		LeftListPanel.setUseTopButton(false);
		LeftListPanel.setTopText("");
		LeftListPanel.setTopToolTipText("Move to the top of the list");

		LeftListPanel.setUseBottomButton(false);
		LeftListPanel.setBottomText("");
		LeftListPanel.setBottomToolTipText("Move to the bottom of the list");

		LeftListPanel.setUseDeleteButton(true);
		LeftListPanel.setDeleteText("");
		LeftListPanel.setDeleteToolTipText("Delete the selected item(s)");

		LeftListPanel.setUseModifyButton(true);
		LeftListPanel.setModifyText("");
		LeftListPanel.setModifyToolTipText("Modify the selected item");

		LeftListPanel.setUseAddButton(false);
		LeftListPanel.setAddText("");
		LeftListPanel.setAddToolTipText("Add a new item");

		OWGridConstraints _LeftListPanelConstraints = new OWGridConstraints();
		_LeftListPanelConstraints.row = 2;
		_LeftListPanelConstraints.column = 1;
		_LeftListPanelConstraints.rowspan = 2;
		_LeftListPanelConstraints.colspan = 1;
		_LeftListPanelConstraints.fill = 4;
		_LeftListPanelConstraints.anchor = 108;
		_LeftListPanelConstraints.insets.top = 0;
		_LeftListPanelConstraints.insets.left = 0;
		_LeftListPanelConstraints.insets.bottom = 0;
		_LeftListPanelConstraints.insets.right = 0;
		_LeftListPanelConstraints.preferredHeight = 173;
		_LeftListPanelConstraints.preferredWidth = 263;

		LeftMainPanel.add(LeftListPanel,_LeftListPanelConstraints);
		CopyLeftToRight = new OWFCButton2();
		CopyLeftToRight.setName("CopyLeftToRight");
		CopyLeftToRight.setText("");
		CopyLeftToRight.setMnemonic(0);
		CopyLeftToRight.setActionCommand("CopyLeftToRight");
		CopyLeftToRight.setRolloverEnabled(false);
		CopyLeftToRight.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		CopyLeftToRight.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		CopyLeftToRight.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		CopyLeftToRight.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);

		// CopyLeftToRight sits directly on the form in row 3, column 2, the 46-pixel gap between
		// the two main panels. It is the only constraint here with fill 1 instead of 4 and with
		// non-zero insets, 8 on the left and 8 on the right.
		OWGridConstraints _CopyLeftToRightConstraints = new OWGridConstraints();
		_CopyLeftToRightConstraints.row = 3;
		_CopyLeftToRightConstraints.column = 2;
		_CopyLeftToRightConstraints.rowspan = 1;
		_CopyLeftToRightConstraints.colspan = 1;
		_CopyLeftToRightConstraints.fill = 1;
		_CopyLeftToRightConstraints.anchor = 108;
		_CopyLeftToRightConstraints.insets.top = 0;
		_CopyLeftToRightConstraints.insets.left = 8;
		_CopyLeftToRightConstraints.insets.bottom = 0;
		_CopyLeftToRightConstraints.insets.right = 8;
		_CopyLeftToRightConstraints.preferredHeight = 27;
		_CopyLeftToRightConstraints.preferredWidth = 71;

		add(CopyLeftToRight,_CopyLeftToRightConstraints);

		// setGUIDefaults must follow the creation of every component, since it dereferences each
		// field; post_onCreate then runs on the fully configured form.
		setGUIDefaults();


		post_onCreate();
	}

	/**
	 * this method gets the values of the visual components and store them in the Class variables.
	 */
	public void getScreenData() {
		checkComponentInstancesForReferencePanel(this, "getScreenData");

		// Only button and check box text and check box selection are captured; the contents of the
		// two lists are not read here.
		ComboBox1_text = ComboBox1.getText();
		LaunchDlgButton_text = LaunchDlgButton.getText();
		Standard_selected = Standard.isSelected();
		Standard_text = Standard.getText();
		User_selected = User.isSelected();
		User_text = User.getText();
		CopyLeftToRight_text = CopyLeftToRight.getText();
	}

	/**
	 * this method sets the values of the Class variables to the visual components.
	 */
	public void setScreenData() {
		checkComponentInstancesForReferencePanel(this, "setScreenData");

		// Writes the same fields back in the same order, so a getScreenData followed by
		// setScreenData with no change in between leaves the screen as it was.
		ComboBox1.setText(ComboBox1_text);
		LaunchDlgButton.setText(LaunchDlgButton_text);
		Standard.setSelected(Standard_selected);
		Standard.setText(Standard_text);
		User.setSelected(User_selected);
		User.setText(User_text);
		CopyLeftToRight.setText(CopyLeftToRight_text);
	}

	/**
	 * this method initializes all visual components and their listeners.
	 * 
	 * @param pComps the components to be inited.
	 *            
	 * @throws Exception may occur during initialization of the visual components
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
		// Walks the component tree depth first. A component that is an IOWRuntimeForm gets this
		// form's controller and runs its own initListeners, and the walk does not descend into it;
		// any other Container is searched recursively; plain components are skipped. The cast
		// assumes each IOWRuntimeForm found is also an OWFCParentPanel, otherwise a
		// ClassCastException ends the walk. An empty array does nothing.
		for (int i=0;i < pComps.length;i++) {
			// **************************************
			// if the component is a runtime form
			// **************************************
			if (pComps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
				// ****************************************
				// if the component is a Container Class
				// ****************************************
			} else if (pComps[i] instanceof Container) {
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	/**
	 * this method initializes all visual components and their listeners.
	 * 
	 * @throws Exception may occur during initialization of the visual components and their listeners.
	 */
	public void initListeners() throws Exception {
		// The superclass listeners are set up before any nested form is reached.
		super.initListeners();
		Component _comps[] = getComponents();
		initAllCompsListeners(_comps);
	}

	/**
	 * this method sets the referenced value.
	 * 
	 * @param pIsReference the value
	 */
	public void setReference(boolean pIsReference) {
		// Plain flag; in this class only getReference reads it.
		isReference = pIsReference;
	}

	/**
	 * this method gets the reference.
	 * 
	 * @return a boolean to know if it is referenced
	 */
	public boolean getReference() {
		return isReference;
	}

	/**
	 * this method stops all visual components and their listeners.
	 * 
	 * @throws Exception may occur during stopping the visual components and their listeners
	 */
	public void stopListeners() throws Exception {
		// Unlike initListeners, this loop looks only at the form's direct children and does not
		// recurse into containers, so a runtime form nested inside one of the panels is not
		// reached here. Each one found is given the controller again before its listeners stop.
		super.stopListeners();
		Component _comps[] = this.getComponents();
		for (int i=0;i < _comps.length;i++) {
			// **************************************
			// if the component is a runtime form
			// **************************************
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	/*
	 *  This returns the preferred size of the form
	 */
	public java.awt.Dimension getPreferredSize() {
		// Fixed at 536 by 346 whatever the grid does, one more than the column sum 535 and the row
		// sum 345.
		return new Dimension(536, 346);
	}

	/**
	 * Get a component by name and property name and return the value of the property
	 * 
	 * @param pComponentName the name of the component
	 * @param pPropertyName the name of the property
	 * @return the property value
	 * @throws Exception
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
		// The lookup uses the name given by setName in onCreate, for example "ComboBox1". An
		// unknown name raises an Exception that carries that name rather than passing null on.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");

		return OWReflectionUtil.getObjectPropertyValue( _comp, pPropertyName);
	}

	/**
	 * Get a component by name and set the value of the component property
	 * 
	 * @param pComponentName the name of the component
	 * @param pPropertyName the name of the property
	 * @param pPropertyValue the value of the property
	 * @throws Exception
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
		// Same lookup and null rule as getGUIPropertyValue; the property is then written
		// reflectively.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");

		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Call the method of the component.
	 * 
	 * @param pComponentName the name of the component
	 * @param pMethodName the name of the method to be called
	 * @param pParam the parameter passed to the method
	 * @return the return value of the called method
	 * @throws Exception
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
		// Same lookup and null rule; the single parameter and the return value pass straight
		// through invokeComponentMethod.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");

		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * this method returns an empty model. 
	 */
	public Vector readModel(String pName){
		// pName is ignored, and a new empty Vector comes back on every call, so changes a caller
		// makes to it do not carry over to the next call.
		Vector _retVec = new Vector();
		return _retVec;
	}

	/**
	 * this method does not store anything.
	 */
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject){
	}
}
