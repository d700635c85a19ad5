/*
 * Holds the attributes of one "jar" element: href, version, part, a main flag and the download
 * mode. The href is resolved against the code base only when getHREF_URL is called.
 */
package com.obviro.common.client.ext;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OWJarResource {

    public static final String ELEMENT_NAME = "jar";
    public static final String EAGER = "eager";
    public static final String LAZY = "lazy";

    URL codeBase; // used to resolve relative URLs
    String href; // URL of jar resource
    String version; // requested version
    String part; // partName

    /**
     * True only when the main attribute equals "true", ignoring case.
     */
    boolean isMain_flag = false; // main jar ?
    /**
     * Stays eager unless the download attribute is "lazy" ignoring case; an absent attribute,
     * which DOM gives as an empty string, or any other value keeps eager.
     */
    String downloadType = EAGER; // eager or lazy

    public OWJarResource(Node node, URL codeBase)
            throws OWInvalidJNLPXMLException {
        if (node.getNodeName().equals(ELEMENT_NAME)) {
            this.codeBase = codeBase;
            processNode(node);
        } else throw new OWInvalidJNLPXMLException("not an jar node!");
    }

    protected void processNode(Node node) {
        Element element = (Element)node;

        href = element.getAttribute("href");
        version = element.getAttribute("version");
        part = element.getAttribute("part");
        String _main = element.getAttribute("main");
        if (_main != null && _main.equalsIgnoreCase("true")) {
            isMain_flag = true;
        }
        String _download = element.getAttribute("download");
        if (_download != null && _download.equalsIgnoreCase(EAGER)) {
            downloadType = EAGER;
        } else if (_download != null && _download.equalsIgnoreCase(LAZY)) {
            downloadType = LAZY;
        }
    }

    public String getHREF() {
        return href;
    }

    public URL getHREF_URL() throws MalformedURLException {
        // A relative href such as "lib/a.jar" under a code base ending in "/app/" becomes
        // ".../app/lib/a.jar"; an absolute href ignores the code base, and the URL is built again
        // on each call.
        return new URL(codeBase, href);
    }

    public String getVersion() {
        return version;
    }

    public String getPart() {
        return part;
    }

    public boolean isMain() {
        return isMain_flag;
    }

    public String getDownloadType() {
        return downloadType;
    }
}
