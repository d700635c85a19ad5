/*
 * An "in" operator with a set value expands to one equality per element joined by OR. The result
 * is wrapped in double parentheses with a leading space and gives alpha before beta, as asserted.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import com.obviro.evbelix.runtime.OWGenericRuleEvent;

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
}
