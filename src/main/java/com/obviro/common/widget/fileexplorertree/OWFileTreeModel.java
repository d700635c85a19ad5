package com.obviro.common.widget.fileexplorertree;

import com.obviro.core.metaapi.OWMetaQueryAPIClient;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class OWFileTreeModel extends DefaultTreeModel {
    /**
     * Static, so one client is shared by every model. Each two-argument construction replaces it.
     */
    private static OWMetaQueryAPIClient metaAPI;

	public OWFileTreeModel(TreeNode treeNode) {
		super(treeNode);
	}

	public OWFileTreeModel(TreeNode treeNode, OWMetaQueryAPIClient metaQueryAPI) {
		super(treeNode);
        try {
        	// If setting fails, the error is printed and the earlier client, possibly null,
        	// remains.
        	setMetaAPI(metaQueryAPI);
        	} catch (Exception ex) {
        		ex.printStackTrace();
			}
	}


    /**
     * Returns the metaAPI.
     * @return OWMetaQueryAPIClient
     */
    public static OWMetaQueryAPIClient getMetaAPI() {
        // Null until a two-argument construction has succeeded.
        return metaAPI;
    }

    /**
     * Sets the metaAPI.
     * @param metaAPI The metaAPI to set
     */
    protected static void setMetaAPI(OWMetaQueryAPIClient metaAPI) {
        OWFileTreeModel.metaAPI = metaAPI;
    }

}
