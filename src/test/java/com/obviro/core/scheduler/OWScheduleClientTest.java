/*
 * Submits a once-only schedule item carrying a CreateRootJobEvent and a user principal, then finds
 * it in the item list. It takes the item from the run list and runs its rule as the scheduler
 * would, then checks the item has left the run list and, once removed, the item list. The key,
 * read after submitItem, ties the stored copies to the submitted item, and keys turns any list
 * into keys so that indexOf can find it. The Job the rule created is deleted from the BOM, so runs
 * leave no jobs behind.
 */
package com.obviro.core.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMSessionQueryByAttribs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.OWEvent;
import com.obviro.server.ServerBehindLicenceCheck;

import evbelix.job.CreateRootJobEvent;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A schedule item through the schedule client against the server's parts (behind the licence check): stored with its
 * principals, listed, run when due as the tickler's execute runs a rule item, then deleted.
 */
public class OWScheduleClientTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
    }

    /**
     * Keys come in list order, so an index found here is the item's index in that same list.
     */
    private static List<String> keys(OWScheduleItemList pList)
    {
        List<String> keys = new ArrayList<String>();
        for (Object item : pList)
        {
            keys.add(((OWScheduleItem) item).getItemKeyAsString());
        }
        return keys;
    }

    @Test
    public void itemIsStoredListedRunWhenDueAndDeleted() throws Exception
    {
        OWScheduleClient client = new OWScheduleClient();
        CreateRootJobEvent event = new CreateRootJobEvent();
        event.setLogCategoryName("SchedTest");
        // nanoTime makes the description unique for each run.
        event.setDescription("scheduled " + System.nanoTime());
        long now = System.currentTimeMillis();
        // an end before the start is moved to the start plus com.obviro.scheduler.delay (60 s)
        OWScheduleItem item = new OWScheduleItem(new OWScheduleTimer(now, now - 1000, IOWScheduleDefs.ONCEONLY),
                "evbelix.job.CreateRootJob", event);
        item.setRecover(true);
        Subject subject = new Subject();
        subject.getPrincipals().add(new OWUserPrincipal("schedtest"));
        client.submitItem(item, subject);
        // Read after submitItem, which gives the item its key.
        String key = item.getItemKeyAsString();
        try
        {
            // indexOf gives -1 for a missing key, so elementAt fails here if the item was not
            // stored.
            OWScheduleItem stored = client.getItemList().elementAt(keys(client.getItemList()).indexOf(key));
            assertEquals("[schedtest]", stored.getPrincipals().getCollection().toString());
            // With start = now and end = now - 1000, the stored end is start + 60000.
            assertEquals(60000L, stored.getEndDate() - stored.getStartDate());

            OWScheduleItemList runList = client.getRunList();
            OWScheduleItem due = runList.elementAt(keys(runList).indexOf(key));
            OWEvent ruleEvent = (OWEvent) due.getRuntimeEvent();
            // The subject and the rule name both come from the stored item, so the call runs as
            // the stored principal and names the stored rule.
            ruleEvent.set_OW_Subject(due.getOwSubject());
            ruleEvent.set_OW_RuleName(due.getEJBName());
            CreateRootJobEvent ran = (CreateRootJobEvent) new OWRuleEngineClient().callRule(ruleEvent);
            // The created job's id begins with the log category name and "^".
            assertTrue(ran.getJobID(), ran.getJobID().startsWith("SchedTest^"));
            IOWBOMClient bom = OWBOMClientUtility.getIOWBOMClient(new IOWBOMInternalUseMarker() {});
            // Deletes the Job this run created, found by its JobID.
            bom.deleteObjects(bom.getObjects(new OWBOMSessionQueryByAttribs("com.obviro.evbelix.core.job.Job",
                    new OWBOMAttribValueOperator("JobID", "=", ran.getJobID()))).getReturnObjects());
            // once only: finished and stored, so the next run list leaves it out
            assertFalse(keys(client.getRunList()).contains(key));
        }
        finally
        {
            // Runs even when an assertion above failed, so the item never stays in the schedule.
            client.removeItem(item);
        }
        assertFalse(keys(client.getItemList()).contains(key));
    }
}
