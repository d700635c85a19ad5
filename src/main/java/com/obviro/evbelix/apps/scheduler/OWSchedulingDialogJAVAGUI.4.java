package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

public class OWSchedulingDialogJAVAGUI extends OWSchedulingDialogGENERIC {
  /**
   * Starts false, so the panel is not a reference until setReference(true) is called.
   */
  boolean isReference = false;  

  @Override
  public void getScreenData() {
    // Runs before any widget is read, with the method name passed for context.
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    // Copies each widget's current state into its matching field. Every widget here must already
    // exist, since none is null-checked.
    optionStartupCheck_selected = optionStartupCheck.isSelected();
    optionStartupCheck_text = optionStartupCheck.getText();
    optionRecoverCheck_selected = optionRecoverCheck.isSelected();
    optionRecoverCheck_text = optionRecoverCheck.getText();
    optionEnableCheck_selected = optionEnableCheck.isSelected();
    optionEnableCheck_text = optionEnableCheck.getText();
    actionUseQueuesCheckBox_selected = actionUseQueuesCheckBox.isSelected();
    actionUseQueuesCheckBox_text = actionUseQueuesCheckBox.getText();
    actionEmitEventRadio_selected = actionEmitEventRadio.isSelected();
    actionEmitEventRadio_text = actionEmitEventRadio.getText();
    actionUnloadRuleRadio_selected = actionUnloadRuleRadio.isSelected();
    actionUnloadRuleRadio_text = actionUnloadRuleRadio.getText();
    actionLoadRuleRadio_selected = actionLoadRuleRadio.isSelected();
    actionLoadRuleRadio_text = actionLoadRuleRadio.getText();
    actionCallRuleRadio_selected = actionCallRuleRadio.isSelected();
    actionCallRuleRadio_text = actionCallRuleRadio.getText();
    parameterNameLabel_text = parameterNameLabel.getText();
    parameterCancelButton_text = parameterCancelButton.getText();
    parameterOKButton_text = parameterOKButton.getText();
    parameterValueTextField_text = parameterValueTextField.getText();
    parameterEditButton_text = parameterEditButton.getText();
    parameterColonLabel_text = parameterColonLabel.getText();
    scheduleForTypeLabel_text = scheduleForTypeLabel.getText();
    cbEnable_selected = cbEnable.isSelected();
    cbEnable_text = cbEnable.getText();
    recurNumberSpinner_value = recurNumberSpinner.getValue();
    recurLabel_text = recurLabel.getText();
    NumExecLabel_text = NumExecLabel.getText();
    execLabel_text = execLabel.getText();
    stopAtOccurrenceNumberSpinner_value = stopAtOccurrenceNumberSpinner.getValue();
    stopAtOccurrenceNumberLabel_text = stopAtOccurrenceNumberLabel.getText();
    stopAtSecondLabel_text = stopAtSecondLabel.getText();
    stopAtPMRadio_selected = stopAtPMRadio.isSelected();
    stopAtPMRadio_text = stopAtPMRadio.getText();
    stopAtAMRadio_selected = stopAtAMRadio.isSelected();
    stopAtAMRadio_text = stopAtAMRadio.getText();
    stopAtMinuteLabel_text = stopAtMinuteLabel.getText();
    stopAtHourLabel_text = stopAtHourLabel.getText();
    stopAtYearLabel_text = stopAtYearLabel.getText();
    stopAtDayLabel_text = stopAtDayLabel.getText();
    stopAtMonthLabel_text = stopAtMonthLabel.getText();
    stopAtNeverRadio_selected = stopAtNeverRadio.isSelected();
    stopAtNeverRadio_text = stopAtNeverRadio.getText();
    stopAtByOccurrenceRadio_selected = stopAtByOccurrenceRadio.isSelected();
    stopAtByOccurrenceRadio_text = stopAtByOccurrenceRadio.getText();
    stopAtByDateTimeRadio_selected = stopAtByDateTimeRadio.isSelected();
    stopAtByDateTimeRadio_text = stopAtByDateTimeRadio.getText();
    startAtSecondLabel_text = startAtSecondLabel.getText();
    startAtAMRadio_selected = startAtAMRadio.isSelected();
    startAtAMRadio_text = startAtAMRadio.getText();
    startAtMinuteLabel_text = startAtMinuteLabel.getText();
    startAtHourLabel_text = startAtHourLabel.getText();
    startAtPMRadio_selected = startAtPMRadio.isSelected();
    startAtPMRadio_text = startAtPMRadio.getText();
    startAtYearLabel_text = startAtYearLabel.getText();
    startAtDayLabel_text = startAtDayLabel.getText();
    startAtMonthLabel_text = startAtMonthLabel.getText();
    advancedButton_text = advancedButton.getText();
    backToMainFromAdvButton_text = backToMainFromAdvButton.getText();
    backToMainFromParamButton_text = backToMainFromParamButton.getText();
    parametersButton_text = parametersButton.getText();
    cancelButton_text = cancelButton.getText();
    okButton_text = okButton.getText();
  }

