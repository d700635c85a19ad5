package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
 * Used for VNF
 * Identifying the type of VDU
 */
public interface VduFlavor extends BasicNFVEntity, Buildable<VduFlavorBuilder>{

	/**
	 * Identifier of VDU flavor
	 * @return string
	 */
	String getFlavorId();
	
	/**
	 * Identifier of VDU
	 * @return string
	 */
	String getVduId();
	
	/**
	 * Name of VDU
	 * @return string
	 */
	String getVduName();
	
	/**
	 * Number of instances of VDU
	 * @return integer
	 */
	int getInstancesRequired();
	
	/**
	 * List of license info
	 * @return list of {@link LicenseInfo}
	 */
	List<? extends LicenseInfo> getLicenseRequirements();
	
	
}
