package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultBoundedRangeModel;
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
        assertEquals("15:30:00", ts.getTime());
    }

    @Test
    public void timeWithoutSecondsSurvivesAModeSwitch()
    {
        OWTimeSelect ts = new OWTimeSelect();
        ts.setUseSecond(false);
        ts.setTime("09:45 am");
        ts.set24Hour(true);
        assertEquals("09:45", ts.getTime());
    }

    @Test
    public void rightStackedPanelKeepsItsSpinner()
    {
        OWTimeSelect ts = new OWTimeSelect();
        ts.setStackLeft(false);
        assertTrue(SwingUtilities.isDescendingFrom(ts.getButtonUp(), ts));
    }

    @Test
    public void spinnerListenersHearANewModel()
    {
        OWSpinnerButtons sb = new OWSpinnerButtons(0, 59, 10, null);
        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        sb.addSpinnerListener(events::add);
        sb.setModel(new DefaultBoundedRangeModel(30, 0, 0, 59));
        assertEquals(1, events.size());
        assertEquals(30, events.get(0).getNewValue());
    }
}
