/*
 * Converts byte arrays to and from Base64 character arrays through the JDK encoder and decoder,
 * building a String in each direction.
 */
package com.obviro.common.serializers;

/**
 * Base64 of byte arrays as characters (standard alphabet, with padding).
 */
public class Base64
{
    public char[] encode(byte[] data)
    {
        return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
    }

    /**
     * Line breaks and other MIME separators are skipped.
     */
    public byte[] decode(char[] data)
    {
        return java.util.Base64.getMimeDecoder().decode(new String(data));
    }
}
