/*
 * Calls a runXRL rule through OWRuleEngineClient against the engine that InProcessRuleEngine
 * deploys for this class. It checks two pieces of per-thread state the call must not change: the
 * context class loader and the disabled asynchronous execution flag. Each test restores its
 * thread's state in finally.
 */
package com.obviro.core.ejb.ruleengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.security.IOWSecurityDef;

import evbelix.runXRL;
import evbelix.runXRLParamSet;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

import javax.security.auth.Subject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A rule called through the rule engine in this JVM leaves the calling thread as it found it. */
public class OWRuleEngineTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        InProcessRuleEngine.start();
    }

    @AfterClass
    public static void stop()
    {
        InProcessRuleEngine.stop();
    }

    /**
     * Builds the event for runXRL with an empty data vector and the system user as subject; the
     * XRL name is passed as given, and the tests never check the rule's result.
     */
    private static runXRLParamSet event()
    {
        runXRLParamSet _evt = new runXRLParamSet();
        _evt.setXRLName("existApps.noSuchXRL");
        _evt.setData(new Vector());
        _evt.set_OW_RuleName(runXRL.class.getName());
        Subject _system = new Subject();
        _system.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
        _evt.set_OW_Subject(_system);
        return _evt;
    }

    @Test
    public void theThreadGetsItsContextLoaderBack() throws Exception
    {
        Thread _thread = Thread.currentThread();
        ClassLoader _before = _thread.getContextClassLoader();
        // A fresh loader whose parent is the current one, so the assertion below can tell it apart
        // from any loader the engine might set.
        ClassLoader _own = new URLClassLoader(new URL[0], _before);
        _thread.setContextClassLoader(_own);
        try
        {
            new OWRuleEngineClient().callRule(event());
            assertEquals(_own, _thread.getContextClassLoader());
        }
        finally
        {
            _thread.setContextClassLoader(_before);
        }
    }

    @Test
    public void asyncDisabledForTheThreadStaysDisabled() throws Exception
    {
        OWRuleEngineMgmtClient.disableAsyncExecForCurrentThread();
        try
        {
            new OWRuleEngineClient().callRule(event(), true);
            assertFalse(OWRuleEngineMgmtClient.isAsyncExecEnabled());
        }
        finally
        {
            // Re-enabled in finally so later tests on this thread run with asynchronous execution
            // on again.
            OWRuleEngineMgmtClient.enableAsyncExecForCurrentThread();
        }
    }
}
