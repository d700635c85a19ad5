/*
 * Holds the spanning tree state of one bridge port, keyed by oid. That covers its priority, port
 * number, state, enabled flag and path cost, plus the designated root, bridge, cost and port it
 * sees, its forward transition count and its instance id. There is only the implicit no-argument
 * constructor, so every value arrives through a setter. Getters return Java defaults for anything
 * never set.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains STP Port Entry Info
 *
 */
public class StpPortEntry {
	
	private String oid;
	private int priority;
	private int port;
	private StpPortState state;
	private boolean enabled;
	/**
	 * Reached through getPathCost and setPathCost despite the lower-case field name.
	 */
	private int pathcost;
	private String designatedRootAddress;
	private int designatedRootPriority;
	private int designatedCost;
	private String designatedBridgeAddress;
	private int designatedBridgePriority;
	private int designatedPort;
	/**
	 * Held as a long, so counts beyond the int range still fit.
	 */
	private long forwardTransitions;
	/**
	 * The only field with an initializer, so it reads 1 until setInstanceId is called. The other
	 * ints read 0, state and strings read null, and enabled reads false.
	 */
	private int instanceId = 1;
	
	public final String getOid() {
		return oid;
	}
	
	public final int getPriority() {
		return priority;
	}
	
	public final int getPort() {
		return port;
	}
	
	/**
	 * Null until setState is called, unlike StpPortState.valueOf, which never returns null.
	 */
	public final StpPortState getState() {
		return state;
	}
	
	public final boolean isEnabled() {
		return enabled;
	}
	
	public final int getPathCost() {
		return pathcost;
	}
	
	public final String getDesignatedRootAddress() {
		return designatedRootAddress;
	}
	
	public final int getDesignatedRootPriority() {
		return designatedRootPriority;
	}
	
	public final int getDesignatedCost() {
		return designatedCost;
	}
	
	public final String getDesignatedBridgeAddress() {
		return designatedBridgeAddress;
	}
	
	public final int getDesignatedBridgePriority() {
		return designatedBridgePriority;
	}
	
	public final int getDesignatedPort() {
		return designatedPort;
	}
	
	public final int getInstanceId() {
		return instanceId;
	}
	
	public final long getForwardTransitions() {
		return forwardTransitions;
	}
	
	/**
	 * The setters store values with no range checks and may be called in any order; none depends
	 * on another.
	 */
	public final void setOid(String oid) {
		this.oid = oid;
	}
	
	public final void setPriority(int priority) {
		this.priority = priority;
	}
	
	public final void setState(StpPortState state) {
		this.state = state;
	}
	
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public final void setPort(int port) {
		this.port = port;
	}
	
	public final void setPathCost(int pathcost) {
		this.pathcost = pathcost;
	}
	
	public final void setDesignatedRootAddress(String designatedRootAddress) {
		this.designatedRootAddress = designatedRootAddress;
	}
	
	public final void setDesignatedRootPriority(int designatedRootPriority) {
		this.designatedRootPriority = designatedRootPriority;
	}
	
	public final void setDesignatedCost(int designatedCost) {
		this.designatedCost= designatedCost;
	}
	
	public final void setDesignatedBridgePriority(int designatedBridgePriority) {
		this.designatedBridgePriority = designatedBridgePriority;
	}
	
	public final void setDesignatedBridgeAddress(String designatedBridgeAddress) {
		this.designatedBridgeAddress = designatedBridgeAddress;
	}
	
	public final void setDesignatedPort(int designatedPort) {
		this.designatedPort = designatedPort;
	}
	
	public final void setForwardTransitions(long forwardTransitions) {
		this.forwardTransitions = forwardTransitions;
	}
	
	public final void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
}
