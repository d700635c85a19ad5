/*
 * Runnable that calls configurationChangeTrigger on each listener of the given list, in list
 * order, on whichever thread runs it.
 */
package com.obviro.core.compmgr.serverconf;

import java.util.Iterator;
import java.util.List;

/**
 * Notifies each configuration change listener in the list.
 * 
 **/
public class ConfigurationChangePublisher implements Runnable {
    List listeners;
    
    public ConfigurationChangePublisher(List listeners) {
        // The list is held by reference, so elements added before run() are notified.
        this.listeners = listeners;
    }
    
    public void run() {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
            // Any element that is not an IConfigurationChangeListener makes this cast throw
            // ClassCastException.
            IConfigurationChangeListener listener = (IConfigurationChangeListener) iterator.next();
            listener.configurationChangeTrigger();
        }
    }
}
