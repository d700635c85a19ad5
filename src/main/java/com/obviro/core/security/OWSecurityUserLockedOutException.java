/*
 * Login exception signalling a locked-out user. Each constructor hands its subcode, message and
 * optional cause unchanged to OWSecurityLoginException.
 */
package com.obviro.core.security;

import java.io.Serializable;

public final class OWSecurityUserLockedOutException extends OWSecurityLoginException
	implements Serializable
{
	public OWSecurityUserLockedOutException(Throwable pThrowable,
		int pSubcode, String pMessage)
	{
		super(pThrowable, pSubcode, pMessage);
	}


	public OWSecurityUserLockedOutException(int pSubcode)
	{
		super(pSubcode);
	}


	public OWSecurityUserLockedOutException(int pSubcode, String pMessage)
	{
		super(pSubcode, pMessage);
	}

}
