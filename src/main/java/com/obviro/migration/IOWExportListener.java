package com.obviro.migration;

/**
 * <b><code>IOWExportListener</code></b>
 * <p>
 * Implemented interface for receiving beans dumped by an
 * {@link com.obviro.migration.IOWExportDumper IOWExportDumper}.
 */
public interface IOWExportListener {

    /**
     * Callback for processing a single dumped bean.
     * 
     * @param bean
     *            OW bean data in internal format
     * @throws Exception
     *             if error occurrs
     */
    void processGenericBean(OWGenericBean bean) throws Exception;
}
