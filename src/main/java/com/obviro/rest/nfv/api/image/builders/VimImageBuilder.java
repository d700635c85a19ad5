/*
 * Fluent setters for one per-vim image copy, chained through the returned builder and typed by
 * Buildable.Builder to yield a VimImage.
 */
package com.obviro.rest.nfv.api.image.builders;

import com.obviro.rest.nfv.api.image.VimImage;
import com.obviro.rest.nfv.api.image.VimImageStatus;
import com.obviro.rest.nfv.common.Buildable;

/**
 * VNF VIM image entity builder.
 */
public interface VimImageBuilder extends Buildable.Builder<VimImageBuilder, VimImage> {
    VimImageBuilder vimId(String vimId);
    VimImageBuilder vimUrl(String vimUrl);
    VimImageBuilder checksum(String checksum);
    VimImageBuilder imageId(String imageId);
    VimImageBuilder imageUrl(String imageUrl);
    VimImageBuilder diskFormat(String diskFormat);
    VimImageBuilder containerFormat(String containerFormat);
    VimImageBuilder version(String version);
    VimImageBuilder size(long size);
    VimImageBuilder minDisk(long minDisk);
    VimImageBuilder minRam(long minRam);
    VimImageBuilder bootWaitTime(int bootWaitTime);
    /**
     * Takes the enum itself. When converting a stored integer, VimImageStatus.resolve turns null
     * or codes outside 0..4 into FAILED.
     */
    VimImageBuilder status(VimImageStatus status);
    /**
     * Named like the isMasterCopy getter rather than masterCopy.
     */
    VimImageBuilder isMasterCopy(boolean imageIsMaster);
    VimImageBuilder discoveryProfile(String discoveryProfile);
    /**
     * Links this copy back to its SoftwareImage oid.
     */
    VimImageBuilder parentImageId(String parentImageId);
}
