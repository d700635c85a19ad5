package com.obviro.evbelix.uddi;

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
 * Abstract form panel that owns the style and table models for the business class table: one model
 * for the body, plus separate table models for the column header and the row header.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel
		implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	//-- busClassTable - variables
	protected OWExplorerModel busClassTableStyleModel = null;
	protected OWExplorerTableModel busClassTableColHeaderStyleModel = null;
	protected OWExplorerTableModel busClassTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer busClassTableStyleRoot = null;
	protected IOWExplorerNodeContainer busClassTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer busClassTableRowHeaderStyleRoot = null;

	//-- busClassTable - init
	private void __busClassTableInit()
	{

		//-- instantiate TableModels (1 = column header, 2 = row header)
		busClassTableStyleModel = new OWExplorerModel();
		busClassTableColHeaderStyleModel = new OWExplorerTableModel(1);
		busClassTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Roots are read only after all three models exist. Until this method runs, all six
		// protected fields stay null; once it has run, the root fields point at the roots of the
		// models built here.
		busClassTableStyleRoot = busClassTableStyleModel.getRoot();
		busClassTableColHeaderStyleRoot = busClassTableColHeaderStyleModel.getRoot();
		busClassTableRowHeaderStyleRoot = busClassTableRowHeaderStyleModel.getRoot();

		//-- create StyleInfos
		OWExplorerStyleInfo busClassTable_busContactStyle = new OWExplorerStyleInfo();
		busClassTable_busContactStyle.setDNDData(null);
		busClassTable_busContactStyle.setOWBorder(null);
		busClassTable_busContactStyle.setAccelerator(null);
		busClassTable_busContactStyle.setActionCommand("");
		busClassTable_busContactStyle.setBackground(new Color(255, 255, 255));
		busClassTable_busContactStyle.setComponentAttribState(null);
		// Each style gets a new constraints object of its own; none is shared between the two
		// styles.
		OWConstraintsInfo busClassTable_busContactStyleconstraints = new OWConstraintsInfo();
		busClassTable_busContactStyle.setConstraints(busClassTable_busContactStyleconstraints);
		busClassTable_busContactStyle.setDisabledIcon(null);
		busClassTable_busContactStyle.setDisabledSelectedIcon(null);
		busClassTable_busContactStyle.setEditable(false);
		// Both styles are set disabled and non-editable, and every action and mouse handler on
		// them is an empty string.
		busClassTable_busContactStyle.setEnabled(false);
		busClassTable_busContactStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_busContactStyle.setForeground(new Color(0, 0, 0));
		busClassTable_busContactStyle.setGroupId(0);
		busClassTable_busContactStyle.setHeight(0);
		busClassTable_busContactStyle.setHelpID("");
		busClassTable_busContactStyle.setHorizontalAlignment(0);
		busClassTable_busContactStyle.setHorizontalTextPosition(0);
		busClassTable_busContactStyle.setIcon(null);
		busClassTable_busContactStyle.setMenuWidget(0);
		busClassTable_busContactStyle.setMessageID("");
		busClassTable_busContactStyle.setMnemonic(0);
		// This name is the key that nodes use to pick a style: the root item below sets its style
		// ID to "busContactStyle", so renaming one side without the other leaves that node without
		// this style.
		busClassTable_busContactStyle.setName("busContactStyle");
		busClassTable_busContactStyle.setOnAction("");
		busClassTable_busContactStyle.setOnDragOff(null);
		busClassTable_busContactStyle.setOnDropOn(null);
		busClassTable_busContactStyle.setOnMouseClick("");
		busClassTable_busContactStyle.setOnMouseDoubleClick("");
		busClassTable_busContactStyle.setOnMousePopup("");
		busClassTable_busContactStyle.setOnNodeCollapsed(null);
		busClassTable_busContactStyle.setOnNodeExpanded(null);
		busClassTable_busContactStyle.setOnNodeWillCollapse(null);
		busClassTable_busContactStyle.setOnNodeWillExpand(null);
		busClassTable_busContactStyle.setOpaque(true);
		busClassTable_busContactStyle.setPressedIcon(null);
		busClassTable_busContactStyle.setReserved1Tag("");
		busClassTable_busContactStyle.setReserved2Tag("");
		busClassTable_busContactStyle.setRolloverEnabled(false);
		busClassTable_busContactStyle.setRolloverIcon(null);
		busClassTable_busContactStyle.setRolloverSelectedIcon(null);
		busClassTable_busContactStyle.setSelected(false);
		busClassTable_busContactStyle.setSelectedIcon(null);
		busClassTable_busContactStyle.setSort(0);
		busClassTable_busContactStyle.setSourceKey(null);
		busClassTable_busContactStyle.setSubThemeID("");
		busClassTable_busContactStyle.setTableWidget(0);
		busClassTable_busContactStyle.setTag("");
		busClassTable_busContactStyle.setTargetKeys(null);
		busClassTable_busContactStyle.setText("");
		busClassTable_busContactStyle.setThemeCompID("");
		busClassTable_busContactStyle.setThemeID("");
		busClassTable_busContactStyle.setToolTipText("");
		busClassTable_busContactStyle.setToolbarWidget(1);
		busClassTable_busContactStyle.setVerticalAlignment(0);
		busClassTable_busContactStyle.setVerticalTextPosition(0);
		busClassTable_busContactStyle.setVisible(true);
		busClassTable_busContactStyle.setWidth(0);
		busClassTable_busContactStyle.setX(0);
		busClassTable_busContactStyle.setY(0);
		busClassTableStyleModel.addStyle(busClassTable_busContactStyle);
		OWExplorerStyleInfo busClassTable_Header_busClassHeaderStyle = new OWExplorerStyleInfo();
		busClassTable_Header_busClassHeaderStyle.setDNDData(null);
		busClassTable_Header_busClassHeaderStyle.setOWBorder(null);
		busClassTable_Header_busClassHeaderStyle.setAccelerator(null);
		busClassTable_Header_busClassHeaderStyle.setActionCommand("");
		// The header style matches the body style in every setting except three: this grey
		// background (204, 204, 204 against white 255, 255, 255), horizontal alignment 2 against
		// 0, and its name.
		busClassTable_Header_busClassHeaderStyle.setBackground(new Color(204, 204, 204));
		busClassTable_Header_busClassHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo busClassTable_Header_busClassHeaderStyleconstraints = new OWConstraintsInfo();
		busClassTable_Header_busClassHeaderStyle.setConstraints(busClassTable_Header_busClassHeaderStyleconstraints);
		busClassTable_Header_busClassHeaderStyle.setDisabledIcon(null);
		busClassTable_Header_busClassHeaderStyle.setDisabledSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setEditable(false);
		busClassTable_Header_busClassHeaderStyle.setEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
		busClassTable_Header_busClassHeaderStyle.setForeground(new Color(0, 0, 0));
		busClassTable_Header_busClassHeaderStyle.setGroupId(0);
		busClassTable_Header_busClassHeaderStyle.setHeight(0);
		busClassTable_Header_busClassHeaderStyle.setHelpID("");
		busClassTable_Header_busClassHeaderStyle.setHorizontalAlignment(2);
		busClassTable_Header_busClassHeaderStyle.setHorizontalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setIcon(null);
		busClassTable_Header_busClassHeaderStyle.setMenuWidget(0);
		busClassTable_Header_busClassHeaderStyle.setMessageID("");
		busClassTable_Header_busClassHeaderStyle.setMnemonic(0);
		// Both column header nodes refer to this style by the name "busClassHeaderStyle"; keep
		// this name and those style IDs in step.
		busClassTable_Header_busClassHeaderStyle.setName("busClassHeaderStyle");
		busClassTable_Header_busClassHeaderStyle.setOnAction("");
		busClassTable_Header_busClassHeaderStyle.setOnDragOff(null);
		busClassTable_Header_busClassHeaderStyle.setOnDropOn(null);
		busClassTable_Header_busClassHeaderStyle.setOnMouseClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMouseDoubleClick("");
		busClassTable_Header_busClassHeaderStyle.setOnMousePopup("");
		busClassTable_Header_busClassHeaderStyle.setOnNodeCollapsed(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeExpanded(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillCollapse(null);
		busClassTable_Header_busClassHeaderStyle.setOnNodeWillExpand(null);
		busClassTable_Header_busClassHeaderStyle.setOpaque(true);
		busClassTable_Header_busClassHeaderStyle.setPressedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setReserved1Tag("");
		busClassTable_Header_busClassHeaderStyle.setReserved2Tag("");
		busClassTable_Header_busClassHeaderStyle.setRolloverEnabled(false);
		busClassTable_Header_busClassHeaderStyle.setRolloverIcon(null);
		busClassTable_Header_busClassHeaderStyle.setRolloverSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSelected(false);
		busClassTable_Header_busClassHeaderStyle.setSelectedIcon(null);
		busClassTable_Header_busClassHeaderStyle.setSort(0);
		busClassTable_Header_busClassHeaderStyle.setSourceKey(null);
		busClassTable_Header_busClassHeaderStyle.setSubThemeID("");
		busClassTable_Header_busClassHeaderStyle.setTableWidget(0);
		busClassTable_Header_busClassHeaderStyle.setTag("");
		busClassTable_Header_busClassHeaderStyle.setTargetKeys(null);
		busClassTable_Header_busClassHeaderStyle.setText("");
		busClassTable_Header_busClassHeaderStyle.setThemeCompID("");
		busClassTable_Header_busClassHeaderStyle.setThemeID("");
		busClassTable_Header_busClassHeaderStyle.setToolTipText("");
		busClassTable_Header_busClassHeaderStyle.setToolbarWidget(1);
		busClassTable_Header_busClassHeaderStyle.setVerticalAlignment(0);
		busClassTable_Header_busClassHeaderStyle.setVerticalTextPosition(0);
		busClassTable_Header_busClassHeaderStyle.setVisible(true);
		busClassTable_Header_busClassHeaderStyle.setWidth(0);
		busClassTable_Header_busClassHeaderStyle.setX(0);
		busClassTable_Header_busClassHeaderStyle.setY(0);
		// The same header style object is registered with both the column header model and the row
		// header model, so any later change to this instance shows up in both headers at once;
		// build a second object if the two headers must differ.
		busClassTableColHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);
		busClassTableRowHeaderStyleModel.addStyle(busClassTable_Header_busClassHeaderStyle);

		//-- create root items
		IOWExplorerNode busClassTable1busClassTableStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableStyleRootItem.setText("XMethods");
		busClassTable1busClassTableStyleRootItem.setName("");
		busClassTable1busClassTableStyleRootItem.setStyleID("busContactStyle");
		busClassTable1busClassTableStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableStyleRootItem);
		// The body root holds a single entry, "XMethods". The column header root holds two, "Name"
		// and "Value", and the row header root holds four. Each node is wrapped in its own node
		// container before it is added.
		busClassTableStyleRoot.add(busClassTable1busClassTableStyleRootItemContainer);
		IOWExplorerNode busClassTable1busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableColHeaderStyleRootItem.setText("Name");
		busClassTable1busClassTableColHeaderStyleRootItem.setName("");
		busClassTable1busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable1busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable1busClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableColHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableColHeaderStyleRootItem.setText("Value");
		busClassTable2busClassTableColHeaderStyleRootItem.setName("");
		busClassTable2busClassTableColHeaderStyleRootItem.setStyleID("busClassHeaderStyle");
		busClassTable2busClassTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableColHeaderStyleRootItem);
		busClassTableColHeaderStyleRoot.add(busClassTable2busClassTableColHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable1busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable1busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable1busClassTableRowHeaderStyleRootItem.setName("");
		// Row header nodes carry empty text and are told apart only by their style IDs. None of
		// the four IDs used here ("ROW_ITALIAN", "ROW_GERMAN", "AMERICAN_STYLE", "JAPAN_STYLE") is
		// one of the two styles added in this method.
		busClassTable1busClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		busClassTable1busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable1busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable1busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable1busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable2busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable2busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable2busClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		busClassTable2busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable2busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable2busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable2busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable3busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable3busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable3busClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		busClassTable3busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable3busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable3busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable3busClassTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode busClassTable4busClassTableRowHeaderStyleRootItem = new OWExplorerNode();
		busClassTable4busClassTableRowHeaderStyleRootItem.setText("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setName("");
		busClassTable4busClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		busClassTable4busClassTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer busClassTable4busClassTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busClassTable4busClassTableRowHeaderStyleRootItem);
		busClassTableRowHeaderStyleRoot.add(busClassTable4busClassTableRowHeaderStyleRootItemContainer);
	}

}
