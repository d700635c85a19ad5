package com.obviro.core.metaimpexp;

/**
 * This interface is used by the XML bridge class to hand off an object it has restored.  The bridge object parses the
 * file and creates the actual runtime object such as a class, form, rule, package, etc.  This interface is then called
 * by the bridge object with the restored object.
 *
 */
public interface IOWXMLJunctionOutput {
    /**
     * OWApplicationXMLBridge calls this only after the whole record restored without an exception,
     * so a failed import delivers nothing here.
     */
    public void vOnNewRestoredObject(Object oObj);
}
