/*
 * Holds one virtual link record: its identity, descriptor and network references, bandwidth
 * requirements, parallel lists of connection-point data, and data values. Fields carry annotations
 * for JSON (snake_case names under a "virtual_link" root, with the listed properties first) and
 * for SNMP table export by octet index. Records are filled through the nested builder, which
 * writes straight into the record it wraps rather than into a copy. So toBuilder() edits the
 * original object, and build() hands back that same instance. getSummaryString renders an indented
 * text view, and compareTo orders records by ordinal.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.ConnectivityStrategy;
import com.obviro.rest.nfv.api.record.LinkStatus;
import com.obviro.rest.nfv.api.record.VirtualLinkRecord;
import com.obviro.rest.nfv.api.record.builders.VirtualLinkRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

@SNMPTable("1.3.6.1.4.1.3477.36.13")
@JsonRootName("virtual_link")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description", "descriptor_id", "ip_address", "status" })
public class VirtualLinkRecordImpl extends GenericNfvEntity implements VirtualLinkRecord {
	private static Logger log4j = Logger.getLogger(VirtualLinkRecordImpl.class);
	private static final long serialVersionUID = 6782755031348161691L;

	// The sort key used by compareTo. Being a primitive, it is 0 when never set, and toString
	// always prints it.
	@SNMPOctet(9)
	private int ordinal; 

	@SNMPOctet(10)
	private String vendor; 
	
	@SNMPOctet(11)
	private String version; 
	
	@SNMPOctet(12)
	@JsonProperty("descriptor_id")
	private String descriptorId; 
	
	@SNMPOctet(13)
	@JsonProperty("network_service_id")
	private String networkServiceId; 
	
	@SNMPOctet(14)
	@JsonProperty("vim_id")
	private String vimId; 
	
	@SNMPOctet(15)
	private String serviceOid;
	
	@SNMPOctet(16)
	private String networkId; 
	
	@SNMPOctet(17)
	private String subnet; 
	
	private String subnetOid; 

	@SNMPOctet(18)
	private ConnectivityStrategy connectivityStrategy; 

	@SNMPOctet(19)
	private LinkStatus status; 
	
	@SNMPOctet(20)
	@JsonProperty("number_of_endpoints")
	private int numEndpoints;

	@SNMPOctet(21)
	@JsonProperty("root_requirement")
	private String rootBandwidth;

	@SNMPOctet(22)
	@JsonProperty("leaf_requirement")
	private String leafBandwidth;

	@SNMPOctet(23)
	@JsonProperty("connectivity_type")
	private String connectivityType;

	// Stored by reference exactly as passed to the builder's qosOptions(), so a caller still
	// holding that set can change it later.
	@JsonProperty("qos")
	private Set<String> qosOptions;
	
	@SNMPOctet(24)
	@JsonProperty("test_access")
	private String testAccess;

	// The element type is the concrete class. The builder's connections() casts each incoming
	// record, so any other ConnectionPointRecord implementation fails there with
	// ClassCastException.
	@JsonProperty("connection_points")
	private List<ConnectionPointRecImpl> connectionPoints;
	
	// The interface getters for these fields are marked @JsonIgnore, which drops their
	// getter-derived property names. In JSON these values appear only under the field names given
	// here.
	@JsonProperty("ip_addresses") 				private List<String> connectionPoint_IPAddresses; 
	@JsonProperty("leaf_ip_addresses") 			private List<String> connectionPoint_LeafIPAddresses; 
	@JsonProperty("root_ip_address") 			private String connectionPoint_RootIPAddress; 
	@JsonProperty("equipment_oids") 			private List<String> connectionPoint_EquipmentOids; 
	@JsonProperty("target_oids")  				private List<String> connectionPoint_TargetOids; 
	@JsonProperty("root_equipment_oid") 		private String connectionPoint_RootTargetOid;
	@JsonProperty("leaf_target_oids")  			private List<String> connectionPoint_LeafTargetOids; 
	@JsonProperty("connection_point_status")  	private List<ConnectionPointStatus> connectionPoint_Status; 
	@JsonProperty("connection_point_roles") 	private List<ConnectionPointRole> 	connectionPoint_Roles; 

	// Stays null until getDataValues or setDataValues creates it. getSummaryString and toString
	// read the field directly, so they may see null.
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;

	@Override
	public int getOrdinal() {
		return this.ordinal;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

	@Override
	public String getDescriptorId() {
		return this.descriptorId;
	}

	@Override
	public String getNetworkServiceId() {
		return this.networkServiceId;
	}

	@Override
	public String getVimId() {
		return this.vimId;
	}

	@Override
	public String getServiceOid() {
		return this.serviceOid;
	}

	@Override
	public String getNetworkId() {
		return this.networkId;
	}

	@Override
	public String getSubnet() {
		return this.subnet;
	}

	@Override
	public String getSubnetOid() {
		return this.subnetOid;
	}

	@Override
	public ConnectivityStrategy getConnectivityStrategy() {
		return this.connectivityStrategy;
	}

	@Override
	public LinkStatus getStatus() {
		return this.status;
	}

	@Override
	public String getConnectivityType() {
		return this.connectivityType;
	}

	@Override
	public String getRootBandwidth() {
		return this.rootBandwidth;
	}

	@Override
	public String getLeafBandwidth() {
		return this.leafBandwidth;
	}

	@Override
	public String getVendor() {
		return this.vendor;
	}

	@Override
	public int getNumberOfEndpoints() {
		return this.numEndpoints;
	}

	@Override
	public String getTestAccess() {
		return this.testAccess;
	}

	@Override
	public Set<String> getQosOptions() {
		return this.qosOptions;
	}

	// Hidden from JSON under this getter's name; the list is serialized through the
	// connection_points field instead. The live list is returned, not a copy.
	@Override
	@JsonIgnore
	public List<? extends ConnectionPointRecord> getConnectionReferences() {
		return this.connectionPoints;
	}

	@Override
	@JsonIgnore
	public List<String> getConnectionPointIPAddresses() {
		return this.connectionPoint_IPAddresses;
	}

	@Override
	@JsonIgnore
	public List<String> getConnectionPointLeafIPAddresses() {
		return this.connectionPoint_LeafIPAddresses;
	}

	@Override
	@JsonIgnore
	public String getConnectionPointRootIPAddress() {
		return this.connectionPoint_RootIPAddress;
	}

	@Override
	@JsonIgnore
	public List<String> getConnectionPointEquipmentOids() {
		return this.connectionPoint_EquipmentOids;
	}

	@Override
	@JsonIgnore
	public List<String> getConnectionPointTargetOids() {
		return this.connectionPoint_TargetOids;
	}
	
	@Override
	@JsonIgnore
	public List<String> getConnectionPointLeafTargetOids() {
		return this.connectionPoint_LeafTargetOids;
	}
	
	@Override
	@JsonIgnore
	public String getConnectionPointRootTargetOid() {
		return this.connectionPoint_RootTargetOid;
	}

	@Override
	@JsonIgnore
	public List<ConnectionPointStatus> getConnectionPointStatus() {
		return this.connectionPoint_Status;
	}

	@Override
	@JsonIgnore
	public List<ConnectionPointRole> getConnectionPointRoles() {
		return this.connectionPoint_Roles;
	}

	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		// Lazy creation means even a read leaves the field non-null afterwards.
		if (dataValues == null) {
			this.dataValues = Sets.newHashSet();
		}

		// A new HashSet is returned, so adding to or removing from the result leaves the record
		// unchanged. The element objects themselves are shared.
		return Sets.newHashSet(dataValues);
	}

	@Override
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		if (this.dataValues == null) {
			this.dataValues = Sets.newHashSet();
		}
		// Clearing first makes every call a full replacement. Null or empty input leaves an empty
		// set, never null.
		this.dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv : values) {
				// Each value must be a DataValueImpl; any other NfvDataValue implementation throws
				// ClassCastException, possibly after earlier elements have already been added.
				this.dataValues.add((DataValueImpl) dv);
			}
		}
	}

	@Override
	public int compareTo(VirtualLinkRecord another) {
		// Orders ascending by ordinal. For ordinals 2 and 5 the result is negative, so the first
		// sorts before the second. A null argument throws NullPointerException.
		return Integer.valueOf(getOrdinal()).compareTo(another.getOrdinal());
	}

	@Override
	public VirtualLinkRecordBuilder toBuilder() {
		// The builder wraps this very object, so setters called on it change this record in place.
		return new VirtualLinkRecordConcreteBuilder(this);
	}

	public static VirtualLinkRecordBuilder builder() {
		return new VirtualLinkRecordConcreteBuilder();
	}

	@Override
	public String toString() {
		// omitNullValues drops null fields from the output, while the primitives ordinal and
		// number_of_endpoints always appear.
		return Objects.toStringHelper(this)
				.omitNullValues()
				.add("uuid", uuid)
				.add("name", name)
				.add("ordinal", ordinal)
				.add("description", description)
				.add("vendor", vendor)
				.add("number_of_endpoints", numEndpoints)
				.add("root_requirement", rootBandwidth)
				.add("leaf_requirement", leafBandwidth)
				.add("connectivity_type", connectivityType)
				.add("qos", qosOptions)
				.add("test_access", testAccess)
				.add("connection_points", connectionPoints)
				.add("data_values", dataValues)
				.toString();
	}

	// A mutating builder whose setters write directly into the wrapped record v and return the
	// builder for chaining.
	public static class VirtualLinkRecordConcreteBuilder extends BasicBuilder<VirtualLinkRecord, VirtualLinkRecordConcreteBuilder>
			implements VirtualLinkRecordBuilder {

		/**
		 * The record under construction. When it comes from the one-argument constructor or
		 * from(), it is the caller's own instance.
		 */
		VirtualLinkRecordImpl v;

		public VirtualLinkRecordConcreteBuilder() {
			v = new VirtualLinkRecordImpl();
		}

		public VirtualLinkRecordConcreteBuilder(VirtualLinkRecord in) {
			// The record is cast, not copied; any VirtualLinkRecord that is not a
			// VirtualLinkRecordImpl throws ClassCastException.
			v = (VirtualLinkRecordImpl) in;
		}

		@Override
		public VirtualLinkRecordBuilder from(VirtualLinkRecord in) {
			// Switches the builder to another record. Values set on the previous target stay on
			// that object and are not carried over.
			this.v = (VirtualLinkRecordImpl) in;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder ordinal(int ordinal) {
			this.v.ordinal = ordinal;
			return this;
		}
		
		@Override
		public VirtualLinkRecordBuilder connectivityType(String type) {
			this.v.connectivityType = type;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder rootBandwidth(String rootBandwidth) {
			this.v.rootBandwidth = rootBandwidth;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder leafBandwidth(String leafBandwidth) {
			this.v.leafBandwidth = leafBandwidth;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder qosOptions(Set<String> qosOptions) {
			this.v.qosOptions = qosOptions;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder connections(List<ConnectionPointRecord> connections) {
			// Always starts from a fresh list, so null input yields an empty list rather than
			// null.
			this.v.connectionPoints = Lists.newArrayList();
			if (connections != null) {
				for (ConnectionPointRecord cxn : connections) {
					this.v.connectionPoints.add((ConnectionPointRecImpl) cxn);
				}
			}
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder leafAddresses(List<String> ipAddressList) {
			// Unlike connections(), a non-null list is stored by reference, not copied. The new
			// empty list survives only when the argument is null.
			this.v.connectionPoint_LeafIPAddresses = Lists.newArrayList();
			if (ipAddressList != null) {
				this.v.connectionPoint_LeafIPAddresses = ipAddressList;
			}
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder ipAddresses(List<String> ipAddressList) {
			this.v.connectionPoint_IPAddresses = Lists.newArrayList();
			if (ipAddressList != null) {
				this.v.connectionPoint_IPAddresses = ipAddressList;
			}
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder equipmentOids(List<String> oids) {
			this.v.connectionPoint_EquipmentOids = Lists.newArrayList();
			if (oids != null) {
				this.v.connectionPoint_EquipmentOids = oids;
			}
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder targetOids(List<String> oids) {
			this.v.connectionPoint_TargetOids = Lists.newArrayList();
			if (oids != null) {
				this.v.connectionPoint_TargetOids = oids;
			}
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder leafTargetOids(List<String> oids) {
			this.v.connectionPoint_LeafTargetOids = Lists.newArrayList();
			if (oids != null) {
				this.v.connectionPoint_LeafTargetOids = oids;
			}
			return this;
		}
		
		@Override
		public VirtualLinkRecordBuilder roles(List<ConnectionPointRole> roles) {
			this.v.connectionPoint_Roles = Lists.newArrayList();
			if (roles != null) {
				this.v.connectionPoint_Roles = roles;
			}
			return this;
		}
		
		@Override
		public VirtualLinkRecordBuilder connectionStatus(List<ConnectionPointStatus> connectionStatus) {
			this.v.connectionPoint_Status = Lists.newArrayList();
			if (connectionStatus != null) {
				this.v.connectionPoint_Status = connectionStatus;
			}
			return this;
		}
		
		@Override
		public VirtualLinkRecordBuilder descriptorId(String descriptorId) {
			this.v.descriptorId = descriptorId;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder networkServiceId(String networkServiceId) {
			this.v.networkServiceId = networkServiceId;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder vimId(String vimId) {
			this.v.vimId = vimId;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder serviceOid(String serviceOid) {
			this.v.serviceOid = serviceOid;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder vendor(String vendor) {
			this.v.vendor = vendor;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder version(String version) {
			this.v.version = version;
			return this;
		}
		
		@Override
		public VirtualLinkRecordBuilder status(LinkStatus status) {
			this.v.status = status;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder testAccess(String testAccess) {
			this.v.testAccess = testAccess;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder dataValues(Set<NfvDataValue> dataValues) {
			// Delegates to setDataValues, so the same cast rule and full-replacement behaviour
			// apply.
			this.v.setDataValues(dataValues);
			return this;
		}

		@Override
		protected VirtualLinkRecord reference() {
			return this.v;
		}

		@Override
		public VirtualLinkRecord build() {
			// No validation or copying happens here; later calls on this builder keep changing the
			// returned record.
			return this.v;
		}

		@Override
		public VirtualLinkRecordBuilder connectivityStrategy(ConnectivityStrategy connectivityStrategy) {
			this.v.connectivityStrategy = connectivityStrategy;
			return this;
		}

		@Override
		public VirtualLinkRecordBuilder networkId(String networkId) {
			this.v.networkId = networkId;
			return this; 
		}
		
		@Override
		public VirtualLinkRecordBuilder subnet(String subnet) {
			this.v.subnet = subnet;
			return this; 
		}
		
		@Override
		public VirtualLinkRecordBuilder subnetOid(String subnetOid) {
			this.v.subnetOid = subnetOid;
			return this; 
		}
		
		@Override
		public VirtualLinkRecordBuilder rootTargetOid(String oid) {
			this.v.connectionPoint_RootTargetOid = oid;
			return this; 
		}
		
		@Override
		public VirtualLinkRecordBuilder rootIpAddress(String ipAddress) {
			this.v.connectionPoint_RootIPAddress = ipAddress;
			return this; 
		}
	}

	@Override
	public String getSummaryString(String indentation) {
		// Each nested level adds two spaces. With indentation "" the field lines get "  " and the
		// data-value lines get "    ".
		String indent = "  " + indentation;
		String indent2 = "  " + indent;
		// Default text, used when dataValues is null or empty.
		String dvs = indent2 + "There are no Data Value records present\n";
		if (CollectionUtils.isNotEmpty(dataValues)) {
			StringBuilder builder = new StringBuilder();
			for (NfvDataValue dvr : dataValues) {
				// Each data value renders its own lines at the deeper indent; their order follows
				// HashSet iteration, which is unspecified.
				builder.append(dvr.getSummaryString(indent2));
			}
			dvs = builder.toString();
		}

		// Stays empty when there are no connection points, so that line ends right after its
		// label.
		String cps = "";
		if (CollectionUtils.isNotEmpty(connectionPoints)) {
			StringBuilder builder = new StringBuilder();

			boolean notFirst = false;
			// Joins names with ", ": names "a" and "b" give "a, b". The flag keeps a separator
			// from appearing before the first name.
			for (ConnectionPointRecord vnfc : connectionPoints) {
				if (notFirst) {
					builder.append(", ");
				}
				builder.append(vnfc.getName());
				notFirst = true;
			}
			cps = builder.toString();
		}

		// Description, network id, subnet and both bandwidths print as empty when null. Status,
		// connectivity type and strategy, descriptor, QOS options and test access print the word
		// "null" instead.
		return indentation + 
				"Virtual Link Record\n" +

				indent + "Name: " + getName() + "\n" + 
				indent + "Description: " + (getDescription() != null ? getDescription() : "") + "\n" +
				indent + "Status: " + getStatus() + "\n" + 
				
				indent + "Connectivity Type: " + getConnectivityType() + "\n" + 
				indent + "Connectivity Strategy: " + getConnectivityStrategy() + "\n" + 
				indent + "Descriptor: " + getDescriptorId() + "\n" + 
				indent + "Network Id: " + (getNetworkId() != null ? getNetworkId() : "") + "\n" + 
				indent + "Subnet: " + (getSubnet() != null ? getSubnet() : "") + "\n" + 
				indent + "Root Bandwidth: " + (getRootBandwidth() != null ? getRootBandwidth() : "") + "\n" + 
				indent + "Leaf Bandwidth: " + (getLeafBandwidth() != null ? getLeafBandwidth() : "") + "\n" + 

				indent + "Number of End Points: " + getNumberOfEndpoints() + "\n" + 
				indent + "QOS Options: " + getQosOptions() + "\n" + 
				indent + "Test Access: " + getTestAccess() + "\n" + 
				indent + "Connection Points: " + cps + "\n" + 
				
				indent + "Data Value Records\n" + dvs;
	}
}
