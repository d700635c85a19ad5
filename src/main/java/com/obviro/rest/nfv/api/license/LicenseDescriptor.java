package com.obviro.rest.nfv.api.license;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.BasicDescriptor;
import com.obviro.rest.nfv.api.license.builders.LicenseDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

/**
 * A license descriptor is a template for licenses of a certain type. It holds the license instances of that type.
 */
public interface LicenseDescriptor extends BasicNFVEntity,
        Buildable<LicenseDescriptorBuilder>,
        Comparable<LicenseDescriptor>,
        BasicDescriptor {
    /**
     * A license type string.
     */
    String getType();

    /**
     * A tag uniquely identifying the license according to the external license provider’s key management system.
     */
    String getForeignId();

    /**
     * Key-value data for external license providers.
     */
    Set<? extends NfvDataValue> getDataValues();

    /**
     * Indicates whether this license descriptor is enabled.
     */
    boolean isEnabled();

    /**
     * Indicates whether a license account is required.
     */
    boolean isAccountRequired();

    /**
     * The timestamp when the license descriptor was created.
     */
    Date getCreated();

    /**
     * The timestamp when the license descriptor was last modified.
     */
    Date getModified();

    /**
     * License descriptor vendor.
     */
    String getVendor();

    /**
     * License descriptor version.
     */
    String getVersion();

    /**
     * The source of the license keys.
     */
    LicenseKeySource getSource();

    /**
     * Defines the action to be taken once the license expires.
     */
    ExpirationPolicy getExpirationPolicy();

    /**
     * Defines action taken when a license is released.
     */
    ReleasePolicy getReleasePolicy();

    /**
     * Low threshold of available license keys.
     */
    int getLowThreshold();

    /**
     * Total number of license keys of this license type.
     */
    int getTotal();

    /**
     * Number of free licenses.
     */
    int getFree();

    /**
     * Number of used licenses.
     */
    int getUsed();

    /**
     * License provider.
     */
    String getProvider();

    /**
     * The license account associated with this descriptor.
     */
    LicenseAccount getAccount();

    /**
     * A list of license instances.
     */
    Set<? extends LicenseRecord> getInstances();
}
