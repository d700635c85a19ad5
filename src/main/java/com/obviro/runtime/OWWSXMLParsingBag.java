/*
 * Holds the shared state for one SOAP XML parse: a string-keyed object map, the class loader of a
 * sample object, namespace prefixes, an XML type map, the accumulated parse exceptions and the
 * multiref nodes keyed by id. setMultirefBeans must run before getMultirefBean, which looks a node
 * up by href, creates the bean, registers it in the object map and then fills it through
 * OWSoapFactory with this bag. Prefixes and URI entries share one namespace map. Construction
 * failures are collected through addException rather than thrown.
 */
package com.obviro.runtime;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public final class OWWSXMLParsingBag implements IOWBOMInternalUseMarker {
	private OWXMLParseException heldException = null;
	/**
	 * Holds objects registered by key during parsing, including beans that getMultirefBean stores
	 * under their multiref id.
	 */
	private Map map = null;
	private ClassLoader clsLoader = null;
	private boolean forBackup = false;
	private String label = null;
	/**
	 * Holds prefixes under the fixed label keys below and String[] values under namespace URI
	 * keys; the three-argument constructor replaces this default map with the caller's.
	 */
	private Map nameSpaces = new HashMap();
	private Map xmltypes = null;

	private static final String SCHEMA = "Schema ";
	private static final String SCHEMA_INSTANCE = "Schema Instance";
	private static final String SOAP_ENV = "Soap Envelope";
	private static final String SOAP_ENC = "Soap Encoding";
	private static final String SERVICE = "Service ID";
	private Map multirefMap = null;

	/**
	 * Delegates first so that the class loader is captured, then replaces the default map with one
	 * sized by i.
	 */
	public OWWSXMLParsingBag(int i, Object obj) {
		this(obj);
		map = new HashMap(i);
	}

	public OWWSXMLParsingBag(Object obj) {
		// A null obj makes getClass throw; the failure is recorded under "ClassLoader" and
		// clsLoader stays null.
		try {
			Class cls = obj.getClass();
			clsLoader = cls.getClassLoader();
		} catch (Exception e) {
			this.addException("ClassLoader", e);
		}
		map = new HashMap();
	}

	public OWWSXMLParsingBag(Object obj, Map xmltypes, Map nameSpaces) {
		try {
			Class cls = obj.getClass();
			clsLoader = cls.getClassLoader();
		} catch (Exception e) {
			this.addException("ClassLoader", e);
		}
		map = new HashMap();
		// A null xmltypes is only reported as a printed stack trace; construction continues with
		// the field left null.
		if (xmltypes != null)
			this.xmltypes = xmltypes;
		else {
			Exception e = new Exception("XML TYPE MAP IS NULL for class " + obj.getClass().getName());
			e.printStackTrace();
		}
		// Assigned as given, so the prefix getters and setters need a non-null map.
		this.nameSpaces = nameSpaces;
	}

	public String[] getNameSpaceLocalPart(String URI) {
		return (String[]) nameSpaces.get(URI);
	}

	public String getSOAPEnvelopePrefix() {
		return (String) nameSpaces.get(SOAP_ENV);
	}

	public String getSOAPEncodingPrefix() {
		return (String) nameSpaces.get(SOAP_ENC);
	}

	public String getSOAPServicePrefix() {
		return (String) nameSpaces.get(SERVICE);
	}

	public String getXMLSchemaPrefix() {
		return (String) nameSpaces.get(SCHEMA);
	}

	public String getXMLSchemaInstancePrefix() {
		return (String) nameSpaces.get(SCHEMA_INSTANCE);
	}

	public void setSOAPEnvelopePrefix(String prefix) {
		nameSpaces.put(SOAP_ENV, prefix);
	}

	public void setSOAPEncodingPrefix(String prefix) {
		nameSpaces.put(SOAP_ENC, prefix);
	}

	public void setSOAPServicePrefix(String prefix) {
		nameSpaces.put(SERVICE, prefix);
	}

	public void setXMLSchemaPrefix(String prefix) {
		nameSpaces.put(SCHEMA, prefix);
	}

	public void setXMLSchemaInstancePrefix(String prefix) {
		nameSpaces.put(SCHEMA_INSTANCE, prefix);
	}

	public boolean isForBackup() {
		return this.forBackup;
	}

	/**
	 * The first failure becomes the held exception and later ones are appended to its list, so
	 * after two failures the held exception's list holds the first and then the second.
	 */
	public void addException(String operatorName, Exception exception) {
		OWXMLParseException xMLParseException = new OWXMLParseException(operatorName, exception);
		if (this.heldException == null) {
			this.heldException = xMLParseException;
		} else {
			this.heldException.addException((Throwable) xMLParseException);
		}
	}

	public void put(String string, Object obj) {
		this.map.put(string, obj);
	}

	public Object get(String string) {
		return this.map.get(string);
	}

	public boolean containsKey(String string) {
		return this.map.containsKey(string);
	}

	public OWXMLParseException getException() {
		return this.heldException;
	}

	public ClassLoader getClassLoader() {
		return this.clsLoader;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	/**
	 * Each non-empty String is indexed by its id attribute, read with the schema-instance prefix;
	 * a node whose id cannot be read is printed and skipped, not added to the held exception, and
	 * a non-String element fails the cast outside the try.
	 */
	public void setMultirefBeans(Vector xmlNodes) {
		if (xmlNodes != null) {
			for (Object s : xmlNodes) {
				String xmlNode = (String) s;
				if ((xmlNode == null) || (xmlNode.length() <= 0))
					continue;
				try {
					putMultirefBean(OWXMLizer.getAttribValueOf(xmlNode, "id", this.getXMLSchemaInstancePrefix()),
							xmlNode);
				} catch (Exception e) {
					System.out.println("OWXMLizer::setMultirefBeans");
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Creates the map lazily; a later node with the same id replaces the earlier one.
	 */
	protected void putMultirefBean(String id, String xmlNode) {
		if (multirefMap == null)
			multirefMap = new HashMap();
		multirefMap.put(id, xmlNode);
	}

	/**
	 * Strips one leading "#", so "#id3" looks up "id3"; returns "" when id is null or no nodes
	 * were stored, and null when the map exists but lacks the id.
	 */
	protected String getReferenceNode(String id) {
		if (id != null) {
			if (id.startsWith("#"))
				id = id.substring(1);
			if (multirefMap != null) {
				return (String) multirefMap.get(id);
			}
		}
		return "";
	}

	/**
	 * Returns null for null arguments or a class whose instance is not an OWBaseBean.
	 */
	@SuppressWarnings("unchecked")
	protected OWBaseBean getMultirefBean(Class cls, String href) throws OWSoapException {
		if ((cls == null) || (href == null))
			return null;
		if (href.startsWith("#"))
			href = href.substring(1);
		try {
			Object obj = cls.newInstance();
			if (!(obj instanceof OWBaseBean))
				return null;

			// If we have reached till here the obj would be OWBaseBean.
			OWBaseBean bean = (OWBaseBean) obj;
			// multirefMap is only created through putMultirefBean; if it is still null the
			// NullPointerException is caught below and reported as a missing href.
			Object refObj = multirefMap.get(href);

			// An empty node counts as missing. The bean is registered under the id before
			// fromWSSoap fills it, so the bag already holds it during population and keeps it even
			// if population fails.
			if (refObj == null || ((String) refObj).length() == 0)
				throw OWXMLizer.getHREFNotFoundException(href);

			// put in OWWSXMLParsingBag.
			put(href, bean);

			// Populate the OWBaseBean with XML nodes received.
			OWSoapFactory.fromWSSoap((String) refObj, this, bean);

			return bean;
		} catch (Exception e) {
			// Every failure, including the not-found exception thrown above and instantiation or
			// population errors, is rethrown as an href-not-found exception.
			throw OWXMLizer.getHREFNotFoundException(href);
		}
	}
}
