/*
 * Record view of a forwarding graph: the referenced VNFs, virtual links and connection points are
 * sets of strings, the forwarding paths are full objects, counts and status have their own
 * getters, and changes go through the builder from toBuilder.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.VnfForwardingGraphBuilder;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

/**
 * Record of a deployed VNF forwarding graph: the VNFs, links and connection points it joins and
 * its network forwarding paths.
 */
public interface VnfForwardingGraph extends DataRecord, Buildable<VnfForwardingGraphBuilder>,
        Comparable<VnfForwardingGraph> {

    String getVendor();

    String getVersion();

    Set<String> getConnectionPoints();

    Set<String> getVnfReferences();

    Set<String> getVirtualLinkReferences();

    int getNumberOfEndpoints();

    int getNumberOfLinks();

    Date getCreated();

    Date getLastModified();

    String getParent();

    int getNumberOfVnfs();

    int getNumberOfPnfs();

    VnfForwardingGraphStatus getStatus();

    Set<? extends NetworkForwardingPath> getNetworkForwardingPaths();

    String getSummaryString(String indentation);
}
