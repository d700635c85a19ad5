/*
 * Issues auth tokens. It checks that the posted username exists, then forwards the same JSON body
 * to an internal endpoint on a configured host and port. Only when that call answers 200 does it
 * return a TokenManager token, with status 202 Accepted. A non-200 answer gives 401, and any
 * failure reaching the other server gives 500 wrapped in NotAuthorizedException.
 */
package com.obviro.core.rest.auth;

import com.obviro.core.rest.IRESTDefs;
import com.obviro.core.rest.auth.domain.AuthRequest;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.usermanagement.OWUser;

import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.NotAuthorizedException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

@Path("/auth")
public class AuthTokenResource {
	
	
	private static Logger log4j = Logger.getLogger(AuthTokenResource.class);
	
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response requestToken(@Context HttpServletRequest req, AuthRequest request) {
		log4j.info("Processing REST authentication request at: "+req.getRequestURL().toString());
        String username = request != null ? request.getUsername() : null;
    	OWSecurityAPI securityAPI = new OWSecurityAPI();
    	try {
			// Only existence is checked here; whatever else the body carries is judged by the
			// forwarded call. A lookup error gets the same Unknown user answer.
			OWUser user = securityAPI.loadUser(username);
			if (user == null) throw new NotAuthorizedException(Response.status(Response.Status.UNAUTHORIZED), "Unknown user.");
		} catch (OWSecurityException e) {
			log4j.warn("Error authenticating user: ", e);
			throw new NotAuthorizedException(Response.status(Response.Status.UNAUTHORIZED), "Unknown user.");
		}
    	String synergyHost = null; String synergyPort = null;
    	try {
        	synergyHost = System.getProperty(IRESTDefs.PROPERTY_EVBELIX_SYNERGY_IP, "localhost");
        	synergyPort = System.getProperty(IRESTDefs.PROPERTY_EVBELIX_SYNERGY_PORT, "8080");
			// echo REST call to the configured web server host and port for authentication
			URI uri = new URI(req.getRequestURL().toString());
			uri = new URI(uri.getScheme(), uri.getUserInfo(), synergyHost, Integer.parseInt(synergyPort), uri.getPath(), uri.getQuery(), uri.getFragment());
	        WebTarget target = ClientBuilder.newClient().target(uri).path("internal");
	        log4j.info("Echoing REST authentication call to: "+target.getUri());
	        Response response = target.request(MediaType.APPLICATION_JSON_TYPE).post(Entity.json(request));
	        // Only an exact 200 counts as success; a redirect or any other status falls through to
	        // the 401 at the end.
	        if (response.getStatus() == Response.Status.OK.getStatusCode()) {
				log4j.info("REST authentication successful, generating auth token");
				return Response.accepted(TokenManager.generateToken(username)).build();
	        }
    	}
    	catch (Exception e) {
    		log4j.error(String.format(
				"Error authenticating user: Could not make REST call to web server at IP='%s', port='%s'", synergyHost, synergyPort));
    		log4j.error(e);
    		throw new NotAuthorizedException(Response.status(Response.Status.INTERNAL_SERVER_ERROR), "Error authenticating user: Could not make REST call to web server");
    	}
		log4j.info("REST authentication FAILED");
		return Response.status(Response.Status.UNAUTHORIZED).build();
	}
	
	
}
