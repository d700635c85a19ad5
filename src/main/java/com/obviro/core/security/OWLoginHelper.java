/*
 * Authenticates a user name and password and returns a JAAS Subject that carries the user's
 * principals. The public auth method picks a path by where the process runs. On the server, Iauth
 * logs in through a LoginContext and, when no login module supplied a user principal, adds one
 * together with role principals found for that user. Elsewhere, the private auth sends the
 * credentials to an authentication rule through the rule engine client, then returns the Subject
 * or rethrows the exception the rule placed in its result. Both paths call the security API after
 * the attempt whether or not it succeeded, and the server path finally stamps the user principal
 * with the current partition name.
 */
package com.obviro.core.security;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.profile.OWAttributes;
import com.obviro.core.usermanagement.IRoleService;
import com.obviro.extensions.OWLoginCallbackHandler;
import com.obviro.extensions.OWRolePrincipal;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.usermanagement.OWRole;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.runtime.IOWEvent;

import java.security.Principal;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Helper class to authenticate users, either directly on the server or
 * through the authentication rule from a client.
 */
public final class OWLoginHelper
{
    private static final Logger log = Logger.getLogger( OWLoginHelper.class );
    
    private static final String AUTH_RULE_NAME_STR =
        "com.obviro.evbelix.core.security.AuthenticateUser";
    private static final String AUTH_PARAM_NAME_STR =
        "com.obviro.evbelix.core.security.AuthenticateUserParamSet";
    private static final String EVBELIX_STR = "EvbeLix";
    /**
     * Property names used on the rule's parameter and result events; they have to match the names
     * the authentication rule reads and writes.
     */
    private static final String USERNAME_STR = "UserName";
    private static final String PASSWORD_STR = "Password";
    private static final String SUBJECT_STR = "Subject";
    private static final String EXCEPTION_STR = "Exception";

    /**
     * Authenticates the credentials passed and if the credentials DO pass
     * authentication, returns a {@link Subject} containing
     * principals representing the authenticated user,
     * and if any, its role memberships.
     *
     * @param pUserName String representing the user name to use in authentication.
     *        Cannot be null.
     * @param pPassword char[] representing the password to use in authentication.
     *        Cannot be null.
     * @return a {@link Subject} containing the following {@link java.security.Principal}s:
     *         <ul>
     *         <li>{@link com.obviro.extensions.OWUserPrincipal OWUserPrincipal} - the authenticated user</li>
     *         <li>{@link com.obviro.extensions.OWRolePrincipal OWRolePrincipal} - the various roles
     *         the authenticated user belongs to (if any)</li>
     *         </ul>
     * @throws Exception if the process of attempting to authenticate the user threw an exception.
     */
    public static final Subject auth(String pUserName, char[] pPassword)
    throws Exception
    {
        // The password becomes a String so both paths can use it; the server path gets a fresh
        // char array built from it, never the caller's array.
        String str = new String( pPassword );
        if( OWAppServerUtility.currentProcessOnServer() )
        {
            return( Iauth( pUserName, str.toCharArray() ) );
        }
        else
        {
            // Off the server this reaches the private overload, which checks the location again
            // and takes its client branch.
            return( auth( pUserName, str ) );
        }
    }
    
