/*
 * Holds an instance record with a descriptor ID and an IP address, which Jackson names
 * pnf_instance when it wraps root values. A nested builder writes straight into the fields and
 * never copies. builder() wraps a fresh empty object and toBuilder() wraps this one, so every
 * setter call changes the wrapped object itself, and build() hands back that same object.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.PnfInstance;
import com.obviro.rest.nfv.api.lifecycle.builders.PnfInstanceBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;

/**
 * Concrete PnfInstance representing instance information
 * being sent to caller
 */
@JsonRootName("pnf_instance")
public class PnfInstanceImpl extends GenericNfvEntity implements PnfInstance {
    private static final long serialVersionUID = 4517440370796471586L;

    /** Descriptor ID */
    @JsonProperty("descriptor_id")
    private String descriptorId;

    /** IP address of the provisioned service */
    @JsonProperty("ip_address")
    private String ipAddress;

    @Override
    public String getDescriptorId() {
        return descriptorId;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public PnfInstanceBuilder toBuilder() {
        // Setters on the returned builder change this object in place, not a copy.
        return new PnfInstanceConcreteBuilder(this);
    }

    /**
     * Retrieve a vendor-specific PnfInstance builder
     * @return Concrete PnfInstance builder
     */
    public static PnfInstanceBuilder builder() {
        return new PnfInstanceConcreteBuilder();
    }

    @Override
    public String toString() {
        // omitNullValues drops unset fields, so an instance built with only an IP address prints
        // just that entry; uuid comes from GenericNfvEntity.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("descriptor_id", descriptorId)
                .add("ip_address", ipAddress)
                .toString();
    }

    /**
     * Builder class used to create a vendor-specific PnfInstance object
     * Example:
     * <pre>
     * {@code
     * PnfInstance p =
     *     PnfInstanceImpl.builder()
     *         .descriptorId("000997754386757")
     *         .ipAddress("203.0.113.10")
     *         .build();
     * }
     * </pre>
     */
    static class PnfInstanceConcreteBuilder extends BasicBuilder<PnfInstance, PnfInstanceConcreteBuilder> implements PnfInstanceBuilder {
        /**
         * The one object every setter writes to; build() and reference() return it as is.
         */
        PnfInstanceImpl i = null;

        /**
         * Constructor.
         */
        public PnfInstanceConcreteBuilder() {
            i = new PnfInstanceImpl();
        }

        /**
         * Constructor.
         * @param in Instance of PnfInstance
         */
        public PnfInstanceConcreteBuilder(final PnfInstance in) {
            // The cast requires a PnfInstanceImpl; any other PnfInstance implementation throws
            // ClassCastException here.
            i = (PnfInstanceImpl) in;
        }

        @Override
        public PnfInstance build() {
            return i;
        }

        @Override
        public PnfInstanceBuilder from(PnfInstance in) {
            // Replaces the target rather than copying values from in, so later setters modify in
            // itself; the same cast rule as the constructor applies.
            i = (PnfInstanceImpl) in;
            return this;
        }

        @Override
        public PnfInstanceBuilder descriptorId(final String descriptorId) {
            i.descriptorId = descriptorId;
            return this;
        }

        @Override
        public PnfInstanceBuilder ipAddress(final String ipAddress) {
            i.ipAddress = ipAddress;
            return this;
        }

        @Override
        protected PnfInstance reference() {
            // Exposes the object under construction to BasicBuilder.
            return i;
        }
    }
}
