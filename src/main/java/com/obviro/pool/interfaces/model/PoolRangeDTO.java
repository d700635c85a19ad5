/*
 * Describes one range inside a pool as a serializable bean whose accessors read and write single
 * fields without checks. Its ordinal decides the range's position when PoolDTO orders its ranges.
 */
package com.obviro.pool.interfaces.model;

import com.obviro.pool.domain.vo.AllocationStyle;

import java.io.Serializable;

public class PoolRangeDTO implements Serializable {

	private String oid;
	private String customKey;
	private String description;
	/**
	 * The numeric bounds are stored apart from startIp and endIp, and nothing here keeps the two
	 * forms in agreement or ensures start is not after end.
	 */
	private long end;
	private String endIp;
	/**
	 * Exposed as isExclude() and setExclude, so the bean property is named exclude.
	 */
	private boolean isExclude;
	private int networkMask;
	/**
	 * Compared by PoolDTO.PoolRangeComparator to sort ranges in ascending order; equal ordinals
	 * are allowed and keep their list order.
	 */
	private int ordinal;
	private String poolOid;
	private long start;
	private String startIp;
	private int subnetMask;
	private AllocationStyle allocationStyle;

	/**
	 * The only field with a non-default initial value: a new range reports true until
	 * setUseMaxQuery(false) is called.
	 */
	private boolean useMaxQuery = true;

	public PoolRangeDTO() {
	}

	public String getOid() {
		return this.oid;
	}

	public String getCustomKey() {
		return this.customKey;
	}

	public String getDescription() {
		return this.description;
	}

	public long getEnd() {
		return this.end;
	}

	public String getEndIp() {
		return this.endIp;
	}

	public boolean isExclude() {
		return this.isExclude;
	}

	public int getNetworkMask() {
		return this.networkMask;
	}

	public int getOrdinal() {
		return this.ordinal;
	}

	public String getPoolOid() {
		return this.poolOid;
	}

	public long getStart() {
		return this.start;
	}

	public String getStartIp() {
		return this.startIp;
	}

	public int getSubnetMask() {
		return this.subnetMask;
	}

	public AllocationStyle getAllocationStyle() {
		return allocationStyle;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setCustomKey(String customKey) {
		this.customKey = customKey;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}

	public void setExclude(boolean isExclude) {
		this.isExclude = isExclude;
	}

	public void setNetworkMask(int networkMask) {
		this.networkMask = networkMask;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public void setPoolOid(String poolOid) {
		this.poolOid = poolOid;
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}

	public void setSubnetMask(int subnetMask) {
		this.subnetMask = subnetMask;
	}

	public void setAllocationStyle(AllocationStyle allocationStyle) {
		this.allocationStyle = allocationStyle;
	}

	public boolean isUseMaxQuery() {
		return useMaxQuery;
	}

	public void setUseMaxQuery(boolean useMaxQuery) {
		this.useMaxQuery = useMaxQuery;
	}

}
