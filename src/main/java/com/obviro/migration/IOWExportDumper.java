package com.obviro.migration;

/**
 * <b><code>IOWExportDumper</code></b>
 * <p>
 * Implemented interface for outputing OW bean property data into a common export format
 * ({@link com.obviro.migration.OWGenericBean OWGenericBean}) that can be read by a loader plugin
 * and imported into a database.
 */
public interface IOWExportDumper {

    /**
     * Tells whether this dumper exports beans in batches.
     * 
     * @return false for dumpers that don't support bean exports in batches, true otherwise.
     */
    boolean isBatchExportSupported();

    /**
     * Dumps all bean instances of <code>className</code> type to the internal format and hands
     * each resulting generic bean to the listener.
     * 
     * @param className
     *            OW BOM class name to dump
     * @param listener
     *            receives each dumped generic bean
     */
    void createGenericBeans(String className, IOWExportListener listener) throws Exception;
}
