/*
 * Wraps an OWTimeSelect that holds the time value and the 24-hour flag, and exposes it as a web
 * component. Setters that really change a value update the wrapped object first and then queue a
 * refresh-all change for this component. The text and 24-hour accessors only forward to the time
 * and military ones.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWGTimeSelect;

public class OWWebTimeSelect extends OWWebAbstractSelect implements IOWGTimeSelect
{


    OWTimeSelect timeSelect;

    /**
     * Default Constructor.
     *
     */
    public OWWebTimeSelect()
    {
        timeSelect = new OWTimeSelect();
    }


    /**
     * Creates a TimeSelect whose value is defined by the sTime string.
     *
     * @param sTime A time string.
     *
     */
    public OWWebTimeSelect(String sTime)
    {
        timeSelect = new OWTimeSelect(sTime);
    }


    public String getJSType()
    {
        return "WT_TIME_SELECT";
    }


    public String getTime() {
        return timeSelect.getTime();
    }

    public void setTime(String time) {
        // The && binds tighter than ||, so this is a null-aware inequality test: true for "10:30"
        // against null or against "11:00", false for null against null or for equal strings.
        if (time!=null && !time.equals(getTime()) ||
            getTime()!=null && !getTime().equals(time)) {
            timeSelect.setTime(time);
            addInternalChange(new OWInternalRefreshAllChange(this, "setTime", time));
        }
    }


    public String getText()
    {
        return getTime();
    }

    public void setText(String text) {
        setTime(text);
    }

    public void set24Hour(boolean mil) {
        setMilitary(mil);
    }


    public boolean is24Hour() {
        return isMilitary();
    }


    public void setMilitary(boolean b) {
        if (b!=isMilitary()) {
            timeSelect.setMilitary(b);
            addInternalChange(new OWInternalRefreshAllChange(this, "setMilitary", Boolean.valueOf(b)));
        }
    }


    public boolean isMilitary() {
        return timeSelect.isMilitary();
    }

}
