/*
 * Checks that the workspace persister refuses a save based on an out-of-date read. Two copies are
 * read from the same save, and the first one saved back wins. Saving the second must then throw
 * OWWorkSpaceUpdatedByOthersException, and the stored value must stay the first copy's.
 */
package com.obviro.core.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obviro.server.ServerBehindLicenceCheck;

import org.junit.Test;

/**
 * Workspaces saved through the JDBC persister on the server's parts started behind the licence check: a copy read
 * before another copy was saved is stale, and saving it is refused instead of overwriting the newer data.
 */
public class OWWorkSpacePersisterJDBCTest
{
    @Test
    public void aStaleCopyDoesNotOverwriteTheNewerSave() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        IOWWorkSpacePersister persister = OWWorkSpacePersister.getOWWorkSpacePersister();
        // System.nanoTime gives each run its own id, so a workspace left behind by a run that died
        // before cleanup cannot clash with this one.
        String id = "wstest" + System.nanoTime();
        OWWorkSpaceData workspace = new OWWorkSpaceData(id);
        workspace.putObject("value", "first");
        persister.saveWorkSpace(workspace);
        try
        {
            OWWorkSpaceData one = persister.getWorkSpace(id);
            OWWorkSpaceData other = persister.getWorkSpace(id);
            // Makes the first save happen at least 20 ms after both reads.
            Thread.sleep(20);
            one.putObject("value", "second");
            persister.saveWorkSpace(one);
            other.putObject("value", "stale");
            try
            {
                persister.saveWorkSpace(other);
                fail("the stale copy was saved");
            }
            catch (OWWorkSpaceUpdatedByOthersException expected)
            {
            }
            // Reads a fresh copy, so the check is made against what the persister stored rather
            // than against an in-memory object.
            assertEquals("second", persister.getWorkSpace(id).getObject("value"));
        }
        finally
        {
            // Runs even when the stale save wrongly succeeds and fail throws, so no test workspace
            // is left in the store.
            persister.deleteWorkSpace(id, null);
        }
    }
}
