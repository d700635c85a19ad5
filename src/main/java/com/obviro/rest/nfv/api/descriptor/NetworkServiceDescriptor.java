/*
 * Describes a network service: its vendor, version and dates, and the flavors, virtual links,
 * connection points, VNF and PNF descriptors, VNF dependencies, data values, notification ids,
 * lifecycle tasks and forwarding graphs it holds. It also carries an enabled flag.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.NetworkServiceDescriptorBuilder;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface NetworkServiceDescriptor extends BasicNFVEntity, Buildable<NetworkServiceDescriptorBuilder>, Comparable<NetworkServiceDescriptor>, BasicDescriptor {

	String getVendor();
	String getVersion();
	
	/**
	 * Jackson writes this date as a string with milliseconds and a numeric time zone offset
	 * instead of a numeric timestamp; the onboard date below uses the same pattern.
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	Date getVersionDate();
	
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	Date getOnboardDate();

	Set<String> getMonitoringParameters();
	
	Set<? extends ServiceDeploymentFlavor> getDeploymentFlavors();
	/**
	 * Virtual links and VNF dependencies are Lists, so their order is kept; the other collections
	 * here are Sets.
	 */
	List<? extends VirtualLinkDescriptor> getVirtualLinks();

	Set<? extends ConnectionPoint> getConnectionPoints();
	Set<? extends VnfDescriptor> getVnfds();
	Set<? extends PnfDescriptor> getPnfds();
	List<? extends Dependency> getVnfDependencies();
	Set<? extends NfvDataValue> getDataValues();
	Set<String> getNotificationOids();
	Set<? extends LifecycleTask> getLifecycleTasks();
	Set<? extends VnfForwardingGraphDescriptor> getVnfForwardingGraphs();

	boolean isEnabled();
}
