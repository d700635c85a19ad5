package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
* Instance of a deployment flavor
* Used for NSD
*/
public interface ServiceDeploymentFlavor extends  BasicNFVEntity , Buildable<ServiceDeploymentFlavorBuilder>, BasicDescriptor, Comparable<ServiceDeploymentFlavor>{
	
	/**
	 * Identifier of NSD
	 * @return string
	 */
	String getNetworkServiceId();
	
	/**
	 * Deployment flavor of VNF
	 * @return string
	 */
	String getFlavorKey();
	
	/**
	 * Scale of this flavor, as a primitive int, so it cannot use null to signal an unset value.
	 */
	int getScale();
	
	/**
	 * List of VNF flavors
	 * @return list of {@link ServiceVnfFlavor}
	 */
	<T extends ServiceVnfFlavor> List<T> getVnfFlavors();
	
}
