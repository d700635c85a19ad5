/*
 * Serializable record of one port's membership in a VLAN, tagged or untagged.
 */
package com.obviro.network.readmodel.port;

import java.io.Serializable;

public class VlanEndpoint implements Serializable {

	public String ethernetPortOid;
	public boolean tagged;
	public int vlanId;
}
