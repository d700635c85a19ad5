/*
 * Models one VDU of a VNF descriptor: its image, CPU, memory and disk needs, instance bounds,
 * availability and monitoring settings, plus collections of VNF components, data values, lifecycle
 * tasks and license requirements. Jackson maps it under the root name vdu with lower-case
 * underscore keys and leaves out the VNF id. The nested builder writes directly into one instance
 * that build() returns, and toBuilder() wraps this object itself, so edits reach the original.
 * Each collection setter casts its elements to concrete implementation classes. Most of these
 * setters replace the collection, while the data-value setter empties and refills the set it
 * already holds. VDUs order by ordinal.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ResourceCreationMethod;
import com.obviro.rest.nfv.api.descriptor.VDU;
import com.obviro.rest.nfv.api.descriptor.VnfComponent;
import com.obviro.rest.nfv.api.descriptor.builders.VduBuilder;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.license.LicenseInfoImpl;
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

/**
 * Implementation of the VDU portion of a network service descriptor.  To change
 * an instance, use the {@link com.obviro.rest.nfv.api.descriptor.builders.VduBuilder}
 * through the {@link VDU#toBuilder()} method.
 * 
 */
@JsonRootName("vdu")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid","uuid","description"})
public final class VduImpl extends GenericNfvEntity implements VDU{
  private static final long serialVersionUID = -4741178300877501447L;
  // Sort key for compareTo; it stays 0 until the builder sets it.
  private int ordinal = 0;
  // Excluded from JSON, so a VDU read from JSON has a null VNF id until the builder's vnfId method
  // sets it.
  @JsonIgnore
  private String  vnfId;
  // image and imageId carry no explicit key; the naming strategy turns them into image and
  // image_id.
  private String image;
  private String imageId;
  // CPU, memory and disk default to 0 and are overwritten by the builder's cpu, memory and disk
  // methods without any range check.
  @JsonProperty("cpu_requirement")
  private int cpuRequired = 0;
  @JsonProperty("memory_requirement")
  private int memoryRequired = 0;
  @JsonProperty("disk_requirement")
  private int diskRequired = 0;
  // Nothing ties min to max; the builder stores each as given, so a minimum above the maximum is
  // accepted.
  @JsonProperty("min_instances")
  private int minInstances;
  @JsonProperty("max_instances")
  private int maxInstances;
  @JsonProperty("bandwidth_requirement")
  private String bandwidthRequired;
  @JsonProperty("high_availability")
  private String highAvailability;
  @JsonProperty("sys_object_id")
  private String sysObjectId;
  @JsonProperty("resource_creation_method")
  private ResourceCreationMethod resourceCreationMethod;
  // The builder stores the caller's set itself here, not a copy.
  @JsonProperty("monitoring_parameters")
  private Set<String> monitoringParameters;
  // The collections below hold concrete implementation classes; the builder casts each incoming
  // interface value to them.
  @JsonProperty("vnf_components")
  private List<VnfComponentImpl> vnfComponents;
  @JsonProperty("data_values")
  private Set<DataValueImpl> dataValues;
  @JsonProperty("lifecycle_tasks")
  private Set<LifecycleTaskImpl> lifecycleTasks;
  // No explicit key, so the naming strategy writes it as license_requirements.
  private List<LicenseInfoImpl> licenseRequirements;
  
  @Override
  public int getOrdinal() {
    return this.ordinal;
  }
    
  @Override
  public String getVnfId() {
    return this.vnfId;
  }
  
  @Override
  public String getImage() {
    return this.image;
  }

  @Override
  public String getImageId() {
    return this.imageId;
  }

  @Override
  public int getMemoryRequired() {
    return this.memoryRequired;
  }

  @Override
  public int getCpuRequired() {
    return this.cpuRequired;
  }

  @Override
  public int getDiskRequired() {
    return this.diskRequired;
  }

  @Override
  public int getMinInstances() {
    return this.minInstances;
  }

  @Override
  public int getMaxInstances() {
    return this.maxInstances;
  }

  @Override
  public String getBandwidthRequired() {
    return this.bandwidthRequired;
  }

  @Override
  public String getHighAvailability() {
    return this.highAvailability;
  }

  @Override
  public String getSysObjectId() {
    return this.sysObjectId;
  }

