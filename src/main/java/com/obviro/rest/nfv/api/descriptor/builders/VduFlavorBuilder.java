/*
 * Declares a chained builder for VduFlavor that names a VDU by vduName and vduId within a flavor,
 * with an integer instance count and a List of LicenseInfo requirements.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.VduFlavor;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface VduFlavorBuilder extends Buildable.Builder<VduFlavorBuilder, VduFlavor> {
    VduFlavorBuilder vduName(String vduName);

    VduFlavorBuilder flavorId(String flavorId);

    VduFlavorBuilder vduId(String vduId);

    VduFlavorBuilder instancesRequired(int instancesRequired);

    VduFlavorBuilder licenseRequirements(List<LicenseInfo> licenseRequirements);
}
