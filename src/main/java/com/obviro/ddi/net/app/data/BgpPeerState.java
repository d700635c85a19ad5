package com.obviro.ddi.net.app.data;

/**
 * BGP Peer State.
 */
public enum BgpPeerState {

	/**
	 * There is no code 0. UNKNOWN uses -1, which lies outside the 1 to 6 range.
	 */
	UNKNOWN(-1), IDLE(1), CONNECT(2), ACTIVE(3), OPENSENT(4), OPENCONFIRM(5), ESTABLISHED(6);

	private final int value;

	private BgpPeerState( final int value ) {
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
	public static BgpPeerState valueOf( final int value ) {
		for( BgpPeerState state : values() ) {
			if( state.getValue() == value ) {
				return state;
			}
		}
		return UNKNOWN;
	}

}
