/*
 * Defines an unchecked exception whose four constructors pass an optional message and optional
 * cause straight to RuntimeException without adding state.
 */
package com.obviro.common.exception;

public class ReflectException
    extends RuntimeException
    {
	private static final long serialVersionUID = 1L;

	public ReflectException( String message)
        {
        super(message);
        }
      
    public ReflectException(String message, Throwable e)
        {
        super (message, e);
        }
    
    public ReflectException() {
    }

	public ReflectException(Throwable cause) {
		super(cause);
	}
        
    }
