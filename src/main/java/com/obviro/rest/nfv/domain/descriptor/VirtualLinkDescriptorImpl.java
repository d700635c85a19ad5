/*
 * Holds one virtual link's descriptor data and maps it to snake_case JSON under the root name
 * virtual_link. That data includes vendor, version, bandwidth requirements, connectivity type, QoS
 * options, connection points, lifecycle tasks and deploy and management methods. Values are
 * written only through the nested builder, which reaches straight into the private fields.
 * builder() starts from a fresh instance, while toBuilder() wraps this very instance, so setter
 * calls on it change the original object and build() hands back that same object. Incoming
 * collections are cast element by element to the concrete Impl types, and descriptors order
 * themselves by ordinal alone.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.LinkDeployMethod;
import com.obviro.rest.nfv.api.descriptor.LinkManagementMethod;
import com.obviro.rest.nfv.api.descriptor.VirtualLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.VirtualLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskImpl;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

@JsonRootName("virtual_link")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid" ,"uuid", "description"})
public class VirtualLinkDescriptorImpl extends GenericNfvEntity implements VirtualLinkDescriptor {


    private static final long serialVersionUID = 5609499335893329048L;
    private String vendor;
    // Sort key for compareTo; as a primitive it is 0 when never set, so all unset descriptors sort
    // together.
    @JsonProperty("ordinal")
    private int ordinal;
    @JsonProperty("descriptor_version")
    private String descriptorVersion;
    // No builder method writes this count, so only JSON binding through the annotated field can
    // fill it; otherwise it stays 0.
    @JsonProperty("number_of_endpoints")
    private int numEndpoints;
    @JsonProperty("root_requirement")
    private String rootBandwidth;
    @JsonProperty("leaf_requirement")
    private String leafBandwidth;
    @JsonProperty("parent_id")
    private String parentId;
    @JsonProperty("connectivity_type")
    private String connectivityType;
    @JsonProperty("qos")
    private Set<String> qosOptions;
    @JsonProperty("test_access")
    private String testAccess;
    // Held as the concrete type; the builder casts each incoming ConnectionPoint to
    // ConnectionPointImpl, so any other implementation fails with ClassCastException.
    @JsonProperty("connection_points")
    private List<ConnectionPointImpl> connectionPoints;
    // Held as the concrete type; the builder casts each incoming LifecycleTask to
    // LifecycleTaskImpl, so any other implementation fails with ClassCastException.
    @JsonProperty("lifecycle_tasks")
    private Set<LifecycleTaskImpl> lifecycleTasks;
    @JsonProperty("link_deploy_method")
    private LinkDeployMethod linkDeployMethod;
    @JsonProperty("link_management_method")
    private LinkManagementMethod linkManagementMethod;
    @JsonProperty("default_network_name")
    private String defaultNetworkName;

    @Override
    public int getOrdinal() {
        return ordinal;
    }

    @Override
    public String getConnectivityType() {
        return connectivityType;
    }

    @Override
    public String getRootBandwidth() {
        return rootBandwidth;
    }

    @Override
    public String getLeafBandwidth() {
        return leafBandwidth;
    }

    @Override
    public String getVendor() {
        return vendor;
    }

    @Override
    public String getDescriptorVersion() {
        return descriptorVersion;
    }

    @Override
    public int getNumberOfEndpoints() {
        return numEndpoints;
    }

    @Override
    public String getTestAccess() {
        return testAccess;
    }

    @Override
    public Set<String> getQosOptions() {
        return qosOptions;
    }

    @Override
    public LinkDeployMethod getLinkDeployMethod() {
        return linkDeployMethod;
    }
    
    @Override
    public LinkManagementMethod getLinkManagementMethod() {
        return linkManagementMethod;
    }
    
    @Override
    public String getDefaultNetworkName() {
        return defaultNetworkName;
    }

    // @JsonIgnore drops the getter-derived connection_references property, so the list is
    // serialized once, under connection_points from the field.
    @Override
    @JsonIgnore
    public List<? extends ConnectionPoint> getConnectionReferences() {
        return connectionPoints;
    }

    @Override
    public Set<? extends LifecycleTask> getLifecycleTasks() {
        return lifecycleTasks;
    }

    // The builder wraps this same object rather than a copy, so changes made through it show up
    // here immediately.
    @Override
    public VirtualLinkDescriptorBuilder toBuilder() {
        return new VirtualLinkDescriptorConcreteBuilder(this);
    }

    public static VirtualLinkDescriptorBuilder builder(){
        return new VirtualLinkDescriptorConcreteBuilder();
    }

    // Orders by ordinal only: ordinals 2 and 5 give a negative result, and two descriptors with
    // equal ordinals compare as 0 whatever their other fields hold; o must not be null.
    @Override
    public int compareTo(VirtualLinkDescriptor o) {
        return Integer.valueOf(getOrdinal()).compareTo(Integer.valueOf(o.getOrdinal()));
    }

    // Mutates the single VirtualLinkDescriptorImpl held in v, and each setter returns the builder
    // for chaining. build() returns v itself with no copy or check, so reusing the builder after
    // build() keeps changing the object already returned.
    public static class VirtualLinkDescriptorConcreteBuilder extends BasicBuilder<VirtualLinkDescriptor,VirtualLinkDescriptorConcreteBuilder> implements VirtualLinkDescriptorBuilder{

        public VirtualLinkDescriptorConcreteBuilder(){
            this.v = new VirtualLinkDescriptorImpl();
        }

        /**
         * Takes in as it is, cast and not copied; a VirtualLinkDescriptor that is not this Impl
         * throws ClassCastException.
         */
        public VirtualLinkDescriptorConcreteBuilder(VirtualLinkDescriptor in){
            this.v = (VirtualLinkDescriptorImpl) in;
        }

        /**
         * Swaps the target object, and setter calls made before the swap stay on the previous
         * object.
         */
        public VirtualLinkDescriptorBuilder from(VirtualLinkDescriptor in){
            this.v = (VirtualLinkDescriptorImpl)in;
            return this;
        }

        public VirtualLinkDescriptorBuilder ordinal(int ordinal){
            this.v.ordinal = ordinal;
            return this;
        }

        public VirtualLinkDescriptorBuilder parent(String parentId){
            this.v.parentId = parentId;
            return this;
        }

        public VirtualLinkDescriptorBuilder connectivityType(String type){
            this.v.connectivityType = type;
            return this;
        }

        public VirtualLinkDescriptorBuilder rootBandwidth(String rootBandwidth){
            this.v.rootBandwidth = rootBandwidth;
            return this;
        }

        public VirtualLinkDescriptorBuilder leafBandwidth(String leafBandwidth){
            this.v.leafBandwidth = leafBandwidth;
            return this;
        }

        public  VirtualLinkDescriptorBuilder qosOptions(Set<String> qosOptions){
            this.v.qosOptions = qosOptions;
            return this;
        }

        /**
         * Reuses an existing list by clearing it in place, so a caller holding the list from
         * getConnectionReferences sees it emptied and refilled. Null input leaves an empty list
         * rather than null. Example: a descriptor with points [a, b] given [c] ends up with [c].
         */
        @Override
        public VirtualLinkDescriptorBuilder connections(List<ConnectionPoint> connections) {
            if(this.v.connectionPoints == null){
                this.v.connectionPoints = Lists.newArrayList();
            }else{
                this.v.connectionPoints.clear();
            }
            if(connections != null) {
                for (ConnectionPoint cp : connections) {
                    this.v.connectionPoints.add((ConnectionPointImpl) cp);
                }
            }
            return this;
        }


        public VirtualLinkDescriptorBuilder vendor(String vendor){
            this.v.vendor = vendor;
            return this;
        }

        public VirtualLinkDescriptorBuilder descriptorVersion(String version){
            this.v.descriptorVersion = version;
            return this;
        }

        public VirtualLinkDescriptorBuilder testAccess(String testAccess){
            this.v.testAccess = testAccess;
            return this;
        }
        
        @Override
        public VirtualLinkDescriptorBuilder linkDeployMethod(LinkDeployMethod linkDeployMethod) {
        	this.v.linkDeployMethod = linkDeployMethod;
        	return this;
        }
        
        @Override
        public VirtualLinkDescriptorBuilder linkManagementMethod(LinkManagementMethod linkManagementMethod) {
        	this.v.linkManagementMethod = linkManagementMethod;
        	return this;
        }

        @Override
        public VirtualLinkDescriptorBuilder defaultNetworkName(String defaultNetworkName) {
        	this.v.defaultNetworkName = defaultNetworkName;
        	return this;
        }

        @Override
        public VirtualLinkDescriptorBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks) {
            // Unlike connections, the existing set is not cleared, so tasks accumulate across
            // calls: {t1} and then {t2} leaves {t1, t2}. Null input only makes sure the set
            // exists, and duplicates collapse by LifecycleTaskImpl's equals and hashCode.
            if(this.v.lifecycleTasks == null){
                this.v.lifecycleTasks = Sets.newHashSet();
            }
            if(lifecycleTasks != null) {
                for (LifecycleTask lt : lifecycleTasks) {
                    this.v.lifecycleTasks.add((LifecycleTaskImpl) lt);
                }
            }
            return this;
        }


        /**
         * Gives the base builder access to the instance under construction.
         */
        @Override
        protected VirtualLinkDescriptor reference() {
            return this.v;
        }

        /**
         * Target object shared by every setter, assigned by the constructors or by from().
         */
        VirtualLinkDescriptorImpl v;
        @Override
        public VirtualLinkDescriptor build() {
            return this.v;
        }
    }

    // omitNullValues skips null references, but ordinal and number_of_endpoints are primitives and
    // always appear, for example as 0.
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("name", name)
                .add("uuid", uuid)
                .add("oid", oid)
                .add("description", description)
                .add("ordinal", ordinal)
                .add("vendor", vendor)
                .add("descriptor_version", descriptorVersion)
                .add("number_of_endpoints", numEndpoints)
                .add("root_requirement", rootBandwidth)
                .add("leaf_requirement", leafBandwidth)
                .add("parent_id", parentId)
                .add("connectivity_type", connectivityType)
                .add("qos", qosOptions)
                .add("test_access", testAccess)
                .add("link_deploy_method", linkDeployMethod)
                .add("connection_points", connectionPoints)
                .add("lifecycle_tasks", lifecycleTasks)
                .toString();
    }
}
