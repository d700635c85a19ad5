package com.obviro.core.beangeneration;

/**
 * Template interface for generation code for an extended attribute 
 */
public interface IOWExtendAttribTemplate
{
    /** Get the code for getXXX() and setXXX() accessors for a singular object */    
    public String getCodeTemplate();
    /** Get the code for getXXX() and setXXX() accessors for a collection object */
    public String getCollectionCodeTemplate();
}
