/*
 * Describes a forwarding path by a policy string, a list of connection descriptors and a set of
 * data values. The connections are held in a List, so their order is kept, while the data values
 * are held in a Set.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface NetForwardingPathDescriptor extends BasicNFVEntity, Buildable<NetForwardingPathDescriptorBuilder>, Comparable<NetForwardingPathDescriptor>, BasicDescriptor {

	String getPolicy();
	List<? extends NetForwardingPathConnectionDescriptor> getConnections();
	Set<? extends NfvDataValue> getDataValues();
}
