/*
 * Boolean display extended attribute for visibility that reports type code 7 and passes the
 * visible flag to its parent.
 */
package com.obviro.runtime;

public class OWBeanDisplayVisibleExAttrib extends OWBeanDisplayBooleanExAttrib
{
    public static int EX_ATTRIB_TYPE = 7;
    
	public int getExAttribType()
	{
	    return EX_ATTRIB_TYPE;
	}
	
    public OWBeanDisplayVisibleExAttrib(boolean visible)
    {
        super(visible);
    }
}
