/*
 * Marks an attribute-value pair as a system entry by its type alone. It adds no state and passes
 * the name and value unchanged to OWBaseBeanAttributeValuePair.
 */
package com.obviro.runtime;

/**
 * A system entry kept among a bean's attributes (for example the designer's display-view control).
 * OWBeanUserAttributes leaves these pairs out of the attribute lists it hands out.
 */
public class OWSystemValuePair extends OWBaseBeanAttributeValuePair
{
    private static final long serialVersionUID = 1L;

    public OWSystemValuePair(String attributeName, Object value)
    {
        super(attributeName, value);
    }
}
