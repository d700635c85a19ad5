/*
 * Holds the spanning tree state of one bridge or instance: protocol, own priority and bridge
 * address, designated root, root cost and port, timers, and instance id. Unlike most types here it
 * is mutable. It can be built empty or from eight main values, and the rest is then filled in
 * through setters. Several fields start at -1, so a reader can tell a value that was never set
 * from a real one.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains STP Entry Info
 *
 */
public class StpEntry {
	
	/**
	 * Null until set by the eight-argument constructor or by setProtocol.
	 */
	private StpProtocolType protocol = null;
	private int priority;
	/**
	 * Stays -1 until setLastchange is called; neither constructor sets it.
	 */
	private long lastchange = -1;
	private String rootAddress;
	private int rootPriority;
	private int cost;
	private String rootPortOid;
	private int maxAge;
	/**
	 * The six timer fields start at -1 and change only through their setters, so -1 means no value
	 * was filled in. maxAge has no initializer and is 0 after the no-argument constructor.
	 */
	private int helloTime = -1;
	private int holdTime = -1;
	private int forwardDelay = -1;
	private int bridgeMaxAge = -1;
	private int bridgeHelloTime = -1;
	private int bridgeForwardDelay = -1;
	/**
	 * Is 1 when the no-argument constructor is used; the eight-argument constructor overwrites it.
	 */
	private int instanceId = 1;
	private String bridgeAddress;
	
	
	/**
	 * Sets the designated root, protocol, root priority, root cost, root port oid, maxAge,
	 * instance id and bridge address. priority stays 0, and lastchange and the six timers stay -1
	 * until their setters are called.
	 */
	public StpEntry(String rootAddress, StpProtocolType protocol, int rootPriority, int cost, String rootPortOid, int maxAge, int instanceId, String bridgeAddress) {
		this.rootAddress = rootAddress;
		this.protocol = protocol;
		this.rootPriority = rootPriority;
		this.cost = cost;
		this.rootPortOid = rootPortOid;
		this.maxAge = maxAge;
		this.instanceId = instanceId;
		this.bridgeAddress = bridgeAddress;
	}
	
	/**
	 * Leaves every field at its default. protocol and the strings are null; priority, root
	 * priority, cost and maxAge are 0; lastchange and the timers are -1; instanceId is 1.
	 */
	public StpEntry() {}
	
	public final StpProtocolType getProtocol() {
		return protocol;
	}
	
	public final int getPriority() {
		return priority;
	}
	
	public final long getLastchange() {
		return lastchange;
	}
	
	/**
	 * Reads the rootAddress field, which both this getter and setDesignatedRootAddress treat as
	 * the designated root.
	 */
	public final String getDesignatedRootAddress() {
		return rootAddress;
	}
	
	public final int getDesignatedRootPriority() {
		return rootPriority;
	}
	
	/**
	 * Returns the cost field, filled by the constructor's cost argument or by setRootCost.
	 */
	public final int getRootCost() {
		return cost;
	}
	
	public final String getRootPortOid() {
		return rootPortOid;
	}
	
	public final int getMaxAge() {
		return maxAge;
	}
	
	public final int getHelloTime() {
		return helloTime;
	}
	
	public final int getHoldTime() {
		return holdTime;
	}
	
	public final int getForwardDelay() {
		return forwardDelay;
	}
	
	public final int getBridgeMaxAge() {
		return bridgeMaxAge;
	}
	
	public final int getBridgeHelloTime() {
		return bridgeHelloTime;
	}
	
	public final int getBridgeForwardDelay() {
		return bridgeForwardDelay;
	}
	
	public final int getInstanceId() {
		return instanceId;	
	}
	
	public final String getBridgeAddress() {
		return bridgeAddress;
	}
	
	public final void setProtocol(StpProtocolType protocol) {
		this.protocol = protocol;
	}
	
	public final void setPriority(int priority) {
		this.priority = priority;
	}
	
	public final void setLastchange(long lastchange) {
		this.lastchange = lastchange;
	}
	
	public final void setDesignatedRootAddress(String rootAddress) {
		this.rootAddress = rootAddress;
	}
	
	public final void setDesignatedRootPriority(int rootPriority) {
		this.rootPriority = rootPriority;
	}
	
	public final void setRootCost(int cost) {
		this.cost = cost;
	}
	
	public final void setRootPortOid(String rootPortOid) {
		this.rootPortOid = rootPortOid;
	}
	
	public final void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
	}
	
	public final void setHelloTime(int helloTime) {
		this.helloTime = helloTime;
	}
	
	public final void setHoldTime(int holdTime) {
		this.holdTime = holdTime;
	}
	
	public final void setForwardDelay(int forwardDelay) {
		this.forwardDelay = forwardDelay;
	}
	
	public final void setBridgeMaxAge(int bridgeMaxAge) {
		this.bridgeMaxAge = bridgeMaxAge;
	}
	
	public final void setBridgeHelloTime(int bridgeHelloTime) {
		this.bridgeHelloTime = bridgeHelloTime;
	}
	
	public final void setBridgeForwardDelay(int bridgeForwardDelay) {
		this.bridgeForwardDelay = bridgeForwardDelay;
	}
	
	public final void setBridgeAddress(String bridgeAddress) {
		this.bridgeAddress = bridgeAddress;
	}
	
	public final void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
}
