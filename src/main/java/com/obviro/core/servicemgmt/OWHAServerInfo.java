/*
 * Holds one server's cluster name, address, timestamps and a map of its services keyed by name,
 * and is serialized as a whole so a server's status can be sent over the network. addServiceInfo
 * links each service entry back to this object, which lets OWHAServiceInfo read the address and
 * times from here instead of storing its own copy. Equality, hashing and ordering use only the
 * server address and service name, so changing times or the service map never moves an entry
 * within a hash set or sorted collection.
 */
package com.obviro.core.servicemgmt;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *  OWHAServerInfo is used to store the Server Information related to the Cluster in which
 *  the Server is involed inclusing the various services that it provides and also their status. 
 *  It is used for passing the status information accross the wire.
 *
 */
public class OWHAServerInfo implements Comparable, Serializable {
	
	/**
	 * Fixed so that a peer holding a compatible copy of the class can deserialize packets sent
	 * from this one; changing it makes old and new peers reject each other's data.
	 */
	private static final long serialVersionUID =5437213024400640496L;
	
	private String clusterName;	
	private long receiveTime;	
	private String serverAddress;	
	private String serviceName;	
	/**
	 * Keyed by service name with OWHAServiceInfo values; single put, get and remove calls are
	 * synchronized, but iterating needs a synchronized block on the map itself. The values point
	 * back to this object, and Java serialization restores that cycle as one shared instance.
	 */
	private Map serviceMap = Collections.synchronizedMap(new HashMap());	
	private long systemTime;

	/**
	 * Returns clusterName.
	 * @return String
	 */
	public String getClusterName() {
		return clusterName;
	}

	/**
	 * Sets the clusterName.
	 * @param clusterName The clusterName to set
	 */
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	/**
	 * The Time When the data was recived on the Listener.
	 * @return
	 */
	public long getReceiveTime() {
		return receiveTime;
	}

	/**
	 * Sets the time the data was recived on the Listener.
	 * @param receiveTime
	 */
	public void setReceiveTime(long receiveTime) {
		this.receiveTime = receiveTime;
	}

	/**
	 * Returns the serverAddress.
	 * @return String
	 */
	public String getServerAddress() {
		return serverAddress;
	}

	/**
	 * Sets the serverAddress.
	 * @param serverAddress The serverAddress to set
	 */
	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}
	
	/**
	 * Returns the serviceMap.
	 * @return Map
	 */
	public Map getServiceMap() {
		return serviceMap;
	}
	
	/**
	 * Sets the serviceMap.
	 * @param serviceMap The serviceMap to set
	 */
	public void setServiceMap(Map serviceMap) {
		this.serviceMap = serviceMap;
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
	 * Returns the systemTime.
	 * @return long
	 */
	public long getSystemTime() {
		return systemTime;
	}

	/**
	 * Sets the systemTime.
	 * @param systemTime The systemTime to set
	 */	
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	
	/**
	 * To add a new Service Info to the Service Map.
	 */	
	public void addServiceInfo(OWHAServiceInfo info) {
		// Linked first so the entry's delegating getters for address and times work as soon as it
		// is in the map; adding a second entry with the same service name replaces the first.
		info.setServerInfo(this);
		serviceMap.put(info.getServiceName(), info);
	}
	
	/**
	 * Get the ServiceInfo given a service name.
	 */	
	public OWHAServiceInfo getServiceInfo(String serviceName) {
		return (OWHAServiceInfo) serviceMap.get(serviceName);
	}
	
	/**
	 * Remove the ServiceInfo given a service name.
	 */	
	public void removeServiceInfo(String serviceName) {
		serviceMap.remove(serviceName);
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
		// Two server infos match when both the address and the service name match, with null
		// matching null; cluster name, times and the service map are ignored.
		OWHAServerInfo o = (OWHAServerInfo) other;
		return new EqualsBuilder()
			.append(serverAddress, o.serverAddress)
			.append(serviceName, o.serviceName)
			.isEquals();
	}

	/**
	 * Retruns the hash code of the Object.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Built from the same two fields as equals, so objects that are equal always hash alike.
		return new HashCodeBuilder()
			.append(serverAddress)
			.append(serviceName)
			.toHashCode();
	}
	
	/** 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object other) {

		OWHAServerInfo o = (OWHAServerInfo) other;
		return new CompareToBuilder().append(serverAddress, o.serverAddress).append(
			serviceName,
			o.serviceName).toComparison();

	}	
}