  @Override
  public void setScreenData() {
    // Runs before any widget is written. The fields written here must first have been filled by
    // getScreenData or set directly.
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    // Mirror of getScreenData, pushing each field back into its widget. A field with no matching
    // entry in getScreenData would never be refreshed from the screen.
    optionStartupCheck.setSelected(optionStartupCheck_selected);
    optionStartupCheck.setText(optionStartupCheck_text);
    optionRecoverCheck.setSelected(optionRecoverCheck_selected);
    optionRecoverCheck.setText(optionRecoverCheck_text);
    optionEnableCheck.setSelected(optionEnableCheck_selected);
    optionEnableCheck.setText(optionEnableCheck_text);
    actionUseQueuesCheckBox.setSelected(actionUseQueuesCheckBox_selected);
    actionUseQueuesCheckBox.setText(actionUseQueuesCheckBox_text);
    actionEmitEventRadio.setSelected(actionEmitEventRadio_selected);
    actionEmitEventRadio.setText(actionEmitEventRadio_text);
    actionUnloadRuleRadio.setSelected(actionUnloadRuleRadio_selected);
    actionUnloadRuleRadio.setText(actionUnloadRuleRadio_text);
    actionLoadRuleRadio.setSelected(actionLoadRuleRadio_selected);
    actionLoadRuleRadio.setText(actionLoadRuleRadio_text);
    actionCallRuleRadio.setSelected(actionCallRuleRadio_selected);
    actionCallRuleRadio.setText(actionCallRuleRadio_text);
    parameterNameLabel.setText(parameterNameLabel_text);
    parameterCancelButton.setText(parameterCancelButton_text);
    parameterOKButton.setText(parameterOKButton_text);
    parameterValueTextField.setText(parameterValueTextField_text);
    parameterEditButton.setText(parameterEditButton_text);
    parameterColonLabel.setText(parameterColonLabel_text);
    scheduleForTypeLabel.setText(scheduleForTypeLabel_text);
    cbEnable.setSelected(cbEnable_selected);
    cbEnable.setText(cbEnable_text);
    // The spinner value is stored as whatever getValue returned, so it goes back into the same
    // widget unchanged.
    recurNumberSpinner.setValue(recurNumberSpinner_value);
    recurLabel.setText(recurLabel_text);
    NumExecLabel.setText(NumExecLabel_text);
    execLabel.setText(execLabel_text);
    stopAtOccurrenceNumberSpinner.setValue(stopAtOccurrenceNumberSpinner_value);
    stopAtOccurrenceNumberLabel.setText(stopAtOccurrenceNumberLabel_text);
    stopAtSecondLabel.setText(stopAtSecondLabel_text);
    stopAtPMRadio.setSelected(stopAtPMRadio_selected);
    stopAtPMRadio.setText(stopAtPMRadio_text);
    stopAtAMRadio.setSelected(stopAtAMRadio_selected);
    stopAtAMRadio.setText(stopAtAMRadio_text);
    stopAtMinuteLabel.setText(stopAtMinuteLabel_text);
    stopAtHourLabel.setText(stopAtHourLabel_text);
    stopAtYearLabel.setText(stopAtYearLabel_text);
    stopAtDayLabel.setText(stopAtDayLabel_text);
    stopAtMonthLabel.setText(stopAtMonthLabel_text);
    stopAtNeverRadio.setSelected(stopAtNeverRadio_selected);
    stopAtNeverRadio.setText(stopAtNeverRadio_text);
    stopAtByOccurrenceRadio.setSelected(stopAtByOccurrenceRadio_selected);
    stopAtByOccurrenceRadio.setText(stopAtByOccurrenceRadio_text);
    stopAtByDateTimeRadio.setSelected(stopAtByDateTimeRadio_selected);
    stopAtByDateTimeRadio.setText(stopAtByDateTimeRadio_text);
    startAtSecondLabel.setText(startAtSecondLabel_text);
    startAtAMRadio.setSelected(startAtAMRadio_selected);
    startAtAMRadio.setText(startAtAMRadio_text);
    startAtMinuteLabel.setText(startAtMinuteLabel_text);
    startAtHourLabel.setText(startAtHourLabel_text);
    startAtPMRadio.setSelected(startAtPMRadio_selected);
    startAtPMRadio.setText(startAtPMRadio_text);
    startAtYearLabel.setText(startAtYearLabel_text);
    startAtDayLabel.setText(startAtDayLabel_text);
    startAtMonthLabel.setText(startAtMonthLabel_text);
    advancedButton.setText(advancedButton_text);
    backToMainFromAdvButton.setText(backToMainFromAdvButton_text);
    backToMainFromParamButton.setText(backToMainFromParamButton_text);
    parametersButton.setText(parametersButton_text);
    cancelButton.setText(cancelButton_text);
    okButton.setText(okButton_text);
  }

