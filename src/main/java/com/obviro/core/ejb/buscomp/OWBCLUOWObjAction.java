/*
 * Holds, in serializable form, a domain object's id together with the activity action pending for
 * it; the action can be replaced while the id stays fixed.
 */
package com.obviro.core.ejb.buscomp;

import java.io.Serializable;

public class OWBCLUOWObjAction
implements Serializable{

    final static boolean debugOn = false;

    String id;
    OWBCActivityAction action;

    OWBCLUOWObjAction(OWBCDomainObject object, OWBCActivityAction action){

        this.id = object._getObjectId();
        this.action = action;

    }

    void setAction(OWBCActivityAction action){

        this.action = action;

    }

    OWBCActivityAction getAction(){

        return this.action;

    }

    String getId(){

        return this.id;

    }
}
