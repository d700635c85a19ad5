package com.obviro.common.data;

import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;

/**
 * Utility methods for converting data to/from an XML format.
 * 
 */
public class OWDataXMLUtility {
    /**
     * Converts an XML string to a collection of data objects.
     * 
     * @param xml the XML string to convert to data objects
     * @return the result data objects
     * @throws Exception if conversion fails for any reason
     */
    public static Collection fromXML(String xml) throws Exception {
        // Never retries; the legacy fallback is used only when the reader throws an
        // UnsupportedOperationException whose message starts with "Legacy".
        return fromXML(xml, false);
    }

    /**
     * Converts an XML string to a collection of data objects.
     * 
     * @param xml the XML string to convert to data objects
     * @param preserveCase whether to preserve the case of built-in type data
     * @return the result data objects
     * @throws Exception if conversion fails for any reason
     */
    public static Collection fromXML(String xml, boolean preserveCase) throws Exception {
        // The handler collects the parsed objects and is itself returned as the result collection.
        // Only UnsupportedOperationException is caught; every other exception reaches the caller
        // unchanged.
        OWDataListHandler handler = new OWDataListHandler();

        try {
            OWDataXMLReader reader = new OWDataXMLReader(preserveCase);

            reader.setInput(new StringReader(xml));
            reader.readAll(handler);

            reader.close();
        } catch (UnsupportedOperationException e) {
            // With preserveCase set, a second parse is tried before the fallback decision. Without
            // it, the decision is made at once.
            if (preserveCase) {
                // retry once before falling back to legacy parsing
                handler.clear();

                try {
                    // A new reader over a new StringReader starts again from the first character.
                    // The handler was emptied above, so objects from the failed pass are not
                    // returned twice.
                    OWDataXMLReader reader = new OWDataXMLReader(preserveCase);

                    reader.setInput(new StringReader(xml));
                    reader.readAll(handler);
                    reader.close();
                } catch (UnsupportedOperationException retryError) {
                    // The decision uses the message of the first failure, not the retry's. A
                    // message starting with "Legacy" hands the whole string to the SOAP factory
                    // instead.
                    if (e.getMessage().startsWith("Legacy")) {
                        // The factory's result replaces the handler, and the handler's partial
                        // contents are discarded.
                        return OWSoapFactory.getObjectsFromXMLAsVector(xml);
                    } else {
                        // The first exception is rethrown, so the caller sees the original failure
                        // rather than the retry's.
                        throw e;
                    }
                }
            } else {
                // Same fallback rule as after a retry, applied to the only attempt.
                if (e.getMessage().startsWith("Legacy")) {
                    return OWSoapFactory.getObjectsFromXMLAsVector(xml);
                } else {
                    throw e;
                }
            }
        }

        return handler;
    }

    /**
     * Converts an XML file to a collection of data objects.
     * 
     * @param xmlFile the XML file to convert to data objects
     * @return the result data objects
     * @throws Exception if conversion fails for any reason
     */
    public static Collection fromXML(File xmlFile) throws Exception {
        // For the fallback, the factory reopens the file by its absolute path.
        OWDataListHandler handler = new OWDataListHandler();

        try {
            OWDataXMLReader reader = new OWDataXMLReader();

            reader.setInput(xmlFile);
            reader.readAll(handler);
            reader.close();
        } catch (UnsupportedOperationException e) {
            if (e.getMessage().startsWith("Legacy")) {
                return OWSoapFactory.getObjectsFromXMLFile(xmlFile.getAbsolutePath());
            } else {
                throw e;
            }
        }

        return handler;
    }

    /**
     * Converts data in an XML stream to a collection of data objects.
     * 
     * @param xmlReader the reader that provides the XML stream to convert to data objects
     * @return the result data objects
     * @throws Exception if conversion fails for any reason
     */
    public static Collection fromXML(Reader xmlReader) throws Exception {
        // Unlike the String and File overloads, there is no legacy fallback. Every exception,
        // including UnsupportedOperationException, reaches the caller.
        OWDataListHandler handler = new OWDataListHandler();
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(xmlReader);
        reader.readAll(handler);
        reader.close();

        return handler;
    }

    /**
     * Converts data in an XML stream to a collection of data objects.
     * 
     * @param xmlStream the stream to convert to data objects
     * @return the result data objects
     * @throws Exception if conversion fails for any reason
     */
    public static Collection fromXML(InputStream xmlStream) throws Exception {
        // No legacy fallback; every exception reaches the caller.
        OWDataListHandler handler = new OWDataListHandler();
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(xmlStream);
        reader.readAll(handler);
        reader.close();

        return handler;
    }

