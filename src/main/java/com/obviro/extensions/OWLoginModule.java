package com.obviro.extensions;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityPasswordExpiredException;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * JAAS login module. login checks the name and password through OWSecurityAPI, and commit adds the
 * user principal and role principals to the subject.
 */
public class OWLoginModule implements LoginModule {
	private static final Logger log = Logger.getLogger(OWLoginModule.class);
	
	// initial state
	private Subject subject;
	private CallbackHandler callbackHandler;
	@SuppressWarnings("unchecked")
	private Map sharedState;
	@SuppressWarnings("unchecked")
	private Map options;
	
	// authentication state
	private boolean succeeded = false;
	private boolean commitSucceeded = false;
	
	// username and password
	private String username;
	private char[] password;
	private String[] roles;
	
	private OWUserPrincipal userPrincipal;
	
	
	/**
	 * Initialize this LoginModule.
	 */
	@SuppressWarnings("unchecked")
	public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
		this.subject = subject;
		this.callbackHandler = callbackHandler;
		this.sharedState = sharedState;
		this.options = options;
		
        // initialize any configured options
        String debug = (String)this.options.get("debug");
        // The debug option only logs a warning. Tracing is controlled by the log4j level alone.
        if("true".equalsIgnoreCase(debug)) {
        	log.warn("please set log4j trace level to turn on debug");
        }
        if(log.isTraceEnabled()) {
	        log.trace("[OWLoginModule] options: trace=" + (log.isTraceEnabled()));
	        log.trace("my subject - " + (subject == null ? "no subject" : this.subject.getPrincipals()));
	        log.trace("my callbackHandler " + this.callbackHandler);
	        log.trace("my sharedState " + this.sharedState);
	        log.trace("my options " + this.options);
	        // Created only to log the call stack that reached initialize; it is never thrown.
	        Exception e = new Exception();
	        e.fillInStackTrace();
	        log.trace(e);
        }
	}
	
	 /**
     * Method to authenticate a <code>Subject</code> (phase 1).
     * 
     * The implementation of this method authenticates
     * a <code>Subject</code>.  For example, it may prompt for
     * <code>Subject</code> information such
     * as a username and password and then attempt to verify the password.
     * This method saves the result of the authentication attempt
     * as private state within the LoginModule.
     *
     * @exception LoginException if the authentication fails
     *
     * @return true if the authentication succeeded, or false if this
     *          <code>LoginModule</code> should be ignored.
     *
     */
    public boolean login() throws LoginException {
    	log.trace("OWLoginModule:login() called.");
    	if (callbackHandler == null)
    		throw new LoginException
    			("Error: no CallbackHandler available to garner authentication information from the calling module.");
    	
        try {
        	initCredentials();
        	succeeded = validateUser();
        	if (!succeeded) {
        		throw new FailedLoginException("authentication failed");
        	}
        }
        catch (LoginException ide) {
        	succeeded = false;
        	cleanState();
        	throw ide;
        }
    	
        return succeeded;   
    }

	private void initCredentials() throws LoginException {
		NameCallback nameCb = new NameCallback("OWLoginModule username: ");
        PasswordCallback passwordCb = new PasswordCallback("OWLoginModule password: ", false);
        Callback[] callbacks = {nameCb, passwordCb};
        try {
        	callbackHandler.handle(callbacks);
        	username = nameCb.getName();

        	char tmpPassword[] = passwordCb.getPassword(); 
        	if(tmpPassword == null) {
        		// treat a null password as an empty password for
        		// validation purposes
        		tmpPassword = new char[0];
        	}
        	// create working copy of password array
        	password = new char[tmpPassword.length];
        	// Keeps a private copy so the callback's array can be wiped at once. A null password
        	// has already become an empty array.
        	System.arraycopy(tmpPassword, 0, password, 0, tmpPassword.length);
        	passwordCb.clearPassword();
        	
        	if(log.isTraceEnabled()) {
        		log.trace("[OWLoginModule] user entered username: " + username);
        	}
        }
        catch (IOException ioe) {
        	throw new LoginException(ioe.toString());
        }
        catch (UnsupportedCallbackException uce) {
        	throw new LoginException("Error: " + uce.getCallback().toString() + 
                    " not able to establish user credentials");
        }
	}
	
	/**
	 * A null or empty username never reaches the security API and fails. An expired password is thrown
	 * as CredentialExpiredException; any other OWSecurityException is logged and treated as a failure.
	 * A non-null roles array, even an empty one, means success.
	 */
	private boolean validateUser() throws LoginException {
		boolean userValidated = false;    	
		
		// use the configured criteria source to find the username/password combination
		OWSecurityAPI o = null;
		try{
			o = new OWSecurityAPI();
		
			if(StringUtils.isNotEmpty(username)) {
				roles = o.validateUserAndGetRoles(username, password);
				if(roles != null) {
					userValidated = true;
				}
			}
		} catch(OWSecurityPasswordExpiredException ex) {
			// forced change, expired password or too many logins: OWSecurityAPI.login maps it
			throw new CredentialExpiredException(ex.getMessage());
		} catch(OWSecurityException ex) {
			log.trace("[OWLoginModule] Exception occurred during validateuser.", ex);
		} finally { 
			// Closed on every path. A failure to close is only logged and does not change the
			// result.
			if(o != null) {
				try {
					o.close();
				} catch(OWSecurityException es) {
					log.trace("[OWLoginModule] Exception occurred during close of OWSecurityAPI.", es);
				}
			}
		}
	
		if(userValidated) {
			log.trace("[OWLoginModule] authentication succeeded");
		} else {
			log.trace("[OWLoginModule] authentication failed");
		}	
		return userValidated;
	}

	/**
     * Method to commit the authentication process (phase 2).
     *
     * This method is called if the LoginContext's
     * overall authentication succeeded
     * (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL LoginModules
     * succeeded).
     *
     * If this LoginModule's own authentication attempt
     * succeeded (checked by retrieving the private state saved by the
     * <code>login</code> method), then this method associates a
     * <code>OWUserPrincipal</code> and the user's role principals
     * with the <code>Subject</code> located in the
     * <code>LoginModule</code>.  If this LoginModule's own
     * authentication attempt failed, then this method returns false.
     *
     * @exception LoginException if the commit fails
     * @return true if this LoginModule's own login and commit
     *          attempts succeeded, or false otherwise.
     */
    public boolean commit() throws LoginException {
        // Principals are added only after a successful login, which guarantees roles is non-null
        // for the loop below.
        if (succeeded == false) {
            return false;
        }
        
    	// add user to subject's set of Principals
        userPrincipal = new OWUserPrincipal(username);    
        // Relies on OWUserPrincipal equality to avoid adding the same user twice.
        if (subject.getPrincipals().contains(userPrincipal) == false) {
            subject.getPrincipals().add(userPrincipal);
            log.trace("[OWLoginModule] added OWUserPrincipal to Subject");
        }
        
        // add roles to subject's set of principals (the JBoss "Roles" group is gone: its
        // java.security.acl.Group base no longer exists in the JDK)
        for(int i = 0; i < roles.length; i ++) {
        	subject.getPrincipals().add(new OWRolePrincipal(roles[i]));
        	if(log.isTraceEnabled()) {
        		log.trace("[OWLoginModule] added OWRolePrincipal to Subject for role: '" + roles[i] + "'");
        	}
        }
        
        // Credentials are wiped once the principals exist. logout needs only the userPrincipal
        // field.
        cleanState();
        commitSucceeded = true;
        return true;
    }

    /**
     * Method to abort the authentication process (phase 2).
     *
     * This method is called if the LoginContext's
     * overall authentication failed.
     * (the relevant REQUIRED, REQUISITE, SUFFICIENT and OPTIONAL LoginModules
     * did not succeed).
     *
     * If this LoginModule's own authentication attempt
     * succeeded (checked by retrieving the private state saved by the
     * <code>login</code> and <code>commit</code> methods),
     * then this method cleans up any state that was originally saved.
     *
     * @exception LoginException if the abort fails.
     *
     * @return false if this LoginModule's own login attempt
     *          failed, and true otherwise.
     */
    public boolean abort() throws LoginException {
        if (succeeded == false) {
            return false;
        } else if (succeeded == true && commitSucceeded == false) {
            // login succeeded but overall authentication failed
        	succeeded = false;
        	username = null;
        	if (password != null) {
        		cleanState();
        	}
        	userPrincipal = null;
            // After this, a later logout would fail on the null subject.
            subject = null;
        } else {
            // overall authentication succeeded and commit succeeded.
            // but someone else's commit failed
            logout();
        }
        return true;

    }

    /**
     * Logout the user.
     *
     * This method removes the <code>OWUserPrincipal</code>
     * that was added by the <code>commit</code> method.
     * 
     *
     * @exception LoginException if the logout fails.
     * @return true in all cases.
     */
    public boolean logout() throws LoginException {
        // Removes the user principal and the role principals from the subject.
        if (succeeded) {
            subject.getPrincipals().remove(userPrincipal);
            subject.getPrincipals().removeAll(subject.getPrincipals(OWRolePrincipal.class));
        }
        subject = null;
        succeeded = false;
        commitSucceeded = false;
        username = null;
        if (password != null) {
            cleanState();
        }
        userPrincipal = null;
        return true;
    }
	
    /**
     * Overwrites each password char with a space before dropping the reference, so the secret does
     * not linger in this array.
     */
    private void cleanState() {
        roles = null;
        username = null;
        // overwrite the password before releasing it
        if (password != null) {
            for (int j = 0; j < password.length; j++) {
                password[j] = ' ';
            }
        }
        password = null;
    }



}
