/*
 * Tree node for an OWBusinessComponentAttr attribute. It always shows the fixed label BizComp Attr
 * and takes all other behaviour from OWExtendedAttribNode.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;

import javax.swing.tree.TreeNode;

public class OWBizCompAttrExtAttribNode  extends OWExtendedAttribNode {

    public OWBizCompAttrExtAttribNode(TreeNode pParent, OWBusinessComponentAttr pBizCompAttr) {
        super(pParent, pBizCompAttr);
    }
    public String toString() {
        return "BizComp Attr";
    }
}
