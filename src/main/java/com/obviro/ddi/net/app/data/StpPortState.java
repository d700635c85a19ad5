/*
 * Maps STP port state codes 1 to 6 to constants, from DISABLED to BROKEN, with UNKNOWN (-1) for
 * any other code.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents STP Port State
 *
 */
public enum StpPortState {
	
	UNKNOWN(-1),
	DISABLED(1),
	BLOCKING(2),
	LISTENING(3),
	LEARNING(4),
	FORWARDING(5),
	BROKEN(6);
	
	private final int value;
	
	StpPortState(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	
	/**
	 * Returns the first constant whose code matches; valueOf(5) gives FORWARDING and valueOf(7)
	 * gives UNKNOWN.
	 */
	public static StpPortState valueOf(int value) {
		for(StpPortState state : values()) {
			if(state.getValue() == value) {
				return state;
			}
		}
		return UNKNOWN;
	}
}
