/*
 * Describes the bean properties and attribute types of ListParametersForServiceEvent to the
 * runtime. getPropertyDescriptors appends descriptors for ServiceName and EventNames after the
 * parent's, loading the event class through this class's own loader and, if that fails, through
 * the active class loader. initTypes records the type name of each attribute, and getElementType
 * reports String as the element type of the EventNames set.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

@SuppressWarnings("all")
public class ListParametersForServiceEventInfo extends BaseEventInfo {
 
  public static final String OW_SERVICENAME_NM = "ServiceName";
  public static final String OW_EVENTNAMES_NM = "EventNames";

  /**
   * Holds the event class loaded by the latest getPropertyDescriptors call and is overwritten on
   * every call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Parent descriptors come first, then the two own ones: with 5 parent entries the result has
    // 7, with ServiceName at index 5 and EventNames at index 6.
    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
     try {
      cls = this.getClass().getClassLoader().
      loadClass("com.obviro.evbelix.webservices.ListParametersForServiceEvent");

      PropertyDescriptor ServiceNamePds = new PropertyDescriptor("ServiceName",cls);
      PropertyDescriptor EventNamesPds = new PropertyDescriptor("EventNames",cls);
     PropertyDescriptor[] pds = {ServiceNamePds,EventNamesPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
      return allpds;
    } catch (Exception ex) {
      // The same steps are retried with the active class loader; if that fails too, an empty array
      // is returned, which drops the parent descriptors as well.
      try {
        cls = OWActiveClassLoaders.getCurrentClassLoader().
        loadClass("com.obviro.evbelix.webservices.ListParametersForServiceEvent");

       PropertyDescriptor ServiceNamePds = new PropertyDescriptor("ServiceName",cls);
       PropertyDescriptor EventNamesPds = new PropertyDescriptor("EventNames",cls);
       PropertyDescriptor[] pds = {ServiceNamePds,EventNamesPds};
       PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
       System.arraycopy(parentpds,0,allpds,0,parentpds.length);
       System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
       return allpds;

      }
      catch (Exception ex2) {
      }
      return(new PropertyDescriptor[0]);
    }

   }

    public boolean isContained(String pName) {
        if (pName.equals(OW_SERVICENAME_NM)) {
            return false;
        } else if (pName.equals(OW_EVENTNAMES_NM)) {
            return false;
        } else {
            return super.isContained(pName);
        }
    }

    public boolean isSimple(String pName) {
        if (pName.equals(OW_SERVICENAME_NM)) {
            return true;
        } else if (pName.equals(OW_EVENTNAMES_NM)) {
            return true;
        } else {
            return super.isSimple(pName);
        }
    }

   public void initTypes() {
     // The parent's types are registered first, so the two own entries are added alongside them.
     super.initTypes();
     this.attribTypes.put(OW_SERVICENAME_NM, new OWBaseBeanAttributeValuePair(OW_SERVICENAME_NM, "java.lang.String"));
     this.attribTypes.put(OW_EVENTNAMES_NM, new OWBaseBeanAttributeValuePair(OW_EVENTNAMES_NM, "com.obviro.runtime.OWSet"));
     }

   /**
    * Only EventNames has an element type of its own, String; other names are answered by the
    * parent.
    */
   public String getElementType(String pName) {
      if (pName.equals(OW_EVENTNAMES_NM)) {
            return "java.lang.String";
        }
    else {
       return super.getElementType(pName);
       }
    }

  }
