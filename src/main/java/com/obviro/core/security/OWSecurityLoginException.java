/*
 * Offers three forms of login failure, all at the default severity: a cause with one substitution,
 * a bare message number, or one substitution without a cause.
 */
package com.obviro.core.security;

import java.io.Serializable;

/**
 * A login that failed; pMessage (usually the user name) fills the message text.
 */
public class OWSecurityLoginException extends OWSecurityException
	implements Serializable
{
	public OWSecurityLoginException(Throwable pThrowable,
		int pSubcode, String pMessage)
	{
		super(pThrowable, pSubcode, new String[] { pMessage });
	}


	public OWSecurityLoginException(int pSubcode)
	{
		super(pSubcode);
	}


	public OWSecurityLoginException(int pSubcode, String pMessage)
	{
		super(pSubcode, new String[] { pMessage });
	}
}
