/*
 * Four constructors that only forward to OWEventException. The two taking a source exception also
 * pass a fixed 2. A user message goes as a one-element String array in one constructor and as a
 * plain String in the other.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWInvalidSelectorException extends OWEventException implements Serializable, IOWBeansDefs
{

	/**
	 * OWInvalidSelectorException constructor.
	 * @param trigger
	 * @param errorID
	 */
	public OWInvalidSelectorException(Object trigger, int errorID)
	{
		super(trigger, errorID);
	}
	public OWInvalidSelectorException(Exception sourceException, Object trigger, int errorID)
	{
		super(sourceException, trigger, errorID, 2);
	}

	public OWInvalidSelectorException(Exception sourceException, Object trigger, int errorID, String messageToUser)
	{
		super(sourceException, trigger, errorID, 2, new String[]{messageToUser});
	}

	public OWInvalidSelectorException(Object trigger, int errorID, String messageToUser)
	{
		super(trigger, errorID, messageToUser);
	}
}
