package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean info for PublishTModelEvent. It adds TModelDetails to the descriptors, types and element
 * types inherited from PublishToUDDIEventInfo.
 */
public class PublishTModelEventInfo extends PublishToUDDIEventInfo
{

//====================================================================================================================

// Attribute Definitions

    public static final String OW_TMODELDETAILS_NM = "TModelDetails";

    private Class cls = null;

    private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;

    private PropertyDescriptor[] ppd = null;



    /**
     * Returns the parent's property descriptors followed by the TModelDetails descriptor.
     * Falls back to the active class loader, and returns an empty array if both fail.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // The parent's descriptors come first and TModelDetails last, so n parent descriptors give
        // n + 1 entries with TModelDetails at index n.
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

        try
        {
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.PublishTModelEvent");
            // java.beans introspection needs the no-argument getTModelDetails and the one-argument
            // setTModelDetails. Renaming either makes this throw.
            PropertyDescriptor TModelDetailsPds = new PropertyDescriptor(OW_TMODELDETAILS_NM, cls);
            PropertyDescriptor[] pds = {TModelDetailsPds,};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex)
        {
            // Retried through the active class loader when this class's loader cannot load the
            // event class. If the retry also fails, an empty array is returned, which drops the
            // parent's descriptors as well.
            try
            {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.uddi.PublishTModelEvent");
                PropertyDescriptor TModelDetailsPds = new PropertyDescriptor(OW_TMODELDETAILS_NM, cls);
                PropertyDescriptor[] pds = {TModelDetailsPds,};
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            }
            catch (Exception ex1)
            {
                PropertyDescriptor[] allpds = new PropertyDescriptor[0];
                return allpds;
            }
        }

    }


    /**
     * Determines if an attribute is a contained attribute.
     *
     * @param pName The name of the attribute to retrieve the status of.
     * @return boolean Whether the attribute is contained.
     *
     */
    public boolean isContained(String pName)
    {
        if (pName.equals(OW_TMODELDETAILS_NM))
        {
            return false;
        }
        return super.isContained(pName);
    }

    /**
     *  Determines if an attribute is a simple attribute.
     *
     * @param pName The name of the attribute to retrieve the status of.
     * @return boolean Whether the attribute is simple.
     *
     */
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_TMODELDETAILS_NM))
        {
            return false;
        }
        return super.isSimple(pName);
    }


    /**
     * Registers the type of the TModelDetails attribute after the parent's types.
     */
    public void initTypes()
    {
        super.initTypes();

        // Registered as OWBaseVector; the element type is supplied separately by getElementType.
        attribTypes.put(OW_TMODELDETAILS_NM, new OWBaseBeanAttributeValuePair(OW_TMODELDETAILS_NM, "com.obviro.runtime.OWBaseVector"));


    }

    /**
     * This method returns the "element" type (Fully qualified)
     * of either a vector or a hashtable.
     * <br><br>
     * <b>PRE CONDITIONS :</b> None.<br>
     * <b>POST CONDITIONS :</b> The "element" type of the vector or hashtable is returned.<br>
     *
     * @param pName The OW qualified name of the attribute.
     * @return String
     *
     */
    public String getElementType(String pName)
    {
        if (pName.equals(OW_TMODELDETAILS_NM))
        {
            // Must name the same class that the event's constructor and setTModelDetails load for
            // the vector.
            return "com.obviro.evbelix.uddi.NPTModelDetails";
        }
        return super.getElementType(pName);

    }


}
