/*
 * Declares the chained setters for a VnfForwardingGraph. It takes identity and status, references
 * to member functions, links and connection points as id strings, element counts, the network
 * forwarding paths it contains, and timestamps.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.NetworkForwardingPath;
import com.obviro.rest.nfv.api.record.VnfForwardingGraph;
import com.obviro.rest.nfv.api.record.VnfForwardingGraphStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface VnfForwardingGraphBuilder extends Buildable.Builder<VnfForwardingGraphBuilder, VnfForwardingGraph> {

  VnfForwardingGraphBuilder descriptorId(String id);

  VnfForwardingGraphBuilder parent(String parent);

  VnfForwardingGraphBuilder vendor(String vendor);

  VnfForwardingGraphBuilder version(String version);

  VnfForwardingGraphBuilder status(VnfForwardingGraphStatus status);

  VnfForwardingGraphBuilder dataValues(Set<NfvDataValue> dataValues);

  VnfForwardingGraphBuilder vnfReferences(Set<String> vnfReferences);

  /**
   * The parameter is named virtualLinks but, like the other references, it takes a Set of id
   * strings.
   */
  VnfForwardingGraphBuilder virtualLinkReferences(Set<String> virtualLinks);

  VnfForwardingGraphBuilder connectionPoints(Set<String> connectionPoints);

  /**
   * The counts are separate int setters. The interface does not derive them from the reference
   * sets, so the counts and the sizes of those sets can differ.
   */
  VnfForwardingGraphBuilder numberOfVnfs(int numberOfVnfs);

  VnfForwardingGraphBuilder numberOfPnfs(int numberOfPnfs);

  VnfForwardingGraphBuilder numberOfEndpoints(int numberOfEndpoints);

  VnfForwardingGraphBuilder numberOfLinks(int numberOfLinks);

  VnfForwardingGraphBuilder networkForwardingPaths(Set<NetworkForwardingPath> paths);

  VnfForwardingGraphBuilder created(Date created);

  VnfForwardingGraphBuilder modified(Date modified);

}
