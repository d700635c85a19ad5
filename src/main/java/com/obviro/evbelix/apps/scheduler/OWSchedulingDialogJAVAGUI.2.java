package com.obviro.evbelix.apps.scheduler;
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

/**
 * Sets the starting look, geometry and state of every widget on the scheduling dialog. Every
 * widget field is inherited from OWSchedulingDialogGENERIC. This class adds no components; it only
 * sets their properties. Each field must therefore already hold an instance of the class it is
 * cast to below (OWPanel, OWFCCheckBox, OWFCRadioButton, OWFCLabel, OWFCButton2, OWFCTextField,
 * OWFCSpinner or OWGDataWidget), or that cast throws ClassCastException.
 */
public class OWSchedulingDialogJAVAGUI extends OWSchedulingDialogGENERIC {

	/**
	 * One straight pass: the pre hook, the instance check, the per-widget properties, then the
	 * post hook. All bounds are absolute pixels inside each widget's parent, and the section
	 * comments below show how the sizes add up, so a changed height or width usually means moving
	 * the widgets after it. Colors are packed ints passed to ColorUIResource, which reads the low
	 * 24 bits as RGB and makes the color opaque. So -16777216 (0xFF000000) is black, -3355444
	 * (0xFFCCCCCC) is gray 204,204,204, -13421824 (0xFF333300) is 51,51,0, -3223858 (0xFFCECECE)
	 * is gray 206,206,206, and -1 is white. Font style 0 is Font.PLAIN and 1 is Font.BOLD.
	 */
	public void setGUIDefaults() {
		// Runs before any property below is set, so where it and this method touch the same
		// property, this method's value wins.
		pre_setGUIDefaults();
		// Runs before the first field is cast or dereferenced. Every line after it assumes each
		// widget field is non-null; a null field throws NullPointerException at its first use.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
		((OWPanel) schedulingInfoPanel).setBorderTitle("");
		((OWPanel) schedulingInfoPanel).setBorderVisible(true);
		((OWPanel) schedulingInfoPanel).setPreferredSize(new java.awt.Dimension(
				558, 567));
		((OWPanel) schedulingInfoPanel).setName("schedulingInfoPanel");
		((OWPanel) schedulingInfoPanel).setBounds(new java.awt.Rectangle(6, 6,
				558, 567));
		// The 567 height equals buttonPanel's bottom edge (531 + 36). That leaves 22 pixels
		// between the 509-high page panels and buttonPanel. As on every panel here, preferred size
		// and bounds carry the same width and height.
		schedulingInfoPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				schedulingInfoPanel, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				schedulingInfoPanel, new javax.swing.plaf.ColorUIResource(
						-3355444));
		schedulingInfoPanel.setEnabled(true);
		schedulingInfoPanel.setAllowDrop(false);
		schedulingInfoPanel.setAllowDrag(false);
		schedulingInfoPanel.setVisible(true);
		schedulingInfoPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(schedulingInfoPanel,
				new Font("Dialog.plain", 0, 12));
		((OWPanel) advanceSchedulingPanel).setBorderTitle("");
		((OWPanel) advanceSchedulingPanel).setBorderVisible(true);
		((OWPanel) advanceSchedulingPanel)
				.setPreferredSize(new java.awt.Dimension(558, 509));
		((OWPanel) advanceSchedulingPanel).setName("advanceSchedulingPanel");
		((OWPanel) advanceSchedulingPanel).setBounds(new java.awt.Rectangle(0,
				0, 558, 509));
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
		// Starts hidden. advanceSchedulingPanel, parameterPanel and mainSchedulePanel all have
		// bounds (0,0,558,509), and only mainSchedulePanel starts visible, so the dialog opens on
		// the main page. Because the three cover the same rectangle, only one should be visible at
		// a time.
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
		// y 171 is actionsPanel's bottom edge (0 + 169) plus a 2-pixel gap, when both share a
		// parent. Width 554 at x 2 leaves 2 pixels on each side of a 558-wide page. The panel ends
		// at 171 + 137 = 308.
		optionPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(optionPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(optionPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		optionPanel.setEnabled(true);
		optionPanel.setAllowDrop(false);
		optionPanel.setAllowDrag(false);
		optionPanel.setVisible(true);
		optionPanel.setOpaque(true);
		// The border assigned after this line has, from outside in, a raised BevelBorder titled
		// "Options", then 2,4,4,4 pixels of empty padding, then a lowered EtchedBorder.
		// actionsPanel and parameterTablePanel are built the same way and differ only in the
		// title, so change all three together to keep them alike. The border is assigned after
		// setBorderTitle and setBorderVisible, so it is the last border set on the panel.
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
		// The three option checkboxes share x 24 and width 259 and stack at y 24, 56 and 88, each
		// 32 high, so each row starts where the last ends. Inserting a row means shifting the ones
		// below it by 32.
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
		// Not opaque, so the background set above is not painted and the parent's 204 gray shows
		// through. The same holds for every widget below that is set opaque false.
		optionStartupCheck.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(optionStartupCheck,
				new Font("Arial Bold", 1, 12));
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
		// The only option checkbox that starts selected.
		optionEnableCheck.setSelected(true);
		((OWPanel) actionsPanel).setBorderTitle("");
		((OWPanel) actionsPanel).setBorderVisible(true);
		((OWPanel) actionsPanel).setPreferredSize(new java.awt.Dimension(558,
				169));
		((OWPanel) actionsPanel).setName("actionsPanel");
		((OWPanel) actionsPanel).setBounds(new java.awt.Rectangle(0, 0, 558,
				169));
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
		// x 171 is the right edge of the action radios (24 + 147), so this checkbox sits beside
		// actionLoadRuleRadio at y 56. It starts disabled and unselected.
		actionUseQueuesCheckBox.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionUseQueuesCheckBox, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionUseQueuesCheckBox, new javax.swing.plaf.ColorUIResource(
						-3355444));
		actionUseQueuesCheckBox.setEnabled(false);
		actionUseQueuesCheckBox.setAllowDrop(false);
		actionUseQueuesCheckBox.setAllowDrag(false);
		actionUseQueuesCheckBox.setVisible(true);
		actionUseQueuesCheckBox.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionUseQueuesCheckBox,
				new Font("Dialog.bold", 1, 12));
		actionUseQueuesCheckBox.setSelected(false);
		((OWFCRadioButton) actionEmitEventRadio).setName("actionEmitEventRadio");
		((OWFCRadioButton) actionEmitEventRadio)
				.setBounds(new java.awt.Rectangle(24, 120, 147, 32));
		// The action radios share x 24 and width 147 and stack at y 24 (call), 56 (load), 88
		// (unload) and 120 (emit), each 32 high; the code sets them bottom to top. The emit radio
		// starts disabled.
		actionEmitEventRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionEmitEventRadio, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionEmitEventRadio, new javax.swing.plaf.ColorUIResource(
						-3355444));
		actionEmitEventRadio.setEnabled(false);
		actionEmitEventRadio.setAllowDrop(false);
		actionEmitEventRadio.setAllowDrag(false);
		actionEmitEventRadio.setVisible(true);
		actionEmitEventRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionEmitEventRadio,
				new Font("Arial Bold", 1, 12));
		actionEmitEventRadio.setSelected(true);
		((OWFCRadioButton) actionUnloadRuleRadio).setName("actionUnloadRuleRadio");
		((OWFCRadioButton) actionUnloadRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 88, 147, 32));
		actionUnloadRuleRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				actionUnloadRuleRadio, new javax.swing.plaf.ColorUIResource(
						-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				actionUnloadRuleRadio, new javax.swing.plaf.ColorUIResource(
						-3355444));
		actionUnloadRuleRadio.setEnabled(true);
		actionUnloadRuleRadio.setAllowDrop(false);
		actionUnloadRuleRadio.setAllowDrag(false);
		actionUnloadRuleRadio.setVisible(true);
		actionUnloadRuleRadio.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(actionUnloadRuleRadio,
				new Font("Arial Bold", 1, 12));
		actionUnloadRuleRadio.setSelected(false);
		((OWFCRadioButton) actionLoadRuleRadio).setName("actionLoadRuleRadio");
		((OWFCRadioButton) actionLoadRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 56, 147, 32));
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
		actionLoadRuleRadio.setSelected(false);
		((OWFCRadioButton) actionCallRuleRadio).setName("actionCallRuleRadio");
		((OWFCRadioButton) actionCallRuleRadio)
				.setBounds(new java.awt.Rectangle(24, 24, 147, 32));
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
		actionCallRuleRadio.setSelected(true);
		((OWPanel) parameterPanel).setBorderTitle("");
		((OWPanel) parameterPanel).setBorderVisible(true);
		((OWPanel) parameterPanel).setPreferredSize(new java.awt.Dimension(
				558, 509));
		((OWPanel) parameterPanel).setName("parameterPanel");
		((OWPanel) parameterPanel)
				.setBounds(new java.awt.Rectangle(0, 0, 558, 509));
		parameterPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterPanel.setEnabled(true);
		parameterPanel.setAllowDrop(false);
		parameterPanel.setAllowDrag(false);
		// Starts hidden for the same reason as advanceSchedulingPanel: it shares the 558x509
		// rectangle at (0,0) with mainSchedulePanel.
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
		// At (2,2) with width 554, it keeps a 2-pixel margin inside the 558-wide parameterPanel.
		// The edit row below the table has to fit inside its 287 height.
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
		// The edit row under the table runs left to right at about y 245: name label 16..215,
		// colon 219..235, value field 239..458, OK button 468..498, and the edit and cancel
		// buttons both at 506..538. The label, colon, field, OK and cancel all start hidden. Only
		// the edit button shows, and it starts disabled. This label starts with no text and is
		// right-aligned so its text ends beside the colon.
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
		parameterNameLabel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterNameLabel,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterNameLabel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterNameLabel.setEnabled(true);
		parameterNameLabel.setAllowDrop(false);
		parameterNameLabel.setAllowDrag(false);
		parameterNameLabel.setVisible(false);
		parameterNameLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterNameLabel,
				new Font("Arial Bold", 1, 12));
		((OWFCButton2) parameterCancelButton).setName("parameterCancelButton");
		((OWFCButton2) parameterCancelButton)
				.setBounds(new java.awt.Rectangle(506, 245, 32, 26));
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
		// Same bounds as parameterEditButton (506,245,32,26). This one starts hidden and the edit
		// button visible; shown together, one would paint over the other.
		parameterCancelButton.setVisible(false);
		parameterCancelButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterCancelButton,
				new Font("Dialog.bold", 1, 12));
		((OWFCButton2) parameterOKButton).setName("parameterOKButton");
		((OWFCButton2) parameterOKButton)
				.setBounds(new java.awt.Rectangle(468, 245, 30, 26));
		parameterOKButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterOKButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterOKButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parameterOKButton.setEnabled(true);
		parameterOKButton.setAllowDrop(false);
		parameterOKButton.setAllowDrag(false);
		parameterOKButton.setVisible(false);
		parameterOKButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterOKButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCTextField) parameterValueTextField).setSelectAllOnTab(false);
		((OWFCTextField) parameterValueTextField).setSelectAllOnFocus(false);
		parameterValueTextField.setText("");
		parameterValueTextField.setEditable(true);
		((OWFCTextField) parameterValueTextField).setName("parameterValueTextField");
		((OWFCTextField) parameterValueTextField)
				.setBounds(new java.awt.Rectangle(239, 249, 219, 18));
		parameterValueTextField.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				parameterValueTextField, new javax.swing.plaf.ColorUIResource(
						-16777216));
		// -1 is opaque white, the only white background in this method. The field is opaque, so
		// the white is actually painted.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				parameterValueTextField, new javax.swing.plaf.ColorUIResource(
						-1));
		parameterValueTextField.setEnabled(true);
		parameterValueTextField.setAllowDrop(false);
		parameterValueTextField.setAllowDrag(false);
		parameterValueTextField.setVisible(false);
		parameterValueTextField.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterValueTextField,
				new Font("Dialog.plain", 0, 12));
		((OWFCButton2) parameterEditButton).setName("parameterEditButton");
		((OWFCButton2) parameterEditButton)
				.setBounds(new java.awt.Rectangle(506, 245, 32, 26));
		parameterEditButton.setToolTipText("Edit the selected parameter value");
		parameterEditButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parameterEditButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parameterEditButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		// Visible but disabled at start.
		parameterEditButton.setEnabled(false);
		parameterEditButton.setAllowDrop(false);
		parameterEditButton.setAllowDrag(false);
		parameterEditButton.setVisible(true);
		parameterEditButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterEditButton,
				new Font("Dialog.bold", 1, 12));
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
		// 16 point, larger than the 12-point labels around it. Its 30-pixel height at y 243
		// centers it on the 18-high value field at y 249: 243 + 15 = 249 + 9 = 258.
		com.obviro.common.guiutil.OWThemeUtility.setFont(parameterColonLabel,
				new Font("Arial Bold", 1, 16));
		parameterTable.setOnMouseClick("");
		parameterTable.setOnMouseDoubleClick("");
		parameterTable.setOnMousePopup("");
		parameterTable.setOnMouseClick("");
		parameterTable.setOnMouseDoubleClick("");
		parameterTable.setOnMousePopup("");
		((OWGDataWidget) parameterTable).setName("parameterTable");
		((OWGDataWidget) parameterTable)
				.setBounds(new java.awt.Rectangle(14, 26, 526, 213));
		// Spans 14..540 across and 26..239 down inside the bordered 554x287 panel, leaving room
		// above for the titled border. The edit row starts 6 pixels below it, at 245.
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
		parameterTable.setViewType(6);
		((OWPanel) mainSchedulePanel).setBorderTitle("");
		((OWPanel) mainSchedulePanel).setBorderVisible(true);
		((OWPanel) mainSchedulePanel).setPreferredSize(new java.awt.Dimension(
				558, 509));
		((OWPanel) mainSchedulePanel).setName("mainSchedulePanel");
		((OWPanel) mainSchedulePanel)
				.setBounds(new java.awt.Rectangle(0, 0, 558, 509));
		// The one page panel that starts visible. Its 509 height is scheduleForTypePanel (y 0,
		// height 40) plus generalSchedulingPanel (y 40, height 469): 40 + 469 = 509.
		mainSchedulePanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(mainSchedulePanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(mainSchedulePanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		mainSchedulePanel.setEnabled(true);
		mainSchedulePanel.setAllowDrop(false);
		mainSchedulePanel.setAllowDrag(false);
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
		scheduleForTypeCombo.setOnMouseClick("");
		scheduleForTypeCombo.setOnMouseDoubleClick("");
		scheduleForTypeCombo.setOnMousePopup("");
		scheduleForTypeCombo.setOnMouseClick("");
		scheduleForTypeCombo.setOnMouseDoubleClick("");
		scheduleForTypeCombo.setOnMousePopup("");
		((OWGDataWidget) scheduleForTypeCombo).setName("scheduleForTypeCombo");
		((OWGDataWidget) scheduleForTypeCombo)
				.setBounds(new java.awt.Rectangle(171, 0, 167, 28));
		scheduleForTypeCombo.setToolTipText("enableExecutionCountLabels()");
		// The label spans x 0..171 and this combo starts at 171, both 28 high inside the 40-high
		// strip. The combo starts disabled, so it can be read but not changed until enabled.
		scheduleForTypeCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(scheduleForTypeCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(scheduleForTypeCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		scheduleForTypeCombo.setEnabled(false);
		scheduleForTypeCombo.setAllowDrop(false);
		scheduleForTypeCombo.setAllowDrag(false);
		scheduleForTypeCombo.setVisible(true);
		scheduleForTypeCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(scheduleForTypeCombo,
				new Font("Arial", 0, 11));
		scheduleForTypeCombo.setViewType(7);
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
		// Its children stack down the 469-pixel height: startAtPanel 0..98, stopAtPanel 100..373,
		// recurrencePanel 375..426 and cbEnable 426..456, which leaves 13 pixels at the bottom.
		// Growing one section means moving every section below it.
		generalSchedulingPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(generalSchedulingPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(generalSchedulingPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		generalSchedulingPanel.setEnabled(true);
		generalSchedulingPanel.setAllowDrop(false);
		generalSchedulingPanel.setAllowDrag(false);
		generalSchedulingPanel.setVisible(true);
		generalSchedulingPanel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(generalSchedulingPanel,
				new Font("Dialog.plain", 0, 12));
		((OWFCCheckBox) cbEnable).setName("cbEnable");
		((OWFCCheckBox) cbEnable).setBounds(new java.awt.Rectangle(4, 426, 275, 30));
		cbEnable.setToolTipText("Enable/Disable Schedule Item");
		cbEnable.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(cbEnable,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(cbEnable,
				new javax.swing.plaf.ColorUIResource(-3355444));
		cbEnable.setEnabled(true);
		cbEnable.setAllowDrop(false);
		cbEnable.setAllowDrag(false);
		cbEnable.setVisible(false);
		cbEnable.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(cbEnable, new Font("Dialog.bold",
				1, 12));
		// Starts hidden but selected, so a read of its state gives true until it is changed.
		cbEnable.setSelected(true);
		((OWPanel) recurrencePanel)
				.setBorderTitle("Recurrence");
		((OWPanel) recurrencePanel).setBorderVisible(true);
		((OWPanel) recurrencePanel).setPreferredSize(new java.awt.Dimension(558,
				51));
		((OWPanel) recurrencePanel).setName("recurrencePanel");
		((OWPanel) recurrencePanel).setBounds(new java.awt.Rectangle(0, 375, 558,
				51));
		// The "Recurrence" title appears both in setBorderTitle and in the TitledBorder set after
		// the font. That TitledBorder is the last border assigned, so change both strings
		// together.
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
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurrencePanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) recurrencePanel).setBorder(new TitledBorder(null,
				"Recurrence",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 0, 0)));
		((OWFCSpinner) recurNumberSpinner).setName("recurNumberSpinner");
		((OWFCSpinner) recurNumberSpinner)
				.setBounds(new java.awt.Rectangle(218, 21, 87, 24));
		// This only sets the hint text. Nothing in this method sets the spinner's limits, so keep
		// this text in step with wherever they are set.
		recurNumberSpinner.setToolTipText("1..999999");
		recurNumberSpinner.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurNumberSpinner,
				new javax.swing.plaf.ColorUIResource(-16777216));
		// -3223858 is gray 206,206,206, slightly lighter than the 204 gray used elsewhere. With
		// opaque false it may not show.
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurNumberSpinner,
				new javax.swing.plaf.ColorUIResource(-3223858));
		recurNumberSpinner.setEnabled(true);
		recurNumberSpinner.setAllowDrop(false);
		recurNumberSpinner.setAllowDrag(false);
		recurNumberSpinner.setVisible(true);
		recurNumberSpinner.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurNumberSpinner, new Font(
				"Dialog.plain", 0, 12));
		// The click handler is named only by this string, so a rename of its target is not caught
		// at compile time.
		recurNumberTypeCombo.setOnMouseClick("resetRecurNumberTypeCombo");
		recurNumberTypeCombo.setOnMouseDoubleClick("");
		recurNumberTypeCombo.setOnMousePopup("");
		recurNumberTypeCombo.setOnMouseClick("resetRecurNumberTypeCombo");
		recurNumberTypeCombo.setOnMouseDoubleClick("");
		recurNumberTypeCombo.setOnMousePopup("");
		((OWGDataWidget) recurNumberTypeCombo).setName("recurNumberTypeCombo");
		((OWGDataWidget) recurNumberTypeCombo)
				.setBounds(new java.awt.Rectangle(311, 21, 162, 24));
		recurNumberTypeCombo.setToolTipText("enableExecutionCountLabels()");
		recurNumberTypeCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(recurNumberTypeCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(recurNumberTypeCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		recurNumberTypeCombo.setEnabled(true);
		recurNumberTypeCombo.setAllowDrop(false);
		recurNumberTypeCombo.setAllowDrag(false);
		recurNumberTypeCombo.setVisible(true);
		recurNumberTypeCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(recurNumberTypeCombo, new Font(
				"Arial", 0, 12));
		recurNumberTypeCombo.setViewType(7);
		recurrenceTypeCombo.setOnMouseClick("");
		recurrenceTypeCombo.setOnMouseDoubleClick("");
		recurrenceTypeCombo.setOnMousePopup("");
		recurrenceTypeCombo.setOnMouseClick("");
		recurrenceTypeCombo.setOnMouseDoubleClick("");
		recurrenceTypeCombo.setOnMousePopup("");
		((OWGDataWidget) recurrenceTypeCombo).setName("recurrenceTypeCombo");
		((OWGDataWidget) recurrenceTypeCombo)
				.setBounds(new java.awt.Rectangle(66, 21, 146, 24));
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
		recurrenceTypeCombo.setViewType(7);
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
		// The recurrence row reads left to right at y 21, height 24: label 17..60,
		// recurrenceTypeCombo 66..212, recurNumberSpinner 218..305 and recurNumberTypeCombo
		// 311..473, each 6 pixels apart.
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
		// Rows inside by y: the date/time radio at 20, the month/day/year row at 70, the
		// hour/minute/AM-PM row at 102 (its radios at 100), the occurrence radio at 148, the
		// occurrence count row at 172 and the never radio at 218. All fit within a height of 273.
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
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) stopAtPanel).setBorder(new TitledBorder(null,
				"Stopping On",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 1, 0)));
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
		// This label and execLabel start both hidden and disabled, in step with the disabled
		// occurrence spinner. This one also starts with empty text.
		NumExecLabel.setEnabled(false);
		NumExecLabel.setAllowDrop(false);
		NumExecLabel.setAllowDrag(false);
		NumExecLabel.setVisible(false);
		NumExecLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(NumExecLabel, new Font("Arial",
				0, 12));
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
		// Hint text only, as on recurNumberSpinner. The spinner's limits are not set in this
		// method.
		stopAtOccurrenceNumberSpinner.setToolTipText("1..999999");
		stopAtOccurrenceNumberSpinner.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(
				stopAtOccurrenceNumberSpinner, new javax.swing.plaf.ColorUIResource(
						-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(
				stopAtOccurrenceNumberSpinner, new javax.swing.plaf.ColorUIResource(
						-3223858));
		// Starts disabled because the stop mode selected by default is date/time, not occurrence
		// count. If the default stop radio changes, this enabled state and the hidden execution
		// count labels need to change with it.
		stopAtOccurrenceNumberSpinner.setEnabled(false);
		stopAtOccurrenceNumberSpinner.setAllowDrop(false);
		stopAtOccurrenceNumberSpinner.setAllowDrag(false);
		stopAtOccurrenceNumberSpinner.setVisible(true);
		stopAtOccurrenceNumberSpinner.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(
				stopAtOccurrenceNumberSpinner, new Font("Dialog.plain", 0, 12));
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
		stopAtOccurrenceNumberLabel.setEnabled(true);
		stopAtOccurrenceNumberLabel.setAllowDrop(false);
		stopAtOccurrenceNumberLabel.setAllowDrag(false);
		stopAtOccurrenceNumberLabel.setVisible(true);
		stopAtOccurrenceNumberLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtOccurrenceNumberLabel,
				new Font("Arial Bold", 1, 12));
		stopAtSecondCombo.setOnMouseClick("");
		stopAtSecondCombo.setOnMouseDoubleClick("");
		stopAtSecondCombo.setOnMousePopup("");
		stopAtSecondCombo.setOnMouseClick("");
		stopAtSecondCombo.setOnMouseDoubleClick("");
		stopAtSecondCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtSecondCombo).setName("stopAtSecondCombo");
		((OWGDataWidget) stopAtSecondCombo)
				.setBounds(new java.awt.Rectangle(462, 96, 69, 0));
		stopAtSecondCombo.setToolTipText("enableExecutionCountLabels()");
		stopAtSecondCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtSecondCombo.setEnabled(true);
		stopAtSecondCombo.setAllowDrop(false);
		stopAtSecondCombo.setAllowDrag(false);
		// Starts hidden, as does stopAtSecondLabel; their start-panel counterparts start hidden
		// too.
		stopAtSecondCombo.setVisible(false);
		stopAtSecondCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtSecondCombo, new Font(
				"Arial", 0, 12));
		stopAtSecondCombo.setViewType(7);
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
		stopAtSecondLabel.setVisible(false);
		stopAtSecondLabel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtSecondLabel, new Font(
				"Arial Bold", 1, 12));
		stopAtHourCombo.setOnMouseClick("");
		stopAtHourCombo.setOnMouseDoubleClick("");
		stopAtHourCombo.setOnMousePopup("");
		stopAtHourCombo.setOnMouseClick("");
		stopAtHourCombo.setOnMouseDoubleClick("");
		stopAtHourCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtHourCombo).setName("stopAtHourCombo");
		((OWGDataWidget) stopAtHourCombo)
				.setBounds(new java.awt.Rectangle(89, 102, 99, 20));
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
		stopAtHourCombo.setViewType(7);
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
		stopAtPMRadio.setSelected(false);
		((OWFCRadioButton) stopAtAMRadio).setName("stopAtAMRadio");
		((OWFCRadioButton) stopAtAMRadio)
				.setBounds(new java.awt.Rectangle(328, 100, 66, 24));
		// AM ends at 328 + 66 = 394, where PM begins. AM starts selected and PM unselected, as on
		// the start panel.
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
		stopAtAMRadio.setSelected(true);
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
		stopAtDayCombo.setOnMouseClick("");
		stopAtDayCombo.setOnMouseDoubleClick("");
		stopAtDayCombo.setOnMousePopup("");
		stopAtDayCombo.setOnMouseClick("");
		stopAtDayCombo.setOnMouseDoubleClick("");
		stopAtDayCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtDayCombo).setName("stopAtDayCombo");
		((OWGDataWidget) stopAtDayCombo)
				.setBounds(new java.awt.Rectangle(252, 70, 56, 20));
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
		stopAtDayCombo.setViewType(7);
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
		// The only stop-time combo given a named click handler. Like the recurrence combo's, it is
		// a plain string that the compiler does not check.
		stopAtMonthCombo.setOnMouseClick("stopAtByDateTimeTrigger");
		stopAtMonthCombo.setOnMouseDoubleClick("");
		stopAtMonthCombo.setOnMousePopup("");
		stopAtMonthCombo.setOnMouseClick("stopAtByDateTimeTrigger");
		stopAtMonthCombo.setOnMouseDoubleClick("");
		stopAtMonthCombo.setOnMousePopup("");
		((OWGDataWidget) stopAtMonthCombo).setName("stopAtMonthCombo");
		((OWGDataWidget) stopAtMonthCombo)
				.setBounds(new java.awt.Rectangle(89, 70, 99, 20));
		stopAtMonthCombo.setToolTipText("enableExecutionCountLabels()");
		// The stop rows keep the start panel's columns shifted right by 2 pixels: month and hour
		// combos at 89 against 87, day and minute combos at 252 against 250, year combo at 371
		// against 369, AM at 328 against 326, PM at 394 against 392. Keep the two panels in step
		// when moving a column.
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
		stopAtMonthCombo.setViewType(7);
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
		// Unlike the other labels, opaque, so it paints its own 204 gray over its 74x28 bounds.
		// That matches the panel's color, so it looks the same as the transparent labels.
		stopAtMonthLabel.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtMonthLabel, new Font(
				"Arial Bold", 1, 12));
		((OWFCRadioButton) stopAtNeverRadio).setName("stopAtNeverRadio");
		((OWFCRadioButton) stopAtNeverRadio)
				.setBounds(new java.awt.Rectangle(5, 218, 84, 20));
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
		stopAtNeverRadio.setSelected(false);
		((OWFCRadioButton) stopAtByOccurrenceRadio).setName("stopAtByOccurrenceRadio");
		((OWFCRadioButton) stopAtByOccurrenceRadio)
				.setBounds(new java.awt.Rectangle(5, 148, 183, 24));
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
		stopAtByOccurrenceRadio.setSelected(false);
		((OWFCRadioButton) stopAtByDateTimeRadio).setName("stopAtByDateTimeRadio");
		((OWFCRadioButton) stopAtByDateTimeRadio)
				.setBounds(new java.awt.Rectangle(5, 20, 183, 24));
		stopAtByDateTimeRadio.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(stopAtByDateTimeRadio,
				new javax.swing.plaf.ColorUIResource(-13421824));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(stopAtByDateTimeRadio,
				new javax.swing.plaf.ColorUIResource(-3355444));
		stopAtByDateTimeRadio.setEnabled(true);
		stopAtByDateTimeRadio.setAllowDrop(false);
		stopAtByDateTimeRadio.setAllowDrag(false);
		stopAtByDateTimeRadio.setVisible(true);
		// Opaque, unlike the other radios here, so it paints its own 204 gray over its 183x24
		// bounds.
		stopAtByDateTimeRadio.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(stopAtByDateTimeRadio,
				new Font("Arial Bold", 1, 12));
		// The only stop radio selected at start; stopAtNeverRadio and stopAtByOccurrenceRadio are
		// set unselected above. The disabled occurrence spinner and hidden execution labels assume
		// this choice.
		stopAtByDateTimeRadio.setSelected(true);
		((OWPanel) startAtPanel).setBorderTitle("Starting On");
		((OWPanel) startAtPanel).setBorderVisible(true);
		((OWPanel) startAtPanel).setPreferredSize(new java.awt.Dimension(554, 98));
		((OWPanel) startAtPanel).setName("startAtPanel");
		((OWPanel) startAtPanel).setBounds(new java.awt.Rectangle(2, 0, 554, 98));
		// Not opaque, unlike the other panels, so the parent's background shows through. It is the
		// top section of the body: 98 high at y 0, with stopAtPanel starting 2 pixels lower at y
		// 100.
		startAtPanel.setTabIndex(-1);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtPanel,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtPanel,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtPanel.setEnabled(true);
		startAtPanel.setAllowDrop(false);
		startAtPanel.setAllowDrag(false);
		startAtPanel.setVisible(true);
		startAtPanel.setOpaque(false);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) startAtPanel).setBorder(new TitledBorder(null,
				"Starting On",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
				new Font("Arial", Font.BOLD, 12), new Color(0, 0, 0)));
		startAtSecondCombo.setOnMouseClick("");
		startAtSecondCombo.setOnMouseDoubleClick("");
		startAtSecondCombo.setOnMousePopup("");
		startAtSecondCombo.setOnMouseClick("");
		startAtSecondCombo.setOnMouseDoubleClick("");
		startAtSecondCombo.setOnMousePopup("");
		((OWGDataWidget) startAtSecondCombo).setName("startAtSecondCombo");
		((OWGDataWidget) startAtSecondCombo)
				.setBounds(new java.awt.Rectangle(450, 48, 20, 4));
		startAtSecondCombo.setToolTipText("enableExecutionCountLabels()");
		startAtSecondCombo.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(startAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(startAtSecondCombo,
				new javax.swing.plaf.ColorUIResource(-3355444));
		startAtSecondCombo.setEnabled(true);
		startAtSecondCombo.setAllowDrop(false);
		startAtSecondCombo.setAllowDrag(false);
		// Starts hidden, with startAtSecondLabel, matching the hidden seconds controls on the stop
		// panel.
		startAtSecondCombo.setVisible(false);
		startAtSecondCombo.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(startAtSecondCombo, new Font(
				"Arial", 0, 12));
		startAtSecondCombo.setViewType(7);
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
		startAtHourCombo.setOnMouseClick("");
		startAtHourCombo.setOnMouseDoubleClick("");
		startAtHourCombo.setOnMousePopup("");
		startAtHourCombo.setOnMouseClick("");
		startAtHourCombo.setOnMouseDoubleClick("");
		startAtHourCombo.setOnMousePopup("");
		((OWGDataWidget) startAtHourCombo).setName("startAtHourCombo");
		((OWGDataWidget) startAtHourCombo)
				.setBounds(new java.awt.Rectangle(87, 58, 99, 20));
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
		startAtHourCombo.setViewType(7);
		startAtMinuteCombo.setOnMouseClick("");
		startAtMinuteCombo.setOnMouseDoubleClick("");
		startAtMinuteCombo.setOnMousePopup("");
		startAtMinuteCombo.setOnMouseClick("");
		startAtMinuteCombo.setOnMouseDoubleClick("");
		startAtMinuteCombo.setOnMousePopup("");
		((OWGDataWidget) startAtMinuteCombo).setName("startAtMinuteCombo");
		((OWGDataWidget) startAtMinuteCombo)
				.setBounds(new java.awt.Rectangle(250, 58, 56, 20));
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
		startAtMinuteCombo.setViewType(7);
		((OWFCRadioButton) startAtAMRadio).setName("startAtAMRadio");
		((OWFCRadioButton) startAtAMRadio)
				.setBounds(new java.awt.Rectangle(326, 56, 66, 24));
		// AM spans 326..392 and PM 392..450, so the two touch. AM starts selected and PM
		// unselected.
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
		startAtAMRadio.setSelected(true);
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
		startAtPMRadio.setSelected(false);
		startAtDayCombo.setOnMouseClick("");
		startAtDayCombo.setOnMouseDoubleClick("");
		startAtDayCombo.setOnMousePopup("");
		startAtDayCombo.setOnMouseClick("");
		startAtDayCombo.setOnMouseDoubleClick("");
		startAtDayCombo.setOnMousePopup("");
		((OWGDataWidget) startAtDayCombo).setName("startAtDayCombo");
		((OWGDataWidget) startAtDayCombo)
				.setBounds(new java.awt.Rectangle(250, 22, 56, 20));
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
		startAtDayCombo.setViewType(7);
		startAtYearCombo.setOnMouseClick("");
		startAtYearCombo.setOnMouseDoubleClick("");
		startAtYearCombo.setOnMousePopup("");
		startAtYearCombo.setOnMouseClick("");
		startAtYearCombo.setOnMouseDoubleClick("");
		startAtYearCombo.setOnMousePopup("");
		((OWGDataWidget) startAtYearCombo).setName("startAtYearCombo");
		((OWGDataWidget) startAtYearCombo)
				.setBounds(new java.awt.Rectangle(369, 22, 81, 20));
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
		startAtYearCombo.setViewType(7);
		startAtMonthCombo.setOnMouseClick("");
		startAtMonthCombo.setOnMouseDoubleClick("");
		startAtMonthCombo.setOnMousePopup("");
		startAtMonthCombo.setOnMouseClick("");
		startAtMonthCombo.setOnMouseDoubleClick("");
		startAtMonthCombo.setOnMousePopup("");
		((OWGDataWidget) startAtMonthCombo).setName("startAtMonthCombo");
		((OWGDataWidget) startAtMonthCombo)
				.setBounds(new java.awt.Rectangle(87, 22, 99, 20));
		startAtMonthCombo.setToolTipText("enableExecutionCountLabels()");
		// Start-panel labels are 24 high and their combos 20 high, placed 2 pixels lower so their
		// centers match. For example, the month label centers at 20 + 12 = 32 and the month combo
		// at 22 + 10 = 32; the hour row does the same at 56 and 58. The date row runs month label
		// 5..81, month combo 87..186, day label 198..244, day combo 250..306, year label 326..363
		// and year combo 369..450.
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
		startAtMonthCombo.setViewType(7);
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
		// Bottom strip at y 531, 36 high. The 1-pixel gray (128,128,128) LineBorder assigned after
		// the font is the last border set on it.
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
		com.obviro.common.guiutil.OWThemeUtility.setFont(buttonPanel, new Font(
				"Dialog.plain", 0, 12));
		((OWPanel) buttonPanel).setBorder(new LineBorder(new java.awt.Color(128, 128,
				128), 1));
		((OWFCButton2) advancedButton).setName("advancedButton");
		((OWFCButton2) advancedButton)
				.setBounds(new java.awt.Rectangle(140, 7, 127, 22));
		// advancedButton and backToMainFromAdvButton have the same bounds (140,7,127,22). This one
		// starts visible and the back button hidden, so one takes the other's place. Showing both
		// at once stacks one over the other.
		advancedButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(advancedButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(advancedButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		advancedButton.setEnabled(true);
		advancedButton.setAllowDrop(false);
		advancedButton.setAllowDrag(false);
		advancedButton.setVisible(true);
		advancedButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(advancedButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) backToMainFromAdvButton).setName("backToMainFromAdvButton");
		((OWFCButton2) backToMainFromAdvButton)
				.setBounds(new java.awt.Rectangle(140, 7, 127, 22));
		backToMainFromAdvButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(backToMainFromAdvButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(backToMainFromAdvButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		backToMainFromAdvButton.setEnabled(true);
		backToMainFromAdvButton.setAllowDrop(false);
		backToMainFromAdvButton.setAllowDrag(false);
		backToMainFromAdvButton.setVisible(false);
		backToMainFromAdvButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(backToMainFromAdvButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) backToMainFromParamButton)
				.setName("backToMainFromParamButton");
		((OWFCButton2) backToMainFromParamButton)
				.setBounds(new java.awt.Rectangle(5, 7, 127, 22));
		// backToMainFromParamButton and parametersButton share bounds (5,7,127,22). This one
		// starts hidden and parametersButton visible, so the two swap in the same slot.
		backToMainFromParamButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(backToMainFromParamButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(backToMainFromParamButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		backToMainFromParamButton.setEnabled(true);
		backToMainFromParamButton.setAllowDrop(false);
		backToMainFromParamButton.setAllowDrag(false);
		backToMainFromParamButton.setVisible(false);
		backToMainFromParamButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(backToMainFromParamButton,
				new Font("Dialog.bold", 1, 12));
		((OWFCButton2) parametersButton).setName("parametersButton");
		((OWFCButton2) parametersButton)
				.setBounds(new java.awt.Rectangle(5, 7, 127, 22));
		parametersButton.setTabIndex(0);
		com.obviro.common.guiutil.OWThemeUtility.setForeground(parametersButton,
				new javax.swing.plaf.ColorUIResource(-16777216));
		com.obviro.common.guiutil.OWThemeUtility.setBackground(parametersButton,
				new javax.swing.plaf.ColorUIResource(-3355444));
		parametersButton.setEnabled(true);
		parametersButton.setAllowDrop(false);
		parametersButton.setAllowDrag(false);
		parametersButton.setVisible(true);
		parametersButton.setOpaque(true);
		com.obviro.common.guiutil.OWThemeUtility.setFont(parametersButton, new Font(
				"Dialog.bold", 1, 12));
		((OWFCButton2) cancelButton).setName("cancelButton");
		((OWFCButton2) cancelButton)
				.setBounds(new java.awt.Rectangle(451, 5, 98, 26));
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
		// OK spans 345..443 and Cancel 451..549, 8 pixels apart. Each is 26 high at y 5, leaving 5
		// pixels above and below in the 36-high strip. The 22-high navigation buttons at y 7 leave
		// 7 pixels instead.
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
		// Runs last, so any property it assigns overrides the defaults set above.
		post_setGUIDefaults();
	} // setGUIDefaults()

}
