/*
 * Converts a Vector to and from a string by replacing each non-null element with its class name in
 * brackets followed by the OWMigrationUtil.objectToString text. The resulting Vector of strings is
 * encoded by the base64 superclass. Decoding has the superclass rebuild that Vector. Each tagged
 * string is split at its first "]" into class name and payload and replaced in place with the
 * object from OWMigrationUtil.stringToObject. Null elements stay null.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.migration.OWMigrationUtil;

import java.util.Vector;

public class VectorSerializer extends OWBase64Serializer {

	public String objToString(Object obj) throws Exception 
	{
		OWMigrationUtil.debug("VectorSerializer.objToString()");
		
		Vector vector = (Vector)obj;
		// The tagged strings go into a new Vector, so the Vector passed in keeps its original
		// elements.
		Vector temp_vector = new Vector(vector.size());
    
		String 	_vectorTypeName = null;
		Object 	_object = null;
		String 	_valueString = null;
		for (Object entry : vector)
		{
			if (entry == null)
			{
				_valueString = null;
			}
			else 
			{
				_vectorTypeName = entry.getClass().getName();
				_object = OWMigrationUtil.objectToString(entry);
				// For example, a String element becomes "[java.lang.String]" followed by whatever
				// objectToString produced for it.
				_valueString = "[" + _vectorTypeName + "]" + _object;
			}

			temp_vector.add(_valueString);
		}
		return super.objToString(temp_vector);
	}
	
	public Object stringToObj(String str) throws Exception 
	{
		OWMigrationUtil.debug("VectorSerializer.stringToObj()");
    
		Vector vector = (Vector)super.stringToObj(str);
		String 		_vectorTypeName = null;
		Class 		_vectorClazz = null;
		Object 		_object = null;
		String 		_serializedData = null;
		int 		_index = 0;
	
		for (int i = 0; i < vector.size(); i++) 
		{
			_serializedData = (String)vector.get(i);
			_vectorClazz = null;
			_object = null;
      
			if (_serializedData != null)
			{
				// The class name is the text between the leading "[" and the first "]". Any later
				// brackets stay part of the payload.
				if ( ((_index = _serializedData.indexOf("]")) > 0) && _serializedData.startsWith("[") ) 
				{
					_object = OWMigrationUtil.stringToObject(_serializedData.substring(1, _index), _serializedData.substring(_index + 1));
					// The decoded object replaces the string at the same index, keeping the
					// element order.
					vector.set(i, _object);
				} 
				else
					throw new Exception("Unable to decode value in Vector, no type data");
			}
		}
		return vector;
	}
}
