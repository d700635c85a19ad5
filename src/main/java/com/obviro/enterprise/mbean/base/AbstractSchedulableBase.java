/*
 * Adds to the HA MBean base a trigger operation for a scheduler to call and an enabled flag that
 * starts true. Nothing in this class reads the flag; subclasses decide whether to honour it.
 */
package com.obviro.enterprise.mbean.base;

import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;

public abstract class AbstractSchedulableBase extends AbstractHAMBean
{
    @MBeanAttribute(desc = "True if this schedulable is enabled")
    private boolean enabled = Boolean.TRUE;;

    @MBeanOperation(desc="Trigger method to be called by Scheduler")
    public abstract void trigger();

    /**
     * @return the enabled
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

}
