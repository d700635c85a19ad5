/*
 * Supplies type metadata for the single ListRulesEvent attribute, RuleNames, and the event creates
 * this class by name in its getBaseBeanInfo. getPropertyDescriptors appends one descriptor after
 * the parent's, and initTypes registers RuleNames as a set after the parent's types. isContained,
 * isSimple and getElementType answer for RuleNames and pass any other name to the parent.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * OW BaseBeanInfo implementation.
 */
public class ListRulesEventInfo extends com.obviro.evbelix.webservices.BaseEventInfo
{
  public static final String OW_RULENAMES_NM = "RuleNames";
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  

  /**
   * Get typed property descriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
	  PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
	  // If this class's own loader cannot load the event class or build the descriptor, the catch
	  // retries with the OWActiveClassLoaders loader. If that also fails, an empty array is
	  // returned, which drops the parent's descriptors too.
	  try { 
	  cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.ListRulesEvent");
	  PropertyDescriptor RuleNamesPds = new PropertyDescriptor("RuleNames", cls);
	  PropertyDescriptor[] pds = {
	  RuleNamesPds
	  };
	  // Example: 4 parent descriptors give a 5-slot array, with RuleNames at index 4.
	  PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
	  System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
	  System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	  return allpds;
	  } catch (Exception ex){
		  try { 
		  cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.ListRulesEvent");
		  PropertyDescriptor RuleNamesPds = new PropertyDescriptor("RuleNames", cls);
		  PropertyDescriptor[] pds = {
		  RuleNamesPds
		  };
		  PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
		  System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		  System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
		  return allpds;
		  } catch (Exception ex2){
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
    if (pName.equals("RuleNames")){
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
      if (pName.equals("RuleNames")){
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
      attribTypes.put("RuleNames", new OWBaseBeanAttributeValuePair("RuleNames", "com.obviro.runtime.OWSet"));
    }


  /**
   * Return the element type
   */
  public String getElementType(String pName) {
    // Elements of the RuleNames set are strings, as in the OWSet of String that the event
    // constructor builds.
    if (pName.equals("RuleNames")){
      return "java.lang.String";
    }else{
      return super.getElementType(pName);
    }
  }



} // end class
