package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

/**
****************************************************************************************************
*<br>Description: Class -- com.obviro.evbelix.uddi.PublishToUDDIEventInfo used for doing further initialization for new instances.
*/
public class PublishToUDDIEventInfo extends OWBaseBeanInfo{
	
	
	
	
	/**
	 * These names must match the bean's accessor names, since each PropertyDescriptor below is
	 * built from them. isContained, isSimple and initTypes repeat the same names as literals, so a
	 * rename has to be made there too.
	 */
	public static final  String OW_AUTHSTRING_NM = "AuthString";
	 
	
	public static final  String OW_DEBUGON_NM = "DebugOn";
	 
	
	public static final  String OW_INQUIRYURL_NM = "InquiryURL";
	 
	
	public static final  String OW_PASSWORD_NM = "Password";
	 
	
	public static final  String OW_PUBLISHURL_NM = "PublishURL";
	 
	
	public static final  String OW_STATUS_NM = "Status";
	 
	
	public static final  String OW_USERID_NM = "UserID";
	 
	/**
	 * Reassigned on every getPropertyDescriptors call. It holds the class from whichever loader
	 * last succeeded.
	 */
	private Class cls = null;

	private Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;
      
	/**
	*description: Get JavaBeans PropertyDescriptors for a Bean
	*@return  java.beans.PropertyDescriptor[]  : getPropertyDescriptors returns the PropertyDescriptors for a Bean
	*/
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
		// Always empty here, so the merged result holds only this bean's seven descriptors: 0 + 7
		// = 7 entries.
		java.beans.PropertyDescriptor parentpds[] = new java.beans.PropertyDescriptor[0];


		//First try to load the class using the application classloader. 
		try{
		// Any exception in this block moves on to the second loader. That includes a class that
		// cannot be found and a PropertyDescriptor that cannot resolve the accessors for a name.
		cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.PublishToUDDIEvent");
		java.beans.PropertyDescriptor AuthStringPds = new java.beans.PropertyDescriptor ( OW_AUTHSTRING_NM, cls );
		java.beans.PropertyDescriptor DebugOnPds = new java.beans.PropertyDescriptor ( OW_DEBUGON_NM, cls );
		java.beans.PropertyDescriptor InquiryURLPds = new java.beans.PropertyDescriptor ( OW_INQUIRYURL_NM, cls );
		java.beans.PropertyDescriptor PasswordPds = new java.beans.PropertyDescriptor ( OW_PASSWORD_NM, cls );
		java.beans.PropertyDescriptor PublishURLPds = new java.beans.PropertyDescriptor ( OW_PUBLISHURL_NM, cls );
		java.beans.PropertyDescriptor StatusPds = new java.beans.PropertyDescriptor ( OW_STATUS_NM, cls );
		java.beans.PropertyDescriptor UserIDPds = new java.beans.PropertyDescriptor ( OW_USERID_NM, cls );
		
			// Keep this order identical to the list in the fallback branch, so both loaders return
			// descriptors in the same order.
			java.beans.PropertyDescriptor pds[] = {
				AuthStringPds,
				DebugOnPds,
				InquiryURLPds,
				PasswordPds,
				PublishURLPds,
				StatusPds,
				UserIDPds
			};

			// Parent descriptors come first and this bean's own descriptors follow, for example 0
			// parent + 7 own gives indices 0 to 6.
			java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch(Exception e){
			// If this failed try to load the class using the active extension classloader.
			try{

				// This second attempt builds exactly the same seven descriptors, only with the
				// class from the active extension loader.
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.PublishToUDDIEvent");
				java.beans.PropertyDescriptor AuthStringPds = new java.beans.PropertyDescriptor ( OW_AUTHSTRING_NM, cls );
				java.beans.PropertyDescriptor DebugOnPds = new java.beans.PropertyDescriptor ( OW_DEBUGON_NM, cls );
				java.beans.PropertyDescriptor InquiryURLPds = new java.beans.PropertyDescriptor ( OW_INQUIRYURL_NM, cls );
				java.beans.PropertyDescriptor PasswordPds = new java.beans.PropertyDescriptor ( OW_PASSWORD_NM, cls );
				java.beans.PropertyDescriptor PublishURLPds = new java.beans.PropertyDescriptor ( OW_PUBLISHURL_NM, cls );
				java.beans.PropertyDescriptor StatusPds = new java.beans.PropertyDescriptor ( OW_STATUS_NM, cls );
				java.beans.PropertyDescriptor UserIDPds = new java.beans.PropertyDescriptor ( OW_USERID_NM, cls );
				
                    java.beans.PropertyDescriptor pds[] = {
				AuthStringPds,
				DebugOnPds,
				InquiryURLPds,
				PasswordPds,
				PublishURLPds,
				StatusPds,
				UserIDPds
                    };

					java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + parentpds.length];

					System.arraycopy(parentpds,0,allpds,0,parentpds.length);
					System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

				return allpds;
			}
			catch(Exception ex2){
			}
		}//end of catch

