/*
 * Describes a connection point owned by a parent of a given ObjectType, with a type string, the id
 * of its VNF link descriptor and an address-source flag.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.ConnectionPointBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface ConnectionPoint extends BasicNFVEntity, Buildable<ConnectionPointBuilder> {

	String getParentId();
	ObjectType getParentType();
	String getType();
	String getVnfLinkDescriptorId();
	
	boolean getVnfAddressSource();
}
