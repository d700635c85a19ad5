/*
 * Read-model queries for the VLANs hosted on a device, one port's VLAN settings, and per-port MAC
 * VLAN records looked up by device or by port.
 */
package com.obviro.network.readmodel.hostedvlan;

import com.obviro.common.domain.IReadModelService;

import java.util.List;

public interface IHostedVlanService extends IReadModelService {
    List<Integer> findHostedVlansByDevice(String deviceOid);

    /**
     * Returns one aggregate object for the port rather than a list.
     */
    EthernetPortHostedVlanData findEthernetPortHostedVlanDataByPort(String ethernetPortOid);

    List<PerPortMacHostedVlanData> findPerPortMacHostedVlanDataByDevice(String equipmentOid);

    List<PerPortMacHostedVlanData> findPerPortMacHostedVlanDataByPort(String ethernetPortOid);
}
