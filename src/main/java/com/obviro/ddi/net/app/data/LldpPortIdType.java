/*
 * Maps LLDP port id subtype codes 1 to 7 to constants, with UNKNOWN (-1) as the result for any
 * other code.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents LLDP Port Id Type
 *
 */
public enum LldpPortIdType {

	UNKNOWN(-1),
	IF_ALIAS(1),
	PORT_COMP(2),
	MAC_ADDR(3),
	NET_ADDR(4),
	IF_NAME(5),
	AGENT_CIRCUIT(6),
	LOCAL(7);
	
	private final int value;
	
	LldpPortIdType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * Searches values() in order. For example, valueOf(5) returns IF_NAME, while valueOf(0) or
	 * valueOf(8) falls through to UNKNOWN. This overloads the built-in valueOf(String).
	 */
	public static LldpPortIdType valueOf(int value) {
		for(LldpPortIdType state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
