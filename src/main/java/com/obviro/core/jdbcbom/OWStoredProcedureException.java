package com.obviro.core.jdbcbom;

/**
 * Exception class to handle failures during Stored Procedure Factory operations
 */
public class OWStoredProcedureException
extends Exception
{

   /**
    * Constructs an OWStoredProcedureException with the specified detail message.
    */
    public OWStoredProcedureException (String message) 
    {
        // Only a message is kept; no cause is attached.
        super(message);
    }

}
