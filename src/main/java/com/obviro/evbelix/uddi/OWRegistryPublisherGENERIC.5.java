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
 * This abstract panel holds the style models for busIdentTable: one model for the table body and
 * one each for its column header and row header.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
        IOWRuntimeForm {

    // Style models of the business identity table.
    protected OWExplorerModel busIdentTableStyleModel = null;
    /**
     * Like the other style fields, these stay null until __busIdentTableInit runs.
     */
    protected OWExplorerTableModel busIdentTableColHeaderStyleModel = null;
    protected OWExplorerTableModel busIdentTableRowHeaderStyleModel = null;

    // Root nodes of the style models above.
    protected IOWExplorerNodeContainer busIdentTableStyleRoot = null;
    protected IOWExplorerNodeContainer busIdentTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer busIdentTableRowHeaderStyleRoot = null;

    /**
     * Builds the style models, styles and header nodes of the table busIdentTable.
     */
    private void __busIdentTableInit() {
        // These locals start as null and are each assigned once below, before use.
        OWExplorerStyleInfo busIdentTable_busContactStyle = null;
        OWConstraintsInfo busIdentTable_busContactStyleconstraints = null;
        OWExplorerStyleInfo busIdentTable_Header_busIdentHeaderStyle = null;
        OWConstraintsInfo busIdentTable_Header_busIdentHeaderStyleconstraints = null;
        busIdentTableStyleModel = new OWExplorerModel();
        // The column header and row header models are built with different constructor arguments
        // (1 and 2). Keep each argument with its model when editing.
        busIdentTableColHeaderStyleModel = new OWExplorerTableModel(1);
        busIdentTableRowHeaderStyleModel = new OWExplorerTableModel(2);
        // The roots are read only after all three models exist. Each call replaces all six fields,
        // so nodes added to roots from an earlier call do not carry over to the new models.
        busIdentTableStyleRoot = busIdentTableStyleModel.getRoot();
        busIdentTableColHeaderStyleRoot = busIdentTableColHeaderStyleModel.getRoot();
        busIdentTableRowHeaderStyleRoot = busIdentTableRowHeaderStyleModel.getRoot();
        busIdentTable_busContactStyle = new OWExplorerStyleInfo();
        busIdentTable_busContactStyle.setDNDData(null);
        busIdentTable_busContactStyle.setOWBorder(null);
        busIdentTable_busContactStyle.setAccelerator(null);
        busIdentTable_busContactStyle.setActionCommand("");
        busIdentTable_busContactStyle.setBackground(new Color(255, 255, 255));
        busIdentTable_busContactStyle.setComponentAttribState(null);
        // Each style gets a fresh constraints object rather than one shared between the two
        // styles.
        busIdentTable_busContactStyleconstraints = new OWConstraintsInfo();
        busIdentTable_busContactStyle.setConstraints(busIdentTable_busContactStyleconstraints);
        busIdentTable_busContactStyle.setDisabledIcon(null);
        busIdentTable_busContactStyle.setDisabledSelectedIcon(null);
        // Body cells in this style are neither editable nor enabled.
        busIdentTable_busContactStyle.setEditable(false);
        busIdentTable_busContactStyle.setEnabled(false);
        // A font style argument of 0 is Font.PLAIN in java.awt, so this gives an 11 point plain
        // Dialog font; the header style uses the same font.
        busIdentTable_busContactStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_busContactStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_busContactStyle.setGroupId(0);
        busIdentTable_busContactStyle.setHeight(0);
        busIdentTable_busContactStyle.setHelpID("");
        busIdentTable_busContactStyle.setHorizontalAlignment(0);
        busIdentTable_busContactStyle.setHorizontalTextPosition(0);
        busIdentTable_busContactStyle.setIcon(null);
        busIdentTable_busContactStyle.setMenuWidget(0);
        busIdentTable_busContactStyle.setMessageID("");
        busIdentTable_busContactStyle.setMnemonic(0);
        // Nodes refer to a style only by this name string, so it must stay equal to the style ID
        // set on the body node below. Renaming one side alone leaves the node pointing at a name
        // this model does not hold.
        busIdentTable_busContactStyle.setName("busContactStyle");
        busIdentTable_busContactStyle.setOnAction("");
        busIdentTable_busContactStyle.setOnDragOff(null);
        busIdentTable_busContactStyle.setOnDropOn(null);
        busIdentTable_busContactStyle.setOnMouseClick("");
        busIdentTable_busContactStyle.setOnMouseDoubleClick("");
        busIdentTable_busContactStyle.setOnMousePopup("");
        busIdentTable_busContactStyle.setOnNodeCollapsed(null);
        busIdentTable_busContactStyle.setOnNodeExpanded(null);
        busIdentTable_busContactStyle.setOnNodeWillCollapse(null);
        busIdentTable_busContactStyle.setOnNodeWillExpand(null);
        busIdentTable_busContactStyle.setOpaque(true);
        busIdentTable_busContactStyle.setPressedIcon(null);
        busIdentTable_busContactStyle.setReserved1Tag("");
        busIdentTable_busContactStyle.setReserved2Tag("");
        busIdentTable_busContactStyle.setRolloverEnabled(false);
        busIdentTable_busContactStyle.setRolloverIcon(null);
        busIdentTable_busContactStyle.setRolloverSelectedIcon(null);
        busIdentTable_busContactStyle.setSelected(false);
        busIdentTable_busContactStyle.setSelectedIcon(null);
        busIdentTable_busContactStyle.setSort(0);
        busIdentTable_busContactStyle.setSourceKey(null);
        busIdentTable_busContactStyle.setSubThemeID("");
        busIdentTable_busContactStyle.setTableWidget(0);
        busIdentTable_busContactStyle.setTag("");
        busIdentTable_busContactStyle.setTargetKeys(null);
        busIdentTable_busContactStyle.setText("");
        busIdentTable_busContactStyle.setThemeCompID("");
        busIdentTable_busContactStyle.setThemeID("");
        busIdentTable_busContactStyle.setToolTipText("");
        busIdentTable_busContactStyle.setToolbarWidget(1);
        busIdentTable_busContactStyle.setVerticalAlignment(0);
        busIdentTable_busContactStyle.setVerticalTextPosition(0);
        busIdentTable_busContactStyle.setVisible(true);
        busIdentTable_busContactStyle.setWidth(0);
        busIdentTable_busContactStyle.setX(0);
        busIdentTable_busContactStyle.setY(0);
        busIdentTableStyleModel.addStyle(busIdentTable_busContactStyle);
        // This header style differs from busContactStyle only in its name, its grey background and
        // its horizontal alignment value. Every other setting is the same, so change both styles
        // together if they should stay matched.
        busIdentTable_Header_busIdentHeaderStyle = new OWExplorerStyleInfo();
        busIdentTable_Header_busIdentHeaderStyle.setDNDData(null);
        busIdentTable_Header_busIdentHeaderStyle.setOWBorder(null);
        busIdentTable_Header_busIdentHeaderStyle.setAccelerator(null);
        busIdentTable_Header_busIdentHeaderStyle.setActionCommand("");
        busIdentTable_Header_busIdentHeaderStyle.setBackground(new Color(204, 204, 204));
        busIdentTable_Header_busIdentHeaderStyle.setComponentAttribState(null);
        busIdentTable_Header_busIdentHeaderStyleconstraints = new OWConstraintsInfo();
        busIdentTable_Header_busIdentHeaderStyle.setConstraints(busIdentTable_Header_busIdentHeaderStyleconstraints);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setDisabledSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setEditable(false);
        busIdentTable_Header_busIdentHeaderStyle.setEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setFont(new Font("Dialog.plain", 0, 11));
        busIdentTable_Header_busIdentHeaderStyle.setForeground(new Color(0, 0, 0));
        busIdentTable_Header_busIdentHeaderStyle.setGroupId(0);
        busIdentTable_Header_busIdentHeaderStyle.setHeight(0);
        busIdentTable_Header_busIdentHeaderStyle.setHelpID("");
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalAlignment(2);
        busIdentTable_Header_busIdentHeaderStyle.setHorizontalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setMenuWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setMessageID("");
        busIdentTable_Header_busIdentHeaderStyle.setMnemonic(0);
        // The column header nodes name this style by this exact string, so keep the two in step
        // when renaming.
        busIdentTable_Header_busIdentHeaderStyle.setName("busIdentHeaderStyle");
        busIdentTable_Header_busIdentHeaderStyle.setOnAction("");
        busIdentTable_Header_busIdentHeaderStyle.setOnDragOff(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnDropOn(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMouseDoubleClick("");
        busIdentTable_Header_busIdentHeaderStyle.setOnMousePopup("");
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeCollapsed(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeExpanded(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillCollapse(null);
        busIdentTable_Header_busIdentHeaderStyle.setOnNodeWillExpand(null);
        busIdentTable_Header_busIdentHeaderStyle.setOpaque(true);
        busIdentTable_Header_busIdentHeaderStyle.setPressedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setReserved1Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setReserved2Tag("");
        busIdentTable_Header_busIdentHeaderStyle.setRolloverEnabled(false);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setRolloverSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSelected(false);
        busIdentTable_Header_busIdentHeaderStyle.setSelectedIcon(null);
        busIdentTable_Header_busIdentHeaderStyle.setSort(0);
        busIdentTable_Header_busIdentHeaderStyle.setSourceKey(null);
        busIdentTable_Header_busIdentHeaderStyle.setSubThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setTableWidget(0);
        busIdentTable_Header_busIdentHeaderStyle.setTag("");
        busIdentTable_Header_busIdentHeaderStyle.setTargetKeys(null);
        busIdentTable_Header_busIdentHeaderStyle.setText("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeCompID("");
        busIdentTable_Header_busIdentHeaderStyle.setThemeID("");
        busIdentTable_Header_busIdentHeaderStyle.setToolTipText("");
        busIdentTable_Header_busIdentHeaderStyle.setToolbarWidget(1);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalAlignment(0);
        busIdentTable_Header_busIdentHeaderStyle.setVerticalTextPosition(0);
        busIdentTable_Header_busIdentHeaderStyle.setVisible(true);
        busIdentTable_Header_busIdentHeaderStyle.setWidth(0);
        busIdentTable_Header_busIdentHeaderStyle.setX(0);
        busIdentTable_Header_busIdentHeaderStyle.setY(0);
        // The same style object is added to both header models, so any later change to it shows in
        // the column header and the row header alike; give each model its own instance if they
        // need to differ.
        busIdentTableColHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        busIdentTableRowHeaderStyleModel.addStyle(busIdentTable_Header_busIdentHeaderStyle);
        {
            // The body model gets a single node, "XMethods", drawn with busContactStyle.
            IOWExplorerNode busIdentTable1busIdentTableStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableStyleRootItem.setText("XMethods");
            busIdentTable1busIdentTableStyleRootItem.setName("");
            busIdentTable1busIdentTableStyleRootItem.setStyleID("busContactStyle");
            busIdentTable1busIdentTableStyleRootItem.setValue("");
            // Each node is wrapped in its own container, and only the container is added to a
            // root.
            IOWExplorerNodeContainer busIdentTable1busIdentTableStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableStyleRootItem);
            busIdentTableStyleRoot.add(busIdentTable1busIdentTableStyleRootItemContainer);
            IOWExplorerNode busIdentTable1busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            // The column headers are added in this order: "Name" first, then "Value".
            busIdentTable1busIdentTableColHeaderStyleRootItem.setText("Name");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable1busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable1busIdentTableColHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableColHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableColHeaderStyleRootItem.setText("Value");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setStyleID("busIdentHeaderStyle");
            busIdentTable2busIdentTableColHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableColHeaderStyleRootItem);
            busIdentTableColHeaderStyleRoot.add(busIdentTable2busIdentTableColHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable1busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setName("");
            // The four row header nodes have empty text and each names a different style ID. None
            // of these IDs is among the styles added in this method; the row header model only
            // received busIdentHeaderStyle.
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
            busIdentTable1busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable1busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable1busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable1busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable2busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
            busIdentTable2busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable2busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable2busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable2busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable3busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
            busIdentTable3busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable3busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable3busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable3busIdentTableRowHeaderStyleRootItemContainer);
            IOWExplorerNode busIdentTable4busIdentTableRowHeaderStyleRootItem = new OWExplorerNode();
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setText("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setName("");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
            busIdentTable4busIdentTableRowHeaderStyleRootItem.setValue("");
            IOWExplorerNodeContainer busIdentTable4busIdentTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
                    busIdentTable4busIdentTableRowHeaderStyleRootItem);
            busIdentTableRowHeaderStyleRoot.add(busIdentTable4busIdentTableRowHeaderStyleRootItemContainer);
        }
    }

}
