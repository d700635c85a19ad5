/*
 * Holds device-wide VLAN limits, the highest VLAN id and the most VLANs, plus whether GVRP is
 * enabled. The constructor sets these once.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains VLAN Info
 *
 */
public class VlanInfo {

	private int maxVlanId;
	private int maxVlans;
	private boolean isGvrpEnabled;
	
	/**
	 * Stores the values as given; nothing checks maxVlans against maxVlanId.
	 */
	public VlanInfo(int maxVlanId, int maxVlans, boolean isGvrpEnabeld) {
		
		this.maxVlanId = maxVlanId;
		this.maxVlans = maxVlans;
		this.isGvrpEnabled = isGvrpEnabeld;
	
	}
	
	public final int getMaxVlanId() {
		return maxVlanId;
	}
	
	public final int getMaxVlans() {
		return maxVlans;
	}
	
	public final boolean isGvrpEnabled() {
		return isGvrpEnabled;
	}
	
	
}
