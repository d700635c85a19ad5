/*
 * Read-only view of a virtual link within a network service: its descriptor, VIM and service
 * identifiers, its link traits (endpoint count, connectivity type and strategy, root and leaf
 * bandwidth, QoS options, test access), and its network and subnet. Connection points appear
 * twice, as full records and as lists of single attributes, with each leaf value in a list and the
 * root as one value.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.builders.VirtualLinkRecordBuilder;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VirtualLinkRecord extends DataRecord, Buildable<VirtualLinkRecordBuilder>, 
Comparable<VirtualLinkRecord> {
	public int getOrdinal();
	@Override
	public String getDescriptorId();
	public String getNetworkServiceId();
	public String getVimId();
	public String getServiceOid();
	public String getVendor();
	public String getVersion();
	public int getNumberOfEndpoints();
	public String getConnectivityType();
	public String getRootBandwidth();
	public String getLeafBandwidth();
	public String getTestAccess();
	public Set<String> getQosOptions();
	
	/**
	 * Full connection point records. The getters below give connection point attributes as
	 * separate lists, and split IP addresses and target OIDs into a leaf list and a single root
	 * value.
	 */
	public List<? extends ConnectionPointRecord> getConnectionReferences();
	public List<String> getConnectionPointIPAddresses();
	public List<String> getConnectionPointLeafIPAddresses();
	public String getConnectionPointRootIPAddress();
	public List<String> getConnectionPointEquipmentOids();
	public List<String> getConnectionPointTargetOids();
	public List<String> getConnectionPointLeafTargetOids();
	public String getConnectionPointRootTargetOid();
	public List<ConnectionPointStatus> getConnectionPointStatus();
	public List<ConnectionPointRole> getConnectionPointRoles();
	public LinkStatus getStatus();
	public ConnectivityStrategy getConnectivityStrategy();
	
	public String getNetworkId();
	public String getSubnet();
	public String getSubnetOid();
	public String getSummaryString(String layout);
}
