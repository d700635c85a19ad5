package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * Abstract panel holding the style models for three widgets: methodNameCombo, errorList and
 * ImplementsTable. Each widget has six fields: a main explorer model, a column-header and a
 * row-header table model, and the root read from each. All of them stay null until the matching
 * private init method runs, so subclasses must not read them before that.
 */
public abstract class OWMethodWidgetPanelGENERIC extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * The six methodNameCombo fields are set together by __methodNameComboInit. Each root is read
	 * from the model stored beside it.
	 */
	protected OWExplorerModel methodNameComboStyleModel = null;
	protected OWExplorerTableModel methodNameComboColHeaderStyleModel = null;
	protected OWExplorerTableModel methodNameComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer methodNameComboStyleRoot = null;
	protected IOWExplorerNodeContainer methodNameComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer methodNameComboRowHeaderStyleRoot = null;

	protected OWExplorerModel errorListStyleModel = null;
	protected OWExplorerTableModel errorListColHeaderStyleModel = null;
	protected OWExplorerTableModel errorListRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer errorListStyleRoot = null;
	protected IOWExplorerNodeContainer errorListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer errorListRowHeaderStyleRoot = null;

	protected OWExplorerModel ImplementsTableStyleModel = null;
	protected OWExplorerTableModel ImplementsTableColHeaderStyleModel = null;
	protected OWExplorerTableModel ImplementsTableRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer ImplementsTableStyleRoot = null;
	protected IOWExplorerNodeContainer ImplementsTableColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer ImplementsTableRowHeaderStyleRoot = null;

	/**
	 * Creates fresh models, replacing any held before, and reads their roots. It then builds one
	 * style named "ComboBoxStyle" and adds it to the main model. The two header models get no
	 * style here.
	 */
	private void __methodNameComboInit() {
		methodNameComboStyleModel = new OWExplorerModel();
		// Column-header and row-header models are built with different arguments, 1 and 2. A new
		// widget should follow the same pairing.
		methodNameComboColHeaderStyleModel = new OWExplorerTableModel(1);
		methodNameComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Roots are read only after all three models exist. Reading one earlier would call getRoot
		// on a null field and throw NullPointerException.
		methodNameComboStyleRoot = methodNameComboStyleModel.getRoot();
		methodNameComboColHeaderStyleRoot = methodNameComboColHeaderStyleModel.getRoot();
		methodNameComboRowHeaderStyleRoot = methodNameComboRowHeaderStyleModel.getRoot();
		// Every property is set explicitly, so the resulting style does not depend on the defaults
		// of OWExplorerStyleInfo.
		OWExplorerStyleInfo methodNameCombo_ComboBoxStyle = new OWExplorerStyleInfo();
		methodNameCombo_ComboBoxStyle.setDNDData(null);
		methodNameCombo_ComboBoxStyle.setOWBorder(null);
		methodNameCombo_ComboBoxStyle.setAccelerator(null);
		methodNameCombo_ComboBoxStyle.setActionCommand("");
		// White background, RGB 255,255,255. The foreground set below is black, 0,0,0.
		methodNameCombo_ComboBoxStyle.setBackground(new java.awt.Color(255, 255, 255));
		methodNameCombo_ComboBoxStyle.setComponentAttribState(null);
		// Each style gets its own new constraints object, so none of the three styles shares one.
		OWConstraintsInfo methodNameCombo_ComboBoxStyleconstraints = new OWConstraintsInfo();
		methodNameCombo_ComboBoxStyle.setConstraints(methodNameCombo_ComboBoxStyleconstraints);
		methodNameCombo_ComboBoxStyle.setDisabledIcon(null);
		methodNameCombo_ComboBoxStyle.setDisabledSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setEditable(false);
		methodNameCombo_ComboBoxStyle.setEnabled(true);
		// Style 0 equals Font.PLAIN, at size 12.
		methodNameCombo_ComboBoxStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		methodNameCombo_ComboBoxStyle.setForeground(new java.awt.Color(0, 0, 0));
		methodNameCombo_ComboBoxStyle.setGroupId(0);
		methodNameCombo_ComboBoxStyle.setHeight(0);
		methodNameCombo_ComboBoxStyle.setHelpID("");
		// The vertical alignment and text position set below use 0, which equals
		// SwingConstants.CENTER.
		methodNameCombo_ComboBoxStyle.setHorizontalAlignment(SwingConstants.LEFT);
		methodNameCombo_ComboBoxStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		methodNameCombo_ComboBoxStyle.setIcon(null);
		methodNameCombo_ComboBoxStyle.setMenuWidget(0);
		methodNameCombo_ComboBoxStyle.setMessageID("");
		methodNameCombo_ComboBoxStyle.setMnemonic(0);
		methodNameCombo_ComboBoxStyle.setName("ComboBoxStyle");
		methodNameCombo_ComboBoxStyle.setOnAction("");
		methodNameCombo_ComboBoxStyle.setOnDragOff(null);
		methodNameCombo_ComboBoxStyle.setOnDropOn(null);
		methodNameCombo_ComboBoxStyle.setOnMouseClick("");
		methodNameCombo_ComboBoxStyle.setOnMouseDoubleClick("");
		methodNameCombo_ComboBoxStyle.setOnMousePopup("");
		methodNameCombo_ComboBoxStyle.setOnNodeCollapsed(null);
		methodNameCombo_ComboBoxStyle.setOnNodeExpanded(null);
		methodNameCombo_ComboBoxStyle.setOnNodeWillCollapse(null);
		methodNameCombo_ComboBoxStyle.setOnNodeWillExpand(null);
		methodNameCombo_ComboBoxStyle.setOpaque(true);
		methodNameCombo_ComboBoxStyle.setPressedIcon(null);
		methodNameCombo_ComboBoxStyle.setReserved1Tag("");
		methodNameCombo_ComboBoxStyle.setReserved2Tag("");
		methodNameCombo_ComboBoxStyle.setRolloverEnabled(false);
		methodNameCombo_ComboBoxStyle.setRolloverIcon(null);
		methodNameCombo_ComboBoxStyle.setRolloverSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setSelected(false);
		methodNameCombo_ComboBoxStyle.setSelectedIcon(null);
		methodNameCombo_ComboBoxStyle.setSort(0);
		methodNameCombo_ComboBoxStyle.setSourceKey(null);
		methodNameCombo_ComboBoxStyle.setSubThemeID("");
		methodNameCombo_ComboBoxStyle.setTableWidget(0);
		methodNameCombo_ComboBoxStyle.setTag("");
		methodNameCombo_ComboBoxStyle.setTargetKeys(null);
		methodNameCombo_ComboBoxStyle.setText("");
		methodNameCombo_ComboBoxStyle.setThemeCompID("");
		methodNameCombo_ComboBoxStyle.setThemeID("");
		methodNameCombo_ComboBoxStyle.setToolTipText("");
		methodNameCombo_ComboBoxStyle.setToolbarWidget(1);
		methodNameCombo_ComboBoxStyle.setVerticalAlignment(0);
		methodNameCombo_ComboBoxStyle.setVerticalTextPosition(0);
		methodNameCombo_ComboBoxStyle.setVisible(true);
		methodNameCombo_ComboBoxStyle.setWidth(0);
		methodNameCombo_ComboBoxStyle.setX(0);
		methodNameCombo_ComboBoxStyle.setY(0);
		// addStyle comes after every setter so the model receives the finished style. Keep any new
		// setting above this call.
		methodNameComboStyleModel.addStyle(methodNameCombo_ComboBoxStyle);

	}

	/**
	 * Same steps as __methodNameComboInit, applied to the errorList fields. The style added here
	 * is named "listStyle".
	 */
	private void __errorListInit() {
		errorListStyleModel = new OWExplorerModel();
		errorListColHeaderStyleModel = new OWExplorerTableModel(1);
		errorListRowHeaderStyleModel = new OWExplorerTableModel(2);
		errorListStyleRoot = errorListStyleModel.getRoot();
		errorListColHeaderStyleRoot = errorListColHeaderStyleModel.getRoot();
		errorListRowHeaderStyleRoot = errorListRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo errorList_listStyle = new OWExplorerStyleInfo();
		errorList_listStyle.setDNDData(null);
		errorList_listStyle.setOWBorder(null);
		errorList_listStyle.setAccelerator(null);
		errorList_listStyle.setActionCommand("");
		errorList_listStyle.setBackground(new java.awt.Color(255, 255, 255));
		errorList_listStyle.setComponentAttribState(null);
		OWConstraintsInfo errorList_listStyleconstraints = new OWConstraintsInfo();
		errorList_listStyle.setConstraints(errorList_listStyleconstraints);
		errorList_listStyle.setDisabledIcon(null);
		errorList_listStyle.setDisabledSelectedIcon(null);
		errorList_listStyle.setEditable(false);
		errorList_listStyle.setEnabled(true);
		errorList_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		errorList_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		errorList_listStyle.setGroupId(0);
		errorList_listStyle.setHeight(0);
		errorList_listStyle.setHelpID("");
		errorList_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		errorList_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		errorList_listStyle.setIcon(null);
		errorList_listStyle.setMenuWidget(0);
		errorList_listStyle.setMessageID("");
		errorList_listStyle.setMnemonic(0);
		// The ImplementsTable style uses this same name. Each goes into its own model, so no
		// single model holds two styles with one name.
		errorList_listStyle.setName("listStyle");
		errorList_listStyle.setOnAction("");
		errorList_listStyle.setOnDragOff(null);
		errorList_listStyle.setOnDropOn(null);
		errorList_listStyle.setOnMouseClick("");
		errorList_listStyle.setOnMouseDoubleClick("");
		errorList_listStyle.setOnMousePopup("");
		errorList_listStyle.setOnNodeCollapsed(null);
		errorList_listStyle.setOnNodeExpanded(null);
		errorList_listStyle.setOnNodeWillCollapse(null);
		errorList_listStyle.setOnNodeWillExpand(null);
		errorList_listStyle.setOpaque(true);
		errorList_listStyle.setPressedIcon(null);
		errorList_listStyle.setReserved1Tag("");
		errorList_listStyle.setReserved2Tag("");
		errorList_listStyle.setRolloverEnabled(false);
		errorList_listStyle.setRolloverIcon(null);
		errorList_listStyle.setRolloverSelectedIcon(null);
		errorList_listStyle.setSelected(false);
		errorList_listStyle.setSelectedIcon(null);
		errorList_listStyle.setSort(0);
		errorList_listStyle.setSourceKey(null);
		errorList_listStyle.setSubThemeID("");
		errorList_listStyle.setTableWidget(0);
		errorList_listStyle.setTag("");
		errorList_listStyle.setTargetKeys(null);
		errorList_listStyle.setText("");
		errorList_listStyle.setThemeCompID("");
		errorList_listStyle.setThemeID("");
		errorList_listStyle.setToolTipText("");
		errorList_listStyle.setToolbarWidget(1);
		errorList_listStyle.setVerticalAlignment(0);
		errorList_listStyle.setVerticalTextPosition(0);
		errorList_listStyle.setVisible(true);
		errorList_listStyle.setWidth(0);
		errorList_listStyle.setX(0);
		errorList_listStyle.setY(0);
		errorListStyleModel.addStyle(errorList_listStyle);

	}

	/**
	 * Same steps as __errorListInit, applied to the ImplementsTable fields. Only the background
	 * colour differs.
	 */
	private void __ImplementsTableInit() {
		ImplementsTableStyleModel = new OWExplorerModel();
		ImplementsTableColHeaderStyleModel = new OWExplorerTableModel(1);
		ImplementsTableRowHeaderStyleModel = new OWExplorerTableModel(2);
		ImplementsTableStyleRoot = ImplementsTableStyleModel.getRoot();
		ImplementsTableColHeaderStyleRoot = ImplementsTableColHeaderStyleModel.getRoot();
		ImplementsTableRowHeaderStyleRoot = ImplementsTableRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo ImplementsTable_listStyle = new OWExplorerStyleInfo();
		ImplementsTable_listStyle.setDNDData(null);
		ImplementsTable_listStyle.setOWBorder(null);
		ImplementsTable_listStyle.setAccelerator(null);
		ImplementsTable_listStyle.setActionCommand("");
		// Light gray, 204 on each 0 to 255 channel. The other two widgets use a white background.
		ImplementsTable_listStyle.setBackground(new java.awt.Color(204, 204, 204));
		ImplementsTable_listStyle.setComponentAttribState(null);
		OWConstraintsInfo ImplementsTable_listStyleconstraints = new OWConstraintsInfo();
		ImplementsTable_listStyle.setConstraints(ImplementsTable_listStyleconstraints);
		ImplementsTable_listStyle.setDisabledIcon(null);
		ImplementsTable_listStyle.setDisabledSelectedIcon(null);
		ImplementsTable_listStyle.setEditable(false);
		ImplementsTable_listStyle.setEnabled(true);
		ImplementsTable_listStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		ImplementsTable_listStyle.setForeground(new java.awt.Color(0, 0, 0));
		ImplementsTable_listStyle.setGroupId(0);
		ImplementsTable_listStyle.setHeight(0);
		ImplementsTable_listStyle.setHelpID("");
		ImplementsTable_listStyle.setHorizontalAlignment(SwingConstants.LEFT);
		ImplementsTable_listStyle.setHorizontalTextPosition(SwingConstants.LEFT);
		ImplementsTable_listStyle.setIcon(null);
		ImplementsTable_listStyle.setMenuWidget(0);
		ImplementsTable_listStyle.setMessageID("");
		ImplementsTable_listStyle.setMnemonic(0);
		ImplementsTable_listStyle.setName("listStyle");
		ImplementsTable_listStyle.setOnAction("");
		ImplementsTable_listStyle.setOnDragOff(null);
		ImplementsTable_listStyle.setOnDropOn(null);
		ImplementsTable_listStyle.setOnMouseClick("");
		ImplementsTable_listStyle.setOnMouseDoubleClick("");
		ImplementsTable_listStyle.setOnMousePopup("");
		ImplementsTable_listStyle.setOnNodeCollapsed(null);
		ImplementsTable_listStyle.setOnNodeExpanded(null);
		ImplementsTable_listStyle.setOnNodeWillCollapse(null);
		ImplementsTable_listStyle.setOnNodeWillExpand(null);
		ImplementsTable_listStyle.setOpaque(true);
		ImplementsTable_listStyle.setPressedIcon(null);
		ImplementsTable_listStyle.setReserved1Tag("");
		ImplementsTable_listStyle.setReserved2Tag("");
		ImplementsTable_listStyle.setRolloverEnabled(false);
		ImplementsTable_listStyle.setRolloverIcon(null);
		ImplementsTable_listStyle.setRolloverSelectedIcon(null);
		ImplementsTable_listStyle.setSelected(false);
		ImplementsTable_listStyle.setSelectedIcon(null);
		ImplementsTable_listStyle.setSort(0);
		ImplementsTable_listStyle.setSourceKey(null);
		ImplementsTable_listStyle.setSubThemeID("");
		ImplementsTable_listStyle.setTableWidget(0);
		ImplementsTable_listStyle.setTag("");
		ImplementsTable_listStyle.setTargetKeys(null);
		ImplementsTable_listStyle.setText("");
		ImplementsTable_listStyle.setThemeCompID("");
		ImplementsTable_listStyle.setThemeID("");
		ImplementsTable_listStyle.setToolTipText("");
		ImplementsTable_listStyle.setToolbarWidget(1);
		ImplementsTable_listStyle.setVerticalAlignment(0);
		ImplementsTable_listStyle.setVerticalTextPosition(0);
		ImplementsTable_listStyle.setVisible(true);
		ImplementsTable_listStyle.setWidth(0);
		ImplementsTable_listStyle.setX(0);
		ImplementsTable_listStyle.setY(0);
		ImplementsTableStyleModel.addStyle(ImplementsTable_listStyle);

	}

}
