/*
 * Contract for factories that each build tree nodes for one extended attribute type, reported by
 * getExtAttribType.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;

import javax.swing.tree.TreeNode;

public interface IOWExtAttribFactory {
    public OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pExtAttrib);
    public Class getExtAttribType();
    public String getName();
}
