package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NPBindingDetailInfo extends OWBaseBeanInfo {
	public static final String OW_ACCESSPOINT_NM = "AccessPoint";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_KEY_NM = "Key";
	public static final String OW_URLTYPE_NM = "URLType";
	public static final String OW_TMODELINSTANCEDETAILS_NM = "TModelInstanceDetails";
	private Class cls = null;
	private Class [] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	/**
	 * This is a constructor that returns a default instance
	 */
	public NPBindingDetailInfo() {
	}

	/**
	* The method returns the PropertyDescriptors of this class
	*/
	public PropertyDescriptor[] getPropertyDescriptors(){
		// There is no parent bean, so the parent part is empty. With it, the copies below place
		// the five descriptors at indexes 0 to 4.
		PropertyDescriptor [] parentpds = new PropertyDescriptor[]{};
		try{
			 // Each name needs a matching get/set pair on NPBindingDetail, e.g. "URLType" needs
			 // getURLType and setURLType. Any failure retries with the active loader.
			 cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail");
			 PropertyDescriptor AccessPointPds = new PropertyDescriptor(OW_ACCESSPOINT_NM, cls);
			 PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			 PropertyDescriptor KeyPds = new PropertyDescriptor(OW_KEY_NM, cls);
			 PropertyDescriptor URLTypePds = new PropertyDescriptor(OW_URLTYPE_NM, cls);
			 PropertyDescriptor TModelInstanceDetailsPds = new PropertyDescriptor(OW_TMODELINSTANCEDETAILS_NM, cls);

			 // The descriptors are listed in the same order as the attributes in NPBindingDetail's
			 // constructor.
			 PropertyDescriptor[] pds = {AccessPointPds,DescriptionPds,KeyPds,URLTypePds,TModelInstanceDetailsPds};
			 PropertyDescriptor[] allpds = 
				new PropertyDescriptor[pds.length + parentpds.length];
        	 System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        	 System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			 return allpds;
		 } catch (Exception ex) {
			try{
				 cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail");
				 PropertyDescriptor AccessPointPds = new PropertyDescriptor(OW_ACCESSPOINT_NM, cls);
				 PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
				 PropertyDescriptor KeyPds = new PropertyDescriptor(OW_KEY_NM, cls);
				 PropertyDescriptor URLTypePds = new PropertyDescriptor(OW_URLTYPE_NM, cls);
				 PropertyDescriptor TModelInstanceDetailsPds = new PropertyDescriptor(OW_TMODELINSTANCEDETAILS_NM, cls);

				 PropertyDescriptor[] pds = {AccessPointPds,DescriptionPds,KeyPds,URLTypePds,TModelInstanceDetailsPds};
				 PropertyDescriptor[] allpds = 
					new PropertyDescriptor[pds.length + parentpds.length];
        		 System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        		 System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				 return allpds;
			}catch (Exception ex1) {
			// This is reached only when both loaders fail or a descriptor cannot be built.
			return new PropertyDescriptor[]{};
		}
		} 
	}

	/**
	 * The method returns true if the attribute of Bean class named by pName has a
	 * 1..N aggregation with its element type, else returns false
	 */
	public boolean isContained(String pName)
	{
		// None of the five attributes is contained, and a null pName throws NullPointerException.
		if (pName.equals(OW_ACCESSPOINT_NM))
		{
			return false;
		}
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return false;
		}
		if (pName.equals(OW_KEY_NM))
		{
			return false;
		}
		if (pName.equals(OW_URLTYPE_NM))
		{
			return false;
		}
		if (pName.equals(OW_TMODELINSTANCEDETAILS_NM))
		{
			return false;
		}

		return super.isContained(pName);
	}
	/**
	 * The method returns <code>false</code> since the attribute named by pName of
	 * Bean class is not a basic type in terms of data modeling otherwise
	 * returns <code>true</code>
	 */
	public boolean isSimple(String pName)
	{
		// The four strings are simple. The vector is not, matching isSimple in NPBindingDetail.
		if (pName.equals(OW_ACCESSPOINT_NM))
		{
			return true;
		}
		if (pName.equals(OW_DESCRIPTION_NM))
		{
			return true;
		}
		if (pName.equals(OW_KEY_NM))
		{
			return true;
		}
		if (pName.equals(OW_URLTYPE_NM))
		{
			return true;
		}
		if (pName.equals(OW_TMODELINSTANCEDETAILS_NM))
		{
			return false;
		}

		return super.isSimple(pName);
	}

	/**
	* This method is used for initialization
	*/
	public void initTypes(){
		super.initTypes();
		// These type names must agree with the getter return types of NPBindingDetail.
		attribTypes.put(
				OW_ACCESSPOINT_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_ACCESSPOINT_NM, 
				"java.lang.String"));
		attribTypes.put(
				OW_DESCRIPTION_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_DESCRIPTION_NM, 
				"java.lang.String"));
		attribTypes.put(
				OW_KEY_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_KEY_NM, 
				"java.lang.String"));
		attribTypes.put(
				OW_URLTYPE_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_URLTYPE_NM, 
				"java.lang.String"));
		attribTypes.put(
				OW_TMODELINSTANCEDETAILS_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_TMODELINSTANCEDETAILS_NM, 
				"com.obviro.runtime.OWBaseVector"));
	}	

	/**
	 * The method returns associated element type (a Bean class) of the
	 * Bean class containing the unbounded aggregation at the role named by 
	 * pName
	 */
	public String getElementType(String pName)
	{
		// Only the vector attribute has an element type, the same class its empty vector is built
		// with.
		if (pName.equals(OW_TMODELINSTANCEDETAILS_NM))
			return "com.obviro.evbelix.uddi.NPTModelInstDetails";
		else 
			return super.getElementType(pName);

	}


}
