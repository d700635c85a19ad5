package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.OWForm;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreeNode;

/**
 * Tree node for a form entity. It is marked editable, and its full name is the form's full class
 * name.
 */
public class OWFormTreeNode extends OWEntityNode
{

  protected OWFormPopupMenu popup;
  
  /** Creates new OWFormTreeNode  */
  public OWFormTreeNode(TreeNode parent, OWEntityFactory factory, OWForm form)
  {
    super(parent, factory, form);
  
    // this determines whether or not the node is editible
    // (e.g., whether or not you canopen it and edit it.)
    isEditable_flag = true;

    fullName = form.getFullClassName();
  }
  
  public OWForm getForm()
  {
    return (OWForm)entity;
  }
  
  public OWEntityDataFlavor [] getDataFlavors()
  {
    // A single flavor that carries the form itself under the "application/x-evbelix-form" type.
    OWEntityDataFlavor [] flavors = new OWEntityDataFlavor[1];
    flavors[0] = new OWEntityDataFlavor("application/x-evbelix-form","Evbelix Form", getForm());
    return flavors;
  }

  /** 
  * get the popup menu, if any, associated with this node
  */
  public JPopupMenu getPopupMenu()
  {
    // One popup is created lazily and kept. It is rebound to this node on every call.
    if(popup == null)
    {
      // create the popup menu
      popup = new OWFormPopupMenu();
    }

    // let the popup know which node it is working for
    popup.setCurrentNode(this);

    // return the popup menu so it can display itself
    return popup;
  }

  /**
  * Form nodes have nothing to refresh.
  */
  public void refresh()
  {
  }
}
