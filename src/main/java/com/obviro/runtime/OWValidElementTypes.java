/*
 * Holds the permitted element class names in a Vector filled from the constructor's array. It
 * clones by building a new instance from that Vector's current contents.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.Vector;

/**
 * Runtime form of the ValidElementTypes extended attribute: the class names a collection
 * attribute may hold. Generated BeanInfo classes return it from getOWValidElementTypes.
 */
public class OWValidElementTypes implements Serializable, Cloneable
{
    private Vector validElementTypes;

    public OWValidElementTypes(String[] types)
    {
        // A null array throws NullPointerException here.
        this.validElementTypes = new Vector(types.length);
        for(int i = 0; i < types.length; i++)
        {
            this.validElementTypes.add(types[i]);
        }
    }

    public Vector getValidElementTypes()
    {
        // Returns the internal Vector itself, so a caller's changes show up in this instance and
        // its later clones.
        return this.validElementTypes;
    }

    public String toString()
    {
        return "ValidElementTypes:" + validElementTypes;
    }

    public Object clone()
    {
        return new OWValidElementTypes((String[])validElementTypes.toArray(new String[validElementTypes.size()]));
    }
}
