/*
 * Checked, message-only exception for the schema creator's file and duplicate-table errors.
 */
package com.obviro.core.jdbcbom;

public class OWDBSchemaCreatorUtilityException extends Exception
{

	public OWDBSchemaCreatorUtilityException(String message)
	{
		super(message);
	}

}
