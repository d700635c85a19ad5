/*
 * Describes the 54 attributes of the event class that is loaded by name as
 * com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent. For each attribute it supplies a
 * JavaBeans property descriptor, a value type, and per-attribute flags and limits. Every per-name
 * method is a chain of exact, case-sensitive string comparisons: a listed name gets this class's
 * answer, and any other name falls through to the same method on OWEventInfo. Twenty-four
 * attributes come in pairs of a base name and the same name with an _old suffix, and in every
 * per-name method each _old name gets the same answer as its base name. The only state written
 * here is cls, set by getPropertyDescriptors, while initTypes fills the inherited attribTypes
 * after the parent has filled it.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWBusinessComponentString;
import com.obviro.runtime.OWEventInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Holds no per-event data of its own, and every answer is fixed in code. Adding an attribute
 * therefore means adding a constant, a descriptor in both branches of getPropertyDescriptors, a
 * branch in isContained and in isSimple, and an entry in initTypes. It also needs branches in the
 * length, encryption and component methods when it should get their special values.
 */
public class OWUserNotificationEventInfo extends OWEventInfo {
/**
 * These are the attribute names as the methods below match them, but the methods compare against
 * their own string literals rather than these constants. Changing a value here therefore changes
 * no lookup unless every matching literal is changed with it.
 */
public static final String  OW_APPPROFILES_NM = "AppProfiles";
public static final String  OW_DOMAINID_NM = "DomainId";
/**
 * Each name ending in _old pairs with the base name above it, and every override in this class
 * answers for both members of a pair identically, so the two must be kept in step.
 */
public static final String  OW_DOMAINID_OLD_NM = "DomainId_old";
public static final String  OW_EFFECTIVEDATE_NM = "EffectiveDate";
public static final String  OW_EFFECTIVEDATE_OLD_NM = "EffectiveDate_old";
public static final String  OW_EMAIL_NM = "Email";
public static final String  OW_EMAIL_OLD_NM = "Email_old";
public static final String  OW_EXPIRATIONDATE_NM = "ExpirationDate";
public static final String  OW_EXPIRATIONDATE_OLD_NM = "ExpirationDate_old";
public static final String  OW_FAILEDLOGINS_NM = "FailedLogins";
public static final String  OW_FAILEDLOGINS_OLD_NM = "FailedLogins_old";
public static final String  OW_FAXNUMBER_NM = "FaxNumber";
public static final String  OW_FAXNUMBER_OLD_NM = "FaxNumber_old";
public static final String  OW_FIRSTNAME_NM = "FirstName";
public static final String  OW_FIRSTNAME_OLD_NM = "FirstName_old";
public static final String  OW_FORCEPASSWORDCHANGE_NM = "ForcePasswordChange";
public static final String  OW_FORCEPASSWORDCHANGE_OLD_NM = "ForcePasswordChange_old";
public static final String  OW_ID_NM = "Id";
public static final String  OW_ID_OLD_NM = "Id_old";
/**
 * InstanceKey and InstanceOID have no _old partner, and InstanceOID is the one attribute that
 * initTypes records as java.io.Serializable.
 */
public static final String  OW_INSTANCEKEY_NM = "InstanceKey";
public static final String  OW_INSTANCEOID_NM = "InstanceOID";
public static final String  OW_LASTLOGIN_NM = "LastLogin";
public static final String  OW_LASTLOGINIPADDRESS_NM = "LastLoginIPAddress";
public static final String  OW_LASTLOGINIPADDRESS_OLD_NM = "LastLoginIPAddress_old";
/**
 * LastLogin_old sits after LastLoginIPAddress_old rather than beside LastLogin because the names
 * follow plain string sort order, where 'I' sorts before '_'. The descriptor array and every
 * method repeat this order.
 */
public static final String  OW_LASTLOGIN_OLD_NM = "LastLogin_old";
public static final String  OW_LASTNAME_NM = "LastName";
public static final String  OW_LASTNAME_OLD_NM = "LastName_old";
public static final String  OW_LASTPASSWORDCHANGE_NM = "LastPasswordChange";
public static final String  OW_LASTPASSWORDCHANGE_OLD_NM = "LastPasswordChange_old";
public static final String  OW_LOCKEDOUT_NM = "LockedOut";
public static final String  OW_LOCKEDOUT_OLD_NM = "LockedOut_old";
public static final String  OW_MIDDLENAME_NM = "MiddleName";
public static final String  OW_MIDDLENAME_OLD_NM = "MiddleName_old";
/**
 * ModifiedAttributesList has no _old partner and is the only attribute that initTypes types as a
 * collection, java.util.ArrayList, yet isSimple still answers true for it.
 */
public static final String  OW_MODIFIEDATTRIBUTESLIST_NM = "ModifiedAttributesList";
public static final String  OW_OLSENABLED_NM = "OlsEnabled";
public static final String  OW_OLSENABLED_OLD_NM = "OlsEnabled_old";
public static final String  OW_PASSWORD_NM = "Password";
public static final String  OW_PASSWORDEXPIRATIONDATE_NM = "PasswordExpirationDate";
public static final String  OW_PASSWORDEXPIRATIONDATE_OLD_NM = "PasswordExpirationDate_old";
public static final String  OW_PASSWORDHISTORY_NM = "PasswordHistory";
public static final String  OW_PASSWORD_OLD_NM = "Password_old";
public static final String  OW_PHONENUMBER_NM = "PhoneNumber";
public static final String  OW_PHONENUMBER_OLD_NM = "PhoneNumber_old";
public static final String  OW_PREVIOUSFAILEDLOGINS_NM = "PreviousFailedLogins";
public static final String  OW_PREVIOUSFAILEDLOGINS_OLD_NM = "PreviousFailedLogins_old";
public static final String  OW_PREVIOUSIPADDRESS_NM = "PreviousIPAddress";
public static final String  OW_PREVIOUSIPADDRESS_OLD_NM = "PreviousIPAddress_old";
public static final String  OW_PREVIOUSLOGIN_NM = "PreviousLogin";
public static final String  OW_PREVIOUSLOGIN_OLD_NM = "PreviousLogin_old";
public static final String  OW_PROTECTED_NM = "Protected";
public static final String  OW_PROTECTED_OLD_NM = "Protected_old";
public static final String  OW_ROLES_NM = "Roles";
public static final String  OW_USERID_NM = "UserId";
public static final String  OW_USERID_OLD_NM = "UserId_old";

