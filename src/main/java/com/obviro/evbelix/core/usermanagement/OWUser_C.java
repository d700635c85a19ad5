package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryDomainBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainObjectClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectClient;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCObjectClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.runtime.OWSet;

import java.util.Date;
import java.util.Map;

/**
 * Client-side wrapper for a user domain object, built only through the factory blueprint nested
 * below. Each accessor passes a literal attribute, list or reference name to the base class, so a
 * misspelt name compiles and fails only when the call runs. Getters cast the result of getValue()
 * to the declared wrapper type, so a stored value of another type surfaces as a ClassCastException
 * in the getter itself. Getters return wrapper types such as Long, Integer and Boolean, so
 * unboxing one into a primitive throws a NullPointerException when the stored value is null.
 */
public class OWUser_C extends OWBCDomainObjectClient implements IOWUserDefs
{
  /***************************************************************************
   * This initializes the class framework for the Factory BluePrint.
   * This must be called before any object is constructed
   ***************************************************************************/
  static
  {
    // Runs once, when the JVM initializes OWUser_C, and before any static method or constructor of
    // this class can run. The blueprint therefore exists before the first instance is made. Moving
    // this call out of the static block would let the static factory methods run with no blueprint
    // set up.
    OWUser_C_BluePrint.initialize();
  }

  //---------------------------------------------------------------------------
  // This class is defined to be the factory BluePrint for the client class
  //---------------------------------------------------------------------------
  static class OWUser_C_BluePrint extends OWBCClientFactoryDomainBluePrint
    {
    //
    // Private instance of the Factory BluePrint
    //
    private static OWUser_C_BluePrint singletonBluePrint = null;

    /**
     * Each call replaces singletonBluePrint with a new instance. In this file the only caller is
     * the static block of the outer class, which runs once per class loader.
     */
    static void initialize()
      { singletonBluePrint = new OWUser_C_BluePrint(); }

    //
    // Private Constructor of the Factory BluePrint
    //
    private OWUser_C_BluePrint()
      {
      // The client class name is a string literal here, so a rename or package move of OWUser_C
      // must be copied into this string by hand. It differs from the
      // "com.obviro.evbelix.core.usermanagement.OWUser" name that the static factory methods pass to
      // the activity.
      super ("com.obviro.evbelix.core.usermanagement.OWUser_C");
      }

    /**
      Create a client OWUser_C as specified.
      */
    @Override
	public IOWBCDomainObjectClient createDomainObject (OWBCClient pSessionMgr, IOWBCDTObjectData pDomainObjData)
      throws OWBCException
      { return new OWUser_C(pSessionMgr, pDomainObjData); }
    }

  /**
   * Protected, so outside code obtains instances through retrieveExistingOWUser,
   * retrieveExistingOWUserByKey or createNewOWUser, and the blueprint's createDomainObject calls
   * this constructor. pObjectData is passed to the base class unchanged.
   */
  protected OWUser_C (OWBCClient pSessionMgr, IOWBCDTObjectData pObjectData)
    throws OWBCException
    { super (pSessionMgr , pObjectData); }

  /***************************************************************************
   * This static method retrieves an existing OWUser_C.
   *
   * This method returns null if the retrieved business object
   * is not a subclass of "com.obviro.evbelix.core.usermanagement.OWUser_C"
   *
   * @param pOwoid A Object Ware object id (OWOID) of the object to be retrieved.
   * @param pActivity the activity to use; the default activity if null.
   * @return a client object that corresponds to the object whose OWOID is pOwoid.
   ***************************************************************************/
  public static OWUser_C retrieveExistingOWUser (OWOID pOwoid,
                                 IOWBCActivityClient pActivity)
    throws OWBCException
    {
    // Works on a local copy so that a null argument can be replaced without changing pActivity.
    IOWBCActivityClient _activity = pActivity;

    // A null activity falls back to the default activity of the shared client. The default is
    // looked up on every call, so two null calls made at different times may use different
    // activities.
    if (_activity == null)
      _activity = OWBCClient.getClient().getDefaultActivity();

    // Stays null when the retrieved object is not an OWUser_C, because the catch below leaves it
    // untouched.
    OWUser_C _retVal = null;

    // Only ClassCastException is caught here. An OWBCException thrown by the retrieval itself
    // still propagates to the caller.
    try
      {
      // When the activity returns null, the cast succeeds and null is returned. A caller therefore
      // cannot tell a missing object from one of the wrong type by the return value alone.
      _retVal = (OWUser_C) _activity.retrieveDomainObject (pOwoid);
      } 
    catch (ClassCastException _e)
      {
      //  ??? Revisit: What to do if cast fails.
      }

    // Null here means the lookup returned null or returned an object that is not an OWUser_C.
    return _retVal;
    }

