/*
 * Describes the NewObject property for bean introspection of OWBCCommittedDomainObjectParam, which
 * creates this class by name in its getBaseBeanInfo. getPropertyDescriptors appends a descriptor
 * for NewObject after the inherited ones. isContained and isSimple classify NewObject as a simple,
 * non-contained attribute, and initTypes records its type as java.lang.Boolean beside the parent's
 * types.
 */
package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWBCCommittedDomainObjectParamInfo
	extends OWBCBaseParamInfo
{

	public static final String OW_NEWOBJECT_NM = "NewObject";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     * Parent descriptors come first and NewObject last; with three inherited descriptors the
     * result has length 4 and NewObject sits at index 3.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
	{
        PropertyDescriptor [] parentpds =
            (PropertyDescriptor[])super.getPropertyDescriptors();
        try
        {
            cls = this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCommittedDomainObjectParam");
            // java.beans finds isNewObject or getNewObject and setNewObject on the param class
            // here, and throws if they are absent, which sends control to the fallback.
            PropertyDescriptor NewObjectPds = new PropertyDescriptor(OW_NEWOBJECT_NM, cls);
			PropertyDescriptor [] pds = {NewObjectPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
		catch (Exception ex)
        {
            try
            {
                // Retries with the loader from OWActiveClassLoaders when this class's own loader
                // cannot load the param class; if this also fails, an empty array is returned,
                // without the parent's descriptors.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.buscomp.params.OWBCCommittedDomainObjectParam");
                PropertyDescriptor NewObjectPds = new PropertyDescriptor(OW_NEWOBJECT_NM, cls);
                PropertyDescriptor [] pds = {NewObjectPds};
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
			"NewObject")) return false;
		return super.isContained(pName);
	}

	     public boolean isSimple(String pName)
	{
		if (pName.equals(
			"NewObject")) return true;
		return super.isSimple(pName);
	}

	     public void initTypes()
	{
		// Parent types are registered first, so this entry is added to the same attribTypes map.
		super.initTypes();
		super.attribTypes.put(
			OWBCCommittedDomainObjectParamInfo.OW_NEWOBJECT_NM,
			new OWBaseBeanAttributeValuePair(
			OWBCCommittedDomainObjectParamInfo.OW_NEWOBJECT_NM,
			"java.lang.Boolean"));
	}

	     public String getElementType(String pName)
	{
		return super.getElementType(
			pName);
	}
}
