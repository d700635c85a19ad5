/*
 * Describes the bean properties of the GetAllStaticClassServicesParams parameter class to the
 * runtime. It provides a JavaBeans property descriptor for the single ClassServices property, plus
 * the type answers the OWBaseBeanInfo base class asks for. ClassServices is declared contained and
 * not simple, with registered type com.obviro.runtime.OWBaseVector and ClassServiceMappingNP
 * elements. Every other name is left to the superclass.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllStaticClassServicesParamsInfo extends OWBaseBeanInfo {

    public static final String OW_CLASSSERVICES_NM = "ClassServices";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    
    public PropertyDescriptor[] getPropertyDescriptors() {

        // No inherited descriptors are merged, so with parentpds.length 0 and pds.length 1 a
        // successful call returns an array of 0 + 1 = 1 descriptor.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

        try {
            //Load the param class with this class's own class loader first
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams");
        
            // The java.beans constructor looks for getClassServices and setClassServices on the
            // loaded class and throws IntrospectionException if they are absent. That exception,
            // like a failed class load, sends control to the fallback below.
            PropertyDescriptor ClassServicesPds = new PropertyDescriptor(OW_CLASSSERVICES_NM, cls);
    
            PropertyDescriptor[] pds = {ClassServicesPds
            };
    
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            
            return (allpds) ;
        }
        catch (Exception ex) {
            //Fall back to the currently active class loader
            try
            {
                // Retries the same lookup through the loader OWActiveClassLoaders reports as
                // current. If this also fails, an empty array is returned and no exception escapes
                // the method.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams");
                
                PropertyDescriptor ClassServicesPds = new PropertyDescriptor(OW_CLASSSERVICES_NM, cls);
            
                PropertyDescriptor[] pds = {ClassServicesPds
                };
            
                PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                    
                return (allpds) ;
            }
            catch (Exception ex2) {
                return new PropertyDescriptor[0];
            }
        }
    }


    public boolean isContained(String pName)
    {
        if (pName.equals(OW_CLASSSERVICES_NM))
        {
            return true;
        }

        return super.isContained(pName);
    }


    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_CLASSSERVICES_NM))
        {
            return false;
        }

        return super.isSimple(pName);
    }


    public void initTypes()
    {
        super.initTypes();
        // Added after super.initTypes() so this entry joins whatever types the base class sets up,
        // under the ClassServices key.
        attribTypes.put(OW_CLASSSERVICES_NM, new OWBaseBeanAttributeValuePair(OW_CLASSSERVICES_NM, "com.obviro.runtime.OWBaseVector"));
    }



    public String getElementType(String pName)
    {
        if (pName.equals(OW_CLASSSERVICES_NM))
        {
            // Only ClassServices has an element type here, and it is given as a fully qualified
            // class name string rather than a Class object.
            return "com.obviro.evbelix.core.ws.ClassServiceMappingNP";
        }

        return super.getElementType(pName);
    }
}