   /**
    * Holds the class whose bean properties getPropertyDescriptors introspects. Each call to that
    * method reassigns it to the class from whichever loader got as far as loadClass, and it stays
    * null until the first call. No other method reads it.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;


  /**
   * Returns the parent's descriptors followed by one descriptor per attribute of this class, built
   * by introspecting the event class afresh on every call with no caching. Each
   * PropertyDescriptor(name, class) constructor looks up the accessors that the JavaBeans naming
   * rules derive from the name and throws IntrospectionException when they are missing. A single
   * missing or renamed accessor on the event class therefore sends the whole method down the
   * fallback path.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Fetched before the try so that both branches can prepend the same parent array; an exception
    // thrown by this call is not caught by this method.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    try {
      // The first attempt resolves the event class through the loader that loaded this class.
      // ClassNotFoundException, or any descriptor failure below it, is caught by the catch that
      // follows.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent");
      // Descriptor names must match the accessor names on the event class once the first letter is
      // capitalised. For DomainId_old, for example, the constructor looks for setDomainId_old and
      // a reader with a get or is prefix.
      PropertyDescriptor AppProfilesPds = new PropertyDescriptor("AppProfiles", cls);
      PropertyDescriptor DomainIdPds = new PropertyDescriptor("DomainId", cls);
      PropertyDescriptor DomainId_oldPds = new PropertyDescriptor("DomainId_old", cls);
      PropertyDescriptor EffectiveDatePds = new PropertyDescriptor("EffectiveDate", cls);
      PropertyDescriptor EffectiveDate_oldPds = new PropertyDescriptor("EffectiveDate_old", cls);
      PropertyDescriptor EmailPds = new PropertyDescriptor("Email", cls);
      PropertyDescriptor Email_oldPds = new PropertyDescriptor("Email_old", cls);
      PropertyDescriptor ExpirationDatePds = new PropertyDescriptor("ExpirationDate", cls);
      PropertyDescriptor ExpirationDate_oldPds = new PropertyDescriptor("ExpirationDate_old", cls);
      PropertyDescriptor FailedLoginsPds = new PropertyDescriptor("FailedLogins", cls);
      PropertyDescriptor FailedLogins_oldPds = new PropertyDescriptor("FailedLogins_old", cls);
      PropertyDescriptor FaxNumberPds = new PropertyDescriptor("FaxNumber", cls);
      PropertyDescriptor FaxNumber_oldPds = new PropertyDescriptor("FaxNumber_old", cls);
      PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", cls);
      PropertyDescriptor FirstName_oldPds = new PropertyDescriptor("FirstName_old", cls);
      PropertyDescriptor ForcePasswordChangePds = new PropertyDescriptor("ForcePasswordChange", cls);
      PropertyDescriptor ForcePasswordChange_oldPds = new PropertyDescriptor("ForcePasswordChange_old", cls);
      PropertyDescriptor IdPds = new PropertyDescriptor("Id", cls);
      PropertyDescriptor Id_oldPds = new PropertyDescriptor("Id_old", cls);
      PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", cls);
      PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", cls);
      PropertyDescriptor LastLoginPds = new PropertyDescriptor("LastLogin", cls);
      PropertyDescriptor LastLoginIPAddressPds = new PropertyDescriptor("LastLoginIPAddress", cls);
      PropertyDescriptor LastLoginIPAddress_oldPds = new PropertyDescriptor("LastLoginIPAddress_old", cls);
      PropertyDescriptor LastLogin_oldPds = new PropertyDescriptor("LastLogin_old", cls);
      PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", cls);
      PropertyDescriptor LastName_oldPds = new PropertyDescriptor("LastName_old", cls);
      PropertyDescriptor LastPasswordChangePds = new PropertyDescriptor("LastPasswordChange", cls);
      PropertyDescriptor LastPasswordChange_oldPds = new PropertyDescriptor("LastPasswordChange_old", cls);
      PropertyDescriptor LockedOutPds = new PropertyDescriptor("LockedOut", cls);
      PropertyDescriptor LockedOut_oldPds = new PropertyDescriptor("LockedOut_old", cls);
      PropertyDescriptor MiddleNamePds = new PropertyDescriptor("MiddleName", cls);
      PropertyDescriptor MiddleName_oldPds = new PropertyDescriptor("MiddleName_old", cls);
      PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", cls);
      PropertyDescriptor OlsEnabledPds = new PropertyDescriptor("OlsEnabled", cls);
      PropertyDescriptor OlsEnabled_oldPds = new PropertyDescriptor("OlsEnabled_old", cls);
      PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
      PropertyDescriptor PasswordExpirationDatePds = new PropertyDescriptor("PasswordExpirationDate", cls);
      PropertyDescriptor PasswordExpirationDate_oldPds = new PropertyDescriptor("PasswordExpirationDate_old", cls);
      PropertyDescriptor PasswordHistoryPds = new PropertyDescriptor("PasswordHistory", cls);
      PropertyDescriptor Password_oldPds = new PropertyDescriptor("Password_old", cls);
      PropertyDescriptor PhoneNumberPds = new PropertyDescriptor("PhoneNumber", cls);
      PropertyDescriptor PhoneNumber_oldPds = new PropertyDescriptor("PhoneNumber_old", cls);
      PropertyDescriptor PreviousFailedLoginsPds = new PropertyDescriptor("PreviousFailedLogins", cls);
      PropertyDescriptor PreviousFailedLogins_oldPds = new PropertyDescriptor("PreviousFailedLogins_old", cls);
      PropertyDescriptor PreviousIPAddressPds = new PropertyDescriptor("PreviousIPAddress", cls);
      PropertyDescriptor PreviousIPAddress_oldPds = new PropertyDescriptor("PreviousIPAddress_old", cls);
      PropertyDescriptor PreviousLoginPds = new PropertyDescriptor("PreviousLogin", cls);
      PropertyDescriptor PreviousLogin_oldPds = new PropertyDescriptor("PreviousLogin_old", cls);
      PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
      PropertyDescriptor Protected_oldPds = new PropertyDescriptor("Protected_old", cls);
      PropertyDescriptor RolesPds = new PropertyDescriptor("Roles", cls);
      PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", cls);
      PropertyDescriptor UserId_oldPds = new PropertyDescriptor("UserId_old", cls);
      // Holds the 54 descriptors in the same order as the constants, one for each name that
      // isContained and isSimple recognise. This array fixes the order of the returned descriptors
      // after the parent's.
      PropertyDescriptor[] pds = { AppProfilesPds, DomainIdPds, DomainId_oldPds, EffectiveDatePds, EffectiveDate_oldPds, EmailPds, Email_oldPds, ExpirationDatePds, ExpirationDate_oldPds, FailedLoginsPds, FailedLogins_oldPds, FaxNumberPds, FaxNumber_oldPds, FirstNamePds, FirstName_oldPds, ForcePasswordChangePds, ForcePasswordChange_oldPds, IdPds, Id_oldPds, InstanceKeyPds, InstanceOIDPds, LastLoginPds, LastLoginIPAddressPds, LastLoginIPAddress_oldPds, LastLogin_oldPds, LastNamePds, LastName_oldPds, LastPasswordChangePds, LastPasswordChange_oldPds, LockedOutPds, LockedOut_oldPds, MiddleNamePds, MiddleName_oldPds, ModifiedAttributesListPds, OlsEnabledPds, OlsEnabled_oldPds, PasswordPds, PasswordExpirationDatePds, PasswordExpirationDate_oldPds, PasswordHistoryPds, Password_oldPds, PhoneNumberPds, PhoneNumber_oldPds, PreviousFailedLoginsPds, PreviousFailedLogins_oldPds, PreviousIPAddressPds, PreviousIPAddress_oldPds, PreviousLoginPds, PreviousLogin_oldPds, ProtectedPds, Protected_oldPds, RolesPds, UserIdPds, UserId_oldPds };
      // The combined length is the parent count plus 54, so a parent array of 3 gives 57 slots.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      // Parent descriptors occupy the front of the array, so 3 inherited entries fill indices 0 to
      // 2.
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      // This class's descriptors start right after the parent's, at indices 3 to 56 in the same
      // example.
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex) {
      // This fallback repeats the same construction with the class obtained from
      // OWActiveClassLoaders.getCurrentClassLoader(). It covers the cases where this class's own
      // loader cannot resolve the event class or introspection on it failed. The first exception
      // is discarded without being logged or rethrown.
      try {
        // cls is overwritten here even if the first attempt had already loaded a class from the
        // other loader.
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent");
        PropertyDescriptor AppProfilesPds = new PropertyDescriptor("AppProfiles", cls);
        PropertyDescriptor DomainIdPds = new PropertyDescriptor("DomainId", cls);
        PropertyDescriptor DomainId_oldPds = new PropertyDescriptor("DomainId_old", cls);
        PropertyDescriptor EffectiveDatePds = new PropertyDescriptor("EffectiveDate", cls);
        PropertyDescriptor EffectiveDate_oldPds = new PropertyDescriptor("EffectiveDate_old", cls);
        PropertyDescriptor EmailPds = new PropertyDescriptor("Email", cls);
        PropertyDescriptor Email_oldPds = new PropertyDescriptor("Email_old", cls);
        PropertyDescriptor ExpirationDatePds = new PropertyDescriptor("ExpirationDate", cls);
        PropertyDescriptor ExpirationDate_oldPds = new PropertyDescriptor("ExpirationDate_old", cls);
        PropertyDescriptor FailedLoginsPds = new PropertyDescriptor("FailedLogins", cls);
        PropertyDescriptor FailedLogins_oldPds = new PropertyDescriptor("FailedLogins_old", cls);
        PropertyDescriptor FaxNumberPds = new PropertyDescriptor("FaxNumber", cls);
        PropertyDescriptor FaxNumber_oldPds = new PropertyDescriptor("FaxNumber_old", cls);
        PropertyDescriptor FirstNamePds = new PropertyDescriptor("FirstName", cls);
        PropertyDescriptor FirstName_oldPds = new PropertyDescriptor("FirstName_old", cls);
        PropertyDescriptor ForcePasswordChangePds = new PropertyDescriptor("ForcePasswordChange", cls);
        PropertyDescriptor ForcePasswordChange_oldPds = new PropertyDescriptor("ForcePasswordChange_old", cls);
        PropertyDescriptor IdPds = new PropertyDescriptor("Id", cls);
        PropertyDescriptor Id_oldPds = new PropertyDescriptor("Id_old", cls);
        PropertyDescriptor InstanceKeyPds = new PropertyDescriptor("InstanceKey", cls);
        PropertyDescriptor InstanceOIDPds = new PropertyDescriptor("InstanceOID", cls);
        PropertyDescriptor LastLoginPds = new PropertyDescriptor("LastLogin", cls);
        PropertyDescriptor LastLoginIPAddressPds = new PropertyDescriptor("LastLoginIPAddress", cls);
        PropertyDescriptor LastLoginIPAddress_oldPds = new PropertyDescriptor("LastLoginIPAddress_old", cls);
        PropertyDescriptor LastLogin_oldPds = new PropertyDescriptor("LastLogin_old", cls);
        PropertyDescriptor LastNamePds = new PropertyDescriptor("LastName", cls);
        PropertyDescriptor LastName_oldPds = new PropertyDescriptor("LastName_old", cls);
        PropertyDescriptor LastPasswordChangePds = new PropertyDescriptor("LastPasswordChange", cls);
        PropertyDescriptor LastPasswordChange_oldPds = new PropertyDescriptor("LastPasswordChange_old", cls);
        PropertyDescriptor LockedOutPds = new PropertyDescriptor("LockedOut", cls);
        PropertyDescriptor LockedOut_oldPds = new PropertyDescriptor("LockedOut_old", cls);
        PropertyDescriptor MiddleNamePds = new PropertyDescriptor("MiddleName", cls);
        PropertyDescriptor MiddleName_oldPds = new PropertyDescriptor("MiddleName_old", cls);
        PropertyDescriptor ModifiedAttributesListPds = new PropertyDescriptor("ModifiedAttributesList", cls);
        PropertyDescriptor OlsEnabledPds = new PropertyDescriptor("OlsEnabled", cls);
        PropertyDescriptor OlsEnabled_oldPds = new PropertyDescriptor("OlsEnabled_old", cls);
        PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
        PropertyDescriptor PasswordExpirationDatePds = new PropertyDescriptor("PasswordExpirationDate", cls);
        PropertyDescriptor PasswordExpirationDate_oldPds = new PropertyDescriptor("PasswordExpirationDate_old", cls);
        PropertyDescriptor PasswordHistoryPds = new PropertyDescriptor("PasswordHistory", cls);
        PropertyDescriptor Password_oldPds = new PropertyDescriptor("Password_old", cls);
        PropertyDescriptor PhoneNumberPds = new PropertyDescriptor("PhoneNumber", cls);
        PropertyDescriptor PhoneNumber_oldPds = new PropertyDescriptor("PhoneNumber_old", cls);
        PropertyDescriptor PreviousFailedLoginsPds = new PropertyDescriptor("PreviousFailedLogins", cls);
        PropertyDescriptor PreviousFailedLogins_oldPds = new PropertyDescriptor("PreviousFailedLogins_old", cls);
        PropertyDescriptor PreviousIPAddressPds = new PropertyDescriptor("PreviousIPAddress", cls);
        PropertyDescriptor PreviousIPAddress_oldPds = new PropertyDescriptor("PreviousIPAddress_old", cls);
        PropertyDescriptor PreviousLoginPds = new PropertyDescriptor("PreviousLogin", cls);
        PropertyDescriptor PreviousLogin_oldPds = new PropertyDescriptor("PreviousLogin_old", cls);
        PropertyDescriptor ProtectedPds = new PropertyDescriptor("Protected", cls);
        PropertyDescriptor Protected_oldPds = new PropertyDescriptor("Protected_old", cls);
        PropertyDescriptor RolesPds = new PropertyDescriptor("Roles", cls);
        PropertyDescriptor UserIdPds = new PropertyDescriptor("UserId", cls);
        PropertyDescriptor UserId_oldPds = new PropertyDescriptor("UserId_old", cls);
        // Must list the same 54 descriptors in the same order as the first branch, so that the
        // result does not depend on which loader succeeded.
        PropertyDescriptor[] pds = { AppProfilesPds, DomainIdPds, DomainId_oldPds, EffectiveDatePds, EffectiveDate_oldPds, EmailPds, Email_oldPds, ExpirationDatePds, ExpirationDate_oldPds, FailedLoginsPds, FailedLogins_oldPds, FaxNumberPds, FaxNumber_oldPds, FirstNamePds, FirstName_oldPds, ForcePasswordChangePds, ForcePasswordChange_oldPds, IdPds, Id_oldPds, InstanceKeyPds, InstanceOIDPds, LastLoginPds, LastLoginIPAddressPds, LastLoginIPAddress_oldPds, LastLogin_oldPds, LastNamePds, LastName_oldPds, LastPasswordChangePds, LastPasswordChange_oldPds, LockedOutPds, LockedOut_oldPds, MiddleNamePds, MiddleName_oldPds, ModifiedAttributesListPds, OlsEnabledPds, OlsEnabled_oldPds, PasswordPds, PasswordExpirationDatePds, PasswordExpirationDate_oldPds, PasswordHistoryPds, Password_oldPds, PhoneNumberPds, PhoneNumber_oldPds, PreviousFailedLoginsPds, PreviousFailedLogins_oldPds, PreviousIPAddressPds, PreviousIPAddress_oldPds, PreviousLoginPds, PreviousLogin_oldPds, ProtectedPds, Protected_oldPds, RolesPds, UserIdPds, UserId_oldPds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2) {
        // When both loaders fail, the result is an empty array, so the parent descriptors fetched
        // at the top are not returned either, and no exception reaches the caller.
        return new PropertyDescriptor[0];
      }
    }
  }


  /**
   * Answers false for each of this class's 54 attribute names and defers every other name to
   * OWEventInfo. The checks run in sequence, so a name near the end costs up to 54 string
   * comparisons. Matching is exact and case-sensitive, so 'userid' is not matched and goes to the
   * parent. A null pName throws NullPointerException at the first equals call and never reaches
   * the parent.
   */
  public boolean isContained(String pName) {
    if (pName.equals("AppProfiles"))
      return false;
    if (pName.equals("DomainId"))
      return false;
    if (pName.equals("DomainId_old"))
      return false;
    if (pName.equals("EffectiveDate"))
      return false;
    if (pName.equals("EffectiveDate_old"))
      return false;
    if (pName.equals("Email"))
      return false;
    if (pName.equals("Email_old"))
      return false;
    if (pName.equals("ExpirationDate"))
      return false;
    if (pName.equals("ExpirationDate_old"))
      return false;
    if (pName.equals("FailedLogins"))
      return false;
    if (pName.equals("FailedLogins_old"))
      return false;
    if (pName.equals("FaxNumber"))
      return false;
    if (pName.equals("FaxNumber_old"))
      return false;
    if (pName.equals("FirstName"))
      return false;
    if (pName.equals("FirstName_old"))
      return false;
    if (pName.equals("ForcePasswordChange"))
      return false;
    if (pName.equals("ForcePasswordChange_old"))
      return false;
    if (pName.equals("Id"))
      return false;
    if (pName.equals("Id_old"))
      return false;
    if (pName.equals("InstanceKey"))
      return false;
    if (pName.equals("InstanceOID"))
      return false;
    if (pName.equals("LastLogin"))
      return false;
    if (pName.equals("LastLoginIPAddress"))
      return false;
    if (pName.equals("LastLoginIPAddress_old"))
      return false;
    if (pName.equals("LastLogin_old"))
      return false;
    if (pName.equals("LastName"))
      return false;
    if (pName.equals("LastName_old"))
      return false;
    if (pName.equals("LastPasswordChange"))
      return false;
    if (pName.equals("LastPasswordChange_old"))
      return false;
    if (pName.equals("LockedOut"))
      return false;
    if (pName.equals("LockedOut_old"))
      return false;
    if (pName.equals("MiddleName"))
      return false;
    if (pName.equals("MiddleName_old"))
      return false;
    if (pName.equals("ModifiedAttributesList"))
      return false;
    if (pName.equals("OlsEnabled"))
      return false;
    if (pName.equals("OlsEnabled_old"))
      return false;
    if (pName.equals("Password"))
      return false;
    if (pName.equals("PasswordExpirationDate"))
      return false;
    if (pName.equals("PasswordExpirationDate_old"))
      return false;
    if (pName.equals("PasswordHistory"))
      return false;
    if (pName.equals("Password_old"))
      return false;
    if (pName.equals("PhoneNumber"))
      return false;
    if (pName.equals("PhoneNumber_old"))
      return false;
    if (pName.equals("PreviousFailedLogins"))
      return false;
    if (pName.equals("PreviousFailedLogins_old"))
      return false;
    if (pName.equals("PreviousIPAddress"))
      return false;
    if (pName.equals("PreviousIPAddress_old"))
      return false;
    if (pName.equals("PreviousLogin"))
      return false;
    if (pName.equals("PreviousLogin_old"))
      return false;
    if (pName.equals("Protected"))
      return false;
    if (pName.equals("Protected_old"))
      return false;
    if (pName.equals("Roles"))
      return false;
    if (pName.equals("UserId"))
      return false;
    if (pName.equals("UserId_old"))
      return false;
    // Only names outside the list reach this call, including any spelled with different case. For
    // example, isContained("Email") returns false above without consulting the parent.
    return super.isContained(pName);
  }


