/*
 * Resource-string display attribute under type code 4. Its message is resolved by the superclass
 * constructor.
 */
package com.obviro.runtime;

public class OWBeanDisplayToolTipExAttrib
  extends OWBeanDisplayResourceStrExAttrib
{
	public static int EX_ATTRIB_TYPE = 4;

	public int getExAttribType()
	{
		return EX_ATTRIB_TYPE;
	}

	public OWBeanDisplayToolTipExAttrib(String inCategory, String[] inMsgStrings, String inDefaultMessage)
	{
		super(inCategory, inMsgStrings, inDefaultMessage);
	}
}
