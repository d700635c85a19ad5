/*
 * Converts a Serializable object to text by writing it with Java object serialization into a byte
 * array and Base64-encoding those bytes with the encode method inherited from Base64. decodeObject
 * runs the same path backwards, through decode and then an ObjectInputStream.
 */
package com.obviro.common.serializers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A Base64 converter for serializing objects.
 */
public class Base64Converter extends Base64 {

	public String encodeObject(Serializable obj) throws Exception {
		return new String(encode(getBytes(obj)));
	}

	public Serializable decodeObject(String obj) throws Exception {
		return readObjectFromInputStream(decodeObjectStream(obj.getBytes()));
	}

	private byte[] getBytes(Serializable obj) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(obj);
		// Flushing pushes any bytes still buffered in the ObjectOutputStream into bos; without it
		// toByteArray could return a truncated stream.
		oos.flush();
		// Serialize to a byte array
		return bos.toByteArray();
	}

	private Serializable readObjectFromInputStream(byte[] bArray)
			throws Exception {
		ByteArrayInputStream bis = new ByteArrayInputStream(bArray);
		ObjectInputStream ois = new ObjectInputStream(bis);
		// Deserialize from a byte array
		Object o = ois.readObject();
		return (Serializable) o;
	}

	private byte[] decodeObjectStream(byte[] bPickledStream) throws Exception {
		return decode(new String(bPickledStream).toCharArray());
	}
}
