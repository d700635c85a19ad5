/*
 * Command-line tool that reads an XML data file into a list of objects, can first validate it
 * against W3C XML schemas, and can write the objects back out. main parses the flags and calls
 * validate when -v is set. It then reads the file with OWDataXMLReader, which feeds an
 * OWDataListHandler. If the reader throws an UnsupportedOperationException whose message starts
 * with "Legacy", the file is read again through OWSoapFactory. The object count is printed and,
 * with -o, the list is written by OWDataXMLUtility; the unlisted -t flag instead runs
 * runInternalTest, and every path through main ends in System.exit.
 */
package com.obviro.common.data;

import com.obviro.evbelix.core.job.Job;
import com.obviro.runtime.OWSoapFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Utility class to parse SOAP XML or Evbelix XML files.
 */
public class OWMain {

    /**
     * JAXP factory attribute that chooses the schema language; validate and runInternalTest set it
     * to the W3C XML Schema namespace so that setValidating(true) checks against XSD and not a
     * DTD.
     */
    protected static final String JAXP_SCHEMA_LANGUAGE =
            "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

    /**
     * JAXP factory attribute for the schema sources; validate passes a String array of paths,
     * while runInternalTest passes an Object array mixing a path and an InputStream.
     */
    protected static final String JAXP_SCHEMA_SOURCE =
            "http://java.sun.com/xml/jaxp/properties/schemaSource";

    /**
     * Command text shown in the usage line, built from this class's fully qualified name.
     */
    private static String commandName = "owlaunch " + OWMain.class.getName();

    /**
     * Prints the option summary to standard output; main calls it for -? and -h and then exits
     * with status 0.
     */
    public static void printUsage() {
        System.out.println("");
        System.out.println("Syntax: " + commandName + " -f file [-o file [-i]] [-e]" +
            "[-v [-s file/dir]]");
        System.out.println("");
        System.out.println("\t-f file     Input file (required).");
        System.out.println("");
        System.out.println("\t-o file     Output file.  This utility can convert legacy Evbelix " +
            "SOAP documents.");
        System.out.println("");
        System.out.println("\t-i          Indent when writing XML.  Only applies when using -o " +
            "option.");
        System.out.println("");
        System.out.println("\t-e          Strict mode - throw exception on schema mismatch " +
            "or class not found.");
        System.out.println("");
        System.out.println("\t-v          Validate against XML schema(s).");
        System.out.println("");
        System.out.println("\t-s file/dir Schema file or directory containing one or more" +
            " .xsd files.");
        System.out.println("\t            This argument can be specified multiple times as" +
            " needed.");
        System.out.println("\t            The schemaLocation attribute of the input document's root");
        System.out.println("\t            is ignored when this option is used.");
        System.out.println("");
    }

