/*
 * Extends the pool bean with subnet-specific settings, so a subnet instance also carries every
 * PoolDTO field, the pool ranges and the ordered-range helper. Its own members only store and
 * return values, with no checks between fields.
 */
package com.obviro.pool.interfaces.model;

import java.io.Serializable;

/**
 * Serializable is already inherited from PoolDTO, so the repeated clause changes nothing.
 */
public class SubnetDTO extends PoolDTO implements Serializable {

	private boolean allowBroadcastAddress;
	private boolean allowNetworkAddress;
	/**
	 * Exposed as isRoot() and setRoot, giving the bean property name root. rootOid is set
	 * separately, and nothing here keeps it consistent with this flag.
	 */
	private boolean isRoot;
	private int maskSize;
	private String rootOid;
	private int subnetFreeProperty;
	private String subnetId;
	private long subnetValue;
	private String assignmentId;

	/**
	 * Starts true like the flag of the same name in PoolRangeDTO, but the two are independent.
	 * PoolDTO has no such field, so it exists only on this subclass.
	 */
	private boolean useMaxQuery = true;

	public SubnetDTO() {
	}

	public boolean isAllowBroadcastAddress() {
		return this.allowBroadcastAddress;
	}

	public void setAllowBroadcastAddress(boolean allowBroadcastAddress) {
		this.allowBroadcastAddress = allowBroadcastAddress;
	}

	public boolean isAllowNetworkAddress() {
		return this.allowNetworkAddress;
	}

	public void setAllowNetworkAddress(boolean allowNetworkAddress) {
		this.allowNetworkAddress = allowNetworkAddress;
	}

	public boolean isRoot() {
		return this.isRoot;
	}

	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}

	public int getMaskSize() {
		return this.maskSize;
	}

	public void setMaskSize(int maskSize) {
		this.maskSize = maskSize;
	}

	public String getRootOid() {
		return this.rootOid;
	}

	public void setRootOid(String rootOid) {
		this.rootOid = rootOid;
	}

	public int getSubnetFreeProperty() {
		return this.subnetFreeProperty;
	}

	public void setSubnetFreeProperty(int subnetFreeProperty) {
		this.subnetFreeProperty = subnetFreeProperty;
	}

	public String getSubnetId() {
		return this.subnetId;
	}

	public void setSubnetId(String subnetId) {
		this.subnetId = subnetId;
	}

	public long getSubnetValue() {
		return this.subnetValue;
	}

	public void setSubnetValue(long subnetValue) {
		this.subnetValue = subnetValue;
	}

	public String getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}

	public boolean isUseMaxQuery() {
		return useMaxQuery;
	}

	public void setUseMaxQuery(boolean useMaxQuery) {
		this.useMaxQuery = useMaxQuery;
	}

}
