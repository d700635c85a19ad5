/*
 * Read-only view of one deployed VDU: where it is placed (VNF, VIM, cloud, flavor, image, host and
 * virtual machine), its resource requirements, monitoring parameters, VNFC instances, licenses,
 * status and timestamps. Most getters carry @JsonProperty, so Jackson maps them to snake_case keys
 * such as vnf_id instead of the camelCase names derived from the getters.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.record.builders.VduRecordBuilder;
import com.obviro.rest.nfv.common.Buildable;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface VduRecord extends DataRecord, Buildable<VduRecordBuilder>, 
		Comparable<VduRecord> {
	public int getOrdinal();
	public int getIndex();
	
	@JsonProperty("vnf_id")
	public String getVnfId();
	public String getImage();
	
	@JsonProperty("image_id")
	public String getImageId();
	
	/**
	 * Redeclared from a supertype so that the descriptor_id JSON name applies to this record.
	 */
	@Override
	@JsonProperty("descriptor_id")
	public String getDescriptorId();
	
	@JsonProperty("ip_address")
	public String getIpAddress();
	
	@JsonProperty("vim_id")
	public String getVimId();
	
	@JsonProperty("cloud_id")
	public String getCloudId(); // cloud_id
	
	@JsonProperty("flavor_id")
    public String getFlavorId(); // flavor_id
    
	public String getHostname();
    
    @JsonProperty("virtual_machine_id")
    public String getVirtualMachineId();
    
    @JsonProperty("service_oid")
    public String getServiceOid(); // service_oid
    
    @JsonProperty("equipment_oid")
    public String getEquipmentOid();
    
    /**
     * Memory, CPU and disk requirements are primitive ints and can never be null, unlike
     * bandwidth_required, which is a String.
     */
    @JsonProperty("memory_required")
    public int getMemoryRequired();
    
    @JsonProperty("cpu_required")
    public int getCpuRequired();
    
    @JsonProperty("disk_required")
    public int getDiskRequired();
      
    @JsonProperty("bandwidth_required")
    public String getBandwidthRequired();
     
    @JsonProperty("high_availability")
    public String getHighAvailability();
    
    @JsonProperty("monitoring_parameters")
    public Set<String> getMonitoringParameters(); 
    
    @JsonProperty("vnfc_instances")
	public List<? extends VnfcInstance> getVnfcInstances();
    
    public Set<? extends LicenseRecord> getLicenses();
	public VduStatus getStatus();
	public Date getCreated();
	
	@JsonProperty("last_modified")
	public Date getLastModified();
	
	public String getSummaryString(String layout);
}
