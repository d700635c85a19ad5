/*
 * Swing tree model over OWNodeHolder nodes that also keeps the metadata query client in a static
 * field, so all models share whichever client was set last. refreshNode locates a folder under a
 * named package and empties it, clearing its loaded flag so the tree's next getChildCount queries
 * the client again.
 */
package com.obviro.common.widget.explorertree;

import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class OWExplorerTreeModel extends DefaultTreeModel {
	/**
	 * Static, so creating a second model replaces the client for every existing model too.
	 */
	private static OWMetaQueryAPIClient metaAPI;

	public OWExplorerTreeModel(TreeNode root, OWMetaQueryAPIClient objMetaAPI) {
		super(root);
		try {
			setMetaAPI(objMetaAPI);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void refreshNode(String packageName, String childNodeName) {
		boolean found = false;
		boolean found_child = false;
		OWNodeHolder packageNode = null;
		OWNodeHolder child = null;

		// children() does not go through getChildCount, so only packages already loaded under the
		// root are searched; an unexpanded root finds no match.
		Enumeration enumeration1 = ((OWNodeHolder) this.getRoot()).children();
		while (enumeration1.hasMoreElements()) {
			packageNode = (OWNodeHolder) enumeration1.nextElement();
			if (packageName.compareTo(packageNode.getUserObject().toString()) == 0) {
				found = true;
				break;
			}
		}
		if (found) {
			Enumeration enumeration2 = packageNode.children();
			while (enumeration2.hasMoreElements()) {
				child = (OWNodeHolder) enumeration2.nextElement();
				// Children are matched by toString, which for folders is the fixed label;
				// refreshNode("sales", "Rules") picks the OWTypeRuleHolder under package sales.
				if (childNodeName.compareTo(child.toString()) == 0) {
					found_child = true;
					break;
				}
			}
			if (found_child) {
				// Removing children and clearing the flag before reload makes the next
				// getChildCount re-run getChildren instead of showing stale nodes.
				child.removeAllChildren();
				child.setChildrenLoaded(false);
				reload(child);
			} else {
				// An unknown child is traced with ERR_NODE_NOT_FOUND; an unknown package falls
				// through without any report.
				new OWExplorerTreeModelException(null, this,
						IOWTreeDefs.ERR_NODE_NOT_FOUND, 2)
						.traceAll();
			}
		}
	}

	public static OWMetaQueryAPIClient getMetaAPI() {
		return metaAPI;
	}

	protected static void setMetaAPI(OWMetaQueryAPIClient metaAPI) {
		OWExplorerTreeModel.metaAPI = metaAPI;
	}

}
