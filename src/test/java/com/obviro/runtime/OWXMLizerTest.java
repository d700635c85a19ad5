package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.time.OffsetDateTime;
import java.util.Date;

import org.junit.Test;

public class OWXMLizerTest
{
    private static Date at(String isoDateTime)
    {
        return Date.from(OffsetDateTime.parse(isoDateTime).toInstant());
    }

    @Test
    public void dateWithoutMillisIsParsed()
    {
        assertEquals(at("2021-03-04T05:06:07+01:00"), OWXMLizer.getDate("2021-03-04T05:06:07+01:00"));
    }

    @Test
    public void extraFractionDigitsBeforePositiveOffsetAreCut()
    {
        assertEquals(at("2021-03-04T05:06:07.123+01:00"), OWXMLizer.getDate("2021-03-04T05:06:07.123456+01:00"));
    }

    @Test
    public void everyAttributeIsRead()
    {
        String[][] attribs = OWXMLizer.getAttributes("<Object id='1' label='a' href='2'>");
        assertNotNull(attribs);
        assertEquals("id", attribs[0][0]);
        assertEquals("1", attribs[0][1]);
        assertEquals("label", attribs[1][0]);
        assertEquals("a", attribs[1][1]);
        assertEquals("href", attribs[2][0]);
        assertEquals("2", attribs[2][1]);
    }

    @Test
    public void valueKeepsItsTypeWhenTypeIsUnchanged()
    {
        assertEquals(new OWLong(7), OWXMLSchemaModifier.getAttrNewValue(new OWLong(7), OWLong.class.getName()));
        assertEquals("abc", OWXMLSchemaModifier.getAttrNewValue("abc", String.class.getName()));
    }
}
