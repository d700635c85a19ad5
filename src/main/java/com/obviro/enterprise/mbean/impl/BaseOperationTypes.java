package com.obviro.enterprise.mbean.impl;

import com.obviro.common.pattern.IValueEnum;

/**
 * Enumeration of Operation Type to be added to the MBean Info XML descriptor for jboss
 *
 */
public enum BaseOperationTypes implements IValueEnum<String>
{
	CREATE("create"),
	START("start"),
	STOP("stop"),
	DESTROY("destroy");
	
	private static final String BASE_DESC = "The JBoss Service.";
	
	private final String name;

	BaseOperationTypes(String name)
	{
		this.name = name;
	}

	/* (non-Javadoc)
	 * @see com.obviro.common.pattern.IValueEnum#value()
	 */
    public String value()
    {
        return name;
    }
    
    public String description()
    {
    	// No separator is added, so START describes itself as "The JBoss Service.start".
    	return BASE_DESC + name;
    }
    
    public static BaseOperationTypes resolve(String value)
    {
        for(BaseOperationTypes type : BaseOperationTypes.values())
        {
            if(type.value().equals(value)) return type;
        }
        // Unknown or null values resolve to null rather than throwing.
        return null;
    }
    
}
