/*
 * Defines an unchecked, serializable exception that can be built with or without a message.
 */
package com.obviro.common.collections;

import java.io.Serializable;

public class NoSuchCollectionMember extends RuntimeException implements Serializable
{
	public NoSuchCollectionMember()
	{
	}
       
	public NoSuchCollectionMember(String message)
	{
		super(message);
	}
}
