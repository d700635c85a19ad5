/*
 * Serializable spanning-tree state for one port and MAC address in one instance: port state,
 * designated bridge, root and port, and costs.
 */
package com.obviro.network.readmodel.hostedstp;

import java.io.Serializable;

public class PerPortMacHostedStpData implements Serializable {
    public String ethernetPortOid;
    public String portMacAddress;
    public int instanceId;
    public String bridgeAddress;
    public int portState;
    public String designatedBridge;
    public String designatedRoot;
    public int designatedPort;
    public String designatedPortMacAddress;
    /**
     * The two costs are boxed, so they can be null when unknown, unlike the int fields, which
     * default to 0.
     */
    public Integer rootCost;
    public Integer pathCost;
}
