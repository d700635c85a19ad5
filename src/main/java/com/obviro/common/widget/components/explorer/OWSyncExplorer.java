/*
 * Holds one master explorer widget and a list of explorer widgets, and on request gives every
 * listed widget other than the master its own copy of the master's root container. The master and
 * the list must be filled before initializeSyncComponents is called, and components added later
 * get nothing until it runs again. The sync property is only stored and returned here.
 */
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public class OWSyncExplorer implements IOWSyncExplorer
{

    private IOWExplorerWidget   masterExplorerWidget = null;

    /**
     * Raw Vector of IOWExplorerWidget entries. It may hold the master itself, which initialization
     * skips by reference comparison. Duplicates are kept, and each one would get a fresh copy.
     */
    private Vector              explorerComponentList = null;

    private String              syncProperty = null;

    
    public OWSyncExplorer()
    {
        explorerComponentList = new Vector();
    }
    
    public IOWExplorerWidget getMasterWidget()
    {
        return masterExplorerWidget;
    }

    public void setMasterWidget(IOWExplorerWidget master)
    {
        masterExplorerWidget = master;
    }

    public void addComponentToList(IOWExplorerWidget component)
    {
        explorerComponentList.addElement(component);
    }

    public Vector getComponentList()
    {
        return explorerComponentList;
    }

    // what component property to scan for synchronization
    public void setSyncProperty(String syncProperty)
    {
        this.syncProperty = syncProperty ;
    }
    
    public String getSyncProperty()
    {
        return this.syncProperty;
    }
    public void initializeSyncComponents()
    {

        // Without a master there is nothing to copy from, so initialization does nothing.
        if (masterExplorerWidget == null)
        {
            return;
        }

        IOWExplorerNodeContainer masterRoot = masterExplorerWidget.getRoot();
        IOWExplorerNodeContainer copiedRoot = null;
        IOWExplorerNode copiedNode = null;

        // give every non-master component a copy of the master root
        for (int componentIndex = 0; componentIndex < explorerComponentList
                .size(); componentIndex++)
        {
            IOWExplorerWidget syncComponent = (IOWExplorerWidget) explorerComponentList
                    .elementAt(componentIndex);
            if (syncComponent != masterExplorerWidget)
            {
                try
                {
                    // A new copy is made on each pass so that no two components share one root. If
                    // copying throws, the trace is printed and setRoot still receives whatever
                    // copiedRoot last held, which is null for the first component.
                    copiedRoot = masterRoot.copy(masterRoot);
                }
                catch (CloneNotSupportedException error)
                {
                    error.printStackTrace();
                }
                syncComponent.setRoot(copiedRoot);
            }
        }
    }

}
