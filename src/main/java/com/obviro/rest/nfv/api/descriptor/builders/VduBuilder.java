/*
 * Declares a chained builder for VDU that covers its ordinal and vnfId, the image name and image
 * id, integer sizing and instance bounds, bandwidth and highAvailability strings, VnfComponent
 * entries, data values, lifecycle tasks, license requirements, a ResourceCreationMethod and a
 * sysObjectId.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ResourceCreationMethod;
import com.obviro.rest.nfv.api.descriptor.VDU;
import com.obviro.rest.nfv.api.descriptor.VnfComponent;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VduBuilder  extends Buildable.Builder<VduBuilder, VDU> {
    VduBuilder ordinal(int ordinal);

    VduBuilder vnfId(String vnfId);

    VduBuilder image(String image);

    VduBuilder imageId(String imageId);

    /**
     * memory, cpu and disk are primitive ints, so an unset value cannot be passed as null through
     * these calls, and this interface names no units for them.
     */
    VduBuilder memory(int memory);

    VduBuilder cpu(int cpu);

    VduBuilder disk(int disk);

    /**
     * minInstances and maxInstances are set by separate calls, so nothing in this interface keeps
     * the minimum at or below the maximum.
     */
    VduBuilder minInstances(int minInstances);

    VduBuilder maxInstances(int maxInstances);

    VduBuilder bandwidth(String bandwidth);

    VduBuilder highAvailability(String highAvailability);

    VduBuilder monitoringParameters(Set<String> monitoringParameters);

    VduBuilder vnfComponents(List<VnfComponent> vnfComponents);

    VduBuilder dataValues(Set<NfvDataValue> dataValues);

    VduBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks);

    VduBuilder licenseRequirements(List<LicenseInfo> licenseRequirements);

    VduBuilder resourceCreationMethod(ResourceCreationMethod resourceCreationMethod);

    VduBuilder sysObjectId(String sysObjectId);
}
