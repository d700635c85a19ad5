/*
 * Declares a chained builder for NetForwardingPathDescriptor from a policy string, connection
 * descriptors and NfvDataValue entries.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathConnectionDescriptor;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathDescriptor;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface NetForwardingPathDescriptorBuilder  extends Buildable.Builder<NetForwardingPathDescriptorBuilder, NetForwardingPathDescriptor> {
    NetForwardingPathDescriptorBuilder policy(String policy);

    /**
     * Connections are taken as a List, which keeps the order they are given in, while data values
     * arrive as a Set, which holds no duplicates.
     */
    NetForwardingPathDescriptorBuilder connections(List<NetForwardingPathConnectionDescriptor> connections);

    NetForwardingPathDescriptorBuilder dataValues(Set<NfvDataValue> dataValues);
}
