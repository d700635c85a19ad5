/*
 * Models one connection point of a VNF component as a Jackson-mapped entity, with a builder that
 * writes directly into a single instance. Getters expose the stored values, the builder's setters
 * fill them, and build returns that same object. toBuilder and from wrap an existing instance
 * instead of copying it, so edits made through the builder alter the original.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.builders.VnfcConnectionPointBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * Fields without an explicit JsonProperty go through the underscore naming strategy, so
 * virtualLinkReference becomes virtual_link_reference and isManagementInterface becomes
 * management_interface.
 */
@JsonRootName("connection_point")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class VnfcConnectionPointImpl extends GenericNfvEntity implements VnfcConnectionPoint {

	private static final long serialVersionUID = -4596218085673254049L;
	// Explicitly named vnfc_id here and vnf_id below; the naming strategy would derive the same
	// keys from the field names.
	@JsonProperty("vnfc_id")
    private String vnfcId;
    private String type;
    @JsonProperty("vnf_id")
    private String vnfId;
    private String virtualLinkReference;
    private String virtualLinkName;
    // A primitive, so an unset flag reads as false rather than null.
    private boolean managementInterface;
    // Stays null unless role is called on the builder.
    private ConnectionPointRole role;

    /**
     * Creates connection point
     */
    public VnfcConnectionPointImpl() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVnfcId() {
        return vnfcId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVirtualLinkName() {
        return virtualLinkName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVirtualLinkReference() {
        return virtualLinkReference;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isManagementInterface() {
        return managementInterface;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionPointRole getRole() {
        return role;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVnfId() {
        return vnfId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VnfcConnectionPointBuilder toBuilder() {
        // Wraps this instance itself, so builder setters change this object.
        return new VnfcConnectionPointConcreteBuilder(this);
    }

    /**
     * Creates a builder for VnfcConnectionPoint
     * 
     * @return a new builder
     */
    public static VnfcConnectionPointBuilder builder() {
        return new VnfcConnectionPointConcreteBuilder();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // omitNullValues drops null strings, but management_interface always appears because the
        // boolean boxes to a non-null value. A point with no string fields set prints
        // VnfcConnectionPointImpl{management_interface=false}.
        return Objects.toStringHelper(this)
                      .omitNullValues()
                      .add("uuid", uuid)
                      .add("name", name)
                      .add("description", description)
                      .add("vnfc_id", vnfcId)
                      .add("type", type)
                      .add("management_interface", managementInterface)
                      .add("virtual_link_reference", virtualLinkReference)
                      .add("virtual_link_name", virtualLinkName)
                      .toString();
    }

    /**
     * @see com.obviro.rest.nfv.api.descriptor.builders.VnfcConnectionPointBuilder
     */
    public static class VnfcConnectionPointConcreteBuilder extends
            BasicBuilder<VnfcConnectionPoint, VnfcConnectionPointConcreteBuilder> implements VnfcConnectionPointBuilder {

        private VnfcConnectionPointImpl c;

        /**
         * Initializes a new empty builder
         */
        public VnfcConnectionPointConcreteBuilder() {
            // Starts from a blank point whose strings and role are null and whose management flag
            // is false.
            c = new VnfcConnectionPointImpl();
        }

        /**
         * Initializes builder from existing entity
         * 
         * @param in
         */
        public VnfcConnectionPointConcreteBuilder(VnfcConnectionPoint in) {
            // Casts the argument, so only VnfcConnectionPointImpl instances are accepted; any
            // other implementation throws ClassCastException.
            c = (VnfcConnectionPointImpl) in;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder from(VnfcConnectionPoint in) {
            // Retargets the builder at another existing instance without copying. Values set on
            // the old target remain on that object.
            c = (VnfcConnectionPointImpl) in;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPoint build() {
            // Returns the live instance held by the builder, so later setter calls still modify
            // the object already returned.
            return c;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder vnfId(String vnfId) {
            c.vnfId = vnfId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder type(String type) {
            c.type = type;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder role(ConnectionPointRole role) {
            c.role = role;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder managementInterface(boolean managementInterface) {
            // Explicitly setting false is indistinguishable from never calling this method,
            // because the field already defaults to false.
            c.managementInterface = managementInterface;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder virtualLinkReference(String ref) {
            c.virtualLinkReference = ref;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder virtualLinkName(String virtualLink) {
            c.virtualLinkName = virtualLink;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VnfcConnectionPointBuilder vnfcId(String vnfcId) {
            c.vnfcId = vnfcId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected VnfcConnectionPoint reference() {
            // Hands back the same object that build returns.
            return c;
        }
    }
}
