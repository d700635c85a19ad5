/*
 * Base for all explorer nodes, adding lazy child loading: the first getChildCount call, or the
 * first after setChildrenLoaded(false), runs the subclass's getChildren and then marks the node
 * loaded.
 */
package com.obviro.common.widget.explorertree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public abstract class OWNodeHolder extends DefaultMutableTreeNode {
	private boolean childrenLoaded = false;

	public OWNodeHolder() {
	}

	public OWNodeHolder(TreeNode parent) {
		super(parent, true);
	}

	public int getChildCount() {
		if (!childrenLoaded) {
			getChildren();
			// Set even if getChildren failed, so a failed load stays empty until the flag is
			// cleared.
			setChildrenLoaded(true);
		}

		return super.getChildCount();
	}

	public abstract void getChildren();

	/**
	 * Pair a false value with removeAllChildren, as refreshNode does, to force a fresh load.
	 */
	public void setChildrenLoaded(boolean b) {
		childrenLoaded = b;
	}
}
