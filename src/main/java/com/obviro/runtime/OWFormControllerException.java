package com.obviro.runtime;

import com.obviro.common.exception.OWException;

public class OWFormControllerException extends OWException
{
	public static final int EVENT_NOT_REGISTERED = 1; // The event corresponding to the parameter has not been registered.
	public static final int METHOD_NOT_IMPLEMENTED = 2; // The method associated with the field is not implemented in the form or user properties class. 
    public static final int DEFAULT_SEVERITY = 1;
    public static final String DEFAULT_CATEGORY = "com.obviro.runtime.formcontroller";
	/**
	 * Used when no message number is chosen; equals EVENT_NOT_REGISTERED, so both are 1.
	 */
	public static final int DEFAULT_MSG_NUMBER = EVENT_NOT_REGISTERED;


    /**
     * These shorter forms fill in DEFAULT_CATEGORY and DEFAULT_SEVERITY.
     */
    public OWFormControllerException(Object source, int messageNumber)
    {
        this(source, DEFAULT_CATEGORY, messageNumber, DEFAULT_SEVERITY);
    }
    
    public OWFormControllerException(Object source, int messageNumber, String[] params)
    {
        this(source, DEFAULT_CATEGORY, messageNumber, DEFAULT_SEVERITY, params);
    }
    
    public OWFormControllerException(Object source, String category, int msgNumber, int severity, String[] params)
	{
		super(source, category, msgNumber, severity, params);
	}
 
	public OWFormControllerException(Object source, String category, int msgNumber, int severity)
	{
		super(source, category, msgNumber, severity);
	}
 
 
}
