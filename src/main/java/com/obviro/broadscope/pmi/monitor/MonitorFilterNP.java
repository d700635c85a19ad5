/*
 * Carries filter settings as a plain bean: string identifiers for an equipment manager, a group
 * and a monitor, a criteria and entity-type pair of strings for interfaces and another for ports,
 * and one all-subcomponent flag. It has no logic beyond accessors; every string starts null and
 * the flag starts false until a setter runs.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;

public class MonitorFilterNP extends AbstractNPBean {
 
	private static final long serialVersionUID = 1L;

	private boolean allSubcomponent;
	
	private String equipMgrOID;
	
	private String groupOID;
	
	/**
	 * The interface and port filters each use two independent strings, a criteria and an entity
	 * type; no method requires both to be set or checks what they contain.
	 */
	private String interfaceFilterCriteria;
	
	private String interfaceFilterEntityType;
	
	private String monitorOID;
	
	private String portFilterCriteria;
	
	private String portFilterEntityType;
	

	/**
	 * isAllSubcomponent and getAllSubcomponent return the same field.
	 */
	public boolean isAllSubcomponent() {
		return allSubcomponent;
	}
	
	public boolean getAllSubcomponent() {
		return allSubcomponent;
	}

	public void setAllSubcomponent(boolean allSubcomponent) {
		this.allSubcomponent = allSubcomponent;
	}

	public String getEquipMgrOID() {
		return equipMgrOID;
	}

	public void setEquipMgrOID(String equipMgrOID) {
		this.equipMgrOID = equipMgrOID;
	}

	public String getGroupOID() {
		return groupOID;
	}

	public void setGroupOID(String groupOID) {
		this.groupOID = groupOID;
	}

	public String getInterfaceFilterCriteria() {
		return interfaceFilterCriteria;
	}

	public void setInterfaceFilterCriteria(String interfaceFilterCriteria) {
		this.interfaceFilterCriteria = interfaceFilterCriteria;
	}

	public String getInterfaceFilterEntityType() {
		return interfaceFilterEntityType;
	}

	public void setInterfaceFilterEntityType(String interfaceFilterEntityType) {
		this.interfaceFilterEntityType = interfaceFilterEntityType;
	}

	public String getMonitorOID() {
		return monitorOID;
	}

	public void setMonitorOID(String monitorOID) {
		this.monitorOID = monitorOID;
	}

	public String getPortFilterCriteria() {
		return portFilterCriteria;
	}

	public void setPortFilterCriteria(String portFilterCriteria) {
		this.portFilterCriteria = portFilterCriteria;
	}

	public String getPortFilterEntityType() {
		return portFilterEntityType;
	}

	public void setPortFilterEntityType(String portFilterEntityType) {
		this.portFilterEntityType = portFilterEntityType;
	}

}
