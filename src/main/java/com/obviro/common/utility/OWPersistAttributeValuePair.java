/*
 * Marks an attribute-value pair by its type alone: it adds no members and passes the name and
 * value on to the base constructor.
 */
package com.obviro.common.utility;

/**
 * An attribute name and value pair whose value is kept (persisted) when edited, e.g. in
 * OWAVPDialog; it has the members of OWAttributeValuePair.
 */
public class OWPersistAttributeValuePair extends OWAttributeValuePair
{
    public OWPersistAttributeValuePair(String attName, Object val)
    {
        super(attName, val);
    }
}
