/*
 * Tree model that adds only a constructor taking the root node to DefaultTreeModel.
 */
package com.obviro.common.widget.components.explorer;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class OWTreeExplorerModel extends DefaultTreeModel {

	public OWTreeExplorerModel(TreeNode node) {
		super(node);
	}
}
