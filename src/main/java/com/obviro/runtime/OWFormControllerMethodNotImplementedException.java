/*
 * Reports a missing handler method, passing the event name then the method name as message
 * parameters under the default category and severity.
 */
package com.obviro.runtime;

public class OWFormControllerMethodNotImplementedException extends OWFormControllerException
{
    public OWFormControllerMethodNotImplementedException(Object source, String eventName, String methodName)
    {
        super(source, DEFAULT_CATEGORY, METHOD_NOT_IMPLEMENTED, DEFAULT_SEVERITY, new String[]{eventName, methodName});
    }
}
