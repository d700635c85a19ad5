package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Descriptor for the VNF
 *
 */
public interface VnfDescriptor extends BasicNFVEntity , Buildable<VnfDescriptorBuilder>, Comparable<VnfDescriptor>, BasicDescriptor{

	/**
	 * Vendor of VNF
	 * @return string
	 */
	String getVendor();
	
	/**
	 * Descriptor version of VNF
	 * @return string
	 */
	String getDescriptorVersion();
	
	/**
	 * Version of VNF
	 * @return string
	 */
	String getVersion();

	/**
	 * Parent version of VNF
	 * @return string
	 */
	String getVersionParent();
	
	/**
	 * VNF date
	 * @return Date
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	Date getVersionDate();
	
	/**
	 * Onboarded date of VNF
	 * @return Date
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	Date getOnboardDate();
	
	/**
	 * Set of monitoring parameters
	 * @return set of string
	 */
	Set<String> getMonitoringParameters();
	
	/**
	 * List of VNF flavors
	 * @return list of {@link VnfDeploymentFlavor} 
	 */
	List<? extends VnfDeploymentFlavor> getDeploymentFlavors();
	
	/**
	 * List of virtual links
	 * @return list of {@link VnfLinkDescriptor}
	 */
	List<? extends VnfLinkDescriptor> getVirtualLinks();
	
	/**
	 * List of connection points
	 * @return list of {@link ConnectionPoint}
	 */
	List<? extends ConnectionPoint> getConnectionPoints();
	
	/**
	 * List of VDUs
	 * @return list of {@link VDU}
	 */
	List<? extends VDU> getVdus();
	
	/**
	 * Set of data values
	 * @return set of {@link NfvDataValue}
	 */
	Set<? extends NfvDataValue> getDataValues();
	
	/**
	 * Dependencies of VDUs
	 * @return set of {@link Dependency}
	 */
	Set<? extends Dependency> getVduDependencies();

	
	/**
	 * Notification OIDs as plain strings; because they are kept in a set, a repeated OID is held
	 * once.
	 */
	Set<String> getNotificationOids();
	
	
	/**
	 * Lifecycle tasks of this descriptor. The wildcard lets implementations return their own task
	 * type, and callers can read the set but cannot add to it.
	 */
	Set<? extends LifecycleTask> getLifecycleTasks();

	
	/**
	 * This flag and the two below are primitive booleans. They can never be null, so none of them
	 * has an unset state distinct from false.
	 */
	boolean isEnabled();
	
	boolean isStandalone();
	
	boolean isAutoConfigure();
	
}
