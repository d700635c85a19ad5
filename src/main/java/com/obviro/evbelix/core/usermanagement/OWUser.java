/*
 * Represents a user record as a bean whose attributes all live in the inherited classAttribs map.
 * Each attribute is keyed by one of the *_NM constants and held as an attribute-value pair whose
 * new value is what the getters return. initUserAttribs seeds that map with defaults; getters and
 * setters call fetchIfNeedsData before touching it, and setters route each change through
 * classAttribs.replaceValue. The storeProperty and storeProperties families take name/value pairs,
 * turn string input into longs, ints, booleans or dates, dispatch to the matching setter and pass
 * unknown names to the superclass. Three collection attributes (a String set, an OWAppUserProfile
 * hashtable and an OWRole vector) have element-level accessors, and their setters put in an empty
 * collection whenever the stored value ends up null.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class OWUser extends OWBean implements IOWBean, java.io.Serializable { 

	/**
	 * Table name returned by getJDBCTableName and appended by getJDBCTableNames; the constructor
	 * also copies it into baseJDBCTableName when that field is still null.
	 */
	public static final String JDBCTableName = "evbelix_svc_owuser";
	/**
	 * Each *_NM constant below is both the key of an entry in classAttribs and the attribute name
	 * that every storeProperty overload compares against. Renaming one changes which incoming
	 * pairs are recognised and which key the getters and setters read.
	 */
	public static final String OW_DOMAINID_NM = "DomainId";
	public static final String OW_EFFECTIVEDATE_NM = "EffectiveDate";
	public static final String OW_EMAIL_NM = "Email";
	public static final String OW_EXPIRATIONDATE_NM = "ExpirationDate";
	public static final String OW_FAILEDLOGINS_NM = "FailedLogins";
	public static final String OW_FAXNUMBER_NM = "FaxNumber";
	public static final String OW_FIRSTNAME_NM = "FirstName";
	public static final String OW_FORCEPASSWORDCHANGE_NM = "ForcePasswordChange";
	public static final String OW_ID_NM = "Id";
	public static final String OW_LASTLOGIN_NM = "LastLogin";
	public static final String OW_LASTLOGINIPADDRESS_NM = "LastLoginIPAddress";
	public static final String OW_LASTNAME_NM = "LastName";
	public static final String OW_LASTPASSWORDCHANGE_NM = "LastPasswordChange";
	public static final String OW_LOCKEDOUT_NM = "LockedOut";
	public static final String OW_MIDDLENAME_NM = "MiddleName";
	public static final String OW_OLSENABLED_NM = "OlsEnabled";
	public static final String OW_PASSWORD_NM = "Password";
	public static final String OW_PASSWORDEXPIRATIONDATE_NM = "PasswordExpirationDate";
	public static final String OW_PHONENUMBER_NM = "PhoneNumber";
	public static final String OW_PREVIOUSFAILEDLOGINS_NM = "PreviousFailedLogins";
	public static final String OW_PREVIOUSIPADDRESS_NM = "PreviousIPAddress";
	public static final String OW_PREVIOUSLOGIN_NM = "PreviousLogin";
	public static final String OW_PROTECTED_NM = "Protected";
	public static final String OW_USERID_NM = "UserId";
	public static final String OW_PASSWORDHISTORY_NM = "PasswordHistory";
	public static final String OW_APPPROFILES_NM = "AppProfiles";
	public static final String OW_ROLES_NM = "Roles";

	/**
	 * Bean-info object shared by every OWUser instance because it is static; it stays null until
	 * getBaseBeanInfo first builds it by reflection.
	 */
	private static OWBaseBeanInfo beaninfo = null;
	
	/**
	 * The no-argument form passes true as pIsObjectNotification to the flag constructor below.
	 */
	public OWUser() { 

		this(true); 
	}

	/**
	 * Hands the notification flag to OWBean, then fills baseJDBCTableName only if it is still
	 * null. A value already placed there during superclass construction is therefore kept rather
	 * than overwritten with this class's table name.
	 */
	public OWUser(boolean pIsObjectNotification) { 

		super(pIsObjectNotification);
		if (baseJDBCTableName == null) { 
			baseJDBCTableName = JDBCTableName; 
		}
	}

	/**
	 * Answers false for every instance; nothing in this class varies it.
	 */
	public boolean isSecure() { 
		return false;
	} 

	/**
	 * Runs the superclass setup first, then registers one entry per attribute in classAttribs.
	 * Scalar defaults are 0 for the two long ids and the two int counters, false for the three
	 * booleans, and null for every date and string. The long, int and boolean getters unbox their
	 * value, so those entries must start non-null. The last argument on the string entries is true
	 * only for Password and UserId and false for the others.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();   

		classAttribs.put(OW_DOMAINID_NM, new OWBaseBeanAttributeValuePair(OW_DOMAINID_NM, new OWLong(0L)));
		classAttribs.put(OW_EFFECTIVEDATE_NM, new OWBaseBeanAttributeValuePair(OW_EFFECTIVEDATE_NM, null));
		classAttribs.put(OW_EMAIL_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_NM, null, false));
		classAttribs.put(OW_EXPIRATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_EXPIRATIONDATE_NM, null));
		classAttribs.put(OW_FAILEDLOGINS_NM, new OWBaseBeanAttributeValuePair(OW_FAILEDLOGINS_NM, new OWInteger(0)));
		classAttribs.put(OW_FAXNUMBER_NM, new OWBaseBeanAttributeValuePair(OW_FAXNUMBER_NM, null, false));
		classAttribs.put(OW_FIRSTNAME_NM, new OWBaseBeanAttributeValuePair(OW_FIRSTNAME_NM, null, false));
		classAttribs.put(OW_FORCEPASSWORDCHANGE_NM, new OWBaseBeanAttributeValuePair(OW_FORCEPASSWORDCHANGE_NM, new OWBoolean(false)));
		classAttribs.put(OW_ID_NM, new OWBaseBeanAttributeValuePair(OW_ID_NM, new OWLong(0L)));
		classAttribs.put(OW_LASTLOGIN_NM, new OWBaseBeanAttributeValuePair(OW_LASTLOGIN_NM, null));
		classAttribs.put(OW_LASTLOGINIPADDRESS_NM, new OWBaseBeanAttributeValuePair(OW_LASTLOGINIPADDRESS_NM, null, false));
		classAttribs.put(OW_LASTNAME_NM, new OWBaseBeanAttributeValuePair(OW_LASTNAME_NM, null, false));
		classAttribs.put(OW_LASTPASSWORDCHANGE_NM, new OWBaseBeanAttributeValuePair(OW_LASTPASSWORDCHANGE_NM, null));
		classAttribs.put(OW_LOCKEDOUT_NM, new OWBaseBeanAttributeValuePair(OW_LOCKEDOUT_NM, null));
		classAttribs.put(OW_MIDDLENAME_NM, new OWBaseBeanAttributeValuePair(OW_MIDDLENAME_NM, null, false));
		classAttribs.put(OW_OLSENABLED_NM, new OWBaseBeanAttributeValuePair(OW_OLSENABLED_NM, new OWBoolean(false)));
		classAttribs.put(OW_PASSWORD_NM, new OWBaseBeanAttributeValuePair(OW_PASSWORD_NM, null, true));
		classAttribs.put(OW_PASSWORDEXPIRATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_PASSWORDEXPIRATIONDATE_NM, null));
		classAttribs.put(OW_PHONENUMBER_NM, new OWBaseBeanAttributeValuePair(OW_PHONENUMBER_NM, null, false));
		classAttribs.put(OW_PREVIOUSFAILEDLOGINS_NM, new OWBaseBeanAttributeValuePair(OW_PREVIOUSFAILEDLOGINS_NM, new OWInteger(0)));
		classAttribs.put(OW_PREVIOUSIPADDRESS_NM, new OWBaseBeanAttributeValuePair(OW_PREVIOUSIPADDRESS_NM, null, false));
		classAttribs.put(OW_PREVIOUSLOGIN_NM, new OWBaseBeanAttributeValuePair(OW_PREVIOUSLOGIN_NM, null));
		classAttribs.put(OW_PROTECTED_NM, new OWBaseBeanAttributeValuePair(OW_PROTECTED_NM, new OWBoolean(false)));
		classAttribs.put(OW_USERID_NM, new OWBaseBeanAttributeValuePair(OW_USERID_NM, null, true));
		// The element types of the three collection attributes are loaded by name through this
		// class's loader. If a load throws ClassNotFoundException, the stack trace is printed and
		// only that one entry is left out of classAttribs; the other collection entries are still
		// tried and registered.
		try {  
			 classAttribs.put(OW_PASSWORDHISTORY_NM, 
			 					new OWAttributeValuePair(OW_PASSWORDHISTORY_NM,
			 										new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
		} catch (ClassNotFoundException e) { 
			e.printStackTrace();
		} 

		try {  
			 // Right after the app-profile hashtable is stored, it is read back out of
			 // classAttribs and told that this user is its container, with false as the second
			 // argument. The marker overload of setAppProfiles repeats the same step when a new
			 // table is supplied.
			 classAttribs.put(OW_APPPROFILES_NM, 
			 					new OWAttributeValuePair(OW_APPPROFILES_NM,
			 										new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWAppUserProfile"))));
                             ((OWHashtable)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).
								getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) { 
			e.printStackTrace();
		} 

		try {  
			 // Roles are kept in a vector typed to OWRole, which getRoles(int) and setRoles(int,
			 // OWRole) address by position.
			 classAttribs.put(OW_ROLES_NM, 
			 					new OWAttributeValuePair(OW_ROLES_NM,
			 										new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRole"))));
		} catch (ClassNotFoundException e) { 
			e.printStackTrace();
		} 
	}   


	/**
	 * The four encrypt and decrypt wrappers pass either the password or the user-id attribute name
	 * to the inherited encrypt and decrypt methods, which do the actual work. The wrappers differ
	 * only in the name they pass, and they propagate any OWMutatorException.
	 */
	public String encryptPassword(String pValue) throws OWMutatorException { 
		return encrypt(OW_PASSWORD_NM, pValue);
	}

	public String encryptUserId(String pValue) throws OWMutatorException { 
		return encrypt(OW_USERID_NM, pValue);
	}

	public String decryptPassword() throws OWMutatorException { 
		return decrypt(OW_PASSWORD_NM );
	}

	public String decryptUserId() throws OWMutatorException { 
		return decrypt(OW_USERID_NM );
	}

	public String getJDBCTableName() { 
		return JDBCTableName;
	}

        /**
         * Adds this class's table after whatever the superclass lists; a null list from the
         * superclass becomes a new list. Example: [A] from the superclass gives [A,
         * evbelix_svc_owuser].
         */
        public ArrayList getJDBCTableNames() {
                ArrayList superList = super.getJDBCTableNames();
                if (superList == null) superList = new ArrayList();
                superList.add(JDBCTableName);
                return superList;
        }

	/**
	 * Each of these four capability queries answers true for every instance of this class.
	 */
	public boolean hasOWVector() { return true; }
	public boolean hasOWHashtable() { return true; }
	public boolean hasOWPersistentObjects() { return true; }
	public boolean hasSerialized () { return true;}

	/**
	 * Every getter follows the same path: fetchIfNeedsData runs first, then the entry's new value
	 * is cast to the attribute's type. Long, int and boolean getters unbox that wrapper, which
	 * depends on the non-null defaults set in initUserAttribs.
	 */
	public long getDomainId() {
		fetchIfNeedsData();
		return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_DOMAINID_NM)).getNewValue()).longValue();}
        
	/**
	 * Date getters return the stored Date object, or null when none has been set; the String
	 * getters behave the same way.
	 */
	public Date getEffectiveDate() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EFFECTIVEDATE_NM)).getNewValue();
		return (Date)currentValue;}
        
	public String getEmail() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_NM)).getNewValue();}
        
	public Date getExpirationDate() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EXPIRATIONDATE_NM)).getNewValue();
		return (Date)currentValue;}
        
	/**
	 * A user whose counter was never set reports 0, because initUserAttribs seeds this entry with
	 * OWInteger(0). getPreviousFailedLogins has the same default.
	 */
	public int getFailedLogins() {
		fetchIfNeedsData();
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_FAILEDLOGINS_NM)).getNewValue()).intValue();}
        
	public String getFaxNumber() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_FAXNUMBER_NM)).getNewValue();}
        
	public String getFirstName() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_FIRSTNAME_NM)).getNewValue();}
        
	public boolean getForcePasswordChange() {
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_FORCEPASSWORDCHANGE_NM)).getNewValue()).booleanValue();}
        
	/**
	 * Id and DomainId both start at 0L, so a freshly built user reports 0 until a setter or
	 * storeProperty supplies a value.
	 */
	public long getId() {
		fetchIfNeedsData();
		return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_ID_NM)).getNewValue()).longValue();}
        
	public Date getLastLogin() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTLOGIN_NM)).getNewValue();
		return (Date)currentValue;}
        
	public String getLastLoginIPAddress() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_LASTLOGINIPADDRESS_NM)).getNewValue();}
        
	public String getLastName() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_LASTNAME_NM)).getNewValue();}
        
	public Date getLastPasswordChange() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTPASSWORDCHANGE_NM)).getNewValue();
		return (Date)currentValue;}
        
	/**
	 * LockedOut is held as a Date rather than a boolean. It starts null, and its setters follow
	 * the same equality rules as the other date attributes.
	 */
	public Date getLockedOut() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LOCKEDOUT_NM)).getNewValue();
		return (Date)currentValue;}
        
	public String getMiddleName() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_MIDDLENAME_NM)).getNewValue();}
        
	public boolean getOlsEnabled() {
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_OLSENABLED_NM)).getNewValue()).booleanValue();}
        
	/**
	 * Returns the stored value exactly as held, without calling decryptPassword; decryption is the
	 * separate path through decryptPassword.
	 */
	public String getPassword() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_PASSWORD_NM)).getNewValue();}
        
	public Date getPasswordExpirationDate() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDEXPIRATIONDATE_NM)).getNewValue();
		return (Date)currentValue;}
        
	public String getPhoneNumber() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_PHONENUMBER_NM)).getNewValue();}
        
	public int getPreviousFailedLogins() {
		fetchIfNeedsData();
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_PREVIOUSFAILEDLOGINS_NM)).getNewValue()).intValue();}
        
	public String getPreviousIPAddress() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_PREVIOUSIPADDRESS_NM)).getNewValue();}
        
	public Date getPreviousLogin() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PREVIOUSLOGIN_NM)).getNewValue();
		return (Date)currentValue;}
        
	public boolean getProtected() {
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_PROTECTED_NM)).getNewValue()).booleanValue();}
        
	/**
	 * Returns the stored text directly; decryptUserId is the separate path that passes this same
	 * attribute name to decrypt.
	 */
	public String getUserId() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_USERID_NM)).getNewValue();}
        
	/**
	 * Reading the history resets the set's changed flag to false whenever a set is present. A
	 * caller that edits the returned set has to mark it changed again, as setPasswordHistory(int,
	 * String) does, for the flag to reflect the edit.
	 */
	public OWSet getPasswordHistory() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDHISTORY_NM)).getNewValue();
                if (currentValue != null)
                    ((OWSet)currentValue).setHasChanged(false);
		return (OWSet)currentValue;}
        
	/**
	 * Returns whatever object the app-profiles entry holds. Unlike getPasswordHistory, it leaves
	 * that collection's flags alone.
	 */
	public OWHashtable getAppProfiles() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue();
		return (OWHashtable)currentValue;}
        
	public OWVector getRoles() {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_ROLES_NM)).getNewValue();
		return (OWVector)currentValue;}
        
	/**
	 * Setters come in pairs. The marker overload forwards the caller's pSetOldValue and marker to
	 * the four-argument replaceValue. The plain overload passes isNewInstance() in that flag
	 * position and takes no marker. For non-date attributes neither overload compares old and new
	 * values itself; any such handling is up to replaceValue.
	 */
	public void setDomainId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOMAINID_NM, pValue, pSetOldValue, pMarker);}
        
	public void setDomainId(long pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOMAINID_NM, pValue, isNewInstance());}
        
	/**
	 * Date setters compare before replacing, so replaceValue runs only on a real change. Example:
	 * stored null and new null returns at once; a stored date D and a new date with the same
	 * millis are equal, so nothing happens; stored D and new null passes both checks and the date
	 * is cleared. An OWMutatorException from replaceValue is caught and discarded, which is why
	 * the date setters declare no throws clause.
	 */
	public void setEffectiveDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EFFECTIVEDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_EFFECTIVEDATE_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	/**
	 * Same two early-return checks as the marker overload above, followed by a replacement that
	 * uses isNewInstance() as the flag.
	 */
	public void setEffectiveDate(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EFFECTIVEDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_EFFECTIVEDATE_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setEmail(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_NM, pValue, pSetOldValue, pMarker);}
        
	public void setEmail(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_NM, pValue, isNewInstance());}
        
	public void setExpirationDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EXPIRATIONDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_EXPIRATIONDATE_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setExpirationDate(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_EXPIRATIONDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_EXPIRATIONDATE_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setFailedLogins(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FAILEDLOGINS_NM, pValue, pSetOldValue, pMarker);}
        
	/**
	 * Accepts any int, negatives included; no range check is made on this path.
	 */
	public void setFailedLogins(int pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FAILEDLOGINS_NM, pValue, isNewInstance());}
        
	public void setFaxNumber(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FAXNUMBER_NM, pValue, pSetOldValue, pMarker);}
        
	public void setFaxNumber(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FAXNUMBER_NM, pValue, isNewInstance());}
        
	public void setFirstName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FIRSTNAME_NM, pValue, pSetOldValue, pMarker);}
        
	/**
	 * Only the plain setters for FirstName, LastName, Password and UserId call a validator, and
	 * they call it before replaceValue, so a rejected value leaves the stored one untouched.
	 * validateFirstName and validateLastName have empty bodies and accept anything, null included.
	 * The marker overloads skip validation altogether.
	 */
	public void setFirstName(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validateFirstName(pValue);
		classAttribs.replaceValue(OW_FIRSTNAME_NM, pValue, isNewInstance());}
        
	public void setForcePasswordChange(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FORCEPASSWORDCHANGE_NM, pValue, pSetOldValue, pMarker);}
        
	public void setForcePasswordChange(boolean pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_FORCEPASSWORDCHANGE_NM, pValue, isNewInstance());}
        
	public void setId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ID_NM, pValue, pSetOldValue, pMarker);}
        
	public void setId(long pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ID_NM, pValue, isNewInstance());}
        
	public void setLastLogin(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTLOGIN_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LASTLOGIN_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setLastLogin(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTLOGIN_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LASTLOGIN_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setLastLoginIPAddress(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LASTLOGINIPADDRESS_NM, pValue, pSetOldValue, pMarker);}
        
	public void setLastLoginIPAddress(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LASTLOGINIPADDRESS_NM, pValue, isNewInstance());}
        
	public void setLastName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_LASTNAME_NM, pValue, pSetOldValue, pMarker);}
        
	public void setLastName(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validateLastName(pValue);
		classAttribs.replaceValue(OW_LASTNAME_NM, pValue, isNewInstance());}
        
	public void setLastPasswordChange(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTPASSWORDCHANGE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LASTPASSWORDCHANGE_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setLastPasswordChange(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LASTPASSWORDCHANGE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LASTPASSWORDCHANGE_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setLockedOut(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LOCKEDOUT_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LOCKEDOUT_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setLockedOut(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_LOCKEDOUT_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_LOCKEDOUT_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setMiddleName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MIDDLENAME_NM, pValue, pSetOldValue, pMarker);}
        
	public void setMiddleName(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MIDDLENAME_NM, pValue, isNewInstance());}
        
	public void setOlsEnabled(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OLSENABLED_NM, pValue, pSetOldValue, pMarker);}
        
	public void setOlsEnabled(boolean pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OLSENABLED_NM, pValue, isNewInstance());}
        
	/**
	 * Stores pValue as given, with no length check and no encryption step; only the plain overload
	 * validates.
	 */
	public void setPassword(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PASSWORD_NM, pValue, pSetOldValue, pMarker);}
        
	/**
	 * validatePassword throws for more than 255 characters before anything is stored. For example,
	 * a 300-character value raises OWMaxLengthViolationException carrying 255 and 300, and the
	 * previous password stays in place.
	 */
	public void setPassword(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validatePassword(pValue);
		classAttribs.replaceValue(OW_PASSWORD_NM, pValue, isNewInstance());}
        
	public void setPasswordExpirationDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDEXPIRATIONDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_PASSWORDEXPIRATIONDATE_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setPasswordExpirationDate(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDEXPIRATIONDATE_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_PASSWORDEXPIRATIONDATE_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setPhoneNumber(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PHONENUMBER_NM, pValue, pSetOldValue, pMarker);}
        
	public void setPhoneNumber(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PHONENUMBER_NM, pValue, isNewInstance());}
        
	public void setPreviousFailedLogins(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PREVIOUSFAILEDLOGINS_NM, pValue, pSetOldValue, pMarker);}
        
	public void setPreviousFailedLogins(int pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PREVIOUSFAILEDLOGINS_NM, pValue, isNewInstance());}
        
	public void setPreviousIPAddress(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PREVIOUSIPADDRESS_NM, pValue, pSetOldValue, pMarker);}
        
	public void setPreviousIPAddress(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PREVIOUSIPADDRESS_NM, pValue, isNewInstance());}
        
	public void setPreviousLogin(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PREVIOUSLOGIN_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_PREVIOUSLOGIN_NM, pValue, pSetOldValue, pMarker);
                }
                catch (OWMutatorException e) { }	}
        
	public void setPreviousLogin(Date pValue) {
		fetchIfNeedsData();
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PREVIOUSLOGIN_NM)
                        ).getNewValue();
                if ((currentValue == null) && (pValue == null)) return;
                if ((currentValue != null) && ((Date)currentValue).equals(pValue)) return;
                try {
                    classAttribs.replaceValue(OW_PREVIOUSLOGIN_NM, pValue, isNewInstance());
                }
                catch (OWMutatorException e) { }	}
        
	public void setProtected(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROTECTED_NM, pValue, pSetOldValue, pMarker);}
        
	public void setProtected(boolean pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROTECTED_NM, pValue, isNewInstance());}
        
	/**
	 * The marker path stores the id without validateUserId, so the 255-character check applies
	 * only through setUserId(String).
	 */
	public void setUserId(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_USERID_NM, pValue, pSetOldValue, pMarker);}
        
	public void setUserId(String pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validateUserId(pValue);
		classAttribs.replaceValue(OW_USERID_NM, pValue, isNewInstance());}
        
	/**
	 * After the replacement, the entry is read back. If it is null, for instance because pValue
	 * was null, a fresh empty String-typed OWSet is stored instead, with isNewInstance() as the
	 * flag rather than pSetOldValue. Afterwards the history entry holds a set unless loading the
	 * String class fails.
	 */
	public void setPasswordHistory(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PASSWORDHISTORY_NM, pValue, pSetOldValue, pMarker);
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDHISTORY_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_PASSWORDHISTORY_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }}
        
	/**
	 * No validator is called on this path. currentValue is read right after the first replacement,
	 * so the changed flag is set only on a non-null set that was passed in; the substituted empty
	 * set is left as created.
	 */
	public void setPasswordHistory(OWSet pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PASSWORDHISTORY_NM, pValue, isNewInstance());
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDHISTORY_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_PASSWORDHISTORY_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }
                if (currentValue != null) 
                    ((OWSet)currentValue).setHasChanged(true);}
        
	/**
	 * As with the password history, a null result is replaced by an empty OWAppUserProfile
	 * hashtable. When pValue is non-null, the stored table is fetched again and given this user as
	 * container, then setContainedElements(false) is called on it. A null pValue skips that step,
	 * so the substituted empty table receives no container call here.
	 */
	public void setAppProfiles(OWHashtable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_APPPROFILES_NM, pValue, pSetOldValue, pMarker);
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_APPPROFILES_NM, new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWAppUserProfile")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }
                if (pValue != null) {
                     ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).setContainer(this, false); 
                     ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).setContainedElements(false); 
                }}
        
	/**
	 * validateAppProfiles runs first and dereferences pValue, so this overload expects a non-null
	 * table. On success, the table is linked through IOWPersistent.setContainer(this) and the
	 * no-argument setContainedElements(). These are the overloads without the false flag that the
	 * marker path uses.
	 */
	public void setAppProfiles(OWHashtable pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validateAppProfiles(pValue);
		classAttribs.replaceValue(OW_APPPROFILES_NM, pValue, isNewInstance());
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_APPPROFILES_NM, new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWAppUserProfile")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }
                if (pValue != null) {
                     ((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).setContainer(this); 
                     ((IOWCollection)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).setContainedElements(); 
                }}
        
	/**
	 * Replaces the roles vector and falls back to an empty OWRole vector when the result is null.
	 * Unlike app profiles, there is no validation and no container linkage here.
	 */
	public void setRoles(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ROLES_NM, pValue, pSetOldValue, pMarker);
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_ROLES_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_ROLES_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRole")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }}
        
	/**
	 * validateRoles throws OWInvalidTypeException only when the argument is itself an OWBean
	 * instance; otherwise the vector is stored. A null pValue passes that check, and the
	 * empty-vector fallback then applies.
	 */
	public void setRoles(OWVector pValue) 
		throws OWMutatorException {
		fetchIfNeedsData();
		validateRoles(pValue);
		classAttribs.replaceValue(OW_ROLES_NM, pValue, isNewInstance());
                Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_ROLES_NM)).getNewValue();
                if (currentValue == null) {
                    try {
                        classAttribs.replaceValue(OW_ROLES_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRole")), isNewInstance());
                    } catch (ClassNotFoundException e) { 
                        e.printStackTrace();
                    } 
                }}
        

	/**
	 * The key is the string form of the handle; getKeyType reports 0 for this class.
	 */
	public void updateKEY() {
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() { 
		return 0;
	}

	/**
	 * The validate* hooks with empty bodies accept every value, null included. Only
	 * validatePassword, validateUserId, validatePasswordHistory, validateAppProfiles and
	 * validateRoles contain checks.
	 */
	public void validateDomainId(Long pValue) throws OWMutatorException {    }
	public void validateEffectiveDate(Date pValue) throws OWMutatorException {    }
	public void validateEmail(String pValue) throws OWMutatorException {    }
	public void validateExpirationDate(Date pValue) throws OWMutatorException {    }
	public void validateFailedLogins(Integer pValue) throws OWMutatorException {    }
	public void validateFaxNumber(String pValue) throws OWMutatorException {    }
	public void validateFirstName(String pValue) throws OWMutatorException {    }
	public void validateForcePasswordChange(Boolean pValue) throws OWMutatorException {    }
 	/**
 	 * Boolean-style alias that reads the same entry as getForcePasswordChange. isOlsEnabled and
 	 * isProtected below mirror their get* twins in the same way.
 	 */
 	public boolean isForcePasswordChange() {   
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_FORCEPASSWORDCHANGE_NM)).getNewValue()).booleanValue();}
	public void validateId(Long pValue) throws OWMutatorException {    }
	public void validateLastLogin(Date pValue) throws OWMutatorException {    }
	public void validateLastLoginIPAddress(String pValue) throws OWMutatorException {    }
	public void validateLastName(String pValue) throws OWMutatorException {    }
	public void validateLastPasswordChange(Date pValue) throws OWMutatorException {    }
	public void validateLockedOut(Date pValue) throws OWMutatorException {    }
	public void validateMiddleName(String pValue) throws OWMutatorException {    }
	public void validateOlsEnabled(Boolean pValue) throws OWMutatorException {    }
 	public boolean isOlsEnabled() {   
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_OLSENABLED_NM)).getNewValue()).booleanValue();}
        /**
         * The limit is 255 characters: length 255 passes, and length 256 throws
         * OWMaxLengthViolationException(this, 255, 256). A null value skips the check entirely.
         */
        public void validatePassword(String pValue) throws OWMutatorException {
 
           if ( (pValue != null)&&(pValue.length()>255)) { 
              throw new OWMaxLengthViolationException(this, 255, pValue.length()); 
           } 
       }
	public void validatePasswordExpirationDate(Date pValue) throws OWMutatorException {    }
	public void validatePhoneNumber(String pValue) throws OWMutatorException {    }
	public void validatePreviousFailedLogins(Integer pValue) throws OWMutatorException {    }
	public void validatePreviousIPAddress(String pValue) throws OWMutatorException {    }
	public void validatePreviousLogin(Date pValue) throws OWMutatorException {    }
	public void validateProtected(Boolean pValue) throws OWMutatorException {    }
 	public boolean isProtected() {   
		fetchIfNeedsData();
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_PROTECTED_NM)).getNewValue()).booleanValue();}
        /**
         * Applies the same 255-character limit and null rule as validatePassword to the user id,
         * before setUserId(String) stores it.
         */
        public void validateUserId(String pValue) throws OWMutatorException {
 
           if ( (pValue != null)&&(pValue.length()>255)) { 
              throw new OWMaxLengthViolationException(this, 255, pValue.length()); 
           } 
       }
	/**
	 * Rejects the argument only if it is an OWBean instance, reporting its type name against the
	 * type of the set currently held. Neither setPasswordHistory overload calls this method.
	 */
	public void validatePasswordHistory(OWSet pValue) throws OWMutatorException {			
           if (OWBean.class.isInstance(pValue)) {
               throw new OWInvalidTypeException(this, pValue.getType().getName(),
                    getPasswordHistory().getType().getName());
           }
        }
        /**
         * Per-element hook that setPasswordHistory(int, String) calls before writing; its empty
         * body accepts any string.
         */
        public void validatePasswordHistoryElement(String pValue) throws OWMutatorException {
        }

	/**
	 * Reads one element by position directly from the stored set. Unlike getPasswordHistory(), it
	 * leaves the set's changed flag untouched.
	 */
	public String getPasswordHistory(int pNdx) {
		fetchIfNeedsData();		 
		return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_PASSWORDHISTORY_NM)).getNewValue()).elementAt(pNdx);}
	/**
	 * Order matters here: securityCheck(2) runs before any fetch or validation, so if it throws,
	 * nothing else happens. The element at pIndex is then overwritten and the set is flagged as
	 * changed, which is needed because getPasswordHistory clears that flag on every read.
	 */
	public void setPasswordHistory(int pIndex, String pValue) throws OWMutatorException {			
           securityCheck(2);
   	   fetchIfNeedsData();
           validatePasswordHistoryElement((String)pValue);
           Object currentValue = ((OWAttributeValuePair)classAttribs.get(OW_PASSWORDHISTORY_NM)).getNewValue();
           ((OWSet)currentValue).setElementAt(pValue, pIndex);
 		   ((OWSet)currentValue).setHasChanged(true);
        }

        /**
         * The type check comes first: the incoming table's type must be the held table's type or a
         * subtype of it, otherwise OWInvalidTypeException names both types. Next, each item that
         * the table's iterator yields is cast to OWAppUserProfile and passed to
         * validateAppProfilesElement, whose empty body accepts it. An item of another class fails
         * that cast with ClassCastException.
         */
        public void validateAppProfiles(OWHashtable pValue) throws OWMutatorException {			
           if (!getAppProfiles().getType().isAssignableFrom(pValue.getType()))
               throw new OWInvalidTypeException(this, pValue.getType().getName(), getAppProfiles().getType().getName());
           for(Iterator iter=pValue.iterator();iter.hasNext();)
           { validateAppProfilesElement((OWAppUserProfile)iter.next()); } 
        }
	public void validateAppProfilesElement(OWAppUserProfile pValue) throws OWMutatorException {
        }

 	/**
 	 * Adds or replaces one profile under pKey in the held table. Unlike the whole-table setters,
 	 * this path does no container linkage, no securityCheck and no null substitution.
 	 */
 	public void setAppProfiles(OWAppUserProfile pValue, String pKey) 
		throws OWMutatorException { 
            fetchIfNeedsData(); 
                  validateAppProfilesElement(pValue);
                  ((OWHashtable)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).put(pKey, pValue); 
	}
	public OWAppUserProfile getAppProfiles(String pKey) {   
		fetchIfNeedsData();
		return (OWAppUserProfile)((OWHashtable)((OWAttributeValuePair)classAttribs.get(OW_APPPROFILES_NM)).getNewValue()).get(pKey);}
        /**
         * Checks the vector as a whole, not its contents; validateRolesElement is the per-element
         * hook used by setRoles(int, OWRole).
         */
        public void validateRoles(OWVector pValue) throws OWMutatorException {			
           if (OWBean.class.isInstance(pValue)) {
               throw new OWInvalidTypeException(this, pValue.getType().getName(),
                    getRoles().getType().getName());
           }
        }
	public void validateRolesElement(OWRole pValue) throws OWMutatorException {
        }

	/**
	 * Same ordering as setPasswordHistory(int, String): securityCheck(2), fetch, element
	 * validation, then an overwrite at pIndex. Unlike the password-history element setter, no
	 * changed flag is set here.
	 */
	public void setRoles(int pIndex, OWRole pValue) throws OWMutatorException {			
           securityCheck(2);
   	   fetchIfNeedsData();
           validateRolesElement((OWRole)pValue);
           ((OWVector)((OWAttributeValuePair)classAttribs.get(OW_ROLES_NM)).getNewValue()).setElementAt(pValue, pIndex);
        }
 	public OWRole getRoles(int pNdx) {
		fetchIfNeedsData();		 
		return (OWRole)((OWVector)((OWAttributeValuePair)classAttribs.get(OW_ROLES_NM)).getNewValue()).elementAt(pNdx);}

	/**
	 * Each publish hook builds a new event object, with no arguments, on every call. Create,
	 * delete and modify each use their own event class.
	 */
	public Object getPublishCreate() { 
		return new OWUserCreateNotificationEvent();
	}

	public Object getPublishDelete() { 
		return new OWUserDeleteNotificationEvent();
	}

	public Object getPublishModify() { 
		return new OWUserModifyNotificationEvent();
	}

        /**
         * Dispatches on the pair's attribute name through a chain of equals tests and returns true
         * for every name it recognises. Numeric and boolean attributes accept either a String,
         * parsed through OWLong, OWInteger or OWBoolean, or the boxed Java type; any other type
         * fails its cast. String attributes accept an OWString, unwrapped via getJavaWrapperType,
         * or a plain String. Names not listed here go to super.storeProperty, and its answer is
         * returned.
         */
        public boolean storeProperty(OWAttributeValuePair pAvp)
		throws OWMutatorException {

           // Example: the value "42" leads to setDomainId with the long 42 parsed by OWLong, while
           // a Long 42 takes the second call. A null value is not a String, so it reaches the Long
           // unboxing, which throws NullPointerException.
           if (pAvp.getAttributeName().equals(OW_DOMAINID_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setDomainId(new OWLong((String)pAvp.getValue()).longValue());
                 return true;
               } 
               setDomainId(((Long)pAvp.getValue()).longValue());
               return true;
           }
           
           // A String is parsed through OWDate. If parsing throws OWDateFormatterException, the
           // date stays null and setEffectiveDate(null) then clears any stored date, so a bad
           // string and an explicit null have the same effect. A Date value is passed through
           // unchanged. Every date branch below follows this pattern.
           if (pAvp.getAttributeName().equals(OW_EFFECTIVEDATE_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setEffectiveDate(javaDate);
                 return true;
               } 
               setEffectiveDate((Date)pAvp.getValue());
               return true;
           }
           
           // An OWString is unwrapped. Anything else, null included, is cast to String before
           // reaching the plain setter, so a value of any other type throws ClassCastException at
           // that cast.
           if (pAvp.getAttributeName().equals(OW_EMAIL_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setEmail((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setEmail((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_EXPIRATIONDATE_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setExpirationDate(javaDate);
                 return true;
               } 
               setExpirationDate((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_FAILEDLOGINS_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setFailedLogins(new OWInteger((String)pAvp.getValue()).intValue());
                 return true;
               } 
               setFailedLogins(((Integer)pAvp.getValue()).intValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_FAXNUMBER_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setFaxNumber((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setFaxNumber((String)pAvp.getValue());
               }
               return true;
           }
           
           // Routed through setFirstName(String), so validateFirstName runs on this path; the same
           // holds for LastName below.
           if (pAvp.getAttributeName().equals(OW_FIRSTNAME_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setFirstName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setFirstName((String)pAvp.getValue());
               }
               return true;
           }
           
           // A String goes through new OWBoolean(String); OWBoolean decides how the text maps to
           // true or false.
           if (pAvp.getAttributeName().equals(OW_FORCEPASSWORDCHANGE_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setForcePasswordChange(new OWBoolean((String)pAvp.getValue()).booleanValue());
                 return true;
               } 
               setForcePasswordChange(((Boolean)pAvp.getValue()).booleanValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_ID_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setId(new OWLong((String)pAvp.getValue()).longValue());
                 return true;
               } 
               setId(((Long)pAvp.getValue()).longValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_LASTLOGIN_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLastLogin(javaDate);
                 return true;
               } 
               setLastLogin((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_LASTLOGINIPADDRESS_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setLastLoginIPAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setLastLoginIPAddress((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_LASTNAME_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setLastName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setLastName((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_LASTPASSWORDCHANGE_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLastPasswordChange(javaDate);
                 return true;
               } 
               setLastPasswordChange((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_LOCKEDOUT_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLockedOut(javaDate);
                 return true;
               } 
               setLockedOut((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_MIDDLENAME_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setMiddleName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setMiddleName((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_OLSENABLED_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setOlsEnabled(new OWBoolean((String)pAvp.getValue()).booleanValue());
                 return true;
               } 
               setOlsEnabled(((Boolean)pAvp.getValue()).booleanValue());
               return true;
           }
           
           // Goes through setPassword(String), so the 255-character limit is enforced here and the
           // stored password is left unchanged when it fails.
           if (pAvp.getAttributeName().equals(OW_PASSWORD_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setPassword((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PASSWORDEXPIRATIONDATE_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setPasswordExpirationDate(javaDate);
                 return true;
               } 
               setPasswordExpirationDate((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PHONENUMBER_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setPhoneNumber((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setPhoneNumber((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PREVIOUSFAILEDLOGINS_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setPreviousFailedLogins(new OWInteger((String)pAvp.getValue()).intValue());
                 return true;
               } 
               setPreviousFailedLogins(((Integer)pAvp.getValue()).intValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PREVIOUSIPADDRESS_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setPreviousIPAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setPreviousIPAddress((String)pAvp.getValue());
               }
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PREVIOUSLOGIN_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setPreviousLogin(javaDate);
                 return true;
               } 
               setPreviousLogin((Date)pAvp.getValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_PROTECTED_NM)) {
               if (pAvp.getValue() instanceof String) { 
                 setProtected(new OWBoolean((String)pAvp.getValue()).booleanValue());
                 return true;
               } 
               setProtected(((Boolean)pAvp.getValue()).booleanValue());
               return true;
           }
           
           if (pAvp.getAttributeName().equals(OW_USERID_NM)) {
               if (pAvp.getValue() instanceof OWString) { 
                 setUserId((String)((OWString)pAvp.getValue()).getJavaWrapperType());
               } else {
               setUserId((String)pAvp.getValue());
               }
               return true;
           }
           
	   // Collection attributes have no string form. The value is cast to its collection type and
	   // handed to the plain setter, which brings the null substitution and, for app profiles,
	   // validation and container linkage.
	   if (pAvp.getAttributeName().equals(OW_PASSWORDHISTORY_NM)) {
	      setPasswordHistory((OWSet)pAvp.getValue());
	      return true;
	   }
           
	   if (pAvp.getAttributeName().equals(OW_APPPROFILES_NM)) {
	      setAppProfiles((OWHashtable)pAvp.getValue());
	      return true;
	   }
           
	   if (pAvp.getAttributeName().equals(OW_ROLES_NM)) {
	      setRoles((OWVector)pAvp.getValue());
	      return true;
	   }
           
		// Unrecognised names fall through to OWBean's handling, and the boolean it returns becomes
		// this method's result.
		return super.storeProperty(pAvp);

	}

	/**
	 * Convenience form that always passes false for pResetObject.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {
	   return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Unlike the one-argument form, this one first builds classAttribs if it is missing, so it can
	 * populate a bean whose attribute map was never set up. pResetObject is not read in this
	 * class; it only travels on to super.storeProperty for names handled there.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) 
		throws OWMutatorException {

           if (classAttribs == null) { 
              initUserAttribs();
           } 


           // Numeric, boolean, date and collection attributes go through the marker setter
           // overloads, passing pSetOldValue and pMarker along unchanged.
           if (pAvp.getAttributeName().equals(OW_DOMAINID_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setDomainId(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setDomainId(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_EFFECTIVEDATE_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setEffectiveDate(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setEffectiveDate((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           // String attributes skip their setters here and call replaceValue with the raw value.
           // There is no OWString unwrapping, no fetchIfNeedsData and no validator, and whatever
           // object the pair carries is handed to replaceValue as-is. Every string branch below
           // works the same way.
           if (pAvp.getAttributeName().equals(OW_EMAIL_NM)) {

                    classAttribs.replaceValue(OW_EMAIL_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_EXPIRATIONDATE_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setExpirationDate(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setExpirationDate((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           // String input is parsed with OWInteger(String) before reaching the marker setter; the
           // same boxed-or-string choice applies to every int, long and boolean attribute in this
           // method.
           if (pAvp.getAttributeName().equals(OW_FAILEDLOGINS_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setFailedLogins(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setFailedLogins(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_FAXNUMBER_NM)) {

                    classAttribs.replaceValue(OW_FAXNUMBER_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_FIRSTNAME_NM)) {

                    classAttribs.replaceValue(OW_FIRSTNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_FORCEPASSWORDCHANGE_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setForcePasswordChange(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setForcePasswordChange(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_ID_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setId(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setId(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_LASTLOGIN_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLastLogin(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setLastLogin((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_LASTLOGINIPADDRESS_NM)) {

                    classAttribs.replaceValue(OW_LASTLOGINIPADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_LASTNAME_NM)) {

                    classAttribs.replaceValue(OW_LASTNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_LASTPASSWORDCHANGE_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLastPasswordChange(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setLastPasswordChange((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_LOCKEDOUT_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setLockedOut(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setLockedOut((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_MIDDLENAME_NM)) {

                    classAttribs.replaceValue(OW_MIDDLENAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_OLSENABLED_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setOlsEnabled(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setOlsEnabled(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_PASSWORD_NM)) {

                    classAttribs.replaceValue(OW_PASSWORD_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_PASSWORDEXPIRATIONDATE_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setPasswordExpirationDate(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setPasswordExpirationDate((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_PHONENUMBER_NM)) {

                    classAttribs.replaceValue(OW_PHONENUMBER_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_PREVIOUSFAILEDLOGINS_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setPreviousFailedLogins(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setPreviousFailedLogins(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_PREVIOUSIPADDRESS_NM)) {

                    classAttribs.replaceValue(OW_PREVIOUSIPADDRESS_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           if (pAvp.getAttributeName().equals(OW_PREVIOUSLOGIN_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 java.util.Date javaDate = null;
                 try {
                   javaDate = ((OWDate)new OWDate((String)pAvp.getValue())).getJavaDate();
                 } catch (OWDateFormatterException dfe) {}
                 setPreviousLogin(javaDate, pSetOldValue, pMarker);
                 return true;
               } 
               setPreviousLogin((Date)pAvp.getValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_PROTECTED_NM)) {

               if (pAvp.getValue() instanceof String) { 
                 setProtected(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
                 return true;
               } 
               setProtected(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
               return true;
               
           }

           if (pAvp.getAttributeName().equals(OW_USERID_NM)) {

                    classAttribs.replaceValue(OW_USERID_NM, pAvp.getValue(), pSetOldValue, pMarker);
                    return true;
           }

           // Collections still go through their marker setters, so the null-to-empty substitution,
           // and for app profiles the container link with false flags, happen on this path too.
           if (pAvp.getAttributeName().equals(OW_PASSWORDHISTORY_NM)) {

		  setPasswordHistory((OWSet)pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	   }

           if (pAvp.getAttributeName().equals(OW_APPPROFILES_NM)) {

		  setAppProfiles((OWHashtable)pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	   }

           if (pAvp.getAttributeName().equals(OW_ROLES_NM)) {

		  setRoles((OWVector)pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	   }

		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);

	}

        /**
         * Builds classAttribs first if it is null, then leaves the whole write to the superclass.
         */
        public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {

           if (classAttribs == null) { 
              initUserAttribs();
           } 

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
        }

        /**
         * A null marker is refused with UnsupportedOperationException before anything else, so
         * only callers holding an IOWBOMInternalUseMarker reach the raw read. After that,
         * classAttribs is built if missing and the superclass performs the read.
         */
        public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) { 

           if (pMarker == null) {
              throw new UnsupportedOperationException();
           } 

           if (classAttribs == null) { 
              initUserAttribs();
           } 

		return super.readPropertyAsBytes(pName, pMarker);
        } 

       /**
        * Applies the pairs in list order through storeProperty(pAvp), so a later pair with the
        * same name overwrites an earlier one. If one pair throws, the pairs before it stay applied
        * and the rest are not processed. Each element must be an OWAttributeValuePair or the cast
        * fails.
        */
       public void storeProperties(List pValue)
		throws OWMutatorException {

           for (Iterator iter = pValue.iterator(); iter.hasNext(); ) {
              storeProperty((OWAttributeValuePair)iter.next());
           }

       } 

       /**
        * Bypasses every setter: each pair's new and old values go straight into
        * classAttribs.replaceValues, with false as the flag argument and the caller's marker. No
        * date comparison, string parsing, validation, collection substitution or container linkage
        * happens on this path.
        */
       public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) 
		throws OWMutatorException {

           if (classAttribs == null) { 
              initUserAttribs();
           } 

           OWAttributeValuePair avp = null;
           for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
              avp = (OWAttributeValuePair)iter.next();
              classAttribs.replaceValues(avp.getAttributeName(), 
                                         avp.getNewValue(), 
                                         avp.getOldValue(), false, pMarker);
           }

	}

       /**
        * Marker counterpart of storeProperties(List), with the same ordering and failure rules;
        * each pair is dispatched through storeProperty(pAvp, pSetOldValue, pMarker).
        */
       public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) 
                throws OWMutatorException {

           for (Iterator iter = pValue.iterator(); iter.hasNext(); ) {
              storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
           }

       } 

   /**
    * Builds the bean info on first use by instantiating the class whose name is this object's
    * runtime class name plus "Info"; for OWUser that is
    * com.obviro.evbelix.core.usermanagement.OWUserInfo. The result goes into the static cache, so
    * later calls on any instance return that same object. Any failure, such as that class being
    * absent, is rethrown as a RuntimeException whose message is the stack trace text.
    */
   public OWBaseBeanInfo getBaseBeanInfo() {
      if (beaninfo == null) {
         try {
            // This assumes the class resides in the same package
            // as our BeanInfo class.
            beaninfo =
               (OWBaseBeanInfo)OWUtility.newInstance(
                  getClass().getName() + "Info");
            return beaninfo;
         } catch (Exception e) { 
            throw new RuntimeException(OWUtility.stackTraceToString(e));
         }
      } else {
         return beaninfo;
      }
   }
}
