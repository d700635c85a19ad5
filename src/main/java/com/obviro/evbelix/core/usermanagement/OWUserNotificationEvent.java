/*
 * Carries the attributes of a user record as a notification event, with most current values paired
 * with an "_old" counterpart. Every value lives in the inherited classAttribs map under the string
 * names declared below. The constructor seeds each entry with a default. Typed getters unwrap an
 * entry's new value, and setters write through classAttribs.replaceValue, with validate* checks on
 * a few names. storeProperty converts incoming name/value pairs from strings or wrapper types and
 * routes them to those setters. Emitting goes through getEventStaticChannel, which keeps one queue
 * or topic channel per mode, partition and server port in a static map shared by all instances of
 * the class.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWXMLizer;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Builds on OWEvent: the constructor and methods here use its classAttribs map, the delivery
 * fields guaranteed, durable, timeToLive and priority, and durableID, along with its encrypt,
 * decrypt, emit and topicName behaviour. The class adds the user attribute set and the per-class
 * channel cache.
 */
public class OWUserNotificationEvent extends OWEvent implements IOWEvent, Serializable {
	/**
	 * Static cache for the bean-info object, so every instance of this class shares one copy. It
	 * stays null until the first getBaseBeanInfo call, which creates it by class name and stores
	 * it here.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Static cache of event channels, keyed by a string such as "Topic_P1:9000". It is created on
	 * the first getEventStaticChannel call, and entries are only ever added, so a channel made for
	 * a key is reused by every later instance of this class that resolves the same key.
	 */
	private static TreeMap eventChannels = null;

	/**
	 * Each constant holds the exact key string of one classAttribs entry. The methods in this
	 * class spell the keys as literals rather than using these constants, so renaming an attribute
	 * means changing the constant, the constructor entry, isContained, isSimple, the getter, the
	 * setter and the storeProperty branch together.
	 */
	public static final String OW_APPPROFILES_NM = "AppProfiles";
	public static final String OW_DOMAINID_NM = "DomainId";
	public static final String OW_DOMAINID_OLD_NM = "DomainId_old";
	public static final String OW_EFFECTIVEDATE_NM = "EffectiveDate";
	public static final String OW_EFFECTIVEDATE_OLD_NM = "EffectiveDate_old";
	public static final String OW_EMAIL_NM = "Email";
	public static final String OW_EMAIL_OLD_NM = "Email_old";
	public static final String OW_EXPIRATIONDATE_NM = "ExpirationDate";
	public static final String OW_EXPIRATIONDATE_OLD_NM = "ExpirationDate_old";
	public static final String OW_FAILEDLOGINS_NM = "FailedLogins";
	public static final String OW_FAILEDLOGINS_OLD_NM = "FailedLogins_old";
	public static final String OW_FAXNUMBER_NM = "FaxNumber";
	public static final String OW_FAXNUMBER_OLD_NM = "FaxNumber_old";
	public static final String OW_FIRSTNAME_NM = "FirstName";
	public static final String OW_FIRSTNAME_OLD_NM = "FirstName_old";
	public static final String OW_FORCEPASSWORDCHANGE_NM = "ForcePasswordChange";
	public static final String OW_FORCEPASSWORDCHANGE_OLD_NM = "ForcePasswordChange_old";
	public static final String OW_ID_NM = "Id";
	public static final String OW_ID_OLD_NM = "Id_old";
	/**
	 * InstanceKey, InstanceOID, ModifiedAttributesList, AppProfiles, PasswordHistory and Roles
	 * have no "_old" partner constant. Their values are therefore carried only once per event.
	 */
	public static final String OW_INSTANCEKEY_NM = "InstanceKey";
	public static final String OW_INSTANCEOID_NM = "InstanceOID";
	public static final String OW_LASTLOGIN_NM = "LastLogin";
	public static final String OW_LASTLOGINIPADDRESS_NM = "LastLoginIPAddress";
	public static final String OW_LASTLOGINIPADDRESS_OLD_NM = "LastLoginIPAddress_old";
	public static final String OW_LASTLOGIN_OLD_NM = "LastLogin_old";
	public static final String OW_LASTNAME_NM = "LastName";
	public static final String OW_LASTNAME_OLD_NM = "LastName_old";
	public static final String OW_LASTPASSWORDCHANGE_NM = "LastPasswordChange";
	public static final String OW_LASTPASSWORDCHANGE_OLD_NM = "LastPasswordChange_old";
	public static final String OW_LOCKEDOUT_NM = "LockedOut";
	public static final String OW_LOCKEDOUT_OLD_NM = "LockedOut_old";
	public static final String OW_MIDDLENAME_NM = "MiddleName";
	public static final String OW_MIDDLENAME_OLD_NM = "MiddleName_old";
	public static final String OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
	public static final String OW_OLSENABLED_NM = "OlsEnabled";
	public static final String OW_OLSENABLED_OLD_NM = "OlsEnabled_old";
	public static final String OW_PASSWORD_NM = "Password";
	public static final String OW_PASSWORDEXPIRATIONDATE_NM = "PasswordExpirationDate";
	public static final String OW_PASSWORDEXPIRATIONDATE_OLD_NM = "PasswordExpirationDate_old";
	public static final String OW_PASSWORDHISTORY_NM = "PasswordHistory";
	public static final String OW_PASSWORD_OLD_NM = "Password_old";
	public static final String OW_PHONENUMBER_NM = "PhoneNumber";
	public static final String OW_PHONENUMBER_OLD_NM = "PhoneNumber_old";
	public static final String OW_PREVIOUSFAILEDLOGINS_NM = "PreviousFailedLogins";
	public static final String OW_PREVIOUSFAILEDLOGINS_OLD_NM = "PreviousFailedLogins_old";
	public static final String OW_PREVIOUSIPADDRESS_NM = "PreviousIPAddress";
	public static final String OW_PREVIOUSIPADDRESS_OLD_NM = "PreviousIPAddress_old";
	public static final String OW_PREVIOUSLOGIN_NM = "PreviousLogin";
	public static final String OW_PREVIOUSLOGIN_OLD_NM = "PreviousLogin_old";
	public static final String OW_PROTECTED_NM = "Protected";
	public static final String OW_PROTECTED_OLD_NM = "Protected_old";
	public static final String OW_ROLES_NM = "Roles";
	public static final String OW_USERID_NM = "UserId";
	public static final String OW_USERID_OLD_NM = "UserId_old";

