/*
 * JNDI BasicAttribute that can also be built as a copy of another BasicAttribute and can have its
 * ID changed after creation.
 */
package com.obviro.core.profile;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;

public class OWAttribute extends BasicAttribute
{
	
    public OWAttribute(String id)
    {
        super(id);
    }

    public OWAttribute(String id, Object value)
    {
        super(id, value);
    }

    public OWAttribute(String id, boolean ordered)
    {
        super(id, ordered);
    }

    public OWAttribute(String id, Object value, boolean ordered)
    {
        super(id, value, ordered);
    }

    /**
     * Copies the ID, the ordering flag and every value of attr; a NamingException raised while
     * reading the values propagates to the caller.
     */
    public OWAttribute(BasicAttribute attr) throws NamingException
    {
        super(attr.getID(), attr.isOrdered());
        NamingEnumeration ne = attr.getAll();
        
        while (ne.hasMore())
        {
            add(ne.next());
        }
    }

    /**
     * Overwrites the inherited protected attrID, so an attribute can be relabelled in place, as
     * the delegate's search does when mapping source names to destination names.
     */
    public void setAttrID(String attrID)
    {
        this.attrID = attrID;
    }
	
}
