/*
 * Caches an entry that always reports busy with a one-second expiry and waits past that expiry. It
 * then prunes and checks the entry is still returned and its cleanUp was never called.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Pruning of the local cache: an expired entry that is still busy stays, and is not cleaned up. */
public class OWLocalCacheMBeanTest
{
    /** A cached object in use. */
    static class BusyEntry implements IOWCacheEntryCleanupV2
    {
        boolean cleanedUp;

        public boolean isBusy()
        {
            return true;
        }

        public boolean cleanUp()
        {
            // Records the call so the test can see that pruning never tried to clean the entry up.
            cleanedUp = true;
            return true;
        }
    }

    @Test
    public void pruneKeepsAnExpiredEntryThatIsBusy() throws Exception
    {
        OWLocalCacheMBean cache = new OWLocalCacheMBean();
        BusyEntry busy = new BusyEntry();
        // expires after a second
        cache.put("prune-category", "k1", busy, 1L);
        // Sleeping 1100 ms leaves a 100 ms margin past the one-second expiry before pruning.
        Thread.sleep(1100);

        cache.pruneCache();

        assertFalse(busy.cleanedUp);
        assertSame(busy, cache.get("prune-category", "k1"));
    }
}
