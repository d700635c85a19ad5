/*
 * Provides static lookups between XML type names and Java class names: typeMap and reverseTypeMap
 * pair XML names with OW runtime classes, and setMap and reverseSetMap pair them with plain
 * java.lang wrappers. Each lookup returns its key unchanged when no entry exists. putTypeMap
 * extends the first pair in both directions at run time.
 */
package com.obviro.runtime;

import java.util.HashMap;
import java.util.Hashtable;

public class OWXMLTypeMap {

	/**
	 * A Hashtable, so null keys or values are rejected.
	 */
	static Hashtable typeMap = new Hashtable();
	/**
	 * Read by the list lookups below; it maps XML names to java.lang wrappers instead of OW
	 * classes.
	 */
	static Hashtable setMap = new Hashtable();
	static HashMap reverseTypeMap = new HashMap();
	static HashMap reverseSetMap = new HashMap();

	static {
		typeMap.put("xsd:string", "java.lang.String");
		typeMap.put("xsd:double", "com.obviro.runtime.OWDouble");
		typeMap.put("xsd:integer", "com.obviro.runtime.OWInteger");
		typeMap.put("xsd:float", "com.obviro.runtime.OWFloat");
		typeMap.put("xsd:boolean", "com.obviro.runtime.OWBoolean");
		typeMap.put("xsd:long", "com.obviro.runtime.OWLong");
		typeMap.put("Set", "com.obviro.runtime.OWSet");
		typeMap.put("List", "com.obviro.runtime.OWVector");
		typeMap.put("Dictionary", "com.obviro.runtime.OWHashtable");
		typeMap.put("BaseList", "com.obviro.runtime.OWBaseVector");
		typeMap.put("BaseDictionary", "com.obviro.runtime.OWBaseHashtable");
		typeMap.put("ObjectWrapper", "com.obviro.runtime.OWObject");
		typeMap.put("xsd:dateTime", "java.util.Date");
		// Both xsd:date and xsd:dateTime map to Date, but the reverse maps only give xsd:dateTime,
		// so xsd:date comes back as xsd:dateTime after a round trip.
		typeMap.put("xsd:date", "java.util.Date");

		reverseTypeMap.put("java.lang.String", "xsd:string");
		reverseTypeMap.put("com.obviro.runtime.OWDouble", "xsd:double");
		reverseTypeMap.put("com.obviro.runtime.OWInteger", "xsd:integer");
		reverseTypeMap.put("com.obviro.runtime.OWFloat", "xsd:float");
		reverseTypeMap.put("com.obviro.runtime.OWBoolean", "xsd:boolean");
		reverseTypeMap.put("com.obviro.runtime.OWLong", "xsd:long");
		reverseTypeMap.put("com.obviro.runtime.OWSet", "Set");
		reverseTypeMap.put("com.obviro.runtime.OWVector", "List");
		reverseTypeMap.put("com.obviro.runtime.OWHashtable", "Dictionary");
		reverseTypeMap.put("com.obviro.runtime.OWBaseVector", "BaseList");
		reverseTypeMap.put("com.obviro.runtime.OWBaseHashtable", "BaseDictionary");
		reverseTypeMap.put("com.obviro.runtime.OWObject", "ObjectWrapper");
		reverseTypeMap.put("java.util.Date", "xsd:dateTime");

		setMap.put("xsd:string", "java.lang.String");
		setMap.put("xsd:double", "java.lang.Double");
		setMap.put("xsd:integer", "java.lang.Integer");
		setMap.put("xsd:float", "java.lang.Float");
		setMap.put("xsd:boolean", "java.lang.Boolean");
		setMap.put("xsd:long", "java.lang.Long");
		setMap.put("xsd:dateTime", "java.util.Date");
		setMap.put("xsd:date", "java.util.Date");
		setMap.put("ObjectWrapper", "com.obviro.runtime.OWObject");

		reverseSetMap.put("java.lang.String", "xsd:string");
		reverseSetMap.put("java.lang.Double", "xsd:double");
		reverseSetMap.put("java.lang.Integer", "xsd:integer");
		reverseSetMap.put("java.lang.Float", "xsd:float");
		reverseSetMap.put("java.lang.Boolean", "xsd:boolean");
		reverseSetMap.put("java.lang.Long", "xsd:long");
		reverseSetMap.put("java.util.Date", "xsd:dateTime");
	}

	/**
	 * Writes both directions; if value was already mapped from another key, the reverse entry now
	 * points to the new key while the old forward entry remains.
	 */
	static void putTypeMap(String key, String value) {
		typeMap.put(key, value);
		reverseTypeMap.put(value, key);
	}

	/**
	 * Does the same reverse lookup as getXMLType.
	 */
	static String getKey(String key) {
		String val = (String) reverseTypeMap.get(key);
		return (val == null) ? key : val;
	}

	/**
	 * getEvbelixType("xsd:double") gives the OWDouble class name, while an unknown "tns:Foo" comes
	 * back unchanged.
	 */
	static String getEvbelixType(String key) {
		String val = (String) typeMap.get(key);
		return (val == null) ? key : val;
	}

	static String getXMLType(String key) {
		String val = (String) reverseTypeMap.get(key);
		return (val == null) ? key : val;
	}

	static String getListEvbelixType(String key) {
		String val = (String) setMap.get(key);
		return (val == null) ? key : val;
	}

	static String getListXMLType(String key) {
		String val = (String) reverseSetMap.get(key);
		return (val == null) ? key : val;
	}
}
