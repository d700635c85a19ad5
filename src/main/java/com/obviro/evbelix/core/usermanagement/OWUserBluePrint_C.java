/*
 * Client-side blueprint for users. Its typed accessors read and write FirstName, LastName and
 * UserId through the inherited generic attribute calls. createOWUser has the blueprint make a
 * domain object and casts it to OWUser_C. Each public constructor binds the instance to a client
 * activity, either the one passed in or the default activity of the shared client, and names
 * OWUserBluePrint as the blueprint. The static initializer builds the nested factory, whose
 * createBluePrint makes a new client blueprint for a given activity.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryBluePrintBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainBluePrintClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrintClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

public class OWUserBluePrint_C extends OWBCDomainBluePrintClient
  implements IOWUserBluePrintDefs
{
  static {
    OWUserBluePrint_C_BluePrint.initialize();
  }

  public OWUser_C createOWUser()
    throws OWBCException
  {
    // Throws ClassCastException if the created domain object is not an OWUser_C.
    return (OWUser_C)_createDomainObject();
  }

  public void setFirstName(String pNewValue) throws OWBCException {
    _setAttribute("FirstName", pNewValue);
  }

  public String getFirstName() throws OWBCException {
    return (String)_getAttribute("FirstName").getValue();
  }

  public boolean isFirstNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    // On this side the property check goes through the attribute object, and this class has no
    // method to set a property.
    return _getAttribute("FirstName").isAttributePropertySet(pProp);
  }

  public void setLastName(String pNewValue) throws OWBCException {
    _setAttribute("LastName", pNewValue);
  }

  public String getLastName() throws OWBCException {
    return (String)_getAttribute("LastName").getValue();
  }

  public boolean isLastNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _getAttribute("LastName").isAttributePropertySet(pProp);
  }

  public void setUserId(String pNewValue) throws OWBCException {
    _setAttribute("UserId", pNewValue);
  }

  public String getUserId() throws OWBCException {
    return (String)_getAttribute("UserId").getValue();
  }

  public boolean isUserIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _getAttribute("UserId").isAttributePropertySet(pProp);
  }

  protected OWUserBluePrint_C(IOWBCActivityClient pActivity, IOWBCDTObjectData pObjectData) throws OWBCException
  {
    super(pActivity, pObjectData);
  }

  public OWUserBluePrint_C(IOWBCActivityClient pActivity)
    throws OWBCException
  {
    super(pActivity, "com.obviro.evbelix.core.usermanagement.OWUserBluePrint");
  }

  public OWUserBluePrint_C() throws OWBCException
  {
    // Takes the default activity from the shared client, so no activity has to be passed in.
    super(OWBCClient.getClient().getDefaultActivity(), "com.obviro.evbelix.core.usermanagement.OWUserBluePrint");
  }

  static class OWUserBluePrint_C_BluePrint extends OWBCClientFactoryBluePrintBluePrint
  {
    private static OWUserBluePrint_C_BluePrint singletonBluePrint = null;

    public IOWBCDomainBluePrintClient createBluePrint(IOWBCActivityClient pActivity) throws OWBCException
    {
      // A new client blueprint is made for each call; nothing is kept in the factory.
      return new OWUserBluePrint_C(pActivity);
    }

    static void initialize() {
      singletonBluePrint = new OWUserBluePrint_C_BluePrint();
    }

    private OWUserBluePrint_C_BluePrint()
    {
      super("com.obviro.evbelix.core.usermanagement.OWUserBluePrint_C");
    }
  }
}
