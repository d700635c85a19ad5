package com.obviro.core.message;

/**
 * Exception thrown when creating an invalid OWMessage.
 *
 */
public class OWMessageException extends Exception
{
    /**
     * @param msg	Message exception message
     */
    public OWMessageException( String msg )
    {
        // Carries only the text; no cause is attached.
        super(msg);
    }

}
