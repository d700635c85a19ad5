/*
 * Holds four strings through plain accessors with no checks, so any of them may be null; equals
 * and hashCode use all four, so nodes work as hash keys and are found in lists by their content.
 */
package com.obviro.common.widget.components.explorer;

import java.io.Serializable;

/**
 * The data node of the explorer widgets: a name, a text to show, a value and the ID of the style
 * that renders it. Two nodes are equal when all four strings are.
 */
public class OWExplorerNode implements IOWExplorerNode, Serializable, Cloneable
{
    private String text;
    private String value;
    private String name;
    private String styleID;

    public void setText(String text)
    {
        this.text = text;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setStyleID(String styleID)
    {
        this.styleID = styleID;
    }

    public String getText()
    {
        return text;
    }

    public String getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }

    public String getStyleID()
    {
        return styleID;
    }

    /**
     * Null-safe comparison: two nulls are equal, a null and a non-null are not.
     */
    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof OWExplorerNode))
            return false;
        OWExplorerNode other = (OWExplorerNode) obj;
        return same(text, other.text) && same(value, other.value) && same(name, other.name)
                && same(styleID, other.styleID);
    }

    /**
     * Hashes the same four fields that equals compares, so equal nodes hash alike; changing a
     * node's strings while it sits in a hash table leaves it filed under its old hash.
     */
    public int hashCode()
    {
        return java.util.Objects.hash(text, value, name, styleID);
    }

    /**
     * Object.clone copies the four references; Strings are immutable, so the copy shares nothing
     * that can change.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /** The text, so lists and combo boxes show it. */
    public String toString()
    {
        // A null text shows as an empty string, not as "null".
        return text == null ? "" : text;
    }
}
