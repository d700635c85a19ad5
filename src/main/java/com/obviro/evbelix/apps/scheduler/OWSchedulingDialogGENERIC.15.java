package com.obviro.evbelix.apps.scheduler;

import com.obviro.apps.scheduler.IOWScheduleDialogCallback;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.security.auth.Subject;
import javax.swing.JComponent;

/**
 * Dialog for manipulating scheduling information.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel
                                            implements IOWEventListener,
                                                       IOWFormUserMethods,
                                                       IOWRuntimeForm {

    //-------------------------------------------------------------------
    // IDE Generated Forms Fields
    //-------------------------------------------------------------------

    public IOWGStandardPanel advanceSchedulingPanel = null;
    public IOWGCheckBox optionStartupCheck = null;
    public IOWGCheckBox optionRecoverCheck = null;
    public IOWGCheckBox optionEnableCheck = null;
    public IOWGCheckBox actionUseQueuesCheckBox = null;
    public IOWGRadioButton actionEmitEventRadio = null;
    public IOWGRadioButton actionUnloadRuleRadio = null;
    public IOWGRadioButton actionLoadRuleRadio = null;
    public IOWGRadioButton actionCallRuleRadio = null;
    public IOWGStandardPanel parameterPanel = null;
    public IOWGLabel parameterNameLabel = null;
    public IOWGButton parameterCancelButton = null;
    public IOWGButton parameterOKButton = null;
    public IOWGTextField parameterValueTextField = null;
    public IOWGButton parameterEditButton = null;
    public IOWGLabel parameterColonLabel = null;
    public IOWGDataWidget parameterTable = null;
    public IOWGStandardPanel mainSchedulePanel = null;
    public IOWGStandardPanel scheduleForTypePanel = null;
    public IOWGDataWidget scheduleForTypeCombo = null;
    public IOWGCheckBox cbEnable = null;
    public IOWGSpinner recurNumberSpinner = null;
    public IOWGDataWidget recurNumberTypeCombo = null;
    public IOWGDataWidget recurrenceTypeCombo = null;
    public IOWGLabel NumExecLabel = null;
    public IOWGLabel execLabel = null;
    public IOWGSpinner stopAtOccurrenceNumberSpinner = null;
    public IOWGDataWidget stopAtHourCombo = null;
    public IOWGDataWidget stopAtMinuteCombo = null;
    public IOWGRadioButton stopAtAMRadio = null;
    public IOWGDataWidget stopAtDayCombo = null;
    public IOWGDataWidget stopAtYearCombo = null;
    public IOWGDataWidget stopAtMonthCombo = null;
    public IOWGRadioButton stopAtNeverRadio = null;
    public IOWGRadioButton stopAtByOccurrenceRadio = null;
    public IOWGRadioButton stopAtByDateTimeRadio = null;
    public IOWGDataWidget startAtHourCombo = null;
    public IOWGDataWidget startAtMinuteCombo = null;
    public IOWGRadioButton startAtAMRadio = null;
    public IOWGDataWidget startAtDayCombo = null;
    public IOWGDataWidget startAtYearCombo = null;
    public IOWGDataWidget startAtMonthCombo = null;
    public IOWGButton advancedButton = null;
    public IOWGButton backToMainFromAdvButton = null;
    public IOWGButton backToMainFromParamButton = null;
    public IOWGButton parametersButton = null;

    //-------------------------------------------------------------------
    // Non GUI Fields
    //-------------------------------------------------------------------

    private Subject currentSubject;
    private IOWSecurityAPI securityAPI;
    public IOWScheduleDialogCallback dialogCaller;
    public DateFormat dateFormatter;
    public Map parameterValueMap;
    public DateFormat dateFormatterShort;
    public Subject updatedSubject;
    private boolean newScheduleItem=false;

    // ---------------------------- PUBLIC METHODS ----------------------------

    /**
     * Returns the selected action type, or -1 if no valid action is selected.
     */
    public int getActionType(){
        // Activity 100 is the rule activity. The codes 5, 10, 15 and 20 match the cases in
        // setActionType, so a value read here can be passed back there.
        if (getActivityType() == 100) {
            if (actionCallRuleRadio.isSelected()){
                return 5;
            }
            if (actionLoadRuleRadio.isSelected()) {
                return 10;
            }
            if (actionUnloadRuleRadio.isSelected()){
                return 15;
            }
            // A rule activity with no rule radio selected gives -1. Any other activity gives 20
            // whatever the radios show.
            return -1;  // invalid type
        } else {
            return 20;
        }
    }

    public int getActivityType() {
        // Like the other combo getters, this throws NumberFormatException if the selected value is
        // null or not an integer.
        return Integer.valueOf(scheduleForTypeCombo.getSelectedValue()).intValue();
    }

    //-------------------------------------------------------------------
    // TRIGGER ACCESS METHODS
    //-------------------------------------------------------------------

    /**
     * returns the interval type; a numbered recurrence yields its number type
     */
    public int getIntervalType(){
        int _intervalType = getRecurrenceType();
        // Recurrence 0 is the numbered recurrence, so its unit comes from the number-type combo.
        // 1, 1024 and 2048 are returned as they are, and anything else becomes 0. setIntervalType
        // is the inverse, so setIntervalType(8) followed by this call returns 8.
        switch(_intervalType){
            case 0:
              return getRecurrenceNumberType();

            case 1:
            case 1024:
            case 2048:
              return _intervalType;

            default:
              return 0;
        }
    }


    /**
     * returns a list of parameters names (Strings)
     */
    public List getParameterNames(){
        List _names= new ArrayList();
        IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)parameterTable.getRoot();
        IOWExplorerNodeContainer _valueNodeCont= null;
        String _name = null;
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            // Each table row holds three cells: child 0 is the name, child 1 the type and child 2
            // the value. A row with fewer children throws IndexOutOfBoundsException.
            _valueNodeCont=(IOWExplorerNodeContainer)((IOWExplorerNodeContainer)_iter.next()).getChildren().get(0);
            _name=_valueNodeCont.getNode().getName();
            _names.add(_name);
        }
        return _names;
    }

    /**
     * returns a list of parameters types (string representing java objects)
     */
    public List getParameterTypes(){
        List _types= new ArrayList();
        IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)parameterTable.getRoot();
        IOWExplorerNodeContainer _typeNodeCont= null;
        String _type = null;
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            // The type cell carries the class name in its value, not in its text.
            _typeNodeCont=(IOWExplorerNodeContainer)((IOWExplorerNodeContainer)_iter.next()).getChildren().get(1);
            _type=_typeNodeCont.getNode().getValue();
            _types.add(_type);
        }
        return _types;
    }

    /**
     * returns a list of parameters values, in the correct class
     * @throws NumberFormatException
     * @throws ParseException
     */
    public List getParameterValues() throws NumberFormatException, ParseException {
        List _values= new ArrayList();
        IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer)parameterTable.getRoot();
        IOWExplorerNodeContainer _rowNodeCont= null;
        IOWExplorerNodeContainer _nameNodeCont= null;
        IOWExplorerNodeContainer _valueNodeCont= null;
        IOWExplorerNodeContainer _typeNodeCont= null;
        String _name = null;
        String _value = null;
        String _type = null;

        Object _valueObj = null;

        // The result has one entry per table row, in the same order as getParameterNames and
        // getParameterTypes, so the three lists line up by index.
        Iterator _iter =_rootNode.getChildren().iterator();
        while(_iter.hasNext()){
            _rowNodeCont= (IOWExplorerNodeContainer)_iter.next();
            _nameNodeCont= (IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(0);
            _typeNodeCont=(IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(1);
            _valueNodeCont= (IOWExplorerNodeContainer)_rowNodeCont.getChildren().get(2);

            // The name is read from the value cell (child 2), not from child 0. It is the key used
            // for parameterValueMap below.
            _name = _valueNodeCont.getNode().getName();
            _value = _valueNodeCont.getNode().getText();
            _type = _typeNodeCont.getNode().getValue();

            // Types are matched by exact class name.
            if(_type.equals("java.lang.String")){
                _valueObj = _value;
            }
            else if (_type.equals("java.lang.Integer")){
                // Empty or non-numeric text throws NumberFormatException, which leaves this
                // method. The same holds for Double, Float and Long.
                _valueObj = new Integer(_value);
            }
            else if (_type.equals("java.lang.Double")){
                _valueObj = new Double(_value);
            }
            else if (_type.equals("java.lang.Float")){
                _valueObj = new Float(_value);
            }
            else if (_type.equals("java.lang.Boolean")){
                // Any text other than "true" (case ignored) gives false and never throws.
                _valueObj = new Boolean(_value);
            }
            else if (_type.equals("java.lang.Long")){
                _valueObj = new Long(_value);
            }
            else if (_type.equals("java.util.Date")){
                try{
                    // Null or empty text gives null. Otherwise the short date-only format is tried
                    // first.
                    _valueObj =(_value!=null && _value.length()>0)? dateFormatterShort.parse(_value):null;
                }catch(ParseException pex){
                    // If the short parse fails, the long date-time format is tried. If that also
                    // fails, ParseException propagates to the caller.
                    _valueObj=dateFormatter.parse(_value);
                }
            }
            else {
                // Any other type is not converted from text. Its object comes from
                // parameterValueMap by name, and a name missing from the map gives null.
                _valueObj =parameterValueMap.get(_name);
            }
            _values.add(_valueObj);
        }
        return _values;
    }

    //-----------------------------------------------------------------------------
    // RECURRENCE INFO
    //-----------------------------------------------------------------------------

    public int getRecurrenceNumber(){
        // move the focus away from the spinner before reading its value
        ((JComponent)recurrenceTypeCombo).grabFocus();
        return recurNumberSpinner.getValue();
    }

    public int getRecurrenceNumberType(){
        return Integer.valueOf(recurNumberTypeCombo.getSelectedValue()).intValue();
    }

    public int getRecurrenceType(){
        return Integer.valueOf(recurrenceTypeCombo.getSelectedValue()).intValue();
    }

    //-----------------------------------------------------------------------------
    // STARTDATE INFO
    //-----------------------------------------------------------------------------

    public int getStartAmPm(){
        if (startAtAMRadio.isSelected()){
            return Calendar.AM;
        }
        return Calendar.PM;
    }

    public Date getStartDate(){
        // Validation runs before any field is read.
        this.validateStartStopDate();

        // GregorianCalendar months are 0-based, so the month combo values must be 0-based too.
        // initPanel fills it from Calendar.MONTH. The calendar is lenient, so day 31 in a 30-day
        // month rolls into the next month. Seconds are zero and the default time zone applies.
        Calendar _cal = new GregorianCalendar(this.getStartYear(),
                                              this.getStartMonth(),
                                              this.getStartDay(),
                                              this.getStartHour24(),
                                              this.getStartMinute());
        return _cal.getTime();
    }

    public int getStartDay(){
        return Integer.valueOf(startAtDayCombo.getSelectedValue()).intValue();
    }

    public int getStartHour(){
        return Integer.valueOf(startAtHourCombo.getSelectedValue()).intValue();
    }

    /**
     * returns the starting hour in the 24 hour format.
     */
    public int getStartHour24(){
        int _hour =this.getStartHour();
        int _ampm = this.getStartAmPm();

        //---------------------------------------
        // this is for the 12 hr format
        //--------------------------------------
        if (_ampm==Calendar.AM && _hour==12){
            _hour=0;
        }

        else if (_ampm==Calendar.PM){
            if (_hour>=1 && _hour<=11){
                _hour += 12;
            }
        }
        return _hour;
    }

    public int getStartMinute(){
        return Integer.valueOf(startAtMinuteCombo.getSelectedValue()).intValue();
    }

    public int getStartMonth(){
        return Integer.valueOf(startAtMonthCombo.getSelectedValue()).intValue();
    }

    public int getStartYear(){
        return Integer.valueOf(startAtYearCombo.getSelectedValue()).intValue();
    }

    //-----------------------------------------------------------------------------
    // STOPDATE INFO
    //-----------------------------------------------------------------------------

    public int getStopAmPm(){
        if (stopAtAMRadio.isSelected()){
            return Calendar.AM;
        }
        return Calendar.PM;
    }

    public int getStopByType(){
        // 1 means stop at a date and time, 2 means stop after a number of occurrences, 0 means
        // never stop, and -1 means no radio is selected.
        if (stopAtByDateTimeRadio.isSelected()){
            return 1;
        }
        else if (stopAtByOccurrenceRadio.isSelected()){
            return 2;
        }
        else if (stopAtNeverRadio.isSelected()){
            return 0;
        }

        return -1;
    }

    public Date getStopDate(){
        this.validateStartStopDate();
        Calendar _cal = new GregorianCalendar(this.getStopYear(),
                                              this.getStopMonth(),
                                              this.getStopDay(),
                                              this.getStopHour24(),
                                              this.getStopMinute());
        return _cal.getTime();
    }

    public int getStopDay(){
        return Integer.valueOf(stopAtDayCombo.getSelectedValue()).intValue();
    }

    public int getStopHour(){
        return Integer.valueOf(stopAtHourCombo.getSelectedValue()).intValue();
    }

    /**
     * returns the endhour in the 24 form
     */
    public int getStopHour24(){
        int _hour =this.getStopHour();
        int _ampm = this.getStopAmPm();

        //---------------------------------------
        // this is for the 12 hr format
        //--------------------------------------
        if (_ampm==Calendar.AM && _hour==12){
            _hour=0;
        }

        else if (_ampm==Calendar.PM){
            if (_hour>=1 && _hour<=11){
                _hour += 12;
            }
        }


        return _hour;
    }

    public int getStopMinute(){
        return Integer.valueOf(stopAtMinuteCombo.getSelectedValue()).intValue();
    }

    public int getStopMonth(){
        return Integer.valueOf(stopAtMonthCombo.getSelectedValue()).intValue();
    }

    public int getStopOccurrenceNumber(){
        return stopAtOccurrenceNumberSpinner.getValue();
    }

    public int getStopYear(){
        return Integer.valueOf(stopAtYearCombo.getSelectedValue()).intValue();
    }

    public Subject getSubject(){
        // A subject set through updatedSubject takes precedence over currentSubject.
        if (updatedSubject!=null) {
            return updatedSubject;
        }
        return currentSubject;
    }

    /**
     * create a TreeMap containing the valid years for the combobox. TreeMap is
     * used because the values in the map and in the combo are always sorted.
     * @param pSelectedYear the year that must be included in the map
     * @return TreeMap the map for the combobox
     */
    private TreeMap getTreeMapOfValidYears(int pSelectedYear) {
        Calendar _now = new GregorianCalendar();
        int _currentYear = _now.get(Calendar.YEAR);
        TreeMap _map = new TreeMap();
        // Six keys, from the current year Y through Y+5. The keys are Integers and the values are
        // the same years as Strings.
        for (int i=0;i<6;i++){
            _map.put(new Integer(_currentYear), _currentYear +"");
            _currentYear++;
        }
        Integer _selectedYear = new Integer(pSelectedYear);
        // A stored year outside that window, such as Y-2, is still added so it can be selected.
        // TreeMap sorts it in front.
        if (!_map.containsKey(_selectedYear)){
            _map.put(_selectedYear, _selectedYear +"");
        }
        return _map;
    }

    public void hideExecutionCount() {
        this.execLabel.setVisible(false);
        this.NumExecLabel.setVisible(false);
    }

    /**
     * Initialize the panel
     */
    public void initPanel() {
        try {
            // Any failure here is ignored, and dialogCaller keeps its previous value, which is
            // null unless setDialogCaller ran first.
            dialogCaller = (IOWScheduleDialogCallback )getUserProperty("DIALOG_CALLER");
        } catch (Exception ex) {
        }

        securityAPI = new OWSecurityAPI();

        // Both formatters use the default locale. dateFormatterShort is date-only and is tried
        // first when parameter dates are parsed.
        this.dateFormatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL);
        this.dateFormatterShort = DateFormat.getDateInstance(DateFormat.SHORT);

        // Initialize the start date fields to represent the current date
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(new Date());

        setStartDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        // Calendar.HOUR is the 12-hour field (0 to 11) and is paired with Calendar.AM_PM.
        setStartTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
        // Stop type 0 means the schedule never stops by default.
        setStopByType(0);
    }

    public boolean isNewScheduleItem(){
        return newScheduleItem;
    }
    public boolean isOptionAtStartup(){
        return optionStartupCheck.isSelected();
    }

    public boolean isOptionEnable(){
        return optionEnableCheck.isSelected();
    }

    public boolean isOptionRecover(){
        return optionRecoverCheck.isSelected();
    }

    public boolean isScheduleItemEnabled(){
        if (cbEnable.isSelected()){
            return true;
        }
        return false;
    }

    public boolean isUseQueues(){
        return actionUseQueuesCheckBox.isSelected();
    }

    /**
     * Enables the queues checkbox
     */
    public void loadRuleRadioPressed() {
        // This only ever enables the checkbox. Selecting another action leaves it as it is.
        if(actionLoadRuleRadio.isSelected()){
            actionUseQueuesCheckBox.setEnabled(true);
        }
    }

    /**
     * Validates the dates and notifies the dialog caller.
     */
    public void okButtonPressed() {
        // Validation runs even when no caller is registered.
        validateStartStopDate();
        if (dialogCaller != null) {
            dialogCaller.okButtonPressed();
        }
    }

    public void parameterCancelButtonPressed() {
        parameterNameLabel.setVisible(false);
        parameterColonLabel.setVisible(false);
        parameterValueTextField.setVisible(false);
        parameterOKButton.setVisible(false);
        parameterCancelButton.setVisible(false);

        parameterEditButton.setVisible(true);
        parameterTable.setEnabled(true);
    }

    public void parameterEditButtonPressed() {
        IOWExplorerNodeContainer _selectedNodeCont = parameterTable.getSelectedNodeContainer();
        // With no selected row there is nothing to edit, so the button is disabled instead.
        if (_selectedNodeCont != null) {
            IOWExplorerNode _selectedNode = _selectedNodeCont.getNode();
                parameterNameLabel.setText(_selectedNode.getName());
                parameterValueTextField.setText(_selectedNode.getValue());

                parameterNameLabel.setVisible(true);
                parameterColonLabel.setVisible(true);
                parameterValueTextField.setVisible(true);
                parameterOKButton.setVisible(true);
                parameterCancelButton.setVisible(true);

                parameterEditButton.setVisible(false);
                // Disabling the table keeps the selection fixed while editing, so
                // parameterOkButtonPressed writes back to the same row.
                parameterTable.setEnabled(false);
        } else {
            parameterEditButton.setEnabled(false);
        }
    }

    /**
     * Disables the edit button.
     */
    public void parameterNameSelected() {
        parameterEditButton.setEnabled(false);
    }

    /**
     * Updates the value of the selected parameter row.
     */
    public void parameterOkButtonPressed() {
        parameterNameLabel.setVisible(false);
        parameterColonLabel.setVisible(false);
        parameterValueTextField.setVisible(false);
        parameterOKButton.setVisible(false);
        parameterCancelButton.setVisible(false);

        parameterEditButton.setVisible(true);
        parameterTable.setEnabled(true);

        // The editor controls are hidden before the value is read. Reading the text field still
        // works because only visibility changed.
        IOWExplorerNodeContainer _selectedNodeCont = parameterTable.getSelectedNodeContainer();
        if (_selectedNodeCont != null) {
            IOWExplorerNode _selectedNode = _selectedNodeCont.getNode();
            String _value = parameterValueTextField.getText();

            // Both text and value are set. getParameterValues reads the text, while
            // parameterEditButtonPressed fills the editor from the value.
            _selectedNode.setText(_value);
            _selectedNode.setValue(_value);

            // The refresh shows the new text in the table.
            parameterTable.refresh();
        }
    }

    /**
     * makes sure the edit button is visible and enabled.
     */
    public void parameterValueSelected() {
        parameterEditButton.setVisible(true);
        parameterEditButton.setEnabled(true);
    }

    public void parametersButtonPressed() {
        // Only one of the three panels is visible at a time, and the navigation buttons are
        // swapped to match.
        mainSchedulePanel.setVisible(false);
        parameterPanel.setVisible(true);
        advanceSchedulingPanel.setVisible(false);
        parametersButton.setVisible(false);
        advancedButton.setVisible(true);
        backToMainFromParamButton.setVisible(true);
        backToMainFromAdvButton.setVisible(false);
    }

    //---------------------------------------------------------------------------
    // recurrence type dependencies
    //---------------------------------------------------------------------------

    public void recurrenceTypeSelected() {
        // The spinner is enabled for recurrences 0 and 1024, and the number-type combo only for 0.
        // Recurrence 1024 forces number type 2, and 2048 resets the stop type to never.
        int _type = Integer.valueOf(recurrenceTypeCombo.getSelectedValue()).intValue();
        boolean _enableNum = false;
        boolean _enableNumType = true;

        switch(_type){
            case 0:
                _enableNum=true;
                break;

            case 1024:
                _enableNum=true;
                _enableNumType=false;
                setRecurrenceNumberType(2);
                break;

            case 2048:
                setStopByType(0);
                break;

            default:
                // nothing to do
                break;
        }

        // This runs after the type-specific changes above, but before the enabled states are
        // applied.
        checkStartupOnlyRecurrence(_type);

        recurNumberSpinner.setEnabled(_enableNum);
        recurNumberTypeCombo.setEnabled(_enableNum && _enableNumType);
    }

    private void resetRecurrenceNumberType() {
        // Reapplies the current number-type selection through setRecurrenceNumberType.
        setRecurrenceNumberType(Integer.parseInt(recurNumberTypeCombo.getSelectedValue()));
    }

    public void schedulingActivityTypeChanged() {
        // Activity 100 enables only the rule radios, and any other activity enables only the
        // emit-event radio.
        boolean _isRule = (getActivityType() == 100);

        this.actionCallRuleRadio.setEnabled(_isRule);
        this.actionLoadRuleRadio.setEnabled(_isRule);
        this.actionUnloadRuleRadio.setEnabled(_isRule);
        this.actionEmitEventRadio.setEnabled(!_isRule);
    }

    private void selectItemInCombo(String pComboName, int pValue, String pErrorTitle, String pErrorMsg) {
        try {
            // The combo is addressed by field name through callMethod, so pComboName must match a
            // field name such as "scheduleForTypeCombo".
            IOWExplorerNodeContainer _rootNode =(IOWExplorerNodeContainer) this.callMethod(pComboName, "getRoot",null);
            IOWExplorerNodeContainer _nodeCont =null;

            Iterator _iter = _rootNode.getChildren().iterator();
            while (_iter.hasNext()) {
                _nodeCont = (IOWExplorerNodeContainer) _iter.next();
                if (Integer.valueOf(_nodeCont.getNode().getValue()).intValue() == pValue) {
                    break;
                }
                // Resetting here leaves _nodeCont null when no node value equals pValue.
                _nodeCont = null;
            }

            if (_nodeCont != null) {
                this.callMethod(pComboName, "selectNode", new Object[] { _nodeCont });
            } else {
                // The error dialog appears only for form type 1. Otherwise a missing value is
                // silently ignored.
                if (this.getFormType() == 1) {
                    OWDialogUtils.popExceptionDialog(
                        pErrorTitle, new Exception(pErrorMsg), true);
                }
            }
        } catch (Exception ex) {
            // Exceptions are printed and swallowed, including NumberFormatException from a
            // non-numeric node value, and the previous selection stays.
            ex.printStackTrace();
        }
    }

    /**
     * update the model with the specified type
     * @param pActionType
     */
    public void setActionType(int pActionType) {
        switch (pActionType) {
            case 5:
                actionCallRuleRadio.setSelected(true);
                break;

            case 10:
                actionLoadRuleRadio.setSelected(true);
                // Selecting the load action also enables the queues checkbox, just as pressing the
                // radio does.
                loadRuleRadioPressed();
                break;

            case 15:
                actionUnloadRuleRadio.setSelected(true);
                break;

            case 20:
                actionEmitEventRadio.setSelected(true);
                break;

            default:
                // Unknown codes, including -1 from getActionType, change no radio.
                if (this.getFormType() == 1) {
                    OWDialogUtils.popExceptionDialog(
                        this.getFormResource().getString("InvalidActionTitle",
                                                         "INVALID ACTION TYPE"),
                        new Exception(this.getFormResource().
                                      getString(
                    "InvalidActionMsg",
                    "Error setting invalid action type for scheduler!")),
                        true);
                }
                break;
        }
    }

    public void setActivityTitle(String pActivityTitle) {
        this.setTitle(pActivityTitle);
    }
    public void setActivityType(int pActivityType) {
        selectItemInCombo("scheduleForTypeCombo", pActivityType, getFormResource().getString("InvalidActivityTitle", "INVALID ACTIVITY TYPE"), getFormResource().getString("InvalidActivityMsg", "Error in setting invalid scheduling activity type."));
        // The rule and event radios are re-enabled to match the new activity, even if selection
        // failed.
        schedulingActivityTypeChanged();
    }

    public void setActivityTypePanelVisible(boolean pVisible){
        this.scheduleForTypePanel.setVisible(pVisible);
    }

    public void setAdvancedButtonVisible(boolean pVisible){
        this.advancedButton.setVisible(pVisible);
    }

    public void setDialogCaller(IOWScheduleDialogCallback pDialogCaller){
        this.dialogCaller=pDialogCaller;
    }

    //---------------------------------------------------------------------------
    // setters
    //---------------------------------------------------------------------------

    public void setIntervalType(int pType){
        // Power-of-two units from 2 to 256 map to the numbered recurrence 0 with that unit. 1024
        // also forces number type 2, as recurrenceTypeSelected does. Other values leave both
        // combos unchanged.
        switch(pType){
            case 2:
            case 4:
            case 8:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
                setRecurrenceType(0);
                setRecurrenceNumberType(pType);
                break;
            case 1:
            case 2048:
                setRecurrenceType(pType);
                break;
            case 1024:
                this.setRecurrenceType(pType);
                this.setRecurrenceNumberType(2);
                break;
        }
    }

    public void setNewScheduleItem(boolean flag){
        newScheduleItem=flag;
    }

    public void setOptionAtStartup(boolean pAtStartup){
        optionStartupCheck.setSelected(pAtStartup);
    }

    public void setOptionEnable(boolean pEnable){
        optionEnableCheck.setSelected(pEnable);
    }

    public void setOptionRecover(boolean pRecover){
        optionRecoverCheck.setSelected(pRecover);
    }
}
