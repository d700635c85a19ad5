/*
 * Declares a group of explorer widgets kept in step with one master widget through a named string
 * property, with a separate initializeSyncComponents call.
 */
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public interface IOWSyncExplorer {
    public IOWExplorerWidget getMasterWidget();
    public void setMasterWidget(IOWExplorerWidget masterWidget);
    public void addComponentToList(IOWExplorerWidget component);
    public Vector getComponentList();
    public void setSyncProperty(String syncProperty);
    public String getSyncProperty();
    public void initializeSyncComponents();
}
