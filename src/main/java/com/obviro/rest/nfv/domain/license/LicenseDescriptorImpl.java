/*
 * Holds one license descriptor as a mutable entity that is serialized to JSON with
 * underscore-separated property names and mapped to an SNMP table, where each @SNMPOctet number
 * gives a field's column in the row. Getters expose the fields, and writes go through
 * setDataValues or the nested builder. The builder wraps either a fresh instance or an existing
 * one and sets fields on it directly, so build() returns that same object rather than a copy.
 * LicenseDescriptors wraps a list of descriptors for list results and casts each element to the
 * implementation class.
 */
package com.obviro.rest.nfv.domain.license;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.ExpirationPolicy;
import com.obviro.rest.nfv.api.license.LicenseAccount;
import com.obviro.rest.nfv.api.license.LicenseDescriptor;
import com.obviro.rest.nfv.api.license.LicenseKeySource;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.license.ReleasePolicy;
import com.obviro.rest.nfv.api.license.builders.LicenseDescriptorBuilder;
import com.obviro.rest.nfv.api.record.Builders;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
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

/**
 * This class represents a descriptor entry for license for an NFV product.
 *
 */
@JsonRootName(value = "license_descriptor")
@SNMPTable(value = "1.3.6.1.4.1.3477.36.19")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name","oid","uuid","description"})
public final class LicenseDescriptorImpl extends GenericNfvEntity implements LicenseDescriptor {
	
	private static final long serialVersionUID = 1752059223115730805L;
	
	@SNMPOctet(9)
	private String provider;
	@SNMPOctet(10)
	private String vendor;
	@SNMPOctet(11)
	private String version;
	@SNMPOctet(12)
	private String foreignId;
	@SNMPOctet(13)
	private int total;
	@SNMPOctet(14)
	private int free;
	@SNMPOctet(15)
	private int used;
	@SNMPOctet(16)
	private int lowThreshold;
	private String type;
	@SNMPOctet(17)
	private LicenseKeySource source;
	@SNMPOctet(18)
	private ExpirationPolicy expirationPolicy;
	@SNMPOctet(19)
	private ReleasePolicy releasePolicy;
	private LicenseAccountImpl account;
	private boolean accountRequired;
	@SNMPOctet(20)
	private boolean enabled;
	// Serialized as a formatted string with milliseconds and a numeric zone offset, not as an
	// epoch number.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date modified;
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;
	// Stays null until the builder's instances method sets it, and getInstances returns the live
	// set as is, so callers may get null.
	private Set<LicenseRecordImpl> instances;
	
