package com.obviro.ddi.net.app.data;

/**
 * Port forwarding Status.
 */
public enum ForwardingStatus {

	/**
	 * There is no code 2, so valueOf(2) returns UNKNOWN like any other unlisted code.
	 */
	UNKNOWN(-1), OTHER(1), LEARNED(3), SELF(4), MGMT(5);

	private final int value;

	private ForwardingStatus( final int value ) {
		this.value = value;
	}
	/**
	 * @return the value
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Retrieves the state for the given state value.
	 * @param value value to retrieve the state for.
	 * @return the corresponding state, never null!
	 */
	public static ForwardingStatus valueOf( final int value ) {
		for( ForwardingStatus state : values() ) {
			if( state.getValue() == value ) {
				return state;
			}
		}
		return UNKNOWN;
	}

}
