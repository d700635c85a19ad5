/*
 * Read-only view of one connection point on a VNFC. It ties the VNFC and VNF it belongs to to the
 * virtual link it attaches to, named three ways: by name, by reference and by descriptor id. It
 * also gives its VIM network, subnet and service placement, its primary and secondary IP and MAC
 * addresses, its type, status and role, and whether it is the management interface.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.builders.VnfcConnectionPointRecBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface VnfcConnectionPointRec extends BasicNFVEntity, 
Buildable<VnfcConnectionPointRecBuilder> {

	public String getVnfcId();
	public String getVnfId();
	public String getType();
	public String getEquipmentOid();
	public String getVirtualLinkName();
	public String getVirtualLinkReference();
	public String getVirtualLinkDescriptorId();
	public String getNetworkId();
	public String getSubnet();
	public String getVimId();
	public String getServiceOid();
	public String getIpAddress();
	public String getMacAddress();
	public String getSecondaryIpAddress();
	public ConnectionPointStatus getStatus();
	public ConnectionPointRole getRole();
	public boolean getManagementInterface();
	public String getSummaryString(String layout);
	
}