    /**
     * Command-line entry point: reads, optionally validates and optionally rewrites an XML file.
     */
    public static void main(String[] args) {
        File inputFile = null;
        File outputFile = null;
        boolean indent = false;
        boolean validating = false;
        boolean strict = false;
        boolean internalTest = false;
        Vector schemas = new Vector();
        // Only tokens of exactly two characters starting with '-' count as flags; other tokens and
        // unknown letters are skipped. Flags that take a value consume the next token by advancing
        // i, so "-f in.xml" sets inputFile and the loop continues after "in.xml".
        for (int i = 0; i < args.length; i++) {
            if (args[i].length() == 2 && args[i].charAt(0) == '-') {
                switch (args[i].charAt(1)) {
                    case '?':
                    case 'h':
                        printUsage();
                        System.exit(0);
                        break;

                    case 'f':
                        // A value flag given as the last argument, with nothing after it, is a
                        // usage error and exits with status 1.
                        if (i + 1 < args.length)
                            inputFile = new File(args[++i]);
                        else {
                            System.out.println("Missing file argument for -f");
                            System.exit(1);
                        }
                        break;

                    case 'o':
                        if (i + 1 < args.length)
                            outputFile = new File(args[++i]);
                        else {
                            System.out.println("Missing file argument for -o");
                            System.exit(1);
                        }
                        break;

                    // A directory adds each non-directory child whose name ends in .xsd, without
                    // descending further; a plain file is added whatever its extension; a missing
                    // path only prints a message and parsing goes on. All paths are stored as
                    // absolute paths.
                    case 's':
                        if (i + 1 < args.length) {
                            File f = new File(args[++i]);
                            if (f.exists()) {
                                if (f.isDirectory()) {
                                    File[] children = f.listFiles();
                                    // listFiles returns null when the directory cannot be read, so
                                    // in that case nothing is added.
                                    if (children != null) {
                                        for (int idx = 0; idx < children.length; idx++) {
                                            if (!children[idx].isDirectory() &&
                                                children[idx].getName().endsWith(".xsd"))
                                                schemas.add(children[idx].getAbsolutePath());
                                        }
                                    }
                                } else {
                                    schemas.add(f.getAbsolutePath());
                                }
                            } else {
                                System.out.println("Schema file not found: " + args[i]);
                            }
                        } else {
                            System.out.println("Missing file argument for -s");
                            System.exit(1);
                        }
                        break;

                    case 'i':
                        indent = true;
                        break;

                    case 'v':
                        validating = true;
                        break;

                    case 'e':
                        strict = true;
                        break;

                    // -t is not listed by printUsage.
                    case 't':
                        internalTest = true;
                        break;
                }
            }
        }

        // The test runs before the input-file check, so -t needs no -f; it writes to and reads
        // back the file given with -o.
        if (internalTest) {
            runInternalTest(outputFile, indent);
            System.exit(0);
        }

        if (inputFile == null) {
            System.out.println("No input file provided");
            System.exit(1);
        }

        try {
            // Check validation
            if (validating) {
                // schemaSources stays null when no -s was given, so validate sets no schema source
                // and the parser relies on the schema hints in the document itself.
                String[] schemaSources = null;
                if (schemas.size() > 0) {
                    String tmp = null;
                    boolean found = false;
                    for (Iterator iter = schemas.iterator(); iter.hasNext(); ) {
                        tmp = (String) iter.next();
                        // Any listed path ending in owdata.xsd counts as the base schema. The
                        // default from evbelix.home/lib is appended only when none was given. For
                        // example, "-s a.xsd" validates against a.xsd and
                        // <evbelix.home>/lib/owdata.xsd.
                        if (tmp.endsWith("owdata.xsd")) {
                            found = true;
                            break;
                        }
                    }
                    if (!found)
                        schemas.add(System.getProperty("evbelix.home") + "/lib/" + "owdata.xsd");
                    // The array keeps insertion order: the -s paths in the order given, followed
                    // by the default base schema if it was appended.
                    schemaSources = (String[]) schemas.toArray(new String[schemas.size()]);
                }
                // A document that parses but breaks the schema ends the run with status 1, before
                // any object is read.
                if (!validate(inputFile, schemaSources)) {
                    System.out.println("Validation failed!");
                    System.exit(1);
                }
            }

            ArrayList objectList = null;
            try {
                OWDataXMLReader r = new OWDataXMLReader();
                r.setInput(inputFile);
                r.setStrictMode(strict);
                OWDataListHandler handler = new OWDataListHandler();
                // The handler is itself the list (it is assigned to an ArrayList variable), so
                // objects collected during readAll end up directly in objectList.
                objectList = handler;
                r.readAll(handler);
                r.close();
            } catch (UnsupportedOperationException ex) {
                // Only an UnsupportedOperationException whose message begins with "Legacy"
                // switches to the SOAP reader. Any other one is rethrown, reaches the outer catch,
                // prints its stack trace and exits with status 1.
                if (ex.getMessage().startsWith("Legacy")) {
                    // try narrowly to deal with Soap XML -
                    objectList = new ArrayList(
                            OWSoapFactory.getObjectsFromXMLFile(inputFile.getAbsolutePath()));
                } else {
                    throw ex;
                }
            }

            // Without -o the run only reads the file, and validates it if -v was given, then
            // reports the count.
            System.out.println("Object Cnt: " + objectList.size());
            if (outputFile != null) OWDataXMLUtility.writeXML(objectList, outputFile, indent);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Parses file with a validating, namespace-aware DOM parser using W3C XML Schema. Problems go
     * to an OWDataErrorHandler, and its isValid value is returned. Exceptions thrown while parsing
     * propagate to the caller; main treats them as failure and exits with status 1.
     */
    public static boolean validate(File file, String[] schemas) throws ParserConfigurationException,
            SAXException, IOException {
        System.out.println("Validating: " + file);
        if (schemas != null) {
            for (int i = 0; i < schemas.length; i++) {
                System.out.println("Schema src: " + schemas[i]);
            }
        }
        // Parse the Document.
        OWDataErrorHandler eh = new OWDataErrorHandler();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Schema validation matches namespace-qualified element names, so the factory has to be
        // namespace-aware.
        dbf.setNamespaceAware(true); // Important
        dbf.setValidating(true);
        // Do not resolve external entities from the input document
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // The source attribute is set only when paths were given; a null or empty array leaves it
        // unset.
        if (schemas != null && schemas.length > 0) dbf.setAttribute(JAXP_SCHEMA_SOURCE, schemas);
        DocumentBuilder db = dbf.newDocumentBuilder();
        db.setErrorHandler(eh);
        // The document's first child only supplies the name printed on success.
        Node node = db.parse(file).getFirstChild();
        if (eh.isValid()) System.out.println(" Validated: " + node.getNodeName());
        return eh.isValid();
    }

    /**
     * Writes a new Job, with only its created date set, to outputFile. It then parses that file
     * back with validation against the base owdata.xsd and an inline schema for the Job type, and
     * prints Passed or Failed from the error handler. Exceptions are printed and then dropped, so
     * main still exits with status 0 afterwards.
     */
    private static void runInternalTest(File outputFile, boolean indent) {
        try {
            Job j = new Job();
            j.setCreated(new Date());
            // Write the job, then build its schema
            OWDataXMLUtility.writeXML(j, outputFile, indent);
            StringBuffer sb = new StringBuffer(
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            // The inline schema targets the job namespace and declares a Job type with eight
            // required elements; because they sit in xs:all, they may appear in any order.
            sb.append(
                    "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:com" +
                        "/obviro/evbelix/core/job\" elementFormDefault=\"unqualified\">");
            sb.append("<complexType name=\"Job\">");
            sb.append("<all>");
            sb.append("<element name=\"Created\" type=\"dateTime\" minOccurs=\"1\"/>");
            sb.append("<element name=\"IsRootJob\" type=\"boolean\" minOccurs=\"1\"/>");
            sb.append("<element name=\"JobLevel\" type=\"integer\" minOccurs=\"1\"/>");
            sb.append("<element name=\"RequestCancelJob\" type=\"boolean\" minOccurs=\"1\"/>");
            sb.append(
                    "<element name=\"State\" type=\"integer\" minOccurs=\"1\"/>");
            sb.append("<element name=\"Status\" type=\"integer\" minOccurs=\"1\"/>");
            sb.append("<element name=\"TaskCompletionTime\" type=\"integer\" minOccurs=\"1\"/>");
            sb.append("<element name=\"TaskStatus\" type=\"integer\" minOccurs=\"1\"/>");
            sb.append("</all>");
            sb.append("</complexType>");
            sb.append("</schema>");

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true); // Important
            dbf.setValidating(true);
            dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // One source is a file path; the other is the inline schema, encoded with the platform
            // default charset and wrapped in a ByteArrayInputStream.
            Object[] schemaSources =
                    new Object[] { new String(System.getProperty("evbelix.home") +
                        "/lib/" + "owdata.xsd"),
                        new ByteArrayInputStream(sb.toString().getBytes()) };
            dbf.setAttribute(JAXP_SCHEMA_SOURCE, schemaSources);
            DocumentBuilder db = dbf.newDocumentBuilder();
            OWDataErrorHandler eh = new OWDataErrorHandler();
            db.setErrorHandler(eh);
            // The parsed document is discarded; only the error handler's verdict is used.
            db.parse(outputFile).getFirstChild();

            if (eh.isValid()) System.out.println("** INTERNAL TEST: Passed");
            else System.out.println("** INTERNAL TEST: Failed");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
