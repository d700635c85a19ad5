/*
 * Publishes a single property, MaxLength, for the max-length node, with "MaxLength" as the display
 * name.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWMaxLengthExtAttribNodeBeanInfo extends SimpleBeanInfo
{
    private static PropertyDescriptor[] props = new PropertyDescriptor[1];
    private static BeanDescriptor beanDesc;

    static {
        try {

            // Introspection finds getMaxLength and setMaxLength from this name; if they cannot be
            // found, the error is printed and props[0] stays null.
            props[0] = new PropertyDescriptor("MaxLength",OWMaxLengthExtAttribNode.class);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        beanDesc = new BeanDescriptor(OWMaxLengthExtAttribNode.class);
        beanDesc.setDisplayName("MaxLength");
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
    }
    public BeanDescriptor getBeanDescriptor() {
        return beanDesc;
    }

}
