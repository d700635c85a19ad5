package com.obviro.server;

import static org.junit.Assert.assertEquals;

import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.OWGenericRuleExecutor;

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
}
