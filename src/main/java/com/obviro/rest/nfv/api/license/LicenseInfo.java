package com.obviro.rest.nfv.api.license;

import com.obviro.rest.nfv.api.descriptor.BasicDescriptor;
import com.obviro.rest.nfv.api.license.builders.LicenseInfoBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

/**
 * LicenseInfo contains common description of a license type.
 */
public interface LicenseInfo extends BasicNFVEntity, Buildable<LicenseInfoBuilder>, Comparable<LicenseInfo>,
        BasicDescriptor {
    /**
     * License vendor.
     */
    String getVendor();

    /**
     * License version.
     */
    String getVersion();
}
