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
 * Abstract base for the scheduling dialog form, so only subclasses can be instantiated. The code
 * here prepares the style and item data for the recurrence type combo.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
  // Style models of the recurrence type combo
  protected OWExplorerModel recurrenceTypeComboStyleModel = null;
  /**
   * These fields are null until __recurrenceTypeComboInit assigns them, so code that reads them
   * earlier must handle null.
   */
  protected OWExplorerTableModel recurrenceTypeComboColHeaderStyleModel = null;
  protected OWExplorerTableModel recurrenceTypeComboRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer recurrenceTypeComboStyleRoot = null;
  protected IOWExplorerNodeContainer recurrenceTypeComboColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer recurrenceTypeComboRowHeaderStyleRoot = null;


  /**
   * Builds the data for the recurrence type combo: two named styles, then four entries that point
   * at them by style name. Every call replaces all six fields with fresh models, discarding
   * anything added to the previous ones.
   */
  private void __recurrenceTypeComboInit() 
  {
    recurrenceTypeComboStyleModel = new OWExplorerModel();
    recurrenceTypeComboColHeaderStyleModel = new OWExplorerTableModel(1);
    recurrenceTypeComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    // The roots are read only after their models are built. Every node below goes under
    // recurrenceTypeComboStyleRoot; the column and row header roots get nothing in this method.
    recurrenceTypeComboStyleRoot = recurrenceTypeComboStyleModel.getRoot();
    recurrenceTypeComboColHeaderStyleRoot = recurrenceTypeComboColHeaderStyleModel.getRoot();
    recurrenceTypeComboRowHeaderStyleRoot = recurrenceTypeComboRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo recurrenceTypeCombo_recurTypeStyle = new OWExplorerStyleInfo() ;
    recurrenceTypeCombo_recurTypeStyle.setDNDData(null) ;
    recurrenceTypeCombo_recurTypeStyle.setOWBorder(null) ;
    recurrenceTypeCombo_recurTypeStyle.setAccelerator(null) ;
    recurrenceTypeCombo_recurTypeStyle.setActionCommand("") ;
    recurrenceTypeCombo_recurTypeStyle.setBackground(new Color(204,204,204)) ;
    recurrenceTypeCombo_recurTypeStyle.setComponentAttribState(null) ;
    // Each style gets its own constraints object rather than a shared one, so changing one style's
    // constraints leaves the other untouched.
    OWConstraintsInfo recurrenceTypeCombo_recurTypeStyleconstraints = new OWConstraintsInfo() ;
    recurrenceTypeCombo_recurTypeStyle.setConstraints(recurrenceTypeCombo_recurTypeStyleconstraints) ;
    recurrenceTypeCombo_recurTypeStyle.setDisabledIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setDisabledSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setEditable(false) ;
    recurrenceTypeCombo_recurTypeStyle.setEnabled(true) ;
    recurrenceTypeCombo_recurTypeStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12)) ;
    recurrenceTypeCombo_recurTypeStyle.setForeground(new Color(0,0,0)) ;
    recurrenceTypeCombo_recurTypeStyle.setGroupId(0) ;
    recurrenceTypeCombo_recurTypeStyle.setHeight(0) ;
    recurrenceTypeCombo_recurTypeStyle.setHelpID("") ;
    recurrenceTypeCombo_recurTypeStyle.setHorizontalAlignment(2) ;
    recurrenceTypeCombo_recurTypeStyle.setHorizontalTextPosition(0) ;
    recurrenceTypeCombo_recurTypeStyle.setIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setMenuWidget(0) ;
    recurrenceTypeCombo_recurTypeStyle.setMessageID("") ;
    recurrenceTypeCombo_recurTypeStyle.setMnemonic(0) ;
    recurrenceTypeCombo_recurTypeStyle.setName("recurTypeStyle") ;
    recurrenceTypeCombo_recurTypeStyle.setOnAction("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnDragOff(null) ;
    recurrenceTypeCombo_recurTypeStyle.setOnDropOn(null) ;
    // The click handler is referenced by the string recurrenceTypeTrigger, so the compiler does
    // not check it. Both styles name the same handler, and a rename must change both strings.
    recurrenceTypeCombo_recurTypeStyle.setOnMouseClick("recurrenceTypeTrigger") ;
    recurrenceTypeCombo_recurTypeStyle.setOnMouseDoubleClick("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnMousePopup("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeCollapsed("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeExpanded("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeWillCollapse("") ;
    recurrenceTypeCombo_recurTypeStyle.setOnNodeWillExpand("") ;
    recurrenceTypeCombo_recurTypeStyle.setOpaque(true) ;
    recurrenceTypeCombo_recurTypeStyle.setPressedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setReserved1Tag("") ;
    recurrenceTypeCombo_recurTypeStyle.setReserved2Tag("") ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverEnabled(false) ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setRolloverSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSelected(false) ;
    recurrenceTypeCombo_recurTypeStyle.setSelectedIcon(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSort(0) ;
    recurrenceTypeCombo_recurTypeStyle.setSourceKey(null) ;
    recurrenceTypeCombo_recurTypeStyle.setSubThemeID("") ;
    recurrenceTypeCombo_recurTypeStyle.setTableWidget(0) ;
    recurrenceTypeCombo_recurTypeStyle.setTag("") ;
    recurrenceTypeCombo_recurTypeStyle.setTargetKeys(null) ;
    recurrenceTypeCombo_recurTypeStyle.setText("") ;
    recurrenceTypeCombo_recurTypeStyle.setThemeCompID("") ;
    recurrenceTypeCombo_recurTypeStyle.setThemeID("") ;
    recurrenceTypeCombo_recurTypeStyle.setToolTipText("") ;
    recurrenceTypeCombo_recurTypeStyle.setToolbarWidget(1) ;
    recurrenceTypeCombo_recurTypeStyle.setVerticalAlignment(0) ;
    recurrenceTypeCombo_recurTypeStyle.setVerticalTextPosition(0) ;
    recurrenceTypeCombo_recurTypeStyle.setVisible(true) ;
    recurrenceTypeCombo_recurTypeStyle.setWidth(0) ;
    recurrenceTypeCombo_recurTypeStyle.setX(0) ;
    recurrenceTypeCombo_recurTypeStyle.setY(0) ;
    // Both styles are registered before any node is added below, so every style name a node refers
    // to already exists in the model when that node is attached.
    recurrenceTypeComboStyleModel.addStyle(recurrenceTypeCombo_recurTypeStyle);

    // This style matches recurTypeStyle in every setting except its name, so the startup entry
    // looks the same as the others until one of the two styles is changed.
    OWExplorerStyleInfo recurrenceTypeCombo_recurOnlyStartupStyle = new OWExplorerStyleInfo() ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDNDData(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOWBorder(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setAccelerator(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setActionCommand("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setBackground(new Color(204,204,204)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setComponentAttribState(null) ;
    OWConstraintsInfo recurrenceTypeCombo_recurOnlyStartupStyleconstraints = new OWConstraintsInfo() ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setConstraints(recurrenceTypeCombo_recurOnlyStartupStyleconstraints) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDisabledIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setDisabledSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setEditable(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setEnabled(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setForeground(new Color(0,0,0)) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setGroupId(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHeight(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHelpID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHorizontalAlignment(2) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setHorizontalTextPosition(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMenuWidget(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMessageID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setMnemonic(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setName("recurOnlyStartupStyle") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnAction("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnDragOff(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnDropOn(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMouseClick("recurrenceTypeTrigger") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMouseDoubleClick("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnMousePopup("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeCollapsed("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeExpanded("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeWillCollapse("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOnNodeWillExpand("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setOpaque(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setPressedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setReserved1Tag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setReserved2Tag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverEnabled(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setRolloverSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSelected(false) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSelectedIcon(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSort(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSourceKey(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setSubThemeID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTableWidget(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTag("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setTargetKeys(null) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setText("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setThemeCompID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setThemeID("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setToolTipText("") ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setToolbarWidget(1) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVerticalAlignment(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVerticalTextPosition(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setVisible(true) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setWidth(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setX(0) ;
    recurrenceTypeCombo_recurOnlyStartupStyle.setY(0) ;
    recurrenceTypeComboStyleModel.addStyle(recurrenceTypeCombo_recurOnlyStartupStyle);


    IOWExplorerNode recurrenceTypeCombo1recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setText("Every");
    // The entries leave their name empty, so only their text, style ID and value tell them apart.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setName("");
    // The style is linked by name. This string must equal a name passed to setName on a style
    // added to recurrenceTypeComboStyleModel above, and renaming only one side breaks the link
    // without a compile error.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    // Each entry carries its own value string, set apart from its position. The four values do not
    // follow the display order, so moving or inserting an entry must keep each value with its own
    // text.
    recurrenceTypeCombo1recurrenceTypeComboStyleRootItem.setValue("0");
    // Each node is wrapped in its own container before it is added, and the order of the add calls
    // sets the order of the entries under the root.
    IOWExplorerNodeContainer recurrenceTypeCombo1recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo1recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo1recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo2recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setText("Increment (by minutes)");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setName("");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    recurrenceTypeCombo2recurrenceTypeComboStyleRootItem.setValue("1024");
    IOWExplorerNodeContainer recurrenceTypeCombo2recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo2recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo2recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo3recurrenceTypeComboStyleRootItem = new OWExplorerNode(); 
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setText("Only Once");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setName("");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setStyleID("recurTypeStyle");
    recurrenceTypeCombo3recurrenceTypeComboStyleRootItem.setValue("1");
    IOWExplorerNodeContainer recurrenceTypeCombo3recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo3recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo3recurrenceTypeComboStyleRootItemContainer);
    IOWExplorerNode recurrenceTypeCombo4recurrenceTypeComboStyleRootItem = new OWExplorerNode() ;
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setText("Only at Startup");
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setName("");
    // Only this entry uses recurOnlyStartupStyle, so edits to that style change this entry alone;
    // the other three entries share recurTypeStyle.
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setStyleID("recurOnlyStartupStyle");
    recurrenceTypeCombo4recurrenceTypeComboStyleRootItem.setValue("2048");
    IOWExplorerNodeContainer recurrenceTypeCombo4recurrenceTypeComboStyleRootItemContainer = new OWExplorerNodeContainer(recurrenceTypeCombo4recurrenceTypeComboStyleRootItem);
    recurrenceTypeComboStyleRoot.add(recurrenceTypeCombo4recurrenceTypeComboStyleRootItemContainer);


  }

  private void dostopAtAMPMRadioGroup() throws Exception
  { 

  }

  private void dostopAtByDateOccurRadioGroup() throws Exception
  { 

  }


}
