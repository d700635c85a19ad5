/*
 * Tree node for one graphic: it is marked editable, keyed by the graphic's full class name, and
 * labeled by its type. It offers a single drag flavor that carries the graphic under the graphic
 * MIME type.
 */
package com.obviro.apps.occ.graphics;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.OWGraphic;

import javax.swing.tree.TreeNode;

public class OWGraphicTreeNode extends OWEntityNode {

	public OWGraphicTreeNode(TreeNode parent, OWEntityFactory factory, OWGraphic entity) {
		super(parent, factory, entity);
		isEditable_flag = true;
		fullName = entity.getFullClassName();
	}

	public OWGraphic getOWGraphic() {
		return (OWGraphic) entity;
	}

	public void refresh() {

	}

	public String toString() {
		return getOWGraphic().getType();
	}

	public OWEntityDataFlavor[] getDataFlavors() {
		OWEntityDataFlavor[] flavors = new OWEntityDataFlavor[1];
		flavors[0] = new OWEntityDataFlavor(OWGraphicFactory.MIME_TYPE, "Evbelix Graphic", getOWGraphic());
		return flavors;
	}
}
