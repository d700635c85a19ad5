/*
 * Checks that getValidValuesIndex follows the current value's position in the valid values when
 * the value changes, when the list changes and when update copies another attribute.
 */
package com.obviro.transport.attributes;

import static org.junit.Assert.assertEquals;

import com.obviro.transport.attributes.type.StringAttribute;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AttributeValidValuesIndexTest
{
    /**
     * Builds the valid values list for each test.
     */
    private static List<Serializable> values(Serializable... v)
    {
        return Arrays.asList(v);
    }

    @Test
    public void theIndexFollowsANewValue()
    {
        StringAttribute a = Attribute.stringAttr("speed", "Speed", "a", values("a", "b", "c"));
        assertEquals(0, a.getValidValuesIndex());
        a.setValue("c");
        assertEquals(2, a.getValidValuesIndex());
    }

    @Test
    public void theIndexFollowsNewValidValues()
    {
        StringAttribute a = Attribute.stringAttr("speed", "Speed", "a", values("a", "b", "c"));
        assertEquals(0, a.getValidValuesIndex());
        // a moves to position 1 in the new list c, a.
        a.setValidValues(values("c", "a"));
        assertEquals(1, a.getValidValuesIndex());
    }

    @Test
    public void theIndexFollowsAnUpdateFromAnotherAttribute()
    {
        StringAttribute a = Attribute.stringAttr("speed", "Speed", "b", values("a", "b", "c"));
        assertEquals(1, a.getValidValuesIndex());
        // The update takes the other attribute's list; value b now sits at index 2.
        a.update(Attribute.stringAttr("speed", "Speed", "b", values("x", "y", "b")));
        assertEquals(2, a.getValidValuesIndex());
        // A second update with value x puts the index at 0.
        a.update(Attribute.stringAttr("speed", "Speed", "x", values("x", "y", "b")));
        assertEquals(0, a.getValidValuesIndex());
    }
}
