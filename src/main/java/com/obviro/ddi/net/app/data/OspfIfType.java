/*
 * Maps OSPF interface type codes to constants; code 4 has no constant.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents OSPF Interface Type
 *
 */
public enum OspfIfType {

	UNKNOWN(-1),
	BROADCAST(1),
	NBMA(2),
	POINT_TO_POINT(3),
	POINT_TO_MULTIPOINT(5);
	
	private final int value;
	
	OspfIfType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * Scans the constants in order. valueOf(3) gives POINT_TO_POINT, while valueOf(4) matches
	 * nothing and gives UNKNOWN.
	 */
	public static OspfIfType valueOf(int value) {
		for(OspfIfType state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
