/*
 * Records, for one VDU, the flavor it uses, how many instances are required and the license
 * requirements it carries. Jackson maps it with lower-case underscore names under the root name
 * consituent_vdu. The nested builder edits one instance directly: build() returns it and
 * toBuilder() passes this object itself. The license setter appends to any list already held
 * rather than replacing it, so repeated calls accumulate.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.VduFlavor;
import com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.license.LicenseInfoImpl;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Implementation VDUFlavor
 * 
 */
@JsonRootName(value="consituent_vdu")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid","uuid","description"})
public class VduFlavorImpl extends GenericNfvEntity implements VduFlavor{
  private static final long serialVersionUID = -7861653006979836311L;
  @JsonProperty("vdu_name")
  private String vduName; 
  @JsonProperty("vdu_id")
  private String vduId;
  @JsonProperty("flavor_id")
  private String flavorId;
  // Serialized under instance_required (singular), while toString labels it instances_required. It
  // defaults to 0.
  @JsonProperty("instance_required")
  private int instancesRequired;
  // No explicit key, so the naming strategy writes it as license_requirements. It holds concrete
  // LicenseInfoImpl elements, which the builder casts to.
  private List<LicenseInfoImpl> licenseRequirements;

  @Override
  public String getFlavorId() {
    return this.flavorId;
  }

  @Override
  public String getVduId() {
    return this.vduId;
  }

  @Override
  public String getVduName() {
    return this.vduName;
  }

  @Override
  public int getInstancesRequired() {
    return this.instancesRequired;
  }

  @Override
  public List<? extends LicenseInfo> getLicenseRequirements() {
    // Returns the live list, or null when no licenses were ever set.
    return (licenseRequirements);
  }
  
  @Override
  public VduFlavorBuilder toBuilder() {
    // Wraps this object, so builder calls change it directly.
    return new VDUFlavorConcreteBuilder(this);
  }


  /**
   * 
   * 
   * <p>Creates a new empty {@link com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder}</p>
   *
   * @return the {@link com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder}
   *
   */
  public static VduFlavorBuilder builder() {
    return new VDUFlavorConcreteBuilder();
  }
  
  @Override
  public String toString() {
    return Objects
      .toStringHelper(this)
      .omitNullValues()
      .add("uuid", uuid)
      .add("name", name)
      .add("description", description)
      .add("vdu_name", vduName)
      .add("vdu_id", vduId)
      .add("flavor_id", flavorId)
      .add("instances_required", instancesRequired)
      .add("license_requirements", licenseRequirements)
      .toString();
  }

  /**
   * 
   * <p>The concrete implementation of the builder pattern</p>
   * Title: VDUFlavorConcreteBuilder<br>
   * Package: com.obviro.rest.nfv.domain.descriptor<br> 
   */
  public static class VDUFlavorConcreteBuilder extends
      BasicBuilder<VduFlavor, VDUFlavorConcreteBuilder> implements
      VduFlavorBuilder {
    /**
     * The instance being edited; each constructor sets it, and from() replaces it.
     */
    VduFlavorImpl v = null;
    public VDUFlavorConcreteBuilder(){
     this.v = new VduFlavorImpl();
    }
    
    public VDUFlavorConcreteBuilder(VduFlavor in){
      // Casts rather than copies; a VduFlavor of another class throws ClassCastException.
      this.v = (VduFlavorImpl)in;
    }

    @Override
    public VduFlavor build() {
      return this.v;
    }

    @Override
    public VduFlavorBuilder from(VduFlavor in) {
      this.v = (VduFlavorImpl)in;
      return this;
    }

  
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.common.BasicBuilder#reference()
     */
    @Override
    public VduFlavor reference() {
      // Returns the same instance as build().
      return this.v;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder#vduName(java.lang.String)
     */
    @Override
    public VduFlavorBuilder vduName(String vduName) {
      this.v.vduName = vduName;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder#flavorId(java.lang.String)
     */
    @Override
    public VduFlavorBuilder flavorId(String flavorId) {
      this.v.flavorId = flavorId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder#vduId(java.lang.String)
     */
    @Override
    public VduFlavorBuilder vduId(String vduId) {
      this.v.vduId = vduId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder#instancesRequired(int)
     */
    @Override
    public VduFlavorBuilder instancesRequired(int instances) {
      // Stored as given, with no range check.
      this.v.instancesRequired = instances;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder#licenseRequirements(java.util.List)
     */
    @Override
    public VduFlavorBuilder licenseRequirements(List<LicenseInfo> licenses) {
      // Creates the list only on first use, so later calls append: passing [A] and then [B] leaves
      // [A, B]. When reached through toBuilder(), the additions land in the existing object's
      // list.
      if ( this.v.licenseRequirements == null ) {
        this.v.licenseRequirements = Lists.newArrayList();
      }
      // A null argument adds nothing but still leaves a non-null list, which may be empty.
      if ( licenses != null ) {
        for(LicenseInfo lic : licenses){
          // Each element must be a LicenseInfoImpl. Any other class throws ClassCastException
          // midway, after the earlier elements have already been added.
          this.v.licenseRequirements.add((LicenseInfoImpl)lic);
        }
      } 
      return this;
    }
  }
}
