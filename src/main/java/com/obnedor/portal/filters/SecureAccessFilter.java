/*
 * Makes sure every request reaching the rest of the filter chain carries a non-default portal
 * user, falling back to HTTP Basic authentication otherwise. doFilter first looks for a portal
 * user on the request; if none is found, basicAuth reuses a user id cached in the session or
 * checks the Basic header. Either path ends in setCredentials, which wraps the request, caches the
 * user in the session and, when enabled, fills the principal and permission-checker thread locals.
 * When basicAuth returns null, the 401 challenge is the whole response and the chain is skipped.
 */
package com.obnedor.portal.filters;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.ProtectedServletRequest;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.HttpUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.security.auth.PrincipalThreadLocal;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.security.permission.PermissionCheckerFactoryUtil;
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.util.PortalUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This filter is used to assure that the remote user is always logged in,
 * allows the use of HTTP Basic authentication.
 */

public class SecureAccessFilter implements Filter {
	/**
	 * Session key built from the Class object's toString form, so it begins with "class " followed
	 * by the fully qualified name.
	 */
	private static final String AUTHENTICATED_USER = SecureAccessFilter.class +
			"_AUTHENTICATED_USER";

	private static final String BASIC_REALM = "Basic realm=\"PortalRealm\"";
	private static Log LOG = LogFactoryUtil.getLog(SecureAccessFilter.class);

	private static String BASIC_AUTH_ENABLED = "BASIC_AUTH_ENABLED";
	private static String USER = "USER";

	/**
	 * When false, setCredentials leaves the principal and permission-checker thread locals
	 * untouched.
	 */
	private boolean usePermissionChecker = true;


	public void destroy() {
	}

	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
					throws IOException, ServletException {

		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;


		try {

			if (LOG.isDebugEnabled())
				LOG.info("Filtering: "+HttpUtil.getCompleteURL(request));

			User user = PortalUtil.getUser(request);
			// A signed-in, non-default portal user is trusted directly and gets a null auth type;
			// guests and anonymous requests go through Basic authentication.
			if (user!=null && !user.isDefaultUser()) {
				request = setCredentials(request, request.getSession(),
						user.getUserId(), null);
			}
			else
				request = basicAuth(request,response);

			// call next filter if we have a valid user. Otherwise, the request
			// is responded by the code above
			if (request != null)
				filterChain.doFilter(request,response);
		}
		catch (Throwable t) {
			// Any failure, including one thrown by later filters, is logged here and not rethrown
			// to the container.
			LOG.error(t.getMessage(),t);
		}
	}

	public void init(FilterConfig filterConfig) throws ServletException {
	}


	protected HttpServletRequest basicAuth(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		// Marks the session so other code can tell that Basic authentication was attempted for it.
		session.setAttribute(BASIC_AUTH_ENABLED, Boolean.TRUE);

		// An id cached by an earlier successful setCredentials lets later requests in the same
		// session skip the header check.
		long userId = GetterUtil.getLong((String)session.getAttribute(AUTHENTICATED_USER));
		if (userId > 0) {
			request = setCredentials(request, session, userId, "BASIC");
		}
		else {
			// getBasicAuthUserId may throw an exception if the user/password
			// provided is invalid
			try {
				// A failed lookup is only logged, so userId keeps the non-positive value read
				// above and the request falls through to the 401 branch.
				userId = PortalUtil.getBasicAuthUserId(request);
			}
			catch (Exception e) {
				LOG.error(e,e);
			}

			if (userId <= 0) {
				// The challenge header plus status 401 prompts the client to resend with
				// credentials; null tells doFilter not to continue the chain.
				response.setHeader(
						"WWW-Authenticate", BASIC_REALM);

				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				return null;
			}
			request = setCredentials(request, session, userId, "BASIC");
		}
		return request;
	}


	protected HttpServletRequest setCredentials(HttpServletRequest request,
			HttpSession session, long userId, final String authType) throws Exception {
		User user = UserLocalServiceUtil.getUser(userId);
		final String userIdString = String.valueOf(userId);
		// The wrapper exposes the user id string as the remote user, with the given auth type.
		request = new ProtectedServletRequest(request, userIdString,
				authType);
		session.setAttribute(USER, user);
		session.setAttribute(AUTHENTICATED_USER, userIdString);

		if (usePermissionChecker) {
			PrincipalThreadLocal.setName(userId);
			// The password is read from the wrapped request, so the wrapping has to happen before
			// this call.
			PrincipalThreadLocal.setPassword(PortalUtil.getUserPassword(request));

			PermissionChecker permissionChecker = PermissionCheckerFactoryUtil.create(user);
			PermissionThreadLocal.setPermissionChecker(permissionChecker);
		}

		return request;
	}


	protected void setUsePermissionChecker(boolean usePermissionChecker) {
		this.usePermissionChecker = usePermissionChecker;
	}
}
