/*
 * Layout that takes each child's bounds from the inherited getComponentBounds lookup and only
 * shifts them by the container's insets.
 */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * OWXYLayout for hand-written screens: the children are placed at the bounds of their
 * AxisConstraints (or OWXYConstraints) inside the insets, instead of keeping the bounds a designer
 * gave them.
 */
public class AxisLayout extends OWXYLayout
{
    public AxisLayout()
    {
    }

    public AxisLayout(int width, int height)
    {
        super(width, height);
    }

    /**
     * Width and height go to setBounds unchanged; only x and y move, by the left and top insets,
     * so the right and bottom insets never clip. Example: bounds (10, 5, 80, 20) with insets top 2
     * and left 4 give (14, 7, 80, 20).
     */
    public void layoutContainer(Container parent)
    {
        Insets insets = parent.getInsets();
        int count = parent.getComponentCount();
        for (int i = 0; i < count; i++)
        {
            Component c = parent.getComponent(i);
            Rectangle bounds = getComponentBounds(c, true);
            c.setBounds(bounds.x + insets.left, bounds.y + insets.top, bounds.width, bounds.height);
        }
    }
}
