package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import javax.swing.tree.TreeNode;

/**
 * The OWValidValuesExtAttribNode class displays a ValidValues
 * ExtendedAttribute in the class tree.
 */
public class OWValidValuesExtAttribNode extends OWExtendedAttribNode {

    /**
     * The node for the ValidValues ExtendedAttribute
     */
    public OWValidValuesExtAttribNode(TreeNode pParentNode,
				      OWValidValues pExtendedAttrib) {
	// The attribute is typed as OWValidValues so the customizer's casts on it hold.
	super(pParentNode, pExtendedAttrib);
    }

    /**
     * Returns a string representation of this node. The string
     * "Valid Values" identifies the extendedAttrib as a ValidValues list.
     */
    public String toString() {
	OWValidValues validValuesExtAttrib =
	    (OWValidValues)getExtendedAttribute();
	// Every ValidValues node shows this same fixed text, whatever values it holds.
	return "Valid Values";
    }
}
