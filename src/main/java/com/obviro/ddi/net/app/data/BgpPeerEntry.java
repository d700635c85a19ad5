/*
 * One BGP peer: local and remote addresses, remote AS, identifier and peer state, set in the
 * constructor with no setters.
 */
package com.obviro.ddi.net.app.data;

public class BgpPeerEntry {

	private String remoteAddr;
	private int remoteAs;
	private String localAddr;
	private String identifier;
	private BgpPeerState state;

	/**
	 * The argument order is local address, remote address, remote AS. Swapping the first two
	 * strings still compiles.
	 */
	public BgpPeerEntry(final String localAddr, final String remoteAddr, final int remoteAs, final String identifier,
			final BgpPeerState state) {
		this.localAddr = localAddr;
		this.remoteAddr = remoteAddr;
		this.remoteAs = remoteAs;
		this.identifier = identifier;
		this.state = state;
	}

	/**
	 * @return the remoteAddr
	 */
	public final String getRemoteAddr() {
		return remoteAddr;
	}

	/**
	 * @return the remoteAs
	 */
	public final int getRemoteAs() {
		return remoteAs;
	}

	/**
	 * @return the localAddr
	 */
	public final String getLocalAddr() {
		return localAddr;
	}

	/**
	 * @return the identifier
	 */
	public final String getIdentifier() {
		return identifier;
	}

	/**
	 * @return the state
	 */
	public final BgpPeerState getState() {
		return state;
	}
}
