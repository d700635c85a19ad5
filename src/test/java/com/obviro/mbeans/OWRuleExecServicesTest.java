package com.obviro.mbeans;

import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.evbelix.runtime.OWGenericRuleEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.jboss.ha.framework.interfaces.HAPartition;
import org.junit.Test;

public class OWRuleExecServicesTest
{
    @Test(expected = Exception.class)
    public void aFailedClusterCallReachesTheCaller() throws Exception
    {
        OWRuleExecServices services = new OWRuleExecServices();
        Field partition = AbstractHAMBean.class.getDeclaredField("partition");
        partition.setAccessible(true);
        partition.set(services, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HAPartition.class }, (p, m, a) -> {
            throw new Exception("no member answered");
        }));
        services.callRuleOnCluster(new OWGenericRuleEvent());
    }
}
