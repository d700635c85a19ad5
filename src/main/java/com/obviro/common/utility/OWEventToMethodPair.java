package com.obviro.common.utility;

import java.io.Serializable;

    public class OWEventToMethodPair implements Serializable
{
	public OWEventToMethodPair ()
	{
	}

	public OWEventToMethodPair (String EventName)
	{
		eventName = EventName;
	}

	public OWEventToMethodPair (String EventName, String MethodName)
	{
		eventName = EventName;
		methodName = MethodName;
	}


	/**
	 * Compares eventName with another pair's eventName, or else with o.toString(), so a String
	 * holding the event name matches; methodName
	 * plays no part. A null argument or a null eventName throws.
	 */
	public boolean equals( Object o )
	{
		if ( o instanceof OWEventToMethodPair )
			return eventName.equals( ((OWEventToMethodPair) o).eventName );
		return eventName.equals( o.toString() );
	}

	public String toString()
	{
		return "OWEventToMethodPair: " + eventName + " -> " + methodName;
	}

	public void setEventName (String EventName)
	{
		eventName = EventName;
	}

	public String getEventName ()
	{
		return eventName;
	}

	public void setMethodName (String MethodName)
	{
		methodName = MethodName;
	}

	public String getMethodName ()
	{
		return methodName;
	}

	protected String eventName = null;
	protected String methodName = null;
}
