package com.obviro.webservices.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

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

    @Test
    public void base64ValuesReadBackAndOtherClassesAreRefused() throws Exception
    {
        Object value = new ArrayList(Arrays.asList(new BigDecimal("1.5"), new Date(0), "a"));
        assertEquals(value, Xmlizer.getObjectFromString(Xmlizer.getStringFromObject(value)));

        String file = Xmlizer.getStringFromObject(new File("a"));
        assertThrows(InvalidClassException.class, () -> Xmlizer.getObjectFromString(file));
    }
}
