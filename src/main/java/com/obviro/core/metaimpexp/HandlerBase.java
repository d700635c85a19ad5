/*
 * Serves as a base for XmlHandler implementations in which every callback does nothing, so a
 * subclass overrides only the events it needs. Only error reacts: it turns the reported problem
 * into a thrown XmlException, which reaches whoever invoked the callback.
 */
package com.obviro.core.metaimpexp;

/**
 * An XmlHandler that ignores every event; error throws an XmlException.
 */
public class HandlerBase implements XmlHandler {
    public void startDocument() throws Exception {
    }

    public void endDocument() throws Exception {
    }

    public Object resolveEntity(String publicId, String systemId) throws Exception {
        // Returning null supplies no replacement for the entity.
        return null;
    }

    public void startExternalEntity(String systemId) throws Exception {
    }

    public void endExternalEntity(String systemId) throws Exception {
    }

    public void doctypeDecl(String name, String publicId, String systemId) throws Exception {
    }

    public void attribute(String aname, String value, boolean isSpecified) throws Exception {
    }

    public void startElement(String elname) throws Exception {
    }

    public void endElement(String elname) throws Exception {
    }

    public void charData(char ch[], int start, int length) throws Exception {
    }

    public void ignorableWhitespace(char ch[], int start, int length) throws Exception {
    }

    public void processingInstruction(String target, String data) throws Exception {
    }

    public void error(String message, String systemId, int line, int column) throws Exception {
        // The system id, line and column are passed through, so the exception can tell where the
        // problem occurred.
        throw new XmlException(message, systemId, line, column);
    }
}
