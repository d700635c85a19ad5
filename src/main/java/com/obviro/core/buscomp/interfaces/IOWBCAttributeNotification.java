/*
 * Listener callback that receives an attribute, registered through
 * IOWBCDTAttribute.registerForNotification.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCAttributeNotification {

    public void updateNotification( IOWBCDTAttribute aAttribute );
}
