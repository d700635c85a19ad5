/*
 * Checks the mapping between permission bit masks and comma-separated action names in both
 * directions, including the all and none masks and an unknown name that is rejected.
 */
package com.obviro.core.security;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Implements IOWSecurityDef to use its mask constants without qualification.
 */
public class OWPermissionUtilityTest implements IOWSecurityDef
{
    @Test
    public void masksAndActions()
    {
        assertEquals("read,write", OWPermissionUtility.getActions(READ | WRITE));
        // getMask ignores the order, the spaces and the case of the names, while getActions writes
        // them in a fixed order.
        assertEquals(READ | WRITE | EMIT, OWPermissionUtility.getMask("write, READ,emit"));
        assertEquals("entry_supervisor", OWPermissionUtility.getActions(ALL));
        assertEquals(ALL, OWPermissionUtility.getMask("entry_supervisor"));
        assertEquals("", OWPermissionUtility.getActions(NONE));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownAction()
    {
        OWPermissionUtility.getMask("read,fly");
    }
}
