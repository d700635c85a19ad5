/*
 * Constraint type for AxisLayout children; both constructors pass straight to OWXYConstraints and
 * add nothing of their own.
 */
package com.obviro.common.layout;

/**
 * The bounds of one child of an AxisLayout: the OWXYConstraints (x, y, width, height), where a width
 * or height of 0 or less stands for the preferred size on that axis.
 */
public class AxisConstraints extends OWXYConstraints
{
    public AxisConstraints()
    {
    }

    public AxisConstraints(int x, int y, int width, int height)
    {
        super(x, y, width, height);
    }
}
