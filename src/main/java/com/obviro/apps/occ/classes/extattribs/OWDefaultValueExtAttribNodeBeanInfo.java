/*
 * Bean info for OWDefaultValueExtAttribNode that exposes one editable property, DefaultValue, with
 * the display name DefaultValue.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWDefaultValueExtAttribNodeBeanInfo extends SimpleBeanInfo {
    private static PropertyDescriptor[] props = new PropertyDescriptor[1];
    private static BeanDescriptor beanDesc;
    static {
        try {
            // Binds getDefaultValue and setDefaultValue, so a property editor's writes go through
            // the node's validation and conversion. If introspection fails, the trace is printed
            // and the slot stays null.
            props[0] = new PropertyDescriptor("DefaultValue", OWDefaultValueExtAttribNode.class);
        }
        catch (Exception e) {
            e.printStackTrace();
         
        }
        
        beanDesc = new BeanDescriptor(OWDefaultValueExtAttribNode.class);
        beanDesc.setDisplayName("DefaultValue");
       
        
    }
    
    
    public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
    }
    
    public BeanDescriptor getBeanDescriptor() {
        return beanDesc;
    }
    

}
