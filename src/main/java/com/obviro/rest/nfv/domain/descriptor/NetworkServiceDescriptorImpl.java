/*
 * Holds a network service descriptor as a mutable value object that Jackson serializes under the
 * root "nsd", with fields named in lower case with underscores unless a JsonProperty gives the
 * name. Instances are filled through the nested NsdConcreteBuilder, whose setters write straight
 * into one descriptor instance and return the builder for chaining. build() hands back that same
 * instance, so no copy is made at any step. The collection setters do not all behave alike: some
 * replace the current contents, others append to them, and two store the caller's set by
 * reference. Nsds wraps a list of descriptors for list responses under the key "nsds".
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.NetworkServiceDescriptor;
import com.obviro.rest.nfv.api.descriptor.PnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.ServiceDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.VirtualLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfForwardingGraphDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.NetworkServiceDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.common.DependencyImpl;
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
 * Implementazione della classe <b>NetworkServiceDescriptor</b></br>
 *
 * @see ServiceDeploymentFlavorImpl
 * @see NsdConcreteBuilder
 */
@SNMPTable("1.3.6.1.4.1.3477.36.1")
@JsonRootName(value = "nsd")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public final class NetworkServiceDescriptorImpl extends GenericNfvEntity implements NetworkServiceDescriptor {

    private static final long serialVersionUID = 1490682070226220343L;

    @SNMPOctet(9)
    private String vendor;

    @SNMPOctet(10)
    private String version;

    // Serialized as a string with millisecond precision and a numeric zone offset, for example
    // ending in ".123+0100"; the explicit "version_date" key is the same one the naming strategy
    // would produce from versionDate.
    @SNMPOctet(11)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    @JsonProperty(value = "version_date")
    private Date versionDate;

    @SNMPOctet(12)
    private boolean enabled;

    @SNMPOctet(13)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    @JsonProperty(value = "onboard_date")
    private Date onboardDate;

    // The builder stores the caller's set here without copying, so later changes the caller makes
    // to that set show through in this descriptor.
    @JsonProperty(value = "monitoring_parameters")
    private Set<String> monitoringParameters;

    @JsonProperty(value = "connection_points")
    private Set<ConnectionPointImpl> connectionPoints;

    @JsonProperty(value = "deployment_flavors")
    private Set<ServiceDeploymentFlavorImpl> deploymentFlavors;

    // The field is called vnfdList, but both the JSON key and the getter use the name "vnfds".
    @JsonProperty(value = "vnfds")
    private Set<VnfDescriptorImpl> vnfdList;

    @JsonProperty(value = "pnfds")
    private Set<PnfDescriptorImpl> pnfdList;

    // A list rather than a set, so duplicate links are kept in the order they were added;
    // vnfDependencies below behaves the same way.
    @JsonProperty(value = "virtual_links")
    private List<VirtualLinkDescriptorImpl> virtualLinks;

    @JsonProperty(value = "vnf_dependencies")
    private List<DependencyImpl> vnfDependencies;

    @JsonProperty(value = "data_values")
    private Set<DataValueImpl> dataValues;

    // Like monitoringParameters, this holds the caller's set by reference, as assigned by the
    // builder.
    @JsonProperty("notification_oids")
    private Set<String> notificationOids;

    @JsonProperty("vnf_forwarding_graphs")
    private Set<VnfForwardingGraphDescriptorImpl> vnfForwardingGraphs;

    @JsonProperty("lifecycle_tasks")
    private Set<LifecycleTaskImpl> lifecycleTasks;

    public String getVendor() {
        return vendor;
    }

    public String getVersion() {
        return version;
    }

    public Date getVersionDate() {
        return versionDate;
    }

    public Date getOnboardDate() {
        return onboardDate;
    }

    // Getters return the internal collections themselves, and each stays null until its builder
    // setter runs; modifying a returned collection modifies this descriptor.
    public Set<String> getMonitoringParameters() {
        return monitoringParameters;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Set<? extends ServiceDeploymentFlavor> getDeploymentFlavors() {
        return deploymentFlavors;
    }

    public List<? extends VirtualLinkDescriptor> getVirtualLinks() {
        return virtualLinks;
    }

    public Set<? extends ConnectionPoint> getConnectionPoints() {
        return connectionPoints;
    }

    public Set<? extends VnfDescriptor> getVnfds() {
        return vnfdList;
    }

    public Set<? extends PnfDescriptor> getPnfds() {
        return pnfdList;
    }

    public List<? extends Dependency> getVnfDependencies() {
        return vnfDependencies;
    }

    public Set<? extends VnfForwardingGraphDescriptor> getVnfForwardingGraphs() {
        return vnfForwardingGraphs;
    }

    public Set<? extends NfvDataValue> getDataValues() {
        return dataValues;
    }

    public Set<String> getNotificationOids() {
        return notificationOids;
    }

    public Set<? extends LifecycleTask> getLifecycleTasks() {
        return lifecycleTasks;
    }

    // Wraps this very instance rather than a copy, so every setter called on the returned builder
    // changes this descriptor in place.
    public NetworkServiceDescriptorBuilder toBuilder() {
        return new NsdConcreteBuilder(this);
    }

    // Each call starts from a fresh descriptor with enabled false and every collection null.
    public static NetworkServiceDescriptorBuilder builder() {
        return new NsdConcreteBuilder();
    }

    @Override
    public int compareTo(NetworkServiceDescriptor another) {
        // A descriptor with a null name sorts after named ones; two unnamed descriptors compare
        // as equal.
        return ObjectUtils.compare(getName(), another.getName(), true);
    }

    @Override
    public String toString() {
        // omitNullValues drops unset fields, but enabled is a primitive and so always appears; the
        // keys mix camel case with the underscore names used in JSON.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vendor", vendor)
                .add("version", version)
                .add("versionDate", versionDate)
                .add("enabled", enabled)
                .add("onboardDate", onboardDate)
                .add("monitoring_parameters", monitoringParameters)
                .add("data_values", dataValues)
                .add("connection_points", connectionPoints)
                .add("deployment_flavors", deploymentFlavors)
                .add("vnfds", vnfdList)
                .add("pnfds", pnfdList)
                .add("vnffg", vnfForwardingGraphs)
                .add("virtual_links", virtualLinks)
                .add("vnf_dependencies", vnfDependencies)
                .add("notification_oids", notificationOids)
                .add("lifecycle_tasks", lifecycleTasks)
                .toString();
    }

    // The builder's only state is the descriptor in nsd, and every setter mutates it directly, so
    // calls made after build() still alter the descriptor already returned.
    public static class NsdConcreteBuilder extends BasicBuilder<NetworkServiceDescriptor, NsdConcreteBuilder>
            implements NetworkServiceDescriptorBuilder {

        NetworkServiceDescriptorImpl nsd;

        public NsdConcreteBuilder() {
            nsd = new NetworkServiceDescriptorImpl();
        }

        /**
         * The cast requires a NetworkServiceDescriptorImpl and throws ClassCastException for any
         * other implementation; a null argument leaves nsd null, so the next setter throws
         * NullPointerException.
         */
        public NsdConcreteBuilder(NetworkServiceDescriptor in) {
            nsd = (NetworkServiceDescriptorImpl) in;
        }

        /**
         * Returns the same object on every call.
         */
        public NetworkServiceDescriptor build() {
            return nsd;
        }

        /**
         * Points the builder at the given instance and drops the one it held; the same cast rule
         * as the constructor applies.
         */
        public NetworkServiceDescriptorBuilder from(NetworkServiceDescriptor in) {
            this.nsd = (NetworkServiceDescriptorImpl) in;
            return this;
        }

        public NetworkServiceDescriptorBuilder vendor(String vendor) {
            this.nsd.vendor = vendor;
            return this;
        }

        public NetworkServiceDescriptorBuilder onboardDate(Date onboardDate) {
            this.nsd.onboardDate = onboardDate;
            return this;
        }

        public NetworkServiceDescriptorBuilder version(String version) {
            this.nsd.version = version;
            return this;
        }

        public NetworkServiceDescriptorBuilder versionDate(Date versionDate) {
            this.nsd.versionDate = versionDate;
            return this;
        }

        public NetworkServiceDescriptorBuilder monitoringParameters(Set<String> parameters) {
            this.nsd.monitoringParameters = parameters;
            return this;
        }

        /**
         * Replaces the contents by clearing the existing set in place and refilling it, so calling
         * with {X} and then {Y} leaves {Y}. A set obtained earlier from getDataValues sees the
         * change, and a null argument leaves the set empty.
         */
        public NetworkServiceDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
            if (this.nsd.dataValues == null)
                this.nsd.dataValues = Sets.newHashSet();
            this.nsd.dataValues.clear();
            if (dataValues != null)
                for (NfvDataValue dv : dataValues)
                    this.nsd.dataValues.add((DataValueImpl) dv);
            return this;
        }

        /**
         * Also replaces the contents, but by allocating a new set on each call, so a reference
         * taken earlier keeps the old flavors; a null argument gives an empty set.
         */
        public NetworkServiceDescriptorBuilder deploymentFlavors(Set<ServiceDeploymentFlavor> flavors) {
            this.nsd.deploymentFlavors = Sets.newHashSet();
            if (flavors != null)
                for (ServiceDeploymentFlavor f : flavors)
                    nsd.deploymentFlavors.add((ServiceDeploymentFlavorImpl) f);
            return this;
        }

        /**
         * Appends rather than replaces, so calling with [A] and then [B] gives [A, B]; a null
         * argument only creates the list if it is missing.
         */
        public NetworkServiceDescriptorBuilder virtualLinks(List<VirtualLinkDescriptor> virtualLinks) {
            if (this.nsd.virtualLinks == null)
                this.nsd.virtualLinks = Lists.newArrayList();
            if (virtualLinks != null)
                for (VirtualLinkDescriptor vld : virtualLinks)
                    this.nsd.virtualLinks.add((VirtualLinkDescriptorImpl) vld);
            return this;
        }

        /**
         * Replaces the contents the same way dataValues does, clearing the existing set in place
         * before refilling it.
         */
        public NetworkServiceDescriptorBuilder connectionPoints(Set<ConnectionPoint> connectionPoints) {
            if(this.nsd.connectionPoints == null)
                this.nsd.connectionPoints = Sets.newHashSet();
            this.nsd.connectionPoints.clear();
            if(connectionPoints != null)
                for(final ConnectionPoint vnfcp : connectionPoints)
                    this.nsd.connectionPoints.add((ConnectionPointImpl) vnfcp);

            return this;
        }

        /**
         * Appends to the existing set; because the target is a HashSet, duplicates collapse
         * according to the elements' equals and hashCode.
         */
        public NetworkServiceDescriptorBuilder pnfds(Set<PnfDescriptor> pnfdSet) {
            if(this.nsd.pnfdList == null)
               this.nsd.pnfdList = Sets.newHashSet();
            if(pnfdSet != null)
                for(final PnfDescriptor pnfd : pnfdSet)
                    this.nsd.pnfdList.add((PnfDescriptorImpl) pnfd);
            return this;
        }

        /**
         * Appends like pnfds, so calling with {A} and then {B} gives {A, B}.
         */
        public NetworkServiceDescriptorBuilder vnfds(Set<VnfDescriptor> vnfdSet) {
            if (this.nsd.vnfdList == null)
                this.nsd.vnfdList = Sets.newHashSet();
            if (vnfdSet != null)
                for(final VnfDescriptor vnfd : vnfdSet)
                    this.nsd.vnfdList.add((VnfDescriptorImpl) vnfd);
            return this;
        }

        /**
         * Appends to any graphs already held instead of replacing them.
         */
        public NetworkServiceDescriptorBuilder vnffgds(Set<VnfForwardingGraphDescriptor> vnffgs) {
            if(this.nsd.vnfForwardingGraphs == null)
                this.nsd.vnfForwardingGraphs = Sets.newHashSet();
            if(vnffgs != null)
                for(final VnfForwardingGraphDescriptor item : vnffgs)
                    this.nsd.vnfForwardingGraphs.add((VnfForwardingGraphDescriptorImpl) item);

            return this;
        }

        /**
         * Appends into a list, so a dependency passed twice, in one call or across calls, is kept
         * twice.
         */
        public NetworkServiceDescriptorBuilder vnfDependencies(List<Dependency> dependencies) {
            if(this.nsd.vnfDependencies == null)
                this.nsd.vnfDependencies = Lists.newArrayList();
            if(dependencies != null)
                for(final Dependency dep : dependencies)
                    this.nsd.vnfDependencies.add((DependencyImpl) dep);

            return this;
        }

        public NetworkServiceDescriptorBuilder enabled(boolean enabled) {
            this.nsd.enabled = enabled;
            return this;
        }

        /**
         * Stores the caller's set itself, with no copy and no cast, so passing null resets the
         * field to null.
         */
        public NetworkServiceDescriptorBuilder notificationOids(Set<String> oids) {
            nsd.notificationOids = oids;
            return this;
        }

        /**
         * Appends like vnfds; a null argument only ensures that the set exists.
         */
        public NetworkServiceDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks) {
            if(this.nsd.lifecycleTasks == null)
                this.nsd.lifecycleTasks = Sets.newHashSet();

            if(lifecycleTasks != null)
                for(LifecycleTask task : lifecycleTasks)
                    this.nsd.lifecycleTasks.add((LifecycleTaskImpl) task);

            return this;
        }

        /**
         * Returns the same instance that build() returns.
         */
        protected NetworkServiceDescriptor reference() {
            return nsd;
        }
    }

    // The list is serialized under "nsds", and value() supplies that list as the ListResult
    // contents.
    public static class Nsds extends ListResult<NetworkServiceDescriptorImpl> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("nsds")
        private List<NetworkServiceDescriptorImpl> list;

        protected List<NetworkServiceDescriptorImpl> value() {
            return list;
        }

        /**
         * Copies the references into a fresh ArrayList and casts each element, so an element that
         * is not an Impl throws ClassCastException; a null input gives an empty list, never null.
         */
        public static Nsds from(List<NetworkServiceDescriptor> list) {
            Nsds wrapper = new Nsds();
            wrapper.list = Lists.newArrayList();

            if (list != null)
                for (NetworkServiceDescriptor nsd : list)
                    wrapper.list.add((NetworkServiceDescriptorImpl) nsd);

            return wrapper;
        }
    }
}
