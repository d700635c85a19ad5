/*
 * Flattens an OWBaseBean into its class name plus a list of OWBeanAVP name/value pairs, exposed as
 * the properties "Type" and "Attributes". This lets the generic data XML utility read and write
 * it. Attribute values that are themselves OWBaseBeans are wrapped in nested facades, so a bean
 * graph becomes a tree of facades. createBean reverses this. It instantiates the recorded class,
 * rebuilds any nested facades depth-first into beans, and stores every attribute with
 * storeProperty.
 */
package com.obviro.migration.serializers;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class OWBeanDataFacade implements IOWDataObject, IOWDataObjectInfo, IOWBOMInternalUseMarker {

    /**
     * Fully qualified class name of the wrapped bean. createBean loads this name with
     * Class.forName.
     */
    private String beanType;
    /**
     * Holds OWBeanAVP entries only. createBean casts every element to that type.
     */
    private ArrayList avpList;

    public OWBeanDataFacade()
    {
        super();
        // Starting with an empty list lets a facade filled through setProperty, or one with no
        // attributes, iterate safely in createBean.
        avpList = new ArrayList();
    }

    public OWBeanDataFacade(OWBaseBean bean)
    {
        super();
        OWMigrationUtil.debug("OWBeanDataFacade("+bean.getClass().getName()+")");
        avpList = new ArrayList();
        beanType = bean.getClass().getName();
        // The user-attribute map supplies only the attribute names. Each value is read fresh
        // through readProperty.
        Collection values = bean.getUserAttributes(this).values();
        for (Iterator it = values.iterator(); it.hasNext();) {
            OWBaseBeanAttributeValuePair _avp = (OWBaseBeanAttributeValuePair)it.next();
            String name = _avp.getAttributeName();
            Object value = bean.readProperty(name);
            if (value != null && value instanceof OWBaseBean) {
                // Nested beans are wrapped recursively, so their attributes are captured with the
                // same name/value structure.
                value = new OWBeanDataFacade((OWBaseBean)value);
            } 
            avpList.add(new OWBeanAVP(name, value));
        }
    }

    public OWBaseBean createBean() throws Exception
    {
        // Class.newInstance needs an accessible no-argument constructor. Otherwise it throws, and
        // the exception propagates to the caller.
        OWBaseBean bean = (OWBaseBean)Class.forName(beanType).newInstance();
        for (Iterator it = avpList.iterator(); it.hasNext();) {
            OWBeanAVP _avp = (OWBeanAVP)it.next();
            Object value = _avp.getAttributeValue();
            if (value instanceof OWBeanDataFacade) {
                // Inner beans are built before being stored, so the parent receives a real
                // OWBaseBean, not a facade.
                value = ((OWBeanDataFacade)value).createBean();
            }
            try
            {
                bean.storeProperty(_avp.getAttributeName(), value);
            }
            catch (ClassCastException _e)
            {
            	OWMigrationUtil.warn("could not set " + beanType + "." + _avp.getAttributeName() + " to object type: " + value.getClass().getName());
            	if (value instanceof String)
            		OWMigrationUtil.debug("_avp.getAttributeName() value: " +  value);
            }
        }
        return bean;
    }

    public IOWDataObjectInfo getDataObjectInfo() {
        return this;
    }

    public Object getProperty(String name) {
        if (name.equals("Type")) {
            return beanType;
        } else if (name.equals("Attributes")) {
            return avpList;
        }
        return null;
    }

    public void setProperty(String name, Object value) {
        if (name.equals("Type")) {
            beanType = (String)value;
        } else if (name.equals("Attributes")) {
            // Replaces the whole list; the value must be an ArrayList, or a ClassCastException is
            // thrown.
            avpList = (ArrayList)value;
        }
    }

    public OWDataPropertyInfo[] getPropertyInfo() {
        OWDataPropertyInfo[] attrs = new OWDataPropertyInfo[2];
        attrs[0] = new OWDataPropertyInfo("Type", "java.lang.String");
        // The third argument names OWBeanAVP, matching the element type that avpList holds.
        attrs[1] = new OWDataPropertyInfo("Attributes", "java.util.ArrayList", "com.obviro.migration.serializers.OWBeanAVP");
        return attrs;
    }
}
