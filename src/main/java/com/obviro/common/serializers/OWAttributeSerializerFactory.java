/*
 * Keeps one static map from Java class names to serializer instances, filled lazily with the
 * intrinsic serializers and then with pairs from a system property, with a Base64 serializer as
 * the fallback for every other name. Each public method fills the map first if it is still null,
 * so callers need no setup step. Keys match exact names only, so java.sql.Timestamp does not hit
 * the java.util.Date entry and gets the default.
 */
package com.obviro.common.serializers;

import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Acts as the collection point for serializers that convert attribute values
 * to/from their String storage forms.
 * 
 * The default serializer is a Base64-based implementation, with the intrinsic
 * types being marshalled by a special marshaller @see
 * {@link com.obviro.common.serializers.OWIntrinsicSerializer}
 * 
 * At runtime additional serializers may be put into play, specified by the
 * system property com.obviro.custom.serializers as a comma separated list of
 * TypeClassName:SerializerClassName pairs.
 */
public class OWAttributeSerializerFactory {

	private static final Logger	log		= Logger.getLogger(OWAttributeSerializerFactory.class);

	private static final String	CUSTOM_SERIALIZER_PROP_NAME	= "com.obviro.custom.serializers";

	private static HashMap		serializers								= null;
	private static IOWAttributeSerializer	defaultSerializer					= null;

	public OWAttributeSerializerFactory() {
	}

	/**
	 * Get a serializer based on the type.
	 * 
	 * @param clazz
	 *            the Class to be marshalled
	 */
	public static IOWAttributeSerializer getAttributeSerializer( Class clazz ) {
		if (log.isTraceEnabled()) {
			log.trace("getAttributeSerializer<Class>");
		}
		return getAttributeSerializer(clazz == null ? null : clazz.getName());
	}

	/**
	 * Get a serializer based on the class name.
	 * 
	 * @param typeClassOIDName
	 *            the java class name whose serializer is desired.
	 */
	public static IOWAttributeSerializer getAttributeSerializer(
			String typeClassOIDName ) {
		if (log.isTraceEnabled()) {
			log.trace("getAttributeSerializer:" + typeClassOIDName);
		}

		// Initialize the serializers lazily, on demand.
		if (serializers == null) {
			initSerializers();
		}
		IOWAttributeSerializer ret = null;
		if (typeClassOIDName != null) {
			ret = (IOWAttributeSerializer) serializers.get(typeClassOIDName);
		}
		if (ret == null) {
			if (log.isTraceEnabled()) {
				log.trace("getAttributeSerializer: returning default serializer");
			}
			// Reached for a null name and for any name without an entry, so once the map is filled
			// this method never returns null.
			ret = defaultSerializer;
		}
		return ret;
	}

	/**
	 * Registers a serializer for a given java type.
	 * 
	 * @param typeClassName
	 *            the java type whose serializer is to be supplied
	 * @param serializerClassName
	 *            the fully qualified name of a class that implements the
	 *            IOWAttributeSerializer interface
	 */
	public static void registerSerializer(String typeClassName, String serializerClassName) throws Exception {
		if (serializers == null) {
			initSerializers();
		}
		// Unlike the property entries, this neither checks that the type class loads nor catches
		// errors, and it replaces any existing entry, intrinsic ones included.
		addSerializer(typeClassName, serializerClassName);
	}

	/**
	 * Query map to see if serializer exists for the type passed in.
	 * 
	 * @param typeClassName
	 *            the java type to be queried for serializer support
	 */
	public static boolean explicitSerializerExists(String typeClassName) {
		if (serializers == null) {
			initSerializers();
		}
		// The default fallback is not counted, so an unmapped name gives false even though
		// getAttributeSerializer still returns a serializer for it.
		return serializers.containsKey(typeClassName);
	}

	private static void initSerializers() {
		defaultSerializer = new OWBase64Serializer();
		serializers = new HashMap();
		// Add the intrinsic serializers.
		serializers.putAll(OWIntrinsicSerializer.getSerializerMap());
		// Add any other serializers specified by the system property.
		String serializerStr = System.getProperty(CUSTOM_SERIALIZER_PROP_NAME, "");
		// For a value like "A:X, B:Y" the tokens are "A:X" and " B:Y", and both halves are trimmed
		// below. These entries are put after the intrinsic ones, so a custom entry for a name such
		// as java.lang.String replaces the intrinsic serializer.
		StringTokenizer st = new StringTokenizer(serializerStr, ",");
		while (st.hasMoreTokens()) {
			String pair = st.nextToken();
			// String expected as ClassToSerializeName:ImplClassName.
			int ndx = pair.indexOf(":");
			// A token with no colon, or one that starts with a colon, is skipped without a log
			// message.
			if (ndx > 0) {
				String className = pair.substring(0, ndx).trim();
				String serializerClassName = pair.substring((ndx + 1)).trim();
				try {
					// Loading the type class only checks that it exists; if it cannot be loaded,
					// the pair is logged and skipped.
					Class.forName(className);
					try {
						addSerializer(className, serializerClassName);
					} catch (Exception inner) {
						log.warn("Serializer not valid: " + serializerClassName);
					}
				} catch (Exception anyOther) {
					log.warn("Type not valid: " + className, anyOther);
				}
			}
		}
	}

	private static void addSerializer(String className, String serializerClassName) 
												throws Exception {
		// The class needs a public no-argument constructor and must implement
		// IOWAttributeSerializer, or else newInstance or the cast throws. Either failure happens
		// before the put, leaving the map unchanged.
		IOWAttributeSerializer ser = (IOWAttributeSerializer) Class.forName(
				serializerClassName).newInstance();
		log.debug("adding " + className + " impl: " + serializerClassName);
		serializers.put(className, ser);
	}
	

}
