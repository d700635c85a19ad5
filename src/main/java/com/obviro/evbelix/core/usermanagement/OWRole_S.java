/*
 * Server-side domain object for a role with four attributes: Description, Name, Protected and
 * RoleId. Each typed accessor passes a fixed attribute name to the inherited generic attribute
 * calls. Each getter casts the stored value to its declared Java type. Loading the class runs the
 * static initializer, which builds the nested blueprint. That blueprint's createDomainObject makes
 * new instances from a data bean and a workspace, while clone copies an existing one through the
 * protected copy constructor.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainObject;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryDomainBluePrint;
import com.obviro.core.ejb.buscomp.OWBCWorkspace;
import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;

public class OWRole_S extends OWBCDomainObject
  implements IOWRoleDefs, Serializable
{
  static {
    // Runs once, when the class is loaded, and assigns the nested blueprint's static field before
    // any role object exists.
    OWRole_S_BluePrint.initialize();
  }

  public Object clone()
  {
    // The copy goes through the protected copy constructor, so the clone is an OWRole_S rather
    // than a plain domain object; how deep it copies is up to the inherited constructor.
    return new OWRole_S(this);
  }

  protected OWRole_S(OWRole_S pCopy) {
    super(pCopy);
  }

  public void setDescription(String pNewValue) throws OWBCException {
    _setAttribute("Description", pNewValue);
  }

  public String getDescription() throws OWBCException {
    // A null stored value comes back as null; a value of any other type than String throws
    // ClassCastException here.
    return (String)_getAttribute("Description").getValue();
  }

  public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("Description", pProp);
  }

  public void setDescriptionProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("Description", pProp, pState);
  }

  public void setName(String pNewValue) throws OWBCException {
    _setAttribute("Name", pNewValue);
  }

  public String getName() throws OWBCException {
    return (String)_getAttribute("Name").getValue();
  }

  public boolean isNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("Name", pProp);
  }

  public void setNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("Name", pProp, pState);
  }

  public void setProtected(Boolean pNewValue) throws OWBCException {
    _setAttribute("Protected", pNewValue);
  }

  public Boolean getProtected() throws OWBCException {
    // A null stored value is returned as null, so a caller that unboxes the result to boolean gets
    // a NullPointerException.
    return (Boolean)_getAttribute("Protected").getValue();
  }

  public boolean isProtectedPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("Protected", pProp);
  }

  public void setProtectedProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("Protected", pProp, pState);
  }

  public void setRoleId(String pNewValue) throws OWBCException {
    _setAttribute("RoleId", pNewValue);
  }

  public String getRoleId() throws OWBCException {
    return (String)_getAttribute("RoleId").getValue();
  }

  public boolean isRoleIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException {
    return _isAttributePropertySet("RoleId", pProp);
  }

  public void setRoleIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException {
    _setAttributeProperty("RoleId", pProp, pState);
  }

  protected OWRole_S(IOWBaseBean pDataObject, OWBCWorkspace pWorkspace)
    throws OWBCException
  {
    super(pDataObject, pWorkspace);
  }

  static class OWRole_S_BluePrint extends OWBCServerFactoryDomainBluePrint
    implements Serializable
  {
    private static OWRole_S_BluePrint singletonBluePrint = null;

    public OWBCDomainObject createDomainObject(IOWBaseBean pDataObject, OWBCWorkspace pWorkspace)
      throws OWBCException
    {
      // A new object is built on every call from the given data bean and workspace; nothing is
      // cached in the blueprint.
      return new OWRole_S(pDataObject, pWorkspace);
    }

    static void initialize() {
      singletonBluePrint = new OWRole_S_BluePrint();
    }

    private OWRole_S_BluePrint()
    {
      // Passes the fully qualified name of the domain class this blueprint produces.
      super("com.obviro.evbelix.core.usermanagement.OWRole_S");
    }
  }
}
