/*
 * Bean info for the base node, with no properties and the display name Extended Attribute.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWExtendedAttribNodeBeanInfo extends SimpleBeanInfo {
    /**
     * An empty array, not null, tells property sheets that plain nodes have no editable
     * properties.
     */
    private static PropertyDescriptor[] props = new PropertyDescriptor[0];
    private static BeanDescriptor beanDesc = new BeanDescriptor(OWExtendedAttribNode.class);
    static {
        beanDesc.setDisplayName("Extended Attribute");
    }
      public PropertyDescriptor[] getPropertyDescriptors() {
        return props;

     }

 
     public BeanDescriptor getBeanDescriptor() {
         return beanDesc;
     }
}
