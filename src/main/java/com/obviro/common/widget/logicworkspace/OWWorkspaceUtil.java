/*
 * Static helpers for drawing and hit-testing lines: drawDashedLine paints a line in dashes around
 * up to two rectangles, isContained tests whether a point lies near a segment, and adjustLine
 * merges an overlapping segment into an existing one in place.
 */
package com.obviro.common.widget.logicworkspace;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/** Geometry helpers of the logic workspace. */
public class OWWorkspaceUtil
{
    /** How far (in pixels) a point may lie from a line and still be on it. */
    static final int TOLERANCE = 3;

    /**
     * Draws the line from (x1, y1) to (x2, y2) in dashes of dash pixels with gaps of gap pixels,
     * leaving out what falls inside either rectangle (which may be null).
     */
    public static void drawDashedLine(Graphics g, int x1, int y1, int x2, int y2, double dash, double gap,
            Rectangle noDraw1, Rectangle noDraw2)
    {
        double length = Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
        // A zero-length line draws nothing, which also keeps the division below from dividing by
        // zero.
        if (length == 0)
            return;
        double dx = (x2 - x1) / length, dy = (y2 - y1) / length;
        // dash + gap must be positive for start to advance. E.g. (0,0) to (10,0) with dash 4 and
        // gap 2 gives dashes over 0 to 4 and 6 to 10, the last cut at length.
        for (double start = 0; start < length; start += dash + gap)
        {
            double end = Math.min(start + dash, length);
            // drawn a pixel at a time so the parts inside the rectangles can be left out
            int fromX = 0, fromY = 0;
            boolean open = false;
            for (double d = start; d <= end; d += 1.0)
            {
                int px = (int) Math.round(x1 + dx * d), py = (int) Math.round(y1 + dy * d);
                boolean hidden = (noDraw1 != null && noDraw1.contains(px, py))
                        || (noDraw2 != null && noDraw2.contains(px, py));
                if (!hidden && !open)
                {
                    fromX = px;
                    fromY = py;
                    open = true;
                }
                else if (hidden && open)
                {
                    open = false;
                }
                // Draws from the run's first visible pixel to the current one at each step; the
                // last call covers the whole visible run, and a hidden pixel starts a new run
                // after it.
                if (open)
                    g.drawLine(fromX, fromY, px, py);
            }
        }
    }

    /** Whether (x, y) lies on the segment from a to b, give or take TOLERANCE pixels. */
    public static boolean isContained(Point a, Point b, int x, int y)
    {
        // Measures to the segment, not the endless line: from a=(0,0) to b=(10,0), (5,3) and
        // (13,0) are both 3 away and count, (14,0) does not.
        return Line2D.ptSegDist(a.x, a.y, b.x, b.y, x, y) <= TOLERANCE;
    }

    /**
     * Whether the segment lies on the same horizontal or vertical line as existing and overlaps it;
     * if so, existing is stretched to cover both, so shared stretches are drawn once.
     */
    public static boolean adjustLine(Line2D segment, Line2D existing)
    {
        // Exact double comparison: both lines must be axis-aligned and on the same row or column.
        boolean horizontal = segment.getY1() == segment.getY2() && existing.getY1() == existing.getY2()
                && segment.getY1() == existing.getY1();
        boolean vertical = segment.getX1() == segment.getX2() && existing.getX1() == existing.getX2()
                && segment.getX1() == existing.getX1();
        if (!horizontal && !vertical)
            return false;
        double s1, s2, e1, e2;
        if (horizontal)
        {
            s1 = Math.min(segment.getX1(), segment.getX2());
            s2 = Math.max(segment.getX1(), segment.getX2());
            e1 = Math.min(existing.getX1(), existing.getX2());
            e2 = Math.max(existing.getX1(), existing.getX2());
        }
        else
        {
            s1 = Math.min(segment.getY1(), segment.getY2());
            s2 = Math.max(segment.getY1(), segment.getY2());
            e1 = Math.min(existing.getY1(), existing.getY2());
            e2 = Math.max(existing.getY1(), existing.getY2());
        }
        // Touching ends count as overlap: 0 to 5 and 5 to 9 on the same row merge to 0 to 9.
        if (s2 < e1 || e2 < s1)
            return false;
        double from = Math.min(s1, e1), to = Math.max(s2, e2);
        if (horizontal)
            existing.setLine(from, existing.getY1(), to, existing.getY1());
        else
            existing.setLine(existing.getX1(), from, existing.getX1(), to);
        return true;
    }
}
