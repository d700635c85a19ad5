/*
 * Checks the workspace geometry helpers: whether a point lies near a segment, and when one
 * collinear segment overlapping another is merged into it.
 */
package com.obviro.common.widget.logicworkspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.geom.Line2D;

import org.junit.Test;

public class OWWorkspaceUtilTest
{
    @Test
    public void pointOnSegmentWithinTolerance()
    {
        // Against the segment from 0,0 to 100,0, the point read as 50,2 passes, 50,10 is too far
        // off the line and 110,0 lies beyond the end.
        assertTrue(OWWorkspaceUtil.isContained(new Point(0, 0), new Point(100, 0), 50, 2));
        assertFalse(OWWorkspaceUtil.isContained(new Point(0, 0), new Point(100, 0), 50, 10));
        assertFalse(OWWorkspaceUtil.isContained(new Point(0, 0), new Point(100, 0), 110, 0));
    }

    @Test
    public void overlappingCollinearSegmentsAreJoined()
    {
        Line2D kept = new Line2D.Float(0, 5, 50, 5);
        // The new segment, given right to left from 80 to 30, overlaps 0 to 50, so kept is
        // stretched to 0 to 80 and true is returned.
        assertTrue(OWWorkspaceUtil.adjustLine(new Line2D.Float(80, 5, 30, 5), kept));
        assertEquals(0, kept.getX1(), 0);
        assertEquals(80, kept.getX2(), 0);
        // 90 to 120 does not meet 0 to 80, and y 6 is a different line, so neither call changes
        // kept.
        assertFalse(OWWorkspaceUtil.adjustLine(new Line2D.Float(90, 5, 120, 5), kept));
        assertFalse(OWWorkspaceUtil.adjustLine(new Line2D.Float(0, 6, 50, 6), kept));
    }
}
