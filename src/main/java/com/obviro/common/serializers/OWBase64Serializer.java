/*
 * Adapts Base64Converter to the serializer interface, so any Serializable value is stored as
 * Base64 text of its Java-serialized bytes; the factory uses it as the fallback for unmapped
 * types.
 */
package com.obviro.common.serializers;

import java.io.Serializable;

/** Implementation of IOWAttributeSerializer that performs
 * Base64 serialization of objects to/from storage form in
 * the datastore.
 *
 */
public class OWBase64Serializer implements IOWAttributeSerializer {
	
	private static Base64Converter	byteConverter			= new Base64Converter();

	public OWBase64Serializer() {
		super();
	}

	/** Pass in a Java object, get a String back. */
	public String objToString( Object obj ) throws Exception {
		// A value that is not Serializable fails here with ClassCastException.
		return byteConverter.encodeObject((Serializable) obj);
	}

	/** Pass in a String, get a Java object back. */
	public Object stringToObj( String str ) throws Exception {
		return byteConverter.decodeObject(str);
	}

	
}
