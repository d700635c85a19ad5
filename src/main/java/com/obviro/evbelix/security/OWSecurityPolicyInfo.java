/*
 * Describes the bean metadata of the security policy type, which has four attributes:
 * AvailableActionsMask, DisplayName, Name and PermCollection. All four are simple and none is
 * contained, and Name is the only key attribute. Property descriptors are built by reflection
 * against the policy class, and a second class loader is tried if the first fails. initTypes
 * records each attribute's Java type name after the parent's entries. Encrypted attributes come
 * only from the parent.
 */
package com.obviro.evbelix.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWSecurityPolicyInfo extends OWBeanInfo {

	/**
	 * These attribute names are used by isContained, isSimple, initTypes and the key list. The
	 * same strings also appear as literals in getPropertyDescriptors.
	 */
	public static final String OW_AVAILABLEACTIONSMASK_NM = "AvailableActionsMask";
	public static final String OW_DISPLAYNAME_NM = "DisplayName";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_PERMCOLLECTION_NM = "PermCollection";

	private Class      		cls = null;
	private Class[]			pts = null;
	private ParameterDescriptor[]	pmd = null;

public OWSecurityPolicyInfo ()
{
	super();
	// Set after the parent constructor, so it replaces any keyType the parent assigned.
	this.keyType = 2; 
}

public PropertyDescriptor[] getPropertyDescriptors ()
{
	PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
	try {
		// The policy class is looked up through this Info class's own loader first. The catch
		// below retries with the current loader from OWActiveClassLoaders.
		cls = this.getClass().getClassLoader().loadClass ("com.obviro.evbelix.security.OWSecurityPolicy");		
		// Each PropertyDescriptor(name, class) constructor needs JavaBeans accessors for that
		// property on the loaded class. Otherwise it throws IntrospectionException, which also
		// sends control to the fallback below.
		PropertyDescriptor	AvailableActionsMaskPds = new PropertyDescriptor("AvailableActionsMask",cls);
		PropertyDescriptor	DisplayNamePds = new PropertyDescriptor("DisplayName",cls);
		PropertyDescriptor	NamePds = new PropertyDescriptor("Name",cls);
		PropertyDescriptor	PermCollectionPds = new PropertyDescriptor("PermCollection",cls);

		PropertyDescriptor[]	pds = {
			AvailableActionsMaskPds,
			DisplayNamePds,
			NamePds,
			PermCollectionPds
		};

		// parentpds is always empty here, so the result is just the four descriptors in the order
		// listed.
		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];		
		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
		System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
		return allpds;
	}
	catch (Exception ex) {
		try {
			// Builds the same descriptors with the other loader. If this also fails, an empty
			// array is returned instead of an exception.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass ("com.obviro.evbelix.security.OWSecurityPolicy");		
			PropertyDescriptor	AvailableActionsMaskPds = new PropertyDescriptor("AvailableActionsMask",cls);
			PropertyDescriptor	DisplayNamePds = new PropertyDescriptor("DisplayName",cls);
			PropertyDescriptor	NamePds = new PropertyDescriptor("Name",cls);
			PropertyDescriptor	PermCollectionPds = new PropertyDescriptor("PermCollection",cls);

			PropertyDescriptor[]	pds = {
				AvailableActionsMaskPds,
				DisplayNamePds,
				NamePds,
				PermCollectionPds
			};

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];		
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
		}
		catch (Exception ex2) {
			//This is a problem, missing the class itself
			return new PropertyDescriptor[0];		
		}
	}
}

/**
 * Name is the only key attribute, and a new Vector is built on each call.
 */
public Vector getKeyInfoVector()
{
	Vector keyInfo = new Vector();
	keyInfo.addElement(OWSecurityPolicyInfo.OW_NAME_NM);

	return keyInfo;
}

/**
 * pName must not be null, since equals is called on it. The four attributes return false, and any
 * other name is left to the parent.
 */
public boolean isContained (java.lang.String pName)
{
	if (pName.equals(OWSecurityPolicyInfo.OW_AVAILABLEACTIONSMASK_NM)) 
		return false; /* AvailableActionsMask */
	if (pName.equals(OWSecurityPolicyInfo.OW_DISPLAYNAME_NM)) 
		return false; /* DisplayName */
	if (pName.equals(OWSecurityPolicyInfo.OW_NAME_NM)) 
		return false; /* Name */
	if (pName.equals(OWSecurityPolicyInfo.OW_PERMCOLLECTION_NM)) 
		return false; /* PermCollection */

	return super.isContained(pName);
}

/**
 * All four attributes count as simple, and any other name is left to the parent. pName must not be
 * null.
 */
public boolean isSimple (java.lang.String pName)
{
	if (pName.equals(OWSecurityPolicyInfo.OW_AVAILABLEACTIONSMASK_NM)) 
		return true; /* AvailableActionsMask */
	if (pName.equals(OWSecurityPolicyInfo.OW_DISPLAYNAME_NM)) 
		return true; /* DisplayName */
	if (pName.equals(OWSecurityPolicyInfo.OW_NAME_NM)) 
		return true; /* Name */
	if (pName.equals(OWSecurityPolicyInfo.OW_PERMCOLLECTION_NM)) 
		return true; /* PermCollection */

	return super.isSimple(pName);
}

public void initTypes()
{
	// The parent's types are recorded first, so an entry below with the same name would replace
	// the parent's. Only AvailableActionsMask uses the three-argument pair with false.
	super.initTypes();

	attribTypes.put(OW_AVAILABLEACTIONSMASK_NM, new OWBaseBeanAttributeValuePair(OW_AVAILABLEACTIONSMASK_NM,"java.lang.Integer",false));
	attribTypes.put(OW_DISPLAYNAME_NM, new OWBaseBeanAttributeValuePair(OW_DISPLAYNAME_NM,"java.lang.String"));
	attribTypes.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
	attribTypes.put(OW_PERMCOLLECTION_NM, new OWBaseBeanAttributeValuePair(OW_PERMCOLLECTION_NM,"java.io.Serializable"));

}

public java.lang.String getElementType(String pAttrName)
{
	return super.getElementType(pAttrName);
}
 
/**
 * Adds no encrypted attributes of its own. It returns a new set with the parent's entries, so
 * changing the result leaves the parent's set untouched.
 */
public Set getEncryptedAttribs() 
{ 
	HashSet attribs = null;
	attribs = new HashSet(0); 

	//Set up a hashset with the attributes of this bean that are encrypted
	attribs.addAll(super.getEncryptedAttribs());
	return attribs; 
}

}
