/*
 * Client-side typed wrapper for an application security policy domain object. Static factories
 * obtain an instance through an activity, falling back to the client's default activity when none
 * is given, by OID, by domain key, or as a new object. The accessors read and write named
 * attributes through the inherited _getAttribute and _setAttribute. Loading the class runs a
 * static block that creates a nested blueprint whose createDomainObject calls the protected
 * constructor.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryDomainBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainObjectClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

public class OWAppSecurityPolicy_C
  extends OWBCDomainObjectClient
  implements IOWAppSecurityPolicyDefs
{
  /**
   * The constructor is protected, so instances come from the factories below or from the nested
   * blueprint, not from outside callers.
   */
  protected OWAppSecurityPolicy_C(OWBCClient pSessionMgr, IOWBCDTObjectData pObjectData)
    throws OWBCException
  {
    super(pSessionMgr, pObjectData);
  }
  
  public static OWAppSecurityPolicy_C retrieveExistingOWAppSecurityPolicy(OWOID pOwoid, IOWBCActivityClient pActivity)
    throws OWBCException
  {
    IOWBCActivityClient activity = pActivity;
    // A null activity means the default activity of the shared client is used; the same rule holds
    // in all three factories.
    if (activity == null) {
      activity = OWBCClient.getClient().getDefaultActivity();
    }
    OWAppSecurityPolicy_C retVal = null;
    try
    {
      // If the retrieved object is some other domain type, the ClassCastException is swallowed and
      // null is returned, so callers must check for null.
      retVal = (OWAppSecurityPolicy_C)activity.retrieveDomainObject(pOwoid);
    }
    catch (ClassCastException e) {}
    return retVal;
  }
  
  public static OWAppSecurityPolicy_C retrieveExistingOWAppSecurityPolicyByKey(String pDomainKey, IOWBCActivityClient pActivity)
    throws OWBCException
  {
    IOWBCActivityClient activity = pActivity;
    if (activity == null) {
      activity = OWBCClient.getClient().getDefaultActivity();
    }
    OWAppSecurityPolicy_C retVal = null;
    try
    {
      // The lookup is scoped by the server-side domain class name, and the result is cast to this
      // client type in the same way as the OID lookup.
      retVal = (OWAppSecurityPolicy_C)activity.retrieveDomainObjectByKey("com.obviro.evbelix.core.security.OWAppSecurityPolicy", pDomainKey);
    }
    catch (ClassCastException e) {}
    return retVal;
  }
  
  public static OWAppSecurityPolicy_C createNewOWAppSecurityPolicy(IOWBCActivityClient pActivity)
    throws OWBCException
  {
    IOWBCActivityClient activity = pActivity;
    if (activity == null) {
      activity = OWBCClient.getClient().getDefaultActivity();
    }
    OWAppSecurityPolicy_C retVal = null;
    try
    {
      // A new object of the named domain class is created through the activity; a result of the
      // wrong type yields null, not an exception.
      retVal = (OWAppSecurityPolicy_C)activity.createDomainObject("com.obviro.evbelix.core.security.OWAppSecurityPolicy");
    }
    catch (ClassCastException e) {}
    return retVal;
  }
  
  public void setCategory(String pNewValue)
    throws OWBCException
  {
    _setAttribute("Category", pNewValue);
  }
  
  public String getCategory()
    throws OWBCException
  {
    // The stored value is cast to String, so a non-String value throws ClassCastException here;
    // the other getters behave the same way.
    return (String)_getAttribute("Category").getValue();
  }
  
  public boolean isCategoryPropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    // This asks whether the given attribute property is set on Category; each of the other
    // is…PropertySet methods does the same for its attribute.
    return _getAttribute("Category").isAttributePropertySet(pProp);
  }
  
  public void setDescription(String pNewValue)
    throws OWBCException
  {
    _setAttribute("Description", pNewValue);
  }
  
  public String getDescription()
    throws OWBCException
  {
    return (String)_getAttribute("Description").getValue();
  }
  
  public boolean isDescriptionPropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    return _getAttribute("Description").isAttributePropertySet(pProp);
  }
  
  public void setName(String pNewValue)
    throws OWBCException
  {
    _setAttribute("Name", pNewValue);
  }
  
  public String getName()
    throws OWBCException
  {
    return (String)_getAttribute("Name").getValue();
  }
  
  public boolean isNamePropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    return _getAttribute("Name").isAttributePropertySet(pProp);
  }
  
  public void setPolicyId(String pNewValue)
    throws OWBCException
  {
    _setAttribute("PolicyId", pNewValue);
  }
  
  public String getPolicyId()
    throws OWBCException
  {
    return (String)_getAttribute("PolicyId").getValue();
  }
  
  public boolean isPolicyIdPropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    return _getAttribute("PolicyId").isAttributePropertySet(pProp);
  }
  
  public void setUnits(String pNewValue)
    throws OWBCException
  {
    _setAttribute("Units", pNewValue);
  }
  
  public String getUnits()
    throws OWBCException
  {
    return (String)_getAttribute("Units").getValue();
  }
  
  public boolean isUnitsPropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    return _getAttribute("Units").isAttributePropertySet(pProp);
  }
  
  public void setValue(String pNewValue)
    throws OWBCException
  {
    _setAttribute("Value", pNewValue);
  }
  
  public String getValue()
    throws OWBCException
  {
    return (String)_getAttribute("Value").getValue();
  }
  
  public boolean isValuePropertySet(OWBCDTAttrProp pProp)
    throws OWBCException
  {
    return _getAttribute("Value").isAttributePropertySet(pProp);
  }
  
  /**
   * This runs once, when the class is initialized, so the blueprint exists before any instance is
   * built.
   */
  static
  {
    OWAppSecurityPolicy_C_BluePrint.initialize();
  }
  
  /**
   * A factory blueprint bound to this client class. Its only instance is created by initialize and
   * kept in singletonBluePrint.
   */
  static class OWAppSecurityPolicy_C_BluePrint
    extends OWBCClientFactoryDomainBluePrint
  {
    private static OWAppSecurityPolicy_C_BluePrint singletonBluePrint = null;
    
    static void initialize()
    {
      singletonBluePrint = new OWAppSecurityPolicy_C_BluePrint();
    }
    
    private OWAppSecurityPolicy_C_BluePrint()
    {
      // The fully qualified name of the outer client class is passed to the factory base class.
      super("com.obviro.evbelix.core.security.OWAppSecurityPolicy_C");
    }
    
    public IOWBCDomainObjectClient createDomainObject(OWBCClient pSessionMgr, IOWBCDTObjectData pDomainObjData)
      throws OWBCException
    {
      // Each call wraps the given object data in a new client instance bound to the given session
      // manager.
      return new OWAppSecurityPolicy_C(pSessionMgr, pDomainObjData);
    }
  }
}
