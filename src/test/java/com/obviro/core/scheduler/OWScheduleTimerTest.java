/*
 * Checks OWScheduleTimer.isTime against fixed local times: a missed weekday run is caught up once,
 * and a monthly run begun on the 31st returns to the 31st after a shorter month.
 */
package com.obviro.core.scheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The schedule timer's next run times, computed from its start date.
 */
public class OWScheduleTimerTest
{
    /**
     * GregorianCalendar counts months from 0, so month 0 is January and month 1 February, and the
     * result is in this JVM's time zone.
     */
    private static long at(int year, int month, int day, int hour)
    {
        return new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
    }

    private static OWScheduleTimer timer(long start, int flags, boolean recover)
    {
        // Every date argument is the start, so only the flags and recover change between the
        // tests.
        return new OWScheduleTimer(start, start, start, 0, start, flags, 1, false, false, false, false, recover);
    }

    @Test
    public void aMissedWeekdayRecoversOnceThenWaitsForTheNextWeekday()
    {
        // Monday 1 January 2024, 09:00, checked on Friday at noon
        OWScheduleTimer timer = timer(at(2024, 0, 1, 9), 16, true);
        long friday = at(2024, 0, 5, 12);
        // The runs from Monday to Thursday were missed, and with recover one run is due now.
        assertTrue(timer.isTime(friday));
        // A minute later nothing is due, because the catch-up counts only once.
        assertFalse(timer.isTime(friday + 60000));
        // The next run is the following Monday at 09:00, past the weekend.
        assertTrue(timer.isTime(at(2024, 0, 8, 9)));
    }

    @Test
    public void aMonthlyTimerStartedOnThe31stKeepsTheLastDayOfLongMonths()
    {
        OWScheduleTimer timer = timer(at(2024, 0, 31, 10), 128, false);
        timer.setNextExecution(at(2024, 1, 29, 10));
        assertTrue(timer.isTime(at(2024, 1, 29, 10)));
        // The run after the one on the 29th of month 1 falls on the 31st of month 2, not on the
        // 29th.
        assertTrue(timer.isTime(at(2024, 2, 31, 10)));
    }
}
