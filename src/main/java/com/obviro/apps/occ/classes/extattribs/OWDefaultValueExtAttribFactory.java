/*
 * Factory for OWDefault attributes that always builds an OWDefaultValueExtAttribNode directly,
 * without reflection or the parent's type check. Its name stays null.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWDefault;

import javax.swing.tree.TreeNode;

public class OWDefaultValueExtAttribFactory extends OWDefaultExtAttribFactory {
    public OWDefaultValueExtAttribFactory() {
        extAttribType = OWDefault.class;
    }
    public OWExtendedAttribNode getExtAttribNode(TreeNode pParent, OWExtendAttrib pExtAttrib) {
        // For input that is not an OWDefault, the cast throws ClassCastException.
        return new OWDefaultValueExtAttribNode(pParent, (OWDefault)pExtAttrib);
    
    }
}
