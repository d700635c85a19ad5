/*
 * Starts an anonymous subclass of AbstractHAMBean on a fresh MBean server and checks that it
 * reports its own JVMID as a server that is up.
 */
package com.obviro.enterprise.mbean.base;

import static org.junit.Assert.assertTrue;

import javax.management.MBeanServerFactory;

import org.junit.Test;

/** An HA MBean started on the partition (here the one-node partition of the stand-in) publishes its node there. */
public class AbstractHAMBeanTest
{
    @Test
    public void aStartedBeanFindsItsOwnServerUp() throws Exception
    {
        System.setProperty("evbelix.processid", "hambean-test");
        AbstractHAMBean bean = new AbstractHAMBean()
        {
        };
        // The server field is assigned directly, before startService is called.
        bean.server = MBeanServerFactory.newMBeanServer();
        bean.startService();
        // the BOM lock manager clears the locks of a JVMID whose server is not up
        assertTrue(bean.isServerUp(bean.getJVMID()));
    }
}