  /***************************************************************************
   * This static method retrieves an existing OWUser_C by key.
   *
   * This method returns null if the retrieved business object
   * is not a subclass of "com.obviro.evbelix.core.usermanagement.OWUser_C"
   *
   * @param pDomainKey A domain key of the object to be retrieved.
   * @param pActivity the activity to use; the default activity if null.
   * @return a client object that corresponds to the object with the input domainKey.
   ***************************************************************************/
  public static OWUser_C retrieveExistingOWUserByKey (String pDomainKey,
                                 IOWBCActivityClient pActivity)
    throws OWBCException
    {
    // Works on a local copy so that a null argument can be replaced without changing pActivity.
    IOWBCActivityClient _activity = pActivity;

    // A null activity falls back to the shared client's default activity, which is looked up again
    // on every call.
    if (_activity == null)
      _activity = OWBCClient.getClient().getDefaultActivity();

    // Stays null when the object found by key is not an OWUser_C.
    OWUser_C _retVal = null;

    // Only the cast failure is caught. An OWBCException from the key lookup, for example one
    // caused by an unknown key or type name, still reaches the caller.
    try
      {
      // The type name is the domain object name "…OWUser", not the client class name "…OWUser_C"
      // given to the blueprint. Changing either literal on its own breaks the link between the
      // two. A null result from the lookup passes the cast and is returned as null.
      _retVal = (OWUser_C) _activity.retrieveDomainObjectByKey
                              ("com.obviro.evbelix.core.usermanagement.OWUser",pDomainKey);
      }
    catch (ClassCastException _e)
      {
      //  ??? Revisit: What to do if cast fails.
      }

    // Null here means the key lookup returned null or returned an object that is not an OWUser_C.
    return _retVal;
    }

  /***************************************************************************
   * This static method creates a new OWUser_C.
   *
   * This method returns null if the created business object
   * is not a subclass of "com.obviro.evbelix.core.usermanagement.OWUser_C"
   *
   * @param pActivity the activity in which the new client object should be created;
   *                  the default activity if null.
   * @return a client object that corresponds to the newly created data object.
   ***************************************************************************/
  public static OWUser_C createNewOWUser
                                (IOWBCActivityClient pActivity )
    throws OWBCException
    {
    // Works on a local copy so that a null argument can be replaced without changing pActivity.
    IOWBCActivityClient _activity = pActivity;

    // A null activity falls back to the shared client's default activity, which is looked up on
    // every call. The new object is created in whichever activity is chosen here.
    if (_activity == null)
      _activity = OWBCClient.getClient().getDefaultActivity();

    // Stays null when the created object is not an OWUser_C.
    OWUser_C _retVal = null;

    // Only the cast failure is caught. An OWBCException raised during creation propagates to the
    // caller.
    try
      {
      // Uses the same domain type name as retrieveExistingOWUserByKey. The activity creates the
      // object before the cast, so if the cast fails, that object has already been created, yet
      // the caller receives null.
      _retVal = (OWUser_C) _activity.createDomainObject
                              ("com.obviro.evbelix.core.usermanagement.OWUser" );
      }
    catch (ClassCastException _e)
      {
      //  ??? Revisit: What to do if cast fails.
      }

    // Null here means creation produced null or produced an object that is not an OWUser_C.
    return _retVal;
    }

  /***************************************************************************
   * This method is used to set the property DomainID
   *
   * @param pNewValue The new value to which DomainID is set.
   ***************************************************************************/
  public void setDomainId (Long pNewValue)
    throws OWBCException
    { _setAttribute ("DomainId", pNewValue); }

