/*
 * Declares a chained builder for NetForwardingPathConnectionDescriptor that pairs an integer
 * ordinal with a connection point given as a string.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.NetForwardingPathConnectionDescriptor;
import com.obviro.rest.nfv.common.Buildable;

public interface NetForwardingPathConnectionBuilder extends Buildable.Builder<NetForwardingPathConnectionBuilder, NetForwardingPathConnectionDescriptor> {
    NetForwardingPathConnectionBuilder ordinal(int ordinal);

    NetForwardingPathConnectionBuilder connectionPoint(String connectionPoint);
}
