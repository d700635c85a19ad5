/*
 * Tree node wrapping an OWMaxLength attribute and exposing its length as the MaxLength bean
 * property; both accessors read or write the attribute directly.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWMaxLength;

import javax.swing.tree.TreeNode;

public class OWMaxLengthExtAttribNode extends OWExtendedAttribNode {

    public OWMaxLengthExtAttribNode(TreeNode pParent, OWMaxLength pExtendedAttribute) {

        super(pParent,pExtendedAttribute);

    }

    /**
     * Shown in the tree as, for example, "MaxLength: 32" for a length of 32.
     */
    public String toString() {
        OWMaxLength aAttrib = (OWMaxLength)getExtendedAttribute();
        return "MaxLength: " + aAttrib.getLength();
    }

    public int getMaxLength()
    {
        OWMaxLength aAttrib = (OWMaxLength)getExtendedAttribute();
        return aAttrib.getLength();
    }

    public void setMaxLength(int pLength)
    {
        OWMaxLength aAttrib = (OWMaxLength)getExtendedAttribute();
        aAttrib.setLength(pLength);
    }
}
