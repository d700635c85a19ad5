/*
 * Supplies bean metadata for GetAllStaticRuleServiceNamesParams: a JavaBeans property descriptor
 * for its single Names property, plus the type answers the OWBaseBeanInfo base class asks for.
 * Names is declared simple and not contained, with registered type java.lang.String and no element
 * type of its own. These answers match those of the parameter class itself.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllStaticRuleServiceNamesParamsInfo extends OWBaseBeanInfo {

    public static final String OW_NAMES_NM = "Names";
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    private PropertyDescriptor[] ppd = null;
    
    public PropertyDescriptor[] getPropertyDescriptors() {

        // Nothing is inherited, so a successful call returns 0 + 1 = 1 descriptor.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

        try {
            //Load the param class with this class's own class loader first
            cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
        
            // The parameter class defines getNames() and setNames(String), which the java.beans
            // constructor must find. An IntrospectionException or a failed class load sends
            // control to the fallback.
            PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
    
            PropertyDescriptor[] pds = {NamesPds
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
                // Second attempt through the loader OWActiveClassLoaders reports as current.
                // Should it fail too, an empty descriptor array is returned instead of an
                // exception.
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
                
                PropertyDescriptor NamesPds = new PropertyDescriptor(OW_NAMES_NM, cls);
            
                PropertyDescriptor[] pds = {NamesPds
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
        if (pName.equals(OW_NAMES_NM))
        {
            return false;
        }

        return super.isContained(pName);
    }


    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_NAMES_NM))
        {
            return true;
        }

        return super.isSimple(pName);
    }


    public void initTypes()
    {
        super.initTypes();
        // The type is stored as the class name string java.lang.String, not as a Class object.
        attribTypes.put(OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, String.class.getName()));
    }



    public String getElementType(String pName)
    {
        // Names is a scalar with no element type, so every name, Names included, is answered by
        // the superclass.
        return super.getElementType(pName);
    }
}
