/*
 * Describes how one VNF takes part in a service deployment flavor: which VNF and which of its
 * flavors, how many instances it needs, and its capability, affinity and redundancy settings.
 * Jackson writes it with lower-case underscore names. It has no JSON root name of its own; it
 * appears as an element of the constituent_vnfs list of ServiceDeploymentFlavorImpl, whose builder
 * requires elements of this concrete class. As there, the nested builder writes straight into one
 * instance, build() returns that instance, and toBuilder() edits this object in place rather than
 * a copy.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.ServiceVnfFlavor;
import com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * Implementation of Vnf Flavor
 * 
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid","uuid","description"})
public class ServiceVnfFlavorImpl extends GenericNfvEntity implements ServiceVnfFlavor{
  private static final long serialVersionUID = -3822025108586258039L;
  @JsonProperty("vnf_flavor_name")
  private String vnfFlavorName; 
  @JsonProperty("vnf_flavor_id")
  private String vnfFlavorId;
  @JsonProperty("vnf_id")
  private String vnfId;
  @JsonProperty("vnf_name")
  private String vnfName;
  // A primitive, so it reads 0 until set and always shows in toString even though null values are
  // omitted there.
  @JsonProperty("instances_required")
  private int instancesRequired;
  // These carry no explicit key; the naming strategy leaves single-word names unchanged, so JSON
  // uses capability and affinity.
  private String capability;
  private String affinity;
  @JsonProperty("redundancy_model")
  private String redundancyModel;
  @Override
  public String getVnfFlavorId() {
    return this.vnfFlavorId;
  }
  // This getter is marked ignored for JSON, so the value is carried by the field annotated as
  // vnf_flavor_name instead.
  @Override
  @JsonIgnore
  public String getVnfFlavorName() {
    return this.vnfFlavorName;
  }
  @Override
  public String getVnfId() {
    return this.vnfId;
  }
  @Override
  public String getVnfName() {
    return this.vnfName;
  }
  @Override
  public String getRedundancyModel() {
    return this.redundancyModel;
  }
  @Override
  public String getAffinity() {
    return this.affinity;
  }
  @Override
  public String getCapability() {
    return this.capability;
  }
  @Override
  public int getInstancesRequired() {
    return this.instancesRequired;
  }
  
  @Override
  public ServiceVnfFlavorBuilder toBuilder() {
    // Hands this object itself to the builder, so its setters change this instance.
    return new ServiceVnfFlavorConcreteBuilder(this);
  }
  

  /**
   * 
   * 
   * <p>Creates a new empty {@link com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder}</p>
   *
   * @return the {@link com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder}
   *
   */
  public static ServiceVnfFlavorBuilder builder() {
    return new ServiceVnfFlavorConcreteBuilder();
  }
  
  @Override
  public String toString() {
    // Fields appear in the order listed with nulls skipped; instances_required, being an int, is
    // always present.
    return Objects
      .toStringHelper(this)
      .omitNullValues()
      .add("uuid", uuid)
      .add("name", name)
      .add("description", description)
      .add("vnf_flavor_id", vnfFlavorId)
      .add("vnf_flavor_name", vnfFlavorName)
      .add("vnf_name", vnfName)
      .add("instances_required", instancesRequired)
      .add("capability", capability)
      .add("affinity", affinity)
      .add("redundancy_model", redundancyModel)
      .toString();
  }

  /**
   * 
   * <p>Our concrete implementation of the builder pattern</p>
   * Title: ServiceVnfFlavorConcreteBuilder<br>
   * Package: com.obviro.rest.nfv.domain.descriptor<br> 
   */
  public static class ServiceVnfFlavorConcreteBuilder extends
      BasicBuilder<ServiceVnfFlavor, ServiceVnfFlavorConcreteBuilder>
      implements ServiceVnfFlavorBuilder {
    /**
     * The instance being edited. Each constructor replaces the initial null, so it stays null only
     * if null is passed to the copying constructor or to from().
     */
    ServiceVnfFlavorImpl f = null;
    public ServiceVnfFlavorConcreteBuilder(){
      this.f = new ServiceVnfFlavorImpl();
     }
     
     public ServiceVnfFlavorConcreteBuilder(ServiceVnfFlavor in){
       // Casts without copying; a ServiceVnfFlavor of another class raises ClassCastException.
       this.f = (ServiceVnfFlavorImpl)in;
     }

    @Override
    public ServiceVnfFlavor build() {
      return this.f;
    }

    @Override
    public ServiceVnfFlavorBuilder from(ServiceVnfFlavor in) {
      // Re-targets the builder, so subsequent setters write into the passed object.
      this.f = (ServiceVnfFlavorImpl)in;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#vnfId(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder vnfId(String vnfId) {
      this.f.vnfId = vnfId;
      return this;
    }
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#vnfFlavorName(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder vnfFlavorName(String vnfFlavorName) {
      this.f.vnfFlavorName = vnfFlavorName;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#flavorId(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder flavorId(String flavorId) {
      // Sets vnfFlavorId, the value read by getVnfFlavorId and written to JSON as vnf_flavor_id.
      this.f.vnfFlavorId = flavorId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#redundancyModel(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder redundancyModel(String redundancyModel) {
      this.f.redundancyModel = redundancyModel;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#affinity(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder affinity(String affinity) {
      this.f.affinity = affinity;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#capability(java.lang.String)
     */
    @Override
    public ServiceVnfFlavorBuilder capability(String capability) {
      this.f.capability = capability;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder#instancesRequired(int)
     */
    @Override
    public ServiceVnfFlavorBuilder instancesRequired(int instances) {
      // No range check: zero or negative counts are stored as given.
      this.f.instancesRequired = instances;
      return this;
    }

 
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.common.BasicBuilder#reference()
     */
    @Override
    protected ServiceVnfFlavor reference() {
      // Returns the same instance that build() returns.
      return this.f;
    }

  }
}
