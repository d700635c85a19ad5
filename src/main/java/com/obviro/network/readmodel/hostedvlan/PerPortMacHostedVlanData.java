/*
 * Serializable record that links a port OID and its MAC address to one VLAN id and its tagging.
 */
package com.obviro.network.readmodel.hostedvlan;

import java.io.Serializable;

public class PerPortMacHostedVlanData implements Serializable {
    public String ethernetPortOid;
    public String portMacAddress;
    public int vlanId;
    public boolean tagged;
}
