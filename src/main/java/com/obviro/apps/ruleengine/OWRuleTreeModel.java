package com.obviro.apps.ruleengine;

import com.obviro.runtime.IOWEventListener;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Tree model for the rule tree. Also holds a shared
 * IOWEventListener for the tree classes.
 */

public class OWRuleTreeModel extends DefaultTreeModel
{
  /**
   * Static, so one listener is shared by every tree model and the tree classes; each set replaces
   * it for all of them.
   */
  private static IOWEventListener eventListener = null;

  /**
   * Called from OWRuleTreePanel.appShutdown; does nothing here.
   */
  public void shutdown()
  {
  }

  public OWRuleTreeModel(TreeNode root)
  {
    super(root);
  }

  public static void setIOWEventListener(IOWEventListener listener)
  {
    eventListener = listener;
  }

  public static IOWEventListener getIOWEventListener()
  {
    return eventListener;
  }

}
