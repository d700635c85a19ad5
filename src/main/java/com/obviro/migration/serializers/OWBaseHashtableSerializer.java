/*
 * Stores an OWBaseHashtable through the HashMap serializer by adding its type name to the map
 * under a reserved key. On reading, that key is removed again and used to recreate the
 * OWBaseHashtable with the remaining entries.
 */
package com.obviro.migration.serializers;

import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseHashtable;

import java.util.HashMap;

public class OWBaseHashtableSerializer extends HashMapSerializer {

	/**
	 * A user entry stored under this exact key would be overwritten by the type name when
	 * serializing.
	 */
	private final static String TYPE_NAME_KEY = "_OWTABLE_TYPE_NAME_KEY_";

	public String objToString(Object obj) throws Exception {
		OWMigrationUtil.debug("OWBaseHashtableSerializer.objToString()");
		OWBaseHashtable hashtable = (OWBaseHashtable) obj;
		String typeName = hashtable.getTypeName();
		HashMap hashMap = hashtable.getHashMap();
		hashMap.put(TYPE_NAME_KEY, typeName);
		return super.objToString(hashMap);
	}

	public Object stringToObj(String str) throws Exception {
		OWMigrationUtil.debug("OWBaseHashtableSerializer.stringToObj()");
		HashMap hashMap = (HashMap) super.stringToObj(str);
		// Removing the key both reads the type name and keeps it out of the rebuilt table's
		// contents.
		String typeName = (String) hashMap.remove(TYPE_NAME_KEY);
		if (typeName == null)
			throw new Exception(
					"Unable to decode OWBaseHashtable; No typeName found in serialized data");
		// Class.forName throws ClassNotFoundException if the recorded type name cannot be loaded.
		return new OWBaseHashtable(Class.forName(typeName), hashMap);
	}
}
