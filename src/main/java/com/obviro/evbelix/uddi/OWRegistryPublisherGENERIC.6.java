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
 * Abstract panel that sets up the style models and header entries for the business contact table.
 * It implements the runtime form and event listener interfaces, so subclasses only need to add
 * behaviour on top.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
 {

 /**
  * These six fields stay null until __busContactTableInit runs. Any code that reads them earlier
  * must expect null.
  */
 protected OWExplorerModel busContactTableStyleModel=null;
 protected OWExplorerTableModel busContactTableColHeaderStyleModel=null;
 protected OWExplorerTableModel busContactTableRowHeaderStyleModel=null;

 protected IOWExplorerNodeContainer busContactTableStyleRoot=null;
 protected IOWExplorerNodeContainer busContactTableColHeaderStyleRoot=null;
 protected IOWExplorerNodeContainer busContactTableRowHeaderStyleRoot=null;



 /**
  * Builds the body style model and the two header models, then fills them. Each call replaces all
  * six fields with fresh objects, so anything still holding the old models or roots stops seeing
  * updates.
  */
 private void __busContactTableInit()
  {
  busContactTableStyleModel = new OWExplorerModel();
  // The column and row header models differ only in the integer passed to the constructor.
  // Swapping 1 and 2 would swap which model each field holds.
  busContactTableColHeaderStyleModel = new OWExplorerTableModel(1);
  busContactTableRowHeaderStyleModel = new OWExplorerTableModel(2);
  // Each root is read once, straight after its model is built. Every node added below goes through
  // these cached roots.
  busContactTableStyleRoot = busContactTableStyleModel.getRoot();
  busContactTableColHeaderStyleRoot = busContactTableColHeaderStyleModel.getRoot();
  busContactTableRowHeaderStyleRoot = busContactTableRowHeaderStyleModel.getRoot();

  // Style for the table body: white background, black 11 point plain Dialog font, opaque and
  // visible.
  OWExplorerStyleInfo busContactTable_busContactStyle = new OWExplorerStyleInfo();
  busContactTable_busContactStyle.setDNDData(null);
  busContactTable_busContactStyle.setOWBorder(null);
  busContactTable_busContactStyle.setAccelerator(null);
  busContactTable_busContactStyle.setActionCommand("");
  busContactTable_busContactStyle.setBackground(new Color(255, 255, 255));
  busContactTable_busContactStyle.setComponentAttribState(null);
  // Each style gets its own constraints object, so changing one style's constraints leaves the
  // other unchanged.
  OWConstraintsInfo busContactTable_busContactStyleconstraints = new OWConstraintsInfo();
  busContactTable_busContactStyle.setConstraints(busContactTable_busContactStyleconstraints);
  busContactTable_busContactStyle.setDisabledIcon(null);
  busContactTable_busContactStyle.setDisabledSelectedIcon(null);
  busContactTable_busContactStyle.setEditable(false);
  // Editing and enabling are both off here, yet a mouse click handler is still assigned further
  // down. Changing either flag alters more than the look of the cells.
  busContactTable_busContactStyle.setEnabled(false);
  busContactTable_busContactStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
  busContactTable_busContactStyle.setForeground(new Color(0, 0, 0));
  busContactTable_busContactStyle.setGroupId(0);
  busContactTable_busContactStyle.setHeight(0);
  busContactTable_busContactStyle.setHelpID("");
  busContactTable_busContactStyle.setHorizontalAlignment(0);
  busContactTable_busContactStyle.setHorizontalTextPosition(0);
  busContactTable_busContactStyle.setIcon(null);
  busContactTable_busContactStyle.setMenuWidget(0);
  busContactTable_busContactStyle.setMessageID("");
  busContactTable_busContactStyle.setMnemonic(0);
  // This name identifies the body style, and it is added only to the body model.
  busContactTable_busContactStyle.setName("busContactStyle");
  busContactTable_busContactStyle.setOnAction("");
  busContactTable_busContactStyle.setOnDragOff(null);
  busContactTable_busContactStyle.setOnDropOn(null);
  // The click handler is named by a plain string, so the compiler cannot check it. Renaming the
  // handler means editing this literal as well. It is the only event hook set on the body style.
  busContactTable_busContactStyle.setOnMouseClick("busContactSelectedTrigger");
  busContactTable_busContactStyle.setOnMouseDoubleClick("");
  busContactTable_busContactStyle.setOnMousePopup("");
  busContactTable_busContactStyle.setOnNodeCollapsed(null);
  busContactTable_busContactStyle.setOnNodeExpanded(null);
  busContactTable_busContactStyle.setOnNodeWillCollapse(null);
  busContactTable_busContactStyle.setOnNodeWillExpand(null);
  busContactTable_busContactStyle.setOpaque(true);
  busContactTable_busContactStyle.setPressedIcon(null);
  busContactTable_busContactStyle.setReserved1Tag("");
  busContactTable_busContactStyle.setReserved2Tag("");
  busContactTable_busContactStyle.setRolloverEnabled(false);
  busContactTable_busContactStyle.setRolloverIcon(null);
  busContactTable_busContactStyle.setRolloverSelectedIcon(null);
  busContactTable_busContactStyle.setSelected(false);
  busContactTable_busContactStyle.setSelectedIcon(null);
  busContactTable_busContactStyle.setSort(0);
  busContactTable_busContactStyle.setSourceKey(null);
  busContactTable_busContactStyle.setSubThemeID("");
  busContactTable_busContactStyle.setTableWidget(0);
  busContactTable_busContactStyle.setTag("");
  busContactTable_busContactStyle.setTargetKeys(null);
  busContactTable_busContactStyle.setText("");
  busContactTable_busContactStyle.setThemeCompID("");
  busContactTable_busContactStyle.setThemeID("");
  busContactTable_busContactStyle.setToolTipText("");
  busContactTable_busContactStyle.setToolbarWidget(1);
  busContactTable_busContactStyle.setVerticalAlignment(0);
  busContactTable_busContactStyle.setVerticalTextPosition(0);
  busContactTable_busContactStyle.setVisible(true);
  busContactTable_busContactStyle.setWidth(0);
  busContactTable_busContactStyle.setX(0);
  busContactTable_busContactStyle.setY(0);
  busContactTableStyleModel.addStyle(busContactTable_busContactStyle);

  // Header style. It differs from the body style in three ways: a grey background (204, 204, 204),
  // horizontal alignment 2 instead of 0, and no mouse click handler.
  OWExplorerStyleInfo busContactTable_Header_busContactHeaderStyle = new OWExplorerStyleInfo();
  busContactTable_Header_busContactHeaderStyle.setDNDData(null);
  busContactTable_Header_busContactHeaderStyle.setOWBorder(null);
  busContactTable_Header_busContactHeaderStyle.setAccelerator(null);
  busContactTable_Header_busContactHeaderStyle.setActionCommand("");
  busContactTable_Header_busContactHeaderStyle.setBackground(new Color(204, 204, 204));
  busContactTable_Header_busContactHeaderStyle.setComponentAttribState(null);
  OWConstraintsInfo busContactTable_Header_busContactHeaderStyleconstraints = new OWConstraintsInfo();
  busContactTable_Header_busContactHeaderStyle.setConstraints(busContactTable_Header_busContactHeaderStyleconstraints);
  busContactTable_Header_busContactHeaderStyle.setDisabledIcon(null);
  busContactTable_Header_busContactHeaderStyle.setDisabledSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setEditable(false);
  busContactTable_Header_busContactHeaderStyle.setEnabled(false);
  busContactTable_Header_busContactHeaderStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 11));
  busContactTable_Header_busContactHeaderStyle.setForeground(new Color(0, 0, 0));
  busContactTable_Header_busContactHeaderStyle.setGroupId(0);
  busContactTable_Header_busContactHeaderStyle.setHeight(0);
  busContactTable_Header_busContactHeaderStyle.setHelpID("");
  busContactTable_Header_busContactHeaderStyle.setHorizontalAlignment(2);
  busContactTable_Header_busContactHeaderStyle.setHorizontalTextPosition(0);
  busContactTable_Header_busContactHeaderStyle.setIcon(null);
  busContactTable_Header_busContactHeaderStyle.setMenuWidget(0);
  busContactTable_Header_busContactHeaderStyle.setMessageID("");
  busContactTable_Header_busContactHeaderStyle.setMnemonic(0);
  // Column header nodes refer to this style by this exact name.
  busContactTable_Header_busContactHeaderStyle.setName("busContactHeaderStyle");
  busContactTable_Header_busContactHeaderStyle.setOnAction("");
  busContactTable_Header_busContactHeaderStyle.setOnDragOff(null);
  busContactTable_Header_busContactHeaderStyle.setOnDropOn(null);
  busContactTable_Header_busContactHeaderStyle.setOnMouseClick("");
  busContactTable_Header_busContactHeaderStyle.setOnMouseDoubleClick("");
  busContactTable_Header_busContactHeaderStyle.setOnMousePopup("");
  busContactTable_Header_busContactHeaderStyle.setOnNodeCollapsed(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeExpanded(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeWillCollapse(null);
  busContactTable_Header_busContactHeaderStyle.setOnNodeWillExpand(null);
  busContactTable_Header_busContactHeaderStyle.setOpaque(true);
  busContactTable_Header_busContactHeaderStyle.setPressedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setReserved1Tag("");
  busContactTable_Header_busContactHeaderStyle.setReserved2Tag("");
  busContactTable_Header_busContactHeaderStyle.setRolloverEnabled(false);
  busContactTable_Header_busContactHeaderStyle.setRolloverIcon(null);
  busContactTable_Header_busContactHeaderStyle.setRolloverSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setSelected(false);
  busContactTable_Header_busContactHeaderStyle.setSelectedIcon(null);
  busContactTable_Header_busContactHeaderStyle.setSort(0);
  busContactTable_Header_busContactHeaderStyle.setSourceKey(null);
  busContactTable_Header_busContactHeaderStyle.setSubThemeID("");
  busContactTable_Header_busContactHeaderStyle.setTableWidget(0);
  busContactTable_Header_busContactHeaderStyle.setTag("");
  busContactTable_Header_busContactHeaderStyle.setTargetKeys(null);
  busContactTable_Header_busContactHeaderStyle.setText("");
  busContactTable_Header_busContactHeaderStyle.setThemeCompID("");
  busContactTable_Header_busContactHeaderStyle.setThemeID("");
  busContactTable_Header_busContactHeaderStyle.setToolTipText("");
  busContactTable_Header_busContactHeaderStyle.setToolbarWidget(1);
  busContactTable_Header_busContactHeaderStyle.setVerticalAlignment(0);
  busContactTable_Header_busContactHeaderStyle.setVerticalTextPosition(0);
  busContactTable_Header_busContactHeaderStyle.setVisible(true);
  busContactTable_Header_busContactHeaderStyle.setWidth(0);
  busContactTable_Header_busContactHeaderStyle.setX(0);
  busContactTable_Header_busContactHeaderStyle.setY(0);
  // The same header style instance is registered with both header models, and the next line adds
  // it to the row header model too. Any later change made through this one object reaches both
  // registrations alike.
  busContactTableColHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStyle);
  busContactTableRowHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStyle);

  // Five column headers are added in this order: Name, Description, Email, Tel., Address. Each one
  // has an empty name and value and uses the shared header style.
  IOWExplorerNode busContactTable1busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable1busContactTableColHeaderStyleRootItem.setText("Name");
