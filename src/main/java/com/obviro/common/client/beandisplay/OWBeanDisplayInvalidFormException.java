/*
 * Bean-display exception that only forwards source, message, listener priority and error sub-code
 * to the OWBeanDisplayException constructor.
 */
package com.obviro.common.client.beandisplay;

public class OWBeanDisplayInvalidFormException extends OWBeanDisplayException {
    
    public OWBeanDisplayInvalidFormException(Object source, String message, int listenerPriority,int errorSub) {
        super(source, message, listenerPriority,errorSub);     
    }
    
}
