package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;

/**
 * Class RuleParamSetBeanInfo is used to provide
 * access to beaninfo for this base bean 
 * class.
 *  
 */
public class GetAllStaticClassServiceNamesParamsInfo extends com.obviro.runtime.OWBaseBeanInfo {

	 /* Class used to provide bean info for this class*/
	 private Class cls = null;
	 
	 /* Parameter types */
	 private Class pts[] = null;
	 
	 /* Parameter descriptors */
	 private java.beans.ParameterDescriptor pmd[] = null;
	 
	 /* Property descriptors */
	 private java.beans.PropertyDescriptor ppd[] = null;

    /** Static names for all public out parameters */
    public static final java.lang.String OW_NAMES_NM = "Names";


    
	 
  	/**
	 * Constructor for setting up the OWBaseBeanInfo object
	 */

    public GetAllStaticClassServiceNamesParamsInfo() { // Public constructor GetAllStaticClassServiceNamesParamsInfo
        super();
	} // end GetAllStaticClassServiceNamesParamsInfo


	

    /**
	 * getPropertyDescriptors
	 * @return    properties
	 */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors () {
	 	
		// Stays empty and fills the leading slots of the array built below, so the result holds
		// only the Names descriptor.
		java.beans.PropertyDescriptor Namespds[] = new java.beans.PropertyDescriptor[0];
		try {
			cls = this.getClass();
            ClassLoader loader = cls.getClassLoader();
            // The parameter set class is first loaded through the loader that loaded this info
            // class.
            cls = loader.loadClass("com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParams");

			// The java.beans constructor looks for getNames and setNames on that class and throws
			// IntrospectionException if either is missing.
			java.beans.PropertyDescriptor NamesPds = new java.beans.PropertyDescriptor(OW_NAMES_NM,cls);
			java.beans.PropertyDescriptor pds[] = new java.beans.PropertyDescriptor[] {NamesPds};

			// The array size is 1 + 0 = 1: the empty prefix is copied first, then the Names
			// descriptor.
			java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + Namespds.length ];
			System.arraycopy(Namespds,0,allpds,0,Namespds.length);
			System.arraycopy(pds,0,allpds,Namespds.length,pds.length);
			return allpds;

		} catch (Exception ex) {
         // If the first attempt fails for any reason, the same steps are repeated with the
         // currently active class loader.
         try {
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticClassServiceNamesParams");

			java.beans.PropertyDescriptor NamesPds = new java.beans.PropertyDescriptor(OW_NAMES_NM,cls);
			java.beans.PropertyDescriptor pds[] = new java.beans.PropertyDescriptor[] {NamesPds};

			java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + Namespds.length ];
			System.arraycopy(Namespds,0,allpds,0,Namespds.length);
			System.arraycopy(pds,0,allpds,Namespds.length,pds.length);
			return allpds;

         } catch ( Exception ex2 ) {
            // If both loaders fail, an empty array is returned instead of an exception.
            return new java.beans.PropertyDescriptor[0];
         }
		}
	}
	
    /**
     * Returns a boolean value that is true if the property is the 
     * name of a bean container (<i>e.g.</i>, OWVector or OWHashtable), 
     * OWString or OWCollection, and if this property
     * is used in a Rule Language statement. For non-container attributes, this method
     * returns false.
     * @param pName of property to be checked as a contained property
     * @return true, if the property shall be treated as a contained property
     */
    public boolean isContained(java.lang.String pName) { 
        // Names is a plain string, so this class gives the same answers here and in isSimple as
        // the parameter set bean.
        if (pName.equals(OW_NAMES_NM)) {
            return false;
        }
        return super.isContained(pName);
    }

     /**
     * Returns a boolean value that is true if the property is the 
     * name of a simple attribute,
     * and if this property is used in a Rule Language statement. 
     * @param pName a String object that is the name of the property
     * @return boolean true, if the property is a simple attribute
     */
    public boolean isSimple(java.lang.String pName) { 
        if (pName.equals(OW_NAMES_NM)) {
            return true;
        }
        return super.isSimple(pName);
    }

     /**
	  * Adds names, types and class names of attributes to hash tables
	  */
	public void initTypes() {  // Public method initTypes
 		String className = null;
		String key = null;
		super.initTypes();
		// Attribute Names
		className = "java.lang.String";
		key = OW_NAMES_NM;
		// Records Names as java.lang.String, which agrees with isSimple returning true for it.
		attribTypes.put(key, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_NAMES_NM,className));
	} // End of method InitTypes


    /**
     * Method getElementType
     *
     * @param     pName
     * @return    String
     *
     */
    public String getElementType(String pName) {
        return super.getElementType(pName);
    }

}
