package com.obviro.apps.eventviewer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Base class for tree nodes that fill in their children lazily, on first demand.
 */
public abstract class OWEvwNodeHolder extends DefaultMutableTreeNode
{
    private boolean childrenLoaded = false;

    public OWEvwNodeHolder()
    {
        super();
    }

    public OWEvwNodeHolder(TreeNode parent) 
    {
        super(parent, true);
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getChildCount()
     */
    public int getChildCount() 
    {
        // The flag is set only after getChildren returns. If getChildren throws, the node stays
        // unloaded and the next call tries again.
        if (!childrenLoaded) 
        {
            getChildren();
            setChildrenLoaded(true);
        }

        return super.getChildCount();
    }

    /**
     * This method should populate the node with children.  This method is 
     * called by getChildCount if the children were not already loaded.
     */
    abstract public void getChildren();

    /**
     * Sets whether the children of this node have been loaded.
     * 
     * @param childrenLoaded
     */
    protected void setChildrenLoaded(boolean childrenLoaded) 
    {
        this.childrenLoaded = childrenLoaded;
    }

}
