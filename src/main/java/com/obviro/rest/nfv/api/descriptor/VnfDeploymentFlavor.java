package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDeploymentFlavorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
* Used for VNF
*/
public interface VnfDeploymentFlavor extends BasicNFVEntity, Buildable<VnfDeploymentFlavorBuilder>, BasicDescriptor, Comparable<VnfDeploymentFlavor> {
	
	/**
	 * Identifier of VNF
	 * @return string
	 */
	String getVnfId();
	
	/**
	 * Deployment flavour of VNF
	 * @return string
	 */
	String getFlavorKey();
	
	/**
	 * Scale of this flavor, as a primitive int like ServiceDeploymentFlavor.getScale. Per-VDU
	 * instance counts come from getVDURequirements instead.
	 */
	int getScale();
	
	/**
	 * Regulatory and cost like constraints
	 * @return set of {@link Constraint}
	 */
	Set<? extends Constraint> getConstraints();	
	
	/**
	 * VDU flavors required by this deployment flavor
	 * @return list of {@link VduFlavor}
	 */
	List<? extends VduFlavor> getVDURequirements();
}
