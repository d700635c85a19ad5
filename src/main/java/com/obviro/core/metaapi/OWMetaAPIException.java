/*
 * Error type for this package that passes either an originating module object or a cause to
 * OWException, together with a code, a script-error value and optional message lines.
 */
package com.obviro.core.metaapi;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Every constructor fixes the module name to "com.obviro.core.metaapi".
 */
public final class OWMetaAPIException extends OWException implements Serializable, IOWMetaAPIDefs
{
	// Constructors
	public OWMetaAPIException(Object pModule, int pOWCode, int pScriptError)
	{
		super(pModule, "com.obviro.core.metaapi", pOWCode, pScriptError);
	}

	public OWMetaAPIException(Object pModule, int pOWCode, int pScriptError, String pMessage[])
	{
		super(pModule, "com.obviro.core.metaapi", pOWCode, pScriptError, pMessage);
	}

	/**
	 * Constructors that take a Throwable pass null for the module argument and supply the cause
	 * instead.
	 */
	public OWMetaAPIException(Throwable pThrowable, int pOWCode, int pScriptError, String pMessage[])
	{
		super(pThrowable, null, "com.obviro.core.metaapi", pOWCode, pScriptError, pMessage);
	}

	public OWMetaAPIException(Throwable pThrowable, int pOWCode, int pScriptError)
	{
		super(pThrowable, null, "com.obviro.core.metaapi", pOWCode, pScriptError);
	}

}
