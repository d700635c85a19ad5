/*
 * Shows the categories in a Swing tree inside a scroll pane. The root node comes from the Category
 * factory registered with the "EntityManager" shell service. MyModel answers the tree's questions
 * by delegating to TreeNode methods, and each node loads its children at most once, just before
 * its branch first expands. A right-click shows the node's popup menu, a double-click asks an
 * editable node's factory to edit it, and a drag carries the node's data flavors. The model must
 * exist before the JTree is built; if the service lookup fails, the model stays null.
 */
package com.obviro.apps.occ.categories;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWDefaultEntityTreeCellRenderer;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityTransfer;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.shell.OWShell;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OWCategoryExplorer extends JPanel
{

  JTree             tree;
  MyModel           model;
  IOWEntityManager  entityManager;
  /**
   * Copied onto the root node only inside init(), so later changes to this field have no effect on
   * the tree.
   */
  boolean           showEntities_flag = true;
  DragSource        dragSource;

  public OWCategoryExplorer()
  {
    init();
  }

  public OWCategoryExplorer(boolean showEntities)
  {
    // Must be assigned before init() runs, because init() reads it when it sets up the root.
    this.showEntities_flag = showEntities;
    init();
  }

  private void init()
  {
    setLayout(new BorderLayout());

    // Any failure while fetching the service or the root is printed and swallowed, and the tree is
    // then created with a null model.
    try
    {
      entityManager = (IOWEntityManager)OWShell.getShell().getService("EntityManager");

      // OWCategoryFactory.getEntityNode builds a node with a null full name and refreshes it at
      // once, so the root already holds one child per category. The cast requires the registered
      // "Category" factory to produce OWCategoryTreeNode roots.
      OWCategoryTreeNode root = (OWCategoryTreeNode)entityManager.getFactory(OWCategoryFactory.FACTORY_NAME).getEntityNode(null, null);

      root.setShowEntities(showEntities_flag);

      model = new MyModel(root);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    tree = new JTree(model);
    // The root is hidden, so categories appear as top-level rows. Root handles let those rows
    // still show an expand toggle.
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
	tree.setCellRenderer(new OWDefaultEntityTreeCellRenderer());
    tree.putClientProperty("JTree.lineStyle", "Angled");
    tree.addMouseListener(new MyMouseAdapter());

    add(new JScrollPane(tree));

    dragSource = new DragSource();
    // The tree becomes a drag source for copy or move gestures, and MyDragListener decides what is
    // dragged.
    dragSource.createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE, new MyDragListener());

    tree.addTreeWillExpandListener(new TreeWillExpandListener()
    {

      // Runs before the branch opens, so children added by refresh() are visible on the first
      // expansion. The isRefreshed() check keeps each node from reloading on every later expand.
      public void treeWillExpand(TreeExpansionEvent event)
      {
        SwingUtilities.windowForComponent(tree);
        tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Assumes every node in the tree is an OWEntityNode; any other node type would throw
        // ClassCastException here.
        OWEntityNode entityNode = (OWEntityNode)event.getPath().getLastPathComponent();

        if (!entityNode.isRefreshed())
        {
          entityNode.refresh();
        }

        tree.setCursor(Cursor.getDefaultCursor());
      }

      public void treeWillCollapse(TreeExpansionEvent event)
      {
      }
    });

    return;
  }

  public JTree getTree()
  {
    return tree;
  }

  /**
   * Splits a dotted name and walks down from the root, matching each part against the current
   * node's children by name. For "a.b", path[0] is root's child "a" and path[1] is a's child "b".
   * The walk stops and returns at the first part that has no matching child.
   */
  public void selectCategory(String fullName)
  {
    if (fullName == null)
      return;
    StringTokenizer st = new StringTokenizer(fullName, ".");
    OWCategoryTreeNode parent;
    OWCategoryTreeNode child;
    OWCategoryTreeNode[] path;
    int count;
    // StringTokenizer skips empty tokens, so "" or "..." yields zero parts and the method returns
    // at once.
    if (st.countTokens() <= 0)
    {
      return;
    }
    else
    {
      count = st.countTokens();
      path = new OWCategoryTreeNode[count];

      parent = (OWCategoryTreeNode)model.getRoot();
      // count is reused here as the next free index into path.
      count = 0;
      while (st.hasMoreTokens())
      {
        String catPart = st.nextToken();
        child = (OWCategoryTreeNode)parent.getChildByName(catPart);
        if (child != null)
        {
          path[count++] = child;
          parent = child;
        }
        else
        {
          return;
        }
      }
    }

    return;
  }

  /**
   * A TreeModel that only delegates to TreeNode. A node of another type gets a fallback answer
   * instead of an exception: null, 0, -1 or leaf. Listeners are kept in a set, so adding the same
   * one twice stores it once. Edits from the tree and message-bus callbacks are ignored, and
   * messagePosted answers null.
   */
  protected class MyModel implements TreeModel, IOWMsgBusListener
  {
    TreeNode     root;
    HashSet      modelListeners = new HashSet();

    public MyModel(TreeNode rootNode)
    {
      this.root = rootNode;
    }

    public void addTreeModelListener(TreeModelListener l)
    {
      modelListeners.add(l);
    }

    public Object getChild(Object parent, int index)
    {
      try
      {
        return ((TreeNode)parent).getChildAt(index);
      }
      catch (ClassCastException e)
      {
        return null;
      }
    }

    public int getChildCount(Object parent)
    {
      try
      {
        return ((TreeNode)parent).getChildCount();
      }
      catch (ClassCastException e)
      {
        return 0;
      }
    }

    public int getIndexOfChild(Object parent, Object child)
    {
      try
      {
        return ((TreeNode)parent).getIndex((TreeNode)child);
      }
      catch (ClassCastException e)
      {
        return -1;
      }
    }

    public Object getRoot()
    {
      return root;
    }

    /**
     * OWCategoryTreeNode always returns false here, so every category row shows an expand handle.
     */
    public boolean isLeaf(Object node)
    {
      try
      {
        return ((TreeNode)node).isLeaf();
      }
      catch (ClassCastException e)
      {
        return true;
      }
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
      modelListeners.remove(l);
      return;
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
      return;
    }

    public void resultPosted(String topicName, OWMsgBusMessage pResults)
    {
      return;
    }

    public OWMsgBusMessage messagePosted(String topicName, OWMsgBusMessage pMessage)
    {
      return null;
    }

  }

  protected class MyMouseAdapter extends MouseAdapter
  {
    public MyMouseAdapter()
    {
    }

    public void mousePressed(MouseEvent e)
    {
      // A single right-click first selects the row under the pointer, so the popup refers to the
      // selected node. The menu appears only if the node supplies one; OWCategoryTreeNode returns
      // null, so category rows show no menu.
      if ((e.getClickCount() == 1) && (e.getModifiers() & InputEvent.BUTTON3_MASK) > 0)
      {
        TreePath tp = tree.getPathForLocation(e.getX(), e.getY());

        if (tp != null)
        {
          tree.setSelectionPath(tp);

          OWEntityNode node = (OWEntityNode)tp.getLastPathComponent();
          JPopupMenu p = node.getPopupMenu();

          if (p != null)
            p.show(e.getComponent(), e.getX(), e.getY());
        }
      }
      else if ((e.getClickCount() == 2) && (e.getModifiers() & InputEvent.BUTTON1_MASK) > 0)
      {
        TreePath tp = tree.getPathForLocation(e.getX(), e.getY());
        if (tp != null)
        {
          tree.setSelectionPath(tp);
          OWEntityNode node = (OWEntityNode)tp.getLastPathComponent();

          if (node.isEditable())
          {
            node.getEntityFactory().editEntity(node.getFullName());
          }

        }
      }      
    }
  }

  /**
   * Starts a drag from the row under the gesture origin and selects it first. Only nodes that
   * return non-null data flavors can be dragged. The cursor begins as no-drop, switches to
   * copy-drop on dragEnter and back on dragExit. A category node supplies one flavor carrying its
   * full name.
   */
  protected class MyDragListener implements DragGestureListener
  {
    public MyDragListener()
    {
      super();
    }

    public void dragGestureRecognized(DragGestureEvent e)
    {
      Point dragOrigin = e.getDragOrigin();

      TreePath tp = tree.getPathForLocation(dragOrigin.x, dragOrigin.y);
      if (tp != null)
      {
        tree.setSelectionPath(tp);
        OWEntityNode dragNode = (OWEntityNode)tp.getLastPathComponent();

        OWEntityDataFlavor[] flavs = dragNode.getDataFlavors();
        if (flavs != null)
        {
          OWEntityTransfer transfer = new OWEntityTransfer(flavs);

          e.startDrag(DragSource.DefaultCopyNoDrop, transfer, new DragSourceListener()
          {
            public void dragEnter(DragSourceDragEvent event)
            {
              DragSourceContext context = event.getDragSourceContext();
              context.setCursor(DragSource.DefaultCopyDrop);
            }

            public void dragOver(DragSourceDragEvent event)
            {
            }

            public void dropActionChanged(DragSourceDragEvent event)
            {
            }

            public void dragExit(DragSourceEvent event)
            {
              event.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
            }

            public void dragDropEnd(DragSourceDropEvent event)
            {
            }
          });
        }

      }
    }
  }

}
