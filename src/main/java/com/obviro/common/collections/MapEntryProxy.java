package com.obviro.common.collections;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * MapEntryProxy is a component that allows a map entry to
 * be modified by a Data object. It allows a programmer
 * to embed a map entry (key, value) inside a Data
 * structure. The programmer may access this data object's properties
 * by it's key, using the getProperty("key") call, or by the value
 * which can be accessed by getProperty("value") call. Notice that the
 * "key" and "value words are a reserved, and can not be used as a 
 * property. If a caller attempts to set either "key" or "value" values
 * the MapEntryProxy will UNCONDITONALLY add the item to the Map once
 * the key and the value has been set. 
 */
public class MapEntryProxy implements IOWDataObject, IOWDataObjectInfo,
		Serializable {
	private static final String JAVA_LANG_OBJECT = "java.lang.Object";

	private static final String VALUE = "value";

	private static final String KEY = "key";

	protected Map map;

	private Object key;

	private Object value;

	private boolean added;

	private boolean valueSet;

	private boolean keySet;

	private boolean debugOn = false;

	public MapEntryProxy() {
		if (debugOn)
			System.out.println("creating MapEntryProxy");
	}

	/**
	 * The MapEntryProxy will add an entry to the "map" provided once the Data
	 * object characterized by this MapEntryProxy Service has been set. This
	 * class allows a programmer to store a (key, value) pair in a Data object
	 * without expliciltly adding the contents to a Data structure. A Map entry
	 * is naturally composed of a (key, value) pair.
	 * 
	 * @param map
	 *            map to add contents to
	 */
	public MapEntryProxy(Map map) {
		if (debugOn)
			System.out.println("creating MapEntryProxy");
		this.map = map;
	}

	/**
	 * Set the key of the map entry. This will cause the the map entry to
	 * attempt to (re) flush itself down into the map.
	 * 
	 * @param key
	 */
	public void setKey(Object key) {
		if (debugOn)
			System.out.println("MapEntryProxy: setKey called");
		this.key = key;
		keySet = true;
		flush();
	}

	/**
	 * Set the value of the map entry. This will cause the the map entry to
	 * attempt to (re) flush itself down into the map.
	 * 
	 * @param value
	 */
	public void setValue(Object value) {
		if (debugOn)
			System.out.println("MapEntryProxy: setValue called");
		this.value = value;
		valueSet = true;
		flush();
	}

	/**
	 * Writes into the map once, the first time both key and value have been set, in either order.
	 * A null key or value still counts as set. The map must be non-null by then, so with the
	 * no-argument constructor setMap has to come before the second set.
	 */
	private void flush() {
		if ((added == false) && (keySet == true) && (valueSet == true)) {
			if (debugOn)
				System.out.println("MapEntryProxy: flushing map entry into map");
			map.put(key, value);
			// Once added, later key or value changes stay on this proxy and are not written into
			// the map again.
			added = true;
		}
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Get an entry's key or value properties
	 * 
	 * @param property
	 *            value must be "key" or "value"
	 */
	public Object getProperty(String property) {
		Object rc = null;
		// The property name must be non-null. Any name other than "key" or "value" returns null.
		if (property.equals(KEY)) {
			rc = key;
		} else if (property.equals(VALUE)) {
			rc = value;
		}
		return rc;
	}

	/**
	 * Set a map entry's key or value properties. If the property argument
	 * supplied is neither "key", nore "value" then this method sets nothing
	 */
	public void setProperty(String property, Object value) {
		if (debugOn)
			System.out
					.println("MapEntryProxy: setProperty called name: "
							+ property + " value: " + value);

		// Same routing as setKey and setValue, so setting either property here can also trigger
		// the flush.
		if (property.equals(KEY)) {
			key = value;
			keySet = true;
			flush();

		} else if (property.equals(VALUE)) {
			this.value = value;
			valueSet = true;
			flush();
		}
	}

	public IOWDataObjectInfo getDataObjectInfo() {
		return this;
	}

	/**
	 * A new array is built on each call, always listing exactly the two properties, both typed as
	 * Object.
	 */
	public OWDataPropertyInfo[] getPropertyInfo() {
		OWDataPropertyInfo[] myPropInfo = new OWDataPropertyInfo[2];
		myPropInfo[0] = new OWDataPropertyInfo(KEY, JAVA_LANG_OBJECT);
		myPropInfo[1] = new OWDataPropertyInfo(VALUE, JAVA_LANG_OBJECT);

		return myPropInfo;
	}

	/**
	 * Replacing the map after the entry has been added does not copy the entry into the new map.
	 */
	public void setMap(Map map) {
		if (debugOn)
			System.out.println("MapEntryProxy: setMap: " + map);
		this.map = map;
	}

}
