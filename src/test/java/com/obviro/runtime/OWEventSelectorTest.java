package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.jms.IOWEventChannel;
import com.obviro.evbelix.runtime.OWGenericRuleEvent;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class OWEventSelectorTest
{
    @Test
    public void inWithASetSelectsEachValue() throws Exception
    {
        OWSet<String> servers = new OWSet<String>(String.class);
        servers.add("alpha");
        servers.add("beta");
        OWEventSelector selector = new OWGenericRuleEvent().getSelector(null);
        selector.addAttribValueOperator(new OWEventAttribValueOperator("OW_ServerName", "in", servers));
        assertEquals(" ((OW_ServerName = 'alpha' OR OW_ServerName = 'beta'))", selector.getSelectorString());
    }

    @Test
    public void durableListenerIsAddedBeforeAnySelectorWasRequested() throws Exception
    {
        IOWEventChannel channel = (IOWEventChannel) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IOWEventChannel.class }, (p, m, a) -> null);
        OWGenericRuleEvent event = new OWGenericRuleEvent()
        {
            public IOWEventChannel getEventStaticChannel()
            {
                return channel;
            }
        };
        event.addEventListener(null, "subscriber1");
        assertTrue(event.isDurable());
    }
}
