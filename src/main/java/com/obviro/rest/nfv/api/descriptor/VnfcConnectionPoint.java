package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.VnfcConnectionPointBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Connection point of a VNFC. It refers to its virtual link both by name and by a reference
 * string, and it carries both the VNFC id and the VNF id.
 */
public interface VnfcConnectionPoint extends BasicNFVEntity, Buildable<VnfcConnectionPointBuilder>{

	/**
	 * Identifier of VNFC
	 * @return string
	 */
	String getVnfcId();

	/**
	 * Type of the connection point, either internal or external
	 * @return string
	 */
	String getType();
	
	/**
	 * Name of VL of connection point
	 * @return string
	 */
	String getVirtualLinkName();
	
	/**
	 * Reference to VL of connection point
	 * @return string
	 */
	String getVirtualLinkReference();

	
	/**
	 * Is management interface
	 * @return boolean
	 */
	boolean isManagementInterface();
	
	/**
	 * Role of interface (e.g leaf or root)
	 * @return {@link ConnectionPointRole}
	 */
	ConnectionPointRole getRole();
	
	/**
	 * Identifier of VNF
	 * @return string
	 */
	String getVnfId();
}
