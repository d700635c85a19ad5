package com.obviro.evbelix.apps.scheduler;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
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

/**
 * Abstract, so only subclasses are instantiated. The models and roots are protected so those
 * subclasses can reach the combo's items after initialisation.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
  /**
   * Initialize all of the components in the scheduleForTypeCombo
   * schedule for type combo box.
   */
  private void __scheduleForTypeComboInit()
  {
    scheduleForTypeComboStyleModel = new OWExplorerModel();
    scheduleForTypeComboColHeaderStyleModel =
      new OWExplorerTableModel(1);
    scheduleForTypeComboRowHeaderStyleModel =
      new OWExplorerTableModel(2);
    // The roots are read from the models created just above, so those models must exist first. The
    // column and row header roots are fetched, but nothing is added under them here.
    scheduleForTypeComboStyleRoot =
      scheduleForTypeComboStyleModel.getRoot();
    scheduleForTypeComboColHeaderStyleRoot =
      scheduleForTypeComboColHeaderStyleModel.getRoot();
    scheduleForTypeComboRowHeaderStyleRoot =
      scheduleForTypeComboRowHeaderStyleModel.getRoot();
    OWExplorerStyleInfo scheduleForTypeCombo_ruleStyle =
      new OWExplorerStyleInfo();
    // Every property is set explicitly, null and empty values included, so the style does not rely
    // on OWExplorerStyleInfo defaults. The event and Style1 blocks follow the same full list.
    scheduleForTypeCombo_ruleStyle.setDNDData(null);
    scheduleForTypeCombo_ruleStyle.setOWBorder(null);
    scheduleForTypeCombo_ruleStyle.setAccelerator(null);
    scheduleForTypeCombo_ruleStyle.setActionCommand("");
    scheduleForTypeCombo_ruleStyle.setBackground(new java.awt.Color(
      0xFF,0xFF,0xFF));
    scheduleForTypeCombo_ruleStyle.setComponentAttribState(null);
    // Each style gets its own OWConstraintsInfo instance. None is shared between the three styles.
    OWConstraintsInfo scheduleForTypeCombo_ruleStyleconstraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_ruleStyle.setConstraints(
      scheduleForTypeCombo_ruleStyleconstraints);
    scheduleForTypeCombo_ruleStyle.setDisabledIcon(null);
    scheduleForTypeCombo_ruleStyle.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setEditable(false);
    scheduleForTypeCombo_ruleStyle.setEnabled(true);
    scheduleForTypeCombo_ruleStyle.setFont(new java.awt.Font("Arial",
      java.awt.Font.PLAIN, 12));
    scheduleForTypeCombo_ruleStyle.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_ruleStyle.setGroupId(0);
    scheduleForTypeCombo_ruleStyle.setHeight(0);
    scheduleForTypeCombo_ruleStyle.setHelpID("");
    scheduleForTypeCombo_ruleStyle.setHorizontalAlignment(10);
    scheduleForTypeCombo_ruleStyle.setHorizontalTextPosition(11);
    OWImageInfo scheduleForTypeCombo_ruleStyleicon = new OWImageInfo();
    scheduleForTypeCombo_ruleStyleicon.setEmpty(false);
    scheduleForTypeCombo_ruleStyleicon.setImageType("");
    scheduleForTypeCombo_ruleStyleicon.setPath(
      "com.obviro.common.images.ow_rule_icon_16x16");
    scheduleForTypeCombo_ruleStyleicon.setPathType(0);
    scheduleForTypeCombo_ruleStyle.setIcon(scheduleForTypeCombo_ruleStyleicon);
    scheduleForTypeCombo_ruleStyle.setMenuWidget(0);
    scheduleForTypeCombo_ruleStyle.setMessageID("");
    scheduleForTypeCombo_ruleStyle.setMnemonic(0);
    scheduleForTypeCombo_ruleStyle.setName("ruleStyle");
    scheduleForTypeCombo_ruleStyle.setOnAction("");
    scheduleForTypeCombo_ruleStyle.setOnDragOff(null);
    scheduleForTypeCombo_ruleStyle.setOnDropOn(null);
    // The click handler is named by a string, so renaming the method it names is not caught by the
    // compiler. The rule and event styles both name this same handler.
    scheduleForTypeCombo_ruleStyle.setOnMouseClick(
      "scheduleActivityTypeTrigger");
    scheduleForTypeCombo_ruleStyle.setOnMouseDoubleClick("");
    scheduleForTypeCombo_ruleStyle.setOnMousePopup("");
    scheduleForTypeCombo_ruleStyle.setOnNodeCollapsed("");
    scheduleForTypeCombo_ruleStyle.setOnNodeExpanded("");
    scheduleForTypeCombo_ruleStyle.setOnNodeWillCollapse("");
    scheduleForTypeCombo_ruleStyle.setOnNodeWillExpand("");
    scheduleForTypeCombo_ruleStyle.setOpaque(true);
    scheduleForTypeCombo_ruleStyle.setPressedIcon(null);
    scheduleForTypeCombo_ruleStyle.setReserved1Tag("");
    scheduleForTypeCombo_ruleStyle.setReserved2Tag("");
    scheduleForTypeCombo_ruleStyle.setRolloverEnabled(false);
    scheduleForTypeCombo_ruleStyle.setRolloverIcon(null);
    scheduleForTypeCombo_ruleStyle.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setSelected(false);
    scheduleForTypeCombo_ruleStyle.setSelectedIcon(null);
    scheduleForTypeCombo_ruleStyle.setSort(0);
    scheduleForTypeCombo_ruleStyle.setSourceKey(null);
    scheduleForTypeCombo_ruleStyle.setSubThemeID("");
    scheduleForTypeCombo_ruleStyle.setTableWidget(0);
    scheduleForTypeCombo_ruleStyle.setTag("");
    scheduleForTypeCombo_ruleStyle.setTargetKeys(null);
    scheduleForTypeCombo_ruleStyle.setText("");
    scheduleForTypeCombo_ruleStyle.setThemeCompID("");
    scheduleForTypeCombo_ruleStyle.setThemeID("");
    scheduleForTypeCombo_ruleStyle.setToolTipText("");
    scheduleForTypeCombo_ruleStyle.setToolbarWidget(1);
    scheduleForTypeCombo_ruleStyle.setVerticalAlignment(0);
    scheduleForTypeCombo_ruleStyle.setVerticalTextPosition(0);
    scheduleForTypeCombo_ruleStyle.setVisible(true);
    scheduleForTypeCombo_ruleStyle.setWidth(0);
    scheduleForTypeCombo_ruleStyle.setX(0);
    scheduleForTypeCombo_ruleStyle.setY(0);
    // The style is registered only after all its properties are set. All three styles are
    // registered before any node refers to them by style ID.
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_ruleStyle);
    OWExplorerStyleInfo scheduleForTypeCombo_eventStyle =
      new OWExplorerStyleInfo();
    scheduleForTypeCombo_eventStyle.setDNDData(null);
    scheduleForTypeCombo_eventStyle.setOWBorder(null);
    scheduleForTypeCombo_eventStyle.setAccelerator(null);
    scheduleForTypeCombo_eventStyle.setActionCommand("");
    scheduleForTypeCombo_eventStyle.setBackground(new java.awt.Color(
      0xFF,0xFF,0xFF));
    scheduleForTypeCombo_eventStyle.setComponentAttribState(null);
    OWConstraintsInfo scheduleForTypeCombo_eventStyleconstraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_eventStyle.setConstraints(
      scheduleForTypeCombo_eventStyleconstraints);
    scheduleForTypeCombo_eventStyle.setDisabledIcon(null);
    scheduleForTypeCombo_eventStyle.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setEditable(false);
    scheduleForTypeCombo_eventStyle.setEnabled(true);
    // This font is 11 point, while ruleStyle uses 12 point Arial.
    scheduleForTypeCombo_eventStyle.setFont(new java.awt.Font("Arial",
      java.awt.Font.PLAIN, 11));
    scheduleForTypeCombo_eventStyle.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_eventStyle.setGroupId(0);
    scheduleForTypeCombo_eventStyle.setHeight(0);
    scheduleForTypeCombo_eventStyle.setHelpID("");
    scheduleForTypeCombo_eventStyle.setHorizontalAlignment(10);
    scheduleForTypeCombo_eventStyle.setHorizontalTextPosition(11);
    OWImageInfo scheduleForTypeCombo_eventStyleicon = new OWImageInfo();
    scheduleForTypeCombo_eventStyleicon.setEmpty(false);
    scheduleForTypeCombo_eventStyleicon.setImageType("");
    scheduleForTypeCombo_eventStyleicon.setPath(
      "com.obviro.common.images.ow_event_icon_16x16");
    scheduleForTypeCombo_eventStyleicon.setPathType(0);
    scheduleForTypeCombo_eventStyle.setIcon(
      scheduleForTypeCombo_eventStyleicon);
    scheduleForTypeCombo_eventStyle.setMenuWidget(0);
    scheduleForTypeCombo_eventStyle.setMessageID("");
    scheduleForTypeCombo_eventStyle.setMnemonic(0);
    scheduleForTypeCombo_eventStyle.setName("eventStyle");
    scheduleForTypeCombo_eventStyle.setOnAction("");
    scheduleForTypeCombo_eventStyle.setOnDragOff(null);
    scheduleForTypeCombo_eventStyle.setOnDropOn(null);
    // Keep this the same string as the rule style's click handler, so both items share one
    // trigger.
    scheduleForTypeCombo_eventStyle.setOnMouseClick(
      "scheduleActivityTypeTrigger");
    scheduleForTypeCombo_eventStyle.setOnMouseDoubleClick("");
    scheduleForTypeCombo_eventStyle.setOnMousePopup("");
    scheduleForTypeCombo_eventStyle.setOnNodeCollapsed("");
    scheduleForTypeCombo_eventStyle.setOnNodeExpanded("");
    scheduleForTypeCombo_eventStyle.setOnNodeWillCollapse("");
    scheduleForTypeCombo_eventStyle.setOnNodeWillExpand("");
    scheduleForTypeCombo_eventStyle.setOpaque(true);
    scheduleForTypeCombo_eventStyle.setPressedIcon(null);
    scheduleForTypeCombo_eventStyle.setReserved1Tag("");
    scheduleForTypeCombo_eventStyle.setReserved2Tag("");
    scheduleForTypeCombo_eventStyle.setRolloverEnabled(false);
    scheduleForTypeCombo_eventStyle.setRolloverIcon(null);
    scheduleForTypeCombo_eventStyle.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setSelected(false);
    scheduleForTypeCombo_eventStyle.setSelectedIcon(null);
    scheduleForTypeCombo_eventStyle.setSort(0);
    scheduleForTypeCombo_eventStyle.setSourceKey(null);
    scheduleForTypeCombo_eventStyle.setSubThemeID("");
    scheduleForTypeCombo_eventStyle.setTableWidget(0);
    scheduleForTypeCombo_eventStyle.setTag("");
    scheduleForTypeCombo_eventStyle.setTargetKeys(null);
    scheduleForTypeCombo_eventStyle.setText("");
    scheduleForTypeCombo_eventStyle.setThemeCompID("");
    scheduleForTypeCombo_eventStyle.setThemeID("");
    scheduleForTypeCombo_eventStyle.setToolTipText("");
    scheduleForTypeCombo_eventStyle.setToolbarWidget(1);
    scheduleForTypeCombo_eventStyle.setVerticalAlignment(0);
    scheduleForTypeCombo_eventStyle.setVerticalTextPosition(0);
    scheduleForTypeCombo_eventStyle.setVisible(true);
    scheduleForTypeCombo_eventStyle.setWidth(0);
    scheduleForTypeCombo_eventStyle.setX(0);
    scheduleForTypeCombo_eventStyle.setY(0);
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_eventStyle);
    OWExplorerStyleInfo scheduleForTypeCombo_Style1 =
      new OWExplorerStyleInfo();
    scheduleForTypeCombo_Style1.setDNDData(null);
    scheduleForTypeCombo_Style1.setOWBorder(null);
    scheduleForTypeCombo_Style1.setAccelerator(null);
    scheduleForTypeCombo_Style1.setActionCommand("");
    scheduleForTypeCombo_Style1.setBackground(new java.awt.Color(0xFF,
      0xFF,0xFF));
    scheduleForTypeCombo_Style1.setComponentAttribState(null);
    OWConstraintsInfo scheduleForTypeCombo_Style1constraints =
      new OWConstraintsInfo();
    scheduleForTypeCombo_Style1.setConstraints(
      scheduleForTypeCombo_Style1constraints);
    scheduleForTypeCombo_Style1.setDisabledIcon(null);
    scheduleForTypeCombo_Style1.setDisabledSelectedIcon(null);
    scheduleForTypeCombo_Style1.setEditable(false);
    scheduleForTypeCombo_Style1.setEnabled(true);
    // Style1 uses a bold 12 point Dialog font. It also uses alignment 2 and text position 0,
    // instead of the 10 and 11 used by the other two styles.
    scheduleForTypeCombo_Style1.setFont(new java.awt.Font("Dialog.bold",
      java.awt.Font.BOLD, 12));
    scheduleForTypeCombo_Style1.setForeground(new java.awt.Color(0x0,
      0x0,0x0));
    scheduleForTypeCombo_Style1.setGroupId(0);
    scheduleForTypeCombo_Style1.setHeight(0);
    scheduleForTypeCombo_Style1.setHelpID("");
    scheduleForTypeCombo_Style1.setHorizontalAlignment(2);
    scheduleForTypeCombo_Style1.setHorizontalTextPosition(0);
    scheduleForTypeCombo_Style1.setIcon(null);
    scheduleForTypeCombo_Style1.setMenuWidget(0);
    scheduleForTypeCombo_Style1.setMessageID("");
    scheduleForTypeCombo_Style1.setMnemonic(0);
    scheduleForTypeCombo_Style1.setName("Style1");
    scheduleForTypeCombo_Style1.setOnAction("");
    scheduleForTypeCombo_Style1.setOnDragOff(null);
    scheduleForTypeCombo_Style1.setOnDropOn(null);
    // Unlike ruleStyle and eventStyle, this style names no click handler. The other two name
    // scheduleActivityTypeTrigger.
    scheduleForTypeCombo_Style1.setOnMouseClick("");
    scheduleForTypeCombo_Style1.setOnMouseDoubleClick("");
    scheduleForTypeCombo_Style1.setOnMousePopup("");
    scheduleForTypeCombo_Style1.setOnNodeCollapsed("");
    scheduleForTypeCombo_Style1.setOnNodeExpanded("");
    scheduleForTypeCombo_Style1.setOnNodeWillCollapse("");
    scheduleForTypeCombo_Style1.setOnNodeWillExpand("");
    scheduleForTypeCombo_Style1.setOpaque(true);
    scheduleForTypeCombo_Style1.setPressedIcon(null);
    scheduleForTypeCombo_Style1.setReserved1Tag("");
    scheduleForTypeCombo_Style1.setReserved2Tag("");
    scheduleForTypeCombo_Style1.setRolloverEnabled(false);
    scheduleForTypeCombo_Style1.setRolloverIcon(null);
    scheduleForTypeCombo_Style1.setRolloverSelectedIcon(null);
    scheduleForTypeCombo_Style1.setSelected(false);
    scheduleForTypeCombo_Style1.setSelectedIcon(null);
    scheduleForTypeCombo_Style1.setSort(0);
    scheduleForTypeCombo_Style1.setSourceKey(null);
    scheduleForTypeCombo_Style1.setSubThemeID("");
    scheduleForTypeCombo_Style1.setTableWidget(0);
    scheduleForTypeCombo_Style1.setTag("");
    scheduleForTypeCombo_Style1.setTargetKeys(null);
    scheduleForTypeCombo_Style1.setText("");
    scheduleForTypeCombo_Style1.setThemeCompID("");
    scheduleForTypeCombo_Style1.setThemeID("");
    scheduleForTypeCombo_Style1.setToolTipText("");
    scheduleForTypeCombo_Style1.setToolbarWidget(1);
    scheduleForTypeCombo_Style1.setVerticalAlignment(0);
    scheduleForTypeCombo_Style1.setVerticalTextPosition(0);
    scheduleForTypeCombo_Style1.setVisible(true);
    scheduleForTypeCombo_Style1.setWidth(0);
    scheduleForTypeCombo_Style1.setX(0);
    scheduleForTypeCombo_Style1.setY(0);
    scheduleForTypeComboStyleModel.addStyle(scheduleForTypeCombo_Style1);
    // Create Items for explorer component scheduleForTypeCombo
    // Root Item 1
    IOWExplorerNode scheduleForTypeCombo1scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setText("Rule");
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setName("");
    // The style ID must equal the name given to a style in scheduleForTypeComboStyleModel, here
    // "ruleStyle" from setName. The link is by string only, so renaming one side without the other
    // is not caught at compile time.
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setStyleID(
      "ruleStyle");
    // The value is set apart from the displayed text, so "Rule" can be relabelled without touching
    // "100". Rule and Event carry distinct values, 100 and 101.
    scheduleForTypeCombo1scheduleForTypeComboStyleRootItem.setValue("100");
    IOWExplorerNodeContainer
      scheduleForTypeCombo1scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo1scheduleForTypeComboStyleRootItem);
    // Root items are added in the order Rule, Event, then the third item. Each node is wrapped in
    // its own container before it is added to the root.
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo1scheduleForTypeComboStyleRootItemContainer);
    // Root Item 2
    IOWExplorerNode scheduleForTypeCombo2scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setText("Event");
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setName("");
    // Must match the setName value of the event style, "eventStyle". The link is by string only.
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setStyleID(
      "eventStyle");
    scheduleForTypeCombo2scheduleForTypeComboStyleRootItem.setValue("101");
    IOWExplorerNodeContainer
      scheduleForTypeCombo2scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo2scheduleForTypeComboStyleRootItem);
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo2scheduleForTypeComboStyleRootItemContainer);
    // Root Item 3
    IOWExplorerNode scheduleForTypeCombo3scheduleForTypeComboStyleRootItem =
      new OWExplorerNode();
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setText(
      "New Node");
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setName("");
    // Must match the setName value of the third style, "Style1". The link is by string only.
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setStyleID(
      "Style1");
    // The third item has an empty value and the text "New Node". Its style has no icon, unlike
    // Rule and Event.
    scheduleForTypeCombo3scheduleForTypeComboStyleRootItem.setValue("");
    IOWExplorerNodeContainer
      scheduleForTypeCombo3scheduleForTypeComboStyleRootItemContainer =
        new OWExplorerNodeContainer(
          scheduleForTypeCombo3scheduleForTypeComboStyleRootItem);
    scheduleForTypeComboStyleRoot.add(
      scheduleForTypeCombo3scheduleForTypeComboStyleRootItemContainer);
  }

  /**
   * Java runs these explicit null initializers after the superclass constructor returns, so any
   * value assigned to these fields during that constructor is overwritten with null. The fields
   * stay null until __scheduleForTypeComboInit runs.
   */
  protected OWExplorerModel scheduleForTypeComboStyleModel = null;
  protected OWExplorerTableModel scheduleForTypeComboColHeaderStyleModel =
    null;
  protected OWExplorerTableModel scheduleForTypeComboRowHeaderStyleModel =
    null;
  protected IOWExplorerNodeContainer scheduleForTypeComboStyleRoot = null;
  protected IOWExplorerNodeContainer scheduleForTypeComboColHeaderStyleRoot =
    null;
  protected IOWExplorerNodeContainer scheduleForTypeComboRowHeaderStyleRoot =
    null;
}
