/*
 * Login exception signalling an expired password. Each constructor hands its subcode, message and
 * optional cause unchanged to OWSecurityLoginException.
 */
package com.obviro.core.security;

import java.io.Serializable;

public final class OWSecurityPasswordExpiredException extends OWSecurityLoginException
	implements Serializable
{
	public OWSecurityPasswordExpiredException(Throwable pThrowable,
		int pSubcode, String pMessage)
	{
		super(pThrowable, pSubcode, pMessage);
	}


	public OWSecurityPasswordExpiredException(int pSubcode)
	{
		super(pSubcode);
	}


	public OWSecurityPasswordExpiredException(int pSubcode, String pMessage)
	{
		super(pSubcode, pMessage);
	}
}
