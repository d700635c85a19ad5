package com.obviro.evbelix.uddi;

/**
 * Declared abstract, so it is only ever used through a subclass; the explorer models below are
 * protected fields so subclass code can reach them.
 */
public abstract class OWRegistryPublisherGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {
	 /**
	  * All six model and root fields stay null until __servClassTableInit runs, so code that reads
	  * them earlier must allow for null.
	  */
	 protected com.obviro.common.widget.components.explorer.OWExplorerModel servClassTableStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel servClassTableColHeaderStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel servClassTableRowHeaderStyleModel = null;
	 /**
	  * Each root is taken from its model rather than built separately, so nodes added to a root
	  * become part of that model.
	  */
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTableStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTableColHeaderStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTableRowHeaderStyleRoot = null;

	/**
	 * Builds the servClassTable contents: one body style, one header style, a single body node,
	 * two column header nodes and four row header nodes. Each call creates new models and
	 * overwrites the fields, so a second call drops everything added to the earlier models.
	 */
	private void __servClassTableInit(){ 
		servClassTableStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		// The column and row header models are the same class and differ only in the constructor
		// argument, 1 or 2.
		servClassTableColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		servClassTableRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		// These three reads must come after the models are assigned; on a first call, reading a
		// root earlier would dereference a null field.
		servClassTableStyleRoot = servClassTableStyleModel.getRoot();
		servClassTableColHeaderStyleRoot = servClassTableColHeaderStyleModel.getRoot();
		servClassTableRowHeaderStyleRoot = servClassTableRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo servClassTable_busContactStyle = null;
		servClassTable_busContactStyle= new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		servClassTable_busContactStyle.setDNDData(null);
		servClassTable_busContactStyle.setOWBorder(null);
		servClassTable_busContactStyle.setAccelerator(null);
		servClassTable_busContactStyle.setActionCommand("");
		servClassTable_busContactStyle.setBackground(new java.awt.Color(255, 255, 255));
		servClassTable_busContactStyle.setComponentAttribState(null);
		// Each style gets its own new constraints object, so changing one style's constraints
		// never affects the other style.
		com.obviro.common.widget.components.OWConstraintsInfo servClassTable_busContactStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		servClassTable_busContactStyle.setConstraints(servClassTable_busContactStyleconstraints);
		servClassTable_busContactStyle.setDisabledIcon(null);
		servClassTable_busContactStyle.setDisabledSelectedIcon(null);
		servClassTable_busContactStyle.setEditable(false);
		servClassTable_busContactStyle.setEnabled(false);
		// In java.awt.Font the style value 0 is Font.PLAIN, so this is plain Dialog at 11 points.
		servClassTable_busContactStyle.setFont(new java.awt.Font("Dialog.plain", 0, 11));
		servClassTable_busContactStyle.setForeground(new java.awt.Color(0, 0, 0));
		servClassTable_busContactStyle.setGroupId(0);
		servClassTable_busContactStyle.setHeight(0);
		servClassTable_busContactStyle.setHelpID("");
		servClassTable_busContactStyle.setHorizontalAlignment(0);
		servClassTable_busContactStyle.setHorizontalTextPosition(0);
		servClassTable_busContactStyle.setIcon(null);
		servClassTable_busContactStyle.setMenuWidget(0);
		servClassTable_busContactStyle.setMessageID("");
		servClassTable_busContactStyle.setMnemonic(0);
		// Nodes find this style only through this exact string in setStyleID, so renaming it means
		// changing every matching setStyleID call as well.
		servClassTable_busContactStyle.setName("busContactStyle");
		servClassTable_busContactStyle.setOnAction("");
		servClassTable_busContactStyle.setOnDragOff(null);
		servClassTable_busContactStyle.setOnDropOn(null);
		servClassTable_busContactStyle.setOnMouseClick("");
		servClassTable_busContactStyle.setOnMouseDoubleClick("");
		servClassTable_busContactStyle.setOnMousePopup("");
		servClassTable_busContactStyle.setOnNodeCollapsed(null);
		servClassTable_busContactStyle.setOnNodeExpanded(null);
		servClassTable_busContactStyle.setOnNodeWillCollapse(null);
		servClassTable_busContactStyle.setOnNodeWillExpand(null);
		servClassTable_busContactStyle.setOpaque(true);
		servClassTable_busContactStyle.setPressedIcon(null);
		servClassTable_busContactStyle.setReserved1Tag("");
		servClassTable_busContactStyle.setReserved2Tag("");
		servClassTable_busContactStyle.setRolloverEnabled(false);
		servClassTable_busContactStyle.setRolloverIcon(null);
		servClassTable_busContactStyle.setRolloverSelectedIcon(null);
		servClassTable_busContactStyle.setSelected(false);
		servClassTable_busContactStyle.setSelectedIcon(null);
		servClassTable_busContactStyle.setSort(0);
		servClassTable_busContactStyle.setSourceKey(null);
		servClassTable_busContactStyle.setSubThemeID("");
		servClassTable_busContactStyle.setTableWidget(0);
		servClassTable_busContactStyle.setTag("");
		servClassTable_busContactStyle.setTargetKeys(null);
		servClassTable_busContactStyle.setText("");
		servClassTable_busContactStyle.setThemeCompID("");
		servClassTable_busContactStyle.setThemeID("");
		servClassTable_busContactStyle.setToolTipText("");
		servClassTable_busContactStyle.setToolbarWidget(1);
		servClassTable_busContactStyle.setVerticalAlignment(0);
		servClassTable_busContactStyle.setVerticalTextPosition(0);
		servClassTable_busContactStyle.setVisible(true);
		servClassTable_busContactStyle.setWidth(0);
		servClassTable_busContactStyle.setX(0);
		servClassTable_busContactStyle.setY(0);
		// The body style is added only to the style model; neither header model receives it.
		servClassTableStyleModel.addStyle(servClassTable_busContactStyle);
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo servClassTable_Header_servClassHeaderStyle = null;
		servClassTable_Header_servClassHeaderStyle= new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		servClassTable_Header_servClassHeaderStyle.setDNDData(null);
		servClassTable_Header_servClassHeaderStyle.setOWBorder(null);
		servClassTable_Header_servClassHeaderStyle.setAccelerator(null);
		servClassTable_Header_servClassHeaderStyle.setActionCommand("");
		// Light grey, 204 on each channel, against the white 255, 255, 255 set for
		// busContactStyle.
		servClassTable_Header_servClassHeaderStyle.setBackground(new java.awt.Color(204, 204, 204));
		servClassTable_Header_servClassHeaderStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo servClassTable_Header_servClassHeaderStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		servClassTable_Header_servClassHeaderStyle.setConstraints(servClassTable_Header_servClassHeaderStyleconstraints);
		servClassTable_Header_servClassHeaderStyle.setDisabledIcon(null);
		servClassTable_Header_servClassHeaderStyle.setDisabledSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setEditable(false);
		servClassTable_Header_servClassHeaderStyle.setEnabled(false);
		servClassTable_Header_servClassHeaderStyle.setFont(new java.awt.Font("Dialog.plain", 0, 11));
		servClassTable_Header_servClassHeaderStyle.setForeground(new java.awt.Color(0, 0, 0));
		servClassTable_Header_servClassHeaderStyle.setGroupId(0);
		servClassTable_Header_servClassHeaderStyle.setHeight(0);
		servClassTable_Header_servClassHeaderStyle.setHelpID("");
		// Apart from the name and background, horizontal alignment is the only setting that
		// differs between the two styles: 2 here, 0 in busContactStyle.
		servClassTable_Header_servClassHeaderStyle.setHorizontalAlignment(2);
		servClassTable_Header_servClassHeaderStyle.setHorizontalTextPosition(0);
		servClassTable_Header_servClassHeaderStyle.setIcon(null);
		servClassTable_Header_servClassHeaderStyle.setMenuWidget(0);
		servClassTable_Header_servClassHeaderStyle.setMessageID("");
		servClassTable_Header_servClassHeaderStyle.setMnemonic(0);
		servClassTable_Header_servClassHeaderStyle.setName("servClassHeaderStyle");
		servClassTable_Header_servClassHeaderStyle.setOnAction("");
		servClassTable_Header_servClassHeaderStyle.setOnDragOff(null);
		servClassTable_Header_servClassHeaderStyle.setOnDropOn(null);
		servClassTable_Header_servClassHeaderStyle.setOnMouseClick("");
		servClassTable_Header_servClassHeaderStyle.setOnMouseDoubleClick("");
		servClassTable_Header_servClassHeaderStyle.setOnMousePopup("");
		servClassTable_Header_servClassHeaderStyle.setOnNodeCollapsed(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeExpanded(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillCollapse(null);
		servClassTable_Header_servClassHeaderStyle.setOnNodeWillExpand(null);
		servClassTable_Header_servClassHeaderStyle.setOpaque(true);
		servClassTable_Header_servClassHeaderStyle.setPressedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setReserved1Tag("");
		servClassTable_Header_servClassHeaderStyle.setReserved2Tag("");
		servClassTable_Header_servClassHeaderStyle.setRolloverEnabled(false);
		servClassTable_Header_servClassHeaderStyle.setRolloverIcon(null);
		servClassTable_Header_servClassHeaderStyle.setRolloverSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setSelected(false);
		servClassTable_Header_servClassHeaderStyle.setSelectedIcon(null);
		servClassTable_Header_servClassHeaderStyle.setSort(0);
		servClassTable_Header_servClassHeaderStyle.setSourceKey(null);
		servClassTable_Header_servClassHeaderStyle.setSubThemeID("");
		servClassTable_Header_servClassHeaderStyle.setTableWidget(0);
		servClassTable_Header_servClassHeaderStyle.setTag("");
		servClassTable_Header_servClassHeaderStyle.setTargetKeys(null);
		servClassTable_Header_servClassHeaderStyle.setText("");
		servClassTable_Header_servClassHeaderStyle.setThemeCompID("");
		servClassTable_Header_servClassHeaderStyle.setThemeID("");
		servClassTable_Header_servClassHeaderStyle.setToolTipText("");
		servClassTable_Header_servClassHeaderStyle.setToolbarWidget(1);
		servClassTable_Header_servClassHeaderStyle.setVerticalAlignment(0);
		servClassTable_Header_servClassHeaderStyle.setVerticalTextPosition(0);
		servClassTable_Header_servClassHeaderStyle.setVisible(true);
		servClassTable_Header_servClassHeaderStyle.setWidth(0);
		servClassTable_Header_servClassHeaderStyle.setX(0);
		servClassTable_Header_servClassHeaderStyle.setY(0);
		// The same style instance goes into both header models, so a later change to it shows in
		// column and row headers alike.
		servClassTableColHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		servClassTableRowHeaderStyleModel.addStyle(servClassTable_Header_servClassHeaderStyle);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// The body model gets just this one node, labelled "XMethods" and tied to busContactStyle
		// by name.
		servClassTable1servClassTableStyleRootItem.setText("XMethods");
		servClassTable1servClassTableStyleRootItem.setName("");
		servClassTable1servClassTableStyleRootItem.setStyleID("busContactStyle");
		servClassTable1servClassTableStyleRootItem.setValue("");
		// A node is wrapped in its own container before it is added, because the root takes
		// containers, not bare nodes.
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableStyleRootItem);
		servClassTableStyleRoot.add(servClassTable1servClassTableStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// There are two column header nodes, "Name" and "Value", and both use the shared
		// servClassHeaderStyle.
		servClassTable1servClassTableColHeaderStyleRootItem.setText("Name");
		servClassTable1servClassTableColHeaderStyleRootItem.setName("");
		servClassTable1servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable1servClassTableColHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable1servClassTableColHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable2servClassTableColHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable2servClassTableColHeaderStyleRootItem.setText("Value");
		servClassTable2servClassTableColHeaderStyleRootItem.setName("");
		servClassTable2servClassTableColHeaderStyleRootItem.setStyleID("servClassHeaderStyle");
		servClassTable2servClassTableColHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable2servClassTableColHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable2servClassTableColHeaderStyleRootItem);
		servClassTableColHeaderStyleRoot.add(servClassTable2servClassTableColHeaderStyleRootItemContainer);
		// The four row header nodes have empty text and differ only in their style ID.
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable1servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable1servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable1servClassTableRowHeaderStyleRootItem.setName("");
		// None of the four row header style IDs, ROW_ITALIAN, ROW_GERMAN, AMERICAN_STYLE and
		// JAPAN_STYLE, is added by this method; the only style it puts in the row header model is
		// servClassHeaderStyle.
		servClassTable1servClassTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		servClassTable1servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable1servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable1servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable1servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable2servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable2servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable2servClassTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		servClassTable2servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable2servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable2servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable2servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable3servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable3servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable3servClassTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		servClassTable3servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable3servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable3servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable3servClassTableRowHeaderStyleRootItemContainer);
		com.obviro.common.widget.components.explorer.IOWExplorerNode servClassTable4servClassTableRowHeaderStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		servClassTable4servClassTableRowHeaderStyleRootItem.setText("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setName("");
		servClassTable4servClassTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		servClassTable4servClassTableRowHeaderStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer servClassTable4servClassTableRowHeaderStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer( servClassTable4servClassTableRowHeaderStyleRootItem);
		servClassTableRowHeaderStyleRoot.add(servClassTable4servClassTableRowHeaderStyleRootItemContainer);
	}
	 
}
