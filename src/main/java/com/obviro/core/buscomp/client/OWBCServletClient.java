package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.security.OWSecurityAPI;

/**
 * Provides servlet implementation of the OWBCClient interface.
 */
public class OWBCServletClient extends OWBCClient {
    
    /**
     * Creates a client without logging on
     */
    public OWBCServletClient() {
    }
    
    /**
     * Users logon using their name and password
     * @param userName The name of the user logging on
     * @param password User password
     * @throws OWBCException An exception occurred
     */
    public OWBCServletClient(String userName, String password)
        throws OWBCException 
    {
        // Logs on during construction, so a failed logon throws and no client is returned.
        logon(userName, password);
    }
    
    /**
     * Users identified by their token
     * @param token The token identifying the user
     * @throws OWBCException An exception occurred
     */
    public OWBCServletClient(OWSecurityAPI token)
        throws OWBCException 
    {
        // The user is identified by the token alone; no name or password is involved.
        super(token);
    }

}
