package com.obviro.broadscope.pmi.monitor.qos;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents an object in the QOS tree.
 */

public class QOSObject implements Serializable {

	private static final long serialVersionUID = -357222189667662594L;
	private String name;
	private String policyIndex;
	private String objectIndex;
	private String cfgIndex;
	/**
	 * Kept as a set so duplicate indexes collapse into one. It stays null until the first add or
	 * read.
	 */
	private Set<String> subIndexes;
	private int objectType;
	private String parentIndex;
	private boolean monitored;
	private List<QOSObject> children = Lists.newArrayList();
	/**
	 * HashMap accepts null values, so getAttribute returns null both for an unset name and for one
	 * set to null.
	 */
	private Map<String, Object> attributes = Maps.newHashMap();
	private String monitorOID;
	private String subscriptionOID ;

	public QOSObject() {

	}

	/**
	 * Method for returning the value of the specified attribute
	 *
	 * @param name
	 *            Name of the attribute to return the value for in this object
	 * @return Value of the attribute, or null if it is not set
	 */
	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	/**
	 * Method for setting the value of the specified attribute
	 *
	 * @param name
	 *            Name of the attribute to set the value for in this object
	 * @param value
	 *            Object that contains the value of the attribute
	 */
	public void setAttribute(String name, Object value) {
		this.attributes.put(name, value);
	}

	/**
	 * @return the attributes
	 */
	public Map<String, Object> getAttributes() {
		// Returns the live map, so changes made through it change this object.
		return attributes;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the policyIndex
	 */
	public String getPolicyIndex() {
		return policyIndex;
	}

	/**
	 * @param policyIndex
	 *            the policyIndex to set
	 */
	public void setPolicyIndex(String policyIndex) {
		this.policyIndex = policyIndex;
	}

	/**
	 * @return the objectIndex
	 */
	public String getObjectIndex() {
		return objectIndex;
	}

	/**
	 * @param objectIndex
	 *            the objectIndex to set
	 */
	public void setObjectIndex(String objectIndex) {
		this.objectIndex = objectIndex;
	}

	/**
	 * @return the cfgIndex
	 */
	public String getCfgIndex() {
		return cfgIndex;
	}

	/**
	 * @param cfgIndex
	 *            the cfgIndex to set
	 */
	public void setCfgIndex(String cfgIndex) {
		this.cfgIndex = cfgIndex;
	}

	/**
	 * @return the objectType
	 */
	public int getObjectType() {
		return objectType;
	}

	/**
	 * @param objectType
	 *            the objectType to set
	 */
	public void setObjectType(int objectType) {
		this.objectType = objectType;
	}

	/**
	 * @return the parentIndex
	 */
	public String getParentIndex() {
		return parentIndex;
	}

	/**
	 * @param parentIndex
	 *            the parentIndex to set
	 */
	public void setParentIndex(String parentIndex) {
		this.parentIndex = parentIndex;
	}

	/**
	 * @return the children
	 */
	public List<QOSObject> getChildren() {
		// Recreates the list if it is null, so callers never get null.
		if (children == null) {
			children = Lists.newArrayList();
		}
		return children;
	}

	/**
	 * Method to add a child to the current object
	 *
	 * @param child
	 *            Child to add to current object
	 */
	public void addChild(QOSObject child) {
		children.add(child);
	}

	/**
	 * @param children
	 *            the children to set
	 */
	public void setChildren(List<QOSObject> children) {
		// Copies into the existing list rather than replacing it, so a list got earlier from
		// getChildren shows the new children. Passing that same list clears it first and leaves no
		// children. A null list throws only after the clear has emptied the children.
		this.children.clear();
		this.children.addAll(children);
	}

	@Override
	public String toString() {
		return "QOSObject(name=" + name + ",policyIndex=" + policyIndex + ",objectIndex=" + objectIndex + ",cfgIndex=" + cfgIndex + ",objectType=" + objectType + ",parentIndex=" + parentIndex + ")";
	}

	/**
	 * @return the monitored
	 */
	public boolean isMonitored() {
		return monitored;
	}

	/**
	 * @param monitored
	 *            the monitored to set
	 */
	public void setMonitored(boolean monitored) {
		this.monitored = monitored;
	}

	/**
	 * @return the monitorOID
	 */
	public String getMonitorOID() {
		return monitorOID;
	}

	/**
	 * @param monitorOID
	 *            the monitorOID to set
	 */
	public void setMonitorOID(String monitorOID) {
		this.monitorOID = monitorOID;
	}

	/**
	 * @return the subscriptionOID
	 */
	public String getSubscriptionOID() {
		return subscriptionOID;
	}

	/**
	 * @param subscriptionOID
	 *            the subscriptionOID to set
	 */
	public void setSubscriptionOID(String subscriptionOID) {
		this.subscriptionOID = subscriptionOID;
	}

	/**
	 * @return the subIndexes
	 */
	public List<String> getSubIndexes() {
		// Returns a fresh copy, so adding to it does not change this object; use addSubIndex
		// instead. Order follows the hash set and is not fixed.
		if (subIndexes == null) {
			subIndexes = Sets.newHashSet();
		}
		return Lists.newArrayList(subIndexes);
	}
	
	/**
	 * @param subIndex
	 * 		the subIndex to add
	 */
	public void addSubIndex(String subIndex) {
		// The set is created on first use; adding an index already present changes nothing.
		if (subIndexes == null) {
			subIndexes = Sets.newHashSet();
		}
		subIndexes.add(subIndex);
	}

}
