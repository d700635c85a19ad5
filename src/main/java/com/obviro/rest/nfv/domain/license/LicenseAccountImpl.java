/*
 * Represents an account with a license provider, holding its id, provider, user and password,
 * created and modified times, a set of named data values and a list of license type records,
 * serialized by Jackson under the root license_account with underscore names. The getters for the
 * two collections create an empty collection on first use, then return a fresh copy, so callers
 * cannot change the account's own set or list through them. Changes go through the nested builder,
 * which edits one wrapped account in place, or through setDataValues; the builder's dataValue
 * edits a copy and writes it back through that setter. LicenseAccounts wraps a list of accounts
 * under the key license_accounts.
 */
package com.obviro.rest.nfv.domain.license;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseAccount;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.api.license.builders.LicenseAccountBuilder;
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
import org.apache.commons.lang.ObjectUtils;

/**
 * An implementation class that represents a {@link LicenseAccount}.
 */
@JsonRootName("license_account")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "uuid", "description"})
public final class LicenseAccountImpl extends GenericNfvEntity implements LicenseAccount {

	private static final long	serialVersionUID	= 1752059223115730805L;

	private String accountId;

	private String provider;
	private String user; 
	private String password;
	
	// Written to JSON as a string with milliseconds and a numeric zone offset, not as a number.
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date created;
	
	@JsonFormat(shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ")
	private Date modified;
	
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;
	
	private List<LicenseInfoImpl> licenseTypes;


	
	@Override
	public int compareTo(LicenseAccount another) {
		// An account whose own name is null compares as greater than a named account. In ascending
		// order it therefore sorts after named accounts.
		return ObjectUtils.compare(getName(), another.getName(), true);
	}

	@Override
	public Date getCreated() {
		return created;
	}
	
	@Override
	public Date getModified() {
		return this.modified;
	} 

	// After any call the field is non-null; the returned HashSet is new but holds the same element
	// objects as the account.
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		return Sets.newHashSet(this.dataValues);
	}
	
	
	@Override
	public List<? extends LicenseInfo> getLicenseTypes() {
		if (licenseTypes == null) {
			licenseTypes = Lists.newArrayList();
		}
		return Lists.newArrayList(licenseTypes);
	}

	@Override
	public String getAccountId() {
		return accountId;
	}

