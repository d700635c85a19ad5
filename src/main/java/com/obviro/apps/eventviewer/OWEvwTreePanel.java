package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Builds and manages the visual JTree.
 */
public class OWEvwTreePanel extends JPanel implements IOWEvwAppShutdownListener {

  private JTree eventTree;
  private OWEvwTreeModel treeModel;
  private OWEvwRootNode rootNode;

  /**
   * Constructs the tree panel with the root node and its
   * data model. The root node is "Packages".
   */
  public OWEvwTreePanel() {
    // Failures during construction are only logged, so the panel still exists even if the tree or
    // model was never built.
    try {
      initPanel();
    } catch (Exception ex) {
      OWEvwUtil.println("Error in creating panel!\r\n");
      ex.printStackTrace();
    }
  }

  /**
   * Sets the tree data model. Sets various properties of the tree
   * and panel in which the tree resides.
   *
   */
  private void initPanel() throws Exception {

    OWEventHierarchy eventHierarchy =null;
    eventHierarchy = new OWEventHierarchy();

    // The same hierarchy goes to both the root node and the model. The model keeps it in a static
    // field, so appShutdown disposes this one.
    rootNode = new OWEvwRootNode(ROOT_NODE_HEADER, eventHierarchy);  
    treeModel = new OWEvwTreeModel(rootNode, eventHierarchy);
    
    Font treeFont = new Font("SanSerif", Font.PLAIN, 12);
    this.setFont(treeFont);
    eventTree = new JTree();
    eventTree.setModel(treeModel);
    eventTree.setFont(treeFont);
    eventTree.setEditable(false);
    eventTree.setRootVisible(true);
    // Expanding row 0 shows the root's first level when the panel opens.
    eventTree.expandRow(0);
    // This client property asks for angled connecting lines. Look-and-feels that do not read it
    // ignore it.
    eventTree.putClientProperty("JTree.lineStyle", "Angled");
    // A custom tree cell renderer makes changes to how the tree nodes are
    // drawn. In particular, it shows a unique icon for the different
    // based on the type of event that the tree node holds.
    eventTree.setCellRenderer(new OWEvwTreeCellRenderer());
    // A custom mouse adapter allows the user to subscribe/unsubscribe
    // to and from events and to emit events.
    eventTree.addMouseListener(new OWEvwTreeMouseAdapter(eventTree));

    this.setLayout(new BorderLayout());
    this.add(new JScrollPane(eventTree), BorderLayout.CENTER);

  }

  /**
   * Refresh the tree frame. Treemodel is changed and JTree is reloaded.
   */
  public void refreshTree() {
    // Only an event-node selection is restored. For a root or package selection the name stays
    // null, and the tree is left with no node re-selected.
    TreePath eventSelected = eventTree.getSelectionPath();
    String currentEventName = null;
    if (eventSelected == null) {
      try {
        eventSelected = new TreePath(((DefaultMutableTreeNode) treeModel
            .getRoot()).getPath());
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    Object tmpNode = eventSelected.getLastPathComponent();
    if (tmpNode instanceof OWEvwEventNode) {
      currentEventName = ((OWEvwEvent) ((OWEvwEventNode) tmpNode)
          .getUserObject()).getEventName();
    }

    DefaultMutableTreeNode nodeToNavigateTo = null;
    Frame mainFrame = OWWindowUtils.getMasterFrame(this);
    try {
      if (mainFrame != null)
          mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // Get rid of all the cached data from packages
      rootNode.removeAllChildren();
      this.rootNode.setChildrenLoaded(false);
      this.treeModel.refreshData();
      this.treeModel.reload();

      try {
        // The node is looked up by name because removeAllChildren discarded the old node objects.
        nodeToNavigateTo = (DefaultMutableTreeNode) treeModel
            .getNodeWithEventName(currentEventName);
        if (nodeToNavigateTo != null) {
          eventTree.setSelectionPath(new TreePath(nodeToNavigateTo.getPath()));
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    } finally {
      if (mainFrame != null)
        mainFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

  }

  /**
   * @return the preferred default size of this GUI element
   */
  public Dimension getPreferredSize() {
    // The preferred size is fixed at 200 by 200 pixels, whatever the tree contains.
    return (new Dimension(200, 200));
  }

  /**
   * @see com.obviro.apps.eventviewer.IOWEvwAppShutdownListener#appShutdown()
   */
  public void appShutdown() {
    this.treeModel.shutdown();
  }

  private static final String ROOT_NODE_HEADER = "Packages";
}
