package com.obviro.common.serializers;

/** Interface for converting Java objects to/from Strings.
 * Objects speaking this
 * interface are registered along with the Java class name
 * representing the object's type.  See the OWAttributeSerializerFactory
 * class.
 *
 */
public interface IOWAttributeSerializer {

	/** Pass in a Java object, get a String back. */
	String		objToString( Object obj ) throws Exception;

	/** Pass in a String, get a Java object back. */
	Object		stringToObj( String str ) throws Exception;

}
