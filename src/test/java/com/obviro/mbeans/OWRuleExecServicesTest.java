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
        onFailingPartition(services);
        services.callRuleOnCluster(new OWGenericRuleEvent());
    }

    @Test(expected = Exception.class)
    public void aFailedClusterCallOfTheLoadedRuleDeployerReachesTheCaller() throws Exception
    {
        OWLoadedRuleDeployer deployer = new OWLoadedRuleDeployer();
        onFailingPartition(deployer);
        deployer.callRuleOnCluster(new OWGenericRuleEvent());
    }

    private void onFailingPartition(AbstractHAMBean mbean) throws Exception
    {
        Field partition = AbstractHAMBean.class.getDeclaredField("partition");
        partition.setAccessible(true);
        partition.set(mbean, Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HAPartition.class }, (p, m, a) -> {
            throw new Exception("no member answered");
        }));
    }
}
