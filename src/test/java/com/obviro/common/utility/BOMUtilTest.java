/*
 * Builds a JobStatusMsg query with the fluent BOMUtil builder. Checks that each condition after
 * the first carries the joining operator of the call that began it, in the order the calls were
 * made.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.evbelix.core.job.JobStatusMsg;

import java.util.Vector;

import org.junit.Test;

public class BOMUtilTest
{
    @Test
    public void andAfterOrAndNotAreJoinedAsAsked() throws Exception
    {
        Vector attribs = BOMUtil.query(JobStatusMsg.class).where("MsgNum").eq(1).or("MsgNum").eq(2)
            .and("MsgNum").eq(3).not("MsgNum").eq(4).build().getQueryAttribs();
        // Index 0 is the where condition; indexes 1 to 3 follow or, and, and not in that order.
        assertEquals("OR", ((OWBOMAttribValueOperator) attribs.get(1)).getConcatOperator());
        assertEquals("AND", ((OWBOMAttribValueOperator) attribs.get(2)).getConcatOperator());
        assertEquals("NOT", ((OWBOMAttribValueOperator) attribs.get(3)).getConcatOperator());
    }
}
