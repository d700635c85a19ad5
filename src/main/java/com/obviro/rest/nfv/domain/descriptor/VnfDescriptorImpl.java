/*
 * Holds a VNF descriptor as a mutable entity that Jackson reads and writes as JSON under the root
 * name vnfd, with several scalar fields also marked for an SNMP table. Values are set only through
 * the nested builder, which writes straight into one wrapped instance. builder() starts a new
 * instance, toBuilder() wraps this very object, and build() hands back that same object, so edits
 * made through a builder from toBuilder() change the original. Getters return the stored
 * collections themselves. Most collection setters cast each element to its concrete Impl class.
 * Vnfds wraps a list of descriptors for list responses.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.VDU;
import com.obviro.rest.nfv.api.descriptor.VnfDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.VnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;
import org.apache.commons.lang.ObjectUtils;

/**
 * The naming strategy gives fields without an explicit JsonProperty, such as autoConfigure,
 * enabled and standalone, underscore keys like auto_configure. The property order puts name, oid,
 * uuid and description first in the output.
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
@SNMPTable("1.3.6.1.4.1.3477.36.5")
@JsonRootName("vnfd")
public final class VnfDescriptorImpl extends GenericNfvEntity implements VnfDescriptor {

	private static final long serialVersionUID = 1883894467914599513L;

	@SNMPOctet(9)
	private String vendor;

	@SNMPOctet(10)
	private String version;

	// Dates are written as strings with millisecond precision and a numeric zone offset, and
	// parsing expects the same pattern.
	@SNMPOctet(11)
	@JsonFormat(
		      shape = JsonFormat.Shape.STRING,
		      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
		    )
	@JsonProperty("version_date")
	private Date versionDate;

	@JsonProperty("descriptor_version")
	private String descriptorVersion;
	
	@JsonProperty("version_parent")
	private String versionParent;

	@SNMPOctet(12)
	private boolean enabled;
	
	@SNMPOctet(13)
	private boolean standalone;

	@SNMPOctet(14)
	@JsonFormat(
		      shape = JsonFormat.Shape.STRING,
		      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
		    )
	@JsonProperty("onboard_date")
	private Date onboardDate;

	private boolean autoConfigure;

	@JsonProperty("monitoring_parameters")
	private Set<String> monitoringParameters;
	
	@JsonProperty("connection_points")
	private List<ConnectionPointImpl> connectionPoints;
	
	@JsonProperty("deployment_flavors")
	private List<VnfDeploymentFlavorImpl> deploymentFlavors;
	
	@JsonProperty("vdus")
	private List<VduImpl> vdus;

	@JsonProperty("virtual_links")
	private List<VnfLinkDescriptorImpl> virtualLinks;
	
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;

	@JsonProperty("vdu_dependencies")
	private Set<Dependency> vduDependencies;

	@JsonProperty("notification_oids")
	private Set<String> notificationOids;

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
	public String getVersionParent() {
		return versionParent;
	}

	@Override
	public Date getOnboardDate() {
		return onboardDate;
	}
	@Override
	public Set<String> getMonitoringParameters() {
		return monitoringParameters;
	}

	// Returns the stored list, not a copy. A reference taken here keeps its old contents after the
	// builder's deploymentFlavors call, because that call swaps in a new list.
	@Override
	public List<? extends VnfDeploymentFlavor> getDeploymentFlavors() {
		return deploymentFlavors;
	}
	
	@Override
	public List<? extends VnfLinkDescriptor> getVirtualLinks() {
		// This is the same list that the builder's virtualLinks call clears and refills, so a
		// reference obtained earlier changes along with it.
		return virtualLinks;
	}

	@Override
	public List<? extends ConnectionPoint> getConnectionPoints() {
		return connectionPoints;
	}
	
	@Override
	public List<? extends VDU> getVdus() {
		return vdus;
	}

	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		return dataValues;
	}
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public boolean isStandalone() {
		return standalone;
	}
	
	@Override
	public boolean isAutoConfigure() {
		return autoConfigure;
	}
	
	@Override
	public Set<String> getNotificationOids() {
		return notificationOids;
	}
	
	@Override
	public Set<? extends LifecycleTask> getLifecycleTasks() {
		return lifecycleTasks;
	}

	@Override
	public Set<? extends Dependency> getVduDependencies() {
		return vduDependencies;
	}

	@Override
	public VnfDescriptorBuilder toBuilder() {
		// The builder wraps this instance rather than a copy, so every setter on it modifies this
		// descriptor directly.
		return new VNFDescriptorConcreteBuilder(this);
	}

	public static VnfDescriptorBuilder builder() {
		// Starts from an empty descriptor: every collection is null and every boolean is false
		// until set.
		return new VNFDescriptorConcreteBuilder();
	}

	// A descriptor with no name compares greater than any named one. Two descriptors with no
	// name compare equal.
	@Override
	public int compareTo(VnfDescriptor other) {
		// Named descriptors are ordered by String.compareTo, which is case-sensitive, so "Zeta"
		// sorts before "alpha" because upper-case letters have lower code points.
		return ObjectUtils.compare(getName(), other.getName(), true);
	}

	@Override
	public String toString() {
		// omitNullValues drops null fields, while the three booleans always appear because they
		// are never null. uuid, name and description are inherited fields.
		Objects.ToStringHelper helper = Objects.toStringHelper(this).omitNullValues();
		helper.add("uuid", uuid).add("name", name).add("description", description);
		helper.add("vendor", vendor).add("version", version).add("version_date", versionDate)
				.add("version_parent", versionParent);
		helper.add("descriptorVersion", descriptorVersion).add("enabled", enabled).add("standalone", standalone)
				.add("onboardDate", onboardDate).add("auto_configure", autoConfigure);
		helper.add("monitoring_parameters", monitoringParameters);
		helper.add("connection_points", connectionPoints).add("deployment_flavors", deploymentFlavors)
				.add("vdus", vdus).add("virtual_links", virtualLinks);
		helper.add("data_values", dataValues).add("notification_oids", notificationOids)
				.add("lifecycle_tasks", lifecycleTasks);

		return helper.toString();
	}

	// Every setter writes into the wrapped descriptor v and returns this builder for chaining.
	// Nothing is copied on build, so using the builder after build() keeps changing the descriptor
	// already returned.
	public static class VNFDescriptorConcreteBuilder extends BasicBuilder<VnfDescriptor, VNFDescriptorConcreteBuilder>
			implements VnfDescriptorBuilder {

		VnfDescriptorImpl v;

		public VNFDescriptorConcreteBuilder() {
			this.v = new VnfDescriptorImpl();
		}

		public VNFDescriptorConcreteBuilder(VnfDescriptor in) {
			// Throws ClassCastException for any VnfDescriptor that is not this class.
			this.v = (VnfDescriptorImpl) in;
		}
		
		@Override
		public VnfDescriptor build() {
			return v;
		}
		
		@Override
		public VnfDescriptorBuilder from(VnfDescriptor in) {
			// Retargets the builder, so later setters no longer touch the previous descriptor.
			this.v = (VnfDescriptorImpl) in;
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder vendor(String vendor) {
			this.v.vendor = vendor;
			return this;
		}

		@Override
		public VnfDescriptorBuilder descriptorVersion(String descriptorVersion) {
			this.v.descriptorVersion = descriptorVersion;
			return this;
		}

		@Override
		public VnfDescriptorBuilder onboardDate(Date onboardDate) {
			this.v.onboardDate = onboardDate;
			return this;
		}

		@Override
		public VnfDescriptorBuilder version(String version) {
			this.v.version = version;
			return this;
		}

		@Override
		public VnfDescriptorBuilder versionDate(Date versionDate) {
			this.v.versionDate = versionDate;
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder versionParent(String versionParent) {
			this.v.versionParent = versionParent;
			return this;
		}

		@Override
		public VnfDescriptorBuilder monitoringParameters(Set<String> parameters) {
			// Stores the caller's set as given, including null, so later changes to that set show
			// through the descriptor.
			this.v.monitoringParameters = parameters;
			return this;
		}

		@Override
		public VnfDescriptorBuilder deploymentFlavors(List<VnfDeploymentFlavor> flavors) {
			// A fresh list replaces the old one instead of being cleared. A list obtained earlier
			// from getDeploymentFlavors therefore keeps its old contents, and null input yields an
			// empty list.
			this.v.deploymentFlavors = Lists.newArrayList();
			if (flavors != null) {
				for (VnfDeploymentFlavor f : flavors) {
					this.v.deploymentFlavors.add((VnfDeploymentFlavorImpl) f);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder virtualLinks(List<VnfLinkDescriptor> virtualLinks) {
			// Reuses any existing list: it is cleared and then refilled, so the list object stays
			// the same and null input leaves it empty.
			if (this.v.virtualLinks == null) {
				this.v.virtualLinks = Lists.newArrayList();
			}
			this.v.virtualLinks.clear();
			if (virtualLinks != null) {
				for (VnfLinkDescriptor vld : virtualLinks) {
					// Each element is cast. An element of another implementation throws
					// ClassCastException after the clear, leaving only the elements copied before
					// it.
					this.v.virtualLinks.add((VnfLinkDescriptorImpl) vld);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder connectionPoints(List<ConnectionPoint> connectionPoints) {
			if (this.v.connectionPoints == null) {
				this.v.connectionPoints = Lists.newArrayList();
			}
			this.v.connectionPoints.clear();
			if (connectionPoints != null) {
				for (ConnectionPoint vnfcp : connectionPoints) {
					this.v.connectionPoints.add((ConnectionPointImpl) vnfcp);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder vdus(List<VDU> vduList) {
			if (this.v.vdus == null) {
				this.v.vdus = Lists.newArrayList();
			}
			this.v.vdus.clear();
			if (vduList != null) {
				for (VDU vdu : vduList) {
					this.v.vdus.add((VduImpl) vdu);
				}
			}
			return this;

		}
		
		@Override
		public VnfDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
			if (this.v.dataValues == null) {
				// A HashSet keeps one entry per equals and hashCode, so two equal data values in
				// the input end up as a single entry.
				this.v.dataValues = Sets.newHashSet();
			}
			this.v.dataValues.clear();
			if (dataValues != null) {
				for (NfvDataValue dv : dataValues) {
					this.v.dataValues.add((DataValueImpl) dv);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder vduDependencies(Set<Dependency> dependencySet) {
			if (this.v.vduDependencies == null) {
				this.v.vduDependencies = Sets.newHashSet();
			}
			this.v.vduDependencies.clear();
			if (dependencySet != null) {
				for (Dependency dv : dependencySet) {
					// No cast is made here, so any Dependency implementation is accepted.
					this.v.vduDependencies.add(dv);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks) {
			if (this.v.lifecycleTasks == null) {
				// Null input still creates an empty set, so after any call getLifecycleTasks
				// returns a non-null set.
				this.v.lifecycleTasks = Sets.newHashSet();
			}
			// tasks are added to the existing set, not replacing it
			if (lifecycleTasks != null) {
				for (LifecycleTask task : lifecycleTasks) {
					this.v.lifecycleTasks.add((LifecycleTaskImpl) task);
				}
			}
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder notificationOids(Set<String> oids) {
			// Stored as given, like monitoringParameters, with no copy and no replacement of null.
			this.v.notificationOids = oids;
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder enabled(boolean enabled) {
			this.v.enabled = enabled;
			return this;
		}
		@Override
		public VnfDescriptorBuilder standalone(boolean standalone) {
			this.v.standalone = standalone;
			return this;
		}
		
		@Override
		public VnfDescriptorBuilder autoConfigure(boolean autoConfigure) {
			this.v.autoConfigure = autoConfigure;
			return this;
		}
		
		@Override
		protected VnfDescriptor reference() {
			return v;
		}

	}


	// Wraps descriptors for list responses. The list is written under the key vnfds and handed to
	// the ListResult base through value().
	public static class Vnfds extends ListResult<VnfDescriptorImpl> {
		
		private static final long serialVersionUID = 1L;
		
		@JsonProperty("vnfds")
		private List<VnfDescriptorImpl> list;
		
		protected List<VnfDescriptorImpl> value() {
			return list;
		}

		public static Vnfds from(List<VnfDescriptor> list) {
			Vnfds wrapper = new Vnfds();
			// Copies into a new list, so the wrapper does not share the caller's list. Null input
			// gives an empty list, and an entry that is not VnfDescriptorImpl throws
			// ClassCastException.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (VnfDescriptor vnfd : list) {
					wrapper.list.add((VnfDescriptorImpl) vnfd);
				}
			}
			return wrapper;
		}
	}

}
