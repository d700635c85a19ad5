package com.obviro.core.compmgr.interfaces;

import java.util.Enumeration;

/**
 * Component Schema properties.
 * 
 */
public interface IComponentSchemaProperties {
    
    /**
     * Returns product name for which schema is defined. 
     * 
     * @return String name
     */
    public String getSchemaProductName();
    
    /**
     * Returns version of schema in the product. 
     * 
     * @return String version string
     */
    public String getSchemaVersion();
    
    /**
     * Returns list of index specs
     * 
     * @return array of IComponentIndexDef
     */
    public IComponentIndexDef[] getSchemaIndexDefinitions();
    
    /**
     * Returns Enumeration with schema packages to be created
     * 
     * @return Enumeration of schema packages
     */
    public Enumeration getSchemaPackageEnum();

}
