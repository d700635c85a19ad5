/*
 * Read-only view of a physical network function tied to a network service, with its vendor and
 * version, addressing and equipment identifiers, and its connection points, plus a summary
 * rendered in a layout the caller chooses.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.PnfRecordBuilder;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface PnfRecord extends DataRecord, Buildable<PnfRecordBuilder>, 
		Comparable<PnfRecord> {
	public String getVendor();
	public String getVersion();
	public String getNetworkServiceId();
	
    String getIpAddress();
    String getOamReference();
    String getEquipmentOid();
    List<? extends ConnectionPointRecord> getConnectionPoints();
    
	public String getSummaryString(String layout);
}
