/*
 * Reports a broken user id rule at the default severity: pSubcode picks the message and pMessage
 * becomes its only substitution.
 */
package com.obviro.core.security;

import java.io.Serializable;

/**
 * A new user id that breaks a user id rule; pMessage fills the message text (e.g. the minimum
 * length).
 */
public class OWSecurityInvalidUseridException extends OWSecurityException
	implements Serializable
{
	public OWSecurityInvalidUseridException(int pSubcode, String pMessage)
	{
		super(pSubcode, new String[] { pMessage });
	}
}
