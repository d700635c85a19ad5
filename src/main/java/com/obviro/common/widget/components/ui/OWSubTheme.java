/*
 * Pairs a name, returned by toString, with a live table of component type entries keyed by type
 * name.
 */
package com.obviro.common.widget.components.ui;

import java.io.Serializable;
import java.util.Hashtable;

/** A subtheme of an OWTheme: the OWComponentTypeInfo of each component type by type name. */
public class OWSubTheme implements Serializable
{
    private String name;
    private Hashtable componentTypeInfo = new Hashtable();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The live table of OWComponentTypeInfo by type name. */
    public Hashtable getComponentTypeInfo()
    {
        return componentTypeInfo;
    }

    public void setComponentTypeInfo(Hashtable componentTypeInfo)
    {
        // Replaces the table itself; a table fetched earlier no longer affects this subtheme.
        this.componentTypeInfo = componentTypeInfo;
    }

    public String toString()
    {
        return name;
    }
}