  @Override
  public ResourceCreationMethod getResourceCreationMethod() {
    return this.resourceCreationMethod;
  }

  @Override
  public Set<String> getMonitoringParameters() {
    // Returns the stored set itself, so changes made by the caller reach this VDU.
    return monitoringParameters;
  }

  @Override
  public Set<? extends NfvDataValue> getDataValues() {
    // This and the collection getters below return the live collection, or null if it was never
    // set.
    return dataValues;
  }
  
  @Override
  public List<? extends VnfComponent> getVnfComponents() {
    return (vnfComponents);
  }

 
  @Override
  public Set<? extends LifecycleTask> getLifecycleTasks() {
    return (lifecycleTasks);
  }

 
  @Override
  public List<? extends LicenseInfo> getLicenseRequirements() {
    return (licenseRequirements);
  }

  @Override
  public VduBuilder toBuilder() {
    // Passes this object, not a copy, so builder calls change this VDU.
    return new VDUConcreteBuilder(this);
  }
  
  
  
  /**
   * 
   * 
   * <p>Create a new empty {@link VduBuilder}</p>
   *
   * @return the new {@link VduBuilder}
   *
   */
  public static VduBuilder builder() {
    return new VDUConcreteBuilder();
  }
  
  @Override
  public int compareTo(VDU another) {
    // Compares by ordinal alone. For example, ordinals 1 and 3 give a negative result, and equal
    // ordinals give 0 whatever the other fields hold.
    Integer ordinal = getOrdinal();
    return ordinal.compareTo(another.getOrdinal());
  }

  @Override
  public String toString() {
    // Null values are dropped, but the int requirements always appear, even at 0.
    return Objects
      .toStringHelper(this)
      .omitNullValues()
      .add("uuid", uuid)
      .add("name", name)
      .add("description", description)
      .add("vnf_id", vnfId)
      .add("image", image)
      .add("image_id", imageId)
      .add("cpu_requirement", cpuRequired)
      .add("memory_requirement", memoryRequired)
      .add("disk_requirement", diskRequired)
      .add("bandwidth_requirement", bandwidthRequired)
      .add("high_availability", highAvailability)
      .add("monitoring_parameters", monitoringParameters)
      .add("vnf_connections", vnfComponents)
      .add("data_values", dataValues)
      .add("lifecycle_tasks", lifecycleTasks)
      .add("license_requirements", licenseRequirements)
      .toString();
  }

  /**
   * 
   * <p>The concrete implementation of the {@link VduBuilder}</p>
   * Title: VDUConcreteBuilder<br>
   * Package: com.obviro.rest.nfv.domain.descriptor<br> 
   */
  public static class VDUConcreteBuilder extends BasicBuilder<VDU, VDUConcreteBuilder> implements VduBuilder {
    /**
     * The instance under edit, shared with whoever called toBuilder() or from().
     */
    private VduImpl v;
    public VDUConcreteBuilder(){
      this.v = new VduImpl();
     }
     
     public VDUConcreteBuilder(VDU in){
      // Casts without copying; a VDU of another class throws ClassCastException.
      this.v = (VduImpl)in;
     }

    @Override
    public VDU build() {
      return this.v;
    }

