/*
 * Shows a class's attributes as a tree-table on the left of a split pane, with a property sheet on
 * the right for the selected node. The constructor runs init, which creates the split pane and the
 * sheet, before setRootNode, which takes the class from the root node's entity and builds the
 * model, table, tree and scroll pane in setupTreeTable. Dropping an attribute or a class onto the
 * table adds it to the root node, and dragging a tree row exports that node's data flavors. One
 * dirty-node service, offered through the model's bean context, is shared by every node and
 * carries save requests and results, and its property changes are fired again as this panel's own.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWDefaultEntityTreeCellRenderer;
import com.obviro.apps.occ.entitymgr.OWDirtyNodeService;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTransfer;
import com.obviro.common.client.property.OWPropertySheet;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.guiutil.OWSplitTracker;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.beancontext.BeanContextServiceProvider;
import java.beans.beancontext.BeanContextServices;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens to its own tree so that each selection change reaches valueChanged.
 */
public class OWClassAttribPanel extends JPanel implements TreeSelectionListener
{
  private OWPrimClassDesc owClass;
  private  JTreeTable table;
  private  JScrollPane scrollPane;
  private JTree tree;
  private OWClassAttribTreeModel model;
  private  DragSource dragSource;
  private JPopupMenu popupMenu;
  private JMenuItem renameMI;

  private OWAbstractClassTreeNode root;
  private TableColumn [] hiddenCols;

  private OWPropertySheet propertySheet;   // this is the splitPanes right component
  private JSplitPane      splitPane;
  private OWSplitTracker  splitTracker;

  private boolean propSheetVisible_flag = false;

  /**
   * Shared by the table, the tree and the scroll viewport, so a press anywhere in the view lands
   * here.
   */
  protected class MyTreeMouseAdapter extends    MouseAdapter
  {
    public void mousePressed(MouseEvent e)
    {
      // getClosestPathForLocation returns the nearest row even for a press in empty space, so the
      // next check keeps the path only when y lies inside that row's height. For example, with a
      // row at y=40 and height 20, a press at y=65 gives a null path.
      TreePath path = tree.getClosestPathForLocation(e.getX(),e.getY());
      Rectangle bounds = (path != null) ? tree.getPathBounds(path) : null;
      if (bounds == null || e.getY() < bounds.y || e.getY() >= bounds.y + bounds.height)
        path = null;
      // In AWT, META_MASK has the same value as BUTTON3_MASK, so this branch handles a
      // right-click. A hit row gets its own popup, and empty space gets the root's popup.
      if (e.getClickCount() == 1 && (e.getModifiers()&InputEvent.META_MASK)>0)
      {
        if (path != null)
        {
          tree.setSelectionPath(path);
          // A node may have no popup, and then nothing is shown.
          JPopupMenu popup = ((OWEntityNode)path.getLastPathComponent()).getPopupMenu();
          if (popup!=null) popup.show(e.getComponent(),e.getX(),e.getY());
        }
        else
          root.getPopupMenu().show(e.getComponent(),e.getX(),e.getY());
      } else if (e.getClickCount() == 2 && (e.getModifiers()&InputEvent.BUTTON1_MASK)>0)
      {
        if (path != null)
        {
          tree.setSelectionPath(path);
          OWEntityNode n = (OWEntityNode)path.getLastPathComponent();
          if (n.isEditable())
            n.getEntityFactory().editEntity(n.getFullName());
        }
      }
    }
  }

  // Event handler for drop target to add attributes to class
   protected class MyDropListener extends Object implements DropTargetListener
  {
    public void dragEnter(DropTargetDragEvent dtde) { }
    public void dropActionChanged(DropTargetDragEvent dtde) { }
    public void dragExit(DropTargetEvent dtde)  { }

    /**
     * Accepts the drag when either the class flavor or the attribute flavor is offered, and
     * refuses any other data.
     */
    public void dragOver(DropTargetDragEvent dtde)
    {
      Component com = dtde.getDropTargetContext().getComponent();

      if ((dtde.isDataFlavorSupported(OWAbstractClassFactory.CLASS_FLAVOR)) ||
          (dtde.isDataFlavorSupported(OWAbstractClassFactory.ATTRIB_FLAVOR)  ))
        dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
      else
        dtde.rejectDrag();
    }

