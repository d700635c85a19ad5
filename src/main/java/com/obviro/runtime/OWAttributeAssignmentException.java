package com.obviro.runtime;

import com.obviro.common.exception.OWRuntimeException;

import java.io.Serializable;

/**
 * EVBELIX exception: Occurs when an error occurs while invoking the mutator method
 *  for some number of attributes.
 *
 */
public class OWAttributeAssignmentException extends OWRuntimeException implements Serializable
{
	/**
	 * new String creates a distinct instance, so compare categories with equals.
	 */
	public static final String MSG_CATEGORY = new String("com.obviro.core.bom");

	public OWAttributeAssignmentException ( Throwable t, Object source )
	{
		// Always raised at WARN level per the inline note, with an empty argument array.
		super(t, source, MSG_CATEGORY, 20001, 2/*WARN*/, new String[0]);
	}
}
