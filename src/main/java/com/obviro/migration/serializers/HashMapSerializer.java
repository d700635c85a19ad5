/*
 * Converts a HashMap to and from a string by keeping each key as it is and replacing each non-null
 * value with its class name in brackets followed by OWMigrationUtil.objectToString output. The
 * resulting map of strings is encoded by the base64 superclass. Decoding has the superclass
 * rebuild that map. Each value is then split at its first "]" into class name and payload, and the
 * decoded object is written back into the same entry. Null values pass through as null.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.migration.OWMigrationUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HashMapSerializer extends OWBase64Serializer {

	public String objToString(Object obj) throws Exception 
	{
		OWMigrationUtil.debug("HashMapSerializer.objToString()");
		
		HashMap hashMap = (HashMap)obj;
		// Tagged values go into a new map, so the map passed in is left unchanged.
		HashMap temp_map = new HashMap(hashMap.size());
    
		String 	_hashTypeName = null;
		Object 	_object = null;
		String 	_entryValue = null;
		for (Map.Entry entry : (Set<Map.Entry>)hashMap.entrySet() )
		{
			Object key = entry.getKey();
			Object value = entry.getValue();

			if (value == null)
			{
				_entryValue = null;
			}
			else 
			{
				_hashTypeName = value.getClass().getName();
				_object = OWMigrationUtil.objectToString(value);
				_entryValue = "[" + _hashTypeName + "]" + _object;
			}

			temp_map.put(key, _entryValue);
		}
		return super.objToString(temp_map);
	}
	
	public Object stringToObj(String str) throws Exception 
	{
		OWMigrationUtil.debug("HashMapSerializer.stringToObj()");
		
		HashMap hashMap = (HashMap)super.stringToObj(str);
		String 		_hashTypeName = null;
		Class 		_hashClazz = null;
		Object 		_object = null;
		String 		_serializedData = null;
		int 		_index = 0;
	
		for ( Map.Entry tmpEntry : (Set<Map.Entry>)hashMap.entrySet() ) 
		{
			_serializedData = (String) tmpEntry.getValue();
			_hashClazz = null;
			_object = null;

			if (_serializedData != null)
			{
				// A non-null value that does not start with "[" or has no "]" after the first
				// character aborts the whole decode with an exception.
				if ( ((_index = _serializedData.indexOf("]")) > 0) && _serializedData.startsWith("[") ) 
				{
					_object = OWMigrationUtil.stringToObject(_serializedData.substring(1, _index), _serializedData.substring(_index + 1));
					// Entry.setValue during entrySet iteration changes only the value, not the
					// map's structure, so the loop can keep going.
					tmpEntry.setValue(_object);
				}
				else 
				 	throw new Exception("Unable to decode value in HashMap, no type data");
			}
		}
		return hashMap;
	}
}
