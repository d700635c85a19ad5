/*
 * Gives bean introspection metadata for OWClassTreeNode: one bound, read-only "Type" property read
 * through getFullName, and a bean descriptor shown as "Class". Both are built once in the static
 * initialiser and shared by every caller.
 */
package com.obviro.apps.occ.classes;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWClassTreeNodeBeanInfo extends SimpleBeanInfo
{

    private static PropertyDescriptor[] props;
    private static BeanDescriptor       beanDesc;

    static {

        int cntr = 0;
        props = new PropertyDescriptor[1];
        try {
            // The null write method makes the property read-only; if introspection fails, the
            // trace is printed and the array slot stays null.
            props[cntr] = new PropertyDescriptor("Type", OWClassTreeNode.class, "getFullName", null);
            props[cntr++].setBound(true);

        } catch (IntrospectionException e) {
            e.printStackTrace();
        }

        beanDesc = new BeanDescriptor(OWClassTreeNode.class);
        beanDesc.setDisplayName("Class");

    }

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        return props;
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return beanDesc;
    }

}
