/*
 * Parses a "resources" DOM element into lists of jar and extension descriptors, plus maps of
 * properties and of package names to part names. The constructor checks the element name and
 * stores the code base, then processNode reads the os, arch and locale attributes and sends each
 * child to a handler chosen by its node name. Jar and extension children are wrapped with the same
 * code base, so their relative hrefs resolve against it. A child whose wrapper rejects it is
 * printed and left out. getJarResources and getExtensions return arrays in document order.
 */
package com.obviro.common.client.ext;

import java.net.URL;
import java.util.ArrayList;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OWExtResources {

    public static final String ELEMENT_NAME = "resources";

    URL codeBase; // used to resolve relative URLs
    String os; // OS
    String arch; // machine architecture
    String locale; // regional locale
    /**
     * Stays null until the first property child is seen, so readers must allow for null when there
     * were no properties.
     */
    Properties properties;
    /**
     * Stays null until the first package child; a later package with the same name replaces the
     * earlier part.
     */
    Properties packages; // package name to part name

    /**
     * Holds OWJarResource objects in the order their elements appear; extensions holds
     * OWExtExtension objects the same way.
     */
    ArrayList jars = new ArrayList();
    ArrayList libs = new ArrayList();
    ArrayList extensions = new ArrayList();

    /**
     * Constructs a Resources object from the xml node
     * @throws OWInvalidJNLPXMLException
     */
    public OWExtResources(Node node, URL codeBase)
            throws OWInvalidJNLPXMLException {

        if (node.getNodeName().equals(ELEMENT_NAME)) {
            // Set before processNode because the jar and extension wrappers built during parsing
            // read the code base.
            this.codeBase = codeBase;
            processNode(node);
        } else throw new OWInvalidJNLPXMLException("not an resources node");
    }

    protected void processNode(Node node) {

        // The cast relies on the constructor having matched the element name; DOM getAttribute
        // returns an empty string for an absent attribute, so os, arch and locale are never null
        // here.
        Element element = (Element)node;
        os = element.getAttribute("os");
        arch = element.getAttribute("arch");
        locale = element.getAttribute("locale");

        NodeList children = node.getChildNodes();
        // Text and comment children carry names such as "#text" that match no branch, so they are
        // skipped.
        for (int i = 0; i < children.getLength(); ++i) {
            Node child = children.item(i);
            if (child.getNodeName().equals("property")) {
                processProperty(child);
            }
            else if (child.getNodeName().equals(OWJarResource.ELEMENT_NAME)) {
                processJar(child);
            }
            else if (child.getNodeName().equals("nativelib")) {
                processNativeLib(child);
            }
            else if (child.getNodeName().equals("package")) {
                processPackage(child);
            }
            else if(child.getNodeName().equals("j2se")) {
                processJ2SE(child);
            }
            else if(child.getNodeName().equals("extension")) {
                processExtension(child);
            }
        }
    }

    protected void processProperty(Node node) {

        Element element = (Element) node;

        String name = element.getAttribute("name");
        String value = element.getAttribute("value");

        if (properties == null) properties = new Properties();
        // A repeated property name overwrites the earlier value.
        properties.put(name, value);
    }

    protected void processJar(Node node) {

        try {
            // On a rejected node the exception is printed and the jar is dropped, so one bad jar
            // does not stop the rest of the element from being parsed.
            OWJarResource r = new OWJarResource(node, codeBase);
            jars.add(r);
        } catch (OWInvalidJNLPXMLException ex) {
            ex.printStackTrace();
        }
    }

    protected void processNativeLib(Node node) {

    }

    protected void processPackage(Node node) {

        Element element = (Element) node;

        String name = element.getAttribute("name");
        String part = element.getAttribute("part");

        if (packages == null) packages = new Properties();
        packages.put(name, part);
    }

    protected void processJ2SE(Node node) {
    }

    protected void processExtension(Node node) {

        try {
            // As with jars, a rejected extension is printed and omitted rather than failing the
            // whole resources element.
            OWExtExtension r = new OWExtExtension(node, codeBase);
            extensions.add(r);
        } catch(OWInvalidJNLPXMLException ex) {
            ex.printStackTrace();
        }
    }

    public void addJarResource() {

    }

    public void addNativeLibResource() {
    }

    public OWJarResource[] getJarResources() {

        // Passing a zero-length typed array makes toArray allocate a new OWJarResource array, so
        // changes to the result do not touch the list.
        return (OWJarResource[]) jars.toArray(new OWJarResource[0]);
    }

    public void getNativeLibResources() {

    }

    public void getOS() {

    }

    public void getArch() {

    }

    public void setOS() {

    }

    public void addExtension() {

    }

    public OWExtExtension[] getExtensions() {

        return (OWExtExtension[]) extensions.toArray(new OWExtExtension[0]);
    }
}
