/*
 * Wraps binary data as a type string and raw bytes, plus a user object whose retrieval may throw.
 */
package com.obviro.runtime;

public interface IOWBlob {
	
	public String getBlobType();
	public byte[] getData();
	public Object getUserObject() throws Exception;

}
