/*
 * Declares a chained builder for VnfLinkDescriptor that is tied to one VNF by vnfId, with
 * connectivity type, root and leaf bandwidth, test access, qosOptions and VnfcConnectionPoint
 * connections.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.VnfLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VnfLinkDescriptorBuilder  extends Buildable.Builder<VnfLinkDescriptorBuilder, VnfLinkDescriptor> {
    VnfLinkDescriptorBuilder vnfId(String vnfId);

    VnfLinkDescriptorBuilder connectivityType(String connectivityType);

    VnfLinkDescriptorBuilder rootBandwidth(String rootBandwidth);

    VnfLinkDescriptorBuilder leafBandwidth(String leafBandwidth);

    VnfLinkDescriptorBuilder qosOptions(Set<String> qosOptions);

    VnfLinkDescriptorBuilder testAccess(String testAccess);

    /**
     * The connections List keeps the order it is given in, while qosOptions is a Set.
     */
    VnfLinkDescriptorBuilder connections(List<VnfcConnectionPoint> connections);
}
