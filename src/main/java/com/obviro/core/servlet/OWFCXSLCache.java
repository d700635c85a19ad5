/*
 * Holds two process-wide caches: a Transformer compiled once from the /res/fchtmlform.xsl
 * classpath resource, and a table of XML byte arrays keyed by identifier. All state is static. The
 * private instance exists only to reach the class for resource loading and to report startup. The
 * three flags are read from system properties once, when the class is loaded.
 */
package com.obviro.core.servlet;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Hashtable;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

public class OWFCXSLCache implements Serializable, IOWXSLCache {
    private static final org.apache.log4j.Logger log = Logger.getLogger(OWFCXSLCache.class);
    /**
     * Each flag is true only when its property equals "true", ignoring case; a missing property
     * takes the quoted default.
     */
    public static final boolean IS_TOMCAT = System.getProperty("com.obviro.core.servlet.usingtomcat", "false").equalsIgnoreCase(String.valueOf(true));
	public static final boolean IS_AUTO_STARTUP = System.getProperty("com.obviro.core.servlet.OWFCXSLCache.autostartup",
				"true").equalsIgnoreCase(String.valueOf(true));
    public static final boolean USE_XSL_TRANSLETS = System.getProperty("evbelix.formcomposer.transform.use_translets",
			"false").equalsIgnoreCase(String.valueOf(true));
    private static String xslString = null;
    private static OWFCXSLCache instance = null;
    private static Transformer transformer = null;
    /**
     * Hashtable rejects null keys and values, so setXML with either one null throws
     * NullPointerException.
     */
    private static Hashtable xmlCacheHash = new Hashtable();

    private OWFCXSLCache() { }

    /**
     * Creates the singleton on first use; the startup message is produced only when debug logging
     * is on.
     */
    private static OWFCXSLCache getInstance() {
            if (instance == null) {
                instance = new OWFCXSLCache();
                try {
                    if(log.isDebugEnabled())
                        log.debug(instance.startup());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        return instance;
    }

    private static void setTransformerObj(Transformer trans) {
        transformer = trans;
    }

    /**
     * Compiles the style sheet on the first call and returns the same Transformer afterwards. With
     * translets enabled nothing is compiled, and null is returned.
     */
    public static Transformer getTransformerObj() throws Exception {
        if(transformer == null) {
            InputStream in = getFormHTMLXSLInputStream();

			TransformerFactory transformerFactory = TransformerFactory.newInstance();

			if(!USE_XSL_TRANSLETS){
				transformer = transformerFactory.newTransformer(new StreamSource(in));
			}
        }
        return transformer;
    }

    private static InputStream getFormHTMLXSLInputStream() throws Exception {
		 // Resolves the absolute path /res/fchtmlform.xsl against the classpath; a missing
		 // resource gives a null stream.
		 return getInstance().getClass().getResourceAsStream("/res/fchtmlform.xsl");
    }

    public static void main(String[] args) {
        try {
            if (log.isDebugEnabled()) {
                log.debug("before loading the xsl....................................");
            }
            if (IS_AUTO_STARTUP) {
            	long startTime = System.currentTimeMillis();
            	// Only the singleton is created here; the Transformer is still compiled on the
            	// first getTransformerObj call.
            	getInstance();
            	long endTime = System.currentTimeMillis();
				System.out.println("time lapsed for compiling xsl...." + (endTime-startTime));
				System.out.println("Form XSL auto startup complete...");
			}else{
				System.out.println("Form XSL Cache not loaded, in developer mode (com.obviro.core.servlet.OWFCXSLCache.autostartup)");
			}
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e);
        }
    }

    public String startup() {
        return "Loading of com.obviro.core.servlet.XSLCacsche complete........";
    }

	public static boolean isUsingTranslets(){
		return USE_XSL_TRANSLETS;
	}

	/**
	 * A second call with the same identifier replaces the earlier bytes.
	 */
	public static void setXML(byte[] xmlbyte, String identifier){
		xmlCacheHash.put(identifier, xmlbyte);
	}

	public static byte[] getXML(String identifier){
		System.out.println("get XML callled...............");
		if(xmlCacheHash == null)return null; 
		// Returns null for an identifier that was never stored.
		return (byte[]) xmlCacheHash.get(identifier);
	}
}
