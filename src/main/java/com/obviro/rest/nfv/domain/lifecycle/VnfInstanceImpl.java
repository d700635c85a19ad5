package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.VnfInstance;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstanceBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;

/**
 * A VNF is a service element in NFV which can be mapped to or derived from
 * a traditional network element.
 *
 */
@JsonRootName("vnf_instance")
public class VnfInstanceImpl extends GenericNfvEntity implements VnfInstance {
    /**
     * Fixed serialization version; change it only when older serialized forms are meant to stop
     * reading.
     */
    private static final long serialVersionUID = -5907941072977005047L;

    /** ID of the descriptor this instance was created from */
    @JsonProperty("descriptor_id")
    private String descriptorId;

    @Override
    public String getDescriptorId() {
        return descriptorId;
    }

    @Override
    public VnfInstanceBuilder toBuilder() {
        // The builder wraps this instance itself, so its setters change this object in place.
        return new VnfInstanceConcreteBuilder(this);
    }

    /**
     * Build a vendor-specific VnfInstance object
     * @return VnfInstanceBuilder
     */
    public static VnfInstanceBuilder builder() {
        return new VnfInstanceConcreteBuilder();
    }

    @Override
    public String toString() {
        // oid, uuid, name and description are inherited from GenericNfvEntity; null fields are
        // skipped.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("descriptor_id", descriptorId)
                .toString();
    }
    /**
     * Builder class used to create a vendor-specific VnfInstance object
     * Example:
     * <pre>
     * {@code
     * VnfInstance v =
     *     VnfInstanceImpl.builder()
     *         .descriptorId("0393477")
     *         .build();
     * }
     * </pre>
     */
    static class VnfInstanceConcreteBuilder extends BasicBuilder<VnfInstance, VnfInstanceConcreteBuilder> implements VnfInstanceBuilder {
        /**
         * The one object every setter writes to and build() returns; it is never copied.
         */
        VnfInstanceImpl i = null;

        /**
         * Constructor.
         */
        public VnfInstanceConcreteBuilder() {
            i = new VnfInstanceImpl();
        }

        /**
         * Constructor.
         * @param in Reference to VnfInstance
         */
        public VnfInstanceConcreteBuilder(final VnfInstance in) {
            // Throws ClassCastException for any VnfInstance that is not a VnfInstanceImpl.
            i = (VnfInstanceImpl) in;
        }

        @Override
        public VnfInstance build() {
            // Returns the same object on every call, so setters used after build() still change
            // it.
            return i;
        }

        @Override
        public VnfInstanceBuilder from(final VnfInstance in) {
            // Later setters write to the given object instead; the previous one keeps its values.
            // Same cast rule as the constructor.
            i = (VnfInstanceImpl) in;
            return this;
        }

        @Override
        public VnfInstanceBuilder descriptorId(final String descriptorId) {
            i.descriptorId = descriptorId;
            return this;
        }

        @Override
        protected VnfInstance reference() {
            return i;
        }
    }
}
