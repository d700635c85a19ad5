/*
 * Factory that picks an IOWBOMClient implementation for a caller holding an internal-use marker.
 * Every overload funnels into the five-argument method, with default values of fetchOnly false,
 * autoInstall false and security true. A process on the app server, or one with the system
 * property dorado.database.noappserver set to true, always gets an OWBOMFatClient. Otherwise a
 * ready server yields an OWBOMOptimisticClient, and a server that is not ready falls back to the
 * fat client. unsetCommitPos is a separate helper that clears the commit position of beans.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.OWBean;

import java.util.Collection;
import java.util.Iterator;

public class OWBOMClientUtility
{

	public OWBOMClientUtility()
	{
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker) throws OWBOMAPIException
	{
		// Defaults: no owarename, fetchOnly false, autoInstall false, security on.
		return getIOWBOMClient(marker, (String) null, false, false, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, boolean fetchOnly) throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, (String) null, fetchOnly, false, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, boolean fetchOnly, boolean autoInstall) throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, (String) null, fetchOnly, autoInstall, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, boolean fetchOnly, boolean autoInstall, boolean security) throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, (String) null, fetchOnly, autoInstall, security);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, boolean fetchOnly)
			throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, owarename, fetchOnly, false, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, boolean fetchOnly,
			boolean autoInstall) throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, owarename, fetchOnly, autoInstall, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, boolean fetchOnly,
			boolean autoInstall, boolean turnon_security) throws OWBOMAPIException
	{
		// A null marker is rejected with UnsupportedOperationException, not with the declared
		// OWBOMAPIException.
		if (marker != null)
		{
			// Boolean.getBoolean is true only when the system property equals "true", ignoring
			// case; an absent property counts as false.
			boolean onAppServer = OWAppServerUtility.currentProcessOnServer() || Boolean.getBoolean("dorado.database.noappserver");
			IOWBOMClient result = null;
			if (onAppServer)
			{
				result = new OWBOMFatClient(marker, owarename, fetchOnly, autoInstall, turnon_security);
			}
			else
			{
				// The optimistic client receives only owarename, fetchOnly and the marker, so
				// autoInstall and turnon_security have no effect on this path.
				if (OWAppServerUtility.isServerReady())
					result = new OWBOMOptimisticClient(owarename, fetchOnly, marker);
				else
					result = new OWBOMFatClient(marker, owarename, fetchOnly, autoInstall, turnon_security);

			}
			return result;
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename)
			throws OWBOMAPIException
	{
		// Passes autoInstall false; security then defaults to true in the four-argument overload.
		return getIOWBOMClient(marker, owarename, false, false);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, String databaseIds, boolean fetchOnly)
			throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, owarename, databaseIds, fetchOnly, false);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, String databaseIds, boolean fetchOnly, boolean autoInstall)
	throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, owarename, databaseIds, fetchOnly, autoInstall, true);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, String databaseIds, boolean fetchOnly, boolean autoInstall, boolean turnon_security)
	throws OWBOMAPIException
	{
		// databaseIds is accepted but not passed on, so every databaseIds overload returns the
		// same client as the matching overload without it.
		return getIOWBOMClient(marker, owarename, fetchOnly, autoInstall, turnon_security);
	}

	public static IOWBOMClient getIOWBOMClient(IOWBOMInternalUseMarker marker, String owarename, String databaseIds)
	throws OWBOMAPIException
	{
		return getIOWBOMClient(marker, owarename, databaseIds, false);
	}

	/**
	 * A null or empty collection does nothing and null elements are skipped; every other element
	 * must be an OWBean, or the cast throws ClassCastException.
	 */
	public static void unsetCommitPos(Collection col)
	{
		if (col != null && col.size() >= 1)
		{
			for (Iterator iterator = col.iterator(); iterator.hasNext();)
			{
				OWBean bean = (OWBean) iterator.next();
				if (bean == null)
					continue;
				// -1 is the value written to mark that a bean has no commit position.
				bean.setCommitPos(-1);
			}
		}
	}

}
