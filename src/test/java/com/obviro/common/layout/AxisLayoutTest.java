/*
 * Checks that AxisLayout places a child at the bounds of its AxisConstraints and takes the child's
 * preferred height where the constraint gives -1.
 */
package com.obviro.common.layout;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

public class AxisLayoutTest
{
    @Test
    public void placesChildrenAtTheirConstraintsWithPreferredSizeForMinusOne()
    {
        JPanel p = new JPanel(new AxisLayout());
        JPanel a = new JPanel();
        a.setPreferredSize(new Dimension(33, 22));
        p.add(a, new AxisConstraints(66, 4, 120, -1));
        p.setSize(300, 100);
        p.doLayout();
        assertEquals(new Rectangle(66, 4, 120, 22), a.getBounds());
        // 186 is 66 + 120 and 26 is 4 + 22, so the panel's preferred size reaches the child's
        // right and bottom edges.
        assertEquals(new Dimension(186, 26), p.getPreferredSize());
    }
}
