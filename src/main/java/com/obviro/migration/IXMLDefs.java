/*
 * Defines the element and attribute names used when export and import data is written to or read
 * from XML.
 */
package com.obviro.migration;

// XML constants for reading/writing import/export data
public interface IXMLDefs {
    String ROOT_NODE_NAME = "OWDBEXPORT";
    String VERSIONS_NODE_NAME = "OWVERSIONS";
    String VERSION_NODE_NAME = "OWVERSION";
    String OWBEANS_NODE_NAME = "OWBEANS";
    String OWBEAN_NODE_NAME = "OWBEAN";
    String ID = "ID";
    String TYPE = "TYPE";
    String HASH_KEY = "HASH_KEY";
    String BEAN_KEY = "KEY";
}
