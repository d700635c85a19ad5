/*
 * Converts objects to Base64 text through Java serialization, and back again. getStringFromObject
 * writes with an ObjectOutputStream and encodes with the basic encoder. getObjectFromString
 * decodes with the MIME decoder and reads through OWObjectInputStream. Together the two methods
 * make a round trip for Serializable objects.
 */
package com.obviro.runtime;

import com.obviro.extensions.OWObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * Turns serializable objects into Base64 text and back, for values carried inside XML
 * (xsi:type SOAP-ENC:base64) and for packed strings.
 */
public class OWObjectToBase64Serializer
{
    public static String encode(byte[] data)
    {
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Line breaks and other MIME separators in the text are skipped.
     */
    public static byte[] decode(String data)
    {
        // The MIME decoder ignores characters outside the Base64 alphabet, so text broken across
        // lines still decodes.
        return Base64.getMimeDecoder().decode(data);
    }

    /**
     * Java-serializes the object and returns the bytes as Base64. The object (and everything it
     * refers to) must be Serializable.
     */
    public static String getStringFromObject(Object obj) throws Exception
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(obj);
        // Closing flushes the stream's buffered bytes before toByteArray reads them.
        oos.close();
        return encode(bos.toByteArray());
    }

    public static Object getObjectFromString(String str) throws Exception
    {
        ObjectInputStream ois = new OWObjectInputStream(new ByteArrayInputStream(decode(str)));
        try
        {
            return ois.readObject();
        }
        finally
        {
            ois.close();
        }
    }
}
