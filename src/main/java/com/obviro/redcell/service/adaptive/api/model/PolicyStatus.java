package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Classifies a service as plain, policy or enforcement point; valueOf maps the numeric code back
 * through Resolver.
 */
public enum PolicyStatus implements IValueEnum<Integer>
{
	/**
	 * Non-Policy Service
	 */
    SERVICE(0),
    
    /**
     * Standard Policy Service
     */
    POLICY(1),
    
    /**
     * Policy Enforcement Point
     * Services which Policies can act on
     */
    PEP(2);

    final int value;

    PolicyStatus(int value)
    {
        this.value = value;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value() 
    {
        return this.value;
    }
    
    /**
     * Returns the PolicyStatus having the assigned value.
     * @param value
     * @return the PolicyStatus
     */
    public static PolicyStatus valueOf(int value)
    {
        return Resolver.resolve(PolicyStatus.class, value);
    }
}
