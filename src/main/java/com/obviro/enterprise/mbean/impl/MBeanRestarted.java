package com.obviro.enterprise.mbean.impl;

import com.obviro.common.domain.IDomainEvent;

import java.util.List;

import javax.management.Attribute;

/**
 * MBeanRestarted represents a domain event which is generated when any MBean
 * object is restarted.
 *
 */
public class MBeanRestarted implements IDomainEvent
{
    /**
     * Creates a new MBeanRestarted event instance containing the important MBean
     * attribute name:value pairs.
     */
    public MBeanRestarted(final String theBeanName, final List<Attribute> theMBeanAttribs)
    {
        // The attribute list is stored as given, not copied, so later changes by the caller are
        // visible in the event.
        this.mBeanName = theBeanName;
        this.mBeanAttribs = theMBeanAttribs;
    }

    public final String mBeanName;    //name of the MBean object that is restarted
    public final List<Attribute> mBeanAttribs; //attribute name:value pairs
}
