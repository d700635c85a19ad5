/*
 * Wraps a Vector of bindings together with four flags saying which binding fields are in use:
 * param, type, in-object and out-object. The flags are set only at construction and read through
 * the has... methods, while the vector can be swapped with setGuiBindings.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.util.Enumeration;
import java.util.Vector;

public class OWGuiBindStorage {

    Vector bindings;

    // we're not storing any real data "Param..." simply boolean indicators
    // what data we support / process
    boolean bHasParam = false;
    boolean bHasType = false;
    boolean bHasInObject = false;
    boolean bHasOutObject = false;

    public OWGuiBindStorage(Vector guiBindings, boolean bHasParam, boolean bHasType, boolean bHasInObject, boolean bHasOutObject) {

        this();

        // The caller's vector is kept by reference, so later changes to it show up here; null is
        // allowed and counts as empty.
        this.bindings = guiBindings;

        this.bHasParam = bHasParam;
        this.bHasType = bHasType;
        this.bHasInObject = bHasInObject;
        this.bHasOutObject = bHasOutObject;

    }

    public OWGuiBindStorage() {

        bindings = new Vector();

    }

    public Vector getGuiBindings() {

        return bindings;

    }


    public void setGuiBindings(Vector guiBindings) {

        this.bindings = guiBindings;

    }


    public boolean hasParam() {
        return bHasParam;
    }

    public boolean hasType() {
        return bHasType;
    }

    public boolean hasInObject() {
        return bHasInObject;
    }


     public boolean hasOutObject() {
        return bHasOutObject;
    
    }


    public boolean isEmpty() {

        // A null vector and a zero-size vector are both treated as empty.
        if( bindings == null || bindings.size() == 0)
            return true;

        return false;

    }

    public String toString() {

        StringBuffer debug = new StringBuffer("");
        debug.append("\n\n ** OWGuiBindStorage **");

        if( isEmpty() ) {
            debug.append("\n   IS EMPTY!");
        } else {
            debug.append("\n ** OWGuiBind **");
            debug.append("\nhas Param : " + hasParam());
            debug.append("\nhas Type : " + hasType());
            debug.append("\nhas InObject : " + hasInObject());
            debug.append("\nhas OutObject : " + hasOutObject());

            debug.append("\n\n Contains " +  getGuiBindings().size() + " elements: ");
            Enumeration bindingsEnum = getGuiBindings().elements();
            while (bindingsEnum.hasMoreElements()) {
                // Each element is cast to OWGuiBind, so any other element type makes toString
                // throw ClassCastException.
                OWGuiBind bind = (OWGuiBind) bindingsEnum.nextElement();
                debug.append(bind);
            }

        }

        return debug.toString();

    }

}