  /**
   * Mirrors isContained: each of the same 54 names answers true here, so every attribute of this
   * class, including the ArrayList-typed ModifiedAttributesList, is reported as simple. Adding an
   * attribute to one of these two methods without the other makes them disagree on it. The null
   * and case rules are the same as in isContained.
   */
  public boolean isSimple(String pName) {
    if (pName.equals("AppProfiles"))
      return true;
    if (pName.equals("DomainId"))
      return true;
    if (pName.equals("DomainId_old"))
      return true;
    if (pName.equals("EffectiveDate"))
      return true;
    if (pName.equals("EffectiveDate_old"))
      return true;
    if (pName.equals("Email"))
      return true;
    if (pName.equals("Email_old"))
      return true;
    if (pName.equals("ExpirationDate"))
      return true;
    if (pName.equals("ExpirationDate_old"))
      return true;
    if (pName.equals("FailedLogins"))
      return true;
    if (pName.equals("FailedLogins_old"))
      return true;
    if (pName.equals("FaxNumber"))
      return true;
    if (pName.equals("FaxNumber_old"))
      return true;
    if (pName.equals("FirstName"))
      return true;
    if (pName.equals("FirstName_old"))
      return true;
    if (pName.equals("ForcePasswordChange"))
      return true;
    if (pName.equals("ForcePasswordChange_old"))
      return true;
    if (pName.equals("Id"))
      return true;
    if (pName.equals("Id_old"))
      return true;
    if (pName.equals("InstanceKey"))
      return true;
    if (pName.equals("InstanceOID"))
      return true;
    if (pName.equals("LastLogin"))
      return true;
    if (pName.equals("LastLoginIPAddress"))
      return true;
    if (pName.equals("LastLoginIPAddress_old"))
      return true;
    if (pName.equals("LastLogin_old"))
      return true;
    if (pName.equals("LastName"))
      return true;
    if (pName.equals("LastName_old"))
      return true;
    if (pName.equals("LastPasswordChange"))
      return true;
    if (pName.equals("LastPasswordChange_old"))
      return true;
    if (pName.equals("LockedOut"))
      return true;
    if (pName.equals("LockedOut_old"))
      return true;
    if (pName.equals("MiddleName"))
      return true;
    if (pName.equals("MiddleName_old"))
      return true;
    if (pName.equals("ModifiedAttributesList"))
      return true;
    if (pName.equals("OlsEnabled"))
      return true;
    if (pName.equals("OlsEnabled_old"))
      return true;
    if (pName.equals("Password"))
      return true;
    if (pName.equals("PasswordExpirationDate"))
      return true;
    if (pName.equals("PasswordExpirationDate_old"))
      return true;
    if (pName.equals("PasswordHistory"))
      return true;
    if (pName.equals("Password_old"))
      return true;
    if (pName.equals("PhoneNumber"))
      return true;
    if (pName.equals("PhoneNumber_old"))
      return true;
    if (pName.equals("PreviousFailedLogins"))
      return true;
    if (pName.equals("PreviousFailedLogins_old"))
      return true;
    if (pName.equals("PreviousIPAddress"))
      return true;
    if (pName.equals("PreviousIPAddress_old"))
      return true;
    if (pName.equals("PreviousLogin"))
      return true;
    if (pName.equals("PreviousLogin_old"))
      return true;
    if (pName.equals("Protected"))
      return true;
    if (pName.equals("Protected_old"))
      return true;
    if (pName.equals("Roles"))
      return true;
    if (pName.equals("UserId"))
      return true;
    if (pName.equals("UserId_old"))
      return true;
    // Because only unlisted names get here, a change in OWEventInfo's answer for a listed name
    // such as Email is not seen through this class.
    return super.isSimple(pName);
  }



