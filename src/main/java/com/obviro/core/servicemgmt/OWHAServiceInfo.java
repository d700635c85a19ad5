/*
 * Describes one service on one server: its name, status string, registration and status times, a
 * time differential and a state bean, plus a link to the owning OWHAServerInfo. The server-wide
 * values (cluster, address, receive time and system time) are not stored here but read and written
 * through that link, so setServerInfo, normally called by OWHAServerInfo.addServiceInfo, must come
 * before those accessors and before equals, hashCode and compareTo, which all go through
 * getServerAddress. Identity is the pair of server address and service name, so status updates
 * never change where an entry sits in a set, map or sorted list.
 */
package com.obviro.core.servicemgmt;

import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *  OWHAServiceInfo is used to store information for the various services
 *  including the current state of the service. It is used for passing
 *  the status information accross the wire.
 *
 */
public class OWHAServiceInfo implements Comparable, Serializable {
	
	/**
	 * Fixed so that peers with a compatible copy of the class can read each other's serialized
	 * service entries.
	 */
	private static final long serialVersionUID =5487853567075303454L;	
	
	/**
	 * Status values are plain strings so they serialize as they are; within this class only ACTIVE
	 * is tested, by isActive.
	 */
	public static final String ACTIVE = "ACTIVE";
	public static final String OFFLINE = "OFFLINE";
	public static final String READY = "READY";
	public static final String STANDBY = "STANDBY";

	/**
	 * Shared with every other service entry of the same server and serialized along with this
	 * object.
	 */
	private OWHAServerInfo serverInfo;
	/**
	 * Carried across the wire as it is; this class stores and returns it but never reads into it.
	 */
	private IOWBaseBean serviceData;
	private String serviceName;
	private long serviceRegTime;
	private String serviceStatus;
	private long statusTime; 
	private long timeDifferential;
	
	/**
	 * Returns the serviceData.
	 * @return IOWBaseBean
	 */
	public IOWBaseBean getServiceData() {
		return serviceData;
	}

	/**
	 * Sets the serviceData.
	 * @param serviceData The serviceData to set
	 */
	public void setServiceData(IOWBaseBean serviceData) {
		this.serviceData = serviceData;
	}

	/**
	 * Returns the serviceName.
	 * @return String
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 * Sets the serviceName.
	 * @param serviceName The serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	
	/**
	 * Returns the serviceRegTime.
	 * @return long
	 */
	public long getServiceRegTime() {
		return serviceRegTime;
	}

	/**
	 * Sets the serviceRegTime.
	 * @param serviceRegTime The serviceRegTime to set
	 */
	public void setServiceRegTime(long serviceRegTime) {
		this.serviceRegTime = serviceRegTime;
	}
	
	/**
	 * Returns timeDifferential.
	 * @return long
	 */
	public long getTimeDifferential() {
		return timeDifferential;
	}

	/**
	 * Sets the timeDifferntial.
	 * @param timeDifferential The timeDifferntial to set
	 */
	public void setTimeDifferential(long timeDifferential) {
		this.timeDifferential = timeDifferential;
	}
	
	/**
	 * Returns the serviceStatus.
	 * @return String
	 */
	public String getServiceStatus() {
		return serviceStatus;
	}

	/**
	 * Sets the serviceStatus.
	 * @param serviceStatus The serviceStatus to set
	 */
	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	
	/**
	 * Returns the statusTime.
	 * @return long
	 */
	public long getStatusTime() {
		return statusTime;
	}

	/**
	 * Sets the statusTime.
	 * @param statusTime The statusTime to set
	 */
	public void setStatusTime(long statusTime) {
		this.statusTime = statusTime;
	}
	
	/**
	 * Returns the serverInfo.
	 * @return OWHAServerInfo
	 */
	public OWHAServerInfo getServerInfo() {
		return serverInfo;
	}

	/**
	 * Sets the serverInfo.
	 * @param serverInfo The serverInfo to set
	 */
	public void setServerInfo(OWHAServerInfo serverInfo) {
		this.serverInfo = serverInfo;
	}

	/**
	 * Retuns the object data as a string
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * Compare two Service Information Objects.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		// Matches on the owning server's address and the service name only, so the same service
		// reported again with a new status or time counts as the same entry.
		OWHAServiceInfo o = (OWHAServiceInfo) other;
		return new EqualsBuilder()
			.append(getServerAddress(), o.getServerAddress())
			.append(serviceName, o.serviceName)
			.isEquals();
	}

	/**
	 * Retruns the hash code of the Object.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Uses the same address and name pair as equals; since the address comes from serverInfo,
		// changing the server address after the entry is in a hash set leaves it filed under its
		// old hash.
		return new HashCodeBuilder()
			.append(getServerAddress())
			.append(serviceName)
			.toHashCode();
	}
	
	/** 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object other) {

		OWHAServiceInfo o = (OWHAServiceInfo) other;
		return new CompareToBuilder().append(getServerAddress(), o.getServerAddress()).append(
			serviceName,
			o.serviceName).toComparison();
	}
	
	/**
	 * Returns clusterName.
	 * @return String
	 */
	public String getClusterName() {
		return serverInfo.getClusterName();
	}

	/**
	 * The Time When the data was recived on the Listener.
	 * @return
	 */
	public long getReceiveTime() {
		return serverInfo.getReceiveTime();
	}

	/**
	 * Retruns the actual Server Address.
	 * @return String
	 */
	public String getServerAddress() {
		return serverInfo.getServerAddress();
	}

	/**
	 * To get the current system time.
	 * @return long
	 */
	public long getSystemTime() {
		return serverInfo.getSystemTime();
	}

	/**
	 * Sets the name of the cluster of the server.
	 * @param clusterName String
	 */
	public void setClusterName(String clusterName) {
		// Writes to the shared server info, so every service entry of that server sees the new
		// value, not just this one; the same holds for the other delegating setters below.
		serverInfo.setClusterName(clusterName);		
	}

	/**
	 * Sets the time the data was recived on the Listener.
	 * @param receiveTime
	 */
	public void setReceiveTime(long receiveTime) {
		serverInfo.setReceiveTime(receiveTime);		
	}

	/**
	 * Sets the actual physical address of the server on which these services are 
	 * running.
	 * @param serverAddress String
	 */
	public void setServerAddress(String serverAddress) {
		serverInfo.setServerAddress(serverAddress);
	}

	/**
	 * Sets the current system time. Used to broadcast time.
	 * @param systemTime The systemTime to set
	 */	
	public void setSystemTime(long systemTime) {
		serverInfo.setSystemTime(systemTime);
	}
	
	public boolean isActive() {
		// The constant is on the left so a null status gives false instead of failing; READY,
		// STANDBY and OFFLINE all count as not active.
		return (ACTIVE.equals(serviceStatus));
	}
	
}
