/*
 * Declares the fluent builder for NetworkServiceDescriptor, the widest product in this package. It
 * gathers vendor and version metadata, sets of PnfDescriptor, VnfDescriptor and
 * VnfForwardingGraphDescriptor, deployment flavors, virtual links, connection points, VNF
 * dependencies, data values, notificationOids and lifecycle tasks. Each setter returns the builder
 * itself, so a whole descriptor can be written as one chained expression.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.NetworkServiceDescriptor;
import com.obviro.rest.nfv.api.descriptor.PnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.ServiceDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.VirtualLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfForwardingGraphDescriptor;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface NetworkServiceDescriptorBuilder  extends Buildable.Builder<NetworkServiceDescriptorBuilder, NetworkServiceDescriptor>  {

    public NetworkServiceDescriptorBuilder vendor(String vendor);

    /**
     * onboardDate and versionDate both take java.util.Date, a mutable type, while version itself
     * is a plain string.
     */
    public NetworkServiceDescriptorBuilder onboardDate(Date onboardDate);

    public NetworkServiceDescriptorBuilder version(String version);

    public NetworkServiceDescriptorBuilder versionDate(Date versionDate);

    public NetworkServiceDescriptorBuilder monitoringParameters(Set<String> monitoringParameters);

    public NetworkServiceDescriptorBuilder pnfds(Set<PnfDescriptor> pnfds);

    public NetworkServiceDescriptorBuilder vnfds(Set<VnfDescriptor> vnfds);

    public NetworkServiceDescriptorBuilder vnffgds(Set<VnfForwardingGraphDescriptor> vnffgds);

    public NetworkServiceDescriptorBuilder deploymentFlavors(Set<ServiceDeploymentFlavor> deploymentFlavors);

    /**
     * Virtual links and VNF dependencies are the only two collections taken as Lists, so their
     * order is kept. Every other collection here is a Set, which by its contract holds no
     * duplicates under equals.
     */
    public NetworkServiceDescriptorBuilder virtualLinks(List<VirtualLinkDescriptor> virtualLinks);

    public NetworkServiceDescriptorBuilder connectionPoints(Set<ConnectionPoint> connectionPoints);

    public NetworkServiceDescriptorBuilder vnfDependencies(List<Dependency> vnfDependencies);

    /**
     * Takes a primitive boolean, so enabled always receives true or false and never null.
     */
    public NetworkServiceDescriptorBuilder enabled(boolean enabled);

    public NetworkServiceDescriptorBuilder dataValues(Set<NfvDataValue> dataValues);

    public NetworkServiceDescriptorBuilder notificationOids(Set<String> notificationOids);

    public NetworkServiceDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks);
}
