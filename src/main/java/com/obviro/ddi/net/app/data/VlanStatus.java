/*
 * Maps VLAN status codes to constants: 1 OTHER, 2 PERMANENT, 3 DYNAMIC_GVRP, with UNKNOWN (-1)
 * otherwise.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents VLAN status
 *
 */
public enum VlanStatus {

	UNKNOWN(-1),
	OTHER(1),
	PERMANENT(2),
	DYNAMIC_GVRP(3);
	
	private final int value;
	
	VlanStatus(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * For example, valueOf(2) gives PERMANENT and valueOf(4) gives UNKNOWN.
	 */
	public static VlanStatus valueOf(int value) {
		for(VlanStatus state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