    /**
     * Authenticates the credentials passed and if the credentials DO pass
     * authentication, returns a {@link Subject} containing
     * principals representing the authenticated user,
     * and if any, its role memberships.
     *
     * @param pUserName String representing the user name to use in authentication.
     *        Cannot be null.
     * @param pPassword String representing the password to use in authentication.
     *        Cannot be null.
     * @return a {@link Subject} containing the following {@link java.security.Principal}s:
     *         <ul>
     *         <li>{@link com.obviro.extensions.OWUserPrincipal OWUserPrincipal} - the authenticated user</li>
     *         <li>{@link com.obviro.extensions.OWRolePrincipal OWRolePrincipal} - the various roles
     *         the authenticated user belongs to (if any)</li>
     *         </ul>
     * @throws Exception if the process of attempting to authenticate the user threw an exception.
     */
    private static final Subject auth(String pUserName, String pPassword)
    throws Exception
    {
    	if( OWAppServerUtility.currentProcessOnServer() )
    	{
	        return( Iauth( pUserName, pPassword.toCharArray() ) );
    	}
    	else
    	{
	        Subject s = null;
	        
	        log.trace( "LoginHelper: running client side auth" );
	    	try
	    	{
		        IOWRuleEngineClient re =
		        		new OWRuleEngineClient();
		
		        // The parameter set class is created by name, so it has to be loadable on the
		        // client and implement IOWEvent; otherwise creation or the cast fails into the
		        // catch below.
		        IOWEvent ps = ( IOWEvent )OWUtility.newInstance(
		            AUTH_PARAM_NAME_STR );
		        
		        // populate user credentials
		        ps.storeProperty( USERNAME_STR, pUserName );
		        ps.storeProperty( PASSWORD_STR, pPassword );
		        
		        log.trace( "LoginHelper: calling auth rule" );
		        
		        // The rule reports its outcome through event properties: an Exception property
		        // when authentication failed, otherwise a Subject property.
		        IOWEvent retVal = re.callRule( AUTH_RULE_NAME_STR, ps );
		        
		        // check to see if the returned object is an exception 
		        Exception retEx = ( Exception )retVal.readProperty( EXCEPTION_STR );
		        if( retEx != null )
		        {
		            log.trace( "OWLoginHelper: returned object is exception" );
		            // The rule's exception is rethrown unchanged after the catch below logs it, so
		            // callers see the failure type the rule produced.
		            throw( retEx );
		        }
		        else
		        {
		        	// A result that carries neither property yields a null Subject rather than an
		        	// error.
		        	s = ( Subject )retVal.readProperty( SUBJECT_STR );
		            log.trace( "LoginHelper: got subject" + (s == null ? "(null)" : "") );
		        }
	    	}
	    	catch (Exception e)
	    	{
	    		log.trace(e, e);
	    		
	    		throw e;
	    	}
	    	finally
	    	{
	    		// Runs after success and failure alike. Its errors are printed and dropped, so
	    		// they never replace the login result or exception. The policy value it reads is
	    		// not kept.
	    		try
	    		{
	    			OWSecurityAPI api = new OWSecurityAPI();
	    			api.getAppSecurityPolicy("privacyWarning");
	    			api.close();
	    		}
	    		catch (Exception e)
	    		{
	    			e.printStackTrace();
	    		}
	    	}
	        return( s );
	    }
    }

