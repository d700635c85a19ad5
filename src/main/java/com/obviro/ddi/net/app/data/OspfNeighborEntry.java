/*
 * Holds one OSPF neighbor, keyed by oid, with the remote router id and the OspfIfType of the
 * interface. All three are fixed at construction.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains OspfNeighber Entry Info
 *
 */
public class OspfNeighborEntry {

	private String oid;
	private String remoteRouterId;
	private OspfIfType ifType;
	
	public OspfNeighborEntry(String oid, String remoteRouterId, OspfIfType ifType) {
		this.oid = oid;
		this.remoteRouterId = remoteRouterId;
		this.ifType = ifType;
	}
	
	public final String getOid() {
		return oid;
	}
	
	public final String getRemoteRouterId() {
		return remoteRouterId;
	}
	
	public final OspfIfType getIfType() {
		return ifType;
	}
}
