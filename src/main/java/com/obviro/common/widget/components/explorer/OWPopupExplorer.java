/*
 * Presents a popup menu as an explorer component. Menu items added as children get this object
 * registered as their action listener through addNodeListeners, so a click records the item as the
 * selected node and passes it to the single explorer listener. Node classes for new items are
 * chosen from style info. The tree and table operations of the explorer interface either do
 * nothing or just store and return values that nothing in this class reads.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class OWPopupExplorer
        extends com.obviro.common.widget.components.OWFCPopupMenu
        implements IOWParentNode, IOWExplorerComponent, IOWExplorerEventSource, java.awt.event.ActionListener {
    private static final Logger log = Logger.getLogger(OWPopupExplorer.class);
    private IOWExplorerListener listener;
    /**
     * Feature flags by name; only CANMOVE and CANSHIFT are set, in the constructor.
     */
    private java.util.Hashtable features;
    private Object selectedNode;

    public OWPopupExplorer() {
        this.features = new java.util.Hashtable();
        this.features.put("CANMOVE", Boolean.TRUE);
        this.features.put("CANSHIFT", Boolean.FALSE);
    }

    private int groupId = 0;

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public boolean isFeatureSupported(String nodeFeature) {
        // An unknown name gives false, the same as a stored FALSE, so "CANMOVE" gives true while
        // "CANSHIFT" or any other name gives false.
        Object obj = this.features.get(nodeFeature);
        if (obj == null) {
            return false;
        }
        return ((Boolean) obj).booleanValue();
    }

    public void actionPerformed(java.awt.event.ActionEvent event) {
        if (log.isTraceEnabled()) {
            log.trace("OWMenuExplore:actionPerformed()- <ENTER>");
        }
        // selectedNode is updated before the listener runs, so the listener can read the clicked
        // item through getSelectedNode. addExplorerListener must have been called first, since the
        // listener is used without a null check.
        selectedNode = event.getSource();
        this.listener.onAction(event.getSource());
    }

    public void addExplorerListener(IOWExplorerListener listener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener;
    }

    public IOWParentNode getRootNode() {
        // The popup is its own root; setRootNode ignores its argument, so this result never
        // changes.
        return this;
    }

    public void setRootNode(IOWParentNode newRootNode) {
    }

    public void addChild(Object children) {
        // Unlike the menu node, a separator is added as the given instance, so removeChild can
        // later remove that same object.
        if (children instanceof javax.swing.JSeparator)
            super.add((JSeparator) children);
        else if (children instanceof javax.swing.JMenuItem)
            super.add((JMenuItem) children);
        else
            super.add((JMenu) children);
    }

    public void insertChild(Object children, int index) {
        // Any component type is accepted; other objects are ignored.
        if (children instanceof Component) {
            insert((Component) children, index);
        }
    }

    public java.util.Enumeration getChildList() {
        // A snapshot of the popup's current components; the enumeration does not follow later
        // changes.
        Component[] components = getComponents();
        java.util.Vector v = new java.util.Vector(components.length);
        for (int i = 0; i < components.length; i++) {
            v.add(components[i]);
        }
        return v.elements();

    }

    public void removeChild(Object children) {
        if (children instanceof javax.swing.JSeparator)
            super.remove((JSeparator) children);
        else if (children instanceof javax.swing.JMenuItem)
            super.remove((JMenuItem) children);
        else
            super.remove((JMenu) children);
    }

    public Class getItemNodeClass(IOWExplorerStyleInfo styleInfo) {
        // Top-level items are always menu nodes, whatever the style.
        return OWMenuNode.class;
    }

    public Class getSubItemNodeClass(IOWExplorerStyleInfo styleInfo) {
        // This default stays when styleInfo is null or its menu widget code is not 1, 2 or 3.
        Class nodeClass = OWMenuItemNode.class;

        if (styleInfo != null) {
            // For example, a code of 3 returns JCheckBoxMenuItem.class, and a code of 0 leaves
            // OWMenuItemNode.class.
            switch (styleInfo.getMenuWidget()) {
                case 1: {
                    nodeClass = JSeparator.class;
                    break;
                }
                case 2: {
                    nodeClass = JRadioButtonMenuItem.class;
                    break;
                }
                case 3: {
                    nodeClass = JCheckBoxMenuItem.class;
                    break;
                }
                default: {
                    //No-opt
                }
            }
        }
        return nodeClass;
    }

    public void addNodeListeners(Object component) {
        // Registering this object is what routes item clicks into actionPerformed; since JMenu is
        // a JMenuItem, submenus get the listener too. Pair each call with removeNodeListeners when
        // an item is dropped, so that the item stops reporting selections.
        if (component instanceof javax.swing.JMenuItem) {
            ((JMenuItem) component).addActionListener(this);
        }
    }

    public void removeNodeListeners(Object component) {
        if (component instanceof javax.swing.JMenuItem) {
            ((JMenuItem) component).removeActionListener(this);
        }
    }

    public void removeAllNodes() {
        removeAll();
    }

    /**
     * Each popup starts with its own table nodes as header roots; they are only held and returned
     * here.
     */
    IOWParentNode colHeaderRootNode = new OWTableNode();
    IOWParentNode rowHeaderRootNode = new OWTableNode();
    public int sort;

    public IOWParentNode getColumnHeaderRootNode() {
        return this.colHeaderRootNode;
    }

    public void setColumnHeaderRootNode(IOWParentNode node) {
        this.colHeaderRootNode = node;
    }

    public IOWParentNode getRowHeaderRootNode() {
        return this.rowHeaderRootNode;
    }

    public void setRowHeaderRootNode(IOWParentNode node) {
        this.rowHeaderRootNode = node;
    }

    public Component getWrappedComponent() {
        return this;
    }

    public void setOWBorder(javax.swing.border.Border b) {
        // A null border is ignored and the current border stays.
        if (b != null)
            setBorder(b);
    }

    public javax.swing.border.Border getOWBorder() {
        return getBorder();
    }

    /**
     * Selection, expansion and collapse requests have no effect; the selection changes only
     * through actionPerformed.
     */
    public void selectNode(Object node) {
    }

    public void expandAllNodes() {
    }

    public void expandNode(Object node) {
    }

    public void collapseNode(Object node) {
    }

    public void collapseAllNodes() {
    }

    public Object getSelectedNodes() {
        // Returns the last clicked item, the same single object as getSelectedNode, not a
        // collection.
        return selectedNode;
    }

    public int getSelectionCount() {
        // Always 0, even after an item was clicked.
        return 0;
    }

    public Object getWidget() {
        return this;
    }

    public Object getSelectedNode() {
        return selectedNode;
    }

    public Object getPreviousSelectedNode() {
        return null;
    }

    public void selectFirst() {
    }

    public void selectPrevious() {
    }

    ;

    public void selectNext() {
    }

    ;

    public void selectLast() {
    }

    ;

    public void setEditable(boolean editable) {
    }

    ;

    public boolean isEditable() {
        return false;
    }

    ;

    public IOWChildNode createGUINodeForData(Object locData) {
        return null;
    }

    ;

    public void removeNode(Object obj) {
    }

    ;

    public void nodeChanged(Object node) {
    }

    ;

    public void nodeAdded(Object parent, Object node) {
    }

    ;

    /**
     * This value and the properties below are stored and returned as given; nothing in this class
     * reads them.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

    ;

    public int getSort() {
        return this.sort;
    }

    ;

    private int clip = 0;

    public void setClip(int clip) {
        this.clip = clip;
    }

    ;

    public int getClip() {
        return this.clip;
    }

    ;

    private int lines = 0;

    public void setLines(int lines) {
        this.lines = lines;
    }

    ;

    public int getLines() {
        return this.lines;
    }

    ;

    private java.awt.Color linesColor = java.awt.Color.black;

    public void setLinesColor(java.awt.Color linesColor) {
        this.linesColor = linesColor;
    }

    ;

    public java.awt.Color getLinesColor() {
        return this.linesColor;
    }

    ;

    private int autoResizeMode = 0;

    public void setAutoResizeMode(int autoResizeMode) {
        this.autoResizeMode = autoResizeMode;
    }

    ;

    public int getAutoResizeMode() {
        return this.autoResizeMode;
    }

    ;

    private int cellWidthSpacing = 0;

    public void setCellWidthSpacing(int cellWidthSpacing) {
        this.cellWidthSpacing = cellWidthSpacing;
    }

    ;

    public int getCellWidthSpacing() {
        return this.cellWidthSpacing;
    }

    ;

    private int cellHeightSpacing = 0;

    public void setCellHeightSpacing(int cellHeightSpacing) {
        this.cellHeightSpacing = cellHeightSpacing;
    }

    ;

    public int getCellHeightSpacing() {
        return this.cellHeightSpacing;
    }

    ;

    private int selectionMode = 0;

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    ;

    public int getSelectionMode() {
        return this.selectionMode;
    }

    ;

    /**
     * Read once from the look and feel's table defaults when the popup is built; it is null if the
     * look and feel has no such entry.
     */
    private java.awt.Color selectionForeground = (java.awt.Color) UIManager.get("Table.selectionForeground");

    public void setSelectionForeground(java.awt.Color selectionForeground) {
        this.selectionForeground = selectionForeground;
    }

    ;

    public java.awt.Color getSelectionForeground() {
        return this.selectionForeground;
    }

    ;

    private java.awt.Color selectionBackground = (java.awt.Color) UIManager.get("Table.selectionBackground");

    public void setSelectionBackground(java.awt.Color selectionBackground) {
        this.selectionBackground = selectionBackground;
    }

    ;

    public java.awt.Color getSelectionBackground() {
        return this.selectionBackground;
    }

    ;

    private boolean rowSelectionAllowed = true;

    public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
        this.rowSelectionAllowed = rowSelectionAllowed;
    }

    ;

    public boolean getRowSelectionAllowed() {
        return this.rowSelectionAllowed;
    }

    ;

    private boolean colSelectionAllowed = true;

    public void setColSelectionAllowed(boolean colSelectionAllowed) {
        this.colSelectionAllowed = colSelectionAllowed;
    }

    ;

    public boolean getColSelectionAllowed() {
        return this.colSelectionAllowed;
    }

    ;

    public void rowHeaderNodeAdded(Object parent, Object node) {
    }

    public void removeRowHeaderNode(Object obj) {
    }

    ;

    public void rowHeaderNodeChanged(Object node) {
    }

    ;

    public void columnHeaderNodeAdded(Object parent, Object node) {
    }

    public void removeColumnHeaderNode(Object obj) {
    }

    ;

    public void columnHeaderNodeChanged(Object node) {
    }

    ;

    public Object getSelectedRowHeaderNode() {
        return null;
    }

    ;

    public Object getSelectedRowHeaderNodes() {
        return null;
    }

    ;

    public int getRowHeaderSelectionCount() {
        // Reports 1 even though getSelectedRowHeaderNode returns null.
        return 1;
    }

    ;

    public Object getSelectedColumnHeaderNode() {
        return null;
    }

    ;

    public Object getSelectedColumnHeaderNodes() {
        return null;
    }

    ;

    public int getColumnHeaderSelectionCount() {
        return 1;
    }

    ;

    public void selectColumnHeaderNode(Object node) {
    }

    ;

    public void selectRowHeaderNode(Object node) {
    }

    ;

    public String[] getTableColumnOrder(int id) {
        return (String[]) null;
    }

    ;

    public void setTableColumnOrder(String order[], int id) {
    }

    ;

    public Object getLastExpandedNode() {
        return null;
    }

    ;

    public Object getLastCollapsedNode() {
        return null;
    }

    ;

    int _orientation = 0;

    public void setOrientation(int orientation) {
        this._orientation = orientation;
    }

    ;

    public int getOrientation() {
        return this._orientation;
    }

    ;

    /**
     * Stays -1 until setViewCount is called.
     */
    int _viewCount = -1;

    public void setViewCount(int viewCount) {
        this._viewCount = viewCount;
    }

    ;

    public int getViewCount() {
        return this._viewCount;
    }

    ;

    /**
     * Default alignment and stretch codes, stored and returned unchanged.
     */
    int verticalAlignment = 1;
    int horizontalAlignment = 2;
    int stretch = 0;

    public int getVerticalAlignment() {
        return this.verticalAlignment;
    }

    ;

    public void setVerticalAlignment(int vAlign) {
        this.verticalAlignment = vAlign;
    }

    ;

    public int getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    ;

    public void setHorizontalAlignment(int hAlign) {
        this.horizontalAlignment = hAlign;
    }

    ;

    public int getStretch() {
        return this.stretch;
    }

    ;

    public void setStretch(int stretch) {
        this.stretch = stretch;
    }

    ;

    int[] tcwidths = null;

    public void setTableColumnWidths(int[] widths) {
        // The array reference is kept as given, so later changes to it by the caller show through
        // getTableColumnWidths.
        this.tcwidths = widths;
    }

    ;

    public int[] getTableColumnWidths() {
        return this.tcwidths;
    }

    ;

    /**
     * Nothing here assigns these, and doSort is empty, so both getters always return -1.
     */
    private int sortIndex = -1;
    private int sortDirection = -1;

    public void doSort(int columnIndex, int type) {

    }

    ;

    public int getSortIndex() {
        return this.sortIndex;
    }

    ;

    public int getSortDirection() {
        return this.sortDirection;
    }

    ;

    int[] sortIndexes = null;

    /**
     * Always null; no method assigns sortIndexes, and the same holds for columnOrderIndexes below.
     */
    public int[] getSortedIndexes() {
        return this.sortIndexes;
    }

    ;

    private int scrollToRow = 0;

    public void setScrollToRow(int row) {
        this.scrollToRow = row;
    }

    ;

    public int getScrollToRow() {
        return this.scrollToRow;
    }

    ;

    int[] columnOrderIndexes = null;

    public int[] getColumnOrderIndexes() {
        return this.columnOrderIndexes;
    }

    ;

    public String getSortNodeHashCode() {
        return null;
    }

    ;
}
