/*
 * Describes a PNF descriptor by vendor, descriptor version, version and dates, with a list of
 * connection points, its data values and an enabled flag. Its connection points form a List, so
 * their order is kept, whereas the network service descriptor holds them in a Set.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.PnfDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface PnfDescriptor extends BasicNFVEntity, Buildable<PnfDescriptorBuilder>, Comparable<PnfDescriptor>, BasicDescriptor {

	String getVendor();
	String getDescriptorVersion();
	String getVersion();
	Date getVersionDate();
	Date getOnboardDate();

	List<? extends ConnectionPoint> getConnectionPoints();
	Set<? extends NfvDataValue> getDataValues();
	
	boolean isEnabled();
	
}
