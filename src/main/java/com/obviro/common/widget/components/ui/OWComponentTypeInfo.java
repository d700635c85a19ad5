/*
 * Pairs a type name with a table of named properties that callers read and change one at a time or
 * as the whole live table.
 */
package com.obviro.common.widget.components.ui;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The look of one component type in a subtheme: properties by name, e.g. "BGColor", "Font",
 * "imageSetName".
 */
public class OWComponentTypeInfo implements Serializable
{
    private String typeName;
    private Hashtable props = new Hashtable();

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    /** The live table of properties. */
    public Hashtable getProps()
    {
        return props;
    }

    public void setProps(Hashtable props)
    {
        this.props = props;
    }

    public Object getProperty(String name)
    {
        return props.get(name);
    }

    public void setProperty(String name, Object value)
    {
        // Hashtable rejects null keys and values with a NullPointerException, so a property cannot
        // be set to null; remove it instead.
        props.put(name, value);
    }

    public void removeProperty(String name)
    {
        props.remove(name);
    }

    public String toString()
    {
        // Type name followed by the table's own text, e.g. "Button{Font=...}".
        return typeName + props;
    }
}
