package com.obviro.apps.eventviewer;

import java.util.Vector;

/**
 * Root tree node object.  Created with the root name and the event
 * hierarchy whose package names become its children.
 *
 */
public class OWEvwRootNode extends OWEvwNodeHolder
{
    /**
     * Captured once in the constructor. Packages added to the hierarchy later do not appear under
     * this root.
     */
    Vector packages = null;
    public OWEvwRootNode(String RootName, OWEventHierarchy eventHierarchy)
    {
        super();
        setUserObject(RootName);
        setAllowsChildren(true);

        packages = eventHierarchy.getAllPackageNames();
    }

    /**
     * One child per package name, in vector order. A null vector leaves the root with no children.
     */
    public void getChildren() 
    {
        OWEvwMetaEventNodeHolder newNode = null;
        String tempPackageName;

        if(packages == null)    // no packages available
        {
            return;
        }

        for (int i=0; i < packages.size(); i++)
        {
            tempPackageName = (String) packages.get(i);
            newNode = new OWEvwMetaEventNodeHolder(tempPackageName);
    
            insert(newNode, i);
        }
   }

    public String toString() 
    {
        Object obj = getUserObject();
        // A user object that is not a String throws ClassCastException here.
        return (String)obj;
    }

}
