/*
 * Describes a branch VNF descriptor by name, description, descriptor version and version; it is
 * comparable and also a BasicDescriptor.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.BranchVnfDescriptorBuilder;
import com.obviro.rest.nfv.common.Buildable;

public interface BranchVnfDescriptor extends Buildable<BranchVnfDescriptorBuilder>, Comparable<BranchVnfDescriptor>, BasicDescriptor {

	String getName();
	String getDescription();
	String getDescriptorVersion();
	String getVersion();
	
}
