/*
 * Describes ListServicesEvent to the runtime's introspection. It adds bean property descriptors
 * for the three set attributes after the parent's descriptors and registers each as an OWSet whose
 * elements are java.lang.String. isContained and isSimple give the same answers as the event
 * class.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class ListServicesEventInfo extends BaseEventInfo
{

  public static final String OW_DEPLOYEDRULENAMES_NM        = "DeployedRuleNames";
  public static final String OW_DEPLOYEDSERVICEDESCRIPTIONS_NM = "DeployedServiceDescriptions";
  public static final String OW_DEPLOYEDSERVICENAMES_NM        = "DeployedServiceNames";

  /**
   * Overwritten on every getPropertyDescriptors call with the event class that was just loaded.
   */
  private Class cls = null;
  private Class [] pts=null;
  private ParameterDescriptor [] pmd=null;
  private PropertyDescriptor[]      ppd=null;

  public PropertyDescriptor []      getPropertyDescriptors()
  {

    // The parent's descriptors are fetched first, so they keep their positions and this class's
    // three are added after them.
    PropertyDescriptor parentpds[] = super.getPropertyDescriptors();

    try
    {
      // java.beans PropertyDescriptor looks up the read and write methods on the loaded class and
      // throws if they are missing. Any failure here falls through to a second try with the active
      // class loader.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.ListServicesEvent");
    
    PropertyDescriptor DeployedRuleNamesPds        = new PropertyDescriptor(OW_DEPLOYEDRULENAMES_NM, cls);
PropertyDescriptor DeployedServiceDescriptionsPds = new PropertyDescriptor(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, cls);
PropertyDescriptor DeployedServiceNamesPds        = new PropertyDescriptor(OW_DEPLOYEDSERVICENAMES_NM, cls);


    

    PropertyDescriptor []  pds = {DeployedRuleNamesPds, DeployedServiceDescriptionsPds, DeployedServiceNamesPds};

    PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length+parentpds.length];
    // The parent entries come first. For example, 5 parent descriptors give an 8-slot array with
    // this class's three in slots 5 to 7.
    System.arraycopy(parentpds,0,allpds,0, parentpds.length);
    System.arraycopy(pds,0,allpds,parentpds.length, pds.length);
    
    return allpds;
    }
    catch (Exception ex)
    {
    try
    {
      // The second attempt uses the current active class loader, for when the event class is not
      // visible to this class's own loader.
      cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.ListServicesEvent");
    
    PropertyDescriptor DeployedRuleNamesPds        = new PropertyDescriptor(OW_DEPLOYEDRULENAMES_NM, cls);
PropertyDescriptor DeployedServiceDescriptionsPds = new PropertyDescriptor(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, cls);
PropertyDescriptor DeployedServiceNamesPds        = new PropertyDescriptor(OW_DEPLOYEDSERVICENAMES_NM, cls);


    

    PropertyDescriptor []  pds = {DeployedRuleNamesPds, DeployedServiceDescriptionsPds, DeployedServiceNamesPds};

    PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length+parentpds.length];
    System.arraycopy(parentpds,0,allpds,0, parentpds.length);
    System.arraycopy(pds,0,allpds,parentpds.length, pds.length);
  
    return allpds;
    }
    catch (Exception ex2)
    {}
}
    // dont burp the stack here...
    
    PropertyDescriptor [] pds = new PropertyDescriptor[0];;
   
    // When both attempts fail, the result is empty and does not include the parent's descriptors.
    return pds;
  }

  


    
    public boolean isContained(String pName)
    {
      if (pName.equals(OW_DEPLOYEDRULENAMES_NM))        return false;
      if (pName.equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) return false;
      if (pName.equals(OW_DEPLOYEDSERVICENAMES_NM))        return false;
      return super.isContained(pName);
    }

    
    public boolean isSimple(String pName)
    {
      if (pName.equals(OW_DEPLOYEDRULENAMES_NM))        return true;
      if (pName.equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) return true;
      if (pName.equals(OW_DEPLOYEDSERVICENAMES_NM))        return true;
      return super.isSimple(pName);
    }


    /**
     * The parent types are registered first, then each set attribute is mapped to the OWSet type
     * name.
     */
    public void initTypes()
    {
      super.initTypes();

      attribTypes.put(OW_DEPLOYEDRULENAMES_NM           , new OWBaseBeanAttributeValuePair(OW_DEPLOYEDRULENAMES_NM          , "com.obviro.runtime.OWSet"));
      attribTypes.put(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, new OWBaseBeanAttributeValuePair(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM, "com.obviro.runtime.OWSet"));
      attribTypes.put(OW_DEPLOYEDSERVICENAMES_NM           , new OWBaseBeanAttributeValuePair(OW_DEPLOYEDSERVICENAMES_NM          , "com.obviro.runtime.OWSet"));

    }


    public String getElementType(String pName)
    {
      // All three sets hold strings, which matches the String type given to the sets the event
      // class creates.
      if (pName.equals(OW_DEPLOYEDRULENAMES_NM))        return "java.lang.String";
      if (pName.equals(OW_DEPLOYEDSERVICEDESCRIPTIONS_NM)) return "java.lang.String";
      if (pName.equals(OW_DEPLOYEDSERVICENAMES_NM))        return "java.lang.String";
      return super.getElementType(pName);

    }
  
}