  /**
   * Depth-first walk over the component tree that binds each embedded form to this form's
   * controller and starts its listeners.
   */
  private void initAllCompsListeners(Component[] pComps) throws Exception {
    for (int i = 0; i < pComps.length; i++) {
      // Every child that implements IOWRuntimeForm is cast to OWFCParentPanel, so a form of any
      // other class here throws ClassCastException and stops the walk.
      if (pComps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      } else if (pComps[i] instanceof Container) {
        // Recursion goes only into plain containers. Once a form is found, its own children are
        // not walked here.
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  @Override
  public void initListeners() throws Exception {
    // This form's own listeners start before any embedded form's listeners.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  @Override
  public void setReference(boolean pIsReference) {
    this.isReference = pIsReference;
  }

  @Override
  public boolean getReference() {
    return isReference;
  }


  @Override
  public void stopListeners() throws Exception {
    // This form stops first, then its embedded forms, the reverse of the start order in
    // initListeners.
    super.stopListeners();
    Component[] _comps = this.getComponents();
    // Only direct children are checked here, with no descent into nested containers as in
    // initListeners.
    for (int i=0; i < _comps.length; i++) {
      // Each child form is bound to this form's controller again just before it stops. The cast to
      // OWFCParentPanel has the same requirement as in initAllCompsListeners.
      if (_comps[i] instanceof IOWRuntimeForm) {
          ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  @Override
  public Dimension getPreferredSize() {
    // A fixed size, whatever the layout or content of the panels.
    return new Dimension(570, 574);
  }


  /**
   * Emit-event, unload-rule and call-rule all fire "disableUseQueuesTrigger". Only load-rule fires
   * its own trigger, so changing that shared name affects three radios.
   */
  public void actionEmitEventRadio_onAction(ActionEvent pActionEvent) {
    // The event source must be a Component. Otherwise the cast fails before the busy flag is
    // touched.
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    // The finally block clears the busy flag even when processTrigger throws. Those exceptions
    // still reach the caller.
    try {
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          // Without a controller, trigger failures are only printed and swallowed, so the UI event
          // completes normally.
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Same trigger and busy handling as actionEmitEventRadio_onAction.
   */
  public void actionUnloadRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * The only action radio with its own trigger, "actionLoadRuleTrigger". The busy and error
   * handling are the same as in the other radio handlers.
   */
  public void actionLoadRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController()==null) {
        try {
          handleTrigger("actionLoadRuleTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : actionLoadRuleTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("actionLoadRuleTrigger", _parentObj);
      }
    } finally {
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

  /**
   * Same trigger and busy handling as actionEmitEventRadio_onAction.
   */
  public void actionCallRuleRadio_onAction(ActionEvent pActionEvent) {
    Component _parentObj = (Component)pActionEvent.getSource();
    if (getFormController()!=null) {
      getFormController().setBusy(true);
    }
    try {
      if (getFormController()==null) {
        try {
          handleTrigger("disableUseQueuesTrigger");
        } catch (Exception _e) {
          System.out.println("Exception in handle trigger : disableUseQueuesTrigger");
          _e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("disableUseQueuesTrigger", _parentObj);
      }
    } finally {
      if (getFormController()!=null) {
        getFormController().setBusy(false);
      }
    }
  }

}
