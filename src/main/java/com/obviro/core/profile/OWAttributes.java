/*
 * Attribute set whose put and putAll store OWAttribute instances, so code that reads attributes
 * back, such as OWBOMProfileDelegate.search, can cast them to OWAttribute and rename them.
 */
package com.obviro.core.profile;

import java.io.Serializable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

@SuppressWarnings("serial")
public class OWAttributes extends BasicAttributes implements Serializable
{
	public OWAttributes()
    {
        super();
    }

    public OWAttributes(String attrID, Object val)
    {
        super(attrID, val);
    }

    public OWAttributes(boolean ignoreCase)
    {
        super(ignoreCase);
    }

    public OWAttributes(String attrID, Object val, boolean ignoreCase)
    {
        super(attrID, val, ignoreCase);
    }

    /**
     * Wraps the value in an OWAttribute and returns whatever the inherited put(Attribute) returns
     * for the same ID.
     */
    public Attribute put(String id, Object val)
    {
        return put (new OWAttribute(id, val));
    }
    
    /**
     * Each attribute of set must be a BasicAttribute or the cast fails; a NamingException stops
     * the copy and is only printed, and attributes already copied stay in this set.
     */
    public void putAll(Attributes set)
    {
        NamingEnumeration ne = set.getAll();
        
        try
        {
            while (ne.hasMore())
            {
                super.put (new OWAttribute((BasicAttribute)ne.next()));
            }
        }
        catch (NamingException e)
        {
            e.printStackTrace();
        }
    }
}
