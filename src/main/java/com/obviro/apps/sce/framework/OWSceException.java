package com.obviro.apps.sce.framework;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * The exception that all classes within the SCE framework will Throw.
 */
public class OWSceException extends OWException implements Serializable, IOWSceDefs
{
	// construct the SCE Exception without any nested description.
	public OWSceException( Object source, 
							int msgNumber,
							int excpNumber )
	{
		// Every constructor fixes the category to OWSCE_EXCEPTION_CATEGORY, so callers vary only
		// the source, numbers, inserts and nested exception. msgNumber always precedes excpNumber,
		// and both are int, so swapping them still compiles.
		super( source, OWSCE_EXCEPTION_CATEGORY, msgNumber, excpNumber );
	}

	// construct the SCE Exception with inserts but without nested description.
	public OWSceException( Object source,
							int msgNumber,
							int excpNumber,
							String[] inserts )
	{
		super( source, OWSCE_EXCEPTION_CATEGORY, msgNumber, excpNumber, inserts );
	}

	// construct the SCE Exception with inserts and nested description.
	public OWSceException( Exception nestedException,
							Object source,
							int msgNumber,
							int excpNumber,
							String[] inserts )
	{
		super( nestedException, source, OWSCE_EXCEPTION_CATEGORY, msgNumber,
				excpNumber, inserts );
	}

	// construct the SceException with nested description but without 
	// inserts
	public OWSceException( Exception nestedException, 
							Object source, 
							int msgNumber, 
							int excpNumber )
	{
		super( nestedException, source, OWSCE_EXCEPTION_CATEGORY, 
				msgNumber, excpNumber );
	}

	// construct an OWSceException with the source given as a class name String. 
	public OWSceException( String sourceClassName, int msgNumber, int excpNumber )
	{
		// For callers that have only a class name as the source.
		super ( sourceClassName, OWSCE_EXCEPTION_CATEGORY, msgNumber, excpNumber );
	}
}
