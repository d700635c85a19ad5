package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.VirtualLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * Service-level virtual link. Unlike VnfLinkDescriptor it is Comparable, and its connection
 * references are ConnectionPoint objects rather than VNFC connection points.
 */
public interface VirtualLinkDescriptor extends BasicNFVEntity, Buildable<VirtualLinkDescriptorBuilder>, BasicDescriptor, Comparable<VirtualLinkDescriptor>{

	
	/**
	 * Order of virtual link
	 * @return integer
	 */
	int getOrdinal();
	
	/**
	 * Vendor
	 * @return string
	 */
	String getVendor();
	
	/**
	 * Descriptor version
	 * @return string
	 */
	String getDescriptorVersion();
	
	/**
	 * Total number of end points connected
	 * @return integer
	 */
	int getNumberOfEndpoints();
	
	/**
	 * Type of connectivity, i.e. E-Line, E-LAN, E-Tree and other
	 * @return string
	 */
	String getConnectivityType();
	
	/**
	 * Root bandwidth of virtual link
	 * @return string
	 */
	String getRootBandwidth();
	
	/**
	 * Leaf bandwidth of virtual link
	 * @return string
	 */
	String getLeafBandwidth();
	
	/**
	 * Test access of virtual link
	 * @return string
	 */
	String getTestAccess();
	
	/**
	 * QOS options of virtual link
	 * @return Set of string
	 */
	Set<String> getQosOptions();
	
	/**
	 * Connection reference between two connection points such as VNF -- > VNF or VNF --> PNF
	 * @return list of {@link ConnectionPoint}
	 */
	List<? extends ConnectionPoint> getConnectionReferences();
	
	/**
	 * Lifecycle tasks for this link. The wildcard type lets callers read the set but not add to
	 * it, except null.
	 */
	Set<? extends LifecycleTask> getLifecycleTasks();
	
	LinkDeployMethod getLinkDeployMethod();
	
	LinkManagementMethod getLinkManagementMethod();
	
	String getDefaultNetworkName();
	
}
