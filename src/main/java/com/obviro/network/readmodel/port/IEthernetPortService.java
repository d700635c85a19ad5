/*
 * Read-model queries returning VLAN endpoints for a device and VLAN id, VLAN settings for a
 * device, and MAC VLAN settings for one port.
 */
package com.obviro.network.readmodel.port;

import com.obviro.common.domain.IReadModelService;

import java.util.List;

public interface IEthernetPortService extends IReadModelService {
	List<VlanEndpoint> findVlanEndpointsByDeviceAndVlan(String deviceOid, int vlanId);
	List<VlanSettingData> findVlanSettingDataByDevice(String deviceOid);
	List<PerPortMacVlanSettingData> findPerPortMacVlanSettingDataByPort(String portOid);
}
