package com.obviro.enterprise.mbean.impl;

import com.obviro.common.pattern.IValueEnum;

import javax.management.MBeanAttributeInfo;

/**
 * Enumeration of Attributes to be added to the MBean Info XML descriptor for jboss
 *
 */
public enum BaseAttributeType implements IValueEnum<String>
{
    /**
     * Type is given as a JMX type name: a fully qualified class name for the string state and the
     * primitive name "int" for the numeric state.
     */
    STATE_STRING("StateString", java.lang.String.class.getName(), "The MBean state description"), STATE("State",
            "int", "The MBean state");
    
    final String name;
    final String type;
    final String description;
    /**
     * @param name The name of the attribute
     * @param type The type of the attribute
     * @param description The description of the attribute
     */
    BaseAttributeType(String name, String type, String description) 
    {
    	this.name = name;
		this.type = type;
		this.description = description;
    }

    public String value()
    {
        return name;
    }
    
    public static BaseAttributeType resolve(String value)
    {
        if(STATE_STRING.value().equals(value)) return STATE_STRING;
        if(STATE.value().equals(value)) return STATE;
        // Null, or any name other than the two attributes, resolves to null.
        return null;
    }
    
    public MBeanAttributeInfo attributeInfo()
    {
    	// Each attribute is readable, not writable, and not exposed through an "is" getter.
    	return new MBeanAttributeInfo(name, type, description, true, false, false);
    }
}
