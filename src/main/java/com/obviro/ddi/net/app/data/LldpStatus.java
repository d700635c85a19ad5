/*
 * Maps LLDP status codes to constants: 1 transmit only, 2 receive only, 3 both, 4 disabled.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents LLDP status
 *
 */
public enum LldpStatus {
	
	UNKNOWN(-1),
	TX_ONLY(1),
	RX_ONLY(2),
	TX_AND_RX(3),
	DISABLE(4);
	
	private final int value;
	
	LldpStatus(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * Returns UNKNOWN for any code without a match, such as 0 or 5, rather than throwing.
	 */
	public static LldpStatus valueOf(int value) {
		for(LldpStatus state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
