/*
 * Tree node for one event package. On its first child load it asks the shared event hierarchy for
 * the package's events and adds one event node for each, in enumeration order. When no enumeration
 * is obtained, it adds a single text node and shows an info dialog instead.
 */
package com.obviro.apps.eventviewer;

import java.util.Enumeration;

public class OWEvwMetaEventNodeHolder extends OWEvwNodeHolder 
{
    public OWEvwMetaEventNodeHolder() 
    {
        super();
    }

    public OWEvwMetaEventNodeHolder(String packageName) 
    {
        setUserObject(packageName);
        setAllowsChildren(true);
    }

    public void getChildren() 
    {
        OWEvwEventNode newNode = null;
        Enumeration eventList = null;
        OWEvwEvent tempEvent = null;
        OWEventHierarchy eventHierarchy;
        
        try
        {
            // A node labelled "Packages" gets no list, so it always takes the placeholder path.
            if (toString().equals("Packages"))
                eventList = null;
            else
            {
                eventHierarchy = OWEvwTreeModel.getOWEventHierarchy();
                eventList = eventHierarchy.getEventPackageChildrenEnum(this);
            }
        }
        catch(Exception e)
        {
            // A failure while reading the hierarchy leaves the list null, which also leads to the
            // placeholder node and dialog.
            e.printStackTrace();
        }
        if (eventList == null) 
        {
            // list is empty Put in a blank holder
            newNode = null;
            insert(new OWEvwStringNode("No events defined!  "), 0);
            // The dialog appears during the lazy load, which runs the first time the tree asks
            // this node for its child count.
            new OWEvwSimpleInfoDialog("No events are defined in the system!");

            tempEvent = null;
        } 
        else 
        {
            int index = 0;
            while(eventList.hasMoreElements()) 
            {
                tempEvent = (OWEvwEvent) eventList.nextElement();
                newNode = new OWEvwEventNode(tempEvent);
                insert(newNode, index);
                index++;
            }
        }
    }

    public String toString() 
    {
        // The package-name constructor stores a String here; the no-arg constructor leaves the
        // user object null, so this returns null.
        return (String)getUserObject();
    }

}
