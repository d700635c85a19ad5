/*
 * Server-side blueprint for users with typed get, set, property-check and property-set methods for
 * FirstName, LastName and UserId. Each method passes its attribute name to the inherited generic
 * calls of OWBCDomainBluePrint. An instance is bound to a server activity and names
 * OWUserBluePrint as the blueprint it stands for. Loading the class runs the static initializer,
 * which builds the nested factory; that factory's createBluePrint makes new instances for an
 * activity.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainBluePrint;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryBluePrintBluePrint;

import java.io.Serializable;

public class OWUserBluePrint_S extends OWBCDomainBluePrint
  implements IOWUserBluePrintDefs, Serializable
{
  static {
    OWUserBluePrint_S_BluePrint.initialize();
  }

  public void setFirstName(String pNewValue) throws OWBCException
  {
    _setAttribute("FirstName", pNewValue);
  }

  public String getFirstName() throws OWBCException {
    // A null stored value passes through as null; a value of another type throws
    // ClassCastException.
    return (String)_getAttribute("FirstName").getValue();
  }

  public boolean isFirstNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("FirstName", pProp);
  }

  public void setFirstNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    // Turns one property of the attribute on or off according to pState; isFirstNamePropertySet
    // reads it back.
    _setAttributeProperty("FirstName", pProp, pState);
  }

  public void setLastName(String pNewValue) throws OWBCException {
    _setAttribute("LastName", pNewValue);
  }

  public String getLastName() throws OWBCException {
    return (String)_getAttribute("LastName").getValue();
  }

  public boolean isLastNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("LastName", pProp);
  }

  public void setLastNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("LastName", pProp, pState);
  }

  public void setUserId(String pNewValue) throws OWBCException {
    _setAttribute("UserId", pNewValue);
  }

  public String getUserId() throws OWBCException {
    return (String)_getAttribute("UserId").getValue();
  }

  public boolean isUserIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("UserId", pProp);
  }

  public void setUserIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("UserId", pProp, pState);
  }

  public OWUserBluePrint_S(IOWBCActivityServer pActivity)
    throws OWBCException
  {
    // Here the blueprint name comes first and the activity second, the reverse of the client
    // constructor's order.
    super("com.obviro.evbelix.core.usermanagement.OWUserBluePrint", pActivity);
  }

  static class OWUserBluePrint_S_BluePrint extends OWBCServerFactoryBluePrintBluePrint
    implements Serializable
  {
    private static OWUserBluePrint_S_BluePrint singletonBluePrint = null;

    public OWBCDomainBluePrint createBluePrint(IOWBCActivityServer pActivity) throws OWBCException
    {
      // Each call builds a new blueprint for the given activity; nothing is cached.
      return new OWUserBluePrint_S(pActivity);
    }

    static void initialize() {
      singletonBluePrint = new OWUserBluePrint_S_BluePrint();
    }

    private OWUserBluePrint_S_BluePrint()
    {
      super("com.obviro.evbelix.core.usermanagement.OWUserBluePrint_S");
    }
  }
}
