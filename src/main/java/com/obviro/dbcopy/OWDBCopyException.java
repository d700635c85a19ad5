package com.obviro.dbcopy;

import com.obviro.common.utility.OWUtility;

public class OWDBCopyException extends Exception
{
	/*****************************************************
	* Public constructor
	* @param pString String
	*/
	public OWDBCopyException(String pString)
	{
		super(pString);
	}

	/*****************************************************
	* Public constructor
	* @param pThrowable Throwable - the exception caught
	* @param pClassName String - the message prefix
	*/
	public OWDBCopyException(Throwable pThrowable, String pClassName)
	{
		// The caught exception is flattened into the message text together with its stack trace;
		// it is not set as the cause.
		super(pClassName + " :: "+ OWUtility.stackTraceToString(pThrowable));
	}

}
