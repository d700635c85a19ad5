/*
 * Bean introspection data for OWAccessExtAttribNode: one ReadOnly property and the display name
 * Access, both built once when the class loads.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWAccessExtAttribNodeBeanInfo extends SimpleBeanInfo {
    private static PropertyDescriptor[] props = new PropertyDescriptor[1];
    private static BeanDescriptor beanDesc;
    static {
        props = new PropertyDescriptor[1];
        try {
            // For a boolean property this descriptor binds isReadOnly as the getter and
            // setReadOnly as the setter. If introspection fails, the trace is printed and the slot
            // stays null.
            props[0] = new PropertyDescriptor("ReadOnly", OWAccessExtAttribNode.class);
        }
        catch (IntrospectionException e) {
            e.printStackTrace();
        }
        beanDesc = new BeanDescriptor(OWAccessExtAttribNode.class);
        beanDesc.setDisplayName("Access");
    }
      public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
     }

 
     public BeanDescriptor getBeanDescriptor() {
         return beanDesc;
     }
}
