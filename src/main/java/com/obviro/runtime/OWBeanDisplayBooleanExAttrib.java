/*
 * Abstract display attribute holding one boolean fixed at construction, for subclasses that supply
 * the type code.
 */
package com.obviro.runtime;

public abstract class OWBeanDisplayBooleanExAttrib extends OWBeanDisplayExAttrib
{
	boolean value;

	public OWBeanDisplayBooleanExAttrib(boolean inValue)
	{
		value = inValue;
	}

	public boolean getValue()
	{
		return value;
	}
}
