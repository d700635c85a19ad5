/*
 * Wraps a Swing tree in a scroll pane and exposes it as an explorer component. Callers set a root
 * node; add, change, remove, expand, collapse and select nodes; and register one explorer
 * listener. Swing's selection, expansion and will-expand callbacks record the affected node in
 * shared fields and notify that listener, which must be registered before the tree fires its first
 * event. Expansion and collapse notices go through one private dispatcher. Every programmatic
 * change detaches the callbacks and reattaches them in a finally block, so the listener hears only
 * changes made by the user. Many table, theme, layout and drag-and-drop properties are simply
 * stored and returned.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.util.EmptyStackException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * Acts both as the visible component, a scroll pane whose viewport holds the tree, and as the
 * tree's own listener for selection, expansion and will-expand events.
 */
public class OWTreeExplorer extends JScrollPane implements IOWExplorerComponent, IOWExplorerEventSource,
        TreeSelectionListener, TreeExpansionListener, TreeWillExpandListener {
    static final Logger log;
    /**
     * The tree keeps this reference for the life of the explorer; setRootNode swaps its model
     * rather than replacing the tree.
     */
    OWTree tree;
    /**
     * This is the hidden root, because the constructor turns root visibility off. selectFirst,
     * selectLast and removeAllNodes work on its direct children.
     */
    OWTreeNode rootNode;
    OWTreeExplorerModel model;
    /**
     * There is a single listener slot, so a later addExplorerListener call replaces the earlier
     * listener.
     */
    IOWExplorerListener listener;
    Color backgroundColor;
    /**
     * Both selection fields are written from the lead selection path in valueChanged, so they
     * track the most recently focused node rather than the whole selection.
     */
    Object selectedNode;
    Object previousSelectedNode;
    /**
     * Written by both the will-collapse and collapsed callbacks, so it holds the node named by the
     * latest collapse-related event of either kind.
     */
    Object lastCollapsedNode;
    Object lastExpandedNode;
    private int selectionMode;
    private Hashtable features;
    /**
     * Set to true by setRootNode when the new root has children, and set back to false after each
     * event the dispatcher passes on.
     */
    private boolean initializing;
    private OWTreeCellEditor treeExplorerEditor;
    private treeMouseAdapter tma;
    /**
     * Internal event codes that the dispatcher switches on. Any other value makes it throw a
     * RuntimeException.
     */
    private static final int TREE_EVENT_TYPE_SELECTED = 1;
    private static final int TREE_EVENT_TYPE_EXPANDED = 2;
    private static final int TREE_EVENT_TYPE_COLLAPSED = 3;
    private static final int TREE_EVENT_TYPE_WILL_EXPAND = 4;
    private static final int TREE_EVENT_TYPE_WILL_COLLAPSE = 5;

    /**
     * Calls removeListeners first, so repeated calls, including those from nested finally blocks
     * in selectNode, leave at most one registration of each listener rather than stacking
     * duplicates.
     */
    private void addListeners() {
        this.removeListeners();
        this.tree.addTreeSelectionListener(this);
        this.tree.addTreeExpansionListener(this);
        this.tree.addTreeWillExpandListener(this);
        this.tree.addMouseListener(this.tma);
    }

    /**
     * Detaches every callback, so changes made in code until the next addListeners call produce no
     * listener notices.
     */
    private void removeListeners() {
        this.tree.removeTreeSelectionListener(this);
        this.tree.removeTreeExpansionListener(this);
        this.tree.removeTreeWillExpandListener(this);
        this.tree.removeMouseListener(this.tma);
    }

    /**
     * The tree is built on an empty placeholder root and model until setRootNode supplies real
     * content. The editor reuses the renderer cast to DefaultTreeCellRenderer, so the renderer set
     * just before must stay a subclass of it.
     */
    public OWTreeExplorer() {
        this.selectionMode = 0;
        this.initializing = false;
        this.tma = new treeMouseAdapter(this);
        this.rootNode = new OWTreeNode();
        this.model = new OWTreeExplorerModel(this.rootNode);
        this.tree = new OWTree(this.model);
        this.tree.setCellRenderer(new OWTreeExplorerCellRenderer());
        // With the root hidden, its children appear as top-level rows, and root handles let them
        // be expanded.
        this.tree.setRootVisible(false);
        this.tree.setShowsRootHandles(true);
        this.treeExplorerEditor = new OWTreeCellEditor(this.tree,
                (DefaultTreeCellRenderer)this.tree.getCellRenderer());
        this.tree.setCellEditor(this.treeExplorerEditor);
        this.tree.setEditable(true);
        this.tree.putClientProperty("JTree.lineStyle", "Angled");
        this.getViewport().add(this.tree);
        this.addListeners();
        this.selectedNode = null;
        this.previousSelectedNode = null;
        this.lastCollapsedNode = null;
        this.lastExpandedNode = null;
        // Feature flags are looked up by isFeatureSupported. Only these two keys are present.
        this.features = new Hashtable();
        this.features.put("CANMOVE", Boolean.TRUE);
        this.features.put("CANSHIFT", Boolean.TRUE);
    }

    /**
     * A missing key counts as unsupported. For example, "CANMOVE" gives true, while any key not
     * put in the constructor gives false.
     */
    public boolean isFeatureSupported(String feature) {
        Object value = this.features.get(feature);
        return value == null ? false : (Boolean)value;
    }

    /**
     * Opacity is pushed down to the viewport and the tree, so the scroll pane's setting shows
     * through all layers. The tree may still be null if this runs before the constructor assigns
     * it.
     */
    public void setOpaque(boolean opaque) {
        super.setOpaque(opaque);
        this.getViewport().setOpaque(opaque);
        if (this.tree != null) {
            this.tree.setOpaque(opaque);
        }

    }

    public boolean isOpaque() {
        return super.isOpaque();
    }

    /**
     * Both will-callbacks and the done-callbacks save the node at the end of the event path before
     * dispatching. They pass null paths because only the selection case in the dispatcher reads
     * paths.
     */
    public synchronized void treeWillCollapse(TreeExpansionEvent event) {
        TreePath oldPath = null;
        TreePath newPath = null;
        this.lastCollapsedNode = event.getPath().getLastPathComponent();
        this.treeEvent(oldPath, newPath, TREE_EVENT_TYPE_WILL_COLLAPSE);
    }

    public synchronized void treeWillExpand(TreeExpansionEvent event) {
        TreePath oldPath = null;
        TreePath newPath = null;
        this.lastExpandedNode = event.getPath().getLastPathComponent();
        this.treeEvent(oldPath, newPath, TREE_EVENT_TYPE_WILL_EXPAND);
    }

    public synchronized void treeCollapsed(TreeExpansionEvent event) {
        TreePath oldPath = null;
        TreePath newPath = null;
        this.lastCollapsedNode = event.getPath().getLastPathComponent();
        this.treeEvent(oldPath, newPath, TREE_EVENT_TYPE_COLLAPSED);
    }

    public synchronized void treeExpanded(TreeExpansionEvent event) {
        TreePath oldPath = null;
        TreePath newPath = null;
        this.lastExpandedNode = event.getPath().getLastPathComponent();
        this.treeEvent(oldPath, newPath, TREE_EVENT_TYPE_EXPANDED);
    }

    /**
     * Listeners are detached while the explorer listener runs, so a selection it makes from inside
     * onMouseClick does not call back into this method. The finally block restores them even if
     * the listener throws.
     */
    public synchronized void valueChanged(TreeSelectionEvent event) {
        try {
            this.removeListeners();
            TreePath newLeadPath = event.getNewLeadSelectionPath();
            TreePath oldLeadPath = event.getOldLeadSelectionPath();
            // A null new lead path, as when the selection is cleared, leaves the previous
            // selectedNode in place instead of nulling it.
            if (newLeadPath != null) {
                this.selectedNode = newLeadPath.getLastPathComponent();
            }

            if (oldLeadPath != null) {
                this.previousSelectedNode = oldLeadPath.getLastPathComponent();
            }

            // Reports the first selected node as a click at point (0,0), not the mouse location
            // and not necessarily the lead node just stored.
            this.listener.onMouseClick(this.getSelectedNode(), new Point(0, 0));
        } finally {
            this.addListeners();
        }

    }

    /**
     * For the selection type it updates the selection fields and returns early when the new path
     * equals the old one, so reselecting the same path gives no notice. Other types ignore both
     * path arguments.
     */
    private void treeEvent(TreePath oldPath, TreePath newPath, int eventType) {
        if (eventType == TREE_EVENT_TYPE_SELECTED) {
            if (newPath != null) {
                this.selectedNode = newPath.getLastPathComponent();
            }

            if (oldPath != null) {
                this.previousSelectedNode = oldPath.getLastPathComponent();
            }

            if (newPath != null && newPath.equals(oldPath)) {
                return;
            }
        }

        switch(eventType) {
            case TREE_EVENT_TYPE_SELECTED:
                this.listener.onMouseClick(this.getSelectedNode(), new Point(0, 0));
                break;
            case TREE_EVENT_TYPE_EXPANDED:
                if (log.isTraceEnabled()) {
                    log.trace("***************** EXPANDED HERE:  ");
                }

                this.listener.onNodeExpanded(this.lastExpandedNode, new Point(0, 0));
                break;
            case TREE_EVENT_TYPE_COLLAPSED:
                this.listener.onNodeCollapsed(this.lastCollapsedNode, new Point(0, 0));
                break;
            case TREE_EVENT_TYPE_WILL_EXPAND:
                if (log.isTraceEnabled()) {
                    log.trace("***************** WILL EXPANDED HERE:  " + this.lastExpandedNode);
                }

                this.listener.onNodeWillExpand(this.lastExpandedNode, new Point(0, 0));
                break;
            case TREE_EVENT_TYPE_WILL_COLLAPSE:
                this.listener.onNodeWillCollapse(this.lastCollapsedNode, new Point(0, 0));
                break;
            default:
                throw new RuntimeException("Invalid internal tree event type");
        }

        // Reached only after a notice has been delivered, so an early return or an exception from
        // the listener leaves the initializing flag unchanged.
        this.initializing = false;
    }

    public Object getWidget() {
        return this.tree;
    }

    public int getSelectionCount() {
        return this.tree.getSelectionCount();
    }

    /**
     * Returns Object rather than Object[] to fit the interface, but always yields an array. With
     * no selection it is empty, so callers need not handle null.
     */
    public Object getSelectedNodes() {
        TreePath[] selectionPaths = this.tree.getSelectionPaths();
        if (selectionPaths == null) {
            return new Object[0];
        } else {
            Object[] nodes = new Object[selectionPaths.length];

            for(int i = 0; i < selectionPaths.length; ++i) {
                nodes[i] = selectionPaths[i].getLastPathComponent();
            }

            return nodes;
        }
    }

    /**
     * Takes element 0 of the selection-path array. With paths for A then B selected, it returns A.
     * It returns null when nothing is selected.
     */
    public Object getSelectedNode() {
        Object selectedNodes = this.getSelectedNodes();
        Object node = null;
        if (selectedNodes != null && selectedNodes instanceof Object[] && ((Object[])selectedNodes).length > 0) {
            node = ((Object[])selectedNodes)[0];
        }

        return node;
    }

    public Object getPreviousSelectedNode() {
        return this.previousSelectedNode;
    }

    public void addNodeListeners(Object node) {
    }

    public void removeNodeListeners(Object node) {
    }

    /**
     * The listener must be an OWExplorerWidget, because it is also handed to the cell editor; any
     * other implementation throws ClassCastException here.
     */
    public void addExplorerListener(IOWExplorerListener listener) {
        this.listener = listener;
        this.treeExplorerEditor.setExplorerWidgetAsListener((OWExplorerWidget)listener);
    }

    /**
     * The child must already be attached to the parent, since its index is read from the parent to
     * build the insertion notice. Both arguments must be OWTreeNode instances.
     */
    public void nodeAdded(Object parent, Object child) {
        OWTreeNode parentNode = (OWTreeNode)parent;
        int index = parentNode.getIndex((OWTreeNode)child);
        ((DefaultTreeModel)this.tree.getModel()).nodesWereInserted((OWTreeNode)parent, new int[]{index});
        // When this child is the parent's first, the parent goes from leaf to branch, so a
        // structure change is also fired to redraw it with an expand handle.
        if (((OWTreeNode)parent).getChildCount() == 1) {
            ((DefaultTreeModel)this.tree.getModel()).nodeStructureChanged((OWTreeNode)parent);
        }

    }

    /**
     * The colour is kept in a field, and getBackground returns that field rather than the
     * component's own value. It returns null until this has been called.
     */
    public void setBackground(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (this.tree != null) {
            this.tree.setBackground(backgroundColor);
        }

    }

    public Color getBackground() {
        return this.backgroundColor;
    }

    /**
     * Builds a fresh model and renderer for the new root and clears the previous selection. The
     * node must be both an OWTreeNode and a DefaultMutableTreeNode, or a cast fails. The editor
     * keeps the renderer set in the constructor.
     */
    public void setRootNode(IOWParentNode node) {
        this.initializing = true;
        this.rootNode = (OWTreeNode)node;
        this.model = new OWTreeExplorerModel((TreeNode)node);
        this.tree.setCellRenderer(new OWTreeExplorerCellRenderer());
        this.tree.setModel(this.model);
        this.model.nodeStructureChanged((TreeNode)node);
        this.previousSelectedNode = null;
        // An empty root produces no expansion events to reset the flag, so it is cleared here.
        // Otherwise the first dispatched event clears it.
        if (((DefaultMutableTreeNode)node).getChildCount() == 0) {
            this.initializing = false;
        }

    }

    /**
     * Row count is re-read on each pass, so rows revealed by an expansion are visited later in the
     * same loop. For rows A, B where A has child A1: expanding row 0 gives A, A1, B, then row 1
     * (A1) is expanded next, and so on to every level.
     */
    public void expandAllNodes() {
        try {
            this.removeListeners();

            for(int row = 0; row < this.tree.getRowCount(); ++row) {
                this.tree.expandRow(row);
            }
        } finally {
            this.addListeners();
        }

    }

    /**
     * The path is built from the root down to the node, so the node must belong to the tree's
     * current model for the expansion to show.
     */
    public void expandNode(Object node) {
        try {
            this.removeListeners();
            TreeNode[] nodePath = ((OWTreeNode)node).getPath();
            TreePath treePath = new TreePath(nodePath);
            if (treePath != null) {
                this.tree.expandPath(treePath);
            }
        } finally {
            this.addListeners();
        }

    }

    /**
     * An EmptyStackException from the collapse is swallowed, so the call returns normally and the
     * finally block still reattaches the listeners.
     */
    public void collapseNode(Object node) {
        try {
            this.removeListeners();
            TreeNode[] nodePath = ((OWTreeNode)node).getPath();
            TreePath treePath = new TreePath(nodePath);
            if (treePath != null) {
                try {
                    this.tree.collapsePath(treePath);
                } catch (EmptyStackException e) {
                    ;
                }
            }
        } finally {
            this.addListeners();
        }

    }

    public void collapseAllNodes() {
        try {
            this.removeListeners();

            // The loop runs from the last row up, because collapsing a row removes its
            // descendants' rows below it and would shift any later index. Going backwards keeps
            // the rows still to be visited at their positions.
            for(int row = this.tree.getRowCount() - 1; row >= 0; --row) {
                try {
                    this.tree.collapseRow(row);
                } catch (EmptyStackException e) {
                    ;
                }
            }
        } finally {
            this.addListeners();
        }

    }

    public IOWParentNode getRootNode() {
        return this.rootNode;
    }

    /**
     * Both node-class queries return OWTreeNode whatever style info is passed, so items and
     * sub-items share one node type.
     */
    public Class getItemNodeClass(IOWExplorerStyleInfo info) {
        return OWTreeNode.class;
    }

    public Class getSubItemNodeClass(IOWExplorerStyleInfo info) {
        return OWTreeNode.class;
    }

    /**
     * The header roots are stored and returned only. This tree view never displays them.
     */
    IOWParentNode colHeaderRootNode = new OWTableNode();
    IOWParentNode rowHeaderRootNode = new OWTableNode();
    public int sort;

    public IOWParentNode getColumnHeaderRootNode() {
        return this.colHeaderRootNode;
    }

    public void setColumnHeaderRootNode(IOWParentNode colHeaderRootNode) {
        this.colHeaderRootNode = colHeaderRootNode;
    }

    public IOWParentNode getRowHeaderRootNode() {
        return this.rowHeaderRootNode;
    }

    public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode) {
        this.rowHeaderRootNode = rowHeaderRootNode;
    }

    /**
     * Children are dropped from the hidden root and one structure-change notice redraws the whole
     * tree. The root node itself is kept.
     */
    public void removeAllNodes() {
        if (this.rootNode != null) {
            this.rootNode.removeAllChildren();
            ((DefaultTreeModel)this.tree.getModel()).nodeStructureChanged(this.rootNode);
        }

    }

    public Component getWrappedComponent() {
        return this.tree;
    }

    /**
     * A null border is ignored, so the tree keeps its current border rather than losing it.
     */
    public void setOWBorder(Border border) {
        if (border != null) {
            this.tree.setBorder(border);
        }

    }

    public Border getOWBorder() {
        return this.tree.getBorder();
    }

    public boolean isEnabled() {
        return this.tree.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        this.tree.setEnabled(enabled);
    }

    /**
     * Editability reported here is fixed at false, separate from the tree's own editable flag,
     * which the constructor sets to true.
     */
    public void setEditable(boolean editable) {
    }

    public boolean isEditable() {
        return false;
    }

    public IOWChildNode createGUINodeForData(Object data) {
        return null;
    }

    /**
     * Replaces the current selection. A null argument clears it, and an Object[] argument selects
     * several nodes at once.
     */
    public void selectNode(Object node) {
        this.selectNode(node, false);
    }

    private void selectNode(Object node, boolean addToSelection) {
        try {
            this.removeListeners();
            if (node == null) {
                this.tree.clearSelection();
            } else {
                TreePath[] paths;
                TreeNode[] nodePath;
                // An array selects all its non-null entries as OWTreeNode paths. Null entries
                // leave empty slots in the path array, and the path at the last index is the one
                // scrolled into view.
                if (node instanceof Object[]) {
                    Object[] nodes = (Object[])node;
                    if (nodes.length == 0) {
                        this.tree.clearSelection();
                    } else {
                        paths = new TreePath[nodes.length];

                        for(int i = 0; i < nodes.length; ++i) {
                            if (nodes[i] != null) {
                                nodePath = ((OWTreeNode)nodes[i]).getPath();
                                paths[i] = new TreePath(nodePath);
                            }
                        }

                        try {
                            this.removeListeners();
                            this.tree.setSelectionPaths(paths);
                        } finally {
                            this.addListeners();
                        }

                        try {
                            this.removeListeners();
                            this.tree.scrollPathToVisible(paths[paths.length - 1]);
                        } finally {
                            this.addListeners();
                        }
                    }
                } else {
                    // With addToSelection true and an existing selection, the new path goes in the
                    // last slot of an array one longer than the current selection. Otherwise the
                    // node becomes the only selection.
                    paths = this.tree.getSelectionPaths();
                    nodePath = ((OWTreeNode)node).getPath();
                    TreePath treePath = new TreePath(nodePath);
                    TreePath[] newPaths = null;
                    if (addToSelection && paths != null) {
                        newPaths = new TreePath[paths.length + 1];
                        System.arraycopy(paths, 0, newPaths, 0, paths.length - 1);
                        newPaths[newPaths.length - 1] = treePath;
                    } else if (treePath != null) {
                        newPaths = new TreePath[]{treePath};
                    }

                    // The path is always scrolled into view after selecting, and listeners stay
                    // detached around each step so neither one produces a notice.
                    if (newPaths != null) {
                        try {
                            this.removeListeners();
                            this.tree.setSelectionPaths(newPaths);
                        } finally {
                            this.addListeners();
                        }

                        try {
                            this.removeListeners();
                            this.tree.scrollPathToVisible(treePath);
                        } finally {
                            this.addListeners();
                        }
                    }
                }
            }
        } finally {
            this.addListeners();
        }

    }

    /**
     * Acts on the hidden root's direct children only. With no children it does nothing instead of
     * failing.
     */
    public void selectFirst() {
        if (this.rootNode.getChildCount() > 0) {
            this.selectNode(this.rootNode.getChildAt(0));
        }

    }

    public void selectPrevious() {
    }

    public void selectNext() {
    }

    /**
     * Picks the child at index count minus one. For 3 children that is index 2.
     */
    public void selectLast() {
        if (this.rootNode.getChildCount() > 0) {
            this.selectNode(this.rootNode.getChildAt(this.rootNode.getChildCount() - 1));
        }

    }

    /**
     * Uses DefaultTreeModel, which removes the node from its parent and sends the removal notice;
     * that model rejects a node with no parent.
     */
    public void removeNode(Object node) {
        ((DefaultTreeModel)this.tree.getModel()).removeNodeFromParent((MutableTreeNode)node);
    }

    /**
     * Anything that is not an OWTreeNode is ignored silently. Otherwise the model repaints that
     * single row.
     */
    public void nodeChanged(Object node) {
        if (node instanceof OWTreeNode) {
            OWTreeNode treeNode = (OWTreeNode)node;
            ((DefaultTreeModel)this.tree.getModel()).nodeChanged(treeNode);
        }

    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return this.sort;
    }

    private int clip = 0;

    public void setClip(int clip) {
        this.clip = clip;
    }

    public int getClip() {
        return this.clip;
    }

    private int lines = 0;

    public void setLines(int lines) {
        this.lines = lines;
    }

    public int getLines() {
        return this.lines;
    }

    private Color linesColor = Color.black;

    public void setLinesColor(Color linesColor) {
        this.linesColor = linesColor;
    }

    public Color getLinesColor() {
        return this.linesColor;
    }

    private int autoResizeMode = 0;

    public void setAutoResizeMode(int autoResizeMode) {
        this.autoResizeMode = autoResizeMode;
    }

    public int getAutoResizeMode() {
        return this.autoResizeMode;
    }

    private int cellWidthSpacing = 0;

    public void setCellWidthSpacing(int cellWidthSpacing) {
        this.cellWidthSpacing = cellWidthSpacing;
    }

    public int getCellWidthSpacing() {
        return this.cellWidthSpacing;
    }

    private int cellHeightSpacing = 0;

    public void setCellHeightSpacing(int cellHeightSpacing) {
        this.cellHeightSpacing = cellHeightSpacing;
    }

    public int getCellHeightSpacing() {
        return this.cellHeightSpacing;
    }

    /**
     * Out-of-range values return before anything is stored, so the previous mode stays in force.
     */
    public void setSelectionMode(int selectionMode) {
        // maps the explorer selection mode to the matching TreeSelectionModel mode
        byte treeSelectionMode;
        // The values map to Swing's tree selection constants: 0 to single (1), 1 to contiguous
        // (2), and 2 to discontiguous (4).
        switch(selectionMode) {
            case 0:
                treeSelectionMode = 1;
                break;
            case 1:
                treeSelectionMode = 2;
                break;
            case 2:
                treeSelectionMode = 4;
                break;
            default:
                return;
        }

        this.selectionMode = selectionMode;
        this.tree.getSelectionModel().setSelectionMode(treeSelectionMode);
    }

    public int getSelectionMode() {
        return this.selectionMode;
    }

    public Object getLastExpandedNode() {
        return this.lastExpandedNode;
    }

    public Object getLastCollapsedNode() {
        return this.lastCollapsedNode;
    }

    /**
     * The default selection colours come from the look-and-feel table keys when the explorer is
     * created. They may be null if the installed look and feel does not define them.
     */
    private Color selectionForeground = (Color)UIManager.get("Table.selectionForeground");

    public void setSelectionForeground(Color selectionForeground) {
        this.selectionForeground = selectionForeground;
    }

    public Color getSelectionForeground() {
        return this.selectionForeground;
    }

    private Color selectionBackground = (Color)UIManager.get("Table.selectionBackground");

    public void setSelectionBackground(Color selectionBackground) {
        this.selectionBackground = selectionBackground;
    }

    public Color getSelectionBackground() {
        return this.selectionBackground;
    }

    private boolean rowSelectionAllowed = true;

    public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
        this.rowSelectionAllowed = rowSelectionAllowed;
    }

    public boolean getRowSelectionAllowed() {
        return this.rowSelectionAllowed;
    }

    private boolean colSelectionAllowed = true;

    public void setColSelectionAllowed(boolean colSelectionAllowed) {
        this.colSelectionAllowed = colSelectionAllowed;
    }

    public boolean getColSelectionAllowed() {
        return this.colSelectionAllowed;
    }

    public void rowHeaderNodeAdded(Object parent, Object child) {
    }

    public void removeRowHeaderNode(Object node) {
    }

    public void rowHeaderNodeChanged(Object node) {
    }

    public void columnHeaderNodeAdded(Object parent, Object child) {
    }

    public void removeColumnHeaderNode(Object node) {
    }

    public void columnHeaderNodeChanged(Object node) {
    }

    public Object getSelectedRowHeaderNode() {
        return null;
    }

    public Object getSelectedRowHeaderNodes() {
        return null;
    }

    /**
     * Header selection counts report a fixed 1, while the matching getters return null.
     */
    public int getRowHeaderSelectionCount() {
        return 1;
    }

    public Object getSelectedColumnHeaderNode() {
        return null;
    }

    public Object getSelectedColumnHeaderNodes() {
        return null;
    }

    public int getColumnHeaderSelectionCount() {
        return 1;
    }

    public void selectColumnHeaderNode(Object node) {
    }

    public void selectRowHeaderNode(Object node) {
    }

    public String[] getTableColumnOrder(int index) {
        return (String[])null;
    }

    public void setTableColumnOrder(String[] order, int index) {
    }

    private String helpID = "";
    private String messageID = "";
    private String themeID = "";
    private String subThemeID = "";
    private String themeCompID = "";
    private String tag = "";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID) {
        this.themeCompID = themeCompID;
    }

    public String getThemeCompID() {
        return this.themeCompID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public String getReserved1Tag() {
        return this.reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag) {
        this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag() {
        return this.reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag) {
        this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
        this.componentAttribState = componentAttribState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return this.componentAttribState;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return this.helpID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageID() {
        return this.messageID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    public String getThemeID() {
        return this.themeID;
    }

    public void setSubThemeID(String subThemeID) {
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID() {
        return this.subThemeID;
    }

    public void doSort(int index, int direction) {
    }

    int _orientation = 0;

    public void setOrientation(int orientation) {
        this._orientation = orientation;
    }

    public int getOrientation() {
        return this._orientation;
    }

    /**
     * -1 is the starting value before any view count is set.
     */
    int _viewCount = -1;

    public void setViewCount(int viewCount) {
        this._viewCount = viewCount;
    }

    public int getViewCount() {
        return this._viewCount;
    }

    int verticalAlignment = 1;
    int horizontalAlignment = 2;

    public int getVerticalAlignment() {
        return this.verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public int getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    int stretch = 0;

    public int getStretch() {
        return this.stretch;
    }

    public void setStretch(int stretch) {
        this.stretch = stretch;
    }

    int tabIndex = 0;
    boolean allowDrop;
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public boolean isAllowDrop() {
        return this.allowDrop;
    }

    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }

    public Object getDNDData() {
        return this.dndData;
    }

    public void setDNDData(Object dndData) {
        this.dndData = dndData;
    }

    public List getTargetKeys() {
        return this.targetKeys;
    }

    public void setTargetKeys(List targetKeys) {
        this.targetKeys = targetKeys;
    }

    public boolean isTargetKeysClassName() {
        return this.targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName) {
        this.targetKeysClassName = targetKeysClassName;
    }

    public boolean isAllowTargetChildClassNames() {
        return this.allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }

    public boolean isAllowDrag() {
        return this.allowDrag;
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    public String getSourceKey() {
        return this.dndSourceKey;
    }

    public void setSourceKey(String dndSourceKey) {
        this.dndSourceKey = dndSourceKey;
    }

    public boolean isSourceKeyClassName() {
        return this.sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName) {
        this.sourceKeyClassName = sourceKeyClassName;
    }

    int[] tcwidths = null;

    public void setTableColumnWidths(int[] tcwidths) {
        this.tcwidths = tcwidths;
    }

    public int[] getTableColumnWidths() {
        return this.tcwidths;
    }

    /**
     * Both sort values stay at -1, since no setter writes them and doSort does nothing.
     */
    private int sortIndex = -1;
    private int sortDirection = -1;

    public int getSortIndex() {
        return this.sortIndex;
    }

    public int getSortDirection() {
        return this.sortDirection;
    }

    int[] sortIndexes = null;

    public int[] getSortedIndexes() {
        return this.sortIndexes;
    }

    int zIndex = 0;

    public int getZIndex() {
        return this.zIndex;
    }

    /**
     * Negative values are clamped: -3 is stored as 0, and 5 stays 5.
     */
    public void setZIndex(int zIndex) {
        if (zIndex < 0) {
            this.zIndex = 0;
        } else {
            this.zIndex = zIndex;
        }

    }

    private int scrollToRow = 0;

    public void setScrollToRow(int scrollToRow) {
        this.scrollToRow = scrollToRow;
    }

    public int getScrollToRow() {
        return this.scrollToRow;
    }

    int[] columnOrderIndexes = null;

    public int[] getColumnOrderIndexes() {
        return this.columnOrderIndexes;
    }

    public String getSortNodeHashCode() {
        return null;
    }

    static {
        // The logger is set once in the class initializer. The dispatcher checks trace level
        // before building its trace messages.
        log = Logger.getLogger(OWTreeExplorer.class);
    }
}
