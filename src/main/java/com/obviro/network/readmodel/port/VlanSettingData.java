/*
 * Serializable VLAN setting row for one Ethernet port: mode, type and port VLAN id.
 */
package com.obviro.network.readmodel.port;

import com.obviro.common.pattern.IValueEnum;

import java.io.Serializable;

public class VlanSettingData implements Serializable {

	public String ethernetPortOid;
	public VlanPortMode portMode;
	public VlanPortType portType;
	public int pvid;

	/**
	 * Takes a raw integer code and stores the VlanPortMode that the shared resolver returns for
	 * it.
	 */
	public void setPortMode(int v) {
		this.portMode = IValueEnum.Resolver.resolve(VlanPortMode.class, v);
	}

	public void setPortType(int v) {
		this.portType = IValueEnum.Resolver.resolve(VlanPortType.class, v);
	}
}