  /**
   * Registers the value type of each attribute in the inherited attribTypes table, as a fully
   * qualified class name paired with the attribute name. The parent's types are registered first,
   * and then this class adds all 54 of its own.
   */
  public void initTypes() {
    // Runs before the puts below, so for any key the parent also registers, the entry written here
    // is the later one.
    super.initTypes();
    // Each pair repeats the key as its own name, and the two strings must match, or a lookup by
    // key returns a pair that carries a different attribute name.
    attribTypes.put("AppProfiles",new OWBaseBeanAttributeValuePair("AppProfiles","java.lang.Boolean"));
    attribTypes.put("DomainId",new OWBaseBeanAttributeValuePair("DomainId","java.lang.Long"));
    attribTypes.put("DomainId_old",new OWBaseBeanAttributeValuePair("DomainId_old","java.lang.Long"));
    attribTypes.put("EffectiveDate",new OWBaseBeanAttributeValuePair("EffectiveDate","java.util.Date"));
    attribTypes.put("EffectiveDate_old",new OWBaseBeanAttributeValuePair("EffectiveDate_old","java.util.Date"));
    attribTypes.put("Email",new OWBaseBeanAttributeValuePair("Email","java.lang.String"));
    attribTypes.put("Email_old",new OWBaseBeanAttributeValuePair("Email_old","java.lang.String"));
    attribTypes.put("ExpirationDate",new OWBaseBeanAttributeValuePair("ExpirationDate","java.util.Date"));
    attribTypes.put("ExpirationDate_old",new OWBaseBeanAttributeValuePair("ExpirationDate_old","java.util.Date"));
    attribTypes.put("FailedLogins",new OWBaseBeanAttributeValuePair("FailedLogins","java.lang.Integer"));
    attribTypes.put("FailedLogins_old",new OWBaseBeanAttributeValuePair("FailedLogins_old","java.lang.Integer"));
    attribTypes.put("FaxNumber",new OWBaseBeanAttributeValuePair("FaxNumber","java.lang.String"));
    attribTypes.put("FaxNumber_old",new OWBaseBeanAttributeValuePair("FaxNumber_old","java.lang.String"));
    attribTypes.put("FirstName",new OWBaseBeanAttributeValuePair("FirstName","java.lang.String"));
    attribTypes.put("FirstName_old",new OWBaseBeanAttributeValuePair("FirstName_old","java.lang.String"));
    attribTypes.put("ForcePasswordChange",new OWBaseBeanAttributeValuePair("ForcePasswordChange","java.lang.Boolean"));
    attribTypes.put("ForcePasswordChange_old",new OWBaseBeanAttributeValuePair("ForcePasswordChange_old","java.lang.Boolean"));
    attribTypes.put("Id",new OWBaseBeanAttributeValuePair("Id","java.lang.Long"));
    attribTypes.put("Id_old",new OWBaseBeanAttributeValuePair("Id_old","java.lang.Long"));
    attribTypes.put("InstanceKey",new OWBaseBeanAttributeValuePair("InstanceKey","java.lang.String"));
    // InstanceOID is the only attribute typed by an interface, java.io.Serializable, rather than
    // by a concrete class.
    attribTypes.put("InstanceOID",new OWBaseBeanAttributeValuePair("InstanceOID","java.io.Serializable"));
    attribTypes.put("LastLogin",new OWBaseBeanAttributeValuePair("LastLogin","java.util.Date"));
    attribTypes.put("LastLoginIPAddress",new OWBaseBeanAttributeValuePair("LastLoginIPAddress","java.lang.String"));
    attribTypes.put("LastLoginIPAddress_old",new OWBaseBeanAttributeValuePair("LastLoginIPAddress_old","java.lang.String"));
    attribTypes.put("LastLogin_old",new OWBaseBeanAttributeValuePair("LastLogin_old","java.util.Date"));
    attribTypes.put("LastName",new OWBaseBeanAttributeValuePair("LastName","java.lang.String"));
    attribTypes.put("LastName_old",new OWBaseBeanAttributeValuePair("LastName_old","java.lang.String"));
    attribTypes.put("LastPasswordChange",new OWBaseBeanAttributeValuePair("LastPasswordChange","java.util.Date"));
    attribTypes.put("LastPasswordChange_old",new OWBaseBeanAttributeValuePair("LastPasswordChange_old","java.util.Date"));
    // LockedOut and its _old partner are recorded as java.util.Date, not Boolean, unlike Protected
    // and OlsEnabled.
    attribTypes.put("LockedOut",new OWBaseBeanAttributeValuePair("LockedOut","java.util.Date"));
    attribTypes.put("LockedOut_old",new OWBaseBeanAttributeValuePair("LockedOut_old","java.util.Date"));
    attribTypes.put("MiddleName",new OWBaseBeanAttributeValuePair("MiddleName","java.lang.String"));
    attribTypes.put("MiddleName_old",new OWBaseBeanAttributeValuePair("MiddleName_old","java.lang.String"));
    // Recorded as the concrete java.util.ArrayList class, with no element type given here, and
    // getElementType adds none for this name either.
    attribTypes.put("ModifiedAttributesList",new OWBaseBeanAttributeValuePair("ModifiedAttributesList","java.util.ArrayList"));
    attribTypes.put("OlsEnabled",new OWBaseBeanAttributeValuePair("OlsEnabled","java.lang.Boolean"));
    attribTypes.put("OlsEnabled_old",new OWBaseBeanAttributeValuePair("OlsEnabled_old","java.lang.Boolean"));
    attribTypes.put("Password",new OWBaseBeanAttributeValuePair("Password","java.lang.String"));
    attribTypes.put("PasswordExpirationDate",new OWBaseBeanAttributeValuePair("PasswordExpirationDate","java.util.Date"));
    attribTypes.put("PasswordExpirationDate_old",new OWBaseBeanAttributeValuePair("PasswordExpirationDate_old","java.util.Date"));
    attribTypes.put("PasswordHistory",new OWBaseBeanAttributeValuePair("PasswordHistory","java.lang.Boolean"));
    attribTypes.put("Password_old",new OWBaseBeanAttributeValuePair("Password_old","java.lang.String"));
    attribTypes.put("PhoneNumber",new OWBaseBeanAttributeValuePair("PhoneNumber","java.lang.String"));
    attribTypes.put("PhoneNumber_old",new OWBaseBeanAttributeValuePair("PhoneNumber_old","java.lang.String"));
    attribTypes.put("PreviousFailedLogins",new OWBaseBeanAttributeValuePair("PreviousFailedLogins","java.lang.Integer"));
    attribTypes.put("PreviousFailedLogins_old",new OWBaseBeanAttributeValuePair("PreviousFailedLogins_old","java.lang.Integer"));
    attribTypes.put("PreviousIPAddress",new OWBaseBeanAttributeValuePair("PreviousIPAddress","java.lang.String"));
    attribTypes.put("PreviousIPAddress_old",new OWBaseBeanAttributeValuePair("PreviousIPAddress_old","java.lang.String"));
    attribTypes.put("PreviousLogin",new OWBaseBeanAttributeValuePair("PreviousLogin","java.util.Date"));
    attribTypes.put("PreviousLogin_old",new OWBaseBeanAttributeValuePair("PreviousLogin_old","java.util.Date"));
    attribTypes.put("Protected",new OWBaseBeanAttributeValuePair("Protected","java.lang.Boolean"));
    attribTypes.put("Protected_old",new OWBaseBeanAttributeValuePair("Protected_old","java.lang.Boolean"));
    // Roles joins AppProfiles and PasswordHistory as the three unpaired names recorded as
    // java.lang.Boolean.
    attribTypes.put("Roles",new OWBaseBeanAttributeValuePair("Roles","java.lang.Boolean"));
    // UserId is typed java.lang.String here and is one of the four names that the length and
    // encryption methods below single out.
    attribTypes.put("UserId",new OWBaseBeanAttributeValuePair("UserId","java.lang.String"));
    attribTypes.put("UserId_old",new OWBaseBeanAttributeValuePair("UserId_old","java.lang.String"));
  }



