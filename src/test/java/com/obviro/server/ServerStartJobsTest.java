package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.evbelix.core.rulemgmt.LoadRule;
import com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet;
import com.obviro.mbeans.OWLoadedRuleDeployer;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.io.File;
import java.io.Serializable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs of the server start, run behind the licence check (the server's parts without the scheduler). Needs the MariaDB
 * of .ci/mariadb.sh.
 */
public class ServerStartJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        // the installation folder as the README's start gives it: relative to the working folder
        System.setProperty("evbelix.home", "target/classes");
        ServerBehindLicenceCheck.start(false);
    }

    @Test
    public void aRuleCalledAsynchronouslyRunsFromItsObjectMessage() throws Exception
    {
        // execRuleAsync -> the queue of AsyncRuleExecQueue -> OWAsyncRuleEngine, which runs the generic rule
        new OWGenericRuleExecutor().executeOnServerAsync(OWLocalCacheMBean.class.getName(), "put",
                new Class[] { String.class, Serializable.class, Object.class }, new Object[] { "async-category", "k", "v" });
        for (int i = 0; i < 100 && OWLocalCacheMBean.getInstance().getSize("async-category") == 0; i++)
            Thread.sleep(100);
        assertEquals(1, OWLocalCacheMBean.getInstance().getSize("async-category"));
    }

    @Test
    public void aRuleLoadedThroughTheRuleManagementIsDeployedFromTheDeployFolder() throws Exception
    {
        LoadRuleParamSet load = new LoadRuleParamSet();
        load.setName("evbelix.Trace");
        File jar = new File("target/classes/server/evbelix/deploy/lr-evbelix.Trace.jar");
        try
        {
            new OWRuleEngineClient().callRule(LoadRule.class.getName(), load);
            assertTrue(jar.exists());
            OWRuleEngineMgmtClient rules = new OWRuleEngineMgmtClient();
            assertTrue(rules.getLoadedRuleNamesList().contains("evbelix.Trace"));
            rules.reloadRules();
        }
        finally
        {
            OWLoadedRuleDeployer.getInstance().localUnLoadRules();
            jar.delete();
            new File("target/classes/temp/loadedrulejars/lr-evbelix.Trace.jar").delete();
        }
    }
}
