/*
 * Declares a data widget that extends IOWGDataWidgetNoRefresh with refresh, sorting, clearing and
 * expansion; expansion accepts an Object array or a List of node containers.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.List;

public interface IOWGDataWidgetComponentRefresh extends IOWGDataWidgetNoRefresh {
    void refresh();

    void doSort(int sortColumn, int sortDirection);

    void clearNodes();

    void expandNodes(Object[] ownwObjects);

    void expandNodes(List<IOWExplorerNodeContainer> nodeContainers);
}
