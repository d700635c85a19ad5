package com.obviro.apps.occ.entitymgr;

import java.beans.beancontext.BeanContextServices;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * This interface outlines various functions such as fireTreeNodeInserted
 * that must be accompanied during a change to the Tree. This class is
 * typically implemented by the class tree model.
 *
 */
public interface IOWEntityTreeModel extends TreeModel {

    /**
     * Gives the bean context whose services are available through the tree model. For
     * fireTreeNodesRemoved, pIndices and pChildren correspond position by position, as with
     * Swing's TreeModelEvent.
     */
    public BeanContextServices getBeanContext();

    /**
     * Triggers structure changed event (updates model and all listeners)
     *
     * @param pTreePath The TreePath of the node whose structure has changed
     */
    public void fireTreeStructureChanged(TreePath pTreePath);

    /**
     * Triggers node inserted event (updates model and all listeners)
     *
     * @param pTreePath The TreePath or parent node
     * @param pIndex    The index of the inserted node
     * @param pChild    The child object
     */
    public void fireTreeNodesInserted(TreePath pTreePath, int pIndex,
				      Object pChild);

    /**
     * Triggers node changed event (updates model and all listeners)
     *
     * @param pTreePath The TreePath or parent node
     * @param pIndex    The index of the changed node
     * @param pChild    The child object
     */
    public void fireTreeNodesChanged(TreePath pTreePath, int pIndex,
				     Object pChild);

    /**
     * Triggers node removed event (updates model and all listeners)
     *
     * @param pTreePath The TreePath or parent node
     * @param pIndices  The array of indices of the removed nodes
     * @param pChildren The array of removed child nodes
     */
    public void fireTreeNodesRemoved(TreePath pTreePath, int[] pIndices,
				Object[] pChildren);

}
