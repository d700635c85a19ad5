/*
 * Builds a ServiceVnfFlavor through chained setters for six strings (vnfId, flavorId,
 * vnfFlavorName, redundancyModel, affinity and capability) plus an integer instancesRequired.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.ServiceVnfFlavor;
import com.obviro.rest.nfv.common.Buildable;

public interface ServiceVnfFlavorBuilder extends Buildable.Builder<ServiceVnfFlavorBuilder, ServiceVnfFlavor> {
    ServiceVnfFlavorBuilder  vnfId(String vnfId);

    ServiceVnfFlavorBuilder  flavorId(String flavorId);

    ServiceVnfFlavorBuilder  vnfFlavorName(String vnfFlavorName);

    ServiceVnfFlavorBuilder  redundancyModel(String redundancyModel);

    ServiceVnfFlavorBuilder  affinity(String affinity);

    ServiceVnfFlavorBuilder  capability(String capability);

    ServiceVnfFlavorBuilder  instancesRequired(int instancesRequired);
}
