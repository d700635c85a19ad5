/*
 * Runs work in the background and then the GUI part. It checks that startAndWait returns only
 * after the GUI step has shown what the background step loaded.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWFormThreadTest
{
    @Test
    public void startAndWaitShowsTheFinishedBackgroundResult() throws Exception
    {
        final StringBuilder shown = new StringBuilder();
        // A one-element array lets the anonymous class pass the loaded value from one method to
        // the other.
        final String[] loaded = new String[1];
        new OWFormThread(new IOWFormThreadWork()
        {
            public Object doNonGUIWork()
            {
                try
                {
                    // The delay makes an early return show up as an empty result.
                    Thread.sleep(300);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag rather than dropping it.
                    Thread.currentThread().interrupt();
                }
                loaded[0] = "42 orders";
                return loaded[0];
            }

            public void doGUIWork()
            {
                shown.append(loaded[0]);
            }
        }).startAndWait();
        assertEquals("42 orders", shown.toString());
    }
}
