package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetRegisteredInfoEventInfo extends PublishToUDDIEventInfo {
	public static final String OW_REGISTEREDBUSINESSES_NM = "RegisteredBusinesses";
	public static final String OW_REGISTEREDTMODELS_NM = "RegisteredTModels";
	private Class cls = null;
	private Class [] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	/**
	 * This is a constructor that returns a default instance
	 */
	public GetRegisteredInfoEventInfo() {
	}

	/**
	* The method returns the parent PropertyDescriptors followed by those of this class
	*/
	public PropertyDescriptor[] getPropertyDescriptors(){
		PropertyDescriptor [] parentpds = super.getPropertyDescriptors();
		try{
			 // Descriptors are built against this class's own loader first.
			 // PropertyDescriptor(name, class) needs a getter and setter on GetRegisteredInfoEvent
			 // for each name, e.g. getRegisteredBusinesses and setRegisteredBusinesses; any
			 // failure falls through to the second loader.
			 cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.GetRegisteredInfoEvent");
			 PropertyDescriptor RegisteredBusinessesPds = new PropertyDescriptor(OW_REGISTEREDBUSINESSES_NM, cls);
			 PropertyDescriptor RegisteredTModelsPds = new PropertyDescriptor(OW_REGISTEREDTMODELS_NM, cls);

			 PropertyDescriptor[] pds = {RegisteredBusinessesPds,RegisteredTModelsPds};
			 PropertyDescriptor[] allpds = 
				new PropertyDescriptor[pds.length + parentpds.length];
        	 // The parent descriptors come first. With 3 parent entries the result has 5, and the
        	 // two attributes of this class sit at indexes 3 and 4.
        	 System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        	 System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			 return allpds;
		 } catch (Exception ex) {
			try{
				 // This is the second attempt, through the currently active loader. If it also
				 // fails the whole array is empty, so the parent descriptors are lost as well.
				 cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.GetRegisteredInfoEvent");
				 PropertyDescriptor RegisteredBusinessesPds = new PropertyDescriptor(OW_REGISTEREDBUSINESSES_NM, cls);
				 PropertyDescriptor RegisteredTModelsPds = new PropertyDescriptor(OW_REGISTEREDTMODELS_NM, cls);

				 PropertyDescriptor[] pds = {RegisteredBusinessesPds,RegisteredTModelsPds};
				 PropertyDescriptor[] allpds = 
					new PropertyDescriptor[pds.length + parentpds.length];
        		 System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        		 System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				 return allpds;
			}catch (Exception ex1) {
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
		// Neither vector attribute is contained or simple. A null pName throws
		// NullPointerException here.
		if (pName.equals(OW_REGISTEREDBUSINESSES_NM))
		{
			return false;
		}
		if (pName.equals(OW_REGISTEREDTMODELS_NM))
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
		if (pName.equals(OW_REGISTEREDBUSINESSES_NM))
		{
			return false;
		}
		if (pName.equals(OW_REGISTEREDTMODELS_NM))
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
		attribTypes.put(
				OW_REGISTEREDBUSINESSES_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_REGISTEREDBUSINESSES_NM, 
				"com.obviro.runtime.OWBaseVector"));
		attribTypes.put(
				OW_REGISTEREDTMODELS_NM, 
				new OWBaseBeanAttributeValuePair(
				OW_REGISTEREDTMODELS_NM, 
				"com.obviro.runtime.OWBaseVector"));
	}	

	/**
	 * The method returns associated element type (a Bean class) of the
	 * Bean class containing the unbounded aggregation at the role named by 
	 * pName
	 */
	public String getElementType(String pName)
	{
		// These are the element classes held by the two OWBaseVector attributes declared in
		// initTypes.
		if (pName.equals(OW_REGISTEREDBUSINESSES_NM))
			return "com.obviro.evbelix.uddi.NPBusinessDetail";
		else if (pName.equals(OW_REGISTEREDTMODELS_NM))
			return "com.obviro.evbelix.uddi.NPTModelDetails";
		else 
			return super.getElementType(pName);

	}


}