    @Override
    public VduBuilder from(VDU in) {
      // Re-targets later setters to the given object.
      this.v = (VduImpl)in; 
      return this;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#vnfId(java.lang.String)
     */
    @Override
    public VduBuilder vnfId(String vnfId) {
      this.v.vnfId = vnfId;
      return this;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#ordinal(int)
     */
    @Override
    public VduBuilder ordinal(int ordinal) {
      this.v.ordinal = ordinal;
      return this;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#image(java.lang.String)
     */
    @Override
    public VduBuilder image(String image) {
      this.v.image = image;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#imageId(java.lang.String)
     */
    @Override
    public VduBuilder imageId(String imageId) {
      this.v.imageId  = imageId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#memory(int)
     */
    @Override
    public VduBuilder memory(int memory) {
      // memory, cpu and disk write the Required fields that appear in JSON as memory_requirement,
      // cpu_requirement and disk_requirement.
      this.v.memoryRequired  = memory;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#cpu(int)
     */
    @Override
    public VduBuilder cpu(int cpu) {
      this.v.cpuRequired  = cpu;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#disk(int)
     */
    @Override
    public VduBuilder disk(int disk) {
      this.v.diskRequired  = disk;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#bandwidth(java.lang.String)
     */
    @Override
    public VduBuilder bandwidth(String bandwidth) {
      this.v.bandwidthRequired  = bandwidth;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#minInstances(int)
     */
    @Override
    public VduBuilder minInstances(int minInstances) {
      // Stored without being compared to maxInstances.
      this.v.minInstances  = minInstances;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#maxInstances(int)
     */
    @Override
    public VduBuilder maxInstances(int maxInstances) {
      this.v.maxInstances  = maxInstances;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#highAvailability(java.lang.String)
     */
    @Override
    public VduBuilder highAvailability(String highAvailability) {
      this.v.highAvailability  = highAvailability;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#sysObjectId(java.lang.String)
     */
    @Override
    public VduBuilder sysObjectId(String sysObjectId) {
      this.v.sysObjectId  = sysObjectId;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#resourceCreationMethod(com.obviro.rest.nfv.api.descriptor.ResourceCreationMethod)
     */
    @Override
    public VduBuilder resourceCreationMethod(ResourceCreationMethod method) {
      // Null is accepted and leaves the creation method unset.
      this.v.resourceCreationMethod = method;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#monitoringParameters(java.util.Set)
     */
    @Override
    public VduBuilder monitoringParameters(Set<String> parameters) {
      // Keeps the caller's set rather than a copy, so later edits to it by the caller change this
      // VDU; null clears the field.
      this.v.monitoringParameters = parameters;
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#dataValues(java.util.Set)
     */
    @Override
    public VduBuilder dataValues(Set<NfvDataValue> data) {
      // Creates the set only when absent and then clears it. A call therefore replaces earlier
      // values while reusing the same set object, and anyone already holding it from getDataValues
      // sees the change.
      if ( this.v.dataValues == null ) {
        this.v.dataValues = Sets.newHashSet();
      }
      this.v.dataValues.clear();
      // A null argument leaves the set empty rather than null.
      if ( data != null ) {
        for ( NfvDataValue dv : data ) {
          // Duplicates, as judged by DataValueImpl equality, collapse into one. An element of
          // another class throws ClassCastException after the set was cleared and the earlier
          // elements were added.
          this.v.dataValues.add((DataValueImpl) dv);
        }
      } 
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#vnfComponents(java.util.List)
     */
    @Override
    public VduBuilder vnfComponents(List<VnfComponent> connectionList) {
      // Builds a fresh list on each call, so previous components are replaced, not merged, and a
      // list that callers got earlier stays unchanged. Null input gives an empty list, and order
      // follows the input.
      this.v.vnfComponents = Lists.newArrayList();
      if ( connectionList != null ) {
        for(VnfComponent c:connectionList){
          this.v.vnfComponents.add((VnfComponentImpl)c);
        }
      } 
      return this;
    }


    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#lifecycleTasks(java.util.Set)
     */
    @Override
    public VduBuilder lifecycleTasks(Set<LifecycleTask> lifecycleTasks) {
      // Builds a fresh HashSet on each call, replacing earlier tasks. Equal tasks collapse into
      // one, and iteration order need not match the input.
      this.v.lifecycleTasks = Sets.newHashSet();
      if ( lifecycleTasks != null ) {
        for(LifecycleTask task : lifecycleTasks ) {
          this.v.lifecycleTasks.add((LifecycleTaskImpl)task);
        }
      } 
      return this;
    }

    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.api.descriptor.builders.VduBuilder#licenseRequirements(java.util.List)
     */
    @Override
    public VduBuilder licenseRequirements(List<LicenseInfo> licenses) {
      // Replaces any earlier licenses, unlike VduFlavorImpl's builder, which appends. Null input
      // yields an empty list.
      this.v.licenseRequirements = Lists.newArrayList();
      if ( licenses != null ) {
        for(LicenseInfo lic : licenses) {
          this.v.licenseRequirements.add((LicenseInfoImpl)lic);
        }
      } 
      return this;
    }

   
    /* (non-Javadoc)
     * @see com.obviro.rest.nfv.common.BasicBuilder#reference()
     */
    @Override
    protected VDU reference() {
      // Returns the same instance that build() returns.
      return this.v;
    }
  }

}
