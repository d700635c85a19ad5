package com.obviro.migration;

import java.util.List;

/**
 * 
 * <b><code>IOWImportConverter</code></b>
 * <p>
 * Generic import conversion plug-in interface for converting imported data in
 * <code>OWGenericBean</code> form before it is loaded.
 * 
 * @see com.obviro.migration.OWGenericBean
 */

public interface IOWImportConverter {

    /**
     * Given an <code>OWGenericBean</code> object instance and its class name, convert the object
     * instance preparing the object fields for database import, resulting in N generic beans.
     * 
     * @param bean
     * @param className
     */
    List convertGenericBean(OWGenericBean bean, String className);
}
