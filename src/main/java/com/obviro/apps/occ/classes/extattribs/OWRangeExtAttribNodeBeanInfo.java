/*
 * Publishes the range node's Upper and Lower values as two bound properties under the display name
 * "Range". Their accessors take and return strings, so the node's setters parse and check the text
 * themselves.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWRangeExtAttribNodeBeanInfo extends SimpleBeanInfo
{
    private static PropertyDescriptor[] props = new PropertyDescriptor[2];
    private static BeanDescriptor beanDesc;

    static {
        try {

            // Introspection pairs each name with getUpper/setUpper and getLower/setLower, and
            // marking them bound declares that changes are announced as property change events. A
            // lookup failure is printed and leaves that entry, and any after it, null.
            props[0] = new PropertyDescriptor("Upper",OWRangeExtAttribNode.class);
            props[0].setBound(true);
            props[1] = new PropertyDescriptor("Lower",OWRangeExtAttribNode.class);
            props[1].setBound(true);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        beanDesc = new BeanDescriptor(OWRangeExtAttribNode.class);
        beanDesc.setDisplayName("Range");
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
    }
    public BeanDescriptor getBeanDescriptor() {
        return beanDesc;
    }

}
