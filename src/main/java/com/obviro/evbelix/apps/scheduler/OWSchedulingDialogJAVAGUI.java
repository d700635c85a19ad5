/*
 * Builds and drives the scheduling dialog form. onCreate assembles a nested tree of OW panels,
 * check boxes, radio buttons, spinners, labels and data widgets under grid and border layouts, and
 * setGUIDefaults then fixes each widget's colors, fonts, enabled state, visibility and selection.
 * Three pages share one cell of schedulingInfoPanel (the main schedule page, the advanced page and
 * the parameter page), and only the main page starts visible; paired buttons share cells in the
 * same way, so visibility decides which one shows. Every action handler passes a named trigger to
 * the form controller, or to handleTrigger when there is no controller, and keeps the controller
 * busy while it runs. getScreenData and setScreenData copy widget state to and from inherited
 * _selected, _text and _value fields, and each lifecycle hook wraps its work in matching pre_ and
 * post_ calls.
 */
package com.obviro.evbelix.apps.scheduler;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import java.awt.event.FocusEvent;
import java.util.Vector;

/**
 * This class declares only the radio groups and two flags below. Every widget field, style model
 * and _text/_selected/_value mirror field it touches is declared in a superclass, so renaming any
 * of them has to happen there as well as in every method here.
 */
public class OWSchedulingDialogJAVAGUI extends OWSchedulingDialogGENERIC  {

