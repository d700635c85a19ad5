/*
 * Assembles a VirtualLinkDescriptor through chained setters for an ordinal and parent, vendor and
 * descriptor version, test access, connectivity type, root and leaf bandwidth, qosOptions,
 * connection points, lifecycle tasks, how the link is deployed and managed, and a default network
 * name.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.LinkDeployMethod;
import com.obviro.rest.nfv.api.descriptor.LinkManagementMethod;
import com.obviro.rest.nfv.api.descriptor.VirtualLinkDescriptor;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VirtualLinkDescriptorBuilder extends Buildable.Builder<VirtualLinkDescriptorBuilder, VirtualLinkDescriptor> {
    VirtualLinkDescriptorBuilder ordinal(int ordinal);

    VirtualLinkDescriptorBuilder parent(String parent);

    VirtualLinkDescriptorBuilder vendor(String vendor);

    VirtualLinkDescriptorBuilder descriptorVersion(String descriptorVersion);

    VirtualLinkDescriptorBuilder testAccess(String testAccess);

    VirtualLinkDescriptorBuilder connectivityType(String connectivityType);

    /**
     * Root and leaf bandwidth are plain strings, so this interface checks neither their format nor
     * their units.
     */
    VirtualLinkDescriptorBuilder rootBandwidth(String rootBandwidth);

    VirtualLinkDescriptorBuilder leafBandwidth(String leafBandwidth);

    VirtualLinkDescriptorBuilder qosOptions(Set<String> qosOptions);

    /**
     * Connections are ConnectionPoint objects in an ordered List, unlike VnfLinkDescriptorBuilder,
     * which takes VnfcConnectionPoint entries.
     */
    VirtualLinkDescriptorBuilder connections(List<ConnectionPoint> connections);

    VirtualLinkDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks);

    /**
     * The deploy method and the management method are set by separate calls, through their own
     * LinkDeployMethod and LinkManagementMethod types.
     */
    VirtualLinkDescriptorBuilder linkDeployMethod(LinkDeployMethod linkDeployMethod);

    VirtualLinkDescriptorBuilder linkManagementMethod(LinkManagementMethod linkManagementMethod);

    VirtualLinkDescriptorBuilder defaultNetworkName(String defaultNetworkName);
}
