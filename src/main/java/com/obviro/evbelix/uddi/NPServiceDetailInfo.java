/*
 * Describes NPServiceDetail's five attributes to the runtime and to JavaBeans introspection.
 * getPropertyDescriptors builds one descriptor per attribute against the bean class. It loads that
 * class with this class's loader first, then with the currently active loader, and returns an
 * empty array if both fail. initTypes registers each attribute's Java type name, and
 * getElementType names the element class of the two vector attributes.
 */
package com.obviro.evbelix.uddi;

import java.beans.PropertyDescriptor;

@SuppressWarnings("unchecked")
public class NPServiceDetailInfo extends com.obviro.runtime.OWBaseBeanInfo {
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_KEY_NM = "Key";
  public static final String OW_NAME_NM = "Name";
  public static final String OW_BINDINGDETAILS_NM = "BindingDetails";
  public static final String OW_CLASSIFICATIONS_NM = "Classifications";
  public NPServiceDetailInfo()
  {
    super();
  }
  /**
   * Holds the bean class loaded by the most recent getPropertyDescriptors call.
   */
  private java.lang.Class cls = null;
  private java.lang.Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;
  public PropertyDescriptor[] getPropertyDescriptors()
  {
  // Starts empty, so the result holds only the five descriptors built here.
  PropertyDescriptor[] parentpds = new PropertyDescriptor[]{
};
	try {
      	cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceDetail");
      // PropertyDescriptor(name, class) looks for the standard get and set accessors and throws
      // IntrospectionException if they are missing, which sends control to the fallback below.
      java.beans.PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
      java.beans.PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);
      java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
      java.beans.PropertyDescriptor BindingDetailsPds = new PropertyDescriptor("BindingDetails", cls);
      java.beans.PropertyDescriptor ClassificationsPds = new PropertyDescriptor("Classifications", cls);
      java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[]{DescriptionPds,KeyPds,NamePds,BindingDetailsPds,ClassificationsPds};
      // Parent descriptors come first, then this class's; with 0 parent and 5 own descriptors the
      // array has five slots.
      PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
	}catch(Exception ex) {
		// retry with the currently active class loader
		try {
      	// Same construction as above, but the bean class comes from the currently active class
      	// loader.
      	cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceDetail");
      java.beans.PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
      java.beans.PropertyDescriptor KeyPds = new PropertyDescriptor("Key", cls);
      java.beans.PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
      java.beans.PropertyDescriptor BindingDetailsPds = new PropertyDescriptor("BindingDetails", cls);
      java.beans.PropertyDescriptor ClassificationsPds = new PropertyDescriptor("Classifications", cls);
      java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[]{DescriptionPds,KeyPds,NamePds,BindingDetailsPds,ClassificationsPds};
      PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
	} catch (Exception exc) {
      // Both attempts failed, so callers get no descriptors instead of an exception.
      return new PropertyDescriptor[0];
    }
  }
}
  /**
   * Gives the same answers as NPServiceDetail.isContained for the five attribute names.
   */
  public boolean isContained(java.lang.String pName)
    {
		if (pName.equals("Description"))
		    return false;
		if (pName.equals("Key"))
		    return false;
		if (pName.equals("Name"))
		    return false;
      if( pName.equals("BindingDetails"))
          return false;
		if( pName.equals("Classifications"))
		    return false;
        return super.isContained(pName);
     }
  
    //isSimple
    public boolean isSimple(java.lang.String pName)
    {
      // Only the three strings are simple, matching the bean's own isSimple.
      if (pName.equals("Description"))
        return true; 
      if (pName.equals(   "Key"))
        return true; 
      if (pName.equals(   "Name"))
        return true; 
      if( pName.equals("BindingDetails"))
          return false;
      if( pName.equals( "Classifications"))
          return false;
       return super.isSimple(pName);
    }
  
    /**
     * Calls the superclass first so inherited entries exist, then maps each attribute to its type
     * name. Both vectors are recorded as OWBaseVector, and getElementType supplies their element
     * classes.
     */
    public void initTypes()
    {
     super.initTypes();
     attribTypes.put("Description", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
     attribTypes.put("Key", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Key", "java.lang.String"));
     attribTypes.put("Name", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
     attribTypes.put("BindingDetails", new com.obviro.runtime.OWBaseBeanAttributeValuePair("BindingDetails", "com.obviro.runtime.OWBaseVector"));
     attribTypes.put("Classifications", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Classifications", "com.obviro.runtime.OWBaseVector"));
    }
  
    /**
     * Element class names for the two vector attributes; other names defer to the superclass.
     */
    public java.lang.String getElementType(String pName)
    {
        if (pName.equals("BindingDetails")) {
          return "com.obviro.evbelix.uddi.NPBindingDetail";
        }
        if (pName.equals("Classifications")) {
          return "com.obviro.evbelix.uddi.NPClassification";
        }
    return super.getElementType(pName);
    }
  
}