	/**
	 * Seeds one entry for every attribute the class handles, so later getters find a pair for each
	 * name. Numeric and boolean entries start as wrapper objects holding 0 or false rather than
	 * null, because their getters cast and unwrap the value directly. Date entries and most string
	 * entries start as null.
	 */
	public OWUserNotificationEvent() {
		// A null here would make getAppProfiles fail when it calls booleanValue on the cast
		// result, so the default is an OWBoolean holding false.
		classAttribs.put("AppProfiles", new OWBaseBeanAttributeValuePair("AppProfiles", 
				new OWBoolean(false)));
		classAttribs.put("DomainId", new OWBaseBeanAttributeValuePair("DomainId", 
				new OWLong(0)));
		classAttribs.put("DomainId_old", new OWBaseBeanAttributeValuePair("DomainId_old", 
				new OWLong(0)));
		// Date attributes start as null. The date setters treat null-to-null as no change and
		// return without writing.
		classAttribs.put("EffectiveDate", new OWBaseBeanAttributeValuePair("EffectiveDate", 
				null));
		classAttribs.put("EffectiveDate_old", new OWBaseBeanAttributeValuePair("EffectiveDate_old", 
				null));
		// String entries take a third constructor argument. It is false for ordinary text and true
		// only for Password, Password_old, UserId and UserId_old.
		classAttribs.put("Email", new OWBaseBeanAttributeValuePair("Email", 
				null, false));
		classAttribs.put("Email_old", new OWBaseBeanAttributeValuePair("Email_old", 
				null, false));
		classAttribs.put("ExpirationDate", new OWBaseBeanAttributeValuePair("ExpirationDate", 
				null));
		classAttribs.put("ExpirationDate_old", new OWBaseBeanAttributeValuePair("ExpirationDate_old", 
				null));
		classAttribs.put("FailedLogins", new OWBaseBeanAttributeValuePair("FailedLogins", 
				new OWInteger(0)));
		classAttribs.put("FailedLogins_old", new OWBaseBeanAttributeValuePair("FailedLogins_old", 
				new OWInteger(0)));
		classAttribs.put("FaxNumber", new OWBaseBeanAttributeValuePair("FaxNumber", 
				null, false));
		classAttribs.put("FaxNumber_old", new OWBaseBeanAttributeValuePair("FaxNumber_old", 
				null, false));
		classAttribs.put("FirstName", new OWBaseBeanAttributeValuePair("FirstName", 
				null, false));
		classAttribs.put("FirstName_old", new OWBaseBeanAttributeValuePair("FirstName_old", 
				null, false));
		classAttribs.put("ForcePasswordChange", new OWBaseBeanAttributeValuePair("ForcePasswordChange", 
				new OWBoolean(false)));
		classAttribs.put("ForcePasswordChange_old", new OWBaseBeanAttributeValuePair("ForcePasswordChange_old", 
				new OWBoolean(false)));
		classAttribs.put("Id", new OWBaseBeanAttributeValuePair("Id", 
				new OWLong(0)));
		classAttribs.put("Id_old", new OWBaseBeanAttributeValuePair("Id_old", 
				new OWLong(0)));
		classAttribs.put("InstanceKey", new OWBaseBeanAttributeValuePair("InstanceKey", 
				null, false));
		// Object-typed attributes are wrapped in OWObject together with the declared type name.
		// getInstanceOID later unwraps the value through getJavaWrapperType.
		classAttribs.put("InstanceOID", new OWBaseBeanAttributeValuePair("InstanceOID", 
				new OWObject("java.io.Serializable", null, false, -1)));
		classAttribs.put("LastLogin", new OWBaseBeanAttributeValuePair("LastLogin", 
				null));
		classAttribs.put("LastLoginIPAddress", new OWBaseBeanAttributeValuePair("LastLoginIPAddress", 
				null, false));
		classAttribs.put("LastLoginIPAddress_old", new OWBaseBeanAttributeValuePair("LastLoginIPAddress_old", 
				null, false));
		classAttribs.put("LastLogin_old", new OWBaseBeanAttributeValuePair("LastLogin_old", 
				null));
		classAttribs.put("LastName", new OWBaseBeanAttributeValuePair("LastName", 
				null, false));
		classAttribs.put("LastName_old", new OWBaseBeanAttributeValuePair("LastName_old", 
				null, false));
		classAttribs.put("LastPasswordChange", new OWBaseBeanAttributeValuePair("LastPasswordChange", 
				null));
		classAttribs.put("LastPasswordChange_old", new OWBaseBeanAttributeValuePair("LastPasswordChange_old", 
				null));
		// LockedOut and LockedOut_old are stored as dates with a null default, not as booleans
		// like Protected. getLockedOut returns null until a date is set.
		classAttribs.put("LockedOut", new OWBaseBeanAttributeValuePair("LockedOut", 
				null));
		classAttribs.put("LockedOut_old", new OWBaseBeanAttributeValuePair("LockedOut_old", 
				null));
		classAttribs.put("MiddleName", new OWBaseBeanAttributeValuePair("MiddleName", 
				null, false));
		classAttribs.put("MiddleName_old", new OWBaseBeanAttributeValuePair("MiddleName_old", 
				null, false));
		// Same OWObject wrapping as InstanceOID, with the declared type name
		// "java.util.ArrayList". getModifiedAttributesList unwraps it and returns null if the
		// wrapper itself is null.
		classAttribs.put("ModifiedAttributesList", new OWBaseBeanAttributeValuePair("ModifiedAttributesList", 
				new OWObject("java.util.ArrayList", null, false, -1)));
		classAttribs.put("OlsEnabled", new OWBaseBeanAttributeValuePair("OlsEnabled", 
				new OWBoolean(false)));
		classAttribs.put("OlsEnabled_old", new OWBaseBeanAttributeValuePair("OlsEnabled_old", 
				new OWBoolean(false)));
		// These four entries (Password, Password_old, UserId, UserId_old) carry the true flag.
		// They are also the only attributes with encrypt and decrypt helpers and with a
		// 255-character length check in their validators.
		classAttribs.put("Password", new OWBaseBeanAttributeValuePair("Password", 
				null, true));
		classAttribs.put("PasswordExpirationDate", new OWBaseBeanAttributeValuePair("PasswordExpirationDate", 
				null));
		classAttribs.put("PasswordExpirationDate_old", new OWBaseBeanAttributeValuePair("PasswordExpirationDate_old", 
				null));
		classAttribs.put("PasswordHistory", new OWBaseBeanAttributeValuePair("PasswordHistory", 
				new OWBoolean(false)));
		classAttribs.put("Password_old", new OWBaseBeanAttributeValuePair("Password_old", 
				null, true));
		classAttribs.put("PhoneNumber", new OWBaseBeanAttributeValuePair("PhoneNumber", 
				null, false));
		classAttribs.put("PhoneNumber_old", new OWBaseBeanAttributeValuePair("PhoneNumber_old", 
				null, false));
		classAttribs.put("PreviousFailedLogins", new OWBaseBeanAttributeValuePair("PreviousFailedLogins", 
				new OWInteger(0)));
		classAttribs.put("PreviousFailedLogins_old", new OWBaseBeanAttributeValuePair("PreviousFailedLogins_old", 
				new OWInteger(0)));
		classAttribs.put("PreviousIPAddress", new OWBaseBeanAttributeValuePair("PreviousIPAddress", 
				null, false));
		classAttribs.put("PreviousIPAddress_old", new OWBaseBeanAttributeValuePair("PreviousIPAddress_old", 
				null, false));
		classAttribs.put("PreviousLogin", new OWBaseBeanAttributeValuePair("PreviousLogin", 
				null));
		classAttribs.put("PreviousLogin_old", new OWBaseBeanAttributeValuePair("PreviousLogin_old", 
				null));
		classAttribs.put("Protected", new OWBaseBeanAttributeValuePair("Protected", 
				new OWBoolean(false)));
		classAttribs.put("Protected_old", new OWBaseBeanAttributeValuePair("Protected_old", 
				new OWBoolean(false)));
		classAttribs.put("Roles", new OWBaseBeanAttributeValuePair("Roles", 
				new OWBoolean(false)));
		classAttribs.put("UserId", new OWBaseBeanAttributeValuePair("UserId", 
				null, true));
		classAttribs.put("UserId_old", new OWBaseBeanAttributeValuePair("UserId_old", 
				null, true));
		// Default delivery settings for a new event: not guaranteed, not durable, time-to-live 0
		// and priority 0.
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0; 
	}

