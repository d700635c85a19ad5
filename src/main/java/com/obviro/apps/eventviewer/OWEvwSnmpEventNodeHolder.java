/*
 * Tree node labelled with an event name. On its first child load it inserts a text node reading
 * "No SNMP events defined!" and shows an info dialog with a matching message.
 */
package com.obviro.apps.eventviewer;

import java.util.Enumeration;

public class OWEvwSnmpEventNodeHolder extends OWEvwNodeHolder 
{

    public OWEvwSnmpEventNodeHolder() 
    {
        super();
    }

    public OWEvwSnmpEventNodeHolder(String eventName) 
    {
        setUserObject(eventName);
        setAllowsChildren(true);
    }

    public void getChildren() 
    {
        OWEvwSnmpEventNode newNode = null;
        // Starts null and is not assigned in this method, so the first branch runs on each load.
        Enumeration eventList = null;
        OWEvwEvent tempEvent = null;

        // The dialog is raised during the lazy load triggered by the tree's first child-count
        // query.
        if (eventList == null) 
        {
            // list is empty Put in a blank holder
            newNode = null;
            insert(new OWEvwStringNode("No SNMP events defined!  "), 0);
            new OWEvwSimpleInfoDialog("No SNMP events are defined in the system!");

            tempEvent = null;
        } 
        else 
        {
            int index = 0;
            while(eventList.hasMoreElements()) 
            {
                tempEvent = (OWEvwEvent) eventList.nextElement();
                newNode = new OWEvwSnmpEventNode(tempEvent);
                insert(newNode, index);
                index++;
            }
        }
    }

    public String toString() 
    {
        return (String)getUserObject();
    }

}
