/*
 * Mutable license record written by Jackson as license_record, with snake_case property names,
 * name, oid, uuid and description first, and dates as formatted strings. Its own fields have no
 * setters except setDataValues; the nested LicenseRecordConcreteBuilder writes them directly and
 * build returns that same object, so toBuilder edits this record. LicenseRecords wraps a list of
 * records for JSON under license_records.
 */
package com.obviro.rest.nfv.domain.license;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseDescriptor;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.license.LicenseStatus;
import com.obviro.rest.nfv.api.license.builders.LicenseRecordBuilder;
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
 * This class represents one license key instance of a license descriptor.
 *
 */
@JsonRootName(value = "license_record")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = {"name","oid","uuid","description"})
public final class LicenseRecordImpl extends GenericNfvEntity implements LicenseRecord {

	private static final long serialVersionUID = 1L;

	private String consumer;
	private String customerId;
	private String vendor;
	private String licenseKey;
	private String descriptorId;
	private LicenseStatus status;
	// The pattern writes milliseconds and a numeric zone offset; the other dates below use it too.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date modified;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date issueDate;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date activationDate;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date expirationDate;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date releaseDate;
	// The concrete element type gives Jackson a class to create for each element.
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;

	// Orders by name like the descriptors. A record with no name sorts after the other one.
	@Override
	public int compareTo(LicenseRecord another) {
		String name = getName();
		// "alpha" against "beta" gives a negative number, "alpha" against a null name gives -1,
		// and a null name gives 1 whatever the other is, even when both are null.
		if (name != null) return another.getName() != null ? name.compareTo(another.getName()) : -1;
		return 1;
	}
	@Override
	public String getConsumer() {
		return consumer;
	}
	@Override
	public String getCustomerId() {
		return customerId;
	}
	@Override
	public String getVendor() {
		return vendor;
	}
	@Override
	public String getLicenseKey() {
		return licenseKey;
	}
	@Override
	public String getDescriptorId() {
		return descriptorId;
	}
	@Override
	public LicenseStatus getStatus() {
		return status;
	}
	@Override
	public Date getCreated() {
		return created;
	}
	@Override
	public Date getModified() {
		return modified;
	}
	@Override
	public Date getIssueDate() {
		return issueDate;
	}
	@Override
	public Date getActivationDate() {
		return activationDate;
	}
	@Override
	public Date getExpirationDate() {
		return expirationDate;
	}
	@Override
	public Date getReleaseDate() {
		return releaseDate;
	}
	// Returns a copy, as LicenseDescriptorImpl does; never null.
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		// The field itself is created on demand; callers get a new HashSet holding the same
		// element objects.
		if (dataValues == null) dataValues = Sets.newHashSet();
		return Sets.newHashSet(dataValues);
	}
	@JsonIgnore
	@Override
	public void setDataValues(Set<NfvDataValue> values) {
		// The existing set is cleared and refilled, not replaced; a null argument leaves it empty,
		// and an element that is not a DataValueImpl throws ClassCastException after earlier
		// elements were added.
		if (dataValues == null) dataValues = Sets.newHashSet();
		dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv : values) {
				dataValues.add((DataValueImpl) dv);
			}
		}
	}
	@Override
	public LicenseRecordBuilder toBuilder() {
		// The builder wraps this very instance, so its setters change this record.
		return new LicenseRecordConcreteBuilder(this);
	}
	public static LicenseRecordBuilder builder() {
		// Starts from a new empty record.
		return new LicenseRecordConcreteBuilder();
	}

	// Same layout as the other records' summaries: a header line, then the fields two spaces
	// deeper.
	@Override
	public String getSummaryString(String indentation) {
		String indent = "  " + indentation;
		// With indentation "" this starts "License Record\n  Name: ..."; null vendor, consumer and
		// customer id print as empty, but a null name, status, descriptor, expiry or uuid prints
		// as null.
		return indentation + "License Record\n"
				+ indent + "Name: " + getName() + "\n"
				+ indent + "Status: " + getStatus() + "\n"
				+ indent + "Descriptor: " + getDescriptorId() + "\n"
				+ indent + "Vendor: " + (getVendor() != null ? getVendor() : "") + "\n"
				+ indent + "Consumer: " + (getConsumer() != null ? getConsumer() : "") + "\n"
				+ indent + "Customer Id: " + (getCustomerId() != null ? getCustomerId() : "") + "\n"
				+ indent + "Expires: " + getExpirationDate() + "\n"
				+ indent + "UUID: " + getUuid() + "\n";
	}

	@Override
	public String toString() {
		// omitNullValues drops null fields from the text; oid, licenseKey, created and modified
		// are never included.
		return Objects.toStringHelper(this).omitNullValues().add("uuid", uuid)
				.add("name", name).add("description", description)
				.add("descriptor_id", descriptorId).add("vendor", vendor)
				.add("consumer", consumer).add("customer_id", customerId)
				.add("status", status).add("issue_date", issueDate)
				.add("activation_date", activationDate).add("expiration_date", expirationDate)
				.add("release_date", releaseDate).add("data_values", dataValues).toString();
	}

	// Edits the wrapped record in place, like the other license builders.
	public static class LicenseRecordConcreteBuilder extends BasicBuilder<LicenseRecord,LicenseRecordConcreteBuilder> implements LicenseRecordBuilder {
		/**
		 * The record being built; every setter writes straight into it.
		 */
		LicenseRecordImpl r;
		public LicenseRecordConcreteBuilder() {
			r = new LicenseRecordImpl();
		}
		public LicenseRecordConcreteBuilder(LicenseRecord in) {
			// Any other LicenseRecord implementation fails this cast with ClassCastException.
			r = (LicenseRecordImpl) in;
		}
		@Override
		public LicenseRecord build() {
			// The wrapped record itself, not a copy, so later setter calls still change it.
			return r;
		}
		@Override
		public LicenseRecordBuilder from(LicenseRecord in) {
			// Switches the builder to another record; earlier changes stay on the old one.
			r = (LicenseRecordImpl) in;
			return this;
		}
		// Takes the descriptor id from the descriptor's uuid.
		@Override
		public LicenseRecordBuilder from(LicenseDescriptor descriptor) {
			// Only the uuid is copied; a null descriptor throws NullPointerException.
			r.descriptorId = descriptor.getUuid();
			return this;
		}
		@Override
		protected LicenseRecord reference() {
			// Returns the same record as build.
			return r;
		}
		@Override
		public LicenseRecordBuilder consumer(String consumer) {
			r.consumer = consumer;
			return this;
		}
		@Override
		public LicenseRecordBuilder customerId(String customerId) {
			r.customerId = customerId;
			return this;
		}
		@Override
		public LicenseRecordBuilder vendor(String vendor) {
			r.vendor = vendor;
			return this;
		}
		@Override
		public LicenseRecordBuilder licenseKey(String licenseKey) {
			r.licenseKey = licenseKey;
			return this;
		}
		@Override
		public LicenseRecordBuilder descriptorId(String descriptorId) {
			r.descriptorId = descriptorId;
			return this;
		}
		@Override
		public LicenseRecordBuilder created(Date created) {
			r.created = created;
			return this;
		}
		@Override
		public LicenseRecordBuilder updated(Date updated) {
			// The builder calls it updated; it fills the modified field.
			r.modified = updated;
			return this;
		}
		@Override
		public LicenseRecordBuilder issued(Date issued) {
			r.issueDate = issued;
			return this;
		}
		@Override
		public LicenseRecordBuilder activated(Date activated) {
			r.activationDate = activated;
			return this;
		}
		@Override
		public LicenseRecordBuilder expires(Date expires) {
			r.expirationDate = expires;
			return this;
		}
		@Override
		public LicenseRecordBuilder released(Date released) {
			r.releaseDate = released;
			return this;
		}
		@Override
		public LicenseRecordBuilder status(LicenseStatus status) {
			r.status = status;
			return this;
		}
		@Override
		public LicenseRecordBuilder dataValues(Set<NfvDataValue> dataValues) {
			// Goes through setDataValues, so the same cast and clearing rules hold.
			r.setDataValues(dataValues);
			return this;
		}
	}
	// Null input yields an empty list. Every element must be a LicenseRecordImpl.
	public static class LicenseRecords extends ListResult<LicenseRecordImpl> {

		private static final long serialVersionUID = 1L;
		/**
		 * The array appears in JSON as license_records; getList from ListResult is left out.
		 */
		@JsonProperty("license_records")
		private List<LicenseRecordImpl> list;
		/**
		 * The records themselves are shared, not copied; only the list is new.
		 */
		public static LicenseRecords from(List<LicenseRecord> list) {
			LicenseRecords wrapper = new LicenseRecords();
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (LicenseRecord p : list) {
					wrapper.list.add((LicenseRecordImpl) p);
				}
			}
			return wrapper;
		}
		protected List<LicenseRecordImpl> value() {
			return list;
		}

	}
}
