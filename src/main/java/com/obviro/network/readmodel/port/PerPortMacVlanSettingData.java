/*
 * Serializable row for one Ethernet port holding its MAC address plus VLAN and 802.1Q settings;
 * the int setters turn stored codes into enum values.
 */
package com.obviro.network.readmodel.port;

import com.obviro.common.pattern.IValueEnum;

import java.io.Serializable;

public class PerPortMacVlanSettingData implements Serializable {

	public String ethernetPortOid;
	public String portMacAddress;

	public VlanPortMode portMode;
	public VlanPortType portType;

	/**
	 * Boxed types let these 802.1Q fields stay null when no value is set.
	 */
	public Boolean dot1qTagging;
	public Integer dot1qAcceptableFrameTypes;
	public Boolean dot1qIngressFiltering;

	public void setPortMode(int v) {
		this.portMode = IValueEnum.Resolver.resolve(VlanPortMode.class, v);
	}

	public void setPortType(int v) {
		this.portType = IValueEnum.Resolver.resolve(VlanPortType.class, v);
	}
}
