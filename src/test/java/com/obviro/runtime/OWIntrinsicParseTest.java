/*
 * Covers how the intrinsic wrapper types parse text, compare with each other and hand back plain
 * Java values, and which inputs they reject with NumberFormatException.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

public class OWIntrinsicParseTest
{
    @Test
    public void parsesValues()
    {
        // Integer.MIN_VALUE parses, while 2147483648, one above Integer.MAX_VALUE, is rejected
        // below.
        assertEquals(-2147483648, new OWInteger("-2147483648").intValue());
        assertEquals(Integer.valueOf(42), OWInteger.valueOf("42").getJavaWrapperType());
        // Surrounding spaces are accepted when parsing a float.
        assertEquals(2.5f, new OWFloat(" 2.5 ").floatValue(), 0f);
        assertEquals(Double.valueOf(-1e3), OWDouble.valueOf("-1e3").getJavaWrapperType());
        assertEquals("abc", new OWString("abc").getJavaWrapperType());
        assertEquals(new OWString("abc"), new OWString("abc"));
        // Equality holds between two OWStrings with the same text, but an OWInteger never equals a
        // plain Integer of the same value.
        assertFalse(new OWInteger(1).equals(Integer.valueOf(1)));
    }

    @Test
    public void rejectsBadNumbers()
    {
        // Each of these must throw: overflow, an explicit plus sign, empty text, trailing letters,
        // and null.
        String[] bad = { "2147483648", "+5", "", "1x", null };
        for (String s : bad)
        {
            try
            {
                new OWInteger(s);
                fail(s);
            }
            catch (NumberFormatException expected)
            {
            }
        }
        try
        {
            new OWDouble((String) null);
            fail();
        }
        catch (NumberFormatException expected)
        {
        }
    }
}
