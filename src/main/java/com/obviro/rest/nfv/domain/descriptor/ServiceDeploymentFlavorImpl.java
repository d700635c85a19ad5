/*
 * Holds one deployment flavor of a network service: the service id, a flavor key, a scale figure
 * and the list of constituent VNF flavors. Jackson maps it with lower-case underscore names under
 * the root name deployment_flavor. Instances are filled only through the nested builder, which
 * writes straight into the private fields of one instance. build() hands back that same instance,
 * and toBuilder() wraps the current object rather than a copy, so edits made through it change the
 * original. Flavors sort by scale, smaller first.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.ServiceDeploymentFlavor;
import com.obviro.rest.nfv.api.descriptor.ServiceVnfFlavor;
import com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder;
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

/**
 * Implementation of the Deployment Flavor
 * 
 */
@JsonRootName(value="deployment_flavor")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid","uuid","description"})
public final class ServiceDeploymentFlavorImpl extends GenericNfvEntity implements ServiceDeploymentFlavor{
  private static final long serialVersionUID = -6174526047833876624L;
  // Written to JSON as service_id; the builder's networkServiceId method is the only code here
  // that sets it.
  @JsonProperty("service_id")
  private String networkServiceId;
  @JsonProperty("flavor_key")
  private String flavorKey;
  // Holds concrete ServiceVnfFlavorImpl elements rather than the interface type; the builder casts
  // each incoming value to that class.
  @JsonProperty("constituent_vnfs")
  private List<ServiceVnfFlavorImpl> vnfs;  
  @JsonProperty("scale")
  private int scale;

  @Override
  public String getNetworkServiceId() {
    return this.networkServiceId;
  }

  @Override
  public String getFlavorKey() {
    return this.flavorKey;
  }

  // Kept out of JSON so the list is carried only by the annotated field under constituent_vnfs.
  // Returns the live list, not a copy, or null if no list was ever set.
  @Override
  @JsonIgnore
  public List<? extends ServiceVnfFlavor> getVnfFlavors() {
    return this.vnfs;
  }

  @Override
  public int getScale() {
    return this.scale;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  @Override
  public int compareTo(ServiceDeploymentFlavor arg0) {
    // Compares by scale alone, so flavors with equal scale tie at 0 whatever their keys. For
    // example, scale 2 against scale 5 gives a negative result, which puts the smaller one first.
    return Integer.valueOf(getScale()).compareTo(arg0.getScale());
  }

  @Override
  public ServiceDeploymentFlavorBuilder toBuilder() {
    // Passes this very object, so every setter on the returned builder mutates this instance in
    // place.
    return new ServiceDeploymentFlavorConcreteBuilder(this);
  }
  

  /**
   * 
   * 
   * <p>Creates a new empty {@link com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder}</p>
   *
   * @return the {@link com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder}
   *
   */
  public static ServiceDeploymentFlavorBuilder builder() {
    return new ServiceDeploymentFlavorConcreteBuilder();
  }
  
  @Override
  public String toString() {
    // Null strings and a null list are left out of the text, and scale is not part of it.
    return Objects
      .toStringHelper(this)
      .omitNullValues()
      .add("uuid", uuid)
      .add("name", name)
      .add("description", description)
      .add("service_id", this.networkServiceId)
      .add("flavor_key", this.flavorKey)
      .add("constituent_vnfs", this.vnfs)
      .toString();
  }
 
  
  /**
   * 
   * <p>Our concrete implementation of the builder pattern</p>
   * Title: ServiceDeploymentFlavorConcreteBuilder<br>
   * Package: com.obviro.rest.nfv.domain.descriptor<br> 
   */
  public static class ServiceDeploymentFlavorConcreteBuilder extends
      BasicBuilder<ServiceDeploymentFlavor, ServiceDeploymentFlavorConcreteBuilder>
      implements ServiceDeploymentFlavorBuilder {
    /**
     * The instance under construction. Every setter writes into it and build() returns it
     * unchanged, so repeated build() calls yield the same shared object, not fresh copies.
     */
    ServiceDeploymentFlavorImpl d;
    public ServiceDeploymentFlavorConcreteBuilder() {
      this.d = new ServiceDeploymentFlavorImpl();
    }

    public ServiceDeploymentFlavorConcreteBuilder(ServiceDeploymentFlavor in) {
      // Casts rather than copies: any other implementation of ServiceDeploymentFlavor throws
      // ClassCastException here.
      this.d = (ServiceDeploymentFlavorImpl)in;
    }

    @Override
    public ServiceDeploymentFlavor build() {
      return this.d;
    }

    @Override
    public ServiceDeploymentFlavorBuilder from(ServiceDeploymentFlavor in) {
      // Switches the builder to edit the given object; later setters change it, not the one held
      // before.
      this.d = (ServiceDeploymentFlavorImpl)in; 
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder#networkServiceId(java.lang.String)
     */
    @Override
    public ServiceDeploymentFlavorBuilder networkServiceId(
        String networkServiceId) {
      this.d.networkServiceId = networkServiceId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder#flavorKey(java.lang.String)
     */
    @Override
    public ServiceDeploymentFlavorBuilder flavorKey(String flavorKey) {
      this.d.flavorKey  = flavorKey;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder#scale(int)
     */
    @Override
    public ServiceDeploymentFlavorBuilder scale(int scale) {
      this.d.scale = scale;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder#vnfs(java.util.List)
     */
    @Override
    public ServiceDeploymentFlavorBuilder vnfs(
        List<ServiceVnfFlavor> vduRequirements) {
      // Always starts a new list, so a call replaces the previous VNF flavors instead of adding to
      // them. A null argument leaves an empty list, not null. Each element must be a
      // ServiceVnfFlavorImpl or the cast throws ClassCastException.
      this.d.vnfs = Lists.newArrayList();
      if (vduRequirements != null){
        for ( ServiceVnfFlavor vdu : vduRequirements ) {
          this.d.vnfs.add((ServiceVnfFlavorImpl) vdu);
        }
      } 
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.common.BasicBuilder#reference()
     */
    @Override
    protected ServiceDeploymentFlavor reference() {
      // Gives the base builder the same instance that build() returns.
      return this.d;
    }
  }
}
