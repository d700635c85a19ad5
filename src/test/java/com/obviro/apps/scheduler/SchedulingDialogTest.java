/*
 * Checks that a start date set on OWSchedItemDialogBox survives the trip into an OWScheduleTimer
 * built from the dialog's start, interval type and interval. The test class is the dialog's
 * callback itself, with empty OK and cancel handlers because no button is pressed. Installation
 * properties are loaded from target/classes before the dialog is created.
 */
package com.obviro.apps.scheduler;

import static org.junit.Assert.assertEquals;

import com.obviro.common.utility.OWLaunchV2;
import com.obviro.core.scheduler.OWScheduleTimer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The scheduler tool's scheduling dialog: the start it is given, as the tool's Schedule gives it, comes back as the
 * start of the item's timer that its OK builds. Needs a display.
 */
public class SchedulingDialogTest implements IOWScheduleDialogCallback
{
    /**
     * Left empty: the test reads the dialog's values directly instead of reacting to its buttons.
     */
    public void okButtonPressed()
    {
    }

    public void cancelButtonPressed()
    {
    }

    @Test
    public void theStartChosenInTheDialogIsTheTimersStart() throws Exception
    {
        // the installation's settings, as owlaunch loads them for the tool
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        // Called after both system properties are set and before the dialog is built, matching the
        // order owlaunch uses for the tool.
        OWLaunchV2.getProperties();
        OWSchedItemDialogBox dialog = new OWSchedItemDialogBox(null, this, "evbelix.security.OWRoleChangeEvent",
                OWSchedItemDialogBox.EVENT_ITEM);
        Calendar start = new GregorianCalendar(2031, Calendar.MARCH, 5, 18, 45);
        dialog.setStartDate(start.getTime());
        // as OWSchedRulePanel.okButtonPressed makes the timer of an item that never stops
        OWScheduleTimer timer = new OWScheduleTimer(dialog.getStartDate(), "", dialog.getIntervalType(), dialog.getInterval());
        // The timer's start is wrapped in a Date so that equals compares it with the exact instant
        // that was set; any rounding or shift fails here.
        assertEquals(start.getTime(), new Date(timer.getStartDate()));
    }
}