	@Override
	public String getProvider() {
		return provider;
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public String getPassword() {
		return password;
	}

	// Clears and refills the existing set instead of replacing it, so a null argument leaves an
	// empty set, not null. Each value is cast to DataValueImpl, and other implementations throw
	// ClassCastException.
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv : values) {
				dataValues.add((DataValueImpl) dv);
			}
		}
	}

	@Override
	public LicenseAccountBuilder toBuilder() {
		return new LicenseAccountConcreteBuilder(this);
	}
	
	public static LicenseAccountBuilder builder() {
        return new LicenseAccountConcreteBuilder();
    }
	
	@Override
	public String toString() {
		// A password that is set prints as four asterisks, never its text; a null one is left out.
		return Objects.toStringHelper(this)
				.omitNullValues()
				.add("uuid", uuid)
				.add("name", name)
				.add("description", description)
				.add("account_id", accountId)
				.add("provider", provider)
				.add("user", user)
				.add("password", password != null ? "****" : null)
				.add("data_values", dataValues)
				.add("license_types", licenseTypes)
				.toString();
	}
	
	// build returns the wrapped account itself, so a builder from toBuilder changes the original
	// account.
	public static class LicenseAccountConcreteBuilder extends BasicBuilder<LicenseAccount, LicenseAccountConcreteBuilder> 
		implements LicenseAccountBuilder {

		LicenseAccountImpl account;

        public LicenseAccountConcreteBuilder() {
        	account = new LicenseAccountImpl();
        }

		/**
		 * Only LicenseAccountImpl instances pass the cast; the account is used directly, not
		 * copied.
		 */
		public LicenseAccountConcreteBuilder(LicenseAccount in) {
			this.account = (LicenseAccountImpl) in;
		}

		@Override
		public LicenseAccount build() {
			return account;
		}

		@Override
		public LicenseAccountBuilder accountId(String accountId) {
			account.accountId = accountId;
			return this;
		}

		@Override
		public LicenseAccountBuilder provider(String provider) {
			account.provider = provider;
			return this;
		}

		@Override
		public LicenseAccountBuilder user(String user) {
			account.user = user;
			return this;
		}

		@Override
		public LicenseAccountBuilder password(String password) {
			account.password = password;
			return this;
		}

		@Override
		public LicenseAccountBuilder created(Date created) {
			account.created = created;
			return this;
		}

		@Override
		public LicenseAccountBuilder updated(Date updated) {
			account.modified = updated;
			return this;
		}

		@Override
		public LicenseAccountBuilder dataValue(String name, Object value) {
			// getDataValues returns a copy, and this matters: setDataValues clears the account's
			// set before refilling it from its argument, so handing it the account's own set would
			// empty it.
			Set<NfvDataValue> values = (Set<NfvDataValue>) account.getDataValues();
			if (values != null) {
				for (NfvDataValue dv : values) {
					// With a matching name, the existing entry's builder gets the new value and
					// the method returns without adding an entry, so the set size stays the same.
					if (dv.getName().equals(name)) {
						dv = dv.toBuilder().value(value).build();
						return this;
					}
				}
			}
			
			if (values == null) {
				values = Sets.newHashSet();
			}
			// With no match, a new value is built, added to the copy, and the copy replaces the
			// account's contents, so the set grows by one.
			NfvDataValue dv = Builders.dataValue()
				.name(name)
				.value(value)
				.build();
			values.add(dv);
			account.setDataValues(values);
			
			return this;
		}

		@Override
		public LicenseAccountBuilder dataValues(Set<NfvDataValue> dataValues) {
			
			// Unlike setDataValues, null here sets the field to null; the getter turns it back
			// into an empty set on its next call.
			if (dataValues == null) {
				account.dataValues = null;
				return this;
			}

			if (account.dataValues == null) {
				account.dataValues = Sets.newHashSet();
			}
			account.dataValues.clear();
			
			if (dataValues != null) {
				for (NfvDataValue dv : dataValues) {
					account.dataValues.add((DataValueImpl) dv);
				}
			}
			return this;
		}

		@Override
		public LicenseAccountBuilder licenseTypes(List<LicenseInfo> licenseTypes) {
			
			// Same rules as dataValues: null sets the field to null, otherwise the list is emptied
			// and refilled in the argument's order, each element cast to LicenseInfoImpl.
			if (licenseTypes == null) {
				account.licenseTypes = null;
				return this;
			}
			
			if (account.licenseTypes == null) {
				account.licenseTypes = Lists.newArrayList();
			}
			account.licenseTypes.clear();
			
			if (licenseTypes != null) {
				for (LicenseInfo lic : licenseTypes) {
					account.licenseTypes.add((LicenseInfoImpl) lic);
				}
			}
			
			return this;
		}

		@Override
		public LicenseAccountBuilder from(LicenseAccount in) {
			this.account = (LicenseAccountImpl) in;
			return this;
		}

		@Override
		protected LicenseAccount reference() {
			return this.account;
		}
		
	}



	/**
     * A wrapper class to hold records
     *
     */
    public static class LicenseAccounts extends ListResult<LicenseAccountImpl> {

		private static final long	serialVersionUID	= 1L;

		@JsonProperty("license_accounts")
        private List<LicenseAccountImpl> list;
        
        /**
         * A null list gives an empty wrapper list; each element is cast to LicenseAccountImpl, and
         * null elements are kept.
         */
        public static LicenseAccounts from(List<LicenseAccount> list) {
            LicenseAccounts  wrapper = new LicenseAccounts();
            wrapper.list = Lists.newArrayList();
            if (list != null) {
            	for (LicenseAccount p : list) {
            		wrapper.list.add((LicenseAccountImpl) p);
            	}
            }
            return wrapper;
        }

        protected List<LicenseAccountImpl> value() {
            return this.list;
        }
    }
}
