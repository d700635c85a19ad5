/*
 * Holds the LLDP setting of one port, keyed by oid: its LldpStatus and whether notifications are
 * on, both fixed at construction.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains LLDP port configuration data
 *
 */
public class LldpPortConfigEntry {

	private String oid;
	private LldpStatus status;
	private boolean notificaitons;
	
	public LldpPortConfigEntry(String oid, LldpStatus status, boolean notifications) {
		this.oid = oid;
		this.status = status;
		this.notificaitons = notifications;
	}
	
	public final String getOid() {
		return oid;
	}
	
	public final LldpStatus getStatus() {
		return status;
	}
	
	/**
	 * Reads the notificaitons field, which the constructor fills from its notifications argument.
	 */
	public final boolean isNotificationsEnabled() {
		return notificaitons;
	}
}
