package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.security.auth.Subject;

/**
 * Scheduling dialog form. It keeps the start and stop combos, radios and spinners consistent with
 * one another and with the current time.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

    /** The following field is for a control with the name of recurNumberSpinner */
    public IOWGSpinner recurNumberSpinner = null;

    /** The following field is for a control with the name of startAtYearCombo */
    public IOWGDataWidget startAtYearCombo = null;

    /** The following field is for a control with the name of startAtPMRadio */
    public IOWGRadioButton startAtPMRadio = null;

    /** The following field is for a control with the name of startAtAMRadio */
    public IOWGRadioButton startAtAMRadio = null;

    /** The following field is for a control with the name of actionUseQueuesCheckBox */
    public IOWGCheckBox actionUseQueuesCheckBox = null;

    /** The following field is for a control with the name of stopAtByDateTimeRadio */
    public IOWGRadioButton stopAtByDateTimeRadio = null;

    /** The following field is for a control with the name of stopAtByOccurrenceRadio */
    public IOWGRadioButton stopAtByOccurrenceRadio = null;

    /** The following field is for a control with the name of stopAtNeverRadio */
    public IOWGRadioButton stopAtNeverRadio = null;

    /** The following field is for a control with the name of stopAtYearCombo */
    public IOWGDataWidget stopAtYearCombo = null;

    /** The following field is for a control with the name of stopAtPMRadio */
    public IOWGRadioButton stopAtPMRadio = null;

    /** The following field is for a control with the name of stopAtAMRadio */
    public IOWGRadioButton stopAtAMRadio = null;

    /** The following field is for a control with the name of stopAtOccurrenceNumberSpinner */
    public IOWGSpinner stopAtOccurrenceNumberSpinner = null;

    /** The following field is for a control with the name of parametersButton */
    public IOWGButton parametersButton = null;

    /**
     * Each row has three cells: name, type and value.
     */
    public IOWGDataWidget parameterTable = null;

    /** The following field is for a control with the name of NumExecLabel */
    public IOWGLabel NumExecLabel = null;

    /** The following field is for a control with the name of execLabel */
    public IOWGLabel execLabel = null;

    /** The following is the last difference (in milliseconds) between start and stop times */
    public long lastDiff = 60000L;
    /**
     * When true, validateStartStopDate moves a start time in the past to the current minute.
     */
    private boolean newScheduleItem = false;

    /** Set while validateStartStopDate() runs, so that the setters it calls do not validate again */
    public boolean skipValidation = false;

    /**
     * Indexed by the position of the recurrence number type code, as used in
     * setRecurrenceNumberType.
     */
    private static final int[] MAXIMUMS = {
            99999, 99999, 99999, 99999, 99999, 99999, 99999, 5};

    private String currentUserID;
    private Subject currentSubject;
    private IOWSecurityAPI securityAPI;

    public DateFormat dateFormatter;
    /**
     * Null until setParameters runs. Maps each parameter name to its raw value.
     */
    public Map parameterValueMap;


    // getSetMethod

    public void setParameters(List pNames, List pTypes, List pValues)
    {

        // The three lists are paired by position. Null or unequal-length lists leave the table as
        // it was.
        if(pNames == null || pTypes == null || pValues == null || pNames.size() != pValues.size() || pNames.size() != pTypes.size()) return;

        parameterTable.clearNodes();
        parameterTable.refresh();

        IOWExplorerNodeContainer _rootNode = parameterTable.getRoot();
        IOWExplorerNodeContainer _rowNode = null;

        Iterator _names = pNames.iterator();
        Iterator _types = pTypes.iterator();
        Iterator _values = pValues.iterator();

        String _name = null;
        String _type = null;
        String _valueTxt = null;
        Object _valueObj = null;
        String _valueStyle = "paramValueStyle";

        // The map is rebuilt on each call and holds the raw values, not the display text. A
        // repeated name keeps the later value.
        parameterValueMap = new HashMap();

        while(_names.hasNext())
        {
            _name = (String) _names.next();

            _valueObj = _values.next();

            _type = (String) _types.next();

            parameterValueMap.put(_name, _valueObj);

            if(_valueObj == null)
            {
                _valueTxt = null;
            }
            else
            {
                _valueTxt = _valueObj.toString();
            }

            // Each row has three child cells in the order name, type, value, and that order is the
            // column order.
            _rowNode = new OWExplorerNodeContainer(_name, _name, _valueTxt, "");

            _rootNode.add(_rowNode);
            _rowNode.add(new OWExplorerNodeContainer(_name, _name, _valueTxt, "paramNameStyle"));
            _rowNode.add(new OWExplorerNodeContainer(_type, _type, _type, "paramTypeStyle"));

            // Types are matched by fully qualified class name, and _type must not be null. Any
            // type not listed gets the non-editable style.
            if(_type.equals("java.lang.String"))
            {
                _valueStyle = "paramValueStyle";
            }
            else if(_type.equals("java.util.Date"))
            {
                _valueStyle = "paramDateValueStyle";

                if(_valueObj != null)
                {
                    // _valueTxt is non-null here because _valueObj is. A Date whose text is empty
                    // is shown as the current date. A null Date stays null.
                    if(_valueTxt.length() == 0) _valueObj = new Date();

                    _valueTxt = dateFormatter.format((Date) _valueObj);
                }

            }
            else if(_type.equals("java.lang.Integer") || _type.equals("java.lang.Long"))
            {
                _valueStyle = "paramValueStyle";

                // These defaults only change the text shown. parameterValueMap keeps the null or
                // empty value.
                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "0";
            }
            else if(_type.equals("java.lang.Double") || _type.equals("java.lang.Float"))
            {
                _valueStyle = "paramValueStyle";

                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "0.0";
            }
            else if(_type.equals("java.lang.Boolean"))
            {
                _valueStyle = "paramValueStyle";

                if(_valueTxt == null || _valueTxt.length() == 0) _valueTxt = "false";
            }
            else
            {
                _valueStyle = "paramNonEditValueStyle";
            }

            _rowNode.add(new OWExplorerNodeContainer(_name, _valueTxt, _valueTxt, _valueStyle));
        }

        parameterTable.setRoot(_rootNode);
        parameterTable.refresh();
    }

    /**
     * Shows or hides the parameters button. This lets users set parameters.
     * @param pVisible true to show the button, false to hide it
     */
    public void setParametersButtonVisible(boolean pVisible)
    {
        parametersButton.setVisible(pVisible);
    }

    /** Sets the new number for next occurrence. */
    public void setRecurrenceNumber(int pNumber)
    {
        recurNumberSpinner.setValue(pNumber);
    }

    /** Sets the new number type for the next occurrence */
    public void setRecurrenceNumberType(int pNoType)
    {
        // Selects the corresponding recurrence number type in the "recurNumberTypeCombo"
        selectItemInCombo("recurNumberTypeCombo", pNoType,
                getFormResource().getString("InvalidRecurrenceNumberTitle", "INVALID RECURRENCE NUMBER TYPE"),
                getFormResource().getString("InvalidRecurrenceNumberMsg", "Error setting invalid recurrence number type for scheduler!"));

        // Depending on the type, set the maximum for recurrence number
        switch(pNoType)
        {
            // The type codes are powers of two, from 2 to 256, and map to MAXIMUMS[0] through
            // MAXIMUMS[7]. Code 256 caps the spinner at 5, and every other code, known or unknown,
            // caps it at 99999.
            case 2:
                recurNumberSpinner.setMaximum(MAXIMUMS[0]);
                break;
            case 4:
                recurNumberSpinner.setMaximum(MAXIMUMS[1]);
                break;
            case 8:
                recurNumberSpinner.setMaximum(MAXIMUMS[2]);
                break;
            case 16:
                recurNumberSpinner.setMaximum(MAXIMUMS[3]);
                break;
            case 32:
                recurNumberSpinner.setMaximum(MAXIMUMS[4]);
                break;
            case 64:
                recurNumberSpinner.setMaximum(MAXIMUMS[5]);
                break;
            case 128:
                recurNumberSpinner.setMaximum(MAXIMUMS[6]);
                break;
            case 256:
                recurNumberSpinner.setMaximum(MAXIMUMS[7]);
                break;
            default:
                recurNumberSpinner.setMaximum(99999);
                break;
        }
    }

    public void setRecurrenceType(int pType)
    {
        // Set the corresponding type in "recurrenceTypeCombo"
        selectItemInCombo("recurrenceTypeCombo",pType,
                getFormResource().getString("InvalidRecurrenceTypeTitle", "INVALID RECURRENCE TYPE"),
                getFormResource().getString("InvalidRecurrenceTypeMsg", "Error setting invalid recurrence type for scheduler!"));

        // Called after the combo selection so it acts on the new type.
        recurrenceTypeSelected();
    }

    public void setStartAmPm(int pAmPm)
    {
        // Select the start_time AM radio or PM radio according to pAmPm
        if(pAmPm == 0) startAtAMRadio.setSelected(true);
        else           startAtPMRadio.setSelected(true);
    }

    public void setStartDate(int pYear, int pMonth, int pDay)
    {
        // The year is set first because setStartYear rebuilds the year combo before selecting
        // pYear.
        setStartYear(pYear);
        setStartMonth(pMonth);
        setStartDay(pDay);
    }

    public void setStartDate(Date pDate)
    {
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(pDate);

        setStartDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        setStartTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
    }

    public void setStartDay(int pDay)
    {
        selectItemInCombo("startAtDayCombo", pDay,
                getFormResource().getString("InvalidStartDayTitle", "INVALID SET START DAY"),
                getFormResource().getString("InvalidStartDayMsg", "Error in setting invalid start Day value!"));
    }

    /**
     * @param pHour calendar hour must be 1-12 or error.
     */
    public void setStartHour(int pHour)
    {
        // Select the corresponding item in "startAtHourCombo"
        selectItemInCombo("startAtHourCombo", pHour,
                getFormResource().getString("InvalidStartHourTitle", "INVALID SET START HOUR"),
                getFormResource().getString("InvalidStartHourMsg", "Error in setting invalid start Hour value!"));
    }

    /**
     * Converts the hour from 0-23 to 12 hour plus AM/PM
     * Sets the corresponding item in "startAtHourCombo"
     * Sets the AM radio or PM radio according to the hour
     */
    public void setStartHour24(int pHour)
    {
        int _hour = pHour;
        int _ampm = Calendar.AM;

        // The hour is turned into 12-hour form with a separate AM/PM value. For example 0 gives 12
        // AM, 13 gives 1 PM and 23 gives 11 PM.
        if(_hour == 0) _hour = 24;

        if(_hour >= 13 && _hour <= 24)
        {
            _hour = _hour - 12;

            if(_hour != 12) _ampm = Calendar.PM;
        }

        setStartHour(_hour);
        setStartAmPm(_ampm);
    }

    public void setStartMinute(int pMinute)
    {
        // Select the corresponding item in "startAtMinuteCombo"
        selectItemInCombo("startAtMinuteCombo",pMinute,
                getFormResource().getString("InvalidStartMinuteTitle", "INVALID SET START MINUTE"),
                getFormResource().getString("InvalidStartMinuteMsg", "Error in setting invalid start Minute value!"));
    }

    /** Sets the value of the start at month combo */
    public void setStartMonth(int pMonth)
    {
        // Select the corresponding item in "startAtMonthCombo"
        selectItemInCombo("startAtMonthCombo", pMonth,
                getFormResource().getString("InvalidStartMonthTitle", "INVALID SET START MONTH"),
                getFormResource().getString("InvalidStartMonthMsg", "Error in setting invalid start Month value!"));
    }

    public void setStartTime(int pHour, int pMinute, int pAmPm)
    {
        setStartHour24(pHour);
        setStartMinute(pMinute);
        // The AM/PM radio is set last from pAmPm. It overrides whatever setStartHour24 chose from
        // the hour.
        setStartAmPm(pAmPm);
    }

    public void setStartYear(int pYear)
    {
        // Retrieve the NEW, valid year set, notice the given param is passed in
        TreeMap _map = getTreeMapOfValidYears(pYear);

        // Clear out old nodes
        startAtYearCombo.clearNodes();

        IOWExplorerNodeContainer _root = startAtYearCombo.getRoot();
        // TreeMap values come in key order, so the year list is filled in that order and rebuilt
        // on each call.
        Iterator _iter = _map.values().iterator();
        String _currYear;
        IOWExplorerNodeContainer _newNode;

        while(_iter.hasNext() == true)
        {
            _currYear = (String)_iter.next();
            _newNode = new OWExplorerNodeContainer(_currYear, _currYear, _currYear, "yearStyle");

            _root.add(_newNode);
        }

        startAtYearCombo.refresh();

        // Now select pYear from startAtYearCombo
        selectItemInCombo("startAtYearCombo",pYear,
                getFormResource().getString("InvalidStartYearTitle", "INVALID SET START YEAR"),
                getFormResource().getString("InvalidStartYearMsg", "Error in setting invalid start Year value!"));
    }

    // getSetMethods for stop at controls

    public void setStopAmPm(int pAmPm)
    {
        // Select the stop_time AM radio or PM radio according to pAmPm
        if(pAmPm == 0) stopAtAMRadio.setSelected(true);
        else           stopAtPMRadio.setSelected(true);
    }

    /**
     * @param pType valid values are 0 (never), 1 (by date/time) and 2 (by occurrence)
     */
    public void setStopByType(int pType)
    {
        // Values other than 0, 1 and 2 change nothing.
        if(pType == 1)
        {
            // Select the stop_type to by date/time;

            stopAtByDateTimeRadio.setSelected(true);
            // The handler is called directly so the enabled controls match the radio just
            // selected.
            stopAtByDateTimeSelected();
        }
        else if(pType == 2)
        {
            // Select the stop_type to by occurrence
            stopAtByOccurrenceRadio.setSelected(true);
            stopAtByOccurrenceSelected();
        }
        else if(pType == 0)
        {
            // Select the stop_type to never
            stopAtNeverRadio.setSelected(true);
            stopAtNeverSelected();
        }
    }

    public void setStopDate(int pYear, int pMonth, int pDay)
    {
        // The year is set first because setStopYear rebuilds the year combo before selecting
        // pYear.
        setStopYear(pYear);
        setStopMonth(pMonth);
        setStopDay(pDay);
    }

    public void setStopDate(Date pDate)
    {
        Calendar _cal = new GregorianCalendar();
        _cal.setTime(pDate);

        setStopDate(_cal.get(Calendar.YEAR), _cal.get(Calendar.MONTH), _cal.get(Calendar.DAY_OF_MONTH));
        setStopTime(_cal.get(Calendar.HOUR), _cal.get(Calendar.MINUTE), _cal.get(Calendar.AM_PM));
    }

    public void setStopDay(int pDay)
    {
        selectItemInCombo("stopAtDayCombo",pDay,
                getFormResource().getString("InvalidStopDayTitle", "INVALID SET STOP DAY"),
                getFormResource().getString("InvalidStopDayMsg", "Error in setting invalid stop Day value!"));
    }

    /**
     * @param pHour calendar hour must be 1-12 or error.
     */
    public void setStopHour(int pHour)
    {
        // Select the corresponding item in "stopAtHourCombo"
        selectItemInCombo("stopAtHourCombo", pHour,
                getFormResource().getString("InvalidStopHourTitle", "INVALID SET STOP HOUR"),
                getFormResource().getString("InvalidStopHourMsg", "Error in setting invalid stop Hour value!"));
    }

    /**
     * Converts the hour from 0-23 to 12 hour plus AM/PM
     * Sets the corresponding item in "stopAtHourCombo"
     * Sets the AM radio or PM radio according to the hour
     * @param pHour the hour of the day must be 0-23 or error.
     */
    public void setStopHour24(int pHour)
    {
        int _hour = pHour;
        int _ampm = Calendar.AM;

        if(_hour == 0) _hour = 24;

        if(_hour >= 13 && _hour <= 24)
        {
            _hour = _hour - 12;

            if(_hour != 12) _ampm = Calendar.PM;
        }

        setStopHour(_hour);
        setStopAmPm(_ampm);
    }

    public void setStopMinute(int pMinute)
    {
        // Select the corresponding item in "stopAtMinuteCombo"
        selectItemInCombo("stopAtMinuteCombo",pMinute,
                getFormResource().getString("InvalidStopMinuteTitle", "INVALID SET STOP MINUTE"),
                getFormResource().getString("InvalidStopMinuteMsg", "Error in setting invalid stop Minute value!"));
    }

    /** Sets the value of the stop at month combo */
    public void setStopMonth(int pMonth)
    {
        // Select the corresponding item in "stopAtMonthCombo"
        selectItemInCombo("stopAtMonthCombo", pMonth,
                getFormResource().getString("InvalidStopMonthTitle", "INVALID SET STOP MONTH"),
                getFormResource().getString("InvalidStopMonthMsg", "Error in setting invalid stop Month value!"));
    }

    /**
     * Sets the occurrence number to stop at
     * @param pNumber the occurrence number
     */
    public void setStopOccurrenceNumber(int pNumber)
    {
        stopAtOccurrenceNumberSpinner.setValue(pNumber);
    }

    public void setStopTime(int pHour, int pMinute, int pAmPm)
    {
        // The AM/PM radio is set last from pAmPm. It overrides whatever setStopHour24 chose from
        // the hour.
        setStopHour24(pHour);
        setStopMinute(pMinute);
        setStopAmPm(pAmPm);
    }

    public void setStopYear(int pYear)
    {
        // Retrieve the NEW, valid year set, notice the given param is passed in
        TreeMap _map = getTreeMapOfValidYears(pYear);

        // Clear out old nodes
        stopAtYearCombo.clearNodes();

        IOWExplorerNodeContainer _root = stopAtYearCombo.getRoot();
        // TreeMap values come in key order, so the year list is filled in that order and rebuilt
        // on each call.
        Iterator _iter = _map.values().iterator();
        String _currYear;
        IOWExplorerNodeContainer _newNode;

        while(_iter.hasNext() == true)
        {
            _currYear = (String)_iter.next();
            _newNode = new OWExplorerNodeContainer(_currYear, _currYear, _currYear, "yearStyle");

            _root.add(_newNode);
        }

        stopAtYearCombo.refresh();

        // Now select pYear from stopAtYearCombo
        selectItemInCombo("stopAtYearCombo",pYear,
                getFormResource().getString("InvalidStopYearTitle", "INVALID SET STOP YEAR"),
                getFormResource().getString("InvalidStopYearMsg", "Error in setting invalid stop Year value!"));
    }

    // Utility methods

    public void setSubject(Subject pSubject)
    {
        if(pSubject == null)
        {
            try
            {
                // A null subject falls back to the security API's subject. An exception from that
                // call is ignored.
                pSubject = securityAPI.getSubject();
            }
            catch(Exception _e)
            {
                // Ignored
            }
        }

        currentSubject = pSubject;

        // Only OWUserPrincipal entries count. With several, the first one the iterator returns
        // gives the user ID.
        Set _principals = pSubject.getPrincipals(com.obviro.extensions.OWUserPrincipal.class);
        Iterator _it = _principals.iterator();
        String _userID;

        if(_principals.size() == 0)
        {
            // A subject with no user principal is treated as the public user.
            _userID = "OWPublic";
        }
        else
        {
            _userID = ((OWUserPrincipal)_it.next()).getName();
        }

        currentUserID = _userID;
    }

    // Other getSetMethods

    public void setUseQueues(boolean pUseQueues)
    {
        actionUseQueuesCheckBox.setSelected(pUseQueues);
    }

    /**
     * Call this method to inform the user of the number of times the schedule item has fired based on
     * its scheduling properties.
     */
    public void showExecutionCount(int pNumExecutions)
    {
        execLabel.setVisible(true);
        NumExecLabel.setVisible(true);
        NumExecLabel.setText(pNumExecutions + "");
        // Called after the labels are made visible and filled in.
        enableExecutionCountLabels();
    }

    /** Update startAtDayCombo when startAtMonthCombo is changed */
    public void startAtMonthSelected()
    {
        updateNoOfDays("startAtDayCombo", "startAtMonthCombo","startAtYearCombo");
    }

    /** Update startAtDayCombo when startAtYearCombo is changed */
    public void startAtYearSelected()
    {
        updateNoOfDays("startAtDayCombo", "startAtMonthCombo","startAtYearCombo");
    }

    /**
     * Selected when "stopAtByDateTimeRadio" is set to true
     * Enables the stop by date/time controls and disables the stop by occurrence controls
     */
    public void stopAtByDateTimeSelected()
    {
        // Exactly one stop group is enabled here, the reverse of stopAtByOccurrenceSelected.
        enableStopAtByDateTime(true);
        enableStopAtByOccurrence(false);
        enableExecutionCountLabels();
    }

    /**
     * Selected when "stopAtByOccurrenceRadio" is set to true
     * Enables the stop by occurrence controls and disables the stop by date/time controls
     */
    public void stopAtByOccurrenceSelected()
    {
        enableStopAtByOccurrence(true);
        enableStopAtByDateTime(false);
        enableExecutionCountLabels();
    }

    /** Update stopAtDayCombo when stopAtMonthCombo is changed */
    public void stopAtMonthSelected()
    {
        updateNoOfDays("stopAtDayCombo", "stopAtMonthCombo","stopAtYearCombo");
    }

    /**
     * Selected when "stopAtNeverRadio" is set to true
     * Disables the stop by date/time and the stop by occurrence controls
     */
    public void stopAtNeverSelected()
    {
        // Both stop groups are disabled when the schedule never stops.
        enableStopAtByDateTime(false);
        enableStopAtByOccurrence(false);
        enableExecutionCountLabels();
    }

    /** Update stopAtDayCombo when stopAtYearCombo is changed */
    public void stopAtYearSelected()
    {
        updateNoOfDays("stopAtDayCombo", "stopAtMonthCombo","stopAtYearCombo");
    }

    private void updateNoOfDays(String pDayComboName, String pMonthComboName, String pYearComboName)
    {
        GregorianCalendar _cal = new GregorianCalendar();

        try
        {
            // The combos hold their values as strings of integers. The month is 0-based, the same
            // as Calendar.MONTH.
            int _selectedDay = Integer.valueOf((String) callMethod(pDayComboName, "getSelectedValue", null)).intValue();
            int _month = Integer.valueOf((String) callMethod(pMonthComboName, "getSelectedValue", null)).intValue();
            int _year = Integer.valueOf((String) callMethod(pYearComboName, "getSelectedValue", null)).intValue();

            // The day is set to 1 before asking for the month length. With the old day kept, a
            // lenient calendar would roll, say, 31 February into March and report March's 31 days
            // instead of 28 or 29.
            _cal.set(_year, _month, 1);

            int _maxDay = _cal.getActualMaximum(Calendar.DATE);

            // A day past the month's end rolls into the next month here. For example day 31 with
            // April (30 days) gives 1 May, so the day read back is 1 and that is what gets
            // selected.
            _cal.set(Calendar.DATE, _selectedDay);

            _selectedDay = _cal.get(Calendar.DATE);

            // reset the root
            callMethod(pDayComboName, "clearNodes", null);
            callMethod(pDayComboName, "refresh", null);

            IOWExplorerNodeContainer _dayRoot = (IOWExplorerNodeContainer) callMethod(pDayComboName, "getRoot", null);

            IOWExplorerNodeContainer _dayNodeCont = null;
            IOWExplorerNodeContainer _selectedDayNodeCont = null;
            String _dayStr = "";

            for(int i = 1; i <= _maxDay; i++)
            {
                _dayStr = String.valueOf(i);
                _dayNodeCont = new OWExplorerNodeContainer(_dayStr,_dayStr,_dayStr, "dayStyle");
                _dayRoot.add(_dayNodeCont);

                if(_selectedDay == i) _selectedDayNodeCont = _dayNodeCont;
            }

            callMethod(pDayComboName, "setRoot", new Object[] { _dayRoot });

            callMethod(pDayComboName, "refresh", null);

            // The selected day after any rollover is at most the new month length, so it matches
            // one of the nodes added above.
            callMethod(pDayComboName, "selectNode", new Object[] { _selectedDayNodeCont });
        }
        catch(Exception ex)
        {
            // Any failure, such as no selection or a value that is not a number, is only printed.
            // A failure before clearNodes leaves the day combo unchanged.
            ex.printStackTrace();
        }
    }

    /**
     * For a new schedule item, a start time in the past is reset to the current time.
     * If the stop_time occurs on or before the start time then the stop_time
     * is reset to the start time plus the last difference, or at least one minute.
     */
    private void validateStartStopDate()
    {
        // The flag is set before any setter below runs, so nested calls back into this method
        // return at once. It is cleared only at the end.
        if(this.skipValidation) return;

        this.skipValidation = true;

        // Is stop at a date time?
        boolean _enabled = this.stopAtByDateTimeRadio.isSelected();

        int _stryr = getStartYear();
        int _strmth = getStartMonth();
        int _strday = getStartDay();
        int _strhr = getStartHour24();
        int _strmin = getStartMinute();

        // Month values are 0-based, as Calendar.MONTH uses, and the hour comes in 24-hour form.
        Calendar _strCal = new GregorianCalendar(_stryr, _strmth, _strday, _strhr, _strmin);
        long _strTime = _strCal.getTime().getTime();
        long _curTime = System.currentTimeMillis();

        // The current time is cut down to a whole minute, because the start built from the combos
        // has no seconds. For example 10:15:42.300 becomes 10:15:00.000, so a start chosen in the
        // current minute is not taken as past and moved.
        _curTime = _curTime - (_curTime % 60000);

        Calendar _curCal = new GregorianCalendar();
        _curCal.setTime(new Date(_curTime));

        int _curyr = _curCal.get(Calendar.YEAR);
        int _curmth = _curCal.get(Calendar.MONTH);
        int _curday = _curCal.get(Calendar.DAY_OF_MONTH);
        int _curhr = _curCal.get(Calendar.HOUR_OF_DAY);
        int _curmin = _curCal.get(Calendar.MINUTE);

        int _stpyr = 0;
        int _stpmth = 0;
        int _stpday = 0;
        int _stphr = 0;
        int _stpmin = 0;

        Calendar _stpCal = null;

        long _stpTime = 0;
        long _diff = 0;


        if(_enabled == true)
        {
            // stop_time occurs by a date time specification

            _stpyr = getStopYear();
            _stpmth = getStopMonth();
            _stpday = getStopDay();
            _stphr = getStopHour24();
            _stpmin = getStopMinute();

            _stpCal = new GregorianCalendar(_stpyr, _stpmth, _stpday, _stphr, _stpmin);
            _stpTime = _stpCal.getTime().getTime();

            // The difference is in milliseconds
            _diff = _stpTime - _strTime;
        }

        // Only a new schedule item has a past start moved forward. An existing item keeps the
        // start it was saved with.
        if(this.newScheduleItem == true && _strTime < _curTime)
        {
            // The start time is already in the past, so the
            // start date and time are reset to the current date and time.

            _strTime = _curTime;

            _stryr = _curyr;
            setStartYear(_curyr);

            _strmth = _curmth;
            setStartMonth(_curmth);

            _strday = _curday;
            setStartDay(_curday);

            _strhr = _curhr;
            setStartHour24(_curhr);

            _strmin = _curmin;
            setStartMinute(_curmin);
        }

        // An equal stop and start counts as invalid too, so a schedule always stops strictly after
        // it starts.
        if(_enabled == true && _stpTime <= _strTime)
        {
            // The stop time is on or before the start time. Reset it to the
            // start time plus the last difference, or one minute later.

            _stpCal = new GregorianCalendar();

            // The stop is pushed out by the last gap, or by one minute when that gap is 60000 ms
            // or less. For example a 10:00 start with a last gap of two hours gives 12:00, and a
            // gap of zero gives 10:01.
            if(this.lastDiff > 60000L)
            {
                _stpCal.setTime(new Date(_strTime + lastDiff));
            }
            else
            {
                _stpCal.setTime(new Date(_strTime + 60000L));
            }

            _stpTime = _stpCal.getTime().getTime();

            setStopYear(_stpCal.get(Calendar.YEAR));
            setStopMonth(_stpCal.get(Calendar.MONTH));
            setStopDay(_stpCal.get(Calendar.DAY_OF_MONTH));
            setStopHour24(_stpCal.get(Calendar.HOUR_OF_DAY));
            setStopMinute(_stpCal.get(Calendar.MINUTE));
        }

        // The gap is saved only for stop by date/time. After a reset it is at least 60000 ms, so
        // the next reset keeps a stop at least one minute after the start.
        if(_enabled == true) this.lastDiff = _stpTime - _strTime; // Save the difference we have between start and stop

        this.skipValidation = false;
    }

    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

    public void action(OWEvent pEvent)
    {
        // The model is stored from the event before the screen is refreshed from it.
        storeModel(pEvent);
        setScreenData();
    }
}
