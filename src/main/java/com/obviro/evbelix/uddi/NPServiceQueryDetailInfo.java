/*
 * Adds the BusinessDetail attribute to NPServiceDetailInfo's metadata. getPropertyDescriptors
 * places the parent's descriptors first and appends one for BusinessDetail, trying this class's
 * loader before the currently active one. initTypes records the attribute's bean type, and the
 * other overrides handle BusinessDetail before deferring to the parent.
 */
package com.obviro.evbelix.uddi;

import java.beans.PropertyDescriptor;

@SuppressWarnings("unchecked")
public class NPServiceQueryDetailInfo extends NPServiceDetailInfo {
  public NPServiceQueryDetailInfo()
  {
    super();
  }
  private java.lang.Class cls = null;
  private java.lang.Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;
  public PropertyDescriptor[] getPropertyDescriptors()
  {
  // Inherited descriptors are gathered before the try; with the parent's five, the result has six
  // entries with BusinessDetail last.
  PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
	try {
      	cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceQueryDetail");
      java.beans.PropertyDescriptor BusinessDetailPds = new PropertyDescriptor("BusinessDetail", cls);
      java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[]{BusinessDetailPds};
      PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
	}catch(Exception ex) {
		// retry with the currently active class loader
		try {
      	// Fallback using the currently active class loader, reusing the parent descriptors
      	// gathered earlier.
      	cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPServiceQueryDetail");
      java.beans.PropertyDescriptor BusinessDetailPds = new PropertyDescriptor("BusinessDetail", cls);
      java.beans.PropertyDescriptor[] pds = new PropertyDescriptor[]{BusinessDetailPds};
      PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length+parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
	} catch (Exception exc) {
      // Both loaders failed, so the inherited descriptors are dropped as well and the result is
      // empty.
      return new PropertyDescriptor[0];
    }
  }
}
  public boolean isContained(java.lang.String pName)
    {
	    if( pName.equals("BusinessDetail"))
          return false;
        return super.isContained(pName);
     }
  
    //isSimple
    public boolean isSimple(java.lang.String pName)
    {
       if( pName.equals("BusinessDetail"))
          return false;
       return super.isSimple(pName);
    }
  
    public void initTypes()
    {
     super.initTypes();
     // Records BusinessDetail with the bean class name as its type, after the parent's entries.
     attribTypes.put("BusinessDetail", new com.obviro.runtime.OWBaseBeanAttributeValuePair("BusinessDetail", "com.obviro.evbelix.uddi.NPBusinessServiceDetail"));
    }
  
    /**
     * BusinessDetail is not a vector, so element types come only from the parent.
     */
    public java.lang.String getElementType(String pName)
    {
    return super.getElementType(pName);
    }
  public static final String OW_BUSINESSDETAIL_NM = "BusinessDetail";
}
