/*
 * Checked exception whose message ends with the document's system id, when known, and the line and
 * column of the error.
 */
package com.obviro.core.metaimpexp;

/**
 * A fatal error in an XML document, with where it was found.
 */
public class XmlException extends Exception {
    public XmlException(String message, String systemId, int line, int column) {
        super(message + " (" + (systemId == null ? "" : systemId + ", ") + "line " + line + ", column " + column + ")");
    }
}
