/*
 * Signals that a bean display form could not be added, passing every argument unchanged to
 * OWBeanDisplayException.
 */
package com.obviro.common.client.beandisplay;

public class OWBeanDisplayFormNotFoundException extends OWBeanDisplayException {
    
    /**
     * The controller always throws this with null, null, -1, -1.
     */
    public OWBeanDisplayFormNotFoundException(Object context,String description,int subType, int code){
        super(context, description, subType, code);
    }
}
