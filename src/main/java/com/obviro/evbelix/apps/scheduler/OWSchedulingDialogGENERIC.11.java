package com.obviro.evbelix.apps.scheduler;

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

import javax.swing.SwingConstants;

/**
 * Abstract base holding the start-hour combo's style models; the fields are protected so
 * subclasses can reach the models and roots once __startAtHourComboInit has run.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * Stays null until __startAtHourComboInit runs, so any use before then gets null.
	 */
	protected OWExplorerModel startAtHourComboStyleModel = null;

	protected OWExplorerTableModel startAtHourComboColHeaderStyleModel = null;

	protected OWExplorerTableModel startAtHourComboRowHeaderStyleModel = null;

	/**
	 * These roots are cached from the models so entries can be added without calling getRoot each
	 * time.
	 */
	protected IOWExplorerNodeContainer startAtHourComboStyleRoot = null;

	protected IOWExplorerNodeContainer startAtHourComboColHeaderStyleRoot = null;

	protected IOWExplorerNodeContainer startAtHourComboRowHeaderStyleRoot = null;

	/**
	 * Builds the style models of the start-hour combo: registers the hour style and adds the
	 * hour entries "12" followed by "1" through "11".
	 */
	private void __startAtHourComboInit() {
		// @formatter:off
		startAtHourComboStyleModel = new OWExplorerModel();
		// The column-header and row-header models are created and their roots cached, but this
		// method adds no entries or styles to them, so they stay empty here.
		startAtHourComboColHeaderStyleModel = new OWExplorerTableModel(1);
		startAtHourComboRowHeaderStyleModel = new OWExplorerTableModel(2);

		// The roots are read after all three models exist; if a model is recreated, its root field
		// must be read again or it keeps pointing at the old model's root.
		startAtHourComboStyleRoot = startAtHourComboStyleModel.getRoot();
		startAtHourComboColHeaderStyleRoot = startAtHourComboColHeaderStyleModel.getRoot();
		startAtHourComboRowHeaderStyleRoot = startAtHourComboRowHeaderStyleModel.getRoot();

		// One shared style object serves all twelve hour entries, so a change here changes every
		// hour at once.
		OWExplorerStyleInfo startAtHourCombo_hourStyle = new OWExplorerStyleInfo();
		startAtHourCombo_hourStyle.setDNDData(null);
		startAtHourCombo_hourStyle.setOWBorder(null);
		startAtHourCombo_hourStyle.setAccelerator(null);
		startAtHourCombo_hourStyle.setActionCommand("");
		startAtHourCombo_hourStyle.setBackground(new Color(255,255,255));
		startAtHourCombo_hourStyle.setComponentAttribState(null);
		OWConstraintsInfo startAtHourCombo_hourStyleconstraints = new OWConstraintsInfo();
		startAtHourCombo_hourStyle.setConstraints(startAtHourCombo_hourStyleconstraints);
		startAtHourCombo_hourStyle.setDisabledIcon(null);
		startAtHourCombo_hourStyle.setDisabledSelectedIcon(null);
		startAtHourCombo_hourStyle.setEditable(false);
		startAtHourCombo_hourStyle.setEnabled(true);
		// The style argument 0 is Font.PLAIN, and 12 is the point size.
		startAtHourCombo_hourStyle.setFont(new Font("Dialog.plain",0,12));
		startAtHourCombo_hourStyle.setForeground(new Color(0,0,0));
		startAtHourCombo_hourStyle.setGroupId(0);
		startAtHourCombo_hourStyle.setHeight(0);
		startAtHourCombo_hourStyle.setHelpID("");
		startAtHourCombo_hourStyle.setHorizontalAlignment(SwingConstants.LEFT);
		startAtHourCombo_hourStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setIcon(null);
		startAtHourCombo_hourStyle.setMenuWidget(0);
		startAtHourCombo_hourStyle.setMessageID("");
		startAtHourCombo_hourStyle.setMnemonic(0);
		// This name is the key the entries use through setStyleID("hourStyle"); renaming it
		// without changing every entry leaves the entries pointing at a style name that is not
		// registered.
		startAtHourCombo_hourStyle.setName("hourStyle");
		startAtHourCombo_hourStyle.setOnAction("");
		startAtHourCombo_hourStyle.setOnDragOff(null);
		startAtHourCombo_hourStyle.setOnDropOn(null);
		// The click handler is given by name as a plain string, so the compiler does not check it;
		// renaming the target means updating this text too.
		startAtHourCombo_hourStyle.setOnMouseClick("startDateTimeChangedTrigger");
		startAtHourCombo_hourStyle.setOnMouseDoubleClick("");
		startAtHourCombo_hourStyle.setOnMousePopup("");
		startAtHourCombo_hourStyle.setOnNodeCollapsed("");
		startAtHourCombo_hourStyle.setOnNodeExpanded("");
		startAtHourCombo_hourStyle.setOnNodeWillCollapse("");
		startAtHourCombo_hourStyle.setOnNodeWillExpand("");
		startAtHourCombo_hourStyle.setOpaque(true);
		startAtHourCombo_hourStyle.setPressedIcon(null);
		startAtHourCombo_hourStyle.setReserved1Tag("");
		startAtHourCombo_hourStyle.setReserved2Tag("");
		startAtHourCombo_hourStyle.setRolloverEnabled(false);
		startAtHourCombo_hourStyle.setRolloverIcon(null);
		startAtHourCombo_hourStyle.setRolloverSelectedIcon(null);
		startAtHourCombo_hourStyle.setSelected(false);
		startAtHourCombo_hourStyle.setSelectedIcon(null);
		startAtHourCombo_hourStyle.setSort(0);
		startAtHourCombo_hourStyle.setSourceKey(null);
		startAtHourCombo_hourStyle.setSubThemeID("");
		startAtHourCombo_hourStyle.setTableWidget(0);
		startAtHourCombo_hourStyle.setTag("");
		startAtHourCombo_hourStyle.setTargetKeys(null);
		startAtHourCombo_hourStyle.setText("");
		startAtHourCombo_hourStyle.setThemeCompID("");
		startAtHourCombo_hourStyle.setThemeID("");
		startAtHourCombo_hourStyle.setToolTipText("");
		startAtHourCombo_hourStyle.setToolbarWidget(1);
		startAtHourCombo_hourStyle.setVerticalAlignment(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setVerticalTextPosition(SwingConstants.CENTER);
		startAtHourCombo_hourStyle.setVisible(true);
		startAtHourCombo_hourStyle.setWidth(0);
		startAtHourCombo_hourStyle.setX(0);
		startAtHourCombo_hourStyle.setY(0);
		// The style is registered before any entry that refers to it by ID is added below.
		startAtHourComboStyleModel.addStyle(startAtHourCombo_hourStyle);

		// Entries go in as 12 first and then 1 through 11, so the first entry, and the order the
		// list holds, is 12, 1, 2, … 11.
		IOWExplorerNode startAtHourCombo1startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo1startAtHourComboStyleRootItem.setText("12");
		startAtHourCombo1startAtHourComboStyleRootItem.setName("");
		// Must match the style name set above, character for character.
		startAtHourCombo1startAtHourComboStyleRootItem.setStyleID("hourStyle");
		// Text and value are the same string, so the value read back is one of "1" through "12"
		// and never "0" or "13" or higher; a caller that needs a 24-hour number has to convert it,
		// for example "12" to 0 or 12 depending on the half of the day.
		startAtHourCombo1startAtHourComboStyleRootItem.setValue("12");
		// Each node is wrapped in its own container before it is added; the root takes containers,
		// not bare nodes.
		IOWExplorerNodeContainer startAtHourCombo1startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo1startAtHourComboStyleRootItem);
		// Entries are added one at a time in list order; adding a new entry means adding it at the
		// position where it should appear.
		startAtHourComboStyleRoot.add(startAtHourCombo1startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo2startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo2startAtHourComboStyleRootItem.setText("1");
		startAtHourCombo2startAtHourComboStyleRootItem.setName("");
		startAtHourCombo2startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo2startAtHourComboStyleRootItem.setValue("1");
		IOWExplorerNodeContainer startAtHourCombo2startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo2startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo2startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo3startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo3startAtHourComboStyleRootItem.setText("2");
		startAtHourCombo3startAtHourComboStyleRootItem.setName("");
		startAtHourCombo3startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo3startAtHourComboStyleRootItem.setValue("2");
		IOWExplorerNodeContainer startAtHourCombo3startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo3startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo3startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo4startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo4startAtHourComboStyleRootItem.setText("3");
		startAtHourCombo4startAtHourComboStyleRootItem.setName("");
		startAtHourCombo4startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo4startAtHourComboStyleRootItem.setValue("3");
		IOWExplorerNodeContainer startAtHourCombo4startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo4startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo4startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo5startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo5startAtHourComboStyleRootItem.setText("4");
		startAtHourCombo5startAtHourComboStyleRootItem.setName("");
		startAtHourCombo5startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo5startAtHourComboStyleRootItem.setValue("4");
		IOWExplorerNodeContainer startAtHourCombo5startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo5startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo5startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo6startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo6startAtHourComboStyleRootItem.setText("5");
		startAtHourCombo6startAtHourComboStyleRootItem.setName("");
		startAtHourCombo6startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo6startAtHourComboStyleRootItem.setValue("5");
		IOWExplorerNodeContainer startAtHourCombo6startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo6startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo6startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo7startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo7startAtHourComboStyleRootItem.setText("6");
		startAtHourCombo7startAtHourComboStyleRootItem.setName("");
		startAtHourCombo7startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo7startAtHourComboStyleRootItem.setValue("6");
		IOWExplorerNodeContainer startAtHourCombo7startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo7startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo7startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo8startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo8startAtHourComboStyleRootItem.setText("7");
		startAtHourCombo8startAtHourComboStyleRootItem.setName("");
		startAtHourCombo8startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo8startAtHourComboStyleRootItem.setValue("7");
		IOWExplorerNodeContainer startAtHourCombo8startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo8startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo8startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo9startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo9startAtHourComboStyleRootItem.setText("8");
		startAtHourCombo9startAtHourComboStyleRootItem.setName("");
		startAtHourCombo9startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo9startAtHourComboStyleRootItem.setValue("8");
		IOWExplorerNodeContainer startAtHourCombo9startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo9startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo9startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo10startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo10startAtHourComboStyleRootItem.setText("9");
		startAtHourCombo10startAtHourComboStyleRootItem.setName("");
		startAtHourCombo10startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo10startAtHourComboStyleRootItem.setValue("9");
		IOWExplorerNodeContainer startAtHourCombo10startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo10startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo10startAtHourComboStyleRootItemContainer);

		IOWExplorerNode startAtHourCombo11startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo11startAtHourComboStyleRootItem.setText("10");
		startAtHourCombo11startAtHourComboStyleRootItem.setName("");
		startAtHourCombo11startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo11startAtHourComboStyleRootItem.setValue("10");
		IOWExplorerNodeContainer startAtHourCombo11startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo11startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo11startAtHourComboStyleRootItemContainer);

		// Last entry: "11" completes the twelve values, with no duplicate, since "12" was added
		// first.
		IOWExplorerNode startAtHourCombo12startAtHourComboStyleRootItem = new OWExplorerNode();
		startAtHourCombo12startAtHourComboStyleRootItem.setText("11");
		startAtHourCombo12startAtHourComboStyleRootItem.setName("");
		startAtHourCombo12startAtHourComboStyleRootItem.setStyleID("hourStyle");
		startAtHourCombo12startAtHourComboStyleRootItem.setValue("11");
		IOWExplorerNodeContainer startAtHourCombo12startAtHourComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtHourCombo12startAtHourComboStyleRootItem);
		startAtHourComboStyleRoot.add(startAtHourCombo12startAtHourComboStyleRootItemContainer);
		// @formatter:on
	}
}
