/*
 * Saves a rule the way the editor does, reloads the server and calls the rule. It then saves a
 * changed version and checks that the old version keeps running until the next reload and the new
 * one runs after it. Each version sets the JobID of a GetJobStateEvent, so the JobID the call
 * answers shows which version ran. OwnEventsTest also uses save, with an event type of its own.
 */
package com.obviro.core.rulemgmt;

import static org.junit.Assert.assertEquals;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.server.ServerBehindLicenceCheck;

import evbelix.job.GetJobStateEvent;

import org.junit.Test;

/**
 * Rule reload (RefreshServer, as OWRuleEngineMgmtClient -reload and the Deployment Center after a deploy): a rule
 * saved as the Creation Centre saves it (source from lib/RuleTemplate.tf, compiled into devcache/cls.jar, stored)
 * runs on the server behind the licence check; changed and saved again, it runs in its new form after the reload.
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class RuleReloadTest
{
    @Test
    public void aChangedRuleRunsInItsNewFormAfterTheReload() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        System.setProperty("jvi.os", "linux"); // as bin/owlaunch starts the Creation Centre, for its compile step
        OWMetaAPIClient meta = new OWMetaAPIClient();
        // A fresh name for each run keeps rules stored by earlier runs out of the way; the finally
        // block deletes it.
        String name = "com.reloadtest.p" + System.nanoTime() + ".Greet";
        try
        {
            save(meta, name, "pEvent.setJobID(\"first\");");
            RefreshServer.refresh(null);
            assertEquals("first", call(name));

            Thread.sleep(1500); // the compile step takes a source only when it is newer than its class by a second
            save(meta, name, "pEvent.setJobID(\"second\");");
            // The new version is saved but not yet reloaded, so the server still runs the first
            // one.
            assertEquals("first", call(name));
            RefreshServer.refresh(null);
            assertEquals("second", call(name));
        } finally
        {
            if (meta.metaObjectExists(name))
            {
                meta.deleteObject(name);
            }
        }
    }

    /**
     * Overload for rules that take a GetJobStateEvent.
     */
    static void save(OWMetaAPIClient meta, String name, String runText) throws Exception
    {
        save(meta, name, GetJobStateEvent.class.getName(), runText);
    }

    /** The Creation Centre's rule save: generated, compiled, stored. */
    static void save(OWMetaAPIClient meta, String name, String event, String runText) throws Exception
    {
        OWRule rule = new OWRule();
        // saved again, the rule updates its stored entry (as a rule the Creation Centre opened from the store does)
        rule.setForImport(meta.metaObjectExists(name));
        rule.setFullClassName(name);
        rule.setExternalEventName(event);
        rule.setRunMethodText(runText);
        rule.setObjectUpdate(true);
        rule.generateAllSource(meta);
        // compile answers its errors and "[]" is the empty list, so a rule that fails to compile
        // is never committed.
        assertEquals("[]", String.valueOf(rule.compile()));
        meta.commitObject(rule);
    }

    private static String call(String rule) throws Exception
    {
        // The rule sets JobID on the event it receives, and callRule answers that event.
        return ((GetJobStateEvent) new OWRuleEngineClient().callRule(rule, new GetJobStateEvent())).getJobID();
    }
}
