/*
 * Bean metadata for FindBusinessEvent that adds one property, BusinessList, to what
 * UDDISearchOptionsEventInfo describes. Each method answers for BusinessList itself, a non-simple,
 * non-contained OWBaseVector whose elements are NPBusinessDetail, and passes any other name to the
 * parent. getPropertyDescriptors appends the BusinessList descriptor after the parent's.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class FindBusinessEventInfo extends UDDISearchOptionsEventInfo
{

   public static final String OW_BUSINESSLIST_NM = "BusinessList";

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;


  public PropertyDescriptor[] getPropertyDescriptors() {
    // The parent's descriptors are fetched first and stay at the front, and BusinessList is
    // appended last.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
    PropertyDescriptor[] pds;
    PropertyDescriptor[] allpds;
    // The descriptor needs the one-argument getBusinessList and setBusinessList pair on the loaded
    // class; a load or introspection failure falls through to the active class loader.
    try { cls  = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.FindBusinessEvent");
                PropertyDescriptor BusinessListPds = new PropertyDescriptor("BusinessList", cls);
   pds =  new PropertyDescriptor[]{ BusinessListPds};
   allpds = new PropertyDescriptor[pds.length + parentpds.length];
   System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
   System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
   return allpds;
    } catch (Exception _ex) {
    // try with OWActiveClassLoaders
    try { cls  = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().
                                loadClass("com.obviro.evbelix.uddi.FindBusinessEvent");
                // If this attempt also fails, the result is an empty array, which drops the
                // parent's descriptors as well.
                PropertyDescriptor BusinessListPds = new PropertyDescriptor("BusinessList", cls);
   pds =  new PropertyDescriptor[]{ BusinessListPds};
   allpds = new PropertyDescriptor[pds.length + parentpds.length];
   System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
   System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
   return allpds;
    } catch (Exception _extraEx) { return new PropertyDescriptor[0]; }
   }
  }


  public boolean isContained(String pName){
    if(pName.equals("BusinessList")) { return false;  }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName){
    if(pName.equals("BusinessList")) { return false;  }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // Registered after the parent's types; only the container type is named here, and
    // getElementType supplies the element type.
    attribTypes.put("BusinessList", new OWBaseBeanAttributeValuePair("BusinessList", "com.obviro.runtime.OWBaseVector"));
  }

  public String getElementType(String pName)
  {
    // Tells callers that BusinessList holds NPBusinessDetail items; any other name is answered by
    // the parent.
    if (pName.equals("BusinessList")) return "com.obviro.evbelix.uddi.NPBusinessDetail";
    else return super.getElementType(pName);
  }

}
