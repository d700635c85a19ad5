/*
 * Models an SDN controller entry alongside the GenericNfvEntity fields: endpoint URL, credentials,
 * provider, a service oid, priority, timestamps and constraints. Jackson serializes it under
 * "sdn_controller" with underscore names, with name, oid, uuid and description first. Fields can
 * be set either through plain setters on the object or through a nested builder that edits a
 * wrapped instance in place. The SdnControllers wrapper lists controllers under "sdn_controllers",
 * and controllers compare by name.
 */
package com.obviro.rest.nfv.domain.sdn;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.sdn.SdnController;
import com.obviro.rest.nfv.api.sdn.builders.SdnControllerBuilder;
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

@JsonRootName(value = "sdn_controller")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })

public class SdnControllerImpl extends GenericNfvEntity implements SdnController {

	private static final long serialVersionUID = 5622258397371118481L;
	private String url;
	private String user;
	private String password;
	
	// Named explicitly as "service_oid", matching what the underscore naming strategy would derive
	// from the field name.
	@JsonProperty("service_oid")
	private String serviceOid;
	@JsonProperty("provider")
	private String provider;
	private int priority;

	

	// Written as text with milliseconds and a numeric zone offset.
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date updated;

	@JsonProperty("constraints")
	private Set<ConstraintImpl> constraints;

	public SdnControllerImpl() {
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
	public String getServiceOid() {
		return serviceOid;
	}

	@Override
	public String getProvider() {
		return provider;
	}

	@Override
	public Date getCreated() {
		return created;
	}

	@Override
	public Date getUpdated() {
		return updated;
	}

	@Override
	public Set<? extends Constraint> getConstraints() {
		return constraints;
	}

	// These setters change the object in place, beside the builder, and exist only for url, user,
	// password, provider and service oid.
	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	public void setprovider(String provider) {
		this.provider = provider;
	}
	public void setServiceOid(String serviceOid) {
		this.serviceOid = serviceOid;
	}

	@Override
	public String toString() {
		// Null fields are dropped, the password shows as "****" when present, and priority is
		// always printed. The service oid is not listed.
		return Objects.toStringHelper(this).omitNullValues().add("oid", oid).add("uuid", uuid).add("name", name)
				.add("description", description).add("url", url).add("user", user).add("password", password != null ? "****" : null)
				.add("provider", provider).add("priority", priority)
				.add("created", created).add("updated", updated).add("constraints", constraints).toString();
	}

	@Override
	public SdnControllerBuilder toBuilder() {
		return new SDNControllerConcreteBuilder(this);
	}

	public static SdnControllerBuilder builder() {
		return new SDNControllerConcreteBuilder();
	}

	@Override
	public int compareTo(SdnController another) {
		// A null own name returns 1, placing this controller after the other one. When this name
		// is set, the other name must not be null, since String.compareTo throws
		// NullPointerException on a null argument.
		String name = getName();
		if (name != null) {
			return name.compareTo(another.getName());
		} else
			return 1;
	}

	public static class SDNControllerConcreteBuilder extends BasicBuilder<SdnController, SDNControllerConcreteBuilder>
			implements SdnControllerBuilder {

		/**
		 * Target of all setters; build() and reference() return this object without copying it.
		 */
		SdnControllerImpl s = null;

		public SDNControllerConcreteBuilder() {
			this.s = new SdnControllerImpl();
		}

		public SDNControllerConcreteBuilder(SdnController in) {
			// Casts to the concrete class, so toBuilder hands this same object to the builder and
			// its edits land on the original.
			this.s = (SdnControllerImpl) in;
		}

		@Override
		public SdnController build() {
			return this.s;
		}

		@Override
		public SdnControllerBuilder from(SdnController in) {
			this.s = (SdnControllerImpl) in;
			return this;
		}

		@Override
		public SdnControllerBuilder cloudId(String cloudId) {
			// The cloud id is stored in the inherited name field, so it also drives compareTo and
			// the printed name.
			this.s.name = cloudId;
			return this;
		}

		@Override
		public SdnControllerBuilder url(String url) {
			this.s.url = url;
			return this;
		}

		@Override
		public SdnControllerBuilder user(String user) {
			this.s.user = user;
			return this;
		}

		@Override
		public SdnControllerBuilder password(String password) {
			this.s.password = password;
			return this;
		}

		@Override
		public SdnControllerBuilder priority(int priority) {
			this.s.priority = priority;
			return this;
		}

		@Override
		public SdnControllerBuilder created(Date timestamp) {
			this.s.created = timestamp;
			return this;
		}

		@Override
		public SdnControllerBuilder updated(Date timestamp) {
			this.s.updated = timestamp;
			return this;
		}


		@Override
		public SdnControllerBuilder provider(String provider) {
			this.s.provider = provider;
			return this;
		}
		
		@Override
		public SdnControllerBuilder serviceOid(String serviceOid) {
			this.s.serviceOid = serviceOid;
			return this;
		}
		
		@Override
		public SdnControllerBuilder constraints(Set<Constraint> characteristics) {
			// Replaces any earlier set, and a null argument gives an empty set. Duplicates
			// collapse through ConstraintImpl equality, and an element that is not a
			// ConstraintImpl throws ClassCastException.
			this.s.constraints = Sets.newHashSet();
			if (characteristics != null) {
				for (Constraint c : characteristics) {
					this.s.constraints.add((ConstraintImpl) c);
				}
			}
			return this;
		}

		@Override
		public SdnController reference() {
			return this.s;
		}

	}

	public static class SdnControllers extends ListResult<SdnControllerImpl> {

		private static final long serialVersionUID = 1L;

		@JsonProperty("sdn_controllers")
		private List<SdnControllerImpl> list;

		public SdnControllers() {
		}

		@Override
		protected List<SdnControllerImpl> value() {
			return list;
		}

		public static SdnControllers from(List<SdnController> list) {
			SdnControllers wrapper = new SdnControllers();
			// Copies the element references into a new list, and a null input gives an empty list,
			// never null.
			wrapper.list = Lists.newArrayList();
			if (list != null) {
				for (SdnController sdn : list) {
					wrapper.list.add((SdnControllerImpl) sdn);
				}
			}

			return wrapper;
		}
	}
}
