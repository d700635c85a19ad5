/*
 * Holds a single dirty flag, published as the "Dirty" property change, and can also fire any other
 * named property change through the same support object. It relays save-requested and
 * save-completed notifications to a set of save listeners.
 */
package com.obviro.apps.occ.entitymgr;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashSet;

public class OWDirtyNodeService
{
    private PropertyChangeSupport property = new PropertyChangeSupport(this);

    private boolean dirty_flag = false;

    /**
     * A HashSet, so each listener is kept once and the notification order is unspecified.
     */
    private HashSet saveListeners = new HashSet();

    public OWDirtyNodeService()
    {
    }

    /**
     * Setting the value it already has returns early. The event fires before the field changes, so
     * a listener that calls isDirty still sees the old value.
     */
    public void setDirty(boolean value)
    {
        // if setting to the same value, no change
        if (dirty_flag == value) { return; }

        // Fire property change
        property.firePropertyChange("Dirty", dirty_flag, value);

        // set the dirty flag
        dirty_flag = value;
    }

    /**
     * Uses the same support object as setDirty; PropertyChangeSupport fires nothing when the old
     * and new values are equal and non-null.
     */
    public void fireSpecificChange(String propName, Object oldValue, Object newValue)
    {
        property.firePropertyChange(propName, oldValue, newValue);
    }

    public boolean isDirty()
    {
        return dirty_flag;
    }

    public void addNodeSaveListener( IOWNodeSaveListener listener )
    {
        saveListeners.add(listener);
    }

    public void removeNodeSaveListener( IOWNodeSaveListener listener )
    {
        saveListeners.remove(listener);
    }

    /**
     * If a listener throws OWEntitySaveException, the loop stops and the exception propagates, so
     * the remaining listeners are not asked.
     */
    public void fireSaveRequested() throws OWEntitySaveException
    {
        for (IOWNodeSaveListener listener:(HashSet<IOWNodeSaveListener>)saveListeners) listener.saveRequested();
    }

    public void fireSaveCompleted(boolean committed)
    {
        for (IOWNodeSaveListener listener:(HashSet<IOWNodeSaveListener>)saveListeners) listener.saveCompleted(committed);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        property.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propName, PropertyChangeListener listener) {
        property.addPropertyChangeListener(propName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        property.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propName, PropertyChangeListener listener) {
        property.removePropertyChangeListener(propName, listener);
    }

}
