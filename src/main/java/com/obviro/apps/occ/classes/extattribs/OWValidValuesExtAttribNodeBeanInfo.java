package com.obviro.apps.occ.classes.extattribs;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * A BeanInfo for OWValidValuesExtAttribNode. It defines to the property
 * sheet what methods to call on the node to populate the property sheet
 * fields.
 */
public class OWValidValuesExtAttribNodeBeanInfo extends SimpleBeanInfo {

    /**
     * No property descriptors, so the sheet shows no property fields for the node, only the
     * customizer.
     */
    private static PropertyDescriptor[] props  =
	new PropertyDescriptor[]{};
    private static BeanDescriptor       beanDesc;

     //static initializer
    static {
	// Pairing the node class with the customizer class is what makes the property sheet offer the
	// Edit customizer.
	beanDesc = new BeanDescriptor(OWValidValuesExtAttribNode.class,
				      OWValidValuesCustomizer.class);
	beanDesc.setDisplayName("ValidValues");
    }

    /**
     * Returns all the property descriptors for the
     * OWValidValuesExtAttribNode
     */
    public PropertyDescriptor[] getPropertyDescriptors() { return props; }

    /**
     * Returns the bean description for the OWValidValuesExtAttribNode
     */
    public BeanDescriptor getBeanDescriptor() { return beanDesc; }
}
