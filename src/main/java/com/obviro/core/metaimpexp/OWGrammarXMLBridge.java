package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

// The grammar does not have an xml bridge yet.
public class OWGrammarXMLBridge extends OWPrimDescXMLBridge implements IOWXMLBridgeInterface
{
    /**
     * Every method here is empty. Setting a target or an object has no effect, restore reads
     * nothing, and both getters return null.
     */
    public static final String TYPE_IS_BRIDGE_FOR = "OWGrammar";
    /**
     * Sets the target handler, for receipt of an event indicating this bridge has finished
     * restoring an object from a file record.
     */
    public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutput)
    {
    }

    /**
     * Sets the object whose file record you want this bridge to create.
     */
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

    public Object oGetRestoredObject()
    {
        return null;
    }

}
