/*
 * Leaf node for one class name in the file explorer tree; it can rebuild the dotted class name
 * from its tree path.
 */
package com.obviro.common.widget.fileexplorertree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class OWFileNodeHolder extends DefaultMutableTreeNode {

    public OWFileNodeHolder() {
        super();
    }

    public OWFileNodeHolder(String newClassName) {
        super(newClassName);
		// A node built from a name is a leaf that cannot take children.
		this.setAllowsChildren(false);
    }

    public OWFileNodeHolder(String rootNodeName, boolean b) {
        super(rootNodeName, b);
    }

	/**
	 * Joins the user objects of the nodes below the root with dots; for example root > com >
	 * obviro > Foo gives "com.obviro.Foo". Returns null when this node is the root.
	 */
	public String getFullyQualifiedClassName() {
		TreeNode[] nodePath = null;
		StringBuffer path = new StringBuffer();
		nodePath = this.getPath();
		if (nodePath.length == 1) {
			return null;
		}
		for (int i = 1; i < nodePath.length; i++) {
			path.append( ((DefaultMutableTreeNode)nodePath[i]).getUserObject().toString());
			if (i < nodePath.length - 1) {
				path.append(".");
			}
		}
		String pathStr = path.toString();
		return pathStr;
	}
}
