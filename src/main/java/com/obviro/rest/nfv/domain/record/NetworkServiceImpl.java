/*
 * Holds one network service as a mutable object that Jackson maps to and from JSON under the root
 * name network_service, with snake_case property names and the two dates written as formatted
 * strings. Instances are made and filled through the nested builder, which writes straight into
 * one wrapped instance rather than a copy: builder() starts a new service, while toBuilder() edits
 * this one in place. Data values are stored as DataValueImpl objects, handed out only as copies,
 * and replaced as a whole by setDataValues.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.NetworkService;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
import com.obviro.rest.nfv.api.record.builders.NetworkServiceBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.service.api.Customer;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Set;
import org.apache.commons.lang.ObjectUtils;

@JsonRootName("network_service")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({
		"name",
		"oid",
		"uuid",
		"description"
})
public final class NetworkServiceImpl extends GenericNfvEntity implements NetworkService {
	private static final long serialVersionUID = 9162540388580778260L;

	private String vendor;
	private String version;

	@JsonProperty("descriptor_id")
	private String descriptorId;
	
	@JsonProperty("deployment_flavor_id")
	private String deploymentFlavorId;

	// Written as a string with milliseconds and a numeric zone offset, so a value ends like
	// .123+0000.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;

	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	@JsonProperty("last_modified")
	private Date modified;

	private NetworkServiceStatus status;
	
	@JsonProperty("customer_oid")
	private String customerOid;
	
	private Customer customer;
	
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
	public Customer getCustomer() {
		return customer;
	}

	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		// The field is created on first read, so the result is never null; a new HashSet is
		// returned each call, so changing it does not touch this service, though the elements are
		// shared.
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		return Sets.newHashSet(dataValues);
	}
	
	@Override
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		// Clears before adding, so this replaces rather than merges, and a null argument leaves
		// the set empty. Each element must be a DataValueImpl, or the cast throws
		// ClassCastException after the clear has already run. @JsonIgnore keeps Jackson from
		// calling this setter.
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
	public NetworkServiceBuilder toBuilder() {
		// The builder keeps this very instance, so its setters change this service directly.
		return new NetworkServiceConcreteBuilder(this);
	}

	public static NetworkServiceBuilder builder() {
		return new NetworkServiceConcreteBuilder();
	}

	// Orders by name. An unnamed service compares as greater than any named one, and two unnamed
	// services compare as equal.
	@Override
	public int compareTo(NetworkService another) {
		return ObjectUtils.compare(getName(), another.getName(), true);
	}
	
	@Override
    public String toString() {
        // Null fields are left out; data values are not printed, and some keys, such as createDate
        // and lastModifyDate, differ from the JSON names.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vendor", vendor)
                .add("version", version)
                .add("createDate", created)
                .add("descriptor_id", descriptorId)
                .add("deployment_flavor_id", deploymentFlavorId)
                .add("lastModifyDate", modified)
                .add("status", status)
                .add("customer_oid", customerOid)
                .add("customer", customer)
                .toString();
    }
	
	// Holds one NetworkServiceImpl in s and assigns its fields directly, each setter returning
	// this for chaining. Nothing is copied, so build() returns the same object every time, and
	// setters called after build() still change that object.
	public static class NetworkServiceConcreteBuilder extends BasicBuilder<NetworkService, NetworkServiceConcreteBuilder> implements NetworkServiceBuilder {
		NetworkServiceImpl s;

		public NetworkServiceConcreteBuilder() {
			this.s = new NetworkServiceImpl();
		}
		
		public NetworkServiceConcreteBuilder(NetworkService in) {
			// The argument must be a NetworkServiceImpl; any other NetworkService implementation
			// fails the cast with ClassCastException.
			this.s = (NetworkServiceImpl) in;
		}

		@Override
		public NetworkService build() {
			return s;
		}
		
		@Override
		public NetworkServiceBuilder from(NetworkService in) {
			// Switches the builder onto the given instance itself, so later setters change it
			// instead of the service held before.
			this.s = (NetworkServiceImpl) in;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder vendor(String vendor) {
			this.s.vendor = vendor;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder version(String version) {
			this.s.version = version;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder descriptorId(String descriptorId) {
			this.s.descriptorId = descriptorId;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder flavorId(String flavorId) {
			this.s.deploymentFlavorId = flavorId;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder status(NetworkServiceStatus status) {
			this.s.status = status;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder created(Date created) {
			this.s.created = created;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder modified(Date modified) {
			this.s.modified = modified;
			return this;
		}
		
		@Override
		public NetworkServiceBuilder customerOid(String customerOid) {
			this.s.customerOid = customerOid;
			return this;
		}

		@Override
		public NetworkServiceBuilder customer(Customer customer) {
			this.s.customer = customer;
			return this;
		}
		
		@Override
		protected NetworkService reference() {
			return this.s;
		}
		
	}
}
