/*
 * Exception raised by the file reader. It passes a reporting object, a numeric code, a message
 * type and optional substitution strings on to OWException.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Every constructor passes the fixed component name "com.obviro.common.utility" to OWException,
 * along with the caller's code and message type.
 */
public class OWFileReaderException extends OWException implements Serializable, IOWUtilityDefs
{
	/**
	 * Carries no substitution data.
	 */
	public OWFileReaderException(Object subComponent, int exceptionCode, int messageType)
	{
		super(subComponent, "com.obviro.common.utility", exceptionCode, messageType);
	}

	public OWFileReaderException(Object subComponent, int exceptionCode, int messageType, String [] substitutionData)
	{
		super(subComponent, "com.obviro.common.utility", exceptionCode, messageType, substitutionData);
	}

	/**
	 * Also keeps the exception that caused the failure; readAsBytes and readAsRawBytes use this
	 * form.
	 */
	public OWFileReaderException(Exception encapsulatedException, Object subComponent, int exceptionCode, int messageType, String [] substitutionData)
	{
		super(encapsulatedException, subComponent, "com.obviro.common.utility", exceptionCode, messageType, substitutionData);
	}
}
