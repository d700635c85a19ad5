/*
 * Holds one OSS instance record: its URL, login user and password, provider, OSS id, the account
 * name passed to `manoLoginAccount`, creation and update times, and a set of named data values.
 * Jackson reads and writes it under the root name "oss_instance" with snake_case property names.
 * The nested builder does not copy anything. It writes straight into one `OssInstanceImpl`, either
 * a new one or the one handed in, and `build()` returns that same object, so edits made through
 * `toBuilder()` change the original record. `OssInstances` wraps a list of these records for list
 * results.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.Builders;
import com.obviro.rest.nfv.api.record.OssInstance;
import com.obviro.rest.nfv.api.record.builders.OssInstanceBuilder;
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

@JsonRootName("oss_instance")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class OssInstanceImpl extends GenericNfvEntity implements OssInstance {
	private static final long serialVersionUID = 5622258397371118481L;
	private String url;
	private String ossId;
	private String manoLoginAccount;
	private String user;
	private String password;
	private String provider;
	// Both timestamps are written as text in this pattern, with milliseconds and a numeric zone
	// offset; the getters repeat the same format.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date updated;
    @JsonProperty("data_values")
    private Set<DataValueImpl> dataValues;

	@Override
	public String getUrl() {
		return url;
	}

    @Override
    public String getUser() {
        return user;
    }

    @Override
    public String getPassword() {
        return password;
    }

	// Always returns null, and the property is left out of JSON.
	@Override
	@JsonIgnore
	public String getDescriptorId() {
		return null;
	}

	@Override
	public String getOssId() {
		return ossId;
	}

	@Override
	public String getManoLoginAccount() {
		return manoLoginAccount;
	}

	@Override
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getCreated() {
		return created;
	}

	@Override
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getUpdated() {
		return updated;
	}

	@Override
	public String getProvider() {
		return provider;
	}

	// Creates the backing set on first use, then returns a new `HashSet` copy. Adding to or
	// removing from the result leaves the record unchanged, although the elements themselves are
	// shared.
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		return Sets.newHashSet(this.dataValues);
	}

	// Empties the existing set in place and refills it, so a null argument leaves the record with
	// no data values. Each value is cast to `DataValueImpl`, so any other `NfvDataValue`
	// implementation fails with a `ClassCastException`.
	@Override
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv: values) {
				dataValues.add((DataValueImpl) dv);
			}
		}
	}
	
	@Override
	public String toString() {
		// Null fields are omitted. A set password prints as "****" rather than its value, and
		// `provider` appears under the label "vendor".
		return Objects
				.toStringHelper(this)
				.omitNullValues()
				.add("oid", oid)
				.add("uuid", uuid)
				.add("name", name)
				.add("description", description)
				.add("vendor", provider)
				.add("oss_id", ossId)
				.add("url", url)
				.add("user", user)
				.add("password", password != null ? "****" : null)
				.add("mano_login_account", manoLoginAccount)
				.add("data_values", dataValues)
				.add("created", created)
				.add("updated", updated)
				.toString();
	}

	@Override
	public OssInstanceBuilder toBuilder() {
		return new OssInstanceConcreteBuilder(this);
	}
	
	public static OssInstanceBuilder builder() {
		return new OssInstanceConcreteBuilder();
	}

	// Orders by name, with named records before unnamed ones: "a" vs "b" gives a negative result,
	// and "a" vs a null name gives -1. When this record has no name the result is 1 whatever the
	// other holds, so two unnamed records each report themselves as greater.
	@Override
	public int compareTo(OssInstance another) {
		String name = getName();
		if (name != null) {
			String otherName = another.getName();
			return otherName != null ? name.compareTo(otherName) : -1;
		}
		return 1;
	}

	// Every setter writes directly into the held `ossInstance` and returns this builder, so calls
	// can be chained in any order.
	public static class OssInstanceConcreteBuilder extends BasicBuilder<OssInstance, OssInstanceConcreteBuilder> implements OssInstanceBuilder {
		OssInstanceImpl ossInstance = null;

		public OssInstanceConcreteBuilder() {
			this.ossInstance = new OssInstanceImpl();
		}

		public OssInstanceConcreteBuilder(OssInstance in) {
			// The cast means only `OssInstanceImpl` instances can be edited through this builder.
			this.ossInstance = (OssInstanceImpl) in;
		}

		/**
		 * Returns the object being edited, not a copy, so setters called after `build()` still
		 * change the returned record.
		 */
		@Override
		public OssInstance build() {
			return ossInstance;
		}

		@Override
		public OssInstanceBuilder from(OssInstance in) {
			ossInstance = (OssInstanceImpl) in;
			return this;
		}

		@Override
		public OssInstanceBuilder url(String url) {
			ossInstance.url = url;
			return this;
		}

        @Override
        public OssInstanceBuilder user(String user) {
            this.ossInstance.user = user;
            return this;
        }

        @Override
        public OssInstanceBuilder password(String password) {
            this.ossInstance.password = password;
            return this;
        }

        @Override
        public OssInstanceBuilder created(Date created) {
            this.ossInstance.created = created;
            return this;
        }

        @Override
        public OssInstanceBuilder updated(Date updated) {
            this.ossInstance.updated = updated;
            return this;
        }

		@Override
		public OssInstanceBuilder provider(String vendor) {
			ossInstance.provider = vendor;
			return this;
		}

		@Override
		public OssInstanceBuilder dataValues(Set<NfvDataValue> dataValues) {
			this.ossInstance.setDataValues(dataValues);
			return this;
		}

		@Override
		public OssInstanceBuilder dataValue(String name, Object value) {
			// `getDataValues()` returns a copy, so changes to `values` only reach the record
			// through the `setDataValues` call at the end.
			Set<NfvDataValue> values = (Set<NfvDataValue>) ossInstance.getDataValues();
			if (values != null) {
				for (NfvDataValue dv: values) {
					if (dv.getName().equals(name)) {
						dv = dv.toBuilder().value(value).build();
						return this;
					}
				}
			}
			if (values == null) {
				values = Sets.newHashSet();
			}
			// When no existing value has this name, a new value is built, added to the copy, and
			// the whole set is written back, replacing the record's contents.
			NfvDataValue dv = Builders.dataValue().name(name).value(value).build();
			values.add(dv);
			ossInstance.setDataValues(values);
			return this;
		}

		@Override
		public OssInstance reference() {
			return ossInstance;
		}

		@Override
		public OssInstanceBuilder ossId(String ossId) {
			ossInstance.ossId = ossId;
			return this;
		}

		@Override
		public OssInstanceBuilder manoLoginAccount(String userId) {
			ossInstance.manoLoginAccount = userId;
			return this;
		}
	}

	// Wraps a list of records for list responses; the list is written under the JSON key
	// "Oss_instances", and `value()` hands it to `ListResult`.
	public static class OssInstances extends ListResult<OssInstanceImpl> {
        private static final long serialVersionUID = 1L;
        
        @JsonProperty("Oss_instances")
        private List<OssInstanceImpl> list;

		protected List<OssInstanceImpl> value() {
			return list;
		}

		/**
		 * A null input gives an empty wrapper list rather than a null one; each element is cast to
		 * `OssInstanceImpl`.
		 */
		public static OssInstances from(List<OssInstance> list) {
			OssInstances wrapper = new OssInstances();
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (OssInstance v: list) {
					wrapper.list.add((OssInstanceImpl) v);
				}
			}
			return wrapper;
		}
	};

}
