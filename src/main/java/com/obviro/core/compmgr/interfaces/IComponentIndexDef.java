package com.obviro.core.compmgr.interfaces;

/**
 * Component index definition. Needs to be implemented by component Schema Properties.
 * 
 */
public interface IComponentIndexDef {    
    /**
     * Returns name of a class on which index will be defined.
     * 
     * @return String name
     */
    public String getClassName(); 
    
    /**
     * Returns list of attributes to be included in index
     * 
     * @return array of String names
     */
    public String[] getAttributeNames();
    
    /**
     * Index type
     * 
     * @return boolean unique or not
     */
    public boolean isUnique();
    
    /**
     * Initial extent size
     * 
     * @return String initial extent size
     */
    public String getInitialExtentSize();
    
    /**
     * Next extent size
     * 
     * @return String next extent size
     */
    public String getNextExtentSize();
    
    /**
     * Table space name
     * 
     * @return String table space name
     */
    public String getTableSpaceName();    
}
