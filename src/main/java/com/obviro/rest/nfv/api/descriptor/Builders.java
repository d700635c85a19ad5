/*
 * Gathers static factory methods that each return a builder from the matching domain
 * implementation class, so callers can start building descriptors, records or common entities
 * through one class without naming the implementation types. Each method only forwards to that
 * class's static builder() call. The methods share no state and need no order of calls. Several
 * method names are short forms that differ from the type they build; for instance,
 * deploymentFlavor returns a VNF deployment flavor builder and internalVirtualLink returns a VNF
 * link descriptor builder.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.ConnectionPointBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.DataValueBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.DependencyBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.MonitorAttributeBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.NetworkServiceDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.PnfDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.ServiceDeploymentFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.ServiceVnfFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VduBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VduFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VirtualLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfComponentBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDeploymentFlavorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfForwardingGraphDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfLinkDescriptorBuilder;
import com.obviro.rest.nfv.api.descriptor.builders.VnfcConnectionPointBuilder;
import com.obviro.rest.nfv.api.record.builders.VimBuilder;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.common.DependencyImpl;
import com.obviro.rest.nfv.domain.descriptor.ConnectionPointImpl;
import com.obviro.rest.nfv.domain.descriptor.MonitorAttributeImpl;
import com.obviro.rest.nfv.domain.descriptor.NetForwardingPathConnectionImpl;
import com.obviro.rest.nfv.domain.descriptor.NetForwardingPathDescriptorImpl;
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
import com.obviro.rest.nfv.domain.descriptor.VnfForwardingGraphDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfLinkDescriptorImpl;
import com.obviro.rest.nfv.domain.descriptor.VnfcConnectionPointImpl;
import com.obviro.rest.nfv.domain.record.VimImpl;

/**
 * Holds no state; every member is a static factory.
 */
public class Builders {

	/**
	 * These factories build entities shared across descriptors: monitor attributes, constraints,
	 * connection points, data values and dependencies.
	 */
	public static MonitorAttributeBuilder monitorAttribute() { return MonitorAttributeImpl.builder(); }
	public static ConstraintBuilder constraint() { return ConstraintImpl.builder(); }
	public static ConnectionPointBuilder connectionPoint() { return ConnectionPointImpl.builder(); }
	public static DataValueBuilder dataValue() { return DataValueImpl.builder(); }
	public static DependencyBuilder dependency() { return DependencyImpl.builder(); }
	
	/**
	 * deploymentFlavor builds the VNF-level flavor; use nsdFlavor for the network service level.
	 */
	public static VnfDeploymentFlavorBuilder deploymentFlavor() { return VnfDeploymentFlavorImpl.builder(); }
	/**
	 * internalVirtualLink returns the VNF link descriptor builder, which differs from vld below,
	 * the builder for a VirtualLinkDescriptor.
	 */
	public static VnfLinkDescriptorBuilder internalVirtualLink() { return VnfLinkDescriptorImpl.builder(); }
	public static PnfDescriptorBuilder pnfd() { return PnfDescriptorImpl.builder(); }

	/**
	 * These cover the network service level: the service flavor, the per-VNF flavor within a
	 * service, and the service descriptor itself.
	 */
	public static ServiceDeploymentFlavorBuilder nsdFlavor() { return ServiceDeploymentFlavorImpl.builder(); }
	public static ServiceVnfFlavorBuilder serviceVnfFlavor() { return ServiceVnfFlavorImpl.builder(); }
	public static NetworkServiceDescriptorBuilder nsd() { return NetworkServiceDescriptorImpl.builder(); }

	/**
	 * These build a VDU and a VDU flavor, each from its own implementation class.
	 */
	public static VduBuilder vdu() { return VduImpl.builder(); }
	public static VduFlavorBuilder vduFlavor() { return VduFlavorImpl.builder(); }

	/**
	 * This is the only factory here that builds a type from the record package rather than a
	 * descriptor or common entity.
	 */
	public static VimBuilder vim() { return VimImpl.builder(); }

	public static VirtualLinkDescriptorBuilder vld() { return VirtualLinkDescriptorImpl.builder(); }

	public static VnfComponentBuilder vnfc() { return VnfComponentImpl.builder(); }
	/**
	 * vnfConnectionPoint builds a VNFC connection point, not the plain ConnectionPoint that
	 * connectionPoint returns.
	 */
	public static VnfcConnectionPointBuilder vnfConnectionPoint() { return VnfcConnectionPointImpl.builder(); }
	public static VnfDescriptorBuilder vnfd() { return VnfDescriptorImpl.builder(); }

	/**
	 * These build the forwarding graph, a path within it and the connections of a path, which the
	 * path keeps as an ordered list.
	 */
	public static VnfForwardingGraphDescriptorBuilder vnffgd() { return VnfForwardingGraphDescriptorImpl.builder(); }
	public static NetForwardingPathDescriptorBuilder forwardingPath() { return NetForwardingPathDescriptorImpl.builder(); }
	public static NetForwardingPathConnectionBuilder forwardingConnection() { return NetForwardingPathConnectionImpl.builder(); }
}