	/**
	 * Returns false for every attribute name this class seeds in its constructor, and asks OWEvent
	 * about any other name. Worked example: "Email" returns false without consulting the
	 * superclass, while "Foo" returns super.isContained("Foo"). pName must not be null, because
	 * pName.equals is the first call made.
	 */
	public boolean isContained(String pName) {
		if (pName.equals("AppProfiles")) {
			return false;
		}
		if (pName.equals("DomainId")) {
			return false;
		}
		if (pName.equals("DomainId_old")) {
			return false;
		}
		if (pName.equals("EffectiveDate")) {
			return false;
		}
		if (pName.equals("EffectiveDate_old")) {
			return false;
		}
		if (pName.equals("Email")) {
			return false;
		}
		if (pName.equals("Email_old")) {
			return false;
		}
		if (pName.equals("ExpirationDate")) {
			return false;
		}
		if (pName.equals("ExpirationDate_old")) {
			return false;
		}
		if (pName.equals("FailedLogins")) {
			return false;
		}
		if (pName.equals("FailedLogins_old")) {
			return false;
		}
		if (pName.equals("FaxNumber")) {
			return false;
		}
		if (pName.equals("FaxNumber_old")) {
			return false;
		}
		if (pName.equals("FirstName")) {
			return false;
		}
		if (pName.equals("FirstName_old")) {
			return false;
		}
		if (pName.equals("ForcePasswordChange")) {
			return false;
		}
		if (pName.equals("ForcePasswordChange_old")) {
			return false;
		}
		if (pName.equals("Id")) {
			return false;
		}
		if (pName.equals("Id_old")) {
			return false;
		}
		if (pName.equals("InstanceKey")) {
			return false;
		}
		if (pName.equals("InstanceOID")) {
			return false;
		}
		if (pName.equals("LastLogin")) {
			return false;
		}
		if (pName.equals("LastLoginIPAddress")) {
			return false;
		}
		if (pName.equals("LastLoginIPAddress_old")) {
			return false;
		}
		if (pName.equals("LastLogin_old")) {
			return false;
		}
		if (pName.equals("LastName")) {
			return false;
		}
		if (pName.equals("LastName_old")) {
			return false;
		}
		if (pName.equals("LastPasswordChange")) {
			return false;
		}
		if (pName.equals("LastPasswordChange_old")) {
			return false;
		}
		if (pName.equals("LockedOut")) {
			return false;
		}
		if (pName.equals("LockedOut_old")) {
			return false;
		}
		if (pName.equals("MiddleName")) {
			return false;
		}
		if (pName.equals("MiddleName_old")) {
			return false;
		}
		if (pName.equals("ModifiedAttributesList")) {
			return false;
		}
		if (pName.equals("OlsEnabled")) {
			return false;
		}
		if (pName.equals("OlsEnabled_old")) {
			return false;
		}
		if (pName.equals("Password")) {
			return false;
		}
		if (pName.equals("PasswordExpirationDate")) {
			return false;
		}
		if (pName.equals("PasswordExpirationDate_old")) {
			return false;
		}
		if (pName.equals("PasswordHistory")) {
			return false;
		}
		if (pName.equals("Password_old")) {
			return false;
		}
		if (pName.equals("PhoneNumber")) {
			return false;
		}
		if (pName.equals("PhoneNumber_old")) {
			return false;
		}
		if (pName.equals("PreviousFailedLogins")) {
			return false;
		}
		if (pName.equals("PreviousFailedLogins_old")) {
			return false;
		}
		if (pName.equals("PreviousIPAddress")) {
			return false;
		}
		if (pName.equals("PreviousIPAddress_old")) {
			return false;
		}
		if (pName.equals("PreviousLogin")) {
			return false;
		}
		if (pName.equals("PreviousLogin_old")) {
			return false;
		}
		if (pName.equals("Protected")) {
			return false;
		}
		if (pName.equals("Protected_old")) {
			return false;
		}
		if (pName.equals("Roles")) {
			return false;
		}
		if (pName.equals("UserId")) {
			return false;
		}
		if (pName.equals("UserId_old")) {
			return false;
		}
		// Only names not matched above reach the superclass. An attribute added to the constructor
		// but not to this chain would get OWEvent's answer instead of false.
		return super.isContained(pName);
	}

	/**
	 * Reports every attribute of this class as simple, including InstanceOID and
	 * ModifiedAttributesList even though they hold OWObject wrappers. Any other name is passed to
	 * OWEvent. As in isContained, a null pName throws at the first equals call.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("AppProfiles")) {
			return true;
		}
		if (pName.equals("DomainId")) {
			return true;
		}
		if (pName.equals("DomainId_old")) {
			return true;
		}
		if (pName.equals("EffectiveDate")) {
			return true;
		}
		if (pName.equals("EffectiveDate_old")) {
			return true;
		}
		if (pName.equals("Email")) {
			return true;
		}
		if (pName.equals("Email_old")) {
			return true;
		}
		if (pName.equals("ExpirationDate")) {
			return true;
		}
		if (pName.equals("ExpirationDate_old")) {
			return true;
		}
		if (pName.equals("FailedLogins")) {
			return true;
		}
		if (pName.equals("FailedLogins_old")) {
			return true;
		}
		if (pName.equals("FaxNumber")) {
			return true;
		}
		if (pName.equals("FaxNumber_old")) {
			return true;
		}
		if (pName.equals("FirstName")) {
			return true;
		}
		if (pName.equals("FirstName_old")) {
			return true;
		}
		if (pName.equals("ForcePasswordChange")) {
			return true;
		}
		if (pName.equals("ForcePasswordChange_old")) {
			return true;
		}
		if (pName.equals("Id")) {
			return true;
		}
		if (pName.equals("Id_old")) {
			return true;
		}
		if (pName.equals("InstanceKey")) {
			return true;
		}
		if (pName.equals("InstanceOID")) {
			return true;
		}
		if (pName.equals("LastLogin")) {
			return true;
		}
		if (pName.equals("LastLoginIPAddress")) {
			return true;
		}
		if (pName.equals("LastLoginIPAddress_old")) {
			return true;
		}
		if (pName.equals("LastLogin_old")) {
			return true;
		}
		if (pName.equals("LastName")) {
			return true;
		}
		if (pName.equals("LastName_old")) {
			return true;
		}
		if (pName.equals("LastPasswordChange")) {
			return true;
		}
		if (pName.equals("LastPasswordChange_old")) {
			return true;
		}
		if (pName.equals("LockedOut")) {
			return true;
		}
		if (pName.equals("LockedOut_old")) {
			return true;
		}
		if (pName.equals("MiddleName")) {
			return true;
		}
		if (pName.equals("MiddleName_old")) {
			return true;
		}
		if (pName.equals("ModifiedAttributesList")) {
			return true;
		}
		if (pName.equals("OlsEnabled")) {
			return true;
		}
		if (pName.equals("OlsEnabled_old")) {
			return true;
		}
		if (pName.equals("Password")) {
			return true;
		}
		if (pName.equals("PasswordExpirationDate")) {
			return true;
		}
		if (pName.equals("PasswordExpirationDate_old")) {
			return true;
		}
		if (pName.equals("PasswordHistory")) {
			return true;
		}
		if (pName.equals("Password_old")) {
			return true;
		}
		if (pName.equals("PhoneNumber")) {
			return true;
		}
		if (pName.equals("PhoneNumber_old")) {
			return true;
		}
		if (pName.equals("PreviousFailedLogins")) {
			return true;
		}
		if (pName.equals("PreviousFailedLogins_old")) {
			return true;
		}
		if (pName.equals("PreviousIPAddress")) {
			return true;
		}
		if (pName.equals("PreviousIPAddress_old")) {
			return true;
		}
		if (pName.equals("PreviousLogin")) {
			return true;
		}
		if (pName.equals("PreviousLogin_old")) {
			return true;
		}
		if (pName.equals("Protected")) {
			return true;
		}
		if (pName.equals("Protected_old")) {
			return true;
		}
		if (pName.equals("Roles")) {
			return true;
		}
		if (pName.equals("UserId")) {
			return true;
		}
		if (pName.equals("UserId_old")) {
			return true;
		}
		// Reached only for names outside this class's attribute list, so the list here must match
		// the constructor's entries.
		return super.isSimple(pName);
	}

	/**
	 * Lazily creates the bean-info object by reflection from its fully qualified class name and
	 * caches it in the static field. Any failure, such as that class not being loadable, becomes a
	 * RuntimeException whose message is the formatted stack trace.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				// The assignment inside the return both fills the static cache and hands back the
				// new instance in one step. Later calls then take the else branch.
				return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserNotificationEventInfo");
			}
			catch (Exception e) {
				// The checked cause is not chained. Its stack trace survives only as the text of
				// the RuntimeException message.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		else {
			return baseBeanInfo;
		}
	}

	/**
	 * Adds nothing to OWEvent's answer for hasOWVector; the superclass result is returned
	 * unchanged.
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Likewise returns OWEvent's hasOWHashtable result unchanged.
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Returns true for every instance, whatever its attribute values.
	 */
	public boolean hasSerialized() {
		return true;
	}

