/*
 * Declares the chained builder for VnfDescriptor. It gathers vendor and version metadata with two
 * dates, a versionParent, monitoring parameters, data values, deployment flavors,
 * VnfLinkDescriptor links, connection points, VDUs, three boolean flags, notificationOids,
 * lifecycle tasks and VDU dependencies. Each setter returns the builder, so a descriptor can be
 * written as one chained expression.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.VDU;
import com.obviro.rest.nfv.api.descriptor.VnfDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.VnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfLinkDescriptor;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface VnfDescriptorBuilder extends Buildable.Builder<VnfDescriptorBuilder, VnfDescriptor> {
    VnfDescriptorBuilder vendor(String vendor);

    VnfDescriptorBuilder descriptorVersion(String descriptorVersion);

    VnfDescriptorBuilder onboardDate(Date onboardDate);

    VnfDescriptorBuilder version(String version);

    VnfDescriptorBuilder versionDate(Date versionDate);

    VnfDescriptorBuilder versionParent(String versionParent);

    VnfDescriptorBuilder monitoringParameters(Set<String> monitoringParameters);

    VnfDescriptorBuilder dataValues(Set<NfvDataValue> dataValues);

    /**
     * Deployment flavors, virtual links, connection points and VDUs arrive as ordered Lists, while
     * monitoring parameters, data values, notificationOids, lifecycle tasks and VDU dependencies
     * arrive as Sets.
     */
    VnfDescriptorBuilder deploymentFlavors(List<VnfDeploymentFlavor> deploymentFlavors);

    VnfDescriptorBuilder virtualLinks(List<VnfLinkDescriptor> virtualLinks);

    VnfDescriptorBuilder connectionPoints(List<ConnectionPoint> connectionPoints);

    VnfDescriptorBuilder vdus(List<VDU> vdus);

    /**
     * enabled, standalone and autoConfigure are primitive booleans, and each one is set by its own
     * call.
     */
    VnfDescriptorBuilder enabled(boolean enabled);

    VnfDescriptorBuilder standalone(boolean standalone);

    VnfDescriptorBuilder autoConfigure(boolean autoConfigure);

    VnfDescriptorBuilder notificationOids(Set<String> notificationOids);

    VnfDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks);

    /**
     * vduDependencies is a Set here, whereas NetworkServiceDescriptorBuilder takes its VNF
     * dependencies as a List.
     */
    VnfDescriptorBuilder vduDependencies(Set<Dependency> vduDependencies);
}
