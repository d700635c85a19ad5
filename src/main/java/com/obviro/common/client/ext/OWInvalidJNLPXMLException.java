/*
 * Checked exception that the descriptor classes throw when a DOM node does not have the expected
 * element name.
 */
package com.obviro.common.client.ext;

public class OWInvalidJNLPXMLException extends Exception {
    public OWInvalidJNLPXMLException() {
        super();
    }

    public OWInvalidJNLPXMLException(String msg) {
        super(msg);
    }
}
