/*
 * Describes a VNF deployment flavor: a flavor key, a set of constraints, the VDU flavors that make
 * it up and an integer scale, tagged with the id of its VNF. It maps this to snake_case JSON under
 * deployment_flavor. Values are set only through the nested builder, which writes the private
 * fields directly. toBuilder() wraps this same instance so edits land on it, and build() returns
 * that object. Flavors order themselves by scale alone.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.VduFlavor;
import com.obviro.rest.nfv.api.descriptor.VnfDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDeploymentFlavorBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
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

/**
 * Class reflecting the abstract notion of a Deployment Flavor
 * within the descriptor space.
 */
@JsonRootName("deployment_flavor")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public final class VnfDeploymentFlavorImpl extends GenericNfvEntity
        implements VnfDeploymentFlavor {


    private static final long serialVersionUID = 6114612438952464121L;

    // omitNullValues drops unset references, and the scale value does not appear in this text.
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vnf_id", vnfId)
                .add("flavor_key", flavorKey)
                .add("constraints", constraints)
                .add("consituent_vdus", vduRequirements)
                .toString();
    }

    /**
     * Identifier of the target VNF.
     */
    @JsonIgnore
    private String vnfId;


    // The naming strategy would also turn flavorKey into flavor_key, so this annotation only fixes
    // that name explicitly.
    @JsonProperty("flavor_key")
    private String flavorKey;

    /**
     * A list of configuration constraints associated with
     * the definition
     * of this deployment flavor.
     */
    private Set<ConstraintImpl> constraints;

    // Serialized under constituent_vdus, a name unlike the field's. The getter getVDURequirements
    // is marked @JsonIgnore, so the list is not emitted a second time under a getter-derived name.
    @JsonProperty("constituent_vdus")
    private List<VduFlavorImpl> vduRequirements;
    
    // Primitive, so 0 when never set; compareTo sorts on this value.
    @JsonProperty("scale")
    private int scale;
    
    // Edits the single VnfDeploymentFlavorImpl held in d. The second constructor and from() adopt
    // an existing flavor by cast, so a VnfDeploymentFlavor that is not this Impl throws
    // ClassCastException.
    public static class DeploymentFlavorConcreteBuilder
            extends BasicBuilder<VnfDeploymentFlavor, DeploymentFlavorConcreteBuilder>
            implements VnfDeploymentFlavorBuilder {

        VnfDeploymentFlavorImpl d;

        public DeploymentFlavorConcreteBuilder(){
            this.d = new VnfDeploymentFlavorImpl();
        }

        public DeploymentFlavorConcreteBuilder(VnfDeploymentFlavor in){
            this.d = (VnfDeploymentFlavorImpl) in;
        }

        @Override
        public VnfDeploymentFlavor build() {
            return this.d;
        }

        @Override
        public VnfDeploymentFlavorBuilder from(VnfDeploymentFlavor in) {
            this.d = (VnfDeploymentFlavorImpl) in;
            return this;
        }

        @Override
        public VnfDeploymentFlavorBuilder vnfId(String vnfId) {
            this.d.vnfId = vnfId;
            return this;
        }

        @Override
        public VnfDeploymentFlavorBuilder flavorKey(String flavorKey) {
            this.d.flavorKey = flavorKey;
            return this;
        }

        /**
         * Always builds a new HashSet, dropping any constraints set earlier. Null gives an empty
         * set, each element must be a ConstraintImpl, and duplicates collapse by ConstraintImpl's
         * equals and hashCode.
         */
        @Override
        public VnfDeploymentFlavorBuilder constraints(Set<Constraint> constraints) {
            this.d.constraints = Sets.newHashSet();
            if(constraints != null) {
                for(Constraint c : constraints){
                    this.d.constraints.add((ConstraintImpl)c);
                }
            }
            return this;
        }

        /**
         * Replaces the list with a new one that keeps the given order. Null yields an empty list,
         * and each element must be a VduFlavorImpl.
         */
        @Override
        public VnfDeploymentFlavorBuilder vdus(List<VduFlavor> vduRequirements) {
            this.d.vduRequirements = Lists.newArrayList();
            if(vduRequirements != null) {
                for(VduFlavor vdu : vduRequirements){
                    this.d.vduRequirements.add((VduFlavorImpl)vdu);
                }
            }
            return this;
        }

        /**
         * Exposes the flavor under construction to the base builder.
         */
        @Override
        protected VnfDeploymentFlavor reference() {
            return this.d;
        }

		@Override
		public VnfDeploymentFlavorBuilder scale(int scale) {
			this.d.scale = scale;
			return this;
		}
    }


    public String getVnfId() {
        return vnfId;
    }


    public String getFlavorKey() {
        return flavorKey;
    }

    /**
     * Returns a set of configuration constraints associated with the definition
     * of this deployment flavor.
     */
    public Set<? extends Constraint> getConstraints() {
        return constraints;
    }


    @JsonIgnore
    public List<? extends VduFlavor> getVDURequirements() {
        return vduRequirements;
    }

    @Override
    public VnfDeploymentFlavorBuilder toBuilder() {
        return new DeploymentFlavorConcreteBuilder(this);
    }

    public static VnfDeploymentFlavorBuilder builder(){
        return new DeploymentFlavorConcreteBuilder();
    }

	@Override
	public int getScale() {
		return scale;
	}
	

	// Compares by scale only: scale 1 against scale 4 gives a negative value, and two flavors of
	// scale 3 compare as 0 regardless of key or VDUs.
	@Override
	public int compareTo(VnfDeploymentFlavor o) {
		return Integer.valueOf(scale).compareTo(Integer.valueOf(o.getScale()));
	}
}
