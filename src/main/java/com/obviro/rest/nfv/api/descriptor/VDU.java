/*
 * Read-only view of a VDU: BasicNFVEntity supplies the identity fields, Buildable hands out a
 * VduBuilder for changes, and Comparable lets VDUs be sorted. The collection getters use wildcard
 * element types, so an implementation can return sets and lists of its own classes.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.VduBuilder;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * A virtual deployment unit of a VNF descriptor: the image and resources of one kind of VM.
 * VDUs sort by ordinal.
 */
public interface VDU extends BasicNFVEntity, Buildable<VduBuilder>, Comparable<VDU> {

	int getOrdinal();

	String getVnfId();

	String getImage();

	String getImageId();

	int getMemoryRequired();

	int getCpuRequired();

	int getDiskRequired();

	int getMinInstances();

	int getMaxInstances();

	String getBandwidthRequired();

	String getHighAvailability();

	String getSysObjectId();

	ResourceCreationMethod getResourceCreationMethod();

	Set<String> getMonitoringParameters();

	Set<? extends NfvDataValue> getDataValues();

	/**
	 * A list, so its order is kept, unlike the sets above.
	 */
	List<? extends VnfComponent> getVnfComponents();

	Set<? extends LifecycleTask> getLifecycleTasks();

	List<? extends LicenseInfo> getLicenseRequirements();
}
