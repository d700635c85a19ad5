/*
 * Carries one attribute as plain strings, so it can be serialized and copied apart from the class
 * it came from; the three-argument constructor leaves hashKey null.
 */
package com.obviro.migration;

import java.io.Serializable;

/**
 * Class-neutral holder for one attribute of an exported object: name, type (a class name), value
 * as a string and, for entries of a map attribute, the hash key.
 */
public class OWGenericAttribute implements Cloneable, Serializable
{
    private static final long serialVersionUID = 1L;

    String name;
    String type;
    String value;
    String hashKey;

    public OWGenericAttribute(String name, String type, String value)
    {
        this(name, type, value, null);
    }

    public OWGenericAttribute(String name, String type, String value, String hashKey)
    {
        this.name = name;
        this.type = type;
        this.value = value;
        this.hashKey = hashKey;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * hashKey has no setter, so it is fixed once constructed.
     */
    public String getHashKey()
    {
        return hashKey;
    }

    /**
     * super.clone copies the four String references; Strings cannot change, so the copy and the
     * original can then be edited separately through the setters.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // The class implements Cloneable, so Object.clone does not throw here.
            throw new InternalError(e.toString());
        }
    }
}
