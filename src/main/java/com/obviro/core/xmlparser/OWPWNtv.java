/*
 * Holds one parsed property's name, type and value, and stores a missing type as "implicit".
 */
package com.obviro.core.xmlparser;

class OWPWNtv
{
    private String name;
    private String type;
    private Object value;

    OWPWNtv (String n, String t, Object v)
    {
        name = n;
        type = t != null ? t : "implicit";
        value = v;
    }

    String getName ()
    {
        return name;
    }

    String getType ()
    {
        return type;
    }

    Object getValue ()
    {
        return value;
    }
}
