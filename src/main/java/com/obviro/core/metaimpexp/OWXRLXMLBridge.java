/*
 * Bridge that restores and writes nothing for XRL records: the setters keep no reference,
 * restoring ignores the record, and no file record is created.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

// The XRL does not have an xml bridge yet: its records are read and dropped.
public class OWXRLXMLBridge implements IOWXMLBridgeInterface
{
    public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput)
    {
    }

    public void vSetObjectToConvert(Object oToConvert)
    {
    }

    public NDictionary dictCreateFileRecord()
    {
        return null;
    }

    public void vRestoreFromFileRecord(NDictionary dict)
    throws OWImportException
    {
    }
}
