/*
 * Declares the chained setters for a VirtualLinkRecord. Besides identity, bandwidth, QoS and
 * status attributes, it takes the link's endpoints in two forms. One is a List of full
 * ConnectionPointRecord objects. The other is several List setters that each hold one kind of
 * endpoint attribute, such as addresses, target and equipment ids, roles or statuses.
 * Single-string root setters sit beside the leaf lists. Each setter returns the builder, so calls
 * chain in any order.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.ConnectivityStrategy;
import com.obviro.rest.nfv.api.record.LinkStatus;
import com.obviro.rest.nfv.api.record.VirtualLinkRecord;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VirtualLinkRecordBuilder extends Buildable.Builder<VirtualLinkRecordBuilder, VirtualLinkRecord> {
  VirtualLinkRecordBuilder ordinal(int ordinal);

  VirtualLinkRecordBuilder descriptorId(String descriptorId);

  VirtualLinkRecordBuilder networkServiceId(String networkServiceId);

  VirtualLinkRecordBuilder vimId(String vimId);

  VirtualLinkRecordBuilder serviceOid(String serviceOid);

  VirtualLinkRecordBuilder vendor(String vendor);

  VirtualLinkRecordBuilder version(String version);

  VirtualLinkRecordBuilder testAccess(String testAccess);

  VirtualLinkRecordBuilder connectivityType(String connectivityType);

  VirtualLinkRecordBuilder rootBandwidth(String rootBandwidth);

  VirtualLinkRecordBuilder leafBandwidth(String leafBandwidth);

  VirtualLinkRecordBuilder qosOptions(Set<String> qosOptions);

  /**
   * Connection point records are taken in a List, so the argument carries their order.
   */
  VirtualLinkRecordBuilder connections(List<ConnectionPointRecord> connections);

  VirtualLinkRecordBuilder status(LinkStatus status);

  VirtualLinkRecordBuilder dataValues(Set<NfvDataValue> dataValues);

  VirtualLinkRecordBuilder connectivityStrategy(ConnectivityStrategy connectivityStrategy);

  VirtualLinkRecordBuilder networkId(String networkId);
  
  VirtualLinkRecordBuilder subnet(String subnet);
  
  VirtualLinkRecordBuilder subnetOid(String subnetOid);
  
	/**
	 * The per-endpoint lists are set independently, and nothing in this interface checks that they
	 * have the same length or line up by index.
	 */
	VirtualLinkRecordBuilder leafAddresses(List<String> leafAddresses);
  
	VirtualLinkRecordBuilder ipAddresses(List<String> ipAddresses);
	
	VirtualLinkRecordBuilder equipmentOids(List<String> equipmentOids);
	
	VirtualLinkRecordBuilder targetOids(List<String> targetOids);
  
	VirtualLinkRecordBuilder leafTargetOids(List<String> leafTargetOids);

	VirtualLinkRecordBuilder roles(List<ConnectionPointRole> roles);
	
	VirtualLinkRecordBuilder connectionStatus(List<ConnectionPointStatus> connectionStatus);

	/**
	 * Single-valued root counterparts to the leaf target and address lists.
	 */
	VirtualLinkRecordBuilder rootTargetOid(String rootTargetOid);

	VirtualLinkRecordBuilder rootIpAddress(String rootIpAddress);
}
