package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * <code>BeanInfo</code> for DeleteClassServiceParams.
 */
public class DeleteClassServiceParamsInfo extends OWBaseBeanInfo {

	    private Class cls = null;
	    private Class[] pts = null;
	    private ParameterDescriptor[] pmd = null;
	    private PropertyDescriptor[] ppd = null;

	    public static final String OW_NAME_NM = "Name";
	    public static final String OW_VERSION_NM = "Version";

	/**
	 * PropertyDescriptor(name, cls) looks up getName/setName and getVersion/setVersion on
	 * DeleteClassServiceParams. Renaming those methods makes both attempts fail, and an empty
	 * array is returned.
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors(){

		PropertyDescriptor[] pds  = null;
		PropertyDescriptor[] parentpds  = null;
		parentpds = new PropertyDescriptor[0];

		try {
			// The class is tried through this class's own loader first, then through the current
			// OWActiveClassLoaders loader. Failures are not reported.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DeleteClassServiceParams");

			PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
			PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
			pds = new PropertyDescriptor[] {NamePds,VersionPds};

			//Combine all property descriptors
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			// parentpds is always empty here, so the result is just the two own descriptors: 0 + 2
			// = 2 entries.
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

			return allpds;
		}
                catch (Exception ex) {

			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.DeleteClassServiceParams");

				PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
				PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
				pds = new PropertyDescriptor[] {NamePds,VersionPds};

				//Combine all property descriptors
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

				return allpds;
			}
                        catch (Exception ex1) {
				return new PropertyDescriptor[0];
			}
		}
	}

	/**
	* Indicates if the specified attribute is contained by value or not.
	* @param pName Name name of the attribute.
	* @return boolean True if the attribute is contained by value, false if not.
	*/
	public boolean isContained(String pName){
		// Must agree with DeleteClassServiceParams.isContained and isSimple for the same names.
		if (pName.equals(OW_NAME_NM)){
			return false;
		}

		if (pName.equals(OW_VERSION_NM)){
			return false;
		}

		return super.isContained(pName);
	}

	/**
	* Indicates if the specified attribute is simple or not.
	* @param pName Name name of the attribute.
	* @return boolean True if the attribute is simple, false if not.
	*/
	public boolean isSimple(String pName){
		if (pName.equals(OW_NAME_NM)){
			return true;
		}

		if (pName.equals(OW_VERSION_NM)){
			return true;
		}

		return super.isSimple(pName);
	}

	/** Sets the types for all simple (bean) attributes. */
	public void initTypes(){
		// The parent's types are set first. Both attributes are typed java.lang.String, matching
		// the getters and the String casts in storeProperty.
		super.initTypes();
		attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, "java.lang.String"));
		attribTypes.put(OW_VERSION_NM, new OWBaseBeanAttributeValuePair(OW_VERSION_NM, "java.lang.String"));
	}

	/**
	 * Returns the element type for vector attributes.
	 */
	public String getElementType(String ppropertyName) {
		return super.getElementType(ppropertyName);
	}

}
