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

import javax.swing.SwingConstants;

/**
 * Abstract panel that holds the style models and roots behind the stop-at-month combo. A subclass
 * supplies the rest of the form behavior through the implemented interfaces.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

    // Style Roots
	protected OWExplorerModel stopAtMonthComboStyleModel = null;
	/**
	 * Built in __stopAtMonthComboInit together with the combo's main model. Like the fields around
	 * them, they are null until that method has run.
	 */
	protected OWExplorerTableModel stopAtMonthComboColHeaderStyleModel = null;
	protected OWExplorerTableModel stopAtMonthComboRowHeaderStyleModel = null;

	protected IOWExplorerNodeContainer stopAtMonthComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMonthComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtMonthComboRowHeaderStyleRoot = null;

    /**
     * Builds the stop-at-month choices: three fresh models, one shared style, and twelve month
     * nodes. Each call replaces all six style fields with new objects, so anything still holding
     * the old models or roots no longer sees this combo's items.
     */
    private void __stopAtMonthComboInit()
	{

	stopAtMonthComboStyleModel = new OWExplorerModel();
	stopAtMonthComboColHeaderStyleModel = new OWExplorerTableModel(1);
	stopAtMonthComboRowHeaderStyleModel = new OWExplorerTableModel(2);

	// The roots can only be read after the models above exist. Until this method runs, all three
	// root fields stay null.
	stopAtMonthComboStyleRoot=stopAtMonthComboStyleModel.getRoot();
	stopAtMonthComboColHeaderStyleRoot=stopAtMonthComboColHeaderStyleModel.getRoot();
	stopAtMonthComboRowHeaderStyleRoot=stopAtMonthComboRowHeaderStyleModel.getRoot();

	OWExplorerStyleInfo stopAtMonthCombo_monthStyle = new OWExplorerStyleInfo();
	stopAtMonthCombo_monthStyle.setDNDData(null);
	stopAtMonthCombo_monthStyle.setOWBorder(null);
	stopAtMonthCombo_monthStyle.setAccelerator(null);
	stopAtMonthCombo_monthStyle.setActionCommand("");
	stopAtMonthCombo_monthStyle.setBackground(new java.awt.Color(255,255,255));
	stopAtMonthCombo_monthStyle.setComponentAttribState(null);
	OWConstraintsInfo stopAtMonthCombo_monthStyleconstraints = new OWConstraintsInfo();
	stopAtMonthCombo_monthStyle.setConstraints(stopAtMonthCombo_monthStyleconstraints);
	stopAtMonthCombo_monthStyle.setDisabledIcon(null);
	stopAtMonthCombo_monthStyle.setDisabledSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setEditable(false);
	stopAtMonthCombo_monthStyle.setEnabled(true);
	// In the java.awt.Font constructor the second argument is the style, so 0 is Font.PLAIN, and
	// the third is the point size, 12.
	stopAtMonthCombo_monthStyle.setFont(new java.awt.Font("Dialog.plain",0,12));
	stopAtMonthCombo_monthStyle.setForeground(new java.awt.Color(0,0,0));
	stopAtMonthCombo_monthStyle.setGroupId(0);
	stopAtMonthCombo_monthStyle.setHeight(0);
	stopAtMonthCombo_monthStyle.setHelpID("");
	stopAtMonthCombo_monthStyle.setHorizontalAlignment(SwingConstants.LEFT);
	stopAtMonthCombo_monthStyle.setHorizontalTextPosition(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setIcon(null);
	stopAtMonthCombo_monthStyle.setMenuWidget(0);
	stopAtMonthCombo_monthStyle.setMessageID("");
	stopAtMonthCombo_monthStyle.setMnemonic(0);
	// This name is the key that every month node below refers to through setStyleID("monthStyle").
	// Renaming it here without renaming all twelve references breaks the link between the nodes
	// and this style.
	stopAtMonthCombo_monthStyle.setName("monthStyle");
	stopAtMonthCombo_monthStyle.setOnAction("");
	stopAtMonthCombo_monthStyle.setOnDragOff(null);
	stopAtMonthCombo_monthStyle.setOnDropOn(null);
	// The click handler is named by a string, so the compiler cannot check it. Renaming the
	// handler that answers to "stopAtMonthTrigger" without changing this string leaves clicks on
	// any month item with nothing to run.
	stopAtMonthCombo_monthStyle.setOnMouseClick("stopAtMonthTrigger");
	stopAtMonthCombo_monthStyle.setOnMouseDoubleClick("");
	stopAtMonthCombo_monthStyle.setOnMousePopup("");
	stopAtMonthCombo_monthStyle.setOnNodeCollapsed("");
	stopAtMonthCombo_monthStyle.setOnNodeExpanded("");
	stopAtMonthCombo_monthStyle.setOnNodeWillCollapse("");
	stopAtMonthCombo_monthStyle.setOnNodeWillExpand("");
	stopAtMonthCombo_monthStyle.setOpaque(true);
	stopAtMonthCombo_monthStyle.setPressedIcon(null);
	stopAtMonthCombo_monthStyle.setReserved1Tag("");
	stopAtMonthCombo_monthStyle.setReserved2Tag("");
	stopAtMonthCombo_monthStyle.setRolloverEnabled(false);
	stopAtMonthCombo_monthStyle.setRolloverIcon(null);
	stopAtMonthCombo_monthStyle.setRolloverSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setSelected(false);
	stopAtMonthCombo_monthStyle.setSelectedIcon(null);
	stopAtMonthCombo_monthStyle.setSort(0);
	stopAtMonthCombo_monthStyle.setSourceKey(null);
	stopAtMonthCombo_monthStyle.setSubThemeID("");
	stopAtMonthCombo_monthStyle.setTableWidget(0);
	stopAtMonthCombo_monthStyle.setTag("");
	stopAtMonthCombo_monthStyle.setTargetKeys(null);
	stopAtMonthCombo_monthStyle.setText("");
	stopAtMonthCombo_monthStyle.setThemeCompID("");
	stopAtMonthCombo_monthStyle.setThemeID("");
	stopAtMonthCombo_monthStyle.setToolTipText("");
	stopAtMonthCombo_monthStyle.setToolbarWidget(1);
	stopAtMonthCombo_monthStyle.setVerticalAlignment(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setVerticalTextPosition(SwingConstants.CENTER);
	stopAtMonthCombo_monthStyle.setVisible(true);
	stopAtMonthCombo_monthStyle.setWidth(0);
	stopAtMonthCombo_monthStyle.setX(0);
	stopAtMonthCombo_monthStyle.setY(0);
	// The style is registered on the same model whose root receives the month nodes, so the
	// "monthStyle" ID used below is defined there. The header models get no style and no nodes
	// here.
	stopAtMonthComboStyleModel.addStyle(stopAtMonthCombo_monthStyle);
		// Nodes are added to the root in calendar order, January first, and that order is also the
		// ascending order of their values. Inserting, dropping or moving one shifts the item
		// positions without changing the stored values, so the position and the value would no
		// longer match.
		IOWExplorerNode stopAtMonthCombo1stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setText("January");
		// All twelve nodes share the same empty name. The text and the value are the only fields
		// that tell them apart.
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		// Each month carries a zero-based index as a string, so the text and value are one apart:
		// January is "0", March is "2" and December is "11". Code that reads the value back gets a
		// month index, not a calendar month number, and must add one to get the usual 1 to 12.
		stopAtMonthCombo1stopAtMonthComboStyleRootItem.setValue("0");
		// The root takes containers, not bare nodes, so each month node is wrapped before it is
		// added.
		IOWExplorerNodeContainer stopAtMonthCombo1stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo1stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo1stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo2stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setText("February");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo2stopAtMonthComboStyleRootItem.setValue("1");
		IOWExplorerNodeContainer stopAtMonthCombo2stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo2stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo2stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo3stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setText("March");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo3stopAtMonthComboStyleRootItem.setValue("2");
		IOWExplorerNodeContainer stopAtMonthCombo3stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo3stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo3stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo4stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setText("April");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo4stopAtMonthComboStyleRootItem.setValue("3");
		IOWExplorerNodeContainer stopAtMonthCombo4stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo4stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo4stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo5stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setText("May");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo5stopAtMonthComboStyleRootItem.setValue("4");
		IOWExplorerNodeContainer stopAtMonthCombo5stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo5stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo5stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo6stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setText("June");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo6stopAtMonthComboStyleRootItem.setValue("5");
		IOWExplorerNodeContainer stopAtMonthCombo6stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo6stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo6stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo7stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setText("July");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo7stopAtMonthComboStyleRootItem.setValue("6");
		IOWExplorerNodeContainer stopAtMonthCombo7stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo7stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo7stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo8stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setText("August");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo8stopAtMonthComboStyleRootItem.setValue("7");
		IOWExplorerNodeContainer stopAtMonthCombo8stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo8stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo8stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo9stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setText("September");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo9stopAtMonthComboStyleRootItem.setValue("8");
		IOWExplorerNodeContainer stopAtMonthCombo9stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo9stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo9stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo10stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setText("October");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo10stopAtMonthComboStyleRootItem.setValue("9");
		IOWExplorerNodeContainer stopAtMonthCombo10stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo10stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo10stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo11stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setText("November");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo11stopAtMonthComboStyleRootItem.setValue("10");
		IOWExplorerNodeContainer stopAtMonthCombo11stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo11stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo11stopAtMonthComboStyleRootItemContainer);
		IOWExplorerNode stopAtMonthCombo12stopAtMonthComboStyleRootItem = new OWExplorerNode();
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setText("December");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setName("");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setStyleID("monthStyle");
		stopAtMonthCombo12stopAtMonthComboStyleRootItem.setValue("11");
		IOWExplorerNodeContainer stopAtMonthCombo12stopAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMonthCombo12stopAtMonthComboStyleRootItem);
		stopAtMonthComboStyleRoot.add(stopAtMonthCombo12stopAtMonthComboStyleRootItemContainer);

	}

    private void dostartAtAMPMRadioGroup()
            throws Exception {
    }

}
