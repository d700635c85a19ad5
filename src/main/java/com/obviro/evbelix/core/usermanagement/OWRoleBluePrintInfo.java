/*
 * Supplies bean metadata for the role blueprint. getPropertyDescriptors builds JavaBeans
 * descriptors for Description, Name and RoleId. isContained and isSimple mark those three names as
 * simple and not contained, and pass any other name to the superclass. initTypes registers each of
 * the three as java.lang.String. Descriptor lookup tries this class's own class loader first, then
 * the loader from OWActiveClassLoaders, and returns an empty array if both fail.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.PropertyDescriptor;

public class OWRoleBluePrintInfo extends OWBaseBeanInfo{
public final static String OW_DESCRIPTION_NM = "Description";
public final static String OW_NAME_NM = "Name";
public final static String OW_ROLEID_NM = "RoleId";
	private java.lang.Class cls=null;
    private java.lang.Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd= null;
    private java.beans.PropertyDescriptor[] ppd = null;
	public OWRoleBluePrintInfo() { }





public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{
// parentpds is always empty here, so the merged result holds only the three local descriptors in
// the order Description, Name, RoleId; the arraycopy steps would place any parent entries ahead of
// them.
java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
//enter the property descriptors in the class for this class
try{
	
	 cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint");
	 PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
	 PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
	 PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId", cls);
	 
 PropertyDescriptor[]  pds = new PropertyDescriptor[] {DescriptionPds, NamePds, RoleIdPds};
 PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
 System.arraycopy(parentpds,0,allpds,0,parentpds.length);
 System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
 return allpds;
}
catch(Exception ex){
// Reached when the first loader cannot find the class or a descriptor cannot be built, for example
// when the standard getX/setX pair for a property is missing.
try{
 cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint");
 PropertyDescriptor DescriptionPds = new PropertyDescriptor("Description", cls);
 PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
 PropertyDescriptor RoleIdPds = new PropertyDescriptor("RoleId", cls);
 
 PropertyDescriptor[]  pds = new PropertyDescriptor[] {DescriptionPds, NamePds, RoleIdPds};
 PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
 System.arraycopy(parentpds,0,allpds,0,parentpds.length);
 System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
 return allpds;
}
 catch (Exception e){	    	
 // The second failure is swallowed, so callers receive zero descriptors instead of an exception.
 return new java.beans.PropertyDescriptor[]{};
 }
}
}
public boolean isContained(String pName) {
    if (pName.equals("Description")) return false;
	if (pName.equals("Name")) return false;
	if (pName.equals("RoleId")) return false;
	return super.isContained(pName);
}
public boolean isSimple(String pName) {
    if (pName.equals("Description")) return true;
	if (pName.equals("Name")) return true;
	if (pName.equals("RoleId")) return true;
	return super.isSimple(pName);
}
/**
 * The superclass types are registered first, and the three String entries are added after them.
 */
public void initTypes(){
		super.initTypes();
	attribTypes.put("Description", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", "java.lang.String")); 
	attribTypes.put("Name", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", "java.lang.String")); 
	attribTypes.put("RoleId", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("RoleId", "java.lang.String")); 
	}
	public String getElementType(String pName){
	return super.getElementType(pName);
}

}
