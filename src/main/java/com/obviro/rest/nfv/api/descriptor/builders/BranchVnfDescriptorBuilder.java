/*
 * Declares a chained builder for BranchVnfDescriptor with two string setters, one for the
 * descriptor version and one for the version, each returning the builder.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.BranchVnfDescriptor;
import com.obviro.rest.nfv.common.Buildable;

public interface BranchVnfDescriptorBuilder extends Buildable.Builder<BranchVnfDescriptorBuilder, BranchVnfDescriptor> {
    BranchVnfDescriptorBuilder descriptorVersion(String descriptorVersion);

    BranchVnfDescriptorBuilder version(String version);
}
