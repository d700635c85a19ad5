/*
 * Bean metadata for ChildBlock. It describes the single FileBytes property, marks it simple and
 * not contained, registers its type as java.io.Serializable, and reports only the inherited
 * encrypted attributes. Descriptors are built by loading ChildBlock through this class's own
 * loader first. If that throws, it tries the active loader from OWActiveClassLoaders, and if both
 * fail it returns an empty array.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class ChildBlockInfo extends com.obviro.runtime.OWBeanInfo
{
  public static final java.lang.String OW_FILEBYTES_NM = "FileBytes";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.filemanagement.ChildBlock");
      PropertyDescriptor FileBytesPds = new PropertyDescriptor("FileBytes", cls);
      PropertyDescriptor[] pds = {FileBytesPds};
      // The parent list is empty, so the result has length 1 and holds only the FileBytes
      // descriptor.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      try
      {
        cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.filemanagement.ChildBlock");
        PropertyDescriptor FileBytesPds = new PropertyDescriptor("FileBytes", cls);
        PropertyDescriptor[] pds = {FileBytesPds};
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
    if (pName.equals("FileBytes"))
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
    if (pName.equals("FileBytes"))
    {
       // FileBytes counts as simple here, unlike SchemaMappingNP in UpdateSchemaParamsInfo, which
       // is reported as not simple.
       return true;
    }
    else
    {
       return super.isSimple(pName);
    }
  }
  
  public void initTypes()
  {
    super.initTypes();
    // Runs after super.initTypes, so the inherited types are registered before FileBytes is added.
    attribTypes.put("FileBytes", new OWBaseBeanAttributeValuePair("FileBytes", "java.io.Serializable"));
  }
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
  
  public Set getEncryptedAttribs()
  {
    HashSet _attribs = null;
    // A new set receives the inherited entries and adds none of its own, so FileBytes is not among
    // the encrypted attributes.
    _attribs = new HashSet(0);
    _attribs.addAll(super.getEncryptedAttribs());
    return _attribs;
  }
}
