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
 * This abstract form panel owns the parameter table's cell style model, its column and row header
 * style models, and the header node trees. Being abstract, it is used only through a subclass.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

    /**
     * These models are null until __parameterTableInit assigns them. Code that reads them before
     * that call gets null.
     */
    protected OWExplorerModel parameterTableStyleModel = null;
    protected OWExplorerTableModel parameterTableColHeaderStyleModel = null;
    protected OWExplorerTableModel parameterTableRowHeaderStyleModel = null;

    /**
     * These are the cached roots of the three models above. They are also null until
     * __parameterTableInit runs.
     */
    protected IOWExplorerNodeContainer parameterTableStyleRoot = null;
    protected IOWExplorerNodeContainer parameterTableColHeaderStyleRoot = null;
    protected IOWExplorerNodeContainer parameterTableRowHeaderStyleRoot = null;

    /**
     * Builds the parameter table's cell styles, its column and row header
     * styles, and the header node trees that go with them.
     */
    private void __parameterTableInit() {

        // Order matters here: models first, then roots, then styles, then nodes. getRoot needs the
        // models to exist, and the header nodes at the end are added to the roots cached from
        // them.
        parameterTableStyleModel = new OWExplorerModel();
        // The column and row header models are built with different constructor arguments, 1 and
        // 2. Keep each argument paired with its own model when editing.
        parameterTableColHeaderStyleModel = new OWExplorerTableModel(1);
        parameterTableRowHeaderStyleModel = new OWExplorerTableModel(2);


        // Each root is read once from a freshly built model and cached in a field. The node
        // containers added at the end of this method go into these cached roots. If a model is
        // replaced later without re-reading its root, the field keeps pointing at the old tree.
        parameterTableStyleRoot = parameterTableStyleModel.getRoot();
        parameterTableColHeaderStyleRoot = parameterTableColHeaderStyleModel.getRoot();
        parameterTableRowHeaderStyleRoot = parameterTableRowHeaderStyleModel.getRoot();


        OWExplorerStyleInfo parameterTable_paramValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramValueStyle.setDNDData(null);
        parameterTable_paramValueStyle.setOWBorder(null);
        parameterTable_paramValueStyle.setAccelerator(null);
        parameterTable_paramValueStyle.setActionCommand("");
        // All cell styles share a white background and black text.
        parameterTable_paramValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramValueStyle.setComponentAttribState(null);
        // Each style gets its own new constraints object, and none is shared between styles.
        // Editing one style's constraints therefore leaves the others untouched.
        OWConstraintsInfo parameterTable_paramValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramValueStyle.setConstraints(parameterTable_paramValueStyleconstraints);
        parameterTable_paramValueStyle.setDisabledIcon(null);
        parameterTable_paramValueStyle.setDisabledSelectedIcon(null);
        // All five cell styles are set non-editable, including this value style. What sets it
        // apart from the name style is being enabled and using a different click trigger.
        parameterTable_paramValueStyle.setEditable(false);
        parameterTable_paramValueStyle.setEnabled(true);
        // Every cell style uses the same plain 12-point "Dialog.plain" font. Every header style
        // uses bold 12-point "Arial Bold".
        parameterTable_paramValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramValueStyle.setGroupId(0);
        parameterTable_paramValueStyle.setHeight(0);
        parameterTable_paramValueStyle.setHelpID("");
        parameterTable_paramValueStyle.setHorizontalAlignment(10);
        parameterTable_paramValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramValueStyle.setIcon(null);
        parameterTable_paramValueStyle.setMenuWidget(0);
        parameterTable_paramValueStyle.setMessageID("");
        parameterTable_paramValueStyle.setMnemonic(0);
        // This name is the key a node passes to setStyleID to pick the style, as the header nodes
        // below do with their styles. No node in this method selects a cell style.
        parameterTable_paramValueStyle.setName("paramValueStyle");
        parameterTable_paramValueStyle.setOnAction("");
        parameterTable_paramValueStyle.setOnDragOff(null);
        parameterTable_paramValueStyle.setOnDropOn(null);
        // The click handler is bound by name as a plain string, so renaming its target does not
        // fail at compile time. The value and date styles use "parameterSelectedTrigger", while
        // the name, type and non-edit value styles share "parameterNameSelectedTrigger".
        parameterTable_paramValueStyle.setOnMouseClick("parameterSelectedTrigger");
        parameterTable_paramValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramValueStyle.setOnMousePopup("");
        parameterTable_paramValueStyle.setOnNodeCollapsed("");
        parameterTable_paramValueStyle.setOnNodeExpanded("");
        parameterTable_paramValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramValueStyle.setOnNodeWillExpand("");
        parameterTable_paramValueStyle.setOpaque(true);
        parameterTable_paramValueStyle.setPressedIcon(null);
        parameterTable_paramValueStyle.setReserved1Tag("");
        parameterTable_paramValueStyle.setReserved2Tag("");
        parameterTable_paramValueStyle.setRolloverEnabled(false);
        parameterTable_paramValueStyle.setRolloverIcon(null);
        parameterTable_paramValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramValueStyle.setSelected(false);
        parameterTable_paramValueStyle.setSelectedIcon(null);
        parameterTable_paramValueStyle.setSort(0);
        parameterTable_paramValueStyle.setSourceKey(null);
        parameterTable_paramValueStyle.setSubThemeID("");
        parameterTable_paramValueStyle.setTableWidget(0);
        parameterTable_paramValueStyle.setTag("");
        parameterTable_paramValueStyle.setTargetKeys(null);
        parameterTable_paramValueStyle.setText("");
        parameterTable_paramValueStyle.setThemeCompID("");
        parameterTable_paramValueStyle.setThemeID("");
        parameterTable_paramValueStyle.setToolTipText("");
        parameterTable_paramValueStyle.setToolbarWidget(1);
        parameterTable_paramValueStyle.setVerticalAlignment(0);
        parameterTable_paramValueStyle.setVerticalTextPosition(0);
        parameterTable_paramValueStyle.setVisible(true);
        parameterTable_paramValueStyle.setWidth(0);
        parameterTable_paramValueStyle.setX(0);
        parameterTable_paramValueStyle.setY(0);
        // The style is registered only after all its properties are set. The same create,
        // configure, register sequence repeats for each style below.
        parameterTableStyleModel.addStyle(parameterTable_paramValueStyle);

        OWExplorerStyleInfo parameterTable_paramNameStyle = new OWExplorerStyleInfo();
        parameterTable_paramNameStyle.setDNDData(null);
        parameterTable_paramNameStyle.setOWBorder(null);
        parameterTable_paramNameStyle.setAccelerator(null);
        parameterTable_paramNameStyle.setActionCommand("");
        parameterTable_paramNameStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramNameStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramNameStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramNameStyle.setConstraints(parameterTable_paramNameStyleconstraints);
        parameterTable_paramNameStyle.setDisabledIcon(null);
        parameterTable_paramNameStyle.setDisabledSelectedIcon(null);
        parameterTable_paramNameStyle.setEditable(false);
        // This style is disabled, unlike the value and date styles. The type and non-edit value
        // styles are disabled the same way.
        parameterTable_paramNameStyle.setEnabled(false);
        parameterTable_paramNameStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramNameStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramNameStyle.setGroupId(0);
        parameterTable_paramNameStyle.setHeight(0);
        parameterTable_paramNameStyle.setHelpID("");
        parameterTable_paramNameStyle.setHorizontalAlignment(10);
        parameterTable_paramNameStyle.setHorizontalTextPosition(11);
        parameterTable_paramNameStyle.setIcon(null);
        parameterTable_paramNameStyle.setMenuWidget(0);
        parameterTable_paramNameStyle.setMessageID("");
        parameterTable_paramNameStyle.setMnemonic(0);
        parameterTable_paramNameStyle.setName("paramNameStyle");
        parameterTable_paramNameStyle.setOnAction("");
        parameterTable_paramNameStyle.setOnDragOff(null);
        parameterTable_paramNameStyle.setOnDropOn(null);
        // This trigger is shared with the type and non-edit value styles. Only the value and date
        // styles use "parameterSelectedTrigger".
        parameterTable_paramNameStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramNameStyle.setOnMouseDoubleClick("");
        parameterTable_paramNameStyle.setOnMousePopup("");
        parameterTable_paramNameStyle.setOnNodeCollapsed("");
        parameterTable_paramNameStyle.setOnNodeExpanded("");
        parameterTable_paramNameStyle.setOnNodeWillCollapse("");
        parameterTable_paramNameStyle.setOnNodeWillExpand("");
        parameterTable_paramNameStyle.setOpaque(true);
        parameterTable_paramNameStyle.setPressedIcon(null);
        parameterTable_paramNameStyle.setReserved1Tag("");
        parameterTable_paramNameStyle.setReserved2Tag("");
        parameterTable_paramNameStyle.setRolloverEnabled(false);
        parameterTable_paramNameStyle.setRolloverIcon(null);
        parameterTable_paramNameStyle.setRolloverSelectedIcon(null);
        parameterTable_paramNameStyle.setSelected(false);
        parameterTable_paramNameStyle.setSelectedIcon(null);
        parameterTable_paramNameStyle.setSort(0);
        parameterTable_paramNameStyle.setSourceKey(null);
        parameterTable_paramNameStyle.setSubThemeID("");
        parameterTable_paramNameStyle.setTableWidget(0);
        parameterTable_paramNameStyle.setTag("");
        parameterTable_paramNameStyle.setTargetKeys(null);
        parameterTable_paramNameStyle.setText("");
        parameterTable_paramNameStyle.setThemeCompID("");
        parameterTable_paramNameStyle.setThemeID("");
        parameterTable_paramNameStyle.setToolTipText("");
        parameterTable_paramNameStyle.setToolbarWidget(1);
        parameterTable_paramNameStyle.setVerticalAlignment(0);
        parameterTable_paramNameStyle.setVerticalTextPosition(0);
        parameterTable_paramNameStyle.setVisible(true);
        parameterTable_paramNameStyle.setWidth(0);
        parameterTable_paramNameStyle.setX(0);
        parameterTable_paramNameStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramNameStyle);

        OWExplorerStyleInfo parameterTable_paramTypeStyle = new OWExplorerStyleInfo();
        parameterTable_paramTypeStyle.setDNDData(null);
        parameterTable_paramTypeStyle.setOWBorder(null);
        parameterTable_paramTypeStyle.setAccelerator(null);
        parameterTable_paramTypeStyle.setActionCommand("");
        parameterTable_paramTypeStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramTypeStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramTypeStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramTypeStyle.setConstraints(parameterTable_paramTypeStyleconstraints);
        parameterTable_paramTypeStyle.setDisabledIcon(null);
        parameterTable_paramTypeStyle.setDisabledSelectedIcon(null);
        parameterTable_paramTypeStyle.setEditable(false);
        parameterTable_paramTypeStyle.setEnabled(false);
        parameterTable_paramTypeStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramTypeStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramTypeStyle.setGroupId(0);
        parameterTable_paramTypeStyle.setHeight(0);
        parameterTable_paramTypeStyle.setHelpID("");
        parameterTable_paramTypeStyle.setHorizontalAlignment(10);
        parameterTable_paramTypeStyle.setHorizontalTextPosition(11);
        parameterTable_paramTypeStyle.setIcon(null);
        parameterTable_paramTypeStyle.setMenuWidget(0);
        parameterTable_paramTypeStyle.setMessageID("");
        parameterTable_paramTypeStyle.setMnemonic(0);
        parameterTable_paramTypeStyle.setName("paramTypeStyle");
        parameterTable_paramTypeStyle.setOnAction("");
        parameterTable_paramTypeStyle.setOnDragOff(null);
        parameterTable_paramTypeStyle.setOnDropOn(null);
        parameterTable_paramTypeStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramTypeStyle.setOnMouseDoubleClick("");
        parameterTable_paramTypeStyle.setOnMousePopup("");
        parameterTable_paramTypeStyle.setOnNodeCollapsed("");
        parameterTable_paramTypeStyle.setOnNodeExpanded("");
        parameterTable_paramTypeStyle.setOnNodeWillCollapse("");
        parameterTable_paramTypeStyle.setOnNodeWillExpand("");
        parameterTable_paramTypeStyle.setOpaque(true);
        parameterTable_paramTypeStyle.setPressedIcon(null);
        parameterTable_paramTypeStyle.setReserved1Tag("");
        parameterTable_paramTypeStyle.setReserved2Tag("");
        parameterTable_paramTypeStyle.setRolloverEnabled(false);
        parameterTable_paramTypeStyle.setRolloverIcon(null);
        parameterTable_paramTypeStyle.setRolloverSelectedIcon(null);
        parameterTable_paramTypeStyle.setSelected(false);
        parameterTable_paramTypeStyle.setSelectedIcon(null);
        parameterTable_paramTypeStyle.setSort(0);
        parameterTable_paramTypeStyle.setSourceKey(null);
        parameterTable_paramTypeStyle.setSubThemeID("");
        parameterTable_paramTypeStyle.setTableWidget(0);
        parameterTable_paramTypeStyle.setTag("");
        parameterTable_paramTypeStyle.setTargetKeys(null);
        parameterTable_paramTypeStyle.setText("");
        parameterTable_paramTypeStyle.setThemeCompID("");
        parameterTable_paramTypeStyle.setThemeID("");
        parameterTable_paramTypeStyle.setToolTipText("");
        parameterTable_paramTypeStyle.setToolbarWidget(1);
        parameterTable_paramTypeStyle.setVerticalAlignment(0);
        parameterTable_paramTypeStyle.setVerticalTextPosition(0);
        parameterTable_paramTypeStyle.setVisible(true);
        parameterTable_paramTypeStyle.setWidth(0);
        parameterTable_paramTypeStyle.setX(0);
        parameterTable_paramTypeStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramTypeStyle);

        // This style differs from the value style only in its name, in being disabled, and in
        // using the name-click trigger instead of the value-click trigger.
        OWExplorerStyleInfo parameterTable_paramNonEditValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramNonEditValueStyle.setDNDData(null);
        parameterTable_paramNonEditValueStyle.setOWBorder(null);
        parameterTable_paramNonEditValueStyle.setAccelerator(null);
        parameterTable_paramNonEditValueStyle.setActionCommand("");
        parameterTable_paramNonEditValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramNonEditValueStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramNonEditValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramNonEditValueStyle.setConstraints(parameterTable_paramNonEditValueStyleconstraints);
        parameterTable_paramNonEditValueStyle.setDisabledIcon(null);
        parameterTable_paramNonEditValueStyle.setDisabledSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setEditable(false);
        parameterTable_paramNonEditValueStyle.setEnabled(false);
        parameterTable_paramNonEditValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramNonEditValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramNonEditValueStyle.setGroupId(0);
        parameterTable_paramNonEditValueStyle.setHeight(0);
        parameterTable_paramNonEditValueStyle.setHelpID("");
        parameterTable_paramNonEditValueStyle.setHorizontalAlignment(10);
        parameterTable_paramNonEditValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramNonEditValueStyle.setIcon(null);
        parameterTable_paramNonEditValueStyle.setMenuWidget(0);
        parameterTable_paramNonEditValueStyle.setMessageID("");
        parameterTable_paramNonEditValueStyle.setMnemonic(0);
        parameterTable_paramNonEditValueStyle.setName("paramNonEditValueStyle");
        parameterTable_paramNonEditValueStyle.setOnAction("");
        parameterTable_paramNonEditValueStyle.setOnDragOff(null);
        parameterTable_paramNonEditValueStyle.setOnDropOn(null);
        parameterTable_paramNonEditValueStyle.setOnMouseClick("parameterNameSelectedTrigger");
        parameterTable_paramNonEditValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramNonEditValueStyle.setOnMousePopup("");
        parameterTable_paramNonEditValueStyle.setOnNodeCollapsed("");
        parameterTable_paramNonEditValueStyle.setOnNodeExpanded("");
        parameterTable_paramNonEditValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramNonEditValueStyle.setOnNodeWillExpand("");
        parameterTable_paramNonEditValueStyle.setOpaque(true);
        parameterTable_paramNonEditValueStyle.setPressedIcon(null);
        parameterTable_paramNonEditValueStyle.setReserved1Tag("");
        parameterTable_paramNonEditValueStyle.setReserved2Tag("");
        parameterTable_paramNonEditValueStyle.setRolloverEnabled(false);
        parameterTable_paramNonEditValueStyle.setRolloverIcon(null);
        parameterTable_paramNonEditValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setSelected(false);
        parameterTable_paramNonEditValueStyle.setSelectedIcon(null);
        parameterTable_paramNonEditValueStyle.setSort(0);
        parameterTable_paramNonEditValueStyle.setSourceKey(null);
        parameterTable_paramNonEditValueStyle.setSubThemeID("");
        parameterTable_paramNonEditValueStyle.setTableWidget(0);
        parameterTable_paramNonEditValueStyle.setTag("");
        parameterTable_paramNonEditValueStyle.setTargetKeys(null);
        parameterTable_paramNonEditValueStyle.setText("");
        parameterTable_paramNonEditValueStyle.setThemeCompID("");
        parameterTable_paramNonEditValueStyle.setThemeID("");
        parameterTable_paramNonEditValueStyle.setToolTipText("");
        parameterTable_paramNonEditValueStyle.setToolbarWidget(1);
        parameterTable_paramNonEditValueStyle.setVerticalAlignment(0);
        parameterTable_paramNonEditValueStyle.setVerticalTextPosition(0);
        parameterTable_paramNonEditValueStyle.setVisible(true);
        parameterTable_paramNonEditValueStyle.setWidth(0);
        parameterTable_paramNonEditValueStyle.setX(0);
        parameterTable_paramNonEditValueStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramNonEditValueStyle);

        // This style matches the value style in every setting except its name and the tooltip
        // below.
        OWExplorerStyleInfo parameterTable_paramDateValueStyle = new OWExplorerStyleInfo();
        parameterTable_paramDateValueStyle.setDNDData(null);
        parameterTable_paramDateValueStyle.setOWBorder(null);
        parameterTable_paramDateValueStyle.setAccelerator(null);
        parameterTable_paramDateValueStyle.setActionCommand("");
        parameterTable_paramDateValueStyle.setBackground(new Color(255, 255, 255));
        parameterTable_paramDateValueStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_paramDateValueStyleconstraints = new OWConstraintsInfo();
        parameterTable_paramDateValueStyle.setConstraints(parameterTable_paramDateValueStyleconstraints);
        parameterTable_paramDateValueStyle.setDisabledIcon(null);
        parameterTable_paramDateValueStyle.setDisabledSelectedIcon(null);
        parameterTable_paramDateValueStyle.setEditable(false);
        parameterTable_paramDateValueStyle.setEnabled(true);
        parameterTable_paramDateValueStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
        parameterTable_paramDateValueStyle.setForeground(new Color(0, 0, 0));
        parameterTable_paramDateValueStyle.setGroupId(0);
        parameterTable_paramDateValueStyle.setHeight(0);
        parameterTable_paramDateValueStyle.setHelpID("");
        parameterTable_paramDateValueStyle.setHorizontalAlignment(10);
        parameterTable_paramDateValueStyle.setHorizontalTextPosition(11);
        parameterTable_paramDateValueStyle.setIcon(null);
        parameterTable_paramDateValueStyle.setMenuWidget(0);
        parameterTable_paramDateValueStyle.setMessageID("");
        parameterTable_paramDateValueStyle.setMnemonic(0);
        parameterTable_paramDateValueStyle.setName("paramDateValueStyle");
        parameterTable_paramDateValueStyle.setOnAction("");
        parameterTable_paramDateValueStyle.setOnDragOff(null);
        parameterTable_paramDateValueStyle.setOnDropOn(null);
        parameterTable_paramDateValueStyle.setOnMouseClick("parameterSelectedTrigger");
        parameterTable_paramDateValueStyle.setOnMouseDoubleClick("");
        parameterTable_paramDateValueStyle.setOnMousePopup("");
        parameterTable_paramDateValueStyle.setOnNodeCollapsed("");
        parameterTable_paramDateValueStyle.setOnNodeExpanded("");
        parameterTable_paramDateValueStyle.setOnNodeWillCollapse("");
        parameterTable_paramDateValueStyle.setOnNodeWillExpand("");
        parameterTable_paramDateValueStyle.setOpaque(true);
        parameterTable_paramDateValueStyle.setPressedIcon(null);
        parameterTable_paramDateValueStyle.setReserved1Tag("");
        parameterTable_paramDateValueStyle.setReserved2Tag("");
        parameterTable_paramDateValueStyle.setRolloverEnabled(false);
        parameterTable_paramDateValueStyle.setRolloverIcon(null);
        parameterTable_paramDateValueStyle.setRolloverSelectedIcon(null);
        parameterTable_paramDateValueStyle.setSelected(false);
        parameterTable_paramDateValueStyle.setSelectedIcon(null);
        parameterTable_paramDateValueStyle.setSort(0);
        parameterTable_paramDateValueStyle.setSourceKey(null);
        parameterTable_paramDateValueStyle.setSubThemeID("");
        parameterTable_paramDateValueStyle.setTableWidget(0);
        parameterTable_paramDateValueStyle.setTag("");
        parameterTable_paramDateValueStyle.setTargetKeys(null);
        parameterTable_paramDateValueStyle.setText("");
        parameterTable_paramDateValueStyle.setThemeCompID("");
        parameterTable_paramDateValueStyle.setThemeID("");
        // This tooltip is the only statement of the expected date layout in this method. Keep it
        // in step with whatever reads the value.
        parameterTable_paramDateValueStyle.setToolTipText("Date format: (mm/dd/yyyy hr:min am/pm)");
        parameterTable_paramDateValueStyle.setToolbarWidget(1);
        parameterTable_paramDateValueStyle.setVerticalAlignment(0);
        parameterTable_paramDateValueStyle.setVerticalTextPosition(0);
        parameterTable_paramDateValueStyle.setVisible(true);
        parameterTable_paramDateValueStyle.setWidth(0);
        parameterTable_paramDateValueStyle.setX(0);
        parameterTable_paramDateValueStyle.setY(0);
        parameterTableStyleModel.addStyle(parameterTable_paramDateValueStyle);

        // Header styles differ from the cell styles in background, font, foreground and horizontal
        // alignment, and they have no click trigger. The three header styles differ from one
        // another only in name and width.
        OWExplorerStyleInfo parameterTable_Header_paramNameHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramNameHeaderStyle.setDNDData(null);
        parameterTable_Header_paramNameHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramNameHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramNameHeaderStyle.setActionCommand("");
        // The header background is gray, 204 on each channel, against the white used for cells.
        parameterTable_Header_paramNameHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramNameHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramNameHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramNameHeaderStyle.setConstraints(parameterTable_Header_paramNameHeaderStyleconstraints);
        parameterTable_Header_paramNameHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setEditable(false);
        parameterTable_Header_paramNameHeaderStyle.setEnabled(true);
        parameterTable_Header_paramNameHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        // The header text colour differs from the black used in the cell styles.
        parameterTable_Header_paramNameHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramNameHeaderStyle.setGroupId(0);
        parameterTable_Header_paramNameHeaderStyle.setHeight(0);
        parameterTable_Header_paramNameHeaderStyle.setHelpID("");
        // Header styles use horizontal alignment 0, while every cell style uses 10. Change each
        // group as a whole to keep headers and cells consistent within themselves.
        parameterTable_Header_paramNameHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramNameHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramNameHeaderStyle.setIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramNameHeaderStyle.setMessageID("");
        parameterTable_Header_paramNameHeaderStyle.setMnemonic(0);
        // Header nodes select this style by this exact string, so the name cannot change without
        // changing the matching setStyleID call below.
        parameterTable_Header_paramNameHeaderStyle.setName("paramNameHeaderStyle");
        parameterTable_Header_paramNameHeaderStyle.setOnAction("");
        parameterTable_Header_paramNameHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramNameHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramNameHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramNameHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramNameHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramNameHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramNameHeaderStyle.setOpaque(true);
        parameterTable_Header_paramNameHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramNameHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramNameHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramNameHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setSelected(false);
        parameterTable_Header_paramNameHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramNameHeaderStyle.setSort(0);
        parameterTable_Header_paramNameHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramNameHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramNameHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramNameHeaderStyle.setTag("");
        parameterTable_Header_paramNameHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramNameHeaderStyle.setText("");
        parameterTable_Header_paramNameHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramNameHeaderStyle.setThemeID("");
        parameterTable_Header_paramNameHeaderStyle.setToolTipText("");
        parameterTable_Header_paramNameHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramNameHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramNameHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramNameHeaderStyle.setVisible(true);
        // Widths step up across the headers: 0 here, 100 for type and 150 for value. Every cell
        // style leaves its width at 0.
        parameterTable_Header_paramNameHeaderStyle.setWidth(0);
        parameterTable_Header_paramNameHeaderStyle.setX(0);
        parameterTable_Header_paramNameHeaderStyle.setY(0);
        // The same style instance is passed to both header models. This method makes no separate
        // copy for the row header model.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramNameHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramNameHeaderStyle);

        OWExplorerStyleInfo parameterTable_Header_paramTypeHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramTypeHeaderStyle.setDNDData(null);
        parameterTable_Header_paramTypeHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramTypeHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramTypeHeaderStyle.setActionCommand("");
        parameterTable_Header_paramTypeHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramTypeHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramTypeHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramTypeHeaderStyle.setConstraints(parameterTable_Header_paramTypeHeaderStyleconstraints);
        parameterTable_Header_paramTypeHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setEditable(false);
        parameterTable_Header_paramTypeHeaderStyle.setEnabled(true);
        parameterTable_Header_paramTypeHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        parameterTable_Header_paramTypeHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramTypeHeaderStyle.setGroupId(0);
        parameterTable_Header_paramTypeHeaderStyle.setHeight(0);
        parameterTable_Header_paramTypeHeaderStyle.setHelpID("");
        parameterTable_Header_paramTypeHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramTypeHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramTypeHeaderStyle.setIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramTypeHeaderStyle.setMessageID("");
        parameterTable_Header_paramTypeHeaderStyle.setMnemonic(0);
        parameterTable_Header_paramTypeHeaderStyle.setName("paramTypeHeaderStyle");
        parameterTable_Header_paramTypeHeaderStyle.setOnAction("");
        parameterTable_Header_paramTypeHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramTypeHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramTypeHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramTypeHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramTypeHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramTypeHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramTypeHeaderStyle.setOpaque(true);
        parameterTable_Header_paramTypeHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramTypeHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramTypeHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramTypeHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setSelected(false);
        parameterTable_Header_paramTypeHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramTypeHeaderStyle.setSort(0);
        parameterTable_Header_paramTypeHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramTypeHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramTypeHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramTypeHeaderStyle.setTag("");
        parameterTable_Header_paramTypeHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramTypeHeaderStyle.setText("");
        parameterTable_Header_paramTypeHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramTypeHeaderStyle.setThemeID("");
        parameterTable_Header_paramTypeHeaderStyle.setToolTipText("");
        parameterTable_Header_paramTypeHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramTypeHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramTypeHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramTypeHeaderStyle.setVisible(true);
        // The type column header is given a width of 100.
        parameterTable_Header_paramTypeHeaderStyle.setWidth(100);
        parameterTable_Header_paramTypeHeaderStyle.setX(0);
        parameterTable_Header_paramTypeHeaderStyle.setY(0);
        // As with the name header, one instance is passed to both header models.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramTypeHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramTypeHeaderStyle);

        OWExplorerStyleInfo parameterTable_Header_paramValueHeaderStyle = new OWExplorerStyleInfo();
        parameterTable_Header_paramValueHeaderStyle.setDNDData(null);
        parameterTable_Header_paramValueHeaderStyle.setOWBorder(null);
        parameterTable_Header_paramValueHeaderStyle.setAccelerator(null);
        parameterTable_Header_paramValueHeaderStyle.setActionCommand("");
        parameterTable_Header_paramValueHeaderStyle.setBackground(new Color(204, 204, 204));
        parameterTable_Header_paramValueHeaderStyle.setComponentAttribState(null);
        OWConstraintsInfo parameterTable_Header_paramValueHeaderStyleconstraints = new OWConstraintsInfo();
        parameterTable_Header_paramValueHeaderStyle.setConstraints(parameterTable_Header_paramValueHeaderStyleconstraints);
        parameterTable_Header_paramValueHeaderStyle.setDisabledIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setDisabledSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setEditable(false);
        parameterTable_Header_paramValueHeaderStyle.setEnabled(true);
        parameterTable_Header_paramValueHeaderStyle.setFont(new Font("Arial Bold", Font.BOLD, 12));
        parameterTable_Header_paramValueHeaderStyle.setForeground(new Color(51, 51, 0));
        parameterTable_Header_paramValueHeaderStyle.setGroupId(0);
        parameterTable_Header_paramValueHeaderStyle.setHeight(0);
        parameterTable_Header_paramValueHeaderStyle.setHelpID("");
        parameterTable_Header_paramValueHeaderStyle.setHorizontalAlignment(0);
        parameterTable_Header_paramValueHeaderStyle.setHorizontalTextPosition(11);
        parameterTable_Header_paramValueHeaderStyle.setIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setMenuWidget(0);
        parameterTable_Header_paramValueHeaderStyle.setMessageID("");
        parameterTable_Header_paramValueHeaderStyle.setMnemonic(0);
        parameterTable_Header_paramValueHeaderStyle.setName("paramValueHeaderStyle");
        parameterTable_Header_paramValueHeaderStyle.setOnAction("");
        parameterTable_Header_paramValueHeaderStyle.setOnDragOff(null);
        parameterTable_Header_paramValueHeaderStyle.setOnDropOn(null);
        parameterTable_Header_paramValueHeaderStyle.setOnMouseClick("");
        parameterTable_Header_paramValueHeaderStyle.setOnMouseDoubleClick("");
        parameterTable_Header_paramValueHeaderStyle.setOnMousePopup("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeCollapsed("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeExpanded("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeWillCollapse("");
        parameterTable_Header_paramValueHeaderStyle.setOnNodeWillExpand("");
        parameterTable_Header_paramValueHeaderStyle.setOpaque(true);
        parameterTable_Header_paramValueHeaderStyle.setPressedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setReserved1Tag("");
        parameterTable_Header_paramValueHeaderStyle.setReserved2Tag("");
        parameterTable_Header_paramValueHeaderStyle.setRolloverEnabled(false);
        parameterTable_Header_paramValueHeaderStyle.setRolloverIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setRolloverSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setSelected(false);
        parameterTable_Header_paramValueHeaderStyle.setSelectedIcon(null);
        parameterTable_Header_paramValueHeaderStyle.setSort(0);
        parameterTable_Header_paramValueHeaderStyle.setSourceKey(null);
        parameterTable_Header_paramValueHeaderStyle.setSubThemeID("");
        parameterTable_Header_paramValueHeaderStyle.setTableWidget(0);
        parameterTable_Header_paramValueHeaderStyle.setTag("");
        parameterTable_Header_paramValueHeaderStyle.setTargetKeys(null);
        parameterTable_Header_paramValueHeaderStyle.setText("");
        parameterTable_Header_paramValueHeaderStyle.setThemeCompID("");
        parameterTable_Header_paramValueHeaderStyle.setThemeID("");
        parameterTable_Header_paramValueHeaderStyle.setToolTipText("");
        parameterTable_Header_paramValueHeaderStyle.setToolbarWidget(1);
        parameterTable_Header_paramValueHeaderStyle.setVerticalAlignment(0);
        parameterTable_Header_paramValueHeaderStyle.setVerticalTextPosition(0);
        parameterTable_Header_paramValueHeaderStyle.setVisible(true);
        // At 150, the value header is the widest of the three.
        parameterTable_Header_paramValueHeaderStyle.setWidth(150);
        parameterTable_Header_paramValueHeaderStyle.setX(0);
        parameterTable_Header_paramValueHeaderStyle.setY(0);
        // As with the other two header styles, one instance is passed to both header models.
        parameterTableColHeaderStyleModel.addStyle(parameterTable_Header_paramValueHeaderStyle);
        parameterTableRowHeaderStyleModel.addStyle(parameterTable_Header_paramValueHeaderStyle);


        // Each header node is added to its root through its own new OWExplorerNodeContainer. No
        // container is reused between nodes.
        IOWExplorerNode parameterTable1parameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable1parameterTableColHeaderStyleRootItem.setText("Name");
        parameterTable1parameterTableColHeaderStyleRootItem.setName("");
        // The node picks its style by matching this string against the name given to a header
        // style. It must equal "paramNameHeaderStyle" from the setName call above, character for
        // character. If either side is renamed alone, the node points at a name that no style in
        // this method carries.
        parameterTable1parameterTableColHeaderStyleRootItem.setStyleID("paramNameHeaderStyle");
        parameterTable1parameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable1parameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable1parameterTableColHeaderStyleRootItem);
        // The column headers are added in the order Name, Type, Value, and these add calls set
        // that sequence in the root.
        parameterTableColHeaderStyleRoot.add(parameterTable1parameterTableColHeaderStyleRootItemContainer);

        IOWExplorerNode parameterTable2parameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable2parameterTableColHeaderStyleRootItem.setText("Type");
        parameterTable2parameterTableColHeaderStyleRootItem.setName("");
        // This string must stay identical to the name set on the type header style. The same
        // string-matching rule applies as for the Name header node.
        parameterTable2parameterTableColHeaderStyleRootItem.setStyleID("paramTypeHeaderStyle");
        parameterTable2parameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable2parameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable2parameterTableColHeaderStyleRootItem);
        parameterTableColHeaderStyleRoot.add(parameterTable2parameterTableColHeaderStyleRootItemContainer);

        // This is the only column header given a node name, "valueColumnHeader". The other two
        // leave the name empty.
        IOWExplorerNode parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem = new OWExplorerNode();
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setText("Value");
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setName("valueColumnHeader");
        // This string must stay identical to the name set on the value header style, the only
        // header style with a width of 150.
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setStyleID("paramValueHeaderStyle");
        parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItem);
        parameterTableColHeaderStyleRoot.add(parameterTable_valueColumnHeaderparameterTableColHeaderStyleRootItemContainer);

        // The row header root gets four nodes, each with no text or name and a different style ID.
        // They are added in the order shown.
        IOWExplorerNode parameterTable1parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable1parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable1parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable1parameterTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
        parameterTable1parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable1parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable1parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable1parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable2parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable2parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable2parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable2parameterTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
        parameterTable2parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable2parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable2parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable2parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable3parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable3parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable3parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable3parameterTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
        parameterTable3parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable3parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable3parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable3parameterTableRowHeaderStyleRootItemContainer);
        IOWExplorerNode parameterTable4parameterTableRowHeaderStyleRootItem = new OWExplorerNode();
        parameterTable4parameterTableRowHeaderStyleRootItem.setText("");
        parameterTable4parameterTableRowHeaderStyleRootItem.setName("");
        parameterTable4parameterTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
        parameterTable4parameterTableRowHeaderStyleRootItem.setValue("");
        IOWExplorerNodeContainer parameterTable4parameterTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(parameterTable4parameterTableRowHeaderStyleRootItem);
        parameterTableRowHeaderStyleRoot.add(parameterTable4parameterTableRowHeaderStyleRootItemContainer);


    }

}
