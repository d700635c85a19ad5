/*
 * Declares the chained setters for a VnfLinkRecord: its VNF, descriptor and VIM references,
 * network placement, status, bandwidth and QoS options, and its connection points. Each setter
 * returns the builder, so calls chain in any order.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.record.ConnectivityStrategy;
import com.obviro.rest.nfv.api.record.LinkStatus;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VnfLinkRecordBuilder extends Buildable.Builder<VnfLinkRecordBuilder, VnfLinkRecord> {
  VnfLinkRecordBuilder vnfId(String vnfId);

  VnfLinkRecordBuilder descriptorId(String descriptorId);

  VnfLinkRecordBuilder vimId(String vimId);

  VnfLinkRecordBuilder connectivityStrategy(ConnectivityStrategy connectivityStrategy);

  VnfLinkRecordBuilder networkId(String networkId);
  
  VnfLinkRecordBuilder subnet(String subnet);
  
  VnfLinkRecordBuilder serviceOid(String serviceOid);

  VnfLinkRecordBuilder status(LinkStatus status);

  VnfLinkRecordBuilder connectivityType(String connectivityType);

  VnfLinkRecordBuilder rootBandwidth(String rootBandwidth);

  VnfLinkRecordBuilder leafBandwidth(String leafBandwidth);

  VnfLinkRecordBuilder qosOptions(Set<String> qosOptions);

  VnfLinkRecordBuilder testAccess(String testAccess);

  /**
   * Connections here are VnfcConnectionPointRec entries, not the ConnectionPointRecord type that
   * VirtualLinkRecordBuilder takes.
   */
  VnfLinkRecordBuilder connections(List<VnfcConnectionPointRec> connections);
}
