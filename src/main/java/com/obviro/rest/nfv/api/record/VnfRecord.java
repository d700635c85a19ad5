/*
 * Read-only view of a deployed VNF: its descriptor, vendor, version and deployment flavor; the
 * VNFM, OSS and VIM it is bound to; its namespace, address, localization and customer. It also
 * holds its virtual links, connection points, VDU records and network services, its status and
 * timestamps, and the operation currently running on it with that operation's date.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.VnfRecordBuilder;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.rest.service.api.Customer;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface VnfRecord extends DataRecord, Buildable<VnfRecordBuilder>, Comparable<VnfRecord> {
	
	@Override
	public String getDescriptorId(); // Our internal ID. 
	public String getVendor();
	public String getVersion();
	public String getDeploymentFlavorId();
	public String getVnfmId();
	public String getForeignId();
	public String getOssId();
	public String getVimId();
	public String getNamespace();
	public String getVnfAddress();
	public String getLocalization();
	public String getCustomerOid();
	public Customer getCustomer();
	
	public Set<String> getMonitoringParameters();
	
	public List<? extends VnfLinkRecord> getVirtualLinks();
	public List<? extends ConnectionPointRecord> getConnectionPoints();
	public List<? extends VduRecord> getVduRecords();
	
	public Set<? extends NetworkService> getNetworkServices();
	
	public VnfStatus getStatus();
	
	/**
	 * Jackson writes these dates as strings with millisecond precision, and the Z letter gives a
	 * numeric time-zone offset such as +0000.
	 */
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getCreated();
	
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getLastModified();
	
	public String getSummaryString(String layout);
	
	public String getActiveOperation();
	public Date getOperationDate();
}
