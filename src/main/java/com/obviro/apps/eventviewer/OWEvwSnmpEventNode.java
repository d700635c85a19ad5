/*
 * Leaf tree node that wraps one event and displays its event name.
 */
package com.obviro.apps.eventviewer;

public class OWEvwSnmpEventNode extends OWEvwNodeHolder 
{

    public OWEvwSnmpEventNode(OWEvwEvent newEvent) 
    {
        super();
        setUserObject(newEvent);
        setAllowsChildren(false);
    }

    public void getChildren() 
    {
        // Do nothing
    }

    public String toString() 
    {
        // The user object must be an OWEvwEvent, as set by the constructor; any other type fails
        // the cast.
        OWEvwEvent myEvent = (OWEvwEvent) getUserObject();
        return myEvent.getEventName();
    }

    private String getStrippedClassName(String fullyQualifiedClass)
    {
        // Keeps the text after the last dot, so "a.b.Name" gives "Name". With no dot, lastIndexOf
        // returns -1 and the whole string is kept.
        int startIndex = fullyQualifiedClass.lastIndexOf('.');
        return fullyQualifiedClass.substring(startIndex + 1, fullyQualifiedClass.length());
    }
    
}