  /***************************************************************************
   * This method is used to get the property DomainID
   *
   * @return the value of DomainID
   ***************************************************************************/
  public Long getDomainId ()
    throws OWBCException
    { return (Long) _getAttribute ("DomainId"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property DomainID
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isDomainIdPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("DomainId").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property EffectiveDate
   *
   * @param pNewValue The new value to which EffectiveDate is set.
   ***************************************************************************/
  public void setEffectiveDate (Date pNewValue)
    throws OWBCException
    { _setAttribute ("EffectiveDate", pNewValue); }

  /***************************************************************************
   * This method is used to get the property EffectiveDate
   *
   * @return the value of EffectiveDate
   ***************************************************************************/
  public Date getEffectiveDate ()
    throws OWBCException
    { return (Date) _getAttribute ("EffectiveDate"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property EffectiveDate
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isEffectiveDatePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("EffectiveDate").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property Email
   *
   * @param pNewValue The new value to which Email is set.
   ***************************************************************************/
  public void setEmail (String pNewValue)
    throws OWBCException
    { _setAttribute ("Email", pNewValue); }

  /***************************************************************************
   * This method is used to get the property Email
   *
   * @return the value of Email
   ***************************************************************************/
  public String  getEmail ()
    throws OWBCException
    { return (String ) _getAttribute ("Email"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property Email
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isEmailPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("Email").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property ExpirationDate
   *
   * @param pNewValue The new value to which ExpirationDate is set.
   ***************************************************************************/
  public void setExpirationDate (Date pNewValue)
    throws OWBCException
    { _setAttribute ("ExpirationDate", pNewValue); }

  /***************************************************************************
   * This method is used to get the property ExpirationDate
   *
   * @return the value of ExpirationDate
   ***************************************************************************/
  public Date getExpirationDate ()
    throws OWBCException
    { return (Date) _getAttribute ("ExpirationDate"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property ExpirationDate
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isExpirationDatePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("ExpirationDate").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property FailedLogins
   *
   * @param pNewValue The new value to which FailedLogins is set.
   ***************************************************************************/
  public void setFailedLogins (Integer pNewValue)
    throws OWBCException
    { _setAttribute ("FailedLogins", pNewValue); }

  /***************************************************************************
   * This method is used to get the property FailedLogins
   *
   * @return the value of FailedLogins
   ***************************************************************************/
  public Integer  getFailedLogins ()
    throws OWBCException
    { return (Integer ) _getAttribute ("FailedLogins"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property FailedLogins
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isFailedLoginsPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("FailedLogins").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property FaxNumber
   *
   * @param pNewValue The new value to which FaxNumber is set.
   ***************************************************************************/
  public void setFaxNumber (String pNewValue)
    throws OWBCException
    { _setAttribute ("FaxNumber", pNewValue); }

  /***************************************************************************
   * This method is used to get the property FaxNumber
   *
   * @return the value of FaxNumber
   ***************************************************************************/
  public String  getFaxNumber ()
    throws OWBCException
    { return (String ) _getAttribute ("FaxNumber"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property FaxNumber
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isFaxNumberPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("FaxNumber").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property FirstName
   *
   * @param pNewValue The new value to which FirstName is set.
   ***************************************************************************/
  public void setFirstName (String pNewValue)
    throws OWBCException
    { _setAttribute ("FirstName", pNewValue); }

  /***************************************************************************
   * This method is used to get the property FirstName
   *
   * @return the value of FirstName
   ***************************************************************************/
  public String  getFirstName ()
    throws OWBCException
    { return (String ) _getAttribute ("FirstName"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property FirstName
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isFirstNamePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("FirstName").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property ForcePasswordChange
   *
   * @param pNewValue The new value to which ForcePasswordChange is set.
   ***************************************************************************/
  public void setForcePasswordChange (Boolean pNewValue)
    throws OWBCException
    { _setAttribute ("ForcePasswordChange", pNewValue); }

  /***************************************************************************
   * This method is used to get the property ForcePasswordChange
   *
   * @return the value of ForcePasswordChange
   ***************************************************************************/
  public Boolean  getForcePasswordChange ()
    throws OWBCException
    { return (Boolean ) _getAttribute ("ForcePasswordChange"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property ForcePasswordChange
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isForcePasswordChangePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("ForcePasswordChange").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property Id
   *
   * @param pNewValue The new value to which Id is set.
   ***************************************************************************/
  public void setId (Long pNewValue)
    throws OWBCException
    { _setAttribute ("Id", pNewValue); }

  /***************************************************************************
   * This method is used to get the property Id
   *
   * @return the value of Id
   ***************************************************************************/
  public Long  getId ()
    throws OWBCException
    { return (Long ) _getAttribute ("Id"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property Id
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isIdPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("Id").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property LastLogin
   *
   * @param pNewValue The new value to which LastLogin is set.
   ***************************************************************************/
  public void setLastLogin (Date pNewValue)
    throws OWBCException
    { _setAttribute ("LastLogin", pNewValue); }

  /***************************************************************************
   * This method is used to get the property LastLogin
   *
   * @return the value of LastLogin
   ***************************************************************************/
  public Date getLastLogin ()
    throws OWBCException
    { return (Date) _getAttribute ("LastLogin"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property LastLogin
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isLastLoginPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("LastLogin").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property LastLoginIPAddress
   *
   * @param pNewValue The new value to which LastLoginIPAddress is set.
   ***************************************************************************/
  public void setLastLoginIPAddress (String pNewValue)
    throws OWBCException
    { _setAttribute ("LastLoginIPAddress", pNewValue); }

  /***************************************************************************
   * This method is used to get the property LastLoginIPAddress
   *
   * @return the value of LastLoginIPAddress
   ***************************************************************************/
  public String  getLastLoginIPAddress ()
    throws OWBCException
    { return (String ) _getAttribute ("LastLoginIPAddress"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property LastLoginIPAddress
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isLastLoginIPAddressPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("LastLoginIPAddress").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property LastName
   *
   * @param pNewValue The new value to which LastName is set.
   ***************************************************************************/
  public void setLastName (String pNewValue)
    throws OWBCException
    { _setAttribute ("LastName", pNewValue); }

  /***************************************************************************
   * This method is used to get the property LastName
   *
   * @return the value of LastName
   ***************************************************************************/
  public String  getLastName ()
    throws OWBCException
    { return (String ) _getAttribute ("LastName"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property LastName
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isLastNamePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("LastName").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property LastPasswordChange
   *
   * @param pNewValue The new value to which LastPasswordChange is set.
   ***************************************************************************/
  public void setLastPasswordChange (Date pNewValue)
    throws OWBCException
    { _setAttribute ("LastPasswordChange", pNewValue); }

  /***************************************************************************
   * This method is used to get the property LastPasswordChange
   *
   * @return the value of LastPasswordChange
   ***************************************************************************/
  public Date getLastPasswordChange ()
    throws OWBCException
    { return (Date) _getAttribute ("LastPasswordChange"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property LastPasswordChange
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isLastPasswordChangePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("LastPasswordChange").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property LockedOut
   *
   * @param pNewValue The new value to which LockedOut is set.
   ***************************************************************************/
  public void setLockedOut (Date pNewValue)
    throws OWBCException
    { _setAttribute ("LockedOut", pNewValue); }

  /***************************************************************************
   * This method is used to get the property LockedOut
   *
   * @return the value of LockedOut
   ***************************************************************************/
  public Date getLockedOut ()
    throws OWBCException
    { return (Date) _getAttribute ("LockedOut"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property LockedOut
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isLockedOutPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("LockedOut").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property MiddleName
   *
   * @param pNewValue The new value to which MiddleName is set.
   ***************************************************************************/
  public void setMiddleName (String pNewValue)
    throws OWBCException
    { _setAttribute ("MiddleName", pNewValue); }

  /***************************************************************************
   * This method is used to get the property MiddleName
   *
   * @return the value of MiddleName
   ***************************************************************************/
  public String  getMiddleName ()
    throws OWBCException
    { return (String ) _getAttribute ("MiddleName"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property MiddleName
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isMiddleNamePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("MiddleName").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property OlsEnabled
   *
   * @param pNewValue The new value to which OlsEnabled is set.
   ***************************************************************************/
  public void setOlsEnabled (Boolean pNewValue)
    throws OWBCException
    { _setAttribute ("OlsEnabled", pNewValue); }

  /***************************************************************************
   * This method is used to get the property OlsEnabled
   *
   * @return the value of OlsEnabled
   ***************************************************************************/
  public Boolean  getOlsEnabled ()
    throws OWBCException
    { return (Boolean ) _getAttribute ("OlsEnabled"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property OlsEnabled
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isOlsEnabledPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("OlsEnabled").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property Password
   *
   * @param pNewValue The new value to which Password is set.
   ***************************************************************************/
  public void setPassword (String pNewValue)
    throws OWBCException
    { _setAttribute ("Password", pNewValue); }

  /***************************************************************************
   * This method is used to get the property Password
   *
   * @return the value of Password
   ***************************************************************************/
  public String  getPassword ()
    throws OWBCException
    { return (String ) _getAttribute ("Password"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property Password
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPasswordPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("Password").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PasswordExpirationDate
   *
   * @param pNewValue The new value to which PasswordExpirationDate is set.
   ***************************************************************************/
  public void setPasswordExpirationDate (Date pNewValue)
    throws OWBCException
    { _setAttribute ("PasswordExpirationDate", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PasswordExpirationDate
   *
   * @return the value of PasswordExpirationDate
   ***************************************************************************/
  public Date getPasswordExpirationDate ()
    throws OWBCException
    { return (Date) _getAttribute ("PasswordExpirationDate"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PasswordExpirationDate
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPasswordExpirationDatePropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PasswordExpirationDate").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PhoneNumber
   *
   * @param pNewValue The new value to which PhoneNumber is set.
   ***************************************************************************/
  public void setPhoneNumber (String pNewValue)
    throws OWBCException
    { _setAttribute ("PhoneNumber", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PhoneNumber
   *
   * @return the value of PhoneNumber
   ***************************************************************************/
  public String  getPhoneNumber ()
    throws OWBCException
    { return (String ) _getAttribute ("PhoneNumber"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PhoneNumber
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPhoneNumberPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PhoneNumber").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PreviousFailedLogins
   *
   * @param pNewValue The new value to which PreviousFailedLogins is set.
   ***************************************************************************/
  public void setPreviousFailedLogins (Integer pNewValue)
    throws OWBCException
    { _setAttribute ("PreviousFailedLogins", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PreviousFailedLogins
   *
   * @return the value of PreviousFailedLogins
   ***************************************************************************/
  public Integer  getPreviousFailedLogins ()
    throws OWBCException
    { return (Integer ) _getAttribute ("PreviousFailedLogins"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PreviousFailedLogins
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPreviousFailedLoginsPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PreviousFailedLogins").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PreviousIPAddress
   *
   * @param pNewValue The new value to which PreviousIPAddress is set.
   ***************************************************************************/
  public void setPreviousIPAddress (String pNewValue)
    throws OWBCException
    { _setAttribute ("PreviousIPAddress", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PreviousIPAddress
   *
   * @return the value of PreviousIPAddress
   ***************************************************************************/
  public String  getPreviousIPAddress ()
    throws OWBCException
    { return (String ) _getAttribute ("PreviousIPAddress"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PreviousIPAddress
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPreviousIPAddressPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PreviousIPAddress").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PreviousLogin
   *
   * @param pNewValue The new value to which PreviousLogin is set.
   ***************************************************************************/
  public void setPreviousLogin (Date pNewValue)
    throws OWBCException
    { _setAttribute ("PreviousLogin", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PreviousLogin
   *
   * @return the value of PreviousLogin
   ***************************************************************************/
  public Date getPreviousLogin ()
    throws OWBCException
    { return (Date) _getAttribute ("PreviousLogin"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PreviousLogin
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPreviousLoginPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PreviousLogin").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property Protected
   *
   * @param pNewValue The new value to which Protected is set.
   ***************************************************************************/
  public void setProtected (Boolean pNewValue)
    throws OWBCException
    { _setAttribute ("Protected", pNewValue); }

  /***************************************************************************
   * This method is used to get the property Protected
   *
   * @return the value of Protected
   ***************************************************************************/
  public Boolean  getProtected ()
    throws OWBCException
    { return (Boolean ) _getAttribute ("Protected"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property Protected
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isProtectedPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("Protected").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property UserId
   *
   * @param pNewValue The new value to which UserId is set.
   ***************************************************************************/
  public void setUserId (String pNewValue)
    throws OWBCException
    { _setAttribute ("UserId", pNewValue); }

  /***************************************************************************
   * This method is used to get the property UserId
   *
   * @return the value of UserId
   ***************************************************************************/
  public String  getUserId ()
    throws OWBCException
    { return (String ) _getAttribute ("UserId"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property UserId
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isUserIdPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("UserId").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to set the property PasswordHistory
   *
   * @param pNewValue The new value to which PasswordHistory is set.
   ***************************************************************************/
  public void setPasswordHistory (OWSet pNewValue)
    throws OWBCException
    { _setAttribute ("PasswordHistory", pNewValue); }

  /***************************************************************************
   * This method is used to get the property PasswordHistory
   *
   * @return the value of PasswordHistory
   ***************************************************************************/
  public OWSet  getPasswordHistory ()
    throws OWBCException
    { return (OWSet ) _getAttribute ("PasswordHistory"). getValue (); }

  /***************************************************************************
   * This method is used to check if the specified property PasswordHistory
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isPasswordHistoryPropertySet (OWBCDTAttrProp pProp)
    throws OWBCException
    { return _getAttribute ("PasswordHistory").isAttributePropertySet (pProp); }

  /***************************************************************************
   * This method is used to get summary data of elements in the list AppProfiles
   *
   * @return Map of summary data of elements in the list AppProfiles
   ***************************************************************************/
  public Map  getAppProfilesData ()
    throws OWBCException
    { return _getListElementSummaryData ("AppProfiles", null); }

  /***************************************************************************
   * This method is used to get data of a element with id pElementId for
   * the list AppProfiles
   * It creates a copy of the list element. You need to use setAppProfilesElement
   * to save it back in the client object.
   *
   * @param pElementId id of the desired element
   * @return OWAppUserProfile_C that contains a copy of the element information.
   ***************************************************************************/
  public OWAppUserProfile_C  getAppProfilesElement (String pElementId)
    throws OWBCException
    { return (OWAppUserProfile_C ) _getListElementCopy ("AppProfiles", pElementId); }

  /***************************************************************************
   * @return an empty element of list AppProfiles
   ***************************************************************************/
  public OWAppUserProfile_C  createNewAppProfilesElement (String pElementType)
    throws OWBCException
    { return (OWAppUserProfile_C ) _createNewListElement ("AppProfiles", pElementType); }

  /***************************************************************************
   * This method is used to set a modified OWAppUserProfile_C element
   * in the list AppProfiles.
   *
   * @return IOWBCDTObjectValidationError from the object base class
   ***************************************************************************/
  public IOWBCDTObjectValidationError  setAppProfilesElement 
                                (IOWBCObjectClient pModifiedListElement)
    throws OWBCException
    { return _setListElement (pModifiedListElement); }

  /***************************************************************************
   * This method is used to delete a OWAppUserProfile_C element
   * from the list AppProfiles.
   *
   * @return IOWBCDTObjectValidationError from the object base class
   ***************************************************************************/
  public IOWBCDTObjectValidationError  deleteAppProfilesElement 
                                (IOWBCObjectClient pListElementToDelete)
    throws OWBCException
    { return _deleteListElement (pListElementToDelete); }

  /***************************************************************************
   * This method is used to check if the specified property AppProfiles 
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isAppProfilesPropertySet (OWBCDTListProp pProp)
    throws OWBCException
    { return _getListDescriptor ("AppProfiles").isListPropertySet (pProp); }

  /***************************************************************************
   * This method adds a new reference to the reference list Roles.
   *
   * @param pReference The reference that is to be added.
   * @return A IOWBCDTObjectValidationError that contains error(s), warning(s),
   *         and possibly more.
   ***************************************************************************/
  public IOWBCDTObjectValidationError  addReferenceToRoles (IOWBCObject pReference)
    throws OWBCException 
    { return _addReference ("Roles", pReference); }

  /***************************************************************************
   * This method deletes an existing reference from the reference list Roles.
   *
   * @param pReference The reference that is to be deleted.
   * @return A IOWBCDTObjectValidationError that contains error(s), warning(s),
   *         and possibly more.
   ***************************************************************************/
  public IOWBCDTObjectValidationError  deleteReferenceFromRoles (IOWBCObject pReference)
    throws OWBCException
    { return _deleteReference ("Roles", pReference); }

  /***************************************************************************
   * This method is used to get summary data of elements in the reference list
   * Roles 
   *
   * @return Map of summary data of elements in the reference list Roles
   ***************************************************************************/
  public Map   getRolesData ()
    throws OWBCException
    { return _getReferenceListElementSummaryData ("Roles", null); }

  /***************************************************************************
   * This method is used to check if the specified property Roles 
   * is set to the given value.
   *
   * @param pProp the property being checked
   * @return true if the property is set.
   *         false otherwise
   ***************************************************************************/
  public boolean  isRolesPropertySet (OWBCDTListProp pProp)
    throws OWBCException
    { return _getReferenceListDescriptor ("Roles").isListPropertySet (pProp); }

}