	// Orders by name. A descriptor with no name sorts after the other one, and a named descriptor
	// sorts before one with no name.
	@Override
	public int compareTo(LicenseDescriptor another) {
		// For example, names "a" and "b" give a negative result through String.compareTo, and when
		// both names are null the result is 1 from either side.
		String name = getName();
		if (name != null) return another.getName() != null ? name.compareTo(another.getName()) : -1;
		return 1;
	}
	@Override
	public Date getCreated() {
		return created;
	}
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		// Creates the backing set lazily so a new entity yields an empty set rather than null; the
		// returned copy means a caller's changes never reach the entity.
		if (dataValues == null) dataValues = Sets.newHashSet();
		return Sets.newHashSet(dataValues);
	}
	@Override
	public String getForeignId() {
		return foreignId;
	}
	@Override
	public int getFree() {
		return free;
	}
	@Override
	public Set<? extends LicenseRecord> getInstances() {
		return instances;
	}

	@Override
	public int getLowThreshold() {
		return lowThreshold;
	}
	@Override
	public Date getModified() {
		return modified;
	}
	@Override
	public int getTotal() {
		return total;
	}
	@Override
	public String getType() {
		return type;
	}
	@Override
	public int getUsed() {
		return used;
	}
	@Override
	public String getVendor() {
		return vendor;
	}
	@Override
	public String getVersion() {
		return version;
	}
	@Override 
	public boolean isAccountRequired() { return accountRequired; }
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	@Override
	public String getProvider() {
		return provider;
	}
	@Override
	public LicenseKeySource getSource() {
		return source;
	}
	@Override
	public ExpirationPolicy getExpirationPolicy() {
		return expirationPolicy;
	}
	@Override
	public ReleasePolicy getReleasePolicy() {
		return releasePolicy;
	}
    @Override
	public LicenseAccount getAccount() {
		return account;
	}
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		 // Replaces the contents in place, and a null argument leaves the set empty. Each element
		 // must be a DataValueImpl, or the cast throws ClassCastException.
		 if (dataValues == null) dataValues = Sets.newHashSet();
		 dataValues.clear();
		 if (values != null) {
			 for (NfvDataValue dv : values) {
				 dataValues.add((DataValueImpl) dv);
			 }
		 }
	}
	@Override
	public LicenseDescriptorBuilder toBuilder() {
		return new LicenseDescriptorConcreteBuilder(this);
	}
	public static LicenseDescriptorBuilder builder() {
		return new LicenseDescriptorConcreteBuilder();
	}
    @Override
    public String toString() {
      // omitNullValues drops null object fields, but the int and boolean fields always appear
      // because they are never null.
      return Objects.toStringHelper(this).omitNullValues().add("uuid", uuid)
    		  .add("name", name).add("description", description)
    		  .add("foreign_id", foreignId).add("vendor", vendor)
    		  .add("version", version).add("provider",provider)
    		  .add("source",source).add("expiration_policy",expirationPolicy)
    		  .add("release_policy", releasePolicy).add("type",type)
    		  .add("total",total).add("free",free)
    		  .add("used",used).add("low_threshold",lowThreshold)
    		  .add("enabled",enabled).add("data_values",dataValues)
    		  .add("account", account).toString();
    }
	// Every setter writes straight into d, and build() and reference() both return d itself, so
	// changes made through toBuilder() alter the original descriptor.
	public static class LicenseDescriptorConcreteBuilder extends BasicBuilder<LicenseDescriptor,LicenseDescriptorConcreteBuilder> implements LicenseDescriptorBuilder {
		LicenseDescriptorImpl d;
		public LicenseDescriptorConcreteBuilder() {
			d = new LicenseDescriptorImpl();
		}
		public LicenseDescriptorConcreteBuilder(LicenseDescriptor in) {
			d = (LicenseDescriptorImpl) in;
		}
		@Override
		public LicenseDescriptor build() {
			return d;
		}
		@Override
		public LicenseDescriptorBuilder created(Date created) {
			d.created = created;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder dataValue(String name, Object value) {
			// getDataValues returns a copy, so a new value reaches the entity only through the
			// setDataValues call below.
			Set<NfvDataValue> values = (Set<NfvDataValue>) d.getDataValues();
			if (values != null) {
				for (NfvDataValue dv : values) {
					if (dv.getName().equals(name)) {
						dv = dv.toBuilder().value(value).build();
						return this;
					}
				}
			}
			if (values == null) values = Sets.newHashSet();
			// A name with no match gets a new value from the Builders factory, which setDataValues
			// then casts to DataValueImpl.
			NfvDataValue dv = Builders.dataValue().name(name).value(value).build();
			values.add(dv);
			d.setDataValues(values);
			return this;
		}
		@Override
		public LicenseDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
			// Follows the same replace-in-place rule as setDataValues: a null set leaves the data
			// values empty.
			if (d.dataValues == null) d.dataValues = Sets.newHashSet();
			d.dataValues.clear();
			if (dataValues != null) {
				for (NfvDataValue dv : dataValues) {
					d.dataValues.add((DataValueImpl) dv);
				}
			}
			return this;
		}
		@Override
		public LicenseDescriptorBuilder enabled(boolean enabled) {
			d.enabled = enabled;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder account(LicenseAccount account) {
			// Any LicenseAccount other than a LicenseAccountImpl makes the cast throw, while null
			// passes and clears the account.
			d.account = (LicenseAccountImpl) account;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder accountRequired(boolean accountRequired) {
			d.accountRequired = accountRequired;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder foreignId(String foreignId) {
			d.foreignId = foreignId;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder free(int free) {
			d.free = free;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder from(LicenseDescriptor in) {
			// Switches the builder to the given descriptor without copying it, so later setter
			// calls modify that object.
			d = (LicenseDescriptorImpl) in;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder instances(Set<LicenseRecord> instances) {
			// Unlike the data-value setters, a null argument sets instances to null rather than to
			// an empty set.
			if (instances == null) {
				d.instances = null;
				return this;
			}
			// Otherwise the existing set is cleared and refilled, so a caller holding it from
			// getInstances sees the new contents. Each element is cast to LicenseRecordImpl.
			if (d.instances == null) d.instances = Sets.newHashSet();
			d.instances.clear();
			if (instances != null) {
				for (LicenseRecord rec : instances) {
					d.instances.add((LicenseRecordImpl) rec);
				}
			}
			return this;
		}
		@Override
		public LicenseDescriptorBuilder lowThreshold(int threshold) {
			d.lowThreshold = threshold;
			return this;
		}
		@Override
		protected LicenseDescriptor reference() {
			return d;
		}
		@Override
		public LicenseDescriptorBuilder total(int total) {
			d.total = total;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder type(String type) {
			d.type = type;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder updated(Date updated) {
			// The builder's updated value is stored in the modified field.
			d.modified = updated;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder used(int used) {
			d.used = used;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder vendor(String vendor) {
			d.vendor = vendor;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder version(String version) {
			d.version = version;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder provider(String provider) {
			d.provider = provider;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder source(LicenseKeySource source) {
			d.source = source;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder expirationPolicy(
				ExpirationPolicy policy) {
			d.expirationPolicy = policy;
			return this;
		}
		@Override
		public LicenseDescriptorBuilder releasePolicy(ReleasePolicy policy) {
			d.releasePolicy = policy;
			return this;
		}
	}
	// Carries descriptors in list results, and value() hands the backing list to ListResult.
	public static class LicenseDescriptors extends ListResult<LicenseDescriptorImpl> {

		private static final long serialVersionUID = 1L;
		@JsonProperty("license_descriptors")
		private List<LicenseDescriptorImpl> list;
		public static LicenseDescriptors from(List<LicenseDescriptor> list) {
			LicenseDescriptors wrapper = new LicenseDescriptors();
			// A null input gives an empty list, never null, and each element must be a
			// LicenseDescriptorImpl or the cast throws.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (LicenseDescriptor p : list) {
					wrapper.list.add((LicenseDescriptorImpl) p);
				}
			}
			return wrapper;
		}
		protected List<LicenseDescriptorImpl> value() {
			return list;
		}

	}
}
