/*
 * Carries one allocation's data as a serializable bean of private fields with paired getters and
 * setters. It holds no logic, so every value is whatever a caller last set, apart from the one
 * field given a default.
 */
package com.obviro.pool.interfaces.model;

import com.obviro.pool.domain.vo.AllocationType;

import java.io.Serializable;

public class AllocationDTO implements Serializable {

	/**
	 * Fixed stream version identifier; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1394217105633096338L;
	private String allocationOid;
	/**
	 * Typed with the AllocationType value type, unlike the other fields, which are plain strings.
	 */
	private AllocationType allocationType;
	/**
	 * Starts as a tilde rather than null, so getCustomKey on a new instance returns that tilde
	 * until setCustomKey replaces it, and setCustomKey may replace it with null.
	 */
	private String customKey = "~";
	private String description;
	private String allocationOwner;
	private String poolOid;
	private String poolScopeId;
	private String poolType;
	private String consumer;
	private String value;

	public String getAllocationOid() {
		return allocationOid;
	}

	public void setAllocationOid(String allocationOid) {
		this.allocationOid = allocationOid;
	}

	public AllocationType getAllocationType() {
		return allocationType;
	}

	public void setAllocationType(AllocationType allocationType) {
		this.allocationType = allocationType;
	}

	public String getCustomKey() {
		return customKey;
	}

	public void setCustomKey(String customKey) {
		this.customKey = customKey;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAllocationOwner() {
		return allocationOwner;
	}

	public void setAllocationOwner(String allocationOwner) {
		this.allocationOwner = allocationOwner;
	}

	public String getPoolOid() {
		return poolOid;
	}

	public void setPoolOid(String poolOid) {
		this.poolOid = poolOid;
	}

	public String getPoolType() {
		return poolType;
	}

	public void setPoolType(String poolType) {
		this.poolType = poolType;
	}

	public String getConsumer() {
		return consumer;
	}

	public void setConsumer(String consumer) {
		this.consumer = consumer;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getPoolScopeId() {
		return poolScopeId;
	}

	public void setPoolScopeId(String poolScopeId) {
		this.poolScopeId = poolScopeId;
	}

}
