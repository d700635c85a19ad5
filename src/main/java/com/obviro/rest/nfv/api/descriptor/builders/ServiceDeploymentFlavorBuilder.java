/*
 * Declares a chained builder for ServiceDeploymentFlavor that ties a network service id and a
 * flavor key to an integer scale and an ordered List of ServiceVnfFlavor entries.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.ServiceDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.ServiceVnfFlavor;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface ServiceDeploymentFlavorBuilder extends Buildable.Builder<ServiceDeploymentFlavorBuilder, ServiceDeploymentFlavor> {
    ServiceDeploymentFlavorBuilder networkServiceId(String networkServiceId);

    ServiceDeploymentFlavorBuilder flavorKey(String flavorKey);

    ServiceDeploymentFlavorBuilder scale(int scale);

    ServiceDeploymentFlavorBuilder vnfs(List<ServiceVnfFlavor> vnfs);
}
