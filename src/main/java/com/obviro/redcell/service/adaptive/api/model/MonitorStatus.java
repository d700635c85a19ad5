package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Monitoring state codes; valueOf maps a numeric code back to its constant through Resolver.
 */
public enum MonitorStatus implements IValueEnum<Integer>
{
	UNKNOWN(0),
	ACTIVE(1),
	INACTIVE(2),
	NOT_APPLICABLE(3);
	
    final int value;

    MonitorStatus(int value)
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
     * Returns the MonitorStatus having the assigned value.
     * @param value
     * @return the MonitorStatus
     */
    public static MonitorStatus valueOf(int value)
    {
        return Resolver.resolve(MonitorStatus.class, value);
    }
}
