package com.obviro.rest.nfv.api.image;

import com.obviro.rest.nfv.api.image.builders.SoftwareImageBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * VNF software image metadata. VNF software images are used to instantiate
 * VNF services on host vims; copies of an image on each vim are kept as vim members.
 */
public interface SoftwareImage extends BasicNFVEntity, Buildable<SoftwareImageBuilder> {
    /**
     * Cloud provider of the image.
     */
    String getCloudProvider();

    /**
     * Root image url.
     */
    String getImageUrl();

    /**
     * The image checksum used for the software image integrity check.
     */
    String getChecksum();

    /**
     * VNF image version.
     */
    String getVersion();

    /**
     * VNF image container format.
     */
    String getContainerFormat();

    /**
     * Disk file format.
     */
    String getDiskFormat();

    /**
     * VNF provider vendor.
     */
    String getVendor();

    /**
     * System object id of the image.
     */
    String getSysObjectId();

    /**
     * Minimum host RAM requirement.
     */
    long getMinRam();

    /**
     * Minimum host disk requirement.
     */
    long getMinDisk();

    /**
     * The size of VM image.
     */
    long getSize();

    /**
     * Server boot wait time.
     */
    int getBootWaitTime();

    /**
     * Parent discovery network profile.
     */
    String getDiscoveryProfileOid();

    /**
     * List of vim images.
     */
    Set<? extends VimImage> getVimMembers();
}
