/*
 * Describes one XML schema: its name, version, namespace, DOM document, dependencies and type
 * definitions. Types can be looked up by local name or by bean class name.
 */
package com.obviro.core.ws;

import java.util.Collection;

import org.w3c.dom.Document;

public interface IOWXMLSchemaDef {
	/**
	 * A fixed base for schema namespace URNs; per-schema names are presumably appended by
	 * implementations.
	 */
	public final static String BASE_XSD_NAMESPACE_URN = "urn:doradosoftware/xsd/";
	public String  getName ();
	public String  getVersion ();
	public String  getNamespace ();
	public String buildDocumentFileName ();
	public Document getDocument (String prefix) throws Exception;
	public Collection getSchemaDependencies ();
	public Collection getTypeDefs () throws Exception;
	public IOWXMLTypeDef getTypeDef (String localName) throws Exception;
	public IOWXMLTypeDef getBeanTypeDef (String className) throws Exception;
	public Collection getDocs ();	
	public String toString ();
}
