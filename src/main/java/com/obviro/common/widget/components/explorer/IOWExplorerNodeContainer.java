/*
 * Declares a serializable tree entry that wraps one IOWExplorerNode, holds a component object and
 * a Vector of child containers, and can create new nodes and containers.
 */
package com.obviro.common.widget.components.explorer;

import java.io.Serializable;
import java.util.Vector;

public interface IOWExplorerNodeContainer extends Serializable {
	
	/**
	 * The component is typed as Object, so any kind of GUI node can be stored here.
	 */
	void setComponent(Object component);
	Object getComponent();
	
	IOWExplorerNode getNode();
	
	IOWExplorerNode createNode(IOWExplorerNode dataNode, String nodeID );
	IOWExplorerNodeContainer createNodeContainer(IOWExplorerNode dataNode, Object guiNode );
	
	Vector getChildren();
	void add(IOWExplorerNodeContainer newChild);
	IOWExplorerNodeContainer copy(IOWExplorerNodeContainer copyFrom) throws CloneNotSupportedException;
	Object clone() throws CloneNotSupportedException;
	
	void remove(IOWExplorerNodeContainer childToRemove);
	void removeAll();
	
}
