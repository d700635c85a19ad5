/*
 * Wraps a single schema-update message, optionally with its cause, into the project's OWException
 * form under this package's message catalog.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.exception.IOWExceptionDefs;
import com.obviro.common.exception.OWException;

import java.util.Arrays;
import java.util.Vector;

public class OWSchemaUpdateException extends OWException implements
		IOWExceptionDefs
{
	private static final String MSG_CAT = "com.obviro.core.jdbcbom";
	
    public OWSchemaUpdateException(String message)
    {
        // A null message is passed on as a null message list; otherwise it becomes a one-element
        // Vector. Both constructors send the same catalog and fixed numbers and differ only in the
        // cause.
        super(null,
                null,			// ModuleName
                MSG_CAT, 		// MessageCatalog
                1000,
                1,	
				(message != null) ? 
                new Vector(Arrays.asList(new String[] 
		                                                { message } 
		                                               ))
                : null );		// Multi-line Message
    }
    
    public OWSchemaUpdateException(Throwable e, String message)
    {
        super(e,
                null,			// ModuleName
                MSG_CAT, 		// MessageCatalog
                1000,
                1,	
				(message != null) ? 
                new Vector(Arrays.asList(new String[] 
		                                                { message } 
		                                               ))
                : null );		// Multi-line Message
    }
}
