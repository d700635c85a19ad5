package com.obviro.ddi.net.app.data;

/**
 * LLDP Chassis Id Types.
 */
public enum LldpChassisIdType {

	/**
	 * Codes run 1 to 7 in declaration order; UNKNOWN is -1.
	 */
	UNKNOWN(-1), CHASSIS_COMP(1), IF_ALIAS(2), PORT_COMP(3), MAC_ADDR(4), NET_ADDR(5), IF_NAME(6), LOCAL(7);

	private final int value;

	private LldpChassisIdType( final int value ) {
		this.value = value;
	}
	/**
	 * @return the value
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Retrieves the type for the given value.
	 * @param value value to retrieve the type for.
	 * @return the corresponding type, never null!
	 */
	public static LldpChassisIdType valueOf( final int value ) {
		for( LldpChassisIdType state : values() ) {
			if( state.getValue() == value ) {
				return state;
			}
		}
		return UNKNOWN;
	}

}
