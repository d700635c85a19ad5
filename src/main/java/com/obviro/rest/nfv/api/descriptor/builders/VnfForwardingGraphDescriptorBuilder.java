/*
 * Declares a chained builder for VnfForwardingGraphDescriptor covering version metadata, an
 * enabled flag and data values, reference sets of strings, endpoint and link counts,
 * NetForwardingPathDescriptor paths and lifecycle tasks.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfForwardingGraphDescriptor;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface VnfForwardingGraphDescriptorBuilder  extends Buildable.Builder<VnfForwardingGraphDescriptorBuilder, VnfForwardingGraphDescriptor> {
    /**
     * nsdReference is a plain string, as are the vnfd, vld and connection point references below,
     * so members are named by string rather than embedded as objects.
     */
    VnfForwardingGraphDescriptorBuilder nsdReference(String nsdReference);

    VnfForwardingGraphDescriptorBuilder vendor(String vendor);

    VnfForwardingGraphDescriptorBuilder descriptorVersion(String descriptorVersion);

    VnfForwardingGraphDescriptorBuilder version(String version);

    VnfForwardingGraphDescriptorBuilder versionDate(Date versionDate);

    VnfForwardingGraphDescriptorBuilder enabled(boolean enabled);

    VnfForwardingGraphDescriptorBuilder dataValues(Set<NfvDataValue> dataValues);

    VnfForwardingGraphDescriptorBuilder vnfdReferences(Set<String> vnfdReferences);

    VnfForwardingGraphDescriptorBuilder vldReferences(Set<String> vldReferences);

    VnfForwardingGraphDescriptorBuilder connectionPoints(Set<String> connectionPoints);

    /**
     * numberOfEndpoints and numberOfLinks are set independently of the reference sets, so nothing
     * in this interface ties them to the sizes of those sets.
     */
    VnfForwardingGraphDescriptorBuilder numberOfEndpoints(int numberOfEndpoints);

    VnfForwardingGraphDescriptorBuilder numberOfLinks(int numberOfLinks);

    VnfForwardingGraphDescriptorBuilder networkForwardingPaths(Set<NetForwardingPathDescriptor> networkForwardingPaths);

    VnfForwardingGraphDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks);
}