    /**
     * The attribute flavor is checked first, so a transfer that offers both flavors is added as an
     * attribute. Any exception while reading the data ends the drop as failed.
     */
    public void drop(DropTargetDropEvent dtde)
    {
      if (dtde.isDataFlavorSupported(OWAbstractClassFactory.ATTRIB_FLAVOR))
      {
        try
        {
          IOWAttribInterface attrib =
            (IOWAttribInterface)dtde.getTransferable().getTransferData(OWAbstractClassFactory.ATTRIB_FLAVOR);

          if (attrib != null)
          {
            IOWAttribContainerNode classNode =(IOWAttribContainerNode)getRootNode();
            classNode.addAttribute(attrib);
            dtde.dropComplete(true);
          }
          else
            dtde.dropComplete(false);
        }
        catch (Exception e)
        {
          dtde.dropComplete(false);
        }
      } else
      if (dtde.isDataFlavorSupported(OWAbstractClassFactory.CLASS_FLAVOR))
      {
        try
        {
          OWPrimClassDesc cd =
            (OWPrimClassDesc)dtde.getTransferable().getTransferData(OWAbstractClassFactory.CLASS_FLAVOR);

          // A class can't be dropped onto itself. Classes are compared by full name.
          if (cd == null)
          {
            dtde.rejectDrop();
            return;
          }

          String className = cd.getFullClassName();
          if (className.equals(owClass.getFullClassName()))
          {
            dtde.rejectDrop();
            return;
          }

          // An OWNPClass can't become an attribute of an OWClass. An error is shown before the
          // drop is refused.
          if (cd instanceof OWNPClass && owClass instanceof OWClass)
          {
            OWAlertManager.getCurrentAlertManager().showError(null,
              "Error Adding Class Attribute", "Cannot add NPClass Attribute to this Class", null);
            dtde.rejectDrop();
            return;
          }

          IOWAttribContainerNode classNode =(IOWAttribContainerNode)getRootNode();
          // The dropped class is added by its full name, with an empty second argument.
          classNode.addAttribute(new OWClassAsAttrib(className,""));

          dtde.dropComplete(true);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          dtde.dropComplete(false);
        }
      } else
        dtde.rejectDrop();
    }
  }

  // Event handler for drag source to drag attributes to owclass panel
  protected class MyDragListener extends Object implements DragGestureListener
  {

    /**
     * getPathForLocation needs an exact row hit, unlike the mouse adapter, so a drag that starts
     * in empty space does nothing. Nodes whose getDataFlavors returns null can't be dragged.
     */
    public void dragGestureRecognized(DragGestureEvent dge)
    {
      Point ptDragOrigin = dge.getDragOrigin();
      TreePath path = tree.getPathForLocation(ptDragOrigin.x,ptDragOrigin.y);

      if (path != null)
      {
        tree.setSelectionPath(path);
        OWEntityNode treeNode = (OWEntityNode)path.getLastPathComponent();

        OWEntityDataFlavor [] flavors = treeNode.getDataFlavors();
        if (flavors != null)
        {
          OWEntityTransfer transferable = new OWEntityTransfer(flavors);
          dge.startDrag(DragSource.DefaultCopyNoDrop, transferable, new DragSourceListener() {
              public void dragEnter(DragSourceDragEvent event) {
                // The cursor shows copy-drop while over a target and switches back to no-drop on
                // exit.
                event.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
              }
              public void dragOver(DragSourceDragEvent event) { }
              public void dropActionChanged(DragSourceDragEvent event) { }
              public void dragExit(DragSourceEvent event) {
                event.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
              }
              public void dragDropEnd(DragSourceDropEvent event) {
              }
            }
          );
        }
      }
    }
  }

  /**
   * init must come first, because setRootNode puts the new components into the split pane that
   * init creates.
   */
  public OWClassAttribPanel(OWAbstractClassTreeNode rn)
  {
    init();
    setRootNode(rn);
  }

