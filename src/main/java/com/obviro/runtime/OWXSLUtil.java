/*
 * Parses an XML stream into a DOM, compiles an XSLT stylesheet, and writes the transformed result
 * to an output stream. A string overload wraps its inputs in in-memory streams and returns the
 * output as text. Both factories are static fields that are set only inside the private
 * constructor, and the constructor runs on the first getInstance call, so every transformation
 * calls getInstance before using them. main is a command-line runner that times one file-to-file
 * transformation.
 */
package com.obviro.runtime;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class OWXSLUtil
{

    /**
     * Stays null until the constructor runs. It is then configured to refuse external general and
     * parameter entities.
     */
    private static DocumentBuilderFactory docFactory = null;

    private static TransformerFactory     transFactory = null;

    private static OWXSLUtil              theUtil = null;

    private OWXSLUtil() {
        // Assigns the static fields, so constructing another instance would replace the shared
        // factories. Only getInstance constructs one.
        docFactory = DocumentBuilderFactory.newInstance();
        // keep the XML parser from resolving external entities
        try {
            // If the parser rejects either feature, the exception is printed and construction
            // carries on with the factory as it stands.
            docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch( ParserConfigurationException e ) {
            e.printStackTrace();
        }
        transFactory = TransformerFactory.newInstance();
    }

    public static OWXSLUtil getInstance() {
        // Lazily creates the single instance on first use. Later calls return the same object.
        if( null == theUtil )
            theUtil = new OWXSLUtil();
        return theUtil;
    }

    /**
     * Every failure is printed to the console and then thrown on to the caller. The streams are
     * left open.
     */
    public static void applyXSL(InputStream xslStream, InputStream xmlStream, OutputStream outputStream) throws Exception {

        try {
            // Needed for its side effect of creating the factories. Without it, docFactory is null
            // on a first call and the next line throws NullPointerException.
            getInstance();

            DocumentBuilder builder = docFactory.newDocumentBuilder();

            Document document = builder.parse(xmlStream);
            StreamSource xslsrc = new StreamSource(xslStream);
            // The stylesheet is compiled into a fresh Templates on every call. Nothing is cached
            // between calls.
            Templates xslt = transFactory.newTemplates(xslsrc);
            Transformer transformer = xslt.newTransformer();

            // Prints the transformer's implementation class to standard output on every call.
            System.out.println("OWXSLUtil.applyXSL()::: transformer.class = " + transformer.getClass().getName());

            transformer.transform(new DOMSource(document), new StreamResult(outputStream));

        }
        catch( javax.xml.transform.TransformerConfigurationException e ) {
            // Must stay ahead of the TransformerException catch, because it is a subclass and Java
            // rejects a catch that an earlier one already covers.
            System.out.println("\n** Transformer Factory error");
            System.out.println("   " + e.getMessage());

            Throwable cause = e;
            // Only the stack trace uses the nested cause. The exception that is rethrown is always
            // the original e.
            if( null != e.getException() ) {
                cause = e.getException();
            }
            cause.printStackTrace();
            throw e;
        }
        catch( javax.xml.transform.TransformerException e ) {
            System.out.println("\n** Transformation error");
            System.out.println("   " + e.getMessage());

            Throwable cause = e;
            if( null != e.getException() ) {
                cause = e.getException();
            }
            cause.printStackTrace();
            throw e;
        }
        catch( org.xml.sax.SAXException e ) {
            System.out.println("\n** Transformation error SAXException");

            Throwable cause = e;
            if( null != e.getException() ) {
                cause = e.getException();
            }
            cause.printStackTrace();
            throw e;
        }
        catch( ParserConfigurationException e ) {
            System.out.println("\n** Transformation error ParserConfigurationException");
            e.printStackTrace();
            throw e;
        }
        catch( IOException e ) {
            System.out.println("\n** Transformation error IOException");
            e.printStackTrace();
            throw e;
        }
        catch( Throwable e ) {
            // Catches runtime exceptions and errors from the steps above, prints them, and
            // rethrows them unchanged.
            System.out.println("\n** Transformation error Throwable");
            e.printStackTrace();
            throw e;
        }
    }

    public static String applyXSL(String xslString, String xmlString) throws Exception {
        // Both strings are encoded, and the result decoded, as UTF-8.
        InputStream xmlStream = new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8));
        InputStream xslStream = new ByteArrayInputStream(xslString.getBytes(StandardCharsets.UTF_8));
        // The whole transformed output is held in memory before it is decoded.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // The stylesheet comes first and the XML second, the reverse of this method's parameter
        // order.
        applyXSL(xslStream, xmlStream, outputStream);

        return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Starts at zero, so the first getDeltaTime call returns milliseconds since the epoch rather
     * than a real interval.
     */
    private static long _time;

    /**
     * Returns the milliseconds elapsed since the previous call and stores the current time for the
     * next one. For example, calls at 1000 and 1250 return 250 from the second call.
     */
    private static long getDeltaTime() {
        long time = System.currentTimeMillis();
        long deltaTime = time - _time;

        _time = time;
        return deltaTime;
    }

    // ==========================================================
    //
    // Test method.
    //
    // ==========================================================

    public static final void main(String[] argv) {

        // Exits with status 1 unless exactly three arguments are given.
        if( argv.length != 3 ) {
            System.err.println("Usage: java XSLT(stylesheet) xmlfile outputfile");
            System.exit(1);
        }

        try {
            // argv[0] is the stylesheet, argv[1] the XML input and argv[2] the output path.
            InputStream xslStream = new BufferedInputStream(new FileInputStream(argv[0]));
            InputStream xmlStream = new BufferedInputStream(new FileInputStream(argv[1]));
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(argv[2]));

            System.err.println("Applying transformation...");
            getDeltaTime(); // reset timer

            applyXSL(xslStream, xmlStream, outputStream);

            System.err.println("time taken: " + getDeltaTime() + "ms.");

            outputStream.flush();
            outputStream.close();

            xmlStream.close();
            xslStream.close();
        }
        catch( Exception e ) {
            // Failures are only printed, and main then returns normally.
            e.printStackTrace();
        }
    }
}
