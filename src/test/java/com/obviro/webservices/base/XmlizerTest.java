/*
 * Checks that Xmlizer.getAttributes returns each attribute of a single-quoted tag as a name/value
 * string pair, in the order written.
 */
package com.obviro.webservices.base;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class XmlizerTest
{
    @Test
    public void getAttributesReadsEveryAttribute()
    {
        String[][] attributes = Xmlizer.getAttributes("<item a='1' b='2' c='3' />");

        assertArrayEquals(new String[] {"a", "1"}, attributes[0]);
        assertArrayEquals(new String[] {"b", "2"}, attributes[1]);
        assertArrayEquals(new String[] {"c", "3"}, attributes[2]);
    }
}
