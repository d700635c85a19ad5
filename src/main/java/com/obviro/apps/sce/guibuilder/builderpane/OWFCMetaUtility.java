package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.core.metaapi.OWMetaAPIClient;

/**
 * Holds the shared meta API client.
 */
public class OWFCMetaUtility {

  private static OWFCMetaUtility owFCMetaUtility = null;
	private OWMetaAPIClient owMetaAPIClient = null;

  private OWFCMetaUtility() {
  }

  //---------------------------------------------------------------------------
  // Construct
  //
  public static OWFCMetaUtility getInstance() {
    // Created on first call. The private constructor makes this the only way to obtain an
    // instance.
    if (owFCMetaUtility == null) {
      owFCMetaUtility = new OWFCMetaUtility();
    }
    return owFCMetaUtility;
  }

	/**
	 * Returns the shared meta API client, creating it on first use.
	 * The cache key derived from connectObj is not used.
	 */
	public OWMetaAPIClient getMetaAPIClient(Object connectObj) throws Exception
	{
		// A null connectObj throws NullPointerException below, since null is not an instance of
		// String.
		String cacheKey = null;

		if (connectObj instanceof String)
		{
			cacheKey = (String) connectObj;
		}
		else
		{
			cacheKey = connectObj.getClass().getName();
		}

		// Created once. designMode is read only on this first call, so a later setDesignMode does
		// not replace the client.
		if (owMetaAPIClient == null)
		{
			if (designMode == false)
   			owMetaAPIClient = new OWMetaAPIClient(true);
			else
			{
   			owMetaAPIClient = new OWMetaAPIClient();
			}
		}

		return owMetaAPIClient;

	}

	public static boolean designMode = false;

	public static final void setDesignMode(boolean newDesignMode)
	{
		designMode = newDesignMode;
	}

	public static final boolean isDesignMode()
	{
		return designMode;
	}

	private final static boolean tempdebugOn = false;
}
