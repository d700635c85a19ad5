/*
 * Reports a failure while writing a deployment jar, carrying the cause and a message naming it.
 */
package com.obviro.core.deployment;

import com.obviro.common.exception.OWUserException;

/**
 * Raised when meta objects cannot be written to a deployment jar.
 */
public class OWDeploymentException extends OWUserException
{
	public OWDeploymentException(Throwable nested, String msg)
	{
		super(nested, msg);
	}
}
