/*
 * Adds seven items to an OWFileHistory with a limit of 10, kept in a temporary folder. A new
 * instance then loads the same file and must return all seven, more than five.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWFileHistoryTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void historyOfTenLoadsMoreThanFiveItems()
    {
        String dir = tmp.getRoot().getPath();
        OWFileHistory history = new OWFileHistory(dir, "history.ser", 10);
        for (int i = 0; i < 7; i++)
            history.addHistoryItem("item" + i);
        assertEquals(7, new OWFileHistory(dir, "history.ser", 10).getHistory().size());
    }
}
