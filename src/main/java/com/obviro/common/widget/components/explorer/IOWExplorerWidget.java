/*
 * Declares the contract for one explorer widget that can show the same node data as any of several
 * view types, listed by the TYPE_ constants. Content is a tree of node containers under a root,
 * with separate roots, models, styles and selections for row headers and column headers. Styles
 * are looked up and copied by string id, and event handlers are stored as strings. Many operations
 * take an untyped Object[] whose length and element types the interface does not fix, so callers
 * must match what the implementing class reads.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.Color;
import java.util.Vector;

import javax.swing.border.Border;

public interface IOWExplorerWidget extends IOWGComponent {
   /**
    * Sort modes for setSort and getSort. Constants from different groups share values (NO_SORT,
    * NO_CLIP, SINGLE_SELECTION and AUTO_RESIZE_OFF are all 0), so the compiler cannot catch a
    * value passed to the wrong setter.
    */
   public final static int NO_SORT = 0;
   public final static int ALPHA_SORT = 1;
   public final static int ALPHA_IGNORE_CASE_SORT = 2;
   public final static int NUMERIC_SORT = 3;
   public final static int DATE_SORT = 4;
   public final static int IP_SORT = 5;
   /**
    * These values equal the javax.swing.SwingConstants fields of the same names (CENTER 0, TOP 1,
    * LEFT 2, BOTTOM 3, RIGHT 4), so either set can be passed where an int alignment is expected.
    */
   public final static int LEFT = 2;
   public final static int RIGHT = 4;
   public final static int TOP = 1;
   public final static int CENTER = 0;
   public final static int BOTTOM = 3;
   /**
    * The delimiter is two characters long, so a single slash is not a delimiter.
    */
   public final static String PATH_DELIMITER = "//";
   public final static String PATH_BY_NAME = "name";
   public final static String PATH_BY_TEXT = "text";
   public final static String PATH_BY_VALUE = "value";
   public final static int NO_CLIP = 0;
   public final static int DEFAULT_CLIP = 1;
   /**
    * These values equal the ListSelectionModel constants of the same names, 0 to 2.
    */
   public final static int SINGLE_SELECTION = 0;
   public final static int SINGLE_INTERVAL_SELECTION = 1;
   public final static int MULTIPLE_INTERVAL_SELECTION = 2;
   /**
    * These values equal the JTable AUTO_RESIZE_ constants of the same names, 0 to 4.
    */
   public final static int AUTO_RESIZE_OFF = 0;
   public final static int AUTO_RESIZE_NEXT_COLUMN = 1;
   public final static int AUTO_RESIZE_SUBSEQUENT_COLUMNS = 2;
   public final static int AUTO_RESIZE_LAST_COLUMN = 3;
   public final static int AUTO_RESIZE_ALL_COLUMNS = 4;
   /**
    * Grid line choices for setLines and getLines, numbered 0 to 3.
    */
   public final static int ALL_LINES = 0;
   public final static int NO_LINES = 1;
   public final static int VERTICAL_LINES = 2;
   public final static int HORIZONTAL_LINES = 3;
   /**
    * View types run from 1 to 10, while most other groups here start at 0.
    */
   public final static int TYPE_EXPLORER = 1;
   public final static int TYPE_MENU = 2;
   public final static int TYPE_TREE = 3;
   public final static int TYPE_TOOLBAR = 4;
   public final static int TYPE_LIST = 5;
   public final static int TYPE_TABLE = 6;
   public final static int TYPE_COMBOBOX = 7;
   public final static int TYPE_POPUP = 8;
   public final static int TYPE_BREADCRUMB = 9;
   public final static int TYPE_SLIDEMENU = 10;
   /**
    * Node field selectors numbered 0 to 3.
    */
   public final static int NODE_TYPE_TEXT = 0;
   public final static int NODE_TYPE_VALUE = 1;
   public final static int NODE_TYPE_NAME = 2;
   public final static int NODE_TYPE_STYLEID = 3;

   /**
    * Calling setStyles with a bare null is ambiguous between the Vector and Object[] overloads and
    * does not compile without a cast.
    */
   public void setStyles(Vector styles);

   public void setStyles(Object[] args);

   public void addStyle(Object[] args);

   public void addRowHeaderStyle(Object[] args);

   public void addColumnHeaderStyle(Object[] args);

   public void removeStyle(Object[] args);

   public void removeRowHeaderStyle(Object[] args);

   public void removeColumnHeaderStyle(Object[] args);

   /**
    * Row header and column header styles are kept apart from body styles, so the same id can
    * resolve differently in each of the three lookups.
    */
   public IOWExplorerStyleInfo getRowHeaderStyle(String styleId);

   public IOWExplorerStyleInfo getColumnHeaderStyle(String styleId);

   public void setSelectedToolTipText(String toolTipText);

   public void setSort(int sort);

   public int getSort();

   public boolean isAutoRefresh();

   public void setAutoRefresh(boolean autoRefresh);

   public void setClip(int clip);

   public int getClip();

   public void setRowSelectionAllowed(boolean allowed);

   public boolean getRowSelectionAllowed();

   public void setColSelectionAllowed(boolean allowed);

   public boolean getColSelectionAllowed();

   public void setSelectionMode(int selectionMode);

   /**
    * These three calls take no argument, so choosing column, row or cell selection needs no
    * constant.
    */
   public void setColumnSelectionOn();

   public void setRowSelectionOn();

   public void setCellSelectionOn();

   public boolean isColumnSelectionEnabled();

   public boolean isRowSelectionEnabled();

   public boolean isCellSelectionEnabled();

   public int getSelectionMode();

   public void setCellWidthSpacing(int spacing);

   public int getCellWidthSpacing();

   public void setCellHeightSpacing(int spacing);

   public int getCellHeightSpacing();

   public void setSelectionForeground(Color color);

   public Color getSelectionForeground();

   public void setSelectionBackground(Color color);

   public Color getSelectionBackground();

   public void setLines(int lines);

   public int getLines();

   public void setOrientation(int orientation);

   public int getOrientation();

   public void setViewCount(int viewCount);

   public int getViewCount();

   public void setLinesColor(Color color);

   public Color getLinesColor();

   public void setAutoResizeMode(int mode);

   public int getAutoResizeMode();

   public int getSelectionCount();

   public IOWExplorerNodeContainer getSelectedNodeContainer();

   /**
    * The result is typed Object[], so callers must cast each element themselves.
    */
   public Object[] getSelectedNodeContainers();

   public IOWExplorerNode getPreviousSelectedNode();

   public IOWExplorerNodeContainer getPreviousSelectedNodeContainer();

   public String getSelectedText();

   public void removeSelectedNodes();

   public void removeNode(Object[] args);

   public void selectNode(Object[] args);

   /**
    * Each handler is held as a String rather than a listener object.
    */
   public void setOnAction(String onAction);

   public String getOnAction();

   public void setOnMouseClick(String onMouseClick);

   public String getOnMouseClick();

   public void setOnMouseDoubleClick(String onMouseDoubleClick);

   public String getOnMouseDoubleClick();

   public void setOnMousePopup(String onMousePopup);

   public String getOnMousePopup();

   /**
    * Returns a Class for a given int view type, without changing the current view type.
    */
   public Class getWrappedComponentClass(int viewType);

   public void setViewType(int viewType);

   public int getViewType();

   /**
    * The extra flag lets a caller change the view type and choose whether a refresh follows; the
    * one-argument form leaves that choice to the implementation.
    */
   public void setViewType(int viewType, boolean refresh);

   public void setEditable(boolean editable);

   public boolean isEditable();

   public void setEditableFieldType(int fieldType);

   public void setModel(IOWExplorerModel model);

   public IOWExplorerModel getModel();

   public IOWExplorerNodeContainer getRoot();

   /**
    * The typed and Object[] forms both declare a checked Exception, so every caller must catch it
    * or declare it.
    */
   public void addNodeToRoot(IOWExplorerNodeContainer container) throws Exception;

   public void addNodeToRoot(Object[] args) throws Exception;

   /**
    * A bare null argument is ambiguous between the IOWExplorerNodeContainer and Object[] overloads
    * and needs a cast.
    */
   public void setRoot(IOWExplorerNodeContainer root);

   public void setRoot(Object[] args);

   /**
    * Each copy variant returns the style stored under the target id and declares a checked
    * Exception.
    */
   public IOWExplorerStyleInfo copyStyle(String sourceStyleId, String targetStyleId) throws Exception;

   public IOWExplorerStyleInfo copyRowHeaderStyle(String sourceStyleId, String targetStyleId) throws Exception;

   public IOWExplorerStyleInfo copyColumnHeaderStyle(String sourceStyleId, String targetStyleId) throws Exception;

   /**
    * Three overloads accept the interface type, the concrete OWExplorerNodeContainer or an
    * Object[]; a bare null is ambiguous against the array form and must be cast.
    */
   public void setRowHeaderRoot(IOWExplorerNodeContainer root);

   public void setRowHeaderRoot(OWExplorerNodeContainer root);

   public void setRowHeaderRoot(Object[] args);

   public IOWExplorerNodeContainer getRowHeaderRoot();

   public void setColumnHeaderRoot(IOWExplorerNodeContainer root);

   public void setColumnHeaderRoot(OWExplorerNodeContainer root);

   public void setColumnHeaderRoot(Object[] args);

   public IOWExplorerNodeContainer getColumnHeaderRoot();

   public void clearNodes();

   public void clearRowHeaderNodes();

   public void clearColumnHeaderNodes();

   public void addNode(Object[] args) throws Exception;

   public void insertNode(Object[] args) throws Exception;

   public IOWExplorerStyleInfo getStyle(String styleId);

   /**
    * Unlike setModel, the header model setters take the concrete OWExplorerTableModel rather than
    * an interface.
    */
   public void setRowHeaderModel(OWExplorerTableModel model);

   public void setColumnHeaderModel(OWExplorerTableModel model);

   /**
    * The body, the row header and the column header each have their own refresh call.
    */
   public void refresh();

   public void refreshRowHeader();

   public void refreshColumnHeader();

   public void setSelectedNode(Object[] args);

   public void setSelectedNode(IOWExplorerNode node);

   public void setSelectedRowHeaderNode(Object[] args);

   public void setSelectedColumnHeaderNode(Object[] args);

   public void setFloatable(boolean floatable);

   public boolean isFloatable();

   public void setOWBorder(Border border);

   public Border getOWBorder();

   public void setDesignMode(boolean designMode);

   public boolean isDesignMode();

   public boolean isFirstSelected();

   public boolean isLastSelected();

   public void clearSelection();

   public boolean isEmpty();

   /**
    * Results come back in a raw Vector, so element types are not checked by the compiler.
    */
   public Vector getNodesWithStyle(Object[] args);

   public boolean isLeftmostSelected();

   /**
    * Typed as Object, so callers must cast before using the underlying component.
    */
   public Object getWidget();

   public boolean isRightmostSelected();

   public void nodeChanged(Object[] args);

   public void expandAllNodes();

   public void collapseAllNodes();

   public void addRowHeaderNode(Object[] args) throws Exception;

   public void addColumnHeaderNode(Object[] args) throws Exception;

   public void removeRowHeaderNode(Object[] args);

   public void removeColumnHeaderNode(Object[] args);

   public void rowHeaderNodeChanged(Object[] args);

   public void columnHeaderNodeChanged(Object[] args);

   public IOWExplorerNode getSelectedRowHeaderNode();

   public IOWExplorerNode getSelectedColumnHeaderNode();

   /**
    * These return a plain Object, unlike getSelectedNodes, which returns Object[].
    */
   public Object getSelectedRowHeaderNodes();

   public Object getSelectedColumnHeaderNodes();

   public void setSelectedIcon(String icon);

   public void setSelectedValue(String value);

   public void setSelectedText(String text);

   public String getSelectedValue();

   public IOWExplorerNode getSelectedNode();

   public IOWExplorerNode getLastExpandedNode();

   public IOWExplorerNode getLastCollapsedNode();

   public IOWExplorerNodeContainer getLastExpandedNodeContainer();

   public IOWExplorerNodeContainer getLastCollapsedNodeContainer();

   public Object[] getSelectedNodes();

   public void selectNodes(Object[] args);

   public void removeNodes(Object[] args);

   public void insertRowHeaderNode(Object[] args) throws Exception;

   public void selectRowHeaderNode(Object[] args);

   public void selectRowHeaderNodes(Object[] args);

   public void insertColumnHeaderNode(Object[] args) throws Exception;

   public void selectColumnHeaderNode(Object[] args);

   public void selectColumnHeaderNodes(Object[] args);

   public boolean isFirstRowHeaderSelected();

   public boolean isLastRowHeaderSelected();

   public boolean isFirstColumnHeaderSelected();

   public boolean isLastColumnHeaderSelected();

   /**
    * Hash codes need not be unique, so more than one container can share the int passed here.
    */
   public IOWExplorerNodeContainer getNodeContainerByHashCode(int hashCode);

   /**
    * The int alignment arguments take values such as the CENTER to RIGHT constants declared above.
    */
   public int getVerticalAlignment();

   public void setVerticalAlignment(int alignment);

   public int getHorizontalAlignment();

   public void setHorizontalAlignment(int alignment);

   public int getStretch();

   public void setStretch(int stretch);

   public IOWExplorerNodeContainer getParentContainer(Object[] args);

   public void showPopup(Object[] args);

   public boolean isFirst(Object[] args);

   public boolean isFirstRowHeader(Object[] args);

   public boolean isFirstColumnHeader(Object[] args);

   public boolean isLast(Object[] args);

   public boolean isLastRowHeader(Object[] args);

   public boolean isLastColumnHeader(Object[] args);

   public boolean isNodeExpanded(Object[] args);

   public int getIndex(Object[] args);

   /**
    * A node path is available in two forms: as a String from getPathForNode and as an array of
    * nodes from getNodePathForNode.
    */
   public String getPathForNode(Object[] args);

   public IOWExplorerNode[] getNodePathForNode(Object[] args);

   public IOWExplorerNodeContainer getNodeContainerByPath(Object[] args);

   public IOWExplorerNode getNodeByPath(Object[] args);

   /**
    * Move and shift operations exist for the body, and move operations for each header; each takes
    * an untyped Object[] argument.
    */
   public void moveFirst(Object[] args);

   public void shiftLeft(Object[] args);

   public boolean isLeftmost(Object[] args);

   public void shiftRight(Object[] args);

   public boolean isRightmost(Object[] args);

   public void movePrevious(Object[] args);

   public void moveNext(Object[] args);

   public void moveLast(Object[] args);

   public void expandNodes(Object[] args);

   public void collapseNodes(Object[] args);

   public void movePreviousRowHeader(Object[] args);

   public void moveNextRowHeader(Object[] args);

   public void moveLastRowHeader(Object[] args);

   public void moveFirstRowHeader(Object[] args);

   public void movePreviousColumnHeader(Object[] args);

   public void moveNextColumnHeader(Object[] args);

   public void moveLastColumnHeader(Object[] args);

   public void moveFirstColumnHeader(Object[] args);

   /**
    * The order is set from an Object[] but read back as a String[], and the getter itself needs
    * arguments.
    */
   public void setTableColumnOrder(Object[] args);

   public String[] getTableColumnOrder(Object[] args);

   /**
    * Column widths are passed and returned as a plain int[], one entry per column.
    */
   public void setTableColumnWidths(int[] widths);

   public int[] getTableColumnWidths();
}