		// Since both loaders failed cannot resolve the class so jus return an empty array
		return new java.beans.PropertyDescriptor[0];
	}


	/**
	*description: Check if an attribute is defined in the bean
	*@param pName :String : name of the attribute to check
	*@return  boolean  : returns true if the attribute is defined in the bean otherwise returns false
	*/
	public boolean isContained(String pName) {

		// Each of this bean's own attributes is reported as not contained, and every other name is
		// answered by the base class. A null pName throws NullPointerException before the base
		// class is reached.
		if (pName.equals("AuthString")) {
			return false;
		}

		if (pName.equals("DebugOn")) {
			return false;
		}

		if (pName.equals("InquiryURL")) {
			return false;
		}

		if (pName.equals("Password")) {
			return false;
		}

		if (pName.equals("PublishURL")) {
			return false;
		}

		if (pName.equals("Status")) {
			return false;
		}

		if (pName.equals("UserID")) {
			return false;
		}

		return super.isContained(pName);		
	}


	/**
	*description: Check if an attribute is defined as simple attribute in the bean
	*@param pName :String  :name of the attribute to check
	*@return   boolean : returns true if the attribute is defined as simple attribute in the bean otherwise returns false
	*/
	public boolean isSimple(String pName) {

		// All seven own attributes are simple, which mirrors isContained returning false for them.
		// Other names go to the base class.
		if (pName.equals("AuthString")) {
			return true;
		}

		if (pName.equals("DebugOn")) {
			return true;
		}

		if (pName.equals("InquiryURL")) {
			return true;
		}

		if (pName.equals("Password")) {
			return true;
		}

		if (pName.equals("PublishURL")) {
			return true;
		}

		if (pName.equals("Status")) {
			return true;
		}

		if (pName.equals("UserID")) {
			return true;
		}

		return super.isSimple(pName);		
	}

	/**
	*description: Add Attributes & values to global HashTables
	*/
	public void initTypes() {
		// The base entries are registered first. A put with the same key below therefore replaces
		// the base entry.
		super.initTypes();
		//Add Attributes to global HashTable;
		attribTypes.put("AuthString",new OWBaseBeanAttributeValuePair("AuthString","java.lang.String"));
		// DebugOn is typed Boolean and Status is typed Integer. The other five attributes are
		// Strings.
		attribTypes.put("DebugOn",new OWBaseBeanAttributeValuePair("DebugOn","java.lang.Boolean"));
		attribTypes.put("InquiryURL",new OWBaseBeanAttributeValuePair("InquiryURL","java.lang.String"));
		attribTypes.put("Password",new OWBaseBeanAttributeValuePair("Password","java.lang.String"));
		attribTypes.put("PublishURL",new OWBaseBeanAttributeValuePair("PublishURL","java.lang.String"));
		attribTypes.put("Status",new OWBaseBeanAttributeValuePair("Status","java.lang.Integer"));
		attribTypes.put("UserID",new OWBaseBeanAttributeValuePair("UserID","java.lang.String"));

	}	



    /**
     *description: Method to get the Datatype of BeanElement while used as Subelement in DOM Application.
	*@param pName :String  :name of the attribute
	*@return   String : returns attribute type
     */
	public String getElementType(String pName) {


		// This bean defines no element types of its own, so every name is resolved by the base
		// class.
		return super.getElementType(pName);		

	}

	


	/*
	*description: getOWDefault returns a String containing the Default value for a 
	*specified property, as set in Extended Attribute Editor.
	*@return String a String containing the expression as set in the Extended Attribute Editor.
	*Returns the empty String if no value has been set, but it does not have to be trimmed
	*It throws an Exception if the passed in property is unknown
	*@param  pString  - String  - Name of the property for which we want to return the default expression
	 * @throws OWExtendedAttributeNotFoundException - thrown in case of an exception in getting the result
	*/
	public String getOWDefault(String pString) throws  com.obviro.runtime.OWExtendedAttributeNotFoundException {
		
		// Only Password and UserID have defaults here. Any other name goes to the base class,
		// which may throw OWExtendedAttributeNotFoundException.
		if( pString.equals("Password")  ){
	 		
	 		return String.valueOf("PASSWORD_PLACEHOLDER");
	 	}
 	
	 	if( pString.equals("UserID")  ){
	 		
	 		return String.valueOf("uddiPublisher");
	 	}

	 return super.getOWDefault(pString);
	}

	/**
	*description : getOWDefaultNoExp - A version of getOWDefault, when there is no need to avoid Exceptions
	* for absent property defaults.
	* This will not throw an Exception and is easier to use than getOWDefault

	* Returns a String containing the Default value for a specified property.
	* @param pString  - String in the property Name
	* @return String for the Expression as set in the extended Attribute Editor
	*/
	public String getOWDefaultNoExp(String pString) {
		 	
	 	// These values must stay equal to those returned by getOWDefault for the same names.
	 	if( pString.equals("Password")  ){
	 		return String.valueOf("PASSWORD_PLACEHOLDER");
	 	}
 	
	 	if( pString.equals("UserID")  ){
	 		return String.valueOf("uddiPublisher");
	 	}

	 	return super.getOWDefaultNoExp(pString);
	}

}
