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
 * Abstract panel base that builds the style models and fixed entries of the busContactTable: one
 * body model plus separate column-header and row-header table models.
 */
public abstract class OWRegistryBrowserGENERIC extends    OWFCParentPanel
										 		implements     IOWEventListener,
															IOWFormUserMethods,
															IOWRuntimeForm

{

  
  	/**
  	 * The three models and their three roots stay null until __busContactTableInit runs, so any
  	 * code reading them earlier has to handle null.
  	 */
  	protected  OWExplorerModel		  		busContactTableStyleModel 			= null;
	protected  OWExplorerTableModel			busContactTableColHeaderStyleModel 		= null;
	protected  OWExplorerTableModel			busContactTableRowHeaderStyleModel 		= null;
	/**
	 * Each root is the model's own root cast to a node container; entries are attached by adding
	 * to these roots, not to the models.
	 */
	protected  IOWExplorerNodeContainer  		busContactTableStyleRoot 	 			= null;
	protected  IOWExplorerNodeContainer  		busContactTableColHeaderStyleRoot 	 	= null;
	protected  IOWExplorerNodeContainer  		busContactTableRowHeaderStyleRoot 	 	= null;
	
  /**
   * Order matters here: the models must exist before their roots are read, and each style must be
   * built before it is added to a model. Calling this again replaces all six fields with fresh
   * models and drops the old ones.
   */
  private void __busContactTableInit()
  	{
  	
		busContactTableStyleModel 				= new OWExplorerModel();
		// The column-header and row-header models differ only in this constructor argument, 1 here
		// and 2 below; keep each model on its own value.
		busContactTableColHeaderStyleModel 		= new OWExplorerTableModel(1);
		busContactTableRowHeaderStyleModel 		= new OWExplorerTableModel(2);
		
		// The cast throws ClassCastException if a model's root is not a node container, so every
		// entry added below depends on it.
		busContactTableStyleRoot = (IOWExplorerNodeContainer)busContactTableStyleModel.getRoot();
		busContactTableColHeaderStyleRoot = (IOWExplorerNodeContainer)busContactTableColHeaderStyleModel.getRoot();
		busContactTableRowHeaderStyleRoot = (IOWExplorerNodeContainer)busContactTableRowHeaderStyleModel.getRoot();
		// Body style for table entries. Its name, set below, is the key that data nodes use in
		// setStyleID, so renaming it means renaming those IDs too.
		OWExplorerStyleInfo busContactTable_busContactStylestyle = new OWExplorerStyleInfo();
			busContactTable_busContactStylestyle.setDNDData(null);
			busContactTable_busContactStylestyle.setOWBorder(null);
			busContactTable_busContactStylestyle.setAccelerator(null);
			busContactTable_busContactStylestyle.setActionCommand("");
			busContactTable_busContactStylestyle.setBackground( new Color(255,255,255));
			busContactTable_busContactStylestyle.setComponentAttribState(null);
			// Each style gets its own constraints object rather than sharing one between styles.
			OWConstraintsInfo busContactTable_busContactStyleconstraints = new OWConstraintsInfo();
			busContactTable_busContactStylestyle.setConstraints(busContactTable_busContactStyleconstraints);
			busContactTable_busContactStylestyle.setDisabledIcon(null);
			busContactTable_busContactStylestyle.setDisabledSelectedIcon(null);
			busContactTable_busContactStylestyle.setEditable(false);
			busContactTable_busContactStylestyle.setEnabled(false);
			// Style 0 is Font.PLAIN and 11 is the point size; the header style uses the same font.
			busContactTable_busContactStylestyle.setFont(new Font("Dialog.plain", 0, 11));
			busContactTable_busContactStylestyle.setForeground( new Color(0,0,0));
			busContactTable_busContactStylestyle.setGroupId(0);
			busContactTable_busContactStylestyle.setHeight(0);
			busContactTable_busContactStylestyle.setHelpID("");
			busContactTable_busContactStylestyle.setHorizontalAlignment(0);
			busContactTable_busContactStylestyle.setHorizontalTextPosition(0);
			busContactTable_busContactStylestyle.setIcon(null);
			busContactTable_busContactStylestyle.setMenuWidget(0);
			busContactTable_busContactStylestyle.setMessageID("");
			busContactTable_busContactStylestyle.setMnemonic(0);
			// Must match the setStyleID value of the "XMethods" node.
			busContactTable_busContactStylestyle.setName("busContactStyle");
			busContactTable_busContactStylestyle.setOnAction("");
			busContactTable_busContactStylestyle.setOnDragOff(null);
			busContactTable_busContactStylestyle.setOnDropOn(null);
			busContactTable_busContactStylestyle.setOnMouseClick("");
			busContactTable_busContactStylestyle.setOnMouseDoubleClick("");
			busContactTable_busContactStylestyle.setOnMousePopup("");
			busContactTable_busContactStylestyle.setOnNodeCollapsed(null);
			busContactTable_busContactStylestyle.setOnNodeExpanded(null);
			busContactTable_busContactStylestyle.setOnNodeWillCollapse(null);
			busContactTable_busContactStylestyle.setOnNodeWillExpand(null);
			busContactTable_busContactStylestyle.setOpaque(true);
			busContactTable_busContactStylestyle.setPressedIcon(null);
			busContactTable_busContactStylestyle.setReserved1Tag("");
			busContactTable_busContactStylestyle.setReserved2Tag("");
			busContactTable_busContactStylestyle.setRolloverEnabled(false);
			busContactTable_busContactStylestyle.setRolloverIcon(null);
			busContactTable_busContactStylestyle.setRolloverSelectedIcon(null);
			busContactTable_busContactStylestyle.setSelected(false);
			busContactTable_busContactStylestyle.setSelectedIcon(null);
			busContactTable_busContactStylestyle.setSort(0);
			busContactTable_busContactStylestyle.setSourceKey(null);
			busContactTable_busContactStylestyle.setSubThemeID("");
			busContactTable_busContactStylestyle.setTableWidget(0);
			busContactTable_busContactStylestyle.setTag("");
			busContactTable_busContactStylestyle.setTargetKeys(null);
			busContactTable_busContactStylestyle.setText("");
			busContactTable_busContactStylestyle.setThemeCompID("");
			busContactTable_busContactStylestyle.setThemeID("");
			busContactTable_busContactStylestyle.setToolTipText("");
			busContactTable_busContactStylestyle.setToolbarWidget(1);
			busContactTable_busContactStylestyle.setVerticalAlignment(0);
			busContactTable_busContactStylestyle.setVerticalTextPosition(0);
			busContactTable_busContactStylestyle.setVisible(true);
			busContactTable_busContactStylestyle.setWidth(0);
			busContactTable_busContactStylestyle.setX(0);
			busContactTable_busContactStylestyle.setY(0);
			busContactTableStyleModel.addStyle(busContactTable_busContactStylestyle);
		// Header style. It differs from the body style only in the grey background, 204 on each
		// channel against 255 white, the horizontal alignment of 2 against 0, and its name.
		OWExplorerStyleInfo busContactTable_Header_busContactHeaderStylestyle = new OWExplorerStyleInfo();
			busContactTable_Header_busContactHeaderStylestyle.setDNDData(null);
			busContactTable_Header_busContactHeaderStylestyle.setOWBorder(null);
			busContactTable_Header_busContactHeaderStylestyle.setAccelerator(null);
			busContactTable_Header_busContactHeaderStylestyle.setActionCommand("");
			busContactTable_Header_busContactHeaderStylestyle.setBackground( new Color(204,204,204));
			busContactTable_Header_busContactHeaderStylestyle.setComponentAttribState(null);
			OWConstraintsInfo busContactTable_Header_busContactHeaderStyleconstraints = new OWConstraintsInfo();
			busContactTable_Header_busContactHeaderStylestyle.setConstraints(busContactTable_Header_busContactHeaderStyleconstraints);
			busContactTable_Header_busContactHeaderStylestyle.setDisabledIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setDisabledSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setEditable(false);
			busContactTable_Header_busContactHeaderStylestyle.setEnabled(false);
			busContactTable_Header_busContactHeaderStylestyle.setFont(new Font("Dialog.plain", 0, 11));
			busContactTable_Header_busContactHeaderStylestyle.setForeground( new Color(0,0,0));
			busContactTable_Header_busContactHeaderStylestyle.setGroupId(0);
			busContactTable_Header_busContactHeaderStylestyle.setHeight(0);
			busContactTable_Header_busContactHeaderStylestyle.setHelpID("");
			busContactTable_Header_busContactHeaderStylestyle.setHorizontalAlignment(2);
			busContactTable_Header_busContactHeaderStylestyle.setHorizontalTextPosition(0);
			busContactTable_Header_busContactHeaderStylestyle.setIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setMenuWidget(0);
			busContactTable_Header_busContactHeaderStylestyle.setMessageID("");
			busContactTable_Header_busContactHeaderStylestyle.setMnemonic(0);
			// Must match the setStyleID value of all five column-header nodes.
			busContactTable_Header_busContactHeaderStylestyle.setName("busContactHeaderStyle");
			busContactTable_Header_busContactHeaderStylestyle.setOnAction("");
			busContactTable_Header_busContactHeaderStylestyle.setOnDragOff(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnDropOn(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnMouseClick("");
			busContactTable_Header_busContactHeaderStylestyle.setOnMouseDoubleClick("");
			busContactTable_Header_busContactHeaderStylestyle.setOnMousePopup("");
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeCollapsed(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeExpanded(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeWillCollapse(null);
			busContactTable_Header_busContactHeaderStylestyle.setOnNodeWillExpand(null);
			busContactTable_Header_busContactHeaderStylestyle.setOpaque(true);
			busContactTable_Header_busContactHeaderStylestyle.setPressedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setReserved1Tag("");
			busContactTable_Header_busContactHeaderStylestyle.setReserved2Tag("");
			busContactTable_Header_busContactHeaderStylestyle.setRolloverEnabled(false);
			busContactTable_Header_busContactHeaderStylestyle.setRolloverIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setRolloverSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setSelected(false);
			busContactTable_Header_busContactHeaderStylestyle.setSelectedIcon(null);
			busContactTable_Header_busContactHeaderStylestyle.setSort(0);
			busContactTable_Header_busContactHeaderStylestyle.setSourceKey(null);
			busContactTable_Header_busContactHeaderStylestyle.setSubThemeID("");
			busContactTable_Header_busContactHeaderStylestyle.setTableWidget(0);
			busContactTable_Header_busContactHeaderStylestyle.setTag("");
			busContactTable_Header_busContactHeaderStylestyle.setTargetKeys(null);
			busContactTable_Header_busContactHeaderStylestyle.setText("");
			busContactTable_Header_busContactHeaderStylestyle.setThemeCompID("");
			busContactTable_Header_busContactHeaderStylestyle.setThemeID("");
			busContactTable_Header_busContactHeaderStylestyle.setToolTipText("");
			busContactTable_Header_busContactHeaderStylestyle.setToolbarWidget(1);
			busContactTable_Header_busContactHeaderStylestyle.setVerticalAlignment(0);
			busContactTable_Header_busContactHeaderStylestyle.setVerticalTextPosition(0);
			busContactTable_Header_busContactHeaderStylestyle.setVisible(true);
			busContactTable_Header_busContactHeaderStylestyle.setWidth(0);
			busContactTable_Header_busContactHeaderStylestyle.setX(0);
			busContactTable_Header_busContactHeaderStylestyle.setY(0);
			// The same style instance goes to both header models; giving the row headers a look of
			// their own needs a separate style object.
			busContactTableColHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStylestyle);
			busContactTableRowHeaderStyleModel.addStyle(busContactTable_Header_busContactHeaderStylestyle);
		// The single body entry. Its style ID points at the body style built above.
		IOWExplorerNode busContactTable1busContactTableStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableStyleRootItemDataNode.setText("XMethods");
			busContactTable1busContactTableStyleRootItemDataNode.setName("");
			busContactTable1busContactTableStyleRootItemDataNode.setStyleID("busContactStyle");
			busContactTable1busContactTableStyleRootItemDataNode.setValue("");
		// Every node is wrapped in its own container before it goes under a root; one container is
		// never added to two roots.
		IOWExplorerNodeContainer busContactTable1busContactTableStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableStyleRootItemDataNode);
		busContactTableStyleRoot.add(busContactTable1busContactTableStyleRootIemContainer);
		// Five column headers follow, added in this order: Name, Description, Email, Tel.,
		// Address. Moving an add call moves that header.
		IOWExplorerNode busContactTable1busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setText("Name");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable1busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable1busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable1busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable2busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setText("Description");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable2busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable2busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable2busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable3busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setText("Email");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable3busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable3busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable3busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable4busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setText("Tel.");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable4busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable4busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable4busContactTableColHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable5busContactTableColHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setText("Address");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setName("");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setStyleID("busContactHeaderStyle");
			busContactTable5busContactTableColHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable5busContactTableColHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable5busContactTableColHeaderStyleRootItemDataNode);
		busContactTableColHeaderStyleRoot.add(busContactTable5busContactTableColHeaderStyleRootIemContainer);
		// Four row-header entries follow, each with empty text, so only the style ID tells them
		// apart. None of them uses the header style built above.
		IOWExplorerNode busContactTable1busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setStyleID("ROW_ITALIAN");
			busContactTable1busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable1busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable1busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable1busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable2busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setStyleID("ROW_GERMAN");
			busContactTable2busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable2busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable2busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable2busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable3busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setStyleID("AMERICAN_STYLE");
			busContactTable3busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable3busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable3busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable3busContactTableRowHeaderStyleRootIemContainer);
		IOWExplorerNode busContactTable4busContactTableRowHeaderStyleRootItemDataNode = new OWExplorerNode();
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setText("");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setName("");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setStyleID("JAPAN_STYLE");
			busContactTable4busContactTableRowHeaderStyleRootItemDataNode.setValue("");
		IOWExplorerNodeContainer busContactTable4busContactTableRowHeaderStyleRootIemContainer = new OWExplorerNodeContainer(busContactTable4busContactTableRowHeaderStyleRootItemDataNode);
		busContactTableRowHeaderStyleRoot.add(busContactTable4busContactTableRowHeaderStyleRootIemContainer);
  	}

}
