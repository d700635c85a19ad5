/*
 * Resource-string display attribute under type code 0. Its message text is resolved once by the
 * superclass constructor.
 */
package com.obviro.runtime;

public class OWBeanDisplayMessageExAttrib
  extends OWBeanDisplayResourceStrExAttrib
{
	public static int EX_ATTRIB_TYPE = 0;

	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	public OWBeanDisplayMessageExAttrib(String inCategory, String[] inMsgStrings, String inDefaultMessage)
	{
		super(inCategory, inMsgStrings, inDefaultMessage);
	}
}
