package com.obviro.runtime;

import java.io.Serializable;

/**
 * This exception is thrown when the calling object is not within the hierarchy
 *	of the object the method is being invoked on
 */
public class OWAccessRestrictedException extends OWMutatorException implements Serializable
{
	public OWAccessRestrictedException ( Object source, String s )
	{
		// Passes s as a one-element argument array together with the fixed code 30002.
		super(source, 30002, new String[]{s});
	}
}
