/*
 * Maps route entry type codes to constants; code 2 has no constant, so it resolves to UNKNOWN.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents Route entry type
 *
 */
public enum RouteType {
	
	UNKNOWN(-1),
	OTHER(1),
	DIRECT(3),
	INDIRECT(4);
	
	private final int value;
	
	RouteType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * For example, valueOf(3) gives DIRECT and valueOf(2) gives UNKNOWN.
	 */
	public static RouteType valueOf(int value) {
		for(RouteType state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}

}
