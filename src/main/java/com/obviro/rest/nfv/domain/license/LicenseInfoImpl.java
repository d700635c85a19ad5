/*
 * Holds a license info entry, a vendor and a version on top of the shared entity fields,
 * serialized to JSON with underscore-separated names. The nested builder writes directly into the
 * instance it wraps, whether new or passed in, and build() returns that instance, so toBuilder()
 * edits the original. LicenseInfos wraps a list of entries for list results.
 */
package com.obviro.rest.nfv.domain.license;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.api.license.builders.LicenseInfoBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * This class represents a license information entry (vendor and version) for an NFV product.
 *
 */
@JsonRootName(value = "license_info")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name","oid","uuid","description"})
public final class LicenseInfoImpl extends GenericNfvEntity implements LicenseInfo {
	
	private static final long serialVersionUID = 1752059223115730805L;
	
	private String vendor;
	private String version;

	// Uses the same ordering as descriptors. An unnamed entry sorts after the other one, and a
	// named entry sorts before an unnamed one.
	@Override
	public int compareTo(LicenseInfo another) {
		// For example, "x" compared with an entry that has a null name gives -1, and an entry with
		// a null name gives 1 whatever it is compared with.
		String name = getName();
		if (name != null) return another.getName() != null ? name.compareTo(another.getName()) : -1;
		return 1;
	}
	@Override
	public String getVendor() {
		return vendor;
	}
	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public LicenseInfoBuilder toBuilder() {
		return new LicenseInfoConcreteBuilder(this);
	}
	public static LicenseInfoBuilder builder() {
		return new LicenseInfoConcreteBuilder();
	}
    @Override
    public String toString() {
      // A null vendor or version is left out of the text by omitNullValues.
      return Objects.toStringHelper(this).omitNullValues().add("uuid", uuid)
    		  .add("name", name).add("description", description)
    		  .add("vendor", vendor).add("version", version).toString();
    }
	// Setters change d in place, and build() returns d itself rather than a copy.
	public static class LicenseInfoConcreteBuilder extends BasicBuilder<LicenseInfo,LicenseInfoConcreteBuilder> implements LicenseInfoBuilder {
		LicenseInfoImpl d;
		public LicenseInfoConcreteBuilder() {
			d = new LicenseInfoImpl();
		}
		public LicenseInfoConcreteBuilder(LicenseInfo in) {
			d = (LicenseInfoImpl) in;
		}
		@Override
		public LicenseInfo build() {
			return d;
		}
		@Override
		public LicenseInfoBuilder from(LicenseInfo in) {
			// Rebinds the builder to the given entry without copying it, and a non-LicenseInfoImpl
			// argument makes the cast throw.
			d = (LicenseInfoImpl) in;
			return this;
		}
		@Override
		protected LicenseInfo reference() {
			return d;
		}
		@Override
		public LicenseInfoBuilder vendor(String vendor) {
			d.vendor = vendor;
			return this;
		}
		@Override
		public LicenseInfoBuilder version(String version) {
			d.version = version;
			return this;
		}

	}
	public static class LicenseInfos extends ListResult<LicenseInfoImpl> {

		private static final long serialVersionUID = 1L;
		@JsonProperty("license_descriptors")
		private List<LicenseInfoImpl> list;
		public static LicenseInfos from(List<LicenseInfo> list) {
			LicenseInfos wrapper = new LicenseInfos();
			// A null input gives an empty list, and each element is cast to LicenseInfoImpl, which
			// throws for other LicenseInfo implementations.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (LicenseInfo p : list) {
					wrapper.list.add((LicenseInfoImpl) p);
				}
			}
			return wrapper;
		}
		protected List<LicenseInfoImpl> value() {
			return list;
		}

	}

}
