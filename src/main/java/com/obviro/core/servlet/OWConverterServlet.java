/*
 * Applies XSLT style sheets to XML files read from fixed paths on disk, writing the result either
 * to an HTTP response or, from main, to a file. GET and POST both call mergeMutilpleDoc, and POST
 * differs only in setting the extDocPath style-sheet parameter. generateOutput performs the same
 * transform after finding the root element's XML Schema namespace prefix and passing it to the
 * sheet. transformXMLToJava transforms a separate document into an output file.
 */
package com.obviro.core.servlet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class OWConverterServlet extends HttpServlet {
    /**
     * Style sheet compiled by mergeMutilpleDoc and generateOutput.
     */
    public static final String XSL_FILE = "d:\\work\\owareapps\\clientapp\\sample.xsl";
    /**
     * Despite the name, this is the XML input document for those same transforms.
     */
    public static final String XML_OUTPUT_FILE = "d:\\work\\owareapps\\clientapp\\sample.xml";

    public OWConverterServlet() {

    }

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException{
        PrintWriter writer = null;
        // The writer stays null only when no request is given, and the transform is then attempted
        // with a null writer.
        if (req != null) {
            res.setContentType("text/html");
            writer = new PrintWriter(res.getOutputStream());
        }
        try{
            // merge is false, so the sheet runs without the extDocPath parameter.
            mergeMutilpleDoc(writer, false);
            if (writer != null)
                writer.flush();
        }catch(Exception ex){
            ex.printStackTrace();
            throw new ServletException(ex);
        }
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException  {
        System.out.println("doPostCalled........................");
        PrintWriter writer = null;
        if (req != null) {
            res.setContentType("text/html");
            // Unlike doGet, this uses the response's own writer and does not flush it explicitly.
            writer = res.getWriter();
        }

        try{
            // merge is true, so the sheet receives extDocPath.
            mergeMutilpleDoc(writer, true);
        }catch(Exception ex){
            ex.printStackTrace();
            throw new ServletException(ex);
        }
    }

    /**
     * Compiles XSL_FILE, parses XML_OUTPUT_FILE with namespaces enabled, and transforms it into
     * writer. A failure building the Transformer propagates unchanged, while parse and transform
     * failures are printed and rethrown wrapped in a TransformerException.
     */
    public static void mergeMutilpleDoc(PrintWriter writer, boolean merge)
    throws TransformerException, TransformerConfigurationException, FileNotFoundException, IOException{
        Document document = null;
        DocumentBuilderFactory builderFactory = null;
        TransformerFactory translateFactory = null;
        Transformer trans = null;
        builderFactory = DocumentBuilderFactory.newInstance();
        builderFactory.setNamespaceAware(true);

        // Read XSL style sheet into the Transformer (from file)
        translateFactory = TransformerFactory.newInstance();
        trans = translateFactory.newTransformer(new StreamSource(new File(XSL_FILE)));
try{
        DocumentBuilder docBuilder = builderFactory.newDocumentBuilder();
        document = docBuilder.parse(new File(XML_OUTPUT_FILE));
        if(merge)
            trans.setParameter("extDocPath", "mergeDoc.xml");
        trans.transform(new DOMSource(document), new StreamResult(writer));
        }catch(Exception ex){
            ex.printStackTrace();
            throw new TransformerException(ex);
        }
    }

    /**
     * Command-line entry point. The servlet instance created here is discarded, and the work is
     * done by transformXMLToJava.
     */
    public static void main(String[] args){
        new OWConverterServlet();
        transformXMLToJava();
    }

    /**
     * Transforms mib.xml with mib1.xsl, both in basepath, and writes mibOut.xml to the same
     * directory. Any failure is printed and otherwise ignored.
     */
    private static void transformXMLToJava(){
        String basepath = "d:\\work\\owareapps\\mibs\\";
        Document document = null;
        DocumentBuilderFactory builderFactory = null;
        TransformerFactory transformerFactory = null;
        Transformer transformer = null;
        transformerFactory = TransformerFactory.newInstance();
        builderFactory = DocumentBuilderFactory.newInstance();
        builderFactory.setNamespaceAware(true);
        try{
            transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(new File(basepath + "mib1.xsl")));
            DocumentBuilder docBuilder = builderFactory.newDocumentBuilder();
            document = docBuilder.parse(new File(basepath + "mib.xml"));
            transformer.transform(new DOMSource(document), new StreamResult(basepath + "mibOut.xml"));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Runs the same transform as mergeMutilpleDoc, but first looks for the prefix bound to an XML
     * Schema namespace on the root element and passes it to the sheet. Failures after the
     * Transformer is built are printed and swallowed, so callers see no exception for unreadable
     * XML.
     */
    public static void generateOutput(PrintWriter out)
        throws TransformerException, TransformerConfigurationException,
        FileNotFoundException, IOException
    {
        Document document = null;
        DocumentBuilderFactory builderFactory = null;
        TransformerFactory transformerFactory = null;
        TransformerFactory translateFactory = null;
        Transformer transformer = null;
        // Create DocumentBuilderFactory objects
        transformerFactory = TransformerFactory.newInstance();
        builderFactory = DocumentBuilderFactory.newInstance();
        builderFactory.setNamespaceAware(true);
        // 1. Read XSL style sheet into the Transformer (from file)
        translateFactory = TransformerFactory.newInstance();
        transformer = transformerFactory.newTransformer(new StreamSource(new File(XSL_FILE)));
        try
        {
            DocumentBuilder docBuilder = builderFactory.newDocumentBuilder();
            document = docBuilder.parse(new File(XML_OUTPUT_FILE));
            // 2. Get prefix from active XML schema
            NamedNodeMap nodeMap = document.getDocumentElement().getAttributes();
            Node node = null;
            String nameSpace = null;
            String schemaURL = "http://www.w3.org/2001/XMLSchema";
            String instanceURL = "http://www.w3.org/2001/XMLSchema";
            String xmlschemaURL1 = "http://www.w3.org/2000/10/XMLSchema";
            System.out.println("2001Schema::" + schemaURL);
            System.out.println("1999Schema::" + instanceURL);
            System.out.println("2000Schema::" + xmlschemaURL1);
            // Scans the root's attributes, which include namespace declarations because the parser
            // is namespace aware. It stops at the first attribute whose value matches one of the
            // Schema namespace URIs, ignoring case.
            for(int i = 0; i < nodeMap.getLength(); i++){
                schemaURL = "http://www.w3.org/2001/XMLSchema";
                instanceURL = "http://www.w3.org/2001/XMLSchema";
                node = nodeMap.item(i);
                if(node.getNodeValue().equalsIgnoreCase(schemaURL) ||
                        node.getNodeValue().equalsIgnoreCase(instanceURL) ||
                        node.getNodeValue().equalsIgnoreCase(xmlschemaURL1)){
                    nameSpace = node.getNodeName();
                    break;
                }
            }
            if(nameSpace != null) {
                // Keeps the text after the first colon as the prefix. Example: an attribute named
                // xmlns:xs gives xs. A default declaration named xmlns has no colon, so indexOf
                // returns -1 and the whole name xmlns is kept.
                nameSpace = nameSpace.substring(nameSpace.indexOf(":") + 1);
                // 3. Add parameters to the XSLT transform
                transformer.setParameter("nameSpace", nameSpace);
            }
            // Set on every call, whether or not a prefix was found.
            transformer.setParameter("dyName", "xsd:schema");
            // 4. Transform the XML document using the XSLT transform
            transformer.transform(new DOMSource(document), new StreamResult(out));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
