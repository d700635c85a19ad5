/*
 * Tree node for an OWBusinessComponentClass attribute. It inherits the tree, popup and delete
 * behaviour of OWExtendedAttribNode and fixes its label to BizComp Class.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;

import javax.swing.tree.TreeNode;

public class OWBizCompClassExtAttribNode extends OWExtendedAttribNode {

      public OWBizCompClassExtAttribNode(TreeNode pParent, OWBusinessComponentClass pBizCompClass) {
          super(pParent, pBizCompClass);
      }
      
    
      public String toString() {
          OWBusinessComponentClass ownClass = (OWBusinessComponentClass)getExtendedAttribute();
          return "BizComp Class";
      }
      
}
