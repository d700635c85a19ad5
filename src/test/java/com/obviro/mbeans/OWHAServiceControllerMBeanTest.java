package com.obviro.mbeans;

import static org.junit.Assert.assertTrue;

import com.obviro.enterprise.mbean.base.AbstractHAMBean;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Vector;

import org.jboss.ha.framework.interfaces.HAPartition;
import org.junit.Test;

/** The HA service controller of a primary server that lost its database connection. */
public class OWHAServiceControllerMBeanTest
{
    @Test
    public void aPrimaryWithoutDatabaseForLongerThanTheCheckIntervalConsidersStopping() throws Exception
    {
        OWHAServiceControllerMBean controller = new OWHAServiceControllerMBean();
        // the intervals of the shipped settings, in ms; the status is sent each PingInterval
        controller.setPingInterval(10000);
        controller.setDatabasePingInterval(10000);
        // the only server of the partition: it asks the partition's view and stays up
        boolean[] viewAsked = new boolean[1];
        Field partition = AbstractHAMBean.class.getDeclaredField("partition");
        partition.setAccessible(true);
        partition.set(controller, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HAPartition.class }, (p, m, a) -> {
            viewAsked[0] |= m.getName().equals("getCurrentView");
            return new Vector<String>(java.util.Collections.singleton("10.0.0.50:1099"));
        }));
        // the database check failed: three status sends, 30 s without database
        for (int i = 0; i < 3; i++)
            controller.sendServerStatus();
        assertTrue(viewAsked[0]);
    }
}
