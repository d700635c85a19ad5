/*
 * Supplies type metadata for the three ListParamsForRuleEvent attributes: RefreshTree, RuleName
 * and EventNames. The event creates this class by name in its getBaseBeanInfo and keeps one shared
 * instance. getPropertyDescriptors loads the event class and appends three descriptors after the
 * parent's. initTypes adds the three type names to attribTypes once the parent has filled it.
 * isContained, isSimple and getElementType answer for these names and pass any other name to the
 * parent.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * OW BaseBeanInfo implementation.
 */
public class ListParamsForRuleEventInfo extends com.obviro.evbelix.webservices.BaseEventInfo
{
  public static final String OW_REFRESHTREE_NM = "RefreshTree";
  public static final String OW_RULENAME_NM = "RuleName";
  public static final String OW_EVENTNAMES_NM = "EventNames";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  

  /**
   * Get typed property descriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
	  // The parent's descriptors are fetched before the try, so an exception from the parent is
	  // not caught here and propagates to the caller.
	  PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
	  try { 
	  // The first attempt uses the loader that loaded this class. If the event class cannot be
	  // found there, or a descriptor cannot be built, the catch repeats the same steps with the
	  // OWActiveClassLoaders loader.
	  cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.ListParamsForRuleEvent");
	  PropertyDescriptor RefreshTreePds = new PropertyDescriptor("RefreshTree", cls);
	  PropertyDescriptor RuleNamePds = new PropertyDescriptor("RuleName", cls);
	  PropertyDescriptor EventNamesPds = new PropertyDescriptor("EventNames", cls);
	  PropertyDescriptor[] pds = {
	  RefreshTreePds,
	  RuleNamePds,
	  EventNamesPds
	  };
	  // Example: with 4 parent descriptors the array has 7 slots. The parent's fill indices 0 to
	  // 3, and RefreshTree, RuleName and EventNames fill 4, 5 and 6.
	  PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	  System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
	  System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	  return allpds;
	  } catch (Exception ex){
		  try { 
		  cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.ListParamsForRuleEvent");
		  PropertyDescriptor RefreshTreePds = new PropertyDescriptor("RefreshTree", cls);
		  PropertyDescriptor RuleNamePds = new PropertyDescriptor("RuleName", cls);
		  PropertyDescriptor EventNamesPds = new PropertyDescriptor("EventNames", cls);
		  PropertyDescriptor[] pds = {
		  RefreshTreePds,
		  RuleNamePds,
		  EventNamesPds
		  };
		  PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
		  System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		  System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
		  return allpds;
		  } catch (Exception ex2){
			  // Both attempts failed, so the caller gets an empty array, which leaves out the
			  // parent's descriptors as well.
			  return new PropertyDescriptor[0];
		  }
		  }
	  }

  /**
   *
   * @param pName java.lang.String
   * @return boolean
   */
  public boolean isContained(java.lang.String pName) {
    if (pName.equals("RefreshTree")){
      return false;
    }else if (pName.equals("RuleName")){
      return false;
    }else if (pName.equals("EventNames")){
      return false;
    }else{
      return super.isContained(pName);
    }
    }

    /**
     *
     * @param pName java.lang.String
     * @return boolean
     */
    public boolean isSimple(java.lang.String pName) {
      if (pName.equals("RefreshTree")){
        return true;
      }else if (pName.equals("RuleName")){
        return true;
      }else if (pName.equals("EventNames")){
        return true;
      }else{
        return super.isSimple(pName);
      }
      }

  /**
   * Initialize attributes and types
   */
    public void initTypes() {
      super.initTypes();
      attribTypes.put("RefreshTree", new OWBaseBeanAttributeValuePair("RefreshTree", "java.lang.Boolean"));
      attribTypes.put("RuleName", new OWBaseBeanAttributeValuePair("RuleName", "java.lang.String"));
      attribTypes.put("EventNames", new OWBaseBeanAttributeValuePair("EventNames", "com.obviro.runtime.OWSet"));
    }


  /**
   * Return the element type
   */
  public String getElementType(String pName) {
    // EventNames is the only collection here, and its elements are strings, matching the OWSet of
    // String that the event builds in its constructor.
    if (pName.equals("EventNames")){
      return "java.lang.String";
    }else{
      return super.getElementType(pName);
    }
  }



} // end class
