/*
 * Supplies static factories for sample descriptor builders, each pre-filled with one default child
 * per collection so that one call gives a complete object graph. The composite factories call the
 * simpler ones: vnfd draws on vdu, deploymentFlavor, internalVirtualLink, connectionPoint and
 * dataValue; vdu draws on vnfc, which draws on vnfConnectionPoint; nsd draws on nsdFlavor, vld,
 * connectionPoint and dataValue. Every call builds fresh collections and children, and builders
 * come back unbuilt so callers can override fields before build().
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.ConnectionPointBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.DataValueBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.MonitorAttributeBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.NetworkServiceDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.PnfDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VduBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VirtualLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfComponentBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDeploymentFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfcConnectionPointBuilder;
import com.obviro.rest.nfv.api.record.builders.VimBuilder;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.common.DependencyImpl;
import com.obviro.rest.nfv.domain.descriptor.ConnectionPointImpl;
import com.obviro.rest.nfv.domain.descriptor.MonitorAttributeImpl;
import com.obviro.rest.nfv.domain.descriptor.NetworkServiceDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.PnfDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.ServiceDeploymentFlavorImpl;
import com.obviro.rest.nfv.domain.descriptor.ServiceVnfFlavorImpl;
import com.obviro.rest.nfv.domain.descriptor.VduFlavorImpl;
import com.obviro.rest.nfv.domain.descriptor.VduImpl;
import com.obviro.rest.nfv.domain.descriptor.VirtualLinkDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfComponentImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfDeploymentFlavorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfLinkDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfcConnectionPointImpl;
import com.obviro.rest.nfv.domain.record.VimImpl;
import com.obviro.transport.attributes.DataType;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * Holds only static factories and no fields, so its methods can be called in any order.
 */
public class SampleObjectBuilders {
	
	/**
	 * Presets the data type to STRING, so every sample data value, including those nested by nsd,
	 * vdu, pnfd and vnfd, carries a type.
	 */
	public static DataValueBuilder dataValue() { return DataValueImpl.builder().dataType(DataType.STRING); } 
	public static ConstraintBuilder constraint() { return ConstraintImpl.builder(); } 
	public static ConnectionPointBuilder connectionPoint() { return ConnectionPointImpl.builder(); } 
	
	/**
	 * Adds one VDU flavor from vduFlavor() and one constraint from a plain builder. The VDU flavor
	 * list is passed in through vdus(...), and vnfd wraps the built result in its own flavor list.
	 */
	public static VnfDeploymentFlavorBuilder deploymentFlavor() { 
	
		List<VduFlavor> vduFlavors = Lists.newArrayList();
		vduFlavors.add(vduFlavor().build());
		Set<Constraint> constraints = Sets.newHashSet();
		constraints.add(ConstraintImpl.builder().build());
		
		return VnfDeploymentFlavorImpl.builder()
				.constraints(constraints)
				.vdus(vduFlavors);
	} 
	
	public static VnfLinkDescriptorBuilder internalVirtualLink() { return VnfLinkDescriptorImpl.builder(); } 

	/**
	 * Holds one ServiceVnfFlavor built straight from its builder with nothing set on it.
	 */
	public static ServiceDeploymentFlavorBuilder nsdFlavor() {
	
		List<ServiceVnfFlavor> vnfFlavors = Lists.newArrayList();
		vnfFlavors.add(ServiceVnfFlavorImpl.builder().build());
	
		return ServiceDeploymentFlavorImpl.builder()
				.vnfs(vnfFlavors);
	}

