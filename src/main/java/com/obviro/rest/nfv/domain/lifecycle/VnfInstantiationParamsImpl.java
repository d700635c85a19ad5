/*
 * Carries the descriptor identifier and flavor, VIM ID, caller-side IDs, namespace, scaling
 * method, constraints and network service IDs, which Jackson names vnf_instantiation when it wraps
 * root values. Values enter only through the nested builder, whose setters write straight into a
 * single shared instance. builder() starts from an empty object, toBuilder() edits this one in
 * place, and build() returns that same object. Most setters store the argument as is, while
 * constraints() copies its input into a new HashSet of ConstraintImpl.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.ScalingMethod;
import com.obviro.rest.nfv.api.lifecycle.VnfInstantiationParams;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstantiationParamsBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Parameters used when instantiating a VNF
 *
 */
@JsonRootName("vnf_instantiation")
public class VnfInstantiationParamsImpl extends GenericNfvEntity implements VnfInstantiationParams {
    private static final long serialVersionUID = 5820316368249961480L;

    /** A unique ID from the caller's perspective */
    @JsonProperty("customer_oid")
    private String customerOid;

    /**
     * The ID of the
     * {@link com.obviro.rest.nfv.api.descriptor.VnfDescriptor} describing
     * the type of VNF being requested.
     */
    @JsonProperty("vnfd_identifier")
    private String vnfdIdentifier;

    /**
     * Flavor is a particular option on a VnfDescriptor, if applicable
     */
    @JsonProperty("vnfd_flavor")
    private String vnfdFlavor;

    /** ID of the VIM associated with the VNF */
    @JsonProperty("vim_id")
    private String vimId;

    /** A free-form field that a caller can use to group VNF
     * requests together */
    private String namespace;

    /** Method used to scale */
    @JsonProperty("scaling_methodology")
    private ScalingMethod scalingMethod;

    /** IDs of network services associated with the VNF */
    @JsonProperty("network_service_ids")
    private Set<String> networkServiceIds;

    /** Constraints applied to this VNF instantiation */
    private Set<ConstraintImpl> constraints;

    /**
     * Reference to a request ID that may be associated with instantiation of
     * this VNF
     */
    @JsonProperty("request_id")
    private String requestId;

    @Override
    public String getCustomerOid() {
        return customerOid;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getVnfdIdentifier() {
        return vnfdIdentifier;
    }

    @Override
    public String getVimId() {
        return vimId;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getVnfdFlavor() {
        return vnfdFlavor;
    }

    @Override
    public ScalingMethod getScalingMethod() {
        return scalingMethod;
    }

    @Override
    public Set<? extends Constraint> getConstraints() {
        // Returns the stored set itself, so callers see the instance's live constraints; it is
        // null until constraints() has been called on the builder.
        return constraints;
    }

    @Override
    @JsonIgnore
    public Set<String> getNetworkServiceIdentifiers() {
        // @JsonIgnore keeps this getter, whose name differs from the field, from adding a second
        // JSON property; the IDs are written from the annotated field as network_service_ids.
        return networkServiceIds;
    }

    @Override
    public VnfInstantiationParamsBuilder toBuilder() {
        // Edits this object in place through the returned builder.
        return new VnfParamsConcreteBuilder(this);
    }

    /**
     * Get a vendor-specific VnfParam builder
     * @return Concrete VnfParam builder
     */
    public static VnfInstantiationParamsBuilder builder() {
        return new VnfParamsConcreteBuilder();
    }

    @Override
    public String toString() {
        // The descriptor identifier is printed under vnf_identifier, customerOid and requestId are
        // not printed, and null fields are skipped; name and description come from
        // GenericNfvEntity.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("name", name)
                .add("description", description)
                .add("vnf_identifier", vnfdIdentifier)
                .add("vim_id", vimId)
                .add("namespace", namespace)
                .add("vnfd_flavor", vnfdFlavor)
                .add("scaling_methodology", scalingMethod)
                .add("constraints", constraints)
                .add("network_service_ids", networkServiceIds)
                .toString();
    }

    /**
     * Builder class used to create a vendor-specific VnfInstantiationParams object
     * Example:
     * <pre>
     * {@code
     * VnfInstantiationParams p =
     *     VnfInstantiationParamsImpl.builder()
     *         .descriptorId("0393477")
     *         .build();
     * }
     * </pre>
     */
    static class VnfParamsConcreteBuilder extends BasicBuilder<VnfInstantiationParams, VnfParamsConcreteBuilder> implements VnfInstantiationParamsBuilder {
        /**
         * The instance every setter writes to; build() and reference() return it uncopied.
         */
        VnfInstantiationParamsImpl p = null;

        /**
         * Constructor.
         */
        public VnfParamsConcreteBuilder() {
            p = new VnfInstantiationParamsImpl();
        }

        /**
         * Constructor
         * @param in VnfInstantiationParamsImpl to use
         */
        public VnfParamsConcreteBuilder(final VnfInstantiationParams in) {
            // Requires a VnfInstantiationParamsImpl; any other implementation throws
            // ClassCastException.
            p = (VnfInstantiationParamsImpl) in;
        }

        @Override
        public VnfInstantiationParams build() {
            return p;
        }

        @Override
        public VnfInstantiationParamsBuilder from(final VnfInstantiationParams in) {
            // Redirects later setters onto in itself rather than copying its fields.
            p = (VnfInstantiationParamsImpl) in;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder descriptorId(final String descriptorId) {
            // descriptorId fills vnfdIdentifier, the field serialised as vnfd_identifier.
            p.vnfdIdentifier = descriptorId;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder flavor(final String vnfdFlavor) {
            // flavor fills vnfdFlavor, serialised as vnfd_flavor.
            p.vnfdFlavor = vnfdFlavor;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder customerOid(final String customerOid) {
            p.customerOid = customerOid;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder vimId(final String vimId) {
            p.vimId = vimId;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder namespace(final String namespace) {
            p.namespace = namespace;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder requestId(final String requestId) {
            p.requestId = requestId;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder scalingMethod(final ScalingMethod scalingMethod) {
            p.scalingMethod = scalingMethod;
            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder constraints(final Set<Constraint> constraints) {
            // A new set is assigned before the loop, so each call replaces earlier constraints,
            // and a null argument leaves an empty set rather than null; for example, passing two
            // constraints and then null ends with zero.
            p.constraints = Sets.newHashSet();
            if (constraints != null) {
                for (Constraint c : constraints) {
                    // Each element must be a ConstraintImpl; any other Constraint throws
                    // ClassCastException midway, leaving the new set holding only the elements
                    // added before it.
                    p.constraints.add((ConstraintImpl) c);
                }
            }

            return this;
        }

        @Override
        public VnfInstantiationParamsBuilder networkServices(final Set<String> networkServiceIds) {
            // Stores the caller's set itself without copying, so later changes to that set show in
            // this object, and null stays null.
            p.networkServiceIds = networkServiceIds;
            return this;
        }

        @Override
        protected VnfInstantiationParams reference() {
            // Gives BasicBuilder the object under construction.
            return p;
        }
    }
}
