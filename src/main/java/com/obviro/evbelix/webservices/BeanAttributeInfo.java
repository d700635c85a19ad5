/*
 * Describes the AttribName and AttribType properties of BeanAttribute to the runtime. It builds
 * their JavaBeans descriptors, marks both as simple and not contained, and maps both to
 * java.lang.String in attribTypes, while any other name goes to the OWBaseBeanInfo superclass.
 * BeanAttribute is loaded by name through this class's loader, with the runtime's current loader
 * as a fallback.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class BeanAttributeInfo extends OWBaseBeanInfo
{
    public static final String OW_ATTRIBNAME_NM = "AttribName";

    public static final String OW_ATTRIBTYPE_NM = "AttribType";

    private Class              cls                   = null;

    private Class[]            pts                   = null;

    private ParameterDescriptor[]	pmd = null;

    private PropertyDescriptor[]	ppd = null;

    /**
     * Returns two descriptors in the order AttribName, AttribType. The empty parentpds means
     * nothing is placed ahead of them.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try
		{
			cls = getClass().getClassLoader().loadClass(
					"com.obviro.evbelix.webservices.BeanAttribute");
			PropertyDescriptor AttribNamePds = new PropertyDescriptor(OW_ATTRIBNAME_NM, cls);
			PropertyDescriptor AttribTypePds = new PropertyDescriptor(OW_ATTRIBTYPE_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] {AttribNamePds,
												AttribTypePds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch ( Exception ex )
		{
			// Reached on any failure from the first attempt, such as a class that cannot be found
			// or a missing accessor; the same steps are repeated with OWActiveClassLoaders'
			// current loader.
			try
			{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.BeanAttribute");
				PropertyDescriptor AttribNamePds = new PropertyDescriptor(OW_ATTRIBNAME_NM, cls);
				PropertyDescriptor AttribTypePds = new PropertyDescriptor(OW_ATTRIBTYPE_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] {AttribNamePds,
													AttribTypePds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch ( Exception ex2 )
			{
				// If both loaders fail, callers receive an empty array instead of an exception.
				return new PropertyDescriptor[0];
			}
		}
   }

    /**
     * Answers false for both attribute names; a null pName throws NullPointerException at the
     * first equals.
     */
    public boolean isContained(String pName)
    {
        if ( pName.equals(OW_ATTRIBNAME_NM) )
        {
            return false;
        }

        if ( pName.equals(OW_ATTRIBTYPE_NM) )
        {
            return false;
        }

        return super.isContained(pName);
    }

    /**
     * Answers true for both attribute names and lets the superclass decide any other name.
     */
    public boolean isSimple(String pName)
    {
        if ( pName.equals(OW_ATTRIBNAME_NM) )
        {
            return true;
        }

        if ( pName.equals(OW_ATTRIBTYPE_NM) )
        {
            return true;
        }
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        // The superclass types are registered first, then both attribute names are mapped to
        // java.lang.String.
        super.initTypes();
        attribTypes.put(OW_ATTRIBNAME_NM, new OWBaseBeanAttributeValuePair(
			OW_ATTRIBNAME_NM, "java.lang.String"));
        attribTypes.put(OW_ATTRIBTYPE_NM, new OWBaseBeanAttributeValuePair(
			OW_ATTRIBTYPE_NM, "java.lang.String"));
    }

    public String getElementType(String pName)
    {

        return super.getElementType(pName);
    }

}
