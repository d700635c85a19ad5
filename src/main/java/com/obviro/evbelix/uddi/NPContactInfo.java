/*
 * Describes NPContact's five properties to the framework and to JavaBeans introspection.
 * getPropertyDescriptors builds a descriptor for each property from NPContact's getter and setter
 * pairs. The isContained and isSimple methods report all five as non-contained and simple, and
 * pass any other name to the superclass. initTypes records each property's declared type name, and
 * getElementType gives the element type of the three OWSet properties.
 */
package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

public class NPContactInfo extends com.obviro.runtime.OWBaseBeanInfo 
{

	/**
	 * These names repeat the attribute keys NPContact uses in its classAttribs table, so both
	 * classes answer for the same property names.
	 */
	public static final String    OW_DESCRIPTION_NM    = "Description";
	public static final String    OW_NAME_NM           = "Name";
	public static final String    OW_ADDRESSES_NM      = "Addresses";
	public static final String    OW_EMAIL_NM          = "Email";
	public static final String    OW_TELEPHONENUMBERS_NM = "TelephoneNumbers";
	
	
	/**
	 * Reassigned on every getPropertyDescriptors call to the NPContact class loaded by whichever
	 * loader succeeded.
	 */
	private Class cls = null;
	private Class pts[] = null;
	private java.beans.ParameterDescriptor [] pmd = null;
	private java.beans.PropertyDescriptor [] ppd = null; 

	public NPContactInfo() 
	{
		super();
	}


	/**
	* Returns the PropertyDescriptors defined on a bean
	*/
	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{
		// Always empty here, so allpds is just pds: its length is 0 + 5 = 5, and the second
		// arraycopy puts the five descriptors at offset 0.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
		try
		{
			// PropertyDescriptor(name, cls) looks up the getter and setter by name, such as
			// getAddresses and setAddresses for "Addresses". If the class or either method cannot
			// be found, it throws, and control moves to the fallback below.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPContact");
			java.beans.PropertyDescriptor DescriptionPds = new java.beans.PropertyDescriptor("Description", cls);
			java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor("Name", cls);
			java.beans.PropertyDescriptor AddressesPds = new java.beans.PropertyDescriptor("Addresses", cls);
			java.beans.PropertyDescriptor EmailPds = new java.beans.PropertyDescriptor("Email", cls);
			java.beans.PropertyDescriptor TelephoneNumbersPds = new java.beans.PropertyDescriptor("TelephoneNumbers", cls);
			java.beans.PropertyDescriptor[] pds = {DescriptionPds, NamePds, AddressesPds, EmailPds, TelephoneNumbersPds};
			
			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];  	
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}

		catch(Exception ex)
			{ /* fall back to the active class loader */
			try
			{
			// Retries the same construction with the framework's current class loader, for when
			// this class's own loader cannot resolve NPContact.
			cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.NPContact");
			java.beans.PropertyDescriptor DescriptionPds = new java.beans.PropertyDescriptor("Description", cls);
			java.beans.PropertyDescriptor NamePds = new java.beans.PropertyDescriptor("Name", cls);
			java.beans.PropertyDescriptor AddressesPds = new java.beans.PropertyDescriptor("Addresses", cls);
			java.beans.PropertyDescriptor EmailPds = new java.beans.PropertyDescriptor("Email", cls);
			java.beans.PropertyDescriptor TelephoneNumbersPds = new java.beans.PropertyDescriptor("TelephoneNumbers", cls);
			java.beans.PropertyDescriptor[] pds = {DescriptionPds, NamePds, AddressesPds, EmailPds, TelephoneNumbersPds};
			
			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];  	
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
			}
			catch(Exception exc)
				{ 

				// When both loaders fail, callers get an empty array instead of an exception, so
				// NPContact appears to have no properties.
				return new java.beans.PropertyDescriptor[0]; 
				}
			}
	}



	/**
	* Returns whether an attribute is a contained
	* object, i.e. is contained inside the bean.
	*/
	public boolean isContained(String pName)
	{
		// None of the five properties is contained, including the three OWSet ones.
		if(pName.equals(OW_DESCRIPTION_NM))
			return false;
		if(pName.equals(OW_NAME_NM))
			return false;
		if(pName.equals(OW_ADDRESSES_NM))
			return false;
		if(pName.equals(OW_EMAIL_NM))
			return false;
		if(pName.equals(OW_TELEPHONENUMBERS_NM))
			return false;
		// Call super
		return super.isContained(pName);
	}

	/**
	 * Returns whether an attribute is a primitive
	 * or String object.
	 * @param String pName, the name of the attribute
	 * @return boolean, true if it is primitive
	 */
	public boolean isSimple( String pName )
	{
		// The three OWSet properties also count as simple, since their elements are Strings.
		if(pName.equals(OW_DESCRIPTION_NM))
			return true;
		if(pName.equals(OW_NAME_NM))
			return true;
		if(pName.equals(OW_ADDRESSES_NM))
			return true;
		if(pName.equals(OW_EMAIL_NM))
			return true;
		if(pName.equals(OW_TELEPHONENUMBERS_NM))
			return true;
		// Call super
		return super.isSimple( pName );
	}


	public void initTypes()
	{
	
		// The superclass entries are registered first. A later put with the same key replaces that
		// entry in attribTypes.
		super.initTypes() ;

			
		attribTypes.put(OW_DESCRIPTION_NM,new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM,"java.lang.String"));
		
	attribTypes.put(OW_NAME_NM,
		 new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
	attribTypes.put(OW_ADDRESSES_NM,
		 new OWBaseBeanAttributeValuePair(OW_ADDRESSES_NM,"com.obviro.runtime.OWSet"));
	attribTypes.put(OW_EMAIL_NM,
		 new OWBaseBeanAttributeValuePair(OW_EMAIL_NM,"com.obviro.runtime.OWSet"));
	attribTypes.put(OW_TELEPHONENUMBERS_NM,
		 new OWBaseBeanAttributeValuePair(OW_TELEPHONENUMBERS_NM,"com.obviro.runtime.OWSet"));
	}

	/**
	* Type of the elements in this vector/hashtable or array
	*/
	public String getElementType(String pName)
	{
		// The String element type matches the OWSet(String class) that NPContact creates for these
		// three attributes in its constructor and setters.
		if (pName.equals(OW_ADDRESSES_NM)) {
			return "java.lang.String";
		}
		if (pName.equals(OW_EMAIL_NM)) {
			return "java.lang.String";
		}
		if (pName.equals(OW_TELEPHONENUMBERS_NM)) {
			return "java.lang.String";
		}
		else
		return super.getElementType(pName); 
	}
	
}
