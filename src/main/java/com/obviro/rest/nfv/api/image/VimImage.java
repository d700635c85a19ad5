package com.obviro.rest.nfv.api.image;

import com.obviro.rest.nfv.api.image.builders.VimImageBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

/**
 * VNF VIM image data.
 */
public interface VimImage extends BasicNFVEntity, Buildable<VimImageBuilder> {
    /**
     * ID of the VIM server where image copy is located.
     */
    String getVimId();

    /**
     * URL of the VIM server where image copy is located.
     */
    String getVimUrl();

    /**
     * Image id on a host vim.
     */
    String getImageId();

    /**
     * The URL of this image at host vim.
     */
    String getImageUrl();

    /**
     * Image checksum.
     */
    String getChecksum();

    /**
     * VNF software image version.
     */
    String getVersion();

    /**
     * Image container format.
     */
    String getContainerFormat();

    /**
     * Image disk format.
     */
    String getDiskFormat();

    /**
     * Minimum RAM requirement.
     */
    long getMinRam();

    /**
     * Minimum disk requirement.
     */
    long getMinDisk();

    /**
     * The size of image.
     */
    long getSize();

    /**
     * Server boot wait time.
     */
    int getBootWaitTime();

    /**
     * Indicate if this image is master copy.
     */
    boolean isMasterCopy();

    /**
     * Current status of the image enumerated by VimImageStatus.
     */
    VimImageStatus getStatus();

    /**
     * Parent discovery network profile.
     */
    String getDiscoveryProfileOid();

    /**
     * Parent image id (software image oid).
     */
    String getParentImageId();
}
