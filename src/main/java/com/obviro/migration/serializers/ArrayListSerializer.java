/*
 * Converts an ArrayList to and from a string by tagging each non-null element with its runtime
 * class name in brackets and passing the list of tagged strings to the base64 superclass. Decoding
 * reverses this. The superclass returns the list of tagged strings. Each one is split at its first
 * closing bracket into a class name and a payload for OWMigrationUtil.stringToObject, and the
 * element is replaced in place. Null elements stay null in both directions.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.migration.OWMigrationUtil;

import java.util.ArrayList;

public class ArrayListSerializer extends OWBase64Serializer {

	public String objToString(Object obj) throws Exception 
	{
		OWMigrationUtil.debug("ArrayListSerializer.objToString()");
		
		ArrayList list = (ArrayList)obj;
		// Tagged strings go into a separate list, so the list passed in is left unchanged.
		ArrayList temp_list = new ArrayList(list.size());
    
		String 	_listTypeName = null;
		Object 	_object = null;
		String 	_valueString = null;
		for (Object entry : list)
		{
			if (entry == null)
			{
				_valueString = null;
			}
			else 
			{
				_listTypeName = entry.getClass().getName();
				_object = OWMigrationUtil.objectToString(entry);
				// For example, an Integer element becomes "[java.lang.Integer]" followed by the
				// text OWMigrationUtil.objectToString produced for it.
				_valueString = "[" + _listTypeName + "]" + _object;
			}

			temp_list.add(_valueString);
		}
		return super.objToString(temp_list);
	}
	
	public Object stringToObj(String str) throws Exception 
	{
		OWMigrationUtil.debug("ArrayListSerializer.stringToObj()");
    
		ArrayList list = (ArrayList)super.stringToObj(str);
		String 		_listTypeName = null;
		Class 		_listClazz = null;
		Object 		_object = null;
		String 		_serializedData = null;
		int 		_index = 0;
	
		for (int i = 0; i < list.size(); i++) 
		{
			_serializedData = (String)list.get(i);
			_listClazz = null;
			_object = null;
      
			if (_serializedData != null)
			{
				// The first "]" ends the class name, so the payload after it may contain brackets.
				// The > 0 test rejects strings that begin with "]".
				if ( ((_index = _serializedData.indexOf("]")) > 0) && _serializedData.startsWith("[") ) 
				{
					_object = OWMigrationUtil.stringToObject(_serializedData.substring(1, _index), _serializedData.substring(_index + 1));
					// The decoded object replaces the tagged string at the same index, so element
					// order is kept.
					list.set(i, _object);
				} 
				else
					throw new Exception("Unable to decode value for ArrayList, no type data");
			}
		}
		return list;
	}
}
