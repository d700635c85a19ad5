/*
 * Passes an attribute name that none of the three types knows to setInternalAttributes and checks
 * the returned text. That text names the kind of object and then the attribute. The error is
 * reported as the return value, not thrown, so a maintainer changing the wording must change these
 * strings too.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import com.obviro.evbelix.common.widget.components.Theme;
import com.obviro.evbelix.runtime.OWExceptionEvent;

import org.junit.Test;

public class OWCollectionImportTest
{
    /**
     * Each test is capped at ten seconds.
     */
    @Test(timeout = 10000)
    public void hashtableReportsUnknownAttribute()
    {
        OWHashtable<Theme> table = new OWHashtable<Theme>(Theme.class);

        assertEquals("unknown Hashtable attribute container",
                table.setInternalAttributes(new String[] { "container" }, new String[] { "x" }, null, null));
    }

    @Test(timeout = 10000)
    public void vectorReportsUnknownAttribute()
    {
        OWVector<Theme> vector = new OWVector<Theme>(Theme.class);

        assertEquals("unknown vector attribute container",
                vector.setInternalAttributes(new String[] { "container" }, new String[] { "x" }, null, null));
    }

    @Test(timeout = 10000)
    public void eventReportsUnknownAttribute()
    {
        OWExceptionEvent event = new OWExceptionEvent();

        assertEquals("unknown event attribute container",
                event.setInternalAttributes(new String[] { "container" }, new String[] { "x" }, null));
        // zone is also unknown to an event and gives the same message with its own name in it, so
        // the check does not depend on one particular name.
        assertEquals("unknown event attribute zone",
                event.setInternalAttributes(new String[] { "zone" }, new String[] { "x" }, null));
    }
}
