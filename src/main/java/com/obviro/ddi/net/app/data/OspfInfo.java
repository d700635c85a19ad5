/*
 * Holds a router's OSPF summary: its router id, whether OSPF is enabled, whether it is an area
 * border or AS border router, and whether it has TOS support. The constructor sets all values
 * once, and they are only read afterwards.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains OSPF Info
 *
 */
public class OspfInfo {

	private String routerId;
	private boolean enabled;
	private boolean areaBorderRouter;
	private boolean asBorderRouter;
	private boolean tosSupport;
	
	/**
	 * Stores each argument as given. The four booleans are positional, so callers must keep the
	 * order: enabled, area border, AS border, TOS.
	 */
	public OspfInfo(String routerId, boolean enabled, boolean areaBorderRouter, boolean asBorderRouter, boolean tosSupport) {
		
		this.routerId = routerId;
		this.enabled = enabled;
		this.areaBorderRouter = areaBorderRouter;
		this.asBorderRouter = asBorderRouter;
		this.tosSupport = tosSupport;
		
	}
	
	public final String getRouterId() {
		return routerId;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}
	
	public final boolean isAreaBorderRouter() {
		return areaBorderRouter;
	}
	
	public final boolean isAsBorderRouter() {
		return asBorderRouter;
	}
	
	public final boolean isTosSupport() {
		return tosSupport;
	}

}
