/*
 * Exception type with no state of its own; both constructors hand their arguments straight to the
 * matching OWBOMAPIException constructors.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMLockExpiredException extends OWBOMAPIException implements Serializable, IOWBOMDefs
{
	public OWBOMLockExpiredException(Throwable cause, String msg)
	{
		super(cause, msg);
	}

	public OWBOMLockExpiredException(Object source, String fileName[])
	{
		super(source, 120, 2, fileName);
	}
}
