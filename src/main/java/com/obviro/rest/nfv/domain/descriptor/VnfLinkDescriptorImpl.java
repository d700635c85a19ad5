/*
 * Models a virtual link descriptor as a Jackson-mapped entity and supplies a builder that fills
 * its fields in place. The builder holds one VnfLinkDescriptorImpl, and every setter writes
 * straight into it. Both build and reference return that same object rather than a copy. toBuilder
 * wraps the current instance, so edits made through that builder change this object. Connection
 * points are kept as concrete VnfcConnectionPointImpl elements, and interface-typed inputs are
 * cast to that class.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.VnfLinkDescriptor;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.builders.VnfLinkDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

/**
 * With Jackson root wrapping enabled, the object sits under a virtual_link key. Fields without an
 * explicit JsonProperty map to underscore names, and name, oid, uuid and description are written
 * before the remaining properties.
 */
@JsonRootName("virtual_link")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class VnfLinkDescriptorImpl extends GenericNfvEntity implements VnfLinkDescriptor {

	private static final long serialVersionUID = -3000600761127115827L;
	// Serialized as root_requirement even though the field and getter speak of bandwidth, so JSON
	// clients must use that key; leaf_requirement below follows the same pattern.
	@JsonProperty("root_requirement")
    private String rootBandwidth;

    @JsonProperty("leaf_requirement")
    private String leafBandwidth;

    @JsonProperty("vnf_id")
    private String vnfId;

    @JsonProperty("connectivity_type")
    private String connectivityType;

    @JsonProperty("qos")
    private Set<String> qosOptions;

    @JsonProperty("test_access")
    private String testAccess;

    // Declared with the concrete element type so Jackson has a class to instantiate for each entry
    // when reading connection_points.
    @JsonProperty("connection_points")
    private List<VnfcConnectionPointImpl> connectionPoints;

    public VnfLinkDescriptorImpl() {
    }

    /**
     * @return the vnfId
     */
    @Override
    public String getVnfId() {
        return vnfId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConnectivityType() {
        return connectivityType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRootBandwidth() {
        return rootBandwidth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLeafBandwidth() {
        return leafBandwidth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getQosOptions() {
        return qosOptions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTestAccess() {
        return testAccess;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public List<? extends VnfcConnectionPoint> getConnectionReferences() {
        // JsonIgnore keeps this getter from adding a second connection_references property, so the
        // list is serialized only through the connection_points field. The stored list itself is
        // returned, so changes to it change this entity.
        return connectionPoints;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VnfLinkDescriptorBuilder toBuilder() {
        // Wraps this very instance rather than a copy, so setters on the returned builder modify
        // this object.
        return new VirtualLinkDescriptorConcreteBuilder(this);
    }

    /**
     * Creates a builder for VirtualLinkDescriptor
     * 
     * @return a new builder
     */
    public static VnfLinkDescriptorBuilder builder() {
        return new VirtualLinkDescriptorConcreteBuilder();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Null fields are dropped from the output, so a link with only the name x set and nothing
        // else prints VnfLinkDescriptorImpl{name=x}.
        return Objects.toStringHelper(this)
                      .omitNullValues()
                      .add("uuid", uuid)
                      .add("name", name)
                      .add("description", description)
                      .add("root_requirement", rootBandwidth)
                      .add("leaf_requirement", leafBandwidth)
                      .add("vnf_id", vnfId)
                      .add("connectivity_type", connectivityType)
                      .add("qos", qosOptions)
                      .add("test_access", testAccess)
                      .add("connection_points", connectionPoints)
                      .toString();
    }

    /**
     * @see com.obviro.rest.nfv.api.descriptor.builders.VnfLinkDescriptorBuilder
     */
    public static class VirtualLinkDescriptorConcreteBuilder extends
            BasicBuilder<VnfLinkDescriptor, VirtualLinkDescriptorConcreteBuilder> implements VnfLinkDescriptorBuilder {

        VnfLinkDescriptorImpl v;

        /**
         * Initializes a new empty builder
         */
        public VirtualLinkDescriptorConcreteBuilder() {
            v = new VnfLinkDescriptorImpl();
        }

        /**
         * Initializes builder from an existing entity
         * 
         * @param in
         */
        public VirtualLinkDescriptorConcreteBuilder(VnfLinkDescriptor in) {
            // Casts rather than copies, so the argument must be a VnfLinkDescriptorImpl or a
            // ClassCastException follows. Later setter calls mutate the argument itself.
            v = (VnfLinkDescriptorImpl) in;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder from(VnfLinkDescriptor in) {
            // Replaces the target instance. Anything set earlier stays on the previous target and
            // is not carried over to the new one.
            v = (VnfLinkDescriptorImpl) in;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder vnfId(String vnfId) {
            v.vnfId = vnfId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder connectivityType(String type) {
            v.connectivityType = type;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder rootBandwidth(String rootBandwidth) {
            v.rootBandwidth = rootBandwidth;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder leafBandwidth(String leafBandwidth) {
            v.leafBandwidth = leafBandwidth;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder qosOptions(Set<String> qosOptions) {
            v.qosOptions = qosOptions;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder testAccess(String testAccess) {
            v.testAccess = testAccess;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptorBuilder connections(List<VnfcConnectionPoint> connections) {
            // A fresh list replaces any earlier one, so repeated calls do not accumulate. A null
            // argument leaves an empty list rather than null: connections(null) followed by
            // getConnectionReferences() gives [].
            v.connectionPoints = Lists.newArrayList();
            if (connections != null) {
                for (VnfcConnectionPoint cxn : connections) {
                    // Each element must be a VnfcConnectionPointImpl. Any other implementation
                    // throws ClassCastException partway through, leaving the entries added so far
                    // in the new list.
                    v.connectionPoints.add((VnfcConnectionPointImpl) cxn);
                }
            }
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected VnfLinkDescriptor reference() {
            return v;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfLinkDescriptor build() {
            // Returns the builder's live instance, so calling build twice yields the same object,
            // and setters called after build still change it.
            return v;
        }
    }
}
