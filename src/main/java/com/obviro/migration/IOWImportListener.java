package com.obviro.migration;

/**
 * 
 * <b><code>IOWImportListener</code></b>
 * <p>
 * Generic import interface for receiving beans read during an import.
 */
public interface IOWImportListener {

    /**
     * Callback for processing a generic bean
     * com.obviro.migration.OWGenericBean
     */
    void processGenericBean(OWGenericBean bean) throws Exception;

}
