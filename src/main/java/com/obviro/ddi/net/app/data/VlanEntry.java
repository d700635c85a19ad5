/*
 * Holds one VLAN: its id, name and status, the set of ports that send its frames, and the set that
 * send them untagged. All are fixed at construction.
 */
package com.obviro.ddi.net.app.data;

import java.util.Set;

/**
 * 
 *	Constains VLAN Entry Info
 *
 */
public class VlanEntry {

	private int vlanId;
	private String name;
	private Set<String> egressPorts;
	private Set<String> untaggedPorts;
	private VlanStatus status;
	
	/**
	 * Keeps the given sets by reference. Later changes the caller makes to them appear through
	 * getEgressPorts and getUntaggedPorts, and those getters hand out the same sets.
	 */
	public VlanEntry(int vlanId, String name, Set<String> egressPorts, Set<String> untaggedPorts, VlanStatus status) {
		
		this.vlanId = vlanId;
		this.name = name;
		this.egressPorts = egressPorts;
		this.untaggedPorts = untaggedPorts;
		this.status = status;
	}
	
	public final int getVlanId() {
		return vlanId;
	}
	
	public final String getName() {
		return name;
	}
	
	public final Set<String> getEgressPorts() {
		return egressPorts;
	}
	
	public final Set<String> getUntaggedPorts() {
		return untaggedPorts;
	}
	
	public final VlanStatus getStatus() {
		return status;
	}
}
