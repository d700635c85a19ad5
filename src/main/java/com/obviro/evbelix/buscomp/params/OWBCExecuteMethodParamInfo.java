package com.obviro.evbelix.buscomp.params;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Adds the attributes MethodData, MethodName and ValidationError to those of OWBCBaseParamInfo.
 * The same three names must agree across getPropertyDescriptors, initTypes, isContained and
 * isSimple.
 */
public class OWBCExecuteMethodParamInfo extends OWBCBaseParamInfo
{
    /**
     * Equal to the literal names used below, so changing a constant alone does not rename the
     * property.
     */
    public static final String OW_METHODDATA_NM = "MethodData";

    public static final String OW_METHODNAME_NM = "MethodName";

    public static final String OW_VALIDATIONERROR_NM = "ValidationError";

    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;

    /**
     ** Override templated method to add derived attribute descriptors to the parent ones.
     **/
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // get parents pds
        PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
        try
        {
            // try using local classloader
            cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam");
            // java.beans needs getMethodData/setMethodData style accessors on the loaded class. If
            // they are missing it throws, and control passes to the fallback below.
            PropertyDescriptor MethodDataPds = new PropertyDescriptor("MethodData", cls);
            PropertyDescriptor MethodNamePds = new PropertyDescriptor("MethodName", cls);
            PropertyDescriptor ValidationErrorPds = new PropertyDescriptor("ValidationError", cls);
            // table attributes
            PropertyDescriptor[] pds = {MethodDataPds,MethodNamePds,ValidationErrorPds };
            // combine parents and table attributes
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            // Parent descriptors come first and the three local ones after them.
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
        }
        catch (Exception ex)
        {
            // Retried with the active class loader when the local loader cannot load the class or
            // the descriptors cannot be built.
            try
            {
            // using active classloader
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam");
            PropertyDescriptor MethodDataPds = new PropertyDescriptor("MethodData", cls);
            PropertyDescriptor MethodNamePds = new PropertyDescriptor("MethodName", cls);
            PropertyDescriptor ValidationErrorPds = new PropertyDescriptor("ValidationError", cls);
            // table attributes
            PropertyDescriptor[] pds = {MethodDataPds,MethodNamePds,ValidationErrorPds };
            // combine parents and table attributes
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
            }
            catch (Exception ex2)
            {
                // If both attempts fail, the result is empty and leaves out the parent's
                // descriptors as well.
                return new PropertyDescriptor[0];
            }
        }
    }

    /**
     ** Override templated method to initialize derived attributes.
     **/
    public void initTypes()
    {
        // initialize parents and current derived attributes
        super.initTypes();
        // Types are recorded as class names, so MethodData and ValidationError accept any
        // Serializable value.
        attribTypes.put("MethodData", new OWBaseBeanAttributeValuePair("MethodData", "java.io.Serializable"));
        attribTypes.put("MethodName", new OWBaseBeanAttributeValuePair("MethodName", "java.lang.String"));
        attribTypes.put("ValidationError", new OWBaseBeanAttributeValuePair("ValidationError", "java.io.Serializable"));
    }

    /**
     ** Override templated method to indicate whether property is a contained type.
     * @param pName  property name
     * @return  true if property is a contained type
     **/
    public boolean isContained(String pName)
    {
        // A null pName throws NullPointerException here and in isSimple.
        if (pName.equals("MethodData"))
            return false;
        if (pName.equals("MethodName"))
            return false;
        if (pName.equals("ValidationError"))
            return false;

        // return parent result
        return super.isContained(pName);
    }

    /**
     ** Override templated method to indicate whether property is a simple type.
     * @param pName  property name
     * @return  true if property is a simple type
     **/
    public boolean isSimple(String pName)
    {
        // The three local attributes are simple values and never contained ones.
        if (pName.equals("MethodData"))
            return true;
        if (pName.equals("MethodName"))
            return true;
        if (pName.equals("ValidationError"))
            return true;

        // return parent result
        return super.isSimple(pName);
    }

    /**
     ** Override templated method to identify element type of contained properties.
     * @param pName  property name
     * @return  the parent's element type
     **/
    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }
}
