/*
 * Display attribute with type code 10 carrying a maximum length. The constructor always replaces
 * the initial -1.
 */
package com.obviro.runtime;

public class OWBeanDisplayMaxLengthExAttrib extends OWBeanDisplayExAttrib
{
	public static int EX_ATTRIB_TYPE = 10;

	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	int maxLength = -1;

	public OWBeanDisplayMaxLengthExAttrib(int inMaxLength)
	{
		maxLength = inMaxLength;
	}

	public int getMaxLength()
	{
		return maxLength;
	}
}
