/*
 * Describes three bound, constrained properties for bean introspection and keeps its own listener
 * list. firePropertyChange builds one event and hands it to each registered listener in the order
 * they were added.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Enumeration;
import java.util.Vector;

public class OWSelectionSetBean extends SimpleBeanInfo
{
    /**
     * A listener added twice is kept twice, and remove drops only its first entry.
     */
    Vector listenerList = new Vector();
    protected String newFocus;
    protected String propSheetEnable;

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        PropertyDescriptor[] pd = new PropertyDescriptor[3];
        try
        {
            pd[0] = new PropertyDescriptor("newFocus", Object.class);
            pd[0].setBound(true);
            pd[0].setConstrained(true);

            pd[1] = new PropertyDescriptor("propSheetEnable", String.class);
            pd[1].setBound(true);
            pd[1].setConstrained(true);

            pd[2] = new PropertyDescriptor("propSheetDisable", String.class);
            pd[2].setBound(true);
            pd[2].setConstrained(true);

            return pd;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // If building any descriptor throws, the stack trace is printed and null is returned
            // instead of a partly filled array.
            return null;
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        listenerList.add(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        listenerList.remove(l);
    }

    public void firePropertyChange(String propName, Object oldVal, Object newVal)
    {
        PropertyChangeListener l;
        Enumeration enum_ = listenerList.elements();
        // The same event object goes to every listener, and it is sent even when the old and new
        // values are equal.
        PropertyChangeEvent e = new PropertyChangeEvent(this, propName, oldVal, newVal);
        while (enum_.hasMoreElements())
        {
            l = (PropertyChangeListener) enum_.nextElement();
            l.propertyChange(e);
        }
    }

}
