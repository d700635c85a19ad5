/*
 * Holds a BGP local AS number and identifier, set once in the constructor and never changed, since
 * there are no setters.
 */
package com.obviro.ddi.net.app.data;

public class BgpInfo {

	private int localAs;
	private String identifier;

	public BgpInfo(final int localAs, final String identifier) {
		this.localAs = localAs;
		this.identifier = identifier;
	}

	/**
	 * @return the localAs
	 */
	public final int getLocalAs() {
		return localAs;
	}

	/**
	 * @return the identifier
	 */
	public final String getIdentifier() {
		return identifier;
	}

}
