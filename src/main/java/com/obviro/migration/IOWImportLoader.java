package com.obviro.migration;

import java.util.List;
import java.util.Map;

/**
 * 
 * <b><code>IOWImportLoader</code></b>
 * <p>
 * Generic import loader interface for loading data in
 * {@link com.obviro.migration.OWGenericBean OWGenericBean} form into a database.
 */
public interface IOWImportLoader {

    /**
     * Tells whether this loader imports beans in batches.
     * 
     * @return false for loaders that don't support bean imports in batches, true otherwise.
     */
    boolean isBatchImportSupported();

    /**
     * Callback for loading a list of generic beans
     * com.obviro.migration.OWGenericBean
     */
    Map loadGenericBeans(List genericBeans) throws Exception;

    /**
     * Callback for post processing after importing is complete
     */
    Map importComplete() throws Exception;

}
