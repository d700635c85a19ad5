/*
 * Maps STP protocol codes 1 to 8 to constants; here UNKNOWN carries the code 1 rather than -1.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents STP Protocol Type
 *
 */
public enum StpProtocolType {
	
	UNKNOWN(1),
	DECLB100(2),
	IEEE8021D(3),
	PVSTP_PLUS(4),
	MISTP(5),
	MISTP_PVST_PLUS(6),
	MST(7),
	RAPID_PVST_PLUS(8);

	private int value;
	
	StpProtocolType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * An input of 1 and any unmatched code, such as 9, both return UNKNOWN, so the result alone
	 * does not tell them apart.
	 */
	public static StpProtocolType valueOf(int value) {
		for(StpProtocolType state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}
}
