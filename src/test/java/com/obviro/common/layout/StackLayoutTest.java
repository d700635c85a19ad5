/*
 * Checks StackLayout. parse turns a constraint string into a Constraint, and doLayout stacks the
 * children along one axis with a gap between them; 0 gives a row and 1 gives a column. Each
 * child's constraint words are passed as its name when it is added, through box.
 */
package com.obviro.common.layout;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

public class StackLayoutTest
{
    /**
     * Adds a child with a fixed preferred size, passing the constraint words as the name in add.
     */
    private static Component box(JPanel p, String constraint, int w, int h)
    {
        JPanel c = new JPanel();
        c.setPreferredSize(new Dimension(w, h));
        p.add(constraint, c);
        return c;
    }

    @Test
    public void parsesWordsInAnyCase()
    {
        // The words match in any case. Height=25 sets only the height, so the width stays at -1,
        // and Wide sets the horizontal stretch to 1.
        StackLayout.Constraint c = StackLayout.parse("top LEFT Wide Height=25 Flush");
        assertEquals(1 | 4, c.horizontalCode);
        assertEquals(1, c.verticalCode);
        assertEquals(1, c.horizontalStretch);
        assertEquals(0, c.verticalStretch);
        assertEquals(25, c.height);
        assertEquals(-1, c.width);
        assertEquals(true, c.flush);
    }

    @Test
    public void rowPacksLeftAndRightEnds()
    {
        JPanel p = new JPanel(new StackLayout(0));
        Component a = box(p, "Left", 20, 10);
        Component b = box(p, "Right", 30, 10);
        Component c = box(p, "Right", 40, 10);
        p.setSize(200, 10);
        p.doLayout();
        assertEquals(new Rectangle(0, 0, 20, 10), a.getBounds());
        // the leftover goes before the first Right child; the gap (3) stays between children
        assertEquals(200 - 40 - 3 - 30, b.getX());
        assertEquals(200 - 40, c.getX());
        // The preferred width is the three children plus the two gaps between them: 90 + 6 = 96.
        assertEquals(new Dimension(20 + 30 + 40 + 2 * 3, 10), p.getPreferredSize());
    }

    @Test
    public void fillTakesLeftoverAndTallFillsHeight()
    {
        JPanel p = new JPanel(new StackLayout(0));
        Component field = box(p, "Left Fill", 50, 10);
        Component button = box(p, "Left Tall Width=20", 80, 10);
        p.setSize(200, 30);
        p.doLayout();
        // Fill gives the field all the width left after the 20-wide button and one gap, 200 - 3 -
        // 20 = 177, and here the field also gets the full height of 30. Width=20 overrides the
        // button's preferred width of 80.
        assertEquals(new Rectangle(0, 0, 200 - 3 - 20, 30), field.getBounds());
        assertEquals(new Rectangle(200 - 20, 0, 20, 30), button.getBounds());
    }

    @Test
    public void columnWideFillsWidthAndCentersOtherwise()
    {
        JPanel p = new JPanel(new StackLayout(1));
        Component top = box(p, "Top Wide Flush", 10, 10);
        Component mid = box(p, "Center", 20, 10);
        p.setSize(100, 100);
        p.doLayout();
        // Wide stretches the top child across the full width of 100, whatever its preferred width.
        assertEquals(new Rectangle(0, 0, 100, 10), top.getBounds());
        // no gap after a Flush child; the leftover (80) is split around the centred child
        assertEquals(new Rectangle(40, 10 + 40, 20, 10), mid.getBounds());
    }
}
