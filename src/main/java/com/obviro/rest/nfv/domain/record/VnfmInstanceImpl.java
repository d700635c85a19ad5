/*
 * Describes a registered VNF manager on top of the GenericNfvEntity fields: its endpoint URL,
 * login user and password, vendor, priority, creation and update times, and a set of constraints.
 * Jackson writes it under "vnfm_instance" with field names in lower case with underscores, putting
 * name, oid, uuid and description first. A nested builder sets fields directly on a wrapped
 * instance. The VnfmInstances wrapper carries a list of them under "vnfm_instances" for list
 * results. Instances order by name through compareTo.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.record.VnfmInstance;
import com.obviro.rest.nfv.api.record.builders.VnfmInstanceBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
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
import org.apache.commons.lang.ObjectUtils;

@JsonRootName(value = "vnfm_instance")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class VnfmInstanceImpl extends GenericNfvEntity implements VnfmInstance {

	private static final long serialVersionUID = 5622258397371118481L;
	private String url;
	private String user;
	private String password;
	private String vendor;
	private int priority;

	// Dates are written as text with milliseconds and a numeric zone offset, using
	// SimpleDateFormat pattern letters, and the getters below repeat the same format.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date updated;

	// The builder fills this as a HashSet, so element order is not kept and duplicates collapse by
	// ConstraintImpl equality.
	@JsonProperty("constraints")
	private Set<ConstraintImpl> constraints;

	public VnfmInstanceImpl() {
		super();
	}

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

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getCreated() {
		return created;
	}

	@Override
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	public Date getUpdated() {
		return updated;
	}

	@Override
	public String getVendor() {
		return vendor;
	}

	@Override
	public Set<? extends Constraint> getConstraints() {
		return constraints;
	}

	@Override
	public String toString() {
		// The password shows as "****" when set and is left out when null. Priority, a primitive
		// int, is always printed, because omitNullValues only drops nulls.
		return Objects.toStringHelper(this).omitNullValues().add("oid", oid).add("uuid", uuid).add("name", name)
				.add("description", description).add("vendor", vendor).add("url", url).add("user", user)
				.add("password", password == null ? null : "****").add("priority", priority).add("constraints", constraints)
				.add("created", created).add("updated", updated).toString();
	}

	@Override
	public VnfmInstanceBuilder toBuilder() {
		return new VnfmInstanceConcreteBuilder(this);
	}

	public static VnfmInstanceBuilder builder() {
		return new VnfmInstanceConcreteBuilder();
	}

	@Override
	public int compareTo(VnfmInstance another) {
		// With nullGreater true, a null name sorts after any non-null one, and two null names
		// compare equal. Otherwise plain String order applies, so "alpha" comes before "beta".
		return ObjectUtils.compare(getName(), another.getName(), true);
	}

	public static class VnfmInstanceConcreteBuilder extends BasicBuilder<VnfmInstance, VnfmInstanceConcreteBuilder>
			implements VnfmInstanceBuilder {

		/**
		 * Target of every setter; build() returns it as is, so builder calls made after build()
		 * still change the returned object.
		 */
		VnfmInstanceImpl v = null;

		public VnfmInstanceConcreteBuilder() {
			this.v = new VnfmInstanceImpl();
		}

		public VnfmInstanceConcreteBuilder(VnfmInstance in) {
			// Takes the given object itself, so edits made through toBuilder land on the original
			// instance in place.
			this.v = (VnfmInstanceImpl) in;
		}

		@Override
		public VnfmInstance build() {
			return this.v;
		}

		@Override
		public VnfmInstanceBuilder from(VnfmInstance in) {
			this.v = (VnfmInstanceImpl) in;
			return this;
		}

		@Override
		public VnfmInstanceBuilder url(String url) {
			this.v.url = url;
			return this;
		}

		@Override
		public VnfmInstanceBuilder user(String user) {
			this.v.user = user;
			return this;
		}

		@Override
		public VnfmInstanceBuilder password(String password) {
			this.v.password = password;
			return this;
		}

		@Override
		public VnfmInstanceBuilder priority(int priority) {
			this.v.priority = priority;
			return this;
		}

		@Override
		public VnfmInstanceBuilder created(Date created) {
			this.v.created = created;
			return this;
		}

		@Override
		public VnfmInstanceBuilder updated(Date updated) {
			this.v.updated = updated;
			return this;
		}

		@Override
		public VnfmInstanceBuilder vendor(String vendor) {
			this.v.vendor = vendor;
			return this;
		}

		@Override
		public VnfmInstanceBuilder constraints(Set<Constraint> characteristics) {
			// Each call replaces the whole set, and a null argument gives an empty set. Every
			// element must be a ConstraintImpl, or the cast throws ClassCastException.
			this.v.constraints = Sets.newHashSet();
			if (characteristics != null) {
				for (Constraint c : characteristics) {
					this.v.constraints.add((ConstraintImpl) c);
				}
			}
			return this;
		}

		@Override
		public VnfmInstance reference() {
			return this.v;
		}
	}

	public static class VnfmInstances extends ListResult<VnfmInstanceImpl> {

		private static final long serialVersionUID = 1L;

		/**
		 * Backing list that value() hands to ListResult.
		 */
		@JsonProperty("vnfm_instances")
		private List<VnfmInstanceImpl> list;

		public VnfmInstances() {
		}

		@Override
		protected List<VnfmInstanceImpl> value() {
			return list;
		}

		public static VnfmInstances from(List<VnfmInstance> list) {
			VnfmInstances wrapper = new VnfmInstances();
			// A new ArrayList receives the same element references, and a null input yields an
			// empty list rather than null.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (VnfmInstance v : list) {
					wrapper.list.add((VnfmInstanceImpl) v);
				}
			}

			return wrapper;
		}
	}

}
