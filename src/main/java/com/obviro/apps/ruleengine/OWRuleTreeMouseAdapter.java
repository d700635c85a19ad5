/*
 * A mouse and action listener for the rule tree. A right-button release over an OWRuleHolder node
 * remembers that node and shows a popup with Load, Run and Async Exec items. A double click on
 * such a node calls runRule directly. Each popup command builds the key "parentText.ruleText" from
 * the remembered node and passes it to the matching OWRulePanel method, while the master frame
 * shows a wait cursor.
 */
package com.obviro.apps.ruleengine;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.explorertree.OWRuleHolder;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Rule tree mouse adapter
 */
public class OWRuleTreeMouseAdapter extends MouseAdapter implements ActionListener {

  JTree parentTree = null;
  JPopupMenu popup;

  OWRulePanel rulePanel = null;
  JMenuItem menuLoad;
  JMenuItem menuasync;
  JMenuItem menuRun;

  
  private static final String RUN_RULE_COMMAND   = "RunRule";
  private static final String RUN_RULE_STRING    = "Run Rule";

  private static final String ASYNC_EXEC_RULE_STRING = "Async Exec Rule";
  private static final String ASYNC_EXEC_RULE_COMMAND   = "AsyncRule";

  private static final String LOAD_RULE_COMMAND   = "LoadRule";
  private static final String LOAD_RULE_STRING    = "Load Rule!";

  private Icon iconLoad = null;
  /**
   * This is set on every right-button release: to the rule node under the pointer, or to null
   * otherwise. actionPerformed reads it, so it must be set before a menu item fires.
   */
  private Object popupObject = null;


  /**
   * Constructs a new OWRuleTreeMouseAdapter
   */
  public OWRuleTreeMouseAdapter(JTree tree, OWRulePanel panel) {
    rulePanel = panel;
    parentTree = tree;
    popup = new JPopupMenu();

    // If the icon resource cannot be loaded, the Load item is still created, only without an icon.
    try
    {
       iconLoad    = new ImageIcon(OWImageUtils.getImageResource(
                         "/com/obviro/common/images/menu_schedule.gif"));
       menuLoad    = new JMenuItem(LOAD_RULE_STRING, iconLoad);
    }
    catch (Exception e)
    {
       menuLoad    = new JMenuItem(LOAD_RULE_STRING);
    }
    menuLoad.addActionListener(this);
    menuLoad.setActionCommand(LOAD_RULE_COMMAND);
    popup.add(menuLoad);

    menuRun = new JMenuItem(RUN_RULE_STRING);
    menuRun.addActionListener(this);
    menuRun.setActionCommand(RUN_RULE_COMMAND);
    popup.add(menuRun);

    menuasync = new JMenuItem(ASYNC_EXEC_RULE_STRING);
    menuasync.addActionListener(this);
    menuasync.setActionCommand(ASYNC_EXEC_RULE_COMMAND);
    popup.add(menuasync);



  }

  public void mouseReleased(MouseEvent e) {
    // Show a popup for the selected rule node

    if ((e.getModifiers() & InputEvent.BUTTON3_MASK) > 0) {
      // The node comes from the pointer location, not the tree selection, so right-clicking an
      // unselected rule still targets that rule.
      DefaultMutableTreeNode node = getNodeFromMouseEvent(e);

      if (node instanceof OWRuleHolder)
      {
        popupObject = node;
        popup.show(e.getComponent(),e.getX(), e.getY());
      }
      else
      {
        popupObject = null;
      }
    }
  }

  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2) 
    {
      DefaultMutableTreeNode node = getNodeFromMouseEvent(e);

      if (node instanceof OWRuleHolder)
      {
        OWRuleHolder holder = (OWRuleHolder)node;
        TreeNode parent = holder.getParent();
        // A rule "Refund" under package "billing" yields "billing.Refund", the same form used by
        // the renderer and the popup commands.
        String ruleKey = (new String(parent.toString() + "." + holder.toString()));

        rulePanel.runRule(ruleKey);
      }
    }
  }

  public void actionPerformed(ActionEvent event) 
  {
    String command = event.getActionCommand();
    int cursorType = Cursor.WAIT_CURSOR;
    Frame masterFrame = null;

    masterFrame = OWWindowUtils.getMasterFrame(parentTree);

    try
    {
      masterFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      // Only a remembered rule node leads to a panel call; a null or other object is just logged.
      if (popupObject instanceof OWRuleHolder)
      {
        OWRuleHolder holder = (OWRuleHolder)popupObject;
        OWRulePackageNode packageNode = null;
        TreeNode parent = holder.getParent();
        String key = (new String(parent.toString() + "." + holder.toString()));

        // Commands are matched against the strings passed to setActionCommand in the constructor.
        if (command.equals(LOAD_RULE_COMMAND))
        {
          rulePanel.quickLoadRule(key);
        }
        else if (command.equals(RUN_RULE_COMMAND))
        {
          rulePanel.runRule(key);
        }
        else if (command.equals(ASYNC_EXEC_RULE_COMMAND))
        {
          rulePanel.asyncRule(key);
        }
        else
        {
          OWRuleUtil.println("Invalid user choice");
        }
      }
      else
      {
        OWRuleUtil.println("Invalid popup object in tree!!!");
      }
    }
    finally
    {
      // Running in finally restores the cursor even if the panel call throws.
      masterFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }


  /**
   * Returns the last node of the path under the pointer, not of the tree's current selection, or
   * null when no row is there. Assumes the event source is a JTree whose nodes are
   * DefaultMutableTreeNode.
   */
  private DefaultMutableTreeNode getNodeFromMouseEvent(MouseEvent e)
  {
    TreePath treePath                   = null;
    DefaultMutableTreeNode node         = null;


    // The cast requires the listener to be registered on a JTree. A null path means the pointer is
    // not over any row.
    JTree tree = (JTree)e.getComponent();
    treePath = tree.getPathForLocation(e.getX(), e.getY());

    if (treePath != null)
    {
      node = (DefaultMutableTreeNode)treePath.getLastPathComponent();
    }
    return node;

  }








}
