package com.obviro.evbelix.apps.profile;

import static org.junit.Assert.assertEquals;

import com.obviro.common.utility.OWAttributeValuePair;

import org.junit.Test;

/** A long profile property keeps the number it is given. */
public class OWProfileLongTest
{
    @Test
    public void storedNumberReadsBack() throws Exception
    {
        OWProfileLong _prop = new OWProfileLong();
        _prop.storeProperty(new OWAttributeValuePair(OWProfileLong.OW_VALUE_NM, "1234567890123"));
        assertEquals(1234567890123L, _prop.getValue());
    }
}
