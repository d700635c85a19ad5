/*
 * Converts attribute values to and from strings by delegating both directions to one static
 * Base64Converter shared by every instance.
 */
package com.obviro.migration.serializers;

import com.obviro.common.serializers.Base64Converter;
import com.obviro.common.serializers.IOWAttributeSerializer;

import java.io.Serializable;

public class OWBase64Serializer implements IOWAttributeSerializer {

    private static Base64Converter byteConverter = new Base64Converter();

    @Override
    public String objToString(Object pValue) throws Exception {
        // A value that is not Serializable fails this cast with a ClassCastException before any
        // encoding happens.
        return byteConverter.encodeObject((Serializable)pValue);
    }

    @Override
    public Object stringToObj(String pValue) throws Exception {
        return byteConverter.decodeObject(pValue);
    }
}
