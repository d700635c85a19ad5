/*
 * Describes a form controller event by its event name, a method name and a user property name.
 */
package com.obviro.runtime;


public interface IOWFormControllerEventInfo
{
String getEventName ();
String getMethodName ();
String getUserPropertyName();
}
