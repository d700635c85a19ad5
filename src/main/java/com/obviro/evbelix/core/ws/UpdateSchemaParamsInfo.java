/*
 * Bean metadata for UpdateSchemaParams. It describes the single SchemaMappingNP property, reports
 * it as neither contained nor simple, and registers its type name in attribTypes. Descriptors are
 * built by loading the event class through this class's own loader first. If that throws, it tries
 * the active loader from OWActiveClassLoaders, and if that also fails it returns an empty array.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class UpdateSchemaParamsInfo extends com.obviro.runtime.OWBaseBeanInfo
{
  public static final java.lang.String OW_SCHEMAMAPPINGNP_NM = "SchemaMappingNP";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // The parent list is always empty, so the result holds just the one SchemaMappingNP
    // descriptor.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.UpdateSchemaParams");
      PropertyDescriptor SchemaMappingNPPds = new PropertyDescriptor("SchemaMappingNP", cls);
      PropertyDescriptor[] pds = {SchemaMappingNPPds};
      // The parent descriptors are copied first and the own descriptors after them. With 0 parent
      // entries and 1 own, the result has length 1.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      try
      {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.UpdateSchemaParams");
        PropertyDescriptor SchemaMappingNPPds = new PropertyDescriptor("SchemaMappingNP", cls);
        PropertyDescriptor[] pds = {SchemaMappingNPPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2)
      {
        return new PropertyDescriptor[0];
      }
    }
  }
  
  public boolean isContained(String pName)
  {
    if (pName.equals("SchemaMappingNP"))
    {
       return false;
    }
    else
    {
       return super.isContained(pName);
    }
  }
  
  public boolean isSimple(String pName)
  {
    if (pName.equals("SchemaMappingNP"))
    {
       return false;
    }
    else
    {
       return super.isSimple(pName);
    }
  }
  
  public void initTypes()
  {
    super.initTypes();
    // super.initTypes runs first so the inherited types are in place before this attribute's type
    // name is added.
    attribTypes.put("SchemaMappingNP", new OWBaseBeanAttributeValuePair("SchemaMappingNP", "com.obviro.evbelix.core.ws.SchemaMappingNP"));
  }
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
}
