/*
 * Uses a fixed message number at the default severity, with no cause and no substitutions, so the
 * constructor takes no arguments.
 */
package com.obviro.core.security;

import java.io.Serializable;

/**
 * The account is locked out after too many failed logins (message 65, as
 * OWSecurityUserLockedOutException, which OWSecurityAPI.login reports it as).
 */
public class OWSecurityLockedOutException extends OWSecurityException
	implements Serializable
{
	public OWSecurityLockedOutException()
	{
		super(65);
	}
}
