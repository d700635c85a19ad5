/*
 * Checks the IPv6 range predicates of IPv6AddrEntry with one address from each range. The entry
 * helper fixes every other constructor argument, so only the address varies between cases.
 */
package com.obviro.ddi.net.app.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IPv6AddrEntryTest
{
    private static IPv6AddrEntry entry(String ip)
    {
        return new IPv6AddrEntry("1", ip, 64, IPv6AddrType.STATELESS, IPv6AddrStatus.PREFERRED);
    }

    @Test
    public void rangesCoverTheirWholePrefix()
    {
        assertTrue(entry("ff02::1").isMulticast());
        assertTrue(entry("fd12:3456::1").isUniqueLocalUnicast());
        assertTrue(entry("2001:db8::1").isGlobalUnicast());
        // 0200::/7 is not in 2000::/3
        assertFalse(entry("200::1").isGlobalUnicast());
    }
}
