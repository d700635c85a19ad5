package com.obviro.evbelix.apps.scheduler;

import com.obviro.apps.scheduler.IOWScheduleDialogCallback;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel
   implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

   //Named Objects
   public IOWGStandardPanel advanceSchedulingPanel = null;
   public IOWGCheckBox actionUseQueuesCheckBox = null;
   public IOWGRadioButton actionLoadRuleRadio = null;
   public IOWGStandardPanel parameterPanel = null;
   public IOWGStandardPanel mainSchedulePanel = null;
   public IOWGCheckBox cbEnable = null;
   public IOWGLabel NumExecLabel = null;
   public IOWGLabel execLabel = null;
   public IOWGSpinner stopAtOccurrenceNumberSpinner = null;
   public IOWGLabel stopAtOccurrenceNumberLabel = null;
   public IOWGDataWidget stopAtSecondCombo = null;
   public IOWGLabel stopAtSecondLabel = null;
   public IOWGDataWidget stopAtHourCombo = null;
   public IOWGDataWidget stopAtMinuteCombo = null;
   public IOWGRadioButton stopAtPMRadio = null;
   public IOWGRadioButton stopAtAMRadio = null;
   public IOWGLabel stopAtMinuteLabel = null;
   public IOWGLabel stopAtHourLabel = null;
   public IOWGDataWidget stopAtDayCombo = null;
   public IOWGDataWidget stopAtYearCombo = null;
   public IOWGDataWidget stopAtMonthCombo = null;
   public IOWGLabel stopAtYearLabel = null;
   public IOWGLabel stopAtDayLabel = null;
   public IOWGLabel stopAtMonthLabel = null;
   public IOWGRadioButton stopAtByOccurrenceRadio = null;
   public IOWGRadioButton stopAtByDateTimeRadio = null;

	protected OWExplorerModel startAtMonthComboStyleModel = null;
	protected OWExplorerTableModel startAtMonthComboColHeaderStyleModel = null;
	protected OWExplorerTableModel startAtMonthComboRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer startAtMonthComboStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMonthComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer startAtMonthComboRowHeaderStyleRoot = null;
   public IOWGButton advancedButton = null;
   public IOWGButton backToMainFromAdvButton = null;
   public IOWGButton backToMainFromParamButton = null;
   public IOWGButton parametersButton = null;
   public IOWScheduleDialogCallback dialogCaller;

   private void __startAtMonthComboInit() {
		startAtMonthComboStyleModel = new OWExplorerModel();
		startAtMonthComboColHeaderStyleModel = new OWExplorerTableModel(1);
		startAtMonthComboRowHeaderStyleModel = new OWExplorerTableModel(2);
		startAtMonthComboStyleRoot = startAtMonthComboStyleModel.getRoot();
		startAtMonthComboColHeaderStyleRoot = startAtMonthComboColHeaderStyleModel.getRoot();
		startAtMonthComboRowHeaderStyleRoot = startAtMonthComboRowHeaderStyleModel.getRoot();
		{
			OWExplorerStyleInfo startAtMonthCombo_monthStyle = new OWExplorerStyleInfo();
			{
				startAtMonthCombo_monthStyle.setDNDData(null);
				startAtMonthCombo_monthStyle.setOWBorder(null);
				startAtMonthCombo_monthStyle.setAccelerator(null);
				startAtMonthCombo_monthStyle.setActionCommand("");
				startAtMonthCombo_monthStyle.setBackground(new Color(255, 255, 255));
				startAtMonthCombo_monthStyle.setComponentAttribState(null);
				{
					OWConstraintsInfo startAtMonthCombo_monthStyleconstraints = new OWConstraintsInfo();
					startAtMonthCombo_monthStyle.setConstraints(startAtMonthCombo_monthStyleconstraints);
				}
				startAtMonthCombo_monthStyle.setDisabledIcon(null);
				startAtMonthCombo_monthStyle.setDisabledSelectedIcon(null);
				startAtMonthCombo_monthStyle.setEditable(false);
				startAtMonthCombo_monthStyle.setEnabled(true);
				startAtMonthCombo_monthStyle.setFont(new Font("Dialog.plain", 0, 12));
				startAtMonthCombo_monthStyle.setForeground(new Color(0, 0, 0));
				startAtMonthCombo_monthStyle.setGroupId(0);
				startAtMonthCombo_monthStyle.setHeight(0);
				startAtMonthCombo_monthStyle.setHelpID("");
				startAtMonthCombo_monthStyle.setHorizontalAlignment(2);
				startAtMonthCombo_monthStyle.setHorizontalTextPosition(0);
				startAtMonthCombo_monthStyle.setIcon(null);
				startAtMonthCombo_monthStyle.setMenuWidget(0);
				startAtMonthCombo_monthStyle.setMessageID("");
				startAtMonthCombo_monthStyle.setMnemonic(0);
				startAtMonthCombo_monthStyle.setName("monthStyle");
				startAtMonthCombo_monthStyle.setOnAction("");
				startAtMonthCombo_monthStyle.setOnDragOff(null);
				startAtMonthCombo_monthStyle.setOnDropOn(null);
				startAtMonthCombo_monthStyle.setOnMouseClick("startAtMonthTrigger");
				startAtMonthCombo_monthStyle.setOnMouseDoubleClick("");
				startAtMonthCombo_monthStyle.setOnMousePopup("");
				startAtMonthCombo_monthStyle.setOnNodeCollapsed("");
				startAtMonthCombo_monthStyle.setOnNodeExpanded("");
				startAtMonthCombo_monthStyle.setOnNodeWillCollapse("");
				startAtMonthCombo_monthStyle.setOnNodeWillExpand("");
				startAtMonthCombo_monthStyle.setOpaque(true);
				startAtMonthCombo_monthStyle.setPressedIcon(null);
				startAtMonthCombo_monthStyle.setReserved1Tag("");
				startAtMonthCombo_monthStyle.setReserved2Tag("");
				startAtMonthCombo_monthStyle.setRolloverEnabled(false);
				startAtMonthCombo_monthStyle.setRolloverIcon(null);
				startAtMonthCombo_monthStyle.setRolloverSelectedIcon(null);
				startAtMonthCombo_monthStyle.setSelected(false);
				startAtMonthCombo_monthStyle.setSelectedIcon(null);
				startAtMonthCombo_monthStyle.setSort(0);
				startAtMonthCombo_monthStyle.setSourceKey(null);
				startAtMonthCombo_monthStyle.setSubThemeID("");
				startAtMonthCombo_monthStyle.setTableWidget(0);
				startAtMonthCombo_monthStyle.setTag("");
				startAtMonthCombo_monthStyle.setTargetKeys(null);
				startAtMonthCombo_monthStyle.setText("");
				startAtMonthCombo_monthStyle.setThemeCompID("");
				startAtMonthCombo_monthStyle.setThemeID("");
				startAtMonthCombo_monthStyle.setToolTipText("");
				startAtMonthCombo_monthStyle.setToolbarWidget(1);
				startAtMonthCombo_monthStyle.setVerticalAlignment(0);
				startAtMonthCombo_monthStyle.setVerticalTextPosition(0);
				startAtMonthCombo_monthStyle.setVisible(true);
				startAtMonthCombo_monthStyle.setWidth(0);
				startAtMonthCombo_monthStyle.setX(0);
				startAtMonthCombo_monthStyle.setY(0);
			}
			startAtMonthComboStyleModel.addStyle(startAtMonthCombo_monthStyle);
			IOWExplorerNode startAtMonthCombo1startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo1startAtMonthComboStyleRootItem.setText("January");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo1startAtMonthComboStyleRootItem.setValue("0");
			IOWExplorerNodeContainer startAtMonthCombo1startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo1startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo1startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo2startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo2startAtMonthComboStyleRootItem.setText("February");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo2startAtMonthComboStyleRootItem.setValue("1");
			IOWExplorerNodeContainer startAtMonthCombo2startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo2startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo2startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo3startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo3startAtMonthComboStyleRootItem.setText("March");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo3startAtMonthComboStyleRootItem.setValue("2");
			IOWExplorerNodeContainer startAtMonthCombo3startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo3startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo3startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo4startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo4startAtMonthComboStyleRootItem.setText("April");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo4startAtMonthComboStyleRootItem.setValue("3");
			IOWExplorerNodeContainer startAtMonthCombo4startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo4startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo4startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo5startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo5startAtMonthComboStyleRootItem.setText("May");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo5startAtMonthComboStyleRootItem.setValue("4");
			IOWExplorerNodeContainer startAtMonthCombo5startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo5startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo5startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo6startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo6startAtMonthComboStyleRootItem.setText("June");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo6startAtMonthComboStyleRootItem.setValue("5");
			IOWExplorerNodeContainer startAtMonthCombo6startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo6startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo6startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo7startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo7startAtMonthComboStyleRootItem.setText("July");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo7startAtMonthComboStyleRootItem.setValue("6");
			IOWExplorerNodeContainer startAtMonthCombo7startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo7startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo7startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo8startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo8startAtMonthComboStyleRootItem.setText("August");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo8startAtMonthComboStyleRootItem.setValue("7");
			IOWExplorerNodeContainer startAtMonthCombo8startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo8startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo8startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo9startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo9startAtMonthComboStyleRootItem.setText("September");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo9startAtMonthComboStyleRootItem.setValue("8");
			IOWExplorerNodeContainer startAtMonthCombo9startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo9startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo9startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo10startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo10startAtMonthComboStyleRootItem.setText("October");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo10startAtMonthComboStyleRootItem.setValue("9");
			IOWExplorerNodeContainer startAtMonthCombo10startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo10startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo10startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo11startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo11startAtMonthComboStyleRootItem.setText("November");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo11startAtMonthComboStyleRootItem.setValue("10");
			IOWExplorerNodeContainer startAtMonthCombo11startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo11startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo11startAtMonthComboStyleRootItemContainer);
			IOWExplorerNode startAtMonthCombo12startAtMonthComboStyleRootItem = new OWExplorerNode();
			startAtMonthCombo12startAtMonthComboStyleRootItem.setText("December");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setName("");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setStyleID("monthStyle");
			startAtMonthCombo12startAtMonthComboStyleRootItem.setValue("11");
			IOWExplorerNodeContainer startAtMonthCombo12startAtMonthComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMonthCombo12startAtMonthComboStyleRootItem);
			startAtMonthComboStyleRoot.add(startAtMonthCombo12startAtMonthComboStyleRootItemContainer);
		}
	}

   //-----------------------------------------------Start Script-----------------------------------------------
   public void advancedButtonPressed() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      mainSchedulePanel.setVisible(false);
      parameterPanel.setVisible(false);
      advanceSchedulingPanel.setVisible(true);
      parametersButton.setVisible(true);
      advancedButton.setVisible(false);
      backToMainFromParamButton.setVisible(false);
      backToMainFromAdvButton.setVisible(true);
      //****- END SCRIPT BLOCK

   }

   public void backToMainButtonPressed() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      mainSchedulePanel.setVisible(true);
      parameterPanel.setVisible(false);
      advanceSchedulingPanel.setVisible(false);
      parametersButton.setVisible(true);
      advancedButton.setVisible(true);
      backToMainFromParamButton.setVisible(false);
      backToMainFromAdvButton.setVisible(false);
      //****- END SCRIPT BLOCK

   }

   public synchronized void cancelButtonPressed() {
   
      if (dialogCaller != null)
         dialogCaller.cancelButtonPressed();
   }

   private void checkStartupOnlyRecurrence(int pType) {
      // 2048 is the startup-only recurrence type; it has no stop condition
      if (pType == 2048) {
         stopAtByDateTimeRadio.setEnabled(false);
         stopAtByOccurrenceRadio.setEnabled(false);
      }
         else {
         stopAtByDateTimeRadio.setEnabled(true);
         stopAtByOccurrenceRadio.setEnabled(true);
         
      }
   }

   public void disableUseQueuesCheck() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      if (! actionLoadRuleRadio.isSelected()) {
         actionUseQueuesCheckBox.setEnabled(false);
      }
      //****- END SCRIPT BLOCK

   }

   public void editParamValueFocusLost() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT

      //****- END SCRIPT BLOCK

   }

   public void enableExecutionCountLabels() {
      //****- BEGIN SCRIPT BLOCK DO NOT EDIT
      boolean onOff = stopAtByOccurrenceRadio.isSelected();
      execLabel.setEnabled(onOff);
      NumExecLabel.setEnabled(onOff);
      //****- END SCRIPT BLOCK

   }

   public void enableScheduleItem(boolean pFlag) {
      cbEnable.setSelected(pFlag);
   }

   private void enableStopAtByDateTime(boolean pEnabled) {
      this.stopAtPMRadio.setEnabled(pEnabled);
      this.stopAtAMRadio.setEnabled(pEnabled);
      this.stopAtSecondCombo.setEnabled(pEnabled);
      this.stopAtMinuteCombo.setEnabled(pEnabled);
      this.stopAtHourCombo.setEnabled(pEnabled);
      this.stopAtYearCombo.setEnabled(pEnabled);
      this.stopAtDayCombo.setEnabled(pEnabled);
      this.stopAtMonthCombo.setEnabled(pEnabled);
      this.stopAtSecondLabel.setEnabled(pEnabled);
      this.stopAtMinuteLabel.setEnabled(pEnabled);
      this.stopAtHourLabel.setEnabled(pEnabled);
      this.stopAtYearLabel.setEnabled(pEnabled);
      this.stopAtDayLabel.setEnabled(pEnabled);
      this.stopAtMonthLabel.setEnabled(pEnabled);
   }

   private void enableStopAtByOccurrence(boolean pEnabled) {
      this.stopAtOccurrenceNumberSpinner.setEnabled(pEnabled);
      this.stopAtOccurrenceNumberLabel.setEnabled(pEnabled);
      this.stopAtOccurrenceNumberLabel.setEnabled(pEnabled);
   }
}
