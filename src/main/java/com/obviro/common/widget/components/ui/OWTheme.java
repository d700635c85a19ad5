/*
 * Pairs a name, returned by toString and so null until set, with a live table of subthemes keyed
 * by name.
 */
package com.obviro.common.widget.components.ui;

import java.io.Serializable;
import java.util.Hashtable;

/** A named theme: its subthemes by name (themes.dat). */
public class OWTheme implements Serializable
{
    private String name;
    private Hashtable subThemes = new Hashtable();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The live table of OWSubTheme by name. */
    public Hashtable getSubThemes()
    {
        return subThemes;
    }

    public void setSubThemes(Hashtable subThemes)
    {
        // Swaps in a new table; changes made through a table fetched earlier no longer reach this
        // theme.
        this.subThemes = subThemes;
    }

    public String toString()
    {
        return name;
    }
}
