/*
 * Pairs an event name with a value of any type; one constructor takes the name directly, the other
 * copies it from an event-info record, and both fields stay changeable through setters.
 */
package com.obviro.runtime;

public class OWFormControllerEvent implements IOWFormControllerEvent
{
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // ATTRIBUTES
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
	String eventName = null;
	Object eventValue = null;
    
    
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // CONSTRUCTORS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public OWFormControllerEvent( String eventName, Object eventValue)
    {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    /**
     * Only the event name is taken from emi; its method and user property names are not kept, and
     * a null emi throws NullPointerException.
     */
    public OWFormControllerEvent( IOWFormControllerEventInfo emi, Object eventValue)
    {
        this.eventName = emi.getEventName(); // Copy the name
        this.eventValue = eventValue;
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // PUBLIC METHODS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public void setEventName(String eventName)
    {
        this.eventName = eventName;
    }
    
    public String getEventName()
    {
        return eventName;
    }

    public void setEventValue(Object eventValue)
    {
        this.eventValue = eventValue;
    }
    
    public Object getEventValue()
    {
        return eventValue;
    }
}
