package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class OWSetTest
{
    @Test
    public void negativeMaximumLeavesSetUnlimited()
    {
        OWSet<String> set = new OWSet<String>(String.class, 5, -1);
        set.addAll(Arrays.asList("a", "b", "c", "d", "e", "f", "g"));

        assertEquals(7, set.size());
    }

    @Test
    public void replacingContentsWithinLimitIsAccepted()
    {
        OWSet<String> set = new OWSet<String>(String.class, 0, 3);
        set.add("a");
        set.add("b");

        set.setCollection(Arrays.asList("x", "y", "z"));

        assertEquals(Arrays.asList("x", "y", "z"), set.getCollection());
    }

    @Test(expected = RuntimeException.class)
    public void addAllBeyondMaximumIsRefused()
    {
        OWSet<String> set = new OWSet<String>(String.class, 0, 2);
        set.add("a");

        set.addAll(Arrays.asList("b", "c"));
    }

    @Test
    public void datesAreTypedAsDateTimesLikeTheirTimestamps()
    {
        OWSet<Date> set = new OWSet<Date>(Date.class);
        set.add(new Date(0));

        assertTrue(set.getXMLFromArrayList(null, 1, false).contains("xsi:type='xsd:dateTime'"));
    }
}
