/*
 * Loads directory contents lazily. A click on a directory node that has not been expanded yet
 * fetches its children, reloads that node in the shared OWFileTreeModel and opens it in the tree.
 */
package com.obviro.common.widget.fileexplorertree;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class OWFileExplorerTreeMouseAdapter extends MouseAdapter {

	OWFileTreeModel fileTreeModel = null;
	String packNameHolder = null;

	public OWFileExplorerTreeMouseAdapter(OWFileTreeModel fileModel) {
		fileTreeModel = fileModel;
	}

	public void mouseClicked(MouseEvent e) {

		JTree		tree = (JTree)e.getComponent();
		TreePath	tPath = tree.getSelectionPath();
		DefaultMutableTreeNode selNode = null;

		if (tPath != null) {
			selNode = (DefaultMutableTreeNode)tPath.getLastPathComponent();
			// if directory folder and not expanded before
			if (selNode instanceof OWDirectoryNodeHolder) {
				// This guard stops later clicks from adding the same children again;
				// removeAllChildren resets it. reload is needed so the JTree sees children added
				// directly to the node.
				if (!((OWDirectoryNodeHolder)selNode).wasExpanded()) {
					((OWDirectoryNodeHolder)selNode).expandDirectory();			// expand the local node
					fileTreeModel.reload((OWDirectoryNodeHolder)selNode);		// reload the tree
					tree.expandPath(tPath);										// expand the model
				}
			}
		}
	}	// end of mouseclicked method

	public void mouseReleased(MouseEvent e) {
	}
}
