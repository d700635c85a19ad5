package com.obviro.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obviro.core.rest.auth.domain.AuthRequest;
import com.obviro.core.security.OWLoginHelper;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A stand-in for the web server's portal that signs users in (a sign-in service outside this repo). REST sign-in
 * (AuthTokenResource) echoes POST /rest/auth to the web server at evbelix.synergy.ip and evbelix.synergy.port, path
 * .../rest/auth/internal, and issues a token only on a 200 from there. This servlet answers that call, in the web tier
 * that runs on that port (OWWebServer), by checking the user name and password through the program's own login
 * (OWLoginHelper, the JAAS login EvbeLix): 200 when they sign in, 401 otherwise.
 */
public class PortalSignInStandIn extends HttpServlet
{
	private static final ObjectMapper mapper = new ObjectMapper();

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		AuthRequest credentials = mapper.readValue(request.getInputStream(), AuthRequest.class);
		String password = credentials.getPassword() == null ? "" : credentials.getPassword();
		try
		{
			OWLoginHelper.auth(credentials.getUsername(), password.toCharArray());
			response.setStatus(HttpServletResponse.SC_OK);
		}
		catch (Exception refused)
		{
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
		}
	}
}
