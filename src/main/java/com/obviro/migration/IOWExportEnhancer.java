package com.obviro.migration;

import com.obviro.core.bom.IOWBOMClient;

import java.util.List;

/**
 * <b><code>IOWExportEnhancer</code></b>
 * <p>
 * Implemented interface for enhancing data dumped from a database into the internal format
 * {@link com.obviro.migration.OWGenericBean OWGenericBean}.
 */
public interface IOWExportEnhancer {

	/**
	 * Informs the exporter if this enhancer is active for the given class.
	 * 
	 * @return true if this enhancer is to be included in the export process, false otherwise
	 */
	boolean isActive(String className, OWVersionHelper versions);

	/**
	 * Enhances the data dumped from the database into the internal format.
	 * 
	 * @param className
	 *            OW BOM class name to preform post processing on.
	 * @param bom
	 *            IOWBOMClient instance to facilitate lookup of object graph traversal
	 * @param beanList
	 *            List containing OWGenericBean object instances for post processing logic by
	 *            plugin.
	 * @return beanList List containing OWGenericBean object instances after plugin post processing
	 * @throws Exception
	 *             if error occurrs
	 */
	List enhanceGenericBeans(String className, IOWBOMClient bom, List beanList) throws Exception;

	/**
	 * Callback invoked when the export of the given class is complete.
	 */
	void exportComplete(String className);
}
