/*
 * One CDP port: OID, port ID string and enabled flag, fixed at construction.
 */
package com.obviro.ddi.net.app.data;

public class CdpPortEntry {

	private String oid;
	private String id;
	private boolean enabled;

	public CdpPortEntry(String oid, String id, boolean enabled) {
		this.oid = oid;
		this.id = id;
		this.enabled = enabled;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the id
	 */
	public final String getId() {
		return id;
	}

	/**
	 * @return the enabled
	 */
	public final boolean isEnabled() {
		return enabled;
	}

}
