/*
 * Bean description for the FOID tree node. It names OWFOIDCustomizer as the node's customizer,
 * shows the node as "FOID" and reports no properties, so editing goes through the customizer panel
 * alone.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWFOIDExtAttribNodeBeanInfo extends SimpleBeanInfo
{
    private static PropertyDescriptor[] props = new PropertyDescriptor[0];
    private static BeanDescriptor beanDesc = new BeanDescriptor(OWFOIDExtAttribNode.class,OWFOIDCustomizer.class);

    static {
        beanDesc.setDisplayName("FOID");
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
    }
    public BeanDescriptor getBeanDescriptor() {
        return beanDesc;
    }

}