	/*
	 * Default Constructor
	 *
	 */
	 public OWSchedulingDialogJAVAGUI()
	 {
		// super() runs before anything else in this constructor. The superclass constructor and
		// all superclass field initializers have therefore finished before onCreate reads
		// inherited style models such as parameterTableStyleModel. The initializers of this class
		// (mouseEvent, isReference and the five radio groups) then run, and only after them does
		// the onCreate call below run.
		super();
		try {
			// Building the widget tree is part of construction. If onCreate fails, the caller
			// never gets a half-built form: it gets a RuntimeException instead.
			onCreate();
		}
		 catch (Exception e) {
			// The original exception and its stack trace are reported only on standard error
			// through printStackTrace. The RuntimeException thrown next carries only a message and
			// no cause, so the stack trace printed here is the only record of what failed.
			e.printStackTrace();
			// getClass().getName() returns the runtime class, so a subclass that inherits this
			// constructor reports its own name in the message rather than
			// OWSchedulingDialogJAVAGUI.
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	 }
	
	/*
	 * Constructor accepting a form id
	 *
	 * @param pId form id, passed on to the superclass
	 */
	public OWSchedulingDialogJAVAGUI(String pId)   {
		// The form id is handed to the superclass unchanged. This class never reads it; the widget
		// tree is built the same way as in the no-argument constructor.
		super(pId);
		try	{
			// The same failure rule applies as in the default constructor: print the cause, then
			// throw a RuntimeException naming the class.
			onCreate();
		} catch (Exception e)	{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}
	
	/*
  * Constructor accepting properties
  *
  * @param pFormProps form properties, passed on to the superclass
  */
	public OWSchedulingDialogJAVAGUI(java.util.Hashtable pFormProps)	{
		// The raw Hashtable of form properties goes straight to the superclass. None of the shown
		// code here reads its entries, so which properties matter is decided entirely above this
		// class.
		super(pFormProps);
		try{
			// onCreate runs after the superclass has taken the properties, so anything the
			// superclass derives from them (for example the form width and height read in
			// onCreate) is already in place.
			onCreate();
		}
		catch (Exception e)	{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		} 
	}
	
	/*
	 +-----------------------------------------------------------
	 *
	 +  OVERRIDDEN INTERNAL METHODES
	 +
	 *
	 +-----------------------------------------------------------
	 */
	
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call wraps the given work in a brand-new OWFormThread. Nothing is cached or reused
		// between calls, so two calls with the same work object give two separate thread objects.
		return new OWFormThread(pWork);
	}
	public int getFormType()
	{
		// A constant form type is returned whatever the form's state; the value is fixed in code
		// and is not derived from any field.
		return 1;
	}
	public void onShow()
	{
		// The order is pre hook, reference check, title, post hook. A subclass overriding
		// pre_onShow can still change schedulingForm_title before setTitle reads it.
		pre_onShow();
		// Every lifecycle hook in this class passes its own method name as the second argument, so
		// the check can tell which hook called it.
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets schedulingForm_title to "Scheduling". Unless other code changes that field
		// before the form is shown, that is the title used.
		setTitle(schedulingForm_title);
		post_onShow();
	}
	
	public void onClose()
	{
		// pre_onClose runs before the superclass close logic. The reference check and the listener
		// shutdown below both run after super.onClose().
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{
			// A failure while stopping listeners is printed and swallowed, so post_onClose still
			// runs and closing the form never fails because of listener cleanup.
			stopListeners();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		post_onClose();
	}
	
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// The frame icon can only be set through the form controller. With no controller there is
		// nothing to set it on, and the branch below reports that instead.
		if (getFormController() != null)
		{
			getFormController().setIcon(new OWImageInfo("com.obviro.common.images.schd_frame_icon", "", 0));
		}
		if (getFormController() == null)
		{
			// Without a controller the icon step is skipped. A message is printed and
			// Thread.dumpStack() writes the current call stack to standard error, which shows
			// which code made the form visible before a controller was attached.
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}
	
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The controller's busy flag is raised here and lowered in the block below. Any work added
		// to onActivate belongs between the two blocks, so that the controller reports busy while
		// that work runs.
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
	
	public void onDeactivate()
	{
		// Deactivation only runs the reference check between its pre and post hooks; no trigger is
		// fired here.
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}
	
	public void onInit()
	{
		pre_onInit();
		// super.onInit() runs before the reference check and before initTrigger fires, so
		// superclass initialisation is complete by the time the trigger's logic runs.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// The same dispatch rule as the action handlers is used here. With no controller the
		// trigger is handled locally and any exception is printed, not rethrown. With a
		// controller, processTrigger receives the trigger name and this form as the source object.
		if (getFormController() == null)
		{
			try
			{	
				handleTrigger("initTrigger");
			}
			catch (Exception e)
			{
				System.out.println("Exception in handle trigger : initTrigger");
				e.printStackTrace();
			}
		}
		else
			getFormController().processTrigger("initTrigger", this);
		post_onInit();
	}
	
	MouseEvent mouseEvent = null;
			/**
			 * Set only through setReference and returned by getReference. It starts false, and the
			 * initializer runs after super() returns, so a value stored by the superclass
			 * constructor would be reset here.
			 */
			boolean isReference = false;
			
			/**
			 * Created in onCreate with actionEmitEventRadio as its only member. The field stays
			 * null until onCreate runs, and the null initializer runs before the constructors call
			 * onCreate, so the group built there is the one kept.
			 */
			public IOWButtonGroup actionEventRadioGroup = null;
			/**
			 * Holds Load Rule, Unload Rule and Call Rule. Call Rule starts selected and the other
			 * two start unselected, in both onCreate and setGUIDefaults.
			 */
			public IOWButtonGroup actionRuleRadioGroup = null;
			/**
			 * Pairs stopAtPMRadio and stopAtAMRadio. AM starts selected in both onCreate and
			 * setGUIDefaults.
			 */
			public IOWButtonGroup stopAtAMPMRadioGroup = null;
			/**
			 * Holds the three stop modes: By Occurrence, Never and By Date and Time. By Date and
			 * Time starts selected.
			 */
			public IOWButtonGroup stopAtByDateOccurRadioGroup = null;
			/**
			 * Pairs startAtAMRadio and startAtPMRadio. AM starts selected.
			 */
			public IOWButtonGroup startAtAMPMRadioGroup = null;


	/**
	 * Called at the end of onCreate, after every widget exists, and re-applies per-widget bounds,
	 * tab index, colors, fonts, enabled state, visibility and selection. The visibility values
	 * choose the starting page: mainSchedulePanel, parametersButton and advancedButton are
	 * visible, while advanceSchedulingPanel, parameterPanel and both "Back To Main" buttons are
	 * hidden. Calling it again later would reset every selection and visibility to these values.
	 */
	public void setGUIDefaults() {
		// Every change below sits between pre_setGUIDefaults and post_setGUIDefaults, so a post
		// hook sees the final default state and can override any of it.
		pre_setGUIDefaults();
		// The casts below, such as ((OWPanel) schedulingInfoPanel), assume the inherited fields
		// still hold the concrete OW types created in onCreate. Assigning a different
		// implementation to any of these fields makes the matching cast throw ClassCastException.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) schedulingInfoPanel).setBorderTitle("");
		((OWPanel) schedulingInfoPanel).setBorderVisible(true);
		((OWPanel) schedulingInfoPanel).setPreferredSize(new java.awt.Dimension(
				558, 567));
		((OWPanel) schedulingInfoPanel).setName("schedulingInfoPanel");
		((OWPanel) schedulingInfoPanel).setBounds(new java.awt.Rectangle(6, 6,
				558, 567));
		// Tab index is set to -1 on every panel and label and to 0 on every check box, radio,
		// button, spinner, text field and data widget in this method. A new widget should follow
		// the same split.
		schedulingInfoPanel.setTabIndex(-1);
		// Colors go through the OWThemeUtility static helpers rather than the widget's own
		// setForeground. The packed color integers are repeated literally for every widget, so a
		// palette change has to edit each call.
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				schedulingInfoPanel, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				schedulingInfoPanel, new javax.swing.plaf.ColorUIResource(
						-3355444));
		// Drag and drop is switched off on this panel and on every other widget this method
		// touches.
		schedulingInfoPanel.setEnabled(true);
		schedulingInfoPanel.setAllowDrop(false);
		schedulingInfoPanel.setAllowDrag(false);
		schedulingInfoPanel.setVisible(true);
		schedulingInfoPanel.setOpaque(true);
		// The font is built from a logical name, a style integer and a point size. The same three
		// values recur on every panel here, while labels and check boxes use a bold variant.
		com.obviro.common.guiutil.OWThemeUtility.setFont(schedulingInfoPanel,
				new Font("Dialog.plain", 0, 12));
		((OWPanel) advanceSchedulingPanel).setBorderTitle("");
		((OWPanel) advanceSchedulingPanel).setBorderVisible(true);
		((OWPanel) advanceSchedulingPanel)
				.setPreferredSize(new java.awt.Dimension(558, 509));
		((OWPanel) advanceSchedulingPanel).setName("advanceSchedulingPanel");
		((OWPanel) advanceSchedulingPanel).setBounds(new java.awt.Rectangle(0,
				0, 558, 509));
		// The advanced page gets the same size and bounds as the main and parameter pages (558 by
		// 509 at the origin), because all three sit in one cell of schedulingInfoPanel.
		advanceSchedulingPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				advanceSchedulingPanel, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				advanceSchedulingPanel, new javax.swing.plaf.ColorUIResource(
						-3355444));
		advanceSchedulingPanel.setEnabled(true);
		advanceSchedulingPanel.setAllowDrop(false);
		advanceSchedulingPanel.setAllowDrag(false);
		// The advanced page starts hidden. Which of the three stacked pages shows is decided only
		// by visibility, so anything that switches pages has to hide the current one and show the
		// other.
		advanceSchedulingPanel.setVisible(false);
		advanceSchedulingPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(
				advanceSchedulingPanel, new Font("Dialog.plain", 0, 12));
		((OWPanel) optionPanel).setBorderTitle("");
		((OWPanel) optionPanel).setBorderVisible(true);
		((OWPanel) optionPanel).setPreferredSize(new java.awt.Dimension(554,
				137));
		((OWPanel) optionPanel).setName("optionPanel");
		((OWPanel) optionPanel).setBounds(new java.awt.Rectangle(2, 171, 554,
				137));
		// The options box sits in row 2 of the advanced page. Its bounds start at y = 171, just
		// below the 168-pixel first row that holds actionsPanel.
		optionPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(optionPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(optionPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		optionPanel.setEnabled(true);
		optionPanel.setAllowDrop(false);
		optionPanel.setAllowDrag(false);
		// Visible, but only while its parent, the hidden advanced page, is shown.
		optionPanel.setVisible(true);
		optionPanel.setOpaque(true);
		// After the font, the compound border below is applied. Its outer part is a titled raised
		// bevel reading "Options" with empty padding of 2, 4, 4, 4 inside it, and its innermost
		// part is an etched line. actionsPanel and parameterTablePanel use the same construction.
		com.obviro.common.guiutil.OWThemeUtility.setFont(optionPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) optionPanel).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(new TitledBorder(
						new BevelBorder(BevelBorder.RAISED,
								new Color(255, 255, 255),
								new Color(255, 255, 255),
								new Color(142, 142, 142),
								new Color(99, 99, 99)), "Options",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11), new Color(80, 80, 80)),
						new EmptyBorder(new Insets(2, 4, 4, 4))),
				new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255),
						new Color(142, 142, 142))));
		((OWFCCheckBox) optionStartupCheck).setName("optionStartupCheck");
		((OWFCCheckBox) optionStartupCheck)
				.setBounds(new java.awt.Rectangle(24, 24, 259, 32));
		// The three option check boxes sit one grid row apart. Their bounds step in y by 32 (24,
		// 56, 88), which is the height of each of optionPanel's three rows.
		optionStartupCheck.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				optionStartupCheck, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				optionStartupCheck, new javax.swing.plaf.ColorUIResource(
						-3355444));
		optionStartupCheck.setEnabled(true);
		optionStartupCheck.setAllowDrop(false);
		optionStartupCheck.setAllowDrag(false);
		optionStartupCheck.setVisible(true);
		// Check boxes and radios are set non-opaque, so the panel background shows through them.
		// Panels and data widgets stay opaque.
		optionStartupCheck.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(optionStartupCheck,
				new Font("Arial Bold", 1, 12));
		// This repeats the unselected default from onCreate. Running setGUIDefaults again after
		// the user ticked the box would clear it.
		optionStartupCheck.setSelected(false);
		((OWFCCheckBox) optionRecoverCheck).setName("optionRecoverCheck");
		((OWFCCheckBox) optionRecoverCheck)
				.setBounds(new java.awt.Rectangle(24, 56, 259, 32));
		optionRecoverCheck.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				optionRecoverCheck, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				optionRecoverCheck, new javax.swing.plaf.ColorUIResource(
						-3355444));
		optionRecoverCheck.setEnabled(true);
		optionRecoverCheck.setAllowDrop(false);
		optionRecoverCheck.setAllowDrag(false);
		optionRecoverCheck.setVisible(true);
		optionRecoverCheck.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(optionRecoverCheck,
				new Font("Arial Bold", 1, 12));
		// Recover also starts unticked, matching the default given in onCreate.
		optionRecoverCheck.setSelected(false);
		((OWFCCheckBox) optionEnableCheck).setName("optionEnableCheck");
		((OWFCCheckBox) optionEnableCheck)
				.setBounds(new java.awt.Rectangle(24, 88, 259, 32));
		optionEnableCheck.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				optionEnableCheck, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				optionEnableCheck, new javax.swing.plaf.ColorUIResource(
						-3355444));
		optionEnableCheck.setEnabled(true);
		optionEnableCheck.setAllowDrop(false);
		optionEnableCheck.setAllowDrag(false);
		optionEnableCheck.setVisible(true);
		optionEnableCheck.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(optionEnableCheck,
				new Font("Arial Bold", 1, 12));
		// Enable is the one option box that starts ticked, in both onCreate and here.
		optionEnableCheck.setSelected(true);
		((OWPanel) actionsPanel).setBorderTitle("");
		((OWPanel) actionsPanel).setBorderVisible(true);
		((OWPanel) actionsPanel).setPreferredSize(new java.awt.Dimension(558,
				169));
		((OWPanel) actionsPanel).setName("actionsPanel");
		((OWPanel) actionsPanel).setBounds(new java.awt.Rectangle(0, 0, 558,
				169));
		// The actions box fills row 1 of the advanced page. Its four 32-pixel rows hold the four
		// rule and event radios.
		actionsPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(actionsPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(actionsPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		actionsPanel.setEnabled(true);
		actionsPanel.setAllowDrop(false);
		actionsPanel.setAllowDrag(false);
		actionsPanel.setVisible(true);
		actionsPanel.setOpaque(true);
		// After the font, actionsPanel receives the same three-layer border as optionPanel, with
		// the title "Actions".
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionsPanel,
				new Font("Dialog.plain", 0, 12));
		((OWPanel) actionsPanel).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(new TitledBorder(
						new BevelBorder(BevelBorder.RAISED,
								new Color(255, 255, 255),
								new Color(255, 255, 255),
								new Color(142, 142, 142),
								new Color(99, 99, 99)), "Actions",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11), new Color(80, 80, 80)),
						new EmptyBorder(new Insets(2, 4, 4, 4))),
				new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255),
						new Color(142, 142, 142))));
		((OWFCCheckBox) actionUseQueuesCheckBox)
				.setName("actionUseQueuesCheckBox");
		((OWFCCheckBox) actionUseQueuesCheckBox)
				.setBounds(new java.awt.Rectangle(171, 56, 121, 32));
		// The Use Queues box sits in grid column 3, row 2, beside the Load Rule radio. Load Rule
		// is the only action radio whose handler fires actionLoadRuleTrigger rather than
		// disableUseQueuesTrigger.
		actionUseQueuesCheckBox.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionUseQueuesCheckBox, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionUseQueuesCheckBox, new javax.swing.plaf.ColorUIResource(
						-3355444));
		// Use Queues starts disabled and unticked. No shown code enables it, so that has to come
		// from trigger logic outside this file.
		actionUseQueuesCheckBox.setEnabled(false);
		actionUseQueuesCheckBox.setAllowDrop(false);
		actionUseQueuesCheckBox.setAllowDrag(false);
		actionUseQueuesCheckBox.setVisible(true);
		actionUseQueuesCheckBox.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionUseQueuesCheckBox,
				new Font("Dialog.bold", 1, 12));
		// The unticked default is re-applied here as well as in onCreate.
		actionUseQueuesCheckBox.setSelected(false);
		((OWFCRadioButton) actionEmitEventRadio).setName("actionEmitEventRadio");
		((OWFCRadioButton) actionEmitEventRadio)
				.setBounds(new java.awt.Rectangle(24, 120, 147, 32));
		// The radio bounds give y = 120, the fourth 32-pixel row of actionsPanel, below Call, Load
		// and Unload at 24, 56 and 88.
		actionEmitEventRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionEmitEventRadio, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionEmitEventRadio, new javax.swing.plaf.ColorUIResource(
						-3355444));
		// Emit Event starts disabled but selected (next lines). It shows as chosen while the user
		// cannot click it here. It is the only member of actionEventRadioGroup, so its selection
		// is independent of the rule radios.
		actionEmitEventRadio.setEnabled(false);
		actionEmitEventRadio.setAllowDrop(false);
		actionEmitEventRadio.setAllowDrag(false);
		actionEmitEventRadio.setVisible(true);
		actionEmitEventRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionEmitEventRadio,
				new Font("Arial Bold", 1, 12));
		// Selected in both onCreate and here, even though Call Rule in the other group is also
		// selected. The two groups keep separate selections.
		actionEmitEventRadio.setSelected(true);
		((OWFCRadioButton) actionUnloadRuleRadio).setName("actionUnloadRuleRadio");
		((OWFCRadioButton) actionUnloadRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 88, 147, 32));
		// Unload Rule sits in row 3 (y = 88) and its handler fires disableUseQueuesTrigger.
		actionUnloadRuleRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionUnloadRuleRadio, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionUnloadRuleRadio, new javax.swing.plaf.ColorUIResource(
						-3355444));
		// Unlike Emit Event, the three rule radios start enabled.
		actionUnloadRuleRadio.setEnabled(true);
		actionUnloadRuleRadio.setAllowDrop(false);
		actionUnloadRuleRadio.setAllowDrag(false);
		actionUnloadRuleRadio.setVisible(true);
		actionUnloadRuleRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionUnloadRuleRadio,
				new Font("Arial Bold", 1, 12));
		// Starts unselected; the group's selected member is Call Rule.
		actionUnloadRuleRadio.setSelected(false);
		((OWFCRadioButton) actionLoadRuleRadio).setName("actionLoadRuleRadio");
		((OWFCRadioButton) actionLoadRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 56, 147, 32));
		// Load Rule sits in row 2 (y = 56), level with the Use Queues box.
		actionLoadRuleRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(actionLoadRuleRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(actionLoadRuleRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		actionLoadRuleRadio.setEnabled(true);
		actionLoadRuleRadio.setAllowDrop(false);
		actionLoadRuleRadio.setAllowDrag(false);
		actionLoadRuleRadio.setVisible(true);
		actionLoadRuleRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionLoadRuleRadio,
				new Font("Arial Bold", 1, 12));
		// Starts unselected, matching onCreate.
		actionLoadRuleRadio.setSelected(false);
		((OWFCRadioButton) actionCallRuleRadio).setName("actionCallRuleRadio");
		((OWFCRadioButton) actionCallRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 24, 147, 32));
		// Call Rule sits in the first row (y = 24) of the actions grid.
		actionCallRuleRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(actionCallRuleRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(actionCallRuleRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		actionCallRuleRadio.setEnabled(true);
		actionCallRuleRadio.setAllowDrop(false);
		actionCallRuleRadio.setAllowDrag(false);
		actionCallRuleRadio.setVisible(true);
		actionCallRuleRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionCallRuleRadio,
				new Font("Arial Bold", 1, 12));
		// The default selection of actionRuleRadioGroup. Because Load and Unload are in the same
		// group, they start unselected.
		actionCallRuleRadio.setSelected(true);
		((OWPanel) parameterPanel).setBorderTitle("");
		((OWPanel) parameterPanel).setBorderVisible(true);
		((OWPanel) parameterPanel).setPreferredSize(new java.awt.Dimension(
				558, 509));
		((OWPanel) parameterPanel).setName("parameterPanel");
		((OWPanel) parameterPanel)
				.setBounds(new java.awt.Rectangle(0, 0, 558, 509));
		// The parameter page shares the same cell and bounds as the main and advanced pages.
		parameterPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterPanel.setEnabled(true);
		parameterPanel.setAllowDrop(false);
		parameterPanel.setAllowDrag(false);
		// Hidden at start, like the advanced page. parametersButton is what the user clicks to
		// reach it.
		parameterPanel.setVisible(false);
		parameterPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) parameterTablePanel).setBorderTitle("");
		((OWPanel) parameterTablePanel).setBorderVisible(true);
		((OWPanel) parameterTablePanel).setPreferredSize(new java.awt.Dimension(
				554, 287));
		((OWPanel) parameterTablePanel).setName("parameterTablePanel");
		((OWPanel) parameterTablePanel).setBounds(new java.awt.Rectangle(2, 2,
				554, 287));
		// This inner panel takes the whole top row of the parameter page: both 279-pixel columns,
		// less 2-pixel insets, which gives the 554-pixel width below.
		parameterTablePanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				parameterTablePanel, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				parameterTablePanel, new javax.swing.plaf.ColorUIResource(
						-3355444));
		parameterTablePanel.setEnabled(true);
		parameterTablePanel.setAllowDrop(false);
		parameterTablePanel.setAllowDrag(false);
		parameterTablePanel.setVisible(true);
		parameterTablePanel.setOpaque(true);
		// After the font, the titled border reading "Parameters" is applied, with the same bevel,
		// padding and etched layers as the Options and Actions boxes.
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterTablePanel,
				new Font("Dialog.plain", 0, 12));
		((OWPanel) parameterTablePanel).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createCompoundBorder(new TitledBorder(
						new BevelBorder(BevelBorder.RAISED,
								new Color(255, 255, 255),
								new Color(255, 255, 255),
								new Color(142, 142, 142),
								new Color(99, 99, 99)), "Parameters",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11), new Color(80, 80, 80)),
						new EmptyBorder(new Insets(2, 4, 4, 4))),
				new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255),
						new Color(142, 142, 142))));
		// The name label starts with empty text, right-aligned so its text sits against the colon.
		// onCreate also stores "" in parameterNameLabel_text, so setScreenData restores an empty
		// label until that field changes.
		parameterNameLabel.setText("");
		((OWFCLabel) parameterNameLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) parameterNameLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) parameterNameLabel).setDisplayedMnemonic(0);
		((OWFCLabel) parameterNameLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) parameterNameLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) parameterNameLabel).setName("parameterNameLabel");
		((OWFCLabel) parameterNameLabel)
				.setBounds(new java.awt.Rectangle(16, 249, 199, 18));
		// Labels take no tab stop; only the value field and buttons in this row can receive focus.
		parameterNameLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterNameLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterNameLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterNameLabel.setEnabled(true);
		parameterNameLabel.setAllowDrop(false);
		parameterNameLabel.setAllowDrag(false);
		// The whole edit row (name label, colon, value field, OK and Cancel) starts hidden. Only
		// parameterEditButton is visible in that row by default.
		parameterNameLabel.setVisible(false);
		parameterNameLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterNameLabel,
				new Font("Arial Bold", 1, 12));
		((OWFCButton2) parameterCancelButton).setName("parameterCancelButton");
		((OWFCButton2) parameterCancelButton)
				.setBounds(new java.awt.Rectangle(506, 245, 32, 26));
		// The cancel button carries the same tooltip text as parameterEditButton. Both occupy the
		// same cell and bounds, so whichever is visible shows this text.
		parameterCancelButton.setToolTipText("Edit the selected parameter value");
		parameterCancelButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				parameterCancelButton, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				parameterCancelButton, new javax.swing.plaf.ColorUIResource(
						-3355444));
		parameterCancelButton.setEnabled(true);
		parameterCancelButton.setAllowDrop(false);
		parameterCancelButton.setAllowDrag(false);
		// Hidden at start; it shares grid row 2, column 5 with parameterEditButton, which starts
		// visible.
		parameterCancelButton.setVisible(false);
		parameterCancelButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterCancelButton,
				new Font("Dialog.bold", 1, 12));
		((OWFCButton2) parameterOKButton).setName("parameterOKButton");
		((OWFCButton2) parameterOKButton)
				.setBounds(new java.awt.Rectangle(468, 245, 30, 26));
		// The parameter OK button sits one column to the left of Cancel/Edit, in grid column 4,
		// which is 40 pixels wide.
		parameterOKButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterOKButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterOKButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterOKButton.setEnabled(true);
		parameterOKButton.setAllowDrop(false);
		parameterOKButton.setAllowDrag(false);
		// Hidden at start along with the rest of the edit row.
		parameterOKButton.setVisible(false);
		parameterOKButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterOKButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCTextField) parameterValueTextField).setSelectAllOnTab(false);
		((OWFCTextField) parameterValueTextField).setSelectAllOnFocus(false);
		// The value field is cleared and made editable, and select-all on tab or focus is switched
		// off, so focusing the field leaves the caret where the user puts it.
		parameterValueTextField.setText("");
		parameterValueTextField.setEditable(true);
		((OWFCTextField) parameterValueTextField).setName("parameterValueTextField");
		((OWFCTextField) parameterValueTextField)
				.setBounds(new java.awt.Rectangle(239, 249, 219, 18));
		parameterValueTextField.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				parameterValueTextField, new javax.swing.plaf.ColorUIResource(
						-16777216));
		// This field's background uses a different packed color from the gray panel value used
		// almost everywhere else, so the editable area stands apart from its panel.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				parameterValueTextField, new javax.swing.plaf.ColorUIResource(
						-1));
		parameterValueTextField.setEnabled(true);
		parameterValueTextField.setAllowDrop(false);
		parameterValueTextField.setAllowDrag(false);
		// Hidden at start; it is shown together with the name label, colon and the OK/Cancel pair.
		parameterValueTextField.setVisible(false);
		parameterValueTextField.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterValueTextField,
				new Font("Dialog.plain", 0, 12));
		((OWFCButton2) parameterEditButton).setName("parameterEditButton");
		((OWFCButton2) parameterEditButton)
				.setBounds(new java.awt.Rectangle(506, 245, 32, 26));
		// Same bounds (506, 245, 32, 26) as parameterCancelButton and the same grid cell in
		// onCreate. If both were visible they would overlap, so code that shows one has to hide
		// the other.
		parameterEditButton.setToolTipText("Edit the selected parameter value");
		parameterEditButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterEditButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterEditButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// Starts disabled though visible. Nothing in this method enables it, so it stays inert
		// until other logic, presumably run after a row is chosen in the parameter table, turns it
		// on.
		parameterEditButton.setEnabled(false);
		parameterEditButton.setAllowDrop(false);
		parameterEditButton.setAllowDrag(false);
		parameterEditButton.setVisible(true);
		parameterEditButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterEditButton,
				new Font("Dialog.bold", 1, 12));
		// The colon is the only label here with fixed non-empty text, and onCreate also stores ":"
		// in parameterColonLabel_text. Edit both places to change it.
		parameterColonLabel.setText(":");
		((OWFCLabel) parameterColonLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
		((OWFCLabel) parameterColonLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) parameterColonLabel).setDisplayedMnemonic(0);
		((OWFCLabel) parameterColonLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) parameterColonLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) parameterColonLabel).setName("parameterColonLabel");
		((OWFCLabel) parameterColonLabel)
				.setBounds(new java.awt.Rectangle(219, 243, 16, 30));
		parameterColonLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterColonLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterColonLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterColonLabel.setEnabled(true);
		parameterColonLabel.setAllowDrop(false);
		parameterColonLabel.setAllowDrag(false);
		parameterColonLabel.setVisible(false);
		parameterColonLabel.setOpaque(false);
		// A 16-point bold font, larger than the 12-point labels around it, set for the single
		// colon character.
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterColonLabel,
				new Font("Arial Bold", 1, 16));
		// Empty strings attach no named click, double-click or popup handler. Each of the three
		// setters is called twice with the same value, and the second call of each leaves the same
		// result.
		parameterTable.setOnMouseClick("");
		parameterTable.setOnMouseDoubleClick("");
		parameterTable.setOnMousePopup("");
		parameterTable.setOnMouseClick("");
		parameterTable.setOnMouseDoubleClick("");
		parameterTable.setOnMousePopup("");
		((OWGDataWidget) parameterTable).setName("parameterTable");
		((OWGDataWidget) parameterTable)
				.setBounds(new java.awt.Rectangle(14, 26, 526, 213));
		// The table takes keyboard focus through its tab stop. Losing focus fires
		// parameterTable_onFocusLost through the adapter registered in onCreate.
		parameterTable.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterTable,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterTable,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterTable.setEnabled(true);
		parameterTable.setAllowDrop(false);
		parameterTable.setAllowDrag(false);
		parameterTable.setVisible(true);
		parameterTable.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterTable, new Font(
				"Dialog.plain", 0, 12));
		// The same view type as in onCreate. If one of the two places changes, the other has to
		// change with it, or this method overrides onCreate's choice.
		parameterTable.setViewType(6);
		((OWPanel) mainSchedulePanel).setBorderTitle("");
		((OWPanel) mainSchedulePanel).setBorderVisible(true);
		((OWPanel) mainSchedulePanel).setPreferredSize(new java.awt.Dimension(
				558, 509));
		((OWPanel) mainSchedulePanel).setName("mainSchedulePanel");
		((OWPanel) mainSchedulePanel)
				.setBounds(new java.awt.Rectangle(0, 0, 558, 509));
		// The main page uses a border layout (built in onCreate): scheduleForTypePanel is at the
		// north and generalSchedulingPanel at the center.
		mainSchedulePanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(mainSchedulePanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(mainSchedulePanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		mainSchedulePanel.setEnabled(true);
		mainSchedulePanel.setAllowDrop(false);
		mainSchedulePanel.setAllowDrag(false);
		// The only one of the three stacked pages that starts visible.
		mainSchedulePanel.setVisible(true);
		mainSchedulePanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(mainSchedulePanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) scheduleForTypePanel).setBorderTitle("");
		((OWPanel) scheduleForTypePanel).setBorderVisible(true);
		((OWPanel) scheduleForTypePanel).setPreferredSize(new java.awt.Dimension(
				558, 40));
		((OWPanel) scheduleForTypePanel).setName("scheduleForTypePanel");
		((OWPanel) scheduleForTypePanel).setBounds(new java.awt.Rectangle(0, 0,
				558, 40));
		// The 40-pixel strip at the top of the main page, matching the preferred height of 40
		// given to its north constraint in onCreate.
		scheduleForTypePanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(scheduleForTypePanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(scheduleForTypePanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		scheduleForTypePanel.setEnabled(true);
		scheduleForTypePanel.setAllowDrop(false);
		scheduleForTypePanel.setAllowDrag(false);
		scheduleForTypePanel.setVisible(true);
		scheduleForTypePanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(scheduleForTypePanel,
				new Font("Dialog.plain", 0, 12));
		// The activity-type data widget gets no named mouse handlers. The empty names are set
		// twice, as with the table above.
		scheduleForTypeCombo.setOnMouseClick("");
		scheduleForTypeCombo.setOnMouseDoubleClick("");
		scheduleForTypeCombo.setOnMousePopup("");
		scheduleForTypeCombo.setOnMouseClick("");
		scheduleForTypeCombo.setOnMouseDoubleClick("");
		scheduleForTypeCombo.setOnMousePopup("");
		((OWGDataWidget) scheduleForTypeCombo).setName("scheduleForTypeCombo");
		((OWGDataWidget) scheduleForTypeCombo)
				.setBounds(new java.awt.Rectangle(171, 0, 167, 28));
		// The tooltip here is the literal string "enableExecutionCountLabels()". The same text is
		// set on every combo-style data widget in this method.
		scheduleForTypeCombo.setToolTipText("enableExecutionCountLabels()");
		scheduleForTypeCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(scheduleForTypeCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(scheduleForTypeCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// The activity type cannot be changed by the user: the widget starts disabled and no shown
		// code enables it.
		scheduleForTypeCombo.setEnabled(false);
		scheduleForTypeCombo.setAllowDrop(false);
		scheduleForTypeCombo.setAllowDrag(false);
		scheduleForTypeCombo.setVisible(true);
		scheduleForTypeCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(scheduleForTypeCombo,
				new Font("Arial", 0, 11));
		// The view type is the same value used on every combo-style data widget in onCreate and
		// here; the parameter table uses a different one.
		scheduleForTypeCombo.setViewType(7);
		// The label text is set here and the same string is stored in scheduleForTypeLabel_text in
		// onCreate, so setScreenData writes that stored value back.
		scheduleForTypeLabel.setText("Scheduling Activity Type:");
		((OWFCLabel) scheduleForTypeLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) scheduleForTypeLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) scheduleForTypeLabel).setDisplayedMnemonic(0);
		((OWFCLabel) scheduleForTypeLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) scheduleForTypeLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) scheduleForTypeLabel).setName("scheduleForTypeLabel");
		((OWFCLabel) scheduleForTypeLabel)
				.setBounds(new java.awt.Rectangle(0, 0, 171, 28));
		// Label bounds (0, 0, 171, 28) match the first 171-pixel column and 28-pixel row of
		// scheduleForTypePanel's grid, and the combo's bounds start at x = 171 in the second
		// column.
		scheduleForTypeLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(scheduleForTypeLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(scheduleForTypeLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		scheduleForTypeLabel.setEnabled(true);
		scheduleForTypeLabel.setAllowDrop(false);
		scheduleForTypeLabel.setAllowDrag(false);
		scheduleForTypeLabel.setVisible(true);
		scheduleForTypeLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(scheduleForTypeLabel,
				new Font("Arial Bold", 1, 12));
		((OWPanel) generalSchedulingPanel).setBorderTitle("");
		((OWPanel) generalSchedulingPanel).setBorderVisible(true);
		((OWPanel) generalSchedulingPanel)
				.setPreferredSize(new java.awt.Dimension(558, 469));
		((OWPanel) generalSchedulingPanel).setName("generalSchedulingPanel");
		((OWPanel) generalSchedulingPanel).setBounds(new java.awt.Rectangle(0,
				40, 558, 469));
		// The general page sits below the 40-pixel type strip, so its bounds start at y = 40 with
		// height 509 - 40 = 469.
		generalSchedulingPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(generalSchedulingPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(generalSchedulingPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		generalSchedulingPanel.setEnabled(true);
		generalSchedulingPanel.setAllowDrop(false);
		generalSchedulingPanel.setAllowDrag(false);
		// Visible because its parent, mainSchedulePanel, is the starting page.
		generalSchedulingPanel.setVisible(true);
		generalSchedulingPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(generalSchedulingPanel,
				new Font("Dialog.plain", 0, 12));
		((OWFCCheckBox) cbEnable).setName("cbEnable");
		((OWFCCheckBox) cbEnable).setBounds(new java.awt.Rectangle(4, 426, 275, 30));
		// Grid row 4 of the general page starts after rows of 100, 275 and 51 pixels, so y = 100 +
		// 275 + 51 = 426. The left inset of 4 gives x = 4 and width 279 - 4 = 275, which matches
		// the bounds.
		cbEnable.setToolTipText("Enable/Disable Schedule Item");
		cbEnable.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(cbEnable,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(cbEnable,
				new javax.swing.plaf.ColorUIResource(-3355444));
		cbEnable.setEnabled(true);
		cbEnable.setAllowDrop(false);
		cbEnable.setAllowDrag(false);
		// Hidden, yet selected on the next lines. Its stored state still goes through
		// getScreenData and setScreenData via cbEnable_selected, even though the user cannot see
		// it.
		cbEnable.setVisible(false);
		cbEnable.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(cbEnable, new Font("Dialog.bold",
				1, 12));
		// Starts ticked, like optionEnableCheck on the advanced page.
		cbEnable.setSelected(true);
		((OWPanel) recurrencePanel)
				.setBorderTitle("Recurrence");
		((OWPanel) recurrencePanel).setBorderVisible(true);
		((OWPanel) recurrencePanel).setPreferredSize(new java.awt.Dimension(558,
				51));
		((OWPanel) recurrencePanel).setName("recurrencePanel");
		((OWPanel) recurrencePanel).setBounds(new java.awt.Rectangle(0, 375, 558,
				51));
		// Recurrence sits in row 3 of the general page, so its bounds start at y = 100 + 275 = 375
		// with the row's height of 51.
		recurrencePanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurrencePanel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurrencePanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		recurrencePanel.setEnabled(true);
		recurrencePanel.setAllowDrop(false);
		recurrencePanel.setAllowDrag(false);
		recurrencePanel.setVisible(true);
		recurrencePanel.setOpaque(true);
		// After the font, an explicit TitledBorder reading "Recurrence" is applied. It is the last
		// border call on this panel, made after setBorderTitle was given the same text.
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurrencePanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) recurrencePanel).setBorder(new TitledBorder(null,
				"Recurrence",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 0, 0)));
		((OWFCSpinner) recurNumberSpinner).setName("recurNumberSpinner");
		((OWFCSpinner) recurNumberSpinner)
				.setBounds(new java.awt.Rectangle(218, 21, 87, 24));
		// The tooltip text matches the range set in onCreate, minimum 1 and maximum 999999. Change
		// both if the range changes.
		recurNumberSpinner.setToolTipText("1..999999");
		recurNumberSpinner.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurNumberSpinner,
				new javax.swing.plaf.ColorUIResource(-16777216));
		// Spinners use their own background value, different from the combos' and panels'.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurNumberSpinner,
				new javax.swing.plaf.ColorUIResource(-3223858));
		recurNumberSpinner.setEnabled(true);
		recurNumberSpinner.setAllowDrop(false);
		recurNumberSpinner.setAllowDrag(false);
		recurNumberSpinner.setVisible(true);
		recurNumberSpinner.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurNumberSpinner, new Font(
				"Dialog.plain", 0, 12));
		// On a click the widget is given the handler name "resetRecurNumberTypeCombo". No method
		// with that name is in this class, so it is resolved outside this file. The call is made
		// twice with the same name.
		recurNumberTypeCombo.setOnMouseClick("resetRecurNumberTypeCombo");
		recurNumberTypeCombo.setOnMouseDoubleClick("");
		recurNumberTypeCombo.setOnMousePopup("");
		recurNumberTypeCombo.setOnMouseClick("resetRecurNumberTypeCombo");
		recurNumberTypeCombo.setOnMouseDoubleClick("");
		recurNumberTypeCombo.setOnMousePopup("");
		((OWGDataWidget) recurNumberTypeCombo).setName("recurNumberTypeCombo");
		((OWGDataWidget) recurNumberTypeCombo)
				.setBounds(new java.awt.Rectangle(311, 21, 162, 24));
		// Same literal tooltip as the other combo-style widgets.
		recurNumberTypeCombo.setToolTipText("enableExecutionCountLabels()");
		recurNumberTypeCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurNumberTypeCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurNumberTypeCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// The recurrence unit combo stays enabled from the start, unlike scheduleForTypeCombo.
		recurNumberTypeCombo.setEnabled(true);
		recurNumberTypeCombo.setAllowDrop(false);
		recurNumberTypeCombo.setAllowDrag(false);
		recurNumberTypeCombo.setVisible(true);
		recurNumberTypeCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurNumberTypeCombo, new Font(
				"Arial", 0, 12));
		recurNumberTypeCombo.setViewType(7);
		// The recurrence type combo has no named mouse handlers.
		recurrenceTypeCombo.setOnMouseClick("");
		recurrenceTypeCombo.setOnMouseDoubleClick("");
		recurrenceTypeCombo.setOnMousePopup("");
		recurrenceTypeCombo.setOnMouseClick("");
		recurrenceTypeCombo.setOnMouseDoubleClick("");
		recurrenceTypeCombo.setOnMousePopup("");
		((OWGDataWidget) recurrenceTypeCombo).setName("recurrenceTypeCombo");
		((OWGDataWidget) recurrenceTypeCombo)
				.setBounds(new java.awt.Rectangle(66, 21, 146, 24));
		// Same literal tooltip text again.
		recurrenceTypeCombo.setToolTipText("enableExecutionCountLabels()");
		recurrenceTypeCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurrenceTypeCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurrenceTypeCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		recurrenceTypeCombo.setEnabled(true);
		recurrenceTypeCombo.setAllowDrop(false);
		recurrenceTypeCombo.setAllowDrag(false);
		recurrenceTypeCombo.setVisible(true);
		recurrenceTypeCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurrenceTypeCombo, new Font(
				"Arial", 0, 12));
		// The recurrence type combo gets the same view type as the other combos.
		recurrenceTypeCombo.setViewType(7);
		// Stored in recurLabel_text in onCreate as well. The label is the second column of
		// recurrencePanel's grid (43 pixels), matching the width in its bounds.
		recurLabel.setText("Recur:");
		((OWFCLabel) recurLabel).setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) recurLabel).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) recurLabel).setDisplayedMnemonic(0);
		((OWFCLabel) recurLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) recurLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) recurLabel).setName("recurLabel");
		((OWFCLabel) recurLabel).setBounds(new java.awt.Rectangle(17, 21, 43, 24));
		// Recurrence-row x positions are each 5 more than the sum of the preceding grid columns.
		// For example, the spinner's x of 218 is 12 + 43 + 6 + 146 + 6 = 213, plus 5.
		recurLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		recurLabel.setEnabled(true);
		recurLabel.setAllowDrop(false);
		recurLabel.setAllowDrag(false);
		recurLabel.setVisible(true);
		recurLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurLabel, new Font(
				"Dialog.bold", 1, 12));
		((OWPanel) stopAtPanel).setBorderTitle("Stopping On");
		((OWPanel) stopAtPanel).setBorderVisible(true);
		((OWPanel) stopAtPanel).setPreferredSize(new java.awt.Dimension(554, 273));
		((OWPanel) stopAtPanel).setName("stopAtPanel");
		((OWPanel) stopAtPanel).setBounds(new java.awt.Rectangle(2, 100, 554, 273));
		// The stop box sits in row 2 of the general page. With a left inset of 2, a 100-pixel
		// first row and a bottom inset of 2, its bounds are (2, 100, 554, 273), where 273 = 275 -
		// 2.
		stopAtPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtPanel.setEnabled(true);
		stopAtPanel.setAllowDrop(false);
		stopAtPanel.setAllowDrag(false);
		stopAtPanel.setVisible(true);
		stopAtPanel.setOpaque(true);
		// After the font, a TitledBorder reading "Stopping On" is applied, with a color that
		// differs from the one on the Recurrence and Starting On borders.
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) stopAtPanel).setBorder(new TitledBorder(null,
				"Stopping On",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 1, 0)));
		// The execution-count value label starts with no text and is both hidden and disabled. Its
		// partner execLabel, on the same row, starts the same way, so the two belong to one
		// display.
		NumExecLabel.setText("");
		((OWFCLabel) NumExecLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) NumExecLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) NumExecLabel).setDisplayedMnemonic(0);
		((OWFCLabel) NumExecLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) NumExecLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) NumExecLabel).setName("NumExecLabel");
		((OWFCLabel) NumExecLabel)
				.setBounds(new java.awt.Rectangle(365, 172, 184, 22));
		NumExecLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(NumExecLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(NumExecLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// The disabled state here and on execLabel is independent of visibility: showing these
		// labels later does not enable them.
		NumExecLabel.setEnabled(false);
		NumExecLabel.setAllowDrop(false);
		NumExecLabel.setAllowDrag(false);
		NumExecLabel.setVisible(false);
		NumExecLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(NumExecLabel, new Font("Arial",
				0, 12));
		// Stored in execLabel_text too. Grid row 8 gives y = 24 + 24 + 24 + 8 + 24 + 24 + 24 =
		// 152, plus the panel's 20-pixel top offset, which is the 172 in the bounds.
		execLabel.setText("Execution Count:");
		((OWFCLabel) execLabel).setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) execLabel).setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) execLabel).setDisplayedMnemonic(0);
		((OWFCLabel) execLabel).setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) execLabel).setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) execLabel).setName("execLabel");
		((OWFCLabel) execLabel).setBounds(new java.awt.Rectangle(252, 172, 99, 22));
		execLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(execLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(execLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// Disabled and, on the following line, hidden.
		execLabel.setEnabled(false);
		execLabel.setAllowDrop(false);
		execLabel.setAllowDrag(false);
		execLabel.setVisible(false);
		execLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(execLabel, new Font(
				"Arial Bold", 1, 12));
		((OWFCSpinner) stopAtOccurrenceNumberSpinner)
				.setName("stopAtOccurrenceNumberSpinner");
		((OWFCSpinner) stopAtOccurrenceNumberSpinner)
				.setBounds(new java.awt.Rectangle(188, 172, 58, 22));
		// Tooltip matches the range given in onCreate (1 to 999999, starting at 1).
		stopAtOccurrenceNumberSpinner.setToolTipText("1..999999");
		stopAtOccurrenceNumberSpinner.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				stopAtOccurrenceNumberSpinner, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				stopAtOccurrenceNumberSpinner, new javax.swing.plaf.ColorUIResource(
						-3223858));
		// Disabled by default, which fits the default stop mode: By Date and Time is selected, not
		// By Occurrence.
		stopAtOccurrenceNumberSpinner.setEnabled(false);
		stopAtOccurrenceNumberSpinner.setAllowDrop(false);
		stopAtOccurrenceNumberSpinner.setAllowDrag(false);
		// Visible but disabled, so the count shows and cannot be edited until something enables
		// it.
		stopAtOccurrenceNumberSpinner.setVisible(true);
		stopAtOccurrenceNumberSpinner.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(
				stopAtOccurrenceNumberSpinner, new Font("Dialog.plain", 0, 12));
		// Stored in stopAtOccurrenceNumberLabel_text too, so setScreenData restores the same text.
		stopAtOccurrenceNumberLabel.setText("Number Of Occurrences:");
		((OWFCLabel) stopAtOccurrenceNumberLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) stopAtOccurrenceNumberLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtOccurrenceNumberLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtOccurrenceNumberLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		((OWFCLabel) stopAtOccurrenceNumberLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtOccurrenceNumberLabel).setName("stopAtOccurrenceNumberLabel");
		((OWFCLabel) stopAtOccurrenceNumberLabel)
				.setBounds(new java.awt.Rectangle(25, 172, 163, 22));
		stopAtOccurrenceNumberLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				stopAtOccurrenceNumberLabel, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				stopAtOccurrenceNumberLabel, new javax.swing.plaf.ColorUIResource(
						-3355444));
		// The label stays enabled even while the spinner beside it is disabled.
		stopAtOccurrenceNumberLabel.setEnabled(true);
		stopAtOccurrenceNumberLabel.setAllowDrop(false);
		stopAtOccurrenceNumberLabel.setAllowDrag(false);
		stopAtOccurrenceNumberLabel.setVisible(true);
		stopAtOccurrenceNumberLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtOccurrenceNumberLabel,
				new Font("Arial Bold", 1, 12));
		// The stop-second combo gets no named mouse handlers.
		stopAtSecondCombo.setOnMouseClick("");
		stopAtSecondCombo.setOnMouseDoubleClick("");
		stopAtSecondCombo.setOnMousePopup("");
		stopAtSecondCombo.setOnMouseClick("");
		stopAtSecondCombo.setOnMouseDoubleClick("");
		stopAtSecondCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtSecondCombo).setName("stopAtSecondCombo");
		((OWGDataWidget) stopAtSecondCombo)
				.setBounds(new java.awt.Rectangle(462, 96, 69, 0));
		// Same literal tooltip text as the other combos.
		stopAtSecondCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtSecondCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtSecondCombo.setEnabled(true);
		stopAtSecondCombo.setAllowDrop(false);
		stopAtSecondCombo.setAllowDrag(false);
		// Hidden, and its bounds give it a height of 0, so it takes no visible space even if
		// another call makes it visible without new bounds.
		stopAtSecondCombo.setVisible(false);
		stopAtSecondCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtSecondCombo, new Font(
				"Arial", 0, 12));
		// View type set to match the other combos.
		stopAtSecondCombo.setViewType(7);
		// The stop-second label is hidden too. Its grid cell (row 7, column 14) is not the same
		// row as its combo (row 4, column 16).
		stopAtSecondLabel.setText("Second:");
		((OWFCLabel) stopAtSecondLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
		((OWFCLabel) stopAtSecondLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtSecondLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtSecondLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) stopAtSecondLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtSecondLabel).setName("stopAtSecondLabel");
		((OWFCLabel) stopAtSecondLabel)
				.setBounds(new java.awt.Rectangle(396, 150, 54, 20));
		stopAtSecondLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtSecondLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtSecondLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtSecondLabel.setEnabled(true);
		stopAtSecondLabel.setAllowDrop(false);
		stopAtSecondLabel.setAllowDrag(false);
		// Hidden along with the seconds combo.
		stopAtSecondLabel.setVisible(false);
		stopAtSecondLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtSecondLabel, new Font(
				"Arial Bold", 1, 12));
		// The stop-hour combo gets no named mouse handlers.
		stopAtHourCombo.setOnMouseClick("");
		stopAtHourCombo.setOnMouseDoubleClick("");
		stopAtHourCombo.setOnMousePopup("");
		stopAtHourCombo.setOnMouseClick("");
		stopAtHourCombo.setOnMouseDoubleClick("");
		stopAtHourCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtHourCombo).setName("stopAtHourCombo");
		((OWGDataWidget) stopAtHourCombo)
				.setBounds(new java.awt.Rectangle(89, 102, 99, 20));
		// Same literal tooltip text.
		stopAtHourCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtHourCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtHourCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtHourCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtHourCombo.setEnabled(true);
		stopAtHourCombo.setAllowDrop(false);
		stopAtHourCombo.setAllowDrag(false);
		stopAtHourCombo.setVisible(true);
		stopAtHourCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtHourCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		stopAtHourCombo.setViewType(7);
		// The stop-minute combo gets no named mouse handlers.
		stopAtMinuteCombo.setOnMouseClick("");
		stopAtMinuteCombo.setOnMouseDoubleClick("");
		stopAtMinuteCombo.setOnMousePopup("");
		stopAtMinuteCombo.setOnMouseClick("");
		stopAtMinuteCombo.setOnMouseDoubleClick("");
		stopAtMinuteCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtMinuteCombo).setName("stopAtMinuteCombo");
		((OWGDataWidget) stopAtMinuteCombo)
				.setBounds(new java.awt.Rectangle(252, 102, 56, 20));
		stopAtMinuteCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtMinuteCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtMinuteCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtMinuteCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtMinuteCombo.setEnabled(true);
		stopAtMinuteCombo.setAllowDrop(false);
		stopAtMinuteCombo.setAllowDrag(false);
		stopAtMinuteCombo.setVisible(true);
		stopAtMinuteCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtMinuteCombo, new Font(
				"Arial", 0, 12));
		stopAtMinuteCombo.setViewType(7);
		((OWFCRadioButton) stopAtPMRadio).setName("stopAtPMRadio");
		((OWFCRadioButton) stopAtPMRadio)
				.setBounds(new java.awt.Rectangle(394, 100, 68, 24));
		// The PM radio's bounds (394, 100) and AM's (328, 100) share the hour row. AM's x of 328
		// is the sum of stop-grid columns 1 to 9 (323) plus 5.
		stopAtPMRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtPMRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtPMRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtPMRadio.setEnabled(true);
		stopAtPMRadio.setAllowDrop(false);
		stopAtPMRadio.setAllowDrag(false);
		stopAtPMRadio.setVisible(true);
		stopAtPMRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtPMRadio, new Font(
				"Arial Bold", 1, 12));
		// PM starts unselected, so AM (below) is the selected member of stopAtAMPMRadioGroup.
		stopAtPMRadio.setSelected(false);
		((OWFCRadioButton) stopAtAMRadio).setName("stopAtAMRadio");
		((OWFCRadioButton) stopAtAMRadio)
				.setBounds(new java.awt.Rectangle(328, 100, 66, 24));
		stopAtAMRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtAMRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtAMRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtAMRadio.setEnabled(true);
		stopAtAMRadio.setAllowDrop(false);
		stopAtAMRadio.setAllowDrag(false);
		stopAtAMRadio.setVisible(true);
		stopAtAMRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtAMRadio, new Font(
				"Arial Bold", 1, 12));
		// AM is the default half-day for the stop time, matching onCreate.
		stopAtAMRadio.setSelected(true);
		// Stored in stopAtMinuteLabel_text too.
		stopAtMinuteLabel.setText("Minute:");
		((OWFCLabel) stopAtMinuteLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtMinuteLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtMinuteLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtMinuteLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtMinuteLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtMinuteLabel).setName("stopAtMinuteLabel");
		((OWFCLabel) stopAtMinuteLabel)
				.setBounds(new java.awt.Rectangle(202, 102, 42, 20));
		stopAtMinuteLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtMinuteLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtMinuteLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtMinuteLabel.setEnabled(true);
		stopAtMinuteLabel.setAllowDrop(false);
		stopAtMinuteLabel.setAllowDrag(false);
		stopAtMinuteLabel.setVisible(true);
		stopAtMinuteLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtMinuteLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in stopAtHourLabel_text too. Its bounds use y = 102, the same as the hour combo,
		// on grid row 5.
		stopAtHourLabel.setText("Hour:");
		((OWFCLabel) stopAtHourLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtHourLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtHourLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtHourLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtHourLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtHourLabel).setName("stopAtHourLabel");
		((OWFCLabel) stopAtHourLabel)
				.setBounds(new java.awt.Rectangle(7, 102, 74, 20));
		stopAtHourLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtHourLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtHourLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtHourLabel.setEnabled(true);
		stopAtHourLabel.setAllowDrop(false);
		stopAtHourLabel.setAllowDrag(false);
		stopAtHourLabel.setVisible(true);
		stopAtHourLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtHourLabel, new Font(
				"Arial Bold", 1, 12));
		// The stop-day combo gets no named mouse handlers.
		stopAtDayCombo.setOnMouseClick("");
		stopAtDayCombo.setOnMouseDoubleClick("");
		stopAtDayCombo.setOnMousePopup("");
		stopAtDayCombo.setOnMouseClick("");
		stopAtDayCombo.setOnMouseDoubleClick("");
		stopAtDayCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtDayCombo).setName("stopAtDayCombo");
		((OWGDataWidget) stopAtDayCombo)
				.setBounds(new java.awt.Rectangle(252, 70, 56, 20));
		// Same literal tooltip text.
		stopAtDayCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtDayCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtDayCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtDayCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtDayCombo.setEnabled(true);
		stopAtDayCombo.setAllowDrop(false);
		stopAtDayCombo.setAllowDrag(false);
		stopAtDayCombo.setVisible(true);
		stopAtDayCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtDayCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		stopAtDayCombo.setViewType(7);
		// The stop-year combo gets no named mouse handlers. In onCreate it spans grid columns 13
		// and 14, 23 + 58 = 81 pixels, which matches the width in its bounds.
		stopAtYearCombo.setOnMouseClick("");
		stopAtYearCombo.setOnMouseDoubleClick("");
		stopAtYearCombo.setOnMousePopup("");
		stopAtYearCombo.setOnMouseClick("");
		stopAtYearCombo.setOnMouseDoubleClick("");
		stopAtYearCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtYearCombo).setName("stopAtYearCombo");
		((OWGDataWidget) stopAtYearCombo)
				.setBounds(new java.awt.Rectangle(371, 70, 81, 20));
		stopAtYearCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtYearCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtYearCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtYearCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtYearCombo.setEnabled(true);
		stopAtYearCombo.setAllowDrop(false);
		stopAtYearCombo.setAllowDrag(false);
		stopAtYearCombo.setVisible(true);
		stopAtYearCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtYearCombo, new Font(
				"Arial", 0, 12));
		stopAtYearCombo.setViewType(7);
		// A click on the month combo is given the name "stopAtByDateTimeTrigger", the same trigger
		// name that stopAtByDateTimeRadio_onAction fires. Clicking the month and clicking the
		// date/time radio therefore name the same logic. The call is repeated with the same value.
		stopAtMonthCombo.setOnMouseClick("stopAtByDateTimeTrigger");
		stopAtMonthCombo.setOnMouseDoubleClick("");
		stopAtMonthCombo.setOnMousePopup("");
		stopAtMonthCombo.setOnMouseClick("stopAtByDateTimeTrigger");
		stopAtMonthCombo.setOnMouseDoubleClick("");
		stopAtMonthCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtMonthCombo).setName("stopAtMonthCombo");
		((OWGDataWidget) stopAtMonthCombo)
				.setBounds(new java.awt.Rectangle(89, 70, 99, 20));
		// Same literal tooltip text.
		stopAtMonthCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtMonthCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtMonthCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtMonthCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtMonthCombo.setEnabled(true);
		stopAtMonthCombo.setAllowDrop(false);
		stopAtMonthCombo.setAllowDrag(false);
		stopAtMonthCombo.setVisible(true);
		stopAtMonthCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtMonthCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		stopAtMonthCombo.setViewType(7);
		// Stored in stopAtYearLabel_text too.
		stopAtYearLabel.setText("Year:");
		((OWFCLabel) stopAtYearLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtYearLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtYearLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtYearLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) stopAtYearLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtYearLabel).setName("stopAtYearLabel");
		((OWFCLabel) stopAtYearLabel)
				.setBounds(new java.awt.Rectangle(330, 70, 33, 20));
		stopAtYearLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtYearLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtYearLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtYearLabel.setEnabled(true);
		stopAtYearLabel.setAllowDrop(false);
		stopAtYearLabel.setAllowDrag(false);
		stopAtYearLabel.setVisible(true);
		stopAtYearLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtYearLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in stopAtDayLabel_text too.
		stopAtDayLabel.setText("Day:");
		((OWFCLabel) stopAtDayLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtDayLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtDayLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtDayLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtDayLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtDayLabel).setName("stopAtDayLabel");
		((OWFCLabel) stopAtDayLabel)
				.setBounds(new java.awt.Rectangle(202, 70, 42, 20));
		stopAtDayLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtDayLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtDayLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtDayLabel.setEnabled(true);
		stopAtDayLabel.setAllowDrop(false);
		stopAtDayLabel.setAllowDrag(false);
		stopAtDayLabel.setVisible(true);
		stopAtDayLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtDayLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in stopAtMonthLabel_text too. In onCreate this label spans two rows, which is why
		// its bounds are 28 pixels high rather than 20.
		stopAtMonthLabel.setText("Month:");
		((OWFCLabel) stopAtMonthLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtMonthLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtMonthLabel).setDisplayedMnemonic(0);
		((OWFCLabel) stopAtMonthLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) stopAtMonthLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) stopAtMonthLabel).setName("stopAtMonthLabel");
		((OWFCLabel) stopAtMonthLabel)
				.setBounds(new java.awt.Rectangle(7, 70, 74, 28));
		stopAtMonthLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtMonthLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtMonthLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtMonthLabel.setEnabled(true);
		stopAtMonthLabel.setAllowDrop(false);
		stopAtMonthLabel.setAllowDrag(false);
		stopAtMonthLabel.setVisible(true);
		// The one label in the stop box set opaque, so it paints its own background over the
		// panel.
		stopAtMonthLabel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtMonthLabel, new Font(
				"Arial Bold", 1, 12));
		((OWFCRadioButton) stopAtNeverRadio).setName("stopAtNeverRadio");
		((OWFCRadioButton) stopAtNeverRadio)
				.setBounds(new java.awt.Rectangle(5, 218, 84, 20));
		// Never sits in grid row 10. Rows 1 to 9 add up to 198 pixels, plus the 20-pixel top
		// offset, which gives the y of 218 in its bounds.
		stopAtNeverRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtNeverRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtNeverRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtNeverRadio.setEnabled(true);
		stopAtNeverRadio.setAllowDrop(false);
		stopAtNeverRadio.setAllowDrag(false);
		stopAtNeverRadio.setVisible(true);
		stopAtNeverRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtNeverRadio, new Font(
				"Arial Bold", 1, 12));
		// Starts unselected; the default stop mode is By Date and Time.
		stopAtNeverRadio.setSelected(false);
		((OWFCRadioButton) stopAtByOccurrenceRadio).setName("stopAtByOccurrenceRadio");
		((OWFCRadioButton) stopAtByOccurrenceRadio)
				.setBounds(new java.awt.Rectangle(5, 148, 183, 24));
		// By Occurrence sits on row 7: 24 + 24 + 24 + 8 + 24 + 24 = 128, plus 20, which gives y =
		// 148.
		stopAtByOccurrenceRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtByOccurrenceRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtByOccurrenceRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtByOccurrenceRadio.setEnabled(true);
		stopAtByOccurrenceRadio.setAllowDrop(false);
		stopAtByOccurrenceRadio.setAllowDrag(false);
		stopAtByOccurrenceRadio.setVisible(true);
		stopAtByOccurrenceRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtByOccurrenceRadio,
				new Font("Arial Bold", 1, 12));
		// Starts unselected, which is why the occurrence spinner above starts disabled.
		stopAtByOccurrenceRadio.setSelected(false);
		((OWFCRadioButton) stopAtByDateTimeRadio).setName("stopAtByDateTimeRadio");
		((OWFCRadioButton) stopAtByDateTimeRadio)
				.setBounds(new java.awt.Rectangle(5, 20, 183, 24));
		// By Date and Time is the first row of the stop box, at y = 20.
		stopAtByDateTimeRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtByDateTimeRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtByDateTimeRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtByDateTimeRadio.setEnabled(true);
		stopAtByDateTimeRadio.setAllowDrop(false);
		stopAtByDateTimeRadio.setAllowDrag(false);
		stopAtByDateTimeRadio.setVisible(true);
		// Set opaque, unlike the other two stop-mode radios.
		stopAtByDateTimeRadio.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtByDateTimeRadio,
				new Font("Arial Bold", 1, 12));
		// The default stop mode, matching onCreate and the enabled date and time combos.
		stopAtByDateTimeRadio.setSelected(true);
		((OWPanel) startAtPanel).setBorderTitle("Starting On");
		((OWPanel) startAtPanel).setBorderVisible(true);
		((OWPanel) startAtPanel).setPreferredSize(new java.awt.Dimension(554, 98));
		((OWPanel) startAtPanel).setName("startAtPanel");
		((OWPanel) startAtPanel).setBounds(new java.awt.Rectangle(2, 0, 554, 98));
		// The start box fills row 1 of the general page: height 100 less the 2-pixel bottom inset
		// is 98, and width 558 less 2-pixel left and right insets is 554.
		startAtPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtPanel.setEnabled(true);
		startAtPanel.setAllowDrop(false);
		startAtPanel.setAllowDrag(false);
		startAtPanel.setVisible(true);
		// Non-opaque, unlike the stop and recurrence panels, so the general page's background
		// shows through.
		startAtPanel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) startAtPanel).setBorder(new TitledBorder(null,
				"Starting On",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 0, 0)));
		// The start-second combo gets no named mouse handlers.
		startAtSecondCombo.setOnMouseClick("");
		startAtSecondCombo.setOnMouseDoubleClick("");
		startAtSecondCombo.setOnMousePopup("");
		startAtSecondCombo.setOnMouseClick("");
		startAtSecondCombo.setOnMouseDoubleClick("");
		startAtSecondCombo.setOnMousePopup("");
		((OWGDataWidget) startAtSecondCombo).setName("startAtSecondCombo");
		((OWGDataWidget) startAtSecondCombo)
				.setBounds(new java.awt.Rectangle(450, 48, 20, 4));
		// Same literal tooltip text.
		startAtSecondCombo.setToolTipText("enableExecutionCountLabels()");
		startAtSecondCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtSecondCombo.setEnabled(true);
		startAtSecondCombo.setAllowDrop(false);
		startAtSecondCombo.setAllowDrag(false);
		// Hidden, like its stop counterpart, with bounds only 4 pixels high.
		startAtSecondCombo.setVisible(false);
		startAtSecondCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtSecondCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtSecondCombo.setViewType(7);
		// The start-second label is hidden too.
		startAtSecondLabel.setText("Second:");
		((OWFCLabel) startAtSecondLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
		((OWFCLabel) startAtSecondLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtSecondLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtSecondLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) startAtSecondLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtSecondLabel).setName("startAtSecondLabel");
		((OWFCLabel) startAtSecondLabel)
				.setBounds(new java.awt.Rectangle(472, 82, 145, 9));
		startAtSecondLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtSecondLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtSecondLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtSecondLabel.setEnabled(true);
		startAtSecondLabel.setAllowDrop(false);
		startAtSecondLabel.setAllowDrag(false);
		startAtSecondLabel.setVisible(false);
		startAtSecondLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtSecondLabel, new Font(
				"Arial Bold", 1, 12));
		// The start-hour combo gets no named mouse handlers. Its row-3 bounds y of 58 is rows 24 +
		// 12, plus a 2-pixel inset, plus the 20-pixel top offset.
		startAtHourCombo.setOnMouseClick("");
		startAtHourCombo.setOnMouseDoubleClick("");
		startAtHourCombo.setOnMousePopup("");
		startAtHourCombo.setOnMouseClick("");
		startAtHourCombo.setOnMouseDoubleClick("");
		startAtHourCombo.setOnMousePopup("");
		((OWGDataWidget) startAtHourCombo).setName("startAtHourCombo");
		((OWGDataWidget) startAtHourCombo)
				.setBounds(new java.awt.Rectangle(87, 58, 99, 20));
		// Same literal tooltip text.
		startAtHourCombo.setToolTipText("enableExecutionCountLabels()");
		startAtHourCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtHourCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtHourCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtHourCombo.setEnabled(true);
		startAtHourCombo.setAllowDrop(false);
		startAtHourCombo.setAllowDrag(false);
		startAtHourCombo.setVisible(true);
		startAtHourCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtHourCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtHourCombo.setViewType(7);
		// The start-minute combo gets no named mouse handlers.
		startAtMinuteCombo.setOnMouseClick("");
		startAtMinuteCombo.setOnMouseDoubleClick("");
		startAtMinuteCombo.setOnMousePopup("");
		startAtMinuteCombo.setOnMouseClick("");
		startAtMinuteCombo.setOnMouseDoubleClick("");
		startAtMinuteCombo.setOnMousePopup("");
		((OWGDataWidget) startAtMinuteCombo).setName("startAtMinuteCombo");
		((OWGDataWidget) startAtMinuteCombo)
				.setBounds(new java.awt.Rectangle(250, 58, 56, 20));
		// Same literal tooltip text.
		startAtMinuteCombo.setToolTipText("enableExecutionCountLabels()");
		startAtMinuteCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtMinuteCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtMinuteCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtMinuteCombo.setEnabled(true);
		startAtMinuteCombo.setAllowDrop(false);
		startAtMinuteCombo.setAllowDrag(false);
		startAtMinuteCombo.setVisible(true);
		startAtMinuteCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtMinuteCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtMinuteCombo.setViewType(7);
		((OWFCRadioButton) startAtAMRadio).setName("startAtAMRadio");
		((OWFCRadioButton) startAtAMRadio)
				.setBounds(new java.awt.Rectangle(326, 56, 66, 24));
		// The start AM radio's x of 326 is the sum of start-grid columns 1 to 8 (321) plus 5, and
		// its width of 66 is columns 9 to 12 (19 + 18 + 6 + 23).
		startAtAMRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtAMRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtAMRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtAMRadio.setEnabled(true);
		startAtAMRadio.setAllowDrop(false);
		startAtAMRadio.setAllowDrag(false);
		startAtAMRadio.setVisible(true);
		startAtAMRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtAMRadio, new Font(
				"Arial Bold", 1, 12));
		// AM is the default half-day for the start time.
		startAtAMRadio.setSelected(true);
		// Stored in startAtMinuteLabel_text too.
		startAtMinuteLabel.setText("Minute:");
		((OWFCLabel) startAtMinuteLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtMinuteLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtMinuteLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtMinuteLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) startAtMinuteLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtMinuteLabel).setName("startAtMinuteLabel");
		((OWFCLabel) startAtMinuteLabel)
				.setBounds(new java.awt.Rectangle(198, 56, 46, 24));
		startAtMinuteLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtMinuteLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtMinuteLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtMinuteLabel.setEnabled(true);
		startAtMinuteLabel.setAllowDrop(false);
		startAtMinuteLabel.setAllowDrag(false);
		startAtMinuteLabel.setVisible(true);
		startAtMinuteLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtMinuteLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in startAtHourLabel_text too.
		startAtHourLabel.setText("Hour:");
		((OWFCLabel) startAtHourLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtHourLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtHourLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtHourLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) startAtHourLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtHourLabel).setName("startAtHourLabel");
		((OWFCLabel) startAtHourLabel)
				.setBounds(new java.awt.Rectangle(5, 56, 76, 24));
		startAtHourLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtHourLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtHourLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtHourLabel.setEnabled(true);
		startAtHourLabel.setAllowDrop(false);
		startAtHourLabel.setAllowDrag(false);
		startAtHourLabel.setVisible(true);
		startAtHourLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtHourLabel, new Font(
				"Arial Bold", 1, 12));
		((OWFCRadioButton) startAtPMRadio).setName("startAtPMRadio");
		((OWFCRadioButton) startAtPMRadio)
				.setBounds(new java.awt.Rectangle(392, 56, 58, 24));
		// The start PM radio sits in start-grid column 13 (58 pixels), after columns totalling
		// 387, which gives x = 392.
		startAtPMRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtPMRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtPMRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtPMRadio.setEnabled(true);
		startAtPMRadio.setAllowDrop(false);
		startAtPMRadio.setAllowDrag(false);
		startAtPMRadio.setVisible(true);
		startAtPMRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtPMRadio, new Font(
				"Arial Bold", 1, 12));
		// Starts unselected, leaving AM selected in startAtAMPMRadioGroup.
		startAtPMRadio.setSelected(false);
		// The start-day combo gets no named mouse handlers.
		startAtDayCombo.setOnMouseClick("");
		startAtDayCombo.setOnMouseDoubleClick("");
		startAtDayCombo.setOnMousePopup("");
		startAtDayCombo.setOnMouseClick("");
		startAtDayCombo.setOnMouseDoubleClick("");
		startAtDayCombo.setOnMousePopup("");
		((OWGDataWidget) startAtDayCombo).setName("startAtDayCombo");
		((OWGDataWidget) startAtDayCombo)
				.setBounds(new java.awt.Rectangle(250, 22, 56, 20));
		// Same literal tooltip text.
		startAtDayCombo.setToolTipText("enableExecutionCountLabels()");
		startAtDayCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtDayCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtDayCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtDayCombo.setEnabled(true);
		startAtDayCombo.setAllowDrop(false);
		startAtDayCombo.setAllowDrag(false);
		startAtDayCombo.setVisible(true);
		startAtDayCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtDayCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtDayCombo.setViewType(7);
		// The start-year combo gets no named mouse handlers. Its width of 81 spans start-grid
		// columns 12 and 13 (23 + 58).
		startAtYearCombo.setOnMouseClick("");
		startAtYearCombo.setOnMouseDoubleClick("");
		startAtYearCombo.setOnMousePopup("");
		startAtYearCombo.setOnMouseClick("");
		startAtYearCombo.setOnMouseDoubleClick("");
		startAtYearCombo.setOnMousePopup("");
		((OWGDataWidget) startAtYearCombo).setName("startAtYearCombo");
		((OWGDataWidget) startAtYearCombo)
				.setBounds(new java.awt.Rectangle(369, 22, 81, 20));
		// Same literal tooltip text.
		startAtYearCombo.setToolTipText("enableExecutionCountLabels()");
		startAtYearCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtYearCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtYearCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtYearCombo.setEnabled(true);
		startAtYearCombo.setAllowDrop(false);
		startAtYearCombo.setAllowDrag(false);
		startAtYearCombo.setVisible(true);
		startAtYearCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtYearCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtYearCombo.setViewType(7);
		// Unlike stopAtMonthCombo, the start month combo gets no click name, so only the stop
		// month names a trigger on click.
		startAtMonthCombo.setOnMouseClick("");
		startAtMonthCombo.setOnMouseDoubleClick("");
		startAtMonthCombo.setOnMousePopup("");
		startAtMonthCombo.setOnMouseClick("");
		startAtMonthCombo.setOnMouseDoubleClick("");
		startAtMonthCombo.setOnMousePopup("");
		((OWGDataWidget) startAtMonthCombo).setName("startAtMonthCombo");
		((OWGDataWidget) startAtMonthCombo)
				.setBounds(new java.awt.Rectangle(87, 22, 99, 20));
		// Same literal tooltip text.
		startAtMonthCombo.setToolTipText("enableExecutionCountLabels()");
		startAtMonthCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtMonthCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtMonthCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtMonthCombo.setEnabled(true);
		startAtMonthCombo.setAllowDrop(false);
		startAtMonthCombo.setAllowDrag(false);
		startAtMonthCombo.setVisible(true);
		startAtMonthCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtMonthCombo, new Font(
				"Arial", 0, 12));
		// Combo view type again.
		startAtMonthCombo.setViewType(7);
		// Stored in startAtYearLabel_text too.
		startAtYearLabel.setText("Year:");
		((OWFCLabel) startAtYearLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtYearLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtYearLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtYearLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		((OWFCLabel) startAtYearLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtYearLabel).setName("startAtYearLabel");
		((OWFCLabel) startAtYearLabel)
				.setBounds(new java.awt.Rectangle(326, 20, 37, 24));
		startAtYearLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtYearLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtYearLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtYearLabel.setEnabled(true);
		startAtYearLabel.setAllowDrop(false);
		startAtYearLabel.setAllowDrag(false);
		startAtYearLabel.setVisible(true);
		startAtYearLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtYearLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in startAtDayLabel_text too.
		startAtDayLabel.setText("Day:");
		((OWFCLabel) startAtDayLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtDayLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtDayLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtDayLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtDayLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtDayLabel).setName("startAtDayLabel");
		((OWFCLabel) startAtDayLabel)
				.setBounds(new java.awt.Rectangle(198, 20, 46, 24));
		startAtDayLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtDayLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtDayLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtDayLabel.setEnabled(true);
		startAtDayLabel.setAllowDrop(false);
		startAtDayLabel.setAllowDrag(false);
		startAtDayLabel.setVisible(true);
		startAtDayLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtDayLabel, new Font(
				"Arial Bold", 1, 12));
		// Stored in startAtMonthLabel_text too.
		startAtMonthLabel.setText("Month:");
		((OWFCLabel) startAtMonthLabel)
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtMonthLabel)
				.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtMonthLabel).setDisplayedMnemonic(0);
		((OWFCLabel) startAtMonthLabel)
				.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		((OWFCLabel) startAtMonthLabel)
				.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		((OWFCLabel) startAtMonthLabel).setName("startAtMonthLabel");
		((OWFCLabel) startAtMonthLabel)
				.setBounds(new java.awt.Rectangle(5, 20, 76, 24));
		startAtMonthLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtMonthLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtMonthLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtMonthLabel.setEnabled(true);
		startAtMonthLabel.setAllowDrop(false);
		startAtMonthLabel.setAllowDrag(false);
		startAtMonthLabel.setVisible(true);
		startAtMonthLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtMonthLabel, new Font(
				"Arial Bold", 1, 12));
		((OWPanel) buttonPanel).setBorderTitle("");
		((OWPanel) buttonPanel).setBorderVisible(true);
		((OWPanel) buttonPanel).setPreferredSize(new java.awt.Dimension(558, 36));
		((OWPanel) buttonPanel).setName("buttonPanel");
		((OWPanel) buttonPanel).setBounds(new java.awt.Rectangle(0, 531, 558, 36));
		// The button strip is the third row of schedulingInfoPanel. Its bounds start at y = 531,
		// just past the 508- and 22-pixel rows, with the row's height of 36.
		buttonPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(buttonPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(buttonPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		buttonPanel.setEnabled(true);
		buttonPanel.setAllowDrop(false);
		buttonPanel.setAllowDrag(false);
		buttonPanel.setVisible(true);
		buttonPanel.setOpaque(true);
		// After the font, a 1-pixel line border is applied. That pixel is part of each button's
		// position: parametersButton's x of 5 is the 4-pixel left inset plus 1.
		com.obviro.common.guiutil.OWThemeUtility.setFont(buttonPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) buttonPanel).setBorder(new LineBorder(new java.awt.Color(128, 128,
				128), 1));
		((OWFCButton2) advancedButton).setName("advancedButton");
		((OWFCButton2) advancedButton)
				.setBounds(new java.awt.Rectangle(140, 7, 127, 22));
		// Advanced sits in grid column 2: 135 + 4 + 1 gives x = 140, and the width is 135 - 4 - 4
		// = 127.
		advancedButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(advancedButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(advancedButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		advancedButton.setEnabled(true);
		advancedButton.setAllowDrop(false);
		advancedButton.setAllowDrag(false);
		// Advanced starts visible, as the main page is showing.
		advancedButton.setVisible(true);
		advancedButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(advancedButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) backToMainFromAdvButton).setName("backToMainFromAdvButton");
		((OWFCButton2) backToMainFromAdvButton)
				.setBounds(new java.awt.Rectangle(140, 7, 127, 22));
		// Back To Main from the advanced page has the same bounds (140, 7, 127, 22) and grid cell
		// as advancedButton. Only one of the two should be visible at a time.
		backToMainFromAdvButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(backToMainFromAdvButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(backToMainFromAdvButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		backToMainFromAdvButton.setEnabled(true);
		backToMainFromAdvButton.setAllowDrop(false);
		backToMainFromAdvButton.setAllowDrag(false);
		// Hidden at start. It is the partner shown when the advanced page replaces the main page.
		backToMainFromAdvButton.setVisible(false);
		backToMainFromAdvButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(backToMainFromAdvButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) backToMainFromParamButton)
				.setName("backToMainFromParamButton");
		((OWFCButton2) backToMainFromParamButton)
				.setBounds(new java.awt.Rectangle(5, 7, 127, 22));
		// Back To Main from the parameter page shares bounds and cell with parametersButton in
		// column 1.
		backToMainFromParamButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(backToMainFromParamButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(backToMainFromParamButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		backToMainFromParamButton.setEnabled(true);
		backToMainFromParamButton.setAllowDrop(false);
		backToMainFromParamButton.setAllowDrag(false);
		// Hidden at start, as the parameter page is.
		backToMainFromParamButton.setVisible(false);
		backToMainFromParamButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(backToMainFromParamButton,
				new Font("Dialog.bold", 1, 12));
		((OWFCButton2) parametersButton).setName("parametersButton");
		((OWFCButton2) parametersButton)
				.setBounds(new java.awt.Rectangle(5, 7, 127, 22));
		// Parameters sits at the left edge of the strip (x = 5) and opens the parameter page
		// through parametersButtonTrigger.
		parametersButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parametersButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parametersButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parametersButton.setEnabled(true);
		parametersButton.setAllowDrop(false);
		parametersButton.setAllowDrag(false);
		// Visible at start, opposite its hidden partner backToMainFromParamButton.
		parametersButton.setVisible(true);
		parametersButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parametersButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) cancelButton).setName("cancelButton");
		((OWFCButton2) cancelButton)
				.setBounds(new java.awt.Rectangle(451, 5, 98, 26));
		// Cancel's x of 451 is columns 135 + 135 + 70 + 106 = 446, plus the 4-pixel inset and the
		// 1-pixel border. A right inset of 8 leaves a width of 110 - 4 - 8 = 98.
		cancelButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(cancelButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(cancelButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		cancelButton.setEnabled(true);
		cancelButton.setAllowDrop(false);
		cancelButton.setAllowDrag(false);
		cancelButton.setVisible(true);
		cancelButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(cancelButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) okButton).setName("okButton");
		((OWFCButton2) okButton)
				.setBounds(new java.awt.Rectangle(345, 5, 98, 26));
		// OK sits in column 4: 135 + 135 + 70 = 340, plus 4 + 1, gives x = 345, and its width is
		// 106 - 8 = 98.
		okButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(okButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(okButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		okButton.setEnabled(true);
		okButton.setAllowDrop(false);
		okButton.setAllowDrag(false);
		okButton.setVisible(true);
		okButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(okButton, new Font("Dialog.bold",
				1, 12));
		// Runs after every default has been applied, so anything post_setGUIDefaults changes is
		// not overwritten by this method.
		post_setGUIDefaults();
	} // setGUIDefaults()


	/**
	 * Builds the whole widget tree from scratch. It is called by each constructor, and it has to
	 * finish creating every widget and radio group before setGUIDefaults runs, because that method
	 * dereferences all of them. The nesting is form, then schedulingInfoPanel, then three stacked
	 * pages plus buttonPanel, and within the main page a type strip and a general page with start,
	 * stop and recurrence boxes.
	 */
	@Override
	public void onCreate()
	{
		// super.onCreate() runs before removeAll, so whatever the superclass adds to the form is
		// cleared by the next line as well.
		super.onCreate();
		// Clearing all children first means a second call rebuilds the tree instead of stacking a
		// duplicate set of panels on top of the first.
		this.removeAll();
		// The size comes from the superclass's form width and height, not from getPreferredSize,
		// which returns a fixed 570 by 574.
		this.setSize(super.getFormWidth(),super.getFormHeight());
		// The form grid has 6-pixel margins above, left and right and a 1-pixel bottom row around
		// one 567 by 558 content cell. That gives 6 + 567 + 1 = 574 tall and 6 + 558 + 6 = 570
		// wide, the size getPreferredSize returns.
		OWGridLayout _layout = new OWGridLayout();
		// Each addRow and addColumn takes a pixel size and a boolean flag. The flag varies between
		// tracks here; its effect is defined by OWGridLayout.
		_layout.addRow(new Double("6"),false);
		_layout.addRow(new Double("567"),true);
		_layout.addRow(new Double("1"),false);
		_layout.addColumn(new Double("6"),false);
		_layout.addColumn(new Double("558"),true);
		_layout.addColumn(new Double("6"),false);
		// The layout is installed before any child is added, so the constraints passed to add
		// calls below refer to these tracks.
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		// A theme failure here is printed and ignored. The form keeps whatever background it had,
		// and construction carries on.
		try
		{
			// getInstance() is called before the static setBackground, and its result is not kept.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new java.awt.Color(-3223858));
		}
		catch (java.lang.Exception _e)
		{
			_e.printStackTrace();
		}
		// The form's own name. The reflection helpers at the end of the file look components up by
		// names set with setName, as this line and every widget block below do.
		this.setName("schedulingForm");
		// The title that onShow passes to setTitle.
		this.schedulingForm_title = "Scheduling";
		// The root content panel. Its three grid rows hold the stacked pages (508), an empty
		// 22-pixel band, and the 36-pixel button strip.
		this.schedulingInfoPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.schedulingInfoPanel).setName("schedulingInfoPanel");
		com.obviro.common.layout.OWGridConstraints _schedulingInfoPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2, column 2 of the form grid are the 567 and 558 tracks, which matches the bounds
		// (6, 6, 558, 567) given in setGUIDefaults.
		_schedulingInfoPanelConstraints.row = 2;
		_schedulingInfoPanelConstraints.column = 2;
		_schedulingInfoPanelConstraints.rowspan = 1;
		_schedulingInfoPanelConstraints.colspan = 1;
		// Every constraint in this method uses the same fill and anchor pair, so a layout change
		// meant for one widget needs only its own constraint edited.
		_schedulingInfoPanelConstraints.fill = 4;
		_schedulingInfoPanelConstraints.anchor = 108;
		_schedulingInfoPanelConstraints.insets.top = 0;
		_schedulingInfoPanelConstraints.insets.left = 0;
		_schedulingInfoPanelConstraints.insets.bottom = 0;
		_schedulingInfoPanelConstraints.insets.right = 0;
		// The 250 by 400 preferred size recurs on every panel constraint in this method, while
		// widgets use smaller values.
		_schedulingInfoPanelConstraints.preferredHeight = 250;
		_schedulingInfoPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout schedulingInfoPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Row 1 (508) holds all three pages, row 2 is left empty here, and row 3 (36) holds
		// buttonPanel.
		schedulingInfoPanel_layout.addRow(new Double("508"),true);
		schedulingInfoPanel_layout.addRow(new Double("22"),true);
		schedulingInfoPanel_layout.addRow(new Double("36"),false);
		schedulingInfoPanel_layout.addColumn(new Double("558"),true);
		((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel).setLayout(schedulingInfoPanel_layout);
		// Added to the form itself, the only direct child at this point.
		this.add((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel,_schedulingInfoPanelConstraints);
		// The advanced page goes into row 1, column 1 of schedulingInfoPanel, the same cell that
		// parameterPanel and mainSchedulePanel take later. Visibility alone decides which of them
		// shows.
		this.advanceSchedulingPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.advanceSchedulingPanel).setName("advanceSchedulingPanel");
		com.obviro.common.layout.OWGridConstraints _advanceSchedulingPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_advanceSchedulingPanelConstraints.row = 1;
		_advanceSchedulingPanelConstraints.column = 1;
		_advanceSchedulingPanelConstraints.rowspan = 1;
		_advanceSchedulingPanelConstraints.colspan = 1;
		_advanceSchedulingPanelConstraints.fill = 4;
		_advanceSchedulingPanelConstraints.anchor = 108;
		_advanceSchedulingPanelConstraints.insets.top = 0;
		_advanceSchedulingPanelConstraints.insets.left = 0;
		_advanceSchedulingPanelConstraints.insets.bottom = 0;
		_advanceSchedulingPanelConstraints.insets.right = 0;
		_advanceSchedulingPanelConstraints.preferredHeight = 250;
		_advanceSchedulingPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout advanceSchedulingPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Row 1 (168) takes actionsPanel and row 2 (140) takes optionPanel. No component is placed
		// in row 3 (199) by this method.
		advanceSchedulingPanel_layout.addRow(new Double("168"),true);
		advanceSchedulingPanel_layout.addRow(new Double("140"),true);
		advanceSchedulingPanel_layout.addRow(new Double("199"),true);
		advanceSchedulingPanel_layout.addColumn(new Double("558"),true);
		((com.obviro.common.widget.components.OWPanel)advanceSchedulingPanel).setLayout(advanceSchedulingPanel_layout);
		((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel).add((com.obviro.common.widget.components.OWPanel)advanceSchedulingPanel,_advanceSchedulingPanelConstraints);
		// The options box goes into row 2 of the advanced page with 2-pixel insets on every side.
		this.optionPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.optionPanel).setName("optionPanel");
		com.obviro.common.layout.OWGridConstraints _optionPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_optionPanelConstraints.row = 2;
		_optionPanelConstraints.column = 1;
		_optionPanelConstraints.rowspan = 1;
		_optionPanelConstraints.colspan = 1;
		_optionPanelConstraints.fill = 4;
		_optionPanelConstraints.anchor = 108;
		_optionPanelConstraints.insets.top = 2;
		_optionPanelConstraints.insets.left = 2;
		_optionPanelConstraints.insets.bottom = 2;
		_optionPanelConstraints.insets.right = 2;
		_optionPanelConstraints.preferredHeight = 250;
		_optionPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout optionPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Three 32-pixel rows for the three option boxes. The columns are a 12-pixel gutter and
		// two 259-pixel columns, of which only the second receives widgets.
		optionPanel_layout.addRow(new Double("32"),false);
		optionPanel_layout.addRow(new Double("32"),false);
		optionPanel_layout.addRow(new Double("32"),false);
		optionPanel_layout.addColumn(new Double("12"),false);
		optionPanel_layout.addColumn(new Double("259"),true);
		optionPanel_layout.addColumn(new Double("259"),true);
		((com.obviro.common.widget.components.OWPanel)optionPanel).setLayout(optionPanel_layout);
		((com.obviro.common.widget.components.OWPanel)advanceSchedulingPanel).add((com.obviro.common.widget.components.OWPanel)optionPanel,_optionPanelConstraints);
		// A check box's text is set here with setText, while labels get their text only through
		// setGUIDefaults and the _text field. Both kinds are restored by setScreenData from the
		// _text fields.
		this.optionStartupCheck = new com.obviro.common.widget.components.OWFCCheckBox();
		((com.obviro.common.widget.components.OWFCCheckBox)this.optionStartupCheck).setName("optionStartupCheck");
		// The unselected default is set here and again in setGUIDefaults; the two must agree or
		// setGUIDefaults wins.
		this.optionStartupCheck.setSelected(false);
		this.optionStartupCheck.setText("At Start Up");
		this.optionStartupCheck.setMnemonic(0);
		this.optionStartupCheck.setActionCommand("");
		this.optionStartupCheck.setRolloverEnabled(false);
		this.optionStartupCheck.setHorizontalAlignment(2);
		this.optionStartupCheck.setHorizontalTextPosition(11);
		this.optionStartupCheck.setVerticalAlignment(0);
		this.optionStartupCheck.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _optionStartupCheckConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 2 of optionPanel's grid, rows 1 to 3 in order: At Start Up, Recover, Enable.
		_optionStartupCheckConstraints.row = 1;
		_optionStartupCheckConstraints.column = 2;
		_optionStartupCheckConstraints.rowspan = 1;
		_optionStartupCheckConstraints.colspan = 1;
		_optionStartupCheckConstraints.fill = 4;
		_optionStartupCheckConstraints.anchor = 108;
		_optionStartupCheckConstraints.insets.top = 0;
		_optionStartupCheckConstraints.insets.left = 0;
		_optionStartupCheckConstraints.insets.bottom = 0;
		_optionStartupCheckConstraints.insets.right = 0;
		_optionStartupCheckConstraints.preferredHeight = 25;
		_optionStartupCheckConstraints.preferredWidth = 83;
		((com.obviro.common.widget.components.OWPanel)optionPanel).add((com.obviro.common.widget.components.OWFCCheckBox)optionStartupCheck,_optionStartupCheckConstraints);
		// The Recover box follows the same pattern, one grid row lower.
		this.optionRecoverCheck = new com.obviro.common.widget.components.OWFCCheckBox();
		((com.obviro.common.widget.components.OWFCCheckBox)this.optionRecoverCheck).setName("optionRecoverCheck");
		this.optionRecoverCheck.setSelected(false);
		this.optionRecoverCheck.setText("Recover");
		this.optionRecoverCheck.setMnemonic(0);
		this.optionRecoverCheck.setActionCommand("");
		this.optionRecoverCheck.setRolloverEnabled(false);
		this.optionRecoverCheck.setHorizontalAlignment(2);
		this.optionRecoverCheck.setHorizontalTextPosition(11);
		this.optionRecoverCheck.setVerticalAlignment(0);
		this.optionRecoverCheck.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _optionRecoverCheckConstraints = new com.obviro.common.layout.OWGridConstraints();
		_optionRecoverCheckConstraints.row = 2;
		_optionRecoverCheckConstraints.column = 2;
		_optionRecoverCheckConstraints.rowspan = 1;
		_optionRecoverCheckConstraints.colspan = 1;
		_optionRecoverCheckConstraints.fill = 4;
		_optionRecoverCheckConstraints.anchor = 108;
		_optionRecoverCheckConstraints.insets.top = 0;
		_optionRecoverCheckConstraints.insets.left = 0;
		_optionRecoverCheckConstraints.insets.bottom = 0;
		_optionRecoverCheckConstraints.insets.right = 0;
		_optionRecoverCheckConstraints.preferredHeight = 25;
		_optionRecoverCheckConstraints.preferredWidth = 83;
		((com.obviro.common.widget.components.OWPanel)optionPanel).add((com.obviro.common.widget.components.OWFCCheckBox)optionRecoverCheck,_optionRecoverCheckConstraints);
		// The Enable box goes in the third row and is the one option selected by default.
		this.optionEnableCheck = new com.obviro.common.widget.components.OWFCCheckBox();
		((com.obviro.common.widget.components.OWFCCheckBox)this.optionEnableCheck).setName("optionEnableCheck");
		// Ticked here and again in setGUIDefaults.
		this.optionEnableCheck.setSelected(true);
		this.optionEnableCheck.setText("Enable");
		this.optionEnableCheck.setMnemonic(0);
		this.optionEnableCheck.setActionCommand("");
		this.optionEnableCheck.setRolloverEnabled(false);
		this.optionEnableCheck.setHorizontalAlignment(2);
		this.optionEnableCheck.setHorizontalTextPosition(11);
		this.optionEnableCheck.setVerticalAlignment(0);
		this.optionEnableCheck.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _optionEnableCheckConstraints = new com.obviro.common.layout.OWGridConstraints();
		_optionEnableCheckConstraints.row = 3;
		_optionEnableCheckConstraints.column = 2;
		_optionEnableCheckConstraints.rowspan = 1;
		_optionEnableCheckConstraints.colspan = 1;
		_optionEnableCheckConstraints.fill = 4;
		_optionEnableCheckConstraints.anchor = 108;
		_optionEnableCheckConstraints.insets.top = 0;
		_optionEnableCheckConstraints.insets.left = 0;
		_optionEnableCheckConstraints.insets.bottom = 0;
		_optionEnableCheckConstraints.insets.right = 0;
		_optionEnableCheckConstraints.preferredHeight = 25;
		_optionEnableCheckConstraints.preferredWidth = 83;
		((com.obviro.common.widget.components.OWPanel)optionPanel).add((com.obviro.common.widget.components.OWFCCheckBox)optionEnableCheck,_optionEnableCheckConstraints);
		// The actions box goes into row 1 of the advanced page, above the options.
		this.actionsPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.actionsPanel).setName("actionsPanel");
		com.obviro.common.layout.OWGridConstraints _actionsPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_actionsPanelConstraints.row = 1;
		_actionsPanelConstraints.column = 1;
		_actionsPanelConstraints.rowspan = 1;
		_actionsPanelConstraints.colspan = 1;
		_actionsPanelConstraints.fill = 4;
		_actionsPanelConstraints.anchor = 108;
		_actionsPanelConstraints.insets.top = 0;
		_actionsPanelConstraints.insets.left = 0;
		_actionsPanelConstraints.insets.bottom = 0;
		_actionsPanelConstraints.insets.right = 0;
		_actionsPanelConstraints.preferredHeight = 250;
		_actionsPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout actionsPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Four 32-pixel rows, one per action radio. The columns are a 12-pixel gutter, the radios'
		// 146, the Use Queues box's 121, and an empty 254.
		actionsPanel_layout.addRow(new Double("32"),false);
		actionsPanel_layout.addRow(new Double("32"),false);
		actionsPanel_layout.addRow(new Double("32"),false);
		actionsPanel_layout.addRow(new Double("32"),false);
		actionsPanel_layout.addColumn(new Double("12"),false);
		actionsPanel_layout.addColumn(new Double("146"),true);
		actionsPanel_layout.addColumn(new Double("121"),true);
		actionsPanel_layout.addColumn(new Double("254"),true);
		((com.obviro.common.widget.components.OWPanel)actionsPanel).setLayout(actionsPanel_layout);
		((com.obviro.common.widget.components.OWPanel)advanceSchedulingPanel).add((com.obviro.common.widget.components.OWPanel)actionsPanel,_actionsPanelConstraints);
		// The Use Queues box gets no action listener, so changing it fires no trigger from this
		// class.
		this.actionUseQueuesCheckBox = new com.obviro.common.widget.components.OWFCCheckBox();
		((com.obviro.common.widget.components.OWFCCheckBox)this.actionUseQueuesCheckBox).setName("actionUseQueuesCheckBox");
		this.actionUseQueuesCheckBox.setSelected(false);
		this.actionUseQueuesCheckBox.setText("Use Queues");
		this.actionUseQueuesCheckBox.setMnemonic(0);
		this.actionUseQueuesCheckBox.setActionCommand("");
		this.actionUseQueuesCheckBox.setRolloverEnabled(false);
		this.actionUseQueuesCheckBox.setHorizontalAlignment(2);
		this.actionUseQueuesCheckBox.setHorizontalTextPosition(11);
		this.actionUseQueuesCheckBox.setVerticalAlignment(0);
		this.actionUseQueuesCheckBox.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _actionUseQueuesCheckBoxConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2, column 3 puts it beside Load Rule.
		_actionUseQueuesCheckBoxConstraints.row = 2;
		_actionUseQueuesCheckBoxConstraints.column = 3;
		_actionUseQueuesCheckBoxConstraints.rowspan = 1;
		_actionUseQueuesCheckBoxConstraints.colspan = 1;
		_actionUseQueuesCheckBoxConstraints.fill = 4;
		_actionUseQueuesCheckBoxConstraints.anchor = 108;
		_actionUseQueuesCheckBoxConstraints.insets.top = 0;
		_actionUseQueuesCheckBoxConstraints.insets.left = 0;
		_actionUseQueuesCheckBoxConstraints.insets.bottom = 0;
		_actionUseQueuesCheckBoxConstraints.insets.right = 0;
		_actionUseQueuesCheckBoxConstraints.preferredHeight = 25;
		_actionUseQueuesCheckBoxConstraints.preferredWidth = 83;
		((com.obviro.common.widget.components.OWPanel)actionsPanel).add((com.obviro.common.widget.components.OWFCCheckBox)actionUseQueuesCheckBox,_actionUseQueuesCheckBoxConstraints);
		// Emit Event is wired to actionEmitEventRadio_onAction by method name. The compiler does
		// not check that string, so renaming the handler means editing the adapter's string too.
		this.actionEmitEventRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionEmitEventRadio).setName("actionEmitEventRadio");
		// Selected from creation. It is alone in actionEventRadioGroup, so it stays selected
		// however the rule radios change.
		this.actionEmitEventRadio.setSelected(true);
		this.actionEmitEventRadio.setText("Emit Event");
		this.actionEmitEventRadio.setMnemonic(0);
		// An empty action command is set on all action radios. The handlers do not read the
		// command; they only use the event source.
		this.actionEmitEventRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionEmitEventRadio).addActionListener(new OWMethodActionAdapter(this,"actionEmitEventRadio_onAction"));
		this.actionEmitEventRadio.setRolloverEnabled(false);
		this.actionEmitEventRadio.setHorizontalAlignment(2);
		this.actionEmitEventRadio.setHorizontalTextPosition(11);
		this.actionEmitEventRadio.setVerticalAlignment(0);
		this.actionEmitEventRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _actionEmitEventRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Emit Event is on the fourth row, below the three rule radios.
		_actionEmitEventRadioConstraints.row = 4;
		_actionEmitEventRadioConstraints.column = 2;
		_actionEmitEventRadioConstraints.rowspan = 1;
		_actionEmitEventRadioConstraints.colspan = 1;
		_actionEmitEventRadioConstraints.fill = 4;
		_actionEmitEventRadioConstraints.anchor = 108;
		_actionEmitEventRadioConstraints.insets.top = 0;
		_actionEmitEventRadioConstraints.insets.left = 0;
		_actionEmitEventRadioConstraints.insets.bottom = 0;
		_actionEmitEventRadioConstraints.insets.right = 0;
		_actionEmitEventRadioConstraints.preferredHeight = 25;
		_actionEmitEventRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)actionsPanel).add((com.obviro.common.widget.components.OWFCRadioButton)actionEmitEventRadio,_actionEmitEventRadioConstraints);
		// Unload Rule is wired to actionUnloadRuleRadio_onAction, which fires
		// disableUseQueuesTrigger.
		this.actionUnloadRuleRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionUnloadRuleRadio).setName("actionUnloadRuleRadio");
		this.actionUnloadRuleRadio.setSelected(false);
		this.actionUnloadRuleRadio.setText("Unload Rule");
		this.actionUnloadRuleRadio.setMnemonic(0);
		this.actionUnloadRuleRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionUnloadRuleRadio).addActionListener(new OWMethodActionAdapter(this,"actionUnloadRuleRadio_onAction"));
		this.actionUnloadRuleRadio.setRolloverEnabled(false);
		this.actionUnloadRuleRadio.setHorizontalAlignment(2);
		this.actionUnloadRuleRadio.setHorizontalTextPosition(11);
		this.actionUnloadRuleRadio.setVerticalAlignment(0);
		this.actionUnloadRuleRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _actionUnloadRuleRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3 of the actions grid.
		_actionUnloadRuleRadioConstraints.row = 3;
		_actionUnloadRuleRadioConstraints.column = 2;
		_actionUnloadRuleRadioConstraints.rowspan = 1;
		_actionUnloadRuleRadioConstraints.colspan = 1;
		_actionUnloadRuleRadioConstraints.fill = 4;
		_actionUnloadRuleRadioConstraints.anchor = 108;
		_actionUnloadRuleRadioConstraints.insets.top = 0;
		_actionUnloadRuleRadioConstraints.insets.left = 0;
		_actionUnloadRuleRadioConstraints.insets.bottom = 0;
		_actionUnloadRuleRadioConstraints.insets.right = 0;
		_actionUnloadRuleRadioConstraints.preferredHeight = 25;
		_actionUnloadRuleRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)actionsPanel).add((com.obviro.common.widget.components.OWFCRadioButton)actionUnloadRuleRadio,_actionUnloadRuleRadioConstraints);
		// Load Rule is wired to actionLoadRuleRadio_onAction, the only action radio that fires
		// actionLoadRuleTrigger.
		this.actionLoadRuleRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionLoadRuleRadio).setName("actionLoadRuleRadio");
		this.actionLoadRuleRadio.setSelected(false);
		this.actionLoadRuleRadio.setText("Load Rule");
		this.actionLoadRuleRadio.setMnemonic(0);
		this.actionLoadRuleRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionLoadRuleRadio).addActionListener(new OWMethodActionAdapter(this,"actionLoadRuleRadio_onAction"));
		this.actionLoadRuleRadio.setRolloverEnabled(false);
		this.actionLoadRuleRadio.setHorizontalAlignment(2);
		this.actionLoadRuleRadio.setHorizontalTextPosition(11);
		this.actionLoadRuleRadio.setVerticalAlignment(0);
		this.actionLoadRuleRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _actionLoadRuleRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2, level with Use Queues.
		_actionLoadRuleRadioConstraints.row = 2;
		_actionLoadRuleRadioConstraints.column = 2;
		_actionLoadRuleRadioConstraints.rowspan = 1;
		_actionLoadRuleRadioConstraints.colspan = 1;
		_actionLoadRuleRadioConstraints.fill = 4;
		_actionLoadRuleRadioConstraints.anchor = 108;
		_actionLoadRuleRadioConstraints.insets.top = 0;
		_actionLoadRuleRadioConstraints.insets.left = 0;
		_actionLoadRuleRadioConstraints.insets.bottom = 0;
		_actionLoadRuleRadioConstraints.insets.right = 0;
		_actionLoadRuleRadioConstraints.preferredHeight = 25;
		_actionLoadRuleRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)actionsPanel).add((com.obviro.common.widget.components.OWFCRadioButton)actionLoadRuleRadio,_actionLoadRuleRadioConstraints);
		// Call Rule is wired to actionCallRuleRadio_onAction, which fires disableUseQueuesTrigger.
		this.actionCallRuleRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionCallRuleRadio).setName("actionCallRuleRadio");
		// Selected from creation, so it is the starting choice in actionRuleRadioGroup.
		this.actionCallRuleRadio.setSelected(true);
		this.actionCallRuleRadio.setText("Call Rule");
		this.actionCallRuleRadio.setMnemonic(0);
		this.actionCallRuleRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.actionCallRuleRadio).addActionListener(new OWMethodActionAdapter(this,"actionCallRuleRadio_onAction"));
		this.actionCallRuleRadio.setRolloverEnabled(false);
		this.actionCallRuleRadio.setHorizontalAlignment(2);
		this.actionCallRuleRadio.setHorizontalTextPosition(11);
		this.actionCallRuleRadio.setVerticalAlignment(0);
		this.actionCallRuleRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _actionCallRuleRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// The top row of the actions grid.
		_actionCallRuleRadioConstraints.row = 1;
		_actionCallRuleRadioConstraints.column = 2;
		_actionCallRuleRadioConstraints.rowspan = 1;
		_actionCallRuleRadioConstraints.colspan = 1;
		_actionCallRuleRadioConstraints.fill = 4;
		_actionCallRuleRadioConstraints.anchor = 108;
		_actionCallRuleRadioConstraints.insets.top = 0;
		_actionCallRuleRadioConstraints.insets.left = 0;
		_actionCallRuleRadioConstraints.insets.bottom = 0;
		_actionCallRuleRadioConstraints.insets.right = 0;
		_actionCallRuleRadioConstraints.preferredHeight = 25;
		_actionCallRuleRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)actionsPanel).add((com.obviro.common.widget.components.OWFCRadioButton)actionCallRuleRadio,_actionCallRuleRadioConstraints);
		// The parameter page takes the same shared cell of schedulingInfoPanel as the other two
		// pages.
		this.parameterPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.parameterPanel).setName("parameterPanel");
		com.obviro.common.layout.OWGridConstraints _parameterPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterPanelConstraints.row = 1;
		_parameterPanelConstraints.column = 1;
		_parameterPanelConstraints.rowspan = 1;
		_parameterPanelConstraints.colspan = 1;
		_parameterPanelConstraints.fill = 4;
		_parameterPanelConstraints.anchor = 108;
		_parameterPanelConstraints.insets.top = 0;
		_parameterPanelConstraints.insets.left = 0;
		_parameterPanelConstraints.insets.bottom = 0;
		_parameterPanelConstraints.insets.right = 0;
		_parameterPanelConstraints.preferredHeight = 250;
		_parameterPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout parameterPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Two rows (290 and 218) and two 279-pixel columns. Only the top row receives
		// parameterTablePanel, spanning both columns.
		parameterPanel_layout.addRow(new Double("290"),true);
		parameterPanel_layout.addRow(new Double("218"),true);
		parameterPanel_layout.addColumn(new Double("279"),true);
		parameterPanel_layout.addColumn(new Double("279"),true);
		((com.obviro.common.widget.components.OWPanel)parameterPanel).setLayout(parameterPanel_layout);
		((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel).add((com.obviro.common.widget.components.OWPanel)parameterPanel,_parameterPanelConstraints);
		// The titled box that holds the parameter table and its edit row.
		this.parameterTablePanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.parameterTablePanel).setName("parameterTablePanel");
		com.obviro.common.layout.OWGridConstraints _parameterTablePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterTablePanelConstraints.row = 1;
		_parameterTablePanelConstraints.column = 1;
		_parameterTablePanelConstraints.rowspan = 1;
		// A colspan of 2 makes the box cover both 279-pixel columns of the parameter page.
		_parameterTablePanelConstraints.colspan = 2;
		_parameterTablePanelConstraints.fill = 4;
		_parameterTablePanelConstraints.anchor = 108;
		_parameterTablePanelConstraints.insets.top = 2;
		_parameterTablePanelConstraints.insets.left = 2;
		_parameterTablePanelConstraints.insets.bottom = 2;
		_parameterTablePanelConstraints.insets.right = 2;
		_parameterTablePanelConstraints.preferredHeight = 250;
		_parameterTablePanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout parameterTablePanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Row 1 (216) is the table and row 2 (34) is the edit row. The columns are name (206),
		// colon (15), value (227), OK (40) and Cancel/Edit (40).
		parameterTablePanel_layout.addRow(new Double("216"),true);
		parameterTablePanel_layout.addRow(new Double("34"),true);
		parameterTablePanel_layout.addColumn(new Double("206"),true);
		parameterTablePanel_layout.addColumn(new Double("15"),true);
		parameterTablePanel_layout.addColumn(new Double("227"),true);
		parameterTablePanel_layout.addColumn(new Double("40"),false);
		parameterTablePanel_layout.addColumn(new Double("40"),false);
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).setLayout(parameterTablePanel_layout);
		((com.obviro.common.widget.components.OWPanel)parameterPanel).add((com.obviro.common.widget.components.OWPanel)parameterTablePanel,_parameterTablePanelConstraints);
		// The label that shows a parameter's name in the edit row.
		this.parameterNameLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.parameterNameLabel).setName("parameterNameLabel");
		// The mirror field read and written by getScreenData and setScreenData starts empty here,
		// matching the empty text set in setGUIDefaults.
		this.parameterNameLabel_text = "";
		com.obviro.common.layout.OWGridConstraints _parameterNameLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2, column 1, with 8-pixel top and bottom insets that shrink the 34-pixel row to an
		// 18-pixel label.
		_parameterNameLabelConstraints.row = 2;
		_parameterNameLabelConstraints.column = 1;
		_parameterNameLabelConstraints.rowspan = 1;
		_parameterNameLabelConstraints.colspan = 1;
		_parameterNameLabelConstraints.fill = 4;
		_parameterNameLabelConstraints.anchor = 108;
		_parameterNameLabelConstraints.insets.top = 8;
		_parameterNameLabelConstraints.insets.left = 4;
		_parameterNameLabelConstraints.insets.bottom = 8;
		_parameterNameLabelConstraints.insets.right = 4;
		_parameterNameLabelConstraints.preferredHeight = 17;
		_parameterNameLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCLabel)parameterNameLabel,_parameterNameLabelConstraints);
		// Image-only button: empty text plus the small cancel image.
		this.parameterCancelButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.parameterCancelButton).setName("parameterCancelButton");
		this.parameterCancelButton.setText("");
		this.parameterCancelButton.setMnemonic(0);
		// Wired to parameterCancelButton_onAction, which fires parameterCancelTrigger.
		this.parameterCancelButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.parameterCancelButton).addActionListener(new OWMethodActionAdapter(this,"parameterCancelButton_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)this.parameterCancelButton).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.btn_cancel_small",""));
		this.parameterCancelButton.setRolloverEnabled(false);
		this.parameterCancelButton.setHorizontalAlignment(0);
		this.parameterCancelButton.setHorizontalTextPosition(11);
		this.parameterCancelButton.setVerticalAlignment(0);
		this.parameterCancelButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _parameterCancelButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterCancelButtonConstraints.row = 2;
		// Column 5 is the same cell parameterEditButton takes below. Both are added, and only
		// visibility separates them.
		_parameterCancelButtonConstraints.column = 5;
		_parameterCancelButtonConstraints.rowspan = 1;
		_parameterCancelButtonConstraints.colspan = 1;
		_parameterCancelButtonConstraints.fill = 4;
		_parameterCancelButtonConstraints.anchor = 108;
		_parameterCancelButtonConstraints.insets.top = 4;
		_parameterCancelButtonConstraints.insets.left = 4;
		_parameterCancelButtonConstraints.insets.bottom = 4;
		_parameterCancelButtonConstraints.insets.right = 4;
		_parameterCancelButtonConstraints.preferredHeight = 27;
		_parameterCancelButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCButton2)parameterCancelButton,_parameterCancelButtonConstraints);
		// Image-only OK button for the edit row.
		this.parameterOKButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.parameterOKButton).setName("parameterOKButton");
		this.parameterOKButton.setText("");
		this.parameterOKButton.setMnemonic(0);
		// Wired to parameterOKButton_onAction, which fires parameterOKTrigger.
		this.parameterOKButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.parameterOKButton).addActionListener(new OWMethodActionAdapter(this,"parameterOKButton_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)this.parameterOKButton).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.btn_ok",""));
		this.parameterOKButton.setRolloverEnabled(false);
		this.parameterOKButton.setHorizontalAlignment(0);
		this.parameterOKButton.setHorizontalTextPosition(11);
		this.parameterOKButton.setVerticalAlignment(0);
		this.parameterOKButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _parameterOKButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterOKButtonConstraints.row = 2;
		// Column 4, directly left of Cancel/Edit, with a 6-pixel left inset instead of 4.
		_parameterOKButtonConstraints.column = 4;
		_parameterOKButtonConstraints.rowspan = 1;
		_parameterOKButtonConstraints.colspan = 1;
		_parameterOKButtonConstraints.fill = 4;
		_parameterOKButtonConstraints.anchor = 108;
		_parameterOKButtonConstraints.insets.top = 4;
		_parameterOKButtonConstraints.insets.left = 6;
		_parameterOKButtonConstraints.insets.bottom = 4;
		_parameterOKButtonConstraints.insets.right = 4;
		_parameterOKButtonConstraints.preferredHeight = 27;
		_parameterOKButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCButton2)parameterOKButton,_parameterOKButtonConstraints);
		// The editable value field between the colon and the OK button.
		this.parameterValueTextField = new com.obviro.common.widget.components.OWFCTextField();
		((com.obviro.common.widget.components.OWFCTextField)this.parameterValueTextField).setName("parameterValueTextField");
		((com.obviro.common.widget.components.OWFCTextField)this.parameterValueTextField).setSelectAllOnTab(false);
		((com.obviro.common.widget.components.OWFCTextField)this.parameterValueTextField).setSelectAllOnFocus(false);
		this.parameterValueTextField.setText("");
		this.parameterValueTextField.setEditable(true);
		// The mirror field starts empty, so setScreenData clears the field until a value is stored
		// in it.
		this.parameterValueTextField_text = "";
		com.obviro.common.layout.OWGridConstraints _parameterValueTextFieldConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterValueTextFieldConstraints.row = 2;
		// Column 3, the widest track of the edit row (227 pixels).
		_parameterValueTextFieldConstraints.column = 3;
		_parameterValueTextFieldConstraints.rowspan = 1;
		_parameterValueTextFieldConstraints.colspan = 1;
		_parameterValueTextFieldConstraints.fill = 4;
		_parameterValueTextFieldConstraints.anchor = 108;
		_parameterValueTextFieldConstraints.insets.top = 8;
		_parameterValueTextFieldConstraints.insets.left = 4;
		_parameterValueTextFieldConstraints.insets.bottom = 8;
		_parameterValueTextFieldConstraints.insets.right = 4;
		_parameterValueTextFieldConstraints.preferredHeight = 21;
		_parameterValueTextFieldConstraints.preferredWidth = 4;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCTextField)parameterValueTextField,_parameterValueTextFieldConstraints);
		// Image-only edit button, wired to parameterEditButton_onAction, which fires
		// parameterEditTrigger.
		this.parameterEditButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.parameterEditButton).setName("parameterEditButton");
		this.parameterEditButton.setText("");
		this.parameterEditButton.setMnemonic(0);
		this.parameterEditButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.parameterEditButton).addActionListener(new OWMethodActionAdapter(this,"parameterEditButton_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)this.parameterEditButton).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.edit16",""));
		this.parameterEditButton.setRolloverEnabled(false);
		this.parameterEditButton.setHorizontalAlignment(0);
		this.parameterEditButton.setHorizontalTextPosition(11);
		this.parameterEditButton.setVerticalAlignment(0);
		this.parameterEditButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _parameterEditButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterEditButtonConstraints.row = 2;
		// The same cell as parameterCancelButton (row 2, column 5). setGUIDefaults makes this one
		// visible and the cancel button hidden.
		_parameterEditButtonConstraints.column = 5;
		_parameterEditButtonConstraints.rowspan = 1;
		_parameterEditButtonConstraints.colspan = 1;
		_parameterEditButtonConstraints.fill = 4;
		_parameterEditButtonConstraints.anchor = 108;
		_parameterEditButtonConstraints.insets.top = 4;
		_parameterEditButtonConstraints.insets.left = 4;
		_parameterEditButtonConstraints.insets.bottom = 4;
		_parameterEditButtonConstraints.insets.right = 4;
		_parameterEditButtonConstraints.preferredHeight = 27;
		_parameterEditButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCButton2)parameterEditButton,_parameterEditButtonConstraints);
		// The colon label between name and value.
		this.parameterColonLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.parameterColonLabel).setName("parameterColonLabel");
		// The mirror field holds ":", so setScreenData writes the colon back even though the text
		// is also set in setGUIDefaults.
		this.parameterColonLabel_text = ":";
		com.obviro.common.layout.OWGridConstraints _parameterColonLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterColonLabelConstraints.row = 2;
		// Column 2 is the 15-pixel gap between name and value.
		_parameterColonLabelConstraints.column = 2;
		_parameterColonLabelConstraints.rowspan = 1;
		_parameterColonLabelConstraints.colspan = 1;
		_parameterColonLabelConstraints.fill = 4;
		_parameterColonLabelConstraints.anchor = 108;
		_parameterColonLabelConstraints.insets.top = 2;
		_parameterColonLabelConstraints.insets.left = 0;
		_parameterColonLabelConstraints.insets.bottom = 2;
		_parameterColonLabelConstraints.insets.right = 0;
		_parameterColonLabelConstraints.preferredHeight = 17;
		_parameterColonLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.OWFCLabel)parameterColonLabel,_parameterColonLabelConstraints);
		// The parameter table data widget. It is not floatable, allows row and column selection,
		// and uses a different view type from the combo-style widgets.
		this.parameterTable = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.parameterTable).setName("parameterTable");
		this.parameterTable.setFloatable(false);
		this.parameterTable.setSort(0);
		this.parameterTable.setClip(0);
		this.parameterTable.setLines(0);
		// Auto-resize mode, selection mode and spacings are set here, at creation only;
		// setGUIDefaults does not repeat them.
		this.parameterTable.setAutoResizeMode(4);
		this.parameterTable.setSelectionMode(0);
		this.parameterTable.setCellHeightSpacing(1);
		this.parameterTable.setCellWidthSpacing(1);
		this.parameterTable.setRowSelectionAllowed(true);
		this.parameterTable.setColSelectionAllowed(true);
		this.parameterTable.setViewCount(0);
		this.parameterTable.setOrientation(0);
		this.parameterTable.setStretch(0);
		this.parameterTable.setAutoToolTipPolicy(0);
		this.parameterTable.setVerticalAlignment(0);
		this.parameterTable.setHorizontalAlignment(0);
		// -1 leaves the table without a row to scroll to at creation.
		this.parameterTable.setScrollToRow(-1);
		this.parameterTable.setSelectionBackground(new java.awt.Color(-3355393));
		this.parameterTable.setSelectionForeground(new java.awt.Color(-16777216));
		this.parameterTable.setLinesColor(new java.awt.Color(-6710887));
		// The three style models are inherited fields passed along as they are. This method
		// neither creates nor checks them, so they must already be set by the superclass by the
		// time onCreate runs.
		this.parameterTable.setModel(parameterTableStyleModel);
		this.parameterTable.setColumnHeaderModel(parameterTableColHeaderStyleModel);
		this.parameterTable.setRowHeaderModel(parameterTableRowHeaderStyleModel);
		// Auto refresh is switched on for the table and for every combo-style widget in this
		// method.
		this.parameterTable.setAutoRefresh(true);
		// Besides this view type, a focus listener is registered that names only
		// parameterTable_onFocusLost; the other argument to the adapter is null.
		this.parameterTable.setViewType(6);
		((com.obviro.common.widget.components.explorer.OWGDataWidget)parameterTable).addFocusListener(new OWMethodFocusAdapter(this,null,"parameterTable_onFocusLost"));
		com.obviro.common.layout.OWGridConstraints _parameterTableConstraints = new com.obviro.common.layout.OWGridConstraints();
		_parameterTableConstraints.row = 1;
		_parameterTableConstraints.column = 1;
		_parameterTableConstraints.rowspan = 1;
		// A colspan of 5 lets the table cover all five columns of row 1 above the edit row.
		_parameterTableConstraints.colspan = 5;
		_parameterTableConstraints.fill = 4;
		_parameterTableConstraints.anchor = 108;
		_parameterTableConstraints.insets.top = 2;
		_parameterTableConstraints.insets.left = 2;
		_parameterTableConstraints.insets.bottom = 2;
		_parameterTableConstraints.insets.right = 2;
		_parameterTableConstraints.preferredHeight = 403;
		_parameterTableConstraints.preferredWidth = 482;
		((com.obviro.common.widget.components.OWPanel)parameterTablePanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)parameterTable,_parameterTableConstraints);
		// The main page uses a border layout rather than a grid: the type strip at the north and
		// the general page at the center.
		this.mainSchedulePanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.mainSchedulePanel).setName("mainSchedulePanel");
		com.obviro.common.layout.OWGridConstraints _mainSchedulePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_mainSchedulePanelConstraints.row = 1;
		_mainSchedulePanelConstraints.column = 1;
		_mainSchedulePanelConstraints.rowspan = 1;
		_mainSchedulePanelConstraints.colspan = 1;
		_mainSchedulePanelConstraints.fill = 4;
		_mainSchedulePanelConstraints.anchor = 108;
		_mainSchedulePanelConstraints.insets.top = 0;
		_mainSchedulePanelConstraints.insets.left = 0;
		_mainSchedulePanelConstraints.insets.bottom = 0;
		_mainSchedulePanelConstraints.insets.right = 0;
		_mainSchedulePanelConstraints.preferredHeight = 250;
		_mainSchedulePanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWBorderLayout mainSchedulePanel_layout = new com.obviro.common.layout.OWBorderLayout();
		((com.obviro.common.widget.components.OWPanel)mainSchedulePanel).setLayout(mainSchedulePanel_layout);
		((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel).add((com.obviro.common.widget.components.OWPanel)mainSchedulePanel,_mainSchedulePanelConstraints);
		// The type strip at the top of the main page.
		this.scheduleForTypePanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.scheduleForTypePanel).setName("scheduleForTypePanel");
		com.obviro.common.layout.OWBorderConstraints _scheduleForTypePanelConstraints = new com.obviro.common.layout.OWBorderConstraints();
		// The north position with useDefaultSize off makes the preferred 40 by 560 below the size
		// the strip asks for.
		_scheduleForTypePanelConstraints.position = "North";
		_scheduleForTypePanelConstraints.useDefaultSize = false;
		_scheduleForTypePanelConstraints.preferredHeight = 40;
		_scheduleForTypePanelConstraints.preferredWidth = 560;
		// One 28-pixel row with columns of 171 for the label, 167 for the combo and 220 left
		// empty.
		com.obviro.common.layout.OWGridLayout scheduleForTypePanel_layout = new com.obviro.common.layout.OWGridLayout();
		scheduleForTypePanel_layout.addRow(new Double("28"),false);
		scheduleForTypePanel_layout.addColumn(new Double("171"),false);
		scheduleForTypePanel_layout.addColumn(new Double("167"),true);
		scheduleForTypePanel_layout.addColumn(new Double("220"),false);
		((com.obviro.common.widget.components.OWPanel)scheduleForTypePanel).setLayout(scheduleForTypePanel_layout);
		((com.obviro.common.widget.components.OWPanel)mainSchedulePanel).add((com.obviro.common.widget.components.OWPanel)scheduleForTypePanel,_scheduleForTypePanelConstraints);
		// Activity-type data widget. Unlike the other combos it disallows row selection, and
		// setGUIDefaults disables it.
		this.scheduleForTypeCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.scheduleForTypeCombo).setName("scheduleForTypeCombo");
		this.scheduleForTypeCombo.setFloatable(true);
		this.scheduleForTypeCombo.setSort(0);
		this.scheduleForTypeCombo.setClip(0);
		this.scheduleForTypeCombo.setLines(0);
		this.scheduleForTypeCombo.setAutoResizeMode(0);
		this.scheduleForTypeCombo.setSelectionMode(0);
		// Cell height spacing and view count get the same number on every combo-style widget here:
		// 6 for this one and the seconds, 12 for hour and month, 10 for minute, day and year, and
		// 4 for the two recurrence combos.
		this.scheduleForTypeCombo.setCellHeightSpacing(6);
		this.scheduleForTypeCombo.setCellWidthSpacing(1);
		this.scheduleForTypeCombo.setRowSelectionAllowed(false);
		this.scheduleForTypeCombo.setColSelectionAllowed(false);
		this.scheduleForTypeCombo.setViewCount(6);
		this.scheduleForTypeCombo.setOrientation(0);
		this.scheduleForTypeCombo.setStretch(0);
		this.scheduleForTypeCombo.setAutoToolTipPolicy(0);
		this.scheduleForTypeCombo.setVerticalAlignment(0);
		this.scheduleForTypeCombo.setHorizontalAlignment(0);
		this.scheduleForTypeCombo.setScrollToRow(-1);
		this.scheduleForTypeCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.scheduleForTypeCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.scheduleForTypeCombo.setLinesColor(new java.awt.Color(-6710887));
		// Inherited style models, used as they are.
		this.scheduleForTypeCombo.setModel(scheduleForTypeComboStyleModel);
		this.scheduleForTypeCombo.setColumnHeaderModel(scheduleForTypeComboColHeaderStyleModel);
		this.scheduleForTypeCombo.setRowHeaderModel(scheduleForTypeComboRowHeaderStyleModel);
		this.scheduleForTypeCombo.setAutoRefresh(true);
		this.scheduleForTypeCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _scheduleForTypeComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		_scheduleForTypeComboConstraints.row = 1;
		_scheduleForTypeComboConstraints.column = 2;
		_scheduleForTypeComboConstraints.rowspan = 1;
		_scheduleForTypeComboConstraints.colspan = 1;
		_scheduleForTypeComboConstraints.fill = 4;
		_scheduleForTypeComboConstraints.anchor = 108;
		_scheduleForTypeComboConstraints.insets.top = 0;
		_scheduleForTypeComboConstraints.insets.left = 0;
		_scheduleForTypeComboConstraints.insets.bottom = 0;
		_scheduleForTypeComboConstraints.insets.right = 0;
		// Preferred 12 by 38 is smaller than the cell, so the cell size from the grid decides the
		// widget's size.
		_scheduleForTypeComboConstraints.preferredHeight = 12;
		_scheduleForTypeComboConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)scheduleForTypePanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)scheduleForTypeCombo,_scheduleForTypeComboConstraints);
		// The fixed caption of the type strip, placed in column 1.
		this.scheduleForTypeLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.scheduleForTypeLabel).setName("scheduleForTypeLabel");
		// The mirror field holds the same caption as the setText in setGUIDefaults.
		this.scheduleForTypeLabel_text = "Scheduling Activity Type:";
		com.obviro.common.layout.OWGridConstraints _scheduleForTypeLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_scheduleForTypeLabelConstraints.row = 1;
		_scheduleForTypeLabelConstraints.column = 1;
		_scheduleForTypeLabelConstraints.rowspan = 1;
		_scheduleForTypeLabelConstraints.colspan = 1;
		_scheduleForTypeLabelConstraints.fill = 4;
		_scheduleForTypeLabelConstraints.anchor = 108;
		_scheduleForTypeLabelConstraints.insets.top = 0;
		_scheduleForTypeLabelConstraints.insets.left = 0;
		_scheduleForTypeLabelConstraints.insets.bottom = 0;
		_scheduleForTypeLabelConstraints.insets.right = 0;
		_scheduleForTypeLabelConstraints.preferredHeight = 17;
		_scheduleForTypeLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)scheduleForTypePanel).add((com.obviro.common.widget.components.OWFCLabel)scheduleForTypeLabel,_scheduleForTypeLabelConstraints);
		// The general page fills the center of the main page below the type strip.
		this.generalSchedulingPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.generalSchedulingPanel).setName("generalSchedulingPanel");
		com.obviro.common.layout.OWBorderConstraints _generalSchedulingPanelConstraints = new com.obviro.common.layout.OWBorderConstraints();
		_generalSchedulingPanelConstraints.position = "Center";
		// With useDefaultSize on, the 20 by 20 preferred values below are not the ones the center
		// area is given.
		_generalSchedulingPanelConstraints.useDefaultSize = true;
		_generalSchedulingPanelConstraints.preferredHeight = 20;
		_generalSchedulingPanelConstraints.preferredWidth = 20;
		com.obviro.common.layout.OWGridLayout generalSchedulingPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Rows in order: start box (100), stop box (275), recurrence (51), and the hidden cbEnable
		// (30). The two 279-pixel columns are spanned by every box.
		generalSchedulingPanel_layout.addRow(new Double("100"),false);
		generalSchedulingPanel_layout.addRow(new Double("275"),false);
		generalSchedulingPanel_layout.addRow(new Double("51"),false);
		generalSchedulingPanel_layout.addRow(new Double("30"),false);
		generalSchedulingPanel_layout.addColumn(new Double("279"),true);
		generalSchedulingPanel_layout.addColumn(new Double("279"),true);
		((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel).setLayout(generalSchedulingPanel_layout);
		((com.obviro.common.widget.components.OWPanel)mainSchedulePanel).add((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel,_generalSchedulingPanelConstraints);
		// The schedule-wide Enable check box, placed in row 4 and hidden by setGUIDefaults.
		this.cbEnable = new com.obviro.common.widget.components.OWFCCheckBox();
		((com.obviro.common.widget.components.OWFCCheckBox)this.cbEnable).setName("cbEnable");
		this.cbEnable.setSelected(true);
		this.cbEnable.setText("Enable Schedule");
		this.cbEnable.setMnemonic(0);
		// The action command "CheckBox" is set, but no action listener is attached to cbEnable in
		// this class.
		this.cbEnable.setActionCommand("CheckBox");
		this.cbEnable.setRolloverEnabled(false);
		this.cbEnable.setHorizontalAlignment(2);
		this.cbEnable.setHorizontalTextPosition(11);
		this.cbEnable.setVerticalAlignment(0);
		this.cbEnable.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _cbEnableConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 4, column 1, with a 4-pixel left inset.
		_cbEnableConstraints.row = 4;
		_cbEnableConstraints.column = 1;
		_cbEnableConstraints.rowspan = 1;
		_cbEnableConstraints.colspan = 1;
		_cbEnableConstraints.fill = 4;
		_cbEnableConstraints.anchor = 108;
		_cbEnableConstraints.insets.top = 0;
		_cbEnableConstraints.insets.left = 4;
		_cbEnableConstraints.insets.bottom = 0;
		_cbEnableConstraints.insets.right = 0;
		_cbEnableConstraints.preferredHeight = 24;
		_cbEnableConstraints.preferredWidth = 83;
		((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel).add((com.obviro.common.widget.components.OWFCCheckBox)cbEnable,_cbEnableConstraints);
		// The recurrence box spans both columns of row 3.
		this.recurrencePanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.recurrencePanel).setName("recurrencePanel");
		com.obviro.common.layout.OWGridConstraints _recurrencePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_recurrencePanelConstraints.row = 3;
		_recurrencePanelConstraints.column = 1;
		_recurrencePanelConstraints.rowspan = 1;
		_recurrencePanelConstraints.colspan = 2;
		_recurrencePanelConstraints.fill = 4;
		_recurrencePanelConstraints.anchor = 108;
		_recurrencePanelConstraints.insets.top = 0;
		_recurrencePanelConstraints.insets.left = 0;
		_recurrencePanelConstraints.insets.bottom = 0;
		_recurrencePanelConstraints.insets.right = 0;
		_recurrencePanelConstraints.preferredHeight = 250;
		_recurrencePanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout recurrencePanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Rows 1, 24 and 1 put the controls in the middle row. The columns are a gutter, the label
		// (43), a gap, the type combo (146), a gap, the spinner (87), a gap, the unit combo (162)
		// and a 50-pixel tail.
		recurrencePanel_layout.addRow(new Double("1"),false);
		recurrencePanel_layout.addRow(new Double("24"),false);
		recurrencePanel_layout.addRow(new Double("1"),true);
		recurrencePanel_layout.addColumn(new Double("12"),false);
		recurrencePanel_layout.addColumn(new Double("43"),false);
		recurrencePanel_layout.addColumn(new Double("6"),false);
		recurrencePanel_layout.addColumn(new Double("146"),false);
		recurrencePanel_layout.addColumn(new Double("6"),false);
		recurrencePanel_layout.addColumn(new Double("87"),false);
		recurrencePanel_layout.addColumn(new Double("6"),false);
		recurrencePanel_layout.addColumn(new Double("162"),false);
		recurrencePanel_layout.addColumn(new Double("50"),false);
		((com.obviro.common.widget.components.OWPanel)recurrencePanel).setLayout(recurrencePanel_layout);
		((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel).add((com.obviro.common.widget.components.OWPanel)recurrencePanel,_recurrencePanelConstraints);
		// The recurrence count spinner, placed in column 6.
		this.recurNumberSpinner = new com.obviro.common.widget.components.OWFCSpinner();
		((com.obviro.common.widget.components.OWFCSpinner)this.recurNumberSpinner).setName("recurNumberSpinner");
		// Range 1 to 999999, which the tooltip in setGUIDefaults repeats as text. The value starts
		// at 1.
		this.recurNumberSpinner.setMinimum(1);
		this.recurNumberSpinner.setMaximum(999999);
		this.recurNumberSpinner.setValue(1);
		// The mirror field starts at 1, the same as the spinner, so setScreenData does not change
		// the value before the user edits it.
		this.recurNumberSpinner_value = 1;
		com.obviro.common.layout.OWGridConstraints _recurNumberSpinnerConstraints = new com.obviro.common.layout.OWGridConstraints();
		_recurNumberSpinnerConstraints.row = 2;
		_recurNumberSpinnerConstraints.column = 6;
		_recurNumberSpinnerConstraints.rowspan = 1;
		_recurNumberSpinnerConstraints.colspan = 1;
		_recurNumberSpinnerConstraints.fill = 4;
		_recurNumberSpinnerConstraints.anchor = 108;
		_recurNumberSpinnerConstraints.insets.top = 0;
		_recurNumberSpinnerConstraints.insets.left = 0;
		_recurNumberSpinnerConstraints.insets.bottom = 0;
		_recurNumberSpinnerConstraints.insets.right = 0;
		_recurNumberSpinnerConstraints.preferredHeight = 24;
		_recurNumberSpinnerConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)recurrencePanel).add((com.obviro.common.widget.components.OWFCSpinner)recurNumberSpinner,_recurNumberSpinnerConstraints);
		// The recurrence unit combo, placed in column 8, after the spinner.
		this.recurNumberTypeCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.recurNumberTypeCombo).setName("recurNumberTypeCombo");
		this.recurNumberTypeCombo.setFloatable(true);
		this.recurNumberTypeCombo.setSort(0);
		this.recurNumberTypeCombo.setClip(0);
		this.recurNumberTypeCombo.setLines(0);
		this.recurNumberTypeCombo.setAutoResizeMode(0);
		this.recurNumberTypeCombo.setSelectionMode(0);
		// Spacing and view count are both 4 here.
		this.recurNumberTypeCombo.setCellHeightSpacing(4);
		this.recurNumberTypeCombo.setCellWidthSpacing(1);
		// Row selection is allowed here, unlike the activity-type combo.
		this.recurNumberTypeCombo.setRowSelectionAllowed(true);
		this.recurNumberTypeCombo.setColSelectionAllowed(false);
		this.recurNumberTypeCombo.setViewCount(4);
		this.recurNumberTypeCombo.setOrientation(0);
		this.recurNumberTypeCombo.setStretch(0);
		this.recurNumberTypeCombo.setAutoToolTipPolicy(0);
		this.recurNumberTypeCombo.setVerticalAlignment(0);
		this.recurNumberTypeCombo.setHorizontalAlignment(0);
		this.recurNumberTypeCombo.setScrollToRow(-1);
		this.recurNumberTypeCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.recurNumberTypeCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.recurNumberTypeCombo.setLinesColor(new java.awt.Color(-6710887));
		this.recurNumberTypeCombo.setModel(recurNumberTypeComboStyleModel);
		this.recurNumberTypeCombo.setColumnHeaderModel(recurNumberTypeComboColHeaderStyleModel);
		this.recurNumberTypeCombo.setRowHeaderModel(recurNumberTypeComboRowHeaderStyleModel);
		this.recurNumberTypeCombo.setAutoRefresh(true);
		this.recurNumberTypeCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _recurNumberTypeComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 8 is the 162-pixel track.
		_recurNumberTypeComboConstraints.row = 2;
		_recurNumberTypeComboConstraints.column = 8;
		_recurNumberTypeComboConstraints.rowspan = 1;
		_recurNumberTypeComboConstraints.colspan = 1;
		_recurNumberTypeComboConstraints.fill = 4;
		_recurNumberTypeComboConstraints.anchor = 108;
		_recurNumberTypeComboConstraints.insets.top = 0;
		_recurNumberTypeComboConstraints.insets.left = 0;
		_recurNumberTypeComboConstraints.insets.bottom = 0;
		_recurNumberTypeComboConstraints.insets.right = 0;
		_recurNumberTypeComboConstraints.preferredHeight = 24;
		_recurNumberTypeComboConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)recurrencePanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)recurNumberTypeCombo,_recurNumberTypeComboConstraints);
		// The recurrence type combo in column 4, left of the spinner.
		this.recurrenceTypeCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.recurrenceTypeCombo).setName("recurrenceTypeCombo");
		this.recurrenceTypeCombo.setFloatable(true);
		this.recurrenceTypeCombo.setSort(0);
		this.recurrenceTypeCombo.setClip(0);
		this.recurrenceTypeCombo.setLines(0);
		this.recurrenceTypeCombo.setAutoResizeMode(0);
		this.recurrenceTypeCombo.setSelectionMode(0);
		this.recurrenceTypeCombo.setCellHeightSpacing(4);
		this.recurrenceTypeCombo.setCellWidthSpacing(1);
		this.recurrenceTypeCombo.setRowSelectionAllowed(true);
		this.recurrenceTypeCombo.setColSelectionAllowed(false);
		this.recurrenceTypeCombo.setViewCount(4);
		this.recurrenceTypeCombo.setOrientation(0);
		this.recurrenceTypeCombo.setStretch(0);
		this.recurrenceTypeCombo.setAutoToolTipPolicy(0);
		this.recurrenceTypeCombo.setVerticalAlignment(0);
		// Horizontal alignment differs from the other combos, which all use 0.
		this.recurrenceTypeCombo.setHorizontalAlignment(2);
		this.recurrenceTypeCombo.setScrollToRow(-1);
		this.recurrenceTypeCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.recurrenceTypeCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.recurrenceTypeCombo.setLinesColor(new java.awt.Color(-6710887));
		this.recurrenceTypeCombo.setModel(recurrenceTypeComboStyleModel);
		this.recurrenceTypeCombo.setColumnHeaderModel(recurrenceTypeComboColHeaderStyleModel);
		this.recurrenceTypeCombo.setRowHeaderModel(recurrenceTypeComboRowHeaderStyleModel);
		this.recurrenceTypeCombo.setAutoRefresh(true);
		this.recurrenceTypeCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _recurrenceTypeComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		_recurrenceTypeComboConstraints.row = 2;
		// Column 4 is the 146-pixel track; with the gutter, label and gap before it, its x in
		// setGUIDefaults is 12 + 43 + 6 + 5 = 66.
		_recurrenceTypeComboConstraints.column = 4;
		_recurrenceTypeComboConstraints.rowspan = 1;
		_recurrenceTypeComboConstraints.colspan = 1;
		_recurrenceTypeComboConstraints.fill = 4;
		_recurrenceTypeComboConstraints.anchor = 108;
		_recurrenceTypeComboConstraints.insets.top = 0;
		_recurrenceTypeComboConstraints.insets.left = 0;
		_recurrenceTypeComboConstraints.insets.bottom = 0;
		_recurrenceTypeComboConstraints.insets.right = 0;
		_recurrenceTypeComboConstraints.preferredHeight = 24;
		_recurrenceTypeComboConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)recurrencePanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)recurrenceTypeCombo,_recurrenceTypeComboConstraints);
		// The "Recur:" caption in column 2.
		this.recurLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.recurLabel).setName("recurLabel");
		// The mirror field holds the caption text.
		this.recurLabel_text = "Recur:";
		com.obviro.common.layout.OWGridConstraints _recurLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_recurLabelConstraints.row = 2;
		_recurLabelConstraints.column = 2;
		_recurLabelConstraints.rowspan = 1;
		_recurLabelConstraints.colspan = 1;
		_recurLabelConstraints.fill = 4;
		_recurLabelConstraints.anchor = 108;
		_recurLabelConstraints.insets.top = 0;
		_recurLabelConstraints.insets.left = 0;
		_recurLabelConstraints.insets.bottom = 0;
		_recurLabelConstraints.insets.right = 0;
		_recurLabelConstraints.preferredHeight = 16;
		_recurLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)recurrencePanel).add((com.obviro.common.widget.components.OWFCLabel)recurLabel,_recurLabelConstraints);
		// The stop box, row 2 of the general page.
		this.stopAtPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.stopAtPanel).setName("stopAtPanel");
		com.obviro.common.layout.OWGridConstraints _stopAtPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_stopAtPanelConstraints.row = 2;
		_stopAtPanelConstraints.column = 1;
		_stopAtPanelConstraints.rowspan = 1;
		// Colspan 2 across both 279-pixel columns. Insets of 2 on the left, right and bottom give
		// the 554 by 273 size in setGUIDefaults.
		_stopAtPanelConstraints.colspan = 2;
		_stopAtPanelConstraints.fill = 4;
		_stopAtPanelConstraints.anchor = 108;
		_stopAtPanelConstraints.insets.top = 0;
		_stopAtPanelConstraints.insets.left = 2;
		_stopAtPanelConstraints.insets.bottom = 2;
		_stopAtPanelConstraints.insets.right = 2;
		_stopAtPanelConstraints.preferredHeight = 250;
		_stopAtPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout stopAtPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Eleven rows: date/time radio; a spare 24; month/day/year; an 8-pixel gap;
		// hour/minute/AM/PM; a spare 24; the By Occurrence radio; the occurrence count row (22); a
		// spare 24; Never (20); and a 30-pixel tail.
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("8"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("22"),false);
		stopAtPanel_layout.addRow(new Double("24"),false);
		stopAtPanel_layout.addRow(new Double("20"),false);
		stopAtPanel_layout.addRow(new Double("30"),true);
		// Seventeen columns of mostly fixed widths. For example, columns 1 to 3 (20 + 58 + 6 = 84)
		// put the month and hour combos at x = 84 + 5 = 89 in setGUIDefaults.
		stopAtPanel_layout.addColumn(new Double("20"),false);
		stopAtPanel_layout.addColumn(new Double("58"),false);
		stopAtPanel_layout.addColumn(new Double("6"),false);
		stopAtPanel_layout.addColumn(new Double("99"),false);
		stopAtPanel_layout.addColumn(new Double("12"),false);
		stopAtPanel_layout.addColumn(new Double("46"),false);
		stopAtPanel_layout.addColumn(new Double("6"),false);
		stopAtPanel_layout.addColumn(new Double("56"),false);
		stopAtPanel_layout.addColumn(new Double("20"),false);
		stopAtPanel_layout.addColumn(new Double("23"),false);
		stopAtPanel_layout.addColumn(new Double("14"),false);
		stopAtPanel_layout.addColumn(new Double("6"),false);
		stopAtPanel_layout.addColumn(new Double("23"),false);
		stopAtPanel_layout.addColumn(new Double("58"),false);
		stopAtPanel_layout.addColumn(new Double("9"),true);
		stopAtPanel_layout.addColumn(new Double("69"),true);
		stopAtPanel_layout.addColumn(new Double("18"),false);
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).setLayout(stopAtPanel_layout);
		((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel).add((com.obviro.common.widget.components.OWPanel)stopAtPanel,_stopAtPanelConstraints);
		// The execution-count value label, right of the "Execution Count:" caption.
		this.NumExecLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.NumExecLabel).setName("NumExecLabel");
		// Starts empty in its mirror field, so setScreenData clears it until a count is stored.
		this.NumExecLabel_text = "";
		com.obviro.common.layout.OWGridConstraints _NumExecLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 8, starting at column 12 and spanning 6 columns to the right edge.
		_NumExecLabelConstraints.row = 8;
		_NumExecLabelConstraints.column = 12;
		_NumExecLabelConstraints.rowspan = 1;
		_NumExecLabelConstraints.colspan = 6;
		_NumExecLabelConstraints.fill = 4;
		_NumExecLabelConstraints.anchor = 108;
		_NumExecLabelConstraints.insets.top = 0;
		_NumExecLabelConstraints.insets.left = 0;
		_NumExecLabelConstraints.insets.bottom = 0;
		_NumExecLabelConstraints.insets.right = 0;
		_NumExecLabelConstraints.preferredHeight = 17;
		_NumExecLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)NumExecLabel,_NumExecLabelConstraints);
		// The "Execution Count:" caption on the same row, columns 8 to 10.
		this.execLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.execLabel).setName("execLabel");
		// The mirror field holds the caption text.
		this.execLabel_text = "Execution Count:";
		com.obviro.common.layout.OWGridConstraints _execLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_execLabelConstraints.row = 8;
		_execLabelConstraints.column = 8;
		_execLabelConstraints.rowspan = 1;
		_execLabelConstraints.colspan = 3;
		_execLabelConstraints.fill = 4;
		_execLabelConstraints.anchor = 108;
		_execLabelConstraints.insets.top = 0;
		_execLabelConstraints.insets.left = 0;
		_execLabelConstraints.insets.bottom = 0;
		_execLabelConstraints.insets.right = 0;
		_execLabelConstraints.preferredHeight = 17;
		_execLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)execLabel,_execLabelConstraints);
		// The occurrence count spinner, enabled only when other logic enables it; setGUIDefaults
		// leaves it disabled.
		this.stopAtOccurrenceNumberSpinner = new com.obviro.common.widget.components.OWFCSpinner();
		((com.obviro.common.widget.components.OWFCSpinner)this.stopAtOccurrenceNumberSpinner).setName("stopAtOccurrenceNumberSpinner");
		// Same 1 to 999999 range and starting value 1 as the recurrence spinner.
		this.stopAtOccurrenceNumberSpinner.setMinimum(1);
		this.stopAtOccurrenceNumberSpinner.setMaximum(999999);
		this.stopAtOccurrenceNumberSpinner.setValue(1);
		// The mirror field starts at 1, matching the spinner.
		this.stopAtOccurrenceNumberSpinner_value = 1;
		com.obviro.common.layout.OWGridConstraints _stopAtOccurrenceNumberSpinnerConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 8, columns 5 and 6 (46 + 6 = 52 pixels).
		_stopAtOccurrenceNumberSpinnerConstraints.row = 8;
		_stopAtOccurrenceNumberSpinnerConstraints.column = 5;
		_stopAtOccurrenceNumberSpinnerConstraints.rowspan = 1;
		_stopAtOccurrenceNumberSpinnerConstraints.colspan = 2;
		_stopAtOccurrenceNumberSpinnerConstraints.fill = 4;
		_stopAtOccurrenceNumberSpinnerConstraints.anchor = 108;
		_stopAtOccurrenceNumberSpinnerConstraints.insets.top = 0;
		_stopAtOccurrenceNumberSpinnerConstraints.insets.left = 0;
		_stopAtOccurrenceNumberSpinnerConstraints.insets.bottom = 0;
		_stopAtOccurrenceNumberSpinnerConstraints.insets.right = 0;
		_stopAtOccurrenceNumberSpinnerConstraints.preferredHeight = 12;
		_stopAtOccurrenceNumberSpinnerConstraints.preferredWidth = 18;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCSpinner)stopAtOccurrenceNumberSpinner,_stopAtOccurrenceNumberSpinnerConstraints);
		// The caption for the occurrence count.
		this.stopAtOccurrenceNumberLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtOccurrenceNumberLabel).setName("stopAtOccurrenceNumberLabel");
		// The mirror field holds the caption text.
		this.stopAtOccurrenceNumberLabel_text = "Number Of Occurrences:";
		com.obviro.common.layout.OWGridConstraints _stopAtOccurrenceNumberLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 8, columns 2 to 4.
		_stopAtOccurrenceNumberLabelConstraints.row = 8;
		_stopAtOccurrenceNumberLabelConstraints.column = 2;
		_stopAtOccurrenceNumberLabelConstraints.rowspan = 1;
		_stopAtOccurrenceNumberLabelConstraints.colspan = 3;
		_stopAtOccurrenceNumberLabelConstraints.fill = 4;
		_stopAtOccurrenceNumberLabelConstraints.anchor = 108;
		_stopAtOccurrenceNumberLabelConstraints.insets.top = 0;
		_stopAtOccurrenceNumberLabelConstraints.insets.left = 0;
		_stopAtOccurrenceNumberLabelConstraints.insets.bottom = 0;
		_stopAtOccurrenceNumberLabelConstraints.insets.right = 0;
		_stopAtOccurrenceNumberLabelConstraints.preferredHeight = 17;
		_stopAtOccurrenceNumberLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtOccurrenceNumberLabel,_stopAtOccurrenceNumberLabelConstraints);
		// The stop-second combo, hidden by setGUIDefaults.
		this.stopAtSecondCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtSecondCombo).setName("stopAtSecondCombo");
		this.stopAtSecondCombo.setFloatable(true);
		this.stopAtSecondCombo.setSort(0);
		this.stopAtSecondCombo.setClip(0);
		this.stopAtSecondCombo.setLines(0);
		this.stopAtSecondCombo.setAutoResizeMode(0);
		this.stopAtSecondCombo.setSelectionMode(0);
		// Spacing and view count are both 6.
		this.stopAtSecondCombo.setCellHeightSpacing(6);
		this.stopAtSecondCombo.setCellWidthSpacing(1);
		this.stopAtSecondCombo.setRowSelectionAllowed(true);
		this.stopAtSecondCombo.setColSelectionAllowed(false);
		this.stopAtSecondCombo.setViewCount(6);
		this.stopAtSecondCombo.setOrientation(0);
		this.stopAtSecondCombo.setStretch(0);
		this.stopAtSecondCombo.setAutoToolTipPolicy(0);
		this.stopAtSecondCombo.setVerticalAlignment(0);
		this.stopAtSecondCombo.setHorizontalAlignment(0);
		this.stopAtSecondCombo.setScrollToRow(-1);
		this.stopAtSecondCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtSecondCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtSecondCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtSecondCombo.setModel(stopAtSecondComboStyleModel);
		this.stopAtSecondCombo.setColumnHeaderModel(stopAtSecondComboColHeaderStyleModel);
		this.stopAtSecondCombo.setRowHeaderModel(stopAtSecondComboRowHeaderStyleModel);
		this.stopAtSecondCombo.setAutoRefresh(true);
		this.stopAtSecondCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtSecondComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 4 is the 8-pixel gap row, column 16 the 69-pixel track.
		_stopAtSecondComboConstraints.row = 4;
		_stopAtSecondComboConstraints.column = 16;
		_stopAtSecondComboConstraints.rowspan = 1;
		_stopAtSecondComboConstraints.colspan = 1;
		_stopAtSecondComboConstraints.fill = 4;
		_stopAtSecondComboConstraints.anchor = 108;
		_stopAtSecondComboConstraints.insets.top = 4;
		_stopAtSecondComboConstraints.insets.left = 0;
		_stopAtSecondComboConstraints.insets.bottom = 4;
		_stopAtSecondComboConstraints.insets.right = 0;
		// The 112 by 109 preferred size recurs on every date and time combo here, and the cell
		// size decides the actual size.
		_stopAtSecondComboConstraints.preferredHeight = 112;
		_stopAtSecondComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtSecondCombo,_stopAtSecondComboConstraints);
		// The stop-second caption.
		this.stopAtSecondLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtSecondLabel).setName("stopAtSecondLabel");
		this.stopAtSecondLabel_text = "Second:";
		com.obviro.common.layout.OWGridConstraints _stopAtSecondLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 7, column 14, away from the combo's own cell.
		_stopAtSecondLabelConstraints.row = 7;
		_stopAtSecondLabelConstraints.column = 14;
		_stopAtSecondLabelConstraints.rowspan = 1;
		_stopAtSecondLabelConstraints.colspan = 1;
		_stopAtSecondLabelConstraints.fill = 4;
		_stopAtSecondLabelConstraints.anchor = 108;
		_stopAtSecondLabelConstraints.insets.top = 2;
		_stopAtSecondLabelConstraints.insets.left = 2;
		_stopAtSecondLabelConstraints.insets.bottom = 2;
		_stopAtSecondLabelConstraints.insets.right = 2;
		_stopAtSecondLabelConstraints.preferredHeight = 17;
		_stopAtSecondLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtSecondLabel,_stopAtSecondLabelConstraints);
		// The stop-hour combo.
		this.stopAtHourCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtHourCombo).setName("stopAtHourCombo");
		this.stopAtHourCombo.setFloatable(true);
		this.stopAtHourCombo.setSort(0);
		this.stopAtHourCombo.setClip(0);
		this.stopAtHourCombo.setLines(0);
		this.stopAtHourCombo.setAutoResizeMode(0);
		this.stopAtHourCombo.setSelectionMode(0);
		// Spacing and view count are both 12.
		this.stopAtHourCombo.setCellHeightSpacing(12);
		this.stopAtHourCombo.setCellWidthSpacing(1);
		this.stopAtHourCombo.setRowSelectionAllowed(true);
		this.stopAtHourCombo.setColSelectionAllowed(false);
		this.stopAtHourCombo.setViewCount(12);
		this.stopAtHourCombo.setOrientation(0);
		this.stopAtHourCombo.setStretch(0);
		this.stopAtHourCombo.setAutoToolTipPolicy(0);
		this.stopAtHourCombo.setVerticalAlignment(0);
		this.stopAtHourCombo.setHorizontalAlignment(0);
		this.stopAtHourCombo.setScrollToRow(-1);
		this.stopAtHourCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtHourCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtHourCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtHourCombo.setModel(stopAtHourComboStyleModel);
		this.stopAtHourCombo.setColumnHeaderModel(stopAtHourComboColHeaderStyleModel);
		this.stopAtHourCombo.setRowHeaderModel(stopAtHourComboRowHeaderStyleModel);
		this.stopAtHourCombo.setAutoRefresh(true);
		this.stopAtHourCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtHourComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, column 4, the 99-pixel track under the month combo.
		_stopAtHourComboConstraints.row = 5;
		_stopAtHourComboConstraints.column = 4;
		_stopAtHourComboConstraints.rowspan = 1;
		_stopAtHourComboConstraints.colspan = 1;
		_stopAtHourComboConstraints.fill = 4;
		_stopAtHourComboConstraints.anchor = 108;
		_stopAtHourComboConstraints.insets.top = 2;
		_stopAtHourComboConstraints.insets.left = 0;
		_stopAtHourComboConstraints.insets.bottom = 2;
		_stopAtHourComboConstraints.insets.right = 0;
		_stopAtHourComboConstraints.preferredHeight = 112;
		_stopAtHourComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtHourCombo,_stopAtHourComboConstraints);
		// The stop-minute combo.
		this.stopAtMinuteCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtMinuteCombo).setName("stopAtMinuteCombo");
		this.stopAtMinuteCombo.setFloatable(true);
		this.stopAtMinuteCombo.setSort(0);
		this.stopAtMinuteCombo.setClip(0);
		this.stopAtMinuteCombo.setLines(0);
		this.stopAtMinuteCombo.setAutoResizeMode(0);
		this.stopAtMinuteCombo.setSelectionMode(0);
		// Spacing and view count are both 10.
		this.stopAtMinuteCombo.setCellHeightSpacing(10);
		this.stopAtMinuteCombo.setCellWidthSpacing(1);
		this.stopAtMinuteCombo.setRowSelectionAllowed(true);
		this.stopAtMinuteCombo.setColSelectionAllowed(false);
		this.stopAtMinuteCombo.setViewCount(10);
		this.stopAtMinuteCombo.setOrientation(0);
		this.stopAtMinuteCombo.setStretch(0);
		this.stopAtMinuteCombo.setAutoToolTipPolicy(0);
		this.stopAtMinuteCombo.setVerticalAlignment(0);
		this.stopAtMinuteCombo.setHorizontalAlignment(0);
		this.stopAtMinuteCombo.setScrollToRow(-1);
		this.stopAtMinuteCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtMinuteCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtMinuteCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtMinuteCombo.setModel(stopAtMinuteComboStyleModel);
		this.stopAtMinuteCombo.setColumnHeaderModel(stopAtMinuteComboColHeaderStyleModel);
		this.stopAtMinuteCombo.setRowHeaderModel(stopAtMinuteComboRowHeaderStyleModel);
		this.stopAtMinuteCombo.setAutoRefresh(true);
		this.stopAtMinuteCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtMinuteComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, column 8, the 56-pixel track under the day combo.
		_stopAtMinuteComboConstraints.row = 5;
		_stopAtMinuteComboConstraints.column = 8;
		_stopAtMinuteComboConstraints.rowspan = 1;
		_stopAtMinuteComboConstraints.colspan = 1;
		_stopAtMinuteComboConstraints.fill = 4;
		_stopAtMinuteComboConstraints.anchor = 108;
		_stopAtMinuteComboConstraints.insets.top = 2;
		_stopAtMinuteComboConstraints.insets.left = 0;
		_stopAtMinuteComboConstraints.insets.bottom = 2;
		_stopAtMinuteComboConstraints.insets.right = 0;
		_stopAtMinuteComboConstraints.preferredHeight = 112;
		_stopAtMinuteComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtMinuteCombo,_stopAtMinuteComboConstraints);
		// The stop PM radio, wired to stopAtPMRadio_onAction, which fires
		// stopDateTimeChangedTrigger.
		this.stopAtPMRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtPMRadio).setName("stopAtPMRadio");
		this.stopAtPMRadio.setSelected(false);
		this.stopAtPMRadio.setText("pm");
		this.stopAtPMRadio.setMnemonic(0);
		// The action command "RadioButton1" (and "RadioButton2" on AM below) is set, but the
		// handlers never read the command.
		this.stopAtPMRadio.setActionCommand("RadioButton1");
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtPMRadio).addActionListener(new OWMethodActionAdapter(this,"stopAtPMRadio_onAction"));
		this.stopAtPMRadio.setRolloverEnabled(false);
		this.stopAtPMRadio.setHorizontalAlignment(2);
		this.stopAtPMRadio.setHorizontalTextPosition(11);
		this.stopAtPMRadio.setVerticalAlignment(0);
		this.stopAtPMRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _stopAtPMRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, columns 14 and 15.
		_stopAtPMRadioConstraints.row = 5;
		_stopAtPMRadioConstraints.column = 14;
		_stopAtPMRadioConstraints.rowspan = 1;
		_stopAtPMRadioConstraints.colspan = 2;
		_stopAtPMRadioConstraints.fill = 4;
		_stopAtPMRadioConstraints.anchor = 108;
		_stopAtPMRadioConstraints.insets.top = 0;
		_stopAtPMRadioConstraints.insets.left = 0;
		_stopAtPMRadioConstraints.insets.bottom = 0;
		_stopAtPMRadioConstraints.insets.right = 0;
		_stopAtPMRadioConstraints.preferredHeight = 25;
		_stopAtPMRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)stopAtPMRadio,_stopAtPMRadioConstraints);
		// The stop AM radio, wired to stopAtAMRadio_onAction, which fires the same trigger as PM.
		this.stopAtAMRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtAMRadio).setName("stopAtAMRadio");
		this.stopAtAMRadio.setSelected(true);
		this.stopAtAMRadio.setText("am");
		this.stopAtAMRadio.setMnemonic(0);
		// A different action command from PM, unused by the handlers.
		this.stopAtAMRadio.setActionCommand("RadioButton2");
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtAMRadio).addActionListener(new OWMethodActionAdapter(this,"stopAtAMRadio_onAction"));
		this.stopAtAMRadio.setRolloverEnabled(false);
		this.stopAtAMRadio.setHorizontalAlignment(2);
		this.stopAtAMRadio.setHorizontalTextPosition(11);
		this.stopAtAMRadio.setVerticalAlignment(0);
		this.stopAtAMRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _stopAtAMRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, columns 10 to 13 (23 + 14 + 6 + 23 = 66 pixels, the width in setGUIDefaults).
		_stopAtAMRadioConstraints.row = 5;
		_stopAtAMRadioConstraints.column = 10;
		_stopAtAMRadioConstraints.rowspan = 1;
		_stopAtAMRadioConstraints.colspan = 4;
		_stopAtAMRadioConstraints.fill = 4;
		_stopAtAMRadioConstraints.anchor = 108;
		_stopAtAMRadioConstraints.insets.top = 0;
		_stopAtAMRadioConstraints.insets.left = 0;
		_stopAtAMRadioConstraints.insets.bottom = 0;
		_stopAtAMRadioConstraints.insets.right = 0;
		_stopAtAMRadioConstraints.preferredHeight = 25;
		_stopAtAMRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)stopAtAMRadio,_stopAtAMRadioConstraints);
		// The stop "Minute:" caption.
		this.stopAtMinuteLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtMinuteLabel).setName("stopAtMinuteLabel");
		this.stopAtMinuteLabel_text = "Minute:";
		com.obviro.common.layout.OWGridConstraints _stopAtMinuteLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, column 6, left of the minute combo.
		_stopAtMinuteLabelConstraints.row = 5;
		_stopAtMinuteLabelConstraints.column = 6;
		_stopAtMinuteLabelConstraints.rowspan = 1;
		_stopAtMinuteLabelConstraints.colspan = 1;
		_stopAtMinuteLabelConstraints.fill = 4;
		_stopAtMinuteLabelConstraints.anchor = 108;
		_stopAtMinuteLabelConstraints.insets.top = 2;
		_stopAtMinuteLabelConstraints.insets.left = 2;
		_stopAtMinuteLabelConstraints.insets.bottom = 2;
		_stopAtMinuteLabelConstraints.insets.right = 2;
		_stopAtMinuteLabelConstraints.preferredHeight = 17;
		_stopAtMinuteLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtMinuteLabel,_stopAtMinuteLabelConstraints);
		// The stop "Hour:" caption.
		this.stopAtHourLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtHourLabel).setName("stopAtHourLabel");
		this.stopAtHourLabel_text = "Hour:";
		com.obviro.common.layout.OWGridConstraints _stopAtHourLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 5, columns 1 and 2.
		_stopAtHourLabelConstraints.row = 5;
		_stopAtHourLabelConstraints.column = 1;
		_stopAtHourLabelConstraints.rowspan = 1;
		_stopAtHourLabelConstraints.colspan = 2;
		_stopAtHourLabelConstraints.fill = 4;
		_stopAtHourLabelConstraints.anchor = 108;
		_stopAtHourLabelConstraints.insets.top = 2;
		_stopAtHourLabelConstraints.insets.left = 2;
		_stopAtHourLabelConstraints.insets.bottom = 2;
		_stopAtHourLabelConstraints.insets.right = 2;
		_stopAtHourLabelConstraints.preferredHeight = 17;
		_stopAtHourLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtHourLabel,_stopAtHourLabelConstraints);
		// The stop-day combo.
		this.stopAtDayCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtDayCombo).setName("stopAtDayCombo");
		this.stopAtDayCombo.setFloatable(true);
		this.stopAtDayCombo.setSort(0);
		this.stopAtDayCombo.setClip(0);
		this.stopAtDayCombo.setLines(0);
		this.stopAtDayCombo.setAutoResizeMode(0);
		this.stopAtDayCombo.setSelectionMode(0);
		this.stopAtDayCombo.setCellHeightSpacing(10);
		this.stopAtDayCombo.setCellWidthSpacing(1);
		this.stopAtDayCombo.setRowSelectionAllowed(true);
		this.stopAtDayCombo.setColSelectionAllowed(false);
		this.stopAtDayCombo.setViewCount(10);
		this.stopAtDayCombo.setOrientation(0);
		this.stopAtDayCombo.setStretch(0);
		this.stopAtDayCombo.setAutoToolTipPolicy(0);
		this.stopAtDayCombo.setVerticalAlignment(0);
		this.stopAtDayCombo.setHorizontalAlignment(0);
		this.stopAtDayCombo.setScrollToRow(-1);
		this.stopAtDayCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtDayCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtDayCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtDayCombo.setModel(stopAtDayComboStyleModel);
		this.stopAtDayCombo.setColumnHeaderModel(stopAtDayComboColHeaderStyleModel);
		this.stopAtDayCombo.setRowHeaderModel(stopAtDayComboRowHeaderStyleModel);
		this.stopAtDayCombo.setAutoRefresh(true);
		this.stopAtDayCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtDayComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, column 8; columns 1 to 7 total 247, so x = 247 + 5 = 252 in setGUIDefaults.
		_stopAtDayComboConstraints.row = 3;
		_stopAtDayComboConstraints.column = 8;
		_stopAtDayComboConstraints.rowspan = 1;
		_stopAtDayComboConstraints.colspan = 1;
		_stopAtDayComboConstraints.fill = 4;
		_stopAtDayComboConstraints.anchor = 108;
		_stopAtDayComboConstraints.insets.top = 2;
		_stopAtDayComboConstraints.insets.left = 0;
		_stopAtDayComboConstraints.insets.bottom = 2;
		_stopAtDayComboConstraints.insets.right = 0;
		_stopAtDayComboConstraints.preferredHeight = 112;
		_stopAtDayComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtDayCombo,_stopAtDayComboConstraints);
		// The stop-year combo.
		this.stopAtYearCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtYearCombo).setName("stopAtYearCombo");
		this.stopAtYearCombo.setFloatable(true);
		this.stopAtYearCombo.setSort(0);
		this.stopAtYearCombo.setClip(0);
		this.stopAtYearCombo.setLines(0);
		this.stopAtYearCombo.setAutoResizeMode(0);
		this.stopAtYearCombo.setSelectionMode(0);
		this.stopAtYearCombo.setCellHeightSpacing(10);
		this.stopAtYearCombo.setCellWidthSpacing(1);
		this.stopAtYearCombo.setRowSelectionAllowed(true);
		this.stopAtYearCombo.setColSelectionAllowed(false);
		this.stopAtYearCombo.setViewCount(10);
		this.stopAtYearCombo.setOrientation(0);
		this.stopAtYearCombo.setStretch(0);
		this.stopAtYearCombo.setAutoToolTipPolicy(0);
		this.stopAtYearCombo.setVerticalAlignment(0);
		this.stopAtYearCombo.setHorizontalAlignment(0);
		this.stopAtYearCombo.setScrollToRow(-1);
		this.stopAtYearCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtYearCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtYearCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtYearCombo.setModel(stopAtYearComboStyleModel);
		this.stopAtYearCombo.setColumnHeaderModel(stopAtYearComboColHeaderStyleModel);
		this.stopAtYearCombo.setRowHeaderModel(stopAtYearComboRowHeaderStyleModel);
		this.stopAtYearCombo.setAutoRefresh(true);
		this.stopAtYearCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtYearComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		_stopAtYearComboConstraints.row = 3;
		// Columns 13 and 14 (23 + 58 = 81). Columns 1 to 12 total 366, which gives x = 371.
		_stopAtYearComboConstraints.column = 13;
		_stopAtYearComboConstraints.rowspan = 1;
		_stopAtYearComboConstraints.colspan = 2;
		_stopAtYearComboConstraints.fill = 4;
		_stopAtYearComboConstraints.anchor = 108;
		_stopAtYearComboConstraints.insets.top = 2;
		_stopAtYearComboConstraints.insets.left = 0;
		_stopAtYearComboConstraints.insets.bottom = 2;
		_stopAtYearComboConstraints.insets.right = 0;
		_stopAtYearComboConstraints.preferredHeight = 112;
		_stopAtYearComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtYearCombo,_stopAtYearComboConstraints);
		// The stop-month combo, the one stop widget given a click name in setGUIDefaults.
		this.stopAtMonthCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.stopAtMonthCombo).setName("stopAtMonthCombo");
		this.stopAtMonthCombo.setFloatable(true);
		this.stopAtMonthCombo.setSort(0);
		this.stopAtMonthCombo.setClip(0);
		this.stopAtMonthCombo.setLines(0);
		this.stopAtMonthCombo.setAutoResizeMode(0);
		this.stopAtMonthCombo.setSelectionMode(0);
		this.stopAtMonthCombo.setCellHeightSpacing(12);
		this.stopAtMonthCombo.setCellWidthSpacing(1);
		this.stopAtMonthCombo.setRowSelectionAllowed(true);
		this.stopAtMonthCombo.setColSelectionAllowed(false);
		this.stopAtMonthCombo.setViewCount(12);
		this.stopAtMonthCombo.setOrientation(0);
		this.stopAtMonthCombo.setStretch(0);
		this.stopAtMonthCombo.setAutoToolTipPolicy(0);
		this.stopAtMonthCombo.setVerticalAlignment(0);
		this.stopAtMonthCombo.setHorizontalAlignment(0);
		this.stopAtMonthCombo.setScrollToRow(-1);
		this.stopAtMonthCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.stopAtMonthCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.stopAtMonthCombo.setLinesColor(new java.awt.Color(-6710887));
		this.stopAtMonthCombo.setModel(stopAtMonthComboStyleModel);
		this.stopAtMonthCombo.setColumnHeaderModel(stopAtMonthComboColHeaderStyleModel);
		this.stopAtMonthCombo.setRowHeaderModel(stopAtMonthComboRowHeaderStyleModel);
		this.stopAtMonthCombo.setAutoRefresh(true);
		this.stopAtMonthCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _stopAtMonthComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, column 4, the same column as the hour combo two rows below.
		_stopAtMonthComboConstraints.row = 3;
		_stopAtMonthComboConstraints.column = 4;
		_stopAtMonthComboConstraints.rowspan = 1;
		_stopAtMonthComboConstraints.colspan = 1;
		_stopAtMonthComboConstraints.fill = 4;
		_stopAtMonthComboConstraints.anchor = 108;
		_stopAtMonthComboConstraints.insets.top = 2;
		_stopAtMonthComboConstraints.insets.left = 0;
		_stopAtMonthComboConstraints.insets.bottom = 2;
		_stopAtMonthComboConstraints.insets.right = 0;
		_stopAtMonthComboConstraints.preferredHeight = 112;
		_stopAtMonthComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)stopAtMonthCombo,_stopAtMonthComboConstraints);
		// The stop "Year:" caption.
		this.stopAtYearLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtYearLabel).setName("stopAtYearLabel");
		this.stopAtYearLabel_text = "Year:";
		com.obviro.common.layout.OWGridConstraints _stopAtYearLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, columns 10 and 11.
		_stopAtYearLabelConstraints.row = 3;
		_stopAtYearLabelConstraints.column = 10;
		_stopAtYearLabelConstraints.rowspan = 1;
		_stopAtYearLabelConstraints.colspan = 2;
		_stopAtYearLabelConstraints.fill = 4;
		_stopAtYearLabelConstraints.anchor = 108;
		_stopAtYearLabelConstraints.insets.top = 2;
		_stopAtYearLabelConstraints.insets.left = 2;
		_stopAtYearLabelConstraints.insets.bottom = 2;
		_stopAtYearLabelConstraints.insets.right = 2;
		_stopAtYearLabelConstraints.preferredHeight = 17;
		_stopAtYearLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtYearLabel,_stopAtYearLabelConstraints);
		// The stop "Day:" caption.
		this.stopAtDayLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtDayLabel).setName("stopAtDayLabel");
		this.stopAtDayLabel_text = "Day:";
		com.obviro.common.layout.OWGridConstraints _stopAtDayLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_stopAtDayLabelConstraints.row = 3;
		_stopAtDayLabelConstraints.column = 6;
		_stopAtDayLabelConstraints.rowspan = 1;
		_stopAtDayLabelConstraints.colspan = 1;
		_stopAtDayLabelConstraints.fill = 4;
		_stopAtDayLabelConstraints.anchor = 108;
		_stopAtDayLabelConstraints.insets.top = 2;
		_stopAtDayLabelConstraints.insets.left = 2;
		_stopAtDayLabelConstraints.insets.bottom = 2;
		_stopAtDayLabelConstraints.insets.right = 2;
		_stopAtDayLabelConstraints.preferredHeight = 17;
		_stopAtDayLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtDayLabel,_stopAtDayLabelConstraints);
		// The stop "Month:" caption.
		this.stopAtMonthLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.stopAtMonthLabel).setName("stopAtMonthLabel");
		this.stopAtMonthLabel_text = "Month:";
		com.obviro.common.layout.OWGridConstraints _stopAtMonthLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_stopAtMonthLabelConstraints.row = 3;
		_stopAtMonthLabelConstraints.column = 1;
		// Rowspan 2 takes rows 3 and 4 (24 + 8), which is why its bounds are taller than the other
		// labels'.
		_stopAtMonthLabelConstraints.rowspan = 2;
		_stopAtMonthLabelConstraints.colspan = 2;
		_stopAtMonthLabelConstraints.fill = 4;
		_stopAtMonthLabelConstraints.anchor = 108;
		_stopAtMonthLabelConstraints.insets.top = 2;
		_stopAtMonthLabelConstraints.insets.left = 2;
		_stopAtMonthLabelConstraints.insets.bottom = 2;
		_stopAtMonthLabelConstraints.insets.right = 2;
		_stopAtMonthLabelConstraints.preferredHeight = 17;
		_stopAtMonthLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCLabel)stopAtMonthLabel,_stopAtMonthLabelConstraints);
		// The Never radio, wired to stopAtNeverRadio_onAction, which fires stopAtNeverTrigger.
		this.stopAtNeverRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtNeverRadio).setName("stopAtNeverRadio");
		this.stopAtNeverRadio.setSelected(false);
		this.stopAtNeverRadio.setText("Never");
		this.stopAtNeverRadio.setMnemonic(0);
		this.stopAtNeverRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtNeverRadio).addActionListener(new OWMethodActionAdapter(this,"stopAtNeverRadio_onAction"));
		this.stopAtNeverRadio.setRolloverEnabled(false);
		this.stopAtNeverRadio.setHorizontalAlignment(2);
		this.stopAtNeverRadio.setHorizontalTextPosition(11);
		this.stopAtNeverRadio.setVerticalAlignment(0);
		this.stopAtNeverRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _stopAtNeverRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 10, columns 1 to 3.
		_stopAtNeverRadioConstraints.row = 10;
		_stopAtNeverRadioConstraints.column = 1;
		_stopAtNeverRadioConstraints.rowspan = 1;
		_stopAtNeverRadioConstraints.colspan = 3;
		_stopAtNeverRadioConstraints.fill = 4;
		_stopAtNeverRadioConstraints.anchor = 108;
		_stopAtNeverRadioConstraints.insets.top = 0;
		_stopAtNeverRadioConstraints.insets.left = 0;
		_stopAtNeverRadioConstraints.insets.bottom = 0;
		_stopAtNeverRadioConstraints.insets.right = 0;
		_stopAtNeverRadioConstraints.preferredHeight = 25;
		_stopAtNeverRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)stopAtNeverRadio,_stopAtNeverRadioConstraints);
		// The By Occurrence radio, wired to stopAtByOccurrenceRadio_onAction, which fires
		// stopAtByOccurrenceTrigger.
		this.stopAtByOccurrenceRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtByOccurrenceRadio).setName("stopAtByOccurrenceRadio");
		this.stopAtByOccurrenceRadio.setSelected(false);
		this.stopAtByOccurrenceRadio.setText("By Occurrence");
		this.stopAtByOccurrenceRadio.setMnemonic(0);
		this.stopAtByOccurrenceRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtByOccurrenceRadio).addActionListener(new OWMethodActionAdapter(this,"stopAtByOccurrenceRadio_onAction"));
		this.stopAtByOccurrenceRadio.setRolloverEnabled(false);
		this.stopAtByOccurrenceRadio.setHorizontalAlignment(2);
		this.stopAtByOccurrenceRadio.setHorizontalTextPosition(11);
		this.stopAtByOccurrenceRadio.setVerticalAlignment(0);
		this.stopAtByOccurrenceRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _stopAtByOccurrenceRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 7, columns 1 to 4, directly above the occurrence count row.
		_stopAtByOccurrenceRadioConstraints.row = 7;
		_stopAtByOccurrenceRadioConstraints.column = 1;
		_stopAtByOccurrenceRadioConstraints.rowspan = 1;
		_stopAtByOccurrenceRadioConstraints.colspan = 4;
		_stopAtByOccurrenceRadioConstraints.fill = 4;
		_stopAtByOccurrenceRadioConstraints.anchor = 108;
		_stopAtByOccurrenceRadioConstraints.insets.top = 0;
		_stopAtByOccurrenceRadioConstraints.insets.left = 0;
		_stopAtByOccurrenceRadioConstraints.insets.bottom = 0;
		_stopAtByOccurrenceRadioConstraints.insets.right = 0;
		_stopAtByOccurrenceRadioConstraints.preferredHeight = 25;
		_stopAtByOccurrenceRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)stopAtByOccurrenceRadio,_stopAtByOccurrenceRadioConstraints);
		// The By Date and Time radio, wired to stopAtByDateTimeRadio_onAction.
		this.stopAtByDateTimeRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtByDateTimeRadio).setName("stopAtByDateTimeRadio");
		// Selected at creation, making date/time the starting stop mode in
		// stopAtByDateOccurRadioGroup.
		this.stopAtByDateTimeRadio.setSelected(true);
		this.stopAtByDateTimeRadio.setText("By Date and Time");
		this.stopAtByDateTimeRadio.setMnemonic(0);
		this.stopAtByDateTimeRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.stopAtByDateTimeRadio).addActionListener(new OWMethodActionAdapter(this,"stopAtByDateTimeRadio_onAction"));
		this.stopAtByDateTimeRadio.setRolloverEnabled(false);
		this.stopAtByDateTimeRadio.setHorizontalAlignment(2);
		this.stopAtByDateTimeRadio.setHorizontalTextPosition(11);
		this.stopAtByDateTimeRadio.setVerticalAlignment(0);
		this.stopAtByDateTimeRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _stopAtByDateTimeRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, columns 1 to 4, at the top of the stop box.
		_stopAtByDateTimeRadioConstraints.row = 1;
		_stopAtByDateTimeRadioConstraints.column = 1;
		_stopAtByDateTimeRadioConstraints.rowspan = 1;
		_stopAtByDateTimeRadioConstraints.colspan = 4;
		_stopAtByDateTimeRadioConstraints.fill = 4;
		_stopAtByDateTimeRadioConstraints.anchor = 108;
		_stopAtByDateTimeRadioConstraints.insets.top = 0;
		_stopAtByDateTimeRadioConstraints.insets.left = 0;
		_stopAtByDateTimeRadioConstraints.insets.bottom = 0;
		_stopAtByDateTimeRadioConstraints.insets.right = 0;
		_stopAtByDateTimeRadioConstraints.preferredHeight = 25;
		_stopAtByDateTimeRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)stopAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)stopAtByDateTimeRadio,_stopAtByDateTimeRadioConstraints);
		// The start box, row 1 of the general page.
		this.startAtPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.startAtPanel).setName("startAtPanel");
		com.obviro.common.layout.OWGridConstraints _startAtPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, spanning both columns, with insets of 2 on the left, right and bottom.
		_startAtPanelConstraints.row = 1;
		_startAtPanelConstraints.column = 1;
		_startAtPanelConstraints.rowspan = 1;
		_startAtPanelConstraints.colspan = 2;
		_startAtPanelConstraints.fill = 4;
		_startAtPanelConstraints.anchor = 108;
		_startAtPanelConstraints.insets.top = 0;
		_startAtPanelConstraints.insets.left = 2;
		_startAtPanelConstraints.insets.bottom = 2;
		_startAtPanelConstraints.insets.right = 2;
		_startAtPanelConstraints.preferredHeight = 250;
		_startAtPanelConstraints.preferredWidth = 400;
		com.obviro.common.layout.OWGridLayout startAtPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// Rows of 24 for the date, 12 as a gap, 24 for the time, and 26 as a tail.
		startAtPanel_layout.addRow(new Double("24"),false);
		startAtPanel_layout.addRow(new Double("12"),false);
		startAtPanel_layout.addRow(new Double("24"),false);
		startAtPanel_layout.addRow(new Double("26"),false);
		// Sixteen columns. For example, columns 1 and 2 (76 + 6 = 82) put the month and hour
		// combos at x = 87 in setGUIDefaults.
		startAtPanel_layout.addColumn(new Double("76"),false);
		startAtPanel_layout.addColumn(new Double("6"),false);
		startAtPanel_layout.addColumn(new Double("99"),false);
		startAtPanel_layout.addColumn(new Double("12"),false);
		startAtPanel_layout.addColumn(new Double("46"),false);
		startAtPanel_layout.addColumn(new Double("6"),false);
		startAtPanel_layout.addColumn(new Double("56"),false);
		startAtPanel_layout.addColumn(new Double("20"),false);
		startAtPanel_layout.addColumn(new Double("19"),false);
		startAtPanel_layout.addColumn(new Double("18"),false);
		startAtPanel_layout.addColumn(new Double("6"),false);
		startAtPanel_layout.addColumn(new Double("23"),false);
		startAtPanel_layout.addColumn(new Double("58"),false);
		startAtPanel_layout.addColumn(new Double("20"),false);
		startAtPanel_layout.addColumn(new Double("149"),false);
		startAtPanel_layout.addColumn(new Double("1"),true);
		((com.obviro.common.widget.components.OWPanel)startAtPanel).setLayout(startAtPanel_layout);
		((com.obviro.common.widget.components.OWPanel)generalSchedulingPanel).add((com.obviro.common.widget.components.OWPanel)startAtPanel,_startAtPanelConstraints);
		// The start-second combo, hidden by setGUIDefaults.
		this.startAtSecondCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtSecondCombo).setName("startAtSecondCombo");
		this.startAtSecondCombo.setFloatable(true);
		this.startAtSecondCombo.setSort(0);
		this.startAtSecondCombo.setClip(0);
		this.startAtSecondCombo.setLines(0);
		this.startAtSecondCombo.setAutoResizeMode(0);
		this.startAtSecondCombo.setSelectionMode(0);
		this.startAtSecondCombo.setCellHeightSpacing(6);
		this.startAtSecondCombo.setCellWidthSpacing(1);
		this.startAtSecondCombo.setRowSelectionAllowed(true);
		this.startAtSecondCombo.setColSelectionAllowed(false);
		this.startAtSecondCombo.setViewCount(6);
		this.startAtSecondCombo.setOrientation(0);
		this.startAtSecondCombo.setStretch(0);
		this.startAtSecondCombo.setAutoToolTipPolicy(0);
		this.startAtSecondCombo.setVerticalAlignment(0);
		this.startAtSecondCombo.setHorizontalAlignment(0);
		this.startAtSecondCombo.setScrollToRow(-1);
		this.startAtSecondCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtSecondCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtSecondCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtSecondCombo.setModel(startAtSecondComboStyleModel);
		this.startAtSecondCombo.setColumnHeaderModel(startAtSecondComboColHeaderStyleModel);
		this.startAtSecondCombo.setRowHeaderModel(startAtSecondComboRowHeaderStyleModel);
		this.startAtSecondCombo.setAutoRefresh(true);
		this.startAtSecondCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtSecondComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 2 is the 12-pixel gap row; column 14 is 20 pixels wide.
		_startAtSecondComboConstraints.row = 2;
		_startAtSecondComboConstraints.column = 14;
		_startAtSecondComboConstraints.rowspan = 1;
		_startAtSecondComboConstraints.colspan = 1;
		_startAtSecondComboConstraints.fill = 4;
		_startAtSecondComboConstraints.anchor = 108;
		_startAtSecondComboConstraints.insets.top = 4;
		_startAtSecondComboConstraints.insets.left = 0;
		_startAtSecondComboConstraints.insets.bottom = 4;
		_startAtSecondComboConstraints.insets.right = 0;
		_startAtSecondComboConstraints.preferredHeight = 112;
		_startAtSecondComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtSecondCombo,_startAtSecondComboConstraints);
		// The start-second caption.
		this.startAtSecondLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtSecondLabel).setName("startAtSecondLabel");
		this.startAtSecondLabel_text = "Second:";
		com.obviro.common.layout.OWGridConstraints _startAtSecondLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 4, column 15, apart from its combo.
		_startAtSecondLabelConstraints.row = 4;
		_startAtSecondLabelConstraints.column = 15;
		_startAtSecondLabelConstraints.rowspan = 1;
		_startAtSecondLabelConstraints.colspan = 1;
		_startAtSecondLabelConstraints.fill = 4;
		_startAtSecondLabelConstraints.anchor = 108;
		_startAtSecondLabelConstraints.insets.top = 2;
		_startAtSecondLabelConstraints.insets.left = 2;
		_startAtSecondLabelConstraints.insets.bottom = 2;
		_startAtSecondLabelConstraints.insets.right = 2;
		_startAtSecondLabelConstraints.preferredHeight = 17;
		_startAtSecondLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtSecondLabel,_startAtSecondLabelConstraints);
		// The start-hour combo.
		this.startAtHourCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtHourCombo).setName("startAtHourCombo");
		this.startAtHourCombo.setFloatable(true);
		this.startAtHourCombo.setSort(0);
		this.startAtHourCombo.setClip(0);
		this.startAtHourCombo.setLines(0);
		this.startAtHourCombo.setAutoResizeMode(0);
		this.startAtHourCombo.setSelectionMode(0);
		this.startAtHourCombo.setCellHeightSpacing(12);
		this.startAtHourCombo.setCellWidthSpacing(1);
		this.startAtHourCombo.setRowSelectionAllowed(true);
		this.startAtHourCombo.setColSelectionAllowed(false);
		this.startAtHourCombo.setViewCount(12);
		this.startAtHourCombo.setOrientation(0);
		this.startAtHourCombo.setStretch(0);
		this.startAtHourCombo.setAutoToolTipPolicy(0);
		this.startAtHourCombo.setVerticalAlignment(0);
		this.startAtHourCombo.setHorizontalAlignment(0);
		this.startAtHourCombo.setScrollToRow(-1);
		this.startAtHourCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtHourCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtHourCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtHourCombo.setModel(startAtHourComboStyleModel);
		this.startAtHourCombo.setColumnHeaderModel(startAtHourComboColHeaderStyleModel);
		this.startAtHourCombo.setRowHeaderModel(startAtHourComboRowHeaderStyleModel);
		this.startAtHourCombo.setAutoRefresh(true);
		this.startAtHourCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtHourComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, column 3, under the month combo.
		_startAtHourComboConstraints.row = 3;
		_startAtHourComboConstraints.column = 3;
		_startAtHourComboConstraints.rowspan = 1;
		_startAtHourComboConstraints.colspan = 1;
		_startAtHourComboConstraints.fill = 4;
		_startAtHourComboConstraints.anchor = 108;
		_startAtHourComboConstraints.insets.top = 2;
		_startAtHourComboConstraints.insets.left = 0;
		_startAtHourComboConstraints.insets.bottom = 2;
		_startAtHourComboConstraints.insets.right = 0;
		_startAtHourComboConstraints.preferredHeight = 112;
		_startAtHourComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtHourCombo,_startAtHourComboConstraints);
		// The start-minute combo.
		this.startAtMinuteCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtMinuteCombo).setName("startAtMinuteCombo");
		this.startAtMinuteCombo.setFloatable(true);
		this.startAtMinuteCombo.setSort(0);
		this.startAtMinuteCombo.setClip(0);
		this.startAtMinuteCombo.setLines(0);
		this.startAtMinuteCombo.setAutoResizeMode(0);
		this.startAtMinuteCombo.setSelectionMode(0);
		this.startAtMinuteCombo.setCellHeightSpacing(10);
		this.startAtMinuteCombo.setCellWidthSpacing(1);
		this.startAtMinuteCombo.setRowSelectionAllowed(true);
		this.startAtMinuteCombo.setColSelectionAllowed(false);
		this.startAtMinuteCombo.setViewCount(10);
		this.startAtMinuteCombo.setOrientation(0);
		this.startAtMinuteCombo.setStretch(0);
		this.startAtMinuteCombo.setAutoToolTipPolicy(0);
		this.startAtMinuteCombo.setVerticalAlignment(0);
		this.startAtMinuteCombo.setHorizontalAlignment(0);
		this.startAtMinuteCombo.setScrollToRow(-1);
		this.startAtMinuteCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtMinuteCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtMinuteCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtMinuteCombo.setModel(startAtMinuteComboStyleModel);
		this.startAtMinuteCombo.setColumnHeaderModel(startAtMinuteComboColHeaderStyleModel);
		this.startAtMinuteCombo.setRowHeaderModel(startAtMinuteComboRowHeaderStyleModel);
		this.startAtMinuteCombo.setAutoRefresh(true);
		this.startAtMinuteCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtMinuteComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, column 7, under the day combo.
		_startAtMinuteComboConstraints.row = 3;
		_startAtMinuteComboConstraints.column = 7;
		_startAtMinuteComboConstraints.rowspan = 1;
		_startAtMinuteComboConstraints.colspan = 1;
		_startAtMinuteComboConstraints.fill = 4;
		_startAtMinuteComboConstraints.anchor = 108;
		_startAtMinuteComboConstraints.insets.top = 2;
		_startAtMinuteComboConstraints.insets.left = 0;
		_startAtMinuteComboConstraints.insets.bottom = 2;
		_startAtMinuteComboConstraints.insets.right = 0;
		_startAtMinuteComboConstraints.preferredHeight = 112;
		_startAtMinuteComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtMinuteCombo,_startAtMinuteComboConstraints);
		// The start AM radio, wired to startAtAMRadio_onAction, which fires
		// startDateTimeChangedTrigger.
		this.startAtAMRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.startAtAMRadio).setName("startAtAMRadio");
		this.startAtAMRadio.setSelected(true);
		this.startAtAMRadio.setText("am");
		this.startAtAMRadio.setMnemonic(0);
		this.startAtAMRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.startAtAMRadio).addActionListener(new OWMethodActionAdapter(this,"startAtAMRadio_onAction"));
		this.startAtAMRadio.setRolloverEnabled(false);
		this.startAtAMRadio.setHorizontalAlignment(2);
		this.startAtAMRadio.setHorizontalTextPosition(11);
		this.startAtAMRadio.setVerticalAlignment(0);
		this.startAtAMRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _startAtAMRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, columns 9 to 12.
		_startAtAMRadioConstraints.row = 3;
		_startAtAMRadioConstraints.column = 9;
		_startAtAMRadioConstraints.rowspan = 1;
		_startAtAMRadioConstraints.colspan = 4;
		_startAtAMRadioConstraints.fill = 4;
		_startAtAMRadioConstraints.anchor = 108;
		_startAtAMRadioConstraints.insets.top = 0;
		_startAtAMRadioConstraints.insets.left = 0;
		_startAtAMRadioConstraints.insets.bottom = 0;
		_startAtAMRadioConstraints.insets.right = 0;
		_startAtAMRadioConstraints.preferredHeight = 25;
		_startAtAMRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)startAtAMRadio,_startAtAMRadioConstraints);
		// The start "Minute:" caption.
		this.startAtMinuteLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtMinuteLabel).setName("startAtMinuteLabel");
		this.startAtMinuteLabel_text = "Minute:";
		com.obviro.common.layout.OWGridConstraints _startAtMinuteLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_startAtMinuteLabelConstraints.row = 3;
		_startAtMinuteLabelConstraints.column = 5;
		_startAtMinuteLabelConstraints.rowspan = 1;
		_startAtMinuteLabelConstraints.colspan = 1;
		_startAtMinuteLabelConstraints.fill = 4;
		_startAtMinuteLabelConstraints.anchor = 108;
		_startAtMinuteLabelConstraints.insets.top = 0;
		_startAtMinuteLabelConstraints.insets.left = 0;
		_startAtMinuteLabelConstraints.insets.bottom = 0;
		_startAtMinuteLabelConstraints.insets.right = 0;
		_startAtMinuteLabelConstraints.preferredHeight = 17;
		_startAtMinuteLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtMinuteLabel,_startAtMinuteLabelConstraints);
		// The start "Hour:" caption.
		this.startAtHourLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtHourLabel).setName("startAtHourLabel");
		this.startAtHourLabel_text = "Hour:";
		com.obviro.common.layout.OWGridConstraints _startAtHourLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_startAtHourLabelConstraints.row = 3;
		_startAtHourLabelConstraints.column = 1;
		_startAtHourLabelConstraints.rowspan = 1;
		_startAtHourLabelConstraints.colspan = 1;
		_startAtHourLabelConstraints.fill = 4;
		_startAtHourLabelConstraints.anchor = 108;
		_startAtHourLabelConstraints.insets.top = 0;
		_startAtHourLabelConstraints.insets.left = 0;
		_startAtHourLabelConstraints.insets.bottom = 0;
		_startAtHourLabelConstraints.insets.right = 0;
		_startAtHourLabelConstraints.preferredHeight = 17;
		_startAtHourLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtHourLabel,_startAtHourLabelConstraints);
		// The start PM radio, wired to startAtPMRadio_onAction, which fires the same trigger as
		// AM.
		this.startAtPMRadio = new com.obviro.common.widget.components.OWFCRadioButton();
		((com.obviro.common.widget.components.OWFCRadioButton)this.startAtPMRadio).setName("startAtPMRadio");
		this.startAtPMRadio.setSelected(false);
		this.startAtPMRadio.setText("pm");
		this.startAtPMRadio.setMnemonic(0);
		this.startAtPMRadio.setActionCommand("");
		((com.obviro.common.widget.components.OWFCRadioButton)this.startAtPMRadio).addActionListener(new OWMethodActionAdapter(this,"startAtPMRadio_onAction"));
		this.startAtPMRadio.setRolloverEnabled(false);
		this.startAtPMRadio.setHorizontalAlignment(2);
		this.startAtPMRadio.setHorizontalTextPosition(11);
		this.startAtPMRadio.setVerticalAlignment(0);
		this.startAtPMRadio.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _startAtPMRadioConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3, column 13.
		_startAtPMRadioConstraints.row = 3;
		_startAtPMRadioConstraints.column = 13;
		_startAtPMRadioConstraints.rowspan = 1;
		_startAtPMRadioConstraints.colspan = 1;
		_startAtPMRadioConstraints.fill = 4;
		_startAtPMRadioConstraints.anchor = 108;
		_startAtPMRadioConstraints.insets.top = 0;
		_startAtPMRadioConstraints.insets.left = 0;
		_startAtPMRadioConstraints.insets.bottom = 0;
		_startAtPMRadioConstraints.insets.right = 0;
		_startAtPMRadioConstraints.preferredHeight = 25;
		_startAtPMRadioConstraints.preferredWidth = 101;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCRadioButton)startAtPMRadio,_startAtPMRadioConstraints);
		// The start-day combo.
		this.startAtDayCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtDayCombo).setName("startAtDayCombo");
		this.startAtDayCombo.setFloatable(true);
		this.startAtDayCombo.setSort(0);
		this.startAtDayCombo.setClip(0);
		this.startAtDayCombo.setLines(0);
		this.startAtDayCombo.setAutoResizeMode(0);
		this.startAtDayCombo.setSelectionMode(0);
		this.startAtDayCombo.setCellHeightSpacing(10);
		this.startAtDayCombo.setCellWidthSpacing(1);
		this.startAtDayCombo.setRowSelectionAllowed(true);
		this.startAtDayCombo.setColSelectionAllowed(false);
		this.startAtDayCombo.setViewCount(10);
		this.startAtDayCombo.setOrientation(0);
		this.startAtDayCombo.setStretch(0);
		this.startAtDayCombo.setAutoToolTipPolicy(0);
		this.startAtDayCombo.setVerticalAlignment(0);
		this.startAtDayCombo.setHorizontalAlignment(0);
		this.startAtDayCombo.setScrollToRow(-1);
		this.startAtDayCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtDayCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtDayCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtDayCombo.setModel(startAtDayComboStyleModel);
		this.startAtDayCombo.setColumnHeaderModel(startAtDayComboColHeaderStyleModel);
		this.startAtDayCombo.setRowHeaderModel(startAtDayComboRowHeaderStyleModel);
		this.startAtDayCombo.setAutoRefresh(true);
		this.startAtDayCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtDayComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, column 7; columns 1 to 6 total 245, so x = 250.
		_startAtDayComboConstraints.row = 1;
		_startAtDayComboConstraints.column = 7;
		_startAtDayComboConstraints.rowspan = 1;
		_startAtDayComboConstraints.colspan = 1;
		_startAtDayComboConstraints.fill = 4;
		_startAtDayComboConstraints.anchor = 108;
		_startAtDayComboConstraints.insets.top = 2;
		_startAtDayComboConstraints.insets.left = 0;
		_startAtDayComboConstraints.insets.bottom = 2;
		_startAtDayComboConstraints.insets.right = 0;
		_startAtDayComboConstraints.preferredHeight = 112;
		_startAtDayComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtDayCombo,_startAtDayComboConstraints);
		// The start-year combo.
		this.startAtYearCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtYearCombo).setName("startAtYearCombo");
		this.startAtYearCombo.setFloatable(true);
		this.startAtYearCombo.setSort(0);
		this.startAtYearCombo.setClip(0);
		this.startAtYearCombo.setLines(0);
		this.startAtYearCombo.setAutoResizeMode(0);
		this.startAtYearCombo.setSelectionMode(0);
		this.startAtYearCombo.setCellHeightSpacing(10);
		this.startAtYearCombo.setCellWidthSpacing(1);
		this.startAtYearCombo.setRowSelectionAllowed(true);
		this.startAtYearCombo.setColSelectionAllowed(false);
		this.startAtYearCombo.setViewCount(10);
		this.startAtYearCombo.setOrientation(0);
		this.startAtYearCombo.setStretch(0);
		this.startAtYearCombo.setAutoToolTipPolicy(0);
		this.startAtYearCombo.setVerticalAlignment(0);
		this.startAtYearCombo.setHorizontalAlignment(0);
		this.startAtYearCombo.setScrollToRow(-1);
		this.startAtYearCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtYearCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtYearCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtYearCombo.setModel(startAtYearComboStyleModel);
		this.startAtYearCombo.setColumnHeaderModel(startAtYearComboColHeaderStyleModel);
		this.startAtYearCombo.setRowHeaderModel(startAtYearComboRowHeaderStyleModel);
		this.startAtYearCombo.setAutoRefresh(true);
		this.startAtYearCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtYearComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		_startAtYearComboConstraints.row = 1;
		// Columns 12 and 13; columns 1 to 11 total 364, so x = 369 and width 23 + 58 = 81.
		_startAtYearComboConstraints.column = 12;
		_startAtYearComboConstraints.rowspan = 1;
		_startAtYearComboConstraints.colspan = 2;
		_startAtYearComboConstraints.fill = 4;
		_startAtYearComboConstraints.anchor = 108;
		_startAtYearComboConstraints.insets.top = 2;
		_startAtYearComboConstraints.insets.left = 0;
		_startAtYearComboConstraints.insets.bottom = 2;
		_startAtYearComboConstraints.insets.right = 0;
		_startAtYearComboConstraints.preferredHeight = 112;
		_startAtYearComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtYearCombo,_startAtYearComboConstraints);
		// The start-month combo.
		this.startAtMonthCombo = new com.obviro.common.widget.components.explorer.OWGDataWidget();
		((com.obviro.common.widget.components.explorer.OWGDataWidget)this.startAtMonthCombo).setName("startAtMonthCombo");
		this.startAtMonthCombo.setFloatable(true);
		this.startAtMonthCombo.setSort(0);
		this.startAtMonthCombo.setClip(0);
		this.startAtMonthCombo.setLines(0);
		this.startAtMonthCombo.setAutoResizeMode(0);
		this.startAtMonthCombo.setSelectionMode(0);
		this.startAtMonthCombo.setCellHeightSpacing(12);
		this.startAtMonthCombo.setCellWidthSpacing(1);
		this.startAtMonthCombo.setRowSelectionAllowed(true);
		this.startAtMonthCombo.setColSelectionAllowed(false);
		this.startAtMonthCombo.setViewCount(12);
		this.startAtMonthCombo.setOrientation(0);
		this.startAtMonthCombo.setStretch(0);
		this.startAtMonthCombo.setAutoToolTipPolicy(0);
		this.startAtMonthCombo.setVerticalAlignment(0);
		this.startAtMonthCombo.setHorizontalAlignment(0);
		this.startAtMonthCombo.setScrollToRow(-1);
		this.startAtMonthCombo.setSelectionBackground(new java.awt.Color(-3355393));
		this.startAtMonthCombo.setSelectionForeground(new java.awt.Color(-16777216));
		this.startAtMonthCombo.setLinesColor(new java.awt.Color(-6710887));
		this.startAtMonthCombo.setModel(startAtMonthComboStyleModel);
		this.startAtMonthCombo.setColumnHeaderModel(startAtMonthComboColHeaderStyleModel);
		this.startAtMonthCombo.setRowHeaderModel(startAtMonthComboRowHeaderStyleModel);
		this.startAtMonthCombo.setAutoRefresh(true);
		this.startAtMonthCombo.setViewType(7);
		com.obviro.common.layout.OWGridConstraints _startAtMonthComboConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, column 3.
		_startAtMonthComboConstraints.row = 1;
		_startAtMonthComboConstraints.column = 3;
		_startAtMonthComboConstraints.rowspan = 1;
		_startAtMonthComboConstraints.colspan = 1;
		_startAtMonthComboConstraints.fill = 4;
		_startAtMonthComboConstraints.anchor = 108;
		_startAtMonthComboConstraints.insets.top = 2;
		_startAtMonthComboConstraints.insets.left = 0;
		_startAtMonthComboConstraints.insets.bottom = 2;
		_startAtMonthComboConstraints.insets.right = 0;
		_startAtMonthComboConstraints.preferredHeight = 112;
		_startAtMonthComboConstraints.preferredWidth = 109;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.explorer.OWGDataWidget)startAtMonthCombo,_startAtMonthComboConstraints);
		// The start "Year:" caption.
		this.startAtYearLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtYearLabel).setName("startAtYearLabel");
		this.startAtYearLabel_text = "Year:";
		com.obviro.common.layout.OWGridConstraints _startAtYearLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 1, columns 9 and 10.
		_startAtYearLabelConstraints.row = 1;
		_startAtYearLabelConstraints.column = 9;
		_startAtYearLabelConstraints.rowspan = 1;
		_startAtYearLabelConstraints.colspan = 2;
		_startAtYearLabelConstraints.fill = 4;
		_startAtYearLabelConstraints.anchor = 108;
		_startAtYearLabelConstraints.insets.top = 0;
		_startAtYearLabelConstraints.insets.left = 0;
		_startAtYearLabelConstraints.insets.bottom = 0;
		_startAtYearLabelConstraints.insets.right = 0;
		_startAtYearLabelConstraints.preferredHeight = 17;
		_startAtYearLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtYearLabel,_startAtYearLabelConstraints);
		// The start "Day:" caption.
		this.startAtDayLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtDayLabel).setName("startAtDayLabel");
		this.startAtDayLabel_text = "Day:";
		com.obviro.common.layout.OWGridConstraints _startAtDayLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_startAtDayLabelConstraints.row = 1;
		_startAtDayLabelConstraints.column = 5;
		_startAtDayLabelConstraints.rowspan = 1;
		_startAtDayLabelConstraints.colspan = 1;
		_startAtDayLabelConstraints.fill = 4;
		_startAtDayLabelConstraints.anchor = 108;
		_startAtDayLabelConstraints.insets.top = 0;
		_startAtDayLabelConstraints.insets.left = 0;
		_startAtDayLabelConstraints.insets.bottom = 0;
		_startAtDayLabelConstraints.insets.right = 0;
		_startAtDayLabelConstraints.preferredHeight = 17;
		_startAtDayLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtDayLabel,_startAtDayLabelConstraints);
		// The start "Month:" caption.
		this.startAtMonthLabel = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)this.startAtMonthLabel).setName("startAtMonthLabel");
		this.startAtMonthLabel_text = "Month:";
		com.obviro.common.layout.OWGridConstraints _startAtMonthLabelConstraints = new com.obviro.common.layout.OWGridConstraints();
		_startAtMonthLabelConstraints.row = 1;
		_startAtMonthLabelConstraints.column = 1;
		_startAtMonthLabelConstraints.rowspan = 1;
		_startAtMonthLabelConstraints.colspan = 1;
		_startAtMonthLabelConstraints.fill = 4;
		_startAtMonthLabelConstraints.anchor = 108;
		_startAtMonthLabelConstraints.insets.top = 0;
		_startAtMonthLabelConstraints.insets.left = 0;
		_startAtMonthLabelConstraints.insets.bottom = 0;
		_startAtMonthLabelConstraints.insets.right = 0;
		_startAtMonthLabelConstraints.preferredHeight = 17;
		_startAtMonthLabelConstraints.preferredWidth = 38;
		((com.obviro.common.widget.components.OWPanel)startAtPanel).add((com.obviro.common.widget.components.OWFCLabel)startAtMonthLabel,_startAtMonthLabelConstraints);
		// The button strip, row 3 of schedulingInfoPanel.
		this.buttonPanel = new com.obviro.common.widget.components.OWPanel();
		((com.obviro.common.widget.components.OWPanel)this.buttonPanel).setName("buttonPanel");
		com.obviro.common.layout.OWGridConstraints _buttonPanelConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Row 3 is the 36-pixel track.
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
		com.obviro.common.layout.OWGridLayout buttonPanel_layout = new com.obviro.common.layout.OWGridLayout();
		// One 34-pixel row. Columns: 135 for Parameters or its Back partner, 135 for Advanced or
		// its Back partner, a 70-pixel spacer, 106 for OK and 110 for Cancel.
		buttonPanel_layout.addRow(new Double("34"),true);
		buttonPanel_layout.addColumn(new Double("135"),false);
		buttonPanel_layout.addColumn(new Double("135"),false);
		buttonPanel_layout.addColumn(new Double("70"),true);
		buttonPanel_layout.addColumn(new Double("106"),false);
		buttonPanel_layout.addColumn(new Double("110"),false);
		((com.obviro.common.widget.components.OWPanel)buttonPanel).setLayout(buttonPanel_layout);
		((com.obviro.common.widget.components.OWPanel)schedulingInfoPanel).add((com.obviro.common.widget.components.OWPanel)buttonPanel,_buttonPanelConstraints);
		// Advanced is wired to advancedButton_onAction, which fires advancedButtonTrigger.
		this.advancedButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.advancedButton).setName("advancedButton");
		this.advancedButton.setText("Advanced");
		// The mnemonic is given as an integer key code.
		this.advancedButton.setMnemonic(65);
		this.advancedButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.advancedButton).addActionListener(new OWMethodActionAdapter(this,"advancedButton_onAction"));
		this.advancedButton.setRolloverEnabled(false);
		this.advancedButton.setHorizontalAlignment(0);
		this.advancedButton.setHorizontalTextPosition(11);
		this.advancedButton.setVerticalAlignment(0);
		this.advancedButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _advancedButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 2, the same cell as backToMainFromAdvButton below.
		_advancedButtonConstraints.row = 1;
		_advancedButtonConstraints.column = 2;
		_advancedButtonConstraints.rowspan = 1;
		_advancedButtonConstraints.colspan = 1;
		_advancedButtonConstraints.fill = 4;
		_advancedButtonConstraints.anchor = 108;
		// Insets of 6 top and bottom shrink the 34-pixel row to a 22-pixel button.
		_advancedButtonConstraints.insets.top = 6;
		_advancedButtonConstraints.insets.left = 4;
		_advancedButtonConstraints.insets.bottom = 6;
		_advancedButtonConstraints.insets.right = 4;
		_advancedButtonConstraints.preferredHeight = 27;
		_advancedButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)advancedButton,_advancedButtonConstraints);
		// Back To Main from the advanced page, wired to a handler that fires backToMainTrigger.
		this.backToMainFromAdvButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.backToMainFromAdvButton).setName("backToMainFromAdvButton");
		this.backToMainFromAdvButton.setText("Back To Main");
		this.backToMainFromAdvButton.setMnemonic(77);
		this.backToMainFromAdvButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.backToMainFromAdvButton).addActionListener(new OWMethodActionAdapter(this,"backToMainFromAdvButton_onAction"));
		this.backToMainFromAdvButton.setRolloverEnabled(false);
		this.backToMainFromAdvButton.setHorizontalAlignment(0);
		this.backToMainFromAdvButton.setHorizontalTextPosition(11);
		this.backToMainFromAdvButton.setVerticalAlignment(0);
		this.backToMainFromAdvButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _backToMainFromAdvButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Same cell as advancedButton; setGUIDefaults hides this one at start.
		_backToMainFromAdvButtonConstraints.row = 1;
		_backToMainFromAdvButtonConstraints.column = 2;
		_backToMainFromAdvButtonConstraints.rowspan = 1;
		_backToMainFromAdvButtonConstraints.colspan = 1;
		_backToMainFromAdvButtonConstraints.fill = 4;
		_backToMainFromAdvButtonConstraints.anchor = 108;
		_backToMainFromAdvButtonConstraints.insets.top = 6;
		_backToMainFromAdvButtonConstraints.insets.left = 4;
		_backToMainFromAdvButtonConstraints.insets.bottom = 6;
		_backToMainFromAdvButtonConstraints.insets.right = 4;
		_backToMainFromAdvButtonConstraints.preferredHeight = 27;
		_backToMainFromAdvButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)backToMainFromAdvButton,_backToMainFromAdvButtonConstraints);
		// Back To Main from the parameter page, wired to a handler that fires the same
		// backToMainTrigger.
		this.backToMainFromParamButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.backToMainFromParamButton).setName("backToMainFromParamButton");
		this.backToMainFromParamButton.setText("Back To Main");
		this.backToMainFromParamButton.setMnemonic(77);
		this.backToMainFromParamButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.backToMainFromParamButton).addActionListener(new OWMethodActionAdapter(this,"backToMainFromParamButton_onAction"));
		this.backToMainFromParamButton.setRolloverEnabled(false);
		this.backToMainFromParamButton.setHorizontalAlignment(0);
		this.backToMainFromParamButton.setHorizontalTextPosition(11);
		this.backToMainFromParamButton.setVerticalAlignment(0);
		this.backToMainFromParamButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _backToMainFromParamButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Same cell as parametersButton, column 1.
		_backToMainFromParamButtonConstraints.row = 1;
		_backToMainFromParamButtonConstraints.column = 1;
		_backToMainFromParamButtonConstraints.rowspan = 1;
		_backToMainFromParamButtonConstraints.colspan = 1;
		_backToMainFromParamButtonConstraints.fill = 4;
		_backToMainFromParamButtonConstraints.anchor = 108;
		_backToMainFromParamButtonConstraints.insets.top = 6;
		_backToMainFromParamButtonConstraints.insets.left = 4;
		_backToMainFromParamButtonConstraints.insets.bottom = 6;
		_backToMainFromParamButtonConstraints.insets.right = 4;
		_backToMainFromParamButtonConstraints.preferredHeight = 27;
		_backToMainFromParamButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)backToMainFromParamButton,_backToMainFromParamButtonConstraints);
		// Parameters is wired to parametersButton_onAction, which fires parametersButtonTrigger.
		this.parametersButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.parametersButton).setName("parametersButton");
		this.parametersButton.setText("Parameters");
		this.parametersButton.setMnemonic(80);
		this.parametersButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.parametersButton).addActionListener(new OWMethodActionAdapter(this,"parametersButton_onAction"));
		this.parametersButton.setRolloverEnabled(false);
		this.parametersButton.setHorizontalAlignment(0);
		this.parametersButton.setHorizontalTextPosition(11);
		this.parametersButton.setVerticalAlignment(0);
		this.parametersButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _parametersButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 1, shared with backToMainFromParamButton.
		_parametersButtonConstraints.row = 1;
		_parametersButtonConstraints.column = 1;
		_parametersButtonConstraints.rowspan = 1;
		_parametersButtonConstraints.colspan = 1;
		_parametersButtonConstraints.fill = 4;
		_parametersButtonConstraints.anchor = 108;
		_parametersButtonConstraints.insets.top = 6;
		_parametersButtonConstraints.insets.left = 4;
		_parametersButtonConstraints.insets.bottom = 6;
		_parametersButtonConstraints.insets.right = 4;
		_parametersButtonConstraints.preferredHeight = 27;
		_parametersButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)parametersButton,_parametersButtonConstraints);
		// Cancel has text plus the small cancel image and is wired to cancelButton_onAction, which
		// fires cancelTrigger.
		this.cancelButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.cancelButton).setName("cancelButton");
		this.cancelButton.setText("Cancel");
		this.cancelButton.setMnemonic(67);
		this.cancelButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.cancelButton).addActionListener(new OWMethodActionAdapter(this,"cancelButton_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)this.cancelButton).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.btn_cancel_small",""));
		this.cancelButton.setRolloverEnabled(false);
		this.cancelButton.setHorizontalAlignment(0);
		this.cancelButton.setHorizontalTextPosition(11);
		this.cancelButton.setVerticalAlignment(0);
		this.cancelButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _cancelButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 5, the rightmost track.
		_cancelButtonConstraints.row = 1;
		_cancelButtonConstraints.column = 5;
		_cancelButtonConstraints.rowspan = 1;
		_cancelButtonConstraints.colspan = 1;
		_cancelButtonConstraints.fill = 4;
		_cancelButtonConstraints.anchor = 108;
		_cancelButtonConstraints.insets.top = 4;
		_cancelButtonConstraints.insets.left = 4;
		_cancelButtonConstraints.insets.bottom = 4;
		// A right inset of 8, twice the other sides, keeps Cancel off the strip's right edge.
		_cancelButtonConstraints.insets.right = 8;
		_cancelButtonConstraints.preferredHeight = 27;
		_cancelButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)cancelButton,_cancelButtonConstraints);
		// OK has text plus the OK image and is wired to okButton_onAction, which fires okTrigger.
		this.okButton = new com.obviro.common.widget.components.OWFCButton2();
		((com.obviro.common.widget.components.OWFCButton2)this.okButton).setName("okButton");
		this.okButton.setText("OK");
		this.okButton.setMnemonic(79);
		this.okButton.setActionCommand("");
		((com.obviro.common.widget.components.OWFCButton2)this.okButton).addActionListener(new OWMethodActionAdapter(this,"okButton_onAction"));
		((com.obviro.common.widget.components.OWFCButton2)this.okButton).setImageInfo(new com.obviro.common.widget.components.OWImageInfo("com.obviro.common.images.btn_ok",""));
		this.okButton.setRolloverEnabled(false);
		this.okButton.setHorizontalAlignment(0);
		this.okButton.setHorizontalTextPosition(11);
		this.okButton.setVerticalAlignment(0);
		this.okButton.setVerticalTextPosition(0);
		com.obviro.common.layout.OWGridConstraints _okButtonConstraints = new com.obviro.common.layout.OWGridConstraints();
		// Column 4, left of Cancel.
		_okButtonConstraints.row = 1;
		_okButtonConstraints.column = 4;
		_okButtonConstraints.rowspan = 1;
		_okButtonConstraints.colspan = 1;
		_okButtonConstraints.fill = 4;
		_okButtonConstraints.anchor = 108;
		_okButtonConstraints.insets.top = 4;
		_okButtonConstraints.insets.left = 4;
		_okButtonConstraints.insets.bottom = 4;
		_okButtonConstraints.insets.right = 4;
		_okButtonConstraints.preferredHeight = 27;
		_okButtonConstraints.preferredWidth = 79;
		((com.obviro.common.widget.components.OWPanel)buttonPanel).add((com.obviro.common.widget.components.OWFCButton2)okButton,_okButtonConstraints);
		// The radio groups are built only after every radio exists; adding a null radio would be
		// the result of building them earlier.
		this.actionEventRadioGroup = new com.obviro.common.widget.components.OWFCButtonGroup();
		this.actionEventRadioGroup.addButton(actionEmitEventRadio);
		// Load, Unload and Call share one group, so selecting one deselects the other two.
		this.actionRuleRadioGroup = new com.obviro.common.widget.components.OWFCButtonGroup();
		this.actionRuleRadioGroup.addButton(actionLoadRuleRadio);
		this.actionRuleRadioGroup.addButton(actionUnloadRuleRadio);
		this.actionRuleRadioGroup.addButton(actionCallRuleRadio);
		// PM and AM of the stop time.
		this.stopAtAMPMRadioGroup = new com.obviro.common.widget.components.OWFCButtonGroup();
		this.stopAtAMPMRadioGroup.addButton(stopAtPMRadio);
		this.stopAtAMPMRadioGroup.addButton(stopAtAMRadio);
		// The three stop modes.
		this.stopAtByDateOccurRadioGroup = new com.obviro.common.widget.components.OWFCButtonGroup();
		this.stopAtByDateOccurRadioGroup.addButton(stopAtByOccurrenceRadio);
		this.stopAtByDateOccurRadioGroup.addButton(stopAtNeverRadio);
		this.stopAtByDateOccurRadioGroup.addButton(stopAtByDateTimeRadio);
		// AM and PM of the start time.
		this.startAtAMPMRadioGroup = new com.obviro.common.widget.components.OWFCButtonGroup();
		this.startAtAMPMRadioGroup.addButton(startAtAMRadio);
		this.startAtAMPMRadioGroup.addButton(startAtPMRadio);
		// Defaults are applied last, after the whole tree and all groups exist, since
		// setGUIDefaults dereferences every widget.
		setGUIDefaults();
		// The post hook runs after defaults, so it sees the finished form.
		post_onCreate();
	}  

  /**
   * Copies the state of each check box, radio, label, button, text field and spinner into its
   * inherited mirror field. Combos and the parameter table are not copied; their data lives in the
   * style models.
   */
  @Override
  public void getScreenData() {
    // The reference check runs first, with this method's name.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    // For check boxes and radios both the selected flag and the text are copied.
    optionStartupCheck_selected = optionStartupCheck.isSelected();
    optionStartupCheck_text = optionStartupCheck.getText();
    optionRecoverCheck_selected = optionRecoverCheck.isSelected();
    optionRecoverCheck_text = optionRecoverCheck.getText();
    optionEnableCheck_selected = optionEnableCheck.isSelected();
    optionEnableCheck_text = optionEnableCheck.getText();
    actionUseQueuesCheckBox_selected = actionUseQueuesCheckBox.isSelected();
    actionUseQueuesCheckBox_text = actionUseQueuesCheckBox.getText();
    actionEmitEventRadio_selected = actionEmitEventRadio.isSelected();
    actionEmitEventRadio_text = actionEmitEventRadio.getText();
    actionUnloadRuleRadio_selected = actionUnloadRuleRadio.isSelected();
    actionUnloadRuleRadio_text = actionUnloadRuleRadio.getText();
    actionLoadRuleRadio_selected = actionLoadRuleRadio.isSelected();
    actionLoadRuleRadio_text = actionLoadRuleRadio.getText();
    actionCallRuleRadio_selected = actionCallRuleRadio.isSelected();
    actionCallRuleRadio_text = actionCallRuleRadio.getText();
    // Labels and image buttons contribute only their text.
    parameterNameLabel_text = parameterNameLabel.getText();
    parameterCancelButton_text = parameterCancelButton.getText();
    parameterOKButton_text = parameterOKButton.getText();
    // The value typed in the parameter field goes to parameterValueTextField_text.
    parameterValueTextField_text = parameterValueTextField.getText();
    parameterEditButton_text = parameterEditButton.getText();
    parameterColonLabel_text = parameterColonLabel.getText();
    scheduleForTypeLabel_text = scheduleForTypeLabel.getText();
    cbEnable_selected = cbEnable.isSelected();
    cbEnable_text = cbEnable.getText();
    // Spinners contribute their current value rather than text.
    recurNumberSpinner_value = recurNumberSpinner.getValue();
    recurLabel_text = recurLabel.getText();
    NumExecLabel_text = NumExecLabel.getText();
    execLabel_text = execLabel.getText();
    stopAtOccurrenceNumberSpinner_value = stopAtOccurrenceNumberSpinner.getValue();
    stopAtOccurrenceNumberLabel_text = stopAtOccurrenceNumberLabel.getText();
    stopAtSecondLabel_text = stopAtSecondLabel.getText();
    stopAtPMRadio_selected = stopAtPMRadio.isSelected();
    stopAtPMRadio_text = stopAtPMRadio.getText();
    stopAtAMRadio_selected = stopAtAMRadio.isSelected();
    stopAtAMRadio_text = stopAtAMRadio.getText();
    stopAtMinuteLabel_text = stopAtMinuteLabel.getText();
    stopAtHourLabel_text = stopAtHourLabel.getText();
    stopAtYearLabel_text = stopAtYearLabel.getText();
    stopAtDayLabel_text = stopAtDayLabel.getText();
    stopAtMonthLabel_text = stopAtMonthLabel.getText();
    stopAtNeverRadio_selected = stopAtNeverRadio.isSelected();
    stopAtNeverRadio_text = stopAtNeverRadio.getText();
    stopAtByOccurrenceRadio_selected = stopAtByOccurrenceRadio.isSelected();
    stopAtByOccurrenceRadio_text = stopAtByOccurrenceRadio.getText();
    stopAtByDateTimeRadio_selected = stopAtByDateTimeRadio.isSelected();
    stopAtByDateTimeRadio_text = stopAtByDateTimeRadio.getText();
    startAtSecondLabel_text = startAtSecondLabel.getText();
    startAtAMRadio_selected = startAtAMRadio.isSelected();
    startAtAMRadio_text = startAtAMRadio.getText();
    startAtMinuteLabel_text = startAtMinuteLabel.getText();
    startAtHourLabel_text = startAtHourLabel.getText();
    startAtPMRadio_selected = startAtPMRadio.isSelected();
    startAtPMRadio_text = startAtPMRadio.getText();
    startAtYearLabel_text = startAtYearLabel.getText();
    startAtDayLabel_text = startAtDayLabel.getText();
    startAtMonthLabel_text = startAtMonthLabel.getText();
    advancedButton_text = advancedButton.getText();
    backToMainFromAdvButton_text = backToMainFromAdvButton.getText();
    backToMainFromParamButton_text = backToMainFromParamButton.getText();
    parametersButton_text = parametersButton.getText();
    cancelButton_text = cancelButton.getText();
    okButton_text = okButton.getText();
  }

  /**
   * Writes every mirror field back to its widget, in the same order getScreenData reads them, so a
   * get followed by a set leaves the copied widgets unchanged.
   */
  @Override
  public void setScreenData() {
    // The reference check runs first, with this method's name.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    // For each check box and radio the selection is set before the text.
    optionStartupCheck.setSelected(optionStartupCheck_selected);
    optionStartupCheck.setText(optionStartupCheck_text);
    optionRecoverCheck.setSelected(optionRecoverCheck_selected);
    optionRecoverCheck.setText(optionRecoverCheck_text);
    optionEnableCheck.setSelected(optionEnableCheck_selected);
    optionEnableCheck.setText(optionEnableCheck_text);
    actionUseQueuesCheckBox.setSelected(actionUseQueuesCheckBox_selected);
    actionUseQueuesCheckBox.setText(actionUseQueuesCheckBox_text);
    actionEmitEventRadio.setSelected(actionEmitEventRadio_selected);
    actionEmitEventRadio.setText(actionEmitEventRadio_text);
    actionUnloadRuleRadio.setSelected(actionUnloadRuleRadio_selected);
    actionUnloadRuleRadio.setText(actionUnloadRuleRadio_text);
    actionLoadRuleRadio.setSelected(actionLoadRuleRadio_selected);
    actionLoadRuleRadio.setText(actionLoadRuleRadio_text);
    actionCallRuleRadio.setSelected(actionCallRuleRadio_selected);
    actionCallRuleRadio.setText(actionCallRuleRadio_text);
    parameterNameLabel.setText(parameterNameLabel_text);
    parameterCancelButton.setText(parameterCancelButton_text);
    parameterOKButton.setText(parameterOKButton_text);
    parameterValueTextField.setText(parameterValueTextField_text);
    parameterEditButton.setText(parameterEditButton_text);
    parameterColonLabel.setText(parameterColonLabel_text);
    scheduleForTypeLabel.setText(scheduleForTypeLabel_text);
    // cbEnable is restored even though it is hidden by default.
    cbEnable.setSelected(cbEnable_selected);
    cbEnable.setText(cbEnable_text);
    // The spinner values go back from the _value fields; onCreate starts both at 1, the spinners'
    // minimum.
    recurNumberSpinner.setValue(recurNumberSpinner_value);
    recurLabel.setText(recurLabel_text);
    NumExecLabel.setText(NumExecLabel_text);
    execLabel.setText(execLabel_text);
    stopAtOccurrenceNumberSpinner.setValue(stopAtOccurrenceNumberSpinner_value);
    stopAtOccurrenceNumberLabel.setText(stopAtOccurrenceNumberLabel_text);
    stopAtSecondLabel.setText(stopAtSecondLabel_text);
    // Stop PM is restored before stop AM, and each setSelected goes through the radio, so the
    // group's rules apply to each call in turn.
    stopAtPMRadio.setSelected(stopAtPMRadio_selected);
    stopAtPMRadio.setText(stopAtPMRadio_text);
    stopAtAMRadio.setSelected(stopAtAMRadio_selected);
    stopAtAMRadio.setText(stopAtAMRadio_text);
    stopAtMinuteLabel.setText(stopAtMinuteLabel_text);
    stopAtHourLabel.setText(stopAtHourLabel_text);
    stopAtYearLabel.setText(stopAtYearLabel_text);
    stopAtDayLabel.setText(stopAtDayLabel_text);
    stopAtMonthLabel.setText(stopAtMonthLabel_text);
    stopAtNeverRadio.setSelected(stopAtNeverRadio_selected);
    stopAtNeverRadio.setText(stopAtNeverRadio_text);
    stopAtByOccurrenceRadio.setSelected(stopAtByOccurrenceRadio_selected);
    stopAtByOccurrenceRadio.setText(stopAtByOccurrenceRadio_text);
    stopAtByDateTimeRadio.setSelected(stopAtByDateTimeRadio_selected);
    stopAtByDateTimeRadio.setText(stopAtByDateTimeRadio_text);
    startAtSecondLabel.setText(startAtSecondLabel_text);
    startAtAMRadio.setSelected(startAtAMRadio_selected);
    startAtAMRadio.setText(startAtAMRadio_text);
    startAtMinuteLabel.setText(startAtMinuteLabel_text);
    startAtHourLabel.setText(startAtHourLabel_text);
    startAtPMRadio.setSelected(startAtPMRadio_selected);
    startAtPMRadio.setText(startAtPMRadio_text);
    startAtYearLabel.setText(startAtYearLabel_text);
    startAtDayLabel.setText(startAtDayLabel_text);
    startAtMonthLabel.setText(startAtMonthLabel_text);
    advancedButton.setText(advancedButton_text);
    backToMainFromAdvButton.setText(backToMainFromAdvButton_text);
    backToMainFromParamButton.setText(backToMainFromParamButton_text);
    parametersButton.setText(parametersButton_text);
    cancelButton.setText(cancelButton_text);
    okButton.setText(okButton_text);
  }

  /**
   * Walks the component tree below pComps depth-first. A component that is an IOWRuntimeForm is
   * treated as a nested form: it gets this form's controller and its own listeners are started,
   * and the walk does not descend into it. Any other Container is searched recursively. An empty
   * array does nothing.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    // Leaf components that are neither forms nor containers are skipped.
    for (int i = 0; i < pComps.length; i++) {
      // Every IOWRuntimeForm found is cast to OWFCParentPanel, so a nested form that is not an
      // OWFCParentPanel makes this throw ClassCastException.
      if (pComps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        // Plain panels such as the nested OW panels built in onCreate are descended, so nested
        // forms are found at any depth.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  /**
   * Starts the superclass's listeners first, then those of nested forms anywhere in this form's
   * tree. Any exception propagates to the caller.
   */
  @Override
  public void initListeners() throws Exception {
    super.initListeners();
    // The walk begins at this form's direct children.
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  /**
   * Stores the flag returned by getReference.
   */
  @Override
  public void setReference(boolean pIsReference) {
    this.isReference = pIsReference;
  }

  /**
   * Returns the flag set by setReference, false until it is called.
   */
  @Override
  public boolean getReference() {
    return isReference;
  }


  /**
   * Stops the superclass's listeners and then those of nested forms that are direct children of
   * this form. Unlike initListeners, this loop does not descend into plain containers. onClose
   * calls this and prints any exception it throws.
   */
  @Override
  public void stopListeners() throws Exception {
    super.stopListeners();
    // Only this.getComponents() is examined: a nested form inside one of the panels is not reached
    // by this loop.
    Component[] _comps = this.getComponents();
    for (int i=0; i < _comps.length; i++) {
      // Before stopping, each nested form is given this form's controller, through the same
      // OWFCParentPanel cast as in initAllCompsListeners.
      if (_comps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * A fixed size: 570 wide is 6 + 558 + 6 and 574 tall is 6 + 567 + 1, the tracks of the form grid
   * built in onCreate.
   */
  @Override
  public Dimension getPreferredSize() {
    return new Dimension(570, 574);
  }


  /**
   * Runs when Emit Event is activated and fires disableUseQueuesTrigger. The pattern shared by all
   * action handlers is: mark the controller busy, dispatch the trigger, and clear busy in finally.
   */
  public void actionEmitEventRadio_onAction(ActionEvent pActionEvent) {
    // Every action adapter in onCreate is attached to a widget that is itself added to a panel, so
    // the event source is a Component and this cast holds.
    Component _parentObj = (Component)pActionEvent.getSource();
    // Busy is raised only when a controller exists. With no controller, nothing is marked busy.
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    // The try/finally means busy is cleared even when processTrigger throws.
    try {
      // With no controller, the trigger is handled locally. Its exceptions are printed and
      // swallowed, so the handler always returns normally on this path.
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        // With a controller, the trigger name and the clicked radio go to processTrigger. An
        // unchecked exception from it reaches the caller after busy is cleared.
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      // The controller is looked up again rather than held from the start. Busy is cleared on
      // whatever controller is current when the trigger finishes.
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Fires the same disableUseQueuesTrigger as Emit Event and Call Rule, so the three radios share
   * one handling path.
   */
  public void actionUnloadRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    // Busy bracket, only when a controller exists.
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      // The local path prints and swallows trigger exceptions.
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        // The Unload Rule radio is the source object passed along.
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      // Busy is cleared in finally.
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * The only action radio that fires actionLoadRuleTrigger. It sits beside the Use Queues box in
   * the actions grid.
   */
  public void actionLoadRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    // Busy bracket, only when a controller exists.
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      // The local path prints and swallows trigger exceptions.
      if (getFormController()==null) {
        try {
          handleTrigger("actionLoadRuleTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : actionLoadRuleTrigger");
          _e.printStackTrace();
        }
      } else {
        // The Load Rule radio is the source object passed along.
        getFormController().processTrigger("actionLoadRuleTrigger", _parentObj);
      }
    } finally {
      // Busy is cleared in finally.
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Fires disableUseQueuesTrigger, like Emit Event and Unload Rule.
   */
  public void actionCallRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    // Busy bracket, only when a controller exists.
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      // The local path prints and swallows trigger exceptions.
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        // The Call Rule radio is the source object.
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      // Busy is cleared in finally.
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }
   /**
	 * Handle the parameterCancel Button onAction event
	 **/
	public void parameterCancelButton_onAction( ActionEvent pActionEvent )
	{
        // The parameter Cancel button fires parameterCancelTrigger. It shares a cell with the Edit
        // button, so it can only be clicked while visible in its place.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // The trigger name is a plain string; a typo is not caught by the compiler.
		            handleTrigger("parameterCancelTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterCancelTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterCancelTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterOK Button onAction event
	 **/
	public void parameterOKButton_onAction( ActionEvent pActionEvent )
	{
        // The parameter OK button fires parameterOKTrigger, passing the button as the source.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("parameterOKTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterOKTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterOKTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterEdit Button onAction event
	 **/
	public void parameterEditButton_onAction( ActionEvent pActionEvent )
	{
        // The Edit button fires parameterEditTrigger. setGUIDefaults leaves the button disabled,
        // so this only runs once other logic enables it.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("parameterEditTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterEditTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterEditTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterTable onFocusLost event
	 **/
	public void parameterTable_onFocusLost( FocusEvent pFocusEvent )
	{
        // The focus listener is registered on parameterTable itself, so the source is the table
        // and the object passed on is its parent, which in the tree built by onCreate is
        // parameterTablePanel.
        Component _parentObj = ((Component) pFocusEvent.getSource()).getParent();

        // Unlike the action handlers there is no busy bracket; editValueFocusLostTrigger is
        // dispatched directly.
        if (getFormController() == null)
        {
	        try
	        {
	            // On the local path exceptions are printed and swallowed, so losing focus never
	            // throws from here.
	            handleTrigger("editValueFocusLostTrigger");
	        }catch(Exception _e) {
		        System.out.println("Exception in handle trigger : editValueFocusLostTrigger");
		        _e.printStackTrace();
	        }
        }
        else
        	getFormController().processTrigger("editValueFocusLostTrigger",_parentObj);
	}

    /**
	 * Handle the stopAtPMRadio Radio onAction event
	 **/
	public void stopAtPMRadio_onAction( ActionEvent pActionEvent )
	{
        // Stop PM fires stopDateTimeChangedTrigger, the same trigger as stop AM.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("stopDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtAMRadio Radio onAction event
	 **/
	public void stopAtAMRadio_onAction( ActionEvent pActionEvent )
	{
        // Stop AM fires stopDateTimeChangedTrigger, so switching the half-day in either direction
        // goes through one handling path.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("stopDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtNeverRadio Radio onAction event
	 **/
	public void stopAtNeverRadio_onAction( ActionEvent pActionEvent )
	{
        // Never fires stopAtNeverTrigger, one of three distinct triggers for the three stop modes.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("stopAtNeverTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtNeverTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtNeverTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtByOccurrenceRadio Radio onAction event
	 **/
	public void stopAtByOccurrenceRadio_onAction( ActionEvent pActionEvent )
	{
        // By Occurrence fires stopAtByOccurrenceTrigger. Its widgets, the count spinner and the
        // execution labels, start disabled or hidden.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("stopAtByOccurrenceTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtByOccurrenceTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtByOccurrenceTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtByDateTimeRadio Radio onAction event
	 **/
	public void stopAtByDateTimeRadio_onAction( ActionEvent pActionEvent )
	{
        // By Date and Time fires stopAtByDateTimeTrigger, the same name stopAtMonthCombo is given
        // for clicks in setGUIDefaults.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("stopAtByDateTimeTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtByDateTimeTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtByDateTimeTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the startAtAMRadio Radio onAction event
	 **/
	public void startAtAMRadio_onAction( ActionEvent pActionEvent )
	{
        // Start AM fires startDateTimeChangedTrigger, shared with start PM.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("startDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : startDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("startDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the startAtPMRadio Radio onAction event
	 **/
	public void startAtPMRadio_onAction( ActionEvent pActionEvent )
	{
        // Start PM fires the same startDateTimeChangedTrigger as start AM.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("startDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : startDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("startDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the advancedButton Button onAction event
	 **/
	public void advancedButton_onAction( ActionEvent pActionEvent )
	{
        // Advanced fires advancedButtonTrigger. Showing the advanced page means changing the
        // visibility set in setGUIDefaults, since the pages share one cell.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("advancedButtonTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : advancedButtonTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("advancedButtonTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the backToMainFromAdvButton Button onAction event
	 **/
	public void backToMainFromAdvButton_onAction( ActionEvent pActionEvent )
	{
        // Back from the advanced page fires backToMainTrigger, the same trigger as the back button
        // on the parameter page.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("backToMainTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : backToMainTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("backToMainTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the backToMainFromParamButton Button onAction event
	 **/
	public void backToMainFromParamButton_onAction( ActionEvent pActionEvent )
	{
        // Back from the parameter page fires backToMainTrigger. The two back buttons can only be
        // told apart by the source object passed to processTrigger.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // On the local path there is no source object, so the two back buttons are
	        // indistinguishable there.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("backToMainTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : backToMainTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("backToMainTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parametersButton Button onAction event
	 **/
	public void parametersButton_onAction( ActionEvent pActionEvent )
	{
        // Parameters fires parametersButtonTrigger, the way onto the hidden parameter page.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("parametersButtonTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parametersButtonTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parametersButtonTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the cancelButton Button onAction event
	 **/
	public void cancelButton_onAction( ActionEvent pActionEvent )
	{
        // The main Cancel button fires cancelTrigger.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("cancelTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : cancelTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("cancelTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the okButton Button onAction event
	 **/
	public void okButton_onAction( ActionEvent pActionEvent )
	{
        // The main OK button fires okTrigger.
        Component _parentObj = (Component) pActionEvent.getSource();

		// Busy bracket, only when a controller exists.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // The local path prints and swallows trigger exceptions.
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Handled locally only when no controller is set.
		            handleTrigger("okTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : okTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("okTrigger",_parentObj);
		}
		finally
		{
			// Busy is cleared in finally.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Reads a property of a widget chosen by the name given to setName in onCreate or
	 * setGUIDefaults, for example "okButton" or "stopAtHourCombo". The lookup searches this form's
	 * container, and the property is read through OWReflectionUtil.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
	throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		// An unknown name is reported as a checked Exception naming the component, rather than
		// returning null.
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Sets a property on a widget looked up by name, with the same name rule and missing-name
	 * exception as getGUIPropertyValue.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
		Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		// The same invalid-name exception as the getter.
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Invokes a named method on a widget found by name, passing the single parameter object and
	 * returning the method's result through OWReflectionUtil.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName,
		Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		// The same invalid-name exception as the property helpers.
		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}    


    /**
     * Returns a new empty Vector on every call, whatever pName is, so callers always get no
     * entries from this form.
     */
    @Override
    public Vector readModel(String pName)
    {
        Vector _retVec = new Vector(); 
        return _retVec;
    }
    
    
    /**
     * The body only declares a local and stores nothing; neither argument is read.
     */
    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object _obj = null;
    }
}
