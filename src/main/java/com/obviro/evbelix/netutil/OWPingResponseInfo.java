/*
 * Describes OWPingResponse's single property, HostResponses, to the bean-info framework.
 * getPropertyDescriptors builds its java.beans descriptor, and the by-name methods mark it as a
 * non-contained, non-simple OWBaseVector with OWHostResponse elements, passing all other names to
 * OWBaseBeanInfo. OWPingResponse.getBaseBeanInfo creates and caches an instance of this class.
 */
package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWPingResponseInfo extends OWBaseBeanInfo
{

    public OWPingResponseInfo()
    {
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // This array is always empty, so the returned array is exactly the one HostResponses
        // descriptor.
        PropertyDescriptor parentpds[] = new PropertyDescriptor[0];
        try
        {
            // The bean class is tried through this class's loader first. Any exception moves on to
            // the loader that OWActiveClassLoaders reports as current, and a second failure yields
            // an empty array.
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWPingResponse");
            PropertyDescriptor pds[] = {
                new PropertyDescriptor("HostResponses", cls)
            };
            PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch(Exception ex)
        {
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWPingResponse");
                PropertyDescriptor pds[] = {
                    new PropertyDescriptor("HostResponses", cls)
                };
                PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch(Exception ex2)
            {
                return new PropertyDescriptor[0];
            }
        }
    }

    public boolean isContained(String pName)
    {
        if(pName.equals("HostResponses"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if(pName.equals("HostResponses"))
            return false;
        else
            return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
        // This entry is added after the parent's, and it types the attribute as the vector class,
        // not as its element class.
        attribTypes.put("HostResponses", new OWBaseBeanAttributeValuePair("HostResponses", "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pName)
    {
        // Gives the class name of the items inside the HostResponses vector; any other name gets
        // the parent's answer.
        if(pName.equals("HostResponses"))
            return "com.obviro.evbelix.netutil.OWHostResponse";
        else
            return super.getElementType(pName);
    }

    private Class cls;
    private Class pts[];
    private ParameterDescriptor pmd[];
    private PropertyDescriptor ppd[];
    public static final String OW_HOSTRESPONSES_NM = "HostResponses";
}
