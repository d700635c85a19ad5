/*
 * Tree node for an OWBusinessComponentString attribute. It keeps the fixed label BizComp String
 * and takes all other behaviour from OWExtendedAttribNode.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;

import javax.swing.tree.TreeNode;

public class OWBizCompStringExtAttribNode extends OWExtendedAttribNode {

      public OWBizCompStringExtAttribNode(TreeNode pParent, OWBusinessComponentString pBizCompString) {
          super(pParent, pBizCompString);
      }
      
    
      public String toString() {
          return "BizComp String";
      }
      
}
