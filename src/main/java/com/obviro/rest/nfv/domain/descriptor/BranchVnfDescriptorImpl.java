/*
 * Holds a branch VNF descriptor's name, description, version and descriptor version, which are
 * written only through the nested builder and read through the getters. builder() starts a fresh
 * instance, while toBuilder() wraps this very object, so setter calls on that builder change it in
 * place instead of a copy. Jackson writes the fields in lower case with underscores, with name,
 * description and version first.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.BranchVnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.BranchVnfDescriptorBuilder;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * Vnf descriptor implementation class
 * -----------------------------------
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "description", "version" })
public final class BranchVnfDescriptorImpl implements BranchVnfDescriptor {

	// There are no setters, so these fields change only through the nested builder, which can
	// reach them directly because it is nested in this class.
	private String name;
	private String description;
	private String version;
	private String descriptorVersion;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getDescriptorVersion() {
		return descriptorVersion;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public BranchVnfDescriptorBuilder toBuilder() {
		return new BranchVNFDescriptorConcreteBuilder(this);
	}

	public static BranchVnfDescriptorBuilder builder() {
		return new BranchVNFDescriptorConcreteBuilder();
	}

	// Orders by name using String ordering, so "alpha" against "beta" gives a negative result. A
	// descriptor whose own name is null always sorts after the other one.
	@Override
	public int compareTo(BranchVnfDescriptor another) {
		String name = this.getName();
		if (name != null) {
			return name.compareTo(another.getName());
		} else {
			return 1;
		}
	}

	@Override
	public String toString() {
		// Null fields are left out of the text, so a descriptor with only a name set prints just
		// that one field.
		return Objects.toStringHelper(this).omitNullValues()
				.add("name", name).add("description", description)
				.add("version", version)
				.add("descriptor_version", descriptorVersion).toString();
	}

	public static class BranchVNFDescriptorConcreteBuilder implements
			BranchVnfDescriptorBuilder {

		/**
		 * The instance being built. build() returns it as is, so setter calls made after build()
		 * still change the object that was returned.
		 */
		BranchVnfDescriptorImpl v;

		public BranchVNFDescriptorConcreteBuilder() {
			v = new BranchVnfDescriptorImpl();
		}

		public BranchVNFDescriptorConcreteBuilder(BranchVnfDescriptor in) {
			// Requires a BranchVnfDescriptorImpl. Any other BranchVnfDescriptor implementation
			// makes this cast, and the one in from(), throw ClassCastException.
			v = (BranchVnfDescriptorImpl) in;
		}

		@Override
		public BranchVnfDescriptor build() {
			return v;
		}

		@Override
		public BranchVnfDescriptorBuilder from(BranchVnfDescriptor in) {
			v = (BranchVnfDescriptorImpl) in;
			return this;
		}

		@Override
		public BranchVnfDescriptorBuilder name(String name) {
			v.name = name;
			return this;
		}

		@Override
		public BranchVnfDescriptorBuilder description(String description) {
			v.description = description;
			return this;
		}

		@Override
		public BranchVnfDescriptorBuilder descriptorVersion(
				String descriptorVersion) {
			v.descriptorVersion = descriptorVersion;
			return this;
		}

		@Override
		public BranchVnfDescriptorBuilder version(String version) {
			v.version = version;
			return this;
		}
		
		@Override
		public BranchVnfDescriptorBuilder oid(String oid) {
			return this;
		}
		
		@Override
		public BranchVnfDescriptorBuilder uuid(String uuid) {
			return this;
		}		
	}
}
