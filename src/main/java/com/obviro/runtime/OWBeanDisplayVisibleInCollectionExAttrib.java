/*
 * Visibility attribute variant that reports type code 12 instead of its parent's 7 and otherwise
 * keeps the inherited boolean handling.
 */
package com.obviro.runtime;

public class OWBeanDisplayVisibleInCollectionExAttrib extends OWBeanDisplayVisibleExAttrib
{
    public static int EX_ATTRIB_TYPE = 12;
    
    public int getExAttribType()
    {
        return EX_ATTRIB_TYPE;
    }
	
    public OWBeanDisplayVisibleInCollectionExAttrib(boolean visible)
    {
        super (visible);
    }
}
