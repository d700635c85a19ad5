/*
 * Serializable VLAN view of one port: tagged and untagged VLAN id lists, native VLAN, mode, type
 * and 802.1Q settings.
 */
package com.obviro.network.readmodel.hostedvlan;

import com.obviro.network.readmodel.port.VlanPortMode;
import com.obviro.network.readmodel.port.VlanPortType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerPortHostedVlanData implements Serializable {
    public List<Integer> untaggedVlans = new ArrayList<>();
    public List<Integer> taggedVlans = new ArrayList<>();
    public int nativeVlan;
    public VlanPortMode portMode;
    public VlanPortType portType;
    /**
     * These three settings are boxed and can be null when not set, while nativeVlan is a primitive
     * that defaults to 0.
     */
    public Boolean dot1qTagging;
    public Integer dot1qAcceptableFrameTypes;
    public Boolean dot1qIngressFiltering;
}
