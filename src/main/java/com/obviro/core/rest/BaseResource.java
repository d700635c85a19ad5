/*
 * Turns a REST request's credentials into a JAAS Subject holding one OWUserPrincipal, for resource
 * classes that extend it. The header overload reads the token, the token overload maps it to a
 * username through TokenManager, and the context overload reuses a principal TokenFilter already
 * installed. All three end in getPrincipal, which loads the user and its role names and falls back
 * to a principal named OWSystem when no user is found.
 */
package com.obviro.core.rest;

import com.obviro.common.binder.Factory;
import com.obviro.core.rest.auth.TokenManager;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.usermanagement.IRoleService;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.usermanagement.OWUser;

import java.security.Principal;
import java.util.List;

import javax.security.auth.Subject;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.SecurityContext;

import org.apache.log4j.Logger;

public class BaseResource {
	
	
	private static Logger log4j = Logger.getLogger(BaseResource.class);
	
	
	/** Generates a Subject for the REST request.  Auth token should be present in the X-Auth header */
	protected final Subject getSubject(HttpHeaders headers) {
		return getSubject(headers.getHeaderString(IRESTDefs.X_AUTH_TOKEN_HEADER));
	}

	
	/** Generates a Subject for the REST request given an auth token */
	protected final Subject getSubject(String token) {
		Subject subject = new Subject();
		// An unknown or expired token yields a null username, which getPrincipal turns into the
		// OWSystem principal rather than an error.
		String username = TokenManager.getUserFromToken(token);
		OWUserPrincipal userPrincipal = getPrincipal(username);
		subject.getPrincipals().add(userPrincipal);
		return subject;
	}


	/** Generates a Subject for the REST request given a Security Context */
	protected final Subject getSubject(SecurityContext context) {
		Principal userPrincipal = null;
		if (context == null) log4j.warn("No security context present for REST call!");
		if (context != null) userPrincipal = context.getUserPrincipal();
		Subject subject = new Subject();
		// TokenFilter installs a context whose principal is already an OWUserPrincipal with roles,
		// so it is used as is; any other principal is rebuilt from its name.
		if (userPrincipal != null && userPrincipal instanceof OWUserPrincipal) {
			subject.getPrincipals().add(userPrincipal);
		} else {
			String username = userPrincipal != null ? userPrincipal.getName() : null;
			OWUserPrincipal userPrincipal2 = getPrincipal(username);
			subject.getPrincipals().add(userPrincipal2);
		}
		return subject;
	}
	
	
	
	/**
	 * Any failure while loading the user or its roles is logged and rethrown as
	 * IllegalStateException; a null username or an unknown user returns an OWSystem principal
	 * built without a role list.
	 */
	private OWUserPrincipal getPrincipal(String username) {
		OWUserPrincipal userPrincipal = null;
		try {
            OWSecurityAPI securityAPI = new OWSecurityAPI();
            OWUser user = null;
            if (username != null) user = securityAPI.loadUser(username);
            if (user != null) {
				IRoleService service = Factory.getInstance(IRoleService.class);
				List<String> roleNames = service.findRoleNamesByUserOid(user.getHandle().getOID());
				userPrincipal = new OWUserPrincipal(username, roleNames);
		    }
		}
		catch (Exception e) {
			log4j.error("Unable to load user "+username, e);
			throw new IllegalStateException("Unable to load user "+username, e);
		}
		if (userPrincipal == null) {
			if (username != null) log4j.warn("User "+username+" not found in system...");
			userPrincipal = new OWUserPrincipal("OWSystem");
		}
		return userPrincipal;
	}

	
	
}
