package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.VnfComponentBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
 * A VNFC of a VDU. getConnectionPoints is generic, so the caller chooses the element type
 * unchecked, and a wrong choice fails when elements are read.
 */
public interface VnfComponent  extends BasicNFVEntity, Buildable<VnfComponentBuilder> {

	/**
	 * Identifier of VNF
	 * @return string
	 */
	String getVnfId();
	
	/**
	 * Identifier of the VDU
	 * @return string
	 */
	String getVduId();
	
	/**
	 * List of connection points of VNF 
	 * @return list of {@link VnfcConnectionPoint}
	 */
	<T extends VnfcConnectionPoint> List<T> getConnectionPoints();
}
