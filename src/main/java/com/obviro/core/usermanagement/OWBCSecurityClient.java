/*
 * Business component client for the security service that logs on during construction. Each
 * instance is therefore ready for use, or else its constructor throws one of the logon exceptions.
 */
package com.obviro.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;

import org.apache.log4j.Logger;

/**
 * OWBCSecurityClient is a business component client used to access the user security service.
 * A new client is logged on when it is created.
 */
public class OWBCSecurityClient extends OWBCClient 
{
	private static final Logger log = Logger.getLogger(OWBCSecurityClient.class);

	private static OWBCSecurityClient singleton = null;

	public 
	static 
	OWBCSecurityClient getSecurityClient()
		throws OWBCUserAlreadyLoggedOnException,
		OWBCInvalidUserIdException,
		OWBCInvalidPasswordException,
		OWBCException,
		OWBCConnectionException
	{
		// Builds a new, logged-on client on every call rather than reusing an existing one.
		return new OWBCSecurityClient();	
	}

	public OWBCSecurityClient()
		throws OWBCUserAlreadyLoggedOnException,
		OWBCInvalidUserIdException,
		OWBCInvalidPasswordException,
		OWBCException,
		OWBCConnectionException
	{
		setDatabase("DOESNT MATTER");

		if (log.isTraceEnabled()) log.trace("Creating security OWBCClient object");
		// Logon runs last, after the database setting, and any logon failure propagates out of the
		// constructor.
		logon();
	}
}
