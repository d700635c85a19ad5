/*
 * Declares lookups that return lists of string identifiers: connected ports for an equipment OID
 * via LLDP, CDP or EDP, ports for a MAC address, and MAC-to-IP mappings both ways.
 */
package com.obviro.network.application;

import java.util.List;

public interface INetworkDataAccessService {
    List<String> findConnPortsByLLDP(String equipmentOid);

    List<String> findConnPortsByCDP(String equipmentOid);

    List<String> findConnPortsByEDP(String equipmentOid);

    List<String> findConnPortsForMacAddr(String macAddr);

    List<String> findMacAddrForIpAddr(String ipAddr);

    List<String> findIpAddrForMacAddr(String macAddr);
}
