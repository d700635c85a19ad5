/*
 * Declares a model that links explorer data to GUI nodes. It holds a root
 * IOWExplorerNodeContainer, styles stored and looked up by string ID, and the IOWGDataWidget it
 * serves. Its lookups go both ways between data nodes, containers and GUI nodes, or find entries
 * by a separator-delimited path.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.utility.OWRuntimeClassPropConverter;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.util.Vector;

public interface IOWExplorerModel {
	OWRuntimeClassPropConverter getPropConverter();
	void setComponent(IOWGDataWidget component);
	IOWGDataWidget getComponent();
	void clearNodes();
	void removeNode(Object guiNode, int depth);
	void setRoot(IOWExplorerNodeContainer rootNodeContainer);
	IOWExplorerNodeContainer getRoot();
	void setStyles(Vector styles);
	void clearStyles();
	void addStyle(IOWExplorerStyleInfo styleInfo);
	void removeStyle(String styleID);
	IOWExplorerStyleInfo getStyle(String styleID);
	void refresh();
	/**
	 * Declares a checked Exception, so callers must handle a failed insert of newNodeContainer
	 * under currentNodeContainer.
	 */
	void addNode(IOWExplorerNodeContainer currentNodeContainer,
	             IOWExplorerNodeContainer newNodeContainer) throws Exception;
	Object getGUINodeForDataNode(IOWExplorerNode node);
	Object getGUINodeForDataNode(IOWExplorerNodeContainer nodeContainer);
	
	IOWExplorerNodeContainer getNodeContainer(IOWExplorerNode node);
	IOWExplorerNodeContainer getNodeContainerByPath(String path, String separator);

	IOWExplorerNode getNodeByPath(String path, String separator);
	
	IOWExplorerNodeContainer getParentContainer(Object parentNode);

	IOWExplorerNode getDataNodeForGUINode(Object node);
	IOWExplorerNode createDataNodeForGUINode(Object node);
	IOWExplorerNodeContainer createNodeContainerForGUINode(Object node);
	
	IOWExplorerNodeContainer getContainerForGUINode(Object node);
	
	/**
	 * Overloads the two-argument path lookup with an extra separator string.
	 */
	IOWExplorerNodeContainer getNodeContainerByPath(String path, String separator, String newSeperator);
}
