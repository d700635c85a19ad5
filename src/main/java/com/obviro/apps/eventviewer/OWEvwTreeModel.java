package com.obviro.apps.eventviewer;

import com.obviro.runtime.IOWEventListener;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The hierarchy and listener are static, so all instances share them. Building a second model
 * replaces the hierarchy used by every instance's refreshData and shutdown.
 */
public class OWEvwTreeModel extends DefaultTreeModel {
  private static OWEventHierarchy eventHierarchy;
  private static IOWEventListener eventListener;

  public void shutdown() {
    eventHierarchy.disposeEventHierarchy();
  }

  public OWEvwTreeModel(TreeNode root, OWEventHierarchy eventHierarchy) {
    super(root);
    OWEvwTreeModel.eventHierarchy = eventHierarchy;
  }
  
  public void refreshData () {
    eventHierarchy.refreshData();
  }
  public static void setIOWEventListener(IOWEventListener l) {
    eventListener = l;
  }
  /**
   * Recurses through the hierarchy of nodes looking for an
   * OWEvwEvent Object matching the event name.
   * 
   * @param rootNode the root node
   * @param eventName name of the event to look for
   * @return TreeNode the result or null
   */
  private TreeNode getTheEventNode (DefaultMutableTreeNode rootNode,
      String eventName) {
    // preorderEnumeration yields rootNode first and then every descendant. This loop alone
    // therefore visits the whole subtree, and the first match in preorder order is returned.
    Enumeration nodes = rootNode.preorderEnumeration();
    DefaultMutableTreeNode tmpNode = null;
    if (nodes != null) {
      while (nodes.hasMoreElements()) { // Go through any sub-nodes
        // Get the current node...
        tmpNode = (DefaultMutableTreeNode) nodes.nextElement();
        // Don't recurse with the node being used to start the recursion
        if (tmpNode != rootNode) {
          // Nodes with children are searched recursively
          if (!tmpNode.isLeaf()) {
            getTheEventNode(tmpNode, eventName);
          } // end if
            // See if this is the one
          Object o = tmpNode.getUserObject();
          if (o instanceof OWEvwEvent) {
            // See if the event name matches
            OWEvwEvent evwEvt = (OWEvwEvent) o;
            // The match is exact and case-sensitive. Every OWEvwEvent in the tree must return a
            // non-null name.
            if (evwEvt.getEventName().equals(eventName)) {
              return (tmpNode);
            }
          } // end if
        } // end if
      } // end while(nodes.hasMoreElements())
    } // end if(nodes != null)
    return (null);
  }

  /**
   * Returns an <code>OWEvwEvent</code> node with its event name
   * matching eventName. If no node is found, null is returned.
   * 
   * @param eventName the name of the event to look for
   * @return TreeNode the node with the matching event name or null
   */
  public TreeNode getNodeWithEventName(String eventName) {
    // Null and empty names return null without walking the tree. refreshTree relies on this when
    // the selection was not an event node.
    if (eventName == null || eventName.length() == 0) {
      return (null);
    } else {
      // The root must be a DefaultMutableTreeNode.
      return (getTheEventNode((DefaultMutableTreeNode) this.getRoot(), eventName));
    }
  }

  /**
   * @return Returns the IOWEventListener.
   */
  static public IOWEventListener getIOWEventListener() {
    return eventListener;
  }

  /**
   * @return Returns the eventHierarchy.
   */
  public static OWEventHierarchy getOWEventHierarchy() {
    return eventHierarchy;
  }
}