	/**
	 * Assembles a one-of-each network service. The VNFD and PNFD are bare builds rather than the
	 * populated vnfd() and pnfd() results, while the flavors, links and data values come from
	 * nsdFlavor, vld and dataValue. Each Set holds a single element, so no entry is lost to set
	 * equality here.
	 */
	public static NetworkServiceDescriptorBuilder nsd() {

		Set<ConnectionPoint> connectionPoints = Sets.newHashSet();
		connectionPoints.add(connectionPoint().build());
		
		Set<VnfDescriptor> vnfds = Sets.newHashSet();
		vnfds.add(VnfDescriptorImpl.builder().build());
		
		Set<PnfDescriptor> pnfds = Sets.newHashSet();
		pnfds.add(PnfDescriptorImpl.builder().build());

		Set<ServiceDeploymentFlavor> flavors = Sets.newHashSet();
		flavors.add(nsdFlavor().build());
		
		List<Dependency> vnfDependencies = Lists.newArrayList();
		vnfDependencies.add(DependencyImpl.builder().build());
		
		List<VirtualLinkDescriptor> virtualLinks = Lists.newArrayList();
		virtualLinks.add(vld().build());
		
		Set<NfvDataValue> dataValues = Sets.newHashSet();
		dataValues.add(dataValue().build());
		
		return NetworkServiceDescriptorImpl.builder()
				.connectionPoints(connectionPoints)
				.dataValues(dataValues)
				.deploymentFlavors(flavors)
				.pnfds(pnfds)
				.vnfds(vnfds)
				.vnfDependencies(vnfDependencies)
				.virtualLinks(virtualLinks);
	}
	
	/**
	 * Nests one vnfc(), which carries one VNFC connection point, giving a VDU two levels deep plus
	 * one STRING data value.
	 */
	public static VduBuilder vdu() {
		List<VnfComponent> connections = Lists.newArrayList();
		connections.add(vnfc().build());
		
		Set<NfvDataValue> dataValues = Sets.newHashSet();
		dataValues.add(dataValue().build());
		
		return VduImpl.builder()
			.dataValues(dataValues)
			.vnfComponents(connections);
	}
	
	/**
	 * Returns the plain builder with nothing preset; deploymentFlavor also uses this factory for
	 * its single VDU flavor.
	 */
	public static VduFlavorBuilder vduFlavor() {
		return VduFlavorImpl.builder();
	}

	public static VimBuilder vim() {
		return VimImpl.builder();
	}

	/**
	 * Each call builds a new connection point list, so VNFCs from separate calls share no list.
	 */
	public static VnfComponentBuilder vnfc() {
		List<VnfcConnectionPoint> connections = Lists.newArrayList();
		connections.add(vnfConnectionPoint().build());
		
		return VnfComponentImpl.builder()
				.connectionPoints(connections);
	}
	
	public static VnfcConnectionPointBuilder vnfConnectionPoint() {
		return VnfcConnectionPointImpl.builder();
	}
	
	/**
	 * Unlike the bare PNFD placed in nsd, this one carries a connection point and a data value.
	 */
	public static PnfDescriptorBuilder pnfd() {
		List<ConnectionPoint> connections = Lists.newArrayList();
		connections.add(connectionPoint().build());
		
		Set<NfvDataValue> dataValues = Sets.newHashSet();
		dataValues.add(dataValue().build());
		
		return PnfDescriptorImpl.builder()
				.dataValues(dataValues)
				.connectionPoints(connections);
	}
	
	public static MonitorAttributeBuilder monitorAttribute() {
		return MonitorAttributeImpl.builder();
	}
	
	/**
	 * The single connection point is set through connections(...); nsd takes its one virtual link
	 * from this factory.
	 */
	public static VirtualLinkDescriptorBuilder vld() {
		List<ConnectionPoint> connections = Lists.newArrayList();
		connections.add(connectionPoint().build());
		
		return VirtualLinkDescriptorImpl.builder()
				.connections(connections);
	}
	
	/**
	 * Builds the deepest sample: one VDU with its VNFC and VNFC connection point, one deployment
	 * flavor with a VDU flavor and a constraint, one internal link, one connection point and one
	 * data value.
	 */
	public static VnfDescriptorBuilder vnfd() {
		List<VDU> vdus = Lists.newArrayList();
		vdus.add(vdu().build());
		
		List<VnfDeploymentFlavor> flavors = Lists.newArrayList();
		flavors.add(deploymentFlavor().build());
		
		List<VnfLinkDescriptor> virtualLinks = Lists.newArrayList();
		virtualLinks.add(internalVirtualLink().build());
		
		List<ConnectionPoint> connections = Lists.newArrayList();
		connections.add(connectionPoint().build());
		
		Set<NfvDataValue> dataValues = Sets.newHashSet();
		dataValues.add(dataValue().build());
		
		return VnfDescriptorImpl.builder()
				.deploymentFlavors(flavors)
				.dataValues(dataValues)
				.vdus(vdus)
				.virtualLinks(virtualLinks)
				.connectionPoints(connections);
	}
}
