/*
 * Supplies bean metadata for the delete-binding event by adding a BindingKey String attribute to
 * what the parent info describes. getPropertyDescriptors appends the BindingKey descriptor after
 * the parent's. isContained and isSimple answer for BindingKey and defer for other names.
 * initTypes registers its type after the parent's types.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteBindingEventInfo extends DeleteUDDIEventInfo 
{
  /**
   * The result has one more entry than the parent's array, for example 4 parent descriptors give 5
   * with BindingKey last. The event class is tried with this class's loader and then with the
   * OWActiveClassLoaders loader. If both fail, the result is an empty array with no parent
   * entries.
   */
  public PropertyDescriptor[] getPropertyDescriptors() 
  {
     PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
      try
      {
        cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.DeleteBindingEvent");
      
        // Introspection succeeds because DeleteBindingEvent declares getBindingKey and
        // setBindingKey. Without them this would fall through to the fallback and then to the
        // empty result.
        PropertyDescriptor BindingKeyPds = new PropertyDescriptor(OW_BINDINGKEY_NM, cls);
        
        PropertyDescriptor[] pds = new PropertyDescriptor[]{BindingKeyPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex)
      {
        try
        {
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.DeleteBindingEvent");
            
        PropertyDescriptor BindingKeyPds = new PropertyDescriptor(OW_BINDINGKEY_NM, cls);
        
        PropertyDescriptor[] pds = new PropertyDescriptor[]{BindingKeyPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch(Exception ex1)
      {
        return new PropertyDescriptor[0];
      }
    }
  }

  public boolean isContained(String pName)
  {
    if (pName.equals(OW_BINDINGKEY_NM))
     {
      return false;
    }
    return super.isContained(pName);
   }

  public boolean isSimple(String pName)
  {
    if (pName.equals(OW_BINDINGKEY_NM))
     {
      return true;
    }
    return super.isSimple(pName);
   }

  public void initTypes()
  {
    super.initTypes();
    // Registered after super.initTypes, so it overrides any parent entry with the same name.
    attribTypes.put(OW_BINDINGKEY_NM, new OWBaseBeanAttributeValuePair(OW_BINDINGKEY_NM, "java.lang.String"));
  }

  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }

  /**
   * This must stay equal to DeleteBindingEvent.OW_BINDINGKEY_NM, since both classes key the same
   * attribute by this string.
   */
  public static final String OW_BINDINGKEY_NM = "BindingKey";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
}