    /**
     * Read data from an XML string using a handler to processing the XML events.
     * 
     * @param xml the XML string to read
     * @param handler the handler to process the XML events
     * @throws Exception if reading fails for any reason
     */
    public static void readXML(String xml, IOWDataObjectHandler handler) throws Exception {
        // Events go straight to the caller's handler, so objects delivered before a failure stay
        // delivered. There is no retry or fallback.
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(new StringReader(xml));
        reader.readAll(handler);
        reader.close();
    }

    /**
     * Read data from an XML file using a handler to processing the XML events.
     * 
     * @param xmlFile the XML file to read
     * @param handler the handler to process the XML events
     * @throws Exception if reading fails for any reason
     */
    public static void readXML(File xmlFile, IOWDataObjectHandler handler) throws Exception {
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(xmlFile);
        reader.readAll(handler);
        reader.close();
    }

    /**
     * Read data from an XML stream using a handler to processing the XML events.
     * 
     * @param xmlReader the XML stream reader to read
     * @param handler the handler to process the XML events
     * @throws Exception if reading fails for any reason
     */
    public static void readXML(Reader xmlReader, IOWDataObjectHandler handler) throws Exception {
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(xmlReader);
        reader.readAll(handler);
        reader.close();
    }

    /**
     * Read data from an XML stream using a handler to processing the XML events.
     * 
     * @param xmlStream the XML stream to read
     * @param handler the handler to process the XML events
     * @throws Exception if reading fails for any reason
     */
    public static void readXML(InputStream xmlStream, IOWDataObjectHandler handler) throws Exception {
        OWDataXMLReader reader = new OWDataXMLReader();

        reader.setInput(xmlStream);
        reader.readAll(handler);
        reader.close();
    }

    /**
     * Converts data objects to an XML string.
     * 
     * @param dobj the data objects to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @return the resulting XML form of the data
     * @throws Exception if conversion fails for any reason
     */
    public static String toXML(IOWDataObject dobj, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);
        StringWriter strWriter = new StringWriter();

        writer.setOutput(strWriter);
        writer.writeData(dobj);
        // close() writes the closing root element and ends the document, so it must run before the
        // buffer is read.
        writer.close();

        return strWriter.toString();
    }

    /**
     * Converts data objects to an XML string.
     * 
     * @param dobjs the collection of data objects to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @return the resulting XML form of the data
     * @throws Exception if conversion fails for any reason
     */
    public static String toXML(Collection dobjs, boolean indent) throws Exception {
        // An empty collection never starts a document, so the result is the empty string.
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);
        StringWriter strWriter = new StringWriter();

        writer.setOutput(strWriter);
        writer.writeData(dobjs);
        writer.close();

        return strWriter.toString();
    }

    /**
     * Converts data objects to an XML file.
     * 
     * @param dobj the data objects to convert
     * @param xmlFile the file to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(IOWDataObject dobj, File xmlFile, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        // File output is owned by the writer, so close() also closes the file.
        writer.setOutput(xmlFile);
        writer.writeData(dobj);
        writer.close();
    }

    /**
     * Converts data objects to an XML stream.
     * 
     * @param dobj the data object to convert
     * @param xmlStream the stream to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(IOWDataObject dobj, OutputStream xmlStream, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        // close() finishes the document but does not close the caller's stream.
        writer.setOutput(xmlStream);
        writer.writeData(dobj);
        writer.close();
    }

    /**
     * Converts data objects to an XML stream.
     * 
     * @param dobj the data objects to convert
     * @param xmlWriter the stream to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(IOWDataObject dobj, Writer xmlWriter, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        // close() finishes the document but does not close the caller's Writer.
        writer.setOutput(xmlWriter);
        writer.writeData(dobj);
        writer.close();
    }

    /**
     * Converts data objects to an XML file.
     * 
     * @param dobjs the data objects to convert
     * @param xmlFile the file to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(Collection dobjs, File xmlFile, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        // The file is created or truncated here. An empty collection leaves it empty.
        writer.setOutput(xmlFile);
        writer.writeData(dobjs);
        writer.close();
    }

    /**
     * Converts data objects to an XML stream.
     * 
     * @param dobjs the data objects to convert
     * @param xmlStream the stream to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(Collection dobjs, OutputStream xmlStream, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        writer.setOutput(xmlStream);
        writer.writeData(dobjs);
        writer.close();
    }

    /**
     * Converts data objects to an XML stream.
     * 
     * @param dobjs the data objects to convert
     * @param xmlWriter the stream to convert to XML
     * @param indent flag to determine if the output XML is indented nicely
     * @throws Exception if conversion fails for any reason
     */
    public static void writeXML(Collection dobjs, Writer xmlWriter, boolean indent) throws Exception {
        OWDataXMLWriter writer = new OWDataXMLWriter(indent);

        writer.setOutput(xmlWriter);
        writer.writeData(dobjs);
        writer.close();
    }
}
