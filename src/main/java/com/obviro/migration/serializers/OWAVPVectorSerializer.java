/*
 * Converts an OWAVPVector to and from a string by flattening it into a HashMap from attribute name
 * to a tagged value string, "[className]" plus OWMigrationUtil.objectToString output. The map is
 * base64-encoded by the superclass. Decoding rebuilds that HashMap, turns each tagged string back
 * into an object, and appends a new OWAttributeValuePair to a fresh vector. Because a HashMap sits
 * in the middle, pairs come back in the map's iteration order, not their original order.
 */
package com.obviro.migration.serializers;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.migration.OWMigrationUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OWAVPVectorSerializer extends OWBase64Serializer {

	public String objToString(Object obj) throws Exception {
		OWMigrationUtil.debug("OWAVPVectorSerializer.objToString()");

		OWAVPVector vector = (OWAVPVector) obj;
		HashMap hashMap = new HashMap(vector.size());
		String _valTypeName = null;
		Object _object = null;
		String _entryValue = null;
		String _attributeName = null;
		OWAttributeValuePair avp = null;
		for (int i = 0; i < vector.size(); i++) {
			avp = vector.get(i);
			_attributeName = avp.getAttributeName();
			Object value = avp.getValue();

			if (value == null) {
				_entryValue = null;
			} else {
				_valTypeName = value.getClass().getName();
				_object = OWMigrationUtil.objectToString(value);
				_entryValue = "[" + _valTypeName + "]" + _object;
			}

			// If two pairs share an attribute name, the later put replaces the earlier one, so
			// only one of them survives the round trip.
			hashMap.put(_attributeName, _entryValue);
		}

		return super.objToString(hashMap);
	}

	public Object stringToObj(String str) throws Exception {
		OWMigrationUtil.debug("OWAVPVectorSerializer.stringToObj()");
		HashMap hashMap = (HashMap) super.stringToObj(str);
		// The result is always a new vector, built only from the map's entries.
		OWAVPVector vector = new OWAVPVector();
		String _valTypeName = null;
		Class _valClazz = null;
		Object _object = null;
		String _serializedData = null;
		int _index = 0;
		String _attributeName = null;
		OWAttributeValuePair avp = null;

		for (Map.Entry tmpEntry : (Set<Map.Entry>) hashMap.entrySet()) {
			_attributeName = (String) tmpEntry.getKey();
			_serializedData = (String) tmpEntry.getValue();
			_valClazz = null;
			// Resetting _object here matters: a null serialized value must yield a pair with a
			// null value, not the previous entry's object.
			_object = null;

			if (_serializedData != null) {
				if (((_index = _serializedData.indexOf("]")) > 0)
						&& _serializedData.startsWith("[")) {
					_object = OWMigrationUtil.stringToObject(
							_serializedData.substring(1, _index),
							_serializedData.substring(_index + 1));
				} else
					throw new Exception(
							"Unable to decode AVP in OWAVPVector, no value data");
			}

			// Every map entry yields a pair, including those whose value was null when encoded.
			avp = new OWAttributeValuePair(_attributeName, _object);
			vector.add(avp);
		}

		return vector;
	}
}
