/*
 * Reports an unregistered event name under the default category and severity, passing the name as
 * the only message parameter.
 */
package com.obviro.runtime;

public class OWFormControllerEventNotRegisteredException extends OWFormControllerException
{
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // CONSTRUCTORS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public OWFormControllerEventNotRegisteredException(Object source, String eventName)
    {
        super(source, DEFAULT_CATEGORY, EVENT_NOT_REGISTERED, DEFAULT_SEVERITY, new String[]{eventName});
    }
}
