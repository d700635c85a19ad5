/*
 * Carries the outcome of an activity: a Hashtable of domain object data that is created empty at
 * construction and exposed as a live Map for callers to fill, plus an optional OWBCException that
 * stays null on success.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.exceptions.OWBCException;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

public class OWBCDTActivityResult implements Serializable {

    private Hashtable domainObjectData = null;

    private OWBCException activityException = null;

    public OWBCDTActivityResult() {
        domainObjectData = new Hashtable();
    }

    public Map getDomainObjectData() {
        return domainObjectData;
    }
    
    public OWBCException getActivityException() {
        return activityException;
    }
    public void setActivityException(OWBCException activityException) {
        this.activityException = activityException;
    }
    
    public String toString() {
        String message = "Activity Exception = null? " + (activityException == null);
        message += (activityException != null ? activityException.toString() : "");
        // This reports true when the map is empty, not when it is null; the map cannot be null
        // after construction because no setter replaces it.
        message += "Domain Object Data = null? " + (domainObjectData.size() == 0);
        return message;
    }
}
