package com.obviro.apps.occ.entitymgr;

import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextServicesSupport;
import java.util.HashSet;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Default implementation of IPackageTreeModel. The model is built specifically
 * on TreeNode implementations. To use this model the root must be a valid
 * TreeNode.
 * 
 */
public class OWDefaultEntityTreeModel implements IOWEntityTreeModel
{

    protected TreeNode root;

    /**
     * In a HashSet a listener is held once and the notification order is unspecified.
     */
    HashSet modelListeners = new HashSet();

    BeanContextServices beanContext = new BeanContextServicesSupport();

    public OWDefaultEntityTreeModel()
    {
        root = null;
    }

    public OWDefaultEntityTreeModel(TreeNode root)
    {
        // Any event fired here happens before a listener can register, so only the bean context
        // addition has an effect.
        setRoot(root);
    }
    /**
     * set the root node of the tree.
     */
    protected void setRoot(TreeNode root)
    {
        this.root = root;

        // Add the root node to the BeanContext
        if (this.root instanceof BeanContextChild)
        {
            // Only roots that are BeanContextChild instances join the bean context. The context is
            // created at field initialisation, so it already exists when the constructor calls
            // this.
            this.getBeanContext().add(this.root);
        }

        // root changed so fire structure changed
        fireTreeStructureChanged(new TreePath(this.root));
    }

    public BeanContextServices getBeanContext()
    {
        return beanContext;
    }

    /**
     * notify listeners the tree structure has changed
     */
    public void fireTreeStructureChanged(TreePath treePath)
    {
        TreeModelEvent e = new TreeModelEvent(this, treePath);

        for (TreeModelListener l : (HashSet<TreeModelListener>) modelListeners)
        {
            l.treeStructureChanged(e);
        }
    }

    /**
     * notify listeners child node has been inserted
     */
    public void fireTreeNodesInserted(TreePath parentPath, int index, Object child)
    {
        TreeModelEvent e = null;

        Object children[] = null;

        // insertion exists
        if (index != -1 && child != null)
        {
            children = new Object[1];
            children[0] = child;

            e = new TreeModelEvent(this, parentPath, new int[]
            { index }, children);
        }
        // just fire the new path so the tree will refresh
        else
        {
            e = new TreeModelEvent(this, parentPath);
        }

        for (TreeModelListener l : (HashSet<TreeModelListener>) modelListeners)
        {
            l.treeNodesInserted(e);
        }
    }

    /**
     * notify listeners a node has changed.
     */
    public void fireTreeNodesChanged(TreePath parentPath, int index, Object child)
    {
        TreeModelEvent e = null;

        Object children[] = null;

        // changed child exists
        if (index != -1 && child != null)
        {
            children = new Object[1];
            children[0] = child;

            e = new TreeModelEvent(this, parentPath, new int[]
            { index }, children);
        }
        // just fire the new path so the tree will refresh
        else
        {
            e = new TreeModelEvent(this, parentPath);
        }

        for (TreeModelListener l : (HashSet<TreeModelListener>) modelListeners)
        {
            l.treeNodesChanged(e);
        }
    }

    /**
     * notify listeners child node has been removed
     */
    public void fireTreeNodesRemoved(TreePath parentPath, int[] indices,
            Object[] children)
    {
        // Indices and children are passed through unchanged and are expected to correspond one to
        // one.
        TreeModelEvent e = new TreeModelEvent(this, parentPath, indices, children);

        for (TreeModelListener l : (HashSet<TreeModelListener>) modelListeners)
        {
            l.treeNodesRemoved(e);
        }
    }

    /**
     * add a listener to this model
     */
    public void addTreeModelListener(TreeModelListener l)
    {
        if (modelListeners.contains(l))
            return;

        modelListeners.add(l);
    }

    /**
     * remove given listener
     */
    public void removeTreeModelListener(TreeModelListener l)
    {
        modelListeners.remove(l);

    }

    /**
     * @return object at index contained in the given parent
     */
    public Object getChild(Object parent, int index)
    {
        try
        {
            return ((TreeNode) parent).getChildAt(index);

        } catch (ClassCastException e)
        {
            // A parent that is not a TreeNode is reported as having no child at that index.
            return null;
        }
    }

    /**
     * @return index of given child within parent
     */
    public int getIndexOfChild(Object parent, Object child)
    {
        try
        {
            return ((TreeNode) parent).getIndex((TreeNode) child);
        } catch (ClassCastException e)
        {
            // The result is -1 when either argument is not a TreeNode.
            return -1;
        }
    }

    /**
     * @return number of children in given parent
     */
    public int getChildCount(Object parent)
    {
        try
        {
            return ((TreeNode) parent).getChildCount();
        } catch (ClassCastException e)
        {
            return 0;
        }
    }

    /**
     * @return the root TreeNode
     */
    public Object getRoot()
    {
        return root;
    }

    /**
     * @return true if TreeNode is leaf.
     */
    public boolean isLeaf(Object node)
    {
        try
        {
            return ((TreeNode) node).isLeaf();
        } catch (ClassCastException e)
        {
            // A non-TreeNode counts as a leaf, which matches getChildCount returning 0 for it.
            return true;
        }
    }

    /**
     * value changes are not handled by this model
     */
    public void valueForPathChanged(TreePath path, Object newValue)
    {

    }
}
