/*
 * Declares a fluent builder for ConnectionPoint; each of its five setters returns the builder, so
 * the calls can be chained in any order.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.common.Buildable;

public interface ConnectionPointBuilder extends Buildable.Builder<ConnectionPointBuilder, ConnectionPoint> {
    ConnectionPointBuilder type(String type);

    ConnectionPointBuilder parentId(String parentId);

    ConnectionPointBuilder parentType(ObjectType parentType);

    ConnectionPointBuilder vnfLinkDescriptorId(String vnfLinkDescriptorId);

    /**
     * Takes a primitive boolean, so this flag is always set to true or false and never to null
     * through this call.
     */
    ConnectionPointBuilder vnfAddressSource(boolean vnfAddressSource);
}
