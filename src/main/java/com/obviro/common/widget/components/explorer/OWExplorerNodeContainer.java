/*
 * Wraps one explorer node together with a vector of child containers and an arbitrary component
 * object, forming a tree that can be built, pruned and deep-copied. Name, text, value and style ID
 * are read through from the wrapped node. createNode and createNodeContainer return new nodes and
 * containers without adding them here; callers attach them with add.
 */
package com.obviro.common.widget.components.explorer;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWExplorerNodeContainer implements IOWExplorerNodeContainer,
		Serializable, Cloneable {
	private IOWExplorerNode node;

	private Vector children;

	private Object component;

	private String id = null;

	public OWExplorerNodeContainer(String name, String text,
			String value, String styleID) {
		this(null, new Vector());
		node = new OWExplorerNode();
		node.setName(name);
		node.setText(text);
		node.setValue(value);
		node.setStyleID(styleID);
	}

	public OWExplorerNodeContainer(IOWExplorerNode node) {
		this(node, new Vector());
	}

	/**
	 * The children vector is stored as given, so the caller and this container share it.
	 */
	public OWExplorerNodeContainer(IOWExplorerNode node, Vector children) {
		this.node = node;
		this.children = children;
		component = null;
	}

	public void setComponent(Object comp) {
		component = comp;
	}

	public Object getComponent() {
		return component;
	}

	public IOWExplorerNode getNode() {
		return node;
	}

	/**
	 * Returns null for a null or empty name. For example "Open File" gives name "Open_File" with
	 * text and value "Open File". The style ID comes from explorerNode when that has a non-empty
	 * one, else DefaultStyle.
	 */
	public IOWExplorerNode createNode(IOWExplorerNode explorerNode, String displayName) {
		if ((displayName == null) || (displayName.isEmpty())){
			return null;			
		}
		
		IOWExplorerNode node = new OWExplorerNode();
		node.setName(displayName.replace(' ', '_'));
		node.setText(displayName);
		node.setValue(displayName);
		String styleID = "DefaultStyle";		
		if ((explorerNode != null) && ((explorerNode.getStyleID() != null) && (!explorerNode.getStyleID().isEmpty()))) {
			styleID = explorerNode.getStyleID();
		} 
		
		node.setStyleID(styleID);
		
		return node;
	}

	public IOWExplorerNodeContainer createNodeContainer(IOWExplorerNode explorerNode, Object context) {
		if (explorerNode == null) {
			return null;
		}
		IOWExplorerNodeContainer nodeContainer = new OWExplorerNodeContainer(
				explorerNode);
		nodeContainer.setComponent(context);
		return nodeContainer;
	}

	public Vector getChildren() {
		return children;
	}

	public void add(IOWExplorerNodeContainer childNode) {
		children.add(childNode);
	}

	/**
	 * Returns a deep copy of <code>nodeContainer</code>. Each child is cloned
	 * down the hierarchy.
	 * 
	 * @param nodeContainer
	 *            the container whose children are copied
	 * @return a deep copy of <code>nodeContainer</code>
	 * @throws CloneNotSupportedException
	 */
	public IOWExplorerNodeContainer copy(IOWExplorerNodeContainer nodeContainer)
			throws CloneNotSupportedException {
		Enumeration childrenEnum = nodeContainer.getChildren().elements();
		Vector nodeChildren = new Vector();

		// The copy gets a cloned node and each child's clone, which recurses through copy. The
		// component and id are not carried over, and every child must be an
		// OWExplorerNodeContainer or the cast fails.
		IOWExplorerNodeContainer copy = new OWExplorerNodeContainer(
				(IOWExplorerNode) nodeContainer.getNode().clone());
		while (childrenEnum.hasMoreElements()) {
			copy
					.add((OWExplorerNodeContainer) ((OWExplorerNodeContainer) childrenEnum
							.nextElement()).clone());
		}
		return copy;
	}

	public Object clone() throws CloneNotSupportedException {
		IOWExplorerNodeContainer cloned = copy(this);
		return cloned;
	}

	public void remove(IOWExplorerNodeContainer nodeContainer) {
		children.remove(nodeContainer);
	}

	public void removeAll() {
		children.clear();
	}

	/**
	 * These accessors read from the wrapped node, so a container built with a null node throws
	 * NullPointerException here.
	 */
	public String getName() {
		return node.getName();
	}

	public String getText() {
		return node.getText();
	}

	public String getValue() {
		return node.getValue();
	}

	public String getStyleID() {
		return node.getStyleID();
	}
}
