/*
 * Holds one QOS configuration: a type, a name, an equipment manager OID, an expanded flag, its
 * service policies and a list of interface index strings. toString prints a header line followed
 * by each policy's own text.
 */
package com.obviro.broadscope.pmi.monitor.qos;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class QOSConfig implements Serializable {
	private static final long serialVersionUID = -7165577257345738922L;
	private QOSType type;
	private String name;
	/**
	 * Starts empty rather than null, so toString can loop over it without a null check.
	 */
	private List<QOSServicePolicy> policies = Lists.newArrayList();
	private List<String> ifIndexes = Lists.newArrayList();
	private String equipMgrOID;
	private boolean expanded;

	public QOSConfig() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<QOSServicePolicy> getPolicies() {
		return policies;
	}

	public void setPolicies(List<QOSServicePolicy> policies) {
		// Copies the given list, so later changes to the caller's list don't reach this config,
		// unlike setIfIndexes, which keeps the caller's list itself.
		this.policies = Lists.newArrayList(policies);
	}

	public List<String> getIfIndexes() {
		return ifIndexes;
	}

	public void setIfIndexes(List<String> ifIndexes) {
		this.ifIndexes = ifIndexes;
	}

	/**
	 * @return the expanded
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * @param expanded
	 *            the expanded to set
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("QOSConfig(type = " + this.type + ",name=" + this.name + ",equipMgrOID=" + this.equipMgrOID + ")\n");
		for (QOSServicePolicy policy : policies) {
			// Each policy's toString already ends with a newline, so the policies stack one per
			// line under the header.
			buf.append("  Policy " + policy.toString());
		}
		return buf.toString();
	}

	public String getEquipMgrOID() {
		return equipMgrOID;
	}

	public void setEquipMgrOID(String equipMgrOID) {
		this.equipMgrOID = equipMgrOID;
	}

}
