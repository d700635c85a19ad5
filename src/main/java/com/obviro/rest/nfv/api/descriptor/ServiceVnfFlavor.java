package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

/**
 * One VNF's flavor choice inside a network service flavor. It refers to the VNF and its flavor by
 * id and name strings rather than holding the descriptor objects.
 */
public interface ServiceVnfFlavor extends BasicNFVEntity, Buildable<ServiceVnfFlavorBuilder> {

	/**
	 * Identifier of VNF 
	 * @return string
	 */
	String getVnfId();

	/**
	 * Identifier of the VNF flavor
	 * @return string
	 */
	String getVnfFlavorId();

	/**
	 * Vnf flavor name initiated from NSD
	 * @return string
	 */
	String getVnfFlavorName();
	
	/**
	 * Name of the VNF
	 * @return string
	 */
	String getVnfName();
	
	/**
	 * Type of the redundancy i.e 1:1, 1:N etc
	 * @return string
	 */
	String getRedundancyModel();
	
	/**
	 * Affinity of VNFC from DEV operator's point of view
	 * @return string
	 */
	String getAffinity();
	
	/**
	 * Capabilities of the VNF
	 * @return string
	 */
	String getCapability(); 
	
	/**
	 * Number of instances required from VNF. There can be multiple instances of VNF
	 * @return integer
	 */
	int getInstancesRequired();
	
}
