package com.obviro.migration.serializers;

import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

/**
 * Writes one pair as "name=[class name]text", or as "name=null" when the value is null. There is
 * no Base64 wrapping here.
 */
public class OWBaseBeanAVPSerializer implements IOWAttributeSerializer {

	public String objToString(Object obj) throws Exception 
	{
		OWMigrationUtil.debug("OWBaseBeanAVPSerializer.objToString()");
		
		OWBaseBeanAttributeValuePair arg = (OWBaseBeanAttributeValuePair)obj;
		String _valueString = null;
		String _attributeName = arg.getAttributeName();
		Object value = arg.getValue();
	  
		if (value != null)
		{
			String _valTypeName = value.getClass().getName();
			Object _object = OWMigrationUtil.objectToString(value);
			_valueString = "[" + _valTypeName + "]" + _object;
		}

		// Concatenation turns a null _valueString into the literal "null", which stringToObj maps
		// back to a null value.
		return _attributeName + "=" + _valueString;
	}
	
	public Object stringToObj(String str) throws Exception 
	{
		OWMigrationUtil.debug("OWBaseBeanAVPSerializer.stringToObj()");
		
		// Find the '=' char that separates the name/value pair
		int _index1 = str.indexOf("=");
		if (_index1 < 0)
			throw new Exception ("Unable to decode AVP, no delimiter found");
	
		// Splitting at the first "=" means the attribute name must not contain "=", while the
		// value part may.
		String _attributeName = str.substring(0,_index1);
		String _serializedData = str.substring(_index1 + 1);
		Object _object = null;
		
		if (_serializedData != null)
		{
			if (!_serializedData.equals("null"))
			{
				int _index2 = 0;
				// The first "]" ends the type name; anything without the bracketed prefix is
				// rejected.
				if ((_index2 = _serializedData.indexOf("]")) > 0 && _serializedData.startsWith("["))
				{
					_object = (OWMigrationUtil.stringToObject(_serializedData.substring(1, _index2), _serializedData.substring(_index2 + 1)));
				}
				else  // If a closing bracket is not found or the value does not start with an opening bracket
					throw new Exception("Unable to decode AVP, no value type data");
			} 
		}
		else 
			throw new Exception("Unable to decode AVP, no value data");
	
		// Now create a new AVP with the name we got and the Object we reconstituted and return it
		return new OWBaseBeanAttributeValuePair(_attributeName, _object);
	}
}