busContactTable1busContactTableColHeaderStyleRootItem.setName("");
// This style ID must stay equal to the name set on the header style above,
// "busContactHeaderStyle". The two are linked only by matching text, so renaming one without the
// other breaks the link with no compile error.
busContactTable1busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable1busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable1busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable1busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable2busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable2busContactTableColHeaderStyleRootItem.setText("Description");
busContactTable2busContactTableColHeaderStyleRootItem.setName("");
busContactTable2busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable2busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable2busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable2busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable3busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable3busContactTableColHeaderStyleRootItem.setText("Email");
busContactTable3busContactTableColHeaderStyleRootItem.setName("");
busContactTable3busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable3busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable3busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable3busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable4busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable4busContactTableColHeaderStyleRootItem.setText("Tel.");
busContactTable4busContactTableColHeaderStyleRootItem.setName("");
busContactTable4busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable4busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable4busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable4busContactTableColHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable5busContactTableColHeaderStyleRootItem = new OWExplorerNode();
busContactTable5busContactTableColHeaderStyleRootItem.setText("Address");
busContactTable5busContactTableColHeaderStyleRootItem.setName("");
busContactTable5busContactTableColHeaderStyleRootItem.setStyleID("busContactHeaderStyle");
busContactTable5busContactTableColHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable5busContactTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable5busContactTableColHeaderStyleRootItem);
  busContactTableColHeaderStyleRoot.add(busContactTable5busContactTableColHeaderStyleRootItemContainer);

  // Four row header entries follow. Their text, name and value are all empty, so the style ID is
  // the only thing that tells them apart.
  IOWExplorerNode busContactTable1busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable1busContactTableRowHeaderStyleRootItem.setText("");
