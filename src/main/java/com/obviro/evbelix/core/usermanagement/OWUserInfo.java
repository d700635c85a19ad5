/*
 * Describes the OWUser bean to the OWBeanInfo runtime. It builds JavaBeans property descriptors
 * for 27 user properties. It also answers per-attribute metadata queries: maximum length,
 * encryption, business-component values, key element name, containment, simple versus collection,
 * declared type and element type. Each query method checks its own attribute names first and hands
 * any other name to the superclass, so unknown names get the inherited answer.
 * getPropertyDescriptors writes the loaded bean class into the shared cls field. initTypes fills
 * the inherited attribTypes map after the superclass has filled it.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWBusinessComponentString;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWKeyElementName;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * Every lookup below compares names with string literals rather than the constants declared here,
 * so renaming a property means editing each literal as well as its constant.
 */
public class OWUserInfo extends OWBeanInfo 
{
	/**
	 * Property names of OWUser. They match the names passed to the PropertyDescriptor constructors
	 * and the names tested in the lookup methods.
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
     * Holds the bean class most recently loaded by getPropertyDescriptors; each call overwrites
     * it, whichever loader succeeded.
     */
    private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;


	/**
	 * Gets its result in up to two attempts. The first loads OWUser through this class's own
	 * loader and builds the descriptors; any exception sends control to a copy of the same work
	 * using the currently active loader. If that also throws, the exception is discarded and an
	 * empty array is returned. The two-argument PropertyDescriptor constructor needs both a getter
	 * (or an is-getter for boolean) and a setter, and throws IntrospectionException when either is
	 * absent.
	 */
	public PropertyDescriptor[] getPropertyDescriptors () 
	{
		// Stays empty, so the merge below only copies this class's own descriptors; it sets the
		// slot where parent descriptors would come first.
		PropertyDescriptor parentpds[] = new PropertyDescriptor[0];

		
		try 
		{
          // load the bean class through this class's own class loader
          cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUser");
		  // If any one of these 27 properties lacks a matching getter or setter, the whole first
		  // attempt fails, not just that property.
		  PropertyDescriptor DomainIdPds = new PropertyDescriptor("DomainId", cls);
			PropertyDescriptor EffectiveDatePds = new PropertyDescriptor("EffectiveDate", cls);
			PropertyDescriptor EmailPds = new PropertyDescriptor("Email", cls);
			PropertyDescriptor ExpirationDatePds = new PropertyDescriptor("ExpirationDate", cls);
			PropertyDescriptor FailedLoginsPds = new PropertyDescriptor("FailedLogins", cls);
			PropertyDescriptor FaxNumberPds = new PropertyDescriptor("FaxNumber", cls);
			PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", cls);
			PropertyDescriptor ForcePasswordChangePds = new PropertyDescriptor("ForcePasswordChange", cls);
			PropertyDescriptor IdPds = new PropertyDescriptor("Id", cls);
			PropertyDescriptor LastLoginPds = new PropertyDescriptor("LastLogin", cls);
			PropertyDescriptor LastLoginIPAddressPds = new PropertyDescriptor("LastLoginIPAddress", cls);
			PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", cls);
			PropertyDescriptor LastPasswordChangePds = new PropertyDescriptor("LastPasswordChange", cls);
			PropertyDescriptor LockedOutPds = new PropertyDescriptor("LockedOut", cls);
			PropertyDescriptor MiddleNamePds = new PropertyDescriptor("MiddleName", cls);
			PropertyDescriptor OlsEnabledPds = new PropertyDescriptor("OlsEnabled", cls);
			PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
			PropertyDescriptor PasswordExpirationDatePds = new PropertyDescriptor("PasswordExpirationDate", cls);
			PropertyDescriptor PhoneNumberPds = new PropertyDescriptor("PhoneNumber", cls);
			PropertyDescriptor PreviousFailedLoginsPds = new PropertyDescriptor("PreviousFailedLogins", cls);
			PropertyDescriptor PreviousIPAddressPds = new PropertyDescriptor("PreviousIPAddress", cls);
			PropertyDescriptor PreviousLoginPds = new PropertyDescriptor("PreviousLogin", cls);
			PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
			PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", cls);
			PropertyDescriptor PasswordHistoryPds = new PropertyDescriptor("PasswordHistory", cls);
			PropertyDescriptor AppProfilesPds = new PropertyDescriptor("AppProfiles", cls);
			PropertyDescriptor RolesPds = new PropertyDescriptor("Roles", cls);
			// The order of this array is the order callers receive, and it matches the order of
			// the name constants.
			PropertyDescriptor pds[] = {DomainIdPds, EffectiveDatePds, EmailPds, ExpirationDatePds, FailedLoginsPds, FaxNumberPds, FirstNamePds, ForcePasswordChangePds, IdPds, LastLoginPds, LastLoginIPAddressPds, LastNamePds, LastPasswordChangePds, LockedOutPds, MiddleNamePds, OlsEnabledPds, PasswordPds, PasswordExpirationDatePds, PhoneNumberPds, PreviousFailedLoginsPds, PreviousIPAddressPds, PreviousLoginPds, ProtectedPds, UserIdPds, PasswordHistoryPds, AppProfilesPds, RolesPds};
            // Worked sizes: pds.length 27 plus parentpds.length 0 gives 27 slots. The first copy
            // moves nothing, and the second copy fills indexes 0 to 26.
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch(Exception ex)
		{
            // fall back to the currently active class loader
            try
            {
              // Repeats the first attempt step for step with a different loader, so a property
              // added or removed above must be changed here too, or the two paths will disagree.
              cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUser");
                PropertyDescriptor DomainIdPds = new PropertyDescriptor("DomainId", cls);
                PropertyDescriptor EffectiveDatePds = new PropertyDescriptor("EffectiveDate", cls);
                PropertyDescriptor EmailPds = new PropertyDescriptor("Email", cls);
                PropertyDescriptor ExpirationDatePds = new PropertyDescriptor("ExpirationDate", cls);
                PropertyDescriptor FailedLoginsPds = new PropertyDescriptor("FailedLogins", cls);
                PropertyDescriptor FaxNumberPds = new PropertyDescriptor("FaxNumber", cls);
                PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", cls);
                PropertyDescriptor ForcePasswordChangePds = new PropertyDescriptor("ForcePasswordChange", cls);
                PropertyDescriptor IdPds = new PropertyDescriptor("Id", cls);
                PropertyDescriptor LastLoginPds = new PropertyDescriptor("LastLogin", cls);
                PropertyDescriptor LastLoginIPAddressPds = new PropertyDescriptor("LastLoginIPAddress", cls);
                PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", cls);
                PropertyDescriptor LastPasswordChangePds = new PropertyDescriptor("LastPasswordChange", cls);
                PropertyDescriptor LockedOutPds = new PropertyDescriptor("LockedOut", cls);
                PropertyDescriptor MiddleNamePds = new PropertyDescriptor("MiddleName", cls);
                PropertyDescriptor OlsEnabledPds = new PropertyDescriptor("OlsEnabled", cls);
                PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
                PropertyDescriptor PasswordExpirationDatePds = new PropertyDescriptor("PasswordExpirationDate", cls);
                PropertyDescriptor PhoneNumberPds = new PropertyDescriptor("PhoneNumber", cls);
                PropertyDescriptor PreviousFailedLoginsPds = new PropertyDescriptor("PreviousFailedLogins", cls);
                PropertyDescriptor PreviousIPAddressPds = new PropertyDescriptor("PreviousIPAddress", cls);
                PropertyDescriptor PreviousLoginPds = new PropertyDescriptor("PreviousLogin", cls);
                PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
                PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", cls);
                PropertyDescriptor PasswordHistoryPds = new PropertyDescriptor("PasswordHistory", cls);
                PropertyDescriptor AppProfilesPds = new PropertyDescriptor("AppProfiles", cls);
                PropertyDescriptor RolesPds = new PropertyDescriptor("Roles", cls);
                PropertyDescriptor pds[] = {DomainIdPds, EffectiveDatePds, EmailPds, ExpirationDatePds, FailedLoginsPds, FaxNumberPds, FirstNamePds, ForcePasswordChangePds, IdPds, LastLoginPds, LastLoginIPAddressPds, LastNamePds, LastPasswordChangePds, LockedOutPds, MiddleNamePds, OlsEnabledPds, PasswordPds, PasswordExpirationDatePds, PhoneNumberPds, PreviousFailedLoginsPds, PreviousIPAddressPds, PreviousLoginPds, ProtectedPds, UserIdPds, PasswordHistoryPds, AppProfilesPds, RolesPds};
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch(Exception ex2)
            {
            }
		}
		// Reached only when both loaders fail or descriptor building throws in both attempts;
		// callers then see a bean with no properties and no error.
		return new PropertyDescriptor[0];
	}

	/**
	 * Password and UserId are capped at 255. Any other name goes to the superclass, which may
	 * throw OWExtendedAttributeNotFoundException. A null name throws NullPointerException at the
	 * first equals call.
	 */
	public int getOWMaxLength(java.lang.String name) throws OWExtendedAttributeNotFoundException 
	{
		if(name.equals("Password")) return 255;
		if(name.equals("UserId")) return 255;
		return super.getOWMaxLength(name);
	}


	/**
	 * Same values as getOWMaxLength but without the checked exception; the two must be kept in
	 * step when a limit changes.
	 */
	public int getOWMaxLengthNoExp(java.lang.String name) 
	{
		if(name.equals("Password")) return 255;
		if(name.equals("UserId")) return 255;
		return super.getOWMaxLengthNoExp(name);
	}

	/**
	 * Only Password and UserId are reported encrypted here, the same pair that getEncryptedAttribs
	 * adds; changing one list without the other makes the two answers disagree.
	 */
	public boolean isEncrypted(java.lang.String name) 
	{
		if(name.equals("Password")) return true;
		if(name.equals("UserId")) return true;
		return super.isEncrypted(name);
	}

	/**
	 * FirstName and LastName are given the value 4 and UserId the value 0. Other names are
	 * delegated to the superclass, whose lookup can throw.
	 */
	public OWBusinessComponentString getOWBusinessComponentString(java.lang.String name) throws OWExtendedAttributeNotFoundException 
	{
		if(name.equals("FirstName")) return new OWBusinessComponentString(4L);
		if(name.equals("LastName")) return new OWBusinessComponentString(4L);
		if(name.equals("UserId")) return new OWBusinessComponentString(0L);
		return super.getOWBusinessComponentString(name);
	}

	/**
	 * Exception-free twin of the method above, returning the same three values.
	 */
	public OWBusinessComponentString getOWBusinessComponentStringNoExp(java.lang.String name)
	{
		if(name.equals("FirstName")) return new OWBusinessComponentString(4L);
		if(name.equals("LastName")) return new OWBusinessComponentString(4L);
		if(name.equals("UserId")) return new OWBusinessComponentString(0L);
		return super.getOWBusinessComponentStringNoExp(name);
	}

	/**
	 * AppProfiles is the only attribute given a key element name here, "Application"; it is also
	 * the only one isContained reports true, and initTypes types it as an OWHashtable.
	 */
	public OWKeyElementName getOWKeyElementName(java.lang.String name) throws OWExtendedAttributeNotFoundException 
	{
		if(name.equals("AppProfiles")) return new OWKeyElementName("Application");
		return super.getOWKeyElementName(name);
	}

	/**
	 * Exception-free twin of getOWKeyElementName with the same single override.
	 */
	public OWKeyElementName getOWKeyElementNameNoExp(java.lang.String name) 
	{
		if(name.equals("AppProfiles")) return new OWKeyElementName("Application");
		return super.getOWKeyElementNameNoExp(name);
	}
	/**
	 * FirstName, LastName and UserId each get 32; any other name falls through to the superclass.
	 */
	public OWBusinessComponentAttr getOWBusinessComponentAttr(java.lang.String name) throws OWExtendedAttributeNotFoundException 
	{
		if(name.equals("FirstName")) return new OWBusinessComponentAttr(32L);
		if(name.equals("LastName")) return new OWBusinessComponentAttr(32L);
		if(name.equals("UserId")) return new OWBusinessComponentAttr(32L);
		return super.getOWBusinessComponentAttr(name);
	}

	/**
	 * Exception-free twin of getOWBusinessComponentAttr, mirroring its three values.
	 */
	public OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(java.lang.String name) 
	{
		if(name.equals("FirstName")) return new OWBusinessComponentAttr(32L);
		if(name.equals("LastName")) return new OWBusinessComponentAttr(32L);
		if(name.equals("UserId")) return new OWBusinessComponentAttr(32L);
		return super.getOWBusinessComponentAttrNoExp(name);
	}



	/**
	 * Returns true only for AppProfiles. The other 26 own properties are answered false
	 * explicitly, so the superclass never decides for them; names outside the list are delegated.
	 */
	public boolean isContained( String  pName )
	{
       if ( pName.equals("DomainId") ) return false;
       if ( pName.equals("EffectiveDate") ) return false;
       if ( pName.equals("Email") ) return false;
       if ( pName.equals("ExpirationDate") ) return false;
       if ( pName.equals("FailedLogins") ) return false;
       if ( pName.equals("FaxNumber") ) return false;
       if ( pName.equals("FirstName") ) return false;
       if ( pName.equals("ForcePasswordChange") ) return false;
       if ( pName.equals("Id") ) return false;
       if ( pName.equals("LastLogin") ) return false;
       if ( pName.equals("LastLoginIPAddress") ) return false;
       if ( pName.equals("LastName") ) return false;
       if ( pName.equals("LastPasswordChange") ) return false;
       if ( pName.equals("LockedOut") ) return false;
       if ( pName.equals("MiddleName") ) return false;
       if ( pName.equals("OlsEnabled") ) return false;
       if ( pName.equals("Password") ) return false;
       if ( pName.equals("PasswordExpirationDate") ) return false;
       if ( pName.equals("PhoneNumber") ) return false;
       if ( pName.equals("PreviousFailedLogins") ) return false;
       if ( pName.equals("PreviousIPAddress") ) return false;
       if ( pName.equals("PreviousLogin") ) return false;
       if ( pName.equals("Protected") ) return false;
       if ( pName.equals("UserId") ) return false;
       if ( pName.equals("PasswordHistory") ) return false;
       // The single contained attribute; see getOWKeyElementName for its key.
       if ( pName.equals("AppProfiles") ) return true;
       if ( pName.equals("Roles") ) return false;
       return super.isContained(pName);
	}

     
	/**
	 * AppProfiles and Roles, the map-typed and vector-typed attributes, are the only own
	 * properties reported as not simple. PasswordHistory is answered true here even though
	 * initTypes records it as an OWSet. Unknown names are delegated to the superclass.
	 */
	public boolean isSimple( String  pName )
	{
       if ( pName.equals("DomainId") ) return true;
       if ( pName.equals("EffectiveDate") ) return true;
       if ( pName.equals("Email") ) return true;
       if ( pName.equals("ExpirationDate") ) return true;
       if ( pName.equals("FailedLogins") ) return true;
       if ( pName.equals("FaxNumber") ) return true;
       if ( pName.equals("FirstName") ) return true;
       if ( pName.equals("ForcePasswordChange") ) return true;
       if ( pName.equals("Id") ) return true;
       if ( pName.equals("LastLogin") ) return true;
       if ( pName.equals("LastLoginIPAddress") ) return true;
       if ( pName.equals("LastName") ) return true;
       if ( pName.equals("LastPasswordChange") ) return true;
       if ( pName.equals("LockedOut") ) return true;
       if ( pName.equals("MiddleName") ) return true;
       if ( pName.equals("OlsEnabled") ) return true;
       if ( pName.equals("Password") ) return true;
       if ( pName.equals("PasswordExpirationDate") ) return true;
       if ( pName.equals("PhoneNumber") ) return true;
       if ( pName.equals("PreviousFailedLogins") ) return true;
       if ( pName.equals("PreviousIPAddress") ) return true;
       if ( pName.equals("PreviousLogin") ) return true;
       if ( pName.equals("Protected") ) return true;
       if ( pName.equals("UserId") ) return true;
       if ( pName.equals("PasswordHistory") ) return true;
       if ( pName.equals("AppProfiles") ) return false;
       if ( pName.equals("Roles") ) return false;
       return super.isSimple(pName);
	}


	/**
	 * Calls the superclass first so that the puts below add to, or replace under the same key,
	 * whatever it registered. Every Long, Date, Integer and Boolean attribute uses the
	 * three-argument form with false, while String and collection attributes use the two-argument
	 * form.
	 */
	public void initTypes()
	{
		super.initTypes();
		
		attribTypes.put("DomainId", new OWBaseBeanAttributeValuePair("DomainId","java.lang.Long",false));
		attribTypes.put("EffectiveDate", new OWBaseBeanAttributeValuePair("EffectiveDate","java.util.Date",false));
		attribTypes.put("Email", new OWBaseBeanAttributeValuePair("Email","java.lang.String"));
		attribTypes.put("ExpirationDate", new OWBaseBeanAttributeValuePair("ExpirationDate","java.util.Date",false));
		attribTypes.put("FailedLogins", new OWBaseBeanAttributeValuePair("FailedLogins","java.lang.Integer",false));
		attribTypes.put("FaxNumber", new OWBaseBeanAttributeValuePair("FaxNumber","java.lang.String"));
		attribTypes.put("FirstName", new OWBaseBeanAttributeValuePair("FirstName","java.lang.String"));
		attribTypes.put("ForcePasswordChange", new OWBaseBeanAttributeValuePair("ForcePasswordChange","java.lang.Boolean",false));
		attribTypes.put("Id", new OWBaseBeanAttributeValuePair("Id","java.lang.Long",false));
		attribTypes.put("LastLogin", new OWBaseBeanAttributeValuePair("LastLogin","java.util.Date",false));
		attribTypes.put("LastLoginIPAddress", new OWBaseBeanAttributeValuePair("LastLoginIPAddress","java.lang.String"));
		attribTypes.put("LastName", new OWBaseBeanAttributeValuePair("LastName","java.lang.String"));
		attribTypes.put("LastPasswordChange", new OWBaseBeanAttributeValuePair("LastPasswordChange","java.util.Date",false));
		// LockedOut is registered as a Date, not a Boolean, so code reading it must expect a date
		// value.
		attribTypes.put("LockedOut", new OWBaseBeanAttributeValuePair("LockedOut","java.util.Date",false));
		attribTypes.put("MiddleName", new OWBaseBeanAttributeValuePair("MiddleName","java.lang.String"));
		attribTypes.put("OlsEnabled", new OWBaseBeanAttributeValuePair("OlsEnabled","java.lang.Boolean",false));
		attribTypes.put("Password", new OWBaseBeanAttributeValuePair("Password","java.lang.String"));
		attribTypes.put("PasswordExpirationDate", new OWBaseBeanAttributeValuePair("PasswordExpirationDate","java.util.Date",false));
		attribTypes.put("PhoneNumber", new OWBaseBeanAttributeValuePair("PhoneNumber","java.lang.String"));
		attribTypes.put("PreviousFailedLogins", new OWBaseBeanAttributeValuePair("PreviousFailedLogins","java.lang.Integer",false));
		attribTypes.put("PreviousIPAddress", new OWBaseBeanAttributeValuePair("PreviousIPAddress","java.lang.String"));
		attribTypes.put("PreviousLogin", new OWBaseBeanAttributeValuePair("PreviousLogin","java.util.Date",false));
		attribTypes.put("Protected", new OWBaseBeanAttributeValuePair("Protected","java.lang.Boolean",false));
		attribTypes.put("UserId", new OWBaseBeanAttributeValuePair("UserId","java.lang.String"));
		// The three collection attributes record only their container type here; their element
		// types come from getElementType.
		attribTypes.put("PasswordHistory", new OWBaseBeanAttributeValuePair("PasswordHistory","com.obviro.runtime.OWSet"));
		attribTypes.put("AppProfiles", new OWBaseBeanAttributeValuePair("AppProfiles","com.obviro.runtime.OWHashtable"));
		attribTypes.put("Roles", new OWBaseBeanAttributeValuePair("Roles","com.obviro.runtime.OWVector"));
	}

	/**
	 * Gives the member type of each collection attribute. PasswordHistory holds Strings,
	 * AppProfiles holds OWAppUserProfile and Roles holds OWRole; any other name is delegated.
	 */
	public java.lang.String getElementType(java.lang.String name) 
	{
		if(name.equals("PasswordHistory")) return "java.lang.String";
		if(name.equals("AppProfiles")) return "com.obviro.evbelix.core.usermanagement.OWAppUserProfile";
		if(name.equals("Roles")) return "com.obviro.evbelix.core.usermanagement.OWRole";
		return super.getElementType(name);
	}

	/**
	 * Builds a new set on each call, holding Password and UserId plus every name from the
	 * superclass's set; a name present in both appears once because HashSet ignores duplicates.
	 */
	public java.util.Set getEncryptedAttribs() 
	{
		HashSet attribs = null;
		// Capacity 0 is only a starting size; the set grows as the two local names and the
		// inherited ones are added.
		attribs = new HashSet(0);
		attribs.add("Password");
		attribs.add("UserId");
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}
	
}
