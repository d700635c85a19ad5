/*
 * Checks the time selector across 12 and 24 hour modes, with and without seconds. It also checks
 * that stacking the buttons on the right keeps the up button inside the widget.
 */
package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class OWTimeSelectTest
{
    @Test
    public void switchingTo24HourKeepsAnAfternoonTime()
    {
        OWTimeSelect ts = new OWTimeSelect();
        ts.setTime("03:30:00 pm");
        ts.set24Hour(true);
        // An afternoon hour gains 12 in 24 hour mode, so 03 pm becomes 15.
        assertEquals("15:30:00", ts.getTime());
    }

    @Test
    public void timeWithoutSecondsSurvivesAModeSwitch()
    {
        OWTimeSelect ts = new OWTimeSelect();
        ts.setUseSecond(false);
        ts.setTime("09:45 am");
        ts.set24Hour(true);
        // Without seconds the 24 hour form is hours and minutes only; a morning hour is unchanged.
        assertEquals("09:45", ts.getTime());
    }

    @Test
    public void rightStackedPanelKeepsItsSpinner()
    {
        OWTimeSelect ts = new OWTimeSelect();
        ts.setStackLeft(false);
        assertTrue(SwingUtilities.isDescendingFrom(ts.getButtonUp(), ts));
    }
}
