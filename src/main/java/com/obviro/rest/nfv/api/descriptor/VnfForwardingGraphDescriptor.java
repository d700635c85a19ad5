package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.VnfForwardingGraphDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

/**
 * Used for NSD
 *
 */
public interface VnfForwardingGraphDescriptor extends BasicNFVEntity, Buildable<VnfForwardingGraphDescriptorBuilder>, Comparable<VnfForwardingGraphDescriptor>, BasicDescriptor{

	/**
	 * Network service descriptor reference
	 * @return String
	 */
	public String getNsdReference();
	
	/**
	 * Vendor 
	 * @return String
	 */
	public String getVendor();

	/**
	 * Version of VNFFG
	 * @return String
	 */
	public String getVersion();

	/**
	 * Version date of VNFFG
	 * @return Date
	 */
	public Date getVersionDate();
	
	/**
	 * Is VNFFG enabled 
	 * @return boolean
	 */
	public boolean isEnabled();

	/**
	 * Version of VNFFG descriptor
	 * @return String
	 */
	public String getDescriptorVersion();
	
	/**
	 * Set of connection points
	 * @return set of connection point references
	 */
	public Set<String> getConnectionPoints();

	/**
	 * Set of virtual network functions
	 * @return set of VNF descriptor references
	 */
	public Set<String> getVnfdReferences();
	
	/**
	 * Set of virtual links
	 * @return set of virtual link descriptor references
	 */
	public Set<String> getVldReferences();

	/**
	 * Number of end points
	 * @return Integer
	 */
	public int getNumberOfEndpoints();

	/**
	 * Number of connection links
	 * @return Integer
	 */
	public int getNumberOfLinks();

	/**
	 * Data values for VNFFG
	 * @return Set of {@link NfvDataValue}
	 */
	public Set<? extends NfvDataValue> getDataValues();
	
	/**
	 * Set of network forwarding path
	 * @return Set of {@link NetForwardingPathDescriptor}
	 */
	public Set<? extends NetForwardingPathDescriptor> getNetworkForwardingPaths();
	
	/**
	 * Lifecycle tasks
	 * @return Set of {@link LifecycleTask}
	 */
	public Set<? extends LifecycleTask> getLifecycleTasks();
		
}
