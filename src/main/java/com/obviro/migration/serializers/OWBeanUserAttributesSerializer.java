/*
 * Converts an OWBeanUserAttributes map to and from a string. Each attribute name maps to a tagged
 * string, "[className]" plus OWMigrationUtil.objectToString output of the pair's value, and the
 * base64 superclass encodes that HashMap. Decoding has the superclass rebuild the HashMap and
 * splits each tagged string at its first "]". The value is rebuilt with
 * OWMigrationUtil.stringToObject and put by name into a new OWBeanUserAttributes. Only each pair's
 * value is stored, not the pair object itself.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanUserAttributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OWBeanUserAttributesSerializer extends OWBase64Serializer implements IOWBOMInternalUseMarker {

	public String objToString(Object obj) throws Exception 
	{
		OWMigrationUtil.debug("OWBeanUserAttributesSerializer.objToString()");
		
		OWBeanUserAttributes map = (OWBeanUserAttributes)obj;
		HashMap hashMap = new HashMap(map.size());
    
		String 	_valueTypeName = null;
		Object 	_object = null;
		String 	_entryValue = null;
		String 	_attributeName = null;
		OWBaseBeanAttributeValuePair avp = null;
		// Keys are cast to String, so a map with non-String keys fails here with
		// ClassCastException.
		for (Object key : map.keySet() )
		{
			_attributeName = (String)key;
			// This serializer, which implements IOWBOMInternalUseMarker, is passed as the second
			// argument of get.
			avp = (OWBaseBeanAttributeValuePair)map.get((String)key, this);
			Object value = avp.getValue();

			if (value == null)
			{
				_entryValue = null;
			}
			else 
			{
				_valueTypeName = value.getClass().getName();
				// Only the value inside the pair is converted. The attribute name travels as the
				// map key.
				_object = OWMigrationUtil.objectToString(value);
				_entryValue = "[" + _valueTypeName + "]" + _object;
			}

			hashMap.put(_attributeName, _entryValue);
		}

		return super.objToString(hashMap);
	}
	
	public Object stringToObj(String str) throws Exception 
	{
		OWMigrationUtil.debug("OWBeanUserAttributesSerializer.stringToObj()");
    
		HashMap hashMap = (HashMap)super.stringToObj(str);
		// The result is always a fresh container built from the decoded entries. It does not reuse
		// the decoded HashMap.
		OWBeanUserAttributes map = new OWBeanUserAttributes(null, false);
		String 		_valueTypeName = null;
		Class 		_hashClazz = null;
		Object 		_object = null;
		String 		_serializedData = null;
		int 		_index = 0;
		String 		_attributeName = null;
		OWBaseBeanAttributeValuePair avp = null;
	
		for ( Map.Entry entry : (Set<Map.Entry>)hashMap.entrySet() ) 
		{
			_attributeName = (String)entry.getKey();
			_serializedData = (String)entry.getValue();
			_hashClazz = null;
			// Clearing _object makes a null serialized value store null under its name, not the
			// previous entry's object.
			_object = null;
      
			if (_serializedData != null)
			{
				// A non-null value without a leading "[" and a later "]" stops the whole decode
				// with an exception.
				if ( ((_index = _serializedData.indexOf("]")) > 0) && _serializedData.startsWith("[") ) 
				{
					_object = OWMigrationUtil.stringToObject(_serializedData.substring(1, _index), _serializedData.substring(_index + 1));
				}
				else 
					throw new Exception("Unable to decode AVP in OWBeanUserAttributes, no value data");
			}

			map.put(_attributeName, _object);
		}
    
		return map;
	}
}
