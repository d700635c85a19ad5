/*
 * Mutable holder for one object being moved through an export document: an OID, class name,
 * optional key, a new flag and an ordered set of OWGenericAttribute values. The export controller
 * writes these as the ID, TYPE and KEY attributes of an OWBEAN element with one child element per
 * attribute, and the SAX handler rebuilds a bean from those same elements.
 */
package com.obviro.migration;

import com.obviro.runtime.OWSet;

public class OWGenericBean
{
    OWSet attributes = new OWSet(OWGenericAttribute.class);
    String oid;
    String classname;
    String key;
    boolean isnew;
    
    public OWGenericBean()
    {
    }

    public String getOID()
    {
        return oid;
    }

    public void setOID(String oid)
    {
        this.oid = oid;
    }

    public String getClassName()
    {
        return classname;
    }

    public void setClassName(String classname)
    {
        this.classname = classname;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public OWSet getAttributes()
    {
        return attributes;
    }

    public void setAttributes(OWSet attributes)
    {
        this.attributes = attributes;
    }
    
    /**
     * Returns the same flag as isNew.
     */
    public boolean getNew()
    {
        return isnew;        
    }
    
    public boolean isNew()
    {
        return isnew;        
    }
    
    public void setNew(boolean isnew)
    {
        this.isnew = isnew;        
    }
}
