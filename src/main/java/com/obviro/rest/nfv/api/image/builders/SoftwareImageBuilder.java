/*
 * Fluent setters for one software image: every setter returns the builder, so calls chain. The
 * Buildable.Builder type parameters tie the final build to SoftwareImage. Each setter matches one
 * SoftwareImage getter.
 */
package com.obviro.rest.nfv.api.image.builders;

import com.obviro.rest.nfv.api.image.SoftwareImage;
import com.obviro.rest.nfv.api.image.VimImage;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * VNF software image builder.
 */
public interface SoftwareImageBuilder extends Buildable.Builder<SoftwareImageBuilder, SoftwareImage> {
    SoftwareImageBuilder sysObjectId(String sysObjectId);
    SoftwareImageBuilder vendor(String vendor);
    SoftwareImageBuilder cloudProvider(String cloudProvider);
    SoftwareImageBuilder checksum(String checksum);
    SoftwareImageBuilder imageUrl(String imageUrl);
    SoftwareImageBuilder diskFormat(String diskFormat);
    SoftwareImageBuilder containerFormat(String containerFormat);
    SoftwareImageBuilder version(String version);
    /**
     * Sizes and minimums take long and boot wait time takes int, the same types the SoftwareImage
     * getters return.
     */
    SoftwareImageBuilder size(long size);
    SoftwareImageBuilder minDisk(long minDisk);
    SoftwareImageBuilder minRam(long minRam);
    SoftwareImageBuilder bootWaitTime(int bootWaitTime);
    /**
     * Takes a set of any VimImage subtype, meaning the per-vim copies that getVimMembers later
     * exposes.
     */
    SoftwareImageBuilder vimMembers(Set<? extends VimImage> vimMembers);
    SoftwareImageBuilder discoveryProfile(String discoveryProfile);
}
