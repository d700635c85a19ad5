/*
 * Describes the bean properties Retries, TimeOut and HostEntries of OWPingRequest to the runtime's
 * bean-info framework. getPropertyDescriptors builds java.beans descriptors against the loaded
 * OWPingRequest class. isContained, isSimple, initTypes and getElementType answer per-property
 * questions by name and pass every other name to OWBaseBeanInfo. Retries and TimeOut are typed as
 * Integer and flagged simple, while HostEntries is an OWBaseVector whose elements are OWHostEntry.
 */
package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWPingRequestInfo extends OWBaseBeanInfo
{

    public OWPingRequestInfo()
    {
    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // This array is always empty, so the merged result holds only this class's three
        // descriptors, in the order Retries, TimeOut, HostEntries.
        PropertyDescriptor parentpds[] = new PropertyDescriptor[0];
        try
        {
            // The bean class is first resolved through this class's own loader. Any exception,
            // including one from building a descriptor, drops to the second attempt.
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWPingRequest");
            PropertyDescriptor pds[] = {
                new PropertyDescriptor("Retries", cls), new PropertyDescriptor("TimeOut", cls), new PropertyDescriptor("HostEntries", cls)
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
                // The second attempt uses the loader that OWActiveClassLoaders reports as current.
                // If this fails too, an empty array is returned instead of an exception.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWPingRequest");
                PropertyDescriptor pds[] = {
                    new PropertyDescriptor("Retries", cls), new PropertyDescriptor("TimeOut", cls), new PropertyDescriptor("HostEntries", cls)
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
        // None of the three names counts as contained; any name this class does not know is
        // answered by the parent.
        if(pName.equals("Retries"))
            return false;
        if(pName.equals("TimeOut"))
            return false;
        if(pName.equals("HostEntries"))
            return false;
        else
            return super.isContained(pName);
    }

    public boolean isSimple(String pName)
    {
        if(pName.equals("Retries"))
            return true;
        if(pName.equals("TimeOut"))
            return true;
        if(pName.equals("HostEntries"))
            return false;
        else
            return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
        // These entries are put after super.initTypes, so they are added on top of the parent's
        // entries in attribTypes and replace any entry with the same key.
        attribTypes.put("Retries", new OWBaseBeanAttributeValuePair("Retries", "java.lang.Integer"));
        attribTypes.put("TimeOut", new OWBaseBeanAttributeValuePair("TimeOut", "java.lang.Integer"));
        attribTypes.put("HostEntries", new OWBaseBeanAttributeValuePair("HostEntries", "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pName)
    {
        // Only HostEntries has an element type, naming the class of the items held in its vector.
        if(pName.equals("HostEntries"))
            return "com.obviro.evbelix.netutil.OWHostEntry";
        else
            return super.getElementType(pName);
    }

    private Class cls;
    private Class pts[];
    private ParameterDescriptor pmd[];
    private PropertyDescriptor ppd[];
    public static final String OW_RETRIES_NM = "Retries";
    public static final String OW_TIMEOUT_NM = "TimeOut";
    public static final String OW_HOSTENTRIES_NM = "HostEntries";
}