	/**
	 * Each getter looks up the pair by its literal key, takes getNewValue, casts it and, for
	 * primitives, unwraps it. A missing key or a value of another wrapper type throws at runtime.
	 * The constructor's non-null defaults make the first read safe.
	 */
	public boolean getAppProfiles() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("AppProfiles")).getNewValue()).booleanValue();
	}

	/**
	 * The value is held as an OWLong, and its longValue is returned. It reads 0 until setDomainId
	 * stores something else.
	 */
	public long getDomainId() {

		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("DomainId")).getNewValue()).longValue();
	}

	public long getDomainId_old() {

		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("DomainId_old")).getNewValue()).longValue();
	}

	/**
	 * Returns the Date held in the pair, cast directly, or null while the attribute is unset. No
	 * conversion happens here.
	 */
	public java.util.Date getEffectiveDate() {

		Object value = ((OWAttributeValuePair) classAttribs.get("EffectiveDate")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getEffectiveDate_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("EffectiveDate_old")).getNewValue();
		return (java.util.Date) value;
	}

	public String getEmail() {

		// Returns null until setEmail or storeProperty supplies a value. The repeated String cast
		// has no effect beyond one cast.
		return (String) (String) ((OWAttributeValuePair) classAttribs.get("Email")).getNewValue();
	}

	public String getEmail_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("Email_old")).getNewValue();
	}

	public java.util.Date getExpirationDate() {

		Object value = ((OWAttributeValuePair) classAttribs.get("ExpirationDate")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getExpirationDate_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("ExpirationDate_old")).getNewValue();
		return (java.util.Date) value;
	}

	/**
	 * The value is held as an OWInteger and defaults to 0. A value stored as any other type would
	 * make the cast throw.
	 */
	public int getFailedLogins() {

		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("FailedLogins")).getNewValue()).intValue();
	}

	public int getFailedLogins_old() {

		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("FailedLogins_old")).getNewValue()).intValue();
	}

	public String getFaxNumber() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("FaxNumber")).getNewValue();
	}

	public String getFaxNumber_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("FaxNumber_old")).getNewValue();
	}

	public String getFirstName() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("FirstName")).getNewValue();
	}

	public String getFirstName_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("FirstName_old")).getNewValue();
	}

	public boolean getForcePasswordChange() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("ForcePasswordChange")).getNewValue()).booleanValue();
	}

	public boolean getForcePasswordChange_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("ForcePasswordChange_old")).getNewValue()).booleanValue();
	}

	public long getId() {

		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("Id")).getNewValue()).longValue();
	}

	public long getId_old() {

		return ((OWLong) ((OWAttributeValuePair) classAttribs.get("Id_old")).getNewValue()).longValue();
	}

	public String getInstanceKey() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("InstanceKey")).getNewValue();
	}

	/**
	 * The null test covers a pair whose value is no longer an OWObject wrapper at all. Otherwise
	 * the wrapped Serializable is extracted.
	 */
	public java.io.Serializable getInstanceOID() {

		OWObject value = (OWObject) ((OWAttributeValuePair) classAttribs.get("InstanceOID")).getNewValue();
		if (value == null) {
			return null;
		}
		// getJavaWrapperType yields the plain Java object inside the OWObject, which is then cast
		// to the declared return type.
		return (java.io.Serializable) value.getJavaWrapperType();
	}

	public java.util.Date getLastLogin() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastLogin")).getNewValue();
		return (java.util.Date) value;
	}

	public String getLastLoginIPAddress() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("LastLoginIPAddress")).getNewValue();
	}

	public String getLastLoginIPAddress_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("LastLoginIPAddress_old")).getNewValue();
	}

	public java.util.Date getLastLogin_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastLogin_old")).getNewValue();
		return (java.util.Date) value;
	}

	public String getLastName() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("LastName")).getNewValue();
	}

	public String getLastName_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("LastName_old")).getNewValue();
	}

	public java.util.Date getLastPasswordChange() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastPasswordChange")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getLastPasswordChange_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastPasswordChange_old")).getNewValue();
		return (java.util.Date) value;
	}

	/**
	 * Although the name reads like a flag, the value is a Date. A null result means no lock-out
	 * date is stored.
	 */
	public java.util.Date getLockedOut() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LockedOut")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getLockedOut_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("LockedOut_old")).getNewValue();
		return (java.util.Date) value;
	}

	public String getMiddleName() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("MiddleName")).getNewValue();
	}

	public String getMiddleName_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("MiddleName_old")).getNewValue();
	}

	/**
	 * Same unwrapping as getInstanceOID. The list comes out of its OWObject wrapper, or null comes
	 * back if the wrapper is null.
	 */
	public java.util.ArrayList getModifiedAttributesList() {

		OWObject value = (OWObject) ((OWAttributeValuePair) classAttribs.get("ModifiedAttributesList")).getNewValue();
		if (value == null) {
			return null;
		}
		return (java.util.ArrayList) value.getJavaWrapperType();
	}

	public boolean getOlsEnabled() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("OlsEnabled")).getNewValue()).booleanValue();
	}

	public boolean getOlsEnabled_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("OlsEnabled_old")).getNewValue()).booleanValue();
	}

	/**
	 * Returns the stored string as it stands. decryptPassword is a separate call that passes this
	 * attribute's name to the inherited decrypt.
	 */
	public String getPassword() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("Password")).getNewValue();
	}

	public java.util.Date getPasswordExpirationDate() {

		Object value = ((OWAttributeValuePair) classAttribs.get("PasswordExpirationDate")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getPasswordExpirationDate_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("PasswordExpirationDate_old")).getNewValue();
		return (java.util.Date) value;
	}

	public boolean getPasswordHistory() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("PasswordHistory")).getNewValue()).booleanValue();
	}

	public String getPassword_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("Password_old")).getNewValue();
	}

	public String getPhoneNumber() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("PhoneNumber")).getNewValue();
	}

	public String getPhoneNumber_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("PhoneNumber_old")).getNewValue();
	}

	public int getPreviousFailedLogins() {

		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("PreviousFailedLogins")).getNewValue()).intValue();
	}

	public int getPreviousFailedLogins_old() {

		return ((OWInteger) ((OWAttributeValuePair) classAttribs.get("PreviousFailedLogins_old")).getNewValue()).intValue();
	}

	public String getPreviousIPAddress() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("PreviousIPAddress")).getNewValue();
	}

	public String getPreviousIPAddress_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("PreviousIPAddress_old")).getNewValue();
	}

	public java.util.Date getPreviousLogin() {

		Object value = ((OWAttributeValuePair) classAttribs.get("PreviousLogin")).getNewValue();
		return (java.util.Date) value;
	}

	public java.util.Date getPreviousLogin_old() {

		Object value = ((OWAttributeValuePair) classAttribs.get("PreviousLogin_old")).getNewValue();
		return (java.util.Date) value;
	}

	public boolean getProtected() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected")).getNewValue()).booleanValue();
	}

	public boolean getProtected_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected_old")).getNewValue()).booleanValue();
	}

	/**
	 * Roles is stored as an OWBoolean, so this returns a single true or false value, defaulting to
	 * false.
	 */
	public boolean getRoles() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Roles")).getNewValue()).booleanValue();
	}

	public String getUserId() {

		return (String) (String) ((OWAttributeValuePair) classAttribs.get("UserId")).getNewValue();
	}

	public String getUserId_old() {

		return (String) ((OWAttributeValuePair) classAttribs.get("UserId_old")).getNewValue();
	}

	/**
	 * Boolean, numeric and plain string setters call replaceValue with the third argument true
	 * every time, even when the value has not changed. An OWMutatorException is caught and not
	 * rethrown, so the method returns normally either way.
	 */
	public void setAppProfiles(boolean pValue) {
		try {
			classAttribs.replaceValue("AppProfiles", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setDomainId(long pValue) {
		try {
			classAttribs.replaceValue("DomainId", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setDomainId_old(long pValue) {
		try {
			classAttribs.replaceValue("DomainId_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Date setters first compare against the stored new value and skip the write when nothing
	 * would change. Worked example: stored date at 1000 ms and pValue new Date(1000) gives equals
	 * true, so the method returns. Stored null with pValue null also returns. Stored date with
	 * pValue null goes on to replaceValue and clears it.
	 */
	public void setEffectiveDate(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("EffectiveDate")).getNewValue();
		// Both null means no change. This check has to come before the equals call below, which
		// needs a non-null stored value.
		if ((value == null) && (pValue == null)) {
			return;
		}
		// Date.equals compares the millisecond instants, so a different Date object with the same
		// time counts as unchanged.
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("EffectiveDate", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setEffectiveDate_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("EffectiveDate_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("EffectiveDate_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * No validator runs for Email. Any string, including null or an empty string, goes straight to
	 * replaceValue.
	 */
	public void setEmail(String pValue) {
		try {
			classAttribs.replaceValue("Email", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setEmail_old(String pValue) {
		try {
			classAttribs.replaceValue("Email_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setExpirationDate(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("ExpirationDate")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("ExpirationDate", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setExpirationDate_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("ExpirationDate_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("ExpirationDate_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setFailedLogins(int pValue) {
		try {
			classAttribs.replaceValue("FailedLogins", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setFailedLogins_old(int pValue) {
		try {
			classAttribs.replaceValue("FailedLogins_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setFaxNumber(String pValue) {
		try {
			classAttribs.replaceValue("FaxNumber", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setFaxNumber_old(String pValue) {
		try {
			classAttribs.replaceValue("FaxNumber_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * The validator runs before the write, so a value it rejects never reaches classAttribs.
	 * validateFirstName as declared in this class has an empty body, so only an overriding
	 * subclass could make it throw here.
	 */
	public void setFirstName(String pValue) {

		try {
			validateFirstName(pValue);
		}
		catch (Exception e) {
			// Any validation exception is rethrown unchecked, with the stack trace text as its
			// message. Callers such as storeProperty therefore see a RuntimeException rather than
			// an OWMutatorException.
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		// Reached only after validation passes. From here failures from replaceValue are caught
		// and dropped, as in the other setters.
		try {
			classAttribs.replaceValue("FirstName", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setFirstName_old(String pValue) {

		try {
			validateFirstName_old(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("FirstName_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setForcePasswordChange(boolean pValue) {
		try {
			classAttribs.replaceValue("ForcePasswordChange", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setForcePasswordChange_old(boolean pValue) {
		try {
			classAttribs.replaceValue("ForcePasswordChange_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setId(long pValue) {
		try {
			classAttribs.replaceValue("Id", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setId_old(long pValue) {
		try {
			classAttribs.replaceValue("Id_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setInstanceKey(String pValue) {
		try {
			classAttribs.replaceValue("InstanceKey", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * The four-argument replaceValue form, with false before true, is used only for the two
	 * object-typed attributes, InstanceOID and ModifiedAttributesList.
	 */
	public void setInstanceOID(java.io.Serializable pValue) {
		try {
			classAttribs.replaceValue("InstanceOID", pValue, false, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastLogin(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastLogin")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LastLogin", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastLoginIPAddress(String pValue) {
		try {
			classAttribs.replaceValue("LastLoginIPAddress", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastLoginIPAddress_old(String pValue) {
		try {
			classAttribs.replaceValue("LastLoginIPAddress_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastLogin_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastLogin_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LastLogin_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Same validate-then-write order as setFirstName, using validateLastName.
	 */
	public void setLastName(String pValue) {

		try {
			validateLastName(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("LastName", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastName_old(String pValue) {

		try {
			validateLastName_old(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("LastName_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastPasswordChange(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastPasswordChange")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LastPasswordChange", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLastPasswordChange_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LastPasswordChange_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LastPasswordChange_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLockedOut(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LockedOut")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LockedOut", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setLockedOut_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("LockedOut_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("LockedOut_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Unlike FirstName and LastName, MiddleName gets no validator call and is written straight
	 * away.
	 */
	public void setMiddleName(String pValue) {
		try {
			classAttribs.replaceValue("MiddleName", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setMiddleName_old(String pValue) {
		try {
			classAttribs.replaceValue("MiddleName_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Same four-argument replaceValue form as setInstanceOID. The list is passed as given, with no
	 * check of its elements.
	 */
	public void setModifiedAttributesList(java.util.ArrayList pValue) {
		try {
			classAttribs.replaceValue("ModifiedAttributesList", pValue, false, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setOlsEnabled(boolean pValue) {
		try {
			classAttribs.replaceValue("OlsEnabled", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setOlsEnabled_old(boolean pValue) {
		try {
			classAttribs.replaceValue("OlsEnabled_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * The length check in validatePassword runs first. A 256-character value throws
	 * OWMaxLengthViolationException, which surfaces as a RuntimeException, and nothing is stored.
	 * Values of 255 characters or fewer, and null, are written.
	 */
	public void setPassword(String pValue) {

		try {
			validatePassword(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("Password", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPasswordExpirationDate(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("PasswordExpirationDate")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("PasswordExpirationDate", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPasswordExpirationDate_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("PasswordExpirationDate_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("PasswordExpirationDate_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPasswordHistory(boolean pValue) {
		try {
			classAttribs.replaceValue("PasswordHistory", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Applies the same 255-character limit as setPassword to the old-value slot, through
	 * validatePassword_old.
	 */
	public void setPassword_old(String pValue) {

		try {
			validatePassword_old(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("Password_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPhoneNumber(String pValue) {
		try {
			classAttribs.replaceValue("PhoneNumber", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPhoneNumber_old(String pValue) {
		try {
			classAttribs.replaceValue("PhoneNumber_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousFailedLogins(int pValue) {
		try {
			classAttribs.replaceValue("PreviousFailedLogins", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousFailedLogins_old(int pValue) {
		try {
			classAttribs.replaceValue("PreviousFailedLogins_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousIPAddress(String pValue) {
		try {
			classAttribs.replaceValue("PreviousIPAddress", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousIPAddress_old(String pValue) {
		try {
			classAttribs.replaceValue("PreviousIPAddress_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousLogin(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("PreviousLogin")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("PreviousLogin", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setPreviousLogin_old(java.util.Date pValue) {

		Object value = ((OWAttributeValuePair) classAttribs.get("PreviousLogin_old")).getNewValue();
		if ((value == null) && (pValue == null)) {
			return;
		}
		if ((value != null) && (((java.util.Date) value).equals(pValue))) {
			return;
		}

		try {
			classAttribs.replaceValue("PreviousLogin_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setProtected(boolean pValue) {
		try {
			classAttribs.replaceValue("Protected", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setProtected_old(boolean pValue) {
		try {
			classAttribs.replaceValue("Protected_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setRoles(boolean pValue) {
		try {
			classAttribs.replaceValue("Roles", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * The same 255-character limit applies, through validateUserId. The value is checked before
	 * classAttribs is touched.
	 */
	public void setUserId(String pValue) {

		try {
			validateUserId(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("UserId", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	public void setUserId_old(String pValue) {

		try {
			validateUserId_old(pValue);
		}
		catch (Exception e) {
			throw new RuntimeException(OWUtility.stackTraceToString((Exception) e));
		}

		try {
			classAttribs.replaceValue("UserId_old", pValue, true);
		}
		catch (OWMutatorException e) {
		}
	}

	/**
	 * Delegates to the inherited encrypt, naming the attribute. Only Password, Password_old,
	 * UserId and UserId_old have these helpers, matching the entries whose constructor flag is
	 * true.
	 */
	public String encryptPassword(String pValue) throws OWMutatorException {
		return encrypt("Password", pValue);
	}

	public String encryptPassword_old(String pValue) throws OWMutatorException {
		return encrypt("Password_old", pValue);
	}

	public String encryptUserId(String pValue) throws OWMutatorException {
		return encrypt("UserId", pValue);
	}

	public String encryptUserId_old(String pValue) throws OWMutatorException {
		return encrypt("UserId_old", pValue);
	}

	/**
	 * Asks the inherited decrypt for the value held under "Password". Any OWMutatorException
	 * propagates to the caller, unlike in the setters.
	 */
	public String decryptPassword() throws OWMutatorException {
		return decrypt("Password");
	}

	public String decryptPassword_old() throws OWMutatorException {
		return decrypt("Password_old");
	}

	public String decryptUserId() throws OWMutatorException {
		return decrypt("UserId");
	}

	public String decryptUserId_old() throws OWMutatorException {
		return decrypt("UserId_old");
	}

	/**
	 * The validators with empty bodies accept every value, including null. Among the setters, only
	 * those for FirstName, LastName, Password and UserId and their "_old" forms call a validator.
	 */
	public void validateAppProfiles(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * Reads the same entry as getAppProfiles and returns the identical result.
	 */
	public boolean isAppProfiles() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("AppProfiles")).getNewValue()).booleanValue();
	}

	public void validateDomainId(java.lang.Long pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateDomainId_old(java.lang.Long pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateEffectiveDate(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateEffectiveDate_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateEmail(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateEmail_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateExpirationDate(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateExpirationDate_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFailedLogins(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFailedLogins_old(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFaxNumber(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFaxNumber_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFirstName(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateFirstName_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateForcePasswordChange(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * Reads the same entry as getForcePasswordChange.
	 */
	public boolean isForcePasswordChange() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("ForcePasswordChange")).getNewValue()).booleanValue();
	}

	public void validateForcePasswordChange_old(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public boolean isForcePasswordChange_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("ForcePasswordChange_old")).getNewValue()).booleanValue();
	}

	public void validateId(java.lang.Long pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateId_old(java.lang.Long pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateInstanceKey(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateInstanceOID(java.io.Serializable pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastLogin(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastLoginIPAddress(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastLoginIPAddress_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastLogin_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastName(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastName_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastPasswordChange(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLastPasswordChange_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLockedOut(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateLockedOut_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateMiddleName(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateMiddleName_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateModifiedAttributesList(java.util.ArrayList pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateOlsEnabled(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * Reads the same entry as getOlsEnabled.
	 */
	public boolean isOlsEnabled() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("OlsEnabled")).getNewValue()).booleanValue();
	}

	public void validateOlsEnabled_old(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public boolean isOlsEnabled_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("OlsEnabled_old")).getNewValue()).booleanValue();
	}

	/**
	 * Enforces a maximum of 255 characters and lets null through. The exception carries this
	 * event, the limit and the actual length.
	 */
	public void validatePassword(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {

		// Worked example: a 300-character string gives length 300, which is over 255, so the
		// exception is raised with 255 and 300.
		if ((pValue != null) && (pValue.length() > 255)) { 
			throw new com.obviro.runtime.OWMaxLengthViolationException(this,
					255,
					pValue.length());
		}
	}

	public void validatePasswordExpirationDate(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePasswordExpirationDate_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePasswordHistory(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public boolean isPasswordHistory() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("PasswordHistory")).getNewValue()).booleanValue();
	}

	public void validatePassword_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {

		if ((pValue != null) && (pValue.length() > 255)) { 
			throw new com.obviro.runtime.OWMaxLengthViolationException(this,
					255,
					pValue.length());
		}
	}

	public void validatePhoneNumber(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePhoneNumber_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousFailedLogins(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousFailedLogins_old(java.lang.Integer pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousIPAddress(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousIPAddress_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousLogin(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validatePreviousLogin_old(java.util.Date pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public void validateProtected(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * Reads the same entry as getProtected.
	 */
	public boolean isProtected() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected")).getNewValue()).booleanValue();
	}

	public void validateProtected_old(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	public boolean isProtected_old() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected_old")).getNewValue()).booleanValue();
	}

	public void validateRoles(java.lang.Boolean pValue) throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * Reads the same entry as getRoles.
	 */
	public boolean isRoles() {

		return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Roles")).getNewValue()).booleanValue();
	}

	/**
	 * Same 255-character ceiling as validatePassword, with null accepted. setUserId and
	 * setUserId_old call this and its "_old" twin before writing.
	 */
	public void validateUserId(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {

		if ((pValue != null) && (pValue.length() > 255)) { 
			throw new com.obviro.runtime.OWMaxLengthViolationException(this,
					255,
					pValue.length());
		}
	}

	public void validateUserId_old(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException {

		if ((pValue != null) && (pValue.length() > 255)) { 
			throw new com.obviro.runtime.OWMaxLengthViolationException(this,
					255,
					pValue.length());
		}
	}

	/**
	 * Routes one name/value pair to the matching setter, converting the value on the way. Boolean,
	 * numeric and date attributes accept either a String, parsed through the OW wrapper types, or
	 * the Java wrapper object. String attributes accept an OWString or a plain String. Every name
	 * matched here returns true; unknown names go to OWEvent.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {

		if (pAvp.getAttributeName().equals("AppProfiles")) {
			// A String value is parsed by OWBoolean's String constructor. Any other value must be
			// a java.lang.Boolean, so a null value reaches booleanValue on a null reference and
			// throws NullPointerException.
			if (pAvp.getValue() instanceof String) {
				setAppProfiles(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setAppProfiles(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("DomainId")) {
			// Numeric branches follow the same rule as the boolean ones: a String is parsed
			// through OWLong, while anything else is cast to Long. An Integer value here would
			// therefore throw ClassCastException.
			if (pAvp.getValue() instanceof String) {
				setDomainId(new OWLong((String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setDomainId(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("DomainId_old")) {
			if (pAvp.getValue() instanceof String) {
				setDomainId_old(new OWLong((String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setDomainId_old(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("EffectiveDate")) {
			if (pAvp.getValue() instanceof String) {
				// A date string that OWDate cannot parse is swallowed and leaves date null. Worked
				// example: with EffectiveDate already set, an unparseable string reaches
				// setEffectiveDate(null), which differs from the stored date and so clears it.
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setEffectiveDate(date);
				return true;
			}
			else {
				// A non-String value is cast to Date, so a null value passes through and clears
				// the attribute. Any other type throws ClassCastException.
				setEffectiveDate((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("EffectiveDate_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setEffectiveDate_old(date);
				return true;
			}
			else {
				setEffectiveDate_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Email")) {
			// For text attributes the test is for OWString, not String. A plain String falls to
			// the else branch and is cast directly, and a null value is passed on as null.
			if (pAvp.getValue() instanceof OWString) {
				setEmail((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setEmail((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Email_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setEmail_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setEmail_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("ExpirationDate")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setExpirationDate(date);
				return true;
			}
			else {
				setExpirationDate((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("ExpirationDate_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setExpirationDate_old(date);
				return true;
			}
			else {
				setExpirationDate_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("FailedLogins")) {
			if (pAvp.getValue() instanceof String) {
				setFailedLogins(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else {
				setFailedLogins(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("FailedLogins_old")) {
			if (pAvp.getValue() instanceof String) {
				setFailedLogins_old(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else {
				setFailedLogins_old(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("FaxNumber")) {
			if (pAvp.getValue() instanceof OWString) {
				setFaxNumber((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setFaxNumber((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("FaxNumber_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setFaxNumber_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setFaxNumber_old((String) pAvp.getValue());
				return true;
			}
		}

		// Going through setFirstName means the validator runs here too. A rejection escapes
		// storeProperty as a RuntimeException.
		if (pAvp.getAttributeName().equals("FirstName")) {
			if (pAvp.getValue() instanceof OWString) {
				setFirstName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setFirstName((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("FirstName_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setFirstName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setFirstName_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("ForcePasswordChange")) {
			if (pAvp.getValue() instanceof String) {
				setForcePasswordChange(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setForcePasswordChange(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("ForcePasswordChange_old")) {
			if (pAvp.getValue() instanceof String) {
				setForcePasswordChange_old(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setForcePasswordChange_old(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Id")) {
			if (pAvp.getValue() instanceof String) {
				setId(new OWLong((String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setId(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Id_old")) {
			if (pAvp.getValue() instanceof String) {
				setId_old(new OWLong((String)pAvp.getValue()).longValue());
				return true;
			}
			else {
				setId_old(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("InstanceKey")) {
			if (pAvp.getValue() instanceof OWString) {
				setInstanceKey((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setInstanceKey((String) pAvp.getValue());
				return true;
			}
		}

		// No type conversion is attempted for InstanceOID. The value must already be Serializable
		// or null, or the cast throws.
		if (pAvp.getAttributeName().equals("InstanceOID")) {
			setInstanceOID((java.io.Serializable) pAvp.getValue());
			return true;
		}

		if (pAvp.getAttributeName().equals("LastLogin")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLastLogin(date);
				return true;
			}
			else {
				setLastLogin((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastLoginIPAddress")) {
			if (pAvp.getValue() instanceof OWString) {
				setLastLoginIPAddress((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setLastLoginIPAddress((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastLoginIPAddress_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setLastLoginIPAddress_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setLastLoginIPAddress_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastLogin_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLastLogin_old(date);
				return true;
			}
			else {
				setLastLogin_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastName")) {
			if (pAvp.getValue() instanceof OWString) {
				setLastName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setLastName((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastName_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setLastName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setLastName_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastPasswordChange")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLastPasswordChange(date);
				return true;
			}
			else {
				setLastPasswordChange((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LastPasswordChange_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLastPasswordChange_old(date);
				return true;
			}
			else {
				setLastPasswordChange_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LockedOut")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLockedOut(date);
				return true;
			}
			else {
				setLockedOut((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("LockedOut_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setLockedOut_old(date);
				return true;
			}
			else {
				setLockedOut_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("MiddleName")) {
			if (pAvp.getValue() instanceof OWString) {
				setMiddleName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setMiddleName((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("MiddleName_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setMiddleName_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setMiddleName_old((String) pAvp.getValue());
				return true;
			}
		}

		// As with InstanceOID, the value must already be an ArrayList or null.
		if (pAvp.getAttributeName().equals("ModifiedAttributesList")) {
			setModifiedAttributesList((java.util.ArrayList) pAvp.getValue());
			return true;
		}

		if (pAvp.getAttributeName().equals("OlsEnabled")) {
			if (pAvp.getValue() instanceof String) {
				setOlsEnabled(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setOlsEnabled(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("OlsEnabled_old")) {
			if (pAvp.getValue() instanceof String) {
				setOlsEnabled_old(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setOlsEnabled_old(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		// Password values pass through setPassword, so a value over 255 characters throws out of
		// storeProperty instead of returning false.
		if (pAvp.getAttributeName().equals("Password")) {
			if (pAvp.getValue() instanceof OWString) {
				setPassword((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPassword((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PasswordExpirationDate")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setPasswordExpirationDate(date);
				return true;
			}
			else {
				setPasswordExpirationDate((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PasswordExpirationDate_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setPasswordExpirationDate_old(date);
				return true;
			}
			else {
				setPasswordExpirationDate_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PasswordHistory")) {
			if (pAvp.getValue() instanceof String) {
				setPasswordHistory(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setPasswordHistory(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Password_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setPassword_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPassword_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PhoneNumber")) {
			if (pAvp.getValue() instanceof OWString) {
				setPhoneNumber((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPhoneNumber((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PhoneNumber_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setPhoneNumber_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPhoneNumber_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousFailedLogins")) {
			if (pAvp.getValue() instanceof String) {
				setPreviousFailedLogins(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else {
				setPreviousFailedLogins(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousFailedLogins_old")) {
			if (pAvp.getValue() instanceof String) {
				setPreviousFailedLogins_old(new OWInteger((String)pAvp.getValue()).intValue());
				return true;
			}
			else {
				setPreviousFailedLogins_old(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousIPAddress")) {
			if (pAvp.getValue() instanceof OWString) {
				setPreviousIPAddress((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPreviousIPAddress((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousIPAddress_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setPreviousIPAddress_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setPreviousIPAddress_old((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousLogin")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setPreviousLogin(date);
				return true;
			}
			else {
				setPreviousLogin((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("PreviousLogin_old")) {
			if (pAvp.getValue() instanceof String) {
				java.util.Date date = null;
				try {
					date = new OWDate((String)pAvp.getValue()).getJavaDate();
				}
				catch (OWDateFormatterException dfe) { }
				setPreviousLogin_old(date);
				return true;
			}
			else {
				setPreviousLogin_old((java.util.Date) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Protected")) {
			if (pAvp.getValue() instanceof String) {
				setProtected(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setProtected(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Protected_old")) {
			if (pAvp.getValue() instanceof String) {
				setProtected_old(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setProtected_old(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("Roles")) {
			if (pAvp.getValue() instanceof String) {
				setRoles(new OWBoolean((String)pAvp.getValue()).booleanValue());
				return true;
			}
			else {
				setRoles(((Boolean) pAvp.getValue()).booleanValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("UserId")) {
			if (pAvp.getValue() instanceof OWString) {
				setUserId((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setUserId((String) pAvp.getValue());
				return true;
			}
		}

		if (pAvp.getAttributeName().equals("UserId_old")) {
			if (pAvp.getValue() instanceof OWString) {
				setUserId_old((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
				return true;
			}
			else {
				setUserId_old((String) pAvp.getValue());
				return true;
			}
		}

		// Only names not handled above reach OWEvent, whose result is returned as is.
		return super.storeProperty(pAvp);
	}
	 /**
	  * Builds a key from the queue/topic mode, partition name and server port, and returns the
	  * cached channel for that key, creating and caching it on first use. Worked example: queues
	  * on, partition "P1" and port 9000 give "Queue_P1:9000", backed by an OWJMSQueueChannel.
	  */
	 public com.obviro.core.jms.IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		}
		
		// The mode is part of the key, so the queue channel and the topic channel for the same
		// partition and port are cached as separate entries.
		final String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
		// Concatenating the empty string adds nothing. The key is just the prefix, partition name,
		// a colon and the port.
		final String key = channelType + "" + get_OW_PartitionName() +
				":" + get_OW_ServerPort();
				
		IOWEventChannel eventChannel = null;
		// Both locals take the looked-up value. When the key is absent both are null, and the
		// branch below creates the channel.
		Object channelToUse = eventChannel = (IOWEventChannel) eventChannels.get(key);
		if (eventChannel == null) {
			if (get_OW_UseQueues()) {
				channelToUse = new OWJMSQueueChannel();
			} else {
				channelToUse = new OWJMSChannel();
			}
			// Caching before returning means every later call with the same key, from any
			// instance, gets this same channel object.
			eventChannels.put(key, channelToUse);
		}
		return (com.obviro.core.jms.IOWEventChannel) channelToUse;
	}
	 /**
	  * Returns a fixed description that does not depend on any attribute value.
	  */
	 public java.lang.String get_OW_Text() {
		String text = "Base Notify Event for Class com.obviro.evbelix.core.usermanagement.OWUser";
		return text;
	} 
	/**
	 * The durable id is stored on the event before the call, because the channel receives only
	 * this event object and no separate id argument.
	 */
	public void removeDurableSubscriber(java.lang.String pDurableId) throws com.obviro.runtime.OWEventException {					
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}
	/**
	 * Switching the mode is refused once any listener is registered. An OWEventException is then
	 * thrown and the mode stays as it was. The mode also feeds the channel key, so after a change
	 * getEventStaticChannel resolves a different cached channel.
	 */
	public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
		if (getEventListeners().size() > 0) {
			throw new com.obviro.runtime.OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}
	/**
	 * super.topicName must return a non-null string here, since its length is read straight away.
	 */
	public java.lang.String topicName() {	
		String str = super.topicName();
		// With no base name, the class name is used alone. A base name of "Dom1" gives
		// "Dom1~com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent".
		if (str.length() == 0) {
			return "com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent";
		}
		return str + "~com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent";
	}
	/**
	 * Sends this event through the cached channel for the current mode, partition and port,
	 * passing pTimeout along unchanged.
	 */
	public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}
	/**
	 * Runs the superclass emit with both arguments, then sends through this class's channel,
	 * passing pTimeToLive as the timeout argument of emit(long).
	 */
	public void emit(boolean pGuaranteed, long pTimeToLive)
			throws com.obviro.runtime.OWEventException {
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	/**
	 * Reports every instance as not secure, regardless of its attributes.
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * If classAttribs is null, initUserAttribs runs first. The returned vector then comes from the
	 * map, including the old values.
	 */
	public java.util.Vector readProperties() {
		
		if (classAttribs == null) {
			initUserAttribs();
		}
		return classAttribs.valuesAsVectorWithOldValues();
	}
	/**
	 * Applies the same lazy initialization before looking up a single attribute together with its
	 * old value.
	 */
	public Object readPropertyWithOldValue(String pAttribName) {
		if (classAttribs == null) {
			initUserAttribs();
		}
		return classAttribs.valueWithOldValue(pAttribName);
	}
	/**
	 * Ignores pLevel and pWithReference, always passing -1 and true to OWXMLizer along with the
	 * given id list and this event.
	 */
	protected java.lang.String getXMLForTopLevelElement(int pLevel, boolean pWithReference, java.util.List pListOfIDs) {
		return OWXMLizer.getXMLForTopLevelElement(-1, true, pListOfIDs, this);
	}
	/**
	 * Loads values straight into classAttribs, bypassing the typed setters. The validate* checks,
	 * the date no-change test and storeProperty's string parsing therefore do not run. Each list
	 * element must be an OWAttributeValuePair, or the cast throws ClassCastException. An empty
	 * list leaves the attributes unchanged.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			// Passes both the new and the old value, with false and the caller's marker, so one
			// call restores the pair together instead of deriving the old value from the current
			// one.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), 
					avp.getOldValue(), false, pMarker);
		}
	}
}
