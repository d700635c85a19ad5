/*
 * Public metadata client that adds nothing to OWMetaQueryAPIClient; the no-argument constructor
 * passes false, and main delegates to the superclass.
 */
package com.obviro.core.metaapi;

public final class OWMetaAPIClient extends OWMetaQueryAPIClient
{

	public OWMetaAPIClient() throws OWMetaAPIException
	{
		this(false);
	}

	public OWMetaAPIClient(boolean pJustTesting) throws OWMetaAPIException
	{
		super(pJustTesting);
	}

	public static void main(String args[]) throws Exception
	{
		OWMetaQueryAPIClient.main(args);
	}

}
