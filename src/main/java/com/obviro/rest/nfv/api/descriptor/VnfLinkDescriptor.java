package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.VnfLinkDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * Virtual link internal to one VNF. Its connection references are VNFC connection points, not
 * service-level ones, and it is not Comparable, so it has no natural sort order.
 */
public interface VnfLinkDescriptor extends BasicNFVEntity, Buildable<VnfLinkDescriptorBuilder>, BasicDescriptor{

	/**
	 * Identifier of VNF
	 * @return string
	 */
	String getVnfId();
	
	/**
	 * Type of connectivity within another VNF or PNF in service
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
	 * QOS options of virtual link
	 * @return Set of string
	 */
	Set<String> getQosOptions();
	
	/**
	 * Test access of virtual link
	 * @return string
	 */
	String getTestAccess();
	
	/**
	 * List of connection references
	 * @return list of {@link VnfcConnectionPoint}
	 */
	List<? extends VnfcConnectionPoint> getConnectionReferences();
}
