/*
 * Serializable VLAN settings of one Ethernet port: its tagged and untagged VLAN endpoints, port
 * mode and type, and PVID.
 */
package com.obviro.network.readmodel.hostedvlan;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.network.readmodel.port.VlanPortMode;
import com.obviro.network.readmodel.port.VlanPortType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EthernetPortHostedVlanData implements Serializable {
    /**
     * Starts as an empty list, so readers can iterate it without a null check.
     */
    public List<VlanEndpoint> vlanEndpoints = new ArrayList<>();
    public VlanPortMode portMode;
    public VlanPortType portType;
    public int pvid;

    public static class VlanEndpoint implements Serializable {
        public boolean tagged;
        public int vlanId;
    }

    /**
     * Takes a raw integer code and stores the matching VlanPortMode constant found by
     * IValueEnum.Resolver, instead of taking the enum directly.
     */
    public void setPortMode(int portMode) {
        this.portMode = IValueEnum.Resolver.resolve(VlanPortMode.class, portMode);
    }

    /**
     * Resolves the integer code to a VlanPortType constant in the same way as setPortMode.
     */
    public void setPortType(int portType) {
        this.portType = IValueEnum.Resolver.resolve(VlanPortType.class, portType);
    }
}