  /**
   * Leaves the split pane empty until setRootNode is called.
   */
  public OWClassAttribPanel()
  {
    root=null;
    init();
  }

  public OWEntityNode getRootNode()
  {
    return root;
  }

  /**
   * rn must not be null, and its entity must be an OWPrimClassDesc. Each call builds a new model,
   * table and scroll pane, and these replace the split pane's old left component.
   */
  public void setRootNode(OWAbstractClassTreeNode rn)
  {
    root=rn;
    owClass=(OWPrimClassDesc)root.getEntity();

    setupTreeTable();
    splitPane.setLeftComponent(scrollPane);
    splitPane.setRightComponent(propertySheet);
  }

  protected OWPrimClassDesc getOWClassObj()
  {
    return owClass;
  }

  /**
   * Sets the class object and notifies tree model listeners of a change.
   */
  public void setOWClassObj(OWPrimClassDesc oc)
  {
    owClass=oc;
    // Before any setRootNode call, only the field changes.
    if (model != null)
    {
      OWEntityNode node = (OWEntityNode)model.getRoot();
      node.setEntity(owClass);
      model.fireTreeNodesChanged(node.getPathToRoot(), -1, null);
    }
  }
  public JTable getTable() { return table;}
  public JTree getTree() {return tree;}

  /**
   * With no root, the model and table are cleared and an empty scroll pane is kept. Otherwise the
   * same MyTreeMouseAdapter is attached to the table, the tree and the viewport.
   */
  private void setupTreeTable()
  {
    final MyTreeMouseAdapter mouseAdapter;

    if (root == null)
    {
      model = null;
      table = null;
      scrollPane = new JScrollPane();
      return;
    }

    model = new OWClassAttribTreeModel(root);
    // Registers serviceProvider, so that nodes in this bean context that request
    // OWDirtyNodeService all get the panel's single dirtyService.
    model.getBeanContext().setDesignTime(true);

    /* added for notification of dirty nodes */
    model.getBeanContext().addService(
      OWDirtyNodeService.class, serviceProvider);

    mouseAdapter = new MyTreeMouseAdapter();

    table = new JTreeTable(model);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS );
    // Column 0 holds the tree of names, and column 1 holds the type text.
    table.getColumnModel().getColumn(0).setMinWidth(150);
    table.getColumnModel().getColumn(1).setMinWidth(100);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.addMouseListener(mouseAdapter);
    // JTable has no default renderer for String, so the String type column falls back to this
    // Object renderer.
    table.setDefaultRenderer(Object.class,new OWMyTableCellRenderer()); ;

    tree = table.getTree();
    ToolTipManager.sharedInstance().registerComponent(tree);
    DefaultTreeCellRenderer tcr = new OWDefaultEntityTreeCellRenderer();
    // One icon serves for open, closed and leaf, so every node looks the same.
    ImageIcon icon = new ImageIcon(OWAbstractClassFactory.class.getResource("images/attrib.png"));
    tcr.setOpenIcon(icon);
    tcr.setClosedIcon(icon);
    tcr.setLeafIcon(icon);

    tree.setCellRenderer(tcr);
    tree.setToggleClickCount(0);
    tree.putClientProperty("JTree.lineStyle", "Angled");
    tree.setRootVisible(true);
    tree.setAutoscrolls(true);
    tree.addMouseListener(mouseAdapter);

    dragSource = new DragSource();

    // enable drag and drop of attributes
    dragSource.createDefaultDragGestureRecognizer(table,
        DnDConstants.ACTION_COPY_OR_MOVE,
        new MyDragListener());

    // A second drop target sits on the viewport below, so drops in the empty area under the last
    // row are also handled.
    DropTarget dropTarget = new DropTarget(table,
        DnDConstants.ACTION_COPY_OR_MOVE,
        new MyDropListener());


    scrollPane = new JScrollPane(table);
    DropTarget dropTarget2 = new DropTarget(scrollPane.getViewport(),
        DnDConstants.ACTION_COPY_OR_MOVE,
        new MyDropListener());

