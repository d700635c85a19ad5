/*
 * Describes the two OWUserRole attributes to the bean runtime. It builds JavaBeans property
 * descriptors for RoleOID and UserOID, marks both as simple, non-contained java.lang.String
 * attributes, and passes the superclass's encrypted-attribute set through unchanged. The
 * descriptors are built by loading OWUserRole by name, first through this class's own loader and
 * then through the currently active loader.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

/**
 * OWUserRoleInfo.Java. This class describe the attributes of the entity <code>OWUserRole</code>. <p>
 * 
 */
public class OWUserRoleInfo extends OWBeanInfo
{

	public static final String OW_ROLEOID_NM = "RoleOID";
	public static final String OW_USEROID_NM = "UserOID";

	/**
	 * Holds the class loaded by the most recent getPropertyDescriptors call.
	 */
	private Class cls= null;
	private Class[] pts = null;
	private ParameterDescriptor pmd[] = null;

	/**
	 * @private
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Always empty, so the result holds only this class's two descriptors: RoleOID at index 0
		// and UserOID at index 1.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserRole");
		// The JavaBeans introspector looks for getRoleOID and a one-argument setRoleOID on the
		// loaded class; a missing accessor throws and leads to the retry below.
		PropertyDescriptor RoleOIDPds = new PropertyDescriptor(OW_ROLEOID_NM ,cls);
		PropertyDescriptor UserOIDPds = new PropertyDescriptor(OW_USEROID_NM ,cls);
		PropertyDescriptor[] pds =
		{
			RoleOIDPds,
			UserOIDPds
		};

		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+ parentpds.length];
		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
		System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
		return allpds;
		} catch (Exception ex) {
		// Retry with the currently active class loader
		try
{
			// Reached when loading or introspection through the own loader fails; the same
			// construction is repeated with the active loader.
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.usermanagement.OWUserRole");
		PropertyDescriptor RoleOIDPds = new PropertyDescriptor(OW_ROLEOID_NM ,cls);
		PropertyDescriptor UserOIDPds = new PropertyDescriptor(OW_USEROID_NM ,cls);
		PropertyDescriptor[] pds =
		{
			RoleOIDPds,
			UserOIDPds
		};

		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+ parentpds.length];
		System.arraycopy(parentpds,0,allpds,0,parentpds.length);
		System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
		return allpds;
		} catch (Exception ex2) {
		}
			// If both attempts fail, the exceptions are dropped and an empty array is returned, so
			// callers see no properties rather than an error.
			return new PropertyDescriptor[0];

	}
	}

	/**
	 * @private
	 */
	public boolean isContained(String PropertyName)
	{
		// Both attributes count as values held directly by the object; every other name is
		// answered by the superclass.
		if( PropertyName.equals(OW_ROLEOID_NM) )
		{
			return false;
		}
		if( PropertyName.equals(OW_USEROID_NM) )
		{
			return false;
		}
		
		return super.isContained(PropertyName);
	}

	/**
	 * @private
	 */
	public boolean isSimple(String PropertyName)
	{
		if( PropertyName.equals(OW_ROLEOID_NM) )
		{
			return true;
		}
		if( PropertyName.equals(OW_USEROID_NM) )
		{
			return true;
		}
	
		return super.isSimple(PropertyName);
	}


	/**
	 * Registers the types of the RoleOID and UserOID attributes.
	 */
	public void initTypes()
	{
		super.initTypes();
		// Type names are given as strings and keyed by the same names OWUserRole uses in its
		// attribute map.
		attribTypes.put(OW_ROLEOID_NM ,new OWBaseBeanAttributeValuePair(OW_ROLEOID_NM , "java.lang.String"));
		attribTypes.put(OW_USEROID_NM ,new OWBaseBeanAttributeValuePair(OW_USEROID_NM , "java.lang.String"));
	
	}

	/**
	 * @private
	 */
	public String getElementType(String pAttrName)
	{
		return super.getElementType(pAttrName);
	}


	public Set getEncryptedAttribs()
	{
		HashSet l_Hashset =null;
		// Builds a new set from the superclass's entries; no attribute of this class is added to
		// it.
		l_Hashset = new HashSet(0);
		l_Hashset.addAll(super.getEncryptedAttribs());
		return l_Hashset;
	}
}
