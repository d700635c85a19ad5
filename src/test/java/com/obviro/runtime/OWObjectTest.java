/*
 * Two OWObjects with the same class name, built from separate but equal byte arrays, have equal
 * content, so contentEquals compares the bytes.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OWObjectTest
{
    @Test
    public void equalBytesHaveEqualContent()
    {
        OWObject one = new OWObject("java.lang.String", new byte[] { 1, 2, 3 }, false);
        OWObject other = new OWObject("java.lang.String", new byte[] { 1, 2, 3 }, false);

        assertTrue(one.contentEquals(other));
    }
}
