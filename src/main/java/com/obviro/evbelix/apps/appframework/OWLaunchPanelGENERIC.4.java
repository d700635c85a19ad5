package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

/**
 * This is an abstract launch panel. In this part it holds the main menu's explorer style model and
 * two header table models, each paired with the root container read from it.
 */
public abstract class OWLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

	/**
	 * These fields form three model/root pairs. Each root is taken from its model in
	 * __mainMenuInit, so they stay null until that method has run.
	 */
	protected OWExplorerModel mainMenuStyleModel = null;
	protected OWExplorerTableModel mainMenuColHeaderStyleModel = null;
	protected OWExplorerTableModel mainMenuRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer mainMenuStyleRoot = null;
	protected IOWExplorerNodeContainer mainMenuColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer mainMenuRowHeaderStyleRoot = null;

	/**
	 * Builds the main menu style models and the menu node tree.
	 */
	@SuppressWarnings("all")
	private void __mainMenuInit()
	{

		// Each call builds brand-new models and overwrites all six fields. Anything still holding
		// a model or root from an earlier call keeps those older objects, which are not updated.
		// Styles are registered before any node is created, and nodes refer to them only by the
		// name string.
		mainMenuStyleModel = new OWExplorerModel();
		// The column and row header models differ only in their constructor argument, 1 and 2.
		// This method adds no styles or nodes to either of them or to their roots.
		mainMenuColHeaderStyleModel = new OWExplorerTableModel(1);
		mainMenuRowHeaderStyleModel = new OWExplorerTableModel(2);
		// The roots are read only after all three models exist, because the model fields are still
		// null until the lines above run. Each root is stored once; if a model is later replaced
		// without reading getRoot again, the matching root field still points into the old model.
		mainMenuStyleRoot = mainMenuStyleModel.getRoot();
		mainMenuColHeaderStyleRoot = mainMenuColHeaderStyleModel.getRoot();
		mainMenuRowHeaderStyleRoot = mainMenuRowHeaderStyleModel.getRoot();

		// Nodes find their style only through this setName string, passed to setStyleID;
		// "fileStyle" here is used by the File node further down. Renaming a style means editing
		// every node that names it. Apart from the name, the fourteen style blocks match each
		// other except in three settings: whether they carry an accelerator, their onAction
		// string, and separatorStyle's menuWidget value.
		OWExplorerStyleInfo mainMenu_fileStyle = new OWExplorerStyleInfo();
		mainMenu_fileStyle.setDNDData(null);
		mainMenu_fileStyle.setOWBorder(null);
		// Only fileStyle, exitStyle, windowStyle and helpStyle get an accelerator object; every
		// other style passes null to setAccelerator. The four accelerators have the same modifiers
		// (0), the same setEmpty(false) and the same onKeyRelease(false). They differ only in key
		// code: 70, 88, 87 and 72 respectively.
		OWAcceleratorInfo mainMenu_fileStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_fileStyleaccelerator.setEmpty(false);
		mainMenu_fileStyleaccelerator.setKeyCode(70);
		mainMenu_fileStyleaccelerator.setModifiers(0);
		mainMenu_fileStyleaccelerator.setOnKeyRelease(false);
		mainMenu_fileStyle.setAccelerator(mainMenu_fileStyleaccelerator);
		mainMenu_fileStyle.setActionCommand("");
		// A java.awt.Color takes red, green and blue in the range 0 to 255; a component outside
		// that range throws IllegalArgumentException. These equal components of 204 give a light
		// gray. Every style uses this background with black (0, 0, 0) as the foreground.
		mainMenu_fileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_fileStyle.setComponentAttribState(null);
		// A new OWConstraintsInfo is created for each style and handed over without any property
		// set. This code therefore never gives the same constraints object to two styles.
		OWConstraintsInfo mainMenu_fileStyleconstraints = new OWConstraintsInfo();
		mainMenu_fileStyle.setConstraints(mainMenu_fileStyleconstraints);
		mainMenu_fileStyle.setDisabledIcon(null);
		mainMenu_fileStyle.setDisabledSelectedIcon(null);
		mainMenu_fileStyle.setEnabled(true);
		// A java.awt.Font takes a name, a style and a size. Here style 1 equals Font.BOLD and 12
		// is the point size. Each style gets a font created on the spot, built from the same three
		// values.
		mainMenu_fileStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_fileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_fileStyle.setHeight(0);
		mainMenu_fileStyle.setHelpID(null);
		mainMenu_fileStyle.setHorizontalAlignment(10);
		mainMenu_fileStyle.setHorizontalTextPosition(11);
		mainMenu_fileStyle.setIcon(null);
		mainMenu_fileStyle.setMenuWidget(0);
		mainMenu_fileStyle.setMessageID(null);
		mainMenu_fileStyle.setMnemonic(0);
		mainMenu_fileStyle.setName("fileStyle");
		// The top-level styles (file, window, help) leave onAction empty. Only leaf entries name a
		// trigger, and not every leaf does: separatorStyle leaves it empty too.
		mainMenu_fileStyle.setOnAction("");
		mainMenu_fileStyle.setOnDragOff(null);
		mainMenu_fileStyle.setOnDropOn(null);
		mainMenu_fileStyle.setOnMouseClick("");
		mainMenu_fileStyle.setOnMouseDoubleClick("");
		mainMenu_fileStyle.setOnMousePopup("");
		mainMenu_fileStyle.setOnNodeCollapsed(null);
		mainMenu_fileStyle.setOnNodeExpanded(null);
		mainMenu_fileStyle.setOnNodeWillCollapse(null);
		mainMenu_fileStyle.setOnNodeWillExpand(null);
		mainMenu_fileStyle.setOpaque(true);
		mainMenu_fileStyle.setPressedIcon(null);
		mainMenu_fileStyle.setReserved1Tag(null);
		mainMenu_fileStyle.setReserved2Tag(null);
		mainMenu_fileStyle.setRolloverEnabled(false);
		mainMenu_fileStyle.setRolloverIcon(null);
		mainMenu_fileStyle.setRolloverSelectedIcon(null);
		mainMenu_fileStyle.setSelectedIcon(null);
		mainMenu_fileStyle.setSourceKey(null);
		mainMenu_fileStyle.setSubThemeID(null);
		mainMenu_fileStyle.setTag(null);
		mainMenu_fileStyle.setTargetKeys(null);
		mainMenu_fileStyle.setText("");
		mainMenu_fileStyle.setThemeCompID(null);
		mainMenu_fileStyle.setThemeID(null);
		mainMenu_fileStyle.setToolTipText("");
		mainMenu_fileStyle.setToolbarWidget(1);
		mainMenu_fileStyle.setVerticalAlignment(0);
		mainMenu_fileStyle.setVerticalTextPosition(0);
		mainMenu_fileStyle.setVisible(true);
		mainMenu_fileStyle.setWidth(0);
		mainMenu_fileStyle.setX(0);
		mainMenu_fileStyle.setY(0);
		// addStyle runs exactly once per style block. All fourteen names registered in this method
		// are distinct.
		mainMenuStyleModel.addStyle(mainMenu_fileStyle);

		OWExplorerStyleInfo mainMenu_newStyle = new OWExplorerStyleInfo();
		mainMenu_newStyle.setDNDData(null);
		mainMenu_newStyle.setOWBorder(null);
		mainMenu_newStyle.setAccelerator(null);
		mainMenu_newStyle.setActionCommand("");
		mainMenu_newStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newStyleconstraints = new OWConstraintsInfo();
		mainMenu_newStyle.setConstraints(mainMenu_newStyleconstraints);
		mainMenu_newStyle.setDisabledIcon(null);
		mainMenu_newStyle.setDisabledSelectedIcon(null);
		mainMenu_newStyle.setEnabled(true);
		mainMenu_newStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_newStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newStyle.setHeight(0);
		mainMenu_newStyle.setHelpID(null);
		mainMenu_newStyle.setHorizontalAlignment(10);
		mainMenu_newStyle.setHorizontalTextPosition(11);
		mainMenu_newStyle.setIcon(null);
		mainMenu_newStyle.setMenuWidget(0);
		mainMenu_newStyle.setMessageID(null);
		mainMenu_newStyle.setMnemonic(0);
		mainMenu_newStyle.setName("newStyle");
		mainMenu_newStyle.setOnAction("");
		mainMenu_newStyle.setOnDragOff(null);
		mainMenu_newStyle.setOnDropOn(null);
		mainMenu_newStyle.setOnMouseClick("");
		mainMenu_newStyle.setOnMouseDoubleClick("");
		mainMenu_newStyle.setOnMousePopup("");
		mainMenu_newStyle.setOnNodeCollapsed(null);
		mainMenu_newStyle.setOnNodeExpanded(null);
		mainMenu_newStyle.setOnNodeWillCollapse(null);
		mainMenu_newStyle.setOnNodeWillExpand(null);
		mainMenu_newStyle.setOpaque(true);
		mainMenu_newStyle.setPressedIcon(null);
		mainMenu_newStyle.setReserved1Tag(null);
		mainMenu_newStyle.setReserved2Tag(null);
		mainMenu_newStyle.setRolloverEnabled(false);
		mainMenu_newStyle.setRolloverIcon(null);
		mainMenu_newStyle.setRolloverSelectedIcon(null);
		mainMenu_newStyle.setSelectedIcon(null);
		mainMenu_newStyle.setSourceKey(null);
		mainMenu_newStyle.setSubThemeID(null);
		mainMenu_newStyle.setTag(null);
		mainMenu_newStyle.setTargetKeys(null);
		mainMenu_newStyle.setText("");
		mainMenu_newStyle.setThemeCompID(null);
		mainMenu_newStyle.setThemeID(null);
		mainMenu_newStyle.setToolTipText("");
		mainMenu_newStyle.setToolbarWidget(1);
		mainMenu_newStyle.setVerticalAlignment(0);
		mainMenu_newStyle.setVerticalTextPosition(0);
		mainMenu_newStyle.setVisible(true);
		mainMenu_newStyle.setWidth(0);
		mainMenu_newStyle.setX(0);
		mainMenu_newStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newStyle);

		OWExplorerStyleInfo mainMenu_newFormStyle = new OWExplorerStyleInfo();
		mainMenu_newFormStyle.setDNDData(null);
		mainMenu_newFormStyle.setOWBorder(null);
		mainMenu_newFormStyle.setAccelerator(null);
		mainMenu_newFormStyle.setActionCommand("");
		mainMenu_newFormStyle.setBackground(new Color(204, 204, 204));
		mainMenu_newFormStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_newFormStyleconstraints = new OWConstraintsInfo();
		mainMenu_newFormStyle.setConstraints(mainMenu_newFormStyleconstraints);
		mainMenu_newFormStyle.setDisabledIcon(null);
		mainMenu_newFormStyle.setDisabledSelectedIcon(null);
		mainMenu_newFormStyle.setEnabled(true);
		mainMenu_newFormStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_newFormStyle.setForeground(new Color(0, 0, 0));
		mainMenu_newFormStyle.setHeight(0);
		mainMenu_newFormStyle.setHelpID(null);
		mainMenu_newFormStyle.setHorizontalAlignment(10);
		mainMenu_newFormStyle.setHorizontalTextPosition(11);
		mainMenu_newFormStyle.setIcon(null);
		mainMenu_newFormStyle.setMenuWidget(0);
		mainMenu_newFormStyle.setMessageID(null);
		mainMenu_newFormStyle.setMnemonic(0);
		mainMenu_newFormStyle.setName("newFormStyle");
		mainMenu_newFormStyle.setOnAction("");
		mainMenu_newFormStyle.setOnDragOff(null);
		mainMenu_newFormStyle.setOnDropOn(null);
		mainMenu_newFormStyle.setOnMouseClick("");
		mainMenu_newFormStyle.setOnMouseDoubleClick("");
		mainMenu_newFormStyle.setOnMousePopup("");
		mainMenu_newFormStyle.setOnNodeCollapsed(null);
		mainMenu_newFormStyle.setOnNodeExpanded(null);
		mainMenu_newFormStyle.setOnNodeWillCollapse(null);
		mainMenu_newFormStyle.setOnNodeWillExpand(null);
		mainMenu_newFormStyle.setOpaque(true);
		mainMenu_newFormStyle.setPressedIcon(null);
		mainMenu_newFormStyle.setReserved1Tag(null);
		mainMenu_newFormStyle.setReserved2Tag(null);
		mainMenu_newFormStyle.setRolloverEnabled(false);
		mainMenu_newFormStyle.setRolloverIcon(null);
		mainMenu_newFormStyle.setRolloverSelectedIcon(null);
		mainMenu_newFormStyle.setSelectedIcon(null);
		mainMenu_newFormStyle.setSourceKey(null);
		mainMenu_newFormStyle.setSubThemeID(null);
		mainMenu_newFormStyle.setTag(null);
		mainMenu_newFormStyle.setTargetKeys(null);
		mainMenu_newFormStyle.setText("");
		mainMenu_newFormStyle.setThemeCompID(null);
		mainMenu_newFormStyle.setThemeID(null);
		mainMenu_newFormStyle.setToolTipText("");
		mainMenu_newFormStyle.setToolbarWidget(1);
		mainMenu_newFormStyle.setVerticalAlignment(0);
		mainMenu_newFormStyle.setVerticalTextPosition(0);
		mainMenu_newFormStyle.setVisible(true);
		mainMenu_newFormStyle.setWidth(0);
		mainMenu_newFormStyle.setX(0);
		mainMenu_newFormStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_newFormStyle);

		OWExplorerStyleInfo mainMenu_separatorStyle = new OWExplorerStyleInfo();
		mainMenu_separatorStyle.setDNDData(null);
		mainMenu_separatorStyle.setOWBorder(null);
		mainMenu_separatorStyle.setAccelerator(null);
		mainMenu_separatorStyle.setActionCommand("");
		mainMenu_separatorStyle.setBackground(new Color(204, 204, 204));
		mainMenu_separatorStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_separatorStyleconstraints = new OWConstraintsInfo();
		mainMenu_separatorStyle.setConstraints(mainMenu_separatorStyleconstraints);
		mainMenu_separatorStyle.setDisabledIcon(null);
		mainMenu_separatorStyle.setDisabledSelectedIcon(null);
		mainMenu_separatorStyle.setEnabled(true);
		mainMenu_separatorStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_separatorStyle.setForeground(new Color(0, 0, 0));
		mainMenu_separatorStyle.setHeight(0);
		mainMenu_separatorStyle.setHelpID(null);
		mainMenu_separatorStyle.setHorizontalAlignment(10);
		mainMenu_separatorStyle.setHorizontalTextPosition(11);
		mainMenu_separatorStyle.setIcon(null);
		// A menuWidget of 1 is the one setting that sets this style apart from the plain entry
		// styles, which all use 0. Both separator nodes in the Window menu point at this single
		// style, so a change here affects both of them.
		mainMenu_separatorStyle.setMenuWidget(1);
		mainMenu_separatorStyle.setMessageID(null);
		mainMenu_separatorStyle.setMnemonic(0);
		mainMenu_separatorStyle.setName("separatorStyle");
		mainMenu_separatorStyle.setOnAction("");
		mainMenu_separatorStyle.setOnDragOff(null);
		mainMenu_separatorStyle.setOnDropOn(null);
		mainMenu_separatorStyle.setOnMouseClick("");
		mainMenu_separatorStyle.setOnMouseDoubleClick("");
		mainMenu_separatorStyle.setOnMousePopup("");
		mainMenu_separatorStyle.setOnNodeCollapsed(null);
		mainMenu_separatorStyle.setOnNodeExpanded(null);
		mainMenu_separatorStyle.setOnNodeWillCollapse(null);
		mainMenu_separatorStyle.setOnNodeWillExpand(null);
		mainMenu_separatorStyle.setOpaque(true);
		mainMenu_separatorStyle.setPressedIcon(null);
		mainMenu_separatorStyle.setReserved1Tag(null);
		mainMenu_separatorStyle.setReserved2Tag(null);
		mainMenu_separatorStyle.setRolloverEnabled(false);
		mainMenu_separatorStyle.setRolloverIcon(null);
		mainMenu_separatorStyle.setRolloverSelectedIcon(null);
		mainMenu_separatorStyle.setSelectedIcon(null);
		mainMenu_separatorStyle.setSourceKey(null);
		mainMenu_separatorStyle.setSubThemeID(null);
		mainMenu_separatorStyle.setTag(null);
		mainMenu_separatorStyle.setTargetKeys(null);
		mainMenu_separatorStyle.setText("");
		mainMenu_separatorStyle.setThemeCompID(null);
		mainMenu_separatorStyle.setThemeID(null);
		mainMenu_separatorStyle.setToolTipText("");
		mainMenu_separatorStyle.setToolbarWidget(1);
		mainMenu_separatorStyle.setVerticalAlignment(0);
		mainMenu_separatorStyle.setVerticalTextPosition(0);
		mainMenu_separatorStyle.setVisible(true);
		mainMenu_separatorStyle.setWidth(0);
		mainMenu_separatorStyle.setX(0);
		mainMenu_separatorStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_separatorStyle);

		OWExplorerStyleInfo mainMenu_exitStyle = new OWExplorerStyleInfo();
		mainMenu_exitStyle.setDNDData(null);
		mainMenu_exitStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_exitStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_exitStyleaccelerator.setEmpty(false);
		// Together with 70, 72 and 87 on the other three accelerators, this makes four different
		// key codes, each used once.
		mainMenu_exitStyleaccelerator.setKeyCode(88);
		mainMenu_exitStyleaccelerator.setModifiers(0);
		mainMenu_exitStyleaccelerator.setOnKeyRelease(false);
		mainMenu_exitStyle.setAccelerator(mainMenu_exitStyleaccelerator);
		mainMenu_exitStyle.setActionCommand("");
		mainMenu_exitStyle.setBackground(new Color(204, 204, 204));
		mainMenu_exitStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_exitStyleconstraints = new OWConstraintsInfo();
		mainMenu_exitStyle.setConstraints(mainMenu_exitStyleconstraints);
		mainMenu_exitStyle.setDisabledIcon(null);
		mainMenu_exitStyle.setDisabledSelectedIcon(null);
		mainMenu_exitStyle.setEnabled(true);
		mainMenu_exitStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_exitStyle.setForeground(new Color(0, 0, 0));
		mainMenu_exitStyle.setHeight(0);
		mainMenu_exitStyle.setHelpID(null);
		mainMenu_exitStyle.setHorizontalAlignment(10);
		mainMenu_exitStyle.setHorizontalTextPosition(11);
		mainMenu_exitStyle.setIcon(null);
		mainMenu_exitStyle.setMenuWidget(0);
		mainMenu_exitStyle.setMessageID(null);
		mainMenu_exitStyle.setMnemonic(0);
		mainMenu_exitStyle.setName("exitStyle");
		// The trigger is held as a plain string literal, so the compiler does not check it.
		// Renaming "exitAppFrameworkTrigger" means editing this literal by hand. The same holds
		// for the cascade, tile, first, previous, next, last and about styles, which each name a
		// trigger the same way.
		mainMenu_exitStyle.setOnAction("exitAppFrameworkTrigger");
		mainMenu_exitStyle.setOnDragOff(null);
		mainMenu_exitStyle.setOnDropOn(null);
		mainMenu_exitStyle.setOnMouseClick("");
		mainMenu_exitStyle.setOnMouseDoubleClick("");
		mainMenu_exitStyle.setOnMousePopup("");
		mainMenu_exitStyle.setOnNodeCollapsed(null);
		mainMenu_exitStyle.setOnNodeExpanded(null);
		mainMenu_exitStyle.setOnNodeWillCollapse(null);
		mainMenu_exitStyle.setOnNodeWillExpand(null);
		mainMenu_exitStyle.setOpaque(true);
		mainMenu_exitStyle.setPressedIcon(null);
		mainMenu_exitStyle.setReserved1Tag(null);
		mainMenu_exitStyle.setReserved2Tag(null);
		mainMenu_exitStyle.setRolloverEnabled(false);
		mainMenu_exitStyle.setRolloverIcon(null);
		mainMenu_exitStyle.setRolloverSelectedIcon(null);
		mainMenu_exitStyle.setSelectedIcon(null);
		mainMenu_exitStyle.setSourceKey(null);
		mainMenu_exitStyle.setSubThemeID(null);
		mainMenu_exitStyle.setTag(null);
		mainMenu_exitStyle.setTargetKeys(null);
		mainMenu_exitStyle.setText("");
		mainMenu_exitStyle.setThemeCompID(null);
		mainMenu_exitStyle.setThemeID(null);
		mainMenu_exitStyle.setToolTipText("");
		mainMenu_exitStyle.setToolbarWidget(1);
		mainMenu_exitStyle.setVerticalAlignment(0);
		mainMenu_exitStyle.setVerticalTextPosition(0);
		mainMenu_exitStyle.setVisible(true);
		mainMenu_exitStyle.setWidth(0);
		mainMenu_exitStyle.setX(0);
		mainMenu_exitStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_exitStyle);

		OWExplorerStyleInfo mainMenu_windowStyle = new OWExplorerStyleInfo();
		mainMenu_windowStyle.setDNDData(null);
		mainMenu_windowStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_windowStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_windowStyleaccelerator.setEmpty(false);
		mainMenu_windowStyleaccelerator.setKeyCode(87);
		mainMenu_windowStyleaccelerator.setModifiers(0);
		mainMenu_windowStyleaccelerator.setOnKeyRelease(false);
		mainMenu_windowStyle.setAccelerator(mainMenu_windowStyleaccelerator);
		mainMenu_windowStyle.setActionCommand("");
		mainMenu_windowStyle.setBackground(new Color(204, 204, 204));
		mainMenu_windowStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_windowStyleconstraints = new OWConstraintsInfo();
		mainMenu_windowStyle.setConstraints(mainMenu_windowStyleconstraints);
		mainMenu_windowStyle.setDisabledIcon(null);
		mainMenu_windowStyle.setDisabledSelectedIcon(null);
		mainMenu_windowStyle.setEnabled(true);
		mainMenu_windowStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_windowStyle.setForeground(new Color(0, 0, 0));
		mainMenu_windowStyle.setHeight(0);
		mainMenu_windowStyle.setHelpID(null);
		mainMenu_windowStyle.setHorizontalAlignment(10);
		mainMenu_windowStyle.setHorizontalTextPosition(11);
		mainMenu_windowStyle.setIcon(null);
		mainMenu_windowStyle.setMenuWidget(0);
		mainMenu_windowStyle.setMessageID(null);
		mainMenu_windowStyle.setMnemonic(0);
		mainMenu_windowStyle.setName("windowStyle");
		mainMenu_windowStyle.setOnAction("");
		mainMenu_windowStyle.setOnDragOff(null);
		mainMenu_windowStyle.setOnDropOn(null);
		mainMenu_windowStyle.setOnMouseClick("");
		mainMenu_windowStyle.setOnMouseDoubleClick("");
		mainMenu_windowStyle.setOnMousePopup("");
		mainMenu_windowStyle.setOnNodeCollapsed(null);
		mainMenu_windowStyle.setOnNodeExpanded(null);
		mainMenu_windowStyle.setOnNodeWillCollapse(null);
		mainMenu_windowStyle.setOnNodeWillExpand(null);
		mainMenu_windowStyle.setOpaque(true);
		mainMenu_windowStyle.setPressedIcon(null);
		mainMenu_windowStyle.setReserved1Tag(null);
		mainMenu_windowStyle.setReserved2Tag(null);
		mainMenu_windowStyle.setRolloverEnabled(false);
		mainMenu_windowStyle.setRolloverIcon(null);
		mainMenu_windowStyle.setRolloverSelectedIcon(null);
		mainMenu_windowStyle.setSelectedIcon(null);
		mainMenu_windowStyle.setSourceKey(null);
		mainMenu_windowStyle.setSubThemeID(null);
		mainMenu_windowStyle.setTag(null);
		mainMenu_windowStyle.setTargetKeys(null);
		mainMenu_windowStyle.setText("");
		mainMenu_windowStyle.setThemeCompID(null);
		mainMenu_windowStyle.setThemeID(null);
		mainMenu_windowStyle.setToolTipText("");
		mainMenu_windowStyle.setToolbarWidget(1);
		mainMenu_windowStyle.setVerticalAlignment(0);
		mainMenu_windowStyle.setVerticalTextPosition(0);
		mainMenu_windowStyle.setVisible(true);
		mainMenu_windowStyle.setWidth(0);
		mainMenu_windowStyle.setX(0);
		mainMenu_windowStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_windowStyle);

		OWExplorerStyleInfo mainMenu_cascadeStyle = new OWExplorerStyleInfo();
		mainMenu_cascadeStyle.setDNDData(null);
		mainMenu_cascadeStyle.setOWBorder(null);
		mainMenu_cascadeStyle.setAccelerator(null);
		mainMenu_cascadeStyle.setActionCommand("");
		mainMenu_cascadeStyle.setBackground(new Color(204, 204, 204));
		mainMenu_cascadeStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_cascadeStyleconstraints = new OWConstraintsInfo();
		mainMenu_cascadeStyle.setConstraints(mainMenu_cascadeStyleconstraints);
		mainMenu_cascadeStyle.setDisabledIcon(null);
		mainMenu_cascadeStyle.setDisabledSelectedIcon(null);
		mainMenu_cascadeStyle.setEnabled(true);
		mainMenu_cascadeStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_cascadeStyle.setForeground(new Color(0, 0, 0));
		mainMenu_cascadeStyle.setHeight(0);
		mainMenu_cascadeStyle.setHelpID(null);
		mainMenu_cascadeStyle.setHorizontalAlignment(10);
		mainMenu_cascadeStyle.setHorizontalTextPosition(11);
		mainMenu_cascadeStyle.setIcon(null);
		mainMenu_cascadeStyle.setMenuWidget(0);
		mainMenu_cascadeStyle.setMessageID(null);
		mainMenu_cascadeStyle.setMnemonic(0);
		mainMenu_cascadeStyle.setName("cascadeStyle");
		mainMenu_cascadeStyle.setOnAction("cascadeWindowsTrigger");
		mainMenu_cascadeStyle.setOnDragOff(null);
		mainMenu_cascadeStyle.setOnDropOn(null);
		mainMenu_cascadeStyle.setOnMouseClick("");
		mainMenu_cascadeStyle.setOnMouseDoubleClick("");
		mainMenu_cascadeStyle.setOnMousePopup("");
		mainMenu_cascadeStyle.setOnNodeCollapsed(null);
		mainMenu_cascadeStyle.setOnNodeExpanded(null);
		mainMenu_cascadeStyle.setOnNodeWillCollapse(null);
		mainMenu_cascadeStyle.setOnNodeWillExpand(null);
		mainMenu_cascadeStyle.setOpaque(true);
		mainMenu_cascadeStyle.setPressedIcon(null);
		mainMenu_cascadeStyle.setReserved1Tag(null);
		mainMenu_cascadeStyle.setReserved2Tag(null);
		mainMenu_cascadeStyle.setRolloverEnabled(false);
		mainMenu_cascadeStyle.setRolloverIcon(null);
		mainMenu_cascadeStyle.setRolloverSelectedIcon(null);
		mainMenu_cascadeStyle.setSelectedIcon(null);
		mainMenu_cascadeStyle.setSourceKey(null);
		mainMenu_cascadeStyle.setSubThemeID(null);
		mainMenu_cascadeStyle.setTag(null);
		mainMenu_cascadeStyle.setTargetKeys(null);
		mainMenu_cascadeStyle.setText("");
		mainMenu_cascadeStyle.setThemeCompID(null);
		mainMenu_cascadeStyle.setThemeID(null);
		mainMenu_cascadeStyle.setToolTipText("");
		mainMenu_cascadeStyle.setToolbarWidget(1);
		mainMenu_cascadeStyle.setVerticalAlignment(0);
		mainMenu_cascadeStyle.setVerticalTextPosition(0);
		mainMenu_cascadeStyle.setVisible(true);
		mainMenu_cascadeStyle.setWidth(0);
		mainMenu_cascadeStyle.setX(0);
		mainMenu_cascadeStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_cascadeStyle);

		OWExplorerStyleInfo mainMenu_tileStyle = new OWExplorerStyleInfo();
		mainMenu_tileStyle.setDNDData(null);
		mainMenu_tileStyle.setOWBorder(null);
		mainMenu_tileStyle.setAccelerator(null);
		mainMenu_tileStyle.setActionCommand("");
		mainMenu_tileStyle.setBackground(new Color(204, 204, 204));
		mainMenu_tileStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_tileStyleconstraints = new OWConstraintsInfo();
		mainMenu_tileStyle.setConstraints(mainMenu_tileStyleconstraints);
		mainMenu_tileStyle.setDisabledIcon(null);
		mainMenu_tileStyle.setDisabledSelectedIcon(null);
		mainMenu_tileStyle.setEnabled(true);
		mainMenu_tileStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_tileStyle.setForeground(new Color(0, 0, 0));
		mainMenu_tileStyle.setHeight(0);
		mainMenu_tileStyle.setHelpID(null);
		mainMenu_tileStyle.setHorizontalAlignment(10);
		mainMenu_tileStyle.setHorizontalTextPosition(11);
		mainMenu_tileStyle.setIcon(null);
		mainMenu_tileStyle.setMenuWidget(0);
		mainMenu_tileStyle.setMessageID(null);
		mainMenu_tileStyle.setMnemonic(0);
		mainMenu_tileStyle.setName("tileStyle");
		mainMenu_tileStyle.setOnAction("tileWindowsTrigger");
		mainMenu_tileStyle.setOnDragOff(null);
		mainMenu_tileStyle.setOnDropOn(null);
		mainMenu_tileStyle.setOnMouseClick("");
		mainMenu_tileStyle.setOnMouseDoubleClick("");
		mainMenu_tileStyle.setOnMousePopup("");
		mainMenu_tileStyle.setOnNodeCollapsed(null);
		mainMenu_tileStyle.setOnNodeExpanded(null);
		mainMenu_tileStyle.setOnNodeWillCollapse(null);
		mainMenu_tileStyle.setOnNodeWillExpand(null);
		mainMenu_tileStyle.setOpaque(true);
		mainMenu_tileStyle.setPressedIcon(null);
		mainMenu_tileStyle.setReserved1Tag(null);
		mainMenu_tileStyle.setReserved2Tag(null);
		mainMenu_tileStyle.setRolloverEnabled(false);
		mainMenu_tileStyle.setRolloverIcon(null);
		mainMenu_tileStyle.setRolloverSelectedIcon(null);
		mainMenu_tileStyle.setSelectedIcon(null);
		mainMenu_tileStyle.setSourceKey(null);
		mainMenu_tileStyle.setSubThemeID(null);
		mainMenu_tileStyle.setTag(null);
		mainMenu_tileStyle.setTargetKeys(null);
		mainMenu_tileStyle.setText("");
		mainMenu_tileStyle.setThemeCompID(null);
		mainMenu_tileStyle.setThemeID(null);
		mainMenu_tileStyle.setToolTipText("");
		mainMenu_tileStyle.setToolbarWidget(1);
		mainMenu_tileStyle.setVerticalAlignment(0);
		mainMenu_tileStyle.setVerticalTextPosition(0);
		mainMenu_tileStyle.setVisible(true);
		mainMenu_tileStyle.setWidth(0);
		mainMenu_tileStyle.setX(0);
		mainMenu_tileStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_tileStyle);

		OWExplorerStyleInfo mainMenu_firstStyle = new OWExplorerStyleInfo();
		mainMenu_firstStyle.setDNDData(null);
		mainMenu_firstStyle.setOWBorder(null);
		mainMenu_firstStyle.setAccelerator(null);
		mainMenu_firstStyle.setActionCommand("");
		mainMenu_firstStyle.setBackground(new Color(204, 204, 204));
		mainMenu_firstStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_firstStyleconstraints = new OWConstraintsInfo();
		mainMenu_firstStyle.setConstraints(mainMenu_firstStyleconstraints);
		mainMenu_firstStyle.setDisabledIcon(null);
		mainMenu_firstStyle.setDisabledSelectedIcon(null);
		mainMenu_firstStyle.setEnabled(true);
		mainMenu_firstStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_firstStyle.setForeground(new Color(0, 0, 0));
		mainMenu_firstStyle.setHeight(0);
		mainMenu_firstStyle.setHelpID(null);
		mainMenu_firstStyle.setHorizontalAlignment(10);
		mainMenu_firstStyle.setHorizontalTextPosition(11);
		mainMenu_firstStyle.setIcon(null);
		mainMenu_firstStyle.setMenuWidget(0);
		mainMenu_firstStyle.setMessageID(null);
		mainMenu_firstStyle.setMnemonic(0);
		mainMenu_firstStyle.setName("firstStyle");
		mainMenu_firstStyle.setOnAction("selectFirstWindowTrigger");
		mainMenu_firstStyle.setOnDragOff(null);
		mainMenu_firstStyle.setOnDropOn(null);
		mainMenu_firstStyle.setOnMouseClick("");
		mainMenu_firstStyle.setOnMouseDoubleClick("");
		mainMenu_firstStyle.setOnMousePopup("");
		mainMenu_firstStyle.setOnNodeCollapsed(null);
		mainMenu_firstStyle.setOnNodeExpanded(null);
		mainMenu_firstStyle.setOnNodeWillCollapse(null);
		mainMenu_firstStyle.setOnNodeWillExpand(null);
		mainMenu_firstStyle.setOpaque(true);
		mainMenu_firstStyle.setPressedIcon(null);
		mainMenu_firstStyle.setReserved1Tag(null);
		mainMenu_firstStyle.setReserved2Tag(null);
		mainMenu_firstStyle.setRolloverEnabled(false);
		mainMenu_firstStyle.setRolloverIcon(null);
		mainMenu_firstStyle.setRolloverSelectedIcon(null);
		mainMenu_firstStyle.setSelectedIcon(null);
		mainMenu_firstStyle.setSourceKey(null);
		mainMenu_firstStyle.setSubThemeID(null);
		mainMenu_firstStyle.setTag(null);
		mainMenu_firstStyle.setTargetKeys(null);
		mainMenu_firstStyle.setText("");
		mainMenu_firstStyle.setThemeCompID(null);
		mainMenu_firstStyle.setThemeID(null);
		mainMenu_firstStyle.setToolTipText("");
		mainMenu_firstStyle.setToolbarWidget(1);
		mainMenu_firstStyle.setVerticalAlignment(0);
		mainMenu_firstStyle.setVerticalTextPosition(0);
		mainMenu_firstStyle.setVisible(true);
		mainMenu_firstStyle.setWidth(0);
		mainMenu_firstStyle.setX(0);
		mainMenu_firstStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_firstStyle);

		OWExplorerStyleInfo mainMenu_prevStyle = new OWExplorerStyleInfo();
		mainMenu_prevStyle.setDNDData(null);
		mainMenu_prevStyle.setOWBorder(null);
		mainMenu_prevStyle.setAccelerator(null);
		mainMenu_prevStyle.setActionCommand("");
		mainMenu_prevStyle.setBackground(new Color(204, 204, 204));
		mainMenu_prevStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_prevStyleconstraints = new OWConstraintsInfo();
		mainMenu_prevStyle.setConstraints(mainMenu_prevStyleconstraints);
		mainMenu_prevStyle.setDisabledIcon(null);
		mainMenu_prevStyle.setDisabledSelectedIcon(null);
		mainMenu_prevStyle.setEnabled(true);
		mainMenu_prevStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_prevStyle.setForeground(new Color(0, 0, 0));
		mainMenu_prevStyle.setHeight(0);
		mainMenu_prevStyle.setHelpID(null);
		mainMenu_prevStyle.setHorizontalAlignment(10);
		mainMenu_prevStyle.setHorizontalTextPosition(11);
		mainMenu_prevStyle.setIcon(null);
		mainMenu_prevStyle.setMenuWidget(0);
		mainMenu_prevStyle.setMessageID(null);
		mainMenu_prevStyle.setMnemonic(0);
		mainMenu_prevStyle.setName("prevStyle");
		mainMenu_prevStyle.setOnAction("selectPreviousWindowTrigger");
		mainMenu_prevStyle.setOnDragOff(null);
		mainMenu_prevStyle.setOnDropOn(null);
		mainMenu_prevStyle.setOnMouseClick("");
		mainMenu_prevStyle.setOnMouseDoubleClick("");
		mainMenu_prevStyle.setOnMousePopup("");
		mainMenu_prevStyle.setOnNodeCollapsed(null);
		mainMenu_prevStyle.setOnNodeExpanded(null);
		mainMenu_prevStyle.setOnNodeWillCollapse(null);
		mainMenu_prevStyle.setOnNodeWillExpand(null);
		mainMenu_prevStyle.setOpaque(true);
		mainMenu_prevStyle.setPressedIcon(null);
		mainMenu_prevStyle.setReserved1Tag(null);
		mainMenu_prevStyle.setReserved2Tag(null);
		mainMenu_prevStyle.setRolloverEnabled(false);
		mainMenu_prevStyle.setRolloverIcon(null);
		mainMenu_prevStyle.setRolloverSelectedIcon(null);
		mainMenu_prevStyle.setSelectedIcon(null);
		mainMenu_prevStyle.setSourceKey(null);
		mainMenu_prevStyle.setSubThemeID(null);
		mainMenu_prevStyle.setTag(null);
		mainMenu_prevStyle.setTargetKeys(null);
		mainMenu_prevStyle.setText("");
		mainMenu_prevStyle.setThemeCompID(null);
		mainMenu_prevStyle.setThemeID(null);
		mainMenu_prevStyle.setToolTipText("");
		mainMenu_prevStyle.setToolbarWidget(1);
		mainMenu_prevStyle.setVerticalAlignment(0);
		mainMenu_prevStyle.setVerticalTextPosition(0);
		mainMenu_prevStyle.setVisible(true);
		mainMenu_prevStyle.setWidth(0);
		mainMenu_prevStyle.setX(0);
		mainMenu_prevStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_prevStyle);

		OWExplorerStyleInfo mainMenu_nextStyle = new OWExplorerStyleInfo();
		mainMenu_nextStyle.setDNDData(null);
		mainMenu_nextStyle.setOWBorder(null);
		mainMenu_nextStyle.setAccelerator(null);
		mainMenu_nextStyle.setActionCommand("");
		mainMenu_nextStyle.setBackground(new Color(204, 204, 204));
		mainMenu_nextStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_nextStyleconstraints = new OWConstraintsInfo();
		mainMenu_nextStyle.setConstraints(mainMenu_nextStyleconstraints);
		mainMenu_nextStyle.setDisabledIcon(null);
		mainMenu_nextStyle.setDisabledSelectedIcon(null);
		mainMenu_nextStyle.setEnabled(true);
		mainMenu_nextStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_nextStyle.setForeground(new Color(0, 0, 0));
		mainMenu_nextStyle.setHeight(0);
		mainMenu_nextStyle.setHelpID(null);
		mainMenu_nextStyle.setHorizontalAlignment(10);
		mainMenu_nextStyle.setHorizontalTextPosition(11);
		mainMenu_nextStyle.setIcon(null);
		mainMenu_nextStyle.setMenuWidget(0);
		mainMenu_nextStyle.setMessageID(null);
		mainMenu_nextStyle.setMnemonic(0);
		mainMenu_nextStyle.setName("nextStyle");
		mainMenu_nextStyle.setOnAction("selectNextWindowTrigger");
		mainMenu_nextStyle.setOnDragOff(null);
		mainMenu_nextStyle.setOnDropOn(null);
		mainMenu_nextStyle.setOnMouseClick("");
		mainMenu_nextStyle.setOnMouseDoubleClick("");
		mainMenu_nextStyle.setOnMousePopup("");
		mainMenu_nextStyle.setOnNodeCollapsed(null);
		mainMenu_nextStyle.setOnNodeExpanded(null);
		mainMenu_nextStyle.setOnNodeWillCollapse(null);
		mainMenu_nextStyle.setOnNodeWillExpand(null);
		mainMenu_nextStyle.setOpaque(true);
		mainMenu_nextStyle.setPressedIcon(null);
		mainMenu_nextStyle.setReserved1Tag(null);
		mainMenu_nextStyle.setReserved2Tag(null);
		mainMenu_nextStyle.setRolloverEnabled(false);
		mainMenu_nextStyle.setRolloverIcon(null);
		mainMenu_nextStyle.setRolloverSelectedIcon(null);
		mainMenu_nextStyle.setSelectedIcon(null);
		mainMenu_nextStyle.setSourceKey(null);
		mainMenu_nextStyle.setSubThemeID(null);
		mainMenu_nextStyle.setTag(null);
		mainMenu_nextStyle.setTargetKeys(null);
		mainMenu_nextStyle.setText("");
		mainMenu_nextStyle.setThemeCompID(null);
		mainMenu_nextStyle.setThemeID(null);
		mainMenu_nextStyle.setToolTipText("");
		mainMenu_nextStyle.setToolbarWidget(1);
		mainMenu_nextStyle.setVerticalAlignment(0);
		mainMenu_nextStyle.setVerticalTextPosition(0);
		mainMenu_nextStyle.setVisible(true);
		mainMenu_nextStyle.setWidth(0);
		mainMenu_nextStyle.setX(0);
		mainMenu_nextStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_nextStyle);

		OWExplorerStyleInfo mainMenu_lastStyle = new OWExplorerStyleInfo();
		mainMenu_lastStyle.setDNDData(null);
		mainMenu_lastStyle.setOWBorder(null);
		mainMenu_lastStyle.setAccelerator(null);
		mainMenu_lastStyle.setActionCommand("");
		mainMenu_lastStyle.setBackground(new Color(204, 204, 204));
		mainMenu_lastStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_lastStyleconstraints = new OWConstraintsInfo();
		mainMenu_lastStyle.setConstraints(mainMenu_lastStyleconstraints);
		mainMenu_lastStyle.setDisabledIcon(null);
		mainMenu_lastStyle.setDisabledSelectedIcon(null);
		mainMenu_lastStyle.setEnabled(true);
		mainMenu_lastStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_lastStyle.setForeground(new Color(0, 0, 0));
		mainMenu_lastStyle.setHeight(0);
		mainMenu_lastStyle.setHelpID(null);
		mainMenu_lastStyle.setHorizontalAlignment(10);
		mainMenu_lastStyle.setHorizontalTextPosition(11);
		mainMenu_lastStyle.setIcon(null);
		mainMenu_lastStyle.setMenuWidget(0);
		mainMenu_lastStyle.setMessageID(null);
		mainMenu_lastStyle.setMnemonic(0);
		mainMenu_lastStyle.setName("lastStyle");
		mainMenu_lastStyle.setOnAction("selectLastWindowTrigger");
		mainMenu_lastStyle.setOnDragOff(null);
		mainMenu_lastStyle.setOnDropOn(null);
		mainMenu_lastStyle.setOnMouseClick("");
		mainMenu_lastStyle.setOnMouseDoubleClick("");
		mainMenu_lastStyle.setOnMousePopup("");
		mainMenu_lastStyle.setOnNodeCollapsed(null);
		mainMenu_lastStyle.setOnNodeExpanded(null);
		mainMenu_lastStyle.setOnNodeWillCollapse(null);
		mainMenu_lastStyle.setOnNodeWillExpand(null);
		mainMenu_lastStyle.setOpaque(true);
		mainMenu_lastStyle.setPressedIcon(null);
		mainMenu_lastStyle.setReserved1Tag(null);
		mainMenu_lastStyle.setReserved2Tag(null);
		mainMenu_lastStyle.setRolloverEnabled(false);
		mainMenu_lastStyle.setRolloverIcon(null);
		mainMenu_lastStyle.setRolloverSelectedIcon(null);
		mainMenu_lastStyle.setSelectedIcon(null);
		mainMenu_lastStyle.setSourceKey(null);
		mainMenu_lastStyle.setSubThemeID(null);
		mainMenu_lastStyle.setTag(null);
		mainMenu_lastStyle.setTargetKeys(null);
		mainMenu_lastStyle.setText("");
		mainMenu_lastStyle.setThemeCompID(null);
		mainMenu_lastStyle.setThemeID(null);
		mainMenu_lastStyle.setToolTipText("");
		mainMenu_lastStyle.setToolbarWidget(1);
		mainMenu_lastStyle.setVerticalAlignment(0);
		mainMenu_lastStyle.setVerticalTextPosition(0);
		mainMenu_lastStyle.setVisible(true);
		mainMenu_lastStyle.setWidth(0);
		mainMenu_lastStyle.setX(0);
		mainMenu_lastStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_lastStyle);

		OWExplorerStyleInfo mainMenu_helpStyle = new OWExplorerStyleInfo();
		mainMenu_helpStyle.setDNDData(null);
		mainMenu_helpStyle.setOWBorder(null);
		OWAcceleratorInfo mainMenu_helpStyleaccelerator = new OWAcceleratorInfo();
		mainMenu_helpStyleaccelerator.setEmpty(false);
		mainMenu_helpStyleaccelerator.setKeyCode(72);
		mainMenu_helpStyleaccelerator.setModifiers(0);
		mainMenu_helpStyleaccelerator.setOnKeyRelease(false);
		mainMenu_helpStyle.setAccelerator(mainMenu_helpStyleaccelerator);
		mainMenu_helpStyle.setActionCommand("");
		mainMenu_helpStyle.setBackground(new Color(204, 204, 204));
		mainMenu_helpStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_helpStyleconstraints = new OWConstraintsInfo();
		mainMenu_helpStyle.setConstraints(mainMenu_helpStyleconstraints);
		mainMenu_helpStyle.setDisabledIcon(null);
		mainMenu_helpStyle.setDisabledSelectedIcon(null);
		mainMenu_helpStyle.setEnabled(true);
		mainMenu_helpStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_helpStyle.setForeground(new Color(0, 0, 0));
		mainMenu_helpStyle.setHeight(0);
		mainMenu_helpStyle.setHelpID(null);
		mainMenu_helpStyle.setHorizontalAlignment(10);
		mainMenu_helpStyle.setHorizontalTextPosition(11);
		mainMenu_helpStyle.setIcon(null);
		mainMenu_helpStyle.setMenuWidget(0);
		mainMenu_helpStyle.setMessageID(null);
		mainMenu_helpStyle.setMnemonic(0);
		mainMenu_helpStyle.setName("helpStyle");
		mainMenu_helpStyle.setOnAction("");
		mainMenu_helpStyle.setOnDragOff(null);
		mainMenu_helpStyle.setOnDropOn(null);
		mainMenu_helpStyle.setOnMouseClick("");
		mainMenu_helpStyle.setOnMouseDoubleClick("");
		mainMenu_helpStyle.setOnMousePopup("");
		mainMenu_helpStyle.setOnNodeCollapsed(null);
		mainMenu_helpStyle.setOnNodeExpanded(null);
		mainMenu_helpStyle.setOnNodeWillCollapse(null);
		mainMenu_helpStyle.setOnNodeWillExpand(null);
		mainMenu_helpStyle.setOpaque(true);
		mainMenu_helpStyle.setPressedIcon(null);
		mainMenu_helpStyle.setReserved1Tag(null);
		mainMenu_helpStyle.setReserved2Tag(null);
		mainMenu_helpStyle.setRolloverEnabled(false);
		mainMenu_helpStyle.setRolloverIcon(null);
		mainMenu_helpStyle.setRolloverSelectedIcon(null);
		mainMenu_helpStyle.setSelectedIcon(null);
		mainMenu_helpStyle.setSourceKey(null);
		mainMenu_helpStyle.setSubThemeID(null);
		mainMenu_helpStyle.setTag(null);
		mainMenu_helpStyle.setTargetKeys(null);
		mainMenu_helpStyle.setText("");
		mainMenu_helpStyle.setThemeCompID(null);
		mainMenu_helpStyle.setThemeID(null);
		mainMenu_helpStyle.setToolTipText("");
		mainMenu_helpStyle.setToolbarWidget(1);
		mainMenu_helpStyle.setVerticalAlignment(0);
		mainMenu_helpStyle.setVerticalTextPosition(0);
		mainMenu_helpStyle.setVisible(true);
		mainMenu_helpStyle.setWidth(0);
		mainMenu_helpStyle.setX(0);
		mainMenu_helpStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_helpStyle);

		OWExplorerStyleInfo mainMenu_aboutStyle = new OWExplorerStyleInfo();
		mainMenu_aboutStyle.setDNDData(null);
		mainMenu_aboutStyle.setOWBorder(null);
		mainMenu_aboutStyle.setAccelerator(null);
		mainMenu_aboutStyle.setActionCommand("");
		mainMenu_aboutStyle.setBackground(new Color(204, 204, 204));
		mainMenu_aboutStyle.setComponentAttribState(null);
		OWConstraintsInfo mainMenu_aboutStyleconstraints = new OWConstraintsInfo();
		mainMenu_aboutStyle.setConstraints(mainMenu_aboutStyleconstraints);
		mainMenu_aboutStyle.setDisabledIcon(null);
		mainMenu_aboutStyle.setDisabledSelectedIcon(null);
		mainMenu_aboutStyle.setEnabled(true);
		mainMenu_aboutStyle.setFont(new Font("Dialog.bold", 1, 12));
		mainMenu_aboutStyle.setForeground(new Color(0, 0, 0));
		mainMenu_aboutStyle.setHeight(0);
		mainMenu_aboutStyle.setHelpID(null);
		mainMenu_aboutStyle.setHorizontalAlignment(10);
		mainMenu_aboutStyle.setHorizontalTextPosition(11);
		mainMenu_aboutStyle.setIcon(null);
		mainMenu_aboutStyle.setMenuWidget(0);
		mainMenu_aboutStyle.setMessageID(null);
		mainMenu_aboutStyle.setMnemonic(0);
		mainMenu_aboutStyle.setName("aboutStyle");
		mainMenu_aboutStyle.setOnAction("showAboutPanelTrigger");
		mainMenu_aboutStyle.setOnDragOff(null);
		mainMenu_aboutStyle.setOnDropOn(null);
		mainMenu_aboutStyle.setOnMouseClick("");
		mainMenu_aboutStyle.setOnMouseDoubleClick("");
		mainMenu_aboutStyle.setOnMousePopup("");
		mainMenu_aboutStyle.setOnNodeCollapsed(null);
		mainMenu_aboutStyle.setOnNodeExpanded(null);
		mainMenu_aboutStyle.setOnNodeWillCollapse(null);
		mainMenu_aboutStyle.setOnNodeWillExpand(null);
		mainMenu_aboutStyle.setOpaque(true);
		mainMenu_aboutStyle.setPressedIcon(null);
		mainMenu_aboutStyle.setReserved1Tag(null);
		mainMenu_aboutStyle.setReserved2Tag(null);
		mainMenu_aboutStyle.setRolloverEnabled(false);
		mainMenu_aboutStyle.setRolloverIcon(null);
		mainMenu_aboutStyle.setRolloverSelectedIcon(null);
		mainMenu_aboutStyle.setSelectedIcon(null);
		mainMenu_aboutStyle.setSourceKey(null);
		mainMenu_aboutStyle.setSubThemeID(null);
		mainMenu_aboutStyle.setTag(null);
		mainMenu_aboutStyle.setTargetKeys(null);
		mainMenu_aboutStyle.setText("");
		mainMenu_aboutStyle.setThemeCompID(null);
		mainMenu_aboutStyle.setThemeID(null);
		mainMenu_aboutStyle.setToolTipText("");
		mainMenu_aboutStyle.setToolbarWidget(1);
		mainMenu_aboutStyle.setVerticalAlignment(0);
		mainMenu_aboutStyle.setVerticalTextPosition(0);
		mainMenu_aboutStyle.setVisible(true);
		mainMenu_aboutStyle.setWidth(0);
		mainMenu_aboutStyle.setX(0);
		mainMenu_aboutStyle.setY(0);
		mainMenuStyleModel.addStyle(mainMenu_aboutStyle);

		// From here on the menu tree is built. Each entry is an OWExplorerNode holding text, name
		// and style ID, wrapped in its own OWExplorerNodeContainer. In this method children are
		// added to the parent's container, never to the bare node. The result is File > Exit;
		// Window > Cascade, Tile, separator, First, Previous, Next, Last, separator; Help > About.
		IOWExplorerNode mainMenu_fileNodemainMenuStyleRootItem = new OWExplorerNode();
		// The entry text is set on the node, while every style above sets its own text to "".
		mainMenu_fileNodemainMenuStyleRootItem.setText("File");
		mainMenu_fileNodemainMenuStyleRootItem.setName("fileNode");
		mainMenu_fileNodemainMenuStyleRootItem.setStyleID("fileStyle");
		mainMenu_fileNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_fileNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_fileNodemainMenuStyleRootItem);
		// Only the three top-level entries are added directly to mainMenuStyleRoot, in the order
		// File, Window, Help.
		mainMenuStyleRoot.add(mainMenu_fileNodemainMenuStyleRootItemContainer);

		IOWExplorerNode mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setText("Exit");
		// The Exit, Cascade and both separator nodes all have the empty name, so a name does not
		// single out any of these four. Named nodes follow the pattern "<x>Node", and their style
		// is "<x>Style".
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setStyleID("exitStyle");
		mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItem);
		// Exit goes into the File entry's container, not onto the root.
		mainMenu_fileNodemainMenuStyleRootItemContainer.add(mainMenu1mainMenu_fileNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_windowNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_windowNodemainMenuStyleRootItem.setText("Window");
		mainMenu_windowNodemainMenuStyleRootItem.setName("windowNode");
		mainMenu_windowNodemainMenuStyleRootItem.setStyleID("windowStyle");
		mainMenu_windowNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_windowNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_windowNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_windowNodemainMenuStyleRootItemContainer);

		IOWExplorerNode mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Cascade");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("cascadeStyle");
		mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		// All Window children are added to mainMenu_windowNodemainMenuStyleRootItemContainer in
		// the sequence in which they are created below.
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu2mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Tile");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("tileNode");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("tileStyle");
		mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_tileNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		// Each of the two separators is its own OWExplorerNode with its own container, even though
		// both share separatorStyle and the text "(Separator)".
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu3mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("First");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("firstNode");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("firstStyle");
		mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_firstNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Previous");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("prevNode");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("prevStyle");
		mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_prevNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Next");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("nextNode");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("nextStyle");
		mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_nextNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("Last");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("lastNode");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("lastStyle");
		mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu_lastNodemainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setText("(Separator)");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setName("");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setStyleID("separatorStyle");
		mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItem);
		mainMenu_windowNodemainMenuStyleRootItemContainer.add(mainMenu4mainMenu_windowNodemainMenuStyleRootItemContainerItemContainer);

		IOWExplorerNode mainMenu_helpNodemainMenuStyleRootItem = new OWExplorerNode();
		mainMenu_helpNodemainMenuStyleRootItem.setText("Help");
		mainMenu_helpNodemainMenuStyleRootItem.setName("helpNode");
		mainMenu_helpNodemainMenuStyleRootItem.setStyleID("helpStyle");
		mainMenu_helpNodemainMenuStyleRootItem.setValue("");

		IOWExplorerNodeContainer mainMenu_helpNodemainMenuStyleRootItemContainer = new OWExplorerNodeContainer(
				mainMenu_helpNodemainMenuStyleRootItem);
		mainMenuStyleRoot.add(mainMenu_helpNodemainMenuStyleRootItemContainer);

		IOWExplorerNode mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem = new OWExplorerNode();
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setText("About");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setName("aboutNode");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setStyleID("aboutStyle");
		mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem.setValue("");

		IOWExplorerNodeContainer mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
				mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItem);
		// About is the only child of Help, and aboutStyle is the only style in the Help branch
		// that names a trigger.
		mainMenu_helpNodemainMenuStyleRootItemContainer.add(mainMenu_aboutNodemainMenu_helpNodemainMenuStyleRootItemContainerItemContainer);
	}
}
