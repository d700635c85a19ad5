/*
 * Read-only view of a virtual link tied to one VNF: its descriptor, VIM network and subnet,
 * connectivity strategy and type, bandwidth, QoS and test-access settings, VNFC connection points
 * and link status. Unlike VirtualLinkRecord it is neither a DataRecord nor Comparable.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.VnfLinkRecordBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VnfLinkRecord extends BasicNFVEntity, Buildable<VnfLinkRecordBuilder> {
	public String getVnfId();
	public String getDescriptorId() ;
	public String getVimId();
	public String getNetworkId();
	public String getSubnet();
	public ConnectivityStrategy getConnectivityStrategy();
	
	public String getServiceOid();
	public String getConnectivityType();
	public String getRootBandwidth();
	public String getLeafBandwidth();
	public Set<String> getQosOptions();
	public String getTestAccess();
	
	public List<? extends VnfcConnectionPointRec> getConnectionReferences();
	public LinkStatus getStatus();
	public String getSummaryString(String layout);
}
