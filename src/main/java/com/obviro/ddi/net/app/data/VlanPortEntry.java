/*
 * Holds the VLAN settings of one port, keyed by oid: its pvid, accepted frame type, filtering flag
 * and GVRP flag. All are fixed at construction.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains VLAN Port Entry
 *
 */
public class VlanPortEntry {
	
	private String oid;
	private int pvid;
	private VlanFrameType frameType;
	private boolean filtering;
	private boolean gvrpEnable;
	
	/**
	 * The gvrpEnabled argument goes into the gvrpEnable field that isGvrpEnable reads. The two
	 * booleans are positional, with filtering first.
	 */
	public VlanPortEntry(String oid, int pvid, VlanFrameType frameType, boolean filtering, boolean gvrpEnabled) {
		
		this.oid = oid;
		this.pvid = pvid;
		this.frameType = frameType;
		this.filtering = filtering;
		this.gvrpEnable = gvrpEnabled;
	
	}
	
	public final String getOid() {
		return oid;
	}
	
	/**
	 * Returns pvid exactly as given; nothing checks it against VlanInfo limits.
	 */
	public final int getPvid() {
		return pvid;
	}
	
	public final VlanFrameType getFrameType() {
		return frameType;
	}
	
	public final boolean isFiltering() {
		return filtering;
	}
	
	public final boolean isGvrpEnable() {
		return gvrpEnable;
	}
	

}
