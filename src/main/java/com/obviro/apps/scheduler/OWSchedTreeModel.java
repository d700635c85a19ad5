package com.obviro.apps.scheduler;

import com.obviro.runtime.IOWEventListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Tree model for the OWSchedTreePanel
 */
public
class OWSchedTreeModel
    extends DefaultTreeModel
{
    /**
     * Has no body. It is called from OWSchedTreePanel.appShutdown.
     */
    public void shutdown ()
    {
    }

    /**
     * Static, so one listener is shared by every model instance, and the last set call wins.
     */
    private static IOWEventListener eventListener;

    /**
     * Creates the model with the given root node.
     */
    public OWSchedTreeModel (TreeNode nodeRoot)
    {
        super (nodeRoot);
    }

    /**
     * Set the event listener.
     *
     * @param listener the event listener
     */
    public static void setIOWEventListener (IOWEventListener listener)
    {
        eventListener = listener;
    }

    /**
     * Return the Event Listener
     */
    public static IOWEventListener getIOWEventListener ()
    {
        return eventListener;
    }
}
