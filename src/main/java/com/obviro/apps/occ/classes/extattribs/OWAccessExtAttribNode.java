/*
 * Tree node for an OWAccess attribute. Its label shows the current access mode, and its ReadOnly
 * bean property switches the wrapped attribute between read-only and read-write.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWAccess;

import javax.swing.tree.TreeNode;

public class OWAccessExtAttribNode extends OWExtendedAttribNode {

    public OWAccessExtAttribNode(TreeNode pParent, OWAccess pOWAccess) {
        super(pParent, pOWAccess);
    }
    public String toString() {
        if (((OWAccess)getExtendedAttribute()).isReadOnly()) {
            return "Access (ReadOnly)";
        }
        return "Access (ReadWrite)";
    }
    /**
     * True calls setReadOnly and false calls setReadWrite on the wrapped OWAccess, so the label
     * changes with it.
     */
    public void setReadOnly(boolean pReadOnly) {
        OWAccess owa = (OWAccess)getExtendedAttribute();
        if (pReadOnly) {
            owa.setReadOnly();
        }
        else {
            owa.setReadWrite();
        }
    }
    public boolean isReadOnly() {
        return ((OWAccess)getExtendedAttribute()).isReadOnly();
    }
}
