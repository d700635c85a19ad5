/*
 * Describes the single Status property of BaseEvent to the runtime. It gives a JavaBeans
 * descriptor for Status, marks it as simple and not contained, and maps it to java.lang.Integer in
 * attribTypes, while other names go to the OWBaseBeanInfo superclass. BaseEvent is loaded by name,
 * first through this class's loader and then through the runtime's current loader.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class BaseEventInfo extends OWBaseBeanInfo
{
    public static final String OW_STATUS_NM = "Status";

    private Class              cls                   = null;

    private Class[]            pts                   = null;

    private ParameterDescriptor[]	pmd = null;

    private PropertyDescriptor[]	ppd = null;

    /**
     * Returns a one-element array holding the Status descriptor. The arraycopy steps place any
     * parent descriptors ahead of it, but parentpds is empty here.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try
		{
			cls = getClass().getClassLoader().loadClass(
					"com.obviro.evbelix.webservices.BaseEvent");
			PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] {StatusPds};
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch ( Exception ex )
		{
			// Retried with the runtime's current loader after any failure, either loading the
			// class or finding a Status accessor.
			try
			{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.BaseEvent");
				PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
				PropertyDescriptor[] pds = new PropertyDescriptor[] {StatusPds};
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch ( Exception ex2 )
			{
				// If both attempts fail, an empty array is returned rather than an exception.
				return new PropertyDescriptor[0];
			}
		}
   }

    public boolean isContained(String pName)
    {
        if ( pName.equals(OW_STATUS_NM) )
        {
            return false;
        }

        return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if ( pName.equals(OW_STATUS_NM) )
        {
            return true;
        }

        return super.isSimple(pName);
    }

    public void initTypes()
    {
        // The superclass types are registered before Status is mapped to java.lang.Integer.
        super.initTypes();
        attribTypes.put(OW_STATUS_NM, new OWBaseBeanAttributeValuePair(
			OW_STATUS_NM, "java.lang.Integer"));
    }

    public String getElementType(String pName)
    {

        return super.getElementType(pName);
    }

}
