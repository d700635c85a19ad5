/*
 * Reports a broken password rule at the default severity: pSubcode picks the message and pMessage
 * becomes its only substitution.
 */
package com.obviro.core.security;

import java.io.Serializable;

/**
 * A new password that breaks a password rule; pMessage fills the message text (e.g. the
 * minimum length).
 */
public class OWSecurityInvalidPasswordException extends OWSecurityException
	implements Serializable
{
	public OWSecurityInvalidPasswordException(int pSubcode, String pMessage)
	{
		super(pSubcode, new String[] { pMessage });
	}
}
