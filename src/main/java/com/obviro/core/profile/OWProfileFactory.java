/*
 * Loads a profile configuration from an XML file, named by a system property, into shared static
 * state on first construction: a per-object-class map from attribute name to the source that
 * supplies it, and one delegate per configured source. getProfile routes each requested attribute
 * to its source's delegate and merges what the delegates return into the query. The role and user
 * lookups ask every delegate and concatenate the answers. Any parse failure or an empty source
 * list stops the JVM during that first construction.
 */
package com.obviro.core.profile;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class OWProfileFactory {
	private static final Logger log = Logger.getLogger(OWProfileFactory.class);

	/**
	 * Read once at class load; getConfig passes it to the SAX parser as a system ID.
	 */
	private static final String CONFIG_PATH = System.getProperty("com.obviro.core.profile.config");

	private static OWAttributeMap attributeMap;
	private static HashMap sources;
	private static HashMap delegates;
	private static Iterator sourceIterator;
	/**
	 * Set by the config reader on any parse error and by getConfig when no source was read;
	 * getConfig then exits the process.
	 */
	static boolean configFailed;

	public OWProfileFactory() {

		// The class lock makes the first instance the only one that reads the config; later
		// instances reuse the static maps.
		synchronized (OWProfileFactory.class) {
		if (OWProfileFactory.sources == null) {
			// sources must exist before getConfig, because the parser's endElement callback fills
			// it through addSource while parsing.
			sources = new HashMap();
			delegates = new HashMap();
			// Does not return if the config cannot be read, because getConfig calls System.exit.
			getConfig();
			sourceIterator = sources.values().iterator();
			IOWProfileDelegate _delegate = null;
			OWProfileSource _source = null;
			while (sourceIterator.hasNext()) {
				_source = (OWProfileSource) sourceIterator.next();
				try {
					// A source whose delegate class cannot be loaded, created or initialized is
					// left out of delegates, so queries for its attributes hit the 'no delegate'
					// branch in getProfile.
					_delegate = _source.getDelegate();
					delegates.put(_source.getName(), _delegate);
				} catch (ClassNotFoundException cnfe) {
					cnfe.printStackTrace();
				} catch (InstantiationException ie) {
					ie.printStackTrace();
				} catch (IllegalAccessException iae) {
					iae.printStackTrace();
				} catch (NamingException ne) {
					ne.printStackTrace();
				}
			}
		} else {
			if (log.isTraceEnabled())
				log.trace("OWProfileFactory: using existing config");
		}
		}

	}

	/**
	 * Works in two passes: first each requested attribute name is looked up under the query's
	 * object class and its source is recorded on the query, grouped by source name; then each
	 * distinct source's delegate is searched once and its results are merged into one attribute
	 * set. For example, attributes cn and mail mapped to sources A and B give two delegate
	 * searches. Unmapped attributes are dropped with only a trace message.
	 */
	public synchronized OWProfileQuery getProfile(OWProfileQuery pquery) {
		NamingEnumeration attrIDs = pquery.getAttributeNames();
		String objectClass = pquery.getObjectClass();
		OWAttributes prof = new OWAttributes(true);
		try {
			while (attrIDs.hasMore()) {
				String attrName = (String) attrIDs.next();
				OWAttrSource _attrSource = attributeMap.getSource(objectClass, attrName);
				if (_attrSource != null) {
					pquery.addAttrSource(_attrSource);
				} else {
					if (log.isTraceEnabled()) {
						log.trace("OWProfileFactory: No mapping found for requested attribute! ");
					}
				}
			}
		} catch (NamingException e) {
			e.printStackTrace();
		}
		OWProfileQuery profileQuery = pquery;
		Iterator delegateIDs = profileQuery.getDelegateIterator();
		OWAttributes retrievedProf = new OWAttributes();
		while (delegateIDs.hasNext()) {
			String delegateID = (String) delegateIDs.next();
			IOWProfileDelegate _delegate = (IOWProfileDelegate) delegates.get(delegateID);
			if (_delegate == null) {
				log.error("OWProfileFactory: no delegate available for source " + delegateID);
				continue;
			}
			try {
				retrievedProf = _delegate.search(profileQuery, delegateID);
			} catch (NamingException ne) {
				ne.printStackTrace();
			}
			// Later delegates overwrite attributes with the same ID from earlier ones, in HashMap
			// key order.
			prof.putAll(retrievedProf);
		}
		// Merges into the query's own attribute set, so the returned query is the one passed in.
		pquery.setAttributes(prof);
		// Dumps every retrieved attribute and value, only when trace logging is on.
		if (log.isTraceEnabled()) {
			try {
				NamingEnumeration attrNames = prof.getAll();
				while (attrNames.hasMore()) {
					Attribute next = (Attribute) attrNames.next();
					log.trace("OWPF: attribute: " + next.getID());
					NamingEnumeration all = next.getAll();
					while (all.hasMore()) {
						log.trace("value: " + all.next());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return pquery;
	}

	private void getConfig() {
		OWProfileConfigReader _cfg = new OWProfileConfigReader();
		attributeMap = _cfg.getAttributeMap(OWProfileFactory.CONFIG_PATH);

		// Sources are added only when an OWProfileSource element closes, so an empty map means the
		// file declared none or parsing stopped first.
		if (sources.isEmpty()) {
			configFailed = true;
		}

		if (configFailed) {
			System.out.println("*********************************************");
			System.out.println("*********************************************");
			System.out.println("* The Profile Factory Subsystem failed to   *");
			System.out.println("* initialize. Please check the configuration*");
			System.out.println("* and restart the app server!               *");
			System.out.println("*********************************************");
			System.out.println("*********************************************");
			System.exit(-1);
		} else {
			if (log.isTraceEnabled()) {
				log.trace("OWProfileFactory: Succesfully Initialized");
			}
		}
	}

	/**
	 * Called back from the SAX handler; a later source with the same name replaces the earlier
	 * one.
	 */
	static void addSource(OWProfileSource source) {
		sources.put(source.getName(), source);
	}

	/**
	 * Concatenates the users of every delegate with no removal of duplicates; the first
	 * NamingException aborts the whole call.
	 */
	public NamingEnumeration getAllUsers() throws NamingException {
		Vector v = new Vector();
		Collection coll = delegates.values();
		for (Iterator i = coll.iterator(); i.hasNext();) {
			IOWProfileDelegate del = (IOWProfileDelegate) i.next();
			NamingEnumeration names = del.getSourceUsers();
			while (names.hasMore()) {
				v.addElement(names.next());
			}
		}
		return new OWNamingEnumeration(v);
	}

	public NamingEnumeration getAllRoles() throws NamingException {
		Vector v = new Vector();
		Collection coll = delegates.values();
		for (Iterator i = coll.iterator(); i.hasNext();) {
			IOWProfileDelegate del = (IOWProfileDelegate) i.next();
			NamingEnumeration roles = del.getSourceRoles();
			while (roles.hasMore()) {
				v.addElement(roles.next());
			}
		}
		return new OWNamingEnumeration(v);
	}

	/**
	 * Keeps only role attributes that hold at least one value; any NamingException from any
	 * delegate discards the roles gathered so far and is rethrown as CommunicationException.
	 */
	public NamingEnumeration getRoles(String userDN) throws CommunicationException {
		Vector v = new Vector();
		IOWProfileDelegate delegate;
		Iterator delIter = delegates.values().iterator();
		try {
			while (delIter.hasNext()) {
				log.trace("OWPF: getting roles from delegate");
				delegate = (IOWProfileDelegate) delIter.next();
				NamingEnumeration roleEnum = delegate.getRoles(userDN).getAll();
				while (roleEnum.hasMore()) {
					Attribute roleAttr = (Attribute) roleEnum.next();
					if (roleAttr.size() > 0)
						v.addElement(roleAttr);
				}
			}
		} catch (NamingException ne) {
			throw new CommunicationException("OWProfileFactory: ROLE Retrieval Failed");
		}
		log.trace("OWPF: returning user roles");
		return new OWNamingEnumeration(v);
	}

	/**
	 * Returns every configured attribute name for the class with a null value, as a template a
	 * caller can fill in; the class must appear in the config, because getAttrNames does not
	 * handle an unmapped class.
	 */
	public OWAttributes getAllAttributeNames(String objectClass) {

		Iterator it = attributeMap.getAttrNames(objectClass).iterator();
		OWAttributes attrEnum = new OWAttributes();

		String next;
		while (it.hasNext()) {
			next = (String) it.next();
			attrEnum.put(next, null);
		}

		return attrEnum;
	}

	public NamingEnumeration getRoleMembers(String roleName) throws NamingException {
		Vector v = new Vector();
		Collection coll = delegates.values();
		for (Iterator i = coll.iterator(); i.hasNext();) {
			IOWProfileDelegate del = (IOWProfileDelegate) i.next();
			NamingEnumeration members = del.getRoleMembers(roleName);
			while (members.hasMore()) {
				v.addElement(members.next());
			}
		}
		return new OWNamingEnumeration(v);
	}

	/**
	 * Two-level lookup: object class, then exposed attribute name, then the OWAttrSource that says
	 * which source and source attribute provide it.
	 */
	class OWAttributeMap {
		private HashMap classMap;
		private static final boolean debugOn = false;

		OWAttributeMap() {
			classMap = new HashMap();
		}

		OWAttrSource getSource(String objectClass, String attrName) {
			HashMap attrMap = (HashMap) classMap.get(objectClass);
			if (attrMap == null)
				return null;
			OWAttrSource source = (OWAttrSource) attrMap.get(attrName);
			return source;
		}

		/**
		 * Creates the per-class map on first use; a second entry with the same attrName in the
		 * same class replaces the first.
		 */
		void setSource(String objectClass, OWAttrSource source) {
			HashMap sources = null;
			if (classMap.containsKey(objectClass)) {
				sources = (HashMap) classMap.get(objectClass);
			} else {
				sources = new HashMap();
			}
			sources.put(source.getAttrName(), source);
			classMap.put(objectClass, sources);
		}

		Set getAttrNames(String objectClass) {
			HashMap ht = (HashMap) classMap.get(objectClass);
			return ht.keySet();
		}

	} // eoc

	/**
	 * SAX handler that builds the attribute map and the source list as it reads elements, keeping
	 * the current Class name, sourceObject and OWProfileSource in fields between start and end
	 * callbacks.
	 */
	class OWProfileConfigReader extends DefaultHandler {

		public static final boolean debugOn = false;
		String parserClass = "org.apache.xerces.parsers.SAXParser";
		OWAttributeMap attrMap;
		String className;
		String attrName;
		String attrSourceName;
		OWAttrSource attrSource;
		OWProfileSource _sourceConfig;

		OWAttributeMap getAttributeMap(String configFile) {
			SAXParser parser = new SAXParser();

			parser.setContentHandler(this);
			parser.setErrorHandler(this);

			try {
				// Validation is on, so the file must match its declared DTD; with namespaces off,
				// elements are matched by qName alone.
				parser.setFeature("http://xml.org/sax/features/validation", true);
				parser.setFeature("http://xml.org/sax/features/namespaces", false);
				parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", false);
				parser.parse(configFile);
			} catch (SAXParseException e) {
				e.printStackTrace();
				configFailed = true;
			} catch (SAXException e) {
				System.out.println(e.toString());
				e.printStackTrace();
				e.getException().printStackTrace();
				configFailed = true;
			} catch (IOException e) {
				e.printStackTrace();
				configFailed = true;
			}
			// Null if the file had no attributeMap element or parsing failed before reaching it.
			return attrMap;
		}

		public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
			if (qName.equals("attributeMap"))
				attrMap = new OWAttributeMap();
			// The name stays current until the next Class element and is used for every
			// sourceObject that follows.
			if (qName.equals("Class")) {
				className = atts.getValue("name");
			}
			if (qName.equals("sourceObject")) {
				String sourcex = atts.getValue("source");
				String sourceAttrName = atts.getValue("sourceAttrName");
				String attrName = atts.getValue("attrName");
				attrSource = new OWAttrSource();
				attrSource.setSource(sourcex);
				attrSource.setSourceAttrName(sourceAttrName);
				attrSource.setAttrName(attrName);
			}
			if (qName.equals("OWProfileSource")) {
				_sourceConfig = new OWProfileSource(atts.getValue("name"), atts.getValue("delegateClass"));
			}
			// Properties attach to the most recently opened OWProfileSource, so they must appear
			// inside or after it.
			if (qName.equals("Property")) {
				String propertyID = atts.getValue("ID");
				String propertyVal = atts.getValue("value");
				if ((propertyID != null) && (propertyVal != null)) {
					_sourceConfig.setProperty(propertyID, propertyVal);
				} else {
					System.out.println("OWProfileConfigReader: got a null property");
				}
			}

		} // eom

		public void endElement(String namespaceURI, String localName, String qName) {
			if (qName.equals("attributeMap")) {
			}
			;
			if (qName.equals("Class")) {
			}
			;
			if (qName.equals("sourceObject")) {
				if (attrSource == null)
					System.out.println("OWProfileConfigReader: attrSource is NULL!!!!");
				// Registers the mapping only once the element closes, under the class name seen
				// most recently.
				attrMap.setSource(className, attrSource);
			}
			;
			if (qName.equals("sourceConfig")) {

			}
			;
			// Hands the finished source to the factory's static map.
			if (qName.equals("OWProfileSource")) {
				OWProfileFactory.addSource(_sourceConfig);

			}

		} // eom
	}

	/**
	 * Describes one back end as named in the config: its name, the delegate class to instantiate
	 * and the properties passed to that delegate.
	 */
	class OWProfileSource {
		private boolean status;
		private String name;
		private String delegateClass;
		private String securityPrincipal;
		private String securityCredentials;
		private HashMap properties;

		OWProfileSource(String name, String delegateClass) {
			properties = new HashMap();
			this.name = name;
			this.delegateClass = delegateClass;
		}

		OWProfileSource(String name, String delegateClass, String securityPrincipal, String securityCredentials) {
			properties = new HashMap();
			this.name = name;
			this.delegateClass = delegateClass;
			this.securityPrincipal = securityPrincipal;
			this.securityCredentials = securityCredentials;

		}

		void setStatus(boolean status) {
			this.status = status;
		}

		void setProperty(String k, String v) {
			properties.put(k, v);
		}

		HashMap getProperties() {
			return properties;
		}

		String getName() {
			return this.name;
		}

		/**
		 * Instantiates the delegate class through its public no-argument constructor, then records
		 * the boolean returned by initialize as this source's status.
		 */
		IOWProfileDelegate getDelegate() throws ClassNotFoundException, InstantiationException, IllegalAccessException, NamingException {
			IOWProfileDelegate del = (IOWProfileDelegate) Class.forName(delegateClass).newInstance();
			setStatus(del.initialize(properties));
			return del;
		}

	}

}
