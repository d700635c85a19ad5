package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;

import java.awt.Color;
import java.awt.Font;

/**
 * Abstract panel base for the form. It keeps the style models for FormImportsTable and implements
 * the runtime callbacks for exceptions, disconnects and events.
 */
abstract public class OWMethodWidgetPanelGENERIC  extends OWFCParentPanel   implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

  /** FormImportsTableStyleModel is the OWExplorerModel which holds
   * the cell styles used by FormImportsTable.
   */
  protected OWExplorerModel FormImportsTableStyleModel = null;

  /**FormImportsTableColHeaderStyleModel is the OWExplorerTableModel which holds
   * the column header styles of FormImportsTable.
   */
  protected OWExplorerTableModel FormImportsTableColHeaderStyleModel = null;

  /**
   * FormImportsTableRowHeaderStyleModel is the OWExplorerTableModel which holds
   * the row header styles of FormImportsTable.
   */
  protected OWExplorerTableModel FormImportsTableRowHeaderStyleModel = null;

  /**FormImportsTableStyleRoot is the root of FormImportsTableStyleModel.
   */
  protected IOWExplorerNodeContainer FormImportsTableStyleRoot = null;

  /**FormImportsTableColHeaderStyleRoot is the root of FormImportsTableColHeaderStyleModel.
   */
  protected IOWExplorerNodeContainer FormImportsTableColHeaderStyleRoot = null;

  /**FormImportsTableRowHeaderStyleRoot is the root of FormImportsTableRowHeaderStyleModel.
   */
  protected IOWExplorerNodeContainer FormImportsTableRowHeaderStyleRoot = null;

  /**
   * Builds the three style models for FormImportsTable and fills them. Until this runs, all six
   * model and root fields hold their initial null, so any code that reads them must run after it.
   * Calling it again replaces every model with a new one and rebuilds all seven style objects,
   * dropping any style added to the earlier models.
   */
  private void __FormImportsTableInit()

  {
    FormImportsTableStyleModel=new OWExplorerModel();
    // The two header models differ only in the argument passed to their constructor: 1 for the
    // column header model and 2 for the row header model. Swapping the arguments swaps which model
    // each field holds.
    FormImportsTableColHeaderStyleModel=new OWExplorerTableModel(1);
    FormImportsTableRowHeaderStyleModel=new OWExplorerTableModel(2);
    // The roots are read only after all three models exist, and each root field is taken from the
    // model stored just above it, so each root and its model stay paired. Nothing in this class
    // updates a root field if its model field is later replaced.
    FormImportsTableStyleRoot=FormImportsTableStyleModel.getRoot();
    FormImportsTableColHeaderStyleRoot=FormImportsTableColHeaderStyleModel.getRoot();
    FormImportsTableRowHeaderStyleRoot=FormImportsTableRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo FormImportsTable_listStyle=new OWExplorerStyleInfo();
    FormImportsTable_listStyle.setDNDData(null);
    FormImportsTable_listStyle.setOWBorder(null);
    FormImportsTable_listStyle.setAccelerator(null);
    FormImportsTable_listStyle.setActionCommand("");
    // Cells get a white background (255,255,255) and, below, black text (0,0,0). The header styles
    // use different colours.
    FormImportsTable_listStyle.setBackground(new Color(255,255,255));
    FormImportsTable_listStyle.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_listStyleconstraints=new OWConstraintsInfo();
    FormImportsTable_listStyle.setConstraints(FormImportsTable_listStyleconstraints);
    FormImportsTable_listStyle.setDisabledIcon(null);
    FormImportsTable_listStyle.setDisabledSelectedIcon(null);
    FormImportsTable_listStyle.setEditable(false);
    FormImportsTable_listStyle.setEnabled(true);
    // The style argument uses the java.awt.Font constants: 0 is Font.PLAIN and 12 is the point
    // size. The header styles below pass 1, which is Font.BOLD.
    FormImportsTable_listStyle.setFont(new Font("Dialog.plain",0,12));
    FormImportsTable_listStyle.setForeground(new Color(0,0,0));
    FormImportsTable_listStyle.setGroupId(0);
    FormImportsTable_listStyle.setHeight(0);
    FormImportsTable_listStyle.setHelpID("");
    FormImportsTable_listStyle.setHorizontalAlignment(2);
    FormImportsTable_listStyle.setHorizontalTextPosition(2);
    FormImportsTable_listStyle.setIcon(null);
    FormImportsTable_listStyle.setMenuWidget(0);
    FormImportsTable_listStyle.setMessageID("");
    FormImportsTable_listStyle.setMnemonic(0);
    FormImportsTable_listStyle.setName("listStyle");
    FormImportsTable_listStyle.setOnAction("");
    FormImportsTable_listStyle.setOnDragOff(null);
    FormImportsTable_listStyle.setOnDropOn(null);
    FormImportsTable_listStyle.setOnMouseClick("");
    FormImportsTable_listStyle.setOnMouseDoubleClick("");
    FormImportsTable_listStyle.setOnMousePopup("");
    FormImportsTable_listStyle.setOnNodeCollapsed(null);
    FormImportsTable_listStyle.setOnNodeExpanded(null);
    FormImportsTable_listStyle.setOnNodeWillCollapse(null);
    FormImportsTable_listStyle.setOnNodeWillExpand(null);
    FormImportsTable_listStyle.setOpaque(true);
    FormImportsTable_listStyle.setPressedIcon(null);
    FormImportsTable_listStyle.setReserved1Tag("");
    FormImportsTable_listStyle.setReserved2Tag("");
    FormImportsTable_listStyle.setRolloverEnabled(false);
    FormImportsTable_listStyle.setRolloverIcon(null);
    FormImportsTable_listStyle.setRolloverSelectedIcon(null);
    FormImportsTable_listStyle.setSelected(false);
    FormImportsTable_listStyle.setSelectedIcon(null);
    FormImportsTable_listStyle.setSort(0);
    FormImportsTable_listStyle.setSourceKey(null);
    FormImportsTable_listStyle.setSubThemeID("");
    FormImportsTable_listStyle.setTableWidget(0);
    FormImportsTable_listStyle.setTag("");
    FormImportsTable_listStyle.setTargetKeys(null);
    FormImportsTable_listStyle.setText("");
    FormImportsTable_listStyle.setThemeCompID("");
    FormImportsTable_listStyle.setThemeID("");
    FormImportsTable_listStyle.setToolTipText("");
    FormImportsTable_listStyle.setToolbarWidget(1);
    FormImportsTable_listStyle.setVerticalAlignment(0);
    FormImportsTable_listStyle.setVerticalTextPosition(0);
    FormImportsTable_listStyle.setVisible(true);
    FormImportsTable_listStyle.setWidth(0);
    FormImportsTable_listStyle.setX(0);
    FormImportsTable_listStyle.setY(0);
    // listStyle is the only style added to the cell style model. FormImportsTableStyleModel never
    // receives a header style, and the header models never receive listStyle.
    FormImportsTableStyleModel.addStyle(FormImportsTable_listStyle);

    OWExplorerStyleInfo FormImportsTable_Header_NOTES_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_NOTES_STYLE.setDNDData(null);
    FormImportsTable_Header_NOTES_STYLE.setOWBorder(null);
    FormImportsTable_Header_NOTES_STYLE.setAccelerator(null);
    FormImportsTable_Header_NOTES_STYLE.setActionCommand("");
    // NOTES_STYLE and STANDARD_HEADER share the background (204,204,255), while the last four
    // header styles use (204,204,204). All six header styles use the foreground (102,102,153).
    // Each style builds its own Color objects, so changing the header look means editing every
    // style.
    FormImportsTable_Header_NOTES_STYLE.setBackground(new Color(204,204,255));
    FormImportsTable_Header_NOTES_STYLE.setComponentAttribState(null);
    // Each style receives its own new OWConstraintsInfo, so no two styles share a constraints
    // object.
    OWConstraintsInfo FormImportsTable_Header_NOTES_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_NOTES_STYLE.setConstraints(FormImportsTable_Header_NOTES_STYLEconstraints);
    FormImportsTable_Header_NOTES_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setEditable(false);
    FormImportsTable_Header_NOTES_STYLE.setEnabled(true);
    // Style 1 is Font.BOLD at 12 points, so header text is bold while list cells use the plain
    // 12-point font.
    FormImportsTable_Header_NOTES_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_NOTES_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_NOTES_STYLE.setGroupId(0);
    FormImportsTable_Header_NOTES_STYLE.setHeight(0);
    FormImportsTable_Header_NOTES_STYLE.setHelpID("");
    FormImportsTable_Header_NOTES_STYLE.setHorizontalAlignment(10);
    FormImportsTable_Header_NOTES_STYLE.setHorizontalTextPosition(11);
    // The icon is described by an OWImageInfo holding a path string and path type 0; no image is
    // loaded in this method. STANDARD_HEADER is the only header style given a null icon, as is
    // listStyle.
    OWImageInfo FormImportsTable_Header_NOTES_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_NOTES_STYLEicon.setEmpty(false);
    FormImportsTable_Header_NOTES_STYLEicon.setImageType("");
    // The path is passed as a plain string. Nothing in this method checks that it names an
    // existing image.
    FormImportsTable_Header_NOTES_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
    FormImportsTable_Header_NOTES_STYLEicon.setPathType(0);
    FormImportsTable_Header_NOTES_STYLE.setIcon(FormImportsTable_Header_NOTES_STYLEicon);
    FormImportsTable_Header_NOTES_STYLE.setMenuWidget(0);
    FormImportsTable_Header_NOTES_STYLE.setMessageID("");
    FormImportsTable_Header_NOTES_STYLE.setMnemonic(0);
    // Each style carries a distinct name string. Apart from name, colours, font, alignment and
    // icon, all seven styles are given identical values.
    FormImportsTable_Header_NOTES_STYLE.setName("NOTES_STYLE");
    FormImportsTable_Header_NOTES_STYLE.setOnAction("");
    FormImportsTable_Header_NOTES_STYLE.setOnDragOff(null);
    FormImportsTable_Header_NOTES_STYLE.setOnDropOn(null);
    FormImportsTable_Header_NOTES_STYLE.setOnMouseClick("");
    FormImportsTable_Header_NOTES_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_NOTES_STYLE.setOnMousePopup("");
    FormImportsTable_Header_NOTES_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_NOTES_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_NOTES_STYLE.setOpaque(true);
    FormImportsTable_Header_NOTES_STYLE.setPressedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setReserved1Tag("");
    FormImportsTable_Header_NOTES_STYLE.setReserved2Tag("");
    FormImportsTable_Header_NOTES_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_NOTES_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setSelected(false);
    FormImportsTable_Header_NOTES_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_NOTES_STYLE.setSort(0);
    FormImportsTable_Header_NOTES_STYLE.setSourceKey(null);
    FormImportsTable_Header_NOTES_STYLE.setSubThemeID("");
    FormImportsTable_Header_NOTES_STYLE.setTableWidget(0);
    FormImportsTable_Header_NOTES_STYLE.setTag("");
    FormImportsTable_Header_NOTES_STYLE.setTargetKeys(null);
    FormImportsTable_Header_NOTES_STYLE.setText("");
    FormImportsTable_Header_NOTES_STYLE.setThemeCompID("");
    FormImportsTable_Header_NOTES_STYLE.setThemeID("");
    FormImportsTable_Header_NOTES_STYLE.setToolTipText("");
    FormImportsTable_Header_NOTES_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_NOTES_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_NOTES_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_NOTES_STYLE.setVisible(true);
    FormImportsTable_Header_NOTES_STYLE.setWidth(0);
    FormImportsTable_Header_NOTES_STYLE.setX(0);
    FormImportsTable_Header_NOTES_STYLE.setY(0);
    // The same NOTES_STYLE instance is handed to both the column header model and the row header
    // model, instead of a separate object for each. Every header style below follows this pattern,
    // so both header models receive the same six styles in the same order: NOTES_STYLE,
    // STANDARD_HEADER, ROW_ITALIAN, ROW_GERMAN, AMERICAN_STYLE, JAPAN_STYLE. A new header style
    // meant for only one header model needs a single addStyle call instead of the pair.
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_NOTES_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_NOTES_STYLE);

    // STANDARD_HEADER matches NOTES_STYLE in colours and font. It differs in having no icon and in
    // passing 0 instead of 10 to setHorizontalAlignment.
    OWExplorerStyleInfo FormImportsTable_Header_STANDARD_HEADER=new OWExplorerStyleInfo();
    FormImportsTable_Header_STANDARD_HEADER.setDNDData(null);
    FormImportsTable_Header_STANDARD_HEADER.setOWBorder(null);
    FormImportsTable_Header_STANDARD_HEADER.setAccelerator(null);
    FormImportsTable_Header_STANDARD_HEADER.setActionCommand("");
    FormImportsTable_Header_STANDARD_HEADER.setBackground(new Color(204,204,255));
    FormImportsTable_Header_STANDARD_HEADER.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_STANDARD_HEADERconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_STANDARD_HEADER.setConstraints(FormImportsTable_Header_STANDARD_HEADERconstraints);
    FormImportsTable_Header_STANDARD_HEADER.setDisabledIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setEditable(false);
    FormImportsTable_Header_STANDARD_HEADER.setEnabled(true);
    FormImportsTable_Header_STANDARD_HEADER.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_STANDARD_HEADER.setForeground(new Color(102,102,153));
    FormImportsTable_Header_STANDARD_HEADER.setGroupId(0);
    FormImportsTable_Header_STANDARD_HEADER.setHeight(0);
    FormImportsTable_Header_STANDARD_HEADER.setHelpID("");
    FormImportsTable_Header_STANDARD_HEADER.setHorizontalAlignment(0);
    FormImportsTable_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
    FormImportsTable_Header_STANDARD_HEADER.setIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setMenuWidget(0);
    FormImportsTable_Header_STANDARD_HEADER.setMessageID("");
    FormImportsTable_Header_STANDARD_HEADER.setMnemonic(0);
    FormImportsTable_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
    FormImportsTable_Header_STANDARD_HEADER.setOnAction("");
    FormImportsTable_Header_STANDARD_HEADER.setOnDragOff(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnDropOn(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnMouseClick("");
    FormImportsTable_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
    FormImportsTable_Header_STANDARD_HEADER.setOnMousePopup("");
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeExpanded(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
    FormImportsTable_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
    FormImportsTable_Header_STANDARD_HEADER.setOpaque(true);
    FormImportsTable_Header_STANDARD_HEADER.setPressedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setReserved1Tag("");
    FormImportsTable_Header_STANDARD_HEADER.setReserved2Tag("");
    FormImportsTable_Header_STANDARD_HEADER.setRolloverEnabled(false);
    FormImportsTable_Header_STANDARD_HEADER.setRolloverIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setSelected(false);
    FormImportsTable_Header_STANDARD_HEADER.setSelectedIcon(null);
    FormImportsTable_Header_STANDARD_HEADER.setSort(0);
    FormImportsTable_Header_STANDARD_HEADER.setSourceKey(null);
    FormImportsTable_Header_STANDARD_HEADER.setSubThemeID("");
    FormImportsTable_Header_STANDARD_HEADER.setTableWidget(0);
    FormImportsTable_Header_STANDARD_HEADER.setTag("");
    FormImportsTable_Header_STANDARD_HEADER.setTargetKeys(null);
    FormImportsTable_Header_STANDARD_HEADER.setText("");
    FormImportsTable_Header_STANDARD_HEADER.setThemeCompID("");
    FormImportsTable_Header_STANDARD_HEADER.setThemeID("");
    FormImportsTable_Header_STANDARD_HEADER.setToolTipText("");
    FormImportsTable_Header_STANDARD_HEADER.setToolbarWidget(1);
    FormImportsTable_Header_STANDARD_HEADER.setVerticalAlignment(0);
    FormImportsTable_Header_STANDARD_HEADER.setVerticalTextPosition(0);
    FormImportsTable_Header_STANDARD_HEADER.setVisible(true);
    FormImportsTable_Header_STANDARD_HEADER.setWidth(0);
    FormImportsTable_Header_STANDARD_HEADER.setX(0);
    FormImportsTable_Header_STANDARD_HEADER.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_STANDARD_HEADER);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_STANDARD_HEADER);

    // The last four header styles differ from one another only in name and icon path. All four use
    // the grey background and pass 0 for both horizontal alignment and horizontal text position.
    OWExplorerStyleInfo FormImportsTable_Header_ROW_ITALIAN=new OWExplorerStyleInfo();
    FormImportsTable_Header_ROW_ITALIAN.setDNDData(null);
    FormImportsTable_Header_ROW_ITALIAN.setOWBorder(null);
    FormImportsTable_Header_ROW_ITALIAN.setAccelerator(null);
    FormImportsTable_Header_ROW_ITALIAN.setActionCommand("");
    FormImportsTable_Header_ROW_ITALIAN.setBackground(new Color(204,204,204));
    FormImportsTable_Header_ROW_ITALIAN.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_ROW_ITALIANconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_ROW_ITALIAN.setConstraints(FormImportsTable_Header_ROW_ITALIANconstraints);
    FormImportsTable_Header_ROW_ITALIAN.setDisabledIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setDisabledSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setEditable(false);
    FormImportsTable_Header_ROW_ITALIAN.setEnabled(true);
    FormImportsTable_Header_ROW_ITALIAN.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_ROW_ITALIAN.setForeground(new Color(102,102,153));
    FormImportsTable_Header_ROW_ITALIAN.setGroupId(0);
    FormImportsTable_Header_ROW_ITALIAN.setHeight(0);
    FormImportsTable_Header_ROW_ITALIAN.setHelpID("");
    FormImportsTable_Header_ROW_ITALIAN.setHorizontalAlignment(0);
    FormImportsTable_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_ROW_ITALIANicon=new OWImageInfo();
    FormImportsTable_Header_ROW_ITALIANicon.setEmpty(false);
    FormImportsTable_Header_ROW_ITALIANicon.setImageType("");
    FormImportsTable_Header_ROW_ITALIANicon.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
    FormImportsTable_Header_ROW_ITALIANicon.setPathType(0);
    FormImportsTable_Header_ROW_ITALIAN.setIcon(FormImportsTable_Header_ROW_ITALIANicon);
    FormImportsTable_Header_ROW_ITALIAN.setMenuWidget(0);
    FormImportsTable_Header_ROW_ITALIAN.setMessageID("");
    FormImportsTable_Header_ROW_ITALIAN.setMnemonic(0);
    FormImportsTable_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
    FormImportsTable_Header_ROW_ITALIAN.setOnAction("");
    FormImportsTable_Header_ROW_ITALIAN.setOnDragOff(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnDropOn(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnMouseClick("");
    FormImportsTable_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
    FormImportsTable_Header_ROW_ITALIAN.setOnMousePopup("");
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeCollapsed(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeExpanded(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeWillCollapse(null);
    FormImportsTable_Header_ROW_ITALIAN.setOnNodeWillExpand(null);
    FormImportsTable_Header_ROW_ITALIAN.setOpaque(true);
    FormImportsTable_Header_ROW_ITALIAN.setPressedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setReserved1Tag("");
    FormImportsTable_Header_ROW_ITALIAN.setReserved2Tag("");
    FormImportsTable_Header_ROW_ITALIAN.setRolloverEnabled(false);
    FormImportsTable_Header_ROW_ITALIAN.setRolloverIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setRolloverSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setSelected(false);
    FormImportsTable_Header_ROW_ITALIAN.setSelectedIcon(null);
    FormImportsTable_Header_ROW_ITALIAN.setSort(0);
    FormImportsTable_Header_ROW_ITALIAN.setSourceKey(null);
    FormImportsTable_Header_ROW_ITALIAN.setSubThemeID("");
    FormImportsTable_Header_ROW_ITALIAN.setTableWidget(0);
    FormImportsTable_Header_ROW_ITALIAN.setTag("");
    FormImportsTable_Header_ROW_ITALIAN.setTargetKeys(null);
    FormImportsTable_Header_ROW_ITALIAN.setText("");
    FormImportsTable_Header_ROW_ITALIAN.setThemeCompID("");
    FormImportsTable_Header_ROW_ITALIAN.setThemeID("");
    FormImportsTable_Header_ROW_ITALIAN.setToolTipText("");
    FormImportsTable_Header_ROW_ITALIAN.setToolbarWidget(1);
    FormImportsTable_Header_ROW_ITALIAN.setVerticalAlignment(0);
    FormImportsTable_Header_ROW_ITALIAN.setVerticalTextPosition(0);
    FormImportsTable_Header_ROW_ITALIAN.setVisible(true);
    FormImportsTable_Header_ROW_ITALIAN.setWidth(0);
    FormImportsTable_Header_ROW_ITALIAN.setX(0);
    FormImportsTable_Header_ROW_ITALIAN.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_ITALIAN);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_ITALIAN);

    OWExplorerStyleInfo FormImportsTable_Header_ROW_GERMAN=new OWExplorerStyleInfo();
    FormImportsTable_Header_ROW_GERMAN.setDNDData(null);
    FormImportsTable_Header_ROW_GERMAN.setOWBorder(null);
    FormImportsTable_Header_ROW_GERMAN.setAccelerator(null);
    FormImportsTable_Header_ROW_GERMAN.setActionCommand("");
    FormImportsTable_Header_ROW_GERMAN.setBackground(new Color(204,204,204));
    FormImportsTable_Header_ROW_GERMAN.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_ROW_GERMANconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_ROW_GERMAN.setConstraints(FormImportsTable_Header_ROW_GERMANconstraints);
    FormImportsTable_Header_ROW_GERMAN.setDisabledIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setDisabledSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setEditable(false);
    FormImportsTable_Header_ROW_GERMAN.setEnabled(true);
    FormImportsTable_Header_ROW_GERMAN.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_ROW_GERMAN.setForeground(new Color(102,102,153));
    FormImportsTable_Header_ROW_GERMAN.setGroupId(0);
    FormImportsTable_Header_ROW_GERMAN.setHeight(0);
    FormImportsTable_Header_ROW_GERMAN.setHelpID("");
    FormImportsTable_Header_ROW_GERMAN.setHorizontalAlignment(0);
    FormImportsTable_Header_ROW_GERMAN.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_ROW_GERMANicon=new OWImageInfo();
    FormImportsTable_Header_ROW_GERMANicon.setEmpty(false);
    FormImportsTable_Header_ROW_GERMANicon.setImageType("");
    FormImportsTable_Header_ROW_GERMANicon.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
    FormImportsTable_Header_ROW_GERMANicon.setPathType(0);
    FormImportsTable_Header_ROW_GERMAN.setIcon(FormImportsTable_Header_ROW_GERMANicon);
    FormImportsTable_Header_ROW_GERMAN.setMenuWidget(0);
    FormImportsTable_Header_ROW_GERMAN.setMessageID("");
    FormImportsTable_Header_ROW_GERMAN.setMnemonic(0);
    FormImportsTable_Header_ROW_GERMAN.setName("ROW_GERMAN");
    FormImportsTable_Header_ROW_GERMAN.setOnAction("");
    FormImportsTable_Header_ROW_GERMAN.setOnDragOff(null);
    FormImportsTable_Header_ROW_GERMAN.setOnDropOn(null);
    FormImportsTable_Header_ROW_GERMAN.setOnMouseClick("");
    FormImportsTable_Header_ROW_GERMAN.setOnMouseDoubleClick("");
    FormImportsTable_Header_ROW_GERMAN.setOnMousePopup("");
    FormImportsTable_Header_ROW_GERMAN.setOnNodeCollapsed(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeExpanded(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeWillCollapse(null);
    FormImportsTable_Header_ROW_GERMAN.setOnNodeWillExpand(null);
    FormImportsTable_Header_ROW_GERMAN.setOpaque(true);
    FormImportsTable_Header_ROW_GERMAN.setPressedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setReserved1Tag("");
    FormImportsTable_Header_ROW_GERMAN.setReserved2Tag("");
    FormImportsTable_Header_ROW_GERMAN.setRolloverEnabled(false);
    FormImportsTable_Header_ROW_GERMAN.setRolloverIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setRolloverSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setSelected(false);
    FormImportsTable_Header_ROW_GERMAN.setSelectedIcon(null);
    FormImportsTable_Header_ROW_GERMAN.setSort(0);
    FormImportsTable_Header_ROW_GERMAN.setSourceKey(null);
    FormImportsTable_Header_ROW_GERMAN.setSubThemeID("");
    FormImportsTable_Header_ROW_GERMAN.setTableWidget(0);
    FormImportsTable_Header_ROW_GERMAN.setTag("");
    FormImportsTable_Header_ROW_GERMAN.setTargetKeys(null);
    FormImportsTable_Header_ROW_GERMAN.setText("");
    FormImportsTable_Header_ROW_GERMAN.setThemeCompID("");
    FormImportsTable_Header_ROW_GERMAN.setThemeID("");
    FormImportsTable_Header_ROW_GERMAN.setToolTipText("");
    FormImportsTable_Header_ROW_GERMAN.setToolbarWidget(1);
    FormImportsTable_Header_ROW_GERMAN.setVerticalAlignment(0);
    FormImportsTable_Header_ROW_GERMAN.setVerticalTextPosition(0);
    FormImportsTable_Header_ROW_GERMAN.setVisible(true);
    FormImportsTable_Header_ROW_GERMAN.setWidth(0);
    FormImportsTable_Header_ROW_GERMAN.setX(0);
    FormImportsTable_Header_ROW_GERMAN.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_GERMAN);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_ROW_GERMAN);

    OWExplorerStyleInfo FormImportsTable_Header_AMERICAN_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_AMERICAN_STYLE.setDNDData(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOWBorder(null);
    FormImportsTable_Header_AMERICAN_STYLE.setAccelerator(null);
    FormImportsTable_Header_AMERICAN_STYLE.setActionCommand("");
    FormImportsTable_Header_AMERICAN_STYLE.setBackground(new Color(204,204,204));
    FormImportsTable_Header_AMERICAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_AMERICAN_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_AMERICAN_STYLE.setConstraints(FormImportsTable_Header_AMERICAN_STYLEconstraints);
    FormImportsTable_Header_AMERICAN_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setEditable(false);
    FormImportsTable_Header_AMERICAN_STYLE.setEnabled(true);
    FormImportsTable_Header_AMERICAN_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_AMERICAN_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_AMERICAN_STYLE.setGroupId(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHeight(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHelpID("");
    FormImportsTable_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
    FormImportsTable_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_AMERICAN_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_AMERICAN_STYLEicon.setEmpty(false);
    FormImportsTable_Header_AMERICAN_STYLEicon.setImageType("");
    FormImportsTable_Header_AMERICAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
    FormImportsTable_Header_AMERICAN_STYLEicon.setPathType(0);
    FormImportsTable_Header_AMERICAN_STYLE.setIcon(FormImportsTable_Header_AMERICAN_STYLEicon);
    FormImportsTable_Header_AMERICAN_STYLE.setMenuWidget(0);
    FormImportsTable_Header_AMERICAN_STYLE.setMessageID("");
    FormImportsTable_Header_AMERICAN_STYLE.setMnemonic(0);
    FormImportsTable_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
    FormImportsTable_Header_AMERICAN_STYLE.setOnAction("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnDragOff(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnDropOn(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnMouseClick("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnMousePopup("");
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_AMERICAN_STYLE.setOpaque(true);
    FormImportsTable_Header_AMERICAN_STYLE.setPressedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setReserved1Tag("");
    FormImportsTable_Header_AMERICAN_STYLE.setReserved2Tag("");
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSelected(false);
    FormImportsTable_Header_AMERICAN_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSort(0);
    FormImportsTable_Header_AMERICAN_STYLE.setSourceKey(null);
    FormImportsTable_Header_AMERICAN_STYLE.setSubThemeID("");
    FormImportsTable_Header_AMERICAN_STYLE.setTableWidget(0);
    FormImportsTable_Header_AMERICAN_STYLE.setTag("");
    FormImportsTable_Header_AMERICAN_STYLE.setTargetKeys(null);
    FormImportsTable_Header_AMERICAN_STYLE.setText("");
    FormImportsTable_Header_AMERICAN_STYLE.setThemeCompID("");
    FormImportsTable_Header_AMERICAN_STYLE.setThemeID("");
    FormImportsTable_Header_AMERICAN_STYLE.setToolTipText("");
    FormImportsTable_Header_AMERICAN_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_AMERICAN_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_AMERICAN_STYLE.setVisible(true);
    FormImportsTable_Header_AMERICAN_STYLE.setWidth(0);
    FormImportsTable_Header_AMERICAN_STYLE.setX(0);
    FormImportsTable_Header_AMERICAN_STYLE.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_AMERICAN_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_AMERICAN_STYLE);

    OWExplorerStyleInfo FormImportsTable_Header_JAPAN_STYLE=new OWExplorerStyleInfo();
    FormImportsTable_Header_JAPAN_STYLE.setDNDData(null);
    FormImportsTable_Header_JAPAN_STYLE.setOWBorder(null);
    FormImportsTable_Header_JAPAN_STYLE.setAccelerator(null);
    FormImportsTable_Header_JAPAN_STYLE.setActionCommand("");
    FormImportsTable_Header_JAPAN_STYLE.setBackground(new Color(204,204,204));
    FormImportsTable_Header_JAPAN_STYLE.setComponentAttribState(null);
    OWConstraintsInfo FormImportsTable_Header_JAPAN_STYLEconstraints=new OWConstraintsInfo();
    FormImportsTable_Header_JAPAN_STYLE.setConstraints(FormImportsTable_Header_JAPAN_STYLEconstraints);
    FormImportsTable_Header_JAPAN_STYLE.setDisabledIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setDisabledSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setEditable(false);
    FormImportsTable_Header_JAPAN_STYLE.setEnabled(true);
    FormImportsTable_Header_JAPAN_STYLE.setFont(new Font("Dialog.bold",1,12));
    FormImportsTable_Header_JAPAN_STYLE.setForeground(new Color(102,102,153));
    FormImportsTable_Header_JAPAN_STYLE.setGroupId(0);
    FormImportsTable_Header_JAPAN_STYLE.setHeight(0);
    FormImportsTable_Header_JAPAN_STYLE.setHelpID("");
    FormImportsTable_Header_JAPAN_STYLE.setHorizontalAlignment(0);
    FormImportsTable_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
    OWImageInfo FormImportsTable_Header_JAPAN_STYLEicon=new OWImageInfo();
    FormImportsTable_Header_JAPAN_STYLEicon.setEmpty(false);
    FormImportsTable_Header_JAPAN_STYLEicon.setImageType("");
    FormImportsTable_Header_JAPAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
    FormImportsTable_Header_JAPAN_STYLEicon.setPathType(0);
    FormImportsTable_Header_JAPAN_STYLE.setIcon(FormImportsTable_Header_JAPAN_STYLEicon);
    FormImportsTable_Header_JAPAN_STYLE.setMenuWidget(0);
    FormImportsTable_Header_JAPAN_STYLE.setMessageID("");
    FormImportsTable_Header_JAPAN_STYLE.setMnemonic(0);
    FormImportsTable_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
    FormImportsTable_Header_JAPAN_STYLE.setOnAction("");
    FormImportsTable_Header_JAPAN_STYLE.setOnDragOff(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnDropOn(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnMouseClick("");
    FormImportsTable_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
    FormImportsTable_Header_JAPAN_STYLE.setOnMousePopup("");
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeCollapsed(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeExpanded(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeWillCollapse(null);
    FormImportsTable_Header_JAPAN_STYLE.setOnNodeWillExpand(null);
    FormImportsTable_Header_JAPAN_STYLE.setOpaque(true);
    FormImportsTable_Header_JAPAN_STYLE.setPressedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setReserved1Tag("");
    FormImportsTable_Header_JAPAN_STYLE.setReserved2Tag("");
    FormImportsTable_Header_JAPAN_STYLE.setRolloverEnabled(false);
    FormImportsTable_Header_JAPAN_STYLE.setRolloverIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setRolloverSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setSelected(false);
    FormImportsTable_Header_JAPAN_STYLE.setSelectedIcon(null);
    FormImportsTable_Header_JAPAN_STYLE.setSort(0);
    FormImportsTable_Header_JAPAN_STYLE.setSourceKey(null);
    FormImportsTable_Header_JAPAN_STYLE.setSubThemeID("");
    FormImportsTable_Header_JAPAN_STYLE.setTableWidget(0);
    FormImportsTable_Header_JAPAN_STYLE.setTag("");
    FormImportsTable_Header_JAPAN_STYLE.setTargetKeys(null);
    FormImportsTable_Header_JAPAN_STYLE.setText("");
    FormImportsTable_Header_JAPAN_STYLE.setThemeCompID("");
    FormImportsTable_Header_JAPAN_STYLE.setThemeID("");
    FormImportsTable_Header_JAPAN_STYLE.setToolTipText("");
    FormImportsTable_Header_JAPAN_STYLE.setToolbarWidget(1);
    FormImportsTable_Header_JAPAN_STYLE.setVerticalAlignment(0);
    FormImportsTable_Header_JAPAN_STYLE.setVerticalTextPosition(0);
    FormImportsTable_Header_JAPAN_STYLE.setVisible(true);
    FormImportsTable_Header_JAPAN_STYLE.setWidth(0);
    FormImportsTable_Header_JAPAN_STYLE.setX(0);
    FormImportsTable_Header_JAPAN_STYLE.setY(0);
    FormImportsTableColHeaderStyleModel.addStyle(FormImportsTable_Header_JAPAN_STYLE);
    FormImportsTableRowHeaderStyleModel.addStyle(FormImportsTable_Header_JAPAN_STYLE);

  }

  /**
   * Handler for the table's onTableChange event; does nothing by default.
   */
  public void nameOnTableChange()
  {
  }


  /**
   * Handles an exception by printing its stack trace.
   * @param pException This parameter is the exception that occurred.
   */
  public void exceptionOccurred( Exception pException )
  {
    // The exception is only printed to standard error and is not rethrown, so the caller carries
    // on as if it had been handled. A null argument throws NullPointerException here.
    pException.printStackTrace();
  }

  /**
   * This method is invoked when a disconnect has occurred
   * between the client and server. It reports the reason on System.err.
   * @param pFailureDescription A message indicating what
   * went wrong.
   */
  public void disconnectOccurred( String pFailureDescription )
  {
    // String concatenation turns a null description into the text "null", so a null argument still
    // prints a line instead of failing.
    System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
  }

  /**
   * This method implements the {@link IOWEventListener} interface. It stores the
   * model from the event that was fired and then calls {@link #setScreenData}.
   * @param pEvent An event object representing the event that was fired.
   */
  public void action( OWEvent pEvent )
  {
    // storeModel runs first, and setScreenData is reached only if storeModel returns normally. If
    // storeModel throws, setScreenData is not called for this event.
    storeModel(pEvent);
    setScreenData();
  }

}
