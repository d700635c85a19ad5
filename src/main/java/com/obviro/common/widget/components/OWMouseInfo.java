/*
 * Holds the component and position of a mouse press so that later code, such as a popup menu, can
 * read them back. It is a plain holder with no checks.
 */
package com.obviro.common.widget.components;

/**
 * Where the mouse was last pressed on a form: the component (the event source) and the point
 * relative to it, e.g. where a popup menu opens.
 */
public class OWMouseInfo
{
    /**
     * The component is null and the coordinates are 0 until they are set.
     */
    private Object component;
    private int x;
    private int y;

    public Object getComponent()
    {
        return component;
    }

    public void setComponent(Object component)
    {
        this.component = component;
    }

    public int getX()
    {
        return x;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public int getY()
    {
        return y;
    }

    public void setY(int y)
    {
        this.y = y;
    }
}
