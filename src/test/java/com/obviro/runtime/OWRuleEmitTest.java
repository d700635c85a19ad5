package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import com.obviro.core.ejb.ruleengine.OWRuleEngine;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class OWRuleEmitTest
{
    @Test
    public void emitMethodsQueueEventsOnTheEngine() throws Exception
    {
        OWRuleEngine engine = new OWRuleEngine();
        OWRule rule = new OWRule()
        {
            public IOWEvent run(IOWEvent e)
            {
                return e;
            }

            public String getParamSetName()
            {
                return null;
            }
        };
        rule.setEngine(engine);
        IOWEvent ok = event();
        IOWEvent failed = event();
        rule.emitOnSuccess(ok);
        rule.emitOnAbend(failed);
        assertEquals(Collections.singleton(ok), events(engine, "successEvents"));
        assertEquals(Collections.singleton(failed), events(engine, "abendEvents"));
    }

    private static IOWEvent event()
    {
        return (IOWEvent) Proxy.newProxyInstance(IOWEvent.class.getClassLoader(), new Class[] { IOWEvent.class },
            (p, m, a) -> m.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(p))
                : m.getName().equals("equals") ? Boolean.valueOf(p == a[0]) : null);
    }

    private static HashSet events(OWRuleEngine engine, String name) throws Exception
    {
        Field f = OWRuleEngine.class.getDeclaredField(name);
        f.setAccessible(true);
        return (HashSet) f.get(engine);
    }
}
