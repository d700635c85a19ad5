/*
 * Removing a bean that belongs to a different container returns null. It leaves both that bean's
 * container link and the entries already held by the table unchanged.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.obviro.evbelix.netutil.OWHostResponse;

import org.junit.Test;

public class OWBaseHashtableTest
{
    @Test
    public void removingAnAbsentBeanLeavesTableAndBeanAlone()
    {
        OWBaseHashtable<OWHostResponse> table = new OWBaseHashtable<OWHostResponse>(OWHostResponse.class);
        table.setBaseBeanContainer(new OWHostResponse());
        OWHostResponse held = new OWHostResponse();
        table.put("held", held);
        OWHostResponse elsewhere = new OWHostResponse();
        OWHostResponse otherOwner = new OWHostResponse();
        // The outsider points at another owner, and that link must survive the failed remove.
        elsewhere.setBaseBeanContainer(otherOwner);

        assertNull(table.remove(elsewhere));
        assertSame(otherOwner, elsewhere.getBaseBeanContainer());
        assertSame(held, table.get("held"));
    }
}
