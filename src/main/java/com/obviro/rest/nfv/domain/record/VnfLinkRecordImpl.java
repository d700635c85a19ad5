/*
 * Holds the virtual link record of a VNF for Jackson binding and text summaries. It carries the
 * owning VNF, descriptor and other identifiers, connectivity settings, bandwidth requirements, QoS
 * options, status and the link's connection points. The nested builder writes straight into one
 * record instance and build returns that instance, so toBuilder edits the existing record rather
 * than a copy. Connection points are held as VnfcConnectionPointRecImpl objects in a list, while
 * getSummaryString shows only their names joined by commas.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.record.ConnectivityStrategy;
import com.obviro.rest.nfv.api.record.LinkStatus;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.api.record.builders.VnfLinkRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

@JsonRootName( "vnf_virtual_link" )
public class VnfLinkRecordImpl
		extends GenericNfvEntity
		implements VnfLinkRecord {
	private static final long                     serialVersionUID = 7185317469370727808L;
	@JsonProperty( "vnf_id" )
	private String                                vnfId;
	@JsonProperty( "descriptor_id" )
	private String                                descriptorId;
	@JsonProperty( "vim_id" )
	private String                                vimId;
	private String                                networkId;
	private String                                subnet;
	private ConnectivityStrategy                  connectivityStrategy;
	private String                                serviceOid;
	private LinkStatus                            status;
	/**
	 * Bandwidth values are kept as opaque strings. They map to the JSON names root_requirement and
	 * leaf_requirement rather than to the field names.
	 */
	@JsonProperty( "root_requirement" )
	private String                                rootBandwidth;
	@JsonProperty( "leaf_requirement" )
	private String                                leafBandwidth;
	@JsonProperty( "connectivity_type" )
	private String                                connectivityType;
	@JsonProperty( "qos" )
	private Set<String>                           qosOptions;
	@JsonProperty( "test_access" )
	private String                                testAccess;
	/**
	 * The list is serialized under connection_points. The getter below is ignored by Jackson, so
	 * the list is not written a second time under another name.
	 */
	@JsonProperty( "connection_points" )
	private List<VnfcConnectionPointRecImpl>      connectionPoints;

	@Override
	public String getVnfId () {
		return vnfId;
	}
	@Override
	public String getDescriptorId () {
		return descriptorId;
	}
	@Override
	public String getVimId () {
		return vimId;
	}
	@Override
	public String getNetworkId () {
		return networkId;
	}
	@Override
	public String getSubnet () {
		return subnet;
	}
	@Override
	public ConnectivityStrategy getConnectivityStrategy () {
		return connectivityStrategy;
	}
	@Override
	public String getServiceOid () {
		return serviceOid;
	}
	@Override
	public LinkStatus getStatus () {
		return status;
	}
	@Override
	public String getConnectivityType () {
		return connectivityType;
	}
	@Override
	public String getRootBandwidth () {
		return rootBandwidth;
	}
	@Override
	public String getLeafBandwidth () {
		return leafBandwidth;
	}
	@Override
	public Set<String> getQosOptions () {
		return qosOptions;
	}
	@Override
	public String getTestAccess () {
		return testAccess;
	}
	@Override
	@JsonIgnore
	public List<? extends VnfcConnectionPointRec> getConnectionReferences () {
		// Returns the live list. It is null until the builder's connections has run or JSON has
		// supplied it.
		return connectionPoints;
	}
	@Override
	public VnfLinkRecordBuilder toBuilder () {
		return new VnfLinkRecordConcreteBuilder( this );
	}
	public static VnfLinkRecordBuilder builder () {
		return new VnfLinkRecordConcreteBuilder();
	}

	public static class VnfLinkRecordConcreteBuilder
			extends BasicBuilder<VnfLinkRecord,VnfLinkRecordConcreteBuilder>
			implements VnfLinkRecordBuilder {

		VnfLinkRecordImpl v;
		public VnfLinkRecordConcreteBuilder () {
			v = new VnfLinkRecordImpl();
		}
		public VnfLinkRecordConcreteBuilder (VnfLinkRecord in) {
			// The cast requires a VnfLinkRecordImpl; any other VnfLinkRecord implementation throws
			// ClassCastException.
			v = (VnfLinkRecordImpl) in;
		}
		@Override
		public VnfLinkRecordBuilder from (VnfLinkRecord in) {
			// Retargets the builder to in rather than copying fields. Earlier setter calls remain
			// on the previous record.
			this.v = (VnfLinkRecordImpl) in;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder vnfId (String vnfId) {
			v.vnfId = vnfId;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder descriptorId (String descriptorId) {
			v.descriptorId = descriptorId;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder vimId (String vimId) {
			v.vimId = vimId;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder serviceOid (String serviceOid) {
			v.serviceOid = serviceOid;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder status (LinkStatus status) {
			v.status = status;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder connectivityType (String type) {
			v.connectivityType = type;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder rootBandwidth (String rootBandwidth) {
			v.rootBandwidth = rootBandwidth;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder leafBandwidth (String leafBandwidth) {
			v.leafBandwidth = leafBandwidth;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder qosOptions (Set<String> qosOptions) {
			// Stores the caller's set itself rather than a copy, unlike connections. Later changes
			// to that set therefore show up in this record.
			v.qosOptions = qosOptions;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder testAccess (String testAccess) {
			v.testAccess = testAccess;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder connections (List<VnfcConnectionPointRec> connections) {
			// Always installs a new list, so a null argument leaves an empty list. A list
			// previously handed out by getConnectionReferences is detached rather than cleared.
			// Each element must be a VnfcConnectionPointRecImpl, or the cast throws partway
			// through.
			v.connectionPoints = Lists.newArrayList();
			if( connections != null ) {
				for( VnfcConnectionPointRec cxn : connections ) {
					v.connectionPoints.add( (VnfcConnectionPointRecImpl) cxn );
				}
			}
			return this;
		}
		@Override
		protected VnfLinkRecord reference () {
			return v;
		}
		@Override
		public VnfLinkRecord build () {
			// Returns the same instance the setters wrote to, not a copy.
			return v;
		}
		@Override
		public VnfLinkRecordBuilder connectivityStrategy(ConnectivityStrategy connectivityStrategy) {
			v.connectivityStrategy = connectivityStrategy;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder networkId(String networkId) {
			v.networkId = networkId;
			return this;
		}
		@Override
		public VnfLinkRecordBuilder subnet(String subnet) {
			v.subnet = subnet;
			return this;
		}
	}
	@Override
	public String getSummaryString (String indentation) {
		String indent = "  " + indentation;
		String indent2 = "  " + indent;
		// Names are joined with ", " and no trailing separator: points named a and b give "a, b".
		// A null or empty list leaves the line empty after its label.
		String vnfcs = "";
		if( CollectionUtils.isNotEmpty( connectionPoints )) {
			StringBuilder builder = new StringBuilder();
			boolean notFirst = false;
			for( VnfcConnectionPointRec vnfc : connectionPoints ) {
				if( notFirst ) {
					builder.append( ", " );
				}
				builder.append( vnfc.getName() );
				notFirst = true;
			}
			vnfcs = builder.toString();
		}
		// Description, network id, subnet and both bandwidths print as empty text when null.
		// Status, connectivity values, QoS options and test access print the text null instead,
		// and QoS options print through the set's own toString.
		return
			indentation + "VNF Virtual Link Record\n" +
			indent + "Name: " +  getName()+ "\n" +
			indent + "Description: " + (getDescription() != null ? getDescription() : "") + "\n" +
			indent + "Status: " + getStatus() + "\n" +
			indent + "Connectivity Type: " + getConnectivityType() + "\n" +
			indent + "Connectivity Strategy: " + getConnectivityStrategy() + "\n" +
			indent + "Descriptor: " + getDescriptorId() + "\n" +
			indent + "Network Id: " + (getNetworkId() != null ? getNetworkId() : "") + "\n" +
			indent + "Subnet: " + ( getSubnet() != null ? getSubnet() : "" ) + "\n" +
			indent + "Root Bandwidth: " + ( getRootBandwidth() != null ? getRootBandwidth() : "" ) + "\n" +
			indent + "Leaf Bandwidth: " + ( getLeafBandwidth() != null ? getLeafBandwidth() : "" ) + "\n" +
			indent + "QOS Options: " + getQosOptions() + "\n" +
			indent + "Test Access: " + getTestAccess() + "\n" +
			indent + "VNF Connection Points: " + vnfcs + "\n";
	}

	@Override
	public String toString () {
		// Skips nulls. The VIM, network, subnet, connectivity strategy, service and status fields
		// are not included.
		return Objects
			.toStringHelper( this )
			.omitNullValues()
			.add( "uuid", uuid )
			.add( "name", name )
			.add( "description", description )
			.add( "root_requirement", rootBandwidth )
			.add( "leaf_requirement", leafBandwidth )
			.add( "vnf_id", vnfId )
			.add( "connectivity_type", connectivityType )
			.add( "qos", qosOptions )
			.add( "test_access", testAccess )
			.add( "connection_points", connectionPoints )
			.toString();
	}
}
