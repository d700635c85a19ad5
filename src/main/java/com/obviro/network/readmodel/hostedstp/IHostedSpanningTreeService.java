/*
 * Read-model queries that return per-port, per-MAC spanning-tree records, looked up either by
 * equipment OID or by one Ethernet port OID.
 */
package com.obviro.network.readmodel.hostedstp;

import com.obviro.common.domain.IReadModelService;

import java.util.List;

public interface IHostedSpanningTreeService extends IReadModelService {
    List<PerPortMacHostedStpData> findPerPortMacHostedStpDataByDevice(String equipmentOid);

    List<PerPortMacHostedStpData> findPerPortMacHostedStpDataByPort(String ethernetPortOid);
}
