/*
 * Parses an XML document with the JDK's SAX parser and replays it to an XmlHandler. Each public
 * parse builds an InputSource from a system id, a stream or a reader, and the private parse runs
 * the SAX parser with a fresh Adapter as its content, lexical and declaration handler. The Adapter
 * records the attribute declarations of the DTD, buffers text until the next markup, and wraps
 * handler exceptions in SAXException, which parse unwraps again so callers get the handler's own
 * exception.
 */
package com.obviro.core.metaimpexp;

import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.Attributes2;
import org.xml.sax.ext.DefaultHandler2;

/**
 * A non-validating XML parser that reports a document to an XmlHandler. The JDK's SAX parser reads
 * the document; this class turns its events into XmlHandler calls. Attributes the DTD declares for
 * an element but the element leaves out are reported too, with a null value (OWXMLLoader relies on
 * seeing NODECOUNT this way).
 */
public class XmlParser {
    /**
     * Receives every event; it must be set before parse, since the Adapter calls it without
     * checking.
     */
    private XmlHandler handler;

    public void setHandler(XmlHandler handler) {
        this.handler = handler;
    }

    /**
     * A null encoding leaves detection to the SAX parser.
     */
    public void parse(String systemId, String publicId, String encoding) throws Exception {
        InputSource in = new InputSource(systemId);
        in.setPublicId(publicId);
        in.setEncoding(encoding);
        parse(in);
    }

    public void parse(String systemId, String publicId, InputStream stream, String encoding) throws Exception {
        if (stream == null) {
            parse(systemId, publicId, encoding);
            return;
        }
        InputSource in = new InputSource(stream);
        // Even with a stream the system id names the document in errors and in
        // startExternalEntity, and is the base for relative references such as the DTD.
        in.setSystemId(systemId);
        in.setPublicId(publicId);
        in.setEncoding(encoding);
        parse(in);
    }

    public void parse(String systemId, String publicId, Reader reader) throws Exception {
        InputSource in = new InputSource(reader);
        in.setSystemId(systemId);
        in.setPublicId(publicId);
        parse(in);
    }

