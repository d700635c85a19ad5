/*
 * Display attribute with type code 9 that keeps a pattern and flags and compiles the pattern with
 * gnu.regexp.RE in the constructor. Any exception from compiling propagates out of construction.
 */
package com.obviro.runtime;

import gnu.regexp.RE;

public class OWBeanDisplayRegExpMatchExAttrib extends OWBeanDisplayExAttrib
{
    public static int EX_ATTRIB_TYPE = 9;
    
	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	private String pattern;
	private int flags;
	private RE re;

	public OWBeanDisplayRegExpMatchExAttrib(String inPattern, int inFlags)
	    throws java.lang.Exception
	{
		pattern = inPattern;
		flags = inFlags;
		re = new RE(pattern);
	}

	public String getPattern()
	{
		return pattern;
	}

}
