/*
 * Describes the DeletingObject property for bean introspection of OWBCCommittingDomainObjectParam,
 * whose getBaseBeanInfo creates this class by name. getPropertyDescriptors returns the inherited
 * descriptors with one for DeletingObject appended. isContained and isSimple answer for
 * DeletingObject, treating it as simple and not contained, and pass every other name to the
 * parent. initTypes adds its type, java.lang.Boolean, after the parent's types.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCCommittingDomainObjectParamInfo
	extends OWBCBaseParamInfo
{

	public static final String OW_DELETINGOBJECT_NM = "DeletingObject";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * The result keeps the parent's order and adds DeletingObject at the end; with two inherited
     * descriptors it has length 3 and DeletingObject is at index 2.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
	{
        PropertyDescriptor [] parentpds =
            (PropertyDescriptor[])super.getPropertyDescriptors();
        try
        {
            cls = this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam");
            // java.beans looks up isDeletingObject or getDeletingObject and setDeletingObject on
            // the loaded class, and throws when they are missing, leading to the fallback below.
            PropertyDescriptor DeletingObjectPds = new PropertyDescriptor(OW_DELETINGOBJECT_NM, cls);
			PropertyDescriptor [] pds = {DeletingObjectPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
		catch (Exception ex)
        {
            try
            {
                // Second attempt through the loader from OWActiveClassLoaders; a failure here
                // returns an empty array, so the parent's descriptors are dropped as well.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam");
                PropertyDescriptor DeletingObjectPds = new PropertyDescriptor(OW_DELETINGOBJECT_NM, cls);
                PropertyDescriptor [] pds = {DeletingObjectPds};
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception ex2)
            {
                return new PropertyDescriptor[0];
            }
        }
    }

	     public boolean isContained(String pName)
	{
		if (pName.equals(
			"DeletingObject")) return false;
		return super.isContained(pName);
	}

	     public boolean isSimple(String pName)
	{
		if (pName.equals(
			"DeletingObject")) return true;
		return super.isSimple(pName);
	}

	     public void initTypes()
	{
		// The parent's types go in first, and this entry is then added to the same attribTypes
		// map.
		super.initTypes();
		super.attribTypes.put(
			OWBCCommittingDomainObjectParamInfo.OW_DELETINGOBJECT_NM,
			new OWBaseBeanAttributeValuePair(
			OWBCCommittingDomainObjectParamInfo.OW_DELETINGOBJECT_NM,
			"java.lang.Boolean"));
	}

	     public String getElementType(String pName)
	{
		return super.getElementType(
			pName);
	}
}
