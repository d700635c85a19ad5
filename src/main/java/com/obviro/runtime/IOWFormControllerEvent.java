/*
 * Carries an event name and an untyped value, each with a setter and getter.
 */
package com.obviro.runtime;

public interface IOWFormControllerEvent
{
void                 setEventName 	(String in_name);
String              		getEventName	();
void			  setEventValue (Object value);
Object getEventValue ();
}
