/*
 * Holds a pool's settings and counters as a serializable bean, plus two pieces of logic:
 * canProvideValue derives a yes/no answer from the style, and getOrderedPoolRanges returns the
 * attached ranges sorted by ordinal through the inner PoolRangeComparator. Every other member only
 * reads or writes its own field without validation, so values such as used, reserved and size are
 * not checked against each other.
 */
package com.obviro.pool.interfaces.model;

import com.obviro.pool.domain.vo.PoolStatus;
import com.obviro.pool.domain.vo.PoolStyle;
import com.obviro.pool.domain.vo.SubnetStatus;

import java.util.Collections;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import jersey.repackaged.com.google.common.collect.Lists;

public class PoolDTO implements Serializable {

	private String oid;
	private boolean allowOverload;
	private int criticalLevel;
	private String customerOid;
	private String description;
	private boolean denyAllocation;
	private String poolOwner;
	/**
	 * The field and its accessors keep the spelling interanlUseOnly, so any code that refers to
	 * this property by name must use that spelling too.
	 */
	private boolean interanlUseOnly;
	/**
	 * Read through isDefault() and written through setDefault, so the bean property is named
	 * default, not isDefault.
	 */
	private boolean isDefault;
	private long maxAllocations;
	private long maxLoad;
	private String name;
	private String ownerOid;
	private String parentOid;
	private String poolDefOid;
	private long reserved;
	private String scope;
	private long size;
	private PoolStatus status;
	private PoolStyle style;
	private SubnetStatus subnetStatus;
	private String type;
	private long used;
	private int warnLevel;
	/**
	 * Kept in whatever order the caller supplied; getOrderedPoolRanges gives ordinal order.
	 */
	private List<PoolRangeDTO> poolRanges;

	public PoolDTO() {
	}

	public String getOid() {
		return this.oid;
	}

	public boolean isAllowOverload() {
		return this.allowOverload;
	}

	public int getCriticalLevel() {
		return this.criticalLevel;
	}

	public String getCustomerOid() {
		return this.customerOid;
	}

	public boolean isDenyAllocation() {
		return this.denyAllocation;
	}

	public String getPoolOwner() {
		return this.poolOwner;
	}

	public boolean isInteranlUseOnly() {
		return this.interanlUseOnly;
	}

	public boolean isDefault() {
		return this.isDefault;
	}

	public long getMaxAllocations() {
		return this.maxAllocations;
	}

	public long getMaxLoad() {
		return this.maxLoad;
	}

	public String getName() {
		return this.name;
	}

	public String getOwnerOid() {
		return this.ownerOid;
	}

	public String getParentOid() {
		return this.parentOid;
	}

	public String getPoolDefOid() {
		return this.poolDefOid;
	}

	public long getReserved() {
		return this.reserved;
	}

	public String getScope() {
		return this.scope;
	}

	public long getSize() {
		return this.size;
	}

	public PoolStatus getStatus() {
		return this.status;
	}

	public PoolStyle getStyle() {
		return this.style;
	}

	public SubnetStatus getSubnetStatus() {
		return this.subnetStatus;
	}

	public String getType() {
		return this.type;
	}

	public long getUsed() {
		return this.used;
	}

	public int getWarnLevel() {
		return this.warnLevel;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setAllowOverload(boolean allowOverload) {
		this.allowOverload = allowOverload;
	}

	public void setCriticalLevel(int criticalLevel) {
		this.criticalLevel = criticalLevel;
	}

	public void setCustomerOid(String customerOid) {
		this.customerOid = customerOid;
	}

	public void setDenyAllocation(boolean denyAllocation) {
		this.denyAllocation = denyAllocation;
	}

	public void setPoolOwner(String poolOwner) {
		this.poolOwner = poolOwner;
	}

	public void setInteranlUseOnly(boolean interanlUseOnly) {
		this.interanlUseOnly = interanlUseOnly;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setMaxAllocations(long maxAllocations) {
		this.maxAllocations = maxAllocations;
	}

	public void setMaxLoad(long maxLoad) {
		this.maxLoad = maxLoad;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwnerOid(String ownerOid) {
		this.ownerOid = ownerOid;
	}

	public void setParentOid(String parentOid) {
		this.parentOid = parentOid;
	}

	public void setPoolDefOid(String poolDefOid) {
		this.poolDefOid = poolDefOid;
	}

	public void setReserved(long reserved) {
		this.reserved = reserved;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setStatus(PoolStatus status) {
		this.status = status;
	}

	public void setStyle(PoolStyle style) {
		this.style = style;
	}

	public void setSubnetStatus(SubnetStatus subnetStatus) {
		this.subnetStatus = subnetStatus;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUsed(long used) {
		this.used = used;
	}

	public void setWarnLevel(int warnLevel) {
		this.warnLevel = warnLevel;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * True only for the NUMBER and CUSTOM styles; any other style, or a null style, gives false
	 * because the check is a plain reference comparison.
	 */
	public boolean canProvideValue() {
		return this.style == PoolStyle.NUMBER || this.style == PoolStyle.CUSTOM;
	}

	public List<PoolRangeDTO> getPoolRanges() {
		return this.poolRanges;
	}

	public void setPoolRanges(List<PoolRangeDTO> poolRanges) {
		this.poolRanges = poolRanges;
	}

	/**
	 * Raw Comparator that casts both arguments to PoolRangeDTO, so passing anything else throws
	 * ClassCastException. It is a non-static inner class, so each instance is tied to an enclosing
	 * PoolDTO even though it reads none of that pool's state.
	 */
	public class PoolRangeComparator implements Comparator {
		@Override
		public int compare(Object arg0, Object arg1) {
			// Explicit less-than and greater-than tests return -1, 1 or 0 instead of subtracting
			// ordinals, which avoids int overflow for widely separated values.
			if (((PoolRangeDTO) arg0).getOrdinal() < ((PoolRangeDTO) arg1).getOrdinal())
				return -1;
			if (((PoolRangeDTO) arg0).getOrdinal() > ((PoolRangeDTO) arg1).getOrdinal())
				return 1;
			// Equal ordinals compare as 0, and Collections.sort is stable, so such ranges keep
			// their relative order from poolRanges.
			return 0;
		}
	}

	/**
	 * Suppresses the unchecked warning raised by passing the raw comparator to Collections.sort.
	 */
	@SuppressWarnings("unchecked")
	public List<PoolRangeDTO> getOrderedPoolRanges() {
		// Sorting a fresh copy leaves the stored poolRanges order untouched: for ranges with
		// ordinals 3, 1, 2 this returns 1, 2, 3, while getPoolRanges still returns 3, 1, 2.
		List<PoolRangeDTO> retVal = Lists.newArrayList(poolRanges);
		Collections.sort(retVal, new PoolRangeComparator());
		return retVal;
	}

}
