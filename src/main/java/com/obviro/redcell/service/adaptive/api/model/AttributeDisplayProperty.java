package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Attribute Properties used for Display purposes.
 */
public enum AttributeDisplayProperty implements IValueEnum<Integer>
{
    /**
     *  Attribute is mandatory 
     */
    MANDATORY(0),
    /**
     *  Attribute was modified 
     */
    MODIFIED(1),
    /**
     *  Attribute is a key attribute 
     */
    KEY(2),
    /**
     *  Attribute is a reference attribute 
     */
    REFERENCE(3);
    
    /**
     * Numeric code returned by value(); valueOf(int) looks a constant up by this code rather than
     * by ordinal, so each code must stay unique.
     */
    final int value;

    AttributeDisplayProperty(int value)
    {
        this.value = value;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value() 
    {
        return this.value;
    }
    
    /**
     * Returns the AttributeDisplayProperty having the assigned value.
     * @param value
     * @return the AttributeDisplayProperty
     */
    public static AttributeDisplayProperty valueOf(int value)
    {
        // Overloads the built-in valueOf(String); this version resolves a constant from its
        // numeric code.
        return Resolver.resolve(AttributeDisplayProperty.class, value);
    }
}
