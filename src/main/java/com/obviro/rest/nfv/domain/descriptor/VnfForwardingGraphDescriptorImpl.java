/*
 * Holds a VNF forwarding graph descriptor as a mutable JSON entity under the root name vnffgd. It
 * keeps string references to a network service descriptor, to VNF descriptors and to virtual
 * links, and owns a set of forwarding path descriptors. The nested builder writes straight into
 * one wrapped instance: toBuilder() wraps this object itself and build() returns it, so builder
 * edits alter the original. Collection setters clear and refill the existing set, except
 * lifecycleTasks, which only adds. Getters return those live sets.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfForwardingGraphDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.VnfForwardingGraphDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Set;
import org.apache.commons.lang.ObjectUtils;

@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
@JsonRootName("vnffgd")
public final class VnfForwardingGraphDescriptorImpl extends GenericNfvEntity implements VnfForwardingGraphDescriptor {

	private static final long serialVersionUID = 9186329220239721190L;

	// Written under network_service_descriptor_oid. Jackson ignores getNsdReference, so this field
	// is the only JSON path for the value.
	@JsonProperty("network_service_descriptor_oid")
	private String networkServiceDescriptorOid;

	private String vendor;
	
	private String version;
	
	private boolean enabled;

	// Serialized as a string with millisecond precision and a numeric zone offset, and parsing
	// expects that pattern.
	@JsonFormat(
		      shape = JsonFormat.Shape.STRING,
		      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
		    )
	@JsonProperty("version_date")
	private Date versionDate;

	@JsonProperty("descriptor_version")
	private String descriptorVersion;

	// Plain counts set through the builder. Nothing derives them from the reference or path sets,
	// so they stay 0 until set.
	@JsonProperty("number_of_endpoints")
	private int numberOfEndpoints;

	@JsonProperty("number_of_links")
	private int numberOfLinks;
	
	// Holds bare strings, not connection point objects.
	@JsonProperty("connection_points")
	private Set<String> connectionPoints;

	@JsonProperty("vnfd_references")
	private Set<String> vnfdReferences;
	
	// Serialized under this key. getVldReferences carries JsonIgnore, so no vld_references key is
	// ever written.
	@JsonProperty("virtual_link_references")
	private Set<String> virtualLinkReferences;

	@JsonProperty("network_forwarding_paths")
	private Set<NetForwardingPathDescriptorImpl> networkForwardingPaths;

	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;
	
	@JsonProperty("lifecycle_tasks")
	private Set<LifecycleTaskImpl> lifecycleTasks;
	
	@Override
	public String getVendor() {
		return vendor;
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
	public Date getVersionDate() {
		return versionDate;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public Set<String> getConnectionPoints() {
		return connectionPoints;
	}
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		return dataValues;
	}

	@Override
	@JsonIgnore
	public String getNsdReference() {
		return this.networkServiceDescriptorOid;
	}

	@Override
	public Set<String> getVnfdReferences() {
		return this.vnfdReferences;
	}

	@Override
	@JsonIgnore
	public Set<String> getVldReferences() {
		return this.virtualLinkReferences;
	}

	@Override
	public int getNumberOfEndpoints() {
		return this.numberOfEndpoints;
	}

	@Override
	public int getNumberOfLinks() {
		return this.numberOfLinks;
	}

	@Override
	public Set<? extends NetForwardingPathDescriptor> getNetworkForwardingPaths() {
		return this.networkForwardingPaths;
	}
	
	@Override
	public Set<? extends LifecycleTask> getLifecycleTasks() {
		return lifecycleTasks;
	}

	@Override
	public VnfForwardingGraphDescriptorBuilder toBuilder() {
		// The builder wraps this instance, not a copy, so its setters change this graph directly.
		return new VnfFwdGraphDescriptorConcreteBuilder(this);
	}

	public static VnfForwardingGraphDescriptorBuilder builder() {
		// Starts empty: counts are 0, enabled is false and every collection is null until set.
		return new VnfFwdGraphDescriptorConcreteBuilder();
	}
	
	// A graph with no name compares greater than any named graph. Two unnamed graphs compare
	// equal.
	@Override
	public int compareTo(VnfForwardingGraphDescriptor other) {
		// Named graphs are ordered case-sensitively by String.compareTo, so "Web" comes before
		// "db".
		return ObjectUtils.compare(getName(), other.getName(), true);
	}

	@Override
	public String toString() {
		// Prints only identity, vendor, version, connection point and data value fields, and
		// omitNullValues skips nulls. enabled, the counts, the references, the paths and the tasks
		// never appear.
		Objects.ToStringHelper helper = Objects.toStringHelper(this).omitNullValues();
		helper.add("uuid", uuid).add("name", name).add("description", description);
		helper.add("vendor", vendor).add("version", version).add("versionDate", versionDate).add("descriptorVersion", descriptorVersion);
		helper.add("connectionPoints", connectionPoints);
		helper.add("data_values", dataValues);
		
		return helper.toString();
	}
	
	// Each setter writes into the wrapped graph g and returns this builder for chaining. build()
	// returns g itself, so later setter calls still change the returned graph.
	public static class VnfFwdGraphDescriptorConcreteBuilder
			extends BasicBuilder<VnfForwardingGraphDescriptor, VnfFwdGraphDescriptorConcreteBuilder>
			implements VnfForwardingGraphDescriptorBuilder {

		VnfForwardingGraphDescriptorImpl g;

		public VnfFwdGraphDescriptorConcreteBuilder() {
			this.g = new VnfForwardingGraphDescriptorImpl();
		}
		
		public VnfFwdGraphDescriptorConcreteBuilder(VnfForwardingGraphDescriptor in) {
			// Throws ClassCastException for any implementation other than this class.
			this.g = (VnfForwardingGraphDescriptorImpl) in;
		}
		
		@Override
		public VnfForwardingGraphDescriptor build() {
			return g;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder from(VnfForwardingGraphDescriptor in) {
			this.g = (VnfForwardingGraphDescriptorImpl) in;
			return this;
		}
		
		@Override
		public VnfForwardingGraphDescriptorBuilder vendor(String vendor) {
			this.g.vendor = vendor;
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder descriptorVersion(String descriptorVersion) {
			this.g.descriptorVersion = descriptorVersion;
			return this;
		}
		
		@Override
		public VnfForwardingGraphDescriptorBuilder version(String version) {
			this.g.version = version;
			return this;
		}
		
		@Override
		public VnfForwardingGraphDescriptorBuilder versionDate(Date versionDate) {
			this.g.versionDate = versionDate;
			return this;
		}
		@Override
		public VnfForwardingGraphDescriptorBuilder enabled(boolean enabled) {
			this.g.enabled = enabled;
			return this;
		}
		@Override
		public VnfForwardingGraphDescriptorBuilder connectionPoints(Set<String> connectionPoints) {
			// Clears and refills the existing set, so a set obtained earlier from
			// getConnectionPoints changes too. Null input leaves the set empty, and duplicate
			// strings collapse into one entry.
			if (this.g.connectionPoints == null) {
				this.g.connectionPoints = Sets.newHashSet();
			}
			this.g.connectionPoints.clear();
			if (connectionPoints != null) {
				for (String oid : connectionPoints) {
					this.g.connectionPoints.add(oid);
				}
			}
			return this;
		}
		
		@Override
		public VnfForwardingGraphDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
			if (this.g.dataValues == null) {
				this.g.dataValues = Sets.newHashSet();
			}
			this.g.dataValues.clear();
			if (dataValues != null) {
				for (NfvDataValue dv : dataValues) {
					// Each element is cast. A foreign implementation throws ClassCastException
					// after the clear, leaving only the values copied so far.
					this.g.dataValues.add((DataValueImpl) dv);
				}
			}
			return this;
		}

		@Override
		protected VnfForwardingGraphDescriptor reference() {
			return g;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder nsdReference(String nsd) {
			// Sets the value that getNsdReference returns and that JSON writes as
			// network_service_descriptor_oid.
			this.g.networkServiceDescriptorOid = nsd;
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder vnfdReferences(Set<String> vnfdReferences) {
			if (this.g.vnfdReferences == null) {
				this.g.vnfdReferences = Sets.newHashSet();
			}
			this.g.vnfdReferences.clear();
			if (vnfdReferences != null) {
				for (String oid : vnfdReferences) {
					this.g.vnfdReferences.add(oid);
				}
			}
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder vldReferences(Set<String> vldReferences) {
			// Fills the field that getVldReferences reads and that is serialized as
			// virtual_link_references.
			if (this.g.virtualLinkReferences == null) {
				this.g.virtualLinkReferences = Sets.newHashSet();
			}
			this.g.virtualLinkReferences.clear();
			if (vldReferences != null) {
				for (String oid : vldReferences) {
					this.g.virtualLinkReferences.add(oid);
				}
			}
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder networkForwardingPaths(Set<NetForwardingPathDescriptor> paths) {
			if (this.g.networkForwardingPaths == null) {
				this.g.networkForwardingPaths = Sets.newHashSet();
			}
			this.g.networkForwardingPaths.clear();
			if (paths != null) {
				for (NetForwardingPathDescriptor nfpd : paths) {
					// Cast per element. A path of another implementation throws ClassCastException
					// partway, after the set has already been cleared.
					this.g.networkForwardingPaths.add((NetForwardingPathDescriptorImpl) nfpd);
				}
			}
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder numberOfEndpoints(int numberOfEndpoints) {
			// Not checked against the references or the paths, so any int, including a negative
			// one, is stored as given.
			this.g.numberOfEndpoints = numberOfEndpoints;
			return this;
		}

		@Override
		public VnfForwardingGraphDescriptorBuilder numberOfLinks(int numberOfLinks) {
			this.g.numberOfLinks = numberOfLinks;
			return this;
		}
		
		@Override
		public VnfForwardingGraphDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks) {
			if (this.g.lifecycleTasks == null) {
				// Null input still creates the empty set, so getLifecycleTasks is non-null after
				// any call.
				this.g.lifecycleTasks = Sets.newHashSet();
			}
			// tasks are added to the existing set, not replacing it
			if (lifecycleTasks != null) {
				for (LifecycleTask task : lifecycleTasks) {
					this.g.lifecycleTasks.add((LifecycleTaskImpl) task);
				}
			}
			return this;
		}
	}

}
