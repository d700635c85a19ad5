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

/**
 * Abstract base panel for the scheduling dialog; this part builds the item list for the stop-at
 * hour combo.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	// begin Component stopAtHourCombo

    protected OWExplorerModel stopAtHourComboStyleModel = null;
        
    protected OWExplorerTableModel stopAtHourComboColHeaderStyleModel = null;
        
    protected OWExplorerTableModel stopAtHourComboRowHeaderStyleModel = null;
    
    /**
     * These roots are read from the models in the init method, so each one always belongs to the
     * model built in the same call.
     */
    protected IOWExplorerNodeContainer stopAtHourComboStyleRoot = null;
        
    protected IOWExplorerNodeContainer stopAtHourComboColHeaderStyleRoot = null;
        
    protected IOWExplorerNodeContainer stopAtHourComboRowHeaderStyleRoot = null;
        
    /**
     * Initialize Explorer models and Root nodes, then adds the hour entries
     * (12, then 1 through 11) to the style root.
     */
    private void __stopAtHourComboInit(){
		// Each call builds new models and roots and replaces the fields, so any reference held
		// from an earlier call points at the discarded models.
		stopAtHourComboStyleModel = new OWExplorerModel();
		stopAtHourComboColHeaderStyleModel = new OWExplorerTableModel(1);
		stopAtHourComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		// The roots are read only after all three models exist, since each root comes from its own
		// model.
		stopAtHourComboStyleRoot = stopAtHourComboStyleModel.getRoot();
		stopAtHourComboColHeaderStyleRoot = stopAtHourComboColHeaderStyleModel.getRoot();
		stopAtHourComboRowHeaderStyleRoot = stopAtHourComboRowHeaderStyleModel.getRoot();
	
		OWExplorerStyleInfo hourStyle = new OWExplorerStyleInfo();
		hourStyle.setDNDData(null);
		hourStyle.setOWBorder(null);
		hourStyle.setAccelerator(null);
		hourStyle.setActionCommand("");
		hourStyle.setBackground(new Color (255,255,255));
		hourStyle.setComponentAttribState(null);
		// Constraints
		OWConstraintsInfo hourStyleConstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		hourStyle.setConstraints(hourStyleConstraints);
		hourStyle.setDisabledIcon(null);
		hourStyle.setDisabledSelectedIcon(null);
		hourStyle.setEditable(false);
		hourStyle.setEnabled(true);
		// Style 0 is Font.PLAIN, matching the plain face named here.
		hourStyle.setFont(new Font("Dialog.plain", 0, 12));
		hourStyle.setForeground(new Color (0,0,0));
		hourStyle.setGroupId(0);
		hourStyle.setHeight(0);
		hourStyle.setHelpID("");
		hourStyle.setHorizontalAlignment(2);
		hourStyle.setHorizontalTextPosition(0);
		hourStyle.setIcon(null);
		hourStyle.setMenuWidget(0);
		hourStyle.setMessageID("");
		hourStyle.setMnemonic(0);
		// Nodes find this style by this name, so it must match each node's style ID exactly.
		hourStyle.setName("hourStyle");
		hourStyle.setOnAction("");
		hourStyle.setOnDragOff(null);
		hourStyle.setOnDropOn(null);
		// The click handler is given by name as a string, so renaming the trigger method means
		// changing this string too.
		hourStyle.setOnMouseClick("stopDateTimeChangedTrigger");
		hourStyle.setOnMouseDoubleClick("");
		hourStyle.setOnMousePopup("");
		hourStyle.setOnNodeCollapsed("");
		hourStyle.setOnNodeExpanded("");
		hourStyle.setOnNodeWillCollapse("");
		hourStyle.setOnNodeWillExpand("");
		hourStyle.setOpaque(true);
		hourStyle.setPressedIcon(null);
		hourStyle.setReserved1Tag("");
		hourStyle.setReserved2Tag("");
		hourStyle.setRolloverEnabled(false);
		hourStyle.setRolloverIcon(null);
		hourStyle.setRolloverSelectedIcon(null);
		hourStyle.setSelected(false);
		hourStyle.setSelectedIcon(null);
		hourStyle.setSort(0);
		hourStyle.setSourceKey(null);
		hourStyle.setSubThemeID("");
		hourStyle.setTableWidget(0);
		hourStyle.setTag("");
		hourStyle.setTargetKeys(null);
		hourStyle.setText("");
		hourStyle.setThemeCompID("");
		hourStyle.setThemeID("");
		hourStyle.setToolTipText("");
		hourStyle.setToolbarWidget(1);
		hourStyle.setVerticalAlignment(0);
		hourStyle.setVerticalTextPosition(0);
		hourStyle.setVisible(true);
		hourStyle.setWidth(0);
		hourStyle.setX(0);
		hourStyle.setY(0);
		// The style is registered once on the model and shared by all twelve hour nodes through
		// its name.
		stopAtHourComboStyleModel.addStyle(hourStyle);//for model

		// Nodes are added in list order, so 12 comes first, then 1 through 11. That is the usual
		// order of a twelve-hour clock face.
		IOWExplorerNode hourNode1 = new OWExplorerNode();	
		hourNode1.setText("12");
		hourNode1.setName("");
		// This must equal the name given to the style above, or the node will not pick up that
		// style.
		hourNode1.setStyleID("hourStyle");
		// The stored value is the same string as the shown text. Selecting the first entry yields
		// "12", not "0", so code that reads the selection gets strings in the range "1" to "12".
		hourNode1.setValue("12");
		IOWExplorerNodeContainer hourNode1Container = new OWExplorerNodeContainer(hourNode1);	
		// Each node is wrapped in its own container before being added to the root, and only the
		// container goes into the tree.
		stopAtHourComboStyleRoot.add(hourNode1Container);//for Root node

		IOWExplorerNode hourNode2 = new OWExplorerNode();	
		hourNode2.setText("1");
		hourNode2.setName("");
		hourNode2.setStyleID("hourStyle");
		hourNode2.setValue("1");
		IOWExplorerNodeContainer hourNode2Container = new OWExplorerNodeContainer(hourNode2);	
		stopAtHourComboStyleRoot.add(hourNode2Container);//for Root node

		IOWExplorerNode hourNode3 = new OWExplorerNode();	
		hourNode3.setText("2");
		hourNode3.setName("");
		hourNode3.setStyleID("hourStyle");
		hourNode3.setValue("2");
		IOWExplorerNodeContainer hourNode3Container = new OWExplorerNodeContainer(hourNode3);	
		stopAtHourComboStyleRoot.add(hourNode3Container);//for Root node

		IOWExplorerNode hourNode4 = new OWExplorerNode();	
		hourNode4.setText("3");
		hourNode4.setName("");
		hourNode4.setStyleID("hourStyle");
		hourNode4.setValue("3");
		IOWExplorerNodeContainer hourNode4Container = new OWExplorerNodeContainer(hourNode4);	
		stopAtHourComboStyleRoot.add(hourNode4Container);//for Root node

		IOWExplorerNode hourNode5 = new OWExplorerNode();	
		hourNode5.setText("4");
		hourNode5.setName("");
		hourNode5.setStyleID("hourStyle");
		hourNode5.setValue("4");
		IOWExplorerNodeContainer hourNode5Container = new OWExplorerNodeContainer(hourNode5);	
		stopAtHourComboStyleRoot.add(hourNode5Container);//for Root node

		IOWExplorerNode hourNode6 = new OWExplorerNode();	
		hourNode6.setText("5");
		hourNode6.setName("");
		hourNode6.setStyleID("hourStyle");
		hourNode6.setValue("5");
		IOWExplorerNodeContainer hourNode6Container = new OWExplorerNodeContainer(hourNode6);	
		stopAtHourComboStyleRoot.add(hourNode6Container);//for Root node

		IOWExplorerNode hourNode7 = new OWExplorerNode();	
		hourNode7.setText("6");
		hourNode7.setName("");
		hourNode7.setStyleID("hourStyle");
		hourNode7.setValue("6");
		IOWExplorerNodeContainer hourNode7Container = new OWExplorerNodeContainer(hourNode7);	
		stopAtHourComboStyleRoot.add(hourNode7Container);//for Root node

		IOWExplorerNode hourNode8 = new OWExplorerNode();	
		hourNode8.setText("7");
		hourNode8.setName("");
		hourNode8.setStyleID("hourStyle");
		hourNode8.setValue("7");
		IOWExplorerNodeContainer hourNode8Container = new OWExplorerNodeContainer(hourNode8);	
		stopAtHourComboStyleRoot.add(hourNode8Container);//for Root node

		IOWExplorerNode hourNode9 = new OWExplorerNode();	
		hourNode9.setText("8");
		hourNode9.setName("");
		hourNode9.setStyleID("hourStyle");
		hourNode9.setValue("8");
		IOWExplorerNodeContainer hourNode9Container = new OWExplorerNodeContainer(hourNode9);	
		stopAtHourComboStyleRoot.add(hourNode9Container);//for Root node

		IOWExplorerNode hourNode10 = new OWExplorerNode();	
		hourNode10.setText("9");
		hourNode10.setName("");
		hourNode10.setStyleID("hourStyle");
		hourNode10.setValue("9");
		IOWExplorerNodeContainer hourNode10Container = new OWExplorerNodeContainer(hourNode10);	
		stopAtHourComboStyleRoot.add(hourNode10Container);//for Root node

		IOWExplorerNode hourNode11 = new OWExplorerNode();	
		hourNode11.setText("10");
		hourNode11.setName("");
		hourNode11.setStyleID("hourStyle");
		hourNode11.setValue("10");
		IOWExplorerNodeContainer hourNode11Container = new OWExplorerNodeContainer(hourNode11);	
		stopAtHourComboStyleRoot.add(hourNode11Container);//for Root node

		IOWExplorerNode hourNode12 = new OWExplorerNode();	
		hourNode12.setText("11");
		hourNode12.setName("");
		hourNode12.setStyleID("hourStyle");
		hourNode12.setValue("11");
		IOWExplorerNodeContainer hourNode12Container = new OWExplorerNodeContainer(hourNode12);	
		stopAtHourComboStyleRoot.add(hourNode12Container);//for Root node
    }
	// end Component stopAtHourCombo

}
