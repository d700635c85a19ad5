/*
 * Raised by OWManifest when a jar's manifest cannot be read.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWUserException;

public class OWJarUtilityException extends OWUserException
{
	public OWJarUtilityException(String message)
	{
		super(message);
	}
}
