/*
 * Resource-string display attribute under type code 1. Its message is resolved by the superclass
 * constructor from category, substitution strings and default.
 */
package com.obviro.runtime;

public class OWBeanDisplayErrorMessageExAttrib
  extends OWBeanDisplayResourceStrExAttrib
{
	public static int EX_ATTRIB_TYPE = 1;

	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	public OWBeanDisplayErrorMessageExAttrib(String inCategory, String[] inMsgStrings, String inDefaultMessage)
	{
		super(inCategory, inMsgStrings, inDefaultMessage);
	}
}
