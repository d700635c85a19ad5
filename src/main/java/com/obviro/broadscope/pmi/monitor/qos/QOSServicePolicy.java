/*
 * Describes one service policy on an interface: its name, direction, interface, policy and config
 * indexes, and the QOSObject entries that belong to it. The object list is created lazily, so
 * getObjects and addObject work whether or not setObjects was called.
 */
package com.obviro.broadscope.pmi.monitor.qos;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class QOSServicePolicy implements Serializable {
	private static final long serialVersionUID = 4130905225528898655L;
	private String name;
	/**
	 * Stays -1 until setDirection is called, so -1 in toString output means no direction was set.
	 */
	private int direction = -1;
	private String ifIndex;
	private String policyIndex;
	private String cfgIndex;
	private List<QOSObject> objects;

	public QOSServicePolicy() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public String getIfIndex() {
		return ifIndex;
	}

	public void setIfIndex(String ifIndex) {
		this.ifIndex = ifIndex;
	}

	public String getPolicyIndex() {
		return policyIndex;
	}

	public void setPolicyIndex(String policyIndex) {
		this.policyIndex = policyIndex;
	}

	public String getCfgIndex() {
		return cfgIndex;
	}

	public void setCfgIndex(String cfgIndex) {
		this.cfgIndex = cfgIndex;
	}

	/**
	 * @return the objects
	 */
	public List<QOSObject> getObjects() {
		if (objects == null) {
			objects = Lists.newArrayList();
		}
		return objects;
	}

	/**
	 * @param objects
	 *            the objects to set
	 */
	public void setObjects(List<QOSObject> objects) {
		// Keeps the caller's list itself, so later addObject calls add to that list. Null is
		// accepted because the next getObjects or addObject call replaces it with a new empty
		// list.
		this.objects = objects;
	}

	/**
	 * Method to add a QOSObject to the list of objects in this policy
	 * 
	 * @param object
	 *            QOSObject to add
	 */
	public void addObject(QOSObject object) {
		if (objects == null) {
			objects = Lists.newArrayList();
		}
		objects.add(object);
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("PolicyEntry(name=" + name + ",index=" + policyIndex + ",ifIndex=" + ifIndex + ",direction=" + this.direction + ")\n");
		// Reads the field directly rather than calling getObjects, so a null list prints only the
		// header and no list is created.
		if (objects != null) {
			for (QOSObject obj : objects) {
				buf.append("  " + obj.toString() + "\n");
			}
		}
		return buf.toString();
	}

}
