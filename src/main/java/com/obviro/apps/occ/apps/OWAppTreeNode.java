/*
 * Tree node wrapping one application: it is editable, takes its full name from the application's
 * full class name, shows the application's type as its label, and offers one drag flavor.
 */
package com.obviro.apps.occ.apps;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.OWApplication;

import javax.swing.tree.TreeNode;

public class OWAppTreeNode extends OWEntityNode {

    public OWAppTreeNode(TreeNode node,OWEntityFactory fact,OWApplication pApp) {
        super(node,fact,pApp);
        isEditable_flag = true;
		this.fullName = pApp.getFullClassName();
    }

    public OWApplication getOWApplication() {
        return (OWApplication)entity;
    }

	public String toString() {
		return getOWApplication().getType();
	}

	/**
	 * Builds a new array and flavor on each call, carrying this node's application, unlike
	 * OWAppFactory.APP_FLAVOR, which carries none.
	 */
	public OWEntityDataFlavor[] getDataFlavors() {
		OWEntityDataFlavor[] flavors = new OWEntityDataFlavor[1];
		flavors[0] = new OWEntityDataFlavor(OWAppFactory.MIME_TYPE,"Evbelix Application",getOWApplication());
		return flavors;
	}

	public void refresh() {
	}

}
