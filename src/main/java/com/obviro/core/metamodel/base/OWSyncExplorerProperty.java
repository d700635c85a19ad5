/*
 * Holds three settings: a master widget name, a component list and a sync property, all plain
 * values with getters and setters. The strings start as "" and the list as an empty Vector, and
 * the setters accept null. clone builds a new instance that shares the same Vector, so changes to
 * one list show in both.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

/**
 * Synchronization with repository explorer
 */

public class OWSyncExplorerProperty implements Serializable, Cloneable {

    // Constructor
    public OWSyncExplorerProperty() {
    } // OWSyncExplorerProperty

    // master widget
    private String                masterWidget = "";

    // component list
    private Vector                componentList = new Vector();

    // sync property
    private String                syncProperty = "";


    // Get & Set methods
    //
    public String getMasterWidget() {
        return masterWidget;
    } // getMasterWidget

    public void setMasterWidget(String s) {
        masterWidget = s;
    } // setMasterWidget

    public void setComponentList(Vector vs) {
        componentList = vs;
    } // setComponentList

    public Vector getComponentList() {
        return componentList;
    } // getComponentList

    public void setSyncProperty(String sprop) {
        syncProperty = sprop;
    } // setSyncProperty

    public String getSyncProperty() {
        return syncProperty;
    } // getSyncProperty


    /**
     * The Vector is passed by reference, not copied, so the clone and the original share one
     * component list.
     */
    public Object clone() {
        OWSyncExplorerProperty result = new OWSyncExplorerProperty();

        result.setMasterWidget(getMasterWidget());
        result.setComponentList(getComponentList());
        result.setSyncProperty(getSyncProperty());

        return result;
    } // clone

} // OWSyncExplorerProperty
