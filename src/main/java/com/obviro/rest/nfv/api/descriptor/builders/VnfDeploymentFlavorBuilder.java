/*
 * Declares a chained builder for VnfDeploymentFlavor, keyed by vnfId and flavor key, with
 * constraints, VduFlavor entries and an integer scale.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.VduFlavor;
import com.obviro.rest.nfv.api.descriptor.VnfDeploymentFlavor;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

public interface VnfDeploymentFlavorBuilder extends Buildable.Builder<VnfDeploymentFlavorBuilder, VnfDeploymentFlavor> {
    VnfDeploymentFlavorBuilder vnfId(String vnfId);

    VnfDeploymentFlavorBuilder flavorKey(String flavorKey);

    /**
     * Constraints come as a Set while VDU flavors come as a List, so only the VDU flavors keep the
     * order they are given in.
     */
    VnfDeploymentFlavorBuilder constraints(Set<Constraint> constraints);

    VnfDeploymentFlavorBuilder vdus(List<VduFlavor> vdus);

    VnfDeploymentFlavorBuilder scale(int scale);
}
