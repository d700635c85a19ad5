/*
 * Links an event name to the name of the method that handles it, plus an optional user property
 * name; the values are fixed at construction because there are no setters.
 */
package com.obviro.runtime;

/**
 * This class encapsulates the information for each event.
 */
public class OWFormControllerEventInfo implements IOWFormControllerEventInfo
{
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // ATTRIBUTES
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
	String eventName = null;
	String methodName = null;
	/**
	 * Stays null when the two-argument constructor is used, so callers of getUserPropertyName must
	 * be ready for null.
	 */
	String userPropertyName = null;
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // CONSTRUCTORS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public OWFormControllerEventInfo( String eventName, String methodName)
    {
        this.eventName = eventName;
        this.methodName = methodName;
    }
    
    public OWFormControllerEventInfo( String eventName, String methodName, String userPropertyName)
    {
        this.eventName = eventName;
        this.methodName = methodName;
        this.userPropertyName = userPropertyName;
    }
    
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // PUBLIC METHODS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public String getEventName()
    {
        return eventName;
    }

    public String getMethodName()
    {
        return methodName;
    }

    public String getUserPropertyName()
    {
        return userPropertyName;
    }
}
