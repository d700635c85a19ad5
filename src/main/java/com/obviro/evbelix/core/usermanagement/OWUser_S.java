/*
 * Wraps a user record as a typed business-component object: every accessor forwards to an
 * inherited helper of OWBCDomainObject and passes the attribute or list name as a string literal,
 * so the class adds no fields of its own. A nested blueprint, built once in a static block, is the
 * factory that turns a data object and a workspace into an instance. Each scalar attribute gets a
 * setter, a casting getter, and a pair of methods that query or toggle a per-attribute property
 * flag. AppProfiles is a contained list of OWAppUserProfile_S elements that can be fetched,
 * created, updated and deleted, while Roles is a reference list that only gains or loses
 * references.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.ejb.buscomp.OWBCDomainObject;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryDomainBluePrint;
import com.obviro.core.ejb.buscomp.OWBCWorkspace;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWSet;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * No instance fields are declared here, so serialization covers only the state held by the
 * superclass. The IOWUserDefs interface is implemented without any method bodies in this class for
 * it.
 */
public class OWUser_S extends OWBCDomainObject implements
                                               java.io.Serializable,
                                               IOWUserDefs
{

  /** 
  *
  *	 Static initializer. Creates the singleton blueprint definition for
  * domain objects
  *
  */
  
  static class OWUser_S_BluePrint extends OWBCServerFactoryDomainBluePrint
          implements java.io.Serializable
  {    
    /**
     * Holds the one blueprint instance; it is private, so only code inside the nested class can
     * read it, and it stays null until initialize runs.
     */
    private static OWUser_S_BluePrint singletonBluePrint=null;
    /**
     * Each call builds a fresh blueprint and overwrites the field. The static block below calls it
     * once, when OWUser_S is initialized. Because the method is package-private, another class in
     * this package could call it again and replace the instance.
     */
    static void initialize() {singletonBluePrint = new OWUser_S_BluePrint();}
    /**
     * The string passed up is this class's fully qualified name written as a literal. Nothing ties
     * it to the class itself, so it has to be edited by hand if the class is renamed or moved to
     * another package.
     */
    private OWUser_S_BluePrint() {super("com.obviro.evbelix.core.usermanagement.OWUser_S");}
    /**
     * Factory hook for the framework. Being nested, it may call the protected constructor, so
     * outside the package and subclasses this is the route to a new instance. Any OWBCException
     * from the superclass constructor propagates unchanged.
     */
    public OWBCDomainObject createDomainObject
      (IOWBaseBean pDataObject,OWBCWorkspace pWorkspace) throws OWBCException
        {return new OWUser_S(pDataObject,pWorkspace);}
 };
  static {OWUser_S_BluePrint.initialize();}

  /**
  *
  *	Constructors 
  *
  */


  protected OWUser_S(IOWBaseBean pDataObject,OWBCWorkspace pWorkspace) throws OWBCException
  {
    // All binding to the data object and workspace happens in the superclass; this constructor
    // adds no checks, so a null argument is handled, or not, by OWBCDomainObject.
    super(pDataObject,pWorkspace);
  }

  /**
  *
  * Create a clone copy of this buscomp instance
  *
  */
  
  @Override
  public Object clone() {return new OWUser_S((OWUser_S) this);}
  
  /**
   * Copy constructor used by clone above; what gets copied is decided entirely by the superclass
   * copy constructor. Building the copy this way means clone never throws
   * CloneNotSupportedException.
   */
  protected OWUser_S(OWUser_S pCopy) {super(pCopy);}
  
  // attribute DomainId 
  
  public void         setDomainId             (Long pNewValue)           throws OWBCException {_setAttribute("DomainId",pNewValue);}
  
  /**
   * The setter above hands the value straight to the inherited helper with no checks. This getter
   * casts whatever the attribute stores: a stored null comes back as null, but a stored value of
   * another type throws ClassCastException here, not at set time.
   */
  public Long           getDomainId             ()            throws OWBCException {return (Long)_getAttribute("DomainId").getValue();}
  
  /**
   * Reports whether the given attribute property flag is on for DomainId. The four DomainId
   * methods must all use the same literal, because a misspelt name is only caught, if at all, at
   * runtime by the helper.
   */
  public boolean          isDomainIdPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("DomainId",pProp);}
  
  /**
   * Turns the given flag on when pState is true and off when false. Only the named attribute is
   * affected.
   */
  public void             setDomainIdProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("DomainId",pProp,pState);}

  
  // attribute EffectiveDate 
  
  public void         setEffectiveDate             (Date pNewValue)           throws OWBCException {_setAttribute("EffectiveDate",pNewValue);}
  
  /**
   * EffectiveDate and ExpirationDate are stored independently; nothing in this class checks that
   * one comes before the other, so that rule has to be enforced by whoever sets them.
   */
  public Date           getEffectiveDate             ()            throws OWBCException {return (Date)_getAttribute("EffectiveDate").getValue();}
  
  public boolean          isEffectiveDatePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("EffectiveDate",pProp);}
  
  public void             setEffectiveDateProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("EffectiveDate",pProp,pState);}

  
  // attribute Email 
  
  public void         setEmail             (String pNewValue)           throws OWBCException {_setAttribute("Email",pNewValue);}
  
  /**
   * The setter accepts any String, including null or an empty value; no format check happens in
   * this class.
   */
  public String           getEmail             ()            throws OWBCException {return (String)_getAttribute("Email").getValue();}
  
  public boolean          isEmailPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("Email",pProp);}
  
  public void             setEmailProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("Email",pProp,pState);}

  
  // attribute ExpirationDate 
  
  public void         setExpirationDate             (Date pNewValue)           throws OWBCException {_setAttribute("ExpirationDate",pNewValue);}
  
  /**
   * Returns null when no expiration date is stored, so callers comparing dates need to guard
   * against that before calling Date methods.
   */
  public Date           getExpirationDate             ()            throws OWBCException {return (Date)_getAttribute("ExpirationDate").getValue();}
  
  public boolean          isExpirationDatePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("ExpirationDate",pProp);}
  
  public void             setExpirationDateProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("ExpirationDate",pProp,pState);}

  
  // attribute FailedLogins 
  
  public void         setFailedLogins             (Integer pNewValue)           throws OWBCException {_setAttribute("FailedLogins",pNewValue);}
  
  /**
   * The count is an Integer, so unboxing a null result into an int throws NullPointerException.
   * Incrementing is not done here: a caller must read the value, add one and write it back through
   * the setter, for example 2 read, 3 written.
   */
  public Integer           getFailedLogins             ()            throws OWBCException {return (Integer)_getAttribute("FailedLogins").getValue();}
  
  public boolean          isFailedLoginsPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("FailedLogins",pProp);}
  
  public void             setFailedLoginsProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("FailedLogins",pProp,pState);}

  
  // attribute FaxNumber 
  
  public void         setFaxNumber             (String pNewValue)           throws OWBCException {_setAttribute("FaxNumber",pNewValue);}
  
  /**
   * Plain string accessor with the same cast-and-return pattern as the other String attributes.
   */
  public String           getFaxNumber             ()            throws OWBCException {return (String)_getAttribute("FaxNumber").getValue();}
  
  public boolean          isFaxNumberPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("FaxNumber",pProp);}
  
  public void             setFaxNumberProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("FaxNumber",pProp,pState);}

  
  // attribute FirstName 
  
  public void         setFirstName             (String pNewValue)           throws OWBCException {_setAttribute("FirstName",pNewValue);}
  
  /**
   * FirstName, MiddleName and LastName are three separate attributes; no combined name is built in
   * this class.
   */
  public String           getFirstName             ()            throws OWBCException {return (String)_getAttribute("FirstName").getValue();}
  
  public boolean          isFirstNamePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("FirstName",pProp);}
  
  public void             setFirstNameProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("FirstName",pProp,pState);}

  
  // attribute ForcePasswordChange 
  
  public void         setForcePasswordChange             (Boolean pNewValue)           throws OWBCException {_setAttribute("ForcePasswordChange",pNewValue);}
  
  /**
   * Boolean has three states here: true, false and null. A test such as if
   * (getForcePasswordChange()) throws NullPointerException when nothing is stored, so null must be
   * handled first.
   */
  public Boolean           getForcePasswordChange             ()            throws OWBCException {return (Boolean)_getAttribute("ForcePasswordChange").getValue();}
  
  public boolean          isForcePasswordChangePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("ForcePasswordChange",pProp);}
  
  public void             setForcePasswordChangeProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("ForcePasswordChange",pProp,pState);}

  
  // attribute Id 
  
  public void         setId             (Long pNewValue)           throws OWBCException {_setAttribute("Id",pNewValue);}
  
  /**
   * Id is a Long, so compare values with equals rather than ==. Long objects for small values such
   * as 127 are cached and share one instance, but 128 boxed twice gives two objects and == is
   * false.
   */
  public Long           getId             ()            throws OWBCException {return (Long)_getAttribute("Id").getValue();}
  
  public boolean          isIdPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("Id",pProp);}
  
  public void             setIdProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("Id",pProp,pState);}

  
  // attribute LastLogin 
  
  public void         setLastLogin             (Date pNewValue)           throws OWBCException {_setAttribute("LastLogin",pNewValue);}
  
  /**
   * LastLogin and PreviousLogin are separate attributes; moving the old value across on a new
   * login is not done here, so a caller has to write both.
   */
  public Date           getLastLogin             ()            throws OWBCException {return (Date)_getAttribute("LastLogin").getValue();}
  
  public boolean          isLastLoginPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("LastLogin",pProp);}
  
  public void             setLastLoginProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("LastLogin",pProp,pState);}

  
  // attribute LastLoginIPAddress 
  
  public void         setLastLoginIPAddress             (String pNewValue)           throws OWBCException {_setAttribute("LastLoginIPAddress",pNewValue);}
  
  /**
   * The address is kept as an opaque String; nothing here parses or validates it.
   */
  public String           getLastLoginIPAddress             ()            throws OWBCException {return (String)_getAttribute("LastLoginIPAddress").getValue();}
  
  public boolean          isLastLoginIPAddressPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("LastLoginIPAddress",pProp);}
  
  public void             setLastLoginIPAddressProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("LastLoginIPAddress",pProp,pState);}

  
  // attribute LastName 
  
  public void         setLastName             (String pNewValue)           throws OWBCException {_setAttribute("LastName",pNewValue);}
  
  /**
   * Same cast-and-return pattern as FirstName.
   */
  public String           getLastName             ()            throws OWBCException {return (String)_getAttribute("LastName").getValue();}
  
  public boolean          isLastNamePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("LastName",pProp);}
  
  public void             setLastNameProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("LastName",pProp,pState);}

  
  // attribute LastPasswordChange 
  
  public void         setLastPasswordChange             (Date pNewValue)           throws OWBCException {_setAttribute("LastPasswordChange",pNewValue);}
  
  /**
   * Returns the stored Date as is; nothing in this class derives PasswordExpirationDate from it,
   * so the two are kept in step by callers.
   */
  public Date           getLastPasswordChange             ()            throws OWBCException {return (Date)_getAttribute("LastPasswordChange").getValue();}
  
  public boolean          isLastPasswordChangePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("LastPasswordChange",pProp);}
  
  public void             setLastPasswordChangeProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("LastPasswordChange",pProp,pState);}

  
  // attribute LockedOut 
  
  public void         setLockedOut             (Date pNewValue)           throws OWBCException {_setAttribute("LockedOut",pNewValue);}
  
  /**
   * LockedOut is typed as a Date, not a Boolean, so a lock state has to be judged from whether a
   * Date is stored and from its value, not read as a flag.
   */
  public Date           getLockedOut             ()            throws OWBCException {return (Date)_getAttribute("LockedOut").getValue();}
  
  public boolean          isLockedOutPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("LockedOut",pProp);}
  
  public void             setLockedOutProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("LockedOut",pProp,pState);}

  
  // attribute MiddleName 
  
  public void         setMiddleName             (String pNewValue)           throws OWBCException {_setAttribute("MiddleName",pNewValue);}
  
  /**
   * Returns null when no middle name is stored.
   */
  public String           getMiddleName             ()            throws OWBCException {return (String)_getAttribute("MiddleName").getValue();}
  
  public boolean          isMiddleNamePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("MiddleName",pProp);}
  
  public void             setMiddleNameProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("MiddleName",pProp,pState);}

  
  // attribute OlsEnabled 
  
  public void         setOlsEnabled             (Boolean pNewValue)           throws OWBCException {_setAttribute("OlsEnabled",pNewValue);}
  
  /**
   * Boolean attribute with the same three-state caution as ForcePasswordChange.
   */
  public Boolean           getOlsEnabled             ()            throws OWBCException {return (Boolean)_getAttribute("OlsEnabled").getValue();}
  
  public boolean          isOlsEnabledPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("OlsEnabled",pProp);}
  
  public void             setOlsEnabledProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("OlsEnabled",pProp,pState);}

  
  // attribute Password 
  
  public void         setPassword             (String pNewValue)           throws OWBCException {_setAttribute("Password",pNewValue);}
  
  /**
   * Returns exactly the String last stored; this class applies no transformation on set or get.
   */
  public String           getPassword             ()            throws OWBCException {return (String)_getAttribute("Password").getValue();}
  
  public boolean          isPasswordPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("Password",pProp);}
  
  public void             setPasswordProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("Password",pProp,pState);}

  
  // attribute PasswordExpirationDate 
  
  public void         setPasswordExpirationDate             (Date pNewValue)           throws OWBCException {_setAttribute("PasswordExpirationDate",pNewValue);}
  
  /**
   * Same null caveat as the other Date getters.
   */
  public Date           getPasswordExpirationDate             ()            throws OWBCException {return (Date)_getAttribute("PasswordExpirationDate").getValue();}
  
  public boolean          isPasswordExpirationDatePropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PasswordExpirationDate",pProp);}
  
  public void             setPasswordExpirationDateProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PasswordExpirationDate",pProp,pState);}

  
  // attribute PhoneNumber 
  
  public void         setPhoneNumber             (String pNewValue)           throws OWBCException {_setAttribute("PhoneNumber",pNewValue);}
  
  /**
   * Stored as free-form text like FaxNumber.
   */
  public String           getPhoneNumber             ()            throws OWBCException {return (String)_getAttribute("PhoneNumber").getValue();}
  
  public boolean          isPhoneNumberPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PhoneNumber",pProp);}
  
  public void             setPhoneNumberProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PhoneNumber",pProp,pState);}

  
  // attribute PreviousFailedLogins 
  
  public void         setPreviousFailedLogins             (Integer pNewValue)           throws OWBCException {_setAttribute("PreviousFailedLogins",pNewValue);}
  
  /**
   * Separate counter from FailedLogins; no code here copies one into the other.
   */
  public Integer           getPreviousFailedLogins             ()            throws OWBCException {return (Integer)_getAttribute("PreviousFailedLogins").getValue();}
  
  public boolean          isPreviousFailedLoginsPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PreviousFailedLogins",pProp);}
  
  public void             setPreviousFailedLoginsProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PreviousFailedLogins",pProp,pState);}

  
  // attribute PreviousIPAddress 
  
  public void         setPreviousIPAddress             (String pNewValue)           throws OWBCException {_setAttribute("PreviousIPAddress",pNewValue);}
  
  /**
   * Pairs with LastLoginIPAddress the way PreviousLogin pairs with LastLogin.
   */
  public String           getPreviousIPAddress             ()            throws OWBCException {return (String)_getAttribute("PreviousIPAddress").getValue();}
  
  public boolean          isPreviousIPAddressPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PreviousIPAddress",pProp);}
  
  public void             setPreviousIPAddressProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PreviousIPAddress",pProp,pState);}

  
  // attribute PreviousLogin 
  
  public void         setPreviousLogin             (Date pNewValue)           throws OWBCException {_setAttribute("PreviousLogin",pNewValue);}
  
  /**
   * Returns null when no earlier login is stored.
   */
  public Date           getPreviousLogin             ()            throws OWBCException {return (Date)_getAttribute("PreviousLogin").getValue();}
  
  public boolean          isPreviousLoginPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PreviousLogin",pProp);}
  
  public void             setPreviousLoginProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PreviousLogin",pProp,pState);}

  
  // attribute Protected 
  
  public void         setProtected             (Boolean pNewValue)           throws OWBCException {_setAttribute("Protected",pNewValue);}
  
  /**
   * Boolean with three states; unboxing null throws NullPointerException.
   */
  public Boolean           getProtected             ()            throws OWBCException {return (Boolean)_getAttribute("Protected").getValue();}
  
  public boolean          isProtectedPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("Protected",pProp);}
  
  public void             setProtectedProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("Protected",pProp,pState);}

  
  // attribute UserId 
  
  public void         setUserId             (String pNewValue)           throws OWBCException {_setAttribute("UserId",pNewValue);}
  
  /**
   * UserId is a String while Id is a Long; they are distinct attributes and neither is derived
   * from the other here.
   */
  public String           getUserId             ()            throws OWBCException {return (String)_getAttribute("UserId").getValue();}
  
  public boolean          isUserIdPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("UserId",pProp);}
  
  public void             setUserIdProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("UserId",pProp,pState);}

  
  // attribute PasswordHistory 
  
  public void         setPasswordHistory             (OWSet pNewValue)           throws OWBCException {_setAttribute("PasswordHistory",pNewValue);}
  
  /**
   * The setter replaces the whole OWSet in one call; there are no per-entry add or remove methods
   * for it in this class.
   */
  public OWSet           getPasswordHistory             ()            throws OWBCException {return (OWSet)_getAttribute("PasswordHistory").getValue();}
  
  public boolean          isPasswordHistoryPropertySet     (OWBCDTAttrProp pProp)   throws OWBCException {return _isAttributePropertySet("PasswordHistory",pProp);}
  
  public void             setPasswordHistoryProperty       (OWBCDTAttrProp pProp, boolean pState)
                                                        throws OWBCException {_setAttributeProperty("PasswordHistory",pProp,pState);}

  
  // list AppProfiles 
  
  public Map            getAppProfilesData           ()             throws OWBCException {return _getListElementSummaryData("AppProfiles",null);}

  /**
   * The data getter above passes null as its second argument to the summary helper. This lookup
   * finds an element by its id and casts it, so a list holding something other than
   * OWAppUserProfile_S throws ClassCastException here.
   */
  public OWAppUserProfile_S    getAppProfilesElement           (String pElementId)   throws OWBCException {return (OWAppUserProfile_S)_getListElement("AppProfiles",pElementId);}

  /**
   * Returns a raw Iterator, so callers must cast each element themselves.
   */
  public Iterator       getAppProfilesIterator          ()             throws OWBCException {return _getListElementIterator("AppProfiles");}

  /**
   * Creates an element of the requested type through the helper and casts it; the cast fails if
   * that type does not yield an OWAppUserProfile_S.
   */
  public OWAppUserProfile_S    createNewAppProfilesElement     (String pElementType)
                                                throws OWBCException {return (OWAppUserProfile_S)_createNewListElement("AppProfiles",pElementType);}

  /**
   * Only the changed element is passed, with no list name; the result is a validation-error object
   * from the helper rather than an exception.
   */
  public IOWBCDTObjectValidationError   setAppProfilesElement        (IOWBCObject pModifiedListElement)
                                                        throws OWBCException {return _setListElement(pModifiedListElement);}

  /**
   * Like the update method, passes just the element and returns the helper's validation result.
   */
  public IOWBCDTObjectValidationError                  deleteAppProfilesElement     (IOWBCObject pListElementToDelete)
                                             throws OWBCException {return _deleteListElement(pListElementToDelete);}

  /**
   * List flags use OWBCDTListProp, not the OWBCDTAttrProp type taken by the attribute methods.
   */
  public boolean          isAppProfilesPropertySet     (OWBCDTListProp pProp)         throws OWBCException {return _isListPropertySet("AppProfiles",pProp);}
  
  /**
   * Sets or clears the given flag on the AppProfiles list as a whole.
   */
  public void             setAppProfilesProperty       (OWBCDTListProp pProp, boolean pState)
                                                        throws OWBCException {_setListProperty("AppProfiles",pProp,pState);}

  
  // reference list Roles 
  
  public IOWBCDTObjectValidationError 
                          addReferenceToRoles              (IOWBCObject pReference) 
                                                        throws OWBCException {return _addReference("Roles",pReference);}

  /**
   * Roles only gains or loses references through the add method above and this one; unlike
   * AppProfiles there is no lookup by id and no creation of new elements. Both return the helper's
   * validation result.
   */
  public IOWBCDTObjectValidationError
                          deleteReferenceFromRoles         (IOWBCObject pReference) 
                                                        throws OWBCException {return _deleteReference("Roles",pReference);}

  /**
   * Reference-list counterpart of getAppProfilesData, again passing null as the second argument.
   */
  public Map            getRolesData                     ()             throws OWBCException {return _getReferenceListElementSummaryData("Roles",null);}

  /**
   * Raw Iterator over the referenced elements; callers cast each item.
   */
  public Iterator       getRolesIterator                 ()             throws OWBCException {return _getReferenceListElementIterator("Roles");}

  /**
   * Same list-flag query as for AppProfiles, keyed by the literal Roles.
   */
  public boolean          isRolesPropertySet     (OWBCDTListProp pProp)         throws OWBCException {return _isListPropertySet("Roles",pProp);}
  
  /**
   * Sets or clears the given flag on the Roles list.
   */
  public void             setRolesProperty       (OWBCDTListProp pProp, boolean pState)
                                                        throws OWBCException {_setListProperty("Roles",pProp,pState);}

  
}
