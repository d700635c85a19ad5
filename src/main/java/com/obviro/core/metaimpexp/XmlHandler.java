/*
 * Callback interface through which XmlParser hands a parsed document to its consumer in document
 * order. Every method may throw; XmlParser then ends the parse and rethrows that same exception to
 * its caller.
 */
package com.obviro.core.metaimpexp;

/**
 * The events XmlParser reports. The attributes of an element are reported, one call each, before
 * its startElement; the text between two pieces of markup comes in one charData call.
 */
public interface XmlHandler {
    public void startDocument() throws Exception;

    public void endDocument() throws Exception;

    /**
     * Returns null to read the entity from its system id, or a new system id (String), an
     * InputStream or a Reader to read it from.
     */
    public Object resolveEntity(String publicId, String systemId) throws Exception;

    /**
     * XmlParser calls this only for the document entity itself, right after startDocument, with
     * the document's system id, which may be null.
     */
    public void startExternalEntity(String systemId) throws Exception;

    public void endExternalEntity(String systemId) throws Exception;

    public void doctypeDecl(String name, String publicId, String systemId) throws Exception;

    /**
     * value is null for an attribute the DTD declares but the element omits; isSpecified is false
     * for that and for values the DTD supplies as defaults.
     */
    public void attribute(String aname, String value, boolean isSpecified) throws Exception;

    public void startElement(String elname) throws Exception;

    public void endElement(String elname) throws Exception;

    public void charData(char ch[], int start, int length) throws Exception;

    public void ignorableWhitespace(char ch[], int start, int length) throws Exception;

    public void processingInstruction(String target, String data) throws Exception;

    /**
     * A fatal parse error. The parse stops after this returns.
     */
    public void error(String message, String systemId, int line, int column) throws Exception;
}
