/*
 * Tree node that wraps one OWBlob, marks it editable and keeps its full class name as fullName
 * while displaying only its type.
 */
package com.obviro.apps.occ.blobs;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.OWBlob;

import javax.swing.tree.TreeNode;

public class OWBlobTreeNode extends OWEntityNode {

//-- Constructors and others

  public OWBlobTreeNode(TreeNode pParentNode, OWEntityFactory pFactory, OWBlob pEntity) {
    super(pParentNode, pFactory, pEntity);
    isEditable_flag = true;
    fullName = pEntity.getFullClassName();
  }

  //-- Methods

  public OWBlob getOWBlob() {
    return (OWBlob) entity;
  }

  public String toString() {
    return getOWBlob().getType();
  }

  public void refresh() {
  }

  public OWEntityDataFlavor[] getDataFlavors() {
    OWEntityDataFlavor[] flavors = new OWEntityDataFlavor[1];
    // A fresh flavor is built on each call with this node's blob attached, unlike
    // OWBlobFactory.BLOB_FLAVOR, which carries none.
    flavors[0] = new OWEntityDataFlavor(OWBlobFactory.MIME_TYPE, "Evbelix Blob", getOWBlob());
    return flavors;
  }

}
