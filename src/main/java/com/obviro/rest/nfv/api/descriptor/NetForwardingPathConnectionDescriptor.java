/*
 * Describes one connection in a forwarding path: a connection point reference and its ordinal, and
 * instances are comparable, so they can be sorted.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface NetForwardingPathConnectionDescriptor extends BasicNFVEntity, Buildable<NetForwardingPathConnectionBuilder>, Comparable<NetForwardingPathConnectionDescriptor>, BasicDescriptor {

	String getConnectionPoint();
	int getOrdinal();
	
}
