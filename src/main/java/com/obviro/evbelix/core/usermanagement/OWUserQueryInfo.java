/*
 * Bean metadata for the user query. It describes OWUserQuery's FirstName, LastName and UserId
 * properties as property descriptors and reports them as simple and non-contained. It also
 * registers each as java.lang.String in the inherited attribTypes map. Descriptors are built after
 * loading the query class through this class's own loader, or through the active class loader if
 * that attempt fails. If both attempts fail, an empty array is returned.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

@SuppressWarnings({"unchecked"})
public class OWUserQueryInfo extends OWBaseBeanInfo {
private Class cls=null;
private Class[] pts=null;
private ParameterDescriptor[] pmd=null;
private PropertyDescriptor[] ppd=null;
public PropertyDescriptor[] getPropertyDescriptors()
{
	// The parent array stays empty, so the merge below yields just the three local descriptors in
	// declared order.
	PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try {
	PropertyDescriptor FirstNamePds = null;
	PropertyDescriptor LastNamePds = null;
	PropertyDescriptor UserIdPds = null;
	// PropertyDescriptor looks up matching getter and setter methods on the loaded class, so
	// renaming one of them in OWUserQuery makes this path throw.
	cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserQuery");
	FirstNamePds = new PropertyDescriptor("FirstName",cls);
	LastNamePds = new PropertyDescriptor("LastName",cls);
	UserIdPds = new PropertyDescriptor("UserId",cls);
	PropertyDescriptor[] pds = new PropertyDescriptor[] {
		FirstNamePds,
		LastNamePds,
		UserIdPds
	        };
	// Parent descriptors come first, then these three; with the empty parent array the result has
	// length 3.
	PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length + parentpds.length];
	System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
	System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
	return allpds;
            } catch (Exception ex) {
				try{
			PropertyDescriptor FirstNamePds=null;
			PropertyDescriptor LastNamePds=null;
			PropertyDescriptor UserIdPds=null;
			// Repeats the same construction with the class loader from OWActiveClassLoaders, for
			// when the query class is not visible to this class's own loader.
			cls=OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.core.usermanagement.OWUserQuery" );
			FirstNamePds = new PropertyDescriptor( "FirstName", cls );
			LastNamePds = new PropertyDescriptor( "LastName", cls );
			UserIdPds = new PropertyDescriptor( "UserId", cls );
			PropertyDescriptor[] pds = new PropertyDescriptor[] {
				FirstNamePds,
				LastNamePds,
				UserIdPds
			};
			PropertyDescriptor[] allpds=new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;	
				} catch (Exception ex2) {
					// Both attempts failed; callers get an empty array instead of an exception.
					return new PropertyDescriptor[] {};
				}
			}
}
	// These names must equal the constants in OWUserQuery, or the lookups below and the descriptor
	// names stop matching.
	public static final String OW_USERID_NM = "UserId";
	public static final String OW_FIRSTNAME_NM = "FirstName";
	public static final String OW_LASTNAME_NM = "LastName";

	public  boolean isContained(String pName){

		if (pName.equals(OW_FIRSTNAME_NM))
			return false;
		if (pName.equals(OW_LASTNAME_NM))
			return false;
		if (pName.equals(OW_USERID_NM))
			return false;
		else
					
			return super.isContained(pName);
	}
	public  boolean isSimple(String pName){

		if (pName.equals(OW_FIRSTNAME_NM))
			return true;
		if (pName.equals(OW_LASTNAME_NM))
			return true;
		if (pName.equals(OW_USERID_NM))
			return true;
		else
					
			return super.isSimple(pName);
	}

	public void initTypes(){
	
		// The parent's types are registered first, then the three string attributes.
		super.initTypes();
		attribTypes.put(OW_FIRSTNAME_NM, 
				new OWBaseBeanAttributeValuePair(OW_FIRSTNAME_NM, "java.lang.String"));

		attribTypes.put(OW_LASTNAME_NM, 
				new OWBaseBeanAttributeValuePair(OW_LASTNAME_NM, "java.lang.String"));

		attribTypes.put(OW_USERID_NM, 
				new OWBaseBeanAttributeValuePair(OW_USERID_NM, "java.lang.String"));

	}
	public String getElementType(String pName){
		return super.getElementType(pName);
	}
}
