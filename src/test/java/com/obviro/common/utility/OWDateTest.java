/*
 * Parses text in the default Date.toString form with the hour at 12 and checks that OWDate gives
 * the same instant as SimpleDateFormat does for the same time.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

public class OWDateTest
{
    @Test
    public void defaultDateTextInTheNoonHourKeepsItsTime() throws Exception
    {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.US);
        assertEquals(f.parse("2026-12-15 12:30 UTC").getTime(),
            new OWDate("Tue Dec 15 12:30:00 UTC 2026").getTime());
    }
}