  /**
   * Adds nothing to the parent: every name, including this class's own, gets OWEventInfo's answer,
   * so no attribute here declares an element type through this class.
   */
  public String getElementType(String pName) {
    return super.getElementType(pName) ;
  }


  /**
   * Returns 255 for Password, UserId and their _old partners and leaves every other name to the
   * parent. The parent call is the only place the declared OWExtendedAttributeNotFoundException
   * can come from, so the four names here never throw it. A null argument throws
   * NullPointerException.
   */
  public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
    if (pString.equals("Password"))
      return 255;
    if (pString.equals("Password_old"))
      return 255;
    if (pString.equals("UserId"))
      return 255;
    if (pString.equals("UserId_old"))
      return 255;
    // For a name such as Email, the parent decides both the value and whether the exception is
    // thrown.
    return super.getOWMaxLength(pString);
  }


  /**
   * Covers the same four names with the same 255 as getOWMaxLength, without the checked exception.
   * The two must be changed together, or callers get different limits depending on which one they
   * use.
   */
  public int getOWMaxLengthNoExp(String pString) {
    if (pString.equals("Password"))
      return 255;
    if (pString.equals("Password_old"))
      return 255;
    if (pString.equals("UserId"))
      return 255;
    if (pString.equals("UserId_old"))
      return 255;
    // The fallback is the parent's variant that declares no checked exception.
    return super.getOWMaxLengthNoExp(pString);
  }


  /**
   * Marks as encrypted exactly the four names that carry the 255 limit: Password, UserId and their
   * _old values. Every other name, including Email and the phone and fax numbers, is answered by
   * the parent.
   */
  public boolean isEncrypted(String pString) {
    if (pString.equals("Password"))
      return true;
    if (pString.equals("Password_old"))
      return true;
    if (pString.equals("UserId"))
      return true;
    if (pString.equals("UserId_old"))
      return true;
    return super.isEncrypted(pString);
  }



  /**
   * Returns a new OWBusinessComponentString on every call, built from 4 for FirstName, LastName
   * and their _old partners, and from 0 for UserId and its _old partner. Other names go to the
   * parent, which may throw the declared exception. Because each call creates a fresh object, one
   * caller's result is never shared with a later call.
   */
  public OWBusinessComponentString getOWBusinessComponentString(String pString) throws OWExtendedAttributeNotFoundException {
    if (pString.equals("FirstName"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("FirstName_old"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("LastName"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("LastName_old"))
      return new OWBusinessComponentString((long)4);
    // UserId gets 0 rather than the 4 used for the name fields above, and the meaning of either
    // value is defined by OWBusinessComponentString.
    if (pString.equals("UserId"))
      return new OWBusinessComponentString((long)0);
    if (pString.equals("UserId_old"))
      return new OWBusinessComponentString((long)0);
    return super.getOWBusinessComponentString(pString);
  }


  /**
   * Keep this in step with getOWBusinessComponentString: it uses the same six names and values,
   * but its fallback is the parent's variant without the checked exception.
   */
  public OWBusinessComponentString getOWBusinessComponentStringNoExp(String pString) {
    if (pString.equals("FirstName"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("FirstName_old"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("LastName"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("LastName_old"))
      return new OWBusinessComponentString((long)4);
    if (pString.equals("UserId"))
      return new OWBusinessComponentString((long)0);
    if (pString.equals("UserId_old"))
      return new OWBusinessComponentString((long)0);
    return super.getOWBusinessComponentStringNoExp(pString);
  }


  /**
   * Answers 32 for the same six names as the string variant, FirstName, LastName, UserId and their
   * _old partners, as a new OWBusinessComponentAttr on each call. Unlike the string variant,
   * UserId gets the same value as the name fields here. Other names go to the parent and may throw
   * the declared exception.
   */
  public OWBusinessComponentAttr getOWBusinessComponentAttr(String pString) throws OWExtendedAttributeNotFoundException {
    if (pString.equals("FirstName"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("FirstName_old"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("LastName"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("LastName_old"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("UserId"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("UserId_old"))
      return new OWBusinessComponentAttr((long)32);
    return super.getOWBusinessComponentAttr(pString);
  }


  /**
   * The no-exception twin of getOWBusinessComponentAttr, with identical names and values, so a
   * change to one needs the same change to the other.
   */
  public OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(String pString) {
    if (pString.equals("FirstName"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("FirstName_old"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("LastName"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("LastName_old"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("UserId"))
      return new OWBusinessComponentAttr((long)32);
    if (pString.equals("UserId_old"))
      return new OWBusinessComponentAttr((long)32);
    // Reached for every name outside the six, such as Email, so their component attribute comes
    // entirely from OWEventInfo.
    return super.getOWBusinessComponentAttrNoExp(pString);
  }


}