    private void parse(InputSource in) throws Exception {
        // One Adapter per parse, so the text buffer and the declared attributes of one document
        // never reach the next.
        Adapter adapter = new Adapter(in.getSystemId());
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Without namespace processing qName is the name as written, prefix included, and it
            // is the only name passed on.
            factory.setNamespaceAware(false);
            factory.setValidating(false);
            javax.xml.parsers.SAXParser parser = factory.newSAXParser();
            // Without the lexical handler doctypeDecl is never reported; without the declaration
            // handler attributeDecl is never called, and omitted declared attributes go
            // unreported.
            parser.setProperty("http://xml.org/sax/properties/lexical-handler", adapter);
            parser.setProperty("http://xml.org/sax/properties/declaration-handler", adapter);
            parser.parse(in, adapter);
        } catch (SAXException e) {
            // Handler exceptions arrive wrapped by Adapter.wrap and are rethrown unwrapped, so a
            // caller gets, for example, the XmlException of a fatal error; a SAXException with
            // nothing inside is rethrown as it is.
            if (e.getException() != null)
                throw e.getException();
            throw e;
        }
    }

    /** Passes SAX events on to the handler; text is gathered until the next markup. */
    private class Adapter extends DefaultHandler2 {
        private final String documentId;
        /**
         * SAX may split one run of text over several characters calls; they all land here.
         */
        private final StringBuilder text = new StringBuilder();
        /** element name -> names of its declared attributes */
        private final Map<String, List<String>> declared = new HashMap<String, List<String>>();

        Adapter(String documentId) {
            this.documentId = documentId;
        }

        /**
         * SAX callbacks may only throw SAXException, so anything else is wrapped; a SAXException
         * passes through unchanged.
         */
        private SAXException wrap(Exception e) {
            return e instanceof SAXException ? (SAXException) e : new SAXException(e);
        }

        /**
         * Every markup event calls this first, so buffered text reaches the handler as one
         * charData before the markup that follows it.
         */
        private void flushText() throws SAXException {
            if (text.length() == 0)
                return;
            // The array is a copy and the buffer is cleared before the call, so the handler may
            // keep the array and text is never delivered twice if it throws.
            char[] ch = text.toString().toCharArray();
            text.setLength(0);
            try {
                handler.charData(ch, 0, ch.length);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void startDocument() throws SAXException {
            try {
                handler.startDocument();
                // The document is reported as an external entity here and closed in endDocument,
                // with a null system id when the caller gave none.
                handler.startExternalEntity(documentId);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void endDocument() throws SAXException {
            flushText();
            try {
                handler.endExternalEntity(documentId);
                handler.endDocument();
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId)
                throws SAXException {
            Object resolved;
            try {
                // The entity name and base URI are not passed on to the handler.
                resolved = handler.resolveEntity(publicId, systemId);
            } catch (Exception e) {
                throw wrap(e);
            }
            // A null result, or one of any other type, leaves in null, and returning null lets the
            // SAX parser open systemId itself.
            InputSource in = null;
            if (resolved instanceof String)
                in = new InputSource((String) resolved);
            else if (resolved instanceof InputStream)
                in = new InputSource((InputStream) resolved);
            else if (resolved instanceof Reader)
                in = new InputSource((Reader) resolved);
            // A stream or reader has no system id of its own; the requested one is set so errors
            // and relative references inside the entity refer to it. A String result keeps its
            // own.
            if (in != null && in.getSystemId() == null)
                in.setSystemId(systemId);
            return in;
        }

        public void startDTD(String name, String publicId, String systemId) throws SAXException {
            try {
                handler.doctypeDecl(name, publicId, systemId);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void attributeDecl(String eName, String aName, String type, String mode, String value) {
            // Runs while the DTD is read, before the first element; names keep the order of their
            // first declaration and a repeated declaration is not added again.
            List<String> names = declared.get(eName);
            if (names == null)
                declared.put(eName, names = new ArrayList<String>());
            if (!names.contains(aName))
                names.add(aName);
        }

        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            flushText();
            try {
                for (int i = 0; i < atts.getLength(); i++) {
                    // Attributes present come first, DTD defaults included; without Attributes2
                    // those cannot be told apart, so all count as specified.
                    boolean specified = !(atts instanceof Attributes2) || ((Attributes2) atts).isSpecified(i);
                    handler.attribute(atts.getQName(i), atts.getValue(i), specified);
                }
                // If the DTD declares NODECOUNT for an element that omits it and has no default,
                // the handler gets attribute("NODECOUNT", null, false); a declared attribute with
                // a default is already in atts and is reported once.
                List<String> names = declared.get(qName);
                if (names != null)
                    for (String name : names)
                        if (atts.getIndex(name) < 0)
                            handler.attribute(name, null, false);
                handler.startElement(qName);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            flushText();
            try {
                handler.endElement(qName);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void characters(char[] ch, int start, int length) {
            // Only buffered: comments and CDATA sections do not flush, so text on both sides of
            // them reaches the handler as one charData.
            text.append(ch, start, length);
        }

        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            flushText();
            try {
                handler.ignorableWhitespace(ch, start, length);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void processingInstruction(String target, String data) throws SAXException {
            flushText();
            try {
                handler.processingInstruction(target, data);
            } catch (Exception e) {
                throw wrap(e);
            }
        }

        public void fatalError(SAXParseException e) throws SAXException {
            try {
                // If the handler throws here, its exception replaces the XmlException below.
                handler.error(e.getMessage(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber());
            } catch (Exception ex) {
                throw wrap(ex);
            }
            // The parse always ends, even when the handler returns normally; recoverable errors
            // and warnings are not overridden and go unreported.
            throw wrap(new XmlException(e.getMessage(), e.getSystemId(), e.getLineNumber(), e.getColumnNumber()));
        }
    }
}
