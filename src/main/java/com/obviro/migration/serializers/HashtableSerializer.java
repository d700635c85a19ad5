/*
 * Converts a Hashtable to and from a string the same way as the HashMap variant. Each value is
 * replaced by "[className]" plus the OWMigrationUtil.objectToString text, and the string table is
 * base64-encoded through the superclass. On decoding, the superclass yields the string table, and
 * every value is split at its first "]" into a class name and a payload. The payload is turned
 * back into an object with OWMigrationUtil.stringToObject and stored into the same entry. Unlike
 * the sibling serializers, this one writes no debug log lines.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.migration.OWMigrationUtil;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class HashtableSerializer extends OWBase64Serializer {

	@Override
	public String objToString(Object obj) throws Exception {
		Hashtable hash_table = (Hashtable) obj;
		// Tagged strings go into a separate table, so the caller's table keeps its original
		// values.
		Hashtable temp_table = new Hashtable(hash_table.size());

		String _hashTypeName = null;
		Object _object = null;
		String _entryValue = null;
		for (Map.Entry entry : (Set<Map.Entry>) hash_table.entrySet()) {
			Object key = entry.getKey();
			Object value = entry.getValue();

			if (value == null) {
				_entryValue = null;
			} else {
				_hashTypeName = value.getClass().getName();
				_object = OWMigrationUtil.objectToString(value);
				_entryValue = "[" + _hashTypeName + "]" + _object;
			}

			temp_table.put(key, _entryValue);
		}
		return super.objToString(temp_table);
	}

	@Override
	public Object stringToObj(String str) throws Exception {
		Hashtable hash_table = (Hashtable) super.stringToObj(str);
		String _hashTypeName = null;
		Class _hashClazz = null;
		Object _object = null;
		String _serializedData = null;
		int _index = 0;

		for (Map.Entry tmpEntry : (Set<Map.Entry>) hash_table.entrySet()) {
			_serializedData = (String) tmpEntry.getValue();
			_hashClazz = null;
			_object = null;

			if (_serializedData != null) {
				// The value must start with "[" and contain "]" after it. Otherwise the decode
				// stops with an exception naming Hashtable.
				if (((_index = _serializedData.indexOf("]")) > 0)
						&& _serializedData.startsWith("[")) {
					_object = OWMigrationUtil.stringToObject(
							_serializedData.substring(1, _index),
							_serializedData.substring(_index + 1));
					// Only the entry's value changes, so updating it while iterating entrySet is
					// allowed.
					tmpEntry.setValue(_object);
				} else
					throw new Exception(
							"Unable to decode value in Hashtable, no type data");
			}
		}
		return hash_table;
	}
}
