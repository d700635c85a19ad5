/*
 * Role domain object that stores its Description, Name and RoleId strings in the attribute store
 * inherited from OWBCDomainBluePrint, with a nested factory that builds instances for a given
 * activity. Loading the class runs the static block, which creates the factory once. The factory's
 * createBluePrint wraps the supplied activity in a new instance. Each attribute has four accessors
 * that share one string key: set and get the value, and test or change a per-attribute property
 * flag.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.buscomp.OWBCDomainBluePrint;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryBluePrintBluePrint;

import java.io.Serializable;

public class OWRoleBluePrint_S extends OWBCDomainBluePrint
    implements IOWRoleBluePrintDefs, Serializable
{
  /**
   * Runs once when the class loads, so the factory exists before any instance is requested.
   */
  static 
  {
    OWRoleBluePrint_S_BluePrint.initialize();
  }

  static class OWRoleBluePrint_S_BluePrint extends OWBCServerFactoryBluePrintBluePrint implements Serializable
  {
    /**
     * Stays null until initialize runs; a second initialize call would replace it.
     */
    private static OWRoleBluePrint_S_BluePrint singletonBluePrint = null;

    static void initialize()
    {
        singletonBluePrint = new OWRoleBluePrint_S_BluePrint();
    }

    /**
     * Private, so initialize is the only way to create the factory.
     */
    private OWRoleBluePrint_S_BluePrint()
    {
      // The factory is keyed by this class's own name, which ends in _S.
      super("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint_S");
    }
    public OWBCDomainBluePrint createBluePrint(IOWBCActivityServer pActivity) throws OWBCException
    {
       return new OWRoleBluePrint_S(pActivity);
    }
  }

  public OWRoleBluePrint_S(IOWBCActivityServer pActivity) throws OWBCException
  {
    // The superclass gets the name without the _S suffix, plus the activity that owns this object.
    super("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint", pActivity);
  }

  public void setDescription(String pNewValue) throws OWBCException
  {
    _setAttribute("Description", pNewValue);
  }
  public String getDescription() throws OWBCException
  {
    // The cast fails with ClassCastException if anything other than a String was stored under this
    // key.
    return (String)_getAttribute("Description").getValue();
  }
  public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp) throws OWBCException
  {
    return _isAttributePropertySet("Description", pProp);
  }
  public void setDescriptionProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException
  {
    _setAttributeProperty("Description", pProp, pState);
  }

  public void setName(String pNewValue) throws OWBCException
  {
    _setAttribute("Name", pNewValue);
  }
  public String getName() throws OWBCException
  {
    return (String)_getAttribute("Name").getValue();
  }
  public boolean isNamePropertySet(OWBCDTAttrProp pProp) throws OWBCException
  {
    return _isAttributePropertySet("Name", pProp);
  }
  public void setNameProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException
  {
    _setAttributeProperty("Name", pProp, pState);
  }

  /**
   * The key must match the literal used by the getter and property methods below, or they address
   * different attributes.
   */
  public void setRoleId(String pNewValue) throws OWBCException
  {
    _setAttribute("RoleId", pNewValue);
  }
  public String getRoleId() throws OWBCException
  {
    return (String)_getAttribute("RoleId").getValue();
  }
  public boolean isRoleIdPropertySet(OWBCDTAttrProp pProp) throws OWBCException
  {
    return _isAttributePropertySet("RoleId", pProp);
  }
  public void setRoleIdProperty(OWBCDTAttrProp pProp, boolean pState) throws OWBCException
  {
    _setAttributeProperty("RoleId", pProp, pState);
  }

}