busContactTable1busContactTableRowHeaderStyleRootItem.setName("");
// Each row header entry carries its own style ID. None of these four IDs matches a style name
// registered in this method, since only "busContactHeaderStyle" is added to the row header model.
busContactTable1busContactTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
busContactTable1busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable1busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable1busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable2busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable2busContactTableRowHeaderStyleRootItem.setText("");
busContactTable2busContactTableRowHeaderStyleRootItem.setName("");
busContactTable2busContactTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
busContactTable2busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable2busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable2busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable3busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable3busContactTableRowHeaderStyleRootItem.setText("");
busContactTable3busContactTableRowHeaderStyleRootItem.setName("");
busContactTable3busContactTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
busContactTable3busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable3busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable3busContactTableRowHeaderStyleRootItemContainer);

  IOWExplorerNode busContactTable4busContactTableRowHeaderStyleRootItem = new OWExplorerNode();
busContactTable4busContactTableRowHeaderStyleRootItem.setText("");
busContactTable4busContactTableRowHeaderStyleRootItem.setName("");
busContactTable4busContactTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
busContactTable4busContactTableRowHeaderStyleRootItem.setValue("");
  IOWExplorerNodeContainer busContactTable4busContactTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableRowHeaderStyleRootItem);
  busContactTableRowHeaderStyleRoot.add(busContactTable4busContactTableRowHeaderStyleRootItemContainer);
  }



  }
