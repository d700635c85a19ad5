/*
 * A panel that builds the rule tree: a root node labelled "Packages", an OWRuleTreeModel around
 * it, the custom cell renderer and the tree mouse adapter, all inside a scroll pane. refreshTree
 * empties the root, clears its loaded flag and reloads the model. appShutdown forwards to the
 * model's shutdown. Errors during construction are caught and shown in a dialog rather than
 * thrown.
 */
package com.obviro.apps.ruleengine;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWGUIRefreshButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * The OWRuleTreePanel constructs and holds the tree of
 * rule packages and rules.
 *
 */
public class OWRuleTreePanel extends JPanel
                            implements IOWRuleAppShutdownListener {

  private JTree ruleTree = null;
  private OWRuleTreeModel treeModel = null;

  private OWRulePanel rulePanel = null;
  private OWRuleRootNode rootNode = null;


  private OWGUIRefreshButton butRefresh;
  private static final String ROOT_NODE_HEADER   = "Packages";

  public OWRuleTreePanel(OWRulePanel panel) {
    super();
    butRefresh  = new OWGUIRefreshButton();
    rulePanel = panel;
    // If initPanel throws part way, the fields assigned so far remain set; repaintTree's null
    // check covers a tree that was never created.
    try {
      initPanel();
    }
    catch (Exception ex) {
      OWDialogUtils.popExceptionDialog("Error in creating panel!", ex, true);
    }
  }

  /**
   * Tree repaint method
   */
  public void repaintTree() {
    if (ruleTree != null) {
      ruleTree.repaint();
    }
  }

  private void initPanel() throws Exception {

    rootNode = new OWRuleRootNode(ROOT_NODE_HEADER);
    treeModel = new OWRuleTreeModel(rootNode);


    Font font = new Font("SanSerif", Font.PLAIN, 12);
    setFont(font);
    setLayout(new BorderLayout());
    ruleTree = new JTree();

    ruleTree.setModel(treeModel);
    ruleTree.setFont(font);
    ruleTree.setEditable(false);

    ruleTree.setRootVisible(true);
    ruleTree.putClientProperty("JTree.lineStyle", "Angled");
    // The renderer and the mouse adapter share one OWRulePanel, which answers isRuleLoaded and
    // receives the load and run requests.
    ruleTree.setCellRenderer(new OWRuleTreeCellRenderer(rulePanel));

    ruleTree.addMouseListener(new OWRuleTreeMouseAdapter(ruleTree, rulePanel));
    add(new JScrollPane(ruleTree), BorderLayout.CENTER);

  }

  public Dimension getPreferredSize() {
    return new Dimension(200,200);
  }


  /**
   * Called upon by interested parties when the application
   * shuts down.
   */
  public void appShutdown() {
    treeModel.shutdown();
  }

  /**
   * Refreshes the tree when an action is performed.
   */
  class OWRefreshTreeAdapter implements ActionListener {
     /**
      * The action only delegates to refreshTree.
      */
     public void actionPerformed(ActionEvent e) {
       refreshTree();
     }
  }

  /**
   * Clears the root's children and reloads the tree
   */
  public void refreshTree() {
    rootNode.removeAllChildren();
    // The loaded flag is reset together with the removed children. reload then makes the tree
    // rebuild its display of the root's subtree from the model.
    rootNode.setChildrenLoaded(false);
    treeModel.reload(rootNode);
  }

}
