/*
 * Holds one local LLDP port, keyed by oid, with its id string and the LldpPortIdType that says how
 * that id is written. The values are fixed at construction.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains LLDP port entry data
 *
 */
public class LldpPortEntry {
	
	private String oid;
	private String id;
	private LldpPortIdType type;
	
	public LldpPortEntry(String oid, String id, LldpPortIdType type) {
		this.oid = oid;
		this.id = id;
		this.type = type;
	}
	
	public final String getOid() {
		return oid;
	}
	
	public final String getId() {
		return id;
	}
	
	public final LldpPortIdType getType() {
		return type;
	}

}
