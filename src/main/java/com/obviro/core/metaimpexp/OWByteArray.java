/*
 * Package-private holder for a byte array, keeping the given reference without copying.
 */
package com.obviro.core.metaimpexp;

/**
 * 
 * @exclude
 *
 */
public class OWByteArray
{
	byte[] m_oBytes;
	
	OWByteArray()
	{
		
	}
	
	OWByteArray(byte[] oBytes)
	{
		m_oBytes = oBytes;
	}
	
	byte[] getBytes()
	{
		return m_oBytes;
	}
	
	void setBytes(byte[] oBytes)
	{
		m_oBytes = oBytes;
	}
}
