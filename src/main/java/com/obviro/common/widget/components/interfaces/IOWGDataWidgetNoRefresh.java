/*
 * Declares the base data-widget operations on top of IOWGComponent: selecting, adding and removing
 * node containers, reporting node changes, and adding, removing or signalling changes to named
 * styles. The add and remove methods declare throws Exception, so callers must catch or rethrow
 * it.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;

import java.util.List;

public interface IOWGDataWidgetNoRefresh extends IOWGComponent {
    void setSelectedNodeContainer(IOWExplorerNodeContainer newSelectedNodeContainer);

    void setSelectedNodeContainers(List<IOWExplorerNodeContainer> nodeContainers);

    void addNode(IOWExplorerNodeContainer parentNodeContainer, IOWExplorerNodeContainer childNodeContainer) throws Exception;

    void removeNode(IOWExplorerNodeContainer nodeContainer) throws Exception;

    void nodeChanged(IOWExplorerNodeContainer changedNode);

    /**
     * The boolean forms of nodeChanged add a position flag for sub-nodes or listed nodes; the
     * one-argument forms omit it.
     */
    void nodeChanged(IOWExplorerNodeContainer changedNodeContainer, boolean changeSubNodesPosition);

    void nodeChanged(List<IOWExplorerNodeContainer> changedNodeContainers);

    void nodeChanged(List<IOWExplorerNodeContainer> changedNodeContainers, boolean changeNodesPosition);

    void addStyle(IOWExplorerStyleInfo style);

    void removeStyle(String styleName);

    void styleChanged(String styleName);

    void removeNodes(List<IOWExplorerNodeContainer> nodeContainers) throws Exception;

    void addNodes(IOWExplorerNodeContainer parentNodeContainer, List<IOWExplorerNodeContainer> childNodeContainers) throws Exception;
}
