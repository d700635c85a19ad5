/*
 * Defines the two-way conversion between an object and its NDictionary file record. The setters
 * supply what dictCreateFileRecord converts and where vRestoreFromFileRecord sends its result, and
 * import failures surface as OWImportException.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

/**
 * The interface every XML bridge implements. On export the junction hands the bridge an object and
 * writes the file record the bridge makes of it; on import the loader hands the bridge a file record
 * and the bridge gives the restored object to its target.
 */
public interface IOWXMLBridgeInterface extends IOWXMLBridgeInterfaceDefs {
    public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput);

    public void vSetObjectToConvert(Object oToConvert);

    public NDictionary dictCreateFileRecord();

    public void vRestoreFromFileRecord(NDictionary dict) throws OWImportException;
}