    /**
     * Authenticates the credentials passed and if the credentials DO pass
     * authentication, returns a {@link Subject} containing
     * principals representing the authenticated user,
     * and if any, its role memberships.
     *
     * @param pUserName String representing the user name to use in authentication.
     *        Cannot be null.
     * @param pPassword char[] representing the password to use in authentication.
     *        Cannot be null.
     * @return a {@link Subject} containing the following {@link java.security.Principal}s:
     *         <ul>
     *         <li>{@link com.obviro.extensions.OWUserPrincipal OWUserPrincipal} - the authenticated user</li>
     *         <li>{@link com.obviro.extensions.OWRolePrincipal OWRolePrincipal} - the various roles
     *         the authenticated user belongs to (if any)</li>
     *         </ul>
     * @throws LoginException if the process of attempting to authenticate the user threw an exception.
     */
    private static final Subject Iauth(String pUserName, char[] pPassword)
    throws LoginException
    {
        if( log.isTraceEnabled() )
        {
            log.trace( "LoginHelper: running server side auth" );
            log.trace( "OWLoginHelper.Iauth: pUsername = " + pUserName );
            // Only the user name is logged; the password is always masked.
            log.trace( "OWLoginHelper.Iauth: pPassword = ********" );
        }
    	LoginContext loginContext;
    	
    	try
    	{
    		// EVBELIX_STR names the JAAS login configuration entry, so the configuration must
    		// define it, or construction throws LoginException. The callback handler hands the
    		// user name and password to the login modules.
    		loginContext = new LoginContext( EVBELIX_STR, new OWLoginCallbackHandler( pUserName, pPassword ) );
    	}
    	catch (LoginException e)
    	{
    		log.trace(e, e);
    		throw e;
    	}

    	try
    	{
    		loginContext.login();
    		
    		// A successful login that yields no Subject returns null, and the finally block still
    		// runs first.
    		if (loginContext.getSubject() == null)
    		{
    			return null;
    		}
    	}
    	catch (LoginException e)
    	{
    		log.trace(e, e);
    		throw e;
    	}
    	finally
    	{
    		// Runs on success, on failure and on the null-Subject return.
    		try
    		{
    			OWSecurityAPI api = new OWSecurityAPI();
    			api.getPrivacyWarning();
    			api.close();
    		}
    		catch (Exception e)
    		{
    			// not propagated to the caller, only logged
    			log.trace(e, e);
    		}
    	}
        
    	
    	// If there is no user principal then we need to find one from the partition
    	// so lets doctor the subject so we can authorize the user later.
    	if (loginContext.getSubject().getPrincipals(OWUserPrincipal.class).size() == 0)
    	{
    		// getPrincipals() without a class returns the Subject's own set, so adding to it
    		// changes the Subject, while the class-filtered form in the test returns a separate
    		// set. The user principal is added before the lookup, so it remains even if loading
    		// the user or roles fails.
    		loginContext.getSubject().getPrincipals().add(new OWUserPrincipal(pUserName));
    		
			try
			{
		    	OWSecurityAPI api = new OWSecurityAPI();
		    	OWUser user = api.loadUser(pUserName);

   				IRoleService service = Factory.getInstance( IRoleService.class );
    			// Roles are found by the loaded user's OID, and each one becomes an
    			// OWRolePrincipal named after the role; an empty or null list adds none.
    			List<OWRole> roleList = service.findByUserOid( user.getHandle().getOID() );
    			
		    	api.close();
		    	
	    		if(CollectionUtils.isNotEmpty(roleList))
	    		{
	    			for (OWRole role : roleList)
	    			{
	    				loginContext.getSubject().getPrincipals().add(new OWRolePrincipal(role.getName()));
	    			}
	    		}
			}
			catch (OWSecurityException e)
			{
				// The user may not be known to the security API, so the roles are skipped
			}
    	}

        if( log.isTraceEnabled() )
        {
        	log.trace("Authenticated user has the following principals:");

        	for (Iterator<Principal> it = loginContext.getSubject().getPrincipals().iterator(); it.hasNext(); )
        	{
        		Principal p = it.next();
        		
        		log.trace("\t" + p.toString());
            }

        	log.trace("User has "+ loginContext.getSubject().getPublicCredentials().size() +" public credential(s)");
        	
        	if(loginContext.getSubject().getPublicCredentials().size() > 0){
        		log.trace("Authenticated user has the following credentials:");

        		// Print out the public credentials.
	        	for (Iterator<Object> it = loginContext.getSubject().getPublicCredentials().iterator(); it.hasNext(); )
	        	{
	        		Object password = it.next();
	        		
	        		log.trace("\t" + password.toString());
	            }
        	}
        }
        
        // Pin the user to a partition
        OWAttributes attributes =  new OWAttributes();
        attributes.put( "PARTITION_NAME", OWAppServerUtility.getPartitionName() );
        // The class-filtered set is a copy, but its elements are the Subject's own principals, so
        // setting attributes here changes the principal inside the Subject. At least one
        // OWUserPrincipal exists at this point, either from a login module or from the step above;
        // if there are several, only the first in iteration order is stamped.
        loginContext.getSubject().getPrincipals( OWUserPrincipal.class ).iterator().next().setAttributes( attributes );
        
        return( loginContext.getSubject() );
    }
}
