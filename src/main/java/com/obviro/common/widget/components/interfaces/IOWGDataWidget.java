/*
 * Declares the full tree and table data widget on top of IOWExplorerWidget and
 * IOWGDataWidgetNoRefresh: node lookup by attribute, path or parent, selection, sorting, column
 * order, scrolling, expansion and styles. The body, the row header and the column header each get
 * their own style, add, insert, remove, select and change methods. Node methods are overloaded so
 * that parent and child can each be passed as an IOWExplorerNode or an IOWExplorerNodeContainer,
 * giving four forms of every add and insert. Several overrides only restate inherited signatures,
 * one with a narrower throws clause.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;

import java.util.List;
import java.util.Set;
import java.util.Vector;

public interface IOWGDataWidget extends IOWExplorerWidget,
        IOWGDataWidgetNoRefresh {
    /**
     * Sort direction codes are -1 for no direction, 0 ascending and 1 descending; only ascending
     * is zero, so a default-initialized int reads as ascending rather than as no direction.
     */
    int SORT_NO_DIR = -1;
    int SORT_ASCENDING = 0;
    int SORT_DESCENDING = 1;
    /**
     * Search types run from 1 to 4 with no 0 entry, so a default-initialized int matches none of
     * them.
     */
    int SEARCH_TYPE_NAME = 1;
    int SEARCH_TYPE_VALUE = 2;
    int SEARCH_TYPE_STYLE = 3;
    int SEARCH_TYPE_TEXT = 4;

    /**
     * Tooltip policy codes are 0 none, 1 when covered and 2 always; 0 is also the
     * default-initialized int value.
     */
    public static final int AUTO_TOOLTIP_NONE = 0;
    public static final int AUTO_TOOLTIP_WHEN_COVERED = 1;
    public static final int AUTO_TOOLTIP_ALWAYS = 2;

    /**
     * Returns a raw Vector, while the next method, with the same arguments, returns a single
     * container.
     */
    Vector getNodeContainersByNodeAttribValue(IOWExplorerNodeContainer nodeContainer, String key, int searchType);

    IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(IOWExplorerNodeContainer nodeContainer, String key, int searchType);

    /**
     * Parent lookup is overloaded for a node or a container; getNodeContainerOfNode returns the
     * node's own container rather than its parent.
     */
    IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNode childNode);

    IOWExplorerNodeContainer getParentNodeContainer(IOWExplorerNodeContainer childNodeContainer);

    IOWExplorerNodeContainer getNodeContainerOfNode(IOWExplorerNode childNode);

    /**
     * Selected rows are available as an array or as a raw Set; getSelectedNodeContainersArray
     * further down is a separate array accessor.
     */
    IOWExplorerNodeContainer[] getSelectedRowNodeContainers();

    Set getSelectedRowNodeContainersSet();

    /**
     * Style methods exist for the body and, with RowHeader or ColumnHeader in the name, for each
     * header; the copy methods declare Exception, so callers must catch or rethrow it.
     */
    @Override
    void setStyles(Vector styles);

    @Override
    void addStyle(IOWExplorerStyleInfo style);

    void addRowHeaderStyle(IOWExplorerStyleInfo style);

    void addColumnHeaderStyle(IOWExplorerStyleInfo style);

    @Override
    void removeStyle(String styleName);

    void removeRowHeaderStyle(String styleName);

    void removeColumnHeaderStyle(String styleName);

    void clearStyles();

    void clearRowHeaderStyles();

    void clearColumnHeaderStyles();

    @Override
    IOWExplorerStyleInfo getStyle(String styleName);

    @Override
    IOWExplorerStyleInfo getRowHeaderStyle(String styleName);

    @Override
    IOWExplorerStyleInfo getColumnHeaderStyle(String styleName);

    @Override
    IOWExplorerStyleInfo copyStyle(String styleName, String description) throws Exception;

    @Override
    IOWExplorerStyleInfo copyRowHeaderStyle(String styleName, String description) throws Exception;

    @Override
    IOWExplorerStyleInfo copyColumnHeaderStyle(String styleName, String description) throws Exception;

    IOWExplorerNodeContainer[] getSelectedNodeContainersArray();

    IOWExplorerNode[] getSelectedNodesArray();

    IOWExplorerNode[] getSelectedRowHeaderNodesArray();

    IOWExplorerNode[] getSelectedColumnHeaderNodesArray();

    void removeNode(IOWExplorerNode node);

    /**
     * This override leaves out the throws Exception clause of the IOWGDataWidgetNoRefresh version,
     * so calls made through an IOWGDataWidget reference need no try block.
     */
    @Override
    void removeNode(IOWExplorerNodeContainer nodeContainer);

    void removeRowHeaderNode(IOWExplorerNode node);

    void removeRowHeaderNode(IOWExplorerNodeContainer nodeContainer);

    void removeColumnHeaderNode(IOWExplorerNode node);

    void removeColumnHeaderNode(IOWExplorerNodeContainer nodeContainer);

    void selectNode(IOWExplorerNode node);

    void selectNode(IOWExplorerNodeContainer nodeContainer);

    /**
     * Every add and insert method declares throws Exception; the four overloads of each differ
     * only in whether parent and child are passed as nodes or containers.
     */
    @Override
    void addNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addNode(IOWExplorerNode parentNode, IOWExplorerNode childNode) throws Exception;

    void addNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode) throws Exception;

    void addRowHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addRowHeaderNode(IOWExplorerNode parentNode, IOWExplorerNode childNode) throws Exception;

    void addRowHeaderNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addRowHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode) throws Exception;

    void addColumnHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addColumnHeaderNode(IOWExplorerNode parentNode, IOWExplorerNode childNode) throws Exception;

    void addColumnHeaderNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void addColumnHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode) throws Exception;

    /**
     * The insert variants take the same parent and child pairs as the add variants, plus an int
     * childIndex.
     */
    void insertNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertNode(IOWExplorerNode parentNode, IOWExplorerNode childNode, int childIndex) throws Exception;

    void insertNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode, int childIndex) throws Exception;

    void insertRowHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertRowHeaderNode(IOWExplorerNode parentNode, IOWExplorerNode childNode, int childIndex) throws Exception;

    void insertRowHeaderNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertRowHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode, int childIndex) throws Exception;

    void insertColumnHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertColumnHeaderNode(IOWExplorerNode parentNode, IOWExplorerNode childNode, int childIndex) throws Exception;

    void insertColumnHeaderNode(IOWExplorerNode parentNode, IOWExplorerNodeContainer childNodeContainer, int childIndex) throws Exception;

    void insertColumnHeaderNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNode childNode, int childIndex) throws Exception;

    void setSelectedRowHeaderNode(IOWExplorerNode node);

    void setSelectedColumnHeaderNode(IOWExplorerNode node);

    /**
     * Change notifications take a single node, a single container or a list, the container and
     * list forms optionally with a changePosition flag; row and column header variants cover
     * single nodes and containers.
     */
    void nodeChanged(IOWExplorerNode changedNode);

    @Override
    void nodeChanged(IOWExplorerNodeContainer changedNodeContainer);

    @Override
    void nodeChanged(IOWExplorerNodeContainer owContainer, boolean changePosition);

    @Override
    void nodeChanged(List<IOWExplorerNodeContainer> changedNodeContainers);

    @Override
    void nodeChanged(List<IOWExplorerNodeContainer> list, boolean changePosition);

    void rowHeaderNodeChanged(IOWExplorerNode changedNode);

    void rowHeaderNodeChanged(IOWExplorerNodeContainer changedNodeContainer);

    void columnHeaderNodeChanged(IOWExplorerNode changedNode);

    void columnHeaderNodeChanged(IOWExplorerNodeContainer changedNodeContainer);

    /**
     * Multi-selection takes a raw List for the body and for each header.
     */
    void selectNodes(List nodeContainers);

    void selectRowHeaderNodes(List nodes);

    void selectColumnHeaderNodes(List nodes);

    /**
     * removeNodes here takes arrays, while the inherited form takes a List and declares Exception.
     */
    void removeNodes(IOWExplorerNode[] nodes);

    void removeNodes(IOWExplorerNodeContainer[] nodeContainers);

    void selectRowHeaderNode(IOWExplorerNode node);

    void selectRowHeaderNode(IOWExplorerNodeContainer nodeContainer);

    void selectColumnHeaderNode(IOWExplorerNode node);

    void selectColumnHeaderNode(IOWExplorerNodeContainer nodeContainer);

    /**
     * doSort takes a column index and a direction code; getSortIndex and getSortDirection read the
     * column and the direction back.
     */
    void doSort(int sortColumn, int sortDirection);

    int getSortIndex();

    int getSortDirection();

    int getAutoToolTipPolicy();

    void setAutoToolTipPolicy(int autoToolTipPolicy);

    void moveNext(IOWExplorerNode indicator);

    void movePrevious(IOWExplorerNode indicator);

    /**
     * Column order is set and read per table index as a String array, while getColumnOrderIndexes
     * returns the order as an int array.
     */
    void setTableColumnOrder(int tableIndex, String[] colArr);

    String[] getTableColumnOrder(int tableIndex);

    IOWExplorerNodeContainer getNodeContainerByPath(String path, String separator, String propName);

    IOWExplorerNodeContainer getNodeContainerByPath(String path, String separator);

    /**
     * Returns the same List type that expandNodes takes, so expansion state can be read and handed
     * back.
     */
    List<IOWExplorerNodeContainer> getExpandedNodeContainers();

    int getSelectedIndex();

    boolean isNodeContainerSelected(IOWExplorerNodeContainer nodeContainer);

    void expandNodes(List<IOWExplorerNodeContainer> nodeContainerVector);

    int[] getSortedIndexes();

    void setScrollToRow(int index);

    int getScrollToRow();

    int[] getColumnOrderIndexes();

    public String getSortNodeHashCode();
}
