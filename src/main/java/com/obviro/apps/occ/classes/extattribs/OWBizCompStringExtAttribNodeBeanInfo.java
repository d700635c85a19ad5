/*
 * Bean info for OWBizCompStringExtAttribNode with no properties, the display name BizCompString
 * and OWBizCompCustomizer as its customizer.
 */
package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class OWBizCompStringExtAttribNodeBeanInfo extends SimpleBeanInfo {
    /**
     * An empty array, not null, declares that there are no properties, so editing goes through the
     * customizer panel.
     */
    private static PropertyDescriptor[] props = new PropertyDescriptor[0];
    private static BeanDescriptor beanDesc;


    static {
        // set up the BeanInfo for the OWBizCompStringExtAttribNode
        beanDesc = new BeanDescriptor(OWBizCompStringExtAttribNode.class, OWBizCompCustomizer.class);
        beanDesc.setDisplayName("BizCompString");
    }
    
 
    public PropertyDescriptor[] getPropertyDescriptors() {
        return props;
    }
    


    public BeanDescriptor getBeanDescriptor() {
        return beanDesc;
    }


}
