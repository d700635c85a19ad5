/*
 * Maps a port's frame type code to constants: 1 admits all frames, 2 admits only VLAN-tagged ones.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents VLAN Frame type
 *
 */
public enum VlanFrameType {

	UNKNOWN(-1),
	ADMIT_ALL(1),
	ADMIT_ONLY_VLAN_TAGGED(2);
	
	private final int value;
	
	VlanFrameType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Any other code, such as 0 or 3, yields UNKNOWN.
	 */
	public static VlanFrameType valueOf(int value) {
		for(VlanFrameType state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
