/*
 * Plugs NSD data into the reference-tree preview as an IPreviewNodeProvider, answering a root
 * lookup for a list of scoped OIDs and a child lookup for an expanded PreviewNode.
 */
package com.obviro.nfv.descriptor.inventory.dataview;

import com.obviro.redcell.interfaces.common.reftree.IPreviewNodeProvider;
import com.obviro.redcell.interfaces.common.reftree.PreviewNode;

import java.util.List;

public class NsdNodeProvider implements IPreviewNodeProvider {

    public List<PreviewNode> findRootNodes(List<String> scopedOids) {
        return null;
    }

    public List<PreviewNode> findChildNodes(PreviewNode expandedNode) {
        return null;
    }

}
