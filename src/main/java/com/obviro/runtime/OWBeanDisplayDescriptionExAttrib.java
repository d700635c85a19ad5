/*
 * Resource-string display attribute under type code 3. Its message is resolved by the superclass
 * constructor from category, substitution strings and default.
 */
package com.obviro.runtime;

public class OWBeanDisplayDescriptionExAttrib
  extends OWBeanDisplayResourceStrExAttrib
{
	public static int EX_ATTRIB_TYPE = 3;

	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	public OWBeanDisplayDescriptionExAttrib(String inCategory, String[] inMsgStrings, String inDefaultMessage)
	{
		super(inCategory, inMsgStrings, inDefaultMessage);
	}
}