    scrollPane.setBackground(tree.getBackground());
    scrollPane.getViewport().addMouseListener(mouseAdapter);
    scrollPane.getViewport().setBackground(tree.getBackground());

    tree.addTreeSelectionListener(this);
    // Nodes are loaded lazily. A node is refreshed the first time it is expanded, with a wait
    // cursor on the window during the refresh.
    tree.addTreeWillExpandListener(new TreeWillExpandListener()
      {
        public void treeWillExpand(TreeExpansionEvent e)
        {
          Window w = SwingUtilities.windowForComponent(table);
          w.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

          OWEntityNode node = (OWEntityNode)(e.getPath().getLastPathComponent());
          if (!node.isRefreshed()) node.refresh();

          w.setCursor(Cursor.getDefaultCursor());
        }
        public void treeWillCollapse(TreeExpansionEvent e) { }
      });
  }

  /**
   * TreeSelectionListener.  Receives notification when the tree selection
   * changes.  Displays the properties of the selected node, if any, in the
   * property sheet on the right side of the class panel.
   */
  public void valueChanged( TreeSelectionEvent e )
  {
    // The first selection opens the divider to half the width.
    if (splitPane.getDividerLocation() == -1) // treeTable portion full-width
      splitPane.setDividerLocation(0.5);
    OWEntityNode node = (OWEntityNode)(e.getPath().getLastPathComponent());

    // Nodes are matched by the end of their class name, not by their type. Each selection of such
    // a node hands it the dirty service and refreshes it.
    if (node.getClass().getName().endsWith("OWEZCLIMetaNode"))
    {
      node.setDirtyNode(serviceProvider.getDirtyNodeService());
      node.refresh();
    }

    // The sheet shows a node only when the node is not editable and is not the root. Editable
    // nodes and the root leave the sheet empty.
    propertySheet.setBean(null);

    if (node.isEditable())
      propertySheet.setBean(null);
    else
      propertySheet.setBean(node == root ? null : node);

    /* Force the display of the sheet */
    splitPane.invalidate();
    splitPane.repaint();
  }

  /**
   * Initializes the ClassAttribPanel.
   */
  private void init()
  {
    setLayout(new BorderLayout());

    // The sheet starts with no bean. The split pane gets its left and right components only in
    // setRootNode.
    propertySheet = new OWPropertySheet(null);

    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
    splitPane.setDividerSize(3);
    splitTracker = new OWSplitTracker( splitPane, 0.5 );
    add( splitPane );
  }

  /* Notifies tree model listeners that the root class node has changed. */
  public  void  updateClass()
  {
    // Needs setRootNode to have run first, because the model is null before then.
    OWAbstractClassTreeNode classNode = (OWAbstractClassTreeNode) model.getRoot();
    model.fireTreeNodesChanged(classNode.getPathToRoot(), 0, classNode);
  }

  /**
   * Returns a Vector of the names of the class and attribute nodes
   * currently directly under the root node of the class tree.
   */
  public  Vector getCurrentAttribNames()
  {
    // Only direct children of the root are read, and only class nodes and attribute nodes, by
    // their toString. Other child types are skipped, and a root with no children gives an empty
    // Vector.
    Vector names = new Vector();
    for (Enumeration e = getRootNode().children(); e.hasMoreElements(); )
    {
      Object node = e.nextElement();

      if (node instanceof OWClassTreeNode)
      {
        names.add(node.toString());
        continue;
      }

      if (node instanceof OWAttribNode)
      {
        names.add(node.toString());
      }
    }

    return names;
  }

  /**
   * Ask all OWEntityDirtyNodeListeners if it is ok to save,
   * if one throws OWEntitySaveException then cancel the
   * save
   */
  public void saveRequested() throws OWEntitySaveException {
    
    // If a listener throws OWEntitySaveException, it passes straight to the caller, and the save
    // is cancelled.
    OWDirtyNodeService serv = serviceProvider.getDirtyNodeService();
    serv.fireSaveRequested();
  }

  /**
   * Notify all dirty node listeners that save
   * has been completed and tells whether the save
   * was successful or not
   */
  public void saveCompleted(boolean success)
  {
    // Listeners hear the result before the dirty flag changes.
    OWDirtyNodeService serv = serviceProvider.getDirtyNodeService();
    serv.fireSaveCompleted(success);
    // The dirty flag is cleared only when the save succeeded.
    if (success)
      serv.setDirty(false);
  }

  /**
   *  Deletes currently selected node in the tree (if it's a class attrib node).
   */
  public void deleteSelectedAttribs()
  {
    // With no selection the row is -1, getPathForRow returns null, and the method returns.
    int row = table.getSelectedRow();
    TreePath path = tree.getPathForRow(row);
    if (path == null)
      return;

    Object o = path.getLastPathComponent();
    if (o instanceof IOWAttribNode == false)
      return;

    TreeNode treeNode = (TreeNode)o;
    OWAbstractClassTreeNode classNode = (OWAbstractClassTreeNode)model.getRoot();
    // Only attributes directly under the root are removed. Nested attribute nodes are left alone.
    if (treeNode.getParent() != classNode)
      return;

    classNode.removeAttribute((IOWAttribNode)treeNode);
  }

  /**
   * use the service provider to receive notification that the class
   * or classes attributes has changed
   */
  MyServiceProvider serviceProvider =
    new MyServiceProvider();

  /**
   * Field initializers run before the constructor body, so this provider already exists when
   * setupTreeTable registers it. propertyChange fires each dirty-service change again as a
   * property change of the panel, so listeners on the panel can track dirty state.
   */
  class MyServiceProvider implements BeanContextServiceProvider, PropertyChangeListener
  {
     OWDirtyNodeService dirtyService =
      new OWDirtyNodeService();

    public MyServiceProvider()
    {
      dirtyService.addPropertyChangeListener(this);
    }

    public OWDirtyNodeService getDirtyNodeService()
    {
      return dirtyService;
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
      firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
    }

    public Object getService (BeanContextServices bcs,
    Object requestor, Class serviceClass, Object serviceSelector)
    {
      // The class is matched by identity, and any other service class gets null.
      if (serviceClass == OWDirtyNodeService.class)
        return dirtyService;

      return null;
    }

    public void releaseService(BeanContextServices bcs, Object requestor, Object service) { }
    /**
     * No selectors are offered, so an empty iterator is returned.
     */
    public Iterator getCurrentServiceSelectors(BeanContextServices bcs, Class serviceClass) { return new ArrayList().iterator(); }
  }

  /**
   * Returns one shared JLabel for every cell and sets its colours, font and text again on each
   * call.
   */
  public class OWMyTableCellRenderer extends DefaultTableCellRenderer
  {

      JLabel blank;
      Font font = null;
      Font nonQFont = null;
      public OWMyTableCellRenderer() {
        super();
        blank = new JLabel();
      }

      public Component getTableCellRendererComponent(JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int column)
   {
     // Only run this once
     if (font==null) {
       // Run base method to get font, then make two proper styles.
       Component l = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
       // The plain font is taken from the base renderer on the first call only. The italic font is
       // made from it once and cached.
       font = l.getFont();
       nonQFont = new Font(font.getName(), Font.ITALIC, font.getSize());
     }
     // Without opaque, the selection and table backgrounds set below would not be painted.
     blank.setOpaque(true);
     if (isSelected) {
       blank.setBackground(table.getSelectionBackground());
     } else {
       blank.setBackground(table.getBackground());
     }
     blank.setForeground(Color.black);

     // A null value shows as an empty cell.
     if (value == null) {
       blank.setText("");
       return blank;
     }

     // Default to regular font
     blank.setFont(font);

     if (value instanceof String)
     {
       // If we've got the string "queryable" inside, switch to italic font
       if (((String)value).toLowerCase().indexOf("queryable") >= 0) {
         blank.setFont(nonQFont);
       }
     }
     // Column 0 gets empty text here.
     if (column!=0) {
       blank.setText(value+"");
     }
     else {blank.setText("");}
     return blank;
   }
 }
 
}
