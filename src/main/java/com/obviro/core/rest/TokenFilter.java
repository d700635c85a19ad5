/*
 * Pre-matching request filter that demands a valid X-Auth-Token on every call except the token
 * endpoint and the WADL document. For accepted calls it swaps in a SecurityContext whose principal
 * is resolved lazily from the token through TokenManager, with the user's role names from
 * IRoleService. That principal is then cached for later calls on the same request.
 */
package com.obviro.core.rest;

import com.obviro.common.binder.Factory;
import com.obviro.core.rest.auth.AuthTokenResource;
import com.obviro.core.rest.auth.TokenManager;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.usermanagement.IRoleService;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.evbelix.core.usermanagement.OWUser;

import java.io.IOException;
import java.security.Principal;
import java.util.List;

import javax.ws.rs.NotAuthorizedException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.Provider;

import org.apache.log4j.Logger;

@Provider
@PreMatching
public class TokenFilter implements ContainerRequestFilter {
	
	
	private static Logger log4j = Logger.getLogger(TokenFilter.class);
	
	
	public void filter(final ContainerRequestContext requestContext) throws IOException { 
	    String token = requestContext.getHeaderString(IRESTDefs.X_AUTH_TOKEN_HEADER);
	    final UriInfo info = requestContext.getUriInfo();
	    // Paths are compared as full normalized absolute URIs, so the base URI is part of both
	    // sides.
	    String path = info.getAbsolutePath().normalize().toString();  // path will be full path
	    String tokenPath = info.getBaseUriBuilder().path(AuthTokenResource.class).build().normalize().toString();
		String wadlPath = info.getBaseUriBuilder().path(IRESTDefs.JERSEY_WADL).build().normalize().toString();
		boolean isTokenPath = path.equals(tokenPath) || path.startsWith(tokenPath.endsWith("/") ? tokenPath : tokenPath + "/");
	    if (!isTokenPath && !(path.equals(wadlPath))) {
	        // Both failures end the request with 401 before any resource method is matched.
	        if (token == null) {
	            throw new NotAuthorizedException(Response.status(Response.Status.UNAUTHORIZED), "X-Auth-Token not provided in header.");
	        }
	        if (!TokenManager.isValidToken(token)) {
	            throw new NotAuthorizedException(Response.status(Response.Status.UNAUTHORIZED), "Invalid token.");
	        }
	        final String tokenValue = token;
	        // The original context is captured so isSecure can still report the transport's state.
	        final SecurityContext securityContext = requestContext.getSecurityContext();
	        requestContext.setSecurityContext(new SecurityContext() {
				// Filled on the first getUserPrincipal call; a user missing from the system leaves
				// it as an OWSystem principal, which is cached too.
				OWUserPrincipal principal = null;
		    	public Principal getUserPrincipal() {
		            if (principal != null) return principal;
		            String username = TokenManager.getUserFromToken(tokenValue);
		            try {
			    		OWSecurityAPI securityAPI = new OWSecurityAPI();
			    		OWUser user = null;
			    		if (username != null) user = securityAPI.loadUser(username);
			    		if (user != null) {
		    				IRoleService service = Factory.getInstance(IRoleService.class);
		    				List<String> roleNames = service.findRoleNamesByUserOid(user.getHandle().getOID());
		    				principal = new OWUserPrincipal(username, roleNames);
		    				return principal;
			    		}
		    		}
		    		catch (Exception e) {
		    			log4j.error("Unable to load user "+username, e);
		    			throw new IllegalStateException("Unable to load user "+username, e);
		    		 }
		            if (username != null) log4j.warn("User "+username+" not found in system...");
		            principal = new OWUserPrincipal("OWSystem");
		            return principal;
				}
				public boolean isUserInRole(String role) {
					// Called for its side effect of filling principal, which the next line reads
					// directly.
					getUserPrincipal();
					return principal.getUserRoles().contains(role);
				}
				public boolean isSecure() {
					return securityContext.isSecure();
				}
				public String getAuthenticationScheme() {
					return "Authenticated-Token";
				}});
	    }
	}

	
}
