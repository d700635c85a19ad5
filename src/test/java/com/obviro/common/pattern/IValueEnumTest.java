/*
 * Checks that LogLevel maps log4j level codes back to its constants, both through its own resolve
 * and through the generic IValueEnum.Resolver, and that a code with no matching constant gives
 * null.
 */
package com.obviro.common.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.mbeans.model.LogLevel;

import org.apache.log4j.Level;
import org.junit.Test;

public class IValueEnumTest
{
    @Test
    public void resolvesByCode()
    {
        assertEquals(LogLevel.WARN, LogLevel.resolve(Level.WARN_INT));
        assertEquals(LogLevel.OFF, IValueEnum.Resolver.resolve(LogLevel.class, Level.OFF_INT));
        assertNull(LogLevel.resolve(Level.ALL_INT));
    }
}
