/*
 * Holds a network service record, meaning its descriptive fields, operation state and child VNF,
 * PNF, virtual link, connection point, forwarding graph, dependency and data value collections,
 * mapped by Jackson to JSON under network_service with snake_case names. The nested
 * NsrConcreteBuilder writes directly into one wrapped instance, and its collection methods either
 * replace or append depending on the collection. getSummaryString renders the record and its
 * children as indented text by asking each child for its own summary. NetworkServiceRecords wraps
 * a list of records as a ListResult written under network_services.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.NetworkServiceRecord;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.api.record.PnfRecord;
import com.obviro.rest.nfv.api.record.VirtualLinkRecord;
import com.obviro.rest.nfv.api.record.VnfForwardingGraph;
import com.obviro.rest.nfv.api.record.VnfRecord;
import com.obviro.rest.nfv.api.record.builders.NetworkServiceRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.common.DependencyImpl;
import com.obviro.rest.service.api.Customer;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

@SNMPTable("1.3.6.1.4.1.3477.36.3")
@JsonRootName("network_service")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({
		"name",
		"oid",
		"uuid",
		"description",
		"descriptor_id",
		"deployment_flavor_id",
		"status"
})
public final class NetworkServiceRecordImpl extends GenericNfvEntity implements NetworkServiceRecord {
	private static final long serialVersionUID = 9162540388580778260L;

	// Only fields tagged with SNMPOctet carry an index number, 9 through 17; created, modified,
	// customer and all the collections have none.
	@SNMPOctet(9)
	private String vendor;

	@SNMPOctet(10)
	private String version;

	@SNMPOctet(11)
	@JsonProperty("descriptor_id")
	private String descriptorId;
	
	@SNMPOctet(12)
	@JsonProperty("deployment_flavor_id")
	private String deploymentFlavorId;

	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;

	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	@JsonProperty("last_modified")
	private Date modified;

	@SNMPOctet(13)
	private NetworkServiceStatus status;
	
	@SNMPOctet(14)
	@JsonProperty("customer_oid")
	private String customerOid;
	
	@SNMPOctet(15)
	@JsonProperty("oss_id")
	private String ossId;
	
	private Customer customer;
	
	@SNMPOctet(16)
	private String activeOperation;
	
	@SNMPOctet(17)
	private Date operationDate;
	
	// The builder stores the caller's set as given and the getter returns it as is, so caller and
	// record share one set.
	@JsonProperty("monitoring_parameters")
	private Set<String> monitoringParameters;
	
	@JsonProperty("connection_points")
	private Set<ConnectionPointRecImpl> connectionPoints;
	
	@JsonProperty("vnfs")
	private Set<VnfRecordImpl> vnfRecords;
	
	@JsonProperty("pnfs")
	private Set<PnfRecordImpl> pnfRecords;
	
	@JsonProperty("virtual_links")
	private List<VirtualLinkRecordImpl> virtualLinks;
	
	@JsonProperty("vnf_dependencies")
	private List<DependencyImpl> vnfDependencies;
	
	@JsonProperty("vnf_forwarding_graphs")
	private Set<VnfForwardingGraphImpl> vnfForwardingGraphs;
	
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;

	@Override
	public String getVendor() {
		return vendor;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getDescriptorId() {
		return descriptorId;
	}

	@Override
	public String getDeploymentFlavorId() {
		return deploymentFlavorId;
	}

	@Override
	public NetworkServiceStatus getStatus() {
		return status;
	}

	@Override
	public Date getCreated() {
		return created;
	}

	@Override
	public Date getLastModified() {
		return modified;
	}

	@Override
	public String getCustomerOid() {
		return customerOid;
	}
	
	@Override
	public String getOssId() {
		return ossId;
	}

	@Override
	public String getActiveOperation() {
		return activeOperation;
	}
	
	@Override
	public Date getOperationDate() {
		return operationDate;
	}
	
	@Override
	public Customer getCustomer() {
		return customer;
	}

	@Override
	public Set<String> getMonitoringParameters() {
		return monitoringParameters;
	}
	
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		// Created on first read and then copied, so callers get a new, non-null set each call and
		// their changes never reach this record.
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		return Sets.newHashSet(dataValues);
	}
	
	// Unlike the data values, the child collection getters return the live field, which stays null
	// until a builder method creates it.
	@Override
	public List<? extends VirtualLinkRecord> getVirtualLinks() {
		return virtualLinks;
	}

	@Override
	public Set<? extends ConnectionPointRecord> getConnectionPoints() {
		return connectionPoints;
	}
	
	@Override
	public Set<? extends VnfRecord> getVnfRecords() {
		return vnfRecords;
	}

	@Override
	public Set<? extends PnfRecord> getPnfRecords() {
		return pnfRecords;
	}

	@Override
	public Set<? extends VnfForwardingGraph> getVnfForwardingGraphs() {
		return vnfForwardingGraphs;
	}
	
	@Override
	public List<? extends Dependency> getVnfDependencies() {
		return vnfDependencies;
	}
	
	@Override
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		// Clears before adding, so this replaces rather than merges, and a null argument empties
		// the set. Each element must be a DataValueImpl, or the cast throws ClassCastException
		// after the clear has run.
		if (this.dataValues == null)
			this.dataValues = Sets.newHashSet();
		this.dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv : values) {
				this.dataValues.add((DataValueImpl) dv);
			}
		}
	}
	
	@Override
	public NetworkServiceRecordBuilder toBuilder() {
		// Edits this record in place, since the builder keeps this instance rather than a copy.
		return new NsrConcreteBuilder(this);
	}

	public static NetworkServiceRecordBuilder builder() {
		return new NsrConcreteBuilder();
	}

	// Orders by name. An unnamed record compares as greater than any named one, and two unnamed
	// records compare as equal.
	@Override
	public int compareTo(NetworkServiceRecord another) {
		return ObjectUtils.compare(getName(), another.getName(), true);
	}
	
	@Override
    public String toString() {
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vendor", vendor)
                .add("version", version)
                .add("oss_id", ossId)
                .add("createDate", created)
                .add("descriptor_id", descriptorId)
                .add("deployment_flavor_id", deploymentFlavorId)
                .add("lastModifyDate", modified)
                .add("status", status)
                .add("customer_oid", customerOid)
                .add("customer", customer)
                .add("monitoring_parameters", monitoringParameters)
                .add("connection_points", connectionPoints)
                .add("vnfs", vnfRecords)
                .add("pnfs", pnfRecords)
                .add("vnffgs", vnfForwardingGraphs)
                .add("virtual_links", virtualLinks)
                .add("vnf_dependencies", vnfDependencies)
                .add("data_values", dataValues)
                .toString();
    }
	
	// Setters assign into s and return this; build() returns s itself, so a record already
	// obtained from build() still changes if the builder is used afterwards. Collection methods
	// differ: dataValues and connectionPoints replace, while virtualLinks, pnfRecords, vnfRecords
	// and vnfForwardingGraphs add to what is there.
	public static class NsrConcreteBuilder extends BasicBuilder<NetworkServiceRecord, NsrConcreteBuilder> implements NetworkServiceRecordBuilder {
		NetworkServiceRecordImpl s;

		public NsrConcreteBuilder() {
			this.s = new NetworkServiceRecordImpl();
		}
		
		public NsrConcreteBuilder(NetworkServiceRecord in) {
			// The argument must be a NetworkServiceRecordImpl, or the cast throws
			// ClassCastException.
			this.s = (NetworkServiceRecordImpl) in;
		}

		@Override
		public NetworkServiceRecord build() {
			return s;
		}
		
		@Override
		public NetworkServiceRecordBuilder from(NetworkServiceRecord in) {
			// Retargets the builder onto the given instance itself; later setters change it, not
			// the record held before.
			this.s = (NetworkServiceRecordImpl) in;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder vendor(String vendor) {
			this.s.vendor = vendor;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder version(String version) {
			this.s.version = version;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder descriptorId(String descriptorId) {
			this.s.descriptorId = descriptorId;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder flavorId(String flavorId) {
			this.s.deploymentFlavorId = flavorId;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder status(NetworkServiceStatus status) {
			this.s.status = status;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder created(Date created) {
			this.s.created = created;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder operationDate(Date created) {
			// The argument goes to operationDate; the created field is left untouched.
			this.s.operationDate = created;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder activeOperation(String eventType) {
			this.s.activeOperation = eventType;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder modified(Date modified) {
			this.s.modified = modified;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder monitoringParameters(
				Set<String> parameters) {
			this.s.monitoringParameters = parameters;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder dataValues(
				Set<NfvDataValue> dataValues) {
			// Goes through setDataValues, so this replaces the record's data values instead of
			// adding to them.
			this.s.setDataValues(dataValues);
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder virtualLinks(List<VirtualLinkRecord> virtualLinks) {
			// Appends to any links already present, so repeated calls accumulate and list order is
			// kept. The argument must not be null, since the loop reads it directly, and each
			// element must be a VirtualLinkRecordImpl.
			if (this.s.virtualLinks == null) {
				this.s.virtualLinks = Lists.newArrayList();
			}
			for (VirtualLinkRecord vld : virtualLinks) {
				this.s.virtualLinks.add((VirtualLinkRecordImpl) vld);
			}
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder connectionPoints(Set<ConnectionPointRecord> connectionPoints) {
			if (this.s.connectionPoints == null) {
				this.s.connectionPoints = Sets.newHashSet();
			}
			// Clearing first makes this call replace the connection points; a null argument leaves
			// the set empty.
			this.s.connectionPoints.clear();
			if (connectionPoints != null) {
				for (ConnectionPointRecord cp : connectionPoints) {
					this.s.connectionPoints.add((ConnectionPointRecImpl) cp);
				}
			}
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder pnfRecords(Set<PnfRecord> pnfSet) {
			// No clear here: each call adds to the PNF records already held, and a null argument
			// only makes sure the set exists. Being a HashSet, it does not add a record equal to
			// one it already holds.
			if (this.s.pnfRecords == null) {
				this.s.pnfRecords = Sets.newHashSet();
			}
			if (pnfSet != null) {
				for (PnfRecord pnf : pnfSet) {
					this.s.pnfRecords.add((PnfRecordImpl) pnf);
				}
			}
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder vnfRecords(Set<VnfRecord> vnfSet) {
			// Same add-and-cast pattern as pnfRecords; each element must be a VnfRecordImpl.
			if (this.s.vnfRecords == null) {
				this.s.vnfRecords = Sets.newHashSet();
			}
			if (vnfSet != null) {
				for (VnfRecord vnf : vnfSet) {
					this.s.vnfRecords.add((VnfRecordImpl) vnf);
				}
			}
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder customerOid(String customerOid) {
			this.s.customerOid = customerOid;
			return this;
		}
		
		@Override
		public NetworkServiceRecordBuilder ossId(String ossId) {
			this.s.ossId = ossId;
			return this;
		}

		@Override
		public NetworkServiceRecordBuilder customer(Customer customer) {
			this.s.customer = customer;
			return this;
		}
		
		@Override
		protected NetworkServiceRecord reference() {
			return this.s;
		}
		
		@Override
		public NetworkServiceRecordBuilder vnfForwardingGraphs(
				Set<VnfForwardingGraph> vnffgs) {
			// Adds to existing graphs as pnfRecords does; each element must be a
			// VnfForwardingGraphImpl.
			if (this.s.vnfForwardingGraphs == null) {
				this.s.vnfForwardingGraphs = Sets.newHashSet();
			}
			if (vnffgs != null) {
				for (VnfForwardingGraph graph : vnffgs) {
					this.s.vnfForwardingGraphs.add((VnfForwardingGraphImpl) graph);
				}
			}
			return this;
		}
	}

	@Override
	public String getSummaryString(String indentation) {
		// Each level adds two spaces: with indentation "" the field lines use "  " and every child
		// summary is given "    " as its indentation.
		String indent  = "  " + indentation;
		String indent2 = "  " +    indent;
		
		// Each section starts as a one-line placeholder and is replaced only when its collection
		// is non-null and non-empty, because CollectionUtils.isNotEmpty treats null as empty.
		// Set-backed children print in HashSet iteration order rather than insertion order; only
		// the virtual links, a list, keep their order.
		String vnfrs = indent2 + "There are no VNF records present\n" ;
		if (CollectionUtils.isNotEmpty(vnfRecords)) {
			StringBuilder builder = new StringBuilder();
			for (VnfRecord vnfr : vnfRecords) {
				builder.append(vnfr.getSummaryString(indent2));
			}
			vnfrs = builder.toString();
		}
		
		String vnffgs = indent2 + "There are no Vnf Forwarding Graphs present\n";
		if (CollectionUtils.isNotEmpty(vnfForwardingGraphs)) {
			StringBuilder builder = new StringBuilder();
			for (VnfForwardingGraph vnffg : vnfForwardingGraphs) {
				builder.append(vnffg.getSummaryString(indent2));
			}
			vnffgs = builder.toString();
		}
		
		String pnfrs = indent2 + "There are no PNF records present\n";
		if (CollectionUtils.isNotEmpty(pnfRecords)) {
			StringBuilder builder = new StringBuilder();
			for (PnfRecord pnfr : pnfRecords) {
				builder.append(pnfr.getSummaryString(indent2));
			}
			pnfrs = builder.toString();
		}
		
		String vlrs = indent2 + "There are no Virtual Link records present\n";
		if (CollectionUtils.isNotEmpty(virtualLinks)) {
			StringBuilder builder = new StringBuilder();
			for (VirtualLinkRecord vlr : virtualLinks) {
				builder.append(vlr.getSummaryString(indent2));
			}
			vlrs = builder.toString();
		}
		
		String cprs = indent2 + "There are no Connection Point records present\n";
		if (CollectionUtils.isNotEmpty(connectionPoints)) {
			StringBuilder builder = new StringBuilder();
			for (ConnectionPointRecord cpr : connectionPoints) {
				builder.append(cpr.getSummaryString(indent2));
			}
			cprs = builder.toString();
		}
		
		String dvs = indent2 + "There are no Data Value records present\n";
		if (CollectionUtils.isNotEmpty(dataValues)) {
			StringBuilder builder = new StringBuilder();
			for (NfvDataValue dvr : dataValues) {
				builder.append(dvr.getSummaryString(indent2));
			}
			dvs = builder.toString();
		}
		
		// Customer, vendor and version fall back to an empty string when null; the other values
		// are concatenated directly, so a null prints as the text null. Dates print through
		// Date.toString, not the JSON pattern.
		return indentation + "Network Service Record\n" +
				indent + "Name: " + getName() + "\n" +
				indent + "Description: " + getDescription() + "\n" +
				indent + "Customer: " + (getCustomer()!=null?getCustomer().getName():"") + "\n" +
				indent + "Status: " + getStatus() + "\n" +
				indent + "Flavor: " + getDeploymentFlavorId() + "\n" +
				indent + "Descriptor: " + getDescriptorId() + "\n" +
				indent + "Vendor: " + (getVendor()!= null?getVendor():"") + "\n" +
				indent + "Version: " + (getVersion()!=null?getVersion():"") + "\n" +
				indent + "UUID: " + getUuid() + "\n" +
				indent + "Date Created: " + getCreated()  + "\n" +
				indent + "Date Last Modified: " +  getLastModified() + "\n" +
				indent + "VNF Records\n" + vnfrs +
				indent + "VNF Forwarding Graphs\n" + vnffgs +
				indent + "PNF Records\n" +  pnfrs +
				indent + "Virtual Link Records\n" +  vlrs +
				indent + "Connection Point Records\n" +  cprs +
				indent + "Data Value Records\n" +  dvs +
				"\n" ;
	}
	
	// Wraps records as a ListResult whose list is written under the JSON key network_services.
	public static class NetworkServiceRecords extends  ListResult<NetworkServiceRecordImpl> {
		
		private static final long serialVersionUID = 1L;
		
		@JsonProperty("network_services")
		private List<NetworkServiceRecordImpl> list;

		protected List<NetworkServiceRecordImpl> value() {
			return list;
		}

		public static NetworkServiceRecords from(List<NetworkServiceRecord> list) {
			NetworkServiceRecords wrapper = new NetworkServiceRecords();
			// Always a new ArrayList, so a null input yields an empty list, not null; the records
			// themselves are not copied, and each must be a NetworkServiceRecordImpl or the cast
			// throws ClassCastException.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (NetworkServiceRecord nsr : list) {
					wrapper.list.add((NetworkServiceRecordImpl) nsr);
				}
			}
			return wrapper;
		}
	}
}
