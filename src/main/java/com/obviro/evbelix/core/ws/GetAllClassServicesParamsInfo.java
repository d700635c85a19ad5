/*
 * Supplies bean metadata for GetAllClassServicesParams: one property descriptor for
 * ClassServiceMappingNP, its registered type OWBaseVector and its element class name. It gives the
 * same contained and not-simple answers the bean itself gives.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

public class GetAllClassServicesParamsInfo extends OWBaseBeanInfo
{
    public static final String OW_CLASSSERVICEMAPPINGNP_NM = "ClassServiceMappingNP";
    private Class cls = null;
    private Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    private java.beans.PropertyDescriptor[] ppd = null;

    public GetAllClassServicesParamsInfo()
    {
    }

    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
        // parentpds stays empty, so the merged result holds only the one descriptor.
        java.beans.PropertyDescriptor[] newpds = new java.beans.
            PropertyDescriptor[] {};
        java.beans.PropertyDescriptor[] parentpds = newpds;
        java.beans.PropertyDescriptor[] allpds = newpds;
        java.beans.PropertyDescriptor ClassServiceMappingNPPds = null;
        try
        {
            cls = getClass().getClassLoader().loadClass(
                "com.obviro.evbelix.core.ws.GetAllClassServicesParams");

            // java.beans.PropertyDescriptor looks up getClassServiceMappingNP and the one-argument
            // setClassServiceMappingNP on the loaded class. A missing or mismatched pair throws
            // IntrospectionException, which sends control to the fallback below.
            ClassServiceMappingNPPds = new java.beans.PropertyDescriptor(
                "ClassServiceMappingNP", cls);
            java.beans.PropertyDescriptor[] pds =
                {
                ClassServiceMappingNPPds};
            allpds = new
                java.beans.PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        } catch (Exception ex)
        {
            try
            {
                // The same steps are retried with the current active class loader, for when this
                // class's own loader cannot load the bean class.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                    "com.obviro.evbelix.core.ws.GetAllClassServicesParams");
                ClassServiceMappingNPPds = new java.beans.PropertyDescriptor(
                    "ClassServiceMappingNP", cls);
                java.beans.PropertyDescriptor[] pds =
                    {
                    ClassServiceMappingNPPds};
                allpds = new
                    java.beans.PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;
            } catch (Exception ex1)
            {
                // When both loaders fail, an empty array is returned rather than an exception.
                return newpds;
            }
        }
    }

    public boolean isContained(String pName)
    {
        if (pName.equals("ClassServiceMappingNP"))
        {
            return true;
        }
        return super.isContained(pName);
    }

    //============boolean isSimple(String)========================

    public boolean isSimple(String pName)
    {
        if (pName.equals("ClassServiceMappingNP"))
        {
            return false;
        }
        return super.isSimple(pName);
    }

    public void initTypes()
    {
        super.initTypes();
        // Added after the parent's types are set up, naming the attribute's declared type as
        // OWBaseVector.
        attribTypes.put("ClassServiceMappingNP", new OWBaseBeanAttributeValuePair(
            "ClassServiceMappingNP", "com.obviro.runtime.OWBaseVector"));
    }

    public String getElementType(String pAttributeName)
    {
        if (pAttributeName.equals("ClassServiceMappingNP"))
        {
            // Names the element class held in the vector, not the vector type registered in
            // initTypes.
            return "com.obviro.evbelix.core.ws.ClassServiceMappingNP";
        }
        return super.getElementType(pAttributeName);
    }
}
